package com.app.conavisupervision.Logica;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.android.volley.RequestQueue;
import com.app.conavisupervision.Datos.CsBdLocal;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.Funciones.CsFunciones;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Builds ArrayAdapters for chained spinners from the local SQLite database "prod_pnv". Every list
 * starts with "--SELECCIONA--" at position 0, so real rows begin at position 1. A query with no
 * rows still yields a one-item adapter. Every method returns null when it catches an exception, so
 * callers must check for null.
 */
public class CsSpinner {
    private RequestQueue queue_array;
    CsBdLocal Local;
    String fechaActual = "";
    /**
     * Set once, when the instance is created. Every error date below comes from this value, not
     * from the moment the error happens.
     */
    Date Fecha = new Date();
    CsFunciones CsFunciones = new CsFunciones();
    CsPrefUsuario Pref = new CsPrefUsuario();
    CsSeguimiento CSeguimiento = new CsSeguimiento();
    /**
     * Uppercases the first character and lowercases the rest with the default locale, so "oAXACA"
     * becomes "Oaxaca". null and "" are returned unchanged.
     */
    public String capitalize (String x)
    {
        if(x!=null && !x.isEmpty())
            return x.substring(0,1).toUpperCase()+ x.substring(1).toLowerCase();
        else
            return x;
    }

