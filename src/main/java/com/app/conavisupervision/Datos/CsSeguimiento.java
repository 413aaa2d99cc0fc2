package com.app.conavisupervision.Datos;

import android.content.Context;
import android.database.CursorWindow;

import com.app.conavisupervision.Logica.Adaptadores.AdapterHallazgos;
import com.app.conavisupervision.Logica.Adaptadores.AdapterPendiente;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.arreglos.AdapterAvu;
import com.app.conavisupervision.arreglos.AdapterCedula;
import com.app.conavisupervision.arreglos.AdapterFt;
import com.app.conavisupervision.arreglos.AdapterHl;
import com.app.conavisupervision.arreglos.AdapterIo;
import com.app.conavisupervision.arreglos.AdapterPev_acompanamiento;
import com.app.conavisupervision.arreglos.AdapterPev_c1;
import com.app.conavisupervision.arreglos.AdapterPev_c2_sr;
import com.app.conavisupervision.arreglos.AdapterPev_c3;
import com.app.conavisupervision.arreglos.AdapterPmv_acompanamiento;
import com.app.conavisupervision.arreglos.AdapterPmv_c3;
import com.app.conavisupervision.arreglos.AdapterRi;
import com.app.conavisupervision.arreglos.AdapterSo;
import com.app.conavisupervision.arreglos.AdapterTo;
import com.app.conavisupervision.arreglos.AdapterUpArr;
import com.app.conavisupervision.arreglos.AdapterVo;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Local data of the follow-up module: the downloaded beneficiaries (CISCaptura and the
 * sgmtf_proyecto_* tables) and the records captured for them.
 *
 * Status of the capture tables: "0" captured here and not sent, "1" sent (CambiarStatus) or
 * downloaded from the server, "3" sent but a photo upload failed (CambiarStatusP).
 */
public class CsSeguimiento {

    CsOperacionesLocales Local = new CsOperacionesLocales();
    CsImagen img = new CsImagen();

    /** The shared plumbing; its errors are printed, as this class always printed them. */
    private final CsTabla bd = new CsTabla(null) {
        @Override
        void error(String operacion, Exception ex) {
            System.out.println("Error" + operacion + ex.getMessage());
        }
    };

    /** Writes one entry to the error log (log_sys). */
    public void NuevoError(Context c, String fecha_, String Modulo_, String error_) {
        Local.NuevoError(c, fecha_, Modulo_, error_);
    }

    /** The distinct dates on which beneficiaries were downloaded. */
    public List RecorrerFechas(Context context) throws ParseException {
        List<String> fechas = new ArrayList<>();
        for (String[] v : Filas(context, "select distinct fecha_descarga from CISCaptura where fecha_descarga is not null and fecha_descarga<>''")) {
            fechas.add(v[0]);
        }
        return fechas;
    }

    /** The folios downloaded on the given date. */
    public List FoliosExpirados(Context context, String fecha_descarga) throws ParseException {
        List<String> folios = new ArrayList<>();
        for (String[] v : Filas(context, "select Folio from CISCaptura where fecha_descarga=?", fecha_descarga)) {
            folios.add(v[0]);
        }
        return folios;
    }

    //region Helpers

    /**
     * Raises the process-wide cursor window to 100 MB, as CsOperacionesLocales does before reading
     * photos, so a row holding several base64 photos fits in it. A failure leaves the default.
     */
    private void AmpliarVentana() {
        try {
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            field.set(null, 100 * 1024 * 1024);
        } catch (Exception e) {
        }
    }

    /**
     * Runs a query with its ? values and returns every row as an array of its columns read as
     * text, in select order. The list is empty when nothing matches or on any error.
     */
    private List<String[]> Filas(Context context, String sql, String... args) {
        AmpliarVentana();
        return bd.filas(context, sql, args);
    }

    /** The first row of a query as a list of its values, or null when no row matches. */
    private ArrayList<String> Fila(Context context, String sql, String... args) {
        List<String[]> filas = Filas(context, sql, args);
        return filas.isEmpty() ? null : new ArrayList<>(Arrays.asList(filas.get(0)));
    }

    /**
     * A downloaded beneficiary (status "1") that has no record of some kind (start, progress,
     * end, incident) comes with that record's keys missing, which the download reads as "":
     * nothing to store.
     */
    private static boolean SinRegistro(String folio_conavi, String status) {
        return "1".equals(status) && (folio_conavi == null || folio_conavi.isEmpty());
    }

    /**
     * The table behind each record code that the uploads pass to CambiarStatus, CambiarStatusP
     * and Recorrerft: the codes AdapterPendiente's Sincr_* methods and SincronizaFrag.Sincr_ft
     * use for each kind of record. Null for any other code.
     */
    private static String Tabla(String op) {
        switch (op) {
            case "1": return "sgmtf_proyecto_ri";
            case "2": return "sgmtf_proyecto_so";
            case "3": return "sgmtf_proyecto_to";
            case "4": return "sgmtf_proyecto_ic";
            case "5": return "sgmtf_proyecto_sos";
            case "6": return "sgmtf_proyecto_ics";
            case "7": return "sgmtf_hallazgos_res";
            case "8": return "captura_io";
            case "9": return "pev_captura";
            case "10": return "pev_captura_c1";
            case "11": return "pev_solventa";
            case "12": return "pev_captura_c3";
            case "13": return "sgmtf_verificacion";
            case "14": return "pev_acompanamiento";
            case "15": return "pev_captura_c2_sr";
            case "16": return "pmv_solventa";
            case "17": return "pmv_acompanamiento";
            case "18": return "pmv_captura_c3";
            case "19": return "sgmtf_avu";
            case "20": return "sgmt_cedula_res";
            default: return null;
        }
    }

    /**
     * Sets Status on the record of code op with this id. A non-empty folio must match too; the
     * callers only pass one for codes 1 to 7, whose tables key the beneficiary as folio_conavi.
     */
    private void Marcar(Context context, String op, String folio, String id, String status) {
        String tabla = Tabla(op);
        if (tabla == null) {
            return;
        }
        if (folio == null || folio.equals("")) {
            bd.ejecutar(context, "update " + tabla + " set Status=? where id=?", status, id);
        } else {
            bd.ejecutar(context, "update " + tabla + " set Status=? where folio_conavi=? and id=?", status, folio, id);
        }
    }

    /**
     * Compresses one stored base64 photo with CsImagen.resizeBase64Image and writes it back. An
     * empty photo, or one the resize cannot decode (it returns ""), is left as it is. False only
     * when the update fails.
     */
    private boolean Comprimir(Context context, String tabla, String columna, String id, String foto) {
        if (foto == null || foto.equals("")) {
            return true;
        }
        String reducida = img.resizeBase64Image(foto);
        if (reducida.equals("") || reducida.equals(foto)) {
            return true;
        }
        return bd.ejecutar(context, "update " + tabla + " set " + columna + "=? where id=?", reducida, id);
    }

    //endregion

    //region Descarga y captura

    // Column names of each table in the order of the parameters of the Sincronizar* method that
    // fills it (Insertar puts value i under name i). COLUMNAS_IC serves both incident tables.
    private static final String[] COLUMNAS_RI = {
            "folio_conavi", "ejercicio_fiscal", "fecha_inicio_obra", "fecha_est_termino",
            "pct_obra", "mano_obra_disp", "material_disp", "cond_inicio_obra",
            "obs_cond_ini_obra", "actualizacion", "cve_bajal", "usuario", "rifoto1",
            "rifoto2", "rifoto3", "rifoto4", "Status", "obs1", "obs2", "obs3", "obs4",
            "Aplico_obra_preventiva", "OAplico_obra_preventiva", "Ejecuto_obra_preventiva",
            "Oejecuto_obra_preventiva", "Foto_obra_preventiva",
            "Aplico_demolicion_total_de_vivienda", "OAplico_demolicion_total_de_vivienda",
            "Ejecuto_demolicion_total_de_vivienda", "Oejecuto_demolicion_total_de_vivienda",
            "Foto_demolicion_total_de_vivienda", "Aplico_desmantelamiento",
            "OAplico_desmantelamiento", "Ejecuto_desmantelamiento",
            "Oejecuto_desmantelamiento", "Foto_desmantelamiento",
            "Aplico_estudios_y_dictamenes", "OAplico_estudios_y_dictamenes",
            "Ejecuto_estudios_y_dictamenes", "Oejecuto_estudios_y_dictamenes",
            "Foto_estudios_y_dictamenes"};

    private static final String[] COLUMNAS_SO = {
            "folio_conavi", "ejercicio_fiscal", "oficio", "fecha_oficio", "obs_generales",
            "pct_estimado", "pct_obra", "monto_ejercido", "cambios_estructurales",
            "obs_cambios", "cumple_avance", "obs_cumple", "id_avance", "quincena",
            "actualizacion", "cve_bajal", "usuario", "sofoto1", "sofoto2", "sofoto3",
            "sofoto4", "Status", "obs1", "obs2", "obs3", "obs4", "Aplico_reforzamiento",
            "OAplico_reforzamiento", "Ejecuto_reforzamiento", "Oejecuto_reforzamiento",
            "Foto_reforzamiento", "Aplico_espacio_auxiliar", "OAplico_espacio_auxiliar",
            "Ejecuto_espacio_auxiliar", "Oejecuto_espacio_auxiliar",
            "Foto_espacio_auxiliar", "Aplico_suministro_y_acarreo",
            "OAplico_suministro_y_acarreo", "Ejecuto_suministro_y_acarreo",
            "Oejecuto_suministro_y_acarreo", "Foto_suministro_y_acarreo"};

    private static final String[] COLUMNAS_TO = {
            "folio_conavi", "ejercicio_fiscal", "fecha_reporte", "monto_subsidio",
            "estado_agua", "estado_drenaje", "estado_energia", "actualizacion", "cve_bajal",
            "usuario", "tofoto1", "tofoto2", "tofoto3", "tofoto4", "fecha_reporteao",
            "fecha_reportedo", "Status", "obs1", "obs2", "obs3", "obs4",
            "Aplico_accesibilidad", "OAplico_accesibilidad", "Ejecuto_accesibilidad",
            "Oejecuto_accesibilidad", "Foto_accesibilidad", "Aplico_sustentabilidad",
            "OAplico_sustentabilidad", "Ejecuto_sustentabilidad",
            "Oejecuto_sustentabilidad", "Foto_sustentabilidad", "Aplico_espacio_auxiliar_t",
            "OAplico_espacio_auxiliar_t", "Ejecuto_espacio_auxiliar_t",
            "Oejecuto_espacio_auxiliar_t", "Foto_espacio_auxiliar_t"};

    private static final String[] COLUMNAS_IC = {
            "folio_conavi", "ejercicio_fiscal", "oficio", "fecha_oficio", "obs_generales",
            "pct_estimado", "pct_obra", "monto_ejercido", "cambios_estructurales",
            "obs_cambios", "cumple_avance", "obs_cumple", "id_avance", "quincena",
            "actualizacion", "cve_bajal", "usuario", "sofoto1", "sofoto2", "sofoto3",
            "sofoto4", "Status", "obs1", "obs2", "obs3", "obs4"};

