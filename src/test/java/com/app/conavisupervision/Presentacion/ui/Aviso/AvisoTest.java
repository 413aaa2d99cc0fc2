package com.app.conavisupervision.Presentacion.ui.Aviso;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Presentacion.ui.Sesion.Session;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class AvisoTest {

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void aSignedAcceptedNoticeIsSentAndNotShownAgain() throws Exception {
        startServer();
        // Its own user: a copy of the seed user who has not accepted the notice.
        String email = "firma.aviso@mail.example";
        JSONObject u = new JSONObject(Store.first("usuarios", x -> x.optString("email").equals("nuevo@mail.example")).toString());
        Store.add("usuarios", u.put("email", email).put("aviso", "0"));

        Aviso aviso = follow(login(email, PASSWORD), Aviso.class);
        ((CheckBox) aviso.findViewById(R.id.chkAcepto)).setChecked(true);
        tap(aviso.findViewById(R.id.imgFirma));
        Dialog firma = ShadowDialog.getLatestDialog();
        LinearLayout area = firma.findViewById(R.id.signLayout);
        CaptureBitmapView sig = (CaptureBitmapView) area.getChildAt(0);
        touch(sig, MotionEvent.ACTION_DOWN, 20, 30);
        touch(sig, MotionEvent.ACTION_MOVE, 120, 80);
        touch(sig, MotionEvent.ACTION_UP, 200, 60);
        tap(firma.findViewById(R.id.imgGuardar));
        assertFalse(firma.isShowing());
        assertEquals(View.VISIBLE, aviso.findViewById(R.id.imgFirmaP).getVisibility());
        assertTrue(new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "firma_" + email + ".jpg").length() > 0);

        // The server fails: the user stays on the notice and is told.
        whileFailing("sendAviso", () -> {
            tap(aviso.findViewById(R.id.btnAcepto));
            waitFor(() -> alertText().equals("No es posible enviar el aviso en este momento, intente más tarde."));
            assertFalse(aviso.isFinishing());
        });

        tap(aviso.findViewById(R.id.btnAcepto));
        waitFor(aviso::isFinishing);
        JSONObject sent = Store.first("avisos", a -> a.optString("email").equals(email));
        assertNotNull(sent);
        // Aviso reads the file back from the device's path (CsImagen.makeBitmap), which is not
        // where Robolectric keeps the app's external files; Robolectric's default graphics decode
        // a missing file as a blank bitmap, so only that an image was sent is checked here.
        assertFalse(sent.optString("imgFirma").isEmpty());

        Session back = follow(aviso, Session.class);
        assertFalse(back.isFinishing());
        enter(email);
    }
}
