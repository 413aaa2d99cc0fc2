/*
 * Shows a long-lasting custom toast near the top of the screen. alertas inflates the toast layout
 * and puts the message in its text view. The passed drawable id becomes the layout's background
 * and also picks the text colour.
 */
package com.app.conavisupervision.Logica;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.conavisupervision.R;

public class CsAlertas {// Clase para personalizar Toast

    public void alertas(Context context, String mensaje, int layout){

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View toastLayout = layoutInflater.inflate(R.layout.toast_layout, null);

        TextView textView = (TextView) toastLayout.findViewById(R.id.text);
        LinearLayout linearLayout = (LinearLayout) toastLayout.findViewById(R.id.toast_layout);

        textView.setText(mensaje);

        // Only the four alert drawables set a text colour here. Any other id falls to default, so
        // the layout's own text colour stays, but that id is still applied as the background
        // below.
        switch (layout)
        {
            case R.drawable.linear_alert : textView.setTextColor(Color.parseColor("#545454"));
                break;
            case R.drawable.linear_alert_s : textView.setTextColor(Color.parseColor("#3c763d"));
                break;
            case R.drawable.linear_alert_i : textView.setTextColor(Color.parseColor("#31708f"));
                break;
            case R.drawable.linear_alert_w : textView.setTextColor(Color.parseColor("#8a6d3b"));
                break;
            default:
                break;
        }

        linearLayout.setBackgroundResource(layout);

        Toast toast = new Toast(context);
        // Offsets are in pixels, so the toast sits 100 pixels below the top edge.
        toast.setGravity(Gravity.TOP, 0,100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastLayout);
        toast.show();
    }

}