    private static final String[] COLUMNAS_SOS = {
            "folio_conavi", "ejercicio_fiscal", "oficio", "fecha_oficio", "obs_generales",
            "pct_estimado", "pct_obra", "monto_ejercido", "cambios_estructurales",
            "obs_cambios", "cumple_avance", "obs_cumple", "id_avance", "quincena",
            "actualizacion", "cve_bajal", "usuario", "sofoto1", "sofoto2", "sofoto3",
            "sofoto4", "Status", "Obs1", "Obs2", "Obs3", "Obs4", "pct_txt_instalacion",
            "pct_txt_acabados", "pct_txt_cimentacion", "pct_txt_preeliminar",
            "pct_txt_demolicion", "pct_txt_Estructura", "pct_txt_ecotecnia",
            "pct_txt_reforzamiento", "pct_txt_accesibilidad", "pct_txt_sustentabilidad",
            "pct_txt_obra_preventiva", "txt_Calidad", "txt_Avance", "requiere_Atencion",
            "Obs_Atencion", "txt_Agua", "txt_Drenaje", "txt_Energia", "txt_Ecotecnias",
            "Aplico_reforzamiento", "OAplico_reforzamiento", "Ejecuto_reforzamiento",
            "Oejecuto_reforzamiento", "Foto_reforzamiento", "Aplico_espacio_auxiliar",
            "OAplico_espacio_auxiliar", "Ejecuto_espacio_auxiliar",
            "Oejecuto_espacio_auxiliar", "Foto_espacio_auxiliar",
            "Aplico_suministro_y_acarreo", "OAplico_suministro_y_acarreo",
            "Ejecuto_suministro_y_acarreo", "Oejecuto_suministro_y_acarreo",
            "Foto_suministro_y_acarreo"};

    private static final String[] COLUMNAS_AVU = {
            "Folio", "cmbEstado", "cmbMunicipio", "cmbLocalidad", "txtCalle", "txtNumero",
            "txtCp", "txtM2_terreno", "txtM2_construccion", "txtNum_habitaciones",
            "txtNum_banos", "rgServicios", "txtAhorro_previo", "rgAportacion_externa",
            "cmbTipo_aportacion_externa", "txtEspecifica", "txtMonto_aportacion_externa",
            "imgFachada", "imgFachada_2", "imgFachada_3", "imgFachada_4", "imgServicios",
            "imgServicios_2", "imgServicios_3", "imgServicios_4", "imgHabitabilidad",
            "imgHabitabilidad_2", "imgHabitabilidad_3", "imgHabitabilidad_4",
            "imgEstructural", "imgEstructural_2", "imgEstructural_3", "imgEstructural_4",
            "txtObservaciones", "created_at", "created_by", "status", "imgFachadaO",
            "imgBano", "imgRecamara", "imgSala", "txtFachadaO", "txtBano", "txtRecamara",
            "txtSala", "chkAgua", "chkSanitarias", "chkEnergia", "chkCalefaccion",
            "chkAlumbrado", "chkAlimentos", "chkResiduos", "cmbTipoAdquisicion",
            "chkFueraZona", "chkLotificado", "txtRazonServ"};

    private static final String[] COLUMNAS_HALLAZGOS = {
            "folio_conavi", "tipo_visita", "ejercicio_fiscal", "nombre", "curp",
            "folio_conavi_", "Estado", "Minicipio", "observacionH", "status", "lat", "lon",
            "PctPre", "PctDem", "PctEst", "PctIns", "PctAcb", "PctCim", "PctEco", "PctSus",
            "ObsPre", "ObsDem", "ObsEst", "ObsIns", "ObsAcb", "ObsCim", "ObsEco", "ObsSus"};

    private static final String[] COLUMNAS_HALLAZGOS_RES = {
            "folio_conavi", "tipo_visita", "fecha", "tipo_solventacion_1", "solventacion_1",
            "foto_1", "tipo_solventacion_2", "solventacion_2", "foto_2",
            "tipo_solventacion_3", "solventacion_3", "foto_3", "tipo_solventacion_4",
            "solventacion_4", "foto_4", "tipo_solventacion_5", "solventacion_5", "foto_5",
            "tipo_solventacion_6", "solventacion_6", "foto_6", "Status", "lat", "lon"};

    /**
     * Stores one start-of-work record (sgmtf_proyecto_ri): downloaded by SincronizaFrag and f_bnf
     * with status "1", captured by SeguimientoFragment with status "0".
     */
    public boolean SincronizarInicios(Context context, String folio_conavi, String ejercicio_fiscal,
            String fecha_inicio_obra, String fecha_est_termino, String pct_obra, String mano_obra_disp,
            String material_disp, String cond_inicio_obra, String obs_cond_ini_obra, String actualizacion,
            String cve_bajal, String usuario, String rifoto1, String rifoto2, String rifoto3, String rifoto4,
            String status, String obs1, String obs2, String obs3, String obs4,
            String Aplico_obra_preventiva, String OAplico_obra_preventiva, String Ejecuto_obra_preventiva,
            String Oejecuto_obra_preventiva, String Foto_obra_preventiva,
            String Aplico_demolicion_total_de_vivienda, String OAplico_demolicion_total_de_vivienda,
            String Ejecuto_demolicion_total_de_vivienda, String Oejecuto_demolicion_total_de_vivienda,
            String Foto_demolicion_total_de_vivienda, String Aplico_desmantelamiento,
            String OAplico_desmantelamiento, String Ejecuto_desmantelamiento, String Oejecuto_desmantelamiento,
            String Foto_desmantelamiento, String Aplico_estudios_y_dictamenes,
            String OAplico_estudios_y_dictamenes, String Ejecuto_estudios_y_dictamenes,
            String Oejecuto_estudios_y_dictamenes, String Foto_estudios_y_dictamenes) {
        if (SinRegistro(folio_conavi, status)) return true;
        return bd.insertar(context, "sgmtf_proyecto_ri", COLUMNAS_RI, folio_conavi, ejercicio_fiscal,
                fecha_inicio_obra, fecha_est_termino, pct_obra, mano_obra_disp, material_disp,
                cond_inicio_obra, obs_cond_ini_obra, actualizacion, cve_bajal, usuario,
                rifoto1, rifoto2, rifoto3, rifoto4, status, obs1, obs2, obs3, obs4,
                Aplico_obra_preventiva, OAplico_obra_preventiva, Ejecuto_obra_preventiva,
                Oejecuto_obra_preventiva, Foto_obra_preventiva,
                Aplico_demolicion_total_de_vivienda, OAplico_demolicion_total_de_vivienda,
                Ejecuto_demolicion_total_de_vivienda, Oejecuto_demolicion_total_de_vivienda,
                Foto_demolicion_total_de_vivienda, Aplico_desmantelamiento, OAplico_desmantelamiento,
                Ejecuto_desmantelamiento, Oejecuto_desmantelamiento, Foto_desmantelamiento,
                Aplico_estudios_y_dictamenes, OAplico_estudios_y_dictamenes,
                Ejecuto_estudios_y_dictamenes, Oejecuto_estudios_y_dictamenes, Foto_estudios_y_dictamenes);
    }

    /** Stores one progress record (sgmtf_proyecto_so), downloaded ("1") or captured ("0"). */
    public boolean SincronizarSeguimiento(Context context, String folio_conavi, String ejercicio_fiscal,
            String oficio, String fecha_oficio, String obs_generales, String pct_estimado, String pct_obra,
            String monto_ejercido, String cambios_estructurales, String obs_cambios, String cumple_avance,
            String obs_cumple, String id_avance, String quincena, String actualizacion, String cve_bajal,
            String usuario, String sofoto1, String sofoto2, String sofoto3, String sofoto4, String status,
            String obs1, String obs2, String obs3, String obs4,
            String Aplico_reforzamiento, String OAplico_reforzamiento, String Ejecuto_reforzamiento,
            String Oejecuto_reforzamiento, String Foto_reforzamiento, String Aplico_espacio_auxiliar,
            String OAplico_espacio_auxiliar, String Ejecuto_espacio_auxiliar, String Oejecuto_espacio_auxiliar,
            String Foto_espacio_auxiliar, String Aplico_suministro_y_acarreo,
            String OAplico_suministro_y_acarreo, String Ejecuto_suministro_y_acarreo,
            String Oejecuto_suministro_y_acarreo, String Foto_suministro_y_acarreo) {
        if (SinRegistro(folio_conavi, status)) return true;
        return bd.insertar(context, "sgmtf_proyecto_so", COLUMNAS_SO, folio_conavi, ejercicio_fiscal,
                oficio, fecha_oficio, obs_generales, pct_estimado, pct_obra, monto_ejercido,
                cambios_estructurales, obs_cambios, cumple_avance, obs_cumple, id_avance, quincena,
                actualizacion, cve_bajal, usuario, sofoto1, sofoto2, sofoto3, sofoto4, status,
                obs1, obs2, obs3, obs4,
                Aplico_reforzamiento, OAplico_reforzamiento, Ejecuto_reforzamiento,
                Oejecuto_reforzamiento, Foto_reforzamiento, Aplico_espacio_auxiliar,
                OAplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, Oejecuto_espacio_auxiliar,
                Foto_espacio_auxiliar, Aplico_suministro_y_acarreo, OAplico_suministro_y_acarreo,
                Ejecuto_suministro_y_acarreo, Oejecuto_suministro_y_acarreo, Foto_suministro_y_acarreo);
    }

    /**
     * Stores one end-of-work record (sgmtf_proyecto_to), downloaded ("1") or captured ("0").
     * accesibilidad, sustentabilidad and espacio_auxiliar_t are the beneficiary's approved amounts
     * for those concepts (CISCaptura); the callers pass them along, but the table has no column for
     * them, so they are not stored.
     */
    public boolean SincronizarFin(Context context, String folio_conavi, String ejercicio_fiscal,
            String fecha_reporte, String monto_subsidio, String estado_agua, String estado_drenaje,
            String estado_energia, String actualizacion, String cve_bajal, String usuario,
            String tofoto1, String tofoto2, String tofoto3, String tofoto4, String fecha_reporteao,
            String fecha_reportedo, String status, String obs1, String obs2, String obs3, String obs4,
            String accesibilidad, String sustentabilidad, String espacio_auxiliar_t,
            String Aplico_accesibilidad, String OAplico_accesibilidad, String Ejecuto_accesibilidad,
            String Oejecuto_accesibilidad, String Foto_accesibilidad, String Aplico_sustentabilidad,
            String OAplico_sustentabilidad, String Ejecuto_sustentabilidad, String Oejecuto_sustentabilidad,
            String Foto_sustentabilidad, String Aplico_espacio_auxiliar_t, String OAplico_espacio_auxiliar_t,
            String Ejecuto_espacio_auxiliar_t, String Oejecuto_espacio_auxiliar_t,
            String Foto_espacio_auxiliar_t) {
        if (SinRegistro(folio_conavi, status)) return true;
        return bd.insertar(context, "sgmtf_proyecto_to", COLUMNAS_TO, folio_conavi, ejercicio_fiscal,
                fecha_reporte, monto_subsidio, estado_agua, estado_drenaje, estado_energia,
                actualizacion, cve_bajal, usuario, tofoto1, tofoto2, tofoto3, tofoto4,
                fecha_reporteao, fecha_reportedo, status, obs1, obs2, obs3, obs4,
                Aplico_accesibilidad, OAplico_accesibilidad, Ejecuto_accesibilidad,
                Oejecuto_accesibilidad, Foto_accesibilidad, Aplico_sustentabilidad,
                OAplico_sustentabilidad, Ejecuto_sustentabilidad, Oejecuto_sustentabilidad,
                Foto_sustentabilidad, Aplico_espacio_auxiliar_t, OAplico_espacio_auxiliar_t,
                Ejecuto_espacio_auxiliar_t, Oejecuto_espacio_auxiliar_t, Foto_espacio_auxiliar_t);
    }

    /** Stores one incident record (sgmtf_proyecto_ic), downloaded ("1") or captured ("0"). */
    public boolean SincronizarIncidencias(Context context, String folio_conavi, String ejercicio_fiscal,
            String oficio, String fecha_oficio, String obs_generales, String pct_estimado, String pct_obra,
            String monto_ejercido, String cambios_estructurales, String obs_cambios, String cumple_avance,
            String obs_cumple, String id_avance, String quincena, String actualizacion, String cve_bajal,
            String usuario, String sofoto1, String sofoto2, String sofoto3, String sofoto4, String status,
            String obs1, String obs2, String obs3, String obs4) {
        if (SinRegistro(folio_conavi, status)) return true;
        return bd.insertar(context, "sgmtf_proyecto_ic", COLUMNAS_IC, folio_conavi, ejercicio_fiscal,
                oficio, fecha_oficio, obs_generales, pct_estimado, pct_obra, monto_ejercido,
                cambios_estructurales, obs_cambios, cumple_avance, obs_cumple, id_avance, quincena,
                actualizacion, cve_bajal, usuario, sofoto1, sofoto2, sofoto3, sofoto4, status,
                obs1, obs2, obs3, obs4);
    }

