/*
 * Walks one PMV C1 survey through its blocks under Robolectric, using AppDriver for screen actions
 * and PmvForm's shared steps (ownedDwelling, noDamage, income, member, answer) for the parts both
 * survey versions share. Several blocks are first submitted incomplete to check the refusal alert,
 * then completed, and the next block's layout becoming visible proves the step passed. After block
 * 7 the test reads the saved survey, photo and member rows, uploads the survey, checks what Store
 * received, and confirms the pending list is empty. The order matters, since each block opens only
 * after the previous one is accepted.
 */
package com.app.conavisupervision.Presentacion.ui.pmv;

import static com.app.conavisupervision.AppDriver.*;
import static com.app.conavisupervision.Presentacion.ui.pmv.PmvForm.*;
import static org.junit.Assert.*;

import android.view.View;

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
public class PmvC1Test {
    /**
     * Joins the survey to its photo and member rows, both locally and in what is uploaded; the
     * name and birth date checked later are those the lookup returns for it.
     */
    static final String CURP = "PECA880104MMNRRN09";

    @Test
    public void aSurveyIsRefusedUntilCompleteThenSavedWithItsPhotosAndMembersAndUploaded() {
        camera();
        catalogues();
        Draw d = enter("pev@mail.example");
        Fragment f = open(d, R.id.nav_pmv_c1);
        assertTrue(f instanceof pmv_c1);
        View v = f.getView();

        // Block 1: the applicant. No fix taken yet.
        tap(v.findViewById(R.id.btnB11));
        // Block 1 is refused while no location is set; gps() sets one and btnGps copies it into
        // lblLat.
        assertEquals("Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", alertText());
        gps(20.6736, -103.3440);
        tap(v.findViewById(R.id.btnGps));
        assertEquals("20.6736", text(v, R.id.lblLat));
        type(v, R.id.txtCURP, CURP);
        // Typing the CURP starts a lookup; the test waits for its success alert before checking
        // the name and birth date it filled in.
        waitFor(() -> alertText().equals("La CURP fue localizada en RENAPO"));
        assertEquals("ANA", text(v, R.id.txtNombre));
        assertEquals("04/01/1988", text(v, R.id.txtFecha_nacimiento));
        pick(v, R.id.cmbTipoId, 1);
        photo(d, v.findViewById(R.id.imgb1_1));
        photo(d, v.findViewById(R.id.imgb1_3));
        tap(v.findViewById(R.id.btnB11));
        // Two of the ID photos are taken; the refusal names the missing reverse, which imgb1_4
        // supplies.
        assertEquals("Capture el reverso de la INE", alertText());
        photo(d, v.findViewById(R.id.imgb1_4));
        type(v, R.id.txtId, "PRCRAN88010414M500");
        pick(v, R.id.cmbActividadEconomica, 1);
        type(v, R.id.txtTelefono, "3312345678");
        type(v, R.id.txtTelefono_alterno, "3387654321");
        answer(v, R.id.rdJefeHogar_s, R.id.rdIndigena_n, R.id.rdMadreSoltera_n, R.id.rdDerechohabiente_s,
                R.id.rdContribuyeIngreso_s, R.id.rdTieneDiscapacidad_n, R.id.rdDegenerativa_n, R.id.rdEsMigrante_n);
        pick(v, R.id.cmbDerechohabiente, 1);
        pick(v, R.id.cmbGradoEstudios, 1);
        pick(v, R.id.cmbEstadoVivían, 1);
        pick(v, R.id.cmbTipoIngresos, 1);
        tap(v.findViewById(R.id.btnB11));
        // The alert text is the failure message, so a block that is refused shows why the next one
        // did not open.
        assertTrue(alertText(), shown(v, R.id.lnB2));

        // Block 2: the dwelling; a postal code of another municipality is refused.
        select(v.findViewById(R.id.cmbClave_estado), "JALISCO");
        select(v.findViewById(R.id.cmbClave_municipio), "GUADALAJARA");
        select(v.findViewById(R.id.cmbClave_localidad), "GUADALAJARA");
        type(v, R.id.txtCp, "58000");
        // A postal code that does not belong to the chosen municipality is refused and the field
        // is emptied, so the right code goes into an empty field.
        assertEquals("El código postal no se encuentra en la base de datos de SEPOMEX", alertText());
        assertEquals("", text(v, R.id.txtCp));
        type(v, R.id.txtCp, "44100");
        type(v, R.id.txtCalle, "CALLE HIDALGO");
        type(v, R.id.txtNum_int, "2");
        type(v, R.id.txtNum_ext, "120");
        type(v, R.id.txtColonia, "CENTRO");
        type(v, R.id.txtReferencia, "FRENTE A LA PLAZA");
        ownedDwelling(d, v);
        assertTrue(alertText(), shown(v, R.id.lnB3));

        // Blocks 3 to 5: no risks, income and savings.
        tap(v.findViewById(R.id.btnB3));
        // No risk is checked yet; the message, trailing space included, must match the app's text
        // exactly, and chkRiesgo_ninguno satisfies the rule.
        assertEquals("Selecciona al menos un riesgo en el entorno de la vivienda ", alertText());
        check(v, R.id.chkRiesgo_ninguno);
        photo(d, v.findViewById(R.id.imgb3_1));
        tap(v.findViewById(R.id.btnB3));
        noDamage(d, v);
        assertTrue(alertText(), shown(v, R.id.lnB5));
        income(v);
        answer(v, R.id.rdAyudaTrabajos_n);
        tap(v.findViewById(R.id.btnB5));
        assertTrue(alertText(), shown(v, R.id.lnB6));

        // Block 6: three people live there: the applicant and two members, each added once.
        select(v.findViewById(R.id.cmbHabitantesI), "3");
        tap(v.findViewById(R.id.btnBIntegrantes));
        assertEquals("Capture la pregunta " + text(v, R.id.tit_txtNombreI), alertText());
        member(v, "JOSE", "PEREZ", "CRUZ");
        answer(v, R.id.rdDerechohabienteI_n);
        type(v, R.id.txtDerechohabienteI, "PENSION EXTRANJERA");
        tap(v.findViewById(R.id.btnBIntegrantes));
        // A successful add empties the member form, so the duplicate has to be typed again in
        // full.
        assertEquals("the form is cleared for the next member", "", text(v, R.id.txtNombreI));
        member(v, "JOSE", "PEREZ", "CRUZ");
        tap(v.findViewById(R.id.btnBIntegrantes));
        assertEquals("El integrante que estás intentando capturar ya existe", alertText());
        // The duplicate is refused before it is stored: only one JOSE row exists for this CURP.
        assertEquals(List.of("JOSE PEREZ CRUZ"), rows("select txtNombreI||' '||txtPrimer_apellidoI||' '||txtSegundo_apellidoI"
                + " from pmv_captura_c1_integrantes where txtCurpSolicitante=?", CURP));
        member(v, "LUCIA", "PEREZ", "CRUZ");
        tap(v.findViewById(R.id.btnBIntegrantes));
        // After the second member the member form hides, since three inhabitants less the
        // applicant leaves two.
        assertFalse("the household is complete", shown(v, R.id.lnIntegrante));
        // order by id keeps capture order; LUCIA answered nothing about derechohabiente, and her
        // value is an empty string, which gives "LUCIA:".
        assertEquals(List.of("JOSE:PENSION EXTRANJERA", "LUCIA:"), rows("select txtNombreI||':'||txtDerechohabienteI"
                + " from pmv_captura_c1_integrantes where txtCurpSolicitante=? order by id", CURP));
        answer(v, R.id.rdPersonasAportanFueraI_n);
        String familia = photo(d, v.findViewById(R.id.imgb6_1));
        android.widget.ImageView preview = v.findViewById(R.id.imgPb6_1);
        // assertSame compares objects, so the zoom must show the very picture held by the preview.
        assertSame("the zoom shows the preview, not the camera button", picture(preview), zoom(preview));
        dialog().dismiss();
        String familia2 = photo(d, v.findViewById(R.id.imgb6_2));
        tap(v.findViewById(R.id.btnB6));
        assertTrue(alertText(), shown(v, R.id.lnB7));

        // Block 7: the dwelling's features; a photo taken back (camera cancelled) leaves block 6's alone.
        for (int id : new int[]{R.id.cmbRecamaras, R.id.cmbMatTecho, R.id.cmbMatPiso, R.id.cmbMatMuros,
                R.id.cmbFrecPotable, R.id.cmbCombCocinar, R.id.cmbCombAgua, R.id.cmbTratBasura}) {
            pick(v, id, 1);
        }
        answer(v, R.id.rdEscusado_s, R.id.rdElectrica_s, R.id.rdDenaje_s, R.id.rdPotable_s);
        String vivienda = photo(d, v.findViewById(R.id.imgb7_1));
        // The cancelled shot at imgb7_2 must leave block 6 untouched; the saved photo row later
        // shows imgb6_2 still holds familia2 and imgb7_2 is empty.
        cancelPhoto(d, v.findViewById(R.id.imgb7_2));
        tap(v.findViewById(R.id.btnB7));
        assertTrue(alertText(), shown(v, R.id.lnFin));

        Map<String, String> row = lastRow("pmv_captura_c1");
        assertEquals(CURP, row.get("txtCURP"));
        assertEquals("ANA", row.get("txtNombre"));
        // bloque records 7 as the last block passed. State, municipality and locality are stored
        // as the catalogue codes 14, 39 and 1, not the selected names.
        assertEquals("7", row.get("bloque"));
        assertEquals("14", row.get("cmbClave_estado"));
        assertEquals("39", row.get("cmbClave_municipio"));
        assertEquals("1", row.get("cmbClave_localidad"));
        assertEquals("44100", row.get("txtCp"));
        assertEquals("3", row.get("cmbHabitantesI"));
        assertEquals("20.6736", row.get("txtLatitud"));
        assertEquals("pev@mail.example", row.get("created_by"));
        // cve_bajal is 0 while the survey is unsent; the same column name is passed to
        // uploadSynced below.
        assertEquals("0", row.get("cve_bajal"));
        Map<String, String> fotos = lastRow("pmv_captura_c1_fotos");
        assertEquals(CURP, fotos.get("txtCurpSolicitante"));
        assertEquals(familia, fotos.get("imgb6_1"));
        assertEquals("block 6 keeps its photo", familia2, fotos.get("imgb6_2"));
        assertEquals(vivienda, fotos.get("imgb7_1"));
        assertEquals("the cancelled photo is not kept", "", fotos.get("imgb7_2"));
        // cons numbers the members 1 and 2 in capture order; the refused duplicate takes no
        // number.
        assertEquals(List.of("1", "2"), rows("select cons from pmv_captura_c1_integrantes order by id"));

        // The survey uploads from the pending list with its photos and members.
        uploadSynced(d, "CAPTURA PMV C1", CURP, "pmv_captura_c1", "cve_bajal");
        JSONObject sent = received("pmv_captura_c1", CURP);
        assertEquals("44100", sent.optString("txtCp"));
        assertEquals("pev@mail.example", sent.optString("created_by"));
        JSONObject sentFotos = standin.Store.first("pmv_captura_c1_fotos", o -> o.optString("txtCurpSolicitante").equals(CURP));
        assertFalse(sentFotos.optString("imgb6_1").isEmpty());
        assertFalse(sentFotos.optString("imgFirma").isEmpty());
        // The members go out in parallel; the last one sent marks the record, so the others may land after it.
        waitFor(() -> standin.Store.find("pmv_captura_c1_integrantes", o -> o.optString("txtCurpSolicitante").equals(CURP)).size() == 2);
        // Opening the pending screen after the sync; its list must count no entries.
        Fragment pendientes = open(d, R.id.nav_sPendiente);
        androidx.recyclerview.widget.RecyclerView rv = pendientes.getView().findViewById(R.id.rvPendiente);
        assertEquals("a sent survey leaves the pending list", 0, rv.getAdapter().getItemCount());
    }
}
