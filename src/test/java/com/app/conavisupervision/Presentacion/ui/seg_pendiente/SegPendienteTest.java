/*
 * Tests the pending follow-up list (Seg_pendiente). Each test stores records through the
 * Pendientes helpers, opens the screen and drives its row buttons: upload, delete, edit, and photo
 * compression. It then checks the local tables through CsSeguimiento and the server's Store.
 * Uploading removes a row from the pending list, and the helpers here depend on that.
 */
package com.app.conavisupervision.Presentacion.ui.seg_pendiente;

import static com.app.conavisupervision.AppDriver.*;
import static com.app.conavisupervision.Presentacion.ui.seg_pendiente.Pendientes.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.Adaptadores.AdapterPendiente;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;
import com.app.conavisupervision.Logica.Adaptadores.AdapterError;
import com.app.conavisupervision.arreglos.AdapterFt;
import com.app.conavisupervision.arreglos.AdapterSo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.util.List;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class SegPendienteTest {
    private static final String USUARIO = "prestador@mail.example";
    private final CsSeguimiento seg = new CsSeguimiento();

    /**
     * Stores AppDriver's URL in the user preferences after logging in; the uploads in these tests
     * are expected to reach Store.
     */
    private Draw entrar() {
        Draw draw = enter(USUARIO);
        CsPrefUsuario.ValUrl(app(), URL);
        return draw;
    }

    private static List<AdapterPendiente.Consulta> pendientes() throws Exception {
        // Empty filter arguments, as passed here, return the whole pending list; the same holds
        // for cargados() with the uploaded one.
        return new CsSeguimiento().ConsultaPendientes(app(), "", "");
    }

    private static List<AdapterPendiente.Consulta> cargados() throws Exception {
        return new CsSeguimiento().ConsultaCargados(app(), "", "");
    }

    private static JSONObject recibido(String tabla, String folio) {
        // Accepts the folio under "folio_conavi" or "FOLIO_CONAVI", because the record kinds post
        // it in different cases. Exactly one match is required, so a duplicate on the server fails
        // the test.
        List<JSONObject> l = Store.find(tabla, o -> o.optString("folio_conavi", o.optString("FOLIO_CONAVI")).equals(folio));
        assertEquals(tabla + " " + folio, 1, l.size());
        return l.get(0);
    }

    /**
     * Counts on the list shrinking by one after the tap. Because a successful upload removes the
     * row, the next row to upload is again at index 0.
     */
    private static void subir(Fragment f, int fila) {
        int antes = filas(f);
        tap(fila(f, fila).findViewById(R.id.btnSubir));
        waitFor(() -> filas(f) == antes - 1);
    }

    @Test
    public void aProgressRecordShowsAndUploadsWithItsPhotoToTheUploadedList() throws Exception {
        Draw draw = entrar();
        String foto = foto(320, 240, Color.BLUE);
        beneficiario("2023149101", "LAURA GÓMEZ SOTO", "GOSL850505MJCMTR01");
        avance("2023149101", "7", foto);

        Fragment f = open(draw, R.id.nav_sPendiente);
        assertTrue(f instanceof Seg_pendiente);
        assertEquals(1, filas(f));
        View card = fila(f, 0);
        assertEquals("2023149101", text(card, R.id.lblFolio));
        assertEquals("LAURA GÓMEZ SOTO", text(card, R.id.lblNombre));
        // Records stored by avance() are shown with the type "AVANCE DE OBRA" and their oficio
        // "7".
        assertEquals("AVANCE DE OBRA", text(card, R.id.lblTipo));
        assertEquals("7", text(card, R.id.lblOficio));

        subir(f, 0);
        assertEquals("EL REGISTRO SE SINCRONIZÓ CORRECTAMENTE", alertText());
        JSONObject so = recibido("sgmtf_proyecto_so", "2023149101");
        // The oficio stored as "7" reaches the server zero-padded to "07".
        assertEquals("07", so.getString("oficio"));
        assertEquals(USUARIO, so.getString("usuario"));
        JSONObject ft = recibido("sgmtf_foto_seguimiento", "2023149101");
        assertEquals(foto, ft.getString("archivo"));
        assertEquals("FACHADA", ft.getString("obs1"));

        assertTrue(pendientes().isEmpty());
        // swTipo switches the list to the uploaded records, where the one just sent now appears.
        f.getView().findViewById(R.id.swTipo).performClick();
        settle(100);
        assertEquals(1, filas(f));
        assertEquals("AVANCE DE OBRA", text(fila(f, 0), R.id.lblTipo));
    }

    @Test
    public void everyOtherFollowUpKindPostsToItsEndpointWithItsPhoto() throws Exception {
        Draw draw = entrar();
        String[] fotos = {foto(100, 100, Color.RED), foto(100, 100, Color.GREEN), foto(100, 100, Color.YELLOW),
                foto(100, 100, Color.CYAN), foto(100, 100, Color.MAGENTA)};
        // Each helper stores a different kind of record under its own folio. The asserts below
        // check that each kind went to its own table.
        inicio("2023149201", fotos[0]);
        termino("2023149202", fotos[1]);
        incidencia("2023149203", "3", fotos[2]);
        avanceSupervisor("2023149204", "4", fotos[3]);
        incidenciaSupervisor("2023149205", "5", fotos[4]);

        Fragment f = open(draw, R.id.nav_sPendiente);
        assertEquals(5, filas(f));
        for (int i = 0; i < 5; i++) {
            subir(f, 0);
        }
        assertTrue(pendientes().isEmpty());
        assertEquals(5, cargados().size());

        assertEquals("0", recibido("sgmtf_proyecto_ri", "2023149201").getString("PCT_OBRA"));
        // The amount stored as "$1,250.50" is sent as "1250.50", without the sign or the thousands
        // comma.
        assertEquals("1250.50", recibido("sgmtf_proyecto_to", "2023149202").getString("monto_subsidio"));
        assertEquals("03", recibido("sgmtf_proyecto_ic", "2023149203").getString("oficio"));
        assertEquals("BUENA", recibido("sgmtf_proyecto_sos", "2023149204").getString("txt_Calidad"));
        assertEquals("05", recibido("sgmtf_proyecto_ics", "2023149205").getString("oficio"));

        assertEquals(fotos[0], recibido("sgmtf_foto_seguimiento", "2023149201").getString("archivo"));
        assertEquals(fotos[1], recibido("sgmtf_foto_seguimiento", "2023149202").getString("archivo"));
        // Incident photos go to their own file tables, and supervisor progress photos go to
        // sgmtf_foto_seguimientos; the other kinds share sgmtf_foto_seguimiento.
        assertEquals(fotos[2], recibido("sgmtf_proyecto_incidencias_file", "2023149203").getString("archivo"));
        assertEquals(fotos[3], recibido("sgmtf_foto_seguimientos", "2023149204").getString("archivo"));
        assertEquals(fotos[4], recibido("sgmtf_proyecto_incidencias_s_file", "2023149205").getString("archivo"));
    }

    @Test
    public void deletingAPendingRecordRemovesItOnlyWhenConfirmed() throws Exception {
        Draw draw = entrar();
        incidencia("2023149301", "2", foto(100, 100, Color.RED));
        Fragment f = open(draw, R.id.nav_sPendiente);
        assertEquals(1, filas(f));

        tap(fila(f, 0).findViewById(R.id.btnTrash));
        Dialog d = ShadowDialog.getLatestDialog();
        // Answering no in the confirm dialog leaves both the row and the stored record in place.
        tap(d.findViewById(R.id.btnNo));
        assertEquals(1, filas(f));
        assertEquals(1, pendientes().size());

        tap(fila(f, 0).findViewById(R.id.btnTrash));
        d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.btnSi));
        assertFalse(d.isShowing());
        assertEquals("EL REGISTRO FUE ELIMINADO", alertText());
        assertEquals(0, filas(f));
        assertTrue(pendientes().isEmpty());
        // This incidence was the first stored, so its id is 1; Recorreric for that id now returns
        // nothing.
        assertTrue(seg.Recorreric(app(), "1").isEmpty());
    }

    @Test
    public void editingTheOficioOfAProgressRecordStoresTheNewNumber() throws Exception {
        Draw draw = entrar();
        beneficiario("2023149401", "PEDRO SALAS RUIZ", "SARP700101HJCLZD01");
        avance("2023149401", "7", foto(100, 100, Color.RED));
        Fragment f = open(draw, R.id.nav_sPendiente);

        View card = fila(f, 0);
        // The edit button stays hidden until the card is long-pressed.
        assertEquals(View.GONE, card.findViewById(R.id.btnEdit).getVisibility());
        assertTrue(card.findViewById(R.id.lnCard).performLongClick());
        assertEquals(View.VISIBLE, card.findViewById(R.id.btnEdit).getVisibility());
        tap(card.findViewById(R.id.btnEdit));
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.btnSi));
        // An empty oficio is refused, and the dialog stays open for another try.
        assertEquals("DEBES CAPTURAR UN NÚMERO DE OFICIO", alertText());
        assertTrue(d.isShowing());

        ((EditText) d.findViewById(R.id.txtOficio)).setText("12");
        tap(d.findViewById(R.id.btnSi));
        assertEquals("REGISTRO ACTUALIZADO, ACTUALIZA TU BÚSQUEDA", alertText());
        // After the edit, the list empties until the search is run again. Both oficio and
        // id_avance now hold "12".
        assertEquals(0, filas(f));
        AdapterSo.Consulta so = (AdapterSo.Consulta) seg.Recorrerso(app(), "1").get(0);
        assertEquals("12", so.getoficio());
        assertEquals("12", so.getid_avance());

        tap(f.getView().findViewById(R.id.imgBuscar));
        assertEquals(1, filas(f));
        assertEquals("12", text(fila(f, 0), R.id.lblOficio));
    }

    @Test
    public void searchingByNameKeepsOnlyTheMatchingRecords() {
        Draw draw = entrar();
        beneficiario("2023149501", "ANA O'NEILL VEGA", "ONVA900101MJCNGN01");
        beneficiario("2023149502", "CARLOS PÉREZ LIMA", "PELC800101HJCRMR01");
        inicio("2023149501", foto(100, 100, Color.RED));
        inicio("2023149502", foto(100, 100, Color.RED));
        Fragment f = open(draw, R.id.nav_sPendiente);
        assertEquals(2, filas(f));

        EditText buscar = f.getView().findViewById(R.id.txtBuscar);
        // The apostrophe checks that a quote in the search text still finds the matching name: 1
        // of the 2 records.
        buscar.setText("O'NEILL");
        tap(f.getView().findViewById(R.id.imgBuscar));
        assertEquals("SE ECONTRARON 1 REGISTROS", alertText());
        assertEquals(1, filas(f));
        assertEquals("ANA O'NEILL VEGA", text(fila(f, 0), R.id.lblNombre));

        buscar.setText("ZAPATA");
        tap(f.getView().findViewById(R.id.imgBuscar));
        assertEquals("NO SE ENCONTRARON REGISTROS", alertText());
        assertEquals(0, filas(f));
    }

    @Test
    public void aFailedUploadLeavesTheRecordPendingAndLogsTheError() throws Exception {
        Draw draw = entrar();
        inicio("2023149601", foto(100, 100, Color.RED));
        Fragment f = open(draw, R.id.nav_sPendiente);
        stopServer();
        // The finally block restarts the server even if the wait fails, so the server is running
        // again when the test ends.
        try {
            tap(fila(f, 0).findViewById(R.id.btnSubir));
            // A failed upload of a start-of-work record is logged under the module
            // AdapterPendiente_Sincr_ri.
            waitFor(() -> errores("AdapterPendiente_Sincr_ri") > 0);
        } finally {
            startServer();
        }
        // Gives the screen time to finish, then checks that the row, the pending record and the
        // empty server table are all unchanged.
        settle(300);
        assertEquals(1, filas(f));
        assertEquals(1, pendientes().size());
        assertTrue(Store.find("sgmtf_proyecto_ri", o -> o.optString("FOLIO_CONAVI").equals("2023149601")).isEmpty());
    }

    private static int errores(String modulo) {
        try {
            int n = 0;
            // Counts the error-log rows whose module matches. ConsultarError's exception is
            // rethrown unchecked so that the waitFor lambda can call this.
            for (Object o : new CsOperacionesLocales().ConsultarError(app())) {
                if (modulo.equals(((AdapterError.Consulta) o).getlblModulo())) n++;
            }
            return n;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aRecordTheServerAlreadyHoldsAnswersDuplicateAndCountsAsUploaded() throws Exception {
        Draw draw = entrar();
        avance("2023149701", "9", foto(100, 100, Color.RED));
        Fragment f = open(draw, R.id.nav_sPendiente);
        subir(f, 0);
        // As if the reply to that upload had been lost: the record is pending again here.
        exec("update sgmtf_proyecto_so set Status='0' where id=?", "1");

        f = open(draw, R.id.nav_sPendiente);
        assertEquals(1, filas(f));
        subir(f, 0);
        assertEquals("EL REGISTRO SE SINCRONIZÓ CORRECTAMENTE", alertText());
        assertTrue(pendientes().isEmpty());
        // Both calls to recibido assert a single match, so the second upload added no second copy
        // on the server.
        recibido("sgmtf_proyecto_so", "2023149701");
        recibido("sgmtf_foto_seguimiento", "2023149701");
    }

    private String fotoDe(String op) throws Exception {
        // op selects the record kind. In the test below, "2" is progress, "4" is incident, "5" is
        // supervisor progress and "6" is supervisor incident, all with id 1.
        return ((AdapterFt.Consulta) seg.Recorrerft(app(), op, "1").get(0)).getarchivo();
    }

    @Test
    public void resizingCompressesThePhotosOfTheRowsOwnRecord() throws Exception {
        Draw draw = entrar();
        String grande = foto(1200, 900, Color.ORANGE);
        avance("2023149801", "1", grande);
        incidencia("2023149801", "2", grande);
        avanceSupervisor("2023149801", "3", grande);
        incidenciaSupervisor("2023149801", "4", grande);
        Fragment f = open(draw, R.id.nav_sPendiente);
        // The rows follow the order the records were stored: progress, incident, supervisor
        // progress, supervisor incident.
        assertEquals("AVACE DE OBRA SUPERVISOR", text(fila(f, 2), R.id.lblTipo));
        assertEquals("INCIDENCIA SUPERVISOR", text(fila(f, 3), R.id.lblTipo));

        // Each record kind keeps its own ids, so all four records have id 1.
        tap(fila(f, 2).findViewById(R.id.btnFix));
        assertEquals("LAS FOTOS FUERON COMPRIMIDAS CORRECTAMENTE", alertText());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Compression cut the supervisor progress photo to under half its base64 length. The plain
        // progress record with the same id 1 keeps its original photo.
        assertTrue(fotoDe("5").length() < grande.length() / 2);
        assertEquals(grande, fotoDe("2"));

        tap(fila(f, 3).findViewById(R.id.btnFix));
        assertTrue(fotoDe("6").length() < grande.length() / 2);
        assertEquals(grande, fotoDe("4"));

        tap(fila(f, 0).findViewById(R.id.btnFix));
        // The progress row's own button then compresses the photo left untouched above.
        assertTrue(fotoDe("2").length() < grande.length() / 2);
    }
}
