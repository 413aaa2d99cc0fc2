/*
 * Checks the PEV indicator report. A PEV user's menu hides its entry, and for an admin user the
 * screen shows the figures that the routes in StandIn answer for four report calls. figuras builds
 * a GET request with the user as its only argument and parses the route's reply, so expected
 * values are read at run time rather than written into the test; fila picks a row out of a reply's
 * list by key. The test waits for the last call's label and progress bar, then compares each label
 * and finally the gauge percentage derived from the general c2 and pd counts.
 */
package com.app.conavisupervision.Presentacion.ui.pev_informe;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Collections;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PevInformeTest {
    /**
     * Used both to log in and as the single request argument, so the screen and the expected
     * figures come from the same user.
     */
    static final String USUARIO = "admin@mail.example";

    /** What the stand-in answers this report call for the user now (its figures include uploads). */
    private static JSONObject figuras(String llamada) throws Exception {
        StandIn.Request r = new StandIn.Request();
        r.method = "GET";
        r.args = Collections.singletonList(USUARIO);
        // Calling the route's handler directly yields the JSON the screen is expected to show,
        // including records uploaded earlier in the same run.
        return new JSONObject(StandIn.ROUTES.get(llamada).handle(r));
    }

    /** The row of a report list whose key has this value. */
    private static JSONObject fila(JSONArray filas, String clave, String valor) throws Exception {
        for (int i = 0; i < filas.length(); i++) {
            // Returns the first matching row; when nothing matches, the test fails with the key
            // and value in the message instead of getting null.
            if (filas.getJSONObject(i).getString(clave).equals(valor)) return filas.getJSONObject(i);
        }
        throw new AssertionError("no " + clave + " " + valor);
    }

    @Test
    public void theReportShowsTheServersFiguresToTheProfilesThatReachIt() throws Exception {
        // Draw hides the report from PEV and APEV users.
        Draw pev = enter("pev@mail.example");
        NavigationView nav = pev.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.nav_inf_pev).isVisible());
        pev.Cerrar();

        Draw d = enter(USUARIO);
        View v = open(d, R.id.nav_inf_pev).getView();
        // The four calls run one after another; the documents are the last.
        waitFor(() -> shown(v, R.id.lblrcpn));
        // The label alone is not enough: the progress bar must also be hidden before the texts are
        // read.
        waitFor(() -> !shown(v, R.id.pbrcpn));

        JSONObject gral = figuras("ind_cli_gral").getJSONArray("docs").getJSONObject(0);
        assertTrue("the padron of the user's states holds beneficiaries", gral.getInt("pd") > 0);
        assertEquals(gral.getString("c1"), text(v, R.id.lblgc1));
        // Shown as done over padron, e.g. c2 of 12 and pd of 40 read as "12 / 40".
        assertEquals(gral.getString("c2") + " / " + gral.getString("pd"), text(v, R.id.lblgc2));
        JSONArray c1 = figuras("ind_cli_genc1").getJSONArray("Benef");
        assertEquals(fila(c1, "id_genero", "1").getString("c1"), text(v, R.id.lblHc1));
        assertEquals(fila(c1, "id_genero", "2").getString("c1"), text(v, R.id.lblMc1));
        JSONArray c2 = figuras("ind_cli_genc2").getJSONArray("Benef");
        // The first gender list is keyed by id_genero 1 and 2, the second by genero H and M, so
        // each lookup uses its own key.
        JSONObject h = fila(c2, "genero", "H"), m = fila(c2, "genero", "M");
        assertEquals(h.getString("c2") + " / " + h.getString("pd"), text(v, R.id.lblHc2));
        assertEquals(m.getString("c2") + " / " + m.getString("pd"), text(v, R.id.lblMc2));
        JSONArray docs = figuras("ind_cli_docs").getJSONArray("docs");
        JSONObject d1 = fila(docs, "modulo", "C1"), d2 = fila(docs, "modulo", "C2");
        // Document counts carry their module prefix and a dash and space, e.g. a curp count of 5
        // for C1 reads "C1- 5".
        assertEquals("C1- " + d1.getString("curp"), text(v, R.id.lblcurpc1));
        assertEquals("C1- " + d1.getString("ine"), text(v, R.id.lblinec1));
        assertEquals("C1- " + d1.getString("dmcl"), text(v, R.id.lbldmclc1));
        assertEquals("C2- " + d2.getString("curp"), text(v, R.id.lblcurpc2));
        assertEquals("C2- " + d2.getString("ine"), text(v, R.id.lblinec2));
        assertEquals("C2- " + d2.getString("dmcl"), text(v, R.id.lbldmclc2));
        assertEquals("C2- " + d2.getString("ppd"), text(v, R.id.lblppdc2));
        assertEquals(fila(docs, "modulo", "ENTREGA").getString("rcpn"), text(v, R.id.lblrcpn));

        // The gauge shows the share of the padron with a C2 visit in its centre.
        float share = gral.getInt("c2") * 100f / gral.getInt("pd");
        DecimalFormat pct = new DecimalFormat("##.##");
        pct.setRoundingMode(RoundingMode.DOWN);
        String gauge = String.valueOf(v.findViewById(R.id.piec2).getContentDescription());
        // Only the prefix is checked, so any text after the percent sign is allowed; on failure
        // the message shows the full description.
        assertTrue(gauge, gauge.startsWith(pct.format(share) + "%"));
    }
}
