package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;
import com.app.conavisupervision.Logica.Adaptadores.AdapterDownEstado;
import com.app.conavisupervision.arreglos.AdapterUp;
import com.app.conavisupervision.arreglos.AdapterUpArr;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.app.conavisupervision.Logica.Adaptadores.AdapterConsulta;
import com.app.conavisupervision.Logica.Adaptadores.AdapterDownMunicipio;
import com.app.conavisupervision.Logica.CsImagen;
import java.text.SimpleDateFormat;
import android.util.Log;
import com.app.conavisupervision.Logica.Adaptadores.AdapterError;

/**
 * The class declares no fields, so an instance carries no state and a new one can be created for
 * each call; results depend on the arguments and on the rows in the database at the time of the
 * call.
 */
public class CsOperacionesLocales {

    /**
     * Reports how many cat_codigo_postal rows match a state id, municipality id and postal code,
     * as the text of the count. A match gives "1" or more and no match gives "0"; "" means the
     * query did not run or failed, so a caller comparing with "0" has to treat "" as its own case.
     * Because tabla_sos declares id_estado and id_municipio as integer, SQLite turns a bound text
     * such as "9" into the number 9 before comparing, while codigo_postal is text and must match
     * character for character, leading zeros included.
     */
    public String existeCp(Context contex, String cveEnt, String cveMun, String cp){
        Cursor fila = null;
        // Starting at "" rather than "0" keeps a failed lookup distinguishable from a real count
        // of zero.
        String dato="";

        // The database is opened before the try, so a failure while opening reaches the caller as
        // an exception instead of yielding "".
        SQLiteDatabase db = new CsBdLocal(contex, "prod_pnv", null, 1).getWritableDatabase();
        try {
            // If the private field cannot be found or set, control jumps to the catch before
            // rawQuery runs, and the method returns "" without having queried anything.
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            // sCursorWindowSize is a static field. Setting it to 100 * 1024 * 1024 = 104,857,600
            // bytes therefore applies to every cursor window the process creates afterwards, not
            // only to this query.
            field.set(null, 100 * 1024 * 1024); // 100 MB cursor window
            // The three values are bound to the placeholders in order: state id, municipality id,
            // postal code; swapping two of them in the array silently changes which columns they
            // are compared with.
            fila = db.rawQuery("select count(codigo_postal) as cp from cat_codigo_postal where id_estado =? " +
                    "and id_municipio=? and codigo_postal=?", new String[]{cveEnt, cveMun, cp});
            // A count query always yields exactly one row, so the loop body runs once and copies
            // that single count.
            while (fila.moveToNext()) {
                dato = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            // Both branches close the database; when a cursor exists it is closed first, since it
            // reads through that same connection.
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return dato;
    }

    /**
     * Builds the cedula JSON through GenerarJsonCedula and stores it as one row of pnv_cis_json
     * beside the Folio. Every failure, including a missing table, is swallowed and the value
     * returned by insert is ignored, so the caller receives no signal of whether the row was
     * written.
     */
    public void LlenarCedula(Context context, String folio, JSONObject jsArrayPer, String calle, String num,
                             String estado, String municipio, String beneficiario, String curp, String status,
                             String latitud, String longitud, String noeo, String intervencion, String montoA,
                             String foto1, String pre, String demoliciones, String cimentacion, String estruc,
                             String inst, String acabados, String ecotecnias) {
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues values = new ContentValues();
            JSONObject jsonObject;
            // The arguments are passed by position into a method whose parameters are all String,
            // so reordering either parameter list still compiles and silently puts values under
            // the wrong JSON keys.
            jsonObject = GenerarJsonCedula(folio, calle, num, estado, municipio, beneficiario, curp, status,
                    latitud, longitud, noeo, intervencion, montoA, foto1, pre,
                    demoliciones, cimentacion, estruc, inst, acabados, ecotecnias);
            values.put("Folio", folio);
            // String.valueOf calls JSONObject.toString, which gives compact JSON text without
            // whitespace; that text is what the jsonCedula column receives.
            values.put("jsonCedula", String.valueOf(jsonObject));
            db.insert("pnv_cis_json",null,values);
            db.close();
        }catch (Exception e){

        }
    }

    /**
     * Packs the cedula fields into a JSONObject under fixed keys without touching the database.
     * Several keys differ from the parameter names: status goes under "Daño", intervencion under
     * "Prototipo", montoA under "ImporteA", noeo under "NombreOeo" and pre under "Preeliminar", so
     * anything reading this JSON must use those keys. With org.json, putting a null value removes
     * the key, so a null argument leaves its key absent instead of present with a null value.
     */
    public JSONObject GenerarJsonCedula(String folio, String calle, String num, String estado,
                                        String municipio, String beneficiario, String curp, String status,
                                        String latitud, String longitud, String noeo, String intervencion,
                                        String montoA, String foto1, String pre, String demoliciones,
                                        String cimentacion, String estruc, String inst, String acabados, String ecotecnias) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Folio",folio);
            jsonObject.put("Calle",calle);
            jsonObject.put("Numero",num);
            jsonObject.put("Estado",estado);
            jsonObject.put("Municipio",municipio);
            jsonObject.put("Beneficiario",beneficiario);
            jsonObject.put("Curp",curp);
            jsonObject.put("Daño",status);
            jsonObject.put("Latitud",latitud);
            jsonObject.put("Longitud",longitud);
            jsonObject.put("NombreOeo",noeo);
            jsonObject.put("Prototipo",intervencion);
            jsonObject.put("ImporteA",montoA);
            jsonObject.put("Foto_1",foto1);
            jsonObject.put("Preeliminar",pre);
            jsonObject.put("Demoliciones",demoliciones);
            jsonObject.put("Cimentacion",cimentacion);
            jsonObject.put("Estructura",estruc);
            jsonObject.put("Instalaciones",inst);
            jsonObject.put("Acabados",acabados);
            jsonObject.put("Ecotecnias",ecotecnias);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Appends one state row to the table whose name arrives in idRegistro, so the same method can
     * fill any table with Ejercicio_fiscal, Programa, Estado and IdEstado columns, such as
     * cat_estado_registro as tabla_sos creates it. Nothing prevents duplicates: calling it twice
     * for one state stores two rows. The lookups tolerate that because they read only the first
     * match, and DownEdo groups the catalog before joining so counts are not doubled.
     */
    public void SincronizarEstado(Context context, String ejercicioFiscal, String programa, String estado, String idEstado, String idRegistro) {
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("Ejercicio_fiscal", ejercicioFiscal);
            values.put("Programa", programa);
            values.put("Estado", estado);
            values.put("IdEstado", idEstado);
            // insert reports a rejected row by returning -1 instead of throwing, and that value is
            // dropped here, so a wrong table name or a missing column goes unnoticed by the
            // caller.
            db.insert(idRegistro, null, values);
            db.close();
        }catch (Exception e){

        }
    }

