package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsPev;
import com.app.conavisupervision.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.text.ParseException;

// Block visibility lookup, the dialog offering to resume a paused record, and a background
// task that reveals the block matching the saved state.
public class c2_old extends Fragment {

    protected byte getZoomLevelMin(){
        return 0;
    }

    protected byte getZoomLevelMax(){
        return 24;
    }

    LinearLayout bloque0,bloque1,bloque2,bloque3,bloque4,bloque4_a,bloque5,lnProgress;
    /**
     * Read by onPostExecute. "0", or any value without a case there, leaves the blocks unchanged.
     */
    String _flag_bloque_ = "0";
    /**
     * The last visible block in the order 1, 2, 3, 4, 4_a, 5 decides the result. "0" means none of
     * bloque1 to bloque5 is visible, since bloque0 is not consulted. The strings match the case
     * labels in MyAsyncTask.onPostExecute.
     */
    public String obtenerBloque(){
        String flag="0";

        if(bloque1.getVisibility() == View.VISIBLE) flag = "1";
        if(bloque2.getVisibility() == View.VISIBLE) flag = "2";
        if(bloque3.getVisibility() == View.VISIBLE) flag = "3";
        if(bloque4.getVisibility() == View.VISIBLE) flag = "4";
        if(bloque4_a.getVisibility() == View.VISIBLE) flag = "4_a";
        if(bloque5.getVisibility() == View.VISIBLE) flag = "5";
        bloque0.getVisibility();
        return flag;
    }
    FloatingActionButton fabGuardaTemp;
    CsPev Local = new CsPev();
    public void PausadoDialog(final String folio){
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(getActivity());

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Null root because the view is only attached when the dialog is shown.
        final View dialogView = inflater.inflate(R.layout.diag_modal, null);
        dialogBuilder.setView(dialogView);

        final TextView lblTitulo = dialogView.findViewById(R.id.lblTitulo);
        final TextView lblMensaje = dialogView.findViewById(R.id.lblMensaje);

        Button btnNo = dialogView.findViewById(R.id.btnSi);
        Button btnSi = dialogView.findViewById(R.id.btnNo);

        lblTitulo.setText("¡TIENES UN REGISTRO PAUSADO!");
        lblMensaje.setText("LOS DATOS QUE CAPTURASTE ANTERIORMENTE SERÁN RECUPERADOS.\n\n¿QUIERES CONTINUAR CON LA CAPTURA?");

        btnSi.setText("SI");
        btnNo.setText("DESCARTAR CAPTURA");

        // Created before the listeners are set because both listeners capture it to dismiss it.
        final android.app.AlertDialog alertDialog = dialogBuilder.create();

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The paused record is deleted only after ObtenerDatos returns. A ParseException
                // skips the deletion, so the paused record stays while the dialog is already
                // closed.
                try {
                    ObtenerDatos(folio);
                    Local.EliminarPausado(getActivity(), folio);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                try {
                    // If ObtenerDatos throws, llenarPausado is not reached.
                    ObtenerDatos(folio);
                    llenarPausado(folio);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        alertDialog.show();
    }

    TextView lblTitulo;
    public class MyAsyncTask extends AsyncTask<Void, Integer, Void> {


        @Override
        protected void onPreExecute(){
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Two passes (i = 0 and 1), about one second each, so the blocks change after about
            // two seconds.
            for (int i = 0; i<=1; i++) {
                SystemClock.sleep(1000);
                // Publishes 0 and 1; onProgressUpdate only passes them to the superclass.
                publishProgress(i);
                // validarPausado runs on the UI thread. These posts are queued before
                // onPostExecute, so they run before it reads _flag_bloque_. Exceptions from it are
                // dropped.
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try{
                            validarPausado();

                        }catch(Exception e){}
                    }
                });

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result){
            super.onPostExecute(result);
            Log.e("_flag_bloque_",_flag_bloque_);
            // Each case shows exactly one block and hides every other, including bloque0.
            switch(_flag_bloque_){
                case "1":
                    bloque0.setVisibility(View.GONE);
                    bloque1.setVisibility(View.VISIBLE);
                    bloque2.setVisibility(View.GONE);
                    bloque3.setVisibility(View.GONE);
                    bloque4.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.GONE);
                    bloque5.setVisibility(View.GONE);
                break;
                case "2":
                    bloque0.setVisibility(View.GONE);
                    bloque2.setVisibility(View.VISIBLE);
                    bloque1.setVisibility(View.GONE);
                    bloque3.setVisibility(View.GONE);
                    bloque4.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.GONE);
                    bloque5.setVisibility(View.GONE);
                    break;
                case "3":
                    bloque0.setVisibility(View.GONE);
                    bloque3.setVisibility(View.VISIBLE);
                    bloque1.setVisibility(View.GONE);
                    bloque2.setVisibility(View.GONE);
                    bloque4.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.GONE);
                    bloque5.setVisibility(View.GONE);
                    break;
                case "4":
                    bloque0.setVisibility(View.GONE);
                    bloque4.setVisibility(View.VISIBLE);
                    bloque1.setVisibility(View.GONE);
                    bloque2.setVisibility(View.GONE);
                    bloque3.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.GONE);
                    bloque5.setVisibility(View.GONE);
                    break;
                case "4_a":
                    bloque0.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.VISIBLE);
                    bloque1.setVisibility(View.GONE);
                    bloque2.setVisibility(View.GONE);
                    bloque3.setVisibility(View.GONE);
                    bloque4.setVisibility(View.GONE);
                    bloque5.setVisibility(View.GONE);
                    break;
                case "5":
                    bloque0.setVisibility(View.GONE);
                    bloque5.setVisibility(View.VISIBLE);
                    bloque1.setVisibility(View.GONE);
                    bloque2.setVisibility(View.GONE);
                    bloque3.setVisibility(View.GONE);
                    bloque4.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.GONE);
                    break;
            }

            // Runs for every flag value, including one without a case.
            lnProgress.setVisibility(View.GONE);
            fabGuardaTemp.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onProgressUpdate(Integer... values){
            super.onProgressUpdate(values);
        }
    }
}