    /**
     * Stores one supervisor progress record (sgmtf_proyecto_sos) as downloaded: the progress
     * fields, the eleven pct_txt_ percentages and eight txt_ values in the order SincronizaFrag
     * reads them, then the reforzamiento, espacio_auxiliar and suministro_y_acarreo groups.
     */
    public boolean SincronizarSeguimientos(Context context, String folio_conavi, String ejercicio_fiscal,
            String oficio, String fecha_oficio, String obs_generales, String pct_estimado, String pct_obra,
            String monto_ejercido, String cambios_estructurales, String obs_cambios, String cumple_avance,
            String obs_cumple, String id_avance, String quincena, String actualizacion, String cve_bajal,
            String usuario, String sofoto1, String sofoto2, String sofoto3, String sofoto4, String status,
            String obs1, String obs2, String obs3, String obs4,
            String pct_txt_instalacion, String pct_txt_acabados, String pct_txt_cimentacion,
            String pct_txt_preeliminar, String pct_txt_demolicion, String pct_txt_Estructura,
            String pct_txt_ecotecnia, String pct_txt_reforzamiento, String pct_txt_accesibilidad,
            String pct_txt_sustentabilidad, String pct_txt_obra_preventiva, String txt_Calidad,
            String txt_Avance, String requiere_Atencion, String Obs_Atencion, String txt_Agua,
            String txt_Drenaje, String txt_Energia, String txt_Ecotecnias,
            String Aplico_reforzamiento, String OAplico_reforzamiento, String Ejecuto_reforzamiento,
            String Oejecuto_reforzamiento, String Foto_reforzamiento, String Aplico_espacio_auxiliar,
            String OAplico_espacio_auxiliar, String Ejecuto_espacio_auxiliar, String Oejecuto_espacio_auxiliar,
            String Foto_espacio_auxiliar, String Aplico_suministro_y_acarreo,
            String OAplico_suministro_y_acarreo, String Ejecuto_suministro_y_acarreo,
            String Oejecuto_suministro_y_acarreo, String Foto_suministro_y_acarreo) {
        if (SinRegistro(folio_conavi, status)) return true;
        return bd.insertar(context, "sgmtf_proyecto_sos", COLUMNAS_SOS, folio_conavi, ejercicio_fiscal,
                oficio, fecha_oficio, obs_generales, pct_estimado, pct_obra, monto_ejercido,
                cambios_estructurales, obs_cambios, cumple_avance, obs_cumple, id_avance, quincena,
                actualizacion, cve_bajal, usuario, sofoto1, sofoto2, sofoto3, sofoto4, status,
                obs1, obs2, obs3, obs4,
                pct_txt_instalacion, pct_txt_acabados, pct_txt_cimentacion, pct_txt_preeliminar,
                pct_txt_demolicion, pct_txt_Estructura, pct_txt_ecotecnia, pct_txt_reforzamiento,
                pct_txt_accesibilidad, pct_txt_sustentabilidad, pct_txt_obra_preventiva, txt_Calidad,
                txt_Avance, requiere_Atencion, Obs_Atencion, txt_Agua, txt_Drenaje, txt_Energia,
                txt_Ecotecnias,
                Aplico_reforzamiento, OAplico_reforzamiento, Ejecuto_reforzamiento,
                Oejecuto_reforzamiento, Foto_reforzamiento, Aplico_espacio_auxiliar,
                OAplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, Oejecuto_espacio_auxiliar,
                Foto_espacio_auxiliar, Aplico_suministro_y_acarreo, OAplico_suministro_y_acarreo,
                Ejecuto_suministro_y_acarreo, Oejecuto_suministro_y_acarreo, Foto_suministro_y_acarreo);
    }

    /** Stores one supervisor incident record (sgmtf_proyecto_ics) as downloaded. */
    public boolean SincronizarIncidenciass(Context context, String folio_conavi, String ejercicio_fiscal,
            String oficio, String fecha_oficio, String obs_generales, String pct_estimado, String pct_obra,
            String monto_ejercido, String cambios_estructurales, String obs_cambios, String cumple_avance,
            String obs_cumple, String id_avance, String quincena, String actualizacion, String cve_bajal,
            String usuario, String sofoto1, String sofoto2, String sofoto3, String sofoto4, String status,
            String obs1, String obs2, String obs3, String obs4) {
        if (SinRegistro(folio_conavi, status)) return true;
        return bd.insertar(context, "sgmtf_proyecto_ics", COLUMNAS_IC, folio_conavi, ejercicio_fiscal,
                oficio, fecha_oficio, obs_generales, pct_estimado, pct_obra, monto_ejercido,
                cambios_estructurales, obs_cambios, cumple_avance, obs_cumple, id_avance, quincena,
                actualizacion, cve_bajal, usuario, sofoto1, sofoto2, sofoto3, sofoto4, status,
                obs1, obs2, obs3, obs4);
    }

    /** Stores one AVU capture (sgmtf_avu); the arguments follow the table's columns. */
    public boolean SincronizarAvu(Context context, String Folio, String cmbEstado, String cmbMunicipio,
            String cmbLocalidad, String txtCalle, String txtNumero, String txtCp, String txtM2_terreno,
            String txtM2_construccion, String txtNum_habitaciones, String txtNum_banos, String rgServicios,
            String txtAhorro_previo, String rgAportacion_externa, String cmbTipo_aportacion_externa,
            String txtEspecifica, String txtMonto_aportacion_externa, String imgFachada, String imgFachada_2,
            String imgFachada_3, String imgFachada_4, String imgServicios, String imgServicios_2,
            String imgServicios_3, String imgServicios_4, String imgHabitabilidad, String imgHabitabilidad_2,
            String imgHabitabilidad_3, String imgHabitabilidad_4, String imgEstructural,
            String imgEstructural_2, String imgEstructural_3, String imgEstructural_4,
            String txtObservaciones, String created_at, String created_by, String status,
            String imgFachadaO, String imgBano, String imgRecamara, String imgSala, String txtFachadaO,
            String txtBano, String txtRecamara, String txtSala, String chkAgua, String chkSanitarias,
            String chkEnergia, String chkCalefaccion, String chkAlumbrado, String chkAlimentos,
            String chkResiduos, String cmbTipoAdquisicion, String chkFueraZona, String chkLotificado,
            String txtRazonServ) {
        return bd.insertar(context, "sgmtf_avu", COLUMNAS_AVU, Folio, cmbEstado, cmbMunicipio,
                cmbLocalidad, txtCalle, txtNumero, txtCp, txtM2_terreno, txtM2_construccion,
                txtNum_habitaciones, txtNum_banos, rgServicios, txtAhorro_previo, rgAportacion_externa,
                cmbTipo_aportacion_externa, txtEspecifica, txtMonto_aportacion_externa, imgFachada,
                imgFachada_2, imgFachada_3, imgFachada_4, imgServicios, imgServicios_2, imgServicios_3,
                imgServicios_4, imgHabitabilidad, imgHabitabilidad_2, imgHabitabilidad_3,
                imgHabitabilidad_4, imgEstructural, imgEstructural_2, imgEstructural_3, imgEstructural_4,
                txtObservaciones, created_at, created_by, status, imgFachadaO, imgBano, imgRecamara,
                imgSala, txtFachadaO, txtBano, txtRecamara, txtSala, chkAgua, chkSanitarias, chkEnergia,
                chkCalefaccion, chkAlumbrado, chkAlimentos, chkResiduos, cmbTipoAdquisicion,
                chkFueraZona, chkLotificado, txtRazonServ);
    }

    /**
     * Stores one finding downloaded by fHallazgos (sgmtf_hallazgos). Estado and Minicipio hold the
     * server's id_estado and id_municipio.
     */
    public boolean SincronizarHallazgos(Context context, String folio_conavi, String tipo_visita,
            String ejercicio_fiscal, String nombre, String curp, String folio_conavi_, String Estado,
            String Minicipio, String observacionH, String status, String lat, String lon, String PctPre,
            String PctDem, String PctEst, String PctIns, String PctAcb, String PctCim, String PctEco,
            String PctSus, String ObsPre, String ObsDem, String ObsEst, String ObsIns, String ObsAcb,
            String ObsCim, String ObsEco, String ObsSus) {
        return bd.insertar(context, "sgmtf_hallazgos", COLUMNAS_HALLAZGOS, folio_conavi, tipo_visita,
                ejercicio_fiscal, nombre, curp, folio_conavi_, Estado, Minicipio, observacionH, status,
                lat, lon, PctPre, PctDem, PctEst, PctIns, PctAcb, PctCim, PctEco, PctSus, ObsPre, ObsDem,
                ObsEst, ObsIns, ObsAcb, ObsCim, ObsEco, ObsSus);
    }

    /**
     * Stores the answer to a finding (sgmtf_hallazgos_res): up to six rows of type, text and
     * photo, then status ("0" until sent) and the position it was captured at.
     */
    public boolean SincronizarHallazgos_res(Context context, String folio_conavi, String tipo_visita,
            String fecha, String tipo_solventacion_1, String solventacion_1, String foto_1,
            String tipo_solventacion_2, String solventacion_2, String foto_2, String tipo_solventacion_3,
            String solventacion_3, String foto_3, String tipo_solventacion_4, String solventacion_4,
            String foto_4, String tipo_solventacion_5, String solventacion_5, String foto_5,
            String tipo_solventacion_6, String solventacion_6, String foto_6, String status, String lat,
            String lon) {
        return bd.insertar(context, "sgmtf_hallazgos_res", COLUMNAS_HALLAZGOS_RES, folio_conavi,
                tipo_visita, fecha, tipo_solventacion_1, solventacion_1, foto_1, tipo_solventacion_2,
                solventacion_2, foto_2, tipo_solventacion_3, solventacion_3, foto_3, tipo_solventacion_4,
                solventacion_4, foto_4, tipo_solventacion_5, solventacion_5, foto_5, tipo_solventacion_6,
                solventacion_6, foto_6, status, lat, lon);
    }

    //endregion

    //region Borrado y estado

    /** Deletes every start-of-work record of the beneficiary; true unless the delete fails. */
    public boolean Eliminarri(Context context, String folio) {
        return bd.ejecutar(context, "DELETE FROM sgmtf_proyecto_ri where folio_conavi=?", folio);
    }

    /** Deletes every progress record of the beneficiary. */
    public boolean Eliminarso(Context context, String folio) {
        return bd.ejecutar(context, "DELETE FROM sgmtf_proyecto_so where folio_conavi=?", folio);
    }

    /** Deletes every end-of-work record of the beneficiary. */
    public boolean Eliminarto(Context context, String folio) {
        return bd.ejecutar(context, "DELETE FROM sgmtf_proyecto_to where folio_conavi=?", folio);
    }

    /** Deletes every incident record of the beneficiary. */
    public boolean Eliminaric(Context context, String folio) {
        return bd.ejecutar(context, "DELETE FROM sgmtf_proyecto_ic where folio_conavi=?", folio);
    }

    /** Deletes every supervisor progress record of the beneficiary. */
    public boolean Eliminarsos(Context context, String folio) {
        return bd.ejecutar(context, "DELETE FROM sgmtf_proyecto_sos where folio_conavi=?", folio);
    }

    /** Deletes every supervisor incident record of the beneficiary. */
    public boolean Eliminarics(Context context, String folio) {
        return bd.ejecutar(context, "DELETE FROM sgmtf_proyecto_ics where folio_conavi=?", folio);
    }

    /**
     * Deletes the record with this id from tabla. Table names can't be bound as ? parameters, so
     * tabla goes into the statement as given and must be one of the capture tables.
     */
    public boolean EliminarReg(Context context, String tabla, String id) {
        return bd.ejecutar(context, "DELETE FROM " + tabla + " where id=?", id);
    }

