package com.app.conavisupervision.Presentacion.ui.cnfg;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class f_cnfgTest {

    @Test
    public void showsTheUsersDataAndKeepsTheChosenPhotoQuality() {
        Draw draw = follow(login("prestador@mail.example", PASSWORD), Draw.class);
        View v = open(draw, R.id.nav_cnfg).getView();
        assertEquals("prestador@mail.example", text(v, R.id.lblmail));
        assertEquals("MARTA GÓMEZ RUIZ", text(v, R.id.lblUsuario));
        assertEquals("Prestador de servicios", text(v, R.id.lblTipoUs));
        assertEquals("Operación", text(v, R.id.lblOperacion));
        RecyclerView edos = v.findViewById(R.id.rvEdos);
        assertEquals(2, edos.getAdapter().getItemCount());
        assertEquals("JALISCO", text(edos.getChildAt(0), R.id.lblEdo));
        assertEquals("MICHOACÁN", text(edos.getChildAt(1), R.id.lblEdo));

        Spinner calidad = v.findViewById(R.id.cboCalidad);
        assertEquals("40% Actual", calidad.getItemAtPosition(0).toString());
        int p80 = position(calidad, "80%");
        calidad.setSelection(p80);
        settle(100);
        assertEquals("80", CsPrefUsuario.ObtenerCalidadFoto(app()));

        // Opened again, the screen offers the chosen quality first and keeps it.
        calidad = open(draw, R.id.nav_cnfg).getView().findViewById(R.id.cboCalidad);
        settle(100);
        assertEquals("80% Actual", calidad.getSelectedItem().toString());
        assertEquals("80", CsPrefUsuario.ObtenerCalidadFoto(app()));
        calidad.setSelection(position(calidad, "100%"));
        settle(100);
        assertEquals("100", CsPrefUsuario.ObtenerCalidadFoto(app()));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int position(Spinner s, String item) {
        for (int i = 0; i < s.getCount(); i++) if (s.getItemAtPosition(i).toString().equals(item)) return i;
        throw new AssertionError("no item " + item);
    }
}
