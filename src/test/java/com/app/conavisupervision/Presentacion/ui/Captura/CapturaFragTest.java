/*
 * Walks the supervision capture form (nav_captura) from picking a beneficiary to uploading the
 * visit. Two providers' beneficiaries are downloaded. A beneficiary with no budget is picked
 * before the real one, to show that the items it locks as N/A are released again. On the budget
 * tab an out-of-range progress is rejected and a save without the work's grade is refused. A save
 * with grade and photo then stores a Supervision_ row whose columns are checked, and the upload
 * from the synchronisation screen sets its Status to 1; Store's copy is matched by its
 * observations.
 */
package com.app.conavisupervision.Presentacion.ui.Captura;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CapturaFragTest {
    static final String FOLIO = "CIS-14039-0002";
    static final String ADQUISICION = "ADQUISICIÓN DE VIVIENDA 2021";

    @Test
    public void aVisitWithoutGradeIsRefusedThenSavedWithItsPhotoAndUploaded() {
        camera();
        Draw d = enter("admin@mail.example");
        // The acquisitions' provider, whose beneficiary has no budget for any item.
        new CsOperacionesLocales().SincronizarPrestadorServ(app(), "2024", "PNR", "ADQVIV2021", ADQUISICION,
                "adquisicion@mail.example", "MORAL", "14", "120");
        downloadBeneficiaries(d, "2024", "PNR", "JALISCO", "ZAPOPAN", ADQUISICION);
        downloadBeneficiaries(d, "2024", "PNR", "JALISCO", "GUADALAJARA", "CONSTRUCTORA HOGAR DIGNO SA DE CV");
        Fragment f = open(d, R.id.nav_captura);
        // The tab pages repeat some of the form's ids: the form is looked up in its scroll view.
        View v = f.getView().findViewById(R.id.lnScroll);

        // The beneficiary chain over the downloaded beneficiaries.
        select(v.findViewById(R.id.cboEjFiscal), "2024");
        select(v.findViewById(R.id.cboPrograma), "PNR");
        select(v.findViewById(R.id.cboEdo), "JALISCO");
        // Picking the zero-budget beneficiary first locks its items as "N/A"; the next one's
        // budgets release them.
        select(v.findViewById(R.id.cboMun), "ZAPOPAN");
        select(v.findViewById(R.id.cboPs), ADQUISICION);
        select(v.findViewById(R.id.cboNom), "CIS-14120-0001_ROSA MÉNDEZ DÍAZ");
        // A zero budget for foundations shows as $0.
        assertEquals("$0", text(v, R.id.lblCimentacion));
        select(v.findViewById(R.id.cboMun), "GUADALAJARA");
        select(v.findViewById(R.id.cboPs), "CONSTRUCTORA HOGAR DIGNO SA DE CV");
        select(v.findViewById(R.id.cboNom), FOLIO + "_JOSÉ RAMÍREZ LÓPEZ");
        assertEquals(FOLIO, text(v, R.id.lblFolio));
        // The second beneficiary's foundation budget replaces the first one's.
        assertEquals("$12,000", text(v, R.id.lblCimentacion));

        ((TabLayout) f.getView().findViewById(R.id.tabs)).getTabAt(2).select();
        // Selecting tab index 2 hides the general section and shows the budget section of the same
        // scroll view.
        assertFalse(shown(v, R.id.lGeneral));
        assertTrue(shown(v, R.id.lPresupuesto));

        check(v, R.id.rdAvSi);
        type(v, R.id.txtAvance, "150");
        // 150 is outside 1 to 100, so the alert shows and the field is emptied.
        assertEquals("INGRESA UN PORCENTAJE ENTRE EL 1% Y EL 100%", alertText());
        assertEquals("", text(v, R.id.txtAvance));
        type(v, R.id.txtAvance, "35");
        check(v, R.id.rdCimeSi);
        check(v, R.id.rdAlbaReg);
        type(v, R.id.txtObservacion, "AVANCE CONFORME AL CALENDARIO");

        // No grade for the work yet.
        tap(v.findViewById(R.id.btnRegistrar));
        assertEquals("VERIFICA QUE TODOS LOS CAMPOS ESTEN COMPLETOS.", alertText());
        // The refused save writes nothing.
        assertTrue(rows("select id from Supervision_").isEmpty());

        check(v, R.id.rdRegular);
        photo(d, v.findViewById(R.id.imgActual));
        tap(v.findViewById(R.id.btnRegistrar));
        assertEquals("DATOS REGISTRADOS.", alertText());
        // After a save the folio label resets to a dash.
        assertEquals("-", text(v, R.id.lblFolio));

        Map<String, String> s = lastRow("Supervision_");
        assertEquals(FOLIO, s.get("Folio"));
        assertEquals("SI", s.get("pAvance"));
        assertEquals("35", s.get("AvanceObra"));
        // Yes for foundations is stored as BUENA and the regular masonry answer as REGULAR.
        // Demolition was never answered and stays N/A.
        assertEquals("BUENA", s.get("pdCim"));
        assertEquals("REGULAR", s.get("pdAlb"));
        assertEquals("REGULAR", s.get("CalidadObra"));
        assertEquals("N/A", s.get("pdDem"));
        assertEquals("AVANCE CONFORME AL CALENDARIO", s.get("Observaciones"));
        assertFalse(s.get("FotoActual").isEmpty());
        assertEquals("0", s.get("Status"));

        // Uploaded from the synchronisation screen.
        View sync = open(d, R.id.nav_sincroniza).getView();
        tap(sync.findViewById(R.id.btnUp));
        // The upload runs in the background, and btnUp is enabled again when it ends.
        waitFor(() -> sync.findViewById(R.id.btnUp).isEnabled());
        assertEquals("DATOS CARGADOS CORRECTAMENTE.", alertText());
        assertEquals("1", lastRow("Supervision_").get("Status"));
        // Other tests upload visits of this folio too: this one is told by its observations.
        java.util.List<JSONObject> enviadas = standin.Store.find("supervision_carga",
                o -> o.optString("Observaciones").equals("AVANCE CONFORME AL CALENDARIO"));
        assertEquals(1, enviadas.size());
        JSONObject sent = enviadas.get(0);
        assertEquals(FOLIO, sent.optString("Folio"));
        // Cons carries the local row id.
        assertEquals(s.get("id"), sent.optString("Cons"));
        assertEquals("REGULAR", sent.optString("CalidadObra"));
    }
}
