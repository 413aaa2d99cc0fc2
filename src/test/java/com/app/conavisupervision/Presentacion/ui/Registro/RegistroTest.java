/*
 * Drives the registration screen end to end. open starts the test server, launches the login
 * screen, waits until its registration catalogues have rows, then follows the register button.
 * fill types a fixed name, the given email and the given password into both password fields, then
 * picks a module. The tests compare what the screen shows, and the user record the server stored,
 * with what was entered.
 */
package com.app.conavisupervision.Presentacion.ui.Registro;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import com.app.conavisupervision.Presentacion.ui.Aviso.Aviso;
import com.app.conavisupervision.Presentacion.ui.Sesion.Session;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class RegistroTest {

    /** Opens Registro from the login screen once Session has filled its catalogues. */
    static Registro open() {
        startServer();
        Session s = launch(Session.class, null);
        // Waits for both registration catalogues, because the state and municipality choices made
        // below draw on them.
        waitFor(() -> rowCount("cat_estado_registro") > 0 && rowCount("cat_municipio_registro") > 0);
        tap(s.findViewById(R.id.btnRegistrarse));
        return follow(s, Registro.class);
    }

    static void fill(Registro r, String email, String password, String modulo) {
        type(r, R.id.txtNom, "Rosa");
        type(r, R.id.txtAp, "Vela Mar");
        type(r, R.id.txtMail, email);
        type(r, R.id.txtCon, password);
        type(r, R.id.txtConfcon, password);
        select(r.findViewById(R.id.cmbModulo), modulo);
    }

    @Test
    public void aValidRegistrationIsAcceptedAndTheUserCanLogIn() throws Exception {
        Registro r = open();
        fill(r, " Rosa.Vela@mail.example ", "Nueva#2025", "INTERSECCIONES");
        // Choosing this module shows the state and municipality block. The stored profile below is
        // IO, and the request ids are those of the chosen state and municipality.
        assertEquals(View.VISIBLE, r.findViewById(R.id.lnEntidad).getVisibility());
        select(r.findViewById(R.id.cmbClave_estado), "JALISCO");
        select(r.findViewById(R.id.cmbClave_municipio), "ZAPOPAN");
        tap(r.findViewById(R.id.btnRegistro));
        waitFor(r::isFinishing);
        assertTrue(alertText().startsWith("¡REGISTRO CORRECTO!"));
        follow(r, Session.class);

        // The lookup uses the address trimmed and lowercased, which shows that the typed spaces
        // and capitals were normalised. The name is likewise stored in capitals.
        JSONObject u = Store.first("usuarios", x -> x.optString("email").equals("rosa.vela@mail.example"));
        assertEquals("IO", u.getString("perfil"));
        assertEquals("ROSA", u.getString("nombre"));
        assertEquals("[\"JALISCO\"]", u.getString("estados"));
        assertEquals("14", u.getString("solicitud_edo"));
        assertEquals("120", u.getString("solicitud_mun"));
        // A new user logs in and meets the privacy notice first.
        follow(login("rosa.vela@mail.example", "Nueva#2025"), Aviso.class);
    }

    @Test
    public void aWeakPasswordAndATakenEmailAreRefused() {
        Registro r = open();
        // This password differs from the accepted one only by its lowercase first letter, so the
        // refusal comes from the password rule, and no record is created.
        fill(r, "debil@mail.example", "nueva#2025", "SEGUIMIENTO DE OBRA");
        tap(r.findViewById(R.id.btnRegistro));
        settle(500);
        assertEquals("LA CONTRASEÑA NO CUMPLE CON LAS ESPECIFICACIONES NECESARIAS", alertText());
        assertNull(Store.first("usuarios", x -> x.optString("email").equals("debil@mail.example")));

        // Here a valid password is used with an address already registered. The screen stays open
        // and the existing user's stored password is left unchanged.
        fill(r, "admin@mail.example", "Nueva#2025", "SEGUIMIENTO DE OBRA");
        tap(r.findViewById(R.id.btnRegistro));
        waitFor(() -> alertText().equals("EL CORREO QUE INTENTAS REGISTRAR YA EXISTE"));
        assertFalse(r.isFinishing());
        assertEquals(PASSWORD, Store.first("usuarios", x -> x.optString("email").equals("admin@mail.example")).optString("password"));
    }
}
