/*
 * Walks one 2025 PMV C1 survey, which starts with a street-view block A before the applicant,
 * through its blocks and then uploads it. It shares PmvForm's steps with PmvC1Test, but the checks
 * differ. Block A needs a location and both its photos, and accepting block 2 opens block 4
 * directly. Block 7 has more room dropdowns, and a cancelled retake of a photo already taken
 * clears it, so block 7 is refused until that photo is taken again. The saved rows go to the
 * tables ending in _25, and members are read back ordered by cons.
 */
package com.app.conavisupervision.Presentacion.ui.pmv;

import static com.app.conavisupervision.AppDriver.*;
import static com.app.conavisupervision.Presentacion.ui.pmv.PmvForm.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PmvC1_2025Test {
    /**
     * Keys the _25 survey, photo and member rows locally and in what Store receives.
     */
    static final String CURP = "MOVL010320MJCRLS01";

    @Test
    public void aSurveyIsRefusedUntilCompleteThenSavedWithItsPhotosAndMembersAndUploaded() {
        camera();
        catalogues();
        Draw d = enter("cd@mail.example");
        Fragment f = open(d, R.id.nav_pmv_c1_25);
        assertTrue(f instanceof pmv_c1_2025);
        View v = f.getView();

        // Block A: the dwelling seen from the street. No fix taken yet.
        pick(v, R.id.cmbViviendaAprecia, 1);
        pick(v, R.id.cmbTipoVivienda, 1);
        pick(v, R.id.cmbNivelesLote, 1);
        pick(v, R.id.cmbGradoConsolidacion, 1);
        check(v, R.id.chkNinguno0);
        select(v.findViewById(R.id.cmbLlamadoVivienda), "SI");
        pick(v, R.id.cmbQuienAtiende, 1);
        tap(v.findViewById(R.id.btnBA));
        assertEquals("Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", alertText());
        gps(19.7060, -101.1950);
        tap(v.findViewById(R.id.btnGps));
        // 19.7060 shows as 19.706 because the label drops trailing zeros; the saved txtLatitud
        // keeps the same text.
        assertEquals("19.706", text(v, R.id.lblLat));
        photo(d, v.findViewById(R.id.imgbA_1));
        tap(v.findViewById(R.id.btnBA));
        // With one of the two block-A photos taken, the refusal asks for the street photo,
        // imgbA_2.
        assertEquals("Capture la evidencia fotográfica de la vialidad en que se localiza", alertText());
        photo(d, v.findViewById(R.id.imgbA_2));
        tap(v.findViewById(R.id.btnBA));
        assertTrue(alertText(), shown(v, R.id.lnB1));

        // Block 1: the applicant, filled from the registry.
        type(v, R.id.txtCURP, CURP);
        waitFor(() -> alertText().equals("La CURP fue localizada en RENAPO"));
        assertEquals("LUISA", text(v, R.id.txtNombre));
        pick(v, R.id.cmbTipoId, 1);
        photo(d, v.findViewById(R.id.imgb1_1));
        photo(d, v.findViewById(R.id.imgb1_3));
        photo(d, v.findViewById(R.id.imgb1_4));
        type(v, R.id.txtId, "MRVLLS01032016M100");
        pick(v, R.id.cmbActividadEconomica, 1);
        type(v, R.id.txtTelefono, "4431234567");
        tap(v.findViewById(R.id.btnB11));
        // The alternate phone is left empty on purpose; the refusal names it through its label
        // text, showing it is required in this version.
        assertEquals("Capture la pregunta " + text(v, R.id.tit_txtTelefono_alterno), alertText());
        type(v, R.id.txtTelefono_alterno, "4437654321");
        answer(v, R.id.rdJefeHogar_s, R.id.rdIndigena_n, R.id.rdMadreSoltera_s, R.id.rdDerechohabiente_s,
                R.id.rdContribuyeIngreso_s, R.id.rdTieneDiscapacidad_n, R.id.rdDegenerativa_n, R.id.rdEsMigrante_n);
        pick(v, R.id.cmbDerechohabiente, 1);
        pick(v, R.id.cmbGradoEstudios, 2);
        pick(v, R.id.cmbEstadoVivían, 1);
        pick(v, R.id.cmbTipoIngresos, 1);
        tap(v.findViewById(R.id.btnB11));
        assertTrue(alertText(), shown(v, R.id.lnB2));

        // Block 2: the dwelling, owned; goes on to the risks inside it.
        select(v.findViewById(R.id.cmbClave_estado), "MICHOACÁN");
        select(v.findViewById(R.id.cmbClave_municipio), "MORELIA");
        select(v.findViewById(R.id.cmbClave_localidad), "JESÚS DEL MONTE");
        type(v, R.id.txtCp, "44100");
        // A postal code accepted for another municipality in PmvC1Test is refused for the one
        // chosen here.
        assertEquals("El código postal no se encuentra en la base de datos de SEPOMEX", alertText());
        type(v, R.id.txtCp, "58350");
        type(v, R.id.txtCalle, "CAMINO REAL");
        type(v, R.id.txtNum_int, "S/N");
        type(v, R.id.txtNum_ext, "14");
        type(v, R.id.txtColonia, "JESÚS DEL MONTE");
        type(v, R.id.txtReferencia, "JUNTO A LA CAPILLA");
        ownedDwelling(d, v);
        // Accepting block 2 opens lnB4 here, not block 3.
        assertTrue(alertText(), shown(v, R.id.lnB4));

        // Blocks 4 and 5.
        noDamage(d, v);
        income(v);
        answer(v, R.id.rdAyudaTrabajos_s);
        tap(v.findViewById(R.id.btnB5));
        assertTrue(alertText(), shown(v, R.id.lnB6));

        // Block 6: three people; the same member is refused the second time.
        select(v.findViewById(R.id.cmbHabitantesI), "3");
        member(v, "PEDRO", "MORALES", "VILLA");
        answer(v, R.id.rdDerechohabienteI_n);
        type(v, R.id.txtDerechohabienteI, "PENSION EXTRANJERA");
        // The first add succeeds, which leaves the member form empty for the duplicate typed next.
        tap(v.findViewById(R.id.btnBIntegrantes));
        member(v, "PEDRO", "MORALES", "VILLA");
        tap(v.findViewById(R.id.btnBIntegrantes));
        assertEquals("El integrante que estás intentando capturar ya existe", alertText());
        // A refused duplicate keeps the member form open, as only one of the two members is saved.
        assertTrue("the household is still incomplete", shown(v, R.id.lnIntegrante));
        member(v, "SOFIA", "MORALES", "VILLA");
        tap(v.findViewById(R.id.btnBIntegrantes));
        assertFalse(shown(v, R.id.lnIntegrante));
        answer(v, R.id.rdPersonasAportanFueraI_n);
        String familia = photo(d, v.findViewById(R.id.imgb6_1));
        tap(v.findViewById(R.id.btnB6));
        assertTrue(alertText(), shown(v, R.id.lnB7));

        // Block 7; the zoom of a block-7 photo shows its preview, and a cancelled retake of
        // another block-7 photo leaves block 6's photos alone.
        for (int id : new int[]{R.id.cmbDormitorio, R.id.cmbCocina, R.id.cmbComedor, R.id.cmbSala, R.id.cmbSalaComedor,
                R.id.cmbBaño, R.id.cmbMatTecho, R.id.cmbMatPiso, R.id.cmbMatMuros, R.id.cmbFrecPotable,
                R.id.cmbCombCocinar, R.id.cmbCombAgua, R.id.cmbTratBasura}) {
            pick(v, id, 1);
        }
        answer(v, R.id.rdElectrica_s, R.id.rdDenaje_n, R.id.rdPotable_s);
        String vivienda = photo(d, v.findViewById(R.id.imgb7_1));
        ImageView preview = v.findViewById(R.id.imgPb7_1);
        assertSame("the zoom shows the preview, not the camera button", picture(preview), zoom(preview));
        dialog().dismiss();
        // The same photo that was just zoomed is retaken and cancelled, which clears it.
        cancelPhoto(d, v.findViewById(R.id.imgb7_1));
        tap(v.findViewById(R.id.btnB7));
        // The refusal asks again for the first block-7 photo, proving the cancel removed it; the
        // message ends with a space, as the app writes it.
        assertEquals("the cancelled photo is gone", "Capture la primer fotográfia de las características de la vivienda ", alertText());
        // vivienda takes the new file name, which is what the photo row must hold.
        vivienda = photo(d, v.findViewById(R.id.imgb7_1));
        tap(v.findViewById(R.id.btnB7));
        assertTrue(alertText(), shown(v, R.id.lnFin));

        Map<String, String> row = lastRow("pmv_captura_c1_25");
        assertEquals(CURP, row.get("txtCURP"));
        assertEquals("LUISA", row.get("txtNombre"));
        assertEquals("7", row.get("bloque"));
        // The checked chkNinguno0 is stored as 1; state, municipality and locality are stored as
        // the codes 16, 53 and 112.
        assertEquals("1", row.get("chkNinguno0"));
        assertEquals("16", row.get("cmbClave_estado"));
        assertEquals("53", row.get("cmbClave_municipio"));
        assertEquals("112", row.get("cmbClave_localidad"));
        assertEquals("58350", row.get("txtCp"));
        assertEquals("19.706", row.get("txtLatitud"));
        assertEquals("cd@mail.example", row.get("created_by"));
        assertEquals("0", row.get("cve_bajal"));
        Map<String, String> fotos = lastRow("pmv_captura_c1_fotos_25");
        assertEquals(familia, fotos.get("imgb6_1"));
        assertEquals(vivienda, fotos.get("imgb7_1"));
        // Members are ordered by cons here rather than id, giving capture order.
        assertEquals(List.of("PEDRO:PENSION EXTRANJERA", "SOFIA:"), rows("select txtNombreI||':'||txtDerechohabienteI from pmv_captura_c1_integrantes_25 where txtCurpSolicitante=? order by cons", CURP));

        // The survey is found in the pending list under its own label and synced through the _25
        // table with the same cve_bajal column.
        uploadSynced(d, "CAPTURA PMV C1 2025", CURP, "pmv_captura_c1_25", "cve_bajal");
        JSONObject sent = received("pmv_captura_c1_25", CURP);
        assertEquals("58350", sent.optString("txtCp"));
        assertEquals("cd@mail.example", sent.optString("created_by"));
        JSONObject sentFotos = standin.Store.first("pmv_captura_c1_fotos_25", o -> o.optString("txtCurpSolicitante").equals(CURP));
        // The block-A photo reaching the sent photo row shows that the new block's photos travel
        // with the survey.
        assertFalse(sentFotos.optString("imgbA_1").isEmpty());
        assertFalse(sentFotos.optString("imgb7_1").isEmpty());
        // The members go out in parallel; the last one sent marks the record, so the others may land after it.
        waitFor(() -> standin.Store.find("pmv_captura_c1_integrantes_25", o -> o.optString("txtCurpSolicitante").equals(CURP)).size() == 2);
    }
}
