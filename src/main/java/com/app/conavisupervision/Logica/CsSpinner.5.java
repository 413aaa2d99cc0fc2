package com.app.conavisupervision.Logica;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ArrayAdapter;
import com.app.conavisupervision.Datos.CsBdLocal;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
 * Builds adapters for spinner lists, loading options from the local database
 * or from fixed text lists.
 */
public class CsSpinner {

    CsBdLocal Local;
    String fechaActual="";
    Date Fecha = new Date();

    CsSeguimiento CSeguimiento= new CsSeguimiento();

    // Municipios registrados para el estado indicado.
    public ArrayAdapter ObtenerMunicipioRegistro (Context context,String IdEstado){
        String cadena;
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format( Date.parse(Fecha.toString().substring(0,19)+" CDT "+ Calendar.getInstance().get(Calendar.YEAR)));
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");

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
        String cadena;
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");
            Cursor total = db.rawQuery("select folio,nombre,primer_apellido,segundo_apellido from pev_faltantes where modulo=?  order by nombre", new String[]{String.valueOf(campo_pev)});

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

    public ArrayAdapter ObtenerPevSolvXn (Context context,String campo_pev,String condicion){
        String cadena;
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");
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
    public ArrayAdapter ObtenerPevMdl (Context context){
        String cadena;
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");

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
    public ArrayAdapter ocupo_recurso (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("Para ampliar su obra".toUpperCase());
        cant.add("Para realizar mayores arreglos".toUpperCase());
        cant.add("Para los dos casos".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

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

    public ArrayAdapter motivoNoIdenficado (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("Con los datos del domicilio existentes, éste no se localiza en territorio".toUpperCase());
        cant.add("Con los medios de contacto existentes (teléfonos), no es localizable la persona beneficiaria".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    public ArrayAdapter vivienda_es (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Propia".toUpperCase());
        cant.add("b) Prestada".toUpperCase());
        cant.add("c) Rentada".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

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

    public ArrayAdapter razon_no_continuar (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("1)Falleció".toUpperCase());
        cant.add("2) ya no vive en la vivienda".toUpperCase());
        cant.add("3) tiene alguna enfermedad discapacitante".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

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

    public ArrayAdapter n_techo (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("a) Lámina".toUpperCase());
        cant.add("b) Losa".toUpperCase());
        cant.add("c) Otro material".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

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
        String cadena;
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");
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
        String cadena;
        try {
            // se instancia la clase BDLocal
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();
            List<String> cant = new ArrayList<>();
            cant.add("--SELECCIONA--");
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

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("SUBSIDIO MUNICIPAL".toUpperCase());
        cant.add("SUBSIDIO ESTATAL".toUpperCase());
        cant.add("OTRO".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    public ArrayAdapter Tipo_adquisicion (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("CASA".toUpperCase());
        cant.add("DEPARTAMENTO".toUpperCase());
        cant.add("SUELO".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    public ArrayAdapter CIS_sino (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("SI".toUpperCase());
        cant.add("NO".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }

    public ArrayAdapter CIS_cmb_factible_1 (Context context) {

        List<String> cant = new ArrayList<>();
        cant.add("--Selecciona--".toUpperCase());
        cant.add("FACTIBLE".toUpperCase());
        cant.add("NO FACTIBLE".toUpperCase());

        ArrayAdapter aperturas = new ArrayAdapter(context, R.layout.simple_list_item, cant);

        return aperturas;
    }


}
