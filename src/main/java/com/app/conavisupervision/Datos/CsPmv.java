package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.app.conavisupervision.arreglos.AdapterPevSolv;
import com.app.conavisupervision.arreglos.AdapterPmvC1;
import com.app.conavisupervision.arreglos.AdapterPmvC1Fotos;
import com.app.conavisupervision.arreglos.AdapterPmvC1Fotos_25;
import com.app.conavisupervision.arreglos.AdapterPmvC1Integrantes;
import com.app.conavisupervision.arreglos.AdapterPmvC1Integrantes_25;
import com.app.conavisupervision.arreglos.AdapterPmvC1_25;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Local data of the PMV module in "prod_pnv": the C1 surveys (pmv_captura_c1 and
 * pmv_captura_c1_25 with their _integrantes and _fotos tables), the beneficiaries still missing
 * evidence (pmv_faltantes) and the evidence captured for them (pmv_solventa), and the follow-up
 * visits (pmv_acompanamientoPadron, pmv_acompanamiento). The tables are created by
 * CsOperacionesLocales. Every method opens its own connection and only logs its errors.
 */
public class CsPmv {

    /**
     * The first column of the first row of "select campo from pmv_captura_c1 where condicion"
     * (for example campo "count(txtCURP)"), or "" when there is no row or the query fails. The
     * caller builds condicion with its values already quoted.
     */
    public String getValor(Context contexto, String campo, String condicion) throws ParseException {
        return getValorI(contexto, campo, "pmv_captura_c1", condicion);
    }

    /**
     * The first column of the first row of "select campo from tabla where condicion", or "" when
     * there is no row, the value is null or the query fails. The caller builds condicion with its
     * values already quoted.
     */
    public String getValorI(Context contexto, String campo, String tabla, String condicion) throws ParseException {
        String valor = "";
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select " + campo + " from " + tabla + " where " + condicion + " limit 1", null);
            if (fila.moveToFirst() && fila.getString(0) != null) {
                valor = fila.getString(0);
            }
        } catch (Exception ex) {
            Log.e("CsPmv.getValorI", String.valueOf(ex.getMessage()));
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return valor;
    }

    /**
     * Marks the survey with this id in tabla (pmv_captura_c1 or pmv_captura_c1_25) as uploaded by
     * setting its cve_bajal, which is "0" while pending, to "1".
     */
    public void CambiarStatusPmvC1(Context contexto, String tabla, String id) {
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("cve_bajal", "1");
            db.update(tabla, Valores, "id=?", new String[]{String.valueOf(id)});
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.CambiarStatusPmvC1", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Number of household members stored for this applicant CURP in pmv_captura_c1_integrantes;
     * 0 when there are none or the query fails.
     */
    public int ContarPmvC1Integrantes(Context contexto, String curp) throws ParseException {
        return contar(contexto, "pmv_captura_c1_integrantes", curp);
    }

    /**
     * Number of household members stored for this applicant CURP in
     * pmv_captura_c1_integrantes_25; 0 when there are none or the query fails.
     */
    public int ContarPmvC1Integrantes_25(Context contexto, String curp) throws ParseException {
        return contar(contexto, "pmv_captura_c1_integrantes_25", curp);
    }

    /** Counts the rows of tabla whose txtCurpSolicitante is curp. */
    private int contar(Context contexto, String tabla, String curp) {
        int total = 0;
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select count(*) from " + tabla + " where txtCurpSolicitante=?", new String[]{String.valueOf(curp)});
            if (fila.moveToFirst()) {
                total = fila.getInt(0);
            }
        } catch (Exception ex) {
            Log.e("CsPmv.contar", String.valueOf(ex.getMessage()));
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return total;
    }

    /**
     * Deletes the rows of tabla whose column campo equals valor. Returns true when the statement
     * ran, also when no row matched.
     */
    public boolean EliminarReg(Context contexto, String tabla, String campo, String valor) {
        boolean correcto = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            db.delete(tabla, campo + "=?", new String[]{String.valueOf(valor)});
            db.close();
            correcto = true;
        } catch (Exception ex) {
            Log.e("CsPmv.EliminarReg", String.valueOf(ex.getMessage()));
        }
        return correcto;
    }

    /**
     * Number of downloaded beneficiaries still missing evidence (pmv_faltantes) as text; "0" when
     * there are none or the query fails.
     */
    public String existenFaltantes(Context contexto) {
        return contarTabla(contexto, "pmv_faltantes");
    }

    /**
     * Number of downloaded follow-up beneficiaries (pmv_acompanamientoPadron) as text; "0" when
     * there are none or the query fails.
     */
    public String existenAcompanamiento(Context contexto) {
        return contarTabla(contexto, "pmv_acompanamientoPadron");
    }

    /** count(*) of tabla as text, "0" on failure. */
    private String contarTabla(Context contexto, String tabla) {
        String total = "0";
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select count(*) from " + tabla, null);
            if (fila.moveToFirst()) {
                total = fila.getString(0);
            }
        } catch (Exception ex) {
            Log.e("CsPmv.contarTabla", String.valueOf(ex.getMessage()));
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return total;
    }

    /** Deletes every downloaded beneficiary of pmv_faltantes. Returns true when it ran. */
    public boolean EliminarFaltantes(Context contexto) {
        return vaciar(contexto, "pmv_faltantes");
    }

    /** Deletes every downloaded follow-up beneficiary of pmv_acompanamientoPadron. Returns true when it ran. */
    public boolean EliminarAcompanamiento(Context contexto) {
        return vaciar(contexto, "pmv_acompanamientoPadron");
    }

