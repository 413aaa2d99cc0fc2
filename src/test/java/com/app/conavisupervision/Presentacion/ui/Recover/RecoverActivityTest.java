/*
 * Checks password recovery against a local SMTP server. A known user asks for a code, the test
 * reads it from the mailed body and types it, and a new password is set; after the old password is
 * refused, the user logs in with the new one. An unknown address gets a message and no mail. Each
 * test starts its own GreenMail and points the mail settings at its port. Helpers open
 * RecoverActivity from the session screen and wait for dialogs by their message text.
 */
package com.app.conavisupervision.Presentacion.ui.Recover;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.Presentacion.ui.Sesion.Session;
import com.app.conavisupervision.R;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jakarta.mail.internet.MimeMessage;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class RecoverActivityTest {
    GreenMail mail;

    /** A mail server on this machine; the settings mail.smtp.host / port point the app at it. */
    @Before
    public void mailServer() {
        // Port 0 lets the system pick a free port, and with authentication off the app can send
        // without credentials.
        mail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        // The port is read back from the running server, since 0 only asked for any free one.
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(mail.getSmtp().getPort()));
    }

    @After
    public void stopMail() {
        mail.stop();
        // Clearing the properties keeps this server's port from carrying over into other tests.
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
    }

    static RecoverActivity open() {
        startServer();
        // The API address is set before the session screen launches, so its calls reach the server
        // just started.
        CsPrefUsuario.ValUrl(app(), URL);
        Session s = launch(Session.class, null);
        tap(s.findViewById(R.id.btnRecuperar));
        return follow(s, RecoverActivity.class);
    }

    /** Waits for a shown dialog whose message holds the text. */
    static AlertDialog dialogSaying(String text) {
        // Polls until the newest dialog is showing and its message holds the text; a dialog
        // without a message view never matches.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return false;
            TextView m = d.findViewById(android.R.id.message);
            return m != null && m.getText().toString().contains(text);
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog d, int which) {
        tap(d.getButton(which));
    }

    /** Types the email and confirms it, as the user does. */
    static void request(RecoverActivity r, String email) {
        type(r, R.id.txtMail, email);
        tap(r.findViewById(R.id.btnSolicitar));
        // Answers yes to the dialog asking the user to confirm the registration email.
        press(dialogSaying("correo de registro"), DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void theMailedCodeLetsTheUserSetANewPassword() throws Exception {
        startServer();
        String email = "recupera@mail.example";
        // Copies the admin user through its JSON text so the new record is separate, then gives it
        // its own email and a name, which the mail's greeting uses.
        JSONObject u = new JSONObject(Store.first("usuarios", x -> x.optString("email").equals("admin@mail.example")).toString());
        Store.add("usuarios", u.put("email", email).put("nombre", "CARLA").put("apellidos", "MENA"));

        RecoverActivity r = open();
        request(r, email);
        press(dialogSaying("código de confirmación"), DialogInterface.BUTTON_NEGATIVE);
        // Waits up to 10000 ms for one message to arrive.
        assertTrue(mail.waitForIncomingEmail(10000, 1));
        MimeMessage sent = mail.getReceivedMessages()[0];
        assertEquals(email, sent.getAllRecipients()[0].toString());
        assertEquals("CÓDIGO DE VERIFICACIÓN", sent.getSubject());
        String body = sent.getContent().toString();
        assertTrue(body, body.startsWith("ESTIMADO(A) CARLA MENA "));
        // The code is the digits between "ES: " and the next period.
        Matcher m = Pattern.compile("ES: (\\d+)\\.").matcher(body);
        assertTrue(body, m.find());

        type(r, R.id.txtCodigo, m.group(1));
        tap(r.findViewById(R.id.btnValidar));
        press(dialogSaying("nueva contraseña"), DialogInterface.BUTTON_NEGATIVE);
        // Once the code is validated, saving is enabled.
        assertTrue(r.findViewById(R.id.btnGuardar).isEnabled());
        type(r, R.id.txtCnpas, "Cambio#2025");
        type(r, R.id.txtNpas, "Cambio#2025");
        tap(r.findViewById(R.id.btnGuardar));
        waitFor(r::isFinishing);
        assertEquals("La contraseña se cambió correctamente", alertText());
        Session s = follow(r, Session.class);

        type(s, R.id.txtUsuario, email);
        type(s, R.id.txtContrasena, PASSWORD);
        tap(s.findViewById(R.id.btnIngresar));
        waitFor(() -> alertText().equals("USUARIO O CONTRASEÑA INCORRECTOS"));
        // The old password is refused and no activity is started.
        assertNull(shadowOf(s).getNextStartedActivity());
        follow(login(email, "Cambio#2025"), Draw.class);
    }

    @Test
    public void anUnknownEmailIsReportedAndNoMailIsSent() {
        RecoverActivity r = open();
        request(r, "nadie@mail.example");
        press(dialogSaying("no se encuentra dentro de la base de datos"), DialogInterface.BUTTON_NEGATIVE);
        // Gives any mailing time to happen before checking that none did.
        settle(500);
        assertEquals(0, mail.getReceivedMessages().length);
        // No code was sent, so the validate button stays disabled.
        assertFalse(r.findViewById(R.id.btnValidar).isEnabled());
    }
}
