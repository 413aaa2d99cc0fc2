/*
 * Exercises the catalogue resync. sync opens the resync page, taps its button and waits for the
 * completion alert. assertCatalogues then checks the row count and one known row in each of the
 * five catalogue tables. The first test runs this for two profiles in turn and compares the
 * downloaded offline map with the server's copy. The second test covers the ways the chain stops
 * early, leaving the tables and the map file as they were.
 */
package com.app.conavisupervision.Presentacion.ui.Resync;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;

import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapsforge.map.reader.MapFile;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SyncCatTest {
    /**
     * This alert ends a full successful run, and sync waits for it.
     */
    static final String DONE = "SE DESCARGARON LOS CATALOGOS CORRECTAMENTE";

    @Test
    public void fillsTheFiveCataloguesForPevAndRwUsersAndWritesTheMap() throws Exception {
        // PEV: states and municipalities per user, every provider, support types through the
        // stored address, postal codes, then the map.
        Draw draw = enter("pev@mail.example");
        useStandInUrl(draw);
        sync(draw);
        assertCatalogues();
        File map = new File(app().getExternalFilesDir(""), "mexico.map");
        // The map must be copied byte for byte and must open as a map whose bounding box contains
        // the given point.
        assertArrayEquals(Files.readAllBytes(new File(standin.StandIn.dir(), "data/mexico.map").toPath()), Files.readAllBytes(map.toPath()));
        MapFile mapFile = new MapFile(map);
        assertTrue(mapFile.boundingBox().contains(20.67, -103.35));
        mapFile.close();

        // RW, after logging out and in: every step through the stored address; each step
        // replaces its table, so nothing is doubled.
        tap(draw.findViewById(R.id.fab));
        press(android.content.DialogInterface.BUTTON_POSITIVE);
        draw = enter("admin@mail.example");
        sync(draw);
        // Identical counts after a second run show that each step replaced its table rather than
        // appending to it.
        assertCatalogues();
    }

    @Test
    public void withNoAddressNothingStartsAndAnEmptyCatalogueStopsTheChain() {
        Draw draw = enter("sinestados@mail.example");
        // Postal codes are counted before the attempts, so the test can show that a stopped chain
        // leaves them unchanged.
        int postalCodes = rowCount("cat_codigo_postal");
        File map = new File(app().getExternalFilesDir(""), "mexico.map");

        // No address stored: the tap stores the default one and downloads nothing.
        tap(open(draw, R.id.nav_resync).getView().findViewById(R.id.btnResync));
        settle(1000);
        // The tap stored the default server address, yet no state rows arrived.
        assertEquals("http://203.0.113.10:8080/conavisupervision-1", CsPrefUsuario.ObtenerUrl(app()));
        assertEquals(0, rowCount("cat_estado"));

        // A user with no states gets no states: the chain stops there with its alert.
        useStandInUrl(draw);
        View v = open(draw, R.id.nav_resync).getView();
        tap(v.findViewById(R.id.btnResync));
        waitFor(() -> alertText().startsWith("NO SE DESCARGO NINGUN ESTADO"));
        // Lets pending work finish before checking that nothing else was written: no states, no
        // municipalities, unchanged postal codes and no map file.
        settle(500);
        assertEquals("NO SE DESCARGO NINGUN ESTADO, ASEGURATE QUE TENGAS ASIGNADO ALGUN ESTADO PARA PODER DESCARGARLO", alertText());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, rowCount("cat_estado"));
        assertEquals(0, rowCount("cat_municipio"));
        assertEquals(postalCodes, rowCount("cat_codigo_postal"));
        assertFalse(map.exists());

        // A request that fails ends the chain with its alert too.
        whileFailing("ObtenerCatEstado", () -> {
            tap(v.findViewById(R.id.btnResync));
            waitFor(() -> alertText().equals("NO SE PUDO DESCARGAR EL CATALOGO, INTENTA DE NUEVO"));
            assertEquals(View.INVISIBLE, v.findViewById(R.id.progressBar).getVisibility());
            assertTrue(v.findViewById(R.id.btnResync).isEnabled());
        });
    }

    static void sync(Draw draw) {
        View v = open(draw, R.id.nav_resync).getView();
        // Clears the toasts recorded so far, so the wait below cannot be met by a message shown
        // before this tap.
        ShadowToast.reset();
        tap(v.findViewById(R.id.btnResync));
        waitFor(() -> alertText().equals(DONE));
        // The button must be usable again once the run ends.
        assertTrue(v.findViewById(R.id.btnResync).isEnabled());
    }

    static void assertCatalogues() {
        assertEquals(11, rowCount("cat_estado"));
        assertEquals(19, rowCount("cat_municipio"));
        assertEquals(7, rowCount("cat_prestadorServ"));
        assertEquals(3, rowCount("cat_TipoInter"));
        assertEquals(8, rowCount("cat_codigo_postal"));
        assertEquals("MICHOACÁN", rows("select Estado from cat_estado where IdEstado = ? and Ejercicio_fiscal = ? and Programa = ?", "16", "2024", "PVS").get(0));
        assertEquals("URUAPAN", rows("select Municipio from cat_municipio where IdMunicipio = ? and IdEstado = ? and Ejercicio_fiscal = ? and Programa = ?", "102", "16", "2023", "PNR").get(0));
        assertEquals("CONSTRUCCIONES D'ALBA SA DE CV", rows("select Descripcion from cat_prestadorServ where CveAsistente = ? and id_mn = ?", "PS002", "53").get(0));
        assertEquals("AMPLIACIÓN DE VIVIENDA", rows("select descripcion from cat_TipoInter where clave = ?", "AMP").get(0));
        assertEquals("120", rows("select id_municipio from cat_codigo_postal where codigo_postal = ?", "45100").get(0));
    }
}
