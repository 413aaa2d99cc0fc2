package com.app.conavisupervision.Logica;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import com.app.conavisupervision.Datos.CsBdLocal;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/*
 * Builds the adapters for the spinner lists used by the survey screens,
 * reading persons from the local database and returning fixed option lists
 * for housing questions.
 */
public class CsSpinner {

    // Declaración de variables
    CsBdLocal Local;
    String fechaActual = "";
    Date Fecha = new Date();
    CsSeguimiento CSeguimiento = new CsSeguimiento();

    /**
     * Searches PEV persons whose id, CURP or full name contains idpadron. Any exception returns
     * null with nothing logged, so callers must check for null.
     */
    public ArrayAdapter ObtenerBenefPevs(Context context, String idpadron) {
        String[] datos =null;
        try {

            ArrayList<String> tacos = new ArrayList<String>();
            Local=new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase pevs=Local.getWritableDatabase();

            tacos.add("--SELECCIONA--");

            // The search text is wrapped in % so it matches anywhere in the column: "12" matches
            // both "0123" and "4512". An empty idpadron becomes "%%" and matches every non-null
            // value. A null one becomes the literal text "%null%".
            String filtro = "%" + idpadron + "%";
            // In SQL, AND binds tighter than OR, so the cve_bajal_C3, cve_bajal and programa
            // conditions only narrow the nombre_ match. A row whose id_unico or curp contains the
            // text is returned whatever its status or program. If any name part is NULL, the ||
            // concatenation is NULL and that person never matches by name. Rows are ordered by
            // first name only.
            Cursor cursor = pevs.rawQuery("select " +
                    "id_unico," +
                    "nombre," +
                    "primer_apellido," +
                    "segundo_apellido," +
                    "nombre||' '||primer_apellido||' '||segundo_apellido as nombre_ " +
                    "from pev_padron " +
                    "where id_unico like ? " +
                    "or curp " +
                    "like ? " +
                    "or nombre_ " +
                    "like ? " +
                    "and cve_bajal_C3 <> 'B' " +
                    "and cve_bajal_C3 <> 'V' " +
                    "and cve_bajal='V' " +
                    "and programa = 'PEV'  " +
                    " order by nombre", new String[]{filtro, filtro, filtro});
            while (cursor.moveToNext()) {
                // Each entry is id_unico, an underscore, then the three name parts. The id is the
                // text before the first underscore as long as id_unico itself contains none. Index
                // 0 is the placeholder, so cursor row n ends up at adapter position n.
                tacos.add(cursor.getString(0) + "_" + capitalize(cursor.getString(1)) + " " + capitalize(cursor.getString(2)) + " " + capitalize(cursor.getString(3)) );
            }
            cursor.close();
            // The database is closed after every call and Local is replaced with a new CsBdLocal
            // each time, so no connection is kept between calls.
            pevs.close();
            datos = tacos.toArray(new String[0]);
            ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);

            return strAdapter;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Lists every PEV person with cve_bajal 'V', with no text filter and no cve_bajal_C3
     * condition. On failure it logs, shows a toast and returns null. Toast.makeText needs a thread
     * with a Looper, so this is for the UI thread.
     */
    public ArrayAdapter ObtenerBenefPevC3(Context context) {
        String[] datos = null;
        try {

            ArrayList<String> tacos = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase pmvs = Local.getWritableDatabase();

            // This list starts with "--Selecciona--" in mixed case while most lists use
            // "--SELECCIONA--". Code that recognises the placeholder by its text must accept both
            // forms; checking position 0 does not depend on case.
            tacos.add("--Selecciona--");

            Cursor cursor = pmvs.rawQuery("select " +
                    "id_unico," +
                    "nombre," +
                    "primer_apellido," +

                    "segundo_apellido " +
                    "from pev_padron " +
                    " where cve_bajal = 'V' " +
                    "and programa = 'PEV' order by nombre", null);
            while (cursor.moveToNext()) {
                tacos.add(cursor.getString(0) + "_" + capitalize(cursor.getString(1)) + " " + capitalize(cursor.getString(2))+" " + capitalize(cursor.getString(3)));
            }
            cursor.close();
            pmvs.close();
            datos = tacos.toArray(new String[0]);
            ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
            return strAdapter;
        } catch (Exception e) {
            // Obtenemos la fecha actual
            fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            // Registramos en el log de errores
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            // Mostramos mensaje de error
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }
    /**
     * Same filters as ObtenerBenefPevs. It returns null on any exception without logging.
     */
    public ArrayAdapter ObtenerBenefPevsC3(Context context, String idpadron) {
        String[] datos =null;
        try {

            ArrayList<String> tacos = new ArrayList<String>();
            Local=new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase pevs=Local.getWritableDatabase();

            tacos.add("--SELECCIONA--");

            String filtro = "%" + idpadron + "%";
            // Same query and the same AND/OR grouping as ObtenerBenefPevs, with programa 'PEV'.
            Cursor cursor = pevs.rawQuery("select " +
                    "id_unico," +
                    "nombre," +
                    "primer_apellido," +
                    "segundo_apellido," +
                    "nombre||' '||primer_apellido||' '||segundo_apellido as nombre_ " +
                    "from pev_padron " +
                    "where id_unico like ? " +
                    "or curp " +
                    "like ? " +
                    "or nombre_ " +
                    "like ? " +
                    "and cve_bajal_C3 <> 'B' " +
                    "and cve_bajal_C3 <> 'V' " +
                    "and cve_bajal='V'  " +
                    "and programa = 'PEV' order by nombre", new String[]{filtro, filtro, filtro});
            while (cursor.moveToNext()) {
                tacos.add(cursor.getString(0) + "_" + capitalize(cursor.getString(1)) + " " + capitalize(cursor.getString(2)) + " " + capitalize(cursor.getString(3)) );
            }
            cursor.close();
            pevs.close();
            datos = tacos.toArray(new String[0]);
            ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);

            return strAdapter;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * PMV counterpart of ObtenerBenefPevC3, identical apart from programa = 'PMV'. Errors are
     * logged under the same tag "ObtenerBusq".
     */
    public ArrayAdapter ObtenerBenefPmvC3(Context context) {
        String[] datos = null;
        try {

            ArrayList<String> tacos = new ArrayList<String>();
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase pevs = Local.getWritableDatabase();

            tacos.add("--Selecciona--");

            Cursor cursor = pevs.rawQuery("select " +
                    "id_unico," +
                    "nombre," +
                    "primer_apellido," +
                    "segundo_apellido " +
                    "from pev_padron " +
                    " where cve_bajal = 'V' " +
                    "and programa = 'PMV' order by nombre", null);
            while (cursor.moveToNext()) {
                tacos.add(cursor.getString(0) + "_" + capitalize(cursor.getString(1)) + " " + capitalize(cursor.getString(2)) + " " + capitalize(cursor.getString(3)));
            }
            cursor.close();
            pevs.close();
            datos = tacos.toArray(new String[0]);
            ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
            return strAdapter;
        } catch (Exception e) {
            // Obtenemos la fecha actual
            fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));
            // Registramos en el log de errores
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerBusq", e.getMessage());
            // Mostramos mensaje de error
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }
    /**
     * PMV counterpart of ObtenerBenefPevsC3. It returns null on any exception without logging.
     */
    public ArrayAdapter ObtenerBenefPmvsC3(Context context, String idpadron) {
        String[] datos =null;
        try {

            ArrayList<String> tacos = new ArrayList<String>();
            Local=new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase pevs=Local.getWritableDatabase();

            tacos.add("--SELECCIONA--");

            String filtro = "%" + idpadron + "%";
            // Same query as ObtenerBenefPevsC3 except programa = 'PMV'. The AND/OR grouping
            // applies the status filters only to the name match.
            Cursor cursor = pevs.rawQuery("select " +
                    "id_unico," +
                    "nombre," +
                    "primer_apellido," +
                    "segundo_apellido," +
                    "nombre||' '||primer_apellido||' '||segundo_apellido as nombre_ " +
                    "from pev_padron " +
                    "where id_unico like ? " +
                    "or curp " +
                    "like ? " +
                    "or nombre_ " +
                    "like ? " +
                    "and cve_bajal_C3 <> 'B' " +
                    "and cve_bajal_C3 <> 'V' " +
                    "and cve_bajal='V'  " +
                    "and programa = 'PMV' order by nombre", new String[]{filtro, filtro, filtro});
            while (cursor.moveToNext()) {
                tacos.add(cursor.getString(0) + "_" + capitalize(cursor.getString(1)) + " " + capitalize(cursor.getString(2)) + " " + capitalize(cursor.getString(3)) );
            }
            cursor.close();
            pevs.close();
            datos = tacos.toArray(new String[0]);
            ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);

            return strAdapter;

        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Fixed lists keep the placeholder at position 0, so a selected position n is the n-th option
     * added. Inserting or reordering options shifts every later position.
     */
    public ArrayAdapter cuartos(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--SELECCIONA--");
        // Values 1 to 5 are added as numbers and 6 is shown as "MÁS DE 5". The list has seven
        // entries, and for 1 to 5 the position equals the number of rooms.
        for (Integer i=1;i<7;i++){
            if (i==6){
                tacos.add("MÁS DE 5");
            }else{
                tacos.add(i+"");
            }
        }



        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }
    /**
     * Three-option roof list. techo_pev builds a separate five-option roof list.
     */
    public ArrayAdapter materialTechoPev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--SELECCIONA--");
        tacos.add("LÁMINA");

        tacos.add("LOSA");
        tacos.add("OTRO MATERIAL");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }

    public ArrayAdapter materialPisoPev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--SELECCIONA--");
        tacos.add("TIERRA");

        tacos.add("CONCRETO U OTRO MATERIAL");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }


    public ArrayAdapter materialMuroPev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--SELECCIONA--");
        tacos.add("MATERIALES PERMANENTES (TABIQUE, ADOBE, PIEDRA, ETC.)");
        tacos.add("MATERIAL PROVISIONAL (LÁMINAS, PLÁSTICO, PALMA, MADERA DETERIORADA, ETC.)");

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }
    public ArrayAdapter condicionRecibir(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--SELECCIONA--");
        tacos.add("FALLECIÓ");
        tacos.add("YA NO VIVE EN LA VIVIENDA");
        tacos.add("TIENE ALGUNA ENFERMEDAD DISCAPACITANTE");

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }






