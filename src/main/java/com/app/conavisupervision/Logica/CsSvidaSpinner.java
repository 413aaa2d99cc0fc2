/*
 * Builds the option lists for form spinners, each call creating a new ArrayAdapter over the app's
 * R.layout.simple_list_item row layout. Every list puts the placeholder "--SELECCIONA--" at
 * position 0, and the real options follow in a fixed order. The class holds no state. Apart from
 * personasVivenH, each method runs each literal through toUpperCase(), which uses the device's
 * default locale and keeps accents, so "Lámina" is shown as "LÁMINA". Because option positions
 * follow insertion order, adding or removing an entry shifts the position of every entry after it.
 */
package com.app.conavisupervision.Logica;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.app.conavisupervision.R;

import java.util.ArrayList;

public class CsSvidaSpinner {

    /**
     * Three entries: the placeholder, then "H" at position 1 and "M" at position 2.
     */
    public ArrayAdapter Genero(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("H".toUpperCase());
        valores.add("M".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Three entries: the placeholder, then "SI" at position 1 and "NO" at position 2. The
     * uppercase "SI" has no accent, because the source literal has none.
     */
    public ArrayAdapter SiNo(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Si".toUpperCase());
        valores.add("No".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Three entries: the placeholder, then "UNIFAMILIAR" and "PLURIFAMILIAR".
     */
    public ArrayAdapter ViviendaAprecia(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Unifamiliar".toUpperCase());
        valores.add("Plurifamiliar".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Three entries: the placeholder, then "EN LOTE" and "EN CONJUNTO".
     */
    public ArrayAdapter TipoVivienda(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("En lote".toUpperCase());
        valores.add("En conjunto".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Five entries; the last option, "4 O MÁS", groups all counts from four up, so position 4
     * stands for four or more.
     */
    public ArrayAdapter NivelesLote(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("1".toUpperCase());
        valores.add("2".toUpperCase());
        valores.add("3".toUpperCase());
        valores.add("4 o más".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Four entries: the placeholder, then three consolidation grades running from "PRECARIA" to
     * "CONSOLIDADA".
     */
    public ArrayAdapter GradoConsolidacion(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Precaria".toUpperCase());
        valores.add("Semi consolidada".toUpperCase());
        valores.add("Consolidada".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Six entries: the placeholder and five identity document types. The long last label is shown
     * in full, so its row height depends on the layout's text wrapping.
     */
    public ArrayAdapter TipoId(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("credencial para votar vigente".toUpperCase());
        valores.add("pasaporte vigente".toUpperCase());
        valores.add("cédula profesional vigente".toUpperCase());
        valores.add("licencia de conducir vigente".toUpperCase());
        valores.add("en el caso de menores de edad permiso para conducir vigente".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Four entries: the placeholder, then "ADULTO", "PERSONA SIN RELACIÓN CON LA VIVIENDA" and
     * "MENOR".
     */
    public ArrayAdapter QuienAtiende(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Adulto".toUpperCase());
        valores.add("Persona sin relación con la vivienda".toUpperCase());
        valores.add("Menor".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Seven entries: the placeholder, then six kinds of proof of address. The slash in
     * "VECINAL/AGRARIA" is kept as text.
     */
    public ArrayAdapter ComprobanteDomicilio(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Luz".toUpperCase());
        valores.add("Agua".toUpperCase());
        valores.add("Predial".toUpperCase());
        valores.add("Servicios privados".toUpperCase());
        valores.add("Emitido por autoridad municipal".toUpperCase());
        valores.add("Emitido por autoridad vecinal/agraria".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Five entries, with "OTRA" as the last option.
     */
    public ArrayAdapter ViviendaEs(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Propia".toUpperCase());
        valores.add("Rentada".toUpperCase());
        valores.add("Prestada".toUpperCase());
        valores.add("Otra".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Eight entries: the placeholder, "SOLA", the counts 1 to 5, then "6 O MÁS". Unlike
     * personasVivenH, there is no "0" entry.
     */
    public ArrayAdapter PersonasVive(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Sola".toUpperCase());
        valores.add("1".toUpperCase());
        valores.add("2".toUpperCase());
        valores.add("3".toUpperCase());
        valores.add("4".toUpperCase());
        valores.add("5".toUpperCase());
        valores.add("6 o más".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Builds the placeholder plus one entry for each i from 1 to cantidad, labelled i - 1. For
     * example, cantidad 3 gives the placeholder, "0", "1" and "2", and cantidad 7 gives "0" to "5"
     * and then "6 O MÁS". If cantidad is 0 or negative, only the placeholder is added; if it is
     * null, unboxing it in the loop test throws a NullPointerException.
     */
    public ArrayAdapter personasVivenH(Context context, Integer cantidad) {
        ArrayList<String> valores = new ArrayList<String>();
        // Written in uppercase already, so it matches the placeholder the other methods produce
        // with toUpperCase().
        valores.add("--SELECCIONA--");

        for (Integer i=1; i <= cantidad; i++) {
            // Comparing the Integer with the int literal unboxes i, so this is a numeric test, not
            // a reference comparison.
            if (i == 7) {
                valores.add("6 o más".toUpperCase());
            } else {
                // The expression is evaluated left to right, so i - 1 is computed as a number
                // before it is joined to "", giving "2" for i = 3 rather than "31".
                valores.add(i - 1 + "");
            }

        }

        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Nine entries: the placeholder, then eight wall materials ending with "OTRO". Entries with
     * commas, such as "CARRIZO, BAMBÚ", are single options.
     */
    public ArrayAdapter Muro(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Material de desecho".toUpperCase());
        valores.add("Carrizo, Bambú".toUpperCase());
        valores.add("Adobe".toUpperCase());
        valores.add("Lámina de cartón".toUpperCase());
        valores.add("Tabique, Ladrillo".toUpperCase());
        valores.add("Madera".toUpperCase());
        valores.add("Lámina de asbesto".toUpperCase());
        valores.add("Otro".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Nine entries: the placeholder, then eight roof materials ending with "OTRO".
     */
    public ArrayAdapter Techo(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Material de desecho".toUpperCase());
        valores.add("Lámina metálica o Firme".toUpperCase());
        valores.add("Concreto".toUpperCase());
        valores.add("Lámina de cartón".toUpperCase());
        valores.add("Palma, paja".toUpperCase());
        valores.add("Madera".toUpperCase());
        valores.add("Lámina de asbesto".toUpperCase());
        valores.add("Otro".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Six entries: the placeholder, then five floor materials ending with "OTRO".
     */
    public ArrayAdapter Piso(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Tierra".toUpperCase());
        valores.add("Cemento o Firme".toUpperCase());
        valores.add("Mosaico".toUpperCase());
        valores.add("Madera".toUpperCase());
        valores.add("Otro".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Six entries: the placeholder, then the counts 0 to 3 and "4 O MÁS". Here position 1 means
     * zero, so position and count differ by one.
     */
    public ArrayAdapter NumeroElementos(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("0".toUpperCase());
        valores.add("1".toUpperCase());
        valores.add("2".toUpperCase());
        valores.add("3".toUpperCase());
        valores.add("4 o más".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Six entries: the placeholder and five health-coverage institutions; the acronyms are already
     * uppercase and stay the same.
     */
    public ArrayAdapter Derechohabiencia(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("IMSS".toUpperCase());
        valores.add("ISSSTE".toUpperCase());
        valores.add("INSABI".toUpperCase());
        valores.add("Pemex, Defensa o Marina".toUpperCase());
        valores.add("Instituto estatal o municipal".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Eight entries: the placeholder, six document types, then "NO CUENTO CON DOCUMENTO" last.
     */
    public ArrayAdapter DocumentoPorpiedad(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Escrituras".toUpperCase());
        valores.add("Resolución judicial".toUpperCase());
        valores.add("Certificado de posesión".toUpperCase());
        valores.add("Asignación comunal o ejidal".toUpperCase());
        valores.add("Contrato de compraventa".toUpperCase());
        valores.add("Otro".toUpperCase());
        valores.add("No cuento con documento".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Five income ranges with their text kept as written; only "de" changes, to "DE" in the last
     * option.
     */
    public ArrayAdapter IngresoMensual(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("0- $5,000".toUpperCase());
        valores.add("5,001 - $9,500".toUpperCase());
        valores.add("9,501- $15,000".toUpperCase());
        valores.add("+ de $15,000".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Twelve entries: the placeholder, then eleven kinds of activity or income source ending with
     * "OTRO".
     */
    public ArrayAdapter TipoActividad(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Agricultor/Ganadero/Jornalero".toUpperCase());
        valores.add("Obrero".toUpperCase());
        valores.add("Albañil, herrero, hojalatero, etc.".toUpperCase());
        valores.add("Comerciante".toUpperCase());
        valores.add("Servicios (estilista, taxista, etc.)".toUpperCase());
        valores.add("Trabajo domestico".toUpperCase());
        valores.add("Trabajo asalariado".toUpperCase());
        valores.add("Pensión adulto mayor u otra".toUpperCase());
        valores.add("Subsidio o becas".toUpperCase());
        valores.add("Remesas".toUpperCase());
        valores.add("Otro".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Five entries: the placeholder, then four housing priorities.
     */
    public ArrayAdapter PrioritarioVivienda(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Realizar una ampliación".toUpperCase());
        valores.add("Generar mejoras diversas".toUpperCase());
        valores.add("Tener una vivienda nueva en su lote".toUpperCase());
        valores.add("Contar con tierra y/o vivienda nueva".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }

    /**
     * Seven entries; the labels include long explanations in parentheses, which are part of each
     * option's text.
     */
    public ArrayAdapter TipoPropiedad(Context context){
        ArrayList<String> valores = new ArrayList<String>();
        valores.add("--Selecciona--".toUpperCase());
        valores.add("Particular (propia)".toUpperCase());
        valores.add("Particular con aparcería (renta o préstamo de uso de tierra)".toUpperCase());
        valores.add("Social de uso común con aparcería (contrato de uso o autorización de asamblea al no ser ejidatario o comunero)".toUpperCase());
        valores.add("Social de uso común con posesión (ejidatario o comunero con autorización)".toUpperCase());
        valores.add("Parcela (certificado parcelario dentro del ejido)".toUpperCase());
        valores.add("Otro (especifique)".toUpperCase());
        return new ArrayAdapter<String>(context, R.layout.simple_list_item, valores);
    }
}
