/*
 * Builds the ArrayAdapter choice lists for the app's spinners, either from fixed labels or from
 * queries on the local SQLite database prod_pnv, opened through CsBdLocal. Most lists put a
 * placeholder or a question at position 0, so real options begin at position 1. The query methods
 * form cascades: a fiscal year narrows programs, then states, municipalities, providers and
 * beneficiaries, so each call takes the values picked in earlier spinners. Each query opens the
 * database, turns rows into text entries, then closes the cursor and the database. On an exception
 * most queries log through CsSeguimiento.NuevoError and return null, while others return null
 * silently. Local and fechaActual are overwritten by every call.
 */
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
import com.app.conavisupervision.R;
import org.json.JSONArray;
import org.json.JSONException;
import android.widget.Toast;

/**
 * Each method builds a new list and a new adapter and keeps nothing between calls except the
 * shared fields below. An ArrayAdapter built from a List keeps that same list object. Tipo relies
 * on this when it adds items after construction, and those items show once notifyDataSetChanged
 * runs.
 */
public class CsSpinner {
    private RequestQueue queue_array;
    /**
     * Open helper for the database prod_pnv at version 1. Every query method assigns a fresh
     * helper here before asking it for a database, so after any call this field holds only the
     * helper from the most recent call.
     */
    CsBdLocal Local;
    /**
     * Date text in yyyy-MM-dd form that is handed to NuevoError. It stays empty until a method
     * formats Fecha into it, and every later method overwrites it.
     */
    String fechaActual = "";
    /**
     * Captured once, when the object is built, and never refreshed in this class. Every date
     * written into fechaActual is therefore the construction day, even when an instance outlives
     * midnight.
     */
    Date Fecha = new Date();
    /**
     * The field shares its name with its class. In an expression such as CsFunciones.getApi, Java
     * resolves the simple name to this variable first. In new CsFunciones.VolleyCallback the same
     * name can only be a type, so it names the class.
     */
    CsFunciones CsFunciones = new CsFunciones();
    CsPrefUsuario Pref = new CsPrefUsuario();
    /**
     * Error recorder used by the catch blocks through NuevoError(context, date, label, message).
     * The label is fixed text chosen per method, and several methods pass the same label, so a log
     * entry does not always point to a single method.
     */
    CsSeguimiento CSeguimiento = new CsSeguimiento();
    /**
     * Upper-cases the first character and lower-cases the rest, both in the default locale; for
     * example "pÉREZ" becomes "Pérez" and "ANA" becomes "Ana". A null or empty input is returned
     * unchanged instead of throwing, so a NULL database column stays null and becomes the text
     * null when concatenated later.
     */
    public String capitalize (String x)
    {
        if(x!=null && !x.isEmpty())
            return x.substring(0,1).toUpperCase()+ x.substring(1).toLowerCase();
        else
            return x;
    }

    /**
     * First step of the catalog cascade. It lists every fiscal year present in cat_estado, once
     * each, in ascending order after the placeholder. The chosen year is the ef argument of
     * ObtenerProg and the steps after it. Errors are logged with the label ObtenerEstado, so log
     * entries from this method and from ObtenerEstado carry the same label.
     */
    public ArrayAdapter ObtenerEjFiscal(final Context context) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Fecha is formatted as yyyy-MM-dd in the device zone. This runs before the try, so a
        // failure here reaches the caller instead of NuevoError.
        fechaActual = format.format(Fecha);
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            // getWritableDatabase supplies the connection the query runs on. The connection is
            // closed again as soon as the rows have been copied into the list, so no cursor
            // outlives this call.
            SQLiteDatabase db = Local.getWritableDatabase();
            // The placeholder goes in before any row is read. A database value therefore always
            // starts at position 1, and an empty table still yields a one-item adapter rather than
            // null.
            list.add("--SELECCIONA--");
            // cat_estado carries a year column on its state rows, so one year appears on many
            // rows. group by collapses them: thirty rows for the same year give a single entry.
            Cursor renglon = db.rawQuery("select Ejercicio_fiscal from cat_estado group by Ejercicio_fiscal order by Ejercicio_fiscal", null);
            // getString(0) returns null for a NULL year, and that null is added to the list
            // unchanged.
            while (renglon.moveToNext()) {
                list.add(renglon.getString(0));
            }
            renglon.close();// Cerramos el cursor
            db.close();

            seleccion = list.toArray(new String[0]);
            // android.R.layout.simple_list_item_1 is the platform's single-line text row. The
            // cascade methods use it, while most fixed lists further down use the app's own
            // R.layout.simple_list_item.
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
     * Second catalog step: programs found in cat_estado for the year ef, once each and sorted by
     * name. String.valueOf turns a null ef into the four-letter text null. That text matches no
     * stored year, so a null choice produces only the placeholder.
     */
    public ArrayAdapter ObtenerProg(final Context context, String ef) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        fechaActual = format.format(Fecha);
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            // The single ? is bound to ef. Because the value is passed separately and not written
            // into the SQL text, quotes or spaces inside ef are compared literally.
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
     * Third catalog step: state names for the given year ef and program Pg. Rows are grouped by
     * name but ordered by IdEstado; for the ordering, SQLite takes IdEstado from one row of each
     * name group. The list shows names, while ObtenerMunicipio compares against IdEstado, so the
     * caller must turn the chosen name into its id before the next step.
     */
    public ArrayAdapter ObtenerEstado(final Context context, String ef, String Pg) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        fechaActual = format.format(Fecha);
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            // Two ? marks, bound in order to year and program. The order of the array must follow
            // the order of the marks in the statement text.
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
     * Fourth catalog step: municipality names from cat_municipio for year, program and state. edo
     * is compared with IdEstado, so passing the state name shown by ObtenerEstado matches nothing
     * and leaves only the placeholder. Names are listed once each, alphabetically.
     */
    public ArrayAdapter ObtenerMunicipio(final Context context, String ef, String Pg, String edo) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        fechaActual = format.format(Fecha);
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            // Three arguments in statement order: year, program and state id. Grouping by
            // Municipio merges rows that repeat the same name within the filter.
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
     * Last catalog step: service provider descriptions for the year, program, state id and
     * municipality id, sorted by description. The stored employee key from
     * CsPrefUsuario.ObtenerEmp picks the query: SIN_ASIGNAR lists every provider of that place,
     * and any other key also requires CveAsistente to equal it. There is no group by, so a
     * description stored on several rows appears once per row.
     */
    public ArrayAdapter ObtenerPs(final Context context, String ef, String Pg, String edo, String mun) {
        // The employee key is read here and again below, each time as a separate call. All of
        // these reads come before the try, so a failure while reading preferences reaches the
        // caller and is not logged through NuevoError.
        Log.e("emp", CsPrefUsuario.ObtenerEmp(context));
        String query ="";
        String[] args;
        // The comparison is exact and case-sensitive: only the literal text SIN_ASIGNAR selects
        // the unrestricted query.
        if(CsPrefUsuario.ObtenerEmp(context).equals("SIN_ASIGNAR")) {
            // Four ? marks: year, program, state id compared with id_ed, and municipality id
            // compared with id_mn. The args array below follows that order.
            query="select Descripcion " +
                "from cat_prestadorServ where Ejercicio_Fiscal=? and Programa=? and " +
                "id_ed=? and  id_mn=? order by Descripcion";
            args = new String[]{String.valueOf(ef), String.valueOf(Pg), String.valueOf(edo), String.valueOf(mun)};
        }
        else {
            // CveAsistente is the first condition, so the employee key goes first in args,
            // followed by the same four values as the other branch, five in all.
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
            // query and args were fixed before the try, so this call only runs whichever branch
            // was chosen above. Each description is also written to the Android log under the tag
            // Ps.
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
            // The date is formatted only on failure here. The first four catalog methods format it
            // on entry instead, before their try blocks.
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            fechaActual = format.format(Fecha);
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerPs",e.getMessage());
            return null;
        }
    }

