package com.app.conavisupervision.Logica;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.ArrayAdapter;
import com.app.conavisupervision.Datos.CsBdLocal;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//Se manejan todos los eventos referntes a la capa de datos (BaseDatos)
public class CsSpinner {
    //Instanciamos clases del tipo BaseDatos
    CsBdLocal Local;


    /**
     * Fixed health-coverage options, upper-cased, with the placeholder first.
     */
    public ArrayAdapter PMV_cmbderechohabiencia_25(Context cntx) {
        List<String> categories = new ArrayList<String>();
        categories.add("--Selecciona--".toUpperCase());
        categories.add("IMSS".toUpperCase());
        categories.add("ISSSTE".toUpperCase());
        categories.add("INSABI".toUpperCase());
        categories.add("PEMEX, DEFENSA O MARINA".toUpperCase());
        categories.add("INSTITUTO ESTATAL O MUNICIPAL".toUpperCase());
        return new ArrayAdapter<String>(cntx, R.layout.simple_list_item, categories);
    }




    public ArrayAdapter ObtenerPmvSolvXn(Context cntx,String modulo,String nombre){

        try {
            List<String> lta = new ArrayList<String>();
            // Each call opens the local database "prod_pnv" at version 1 and replaces the previous
            // helper held in Local.
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // The placeholder always sits at position 0, so real rows start at position 1.
            lta.add("--SELECCIONA--");
            // The three name parts are joined with no spaces, so a search for "JUANPEREZ" can
            // match but "JUAN PEREZ" cannot. If any part is null, the joined value is null and
            // that row never matches. Any % or _ in nombre acts as a wildcard.
            Cursor cu = db.rawQuery("select folio,nombre,primer_apellido,segundo_apellido from pmv_faltantes where modulo=? and nombre || primer_apellido||segundo_apellido like ?  order by nombre", new String[]{String.valueOf(modulo), "%" + nombre + "%"});
            while(cu.moveToNext()){
                // Each entry is the folio, an underscore, then the full name, so the folio is the
                // text before the first underscore.
                lta.add(cu.getString(0)+"_"+capitalize(cu.getString(1))+" "+capitalize(cu.getString(2))+" "+capitalize(cu.getString(3)));
            }
            cu.close();
            db.close();
            String[] spinnerArray =  lta.toArray(new String[0]);
            return new ArrayAdapter<String>(cntx, R.layout.simple_list_item, lta);
        } catch (Exception e) {
            // Any failure gives null instead of an adapter, so callers must check for null.
            return null;
        }
    }

