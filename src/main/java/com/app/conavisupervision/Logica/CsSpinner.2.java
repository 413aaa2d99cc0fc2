package com.app.conavisupervision.Logica;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.ArrayAdapter;
import com.app.conavisupervision.Datos.CsBdLocal;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.Funciones.CsFunciones;
import com.app.conavisupervision.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;

// Builds adapters for spinners and drop-down lists from the local database
// and from fixed option sets.
public class CsSpinner {
    //OBJETOS
    CsBdLocal Local;
    String fechaActual = "";
    Date Fecha = new Date();
    CsFunciones CsFunciones = new CsFunciones();
    CsSeguimiento CSeguimiento = new CsSeguimiento();

    /**
     * Lists beneficiaries as "Folio_Nombre" for one fiscal year, program, state, municipality and
     * provider description. With no matches the adapter holds only the placeholder. On any failure
     * the error is recorded and null is returned, so callers must handle null.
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
            // Each lookup builds a new helper and closes the database before returning. The
            // adapter keeps copied strings, not the cursor.
            db = Local.getWritableDatabase();
            lista.add("--SELECCIONA--");
            // The eleven arguments must follow the placeholder order: Ejercicio and Programa for
            // the state join, the municipality join, the provider join and the capture filter,
            // then Estado, Municipio and descripcion. Rows with an empty rfc_sup are left out.
            fila = db.rawQuery("select Folio||'_'||Nombre_Benef from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado and e.Ejercicio_fiscal =? and e.Programa =? inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio and m.Ejercicio_fiscal =? and m.Programa =? inner join cat_prestadorServ ps on ps.CveAsistente=a.rfc_sup and a.Estado = ps.id_ed and a.Municipio=ps.id_mn and ps.Ejercicio_fiscal =? and ps.Programa =? where a.Ejercicio_fiscal=? and a.Programa =? and e.estado=? and m.municipio=? and rfc_sup<>''and ps.Descripcion=? order by Nombre_Benef",
                    new String[]{Ejercicio, Programa, Ejercicio, Programa, Ejercicio, Programa, Ejercicio, Programa, Estado, Municipio, descripcion});
            // Results are appended after the placeholder, so a selection at position 0 never names
            // a beneficiary.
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
            // Keeps the weekday, month, day and time from Date.toString, drops its zone and year,
            // and appends CDT and the current year before formatting as yyyy-MM-dd. Fecha is set
            // when this object is built, so the logged day is the construction day, not the
            // failure day.
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR))));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBenef", e.getMessage());
            return null;
        }
    }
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
            // A substring match on Folio, Curp or name with no year, program or region filter. An
            // empty texto builds '%%', which matches every row whose column is not NULL. Any % or
            // _ in texto acts as a wildcard.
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
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR))));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            return null;
        }
    }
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
            // The parentheses make the Nombre_OEO filter apply to all three text matches. The
            // second column is only logged.
            fila = db.rawQuery("select Folio||'_'||Nombre_Benef,Intervencion from CISCaptura where (Folio like '%' || ? || '%' or Curp like '%' || ? || '%' or Nombre_Benef like '%' || ? || '%') and Nombre_OEO like '%ADQVIV2021%'  order by Nombre_Benef",
                    new String[]{texto, texto, texto});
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
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR))));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            return null;
        }
    }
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
            // The eight arguments follow the placeholder order: Ejercicio and Programa for each
            // join and for the capture filter, then Estado and Municipio. There is no provider
            // join here, so descripcion does not narrow the result.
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
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR))));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            return null;
        }
    }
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
            // Folio is compared exactly while the name is a substring match. Limit 1 keeps at most
            // one beneficiary after the placeholder. The inner joins drop captures with no
            // matching state or municipality row.
            fila = db.rawQuery("select Folio||'_'||Nombre_Benef from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio " +
                    "where (a.Nombre_Benef like '%' || ? || '%' or folio = ?) " +
                    "limit 1", new String[]{texto, texto});
            // The placeholder is added after the query runs but before any row is read, so it
            // still lands at position 0.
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
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR))));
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
    /**
     * The prompt occupies position 0 and the three choices follow it.
     */
    public ArrayAdapter ObtenerTipo(Context context) {
        ArrayList<CharSequence> lista = new ArrayList<>();
        lista.add("¿QUE DATOS DESEAS VER?");
        lista.add("TODO");
        lista.add("CARGADO");
        lista.add("POR CARGAR");

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    public ArrayAdapter ObtenerCalidad(Context context) {
        ArrayList<CharSequence> lista = new ArrayList<>();

        // The current setting comes first, marked " Actual", followed by the other percentages in
        // ascending order. Any value other than 20, 40, 60, 80 or 100 falls back to 40 first. The
        // first item's text differs from the plain percentages.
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
     * Five ratings follow the placeholder, from best to worst.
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
     * Returns plain strings, not an adapter. Positions 1 to 24 line up with the values returned by
     * QuincenaA.
     */
    public ArrayList<String> Quincenas(Context context) {
        ArrayList<String > lista = new ArrayList<>();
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
     * Returns the half-month number 1 to 24 as text: days 1 to 14 give 2*month-1 and day 15 onward
     * gives 2*month. For example, day 15 of month 3 gives "6", which is the position of "2Q MARZO"
     * in Quincenas, since position 0 there holds the placeholder.
     */
    public String QuincenaA(Context m) {
        String Q = "";
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 yields 1 to 12 and every switch case is
        // reachable. No month leaves Q empty.
        int mes = c.get(Calendar.MONTH) + 1;
        int dif_dia = c.get(Calendar.DATE);

        switch (mes) {
            case 1:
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
            // Grouping by Descripcion gives one entry per distinct provider description. Unlike
            // the beneficiary lookups, a failure here returns null without recording an error.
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
     * Holds only the given partida and no placeholder, so position 0 is the partida itself.
     */
    public ArrayAdapter PartidasSel(Context context, String partida) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add(partida);
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    /**
     * Items are "folio_tipo_visita_full name", ordered by first name.
     */
    public ArrayAdapter ObtenerVerificaciones(Context context,String Folio) {

        // Folio is read before the try block, so a null Folio throws instead of returning null. An
        // empty Folio drops the filter and lists every row.
        String Filtro = (!Folio.equals("")) ? " where folio =? or  nombre || ' ' || apellido1 || ' ' || apellido2 like '%' || ? || '%'" : "";
        // Both placeholders take the same value: an exact folio match or a substring of the full
        // name.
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
     * The placeholder comes first, then the modules in the order given. Positions therefore shift
     * by one from the modulos list.
     */
    public ArrayAdapter Modulo(Context context,ArrayList<String> modulos) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        for (int i = 0; i < modulos.size(); i++) {
            lista.add(modulos.get(i));
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    public ArrayAdapter Status(Context context) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        lista.add("ALTA");
        lista.add("BAJA");
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    public ArrayAdapter Area(Context context) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        lista.add("OPERACIÓN");
        lista.add("COFINANCIAMIENTO");
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    public ArrayAdapter Tipo(Context context) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        CsFunciones.getApi(context,new CsFunciones.VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) throws JSONException {
                for (int i = 0; i < result.length(); i++) {
                    lista.add(result.getJSONObject(i).getString("acronimo") + '-' + result.getJSONObject(i).getString("descripcion"));
                }
            }
        });
        lista.add("COLABORADOR");
        lista.add("CONAVI ADMINISTRADOR");
        lista.add("PRESTADOR DE SERVICIOS");
        lista.add("PEV");
        lista.add("CÉDULA DE DIAGNÓSTICO");

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lista);
        return adapter;
    }
    public ArrayAdapter Genero(Context context) {

        ArrayList<CharSequence> lista = new ArrayList<>();

        lista.add("--SELECCIONA--");
        lista.add("H");
        lista.add("M");
        // Uses the app's own item layout rather than the platform one used by the lookups above.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.simple_list_item, lista);
        return adapter;
    }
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
     * Lists every active record of pev_padron ordered by first name, behind a "--Selecciona--"
     * placeholder. A failure records an error and returns null.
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
            // Rows whose cve_bajal is NULL are also excluded, because NULL <> 'B' is not true in
            // SQL.
            fila = db.rawQuery("select id_unico,nombre,primer_apellido,segundo_apellido from pev_padron  where cve_bajal <> 'B' /*romper and cve_bajal <> 'V'*/ " +
                    "       order by nombre ", null);
            while (fila.moveToNext()) {
                // Each item is "id_unico_Name Surname Surname", so the id is the text before the
                // first underscore.
                lista.add(fila.getString(0)+"_"+ capitalize(fila.getString(1)) + " " + capitalize(fila.getString(2)) + " " + capitalize(fila.getString(3)));
            }

            fila.close();
            db.close();

            //hacemos el adapter
            String[] cs = lista.toArray(new String[0]);
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.simple_list_item, lista);
            return adapter;

        } catch (Exception e) {
            fechaActual = (new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR))));
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            return null;
        }
    }
}
