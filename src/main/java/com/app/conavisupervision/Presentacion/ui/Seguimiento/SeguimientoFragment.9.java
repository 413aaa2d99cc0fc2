package com.app.conavisupervision.Presentacion.ui.Seguimiento;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.Fechas.CsCompara;
import com.app.conavisupervision.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Fragment for following one folio through three stages: start, progress and end of work. Each
 * Nuevo method copies the form into string fields, checks them with CsCompara, and saves them with
 * CsSeguimiento. On success it hides the tabs and shows lnFinal. Each method returns true only
 * when the save call returned true.
 */
public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    //#region Referencias
    TextView txtTab;

    EditText txtFinicio, txtFtermino, txtCMob,txtProcnt,txtObsCump;
    EditText txtFoto1In, txtFoto2In, txtFoto3In, txtFoto4In,txtObsGral;
    EditText txtCondQ;
    EditText txtAmtEjrc,txtAvEst,txtAvReal,txtNrep,txtFreporte,txtObsEst,txtFoto1Av,txtFoto2Av,txtFoto3Av,txtFoto4Av;
    EditText txtFoto1F, txtFaTermino, txtFdObra;
    EditText txtOAplico_obra_preventiva,txtOejecuto_obra_preventiva;
    EditText txtOAplico_demolicion_total_de_vivienda,txtOejecuto_demolicion_total_de_vivienda;
    EditText txtOAplico_desmantelamiento,txtOejecuto_desmantelamiento;
    EditText txtOAplico_estudios_y_dictamenes,txtOejecuto_estudios_y_dictamenes;
    EditText txtOAplico_reforzamiento,txtOejecuto_reforzamiento;
    EditText txtOAplico_espacio_auxiliar,txtOejecuto_espacio_auxiliar;
    EditText txtOAplico_suministro_y_acarreo,txtOejecuto_suministro_y_acarreo;

    TabLayout tabs;
    LinearLayout lnRinicial, lnAvance, lnFin,lnFinal;
    Spinner cboPotable,cboDrenaje ,cboEnergia;
    /**
     * One CsSeguimiento, CsAlertas and CsCompara per fragment instance, reused by every save.
     */
    CsSeguimiento Local = new CsSeguimiento();
    /**
     * Folio is copied into folio_conavi at the start of every save, so the value current at that
     * moment is the one validated and stored.
     */
    String Folio, vQuincena;


    CsAlertas alerta = new CsAlertas();
    CsCompara compara = new CsCompara();
    //#endregion

    /*obra relacionada con buscar_ini*/
    String folio_conavi,ejercicio_fiscal,actualizacion,cve_bajal, usuario,status,fechaActual;
    String fecha_inicio_obra,fecha_est_termino,pct_obra,mano_obra_disp,mano_obra,material_disp,cond_inicio_obra,obs_cond_ini_obra;
    String rifoto1,rifoto2,rifoto3,rifoto4,riobs1,riobs2,riobs3,riobs4;
    String obra_preventiva,demolicion_total_de_vivienda,desmantelamiento,estudios_y_dictamenes;
    String Aplico_obra_preventiva,OAplico_obra_preventiva,Ejecuto_obra_preventiva,Oejecuto_obra_preventiva,Foto_obra_preventiva;
    String Aplico_demolicion_total_de_vivienda,OAplico_demolicion_total_de_vivienda,Ejecuto_demolicion_total_de_vivienda,Oejecuto_demolicion_total_de_vivienda,Foto_demolicion_total_de_vivienda;
    String Aplico_desmantelamiento,OAplico_desmantelamiento,Ejecuto_desmantelamiento,Oejecuto_desmantelamiento,Foto_desmantelamiento;
    String Aplico_estudios_y_dictamenes,OAplico_estudios_y_dictamenes,Ejecuto_estudios_y_dictamenes,Oejecuto_estudios_y_dictamenes,Foto_estudios_y_dictamenes;
    /*obra*/

    /*Avance de obra*/
    String Aoficio,Afecha_oficio,Aobs_generales,Apct_estimado,Apct_obra,Amonto_ejercido,Acambios_estructurales,Aobs_cambios,Acumple_avance,Aobs_cumple,Aid_avance,Aquincena;
    String sofoto1,sofoto2,sofoto3,sofoto4,soobs1,soobs2,soobs3,soobs4;
    String reforzamiento,espacio_auxiliar,suministro_y_acarreo;
    String Aplico_reforzamiento,OAplico_reforzamiento,Ejecuto_reforzamiento,Oejecuto_reforzamiento,Foto_reforzamiento;
    String Aplico_espacio_auxiliar,OAplico_espacio_auxiliar,Ejecuto_espacio_auxiliar,Oejecuto_espacio_auxiliar,Foto_espacio_auxiliar;
    String Aplico_suministro_y_acarreo,OAplico_suministro_y_acarreo,Ejecuto_suministro_y_acarreo,Oejecuto_suministro_y_acarreo,Foto_suministro_y_acarreo;
    /*Avance de obra*/

    /*Termino de Obra*/
    String Testado_agua;
    /*Termino de Obra*/


    public boolean NuevoInicio() {
        // This method catches no exception, so a failure while reading the form or saving reaches
        // the caller instead of being logged through NuevoError.
        boolean ok = false;

            // Only the text boxes are read here. ejercicio_fiscal, actualizacion, mano_obra,
            // material_disp, cond_inicio_obra, the rifoto fields and the Aplico, Ejecuto and Foto
            // fields are passed as they already stand in the fragment, null if nothing set them.
            folio_conavi = Folio;
            fecha_inicio_obra =txtFinicio.getText().toString();
            fecha_est_termino =txtFtermino.getText().toString();
            pct_obra =txtProcnt.getText().toString();
            mano_obra_disp =txtCMob.getText().toString();
            obs_cond_ini_obra =txtCondQ.getText().toString();
            riobs1=txtFoto1In.getText().toString();
            riobs2=txtFoto2In.getText().toString();
            riobs3=txtFoto3In.getText().toString();
            riobs4=txtFoto4In.getText().toString();
            OAplico_obra_preventiva=txtOAplico_obra_preventiva.getText().toString();
            Oejecuto_obra_preventiva=txtOejecuto_obra_preventiva.getText().toString();
            OAplico_demolicion_total_de_vivienda=txtOAplico_demolicion_total_de_vivienda.getText().toString();
            Oejecuto_demolicion_total_de_vivienda=txtOejecuto_demolicion_total_de_vivienda.getText().toString();
            OAplico_desmantelamiento=txtOAplico_desmantelamiento.getText().toString();
            Oejecuto_desmantelamiento=txtOejecuto_desmantelamiento.getText().toString();
            OAplico_estudios_y_dictamenes=txtOAplico_estudios_y_dictamenes.getText().toString();
            Oejecuto_estudios_y_dictamenes=txtOejecuto_estudios_y_dictamenes.getText().toString();
            // cve_bajal and status are reset on every attempt, before validation, so each saved
            // start record carries "A" and "0".
            cve_bajal="A";
            usuario= CsPrefUsuario.ObtenerUsr(getActivity());
            status="0";
            // The validator and the save call take long positional string lists that differ. Only
            // validation receives mano_obra and the four work-type fields, obra_preventiva through
            // estudios_y_dictamenes. A swapped or misplaced argument still compiles, so keep each
            // list in step with its own signature.
            if(compara.validar_inicio(getActivity(), folio_conavi, ejercicio_fiscal,
                    fecha_inicio_obra, fecha_est_termino, pct_obra, mano_obra, mano_obra_disp, material_disp,
                    cond_inicio_obra, obs_cond_ini_obra, actualizacion, cve_bajal, usuario,
                    rifoto1, rifoto2, rifoto3, rifoto4, status, riobs1, riobs2, riobs3, riobs4,
                    obra_preventiva, demolicion_total_de_vivienda, desmantelamiento, estudios_y_dictamenes,
                    Aplico_obra_preventiva, OAplico_obra_preventiva, Ejecuto_obra_preventiva, Oejecuto_obra_preventiva, Foto_obra_preventiva,
                    Aplico_demolicion_total_de_vivienda, OAplico_demolicion_total_de_vivienda, Ejecuto_demolicion_total_de_vivienda, Oejecuto_demolicion_total_de_vivienda, Foto_demolicion_total_de_vivienda,
                    Aplico_desmantelamiento, OAplico_desmantelamiento, Ejecuto_desmantelamiento, Oejecuto_desmantelamiento, Foto_desmantelamiento,
                    Aplico_estudios_y_dictamenes, OAplico_estudios_y_dictamenes, Ejecuto_estudios_y_dictamenes, Oejecuto_estudios_y_dictamenes, Foto_estudios_y_dictamenes)==true)
            {

                if(Local.SincronizarInicios(getActivity(),folio_conavi, ejercicio_fiscal,
                        fecha_inicio_obra, fecha_est_termino, pct_obra, mano_obra_disp, material_disp,
                        cond_inicio_obra, obs_cond_ini_obra, actualizacion, cve_bajal, usuario,
                        rifoto1, rifoto2, rifoto3, rifoto4, status, riobs1, riobs2, riobs3, riobs4,
                        Aplico_obra_preventiva, OAplico_obra_preventiva, Ejecuto_obra_preventiva, Oejecuto_obra_preventiva, Foto_obra_preventiva,
                        Aplico_demolicion_total_de_vivienda, OAplico_demolicion_total_de_vivienda, Ejecuto_demolicion_total_de_vivienda, Oejecuto_demolicion_total_de_vivienda, Foto_demolicion_total_de_vivienda,
                        Aplico_desmantelamiento, OAplico_desmantelamiento, Ejecuto_desmantelamiento, Oejecuto_desmantelamiento, Foto_desmantelamiento,
                        Aplico_estudios_y_dictamenes, OAplico_estudios_y_dictamenes, Ejecuto_estudios_y_dictamenes, Oejecuto_estudios_y_dictamenes, Foto_estudios_y_dictamenes)==true){

                    alerta.alertas(getActivity(),"INICIO DE OBRA GUARDADO CORRECTAMENTE",R.drawable.linear_alert_s);
                    // The form is cleared only after a successful save, so a failed validation or
                    // save keeps the typed values for another try.
                    limpiar();
                    // On success lnFinal is shown, and the tabs, this stage's panel and the tab
                    // title are hidden.
                    lnFinal.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    lnRinicial.setVisibility(View.GONE);
                    txtTab.setVisibility(View.GONE);
                    ok=true;
                }else{
                    alerta.alertas(getActivity(),"OCURRIO UN ERROR AL GUARDAR ESTE INICIO DE OBRA ",R.drawable.linear_alert);
                }
            }
            else{
                // Shown when validar_inicio returns anything other than true. Nothing is saved and
                // the form is left as typed.
                alerta.alertas(getActivity(),"FALTAN ALGUNOS CAMPOS POR CAPTURAR",R.drawable.linear_alert_i);

            }

        return ok;
    }
    public boolean NuevoAvance() {
        boolean ok = false;
        try{
            // Only the text boxes are read here. ejercicio_fiscal, actualizacion,
            // Acambios_estructurales, Acumple_avance, the sofoto fields and the Aplico, Ejecuto
            // and Foto fields are passed as they already stand.
            folio_conavi = Folio;
            Aoficio=txtNrep.getText().toString();
            Afecha_oficio=txtFreporte.getText().toString();
            Aobs_generales=txtObsGral.getText().toString();
            Apct_estimado=txtAvEst.getText().toString();
            Apct_obra=txtAvReal.getText().toString();
            Amonto_ejercido=txtAmtEjrc.getText().toString();
            Aobs_cambios=txtObsEst.getText().toString();
            // Aid_avance gets the same text as Aoficio, since both are read from txtNrep.
            Aid_avance=txtNrep.getText().toString();
            // Aquincena comes from vQuincena rather than from a view, so it holds whatever
            // vQuincena was when this runs.
            Aquincena=vQuincena;
            Aobs_cumple=txtObsCump.getText().toString();
            soobs1=txtFoto1Av.getText().toString();
            soobs2=txtFoto2Av.getText().toString();
            soobs3=txtFoto3Av.getText().toString();
            soobs4=txtFoto4Av.getText().toString();
            OAplico_reforzamiento=txtOAplico_reforzamiento.getText().toString();
            Oejecuto_reforzamiento=txtOejecuto_reforzamiento.getText().toString();
            OAplico_espacio_auxiliar=txtOAplico_espacio_auxiliar.getText().toString();
            Oejecuto_espacio_auxiliar=txtOejecuto_espacio_auxiliar.getText().toString();
            OAplico_suministro_y_acarreo=txtOAplico_suministro_y_acarreo.getText().toString();
            Oejecuto_suministro_y_acarreo=txtOejecuto_suministro_y_acarreo.getText().toString();
            cve_bajal="A";
            usuario = CsPrefUsuario.ObtenerUsr(getActivity());
            status="0";
            // As in NuevoInicio, the validator also receives reforzamiento, espacio_auxiliar and
            // suministro_y_acarreo, which the save call does not take.
            if(!compara.validar_avance(getActivity(), folio_conavi, ejercicio_fiscal, Aoficio, Afecha_oficio, Aobs_generales,
                    Apct_estimado, Apct_obra, Amonto_ejercido, Acambios_estructurales, Aobs_cambios,
                    Acumple_avance, Aobs_cumple, Aid_avance, Aquincena,
                    actualizacion, cve_bajal, usuario,
                    sofoto1,sofoto2,sofoto3,sofoto4, status, soobs1, soobs2, soobs3, soobs4,
                    reforzamiento, espacio_auxiliar, suministro_y_acarreo,
                    Aplico_reforzamiento, OAplico_reforzamiento, Ejecuto_reforzamiento, Oejecuto_reforzamiento, Foto_reforzamiento,
                    Aplico_espacio_auxiliar, OAplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, Oejecuto_espacio_auxiliar, Foto_espacio_auxiliar,
                    Aplico_suministro_y_acarreo, OAplico_suministro_y_acarreo, Ejecuto_suministro_y_acarreo, Oejecuto_suministro_y_acarreo, Foto_suministro_y_acarreo)){
                alerta.alertas(getActivity(),"FALTAN ALGUNOS CAMPOS POR CAPTURAR",R.drawable.linear_alert_i);
            }else{
                if(Local.SincronizarSeguimiento(getActivity(), folio_conavi, ejercicio_fiscal, Aoficio, Afecha_oficio, Aobs_generales,
                        Apct_estimado, Apct_obra, Amonto_ejercido, Acambios_estructurales, Aobs_cambios,
                        Acumple_avance, Aobs_cumple, Aid_avance, Aquincena,
                        actualizacion, cve_bajal, usuario,
                        sofoto1,sofoto2,sofoto3,sofoto4, status, soobs1, soobs2, soobs3, soobs4,
                        Aplico_reforzamiento, OAplico_reforzamiento, Ejecuto_reforzamiento, Oejecuto_reforzamiento, Foto_reforzamiento,
                        Aplico_espacio_auxiliar, OAplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, Oejecuto_espacio_auxiliar, Foto_espacio_auxiliar,
                        Aplico_suministro_y_acarreo, OAplico_suministro_y_acarreo, Ejecuto_suministro_y_acarreo, Oejecuto_suministro_y_acarreo, Foto_suministro_y_acarreo)==true)
                {
                    // Once saved, the result stays true even if updating the screen fails
                    ok=true;
                    alerta.alertas(getActivity(),"AVANCE DE OBRA GUARDADO CORRECTAMENTE",R.drawable.linear_alert_s);
                    limpiar();
                    // Same swap as for the start stage, but here the panel hidden is lnAvance.
                    lnFinal.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    lnAvance.setVisibility(View.GONE);
                    txtTab.setVisibility(View.GONE);
                }else{
                    alerta.alertas(getActivity(),"OCURRIO UN ERROR AL GUARDAR ESTE AVANCE DE OBRA ",R.drawable.linear_alert);
                }
            }
        }catch (Exception ex){
            // Any exception is logged under this tag with fechaActual and the exception message,
            // which may be null. ok stays false unless the save had already returned true.
            Local.NuevoError(getActivity(), fechaActual, "SeguimientoFragment_NuevoAvance", ex.getMessage());
        }




        return  ok;
    }
    public boolean NuevoFin() {
        boolean ok = false;
        try{
            // Only the boxes and spinners are read here. The tofoto fields and the Aplico, Ejecuto
            // and Foto fields for accesibilidad, sustentabilidad and espacio_auxiliar_t are passed
            // as they already stand.
            folio_conavi = Folio;
            Tfecha_reporte=txtFdObra.getText().toString();
            Tmonto_subsidio=txtMontoFn.getText().toString();
            Testado_agua=cboPotable.getSelectedItemPosition()+"";
            Testado_drenaje=cboDrenaje.getSelectedItemPosition()+"";
            // Energy stores the selected item id, while water and drainage store the position. The
            // two agree only when the adapter's ids equal its positions. With nothing selected the
            // position is -1 and the id is Long.MIN_VALUE, so these strings are never empty. For
            // example, the third entry selected gives "2".
            Testado_energia=cboEnergia.getSelectedItemId()+"";
            Tfecha_reporteao=txtFaTermino.getText().toString();
            Tfecha_reportedo=txtFrepFin.getText().toString();
            toobs1=txtFoto1F.getText().toString();
            toobs2=txtFoto2F.getText().toString();
            toobs3=txtFoto3F.getText().toString();
            toobs4=txtFoto4F.getText().toString();
            OAplico_accesibilidad=txtOAplico_accesibilidad.getText().toString();
            Oejecuto_accesibilidad=txtOejecuto_accesibilidad.getText().toString();
            OAplico_sustentabilidad=txtOAplico_sustentabilidad.getText().toString();
            Oejecuto_sustentabilidad=txtOejecuto_sustentabilidad.getText().toString();
            OAplico_espacio_auxiliar_t=txtOAplico_espacio_auxiliar_t.getText().toString();
            Oejecuto_espacio_auxiliar_t=txtOejecuto_espacio_auxiliar_t.getText().toString();
            cve_bajal="A";
            usuario= CsPrefUsuario.ObtenerUsr(getActivity());
            status="0";
            // Here the validator and the save call take the same list in the same order, so a
            // change to one should be mirrored in the other.
            if(!compara.validar_termino(getActivity(), folio_conavi, ejercicio_fiscal,
                    Tfecha_reporte, Tmonto_subsidio, Testado_agua, Testado_drenaje, Testado_energia,
                    actualizacion, cve_bajal, usuario,
                    tofoto1, tofoto2, tofoto3, tofoto4, Tfecha_reporteao, Tfecha_reportedo, status,
                    toobs1, toobs2, toobs3, toobs4,
                    accesibilidad, sustentabilidad, espacio_auxiliar_t,
                    Aplico_accesibilidad, OAplico_accesibilidad, Ejecuto_accesibilidad, Oejecuto_accesibilidad, Foto_accesibilidad,
                    Aplico_sustentabilidad, OAplico_sustentabilidad, Ejecuto_sustentabilidad, Oejecuto_sustentabilidad, Foto_sustentabilidad,
                    Aplico_espacio_auxiliar_t, OAplico_espacio_auxiliar_t, Ejecuto_espacio_auxiliar_t, Oejecuto_espacio_auxiliar_t, Foto_espacio_auxiliar_t)){
                alerta.alertas(getActivity(),"FALTAN ALGUNOS CAMPOS POR CAPTURAR",R.drawable.linear_alert_i);
            }else{
                if(Local.SincronizarFin(getActivity(), folio_conavi, ejercicio_fiscal,
                        Tfecha_reporte, Tmonto_subsidio, Testado_agua, Testado_drenaje, Testado_energia,
                        actualizacion, cve_bajal, usuario,
                        tofoto1, tofoto2, tofoto3, tofoto4, Tfecha_reporteao, Tfecha_reportedo, status,
                        toobs1, toobs2, toobs3, toobs4,
                        accesibilidad, sustentabilidad, espacio_auxiliar_t,
                        Aplico_accesibilidad, OAplico_accesibilidad, Ejecuto_accesibilidad, Oejecuto_accesibilidad, Foto_accesibilidad,
                        Aplico_sustentabilidad, OAplico_sustentabilidad, Ejecuto_sustentabilidad, Oejecuto_sustentabilidad, Foto_sustentabilidad,
                        Aplico_espacio_auxiliar_t, OAplico_espacio_auxiliar_t, Ejecuto_espacio_auxiliar_t, Oejecuto_espacio_auxiliar_t, Foto_espacio_auxiliar_t)==true){
                    // Once saved, the result stays true even if updating the screen fails
                    ok=true;
                    alerta.alertas(getActivity(),"TERMINO DE OBRA GUARDADO CORRECTAMENTE",R.drawable.linear_alert_s);
                    limpiar();
                    // Same swap as for the other stages, but here the panel hidden is lnFin.
                    lnFinal.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    lnFin.setVisibility(View.GONE);
                    txtTab.setVisibility(View.GONE);
                }else{
                    alerta.alertas(getActivity(),"OCURRIO UN ERROR AL GUARDAR EL TERMINO DE OBRA ",R.drawable.linear_alert);
                }
            }
        }catch (Exception ex){
            // Any exception is logged under this tag. ok stays false unless SincronizarFin had
            // already returned true.
            Local.NuevoError(getActivity(), fechaActual, "SeguimientoFragment_NuevoFin", ex.getMessage());
        }

        return  ok;
    }
}
