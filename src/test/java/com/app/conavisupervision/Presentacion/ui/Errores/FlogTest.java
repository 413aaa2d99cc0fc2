/*
 * Causes two failed downloads on the synchronisation screen. The server refuses the first for lack
 * of a provider, and the second runs with the server stopped. The test then checks that the error
 * log screen lists both under the same module, newest first, and that only the newer message names
 * a connection failure.
 */
package com.app.conavisupervision.Presentacion.ui.Errores;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlogTest {

    @Test
    public void listsTheErrorsFailedStepsLoggedNewestFirst() {
        Draw draw = enter("admin@mail.example");
        View sync = openWithCatalogues(draw, R.id.nav_sincroniza);
        // no provider chosen: the server refuses the list
        choose(sync, "2024", "PNR", "JALISCO", "GUADALAJARA", null);
        download(sync);
        // the server can't be reached
        stopServer();
        // The server is restarted even if the download throws, so it is up for what follows.
        try {
            download(sync);
        } finally {
            startServer();
        }

        RecyclerView rv = open(draw, R.id.nav_Log).getView().findViewById(R.id.rvError);
        // Gives the list time to fill before it is counted.
        settle(100);
        assertEquals(2, rv.getAdapter().getItemCount());
        View newest = rv.getChildAt(0), older = rv.getChildAt(1);
        assertEquals("SincronizaFrag_ObtenerArreglo", text(newest, R.id.lblModulo));
        assertTrue(text(newest, R.id.lblError), text(newest, R.id.lblError).contains("Connect"));
        assertEquals("SincronizaFrag_ObtenerArreglo", text(older, R.id.lblModulo));
        assertFalse(text(older, R.id.lblError).contains("Connect"));
        assertFalse(text(newest, R.id.lblFecha).isEmpty());
    }
}