    /**
     * Lists the distinct fiscal years in cat_estado in ascending order. This is the first step of
     * the catalogue chain: ObtenerProg, then ObtenerEstado, ObtenerMunicipio and ObtenerPs.
     */
    public ArrayAdapter ObtenerEjFiscal(final Context context) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Date.toString() has the form "EEE MMM dd HH:mm:ss zzz yyyy". Keeping the first 19
        // characters drops the zone and year. Then " CDT " and the current year are appended, so
        // the clock time is read as CDT whatever the device zone, and the result is formatted as
        // yyyy-MM-dd in the device zone. This runs before the try, so a failure here reaches the
        // caller instead of NuevoError.
        fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            // A new helper is created on each call, and its database is closed on the success
            // path. The Local field only holds the latest one.
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            Cursor renglon = db.rawQuery("select Ejercicio_fiscal from cat_estado group by Ejercicio_fiscal order by Ejercicio_fiscal", null);
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);
            return dataadapter;
        }
        catch(Exception e){
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerEstado",e.getMessage());
            return null;
        }
    }
    /**
     * Distinct programs for fiscal year ef, sorted by name.
     */
    public ArrayAdapter ObtenerProg(final Context context, String ef) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            Cursor renglon = db.rawQuery("select Programa " +
                    "from cat_estado where Ejercicio_fiscal=? " +
                    "group by Programa order by Programa", new String[]{String.valueOf(ef)});
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);
            return dataadapter;
        }
        catch(Exception e){
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerProg",e.getMessage());
            return null;
        }
    }

    /**
     * Rows are grouped by Estado but sorted by IdEstado, so the spinner follows the catalogue's id
     * order, not alphabetical order.
     */
    public ArrayAdapter ObtenerEstado(final Context context, String ef, String Pg) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            Cursor renglon = db.rawQuery("select Estado " +
                    "from cat_estado where Ejercicio_fiscal=? " +
                    "and Programa =? group by Estado order by IdEstado",
                    new String[]{String.valueOf(ef), String.valueOf(Pg)});
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);
            return dataadapter;
        }
        catch(Exception e){
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerEstado",e.getMessage());
            return null;
        }
    }

    /**
     * edo is compared with IdEstado, so it must be the state id, not the name listed by
     * ObtenerEstado.
     */
    public ArrayAdapter ObtenerMunicipio(final Context context, String ef, String Pg, String edo) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            Cursor renglon = db.rawQuery("select Municipio " +
                    "from cat_municipio where Ejercicio_fiscal=? and Programa=? and " +
                    "IdEstado=? group by Municipio order by Municipio",
                    new String[]{String.valueOf(ef), String.valueOf(Pg), String.valueOf(edo)});
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);
            return dataadapter;
        }
        catch(Exception e){
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerMunicipio",e.getMessage());
            return null;
        }
    }
    /**
     * Providers for the given year and program, with edo compared to id_ed and mun to id_mn. When
     * the stored employee is "SIN_ASIGNAR", every provider matches. Otherwise only those whose
     * CveAsistente equals that value match. The query and its values are chosen before the try, so
     * an exception there does not reach NuevoError.
     */
    public ArrayAdapter ObtenerPs(final Context context, String ef, String Pg, String edo, String mun) {
        Log.e("emp", CsPrefUsuario.ObtenerEmp(context));
        String query ="";
        String[] args;
        if(CsPrefUsuario.ObtenerEmp(context).equals("SIN_ASIGNAR")) {
            query="select Descripcion " +
                "from cat_prestadorServ where Ejercicio_Fiscal=? and Programa=? and " +
                "id_ed=? and  id_mn=? order by Descripcion";
            // Four placeholders take four values. The other branch puts CveAsistente first, so its
            // array starts with the employee value to keep the positions aligned.
            args = new String[]{String.valueOf(ef), String.valueOf(Pg), String.valueOf(edo), String.valueOf(mun)};
        }
        else {
            query="select Descripcion from cat_prestadorServ " +
                    "where CveAsistente=? and  " +
                    "Ejercicio_Fiscal=? and Programa=? and " +
                    "id_ed=? and  id_mn=? order by Descripcion";
            args = new String[]{String.valueOf(CsPrefUsuario.ObtenerEmp(context)), String.valueOf(ef),
                    String.valueOf(Pg), String.valueOf(edo), String.valueOf(mun)};
        }

        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            Cursor renglon = db.rawQuery(query, args);
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
                Log.e("Ps",renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);
            return dataadapter;
        }
        catch(Exception e){
            Log.e("Ps",e.getMessage());
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            // From here on the error date is built only inside the catch, after the failure has
            // happened.
            fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerPs",e.getMessage());
            return null;
        }
    }

    /**
     * Lists the fiscal years present in CISCaptura. This starts the second chain (ObtenerPr,
     * ObtenerEdo, ObtenerMun, then ObtenerPrSv, ObtenerPrSvS or ObtenerBenef), which is driven by
     * captured records instead of catalogues. There is no ORDER BY, so SQLite's grouping decides
     * the order.
     */
    public ArrayAdapter ObtenerEf(final Context context) {
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            Cursor renglon = db.rawQuery("select Ejercicio_fiscal from " +
                    "CISCaptura group by Ejercicio_fiscal", null);
            list.add("--SELECCIONA--");
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);

            return dataadapter;
        }
        catch(Exception e){
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerEf",e.getMessage());
            return null;
        }
    }

    public ArrayAdapter ObtenerPr(final Context context,String ef) {
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // Only programs that have captured records for year ef are listed.
            Cursor renglon = db.rawQuery("select Programa from " +
                    "CISCaptura a where Ejercicio_fiscal=? group by Programa", new String[]{String.valueOf(ef)});
            list.add("--SELECCIONA--");
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);

            return dataadapter;
        }
        catch(Exception e){
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerPr",e.getMessage());
            return null;
        }
    }

    /**
     * CISCaptura.Estado holds the id, and cat_estado supplies the name. The join is not limited by
     * year or program, so a state listed more than once in cat_estado would repeat without the
     * GROUP BY on e.estado.
     */
    public ArrayAdapter ObtenerEdo(final Context context,String ef,String Pr) {
        Log.e("vals",ef+" : "+Pr);
        String[] seleccion;
        try{
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            Cursor renglon = db.rawQuery("select e.estado from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado " +
                    "where a.Ejercicio_fiscal=? and a.Programa =? group by e.estado",
                    new String[]{String.valueOf(ef), String.valueOf(Pr)});
            list.add("--SELECCIONA--");
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
                Log.e("Folio0",renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);

            return dataadapter;
        }
        catch(Exception e){
            Log.e("vals",e.getMessage());
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerEdo",e.getMessage());
            return null;
        }
    }

    /**
     * Unlike ObtenerMunicipio, Ed here is the state name as listed by ObtenerEdo, matched against
     * e.estado.
     */
    public ArrayAdapter ObtenerMun(final Context context,String ef, String Pr, String Ed) {
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // The municipality row is matched on both the state id and the municipality id, so
            // both must agree with the record.
            Cursor renglon = db.rawQuery("select m.municipio from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado " +
                    "inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio " +
                    "where a.Ejercicio_fiscal=? and a.Programa =? and e.estado=? group by m.municipio ",
                    new String[]{String.valueOf(ef), String.valueOf(Pr), String.valueOf(Ed)});
            list.add("--SELECCIONA--");
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);

            return dataadapter;
        }
        catch(Exception e){
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerMun",e.getMessage());
            return null;
        }
    }

    /**
     * Providers linked to matching records either through Nombre_OEO or through rfc_ps_real.
     */
    public ArrayAdapter ObtenerPrSv(final Context context,String ef, String Pr, String Ed,String Mun) {
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // The "\n" before the second select keeps "union" and "select" apart. Without it the
            // SQL would read "unionselect" and fail. UNION already drops duplicate descriptions,
            // and the outer GROUP BY on x groups them again. The eight values are the same four
            // twice, one set per half of the union, in placeholder order.
            Cursor renglon = db.rawQuery(" select Descripcion from (select ps.Descripcion " +
                    "from CISCaptura a inner join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO " +
                    "inner join cat_estado e on a.Estado=e.IdEstado " +
                    "inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio " +
                    "where a.Ejercicio_fiscal=? and a.Programa =? and e.estado=? and m.municipio=? " +
                    "group by ps.Descripcion union" +
                    "\nselect ps.Descripcion from CISCaptura a " +
                    "inner join cat_prestadorServ ps on ps.CveAsistente=a.rfc_ps_real " +
                    "inner join cat_estado e on a.Estado=e.IdEstado " +
                    "inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio " +
                    "where a.Ejercicio_fiscal=? and a.Programa =? and e.estado=? and m.municipio=? " +
                    "group by ps.Descripcion)x group by Descripcion",
                    new String[]{String.valueOf(ef), String.valueOf(Pr), String.valueOf(Ed), String.valueOf(Mun),
                            String.valueOf(ef), String.valueOf(Pr), String.valueOf(Ed), String.valueOf(Mun)});
            list.add("--SELECCIONA--");
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);

            return dataadapter;
        }
        catch(Exception e){
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerPrSv",e.getMessage());
            return null;
        }
    }

    /**
     * Same filters as ObtenerPrSv, but the provider is matched only through rfc_sup.
     */
    public ArrayAdapter ObtenerPrSvS(final Context context,String ef, String Pr, String Ed,String Mun) {
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            Cursor renglon = db.rawQuery("select " +
                    "ps.Descripcion " +
                    "from CISCaptura a inner join cat_prestadorServ ps on ps.CveAsistente=a.rfc_sup " +
                    "inner join cat_estado e on a.Estado=e.IdEstado " +
                    "inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio " +
                    "where a.Ejercicio_fiscal=? and a.Programa =? and e.estado=? and m.municipio=? " +
                    "group by ps.Descripcion ",
                    new String[]{String.valueOf(ef), String.valueOf(Pr), String.valueOf(Ed), String.valueOf(Mun)});
            list.add("--SELECCIONA--");
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);

            return dataadapter;
        }
        catch(Exception e){
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerPrSv",e.getMessage());
            return null;
        }
    }

    /**
     * All provider descriptions when the employee is "SIN_ASIGNAR". Otherwise only those whose
     * CveAsistente equals the employee value. args stays null for the query that has no
     * placeholders.
     */
    public ArrayAdapter ObtenerPrSvTodo(final Context context) {
        try{
            String query  = "";
            String[] args = null;
            if(CsPrefUsuario.ObtenerEmp(context).equals("SIN_ASIGNAR"))
                query="select Descripcion from cat_prestadorServ group by Descripcion";
            else {
                query = "select Descripcion from cat_prestadorServ " +
                        "where CveAsistente=? group by Descripcion";
                args = new String[]{String.valueOf(CsPrefUsuario.ObtenerEmp(context))};
            }
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            Cursor renglon = db.rawQuery(query, args);
            list.add("--SELECCIONA--");
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);

            return dataadapter;
        }
        catch(Exception e){
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerPrSv",e.getMessage());
            return null;
        }
    }

    /**
     * Each item is Folio, '_' and Nombre_Benef, so folio 1024 with name "ANA" gives "1024_ANA". In
     * SQLite a NULL in either column makes the whole item null. Only records with cve_bajal='A'
     * are listed.
     */
    public ArrayAdapter ObtenerBenef(final Context context,String ef, String Pr, String Ed,String Mun,String Ps) {
        try {
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            // Twelve values fill the placeholders in order: ef and Pr for e, m, ps and a, then Ed,
            // Mun and Ps twice. Ps matches either the description from cat_prestadorServ or the
            // record's own nombre_ps_real. The inner join drops records that have no provider row
            // for the same state, municipality, year and program.
            Cursor renglon = db.rawQuery("select Folio||'_'||Nombre_Benef from CISCaptura a " +
                    "inner join cat_estado e on a.Estado=e.IdEstado and e.Ejercicio_fiscal =? and e.Programa =? " +
                    "inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio " +
                    "and m.Ejercicio_fiscal =? and m.Programa =? " +
                    "inner join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO " +
                    "and a.Estado = ps.id_ed and a.Municipio=ps.id_mn " +
                    "and ps.Ejercicio_fiscal =? and ps.Programa =? " +
                    "where a.cve_bajal='A' and a.Ejercicio_fiscal=? and a.Programa =?" +
                    " and e.estado=? and m.municipio=?" +
                    " and (ps.Descripcion=? or a.nombre_ps_real =?)" +
                    " order by Nombre_Benef",
                    new String[]{String.valueOf(ef), String.valueOf(Pr), String.valueOf(ef), String.valueOf(Pr),
                            String.valueOf(ef), String.valueOf(Pr), String.valueOf(ef), String.valueOf(Pr),
                            String.valueOf(Ed), String.valueOf(Mun), String.valueOf(Ps), String.valueOf(Ps)});
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);

            return dataadapter;
        } catch (Exception e) {
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBenef", e.getMessage());
            return null;
        }
    }

    /**
     * Same as ObtenerBenef, but without the cve_bajal filter and with a left join on
     * cat_prestadorServ.
     */
    public ArrayAdapter ObtenerBenefB(final Context context,String ef, String Pr, String Ed,String Mun,String Ps) {
        try {
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            // A record with no matching provider gets NULL for ps.Descripcion, and NULL never
            // equals Ps. Such a record is listed only when a.nombre_ps_real equals Ps.
            Cursor renglon = db.rawQuery("select Folio||'_'||Nombre_Benef from CISCaptura a " +
                    "inner join cat_estado e on a.Estado=e.IdEstado and e.Ejercicio_fiscal =? and e.Programa =? " +
                    "inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio " +
                    "and m.Ejercicio_fiscal =? and m.Programa =? " +
                    "left join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO " +
                    "and a.Estado = ps.id_ed and a.Municipio=ps.id_mn " +
                    "and ps.Ejercicio_fiscal =? and ps.Programa =? " +
                    "where  a.Ejercicio_fiscal=? and a.Programa =?" +
                    " and e.estado=? and m.municipio=?" +
                    " and (ps.Descripcion=? or a.nombre_ps_real =?)" +
                    " order by Nombre_Benef",
                    new String[]{String.valueOf(ef), String.valueOf(Pr), String.valueOf(ef), String.valueOf(Pr),
                            String.valueOf(ef), String.valueOf(Pr), String.valueOf(ef), String.valueOf(Pr),
                            String.valueOf(Ed), String.valueOf(Mun), String.valueOf(Ps), String.valueOf(Ps)});
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            ArrayAdapter dataadapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    list);

            return dataadapter;
        } catch (Exception e) {
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            fechaActual = format.format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBenef", e.getMessage());
            return null;
        }
    }

}
