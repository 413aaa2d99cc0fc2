/*
 * Builds the home screen: it inflates the layout, records today's date, and in init looks up the
 * views, wires eleven expand/collapse sections and picks which panel to show from the user's
 * profile. For the "PS" profile, init also compares each stored download date with today and opens
 * a confirmation dialog for every date that scores 2 or more. Confirming fetches that date's
 * folios into the shared foliosExpirados field and starts elimina_, which deletes them off the
 * main thread, then shows a result alert and dismisses progressDialog. init must create
 * progressDialog before any dialog can start that task.
 */
package com.app.conavisupervision.Presentacion.ui.home;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.Fechas.CsCompara;
import com.app.conavisupervision.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends Fragment {

    private HomeViewModel homeViewModel;
    View root;
    /**
     * lnOperacion and lnPev are alternative panels; init makes exactly one of them visible
     * depending on the profile.
     */
    LinearLayout lnOperacion, lnPev;
    ImageView imgC1, imgC2, imgC3, imgC4, imgC5, imgC6, imgC7, imgC8, imgC9, imgC10, imgC11;
    /**
     * Each lnCn container is toggled by the icon with the same number, imgCn, through the
     * listeners set in imagenes.
     */
    LinearLayout lnC1, lnC2, lnC3, lnC4, lnC5, lnC6, lnC7, lnC8, lnC9, lnC10, lnC11;
    String fechaActual = "";
    /**
     * Raw list of stored download dates from CSeg.RecorrerFechas; each element is used through
     * toString() as a date string.
     */
    List fechas = new ArrayList();
    /**
     * Folios of the date the user last confirmed for deletion; replaced on each confirmation and
     * read by elimina_ when it is constructed.
     */
    List foliosExpirados = new ArrayList();

    Date Fecha;

    AlertDialog progressDialog;
    /**
     * Cached by getDialogProgressBar, so the progress dialog is built once per fragment instance.
     */
    AlertDialog.Builder builder;
    CsPrefUsuario CPref = new CsPrefUsuario();
    CsAlertas CAlertas = new CsAlertas();
    CsCompara CCompara = new CsCompara();
    CsSeguimiento CSeg = new CsSeguimiento();
    CsOperacionesLocales CLocal = new CsOperacionesLocales();

    AlertDialog DagP;
    AlertDialog.Builder DagProgress;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                ViewModelProviders.of(this).get(HomeViewModel.class);
        root = inflater.inflate(R.layout.fragment_home, container, false);

        Fecha = new Date();
        // The pattern has no time fields, so two calls on the same day give the same string, which
        // is what the date comparison in init expects.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // fechaActual keeps only the yyyy-MM-dd part of the device's own current date.
        fechaActual = format.format(Fecha.getTime());

        // Any exception from init is caught here and the view is still returned, so setup simply
        // stops at the failing step and later views stay unwired.
        try {
            init();
        }catch (Exception e){

        }

        return root;
    }

    public void init() throws ParseException {
        lnOperacion = root.findViewById(R.id.lnOperacion);
        lnPev = root.findViewById(R.id.lnPev);
        // Dates are loaded before the expiry loop below, which is the only reader of this list.
        fechas = CSeg.RecorrerFechas(getContext());

        DagProgress = new AlertDialog.Builder(getActivity());
        DagProgress.setTitle("Administrador de descargas");
        DagProgress.setMessage("Espera");
        DagProgress.setCancelable(false);
        DagP = DagProgress.create();

        // This must exist before any deletion dialog is shown, because elimina_ dismisses it in
        // onPostExecute.
        progressDialog = getDialogProgressBar().create();

        // Only the "PS" profile runs the expiry check. One dialog opens per qualifying date, so
        // two qualifying dates stack two dialogs, each bound to its own date.
        if (CsPrefUsuario.ObtenerPr(getActivity()).equals("PS")){
            for (int x = 0; x < fechas.size(); x++){
                // A comparison result of 2 or more counts as expired; for example a result of 3
                // opens a dialog for that date, while 1 or 0 opens none. Because show() does not
                // block, init carries on with the remaining setup while the dialog is on screen.
                if (CCompara.compara_fechasEliminacion(getActivity(), fechas.get(x).toString(), fechaActual) >= 2){
                    EliminaDialog(CCompara.compara_fechasEliminacion(getActivity(), fechas.get(x).toString(), fechaActual), fechas.get(x).toString());
                }
            }
        }
        /**
         * IDENTIFICADORES
         */
        imgC1 = root.findViewById(R.id.imgC1);
        imgC2 = root.findViewById(R.id.imgC2);
        imgC3 = root.findViewById(R.id.imgC3);
        imgC4 = root.findViewById(R.id.imgC4);
        imgC5 = root.findViewById(R.id.imgC5);
        imgC6 = root.findViewById(R.id.imgC6);
        imgC7 = root.findViewById(R.id.imgC7);
        imgC8 = root.findViewById(R.id.imgC8);
        imgC9 = root.findViewById(R.id.imgC9);
        imgC10 = root.findViewById(R.id.imgC10);
        imgC11 = root.findViewById(R.id.imgC11);

        // Lookups must finish before imagenes runs, since it attaches listeners to these fields; a
        // missing view would throw and be swallowed in onCreateView.
        lnC1 = root.findViewById(R.id.lnC1);
        lnC2 = root.findViewById(R.id.lnC2);
        lnC3 = root.findViewById(R.id.lnC3);
        lnC4 = root.findViewById(R.id.lnC4);
        lnC5 = root.findViewById(R.id.lnC5);
        lnC6 = root.findViewById(R.id.lnC6);
        lnC7 = root.findViewById(R.id.lnC7);
        lnC8 = root.findViewById(R.id.lnC8);
        lnC9 = root.findViewById(R.id.lnC9);
        lnC10 = root.findViewById(R.id.lnC10);
        lnC11 = root.findViewById(R.id.lnC11);

        // The sections are wired before Review and the panel choice; the order of the last three
        // calls has no data dependency between them.
        imagenes();

        Review();

        // "PEV", "IO" and "SVIDA" get the lnPev panel; every other profile, "PS" included, gets
        // lnOperacion. The profile is read again for each comparison.
        if (CsPrefUsuario.ObtenerPr(getActivity()).equals("PEV") || CsPrefUsuario.ObtenerPr(getActivity()).equals("IO") || CsPrefUsuario.ObtenerPr(getActivity()).equals("SVIDA")){
            lnOperacion.setVisibility(View.GONE);
            lnPev.setVisibility(View.VISIBLE);
        }else {
            lnOperacion.setVisibility(View.VISIBLE);
            lnPev.setVisibility(View.GONE);
        }

    }

    /**
     * Each icon toggles its paired container. A container that is GONE becomes VISIBLE and its
     * icon changes to colapse_c; any other state, INVISIBLE included, becomes GONE with expand_c.
     * Every section starts in whatever visibility the layout gives it.
     */
    public void imagenes(){
        imgC1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnC1.getVisibility() == View.GONE){
                    imgC1.setImageDrawable(getResources().getDrawable(R.drawable.colapse_c));
                    lnC1.setVisibility(View.VISIBLE);
                }else{
                    imgC1.setImageDrawable(getResources().getDrawable(R.drawable.expand_c));
                    lnC1.setVisibility(View.GONE);
                }
            }
        });

        imgC2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnC2.getVisibility() == View.GONE){
                    imgC2.setImageDrawable(getResources().getDrawable(R.drawable.colapse_c));
                    lnC2.setVisibility(View.VISIBLE);
                }else{
                    imgC2.setImageDrawable(getResources().getDrawable(R.drawable.expand_c));
                    lnC2.setVisibility(View.GONE);
                }
            }
        });

        imgC3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnC3.getVisibility() == View.GONE){
                    imgC3.setImageDrawable(getResources().getDrawable(R.drawable.colapse_c));
                    lnC3.setVisibility(View.VISIBLE);
                }else{
                    imgC3.setImageDrawable(getResources().getDrawable(R.drawable.expand_c));
                    lnC3.setVisibility(View.GONE);
                }
            }
        });

        imgC4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnC4.getVisibility() == View.GONE){
                    imgC4.setImageDrawable(getResources().getDrawable(R.drawable.colapse_c));
                    lnC4.setVisibility(View.VISIBLE);
                }else{
                    imgC4.setImageDrawable(getResources().getDrawable(R.drawable.expand_c));
                    lnC4.setVisibility(View.GONE);
                }
            }
        });

        imgC5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnC5.getVisibility() == View.GONE){
                    imgC5.setImageDrawable(getResources().getDrawable(R.drawable.colapse_c));
                    lnC5.setVisibility(View.VISIBLE);
                }else{
                    imgC5.setImageDrawable(getResources().getDrawable(R.drawable.expand_c));
                    lnC5.setVisibility(View.GONE);
                }
            }
        });

        imgC6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnC6.getVisibility() == View.GONE){
                    imgC6.setImageDrawable(getResources().getDrawable(R.drawable.colapse_c));
                    lnC6.setVisibility(View.VISIBLE);
                }else{
                    imgC6.setImageDrawable(getResources().getDrawable(R.drawable.expand_c));
                    lnC6.setVisibility(View.GONE);
                }
            }
        });

        imgC7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnC7.getVisibility() == View.GONE){
                    imgC7.setImageDrawable(getResources().getDrawable(R.drawable.colapse_c));
                    lnC7.setVisibility(View.VISIBLE);
                }else{
                    imgC7.setImageDrawable(getResources().getDrawable(R.drawable.expand_c));
                    lnC7.setVisibility(View.GONE);
                }
            }
        });

        imgC8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnC8.getVisibility() == View.GONE){
                    imgC8.setImageDrawable(getResources().getDrawable(R.drawable.colapse_c));
                    lnC8.setVisibility(View.VISIBLE);
                }else{
                    imgC8.setImageDrawable(getResources().getDrawable(R.drawable.expand_c));
                    lnC8.setVisibility(View.GONE);
                }
            }
        });

        imgC9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnC9.getVisibility() == View.GONE){
                    imgC9.setImageDrawable(getResources().getDrawable(R.drawable.colapse_c));
                    lnC9.setVisibility(View.VISIBLE);
                }else{
                    imgC9.setImageDrawable(getResources().getDrawable(R.drawable.expand_c));
                    lnC9.setVisibility(View.GONE);
                }
            }
        });

        imgC10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnC10.getVisibility() == View.GONE){
                    imgC10.setImageDrawable(getResources().getDrawable(R.drawable.colapse_c));
                    lnC10.setVisibility(View.VISIBLE);
                }else{
                    imgC10.setImageDrawable(getResources().getDrawable(R.drawable.expand_c));
                    lnC10.setVisibility(View.GONE);
                }
            }
        });

        imgC11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lnC11.getVisibility() == View.GONE){
                    imgC11.setImageDrawable(getResources().getDrawable(R.drawable.colapse_c));
                    lnC11.setVisibility(View.VISIBLE);
                }else{
                    imgC11.setImageDrawable(getResources().getDrawable(R.drawable.expand_c));
                    lnC11.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Background deletion of the expired folios, started only from the confirm button in
     * EliminaDialog.
     */
    private class elimina_ extends AsyncTask<Void, Void, Void> {
        /**
         * The initializer runs when the task is created, so it captures the list assigned just
         * before new elimina_() and is unaffected by later reassignment of foliosExpirados.
         */
        private final List folios = foliosExpirados;
        /**
         * Becomes true once and stays true, so a single failed folio makes the whole run report
         * failure.
         */
        private boolean fallo = false;

        @Override
        protected Void doInBackground(Void... voids) {
            // Folios are deleted one at a time off the main thread. A folio that fails is
            // recorded and the loop goes on with the rest.
            for (int x = 0; x < folios.size(); x++){
                try {
                    // A false return and a thrown exception are treated the same. For three folios
                    // where the second fails, all three are attempted and fallo ends up true.
                    if (!CLocal.EliminarCisEdo(getActivity(), folios.get(x).toString())) fallo = true;
                }catch (Exception e){
                    fallo = true;
                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // This runs on the main thread after doInBackground returns and reports whether every
            // deletion succeeded.
            CAlertas.alertas(getActivity(), fallo ? "NO FUE POSIBLE ELIMINAR TODAS LAS DESCARGAS" : "LIMPIEZA COMPLETADA CON ÉXITO", fallo ? R.drawable.linear_alert : R.drawable.linear_alert_s);
            // The dialog built in init is dismissed here whether or not every deletion succeeded.
            progressDialog.dismiss();
        }
    }

    /**
     * Shows a non-cancelable modal built from diag_modal, so the user must choose one of its two
     * buttons. Deletion happens only through the confirm button.
     */
    public void EliminaDialog(int DaysExpire, String fecha_descarga){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with a null parent because the dialog attaches it through setView.
        final View dialogView = inflater.inflate(R.layout.diag_modal, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        TextView lblTitulo = (TextView) dialogView.findViewById(R.id.lblTitulo);
        TextView lblMensaje = (TextView) dialogView.findViewById(R.id.lblMensaje);
        Button btnSi = (Button) dialogView.findViewById(R.id.btnSi);
        Button btnNo = (Button) dialogView.findViewById(R.id.btnNo);


        lblTitulo.setText("¡ALGUNAS DE TUS DESCARGAS EXPIRARON!");
        // The message is HTML so its underline, bold, line breaks and red text are rendered by
        // Html.fromHtml.
        lblMensaje.setText(Html.fromHtml("LAS DESCARGAS DE BENEFICIARIOS REALIZADAS EXPIRAN <u><b>EN UN LAPSO DE 2 DÍAS, ESTO ASEGURARA QUE LA INFORMACIÓN QUE DESCARGUES SE MANTENGA ACTUALIZADA, ESTA ACCIÓN NO AFECTARA NINGÚN REPORTE QUE HAYAS CAPTURADO CON ANTERIORIDAD.</b></u> <br><br><font color='red'>SI TIENES ACTUALMENTE UN RECORRIDO EN CURSO, PODRÁS OMITIR LA ELIMINACIÓN, <b><u>SIN EMBARGO, ES NECESARIO REALICES LA ELIMINACIÓN UNA VEZ ESTE HAYA CONCLUIDO, DE LO CONTRARIO LAS INCONSISTENCIAS QUE PUDIERAN SURGIR CON LOS SEGUIMIENTOS POSTERIORES A ESTE RECORRIDO TENDRÁN QUE SER CAPTURADOS NUEVAMENTE EN CAMPO, AUN SIN IMPORTAR QUE ESTO IMPLIQUE UNA VISITA ADICIONAL.</b></u></font>"));
        btnSi.setText("ELIMINAR");
        btnNo.setText("ESTOY EN RECORRIDO");

        // Created before the listeners so both buttons can dismiss this exact dialog.
        final android.app.AlertDialog alertDialog = builder.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it is already gone when the folio lookup and
                // task start run.
                alertDialog.dismiss();
                try {
                    // The folio list is fetched only when the user confirms, for the date tied to
                    // this dialog. It is stored in the shared field and elimina_ keeps its own
                    // reference when created, so it must be set before the task is built.
                    foliosExpirados = CSeg.FoliosExpirados(getContext(), fecha_descarga);
                    new elimina_().execute();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Dismisses without fetching folios or starting any deletion.
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Builds the builder lazily on first call and returns the same instance afterwards. Its
     * content is a single indeterminate ProgressBar sized to wrap its content, under the deletion
     * title.
     */
    public AlertDialog.Builder getDialogProgressBar() {
        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("ELIMINANDO... ESPERA UN MOMENTO");
            final ProgressBar progressBar = new ProgressBar(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            progressBar.setLayoutParams(layoutParams);
            builder.setView(progressBar);
        }
        return builder;
    }

    private void Review() {

    }
}
