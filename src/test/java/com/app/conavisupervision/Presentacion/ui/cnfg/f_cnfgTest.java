/*
 * Checks the settings screen of a logged-in provider. It shows the user's mail, name, type, area
 * and the two states of the profile. Its photo quality spinner writes the choice to the user's
 * preferences, which are read back through CsPrefUsuario. The current quality is offered first
 * with the suffix Actual, 40% at the start.
 */
package com.app.conavisupervision.Presentacion.ui.cnfg;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.Spinner;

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
        Draw draw = enter("prestador@mail.example");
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
        select(calidad, "80%");
        // Selecting 80% stores the bare number "80", without the percent sign.
        assertEquals("80", CsPrefUsuario.ObtenerCalidadFoto(app()));

        // Opened again, the screen offers the chosen quality first and keeps it.
        calidad = open(draw, R.id.nav_cnfg).getView().findViewById(R.id.cboCalidad);
        settle(100);
        assertEquals("80% Actual", calidad.getSelectedItem().toString());
        assertEquals("80", CsPrefUsuario.ObtenerCalidadFoto(app()));
        select(calidad, "100%");
        assertEquals("100", CsPrefUsuario.ObtenerCalidadFoto(app()));
    }
}