    /**
     * Option text is fixed here and shown as written. The leading placeholder is already upper
     * case, so toUpperCase leaves it as "--SELECCIONA--".
     */
    public ArrayAdapter viviendaEs_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--SELECCIONA--".toUpperCase());
        tacos.add("CASA ÚNICA EN EL TERRENO");
        tacos.add("DEPARTAMENTO EN EDIFICIO O VIVIENDA");
        tacos.add("CASA QUE COMPARTE TERRENO CON OTRA(S)");
        tacos.add("VIVIENDA INDEPENDIENTE EN CONSTRUCCIÓN ORIGINAL");
        tacos.add("ESTA EN CONSTRUCCIÓN Y HABITADA");
        tacos.add("ESTA EN CONSTRUCCIÓN Y NO HABITADA");

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }

    public ArrayAdapter habitaEs_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("PROPIA, TOTALMENTE PAGADA Y CON DOCUMENTOS QUE ACREDITAN LA PROPIEDAD");
        tacos.add("PROPIA, PERO SIN DOCUMENTOS QUE ACREDITAN LA PROPIEDAD");
        tacos.add("PROPIA Y SE ESTÁ PAGANDO ");
        tacos.add("SE OCUPA PERO SE DEJÓ DE PAGAR");
        tacos.add("PRESTADA O LO A ESTA CUIDANDO, CON AUTORIZACIÓN DEL DUEÑO Y CON DOCUMENTOS QUE ACREDITAN LA PROPIEDAD. ");
        tacos.add("PRESTADA O LA ESTA CUIDANDO, SIN AUTORIZACIÓN DEL DUEÑO Y SIN DOCUMENTOS QUE ACREDITAN LA PROPIEDAD. ");
        tacos.add("RENTADA O ALQUILADA");
        tacos.add("INTESTADA, EN LITIGIO O INVADIDA");

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);




        return strAdapter;
    }


    public ArrayAdapter MotivoNoIdenficado(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("CON LOS DATOS DEL DOMICILIO EXISTENTES, ÉSTE NO SE LOCALIZA EN TERRITORIO");
        tacos.add("CON LOS MEDIOS DE CONTACTO EXISTENTES (TELÉFONOS), NO ES LOCALIZABLE LA PERSONA BENEFICIARIA");




        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }




    public ArrayAdapter agua_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("INSTALACIÓN DE AGUA DENTRO DE LA VIVIENDA CON SERVICIO FUNCIONAL EN EL BAÑO Y LA COCINA");
        tacos.add("INSTALACIÓN DE AGUA DENTRO DE LA VIVIENDA PERO INCOMPLETA O DESCOMPUESTA");
        tacos.add("NO SE CUENTA CON INSTALACIÓN DE AGUA EN LA VIVIENDA");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);




        return strAdapter;
    }
    public ArrayAdapter sanitario_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("HAY BAÑO COMPLETO (REGADERA Y SANITARIO)");
        tacos.add("HAY BAÑO COMPLETO (REGADERA Y SANITARIO), PERO ESTA DESCOMPUESTO O NECESITA MEJORAS");
        tacos.add("FALTA REGADERA O FALTA LAVABO. ");
        tacos.add("SE COMPARTE CON OTRA VIVIENDA");
        tacos.add("NO TIENE CUARTO PARA SERVICIO SANITARIO");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }
    public ArrayAdapter cocina_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("TIENE COCINA CON INSTALACIONES COMPLETAS Y SEGURAS");
        tacos.add("LAS INSTALACIONES DE LA COCINA ESTAN INCOMPLETAS O IMPLICAN ALGÚN RIESGO");
        tacos.add("NO HAY UN CUARTO DESTINADO PARA COCINAR");
        tacos.add("EXISTE ESPACIO PARA COCINAR PERO NO TIENE INSTALACIONES");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }
    public ArrayAdapter electricidad_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("TIENE SERVICIO DE ELECTRICIDAD E INSTALACIÓN");
        tacos.add("TIENE SERVICIO PERO NO HAY INSTALACIÓN ELÉCTRICA");
        tacos.add("TIENE SERVICIO E INSTALACIONES PERO TIENE PROBLEMAS O REQUIERE AMPLIACIÓN O MANTENIMIENTO");
        tacos.add("NO TIENE SERVICIO NI INSTALACIONES");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }

    public ArrayAdapter techo_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("MATERIAL DE DESECHO (CARTÓN, HULE, TELA, LLANTAS, ETC.)");
        tacos.add("LÁMINA DE CARTÓN O MÉTALICA O ASBESTO");
        tacos.add("PALMA, PAJA, MADERA O TEJAMANIL");
        tacos.add("TEJA");
        tacos.add("LOSA DE CONCRETO O VIGUETAS CON BOVEDILLA");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }

    public ArrayAdapter piso_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("TIERRA");
        tacos.add("FIRME");
        tacos.add("MOSAICO, MADERA U OTRO RECUBRIMIENTO");

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }


    public ArrayAdapter pared_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("MATERIAL DE DESECHO (CARTÓN, HULE, TELA, LLANTAS, ETC.)");
        tacos.add("LÁMINA DE CARTÓN O MÉTALICA O ASBESTO");
        tacos.add("MATERIALES PROPIOS DE LA REGIÓN: CARRIZO, BAMBÚ, PALMA, EMBARRO, BAJAREQUE O ADOBE.");
        tacos.add("MADERA");
        tacos.add("TABIQUE, LADRILLO, BLOCK, PIEDRA, CANTERA, CEMENTO O CONCRETO");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }

    public ArrayAdapter apoyo_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("APOYO PARA EL MEJORAMIENTO DE SU VIVIENDA ACTUAL");
        tacos.add("APOYO PARA LA AMPLIACIÓN DE SU VIVIENDA ACTUAL");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }
    public ArrayAdapter uso_mejoramiento_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("BARDAS DE COLINDANCIA");
        // Some options here and in other lists end in a space, such as "PINTURA " and
        // "IMPERMEABILIZAR ". The text is kept exactly as written, so any comparison with the
        // selected text must include that space.
        tacos.add("PINTURA ");
        tacos.add("HERRERIA ");
        tacos.add("CONCLUIR ACABADOS");
        tacos.add("REPARAR INSTALACIONES (AGUA, ELECTRICIDAD, GAS)");
        tacos.add("IMPERMEABILIZAR ");
        tacos.add("MEJORAR EL PISO ");
        tacos.add("REPARAR EL TECHO ");
        tacos.add("AGREGAR O REPARAR VENTANAS Y PUERTAS");
        tacos.add("REPARAR LOS MUROS");
        tacos.add("CONSTRUCCIÓN DE CUBIERTA MENOR A 20 M2");


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }

    public ArrayAdapter uso_ampliacion_pev(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add("UN BAÑO NUEVO");
        tacos.add("CONSTRUCCIÓN DE CUBIERTA MAYOR A 20M2");
        tacos.add("UNA HABITACIÓN EXCLUSIVA PARA COCINAR");
        tacos.add("UNA HABITACIÓN NUEVA COMO DORMITORIO");
        tacos.add("MEJORAR LA CALIDAD O SEGURIDAD DE UNA DE LAS ÁREAS YA EXISTENTES");



        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }












    public ArrayAdapter nacionalidad(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        // The final toUpperCase sets the stored text, so each option ends up all upper case
        // whatever capitalize returns.
        tacos.add(capitalize("MEXICANA").toUpperCase());
        tacos.add(capitalize("OTRA").toUpperCase());
        tacos.add(capitalize("no se encontró quien respondiera").toUpperCase());


        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }

    public ArrayAdapter relacion(Context context){

        ArrayList<String> tacos = new ArrayList<String>();

        tacos.add("--Selecciona--".toUpperCase());
        tacos.add(capitalize("SOLICITANTE").toUpperCase());
        tacos.add(capitalize("CÓNYUGE O COMPAÑERO(A)").toUpperCase());
        tacos.add(capitalize("HIJO(A)").toUpperCase());
        tacos.add(capitalize("PADRE O MADRE").toUpperCase());
        tacos.add(capitalize("HERMANO(A)").toUpperCase());
        tacos.add(capitalize("NIETO(A)").toUpperCase());
        tacos.add(capitalize("NUERA O YERNO").toUpperCase());
        tacos.add(capitalize("SUEGRO(A)").toUpperCase());
        tacos.add(capitalize("HIJASTRO(A) / ENTENADO(A)").toUpperCase());
        tacos.add(capitalize("SOBRINO(A)").toUpperCase());
        tacos.add(capitalize("OTRO PARENTESCO").toUpperCase());
        tacos.add(capitalize("NO TIENE PARENTESCO").toUpperCase());

        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;

    }
    public ArrayAdapter personas(Context context,String total_hab){

        ArrayList<String> tacos = new ArrayList<String>();
        // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric
        // total_hab, and nothing here catches it. A value of 0 or less leaves only the
        // placeholder.
        int cantidad = Integer.parseInt(total_hab);
        Integer i = cantidad;
        tacos.add("--Selecciona--".toUpperCase());
        for (int a = 1; a <=i; a++) {
            // Only the eleventh entry is replaced. For total_hab 13 the list is the placeholder, 1
            // to 10, "MÁS DE 10", 12 and 13.
            if (a == 11) {
                tacos.add("MÁS DE 10".toUpperCase());
            } else {
                tacos.add(String.valueOf(a).toUpperCase());
            }
        }
        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }
    public ArrayAdapter personas_h5(Context context,String total_hab){

        ArrayList<String> tacos = new ArrayList<String>();
        int cantidad = Integer.parseInt(total_hab);
        Integer i = cantidad;
        tacos.add("--Selecciona--".toUpperCase());
        for (int a = 1; a <=i; a++) {
            // Only the sixth entry becomes "MÁS DE 5". For total_hab 7 the list is the
            // placeholder, 1 to 5, "MÁS DE 5" and 7.
            if (a == 6) {
                tacos.add("más de 5".toUpperCase());
            } else {
                tacos.add(String.valueOf(a).toUpperCase());
            }
        }
        ArrayAdapter strAdapter = new ArrayAdapter(context, R.layout.simple_list_item, tacos);
        return strAdapter;
    }

}
