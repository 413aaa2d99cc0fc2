package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Local SQLite access to the prod_pnv database at version 1, opened through CsBdLocal. Every
 * method opens its own writable connection and swallows exceptions. Failure shows only as a
 * default return value ("" or "0") or, for SincronizarCedula, as false.
 */
public class CsOperacionesLocales {

    public String existeCp(Context contex, String cveEnt, String cveMun, String cp){
        Cursor fila = null;
        String dato="";

        SQLiteDatabase db = new CsBdLocal(contex, "prod_pnv", null, 1).getWritableDatabase();
        try {
            // This is private platform state reached by reflection. If the field cannot be found
            // or set, the exception also skips the query below, and the method returns "".
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            // sCursorWindowSize is a static field. Setting it to 800 * 1024 * 1024 = 838,860,800
            // bytes therefore applies to every cursor window the process creates afterwards, not
            // only to this query.
            field.set(null, 800 * 1024 * 1024); // 800 MB cursor window
            // count() always yields exactly one row, so the loop body runs once. The result is "0"
            // when the state, municipality and postal code do not match, and "" only when
            // something threw.
            fila = db.rawQuery("select count(codigo_postal) as cp from cat_codigo_postal where id_estado =? " +
                    "and id_municipio=? and codigo_postal=?", new String[]{cveEnt, cveMun, cp});
            while (fila.moveToNext()) {
                dato = fila.getString(0);
            }
        }catch (Exception e){

        }finally {
            // Closes the cursor before the database. Both branches close db, so the connection is
            // released even when rawQuery threw and fila stayed null.
            if (fila != null) {
                fila.close();
                db.close();
            }else {
                db.close();
            }
        }
        return dato;
    }

    public void LlenarCedula(Context context, String folio, JSONObject jsArrayPer, String calle, String num,
                             String estado, String municipio, String beneficiario, String curp, String status,
                             String latitud, String longitud, String noeo, String intervencion, String montoA,
                             String foto1, String pre, String demoliciones, String cimentacion, String estruc,
                             String inst, String acabados, String ecotecnias) {
        // Any exception, including failure to open the database, is swallowed and leaves nothing
        // inserted.
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues values = new ContentValues();
            JSONObject jsonObject;
            jsonObject = GenerarJsonCedula(folio, calle, num, estado, municipio, beneficiario, curp, status,
                    latitud, longitud, noeo, intervencion, montoA, foto1, pre,
                    demoliciones, cimentacion, estruc, inst, acabados, ecotecnias);
            values.put("Folio", folio);
            // The whole cédula is stored as one JSON text column next to its Folio. String.valueOf
            // gives the JSONObject's toString form.
            values.put("jsonCedula", String.valueOf(jsonObject));
            db.insert("pnv_cis_json",null,values);
        }catch (Exception e){

        }
    }

    /**
     * The JSON keys are part of the stored format: "Daño" carries status and "Prototipo" carries
     * intervencion. With org.json, putting a null value removes the key, so a null argument leaves
     * that key out instead of storing null.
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

    public void SincronizarEstado(Context context, String ejercicioFiscal, String programa, String estado, String idEstado, String idRegistro) {
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("Ejercicio_fiscal", ejercicioFiscal);
            values.put("Programa", programa);
            values.put("Estado", estado);
            values.put("IdEstado", idEstado);
            // The row goes into whichever table idRegistro names, so the caller chooses the
            // target. That table needs the four columns set above.
            db.insert(idRegistro, null, values);
            db.close();
        }catch (Exception e){

        }
    }

    public void SincronizarMunicipio(Context context, String ejercicioFiscal, String programa, String idEstado, String municipio, String idMunicipio, String idRegistro) {
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("Ejercicio_fiscal", ejercicioFiscal);
            values.put("Programa", programa);
            values.put("Municipio", municipio);
            values.put("IdMunicipio", idMunicipio);
            values.put("IdEstado", idEstado);
            // As in SincronizarEstado, idRegistro names the target table, which must have all five
            // columns.
            db.insert(idRegistro, null, values);
            db.close();
        }catch (Exception e){

        }
    }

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
            // A repeated key in ContentValues replaces the earlier entry, so each column is still
            // written once.
            values.put("CveAsistente", CveAsistente);
            values.put("Descripcion", descripcion);
            values.put("Email", Email);
            values.put("TipoPersona", TipoPersona);
            values.put("id_ed", id_ed);
            values.put("id_mn",idMn);
            // Every call appends a row. A later SiExistePrestadorServ count reflects all rows ever
            // inserted.
            db.insert("cat_prestadorServ", null, values);
            db.close();
        }catch (Exception e){
        }
    }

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
     * Returns the row count as text. "0" covers both an empty table and any failure, so callers
     * cannot tell them apart.
     */
    public String SiExisteEstado(Context context, String table) {
        Cursor fila = null;
        String siExiste="0";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            // A table name cannot be bound as a ? parameter, so it is concatenated. The table must
            // exist and have an Estado column, otherwise the caught error leaves "0".
            // count(Estado) counts only rows whose Estado is not null.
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

    public String SiExisteMunicipio(Context context, String table) {
        Cursor fila = null;
        String siExiste="0";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            // Same pattern as SiExisteEstado: the table is concatenated and only non-null
            // Municipio values are counted.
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
     * Counts rows with a non-null CveAsistente; "0" also stands for a failed query.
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
     * Counts rows with a non-null cveapoyo; "0" also stands for a failed query.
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
        Cursor fila = null;
        String id_estado="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            // An exact text match on Estado. "" means the name is not in cat_estado or the lookup
            // failed.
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
        Cursor fila = null;
        String id_municipio="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            // Scoped by IdEstado, so the same Municipio text under another state is not matched.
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
        Cursor fila = null;
        String id_estado="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            // Same lookup as ObtenerIdEstado, but against cat_estado_registro.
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
        Cursor fila = null;
        String id_municipio="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            // Same lookup as ObtenerIdMunicipio, but against cat_municipio_registro.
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
        Cursor fila = null;
        String id_ps="";

        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            // Several rows may match. Only the first row's CveAsistente is returned, or "" if none
            // match.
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
        // The result only reports whether an exception occurred. insert signals a rejected row by
        // returning -1 without throwing, and that value is not inspected here.
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues values = new ContentValues();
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
            // These four parameters have no txt_ prefix, but their columns do.
            values.put("txt_monto_desmantelamiento", monto_desmantelamiento);
            values.put("txt_monto_espacio_auxiliar", monto_espacio_auxiliar);
            values.put("txt_monto_estudios_y_dictamenes", monto_estudios_y_dictamenes);
            values.put("txt_monto_suministro_y_acarreo", monto_suministro_y_acarreo);
            values.put("cve_bajal", cve_bajal);
            db.insert("CISCaptura", null, values);
            db.close();
            return true;
        }catch (Exception e){
            return false;
        }
    }

}
