package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.conavisupervision.Logica.Adaptadores.AdapterConsulta;
import com.app.conavisupervision.Logica.Adaptadores.AdapterDownMunicipio;
import com.app.conavisupervision.Logica.CsImagen;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Read and delete helpers over the local SQLite store. Each method opens its own connection
 * through CsBdLocal. The list readers catch every exception and return whatever they collected, so
 * an empty or short list can also mean a failure.
 */
public class CsOperacionesLocales {

    /**
     * Returns the supervision rows for one folio as AdapterConsulta.Consulta, ordered by id.
     */
    public List Consultar(Context context, String folio) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            // CursorWindow.sCursorWindowSize is a static field, so this enlarges the window for
            // every cursor the process opens afterwards, not just this one. It has to run before
            // rawQuery because a cursor's window is allocated when the cursor is filled.
            // FotoActual holds whole images as text, and a row larger than the window cannot be
            // read.
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            // 100 * 1024 * 1024 = 104,857,600 bytes per window. If the field lookup or the set
            // throws, the catch below leaves the list empty and the query never runs.
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size
            // The inner join drops Supervision_ rows whose folio has no CISCaptura row. The left
            // joins keep rows whose state or municipality is missing from the catalogs, leaving
            // estado or municipio null. The GROUP BY subqueries collapse exact duplicate catalog
            // rows so they don't multiply results. Column order must match the Consulta
            // constructor below: index 3 (FotoActual) becomes a Bitmap, and the rest pass through
            // as strings.
            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where s.Folio=? ORDER BY id", new String[]{folio});

