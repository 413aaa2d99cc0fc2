/*
 * Opens the CIS capture form as a provider and checks the sex list's size and last entry. It also
 * checks that text fields uppercase what is typed and cut it to their length.
 */
package com.app.conavisupervision.Presentacion.ui.CIS;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.Spinner;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CIS form (nav_captura_cis): its lists are filled and its fields uppercase and cut what is typed. */
@RunWith(RobolectricTestRunner.class)
public class CisTest {

    /**
     * Types into a field and returns what the field kept after its filters ran.
     */
    static String typed(View v, int id, String text) {
        type(v, id, text);
        return text(v, id);
    }

    @Test
    public void opensWithItsListsAndFieldLimits() {
        Draw draw = enter("prestador@mail.example");
        View v = open(draw, R.id.nav_captura_cis).getView();
        Spinner sexo = v.findViewById(R.id.cmb_sexo);
        assertEquals(3, sexo.getAdapter().getCount());
        assertEquals("M", sexo.getAdapter().getItem(2));

        // Twenty characters are typed and eighteen kept, in uppercase.
        assertEquals("HEGM800101MJCRRR01", typed(v, R.id.txt_curp, "hegm800101mjcrrr01xx"));
        assertEquals("123", typed(v, R.id.txt_edad, "1234"));
        assertEquals("ÁLVAREZ", typed(v, R.id.txt_apellido1, "álvarez"));
        // Thirteen characters are typed and ten kept.
        assertEquals(10, typed(v, R.id.numPasaporte, "g123456789012").length());
    }
}
