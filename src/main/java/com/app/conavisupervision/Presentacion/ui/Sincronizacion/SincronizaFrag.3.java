package com.app.conavisupervision.Presentacion.ui.Sincronizacion;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.R;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that downloads beneficiary records for a list of folios, one request per folio, and
 * saves each one as a main record plus six follow-up tables. Progress is shown in lblDown and
 * pbDown.
 */
public class SincronizaFrag extends Fragment {

    /**
     * lblDown and pbDown are hidden, and btnDown and btnUp get their normal images back, only in
     * the completion branch of the response listener.
     */
    TextView lblDown;
    ImageView btnDown;
    ImageView btnUp;
    ProgressBar pbDown;
    /**
     * All folio requests share this queue. It must be created before SincronizarDatos runs.
     */
    private RequestQueue queue;
    CsOperacionesLocales Ol;
    CsSeguimiento Seg;
    /**
     * These fields hold the values of the record being parsed. Every response overwrites them and
     * passes them straight to the save calls. Volley delivers responses on the main thread, one at
     * a time, so one record is read and saved before the next response changes these fields.
     * Parsing on another thread, or across several callbacks, would let values from different
     * folios mix in one save.
     */
    String Folio,Programa, Estado, Municipio, Calle, Cimentacion,Foto, Instalaciones, Acabados;
    String Demolicion, Numero, Nombre_Benef, CURP, Intervencion, Latitud, Longitud;
    String Ecotecnias, Nombre_OEO, Monto_Aprobado, Preliminar, Estruc_Alba;
    String folio_conavi_, cuv, costo_total_verificacion, monto_ecotecnia, monto_accesibilidad, monto_reforzamiento, monto_sustentabilidad;
    String monto_intervencion, modalidad, nombre_asentamiento, residentes, acuerdo_cf, comite;
    String monto_intervencion_calculado, monto_sup_calculado, monto_oeo_calculado, monto_at_calculado,ejercicio_fiscal, nombre_localidad;
    String Aplico_estudios_y_dictamenes,Aplico_desmantelamiento,Aplico_demolicion_total_de_vivienda,Aplico_obra_preventiva;
    String OAplico_estudios_y_dictamenes,OAplico_desmantelamiento,OAplico_demolicion_total_de_vivienda,OAplico_obra_preventiva;
    String Ejecuto_estudios_y_dictamenes,Ejecuto_desmantelamiento,Ejecuto_demolicion_total_de_vivienda,Ejecuto_obra_preventiva;
    String Oejecuto_estudios_y_dictamenes,Oejecuto_desmantelamiento,Oejecuto_demolicion_total_de_vivienda,Oejecuto_obra_preventiva;
    String Foto_estudios_y_dictamenes,Foto_desmantelamiento,Foto_demolicion_total_de_vivienda,Foto_obra_preventiva;
    String rfc_sup, rfc_ps_real, nombre_ps_real;
    /**
     * Folios to download, read by index from 0 to TamañoArreglo - 1.
     */
    ArrayList<String> Lfolios;

    //variables inicio de obra
    String ri_folio_conavi, ri_ejercicio_fiscal, ri_fecha_inicio_obra, ri_fecha_est_termino, ri_pct_obra, ri_mano_obra_disp, ri_material_disp;
    String ri_cond_inicio_obra, ri_obs_cond_ini_obra, ri_actualizacion, ri_cve_bajal, ri_usuario;
    String rifoto,rifoto2;
    //variabes seguimiento obra
    String so_cambios_estructurales,so_cumple_avance,so_actualizacion,so_cve_bajal;
    String ao_fecha_reporte,do_fecha_reporte;
    //variables incidencias de obra
    String ic_folio_conavi, ic_ejercicio_fiscal, ic_oficio, ic_fecha_oficio, ic_obs_generales, ic_pct_estimado;
    String ic_pct_obra, ic_monto_ejercido, ic_cambios_estructurales, ic_obs_cambios, ic_cumple_avance, ic_obs_cumple;
    String ic_id_avance, ic_quincena, ic_actualizacion, ic_cve_bajal, ic_usuario,icfoto,icfoto2;
    String ics_folio_conavi, ics_ejercicio_fiscal, ics_oficio, ics_fecha_oficio, ics_obs_generales, ics_pct_estimado;
    String ics_pct_obra, ics_monto_ejercido, ics_cambios_estructurales, ics_obs_cambios, ics_cumple_avance, ics_obs_cumple;
    String ics_id_avance, ics_quincena, ics_actualizacion, ics_cve_bajal, ics_usuario,icsfoto,icsfoto2;

    String Status_T, Obs_T, Reforzamiento, Accesibilidad, Sustentabilidad, Obra_preventiva;

    String  Aplico_espacio_auxiliar, Aplico_suministro_y_acarreo, Aplico_reforzamiento;
    String OAplico_espacio_auxiliar, OAplico_suministro_y_acarreo, OAplico_reforzamiento ;
    String Ejecuto_espacio_auxiliar, Ejecuto_suministro_y_acarreo, Ejecuto_reforzamiento;
    String Oejecuto_espacio_auxiliar, Oejecuto_suministro_y_acarreo, Oejecuto_reforzamiento;
    String Foto_espacio_auxiliar,Foto_reforzamiento, Foto_suministro_y_acarreo;

