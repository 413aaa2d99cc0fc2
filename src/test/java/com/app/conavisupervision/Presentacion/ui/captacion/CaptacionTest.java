/*
 * Fills the demand-survey screen under nav_captacion with a GPS fix and the camera prepared. The
 * block is first refused without the property photo, then completed, and its row in
 * captacion_demanda_ is checked before the record is uploaded. The saved row and the server copy
 * in Store show choices stored as codes and the photo sent along with the record.
 */
package com.app.conavisupervision.Presentacion.ui.captacion;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;


import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CaptacionTest {

    @Test
    public void aSurveyIsRefusedWithoutThePhotoThenSavedAndUploaded() {
        camera();
        Draw d = enter("cd@mail.example");
        // The fix is set before the screen opens because the screen reads it as it opens, as the
        // latitude label check confirms.
        gps(19.7060, -101.1950);
        View v = open(d, R.id.nav_captacion).getView();
        assertEquals("the screen takes the fix as it opens", "19.706", text(v, R.id.lblLat));

        select(v.findViewById(R.id.cmbtipo_levantamiento), "AUTOPRODUCCIÓN");
        assertTrue(shown(v, R.id.lnBA));
        select(v.findViewById(R.id.cmbtipo_inmueble), "VIVIENDA");
        select(v.findViewById(R.id.cmbtipo_inmueble_vivienda), "HABITADA");
        tap(v.findViewById(R.id.btnBA));
        // Without the photo the block stays open and lnFin stays hidden.
        assertEquals("Completa la pregunta Fotografía del inmueble", alertText());
        assertFalse(shown(v, R.id.lnFin));

        String foto = photo(d, v.findViewById(R.id.imgInmueble));
        select(v.findViewById(R.id.cmbViviendaAprecia), "UNIFAMILIAR");
        select(v.findViewById(R.id.cmbTipoVivienda), "EN LOTE");
        select(v.findViewById(R.id.cmbNivelesLote), "1");
        select(v.findViewById(R.id.cmbGradoConsolidacion), "PRECARIA");
        check(v, R.id.chkNinguno0);
        // Nobody answers the call: the survey ends here and is saved.
        select(v.findViewById(R.id.cmbLlamadoVivienda), "NO");
        tap(v.findViewById(R.id.btnBA));
        assertTrue(alertText(), shown(v, R.id.lnFin));

        Map<String, String> row = lastRow("captacion_demanda_");
        String curp = row.get("txtCURP");
        // With no CURP typed, the record gets a generated 18-character key, which is then used to
        // find it in the pending list and in the server copy.
        assertEquals("a survey without CURP gets an 18-character key", 18, curp.length());
        // AUTOPRODUCCIÓN is stored as code 2.
        assertEquals("2", row.get("cmbtipo_levantamiento"));
        assertEquals(foto, row.get("imgInmueble"));
        assertEquals("1", row.get("chkNinguno0"));
        assertEquals("19.706", row.get("lblLat"));
        assertEquals("cd@mail.example", row.get("created_by"));
        assertEquals("0", row.get("status"));

        uploadSynced(d, "CÉDULA PARA DIAGNÓSTICO DE VIVIENDA", curp, "captacion_demanda_", "status");
        JSONObject sent = received("captacion_demanda_", curp);
        // The "NO" answer to the call is sent as 2.
        assertEquals("2", sent.optString("cmbLlamadoVivienda"));
        assertEquals("cd@mail.example", sent.optString("created_by"));
        assertFalse("the photo goes with the record", sent.optString("imgInmueble").isEmpty());
        assertEquals("no signature was taken", "", sent.optString("imgFirma"));
    }
}
