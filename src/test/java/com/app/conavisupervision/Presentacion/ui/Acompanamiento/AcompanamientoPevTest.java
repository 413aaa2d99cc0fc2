/*
 * Drives the PEV accompaniment form end to end under Robolectric. It downloads the user's
 * beneficiaries and picks one, then taps save several times so that each refusal message is
 * checked in turn before a save succeeds. The saved row in pev_acompanamiento is read back column
 * by column. The visit is then uploaded from the pending list, and the row's status and what Store
 * recorded for the record and its files are compared. Every step works on the same fragment view
 * and local database, so the order of taps matters: each refusal appears only once the earlier
 * ones are met.
 */
package com.app.conavisupervision.Presentacion.ui.Acompanamiento;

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

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class AcompanamientoPevTest {
    static final String FOLIO = "914039001";

    @Test
    public void aVisitIsRefusedUntilItsChecksPassThenSavedWithEachCoordinateInItsColumnAndUploaded() {
        camera();
        Draw d = enter("pev@mail.example");
        downloadBeneficiaries(d, "2024", "PEV", "JALISCO", "GUADALAJARA", "CONSTRUCTORA HOGAR DIGNO SA DE CV");
        gps(20.6736, -103.3440);
        View v = open(d, R.id.nav_pev_acompanamiento).getView();

        // The beneficiaries this user accompanies come from the server.
        tap(v.findViewById(R.id.imgDescargar));
        waitFor(() -> shown(v, R.id.lnBusqueda));
        // The server returns two beneficiaries for this user, and each becomes one row in the
        // padrón table.
        assertEquals(2, rows("select id_unico from pev_acompanamientoPadron").size());
        select(v.findViewById(R.id.cmbBeneficiarios), FOLIO + "_ROSA MARTÍNEZ CRUZ");
        assertTrue(shown(v, R.id.bloque1));
        assertEquals("MACR820314MJCRRS01", text(v, R.id.lblCurp));
        assertEquals("CALLE ALDAMA 15, CENTRO, C.P. 44100, GUADALAJARA, JALISCO", text(v, R.id.lblDireccion));

        // No location yet.
        check(v, R.id.rdpersona_aplicando_s);
        // The position was set before the form opened but has not been taken into it, so the first
        // save is refused. Tapping btnGps copies the position in, as lblLat then shows.
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", alertText());
        tap(v.findViewById(R.id.btnGps));
        assertEquals("20.6736", text(v, R.id.lblLat));

        // A payment answer hidden by answering no to participation is not kept.
        check(v, R.id.rdbeneficiario_participa_s);
        check(v, R.id.rdparticipa_pago_s);
        // Answering yes and then no hides the payment question again, and the saved row keeps
        // rgparticipa_pago empty.
        check(v, R.id.rdbeneficiario_participa_n);

        // Works not started: the reason and the suspension question are asked instead.
        select(v.findViewById(R.id.cmbsituacion_trabajos), "A) OBRA NO INICIADA");
        tap(v.findViewById(R.id.btnGuardar));
        // The expected message is built from the question's label on screen, so it follows
        // whatever text the layout gives that question.
        assertEquals("Capture la pregunta '" + text(v, R.id.trazon_no_inicio) + "'", alertText());
        select(v.findViewById(R.id.cmbrazon_no_inicio), "D) ESCASEZ DE MANO DE OBRA O MATERIALES");
        check(v, R.id.rdtrabajos_suspendidos_s);
        String foto1 = photo(d, v.findViewById(R.id.imgAcompanamiento_1));
        tap(v.findViewById(R.id.btnGuardar));
        // One photo is not enough: the second one is asked for next.
        assertEquals("Capture la segunda fotográfica", alertText());
        String foto2 = photo(d, v.findViewById(R.id.imgAcompanamiento_2));
        sign(v.findViewById(R.id.imgFirma));
        tap(v.findViewById(R.id.btnGuardar));
        // The alert text is the assertion message, so a refused save shows its reason.
        assertTrue(alertText(), shown(v, R.id.lnFin));

        Map<String, String> row = lastRow("pev_acompanamiento");
        assertEquals(FOLIO, row.get("folio"));
        // Choices are stored by position: option A is 1 and option D is 4, and the yes answer of a
        // radio pair is 1.
        assertEquals("1", row.get("cmbsituacion_trabajos"));
        assertEquals("4", row.get("cmbrazon_no_inicio"));
        assertEquals("1", row.get("rgtrabajos_suspendidos"));
        assertEquals("", row.get("rgparticipa_pago"));
        assertEquals("latitude in its own column", "20.6736", row.get("latitud"));
        // -103.3440 and -103.344 are the same double, so the stored text has no trailing zero.
        assertEquals("longitude in its own column", "-103.344", row.get("longitud"));
        assertEquals(foto1, row.get("imgAcompanamiento_1"));
        // The signature's file name is built from the folio, while the photo's name comes back
        // from photo().
        assertEquals("firma_" + FOLIO + ".jpg", row.get("imgFirma"));
        assertEquals("pev@mail.example", row.get("created_by"));
        // Status 0 marks the visit as not yet uploaded; it becomes 1 after the upload below.
        assertEquals("0", row.get("status"));

        // The visit and its two photos and signature upload from the pending list.
        upload(d, "ACOMPAÑAMIENTO - C3", FOLIO);
        // The upload runs in the background, so the test polls until the success message appears.
        waitFor(() -> alertText().equals("El registro se sincronizó correctamente"));
        assertEquals("1", lastRow("pev_acompanamiento").get("status"));
        JSONObject sent = Store.first("pev_acompanamiento", o -> o.optString("folio").equals(FOLIO));
        assertEquals("20.6736", sent.optString("latitud"));
        assertEquals("-103.344", sent.optString("longitud"));
        assertEquals(foto2, sent.optString("imgAcompanamiento_2"));
        // Three files go up for this folio: the two photos and the signature.
        assertEquals(3, Store.find("pev_files_acompanamiento", o -> o.optString("folio").equals(FOLIO)).size());
    }
}