    /** Empties sgmtf_hallazgos before fHallazgos stores a new download of the findings. */
    public void LimpiarHallazgos(Context context) {
        bd.ejecutar(context, "DELETE FROM sgmtf_hallazgos");
    }

    /**
     * Marks a record as sent (Status "1"). op is the record code (see Tabla); folio, when not
     * empty, must match folio_conavi as well as the id.
     */
    public void CambiarStatus(Context context, String op, String folio, String id) {
        Marcar(context, op, folio, id, "1");
    }

    /**
     * Marks a record whose data was sent but whose photo upload failed (Status "3"), so the
     * pending list shows it with its problem label.
     */
    public void CambiarStatusP(Context context, String op, String folio, String id) {
        Marcar(context, op, folio, id, "3");
    }

    /**
     * Replaces the report number of a pending progress or incident record, as AdapterPendiente's
     * edit dialog asks for. The captured report number is stored both as oficio and id_avance
     * (SeguimientoFragment reads both from txtNrep), so both take the new value. op: "1" progress,
     * "2" incident, "3" supervisor progress, "4" supervisor incident.
     */
    public void CambiarCons(Context context, String op, String folio, String id, String oficio) {
        String tabla;
        switch (op) {
            case "1": tabla = "sgmtf_proyecto_so"; break;
            case "2": tabla = "sgmtf_proyecto_ic"; break;
            case "3": tabla = "sgmtf_proyecto_sos"; break;
            case "4": tabla = "sgmtf_proyecto_ics"; break;
            default: return;
        }
        bd.ejecutar(context, "update " + tabla + " set oficio=?, id_avance=? where folio_conavi=? and id=?",
                oficio, oficio, folio, id);
    }

    //endregion

    //region Subida

