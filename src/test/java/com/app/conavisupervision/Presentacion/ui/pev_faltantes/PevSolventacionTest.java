/*
 * Drives the PEV delivery (ENTREGA) screen end to end under Robolectric. entrar logs in, opens the
 * screen, waits for the download, and returns the screen's root view; elegir then chooses the
 * module and beneficiary, so it must run after entrar. The first test is refused by the save
 * button until the form is complete. It then checks the saved pev_solventa row and that its folio
 * left pev_faltantes while the other folio stayed, and that uploading turns status from 0 to 1 and
 * sends the record with both photos. The second test drops the target table first, to check the
 * error alert and that nothing leaves the pending list.
 */
package com.app.conavisupervision.Presentacion.ui.pev_faltantes;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.graphics.Color;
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
public class PevSolventacionTest {

    /** Logs in as the PEV user, downloads the padron and the documents still to deliver. */
    private static View entrar(Draw[] draw) {
        camera();
        Draw d = enter("pev@mail.example");
        downloadBeneficiaries(d, "2024", "PEV", "JALISCO", "GUADALAJARA", "CONSTRUCTORA HOGAR DIGNO SA DE CV");
        View v = open(d, R.id.nav_pev_solventacion).getView();
        // The download panel is expected before the tap; lnDatos appears only once the download
        // ends, which waitFor polls for.
        assertTrue(shown(v, R.id.lnDescargar));
        tap(v.findViewById(R.id.imgDescargar));
        waitFor(() -> shown(v, R.id.lnDatos));
        // The one-element array carries the Draw back to the caller, who needs it later for
        // photo() and upload(), while the view is the return value.
        draw[0] = d;
        return v;
    }

    /** Picks the delivery module and the beneficiary, as a user does. */
    private static void elegir(View v, String beneficiario) {
        select(v.findViewById(R.id.cmbCuestionario), "ENTREGA");
        select(v.findViewById(R.id.cmbBeneficiarios), beneficiario);
        // Both asserts confirm that choosing the beneficiary opened the reception form, which the
        // tests then fill.
        assertTrue(shown(v, R.id.lnRecepcion));
        assertTrue(shown(v, R.id.btnGuardar));
    }

    @Test
    public void aDeliveryIsRefusedUntilItsChecksPassThenSavedLeavesThePendingListAndUploads() {
        Draw[] d = new Draw[1];
        View v = entrar(d);
        elegir(v, "914039001_Rosa Martínez Cruz");
        assertEquals("MACR820314MJCRRS01", text(v, R.id.lblCurp));
        assertEquals("MARTÍNEZ", text(v, R.id.lblPrimer_apellido_ine));
        assertEquals("MEJORAMIENTO", text(v, R.id.lblLineaApoyo));

        tap(v.findViewById(R.id.btnGuardar));
        // The refusal names the first unanswered question by reading its label from the view, so
        // the expected message follows the layout text.
        assertEquals("Debes capturar la pregunta " + text(v, R.id.tUtilizaApoyo), alertText());
        check(v, R.id.chkPintura);
        check(v, R.id.chkTecho);
        check(v, R.id.rdCuenta_ayude_trabajos_s);
        check(v, R.id.rdBeneficiario_aporto_s);
        // Answering yes to the beneficiary's contribution reveals lnAporto, which holds the amount
        // dropdown used next.
        assertTrue(shown(v, R.id.lnAporto));
        select(v.findViewById(R.id.cmbCantidad_aporto), "$5,000 - $10,000");
        String carta = photo(d[0], v.findViewById(R.id.imgEvidencia_carta));
        tap(v.findViewById(R.id.btnGuardar));
        // Only the letter photo is taken at this point, so both photos are still demanded.
        assertEquals("Debes capturar ambas fotografías", alertText());
        String entrega = photo(d[0], v.findViewById(R.id.imgEvidencia_entrega));
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Registro capturado correctamente", alertText());
        assertTrue(shown(v, R.id.lnBusqueda));

        Map<String, String> row = lastRow("pev_solventa");
        assertEquals("914039001", row.get("folio"));
        assertEquals("ENTREGA", row.get("modulo"));
        assertEquals("1", row.get("Pintura"));
        assertEquals("0", row.get("Puertas"));
        assertEquals("1", row.get("Techo"));
        assertEquals("1", row.get("Cuenta_ayude_trabajos"));
        assertEquals("1", row.get("Beneficiario_aporto"));
        // The chosen range is stored as the code 2 rather than its label, and the unchecked
        // Puertas is stored as 0.
        assertEquals("2", row.get("Cantidad_aporto"));
        assertEquals(carta, row.get("imgEvidencia_carta"));
        assertEquals(entrega, row.get("imgEvidencia_entrega"));
        assertEquals("pev@mail.example", row.get("created_by"));
        // status 0 marks the row as not yet sent; the sync below must turn it into 1.
        assertEquals("0", row.get("status"));
        // The delivery leaves the list of documents still to deliver.
        assertEquals("0", rows("select count(*) from pev_faltantes where folio=? and modulo='ENTREGA'", "914039001").get(0));
        // The other beneficiary's delivery stays pending, so the delete is per folio; the second
        // test saves that folio and relies on this row still being there.
        assertEquals("1", rows("select count(*) from pev_faltantes where folio=? and modulo='ENTREGA'", "914039002").get(0));

        // The sent record reaches Store keyed by form ids such as chkPintura and
        // cmbCantidad_aporto. Each photo arrives as a pev_entrega entry whose nombre is the file
        // name that photo() returned.
        upload(d[0], "ENTREGA DE APOYOS - C2", "914039001");
        waitFor(() -> alertText().equals("El registro se sincronizó correctamente"));
        assertEquals("1", lastRow("pev_solventa").get("status"));
        JSONObject sent = Store.first("pev_solventa", o -> o.optString("folio").equals("914039001")
                && o.optString("modulo").equals("ENTREGA"));
        assertEquals("1", sent.optString("chkPintura"));
        assertEquals("2", sent.optString("cmbCantidad_aporto"));
        assertNotNull(Store.first("pev_entrega", o -> o.optString("nombre").equals(entrega)));
        assertNotNull(Store.first("pev_entrega", o -> o.optString("nombre").equals(carta)));
    }

    @Test
    public void aDeliveryTheDatabaseRefusesIsReportedAsAnError() {
        Draw[] d = new Draw[1];
        View v = entrar(d);
        elegir(v, "914039002_Luis Gómez Navarro");
        check(v, R.id.chkBano);
        check(v, R.id.rdCuenta_ayude_trabajos_n);
        photo(d[0], v.findViewById(R.id.imgEvidencia_carta));
        photo(d[0], v.findViewById(R.id.imgEvidencia_entrega));
        // Dropping pev_solventa makes the insert fail after every form check has passed, so only
        // the database error path runs.
        exec("drop table pev_solventa");

        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Ocurrio un error al guardar este registro", alertText());
        // The colour is compared too, because the message text alone would not show which alert
        // style was used.
        assertEquals("shown as an error, not as a success", Color.parseColor("#545454"), alertColor());
        // The form stays open and the folio still counts once in pev_faltantes, so a failed save
        // removes nothing.
        assertTrue(shown(v, R.id.lnSolv));
        assertEquals("1", rows("select count(*) from pev_faltantes where folio=? and modulo='ENTREGA'", "914039002").get(0));
    }
}
