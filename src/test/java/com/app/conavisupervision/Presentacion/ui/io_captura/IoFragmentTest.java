/*
 * Walks the IO capture screen. generalData fills section 0: the address from the local catalogues,
 * the person from the CURP registry, the damage photo and the support. Then the location is taken,
 * and the next step opens either the household section lnEsc1 or the establishment section lnEsc2,
 * depending on the radio chosen. The saved row in captura_io is checked field by field and then
 * uploaded from the pending list with its two photos. Both tests share section 0 and the same fix,
 * and generalData runs after the view is opened and before btnGps.
 */
package com.app.conavisupervision.Presentacion.ui.io_captura;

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
public class IoFragmentTest {
    /**
     * The CURP typed in section 0, under which the server files the uploaded photos; RAN is the
     * key the pending list is searched by.
     */
    static final String CURP = "ROSJ920911HJCDNN02";
    static final String RAN = "RAN-IO-0007";

    @Test
    public void aHouseholdIsRefusedWithoutLocationThenSavedAndUploadedWithItsPhotos() {
        camera();
        catalogues();
        Draw d = enter("io@mail.example");
        // The fix set here becomes the stored Latitud 20.797 once btnGps is tapped.
        gps(20.7970, -103.4690);
        View v = open(d, R.id.nav_captura_io).getView();

        String afectacion = generalData(d, v, R.id.rdEsViviendaS);

        // No fix taken yet.
        tap(v.findViewById(R.id.btnSiguiente));
        // Going on before the fix is refused with the latitude alert, and the household section
        // stays hidden.
        assertEquals("Capure la pregunta Latitud", alertText());
        assertFalse(shown(v, R.id.lnEsc1));

        tap(v.findViewById(R.id.btnGps));
        tap(v.findViewById(R.id.btnSiguiente));
        // The alert text is the failure message, so if the section does not open, the failure says
        // why the screen refused.
        assertTrue(alertText(), shown(v, R.id.lnEsc1));

        // The household.
        select(v.findViewById(R.id.cmbDerechohabiencia), "IMSS");
        select(v.findViewById(R.id.cmbViviendaEs), "CASA ÚNICA EN EL TERRENO");
        select(v.findViewById(R.id.cmbHabitaEs), "PROPIA, TOTALMENTE PAGADA Y CON DOCUMENTOS QUE ACREDITAN LA PROPIEDAD");
        select(v.findViewById(R.id.cmbTiempoHaitado), "5 AÑOS");
        // The other-property answers are given once its yes radio is checked.
        check(v, R.id.rdOtroInmuebleS);
        select(v.findViewById(R.id.cmbTipoInmueble), "TERRENO CON VIVIENDA.");
        select(v.findViewById(R.id.cmbEstadoOtro), "MICHOACÁN");
        type(v, R.id.txtLocalidadOtro, "URUAPAN");
        type(v, R.id.txtCalleOtro, "JUÁREZ");
        type(v, R.id.txtNumeroOtro, "8");
        select(v.findViewById(R.id.cmbHabitanPersonas), "4");
        select(v.findViewById(R.id.cmbHabitanFamilias), "1");
        select(v.findViewById(R.id.cmbHabitanIndigenas), "0");
        select(v.findViewById(R.id.cmbHabitanAfro), "2");
        select(v.findViewById(R.id.cmbHabitanDiscaP), "0");
        select(v.findViewById(R.id.cmbHabitanEnfeD), "1");
        select(v.findViewById(R.id.cmbHabitanMenores), "2");
        select(v.findViewById(R.id.cmbHabitanMadresSolt), "0");
        select(v.findViewById(R.id.cmbCuartos), "3");
        select(v.findViewById(R.id.cmbRecamaras), "2");
        select(v.findViewById(R.id.cmbSituacionRiesgo), "NINGUNA SITUACIÓN DE RIESGO");
        String riesgo = photo(d, v.findViewById(R.id.imgSituacionRiesgo));
        check(v, R.id.rdAguaPotableS);
        select(v.findViewById(R.id.cmbSanitario), "HAY BAÑO COMPLETO (REGADERA Y SANITARIO)");
        select(v.findViewById(R.id.cmbCondicionesCocinar), "COCINA CON INSTALACIONES COMPLETAS Y SEGURAS");
        select(v.findViewById(R.id.cmbCondicionesElectricidad), "TIENE SERVICIO DE ELECTRICIDAD E INSTALACIÓN");
        select(v.findViewById(R.id.cmbMaterialMuros), "ADOBE");
        select(v.findViewById(R.id.cmbMaterialTecho), "TEJA");
        select(v.findViewById(R.id.cmbMaterialPiso), "TIERRA");
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Registro capturado correctamente", alertText());
        assertTrue(shown(v, R.id.lnFin));

        // Catalogue spinners are saved as codes, not labels: ZAPOPAN as 120, TESISTÁN as 25,
        // MICHOACÁN as 16. The latitude 20.7970 is saved as 20.797, the way a double prints.
        // Status 0 marks the row as not uploaded.
        Map<String, String> row = lastRow("captura_io");
        assertEquals(CURP, row.get("txtCURP"));
        assertEquals("1", row.get("chkCurp"));
        assertEquals("120", row.get("cmbMunicipio"));
        assertEquals("25", row.get("txtLocalidad"));
        assertEquals("the Afro-descendant count is saved as captured", "2", row.get("cmbHabitanAfro"));
        assertEquals("16", row.get("cmbEstadoOtro"));
        assertEquals("the support answered in section 0 is kept", "SI", row.get("cmbAcreedorApoyo"));
        assertEquals("BECA MUNICIPAL", row.get("txtEspecificaApoyo"));
        assertEquals("URUAPAN", row.get("txtLocalidadOtro"));
        assertEquals(afectacion, row.get("imgAfectacion"));
        assertEquals(riesgo, row.get("imgSituacionRiesgo"));
        assertEquals("20.797", row.get("Latitud"));
        assertEquals("io@mail.example", row.get("created_by"));
        assertEquals("0", row.get("status"));

        // The record and then its two photos upload from the pending list.
        upload(d, "CAPTURA IO", RAN);
        waitFor(() -> standin.Store.find("io_files", o -> o.optString("folio").equals(CURP)).size() == 2);
        waitFor(() -> alertText().equals("El registro se sincronizó correctamente"));
        assertEquals("1", lastRow("captura_io").get("status"));
        // The record the server received carries the counts and codes as they were saved locally.
        JSONObject sent = received("captura_io", CURP);
        assertEquals("2", sent.optString("cmbHabitanAfro"));
        assertEquals("IO07001", sent.optString("cve_interna"));
        assertEquals("25", sent.optString("txtLocalidad"));
        assertNotNull(standin.Store.first("io_files", o -> o.optString("nombre").equals(riesgo)));
    }

