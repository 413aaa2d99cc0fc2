/*
 * Keeps svida_dvyr rows in step with a single column list: COLUMNAS feeds both the insert and the
 * select, so a value sits at the same position when it is written, when it is read back as a
 * String array and when it is handed to AdapterDvyr.Consulta. All three methods go through the one
 * CsTabla held in bd, which this class creates itself and reuses on every call. NuevaDvyr adds a
 * row, Recorrerdvyr turns the row matching an id into Consulta items, and CambiarStatus rewrites
 * that row's status column by the same id. Reads and status updates only find rows that an earlier
 * insert wrote. A new column keeps the code working only if it goes into COLUMNAS, both argument
 * lists and the Consulta constructor at the same index.
 */
package com.app.conavisupervision.Datos;

import android.content.Context;

import com.app.conavisupervision.arreglos.AdapterDvyr;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Local records of the housing visit screen (svida_dvyr): saving a capture, reading it back for
 * the upload and marking it as sent.
 */
public class CsSvida {

    /** Errors are not logged, as this class never logged them. */
    private final CsTabla bd = new CsTabla(null);

    /** The columns of svida_dvyr in the order of NuevaDvyr's parameters and of AdapterDvyr.Consulta. */
    private static final String[] COLUMNAS = {
            "Lat", "Lon", "cmbViviendaAprecia", "cmbTipoVivienda", "cmbNivelesLote",
            "cmbGradoConsolidacion", "chkAutopistas", "chkCarreteras", "chkVias", "chkTorres",
            "chkDuctos", "chkCauces", "chkDerrumbes", "chkPendientes", "chkHundimientos0",
            "chkNinguno0", "cmbLlamadoVivienda", "cmbQuienAtiende", "cmbTieneCurp", "txtCURP",
            "txtNombre", "txtPrimer_apellido", "txtSegundo_apellido", "txtFecha_nacimiento",
            "cmbId_genero", "imgb1_1", "cmbTieneIne", "cmbTipoId", "txtId", "imgb1_2", "imgb1_3",
            "cmbEntidad", "cmbMunicipio", "txtCalle", "txtNumExt", "txtNumInt", "txtColonia",
            "cmbCp", "txtReferencia", "cmbComprobanteDomicilio", "imgb1_4", "txtTelefono",
            "txtTelefonoAlterno", "cmbViviendaEs", "txtViviendaEs", "cmbPersonasVive",
            "cmbCuantasPermanentes", "txtEsposaEdad", "cmbHijoCantidad", "txtHijoEdad1",
            "txtHijoEdad2", "txtHijoEdad3", "txtHijoEdad4", "txtHijoEdad5", "txtHijoEdad6",
            "cmbNietoCantidad", "txtNietoEdad1", "txtNietoEdad2", "txtNietoEdad3", "txtNietoEdad4",
            "txtNietoEdad5", "txtNietoEdad6", "txtMadreEdad", "cmbHermanoCantidad",
            "txtHermanoEdad1", "txtHermanoEdad2", "txtHermanoEdad3", "txtHermanoEdad4",
            "txtHermanoEdad5", "txtHermanoEdad6", "txtSuegroEdad", "txtNueraEdad", "txtOtroEdad",
            "cmbMuro", "imgb2_1", "cmbTecho", "imgb2_2", "cmbPiso", "imgb2_3", "cmbDormitorio",
            "cmbCocina", "cmbComedor", "cmbSala", "cmbSalaComedor", "cmbBaño", "cmbLetrina",
            "cmbEsDerechohabiente", "cmbDerechohabiencia", "cmbDocumentoPorpiedad",
            "txtOtroDocumento", "chkInundacion", "chkIncendioForestal", "chkTemblor",
            "chkCiclonHuracan", "chkDeslavesDerrumbes", "chkSequia", "chkHundimientos",
            "chkFracturas", "chkOtro", "txtChkOtro", "chkNinguno", "cmbIngresoMensual",
            "cmbTipoActividad", "txtOtroActividad", "cmbPrioritarioVivienda",
            "cmbDestinadoAgricola", "cmbTipoPropiedad", "txtOtroPropiedad", "imgFirma",
            "created_at", "created_by", "status", "cmbCuartoMu"};

