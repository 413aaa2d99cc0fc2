package com.app.conavisupervision.Logica.Adaptadores;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Binds pending Consulta records and chooses per-row button visibility and actions from the exact
 * lblTipo string. It also colours the folio by status.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    private List<Consulta> items;

    /**
     * Must be assigned before the first upload or resize click, because both handlers call
     * setTitle and show on it directly.
     */
    AlertDialog progressDialog;
    /**
     * This single field is rewritten on every bind, so it holds the date of the most recently
     * bound row.
     */
    String fechaActual = "";

    @Override
    public void onBindViewHolder(ConsultaViewHolder holder, final int position) {
        Date date = new Date();

        // Rebuild the current date with the CDT zone and format it as yyyy-MM-dd
        String s = date.toString();
        // Date.toString() gives "EEE MMM dd HH:mm:ss zzz yyyy", so the first 19 characters are the
        // weekday, month, day and time, e.g. "Tue Mar 04 23:15:00". The original zone and year are
        // dropped here and replaced on the next line.
        String substring = s.substring(0, 19);
        // The year comes from Calendar, not from the string, and the zone is fixed to CDT no
        // matter what the device zone is. Example: "Tue Mar 04 23:15:00 CDT 2025".
        substring = substring + " CDT " + Calendar.getInstance().get(Calendar.YEAR);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Date.parse returns epoch milliseconds as a long. DateFormat.format(Object) accepts a
        // Number as milliseconds, so this formats an instant, not a Date. The day is printed in
        // the device's default zone, so it can differ from the CDT wall-clock day near midnight.
        fechaActual = sdf.format(Date.parse(substring));

        holder.lblFolio.setText(items.get(position).getlblFolio());
        holder.lblNombre.setText(items.get(position).getlblNombre());
        holder.lblCurp.setText(items.get(position).getlblCurp());
        holder.lblTipo.setText(items.get(position).getlblTipo());
        holder.lblid.setText(items.get(position).getlblid());
        holder.lblFecha.setText(items.get(position).getlblFecha());
        holder.lblOficio.setText(items.get(position).getlblOficio());
        // A null status throws here. Only status "3" touches lblProblema; the other branches leave
        // its visibility as the recycled view had it.
        if(items.get(position).getStatus().equals("2")){
            holder.lblFolio.setBackgroundColor(Color.parseColor("#273e39"));
        }else if(items.get(position).getStatus().equals("3")){
            holder.lblProblema.setVisibility(View.VISIBLE);
            holder.lblFolio.setBackgroundColor(Color.parseColor("#B38E5D"));
        }else {
            holder.lblFolio.setBackgroundColor(Color.parseColor("#9D2449"));
        }

        // These are independent ifs on exact strings, accents included. They only hide buttons,
        // except "CÉDULA DE REVISIÓN", which makes btnTrash visible again. Any type not listed
        // keeps whatever visibility the layout or a previous bind left.
        if (items.get(position).getlblTipo().equals("VERIFICACION")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("ADQUISICIÓN DE VIVIENDA")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("HALLAZGO")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("CAPTURA IO")) {
            holder.btnTrash.setVisibility(View.GONE);
        }

        if (items.get(position).getlblTipo().equals("CAPTURA PEV C2")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("IDENTIFICACIÓN - C1")||items.get(position).getlblTipo().equals("CAPTURA PEV C2 S/R")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("VISITA DE CONCLUSIÓN - C4")||items.get(position).getlblTipo().equals("CAPTURA PEV C3")) {
            holder.btnFix.setVisibility(View.GONE);
        }

        if (items.get(position).getlblTipo().equals("VISITA DE CONCLUSIÓN PMV - C4")) {
            holder.btnFix.setVisibility(View.GONE);
        }



        if (items.get(position).getlblTipo().equals("CAPTURA PEV C1")) {
            holder.btnTrash.setVisibility(View.GONE);
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("SOLVENTACIÓN C1")||items.get(position).getlblTipo().equals("SOLVENTACIÓN C2")||items.get(position).getlblTipo().equals("ENTREGA DE APOYOS - C2")||items.get(position).getlblTipo().equals("EVIDENCIA DE ENTREGA")) {
            holder.btnTrash.setVisibility(View.GONE);
            holder.btnFix.setVisibility(View.GONE);
        }

        if (items.get(position).getlblTipo().equals("ENTREGA DE APOYOS PMV - C2")) {
            holder.btnTrash.setVisibility(View.GONE);
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("ACOMPAÑAMIENTO - C3")||items.get(position).getlblTipo().equals("ACOMPAÑAMIENTO PEV")) {
            holder.btnFix.setVisibility(View.GONE);
        }

        if (items.get(position).getlblTipo().equals("CAPTURA PMV C1")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("CAPTURA PMV C1 2025")) {
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("CÉDULA DE REVISIÓN")) {
            holder.btnTrash.setVisibility(View.VISIBLE);
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("DIAGNÓSTICO DE VIVIENDA Y REGULARIZACIÓN")) {
            holder.btnTrash.setVisibility(View.GONE);
            holder.btnFix.setVisibility(View.GONE);
        }
        if (items.get(position).getlblTipo().equals("CÉDULA PARA DIAGNÓSTICO DE VIVIENDA")) {
            holder.btnFix.setVisibility(View.GONE);
        }

        holder.lnCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // This spelling must stay identical to the upload switch case, since both compare
                // directly against getlblTipo().
                if (items.get(position).getlblTipo().equals("AVANCE DE OBRA")||items.get(position).getlblTipo().equals("AVACE DE OBRA SUPERVISOR")||items.get(position).getlblTipo().equals("INCIDENCIA")||items.get(position).getlblTipo().equals("INCIDENCIA SUPERVISOR")) {
                    // btnEdit is only ever made visible here and nothing shown hides it again, so
                    // a recycled view keeps it. Returning true consumes the long press so no click
                    // follows.
                    holder.btnEdit.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        holder.btnSubir.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                progressDialog.setTitle("SUBIENDO DATOS");
                progressDialog.setMessage("PARA GARANTIZAR EL ENVÍO DE LOS DATOS NO SALGA DE ESTA VENTANA \n ESPERA UN MOMENTO...");
                // The dialog is shown before the type switch, whether or not a case matches.
                progressDialog.show();
                // Switching on a null type throws NullPointerException. Labels must match
                // character for character, including accents.
                switch (items.get(position).getlblTipo()) {

                    case "IDENTIFICACIÓN - C1":
                    case "CAPTURA PEV C2 S/R":
                        try {
                            // Every sync call receives the list position as a String in its third
                            // argument.
                            Sincr_pev_c2_sr(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            // A ParseException from any sync is only printed. The dialog stays
                            // shown, and the row stays as it is.
                            e.printStackTrace();
                        }
                        break;
                    case "CAPTURA PMV C1 2025":
                        try {
                            Log.e("EVIDENCIA", "CAPTURA PMV C1 2025");
                            Sincr_pmv_c1_25(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "DIAGNÓSTICO DE VIVIENDA Y REGULARIZACIÓN":
                        try {
                            Log.e("EVIDENCIA", "DIAGNÓSTICO DE VIVIENDA Y REGULARIZACIÓN");
                            Sincr_dvyr(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CÉDULA DE REVISIÓN":
                        try {
                            Log.e("EVIDENCIA", "CÉDULA DE REVISIÓN");
                            Sincr_cedula(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "ENTREGA DE APOYOS PMV - C2":
                        try {
                            Log.e("EVIDENCIA", "ENTREGA DE APOYOS - C2");
                            // The fourth argument selects the variant within one sync method:
                            // "pev_entrega", "pev_solv_c1" or "pev_solv_c2".
                            Sincr_pmv_solv(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"","pev_entrega");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "ACOMPAÑAMIENTO PMV - C3":
                        try {
                            Log.e("EVIDENCIA", "ACOMPAÑAMIENTO PMV - C3");
                            Sincr_pmv_acomp(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CÉDULA PARA DIAGNÓSTICO DE VIVIENDA":
                        try {
                            Log.e("EVIDENCIA", "CÉDULA PARA DIAGNÓSTICO DE VIVIENDA");
                            Sincr_captacion(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CAPTURA PMV C1":
                        try {
                            Log.e("EVIDENCIA", "CAPTURA PMV C1");
                            Sincr_pmv_c1(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "ADQUISICIÓN DE VIVIENDA":
                        try {
                            Log.e("EVIDENCIA", "ADQUISICIÓN DE VIVIENDA");
                            Sincr_avu(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Both labels go through the same PEV settlement sync with "pev_entrega".
                    case "EVIDENCIA DE ENTREGA":
                    case "ENTREGA DE APOYOS - C2":
                        try {
                            Log.e("EVIDENCIA", "ENTREGA DE APOYOS - C2");
                            Sincr_pev_solv(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"","pev_entrega");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CAPTURA IO":
                        try {
                            // This is the only upload that sends the CURP instead of the folio as
                            // its second argument.
                            Sincr_io(items.get(position).getlblid(),items.get(position).getlblCurp(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;

                    case "VISITA DE CONCLUSIÓN PMV - C4":
                        try {
                            Sincr_pmv_c3(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CAPTURA PEV C2":
                        try {
                            Sincr_pev(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "VISITA DE CONCLUSIÓN - C4":
                    // Two labels share the C3 sync.
                    case "CAPTURA PEV C3":
                        try {
                            Sincr_pev_c3(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "ACOMPAÑAMIENTO PEV":
                    // Both accompaniment labels share one sync.
                    case "ACOMPAÑAMIENTO - C3":
                        try {
                            Sincr_pev_acomp(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "CAPTURA PEV C1":
                        try {
                            Sincr_pev_c1(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "SOLVENTACIÓN C1":
                        try {
                            Sincr_pev_solv(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"","pev_solv_c1");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "SOLVENTACIÓN C2":
                        try {
                            Log.e("C2", "C2");
                            Sincr_pev_solv(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"","pev_solv_c2");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;

                    case "INICIO DE OBRA":
                        try {
                            Sincr_ri(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "AVANCE DE OBRA":
                        try {
                            Sincr_so(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "INCIDENCIA":
                        try {
                            Sincr_ic(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "AVACE DE OBRA SUPERVISOR":
                        try {
                            Sincr_sos(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "INCIDENCIA SUPERVISOR":
                        try {
                            Sincr_ics(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "TERMINO DE OBRA":
                        try {
                            Sincr_to(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "VERIFICACION":
                        try {
                            Sincr_vo(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "HALLAZGO":
                        try {
                            Sincr_hl(items.get(position).getlblid(),items.get(position).getlblFolio(),position+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                }


            }
        });

        holder.btnFix.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                progressDialog.setTitle("REDIMENSIONANDO");
                progressDialog.setMessage("ESPERA UN MOMENTO...");
                progressDialog.show();
                // Types without a case start no resize but still leave the dialog shown.
                switch (items.get(position).getlblTipo()) {

                    case "AVANCE DE OBRA":
                        // The supervisor variants further down pass exactly the same arguments as
                        // their non-supervisor counterparts.
                        Redimension("sofoto", "sgmtf_proyecto_so", items.get(position).getlblid());
                        break;
                    case "INCIDENCIA":
                        Redimension("sofoto", "sgmtf_proyecto_ic", items.get(position).getlblid());
                        break;
                    case "INICIO DE OBRA":
                        Redimension("rifoto", "sgmtf_proyecto_ri", items.get(position).getlblid());
                        break;
                    case "TERMINO DE OBRA":
                        Redimension("tofoto", "sgmtf_proyecto_to", items.get(position).getlblid());
                        break;
                    case "AVANCE DE OBRA SUPERVISOR":
                        Redimension("sofoto", "sgmtf_proyecto_so", items.get(position).getlblid());
                        break;
                    case "INCIDENCIA SUPERVISOR":
                        Redimension("sofoto", "sgmtf_proyecto_ic", items.get(position).getlblid());
                        break;
                }


            }
        });

        holder.btnTrash.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The type and CURP are passed along with the id and position, so the delete
                // dialog receives enough to tell record kinds apart.
                EliminarDialog("¿ESTAS SEGURO QUE DESEAS ELIMINAR ESTE REGISTRO?",items.get(position).getlblid(),position,items.get(position).getlblTipo(),items.get(position).getlblCurp());
            }
        });

        holder.btnEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // This passes the folio, unlike the delete dialog, which gets the CURP.
                EditDialog("ESTE MÓDULO TE PERMITIRÁ CAMBIAR EL NÚMERO DE OFICIO EN CASO DE INCONSISTENCIAS, ESTO EVITARÁ QUE VUELVAS A REALIZAR UNA VISITA EN CASO DE UN SEGUIMIENTO DE AVANCE NO PUEDA SER SINCRONIZADO POR DUPLICIDAD.",items.get(position).getlblid(),position,items.get(position).getlblTipo(),items.get(position).getlblFolio());
            }
        });


    }


}
