/*
 * Builds the option lists for the form's drop-down spinners. Each method fills a new list, puts a
 * "--SELECCIONA--" placeholder first and wraps the list in an ArrayAdapter that uses the
 * simple_list_item row layout, so no two adapters share a list. Labels pass through toUpperCase
 * with the default locale, so the adapter shows and returns the uppercase form, accents included.
 * Most lists are fixed, but tipo_levantamiento reads its entries from a comma-separated string
 * through the CsPrefUsuario field, and TipoVivienda, personasVivenH0 and personasVivenH depend on
 * their integer argument. The placeholder always sits at position 0, so real choices start at
 * position 1.
 */
package com.app.conavisupervision.Logica;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.app.conavisupervision.R;

import java.util.ArrayList;
import java.util.List;

public class CsCaptacionSpinner {
    /**
     * Only tipo_levantamiento uses this helper, and each CsCaptacionSpinner instance creates its
     * own.
     */
    CsPrefUsuario csPrefUsuario = new CsPrefUsuario();

    /**
     * Three entries: the placeholder, H at position 1 and M at position 2. Uppercasing leaves the
     * single letters unchanged.
     */
    public ArrayAdapter Genero(Context context){
        List<String> Genero = new ArrayList<>();
        Genero.add("--Selecciona--".toUpperCase());
        Genero.add("H".toUpperCase());
        Genero.add("M".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item, Genero);

    }

    /**
     * The selected text is SI or NO in uppercase, at positions 1 and 2, never the mixed-case
     * source strings.
     */
    public ArrayAdapter SiNo(Context context){
        List<String> list = new ArrayList<>();
        list.add("--Selecciona--".toUpperCase());
        list.add("Si".toUpperCase());
        list.add("No".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item, list);

    }

    /**
     * The entries come from the string that ObtenerMod returns for this context rather than from a
     * fixed list, so the choices change with that stored value.
     */
    public ArrayAdapter tipo_levantamiento(Context context){
        List<String> list = new ArrayList<>();
        String rol = csPrefUsuario.ObtenerMod(context);
        // Splitting on commas keeps spaces and leading empty parts but drops trailing empty ones.
        // For example, "a,b" gives A and B, "a, b" gives A and " B", and "a,b," still gives A and
        // B. An empty string gives one blank entry after the placeholder, and a null result would
        // throw here.
        String[] parts = rol.split(",");
        list.add("--Selecciona--".toUpperCase());
        for (int i = 0; i < parts.length; i++){
            list.add(parts[i].toUpperCase());
        }

        return new ArrayAdapter<>(context, R.layout.simple_list_item, list);
    }

    /**
     * Five property kinds follow the placeholder. LOTE BALDÍO keeps its accent after uppercasing,
     * so any comparison against the selected text must use the accented uppercase form.
     */
    public ArrayAdapter tipo_inmueble(Context context){
        List<String> list = new ArrayList<>();
        list.add("--Selecciona--".toUpperCase());
        list.add("Vivienda".toUpperCase());
        list.add("Vivienda con comercio".toUpperCase());
        list.add("Comercio".toUpperCase());
        list.add("Lote baldío".toUpperCase());
        list.add("Otro".toUpperCase());

        return new ArrayAdapter<>(context, R.layout.simple_list_item, list);
    }

    /**
     * Two options follow the placeholder: HABITADA at position 1 and DESHABITADA at position 2.
     */
    public ArrayAdapter tipo_inmueble_vivienda(Context context){
        List<String> list = new ArrayList<>();
        list.add("--Selecciona--".toUpperCase());
        list.add("Habitada".toUpperCase());
        list.add("Deshabitada".toUpperCase());

        return new ArrayAdapter<>(context, R.layout.simple_list_item, list);
    }

    public ArrayAdapter ViviendaAprecia(Context context){
        List<String> ViviendaAparesia = new ArrayList<>();
        ViviendaAparesia.add("--Selecciona--".toUpperCase());
        ViviendaAparesia.add("Unifamiliar".toUpperCase());
        ViviendaAparesia.add("Plurifamiliar".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,ViviendaAparesia);
    }

