/*
 * Diagnostic helpers over the local database: list a table's columns, run any statement, run a
 * query and collect its first column, and build the spinner of repair steps. Each database method
 * builds its own helper, which always resolves to prod_pnv, and closes the database before it
 * returns. Query results come back as newline-joined text.
 */
package com.app.conavisupervision.Datos;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.app.conavisupervision.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CsDiagnostico {

    public String getCol(Context contexto, String tbl) {
        String rt = "";
        Cursor cursor = null;
        CsBdLocal admin = new CsBdLocal(contexto, "Supervision_", null, 1);
        SQLiteDatabase db = admin.getWritableDatabase();
        try {
            // Raises the process-wide cursor window to 100 * 1024 * 1024 = 104,857,600 bytes so
            // large rows fit. If this reflection throws, the query is skipped.
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            field.set(null, 100 * 1024 * 1024);
            cursor = db.rawQuery("pragma table_info(" + tbl + ")", null);
            while (cursor.moveToNext()) {
                rt = rt + cursor.getString(1) + "\n";
                Log.e("columna", cursor.getString(1));
            }
        } catch (Exception e) {
            String error = e.getMessage();
            Log.e("spinner", error);
        } finally {
            if (cursor != null) cursor.close();
        }
        db.close();
        return rt;
    }

    /**
     * Runs any statement; errors are only logged. The database is closed afterwards.
     */
    public void sendQuery(Context contexto, String query) {
        CsBdLocal admin = new CsBdLocal(contexto, "prod_pnv", null, 1);
        SQLiteDatabase db = admin.getWritableDatabase();
        try {
            db.execSQL(query);
        } catch (Exception e) {
            String error = e.getMessage();
            Log.e("errorcolumn", error);
        }
        db.close();
    }

    /**
     * Keeps only column 0 of each row. A query returning 3 and then 7 gives "3\n7\n", and a null
     * value adds the text null.
     */
    public String valida(Context contexto, String sql) {
        String val = "";
        Cursor cursor = null;
        CsBdLocal admin = new CsBdLocal(contexto, "Supervision_", null, 1);
        SQLiteDatabase db = admin.getWritableDatabase();
        try {
            // Same process-wide enlargement of the cursor window as in getCol, applied before the
            // query runs.
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            field.set(null, 100 * 1024 * 1024);
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                val = val + cursor.getString(0) + "\n";
                Log.e("columna", String.valueOf(cursor.getString(0)));
            }
        } catch (Exception e) {
            // errors are ignored; whatever was read so far is returned
        } finally {
            if (cursor != null) cursor.close();
        }
        db.close();
        return val;
    }

    /**
     * Builds nine fixed entries, with the placeholder at position 0. toUpperCase leaves these
     * already-uppercase labels unchanged. Each entry is drawn with the app's simple_list_item
     * layout.
     */
    public ArrayAdapter Correccion(Context contexto) {
        List<String> combos = new ArrayList<>();
        combos.add("--Selecciona--".toUpperCase());
        combos.add("VALIDAR ORDEN".toUpperCase());
        combos.add("CREAR BK".toUpperCase());
        combos.add("INSERTAR BK".toUpperCase());
        combos.add("VALIDAR BK".toUpperCase());
        combos.add("ELIMINAR TABLA ERRONEA".toUpperCase());
        combos.add("CREAR TABLA CORRECTA".toUpperCase());
        combos.add("RECUPERAR BK".toUpperCase());
        combos.add("VALIDAR TABLA CORRECTA".toUpperCase());

        ArrayAdapter<String> adp = new ArrayAdapter<String>(contexto, R.layout.simple_list_item, combos);
        return adp;
    }

}
