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

import com.app.conavisupervision.Presentacion.Draw;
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
    /** Runs the steps while the stand-in answers 503 on this route, then restores the route. */
    public static void whileFailing(String route, Runnable steps) {
        standin.StandIn.Handler handler = standin.StandIn.ROUTES.put(route, r -> {
            throw new standin.StandIn.Failure(503, "Service unavailable");
        });
        try {
            steps.run();
        } finally {
            standin.StandIn.ROUTES.put(route, handler);
        }
    }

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

    /** Types into a field of a fragment's view. */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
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

    /** Logs in with PASSWORD and returns the drawer screen the app opens. */
    public static Draw enter(String email) {
        return follow(login(email, PASSWORD), Draw.class);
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

    /** Types the stand-in's base URL in Config (drawer item nav_config) and saves it, as a user does. */
    public static void useStandInUrl(FragmentActivity draw) {
        View config = open(draw, R.id.nav_config).getView();
        ((EditText) config.findViewById(R.id.txtUrl)).setText(URL);
        tap(config.findViewById(R.id.GuardarUrl));
    }

    /** The number of rows of a table of the app's local database prod_pnv. */
    public static int rowCount(String table) {
        return Integer.parseInt(rows("select count(*) from " + table).get(0));
    }

    public static Fragment current(FragmentActivity draw) {
        Fragment host = draw.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The text of the last alert (CsAlertas toast) shown, or "" when none was. */
    public static String alertText() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return "";
        android.widget.TextView text = t.getView().findViewById(R.id.text);
        return text == null ? "" : text.getText().toString();
    }

    /** Picks the item with this text in a spinner as a user does, and lets its listener run. */
    public static void select(android.widget.Spinner spinner, String text) {
        android.widget.SpinnerAdapter a = spinner.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            if (String.valueOf(a.getItem(i)).equals(text)) {
                spinner.setSelection(i, false);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("no item \"" + text + "\" in the spinner");
    }

    /**
     * Fills the local catalogues as the catalogue download (SyncCat) stores them, with the shared
     * geography: fiscal years 2023 and 2024, programmes PNR, PVS and PEV, JALISCO (14: GUADALAJARA 39,
     * ZAPOPAN 120) and MICHOACÁN (16: MORELIA 53, URUAPAN 102), providers PS001 in
     * JALISCO/GUADALAJARA and PS002 in MICHOACÁN/MORELIA.
     */
    public static void catalogues() {
        com.app.conavisupervision.Datos.CsOperacionesLocales ol = new com.app.conavisupervision.Datos.CsOperacionesLocales();
        for (String ef : new String[]{"2023", "2024"}) {
            for (String pg : new String[]{"PNR", "PVS", "PEV"}) {
                ol.SincronizarEstado(app(), ef, pg, "JALISCO", "14", "cat_estado");
                ol.SincronizarEstado(app(), ef, pg, "MICHOACÁN", "16", "cat_estado");
                ol.SincronizarMunicipio(app(), ef, pg, "14", "GUADALAJARA", "39", "cat_municipio");
                ol.SincronizarMunicipio(app(), ef, pg, "14", "ZAPOPAN", "120", "cat_municipio");
                ol.SincronizarMunicipio(app(), ef, pg, "16", "MORELIA", "53", "cat_municipio");
                ol.SincronizarMunicipio(app(), ef, pg, "16", "URUAPAN", "102", "cat_municipio");
                ol.SincronizarPrestadorServ(app(), ef, pg, "PS001", "CONSTRUCTORA HOGAR DIGNO SA DE CV",
                        "contacto@hogardigno.example", "MORAL", "14", "39");
                ol.SincronizarPrestadorServ(app(), ef, pg, "PS002", "EDIFICA MICHOACÁN SC",
                        "contacto@edifica.example", "MORAL", "16", "53");
            }
        }
    }

    /** The first column of every row the query gives, on the app's database prod_pnv. */
    public static java.util.List<String> rows(String sql, String... args) {
        android.database.sqlite.SQLiteDatabase db = new com.app.conavisupervision.Datos.CsBdLocal(app(), "prod_pnv", null, 1).getReadableDatabase();
        java.util.List<String> out = new java.util.ArrayList<>();
        try (android.database.Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        db.close();
        return out;
    }

    /** Runs one statement with its ? values on the app's database prod_pnv. */
    public static void exec(String sql, Object... args) {
        android.database.sqlite.SQLiteDatabase db = new com.app.conavisupervision.Datos.CsBdLocal(app(), "prod_pnv", null, 1).getWritableDatabase();
        db.execSQL(sql, args);
        db.close();
    }

    /**
     * Opens a drawer item with the app pointed at the stand-in and the catalogues filled, as after
     * a catalogue download; returns the screen's view.
     */
    public static View openWithCatalogues(FragmentActivity draw, int menuId) {
        com.app.conavisupervision.Logica.CsPrefUsuario.ValUrl(app(), URL);
        catalogues();
        return open(draw, menuId).getView();
    }

    /** Picks year, programme, state, municipality and (unless null) provider on the Sincronización screen. */
    public static void choose(View v, String ef, String pg, String edo, String mun, String ps) {
        select(v.findViewById(R.id.cboEjFiscal), ef);
        select(v.findViewById(R.id.cboPrograma), pg);
        select(v.findViewById(R.id.cboEstado), edo);
        select(v.findViewById(R.id.cboMunicipio), mun);
        if (ps != null) select(v.findViewById(R.id.cboPs), ps);
    }

    /** Taps download on the Sincronización screen and waits until it ends. */
    public static void download(View v) {
        View down = v.findViewById(R.id.btnDown);
        tap(down);
        waitFor(down::isEnabled);
    }

    /**
     * Downloads beneficiaries as a user does on the Sincronización screen (nav_sincroniza): points
     * the app at the stand-in, fills the catalogues, picks year, programme, state, municipality and
     * provider, taps download and waits until it ends. The stand-in's seed beneficiaries are listed
     * in stubs/server/standin/BeneficiaryApi.java.
     */
    public static void downloadBeneficiaries(FragmentActivity draw, String ef, String pg, String edo, String mun, String ps) {
        View v = openWithCatalogues(draw, R.id.nav_sincroniza);
        choose(v, ef, pg, edo, mun, ps);
        download(v);
    }

    /** Location on and permission granted, with no fix given yet. */
    public static void locationOn() {
        shadowOf((android.app.Application) app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String p : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(p, true);
        }
    }

    /** Location on, permission granted and this last fix from both GPS and network. */
    public static void gps(double lat, double lon) {
        locationOn();
        android.location.LocationManager lm = (android.location.LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String p : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            android.location.Location l = new android.location.Location(p);
            l.setLatitude(lat);
            l.setLongitude(lon);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).setLastKnownLocation(p, l);
        }
    }

    /**
     * A camera app on the device, so ACTION_IMAGE_CAPTURE resolves. Each Robolectric test has its
     * own storage folders, while FileProvider keeps the roots it read first in a static cache: the
     * cache is dropped so the photo files of this test can be shared with the camera.
     */
    public static void camera() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo();
        ri.activityInfo = new android.content.pm.ActivityInfo();
        ri.activityInfo.packageName = "com.example.camera";
        ri.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), ri);
    }

    /**
     * Taps the photo view, then does what the camera does: writes a JPEG into the file the intent
     * names (EXTRA_OUTPUT, a FileProvider uri under the app's external files) and returns RESULT_OK
     * to the activity, which hands it to the fragment. Returns the file's name.
     */
    public static String photo(FragmentActivity a, View photoView) {
        org.robolectric.shadows.ShadowActivity.IntentForResult r = cameraStarted(a, photoView);
        android.net.Uri out = r.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        String path = out.getPath().replaceFirst("^/files/", "");
        java.io.File f = new java.io.File(a.getExternalFilesDir(null), path);
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.ORANGE);
            g.fillRect(0, 0, 64, 48);
            g.dispose();
            org.junit.Assert.assertTrue(javax.imageio.ImageIO.write(img, "jpg", f));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
        settle(50);
        return f.getName();
    }

    /** Taps the photo view and returns the camera request it started. */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult cameraStarted(FragmentActivity a, View photoView) {
        tap(photoView);
        org.robolectric.shadows.ShadowActivity.IntentForResult r;
        do {
            // Location permission requests started before are not the camera.
            r = shadowOf(a).getNextStartedActivityForResult();
            org.junit.Assert.assertNotNull("no camera was started", r);
        } while (!android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(r.intent.getAction()));
        return r;
    }

    /** Draws a stroke on the signature pad of the open dialog. */
    public static void stroke(View pad) {
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 120, 80, 0));
    }

    /** Taps the signature view, signs in the dialog it opens and keeps the signature. */
    public static void sign(View signature) {
        tap(signature);
        android.app.Dialog d = dialog();
        stroke(find(d.findViewById(R.id.signLayout), com.app.conavisupervision.Logica.CaptureBitmapView.class));
        tap(d.findViewById(R.id.imgGuardar));
        org.junit.Assert.assertFalse("the signature dialog closes", d.isShowing());
    }

    /** The first view of this type under the group, depth first. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Picks the item at this position of a spinner, as a user does. */
    public static void pick(View root, int id, int position) {
        android.widget.Spinner s = root.findViewById(id);
        select(s, String.valueOf(s.getAdapter().getItem(position)));
    }

    /** Taps a checkbox, which toggles it. */
    public static void check(View root, int id) {
        root.findViewById(id).performClick();
        settle(20);
    }

    public static boolean shown(View root, int id) {
        return root.findViewById(id).isShown();
    }

    /** The newest row of a local table, column name to value; null when the table is empty. */
    public static java.util.Map<String, String> lastRow(String table) {
        try (android.database.sqlite.SQLiteDatabase db = new com.app.conavisupervision.Datos.CsBdLocal(app(), "prod_pnv", null, 1).getReadableDatabase();
             android.database.Cursor c = db.rawQuery("select * from " + table + " order by id desc limit 1", null)) {
            if (!c.moveToFirst()) return null;
            java.util.Map<String, String> row = new java.util.HashMap<>();
            for (int i = 0; i < c.getColumnCount(); i++) row.put(c.getColumnName(i), c.getString(i));
            return row;
        }
    }

    /**
     * Opens the pending list from the drawer and taps "upload" on the row of this kind and
     * folio. Returns the list screen.
     */
    public static Fragment upload(FragmentActivity draw, String tipo, String folio) {
        Fragment f = open(draw, R.id.nav_sPendiente);
        androidx.recyclerview.widget.RecyclerView rv = f.getView().findViewById(R.id.rvPendiente);
        settle(100);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View card = card(rv, i);
            if (tipo.equals(text(card, R.id.lblTipo)) && folio.equals(text(card, R.id.lblFolio))) {
                tap(card.findViewById(R.id.btnSubir));
                return f;
            }
        }
        throw new AssertionError("no pending " + tipo + " " + folio);
    }

    /**
     * Uploads the pending row as upload does, waits until the newest record of the table has
     * "1" in its status column and checks the app said the upload went well.
     */
    public static void uploadSynced(FragmentActivity draw, String tipo, String folio, String table, String statusColumn) {
        upload(draw, tipo, folio);
        waitFor(() -> "1".equals(lastRow(table).get(statusColumn)));
        org.junit.Assert.assertEquals("El registro se sincronizó correctamente", alertText());
    }

    /** The card of row i of a list, scrolled to and laid out. */
    public static View card(androidx.recyclerview.widget.RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        settle(100);
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        org.junit.Assert.assertNotNull("row " + i + " is not shown", h);
        return h.itemView;
    }

    /** The card of the list (laid out first) whose view id shows this text. */
    public static View cardWith(androidx.recyclerview.widget.RecyclerView rv, int id, String text) {
        cardTexts(rv, id);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            if (text(c, id).equals(text)) return c;
        }
        throw new AssertionError("no card " + text);
    }

    public static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    public static String text(android.app.Dialog d, int id) {
        return ((android.widget.TextView) d.findViewById(id)).getText().toString();
    }

    /** Taps this button (DialogInterface.BUTTON_...) of the last alert dialog. */
    public static void press(int button) {
        tap(((androidx.appcompat.app.AlertDialog) dialog()).getButton(button));
    }

    /** The text colour of the last alert, which CsAlertas sets from its icon. */
    public static int alertColor() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return ((android.widget.TextView) t.getView().findViewById(R.id.text)).getCurrentTextColor();
    }

    /** The record the stand-in holds in this table for this CURP, or null. */
    public static org.json.JSONObject received(String table, String curp) {
        return standin.Store.first(table, o -> o.optString("txtCURP").equals(curp));
    }

    /** The last dialog shown, or null. */
    public static android.app.Dialog dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The texts of these views in each card a list shows, joined by " " (the list laid out first). */
    public static java.util.List<String> cardTexts(androidx.recyclerview.widget.RecyclerView rv, int... ids) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 5000);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            StringBuilder s = new StringBuilder();
            for (int id : ids) {
                if (s.length() > 0) s.append(' ');
                s.append(((android.widget.TextView) rv.getChildAt(i).findViewById(id)).getText());
            }
            out.add(s.toString());
        }
        return out;
    }
}