    /**
     * Starts the capture cascade: fiscal years that occur in CISCaptura, the captured records,
     * rather than in the catalog tables. There is no order by, so the years come in whatever order
     * SQLite's grouping produces. The chosen year feeds ObtenerPr.
     */
    public ArrayAdapter ObtenerEf(final Context context) {
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // The query runs before the placeholder is added. No row has been read yet at that
            // point, so the placeholder still ends up first.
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
            fechaActual = format.format(Fecha);
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerEf",e.getMessage());
            return null;
        }
    }

    /**
     * Programs found among captured records of year ef, once each. The year picked from ObtenerEf
     * goes in here, and the program picked here goes to ObtenerEdo.
     */
    public ArrayAdapter ObtenerPr(final Context context,String ef) {
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // The alias a is declared but not used. Every column comes from CISCaptura, the only
            // table read, so the unqualified names are unambiguous.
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
            fechaActual = format.format(Fecha);
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerPr",e.getMessage());
            return null;
        }
    }

    /**
     * State names for captured records of year ef and program Pr. The join turns each record's
     * numeric Estado into a catalog name through IdEstado, and a record whose state id has no
     * catalog row drops out. cat_estado also has year and program columns, so one IdEstado can
     * join several catalog rows; group by e.estado still returns each name once. The inputs are
     * logged under the tag vals and each name under Folio0.
     */
    public ArrayAdapter ObtenerEdo(final Context context,String ef,String Pr) {
        Log.e("vals",ef+" : "+Pr);
        String[] seleccion;
        try{
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // This step returns names, and ObtenerMun matches them against e.estado, so the chosen
            // text can be passed on unchanged, unlike in the catalog cascade.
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
            fechaActual = format.format(Fecha);
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerEdo",e.getMessage());
            return null;
        }
    }

    /**
     * Municipality names for captured records of year ef, program Pr and state name Ed. Ed is
     * compared with e.estado, so it takes the exact text shown by ObtenerEdo.
     */
    public ArrayAdapter ObtenerMun(final Context context,String ef, String Pr, String Ed) {
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // The municipality join matches both the state id and the municipality id. A
            // municipality id is therefore read only within its own state. A record whose pair has
            // no row in cat_municipio is left out.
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
            fechaActual = format.format(Fecha);
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerMun",e.getMessage());
            return null;
        }
    }

    /**
     * Providers linked to captured records of one municipality, found in two ways: through the
     * record's Nombre_OEO and through its rfc_ps_real, each matched against
     * cat_prestadorServ.CveAsistente. union merges the two halves and drops repeated descriptions,
     * and the outer group by over the derived table x returns each description once.
     */
    public ArrayAdapter ObtenerPrSv(final Context context,String ef, String Pr, String Ed,String Mun) {
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // The eight arguments are year, program, state name and municipality name, given
            // twice, once for each half of the union, in the order the ? marks appear.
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
            // The placeholder is added after the query has run but before any row is read, so it
            // still comes first.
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
            fechaActual = format.format(Fecha);
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerPrSv",e.getMessage());
            return null;
        }
    }

    /**
     * Uses the same place filters as ObtenerPrSv, but finds the provider only through each
     * record's rfc_sup, in a single query with no union. Errors are logged under the label
     * ObtenerPrSv.
     */
    public ArrayAdapter ObtenerPrSvS(final Context context,String ef, String Pr, String Ed,String Mun) {
        try{
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            // An inner join on rfc_sup drops records whose rfc_sup has no matching CveAsistente.
            // Only providers actually attached to a record in that municipality are listed.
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
            fechaActual = format.format(Fecha);
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerPrSv",e.getMessage());
            return null;
        }
    }

    /**
     * Every provider description, with no year or place filter. With the key SIN_ASIGNAR the whole
     * catalog is read; any other key keeps only rows whose CveAsistente equals it. Unlike
     * ObtenerPs, the preference reads happen inside the try, so a failure there is logged and
     * turns into null.
     */
    public ArrayAdapter ObtenerPrSvTodo(final Context context) {
        try{
            String query  = "";
            String[] args = null;
            // When this branch is taken, args stays null. rawQuery accepts null arguments for a
            // statement that has no ? marks.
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
            // group by in both queries returns each description once, even when the same provider
            // text sits on rows for several places.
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
            fechaActual = format.format(Fecha);
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerPrSv",e.getMessage());
            return null;
        }
    }

    /**
     * Beneficiaries of captured records for a year, program, state name, municipality name and
     * provider Ps. Each entry is Folio, an underscore, and Nombre_Benef; for example folio 123
     * with name ANA gives 123_ANA. Only records with cve_bajal A are kept. The inner provider join
     * on Nombre_OEO, state and municipality drops any record without such a provider row, even
     * when its nombre_ps_real equals Ps.
     */
    public ArrayAdapter ObtenerBenef(final Context context,String ef, String Pr, String Ed,String Mun,String Ps) {
        try {
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            // Twelve arguments in statement order: year and program for cat_estado, cat_municipio,
            // cat_prestadorServ and CISCaptura, then state name and municipality name, then Ps
            // twice for the two sides of the or.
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
            // The statement orders by Nombre_Benef while each entry starts with the folio, so the
            // list reads in name order and not in folio order.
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
            fechaActual = format.format(Fecha);
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBenef", e.getMessage());
            return null;
        }
    }

    /**
     * The same listing as ObtenerBenef with two differences. There is no cve_bajal filter, so
     * records of any status appear. The provider join is a left join, so a record with no matching
     * provider has ps.Descripcion NULL and passes only when a.nombre_ps_real equals Ps. Errors are
     * logged under the label ObtenerBenef.
     */
    public ArrayAdapter ObtenerBenefB(final Context context,String ef, String Pr, String Ed,String Mun,String Ps) {
        try {
            String[] seleccion;
            final List<String> list = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            list.add("--SELECCIONA--");
            // Putting the year and program tests for ps inside the left join's on clause keeps
            // unmatched records. Moving them to where would turn NULL rows into non-matches.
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
            fechaActual = format.format(Fecha);
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBenef", e.getMessage());
            return null;
        }
    }

    /**
     * Beneficiaries whose supervisor, found through rfc_sup in cat_prestadorServ for the same
     * state, municipality, year and program, has the given description. rfc_sup<>'' drops records
     * with an empty key, and, like any <> test, NULL ones too. The arguments are passed without
     * String.valueOf, so a null one is bound as null; Android's string binding then throws, and
     * the catch logs it and returns null.
     */
    public ArrayAdapter ObtenerBenefs(Context context,String Ejercicio,String Programa,String Estado,String Municipio, String descripcion) {
        try {
            //varaibles
            ArrayList<CharSequence> lista = new ArrayList<>();
            //objetos
            SQLiteDatabase db;
            Cursor fila;
            //inicializamos
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            db = Local.getWritableDatabase();
            lista.add("--SELECCIONA--");
            // Eleven arguments: year and program for each of the four tables, then state name,
            // municipality name and provider description, matching the ? marks from left to right.
            fila = db.rawQuery("select Folio||'_'||Nombre_Benef from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado and e.Ejercicio_fiscal =? and e.Programa =? inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio and m.Ejercicio_fiscal =? and m.Programa =? inner join cat_prestadorServ ps on ps.CveAsistente=a.rfc_sup and a.Estado = ps.id_ed and a.Municipio=ps.id_mn and ps.Ejercicio_fiscal =? and ps.Programa =? where a.Ejercicio_fiscal=? and a.Programa =? and e.estado=? and m.municipio=? and rfc_sup<>''and ps.Descripcion=? order by Nombre_Benef",
                    new String[]{Ejercicio, Programa, Ejercicio, Programa, Ejercicio, Programa, Ejercicio, Programa, Estado, Municipio, descripcion});
            while (fila.moveToNext()) {
                lista.add(fila.getString(0));
            }

            fila.close();
            db.close();

            //hacemos el adapter
            String[] cs = lista.toArray(new String[0]);
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
            return adapter;

        } catch (Exception e) {
            // Formats Fecha as yyyy-MM-dd in the device zone. Fecha is set when this object is
            // built, so the logged day is the construction day, not the failure day.
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Fecha));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBenef", e.getMessage());
            return null;
        }
    }
    /**
     * Free-text search over all of CISCaptura: a record matches when texto appears anywhere in its
     * Folio, Curp or Nombre_Benef. SQLite's LIKE ignores case for ASCII letters, and any % or _ in
     * texto acts as a wildcard. An empty texto makes each pattern %%, which matches every non-NULL
     * value.
     */
    public ArrayAdapter ObtenerBenefBusqS(Context context,String texto) {
        try {
            //varaibles
            ArrayList<CharSequence> lista = new ArrayList<>();
            //objetos
            SQLiteDatabase db;
            Cursor fila;
            //inicializamos
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            db = Local.getWritableDatabase();
            lista.add("--SELECCIONA--");
            // The same text is bound three times because each ? takes its own argument. Entries
            // are sorted by name and use the Folio_Nombre_Benef form.
            fila = db.rawQuery("select Folio||'_'||Nombre_Benef from CISCaptura where Folio like '%' || ? || '%' or Curp like '%' || ? || '%' or Nombre_Benef like '%' || ? || '%'  order by Nombre_Benef",
                    new String[]{texto, texto, texto});
            while (fila.moveToNext()) {
                lista.add(fila.getString(0));
            }

            fila.close();
            db.close();

            //hacemos el adapter
            String[] cs = lista.toArray(new String[0]);
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
            return adapter;

        } catch (Exception e) {
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Fecha));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            return null;
        }
    }
    /**
     * Like ObtenerBenefBusqS, but the three text tests are grouped in parentheses and the record
     * must also have a Nombre_OEO containing the fixed text ADQVIV2021. The search is therefore
     * limited to those records. Errors are logged under the label ObtenerBusq.
     */
    public ArrayAdapter ObtenerBenefBusqAvu(Context context,String texto) {
        try {
            //varaibles
            ArrayList<CharSequence> lista = new ArrayList<>();
            //objetos
            SQLiteDatabase db;
            Cursor fila;
            //inicializamos
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            db = Local.getWritableDatabase();
            lista.add("--SELECCIONA--");
            // The second selected column, Intervencion, is read only for the log line. The list
            // itself receives just the folio-and-name text from column 0.
            fila = db.rawQuery("select Folio||'_'||Nombre_Benef,Intervencion from CISCaptura where (Folio like '%' || ? || '%' or Curp like '%' || ? || '%' or Nombre_Benef like '%' || ? || '%') and Nombre_OEO like '%ADQVIV2021%'  order by Nombre_Benef",
                    new String[]{texto, texto, texto});
            while (fila.moveToNext()) {
                lista.add(fila.getString(0));
                // getString(1) is read a second time per row solely for the Android log under the
                // tag Folio0.
                Log.e("Folio0",fila.getString(1));
            }

            fila.close();
            db.close();

            //hacemos el adapter
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
            return adapter;

        } catch (Exception e) {
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Fecha));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            return null;
        }
    }
    /**
     * Records for a year, program, state name and municipality name whose Nombre_OEO contains
     * ADQVIV2021, with no provider join. The eight arguments are year and program for cat_estado,
     * cat_municipio and CISCaptura, then state and municipality names. Nombre_OEO is selected as a
     * second column only so it can be logged.
     */
    public ArrayAdapter ObtenerBenefAvu(Context context,String Ejercicio,String Programa,String Estado,String Municipio, String descripcion) {
        try {
            //varaibles
            ArrayList<CharSequence> lista = new ArrayList<>();
            //objetos
            SQLiteDatabase db;
            Cursor fila;
            //inicializamos
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            db = Local.getWritableDatabase();
            lista.add("--SELECCIONA--");
            // The catalog joins repeat the year and program filters so that cat_estado and
            // cat_municipio rows from other years or programs do not duplicate a record.
            fila = db.rawQuery("select Folio||'_'||Nombre_Benef,Nombre_OEO from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado and e.Ejercicio_fiscal =? and e.Programa =? inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio and m.Ejercicio_fiscal =? and m.Programa =? where (a.Ejercicio_fiscal=? and a.Programa =? and e.estado=? and m.municipio=?) " +
                    " and Nombre_OEO like '%ADQVIV2021%'  order by Nombre_Benef",
                    new String[]{Ejercicio, Programa, Ejercicio, Programa, Ejercicio, Programa, Estado, Municipio});
            while (fila.moveToNext()) {
                lista.add(fila.getString(0));
                Log.e("Folio0",fila.getString(1));
            }

            fila.close();
            db.close();

            //hacemos el adapter
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
            return adapter;

        } catch (Exception e) {
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Fecha));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            return null;
        }
    }
    /**
     * Finds at most one record for texto: a folio equal to it, or a name containing it. limit 1
     * caps the result, so the list holds the placeholder plus at most one entry. With no order by,
     * SQLite decides which of several matches comes back. The joins drop records whose state or
     * municipality has no catalog row.
     */
    public ArrayAdapter ObtenerBenefBusq(Context context,String texto) {
        try {
            //varaibles
            ArrayList<CharSequence> lista = new ArrayList<>();
            //objetos
            SQLiteDatabase db;
            Cursor fila;
            //inicializamos
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            db = Local.getWritableDatabase();
            // Here the folio test is exact (=) while the name test uses LIKE, so a partial folio
            // such as 12 does not find folio 123.
            fila = db.rawQuery("select Folio||'_'||Nombre_Benef from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio " +
                    "where (a.Nombre_Benef like '%' || ? || '%' or folio = ?) " +
                    "limit 1", new String[]{texto, texto});
            lista.add("--SELECCIONA--");
            while (fila.moveToNext()) {
                lista.add(fila.getString(0));
            }

            fila.close();
            db.close();

            //hacemos el adapter
            String[] cs = lista.toArray(new String[0]);
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
            return adapter;

        } catch (Exception e) {
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Fecha));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBenefBusq", e.getMessage());
            return null;
        }
    }
    public ArrayAdapter ObtenerTodo(Context context) {
        ArrayList<CharSequence> lista = new ArrayList<>();
        lista.add("¿COMO QUIERES VER LOS DATOS?");
        lista.add("TODO");
        lista.add("FILTRO");

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    public ArrayAdapter ObtenerTipo(Context context) {
        ArrayList<CharSequence> lista = new ArrayList<>();
        lista.add("¿QUE DATOS DESEAS VER?");
        lista.add("TODO");
        lista.add("CARGADO");
        lista.add("POR CARGAR");

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    /**
     * Photo quality choices. The stored setting comes first, marked Actual, followed by the other
     * four in ascending order; a stored 60 gives 60% Actual, 20%, 40%, 80%, 100%. A stored value
     * other than 20, 40, 60, 80 or 100 yields the same list as 40. There is no placeholder, so
     * position 0 is always the current setting.
     */
    public ArrayAdapter ObtenerCalidad(Context context) {
        ArrayList<CharSequence> lista = new ArrayList<>();

        // ObtenerCalidadFoto is called again in each else-if test, so building one list can read
        // the preference up to five times.
        if (CsPrefUsuario.ObtenerCalidadFoto(context).equals("20")){
            lista.add("20% Actual");
            lista.add("40%");
            lista.add("60%");
            lista.add("80%");
            lista.add("100%");
        }else if (CsPrefUsuario.ObtenerCalidadFoto(context).equals("40")){
            lista.add("40% Actual");
            lista.add("20%");
            lista.add("60%");
            lista.add("80%");
            lista.add("100%");
        }else if (CsPrefUsuario.ObtenerCalidadFoto(context).equals("60")){
            lista.add("60% Actual");
            lista.add("20%");
            lista.add("40%");
            lista.add("80%");
            lista.add("100%");
        }else if (CsPrefUsuario.ObtenerCalidadFoto(context).equals("80")){
            lista.add("80% Actual");
            lista.add("20%");
            lista.add("40%");
            lista.add("60%");
            lista.add("100%");
        }else if (CsPrefUsuario.ObtenerCalidadFoto(context).equals("100")){
            lista.add("100% Actual");
            lista.add("20%");
            lista.add("40%");
            lista.add("60%");
            lista.add("80%");
        }else{
            lista.add("40% Actual");
            lista.add("20%");
            lista.add("60%");
            lista.add("80%");
            lista.add("100%");
        }

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    /**
     * Five ratings from best to worst after the placeholder: MUY BUENO at 1 through MUY MALO at 5.
     */
    public ArrayAdapter QServicios(Context context) {
        ArrayList<CharSequence> lista = new ArrayList<>();
        lista.add("--SELECCIONA--");
        lista.add("MUY BUENO");
        lista.add("BUENO");
        lista.add("REGULAR");
        lista.add("MALO");
        lista.add("MUY MALO");

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    /**
     * The 24 half-month periods of the year, first and second half of each month, after the
     * placeholder: 25 entries in all. Position n holds period n, so the number text returned by
     * QuincenaA is the index of the current period; for example 5 is 1Q MARZO. This returns the
     * plain list, not an adapter, and does not read context.
     */
    public ArrayList<String> Quincenas(Context context) {
        ArrayList<String > lista = new ArrayList<>();
        // The placeholder here is spelled SELECCIONAR, not SELECCIONA, so code that compares
        // against the placeholder text needs this exact spelling.
        lista.add("--SELECCIONAR--");
        lista.add("1Q ENERO");
        lista.add("2Q ENERO");
        lista.add("1Q FEBRERO");
        lista.add("2Q FEBRERO");
        lista.add("1Q MARZO");
        lista.add("2Q MARZO");
        lista.add("1Q ABRIL");
        lista.add("2Q ABRIL");
        lista.add("1Q MAYO");
        lista.add("2Q MAYO");
        lista.add("1Q JUNIO");
        lista.add("2Q JUNIO");
        lista.add("1Q JULIO");
        lista.add("2Q JULIO");
        lista.add("1Q AGOSTO");
        lista.add("2Q AGOSTO");
        lista.add("1Q SEPTIEMBRE");
        lista.add("2Q SEPTIEMBRE");
        lista.add("1Q OCTUBRE");
        lista.add("2Q OCTUBRE");
        lista.add("1Q NOVIEMBRE");
        lista.add("2Q NOVIEMBRE");
        lista.add("1Q DICIEMBRE");
        lista.add("2Q DICIEMBRE");

        return lista;
    }

    /**
     * Returns, as text, the number of the current half-month period from 1 to 24, using the device
     * clock and the default time zone. Month n gives 2n−1 for days 1 to 14 and 2n from day 15 on.
     * For example, 20 March is month 3, day 20, giving 6. Every month from 1 to 12 has a case, so
     * the empty starting value never comes back.
     */
    public String QuincenaA(Context m) {
        String Q = "";
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0 for January, so adding 1 gives the usual 1 to 12 used by
        // the switch.
        int mes = c.get(Calendar.MONTH) + 1;
        // Calendar.DATE is the day of the month, from 1 to 31, whatever the length of the month.
        int dif_dia = c.get(Calendar.DATE);

        switch (mes) {
            case 1:
                // The test is strictly less than 15, so day 15 already counts as the second half.
                // The first half is days 1 to 14.
                if (dif_dia < 15) {
                    Q = "1";
                } else {
                    //COMPARA DIA
                    Q = "2";
                }
                break;
            case 2:
                if (dif_dia < 15) {
                    Q = "3";
                } else {
                    //COMPARA DIA
                    Q = "4";
                }
                break;
            case 3:
                if (dif_dia < 15) {
                    Q = "5";
                } else {
                    //COMPARA DIA
                    Q = "6";
                }
                break;
            case 4:
                if (dif_dia < 15) {
                    Q = "7";
                } else {
                    //COMPARA DIA
                    Q = "8";
                }
                break;
            case 5:
                if (dif_dia < 15) {
                    Q = "9";
                } else {
                    //COMPARA DIA
                    Q = "10";
                }
                break;
            case 6:
                if (dif_dia < 15) {
                    Q = "11";
                } else {
                    //COMPARA DIA
                    Q = "12";
                }
                break;
            case 7:
                if (dif_dia < 15) {
                    Q = "13";
                } else {
                    //COMPARA DIA
                    Q = "14";
                }
                break;
            case 8:
                if (dif_dia < 15) {
                    Q = "15";
                } else {
                    //COMPARA DIA
                    Q = "16";
                }
                break;
            case 9:
                if (dif_dia < 15) {
                    Q = "17";

                } else {
                    //COMPARA DIA
                    Q = "18";

                }
                break;
            case 10:
                if (dif_dia < 15) {
                    Q = "19";
                } else {
                    //COMPARA DIA
                    Q = "20";
                }
                break;
            case 11:
                if (dif_dia < 15) {
                    Q = "21";
                } else {
                    //COMPARA DIA
                    Q = "22";

                }
                break;
            case 12:
                if (dif_dia < 15) {
                    Q = "23";
                } else {
                    //COMPARA DIA
                    Q = "24";
                }
                break;
        }
        return Q;
    }
    /**
     * Provider descriptions for one fiscal year, each once. The year is written directly into the
     * statement text, so it must form a valid SQL value such as 2022. Any failure, including a
     * value that breaks the statement, returns null without a log entry.
     */
    public ArrayAdapter ObtenerPrSvG(Context context,String Ejercicio_fiscal) {
        try {
            //varaibles
            ArrayList<CharSequence> lista = new ArrayList<>();
            //objetos
            SQLiteDatabase db;
            Cursor fila;
            //inicializamos
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            db = Local.getWritableDatabase();
            // Because the value sits in the SQL text, no argument array is passed, and null is
            // given for the arguments.
            fila = db.rawQuery("select Descripcion from cat_prestadorServ where Ejercicio_fiscal=" + Ejercicio_fiscal + " group by Descripcion", null);
            lista.add("--SELECCIONA--");
            while (fila.moveToNext()) {
                lista.add(fila.getString(0));
            }
            fila.close();
            db.close();

            //hacemos el adapter
            String[] cs = lista.toArray(new String[0]);
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
            return adapter;

        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Eight work categories at positions 1 to 8 in the order listed, after the placeholder.
     */
    public ArrayAdapter Partidas(Context context) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        lista.add("PREELIMINAR");
        lista.add("DEMOLICION");
        lista.add("ESTRUCTURAS");
        lista.add("INSTALACIONES");
        lista.add("ACABADOS");
        lista.add("CIMENTACION");
        lista.add("ECOTECNIAS");
        lista.add("SUSTENTABILIDAD");
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }

    /**
     * A one-item adapter holding only partida, with no placeholder, so the spinner shows that
     * single value. A null partida becomes a null entry.
     */
    public ArrayAdapter PartidasSel(Context context, String partida) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add(partida);
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    /**
     * Verification assignments from sgmtf_asignacion_verificacion, each shown as
     * folio_tipo_visita_ followed by the full name and sorted by nombre. An empty Folio lists
     * every row. Any other text keeps rows whose folio equals it or whose full name contains it.
     * Folio is read before the try, so a null value throws to the caller. Errors inside return
     * null without logging.
     */
    public ArrayAdapter ObtenerVerificaciones(Context context,String Folio) {

        // Filtro starts with a space so it joins the table name cleanly. Filtro and argumentos are
        // chosen together: two arguments for the two ? marks, or no filter and null.
        String Filtro = (!Folio.equals("")) ? " where folio =? or  nombre || ' ' || apellido1 || ' ' || apellido2 like '%' || ? || '%'" : "";
        String[] argumentos = (!Folio.equals("")) ? new String[]{Folio, Folio} : null;
        try {
            //varaibles
            ArrayList<CharSequence> lista = new ArrayList<>();
            //objetos
            SQLiteDatabase db;
            Cursor fila;
            //inicializamos
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            db = Local.getWritableDatabase();
            // If any concatenated column is NULL, the whole expression is NULL, so getString
            // returns null for that row and a null entry is added.
            fila = db.rawQuery("select folio || '_' || tipo_visita || '_' || nombre || ' ' || apellido1 || ' ' || apellido2   from sgmtf_asignacion_verificacion "+Filtro+" order by nombre", argumentos);
            lista.add("--SELECCIONA--");
            while (fila.moveToNext()) {
                lista.add(fila.getString(0));
            }
            fila.close();
            db.close();

            //hacemos el adapter
            String[] cs = lista.toArray(new String[0]);
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
            return adapter;

        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Copies the caller's module names after the placeholder, in the given order. The adapter gets
     * a new list, so later changes to modulos do not reach the spinner. A null modulos throws
     * NullPointerException at size().
     */
    public ArrayAdapter Modulo(Context context,ArrayList<String> modulos) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        // Indexed loop over modulos; the entries keep their String values and are stored as
        // CharSequence.
        for (int i = 0; i < modulos.size(); i++) {
            lista.add(modulos.get(i));
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    /**
     * ALTA at position 1, BAJA at 2, after the placeholder.
     */
    public ArrayAdapter Status(Context context) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        lista.add("ALTA");
        lista.add("BAJA");
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    /**
     * OPERACIÓN at 1, COFINANCIAMIENTO at 2, after the placeholder.
     */
    public ArrayAdapter Area(Context context) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        lista.add("OPERACIÓN");
        lista.add("COFINANCIAMIENTO");
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    /**
     * User types that mix fixed labels with entries fetched by CsFunciones.getApi. The adapter
     * wraps lista right away and keeps that list, so labels added after construction still show.
     * The callback appends remote items and calls notifyDataSetChanged so the spinner redraws. If
     * the reply arrives after this method returns, the remote items follow the five fixed labels;
     * until then, or if it never arrives, only the placeholder and the fixed labels appear.
     */
    public ArrayAdapter Tipo(Context context) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        // The anonymous callback captures lista and adapter. Java allows this only because neither
        // local is reassigned after its declaration.
        CsFunciones.getApi(context,new CsFunciones.VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) throws JSONException {
                for (int i = 0; i < result.length(); i++) {
                    // Each element is shown as acronimo, a hyphen, then descripcion; for example
                    // the pair PS and PRESTADOR gives PS-PRESTADOR. getString throws JSONException
                    // for a missing key, which ends onSuccess early and keeps only the entries
                    // added before it.
                    lista.add(result.getJSONObject(i).getString("acronimo") + '-' + result.getJSONObject(i).getString("descripcion"));
                }
                // Without this call the spinner would keep drawing the old item count even though
                // the shared list has grown.
                adapter.notifyDataSetChanged();
            }
        });
        // These labels are added in this thread right after getApi is called, so they sit in the
        // list before any entry that a later callback adds.
        lista.add("COLABORADOR");
        lista.add("CONAVI ADMINISTRADOR");
        lista.add("PRESTADOR DE SERVICIOS");
        lista.add("PEV");
        lista.add("CÉDULA DE DIAGNÓSTICO");

        return adapter;
    }
    /**
     * H at 1 and M at 2, after the placeholder, drawn with the app's R.layout.simple_list_item
     * row.
     */
    public ArrayAdapter Genero(Context context) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        lista.add("H");
        lista.add("M");
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.simple_list_item, lista);
        return adapter;
    }
    /**
     * Birth-state choices: the 32 Mexican states in the order listed, then a last entry for people
     * born abroad, making 34 entries with the placeholder. The placeholder keeps mixed case,
     * --Selecciona--.
     */
    public ArrayAdapter Enacimiento(Context context){
        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--Selecciona--");
        lista.add("Aguascalientes");
        lista.add("Baja California");
        lista.add("Baja California Sur");
        lista.add("Campeche");
        lista.add("Coahuila");
        lista.add("Colima");
        lista.add("Chiapas");
        lista.add("Chihuahua");
        lista.add("Ciudad de México");
        lista.add("Durango");
        lista.add("Guanajuato");
        lista.add("Guerrero");
        lista.add("Hidalgo");
        lista.add("Jalisco");
        lista.add("Estado de México");
        lista.add("Michoacán");
        lista.add("Morelos");
        lista.add("Nayarit");
        lista.add("Nuevo León");
        lista.add("Oaxaca");
        lista.add("Puebla");
        lista.add("Querétaro");
        lista.add("Quintana Roo");
        lista.add("San Luis Potosí");
        lista.add("Sinaloa");
        lista.add("Sonora");
        lista.add("Tabasco");
        lista.add("Tamaulipas");
        lista.add("Tlaxcala");
        lista.add("Veracruz");
        lista.add("Yucatán");
        lista.add("Zacatecas");
        lista.add("Nacido en el extranjero");

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.simple_list_item, lista);
        return adapter;
    }
    // Household monthly income ranges
    public ArrayAdapter imh(Context context){
        // Eight brackets follow the placeholder. Each one starts one peso above the previous upper
        // bound ($3,038 then $3,039, $5,367 then $5,368), and the last has no upper bound.
        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        lista.add("$0-$3,038");
        lista.add("$3,039-$5,367");
        lista.add("$5,368-$7,143");
        lista.add("$7,144-$8,899");
        lista.add("$8,900-$10,773");
        lista.add("$10,774-12,986");
        lista.add("$12,987-15,755");
        lista.add("$15,756 EN ADELANTE");


        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.simple_list_item, lista);
        return adapter;
    }

    // Individual monthly income ranges
    public ArrayAdapter imi(Context context){
        // Eight brackets after the placeholder. Each one starts one peso above the previous upper
        // bound ($759 then $760, $1,342 then $1,343), and the last bracket is open-ended.
        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        lista.add("$0-$759");
        lista.add("$760-$1,342");
        lista.add("$1,343-$1,786");
        lista.add("$1,787-$2,225");
        lista.add("$2,226-$2,693");
        lista.add("$2,694-$3,246");
        lista.add("$3,247-$3,939");
        lista.add("$3,940 EN ADELANTE");


        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.simple_list_item, lista);
        return adapter;
    }

    /**
     * Every pev_padron row whose cve_bajal is not B, shown as id_unico, an underscore, then the
     * three name parts capitalized, sorted by nombre. A NULL cve_bajal also fails the <> test, so
     * those rows are left out as well. Errors are logged under the label ObtenerBusq.
     */
    public ArrayAdapter ObtenerBenefPev(Context context) {
        try {
            //varaibles
            ArrayList<CharSequence> lista = new ArrayList<>();
            //objetos
            SQLiteDatabase db;
            Cursor fila;
            //inicializamos
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            db = Local.getWritableDatabase();
            lista.add("--Selecciona--");
            fila = db.rawQuery("select id_unico,nombre,primer_apellido,segundo_apellido from pev_padron  where cve_bajal <> 'B' /*romper and cve_bajal <> 'V'*/ " +
                    "       order by nombre ", null);
            while (fila.moveToNext()) {
                // capitalize keeps a NULL part as null, and string concatenation writes it as
                // null. For example id 7, ANA, LOPEZ and a NULL second surname become 7_Ana Lopez
                // null.
                lista.add(fila.getString(0)+"_"+ capitalize(fila.getString(1)) + " " + capitalize(fila.getString(2)) + " " + capitalize(fila.getString(3)));
            }

            fila.close();
            db.close();

            //hacemos el adapter
            String[] cs = lista.toArray(new String[0]);
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.simple_list_item, lista);
            return adapter;

        } catch (Exception e) {
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Fecha));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            return null;
        }
    }

    /**
     * Searches the PEV register by text and lists matches as id_unico followed by the capitalized
     * name parts. Failures return null with no log entry. An empty idpadron gives the pattern %%,
     * which matches any non-NULL value, so the status and program filters alone decide which rows
     * appear.
     */
    public ArrayAdapter ObtenerBenefPevs(Context context, String idpadron) {
        String[] datos =null;
        try {

            ArrayList<String> opciones = new ArrayList<String>();
            Local=new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase pevs=Local.getWritableDatabase();

            opciones.add("--SELECCIONA--");

            // The % signs are added in Java and the value is bound three times. Any % or _ inside
            // idpadron therefore also acts as a wildcard.
            String filtro = "%" + idpadron + "%";
            // The three text matches are grouped in parentheses, so the cve_bajal_C3, cve_bajal
            // and programa conditions narrow the id_unico, curp and nombre_ matches alike. A row
            // whose id_unico or curp contains the text is returned only when its status and
            // program also match. If any name part is NULL, the ||
            // concatenation is NULL and that person never matches by name. Rows are ordered by
            // first name only.
            Cursor cursor = pevs.rawQuery("select " +
                    "id_unico," +
                    "nombre," +
                    "primer_apellido," +
                    "segundo_apellido," +
                    "nombre||' '||primer_apellido||' '||segundo_apellido as nombre_ " +
                    "from pev_padron " +
                    "where (id_unico like ? " +
                    "or curp " +
                    "like ? " +
                    "or nombre_ " +
                    "like ?) " +
                    "and cve_bajal_C3 <> 'B' " +
                    "and cve_bajal_C3 <> 'V' " +
                    "and cve_bajal='V' " +
                    "and programa = 'PEV'  " +
                    " order by nombre", new String[]{filtro, filtro, filtro});
            while (cursor.moveToNext()) {
                opciones.add(cursor.getString(0) + "_" + capitalize(cursor.getString(1)) + " " + capitalize(cursor.getString(2)) + " " + capitalize(cursor.getString(3)) );
            }
            cursor.close();
            pevs.close();
            datos = opciones.toArray(new String[0]);
            ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);

            return strAdapter;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * PEV register rows with cve_bajal V, without a search text, listed as capitalized
     * id_unico_Name entries sorted by nombre. On failure it logs under ObtenerBusq, shows the
     * message in a short Toast, and returns null. Toast.makeText needs a thread with a Looper, so
     * this method is meant to be called from the UI thread.
     */
    public ArrayAdapter ObtenerBenefPevC3(Context context) {
        String[] datos = null;
        try {

            ArrayList<String> opciones = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase pmvs = Local.getWritableDatabase();

            opciones.add("--Selecciona--");

            // Unlike the search variants, there is no cve_bajal_C3 test here, so rows are listed
            // whatever that column holds.
            Cursor cursor = pmvs.rawQuery("select " +
                    "id_unico," +
                    "nombre," +
                    "primer_apellido," +

                    "segundo_apellido " +
                    "from pev_padron " +
                    " where cve_bajal = 'V' " +
                    "and programa = 'PEV' order by nombre", null);
            while (cursor.moveToNext()) {
                opciones.add(cursor.getString(0) + "_" + capitalize(cursor.getString(1)) + " " + capitalize(cursor.getString(2))+" " + capitalize(cursor.getString(3)));
            }
            cursor.close();
            pmvs.close();
            datos = opciones.toArray(new String[0]);
            ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
            return strAdapter;
        } catch (Exception e) {
            // Obtenemos la fecha actual
            fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);
            // Registramos en el log de errores
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            // Mostramos mensaje de error
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }
    /**
     * Runs the same statement as ObtenerBenefPevs, with the same status and program filters and
     * the same entry format. Failures return null without a log entry.
     */
    public ArrayAdapter ObtenerBenefPevsC3(Context context, String idpadron) {
        String[] datos =null;
        try {

            ArrayList<String> opciones = new ArrayList<String>();
            Local=new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase pevs=Local.getWritableDatabase();

            opciones.add("--SELECCIONA--");

            String filtro = "%" + idpadron + "%";
            Cursor cursor = pevs.rawQuery("select " +
                    "id_unico," +
                    "nombre," +
                    "primer_apellido," +
                    "segundo_apellido," +
                    "nombre||' '||primer_apellido||' '||segundo_apellido as nombre_ " +
                    "from pev_padron " +
                    "where (id_unico like ? " +
                    "or curp " +
                    "like ? " +
                    "or nombre_ " +
                    "like ?) " +
                    "and cve_bajal_C3 <> 'B' " +
                    "and cve_bajal_C3 <> 'V' " +
                    "and cve_bajal='V'  " +
                    "and programa = 'PEV' order by nombre", new String[]{filtro, filtro, filtro});
            while (cursor.moveToNext()) {
                opciones.add(cursor.getString(0) + "_" + capitalize(cursor.getString(1)) + " " + capitalize(cursor.getString(2)) + " " + capitalize(cursor.getString(3)) );
            }
            cursor.close();
            pevs.close();
            datos = opciones.toArray(new String[0]);
            ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);

            return strAdapter;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * PMV version of ObtenerBenefPevC3: rows of the same pev_padron table with cve_bajal V and
     * programa PMV. It logs, shows a Toast and returns null on failure, so it must also run on a
     * Looper thread.
     */
    public ArrayAdapter ObtenerBenefPmvC3(Context context) {
        String[] datos = null;
        try {

            ArrayList<String> opciones = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase pevs = Local.getWritableDatabase();

            opciones.add("--Selecciona--");

            Cursor cursor = pevs.rawQuery("select " +
                    "id_unico," +
                    "nombre," +
                    "primer_apellido," +
                    "segundo_apellido " +
                    "from pev_padron " +
                    " where cve_bajal = 'V' " +
                    "and programa = 'PMV' order by nombre", null);
            while (cursor.moveToNext()) {
                opciones.add(cursor.getString(0) + "_" + capitalize(cursor.getString(1)) + " " + capitalize(cursor.getString(2)) + " " + capitalize(cursor.getString(3)));
            }
            cursor.close();
            pevs.close();
            datos = opciones.toArray(new String[0]);
            ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
            return strAdapter;
        } catch (Exception e) {
            // Obtenemos la fecha actual
            fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);
            // Registramos en el log de errores
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            // Mostramos mensaje de error
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }
    /**
     * PMV search over pev_padron. idpadron becomes %idpadron% and is bound three times. A failure
     * returns null with no log entry and no Toast.
     */
    public ArrayAdapter ObtenerBenefPmvsC3(Context context, String idpadron) {
        String[] datos =null;
        try {

            ArrayList<String> opciones = new ArrayList<String>();
            Local=new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase pevs=Local.getWritableDatabase();

            opciones.add("--SELECCIONA--");

            String filtro = "%" + idpadron + "%";
            // Same query as ObtenerBenefPevsC3 except programa = 'PMV'. The text matches are
            // grouped in parentheses, so the status filters apply to every match.
            Cursor cursor = pevs.rawQuery("select " +
                    "id_unico," +
                    "nombre," +
                    "primer_apellido," +
                    "segundo_apellido," +
                    "nombre||' '||primer_apellido||' '||segundo_apellido as nombre_ " +
                    "from pev_padron " +
                    "where (id_unico like ? " +
                    "or curp " +
                    "like ? " +
                    "or nombre_ " +
                    "like ?) " +
                    "and cve_bajal_C3 <> 'B' " +
                    "and cve_bajal_C3 <> 'V' " +
                    "and cve_bajal='V'  " +
                    "and programa = 'PMV' order by nombre", new String[]{filtro, filtro, filtro});
            while (cursor.moveToNext()) {
                opciones.add(cursor.getString(0) + "_" + capitalize(cursor.getString(1)) + " " + capitalize(cursor.getString(2)) + " " + capitalize(cursor.getString(3)) );
            }
            cursor.close();
            pevs.close();
            datos = opciones.toArray(new String[0]);
            ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);

            return strAdapter;

        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Room counts: 1 to 5 as digits, then MÁS DE 5 in place of 6, giving seven entries with the
     * placeholder.
     */
    public ArrayAdapter cuartos(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--SELECCIONA--");
        // The counter is an Integer, so i+"" appends its decimal text; the loop stops after i
        // reaches 6.
        for (Integer i=1;i<7;i++){
            if (i==6){
                opciones.add("MÁS DE 5");
            }else{
                opciones.add(i+"");
            }
        }



        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }
    /**
     * Three roof materials after the placeholder: LÁMINA at 1, LOSA at 2, OTRO MATERIAL at 3.
     */
    public ArrayAdapter materialTechoPev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--SELECCIONA--");
        opciones.add("LÁMINA");

        opciones.add("LOSA");
        opciones.add("OTRO MATERIAL");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }

    /**
     * Two floor choices: TIERRA at 1, CONCRETO U OTRO MATERIAL at 2.
     */
    public ArrayAdapter materialPisoPev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--SELECCIONA--");
        opciones.add("TIERRA");

        opciones.add("CONCRETO U OTRO MATERIAL");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }


    /**
     * Two wall choices, permanent at 1 and provisional at 2. The examples in parentheses are part
     * of each label's text.
     */
    public ArrayAdapter materialMuroPev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--SELECCIONA--");
        opciones.add("MATERIALES PERMANENTES (TABIQUE, ADOBE, PIEDRA, ETC.)");
        opciones.add("MATERIAL PROVISIONAL (LÁMINAS, PLÁSTICO, PALMA, MADERA DETERIORADA, ETC.)");

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }
    /**
     * Three reasons at positions 1 to 3 after the placeholder.
     */
    public ArrayAdapter condicionRecibir(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--SELECCIONA--");
        opciones.add("FALLECIÓ");
        opciones.add("YA NO VIVE EN LA VIVIENDA");
        opciones.add("TIENE ALGUNA ENFERMEDAD DISCAPACITANTE");

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }






    /**
     * Six dwelling types after the placeholder, upper case as written.
     */
    public ArrayAdapter viviendaEs_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        // "--SELECCIONA--".toUpperCase() leaves the text as it is; in later lists the same call
        // turns --Selecciona-- into --SELECCIONA--, so both spellings end up alike. toUpperCase()
        // with no locale uses the device default, so in a Turkish locale a lowercase i becomes a
        // dotted capital İ.
        opciones.add("--SELECCIONA--".toUpperCase());
        opciones.add("CASA ÚNICA EN EL TERRENO");
        opciones.add("DEPARTAMENTO EN EDIFICIO O VIVIENDA");
        opciones.add("CASA QUE COMPARTE TERRENO CON OTRA(S)");
        opciones.add("VIVIENDA INDEPENDIENTE EN CONSTRUCCIÓN ORIGINAL");
        opciones.add("ESTA EN CONSTRUCCIÓN Y HABITADA");
        opciones.add("ESTA EN CONSTRUCCIÓN Y NO HABITADA");

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }

    /**
     * Eight tenure choices. Some labels end with a space, or a period and a space; those
     * characters belong to the item text, so code that compares the selected text must include
     * them.
     */
    public ArrayAdapter habitaEs_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("PROPIA, TOTALMENTE PAGADA Y CON DOCUMENTOS QUE ACREDITAN LA PROPIEDAD");
        opciones.add("PROPIA, PERO SIN DOCUMENTOS QUE ACREDITAN LA PROPIEDAD");
        opciones.add("PROPIA Y SE ESTÁ PAGANDO ");
        opciones.add("SE OCUPA PERO SE DEJÓ DE PAGAR");
        opciones.add("PRESTADA O LO A ESTA CUIDANDO, CON AUTORIZACIÓN DEL DUEÑO Y CON DOCUMENTOS QUE ACREDITAN LA PROPIEDAD. ");
        opciones.add("PRESTADA O LA ESTA CUIDANDO, SIN AUTORIZACIÓN DEL DUEÑO Y SIN DOCUMENTOS QUE ACREDITAN LA PROPIEDAD. ");
        opciones.add("RENTADA O ALQUILADA");
        opciones.add("INTESTADA, EN LITIGIO O INVADIDA");

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);




        return strAdapter;
    }


    /**
     * Two reasons after the placeholder. motivoNoIdenficado further down upper-cases mixed-case
     * source text and ends with the same two strings.
     */
    public ArrayAdapter MotivoNoIdenficado(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("CON LOS DATOS DEL DOMICILIO EXISTENTES, ÉSTE NO SE LOCALIZA EN TERRITORIO");
        opciones.add("CON LOS MEDIOS DE CONTACTO EXISTENTES (TELÉFONOS), NO ES LOCALIZABLE LA PERSONA BENEFICIARIA");




        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }




    /**
     * Three water-service states after the placeholder, from complete installation to none.
     */
    public ArrayAdapter agua_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("INSTALACIÓN DE AGUA DENTRO DE LA VIVIENDA CON SERVICIO FUNCIONAL EN EL BAÑO Y LA COCINA");
        opciones.add("INSTALACIÓN DE AGUA DENTRO DE LA VIVIENDA PERO INCOMPLETA O DESCOMPUESTA");
        opciones.add("NO SE CUENTA CON INSTALACIÓN DE AGUA EN LA VIVIENDA");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);




        return strAdapter;
    }
    /**
     * Five bathroom states after the placeholder. The third label ends with a period and a space,
     * which are part of its text.
     */
    public ArrayAdapter sanitario_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("HAY BAÑO COMPLETO (REGADERA Y SANITARIO)");
        opciones.add("HAY BAÑO COMPLETO (REGADERA Y SANITARIO), PERO ESTA DESCOMPUESTO O NECESITA MEJORAS");
        opciones.add("FALTA REGADERA O FALTA LAVABO. ");
        opciones.add("SE COMPARTE CON OTRA VIVIENDA");
        opciones.add("NO TIENE CUARTO PARA SERVICIO SANITARIO");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }
    /**
     * Four kitchen states after the placeholder.
     */
    public ArrayAdapter cocina_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("TIENE COCINA CON INSTALACIONES COMPLETAS Y SEGURAS");
        opciones.add("LAS INSTALACIONES DE LA COCINA ESTAN INCOMPLETAS O IMPLICAN ALGÚN RIESGO");
        opciones.add("NO HAY UN CUARTO DESTINADO PARA COCINAR");
        opciones.add("EXISTE ESPACIO PARA COCINAR PERO NO TIENE INSTALACIONES");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }
    /**
     * Four electricity states after the placeholder, positions 1 to 4 in the order listed.
     */
    public ArrayAdapter electricidad_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("TIENE SERVICIO DE ELECTRICIDAD E INSTALACIÓN");
        opciones.add("TIENE SERVICIO PERO NO HAY INSTALACIÓN ELÉCTRICA");
        opciones.add("TIENE SERVICIO E INSTALACIONES PERO TIENE PROBLEMAS O REQUIERE AMPLIACIÓN O MANTENIMIENTO");
        opciones.add("NO TIENE SERVICIO NI INSTALACIONES");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }

    /**
     * Five roof materials after the placeholder, from waste material at 1 to concrete slab at 5.
     */
    public ArrayAdapter techo_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("MATERIAL DE DESECHO (CARTÓN, HULE, TELA, LLANTAS, ETC.)");
        opciones.add("LÁMINA DE CARTÓN O MÉTALICA O ASBESTO");
        opciones.add("PALMA, PAJA, MADERA O TEJAMANIL");
        opciones.add("TEJA");
        opciones.add("LOSA DE CONCRETO O VIGUETAS CON BOVEDILLA");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }

    /**
     * Three floor finishes after the placeholder: TIERRA, FIRME, then coverings.
     */
    public ArrayAdapter piso_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("TIERRA");
        opciones.add("FIRME");
        opciones.add("MOSAICO, MADERA U OTRO RECUBRIMIENTO");

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }


    /**
     * Five wall materials after the placeholder, with the same first two labels as techo_pev.
     */
    public ArrayAdapter pared_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("MATERIAL DE DESECHO (CARTÓN, HULE, TELA, LLANTAS, ETC.)");
        opciones.add("LÁMINA DE CARTÓN O MÉTALICA O ASBESTO");
        opciones.add("MATERIALES PROPIOS DE LA REGIÓN: CARRIZO, BAMBÚ, PALMA, EMBARRO, BAJAREQUE O ADOBE.");
        opciones.add("MADERA");
        opciones.add("TABIQUE, LADRILLO, BLOCK, PIEDRA, CANTERA, CEMENTO O CONCRETO");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }

    /**
     * Two kinds of support: improvement at 1 and enlargement at 2.
     */
    public ArrayAdapter apoyo_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("APOYO PARA EL MEJORAMIENTO DE SU VIVIENDA ACTUAL");
        opciones.add("APOYO PARA LA AMPLIACIÓN DE SU VIVIENDA ACTUAL");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }
    /**
     * Eleven improvement uses after the placeholder. Several labels end with a space that stays
     * part of the item text.
     */
    public ArrayAdapter uso_mejoramiento_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("BARDAS DE COLINDANCIA");
        opciones.add("PINTURA ");
        opciones.add("HERRERIA ");
        opciones.add("CONCLUIR ACABADOS");
        opciones.add("REPARAR INSTALACIONES (AGUA, ELECTRICIDAD, GAS)");
        opciones.add("IMPERMEABILIZAR ");
        opciones.add("MEJORAR EL PISO ");
        opciones.add("REPARAR EL TECHO ");
        opciones.add("AGREGAR O REPARAR VENTANAS Y PUERTAS");
        opciones.add("REPARAR LOS MUROS");
        opciones.add("CONSTRUCCIÓN DE CUBIERTA MENOR A 20 M2");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }

    /**
     * Five enlargement uses after the placeholder.
     */
    public ArrayAdapter uso_ampliacion_pev(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add("UN BAÑO NUEVO");
        opciones.add("CONSTRUCCIÓN DE CUBIERTA MAYOR A 20M2");
        opciones.add("UNA HABITACIÓN EXCLUSIVA PARA COCINAR");
        opciones.add("UNA HABITACIÓN NUEVA COMO DORMITORIO");
        opciones.add("MEJORAR LA CALIDAD O SEGURIDAD DE UNA DE LAS ÁREAS YA EXISTENTES");



        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }












    /**
     * Three nationality answers after the placeholder.
     */
    public ArrayAdapter nacionalidad(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        // capitalize runs first and toUpperCase last, so the final text is fully upper case. For
        // example "no se encontró quien respondiera" ends as NO SE ENCONTRÓ QUIEN RESPONDIERA.
        opciones.add(capitalize("MEXICANA").toUpperCase());
        opciones.add(capitalize("OTRA").toUpperCase());
        opciones.add(capitalize("no se encontró quien respondiera").toUpperCase());


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }

    /**
     * The same twelve relationships as CIS_cmb_parentesco, in the same order. The capitalize and
     * toUpperCase pair leaves these already upper-case labels as they were.
     */
    public ArrayAdapter relacion(Context context){

        ArrayList<String> opciones = new ArrayList<String>();

        opciones.add("--Selecciona--".toUpperCase());
        opciones.add(capitalize("SOLICITANTE").toUpperCase());
        opciones.add(capitalize("CÓNYUGE O COMPAÑERO(A)").toUpperCase());
        opciones.add(capitalize("HIJO(A)").toUpperCase());
        opciones.add(capitalize("PADRE O MADRE").toUpperCase());
        opciones.add(capitalize("HERMANO(A)").toUpperCase());
        opciones.add(capitalize("NIETO(A)").toUpperCase());
        opciones.add(capitalize("NUERA O YERNO").toUpperCase());
        opciones.add(capitalize("SUEGRO(A)").toUpperCase());
        opciones.add(capitalize("HIJASTRO(A) / ENTENADO(A)").toUpperCase());
        opciones.add(capitalize("SOBRINO(A)").toUpperCase());
        opciones.add(capitalize("OTRO PARENTESCO").toUpperCase());
        opciones.add(capitalize("NO TIENE PARENTESCO").toUpperCase());

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;

    }
    /**
     * Choices 1 to total_hab after the placeholder; for example "3" gives 1, 2, 3. The value 11 is
     * shown as MÁS DE 10. Zero or a negative count leaves only the placeholder.
     */
    public ArrayAdapter personas(Context context,String total_hab){

        ArrayList<String> opciones = new ArrayList<String>();
        // parseInt runs outside any try, so text that is not an integer, such as an empty string,
        // throws NumberFormatException to the caller.
        int cantidad = Integer.parseInt(total_hab);
        opciones.add("--Selecciona--".toUpperCase());
        for (int a = 1; a <=cantidad; a++) {
            // Only the value 11 is replaced; the rest of the loop adds plain numbers.
            if (a == 11) {
                opciones.add("MÁS DE 10".toUpperCase());
            } else {
                opciones.add(String.valueOf(a).toUpperCase());
            }
        }
        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }
    /**
     * Same pattern with the cut at 6: position 6 reads MÁS DE 5, so "6" gives 1 to 5 and then MÁS
     * DE 5. A non-numeric total_hab throws NumberFormatException to the caller.
     */
    public ArrayAdapter personas_h5(Context context,String total_hab){

        ArrayList<String> opciones = new ArrayList<String>();
        int cantidad = Integer.parseInt(total_hab);
        opciones.add("--Selecciona--".toUpperCase());
        for (int a = 1; a <=cantidad; a++) {
            if (a == 6) {
                opciones.add("más de 5".toUpperCase());
            } else {
                opciones.add(String.valueOf(a).toUpperCase());
            }
        }
        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, opciones);
        return strAdapter;
    }


    /**
     * Like personas but counting from 0, so "2" gives 0, 1, 2, one entry more than the count. 11
     * reads MÁS DE 10. A negative value leaves only the placeholder, and non-numeric text throws
     * from parseInt.
     */
    public ArrayAdapter personas_cero(Context Contexto, String valor){

        List<String> lista = new ArrayList<String>();


        Integer valor_entero = Integer.parseInt(valor);

        lista.add("--Selecciona--".toUpperCase());
        // The loop includes both ends, 0 and valor_entero, so the entry at position p is the
        // number p − 1.
        for (int i = 0; i <= valor_entero; i++) {
            if (i == 11) {
                lista.add("más de 10".toUpperCase());
            } else {
                lista.add(String.valueOf(i).toUpperCase());
            }
        }

        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Zero-based with the cut at 6: "6" gives 0 to 5 and then MÁS DE 5. A negative value leaves
     * only the placeholder.
     */
    public ArrayAdapter personas_cero_h5(Context Contexto, String valor){

        List<String> lista = new ArrayList<String>();


        Integer valor_entero = Integer.parseInt(valor);

        lista.add("--Selecciona--".toUpperCase());
        for (int i = 0; i <= valor_entero; i++) {
            if (i == 6) {
                lista.add("más de 5".toUpperCase());
            } else {
                lista.add(String.valueOf(i).toUpperCase());
            }
        }

        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Four cases after the placeholder, from full construction inside the right-of-way down to
     * only the lot affected.
     */
    public ArrayAdapter afectacion(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("100% de la construcción se localiza dentro del derecho de vía".toUpperCase());
        lista.add("Al menos el 50% de la construcción se localiza dentro del derecho de vía".toUpperCase());
        lista.add("50% o menos de construcción se localiza dentro del derecho de vía".toUpperCase());
        lista.add("Únicamente se afecta el lote".toUpperCase());
        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Five coverage options after the placeholder, with NINGUNO last.
     */
    public ArrayAdapter derechohabiencia(Context Contexto){

        List<String> lista = new ArrayList<String>();

        lista.add("--Selecciona--".toUpperCase());
        lista.add("BIENESTAR".toUpperCase());
        lista.add("IMSS".toUpperCase());
        lista.add("ISSSTE".toUpperCase());
        lista.add("OTRO".toUpperCase());
        lista.add("NINGUNO".toUpperCase());
        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Eight dwelling types after the placeholder, upper-cased from mixed-case source text.
     */
    public ArrayAdapter viviendaEs(Context Contexto){

        List<String> lista = new ArrayList<String>();

        lista.add("--Selecciona--".toUpperCase());
        lista.add("Casa única en el terreno".toUpperCase());
        lista.add("Casa que comparte terreno con otra(s)".toUpperCase());
        lista.add("Está en construcción".toUpperCase());
        lista.add("Está en construcción y no habitada".toUpperCase());
        lista.add("Vivienda en vecindad o en nivel superior".toUpperCase());
        lista.add("Vivienda o cuarto en la azotea".toUpperCase());
        lista.add("Construcción anexa a otra propiedad".toUpperCase());
        lista.add("Vivienda con comercio".toUpperCase());

        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Eleven observed uses of a site after the placeholder, with Otro last. The long equipment
     * label is a single item.
     */
    public ArrayAdapter Baldio(Context Contexto){

        List<String> lista = new ArrayList<String>();

        lista.add("--Selecciona--".toUpperCase());
        lista.add("Terreno baldío".toUpperCase());
        lista.add("Vivienda abandonada".toUpperCase());
        lista.add("Establecimiento o inmueble abandonado".toUpperCase());
        lista.add("Sembradío".toUpperCase());
        lista.add("Equipamiento (educación, cultura, salud, asistencia social, comercio (mercado público, tiendas conasupo), abasto, comunicación, Transporte, recreación, deporte, administración pública, servicios urbanos)".toUpperCase());
        lista.add("Establecimiento de culto".toUpperCase());
        lista.add("Infraestructura privada".toUpperCase());
        lista.add("Infraestructura publica".toUpperCase());
        lista.add("Vivienda, pero no quisieron compartir información".toUpperCase());
        lista.add("Comercio, pero no quisieron compartir información".toUpperCase());
        lista.add("Otro".toUpperCase());
        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Eight tenure situations after the placeholder. The third label keeps a trailing space inside
     * its text.
     */
    public ArrayAdapter habitaEs(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("Propia, totalmente pagada y con documentos que acreditan la propiedad".toUpperCase());
        lista.add("Propia, totalmente pagada pero sin documentos que acreditan la propiedad".toUpperCase());
        lista.add("Propia y se está pagando ".toUpperCase());
        lista.add("Se ocupa pero se dejó de pagar".toUpperCase());
        lista.add("Rentada o alquilada".toUpperCase());
        lista.add("Prestada o la está cuidando".toUpperCase());
        lista.add("Intestada o está en litigio".toUpperCase());
        lista.add("Vivienda que se ocupa en otra situación".toUpperCase());

        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Twelve durations: i = 0 reads MENOS DE 1 AÑO, 1 to 10 read as the number followed by AÑOS
     * (for example 3 AÑOS), and 11 reads MÁS DE 10 AÑOS.
     */
    public ArrayAdapter TiempoHaitado(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        // The loop runs i from 0 to 11 inclusive, so together with the placeholder there are 13
        // entries.
        for (int i = 0; i <= 11; i++) {
            if (i == 11) {
                lista.add("más de 10 años".toUpperCase());
            } else if (i == 0) {
                lista.add("menos de 1 año".toUpperCase());
            } else {
                lista.add(String.valueOf(i).toUpperCase() + " años".toUpperCase());
            }
        }

        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Six risk situations after the placeholder; the first one means no risk.
     */
    public ArrayAdapter SituacionRiesgo(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("Ninguna situación de riesgo".toUpperCase());
        lista.add("Está en una inclinación propensa a desbarancarse".toUpperCase());
        lista.add("Se ha inundado o es propensa a inundaciones".toUpperCase());
        lista.add("Otra situación peligrosa (paso del ferrocarril, transito de vehiculos pesados, estructural, humedad, temperatura, lluvia, hundimiento, agrietamiento, deslaves u otra)".toUpperCase());
        lista.add("Tiene muros, columnas o losas con fracturas (tabiques fracturados, concreto fracturado)".toUpperCase());
        lista.add("Presenta hundimientos (inclinación pronunciada en alguna parte de la vivienda), pero no hay fracturas en muros, columnas o losas".toUpperCase());
        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Three answers after the placeholder. Its last two labels are the same texts as the last two
     * of SituacionRiesgo.
     */
    public ArrayAdapter CondicionRiesgo(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("Ningún riesgo".toUpperCase());
        lista.add("Tiene muros, columnas o losas con fracturas (tabiques fracturados, concreto fracturado)".toUpperCase());
        lista.add("Presenta hundimientos (inclinación pronunciada en alguna parte de la vivienda), pero no hay fracturas en muros, columnas o losas".toUpperCase());
        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Five bathroom states after the placeholder, upper-cased from mixed case.
     */
    public ArrayAdapter Sanitario(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("Hay baño completo (regadera y sanitario)".toUpperCase());
        lista.add("Hay baño completo (regadera y sanitario), pero esta descompuesto o necesita mejoras".toUpperCase());
        lista.add("Falta regadera o falta sanitario".toUpperCase());
        lista.add("Se comparte con otra vivienda".toUpperCase());
        lista.add("No tiene cuarto para servicio sanitario".toUpperCase());
        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Five cooking arrangements after the placeholder.
     */
    public ArrayAdapter CondicionesCocinar(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("Cocina con instalaciones completas y seguras".toUpperCase());
        lista.add("Cocina de leña en exterior".toUpperCase());
        lista.add("Las instalaciones de la cocina estan incompletas o implican algún riesgo".toUpperCase());
        lista.add("No hay un cuarto destinado para cocinar".toUpperCase());
        lista.add("Existe espacio para cocinar pero no tiene instalaciones".toUpperCase());
        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Four electricity states after the placeholder, matching the wording of electricidad_pev once
     * upper-cased.
     */
    public ArrayAdapter CondicionesElectricidad(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("Tiene servicio de electricidad e instalación".toUpperCase());
        lista.add("Tiene servicio pero no hay instalación eléctrica".toUpperCase());
        lista.add("Tiene servicio e instalaciones pero tiene problemas o requiere ampliación o mantenimiento".toUpperCase());
        lista.add("No tiene servicio ni instalaciones".toUpperCase());
        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Ten wall materials after the placeholder, ending with OTRO and NO SABE.
     */
    public ArrayAdapter MaterialMuros(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("Material de desecho (cartón, hule, tela, llantas, etc.)".toUpperCase());
        lista.add("Lámina de cartón".toUpperCase());
        lista.add("Lámina metálica o de asbesto".toUpperCase());
        lista.add("Carrizo, bambú o palma".toUpperCase());
        lista.add("Embarro o bajareque".toUpperCase());
        lista.add("Madera".toUpperCase());
        lista.add("Adobe".toUpperCase());
        lista.add("Tabique, ladrillo, block, piedra, cantera, cemento o concreto".toUpperCase());
        lista.add("Otro".toUpperCase());
        lista.add("No sabe".toUpperCase());
        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Eleven roof materials after the placeholder, ending with OTRO and NO SABE.
     */
    public ArrayAdapter MaterialTecho(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("Material de desecho (cartón, hule, tela, llantas, etc.)".toUpperCase());
        lista.add("Lámina de cartón".toUpperCase());
        lista.add("Lámina metálica".toUpperCase());
        lista.add("Lámina de asbesto".toUpperCase());
        lista.add("Palma o paja".toUpperCase());
        lista.add("Madera o tejamanil".toUpperCase());
        lista.add("Terrado con viguería".toUpperCase());
        lista.add("Teja".toUpperCase());
        lista.add("Losa de concreto o viguetas con bovedilla".toUpperCase());
        lista.add("Otro".toUpperCase());
        lista.add("No sabe".toUpperCase());
        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Four floor materials after the placeholder.
     */
    public ArrayAdapter MaterialPiso(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("Tierra".toUpperCase());
        lista.add("Cemento o firme".toUpperCase());
        lista.add("Mosaico, madera u otro recubrimiento".toUpperCase());
        lista.add("Otro".toUpperCase());
        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * SI at 1, NO at 2, NO SE at 3.
     */
    public ArrayAdapter sinonose(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("Si".toUpperCase());
        lista.add("No".toUpperCase());
        lista.add("No se".toUpperCase());

        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * Seven uses after the placeholder, with OTRO last.
     */
    public ArrayAdapter UsoEstablecimiento(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
        lista.add("Comercio".toUpperCase());
        lista.add("Establecimiento de culto".toUpperCase());
        lista.add("Infraestructura privada".toUpperCase());
        lista.add("Infraestructura publica".toUpperCase());
        lista.add("Oficinas".toUpperCase());
        lista.add("Salud".toUpperCase());
        lista.add("Otro".toUpperCase());

        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    /**
     * valor must be exactly SI, in upper case, to list the twelve programs followed by OTRO. Any
     * other value, including si, gives only N/A, so the list always has at least one real option
     * after the placeholder.
     */
    public ArrayAdapter apoyo(Context Contexto, String valor){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());

        // equals is called on valor, so a null valor throws NullPointerException here.
        if(valor.equals("SI")) {
            lista.add("PAM - Programa de Adulto Mayor.".toUpperCase());
            lista.add("PCD - Programa para Personas con Discapacidad Permanente.".toUpperCase());
            lista.add("SV - Sembrando Vida".toUpperCase());
            lista.add("PPB - Programa de Producción para el Bienestar".toUpperCase());
            lista.add("MBT - Microcreditos para el Bienestar (Tandas).".toUpperCase());
            lista.add("BBJ - Becas Benito Juarez".toUpperCase());
            lista.add("JCF - Jóvenes Construyendo el Futuro.".toUpperCase());
            lista.add("JEF - Jóvenes Escribiendo el Futuro.".toUpperCase());
            lista.add("BNN - Becas Niños y Niñas para Hijos de Madres Trabajadoras.".toUpperCase());
            lista.add("PBP - Programa para el Bienestar de Pescadores".toUpperCase());
            lista.add("PEV - Programa Emergente de Vivienda".toUpperCase());
            lista.add("PCP - Programa de Crédito  a la Palabra.".toUpperCase());
            lista.add("Otro".toUpperCase());
        }else{
            lista.add("N/A".toUpperCase());
        }

        ArrayAdapter<String> generos_adaptador;
        generos_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);

        return generos_adaptador;
    }

    //Obtenemos los estados
    public ArrayAdapter Estado(Context Contexto){

        // Fecha is formatted as yyyy-MM-dd in the device zone. This runs before the try, so a
        // failure reaches the caller instead of turning into a null return.
        fechaActual           = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);
        // Every distinct state name in cat_estado, whatever the year or program, ordered by
        // IdEstado. Failures return null without a log entry.
        ArrayAdapter<String> generos_adaptador;
        try {
            //Obtener los valores desde la base de datos intena de la aplicación
            List<String> lista = new ArrayList<String>();
            Local               = new CsBdLocal(Contexto,"prod_pnv", null, 1);
            SQLiteDatabase db   = Local.getWritableDatabase();


            lista.add("--Selecciona--".toUpperCase());
            // group by Estado keeps one row per name, and SQLite takes IdEstado from one row of
            // each group for the ordering.
            Cursor fila =  db.rawQuery("select Estado from cat_estado group by Estado order by IdEstado",null);
            String nombre;
            while(fila.moveToNext()){
                // capitalize followed by toUpperCase leaves the name in upper case. A NULL name
                // makes capitalize return null, toUpperCase then throws, and the method returns
                // null.
                nombre = capitalize(fila.getString(0)).toUpperCase();
                lista.add(nombre);
            }
            fila.close();
            db.close();

            String[] todos = lista.toArray(new String[0]);

            generos_adaptador = new ArrayAdapter<String>(Contexto,R.layout.simple_list_item, lista);
            return generos_adaptador;
        }catch (Exception ex){
            return null;
        }
    }

    /**
     * Municipality names for the state id id_edo, across all years and programs, once each, sorted
     * and upper-cased. Errors are written to the Android log under the tag error, and null is
     * returned.
     */
    public ArrayAdapter Municipio(Context Contexto, String id_edo){

        ArrayAdapter<String> generos_adaptador;
        try {
            //Obtener los valores desde la base de datos intena de la aplicación
            List<String> lista = new ArrayList<String>();
            Local               = new CsBdLocal(Contexto,"prod_pnv", null, 1);
            SQLiteDatabase db   = Local.getWritableDatabase();


            lista.add("--Selecciona--".toUpperCase());
            // id_edo is compared with IdEstado, so the caller passes the state's id and not the
            // name listed by Estado.
            Cursor fila =  db.rawQuery("select Municipio from cat_municipio where IdEstado =? group by Municipio order by Municipio",
                    new String[]{String.valueOf(id_edo)});
            String nombre;
            while(fila.moveToNext()){
                nombre = capitalize(fila.getString(0)).toUpperCase();
                lista.add(nombre);
            }
            fila.close();
            db.close();

            generos_adaptador = new ArrayAdapter<String>(Contexto,R.layout.simple_list_item, lista);
            return generos_adaptador;
        }catch (Exception ex){
            //Registra el error
            Log.e("error", ex.getMessage());
            return null;
        }
    }

    /**
     * Locality names from cat_localidad for a state id and a municipality id, once each, sorted
     * and upper-cased. Failures return null silently.
     */
    public ArrayAdapter Localidad(Context Contexto, String id_estado, String id_municipio){

        ArrayAdapter<String> generos_adaptador;
        try {
            //Obtener los valores desde la base de datos intena de la aplicación
            List<String> lista = new ArrayList<String>();
            Local               = new CsBdLocal(Contexto,"prod_pnv", null, 1);
            SQLiteDatabase db   = Local.getWritableDatabase();


            lista.add("--Selecciona--".toUpperCase());
            // Two arguments, in the order id_estado then id_municipio, both compared as ids.
            Cursor fila =  db.rawQuery("select nombre_localidad from cat_localidad " +
                    "where id_estado =? and id_municipio=? group by nombre_localidad order by  nombre_localidad",
                    new String[]{String.valueOf(id_estado), String.valueOf(id_municipio)});
            String nombre;
            while(fila.moveToNext()){
                nombre = capitalize(fila.getString(0)).toUpperCase();
                lista.add(nombre);
            }
            fila.close();
            db.close();

            generos_adaptador = new ArrayAdapter<String>(Contexto,R.layout.simple_list_item, lista);
            return generos_adaptador;
        }catch (Exception ex){
            return null;
        }
    }

    /**
     * Postal codes from cat_codigo_postal for a state id and a municipality id, once each and
     * sorted by the stored value. Errors go to the Android log under the tag error cp, and null is
     * returned.
     */
    public ArrayAdapter Cp(Context Contexto, String id_estado, String id_municipio){

        ArrayAdapter<String> generos_adaptador;
        try {
            //Obtener los valores desde la base de datos intena de la aplicación
            List<String> lista = new ArrayList<String>();
            Local               = new CsBdLocal(Contexto,"prod_pnv", null, 1);
            SQLiteDatabase db   = Local.getWritableDatabase();


            lista.add("--Selecciona--".toUpperCase());
            // capitalize and toUpperCase do not change digits, so each code is shown as getString
            // returns it.
            Cursor fila =  db.rawQuery("select codigo_postal from cat_codigo_postal " +
                    "where id_estado =? and id_municipio=? group by codigo_postal order by  codigo_postal",
                    new String[]{String.valueOf(id_estado), String.valueOf(id_municipio)});
            String nombre;
            while(fila.moveToNext()){
                nombre = capitalize(fila.getString(0)).toUpperCase();
                lista.add(nombre);
            }
            fila.close();
            db.close();

            generos_adaptador = new ArrayAdapter<String>(Contexto,R.layout.simple_list_item, lista);
            return generos_adaptador;
        }catch (Exception ex){
            //Registrar el error
            Log.e("error cp", ex.getMessage());
            return null;
        }
    }

    /**
     * The same H and M choices as Genero, drawn with the app's R.layout.simple_list_item_sub row.
     */
    public ArrayAdapter GeneroSub(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());

        lista.add("H".toUpperCase());
        lista.add("M".toUpperCase());

        ArrayAdapter<String> generos_adaptador_sub;
        generos_adaptador_sub = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item_sub, lista);
        return  generos_adaptador_sub;
    }

    /**
     * When condicion is "1", this builds the same twelve durations as TiempoHaitado; any other
     * value gives only N/A after the placeholder.
     */
    public ArrayAdapter FechaCuandoEncuentra(Context Contexto, String condicion){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());

        // equals is called on condicion, so a null value throws NullPointerException; the
        // comparison is with the text "1", not a number.
        if(condicion.equals("1")) {
            for (int i = 0; i <= 11; i++) {
                if (i == 11) {
                    lista.add("más de 10 años".toUpperCase());
                } else if (i == 0) {
                    lista.add("menos de 1 año".toUpperCase());
                } else {
                    lista.add(String.valueOf(i).toUpperCase() + " años".toUpperCase());
                }
            }
        }else{
            lista.add("N/A".toUpperCase());
        }


        ArrayAdapter<String> papeles_adaptador;
        papeles_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);
        return  papeles_adaptador;
    }

    /**
     * Four property types after the placeholder, each ending with a period that is part of the
     * label.
     */
    public ArrayAdapter TipoInmueble(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());

        lista.add("Terreno sin construcción.".toUpperCase());
        lista.add("Terreno con construcciones no habitables.".toUpperCase());
        lista.add("Terreno con vivienda.".toUpperCase());
        lista.add("Otro.".toUpperCase());

        ArrayAdapter<String> papeles_adaptador;
        papeles_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);
        return  papeles_adaptador;
    }

    /**
     * Module names in fixed order: INTERSECCIONES at 1, SEGUIMIENTO DE OBRA at 2, SUPERVISION
     * INTERNA at 3, PEV at 4.
     */
    public ArrayAdapter Modulos(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());

        lista.add("INTERSECCIONES".toUpperCase());
        lista.add("SEGUIMIENTO DE OBRA".toUpperCase());
        lista.add("SUPERVISION INTERNA".toUpperCase());
        lista.add("PEV".toUpperCase());

        ArrayAdapter<String> papeles_adaptador;
        papeles_adaptador = new ArrayAdapter<String>(Contexto, R.layout.simple_list_item, lista);
        return  papeles_adaptador;
    }

    //Obtenemos los estados de registro
    public ArrayAdapter ObtenerEstadoRegistro(Context Contexto){

        // Registration states from cat_estado_registro, shown as stored with no capitalize and
        // drawn with R.layout.simple_list_item_sub. The date is formatted before the try so the
        // catch can log under the label ObtenerEstado.
        fechaActual           = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);
        ArrayAdapter<String> generos_adaptador;
        try {
            //Obtener los valores desde la base de datos intena de la aplicación
            List<String> lista = new ArrayList<String>();
            Local               = new CsBdLocal(Contexto,"prod_pnv", null, 1);
            SQLiteDatabase db   = Local.getWritableDatabase();


            lista.add("--SELECCIONA--");
            // Rows are grouped by name and ordered by IdEstado, so the list follows the ids while
            // each name appears once.
            Cursor fila =  db.rawQuery("select Estado from cat_estado_registro group by Estado order by IdEstado",null);
            String nombre;
            while(fila.moveToNext()){
                nombre = fila.getString(0);
                lista.add(nombre);
            }
            fila.close();
            db.close();

            String[] todos = lista.toArray(new String[0]);

            generos_adaptador = new ArrayAdapter<String>(Contexto,R.layout.simple_list_item_sub, lista);
            return generos_adaptador;
        }catch (Exception ex){
            //Registrar el error
            CSeguimiento.NuevoError(Contexto, fechaActual, "ObtenerEstado", ex.getMessage());
            return null;
        }
    }

    // Municipios registrados para el estado indicado.
    public ArrayAdapter ObtenerMunicipioRegistro (Context context,String IdEstado){
        // Municipalities registered for a state: IdEstado is compared with the given id in
        // cat_municipio_registro. Names come back as stored, once each, sorted by name. Failures
        // are logged under ObtenerMunicipio.
        String cadena;
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format( Fecha);
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");

            // String.valueOf turns a null IdEstado into the text null, which matches no id, so the
            // list keeps only the placeholder.
            Cursor total = db.rawQuery("select Municipio from cat_municipio_registro where IdEstado=? group by Municipio order by Municipio", new String[]{String.valueOf(IdEstado)});

            while(total.moveToNext()) {

                cadena = total.getString(0);
                cant.add(cadena);
            }

            total.close();
            db.close();

            String[] cantidad = cant.toArray(new String[0]);
            ArrayAdapter campana = new ArrayAdapter(context, R.layout.simple_list_item_sub, cant);

            return campana;

        } catch (Exception e) {
            CSeguimiento.NuevoError(context,fechaActual,"ObtenerMunicipio",e.getMessage());
            return null;
        }
    }

    // acompañamientos PEV

    public ArrayAdapter ObtenerPevSolv (Context context,String campo_pev){
        // Pending PEV records from pev_faltantes for the module campo_pev, each listed as folio,
        // an underscore, then the capitalized name parts, sorted by nombre. Failures return null
        // without a log entry.
        String cadena;
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");
            // Only the module is filtered; every pending record of that module is listed.
            Cursor total = db.rawQuery("select folio,nombre,primer_apellido,segundo_apellido from pev_faltantes where modulo=?  order by nombre", new String[]{String.valueOf(campo_pev)});

            while(total.moveToNext()) {

                cadena = total.getString(0);
                // A NULL name part stays null through capitalize and is written as the text null
                // in the entry.
                cant.add(cadena + "_" + capitalize(total.getString(1)) + " " + capitalize(total.getString(2)) + " " + capitalize(total.getString(3)));
            }

            total.close();
            db.close();

            String[] cantidad = cant.toArray(new String[0]);

            ArrayAdapter campana = new ArrayAdapter(context, R.layout.simple_list_item, cant);

            return campana;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The same listing as ObtenerPevSolv, narrowed by a name search. Failures return null
     * silently.
     */
    public ArrayAdapter ObtenerPevSolvXn (Context context,String campo_pev,String condicion){
        String cadena;
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");
            // The name filter runs over nombre, primer_apellido and segundo_apellido joined with
            // no spaces. For ANA, LOPEZ, RUIZ the searched text is ANALOPEZRUIZ, so ANALOP matches
            // while ANA LOPEZ does not. If any part is NULL, the joined text is NULL and the row
            // never matches.
            Cursor total = db.rawQuery("select folio,nombre,primer_apellido,segundo_apellido from pev_faltantes where modulo=? and nombre || primer_apellido||segundo_apellido like ?  order by nombre", new String[]{String.valueOf(campo_pev), "%"+condicion+"%"});

            while(total.moveToNext()) {

                cadena = total.getString(0);
                cant.add(cadena + "_" + capitalize(total.getString(1)) + " " + capitalize(total.getString(2)) + " " + capitalize(total.getString(3)));
            }

            total.close();
            db.close();

            String[] cantidad = cant.toArray(new String[0]);

            ArrayAdapter campana = new ArrayAdapter(context, R.layout.simple_list_item, cant);

            return campana;

        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Lists modules present in pev_faltantes, but the where clause keeps only ENTREGA. The result
     * is the placeholder plus ENTREGA when at least one such row exists, or the placeholder alone.
     */
    public ArrayAdapter ObtenerPevMdl (Context context){
        String cadena;
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");

            // group by collapses every ENTREGA row to one, so at most one row reaches the loop.
            Cursor total = db.rawQuery("select modulo from pev_faltantes where modulo='ENTREGA' group by modulo order by modulo", null);

            while(total.moveToNext()) {

                cadena = total.getString(0);
                cant.add(cadena);
            }

            total.close();
            db.close();

            String[] cantidad = cant.toArray(new String[0]);
            ArrayAdapter campana = new ArrayAdapter(context, R.layout.simple_list_item, cant);

            return campana;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Work states at positions 1 to 4: in progress, suspended, not started, finished.
     * situacion_trabajos_ac has the same four states in another order, with letter prefixes.
     */
    public ArrayAdapter situacion_trabajos (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("Obra en proceso".toUpperCase());
        cant.add("Obra suspendida".toUpperCase());
        cant.add("Obra no iniciada".toUpperCase());
        cant.add("Obra concluida".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Five reasons after the placeholder. The first four match porque_suspendio_obra; only the
     * last label's ending differs.
     */
    public ArrayAdapter porque_proceso_obra (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("Ha tenido problemas de salud".toUpperCase());
        cant.add("Ha fallecido".toUpperCase());
        cant.add("No ha conseguido quien le apoye en los trabajos".toUpperCase());
        cant.add("Hay desabasto de materiales en la zona".toUpperCase());
        cant.add("La persona beneficiaria destinó el apoyo a otra cosa, ya no vive allí, u otra causa por la que la obra está en proceso".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }
    /**
     * Five reasons after the placeholder, the last ending with a period inside its text.
     */
    public ArrayAdapter porque_suspendio_obra(Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("Ha tenido problemas de salud".toUpperCase());
        cant.add("Ha fallecido".toUpperCase());
        cant.add("No ha conseguido quien le apoye en los trabajos".toUpperCase());
        cant.add("Hay desabasto de materiales en la zona".toUpperCase());
        cant.add("La persona beneficiaria destinó el apoyo a otra cosa, ya no vive allí, u otra causa por la que la obra está suspendida.".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }
    /**
     * Four reasons after the placeholder. Unlike the two previous lists, it has no
     * material-shortage option.
     */
    public ArrayAdapter porque_no_inicio_obra (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("Ha tenido problemas de salud".toUpperCase());
        cant.add("Ha fallecido".toUpperCase());
        cant.add("No ha conseguido quien le apoye en los trabajos".toUpperCase());
        cant.add("La persona beneficiaria destinó el apoyo a otra cosa, ya no vive allí, u otra causa por la que ya no se aplicará el apoyo en la obra.".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }
    /**
     * Five duration bands after the placeholder, the last open-ended.
     */
    public ArrayAdapter tiempo_obra (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("Entre 2 y 4 semanas".toUpperCase());
        cant.add("Entre 5 y 7 semanas".toUpperCase());
        cant.add("Entre 8 y 10 semanas".toUpperCase());
        cant.add("Entre 10 y 12 semanas".toUpperCase());
        cant.add("Más de 12 semanas".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }
    /**
     * Three uses after the placeholder; the third means both.
     */
    public ArrayAdapter ocupo_recurso (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("Para ampliar su obra".toUpperCase());
        cant.add("Para realizar mayores arreglos".toUpperCase());
        cant.add("Para los dos casos".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Six amount bands after the placeholder, the last open-ended.
     */
    public ArrayAdapter cantidad_aporto (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("$0 - $5,000".toUpperCase());
        cant.add("$5,000 - $10,000".toUpperCase());
        cant.add("$10,000 - $20,000".toUpperCase());
        cant.add("$20,000 - $35,000".toUpperCase());
        cant.add("$35,000 - $50,000".toUpperCase());
        cant.add("$50,000 ó más".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Scores 1 to 10 at positions 1 to 10, so the position equals the score. toUpperCase leaves
     * digits unchanged.
     */
    public ArrayAdapter califica (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("1".toUpperCase());
        cant.add("2".toUpperCase());
        cant.add("3".toUpperCase());
        cant.add("4".toUpperCase());
        cant.add("5".toUpperCase());
        cant.add("6".toUpperCase());
        cant.add("7".toUpperCase());
        cant.add("8".toUpperCase());
        cant.add("9".toUpperCase());
        cant.add("10".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Produces the same two texts as MotivoNoIdenficado. Java tells the two methods apart only by
     * the case of the first letter of their names.
     */
    public ArrayAdapter motivoNoIdenficado (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("Con los datos del domicilio existentes, éste no se localiza en territorio".toUpperCase());
        cant.add("Con los medios de contacto existentes (teléfonos), no es localizable la persona beneficiaria".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Three tenure types, with the letter prefixes a), b) and c) kept in the text.
     */
    public ArrayAdapter vivienda_es (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Propia".toUpperCase());
        cant.add("b) Prestada".toUpperCase());
        cant.add("c) Rentada".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Eight site situations, lettered a) to h), with h) meaning none of the others.
     */
    public ArrayAdapter lugar_situaciones (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Es un asentamiento ilegal (invasión), área verde o está en litigio".toUpperCase());
        cant.add("b) Existe una autopista".toUpperCase());
        cant.add("c) Existen vías del tren".toUpperCase());
        cant.add("d) Existen torres de alta tensión".toUpperCase());
        cant.add("e) Existen ductos de gas, gasolina o PEMEX".toUpperCase());
        cant.add("f) Existen cauces de ríos o cuerpos de agua".toUpperCase());
        cant.add("g) Existe el riesgo de derrumbes o pendientes pronunciadas".toUpperCase());
        cant.add("h) Ninguna de las anteriores".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Five structural findings, lettered a) to e), with e) meaning none.
     */
    public ArrayAdapter lugar_riesgos (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Existen grietas o fisuras en los muros".toUpperCase());
        cant.add("b) Existen grietas en los pisos".toUpperCase());
        cant.add("c) Existen desprendimientos de materiales en los techos".toUpperCase());
        cant.add("d) Existen inclinaciones o hundimientos".toUpperCase());
        cant.add("e) Ninguna de las anteriores".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Three numbered reasons. The first prefix has no space after the parenthesis and the others
     * do, so the texts differ in that respect.
     */
    public ArrayAdapter razon_no_continuar (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("1)Falleció".toUpperCase());
        cant.add("2) ya no vive en la vivienda".toUpperCase());
        cant.add("3) tiene alguna enfermedad discapacitante".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Seven income brackets after the placeholder, the last open-ended.
     */
    public ArrayAdapter ingreso_mensual_total (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("$0 - $2,925".toUpperCase());
        cant.add("$2,926- $4,329".toUpperCase());
        cant.add("$4,330 - $5,773".toUpperCase());
        cant.add("$5,774- $7,605".toUpperCase());
        cant.add("$7,606 - $8,775".toUpperCase());
        cant.add("$8,776 - $10,530".toUpperCase());
        cant.add("$10,531 - en adelante".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Three roof materials with letter prefixes, matching the positions of materialTechoPev.
     */
    public ArrayAdapter n_techo (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Lámina".toUpperCase());
        cant.add("b) Losa".toUpperCase());
        cant.add("c) Otro material".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Two floor choices with letter prefixes, matching the positions of materialPisoPev.
     */
    public ArrayAdapter n_piso (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Tierra".toUpperCase());
        cant.add("b) Concreto u otro material".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    public ArrayAdapter n_muros (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Materiales permanentes (Tabique, adobe, piedra, etc.)".toUpperCase());
        cant.add("b) Material provisional (láminas, plástico, palma, madera deteriorada, etc.)".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Four reasons, lettered a) to d), with d) as Otro.
     */
    public ArrayAdapter razon_otro_domicilio (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Conflictos familiares".toUpperCase());
        cant.add("b) Ya no cuenta con la autorizacion del propietario".toUpperCase());
        cant.add("c) Desde un inicio pensó en ocuparlo en un lugar diferente al registrado".toUpperCase());
        cant.add("d) Otro".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Four work states, lettered a) to d), starting with not started.
     */
    public ArrayAdapter situacion_trabajos_ac (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Obra no iniciada".toUpperCase());
        cant.add("b) Obra en proceso".toUpperCase());
        cant.add("c) Obra suspendida".toUpperCase());
        cant.add("d) Obra concluida".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Six reasons, lettered a) to f). The f) label's text mentions a capture panel.
     */
    public ArrayAdapter razon_no_inicio (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Falleció".toUpperCase());
        cant.add("b) Enfermedad".toUpperCase());
        cant.add("c) Ya no vive en la vivienda".toUpperCase());
        cant.add("d) Escasez de mano de obra o materiales".toUpperCase());
        cant.add("e) Destinó el recurso para otro fin".toUpperCase());
        cant.add("f) Otro (se despliega panel de captura)".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Five progress bands, lettered a) to e), the last open-ended. Each label has two spaces after
     * its parenthesis.
     */
    public ArrayAdapter pct_obra (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a)  Entre 5% y 19%".toUpperCase());
        cant.add("b)  Entre 20% y 39%".toUpperCase());
        cant.add("c)  Entre 40% y 59%".toUpperCase());
        cant.add("d)  Entre 60% y 79%".toUpperCase());
        cant.add("e)  Más de 80%".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    public ArrayAdapter tiempo_conclusion (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Entre 1 y 2 semanas".toUpperCase());
        cant.add("b Entre 3 y 4 semanas".toUpperCase());
        cant.add("c) 5 semanas o más".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    // condicion es una cláusula SQL completa armada por quien llama
    public ArrayAdapter ObtenerBnfAcompanamiento (Context context,String condicion){
        // Beneficiary names from pev_acompanamientoPadron, built in SQL as id_unico, an
        // underscore, then the three name parts. Failures return null without logging.
        String cadena;
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");
            // condicion is inserted between the table name and order by, so it must be empty or a
            // clause beginning with where, for example " where id_unico = '1'" with a leading
            // space. A null condicion becomes the text null, the statement fails, and null is
            // returned. A NULL name part makes the whole entry NULL.
            Cursor total = db.rawQuery("select id_unico || '_' || Nombre || ' ' || Primer_apellido || ' ' || Segundo_apellido as nombre_benef from pev_acompanamientoPadron "+condicion+" order by Nombre", null);

            while(total.moveToNext()) {

                cadena = total.getString(0);
                cant.add(cadena);
            }

            total.close();
            db.close();

            String[] cantidad = cant.toArray(new String[0]);

            ArrayAdapter campana = new ArrayAdapter(context, R.layout.simple_list_item, cant);

            return campana;
        } catch (Exception e) {
            return null;
        }
    }

    // condicion es una cláusula SQL completa armada por quien llama
    public ArrayAdapter ObtenerBnfAcompanamiento_pmv (Context context,String condicion){
        // The same listing as ObtenerBnfAcompanamiento, read from pmv_acompanamientoPadron
        // instead, with the same rules for condicion.
        String cadena;
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");
            // Nothing separates the table name from condicion in the text, so a non-empty
            // condicion must start with a space.
            Cursor total = db.rawQuery("select id_unico || '_' || Nombre || ' ' || Primer_apellido || ' ' || Segundo_apellido as nombre_benef from pmv_acompanamientoPadron "+condicion+" order by Nombre", null);

            while(total.moveToNext()) {

                cadena = total.getString(0);
                cant.add(cadena);
            }

            total.close();
            db.close();

            String[] cantidad = cant.toArray(new String[0]);

            ArrayAdapter campana = new ArrayAdapter(context, R.layout.simple_list_item, cant);

            return campana;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Four finding types after the placeholder.
     */
    public ArrayAdapter tipo_hallazgo (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("Habitabilidad".toUpperCase());
        cant.add("Incidencias Extraordinarias".toUpperCase());
        cant.add("Seguridad estructural".toUpperCase());
        cant.add("Avance inferior al 100%".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    // CIS

    public ArrayAdapter Tipo_aportacion_externa (Context context) {

        // Three sources after the placeholder, with OTRO last.
        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("SUBSIDIO MUNICIPAL".toUpperCase());
        cant.add("SUBSIDIO ESTATAL".toUpperCase());
        cant.add("OTRO".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Three acquisition types after the placeholder: CASA, DEPARTAMENTO, SUELO.
     */
    public ArrayAdapter Tipo_adquisicion (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("CASA".toUpperCase());
        cant.add("DEPARTAMENTO".toUpperCase());
        cant.add("SUELO".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * SI at 1 and NO at 2, after the placeholder.
     */
    public ArrayAdapter CIS_sino (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("SI".toUpperCase());
        cant.add("NO".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * FACTIBLE at 1 and NO FACTIBLE at 2.
     */
    public ArrayAdapter CIS_cmb_factible_1 (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("FACTIBLE".toUpperCase());
        cant.add("NO FACTIBLE".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    /**
     * Years from 2022 down to 1990, newest first: 33 years after the placeholder. The list is
     * fixed, so later years are not offered.
     */
    public ArrayAdapter CIS_cmb_apoyo_anio(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("2022".toUpperCase());
        list.add("2021".toUpperCase());
        list.add("2020".toUpperCase());
        list.add("2019".toUpperCase());
        list.add("2018".toUpperCase());
        list.add("2017".toUpperCase());
        list.add("2016".toUpperCase());
        list.add("2015".toUpperCase());
        list.add("2014".toUpperCase());
        list.add("2013".toUpperCase());
        list.add("2012".toUpperCase());
        list.add("2011".toUpperCase());
        list.add("2010".toUpperCase());
        list.add("2009".toUpperCase());
        list.add("2008".toUpperCase());
        list.add("2007".toUpperCase());
        list.add("2006".toUpperCase());
        list.add("2005".toUpperCase());
        list.add("2004".toUpperCase());
        list.add("2003".toUpperCase());
        list.add("2002".toUpperCase());
        list.add("2001".toUpperCase());
        list.add("2000".toUpperCase());
        list.add("1999".toUpperCase());
        list.add("1998".toUpperCase());
        list.add("1997".toUpperCase());
        list.add("1996".toUpperCase());
        list.add("1995".toUpperCase());
        list.add("1994".toUpperCase());
        list.add("1993".toUpperCase());
        list.add("1992".toUpperCase());
        list.add("1991".toUpperCase());
        list.add("1990".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Counts from 0 to aux inclusive after the placeholder; for example aux 3 gives 0, 1, 2, 3,
     * five entries in all. A negative aux leaves only the placeholder.
     */
    public ArrayAdapter CIS_itera(Context context, Integer aux){
        ArrayList<String> listaProducto = new ArrayList<>();
        listaProducto.add("--Selecciona--".toUpperCase());
        // The comparison unboxes aux, so a null aux throws NullPointerException before the first
        // pass.
        for (int i = 0; i <= aux; i++) {
            listaProducto.add(Integer.valueOf(i).toString());
        }
        return new ArrayAdapter(context, R.layout.simple_list_item, listaProducto);

    }

    //Identificación
    public ArrayAdapter CIS_cmb_residencia(Context context){
        // Four residence situations after the placeholder.
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("VIVE NORMALMENTE EN SU DOMICILIO".toUpperCase());
        list.add("VIVE EN OTRO LUGAR PORQUE ESTÁ TRABAJANDO, ESTUDIANDO O POR OTRA RAZÓN".toUpperCase());
        list.add("VIVE TEMPORALMENTE EN EL DOMICILIO PORQUE NO TIENE OTRO LUGAR DONDE VIVIR".toUpperCase());
        list.add("VIVE EN EL DOMICILIO, AUNQUE POR AHORA ESTÁ EN OTRO LUGAR".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Twelve relationships after the placeholder, in the same order as relacion.
     */
    public ArrayAdapter CIS_cmb_parentesco(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("SOLICITANTE".toUpperCase());
        list.add("CÓNYUGE O COMPAÑERO(A)".toUpperCase());
        list.add("HIJO(A)".toUpperCase());
        list.add("PADRE O MADRE".toUpperCase());
        list.add("HERMANO(A)".toUpperCase());
        list.add("NIETO(A)".toUpperCase());
        list.add("NUERA O YERNO".toUpperCase());
        list.add("SUEGRO(A)".toUpperCase());
        list.add("HIJASTRO(A) / ENTENADO(A)".toUpperCase());
        list.add("SOBRINO(A)".toUpperCase());
        list.add("OTRO PARENTESCO".toUpperCase());
        list.add("NO TIENE PARENTESCO".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Unlike most lists here, the placeholder keeps mixed case, --Selecciona--, because
     * toUpperCase is not applied.
     */
    public ArrayAdapter CIS_cmb_sexo(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--");
        list.add("H");
        list.add("M");

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Runs the same statement as Estado, but shows names as stored and uses the platform row
     * layout. On failure the catch logs under ObtenerEstado and execution falls through to the
     * final return of null.
     */
    public ArrayAdapter CIS_estados(Context context){

        // The day comes from the Fecha field, set when this object was built, formatted as, for
        // example, "2022-03-01". This runs before the try, so a failure reaches the caller
        // instead of the error log.
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);

        try {
            ArrayList<String> list = new ArrayList<>();

            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();


            list.add("--SELECCIONA--");
            // group by Estado with order by IdEstado lists each name once, in id order.
            Cursor c = db.rawQuery("select Estado from cat_estado group by Estado order by IdEstado", null);
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }

            c.close();

            db.close();

            String[] items = list.toArray(new String[0]);

            return new ArrayAdapter(context, android.R.layout.simple_list_item_1, list);



        } catch (Exception e) {
            // The catch does not return; control continues to the return of null after the try.
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerEstado", e.getMessage());
        }

        // Reached only when the try threw; the normal path returns inside the try.
        return null;

    }

    /**
     * Three identity documents after the placeholder.
     */
    public ArrayAdapter CIS_cmb_id(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("IFE/INE".toUpperCase());
        list.add("PASAPORTE VIGENTE".toUpperCase());
        list.add("CÉDULA PROFESIONAL".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Eight activity sectors after the placeholder, with OTRO last.
     */
    public ArrayAdapter CIS_cmb_actEcon(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("AGROPECUARIA".toUpperCase());
        list.add("INDUSTRIA".toUpperCase());
        list.add("COMERCIO".toUpperCase());
        list.add("SERVICIOS".toUpperCase());
        list.add("PROFESIONALES".toUpperCase());
        list.add("GOBIERNO".toUpperCase());
        list.add("JUBILADO Y/O PENSIONADO".toUpperCase());
        list.add("OTRO".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Six marital states after the placeholder.
     */
    public ArrayAdapter CIS_cmb_edoCivil(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("VIVE EN UNIÓN LIBRE".toUpperCase());
        list.add("ES CASADO (A)".toUpperCase());
        list.add("ES SEPARADO (A)".toUpperCase());
        list.add("ES DIVORCIADO (A)".toUpperCase());
        list.add("ES VIUDO (A)".toUpperCase());
        list.add("ES SOLTERO (A)".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * The same seven coverage options as PMV_cmbderechohabiencia, in the same order.
     */
    public ArrayAdapter CIS_cmb_derechohabiencia(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("IMSS".toUpperCase());
        list.add("ISSSTE".toUpperCase());
        list.add("INSABI".toUpperCase());
        list.add("PEMEX, DEFENSA O MARINA".toUpperCase());
        list.add("CLÍNICA U HOSPITAL PRIVADO".toUpperCase());
        list.add("SEGURO POPULAR".toUpperCase());
        list.add("NINGUNA".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    //Seguimiento de visita---------------------------------------------------------------------
    public ArrayAdapter PMV_cmbGenero(Context context){
        // Five answers after an already upper-case placeholder, from HOMBRE at 1 to OTRO at 5.
        ArrayList<String> list = new ArrayList<>();

        list.add("--SELECCIONA--");
        list.add("HOMBRE");
        list.add("MUJER");
        list.add("BINARIO");
        list.add("NO BINARIO");
        list.add("OTRO");

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Five identity documents after the placeholder, upper-cased from lower case.
     */
    public ArrayAdapter PMV_cmbTipoId(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("credencial para votar vigente".toUpperCase());
        list.add("pasaporte vigente".toUpperCase());
        list.add("cédula profesional vigente".toUpperCase());
        list.add("licencia de conducir vigente".toUpperCase());
        list.add("en el caso de menores de edad permiso para conducir vigente".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Seven activities after the placeholder, with OTRO last.
     */
    public ArrayAdapter PMV_cmbActividadEconomica(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("Agricultor/Ganadero/Jornalero".toUpperCase());
        list.add("Obrero".toUpperCase());
        list.add("Albañil, herrero, hojalatero, etc.".toUpperCase());
        list.add("Comerciante".toUpperCase());
        list.add("Servicios (estilista, taxista, etc.)".toUpperCase());
        list.add("Trabajador domestico".toUpperCase());
        list.add("Otro".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Six causes after the placeholder, with OTRA CAUSA last.
     */
    public ArrayAdapter PMV_cmbCausaDificultad(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("Enfermedad".toUpperCase());
        list.add("Edad avanzada".toUpperCase());
        list.add("Nacimiento".toUpperCase());
        list.add("Accidente".toUpperCase());
        list.add("Violencia".toUpperCase());
        list.add("Otra causa".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);

    }

    /**
     * Thirty named conditions after the placeholder, then NINGUNA at position 31.
     */
    public ArrayAdapter PMV_cmbDegenerativa(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("ENFERMEDAD DE ALZHEIMER".toUpperCase());
        list.add("ESCLEROSIS LATERAL AMIOTRÓFICA".toUpperCase());
        list.add("ARTEROESCLEROSIS".toUpperCase());
        list.add("CÁNCER".toUpperCase());
        list.add("SÍNDROME DE CHARCOT-MARIE-TOOTH".toUpperCase());
        list.add("ENFERMEDAD PULMONAR OBSTRUCTIVA CRÓNICA".toUpperCase());
        list.add("ENCEFALOPATÍA TRAUMÁTICA CRÓNICA".toUpperCase());
        list.add("ENFERMEDAD DE CREUTZFELDT-JAKOB".toUpperCase());
        list.add("DIABETES TIPO 2".toUpperCase());
        list.add("SÍNDROME DE EHLERS-DANLOS".toUpperCase());
        list.add("TEMBLOR ESENCIAL".toUpperCase());
        list.add("ATAXIA DE FRIEDREICH".toUpperCase());
        list.add("ENFERMEDADES CARDIOVASCULARES".toUpperCase());
        list.add("ENFERMEDAD DE HUNTINGTON".toUpperCase());
        list.add("QUERATOCONO".toUpperCase());
        list.add("QUERATOGLOBO".toUpperCase());
        list.add("DEGENERACIÓN MACULAR".toUpperCase());
        list.add("SÍNDROME DE MARFAN".toUpperCase());
        list.add("ESCLEROSIS MÚLTIPLE".toUpperCase());
        list.add("SÍNDROME DE SHY-DRAGER (ATROFIA MULTISISTÉMICA)".toUpperCase());
        list.add("DISTROFIA MUSCULAR".toUpperCase());
        list.add("ENFERMEDAD DE NIEMANN-PICK".toUpperCase());
        list.add("OSTEOARTRITIS".toUpperCase());
        list.add("OSTEOPOROSIS".toUpperCase());
        list.add("ENFERMEDAD DE PARKINSON".toUpperCase());
        list.add("PARÁLISIS SUPRANUCLEAR PROGRESIVA".toUpperCase());
        list.add("PROSTATITIS".toUpperCase());
        list.add("RETINOSIS PIGMENTARIA".toUpperCase());
        list.add("ARTRITIS REUMATOIDE".toUpperCase());
        list.add("ENFERMEDAD DE TAY-SACHS".toUpperCase());
        list.add("NINGUNA".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Five schooling levels after the placeholder, with NINGUNO last.
     */
    public ArrayAdapter PMV_cmbGradoEstudios(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("Educación básica".toUpperCase());
        list.add("Medio superior".toUpperCase());
        list.add("Licenciatura".toUpperCase());
        list.add("Maestría o doctorado".toUpperCase());
        list.add("Ninguno".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Eleven age bands. Position 1 covers 0 to 10, position k from 2 to 10 covers 10k−9 to 10k
     * (position 3 is 21 to 30), and position 11 is over 100.
     */
    public ArrayAdapter PMV_cmbEdad(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("0 a 10 años".toUpperCase());
        list.add("11 a 20 años".toUpperCase());
        list.add("21 a 30 años".toUpperCase());
        list.add("31 a 40 años".toUpperCase());
        list.add("41 a 50 años".toUpperCase());
        list.add("51 a 60 años".toUpperCase());
        list.add("61 a 70 años".toUpperCase());
        list.add("71 a 80 años".toUpperCase());
        list.add("81 a 90 años".toUpperCase());
        list.add("91 a 100 años".toUpperCase());
        list.add("más de 100 años".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Five income sources after the placeholder.
     */
    public ArrayAdapter PMV_cmbTipoIngresos(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("Trabajo".toUpperCase());
        list.add("Pensión o jubilación".toUpperCase());
        list.add("Subsidios o becas".toUpperCase());
        list.add("Remesas".toUpperCase());
        list.add("Otro".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Three tenure types after the placeholder: PROPIA, PRESTADA, RENTADA.
     */
    public ArrayAdapter PMV_cmbTipoPropiedad(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("Propia".toUpperCase());
        list.add("Prestada".toUpperCase());
        list.add("Rentada".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Five ownership documents after the placeholder.
     */
    public ArrayAdapter PMV_cmbComprobantePropiedad(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("Escritura pública".toUpperCase());
        list.add("Documento generado por gobierno municipal o estatal".toUpperCase());
        list.add("Constancia ejidal o comunal".toUpperCase());
        list.add("Carta bajo protesta de decir verdad".toUpperCase());
        list.add("Contrato privado de compraventa".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Four ways the dwelling was obtained, with OTRA last.
     */
    public ArrayAdapter PMV_cmbTipoAdquisicion(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("La compró hecha".toUpperCase());
        list.add("La mandó construir".toUpperCase());
        list.add("La construyó el mismo".toUpperCase());
        list.add("Otra".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Five support types after the placeholder. AMPLIACIÓN keeps its trailing space inside the
     * text.
     */
    public ArrayAdapter PMV_cmbTipoApoyo(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("Reconstrucción".toUpperCase());
        list.add("Remodelación".toUpperCase());
        list.add("Ampliación ".toUpperCase());
        list.add("Sustitución".toUpperCase());
        list.add("Adquisición de vivienda nueva o en uso".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Four individual brackets after the placeholder. The first three labels are identical to
     * those of PMV_cmbCPersonasAportanFuera; only the open-ended last label is worded differently.
     */
    public ArrayAdapter PMV_cmbIngresoMensualI(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("$0 - $ 3,153".toUpperCase());
        list.add("$3,154- $6,306".toUpperCase());
        list.add("$6,307- $8,197".toUpperCase());
        list.add("$8,198 o más".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Seven brackets with upper bounds that step by 3,301: 3,301, 6,602, 9,903, 13,204, 16,505,
     * 19,806, then open-ended. The labels match PMV_cmbIngresoMensualF_25 exactly.
     */
    public ArrayAdapter PMV_cmbIngresoMensualI_25(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("$0 - $ 3,301".toUpperCase());
        list.add("$3,302- $6,602".toUpperCase());
        list.add("$6,603- $9,903".toUpperCase());
        list.add("$9,904- $13,204".toUpperCase());
        list.add("$13,205- $16,505".toUpperCase());
        list.add("$16,506 - $19,806".toUpperCase());
        list.add("$19,807 o más".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Household brackets whose first five upper bounds are multiples of 3,153: 3,153, 6,306,
     * 9,459, 12,612, 15,765.
     */
    public ArrayAdapter PMV_cmbIngresoMensualF(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("$0 - $3,153".toUpperCase());
        list.add("$3,154- $6,306".toUpperCase());
        list.add("$6,307 - $9,459".toUpperCase());
        list.add("$9,460- $12,612".toUpperCase());
        list.add("$12,613 - $15,765".toUpperCase());
        list.add("$15,765 o más".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * The same seven brackets as PMV_cmbIngresoMensualI_25, with the same spacing in each label.
     */
    public ArrayAdapter PMV_cmbIngresoMensualF_25(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("$0 - $ 3,301".toUpperCase());
        list.add("$3,302- $6,602".toUpperCase());
        list.add("$6,603- $9,903".toUpperCase());
        list.add("$9,904- $13,204".toUpperCase());
        list.add("$13,205- $16,505".toUpperCase());
        list.add("$16,506 - $19,806".toUpperCase());
        list.add("$19,807 o más".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Eight kinds of accounts or savings after the placeholder, ending with none.
     */
    public ArrayAdapter PMV_cmbCuentaAhorros(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("Cuenta o tarjeta de nómina (donde depositan su sueldo)".toUpperCase());
        list.add("Cuenta o tarjeta de pensión (donde depositan su pensión)".toUpperCase());
        list.add("Cuenta o tarjeta para recibir apoyos de gobierno".toUpperCase());
        list.add("Cuenta o tarjeta de ahorro de banco".toUpperCase());
        list.add("Cuenta o tarjeta de ahorro. de caja de ahorro, microfinanciera o similar".toUpperCase());
        list.add("Depósito a plazo fijo o inversiones (sólo puede retirar en determinadas fechas".toUpperCase());
        list.add("Otra forma de ahorro (especifique)".toUpperCase());
        list.add("No cuenta con ninguna".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * Three usage frequencies after the placeholder.
     */
    public ArrayAdapter PMV_cmbTarjetasDebito(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("No la utiliza".toUpperCase());
        list.add("Cuando mucho una vez al mes.".toUpperCase());
        list.add("Más de una vez al mes".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }


    /**
     * Ten reasons after the placeholder, ending with Otro.
     */
    public ArrayAdapter PMV_cmbUsaDebitoMes(Context context) {


        // A raw ArrayList and a raw ArrayAdapter, so the compiler does not check element types;
        // only strings are added.
        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Prefiere pagar en efectivo".toUpperCase());
        arrayList.add("Tiene desconfianza".toUpperCase());
        arrayList.add("No las aceptan en los comercios donde compra".toUpperCase());
        arrayList.add("Prefiere pagar con su tarjeta de crédito".toUpperCase());
        arrayList.add("La mayoría de sus pagos son montos bajos".toUpperCase());
        arrayList.add("No lleva un control de sus gastos".toUpperCase());
        arrayList.add("No sabe que puede utilizar la tarjeta para hacer compras o pagos".toUpperCase());
        arrayList.add("El establecimiento cobra comisiones".toUpperCase());
        arrayList.add("No cuenta con ninguna".toUpperCase());
        arrayList.add("Otro (especifique)".toUpperCase());
        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;

    }

    /**
     * Six credit kinds after the placeholder; the last label ends with a period.
     */
    public ArrayAdapter PMV_cmbTarjetasCredito(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Tarjeta de crédito departamental o de tienda de autoservicio".toUpperCase());
        arrayList.add("Tarjeta de crédito bancaria".toUpperCase());
        arrayList.add("Crédito de nómina, personal o automotriz".toUpperCase());
        arrayList.add("Crédito grupal, comunal o solidario".toUpperCase());
        arrayList.add("Micro financiera como el de Compartamos".toUpperCase());
        arrayList.add("No cuenta con ninguna.".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;

    }

    /**
     * The same three frequencies as PMV_cmbTarjetasDebito, except that the second label here has
     * no final period.
     */
    public ArrayAdapter PMV_cmbUsaCreditoMes(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("No la utiliza".toUpperCase());
        arrayList.add("Cuando mucho una vez al mes".toUpperCase());
        arrayList.add("Más de una vez al mes".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;

    }


    /**
     * Seven lending sources after the placeholder, with not having borrowed last.
     */
    public ArrayAdapter PMV_cmbPrestado(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Una caja de ahorro del trabajo o de personas conocidas".toUpperCase());
        arrayList.add("Una casa de empeño establecida".toUpperCase());
        arrayList.add("Participando en tandas con conocidos o amistades".toUpperCase());
        arrayList.add("A sus amistades, familiares o personas conocidas".toUpperCase());
        arrayList.add("A personas que se dedican a prestar".toUpperCase());
        arrayList.add("Otro (especifique)".toUpperCase());
        arrayList.add("No pidió prestado a nadie".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;

    }



    /**
     * Four relationships after the placeholder, with OTRO last.
     */
    public ArrayAdapter PMV_cmbParentesco(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Padre o Madre".toUpperCase());
        arrayList.add("Hijo (a)".toUpperCase());
        arrayList.add("Cónyugue".toUpperCase());
        arrayList.add("otro".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }



    /**
     * Four brackets after the placeholder, the last open-ended.
     */
    public ArrayAdapter PMV_cmbCPersonasAportanFuera(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("$0 - $ 3,153".toUpperCase());
        arrayList.add("$3,154- $6,306".toUpperCase());
        arrayList.add("$6,307- $8,197".toUpperCase());
        arrayList.add("$8,198 - en adelante".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }

    /**
     * Three roof materials after the placeholder.
     */
    public ArrayAdapter PMV_cmbMatTecho(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        // The trailing spaces in LÁMINA and LOSA are part of the item text, so code that compares
        // the selected text must include them or trim it.
        arrayList.add("Lámina   ".toUpperCase());
        arrayList.add("Losa    ".toUpperCase());
        arrayList.add("Otro material".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }

    /**
     * Eight roof materials after the placeholder, with OTRO last.
     */
    public ArrayAdapter PMV_cmbMatTecho_25(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Material de desecho".toUpperCase());
        arrayList.add("Lámina metálica".toUpperCase());
        arrayList.add("Concreto".toUpperCase());
        arrayList.add("Lámina de cartón".toUpperCase());
        arrayList.add("Palma, paja".toUpperCase());
        arrayList.add("Madera".toUpperCase());
        arrayList.add("Lámina de asbesto u otro material".toUpperCase());
        arrayList.add("Otro".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }

    /**
     * Two floor choices. TIERRA carries trailing spaces inside its text.
     */
    public ArrayAdapter PMV_cmbMatPiso(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Tierra      ".toUpperCase());
        arrayList.add("Concreto u otro material".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }

    /**
     * Five floor materials after the placeholder, with OTRO last.
     */
    public ArrayAdapter PMV_cmbMatPiso_25(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Tierra".toUpperCase());
        arrayList.add("Cemento o Firme".toUpperCase());
        arrayList.add("Mosaico".toUpperCase());
        arrayList.add("Madera".toUpperCase());
        arrayList.add("Otro".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }


    /**
     * Two wall choices with examples inside the labels.
     */
    public ArrayAdapter PMV_cmbMatMuros(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Materiales permanentes (Tabique, adobe, piedra, etc.)".toUpperCase());
        arrayList.add("Material provisional (láminas, plástico, palma, madera deteriorada, etc.)".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }



    /**
     * Eight wall materials after the placeholder, with OTRO last.
     */
    public ArrayAdapter PMV_cmbMatMuros_25(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Material de desecho".toUpperCase());
        arrayList.add("Carrizo, Bambú".toUpperCase());
        arrayList.add("Adobe".toUpperCase());
        arrayList.add("Lámina de cartón".toUpperCase());
        arrayList.add("Tabique, Ladrillo".toUpperCase());
        arrayList.add("Madera".toUpperCase());
        arrayList.add("Lámina de asbesto".toUpperCase());
        arrayList.add("Otro".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }


    /**
     * Three water-supply frequencies after the placeholder.
     */
    public ArrayAdapter PMV_cmbFrecPotable(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Diario".toUpperCase());
        arrayList.add("Tercer día".toUpperCase());
        arrayList.add("Una vez por semana".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }



    /**
     * Five cooking fuels after the placeholder, with OTRO last.
     */
    public ArrayAdapter PMV_cmbCombCocinar(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Leña".toUpperCase());
        arrayList.add("Gas".toUpperCase());
        arrayList.add("Carbón".toUpperCase());
        arrayList.add("Electricidad".toUpperCase());
        arrayList.add("Otro".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }

    /**
     * Six water-heating options, including NO USA, after the placeholder.
     */
    public ArrayAdapter PMV_cmbCombAgua(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Leña".toUpperCase());
        arrayList.add("Gas".toUpperCase());
        arrayList.add("Carbón".toUpperCase());
        arrayList.add("Electricidad".toUpperCase());
        arrayList.add("No usa".toUpperCase());
        arrayList.add("Otro".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }

    /**
     * Five waste-handling options after the placeholder.
     */
    public ArrayAdapter PMV_cmbTratBasura(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Se recolecta por camión".toUpperCase());
        arrayList.add("Se deposita en contenedor".toUpperCase());
        arrayList.add("La Quema".toUpperCase());
        arrayList.add("La entierra".toUpperCase());
        arrayList.add("Otro".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }


    /**
     * The 32 states in the order listed, then OTRO PAIS. Mexico City appears as its own entry, and
     * the entry MÉXICO is the state of that name. The accented í in the method name is a legal
     * Java identifier character.
     */
    public ArrayAdapter PMV_cmbEstadoVivían(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Aguascalientes".toUpperCase());
        arrayList.add("Baja California".toUpperCase());
        arrayList.add("Baja California Sur".toUpperCase());
        arrayList.add("Campeche".toUpperCase());
        arrayList.add("Chiapas".toUpperCase());
        arrayList.add("Chihuahua".toUpperCase());
        arrayList.add("Coahuila".toUpperCase());
        arrayList.add("Colima".toUpperCase());
        arrayList.add("Ciudad de México".toUpperCase());
        arrayList.add("Durango".toUpperCase());
        arrayList.add("Guanajuato".toUpperCase());
        arrayList.add("Guerrero".toUpperCase());
        arrayList.add("Hidalgo".toUpperCase());
        arrayList.add("Jalisco".toUpperCase());
        arrayList.add("México".toUpperCase());
        arrayList.add("Michoacán".toUpperCase());
        arrayList.add("Morelos".toUpperCase());
        arrayList.add("Nayarit".toUpperCase());
        arrayList.add("Nuevo León".toUpperCase());
        arrayList.add("Oaxaca".toUpperCase());
        arrayList.add("Puebla".toUpperCase());
        arrayList.add("Querétaro".toUpperCase());
        arrayList.add("Quintana Roo".toUpperCase());
        arrayList.add("San Luis Potosí".toUpperCase());
        arrayList.add("Sinaloa".toUpperCase());
        arrayList.add("Sonora".toUpperCase());
        arrayList.add("Tabasco".toUpperCase());
        arrayList.add("Tamaulipas".toUpperCase());
        arrayList.add("Tlaxcala".toUpperCase());
        arrayList.add("Veracruz".toUpperCase());
        arrayList.add("Yucatán".toUpperCase());
        // This label has a trailing space, so its text is ZACATECAS followed by a space.
        arrayList.add("Zacatecas ".toUpperCase());
        arrayList.add("Otro Pais".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }


    /**
     * Country names upper-cased after the placeholder.
     */
    public ArrayAdapter PMV_cmbOEstadoVivían(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Afganistan".toUpperCase());
        arrayList.add("Albania".toUpperCase());
        arrayList.add("Alemania".toUpperCase());
        arrayList.add("Andorra".toUpperCase());
        arrayList.add("Angola".toUpperCase());
        arrayList.add("Antigua y Barbuda".toUpperCase());
        arrayList.add("Arabia Saudita".toUpperCase());
        arrayList.add("Argelia".toUpperCase());
        arrayList.add("Argentina".toUpperCase());
        arrayList.add("Armenia".toUpperCase());
        arrayList.add("Australia".toUpperCase());
        arrayList.add("Austria".toUpperCase());
        arrayList.add("Azerbaiyán".toUpperCase());
        arrayList.add("Bahamas".toUpperCase());
        arrayList.add("Bangladés".toUpperCase());
        arrayList.add("Barbados".toUpperCase());
        arrayList.add("Baréin".toUpperCase());
        arrayList.add("Bélgica".toUpperCase());
        arrayList.add("Belice".toUpperCase());
        arrayList.add("Bielorrusia".toUpperCase());
        arrayList.add("Benín".toUpperCase());
        arrayList.add("Birmania".toUpperCase());
        arrayList.add("Bolivia".toUpperCase());
        arrayList.add("Bosnia y Herzegovina".toUpperCase());
        arrayList.add("Botsuana".toUpperCase());
        arrayList.add("Brasil".toUpperCase());
        arrayList.add("Brunei".toUpperCase());
        arrayList.add("Bulgaria".toUpperCase());
        arrayList.add("Burkina Faso".toUpperCase());
        arrayList.add("Burundi".toUpperCase());
        arrayList.add("Bután".toUpperCase());
        arrayList.add("Cabo Verde".toUpperCase());
        arrayList.add("Camboya".toUpperCase());
        arrayList.add("Camerún".toUpperCase());
        arrayList.add("Canadá".toUpperCase());
        arrayList.add("Catar".toUpperCase());
        arrayList.add("República Centroafricana".toUpperCase());
        arrayList.add("Chad".toUpperCase());
        arrayList.add("República Checa".toUpperCase());
        arrayList.add("Chile".toUpperCase());
        arrayList.add("China".toUpperCase());
        arrayList.add("Chipre".toUpperCase());
        arrayList.add("Colombia".toUpperCase());
        arrayList.add("Comoras".toUpperCase());
        arrayList.add("República del Congo".toUpperCase());
        arrayList.add("República Democrática del Congo".toUpperCase());
        arrayList.add("Corea del Norte".toUpperCase());
        arrayList.add("Corea del Sur".toUpperCase());
        arrayList.add("Costa de Marfil".toUpperCase());
        arrayList.add("Costa Rica".toUpperCase());
        arrayList.add("Croacia".toUpperCase());
        arrayList.add("Cuba".toUpperCase());
        arrayList.add("Dinamarca".toUpperCase());
        arrayList.add("Dominica".toUpperCase());
        arrayList.add("República Dominicana".toUpperCase());
        arrayList.add("Ecuador".toUpperCase());
        arrayList.add("Egipto".toUpperCase());
        arrayList.add("El Salvador".toUpperCase());
        arrayList.add("Emiratos Árabes Unidos".toUpperCase());
        arrayList.add("Eritrea".toUpperCase());
        arrayList.add("Eslovaquia".toUpperCase());
        arrayList.add("Eslovenia".toUpperCase());
        arrayList.add("España".toUpperCase());
        arrayList.add("Estados Unidos".toUpperCase());
        arrayList.add("Estonia".toUpperCase());
        arrayList.add("Etiopía".toUpperCase());
        arrayList.add("Filipinas".toUpperCase());
        arrayList.add("Finlandia".toUpperCase());
        arrayList.add("Fiyi".toUpperCase());
        arrayList.add("Francia".toUpperCase());
        arrayList.add("Gabón".toUpperCase());
        arrayList.add("Gambia".toUpperCase());
        arrayList.add("Georgia".toUpperCase());
        arrayList.add("Ghana".toUpperCase());
        arrayList.add("Granada".toUpperCase());
        arrayList.add("Grecia".toUpperCase());
        arrayList.add("Guatemala".toUpperCase());
        arrayList.add("Guinea".toUpperCase());
        arrayList.add("Guinea-Bisáu".toUpperCase());
        arrayList.add("Guinea Ecuatorial".toUpperCase());
        arrayList.add("Guyana".toUpperCase());
        arrayList.add("Haití".toUpperCase());
        arrayList.add("Honduras".toUpperCase());
        arrayList.add("Hungría".toUpperCase());
        arrayList.add("India".toUpperCase());
        arrayList.add("Indonesia".toUpperCase());
        arrayList.add("Irak".toUpperCase());
        arrayList.add("Irán".toUpperCase());
        arrayList.add("Irlanda".toUpperCase());
        arrayList.add("Islandia".toUpperCase());
        arrayList.add("Israel".toUpperCase());
        arrayList.add("Italia".toUpperCase());
        arrayList.add("Jamaica".toUpperCase());
        arrayList.add("Japón".toUpperCase());
        arrayList.add("Jordania".toUpperCase());
        arrayList.add("Kazajistán".toUpperCase());
        arrayList.add("Kenia".toUpperCase());
        arrayList.add("Kirguistán".toUpperCase());
        arrayList.add("Kiribati".toUpperCase());
        arrayList.add("Kuwait".toUpperCase());
        arrayList.add("Laos".toUpperCase());
        arrayList.add("Lesoto".toUpperCase());
        arrayList.add("Letonia".toUpperCase());
        arrayList.add("Líbano".toUpperCase());
        arrayList.add("Liberia".toUpperCase());
        arrayList.add("Libia".toUpperCase());
        arrayList.add("Liechtenstein".toUpperCase());
        arrayList.add("Lituania".toUpperCase());
        arrayList.add("Luxemburgo".toUpperCase());
        arrayList.add("Macedonia del Norte".toUpperCase());
        arrayList.add("Madagascar".toUpperCase());
        arrayList.add("Malasia".toUpperCase());
        arrayList.add("Malaui".toUpperCase());
        arrayList.add("Maldivas".toUpperCase());
        arrayList.add("Mali".toUpperCase());
        arrayList.add("Malta".toUpperCase());
        arrayList.add("Marruecos".toUpperCase());
        arrayList.add("Islas Marshall".toUpperCase());
        arrayList.add("Mauricio".toUpperCase());
        arrayList.add("Mauritania".toUpperCase());
        // MÉXICO is also one of the countries offered here.
        arrayList.add("México".toUpperCase());
        arrayList.add("Micronesia".toUpperCase());
        arrayList.add("Moldavia".toUpperCase());
        arrayList.add("Mónaco".toUpperCase());
        arrayList.add("Mongolia".toUpperCase());
        arrayList.add("Montenegro".toUpperCase());
        arrayList.add("Mozambique".toUpperCase());
        arrayList.add("Namibia".toUpperCase());
        arrayList.add("Nauru".toUpperCase());
        arrayList.add("Nepal".toUpperCase());
        arrayList.add("Nicaragua".toUpperCase());
        arrayList.add("Níger".toUpperCase());
        arrayList.add("Nigeria".toUpperCase());
        arrayList.add("Noruega".toUpperCase());
        arrayList.add("Nueva Zelanda".toUpperCase());
        arrayList.add("Omán".toUpperCase());
        arrayList.add("Países Bajos".toUpperCase());
        arrayList.add("Pakistán".toUpperCase());
        arrayList.add("Palaos".toUpperCase());
        arrayList.add("Palestina".toUpperCase());
        arrayList.add("Panamá".toUpperCase());
        arrayList.add("Papúa Nueva Guinea".toUpperCase());
        arrayList.add("Paraguay".toUpperCase());
        arrayList.add("Perú".toUpperCase());
        arrayList.add("Polonia".toUpperCase());
        arrayList.add("Portugal".toUpperCase());
        arrayList.add("Reino Unido".toUpperCase());
        arrayList.add("Ruanda".toUpperCase());
        arrayList.add("Rumania".toUpperCase());
        arrayList.add("Rusia".toUpperCase());
        arrayList.add("Islas Salomón".toUpperCase());
        arrayList.add("Samoa".toUpperCase());
        arrayList.add("San Cristóbal y Nieves".toUpperCase());
        arrayList.add("San Marino".toUpperCase());
        arrayList.add("San Vicente y las Granadinas".toUpperCase());
        arrayList.add("Santa Lucía".toUpperCase());
        arrayList.add("Santo Tomé y Príncipe".toUpperCase());
        arrayList.add("Senegal".toUpperCase());
        arrayList.add("Serbia".toUpperCase());
        arrayList.add("Seychelles".toUpperCase());
        arrayList.add("Sierra Leona".toUpperCase());
        arrayList.add("Singapur".toUpperCase());
        arrayList.add("Siria".toUpperCase());
        arrayList.add("Somalia".toUpperCase());
        arrayList.add("Sri Lanka".toUpperCase());
        arrayList.add("Suazilandia".toUpperCase());
        arrayList.add("Sudáfrica".toUpperCase());
        arrayList.add("Sudán".toUpperCase());
        arrayList.add("Sudán del Sur".toUpperCase());
        arrayList.add("Suecia".toUpperCase());
        arrayList.add("Suiza".toUpperCase());
        arrayList.add("Surinam".toUpperCase());
        arrayList.add("Tailandia".toUpperCase());
        arrayList.add("Tanzania".toUpperCase());
        arrayList.add("Tayikistán".toUpperCase());
        arrayList.add("Timor Oriental".toUpperCase());
        arrayList.add("Togo".toUpperCase());
        arrayList.add("Tonga".toUpperCase());
        arrayList.add("Trinidad y Tobago".toUpperCase());
        arrayList.add("Túnez".toUpperCase());
        arrayList.add("Turkmenistán".toUpperCase());
        arrayList.add("Turquía".toUpperCase());
        arrayList.add("Tuvalu".toUpperCase());
        arrayList.add("Ucrania".toUpperCase());
        arrayList.add("Uganda".toUpperCase());
        arrayList.add("Uruguay".toUpperCase());
        arrayList.add("Uzbekistán".toUpperCase());
        arrayList.add("Vanuatu".toUpperCase());
        arrayList.add("Ciudad del Vaticano".toUpperCase());
        arrayList.add("Venezuela".toUpperCase());
        arrayList.add("Vietnam".toUpperCase());
        arrayList.add("Yemen".toUpperCase());
        arrayList.add("Yibuti".toUpperCase());
        arrayList.add("Zambia".toUpperCase());
        arrayList.add("Zimbabue".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }

    /**
     * Seven coverage options after the placeholder, with NINGUNA last.
     */
    public ArrayAdapter PMV_cmbderechohabiencia(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("IMSS".toUpperCase());
        arrayList.add("ISSSTE".toUpperCase());
        arrayList.add("INSABI".toUpperCase());
        arrayList.add("PEMEX, DEFENSA O MARINA".toUpperCase());
        arrayList.add("CLÍNICA U HOSPITAL PRIVADO".toUpperCase());
        arrayList.add("SEGURO POPULAR".toUpperCase());
        arrayList.add("NINGUNA".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }


    /**
     * Six entries. Compared with PMV_cmbderechohabiencia, it drops the private clinic, SEGURO
     * POPULAR and NINGUNA options and adds INSTITUTO ESTATAL O MUNICIPAL.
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




    /**
     * PMV version of ObtenerPevSolvXn over pmv_faltantes, with the same name test on the three
     * parts joined without spaces. Failures return null silently.
     */
    public ArrayAdapter ObtenerPmvSolvXn(Context cntx,String modulo,String nombre){

        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            lta.add("--SELECCIONA--");
            // The % signs are added around nombre in Java, so an empty nombre gives %% and lists
            // every row of the module that has a non-NULL joined name.
            Cursor cu = db.rawQuery("select folio,nombre,primer_apellido,segundo_apellido from pmv_faltantes where modulo=? and nombre || primer_apellido||segundo_apellido like ?  order by nombre", new String[]{String.valueOf(modulo), "%" + nombre + "%"});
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
     * Only the module ENTREGA can appear, so the list is the placeholder plus at most that one
     * entry.
     */
    public ArrayAdapter ObtenerPmvMdl(Context cntx){

        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            lta.add("--SELECCIONA--");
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

    /**
     * PMV version of ObtenerPevSolv: every pending record of the given module, as folio followed
     * by capitalized name parts, sorted by nombre.
     */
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
     * Fifteen non-compliance reasons after the placeholder.
     */
    public ArrayAdapter Incumplimiento(Context cntx) {
        List<String> categories = new ArrayList<String>();
        categories.add("--Selecciona--".toUpperCase());
        categories.add("MIGRACIÓN CON O SIN AVISO".toUpperCase());
        categories.add("FALSEDAD EN LA INFORMACIÓN O DOCUMENTACIÓN PRESENTADA POR LA PERSONA BENEFICIARIA".toUpperCase());
        categories.add("RENUNCIA VOLUNTARIA".toUpperCase());
        categories.add("UTILIZÓ EL RECURSO PARA CUALQUIER OTRO FIN DISTINTO AL ESTABLECIDO EN EL CONVENIO SUSCRITO".toUpperCase());
        // This label ends with a space that is part of its text.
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
     * The same years as ObtenerEf, read from CISCaptura, wrapped in a typed ArrayAdapter<String>.
     * Errors are logged under the label ObtenerEf.
     */
    public ArrayAdapter ObtenerEfC(Context cntx){
        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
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
            // the time of the error.
            Long tmpFecha = Fecha.getTime();
            // DateFormat.format(Object) accepts a Number as milliseconds since the epoch, so the
            // Long gives the same text as formatting Fecha directly.
            fechaActual = fecha.format(tmpFecha);
            CSeguimiento.NuevoError(cntx,fechaActual,"ObtenerEf",e.getMessage());
            return (null);
        }
    }

    /**
     * The same program list as ObtenerPr for the year o, typed as ArrayAdapter<String>. Errors are
     * logged under the label ObtenerPr.
     */
    public ArrayAdapter ObtenerPrC(Context cntx,String o){
        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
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
            Long tmpFecha = Fecha.getTime();
            fechaActual = fecha.format(tmpFecha);
            CSeguimiento.NuevoError(cntx,fechaActual,"ObtenerPr",e.getMessage());
            return (null);
        }
    }
    /**
     * The same state-name query as ObtenerEdo for year o and program p, with the same logging
     * under vals and Folio0.
     */
    public ArrayAdapter ObtenerEdoC(Context cntx,String o,String p){
        Log.e("vals",o+" : "+p);
        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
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
            Long tmpFecha = Fecha.getTime();
            fechaActual = fecha.format(tmpFecha);
            CSeguimiento.NuevoError(cntx,fechaActual,"ObtenerEdo",e.getMessage());
            return (null);
        }
    }
    /**
     * The same municipality-name query as ObtenerMun: the state is matched by name through
     * e.estado, so the caller passes the text chosen from ObtenerEdoC.
     */
    public ArrayAdapter ObtenerMunC(Context cntx,String ef,String pr,String es){
        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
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
            Long tmpFecha = Fecha.getTime();
            fechaActual = fecha.format(tmpFecha);
            CSeguimiento.NuevoError(cntx,fechaActual,"ObtenerMun",e.getMessage());
            return (null);
        }
    }
    /**
     * The same two-way provider union as ObtenerPrSv, with its eight arguments bound as year,
     * program, state name and municipality name, twice. Errors are logged under the label
     * ObtenerPrSv.
     */
    public ArrayAdapter ObtenerPrSvC(Context cntx,String ef,String pr,String es, String mn){
        try {
            List<String> lta = new ArrayList<String>();
            Local = new CsBdLocal(cntx, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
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
            Long tmpFecha = Fecha.getTime();
            fechaActual = fecha.format(tmpFecha);
            CSeguimiento.NuevoError(cntx,fechaActual,"ObtenerPrSv",e.getMessage());
            return (null);
        }
    }
}
