package com.app.conavisupervision.Presentacion.ui.seg_pendiente;

import static com.app.conavisupervision.AppDriver.app;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.AppDriver;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.R;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * What the tests of the pending list share: the records stored the way the app stores them (the
 * beneficiary as SincronizaFrag's download keeps it, the follow-up records through CsSeguimiento's
 * Sincronizar* members with status "0", as the capture screen saves them), the rows of the list
 * and the last alert.
 */
public final class Pendientes {
    private Pendientes() {
    }

    private static final CsSeguimiento SEG = new CsSeguimiento();

    /** A JPEG photo of the given size in base64, as the capture screens store photos. */
    public static String foto(int ancho, int alto, Color color) {
        try {
            BufferedImage img = new BufferedImage(ancho, alto, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(color);
            g.fillRect(0, 0, ancho, alto);
            g.setColor(Color.WHITE);
            g.fillOval(ancho / 4, alto / 4, ancho / 2, alto / 2);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "jpg", out);
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A downloaded beneficiary (CISCaptura), the source of the names the list shows. */
    public static void beneficiario(String folio, String nombre, String curp) {
        String n = "";
        assertTrue(new CsOperacionesLocales().SincronizarCedula(app(), folio, "PNR", "14", "39", "AV. JUÁREZ", "100",
                nombre, curp, "MEJORAMIENTO", "20.67", "-103.34", "PS001", "150000", n, n, n, n, n, n, n, n,
                "SOL-" + folio, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, "2023", n, n, n, n, n, n, n, n, n,
                "2024-01-15", n, n, n, n, n, n, n, n, n, "A"));
    }

    private static String usuario() {
        return CsPrefUsuario.ObtenerUsr(app());
    }

    /** A start-of-work record (INICIO DE OBRA) with one photo. */
    public static void inicio(String folio, String foto) {
        String n = "";
        assertTrue(SEG.SincronizarInicios(app(), folio, "2023", "2024-02-01", "2024-06-30", "0", "1", "1", "1",
                "TERRENO LIMPIO", "2024-02-01", "A", usuario(), foto, n, n, n, "0", "FRENTE", n, n, n,
                n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n));
    }

    /** A progress record (AVANCE DE OBRA) with its report number and one photo. */
    public static void avance(String folio, String oficio, String foto) {
        String n = "";
        assertTrue(SEG.SincronizarSeguimiento(app(), folio, "2023", oficio, "2024-03-01", "AVANCE CONFORME",
                "50", "45", "25000", "0", n, "1", n, oficio, "1", "2024-03-01", "A", usuario(), foto, n, n, n,
                "0", "FACHADA", n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n));
    }

    /** An end-of-work record (TERMINO DE OBRA) with one photo. */
    public static void termino(String folio, String foto) {
        String n = "";
        assertTrue(SEG.SincronizarFin(app(), folio, "2023", "2024-07-15", "$1,250.50", "1", "1", "2",
                "2024-07-15", "A", usuario(), foto, n, n, n, "2024-07-10", "2024-07-15", "0", "TERMINADA", n, n, n,
                n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n, n));
    }

    /** An incident record (INCIDENCIA) with its report number and one photo. */
    public static void incidencia(String folio, String oficio, String foto) {
        String n = "";
        assertTrue(SEG.SincronizarIncidencias(app(), folio, "2023", oficio, "2024-04-01", "OBRA DETENIDA", "50",
                "30", "10000", "0", n, "0", "FALTA MATERIAL", oficio, "2", "2024-04-01", "A", usuario(), foto, n, n, n,
                "0", "MATERIAL", n, n, n));
    }

    /** A supervisor progress record (AVACE DE OBRA SUPERVISOR) with one photo. */
    public static void avanceSupervisor(String folio, String oficio, String foto) {
        String n = "";
        assertTrue(SEG.SincronizarSeguimientos(app(), folio, "2023", oficio, "2024-05-01", "REVISIÓN DE AVANCE",
                "60", "55", "30000", "0", n, "1", n, oficio, "1", "2024-05-01", "A", usuario(), foto, n, n, n,
                "0", "MUROS", n, n, n, "50", "40", "100", "100", "100", "70", "0", "0", "0", "0", "0",
                "BUENA", "CONFORME", "NO", n, "SI", "SI", "SI", "NO",
                n, n, n, n, n, n, n, n, n, n, n, n, n, n, n));
    }

    /** A supervisor incident record (INCIDENCIA SUPERVISOR) with one photo. */
    public static void incidenciaSupervisor(String folio, String oficio, String foto) {
        String n = "";
        assertTrue(SEG.SincronizarIncidenciass(app(), folio, "2023", oficio, "2024-05-15", "ABANDONO DE OBRA",
                "60", "20", "5000", "0", n, "0", "SIN TRABAJADORES", oficio, "2", "2024-05-15", "A", usuario(), foto,
                n, n, n, "0", "OBRA SOLA", n, n, n));
    }

    /** The list of Seg_pendiente. */
    public static RecyclerView lista(Fragment f) {
        return f.getView().findViewById(R.id.rvPendiente);
    }

    public static int filas(Fragment f) {
        RecyclerView rv = lista(f);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The card of row i, laid out as the screen shows it. */
    public static View fila(Fragment f, int i) {
        return AppDriver.card(lista(f), i);
    }
}
