/*
 * Stores and reads the PMV module's local records: the 2023 and 2025 C1 surveys with their
 * household members and photos, the downloaded beneficiaries still missing evidence with the
 * evidence captured for them, and the downloaded follow-up beneficiaries with their visits. The
 * Sincronizar* and NuevaCaptura* methods pass their parameters in order to bd.insertar next to a
 * column-name array, which pairs value i with name i. The Recorrer* readers select the same array
 * and rebuild the adapter Consulta objects by index. A survey row is found by its id, while its
 * members and photos are tied to it only through the applicant CURP in txtCurpSolicitante. After
 * upload, CambiarStatusPmvC1 flips a survey's cve_bajal; the only state held is the bd helper.
 */
package com.app.conavisupervision.Datos;

import static com.app.conavisupervision.Datos.CsTabla.unir;

import android.content.Context;

import com.app.conavisupervision.arreglos.AdapterPmvC1;
import com.app.conavisupervision.arreglos.AdapterPmvC1Fotos;
import com.app.conavisupervision.arreglos.AdapterPmvC1Fotos_25;
import com.app.conavisupervision.arreglos.AdapterPmvC1Integrantes;
import com.app.conavisupervision.arreglos.AdapterPmvC1Integrantes_25;
import com.app.conavisupervision.arreglos.AdapterPmvC1_25;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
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
     * Helper through which all database access of this class runs, for writes, single-row and
     * multi-row reads and counts. One instance serves all calls on this object.
     */
    private final CsTabla bd = new CsTabla("CsPmv");

    // Column lists in the order of the parameters of the Sincronizar* methods that fill them
    // (insertar puts value i under name i); the Recorrer* readers select the same columns.
    // INTEGRANTES serves the 2023 and 2025 member tables, which have the same columns.
    private static final String[] C1 = {
            "txtLatitud", "txtLongitud", "bloque", "txtCURP", "txtNombre", "txtPrimer_apellido",
            "txtSegundo_apellido", "cmbId_genero", "txtFecha_nacimiento", "cmbTipoId", "txtId",
            "cmbActividadEconomica", "txtActividadEconomica", "txtTelefono", "txtTelefono_alterno",
            "rgJefeHogar", "rgIndigena", "rgMadreSoltera", "rgDerechohabiente",
            "cmbDerechohabiente", "txtDerechohabiente", "rgContribuyeIngreso",
            "rgTieneDiscapacidad", "rgProblemaDiscapacidad", "txtDificultadDiscapacidad",
            "cmbCausaDificultad", "rgDegenerativa", "cmbDegenerativa", "cmbGradoEstudios",
            "cmbEstadoVivían", "cmbOEstadoVivían", "rgEsMigrante", "rgTipoMigracion",
            "cmbTipoIngresos", "txtTipoIngresos", "cmbClave_estado", "cmbClave_municipio",
            "cmbClave_localidad", "txtCalle", "txtNum_int", "txtNum_ext", "txtColonia", "txtCp",
            "txtReferencia", "cmbTipoPropiedad", "rgEsPropietario", "rgAutorizacionPropietario",
            "cmbComprobantePropiedad", "cmbTipoAdquisicion", "txtTipoAdquisicion",
            "rgApoyoOrganismo", "cmbTipoApoyo", "txtAnioApoyo", "rgViviendaAeconomica",
            "chkAsentamiento_ilegal", "chkEncuentra_autopista", "chkEncuentra_tren",
            "chkEncuentra_torres", "chkEncuentra_ductos", "chkEncuentra_rio", "chkRiesgo_derrumbe",
            "chkRiesgo_ninguno", "chkgmuros", "chkgpisos", "chkdtecho", "chkinclinacion",
            "chknungun_r", "cmbIngresoMensualI", "cmbIntegrantesContribuyen", "cmbIngresoMensualF",
            "rgAyudaTrabajos", "cmbCuentaAhorros", "txtCuentaAhorros", "cmbTarjetasDebito",
            "cmbUsaDebitoMes", "txtUsaDebitoMes", "cmbTarjetasCredito", "cmbUsaCreditoMes",
            "cmbPrestado", "txtPrestado", "cmbHabitantesI", "rgPersonasAportanFueraI",
            "cmbPersonasAportanFueraI", "cmbCPersonasAportanFueraI", "cmbRecamaras", "cmbMatTecho",
            "cmbMatPiso", "cmbMatMuros", "rgEscusado", "txtEscusado", "rgElectrica", "rgDenaje",
            "rgPotable", "cmbFrecPotable", "cmbCombCocinar", "txtCombCocinar", "cmbCombAgua",
            "txtCombAgua", "cmbTratBasura", "txtTratBasura", "ejercicio_fiscal", "created_by",
            "created_at", "cve_bajal"};

    /**
     * Thirty names: the applicant CURP is at index 0 and the member number cons is last, at index
     * 29. The two member readers pass only indexes 0 to 28 to their Consulta constructors, so cons
     * is selected but not handed on.
     */
    private static final String[] INTEGRANTES = {
            "txtCurpSolicitante", "txtNombreI", "txtPrimer_apellidoI", "txtSegundo_apellidoI",
            "txtEdadI", "cmbId_generoI", "rgDependienteI", "rgJefeHogarI", "rgIndigenaI",
            "rgMadreSolteraI", "rgDerechohabienteI", "cmbDerechohabienteI", "txtDerechohabienteI",
            "rgContribuyeIngresoI", "cmbActividadEconomicaI", "txtActividadEconomicaI",
            "cmbParentescoI", "rgTieneDiscapacidadI", "rgProblemaDiscapacidadI",
            "cmbCausaDificultadI", "rgDegenerativaI", "cmbDegenerativaI", "cmbGradoEstudiosI",
            "cmbEstadoVivíanI", "cmbOEstadoVivíanI", "rgEsMigranteI", "rgTipoMigracionI",
            "cmbTipoIngresosI", "txtTipoIngresosI", "cons"};

    /**
     * Thirty names. Index 0 is the applicant CURP that ties the row to its 2023 survey, and index
     * 13 is the signature column imgFirma. The imgb3_* group exists only here and not in FOTOS_25.
     */
    private static final String[] FOTOS = {
            "txtCurpSolicitante", "imgb1_1", "imgb1_3", "imgb1_4", "imgb2_1", "imgb2_2", "imgb2_3",
            "imgb2_4", "imgb2_5", "imgb2_6", "imgb2_7", "imgb2_8", "imgb2_9", "imgFirma", "imgb3_1",
            "imgb3_2", "imgb3_3", "imgb3_4", "imgb4_1", "imgb4_2", "imgb4_3", "imgb4_4", "imgb6_1",
            "imgb6_2", "imgb6_3", "imgb6_4", "imgb7_1", "imgb7_2", "imgb7_3", "imgb7_4"};

    /**
     * 117 names. Compared with C1, it adds the dwelling and risk answers after bloque, the
     * room-by-room combos and txtViviendaAeconomica, and it drops the
     * chkAsentamiento/chkEncuentra/chkRiesgo group, cmbRecamaras and the rgEscusado pair.
     * cve_bajal is at index 115 and cmbCuartoMu follows it as the last entry, at 116.
     */
    private static final String[] C1_25 = {
            "txtLatitud", "txtLongitud", "bloque", "cmbViviendaAprecia", "cmbTipoVivienda",
            "cmbNivelesLote", "cmbGradoConsolidacion", "chkAutopistas", "chkCarreteras", "chkVias",
            "chkTorres", "chkDuctos", "chkCauces", "chkDerrumbes", "chkPendientes",
            "chkHundimientos0", "chkNinguno0", "cmbLlamadoVivienda", "cmbQuienAtiende", "txtCURP",
            "txtNombre", "txtPrimer_apellido", "txtSegundo_apellido", "cmbId_genero",
            "txtFecha_nacimiento", "cmbTipoId", "txtId", "cmbActividadEconomica",
            "txtActividadEconomica", "txtTelefono", "txtTelefono_alterno", "rgJefeHogar",
            "rgIndigena", "rgMadreSoltera", "rgDerechohabiente", "cmbDerechohabiente",
            "txtDerechohabiente", "rgContribuyeIngreso", "rgTieneDiscapacidad",
            "rgProblemaDiscapacidad", "txtDificultadDiscapacidad", "cmbCausaDificultad",
            "rgDegenerativa", "cmbDegenerativa", "cmbGradoEstudios", "cmbEstadoVivían",
            "cmbOEstadoVivían", "rgEsMigrante", "rgTipoMigracion", "cmbTipoIngresos",
            "txtTipoIngresos", "cmbClave_estado", "cmbClave_municipio", "cmbClave_localidad",
            "txtCalle", "txtNum_int", "txtNum_ext", "txtColonia", "txtCp", "txtReferencia",
            "cmbTipoPropiedad", "rgEsPropietario", "rgAutorizacionPropietario",
            "cmbComprobantePropiedad", "cmbTipoAdquisicion", "txtTipoAdquisicion",
            "rgApoyoOrganismo", "cmbTipoApoyo", "txtAnioApoyo", "rgViviendaAeconomica",
            "txtViviendaAeconomica", "chkgmuros", "chkgpisos", "chkdtecho", "chkinclinacion",
            "chknungun_r", "cmbIngresoMensualI", "cmbIntegrantesContribuyen", "cmbIngresoMensualF",
            "rgAyudaTrabajos", "cmbCuentaAhorros", "txtCuentaAhorros", "cmbTarjetasDebito",
            "cmbUsaDebitoMes", "txtUsaDebitoMes", "cmbTarjetasCredito", "cmbUsaCreditoMes",
            "cmbPrestado", "txtPrestado", "cmbHabitantesI", "rgPersonasAportanFueraI",
            "cmbPersonasAportanFueraI", "cmbCPersonasAportanFueraI", "cmbDormitorio", "cmbCocina",
            "cmbComedor", "cmbSala", "cmbSalaComedor", "cmbBaño", "cmbMatTecho", "cmbMatPiso",
            "cmbMatMuros", "rgElectrica", "rgDenaje", "rgPotable", "cmbFrecPotable",
            "cmbCombCocinar", "txtCombCocinar", "cmbCombAgua", "txtCombAgua", "cmbTratBasura",
            "txtTratBasura", "ejercicio_fiscal", "created_by", "created_at", "cve_bajal",
            "cmbCuartoMu"};

    /**
     * Twenty-eight names. It adds imgbA_1 and imgbA_2 at indexes 1 and 2, has no imgb3_* group,
     * and so moves imgFirma to index 15.
     */
    private static final String[] FOTOS_25 = {
            "txtCurpSolicitante", "imgbA_1", "imgbA_2", "imgb1_1", "imgb1_3", "imgb1_4", "imgb2_1",
            "imgb2_2", "imgb2_3", "imgb2_4", "imgb2_5", "imgb2_6", "imgb2_7", "imgb2_8", "imgb2_9",
            "imgFirma", "imgb4_1", "imgb4_2", "imgb4_3", "imgb4_4", "imgb6_1", "imgb6_2", "imgb6_3",
            "imgb6_4", "imgb7_1", "imgb7_2", "imgb7_3", "imgb7_4"};

    /**
     * The first column of the first row of "select campo from pmv_captura_c1 where condicion"
     * (for example campo "count(txtCURP)"), or "" when there is no row or the query fails. The
     * caller builds condicion with its values already quoted.
     */
    public String getValor(Context contexto, String campo, String condicion) throws ParseException {
        // Fixes the table to pmv_captura_c1. For example, campo "count(txtCURP)" with condicion
        // "txtCURP='ABC'" runs "select count(txtCURP) from pmv_captura_c1 where txtCURP='ABC'
        // limit 1". Because count always yields one row, that call returns a number as text, such
        // as "0".
        return getValorI(contexto, campo, "pmv_captura_c1", condicion);
    }

    /**
     * The first column of the first row of "select campo from tabla where condicion", or "" when
     * there is no row, the value is null or the query fails. The caller builds condicion with its
     * values already quoted.
     */
    public String getValorI(Context contexto, String campo, String tabla, String condicion) throws ParseException {
        // campo, tabla and condicion are pasted into the text unchanged, and nothing is bound. "
        // limit 1" is appended after condicion, so condicion may end in an order by, but a limit
        // of its own would make the statement invalid.
        String[] f = bd.fila(contexto, "select " + campo + " from " + tabla + " where " + condicion + " limit 1");
        // A missing row and a stored null both come back as "", so callers cannot tell them apart
        // from a stored empty text.
        return f == null || f[0] == null ? "" : f[0];
    }

    /**
     * Marks the survey with this id in tabla (pmv_captura_c1 or pmv_captura_c1_25) as uploaded by
     * setting its cve_bajal, which is "0" while pending, to "1".
     */
    public void CambiarStatusPmvC1(Context contexto, String tabla, String id) {
        // Only the status column changes. String.valueOf on a null id yields the text "null", so
        // that text is bound as the id rather than SQL NULL.
        bd.ejecutar(contexto, "update " + tabla + " set cve_bajal=? where id=?", "1", String.valueOf(id));
    }

    /**
     * Number of household members stored for this applicant CURP in pmv_captura_c1_integrantes;
     * 0 when there are none or the query fails.
     */
    public int ContarPmvC1Integrantes(Context contexto, String curp) throws ParseException {
        // Counts rows in the 2023 member table through contar.
        return contar(contexto, "pmv_captura_c1_integrantes", curp);
    }

    /**
     * Number of household members stored for this applicant CURP in
     * pmv_captura_c1_integrantes_25; 0 when there are none or the query fails.
     */
    public int ContarPmvC1Integrantes_25(Context contexto, String curp) throws ParseException {
        // Differs from ContarPmvC1Integrantes only in the table handed to contar.
        return contar(contexto, "pmv_captura_c1_integrantes_25", curp);
    }

    /** Counts the rows of tabla whose txtCurpSolicitante is curp. */
    private int contar(Context contexto, String tabla, String curp) {
        // Integer.parseInt throws NumberFormatException on text that is not an integer, so this
        // relies on bd.contar returning digits. A null curp is bound as the text "null" through
        // String.valueOf, so it counts only rows stored with that text.
        return Integer.parseInt(bd.contar(contexto, "select count(*) from " + tabla + " where txtCurpSolicitante=?",
                String.valueOf(curp)));
    }

    /**
     * Deletes the rows of tabla whose column campo equals valor. Returns true when the statement
     * ran, also when no row matched.
     */
    public boolean EliminarReg(Context contexto, String tabla, String campo, String valor) {
        // tabla and campo are concatenated as identifiers, and only valor is bound. For example,
        // ("pmv_captura_c1_integrantes", "txtCurpSolicitante", curp) removes every member row of
        // that applicant at once.
        return bd.ejecutar(contexto, "delete from " + tabla + " where " + campo + "=?", String.valueOf(valor));
    }

    /**
     * Number of downloaded beneficiaries still missing evidence (pmv_faltantes) as text; "0" when
     * there are none or the query fails.
     */
    public String existenFaltantes(Context contexto) {
        // Returns the count text as given by bd.contar, without parsing it, unlike contar above.
        // Callers compare or parse it themselves.
        return bd.contar(contexto, "select count(*) from pmv_faltantes");
    }

    /**
     * Number of downloaded follow-up beneficiaries (pmv_acompanamientoPadron) as text; "0" when
     * there are none or the query fails.
     */
    public String existenAcompanamiento(Context contexto) {
        // Same pattern as existenFaltantes, applied to the follow-up beneficiary list.
        return bd.contar(contexto, "select count(*) from pmv_acompanamientoPadron");
    }

    /** Deletes every downloaded beneficiary of pmv_faltantes. Returns true when it ran. */
    public boolean EliminarFaltantes(Context contexto) {
        // The statement has no where clause, so rows of every folio and every module go, including
        // the ENTREGA rows SolvBaja removes one folio at a time. Captured evidence in pmv_solventa
        // is a different table and is not touched.
        return bd.ejecutar(contexto, "delete from pmv_faltantes");
    }

    /** Deletes every downloaded follow-up beneficiary of pmv_acompanamientoPadron. Returns true when it ran. */
    public boolean EliminarAcompanamiento(Context contexto) {
        // Has no where clause. The visits already captured in pmv_acompanamiento live in another
        // table and stay.
        return bd.ejecutar(contexto, "delete from pmv_acompanamientoPadron");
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
        // The twenty values are paired by position with CsTabla.FALTANTES. BusquedaFaltantes reads
        // that same list back, so its index layout holds only while this argument order and the
        // array agree.
        return bd.insertar(contexto, "pmv_faltantes", CsTabla.FALTANTES, folio, curp, nombre,
                primer_apellido, segundo_apellido, nombre_ine, primer_apellido_ine,
                segundo_apellido_ine, coincide_ine_curp, expira_ine_curp, coincide_ine_registro,
                expira_ine_registro, coincide_curp_registro, expira_curp_registro,
                comprobante_domicilio, expira_comprobante_domicilio, created_at, modulo, created_by,
                tipo_apoyo_conavi);
    }

    /**
     * The first pmv_faltantes row of this folio as a list of its 20 values, in the order of
     * SincronizarFaltantes: 0 folio, 1 curp, 2-4 names, 5-7 names on the INE, 8-15 the
     * coincide/expira pairs, 16 created_at, 17 modulo, 18 created_by, 19 tipo_apoyo_conavi.
     * null when the folio is not stored or the query fails.
     */
    public List BusquedaFaltantes(Context contexto, String folio) throws ParseException {
        // Selecting with CsTabla.FALTANTES keeps the returned positions equal to the insert order.
        // The "limit 1" travels inside the where text. With no order by, which row comes back when
        // a folio appears several times is up to the database.
        String[] f = bd.fila(contexto, CsTabla.select(CsTabla.FALTANTES, "pmv_faltantes", "folio=? limit 1"),
                String.valueOf(folio));
        // Copying into an ArrayList gives the caller a resizable list. Arrays.asList alone would
        // be fixed-size and would write through to f.
        return f == null ? null : new ArrayList<>(Arrays.asList(f));
    }

    /**
     * Records on the pmv_faltantes rows of this folio and modulo the document states left after a
     * capture: ineCurp, ine, curp and comprobante go to coincide_ine_curp, coincide_ine_registro,
     * coincide_curp_registro and comprobante_domicilio.
     */
    public void StatusSolv(Context contexto, String ineCurp, String ine, String curp, String comprobante,
                           String folio, String modulo) {
        // The four state values are bound as given, while folio and modulo go through
        // String.valueOf. Every row matching both folio and modulo is updated, and rows of the
        // same folio under another modulo keep their old states.
        bd.ejecutar(contexto, "update pmv_faltantes set coincide_ine_curp=?, coincide_ine_registro=?,"
                + " coincide_curp_registro=?, comprobante_domicilio=? where folio=? and modulo=?",
                ineCurp, ine, curp, comprobante, String.valueOf(folio), String.valueOf(modulo));
    }

    /**
     * Takes a beneficiary whose support delivery was captured off the ENTREGA list: deletes its
     * pmv_faltantes rows of module ENTREGA.
     */
    public void SolvBaja(Context contexto, String folio) {
        // Only the ENTREGA module is removed. Rows of the same folio under other modules remain,
        // and the result of bd.ejecutar is ignored.
        bd.ejecutar(contexto, "delete from pmv_faltantes where folio=? and modulo=?", String.valueOf(folio), "ENTREGA");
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
        // The fifteen values are paired by position with CsTabla.ACOMPANAMIENTO_PADRON. NumInt is
        // passed before NumExt here, while BusquedaAcompanamiento reads NumExt first.
        return bd.insertar(contexto, "pmv_acompanamientoPadron", CsTabla.ACOMPANAMIENTO_PADRON,
                id_unico, CURPR, Nombre, Primer_apellido, Segundo_apellido, Calle, NumInt, NumExt,
                Colonia, Cp, nombre_estado, nombre_municipio, elegibilidad_conavi,
                priorizacion_conavi, tipo_apoyo_conavi);
    }

    /**
     * The follow-up beneficiary with this id_unico as a list of four texts: 0 id_unico, 1 CURP,
     * 2 full name, 3 address (street and numbers, colonia, postal code, municipality, state).
     * null when it is not stored or the query fails.
     */
    public List BusquedaAcompanamiento(Context contexto, String id_unico) throws ParseException {
        // Twelve columns are selected in an order of their own, not the insert order: NumExt comes
        // before NumInt and nombre_municipio before nombre_estado. Indexes 0 to 11 below follow
        // this select.
        String[] f = bd.fila(contexto, "select id_unico,CURPR,Nombre,Primer_apellido,Segundo_apellido,Calle,NumExt,NumInt,"
                + "Colonia,Cp,nombre_municipio,nombre_estado from pmv_acompanamientoPadron where id_unico=? limit 1",
                String.valueOf(id_unico));
        // A missing id_unico, or a failed query, gives null instead of an empty list.
        if (f == null) {
            return null;
        }
        // The result always holds exactly four entries when a row exists.
        List<String> datos = new ArrayList<>();
        datos.add(f[0]);
        datos.add(f[1]);
        // The three name parts are joined with spaces by unir. For example, "ANA", "LOPEZ" and
        // "RUIZ" give "ANA LOPEZ RUIZ".
        datos.add(unir(" ", f[2], f[3], f[4]));
        // The first part is the street followed by the exterior and then the interior number.
        // Colonia, the postal code, municipality and state follow, separated by ", ". A blank or
        // whitespace-only Cp is passed as null instead of a bare "C.P. " label, and a padded "
        // 12345 " becomes "C.P. 12345".
        datos.add(unir(", ", unir(" ", f[5], f[6], f[7]), f[8],
                f[9] == null || f[9].trim().isEmpty() ? null : "C.P. " + f[9].trim(), f[10], f[11]));
        return datos;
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
        // The 104 values are paired by position with C1. Adding a column means changing the C1
        // array, this signature, this call and the constructor call in RecorrerPmvC1, all at the
        // same position. cve_bajal is stored as the caller passes it; CambiarStatusPmvC1 later
        // sets it to "1".
        return bd.insertar(contexto, "pmv_captura_c1", C1, txtLatitud, txtLongitud, bloque, txtCURP,
                txtNombre, txtPrimer_apellido, txtSegundo_apellido, cmbId_genero,
                txtFecha_nacimiento, cmbTipoId, txtId, cmbActividadEconomica, txtActividadEconomica,
                txtTelefono, txtTelefono_alterno, rgJefeHogar, rgIndigena, rgMadreSoltera,
                rgDerechohabiente, cmbDerechohabiente, txtDerechohabiente, rgContribuyeIngreso,
                rgTieneDiscapacidad, rgProblemaDiscapacidad, txtDificultadDiscapacidad,
                cmbCausaDificultad, rgDegenerativa, cmbDegenerativa, cmbGradoEstudios,
                cmbEstadoVivían, cmbOEstadoVivían, rgEsMigrante, rgTipoMigracion, cmbTipoIngresos,
                txtTipoIngresos, cmbClave_estado, cmbClave_municipio, cmbClave_localidad, txtCalle,
                txtNum_int, txtNum_ext, txtColonia, txtCp, txtReferencia, cmbTipoPropiedad,
                rgEsPropietario, rgAutorizacionPropietario, cmbComprobantePropiedad,
                cmbTipoAdquisicion, txtTipoAdquisicion, rgApoyoOrganismo, cmbTipoApoyo,
                txtAnioApoyo, rgViviendaAeconomica, chkAsentamiento_ilegal, chkEncuentra_autopista,
                chkEncuentra_tren, chkEncuentra_torres, chkEncuentra_ductos, chkEncuentra_rio,
                chkRiesgo_derrumbe, chkRiesgo_ninguno, chkgmuros, chkgpisos, chkdtecho,
                chkinclinacion, chknungun_r, cmbIngresoMensualI, cmbIntegrantesContribuyen,
                cmbIngresoMensualF, rgAyudaTrabajos, cmbCuentaAhorros, txtCuentaAhorros,
                cmbTarjetasDebito, cmbUsaDebitoMes, txtUsaDebitoMes, cmbTarjetasCredito,
                cmbUsaCreditoMes, cmbPrestado, txtPrestado, cmbHabitantesI, rgPersonasAportanFueraI,
                cmbPersonasAportanFueraI, cmbCPersonasAportanFueraI, cmbRecamaras, cmbMatTecho,
                cmbMatPiso, cmbMatMuros, rgEscusado, txtEscusado, rgElectrica, rgDenaje, rgPotable,
                cmbFrecPotable, cmbCombCocinar, txtCombCocinar, cmbCombAgua, txtCombAgua,
                cmbTratBasura, txtTratBasura, ejercicio_fiscal, created_by, created_at, cve_bajal);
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
        // cons is the only non-text parameter. String.valueOf turns 3 into "3" and a null Integer
        // into the text "null". It goes last, matching the final name in INTEGRANTES, and
        // RecorrerPmvC1Integrantes later filters on that stored text.
        return bd.insertar(contexto, "pmv_captura_c1_integrantes", INTEGRANTES, txtCurpSolicitante,
                txtNombreI, txtPrimer_apellidoI, txtSegundo_apellidoI, txtEdadI, cmbId_generoI,
                rgDependienteI, rgJefeHogarI, rgIndigenaI, rgMadreSolteraI, rgDerechohabienteI,
                cmbDerechohabienteI, txtDerechohabienteI, rgContribuyeIngresoI,
                cmbActividadEconomicaI, txtActividadEconomicaI, cmbParentescoI,
                rgTieneDiscapacidadI, rgProblemaDiscapacidadI, cmbCausaDificultadI, rgDegenerativaI,
                cmbDegenerativaI, cmbGradoEstudiosI, cmbEstadoVivíanI, cmbOEstadoVivíanI,
                rgEsMigranteI, rgTipoMigracionI, cmbTipoIngresosI, txtTipoIngresosI,
                String.valueOf(cons));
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
        // The thirty values are paired by position with FOTOS and stored as given. Each call adds
        // one more row for the CURP, and RecorrerPmvC1Fotos returns all rows of that CURP.
        return bd.insertar(contexto, "pmv_captura_c1_fotos", FOTOS, txtCurpSolicitante, imgb1_1,
                imgb1_3, imgb1_4, imgb2_1, imgb2_2, imgb2_3, imgb2_4, imgb2_5, imgb2_6, imgb2_7,
                imgb2_8, imgb2_9, imgFirma, imgb3_1, imgb3_2, imgb3_3, imgb3_4, imgb4_1, imgb4_2,
                imgb4_3, imgb4_4, imgb6_1, imgb6_2, imgb6_3, imgb6_4, imgb7_1, imgb7_2, imgb7_3,
                imgb7_4);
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
        // The 117 values are paired by position with C1_25. cmbCuartoMu comes after cve_bajal
        // because it is the last name of the array, and RecorrerPmvC1_25 reads it back as v[116].
        return bd.insertar(contexto, "pmv_captura_c1_25", C1_25, txtLatitud, txtLongitud, bloque,
                cmbViviendaAprecia, cmbTipoVivienda, cmbNivelesLote, cmbGradoConsolidacion,
                chkAutopistas, chkCarreteras, chkVias, chkTorres, chkDuctos, chkCauces,
                chkDerrumbes, chkPendientes, chkHundimientos0, chkNinguno0, cmbLlamadoVivienda,
                cmbQuienAtiende, txtCURP, txtNombre, txtPrimer_apellido, txtSegundo_apellido,
                cmbId_genero, txtFecha_nacimiento, cmbTipoId, txtId, cmbActividadEconomica,
                txtActividadEconomica, txtTelefono, txtTelefono_alterno, rgJefeHogar, rgIndigena,
                rgMadreSoltera, rgDerechohabiente, cmbDerechohabiente, txtDerechohabiente,
                rgContribuyeIngreso, rgTieneDiscapacidad, rgProblemaDiscapacidad,
                txtDificultadDiscapacidad, cmbCausaDificultad, rgDegenerativa, cmbDegenerativa,
                cmbGradoEstudios, cmbEstadoVivían, cmbOEstadoVivían, rgEsMigrante, rgTipoMigracion,
                cmbTipoIngresos, txtTipoIngresos, cmbClave_estado, cmbClave_municipio,
                cmbClave_localidad, txtCalle, txtNum_int, txtNum_ext, txtColonia, txtCp,
                txtReferencia, cmbTipoPropiedad, rgEsPropietario, rgAutorizacionPropietario,
                cmbComprobantePropiedad, cmbTipoAdquisicion, txtTipoAdquisicion, rgApoyoOrganismo,
                cmbTipoApoyo, txtAnioApoyo, rgViviendaAeconomica, txtViviendaAeconomica, chkgmuros,
                chkgpisos, chkdtecho, chkinclinacion, chknungun_r, cmbIngresoMensualI,
                cmbIntegrantesContribuyen, cmbIngresoMensualF, rgAyudaTrabajos, cmbCuentaAhorros,
                txtCuentaAhorros, cmbTarjetasDebito, cmbUsaDebitoMes, txtUsaDebitoMes,
                cmbTarjetasCredito, cmbUsaCreditoMes, cmbPrestado, txtPrestado, cmbHabitantesI,
                rgPersonasAportanFueraI, cmbPersonasAportanFueraI, cmbCPersonasAportanFueraI,
                cmbDormitorio, cmbCocina, cmbComedor, cmbSala, cmbSalaComedor, cmbBaño, cmbMatTecho,
                cmbMatPiso, cmbMatMuros, rgElectrica, rgDenaje, rgPotable, cmbFrecPotable,
                cmbCombCocinar, txtCombCocinar, cmbCombAgua, txtCombAgua, cmbTratBasura,
                txtTratBasura, ejercicio_fiscal, created_by, created_at, cve_bajal, cmbCuartoMu);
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
        // Uses the same INTEGRANTES list as the 2023 member table; only the table name differs
        // from SincronizarPMVc1Integrantes.
        return bd.insertar(contexto, "pmv_captura_c1_integrantes_25", INTEGRANTES,
                txtCurpSolicitante, txtNombreI, txtPrimer_apellidoI, txtSegundo_apellidoI, txtEdadI,
                cmbId_generoI, rgDependienteI, rgJefeHogarI, rgIndigenaI, rgMadreSolteraI,
                rgDerechohabienteI, cmbDerechohabienteI, txtDerechohabienteI, rgContribuyeIngresoI,
                cmbActividadEconomicaI, txtActividadEconomicaI, cmbParentescoI,
                rgTieneDiscapacidadI, rgProblemaDiscapacidadI, cmbCausaDificultadI, rgDegenerativaI,
                cmbDegenerativaI, cmbGradoEstudiosI, cmbEstadoVivíanI, cmbOEstadoVivíanI,
                rgEsMigranteI, rgTipoMigracionI, cmbTipoIngresosI, txtTipoIngresosI,
                String.valueOf(cons));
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
        // The twenty-eight values are paired by position with FOTOS_25. imgbA_1 and imgbA_2 sit
        // right after the CURP, as in that array.
        return bd.insertar(contexto, "pmv_captura_c1_fotos_25", FOTOS_25, txtCurpSolicitante,
                imgbA_1, imgbA_2, imgb1_1, imgb1_3, imgb1_4, imgb2_1, imgb2_2, imgb2_3, imgb2_4,
                imgb2_5, imgb2_6, imgb2_7, imgb2_8, imgb2_9, imgFirma, imgb4_1, imgb4_2, imgb4_3,
                imgb4_4, imgb6_1, imgb6_2, imgb6_3, imgb6_4, imgb7_1, imgb7_2, imgb7_3, imgb7_4);
    }

    /**
     * The 2023 C1 survey with this id, as AdapterPmvC1 rows (empty list when none).
     */
    public List RecorrerPmvC1(Context contexto, String id) throws ParseException {
        // The list is typed here but returned as a raw List, so callers cast its elements to
        // AdapterPmvC1.Consulta.
        List<AdapterPmvC1.Consulta> lista = new ArrayList<>();
        // The select reads C1's columns only; the id column itself is not among them. When no row
        // has that id, the loop does not run and the list stays empty.
        for (String[] v : bd.filas(contexto, CsTabla.select(C1, "pmv_captura_c1", "id=?"), String.valueOf(id))) {
            // Argument position equals column position in C1: v[0] is txtLatitud, v[3] txtCURP and
            // v[103] cve_bajal. Shortening C1 without changing this call throws
            // ArrayIndexOutOfBoundsException.
            lista.add(new AdapterPmvC1.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                    v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                    v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40],
                    v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51],
                    v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62],
                    v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73],
                    v[74], v[75], v[76], v[77], v[78], v[79], v[80], v[81], v[82], v[83], v[84],
                    v[85], v[86], v[87], v[88], v[89], v[90], v[91], v[92], v[93], v[94], v[95],
                    v[96], v[97], v[98], v[99], v[100], v[101], v[102], v[103]));
        }
        // An id normally matches at most one row, so callers read element 0 when the list is not
        // empty.
        return lista;
    }

    /**
     * The member number cons of the 2023 C1 survey of this applicant CURP, as
     * AdapterPmvC1Integrantes rows.
     */
    public List RecorrerPmvC1Integrantes(Context contexto, String curp, Integer cons) throws ParseException {
        // Typed for building, returned raw like the other Recorrer* readers.
        List<AdapterPmvC1Integrantes.Consulta> lista = new ArrayList<>();
        // Both filters apply, so at most the rows of one member number of one applicant come back.
        for (String[] v : integrantes(contexto, "pmv_captura_c1_integrantes", curp, cons)) {
            // Twenty-nine values are passed, from v[0], the applicant CURP, to v[28],
            // txtTipoIngresosI. The selected cons at v[29] is left out because the caller already
            // supplied it as a filter.
            lista.add(new AdapterPmvC1Integrantes.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6],
                    v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28]));
        }
        // Empty when the applicant has no member with that number, for example a cons beyond
        // ContarPmvC1Integrantes.
        return lista;
    }

    /**
     * The member number cons of the applicant CURP in tabla (pmv_captura_c1_integrantes or
     * pmv_captura_c1_integrantes_25), its INTEGRANTES columns in order.
     */
    private List<String[]> integrantes(Context contexto, String tabla, String curp, Integer cons) {
        // The two bound values follow the placeholder order, curp then cons. cons goes through
        // String.valueOf, so it matches the text that SincronizarPMVc1Integrantes stored.
        return bd.filas(contexto, CsTabla.select(INTEGRANTES, tabla, "txtCurpSolicitante=? and cons=?"),
                String.valueOf(curp), String.valueOf(cons));
    }

    /**
     * The photo row of the 2023 C1 survey of this applicant CURP, as AdapterPmvC1Fotos rows.
     */
    public List RecorrerPmvC1Fotos(Context contexto, String curp) throws ParseException {
        // Returned raw; elements are AdapterPmvC1Fotos.Consulta.
        List<AdapterPmvC1Fotos.Consulta> lista = new ArrayList<>();
        // Matches on the applicant CURP only. If photos were stored more than once for a CURP,
        // each stored row becomes its own entry.
        for (String[] v : bd.filas(contexto,
                CsTabla.select(FOTOS, "pmv_captura_c1_fotos", "txtCurpSolicitante=?"), String.valueOf(curp))) {
            // Thirty values in FOTOS order, with v[0] the CURP and v[13] imgFirma.
            lista.add(new AdapterPmvC1Fotos.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                    v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29]));
        }
        // Empty when no photo row exists for the CURP.
        return lista;
    }

    /**
     * The 2025 C1 survey with this id, as AdapterPmvC1_25 rows (empty list when none).
     */
    public List RecorrerPmvC1_25(Context contexto, String id) throws ParseException {
        // Built like RecorrerPmvC1, but over the 2025 columns and adapter.
        List<AdapterPmvC1_25.Consulta> lista = new ArrayList<>();
        // Selects C1_25's 117 columns for the id; no matching row gives an empty list.
        for (String[] v : bd.filas(contexto, CsTabla.select(C1_25, "pmv_captura_c1_25", "id=?"), String.valueOf(id))) {
            // Position equals index in C1_25: v[19] is txtCURP, v[115] cve_bajal and v[116]
            // cmbCuartoMu.
            lista.add(new AdapterPmvC1_25.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                    v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                    v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40],
                    v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51],
                    v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61], v[62],
                    v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73],
                    v[74], v[75], v[76], v[77], v[78], v[79], v[80], v[81], v[82], v[83], v[84],
                    v[85], v[86], v[87], v[88], v[89], v[90], v[91], v[92], v[93], v[94], v[95],
                    v[96], v[97], v[98], v[99], v[100], v[101], v[102], v[103], v[104], v[105],
                    v[106], v[107], v[108], v[109], v[110], v[111], v[112], v[113], v[114], v[115],
                    v[116]));
        }
        // Callers read element 0 when present.
        return lista;
    }

    /**
     * The member number cons of the 2025 C1 survey of this applicant CURP, as
     * AdapterPmvC1Integrantes_25 rows.
     */
    public List RecorrerPmvC1Integrantes_25(Context contexto, String curp, Integer cons) throws ParseException {
        // The 2025 counterpart of RecorrerPmvC1Integrantes, returned raw.
        List<AdapterPmvC1Integrantes_25.Consulta> lista = new ArrayList<>();
        // Shares the integrantes query with the 2023 reader; only the table name changes.
        for (String[] v : integrantes(contexto, "pmv_captura_c1_integrantes_25", curp, cons)) {
            // As in the 2023 reader, v[0] to v[28] are passed and cons at v[29] is dropped.
            lista.add(new AdapterPmvC1Integrantes_25.Consulta(v[0], v[1], v[2], v[3], v[4], v[5],
                    v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17],
                    v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28]));
        }
        return lista;
    }

    /**
     * The photo row of the 2025 C1 survey of this applicant CURP, as AdapterPmvC1Fotos_25 rows.
     */
    public List RecorrerPmvC1Fotos_25(Context contexto, String curp) throws ParseException {
        // Returned raw; elements are AdapterPmvC1Fotos_25.Consulta.
        List<AdapterPmvC1Fotos_25.Consulta> lista = new ArrayList<>();
        // Matches on the applicant CURP only, so several stored photo rows for one CURP give
        // several entries.
        for (String[] v : bd.filas(contexto,
                CsTabla.select(FOTOS_25, "pmv_captura_c1_fotos_25", "txtCurpSolicitante=?"), String.valueOf(curp))) {
            // Twenty-eight values in FOTOS_25 order, with v[0] the CURP and v[15] imgFirma.
            lista.add(new AdapterPmvC1Fotos_25.Consulta(v[0], v[1], v[2], v[3], v[4], v[5], v[6],
                    v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18],
                    v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27]));
        }
        // Empty when no 2025 photo row exists for the CURP.
        return lista;
    }

    /**
     * The captured evidence record (pmv_solventa) with this id, as AdapterPevSolv rows. The check
     * box and answer columns are read in the order of AdapterPevSolv.Consulta.
     */
    public List RecorrerPmv_solv(Context contexto, String id) throws ParseException {
        // The query text comes from CsTabla.selectSolventa with pmv_solventa as the table, and the
        // rows are turned into Consulta objects by CsTabla.solventas. id is the only bound value.
        return CsTabla.solventas(bd.filas(contexto, CsTabla.selectSolventa("pmv_solventa"), String.valueOf(id)));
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
        // The thirty-three values are paired by position with CsTabla.SOLVENTA. folio, curp and
        // modulo come first, then each document photo followed by its extemporaneo flag, the carta
        // and entrega photos, created_at, created_by and status as the 14th value, and finally the
        // ENTREGA answers.
        return bd.insertar(contexto, "pmv_solventa", CsTabla.SOLVENTA, folio, curp, modulo,
                imgEvidencia_comprobante_domicilio_1, comprobante_extemporaneo, imgEvidencia_ine,
                ine_extemporaneo, imgEvidencia_curp, curp_extemporaneo, imgEvidencia_carta,
                imgEvidencia_entrega, created_at, created_by, status, Pintura, Puertas,
                Impermeabilizacion, electrica, hidraulica, Ecotecnias, Fosa, Exteriores, Techo,
                Muros, Firme, Cuarto, Bano, Cocina, Estructurales, Terminacion,
                Cuenta_ayude_trabajos, Beneficiario_aporto, Cantidad_aporto);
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
        // The forty-nine values are paired by position with CsTabla.ACOMPANAMIENTO: folio first,
        // then the answers, the four photos, imgFirma, longitud 45th, latitud 46th, created_at,
        // created_by and status last. Swapping longitud and latitud here without changing that
        // array would store each coordinate in the other's column.
        return bd.insertar(contexto, "pmv_acompanamiento", CsTabla.ACOMPANAMIENTO, folio,
                rgpersona_aplicando, cmbotro_domicilio, txtotra_razon, cmbsituacion_trabajos,
                cmbrazon_no_inicio, txtotra_razon_inicio, rgtrabajos_suspendidos, cmbpct_obra,
                cmbtiempo_conclusion, chkcuartos, chkestructural, chkacabados, chkinstalacion,
                chkcarpinteria, chkpisos, chkparedes, chktecho, chkseg_estructural, chkiluminacion,
                rgbeneficiario_aporto, cmbcuanto_aporto, rgbeneficiario_participa, rgparticipa_pago,
                rgproblema_ejecucion, chkproblema_diseno, chkproblema_ejecucion, chkproblema_compra,
                chkproblema_costos, chkproblema_otro, txtotro_problema, rgcontrol_gastos,
                rgasamblea_comunitaria, rgutilidad_asamblea, rgtaller_inicio, rgutilidad_taller,
                rgcompras_colectivas, rgproblema_gestion, txtProblema_gestion, imgAcompanamiento_1,
                imgAcompanamiento_2, imgAcompanamiento_3, imgAcompanamiento_4, imgFirma, longitud,
                latitud, created_at, created_by, status);
    }
}