    /**
     * Ids of the records of tabla still to send (Status '0') in ascending order, for the upload
     * chain in SincronizaFrag. tabla goes into the statement as given.
     */
    public List ContarRegistros(Context context, String tabla) {
        List<AdapterUpArr.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select id from " + tabla + " where Status='0' order by id")) {
            lista.add(new AdapterUpArr.Consulta(v[0]));
        }
        return lista;
    }

    /**
     * The start-of-work record with this id, for the uploads. Columns follow the order of the
     * AdapterRi.Consulta constructor.
     */
    public List Recorrerri(Context context, String id) throws ParseException {
        List<AdapterRi.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select "
                + "folio_conavi,ejercicio_fiscal,fecha_inicio_obra,fecha_est_termino,pct_obra,"
                + "mano_obra_disp,material_disp,cond_inicio_obra,obs_cond_ini_obra,actualizacion,"
                + "cve_bajal,usuario,id,Aplico_obra_preventiva,OAplico_obra_preventiva,"
                + "Ejecuto_obra_preventiva,Oejecuto_obra_preventiva,Foto_obra_preventiva,"
                + "Aplico_demolicion_total_de_vivienda,OAplico_demolicion_total_de_vivienda,"
                + "Ejecuto_demolicion_total_de_vivienda,Oejecuto_demolicion_total_de_vivienda,"
                + "Foto_demolicion_total_de_vivienda,Aplico_desmantelamiento,"
                + "OAplico_desmantelamiento,Ejecuto_desmantelamiento,Oejecuto_desmantelamiento,"
                + "Foto_desmantelamiento,Aplico_estudios_y_dictamenes,"
                + "OAplico_estudios_y_dictamenes,Ejecuto_estudios_y_dictamenes,"
                + "Oejecuto_estudios_y_dictamenes,Foto_estudios_y_dictamenes"
                + " from sgmtf_proyecto_ri where id=?", id)) {
            lista.add(new AdapterRi.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                    v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19],
                    v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30],
                    v[31], v[32]));
        }
        return lista;
    }

    /**
     * The end-of-work record with this id, for the uploads. Columns follow the order of the
     * AdapterTo.Consulta constructor.
     */
    public List Recorrerto(Context context, String id) throws ParseException {
        List<AdapterTo.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select "
                + "folio_conavi,ejercicio_fiscal,fecha_reporte,monto_subsidio,estado_agua,"
                + "estado_drenaje,estado_energia,actualizacion,cve_bajal,usuario,id,"
                + "fecha_reporteao,fecha_reportedo,Aplico_accesibilidad,OAplico_accesibilidad,"
                + "Ejecuto_accesibilidad,Oejecuto_accesibilidad,Foto_accesibilidad,"
                + "Aplico_sustentabilidad,OAplico_sustentabilidad,Ejecuto_sustentabilidad,"
                + "Oejecuto_sustentabilidad,Foto_sustentabilidad,Aplico_espacio_auxiliar_t,"
                + "OAplico_espacio_auxiliar_t,Ejecuto_espacio_auxiliar_t,"
                + "Oejecuto_espacio_auxiliar_t,Foto_espacio_auxiliar_t from sgmtf_proyecto_to"
                + " where id=?", id)) {
            lista.add(new AdapterTo.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                    v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19],
                    v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27]));
        }
        return lista;
    }

    /**
     * The finding answer (sgmtf_hallazgos_res) with this id, for AdapterPendiente.Sincr_hl. The id
     * is selected after Status, where AdapterHl.Consulta expects it.
     */
    public List RecorrerHl(Context context, String id) throws ParseException {
        List<AdapterHl.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select "
                + "folio_conavi,tipo_visita,fecha,tipo_solventacion_1,solventacion_1,foto_1,"
                + "tipo_solventacion_2,solventacion_2,foto_2,tipo_solventacion_3,solventacion_3,"
                + "foto_3,tipo_solventacion_4,solventacion_4,foto_4,tipo_solventacion_5,"
                + "solventacion_5,foto_5,tipo_solventacion_6,solventacion_6,foto_6,Status,id,lat,"
                + "lon from sgmtf_hallazgos_res where id=?", id)) {
            lista.add(new AdapterHl.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                    v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19],
                    v[20], v[21], v[22], v[23], v[24]));
        }
        return lista;
    }

    /**
     * The verification visit (sgmtf_verificacion) with this id, every column but id in table order,
     * as AdapterVo.Consulta takes them.
     */
    public List RecorrerVo(Context context, String id) throws ParseException {
        List<AdapterVo.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select "
                + "folio,tipo_visita,txtPctPr,txtObsPr,imgPreliminares,txtPctDm,txtObsDm,"
                + "imgDemoliciones,txtPctEs,txtObsEs,imgEstructura,txtPctHdr,txtObsHdr,"
                + "imgHidraulica,txtPctSnt,txtObsSnt,imgSanitaria,txtPctElc,txtObsElc,"
                + "imgElectrica,txtPctGas,txtObsGas,imgGas,txtPctpnt,txtObspnt,imgPintura,"
                + "txtPctlmb,txtObslmb,imgLambrines,txtPctapd,txtObsapd,imgAplanado,txtPctcnl,"
                + "txtObscnl,imgCanceleria,txtPctcpt,txtObscpt,imgCarpinteria,txtPctimz,"
                + "txtObsimz,imgImpermeabilizante,rgTcimentacion,txtPctCim,txtObsCim,"
                + "imgCimentación,txtPctEct,txtObsEct,imgEcotécnias,txtPctSus,txtObsSus,"
                + "imgSustentabilidad,chkiluminacion,chkVentilacion,chkAgua,chkDrenaje,"
                + "chkEnergia,chkEcotecnias,rgCalidad,rgHallazgos,cboDhallazgo,txtObsHl,"
                + "txtCfinales,created_at,created_by,status,cboChabitabilidad,lblLat,lblLon,"
                + "imgPreliminares1,imgDemoliciones1,imgEstructura1,imgHidraulica1,imgSanitaria1,"
                + "imgElectrica1,imgGas1,imgPintura1,imgLambrines1,imgAplanado1,imgCanceleria1,"
                + "imgCarpinteria1,imgImpermeabilizante1,imgCimentación1,imgEcotécnias1,"
                + "imgSustentabilidad1 from sgmtf_verificacion where id=?", id)) {
            lista.add(new AdapterVo.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                    v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19],
                    v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30],
                    v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41],
                    v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51], v[52],
                    v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62], v[63],
                    v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73], v[74],
                    v[75], v[76], v[77], v[78], v[79], v[80], v[81], v[82], v[83]));
        }
        return lista;
    }

    /**
     * The IO capture (captura_io) with this id, every column but status in table order. The
     * constructor names some of them differently (cmbNacionalidad for nacionalidad, txtLatitud for
     * Latitud ...), in the same places.
     */
    public List RecorrerIo(Context context, String id) throws ParseException {
        List<AdapterIo.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select "
                + "folio_RAN,id,cmbEntidad,cmbMunicipio,txtLocalidad,txtCalle,txtNumero,"
                + "txtColonia,txtReferencia,txtKmVia,nacionalidad,cuenta_curp,originario,"
                + "cmbDbaldio,txtOtroBaldio,txtNumeroContacto,txtCURP,chkCurp,txtNombreCurp,"
                + "txtApellido1Curp,txtApellido2Curp,txtFechaNacimiento,cmbGenero,txtNombreIne,"
                + "txtApellido1Ine,txtApellido2Ine,txtinformante,txtJefeHogar,cmbRelacion,"
                + "rgEsVivienda,cmbAfectacion,imgAfectacion,cmbDerechohabiencia,cmbViviendaEs,"
                + "cmbHabitaEs,cmbTiempoHaitado,rgOtroInmueble,cmbTipoInmueble,cmbEstadoOtro,"
                + "txtLocalidadOtro,txtCalleOtro,txtNumeroOtro,cmbHabitanPersonas,"
                + "cmbHabitanFamilias,cmbHabitanIndigenas,cmbHabitanAfro,cmbHabitanDiscaP,"
                + "cmbHabitanEnfeD,cmbHabitanMenores,cmbHabitanMadresSolt,rgMadreSoltJ,"
                + "cmbCuartos,cmbRecamaras,cmbSituacionRiesgo,imgSituacionRiesgo,"
                + "cmbCondicionRiesgo,imgCondicionRiesgo,rgAguaPotable,cmbSanitario,"
                + "cmbCondicionesCocinar,cmbCondicionesElectricidad,cmbMaterialMuros,"
                + "cmbMaterialTecho,cmbMaterialPiso,txtIngresoTmensual,cmbIntegrantesContribuyen,"
                + "txtIngresoIndividual,txtIngresoIntegrantes,txtUsoEstablecimiento,"
                + "txtPropietario,cmbUsoActual,rgSabeCuandoEncuentra,txtFechaCuandoEncuentra,"
                + "txtSuperficie,cmbEmpleados,rgEmpleadosSemana,rgEmpleadosBarrio,"
                + "cmbEmpleadosBario,cmbPersonasDiarias,cmbAcreedorApoyo,chkPAM,chkPCD,chkSV,"
                + "chkPPB,chkMBT,chkBBJ,chkJCF,chkJEF,chkBNN,chkPBP,chkPEV,chkPCP,"
                + "txtEspecificaApoyo,rgPropietarioVivie,Latitud,Longitud,created_at,created_by"
                + " from captura_io where id=?", id)) {
            lista.add(new AdapterIo.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                    v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19],
                    v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30],
                    v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41],
                    v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51], v[52],
                    v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62], v[63],
                    v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73], v[74],
                    v[75], v[76], v[77], v[78], v[79], v[80], v[81], v[82], v[83], v[84], v[85],
                    v[86], v[87], v[88], v[89], v[90], v[91], v[92], v[93], v[94], v[95], v[96],
                    v[97]));
        }
        return lista;
    }

    /**
     * The PEV C2 capture (pev_captura) with this id, as AdapterPev.Consulta takes it
     * (CsTabla.VISITA_C2).
     */
    public List RecorrerPev(Context context, String id) throws ParseException {
        return CsTabla.visitasC2(Filas(context, "select " + CsTabla.VISITA_C2 + " from pev_captura where id=?", id));
    }

    /**
     * The identification capture (pev_captura_c2_sr) with this id, every column but id and status
     * in table order; the last one, cmbclave_localidad, is the constructor's clave_localidad.
     */
    public List RecorrerPev_c2_sr(Context context, String id) throws ParseException {
        List<AdapterPev_c2_sr.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select "
                + "CURPR,Nombre,Primer_apellido,Segundo_apellido,Id_genero,Fecha_nacimiento,"
                + "imgcurp_correcion,Nombre_ine,Primer_apellido_ine,Segundo_apellido_ine,"
                + "imgine_correcion,imgine_correcion_b,clave_estado,clave_municipio,calle,numInt,"
                + "numExt,colonia,cp,referencia,imgComprobante,c_cpropiedad,imgPropiedad_1,"
                + "imgPropiedad_2,imgPropiedad_3,imgPropiedad_4,beneficiario_propietario,"
                + "autorizacion_trabajos,imgAutorizacion_1,imgAutorizacion_2,imgAutorizacion_3,"
                + "imgAutorizacion_4,imgAutorizacion_5,vivienda_es,telefono,alternativo,imgFirma,"
                + "ilegal,autopista,tren,torres,ductos,rios,derrumbes,ningun_s,imgb2_1,imgb2_2,"
                + "imgb2_3,imgb2_4,gmuros,gpisos,dtecho,inclinacion,nungun_r,imgb3_1,imgb3_2,"
                + "imgb3_3,imgb3_4,condiciones_vivienda,ingreso_mensual_total,"
                + "cuenta_ayude_trabajos,numero_habitantes,integrantes_contribuyen,n_mayores,"
                + "n_ninas,n_ninos,n_menores_jefes,n_indigenas,n_solteras_jefas,n_discapacidad,"
                + "imgb4_1,imgb4_2,imgb4_3,imgb4_4,n_cuartos,n_techo,n_piso,n_muros,imgb5_1,"
                + "imgb5_2,imgb5_3,imgb5_4,flag_bloque,Latitud,Longitud,created_at,created_by,"
                + "cmbclave_localidad from pev_captura_c2_sr where id=?", id)) {
            lista.add(new AdapterPev_c2_sr.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                    v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                    v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40],
                    v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51],
                    v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62],
                    v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73],
                    v[74], v[75], v[76], v[77], v[78], v[79], v[80], v[81], v[82], v[83], v[84],
                    v[85], v[86], v[87]));
        }
        return lista;
    }

    /**
     * The PEV C1 capture (pev_captura_c1) with this id, every column but id and status in table
     * order, as AdapterPev_c1.Consulta takes them.
     */
    public List RecorrerPev_c1(Context context, String id) throws ParseException {
        List<AdapterPev_c1.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select "
                + "txtCURP,txtNombre,txtPrimer_apellido,txtSegundo_apellido,cmbId_genero,"
                + "txtFecha_nacimiento,imgEvidencia_curp,txtNombre_ine,txtPrimer_apellido_ine,"
                + "txtSegundo_apellido_ine,imgEvidencia_ine,cmbClave_estado,cmbClave_municipio,"
                + "cmbClave_localidad,txtCalle,txtNum_int,txtNum_ext,txtColonia,txtCp,"
                + "txtTelefono,txtTelefono_alterno,rgIdentificacion_sitio,cmbMotivoNoIdenficado,"
                + "rgAsentamiento_ilegal,rgEncuentra_autopista,rgEncuentra_tren,"
                + "rgEncuentra_torres,rgEncuentra_ductos,rgEncuentra_rio,rgRiesgo_derrumbe,"
                + "imgEvidencia_b2_1,imgEvidencia_b2_2,imgEvidencia_b2_3,imgEvidencia_b2_4,"
                + "rgGrietas_vivienda,rgGrietas_muros,rgGrietas_pisos,rgDesprendimiento_techo,"
                + "rgInclinacion_vivienda,imgEvidencia_b3_1,imgEvidencia_b3_2,imgEvidencia_b3_3,"
                + "imgEvidencia_b3_4,rgVivienda_socioeconomicas,rgLocaliza_beneficiario,"
                + "rgBeneficiario_condiciones,cmbMotivo_condiciones,rgPersona_sustituta,"
                + "txtCURP_sustituto,txtNombre_sustituto,txtPrimer_apellido_sustituto,"
                + "txtSegundo_apellido_sustituto,cmbId_genero_sustituto,"
                + "txtFecha_nacimiento_sustituto,imgEvidencia_curp_sustituto,"
                + "txtNombre_ine_sustituto,txtPrimer_apellido_ine_sustituto,"
                + "txtSegundo_apellido_ine_sustituto,imgEvidencia_ine_sustituto,"
                + "imgEvidencia_formato_sustitucion,cmbIngreso_mensual_hogar,"
                + "cmbCantidad_individual,rgId_derechohabiente,cmbNum_personas,"
                + "cmbIntegrantes_ingreso_hogar,cmbNum_mayores,cmbNum_ninas,cmbNum_ninos,"
                + "cmbNum_menores_jefes,cmbNum_indigenas,cmbNum_discapacitados,"
                + "cmbId_tipo_vivienda,cmbId_situacion_vivienda,rgOtra_vivienda,"
                + "imgEvidencia_b4_1,imgEvidencia_b4_2,imgEvidencia_b4_3,imgEvidencia_b4_4,"
                + "cmbNum_cuartos,cmbNum_recamaras,cmbId_agua,cmbId_sanitario,cmbId_cocina,"
                + "cmbId_electricidad,cmbId_techo,cmbId_piso,cmbId_pared,cmbId_tipo_apoyo,"
                + "cmbId_uso_mejoramiento,cmbId_uso_ampliacion,imgEvidencia_b4a_1,"
                + "imgEvidencia_b4a_2,imgEvidencia_b4a_3,imgEvidencia_b4a_4,rgCoincide_ine_curp,"
                + "rgCoincide_ine_registro,rgCoincide_curp_registro,rgDocumento_propiedad,"
                + "imgEvidencia_documento_propiedad_1,rgComprobante_domicilio,"
                + "imgEvidencia_comprobante_domicilio_1,rgCoincide_domicilio_comprobante,"
                + "rgPropietario,rgAutorizacion_propietario,"
                + "imgEvidencia_autorizacion_propietario_1,"
                + "imgEvidencia_autorizacion_propietario_2,"
                + "imgEvidencia_autorizacion_propietario_3,"
                + "imgEvidencia_autorizacion_propietario_4,"
                + "imgEvidencia_autorizacion_propietario_5,imgFirma,hkCurp,chkCurp_sustituto,"
                + "flag_bloque,Latitud,Longitud,created_at,created_by from pev_captura_c1"
                + " where id=?", id)) {
            lista.add(new AdapterPev_c1.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                    v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                    v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40],
                    v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51],
                    v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62],
                    v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73],
                    v[74], v[75], v[76], v[77], v[78], v[79], v[80], v[81], v[82], v[83], v[84],
                    v[85], v[86], v[87], v[88], v[89], v[90], v[91], v[92], v[93], v[94], v[95],
                    v[96], v[97], v[98], v[99], v[100], v[101], v[102], v[103], v[104], v[105],
                    v[106], v[107], v[108], v[109], v[110], v[111], v[112], v[113], v[114], v[115],
                    v[116]));
        }
        return lista;
    }

    /** The columns RecorrerPev_c3 and RecorrerPmv_c3 read: every column of the table but id and status. */
    private static final String C3 = "folio,cmbsituacion_trabajos,rgproceso_obra,cmbporque_proceso_obra,"
            + "imgActaDefuncionB2,rgproceso_apoyo_aplico_domicilio,"
            + "rgproceso_miembro_sin_pago,cmbproceso_personas_contradadas,"
            + "rgproceso_problema_escasez_materiales,rgproceso_problema_costo_materiales,"
            + "rgproceso_problema_falta_manoobra,rgproceso_problema_costo_manoobra,"
            + "rgproceso_problema_permiso_municipio,rgproceso_problema_asesoria_tecnica,"
            + "rgproceso_problema_pago_gestion,imgb2_1,imgb2_2,imgb2_3,imgb2_4,"
            + "rgsuspendio_obra,cmbporque_suspendio_obra,rgsuspende_apoyo_aplico_domicilio,"
            + "imgActaDefuncionB3,rgsuspende_miembro_sin_pago,"
            + "cmbsuspende_personas_contradadas,rgsuspende_problema_escasez_materiales,"
            + "rgsuspende_problema_costo_materiales,rgsuspende_problema_falta_manoobra,"
            + "rgsuspende_problema_costo_manoobra,rgsuspende_problema_permiso_municipio,"
            + "rgsuspende_problema_asesoria_tecnica,rgsuspende_problema_pago_gestion,imgb3_1,"
            + "imgb3_2,imgb3_3,imgb3_4,rgno_inicio_obra,cmbporque_no_inicio_obra,"
            + "imgActaDefuncionB4,imgb4_1,imgb4_2,imgb4_3,imgb4_4,"
            + "rgconcluye_apoyo_aplico_domicilio,cmbtiempo_obra,rgconcluye_miembro_sin_pago,"
            + "cmbpersonas_contratadas,rgrecursos_recamara,rgrecursos_bano,rgrecursos_cocina,"
            + "rgrecursos_cuartos,rgrecursos_instalaciones,rgrecursos_puertas_ventanas,"
            + "rgrecursos_acabados,rgrecursos_estructura,rgrecursos_otras_opciones,"
            + "rgbeneficiario_aporto,cmbcantidad_aporto,cmbocupo_recurso,"
            + "rgconcluye_problema_escasez_materiales,rgconcluye_problema_costo_materiales,"
            + "rgconcluye_problema_falta_manoobra,rgconcluye_problema_costo_manoobra,"
            + "rgconcluye_problema_permiso_municipio,rgconcluye_problema_asesoria_tecnica,"
            + "rgconcluye_problema_pago_gestion,cmbayudo_programa,cmbcalifica_programa,"
            + "imgb5_1,imgb5_2,imgb5_3,imgb5_4,flag_bloque,Latitud,Longitud,created_at,"
            + "created_by";

    /**
     * The PEV conclusion visit (pev_captura_c3) with this id, every column but id and status in
     * table order; the constructor names them without the rg/cmb prefixes.
     */
    public List RecorrerPev_c3(Context context, String id) throws ParseException {
        List<AdapterPev_c3.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select " + C3 + " from pev_captura_c3 where id=?", id)) {
            lista.add(new AdapterPev_c3.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                    v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                    v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40],
                    v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51],
                    v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62],
                    v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73],
                    v[74], v[75], v[76]));
        }
        return lista;
    }

    /**
     * The PMV conclusion visit (pmv_captura_c3) with this id, every column but id and status in
     * table order; the constructor names them without the rg/cmb prefixes.
     */
    public List RecorrerPmv_c3(Context context, String id) throws ParseException {
        List<AdapterPmv_c3.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select " + C3 + " from pmv_captura_c3 where id=?", id)) {
            lista.add(new AdapterPmv_c3.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                    v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                    v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40],
                    v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51],
                    v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62],
                    v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73],
                    v[74], v[75], v[76]));
        }
        return lista;
    }

    /**
     * The PEV settlement or delivery (pev_solventa) with this id, every column but status in table
     * order; the constructor names the added columns with chk/rg/cmb prefixes.
     */
    public List RecorrerPev_solv(Context context, String id) throws ParseException {
        return CsTabla.solventas(Filas(context, CsTabla.selectSolventa("pev_solventa"), id));
    }

    /** The columns RecorrerPev_acomp and RecorrerPmv_acomp read: every column of the table, id first. */
    private static final String ACOMPANAMIENTO = "id,folio,rgpersona_aplicando,cmbotro_domicilio,txtotra_razon,"
            + "cmbsituacion_trabajos,cmbrazon_no_inicio,txtotra_razon_inicio,"
            + "rgtrabajos_suspendidos,cmbpct_obra,cmbtiempo_conclusion,chkcuartos,"
            + "chkestructural,chkacabados,chkinstalacion,chkcarpinteria,chkpisos,chkparedes,"
            + "chktecho,chkseg_estructural,chkiluminacion,rgbeneficiario_aporto,"
            + "cmbcuanto_aporto,rgbeneficiario_participa,rgparticipa_pago,"
            + "rgproblema_ejecucion,chkproblema_diseno,chkproblema_ejecucion,"
            + "chkproblema_compra,chkproblema_costos,chkproblema_otro,txtotro_problema,"
            + "rgcontrol_gastos,rgasamblea_comunitaria,rgutilidad_asamblea,rgtaller_inicio,"
            + "rgutilidad_taller,rgcompras_colectivas,rgproblema_gestion,txtProblema_gestion,"
            + "imgAcompanamiento_1,imgAcompanamiento_2,imgAcompanamiento_3,"
            + "imgAcompanamiento_4,imgFirma,latitud,longitud,created_at,created_by,status";

    /**
     * The PEV accompaniment visit (pev_acompanamiento) with this id; every column in table
     * order, the id first as the constructor's cons.
     */
    public List RecorrerPev_acomp(Context context, String id) throws ParseException {
        List<AdapterPev_acompanamiento.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select " + ACOMPANAMIENTO + " from pev_acompanamiento where id=?", id)) {
            lista.add(new AdapterPev_acompanamiento.Consulta(v[0], v[1], v[2], v[3], v[4], v[5],
                    v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17],
                    v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28],
                    v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39],
                    v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49]));
        }
        return lista;
    }

    /**
     * The PMV accompaniment visit (pmv_acompanamiento) with this id; every column in table
     * order, the id first as the constructor's cons.
     */
    public List RecorrerPmv_acomp(Context context, String id) throws ParseException {
        List<AdapterPmv_acompanamiento.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select " + ACOMPANAMIENTO + " from pmv_acompanamiento where id=?", id)) {
            lista.add(new AdapterPmv_acompanamiento.Consulta(v[0], v[1], v[2], v[3], v[4], v[5],
                    v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17],
                    v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28],
                    v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39],
                    v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49]));
        }
        return lista;
    }

    /**
     * The AVU record (sgmtf_avu) with this id, every column but id in table order, as
     * AdapterAvu.Consulta takes them.
     */
    public List RecorrerAvu(Context context, String id) throws ParseException {
        List<AdapterAvu.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select "
                + "Folio,cmbEstado,cmbMunicipio,cmbLocalidad,txtCalle,txtNumero,txtCp,"
                + "txtM2_terreno,txtM2_construccion,txtNum_habitaciones,txtNum_banos,rgServicios,"
                + "txtAhorro_previo,rgAportacion_externa,cmbTipo_aportacion_externa,"
                + "txtEspecifica,txtMonto_aportacion_externa,imgFachada,imgFachada_2,"
                + "imgFachada_3,imgFachada_4,imgServicios,imgServicios_2,imgServicios_3,"
                + "imgServicios_4,imgHabitabilidad,imgHabitabilidad_2,imgHabitabilidad_3,"
                + "imgHabitabilidad_4,imgEstructural,imgEstructural_2,imgEstructural_3,"
                + "imgEstructural_4,txtObservaciones,created_at,created_by,status,imgFachadaO,"
                + "imgBano,imgRecamara,imgSala,txtFachadaO,txtBano,txtRecamara,txtSala,chkAgua,"
                + "chkSanitarias,chkEnergia,chkCalefaccion,chkAlumbrado,chkAlimentos,chkResiduos,"
                + "cmbTipoAdquisicion,chkFueraZona,chkLotificado,txtRazonServ from sgmtf_avu"
                + " where id=?", id)) {
            lista.add(new AdapterAvu.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                    v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19],
                    v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30],
                    v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41],
                    v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51], v[52],
                    v[53], v[54], v[55]));
        }
        return lista;
    }

    /**
     * The review form (sgmt_cedula_res) with this id, every column but id and status in table
     * order. The table has no cve_bajal, the constructor's last value: it comes from the
     * beneficiary's CISCaptura row.
     */
    public List RecorrerCedula(Context context, String id) throws ParseException {
        List<AdapterCedula.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select "
                + "c.lblFolio,c.txtPreliminares,c.lblEjecPreliminares,c.txtCimentacion,"
                + "c.lblEjecCimentacion,c.txtEstructura,c.lblEjecEstructura,c.txtInstalaciones,"
                + "c.lblEjecInstalaciones,c.txtAcabados,c.lblEjecAcabados,c.txtEcotecnologias,"
                + "c.lblEjecEcotecnologias,c.txtReforzamiento,c.lblEjecReforzamiento,"
                + "c.txtAccesibilidad,c.lblEjecAccesibilidad,c.txtSustentabilidad,"
                + "c.lblEjecSustentabilidad,c.txtPreventiva,c.lblEjecPreventiva,"
                + "c.txtDemoliciones,c.lblEjecDemoliciones,c.txtDesmantelamiento,"
                + "c.lblEjecDesmantelamiento,c.txtAuxiliar,c.lblEjecAuxiliar,c.txtEstudios,"
                + "c.lblEjecEstudios,c.txtSuministro,c.lblEjecSuministro,c.lblEjecSubtotal,"
                + "c.lblAvanceFisico,c.txtAvanceFin,c.lblAplicado,c.txtDispersado,"
                + "c.lblNo_aplicado,c.txtaFinanciero,c.cmbIncumplimiento,c.txtObservaciones,"
                + "c.imgFirma,c.imgFirma2,c.imgFachada,c.txtObsFachada,c.imgInterior,"
                + "c.txtObsInterior,c.imgInstalaciones,c.txtObsInstalaciones,c.imgMateriales,"
                + "c.txtObsMateriales,c.Lat,c.Lon,c.created_at,c.created_by,(select a.cve_bajal"
                + " from CISCaptura a where a.Folio=c.lblFolio limit 1) from sgmt_cedula_res c"
                + " where c.id=?", id)) {
            lista.add(new AdapterCedula.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                    v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                    v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40],
                    v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51],
                    v[52], v[53], v[54]));
        }
        return lista;
    }

    /**
     * Builds AdapterSo rows from the columns in this order: the 17 progress fields and id, the
     * reforzamiento, espacio_auxiliar and suministro_y_acarreo groups, then the supervisor
     * percentages and txt_ fields. A query may stop early (the incident tables have only the first
     * 18); the missing values are null.
     */
    private List<AdapterSo.Consulta> So(Context context, String sql, String id) {
        List<AdapterSo.Consulta> lista = new ArrayList<>();
        for (String[] f : Filas(context, sql, id)) {
            String[] v = Arrays.copyOf(f, 52);
            lista.add(new AdapterSo.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                    v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20],
                    v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32],
                    v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44],
                    v[45], v[46], v[47], v[48], v[49], v[50], v[51]));
        }
        return lista;
    }

    private static final String SO_BASE = "folio_conavi,ejercicio_fiscal,oficio,fecha_oficio,"
            + "obs_generales,pct_estimado,pct_obra,monto_ejercido,cambios_estructurales,obs_cambios,"
            + "cumple_avance,obs_cumple,id_avance,quincena,actualizacion,cve_bajal,usuario,id";
    private static final String SO_CONCEPTOS = ",Aplico_reforzamiento,OAplico_reforzamiento,"
            + "Ejecuto_reforzamiento,Oejecuto_reforzamiento,Foto_reforzamiento,Aplico_espacio_auxiliar,"
            + "OAplico_espacio_auxiliar,Ejecuto_espacio_auxiliar,Oejecuto_espacio_auxiliar,"
            + "Foto_espacio_auxiliar,Aplico_suministro_y_acarreo,OAplico_suministro_y_acarreo,"
            + "Ejecuto_suministro_y_acarreo,Oejecuto_suministro_y_acarreo,Foto_suministro_y_acarreo";
    private static final String SO_SUPERVISOR = ",pct_txt_instalacion,pct_txt_acabados,"
            + "pct_txt_cimentacion,pct_txt_preeliminar,pct_txt_demolicion,pct_txt_Estructura,"
            + "pct_txt_ecotecnia,pct_txt_reforzamiento,pct_txt_accesibilidad,pct_txt_sustentabilidad,"
            + "pct_txt_obra_preventiva,txt_Calidad,txt_Avance,requiere_Atencion,Obs_Atencion,txt_Agua,"
            + "txt_Drenaje,txt_Energia,txt_Ecotecnias";

    /** The progress record (sgmtf_proyecto_so) with this id, with its three concept groups. */
    public List Recorrerso(Context context, String id) throws ParseException {
        return So(context, "select " + SO_BASE + SO_CONCEPTOS + " from sgmtf_proyecto_so where id=?", id);
    }

    /** The incident record (sgmtf_proyecto_ic) with this id. */
    public List Recorreric(Context context, String id) throws ParseException {
        return So(context, "select " + SO_BASE + " from sgmtf_proyecto_ic where id=?", id);
    }

    /** The supervisor progress record (sgmtf_proyecto_sos) with this id, with every field. */
    public List Recorrersos(Context context, String id) throws ParseException {
        return So(context, "select " + SO_BASE + SO_CONCEPTOS + SO_SUPERVISOR
                + " from sgmtf_proyecto_sos where id=?", id);
    }

    /** The supervisor incident record (sgmtf_proyecto_ics) with this id. */
    public List Recorrerics(Context context, String id) throws ParseException {
        return So(context, "select " + SO_BASE + " from sgmtf_proyecto_ics where id=?", id);
    }

    /**
     * The photos and photo notes of the record with this id, for the photo upload that follows
     * each record (Sincr_sf). op is the record code, "1" to "6" (see Tabla): the start table keeps
     * its photos as rifoto1-4, the end table as tofoto1-4, the others as sofoto1-4. The start and
     * end tables have no id_avance; "" goes in its place.
     */
    public List Recorrerft(Context context, String op, String id) throws ParseException {
        List<AdapterFt.Consulta> lista = new ArrayList<>();
        String foto;
        String avance = "id_avance";
        switch (op) {
            case "1": foto = "rifoto"; avance = "''"; break;
            case "3": foto = "tofoto"; avance = "''"; break;
            case "2": case "4": case "5": case "6": foto = "sofoto"; break;
            default: return lista;
        }
        for (String[] v : Filas(context, "select folio_conavi," + foto + "1," + foto + "2,cve_bajal,"
                + avance + ",usuario," + foto + "3," + foto + "4,id,obs1,obs2,obs3,obs4 from "
                + Tabla(op) + " where id=?", id)) {
            lista.add(new AdapterFt.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                    v[9], v[10], v[11], v[12]));
        }
        return lista;
    }

    //endregion

    //region Pantallas

    /**
     * The beneficiary's whole follow-up as one positional row for SeguimientoFragment: its
     * CISCaptura data and the latest start (r), progress (s), end (t) and incident (i) records.
     * The positions are the ones SeguimientoFragment.ObtenerDatos and Buscar.onPostExecute read
     * (itemsBusqueda.get(n)); the comment on each line gives its first and last index. No table
     * holds the session date, modification office or signature date (30 to 32) nor the delay
     * (49 and 81, which the screen computes with CsCompara.Desface): those are null. Null when
     * the folio is not downloaded.
     */
    public List Busqueda(Context context, String folio) throws ParseException {
        return Fila(context, "select "
                + "a.vertiente,a.Intervencion,a.modalidad,a.nombre_ps_real,a.rfc_ps_real,"          // 0-4
                + "a.folio_conavi_,a.Nombre_Benef,a.CURP,a.residentes,a.Folio,"                     // 5-9
                + "a.Calle,a.Numero,e.Estado,m.Municipio,a.localidad,a.nombre_asentamiento,"        // 10-15
                + "a.Monto_Aprobado,a.cuv,a.costo_total_verificacion,a.monto_intervencion,"         // 16-19
                + "a.monto_at_calculado,a.monto_oeo_calculado,a.monto_sup_calculado,"               // 20-22
                + "a.monto_intervencion_calculado,a.monto_ecotecnia,a.monto_reforzamiento,"         // 23-25
                + "a.monto_accesibilidad,a.monto_sustentabilidad,a.comite,a.acuerdo_cf,"            // 26-29
                + "null,null,null,a.Status_T,a.Obs_T,"                                              // 30-34
                + "r.fecha_inicio_obra,r.fecha_est_termino,r.pct_obra,r.mano_obra_disp,"            // 35-38
                + "r.material_disp,r.cond_inicio_obra,r.obs_cond_ini_obra,"                         // 39-41
                + "s.oficio,s.fecha_oficio,s.quincena,s.obs_generales,s.pct_estimado,s.pct_obra,"   // 42-47
                + "s.monto_ejercido,null,s.cambios_estructurales,s.obs_cambios,s.cumple_avance,"    // 48-52
                + "s.obs_cumple,"                                                                   // 53
                + "t.fecha_reporte,t.monto_subsidio,t.estado_agua,t.estado_drenaje,"                // 54-57
                + "t.estado_energia,"                                                               // 58
                + "r.rifoto1,r.rifoto2,s.sofoto1,s.sofoto2,t.tofoto1,t.tofoto2,"                    // 59-64
                + "t.fecha_reporteao,t.fecha_reportedo,t.actualizacion,"                            // 65-67
                + "r.rifoto3,r.rifoto4,s.sofoto3,s.sofoto4,t.tofoto3,t.tofoto4,"                    // 68-73
                + "i.oficio,i.fecha_oficio,i.quincena,i.obs_generales,i.pct_estimado,i.pct_obra,"   // 74-79
                + "i.monto_ejercido,null,i.cambios_estructurales,i.obs_cambios,i.cumple_avance,"    // 80-84
                + "i.obs_cumple,i.sofoto1,i.sofoto2,i.sofoto3,i.sofoto4,"                           // 85-89
                + "ifnull(r.Status,''),ifnull(s.Status,''),ifnull(t.Status,''),ifnull(i.Status,''),"// 90-93
                + "a.vertiente,a.modalidad,a.localidad,a.Status_T,a.Obs_T,a.ejercicio_fiscal,"      // 94-99
                + "a.Foto,a.Latitud,a.Longitud,a.StatusPi,"                                         // 100-103
                + "r.obs1,r.obs2,r.obs3,r.obs4,s.obs1,s.obs2,s.obs3,s.obs4,"                        // 104-111
                + "t.obs1,t.obs2,t.obs3,t.obs4,i.obs1,i.obs2,i.obs3,i.obs4,"                        // 112-119
                + "s.pct_obra,"                                                                     // 120
                + "(select ps.Descripcion from cat_prestadorServ ps where ps.CveAsistente=a.Nombre_OEO limit 1),"
                + "a.Nombre_OEO,"                                                                   // 121-122
                + "a.Reforzamiento,a.Accesibilidad,a.Sustentabilidad,a.Obra_preventiva,"            // 123-126
                + "a.txt_monto_demolicion_total_de_vivienda,a.txt_monto_desmantelamiento,"          // 127-128
                + "a.txt_monto_espacio_auxiliar,a.txt_monto_estudios_y_dictamenes,"                 // 129-130
                + "a.txt_monto_suministro_y_acarreo,"                                               // 131
                + "r.Aplico_obra_preventiva,r.OAplico_obra_preventiva,r.Ejecuto_obra_preventiva,"   // 132-134
                + "r.Oejecuto_obra_preventiva,r.Foto_obra_preventiva,"                              // 135-136
                + "r.Aplico_demolicion_total_de_vivienda,r.OAplico_demolicion_total_de_vivienda,"   // 137-138
                + "r.Ejecuto_demolicion_total_de_vivienda,r.Oejecuto_demolicion_total_de_vivienda," // 139-140
                + "r.Foto_demolicion_total_de_vivienda,"                                            // 141
                + "r.Aplico_desmantelamiento,r.OAplico_desmantelamiento,r.Ejecuto_desmantelamiento,"// 142-144
                + "r.Oejecuto_desmantelamiento,r.Foto_desmantelamiento,"                            // 145-146
                + "r.Aplico_estudios_y_dictamenes,r.OAplico_estudios_y_dictamenes,"                 // 147-148
                + "r.Ejecuto_estudios_y_dictamenes,r.Oejecuto_estudios_y_dictamenes,"               // 149-150
                + "r.Foto_estudios_y_dictamenes,"                                                   // 151
                + "s.Aplico_reforzamiento,s.OAplico_reforzamiento,s.Ejecuto_reforzamiento,"         // 152-154
                + "s.Oejecuto_reforzamiento,s.Foto_reforzamiento,"                                  // 155-156
                + "s.Aplico_espacio_auxiliar,s.OAplico_espacio_auxiliar,s.Ejecuto_espacio_auxiliar,"// 157-159
                + "s.Oejecuto_espacio_auxiliar,s.Foto_espacio_auxiliar,"                            // 160-161
                + "s.Aplico_suministro_y_acarreo,s.OAplico_suministro_y_acarreo,"                   // 162-163
                + "s.Ejecuto_suministro_y_acarreo,s.Oejecuto_suministro_y_acarreo,"                 // 164-165
                + "s.Foto_suministro_y_acarreo,"                                                    // 166
                + "t.Aplico_accesibilidad,t.OAplico_accesibilidad,t.Ejecuto_accesibilidad,"         // 167-169
                + "t.Oejecuto_accesibilidad,t.Foto_accesibilidad,"                                  // 170-171
                + "t.Aplico_sustentabilidad,t.OAplico_sustentabilidad,t.Ejecuto_sustentabilidad,"   // 172-174
                + "t.Oejecuto_sustentabilidad,t.Foto_sustentabilidad,"                              // 175-176
                + "t.Aplico_espacio_auxiliar_t,t.OAplico_espacio_auxiliar_t,"                       // 177-178
                + "t.Ejecuto_espacio_auxiliar_t,t.Oejecuto_espacio_auxiliar_t,"                     // 179-180
                + "t.Foto_espacio_auxiliar_t"                                                       // 181
                + " from CISCaptura a" + CATALOGOS
                + " left join sgmtf_proyecto_ri r on r.id=(select max(id) from sgmtf_proyecto_ri where folio_conavi=a.Folio)"
                + " left join sgmtf_proyecto_so s on s.id=(select max(id) from sgmtf_proyecto_so where folio_conavi=a.Folio)"
                + " left join sgmtf_proyecto_to t on t.id=(select max(id) from sgmtf_proyecto_to where folio_conavi=a.Folio)"
                + " left join sgmtf_proyecto_ic i on i.id=(select max(id) from sgmtf_proyecto_ic where folio_conavi=a.Folio)"
                + " where a.Folio=? limit 1", folio);
    }

    /** State and municipality names of a CISCaptura row a, whose Estado and Municipio are ids. */
    private static final String CATALOGOS =
            " left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado) e on a.Estado=e.IdEstado"
            + " left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio) m"
            + " on a.Estado=m.IdEstado and a.Municipio=m.IdMunicipio";

    /**
     * The beneficiary's data for the review form, as CedulaResFragment.ObtenerDatos reads it: 0-14
     * the approved amounts of the fifteen items in screen order (Preliminares ... Suministro), 16
     * vertiente, 17 intervención, 18 modalidad, 20-22 state, municipality and locality, 23 name,
     * 24 programme, 25 service provider. 15 (the Demolicion amount) and 19 (fiscal year) are not
     * read there. Null when the folio is not downloaded.
     */
    public ArrayList<String> BusquedaC(Context context, String folio) throws ParseException {
        return Fila(context, "select a.Preliminar,a.Cimentacion,a.Estruc_Alba,a.Instalaciones,a.Acabados,"
                + "a.Ecotecnias,a.Reforzamiento,a.Accesibilidad,a.Sustentabilidad,a.Obra_preventiva,"
                + "a.txt_monto_demolicion_total_de_vivienda,a.txt_monto_desmantelamiento,"
                + "a.txt_monto_espacio_auxiliar,a.txt_monto_estudios_y_dictamenes,"
                + "a.txt_monto_suministro_y_acarreo,a.Demolicion,a.vertiente,a.Intervencion,a.modalidad,"
                + "a.ejercicio_fiscal,e.Estado,m.Municipio,a.localidad,a.Nombre_Benef,a.Programa,"
                + "a.nombre_ps_real from CISCaptura a" + CATALOGOS + " where a.Folio=? limit 1", folio);
    }

    /**
     * The beneficiary's data for the AVU header, as avu.BuscarDatos reads it: 0 fiscal year, 2
     * folio conavi, 3 name, 4-8 street, number, settlement, municipality and state (joined as the
     * address), 10 approved amount, 11 CURP, 12 modalidad, 13 intervención. 1 (folio) and 9
     * (locality) are not read there. Null when the folio is not downloaded.
     */
    public List Busquedaavu(Context context, String folio) throws ParseException {
        return Fila(context, "select a.ejercicio_fiscal,a.Folio,a.folio_conavi_,a.Nombre_Benef,a.Calle,"
                + "a.Numero,a.nombre_asentamiento,m.Municipio,e.Estado,a.localidad,a.Monto_Aprobado,"
                + "a.CURP,a.modalidad,a.Intervencion from CISCaptura a" + CATALOGOS
                + " where a.Folio=? limit 1", folio);
    }

    /** A CISCaptura value of the beneficiary the record x belongs to. */
    private static String Cis(String campo, String folio) {
        return "(select " + campo + " from CISCaptura where Folio=" + folio + " limit 1)";
    }

    /** A pev_padron value of the beneficiary the record x belongs to. */
    private static String Padron(String campo, String folio) {
        return "(select " + campo + " from pev_padron where id_unico=" + folio + " limit 1)";
    }

    /**
     * One select of the pending list over capture table x, giving AdapterPendiente.Consulta's
     * values in its order: folio, Nombre_benef (the name Seg_pendiente's search clause uses),
     * curp, tipo, id, Status, fecha, oficio. tipo is the label AdapterPendiente switches on to
     * upload, delete or edit the row.
     */
    private static String Registro(String tabla, String tipo, String folio, String nombre, String curp,
                                   String fecha, String oficio, String status) {
        return "select " + folio + " Folio," + nombre + " Nombre_benef," + curp + " Curp," + tipo
                + " Tipo,x.id Id," + status + " Status," + fecha + " Fecha," + oficio + " Oficio from "
                + tabla + " x";
    }

    private static final String NOMBRE_PADRON = "nombre||' '||primer_apellido||' '||segundo_apellido";
    private static final String NOMBRE_TXT = "x.txtNombre||' '||x.txtPrimer_apellido||' '||x.txtSegundo_apellido";

    /**
     * Every capture table the pending list shows, with the label AdapterPendiente gives its
     * records. The beneficiary's name comes from CISCaptura for the follow-up tables, from
     * pev_padron for the PEV and PMV visits (the PMV follow-up from
     * pmv_acompanamientoPadron), and from the record itself where it holds one. Where
     * AdapterPendiente accepts two labels for one table, the numbered one is used. pmv_captura_c1
     * and pmv_captura_c1_25 have no status column: cve_bajal holds their upload status ("0"
     * pending, "1" sent by CsPmv.CambiarStatusPmvC1).
     */
    private static final String[] REGISTROS = {
            Registro("sgmtf_proyecto_ri", "'INICIO DE OBRA'", "x.folio_conavi", Cis("Nombre_Benef", "x.folio_conavi"),
                    Cis("CURP", "x.folio_conavi"), "x.actualizacion", "''", "x.Status"),
            Registro("sgmtf_proyecto_so", "'AVANCE DE OBRA'", "x.folio_conavi", Cis("Nombre_Benef", "x.folio_conavi"),
                    Cis("CURP", "x.folio_conavi"), "x.actualizacion", "x.oficio", "x.Status"),
            Registro("sgmtf_proyecto_to", "'TERMINO DE OBRA'", "x.folio_conavi", Cis("Nombre_Benef", "x.folio_conavi"),
                    Cis("CURP", "x.folio_conavi"), "x.actualizacion", "''", "x.Status"),
            Registro("sgmtf_proyecto_ic", "'INCIDENCIA'", "x.folio_conavi", Cis("Nombre_Benef", "x.folio_conavi"),
                    Cis("CURP", "x.folio_conavi"), "x.actualizacion", "x.oficio", "x.Status"),
            // The supervisor progress label is spelled as AdapterPendiente's upload, delete and
            // edit switches spell it.
            Registro("sgmtf_proyecto_sos", "'AVACE DE OBRA SUPERVISOR'", "x.folio_conavi",
                    Cis("Nombre_Benef", "x.folio_conavi"), Cis("CURP", "x.folio_conavi"), "x.actualizacion",
                    "x.oficio", "x.Status"),
            Registro("sgmtf_proyecto_ics", "'INCIDENCIA SUPERVISOR'", "x.folio_conavi",
                    Cis("Nombre_Benef", "x.folio_conavi"), Cis("CURP", "x.folio_conavi"), "x.actualizacion",
                    "x.oficio", "x.Status"),
            Registro("sgmtf_hallazgos_res", "'HALLAZGO'", "x.folio_conavi",
                    "(select h.nombre from sgmtf_hallazgos h where h.folio_conavi=x.folio_conavi and h.tipo_visita=x.tipo_visita limit 1)",
                    "(select h.curp from sgmtf_hallazgos h where h.folio_conavi=x.folio_conavi and h.tipo_visita=x.tipo_visita limit 1)",
                    "x.fecha", "''", "x.Status"),
            Registro("sgmtf_verificacion", "'VERIFICACION'", "x.folio",
                    "(select v.nombre||' '||v.apellido1||' '||v.apellido2 from sgmtf_asignacion_verificacion v where v.folio=x.folio limit 1)",
                    "(select v.curp from sgmtf_asignacion_verificacion v where v.folio=x.folio limit 1)",
                    "x.created_at", "''", "x.status"),
            Registro("captura_io", "'CAPTURA IO'", "x.folio_RAN",
                    "x.txtNombreCurp||' '||x.txtApellido1Curp||' '||x.txtApellido2Curp", "x.txtCURP",
                    "x.created_at", "''", "x.status"),
            Registro("pev_captura", "'CAPTURA PEV C2'", "x.folio", Padron(NOMBRE_PADRON, "x.folio"),
                    Padron("curp", "x.folio"), "x.created_at", "''", "x.status"),
            Registro("pev_captura_c1", "'CAPTURA PEV C1'", "x.txtCURP", NOMBRE_TXT, "x.txtCURP",
                    "x.created_at", "''", "x.status"),
            Registro("pev_captura_c2_sr", "'IDENTIFICACIÓN - C1'", "x.CURPR",
                    "x.Nombre||' '||x.Primer_apellido||' '||x.Segundo_apellido", "x.CURPR", "x.created_at",
                    "''", "x.status"),
            Registro("pev_captura_c3", "'VISITA DE CONCLUSIÓN - C4'", "x.folio", Padron(NOMBRE_PADRON, "x.folio"),
                    Padron("curp", "x.folio"), "x.created_at", "''", "x.status"),
            // modulo is the questionnaire picked in pev_solventacion (pev_faltantes.modulo):
            // "ENTREGA" is the delivery, any other value a settlement, as "SOLVENTACIÓN C1".
            Registro("pev_solventa",
                    "case when x.modulo='ENTREGA' then 'ENTREGA DE APOYOS - C2' else 'SOLVENTACIÓN '||x.modulo end",
                    "x.folio", Padron(NOMBRE_PADRON, "x.folio"), "x.curp", "x.created_at", "''", "x.status"),
            Registro("pev_acompanamiento", "'ACOMPAÑAMIENTO - C3'", "x.folio", Padron(NOMBRE_PADRON, "x.folio"),
                    Padron("curp", "x.folio"), "x.created_at", "''", "x.status"),
            Registro("pmv_captura_c1", "'CAPTURA PMV C1'", "x.txtCURP", NOMBRE_TXT, "x.txtCURP", "x.created_at",
                    "''", "x.cve_bajal"),
            Registro("pmv_captura_c1_25", "'CAPTURA PMV C1 2025'", "x.txtCURP", NOMBRE_TXT, "x.txtCURP",
                    "x.created_at", "''", "x.cve_bajal"),
            Registro("pmv_solventa", "'ENTREGA DE APOYOS PMV - C2'", "x.folio", Padron(NOMBRE_PADRON, "x.folio"),
                    "x.curp", "x.created_at", "''", "x.status"),
            Registro("pmv_acompanamiento", "'ACOMPAÑAMIENTO PMV - C3'", "x.folio",
                    "(select Nombre||' '||Primer_apellido||' '||Segundo_apellido from pmv_acompanamientoPadron where id_unico=x.folio limit 1)",
                    "(select CURPR from pmv_acompanamientoPadron where id_unico=x.folio limit 1)", "x.created_at", "''", "x.status"),
            Registro("pmv_captura_c3", "'VISITA DE CONCLUSIÓN PMV - C4'", "x.folio",
                    Padron(NOMBRE_PADRON, "x.folio"), Padron("curp", "x.folio"), "x.created_at", "''", "x.status"),
            Registro("sgmtf_avu", "'ADQUISICIÓN DE VIVIENDA'", "x.Folio", Cis("Nombre_Benef", "x.Folio"),
                    Cis("CURP", "x.Folio"), "x.created_at", "''", "x.status"),
            Registro("sgmt_cedula_res", "'CÉDULA DE REVISIÓN'", "x.lblFolio", Cis("Nombre_Benef", "x.lblFolio"),
                    Cis("CURP", "x.lblFolio"), "x.created_at", "''", "x.status"),
            Registro("svida_dvyr", "'DIAGNÓSTICO DE VIVIENDA Y REGULARIZACIÓN'", "x.txtCURP", NOMBRE_TXT,
                    "x.txtCURP", "x.created_at", "''", "x.status"),
            Registro("captacion_demanda_", "'CÉDULA PARA DIAGNÓSTICO DE VIVIENDA'", "x.txtCURP", NOMBRE_TXT,
                    "x.txtCURP", "x.created_at", "''", "x.status"),
    };

    /**
     * The records of every capture table whose Status is one of the two given, newest first
     * within each table. filtro is the extra clause Seg_pendiente builds (" and (Nombre_benef like
     * ...)", quotes already doubled) and is appended as given. Each table is read on its own, so
     * a table that does not exist yet only drops its own records.
     */
    private List<AdapterPendiente.Consulta> Registros(Context context, String filtro, String status1, String status2) {
        List<AdapterPendiente.Consulta> lista = new ArrayList<>();
        for (String registro : REGISTROS) {
            for (String[] v : Filas(context, "select * from (" + registro + ") where Status in (?,?)"
                    + filtro + " order by Id desc", status1, status2)) {
                lista.add(new AdapterPendiente.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7]));
            }
        }
        return lista;
    }

    /**
     * Records still to send: Status "0", or "3" when a photo upload failed. busqueda (the search
     * box text) is not used: Seg_pendiente filters through filtro only.
     */
    public List<AdapterPendiente.Consulta> ConsultaPendientes(Context context, String busqueda, String filtro) throws ParseException {
        return Registros(context, filtro, "0", "3");
    }

    /**
     * Records already sent or downloaded (Status "1"; "2", which AdapterPendiente colours apart,
     * is listed too though nothing here writes it), filtered the same way.
     */
    public List<AdapterPendiente.Consulta> ConsultaCargados(Context context, String busqueda, String filtro) throws ParseException {
        return Registros(context, filtro, "1", "2");
    }

    /** The findings of sgmtf_hallazgos matching the where clause, as AdapterHallazgos rows. */
    private List<AdapterHallazgos.Consulta> Hallazgos(Context context, String where, String... args) {
        List<AdapterHallazgos.Consulta> lista = new ArrayList<>();
        for (String[] v : Filas(context, "select h.folio_conavi_,h.ejercicio_fiscal,h.tipo_visita,e.Estado,"
                + "m.Municipio,h.nombre,h.curp,h.observacionH,h.folio_conavi,h.status,h.PctPre,h.PctDem,"
                + "h.PctEst,h.PctIns,h.PctAcb,h.PctCim,h.PctEco,h.PctSus,h.ObsPre,h.ObsDem,h.ObsEst,h.ObsIns,"
                + "h.ObsAcb,h.ObsCim,h.ObsEco,h.ObsSus from sgmtf_hallazgos h"
                + " left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado) e on h.Estado=e.IdEstado"
                + " left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio) m"
                + " on h.Estado=m.IdEstado and h.Minicipio=m.IdMunicipio" + where + " order by h.id", args)) {
            lista.add(new AdapterHallazgos.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                    v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20],
                    v[21], v[22], v[23], v[24], v[25]));
        }
        return lista;
    }

    /**
     * Every downloaded finding. The card shows folio_conavi_ and keeps folio_conavi, the key the
     * answer (sgmtf_hallazgos_res) is stored under.
     */
    public List<AdapterHallazgos.Consulta> ConsultaHallazgos(Context context) throws ParseException {
        return Hallazgos(context, "");
    }

    /** The downloaded findings whose name, CURP or either folio contains the text. */
    public List<AdapterHallazgos.Consulta> ConsultaHallazgosLike(Context context, String texto) throws ParseException {
        String like = "%" + texto + "%";
        return Hallazgos(context, " where h.nombre like ? or h.curp like ? or h.folio_conavi like ? or h.folio_conavi_ like ?",
                like, like, like, like);
    }

    /**
     * The latest answer stored for a finding, in table order (0 folio_conavi, 1 tipo_visita, 2
     * fecha, 3-20 type, text and photo of rows 1 to 6, 21 Status, 22 lat, 23 lon), as
     * AdapterHallazgos reads it. Empty when the finding has no answer yet.
     */
    public List ConsultaHallazgos_res(Context context, String folio, String tipo_visita) throws ParseException {
        List<String> fila = Fila(context, "select folio_conavi,tipo_visita,fecha,tipo_solventacion_1,"
                + "solventacion_1,foto_1,tipo_solventacion_2,solventacion_2,foto_2,tipo_solventacion_3,"
                + "solventacion_3,foto_3,tipo_solventacion_4,solventacion_4,foto_4,tipo_solventacion_5,"
                + "solventacion_5,foto_5,tipo_solventacion_6,solventacion_6,foto_6,Status,lat,lon"
                + " from sgmtf_hallazgos_res where folio_conavi=? and tipo_visita=? order by id desc limit 1",
                folio, tipo_visita);
        return fila == null ? new ArrayList<String>() : fila;
    }

    /**
     * Compresses photo column columna (e.g. "rifoto1") of every record of tabla for this
     * beneficiary, for SeguimientoFragment's resize button. False when a write fails.
     */
    public boolean SelectFoto(Context context, String columna, String tabla, String folio) {
        return ComprimirFotos(context, columna, tabla, "folio_conavi", folio);
    }

    /** Compresses photo column columna of the record of tabla with this id (AdapterPendiente). */
    public boolean SelectFotoByid(Context context, String columna, String tabla, String id) {
        return ComprimirFotos(context, columna, tabla, "id", id);
    }

    /** Compresses photo column columna of the records of tabla whose column campo is valor. */
    private boolean ComprimirFotos(Context context, String columna, String tabla, String campo, String valor) {
        for (String[] v : Filas(context, "select id," + columna + " from " + tabla + " where " + campo + "=?", valor)) {
            if (!Comprimir(context, tabla, columna, v[0], v[1])) {
                return false;
            }
        }
        return true;
    }

    //endregion
}