    /**
     * Inserts one capture into svida_dvyr. Each argument goes to the column of the same name, in
     * the order of the table (cmbCuartoMu, added later by ALTER TABLE, comes last). Returns true
     * when the row was inserted.
     */
    public boolean NuevaDvyr(
            Context contexto
            ,String Lat
            ,String Lon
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
            ,String txtFecha_nacimiento
            ,String cmbId_genero
            ,String imgb1_1
            ,String cmbTieneIne
            ,String cmbTipoId
            ,String txtId
            ,String imgb1_2
            ,String imgb1_3
            ,String cmbEntidad
            ,String cmbMunicipio
            ,String txtCalle
            ,String txtNumExt
            ,String txtNumInt
            ,String txtColonia
            ,String cmbCp
            ,String txtReferencia
            ,String cmbComprobanteDomicilio
            ,String imgb1_4
            ,String txtTelefono
            ,String txtTelefonoAlterno
            ,String cmbViviendaEs
            ,String txtViviendaEs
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
            ,String txtOtroEdad
            ,String cmbMuro
            ,String imgb2_1
            ,String cmbTecho
            ,String imgb2_2
            ,String cmbPiso
            ,String imgb2_3
            ,String cmbDormitorio
            ,String cmbCocina
            ,String cmbComedor
            ,String cmbSala
            ,String cmbSalaComedor
            ,String cmbBaño
            ,String cmbLetrina
            ,String cmbEsDerechohabiente
            ,String cmbDerechohabiencia
            ,String cmbDocumentoPorpiedad
            ,String txtOtroDocumento
            ,String chkInundacion
            ,String chkIncendioForestal
            ,String chkTemblor
            ,String chkCiclonHuracan
            ,String chkDeslavesDerrumbes
            ,String chkSequia
            ,String chkHundimientos
            ,String chkFracturas
            ,String chkOtro
            ,String txtChkOtro
            ,String chkNinguno
            ,String cmbIngresoMensual
            ,String cmbTipoActividad
            ,String txtOtroActividad
            ,String cmbPrioritarioVivienda
            ,String cmbDestinadoAgricola
            ,String cmbTipoPropiedad
            ,String txtOtroPropiedad
            ,String imgFirma
            ,String created_at
            ,String created_by
            ,String status
            ,String cmbCuartoMu
    ) {
        // The values after COLUMNAS follow that array one for one, 113 names and 113 values, from
        // Lat at position 0 to cmbCuartoMu at position 112. Every parameter is a String, so the
        // compiler cannot catch two swapped arguments here or two swapped entries in COLUMNAS, and
        // each value would then be stored under its neighbour's column. The boolean from
        // CsTabla.insertar is returned unchanged, so the caller decides what to do when it is
        // false.
        return bd.insertar(contexto, "svida_dvyr", COLUMNAS, Lat, Lon, cmbViviendaAprecia,
                cmbTipoVivienda, cmbNivelesLote, cmbGradoConsolidacion, chkAutopistas,
                chkCarreteras, chkVias, chkTorres, chkDuctos, chkCauces, chkDerrumbes,
                chkPendientes, chkHundimientos0, chkNinguno0, cmbLlamadoVivienda, cmbQuienAtiende,
                cmbTieneCurp, txtCURP, txtNombre, txtPrimer_apellido, txtSegundo_apellido,
                txtFecha_nacimiento, cmbId_genero, imgb1_1, cmbTieneIne, cmbTipoId, txtId, imgb1_2,
                imgb1_3, cmbEntidad, cmbMunicipio, txtCalle, txtNumExt, txtNumInt, txtColonia,
                cmbCp, txtReferencia, cmbComprobanteDomicilio, imgb1_4, txtTelefono,
                txtTelefonoAlterno, cmbViviendaEs, txtViviendaEs, cmbPersonasVive,
                cmbCuantasPermanentes, txtEsposaEdad, cmbHijoCantidad, txtHijoEdad1, txtHijoEdad2,
                txtHijoEdad3, txtHijoEdad4, txtHijoEdad5, txtHijoEdad6, cmbNietoCantidad,
                txtNietoEdad1, txtNietoEdad2, txtNietoEdad3, txtNietoEdad4, txtNietoEdad5,
                txtNietoEdad6, txtMadreEdad, cmbHermanoCantidad, txtHermanoEdad1, txtHermanoEdad2,
                txtHermanoEdad3, txtHermanoEdad4, txtHermanoEdad5, txtHermanoEdad6, txtSuegroEdad,
                txtNueraEdad, txtOtroEdad, cmbMuro, imgb2_1, cmbTecho, imgb2_2, cmbPiso, imgb2_3,
                cmbDormitorio, cmbCocina, cmbComedor, cmbSala, cmbSalaComedor, cmbBaño, cmbLetrina,
                cmbEsDerechohabiente, cmbDerechohabiencia, cmbDocumentoPorpiedad, txtOtroDocumento,
                chkInundacion, chkIncendioForestal, chkTemblor, chkCiclonHuracan,
                chkDeslavesDerrumbes, chkSequia, chkHundimientos, chkFracturas, chkOtro, txtChkOtro,
                chkNinguno, cmbIngresoMensual, cmbTipoActividad, txtOtroActividad,
                cmbPrioritarioVivienda, cmbDestinadoAgricola, cmbTipoPropiedad, txtOtroPropiedad,
                imgFirma, created_at, created_by, status, cmbCuartoMu);
    }

