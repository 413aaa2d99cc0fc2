/*
 * Drives the C2 delivery screen (nav_pmv_entrega_c2) the way a user would and checks the local
 * tables and the server's Store. One test takes a delivery from download, through the save checks,
 * to upload and a fresh download. The other shows a failed download and a failed save as errors.
 * The shared download state carries over: delivering a beneficiary deletes its pmv_faltantes row,
 * so later downloads list one fewer.
 */
package com.app.conavisupervision.Presentacion.ui.pmv_entrega;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.Spinner;


import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PmvEntregaTest {

    @Before
    public void device() {
        // Runs AppDriver's camera setup before each test; every test here takes photos with
        // photo().
        camera();
    }

    /** Picks the beneficiary whose entry starts with this folio. */
    static void beneficiario(Spinner s, String folio) {
        // Takes the first entry whose text starts with the folio plus "_". The underscore keeps
        // "PMV-14039-0001" from matching an entry such as "PMV-14039-00010_…". If nothing matches,
        // the test fails with the folio in the message.
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            if (String.valueOf(s.getAdapter().getItem(i)).startsWith(folio + "_")) {
                select(s, String.valueOf(s.getAdapter().getItem(i)));
                return;
            }
        }
        throw new AssertionError("no beneficiary " + folio);
    }

    @Test
    public void aDeliveryIsDownloadedRefusedUntilCompleteThenSavedAndUploaded() {
        Draw d = enter("pev@mail.example");
        View v = open(d, R.id.nav_pmv_entrega_c2).getView();
        assertTrue(shown(v, R.id.lnDescargar));

        tap(v.findViewById(R.id.imgDescargar));
        waitFor(() -> shown(v, R.id.lnDatos));
        // The download fills pmv_faltantes with the two beneficiaries still to deliver.
        assertEquals(2, rowCount("pmv_faltantes"));
        select(v.findViewById(R.id.cmbCuestionario), "ENTREGA");
        beneficiario(v.findViewById(R.id.cmbBeneficiarios), "PMV-14039-0001");
        assertTrue(shown(v, R.id.lnSolv));
        assertEquals("GAMR800215HJCRRN05", text(v, R.id.lblCurp));
        assertEquals("MEJORAMIENTO", text(v, R.id.lblLineaApoyo));

        // A blank form is refused at the first unanswered question, before the photos are checked.
        tap(v.findViewById(R.id.btnGuardar));
        assertTrue(alertText(), alertText().startsWith("Debes capturar la pregunta "));
        check(v, R.id.chkPintura);
        check(v, R.id.chkBano);
        check(v, R.id.rdCuenta_ayude_trabajos_s);
        photo(d, v.findViewById(R.id.imgEvidencia_carta));
        // With the answers complete but only the letter photo taken, the save is refused on the
        // photos instead.
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Debes capturar ambas fotografías", alertText());
        String entrega = photo(d, v.findViewById(R.id.imgEvidencia_entrega));
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Registro capturado correctamente", alertText());

        Map<String, String> row = lastRow("pmv_solventa");
        assertEquals("PMV-14039-0001", row.get("folio"));
        assertEquals("ENTREGA", row.get("modulo"));
        // Ticked boxes are stored as "1" and unticked ones as "0". Status "0" marks the row as not
        // yet uploaded.
        assertEquals("1", row.get("Pintura"));
        assertEquals("1", row.get("Bano"));
        assertEquals("0", row.get("Puertas"));
        assertEquals("1", row.get("Cuenta_ayude_trabajos"));
        assertEquals(entrega, row.get("imgEvidencia_entrega"));
        assertEquals("pev@mail.example", row.get("created_by"));
        assertEquals("0", row.get("status"));
        assertEquals("the delivered beneficiary leaves the list", 1, rowCount("pmv_faltantes"));

        // The next beneficiary starts with a blank form: saving it unanswered is refused.
        select(v.findViewById(R.id.cmbCuestionario), "ENTREGA");
        beneficiario(v.findViewById(R.id.cmbBeneficiarios), "PMV-16053-0002");
        assertFalse(((android.widget.CheckBox) v.findViewById(R.id.chkPintura)).isChecked());
        tap(v.findViewById(R.id.btnGuardar));
        assertTrue(alertText(), alertText().startsWith("Debes capturar la pregunta "));
        // The refused save added no row: the count is still the single delivery saved above.
        assertEquals(1, rowCount("pmv_solventa"));

        // A C1 survey with the same local id waits in the pending list too.
        exec("insert into pmv_captura_c1 (id, txtCURP, txtNombre, cve_bajal) values (?, ?, ?, '0')",
                row.get("id"), "PECA880104MMNRRN09", "ANA");

        // Uploads the saved delivery through the upload option with this label and passes the
        // table and its status column. The asserts below read what the server received.
        uploadSynced(d, "ENTREGA DE APOYOS PMV - C2", "PMV-14039-0001", "pmv_solventa", "status");
        JSONObject sent = standin.Store.first("pmv_solventa", o -> o.optString("folio").equals("PMV-14039-0001"));
        // The server gets the Pintura answer under the key chkPintura.
        assertEquals("1", sent.optString("chkPintura"));
        assertEquals("ENTREGA", sent.optString("modulo"));
        assertFalse("the delivery photo goes with the record", sent.optString("imgEvidencia_entrega").isEmpty());
        // The C1 row shares the delivery's local id, yet its cve_bajal stays '0': the delivery
        // upload leaves it alone.
        assertEquals("the C1 survey is still to send", java.util.List.of("0"), rows("select cve_bajal from pmv_captura_c1"));

        // A new download no longer lists the delivered beneficiary.
        View w = open(d, R.id.nav_pmv_entrega_c2).getView();
        assertTrue("the downloaded list is kept", shown(w, R.id.lnDatos));
        // lnRegresar goes back to the download panel so that imgDescargar can be tapped again.
        tap(w.findViewById(R.id.lnRegresar));
        tap(w.findViewById(R.id.imgDescargar));
        waitFor(() -> shown(w, R.id.lnDatos));
        assertEquals(java.util.List.of("PMV-16053-0002"), rows("select folio from pmv_faltantes"));
    }

    @Test
    public void aFailedDownloadAndAFailedSaveAreReportedAsErrors() {
        Draw d = enter("apev@mail.example");
        View v = open(d, R.id.nav_pmv_entrega_c2).getView();

        // With the server stopped, the download reports "no records found", the data panel stays
        // hidden and the download button shows again.
        stopServer();
        tap(v.findViewById(R.id.imgDescargar));
        waitFor(() -> shown(v, R.id.imgDescargar));
        assertEquals("NO SE ENCONTRARON REGISTROS", alertText());
        assertFalse(shown(v, R.id.lnDatos));
        startServer();
        tap(v.findViewById(R.id.imgDescargar));
        waitFor(() -> shown(v, R.id.lnDatos));
        select(v.findViewById(R.id.cmbCuestionario), "ENTREGA");
        beneficiario(v.findViewById(R.id.cmbBeneficiarios), "PMV-14120-0003");
        check(v, R.id.chkTecho);
        check(v, R.id.rdCuenta_ayude_trabajos_n);
        photo(d, v.findViewById(R.id.imgEvidencia_carta));
        photo(d, v.findViewById(R.id.imgEvidencia_entrega));

        // The device refuses the write.
        exec("create trigger lleno before insert on pmv_solventa begin select raise(abort, 'disk full'); end");
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Ocurrio un error al guardar este registro", alertText());
        // The alert colour is asserted as well as its text.
        assertEquals("shown as an error, not as a success", android.graphics.Color.parseColor("#545454"), alertColor());
        assertEquals(0, rowCount("pmv_solventa"));
        assertTrue("the form stays open", shown(v, R.id.lnSolv));
    }
}
