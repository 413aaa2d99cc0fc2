/*
 * Runs the PMV accompaniment form along the same path as the PEV one: download the user's
 * beneficiaries, pick one, meet each refusal in turn, save, check the stored row, then upload.
 * Here the location is set only after the first refusal. Before uploadSynced sends the visit, the
 * pending list built by CsSeguimiento is checked for the visit's type and beneficiary name. What
 * Store received is checked last, for its answers and latitude and for whether a photo and
 * signature are present.
 */
package com.app.conavisupervision.Presentacion.ui.Acompanamiento_pmv;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.Adaptadores.AdapterPendiente;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AcompanamientoPmvTest {
    static final String FOLIO = "PMVA-14039-0001";

    @Test
    public void aVisitIsDownloadedRefusedUntilCompleteThenSavedAndUploaded() throws Exception {
        camera();
        Draw d = enter("pev@mail.example");
        View v = open(d, R.id.nav_pmv_acompanamiento).getView();

        tap(v.findViewById(R.id.imgDescargar));
        waitFor(() -> shown(v, R.id.lnBusqueda));
        assertEquals("the user's two beneficiaries", 2, rowCount("pmv_acompanamientoPadron"));
        select(v.findViewById(R.id.cmbBeneficiarios), FOLIO + "_ANA PÉREZ CRUZ");
        assertTrue(shown(v, R.id.bloque1));
        assertEquals("PECA880104MMNRRN09", text(v, R.id.lblCurp));
        assertEquals("CALLE HIDALGO 120, CENTRO, C.P. 44100, GUADALAJARA, JALISCO", text(v, R.id.lblDireccion));

        // Nothing is answered and no location is taken, and the location is what gets refused
        // first.
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", alertText());
        gps(20.6736, -103.3440);
        tap(v.findViewById(R.id.btnGps));
        check(v, R.id.rdpersona_aplicando_s);
        tap(v.findViewById(R.id.btnGuardar));
        // With the location taken and persona_aplicando answered, the next refusal names the
        // situation question by its on-screen label.
        assertEquals("Capture la pregunta '" + text(v, R.id.tsituacion_trabajos) + "'", alertText());

        // Work not started: the reason and whether it was suspended, then the evidence.
        select(v.findViewById(R.id.cmbsituacion_trabajos), "A) OBRA NO INICIADA");
        select(v.findViewById(R.id.cmbrazon_no_inicio), "B) ENFERMEDAD");
        // No is stored as 2 in rgtrabajos_suspendidos, and option B of the reason is also stored
        // as 2.
        check(v, R.id.rdtrabajos_suspendidos_n);
        String foto = photo(d, v.findViewById(R.id.imgAcompanamiento_1));
        photo(d, v.findViewById(R.id.imgAcompanamiento_2));
        tap(v.findViewById(R.id.btnGuardar));
        // Both photos are in, so only the beneficiary's signature is still missing.
        assertEquals("Capture la firma del beneficiario", alertText());
        sign(v.findViewById(R.id.imgFirma));
        tap(v.findViewById(R.id.btnGuardar));
        assertTrue(shown(v, R.id.lnFin));

        Map<String, String> row = lastRow("pmv_acompanamiento");
        assertEquals(FOLIO, row.get("folio"));
        assertEquals("1", row.get("rgpersona_aplicando"));
        assertEquals("1", row.get("cmbsituacion_trabajos"));
        assertEquals("2", row.get("cmbrazon_no_inicio"));
        assertEquals("2", row.get("rgtrabajos_suspendidos"));
        assertEquals(foto, row.get("imgAcompanamiento_1"));
        assertEquals("20.6736", row.get("latitud"));
        assertEquals("-103.344", row.get("longitud"));
        assertEquals("pev@mail.example", row.get("created_by"));
        assertEquals("0", row.get("status"));

        // The first pending entry is expected to be this visit, with its type and beneficiary
        // name.
        AdapterPendiente.Consulta pendiente = new CsSeguimiento().ConsultaPendientes(app(), "", "").get(0);
        assertEquals("ACOMPAÑAMIENTO PMV - C3", pendiente.getlblTipo());
        assertEquals("the pending list names the beneficiary", "ANA PÉREZ CRUZ", pendiente.getlblNombre());
        uploadSynced(d, "ACOMPAÑAMIENTO PMV - C3", FOLIO, "pmv_acompanamiento", "status");
        JSONObject sent = standin.Store.first("pmv_acompanamiento", o -> o.optString("folio").equals(FOLIO));
        assertEquals("1", sent.optString("cmbsituacion_trabajos"));
        assertEquals("20.6736", sent.optString("latitud"));
        // Only the presence of the images is checked, not their content.
        assertFalse("the photo goes with the record", sent.optString("imgAcompanamiento_1").isEmpty());
        assertFalse("the signature goes with the record", sent.optString("imgFirma").isEmpty());
    }
}
