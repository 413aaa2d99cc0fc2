/*
 * Keeps captures of the demand screen in captacion_demanda_ through one CsTabla helper, bd, which
 * all three methods share. NuevaCaptacion writes 137 values by position against COLUMNAS.
 * Recorrercaptacion selects the same array with created_at left out and reads the 136 values back
 * by index into AdapterCaptacion.Consulta, so COLUMNAS is the one contract between what is written
 * and what is read. CambiarStatus works by row id alone and touches only the status column. A row
 * is written with NuevaCaptacion before it can be read or re-marked; for an id with no row, the
 * read gives an empty list and the update matches nothing.
 */
package com.app.conavisupervision.Datos;

import android.content.Context;

import com.app.conavisupervision.arreglos.AdapterCaptacion;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Local records of the demand capture screen (table captacion_demanda_, whose name ends with an
 * underscore): saving a capture, reading it back for the upload and marking it as sent.
 */
public class CsCaptacion {

    /** Errors are not logged, as this class never logged them. */
    private final CsTabla bd = new CsTabla(null);

    /**
     * The columns of captacion_demanda_ in the order of NuevaCaptacion's parameters; without
     * created_at, the order of AdapterCaptacion.Consulta.
     */
    private static final String[] COLUMNAS = {
            "cmbtipo_levantamiento", "lblLat", "lblLon", "cmbtipo_inmueble",
            "cmbtipo_inmueble_vivienda", "txttipo_inmueble", "imgInmueble", "cmbViviendaAprecia",
            "cmbTipoVivienda", "cmbNivelesLote", "cmbGradoConsolidacion", "chkAutopistas",
            "chkCarreteras", "chkVias", "chkTorres", "chkDuctos", "chkCauces", "chkDerrumbes",
            "chkPendientes", "chkHundimientos0", "chkNinguno0", "cmbLlamadoVivienda",
            "cmbQuienAtiende", "cmbTieneCurp", "txtCURP", "txtNombre", "txtPrimer_apellido",
            "txtSegundo_apellido", "cmbId_genero", "txtFecha_nacimiento", "imgCurpA", "cmbTieneIne",
            "cmbTipoId", "imgIdA", "imgIdR", "cmbpoblacion_prioritaria", "txtTelefono",
            "txtTelefonoAlterno", "cmbEntidad", "cmbMunicipio", "txtNumExt", "txtCalle",
            "txtNumInt", "txtColonia", "cmbCp", "txtReferencia", "cmbViviendaEs", "txtViviendaEs",
            "cmbDocumentoPorpiedad", "cmbDocumentoPorpiedadEscrituras", "txtOtroDocumento",
            "cmbTieneComprobanteDomicilio", "cmbComprobanteDomicilio", "imgCompDom", "txtDerecho",
            "txtIzquierdo", "txtAtras", "txtEnfrente", "cmbPersonasVive", "cmbCuantasPermanentes",
            "txtEsposaEdad", "cmbHijoCantidad", "txtHijoEdad1", "txtHijoEdad2", "txtHijoEdad3",
            "txtHijoEdad4", "txtHijoEdad5", "txtHijoEdad6", "cmbNietoCantidad", "txtNietoEdad1",
            "txtNietoEdad2", "txtNietoEdad3", "txtNietoEdad4", "txtNietoEdad5", "txtNietoEdad6",
            "txtMadreEdad", "cmbHermanoCantidad", "txtHermanoEdad1", "txtHermanoEdad2",
            "txtHermanoEdad3", "txtHermanoEdad4", "txtHermanoEdad5", "txtHermanoEdad6",
            "txtSuegroEdad", "txtNueraEdad", "txtOtro", "txtOtroEdad", "cmbIngresoMensual",
            "chkAgricultor", "chkObrero", "chkAlbanil", "chkComerciante", "chkServicios",
            "chkTrabajoDomestico", "chkTrabajoAsalariado", "chkCuidador", "chkPension",
            "chkSubsidio", "chkRemesas", "chkRentas", "chkOtro", "txtFuenteIngreso",
            "cmbEsDerechohabiente", "cmbDerechohabiencia", "cmbViviendasLote",
            "cmbViviendasLoteCuantas", "imgVivienda_1", "imgVivienda_2", "imgVivienda_3",
            "imgVivienda_4", "cmbMuro", "imgMatMuro", "cmbTecho", "imgMatTecho", "cmbPiso",
            "imgMatPiso", "chkCuartoMu", "cmbDormitorio", "cmbCocina", "cmbComedor", "cmbSala",
            "cmbSalaComedor", "cmbBaño", "cmbLetrina", "cmbPotable", "cmbElectrica", "cmbDrenaje",
            "cmbTerrenoConstruccion", "cmbTipoPropiedad", "cmbPrioritarioVivienda", "imgFirma",
            "created_by", "created_at", "status", "txtPadreEdad", "txtSuegraEdad", "txtYernoEdad"};