    /**
     * tipo is unboxed for the comparison, so it is compared by value, and a null argument throws a
     * NullPointerException. With tipo 1 the list holds only the placeholder and EN LOTE. Any other
     * value, such as 0 or 2, adds EN CONJUNTO as a third entry, so EN LOTE stays at position 1 in
     * both cases.
     */
    public ArrayAdapter TipoVivienda(Context context, Integer tipo){
        List<String> TipoVivienda = new ArrayList<>();
        TipoVivienda.add("--Selecciona--".toUpperCase());
        if (tipo == 1){
            TipoVivienda.add("En lote".toUpperCase());
        }else{
            TipoVivienda.add("En lote".toUpperCase());
            TipoVivienda.add("En conjunto".toUpperCase());
        }

        return new ArrayAdapter<>(context, R.layout.simple_list_item,TipoVivienda);
    }

    /**
     * The last option, 4 O MÁS, stands for every count above three, so position 4 is the highest
     * choice.
     */
    public ArrayAdapter NivelesLote(Context context){
        List<String> NivelesLote = new ArrayList<>();
        NivelesLote.add("--Selecciona--".toUpperCase());
        NivelesLote.add("1".toUpperCase());
        NivelesLote.add("2".toUpperCase());
        NivelesLote.add("3".toUpperCase());
        NivelesLote.add("4 o más".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,NivelesLote);
    }

    /**
     * Three options follow the placeholder: PRECARIA at 1, SEMI CONSOLIDADA at 2 and CONSOLIDADA
     * at 3.
     */
    public ArrayAdapter GradoConsolidacion(Context context){
        List<String> GradoConsolidacion = new ArrayList<>();
        GradoConsolidacion.add("--Selecciona--".toUpperCase());
        GradoConsolidacion.add("Precaria".toUpperCase());
        GradoConsolidacion.add("Semi consolidada".toUpperCase());
        GradoConsolidacion.add("Consolidada".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,GradoConsolidacion);
    }

    /**
     * Five identification types follow the placeholder. Mixed and lower-case source labels such as
     * pasaporte vigente all show in uppercase, with accents kept, as in CÉDULA PROFESIONAL
     * VIGENTE.
     */
    public ArrayAdapter TipoId(Context context){
        List<String> TipoId = new ArrayList<>();
        TipoId.add("--Selecciona--".toUpperCase());
        TipoId.add("IFE/INE".toUpperCase());
        TipoId.add("pasaporte vigente".toUpperCase());
        TipoId.add("cédula profesional vigente".toUpperCase());
        TipoId.add("licencia de conducir vigente".toUpperCase());
        TipoId.add("Cartilla de identidad del Servicio Militar".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,TipoId);
    }

    /**
     * NINGUNO is the last entry, at position 5, after four named group options.
     */
    public ArrayAdapter poblacion_prioritaria(Context context){

        List<String> poblacion_priori = new ArrayList<>();
        poblacion_priori.add("--Selecciona--".toUpperCase());
        poblacion_priori.add("Población indígena".toUpperCase());
        poblacion_priori.add("Jefa de hogar".toUpperCase());
        poblacion_priori.add("Afectada por desastre".toUpperCase());
        poblacion_priori.add("Migrante mexicano en el extranjero y de retorno".toUpperCase());
        poblacion_priori.add("Ninguno".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,poblacion_priori);
    }

    /**
     * Three options follow the placeholder, with MENOR last at position 3.
     */
    public ArrayAdapter QuienAtiende(Context context){
        List<String> QuienAtiende = new ArrayList<>();
        QuienAtiende.add("--Selecciona--".toUpperCase());
        QuienAtiende.add("Adulto".toUpperCase());
        QuienAtiende.add("Persona sin relación con la vivienda".toUpperCase());
        QuienAtiende.add("Menor".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,QuienAtiende);
    }

    /**
     * Six kinds of document follow the placeholder. The slash in the last label is kept unchanged
     * by uppercasing.
     */
    public ArrayAdapter ComprobanteDomicilio(Context context){
        List<String> ComprobanteDomicilio = new ArrayList<>();
        ComprobanteDomicilio.add("--Selecciona--".toUpperCase());
        ComprobanteDomicilio.add("Luz".toUpperCase());
        ComprobanteDomicilio.add("Agua".toUpperCase());
        ComprobanteDomicilio.add("Predial".toUpperCase());
        ComprobanteDomicilio.add("Servicios privados".toUpperCase());
        ComprobanteDomicilio.add("Emitido por autoridad municipal".toUpperCase());
        ComprobanteDomicilio.add("Emitido por autoridad vecinal/agraria".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,ComprobanteDomicilio);
    }

