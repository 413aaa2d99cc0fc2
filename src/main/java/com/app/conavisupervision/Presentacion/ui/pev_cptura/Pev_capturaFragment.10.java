package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.app.AlertDialog;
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

/**
 * Keeps one capture block visible at a time; _flag_bloque_ holds the block id ("0" to "5" or
 * "4_a") that the async task restores.
 */
public class Pev_capturaFragment extends Fragment {


    //region Variables
    String _flag_bloque_ = "0";
    TextView lblTitulo;
    LinearLayout bloque0, bloque1, bloque2, bloque3, bloque4, bloque4_a, bloque5, lnProgress;

    FloatingActionButton fabGuardaTemp;
    CsPev Local = new CsPev();

    //E region Variables

    //region Funciones
    public String obtenerBloque() {
        //Obtenemos el bloque visible para conocer el ultimo visible

        String bl = "0";

        if (bloque0.getVisibility() == View.VISIBLE)
            bl = "0";
        if (bloque1.getVisibility() == View.VISIBLE)
            bl = "1";
        if (bloque2.getVisibility() == View.VISIBLE)
            bl = "2";
        if (bloque3.getVisibility() == View.VISIBLE)
            bl = "3";
        if (bloque4.getVisibility() == View.VISIBLE)
            bl = "4";
        if (bloque4_a.getVisibility() == View.VISIBLE)
            bl = "4_a";
        if (bloque5.getVisibility() == View.VISIBLE)
            bl = "5";

        return bl;
    }
    //E region Funciones

    //region Pausado
    public void PausadoDialog(final String folio) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.diag_modal, null);
        dialogBuilder.setView(dialogView);
        TextView lblTitle, lblMessage;
        final Button btnSi, btnNo;
        lblTitle = (TextView) dialogView.findViewById(R.id.lblTitulo);
        lblMessage = (TextView) dialogView.findViewById(R.id.lblMensaje);
        btnSi = (Button) dialogView.findViewById(R.id.btnSi);
        btnNo = (Button) dialogView.findViewById(R.id.btnNo);
        lblTitle.setText("¡TIENES UN REGISTRO PAUSADO!");
        lblMessage.setText("LOS DATOS QUE CAPTURASTE ANTERIORMENTE SERÁN RECUPERADOS.\n\n¿QUIERES CONTINUAR CON LA CAPTURA?");
        // btnNo carries the "SI" (resume) label and btnSi carries the discard label, so each
        // listener below follows its label, not its field name.
        btnNo.setText("SI");
        btnSi.setText("DESCARTAR CAPTURA");

        final AlertDialog alertDialog = dialogBuilder.create();
        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                try {
                    ObtenerDatos(folio);
                    // Runs only if ObtenerDatos did not throw, so a ParseException leaves the
                    // paused record in place.
                    Local.EliminarPausado(getActivity(), folio);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                try {
                    ObtenerDatos(folio);
                    // Skipped when ObtenerDatos throws ParseException, the same as the discard
                    // path.
                    llenarPausado(folio);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        alertDialog.show();

    }
    //E region Pausado


    protected byte getZoomLevelMin() {
        return 0;
    }

    protected byte getZoomLevelMax() {
        return 24;
    }

    /**
     * Waits, checks for a paused capture, then shows the matching block and hides the progress
     * bar.
     */
    public class MyAsyncTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Two passes (i = 0 and 1), each after a 1000 ms sleep, so about 2 s before
            // onPostExecute.
            for (int i = 0; i <= 1; i++) {
                SystemClock.sleep(1000);
                publishProgress(i);
                // validarPausado touches views, so it must run on the UI thread. These runnables
                // are queued before onPostExecute, so their effects are in place when it reads
                // _flag_bloque_.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            validarPausado();
                        } catch (Exception ex) {
                        }

                    }
                });
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            Log.e("_flag_bloque_", _flag_bloque_);
            // "0" and any unlisted value change no block. Every other case shows exactly one block
            // and hides the rest.
            switch (_flag_bloque_) {
                case "0":
                    break;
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

            // Runs on every path, including "0".
            lnProgress.setVisibility(View.GONE);
            fabGuardaTemp.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }
    //E region Asincrono


}
