package com.app.conavisupervision.Presentacion.ui.RepSeguimiento;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.Spinner;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The follow-up semaphore (nav_Rsegimiento). Google Maps needs Play services, which can't run
 * here: the map never becomes ready, so once the map points arrive the app's first camera call
 * (CameraUpdateFactory, in addHeatMap) throws; the steps before it (the semaphore chart, the
 * report panel shown, the progress dialog closed) are what these tests see.
 */
@RunWith(RobolectricTestRunner.class)
public class SegIndFragmentTest {

    static View search(String year, String provider) {
        Draw draw = enter("admin@mail.example");
        useStandInUrl(draw);
        catalogues();
        View v = open(draw, R.id.nav_Rsegimiento).getView();
        select(v.findViewById(R.id.cboEjFiscal), year);
        select((Spinner) v.findViewById(R.id.cboPs), provider);
        tap(v.findViewById(R.id.btnBuscar));
        return v;
    }

    /** Waits for the condition, letting through the map's failure to move its camera. */
    static Throwable waitPastTheMap(java.util.function.BooleanSupplier done) {
        Throwable map = null;
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            try {
                waitFor(done);
                return map;
            } catch (RuntimeException e) {
                if (!String.valueOf(e.getMessage()).contains("CameraUpdateFactory")) throw e;
                map = e;
            }
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void showsTheSemaphoreCountsOfTheProvidersBeneficiaries() {
        View v = search("2024", "CONSTRUCTORA HOGAR DIGNO SA DE CV");
        Throwable map = waitPastTheMap(() -> v.findViewById(R.id.lnRep).getVisibility() == View.VISIBLE);
        assertNotNull(map);
        assertEquals("AMARILLO 0.0 %, INCOLORO 50.0 %, ROJO 0.0 %, VERDE 50.0 %",
                v.findViewById(R.id.pieSemaforo).getContentDescription().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSearchWithNoBeneficiariesReportsThatNoDataWasFound() {
        View v = search("2024", "--SELECCIONA--");
        waitFor(() -> alertText().equals("NO SE ENCONTRO NINGÚN DATO"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, v.findViewById(R.id.lnRep).getVisibility());
    }
}
