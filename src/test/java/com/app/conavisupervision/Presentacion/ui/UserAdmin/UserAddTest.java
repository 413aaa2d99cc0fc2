/*
 * Drives the user-permission screen as the administrator. It finds a user by e-mail and loads the
 * chosen module's permission into the status, area and type spinners. It then edits the states
 * dialog and the assigned provider and saves. newUser and screen() prepare each test, and results
 * are read back from the usuarios and permisos_usuario records in Store. The spinners fill through
 * asynchronous look-ups, so the tests wait for their contents before selecting.
 */
package com.app.conavisupervision.Presentacion.ui.UserAdmin;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.Store;

/**
 * User permissions (nav_usr) as the administrator admin@mail.example sees them: the stand-in's
 * modules are in stubs/data/modulos.json, the permissions in stubs/data/permisos_usuario.json.
 * Each test works on a user of its own, added to the stand-in here.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAddTest {

    /** A user without provider holding module 1 (Supervisión) for JALISCO only. */
    static String newUser(String email) throws Exception {
        // empresa SIN_ASIGNAR is shown on screen as "SIN ASIGNAR" and keeps the provider
        // assignment row visible. estados is a JSON array held as a string.
        Store.add("usuarios", new JSONObject().put("email", email).put("password", PASSWORD)
                .put("nombre", "RITA").put("apellidos", "MORA PAZ").put("perfil", "R")
                .put("estados", "[\"JALISCO\"]").put("cofi", "Ope").put("empresa", "SIN_ASIGNAR")
                .put("modulo", "").put("identi", "").put("aviso", "1"));
        // On screen, status A, cnfg_programa Op and tipo R read as ALTA, OPERACIÓN and COLABORADOR
        // once module 1 is chosen. cnfg_edo 14 ticks the chk_14 box in the states dialog.
        Store.add("permisos_usuario", new JSONObject().put("email", email).put("id_modulo", "1")
                .put("status", "A").put("tipo", "R").put("admin", "").put("cnfg_edo", "14").put("cnfg_programa", "Op"));
        return email;
    }

    /**
     * Logs in as the administrator, points the app at the test server and loads the catalogues. It
     * returns the screen only once the module spinner has an adapter.
     */
    static View screen() {
        Draw draw = enter("admin@mail.example");
        useStandInUrl(draw);
        catalogues();
        View v = open(draw, R.id.nav_usr).getView();
        Spinner modulos = v.findViewById(R.id.cboModulo);
        waitFor(() -> modulos.getAdapter() != null);
        return v;
    }

    /**
     * Copies the adapter's items as strings so that whole spinner contents can be compared with a
     * list.
     */
    static List<String> items(Spinner s) {
        List<String> out = new ArrayList<>();
        SpinnerAdapter a = s.getAdapter();
        for (int i = 0; i < a.getCount(); i++) out.add(String.valueOf(a.getItem(i)));
        return out;
    }

    static String selected(View v, int id) {
        // String.valueOf gives "null" instead of throwing when nothing is selected.
        return String.valueOf(((Spinner) v.findViewById(id)).getSelectedItem());
    }

    static void search(View v, String email) {
        type(v, R.id.txtUsuario, email);
        tap(v.findViewById(R.id.btnBuscar));
    }

    @Test
    public void anAdminReadsAUsersModulesAndStatesAndChangesThem() throws Exception {
        String email = newUser("rita.mora@mail.example");
        View v = screen();
        assertEquals(List.of("--SELECCIONA--", "SUPERVISIÓN", "SEGUIMIENTO"), items(v.findViewById(R.id.cboModulo)));
        Spinner tipo = v.findViewById(R.id.cboTipo);
        // The type spinner fills through a look-up of its own, so its items are awaited
        // separately.
        waitFor(() -> items(tipo).contains("CD-Cédula de diagnóstico"));

        search(v, email);
        waitFor(() -> text(v, R.id.lblNombre).equals("RITA MORA PAZ"));
        assertEquals("SIN ASIGNAR", text(v, R.id.lblPs));
        assertEquals(View.VISIBLE, v.findViewById(R.id.lnAsignaPs).getVisibility());
        select(v.findViewById(R.id.cboEmpresa), "CONSTRUCTORA HOGAR DIGNO SA DE CV");

        settle(1500); // replies to the screen's earlier look-ups arrive before the module is chosen
        select(v.findViewById(R.id.cboModulo), "SUPERVISIÓN");
        // Choosing a module loads the user's permission for it; ALTA in the status spinner shows
        // that the reply has been applied.
        waitFor(() -> selected(v, R.id.cboStatus).equals("ALTA"));
        assertEquals("OPERACIÓN", selected(v, R.id.cboArea));
        assertEquals("COLABORADOR", selected(v, R.id.cboTipo));
        assertFalse(((CheckBox) v.findViewById(R.id.chkAdmin)).isChecked());

        tap(v.findViewById(R.id.imgEntidades));
        Dialog estados = ShadowDialog.getLatestDialog();
        assertTrue(((CheckBox) estados.findViewById(R.id.chk_14)).isChecked());
        CheckBox michoacan = estados.findViewById(R.id.chk_16);
        assertFalse(michoacan.isChecked());
        michoacan.setChecked(true);
        // Ticking chk_16 next to the already ticked chk_14 makes the saved cnfg_edo "14,16".
        tap(estados.findViewById(R.id.btnGuardar));

        // A single save stores the permission and assigns the chosen provider; the alert text is
        // the one for the provider step.
        tap(v.findViewById(R.id.btnGuardar));
        waitFor(() -> alertText().equals("SE ASIGNÓ PRESTADOR DE SERVICIOS"));
        JSONObject permiso = Store.first("permisos_usuario", p -> p.optString("email").equals(email));
        assertEquals("14,16", permiso.getString("cnfg_edo"));
        assertEquals("R", permiso.getString("tipo"));
        JSONObject user = Store.first("usuarios", u -> u.optString("email").equals(email));
        // The provider was chosen by its display name, but its key PS001 is what is stored.
        assertEquals("PS001", user.getString("empresa"));
        assertEquals("A", user.getString("status"));

        tap(v.findViewById(R.id.btnBuscar));
        search(v, email);
        waitFor(() -> text(v, R.id.lblNombre).equals("RITA MORA PAZ"));
        // With a provider assigned, the assignment row is hidden.
        assertEquals(View.GONE, v.findViewById(R.id.lnAsignaPs).getVisibility());
        assertEquals("CONSTRUCTORA DEL BAJÍO SA DE CV", text(v, R.id.lblPs));
    }

    @Test
    public void grantsAModuleTheUserLacksOnceTheFormIsComplete() throws Exception {
        String email = newUser("lidia.sol@mail.example");
        View v = screen();
        tap(v.findViewById(R.id.btnBuscar));
        // An empty e-mail is refused synchronously, so no wait is needed before reading the alert.
        assertEquals("EL CAMPO USUARIO NO PUEDE ESTAR VACÍO", alertText());
        search(v, "nadie@mail.example");
        waitFor(() -> alertText().equals("ESTE USUARIO NO ESTA REGISTRADO"));
        assertEquals("BUSCAR", text(v, R.id.btnBuscar));
        tap(v.findViewById(R.id.imgEntidades));
        // The states dialog requires a module to be chosen first.
        assertEquals("DEBES SELECCIONAR UN MODULO", alertText());

        search(v, email);
        waitFor(() -> text(v, R.id.lblNombre).equals("RITA MORA PAZ"));
        settle(1500); // replies to the screen's earlier look-ups arrive before the module is chosen
        select(v.findViewById(R.id.cboModulo), "SUPERVISIÓN");
        waitFor(() -> selected(v, R.id.cboStatus).equals("ALTA"));
        // The user holds no permission for SEGUIMIENTO, so the spinners fall back to
        // --SELECCIONA-- and saving is refused until they are filled.
        select(v.findViewById(R.id.cboModulo), "SEGUIMIENTO");
        waitFor(() -> selected(v, R.id.cboStatus).equals("--SELECCIONA--"));
        assertEquals("--SELECCIONA--", selected(v, R.id.cboTipo));
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("FALTAN CAMPOS POR CAPTURAR", alertText());

        select(v.findViewById(R.id.cboStatus), "ALTA");
        select(v.findViewById(R.id.cboArea), "COFINANCIAMIENTO");
        select(v.findViewById(R.id.cboTipo), "PRESTADOR DE SERVICIOS");
        tap(v.findViewById(R.id.btnGuardar));
        waitFor(() -> alertText().equals("SE ASIGNÓ STATUS"));
        JSONObject permiso = Store.first("permisos_usuario", p -> p.optString("email").equals(email)
                && p.optString("id_modulo").equals("2"));
        // The choices are saved as codes: ALTA becomes A, PRESTADOR DE SERVICIOS becomes PS and
        // COFINANCIAMIENTO becomes Cof.
        assertEquals("A PS Cof", permiso.getString("status") + " " + permiso.getString("tipo") + " " + permiso.getString("cnfg_programa"));
        // Granting a module leaves the user's provider untouched.
        assertEquals("SIN_ASIGNAR", Store.first("usuarios", u -> u.optString("email").equals(email)).getString("empresa"));
    }
}
