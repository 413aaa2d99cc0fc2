package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import com.app.conavisupervision.Logica.Adaptadores.AdapterDownEstado;
import com.app.conavisupervision.arreglos.AdapterUp;
import com.app.conavisupervision.arreglos.AdapterUpArr;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Local SQLite access for the supervision screens. Each method opens its own helper on a named
 * database at version 1 and closes it before returning, so no connection is held between calls.
 */
public class CsOperacionesLocales {

    /**
     * Inserts one padron row with every value stored as text. insert() reports a rejected row by
     * returning -1 rather than throwing, so true only means no exception was raised, not that the
     * row was added.
     */
    public boolean SincronizarPev(Context activa, String id, String curp, String fechanacimiento, String genero, String cp, String cvestado, String cvemun,
                                  String cveloc, String calle, String colonia, String numext, String numint, String telefono,
                                  String celular, String telefonoalt, String nom, String app, String apm, String idderhab, String propieario,
                                  String numpers, String numinde, String numdiscap, String nummenor, String numMadresSol, String madreSol, String numcuartos,
                                  String numrecamaras,String tipoapoyo,String estatuscomite,String estatus,String cvecorte,String servidornacion,String ejercicio,String programa,String cvebajal,String cvebajacodionc3)
    {
        boolean exe=true;
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            ContentValues campos = (new ContentValues());
            campos.put("id_unico",id);
            campos.put("curp",curp);
            campos.put("fecha_nacimiento",fechanacimiento);
            campos.put("genero",genero);
            campos.put("cp",cp);
            campos.put("clave_estado",cvestado);
            campos.put("clave_municipio",cvemun);
            campos.put("clave_localidad",cveloc);
            campos.put("calle",calle);
            campos.put("colonia",colonia);
            campos.put("num_ext",numext);
            campos.put("num_int",numint);
            campos.put("telefono",telefono);
            campos.put("celular",celular);
            campos.put("telefono_alterno",telefonoalt);
            campos.put("nombre",nom);
            campos.put("primer_apellido",app);
            campos.put("segundo_apellido",apm);
            campos.put("id_derechohabiente",idderhab);
            campos.put("propietario",propieario);
            campos.put("num_personas",numpers);
            campos.put("num_indigenas",numinde);
            campos.put("num_discapacitados",numdiscap);
            campos.put("num_menores",nummenor);
            campos.put("num_madres_solteras",numMadresSol);
            campos.put("madre_soltera",madreSol);
            campos.put("num_cuartos",numcuartos);
            campos.put("num_recamaras",numrecamaras);
            campos.put("tipo_apoyo",tipoapoyo);
            campos.put("estatus_comite",estatuscomite);
            campos.put("estatus",estatus);
            campos.put("id_corte",cvecorte);
            campos.put("servidor_nacion",servidornacion);
            campos.put("ejercicio_fiscal",ejercicio);
            campos.put("Programa",programa);
            campos.put("cve_bajal",cvebajal);
            campos.put("cve_bajal_c3",cvebajacodionc3);
            bd.insert("pev_padron", null, campos);
            bd.close();
        }
        catch (Exception ex)
        {
            exe=false;
        }
        return exe;
    }

    /**
     * Returns the number of CISCaptura rows with a non-null Programa as text, or "" if the query
     * fails.
     */
    public String SiExisteCedula(Context activa) {
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            Cursor fila = bd.rawQuery(
                    "select count(Programa) from CISCaptura", null);
            String dato = "";
            if (fila.moveToNext()) {
                dato = fila.getString(0);
            }
            if(fila != null){
                fila.close();
            }
            bd.close();
            return dato;
        } catch (Exception e) {
            System.out.println("aquiS" + e.getMessage());
            return "";
        }
    }

    /**
     * The cursor and database are closed in the finally block before either value reaches the
     * caller. A query error reads as not found.
     */
    public Boolean SiExisteBenef(String cntusu, Context activa) {
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            Cursor fila = null;
            try {
                fila = bd.rawQuery(
                        "select folio from CISCaptura where folio =?", new String[]{String.valueOf(cntusu)});
                if (fila.moveToNext()) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception ex) {
                return false;
            } finally {
                if (fila != null) {
                    fila.close();
                }
                bd.close();
            }
        } catch (Exception e) {
            System.out.println("aquiS" + e.getMessage());
            return false;
        }
    }

    public Boolean SiExisteBenefPev(String cntusu, Context activa) {
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            Cursor fila = null;
            try {
                fila = bd.rawQuery(
                        "select id_unico from pev_padron where id_unico =?", new String[]{String.valueOf(cntusu)});
                if (fila.moveToNext()) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception ex) {
                return false;
            } finally {
                if (fila != null) {
                    fila.close();
                }
                bd.close();
            }
        } catch (Exception e) {
            System.out.println("aquiS" + e.getMessage());
            return false;
        }
    }

    /**
     * Lookup with the same 23-position layout as BuscarBeneficiario, without reading image data
     * and without changing the cursor window size.
     */
    public String[] BuscarBeneficiarioParche(Context activa,String folio) {
        String fila2[]= new String[24];
        Cursor fila = null;
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            if (VerCaptura(activa,folio).equals("0")){
                // The photo columns are selected as quoted literals, so position 13 holds the text
                // a.Foto and position 21 holds a or s.FotoActual instead of image data. Every
                // other position matches BuscarBeneficiario.
                fila = bd.rawQuery("select a.Folio ," +
                        "a.Programa ," +
                        "e.Estado ," +
                        "m.Municipio ," +
                        "a.Calle ," +
                        "a.Numero ," +
                        "a.Nombre_Benef ," +
                        "a.CURP ," +
                        "a.intervencion ," +
                        "a.Latitud ," +
                        "a.Longitud ," +
                        "ps.Descripcion," +
                        "a.Monto_Aprobado ," +
                        "'a.Foto' ," +
                        "a.Preliminar ," +
                        "a.Demolicion ," +
                        "a.Cimentacion ," +
                        "a.Estruc_Alba ," +
                        "a.Instalaciones ," +
                        "a.Acabados ," +
                        "a.Ecotecnias ," +
                        "'a'," +
                        "null " +
                        " from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio  inner join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO where a.Folio =?  limit 1", new String[]{String.valueOf(folio)});
            } else {
                fila = bd.rawQuery("select a.Folio ," +
                        "a.Programa ," +
                        "e.Estado ," +
                        "m.Municipio ," +
                        "a.Calle ," +
                        "a.Numero ," +
                        "a.Nombre_Benef ," +
                        "a.CURP ," +
                        "a.intervencion ," +
                        "a.Latitud ," +
                        "a.Longitud ," +
                        "ps.Descripcion ," +
                        "a.Monto_Aprobado ," +
                        "'a.Foto' ," +
                        "a.Preliminar ," +
                        "a.Demolicion ," +
                        "a.Cimentacion ," +
                        "a.Estruc_Alba ," +
                        "a.Instalaciones ," +
                        "a.Acabados ," +
                        "a.Ecotecnias ," +
                        "'s.FotoActual'," +
                        "s.Fecha " +
                        " from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio inner join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO left outer join Supervision_ s on a.Folio = s.Folio where a.Folio =? order by s.id desc limit 1", new String[]{String.valueOf(folio)});
            }
            if (fila.moveToFirst()) {
                // the query selects 23 columns
                for (int x = 0; x < 23; x++) {
                    fila2[x] = fila.getString(x);
                }
            } else {
                fila2[0] = "";
            }
            bd.close();
            return fila2;
        } catch (Exception e) {
            System.out.println("ErrorSelect" + e.getMessage());
            return fila2;
        } finally {
            if (fila != null) {
                fila.close();
            }
        }
    }

    /**
     * Returns the beneficiary row for a folio with state, municipality and service provider names.
     * The joins are inner, so a folio whose Estado, Municipio or Nombre_OEO has no catalog match
     * is treated as not found.
     */
    public String[] BuscarBeneficiario(Context activa,String folio) {
        // Only indices 0 to 22 are filled, and index 23 always stays null. A folio that is not
        // found yields fila2[0] == "" with the other entries null.
        String fila2[]= new String[24];
        Cursor fila = null;
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            // VerCaptura returns the number of Supervision_ rows for the folio as text. With "0"
            // there is nothing to join, so positions 21 and 22 are the constant 'a' and null.
            // Otherwise the newest supervision (highest s.id) supplies FotoActual and Fecha.
            if (VerCaptura(activa,folio).equals("0")){
                // Raises the process-wide cursor window limit to 100 MB (100 * 1024 * 1024 =
                // 104857600 bytes) before the query that reads the a.Foto column, because a row
                // larger than the window cannot be read. The field is static, so the new size also
                // applies to every cursor opened later in the process.
                Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
                field.setAccessible(true); // as the field is Private, we need to do this
                field.set(null, 100 * 1024 * 1024); // Set the new cursorwindow size
                fila = bd.rawQuery("select a.Folio ," +
                        "a.Programa ," +
                        "e.Estado ," +
                        "m.Municipio ," +
                        "a.Calle ," +
                        "a.Numero ," +
                        "a.Nombre_Benef ," +
                        "a.CURP ," +
                        "a.intervencion ," +
                        "a.Latitud ," +
                        "a.Longitud ," +
                        "ps.Descripcion ," +
                        "a.Monto_Aprobado ," +
                        "a.Foto ," +
                        "a.Preliminar ," +
                        "a.Demolicion ," +
                        "a.Cimentacion ," +
                        "a.Estruc_Alba ," +
                        "a.Instalaciones ," +
                        "a.Acabados ," +
                        "a.Ecotecnias ," +
                        "'a'," +
                        "null " +
                        " from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio  inner join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO where a.Folio =?  limit 1", new String[]{String.valueOf(folio)});
            } else {
                fila = bd.rawQuery("select a.Folio ," +
                        "a.Programa ," +
                        "e.Estado ," +
                        "m.Municipio ," +
                        "a.Calle ," +
                        "a.Numero ," +
                        "a.Nombre_Benef ," +
                        "a.CURP ," +
                        "a.intervencion ," +
                        "a.Latitud ," +
                        "a.Longitud ," +
                        "ps.Descripcion ," +
                        "a.Monto_Aprobado ," +
                        "a.Foto ," +
                        "a.Preliminar ," +
                        "a.Demolicion ," +
                        "a.Cimentacion ," +
                        "a.Estruc_Alba ," +
                        "a.Instalaciones ," +
                        "a.Acabados ," +
                        "a.Ecotecnias ," +
                        "s.FotoActual," +
                        "s.Fecha " +
                        " from CISCaptura a inner join cat_estado e on a.Estado=e.IdEstado inner join cat_municipio m on a.Estado = m.IdEstado and a.Municipio=m.IdMunicipio inner join cat_prestadorServ ps on ps.CveAsistente=a.Nombre_OEO left outer join Supervision_ s on a.Folio = s.Folio where a.Folio =? order by s.id desc limit 1", new String[]{String.valueOf(folio)});
            }
            if (fila.moveToFirst()) {
                // the query selects 23 columns
                for (int x = 0; x < 23; x++) {
                    fila2[x] = fila.getString(x);
                }
            } else {
                fila2[0] = "";
            }
            bd.close();
            return fila2;
        } catch (Exception e) {
            System.out.println("ErrorSelect" + e.getMessage());
            // fila2[0] is still null only when the failure came before any column was copied,
            // because a missing row sets it to "" and a read fills it from the row. Only in that
            // case is the lookup retried with BuscarBeneficiarioParche, which reads no image data.
            if (fila2[0]==null){
                fila2=BuscarBeneficiarioParche(activa,folio);
            }
            return fila2;
        } finally {
            if (fila != null) {
                fila.close();
            }
        }
    }

    /**
     * Stores one supervision visit with Status "0", which marks it as pending. ContarRegistros,
     * ContarRegistros_ and RecorrerRegistros_ select only Status='0', and CambiarStatus sets it to
     * "1". Any exception is swallowed, so callers get no signal of failure.
     */
    public void CapturarSuperv(Context activa, String cntusu, Date fechanow,String btnAvance,
    String rbtnSocial, String rbtnTecnico, String rbtnManoObra, String rbtnMaterial,
    String rbtnAvanceMen, String txtaAvanceMenEsp, String txtaPropuestaSoluc, String txtaObserv,String txtafoto,
    String txtPreliminar, String txtDemolicion, String txtCimentacion, String txtEstructura, String txtInstalaciones, String txtAcabados, String txtEcotecnias, String CalidadAvance, String btnAvanceObra)
    {
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            ContentValues campos = (new ContentValues());
            campos.put("Folio", cntusu);
            // Fecha is stored as Date.toString() text in the device's default time zone, not as an
            // epoch number.
            campos.put("Fecha", String.valueOf(fechanow));
            campos.put("pAvance", btnAvance);
            campos.put("mdSocial", rbtnSocial);
            campos.put("mdTecnico", rbtnTecnico);
            campos.put("mdManoObra", rbtnManoObra);
            campos.put("mdFaltaMat", rbtnMaterial);
            campos.put("mdAvmenor", rbtnAvanceMen);
            campos.put("mdEspecificar", txtaAvanceMenEsp);
            campos.put("mdPropuestaSol", txtaPropuestaSoluc);
            campos.put("Observaciones", txtaObserv);
            campos.put("FotoActual", txtafoto);
            campos.put("pdPree", txtPreliminar);
            campos.put("pdCim", txtCimentacion);
            campos.put("pdDem", txtDemolicion);
            campos.put("pdAlb", txtEstructura);
            campos.put("pdInst", txtInstalaciones);
            campos.put("pdAcab", txtAcabados);
            campos.put("pdEco", txtEcotecnias);
            campos.put("CalidadObra", CalidadAvance);
            campos.put("AvanceObra", btnAvanceObra);
            campos.put("Status", "0");
            bd.insert("Supervision_", null, campos);
            bd.close();
        } catch (Exception E) {
        }
    }

    /**
     * Returns the count as text, or null when the query fails. Callers compare the result with
     * "0".
     */
    public String VerCaptura(Context activa, String cntusu) {
        Cursor fila=null;
        String dato=null;
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
             fila = bd.rawQuery(
                    "select count(Folio) from Supervision_ where Folio=?", new String[]{String.valueOf(cntusu)});

            if (fila.moveToFirst()) {
                dato = fila.getString(0);
            }
            bd.close();
        } catch (Exception e) {
            System.out.println("aquiS" + e.getMessage());
        }finally {
            if(fila!=null){
                fila.close();
            }
        }
        return dato;
    }

    /**
     * Ids of pending (Status '0') supervisions in ascending id order. The list is empty on any
     * error.
     */
    public List ContarRegistros(Context activa) {
        Cursor fila = null;
        List<AdapterUpArr.Consulta> cu1 = new ArrayList<AdapterUpArr.Consulta>();
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            fila = bd.rawQuery("select id from Supervision_ where Status='0' order by id", null);
            while (fila.moveToNext()) {
                AdapterUpArr.Consulta cs = new AdapterUpArr.Consulta(fila.getString(0));
                cu1.add(cs);
            }
            bd.close();
            return cu1;
        } catch (Exception e) {

            return cu1;
        } finally {
            if (fila != null) {
                fila.close();
            }
        }
    }

    /**
     * count(Folio) skips rows whose Folio is null, so this can be lower than the size of the
     * ContarRegistros list. Returns 0 on error.
     */
    public int ContarRegistros_(Context activa) {
        int numfilas = 0;
        try {
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            Cursor fila = bd.rawQuery(
                    "select count(Folio) from Supervision_ where Status='0'", null);

            if (fila.moveToFirst()) {
                numfilas = Integer.valueOf(fila.getString(0));
            }

            if (fila != null) {
                fila.close();
            }
            bd.close();
        } catch (Exception e) {
            System.out.println("ErrorSelect" + e.getMessage());
        }
        return numfilas;
    }

    public String[][] RecorrerRegistros_(Context a) {

        Cursor fila = null;
        // Sized for one row of 23 values. Columns are read by position from select *, so they
        // follow the table's column order.
        String[][] datos = new String[1][23];
        int i = 0;
        try {
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true); // as the field is Private, we need to do this
            field.set(null, 100 * 1024 * 1024); // Set the new cursorwindow size

            CsBdLocal base = new CsBdLocal(a, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            fila = bd.rawQuery("select * from Supervision_ where Status='0'", null);
            while (fila.moveToNext()) {
                for (int x = 0; x < 23; x++) {
                    datos[i][x] = fila.getString(x);
                }
                i++;

            }
            if (fila != null) {
                fila.close();
            }
            bd.close();
            return datos;
        } catch (Exception e) {
            System.out.println("ErrorSelect" + e.getMessage());
            return datos;
        }
    }

    public List RecorrerRegistros(Context activa, String id) throws ParseException {

        Cursor fila = null;
        List<AdapterUp.Consulta> cu1 = new ArrayList<AdapterUp.Consulta>();
        try {
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true); // as the field is Private, we need to do this
            field.set(null, 100 * 1024 * 1024); // Set the new cursorwindow size
            CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
            SQLiteDatabase bd = base.getWritableDatabase();
            // Column order must match the parameter order of AdapterUp.Consulta. Here id sits at
            // 19 and pdCim at 21, which differs from the insert order, and the trailing '' fills
            // the 23rd argument.
            fila = bd.rawQuery("select Folio,Fecha,pAvance,mdSocial,mdTecnico,mdManoObra,mdFaltaMat,mdAvmenor,mdEspecificar,mdPropuestaSol,Observaciones,FotoActual,pdPree,pdDem,pdAlb,pdInst,pdAcab,pdEco,CalidadObra,id,AvanceObra,pdCim,'' from Supervision_ where id=?", new String[]{String.valueOf(id)});
            while (fila.moveToNext()) {
                AdapterUp.Consulta cs = new AdapterUp.Consulta(
                        fila.getString(0),
                        fila.getString(1),
                        fila.getString(2),
                        fila.getString(3),
                        fila.getString(4),
                        fila.getString(5),
                        fila.getString(6),
                        fila.getString(7),
                        fila.getString(8),
                        fila.getString(9),
                        fila.getString(10),
                        fila.getString(11),
                        fila.getString(12),
                        fila.getString(13),
                        fila.getString(14),
                        fila.getString(15),
                        fila.getString(16),
                        fila.getString(17),
                        fila.getString(18),
                        fila.getString(19),
                        fila.getString(20),
                        fila.getString(21),
                        fila.getString(22));
                cu1.add(cs);
            }
            bd.close();
            return cu1;
        } catch (Exception e) {
            return cu1;
        } finally {
            if (fila != null) {
                fila.close();
            }
        }
    }

    /**
     * Marks a pending supervision as sent, and both Folio and id must match. Unlike the other
     * methods, errors are not caught here and reach the caller.
     */
    public void CambiarStatus(Context activa, String cntusu, String id) {
        CsBdLocal base = new CsBdLocal(activa, "prod_pnv", null, 1);
        SQLiteDatabase bd = base.getWritableDatabase();
        ContentValues campos = (new ContentValues());
        campos.put("Status", "1");
        bd.update("Supervision_", campos, "Folio=? and id=?", new String[]{String.valueOf(cntusu), String.valueOf(id)});
        bd.close();
    }

    /**
     * Per-state counts of CISCaptura rows ordered by state name. The list is empty on any error.
     */
    public List DownEdo(Context activa) throws ParseException {
        Cursor fila = null;
        List<AdapterDownEstado.Estado> cu1 = new ArrayList<AdapterDownEstado.Estado>();
        CsBdLocal base = new CsBdLocal(activa, "Supervision_", null, 1);
        SQLiteDatabase bd = base.getWritableDatabase();
        try {
            // The grouped subquery collapses identical (estado, IdEstado) pairs in cat_estado. A
            // repeated catalog row therefore does not double the count for its state.
            fila = bd.rawQuery("select count(e.estado),e.estado,a.Estado from CISCaptura a inner join (select estado,IdEstado from cat_estado group by estado,IdEstado) e on a.Estado=e.IdEstado  group by e.estado,a.estado ORDER BY e.estado", null);
            while (fila.moveToNext()) {
                // Estado receives name, count and key, which are columns 1, 0 and 2, not the
                // select order.
                AdapterDownEstado.Estado cs = new AdapterDownEstado.Estado(
                        fila.getString(1),
                        fila.getString(0),
                        fila.getString(2));
                cu1.add(cs);
            }
        } catch (Exception e) {
        } finally {
            if (fila != null) {
                fila.close();
            }
            bd.close();
        }
        return cu1;
    }

    public List DownEdoPev(Context activa) throws ParseException {
        Cursor fila = null;
        List<AdapterDownEstado.Estado> cu1 = new ArrayList<AdapterDownEstado.Estado>();
        CsBdLocal base = new CsBdLocal(activa, "Supervision_", null, 1);
        SQLiteDatabase bd = base.getWritableDatabase();
        try {
            // Same grouping and column mapping as DownEdo, over pev_padron keyed by clave_estado.
            fila = bd.rawQuery("select count(e.estado),e.estado,a.clave_estado from pev_padron a inner join (select estado,IdEstado from cat_estado group by estado,IdEstado) e on a.clave_estado=e.IdEstado  group by e.estado,a.clave_estado ORDER BY e.estado", null);
            while (fila.moveToNext()) {
                AdapterDownEstado.Estado cs = new AdapterDownEstado.Estado(
                        fila.getString(1),
                        fila.getString(0),
                        fila.getString(2));
                cu1.add(cs);
            }
        } catch (Exception e) {
        } finally {
            if (fila != null) {
                fila.close();
            }
            bd.close();
        }
        return cu1;
    }
}