    /**
     * This list ends with OTRA. Muro, Techo, Piso and tipo_inmueble end with OTRO, so code that
     * matches selected text must use the right form for each list.
     */
    public ArrayAdapter ViviendaEs(Context context){
        List<String> ViviendaEs = new ArrayList<>();
        ViviendaEs.add("--Selecciona--".toUpperCase());
        ViviendaEs.add("Propia".toUpperCase());
        ViviendaEs.add("Rentada".toUpperCase());
        ViviendaEs.add("Prestada".toUpperCase());
        ViviendaEs.add("Otra".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,ViviendaEs);
    }

    /**
     * Fixed counts 1 to 5 and then 6 O MÁS, seven entries with the placeholder. Unlike
     * personasVivenH0 and personasVivenH, this list does not depend on an argument.
     */
    public ArrayAdapter PersonasVive(Context context){
        List<String> PersonasVive = new ArrayList<>();
        PersonasVive.add("--Selecciona--".toUpperCase());
        PersonasVive.add("1".toUpperCase());
        PersonasVive.add("2".toUpperCase());
        PersonasVive.add("3".toUpperCase());
        PersonasVive.add("4".toUpperCase());
        PersonasVive.add("5".toUpperCase());
        PersonasVive.add("6 o más".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,PersonasVive);
    }

    /**
     * Adds one entry for each value from 1 to personas inclusive, labelled with the value itself,
     * except that value 7 becomes 6 O MÁS. For example, personas 3 gives the placeholder, 1, 2 and
     * 3, and personas 7 gives 1 through 6 and then 6 O MÁS. Zero or a negative count leaves only
     * the placeholder, and null throws when it is unboxed for the comparison.
     */
    public ArrayAdapter personasVivenH0(Context context, Integer personas){
        List<String> personasVive = new ArrayList<>();
        personasVive.add("--SELECCIONA--");
        for (Integer i = 1; i<=personas; i++ ){
            if (i == 7 ){
                personasVive.add("6 o más".toUpperCase());
            }else{
                personasVive.add(i+"");
            }
        }
        return new ArrayAdapter<>(context, R.layout.simple_list_item,personasVive);
    }

    /**
     * Runs the same loop as personasVivenH0, but each label is one less than its value, so
     * numbering starts at 0. For example, personas 3 gives 0, 1 and 2, and personas 7 gives 0
     * through 5 followed by 6 O MÁS. Either way the list holds personas entries plus the
     * placeholder.
     */
    public ArrayAdapter personasVivenH(Context context, Integer personas){
        List<String> personasVive = new ArrayList<>();
        personasVive.add("--SELECCIONA--");
        for (Integer i = 1; i<=personas; i++ ){
            if (i == 7 ){
                personasVive.add("6 o más".toUpperCase());
            }else{
                personasVive.add((i-1)+"");
            }
        }
        return new ArrayAdapter<>(context, R.layout.simple_list_item,personasVive);
    }

    /**
     * Eight options follow the placeholder, from MATERIAL DE DESECHO at position 1 to OTRO at
     * position 8.
     */
    public ArrayAdapter Muro(Context context){
        List<String> Muro = new ArrayList<>();
        Muro.add("--Selecciona--".toUpperCase());
        Muro.add("Material de desecho".toUpperCase());
        Muro.add("Carrizo, Bambú".toUpperCase());
        Muro.add("Adobe".toUpperCase());
        Muro.add("Lámina de cartón".toUpperCase());
        Muro.add("Tabique, Ladrillo".toUpperCase());
        Muro.add("Madera".toUpperCase());
        Muro.add("Lámina de asbesto".toUpperCase());
        Muro.add("Otro".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,Muro);
    }

    /**
     * Muro and Techo both have eight options and share five labels at the same positions (1, 4, 6,
     * 7 and 8). They differ only at positions 2, 3 and 5.
     */
    public ArrayAdapter Techo(Context context){
        List<String> Techo = new ArrayList<>();
        Techo.add("--Selecciona--".toUpperCase());
        Techo.add("Material de desecho".toUpperCase());
        Techo.add("Lámina metálica o Firme".toUpperCase());
        Techo.add("Concreto".toUpperCase());
        Techo.add("Lámina de cartón".toUpperCase());
        Techo.add("Palma, paja".toUpperCase());
        Techo.add("Madera".toUpperCase());
        Techo.add("Lámina de asbesto".toUpperCase());
        Techo.add("Otro".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,Techo);
    }