    // Downloads every folio not yet stored locally and saves its records in the local database.
    public void SincronizarDatos(){
        // The loop updates lblDown directly, so it runs on the main thread. Volley delivers
        // responses to that same thread, so no response is handled until the loop has finished.
        // All increments from already stored folios therefore happen first, and downloaded folios
        // are counted afterwards as their responses arrive. TamañoArreglo must not exceed
        // Lfolios.size(), or get(i) throws IndexOutOfBoundsException. Count is not reset here; it
        // must hold its starting value before the call.
        for(int i=0; i < TamañoArreglo; i++) {
            // A folio already stored locally is not requested again, but it still counts toward
            // the total, so the progress label covers every folio in the list.
            if(!Ol.SiExisteBenef(Lfolios.get(i), getContext())) {
                // The folio is appended to the path without encoding. It must contain only
                // characters that are valid in a URL path segment.
                String url_post = "https://api.supervision.example:81/api/ObtenerDatosSeguimiento/" + Lfolios.get(i);
                // A GET with no body. One request is queued for each folio not yet stored. They
                // can be in flight at the same time, so responses arrive in any order.
                JsonObjectRequest sr = new JsonObjectRequest(Request.Method.GET, url_post, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // One CsImagen per response is used for every photo resize in that
                            // record.
                            final CsImagen imagen = new CsImagen();
                            // Only the first element of "Benef" is used; any further elements are
                            // ignored. If the key is missing, getJSONArray throws. If the array is
                            // empty, getJSONObject(0) throws. Both cases are caught below and
                            // leave this folio uncounted.
                            JSONArray jsonArray = response.getJSONArray("Benef");
                            JSONObject beneficiario = jsonArray.getJSONObject(0);
                            Log.e("entra", "json");

                            // Count is raised before any field is read. A record that later fails
                            // on a required key therefore still counts as handled, even though
                            // nothing from it is saved and the label is not refreshed for it. An
                            // absent or empty "Benef" array throws on the two lines above, before
                            // this point, so that folio is never counted.
                            Count++;
                            // Keys read without their own try are required. If any one is absent,
                            // getString throws JSONException, the rest of this response is
                            // skipped, and nothing for this folio is saved. This applies to every
                            // key from here to statusPI and the person fields, to the main photo,
                            // to the two report dates and to the 24 numbered photos further down.
                            Folio = beneficiario.getString("folio");
                            Programa = beneficiario.getString("programa");
                            Estado = beneficiario.getString("id_Estado");
                            Municipio = beneficiario.getString("id_Municipio");
                            Calle = beneficiario.getString("nom_vialidad");
                            Numero = beneficiario.getString("num_exterior");
                            Nombre_Benef = beneficiario.getString("nombre");
                            CURP =  beneficiario.getString("curp");
                            Intervencion = beneficiario.getString("intervencion");
                            Latitud = beneficiario.getString("latitud");
                            Longitud = beneficiario.getString("longitud");
                            Nombre_OEO = beneficiario.getString("cve_asistente");
                            rfc_sup =  beneficiario.getString("rfc_sup");
                            Monto_Aprobado =  beneficiario.getString("monto_total");

                            // The txt_ concept values and the txt_monto_ amounts are required,
                            // like the rest of this block. A missing one discards the record.
                            Preliminar =  beneficiario.getString("txt_preeliminar");
                            Demolicion =  beneficiario.getString("txt_demolicion");
                            Cimentacion =  beneficiario.getString("txt_cimentacion");
                            Estruc_Alba =  beneficiario.getString("txt_Estructura");
                            Instalaciones =  beneficiario.getString("txt_instalacion");
                            Acabados =  beneficiario.getString("txt_acabados");
                            Ecotecnias =  beneficiario.getString("txt_ecotecnia");
                            Reforzamiento =  beneficiario.getString("txt_reforzamiento");
                            Accesibilidad =  beneficiario.getString("txt_accesibilidad");
                            Sustentabilidad =  beneficiario.getString("txt_sustentabilidad");
                            Obra_preventiva =  beneficiario.getString("txt_obra_preventiva");
                            txt_monto_demolicion_total_de_vivienda =  beneficiario.getString("txt_monto_demolicion_total_de_vivienda");
                            txt_monto_desmantelamiento =  beneficiario.getString("txt_monto_desmantelamiento");
                            txt_monto_espacio_auxiliar =  beneficiario.getString("txt_monto_espacio_auxiliar");
                            txt_monto_estudios_y_dictamenes =  beneficiario.getString("txt_monto_estudios_y_dictamenes");
                            txt_monto_suministro_y_acarreo =  beneficiario.getString("txt_monto_suministro_y_acarreo");

                            folio_conavi_ =  beneficiario.getString("folio_conavi_");
                            cuv =  beneficiario.getString("cuv");
                            costo_total_verificacion =  beneficiario.getString("costo_total_verificacion");
                            monto_intervencion =  beneficiario.getString("monto_intervencion");
                            sub_monto_total =  beneficiario.getString("sub_monto_total");
                            monto_at_calculado =  beneficiario.getString("monto_at_calculado");
                            monto_oeo_calculado =  beneficiario.getString("monto_oeo_calculado");
                            monto_sup_calculado =  beneficiario.getString("monto_sup_calculado");
                            monto_intervencion_calculado =  beneficiario.getString("monto_intervencion_calculado");
                            monto_ecotecnia =  beneficiario.getString("monto_ecotecnia");
                            monto_accesibilidad =  beneficiario.getString("monto_accesibilidad");
                            monto_reforzamiento =  beneficiario.getString("monto_reforzamiento");
                            monto_sustentabilidad =  beneficiario.getString("monto_sustentabilidad");
                            comite =  beneficiario.getString("comite");
                            acuerdo_cf =  beneficiario.getString("acuerdo_cf");
                            residentes =  beneficiario.getString("residentes");
                            nombre_asentamiento =  beneficiario.getString("nombre_asentamiento");
                            ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal");
                            vertiente =  beneficiario.getString("vertiente");
                            modalidad =  beneficiario.getString("modalidad");
                            nombre_localidad =  beneficiario.getString("nombre_localidad");
                            // statusTb and observacionTb are stored in Status_T and Obs_T.
                            Status_T =  beneficiario.getString("statusTb");
                            Obs_T =  beneficiario.getString("observacionTb");
                            statusPI =  beneficiario.getString("statusPI");
                            rfc_ps_real =  beneficiario.getString("rfc_ps_real");
                            nombre_ps_real =  beneficiario.getString("nombre_ps_real");

                            // Only the exact text "2020" selects img2020. Every other fiscal year,
                            // including an empty one, takes img2021. The key that is not selected
                            // is never read, so it may be absent from the response without failing
                            // the record.
                            if (ejercicio_fiscal.equals("2020")){
                                // The data URI prefix is removed so that only the base64 payload
                                // reaches resizeBase64Image. Only the exact JPEG prefix is
                                // removed; a value with any other prefix is passed on with that
                                // prefix still in place.
                                Foto = imagen.resizeBase64Image(beneficiario.getString("img2020").replace("data:image/jpeg;base64,", ""));
                            }else{
                                Foto = imagen.resizeBase64Image(beneficiario.getString("img2021").replace("data:image/jpeg;base64,", ""));
                            }

                            // Keys from here on are optional. A missing key is logged under the
                            // "error_sync" tag and replaced by a default instead of aborting the
                            // record. The catch must assign the default because these are shared
                            // fields. Without it, the value left by the previous folio would be
                            // saved for this one. Date and timestamp keys (fecha_*, actualizacion)
                            // default to null; all other keys default to "". A JSON null is not
                            // treated as missing: getString returns it as the text "null", so the
                            // catch does not run for it.
                            try {
                                ri_folio_conavi =  beneficiario.getString("FOLIO_CONAVI_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_folio_conavi");
                                ri_folio_conavi = "";
                            }

                            try {
                                ri_ejercicio_fiscal =  beneficiario.getString("EJERCICIO_FISCAL_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_ejercicio_fiscal");
                                ri_ejercicio_fiscal = "";
                            }

                            try {
                                ri_fecha_inicio_obra =  beneficiario.getString("FECHA_INICIO_OBRA_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_fecha_inicio_obra");
                                // Dates fall back to null, not "", so an absent date reaches the
                                // save call as null rather than as empty text.
                                ri_fecha_inicio_obra = null;
                            }

                            try {
                                ri_fecha_est_termino =  beneficiario.getString("FECHA_EST_TERMINO_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_fecha_est_termino");
                                ri_fecha_est_termino = null;
                            }

                            try {
                                ri_pct_obra =  beneficiario.getString("PCT_OBRA_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_pct_obra");
                                ri_pct_obra = "";
                            }

                            try {
                                ri_mano_obra_disp =  beneficiario.getString("MANO_OBRA_DISP_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_mano_obra_disp");
                                ri_mano_obra_disp = "";
                            }

                            try {
                                ri_material_disp =  beneficiario.getString("MATERIAL_DISP_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_material_disp");
                                ri_material_disp = "";
                            }

                            try {
                                ri_cond_inicio_obra =  beneficiario.getString("COND_INICIO_OBRA_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_cond_inicio_obra");
                                ri_cond_inicio_obra = "";
                            }

                            try {
                                ri_obs_cond_ini_obra =  beneficiario.getString("OBS_COND_INI_OBRA_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_obs_cond_ini_obra");
                                ri_obs_cond_ini_obra = "";
                            }

                            try {
                                ri_actualizacion =  beneficiario.getString("ACTUALIZACION_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_actualizacion");
                                // Timestamps follow the same rule as dates and fall back to null.
                                ri_actualizacion = null;
                            }

                            try {
                                ri_cve_bajal =  beneficiario.getString("CVE_BAJAL_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_cve_bajal");
                                ri_cve_bajal = "";
                            }

                            try {
                                ri_usuario =  beneficiario.getString("USUARIO_ri");
                            }catch(Exception e){
                                Log.e("error_sync", "ri_usuario");
                                ri_usuario = "";
                            }

                            // The so_ keys end in "_so" and the sos_ keys in "_sos". The two
                            // blocks fill the same set of columns for two different follow-up
                            // tables, so a new column has to be added to both.
                            try {
                                so_folio_conavi =  beneficiario.getString("folio_conavi_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_folio_conavi");
                                so_folio_conavi = "";
                            }

                            try {
                                so_ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_ejercicio_fiscal");
                                so_ejercicio_fiscal = "";
                            }

                            try {
                                so_oficio =  beneficiario.getString("oficio_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_oficio");
                                so_oficio = "";
                            }

                            try {
                                so_fecha_oficio =  beneficiario.getString("fecha_oficio_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_fecha_oficio");
                                so_fecha_oficio = null;
                            }

                            try {
                                so_obs_generales =  beneficiario.getString("obs_generales_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_obs_generales");
                                so_obs_generales = "";
                            }

                            try {
                                so_pct_estimado =  beneficiario.getString("pct_estimado_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_pct_estimado");
                                so_pct_estimado = "";
                            }

                            try {
                                so_pct_obra =  beneficiario.getString("pct_obra_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_pct_obra");
                                so_pct_obra = "";
                            }

                            try {
                                so_monto_ejercido =  beneficiario.getString("monto_ejercido_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_monto_ejercido");
                                so_monto_ejercido = "";
                            }

                            try {
                                so_cambios_estructurales =  beneficiario.getString("cambios_estructurales_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_cambios_estructurales");
                                so_cambios_estructurales = "";
                            }

                            try {
                                so_obs_cambios =  beneficiario.getString("obs_cambios_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_obs_cambios");
                                so_obs_cambios = "";
                            }

                            try {
                                so_cumple_avance =  beneficiario.getString("cumple_avance_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_cumple_avance");
                                so_cumple_avance = "";
                            }

                            try {
                                so_obs_cumple =  beneficiario.getString("obs_cumple_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_obs_cumple");
                                so_obs_cumple = "";
                            }

                            try {
                                so_id_avance =  beneficiario.getString("id_avance_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_id_avance");
                                so_id_avance = "";
                            }

                            try {
                                so_quincena =  beneficiario.getString("quincena_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_quincena");
                                so_quincena = "";
                            }

                            try {
                                so_actualizacion =  beneficiario.getString("actualizacion_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_actualizacion");
                                so_actualizacion = null;
                            }

                            try {
                                so_cve_bajal =  beneficiario.getString("cve_bajal_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_cve_bajal");
                                so_cve_bajal = "";
                            }

                            try {
                                so_usuario =  beneficiario.getString("usuario_so");
                            }catch(Exception e){
                                Log.e("error_sync", "so_usuario");
                                so_usuario = "";
                            }

                            try {
                                sos_folio_conavi =  beneficiario.getString("folio_conavi_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_folio_conavi");
                                sos_folio_conavi = "";
                            }

                            try {
                                sos_ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_ejercicio_fiscal");
                                sos_ejercicio_fiscal = "";
                            }

                            try {
                                sos_oficio =  beneficiario.getString("oficio_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_oficio");
                                sos_oficio = "";
                            }

                            try {
                                sos_fecha_oficio =  beneficiario.getString("fecha_oficio_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_fecha_oficio");
                                sos_fecha_oficio = null;
                            }

                            try {
                                sos_obs_generales =  beneficiario.getString("obs_generales_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_obs_generales");
                                sos_obs_generales = "";
                            }

                            try {
                                sos_pct_estimado =  beneficiario.getString("pct_estimado_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_pct_estimado");
                                sos_pct_estimado = "";
                            }

                            try {
                                sos_pct_obra =  beneficiario.getString("pct_obra_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_pct_obra");
                                sos_pct_obra = "";
                            }

                            try {
                                sos_monto_ejercido =  beneficiario.getString("monto_ejercido_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_monto_ejercido");
                                sos_monto_ejercido = "";
                            }

                            try {
                                sos_cambios_estructurales =  beneficiario.getString("cambios_estructurales_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_cambios_estructurales");
                                sos_cambios_estructurales = "";
                            }

                            try {
                                sos_obs_cambios =  beneficiario.getString("obs_cambios_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_obs_cambios");
                                sos_obs_cambios = "";
                            }

                            try {
                                sos_cumple_avance =  beneficiario.getString("cumple_avance_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_cumple_avance");
                                sos_cumple_avance = "";
                            }

                            try {
                                sos_obs_cumple =  beneficiario.getString("obs_cumple_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_obs_cumple");
                                sos_obs_cumple = "";
                            }

                            try {
                                sos_id_avance =  beneficiario.getString("id_avance_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_id_avance");
                                sos_id_avance = "";
                            }

                            try {
                                sos_quincena =  beneficiario.getString("quincena_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_quincena");
                                sos_quincena = "";
                            }

                            try {
                                sos_actualizacion =  beneficiario.getString("actualizacion_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_actualizacion");
                                sos_actualizacion = null;
                            }

                            try {
                                sos_cve_bajal =  beneficiario.getString("cve_bajal_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_cve_bajal");
                                sos_cve_bajal = "";
                            }

                            try {
                                sos_usuario =  beneficiario.getString("usuario_sos");
                            }catch(Exception e){
                                Log.e("error_sync", "sos_usuario");
                                sos_usuario = "";
                            }

                            // The sospct_ and sostxt_ keys, plus sosrequiere_Atencion and
                            // sosObs_Atencion, fill the short-named fields. These are passed in
                            // this order to SincronizarSeguimientos, so adding or moving one means
                            // changing that argument list in the same position.
                            try {
                                Ins =  beneficiario.getString("sospct_txt_instalacion");
                            }catch(Exception e){
                                Log.e("error_sync", "Ins");
                                Ins = "";
                            }

                            try {
                                Acb =  beneficiario.getString("sospct_txt_acabados");
                            }catch(Exception e){
                                Log.e("error_sync", "Acb");
                                Acb = "";
                            }
                            try {
                                Cim =  beneficiario.getString("sospct_txt_cimentacion");
                            }catch(Exception e){
                                Log.e("error_sync", "Cim");
                                Cim = "";
                            }
                            try {
                                Pre =  beneficiario.getString("sospct_txt_preeliminar");
                            }catch(Exception e){
                                Log.e("error_sync", "Pre");
                                Pre = "";
                            }
                            try {
                                Dem =  beneficiario.getString("sospct_txt_demolicion");
                            }catch(Exception e){
                                Log.e("error_sync", "Dem");
                                Dem = "";
                            }
                            try {
                                Est =  beneficiario.getString("sospct_txt_Estructura");
                            }catch(Exception e){
                                Log.e("error_sync", "Est");
                                Est = "";
                            }
                            try {
                                Eco =  beneficiario.getString("sospct_txt_ecotecnia");
                            }catch(Exception e){
                                Log.e("error_sync", "Eco");
                                Eco = "";
                            }
                            try {
                                Ref =  beneficiario.getString("sospct_txt_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Ref");
                                Ref = "";
                            }
                            try {
                                Acc =  beneficiario.getString("sospct_txt_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Acc");
                                Acc = "";
                            }
                            try {
                                Sus =  beneficiario.getString("sospct_txt_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Sus");
                                Sus = "";
                            }
                            try {
                                Op =  beneficiario.getString("sospct_txt_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "Op");
                                Op = "";
                            }
                            try {
                                Calidad =  beneficiario.getString("sostxt_Calidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Calidad");
                                Calidad = "";
                            }
                            try {
                                Avance =  beneficiario.getString("sostxt_Avance");
                            }catch(Exception e){
                                Log.e("error_sync", "Avance");
                                Avance = "";
                            }
                            try {
                                Atencion =  beneficiario.getString("sosrequiere_Atencion");
                            }catch(Exception e){
                                Log.e("error_sync", "Atencion");
                                Atencion = "";
                            }
                            try {
                                ObsAtencion =  beneficiario.getString("sosObs_Atencion");
                            }catch(Exception e){
                                Log.e("error_sync", "ObsAtencion");
                                ObsAtencion = "";
                            }
                            try {
                                Agua =  beneficiario.getString("sostxt_Agua");
                            }catch(Exception e){
                                Log.e("error_sync", "Agua");
                                Agua = "";
                            }
                            try {
                                Drenaje =  beneficiario.getString("sostxt_Drenaje");
                            }catch(Exception e){
                                Log.e("error_sync", "Drenaje");
                                Drenaje = "";
                            }
                            try {
                                Energia =  beneficiario.getString("sostxt_Energia");
                            }catch(Exception e){
                                Log.e("error_sync", "Energia");
                                Energia = "";
                            }
                            try {
                                Ecotecnias_ =  beneficiario.getString("sostxt_Ecotecnias");
                            }catch(Exception e){
                                Log.e("error_sync", "Ecotecnias_");
                                Ecotecnias_ = "";
                            }
                            //TABLA INCIDENCIAS DE OBRA

                            try {
                                // The incidence keys use the "_ic" suffix and mirror the follow-up
                                // columns.
                                ic_folio_conavi =  beneficiario.getString("folio_conavi_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_folio_conavi");
                                ic_folio_conavi = "";
                            }

                            try {
                                ic_ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_ejercicio_fiscal");
                                ic_ejercicio_fiscal = "";
                            }

                            try {
                                ic_oficio =  beneficiario.getString("oficio_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_oficio");
                                ic_oficio = "";
                            }

                            try {
                                ic_fecha_oficio =  beneficiario.getString("fecha_oficio_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_fecha_oficio");
                                ic_fecha_oficio = null;
                            }

                            try {
                                ic_obs_generales =  beneficiario.getString("obs_generales_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_obs_generales");
                                ic_obs_generales = "";
                            }

                            try {
                                ic_pct_estimado =  beneficiario.getString("pct_estimado_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_pct_estimado");
                                ic_pct_estimado = "";
                            }

                            try {
                                ic_pct_obra =  beneficiario.getString("pct_obra_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_pct_obra");
                                ic_pct_obra = "";
                            }

                            try {
                                ic_monto_ejercido =  beneficiario.getString("monto_ejercido_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_monto_ejercido");
                                ic_monto_ejercido = "";
                            }

                            try {
                                ic_cambios_estructurales =  beneficiario.getString("cambios_estructurales_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_cambios_estructurales");
                                ic_cambios_estructurales = "";
                            }

                            try {
                                ic_obs_cambios =  beneficiario.getString("obs_cambios_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_obs_cambios");
                                ic_obs_cambios = "";
                            }

                            try {
                                ic_cumple_avance =  beneficiario.getString("cumple_avance_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_cumple_avance");
                                ic_cumple_avance = "";
                            }

                            try {
                                ic_obs_cumple =  beneficiario.getString("obs_cumple_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_obs_cumple");
                                ic_obs_cumple = "";
                            }

                            try {
                                ic_id_avance =  beneficiario.getString("id_avance_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_id_avance");
                                ic_id_avance = "";
                            }

                            try {
                                ic_quincena =  beneficiario.getString("quincena_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_quincena");
                                ic_quincena = "";
                            }

                            try {
                                ic_actualizacion =  beneficiario.getString("actualizacion_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_actualizacion");;
                                ic_actualizacion = null;
                            }

                            try {
                                ic_cve_bajal =  beneficiario.getString("cve_bajal_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_cve_bajal");
                                ic_cve_bajal = "";
                            }

                            try {
                                ic_usuario =  beneficiario.getString("usuario_ic");
                            }catch(Exception e){
                                Log.e("error_sync", "ic_usuario");
                                ic_usuario = "";
                            }

                            //TABLA FIN DE LA OBRA

                            try {
                                // End-of-work keys use the "_to" suffix. fecha_reporte and
                                // actualizacion fall back to null; the rest fall back to "".
                                to_folio_conavi =  beneficiario.getString("folio_conavi_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_folio_conavi");
                                to_folio_conavi = "";
                            }

                            try {
                                to_ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_ejercicio_fiscal");
                                to_ejercicio_fiscal = "";
                            }

                            try {
                                to_fecha_reporte =  beneficiario.getString("fecha_reporte_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_fecha_reporte");
                                to_fecha_reporte = null;
                            }

                            try {
                                to_monto_subsidio =  beneficiario.getString("monto_subsidio_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_monto_subsidio");
                                to_monto_subsidio = "";
                            }

                            try {
                                to_estado_agua =  beneficiario.getString("estado_agua_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_estado_agua");
                                to_estado_agua = "";
                            }

                            try {
                                to_estado_drenaje =  beneficiario.getString("estado_drenaje_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_estado_drenaje");
                                to_estado_drenaje = "";
                            }

                            try {
                                to_estado_energia =  beneficiario.getString("estado_energia_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_estado_energia");
                                to_estado_energia = "";
                            }

                            try {
                                to_actualizacion =  beneficiario.getString("actualizacion_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_actualizacion");
                                to_actualizacion = null;
                            }

                            try {
                                to_cve_bajal =  beneficiario.getString("cve_bajal_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_cve_bajal");
                                to_cve_bajal = "";
                            }

                            try {
                                to_usuario =  beneficiario.getString("usuario_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_usuario");
                                to_usuario = "";
                            }

                            try {
                                // The second incidence block uses the "_ics" suffix and the same
                                // columns and defaults as the "_ic" block.
                                ics_folio_conavi =  beneficiario.getString("folio_conavi_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_folio_conavi");
                                ics_folio_conavi = "";
                            }

                            try {
                                ics_ejercicio_fiscal =  beneficiario.getString("ejercicio_fiscal_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_ejercicio_fiscal");
                                ics_ejercicio_fiscal = "";
                            }

                            try {
                                ics_oficio =  beneficiario.getString("oficio_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_oficio");
                                ics_oficio = "";
                            }

                            try {
                                ics_fecha_oficio =  beneficiario.getString("fecha_oficio_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_fecha_oficio");
                                ics_fecha_oficio = null;
                            }

                            try {
                                ics_obs_generales =  beneficiario.getString("obs_generales_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_obs_generales");
                                ics_obs_generales = "";
                            }

                            try {
                                ics_pct_estimado =  beneficiario.getString("pct_estimado_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_pct_estimado");
                                ics_pct_estimado = "";
                            }

                            try {
                                ics_pct_obra =  beneficiario.getString("pct_obra_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_pct_obra");
                                ics_pct_obra = "";
                            }

                            try {
                                ics_monto_ejercido =  beneficiario.getString("monto_ejercido_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_monto_ejercido");
                                ics_monto_ejercido = "";
                            }

                            try {
                                ics_cambios_estructurales =  beneficiario.getString("cambios_estructurales_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_cambios_estructurales");
                                ics_cambios_estructurales = "";
                            }

                            try {
                                ics_obs_cambios =  beneficiario.getString("obs_cambios_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_obs_cambios");
                                ics_obs_cambios = "";
                            }

                            try {
                                ics_cumple_avance =  beneficiario.getString("cumple_avance_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_cumple_avance");
                                ics_cumple_avance = "";
                            }

                            try {
                                ics_obs_cumple =  beneficiario.getString("obs_cumple_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_obs_cumple");
                                ics_obs_cumple = "";
                            }

                            try {
                                ics_id_avance =  beneficiario.getString("id_avance_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_id_avance");
                                ics_id_avance = "";
                            }

                            try {
                                ics_quincena =  beneficiario.getString("quincena_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_quincena");
                                ics_quincena = "";
                            }

                            try {
                                ics_actualizacion =  beneficiario.getString("actualizacion_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_actualizacion");;
                                ics_actualizacion = null;
                            }

                            try {
                                ics_cve_bajal =  beneficiario.getString("cve_bajal_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_cve_bajal");
                                ics_cve_bajal = "";
                            }

                            try {
                                ics_usuario =  beneficiario.getString("usuario_ics");
                            }catch(Exception e){
                                Log.e("error_sync", "ics_usuario");
                                ics_usuario = "";
                            }

                            // Both report dates are required, unlike the other fecha_* keys, which
                            // fall back to null. A record without either one is not saved at all.
                            ao_fecha_reporte =  beneficiario.getString("fecha_reporte_ao");
                            do_fecha_reporte =  beneficiario.getString("fecha_reporte_do");

                            // The 24 numbered photos are required keys and are handled like the
                            // main photo, with the JPEG data URI prefix removed before resizing.
                            // They are read after the optional follow-up fields, so one missing
                            // photo discards the whole record, even though those fields parsed.
                            sofoto =  imagen.resizeBase64Image(beneficiario.getString("sofoto").replace("data:image/jpeg;base64,", ""));
                            sofoto2 =  imagen.resizeBase64Image(beneficiario.getString("sofoto2").replace("data:image/jpeg;base64,", ""));
                            rifoto =  imagen.resizeBase64Image(beneficiario.getString("rifoto").replace("data:image/jpeg;base64,", ""));
                            rifoto2 =  imagen.resizeBase64Image(beneficiario.getString("rifoto2").replace("data:image/jpeg;base64,", ""));
                            tofoto =  imagen.resizeBase64Image(beneficiario.getString("tofoto").replace("data:image/jpeg;base64,", ""));
                            tofoto2 =  imagen.resizeBase64Image(beneficiario.getString("tofoto2").replace("data:image/jpeg;base64,", ""));
                            sofoto3 =  imagen.resizeBase64Image(beneficiario.getString("sofoto3").replace("data:image/jpeg;base64,", ""));
                            sofoto4 =  imagen.resizeBase64Image(beneficiario.getString("sofoto4").replace("data:image/jpeg;base64,", ""));
                            rifoto3 =  imagen.resizeBase64Image(beneficiario.getString("rifoto3").replace("data:image/jpeg;base64,", ""));
                            rifoto4 =  imagen.resizeBase64Image(beneficiario.getString("rifoto4").replace("data:image/jpeg;base64,", ""));
                            tofoto3 =  imagen.resizeBase64Image(beneficiario.getString("tofoto3").replace("data:image/jpeg;base64,", ""));
                            tofoto4 =  imagen.resizeBase64Image(beneficiario.getString("tofoto4").replace("data:image/jpeg;base64,", ""));
                            icfoto =  imagen.resizeBase64Image(beneficiario.getString("icfoto").replace("data:image/jpeg;base64,", ""));
                            icfoto2 =  imagen.resizeBase64Image(beneficiario.getString("icfoto2").replace("data:image/jpeg;base64,", ""));
                            icfoto3 =  imagen.resizeBase64Image(beneficiario.getString("icfoto3").replace("data:image/jpeg;base64,", ""));
                            icfoto4 =  imagen.resizeBase64Image(beneficiario.getString("icfoto4").replace("data:image/jpeg;base64,", ""));
                            sosfoto =  imagen.resizeBase64Image(beneficiario.getString("sosfoto").replace("data:image/jpeg;base64,", ""));
                            sosfoto2 =  imagen.resizeBase64Image(beneficiario.getString("sosfoto2").replace("data:image/jpeg;base64,", ""));
                            sosfoto3 =  imagen.resizeBase64Image(beneficiario.getString("sosfoto3").replace("data:image/jpeg;base64,", ""));
                            sosfoto4 =  imagen.resizeBase64Image(beneficiario.getString("sosfoto4").replace("data:image/jpeg;base64,", ""));
                            icsfoto =  imagen.resizeBase64Image(beneficiario.getString("icsfoto").replace("data:image/jpeg;base64,", ""));
                            icsfoto2 =  imagen.resizeBase64Image(beneficiario.getString("icsfoto2").replace("data:image/jpeg;base64,", ""));
                            icsfoto3 =  imagen.resizeBase64Image(beneficiario.getString("icsfoto3").replace("data:image/jpeg;base64,", ""));
                            icsfoto4 =  imagen.resizeBase64Image(beneficiario.getString("icsfoto4").replace("data:image/jpeg;base64,", ""));

                            try {
                                to_usuario =  beneficiario.getString("usuario_to");
                            }catch(Exception e){
                                Log.e("error_sync", "to_usuario");
                                to_usuario = "";
                            }

                            // Four observation texts per table. They are passed to each save right
                            // after the photos and the literal "1", in numeric order.
                            try {
                                riobs1 =  beneficiario.getString("riobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "riobs1");
                                riobs1 = "";
                            }

                            try {
                                riobs2 =  beneficiario.getString("riobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "riobs2");
                                riobs2 = "";
                            }

                            try {
                                riobs3 =  beneficiario.getString("riobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "riobs3");
                                riobs3 = "";
                            }

                            try {
                                riobs4 =  beneficiario.getString("riobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "riobs4");
                                riobs4 = "";
                            }

                            try {
                                soobs1 =  beneficiario.getString("soobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "soobs1");
                                soobs1 = "";
                            }

                            try {
                                soobs2 =  beneficiario.getString("soobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "soobs2");
                                soobs2 = "";
                            }

                            try {
                                soobs3 =  beneficiario.getString("soobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "soobs3");
                                soobs3 = "";
                            }

                            try {
                                soobs4 =  beneficiario.getString("soobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "soobs4");
                                soobs4 = "";
                            }

                            try {
                                sosobs1 =  beneficiario.getString("sosobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "sosobs1");
                                sosobs1 = "";
                            }

                            try {
                                sosobs2 =  beneficiario.getString("sosobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "sosobs2");
                                sosobs2 = "";
                            }

                            try {
                                sosobs3 =  beneficiario.getString("sosobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "sosobs3");
                                sosobs3 = "";
                            }

                            try {
                                sosobs4 =  beneficiario.getString("sosobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "sosobs4");
                                sosobs4 = "";
                            }

                            try {
                                toobs1 =  beneficiario.getString("toobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "toobs1");
                                toobs1 = "";
                            }

                            try {
                                toobs2 =  beneficiario.getString("toobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "toobs2");
                                toobs2 = "";
                            }

                            try {
                                toobs3 =  beneficiario.getString("toobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "toobs3");
                                toobs3 = "";
                            }

                            try {
                                toobs4 =  beneficiario.getString("toobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "toobs4");
                                toobs4 = "";
                            }

                            try {
                                coobs1 =  beneficiario.getString("icobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "coobs1");
                                coobs1 = "";
                            }

                            try {
                                coobs2 =  beneficiario.getString("icobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "coobs2");
                                coobs2 = "";
                            }

                            try {
                                coobs3 =  beneficiario.getString("icobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "coobs3");
                                coobs3 = "";
                            }

                            try {
                                coobs4 =  beneficiario.getString("icobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "coobs4");
                                coobs4 = "";
                            }

                            try {
                                coosbs1 =  beneficiario.getString("icobs1");
                            }catch(Exception e){
                                Log.e("error_sync", "coosbs1");
                                coosbs1 = "";
                            }

                            try {
                                coosbs2 =  beneficiario.getString("icobs2");
                            }catch(Exception e){
                                Log.e("error_sync", "coosbs2");
                                coosbs2 = "";
                            }

                            try {
                                coosbs3 =  beneficiario.getString("icobs3");
                            }catch(Exception e){
                                Log.e("error_sync", "coosbs3");
                                coosbs3 = "";
                            }

                            try {
                                coosbs4 =  beneficiario.getString("icobs4");
                            }catch(Exception e){
                                Log.e("error_sync", "coosbs4");
                                coosbs4 = "";
                            }
                            // Each work concept has five optional values: Aplico, OAplico,
                            // Ejecuto, Oejecuto and Foto. The Foto_* values are stored as
                            // received. Unlike the numbered photos, they are not stripped of a
                            // data URI prefix and not resized.
                            try {
                                Aplico_obra_preventiva = beneficiario.getString("Aplico_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_obra_preventiva");
                                Aplico_obra_preventiva = "";
                            }

                            try {
                                OAplico_obra_preventiva =  beneficiario.getString("OAplico_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_obra_preventiva");
                                OAplico_obra_preventiva= "";
                            }

                            try {
                                Ejecuto_obra_preventiva =  beneficiario.getString("Ejecuto_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_obra_preventiva");
                                Ejecuto_obra_preventiva = "";
                            }

                            try {
                                Oejecuto_obra_preventiva =  beneficiario.getString("Oejecuto_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_obra_preventiva");
                                Oejecuto_obra_preventiva = "";
                            }

                            try {
                                Foto_obra_preventiva =  beneficiario.getString("Foto_obra_preventiva");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_obra_preventiva");
                                Foto_obra_preventiva = "";
                            }

                            try {
                                Aplico_demolicion_total_de_vivienda =  beneficiario.getString("Aplico_demolicion_total_de_vivienda");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_demolicion_total_de_vivienda");
                                Aplico_demolicion_total_de_vivienda = "";
                            }

                            try {
                                OAplico_demolicion_total_de_vivienda =  beneficiario.getString("OAplico_demolicion_total_de_vivienda");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_demolicion_total_de_vivienda");
                                OAplico_demolicion_total_de_vivienda = "";
                            }

                            try {
                                Ejecuto_demolicion_total_de_vivienda =  beneficiario.getString("Ejecuto_demolicion_total_de_vivienda");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_demolicion_total_de_vivienda");
                                Ejecuto_demolicion_total_de_vivienda = "";
                            }

                            try {
                                Oejecuto_demolicion_total_de_vivienda =  beneficiario.getString("Oejecuto_demolicion_total_de_vivienda");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_demolicion_total_de_vivienda");
                                Oejecuto_demolicion_total_de_vivienda = "";
                            }

                            try {
                                Foto_demolicion_total_de_vivienda =  beneficiario.getString("Foto_demolicion_total_de_vivienda");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_demolicion_total_de_vivienda");
                                Foto_demolicion_total_de_vivienda = "";
                            }

                            try {
                                Aplico_desmantelamiento =  beneficiario.getString("Aplico_desmantelamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_desmantelamiento");
                                Aplico_desmantelamiento = "";
                            }

                            try {
                                OAplico_desmantelamiento =  beneficiario.getString("OAplico_desmantelamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_desmantelamiento");
                                OAplico_desmantelamiento = "";
                            }

                            try {
                                Ejecuto_desmantelamiento =  beneficiario.getString("Ejecuto_desmantelamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_desmantelamiento");
                                Ejecuto_desmantelamiento = "";
                            }

                            try {
                                Oejecuto_desmantelamiento =  beneficiario.getString("Oejecuto_desmantelamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_desmantelamiento");
                                Oejecuto_desmantelamiento = "";
                            }

                            try {
                                Foto_desmantelamiento =  beneficiario.getString("Foto_desmantelamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_desmantelamiento");
                                Foto_desmantelamiento = "";
                            }

                            try {
                                Aplico_estudios_y_dictamenes =  beneficiario.getString("Aplico_estudios_y_dictamenes");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_estudios_y_dictamenes");
                                Aplico_estudios_y_dictamenes = "";
                            }

                            try {
                                OAplico_estudios_y_dictamenes =  beneficiario.getString("OAplico_estudios_y_dictamenes");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_estudios_y_dictamenes");
                                OAplico_estudios_y_dictamenes = "";
                            }

                            try {
                                Ejecuto_estudios_y_dictamenes =  beneficiario.getString("Ejecuto_estudios_y_dictamenes");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_estudios_y_dictamenes");
                                Ejecuto_estudios_y_dictamenes = "";
                            }

                            try {
                                Oejecuto_estudios_y_dictamenes =  beneficiario.getString("Oejecuto_estudios_y_dictamenes");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_estudios_y_dictamenes");
                                Oejecuto_estudios_y_dictamenes = "";
                            }

                            try {
                                Foto_estudios_y_dictamenes =  beneficiario.getString("Foto_estudios_y_dictamenes");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_estudios_y_dictamenes");
                                Foto_estudios_y_dictamenes = "";
                            }

                            try {
                                Aplico_reforzamiento =  beneficiario.getString("Aplico_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_reforzamiento");
                                Aplico_reforzamiento = "";
                            }

                            try {
                                OAplico_reforzamiento =  beneficiario.getString("OAplico_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_reforzamiento");
                                OAplico_reforzamiento = "";
                            }

                            try {
                                Ejecuto_reforzamiento =  beneficiario.getString("Ejecuto_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_reforzamiento");
                                Ejecuto_reforzamiento = "";
                            }

                            try {
                                Oejecuto_reforzamiento =  beneficiario.getString("Oejecuto_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_reforzamiento");
                                Oejecuto_reforzamiento = "";
                            }

                            try {
                                Foto_reforzamiento =  beneficiario.getString("Foto_reforzamiento");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_reforzamiento");
                                Foto_reforzamiento = "";
                            }

                            try {
                                Aplico_espacio_auxiliar =  beneficiario.getString("Aplico_espacio_auxiliar");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_espacio_auxiliar");
                                Aplico_espacio_auxiliar = "";
                            }

                            try {
                                OAplico_espacio_auxiliar =  beneficiario.getString("OAplico_espacio_auxiliar");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_espacio_auxiliar");
                                OAplico_espacio_auxiliar = "";
                            }

                            try {
                                Ejecuto_espacio_auxiliar =  beneficiario.getString("Ejecuto_espacio_auxiliar");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_espacio_auxiliar");
                                Ejecuto_espacio_auxiliar = "";
                            }

                            try {
                                Oejecuto_espacio_auxiliar =  beneficiario.getString("Oejecuto_espacio_auxiliar");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_espacio_auxiliar");
                                Oejecuto_espacio_auxiliar = "";
                            }

                            try {
                                Foto_espacio_auxiliar =  beneficiario.getString("Foto_espacio_auxiliar");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_espacio_auxiliar");
                                Foto_espacio_auxiliar = "";
                            }

                            try {
                                Aplico_suministro_y_acarreo =  beneficiario.getString("Aplico_suministro_y_acarreo");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_suministro_y_acarreo");
                                Aplico_suministro_y_acarreo = "";
                            }

                            try {
                                OAplico_suministro_y_acarreo =  beneficiario.getString("OAplico_suministro_y_acarreo");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_suministro_y_acarreo");
                                OAplico_suministro_y_acarreo = "";
                            }

                            try {
                                Ejecuto_suministro_y_acarreo =  beneficiario.getString("Ejecuto_suministro_y_acarreo");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_suministro_y_acarreo");
                                Ejecuto_suministro_y_acarreo = "";
                            }

                            try {
                                Oejecuto_suministro_y_acarreo =  beneficiario.getString("Oejecuto_suministro_y_acarreo");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_suministro_y_acarreo");
                                Oejecuto_suministro_y_acarreo = "";
                            }

                            try {
                                Foto_suministro_y_acarreo =  beneficiario.getString("Foto_suministro_y_acarreo");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_suministro_y_acarreo");
                                Foto_suministro_y_acarreo = "";
                            }

                            try {
                                Aplico_accesibilidad =  beneficiario.getString("Aplico_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_accesibilidad");
                                Aplico_accesibilidad = "";
                            }

                            try {
                                OAplico_accesibilidad =  beneficiario.getString("OAplico_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_accesibilidad");
                                OAplico_accesibilidad = "";
                            }

                            try {
                                Ejecuto_accesibilidad =  beneficiario.getString("Ejecuto_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_accesibilidad");
                                Ejecuto_accesibilidad = "";
                            }

                            try {
                                Oejecuto_accesibilidad =  beneficiario.getString("Oejecuto_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_accesibilidad");
                                Oejecuto_accesibilidad = "";
                            }

                            try {
                                Foto_accesibilidad =  beneficiario.getString("Foto_accesibilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_accesibilidad");
                                Foto_accesibilidad = "";
                            }

                            try {
                                Aplico_sustentabilidad =  beneficiario.getString("Aplico_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_sustentabilidad");
                                Aplico_sustentabilidad = "";
                            }

                            try {
                                OAplico_sustentabilidad =  beneficiario.getString("OAplico_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_sustentabilidad");
                                OAplico_sustentabilidad = "";
                            }

                            try {
                                Ejecuto_sustentabilidad =  beneficiario.getString("Ejecuto_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_sustentabilidad");
                                Ejecuto_sustentabilidad = "";
                            }

                            try {
                                Oejecuto_sustentabilidad =  beneficiario.getString("Oejecuto_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_sustentabilidad");
                                Oejecuto_sustentabilidad = "";
                            }

                            try {
                                Foto_sustentabilidad =  beneficiario.getString("Foto_sustentabilidad");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_sustentabilidad");
                                Foto_sustentabilidad = "";
                            }

                            // The _t groups belong to the end-of-work table. They are separate
                            // from the unsuffixed espacio_auxiliar group, which goes to the
                            // follow-up table.
                            try {
                                Aplico_espacio_auxiliar_t =  beneficiario.getString("Aplico_espacio_auxiliar_t");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_espacio_auxiliar_t");
                                Aplico_espacio_auxiliar_t = "";
                            }

                            try {
                                OAplico_espacio_auxiliar_t =  beneficiario.getString("OAplico_espacio_auxiliar_t");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_espacio_auxiliar_t");
                                OAplico_espacio_auxiliar_t = "";
                            }

                            try {
                                Ejecuto_espacio_auxiliar_t =  beneficiario.getString("Ejecuto_espacio_auxiliar_t");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_espacio_auxiliar_t");
                                Ejecuto_espacio_auxiliar_t = "";
                            }

                            try {
                                Oejecuto_espacio_auxiliar_t =  beneficiario.getString("Oejecuto_espacio_auxiliar_t");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_espacio_auxiliar_t");
                                Oejecuto_espacio_auxiliar_t = "";
                            }

                            try {
                                Foto_espacio_auxiliar_t =  beneficiario.getString("Foto_espacio_auxiliar_t");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_espacio_auxiliar_t");
                                Foto_espacio_auxiliar_t = "";
                            }

                            // The _s groups go only to SincronizarSeguimientos. The unsuffixed
                            // reforzamiento, espacio_auxiliar and suministro_y_acarreo groups go
                            // to SincronizarSeguimiento.
                            try {
                                Aplico_reforzamiento_s =  beneficiario.getString("Aplico_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_reforzamiento_s");
                                Aplico_reforzamiento_s = "";
                            }

                            try {
                                OAplico_reforzamiento_s =  beneficiario.getString("OAplico_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_reforzamiento_s");
                                OAplico_reforzamiento_s = "";
                            }

                            try {
                                Ejecuto_reforzamiento_s =  beneficiario.getString("Ejecuto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_reforzamiento_s");
                                Ejecuto_reforzamiento_s = "";
                            }

                            try {
                                Oejecuto_reforzamiento_s =  beneficiario.getString("Oejecuto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_reforzamiento_s");
                                Oejecuto_reforzamiento_s = "";
                            }

                            try {
                                Foto_reforzamiento_s =  beneficiario.getString("Foto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_reforzamiento_s");
                                Foto_reforzamiento_s = "";
                            }

                            try {
                                Aplico_espacio_auxiliar_s =  beneficiario.getString("Aplico_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_espacio_auxiliar_s");
                                Aplico_espacio_auxiliar_s = "";
                            }

                            try {
                                OAplico_espacio_auxiliar_s =  beneficiario.getString("OAplico_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_espacio_auxiliar_s");
                                OAplico_espacio_auxiliar_s = "";
                            }

                            try {
                                Ejecuto_espacio_auxiliar_s =  beneficiario.getString("Ejecuto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_espacio_auxiliar_s");
                                Ejecuto_espacio_auxiliar_s = "";
                            }

                            try {
                                Oejecuto_espacio_auxiliar_s =  beneficiario.getString("Oejecuto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_espacio_auxiliar_s");
                                Oejecuto_espacio_auxiliar_s = "";
                            }

                            try {
                                Foto_espacio_auxiliar_s =  beneficiario.getString("Foto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_espacio_auxiliar_s");
                                Foto_espacio_auxiliar_s = "";
                            }

                            try {
                                Aplico_suministro_y_acarreo_s =  beneficiario.getString("Aplico_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_suministro_y_acarreo_s");
                                Aplico_suministro_y_acarreo_s = "";
                            }

                            try {
                                OAplico_suministro_y_acarreo_s =  beneficiario.getString("OAplico_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_suministro_y_acarreo_s");
                                OAplico_suministro_y_acarreo_s = "";
                            }

                            try {
                                Ejecuto_suministro_y_acarreo_s =  beneficiario.getString("Ejecuto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_suministro_y_acarreo_s");
                                Ejecuto_suministro_y_acarreo_s = "";
                            }

                            try {
                                Oejecuto_suministro_y_acarreo_s =  beneficiario.getString("Oejecuto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_suministro_y_acarreo_s");
                                Oejecuto_suministro_y_acarreo_s = "";
                            }

                            try {
                                Foto_suministro_y_acarreo_s =  beneficiario.getString("Foto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_suministro_y_acarreo_s");
                                Foto_suministro_y_acarreo_s = "";
                            }

                            try {
                                Aplico_reforzamiento_s =  beneficiario.getString("Aplico_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_reforzamiento_s");
                                Aplico_reforzamiento_s = "";
                            }

                            try {
                                OAplico_reforzamiento_s =  beneficiario.getString("OAplico_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_reforzamiento_s");
                                OAplico_reforzamiento_s = "";
                            }

                            try {
                                Ejecuto_reforzamiento_s =  beneficiario.getString("Ejecuto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_reforzamiento_s");
                                Ejecuto_reforzamiento_s = "";
                            }

                            try {
                                Oejecuto_reforzamiento_s =  beneficiario.getString("Oejecuto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_reforzamiento_s");
                                Oejecuto_reforzamiento_s = "";
                            }

                            try {
                                Foto_reforzamiento_s =  beneficiario.getString("Foto_reforzamiento_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_reforzamiento_s");
                                Foto_reforzamiento_s = "";
                            }

                            try {
                                Aplico_espacio_auxiliar_s =  beneficiario.getString("Aplico_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_espacio_auxiliar_s");
                                Aplico_espacio_auxiliar_s = "";
                            }

                            try {
                                OAplico_espacio_auxiliar_s =  beneficiario.getString("OAplico_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_espacio_auxiliar_s");
                                OAplico_espacio_auxiliar_s = "";
                            }

                            try {
                                Ejecuto_espacio_auxiliar_s =  beneficiario.getString("Ejecuto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_espacio_auxiliar_s");
                                Ejecuto_espacio_auxiliar_s = "";
                            }

                            try {
                                Oejecuto_espacio_auxiliar_s =  beneficiario.getString("Oejecuto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_espacio_auxiliar_s");
                                Oejecuto_espacio_auxiliar_s = "";
                            }

                            try {
                                Foto_espacio_auxiliar_s =  beneficiario.getString("Foto_espacio_auxiliar_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_espacio_auxiliar_s");
                                Foto_espacio_auxiliar_s = "";
                            }

                            try {
                                Aplico_suministro_y_acarreo_s =  beneficiario.getString("Aplico_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Aplico_suministro_y_acarreo_s");
                                Aplico_suministro_y_acarreo_s = "";
                            }

                            try {
                                OAplico_suministro_y_acarreo_s =  beneficiario.getString("OAplico_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "OAplico_suministro_y_acarreo_s");
                                OAplico_suministro_y_acarreo_s = "";
                            }

                            try {
                                Ejecuto_suministro_y_acarreo_s =  beneficiario.getString("Ejecuto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Ejecuto_suministro_y_acarreo_s");
                                Ejecuto_suministro_y_acarreo_s = "";
                            }

                            try {
                                Oejecuto_suministro_y_acarreo_s =  beneficiario.getString("Oejecuto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Oejecuto_suministro_y_acarreo_s");
                                Oejecuto_suministro_y_acarreo_s = "";
                            }

                            try {
                                Foto_suministro_y_acarreo_s =  beneficiario.getString("Foto_suministro_y_acarreo_s");
                            }catch(Exception e){
                                Log.e("error_sync", "Foto_suministro_y_acarreo_s");
                                Foto_suministro_y_acarreo_s = "";
                            }

                            // cve_bajal is optional here, while the other main-record fields above
                            // are required. It is the last argument of SincronizarCedula.
                            try {
                                cve_bajal =  beneficiario.getString("cve_bajal");
                            }catch(Exception e){
                                Log.e("error_sync", "cve_bajal");
                                cve_bajal = "";
                            }

                            // The main record is saved first and, unlike the table saves below,
                            // outside a try of its own. The outer catch only handles
                            // JSONException. If this call throws anything, none of the six
                            // follow-up tables for this folio is written and the progress label is
                            // not updated.
                            Ol.SincronizarCedula(getActivity(),Folio,Programa,
                                    Estado, Municipio,Calle, Numero,Nombre_Benef , CURP,Intervencion,
                                    Latitud,Longitud, Nombre_OEO, Monto_Aprobado, Foto,
                                    Preliminar, Demolicion, Cimentacion, Estruc_Alba,Instalaciones, Acabados,Ecotecnias,
                                    folio_conavi_, cuv, costo_total_verificacion, monto_intervencion, sub_monto_total, monto_at_calculado,monto_oeo_calculado,monto_sup_calculado,
                                    monto_intervencion_calculado,monto_ecotecnia, monto_accesibilidad,monto_reforzamiento,monto_sustentabilidad,comite,acuerdo_cf,residentes,nombre_asentamiento,
                                    ejercicio_fiscal,modalidad, nombre_localidad,vertiente, Status_T, Obs_T,statusPI ,rfc_sup,rfc_ps_real,nombre_ps_real, fechaActual, Reforzamiento, Accesibilidad, Sustentabilidad,
                                    Obra_preventiva,txt_monto_demolicion_total_de_vivienda,txt_monto_desmantelamiento,txt_monto_espacio_auxiliar,txt_monto_estudios_y_dictamenes,txt_monto_suministro_y_acarreo,cve_bajal);
                            // Each follow-up table is saved in its own try, so one failing table
                            // does not stop the others from being written. The exception message
                            // is shown only as a short toast and processing of the folio continues
                            // to the label update.
                            try {
                                // Start-of-work table: the ri_* fields, photos rifoto to rifoto4
                                // and observations riobs1 to riobs4. It also takes the unsuffixed
                                // obra_preventiva, demolicion_total_de_vivienda, desmantelamiento
                                // and estudios_y_dictamenes groups, each in Aplico, OAplico,
                                // Ejecuto, Oejecuto, Foto order. The same literal "1" follows the
                                // photos in every table save.
                                Seg.SincronizarInicios(getActivity(),ri_folio_conavi, ri_ejercicio_fiscal, ri_fecha_inicio_obra, ri_fecha_est_termino, ri_pct_obra,
                                        ri_mano_obra_disp, ri_material_disp, ri_cond_inicio_obra, ri_obs_cond_ini_obra, ri_actualizacion, ri_cve_bajal, ri_usuario,rifoto,rifoto2,rifoto3,rifoto4,"1",riobs1,riobs2,riobs3,riobs4,
                                        Aplico_obra_preventiva,OAplico_obra_preventiva,Ejecuto_obra_preventiva,Oejecuto_obra_preventiva,Foto_obra_preventiva,
                                        Aplico_demolicion_total_de_vivienda,OAplico_demolicion_total_de_vivienda,Ejecuto_demolicion_total_de_vivienda,Oejecuto_demolicion_total_de_vivienda,Foto_demolicion_total_de_vivienda,
                                        Aplico_desmantelamiento,OAplico_desmantelamiento,Ejecuto_desmantelamiento,Oejecuto_desmantelamiento,Foto_desmantelamiento,
                                        Aplico_estudios_y_dictamenes,OAplico_estudios_y_dictamenes,Ejecuto_estudios_y_dictamenes,Oejecuto_estudios_y_dictamenes,Foto_estudios_y_dictamenes);
                            }catch (Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            try {
                                // Follow-up table: the so_* fields, photos sofoto to sofoto4 and
                                // observations soobs1 to soobs4. It also takes the unsuffixed
                                // reforzamiento, espacio_auxiliar and suministro_y_acarreo groups.
                                Seg.SincronizarSeguimiento(getActivity(),so_folio_conavi, so_ejercicio_fiscal, so_oficio, so_fecha_oficio, so_obs_generales,
                                        so_pct_estimado, so_pct_obra, so_monto_ejercido, so_cambios_estructurales,
                                        so_obs_cambios, so_cumple_avance, so_obs_cumple, so_id_avance,
                                        so_quincena, so_actualizacion, so_cve_bajal, so_usuario,sofoto,sofoto2,sofoto3,sofoto4, "1",soobs1,
                                        soobs2,soobs3,soobs4,Aplico_reforzamiento,OAplico_reforzamiento,Ejecuto_reforzamiento,Oejecuto_reforzamiento,Foto_reforzamiento,
                                        Aplico_espacio_auxiliar,OAplico_espacio_auxiliar,Ejecuto_espacio_auxiliar,Oejecuto_espacio_auxiliar,Foto_espacio_auxiliar,
                                        Aplico_suministro_y_acarreo,OAplico_suministro_y_acarreo,Ejecuto_suministro_y_acarreo,Oejecuto_suministro_y_acarreo,Foto_suministro_y_acarreo);

                            }catch (Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            try {
                                // End-of-work table: the to_* fields, photos tofoto to tofoto4,
                                // and both required report dates ao_fecha_reporte and
                                // do_fecha_reporte. It also takes observations toobs1 to toobs4,
                                // the accesibilidad and sustentabilidad groups, and the
                                // espacio_auxiliar_t group.
                                Seg.SincronizarFin(getActivity(),to_folio_conavi, to_ejercicio_fiscal, to_fecha_reporte, to_monto_subsidio, to_estado_agua,
                                        to_estado_drenaje, to_estado_energia, to_actualizacion, to_cve_bajal,to_usuario,tofoto,tofoto2,tofoto3,tofoto4,ao_fecha_reporte,do_fecha_reporte,"1",
                                        toobs1,toobs2,toobs3,toobs4,
                                        accesibilidad,sustentabilidad,espacio_auxiliar_t,Aplico_accesibilidad,OAplico_accesibilidad,Ejecuto_accesibilidad,Oejecuto_accesibilidad,Foto_accesibilidad,
                                        Aplico_sustentabilidad,OAplico_sustentabilidad,Ejecuto_sustentabilidad,Oejecuto_sustentabilidad, Foto_sustentabilidad,
                                        Aplico_espacio_auxiliar_t,OAplico_espacio_auxiliar_t,Ejecuto_espacio_auxiliar_t,Oejecuto_espacio_auxiliar_t, Foto_espacio_auxiliar_t);

                            }catch (Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            try {
                                // Incidences table: the ic_* fields and photos icfoto to icfoto4.
                                // Its observations coobs1 to coobs4 come from the icobs1 to icobs4
                                // keys, not from keys named after the fields.
                                Seg.SincronizarIncidencias(getActivity(),ic_folio_conavi, ic_ejercicio_fiscal, ic_oficio, ic_fecha_oficio, ic_obs_generales,
                                        ic_pct_estimado, ic_pct_obra, ic_monto_ejercido, ic_cambios_estructurales,
                                        ic_obs_cambios, ic_cumple_avance, ic_obs_cumple, ic_id_avance,
                                        ic_quincena, ic_actualizacion, ic_cve_bajal, ic_usuario,icfoto,icfoto2,icfoto3,icfoto4,"1",coobs1,coobs2,coobs3,coobs4);

                            }catch(Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            try {
                                // Second follow-up table: the sos_* fields, photos sosfoto to
                                // sosfoto4 and observations sosobs1 to sosobs4. It also takes the
                                // fifteen sospct_/sostxt_ values in the order they are read, then
                                // the _s groups for reforzamiento, espacio_auxiliar and
                                // suministro_y_acarreo.
                                Seg.SincronizarSeguimientos(getActivity(),sos_folio_conavi, sos_ejercicio_fiscal, sos_oficio, sos_fecha_oficio, sos_obs_generales,
                                        sos_pct_estimado, sos_pct_obra, sos_monto_ejercido, sos_cambios_estructurales,
                                        sos_obs_cambios, sos_cumple_avance, sos_obs_cumple, sos_id_avance,
                                        sos_quincena, sos_actualizacion, sos_cve_bajal, sos_usuario, sosfoto, sosfoto2, sosfoto3, sosfoto4, "1",sosobs1,sosobs2,sosobs3,sosobs4,
                                        Ins,Acb,Cim,Pre,Dem,Est,Eco,Ref,Acc,Sus,Op,Calidad,Avance,Atencion,ObsAtencion,Agua,Drenaje,Energia,Ecotecnias_,
                                        Aplico_reforzamiento_s,OAplico_reforzamiento_s,Ejecuto_reforzamiento_s,Oejecuto_reforzamiento_s,Foto_reforzamiento_s,
                                        Aplico_espacio_auxiliar_s,OAplico_espacio_auxiliar_s,Ejecuto_espacio_auxiliar_s,Oejecuto_espacio_auxiliar_s,Foto_espacio_auxiliar_s,
                                        Aplico_suministro_y_acarreo_s,OAplico_suministro_y_acarreo_s,Ejecuto_suministro_y_acarreo_s,Oejecuto_suministro_y_acarreo_s,Foto_suministro_y_acarreo_s);

                            }catch (Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            try {
                                // Second incidences table: the ics_* fields and photos icsfoto to
                                // icsfoto4, followed by coosbs1 to coosbs4.
                                Seg.SincronizarIncidenciass(getActivity(),ics_folio_conavi, ics_ejercicio_fiscal, ics_oficio, ics_fecha_oficio, ics_obs_generales,
                                        ics_pct_estimado, ics_pct_obra, ics_monto_ejercido, ics_cambios_estructurales,
                                        ics_obs_cambios, ics_cumple_avance, ics_obs_cumple, ics_id_avance,
                                        ics_quincena, ics_actualizacion, ics_cve_bajal, ics_usuario,icsfoto,icsfoto2,icsfoto3,icsfoto4,"1",coosbs1,coosbs2,coosbs3,coosbs4);

                            }catch (Exception ex){
                                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            // Responses complete in any order, so this shows how many folios have
                            // been handled, not which one. Folios that were already stored are
                            // included in the same Count.
                            lblDown.setText(Count + " Elementos descargados de " + TamañoArreglo);

                            // Only the callback whose increment brings Count to exactly
                            // TamañoArreglo runs this block. That callback is the last response to
                            // arrive, whichever folio it belongs to. So the buttons are restored
                            // and the alert appears once, after all downloads have been handled.
                            if (Count == TamañoArreglo){
                                btnUp.setEnabled(true);
                                btnUp.setImageResource(R.drawable.subir_);


                                btnDown.setEnabled(true);
                                btnDown.setImageResource(R.drawable.bajar_);
                                // The progress views are hidden only after the last folio has been
                                // handled. While requests are pending, they stay visible.
                                lblDown.setVisibility(View.INVISIBLE);
                                pbDown.setVisibility(View.INVISIBLE);

                                // The success alert appears only when the last counted folio came
                                // through a response. When every folio was already stored,
                                // completion goes through the else branch instead.
                                alerta.alertas(getActivity(), "LA DESCARGA FINALIZO CON ÉXITO", R.drawable.linear_alert_s);

                            }

                        }catch(JSONException e) {
                                // Parse errors are only printed to standard output and nothing is
                                // shown to the user. Whether the folio was counted depends on
                                // where the exception occurred: before Count is raised, it was not
                                // counted; after, it was.
                                System.out.println("Error Elemento" + e.getMessage());
                            }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure is only printed, and so is the final timeout after all
                        // retries. Count is not raised for that folio, so the count for this run
                        // stays below TamañoArreglo. The completion branch that re-enables the
                        // buttons, hides the progress views and shows the success alert then does
                        // not run.
                        System.out.println("Error conexion" + error.getMessage());
                    }
                });
                // Each attempt waits 30000 ms before timing out, and the request is retried up to
                // 3 more times. Volley's default backoff multiplier is 1, and each retry adds the
                // current timeout times that multiplier to itself. So the attempts wait 30 s, 60
                // s, 120 s and 240 s: at most four requests and about 450 s before the error
                // listener runs for this folio.
                sr.setRetryPolicy(new DefaultRetryPolicy(
                        30000,
                        3,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                queue.add(sr);
            }else{
                // This increment happens synchronously inside the loop, before any response is
                // handled.
                Count++;
                // The label here is built from the same parts as in the response listener, so both
                // paths show the same text for the same count.
                lblDown.setText(Count + " Elementos descargados de" + " " + TamañoArreglo);
                // Every response is handled only after the loop ends. This branch can therefore
                // reach the total only when every folio in the list was already stored locally. It
                // then calls desactivarSubir instead of the success path in the response listener,
                // so no download alert is shown in that case.
                if (Count == TamañoArreglo){
                    desactivarSubir();
                }
            }
        }
    }

}
