package com.app.conavisupervision.Presentacion.ui.home;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.app.conavisupervision.Datos.CsBdLocal;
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
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    static int folios(SQLiteDatabase db, String folio) {
        try (Cursor c = db.rawQuery("select count(*) from CISCaptura where Folio=?", new String[]{folio})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void aProviderIsOfferedTheCleanupOfExpiredDownloads() {
        Session s = login("prestador@mail.example", PASSWORD);
        SQLiteDatabase db = new CsBdLocal(app(), "prod_pnv", null, 1).getWritableDatabase();
        db.execSQL("insert into CISCaptura(Folio,fecha_descarga) values (?,?)", new Object[]{"F-OLD", daysAgo(5)});
        db.execSQL("insert into CISCaptura(Folio,fecha_descarga) values (?,?)", new Object[]{"F-NEW", daysAgo(0)});

        follow(s, Draw.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the expiry notice shows", dialog);
        assertEquals("¡ALGUNAS DE TUS DESCARGAS EXPIRARON!", ((TextView) dialog.findViewById(R.id.lblTitulo)).getText().toString());
        tap(dialog.findViewById(R.id.btnSi));
        waitFor(() -> folios(db, "F-OLD") == 0);
        assertEquals("a fresh download stays", 1, folios(db, "F-NEW"));
    }

    @Test
    public void otherProfilesAreNotOfferedTheCleanup() {
        Session s = login("admin@mail.example", PASSWORD);
        SQLiteDatabase db = new CsBdLocal(app(), "prod_pnv", null, 1).getWritableDatabase();
        db.execSQL("insert into CISCaptura(Folio,fecha_descarga) values (?,?)", new Object[]{"F-OLD", daysAgo(5)});
        follow(s, Draw.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, folios(db, "F-OLD"));
    }
}