    public ArrayAdapter ObtenerPmvMdl(Context cntx){

        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            lta.add("--SELECCIONA--");
            // Only the 'ENTREGA' module is read, so the list holds the placeholder plus at most
            // one entry.
            Cursor cu = db.rawQuery("select modulo from pmv_faltantes where modulo='ENTREGA' group by modulo order by modulo", null);
            while(cu.moveToNext()){
                lta.add(cu.getString(0));
            }
            cu.close();
            db.close();
            String[] spinnerArray =  lta.toArray(new String[0]);
            return new ArrayAdapter<String>(cntx, R.layout.simple_list_item, lta);
        } catch (Exception e) {
            return null;
        }
    }

    public ArrayAdapter ObtenerPmvSolv(Context cntx,String modulo){

        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            lta.add("--SELECCIONA--");
            Cursor cu = db.rawQuery("select folio,nombre,primer_apellido,segundo_apellido from pmv_faltantes where modulo=?  order by nombre", new String[]{String.valueOf(modulo)});
            while(cu.moveToNext()){
                lta.add(cu.getString(0)+"_"+capitalize(cu.getString(1))+" "+capitalize(cu.getString(2))+" "+capitalize(cu.getString(3)));
            }
            cu.close();
            db.close();
            String[] spinnerArray =  lta.toArray(new String[0]);
            return new ArrayAdapter<String>(cntx, R.layout.simple_list_item, lta);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fixed list of non-compliance reasons, with the placeholder first. Entries are upper-cased,
     * and the trailing space in "NO SE EJECUTÓ LA OBRA " is kept as part of the text.
     */
    public ArrayAdapter Incumplimiento(Context cntx) {
        List<String> categories = new ArrayList<String>();
        categories.add("--Selecciona--".toUpperCase());
        categories.add("MIGRACIÓN CON O SIN AVISO".toUpperCase());
        categories.add("FALSEDAD EN LA INFORMACIÓN O DOCUMENTACIÓN PRESENTADA POR LA PERSONA BENEFICIARIA".toUpperCase());
        categories.add("RENUNCIA VOLUNTARIA".toUpperCase());
        categories.add("UTILIZÓ EL RECURSO PARA CUALQUIER OTRO FIN DISTINTO AL ESTABLECIDO EN EL CONVENIO SUSCRITO".toUpperCase());
        categories.add("NO SE EJECUTÓ LA OBRA ".toUpperCase());
        categories.add("PROBLEMAS LEGALES DEL INMUEBLE (POSESIÓN)".toUpperCase());
        categories.add("ABANDONO DE PROYECTO".toUpperCase());
        categories.add("NO RESPETÓ EL PROYECTO DEL AT (MODIFICÓ EL PROYECTO SIN AUTORIZACIÓN)".toUpperCase());
        categories.add("SE NEGÓ A FIRMAR EL PROYECTO DE INTERVENCIÓN".toUpperCase());
        categories.add("APLICÓ EL SUBSIDIO EN UN PREDIO DISTINTO".toUpperCase());
        categories.add("CUANDO EXISTE EVIDENCIA DOCUMENTADA DE ALGÚN INCUMPLIMIENTO AL CONVENIO SUSCRITO DISTINTA A LAS ANTERIORES".toUpperCase());
        categories.add("NO SE ABRIÓ CUENTA BANCARIA".toUpperCase());
        categories.add("TERMINACIÓN ANTICIPADA DEL CONTRATO CON EL PS".toUpperCase());
        categories.add("PROBLEMAS DE VIOLENCIA INTRAFAMILIAR QUE IMPIDEN EL SEGUIMIENTO DE LA ACCIÓN".toUpperCase());
        categories.add("FALLECIMIENTO DE LA PERSONA BENEFICIARIA SIN DEJAR SUSTITUTO".toUpperCase());
        return new ArrayAdapter<String>(cntx, R.layout.simple_list_item, categories);
    }


    /**
     * These fields are shared by every error handler below. fechaActual is overwritten on each
     * error.
     */
    String fechaActual = "";
    Date Fecha = new Date();
    CsSeguimiento CSeguimiento = new CsSeguimiento();

    public ArrayAdapter ObtenerEfC(Context cntx){
        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // Each fiscal year appears once, whatever the number of captured records.
            Cursor cu = db.rawQuery("select Ejercicio_fiscal from CISCaptura group by Ejercicio_fiscal", null);
            lta.add("--SELECCIONA--");
            while (cu.moveToNext()) {
                lta.add(cu.getString(0));
            }
            cu.close();
            db.close();
            String[] spinnerArray =  lta.toArray(new String[0]);
            return new ArrayAdapter<String>(cntx, android.R.layout.simple_list_item_1, lta);
        } catch (Exception e) {
            SimpleDateFormat fecha = new SimpleDateFormat("yyyy-MM-dd");
            // Fecha is set once when this object is built, so the logged date is that moment, not
            // the time of the error. The first 19 characters of Date.toString() are weekday,
            // month, day and time; " CDT " and the current calendar year are appended so
            // Date.parse can read it as Central Daylight Time.
            Long tmpFecha = Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
            // Only the day part is kept, as yyyy-MM-dd in the device's default time zone.
            fechaActual = fecha.format(tmpFecha);
            // The error is logged under the method name without its trailing C.
            CSeguimiento.NuevoError(cntx,fechaActual,"ObtenerEf",e.getMessage());
            return (null);
        }
    }

    public ArrayAdapter ObtenerPrC(Context cntx,String o){
        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // Lists the programs for the chosen fiscal year, each once.
            Cursor cu = db.rawQuery("select Programa from CISCaptura a where Ejercicio_fiscal=? group by Programa", new String[]{String.valueOf(o)});
            lta.add("--SELECCIONA--");
            while(cu.moveToNext()){
                lta.add(cu.getString(0));
            }
            cu.close();
            db.close();
            String[] spinnerArray =  lta.toArray(new String[0]);
            return new ArrayAdapter<String>(cntx, android.R.layout.simple_list_item_1, lta);

        } catch (Exception e) {
            SimpleDateFormat fecha = new SimpleDateFormat("yyyy-MM-dd");
            Long tmpFecha = Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
            fechaActual = fecha.format(tmpFecha);
            CSeguimiento.NuevoError(cntx,fechaActual,"ObtenerPr",e.getMessage());
            return (null);
        }
    }
    public ArrayAdapter ObtenerEdoC(Context cntx,String o,String p){
        Log.e("vals",o+" : "+p);
        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // Records whose Estado has no row in cat_estado are left out of the list.
            Cursor cu = db.rawQuery("select e.estado from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado where a.Ejercicio_fiscal=? and a.Programa =? group by e.estado", new String[]{String.valueOf(o), String.valueOf(p)});
            lta.add("--SELECCIONA--");
            while (cu.moveToNext()) {
                lta.add(cu.getString(0));
                Log.e("Folio0",cu.getString(0));
            }
            cu.close();
            db.close();
            String[] spinnerArray =  lta.toArray(new String[0]);
            return new ArrayAdapter<String>(cntx, android.R.layout.simple_list_item_1, lta);

        } catch (Exception e) {
            Log.e("vals",e.getMessage());
            SimpleDateFormat fecha = new SimpleDateFormat("yyyy-MM-dd");
            Long tmpFecha = Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
            fechaActual = fecha.format(tmpFecha);
            CSeguimiento.NuevoError(cntx,fechaActual,"ObtenerEdo",e.getMessage());
            return (null);
        }
    }
    public ArrayAdapter ObtenerMunC(Context cntx,String ef,String pr,String es){
        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // Municipalities are matched on both state and municipality id. Rows with no catalogue
            // match are dropped by the inner joins.
            Cursor cu = db.rawQuery("select m.municipio from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where a.Ejercicio_fiscal=? and a.Programa =? and e.estado=? group by m.municipio ", new String[]{String.valueOf(ef), String.valueOf(pr), String.valueOf(es)});
            lta.add("--SELECCIONA--");
            while (cu.moveToNext()) {
                lta.add(cu.getString(0));
            }
            cu.close();
            db.close();
            String[] spinnerArray =  lta.toArray(new String[0]);
            return new ArrayAdapter<String>(cntx, android.R.layout.simple_list_item_1, lta);

        } catch (Exception e) {
            SimpleDateFormat fecha = new SimpleDateFormat("yyyy-MM-dd");
            Long tmpFecha = Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
            fechaActual = fecha.format(tmpFecha);
            CSeguimiento.NuevoError(cntx,fechaActual,"ObtenerMun",e.getMessage());
            return (null);
        }
    }
    public ArrayAdapter ObtenerPrSvC(Context cntx,String ef,String pr,String es, String mn){
        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // A provider can be linked to a record through Nombre_OEO or through rfc_ps_real. Both
            // joins are united, and the outer group by leaves each Descripcion once.
            Cursor cu = db.rawQuery(" select Descripcion from (select ps.Descripcion from CISCaptura a inner join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where a.Ejercicio_fiscal=? and a.Programa =? and e.estado=? and m.municipio=? group by ps.Descripcion union\n" +
                    "select ps.Descripcion from CISCaptura a inner join cat_prestadorServ ps on ps.CveAsistente=a.rfc_ps_real inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where a.Ejercicio_fiscal=? and a.Programa =? and e.estado=? and m.municipio=? group by ps.Descripcion)x group by Descripcion",
                    new String[]{String.valueOf(ef), String.valueOf(pr), String.valueOf(es), String.valueOf(mn),
                            String.valueOf(ef), String.valueOf(pr), String.valueOf(es), String.valueOf(mn)});
            lta.add("--SELECCIONA--");
            while (cu.moveToNext()) {
                lta.add(cu.getString(0));
            }
            cu.close();
            db.close();
            String[] spinnerArray =  lta.toArray(new String[0]);
            return new ArrayAdapter<String>(cntx, android.R.layout.simple_list_item_1, lta);

        } catch (Exception e) {
            SimpleDateFormat fecha = new SimpleDateFormat("yyyy-MM-dd");
            Long tmpFecha = Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
            fechaActual = fecha.format(tmpFecha);
            CSeguimiento.NuevoError(cntx,fechaActual,"ObtenerPrSv",e.getMessage());
            return (null);
        }
    }

}