    @Test
    public void anEstablishmentKeepsTheTypedOtherSupport() {
        // An establishment has no household fields, but the support typed under chkOtro in section
        // 0 must still reach the saved row.
        camera();
        catalogues();
        Draw d = enter("io@mail.example");
        gps(20.7970, -103.4690);
        View v = open(d, R.id.nav_captura_io).getView();
        generalData(d, v, R.id.rdEsViviendaN);
        tap(v.findViewById(R.id.btnGps));
        tap(v.findViewById(R.id.btnSiguiente));
        assertTrue(alertText(), shown(v, R.id.lnEsc2));

        select(v.findViewById(R.id.txtUsoEstablecimiento), "COMERCIO");
        type(v, R.id.txtPropietario, "JUAN RODRÍGUEZ");
        select(v.findViewById(R.id.cmbUsoActual), "SI");
        check(v, R.id.rdSabeCuandoEncuentraN);
        type(v, R.id.txtSuperficie, "120");
        select(v.findViewById(R.id.cmbEmpleados), "3");
        check(v, R.id.rdEmpleadosSemanaS);
        check(v, R.id.rdEmpleadosBarrioN);
        select(v.findViewById(R.id.cmbPersonasDiarias), "10");
        check(v, R.id.rdPropietarioVivieS);
        tap(v.findViewById(R.id.btnGuardar));
        assertEquals("Registro capturado correctamente", alertText());
        assertEquals("BECA MUNICIPAL", lastRow("captura_io").get("txtEspecificaApoyo"));
    }

    /** General data: address from the local catalogues, the person from the CURP registry, the support; returns the photo's name. */
    static String generalData(Draw d, View v, int esVivienda) {
        type(v, R.id.txtRAN, RAN);
        select(v.findViewById(R.id.cmbEntidad), "JALISCO");
        select(v.findViewById(R.id.cmbMunicipio), "ZAPOPAN");
        select(v.findViewById(R.id.txtLocalidad), "TESISTÁN");
        type(v, R.id.txtCalle, "CAMINO REAL");
        type(v, R.id.txtNumero, "15");
        type(v, R.id.txtColonia, "LA CRUZ");
        type(v, R.id.txtReferencia, "JUNTO A LA VÍA");
        type(v, R.id.txtKmVia, "12.5");
        select(v.findViewById(R.id.cmbAfectacion), "ÚNICAMENTE SE AFECTA EL LOTE");
        select(v.findViewById(R.id.cmbNacionalidad), "MEXICANA");
        type(v, R.id.txtCURP, CURP);
        // btnBcurp queries the registry. The wait ends on the found alert, after which the name
        // and the birth date 11/09/1992 are shown for this CURP.
        tap(v.findViewById(R.id.btnBcurp));
        waitFor(() -> alertText().equals("La CURP fue localizada en RENAPO"));
        assertEquals("JUAN", text(v, R.id.txtNombreCurp));
        assertEquals("11/09/1992", text(v, R.id.txtFechaNacimiento));
        String afectacion = photo(d, v.findViewById(R.id.imgAfectacion));
        type(v, R.id.txtinformante, "JUAN RODRÍGUEZ");
        type(v, R.id.txtNumeroContacto, "3398765432");
        select(v.findViewById(R.id.cmbRelacion), "SOLICITANTE");
        // esVivienda picks the section that follows btnSiguiente: rdEsViviendaS opens the
        // household, rdEsViviendaN the establishment.
        check(v, esVivienda);
        select(v.findViewById(R.id.cmbAcreedorApoyo), "SI");
        // With chkOtro checked, the typed support is what the row stores as txtEspecificaApoyo.
        check(v, R.id.chkOtro);
        type(v, R.id.txtEspecificaApoyo, "BECA MUNICIPAL");
        return afectacion;
    }
}
