/*
 * Drives the follow-up screen for one beneficiary through its start of work, progress and incident
 * tabs. buscar downloads the provider's beneficiaries, searches a folio and selects the matching
 * entry. Each test then fills a tab with leave, pickDate, check and photo, tries to save with a
 * field wrong or missing, and reads the row saved locally with its Status. The progress test also
 * uploads the saved row and finds it on the server. The last test covers a lone date picker
 * fragment across activity recreation.
 */
package com.app.conavisupervision.Presentacion.ui.Seguimiento;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.conavisupervision.Logica.Fechas.DatePickerFragment;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SeguimientoFragmentTest {
    /**
     * This folio's last progress report, number 1 at 40 %, drives the checks on new reports and
     * incidents.
     */
    static final String FOLIO = "CIS-14039-0001";

    /** Leaves a field as a tap elsewhere does, which runs its focus-loss check. */
    static void leave(View root, int id, String text) {
        type(root, id, text);
        View field = root.findViewById(id);
        // Calling the listener directly runs the field's on-leave check, whose alert or cleared
        // value the tests then read.
        field.getOnFocusChangeListener().onFocusChange(field, false);
        settle(20);
    }

    /** Picks a date in the date picker the view opens, as a user does. */
    static void pickDate(View picker, LocalDate date) {
        tap(picker);
        settle(20);
        android.app.DatePickerDialog dlg = (android.app.DatePickerDialog) dialog();
        // DatePickerDialog months start at 0, so the month is lowered by one.
        dlg.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Confirming passes the date to the screen's listener, which may still refuse it.
        dlg.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(20);
    }

    /** Downloads the provider's beneficiaries and loads one on the follow-up screen by its folio. */
    static View buscar(Draw d, String folio, String nombre) {
        downloadBeneficiaries(d, "2024", "PNR", "JALISCO", "GUADALAJARA", "CONSTRUCTORA HOGAR DIGNO SA DE CV");
        View v = open(d, R.id.nav_seguimiento).getView();
        type(v, R.id.txtBusqueda, folio);
        tap(v.findViewById(R.id.btnBuscar));
        // Searching by folio does not load a record by itself but asks for a choice. The entry is
        // then selected by its folio and name joined with an underscore.
        assertEquals("SELECCIONA A UN BENEFICIARIO DE LA LISTA", alertText());
        select(v.findViewById(R.id.cboBnf), folio + "_" + nombre);
        // Gives the selection time to fill the tabs.
        settle(300);
        return v;
    }

    @Test
    public void aStartOfWorkEndingBeforeItStartsIsRefusedAndAValidOneIsSaved() {
        camera();
        Draw d = enter("prestador@mail.example");
        View v = buscar(d, "CIS-14039-0002", "JOSÉ RAMÍREZ LÓPEZ");
        // The placeholder clears the form; an empty photo slot then opens nothing.
        select(v.findViewById(R.id.cboBnf), "--SELECCIONA--");
        android.app.Dialog antes = dialog();
        tap(v.findViewById(R.id.imgPrevF1In));
        assertSame(antes, dialog());
        // Reselecting the beneficiary fills the form again before the start-of-work tab is used.
        select(v.findViewById(R.id.cboBnf), "CIS-14039-0002_JOSÉ RAMÍREZ LÓPEZ");
        settle(300);
        ((TabLayout) v.findViewById(R.id.tabs)).getTabAt(1).select();
        assertTrue(shown(v, R.id.lnRinicial));
        assertTrue(shown(v, R.id.btnGuardarIn));
        LocalDate hoy = LocalDate.now();
        assertEquals(hoy.toString(), text(v, R.id.txtFinicio));

        // An end date before today's start date is refused and the field is left empty. An end
        // date ninety days later is kept.
        pickDate(v.findViewById(R.id.imgFtermino), hoy.minusDays(1));
        assertEquals("NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA", alertText());
        assertEquals("", text(v, R.id.txtFtermino));
        pickDate(v.findViewById(R.id.imgFtermino), hoy.plusDays(90));
        assertEquals(hoy.plusDays(90).toString(), text(v, R.id.txtFtermino));

        // 120 is refused and cleared as a progress percentage, and 5 is then accepted.
        type(v, R.id.txtProcnt, "120");
        assertEquals("INGRESA UN PORCENTAJE DE AVANCE VALIDO", alertText());
        assertEquals("", text(v, R.id.txtProcnt));
        type(v, R.id.txtProcnt, "5");
        check(v, R.id.rdMobraS);
        check(v, R.id.rdMatS);
        // Labour answers yes and conditions answer no; the save below is refused until txtCMob and
        // txtCondQ are filled.
        check(v, R.id.rdCondN);
        photo(d, v.findViewById(R.id.imgFoto1In));
        photo(d, v.findViewById(R.id.imgFoto2In));
        photo(d, v.findViewById(R.id.imgFoto3In));
        photo(d, v.findViewById(R.id.imgFoto4In));

        // Labour available but not described, and no reason for the missing conditions.
        tap(v.findViewById(R.id.btnGuardarIn));
        assertEquals("FALTAN ALGUNOS CAMPOS POR CAPTURAR", alertText());
        // The refused save writes no row for this folio.
        assertTrue(rows("select id from sgmtf_proyecto_ri where folio_conavi=?", "CIS-14039-0002").isEmpty());

        type(v, R.id.txtCMob, "4 ALBAÑILES");
        type(v, R.id.txtCondQ, "FALTA LICENCIA");
        tap(v.findViewById(R.id.btnGuardarIn));
        assertEquals("INICIO DE OBRA GUARDADO CORRECTAMENTE", alertText());

        // A no answer is stored as 2, and Status 0 marks the row as not yet uploaded.
        Map<String, String> ri = lastRow("sgmtf_proyecto_ri");
        assertEquals("CIS-14039-0002", ri.get("folio_conavi"));
        assertEquals(hoy.toString(), ri.get("fecha_inicio_obra"));
        assertEquals(hoy.plusDays(90).toString(), ri.get("fecha_est_termino"));
        assertEquals("5", ri.get("pct_obra"));
        assertEquals("4 ALBAÑILES", ri.get("mano_obra_disp"));
        assertEquals("2", ri.get("cond_inicio_obra"));
        assertEquals("FALTA LICENCIA", ri.get("obs_cond_ini_obra"));
        assertFalse(ri.get("rifoto4").isEmpty());
        assertEquals("0", ri.get("Status"));
    }

    @Test
    public void aProgressBelowTheLastOneIsRefusedAndANewOneIsSavedAndUploaded() {
        camera();
        Draw d = enter("prestador@mail.example");
        View v = buscar(d, FOLIO, "MARÍA HERNÁNDEZ GARCÍA");
        assertEquals("HEGM800101MJCRRR01", text(v, R.id.lblCurp));

        // The progress tab shows the last report (no. 1, 40 %); a new one starts from it.
        ((TabLayout) v.findViewById(R.id.tabs)).getTabAt(2).select();
        settle(50);
        // The tab shows the last report's real progress, and saving stays hidden until a new
        // report is started.
        assertEquals("40", text(v, R.id.txtAvReal));
        assertFalse(shown(v, R.id.btnGuardarAv));
        tap(v.findViewById(R.id.btnnuevoAv));
        assertTrue(shown(v, R.id.btnGuardarAv));
        // The new report takes the next number and today's date.
        assertEquals("2", text(v, R.id.txtNrep));
        String hoy = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(hoy, text(v, R.id.txtFreporte));

        type(v, R.id.txtObsGral, "MUROS Y LOSA TERMINADOS");
        // An estimate of 60 against a real value of 55 gives a lag of 5. Before that, a real value
        // of 30 is refused for being below the last 40 % and is cleared.
        leave(v, R.id.txtAvEst, "60");
        leave(v, R.id.txtAvReal, "30");
        assertEquals("DEBES INGRESAR UN PORCENTAJE MAYOR AL 40%", alertText());
        assertEquals("", text(v, R.id.txtAvReal));
        leave(v, R.id.txtAvReal, "55");
        assertEquals("5", text(v, R.id.txtDesface));
        leave(v, R.id.txtAmtEjrc, "30000");
        // The executed amount must exceed the previous report's amount, so 30000 is refused.
        assertTrue(alertText(), alertText().startsWith("DEBES INGRESAR UN IMPORTE MAYOR AL ANTERIOR DE $36,000"));
        leave(v, R.id.txtAmtEjrc, "52000");
        check(v, R.id.rdCambEstN);
        check(v, R.id.rdCumpLibS);
        photo(d, v.findViewById(R.id.imgFoto1Av));
        photo(d, v.findViewById(R.id.imgFoto2Av));
        photo(d, v.findViewById(R.id.imgFoto3Av));

        // Three photos of four: refused.
        tap(v.findViewById(R.id.btnGuardarAv));
        // With three of four photos the save is refused, and the table keeps only its one earlier
        // row.
        assertEquals("FALTAN ALGUNOS CAMPOS POR CAPTURAR", alertText());
        assertEquals(1, rows("select id from sgmtf_proyecto_so").size());

        photo(d, v.findViewById(R.id.imgFoto4Av));
        type(v, R.id.txtFoto1Av, "FACHADA");
        // With the fourth photo and a caption the save succeeds and the final section appears.
        tap(v.findViewById(R.id.btnGuardarAv));
        assertEquals("AVANCE DE OBRA GUARDADO CORRECTAMENTE", alertText());
        assertTrue(shown(v, R.id.lnFinal));

        Map<String, String> so = lastRow("sgmtf_proyecto_so");
        assertEquals(FOLIO, so.get("folio_conavi"));
        assertEquals("2", so.get("oficio"));
        assertEquals(hoy, so.get("fecha_oficio"));
        assertEquals("60", so.get("pct_estimado"));
        assertEquals("55", so.get("pct_obra"));
        assertEquals("52000", so.get("monto_ejercido"));
        // A no for structural changes is stored as 2, and a yes for compliance as 1.
        assertEquals("2", so.get("cambios_estructurales"));
        assertEquals("1", so.get("cumple_avance"));
        assertEquals("2024", so.get("ejercicio_fiscal"));
        assertEquals("prestador@mail.example", so.get("usuario"));
        assertEquals("FACHADA", so.get("obs1"));
        assertEquals("0", so.get("Status"));
        assertFalse(so.get("sofoto4").isEmpty());

        // It shows in the pending list and uploads with its photos.
        upload(d, "AVANCE DE OBRA", FOLIO);
        String id = so.get("id");
        // The upload sets the local Status to 1. The server then holds a row with this folio and
        // the same local id.
        waitFor(() -> "1".equals(lastRow("sgmtf_proyecto_so").get("Status")));
        JSONObject sent = standin.Store.first("sgmtf_proyecto_so",
                o -> o.optString("folio_conavi").equals(FOLIO) && o.optString("ID").equals(id));
        assertNotNull(sent);
        assertEquals("55", sent.optString("pct_obra"));
    }

    @Test
    public void anIncidentDatedBeforeTheLastReportIsRefusedAndAValidOneIsSaved() {
        camera();
        Draw d = enter("prestador@mail.example");
        View v = buscar(d, FOLIO, "MARÍA HERNÁNDEZ GARCÍA");
        ((TabLayout) v.findViewById(R.id.tabs)).getTabAt(4).select();
        assertTrue(shown(v, R.id.btnGuardarIc));

        // The last report is the progress of 2024-04-15.
        pickDate(v.findViewById(R.id.imgFreporteI), LocalDate.of(2024, 4, 14));
        // A date before the last progress report is refused and the field is cleared.
        assertEquals("NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA", alertText());
        assertEquals("", text(v, R.id.txtFreporteI));
        pickDate(v.findViewById(R.id.imgFreporteI), LocalDate.of(2024, 4, 20));
        type(v, R.id.txtNrepI, "1");
        type(v, R.id.txtObsGralI, "LLUVIAS");
        leave(v, R.id.txtAvEstI, "50");
        leave(v, R.id.txtAvRealI, "45");
        leave(v, R.id.txtAmtEjrcI, "40000");
        // An estimate of 50 against a real value of 45 gives a lag of 5.
        assertEquals("5", text(v, R.id.txtDesfaceI));
        check(v, R.id.rdCambEstIN);
        check(v, R.id.rdCumpLibIN);
        photo(d, v.findViewById(R.id.imgFoto1I));
        photo(d, v.findViewById(R.id.imgFoto2I));
        photo(d, v.findViewById(R.id.imgFoto3I));
        photo(d, v.findViewById(R.id.imgFoto4I));

        // Progress not met, without the reason.
        tap(v.findViewById(R.id.btnGuardarIc));
        // Answering that progress was not met, without giving a reason in txtObsCumpI, is refused
        // and writes no incident row.
        assertEquals("FALTAN ALGUNOS CAMPOS POR CAPTURAR", alertText());
        assertNull(lastRow("sgmtf_proyecto_ic"));

        type(v, R.id.txtObsCumpI, "LLUVIAS INTENSAS");
        tap(v.findViewById(R.id.btnGuardarIc));
        assertTrue(shown(v, R.id.lnFinal));
        Map<String, String> ic = lastRow("sgmtf_proyecto_ic");
        assertEquals(FOLIO, ic.get("folio_conavi"));
        assertEquals("2024-04-20", ic.get("fecha_oficio"));
        assertEquals("45", ic.get("pct_obra"));
        assertEquals("40000", ic.get("monto_ejercido"));
        // The not-met answer is stored as 2, together with its reason.
        assertEquals("2", ic.get("cumple_avance"));
        assertEquals("LLUVIAS INTENSAS", ic.get("obs_cumple"));
        assertEquals("0", ic.get("Status"));
    }

    @Test
    public void aDatePickerRecreatedWithItsScreenCloses() {
        // Uses a bare activity, so only the date picker fragment is under test.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        DatePickerFragment.newInstance((picker, year, month, day) -> { }).show(c.get().getSupportFragmentManager(), "datePicker");
        settle(20);
        // Recreating the activity would normally bring back a shown dialog fragment; the check
        // shows the picker is gone afterwards.
        c.recreate();
        settle(20);
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("datePicker"));
    }
}