    /** Deletes all rows of tabla. */
    private boolean vaciar(Context contexto, String tabla) {
        boolean correcto = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            db.delete(tabla, null, null);
            db.close();
            correcto = true;
        } catch (Exception ex) {
            Log.e("CsPmv.vaciar", String.valueOf(ex.getMessage()));
        }
        return correcto;
    }

    /**
     * Stores one downloaded beneficiary that still misses evidence (pmv_faltantes). Returns true
     * when the row was inserted.
     */
    public boolean SincronizarFaltantes(Context contexto, String folio, String curp, String nombre,
                                        String primer_apellido, String segundo_apellido, String nombre_ine,
                                        String primer_apellido_ine, String segundo_apellido_ine,
                                        String coincide_ine_curp, String expira_ine_curp,
                                        String coincide_ine_registro, String expira_ine_registro,
                                        String coincide_curp_registro, String expira_curp_registro,
                                        String comprobante_domicilio, String expira_comprobante_domicilio,
                                        String created_at, String modulo, String created_by, String tipo_apoyo_conavi) {
        boolean ret = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("folio", folio);
            Valores.put("curp", curp);
            Valores.put("nombre", nombre);
            Valores.put("primer_apellido", primer_apellido);
            Valores.put("segundo_apellido", segundo_apellido);
            Valores.put("nombre_ine", nombre_ine);
            Valores.put("primer_apellido_ine", primer_apellido_ine);
            Valores.put("segundo_apellido_ine", segundo_apellido_ine);
            Valores.put("coincide_ine_curp", coincide_ine_curp);
            Valores.put("expira_ine_curp", expira_ine_curp);
            Valores.put("coincide_ine_registro", coincide_ine_registro);
            Valores.put("expira_ine_registro", expira_ine_registro);
            Valores.put("coincide_curp_registro", coincide_curp_registro);
            Valores.put("expira_curp_registro", expira_curp_registro);
            Valores.put("comprobante_domicilio", comprobante_domicilio);
            Valores.put("expira_comprobante_domicilio", expira_comprobante_domicilio);
            Valores.put("created_at", created_at);
            Valores.put("modulo", modulo);
            Valores.put("created_by", created_by);
            Valores.put("tipo_apoyo_conavi", tipo_apoyo_conavi);
            ret = db.insert("pmv_faltantes", null, Valores) != -1;
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.SincronizarFaltantes", String.valueOf(ex.getMessage()));
        }
        return ret;
    }

    /**
     * The first pmv_faltantes row of this folio as a list of its 20 values, in the order of
     * SincronizarFaltantes: 0 folio, 1 curp, 2-4 names, 5-7 names on the INE, 8-15 the
     * coincide/expira pairs, 16 created_at, 17 modulo, 18 created_by, 19 tipo_apoyo_conavi.
     * null when the folio is not stored or the query fails.
     */
    public List BusquedaFaltantes(Context contexto, String folio) throws ParseException {
        List<String> datos = null;
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select folio,curp,nombre,primer_apellido,segundo_apellido,nombre_ine,primer_apellido_ine,"
                    + "segundo_apellido_ine,coincide_ine_curp,expira_ine_curp,coincide_ine_registro,expira_ine_registro,"
                    + "coincide_curp_registro,expira_curp_registro,comprobante_domicilio,expira_comprobante_domicilio,"
                    + "created_at,modulo,created_by,tipo_apoyo_conavi from pmv_faltantes where folio=? limit 1",
                    new String[]{String.valueOf(folio)});
            if (fila.moveToFirst()) {
                datos = new ArrayList<>();
                for (int i = 0; i < fila.getColumnCount(); i++) {
                    datos.add(fila.getString(i));
                }
            }
        } catch (Exception ex) {
            Log.e("CsPmv.BusquedaFaltantes", String.valueOf(ex.getMessage()));
            datos = null;
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return datos;
    }

    /**
     * Records on the pmv_faltantes rows of this folio and modulo the document states left after a
     * capture: ineCurp, ine, curp and comprobante go to coincide_ine_curp, coincide_ine_registro,
     * coincide_curp_registro and comprobante_domicilio.
     */
    public void StatusSolv(Context contexto, String ineCurp, String ine, String curp, String comprobante,
                           String folio, String modulo) {
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("coincide_ine_curp", ineCurp);
            Valores.put("coincide_ine_registro", ine);
            Valores.put("coincide_curp_registro", curp);
            Valores.put("comprobante_domicilio", comprobante);
            db.update("pmv_faltantes", Valores, "folio=? and modulo=?", new String[]{String.valueOf(folio), String.valueOf(modulo)});
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.StatusSolv", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Takes a beneficiary whose support delivery was captured off the ENTREGA list: deletes its
     * pmv_faltantes rows of module ENTREGA.
     */
    public void SolvBaja(Context contexto, String folio) {
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            db.delete("pmv_faltantes", "folio=? and modulo=?", new String[]{String.valueOf(folio), "ENTREGA"});
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.SolvBaja", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Stores one downloaded follow-up beneficiary (pmv_acompanamientoPadron). Returns true when the
     * row was inserted.
     */
    public boolean SincronizarAcompanamientoPadron(Context contexto, String id_unico, String CURPR, String Nombre,
                                                   String Primer_apellido, String Segundo_apellido, String Calle,
                                                   String NumInt, String NumExt, String Colonia, String Cp,
                                                   String nombre_estado, String nombre_municipio,
                                                   String elegibilidad_conavi, String priorizacion_conavi,
                                                   String tipo_apoyo_conavi) {
        boolean ret = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("id_unico", id_unico);
            Valores.put("CURPR", CURPR);
            Valores.put("Nombre", Nombre);
            Valores.put("Primer_apellido", Primer_apellido);
            Valores.put("Segundo_apellido", Segundo_apellido);
            Valores.put("Calle", Calle);
            Valores.put("NumInt", NumInt);
            Valores.put("NumExt", NumExt);
            Valores.put("Colonia", Colonia);
            Valores.put("Cp", Cp);
            Valores.put("nombre_estado", nombre_estado);
            Valores.put("nombre_municipio", nombre_municipio);
            Valores.put("elegibilidad_conavi", elegibilidad_conavi);
            Valores.put("priorizacion_conavi", priorizacion_conavi);
            Valores.put("tipo_apoyo_conavi", tipo_apoyo_conavi);
            ret = db.insert("pmv_acompanamientoPadron", null, Valores) != -1;
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.SincronizarAcompanamientoPadron", String.valueOf(ex.getMessage()));
        }
        return ret;
    }

    /**
     * The follow-up beneficiary with this id_unico as a list of four texts: 0 id_unico, 1 CURP,
     * 2 full name, 3 address (street and numbers, colonia, postal code, municipality, state).
     * null when it is not stored or the query fails.
     */
    public List BusquedaAcompanamiento(Context contexto, String id_unico) throws ParseException {
        List<String> datos = null;
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select id_unico,CURPR,Nombre,Primer_apellido,Segundo_apellido,Calle,NumExt,NumInt,"
                    + "Colonia,Cp,nombre_municipio,nombre_estado from pmv_acompanamientoPadron where id_unico=? limit 1",
                    new String[]{String.valueOf(id_unico)});
            if (fila.moveToFirst()) {
                datos = new ArrayList<>();
                datos.add(fila.getString(0));
                datos.add(fila.getString(1));
                datos.add(unir(" ", fila.getString(2), fila.getString(3), fila.getString(4)));
                datos.add(unir(", ",
                        unir(" ", fila.getString(5), fila.getString(6), fila.getString(7)),
                        fila.getString(8),
                        fila.isNull(9) || fila.getString(9).trim().isEmpty() ? null : "C.P. " + fila.getString(9).trim(),
                        fila.getString(10),
                        fila.getString(11)));
            }
        } catch (Exception ex) {
            Log.e("CsPmv.BusquedaAcompanamiento", String.valueOf(ex.getMessage()));
            datos = null;
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return datos;
    }

    /** Joins the non-empty parts with the separator. */
    private String unir(String separador, String... partes) {
        StringBuilder sb = new StringBuilder();
        for (String p : partes) {
            if (p == null || p.trim().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(separador);
            }
            sb.append(p.trim());
        }
        return sb.toString();
    }

    /**
     * Stores one 2023 C1 survey (pmv_captura_c1), one value per column of the same name. cve_bajal
     * is "0" while the record waits to be uploaded. Returns true when the row was inserted.
     */
    public boolean SincronizarPMVc1(
            Context contexto,
            String txtLatitud,
            String txtLongitud,
            String bloque,
            String txtCURP,
            String txtNombre,
            String txtPrimer_apellido,
            String txtSegundo_apellido,
            String cmbId_genero,
            String txtFecha_nacimiento,
            String cmbTipoId,
            String txtId,
            String cmbActividadEconomica,
            String txtActividadEconomica,
            String txtTelefono,
            String txtTelefono_alterno,
            String rgJefeHogar,
            String rgIndigena,
            String rgMadreSoltera,
            String rgDerechohabiente,
            String cmbDerechohabiente,
            String txtDerechohabiente,
            String rgContribuyeIngreso,
            String rgTieneDiscapacidad,
            String rgProblemaDiscapacidad,
            String txtDificultadDiscapacidad,
            String cmbCausaDificultad,
            String rgDegenerativa,
            String cmbDegenerativa,
            String cmbGradoEstudios,
            String cmbEstadoVivían,
            String cmbOEstadoVivían,
            String rgEsMigrante,
            String rgTipoMigracion,
            String cmbTipoIngresos,
            String txtTipoIngresos,
            String cmbClave_estado,
            String cmbClave_municipio,
            String cmbClave_localidad,
            String txtCalle,
            String txtNum_int,
            String txtNum_ext,
            String txtColonia,
            String txtCp,
            String txtReferencia,
            String cmbTipoPropiedad,
            String rgEsPropietario,
            String rgAutorizacionPropietario,
            String cmbComprobantePropiedad,
            String cmbTipoAdquisicion,
            String txtTipoAdquisicion,
            String rgApoyoOrganismo,
            String cmbTipoApoyo,
            String txtAnioApoyo,
            String rgViviendaAeconomica,
            String chkAsentamiento_ilegal,
            String chkEncuentra_autopista,
            String chkEncuentra_tren,
            String chkEncuentra_torres,
            String chkEncuentra_ductos,
            String chkEncuentra_rio,
            String chkRiesgo_derrumbe,
            String chkRiesgo_ninguno,
            String chkgmuros,
            String chkgpisos,
            String chkdtecho,
            String chkinclinacion,
            String chknungun_r,
            String cmbIngresoMensualI,
            String cmbIntegrantesContribuyen,
            String cmbIngresoMensualF,
            String rgAyudaTrabajos,
            String cmbCuentaAhorros,
            String txtCuentaAhorros,
            String cmbTarjetasDebito,
            String cmbUsaDebitoMes,
            String txtUsaDebitoMes,
            String cmbTarjetasCredito,
            String cmbUsaCreditoMes,
            String cmbPrestado,
            String txtPrestado,
            String cmbHabitantesI,
            String rgPersonasAportanFueraI,
            String cmbPersonasAportanFueraI,
            String cmbCPersonasAportanFueraI,
            String cmbRecamaras,
            String cmbMatTecho,
            String cmbMatPiso,
            String cmbMatMuros,
            String rgEscusado,
            String txtEscusado,
            String rgElectrica,
            String rgDenaje,
            String rgPotable,
            String cmbFrecPotable,
            String cmbCombCocinar,
            String txtCombCocinar,
            String cmbCombAgua,
            String txtCombAgua,
            String cmbTratBasura,
            String txtTratBasura,
            String ejercicio_fiscal,
            String created_by,
            String created_at,
            String cve_bajal) {
        boolean ret = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("txtLatitud", txtLatitud);
            Valores.put("txtLongitud", txtLongitud);
            Valores.put("bloque", bloque);
            Valores.put("txtCURP", txtCURP);
            Valores.put("txtNombre", txtNombre);
            Valores.put("txtPrimer_apellido", txtPrimer_apellido);
            Valores.put("txtSegundo_apellido", txtSegundo_apellido);
            Valores.put("cmbId_genero", cmbId_genero);
            Valores.put("txtFecha_nacimiento", txtFecha_nacimiento);
            Valores.put("cmbTipoId", cmbTipoId);
            Valores.put("txtId", txtId);
            Valores.put("cmbActividadEconomica", cmbActividadEconomica);
            Valores.put("txtActividadEconomica", txtActividadEconomica);
            Valores.put("txtTelefono", txtTelefono);
            Valores.put("txtTelefono_alterno", txtTelefono_alterno);
            Valores.put("rgJefeHogar", rgJefeHogar);
            Valores.put("rgIndigena", rgIndigena);
            Valores.put("rgMadreSoltera", rgMadreSoltera);
            Valores.put("rgDerechohabiente", rgDerechohabiente);
            Valores.put("cmbDerechohabiente", cmbDerechohabiente);
            Valores.put("txtDerechohabiente", txtDerechohabiente);
            Valores.put("rgContribuyeIngreso", rgContribuyeIngreso);
            Valores.put("rgTieneDiscapacidad", rgTieneDiscapacidad);
            Valores.put("rgProblemaDiscapacidad", rgProblemaDiscapacidad);
            Valores.put("txtDificultadDiscapacidad", txtDificultadDiscapacidad);
            Valores.put("cmbCausaDificultad", cmbCausaDificultad);
            Valores.put("rgDegenerativa", rgDegenerativa);
            Valores.put("cmbDegenerativa", cmbDegenerativa);
            Valores.put("cmbGradoEstudios", cmbGradoEstudios);
            Valores.put("cmbEstadoVivían", cmbEstadoVivían);
            Valores.put("cmbOEstadoVivían", cmbOEstadoVivían);
            Valores.put("rgEsMigrante", rgEsMigrante);
            Valores.put("rgTipoMigracion", rgTipoMigracion);
            Valores.put("cmbTipoIngresos", cmbTipoIngresos);
            Valores.put("txtTipoIngresos", txtTipoIngresos);
            Valores.put("cmbClave_estado", cmbClave_estado);
            Valores.put("cmbClave_municipio", cmbClave_municipio);
            Valores.put("cmbClave_localidad", cmbClave_localidad);
            Valores.put("txtCalle", txtCalle);
            Valores.put("txtNum_int", txtNum_int);
            Valores.put("txtNum_ext", txtNum_ext);
            Valores.put("txtColonia", txtColonia);
            Valores.put("txtCp", txtCp);
            Valores.put("txtReferencia", txtReferencia);
            Valores.put("cmbTipoPropiedad", cmbTipoPropiedad);
            Valores.put("rgEsPropietario", rgEsPropietario);
            Valores.put("rgAutorizacionPropietario", rgAutorizacionPropietario);
            Valores.put("cmbComprobantePropiedad", cmbComprobantePropiedad);
            Valores.put("cmbTipoAdquisicion", cmbTipoAdquisicion);
            Valores.put("txtTipoAdquisicion", txtTipoAdquisicion);
            Valores.put("rgApoyoOrganismo", rgApoyoOrganismo);
            Valores.put("cmbTipoApoyo", cmbTipoApoyo);
            Valores.put("txtAnioApoyo", txtAnioApoyo);
            Valores.put("rgViviendaAeconomica", rgViviendaAeconomica);
            Valores.put("chkAsentamiento_ilegal", chkAsentamiento_ilegal);
            Valores.put("chkEncuentra_autopista", chkEncuentra_autopista);
            Valores.put("chkEncuentra_tren", chkEncuentra_tren);
            Valores.put("chkEncuentra_torres", chkEncuentra_torres);
            Valores.put("chkEncuentra_ductos", chkEncuentra_ductos);
            Valores.put("chkEncuentra_rio", chkEncuentra_rio);
            Valores.put("chkRiesgo_derrumbe", chkRiesgo_derrumbe);
            Valores.put("chkRiesgo_ninguno", chkRiesgo_ninguno);
            Valores.put("chkgmuros", chkgmuros);
            Valores.put("chkgpisos", chkgpisos);
            Valores.put("chkdtecho", chkdtecho);
            Valores.put("chkinclinacion", chkinclinacion);
            Valores.put("chknungun_r", chknungun_r);
            Valores.put("cmbIngresoMensualI", cmbIngresoMensualI);
            Valores.put("cmbIntegrantesContribuyen", cmbIntegrantesContribuyen);
            Valores.put("cmbIngresoMensualF", cmbIngresoMensualF);
            Valores.put("rgAyudaTrabajos", rgAyudaTrabajos);
            Valores.put("cmbCuentaAhorros", cmbCuentaAhorros);
            Valores.put("txtCuentaAhorros", txtCuentaAhorros);
            Valores.put("cmbTarjetasDebito", cmbTarjetasDebito);
            Valores.put("cmbUsaDebitoMes", cmbUsaDebitoMes);
            Valores.put("txtUsaDebitoMes", txtUsaDebitoMes);
            Valores.put("cmbTarjetasCredito", cmbTarjetasCredito);
            Valores.put("cmbUsaCreditoMes", cmbUsaCreditoMes);
            Valores.put("cmbPrestado", cmbPrestado);
            Valores.put("txtPrestado", txtPrestado);
            Valores.put("cmbHabitantesI", cmbHabitantesI);
            Valores.put("rgPersonasAportanFueraI", rgPersonasAportanFueraI);
            Valores.put("cmbPersonasAportanFueraI", cmbPersonasAportanFueraI);
            Valores.put("cmbCPersonasAportanFueraI", cmbCPersonasAportanFueraI);
            Valores.put("cmbRecamaras", cmbRecamaras);
            Valores.put("cmbMatTecho", cmbMatTecho);
            Valores.put("cmbMatPiso", cmbMatPiso);
            Valores.put("cmbMatMuros", cmbMatMuros);
            Valores.put("rgEscusado", rgEscusado);
            Valores.put("txtEscusado", txtEscusado);
            Valores.put("rgElectrica", rgElectrica);
            Valores.put("rgDenaje", rgDenaje);
            Valores.put("rgPotable", rgPotable);
            Valores.put("cmbFrecPotable", cmbFrecPotable);
            Valores.put("cmbCombCocinar", cmbCombCocinar);
            Valores.put("txtCombCocinar", txtCombCocinar);
            Valores.put("cmbCombAgua", cmbCombAgua);
            Valores.put("txtCombAgua", txtCombAgua);
            Valores.put("cmbTratBasura", cmbTratBasura);
            Valores.put("txtTratBasura", txtTratBasura);
            Valores.put("ejercicio_fiscal", ejercicio_fiscal);
            Valores.put("created_by", created_by);
            Valores.put("created_at", created_at);
            Valores.put("cve_bajal", cve_bajal);
            ret = db.insert("pmv_captura_c1", null, Valores) != -1;
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.SincronizarPMVc1", String.valueOf(ex.getMessage()));
            ret = false;
        }
        return ret;
    }

    /**
     * Stores one household member of a 2023 C1 survey (pmv_captura_c1_integrantes).
     * txtCurpSolicitante is the applicant's CURP and cons the member's number, 1 for the first.
     * Returns true when the row was inserted.
     */
    public boolean SincronizarPMVc1Integrantes(
            Context contexto,
            String txtCurpSolicitante,
            String txtNombreI,
            String txtPrimer_apellidoI,
            String txtSegundo_apellidoI,
            String txtEdadI,
            String cmbId_generoI,
            String rgDependienteI,
            String rgJefeHogarI,
            String rgIndigenaI,
            String rgMadreSolteraI,
            String rgDerechohabienteI,
            String cmbDerechohabienteI,
            String txtDerechohabienteI,
            String rgContribuyeIngresoI,
            String cmbActividadEconomicaI,
            String txtActividadEconomicaI,
            String cmbParentescoI,
            String rgTieneDiscapacidadI,
            String rgProblemaDiscapacidadI,
            String cmbCausaDificultadI,
            String rgDegenerativaI,
            String cmbDegenerativaI,
            String cmbGradoEstudiosI,
            String cmbEstadoVivíanI,
            String cmbOEstadoVivíanI,
            String rgEsMigranteI,
            String rgTipoMigracionI,
            String cmbTipoIngresosI,
            String txtTipoIngresosI,
            Integer cons) {
        boolean ret = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("txtCurpSolicitante", txtCurpSolicitante);
            Valores.put("txtNombreI", txtNombreI);
            Valores.put("txtPrimer_apellidoI", txtPrimer_apellidoI);
            Valores.put("txtSegundo_apellidoI", txtSegundo_apellidoI);
            Valores.put("txtEdadI", txtEdadI);
            Valores.put("cmbId_generoI", cmbId_generoI);
            Valores.put("rgDependienteI", rgDependienteI);
            Valores.put("rgJefeHogarI", rgJefeHogarI);
            Valores.put("rgIndigenaI", rgIndigenaI);
            Valores.put("rgMadreSolteraI", rgMadreSolteraI);
            Valores.put("rgDerechohabienteI", rgDerechohabienteI);
            Valores.put("cmbDerechohabienteI", cmbDerechohabienteI);
            Valores.put("txtDerechohabienteI", txtDerechohabienteI);
            Valores.put("rgContribuyeIngresoI", rgContribuyeIngresoI);
            Valores.put("cmbActividadEconomicaI", cmbActividadEconomicaI);
            Valores.put("txtActividadEconomicaI", txtActividadEconomicaI);
            Valores.put("cmbParentescoI", cmbParentescoI);
            Valores.put("rgTieneDiscapacidadI", rgTieneDiscapacidadI);
            Valores.put("rgProblemaDiscapacidadI", rgProblemaDiscapacidadI);
            Valores.put("cmbCausaDificultadI", cmbCausaDificultadI);
            Valores.put("rgDegenerativaI", rgDegenerativaI);
            Valores.put("cmbDegenerativaI", cmbDegenerativaI);
            Valores.put("cmbGradoEstudiosI", cmbGradoEstudiosI);
            Valores.put("cmbEstadoVivíanI", cmbEstadoVivíanI);
            Valores.put("cmbOEstadoVivíanI", cmbOEstadoVivíanI);
            Valores.put("rgEsMigranteI", rgEsMigranteI);
            Valores.put("rgTipoMigracionI", rgTipoMigracionI);
            Valores.put("cmbTipoIngresosI", cmbTipoIngresosI);
            Valores.put("txtTipoIngresosI", txtTipoIngresosI);
            Valores.put("cons", String.valueOf(cons));
            ret = db.insert("pmv_captura_c1_integrantes", null, Valores) != -1;
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.SincronizarPMVc1Integrantes", String.valueOf(ex.getMessage()));
            ret = false;
        }
        return ret;
    }

    /**
     * Stores the photo file names and the signature of a 2023 C1 survey (pmv_captura_c1_fotos)
     * under the applicant's CURP. Returns true when the row was inserted.
     */
    public boolean SincronizarPMVc1Fotos(
            Context contexto,
            String txtCurpSolicitante,
            String imgb1_1,
            String imgb1_3,
            String imgb1_4,
            String imgb2_1,
            String imgb2_2,
            String imgb2_3,
            String imgb2_4,
            String imgb2_5,
            String imgb2_6,
            String imgb2_7,
            String imgb2_8,
            String imgb2_9,
            String imgFirma,
            String imgb3_1,
            String imgb3_2,
            String imgb3_3,
            String imgb3_4,
            String imgb4_1,
            String imgb4_2,
            String imgb4_3,
            String imgb4_4,
            String imgb6_1,
            String imgb6_2,
            String imgb6_3,
            String imgb6_4,
            String imgb7_1,
            String imgb7_2,
            String imgb7_3,
            String imgb7_4) {
        boolean ret = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("txtCurpSolicitante", txtCurpSolicitante);
            Valores.put("imgb1_1", imgb1_1);
            Valores.put("imgb1_3", imgb1_3);
            Valores.put("imgb1_4", imgb1_4);
            Valores.put("imgb2_1", imgb2_1);
            Valores.put("imgb2_2", imgb2_2);
            Valores.put("imgb2_3", imgb2_3);
            Valores.put("imgb2_4", imgb2_4);
            Valores.put("imgb2_5", imgb2_5);
            Valores.put("imgb2_6", imgb2_6);
            Valores.put("imgb2_7", imgb2_7);
            Valores.put("imgb2_8", imgb2_8);
            Valores.put("imgb2_9", imgb2_9);
            Valores.put("imgFirma", imgFirma);
            Valores.put("imgb3_1", imgb3_1);
            Valores.put("imgb3_2", imgb3_2);
            Valores.put("imgb3_3", imgb3_3);
            Valores.put("imgb3_4", imgb3_4);
            Valores.put("imgb4_1", imgb4_1);
            Valores.put("imgb4_2", imgb4_2);
            Valores.put("imgb4_3", imgb4_3);
            Valores.put("imgb4_4", imgb4_4);
            Valores.put("imgb6_1", imgb6_1);
            Valores.put("imgb6_2", imgb6_2);
            Valores.put("imgb6_3", imgb6_3);
            Valores.put("imgb6_4", imgb6_4);
            Valores.put("imgb7_1", imgb7_1);
            Valores.put("imgb7_2", imgb7_2);
            Valores.put("imgb7_3", imgb7_3);
            Valores.put("imgb7_4", imgb7_4);
            ret = db.insert("pmv_captura_c1_fotos", null, Valores) != -1;
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.SincronizarPMVc1Fotos", String.valueOf(ex.getMessage()));
            ret = false;
        }
        return ret;
    }

    /**
     * Stores one 2025 C1 survey (pmv_captura_c1_25), one value per column of the same name.
     * cve_bajal is "0" while the record waits to be uploaded. Returns true when the row was
     * inserted.
     */
    public boolean SincronizarPMVc1_25(
            Context contexto,
            String txtLatitud,
            String txtLongitud,
            String bloque,
            String cmbViviendaAprecia,
            String cmbTipoVivienda,
            String cmbNivelesLote,
            String cmbGradoConsolidacion,
            String chkAutopistas,
            String chkCarreteras,
            String chkVias,
            String chkTorres,
            String chkDuctos,
            String chkCauces,
            String chkDerrumbes,
            String chkPendientes,
            String chkHundimientos0,
            String chkNinguno0,
            String cmbLlamadoVivienda,
            String cmbQuienAtiende,
            String txtCURP,
            String txtNombre,
            String txtPrimer_apellido,
            String txtSegundo_apellido,
            String cmbId_genero,
            String txtFecha_nacimiento,
            String cmbTipoId,
            String txtId,
            String cmbActividadEconomica,
            String txtActividadEconomica,
            String txtTelefono,
            String txtTelefono_alterno,
            String rgJefeHogar,
            String rgIndigena,
            String rgMadreSoltera,
            String rgDerechohabiente,
            String cmbDerechohabiente,
            String txtDerechohabiente,
            String rgContribuyeIngreso,
            String rgTieneDiscapacidad,
            String rgProblemaDiscapacidad,
            String txtDificultadDiscapacidad,
            String cmbCausaDificultad,
            String rgDegenerativa,
            String cmbDegenerativa,
            String cmbGradoEstudios,
            String cmbEstadoVivían,
            String cmbOEstadoVivían,
            String rgEsMigrante,
            String rgTipoMigracion,
            String cmbTipoIngresos,
            String txtTipoIngresos,
            String cmbClave_estado,
            String cmbClave_municipio,
            String cmbClave_localidad,
            String txtCalle,
            String txtNum_int,
            String txtNum_ext,
            String txtColonia,
            String txtCp,
            String txtReferencia,
            String cmbTipoPropiedad,
            String rgEsPropietario,
            String rgAutorizacionPropietario,
            String cmbComprobantePropiedad,
            String cmbTipoAdquisicion,
            String txtTipoAdquisicion,
            String rgApoyoOrganismo,
            String cmbTipoApoyo,
            String txtAnioApoyo,
            String rgViviendaAeconomica,
            String txtViviendaAeconomica,
            String chkgmuros,
            String chkgpisos,
            String chkdtecho,
            String chkinclinacion,
            String chknungun_r,
            String cmbIngresoMensualI,
            String cmbIntegrantesContribuyen,
            String cmbIngresoMensualF,
            String rgAyudaTrabajos,
            String cmbCuentaAhorros,
            String txtCuentaAhorros,
            String cmbTarjetasDebito,
            String cmbUsaDebitoMes,
            String txtUsaDebitoMes,
            String cmbTarjetasCredito,
            String cmbUsaCreditoMes,
            String cmbPrestado,
            String txtPrestado,
            String cmbHabitantesI,
            String rgPersonasAportanFueraI,
            String cmbPersonasAportanFueraI,
            String cmbCPersonasAportanFueraI,
            String cmbDormitorio,
            String cmbCocina,
            String cmbComedor,
            String cmbSala,
            String cmbSalaComedor,
            String cmbBaño,
            String cmbMatTecho,
            String cmbMatPiso,
            String cmbMatMuros,
            String rgElectrica,
            String rgDenaje,
            String rgPotable,
            String cmbFrecPotable,
            String cmbCombCocinar,
            String txtCombCocinar,
            String cmbCombAgua,
            String txtCombAgua,
            String cmbTratBasura,
            String txtTratBasura,
            String ejercicio_fiscal,
            String created_by,
            String created_at,
            String cve_bajal,
            String cmbCuartoMu) {
        boolean ret = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("txtLatitud", txtLatitud);
            Valores.put("txtLongitud", txtLongitud);
            Valores.put("bloque", bloque);
            Valores.put("cmbViviendaAprecia", cmbViviendaAprecia);
            Valores.put("cmbTipoVivienda", cmbTipoVivienda);
            Valores.put("cmbNivelesLote", cmbNivelesLote);
            Valores.put("cmbGradoConsolidacion", cmbGradoConsolidacion);
            Valores.put("chkAutopistas", chkAutopistas);
            Valores.put("chkCarreteras", chkCarreteras);
            Valores.put("chkVias", chkVias);
            Valores.put("chkTorres", chkTorres);
            Valores.put("chkDuctos", chkDuctos);
            Valores.put("chkCauces", chkCauces);
            Valores.put("chkDerrumbes", chkDerrumbes);
            Valores.put("chkPendientes", chkPendientes);
            Valores.put("chkHundimientos0", chkHundimientos0);
            Valores.put("chkNinguno0", chkNinguno0);
            Valores.put("cmbLlamadoVivienda", cmbLlamadoVivienda);
            Valores.put("cmbQuienAtiende", cmbQuienAtiende);
            Valores.put("txtCURP", txtCURP);
            Valores.put("txtNombre", txtNombre);
            Valores.put("txtPrimer_apellido", txtPrimer_apellido);
            Valores.put("txtSegundo_apellido", txtSegundo_apellido);
            Valores.put("cmbId_genero", cmbId_genero);
            Valores.put("txtFecha_nacimiento", txtFecha_nacimiento);
            Valores.put("cmbTipoId", cmbTipoId);
            Valores.put("txtId", txtId);
            Valores.put("cmbActividadEconomica", cmbActividadEconomica);
            Valores.put("txtActividadEconomica", txtActividadEconomica);
            Valores.put("txtTelefono", txtTelefono);
            Valores.put("txtTelefono_alterno", txtTelefono_alterno);
            Valores.put("rgJefeHogar", rgJefeHogar);
            Valores.put("rgIndigena", rgIndigena);
            Valores.put("rgMadreSoltera", rgMadreSoltera);
            Valores.put("rgDerechohabiente", rgDerechohabiente);
            Valores.put("cmbDerechohabiente", cmbDerechohabiente);
            Valores.put("txtDerechohabiente", txtDerechohabiente);
            Valores.put("rgContribuyeIngreso", rgContribuyeIngreso);
            Valores.put("rgTieneDiscapacidad", rgTieneDiscapacidad);
            Valores.put("rgProblemaDiscapacidad", rgProblemaDiscapacidad);
            Valores.put("txtDificultadDiscapacidad", txtDificultadDiscapacidad);
            Valores.put("cmbCausaDificultad", cmbCausaDificultad);
            Valores.put("rgDegenerativa", rgDegenerativa);
            Valores.put("cmbDegenerativa", cmbDegenerativa);
            Valores.put("cmbGradoEstudios", cmbGradoEstudios);
            Valores.put("cmbEstadoVivían", cmbEstadoVivían);
            Valores.put("cmbOEstadoVivían", cmbOEstadoVivían);
            Valores.put("rgEsMigrante", rgEsMigrante);
            Valores.put("rgTipoMigracion", rgTipoMigracion);
            Valores.put("cmbTipoIngresos", cmbTipoIngresos);
            Valores.put("txtTipoIngresos", txtTipoIngresos);
            Valores.put("cmbClave_estado", cmbClave_estado);
            Valores.put("cmbClave_municipio", cmbClave_municipio);
            Valores.put("cmbClave_localidad", cmbClave_localidad);
            Valores.put("txtCalle", txtCalle);
            Valores.put("txtNum_int", txtNum_int);
            Valores.put("txtNum_ext", txtNum_ext);
            Valores.put("txtColonia", txtColonia);
            Valores.put("txtCp", txtCp);
            Valores.put("txtReferencia", txtReferencia);
            Valores.put("cmbTipoPropiedad", cmbTipoPropiedad);
            Valores.put("rgEsPropietario", rgEsPropietario);
            Valores.put("rgAutorizacionPropietario", rgAutorizacionPropietario);
            Valores.put("cmbComprobantePropiedad", cmbComprobantePropiedad);
            Valores.put("cmbTipoAdquisicion", cmbTipoAdquisicion);
            Valores.put("txtTipoAdquisicion", txtTipoAdquisicion);
            Valores.put("rgApoyoOrganismo", rgApoyoOrganismo);
            Valores.put("cmbTipoApoyo", cmbTipoApoyo);
            Valores.put("txtAnioApoyo", txtAnioApoyo);
            Valores.put("rgViviendaAeconomica", rgViviendaAeconomica);
            Valores.put("txtViviendaAeconomica", txtViviendaAeconomica);
            Valores.put("chkgmuros", chkgmuros);
            Valores.put("chkgpisos", chkgpisos);
            Valores.put("chkdtecho", chkdtecho);
            Valores.put("chkinclinacion", chkinclinacion);
            Valores.put("chknungun_r", chknungun_r);
            Valores.put("cmbIngresoMensualI", cmbIngresoMensualI);
            Valores.put("cmbIntegrantesContribuyen", cmbIntegrantesContribuyen);
            Valores.put("cmbIngresoMensualF", cmbIngresoMensualF);
            Valores.put("rgAyudaTrabajos", rgAyudaTrabajos);
            Valores.put("cmbCuentaAhorros", cmbCuentaAhorros);
            Valores.put("txtCuentaAhorros", txtCuentaAhorros);
            Valores.put("cmbTarjetasDebito", cmbTarjetasDebito);
            Valores.put("cmbUsaDebitoMes", cmbUsaDebitoMes);
            Valores.put("txtUsaDebitoMes", txtUsaDebitoMes);
            Valores.put("cmbTarjetasCredito", cmbTarjetasCredito);
            Valores.put("cmbUsaCreditoMes", cmbUsaCreditoMes);
            Valores.put("cmbPrestado", cmbPrestado);
            Valores.put("txtPrestado", txtPrestado);
            Valores.put("cmbHabitantesI", cmbHabitantesI);
            Valores.put("rgPersonasAportanFueraI", rgPersonasAportanFueraI);
            Valores.put("cmbPersonasAportanFueraI", cmbPersonasAportanFueraI);
            Valores.put("cmbCPersonasAportanFueraI", cmbCPersonasAportanFueraI);
            Valores.put("cmbDormitorio", cmbDormitorio);
            Valores.put("cmbCocina", cmbCocina);
            Valores.put("cmbComedor", cmbComedor);
            Valores.put("cmbSala", cmbSala);
            Valores.put("cmbSalaComedor", cmbSalaComedor);
            Valores.put("cmbBaño", cmbBaño);
            Valores.put("cmbMatTecho", cmbMatTecho);
            Valores.put("cmbMatPiso", cmbMatPiso);
            Valores.put("cmbMatMuros", cmbMatMuros);
            Valores.put("rgElectrica", rgElectrica);
            Valores.put("rgDenaje", rgDenaje);
            Valores.put("rgPotable", rgPotable);
            Valores.put("cmbFrecPotable", cmbFrecPotable);
            Valores.put("cmbCombCocinar", cmbCombCocinar);
            Valores.put("txtCombCocinar", txtCombCocinar);
            Valores.put("cmbCombAgua", cmbCombAgua);
            Valores.put("txtCombAgua", txtCombAgua);
            Valores.put("cmbTratBasura", cmbTratBasura);
            Valores.put("txtTratBasura", txtTratBasura);
            Valores.put("ejercicio_fiscal", ejercicio_fiscal);
            Valores.put("created_by", created_by);
            Valores.put("created_at", created_at);
            Valores.put("cve_bajal", cve_bajal);
            Valores.put("cmbCuartoMu", cmbCuartoMu);
            ret = db.insert("pmv_captura_c1_25", null, Valores) != -1;
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.SincronizarPMVc1_25", String.valueOf(ex.getMessage()));
            ret = false;
        }
        return ret;
    }

    /**
     * Stores one household member of a 2025 C1 survey (pmv_captura_c1_integrantes_25); cons is the
     * member's number, 1 for the first. Returns true when the row was inserted.
     */
    public boolean SincronizarPMVc1Integrantes_25(
            Context contexto,
            String txtCurpSolicitante,
            String txtNombreI,
            String txtPrimer_apellidoI,
            String txtSegundo_apellidoI,
            String txtEdadI,
            String cmbId_generoI,
            String rgDependienteI,
            String rgJefeHogarI,
            String rgIndigenaI,
            String rgMadreSolteraI,
            String rgDerechohabienteI,
            String cmbDerechohabienteI,
            String txtDerechohabienteI,
            String rgContribuyeIngresoI,
            String cmbActividadEconomicaI,
            String txtActividadEconomicaI,
            String cmbParentescoI,
            String rgTieneDiscapacidadI,
            String rgProblemaDiscapacidadI,
            String cmbCausaDificultadI,
            String rgDegenerativaI,
            String cmbDegenerativaI,
            String cmbGradoEstudiosI,
            String cmbEstadoVivíanI,
            String cmbOEstadoVivíanI,
            String rgEsMigranteI,
            String rgTipoMigracionI,
            String cmbTipoIngresosI,
            String txtTipoIngresosI,
            Integer cons) {
        boolean ret = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("txtCurpSolicitante", txtCurpSolicitante);
            Valores.put("txtNombreI", txtNombreI);
            Valores.put("txtPrimer_apellidoI", txtPrimer_apellidoI);
            Valores.put("txtSegundo_apellidoI", txtSegundo_apellidoI);
            Valores.put("txtEdadI", txtEdadI);
            Valores.put("cmbId_generoI", cmbId_generoI);
            Valores.put("rgDependienteI", rgDependienteI);
            Valores.put("rgJefeHogarI", rgJefeHogarI);
            Valores.put("rgIndigenaI", rgIndigenaI);
            Valores.put("rgMadreSolteraI", rgMadreSolteraI);
            Valores.put("rgDerechohabienteI", rgDerechohabienteI);
            Valores.put("cmbDerechohabienteI", cmbDerechohabienteI);
            Valores.put("txtDerechohabienteI", txtDerechohabienteI);
            Valores.put("rgContribuyeIngresoI", rgContribuyeIngresoI);
            Valores.put("cmbActividadEconomicaI", cmbActividadEconomicaI);
            Valores.put("txtActividadEconomicaI", txtActividadEconomicaI);
            Valores.put("cmbParentescoI", cmbParentescoI);
            Valores.put("rgTieneDiscapacidadI", rgTieneDiscapacidadI);
            Valores.put("rgProblemaDiscapacidadI", rgProblemaDiscapacidadI);
            Valores.put("cmbCausaDificultadI", cmbCausaDificultadI);
            Valores.put("rgDegenerativaI", rgDegenerativaI);
            Valores.put("cmbDegenerativaI", cmbDegenerativaI);
            Valores.put("cmbGradoEstudiosI", cmbGradoEstudiosI);
            Valores.put("cmbEstadoVivíanI", cmbEstadoVivíanI);
            Valores.put("cmbOEstadoVivíanI", cmbOEstadoVivíanI);
            Valores.put("rgEsMigranteI", rgEsMigranteI);
            Valores.put("rgTipoMigracionI", rgTipoMigracionI);
            Valores.put("cmbTipoIngresosI", cmbTipoIngresosI);
            Valores.put("txtTipoIngresosI", txtTipoIngresosI);
            Valores.put("cons", String.valueOf(cons));
            ret = db.insert("pmv_captura_c1_integrantes_25", null, Valores) != -1;
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.SincronizarPMVc1Integrantes_25", String.valueOf(ex.getMessage()));
            ret = false;
        }
        return ret;
    }

    /**
     * Stores the photo file names and the signature of a 2025 C1 survey (pmv_captura_c1_fotos_25)
     * under the applicant's CURP. Returns true when the row was inserted.
     */
    public boolean SincronizarPMVc1Fotos_25(
            Context contexto,
            String txtCurpSolicitante,
            String imgbA_1,
            String imgbA_2,
            String imgb1_1,
            String imgb1_3,
            String imgb1_4,
            String imgb2_1,
            String imgb2_2,
            String imgb2_3,
            String imgb2_4,
            String imgb2_5,
            String imgb2_6,
            String imgb2_7,
            String imgb2_8,
            String imgb2_9,
            String imgFirma,
            String imgb4_1,
            String imgb4_2,
            String imgb4_3,
            String imgb4_4,
            String imgb6_1,
            String imgb6_2,
            String imgb6_3,
            String imgb6_4,
            String imgb7_1,
            String imgb7_2,
            String imgb7_3,
            String imgb7_4) {
        boolean ret = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("txtCurpSolicitante", txtCurpSolicitante);
            Valores.put("imgbA_1", imgbA_1);
            Valores.put("imgbA_2", imgbA_2);
            Valores.put("imgb1_1", imgb1_1);
            Valores.put("imgb1_3", imgb1_3);
            Valores.put("imgb1_4", imgb1_4);
            Valores.put("imgb2_1", imgb2_1);
            Valores.put("imgb2_2", imgb2_2);
            Valores.put("imgb2_3", imgb2_3);
            Valores.put("imgb2_4", imgb2_4);
            Valores.put("imgb2_5", imgb2_5);
            Valores.put("imgb2_6", imgb2_6);
            Valores.put("imgb2_7", imgb2_7);
            Valores.put("imgb2_8", imgb2_8);
            Valores.put("imgb2_9", imgb2_9);
            Valores.put("imgFirma", imgFirma);
            Valores.put("imgb4_1", imgb4_1);
            Valores.put("imgb4_2", imgb4_2);
            Valores.put("imgb4_3", imgb4_3);
            Valores.put("imgb4_4", imgb4_4);
            Valores.put("imgb6_1", imgb6_1);
            Valores.put("imgb6_2", imgb6_2);
            Valores.put("imgb6_3", imgb6_3);
            Valores.put("imgb6_4", imgb6_4);
            Valores.put("imgb7_1", imgb7_1);
            Valores.put("imgb7_2", imgb7_2);
            Valores.put("imgb7_3", imgb7_3);
            Valores.put("imgb7_4", imgb7_4);
            ret = db.insert("pmv_captura_c1_fotos_25", null, Valores) != -1;
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.SincronizarPMVc1Fotos_25", String.valueOf(ex.getMessage()));
            ret = false;
        }
        return ret;
    }

    /**
     * The 2023 C1 survey with this id, as AdapterPmvC1 rows (empty list when none).
     */
    public List RecorrerPmvC1(Context contexto, String id) throws ParseException {
        List<AdapterPmvC1.Consulta> lista = new ArrayList<>();
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select txtLatitud,txtLongitud,bloque,txtCURP,txtNombre,txtPrimer_apellido,txtSegundo_apellido,cmbId_genero,txtFecha_nacimiento,cmbTipoId,txtId,cmbActividadEconomica,txtActividadEconomica,txtTelefono,txtTelefono_alterno,rgJefeHogar,rgIndigena,rgMadreSoltera,rgDerechohabiente,cmbDerechohabiente,txtDerechohabiente,rgContribuyeIngreso,rgTieneDiscapacidad,rgProblemaDiscapacidad,txtDificultadDiscapacidad,cmbCausaDificultad,rgDegenerativa,cmbDegenerativa,cmbGradoEstudios,cmbEstadoVivían,cmbOEstadoVivían,rgEsMigrante,rgTipoMigracion,cmbTipoIngresos,txtTipoIngresos,cmbClave_estado,cmbClave_municipio,cmbClave_localidad,txtCalle,txtNum_int,txtNum_ext,txtColonia,txtCp,txtReferencia,cmbTipoPropiedad,rgEsPropietario,rgAutorizacionPropietario,cmbComprobantePropiedad,cmbTipoAdquisicion,txtTipoAdquisicion,rgApoyoOrganismo,cmbTipoApoyo,txtAnioApoyo,rgViviendaAeconomica,chkAsentamiento_ilegal,chkEncuentra_autopista,chkEncuentra_tren,chkEncuentra_torres,chkEncuentra_ductos,chkEncuentra_rio,chkRiesgo_derrumbe,chkRiesgo_ninguno,chkgmuros,chkgpisos,chkdtecho,chkinclinacion,chknungun_r,cmbIngresoMensualI,cmbIntegrantesContribuyen,cmbIngresoMensualF,rgAyudaTrabajos,cmbCuentaAhorros,txtCuentaAhorros,cmbTarjetasDebito,cmbUsaDebitoMes,txtUsaDebitoMes,cmbTarjetasCredito,cmbUsaCreditoMes,cmbPrestado,txtPrestado,cmbHabitantesI,rgPersonasAportanFueraI,cmbPersonasAportanFueraI,cmbCPersonasAportanFueraI,cmbRecamaras,cmbMatTecho,cmbMatPiso,cmbMatMuros,rgEscusado,txtEscusado,rgElectrica,rgDenaje,rgPotable,cmbFrecPotable,cmbCombCocinar,txtCombCocinar,cmbCombAgua,txtCombAgua,cmbTratBasura,txtTratBasura,ejercicio_fiscal,created_by,created_at,cve_bajal from pmv_captura_c1 where id=?", new String[]{String.valueOf(id)});
            while (fila.moveToNext()) {
                lista.add(new AdapterPmvC1.Consulta(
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
                        fila.getString(22),
                        fila.getString(23),
                        fila.getString(24),
                        fila.getString(25),
                        fila.getString(26),
                        fila.getString(27),
                        fila.getString(28),
                        fila.getString(29),
                        fila.getString(30),
                        fila.getString(31),
                        fila.getString(32),
                        fila.getString(33),
                        fila.getString(34),
                        fila.getString(35),
                        fila.getString(36),
                        fila.getString(37),
                        fila.getString(38),
                        fila.getString(39),
                        fila.getString(40),
                        fila.getString(41),
                        fila.getString(42),
                        fila.getString(43),
                        fila.getString(44),
                        fila.getString(45),
                        fila.getString(46),
                        fila.getString(47),
                        fila.getString(48),
                        fila.getString(49),
                        fila.getString(50),
                        fila.getString(51),
                        fila.getString(52),
                        fila.getString(53),
                        fila.getString(54),
                        fila.getString(55),
                        fila.getString(56),
                        fila.getString(57),
                        fila.getString(58),
                        fila.getString(59),
                        fila.getString(60),
                        fila.getString(61),
                        fila.getString(62),
                        fila.getString(63),
                        fila.getString(64),
                        fila.getString(65),
                        fila.getString(66),
                        fila.getString(67),
                        fila.getString(68),
                        fila.getString(69),
                        fila.getString(70),
                        fila.getString(71),
                        fila.getString(72),
                        fila.getString(73),
                        fila.getString(74),
                        fila.getString(75),
                        fila.getString(76),
                        fila.getString(77),
                        fila.getString(78),
                        fila.getString(79),
                        fila.getString(80),
                        fila.getString(81),
                        fila.getString(82),
                        fila.getString(83),
                        fila.getString(84),
                        fila.getString(85),
                        fila.getString(86),
                        fila.getString(87),
                        fila.getString(88),
                        fila.getString(89),
                        fila.getString(90),
                        fila.getString(91),
                        fila.getString(92),
                        fila.getString(93),
                        fila.getString(94),
                        fila.getString(95),
                        fila.getString(96),
                        fila.getString(97),
                        fila.getString(98),
                        fila.getString(99),
                        fila.getString(100),
                        fila.getString(101),
                        fila.getString(102),
                        fila.getString(103)));
            }
        } catch (Exception ex) {
            Log.e("CsPmv.RecorrerPmvC1", String.valueOf(ex.getMessage()));
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return lista;
    }

    /**
     * The member number cons of the 2023 C1 survey of this applicant CURP, as
     * AdapterPmvC1Integrantes rows.
     */
    public List RecorrerPmvC1Integrantes(Context contexto, String curp, Integer cons) throws ParseException {
        List<AdapterPmvC1Integrantes.Consulta> lista = new ArrayList<>();
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select txtCurpSolicitante,txtNombreI,txtPrimer_apellidoI,txtSegundo_apellidoI,txtEdadI,cmbId_generoI,rgDependienteI,rgJefeHogarI,rgIndigenaI,rgMadreSolteraI,rgDerechohabienteI,cmbDerechohabienteI,txtDerechohabienteI,rgContribuyeIngresoI,cmbActividadEconomicaI,txtActividadEconomicaI,cmbParentescoI,rgTieneDiscapacidadI,rgProblemaDiscapacidadI,cmbCausaDificultadI,rgDegenerativaI,cmbDegenerativaI,cmbGradoEstudiosI,cmbEstadoVivíanI,cmbOEstadoVivíanI,rgEsMigranteI,rgTipoMigracionI,cmbTipoIngresosI,txtTipoIngresosI from pmv_captura_c1_integrantes where txtCurpSolicitante=? and cons=?", new String[]{String.valueOf(curp), String.valueOf(cons)});
            while (fila.moveToNext()) {
                lista.add(new AdapterPmvC1Integrantes.Consulta(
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
                        fila.getString(22),
                        fila.getString(23),
                        fila.getString(24),
                        fila.getString(25),
                        fila.getString(26),
                        fila.getString(27),
                        fila.getString(28)));
            }
        } catch (Exception ex) {
            Log.e("CsPmv.RecorrerPmvC1Integrantes", String.valueOf(ex.getMessage()));
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return lista;
    }

    /**
     * The photo row of the 2023 C1 survey of this applicant CURP, as AdapterPmvC1Fotos rows.
     */
    public List RecorrerPmvC1Fotos(Context contexto, String curp) throws ParseException {
        List<AdapterPmvC1Fotos.Consulta> lista = new ArrayList<>();
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select txtCurpSolicitante,imgb1_1,imgb1_3,imgb1_4,imgb2_1,imgb2_2,imgb2_3,imgb2_4,imgb2_5,imgb2_6,imgb2_7,imgb2_8,imgb2_9,imgFirma,imgb3_1,imgb3_2,imgb3_3,imgb3_4,imgb4_1,imgb4_2,imgb4_3,imgb4_4,imgb6_1,imgb6_2,imgb6_3,imgb6_4,imgb7_1,imgb7_2,imgb7_3,imgb7_4 from pmv_captura_c1_fotos where txtCurpSolicitante=?", new String[]{String.valueOf(curp)});
            while (fila.moveToNext()) {
                lista.add(new AdapterPmvC1Fotos.Consulta(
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
                        fila.getString(22),
                        fila.getString(23),
                        fila.getString(24),
                        fila.getString(25),
                        fila.getString(26),
                        fila.getString(27),
                        fila.getString(28),
                        fila.getString(29)));
            }
        } catch (Exception ex) {
            Log.e("CsPmv.RecorrerPmvC1Fotos", String.valueOf(ex.getMessage()));
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return lista;
    }

    /**
     * The 2025 C1 survey with this id, as AdapterPmvC1_25 rows (empty list when none).
     */
    public List RecorrerPmvC1_25(Context contexto, String id) throws ParseException {
        List<AdapterPmvC1_25.Consulta> lista = new ArrayList<>();
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select txtLatitud,txtLongitud,bloque,cmbViviendaAprecia,cmbTipoVivienda,cmbNivelesLote,cmbGradoConsolidacion,chkAutopistas,chkCarreteras,chkVias,chkTorres,chkDuctos,chkCauces,chkDerrumbes,chkPendientes,chkHundimientos0,chkNinguno0,cmbLlamadoVivienda,cmbQuienAtiende,txtCURP,txtNombre,txtPrimer_apellido,txtSegundo_apellido,cmbId_genero,txtFecha_nacimiento,cmbTipoId,txtId,cmbActividadEconomica,txtActividadEconomica,txtTelefono,txtTelefono_alterno,rgJefeHogar,rgIndigena,rgMadreSoltera,rgDerechohabiente,cmbDerechohabiente,txtDerechohabiente,rgContribuyeIngreso,rgTieneDiscapacidad,rgProblemaDiscapacidad,txtDificultadDiscapacidad,cmbCausaDificultad,rgDegenerativa,cmbDegenerativa,cmbGradoEstudios,cmbEstadoVivían,cmbOEstadoVivían,rgEsMigrante,rgTipoMigracion,cmbTipoIngresos,txtTipoIngresos,cmbClave_estado,cmbClave_municipio,cmbClave_localidad,txtCalle,txtNum_int,txtNum_ext,txtColonia,txtCp,txtReferencia,cmbTipoPropiedad,rgEsPropietario,rgAutorizacionPropietario,cmbComprobantePropiedad,cmbTipoAdquisicion,txtTipoAdquisicion,rgApoyoOrganismo,cmbTipoApoyo,txtAnioApoyo,rgViviendaAeconomica,txtViviendaAeconomica,chkgmuros,chkgpisos,chkdtecho,chkinclinacion,chknungun_r,cmbIngresoMensualI,cmbIntegrantesContribuyen,cmbIngresoMensualF,rgAyudaTrabajos,cmbCuentaAhorros,txtCuentaAhorros,cmbTarjetasDebito,cmbUsaDebitoMes,txtUsaDebitoMes,cmbTarjetasCredito,cmbUsaCreditoMes,cmbPrestado,txtPrestado,cmbHabitantesI,rgPersonasAportanFueraI,cmbPersonasAportanFueraI,cmbCPersonasAportanFueraI,cmbDormitorio,cmbCocina,cmbComedor,cmbSala,cmbSalaComedor,cmbBaño,cmbMatTecho,cmbMatPiso,cmbMatMuros,rgElectrica,rgDenaje,rgPotable,cmbFrecPotable,cmbCombCocinar,txtCombCocinar,cmbCombAgua,txtCombAgua,cmbTratBasura,txtTratBasura,ejercicio_fiscal,created_by,created_at,cve_bajal,cmbCuartoMu from pmv_captura_c1_25 where id=?", new String[]{String.valueOf(id)});
            while (fila.moveToNext()) {
                lista.add(new AdapterPmvC1_25.Consulta(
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
                        fila.getString(22),
                        fila.getString(23),
                        fila.getString(24),
                        fila.getString(25),
                        fila.getString(26),
                        fila.getString(27),
                        fila.getString(28),
                        fila.getString(29),
                        fila.getString(30),
                        fila.getString(31),
                        fila.getString(32),
                        fila.getString(33),
                        fila.getString(34),
                        fila.getString(35),
                        fila.getString(36),
                        fila.getString(37),
                        fila.getString(38),
                        fila.getString(39),
                        fila.getString(40),
                        fila.getString(41),
                        fila.getString(42),
                        fila.getString(43),
                        fila.getString(44),
                        fila.getString(45),
                        fila.getString(46),
                        fila.getString(47),
                        fila.getString(48),
                        fila.getString(49),
                        fila.getString(50),
                        fila.getString(51),
                        fila.getString(52),
                        fila.getString(53),
                        fila.getString(54),
                        fila.getString(55),
                        fila.getString(56),
                        fila.getString(57),
                        fila.getString(58),
                        fila.getString(59),
                        fila.getString(60),
                        fila.getString(61),
                        fila.getString(62),
                        fila.getString(63),
                        fila.getString(64),
                        fila.getString(65),
                        fila.getString(66),
                        fila.getString(67),
                        fila.getString(68),
                        fila.getString(69),
                        fila.getString(70),
                        fila.getString(71),
                        fila.getString(72),
                        fila.getString(73),
                        fila.getString(74),
                        fila.getString(75),
                        fila.getString(76),
                        fila.getString(77),
                        fila.getString(78),
                        fila.getString(79),
                        fila.getString(80),
                        fila.getString(81),
                        fila.getString(82),
                        fila.getString(83),
                        fila.getString(84),
                        fila.getString(85),
                        fila.getString(86),
                        fila.getString(87),
                        fila.getString(88),
                        fila.getString(89),
                        fila.getString(90),
                        fila.getString(91),
                        fila.getString(92),
                        fila.getString(93),
                        fila.getString(94),
                        fila.getString(95),
                        fila.getString(96),
                        fila.getString(97),
                        fila.getString(98),
                        fila.getString(99),
                        fila.getString(100),
                        fila.getString(101),
                        fila.getString(102),
                        fila.getString(103),
                        fila.getString(104),
                        fila.getString(105),
                        fila.getString(106),
                        fila.getString(107),
                        fila.getString(108),
                        fila.getString(109),
                        fila.getString(110),
                        fila.getString(111),
                        fila.getString(112),
                        fila.getString(113),
                        fila.getString(114),
                        fila.getString(115),
                        fila.getString(116)));
            }
        } catch (Exception ex) {
            Log.e("CsPmv.RecorrerPmvC1_25", String.valueOf(ex.getMessage()));
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return lista;
    }

    /**
     * The member number cons of the 2025 C1 survey of this applicant CURP, as
     * AdapterPmvC1Integrantes_25 rows.
     */
    public List RecorrerPmvC1Integrantes_25(Context contexto, String curp, Integer cons) throws ParseException {
        List<AdapterPmvC1Integrantes_25.Consulta> lista = new ArrayList<>();
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select txtCurpSolicitante,txtNombreI,txtPrimer_apellidoI,txtSegundo_apellidoI,txtEdadI,cmbId_generoI,rgDependienteI,rgJefeHogarI,rgIndigenaI,rgMadreSolteraI,rgDerechohabienteI,cmbDerechohabienteI,txtDerechohabienteI,rgContribuyeIngresoI,cmbActividadEconomicaI,txtActividadEconomicaI,cmbParentescoI,rgTieneDiscapacidadI,rgProblemaDiscapacidadI,cmbCausaDificultadI,rgDegenerativaI,cmbDegenerativaI,cmbGradoEstudiosI,cmbEstadoVivíanI,cmbOEstadoVivíanI,rgEsMigranteI,rgTipoMigracionI,cmbTipoIngresosI,txtTipoIngresosI from pmv_captura_c1_integrantes_25 where txtCurpSolicitante=? and cons=?", new String[]{String.valueOf(curp), String.valueOf(cons)});
            while (fila.moveToNext()) {
                lista.add(new AdapterPmvC1Integrantes_25.Consulta(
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
                        fila.getString(22),
                        fila.getString(23),
                        fila.getString(24),
                        fila.getString(25),
                        fila.getString(26),
                        fila.getString(27),
                        fila.getString(28)));
            }
        } catch (Exception ex) {
            Log.e("CsPmv.RecorrerPmvC1Integrantes_25", String.valueOf(ex.getMessage()));
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return lista;
    }

    /**
     * The photo row of the 2025 C1 survey of this applicant CURP, as AdapterPmvC1Fotos_25 rows.
     */
    public List RecorrerPmvC1Fotos_25(Context contexto, String curp) throws ParseException {
        List<AdapterPmvC1Fotos_25.Consulta> lista = new ArrayList<>();
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select txtCurpSolicitante,imgbA_1,imgbA_2,imgb1_1,imgb1_3,imgb1_4,imgb2_1,imgb2_2,imgb2_3,imgb2_4,imgb2_5,imgb2_6,imgb2_7,imgb2_8,imgb2_9,imgFirma,imgb4_1,imgb4_2,imgb4_3,imgb4_4,imgb6_1,imgb6_2,imgb6_3,imgb6_4,imgb7_1,imgb7_2,imgb7_3,imgb7_4 from pmv_captura_c1_fotos_25 where txtCurpSolicitante=?", new String[]{String.valueOf(curp)});
            while (fila.moveToNext()) {
                lista.add(new AdapterPmvC1Fotos_25.Consulta(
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
                        fila.getString(22),
                        fila.getString(23),
                        fila.getString(24),
                        fila.getString(25),
                        fila.getString(26),
                        fila.getString(27)));
            }
        } catch (Exception ex) {
            Log.e("CsPmv.RecorrerPmvC1Fotos_25", String.valueOf(ex.getMessage()));
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return lista;
    }

    /**
     * The captured evidence record (pmv_solventa) with this id, as AdapterPevSolv rows. The check
     * box and answer columns are read in the order of AdapterPevSolv.Consulta.
     */
    public List RecorrerPmv_solv(Context contexto, String id) throws ParseException {
        List<AdapterPevSolv.Consulta> lista = new ArrayList<>();
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select id,folio,curp,modulo,imgEvidencia_comprobante_domicilio_1,comprobante_extemporaneo,imgEvidencia_ine,ine_extemporaneo,imgEvidencia_curp,curp_extemporaneo,imgEvidencia_carta,imgEvidencia_entrega,created_at,created_by,Pintura,Puertas,Impermeabilizacion,electrica,hidraulica,Ecotecnias,Fosa,Exteriores,Techo,Muros,Firme,Cuarto,Bano,Cocina,Estructurales,Terminacion,Cuenta_ayude_trabajos,Beneficiario_aporto,Cantidad_aporto from pmv_solventa where id=?", new String[]{String.valueOf(id)});
            while (fila.moveToNext()) {
                lista.add(new AdapterPevSolv.Consulta(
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
                        fila.getString(22),
                        fila.getString(23),
                        fila.getString(24),
                        fila.getString(25),
                        fila.getString(26),
                        fila.getString(27),
                        fila.getString(28),
                        fila.getString(29),
                        fila.getString(30),
                        fila.getString(31),
                        fila.getString(32)));
            }
        } catch (Exception ex) {
            Log.e("CsPmv.RecorrerPmv_solv", String.valueOf(ex.getMessage()));
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return lista;
    }

    /**
     * Stores the evidence captured for one pending beneficiary (pmv_solventa): document photos with
     * their expired flags, the delivery photos and the ENTREGA answers. status is "0" while the
     * record waits to be uploaded. Returns true when the row was inserted.
     */
    public boolean NuevaCapturaSolv(
            Context contexto,
            String folio,
            String curp,
            String modulo,
            String imgEvidencia_comprobante_domicilio_1,
            String comprobante_extemporaneo,
            String imgEvidencia_ine,
            String ine_extemporaneo,
            String imgEvidencia_curp,
            String curp_extemporaneo,
            String imgEvidencia_carta,
            String imgEvidencia_entrega,
            String created_at,
            String created_by,
            String status,
            String Pintura,
            String Puertas,
            String Impermeabilizacion,
            String electrica,
            String hidraulica,
            String Ecotecnias,
            String Fosa,
            String Exteriores,
            String Techo,
            String Muros,
            String Firme,
            String Cuarto,
            String Bano,
            String Cocina,
            String Estructurales,
            String Terminacion,
            String Cuenta_ayude_trabajos,
            String Beneficiario_aporto,
            String Cantidad_aporto) {
        boolean ret = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("folio", folio);
            Valores.put("curp", curp);
            Valores.put("modulo", modulo);
            Valores.put("imgEvidencia_comprobante_domicilio_1", imgEvidencia_comprobante_domicilio_1);
            Valores.put("comprobante_extemporaneo", comprobante_extemporaneo);
            Valores.put("imgEvidencia_ine", imgEvidencia_ine);
            Valores.put("ine_extemporaneo", ine_extemporaneo);
            Valores.put("imgEvidencia_curp", imgEvidencia_curp);
            Valores.put("curp_extemporaneo", curp_extemporaneo);
            Valores.put("imgEvidencia_carta", imgEvidencia_carta);
            Valores.put("imgEvidencia_entrega", imgEvidencia_entrega);
            Valores.put("created_at", created_at);
            Valores.put("created_by", created_by);
            Valores.put("status", status);
            Valores.put("Pintura", Pintura);
            Valores.put("Puertas", Puertas);
            Valores.put("Impermeabilizacion", Impermeabilizacion);
            Valores.put("electrica", electrica);
            Valores.put("hidraulica", hidraulica);
            Valores.put("Ecotecnias", Ecotecnias);
            Valores.put("Fosa", Fosa);
            Valores.put("Exteriores", Exteriores);
            Valores.put("Techo", Techo);
            Valores.put("Muros", Muros);
            Valores.put("Firme", Firme);
            Valores.put("Cuarto", Cuarto);
            Valores.put("Bano", Bano);
            Valores.put("Cocina", Cocina);
            Valores.put("Estructurales", Estructurales);
            Valores.put("Terminacion", Terminacion);
            Valores.put("Cuenta_ayude_trabajos", Cuenta_ayude_trabajos);
            Valores.put("Beneficiario_aporto", Beneficiario_aporto);
            Valores.put("Cantidad_aporto", Cantidad_aporto);
            ret = db.insert("pmv_solventa", null, Valores) != -1;
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.NuevaCapturaSolv", String.valueOf(ex.getMessage()));
            ret = false;
        }
        return ret;
    }

    /**
     * Stores one follow-up visit (pmv_acompanamiento) for the beneficiary whose id_unico is folio.
     * The longitude comes before the latitude, as the screen passes them. status is "0" while the
     * record waits to be uploaded. Returns true when the row was inserted.
     */
    public boolean NuevaCapturaAcompanamiento(
            Context contexto,
            String folio,
            String rgpersona_aplicando,
            String cmbotro_domicilio,
            String txtotra_razon,
            String cmbsituacion_trabajos,
            String cmbrazon_no_inicio,
            String txtotra_razon_inicio,
            String rgtrabajos_suspendidos,
            String cmbpct_obra,
            String cmbtiempo_conclusion,
            String chkcuartos,
            String chkestructural,
            String chkacabados,
            String chkinstalacion,
            String chkcarpinteria,
            String chkpisos,
            String chkparedes,
            String chktecho,
            String chkseg_estructural,
            String chkiluminacion,
            String rgbeneficiario_aporto,
            String cmbcuanto_aporto,
            String rgbeneficiario_participa,
            String rgparticipa_pago,
            String rgproblema_ejecucion,
            String chkproblema_diseno,
            String chkproblema_ejecucion,
            String chkproblema_compra,
            String chkproblema_costos,
            String chkproblema_otro,
            String txtotro_problema,
            String rgcontrol_gastos,
            String rgasamblea_comunitaria,
            String rgutilidad_asamblea,
            String rgtaller_inicio,
            String rgutilidad_taller,
            String rgcompras_colectivas,
            String rgproblema_gestion,
            String txtProblema_gestion,
            String imgAcompanamiento_1,
            String imgAcompanamiento_2,
            String imgAcompanamiento_3,
            String imgAcompanamiento_4,
            String imgFirma,
            String longitud,
            String latitud,
            String created_at,
            String created_by,
            String status) {
        boolean ret = false;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("folio", folio);
            Valores.put("rgpersona_aplicando", rgpersona_aplicando);
            Valores.put("cmbotro_domicilio", cmbotro_domicilio);
            Valores.put("txtotra_razon", txtotra_razon);
            Valores.put("cmbsituacion_trabajos", cmbsituacion_trabajos);
            Valores.put("cmbrazon_no_inicio", cmbrazon_no_inicio);
            Valores.put("txtotra_razon_inicio", txtotra_razon_inicio);
            Valores.put("rgtrabajos_suspendidos", rgtrabajos_suspendidos);
            Valores.put("cmbpct_obra", cmbpct_obra);
            Valores.put("cmbtiempo_conclusion", cmbtiempo_conclusion);
            Valores.put("chkcuartos", chkcuartos);
            Valores.put("chkestructural", chkestructural);
            Valores.put("chkacabados", chkacabados);
            Valores.put("chkinstalacion", chkinstalacion);
            Valores.put("chkcarpinteria", chkcarpinteria);
            Valores.put("chkpisos", chkpisos);
            Valores.put("chkparedes", chkparedes);
            Valores.put("chktecho", chktecho);
            Valores.put("chkseg_estructural", chkseg_estructural);
            Valores.put("chkiluminacion", chkiluminacion);
            Valores.put("rgbeneficiario_aporto", rgbeneficiario_aporto);
            Valores.put("cmbcuanto_aporto", cmbcuanto_aporto);
            Valores.put("rgbeneficiario_participa", rgbeneficiario_participa);
            Valores.put("rgparticipa_pago", rgparticipa_pago);
            Valores.put("rgproblema_ejecucion", rgproblema_ejecucion);
            Valores.put("chkproblema_diseno", chkproblema_diseno);
            Valores.put("chkproblema_ejecucion", chkproblema_ejecucion);
            Valores.put("chkproblema_compra", chkproblema_compra);
            Valores.put("chkproblema_costos", chkproblema_costos);
            Valores.put("chkproblema_otro", chkproblema_otro);
            Valores.put("txtotro_problema", txtotro_problema);
            Valores.put("rgcontrol_gastos", rgcontrol_gastos);
            Valores.put("rgasamblea_comunitaria", rgasamblea_comunitaria);
            Valores.put("rgutilidad_asamblea", rgutilidad_asamblea);
            Valores.put("rgtaller_inicio", rgtaller_inicio);
            Valores.put("rgutilidad_taller", rgutilidad_taller);
            Valores.put("rgcompras_colectivas", rgcompras_colectivas);
            Valores.put("rgproblema_gestion", rgproblema_gestion);
            Valores.put("txtProblema_gestion", txtProblema_gestion);
            Valores.put("imgAcompanamiento_1", imgAcompanamiento_1);
            Valores.put("imgAcompanamiento_2", imgAcompanamiento_2);
            Valores.put("imgAcompanamiento_3", imgAcompanamiento_3);
            Valores.put("imgAcompanamiento_4", imgAcompanamiento_4);
            Valores.put("imgFirma", imgFirma);
            Valores.put("longitud", longitud);
            Valores.put("latitud", latitud);
            Valores.put("created_at", created_at);
            Valores.put("created_by", created_by);
            Valores.put("status", status);
            ret = db.insert("pmv_acompanamiento", null, Valores) != -1;
            db.close();
        } catch (Exception ex) {
            Log.e("CsPmv.NuevaCapturaAcompanamiento", String.valueOf(ex.getMessage()));
            ret = false;
        }
        return ret;
    }
}
