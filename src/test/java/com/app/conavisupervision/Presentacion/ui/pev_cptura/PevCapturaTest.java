/*
 * Covers the PEV capture screen, a questionnaire whose blocks are unlocked one at a time. Each
 * block's button checks that block's answers and photos (and, for block 1, the location), then
 * shows the next block or an alert. A finished capture is stored in pev_captura with status 0 and
 * flag_bloque set to the last block reached. It also marks the beneficiary in the padron so
 * searches no longer offer it, and it uploads with its files from the pending list. A capture can
 * be paused with status 99 and resumed later from a dialog, and block 5 can look up a corrected
 * CURP in the registry.
 */
package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.StandIn;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class PevCapturaTest {
    /**
     * Folios of two beneficiaries in the downloaded padron; each test captures one of them.
     */
    static final String ROSA = "914039001", LUIS = "914039002";

    /**
     * The activity and capture view shared by the helpers. entrar sets both and must run first,
     * and v is reassigned whenever the screen is reopened, so later checks read the new screen's
     * view.
     */
    Draw d;
    View v;

    /** A PEV user with the padron downloaded, a location fix and a camera, on the capture screen. */
    private void entrar() {
        camera();
        d = enter("pev@mail.example");
        // The padron is downloaded before the screen opens, so the searches find both folios.
        downloadBeneficiaries(d, "2024", "PEV", "JALISCO", "GUADALAJARA", "CONSTRUCTORA HOGAR DIGNO SA DE CV");
        gps(20.6736, -103.3440);
        v = open(d, R.id.nav_captura_pev).getView();
    }

    /** Searches the padron by folio and picks the beneficiary. */
    private void buscar(String folio, String nombre) {
        buscar(folio, folio, nombre);
    }

    /** Searches the padron for the text (folio, CURP or name) and picks the beneficiary. */
    private void buscar(String texto, String folio, String nombre) {
        type(v, R.id.txtBbenef, texto);
        tap(v.findViewById(R.id.btnBbenef));
        // The beneficiary spinner shows each entry as folio_name, so the folio is needed even when
        // the search text is a name or a CURP.
        select(v.findViewById(R.id.cmbBeneficiarios), folio + "_" + nombre);
    }

    private boolean marcado(int id) {
        return ((RadioButton) v.findViewById(id)).isChecked();
    }

    /** Block 1 with the location, block 2 with no risk and its photo; block 3 is then shown. */
    private String bloques1y2() {
        // Block 1 passes once btnGps has been tapped. Block 2 is given all seven no answers and
        // its photo; the first test shows that it refuses a missing answer or a missing photo.
        check(v, R.id.rdG1_1_s);
        tap(v.findViewById(R.id.btnGps));
        tap(v.findViewById(R.id.btnBloque1));
        for (int id : new int[]{R.id.rdG2_1_n, R.id.rdG2_2_n, R.id.rdG2_3_n, R.id.rdG2_4_n, R.id.rdG2_5_n,
                R.id.rdG2_6_n, R.id.rdG2_7_n}) {
            check(v, id);
        }
        String foto = photo(d, v.findViewById(R.id.imgb2));
        tap(v.findViewById(R.id.btnBloque2));
        assertTrue(alertText(), shown(v, R.id.bloque3));
        return foto;
    }

    /** Block 3 without damage, blocks 4 (the beneficiary found, signing) and 4a; block 5 is shown. */
    private void bloques3a4a() {
        // Block 3 gets one no answer and its photo. Block 4 gets the found-beneficiary answers,
        // income ranges, household counts, photo and signature, and block 4a gets the roof and
        // material answers with its photo. Each button is asserted to show the next block.
        check(v, R.id.rdG3_5_n);
        photo(d, v.findViewById(R.id.imgb3));
        tap(v.findViewById(R.id.btnBloque3));
        assertTrue(alertText(), shown(v, R.id.bloque4));
        check(v, R.id.rdG4_1_s);
        check(v, R.id.rdG4_14_s);
        check(v, R.id.rdG4_15_s);
        select(v.findViewById(R.id.cmbG4_6), "$3,039-$5,367");
        select(v.findViewById(R.id.cmbG4_8), "$0-$759");
        check(v, R.id.rdG4_9_s);
        select(v.findViewById(R.id.cmbG4_10), "4");
        select(v.findViewById(R.id.txtG4_7), "2");
        select(v.findViewById(R.id.cmbG4_11), "0");
        select(v.findViewById(R.id.cmbG4_12), "1");
        select(v.findViewById(R.id.cmbG4_13), "1");
        for (int id : new int[]{R.id.rgG4_2, R.id.txtG4_3, R.id.txtG4_4, R.id.txtG4_5}) {
            select(v.findViewById(id), "0");
        }
        photo(d, v.findViewById(R.id.imgb4));
        sign(v.findViewById(R.id.imgFirma));
        tap(v.findViewById(R.id.btnBloque4));
        assertTrue(alertText(), shown(v, R.id.bloque4_a));
        select(v.findViewById(R.id.cmbG4_a_1), "2");
        select(v.findViewById(R.id.cmbG4_a_2), "LOSA");
        select(v.findViewById(R.id.cmbG4_a_3), "CONCRETO U OTRO MATERIAL");
        select(v.findViewById(R.id.cmbG4_a_4), "MATERIALES PERMANENTES (TABIQUE, ADOBE, PIEDRA, ETC.)");
        photo(d, v.findViewById(R.id.imgb4_a_1));
        tap(v.findViewById(R.id.btnBloque4_a));
        assertTrue(alertText(), shown(v, R.id.bloque5));
    }

    @Test
    public void aCaptureIsRefusedUntilEachBlockPassesThenSavedAndUploaded() {
        entrar();
        buscar(ROSA, "Rosa Martínez Cruz");
        assertEquals("ROSA MARTÍNEZ CRUZ", text(v, R.id.lblBeneficiario_));
        assertEquals("MACR820314MJCRRS01", text(v, R.id.lblCurp_));

        // Block 1 before the location is taken, block 2 before its photo.
        check(v, R.id.rdG1_1_s);
        // Block 1 with its answer but no fix is refused and block 2 stays hidden; the fix then
        // shows 20.6736.
        tap(v.findViewById(R.id.btnBloque1));
        assertEquals("Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", alertText());
        assertFalse(shown(v, R.id.bloque2));
        tap(v.findViewById(R.id.btnGps));
        assertEquals("20.6736", text(v, R.id.lblLat));
        tap(v.findViewById(R.id.btnBloque1));
        check(v, R.id.rdG2_1_n);
        // With one of the seven answers given, the alert names the first unanswered question. With
        // all seven given, the photo is required next.
        tap(v.findViewById(R.id.btnBloque2));
        assertEquals("Capture la pregunta '¿La vivienda se encuentra a menos de 20 metros de una autopista?'", alertText());
        for (int id : new int[]{R.id.rdG2_2_n, R.id.rdG2_3_n, R.id.rdG2_4_n, R.id.rdG2_5_n, R.id.rdG2_6_n, R.id.rdG2_7_n}) {
            check(v, id);
        }
        tap(v.findViewById(R.id.btnBloque2));
        assertEquals("Capture la primer evidencia fotográfica", alertText());
        String riesgo = photo(d, v.findViewById(R.id.imgb2));
        tap(v.findViewById(R.id.btnBloque2));
        bloques3a4a();

        // Block 5: documents; a phone number of nine digits is refused.
        check(v, R.id.rdG5_1_s);
        String ine = photo(d, v.findViewById(R.id.imgIne));
        check(v, R.id.rdG5_2_n);
        check(v, R.id.rdG5_6_s);
        check(v, R.id.rdG5_7_s);
        check(v, R.id.rdG5_3_n);
        String propiedad = photo(d, v.findViewById(R.id.imgPropiedad_1));
        check(v, R.id.rdG5_4_n);
        check(v, R.id.rdG5_5_s);
        // A nine-digit phone is refused and ten digits pass; the alternative number already has
        // ten.
        type(v, R.id.txtTelefono, "333123456");
        type(v, R.id.txtAlternativo, "3339876543");
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Capture la pregunta 'Especifique teléfono de contacto'", alertText());
        type(v, R.id.txtTelefono, "3331234567");
        tap(v.findViewById(R.id.btnGuardar));
        assertTrue(alertText(), shown(v, R.id.lnFin));

        // Yes radios are saved as 1 and no radios as 2, and the spinner ranges as codes:
        // $3,039-$5,367 as 2, $0-$759 as 1. flag_bloque 5 is the last block reached, and status 0
        // marks the row as pending.
        Map<String, String> row = lastRow("pev_captura");
        assertEquals(ROSA, row.get("folio"));
        assertEquals("1", row.get("b1_1"));
        assertEquals("2", row.get("b2_1"));
        assertEquals(riesgo, row.get("b2_img"));
        assertEquals("2", row.get("b3_5"));
        assertEquals("1", row.get("b4_1"));
        assertEquals("1", row.get("b4_14"));
        assertEquals("2", row.get("b4_6"));
        assertEquals("the individual income", "1", row.get("b4_8"));
        assertEquals("4", row.get("b4_10"));
        assertEquals("2", row.get("b4_a_1"));
        assertEquals("firma_" + ROSA + ".jpg", row.get("firma_img"));
        assertEquals("1", row.get("b5_1"));
        assertEquals(ine, row.get("ine_img"));
        assertEquals("2", row.get("b5_3"));
        assertEquals(propiedad, row.get("imgPropiedad_1_"));
        assertEquals("3331234567", row.get("Telefono"));
        assertEquals("5", row.get("flag_bloque"));
        assertEquals("20.6736", row.get("Latitud"));
        assertEquals("pev@mail.example", row.get("created_by"));
        assertEquals("0", row.get("status"));
        // The capture marks the padron entry with cve_bajal B, and the searches below by folio and
        // by CURP then find nobody.
        assertEquals("the captured beneficiary leaves the list", "B",
                rows("select cve_bajal from pev_padron where id_unico=?", ROSA).get(0));
        // Searched again by folio or CURP, she is not offered for a second capture.
        v = open(d, R.id.nav_captura_pev).getView();
        for (String texto : new String[]{ROSA, "MACR820314MJCRRS01"}) {
            type(v, R.id.txtBbenef, texto);
            tap(v.findViewById(R.id.btnBbenef));
            assertEquals("searched again by " + texto, "No se encontró ningún beneficiario", alertText());
        }

        // The capture and its seven photos upload from the pending list.
        upload(d, "CAPTURA PEV C2", ROSA);
        waitFor(() -> alertText().equals("El registro se sincronizó correctamente"));
        assertEquals("1", lastRow("pev_captura").get("status"));
        JSONObject sent = Store.first("pev_captura_c2", o -> o.optString("folio").equals(ROSA));
        assertEquals("2", sent.optString("ilegal"));
        assertEquals(ine, sent.optString("Ine"));
        assertEquals(7, Store.find("pev_files_c2", o -> o.optString("folio").equals(ROSA)).size());
        assertNotNull(Store.first("pev_files_c2", o -> o.optString("nombre").equals(propiedad)));
    }

    @Test
    public void aPausedCaptureResumesWithItsAnswers() {
        // Pausing in block 4 stores the answers so far with status 99. Finishing the resumed
        // capture must leave only the final row for the folio.
        entrar();
        buscar(LUIS, "Luis Gómez Navarro");
        String riesgo = bloques1y2();
        check(v, R.id.rdG3_5_n);
        photo(d, v.findViewById(R.id.imgb3));
        tap(v.findViewById(R.id.btnBloque3));
        assertTrue(alertText(), shown(v, R.id.bloque4));
        select(v.findViewById(R.id.cmbG4_8), "$760-$1,342");
        // fabGuardaTemp pauses the capture: the row gets status 99 and flag_bloque 4, with its
        // answers in their coded form.
        tap(v.findViewById(R.id.fabGuardaTemp));
        assertTrue(shown(v, R.id.lnPausar));
        Map<String, String> pausa = lastRow("pev_captura");
        assertEquals("99", pausa.get("status"));
        assertEquals("4", pausa.get("flag_bloque"));
        assertEquals("2", pausa.get("b2_2"));
        assertEquals("the individual income", "2", pausa.get("b4_8"));

        // Later, from the drawer again: the paused capture is offered and resumed.
        open(d, R.id.nav_home);
        // Leaving and reopening from the drawer gives a fresh view, so v is fetched again before
        // searching.
        v = open(d, R.id.nav_captura_pev).getView();
        buscar(LUIS, "Luis Gómez Navarro");
        Dialog pausado = dialog();
        assertEquals("¡TIENES UN REGISTRO PAUSADO!", text(pausado, R.id.lblTitulo));
        // The resume button has the id btnNo but reads SI, so its text is checked before it is
        // tapped.
        Button si = pausado.findViewById(R.id.btnNo);
        assertEquals("SI", si.getText().toString());
        tap(si);
        // The restore is done when block 4 is shown and the progress panel lnProgress is gone.
        waitFor(() -> shown(v, R.id.bloque4) && !shown(v, R.id.lnProgress));
        // The earlier radios and the income range come back as they were when paused.
        assertTrue(marcado(R.id.rdG1_1_s));
        for (int id : new int[]{R.id.rdG2_1_n, R.id.rdG2_2_n, R.id.rdG2_3_n, R.id.rdG2_4_n, R.id.rdG2_5_n,
                R.id.rdG2_6_n, R.id.rdG2_7_n, R.id.rdG3_5_n, R.id.rdG3_1_n}) {
            assertTrue(marcado(id));
        }
        assertEquals("$760-$1,342", ((Spinner) v.findViewById(R.id.cmbG4_8)).getSelectedItem().toString());
        // Chosen again on the same screen, it is resumed again.
        buscar(LUIS, "Luis Gómez Navarro");
        tap(dialog().findViewById(R.id.btnNo));
        waitFor(() -> shown(v, R.id.bloque4) && !shown(v, R.id.lnProgress));

        // It goes on in block 4 and ends there: the household does not qualify.
        check(v, R.id.rdG4_1_n);
        photo(d, v.findViewById(R.id.imgb4));
        photo(d, v.findViewById(R.id.imgb4_1));
        tap(v.findViewById(R.id.btnBloque4));
        assertTrue(alertText(), shown(v, R.id.lnFin));

        // The finished row keeps the answers from before the pause and the latitude, with status
        // 0. rows gives a one-element list for the count, hence the text "[0]" when no paused copy
        // is left.
        Map<String, String> row = lastRow("pev_captura");
        assertEquals("0", row.get("status"));
        assertEquals("4", row.get("flag_bloque"));
        assertEquals("the answers from before the pause", "2", row.get("b2_2"));
        assertEquals(riesgo, row.get("b2_img"));
        assertEquals("2", row.get("b4_8"));
        assertEquals("20.6736", row.get("Latitud"));
        assertEquals("2", row.get("b4_1"));
        assertEquals("no paused copy is left", "[0]",
                rows("select count(*) from pev_captura where folio=? and status='99'", LUIS).toString());

        // The finished capture is pending; deleting it from the list removes its row.
        RecyclerView rv = open(d, R.id.nav_sPendiente).getView().findViewById(R.id.rvPendiente);
        View card = cardWith(rv, R.id.lblFolio, LUIS);
        assertEquals("CAPTURA PEV C2", text(card, R.id.lblTipo));
        tap(card.findViewById(R.id.btnTrash));
        tap(dialog().findViewById(R.id.btnSi));
        assertEquals("EL REGISTRO FUE ELIMINADO", alertText());
        assertEquals("[0]", rows("select count(*) from pev_captura where folio=?", LUIS).toString());
    }

    @Test
    public void theCorrectedCurpIsLookedUpInTheRegistry() throws Exception {
        entrar();
        // Searching by name still needs the folio to pick the folio_name spinner entry.
        buscar("ROSA MARTÍNEZ", ROSA, "Rosa Martínez Cruz");
        bloques1y2();
        bloques3a4a();
        // The documents do not match the register: the corrected CURP is looked up.
        check(v, R.id.rdG5_7_n);
        assertTrue(shown(v, R.id.lnCReg));
        type(v, R.id.txtCURPR, "GAMR800215HJCRRN05");
        tap(v.findViewById(R.id.btnBcurpR));
        waitFor(() -> alertText().equals("La CURP fue localizada en RENAPO"));
        // A CURP the registry finds fills the name, surname and birth date, and locks the name
        // field.
        assertTrue(shown(v, R.id.lnCI));
        assertEquals("RENÉ", text(v, R.id.txtNombre));
        assertEquals("GARCÍA", text(v, R.id.txtPrimer_apellido));
        assertEquals("15/02/1980", text(v, R.id.txtFecha_nacimiento));
        assertFalse(v.findViewById(R.id.txtNombre).isEnabled());

        // A CURP the registry does not find clears those fields and unlocks them for typing.
        type(v, R.id.txtCURPR, "XEXX010101HNEXXXA4");
        tap(v.findViewById(R.id.btnBcurpR));
        waitFor(() -> alertText().equals("La CURP no pudo ser localizada en RENAPO"));
        assertEquals("", text(v, R.id.txtNombre));
        assertTrue(v.findViewById(R.id.txtNombre).isEnabled());

        // A reply the code cannot read clears the correction, not the substitute's fields.
        type(v, R.id.txtCURPR, "GAMR800215HJCRRN05");
        tap(v.findViewById(R.id.btnBcurpR));
        waitFor(() -> text(v, R.id.txtNombre).equals("RENÉ"));
        type(v, R.id.txtNombreCurpS, "ANA");
        // The renapoCurp route is made to answer with a reply that has no person. ROUTES is static
        // and shared, so the finally block puts the original handler back even if the wait times
        // out; otherwise later lookups would get this reply.
        StandIn.Handler registro = StandIn.ROUTES.get("renapoCurp");
        StandIn.ROUTES.put("renapoCurp", r -> "{\"mensaje\":\"Servicio no disponible\"}");
        try {
            tap(v.findViewById(R.id.btnBcurpR));
            waitFor(() -> text(v, R.id.txtNombre).isEmpty());
        } finally {
            StandIn.ROUTES.put("renapoCurp", registro);
        }
        // The unreadable reply is treated as not found: the correction fields are cleared and
        // unlocked, while txtNombreCurpS keeps the ANA typed before.
        assertEquals("La CURP no pudo ser localizada en RENAPO", alertText());
        assertEquals("", text(v, R.id.txtPrimer_apellido));
        assertTrue(v.findViewById(R.id.txtNombre).isEnabled());
        assertEquals("ANA", text(v, R.id.txtNombreCurpS));
    }
}
