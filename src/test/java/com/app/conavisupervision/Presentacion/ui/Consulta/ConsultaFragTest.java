/*
 * Covers the report screen of captured supervision visits. Two visits are stored directly through
 * CapturarSuperv, one is marked uploaded with CambiarStatus, and the list is filtered by status.
 * The pending visit's card is then opened in a dialog, its photo is resized by long-pressing the
 * image, and the card is deleted by long-pressing it, with the dialog buttons confirming or
 * cancelling. The stored FotoActual and the table's rows are read before and after each step.
 */
package com.app.conavisupervision.Presentacion.ui.Consulta;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

/**
 * The captured supervision visits (nav_reporte). Visits are stored as CapturaFrag stores them
 * (CsOperacionesLocales.CapturarSuperv) for beneficiaries downloaded from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultaFragTest {

    /**
     * These are the card labels in the order their texts are joined: folio, state, municipality,
     * date, progress answer, percent, grade and status.
     */
    static final int[] CARD = {R.id.lblFolio, R.id.lblEstado, R.id.lblMunicipio, R.id.lblcFecha, R.id.lblcAobra,
            R.id.lblcPobra, R.id.lblcCalidad, R.id.lblStatus};

    /**
     * Builds an 800 by 600 blue JPEG at quality 90 and encodes it in Base64, so the stored photo
     * is a real image that a resize can change.
     */
    static String photo() {
        Bitmap b = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Stores one visit for the folio with the given progress answer, percent and observations,
     * while every other answer is fixed.
     */
    static void capture(String folio, String avance, String pct, String observaciones) {
        new CsOperacionesLocales().CapturarSuperv(app(), folio, new Date(124, 3, 20, 12, 0), avance,
                "0", "0", "0", "0", "0", "", "", observaciones, photo(),
                "BUENA", "N/A", "BUENA", "REGULAR", "MALA", "BUENA", "N/A", "BUENA", pct);
    }

    static String foto(String id) {
        return rows("select FotoActual from Supervision_ where id=?", id).get(0);
    }

    @Test
    public void listsCapturedVisitsByStatusShowsResizesAndDeletesOne() {
        Draw draw = enter("admin@mail.example");
        downloadBeneficiaries(draw, "2024", "PNR", "JALISCO", "GUADALAJARA", "CONSTRUCTORA HOGAR DIGNO SA DE CV");
        capture("CIS-14039-0001", "SI", "40", "MUROS A MEDIA ALTURA");
        capture("CIS-14039-0002", "SI", "75", "LOSA COLADA");
        String sent = rows("select id from Supervision_ where Folio=?", "CIS-14039-0002").get(0);
        // The second visit's status becomes 1, so the list shows it as uploaded.
        new CsOperacionesLocales().CambiarStatus(app(), "CIS-14039-0002", sent);

        View v = open(draw, R.id.nav_reporte).getView();
        RecyclerView rv = v.findViewById(R.id.rvBusqueda);
        select(v.findViewById(R.id.cboTodo), "TODO");
        String day = "20/04/2024";
        assertEquals(List.of("CIS-14039-0001 JALISCO GUADALAJARA " + day + " SI 40 BUENA 0",
                "CIS-14039-0002 JALISCO GUADALAJARA " + day + " SI 75 BUENA 1"), cardTexts(rv, CARD));
        select(v.findViewById(R.id.cboStat), "CARGADO");
        // CARGADO lists only status 1, and POR CARGAR lists only status 0.
        assertEquals(List.of("CIS-14039-0002"), cardTexts(rv, R.id.lblFolio));
        select(v.findViewById(R.id.cboStat), "POR CARGAR");
        assertEquals(List.of("CIS-14039-0001"), cardTexts(rv, R.id.lblFolio));
        // The pending visit's local id is read off its card for the checks below.
        String id = ((TextView) rv.getChildAt(0).findViewById(R.id.lblId)).getText().toString();

        tap(rv.getChildAt(0).findViewById(R.id.CardV));
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("SI 40% MUROS A MEDIA ALTURA", ((TextView) card.findViewById(R.id.DAvance)).getText() + " "
                + ((TextView) card.findViewById(R.id.DPorcentaje)).getText() + " "
                + ((TextView) card.findViewById(R.id.DObservacion)).getText());
        card.dismiss();

        String before = foto(id);
        assertTrue(rv.getChildAt(0).findViewById(R.id.imgRes).performLongClick());
        press(DialogInterface.BUTTON_POSITIVE);
        // Confirming the resize rewrites the stored photo.
        assertNotEquals(before, foto(id));

        assertTrue(rv.getChildAt(0).findViewById(R.id.CardV).performLongClick());
        press(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling keeps both rows.
        assertEquals(2, rowCount("Supervision_"));
        assertTrue(rv.getChildAt(0).findViewById(R.id.CardV).performLongClick());
        press(DialogInterface.BUTTON_POSITIVE);
        // The deleted visit was the only pending one, so the filtered list empties and only the
        // uploaded row remains.
        assertEquals(List.of(), cardTexts(rv, R.id.lblFolio));
        assertEquals(List.of(sent), rows("select id from Supervision_"));
    }
}
