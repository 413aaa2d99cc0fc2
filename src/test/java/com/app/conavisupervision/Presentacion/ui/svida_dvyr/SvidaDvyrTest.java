/*
 * Drives one housing-diagnosis visit through the svida_dvyr form from login to upload, under
 * Robolectric. Blocks A, 1 and 2 are filled in that order, because each block's button reveals the
 * next section only once its checks pass. After block 2 the test reads the newest local row of
 * svida_dvyr to check the stored values and photo names. It then uploads that record from the
 * pending list and checks what the server received.
 */
package com.app.conavisupervision.Presentacion.ui.svida_dvyr;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SvidaDvyrTest {
    static final String CURP = "GAMR800215HJCRRN05";
    static final String TIPO = "DIAGNÓSTICO DE VIVIENDA Y REGULARIZACIÓN";

    /**
     * Runs before every test, so camera and catalogues are in place before the form opens; block 1
     * picks entity, municipality and postal code from the catalogues.
     */
    @Before
    public void device() {
        camera();
        catalogues();
    }

    @Test
    public void aVisitIsRefusedWithoutLocationThenSavedAndUploaded() {
        // The email given here comes back as created_by, both in the saved row and in the uploaded
        // record.
        Draw d = enter("svida@mail.example");
        // Setting a position does not by itself fill the form's coordinates: block A is still
        // refused until btnGps is tapped.
        gps(20.6736, -103.3440);
        View v = open(d, R.id.nav_svida_dvyr).getView();

        // Block A: no fix taken yet.
        select(v.findViewById(R.id.cmbViviendaAprecia), "UNIFAMILIAR");
        tap(v.findViewById(R.id.btnBA));
        assertEquals("Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", alertText());
        // lnB1 staying hidden shows that the refusal stops the advance to block 1.
        assertFalse(shown(v, R.id.lnB1));

        // Tapping btnGps writes the latitude given to gps into lblLat, with the same four
        // decimals.
        tap(v.findViewById(R.id.btnGps));
        assertEquals("20.6736", text(v, R.id.lblLat));
        select(v.findViewById(R.id.cmbTipoVivienda), "EN LOTE");
        select(v.findViewById(R.id.cmbNivelesLote), "2");
        select(v.findViewById(R.id.cmbGradoConsolidacion), "CONSOLIDADA");
        check(v, R.id.chkNinguno0);
        select(v.findViewById(R.id.cmbLlamadoVivienda), "SI");
        select(v.findViewById(R.id.cmbQuienAtiende), "ADULTO");
        // With the fix taken and every block A answer set, the same button now reveals lnB1.
        tap(v.findViewById(R.id.btnBA));
        assertTrue(shown(v, R.id.lnB1));

        // Block 1: the CURP fills the person from the registry; address from the local catalogues.
        select(v.findViewById(R.id.cmbTieneCurp), "SI");
        // A birth date with month 00 is refused, not a crash.
        type(v, R.id.txtFecha_nacimiento, "01/00/1990");
        assertEquals("Ingrese una fecha valida", alertText());
        // The bad date is emptied as well as reported, so the CURP lookup below can fill the
        // field.
        assertEquals("", text(v, R.id.txtFecha_nacimiento));
        type(v, R.id.txtCURP, CURP);
        // waitFor keeps polling until the lookup's alert appears; the name and birth date asserted
        // next come from that lookup.
        waitFor(() -> alertText().equals("La CURP fue localizada en RENAPO"));
        assertEquals("RENÉ", text(v, R.id.txtNombre));
        assertEquals("15/02/1980", text(v, R.id.txtFecha_nacimiento));
        // photo returns the name of the stored picture, which is kept to compare with the imgb1_1
        // column later.
        String curpFoto = photo(d, v.findViewById(R.id.imgb1_1));
        select(v.findViewById(R.id.cmbTieneIne), "NO");
        select(v.findViewById(R.id.cmbEntidad), "JALISCO");
        select(v.findViewById(R.id.cmbMunicipio), "GUADALAJARA");
        select(v.findViewById(R.id.cmbCp), "44600");
        type(v, R.id.txtCalle, "AV. HIDALGO");
        type(v, R.id.txtNumExt, "120");
        type(v, R.id.txtNumInt, "3");
        type(v, R.id.txtColonia, "CENTRO");
        type(v, R.id.txtReferencia, "FRENTE AL MERCADO");
        select(v.findViewById(R.id.cmbComprobanteDomicilio), "LUZ");
        photo(d, v.findViewById(R.id.imgb1_4));
        type(v, R.id.txtTelefono, "3312345678");
        type(v, R.id.txtTelefonoAlterno, "3387654321");
        tap(v.findViewById(R.id.btnB1));
        // alertText() is the failure message, so a refusal shows why the block did not advance.
        assertTrue(alertText(), shown(v, R.id.lnB2));

        // Block 2: household, materials with their photos, rooms, signature.
        select(v.findViewById(R.id.cmbViviendaEs), "PROPIA");
        select(v.findViewById(R.id.cmbPersonasVive), "2");
        select(v.findViewById(R.id.cmbCuantasPermanentes), "2");
        type(v, R.id.txtEsposaEdad, "41");
        select(v.findViewById(R.id.cmbHijoCantidad), "1");
        type(v, R.id.txtHijoEdad1, "12");
        select(v.findViewById(R.id.cmbNietoCantidad), "0");
        // Age fields for relatives counted as 0 are still filled, with 0.
        type(v, R.id.txtNietoEdad1, "0");
        type(v, R.id.txtMadreEdad, "0");
        select(v.findViewById(R.id.cmbHermanoCantidad), "0");
        type(v, R.id.txtHermanoEdad1, "0");
        type(v, R.id.txtSuegroEdad, "0");
        type(v, R.id.txtNueraEdad, "0");
        select(v.findViewById(R.id.cmbMuro), "ADOBE");
        photo(d, v.findViewById(R.id.imgb2_1));
        select(v.findViewById(R.id.cmbTecho), "CONCRETO");
        photo(d, v.findViewById(R.id.imgb2_2));
        select(v.findViewById(R.id.cmbPiso), "TIERRA");
        photo(d, v.findViewById(R.id.imgb2_3));
        for (int id : new int[]{R.id.cmbCuartoMu, R.id.cmbDormitorio, R.id.cmbCocina, R.id.cmbComedor, R.id.cmbSala,
                R.id.cmbSalaComedor, R.id.cmbBaño, R.id.cmbLetrina}) {
            select(v.findViewById(id), "1");
        }
        select(v.findViewById(R.id.cmbEsDerechohabiente), "NO");
        select(v.findViewById(R.id.cmbDocumentoPorpiedad), "ESCRITURAS");
        check(v, R.id.chkNinguno);
        select(v.findViewById(R.id.cmbIngresoMensual), "0- $5,000");
        select(v.findViewById(R.id.cmbTipoActividad), "OBRERO");
        select(v.findViewById(R.id.cmbPrioritarioVivienda), "REALIZAR UNA AMPLIACIÓN");
        select(v.findViewById(R.id.cmbDestinadoAgricola), "NO");
        // The signature is stored under a name built from the CURP, as the imgFirma assertion
        // below checks.
        sign(v.findViewById(R.id.imgFirma));
        tap(v.findViewById(R.id.btnB2));
        assertTrue(alertText(), shown(v, R.id.lnFin));

        // lastRow reads the newest row of the local svida_dvyr table, the one that block 2 just
        // saved.
        Map<String, String> row = lastRow("svida_dvyr");
        assertEquals(CURP, row.get("txtCURP"));
        assertEquals("RENÉ", row.get("txtNombre"));
        assertEquals("14", row.get("cmbEntidad"));
        assertEquals("39", row.get("cmbMunicipio"));
        assertEquals("44600", row.get("cmbCp"));
        assertEquals("20.6736", row.get("Lat"));
        assertEquals(curpFoto, row.get("imgb1_1"));
        assertEquals("firma_" + CURP + ".jpg", row.get("imgFirma"));
        assertEquals("svida@mail.example", row.get("created_by"));
        // status is 0 before the upload; uploadSynced below is given this same column name.
        assertEquals("0", row.get("status"));

        // The record uploads from the pending list.
        uploadSynced(d, TIPO, CURP, "svida_dvyr", "status");
        // received returns, as JSON, what the server got for this CURP in svida_dvyr.
        JSONObject sent = received("svida_dvyr", CURP);
        assertEquals("44600", sent.optString("cmbCp"));
        assertEquals("svida@mail.example", sent.optString("created_by"));
        assertFalse("the CURP photo goes with the record", sent.optString("imgb1_1").isEmpty());
        assertFalse("the signature goes with the record", sent.optString("imgFirma").isEmpty());
    }
}
