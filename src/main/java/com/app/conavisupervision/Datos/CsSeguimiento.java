package com.app.conavisupervision.Datos;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Local data of the follow-up module: the downloaded beneficiaries (CISCaptura and the
 * sgmtf_proyecto_* tables) and the records captured for them.
 */
public class CsSeguimiento {

    CsOperacionesLocales Local = new CsOperacionesLocales();

    /** Writes one entry to the error log (log_sys). */
    public void NuevoError(Context c, String fecha_, String Modulo_, String error_) {
        Local.NuevoError(c, fecha_, Modulo_, error_);
    }

    /** The distinct dates on which beneficiaries were downloaded. */
    public List RecorrerFechas(Context context) throws ParseException {
        List<String> fechas = new ArrayList<>();
        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        Cursor fila = null;
        try {
            fila = db.rawQuery("select distinct fecha_descarga from CISCaptura where fecha_descarga is not null and fecha_descarga<>''", null);
            while (fila.moveToNext()) {
                fechas.add(fila.getString(0));
            }
        } catch (Exception e) {
        } finally {
            if (fila != null) {
                fila.close();
            }
            db.close();
        }
        return fechas;
    }

    /** The folios downloaded on the given date. */
    public List FoliosExpirados(Context context, String fecha_descarga) throws ParseException {
        List<String> folios = new ArrayList<>();
        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        Cursor fila = null;
        try {
            fila = db.rawQuery("select Folio from CISCaptura where fecha_descarga=?", new String[]{fecha_descarga});
            while (fila.moveToNext()) {
                folios.add(fila.getString(0));
            }
        } catch (Exception e) {
        } finally {
            if (fila != null) {
                fila.close();
            }
            db.close();
        }
        return folios;
    }
}
