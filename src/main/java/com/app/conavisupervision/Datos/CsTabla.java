package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.app.conavisupervision.arreglos.AdapterPev;
import com.app.conavisupervision.arreglos.AdapterPevSolv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the Datos classes of the capture modules (CsPmv, CsPev, CsSeguimiento, CsSvida,
 * CsCaptacion, CsIo) share: each call opens "prod_pnv", runs one statement with its values as ?
 * parameters and closes it again. A failure is caught, passed to error and answered with the
 * caller's "nothing": false, an empty list or null.
 */
class CsTabla {

    /** The class whose errors are logged (as "clase.operacion"), or null for a class that never logged them. */
    private final String clase;

    CsTabla(String clase) {
        this.clase = clase;
    }

    /** Reports a caught failure of insertar, filas or ejecutar. */
    void error(String operacion, Exception ex) {
        if (clase != null) {
            Log.e(clase + "." + operacion, String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Inserts one row into tabla, putting valores[i] under columnas[i]. True only when the row was
     * added (insert returns -1 instead of throwing when it is rejected).
     */
    boolean insertar(Context contexto, String tabla, String[] columnas, String... valores) {
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            for (int i = 0; i < columnas.length; i++) {
                Valores.put(columnas[i], valores[i]);
            }
            long id = db.insert(tabla, null, Valores);
            db.close();
            return id != -1;
        } catch (Exception ex) {
            error("insertar", ex);
            return false;
        }
    }

    /**
     * Runs a query with its ? values and returns every row as an array of its columns read as
     * text, in select order. The rows read before a failure are kept.
     */
    List<String[]> filas(Context contexto, String sql, String... args) {
        List<String[]> filas = new ArrayList<>();
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery(sql, args);
            while (fila.moveToNext()) {
                String[] valores = new String[fila.getColumnCount()];
                for (int i = 0; i < valores.length; i++) {
                    valores[i] = fila.getString(i);
                }
                filas.add(valores);
            }
        } catch (Exception ex) {
            error("filas", ex);
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return filas;
    }

    /** The first row of a query, or null when no row matches or the query fails. */
    String[] fila(Context contexto, String sql, String... args) {
        List<String[]> filas = filas(contexto, sql, args);
        return filas.isEmpty() ? null : filas.get(0);
    }

    /** The count a "select count(*) ..." query gives, as text; "0" when the query fails. */
    String contar(Context contexto, String sql, String... args) {
        String[] f = fila(contexto, sql, args);
        return f == null ? "0" : f[0];
    }

    /** Runs one UPDATE or DELETE; true when it ran without error, even if no row matched. */
    boolean ejecutar(Context contexto, String sql, Object... args) {
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            db.execSQL(sql, args);
            return true;
        } catch (Exception ex) {
            error("ejecutar", ex);
            return false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /** "select c1,c2,... from tabla where condicion", for a column list kept as an array. */
    static String select(String[] columnas, String tabla, String condicion) {
        return "select " + TextUtils.join(",", columnas) + " from " + tabla + " where " + condicion;
    }

    /** The columns without the one named. */
    static String[] sin(String[] columnas, String columna) {
        List<String> resto = new ArrayList<>(Arrays.asList(columnas));
        resto.remove(columna);
        return resto.toArray(new String[0]);
    }

    // Column lists of the tables PEV and PMV both keep with the same columns (pev_x and pmv_x), in
    // the order of the parameters of the methods that fill them.

    /** pev_faltantes / pmv_faltantes, as CsPev and CsPmv SincronizarFaltantes take them. */
    static final String[] FALTANTES = {
            "folio", "curp", "nombre", "primer_apellido", "segundo_apellido", "nombre_ine",
            "primer_apellido_ine", "segundo_apellido_ine", "coincide_ine_curp", "expira_ine_curp",
            "coincide_ine_registro", "expira_ine_registro", "coincide_curp_registro",
            "expira_curp_registro", "comprobante_domicilio", "expira_comprobante_domicilio",
            "created_at", "modulo", "created_by", "tipo_apoyo_conavi"};

    /** pev_acompanamientoPadron / pmv_acompanamientoPadron (SincronizarAcompanamientoPadron). */
    static final String[] ACOMPANAMIENTO_PADRON = {
            "id_unico", "CURPR", "Nombre", "Primer_apellido", "Segundo_apellido", "Calle", "NumInt",
            "NumExt", "Colonia", "Cp", "nombre_estado", "nombre_municipio", "elegibilidad_conavi",
            "priorizacion_conavi", "tipo_apoyo_conavi"};

    /** pev_solventa / pmv_solventa (NuevaCapturaSolv). */
    static final String[] SOLVENTA = {
            "folio", "curp", "modulo", "imgEvidencia_comprobante_domicilio_1",
            "comprobante_extemporaneo", "imgEvidencia_ine", "ine_extemporaneo", "imgEvidencia_curp",
            "curp_extemporaneo", "imgEvidencia_carta", "imgEvidencia_entrega", "created_at",
            "created_by", "status", "Pintura", "Puertas", "Impermeabilizacion", "electrica",
            "hidraulica", "Ecotecnias", "Fosa", "Exteriores", "Techo", "Muros", "Firme", "Cuarto",
            "Bano", "Cocina", "Estructurales", "Terminacion", "Cuenta_ayude_trabajos",
            "Beneficiario_aporto", "Cantidad_aporto"};

    /**
     * pev_acompanamiento / pmv_acompanamiento (NuevaCapturaAcompanamiento): the callers pass the
     * longitude before the latitude.
     */
    static final String[] ACOMPANAMIENTO = {
            "folio", "rgpersona_aplicando", "cmbotro_domicilio", "txtotra_razon",
            "cmbsituacion_trabajos", "cmbrazon_no_inicio", "txtotra_razon_inicio",
            "rgtrabajos_suspendidos", "cmbpct_obra", "cmbtiempo_conclusion", "chkcuartos",
            "chkestructural", "chkacabados", "chkinstalacion", "chkcarpinteria", "chkpisos",
            "chkparedes", "chktecho", "chkseg_estructural", "chkiluminacion",
            "rgbeneficiario_aporto", "cmbcuanto_aporto", "rgbeneficiario_participa",
            "rgparticipa_pago", "rgproblema_ejecucion", "chkproblema_diseno",
            "chkproblema_ejecucion", "chkproblema_compra", "chkproblema_costos", "chkproblema_otro",
            "txtotro_problema", "rgcontrol_gastos", "rgasamblea_comunitaria", "rgutilidad_asamblea",
            "rgtaller_inicio", "rgutilidad_taller", "rgcompras_colectivas", "rgproblema_gestion",
            "txtProblema_gestion", "imgAcompanamiento_1", "imgAcompanamiento_2",
            "imgAcompanamiento_3", "imgAcompanamiento_4", "imgFirma", "longitud", "latitud",
            "created_at", "created_by", "status"};

    /** A null column value read as "", any other trimmed. */
    static String texto(String valor) {
        return valor == null ? "" : valor.trim();
    }

    /** Joins the parts that are not null or blank, trimmed, with the separator. */
    static String unir(String separador, String... partes) {
        StringBuilder sb = new StringBuilder();
        for (String parte : partes) {
            String p = texto(parte);
            if (!p.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(separador);
                }
                sb.append(p);
            }
        }
        return sb.toString();
    }

    /**
     * The query RecorrerPev_solv and RecorrerPmv_solv read a settlement record with: the id, then
     * the SOLVENTA columns but status, in the order of AdapterPevSolv.Consulta.
     */
    static String selectSolventa(String tabla) {
        return "select id," + TextUtils.join(",", sin(SOLVENTA, "status")) + " from " + tabla + " where id=?";
    }

    /** The rows of selectSolventa as AdapterPevSolv items. */
    static List<AdapterPevSolv.Consulta> solventas(List<String[]> filas) {
        List<AdapterPevSolv.Consulta> lista = new ArrayList<>();
        for (String[] v : filas) {
            lista.add(new AdapterPevSolv.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                    v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                    v[30], v[31], v[32]));
        }
        return lista;
    }

    /**
     * A C2 visit of pev_captura as CsPev.RecorrerC2Pausados and CsSeguimiento.RecorrerPev read
     * it: the values of AdapterPev.Consulta in its order, each taken from the pev_captura column
     * of the question it answers (shown as "column item"): b1_1 identificacion_sitio, b2_1..b2_7
     * ilegal..derrumbes, b3_1 nungun_r, b3_2..b3_5 gmuros, gpisos, dtecho, inclinacion, the block
     * 4 counts n_*, b4_a_* n_cuartos..n_muros, the block 4 photos img_4_*, the block 4a photos
     * img_5_*, ine_img Ine, curp_img Curp, Curp CURPR... vivienda_es and ningun_s, which no
     * question answers, are read as "". The item has no place for b4_8, b4_18, flagComprobante,
     * flag_reg_ine, flag_reg_curp and flag_apoyo.
     */
    static final String VISITA_C2 = "folio,b1_1 identificacion_sitio,b1_1_1 MotivoNoIdenficado,'' vivienda_es,"
            + "b2_1 ilegal,b2_2 autopista,b2_3 tren,b2_4 torres,b2_5 ductos,b2_6 rios,b2_7 derrumbes,"
            + "'' ningun_s,b2_img img_b2_1,b2_1_img img_b2_2,b2_2_img img_b2_3,b2_3_img img_b2_4,"
            + "b3_2 gmuros,b3_3 gpisos,b3_4 dtecho,b3_5 inclinacion,b3_1 nungun_r,b3_img img_b3_1,"
            + "b3_1_img img_b3_2,b3_2_img img_b3_3,b3_3_img img_b3_4,b4_1 condiciones_vivienda,"
            + "b4_14 localiza_beneficiario,b4_15 continuar_procedimientos,b4_16 razon_no_continuar,"
            + "b4_17 existe_sustituto,b4_CURP CURPS,b4_NombreCurpS NombreCurpS,"
            + "b4_Apellido1CurpS Apellido1CurpS,b4_Apellido2CurpS Apellido2CurpS,"
            + "b4_FechaNacimientoS FechaNacimientoS,b4_GeneroS GeneroS,curpS_img img_CurpS,"
            + "b4_NombreIneS NombreIneS,b4_Apellido1IneS Apellido1IneS,b4_Apellido2IneS Apellido2IneS,"
            + "ineS_img img_IneS,formatoS_img img_FormatoS,firma_img img_Firma,"
            + "b4_6 ingreso_mensual_total,b4_9 cuenta_ayude_trabajos,b4_10 numero_habitantes,"
            + "b4_7 integrantes_contribuyen,b4_11 n_mayores,b4_12 n_ninas,b4_13 n_ninos,"
            + "b4_2 n_menores_jefes,b4_3 n_indigenas,b4_4 n_solteras_jefas,b4_5 n_discapacidad,"
            + "b4_img img_4_1,b4_1_img img_4_2,b4_2_img img_4_3,b4_3_img img_4_4,b4_a_1 n_cuartos,"
            + "b4_a_2 n_techo,b4_a_3 n_piso,b4_a_4 n_muros,b4_a_1_img img_5_1,b4_a_2_img img_5_2,"
            + "b4_a_3_img img_5_3,b4_a_4_img img_5_4,b5_1 ine_actualizada,ine_img Ine,"
            + "b5_2 curp_actualizada,curp_img Curp,b5_6 c_ine_curp,b5_7 c_ine_curp_registro,"
            + "Curp CURPR,Nombre,Apellido1 Primer_apellido,Apellido2 Segundo_apellido,"
            + "Genero Id_genero,Fnacimiento Fecha_nacimiento,imgEvidencia_curp img_curp_correcion,"
            + "NombreIne Nombre_ine,Apellido1Ine Primer_apellido_ine,Apellido2Ine Segundo_apellido_ine,"
            + "imgEvidencia_ine img_ine_correcion,b5_3 c_cpropiedad,imgPropiedad_1_ img_Propiedad_1,"
            + "imgPropiedad_2_ img_Propiedad_2,imgPropiedad_3_ img_Propiedad_3,"
            + "imgPropiedad_4_ img_Propiedad_4,b5_4 c_cdomicilio,b5_4_1 c_cdomicilio_registro,Calle,"
            + "NumInt,NumExt,Colonia,Cp,imgComprobante_ img_Comprobante,Referencia,"
            + "b5_5 beneficiario_propietario,b5_5_1 autorizacion_trabajos,"
            + "imgAutorizacion_1_ img_Autorizacion_1,imgAutorizacion_2_ img_Autorizacion_2,"
            + "imgAutorizacion_3_ img_Autorizacion_3,imgAutorizacion_4_ img_Autorizacion_4,"
            + "imgAutorizacion_5_ img_Autorizacion_5,Telefono telefono,Alternativo alternativo,"
            + "flag_bloque,Latitud,Longitud,created_at,created_by";

    /** The rows of a query of the VISITA_C2 columns as AdapterPev items. */
    static List<AdapterPev.Consulta> visitasC2(List<String[]> filas) {
        List<AdapterPev.Consulta> lista = new ArrayList<>();
        for (String[] v : filas) {
            lista.add(new AdapterPev.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                    v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19],
                    v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30],
                    v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41],
                    v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51], v[52],
                    v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62], v[63],
                    v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73], v[74],
                    v[75], v[76], v[77], v[78], v[79], v[80], v[81], v[82], v[83], v[84], v[85],
                    v[86], v[87], v[88], v[89], v[90], v[91], v[92], v[93], v[94], v[95], v[96],
                    v[97], v[98], v[99], v[100], v[101], v[102], v[103], v[104], v[105], v[106],
                    v[107], v[108], v[109], v[110]));
        }
        return lista;
    }
}