    /**
     * Five floor options follow the placeholder, ending with OTRO at position 5.
     */
    public ArrayAdapter Piso(Context context){
        List<String> Piso = new ArrayList<>();
        Piso.add("--Selecciona--".toUpperCase());
        Piso.add("Tierra".toUpperCase());
        Piso.add("Cemento o Firme".toUpperCase());
        Piso.add("Azulejo".toUpperCase());
        Piso.add("Madera".toUpperCase());
        Piso.add("Otro".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,Piso);
    }

    /**
     * Counts 1 to 3 and then 4 O MÁS, with no zero option, so 1 sits at position 1.
     */
    public ArrayAdapter NumeroElementos0(Context context){
        List<String> NumeroElementos = new ArrayList<>();
        NumeroElementos.add("--Selecciona--".toUpperCase());
        NumeroElementos.add("1".toUpperCase());
        NumeroElementos.add("2".toUpperCase());
        NumeroElementos.add("3".toUpperCase());
        NumeroElementos.add("4 o más".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,NumeroElementos);
    }

    /**
     * Same as NumeroElementos0 but with an extra 0 option at position 1, which moves every later
     * option down one place. For example, 4 O MÁS is at position 5 here and at 4 there.
     */
    public ArrayAdapter NumeroElementos(Context context){
        List<String> NumeroElementos = new ArrayList<>();
        NumeroElementos.add("--Selecciona--".toUpperCase());
        NumeroElementos.add("0".toUpperCase());
        NumeroElementos.add("1".toUpperCase());
        NumeroElementos.add("2".toUpperCase());
        NumeroElementos.add("3".toUpperCase());
        NumeroElementos.add("4 o más".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,NumeroElementos);
    }

    /**
     * Six options follow the placeholder. Uppercasing turns Pemex into PEMEX, so that label never
     * appears in its mixed-case source form.
     */
    public ArrayAdapter Derechohabiencia (Context context){
        List<String> Derechohabiencia = new ArrayList<>();
        Derechohabiencia.add("--Selecciona--".toUpperCase());
        Derechohabiencia.add("IMSS".toUpperCase());
        Derechohabiencia.add("ISSSTE".toUpperCase());
        Derechohabiencia.add("INSABI".toUpperCase());
        Derechohabiencia.add("Pemex".toUpperCase());
        Derechohabiencia.add("ISSFAM".toUpperCase());
        Derechohabiencia.add("Instituto estatal o municipal".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,Derechohabiencia);
    }

    /**
     * Two options follow the placeholder, and the lower-case source labels are shown as PARTICULAR
     * and EJIDAL O COMUNAL.
     */
    public ArrayAdapter TerrenoConstruccion (Context context){
        List<String> TerrenoConstruccion = new ArrayList<>();
        TerrenoConstruccion.add("--Selecciona--".toUpperCase());
        TerrenoConstruccion.add("particular".toUpperCase());
        TerrenoConstruccion.add("ejidal o comunal".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,TerrenoConstruccion);
    }

    /**
     * Seven options follow the placeholder: NO CUENTO CON DOCUMENTO is last at position 7, after
     * OTRO at position 6.
     */
    public ArrayAdapter DocumentoPorpiedad (Context context){
        List<String> DocumentoPorpiedad = new ArrayList<>();
        DocumentoPorpiedad.add("--Selecciona--".toUpperCase());
        DocumentoPorpiedad.add("Escrituras".toUpperCase());
        DocumentoPorpiedad.add("Resolución judicial".toUpperCase());
        DocumentoPorpiedad.add("Certificado de posesión".toUpperCase());
        DocumentoPorpiedad.add("Asignación comunal o ejidal".toUpperCase());
        DocumentoPorpiedad.add("Contrato de compraventa".toUpperCase());
        DocumentoPorpiedad.add("Otro".toUpperCase());
        DocumentoPorpiedad.add("No cuento con documento".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,DocumentoPorpiedad);
    }

    /**
     * The options are full questions. The opening ¿ and closing ? are not changed by uppercasing,
     * so the selected text keeps both marks.
     */
    public ArrayAdapter DocumentoPorpiedadEscrituras (Context context){
        List<String> DocumentoPorpiedadEscrituras = new ArrayList<>();
        DocumentoPorpiedadEscrituras.add("--Selecciona--".toUpperCase());
        DocumentoPorpiedadEscrituras.add("¿A nombre de alguna de las personas que habitan en la vivienda?".toUpperCase());
        DocumentoPorpiedadEscrituras.add("¿A nombre de alguien que no habita en esta vivienda?".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,DocumentoPorpiedadEscrituras);
    }

