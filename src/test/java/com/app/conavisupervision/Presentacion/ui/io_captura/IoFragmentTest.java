package com.app.conavisupervision.Presentacion.ui.io_captura;

import static com.app.conavisupervision.AppDriver.*;
import static com.app.conavisupervision.CaptureDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class IoFragmentTest {
    static final String CURP = "ROSJ920911HJCDNN02";
    static final String RAN = "RAN-IO-0007";

    @Test
    public void aHouseholdIsRefusedWithoutLocationThenSavedAndUploadedWithItsPhotos() {
        camera();
        catalogues();
        Draw d = follow(login("io@mail.example", PASSWORD), Draw.class);
        gps(20.7970, -103.4690);
        Fragment f = open(d, R.id.nav_captura_io);
        View v = f.getView();

        // General data: address from the local catalogues, the person from the CURP registry.
        type(v, R.id.txtRAN, RAN);
        pick(v, R.id.cmbEntidad, "JALISCO");
        pick(v, R.id.cmbMunicipio, "ZAPOPAN");
        pick(v, R.id.txtLocalidad, "TESISTÁN");
        type(v, R.id.txtCalle, "CAMINO REAL");
        type(v, R.id.txtNumero, "15");
        type(v, R.id.txtColonia, "LA CRUZ");
        type(v, R.id.txtReferencia, "JUNTO A LA VÍA");
        type(v, R.id.txtKmVia, "12.5");
        pick(v, R.id.cmbAfectacion, "ÚNICAMENTE SE AFECTA EL LOTE");
        pick(v, R.id.cmbNacionalidad, "MEXICANA");
        type(v, R.id.txtCURP, CURP);
        tap(v.findViewById(R.id.btnBcurp));
        waitFor(() -> alert().equals("La CURP fue localizada en RENAPO"));
        assertEquals("JUAN", text(v, R.id.txtNombreCurp));
        assertEquals("11/09/1992", text(v, R.id.txtFechaNacimiento));
        String afectacion = photo(d, v.findViewById(R.id.imgAfectacion));
        type(v, R.id.txtinformante, "JUAN RODRÍGUEZ");
        type(v, R.id.txtNumeroContacto, "3398765432");
        pick(v, R.id.cmbRelacion, "SOLICITANTE");
        check(v, R.id.rdEsViviendaS);

        // No fix taken yet.
        tap(v.findViewById(R.id.btnSiguiente));
        assertEquals("Capure la pregunta Latitud", alert());
        assertFalse(shown(v, R.id.lnEsc1));

        tap(v.findViewById(R.id.btnGps));
        tap(v.findViewById(R.id.btnSiguiente));
        assertTrue(alert(), shown(v, R.id.lnEsc1));

        // The household.
        pick(v, R.id.cmbDerechohabiencia, "IMSS");
        pick(v, R.id.cmbViviendaEs, "CASA ÚNICA EN EL TERRENO");
        pick(v, R.id.cmbHabitaEs, "PROPIA, TOTALMENTE PAGADA Y CON DOCUMENTOS QUE ACREDITAN LA PROPIEDAD");
        pick(v, R.id.cmbTiempoHaitado, "5 AÑOS");
        check(v, R.id.rdOtroInmuebleS);
        pick(v, R.id.cmbTipoInmueble, "TERRENO CON VIVIENDA.");
        pick(v, R.id.cmbEstadoOtro, "MICHOACÁN");
        type(v, R.id.txtLocalidadOtro, "URUAPAN");
        type(v, R.id.txtCalleOtro, "JUÁREZ");
        type(v, R.id.txtNumeroOtro, "8");
        pick(v, R.id.cmbHabitanPersonas, "4");
        pick(v, R.id.cmbHabitanFamilias, "1");
        pick(v, R.id.cmbHabitanIndigenas, "0");
        pick(v, R.id.cmbHabitanAfro, "2");
        pick(v, R.id.cmbHabitanDiscaP, "0");
        pick(v, R.id.cmbHabitanEnfeD, "1");
        pick(v, R.id.cmbHabitanMenores, "2");
        pick(v, R.id.cmbHabitanMadresSolt, "0");
        pick(v, R.id.cmbCuartos, "3");
        pick(v, R.id.cmbRecamaras, "2");
        pick(v, R.id.cmbSituacionRiesgo, "NINGUNA SITUACIÓN DE RIESGO");
        String riesgo = photo(d, v.findViewById(R.id.imgSituacionRiesgo));
        check(v, R.id.rdAguaPotableS);
        pick(v, R.id.cmbSanitario, "HAY BAÑO COMPLETO (REGADERA Y SANITARIO)");
        pick(v, R.id.cmbCondicionesCocinar, "COCINA CON INSTALACIONES COMPLETAS Y SEGURAS");
        pick(v, R.id.cmbCondicionesElectricidad, "TIENE SERVICIO DE ELECTRICIDAD E INSTALACIÓN");
        pick(v, R.id.cmbMaterialMuros, "ADOBE");
        pick(v, R.id.cmbMaterialTecho, "TEJA");
        pick(v, R.id.cmbMaterialPiso, "TIERRA");
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Registro capturado correctamente", alert());
        assertTrue(shown(v, R.id.lnFin));

        Map<String, String> row = lastRow("captura_io");
        assertEquals(CURP, row.get("txtCURP"));
        assertEquals("1", row.get("chkCurp"));
        assertEquals("120", row.get("cmbMunicipio"));
        assertEquals("25", row.get("txtLocalidad"));
        assertEquals("the Afro-descendant count is saved as captured", "2", row.get("cmbHabitanAfro"));
        assertEquals("16", row.get("cmbEstadoOtro"));
        assertEquals("URUAPAN", row.get("txtLocalidadOtro"));
        assertEquals(afectacion, row.get("imgAfectacion"));
        assertEquals(riesgo, row.get("imgSituacionRiesgo"));
        assertEquals("20.797", row.get("Latitud"));
        assertEquals("io@mail.example", row.get("created_by"));
        assertEquals("0", row.get("status"));

        // The record and then its two photos upload from the pending list.
        upload(d, "CAPTURA IO", RAN);
        waitFor(() -> standin.Store.find("io_files", o -> o.optString("folio").equals(CURP)).size() == 2);
        waitFor(() -> alert().equals("El registro se sincronizó correctamente"));
        assertEquals("1", lastRow("captura_io").get("status"));
        JSONObject sent = received("captura_io", CURP);
        assertEquals("2", sent.optString("cmbHabitanAfro"));
        assertEquals("IO07001", sent.optString("cve_interna"));
        assertEquals("25", sent.optString("txtLocalidad"));
        assertNotNull(standin.Store.first("io_files", o -> o.optString("nombre").equals(riesgo)));
    }
}