    /**
     * Inserts one capture into captacion_demanda_. Each argument goes to the column of the same
     * name. The order is the caller's: the user (created_by) comes before the date (created_at),
     * and txtPadreEdad, txtSuegraEdad and txtYernoEdad, added later by ALTER TABLE, come last.
     * Returns true when the row was inserted.
     */
    public boolean NuevaCaptacion(
            Context contexto
            ,String cmbtipo_levantamiento
            ,String lblLat
            ,String lblLon
            ,String cmbtipo_inmueble
            ,String cmbtipo_inmueble_vivienda
            ,String txttipo_inmueble
            ,String imgInmueble
            ,String cmbViviendaAprecia
            ,String cmbTipoVivienda
            ,String cmbNivelesLote
            ,String cmbGradoConsolidacion
            ,String chkAutopistas
            ,String chkCarreteras
            ,String chkVias
            ,String chkTorres
            ,String chkDuctos
            ,String chkCauces
            ,String chkDerrumbes
            ,String chkPendientes
            ,String chkHundimientos0
            ,String chkNinguno0
            ,String cmbLlamadoVivienda
            ,String cmbQuienAtiende
            ,String cmbTieneCurp
            ,String txtCURP
            ,String txtNombre
            ,String txtPrimer_apellido
            ,String txtSegundo_apellido
            ,String cmbId_genero
            ,String txtFecha_nacimiento
            ,String imgCurpA
            ,String cmbTieneIne
            ,String cmbTipoId
            ,String imgIdA
            ,String imgIdR
            ,String cmbpoblacion_prioritaria
            ,String txtTelefono
            ,String txtTelefonoAlterno
            ,String cmbEntidad
            ,String cmbMunicipio
            ,String txtNumExt
            ,String txtCalle
            ,String txtNumInt
            ,String txtColonia
            ,String cmbCp
            ,String txtReferencia
            ,String cmbViviendaEs
            ,String txtViviendaEs
            ,String cmbDocumentoPorpiedad
            ,String cmbDocumentoPorpiedadEscrituras
            ,String txtOtroDocumento
            ,String cmbTieneComprobanteDomicilio
            ,String cmbComprobanteDomicilio
            ,String imgCompDom
            ,String txtDerecho
            ,String txtIzquierdo
            ,String txtAtras
            ,String txtEnfrente
            ,String cmbPersonasVive
            ,String cmbCuantasPermanentes
            ,String txtEsposaEdad
            ,String cmbHijoCantidad
            ,String txtHijoEdad1
            ,String txtHijoEdad2
            ,String txtHijoEdad3
            ,String txtHijoEdad4
            ,String txtHijoEdad5
            ,String txtHijoEdad6
            ,String cmbNietoCantidad
            ,String txtNietoEdad1
            ,String txtNietoEdad2
            ,String txtNietoEdad3
            ,String txtNietoEdad4
            ,String txtNietoEdad5
            ,String txtNietoEdad6
            ,String txtMadreEdad
            ,String cmbHermanoCantidad
            ,String txtHermanoEdad1
            ,String txtHermanoEdad2
            ,String txtHermanoEdad3
            ,String txtHermanoEdad4
            ,String txtHermanoEdad5
            ,String txtHermanoEdad6
            ,String txtSuegroEdad
            ,String txtNueraEdad
            ,String txtOtro
            ,String txtOtroEdad
            ,String cmbIngresoMensual
            ,String chkAgricultor
            ,String chkObrero
            ,String chkAlbanil
            ,String chkComerciante
            ,String chkServicios
            ,String chkTrabajoDomestico
            ,String chkTrabajoAsalariado
            ,String chkCuidador
            ,String chkPension
            ,String chkSubsidio
            ,String chkRemesas
            ,String chkRentas
            ,String chkOtro
            ,String txtFuenteIngreso
            ,String cmbEsDerechohabiente
            ,String cmbDerechohabiencia
            ,String cmbViviendasLote
            ,String cmbViviendasLoteCuantas
            ,String imgVivienda_1
            ,String imgVivienda_2
            ,String imgVivienda_3
            ,String imgVivienda_4
            ,String cmbMuro
            ,String imgMatMuro
            ,String cmbTecho
            ,String imgMatTecho
            ,String cmbPiso
            ,String imgMatPiso
            ,String chkCuartoMu
            ,String cmbDormitorio
            ,String cmbCocina
            ,String cmbComedor
            ,String cmbSala
            ,String cmbSalaComedor
            ,String cmbBaño
            ,String cmbLetrina
            ,String cmbPotable
            ,String cmbElectrica
            ,String cmbDrenaje
            ,String cmbTerrenoConstruccion
            ,String cmbTipoPropiedad
            ,String cmbPrioritarioVivienda
            ,String imgFirma
            ,String created_by
            ,String created_at
            ,String status
            ,String txtPadreEdad
            ,String txtSuegraEdad
            ,String txtYernoEdad
    ) {
        // Values are bound purely by position: the nth argument after COLUMNAS lands in
        // COLUMNAS[n], and every argument is a String, so the compiler cannot catch a swap. If two
        // neighbouring arguments here were exchanged, such as created_by and created_at at indexes
        // 131 and 132, the user would be stored in the date column and the date in the user
        // column, with no error. A new column must go in at the same place in COLUMNAS, in the
        // parameter list and in this call, which each hold 137 entries today. Recorrercaptacion
        // and AdapterCaptacion.Consulta then need the matching index too.
        return bd.insertar(contexto, "captacion_demanda_", COLUMNAS, cmbtipo_levantamiento, lblLat,
                lblLon, cmbtipo_inmueble, cmbtipo_inmueble_vivienda, txttipo_inmueble, imgInmueble,
                cmbViviendaAprecia, cmbTipoVivienda, cmbNivelesLote, cmbGradoConsolidacion,
                chkAutopistas, chkCarreteras, chkVias, chkTorres, chkDuctos, chkCauces,
                chkDerrumbes, chkPendientes, chkHundimientos0, chkNinguno0, cmbLlamadoVivienda,
                cmbQuienAtiende, cmbTieneCurp, txtCURP, txtNombre, txtPrimer_apellido,
                txtSegundo_apellido, cmbId_genero, txtFecha_nacimiento, imgCurpA, cmbTieneIne,
                cmbTipoId, imgIdA, imgIdR, cmbpoblacion_prioritaria, txtTelefono,
                txtTelefonoAlterno, cmbEntidad, cmbMunicipio, txtNumExt, txtCalle, txtNumInt,
                txtColonia, cmbCp, txtReferencia, cmbViviendaEs, txtViviendaEs,
                cmbDocumentoPorpiedad, cmbDocumentoPorpiedadEscrituras, txtOtroDocumento,
                cmbTieneComprobanteDomicilio, cmbComprobanteDomicilio, imgCompDom, txtDerecho,
                txtIzquierdo, txtAtras, txtEnfrente, cmbPersonasVive, cmbCuantasPermanentes,
                txtEsposaEdad, cmbHijoCantidad, txtHijoEdad1, txtHijoEdad2, txtHijoEdad3,
                txtHijoEdad4, txtHijoEdad5, txtHijoEdad6, cmbNietoCantidad, txtNietoEdad1,
                txtNietoEdad2, txtNietoEdad3, txtNietoEdad4, txtNietoEdad5, txtNietoEdad6,
                txtMadreEdad, cmbHermanoCantidad, txtHermanoEdad1, txtHermanoEdad2, txtHermanoEdad3,
                txtHermanoEdad4, txtHermanoEdad5, txtHermanoEdad6, txtSuegroEdad, txtNueraEdad,
                txtOtro, txtOtroEdad, cmbIngresoMensual, chkAgricultor, chkObrero, chkAlbanil,
                chkComerciante, chkServicios, chkTrabajoDomestico, chkTrabajoAsalariado,
                chkCuidador, chkPension, chkSubsidio, chkRemesas, chkRentas, chkOtro,
                txtFuenteIngreso, cmbEsDerechohabiente, cmbDerechohabiencia, cmbViviendasLote,
                cmbViviendasLoteCuantas, imgVivienda_1, imgVivienda_2, imgVivienda_3, imgVivienda_4,
                cmbMuro, imgMatMuro, cmbTecho, imgMatTecho, cmbPiso, imgMatPiso, chkCuartoMu,
                cmbDormitorio, cmbCocina, cmbComedor, cmbSala, cmbSalaComedor, cmbBaño, cmbLetrina,
                cmbPotable, cmbElectrica, cmbDrenaje, cmbTerrenoConstruccion, cmbTipoPropiedad,
                cmbPrioritarioVivienda, imgFirma, created_by, created_at, status, txtPadreEdad,
                txtSuegraEdad, txtYernoEdad);
    }

