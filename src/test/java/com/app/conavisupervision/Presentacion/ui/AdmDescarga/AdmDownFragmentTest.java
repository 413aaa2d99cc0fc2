/*
 * Checks the download-administration screen (nav_adm), which counts local beneficiaries by state
 * and municipality and deletes them by either. Each test seeds the local database directly with
 * four folios, each written to CISCaptura, sgmtf_proyecto_ri and pev_padron, then opens the
 * screen. The state and municipality cards are compared before and after a deletion, which is
 * confirmed with the dialog's positive button or cancelled with the negative one, and the tables
 * are queried to see which rows went. For an admin user the deletion removes CISCaptura folios and
 * their records; for a PEV user it removes pev_padron rows only.
 */
package com.app.conavisupervision.Presentacion.ui.AdmDescarga;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsBdLocal;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdmDownFragmentTest {

    /** Two beneficiaries in GUADALAJARA, one in ZAPOPAN and one in MORELIA, each with a start-of-work record. */
    static View open() {
        return open("admin@mail.example");
    }

    static View open(String email) {
        Draw draw = enter(email);
        // Catalogues are loaded first, because the cards show state and municipality names rather
        // than the codes seeded below.
        catalogues();
        // Rows are written straight into the app's local database, and the connection is closed
        // before the screen opens and counts them.
        SQLiteDatabase db = new CsBdLocal(app(), "prod_pnv", null, 1).getWritableDatabase();
        // Each entry is a folio, a state code and a municipality code: three are in state 14 (two
        // in municipality 39, one in 120) and one is in state 16.
        String[][] cis = {{"CIS-14039-0001", "14", "39"}, {"CIS-14039-0002", "14", "39"},
                {"CIS-14120-0001", "14", "120"}, {"CIS-16053-0001", "16", "53"}};
        for (String[] c : cis) {
            ContentValues v = new ContentValues();
            v.put("Folio", c[0]);
            v.put("Programa", "PNR");
            v.put("ejercicio_fiscal", "2024");
            v.put("Estado", c[1]);
            v.put("Municipio", c[2]);
            v.put("Nombre_Benef", "BENEFICIARIO " + c[0]);
            db.insert("CISCaptura", null, v);
            ContentValues r = new ContentValues();
            r.put("folio_conavi", c[0]);
            r.put("Status", "1");
            db.insert("sgmtf_proyecto_ri", null, r);
            ContentValues p = new ContentValues();
            // The padrón id is 9 followed by the folio's digits: CIS-16053-0001 gives 16053-0001,
            // then 160530001, then 9160530001.
            p.put("id_unico", "9" + c[0].substring(4).replace("-", ""));
            p.put("clave_estado", c[1]);
            p.put("clave_municipio", c[2]);
            p.put("nombre", "PADRON " + c[0]);
            db.insert("pev_padron", null, p);
        }
        db.close();
        // The call is qualified because this class's own open methods hide the statically imported
        // open.
        return com.app.conavisupervision.AppDriver.open(draw, R.id.nav_adm).getView();
    }

    @Test
    public void showsTheCountsAndDeletesAMunicipality() {
        View v = open();
        RecyclerView edo = v.findViewById(R.id.rvEdo);
        assertEquals(List.of("JALISCO 3", "MICHOACÁN 1"), cardTexts(edo, R.id.lblEdo, R.id.lblCountE));

        tap(cardWith(edo, R.id.lblEdo, "JALISCO").findViewById(R.id.imgMasE));
        RecyclerView mun = ShadowDialog.getLatestDialog().findViewById(R.id.rvMun);
        // Jalisco's 3 split into 2 in GUADALAJARA (municipality 39) and 1 in ZAPOPAN (municipality
        // 120).
        assertEquals(List.of("GUADALAJARA 2", "ZAPOPAN 1"), cardTexts(mun, R.id.lblMun, R.id.lblCountM));

        tap(cardWith(mun, R.id.lblMun, "GUADALAJARA").findViewById(R.id.imgDelM));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("ZAPOPAN 1"), cardTexts(mun, R.id.lblMun, R.id.lblCountM));
        // Both GUADALAJARA folios are gone from CISCaptura, and the other two stay.
        assertEquals(List.of("CIS-14120-0001", "CIS-16053-0001"), rows("select Folio from CISCaptura order by Folio"));
    }

    @Test
    public void deletingAStateRemovesItsBeneficiariesAndTheirRecords() {
        View v = open();
        RecyclerView edo = v.findViewById(R.id.rvEdo);
        tap(cardWith(edo, R.id.lblEdo, "MICHOACÁN").findViewById(R.id.imgDelE));
        press(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling keeps all four folios.
        assertEquals(4, rows("select Folio from CISCaptura").size());

        tap(cardWith(edo, R.id.lblEdo, "MICHOACÁN").findViewById(R.id.imgDelE));
        press(DialogInterface.BUTTON_POSITIVE);
        // The deletion finishes in the background, so the test waits for the rows and then the
        // card to go.
        waitFor(() -> rows("select Folio from CISCaptura where Estado=16").isEmpty());
        waitFor(() -> edo.getAdapter().getItemCount() == 1);
        assertEquals(List.of("JALISCO 3"), cardTexts(edo, R.id.lblEdo, R.id.lblCountE));
        assertTrue(rows("select id from sgmtf_proyecto_ri where folio_conavi=?", "CIS-16053-0001").isEmpty());
        // Only the deleted folio's start-of-work record goes, leaving three of four.
        assertEquals(3, rows("select id from sgmtf_proyecto_ri").size());
    }

    @Test
    public void aPevUserSeesAndDeletesThePadronByState() {
        View v = open("pev@mail.example");
        RecyclerView edo = v.findViewById(R.id.rvEdo);
        assertEquals(List.of("JALISCO 3", "MICHOACÁN 1"), cardTexts(edo, R.id.lblEdo, R.id.lblCountE));
        tap(cardWith(edo, R.id.lblEdo, "JALISCO").findViewById(R.id.imgDelE));
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> edo.getAdapter().getItemCount() == 1);
        // Only pev_padron loses rows: the three Jalisco ones go, the Michoacán one stays, and
        // CISCaptura keeps all four.
        assertEquals(List.of("9160530001"), rows("select id_unico from pev_padron"));
        assertEquals(4, rows("select Folio from CISCaptura").size());
    }
}