    /**
     * Same pattern for municipalities: one row into the table named by idRegistro, which needs the
     * Ejercicio_fiscal, Programa, Municipio, IdMunicipio and IdEstado columns that
     * cat_municipio_registro has. The state id is stored next to the municipality id because the
     * lookups and DownMun match municipalities on the pair, not on the municipality id alone.
     */
    public void SincronizarMunicipio(Context context, String ejercicioFiscal, String programa, String idEstado, String municipio, String idMunicipio, String idRegistro) {
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("Ejercicio_fiscal", ejercicioFiscal);
            values.put("Programa", programa);
            values.put("Municipio", municipio);
            values.put("IdMunicipio", idMunicipio);
            values.put("IdEstado", idEstado);
            db.insert(idRegistro, null, values);
            db.close();
        }catch (Exception e){

        }
    }

    /**
     * Adds one service provider row to cat_prestadorServ. CveAsistente is the value the
     * ObtenerIdPs methods return and the column BuscarBeneficiario joins against
     * CISCaptura.Nombre_OEO; Descripcion is the text those lookups search by, and id_ed is the
     * extra filter ObtenerIdPs applies. Failures, including a rejected insert, are swallowed.
     */
    public void SincronizarPrestadorServ(Context context, String ejercicioFiscal, String programa,
                                         String CveAsistente, String descripcion,
                                         String Email, String TipoPersona, String id_ed, String idMn) {
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("Ejercicio_fiscal", ejercicioFiscal);
            values.put("Programa", programa);
            values.put("CveAsistente", CveAsistente);
            values.put("Descripcion", descripcion);
            values.put("CveAsistente", CveAsistente);
            values.put("Descripcion", descripcion);
            values.put("Email", Email);
            values.put("TipoPersona", TipoPersona);
            values.put("id_ed", id_ed);
            values.put("id_mn",idMn);
            db.insert("cat_prestadorServ", null, values);
            db.close();
        }catch (Exception e){
        }
    }

    /**
     * Adds one row to cat_TipoInter. SiExisteIntervencion counts this table through cveapoyo, so a
     * row stored with a null cveapoyo is present but does not count towards that check.
     */
    public void SincronizaIntervencion(Context context, String cveapoyo, String clave, String tipo, String descripcion) {
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("cveapoyo", cveapoyo);
            values.put("clave", clave);
            values.put("tipo", tipo);
            values.put("descripcion", descripcion);
            db.insert("cat_TipoInter", null, values);
            db.close();
        }catch (Exception e){
        }
    }

    /**
     * Returns how many rows of the given table have a non-null Estado, as text, or "0" when the
     * query fails, for example because the table does not exist yet. count(column) skips nulls, so
     * a table of 32 rows with one null Estado reports "31". The table name is concatenated into
     * the SQL rather than bound, so it must be a bare table name.
     */
    public String SiExisteEstado(Context context, String table) {
        Cursor fila = null;
        // Starting at "0" makes a failed query look the same as an empty table to the caller.
        String siExiste="0";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            // The word after count(...) is only a column alias; the value is read by index 0, so
            // the alias does not affect the result.
            fila = db.rawQuery("select count(Estado)Estado from "+table, null);
            if (fila.moveToFirst()) {
                siExiste = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return siExiste;
    }

    /**
     * Same as SiExisteEstado but counts non-null Municipio values; a table without a Municipio
     * column makes the query fail and the result stays "0".
     */
    public String SiExisteMunicipio(Context context, String table) {
        Cursor fila = null;
        String siExiste="0";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            fila = db.rawQuery("select count(Municipio)Municipio from "+table, null);
            if (fila.moveToFirst()) {
                siExiste = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return siExiste;
    }



    /**
     * Counts cat_prestadorServ rows with a non-null CveAsistente; "0" stands for both an empty
     * table and a failed query, which this method does not tell apart.
     */
    public String SiExistePrestadorServ(Context context) {
        Cursor fila = null;
        String siExiste="0";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            fila = db.rawQuery("select count(CveAsistente)oeo from cat_prestadorServ", null);
            if (fila.moveToFirst()) {
                siExiste = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return siExiste;
    }

    /**
     * Counts cat_TipoInter rows with a non-null cveapoyo, returning "0" for an empty or missing
     * table alike.
     */
    public String SiExisteIntervencion(Context context) {
        Cursor fila = null;
        String siExiste="0";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            fila = db.rawQuery("select count(cveapoyo)apoyo from cat_TipoInter", null);
            if (fila.moveToFirst()) {
                siExiste = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return siExiste;
    }

    //region cat_estado
    public String ObtenerIdEstado(Context context, String estado){
        // Looks up the IdEstado for a state name in cat_estado by exact text match. With duplicate
        // catalog rows the first row SQLite returns is used, and "" means either no match or a
        // failed query.
        Cursor fila = null;
        String id_estado="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            fila = db.rawQuery("select IdEstado from cat_estado where Estado=?", new String[]{estado});

            if (fila.moveToFirst()) {
                id_estado = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return id_estado;
    }

    //endregion

    //region cat_municipio
    public String ObtenerIdMunicipio(Context context, String idEstado, String municipio){
        // The state id narrows the match, so a municipality name stored under two states resolves
        // to the one under idEstado; "" means no row had both values.
        Cursor fila = null;
        String id_municipio="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            fila = db.rawQuery("select IdMunicipio from cat_municipio where IdEstado=? and Municipio=?", new String[]{idEstado, municipio});

            if (fila.moveToFirst()) {
                id_municipio = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return id_municipio;
    }
    //endregion

    //region cat_estado_registro
    public String ObtenerIdEstadoRegistro(Context context, String estado){
        // Same lookup as ObtenerIdEstado but against cat_estado_registro, whose columns tabla_sos
        // declares as String; the id comes back as text through getString either way.
        Cursor fila = null;
        String id_estado="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            fila = db.rawQuery("select IdEstado from cat_estado_registro where Estado=?", new String[]{estado});

            if (fila.moveToFirst()) {
                id_estado = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return id_estado;
    }

    //endregion

    //region cat_municipio_registro
    public String ObtenerIdMunicipioRegistro(Context context, String idEstado, String municipio){
        // Same as ObtenerIdMunicipio but against cat_municipio_registro; the result is "" when no
        // row has both the state id and the exact municipality name.
        Cursor fila = null;
        String id_municipio="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            fila = db.rawQuery("select IdMunicipio from cat_municipio_registro where IdEstado=? and Municipio=?", new String[]{idEstado, municipio});

            if (fila.moveToFirst()) {
                id_municipio = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return id_municipio;
    }
    //endregion

    //region localidad
    public String ObtenerIdLocalidad(Context context, String idEstado, String idMunicipio, String nombre_localidad){
        // Resolves a locality name to its id_localidad within one state and municipality. The two
        // ids are pasted into the SQL unquoted while only the name is bound: ids "9" and "15" give
        // "where id_estado=9 and id_municipio=15 and nombre_localidad =?", which compares
        // numerically with the integer columns of cat_localidad. An empty id leaves "id_estado=
        // and", a syntax error that is caught, so the method then returns "".
        Cursor fila = null;
        String id_localidad="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            fila = db.rawQuery("select id_localidad from cat_localidad " +
                    "where id_estado="+idEstado+" and id_municipio="+idMunicipio+" and nombre_localidad =?", new String[]{nombre_localidad});

            if (fila.moveToFirst()) {
                id_localidad = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return id_localidad;
    }
    //endregion


    //region cat_PrestadorServ
    public String ObtenerIdPs(Context context, String descripcion, String id_ed){
        // Finds the CveAsistente of a provider by both its Descripcion and its id_ed, returning
        // the first match or "" when none exists or the query fails.
        Cursor fila = null;
        String id_ps="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            fila = db.rawQuery("select CveAsistente from cat_prestadorServ " +
                    "where Descripcion=? and id_ed=?", new String[]{descripcion, id_ed});

            if (fila.moveToFirst()) {
                id_ps = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return id_ps;
    }
    /**
     * Finds the CveAsistente for a Descripcion regardless of id_ed. GROUP BY folds rows that
     * repeat the same key into one, and without ORDER BY the group returned first is left to
     * SQLite, so a description stored under two different keys may yield either of them.
     */
    public String ObtenerIdPsTodo(Context context, String descripcion){
        Cursor fila = null;
        String id_ps="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            fila = db.rawQuery("select CveAsistente from cat_prestadorServ " +
                    "where Descripcion=? group by CveAsistente", new String[]{descripcion});

            if (fila.moveToFirst()) {
                id_ps = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return id_ps;
    }
    /**
     * Like ObtenerIdPsTodo but takes the first raw row through LIMIT 1 instead of grouping; for a
     * description that has only one key both methods return the same value.
     */
    public String ObtenerIdPsUn(Context context, String descripcion){
        Cursor fila = null;
        String id_ps="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            fila = db.rawQuery("select CveAsistente from cat_prestadorServ " +
                    "where Descripcion=? limit 1", new String[]{descripcion});

            if (fila.moveToFirst()) {
                id_ps = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return id_ps;
    }
    //endregion

    public boolean SincronizarCedula(Context context, String Folio, String Programa,
                                     String Estado, String Municipio, String Calle, String Numero,
                                     String Nombre_Benef, String CURP, String Intervencion,
                                     String Latitud, String Longitud, String Nombre_OEO, String Monto_Aprobado,
                                     String Foto, String Preliminar, String Demolicion, String Cimentacion,
                                     String Estruc_Alba, String Instalaciones, String Acabados, String Ecotecnias,
                                     String folio_conavi_, String cuv, String costo_total_verificacion,
                                     String monto_intervencion, String sub_monto_total, String monto_at_calculado, String monto_oeo_calculado, String monto_sup_calculado,
                                     String monto_intervencion_calculado, String monto_ecotecnia, String monto_accesibilidad,
                                     String monto_reforzamiento, String monto_sustentabilidad,
                                     String comite, String acuerdo_cf, String residentes, String nombre_asentamiento,
                                     String ejercicio_fiscal, String modalidad, String localidad,
                                     String vertiente, String Status_T, String Obs_T, String statusPI, String rfc_sup,
                                     String rfc_ps_real, String nombre_ps_real, String fecha_descarga,
                                     String Reforzamiento, String Accesibilidad, String Sustentabilidad,
                                     String Obra_preventiva, String txt_monto_demolicion_total_de_vivienda,
                                     String monto_desmantelamiento, String monto_espacio_auxiliar,
                                     String monto_estudios_y_dictamenes, String monto_suministro_y_acarreo, String cve_bajal) {
        // The result is false when an exception occurred or insert rejected the row by
        // returning -1 without throwing.
        try {
            // Opening the database inside the try means a failure while opening also ends in false
            // rather than an exception.
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues values = new ContentValues();
            // Every column named below must exist in CISCaptura. Reforzamiento, Accesibilidad,
            // Sustentabilidad, Obra_preventiva, rfc_sup, rfc_ps_real, nombre_ps_real,
            // fecha_descarga, the txt_monto columns and cve_bajal are among those
            // nuevas_columnas_obs adds, so on a CISCaptura lacking them the insert is rejected and
            // the method returns false.
            values.put("Folio", Folio);
            values.put("Programa", Programa);
            values.put("Estado", Estado);
            values.put("Municipio", Municipio);
            values.put("Calle", Calle);
            values.put("Numero", Numero);
            values.put("Nombre_Benef", Nombre_Benef);
            values.put("CURP", CURP);
            values.put("Intervencion", Intervencion);
            values.put("Latitud", Latitud);
            values.put("Longitud", Longitud);
            values.put("Nombre_OEO", Nombre_OEO);
            values.put("Monto_Aprobado", Monto_Aprobado);
            values.put("Foto", Foto);
            values.put("Preliminar", Preliminar);
            values.put("Demolicion", Demolicion);
            values.put("Cimentacion", Cimentacion);
            values.put("Estruc_Alba", Estruc_Alba);
            values.put("Instalaciones", Instalaciones);
            values.put("Acabados", Acabados);
            values.put("Ecotecnias", Ecotecnias);
            values.put("folio_conavi_", folio_conavi_);
            values.put("cuv", cuv);
            values.put("costo_total_verificacion", costo_total_verificacion);
            values.put("monto_intervencion", monto_intervencion);
            values.put("sub_monto_total", sub_monto_total);
            values.put("monto_at_calculado", monto_at_calculado);
            values.put("monto_oeo_calculado", monto_oeo_calculado);
            values.put("monto_sup_calculado", monto_sup_calculado);
            values.put("monto_intervencion_calculado", monto_intervencion_calculado);
            values.put("monto_ecotecnia", monto_ecotecnia);
            values.put("monto_accesibilidad", monto_accesibilidad);
            values.put("monto_reforzamiento", monto_reforzamiento);
            values.put("monto_sustentabilidad", monto_sustentabilidad);
            values.put("comite", comite);
            values.put("acuerdo_cf", acuerdo_cf);
            values.put("residentes", residentes);
            values.put("nombre_asentamiento", nombre_asentamiento);
            values.put("ejercicio_fiscal", ejercicio_fiscal);
            // localidad, vertiente and modalidad are put in a different order than the parameters;
            // ContentValues is keyed by column name, so the order of puts has no effect on the
            // stored row.
            values.put("localidad", localidad);
            values.put("vertiente", vertiente);
            values.put("modalidad", modalidad);
            values.put("Status_T", Status_T);
            values.put("Obs_T", Obs_T);
            values.put("statusPI", statusPI);
            values.put("rfc_sup", rfc_sup);
            values.put("rfc_ps_real", rfc_ps_real);
            values.put("nombre_ps_real", nombre_ps_real);
            values.put("fecha_descarga", fecha_descarga);
            values.put("Reforzamiento", Reforzamiento);
            values.put("Accesibilidad", Accesibilidad);
            values.put("Sustentabilidad", Sustentabilidad);
            values.put("Obra_preventiva", Obra_preventiva);
            values.put("txt_monto_demolicion_total_de_vivienda", txt_monto_demolicion_total_de_vivienda);
            // From here the parameter and column names differ: monto_desmantelamiento,
            // monto_espacio_auxiliar, monto_estudios_y_dictamenes and monto_suministro_y_acarreo
            // are stored in columns whose names carry a txt_ prefix.
            values.put("txt_monto_desmantelamiento", monto_desmantelamiento);
            values.put("txt_monto_espacio_auxiliar", monto_espacio_auxiliar);
            values.put("txt_monto_estudios_y_dictamenes", monto_estudios_y_dictamenes);
            values.put("txt_monto_suministro_y_acarreo", monto_suministro_y_acarreo);
            values.put("cve_bajal", cve_bajal);
            long id = db.insert("CISCaptura", null, values);
            // On this path the connection is released before the row id is tested, so a rejected
            // row still closes the database.
            db.close();
            return id != -1;
        }catch (Exception e){
            return false;
        }
    }


    /**
     * Inserts one padron row with every value stored as text. insert() reports a rejected row by
     * returning -1 rather than throwing, so true means no exception was raised and the row was
     * added.
     */
    public boolean SincronizarPev(Context activa, String id, String curp, String fechanacimiento, String genero, String cp, String cvestado, String cvemun,
                                  String cveloc, String calle, String colonia, String numext, String numint, String telefono,
                                  String celular, String telefonoalt, String nom, String app, String apm, String idderhab, String propieario,
                                  String numpers, String numinde, String numdiscap, String nummenor, String numMadresSol, String madreSol, String numcuartos,
                                  String numrecamaras,String tipoapoyo,String estatuscomite,String estatus,String cvecorte,String servidornacion,String ejercicio,String programa,String cvebajal,String cvebajacodionc3)
    {
        // The initial true is never returned as it stands: either the insert result or the catch
        // replaces it before the return.
        boolean exe=true;
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            ContentValues campos = (new ContentValues());
            // pev_padron as created in tabla_sos has no primary key or unique column, so inserting
            // an id_unico that is already present adds a second row; SiExisteBenefPev is the check
            // for an id_unico that is already stored.
            campos.put("id_unico",id);
            campos.put("curp",curp);
            campos.put("fecha_nacimiento",fechanacimiento);
            campos.put("genero",genero);
            campos.put("cp",cp);
            campos.put("clave_estado",cvestado);
            campos.put("clave_municipio",cvemun);
            campos.put("clave_localidad",cveloc);
            campos.put("calle",calle);
            campos.put("colonia",colonia);
            campos.put("num_ext",numext);
            campos.put("num_int",numint);
            campos.put("telefono",telefono);
            campos.put("celular",celular);
            campos.put("telefono_alterno",telefonoalt);
            campos.put("nombre",nom);
            campos.put("primer_apellido",app);
            campos.put("segundo_apellido",apm);
            campos.put("id_derechohabiente",idderhab);
            campos.put("propietario",propieario);
            campos.put("num_personas",numpers);
            campos.put("num_indigenas",numinde);
            campos.put("num_discapacitados",numdiscap);
            campos.put("num_menores",nummenor);
            campos.put("num_madres_solteras",numMadresSol);
            campos.put("madre_soltera",madreSol);
            campos.put("num_cuartos",numcuartos);
            campos.put("num_recamaras",numrecamaras);
            campos.put("tipo_apoyo",tipoapoyo);
            campos.put("estatus_comite",estatuscomite);
            campos.put("estatus",estatus);
            campos.put("id_corte",cvecorte);
            campos.put("servidor_nacion",servidornacion);
            campos.put("ejercicio_fiscal",ejercicio);
            campos.put("Programa",programa);
            campos.put("cve_bajal",cvebajal);
            campos.put("cve_bajal_c3",cvebajacodionc3);
            exe = bd.insert("pev_padron", null, campos) != -1;
            bd.close();
        }
        catch (Exception ex)
        {
            exe=false;
        }
        return exe;
    }

    /**
     * Returns the number of CISCaptura rows with a non-null Programa, as text, or "" when the
     * query fails; unlike the SiExiste methods above, a failure yields "" and not "0".
     */
    public String SiExisteCedula(Context activa) {
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            Cursor fila = bd.rawQuery(
                    "select count(Programa) from CISCaptura", null);
            String dato = "";
            // moveToNext on a fresh cursor moves onto the first row, so this reads the single
            // count row just as moveToFirst would.
            if (fila.moveToNext()) {
                dato = fila.getString(0);
            }
            if(fila != null){
                fila.close();
            }
            bd.close();
            return dato;
        } catch (Exception e) {
            System.out.println("aquiS" + e.getMessage());
            return "";
        }
    }

    /**
     * Tells whether CISCaptura holds a row whose folio equals cntusu. SQLite resolves the
     * lower-case folio against the column written as Folio because column names are matched
     * without regard to case. The inner finally runs after true or false has been chosen, so the
     * cursor and database are closed before the value reaches the caller; the outer catch covers
     * failures while opening the database.
     */
    public Boolean SiExisteBenef(String cntusu, Context activa) {
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            Cursor fila = null;
            try {
                // String.valueOf turns a null cntusu into the text "null", so a null argument
                // searches for that literal text instead of failing on a null bind argument.
                fila = bd.rawQuery(
                        "select folio from CISCaptura where folio =?", new String[]{String.valueOf(cntusu)});
                if (fila.moveToNext()) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception ex) {
                return false;
            } finally {
                if (fila != null) {
                    fila.close();
                }
                bd.close();
            }
        } catch (Exception e) {
            System.out.println("aquiS" + e.getMessage());
            return false;
        }
    }

    /**
     * Same check against pev_padron.id_unico, the key SincronizarPev writes; true as soon as one
     * matching row exists, however many duplicates there are.
     */
    public Boolean SiExisteBenefPev(String cntusu, Context activa) {
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            Cursor fila = null;
            try {
                fila = bd.rawQuery(
                        "select id_unico from pev_padron where id_unico =?", new String[]{String.valueOf(cntusu)});
                if (fila.moveToNext()) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception ex) {
                return false;
            } finally {
                if (fila != null) {
                    fila.close();
                }
                bd.close();
            }
        } catch (Exception e) {
            System.out.println("aquiS" + e.getMessage());
            return false;
        }
    }

    /**
     * Reads one case row for BuscarBeneficiario's fallback path and returns it as an array of 24
     * strings. The two image columns are selected as string literals, so index 13 holds the text
     * a.Foto and index 21 holds a or s.FotoActual as text instead of the stored images, which
     * keeps the fetched row small. Indices 0 to 22 follow the SELECT order and index 23 is never
     * filled.
     */
    public String[] BuscarBeneficiarioParche(Context activa,String folio) {
        // Sized 24 while the queries return 23 columns, so the last slot always stays null for the
        // caller.
        String fila2[]= new String[24];
        Cursor fila = null;
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            // VerCaptura counts the folio's Supervision_ rows. "0" takes the first query, which
            // reads the case alone and fills the last two columns with a and null; any other count
            // takes the second, which adds the newest visit. A null from VerCaptura makes equals
            // throw, and the catch then returns the array with every slot still null.
            if (VerCaptura(activa,folio).equals("0")){
                // The inner joins drop the case when its state, municipality or provider key has
                // no catalog row; the cursor is then empty and the method returns with only index
                // 0 set to "".
                fila = bd.rawQuery("select a.Folio ," +
                        "a.Programa ," +
                        "e.Estado ," +
                        "m.Municipio ," +
                        "a.Calle ," +
                        "a.Numero ," +
                        "a.Nombre_Benef ," +
                        "a.CURP ," +
                        "a.intervencion ," +
                        "a.Latitud ," +
                        "a.Longitud ," +
                        "ps.Descripcion," +
                        "a.Monto_Aprobado ," +
                        "'a.Foto' ," +
                        "a.Preliminar ," +
                        "a.Demolicion ," +
                        "a.Cimentacion ," +
                        "a.Estruc_Alba ," +
                        "a.Instalaciones ," +
                        "a.Acabados ," +
                        "a.Ecotecnias ," +
                        "'a'," +
                        "null " +
                        " from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio  inner join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO where a.Folio =?  limit 1", new String[]{String.valueOf(folio)});
            } else {
                // The left outer join keeps the case even when Supervision_ has no row for it;
                // ordering by s.id descending with LIMIT 1 picks the visit with the highest id,
                // and its Fecha becomes the last column.
                fila = bd.rawQuery("select a.Folio ," +
                        "a.Programa ," +
                        "e.Estado ," +
                        "m.Municipio ," +
                        "a.Calle ," +
                        "a.Numero ," +
                        "a.Nombre_Benef ," +
                        "a.CURP ," +
                        "a.intervencion ," +
                        "a.Latitud ," +
                        "a.Longitud ," +
                        "ps.Descripcion ," +
                        "a.Monto_Aprobado ," +
                        "'a.Foto' ," +
                        "a.Preliminar ," +
                        "a.Demolicion ," +
                        "a.Cimentacion ," +
                        "a.Estruc_Alba ," +
                        "a.Instalaciones ," +
                        "a.Acabados ," +
                        "a.Ecotecnias ," +
                        "'s.FotoActual'," +
                        "s.Fecha " +
                        " from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio inner join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO left outer join Supervision_ s on a.Folio = s.Folio where a.Folio =? order by s.id desc limit 1", new String[]{String.valueOf(folio)});
            }
            // With no row only index 0 is set, to "", so callers can test fila2[0] to see that
            // nothing was found; the other 23 entries stay null.
            if (fila.moveToFirst()) {
                // the query selects 23 columns
                for (int x = 0; x < 23; x++) {
                    fila2[x] = fila.getString(x);
                }
            } else {
                fila2[0] = "";
            }
            // On success the database is closed here and the cursor afterwards in finally, once
            // the array has been filled.
            bd.close();
            return fila2;
        } catch (Exception e) {
            // An exception keeps whatever columns were already copied, so the caller may receive a
            // partly filled array with nulls after the failing index.
            System.out.println("ErrorSelect" + e.getMessage());
            return fila2;
        } finally {
            if (fila != null) {
                fila.close();
            }
        }
    }

    /**
     * Reads one case row with its stored images for a folio and returns it as 24 strings, falling
     * back to BuscarBeneficiarioParche when reading fails before any column is copied. Both
     * methods use the same column order, so callers read the same indices whichever one produced
     * the array; index 13 is Foto, index 21 the latest visit's FotoActual and index 22 its Fecha.
     */
    public String[] BuscarBeneficiario(Context activa,String folio) {
        String fila2[]= new String[24];
        Cursor fila = null;
        SQLiteDatabase bd = null;
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            bd = base.getWritableDatabase();
            // Only the branch for a case without visits enlarges the cursor window before
            // querying; the branch with visits uses whatever size an earlier call in the process
            // left in place.
            if (VerCaptura(activa,folio).equals("0")){
                Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
                field.setAccessible(true); // as the field is Private, we need to do this
                field.set(null, 100 * 1024 * 1024); // Set the new cursorwindow size
                fila = bd.rawQuery("select a.Folio ," +
                        "a.Programa ," +
                        "e.Estado ," +
                        "m.Municipio ," +
                        "a.Calle ," +
                        "a.Numero ," +
                        "a.Nombre_Benef ," +
                        "a.CURP ," +
                        "a.intervencion ," +
                        "a.Latitud ," +
                        "a.Longitud ," +
                        "ps.Descripcion ," +
                        "a.Monto_Aprobado ," +
                        "a.Foto ," +
                        "a.Preliminar ," +
                        "a.Demolicion ," +
                        "a.Cimentacion ," +
                        "a.Estruc_Alba ," +
                        "a.Instalaciones ," +
                        "a.Acabados ," +
                        "a.Ecotecnias ," +
                        "'a'," +
                        "null " +
                        " from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio  inner join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO where a.Folio =?  limit 1", new String[]{String.valueOf(folio)});
            } else {
                // The join to the newest Supervision_ row adds that visit's FotoActual at index 21
                // and its Fecha at index 22, next to the case's own Foto at index 13.
                fila = bd.rawQuery("select a.Folio ," +
                        "a.Programa ," +
                        "e.Estado ," +
                        "m.Municipio ," +
                        "a.Calle ," +
                        "a.Numero ," +
                        "a.Nombre_Benef ," +
                        "a.CURP ," +
                        "a.intervencion ," +
                        "a.Latitud ," +
                        "a.Longitud ," +
                        "ps.Descripcion ," +
                        "a.Monto_Aprobado ," +
                        "a.Foto ," +
                        "a.Preliminar ," +
                        "a.Demolicion ," +
                        "a.Cimentacion ," +
                        "a.Estruc_Alba ," +
                        "a.Instalaciones ," +
                        "a.Acabados ," +
                        "a.Ecotecnias ," +
                        "s.FotoActual," +
                        "s.Fecha " +
                        " from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio inner join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO left outer join Supervision_ s on a.Folio = s.Folio where a.Folio =? order by s.id desc limit 1", new String[]{String.valueOf(folio)});
            }
            if (fila.moveToFirst()) {
                // the query selects 23 columns
                for (int x = 0; x < 23; x++) {
                    fila2[x] = fila.getString(x);
                }
            } else {
                fila2[0] = "";
            }
            bd.close();
            return fila2;
        } catch (Exception e) {
            System.out.println("ErrorSelect" + e.getMessage());
            // A null fila2[0] means nothing was copied, for example because the failure happened
            // while the row was being fetched into the cursor window; only then is the fallback
            // tried. A failure after index 0 was copied returns the partial array as it is.
            if (fila2[0]==null){
                // The connection is closed before the fallback opens its own, so the two are not
                // open at once; the cursor of this call is closed later in finally.
                if (bd != null && bd.isOpen()) {
                    bd.close();
                }
                fila2=BuscarBeneficiarioParche(activa,folio);
            }
            return fila2;
        } finally {
            if (fila != null) {
                fila.close();
            }
        }
    }

    /**
     * Stores one visit in Supervision_ with Status "0", the pending value that ContarRegistros,
     * ContarRegistros_ and VerNoCargado select and that CambiarStatus later changes to "1". Every
     * value is stored as text, and failures, including a rejected insert, are swallowed.
     */
    public void CapturarSuperv(Context activa, String cntusu, Date fechanow,String btnAvance,
    String rbtnSocial, String rbtnTecnico, String rbtnManoObra, String rbtnMaterial,
    String rbtnAvanceMen, String txtaAvanceMenEsp, String txtaPropuestaSoluc, String txtaObserv,String txtafoto,
    String txtPreliminar, String txtDemolicion, String txtCimentacion, String txtEstructura, String txtInstalaciones, String txtAcabados, String txtEcotecnias, String CalidadAvance, String btnAvanceObra)
    {
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            ContentValues campos = (new ContentValues());
            campos.put("Folio", cntusu);
            // String.valueOf(Date) gives Date.toString, whose layout "EEE MMM dd HH:mm:ss zzz
            // yyyy" with English day and month names is exactly what the Consultar methods parse
            // back with Locale.US; storing Fecha any other way makes those readers stop at this
            // row.
            campos.put("Fecha", String.valueOf(fechanow));
            campos.put("pAvance", btnAvance);
            campos.put("mdSocial", rbtnSocial);
            campos.put("mdTecnico", rbtnTecnico);
            campos.put("mdManoObra", rbtnManoObra);
            campos.put("mdFaltaMat", rbtnMaterial);
            campos.put("mdAvmenor", rbtnAvanceMen);
            campos.put("mdEspecificar", txtaAvanceMenEsp);
            campos.put("mdPropuestaSol", txtaPropuestaSoluc);
            campos.put("Observaciones", txtaObserv);
            campos.put("FotoActual", txtafoto);
            campos.put("pdPree", txtPreliminar);
            // txtCimentacion and txtDemolicion go to pdCim and pdDem, put in the opposite order
            // from the parameters; the key names, not the order of puts, decide the column.
            campos.put("pdCim", txtCimentacion);
            campos.put("pdDem", txtDemolicion);
            campos.put("pdAlb", txtEstructura);
            campos.put("pdInst", txtInstalaciones);
            campos.put("pdAcab", txtAcabados);
            campos.put("pdEco", txtEcotecnias);
            campos.put("CalidadObra", CalidadAvance);
            campos.put("AvanceObra", btnAvanceObra);
            campos.put("Status", "0");
            // insert signals a rejected row with -1 instead of an exception, and the value is not
            // checked, so the caller cannot tell whether the visit was stored.
            bd.insert("Supervision_", null, campos);
            bd.close();
        } catch (Exception E) {
        }
    }

    /**
     * Returns how many Supervision_ rows have this folio, as text, with "0" meaning no visits yet.
     * On failure it returns null rather than "0", so a caller that calls equals on the result, as
     * both BuscarBeneficiario methods do, throws instead.
     */
    public String VerCaptura(Context activa, String cntusu) {
        Cursor fila=null;
        String dato=null;
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
             fila = bd.rawQuery(
                    "select count(Folio) from Supervision_ where Folio=?", new String[]{String.valueOf(cntusu)});

            if (fila.moveToFirst()) {
                dato = fila.getString(0);
            }
            // On success the database is closed here, before finally closes the cursor; the count
            // has already been copied by then.
            bd.close();
        } catch (Exception e) {
            System.out.println("aquiS" + e.getMessage());
        }finally {
            if(fila!=null){
                fila.close();
            }
        }
        return dato;
    }

    /**
     * Returns the ids of all pending visits, those with Status '0', in ascending id order, each
     * wrapped in an AdapterUpArr.Consulta; on failure it returns the ids gathered so far. Each id
     * can then be passed to RecorrerRegistros to load that visit's fields.
     */
    public List ContarRegistros(Context activa) {
        Cursor fila = null;
        List<AdapterUpArr.Consulta> cu1 = new ArrayList<AdapterUpArr.Consulta>();
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            fila = bd.rawQuery("select id from Supervision_ where Status='0' order by id", null);
            while (fila.moveToNext()) {
                AdapterUpArr.Consulta cs = new AdapterUpArr.Consulta(fila.getString(0));
                cu1.add(cs);
            }
            bd.close();
            return cu1;
        } catch (Exception e) {

            return cu1;
        } finally {
            if (fila != null) {
                fila.close();
            }
        }
    }

    /**
     * Counts pending visits as an int. Any failure gives 0, so a result of 0 does not by itself
     * show that no pending visits exist.
     */
    public int ContarRegistros_(Context activa) {
        int numfilas = 0;
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            Cursor fila = bd.rawQuery(
                    "select count(Folio) from Supervision_ where Status='0'", null);

            if (fila.moveToFirst()) {
                // The count arrives as text and Integer.valueOf turns it into a number; a query
                // that returns a row always yields a numeric count, so this conversion fails only
                // if the query itself misbehaved.
                numfilas = Integer.valueOf(fila.getString(0));
            }

            if (fila != null) {
                fila.close();
            }
            bd.close();
        } catch (Exception e) {
            System.out.println("ErrorSelect" + e.getMessage());
        }
        return numfilas;
    }

    /**
     * Copies pending visits into a string table using select *, so the 23 cells of a row follow
     * the column order Supervision_ was declared with rather than a list given here.
     * CapturarSuperv writes 22 named columns, which together with an id make 23. The array is
     * sized for a single row of 23 cells.
     */
    public String[][] RecorrerRegistros_(Context a) {

        Cursor fila = null;
        String[][] datos = new String[1][23];
        int i = 0;
        try {
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true); // as the field is Private, we need to do this
            field.set(null, 100 * 1024 * 1024); // Set the new cursorwindow size

            CsBdLocal base = new CsBdLocal(a, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            fila = bd.rawQuery("select * from Supervision_ where Status='0'", null);
            while (fila.moveToNext()) {
                for (int x = 0; x < 23; x++) {
                    // getString returns each value as text whatever its stored type, and null for
                    // a null cell.
                    datos[i][x] = fila.getString(x);
                }
                i++;

            }
            if (fila != null) {
                fila.close();
            }
            bd.close();
            return datos;
        } catch (Exception e) {
            System.out.println("ErrorSelect" + e.getMessage());
            // On failure the array is returned with whatever cells were already filled and nulls
            // everywhere else.
            return datos;
        }
    }

    /**
     * Loads one visit by id and returns it as a list of AdapterUp.Consulta, holding one element
     * when the id matches one row. The SELECT names its 23 columns in the order the constructor
     * takes them, ending with id, AvanceObra, pdCim and an empty literal, so any reorder of the
     * SELECT has to be mirrored in the constructor call. Failures return an empty or partial list,
     * and nothing in the body parses, so the declared ParseException is not raised here.
     */
    public List RecorrerRegistros(Context activa, String id) throws ParseException {

        Cursor fila = null;
        List<AdapterUp.Consulta> cu1 = new ArrayList<AdapterUp.Consulta>();
        try {
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true); // as the field is Private, we need to do this
            field.set(null, 100 * 1024 * 1024); // Set the new cursorwindow size
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            fila = bd.rawQuery("select Folio,Fecha,pAvance,mdSocial,mdTecnico,mdManoObra,mdFaltaMat,mdAvmenor,mdEspecificar,mdPropuestaSol,Observaciones,FotoActual,pdPree,pdDem,pdAlb,pdInst,pdAcab,pdEco,CalidadObra,id,AvanceObra,pdCim,'' from Supervision_ where id=?", new String[]{String.valueOf(id)});
            while (fila.moveToNext()) {
                AdapterUp.Consulta cs = new AdapterUp.Consulta(
                        fila.getString(0),
                        fila.getString(1),
                        fila.getString(2),
                        fila.getString(3),
                        fila.getString(4),
                        fila.getString(5),
                        fila.getString(6),
                        fila.getString(7),
                        fila.getString(8),
                        fila.getString(9),
                        fila.getString(10),
                        fila.getString(11),
                        fila.getString(12),
                        fila.getString(13),
                        fila.getString(14),
                        fila.getString(15),
                        fila.getString(16),
                        fila.getString(17),
                        fila.getString(18),
                        fila.getString(19),
                        fila.getString(20),
                        fila.getString(21),
                        fila.getString(22));
                cu1.add(cs);
            }
            bd.close();
            return cu1;
        } catch (Exception e) {
            return cu1;
        } finally {
            if (fila != null) {
                fila.close();
            }
        }
    }

    /**
     * Moves one visit from pending to Status "1" where both folio and id match; if the two values
     * belong to different visits nothing is updated. There is no catch, so a failure while opening
     * or updating reaches the caller.
     */
    public void CambiarStatus(Context activa, String cntusu, String id) {
        CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
        SQLiteDatabase bd = base.getWritableDatabase();
        ContentValues campos = (new ContentValues());
        campos.put("Status", "1");
        // update returns the number of changed rows, which is not checked; a non-matching pair
        // therefore passes silently.
        bd.update("Supervision_", campos, "Folio=? and id=?", new String[]{String.valueOf(cntusu), String.valueOf(id)});
        bd.close();
    }

    /**
     * Builds the per-state summary of CISCaptura cases: for each state name joined from
     * cat_estado, how many cases it has and the state id. The subquery groups cat_estado by name
     * and id first, so duplicate catalog rows do not multiply counts: three cases under id 9 with
     * the catalog row for 9 stored twice still give 3, not 6. Results are ordered by state name,
     * and states without a catalog row are left out.
     */
    public List DownEdo(Context activa) throws ParseException {
        Cursor fila = null;
        List<AdapterDownEstado.Estado> cu1 = new ArrayList<AdapterDownEstado.Estado>();
        // The database is obtained before the try, so a failure there propagates as an exception,
        // while query failures give an empty or partial list.
        CsBdLocal base = new CsBdLocal(activa, "Supervision_", null, 1);
        SQLiteDatabase bd = base.getWritableDatabase();
        try {
            fila = bd.rawQuery("select count(e.estado),e.estado,a.Estado from CISCaptura a inner join (select estado,IdEstado from cat_estado group by estado,IdEstado) e on a.Estado=e.IdEstado  group by e.estado,a.estado ORDER BY e.estado", null);
            while (fila.moveToNext()) {
                // The constructor receives the name first, then the count, then the id, which is
                // not the SELECT order.
                AdapterDownEstado.Estado cs = new AdapterDownEstado.Estado(
                        fila.getString(1),
                        fila.getString(0),
                        fila.getString(2));
                cu1.add(cs);
            }
        } catch (Exception e) {
        } finally {
            if (fila != null) {
                fila.close();
            }
            bd.close();
        }
        return cu1;
    }

    /**
     * Same per-state summary for pev_padron, grouping its rows by clave_estado joined to the
     * deduplicated cat_estado, so states with no padron rows do not appear.
     */
    public List DownEdoPev(Context activa) throws ParseException {
        Cursor fila = null;
        List<AdapterDownEstado.Estado> cu1 = new ArrayList<AdapterDownEstado.Estado>();
        CsBdLocal base = new CsBdLocal(activa, "Supervision_", null, 1);
        SQLiteDatabase bd = base.getWritableDatabase();
        try {
            // The join compares clave_estado with IdEstado as stored; if the two are kept with
            // different text forms, such as with and without leading zeros, the rows drop out of
            // the summary.
            fila = bd.rawQuery("select count(e.estado),e.estado,a.clave_estado from pev_padron a inner join (select estado,IdEstado from cat_estado group by estado,IdEstado) e on a.clave_estado=e.IdEstado  group by e.estado,a.clave_estado ORDER BY e.estado", null);
            while (fila.moveToNext()) {
                AdapterDownEstado.Estado cs = new AdapterDownEstado.Estado(
                        fila.getString(1),
                        fila.getString(0),
                        fila.getString(2));
                cu1.add(cs);
            }
        } catch (Exception e) {
        } finally {
            if (fila != null) {
                fila.close();
            }
            bd.close();
        }
        return cu1;
    }


    /**
     * Lists the visits of one folio in id order for display. Each row joins CISCaptura for the
     * case, with left joins to deduplicated state and municipality catalogs, so a missing catalog
     * entry gives a null name while a visit without a CISCaptura row is left out. Fecha is
     * reformatted to day/month/year and FotoActual is decoded into a 500 by 500 bitmap through
     * Base64. Failures end the loop and return the rows gathered so far.
     */
    public List Consultar(Context context, String folio) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size
            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where s.Folio=? ORDER BY id", new String[]{folio});

            while (cursor.moveToNext()) {
                // Formats in the device's default time zone, so the printed day can differ from
                // the day in the zone stored with Fecha.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                // Fecha is parsed whole in the Date.toString layout, so its own zone and year are
                // kept. A Fecha in another layout, or null, throws here; that ends the loop and
                // returns only the rows collected so far.
                long dg = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(cursor.getString(0)).getTime();
                String fechaA = formatter.format(dg);
                // The ten constructor arguments are the formatted date, pAvance, CalidadObra, the
                // decoded bitmap or null when decoding failed, Status, AvanceObra, id, folio,
                // state name and municipality name.
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    /**
     * Same list as Consultar for every visit, without a folio filter or ORDER BY, so rows come in
     * whatever order SQLite yields. A folio stored twice in CISCaptura makes each of its visits
     * appear twice, once per matching case row.
     */
    public List ConsultarTodo(Context context) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size
            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio ", null);

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(cursor.getString(0)).getTime();
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    /**
     * Runs the Consultar query restricted to id -1 and returns what it finds, so the list is empty
     * unless a Supervision_ row has that id; the element type is the same as in the other
     * Consultar lists.
     */
    public List LimpiarTodo(Context context) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
        try {
            // No cursor window resize happens here, unlike the neighbouring list methods.
            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where id=-1", null);

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(cursor.getString(0)).getTime();
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }

        } catch (Exception e) {

            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return ConsultaLista;
    }

    /**
     * Lists every visit whose status is '1', the value CambiarStatus writes, with the same
     * columns, joins and conversions as Consultar and no ORDER BY.
     */
    public List VerCargado(Context context) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size

            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where status='1'", null);

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(cursor.getString(0)).getTime();
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    /**
     * Lists every visit still at status '0', the value CapturarSuperv writes, in the same shape as
     * Consultar; these are the visits CambiarStatus has not yet moved.
     */
    public List VerNoCargado(Context context) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size

            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where status='0'", null);

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(cursor.getString(0)).getTime();
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    /**
     * Narrows the Consultar listing to one folio's visits at status 1, in id order, with the same
     * date and image conversion.
     */
    public List ConsultarC(Context context, String folio) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size

            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where s.Folio=? and status=1 ORDER BY id", new String[]{folio});

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(cursor.getString(0)).getTime();
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    /**
     * Narrows the Consultar listing to one folio's visits at status 0, in id order, the ones
     * CambiarStatus has not yet updated.
     */
    public List ConsultarP(Context context, String folio) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size

            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where s.Folio=? and status=0 ORDER BY id", new String[]{folio});

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(cursor.getString(0)).getTime();
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    /**
     * Builds the per-municipality summary for one state: for the CISCaptura rows with Estado equal
     * to edo, each municipality's name from a deduplicated cat_municipio, the number of cases and
     * the two ids. Municipalities without a catalog row are dropped by the inner join, and
     * failures give an empty or partial list.
     */
    public List DownMun(Context context, String edo) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
        try {

            // The group by uses both the name and the case's municipality id, so two ids sharing
            // one name stay separate entries.
            cursor = db.rawQuery("select count(m.municipio),m.municipio,a.estado,a.municipio from CISCaptura a inner join (select IdMunicipio, IdEstado, municipio from cat_municipio group by IdMunicipio, IdEstado, municipio) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where a.Estado=? group by m.municipio, a.municipio,a.estado", new String[]{edo});
            while (cursor.moveToNext()) {
                // The Municipio constructor receives name, count, state id, municipality id, which
                // differs from the SELECT order.
                ConsultaLista.add(new AdapterDownMunicipio.Municipio(cursor.getString(1), cursor.getString(0), cursor.getString(2),
                        cursor.getString(3)));
            }

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();

        }
        return ConsultaLista;
    }

    /**
     * Turns the text stored in an image column into a 500 by 500 bitmap, or null. CsImagen.Image
     * produces the bytes, decodeByteArray returns null when they cannot be decoded, and
     * createScaledBitmap then throws, which the catch turns into a null result. The scale ignores
     * aspect ratio: a 1000 by 500 photo is halved in width and kept in height, so it appears
     * stretched vertically by a factor of two.
     */
    public Bitmap Base64(String Bbase64) {
        Bitmap bt = null;
        try {
            byte[] imgBytes = new CsImagen().Image(Bbase64);
            bt = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
            // Filtering is on, which smooths the result when the source is scaled down.
            bt = Bitmap.createScaledBitmap(bt, 500, 500, true);

        } catch (Exception e) {
            System.out.println("Error_img" + e.getMessage());
        }
        return bt;
    }

    /**
     * Deletes one visit by id. The result is true whenever execSQL did not throw, including when
     * no row had that id; the number of deleted rows is not reported.
     */
    public boolean EliminarSupVisita(Context Pcontext, String idvis) {
        boolean correcto = false;
        SQLiteDatabase db;
        try {
            db = new CsBdLocal(Pcontext, "prod_pnv", null, 1).getWritableDatabase();
            db.execSQL("DELETE from Supervision_ where id=?", new Object[]{idvis});
            db.close();
            correcto = true;
        } catch (Exception ex) {
            System.out.println("ErrorDelete" + ex.getMessage());
            correcto = false;
        }
        return correcto;
    }

    /**
     * Deletes every CISCaptura row with this folio, returning true unless an exception occurred.
     * Supervision_ rows for the folio are left in place; the Consultar listings then skip them
     * through their inner join.
     */
    public boolean EliminarCisEdo(Context contexto, String folio) {
        boolean correcto = false;
        SQLiteDatabase db;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            db.execSQL("DELETE FROM CISCaptura where folio=?", new Object[]{folio});
            db.close();
            correcto = true;

        } catch (Exception ex) {
            System.out.println("ErrorDelete" + ex.getMessage());
            correcto = false;

        }
        return correcto;
    }

    /**
     * Deletes every pev_padron row with this id_unico, so duplicates stored by SincronizarPev go
     * together; true means no exception, not that a row existed.
     */
    public boolean EliminarPevEdo(Context contexto, String folio) {
        boolean correcto = false;
        SQLiteDatabase db;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            db.execSQL("DELETE FROM pev_padron where id_unico=?", new Object[]{folio});
            db.close();
            correcto = true;

        } catch (Exception ex) {
            System.out.println("ErrorDelete" + ex.getMessage());
            correcto = false;

        }
        return correcto;
    }

    /**
     * Deletes all CISCaptura rows for one state id and municipality id in a single statement; true
     * means no exception occurred, whether or not any row matched.
     */
    public boolean EliminarCisMun(Context contexto, String edo, String mun) {
        boolean correcto = false;
        SQLiteDatabase db;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            db.execSQL("DELETE FROM CISCaptura where Estado=? and Municipio=?", new Object[]{edo, mun});
            db.close();
            correcto = true;

        } catch (Exception ex) {
            System.out.println("ErrorDelete" + ex.getMessage());
            correcto = false;

        }
        return correcto;
    }

    /**
     * Empties the named table with an unfiltered DELETE. The name is concatenated into the SQL, so
     * it must be a bare table name, and a missing table or any other error is silently ignored.
     */
    public void LimpiarCatalogo(Context contexto, String tabalogo) {
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            db.execSQL("DELETE FROM " + tabalogo);
            db.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Overwrites the FotoActual text of one visit with img. There is no catch, so errors reach the
     * caller, and an unknown id updates nothing without complaint.
     */
    public void ResizeImg(Context contexto, String idvis, String img) {
        SQLiteDatabase db2;
        db2 = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("FotoActual", img);
        db2.update("Supervision_", contentValues, "id=?", new String[]{idvis});
        db2.close();
    }

    /**
     * Returns the folios of all CISCaptura rows whose Estado equals the folio argument, sorted by
     * folio; each returned folio can be passed to EliminarCisEdo.
     */
    public List ListaElimina(Context context, String folio) throws ParseException {
        List Lista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size
            // The argument is bound as text against Estado, so it has to be stored in the same
            // text form as the case rows use.
            cursor = db.rawQuery("select folio from  CISCaptura where Estado=? ORDER BY folio", new String[]{folio});

            while (cursor.moveToNext()) {
                Lista.add(cursor.getString(0));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return Lista;
    }

    /**
     * Returns the id_unico values of pev_padron rows for one clave_estado, sorted; each can be
     * passed to EliminarPevEdo. Failures give an empty or partial list.
     */
    public List ListaEliminaPev(Context context, String edo) throws ParseException {
        List Lista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size
            cursor = db.rawQuery("select id_unico from  pev_padron where clave_estado=? ORDER BY id_unico", new String[]{edo});

            while (cursor.moveToNext()) {
                Lista.add(cursor.getString(0));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return Lista;
    }


	// Adds newly needed columns to the local database tables; a column that already exists makes its ALTER fail and is skipped.
	public void nuevas_columnas_obs(Context c) {
		// SQLite's ALTER TABLE ADD COLUMN has no IF NOT EXISTS form, so on every run after the
		// first these statements are expected to throw; giving a column its own try keeps that
		// failure from stopping the next column.
		try{
			CsBdLocal bdlocal = new CsBdLocal(c, "prod_pnv", null, 1);
			// The connection is closed only at the end of the outer try; every inner statement
			// catches its own exception, so control reaches that close unless opening the database
			// itself fails.
			SQLiteDatabase m = bdlocal.getWritableDatabase();
			
			// The Log.e tags only record whether the statement threw; a failure for any other
			// reason, such as a missing sgmtf_avu table, is logged the same way as an existing
			// column.
			try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN imgFachadaO Text;");  	Log.e("Se crean imgFachadaO","si"); }catch(Exception e){ Log.e("existe imgFachadaO","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN imgBano Text;");  			Log.e("Se crean imgBano","si"); }catch(Exception e){ Log.e("existe imgBano","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN imgRecamara Text;");    	Log.e("Se crean imgRecamara","si"); }catch(Exception e){ Log.e("existe imgRecamara","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN imgSala Text;");    		Log.e("Se crean imgSala","si"); }catch(Exception e){ Log.e("existe imgSala","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN txtFachadaO Text;");    	Log.e("Se crean txtFachadaO","si"); }catch(Exception e){ Log.e("existe txtFachadaO","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN txtBano Text;");    		Log.e("Se crean txtBano","si"); }catch(Exception e){ Log.e("existe txtBano","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN txtRecamara Text;");    	Log.e("Se crean txtRecamara","si"); }catch(Exception e){ Log.e("existe txtRecamara","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN txtSala Text;");    		Log.e("Se crean txtSala","si"); }catch(Exception e){ Log.e("existe txtSala","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkAgua Text;");    		Log.e("Se crean chkAgua","si"); }catch(Exception e){ Log.e("existe chkAgua","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkSanitarias Text;");  	Log.e("Se crean chkSanitarias","si"); }catch(Exception e){ Log.e("existe chkSanitarias","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkEnergia Text;");    	Log.e("Se crean chkEnergia","si"); }catch(Exception e){ Log.e("existe chkEnergia","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkCalefaccion Text;");    Log.e("Se crean chkCalefaccion","si"); }catch(Exception e){ Log.e("existe chkCalefaccion","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkAlumbrado Text;");    	Log.e("Se crean chkAlumbrado","si"); }catch(Exception e){ Log.e("existe chkAlumbrado","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkAlimentos Text;");    	Log.e("Se crean chkAlimentos","si"); }catch(Exception e){ Log.e("existe chkAlimentos","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkResiduos Text;");    	Log.e("Se crean chkResiduos","si"); }catch(Exception e){ Log.e("existe chkResiduos","si"); }
		    
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN cmbTipoAdquisicion Text;");   Log.e("Se crean cmbTipoAdquisicion","si"); }catch(Exception e){ Log.e("existe chkResiduos","cmbTipoAdquisicioni"); }
		    
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkFueraZona Text;");    	Log.e("Se crean chkFueraZona","si"); }catch(Exception e){ Log.e("existe chkFueraZonas","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkLotificado Text;");		Log.e("Se crean chkLotificado","si"); }catch(Exception e){ Log.e("existe chkLotificado","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN txtRazonServ Text;");  	Log.e("Se crean txtRazonServ","si"); }catch(Exception e){ Log.e("existe txtRazonServs","si"); }
		    
		    // tabla_sos creates sgmtf_verificacion without cboChabitabilidad, lblLat and lblLon,
		    // so on a new table each of these succeeds once.
		    try{ m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN cboChabitabilidad Text;"); Log.e("Se crean cboChabitabilidad","si"); }catch(Exception e){ Log.e("existe cboChabitabilidad","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN lblLat Text;"); Log.e("Se crean lblLat","si"); }catch(Exception e){ Log.e("existe lblLat","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN lblLon Text;"); Log.e("Se crean lblLon","si"); }catch(Exception e){ Log.e("existe lblLon","si"); }
		    
		    
		    // These ALTERs share one try: the first that fails skips all later ones in the block,
		    // so a column in this group is added only when every column before it was still
		    // missing.
		    try{ 
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgPreliminares1 Text;"); 
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgDemoliciones1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgEstructura1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgHidraulica1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgSanitaria1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgElectrica1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgGas1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgPintura1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgLambrines1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgAplanado1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgCanceleria1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgCarpinteria1 Text;");   
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgImpermeabilizante1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgCimentaci\u00f3n1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgEcot\u00e9cnias1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgSustentabilidad1 Text;");
		    }catch(Exception e){} 
		    

			// These CISCaptura columns, like the later rfc_sup, rfc_ps_real, nombre_ps_real,
			// fecha_descarga, txt_monto and cve_bajal additions, are written by SincronizarCedula,
			// so they must exist before its insert can succeed; on a CISCaptura created without
			// them this method is what supplies them.
			try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN Reforzamiento Text;");}catch(Exception t){}
			try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN Accesibilidad Text;");}catch(Exception t){}
			try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN Sustentabilidad Text;");}catch(Exception t){}
			try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN Obra_preventiva Text;");}catch(Exception t){}
			 
			// Four obs columns for sgmtf_proyecto_ri in one block, so they are added together or
			// stop at the first that already exists.
			try{ 
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs1 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs2 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs3 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs4 Text;");
			}catch(Exception e){}
			
			// Another shared-try block of twenty statements that run in order and stop at the
			// first failure; a column is added here only if all the ones above it in the block
			// were new.
			try{
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Aplico_obra_preventiva Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN OAplico_obra_preventiva Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Ejecuto_obra_preventiva Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Oejecuto_obra_preventiva Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Foto_obra_preventiva Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Aplico_demolicion_total_de_vivienda Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN OAplico_demolicion_total_de_vivienda Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Ejecuto_demolicion_total_de_vivienda Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Oejecuto_demolicion_total_de_vivienda Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Foto_demolicion_total_de_vivienda Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Aplico_desmantelamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN OAplico_desmantelamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Ejecuto_desmantelamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Oejecuto_desmantelamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Foto_desmantelamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Aplico_estudios_y_dictamenes Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN OAplico_estudios_y_dictamenes Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Ejecuto_estudios_y_dictamenes Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Oejecuto_estudios_y_dictamenes Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Foto_estudios_y_dictamenes Text;");
		   }catch(Exception t){}
		
		   
		   
		   try{ 
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs1 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs2 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs3 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs4 Text;");
			}catch(Exception e){}
			
		    try{ 
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN obs1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN obs2 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN obs3 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN obs4 Text;");
		    }catch(Exception t){}
		    // pev_faltantes as created in tabla_sos lacks tipo_apoyo_conavi, so this succeeds once
		    // after that table exists; tabla_errores_log adds the same column to pmv_faltantes.
		    try{ 
		    	m.execSQL("ALTER TABLE pev_faltantes ADD COLUMN tipo_apoyo_conavi Text;");
		    }catch(Exception t){} 
		    
		    // Nineteen pev_solventa columns added in one block, the same list tabla_errores_log
		    // adds to pmv_solventa; tabla_sos creates pev_solventa without them.
		    try{ 
		    	m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Pintura Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Puertas Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Impermeabilizacion Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN electrica Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN hidraulica Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Ecotecnias Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Fosa Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Exteriores Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Techo Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Muros Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Firme Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Cuarto Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Bano Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Cocina Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Estructurales Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Terminacion Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Cuenta_ayude_trabajos Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Beneficiario_aporto Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Cantidad_aporto Text");
		    }catch(Exception t){} 
		    
		    // Fifteen sgmtf_proyecto_so columns in one block, five for each of three items,
		    // sharing one try so they are added in order up to the first one already present.
		    try{
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Aplico_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN OAplico_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Ejecuto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Oejecuto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Foto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Aplico_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN OAplico_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Ejecuto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Oejecuto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Foto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Aplico_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN OAplico_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Ejecuto_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Oejecuto_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Foto_suministro_y_acarreo Text;");
		    }catch(Exception t){}
			
		    try{ 
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN obs1 Text;"); 
				m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN obs2 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN obs3 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN obs4 Text;");
			}catch(Exception pp){} 
			
		    // Fifteen sgmtf_proyecto_to columns in one block with the same stop-at-first-failure
		    // behaviour.
		    try{  
		    	 m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Aplico_accesibilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN OAplico_accesibilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Ejecuto_accesibilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Oejecuto_accesibilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Foto_accesibilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Aplico_sustentabilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN OAplico_sustentabilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Ejecuto_sustentabilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Oejecuto_sustentabilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Foto_sustentabilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Aplico_espacio_auxiliar_t Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN OAplico_espacio_auxiliar_t Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Ejecuto_espacio_auxiliar_t Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Oejecuto_espacio_auxiliar_t Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Foto_espacio_auxiliar_t Text;"); 
			}catch(Exception pp){} 
			  
					    
			try{ 
				// These ADD COLUMN statements give no type, which SQLite accepts; such columns
				// have no declared type and keep values as they are stored.
				m.execSQL("ALTER TABLE sgmtf_proyecto_ic ADD COLUMN obs1;"); 
				m.execSQL("ALTER TABLE sgmtf_proyecto_ic ADD COLUMN obs2;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ic ADD COLUMN obs3;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ic ADD COLUMN obs4;");
			}catch(Exception pp){} 
			
			// rfc_sup is added untyped; SincronizarCedula writes it, so its insert depends on this
			// column being present.
			try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN rfc_sup;");
			}catch(Exception dq){}
		    
		    try{	
		    	// lat and lon share a try here, so lon is added only when lat was new, unlike
		    	// sgmtf_hallazgos below where each gets its own try.
		    	m.execSQL("ALTER TABLE sgmtf_hallazgos_res ADD COLUMN lat;"); 
		    	m.execSQL("ALTER TABLE sgmtf_hallazgos_res ADD COLUMN lon;");
		    }catch(Exception dp){}
		    
		    // Each sgmtf_hallazgos column gets its own try, so any subset already present is
		    // skipped column by column and the rest are still added.
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN lon;");	}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN lat;");	}catch(Exception dp){}

		    // The Pct columns pair with the Obs columns below by suffix: Pre, Dem, Est, Ins, Acb,
		    // Cim, Eco, Sus.
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctPre;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctDem;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctEst;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctIns;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctAcb;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctCim;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctEco;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctSus;");}catch(Exception dp){}

		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsPre;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsDem;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsEst;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsIns;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsAcb;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsCim;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsEco;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsSus;");}catch(Exception dp){}		    
		    

		    // These three CISCaptura columns are also untyped and are among those
		    // SincronizarCedula writes.
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN rfc_ps_real;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN nombre_ps_real;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN fecha_descarga;");}catch(Exception dp){}
		    

		    // sgmtf_proyecto_sos is created in tabla_sos without these pct_txt columns, so on a
		    // new table each ALTER succeeds once.
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_instalacion Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_acabados Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_cimentacion Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_preeliminar Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_demolicion Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_Estructura Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_ecotecnia Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_reforzamiento Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_accesibilidad Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_sustentabilidad Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_obra_preventiva Text;");}catch(Exception dp){}    
		    
		    // Eight more sgmtf_proyecto_sos columns, each in its own try so an existing one does
		    // not block the others.
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Calidad Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Avance Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN requiere_Atencion Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Obs_Atencion Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Agua Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Drenaje Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Energia Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Ecotecnias Text;");}catch(Exception dp){}
		    

		    // Fifteen sgmtf_proyecto_sos columns in one shared try, the same list already added to
		    // sgmtf_proyecto_so above.
		    try{	
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Aplico_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN OAplico_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Ejecuto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Oejecuto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Foto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Aplico_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN OAplico_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Ejecuto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Oejecuto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Foto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Aplico_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN OAplico_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Ejecuto_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Oejecuto_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Foto_suministro_y_acarreo Text;");		        
		    }catch(Exception t){}		    

		    // The txt_monto names here are the columns SincronizarCedula maps its monto_
		    // parameters into.
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN txt_monto_demolicion_total_de_vivienda Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN txt_monto_desmantelamiento  Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN txt_monto_estudios_y_dictamenes Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN txt_monto_espacio_auxiliar Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN txt_monto_suministro_y_acarreo Text;");}catch(Exception dp){}		    

		    
		    // cve_bajal is the last CISCaptura column SincronizarCedula writes.
		    try{ m.execSQL("ALTER TABLE CISCaptura ADD COLUMN cve_bajal Text;");}catch(Exception dp){}

		    
			// cmbCuartoMu goes into svida_dvyr from tabla_sos and pmv_captura_c1_25 from
			// tabla_errores_log, neither of which declares it; if those tables do not exist yet
			// the ALTERs fail and the column is only added on a later run after they are created.
			try{m.execSQL("ALTER TABLE svida_dvyr ADD COLUMN cmbCuartoMu Text;");  	Log.e("Se crean cmbCuartoMu","si cmbCuartoMu"); }catch(Exception e){ Log.e("existe cmbCuartoMu","existe cmbCuartoMu"); }
			try{m.execSQL("ALTER TABLE pmv_captura_c1_25 ADD COLUMN cmbCuartoMu Text;");  	Log.e("Se crean cmbCuartoMu","si cmbCuartoMu"); }catch(Exception e){ Log.e("existe cmbCuartoMu","existe cmbCuartoMu"); }

		    
		    
		    // Closed only after every ALTER above has been attempted, on one connection for the
		    // whole batch.
		    m.close();
		    
		    
		}catch(Exception e){ }		
		
	}

    /**
     * Creates the error log table and the pmv capture tables, then adds later columns to some of
     * them. CREATE TABLE without IF NOT EXISTS throws when the table exists, and each statement
     * sits in its own try, so the method can be called repeatedly: existing tables are skipped and
     * missing ones are created. No failure is reported to the caller.
     */
    public void tabla_errores_log(Context context) {
        try {
            CsBdLocal myDB = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = myDB.getWritableDatabase();

            //crear  tabla de errores
            try {
                // log_sys's Fecha, Modulo and Error columns are the ones NuevoError writes and
                // ConsultarError reads; the autoincrement id gives ConsultarError its newest-first
                // order.
                db.execSQL("create table log_sys("
                        + "id integer primary key autoincrement,"
                        + "Fecha" + " Text ,"
                        + "Modulo" + " Text,"
                        + "Error" + " Text" + ")");
            } catch (Exception ex) {
            }
            //Crear tabla de captura
            try {
                // Accented column names such as cmbEstadoVivían are stored exactly as written and
                // must be spelled the same way in any query or ContentValues key.
                String columns = "id integer primary key autoincrement,"
                        + "txtLatitud Text, txtLongitud Text,"
                        + "bloque Text, "
                        + " txtCURP Text, "
                        + " txtNombre Text, "
                        + " txtPrimer_apellido Text, "
                        + " txtSegundo_apellido Text, "
                        + " cmbId_genero Text, "
                        + " txtFecha_nacimiento Text, "
                        + " cmbTipoId Text, "
                        + " txtId Text, "
                        + " cmbActividadEconomica Text, "
                        + " txtActividadEconomica Text, "
                        + " txtTelefono Text, "
                        + " txtTelefono_alterno Text, "
                        + " rgJefeHogar Text, "
                        + " rgIndigena Text, "
                        + " rgMadreSoltera Text, "
                        + " rgDerechohabiente Text, "
                        + " cmbDerechohabiente Text,"
                        + "txtDerechohabiente Text, "
                        + " rgContribuyeIngreso Text, "
                        + " rgTieneDiscapacidad Text, "
                        + " rgProblemaDiscapacidad Text, "
                        + " txtDificultadDiscapacidad Text, "
                        + " cmbCausaDificultad Text, "
                        + " rgDegenerativa Text, "
                        + " cmbDegenerativa Text, "
                        + " cmbGradoEstudios Text, "
                        + " cmbEstadoVivían Text, "
                        + " cmbOEstadoVivían Text, "
                        + " rgEsMigrante Text, "
                        + " rgTipoMigracion Text, "
                        + " cmbTipoIngresos Text, "
                        + " txtTipoIngresos Text, "
                        + " cmbClave_estado Text, "
                        + " cmbClave_municipio Text, "
                        + " cmbClave_localidad Text, "
                        + " txtCalle Text, "
                        + " txtNum_int Text, "
                        + " txtNum_ext Text, "
                        + " txtColonia Text, "
                        + " txtCp Text, "
                        + " txtReferencia Text, "
                        + " cmbTipoPropiedad Text, "
                        + " rgEsPropietario Text, "
                        + " rgAutorizacionPropietario Text, "
                        + " cmbComprobantePropiedad Text, "
                        + " cmbTipoAdquisicion Text, "
                        + " txtTipoAdquisicion Text, "
                        + " rgApoyoOrganismo Text, "
                        + " cmbTipoApoyo Text, "
                        + " txtAnioApoyo Text, "
                        + " rgViviendaAeconomica Text, "
                        + " chkAsentamiento_ilegal Text, "
                        + " chkEncuentra_autopista Text, "
                        + " chkEncuentra_tren Text, "
                        + " chkEncuentra_torres Text, "
                        + " chkEncuentra_ductos Text, "
                        + " chkEncuentra_rio Text, "
                        + " chkRiesgo_derrumbe Text, "
                        + " chkRiesgo_ninguno Text, "
                        + " chkgmuros Text, "
                        + " chkgpisos Text, "
                        + " chkdtecho Text, "
                        + " chkinclinacion Text, "
                        + " chknungun_r Text, "
                        + " cmbIngresoMensualI Text, "
                        + " cmbIntegrantesContribuyen Text, "
                        + " cmbIngresoMensualF Text, "
                        + " rgAyudaTrabajos Text, "
                        + " cmbCuentaAhorros Text, "
                        + " txtCuentaAhorros Text, "
                        + " cmbTarjetasDebito Text, "
                        + " cmbUsaDebitoMes Text, "
                        + " txtUsaDebitoMes Text, "
                        + " cmbTarjetasCredito Text, "
                        + " cmbUsaCreditoMes Text, "
                        + " cmbPrestado Text, "
                        + " txtPrestado Text, "
                        + " cmbHabitantesI Text, "
                        + " rgPersonasAportanFueraI Text, "
                        + " cmbPersonasAportanFueraI Text, "
                        + " cmbCPersonasAportanFueraI Text, "
                        + " cmbRecamaras Text, "
                        + " cmbMatTecho Text, "
                        + " cmbMatPiso Text, "
                        + " cmbMatMuros Text, "
                        + " rgEscusado Text, "
                        + " txtEscusado Text, "
                        + " rgElectrica Text, "
                        + " rgDenaje Text, "
                        + " rgPotable Text, "
                        + " cmbFrecPotable Text, "
                        + " cmbCombCocinar Text, "
                        + " txtCombCocinar Text, "
                        + " cmbCombAgua Text, "
                        + " txtCombAgua Text, "
                        + " cmbTratBasura Text, "
                        + " txtTratBasura Text, "
                        + " ejercicio_fiscal Text, "
                        + " created_by Text, "
                        + " created_at Text, "
                        + " cve_bajal Text ";
                String table = "pmv_captura_c1";
                // The table name is concatenated into the CREATE; when the table already exists
                // the statement throws and the Log.e below is skipped, so that log line appears
                // only when the table is created.
                db.execSQL("create table " + table + "(" + columns + ")");
                Log.e("Se crean log", "pmv_captura_c1");
            } catch (Exception ex) {
            }
            try {
                // The column list starts with an empty string and a leading space, which SQLite
                // ignores; only the names and types matter.
                String columnsInt = ""
                        + " id integer primary key autoincrement, "
                        + " txtCurpSolicitante text, "
                        + " txtNombreI text, "
                        + " txtPrimer_apellidoI text, "
                        + " txtSegundo_apellidoI text, "
                        + " txtEdadI text, "
                        + " cmbId_generoI text, "
                        + " rgDependienteI text, "
                        + " rgJefeHogarI text, "
                        + " rgIndigenaI text, "
                        + " rgMadreSolteraI text, "
                        + " rgDerechohabienteI text, "
                        + " cmbDerechohabienteI text, "
                        + " txtDerechohabienteI text, "
                        + " rgContribuyeIngresoI text, "
                        + " cmbActividadEconomicaI text, "
                        + " txtActividadEconomicaI text, "
                        + " cmbParentescoI text, "
                        + " rgTieneDiscapacidadI text, "
                        + " rgProblemaDiscapacidadI text, "
                        + " cmbCausaDificultadI text, "
                        + " rgDegenerativaI text, "
                        + " cmbDegenerativaI text, "
                        + " cmbGradoEstudiosI text, "
                        + " cmbEstadoVivíanI text, "
                        + " cmbOEstadoVivíanI text, "
                        + " rgEsMigranteI text, "
                        + " rgTipoMigracionI text, "
                        + " cmbTipoIngresosI text, "
                        + " txtTipoIngresosI text,"
                        + "cons text";
                String tableInt = "pmv_captura_c1_integrantes";

                db.execSQL("CREATE TABLE " + tableInt + " (" + columnsInt + ")");
                Log.e("Se crean log", "pmv_captura_c1_integrantes");
            } catch (Exception ex) {
            }
            try {
                // Image columns are declared blob here, while most other tables in this class
                // declare their image columns Text.
                String columnsFotos = "id integer primary key autoincrement, "
                        + " txtCurpSolicitante Text, "
                        + " imgb1_1 blob, "
                        + " imgb1_3 blob, "
                        + " imgb1_4 blob, "
                        + " imgb2_1 blob, "
                        + " imgb2_2 blob, "
                        + " imgb2_3 blob, "
                        + " imgb2_4 blob, "
                        + " imgb2_5 blob, "
                        + " imgb2_6 blob, "
                        + " imgb2_7 blob, "
                        + " imgb2_8 blob, "
                        + " imgb2_9 blob,"
                        + "imgFirma blob, "
                        + " imgb3_1 blob, "
                        + " imgb3_2 blob,"
                        + "imgb3_3 blob, "
                        + " imgb3_4 blob, "
                        + " imgb4_1 blob, "
                        + " imgb4_2 blob, "
                        + " imgb4_3 blob, "
                        + " imgb4_4 blob, "
                        + " imgb6_1 blob, "
                        + " imgb6_2 blob, "
                        + " imgb6_3 blob, "
                        + " imgb6_4 blob, "
                        + " imgb7_1 blob, "
                        + " imgb7_2 blob, "
                        + " imgb7_3 blob, "
                        + " imgb7_4 blob  ";
                String tableFotos = "pmv_captura_c1_fotos";

                db.execSQL("CREATE TABLE " + tableFotos + " (" + columnsFotos + ")");
                Log.e("Se crean log", "pmv_captura_c1_fotos");
            } catch (Exception ex) {
            }
            try {
                // pmv_solventa starts with these fifteen columns; the ALTER block below adds
                // nineteen more.
                db.execSQL("create table pmv_solventa("
                        + "id integer primary key autoincrement,"
                        + "folio Text,"
                        + "curp Text,"
                        + "modulo Text,"
                        + "imgEvidencia_comprobante_domicilio_1 Text,"
                        + "comprobante_extemporaneo Text,"
                        + "imgEvidencia_ine Text,"
                        + "ine_extemporaneo Text,"
                        + "imgEvidencia_curp Text,"
                        + "curp_extemporaneo Text,"
                        + "imgEvidencia_carta Text,"
                        + "imgEvidencia_entrega Text,"
                        + "created_at Text,"
                        + "created_by Text,"
                        + "status Text"
                        + ")");
            } catch (Exception ex) {
            }
            try {
                // pmv_faltantes has no id column or key, so identical rows can be stored more than
                // once.
                db.execSQL("create table pmv_faltantes("
                        + "folio Text,"
                        + "curp Text,"
                        + "nombre Text,"
                        + "primer_apellido Text,"
                        + "segundo_apellido Text,"
                        + "nombre_ine Text,"
                        + "primer_apellido_ine Text,"
                        + "segundo_apellido_ine Text,"
                        + "coincide_ine_curp Text,"
                        + "expira_ine_curp Text,"
                        + "coincide_ine_registro Text,"
                        + "expira_ine_registro Text,"
                        + "coincide_curp_registro Text,"
                        + "expira_curp_registro Text,"
                        + "comprobante_domicilio Text,"
                        + "expira_comprobante_domicilio Text,"
                        + "created_at Text,"
                        + "modulo Text,"
                        + "created_by Text"
                        + ")");
            } catch (Exception ex) {
            }
            // The CREATE above lacks tipo_apoyo_conavi, so on a new table this ALTER adds it right
            // after creation, and on later calls it throws and is ignored.
            try {
                db.execSQL("ALTER TABLE pmv_faltantes "
                        + "ADD COLUMN tipo_apoyo_conavi Text;");
            } catch (Exception ex) {

            }
            // Nineteen pmv_solventa columns in one try: the first that already exists ends the
            // block, so on a table that has none of them all are added together.
            try {
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Pintura Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Puertas Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Impermeabilizacion Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN electrica Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN hidraulica Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Ecotecnias Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Fosa Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Exteriores Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Techo Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Muros Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Firme Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Cuarto Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Bano Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Cocina Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Estructurales Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Terminacion Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Cuenta_ayude_trabajos Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Beneficiario_aporto Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Cantidad_aporto Text");
            } catch (Exception ex) {

            }
            try {
                // pmv_captura_c1_25 is declared without cmbCuartoMu; nuevas_columnas_obs adds that
                // column afterwards.
                db.execSQL("create table pmv_captura_c1_25("
                        + "id integer primary key autoincrement,"
                        + "txtLatitud Text,"
                        + "txtLongitud Text,"
                        + "bloque Text,"
                        + "cmbViviendaAprecia Text,"
                        + "cmbTipoVivienda Text,"
                        + "cmbNivelesLote Text,"
                        + "cmbGradoConsolidacion Text,"
                        + "chkAutopistas Text,"
                        + "chkCarreteras Text,"
                        + "chkVias Text,"
                        + "chkTorres Text,"
                        + "chkDuctos Text,"
                        + "chkCauces Text,"
                        + "chkDerrumbes Text,"
                        + "chkPendientes Text,"
                        + "chkHundimientos0 Text,"
                        + "chkNinguno0 Text,"
                        + "cmbLlamadoVivienda Text,"
                        + "cmbQuienAtiende Text,"
                        + "txtCURP Text,"
                        + "txtNombre Text,"
                        + "txtPrimer_apellido Text,"
                        + "txtSegundo_apellido Text,"
                        + "cmbId_genero Text,"
                        + "txtFecha_nacimiento Text,"
                        + "cmbTipoId Text,"
                        + "txtId Text,"
                        + "cmbActividadEconomica Text,"
                        + "txtActividadEconomica Text,"
                        + "txtTelefono Text,"
                        + "txtTelefono_alterno Text,"
                        + "rgJefeHogar Text,"
                        + "rgIndigena Text,"
                        + "rgMadreSoltera Text,"
                        + "rgDerechohabiente Text,"
                        + "cmbDerechohabiente Text,"
                        + "txtDerechohabiente Text,"
                        + "rgContribuyeIngreso Text,"
                        + "rgTieneDiscapacidad Text,"
                        + "rgProblemaDiscapacidad Text,"
                        + "txtDificultadDiscapacidad Text,"
                        + "cmbCausaDificultad Text,"
                        + "rgDegenerativa Text,"
                        + "cmbDegenerativa Text,"
                        + "cmbGradoEstudios Text,"
                        + "cmbEstadoVivían Text,"
                        + "cmbOEstadoVivían Text,"
                        + "rgEsMigrante Text,"
                        + "rgTipoMigracion Text,"
                        + "cmbTipoIngresos Text,"
                        + "txtTipoIngresos Text,"
                        + "cmbClave_estado Text,"
                        + "cmbClave_municipio Text,"
                        + "cmbClave_localidad Text,"
                        + "txtCalle Text,"
                        + "txtNum_int Text,"
                        + "txtNum_ext Text,"
                        + "txtColonia Text,"
                        + "txtCp Text,"
                        + "txtReferencia Text,"
                        + "cmbTipoPropiedad Text,"
                        + "rgEsPropietario Text,"
                        + "rgAutorizacionPropietario Text,"
                        + "cmbComprobantePropiedad Text,"
                        + "cmbTipoAdquisicion Text,"
                        + "txtTipoAdquisicion Text,"
                        + "rgApoyoOrganismo Text,"
                        + "cmbTipoApoyo Text,"
                        + "txtAnioApoyo Text,"
                        + "rgViviendaAeconomica Text,"
                        + "txtViviendaAeconomica Text,"
                        + "chkgmuros Text,"
                        + "chkgpisos Text,"
                        + "chkdtecho Text,"
                        + "chkinclinacion Text,"
                        + "chknungun_r Text,"
                        + "cmbIngresoMensualI Text,"
                        + "cmbIntegrantesContribuyen Text,"
                        + "cmbIngresoMensualF Text,"
                        + "rgAyudaTrabajos Text,"
                        + "cmbCuentaAhorros Text,"
                        + "txtCuentaAhorros Text,"
                        + "cmbTarjetasDebito Text,"
                        + "cmbUsaDebitoMes Text,"
                        + "txtUsaDebitoMes Text,"
                        + "cmbTarjetasCredito Text,"
                        + "cmbUsaCreditoMes Text,"
                        + "cmbPrestado Text,"
                        + "txtPrestado Text,"
                        + "cmbHabitantesI Text,"
                        + "rgPersonasAportanFueraI Text,"
                        + "cmbPersonasAportanFueraI Text,"
                        + "cmbCPersonasAportanFueraI Text,"
                        + "cmbDormitorio Text,"
                        + "cmbCocina Text,"
                        + "cmbComedor Text,"
                        + "cmbSala Text,"
                        + "cmbSalaComedor Text,"
                        + "cmbBaño Text,"
                        + "cmbMatTecho Text,"
                        + "cmbMatPiso Text,"
                        + "cmbMatMuros Text,"
                        + "rgElectrica Text,"
                        + "rgDenaje Text,"
                        + "rgPotable Text,"
                        + "cmbFrecPotable Text,"
                        + "cmbCombCocinar Text,"
                        + "txtCombCocinar Text,"
                        + "cmbCombAgua Text,"
                        + "txtCombAgua Text,"
                        + "cmbTratBasura Text,"
                        + "txtTratBasura Text,"
                        + "ejercicio_fiscal Text,"
                        + "created_by Text,"
                        + "created_at Text,"
                        + "cve_bajal Text"
                        + ")");
                Log.e("Se crean log", "pmv_captura_c1_25");
            } catch (Exception ex) {
            }
            try {
                // Same member columns as pmv_captura_c1_integrantes, in a separate table.
                db.execSQL("CREATE TABLE pmv_captura_c1_integrantes_25 ("
                        + "  id integer primary key autoincrement, "
                        + " txtCurpSolicitante text, "
                        + " txtNombreI text, "
                        + " txtPrimer_apellidoI text, "
                        + " txtSegundo_apellidoI text, "
                        + " txtEdadI text, "
                        + " cmbId_generoI text, "
                        + " rgDependienteI text, "
                        + " rgJefeHogarI text, "
                        + " rgIndigenaI text, "
                        + " rgMadreSolteraI text, "
                        + " rgDerechohabienteI text, "
                        + " cmbDerechohabienteI text, "
                        + " txtDerechohabienteI text, "
                        + " rgContribuyeIngresoI text, "
                        + " cmbActividadEconomicaI text, "
                        + " txtActividadEconomicaI text, "
                        + " cmbParentescoI text, "
                        + " rgTieneDiscapacidadI text, "
                        + " rgProblemaDiscapacidadI text, "
                        + " cmbCausaDificultadI text, "
                        + " rgDegenerativaI text, "
                        + " cmbDegenerativaI text, "
                        + " cmbGradoEstudiosI text, "
                        + " cmbEstadoVivíanI text, "
                        + " cmbOEstadoVivíanI text, "
                        + " rgEsMigranteI text, "
                        + " rgTipoMigracionI text, "
                        + " cmbTipoIngresosI text, "
                        + " txtTipoIngresosI text,"
                        + "cons text"
                        + ")");
                Log.e("Se crean log", "pmv_captura_c1_integrantes_25");
            } catch (Exception ex) {
            }
            try {
                // Unlike pmv_captura_c1_fotos, this table has imgbA_1 and imgbA_2 and no imgb3
                // columns.
                db.execSQL("CREATE TABLE pmv_captura_c1_fotos_25 ("
                        + "id integer primary key autoincrement, "
                        + " txtCurpSolicitante Text, "
                        + "  imgbA_1 blob,"
                        + "imgbA_2 blob,"
                        + "imgb1_1 blob,"
                        + "imgb1_3 blob,"
                        + "imgb1_4 blob,"
                        + "imgb2_1 blob,"
                        + "imgb2_2 blob,"
                        + "imgb2_3 blob,"
                        + "imgb2_4 blob,"
                        + "imgb2_5 blob,"
                        + "imgb2_6 blob,"
                        + "imgb2_7 blob,"
                        + "imgb2_8 blob,"
                        + "imgb2_9 blob,"
                        + "imgFirma blob,"
                        + "imgb4_1 blob,"
                        + "imgb4_2 blob,"
                        + "imgb4_3 blob,"
                        + "imgb4_4 blob,"
                        + "imgb6_1 blob,"
                        + "imgb6_2 blob,"
                        + "imgb6_3 blob,"
                        + "imgb6_4 blob,"
                        + "imgb7_1 blob,"
                        + "imgb7_2 blob,"
                        + "imgb7_3 blob,"
                        + "imgb7_4 blob"
                        + ")");
                Log.e("Se crean log", "pmv_captura_c1_fotos_25");
            } catch (Exception ex) {
            }
            try {
                // The column list is built as text first; leading spaces before created_at are
                // ignored by SQLite when the table is created.
                String Columnas = "id integer primary key autoincrement,"
                        + "cmbtipo_levantamiento" + " Text,"
                        + "lblLat" + " Text,"
                        + "lblLon" + " Text,"
                        + "cmbtipo_inmueble" + " Text,"
                        + "cmbtipo_inmueble_vivienda" + " Text,"
                        + "txttipo_inmueble" + " Text,"
                        + "imgInmueble" + " Text,"
                        + "cmbViviendaAprecia" + " Text,"
                        + "cmbTipoVivienda" + " Text,"
                        + "cmbNivelesLote" + " Text,"
                        + "cmbGradoConsolidacion" + " Text,"
                        + "chkAutopistas" + " Text,"
                        + "chkCarreteras" + " Text,"
                        + "chkVias" + " Text,"
                        + "chkTorres" + " Text,"
                        + "chkDuctos" + " Text,"
                        + "chkCauces" + " Text,"
                        + "chkDerrumbes" + " Text,"
                        + "chkPendientes" + " Text,"
                        + "chkHundimientos0" + " Text,"
                        + "chkNinguno0" + " Text,"
                        + "cmbLlamadoVivienda" + " Text,"
                        + "cmbQuienAtiende" + " Text,"
                        + "cmbTieneCurp" + " Text,"
                        + "txtCURP" + " Text,"
                        + "txtNombre" + " Text,"
                        + "txtPrimer_apellido" + " Text,"
                        + "txtSegundo_apellido" + " Text,"
                        + "cmbId_genero" + " Text,"
                        + "txtFecha_nacimiento" + " Text,"
                        + "imgCurpA" + " Text,"
                        + "cmbTieneIne" + " Text,"
                        + "cmbTipoId" + " Text,"
                        + "imgIdA" + " Text,"
                        + "imgIdR" + " Text,"
                        + "cmbpoblacion_prioritaria" + " Text,"
                        + "txtTelefono" + " Text,"
                        + "txtTelefonoAlterno" + " Text,"
                        + "cmbEntidad" + " Text,"
                        + "cmbMunicipio" + " Text,"
                        + "txtNumExt" + " Text,"
                        + "txtCalle" + " Text,"
                        + "txtNumInt" + " Text,"
                        + "txtColonia" + " Text,"
                        + "cmbCp" + " Text,"
                        + "txtReferencia" + " Text,"
                        + "cmbViviendaEs" + " Text,"
                        + "txtViviendaEs" + " Text,"
                        + "cmbDocumentoPorpiedad" + " Text,"
                        + "cmbDocumentoPorpiedadEscrituras" + " Text,"
                        + "txtOtroDocumento" + " Text,"
                        + "cmbTieneComprobanteDomicilio" + " Text,"
                        + "cmbComprobanteDomicilio" + " Text,"
                        + "imgCompDom" + " Text,"
                        + "txtDerecho" + " Text,"
                        + "txtIzquierdo" + " Text,"
                        + "txtAtras" + " Text,"
                        + "txtEnfrente" + " Text,"
                        + "cmbPersonasVive" + " Text,"
                        + "cmbCuantasPermanentes" + " Text,"
                        + "txtEsposaEdad" + " Text,"
                        + "cmbHijoCantidad" + " Text,"
                        + "txtHijoEdad1" + " Text,"
                        + "txtHijoEdad2" + " Text,"
                        + "txtHijoEdad3" + " Text,"
                        + "txtHijoEdad4" + " Text,"
                        + "txtHijoEdad5" + " Text,"
                        + "txtHijoEdad6" + " Text,"
                        + "cmbNietoCantidad" + " Text,"
                        + "txtNietoEdad1" + " Text,"
                        + "txtNietoEdad2" + " Text,"
                        + "txtNietoEdad3" + " Text,"
                        + "txtNietoEdad4" + " Text,"
                        + "txtNietoEdad5" + " Text,"
                        + "txtNietoEdad6" + " Text,"
                        + "txtMadreEdad" + " Text,"
                        + "cmbHermanoCantidad" + " Text,"
                        + "txtHermanoEdad1" + " Text,"
                        + "txtHermanoEdad2" + " Text,"
                        + "txtHermanoEdad3" + " Text,"
                        + "txtHermanoEdad4" + " Text,"
                        + "txtHermanoEdad5" + " Text,"
                        + "txtHermanoEdad6" + " Text,"
                        + "txtSuegroEdad" + " Text,"
                        + "txtNueraEdad" + " Text,"
                        + "txtOtro" + " Text,"
                        + "txtOtroEdad" + " Text,"
                        + "cmbIngresoMensual" + " Text,"
                        + "chkAgricultor" + " Text,"
                        + "chkObrero" + " Text,"
                        + "chkAlbanil" + " Text,"
                        + "chkComerciante" + " Text,"
                        + "chkServicios" + " Text,"
                        + "chkTrabajoDomestico" + " Text,"
                        + "chkTrabajoAsalariado" + " Text,"
                        + "chkCuidador" + " Text,"
                        + "chkPension" + " Text,"
                        + "chkSubsidio" + " Text,"
                        + "chkRemesas" + " Text,"
                        + "chkRentas" + " Text,"
                        + "chkOtro" + " Text,"
                        + "txtFuenteIngreso" + " Text,"
                        + "cmbEsDerechohabiente" + " Text,"
                        + "cmbDerechohabiencia" + " Text,"
                        + "cmbViviendasLote" + " Text,"
                        + "cmbViviendasLoteCuantas" + " Text,"
                        + "imgVivienda_1" + " Text,"
                        + "imgVivienda_2" + " Text,"
                        + "imgVivienda_3" + " Text,"
                        + "imgVivienda_4" + " Text,"
                        + "cmbMuro" + " Text,"
                        + "imgMatMuro" + " Text,"
                        + "cmbTecho" + " Text,"
                        + "imgMatTecho" + " Text,"
                        + "cmbPiso" + " Text,"
                        + "imgMatPiso" + " Text,"
                        + "chkCuartoMu" + " Text,"
                        + "cmbDormitorio" + " Text,"
                        + "cmbCocina" + " Text,"
                        + "cmbComedor" + " Text,"
                        + "cmbSala" + " Text,"
                        + "cmbSalaComedor" + " Text,"
                        + "cmbBaño" + " Text,"
                        + "cmbLetrina" + " Text,"
                        + "cmbPotable" + " Text,"
                        + "cmbElectrica" + " Text,"
                        + "cmbDrenaje" + " Text,"
                        + "cmbTerrenoConstruccion" + " Text,"
                        + "cmbTipoPropiedad" + " Text,"
                        + "cmbPrioritarioVivienda" + " Text,"
                        + "imgFirma" + " Text,"
                        + "    created_at" + " Text,"
                        + "created_by" + " Text,"
                        + "status" + " Text";
                // captacion_demanda_ is then extended by the three age columns below.
                db.execSQL("CREATE TABLE captacion_demanda_ (" + Columnas + ")");
                Log.e("Se crean log", "captacion_demanda_");
            } catch (Exception ex) {
            }
            // The three new age columns share one try, so once txtPadreEdad exists the other two
            // are not attempted again.
            try {
                db.execSQL("ALTER TABLE captacion_demanda_ "
                        + "ADD COLUMN txtPadreEdad Text");
                db.execSQL("ALTER TABLE captacion_demanda_ "
                        + "ADD COLUMN txtSuegraEdad Text");
                db.execSQL("ALTER TABLE captacion_demanda_ "
                        + "ADD COLUMN txtYernoEdad Text");
            } catch (Exception ex) {

            }
            // Reached after every CREATE and ALTER has been attempted, since each one catches its
            // own exception.
            db.close();
        } catch (Exception ex) {

        }
    }

    /**
     * Appends one row to log_sys with the given date text, module and message. Every failure,
     * including a missing log_sys table before tabla_errores_log has run, is swallowed, so
     * reporting an error never raises a new one into the calling code.
     */
    public void NuevoError(Context c, String fecha_, String Modulo_, String error_) {
        try {
            CsBdLocal myDB = new CsBdLocal(c, "prod_pnv", null, 1);
            SQLiteDatabase db = myDB.getWritableDatabase();

            ContentValues nuevoRegistro = new ContentValues();
            nuevoRegistro.put("Fecha", fecha_);
            nuevoRegistro.put("Error", error_);
            nuevoRegistro.put("Modulo", Modulo_);
            db.insert("log_sys", null, nuevoRegistro);
            db.close();
        } catch (Exception ex) {


        }
    }


    /**
     * Creates the supervision, padron, catalog, capture and follow-up tables, each in its own try,
     * so existing tables are skipped and the rest are still attempted. Column declarations mix
     * Text, String, Date, integer, blob and no type; SQLite accepts any type name and derives each
     * column's affinity from it.
     */
    public void tabla_sos(Context context) {
        try {
            CsBdLocal localSQLite = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase Database = localSQLite.getWritableDatabase();
            //***********BASE DE DATOS LOCAL*************
            try {
                // Under SQLite's affinity rules the type names String and Date give NUMERIC
                // affinity, so a Status written as "0" is stored as the integer 0 and still read
                // back by getString as "0".
                String sos ="create table sgmtf_proyecto_sos(id integer primary key autoincrement,folio_conavi Text, ejercicio_fiscal Text, " +
                        "oficio Text, fecha_oficio Date, obs_generales Text, pct_estimado Text, pct_obra Text, monto_ejercido Text, " +
                        "cambios_estructurales Text, obs_cambios Text, cumple_avance Text, obs_cumple Text, id_avance Text, " +
                        "quincena Text, actualizacion Date, cve_bajal Text, usuario Text,sofoto1 blob,sofoto2 blob,sofoto3 blob,sofoto4 blob,Status String," +
                        "Obs1 Text,Obs2 Text,Obs3 Text,Obs4 Text)";
                Database.execSQL(sos);
            } catch (Exception ex){}
            try {
                String ics ="create table sgmtf_proyecto_ics(id integer primary key autoincrement,folio_conavi Text, ejercicio_fiscal Text," +
                        " oficio Text, fecha_oficio Date, obs_generales Text, pct_estimado Text, pct_obra Text, monto_ejercido Text," +
                        " cambios_estructurales Text, obs_cambios Text, cumple_avance Text, obs_cumple Text, id_avance Text," +
                        " quincena Text, actualizacion Date, cve_bajal Text, usuario Text,sofoto1 blob,sofoto2 blob,sofoto3 blob,sofoto4 blob,Status String," +
                        "Obs1 Text,Obs2 Text,Obs3 Text,Obs4 Text)";
                Database.execSQL(ics);
            } catch (Exception ex){}
            try {
                // sgmtf_hallazgos later gets lat, lon and the Pct and Obs columns from
                // nuevas_columnas_obs.
                String hallazgos ="create table sgmtf_hallazgos(id integer primary key autoincrement,folio_conavi Text," +
                        "tipo_visita Text, ejercicio_fiscal Text,nombre Text,curp Text,folio_conavi_ Text,Estado Text," +
                        "Minicipio Text,observacionH Text,status Text)";
                Database.execSQL(hallazgos);
            } catch (Exception ex){}
            try {
                // Six groups of solventation type, text and photo; nuevas_columnas_obs adds lat
                // and lon to this table in one shared try.
                String hallazgos_res ="create table sgmtf_hallazgos_res(id integer primary key autoincrement,folio_conavi Text," +
                        "tipo_visita Text, fecha Text,tipo_solventacion_1 Text," +
                        "solventacion_1 Text,foto_1 blob," +
                        "tipo_solventacion_2 Text,solventacion_2 Text,foto_2 blob," +
                        "tipo_solventacion_3 Text,solventacion_3 Text,foto_3 blob," +
                        "tipo_solventacion_4 Text,solventacion_4 Text,foto_4 blob,tipo_solventacion_5 Text,solventacion_5 Text,foto_5 blob," +
                        "tipo_solventacion_6 Text,solventacion_6 Text,foto_6 blob,Status Text)";
                Database.execSQL(hallazgos_res);
            } catch (Exception ex){}
            try {
                // The columns match the keys SincronizarPev puts, and there is no primary key, so
                // duplicates of id_unico are possible.
                String pev_padron ="create table pev_padron(id_unico Text,curp Text," +
                        "fecha_nacimiento Text,genero Text,cp Text,clave_estado Text," +
                        "clave_municipio Text,clave_localidad Text,calle Text,colonia Text," +
                        "num_ext Text,num_int Text,telefono Text,celular Text,telefono_alterno Text," +
                        "nombre Text,primer_apellido Text,segundo_apellido Text,id_derechohabiente Text,propietario Text," +
                        "num_personas Text,num_indigenas Text,num_discapacitados Text,num_menores Text,num_madres_solteras Text,madre_soltera Text," +
                        "num_cuartos Text,num_recamaras Text,tipo_apoyo Text,estatus_comite Text,estatus Text,id_corte Text,servidor_nacion Text," +
                        "ejercicio_fiscal Text,Programa Text,cve_bajal Text,cve_bajal_c3 Text)";
                Database.execSQL(pev_padron);
            } catch (Exception ex){}

            try {
                // folio_RAN is declared first and without a type, ahead of the autoincrement id.
                String pev_captura_io ="create table captura_io(folio_RAN,id integer primary key autoincrement,cmbEntidad Text,cmbMunicipio Text,txtLocalidad Text,txtCalle Text,txtNumero " +
                        "Text,txtColonia Text,txtReferencia Text,txtKmVia Text,nacionalidad Text,cuenta_curp Text,originario Text," +
                        "cmbDbaldio Text,txtOtroBaldio Text,txtNumeroContacto Text,txtCURP Text,chkCurp Text,txtNombreCurp Text," +
                        "txtApellido1Curp Text,txtApellido2Curp Text,txtFechaNacimiento Text,cmbGenero Text,txtNombreIne Text," +
                        "txtApellido1Ine Text,txtApellido2Ine Text,txtinformante Text,txtJefeHogar Text,cmbRelacion Text," +
                        "rgEsVivienda Text,cmbAfectacion Text,imgAfectacion Text,cmbDerechohabiencia Text,cmbViviendaEs Text," +
                        "cmbHabitaEs Text,cmbTiempoHaitado Text,rgOtroInmueble Text,cmbTipoInmueble Text,cmbEstadoOtro Text," +
                        "txtLocalidadOtro Text,txtCalleOtro Text,txtNumeroOtro Text,cmbHabitanPersonas Text,cmbHabitanFamilias Text," +
                        "cmbHabitanIndigenas Text,cmbHabitanAfro Text,cmbHabitanDiscaP Text,cmbHabitanEnfeD Text," +
                        "cmbHabitanMenores Text,cmbHabitanMadresSolt Text,rgMadreSoltJ Text,cmbCuartos Text,cmbRecamaras Text," +
                        "cmbSituacionRiesgo Text,imgSituacionRiesgo Text,cmbCondicionRiesgo Text,imgCondicionRiesgo Text," +
                        "rgAguaPotable Text,cmbSanitario Text,cmbCondicionesCocinar Text,cmbCondicionesElectricidad Text," +
                        "cmbMaterialMuros Text,cmbMaterialTecho Text,cmbMaterialPiso Text,txtIngresoTmensual Text," +
                        "cmbIntegrantesContribuyen Text,txtIngresoIndividual Text,txtIngresoIntegrantes Text,txtUsoEstablecimiento Text," +
                        "txtPropietario Text,cmbUsoActual Text,rgSabeCuandoEncuentra Text,txtFechaCuandoEncuentra Text,txtSuperficie Text," +
                        "cmbEmpleados Text,rgEmpleadosSemana Text,rgEmpleadosBarrio Text,cmbEmpleadosBario Text,cmbPersonasDiarias Text," +
                        "cmbAcreedorApoyo Text,chkPAM Text,chkPCD Text,chkSV Text,chkPPB Text,chkMBT Text,chkBBJ Text," +
                        "chkJCF Text,chkJEF Text,chkBNN Text,chkPBP Text,chkPEV Text,chkPCP Text,txtEspecificaApoyo Text," +
                        "rgPropietarioVivie Text,Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura_io);
            } catch (Exception ex){}

            try{
                String pev_captura ="create table pev_captura(id integer primary key autoincrement,folio Text," +
                        "firma_img Text,b1_1 Text,b1_1_1 Text,b2_1 Text,b2_2 Text,b2_3 Text,b2_4 Text,b2_5 Text,b2_6 Text," +
                        "b2_7 Text,b2_img Text,b2_1_img Text," +
                        "b2_2_img Text,b2_3_img Text,b3_5 Text,b3_1 Text,b3_2 Text," +
                        "b3_3 Text,b3_4 Text," +
                        "b3_img Text,b3_1_img Text," +
                        "b3_2_img Text,b3_3_img Text," +
                        "b4_1 Text," +
                        "b4_2 Text,b4_3 Text,b4_4 Text,b4_5 Text," +
                        "b4_6 Text,b4_7 Text,b4_8 Text," +
                        "b4_9 Text,b4_10 Text,b4_11 Text,b4_12 Text," +
                        "b4_13 Text,b4_14 Text,b4_15 Text,b4_16 Text,b4_17 Text,b4_18 Text,b4_CURP Text,b4_NombreCurpS Text," +
                        "b4_Apellido1CurpS Text,b4_Apellido2CurpS Text,b4_FechaNacimientoS Text,b4_GeneroS Text," +
                        "curpS_img Text,b4_NombreIneS Text,b4_Apellido1IneS Text,b4_Apellido2IneS Text,ineS_img Text," +
                        "formatoS_img Text,b4_img Text,b4_1_img Text,b4_2_img Text,b4_3_img Text,b4_a_1 Text," +
                        "b4_a_2 Text,b4_a_3 Text,b4_a_4 Text,b4_a_1_img Text," +
                        "b4_a_2_img Text,b4_a_3_img Text,b4_a_4_img Text,b5_1 Text,b5_2 Text,b5_6 Text,b5_7 Text," +
                        "imgEvidencia_curp Text,imgEvidencia_ine Text,b5_3 Text," +
                        "imgPropiedad_1_ Text," +
                        "imgPropiedad_2_ Text," +
                        "imgPropiedad_3_ Text," +
                        "imgPropiedad_4_ Text,b5_4 Text," +
                        "b5_4_1 Text,imgComprobante_ Text,flagComprobante Text,Calle Text,NumInt Text,NumExt Text," +
                        "Colonia Text,Cp Text,Referencia Text,Telefono Text,Alternativo Text,b5_5 Text," +
                        "b5_5_1 Text,imgAutorizacion_1_ Text,imgAutorizacion_2_ Text,imgAutorizacion_3_ Text,imgAutorizacion_4_ Text,imgAutorizacion_5_ Text," +
                        "NombreIne Text,Apellido1Ine Text,Apellido2Ine Text,ine_img Text,Curp Text," +
                        "Nombre Text,Apellido1 Text,Apellido2 Text,Fnacimiento Text,Genero Text," +
                        "curp_img Text," +
                        "flag_reg_ine Text," +
                        "flag_reg_curp Text," +
                        "flag_apoyo Text," +
                        "flag_bloque Text,Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura);
            }catch (Exception ex){}

            try{
                String pev_captura_c1 ="create table pev_captura_c1(id integer primary key autoincrement,txtCURP Text," +
                        "txtNombre Text,txtPrimer_apellido Text,txtSegundo_apellido Text,cmbId_genero Text,txtFecha_nacimiento Text" +
                        ",imgEvidencia_curp Text,txtNombre_ine Text,txtPrimer_apellido_ine Text,txtSegundo_apellido_ine Text" +
                        ",imgEvidencia_ine Text,cmbClave_estado Text,cmbClave_municipio Text,cmbClave_localidad Text,txtCalle Text" +
                        ",txtNum_int Text,txtNum_ext Text,txtColonia Text,txtCp Text,txtTelefono Text,txtTelefono_alterno Text" +
                        ",rgIdentificacion_sitio Text,cmbMotivoNoIdenficado Text,rgAsentamiento_ilegal Text,rgEncuentra_autopista Text,rgEncuentra_tren Text" +
                        ",rgEncuentra_torres Text,rgEncuentra_ductos Text,rgEncuentra_rio Text,rgRiesgo_derrumbe Text,imgEvidencia_b2_1 Text" +
                        ",imgEvidencia_b2_2 Text,imgEvidencia_b2_3 Text,imgEvidencia_b2_4 Text,rgGrietas_vivienda Text,rgGrietas_muros Text" +
                        ",rgGrietas_pisos Text,rgDesprendimiento_techo Text,rgInclinacion_vivienda Text,imgEvidencia_b3_1 Text,imgEvidencia_b3_2 Text" +
                        ",imgEvidencia_b3_3 Text,imgEvidencia_b3_4 Text,rgVivienda_socioeconomicas Text,rgLocaliza_beneficiario Text,rgBeneficiario_condiciones Text" +
                        ",cmbMotivo_condiciones Text,rgPersona_sustituta Text,txtCURP_sustituto Text,txtNombre_sustituto Text,txtPrimer_apellido_sustituto Text" +
                        ",txtSegundo_apellido_sustituto Text,cmbId_genero_sustituto Text,txtFecha_nacimiento_sustituto Text,imgEvidencia_curp_sustituto Text,txtNombre_ine_sustituto Text" +
                        ",txtPrimer_apellido_ine_sustituto Text,txtSegundo_apellido_ine_sustituto Text,imgEvidencia_ine_sustituto Text,imgEvidencia_formato_sustitucion Text,cmbIngreso_mensual_hogar Text" +
                        ",cmbCantidad_individual Text,rgId_derechohabiente Text,cmbNum_personas Text,cmbIntegrantes_ingreso_hogar Text,cmbNum_mayores Text" +
                        ",cmbNum_ninas Text,cmbNum_ninos Text,cmbNum_menores_jefes Text,cmbNum_indigenas Text,cmbNum_discapacitados Text" +
                        ",cmbId_tipo_vivienda Text,cmbId_situacion_vivienda Text,rgOtra_vivienda Text,imgEvidencia_b4_1 Text,imgEvidencia_b4_2 Text" +
                        ",imgEvidencia_b4_3 Text,imgEvidencia_b4_4 Text,cmbNum_cuartos Text,cmbNum_recamaras Text,cmbId_agua Text" +
                        ",cmbId_sanitario Text,cmbId_cocina Text,cmbId_electricidad Text,cmbId_techo Text,cmbId_piso Text" +
                        ",cmbId_pared Text,cmbId_tipo_apoyo Text,cmbId_uso_mejoramiento Text,cmbId_uso_ampliacion Text,imgEvidencia_b4a_1 Text" +
                        ",imgEvidencia_b4a_2 Text,imgEvidencia_b4a_3 Text,imgEvidencia_b4a_4 Text,rgCoincide_ine_curp Text,rgCoincide_ine_registro Text" +
                        ",rgCoincide_curp_registro Text,rgDocumento_propiedad Text,imgEvidencia_documento_propiedad_1 Text,rgComprobante_domicilio Text,imgEvidencia_comprobante_domicilio_1 Text" +
                        ",rgCoincide_domicilio_comprobante Text,rgPropietario Text,rgAutorizacion_propietario Text,imgEvidencia_autorizacion_propietario_1 Text,imgEvidencia_autorizacion_propietario_2 Text" +
                        ",imgEvidencia_autorizacion_propietario_3 Text,imgEvidencia_autorizacion_propietario_4 Text,imgEvidencia_autorizacion_propietario_5 Text,imgFirma Text,hkCurp Text" +
                        ",chkCurp_sustituto Text," +
                        "flag_bloque Text," +
                        "Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura_c1);
            }catch (Exception ex){}

            try{
                // pev_captura_c3 and pmv_captura_c3 below are declared with identical column
                // lists, so code written for one can use the same names on the other.
                String pev_captura_c3 ="create table pev_captura_c3(id integer primary key autoincrement,folio Text" +
                        ",cmbsituacion_trabajos Text,rgproceso_obra Text,cmbporque_proceso_obra Text" +
                        ",imgActaDefuncionB2 Text,rgproceso_apoyo_aplico_domicilio Text,rgproceso_miembro_sin_pago Text" +
                        ",cmbproceso_personas_contradadas Text,rgproceso_problema_escasez_materiales Text,rgproceso_problema_costo_materiales Text" +
                        ",rgproceso_problema_falta_manoobra Text,rgproceso_problema_costo_manoobra Text,rgproceso_problema_permiso_municipio Text" +
                        ",rgproceso_problema_asesoria_tecnica Text,rgproceso_problema_pago_gestion Text,imgb2_1 Text,imgb2_2 Text" +
                        ",imgb2_3 Text,imgb2_4 Text,rgsuspendio_obra Text,cmbporque_suspendio_obra Text,rgsuspende_apoyo_aplico_domicilio Text" +
                        ",imgActaDefuncionB3 Text,rgsuspende_miembro_sin_pago Text,cmbsuspende_personas_contradadas Text,rgsuspende_problema_escasez_materiales Text" +
                        ",rgsuspende_problema_costo_materiales Text,rgsuspende_problema_falta_manoobra Text,rgsuspende_problema_costo_manoobra Text,rgsuspende_problema_permiso_municipio Text" +
                        ",rgsuspende_problema_asesoria_tecnica Text,rgsuspende_problema_pago_gestion Text,imgb3_1 Text,imgb3_2 Text" +
                        ",imgb3_3 Text,imgb3_4 Text,rgno_inicio_obra Text,cmbporque_no_inicio_obra Text" +
                        ",imgActaDefuncionB4 Text,imgb4_1 Text," +
                        "imgb4_2 Text,imgb4_3 Text,imgb4_4 Text" +
                        ",rgconcluye_apoyo_aplico_domicilio Text,cmbtiempo_obra Text,rgconcluye_miembro_sin_pago Text" +
                        ",cmbpersonas_contratadas Text,rgrecursos_recamara Text,rgrecursos_bano Text,rgrecursos_cocina Text" +
                        ",rgrecursos_cuartos Text,rgrecursos_instalaciones Text,rgrecursos_puertas_ventanas Text" +
                        ",rgrecursos_acabados Text,rgrecursos_estructura Text,rgrecursos_otras_opciones Text,rgbeneficiario_aporto Text" +
                        ",cmbcantidad_aporto Text,cmbocupo_recurso Text,rgconcluye_problema_escasez_materiales Text" +
                        ",rgconcluye_problema_costo_materiales Text,rgconcluye_problema_falta_manoobra Text,rgconcluye_problema_costo_manoobra Text" +
                        ",rgconcluye_problema_permiso_municipio Text,rgconcluye_problema_asesoria_tecnica Text,rgconcluye_problema_pago_gestion Text,cmbayudo_programa Text" +
                        ",cmbcalifica_programa Text,imgb5_1 Text,imgb5_2 Text,imgb5_3 Text,imgb5_4 Text" +
                        ",flag_bloque Text," +
                        "Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura_c3);
            }catch (Exception ex){}

            try{
                String pmv_captura_c3 ="create table pmv_captura_c3(id integer primary key autoincrement,folio Text" +
                        ",cmbsituacion_trabajos Text,rgproceso_obra Text,cmbporque_proceso_obra Text" +
                        ",imgActaDefuncionB2 Text,rgproceso_apoyo_aplico_domicilio Text,rgproceso_miembro_sin_pago Text" +
                        ",cmbproceso_personas_contradadas Text,rgproceso_problema_escasez_materiales Text,rgproceso_problema_costo_materiales Text" +
                        ",rgproceso_problema_falta_manoobra Text,rgproceso_problema_costo_manoobra Text,rgproceso_problema_permiso_municipio Text" +
                        ",rgproceso_problema_asesoria_tecnica Text,rgproceso_problema_pago_gestion Text,imgb2_1 Text,imgb2_2 Text" +
                        ",imgb2_3 Text,imgb2_4 Text,rgsuspendio_obra Text,cmbporque_suspendio_obra Text,rgsuspende_apoyo_aplico_domicilio Text" +
                        ",imgActaDefuncionB3 Text,rgsuspende_miembro_sin_pago Text,cmbsuspende_personas_contradadas Text,rgsuspende_problema_escasez_materiales Text" +
                        ",rgsuspende_problema_costo_materiales Text,rgsuspende_problema_falta_manoobra Text,rgsuspende_problema_costo_manoobra Text,rgsuspende_problema_permiso_municipio Text" +
                        ",rgsuspende_problema_asesoria_tecnica Text,rgsuspende_problema_pago_gestion Text,imgb3_1 Text,imgb3_2 Text" +
                        ",imgb3_3 Text,imgb3_4 Text,rgno_inicio_obra Text,cmbporque_no_inicio_obra Text" +
                        ",imgActaDefuncionB4 Text,imgb4_1 Text," +
                        "imgb4_2 Text,imgb4_3 Text,imgb4_4 Text" +
                        ",rgconcluye_apoyo_aplico_domicilio Text,cmbtiempo_obra Text,rgconcluye_miembro_sin_pago Text" +
                        ",cmbpersonas_contratadas Text,rgrecursos_recamara Text,rgrecursos_bano Text,rgrecursos_cocina Text" +
                        ",rgrecursos_cuartos Text,rgrecursos_instalaciones Text,rgrecursos_puertas_ventanas Text" +
                        ",rgrecursos_acabados Text,rgrecursos_estructura Text,rgrecursos_otras_opciones Text,rgbeneficiario_aporto Text" +
                        ",cmbcantidad_aporto Text,cmbocupo_recurso Text,rgconcluye_problema_escasez_materiales Text" +
                        ",rgconcluye_problema_costo_materiales Text,rgconcluye_problema_falta_manoobra Text,rgconcluye_problema_costo_manoobra Text" +
                        ",rgconcluye_problema_permiso_municipio Text,rgconcluye_problema_asesoria_tecnica Text,rgconcluye_problema_pago_gestion Text,cmbayudo_programa Text" +
                        ",cmbcalifica_programa Text,imgb5_1 Text,imgb5_2 Text,imgb5_3 Text,imgb5_4 Text" +
                        ",flag_bloque Text," +
                        "Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pmv_captura_c3);
            }catch (Exception ex){}

            try{
                // The ids are declared integer, which is why ObtenerIdLocalidad can compare them
                // with unquoted numbers in its SQL.
                String pev_local ="create table cat_localidad(id_estado integer  ,id_municipio integer   ,id_localidad integer   ,nombre_localidad text" +
                        ",folio text,poblacion integer ,longitud text,latitud text,altitud integer ,pvs text,pnr text,pmu text,gm_2010 text," +
                        "indigena text,cve_bajal text,ambito text)";
                Database.execSQL(pev_local);
            }catch (Exception ex){}

            try{
                // id_estado and id_municipio are integer while codigo_postal is text, so
                // existeCp's bound ids are converted to numbers and the postal code is compared as
                // text.
                String cat_codigo_pos ="create table cat_codigo_postal(id_estado integer  ,id_municipio integer" +
                        ",codigo_postal text)";
                Database.execSQL(cat_codigo_pos);
            }catch (Exception ex){}

            try{
                // With String columns, ids that look like numbers, such as "15", are stored as the
                // integer 15 and returned as "15" by getString.
                String catESTREG="create table cat_estado_registro(Ejercicio_fiscal String,Programa String,"+
                        "Estado String, IdEstado String)";
                Database.execSQL(catESTREG);
            }catch (Exception ex){}

            try{
                String catMUNREG="create table cat_municipio_registro(Ejercicio_fiscal String,Programa String,"+
                        "Municipio String, IdMunicipio String,IdEstado String)";
                Database.execSQL(catMUNREG);
            }catch (Exception ex){}

            try {
                // Same columns as pmv_faltantes in tabla_errores_log; tipo_apoyo_conavi is added
                // later by nuevas_columnas_obs.
                String faltantes = "create table pev_faltantes(folio Text,curp Text,nombre Text,primer_apellido Text" +
                        ",segundo_apellido Text,nombre_ine Text," +
                        "primer_apellido_ine Text,segundo_apellido_ine Text,coincide_ine_curp Text,expira_ine_curp Text,coincide_ine_registro Text" +
                        ",expira_ine_registro Text,coincide_curp_registro Text,expira_curp_registro Text,comprobante_domicilio Text,expira_comprobante_domicilio Text," +
                        "created_at Text," +
                        "modulo Text," +
                        "created_by Text)";
                Database.execSQL(faltantes);
            }catch (Exception ex){}

            try {
                // pev_solventa is created with fifteen columns; nuevas_columnas_obs adds nineteen
                // more in one block.
                String solventa = "create table pev_solventa(id integer primary key autoincrement,"+
                "folio Text" +
                ",curp Text" +
                ",modulo Text" +

                ",imgEvidencia_comprobante_domicilio_1 Text" +
                ",comprobante_extemporaneo Text" +
                ",imgEvidencia_ine Text" +
                ",ine_extemporaneo Text" +
                ",imgEvidencia_curp Text" +
                ",curp_extemporaneo Text" +
                ",imgEvidencia_carta Text" +
                ",imgEvidencia_entrega Text" +


                ",created_at Text" +
                ",created_by Text" +
                ",status Text" +
                ")";
                Database.execSQL(solventa);
            }catch (Exception ex){}

            try{
                // gmuros, gpisos, dtecho, inclinacion and nungun_r are declared without a type,
                // unlike their neighbours.
                String pev_captura_c2 ="create table pev_captura_c2(id integer primary key autoincrement,folio Text" +
                        ",identificacion_sitio Text,MotivoNoIdenficado Text,vivienda_es Text" +
                        ",ilegal Text,autopista Text,tren Text,torres Text,ductos Text,rios Text,derrumbes Text" +
                        ",ningun_s Text,img_b2_1 Text,img_b2_2 Text" +
                        ",img_b2_3 Text,img_b2_4 Text,gmuros" +
                        ",gpisos,dtecho,inclinacion,nungun_r,img_b3_1 Text,img_b3_2 Text" +
                        ",img_b3_3 Text,img_b3_4 Text,condiciones_vivienda Text,localiza_beneficiario Text,continuar_procedimientos Text,razon_no_continuar Text,existe_sustituto Text" +
                        ",CURPS Text,NombreCurpS Text,Apellido1CurpS Text,Apellido2CurpS Text,FechaNacimientoS Text,GeneroS Text,img_CurpS Text,NombreIneS Text" +
                        ",Apellido1IneS Text,Apellido2IneS Text,img_IneS Text,img_FormatoS Text,img_Firma Text,ingreso_mensual_total Text,cuenta_ayude_trabajos Text" +
                        ",numero_habitantes Text,integrantes_contribuyen Text,n_mayores Text,n_ninas Text,n_ninos Text,n_menores_jefes Text,n_indigenas Text" +
                        ",n_solteras_jefas Text,n_discapacidad Text,img_4_1 Text,img_4_2 Text,img_4_3 Text,img_4_4 Text" +
                        ",n_cuartos Text,n_techo Text,n_piso Text,n_muros Text,img_5_1 Text,img_5_2 Text,img_5_3 Text,img_5_4 Text" +
                        ",ine_actualizada Text,Ine Text,curp_actualizada Text,Curp Text,c_ine_curp Text,c_ine_curp_registro Text" +
                        ",CURPR Text,Nombre Text,Primer_apellido Text,Segundo_apellido Text,Id_genero Text,Fecha_nacimiento Text,img_curp_correcion Text,Nombre_ine Text" +
                        ",Primer_apellido_ine Text,Segundo_apellido_ine Text,img_ine_correcion Text,c_cpropiedad Text,img_Propiedad_1 Text,img_Propiedad_2 Text" +
                        ",img_Propiedad_3 Text,img_Propiedad_4 Text,c_cdomicilio Text,c_cdomicilio_registro Text,Calle Text,NumInt Text,NumExt Text,Colonia Text" +
                        ",Cp Text,img_Comprobante Text,Referencia Text,beneficiario_propietario Text,autorizacion_trabajos Text,img_Autorizacion_1 Text,img_Autorizacion_2 Text" +
                        ",img_Autorizacion_3 Text,img_Autorizacion_4 Text,img_Autorizacion_5 Text,telefono Text,alternativo Text" +
                        ",flag_bloque Text," +
                        "Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura_c2);
            }catch (Exception ex){}



            try{
                // Most of these columns mirror pev_captura_c2 with different spellings for the
                // image columns, such as imgb2_1 instead of img_b2_1.
                String pev_captura_c2sr ="create table pev_captura_c2_sr(id integer primary key autoincrement,CURPR Text" +
                        ", Nombre Text" +
                        ", Primer_apellido Text" +
                        ", Segundo_apellido Text" +
                        ", Id_genero Text" +
                        ", Fecha_nacimiento Text" +
                        ", imgcurp_correcion Text" +
                        ", Nombre_ine Text" +
                        ", Primer_apellido_ine Text" +
                        ", Segundo_apellido_ine Text" +
                        ", imgine_correcion Text" +
                        ",imgine_correcion_b Text,"+
                        " clave_estado Text" +
                        ", clave_municipio Text" +
                        ", calle Text" +
                        ", numInt Text" +
                        ", numExt Text" +
                        ", colonia Text" +
                        ", cp Text" +
                        ", referencia Text" +
                        ", imgComprobante Text" +
                        ", c_cpropiedad Text" +
                        ", imgPropiedad_1 Text" +
                        ", imgPropiedad_2 Text" +
                        ", imgPropiedad_3 Text" +
                        ", imgPropiedad_4 Text" +
                        ", beneficiario_propietario Text" +
                        ", autorizacion_trabajos Text" +
                        ", imgAutorizacion_1 Text" +
                        ", imgAutorizacion_2 Text" +
                        ", imgAutorizacion_3 Text" +
                        ", imgAutorizacion_4 Text" +
                        ", imgAutorizacion_5 Text" +
                        ", vivienda_es Text" +
                        ", telefono Text" +
                        ", alternativo Text" +
                        ", imgFirma Text" +
                        ", ilegal Text" +
                        ", autopista Text" +
                        ", tren Text" +
                        ", torres Text" +
                        ", ductos Text" +
                        ", rios Text" +
                        ", derrumbes Text" +
                        ", ningun_s Text" +
                        ", imgb2_1 Text" +
                        ", imgb2_2 Text" +
                        ", imgb2_3 Text" +
                        ", imgb2_4 Text" +
                        ", gmuros Text" +
                        ", gpisos Text" +
                        ", dtecho Text" +
                        ", inclinacion Text" +
                        ", nungun_r Text" +
                        ", imgb3_1 Text" +
                        ", imgb3_2 Text" +
                        ", imgb3_3 Text" +
                        ", imgb3_4 Text" +
                        ", condiciones_vivienda Text" +
                        ", ingreso_mensual_total Text" +
                        ", cuenta_ayude_trabajos Text" +
                        ", numero_habitantes Text" +
                        ", integrantes_contribuyen Text" +
                        ", n_mayores Text" +
                        ", n_ninas Text" +
                        ", n_ninos Text" +
                        ", n_menores_jefes Text" +
                        ", n_indigenas Text" +
                        ", n_solteras_jefas Text" +
                        ", n_discapacidad Text" +
                        ", imgb4_1 Text" +
                        ", imgb4_2 Text" +
                        ", imgb4_3 Text" +
                        ", imgb4_4 Text" +
                        ", n_cuartos Text" +
                        ", n_techo Text" +
                        ", n_piso Text" +
                        ", n_muros Text" +
                        ", imgb5_1 Text" +
                        ", imgb5_2 Text" +
                        ", imgb5_3 Text" +
                        ", imgb5_4 Text" +
                        ", flag_bloque Text,Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura_c2sr);

            }catch (Exception ex1){}

            // The column is added both for a new table and for one that already exists
            String cmbClave ="ALTER TABLE pev_captura_c2_sr ADD COLUMN cmbclave_localidad Text;";
            try {
                Database.execSQL(cmbClave);
            } catch (Exception ex){}

            //************TABLAS SUPERVISION PUE***************
            try {
                // Each row combines a beneficiary's identity, the provider and one percentage
                // column per work item.
                String asignacion_pue ="create table sgmtf_asignacion_verificacion(id integer primary key autoincrement,curp Text," +
                        "folio Text,folio_conavi_ Text," +
                        "nombre Text,apellido1 Text,apellido2 Text," +
                        "nombre_estado Text,nombre_municipio Text,nombre_ps_real Text," +
                        "rfc_ps Text,descripcion Text,cve_empresa Text,folio_conavi Text," +
                        "tipo_visita Text,txt_preeliminar Text,txt_demolicion Text,txt_estructura Text,txt_instalacion Text," +
                        "hidraulica Text,sanitaria Text,electrica Text,gas Text,txt_acabados Text," +
                        "pintura Text,lambrines Text,aplanado Text,canceleria Text,carpinteria Text," +
                        "impermeabilizante Text,txt_cimentacion Text,txt_ecotecnia Text,txt_sustentabilidad Text,intervencion Text)";
                Database.execSQL(asignacion_pue);
            }catch (Exception ex){}
            try {
                // imgCimentación and imgEcotécnias carry accents; nuevas_columnas_obs adds the
                // 1-suffixed image columns with the same spellings.
                String verificacion ="create table sgmtf_verificacion(id integer primary key autoincrement,folio Text,tipo_visita Text,"+
                        "txtPctPr Text,txtObsPr Text,imgPreliminares Text," +
                        "txtPctDm Text,txtObsDm Text,imgDemoliciones Text," +
                        "txtPctEs Text,txtObsEs Text,imgEstructura Text," +
                        "txtPctHdr Text,txtObsHdr Text,imgHidraulica Text," +
                        "txtPctSnt Text,txtObsSnt Text,imgSanitaria Text," +
                        "txtPctElc Text,txtObsElc Text,imgElectrica Text," +
                        "txtPctGas Text,txtObsGas Text,imgGas Text," +
                        "txtPctpnt Text,txtObspnt Text,imgPintura Text," +
                        "txtPctlmb Text,txtObslmb Text,imgLambrines Text," +
                        "txtPctapd Text,txtObsapd Text,imgAplanado Text," +
                        "txtPctcnl Text,txtObscnl Text,imgCanceleria Text," +
                        "txtPctcpt Text,txtObscpt Text,imgCarpinteria Text," +
                        "txtPctimz Text,txtObsimz Text,imgImpermeabilizante Text," +
                        "rgTcimentacion Text,txtPctCim Text,txtObsCim Text,imgCimentación Text," +
                        "txtPctEct Text,txtObsEct Text,imgEcotécnias Text," +
                        "txtPctSus Text,txtObsSus Text,imgSustentabilidad Text," +
                        "chkiluminacion Text,chkVentilacion Text,chkAgua Text," +
                        "chkDrenaje Text,chkEnergia Text,chkEcotecnias Text," +
                        "rgCalidad Text,rgHallazgos Text,cboDhallazgo Text,txtObsHl Text," +
                        "txtCfinales Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(verificacion);
            }catch (Exception ex){}

            //************TABLAS DE SOCIAL ***************

            try {
                // pmv_acompanamiento further down is declared with the identical column list.
                String acompanamiento ="create table pev_acompanamiento(id integer primary key autoincrement, folio Text," +
                        "rgpersona_aplicando Text,cmbotro_domicilio Text,txtotra_razon Text," +
                        "cmbsituacion_trabajos Text,cmbrazon_no_inicio Text,txtotra_razon_inicio Text,rgtrabajos_suspendidos Text," +
                        "cmbpct_obra Text,cmbtiempo_conclusion Text," +
                        "chkcuartos Text,chkestructural Text,chkacabados Text,chkinstalacion Text," +
                        "chkcarpinteria Text,chkpisos Text,chkparedes Text,chktecho Text," +
                        "chkseg_estructural Text,chkiluminacion Text,rgbeneficiario_aporto Text,cmbcuanto_aporto Text," +
                        "rgbeneficiario_participa Text,rgparticipa_pago Text,rgproblema_ejecucion Text,chkproblema_diseno Text," +
                        "chkproblema_ejecucion Text,chkproblema_compra Text,chkproblema_costos Text,chkproblema_otro Text," +
                        "txtotro_problema Text,rgcontrol_gastos Text,rgasamblea_comunitaria Text,rgutilidad_asamblea Text," +
                        "rgtaller_inicio Text,rgutilidad_taller Text,rgcompras_colectivas Text,rgproblema_gestion Text," +
                        "txtProblema_gestion Text,imgAcompanamiento_1 Text,imgAcompanamiento_2 Text,imgAcompanamiento_3 Text,imgAcompanamiento_4 Text," +
                        "imgFirma Text,latitud Text,longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(acompanamiento);
            }catch (Exception ex){}

            try {
                // pmv_acompanamientoPadron below has the same columns.
                String padron ="create table pev_acompanamientoPadron(id integer primary key autoincrement,id_unico Text,CURPR Text,Nombre Text,Primer_apellido Text,Segundo_apellido Text,Calle Text,NumInt Text"+
                        ",NumExt Text,Colonia Text,Cp Text,nombre_estado Text,nombre_municipio Text,elegibilidad_conavi Text,priorizacion_conavi Text,tipo_apoyo_conavi Text)";
                Database.execSQL(padron);
            }catch (Exception ex){}

            try {
                // nuevas_columnas_obs extends sgmtf_avu with photo, text and check columns such as
                // imgFachadaO and chkAgua.
                String avu ="create table sgmtf_avu(id integer primary key autoincrement,Folio Text" +
                        ",cmbEstado Text" +
                        ",cmbMunicipio Text" +
                        ",cmbLocalidad Text" +
                        ",txtCalle Text" +
                        ",txtNumero Text" +
                        ",txtCp Text" +
                        ",txtM2_terreno Text" +
                        ",txtM2_construccion Text" +
                        ",txtNum_habitaciones Text" +
                        ",txtNum_banos Text" +
                        ",rgServicios Text" +
                        ",txtAhorro_previo Text" +
                        ",rgAportacion_externa Text" +
                        ",cmbTipo_aportacion_externa Text" +
                        ",txtEspecifica Text" +
                        ",txtMonto_aportacion_externa Text" +
                        ",imgFachada Text" +
                        ",imgFachada_2 Text" +
                        ",imgFachada_3 Text" +
                        ",imgFachada_4 Text" +
                        ",imgServicios Text" +
                        ",imgServicios_2 Text" +
                        ",imgServicios_3 Text" +
                        ",imgServicios_4 Text" +
                        ",imgHabitabilidad Text" +
                        ",imgHabitabilidad_2 Text" +
                        ",imgHabitabilidad_3 Text" +
                        ",imgHabitabilidad_4 Text" +
                        ",imgEstructural Text" +
                        ",imgEstructural_2 Text" +
                        ",imgEstructural_3 Text" +
                        ",imgEstructural_4 Text" +
                        ",txtObservaciones Text" +
                        ",created_at Text,created_by Text,status Text)";
                Database.execSQL(avu);

            }catch (Exception ex){}
            //Seguimiento PMV

            try {
                String acompanamiento ="create table pmv_acompanamiento(id integer primary key autoincrement, folio Text," +
                        "rgpersona_aplicando Text,cmbotro_domicilio Text,txtotra_razon Text," +
                        "cmbsituacion_trabajos Text,cmbrazon_no_inicio Text,txtotra_razon_inicio Text,rgtrabajos_suspendidos Text," +
                        "cmbpct_obra Text,cmbtiempo_conclusion Text," +
                        "chkcuartos Text,chkestructural Text,chkacabados Text,chkinstalacion Text," +
                        "chkcarpinteria Text,chkpisos Text,chkparedes Text,chktecho Text," +
                        "chkseg_estructural Text,chkiluminacion Text,rgbeneficiario_aporto Text,cmbcuanto_aporto Text," +
                        "rgbeneficiario_participa Text,rgparticipa_pago Text,rgproblema_ejecucion Text,chkproblema_diseno Text," +
                        "chkproblema_ejecucion Text,chkproblema_compra Text,chkproblema_costos Text,chkproblema_otro Text," +
                        "txtotro_problema Text,rgcontrol_gastos Text,rgasamblea_comunitaria Text,rgutilidad_asamblea Text," +
                        "rgtaller_inicio Text,rgutilidad_taller Text,rgcompras_colectivas Text,rgproblema_gestion Text," +
                        "txtProblema_gestion Text,imgAcompanamiento_1 Text,imgAcompanamiento_2 Text,imgAcompanamiento_3 Text,imgAcompanamiento_4 Text," +
                        "imgFirma Text,latitud Text,longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(acompanamiento);
            }catch (Exception ex){}

            try {
                String padron ="create table pmv_acompanamientoPadron(id integer primary key autoincrement,id_unico Text,CURPR Text,Nombre Text,Primer_apellido Text,Segundo_apellido Text,Calle Text,NumInt Text"
                        +",NumExt Text,Colonia Text,Cp Text,nombre_estado Text,nombre_municipio Text,elegibilidad_conavi Text,priorizacion_conavi Text,tipo_apoyo_conavi Text)";
                Database.execSQL(padron);
            }catch (Exception ex){}

            try{
                // One row holds the amounts, executed values and observations for each work item
                // of a cedula, plus signatures and photos.
                String seg_sre_rec ="create table sgmt_cedula_res(id integer primary key autoincrement,lblFolio Text" +
                        ",txtPreliminares Text,lblEjecPreliminares Text,txtCimentacion Text,lblEjecCimentacion Text,txtEstructura Text" +
                        ",lblEjecEstructura Text,txtInstalaciones Text,lblEjecInstalaciones Text,txtAcabados Text" +
                        ",lblEjecAcabados Text,txtEcotecnologias Text,lblEjecEcotecnologias Text,txtReforzamiento Text" +
                        ",lblEjecReforzamiento Text,txtAccesibilidad Text,lblEjecAccesibilidad Text,txtSustentabilidad Text" +
                        ",lblEjecSustentabilidad Text,txtPreventiva Text,lblEjecPreventiva Text,txtDemoliciones Text" +
                        ",lblEjecDemoliciones Text,txtDesmantelamiento Text,lblEjecDesmantelamiento Text,txtAuxiliar Text" +
                        ",lblEjecAuxiliar Text,txtEstudios Text,lblEjecEstudios Text,txtSuministro Text,lblEjecSuministro Text,lblEjecSubtotal Text" +
                        ",lblAvanceFisico Text,txtAvanceFin Text,lblAplicado Text,txtDispersado Text,lblNo_aplicado Text,txtaFinanciero Text" +
                        ",cmbIncumplimiento Text,txtObservaciones Text,imgFirma Text,imgFirma2 Text,imgFachada Text,txtObsFachada Text,imgInterior Text" +
                        ",txtObsInterior Text,imgInstalaciones Text,txtObsInstalaciones Text,imgMateriales Text,txtObsMateriales Text,Lat Text,Lon Text,created_at Text" +
                        ",created_by Text,status Text)";
                Database.execSQL(seg_sre_rec);
            }catch (Exception ex){}

            //***VISITAS DE VIDA***
            try {
                // svida_dvyr is later given cmbCuartoMu by nuevas_columnas_obs.
                String svida ="create table svida_dvyr(id integer primary key autoincrement," +
                        "Lat Text,Lon Text " +
                        ",cmbViviendaAprecia Text" +
                        ", cmbTipoVivienda Text" +
                        ", cmbNivelesLote Text" +
                        ", cmbGradoConsolidacion Text" +
                        ", chkAutopistas Text" +
                        ", chkCarreteras Text" +
                        ", chkVias Text" +
                        ", chkTorres Text" +
                        ", chkDuctos Text" +
                        ", chkCauces Text" +
                        ", chkDerrumbes Text" +
                        ", chkPendientes Text" +
                        ", chkHundimientos0 Text" +
                        ", chkNinguno0 Text" +
                        ", cmbLlamadoVivienda Text" +
                        ", cmbQuienAtiende Text" +
                        ", cmbTieneCurp Text" +
                        ", txtCURP Text" +
                        ", txtNombre Text" +
                        ", txtPrimer_apellido Text" +
                        ", txtSegundo_apellido Text" +
                        ", txtFecha_nacimiento Text" +
                        ", cmbId_genero Text" +
                        ", imgb1_1 Text" +
                        ", cmbTieneIne Text" +
                        ", cmbTipoId Text" +
                        ", txtId Text" +
                        ", imgb1_2 Text" +
                        ", imgb1_3 Text" +
                        ", cmbEntidad Text" +
                        ", cmbMunicipio Text" +
                        ", txtCalle Text" +
                        ", txtNumExt Text" +
                        ", txtNumInt Text" +
                        ", txtColonia Text" +
                        ", cmbCp Text" +
                        ", txtReferencia Text" +
                        ", cmbComprobanteDomicilio Text" +
                        ", imgb1_4 Text" +
                        ", txtTelefono Text" +

                        ", txtTelefonoAlterno Text" +
                        ", cmbViviendaEs Text" +
                        ", txtViviendaEs Text" +
                        ", cmbPersonasVive Text" +
                        ", cmbCuantasPermanentes Text" +
                        ", txtEsposaEdad Text" +
                        ", cmbHijoCantidad Text" +
                        ", txtHijoEdad1 Text" +
                        ", txtHijoEdad2 Text" +
                        ", txtHijoEdad3 Text" +
                        ", txtHijoEdad4 Text" +
                        ", txtHijoEdad5 Text" +
                        ", txtHijoEdad6 Text" +
                        ", cmbNietoCantidad Text" +
                        ", txtNietoEdad1 Text" +
                        ", txtNietoEdad2 Text" +
                        ", txtNietoEdad3 Text" +
                        ", txtNietoEdad4 Text" +
                        ", txtNietoEdad5 Text" +
                        ", txtNietoEdad6 Text" +
                        ", txtMadreEdad Text" +
                        ", cmbHermanoCantidad Text" +
                        ", txtHermanoEdad1 Text" +
                        ", txtHermanoEdad2 Text" +
                        ", txtHermanoEdad3 Text" +
                        ", txtHermanoEdad4 Text" +
                        ", txtHermanoEdad5 Text" +
                        ", txtHermanoEdad6 Text" +
                        ", txtSuegroEdad Text" +
                        ", txtNueraEdad Text" +
                        ", txtOtroEdad Text" +
                        ", cmbMuro Text" +
                        ", imgb2_1 Text" +
                        ", cmbTecho Text" +
                        ", imgb2_2 Text" +
                        ", cmbPiso Text" +
                        ", imgb2_3 Text" +
                        ", cmbDormitorio Text" +
                        ", cmbCocina Text" +
                        ", cmbComedor Text" +
                        ", cmbSala Text" +
                        ", cmbSalaComedor Text" +
                        ", cmbBaño Text" +
                        ", cmbLetrina Text" +
                        ", cmbEsDerechohabiente Text" +
                        ", cmbDerechohabiencia Text" +
                        ", cmbDocumentoPorpiedad Text" +
                        ", txtOtroDocumento Text" +
                        ", chkInundacion Text" +
                        ", chkIncendioForestal Text" +
                        ", chkTemblor Text" +
                        ", chkCiclonHuracan Text" +
                        ", chkDeslavesDerrumbes Text" +
                        ", chkSequia Text" +
                        ", chkHundimientos Text" +
                        ", chkFracturas Text" +
                        ", chkOtro Text" +
                        ", txtChkOtro Text" +
                        ", chkNinguno Text" +
                        ", cmbIngresoMensual Text" +
                        ", cmbTipoActividad Text" +
                        ", txtOtroActividad Text" +
                        ", cmbPrioritarioVivienda Text" +
                        ", cmbDestinadoAgricola Text" +
                        ", cmbTipoPropiedad Text" +
                        ", txtOtroPropiedad Text" +
                        ", imgFirma Text" +
                        ",  created_at Text" +
                        ",created_by Text" +
                        ",status Text)";
                Database.execSQL(svida);
            }catch (Exception ex){}

            // Reached after every CREATE above has been attempted, since each catches its own
            // exception.
            Database.close();
        }catch (Exception ex){}
    }


    /**
     * Runs one caller-built SQL statement taken from the buffer as it is. execSQL executes a
     * single statement, nothing is bound, and any error is silently dropped, so the caller cannot
     * tell whether rows were written.
     */
    public void ins_loc(Context context, StringBuffer query_ins){
        try {
            CsBdLocal localSQLite = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase Database = localSQLite.getWritableDatabase();
            // toString copies the buffer's current contents, so changes made to query_ins
            // afterwards do not affect this statement.
            Database.execSQL(query_ins.toString());
            Database.close();
        }catch (Exception ex){}
    }

    /**
     * Returns count(*) of the named table as text, counting every row, including rows with nulls,
     * unlike the SiExiste methods that count one non-null column. "0" stays when the table is
     * missing; the database is opened before the try, so a failure while opening propagates.
     */
    public String count_loc(Context context, String tabla){
        CsBdLocal localSQLite = new CsBdLocal(context, "prod_pnv", null, 1);
        SQLiteDatabase Database = localSQLite.getWritableDatabase();

        String cantidad="0";
        Cursor consulta = null;
        try {
            // The table name is concatenated into the SQL, so it must be a bare table name.
            consulta = Database.rawQuery("select count(*) from "+tabla, null);

            if (consulta.moveToFirst()) {
                cantidad = consulta.getString(0);
            }
        }
        catch (Exception ex){}
        finally {
            if ( consulta != null ) {
                consulta.close();
            }
            Database.close();
        }
        return cantidad;
    }

    /**
     * Reads the error log newest first, by descending id, as AdapterError.Consulta items. Failures
     * return the entries read so far, and the declared ParseException is not raised by this body.
     */
    public List ConsultarError(Context context) throws ParseException {
        List<AdapterError.Consulta> lista =  new ArrayList<AdapterError.Consulta>();
        CsBdLocal localSQLite = null;
        SQLiteDatabase Database = null;
        Cursor consulta = null;
        try {
            localSQLite = new CsBdLocal(context, "Supervision_", null, 1);
            Database = localSQLite.getWritableDatabase();

            //Aumentar el tamaño de consulta
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true); //Make it accessible
            field.set(null, 100 * 1024 * 1024); //100mb

            // Rows come back as Fecha, Error, Modulo, while log_sys declares them as Fecha,
            // Modulo, Error; the SELECT order is what the constructor relies on.
            consulta = Database.rawQuery("select Fecha,Error,Modulo from log_sys ORDER BY id desc", null);
            while (consulta.moveToNext()) {
                // The constructor receives date, error text and module in that order, matching the
                // SELECT.
                lista.add(new AdapterError.Consulta(consulta.getString(0), consulta.getString(1), consulta.getString(2)));
            }
            Database.close();
        } catch (Exception ex) {
        } finally {
            if (consulta != null) {
                consulta.close();
            }
        }

        return lista;
    }
}