    /**
     * Reads the svida_dvyr record with the given id as AdapterDvyr.Consulta items (one at most).
     * The list is empty when the record is missing or the query fails.
     */
    public List Recorrerdvyr(Context context, String id) throws ParseException {
        // The list is typed to Consulta here, but the method returns a raw List, so callers get
        // Object items and must cast them back to AdapterDvyr.Consulta.
        List<AdapterDvyr.Consulta> registros = new ArrayList<AdapterDvyr.Consulta>();
        // The select is built from the same COLUMNAS, so each row array holds the columns in that
        // order: v[0] is Lat, v[108] imgFirma, v[109] created_at, v[111] status and v[112]
        // cmbCuartoMu. The id is passed as a separate argument for the id=? placeholder rather
        // than joined into the SQL text. COLUMNAS has no id entry, so none of the 113 values given
        // to Consulta is the id. A caller that needs it must keep the one it passed in.
        for (String[] v : bd.filas(context, CsTabla.select(COLUMNAS, "svida_dvyr", "id=?"), id)) {
            // Indexes run from 0 to 112 without gaps, one Consulta argument per column. If
            // COLUMNAS changes length, this call has to change with it. A row array shorter than
            // 113 ends in ArrayIndexOutOfBoundsException, and a longer one has its extra columns
            // silently dropped.
            registros.add(new AdapterDvyr.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                    v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                    v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40],
                    v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51],
                    v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62],
                    v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73],
                    v[74], v[75], v[76], v[77], v[78], v[79], v[80], v[81], v[82], v[83], v[84],
                    v[85], v[86], v[87], v[88], v[89], v[90], v[91], v[92], v[93], v[94], v[95],
                    v[96], v[97], v[98], v[99], v[100], v[101], v[102], v[103], v[104], v[105],
                    v[106], v[107], v[108], v[109], v[110], v[111], v[112]));
        }
        // This is always the local list created above, so callers can test isEmpty() without a
        // null check, and no other reference to it stays in this object.
        return registros;
    }

    /**
     * Writes status to the svida_dvyr record with the given id ("1" once the upload succeeded).
     * The table has no folio column, so folio only keeps the call form of the other modules.
     */
    public void CambiarStatus(Context context, String status, String folio, String id) {
        // The two values fill the placeholders in order, status first and id second. Reversing
        // them would write the id into status and match rows on the status value instead. Nothing
        // is returned, so a caller cannot tell whether any row matched. An id with no row simply
        // updates nothing, and every row carrying that id gets the new status.
        bd.ejecutar(context, "update svida_dvyr set status=? where id=?", status, id);
    }
}
