/*
 * Tests the beneficiary look-up screen under nav_bnf. Searching a folio shows that beneficiary's
 * data from the server. Actualizar copies it into the local CISCaptura and project tables,
 * replacing what was there. Tests add or alter beneficiaries in Store and read the local database
 * with rows(). refresh() waits for the form to reappear because the update runs asynchronously.
 */
package com.app.conavisupervision.Presentacion.ui.bnf;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class f_bnfTest {

    /**
     * Logs in as the administrator and opens the screen with the catalogues loaded.
     */
    static View open() {
        return openWithCatalogues(enter("admin@mail.example"), R.id.nav_bnf);
    }

    static void search(View v, String folio) {
        type(v, R.id.txtBuscar, folio);
        tap(v.findViewById(R.id.imgBuscar));
    }

    /** Taps Actualizar and waits until the form is shown again. */
    static void refresh(View v) {
        tap(v.findViewById(R.id.btnActualizar));
        // The test treats lnGral becoming visible again as the end of the update, even when the
        // server cannot be reached.
        waitFor(() -> v.findViewById(R.id.lnGral).getVisibility() == View.VISIBLE);
    }

    @Test
    public void findsAFolioAndRefreshesItWithTheServersChanges() throws Exception {
        // a beneficiary of this test alone, copied from a seed one; its provider PS900 keeps it
        // out of every list a download asks for
        JSONObject b = new JSONObject(Store.first("beneficiarios", s -> s.optString("folio").equals("CIS-14039-0001")).toString());
        b.put("folio", "CIS-14039-0901").put("nombre", "SOFÍA PRUEBA ACTUALIZA").put("cve_asistente", "PS900")
                .put("FOLIO_CONAVI_ri", "CIS-14039-0901").put("folio_conavi_so", "CIS-14039-0901");
        Store.add("beneficiarios", b);

        View v = open();
        search(v, "CIS-14039-0901");
        waitFor(() -> text(v, R.id.lblFolio).equals("CIS-14039-0901"));
        assertEquals("SOFÍA PRUEBA ACTUALIZA", text(v, R.id.lblNombre));
        assertEquals("JALISCO", text(v, R.id.lblEdo));
        assertEquals("GUADALAJARA", text(v, R.id.lblMn));
        assertEquals("GUADALAJARA", text(v, R.id.lblLc));
        assertEquals("0", text(v, R.id.lblRc));
        assertEquals(View.VISIBLE, v.findViewById(R.id.imgPrS).getVisibility());

        refresh(v);
        assertEquals("DATOS ACTUALIZADOS CORRECTAMENTE.", alertText());
        assertEquals(List.of("AV. HIDALGO"), rows("select Calle from CISCaptura where Folio=?", "CIS-14039-0901"));
        assertEquals(List.of("10"), rows("select pct_obra from sgmtf_proyecto_ri where folio_conavi=?", "CIS-14039-0901"));

        // The test changes b in place and expects the next refresh to return the new street and
        // progress, so Store serves this same object.
        b.put("nom_vialidad", "AV. VALLARTA").put("PCT_OBRA_ri", "25");
        refresh(v);
        assertEquals(List.of("AV. VALLARTA"), rows("select Calle from CISCaptura where Folio=?", "CIS-14039-0901"));
        assertEquals(List.of("25"), rows("select pct_obra from sgmtf_proyecto_ri where folio_conavi=?", "CIS-14039-0901"));
        // There is still one so row after two refreshes, because the update replaces the folio's
        // rows instead of adding to them.
        assertEquals(1, rows("select id from sgmtf_proyecto_so where folio_conavi=?", "CIS-14039-0901").size());

        // a refresh that can't reach the server keeps the folio's local records
        stopServer();
        // The finally block restarts the server even if the refresh throws, so no later test is
        // left without one.
        try {
            refresh(v);
        } finally {
            startServer();
        }
        assertEquals(List.of("AV. VALLARTA"), rows("select Calle from CISCaptura where Folio=?", "CIS-14039-0901"));
        assertEquals(List.of("25"), rows("select pct_obra from sgmtf_proyecto_ri where folio_conavi=?", "CIS-14039-0901"));
    }

    @Test
    public void anUnknownFolioIsReportedAndNothingIsRefreshedWithoutASearch() {
        View v = open();
        tap(v.findViewById(R.id.btnActualizar));
        // Actualizar is refused at once when no search has been made.
        assertEquals("DEBES BUSCAR UN BENEFICIARIO ANTES DE ACTUALIZAR", alertText());

        search(v, "CIS-99999-0000");
        waitFor(() -> "NO SE ENCONTRÓ EL BENEFICIARIO SOLICITADO.".equals(alertText()));
        // A failed search leaves the folio label at "-", so Actualizar is still refused.
        assertEquals("-", text(v, R.id.lblFolio));
        tap(v.findViewById(R.id.btnActualizar));
        assertEquals("DEBES BUSCAR UN BENEFICIARIO ANTES DE ACTUALIZAR", alertText());
        assertTrue(rows("select Folio from CISCaptura").isEmpty());
    }

    @Test
    public void aCancelledBeneficiaryIsRefreshedOnlyWithTheBajaSwitch() {
        View v = open();
        search(v, "CIS-14039-0009");
        waitFor(() -> text(v, R.id.lblFolio).equals("CIS-14039-0009"));

        refresh(v);
        // A plain refresh refuses this cancelled beneficiary and stores nothing.
        assertEquals("NO SE ENCONTRÓ EL BENEFICIARIO SOLICITADO EN STATUS ACTIVO.", alertText());
        assertTrue(rows("select Folio from CISCaptura").isEmpty());

        android.widget.Switch baja = v.findViewById(R.id.swBaja);
        // With the swBaja switch on, the refresh accepts the beneficiary and stores cve_bajal B.
        baja.performClick();
        assertTrue(baja.isChecked());
        refresh(v);
        assertEquals("DATOS ACTUALIZADOS CORRECTAMENTE.", alertText());
        assertEquals(List.of("B"), rows("select cve_bajal from CISCaptura where Folio=?", "CIS-14039-0009"));
    }
}
