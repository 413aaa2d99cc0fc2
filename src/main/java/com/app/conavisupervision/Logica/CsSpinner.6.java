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

/**
 * Builds the ArrayAdapter for each form spinner. Every list puts a "select" placeholder at
 * position 0, so real choices start at position 1, and code reading a selection by index must skip
 * 0. Option text goes through toUpperCase() with the default locale, so accented letters are
 * capitalised too: "cédula profesional vigente" becomes "CÉDULA PROFESIONAL VIGENTE".
 */
public class CsSpinner {

    CsBdLocal Local;
    /**
     * Holds the date last built by CIS_estados. It stays empty until that method runs.
     */
    String fechaActual = "";
    /**
     * Set once, when the object is created. CIS_estados reads its day and time, so a long-lived
     * instance logs its creation date rather than the current one.
     */
    Date Fecha = new Date();
    CsSeguimiento CSeguimiento = new CsSeguimiento();

    /**
     * Years run newest first, from 2022 down to 1990. Year y sits at position 2023 - y, so
     * position 1 is 2022 and position 33 is 1990.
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
     * Builds a numeric choice list from 0 through aux inclusive, after the placeholder. For aux =
     * 3 the list is placeholder, "0", "1", "2", "3": five items, and spinner position p holds the
     * number p - 1. A negative aux leaves only the placeholder, and a null aux throws when it is
     * unboxed.
     */
    public ArrayAdapter CIS_itera(Context context, Integer aux){
        ArrayList<String> listaProducto = new ArrayList<>();
        listaProducto.add("--Selecciona--".toUpperCase());
        for (int i = 0; i <= aux; i++) {
            listaProducto.add(Integer.valueOf(i).toString());
        }
        return new ArrayAdapter(context, R.layout.simple_list_item, listaProducto);

    }

    //Identificación
    public ArrayAdapter CIS_cmb_residencia(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("VIVE NORMALMENTE EN SU DOMICILIO".toUpperCase());
        list.add("VIVE EN OTRO LUGAR PORQUE ESTÁ TRABAJANDO, ESTUDIANDO O POR OTRA RAZÓN".toUpperCase());
        list.add("VIVE TEMPORALMENTE EN EL DOMICILIO PORQUE NO TIENE OTRO LUGAR DONDE VIVIR".toUpperCase());
        list.add("VIVE EN EL DOMICILIO, AUNQUE POR AHORA ESTÁ EN OTRO LUGAR".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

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
     * Only this list skips toUpperCase, so its placeholder stays "--Selecciona--" while the others
     * read "--SELECCIONA--". Code that compares the placeholder by text must allow for both forms.
     */
    public ArrayAdapter CIS_cmb_sexo(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--");
        list.add("H");
        list.add("M");

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    public ArrayAdapter CIS_estados(Context context){

        // The day and time come from the Fecha field, set when this object was built, while the
        // year comes from the calendar at call time. Date.toString() gives text such as "Tue Mar
        // 01 10:15:30 CST 2022"; its first 19 characters keep weekday, month, day and time. " CDT"
        // and the year are appended so Date.parse can read the string, and the result is formatted
        // as, for example, "2022-03-01". This runs before the try, so a parse failure reaches the
        // caller instead of the error log.
        fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(Fecha.toString().substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR)));

        try {
            ArrayList<String> list = new ArrayList<>();

            // A new helper is created on every call and stored in Local, replacing any earlier
            // one. The database is closed again before the adapter is returned.
            Local = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = Local.getWritableDatabase();


            list.add("--SELECCIONA--");
            // Grouping by Estado keeps one row per state name, so a name repeated in cat_estado
            // shows once. The order follows IdEstado.
            Cursor c = db.rawQuery("select Estado from cat_estado group by Estado order by IdEstado", null);
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }

            c.close();

            db.close();

            String[] items = list.toArray(new String[0]);

            // This list uses the platform row layout android.R.layout.simple_list_item_1. Every
            // other list here uses R.layout.simple_list_item.
            return new ArrayAdapter(context, android.R.layout.simple_list_item_1, list);



        } catch (Exception e) {
            // The failure is recorded with the date computed above, under the label
            // "ObtenerEstado".
            CSeguimiento.NuevoError(context, fechaActual, "ObtenerEstado", e.getMessage());
        }

        // Reached only when the query block throws. Callers then get null instead of an adapter
        // and must check for it before setting it on a spinner.
        return null;

    }

    public ArrayAdapter CIS_cmb_id(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("IFE/INE".toUpperCase());
        list.add("PASAPORTE VIGENTE".toUpperCase());
        list.add("CÉDULA PROFESIONAL".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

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
        ArrayList<String> list = new ArrayList<>();

        list.add("--SELECCIONA--");
        list.add("HOMBRE");
        list.add("MUJER");
        list.add("BINARIO");
        list.add("NO BINARIO");
        list.add("OTRO");

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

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
     * Each range is ten years wide except the first, which covers 0 through 10 (eleven values).
     * Any age over 100 falls in the last item.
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

    public ArrayAdapter PMV_cmbTipoPropiedad(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("Propia".toUpperCase());
        list.add("Prestada".toUpperCase());
        list.add("Rentada".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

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

    public ArrayAdapter PMV_cmbTipoAdquisicion(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("La compró hecha".toUpperCase());
        list.add("La mandó construir".toUpperCase());
        list.add("La construyó el mismo".toUpperCase());
        list.add("Otra".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    public ArrayAdapter PMV_cmbTipoApoyo(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("Reconstrucción".toUpperCase());
        list.add("Remodelación".toUpperCase());
        // This option text carries a trailing space, which survives toUpperCase, so a match by
        // text must include it.
        list.add("Ampliación ".toUpperCase());
        list.add("Sustitución".toUpperCase());
        list.add("Adquisición de vivienda nueva o en uso".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

    /**
     * The first two brackets follow a 3,153 step (0 to 3,153, then 3,154 to 6,306). The third is
     * narrower and ends at 8,197, and the list closes with an open "8,198 o más" bracket.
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
     * Brackets follow a 3,301 step: 3,302 to 6,602, then 6,603 to 9,903, and so on up to 19,806,
     * followed by an open top bracket. The contents match PMV_cmbIngresoMensualF_25 item for item.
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
     * Brackets follow a 3,153 step: 3,154 to 6,306, then 6,307 to 9,459, and so on up to 15,765,
     * followed by an open top bracket.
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

    public ArrayAdapter PMV_cmbTarjetasDebito(Context context){
        ArrayList<String> list = new ArrayList<>();

        list.add("--Selecciona--".toUpperCase());
        list.add("No la utiliza".toUpperCase());
        list.add("Cuando mucho una vez al mes.".toUpperCase());
        list.add("Más de una vez al mes".toUpperCase());

        return new ArrayAdapter(context, R.layout.simple_list_item, list);
    }

}
