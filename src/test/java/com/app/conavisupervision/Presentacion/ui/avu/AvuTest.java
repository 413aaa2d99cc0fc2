/*
 * Walks one housing-acquisition record through the nav_avu screen. The provider and its
 * beneficiaries are first put in the local database. The form is then filled and refused twice,
 * once for an unknown postal code and once for missing observations, before being saved to
 * sgmtf_avu and uploaded. camera() and photo() supply the images whose references end up in the
 * saved row. The local row, read with lastRow, and the server copy in Store show that text is
 * stored in upper case and choices as numeric codes.
 */
package com.app.conavisupervision.Presentacion.ui.avu;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.CheckBox;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AvuTest {
    /**
     * Folio of the beneficiary that the download stores for ZAPOPAN, which is municipality 120 in
     * the saved row.
     */
    static final String FOLIO = "CIS-14120-0001";
    /**
     * Provider name used both when the provider is stored locally and when it is chosen for the
     * download.
     */
    static final String PROVEEDOR = "ADQUISICIÓN DE VIVIENDA 2021";

    @Test
    public void anUnknownPostalCodeAndMissingObservationsAreRefusedThenTheRecordIsSavedAndUploaded() {
        camera();
        Draw d = enter("cofi@mail.example");
        // The acquisitions' provider, as the catalogue download stores it.
        new CsOperacionesLocales().SincronizarPrestadorServ(app(), "2024", "PNR", "ADQVIV2021", PROVEEDOR,
                "adquisicion@mail.example", "MORAL", "14", "120");
        // The beneficiary list is filled through the synchronisation screen for 2024, PNR,
        // JALISCO, ZAPOPAN and this provider.
        downloadBeneficiaries(d, "2024", "PNR", "JALISCO", "ZAPOPAN", PROVEEDOR);
        View v = open(d, R.id.nav_avu).getView();

        type(v, R.id.txtBusqueda, "MÉNDEZ");
        tap(v.findViewById(R.id.btnBuscar));
        // A search alone selects nobody; the user must pick from the filled spinner, whose items
        // read folio_name.
        assertEquals("SELECCIONA A UN BENEFICIARIO DE LA LISTA", alertText());
        select(v.findViewById(R.id.cmbBnf), FOLIO + "_ROSA MÉNDEZ DÍAZ");
        assertTrue(shown(v, R.id.bloque0));
        assertEquals("$ 450,000", text(v, R.id.lblMonto_aprobado));

        // The four rooms: a photo or the reason it is missing.
        photo(d, v.findViewById(R.id.imgFachadaO));
        // Each room needs a photo or a reason. Only the façade room gets a photo, so the bathroom,
        // bedroom and living room get text, and imgBano is saved empty.
        type(v, R.id.txtBano, "sin acceso al baño");
        type(v, R.id.txtRecamara, "habitada");
        type(v, R.id.txtSala, "habitada");

        // The address, with a postal code checked against the local catalogue.
        select(v.findViewById(R.id.cmbEstado), "JALISCO");
        select(v.findViewById(R.id.cmbMunicipio), "ZAPOPAN");
        select(v.findViewById(R.id.cmbLocalidad), "ZAPOPAN");
        type(v, R.id.txtCalle, "av. patria");
        type(v, R.id.txtNumero, "2085");
        // 44100 is not in the local postal-code list, so the field is cleared with an alert;
        // picking 45010 from cmbCp fills it back in.
        type(v, R.id.txtCp, "44100");
        assertEquals("El código postal no se encuentra en la base de datos de SEPOMEX", alertText());
        assertEquals("", text(v, R.id.txtCp));
        select(v.findViewById(R.id.cmbCp), "45010");
        assertEquals("45010", text(v, R.id.txtCp));

        type(v, R.id.txtM2_terreno, "120");
        type(v, R.id.txtM2_construccion, "90");
        select(v.findViewById(R.id.cmbTipoAdquisicion), "CASA");
        type(v, R.id.txtNum_habitaciones, "3");
        type(v, R.id.txtNum_banos, "1");
        // A "no" with a lacking service and its reason, changed to "yes", leaves neither behind.
        check(v, R.id.rdServicios_n);
        check(v, R.id.chkAgua);
        type(v, R.id.txtRazonServ, "sin luz");
        check(v, R.id.rdServicios_s);
        assertFalse(((CheckBox) v.findViewById(R.id.chkAgua)).isChecked());
        assertEquals("", text(v, R.id.txtRazonServ));
        check(v, R.id.rdServicios_n);
        check(v, R.id.chkAgua);
        type(v, R.id.txtRazonServ, "sin red de agua");
        type(v, R.id.txtAhorro_previo, "20000");
        check(v, R.id.rdAportacion_externa_s);
        select(v.findViewById(R.id.cmbTipo_aportacion_externa), "SUBSIDIO ESTATAL");
        type(v, R.id.txtMonto_aportacion_externa, "30000");
        // The total adds the approved amount, the savings and the outside contribution: 450,000 +
        // 20,000 + 30,000 = 500,000.
        assertEquals("$ 500,000", text(v, R.id.lblMonto_aprobadot));
        String fachada = photo(d, v.findViewById(R.id.imgFachada));
        photo(d, v.findViewById(R.id.imgServicios));
        photo(d, v.findViewById(R.id.imgHabitabilidad));
        photo(d, v.findViewById(R.id.imgEstructural));

        // No observations yet.
        tap(v.findViewById(R.id.btnBloque0));
        // The alert quotes the question's own label, so the expected text is built from
        // ttxtObservaciones. Nothing is saved while the block is refused.
        assertEquals("Capture la pregunta '" + text(v, R.id.ttxtObservaciones) + "'", alertText());
        assertTrue(rows("select id from sgmtf_avu").isEmpty());

        type(v, R.id.txtObservaciones, "vivienda en buen estado");
        tap(v.findViewById(R.id.btnBloque0));
        // lnFin appearing means the block was accepted and the record saved.
        assertTrue(shown(v, R.id.lnFin));

        Map<String, String> a = lastRow("sgmtf_avu");
        assertEquals(FOLIO, a.get("Folio"));
        // Choices are stored as codes: JALISCO 14, ZAPOPAN 120, the locality 1, CASA 1, services
        // "no" 2, SUBSIDIO ESTATAL 2 and a ticked checkbox 1.
        assertEquals("14", a.get("cmbEstado"));
        assertEquals("120", a.get("cmbMunicipio"));
        assertEquals("1", a.get("cmbLocalidad"));
        // Free text is stored in upper case: "av. patria" becomes AV. PATRIA.
        assertEquals("AV. PATRIA", a.get("txtCalle"));
        assertEquals("45010", a.get("txtCp"));
        assertEquals("1", a.get("cmbTipoAdquisicion"));
        assertEquals("2", a.get("rgServicios"));
        assertEquals("1", a.get("chkAgua"));
        assertEquals("2", a.get("cmbTipo_aportacion_externa"));
        assertEquals("30000", a.get("txtMonto_aportacion_externa"));
        assertEquals(fachada, a.get("imgFachada"));
        assertEquals("", a.get("imgBano"));
        assertEquals("SIN ACCESO AL BAÑO", a.get("txtBano"));
        assertEquals("VIVIENDA EN BUEN ESTADO", a.get("txtObservaciones"));
        assertEquals("cofi@mail.example", a.get("created_by"));
        // status 0 marks the row as not yet uploaded; uploadSynced is given this column to follow.
        assertEquals("0", a.get("status"));

        // It shows in the pending list and uploads.
        uploadSynced(d, "ADQUISICIÓN DE VIVIENDA", FOLIO, "sgmtf_avu", "status");
        JSONObject sent = standin.Store.first("sgmtf_avu", o -> o.optString("Folio").equals(FOLIO));
        assertEquals("45010", sent.optString("txtCp"));
        // The server copy keeps the last reason typed, not the one cleared when the answer went to
        // "yes".
        assertEquals("SIN RED DE AGUA", sent.optString("txtRazonServ"));
        assertFalse(sent.optString("imgFachada").isEmpty());
        assertEquals("", sent.optString("imgBano"));
    }

}
