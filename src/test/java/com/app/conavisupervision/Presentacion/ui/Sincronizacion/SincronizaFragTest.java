/*
 * Exercises the synchronisation screen reached through nav_sincroniza. It covers downloading a
 * municipality's beneficiaries (or, for the PEV programme, its padron) into the local SQLite
 * tables, searching localities, and uploading pending visits. Tests seed or edit records in Store,
 * drive the screen's spinners and buttons, then read the local database with rows() and the server
 * side back from Store. Downloads are run twice to show that a repeat adds no duplicate rows. The
 * first test removes the keys it added to a shared Store record once it has finished with them.
 */
package com.app.conavisupervision.Presentacion.ui.Sincronizacion;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class SincronizaFragTest {
    /**
     * Display name of the provider chosen in the spinner; the stored rows hold its key PS001
     * instead, as the CISCaptura check shows.
     */
    static final String PS001 = "CONSTRUCTORA HOGAR DIGNO SA DE CV";

    /** Logs in, points the app at the stand-in, fills the catalogues and opens the screen. */
    static View open(String email) {
        return openWithCatalogues(enter(email), R.id.nav_sincroniza);
    }

    @Test
    public void downloadStoresTheChosenMunicipalitysBeneficiariesOnce() throws Exception {
        // A second-incidence record with observations of its own.
        JSONObject b = Store.first("beneficiarios", o -> o.optString("folio").equals("CIS-14039-0001"));
        // folio_conavi_ics links the record to the second-incidence table. Only icsobs1 is
        // checked, and it must land in sgmtf_proyecto_ics.obs1.
        b.put("folio_conavi_ics", "CIS-14039-0001").put("icobs1", "GRIETA EN MURO").put("icsobs1", "FILTRACIÓN EN LOSA");
        View v = open("admin@mail.example");
        // The values are the year, programme, state, municipality and provider, in that order.
        // They come back in the stored row as ejercicio_fiscal 2024, Estado 14 and Municipio 39.
        choose(v, "2024", "PNR", "JALISCO", "GUADALAJARA", PS001);
        download(v);
        assertEquals("LA DESCARGA FINALIZO CON ÉXITO", alertText());
        assertEquals(List.of("CIS-14039-0001", "CIS-14039-0002"), rows("select Folio from CISCaptura order by Folio"));
        assertEquals(List.of("AV. HIDALGO|PS001|14|39|2024"),
                rows("select Calle||'|'||Nombre_OEO||'|'||Estado||'|'||Municipio||'|'||ejercicio_fiscal from CISCaptura where Folio=?", "CIS-14039-0001"));
        // Only the ri row carrying a photo in rifoto1 is selected, and it must show 10 percent
        // progress with Status 1.
        assertEquals(List.of("10|1"), rows("select pct_obra||'|'||Status from sgmtf_proyecto_ri where folio_conavi=? and rifoto1<>''", "CIS-14039-0001"));
        assertEquals(List.of("40"), rows("select pct_obra from sgmtf_proyecto_so where folio_conavi=?", "CIS-14039-0001"));
        // None of the six project tables may hold rows for any other folio, so the second
        // beneficiary gets no project rows at all.
        for (String t : new String[]{"ri", "so", "to", "ic", "sos", "ics"}) {
            assertEquals(t, List.of(), rows("select id from sgmtf_proyecto_" + t + " where folio_conavi<>?", "CIS-14039-0001"));
        }
        assertEquals(List.of("FILTRACIÓN EN LOSA"), rows("select obs1 from sgmtf_proyecto_ics where folio_conavi=?", "CIS-14039-0001"));
        // The added keys are removed so that later tests reading this Store record see it as
        // seeded.
        for (String k : new String[]{"folio_conavi_ics", "icobs1", "icsobs1"}) b.remove(k);

        // A second download of the same selection must leave the folios and the ri row count
        // unchanged, and must hide the progress bar when it ends.
        download(v);
        assertEquals(View.INVISIBLE, v.findViewById(R.id.pbDown).getVisibility());
        assertEquals(List.of("CIS-14039-0001", "CIS-14039-0002"), rows("select Folio from CISCaptura order by Folio"));
        assertEquals(1, rows("select id from sgmtf_proyecto_ri where folio_conavi=?", "CIS-14039-0001").size());
    }

    @Test
    public void aPevUserDownloadsThePadronOnce() {
        View v = open("pev@mail.example");
        choose(v, "2024", "PEV", "JALISCO", "GUADALAJARA", PS001);
        download(v);
        assertEquals("LA DESCARGA FINALIZO CON ÉXITO", alertText());
        assertEquals(List.of("914039001|ROSA|14|39", "914039002|LUIS|14|39"),
                rows("select id_unico||'|'||nombre||'|'||clave_estado||'|'||clave_municipio from pev_padron order by id_unico"));
        // A PEV download fills only pev_padron; CISCaptura stays empty.
        assertTrue(rows("select Folio from CISCaptura").isEmpty());

        download(v);
        // Repeating the download keeps two padron rows, not four.
        assertEquals(2, rows("select id_unico from pev_padron").size());
    }

    @Test
    public void aDownloadWithoutProviderOrBeneficiariesStoresNothing() {
        View v = open("admin@mail.example");
        // A null provider leaves that spinner unchosen, which the screen reports as nothing to
        // download.
        choose(v, "2024", "PNR", "JALISCO", "GUADALAJARA", null);
        download(v);
        assertEquals("NO HAY ELEMENTOS POR DESCARGAR.", alertText());

        // The 2023 selection has no beneficiaries, so the server's empty reply gives a different
        // message. The test taps and waits for that message itself instead of calling download().
        choose(v, "2023", "PNR", "JALISCO", "GUADALAJARA", PS001);
        tap(v.findViewById(R.id.btnDown));
        waitFor(() -> "NO HAY REGISTROS PARA DESCARGAR.".equals(alertText()));
        assertEquals(View.INVISIBLE, v.findViewById(R.id.pbDown).getVisibility());
        assertTrue(rows("select Folio from CISCaptura").isEmpty());
    }

    @Test
    public void theLocalityButtonListsTheMatchingLocalities() {
        View v = open("admin@mail.example");
        choose(v, "2023", "PNR", "MICHOACÁN", "MORELIA", null);
        // Matching ignores case: "jes" finds exactly one locality.
        type(v, R.id.txtLocalidad, "jes");
        tap(v.findViewById(R.id.btnLocalidad));
        Spinner loc = v.findViewById(R.id.cboLocalidad);
        waitFor(() -> loc.getAdapter() != null);
        assertEquals(1, loc.getAdapter().getCount());
        assertEquals("JESÚS DEL MONTE", loc.getAdapter().getItem(0));

        // Text that matches no locality raises an alert instead of filling the spinner.
        type(v, R.id.txtLocalidad, "xyz");
        tap(v.findViewById(R.id.btnLocalidad));
        waitFor(() -> "NO EXISTEN BENEFICIARIOS EN LA LOCALIDAD QUE INTENTAS BUSCAR.".equals(alertText()));
    }

    @Test
    public void aPendingVisitIsUploadedAndMarkedSent() throws Exception {
        View v = open("admin@mail.example");
        CsOperacionesLocales ol = new CsOperacionesLocales();
        // CapturarSuperv stores a pending visit in Supervision_ with Status 0. Its positional
        // values reach the server under the keys checked below; for example, 60 is sent as pdAlb
        // and 35 as pdAcab.
        ol.CapturarSuperv(app(), "CIS-14039-0002", new Date(), "50", "1", "0", "0", "0", "0", "",
                "", "VISITA DE PRUEBA DE CARGA", "", "10", "0", "20", "60", "40", "35", "5", "BUENA", "45");
        String id = rows("select id from Supervision_ where Folio=?", "CIS-14039-0002").get(0);

        tap(v.findViewById(R.id.btnUp));
        // The button is disabled while the upload runs, so waiting for it to be enabled again
        // waits for the whole upload.
        waitFor(() -> v.findViewById(R.id.btnUp).isEnabled());
        assertEquals("DATOS CARGADOS CORRECTAMENTE.", alertText());
        // After a successful send the local row is marked Status 1, so it is not sent again.
        assertEquals(List.of("1"), rows("select Status from Supervision_ where id=?", id));
        List<JSONObject> sent = Store.find("supervision_carga", s -> s.optString("Observaciones").equals("VISITA DE PRUEBA DE CARGA"));
        assertEquals(1, sent.size());
        JSONObject s = sent.get(0);
        assertEquals("CIS-14039-0002", s.getString("Folio"));
        // Cons carries the local row id, which lets the server's record be matched to the local
        // one.
        assertEquals(id, s.getString("Cons"));
        assertEquals("admin@mail.example", s.getString("Usuario"));
        assertEquals("60", s.getString("pdAlb"));
        assertEquals("35", s.getString("pdAcab"));
        // Fecha is sent as a bare date in yyyy-MM-dd form.
        assertTrue(s.getString("Fecha").matches("\\d{4}-\\d{2}-\\d{2}"));

        // Once every pending row has been sent, a second tap finds nothing to upload.
        tap(v.findViewById(R.id.btnUp));
        assertEquals("NO TIENES REGISTROS PARA CARGAR.", alertText());
    }

    @Test
    public void aProviderIsSentToThePendingScreenToUpload() {
        // A provider user is not allowed to upload from this screen; a dialog sends them to
        // CONSULTAR PENDIENTES instead.
        View v = open("prestador@mail.example");
        new CsOperacionesLocales().CapturarSuperv(app(), "CIS-14039-0001", new Date(), "50", "1", "0", "0", "0", "0", "",
                "", "VISITA DE PRESTADOR", "", "10", "0", "20", "60", "40", "35", "5", "BUENA", "45");
        tap(v.findViewById(R.id.btnUp));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(text(d, R.id.lblMensaje).contains("CONSULTAR PENDIENTES"));
        // The pause gives any upload time to run, so an unchanged Status 0 and an empty Store show
        // that none happened.
        settle(500);
        assertEquals(List.of("0"), rows("select Status from Supervision_ where Folio=?", "CIS-14039-0001"));
        assertTrue(Store.find("supervision_carga", s -> s.optString("Observaciones").equals("VISITA DE PRESTADOR")).isEmpty());
    }
}