            while (cursor.moveToNext()) {
                // Formats in the device's default time zone, so the printed day can differ from
                // the CDT day parsed below.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                // Only the first 19 characters of Fecha are parsed. The zone is always CDT, and
                // the appended year is always the device's current calendar year. A Fecha shorter
                // than 19 characters, or null, throws here; that ends the loop and returns only
                // the rows collected so far.
                long dg = Date.parse(cursor.getString(0).substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    public List ConsultarTodo(Context context) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size
            // Same query with no filter: every supervision row with a matching CISCaptura folio,
            // in whatever order SQLite returns them.
            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio ", null);

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = Date.parse(cursor.getString(0).substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    public List LimpiarTodo(Context context) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
        try {
            // Matches only rows whose id is -1, so the result is empty unless such a row exists.
            // Unlike the other readers, this one doesn't raise the window size. The database is
            // opened outside the try, so an open failure reaches the caller.
            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where id=-1", null);

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = Date.parse(cursor.getString(0).substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }

        } catch (Exception e) {

            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return ConsultaLista;
    }

    public List VerCargado(Context context) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size

            // status is compared with the text '1' here but with the number 1 in ConsultarC; which
            // rows match depends on the column's type affinity.
            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where status='1'", null);

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = Date.parse(cursor.getString(0).substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    public List VerNoCargado(Context context) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size

            // Counterpart of VerCargado: only rows with status '0'.
            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where status='0'", null);

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = Date.parse(cursor.getString(0).substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    public List ConsultarC(Context context, String folio) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size

            // Narrows Consultar to one folio with status 1.
            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where s.Folio=? and status=1 ORDER BY id", new String[]{folio});

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = Date.parse(cursor.getString(0).substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    public List ConsultarP(Context context, String folio) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size

            // Same as ConsultarC but for status 0.
            cursor = db.rawQuery("select Fecha,pAvance,CalidadObra,FotoActual,Status,AvanceObra,id,s.Folio,e.estado,m.municipio from Supervision_ s inner join CISCaptura a on a.folio=s.folio left join (select IdEstado,Estado from cat_estado group by IdEstado,Estado ) e on a.Estado=e.IdEstado  left join (select IdEstado,IdMunicipio,Municipio from cat_municipio group by IdEstado,IdMunicipio,Municipio ) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where s.Folio=? and status=0 ORDER BY id", new String[]{folio});

            while (cursor.moveToNext()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                long dg = Date.parse(cursor.getString(0).substring(0, 19) + " CDT " + Calendar.getInstance().get(Calendar.YEAR));
                String fechaA = formatter.format(dg);
                ConsultaLista.add(new AdapterConsulta.Consulta(fechaA, cursor.getString(1), cursor.getString(2), Base64(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ConsultaLista;
    }

    public List DownMun(Context context, String edo) throws ParseException {
        List ConsultaLista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
        try {

            // Counts CISCaptura rows per municipality within state edo. The inner join omits
            // captures whose municipality is absent from cat_municipio, so those are not counted.
            // The database is opened outside the try, so an open failure reaches the caller.
            cursor = db.rawQuery("select count(m.municipio),m.municipio,a.estado,a.municipio from CISCaptura a inner join (select IdMunicipio, IdEstado, municipio from cat_municipio group by IdMunicipio, IdEstado, municipio) m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio where a.Estado=? group by m.municipio, a.municipio,a.estado", new String[]{edo});
            while (cursor.moveToNext()) {
                // Column 1 (the name) goes before column 0 (the count), following the Municipio
                // constructor rather than the select list; the count arrives as a string.
                ConsultaLista.add(new AdapterDownMunicipio.Municipio(cursor.getString(1), cursor.getString(0), cursor.getString(2),
                        cursor.getString(3)));
            }

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();

        }
        return ConsultaLista;
    }

    /**
     * Returns null when the text can't be turned into an image. decodeByteArray gives null for
     * unreadable bytes, createScaledBitmap then throws, and the catch swallows it. Callers get a
     * null photo rather than an exception.
     */
    public Bitmap Base64(String Bbase64) {
        Bitmap bt = null;
        try {
            byte[] imgBytes = new CsImagen().Image(Bbase64);
            bt = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
            // Scales to exactly 500 x 500, ignoring aspect ratio; a 1000 x 500 photo is squeezed
            // to half its width.
            bt = Bitmap.createScaledBitmap(bt, 500, 500, true);

        } catch (Exception e) {
            System.out.println("Error_img" + e.getMessage());
        }
        return bt;
    }

    /**
     * Returns true whenever the statement runs without throwing, including when no row matches
     * idvis.
     */
    public boolean EliminarSupVisita(Context Pcontext, String idvis) {
        boolean correcto = false;
        SQLiteDatabase db;
        try {
            db = new CsBdLocal(Pcontext, "prod_pnv", null, 1).getWritableDatabase();
            db.execSQL("DELETE from Supervision_ where id=?", new Object[]{idvis});
            db.close();
            correcto = true;
        } catch (Exception ex) {
            System.out.println("ErrorDelete" + ex.getMessage());
            correcto = false;
        }
        return correcto;
    }

    /**
     * Removes every CISCaptura row with this folio; returns true even if none matched.
     */
    public boolean EliminarCisEdo(Context contexto, String folio) {
        boolean correcto = false;
        SQLiteDatabase db;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            db.execSQL("DELETE FROM CISCaptura where folio=?", new Object[]{folio});
            db.close();
            correcto = true;

        } catch (Exception ex) {
            System.out.println("ErrorDelete" + ex.getMessage());
            correcto = false;

        }
        return correcto;
    }

    /**
     * The folio argument is matched against id_unico.
     */
    public boolean EliminarPevEdo(Context contexto, String folio) {
        boolean correcto = false;
        SQLiteDatabase db;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            db.execSQL("DELETE FROM pev_padron where id_unico=?", new Object[]{folio});
            db.close();
            correcto = true;

        } catch (Exception ex) {
            System.out.println("ErrorDelete" + ex.getMessage());
            correcto = false;

        }
        return correcto;
    }

    /**
     * Both Estado and Municipio must match; rows for other municipalities in the same state stay.
     */
    public boolean EliminarCisMun(Context contexto, String edo, String mun) {
        boolean correcto = false;
        SQLiteDatabase db;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            db.execSQL("DELETE FROM CISCaptura where Estado=? and Municipio=?", new Object[]{edo, mun});
            db.close();
            correcto = true;

        } catch (Exception ex) {
            System.out.println("ErrorDelete" + ex.getMessage());
            correcto = false;

        }
        return correcto;
    }

    /**
     * Table names can't be bound as ? parameters, so tabalogo goes into the statement text as
     * given and must name a table. Any failure is swallowed and nothing reports it.
     */
    public void LimpiarCatalogo(Context contexto, String tabalogo) {
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            // With no WHERE clause this empties the whole table.
            db.execSQL("DELETE FROM " + tabalogo);
            db.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Overwrites FotoActual for the single row with this id. There is no try here, so an open or
     * update failure propagates to the caller.
     */
    public void ResizeImg(Context contexto, String idvis, String img) {
        SQLiteDatabase db2;
        db2 = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("FotoActual", img);
        db2.update("Supervision_", contentValues, "id=?", new String[]{idvis});
        db2.close();
    }

    public List ListaElimina(Context context, String folio) throws ParseException {
        List Lista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size
            // The folio argument is compared against Estado, so this lists every CISCaptura folio
            // in that state, sorted.
            cursor = db.rawQuery("select folio from  CISCaptura where Estado=? ORDER BY folio", new String[]{folio});

            while (cursor.moveToNext()) {
                Lista.add(cursor.getString(0));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return Lista;
    }

    public List ListaEliminaPev(Context context, String edo) throws ParseException {
        List Lista = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {

            db = new CsBdLocal(context, "Supervision_", null, 1).getWritableDatabase();
            Field sWindow = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sWindow.setAccessible(true);
            sWindow.set(null, 100 * 1024 * 1024); //the 100MB is the new size
            // Lists pev_padron id_unico values for one clave_estado, sorted.
            cursor = db.rawQuery("select id_unico from  pev_padron where clave_estado=? ORDER BY id_unico", new String[]{edo});

            while (cursor.moveToNext()) {
                Lista.add(cursor.getString(0));
            }
            db.close();

        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return Lista;
    }
}