    /**
     * The income bands are plain labels. Uppercasing leaves digits, dollar signs and commas
     * unchanged, so the shown text is exactly the source string, including its uneven spacing
     * around the dashes.
     */
    public ArrayAdapter IngresoMensual (Context context){
        List<String> IngresoMensual = new ArrayList<>();
        IngresoMensual.add("--Selecciona--".toUpperCase());
        IngresoMensual.add("$0 - $ 3,301".toUpperCase());
        IngresoMensual.add("$3,302- $6,602".toUpperCase());
        IngresoMensual.add("$6,603- $9,903".toUpperCase());
        IngresoMensual.add("$9,904- $13,204".toUpperCase());
        IngresoMensual.add("$13,205- $16,505".toUpperCase());
        IngresoMensual.add("$16,506 - $19,806".toUpperCase());
        IngresoMensual.add("$19,807 o más".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,IngresoMensual);
    }

    /**
     * Thirteen sources of income follow the placeholder, ending with OTRO at position 13. Labels
     * with brackets or commas keep them after uppercasing.
     */
    public ArrayAdapter FuenteIngreso (Context context){
        List<String> FuenteIngreso = new ArrayList<>();
        FuenteIngreso.add("--Selecciona--".toUpperCase());
        FuenteIngreso.add("Agricultor/Ganadero/Jornalero".toUpperCase());
        FuenteIngreso.add("Obrero".toUpperCase());
        FuenteIngreso.add("Albañil, herrero, hojalatero, etc.".toUpperCase());
        FuenteIngreso.add("Comerciante".toUpperCase());
        FuenteIngreso.add("Servicios (estilista, taxista, turismo, etc.)".toUpperCase());
        FuenteIngreso.add("Trabajo doméstico".toUpperCase());
        FuenteIngreso.add("Trabajo asalariado (empleado, etc.)".toUpperCase());
        FuenteIngreso.add("Cuidador (a)".toUpperCase());
        FuenteIngreso.add("Pensión".toUpperCase());
        FuenteIngreso.add("Subsidio o becas".toUpperCase());
        FuenteIngreso.add("Remesas".toUpperCase());
        FuenteIngreso.add("Rentas".toUpperCase());
        FuenteIngreso.add("Otro".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,FuenteIngreso);
    }

    /**
     * Four options follow the placeholder, at positions 1 to 4.
     */
    public ArrayAdapter PrioritarioVivienda (Context context){
        List<String> PrioritarioVivienda = new ArrayList<>();
        PrioritarioVivienda.add("--Selecciona--".toUpperCase());
        PrioritarioVivienda.add("Realizar una ampliación".toUpperCase());
        PrioritarioVivienda.add("Realizar mejoras diversas".toUpperCase());
        PrioritarioVivienda.add("Tener una vivienda nueva en su lote".toUpperCase());
        PrioritarioVivienda.add("Contar con tierra y/o vivienda nueva".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,PrioritarioVivienda);
    }

    /**
     * Six options follow the placeholder, at positions 1 to 6. The last, OTRO (ESPECIFIQUE), is
     * only a label, and this adapter attaches no text field to it.
     */
    public ArrayAdapter TipoPropiedad (Context context){
        List<String> TipoPropiedad = new ArrayList<>();
        TipoPropiedad.add("--Selecciona--".toUpperCase());
        TipoPropiedad.add("Particular (propia)".toUpperCase());
        TipoPropiedad.add("Particular con aparcería (renta o préstamo de uso de tierra)".toUpperCase());
        TipoPropiedad.add("Social de uso común con aparcería (contrato de uso o autorización de asamblea al no ser ejidatario o comunero)".toUpperCase());
        TipoPropiedad.add("Social de uso común con posesión (ejidatario o comunero con autorización)".toUpperCase());
        TipoPropiedad.add("Parcela (certificado parcelario dentro del ejido)".toUpperCase());
        TipoPropiedad.add("Otro (especifique)".toUpperCase());
        return new ArrayAdapter<>(context, R.layout.simple_list_item,TipoPropiedad);
    }
}
