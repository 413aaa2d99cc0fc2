/*
 * Checks the report screen built from the server's beneficiaries. report logs in, points the app
 * at the test server, opens the report page and waits for the state list's adapter. Each card
 * reads, in CARD order: name, count with progress, its percentage, count without, its percentage
 * and total. Highlighting a slice of the main chart fills the municipality list for that state.
 * Tapping a card opens a dialog with its own chart, and highlighting one of that chart's slices
 * loads a matching beneficiary into the dialog.
 */
package com.app.conavisupervision.Presentacion.ui.Rep;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;
import com.app.conavisupervision.Reps;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The report (nav_rp) from the stand-in's beneficiaries: JALISCO has three active ones, one with
 * 40 % progress (CIS-14039-0001, MARÍA HERNÁNDEZ GARCÍA), all in GUADALAJARA; MICHOACÁN two
 * without progress, in MORELIA (an accented name must reach the server encoded).
 */
@RunWith(RobolectricTestRunner.class)
public class RepsFragmentTest {

    /**
     * These are label ids in the order a card's text is joined, so each card reads as one string.
     * For example, in JALISCO 1 25.00 3 75.00 4, one of four has progress, which is 25 %.
     */
    static final int[] CARD = {R.id.lblEdo, R.id.lblAobraS, R.id.lblAobraSp, R.id.lblAobraN, R.id.lblAobraNp, R.id.lblTotal};

    static View report() {
        Draw draw = enter("admin@mail.example");
        useStandInUrl(draw);
        View v = open(draw, R.id.nav_rp).getView();
        RecyclerView rv = v.findViewById(R.id.rvRep);
        waitFor(() -> rv.getAdapter() != null);
        return v;
    }

    /** Taps the slice of the chart in the dialog a card opened; returns the random-record dialog, filled. */
    static Dialog sliceOfCardChart(View card, int slice, String expected) {
        tap(card);
        PieChart chart = ShadowDialog.getLatestDialog().findViewById(R.id.pieChart2);
        assertEquals(expected, chart.getContentDescription().toString());
        // Slice 0 is the with-progress share and slice 1 the without-progress share, following the
        // order of the chart's description.
        chart.highlightValue(slice, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        // The record section becomes visible once a beneficiary has been loaded, so waiting on it
        // means the dialog is filled.
        waitFor(() -> d.findViewById(R.id.LnAlet).getVisibility() == View.VISIBLE);
        return d;
    }

    @Test
    public void listsTheStatesAndASliceOpensThatStatesMunicipalities() {
        View v = report();
        RecyclerView rv = v.findViewById(R.id.rvRep);
        assertEquals(List.of("JALISCO 1 25.00 3 75.00 4", "MICHOACÁN 0 0.00 2 100.00 2"), cardTexts(rv, CARD));
        PieChart pie = v.findViewById(R.id.pieChart);
        // Shares are taken over all beneficiaries: four of six is 66.7 % and two of six is 33.3 %.
        assertEquals("JALISCO 66.7 %, MICHOACÁN 33.3 %", pie.getContentDescription().toString());
        assertEquals(View.GONE, v.findViewById(R.id.pbRep).getVisibility());

        pie.highlightValue(0, 0);
        RecyclerView mun = v.findViewById(R.id.rvRepM);
        waitFor(() -> mun.getAdapter() != null);
        assertEquals(View.VISIBLE, v.findViewById(R.id.lnMun).getVisibility());
        // The loading block is hidden again once the municipality list has its adapter.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.lnCarg).getVisibility());
        assertEquals(List.of("GUADALAJARA 1 33.33 2 66.67 3", "ZAPOPAN 0 0.00 1 100.00 1"), cardTexts(mun, CARD));

        // Back returns to the state view. Highlighting the second state then replaces the
        // municipality list, so the new content must be waited for rather than read at once.
        tap(v.findViewById(R.id.btnBack));
        assertEquals(View.VISIBLE, v.findViewById(R.id.lnEdo).getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.lnMun).getVisibility());
        pie.highlightValue(1, 0);
        waitFor(() -> cardTexts(mun, CARD).equals(List.of("MORELIA 0 0.00 2 100.00 2")));

        // The standalone report activity must produce the same state cards as the fragment.
        Reps host = launch(Reps.class, null);
        RecyclerView hosted = host.findViewById(R.id.rvRep);
        waitFor(() -> hosted.getAdapter() != null);
        assertEquals(cardTexts(rv, CARD), cardTexts(hosted, CARD));
    }

    @Test
    public void aCardsChartOpensARandomBeneficiaryWithOrWithoutProgress() {
        View v = report();
        RecyclerView rv = v.findViewById(R.id.rvRep);

        Dialog sin = sliceOfCardChart(cardWith(rv, R.id.lblEdo, "JALISCO"), 1, "CON AVANCE 25.0 %, SIN AVANCE 75.0 %");
        assertTrue(text(sin, R.id.lblB), List.of("JOSÉ RAMÍREZ LÓPEZ", "ANA TORRES MEDINA", "ROSA MÉNDEZ DÍAZ").contains(text(sin, R.id.lblB)));
        // With no progress, the record hides lblA, which holds the percentage when there is one,
        // and also hides lblCar.
        assertEquals(View.GONE, sin.findViewById(R.id.lblA).getVisibility());
        assertEquals(View.GONE, sin.findViewById(R.id.lblCar).getVisibility());
        Dialog mich = sliceOfCardChart(cardWith(rv, R.id.lblEdo, "MICHOACÁN"), 1, "CON AVANCE 0.0 %, SIN AVANCE 100.0 %");
        assertTrue(List.of("LAURA MENDOZA PÉREZ", "RAMÓN VARGAS ORTIZ").contains(text(mich, R.id.lblB)));

        ((PieChart) v.findViewById(R.id.pieChart)).highlightValue(0, 0);
        RecyclerView mun = v.findViewById(R.id.rvRepM);
        waitFor(() -> mun.getAdapter() != null);
        // Only one beneficiary in this municipality has progress, so slice 0 gives a fixed record:
        // one of three is 33.3 %. The dialog shows that record's progress, line, provider and
        // photo.
        Dialog con = sliceOfCardChart(cardWith(mun, R.id.lblEdo, "GUADALAJARA"), 0, "CON AVANCE 33.3 %, SIN AVANCE 66.7 %");
        assertEquals("MARÍA HERNÁNDEZ GARCÍA", text(con, R.id.lblB));
        assertEquals("2024-04-15", text(con, R.id.lblF));
        assertEquals("40%", text(con, R.id.lblA));
        assertEquals("MEJORAMIENTO DE VIVIENDA", text(con, R.id.lblL));
        assertEquals("CONSTRUCTORA HOGAR DIGNO SA DE CV", text(con, R.id.lblO));
        assertNotNull(((ImageView) con.findViewById(R.id.imgF)).getDrawable());
    }
}
