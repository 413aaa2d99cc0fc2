package com.app.conavisupervision.Logica;

import android.content.Context;
import android.widget.ArrayAdapter;
import com.app.conavisupervision.R;
import java.util.ArrayList;

/**
 * Builds the option lists for the survey's dropdowns. Each method returns a new ArrayAdapter over
 * a new list, so no two spinners share items, and add or remove calls on one adapter change only
 * its own list. In every list the "--SELECCIONA--" prompt is at position 0, so the real answers
 * start at position 1. Code that reads a selection by position sees every later answer shift when
 * an item is inserted, removed or reordered.
 */
public class CsSpinner {

    /**
     * Ten answers at positions 1 to 10, with "OTRO (ESPECIFIQUE)" last at 10 and "NO CUENTA CON
     * NINGUNA" at 9.
     */
    public ArrayAdapter PMV_cmbUsaDebitoMes(Context context) {


        ArrayList arrayList = new ArrayList();

        // toUpperCase() with no argument follows the device's default locale, so the shown text
        // can vary with the system language. Accented letters keep their accent, e.g. "Crédito"
        // shows as "CRÉDITO".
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
        // The adapter inflates the app's own simple_list_item layout for each row and shows the
        // item's toString() in it. With only a layout id given, ArrayAdapter needs that layout's
        // root to be a TextView, or it throws when a row is built. The adapter also keeps the
        // passed context so it can inflate rows later.
        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;

    }

    /**
     * Seven entries in all. "NO CUENTA CON NINGUNA." at position 6 keeps its period, so its text
     * differs from the similar label at position 9 of PMV_cmbUsaDebitoMes.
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
     * Three frequency answers at positions 1 to 3, from never to more than once a month.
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
     * Unlike most lists here, "OTRO (ESPECIFIQUE)" is not last. It is at position 6, and "NO PIDIÓ
     * PRESTADO A NADIE" follows at 7.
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
     * Four answers at positions 1 to 4, with the catch-all last.
     */
    public ArrayAdapter PMV_cmbParentesco(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Padre o Madre".toUpperCase());
        arrayList.add("Hijo (a)".toUpperCase());
        arrayList.add("Cónyugue".toUpperCase());
        // The literal is lower-case. Upper-casing makes it "OTRO" like the other entries.
        arrayList.add("otro".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }



    /**
     * Four income brackets at positions 1 to 4, in ascending order.
     */
    public ArrayAdapter PMV_cmbCPersonasAportanFuera(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        // The brackets are contiguous and do not overlap: each lower bound is the previous upper
        // bound plus one (3,153 then 3,154). 6,306 is exactly twice 3,153. The last bracket has no
        // upper limit.
        arrayList.add("$0 - $ 3,153".toUpperCase());
        arrayList.add("$3,154- $6,306".toUpperCase());
        arrayList.add("$6,307- $8,197".toUpperCase());
        arrayList.add("$8,198 - en adelante".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }

    /**
     * Three answers at positions 1 to 3, with "OTRO MATERIAL" last. PMV_cmbMatTecho_25 uses a
     * different set and order.
     */
    public ArrayAdapter PMV_cmbMatTecho(Context context) {


        ArrayList arrayList = new ArrayList();

        arrayList.add("--Selecciona--".toUpperCase());
        arrayList.add("Lámina   ".toUpperCase());
        arrayList.add("Losa    ".toUpperCase());
        arrayList.add("Otro material".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }

    /**
     * This list does not line up with PMV_cmbMatTecho by position. Here position 3 is "CONCRETO",
     * while there it is "OTRO MATERIAL". "OTRO" is at 8.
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
     * Two answers only, "TIERRA" at 1 and the catch-all concrete option at 2.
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
     * Only position 1 ("TIERRA") agrees with PMV_cmbMatPiso. Position 2 here is "CEMENTO O FIRME",
     * and "OTRO" is at 5.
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
     * Two answers, permanent at 1 and provisional at 2. PMV_cmbMatMuros_25 splits these into eight
     * specific materials.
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
     * Eight answers at positions 1 to 8, with "OTRO" at 8. The positions do not correspond to
     * PMV_cmbMatMuros.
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
     * Three frequencies at positions 1 to 3, from daily to once a week.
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
     * "OTRO" is at position 5. In PMV_cmbCombAgua the same label is at 6.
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
     * The first four fuels match PMV_cmbCombCocinar position for position. "NO USA" is inserted at
     * 5 here, so "OTRO" is at 6 in this list but at 5 in the other.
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
     * Five answers at positions 1 to 5, with "OTRO" at 5.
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
     * The 32 states take positions 1 to 32, with "MÉXICO" at 15 and "CIUDAD DE MÉXICO" at 9. "OTRO
     * PAIS" is last, at 33.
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
        arrayList.add("Zacatecas ".toUpperCase());
        arrayList.add("Otro Pais".toUpperCase());

        ArrayAdapter adaptador =
                new ArrayAdapter(context, R.layout.simple_list_item, arrayList);

        return adaptador;


    }


    /**
     * 195 countries at positions 1 to 195, with "MÉXICO" at 121. The order is not strictly
     * alphabetical ("BIELORRUSIA" comes before "BENÍN"), so a search of this list cannot rely on
     * sorted order.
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
     * These literals are already upper-case, so toUpperCase() leaves them as written. There are
     * seven answers, with "NINGUNA" last at 7.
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

}
