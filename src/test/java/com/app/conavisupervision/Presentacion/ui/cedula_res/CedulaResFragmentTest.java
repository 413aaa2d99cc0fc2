/*
 * Drives the review form end to end under Robolectric. A provider logs in, downloads the
 * beneficiaries of one programme, picks one beneficiary and types percentages into the amounts
 * grid, from which the screen derives executed amounts and totals. A save without a location fix
 * is refused and writes nothing. After the fix, two signatures and four photos, the row is stored
 * with status 0 and then uploaded from the pending list. A second local form for the same folio is
 * sent afterwards; the server's reply keeps a single record for the folio, and the local row is
 * still marked 1.
 */
package com.app.conavisupervision.Presentacion.ui.cedula_res;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CedulaResFragmentTest {
    /**
     * Folio of the beneficiary used throughout. The beneficiary spinner shows it joined to the
     * name with an underscore, the signature files are named after it, and the server records are
     * looked up by it.
     */
    static final String FOLIO = "CIS-14039-0002";

    @Test
    public void aFormWithoutLocationIsRefusedThenSavedSignedAndUploadedOncePerFolio() {
        camera();
        // The location given here is what btnGps later shows and saves: Lat 20.6736, Lon -103.344.
        gps(20.6736, -103.344);
        Draw d = enter("prestador@mail.example");
        downloadBeneficiaries(d, "2024", "PNR", "JALISCO", "GUADALAJARA", "CONSTRUCTORA HOGAR DIGNO SA DE CV");
        View v = open(d, R.id.nav_cedula).getView();
        // The spinners are set in the same order and with the same values as the download above,
        // ending with the beneficiary.
        select(v.findViewById(R.id.cboEjFiscal), "2024");
        select(v.findViewById(R.id.cboPr), "PNR");
        select(v.findViewById(R.id.cboEd), "JALISCO");
        select(v.findViewById(R.id.cboMn), "GUADALAJARA");
        select(v.findViewById(R.id.cboPs), "CONSTRUCTORA HOGAR DIGNO SA DE CV");
        select(v.findViewById(R.id.cboBnf), FOLIO + "_JOSÉ RAMÍREZ LÓPEZ");
        // Choosing the beneficiary opens the capture panel with a subtotal of $90,000.
        assertTrue(shown(v, R.id.lnCaptura));
        assertEquals("$90,000", text(v, R.id.lblImpSubtotal));
        // Items without an amount (here demolition) are not asked for.
        assertFalse(shown(v, R.id.lnDemoliciones));

        // Each item takes a percentage from 0 to 100.
        type(v, R.id.txtPreliminares, "120");
        // A value of 120 is out of range, so the alert is raised and the field is emptied rather
        // than kept.
        assertEquals("INGRESA UN PORCENTAJE DE AVANCE VALIDO", alertText());
        assertEquals("", text(v, R.id.txtPreliminares));
        type(v, R.id.txtPreliminares, "100");
        // At 100% the executed amount is the item's whole amount, so preliminaries are worth
        // $8,000.
        assertEquals("$8,000", text(v, R.id.lblEjecPreliminares));
        type(v, R.id.txtCimentacion, "100");
        type(v, R.id.txtEstructura, "50");
        type(v, R.id.txtInstalaciones, "20");
        type(v, R.id.txtAcabados, "0");
        type(v, R.id.txtEcotecnologias, "0");
        // $38,000 is made up of the $8,000 of preliminaries, half of structure (saved below as
        // 15,000, so structure is worth 30,000), and the rest from the other items.
        assertEquals("$38,000", text(v, R.id.lblEjecSubtotal));
        assertEquals("45%", text(v, R.id.lblAvanceFisico));
        type(v, R.id.txtAvanceFin, "2000");
        assertEquals("$40,000", text(v, R.id.lblAplicado));
        type(v, R.id.txtDispersado, "45000");
        // The non-applied amount is the applied $40,000 minus the $45,000 dispersed, so it goes
        // negative: -$5,000.
        assertEquals("-$5,000", text(v, R.id.lblNo_aplicado));
        type(v, R.id.txtaFinanciero, "50");
        pick(v, R.id.cmbIncumplimiento, 1);
        type(v, R.id.txtObservaciones, "obra en proceso");

        // No location taken yet.
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", alertText());
        assertTrue(rows("select id from sgmt_cedula_res").isEmpty());

        // Taking the fix unblocks the save; the signatures and the four photos with their notes
        // are filled in before the second try.
        tap(v.findViewById(R.id.btnGps));
        assertEquals("20.6736", text(v, R.id.lblLat));
        sign(v.findViewById(R.id.imgFirma));
        sign(v.findViewById(R.id.imgFirma2));
        String fachada = photo(d, v.findViewById(R.id.imgFachada));
        type(v, R.id.txtObsFachada, "fachada");
        photo(d, v.findViewById(R.id.imgInterior));
        type(v, R.id.txtObsInterior, "interior");
        photo(d, v.findViewById(R.id.imgInstalaciones));
        type(v, R.id.txtObsInstalaciones, "instalaciones");
        photo(d, v.findViewById(R.id.imgMateriales));
        type(v, R.id.txtObsMateriales, "materiales");
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Registro capturado correctamente", alertText());
        assertTrue(shown(v, R.id.lnFin));

        // Amounts are stored as doubles in text (15000.0, 45.0), free text in upper case, and the
        // incidence spinner as its picked position. Status 0 marks the row as not yet uploaded,
        // and it turns to 1 after upload.
        Map<String, String> c = lastRow("sgmt_cedula_res");
        assertEquals(FOLIO, c.get("lblFolio"));
        assertEquals("100", c.get("txtPreliminares"));
        assertEquals("15000.0", c.get("lblEjecEstructura"));
        assertEquals("38000.0", c.get("lblEjecSubtotal"));
        assertEquals("45.0", c.get("lblAvanceFisico"));
        assertEquals("-5000.0", c.get("lblNo_aplicado"));
        assertEquals("1", c.get("cmbIncumplimiento"));
        assertEquals("OBRA EN PROCESO", c.get("txtObservaciones"));
        // Signature file names are built from the folio plus one suffix per signer.
        assertEquals("firma_" + FOLIO + "_ps.jpg", c.get("imgFirma"));
        assertEquals("firma_" + FOLIO + "_tr.jpg", c.get("imgFirma2"));
        assertEquals(fachada, c.get("imgFachada"));
        assertEquals("20.6736", c.get("Lat"));
        assertEquals("-103.344", c.get("Lon"));
        assertEquals("prestador@mail.example", c.get("created_by"));
        assertEquals("0", c.get("status"));

        // It shows in the pending list and uploads.
        uploadSynced(d, "CÉDULA DE REVISIÓN", FOLIO, "sgmt_cedula_res", "status");
        // Store holds what the server received. The upload sends the local columns under other
        // names, such as lblEjecSubtotal as EjecSubtotal.
        JSONObject sent = standin.Store.first("sgmt_cedula_res", o -> o.optString("Folio").equals(FOLIO));
        assertEquals("38000.0", sent.optString("EjecSubtotal"));
        assertEquals("A", sent.optString("cve_bajal"));
        assertEquals("materiales".toUpperCase(), sent.optString("ObsMateriales"));
        assertFalse(sent.optString("imgFirma").isEmpty());

        // A second form for the folio: the server holds one already.
        String[] campos = new String[55];
        java.util.Arrays.fill(campos, "");
        campos[0] = FOLIO;
        campos[53] = "prestador@mail.example";
        campos[54] = "0";
        new com.app.conavisupervision.Datos.CsCedula().NuevaCedula(app(), campos[0], campos[1], campos[2], campos[3],
                campos[4], campos[5], campos[6], campos[7], campos[8], campos[9], campos[10], campos[11], campos[12],
                campos[13], campos[14], campos[15], campos[16], campos[17], campos[18], campos[19], campos[20],
                campos[21], campos[22], campos[23], campos[24], campos[25], campos[26], campos[27], campos[28],
                campos[29], campos[30], campos[31], campos[32], campos[33], campos[34], campos[35], campos[36],
                campos[37], campos[38], campos[39], campos[40], campos[41], campos[42], campos[43], campos[44],
                campos[45], campos[46], campos[47], campos[48], campos[49], campos[50], campos[51], campos[52],
                campos[53], campos[54]);
        // Uploading it is answered with the duplicate-folio alert, yet the local row still turns
        // to status 1, and the server keeps one record for the folio.
        upload(d, "CÉDULA DE REVISIÓN", FOLIO);
        waitFor(() -> "1".equals(lastRow("sgmt_cedula_res").get("status")));
        assertEquals("Esta folio ya cuenta con una solicitud registrada", alertText());
        assertEquals(1, standin.Store.find("sgmt_cedula_res", o -> o.optString("Folio").equals(FOLIO)).size());
    }
}
