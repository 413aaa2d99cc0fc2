package com.app.conavisupervision;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.conavisupervision.Presentacion.ui.Sesion.Session;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user would under Robolectric: starts the stand-in server, launches the
 * login screen, types, taps, follows the activities the app starts and waits for the server's
 * answers.
 */
public final class AppDriver {
    public static final String PASSWORD = "Clave#2024";
    /** The base URL a user types in Config to reach the stand-in server. */
    public static final String URL = "https://localhost:81/api";

    private AppDriver() {
    }

    public static void startServer() {
        try {
            standin.StandIn.ensureStarted(81);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the stand-in server as if it were down; startServer (or login) starts it again. */
    public static void stopServer() {
        standin.StandIn.stop();
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets pending work (server answers, background tasks) finish for a short while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return c.setup().get();
    }

    /** The activity the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return launch(expected, next);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void tap(View v) {
        if (!v.performClick()) throw new AssertionError("view has no click listener");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the login screen and waits until the app leaves it. */
    public static Session login(String email, String password) {
        startServer();
        Session s = launch(Session.class, null);
        type(s, R.id.txtUsuario, email);
        type(s, R.id.txtContrasena, password);
        tap(s.findViewById(R.id.btnIngresar));
        waitFor(s::isFinishing);
        return s;
    }

    /** Opens a drawer item as a tap on it does; the item must be visible to this user. */
    public static Fragment open(FragmentActivity draw, int menuId) {
        NavigationView nav = draw.findViewById(R.id.nav_view);
        MenuItem item = nav.getMenu().findItem(menuId);
        if (!item.isVisible()) throw new AssertionError(item.getTitle() + " is hidden for this user");
        nav.getMenu().performIdentifierAction(menuId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return current(draw);
    }

    public static Fragment current(FragmentActivity draw) {
        Fragment host = draw.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