    /**
     * Reads the captacion_demanda_ record with the given id as AdapterCaptacion.Consulta items (one
     * at most; Consulta carries no created_at). The list is empty when the record is missing or the
     * query fails.
     */
    public List Recorrercaptacion(Context context, String id) throws ParseException {
        // A new list is built on every call, so no two callers share one, and it is returned empty
        // when the loop below receives no row. The method is declared with a raw List, so a caller
        // has to cast each element to AdapterCaptacion.Consulta itself.
        List<AdapterCaptacion.Consulta> registros = new ArrayList<AdapterCaptacion.Consulta>();
        // The select names COLUMNAS with created_at left out, 136 columns in the COLUMNAS order,
        // and the id is passed as the value of the single ? placeholder rather than joined into
        // the SQL text, so it is matched literally whatever characters it holds. Each returned row
        // arrives as a String array in that column order. If the where clause ever matched more
        // than one row, each row would add its own item to the list.
        for (String[] v : bd.filas(context,
                CsTabla.select(CsTabla.sin(COLUMNAS, "created_at"), "captacion_demanda_", "id=?"), id)) {
            // Each index is a position in the selected column list, not in COLUMNAS. Up to
            // imgFirma at v[130] and created_by at v[131] the two agree, but after the removed
            // created_at every later column moves down by one: status is v[132], txtPadreEdad
            // v[133], txtSuegraEdad v[134] and txtYernoEdad v[135]. Consulta's constructor takes
            // the values in exactly this order. A column added to COLUMNAS needs a new v index
            // here and a new constructor parameter. An index past v[135] on a 136-value row throws
            // ArrayIndexOutOfBoundsException, and a missing index leaves a value unread.
            registros.add(new AdapterCaptacion.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6],
                    v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                    v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40],
                    v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51],
                    v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62],
                    v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73],
                    v[74], v[75], v[76], v[77], v[78], v[79], v[80], v[81], v[82], v[83], v[84],
                    v[85], v[86], v[87], v[88], v[89], v[90], v[91], v[92], v[93], v[94], v[95],
                    v[96], v[97], v[98], v[99], v[100], v[101], v[102], v[103], v[104], v[105],
                    v[106], v[107], v[108], v[109], v[110], v[111], v[112], v[113], v[114], v[115],
                    v[116], v[117], v[118], v[119], v[120], v[121], v[122], v[123], v[124], v[125],
                    v[126], v[127], v[128], v[129], v[130], v[131], v[132], v[133], v[134],
                    v[135]));
        }
        // The list is returned as built, in the order the rows came back. A missing record shows
        // as an empty list, not null, so callers should test its size.
        return registros;
    }

    /**
     * Writes status to the captacion_demanda_ record with the given id ("1" once the upload
     * succeeded). The table has no folio column, so folio only keeps the call form of the other
     * modules.
     */
    public void CambiarStatus(Context context, String status, String folio, String id) {
        // The two values fill the placeholders in order, status first and id second. Swapping them
        // would look for a row whose id equals the status text and write the id as its status.
        // Only the status column changes, and every other captured value stays as NuevaCaptacion
        // stored it; an id that matches no row leaves the table as it was. The method returns
        // void, so whatever ejecutar reports goes no further than this line.
        bd.ejecutar(context, "update captacion_demanda_ set status=? where id=?", status, id);
    }
}
