/*
 * Checks the notice about expired downloads shown when Draw opens after login. A provider with
 * downloads in CISCaptura, one five days old and one from today, is offered their removal, and
 * answering yes deletes only the old folio. An admin gets no notice and keeps the old row.
 */
package com.app.conavisupervision.Presentacion.ui.home;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Dialog;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.Presentacion.ui.Sesion.Session;
import com.app.conavisupervision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    static String daysAgo(int days) {
        // Formats the date a given number of days back as yyyy-MM-dd. The L makes the product a
        // long; in int arithmetic it would overflow from 25 days on (25 × 86,400,000 =
        // 2,160,000,000, past 2,147,483,647).
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    static int folios(String folio) {
        // Counts the local CISCaptura rows for one folio, to see which downloads the cleanup
        // removed.
        return rows("select Folio from CISCaptura where Folio=?", folio).size();
    }

    @Test
    public void aProviderIsOfferedTheCleanupOfExpiredDownloads() {
        Session s = login("prestador@mail.example", PASSWORD);
        exec("insert into CISCaptura(Folio,fecha_descarga) values (?,?)", "F-OLD", daysAgo(5));
        exec("insert into CISCaptura(Folio,fecha_descarga) values (?,?)", "F-NEW", daysAgo(0));

        follow(s, Draw.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the expiry notice shows", dialog);
        assertEquals("¡ALGUNAS DE TUS DESCARGAS EXPIRARON!", text(dialog, R.id.lblTitulo));
        tap(dialog.findViewById(R.id.btnSi));
        waitFor(() -> folios("F-OLD") == 0);
        assertEquals("a fresh download stays", 1, folios("F-NEW"));
    }

    @Test
    public void otherProfilesAreNotOfferedTheCleanup() {
        Session s = login("admin@mail.example", PASSWORD);
        exec("insert into CISCaptura(Folio,fecha_descarga) values (?,?)", "F-OLD", daysAgo(5));
        follow(s, Draw.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, folios("F-OLD"));
    }
}
