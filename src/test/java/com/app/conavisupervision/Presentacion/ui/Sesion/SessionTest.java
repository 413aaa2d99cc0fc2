/*
 * Drives the login screen under Robolectric through the shared AppDriver helpers. It checks what a
 * sign-in, a refused password and a sign-out leave behind: the drawer's header and menu, the
 * session flag kept by CsPrefUsuario, and the local catalogue tables. Each test opens the app
 * itself, so none relies on state left by another.
 */
package com.app.conavisupervision.Presentacion.ui.Sesion;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.TextView;

import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.Presentacion.ui.home.HomeFragment;
import com.app.conavisupervision.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void logInOpensTheDrawerWithTheProfilesItems() {
        // login returns the Session activity after signing in with the shared PASSWORD; follow
        // then yields the Draw activity that Session started.
        Session s = login("admin@mail.example", PASSWORD);
        Draw draw = follow(s, Draw.class);
        NavigationView nav = draw.findViewById(R.id.nav_view);
        TextView lbl = nav.getHeaderView(0).findViewById(R.id.lblUsuario);
        assertEquals("admin@mail.example", lbl.getText().toString());
        Menu m = nav.getMenu();
        // Every listed item must be visible for this profile. The item's title is the assertion
        // message, so a failure names the item.
        for (int id : new int[]{R.id.nav_rp, R.id.nav_usr, R.id.nav_sincroniza, R.id.nav_hallazgos, R.id.nav_Log, R.id.nav_home}) {
            assertTrue(m.findItem(id).getTitle().toString(), m.findItem(id).isVisible());
        }
        // The capture item stays hidden for this profile, which shows the menu is filtered per
        // user rather than shown whole.
        assertFalse(m.findItem(R.id.nav_captura_io).isVisible());
        assertTrue(current(draw) instanceof HomeFragment);
        // A live session is stored as "1"; the other tests expect "" after a refused or ended
        // session.
        assertEquals("1", CsPrefUsuario.ObtenerSesion(app()));
        // the start loads each line of the raw catalogues once
        assertEquals(6, rowCount("cat_localidad"));
        assertEquals(6, rowCount("cat_codigo_postal"));
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreen() {
        // This test launches Session itself instead of going through login, so it starts the
        // server first.
        startServer();
        Session s = launch(Session.class, null);
        type(s, R.id.txtUsuario, "admin@mail.example");
        type(s, R.id.txtContrasena, "Otra#2024");
        tap(s.findViewById(R.id.btnIngresar));
        // The pause gives the reply to the refused sign-in time to arrive; checking at once could
        // pass before the server had answered.
        settle(1500);
        assertFalse(s.isFinishing());
        // No next started activity means the drawer was never opened.
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals("", CsPrefUsuario.ObtenerSesion(app()));
    }

    @Test
    public void loggingOutReturnsToTheLoginScreen() {
        Draw draw = enter("prestador@mail.example");
        tap(draw.findViewById(R.id.fab));
        // The fab only asks for confirmation; pressing the positive button is what ends the
        // session.
        press(android.content.DialogInterface.BUTTON_POSITIVE);
        assertTrue(draw.isFinishing());
        assertEquals("", CsPrefUsuario.ObtenerSesion(app()));
        // follow reads the activity Draw started on leaving, which must be a Session that is still
        // running.
        Session again = follow(draw, Session.class);
        assertFalse(again.isFinishing());
    }
}
