/*
 * Exercises the findings screen. After login, two providers are written into the local catalogue,
 * the findings of one of them are downloaded into the local store and listed as cards, and a card
 * marked SOLVENTAR opens a dialog where an answer (type, note, photo) and a location are captured.
 * A saved answer is kept locally with status 0 and shows in the pending list as HALLAZGO; once
 * uploaded it reaches the server and turns to 1. The dialog refuses a save while fields, the photo
 * or the location are missing. The helpers run in order: entrar, then descargar, then
 * abrirSolventar.
 */
package com.app.conavisupervision.Presentacion.ui.hallazgos;

import static com.app.conavisupervision.AppDriver.*;
import static com.app.conavisupervision.Presentacion.ui.seg_pendiente.Pendientes.fila;
import static com.app.conavisupervision.Presentacion.ui.seg_pendiente.Pendientes.filas;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.Adaptadores.AdapterHallazgos;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class FHallazgosTest {
    private static final String USUARIO = "prestador@mail.example";
    private static final String PS = "CONSTRUCTORA DEL BAJÍO SA DE CV";
    /**
     * Reads the local findings tables directly, to check what the screens wrote.
     */
    private final CsSeguimiento seg = new CsSeguimiento();

    /** Logs in with the service providers' catalogue downloaded (SyncCat). */
    private Draw entrar(String usuario) {
        // Sets the service URL and writes two providers of 2023 into the local catalogue, so the
        // provider spinner on the findings screen offers exactly two entries.
        Draw draw = enter(usuario);
        CsPrefUsuario.ValUrl(app(), URL);
        CsOperacionesLocales local = new CsOperacionesLocales();
        local.SincronizarPrestadorServ(app(), "2023", "PNR", "PS001", PS, "ps001@mail.example", "MORAL", "14", "39");
        local.SincronizarPrestadorServ(app(), "2023", "PNR", "PS002", "OBRAS DE MICHOACÁN SC", "ps002@mail.example", "MORAL", "16", "53");
        return draw;
    }

    private static RecyclerView lista(Fragment f) {
        return f.getView().findViewById(R.id.rvHallazgo);
    }

    private static View tarjeta(Fragment f, int i) {
        return card(lista(f), i);
    }

    /** Downloads the findings of a provider as the refresh panel does. */
    private Fragment descargar(Draw draw, String proveedor) {
        // btnActualizar reveals the refresh panel with the provider spinner, and imgActualizar
        // starts the download. The download is done when the progress bar lnProgres is gone. The
        // provider name must match a spinner entry exactly, as the check after select confirms.
        Fragment f = open(draw, R.id.nav_hallazgos);
        assertTrue(f instanceof fHallazgos);
        tap(f.getView().findViewById(R.id.btnActualizar));
        Spinner ps = f.getView().findViewById(R.id.cboPs);
        select(ps, proveedor);
        assertEquals(proveedor, ps.getSelectedItem().toString());
        tap(f.getView().findViewById(R.id.imgActualizar));
        waitFor(() -> f.getView().findViewById(R.id.lnProgres).getVisibility() == View.GONE);
        return f;
    }

    @Test
    public void findingsOfTheUsersProviderDownloadAndFilterByName() throws Exception {
        Draw draw = entrar(USUARIO);
        Fragment f = open(draw, R.id.nav_hallazgos);
        tap(f.getView().findViewById(R.id.btnActualizar));
        // The spinner lists the two providers written by entrar.
        assertEquals(2, ((Spinner) f.getView().findViewById(R.id.cboPs)).getCount());
        f = descargar(draw, PS);
        // Two findings are listed, and the same two are stored locally.
        assertEquals(2, lista(f).getAdapter().getItemCount());
        assertEquals(2, seg.ConsultaHallazgos(app()).size());
        // The second card is already validated: it carries VALIDADO instead of SOLVENTAR, with
        // CdC5 shown and CdC8 hidden.
        View t = tarjeta(f, 1);
        assertEquals("SOL-2023-14-0002", text(t, R.id.lblFolio));
        assertEquals("JOSÉ RAMÍREZ LUNA", text(t, R.id.lblNombre));
        assertEquals("VALIDADO", text(t, R.id.lblSolventar));
        assertEquals(View.VISIBLE, t.findViewById(R.id.CdC5).getVisibility());
        assertEquals(View.GONE, t.findViewById(R.id.CdC8).getVisibility());

        ((EditText) f.getView().findViewById(R.id.txtBuscar)).setText("HERNÁNDEZ");
        tap(f.getView().findViewById(R.id.btnBuscar));
        assertEquals(1, lista(f).getAdapter().getItemCount());
        assertEquals("MARÍA HERNÁNDEZ TORRES", text(tarjeta(f, 0), R.id.lblNombre));
    }

    private AdapterHallazgos.Solventar abrirSolventar(Draw draw, Fragment f, String nombre) {
        // Turns location on for the dialog, checks that the first card is still open to resolve,
        // and taps it. After a settle, the dialog fragment is found by its tag YourDialog;
        // findFragmentByTag gives null if no dialog was shown.
        locationOn();
        View t = tarjeta(f, 0);
        assertEquals(nombre, text(t, R.id.lblNombre));
        assertEquals("SOLVENTAR", text(t, R.id.lblSolventar));
        tap(t.findViewById(R.id.lblSolventar));
        settle(300);
        return (AdapterHallazgos.Solventar) draw.getSupportFragmentManager().findFragmentByTag("YourDialog");
    }

    @Test
    public void aResolutionSavedFromTheDialogShowsInSegPendienteAndUploads() throws Exception {
        Draw draw = entrar(USUARIO);
        Fragment f = descargar(draw, PS);
        AdapterHallazgos.Solventar s = abrirSolventar(draw, f, "MARÍA HERNÁNDEZ TORRES");
        Dialog d = s.getDialog();
        // The type at spinner position 3 is stored below as ESTRUCTURAS.
        pick(d.findViewById(android.R.id.content), R.id.cboTipo1, 3);
        type(d.findViewById(android.R.id.content), R.id.txtObs1, "SE COLOCARON CASTILLOS");
        camera();
        photo(draw, d.findViewById(R.id.imgT1));
        // A second row, filled and then removed.
        tap(d.findViewById(R.id.imgAdd));
        pick(d.findViewById(android.R.id.content), R.id.cboTipo2, 2);
        type(d.findViewById(android.R.id.content), R.id.txtObs2, "FILA QUITADA");
        tap(d.findViewById(R.id.imgDel));
        // With the answers complete, the first save only opens the location panel lnMap instead of
        // saving.
        tap(d.findViewById(R.id.btnGuardar));
        assertEquals(View.VISIBLE, d.findViewById(R.id.lnMap).getVisibility());

        // A network fix at 20.6741, -103.3452 is fed to the shadow LocationManager. btnNtw reads
        // it, and btnGps confirms the point before the second save.
        Location punto = new Location(LocationManager.NETWORK_PROVIDER);
        punto.setLatitude(20.6741);
        punto.setLongitude(-103.3452);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(punto);
        tap(d.findViewById(R.id.btnNtw));
        assertEquals("20.6741", text(d, R.id.lblLat));
        tap(d.findViewById(R.id.btnGps));
        tap(d.findViewById(R.id.btnGuardar));
        assertEquals("DATOS GUARDADOS CORRECTAMENTE", alertText());
        assertFalse(d.isShowing());

        // The stored record for folio 2023140001, row 1, holds the chosen type, the photo as a
        // string over 100 characters long, and status 0 at position 21 until it is uploaded.
        List<?> res = seg.ConsultaHallazgos_res(app(), "2023140001", "1");
        assertEquals("ESTRUCTURAS", res.get(3));
        String foto = (String) res.get(5);
        assertTrue(foto.length() > 100);
        assertEquals("0", res.get(21));
        assertEquals(List.of("", ""), res.subList(6, 8));
        settle(100);
        // Closing the dialog must also drop its GPS location requests.
        assertTrue("the dialog's GPS listener is gone", shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        // The pending list holds just this finding. Uploading it empties the list, sends the
        // stored photo string unchanged as foto_1, and sets the local status to 1.
        Fragment p = open(draw, R.id.nav_sPendiente);
        assertEquals(1, filas(p));
        View card = fila(p, 0);
        assertEquals("HALLAZGO", text(card, R.id.lblTipo));
        assertEquals("MARÍA HERNÁNDEZ TORRES", text(card, R.id.lblNombre));
        tap(card.findViewById(R.id.btnSubir));
        waitFor(() -> filas(p) == 0);
        assertEquals("EL REGISTRO SE SINCRONIZÓ CORRECTAMENTE", alertText());
        JSONObject recibido = Store.first("sgmtf_hallazgos_res", o -> o.optString("folio_conavi").equals("2023140001")
                && o.optString("usuario").equals(USUARIO));
        assertNotNull(recibido);
        assertEquals("SE COLOCARON CASTILLOS", recibido.getString("solventacion_1"));
        assertEquals(foto, recibido.getString("foto_1"));
        assertEquals("-103.3452", recibido.getString("lon"));
        assertEquals("1", seg.ConsultaHallazgos_res(app(), "2023140001", "1").get(21));
        // After swTipo is toggled, the list still has the finding in its first row.
        p.getView().findViewById(R.id.swTipo).performClick();
        settle(100);
        assertEquals("HALLAZGO", text(fila(p, 0), R.id.lblTipo));
    }

    @Test
    public void theResolveDialogRefusesAnIncompleteAnswer() throws Exception {
        // An admin user on the other provider. The saves are refused first for missing fields,
        // then for the missing photo, then for the missing location, and nothing is stored while
        // any is missing.
        Draw draw = entrar("admin@mail.example");
        Fragment f = descargar(draw, "OBRAS DE MICHOACÁN SC");
        Dialog d = abrirSolventar(draw, f, "ROSA MARTÍNEZ DÍAZ").getDialog();
        tap(d.findViewById(R.id.btnGuardar));
        assertEquals("FALTAN CAMPOS POR CAPTURAR", alertText());
        pick(d.findViewById(android.R.id.content), R.id.cboTipo1, 5);
        type(d.findViewById(android.R.id.content), R.id.txtObs1, "APLANADO TERMINADO");
        tap(d.findViewById(R.id.btnGuardar));
        // Type and note without a photo are still refused, so the location panel stays hidden.
        assertEquals(View.GONE, d.findViewById(R.id.lnMap).getVisibility());

        camera();
        photo(draw, d.findViewById(R.id.imgT1));
        tap(d.findViewById(R.id.btnGuardar));
        assertEquals(View.VISIBLE, d.findViewById(R.id.lnMap).getVisibility());
        // A save with the panel open but no fix taken is refused, and the dialog stays open.
        tap(d.findViewById(R.id.btnGuardar));
        assertEquals("DEBES GENERAR LA GEOLOCALIZACIÓN PARA GUARDAR LOS CAMPOS", alertText());
        assertTrue(d.isShowing());
        assertTrue(seg.ConsultaHallazgos_res(app(), "2024160001", "1").isEmpty());
    }
}
