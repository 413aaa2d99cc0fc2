package com.app.conavisupervision;

import static com.app.conavisupervision.AppDriver.app;
import static com.app.conavisupervision.AppDriver.settle;
import static com.app.conavisupervision.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsBdLocal;
import com.app.conavisupervision.Datos.CsOperacionesLocales;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * What the capture screens need from the device and from a user filling a form: the state and
 * municipality catalogues, a GPS fix, a camera that writes the photo it is asked for, a finger
 * for spinners and the signature pad, the last alert, the local record and its upload from the
 * pending list.
 */
public final class CaptureDriver {
    private CaptureDriver() {
    }

    /**
     * Fills cat_estado and cat_municipio as the catalogue download does, with the stand-in's
     * catalogue rows, through the first commit's CsOperacionesLocales.
     */
    public static void catalogues() {
        CsOperacionesLocales ops = new CsOperacionesLocales();
        for (JSONObject e : standin.Store.table("cat_estado")) {
            ops.SincronizarEstado(app(), e.optString("ejercicio_fiscal"), e.optString("programa"),
                    e.optString("Nombre_Estado"), e.optString("ID_Estado"), "cat_estado");
        }
        for (JSONObject m : standin.Store.table("cat_municipio")) {
            ops.SincronizarMunicipio(app(), m.optString("ejercicio_fiscal"), m.optString("programa"),
                    m.optString("ID_Estado"), m.optString("Nombre_Municipio"), m.optString("ID_Municipio"), "cat_municipio");
        }
    }

    /** Location on, permission granted and this last fix from both GPS and network. */
    public static void gps(double lat, double lon) {
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(p, true);
            Location l = new Location(p);
            l.setLatitude(lat);
            l.setLongitude(lon);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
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
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.example.camera";
        ri.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ri);
    }

    /**
     * Taps the photo view, then does what the camera does: writes a JPEG into the file the intent
     * names (EXTRA_OUTPUT, a FileProvider uri under the app's external files) and returns RESULT_OK
     * to the activity, which hands it to the fragment. Returns the file's name.
     */
    public static String photo(FragmentActivity a, View photoView) {
        tap(photoView);
        ShadowActivity.IntentForResult r;
        do {
            // Location permission requests started before are not the camera.
            r = shadowOf(a).getNextStartedActivityForResult();
            assertNotNull("no camera was started", r);
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(r.intent.getAction()));
        Uri out = r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        String path = out.getPath().replaceFirst("^/files/", "");
        File f = new File(a.getExternalFilesDir(null), path);
        try {
            BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.ORANGE);
            g.fillRect(0, 0, 64, 48);
            g.dispose();
            assertTrue(ImageIO.write(img, "jpg", f));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
        settle(50);
        return f.getName();
    }

    /** Draws a stroke on the signature pad of the open dialog. */
    public static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 80, 0));
    }

    /** The first view of this type under the group, depth first. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Picks the item with this text on a spinner, as a user does, and lets its listener run. */
    public static void pick(View root, int id, String item) {
        Spinner s = root.findViewById(id);
        assertNotNull("no spinner " + id, s.getAdapter());
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(s.getAdapter().getItem(i)))) {
                s.setSelection(i);
                settle(20);
                return;
            }
        }
        throw new AssertionError(item + " is not offered by " + root.getResources().getResourceEntryName(id));
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps a checkbox, which toggles it. */
    public static void check(View root, int id) {
        root.findViewById(id).performClick();
        settle(20);
    }

    public static boolean shown(View root, int id) {
        return root.findViewById(id).isShown();
    }

    /** The text of the last alert (CsAlertas' toast), or "" when none was shown. */
    public static String alert() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : ((TextView) t.getView().findViewById(R.id.text)).getText().toString();
    }

    /** The last dialog shown, or null. */
    public static Dialog dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The newest row of a local table, column name to value; null when the table is empty. */
    public static Map<String, String> lastRow(String table) {
        SQLiteDatabase db = new CsBdLocal(app(), "prod_pnv", null, 1).getWritableDatabase();
        try (Cursor c = db.rawQuery("select * from " + table + " order by id desc limit 1", null)) {
            if (!c.moveToFirst()) return null;
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < c.getColumnCount(); i++) row.put(c.getColumnName(i), c.getString(i));
            return row;
        }
    }

    public static int count(String table) {
        SQLiteDatabase db = new CsBdLocal(app(), "prod_pnv", null, 1).getWritableDatabase();
        try (Cursor c = db.rawQuery("select count(*) from " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Opens the pending list from the drawer and taps "upload" on the row of this kind and
     * folio. Returns the list screen.
     */
    public static Fragment upload(FragmentActivity draw, String tipo, String folio) {
        Fragment f = AppDriver.open(draw, R.id.nav_sPendiente);
        RecyclerView rv = f.getView().findViewById(R.id.rvPendiente);
        settle(100);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            settle(50);
            View card = rv.findViewHolderForAdapterPosition(i).itemView;
            if (tipo.equals(text(card, R.id.lblTipo)) && folio.equals(text(card, R.id.lblFolio))) {
                tap(card.findViewById(R.id.btnSubir));
                return f;
            }
        }
        throw new AssertionError("no pending " + tipo + " " + folio);
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The record the stand-in holds in this table for this CURP, or null. */
    public static JSONObject received(String table, String curp) {
        return standin.Store.first(table, o -> o.optString("txtCURP").equals(curp));
    }
}
