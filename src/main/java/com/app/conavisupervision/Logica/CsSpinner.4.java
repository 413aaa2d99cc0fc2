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

/**
 * Builds the ArrayAdapter behind each form spinner. Every list starts with a placeholder at
 * position 0, so the real answers begin at position 1, and callers that map positions to answers
 * depend on that offset. Texts are upper-cased with the default locale and keep their accents
 * ("más" becomes "MÁS"), so any comparison with the selected text must use the upper-cased form.
 */
public class CsSpinner {
    CsBdLocal Local;
    /**
     * Overwritten by Estado and ObtenerEstadoRegistro. Only ObtenerEstadoRegistro passes it on, to
     * the error log.
     */
    String fechaActual    = "";
    /**
     * Taken once, when this object is created. Dates derived from it reflect construction time,
     * not the time of each call.
     */
    Date Fecha            = new Date();
    CsSeguimiento CSeguimiento = new CsSeguimiento();


    /**
     * Lists the counts 0..valor after the placeholder, except that count 11 is shown as "MÁS DE
     * 10" instead of a number. For example, valor "11" gives 13 entries: the placeholder, "0" to
     * "10", then "MÁS DE 10". Any counts above 11 would follow that label as plain numbers.
     */
    public ArrayAdapter personas_cero(Context Contexto, String valor){

        List<String> lista = new ArrayList<String>();


        // Throws NumberFormatException for null or non-numeric input, and nothing here catches it.
        // A negative value leaves only the placeholder.
        Integer valor_entero = Integer.parseInt(valor);

        lista.add("--Selecciona--".toUpperCase());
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
     * Same layout as personas_cero but with the cutoff at 6. Valor "6" gives 8 entries: the
     * placeholder, "0" to "5", then "MÁS DE 5".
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
     * Always 13 entries: the placeholder, "MENOS DE 1 AÑO", "1 AÑOS" to "10 AÑOS", then "MÁS DE 10
     * AÑOS". Position k+1 stands for k years, for k from 1 to 10.
     */
    public ArrayAdapter TiempoHaitado(Context Contexto){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());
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
     * "NO SE" is spelled without an accent, so code matching the selected text must use that
     * spelling.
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
     * Only the exact upper-case "SI" unlocks the program list. Any other value, including "si",
     * gives just the placeholder and "N/A". A null valor throws NullPointerException.
     */
    public ArrayAdapter apoyo(Context Contexto, String valor){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());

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

        // Date.toString starts with "EEE MMM dd HH:mm:ss", so the first 19 characters keep the
        // weekday, date and time and drop the zone. The current year and a fixed CDT zone are
        // appended before parsing, and the result is reformatted as yyyy-MM-dd. This runs before
        // the try, so a parse failure reaches the caller instead of turning into a null return.
        fechaActual           = new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        ArrayAdapter<String> generos_adaptador;
        try {
            //Obtener los valores desde la base de datos intena de la aplicación
            List<String> lista = new ArrayList<String>();
            // Each call builds a new helper on "prod_pnv" at version 1 and stores it in Local, so
            // no database state carries over between calls.
            Local               = new CsBdLocal(Contexto,"prod_pnv", null, 1);
            SQLiteDatabase db   = Local.getWritableDatabase();


            lista.add("--Selecciona--".toUpperCase());
            // GROUP BY collapses repeated state names into one entry, listed in IdEstado order.
            // Any exception in this block is swallowed and null is returned, so callers must check
            // for a null adapter.
            Cursor fila =  db.rawQuery("select Estado from cat_estado group by Estado order by IdEstado",null);
            String nombre;
            while(fila.moveToNext()){
                // The final toUpperCase sets the displayed case, whatever capitalize returns.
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
     * Lists the municipalities of one state, with duplicates collapsed and sorted by name. An id
     * that matches no rows gives only the placeholder. On an exception the message is logged and
     * null is returned.
     */
    public ArrayAdapter Municipio(Context Contexto, String id_edo){

        ArrayAdapter<String> generos_adaptador;
        try {
            //Obtener los valores desde la base de datos intena de la aplicación
            List<String> lista = new ArrayList<String>();
            Local               = new CsBdLocal(Contexto,"prod_pnv", null, 1);
            SQLiteDatabase db   = Local.getWritableDatabase();


            lista.add("--Selecciona--".toUpperCase());
            // The state id is bound as a query argument, not concatenated into the SQL text.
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
     * A locality is listed only when both the state and municipality ids match. Names are
     * deduplicated and sorted. Any exception returns null without a log entry.
     */
    public ArrayAdapter Localidad(Context Contexto, String id_estado, String id_municipio){

        ArrayAdapter<String> generos_adaptador;
        try {
            //Obtener los valores desde la base de datos intena de la aplicación
            List<String> lista = new ArrayList<String>();
            Local               = new CsBdLocal(Contexto,"prod_pnv", null, 1);
            SQLiteDatabase db   = Local.getWritableDatabase();


            lista.add("--Selecciona--".toUpperCase());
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
     * Postal codes are filtered by state and municipality, deduplicated, and ordered as the
     * database sorts that column. On failure it logs under the tag "error cp" and returns null.
     */
    public ArrayAdapter Cp(Context Contexto, String id_estado, String id_municipio){

        ArrayAdapter<String> generos_adaptador;
        try {
            //Obtener los valores desde la base de datos intena de la aplicación
            List<String> lista = new ArrayList<String>();
            Local               = new CsBdLocal(Contexto,"prod_pnv", null, 1);
            SQLiteDatabase db   = Local.getWritableDatabase();


            lista.add("--Selecciona--".toUpperCase());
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
     * Uses the simple_list_item_sub layout, unlike most spinners here. Position 1 is "H" and
     * position 2 is "M".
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
     * Shows the same 13 year ranges as TiempoHaitado, but only when condicion is exactly "1". Any
     * other value gives the placeholder and "N/A".
     */
    public ArrayAdapter FechaCuandoEncuentra(Context Contexto, String condicion){

        List<String> lista = new ArrayList<String>();
        lista.add("--Selecciona--".toUpperCase());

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

        // Same date derivation as in Estado, also outside the try. Here the value is used: it goes
        // to the error log when the query fails.
        fechaActual           = new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        ArrayAdapter<String> generos_adaptador;
        try {
            //Obtener los valores desde la base de datos intena de la aplicación
            List<String> lista = new ArrayList<String>();
            Local               = new CsBdLocal(Contexto,"prod_pnv", null, 1);
            SQLiteDatabase db   = Local.getWritableDatabase();


            // The placeholder is already upper case because the status values below are shown
            // exactly as stored, with no capitalize or upper-casing.
            lista.add("--SELECCIONA--");
            // Status names are deduplicated and listed in IdEstado order. A failure is recorded
            // through CSeguimiento.NuevoError with fechaActual and the tag "ObtenerEstado", then
            // null is returned.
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

}
