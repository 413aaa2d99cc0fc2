package com.app.conavisupervision.Presentacion.ui.Errores;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlogTest {

    @Test
    public void listsTheLoggedErrorsNewestFirst() {
        Draw draw = enter("admin@mail.example");
        // Failed steps log through NuevoError, as SincronizaFrag and CsSpinner do.
        CsOperacionesLocales local = new CsOperacionesLocales();
        local.NuevoError(draw, "2024-05-02", "SincronizaFrag_ObtenerArreglo", "java.net.ConnectException: Connection refused");
        local.NuevoError(draw, "2024-05-01", "ObtenerPs", "no such table: cat_prestadorServ");

        RecyclerView rv = open(draw, R.id.nav_Log).getView().findViewById(R.id.rvError);
        settle(100);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.getChildAt(0), second = rv.getChildAt(1);
        assertEquals("2024-05-01", text(first, R.id.lblFecha));
        assertEquals("ObtenerPs", text(first, R.id.lblModulo));
        assertEquals("no such table: cat_prestadorServ", text(first, R.id.lblError));
        assertEquals("SincronizaFrag_ObtenerArreglo", text(second, R.id.lblModulo));
        assertEquals("java.net.ConnectException: Connection refused", text(second, R.id.lblError));
    }
}
