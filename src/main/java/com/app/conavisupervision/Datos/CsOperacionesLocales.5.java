package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

// Local database operations: creation of the error-log and capture tables, and error logging.
public class CsOperacionesLocales {
    /**
     * Creates every local table, then adds columns to some of them. It can run on every start:
     * each CREATE has its own try block, so an "already exists" error is swallowed and existing
     * rows are left alone. Every failure is silent, including failure to open the database, so a
     * missing table only shows up later as a failed insert or query.
     */
    public void tabla_errores_log(Context context) {
        try {
            // The name "prod_pnv" must match the one in NuevoError, or the error log would be
            // written to a different database file than the one holding log_sys.
            CsBdLocal myDB = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase db = myDB.getWritableDatabase();

            //crear  tabla de errores
            try {
                // NuevoError puts values under these exact column names. SQLite matches column
                // names without regard to case, but any other spelling makes the insert fail.
                // Fecha is plain Text, so no date format is enforced.
                db.execSQL("create table log_sys("
                        + "id integer primary key autoincrement,"
                        + "Fecha" + " Text ,"
                        + "Modulo" + " Text,"
                        + "Error" + " Text" + ")");
            } catch (Exception ex) {
            }
            //Crear tabla de captura
            try {
                // Every entry ends with a comma except the last, because the closing parenthesis
                // is added when the statement is built. A trailing comma after cve_bajal would
                // make the CREATE fail, and since that error is swallowed, the table would simply
                // never exist. Accented names such as cmbEstadoVivían are valid SQLite
                // identifiers, but reads and writes must use the identical spelling.
                String columns = "id integer primary key autoincrement,"
                        + "txtLatitud Text, txtLongitud Text,"
                        + "bloque Text, "
                        + " txtCURP Text, "
                        + " txtNombre Text, "
                        + " txtPrimer_apellido Text, "
                        + " txtSegundo_apellido Text, "
                        + " cmbId_genero Text, "
                        + " txtFecha_nacimiento Text, "
                        + " cmbTipoId Text, "
                        + " txtId Text, "
                        + " cmbActividadEconomica Text, "
                        + " txtActividadEconomica Text, "
                        + " txtTelefono Text, "
                        + " txtTelefono_alterno Text, "
                        + " rgJefeHogar Text, "
                        + " rgIndigena Text, "
                        + " rgMadreSoltera Text, "
                        + " rgDerechohabiente Text, "
                        + " cmbDerechohabiente Text,"
                        + "txtDerechohabiente Text, "
                        + " rgContribuyeIngreso Text, "
                        + " rgTieneDiscapacidad Text, "
                        + " rgProblemaDiscapacidad Text, "
                        + " txtDificultadDiscapacidad Text, "
                        + " cmbCausaDificultad Text, "
                        + " rgDegenerativa Text, "
                        + " cmbDegenerativa Text, "
                        + " cmbGradoEstudios Text, "
                        + " cmbEstadoVivían Text, "
                        + " cmbOEstadoVivían Text, "
                        + " rgEsMigrante Text, "
                        + " rgTipoMigracion Text, "
                        + " cmbTipoIngresos Text, "
                        + " txtTipoIngresos Text, "
                        + " cmbClave_estado Text, "
                        + " cmbClave_municipio Text, "
                        + " cmbClave_localidad Text, "
                        + " txtCalle Text, "
                        + " txtNum_int Text, "
                        + " txtNum_ext Text, "
                        + " txtColonia Text, "
                        + " txtCp Text, "
                        + " txtReferencia Text, "
                        + " cmbTipoPropiedad Text, "
                        + " rgEsPropietario Text, "
                        + " rgAutorizacionPropietario Text, "
                        + " cmbComprobantePropiedad Text, "
                        + " cmbTipoAdquisicion Text, "
                        + " txtTipoAdquisicion Text, "
                        + " rgApoyoOrganismo Text, "
                        + " cmbTipoApoyo Text, "
                        + " txtAnioApoyo Text, "
                        + " rgViviendaAeconomica Text, "
                        + " chkAsentamiento_ilegal Text, "
                        + " chkEncuentra_autopista Text, "
                        + " chkEncuentra_tren Text, "
                        + " chkEncuentra_torres Text, "
                        + " chkEncuentra_ductos Text, "
                        + " chkEncuentra_rio Text, "
                        + " chkRiesgo_derrumbe Text, "
                        + " chkRiesgo_ninguno Text, "
                        + " chkgmuros Text, "
                        + " chkgpisos Text, "
                        + " chkdtecho Text, "
                        + " chkinclinacion Text, "
                        + " chknungun_r Text, "
                        + " cmbIngresoMensualI Text, "
                        + " cmbIntegrantesContribuyen Text, "
                        + " cmbIngresoMensualF Text, "
                        + " rgAyudaTrabajos Text, "
                        + " cmbCuentaAhorros Text, "
                        + " txtCuentaAhorros Text, "
                        + " cmbTarjetasDebito Text, "
                        + " cmbUsaDebitoMes Text, "
                        + " txtUsaDebitoMes Text, "
                        + " cmbTarjetasCredito Text, "
                        + " cmbUsaCreditoMes Text, "
                        + " cmbPrestado Text, "
                        + " txtPrestado Text, "
                        + " cmbHabitantesI Text, "
                        + " rgPersonasAportanFueraI Text, "
                        + " cmbPersonasAportanFueraI Text, "
                        + " cmbCPersonasAportanFueraI Text, "
                        + " cmbRecamaras Text, "
                        + " cmbMatTecho Text, "
                        + " cmbMatPiso Text, "
                        + " cmbMatMuros Text, "
                        + " rgEscusado Text, "
                        + " txtEscusado Text, "
                        + " rgElectrica Text, "
                        + " rgDenaje Text, "
                        + " rgPotable Text, "
                        + " cmbFrecPotable Text, "
                        + " cmbCombCocinar Text, "
                        + " txtCombCocinar Text, "
                        + " cmbCombAgua Text, "
                        + " txtCombAgua Text, "
                        + " cmbTratBasura Text, "
                        + " txtTratBasura Text, "
                        + " ejercicio_fiscal Text, "
                        + " created_by Text, "
                        + " created_at Text, "
                        + " cve_bajal Text ";
                String table = "pmv_captura_c1";
                // There is no IF NOT EXISTS, so on an existing database this throws and the empty
                // catch below skips only this table.
                db.execSQL("create table " + table + "(" + columns + ")");
                // This runs only when execSQL did not throw, so the entry appears in logcat only
                // on the run that actually created the table. It is logged at error level although
                // it marks success.
                Log.e("Se crean log", "pmv_captura_c1");
            } catch (Exception ex) {
            }
            try {
                // The column list matches pmv_captura_c1_integrantes_25 one for one.
                // txtCurpSolicitante has no unique or foreign key constraint, so any number of
                // rows may share one value, and nothing removes them when rows in other tables are
                // deleted.
                String columnsInt = ""
                        + " id integer primary key autoincrement, "
                        + " txtCurpSolicitante text, "
                        + " txtNombreI text, "
                        + " txtPrimer_apellidoI text, "
                        + " txtSegundo_apellidoI text, "
                        + " txtEdadI text, "
                        + " cmbId_generoI text, "
                        + " rgDependienteI text, "
                        + " rgJefeHogarI text, "
                        + " rgIndigenaI text, "
                        + " rgMadreSolteraI text, "
                        + " rgDerechohabienteI text, "
                        + " cmbDerechohabienteI text, "
                        + " txtDerechohabienteI text, "
                        + " rgContribuyeIngresoI text, "
                        + " cmbActividadEconomicaI text, "
                        + " txtActividadEconomicaI text, "
                        + " cmbParentescoI text, "
                        + " rgTieneDiscapacidadI text, "
                        + " rgProblemaDiscapacidadI text, "
                        + " cmbCausaDificultadI text, "
                        + " rgDegenerativaI text, "
                        + " cmbDegenerativaI text, "
                        + " cmbGradoEstudiosI text, "
                        + " cmbEstadoVivíanI text, "
                        + " cmbOEstadoVivíanI text, "
                        + " rgEsMigranteI text, "
                        + " rgTipoMigracionI text, "
                        + " cmbTipoIngresosI text, "
                        + " txtTipoIngresosI text,"
                        + "cons text";
                String tableInt = "pmv_captura_c1_integrantes";

                db.execSQL("CREATE TABLE " + tableInt + " (" + columnsInt + ")");
                Log.e("Se crean log", "pmv_captura_c1_integrantes");
            } catch (Exception ex) {
            }
            try {
                // Photos are stored as blob values inside the row, unlike captacion_demanda_ and
                // pmv_solventa, which keep image fields as Text. Reading many large blobs of one
                // row in a single query is bounded by the Android cursor window size. Each photo
                // slot is a fixed column, so a new slot needs a schema change, not a new row.
                String columnsFotos = "id integer primary key autoincrement, "
                        + " txtCurpSolicitante Text, "
                        + " imgb1_1 blob, "
                        + " imgb1_3 blob, "
                        + " imgb1_4 blob, "
                        + " imgb2_1 blob, "
                        + " imgb2_2 blob, "
                        + " imgb2_3 blob, "
                        + " imgb2_4 blob, "
                        + " imgb2_5 blob, "
                        + " imgb2_6 blob, "
                        + " imgb2_7 blob, "
                        + " imgb2_8 blob, "
                        + " imgb2_9 blob,"
                        + "imgFirma blob, "
                        + " imgb3_1 blob, "
                        + " imgb3_2 blob,"
                        + "imgb3_3 blob, "
                        + " imgb3_4 blob, "
                        + " imgb4_1 blob, "
                        + " imgb4_2 blob, "
                        + " imgb4_3 blob, "
                        + " imgb4_4 blob, "
                        + " imgb6_1 blob, "
                        + " imgb6_2 blob, "
                        + " imgb6_3 blob, "
                        + " imgb6_4 blob, "
                        + " imgb7_1 blob, "
                        + " imgb7_2 blob, "
                        + " imgb7_3 blob, "
                        + " imgb7_4 blob  ";
                String tableFotos = "pmv_captura_c1_fotos";

                db.execSQL("CREATE TABLE " + tableFotos + " (" + columnsFotos + ")");
                Log.e("Se crean log", "pmv_captura_c1_fotos");
            } catch (Exception ex) {
            }
            try {
                // Created with only its base columns. The ALTER block further down supplies the
                // rest, so the table has its full shape only after both have run.
                db.execSQL("create table pmv_solventa("
                        + "id integer primary key autoincrement,"
                        + "folio Text,"
                        + "curp Text,"
                        + "modulo Text,"
                        + "imgEvidencia_comprobante_domicilio_1 Text,"
                        + "comprobante_extemporaneo Text,"
                        + "imgEvidencia_ine Text,"
                        + "ine_extemporaneo Text,"
                        + "imgEvidencia_curp Text,"
                        + "curp_extemporaneo Text,"
                        + "imgEvidencia_carta Text,"
                        + "imgEvidencia_entrega Text,"
                        + "created_at Text,"
                        + "created_by Text,"
                        + "status Text"
                        + ")");
            } catch (Exception ex) {
            }
            try {
                // There is no id column, so rows are addressable only through SQLite's implicit
                // rowid or by their values. Nothing prevents duplicate folio or curp rows.
                db.execSQL("create table pmv_faltantes("
                        + "folio Text,"
                        + "curp Text,"
                        + "nombre Text,"
                        + "primer_apellido Text,"
                        + "segundo_apellido Text,"
                        + "nombre_ine Text,"
                        + "primer_apellido_ine Text,"
                        + "segundo_apellido_ine Text,"
                        + "coincide_ine_curp Text,"
                        + "expira_ine_curp Text,"
                        + "coincide_ine_registro Text,"
                        + "expira_ine_registro Text,"
                        + "coincide_curp_registro Text,"
                        + "expira_curp_registro Text,"
                        + "comprobante_domicilio Text,"
                        + "expira_comprobante_domicilio Text,"
                        + "created_at Text,"
                        + "modulo Text,"
                        + "created_by Text"
                        + ")");
            } catch (Exception ex) {
            }
            try {
                // This ALTER has its own try block. Once tipo_apoyo_conavi exists, the "duplicate
                // column name" error skips nothing else. It must stay after the CREATE of
                // pmv_faltantes, which it depends on.
                db.execSQL("ALTER TABLE pmv_faltantes "
                        + "ADD COLUMN tipo_apoyo_conavi Text;");
            } catch (Exception ex) {

            }
            // All nineteen ALTERs share one try block. On a database where Pintura already exists,
            // the first statement throws and the rest are never attempted. If a statement fails
            // partway on first run, every column after it stays missing on that device, because
            // later runs stop at Pintura. A column appended to this list would never reach a
            // database that already has Pintura, so new columns need their own try block.
            try {
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Pintura Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Puertas Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Impermeabilizacion Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN electrica Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN hidraulica Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Ecotecnias Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Fosa Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Exteriores Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Techo Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Muros Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Firme Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Cuarto Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Bano Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Cocina Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Estructurales Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Terminacion Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Cuenta_ayude_trabajos Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Beneficiario_aporto Text");
                db.execSQL("ALTER TABLE pmv_solventa "
                        + "ADD COLUMN Cantidad_aporto Text");
            } catch (Exception ex) {

            }
            try {
                // This is not a superset of pmv_captura_c1. chkAsentamiento_ilegal through
                // chkRiesgo_ninguno, cmbRecamaras, rgEscusado and txtEscusado are absent, and the
                // risk, room and dwelling columns are added instead. Code for one table cannot
                // assume the other's columns.
                db.execSQL("create table pmv_captura_c1_25("
                        + "id integer primary key autoincrement,"
                        + "txtLatitud Text,"
                        + "txtLongitud Text,"
                        + "bloque Text,"
                        + "cmbViviendaAprecia Text,"
                        + "cmbTipoVivienda Text,"
                        + "cmbNivelesLote Text,"
                        + "cmbGradoConsolidacion Text,"
                        + "chkAutopistas Text,"
                        + "chkCarreteras Text,"
                        + "chkVias Text,"
                        + "chkTorres Text,"
                        + "chkDuctos Text,"
                        + "chkCauces Text,"
                        + "chkDerrumbes Text,"
                        + "chkPendientes Text,"
                        + "chkHundimientos0 Text,"
                        + "chkNinguno0 Text,"
                        + "cmbLlamadoVivienda Text,"
                        + "cmbQuienAtiende Text,"
                        + "txtCURP Text,"
                        + "txtNombre Text,"
                        + "txtPrimer_apellido Text,"
                        + "txtSegundo_apellido Text,"
                        + "cmbId_genero Text,"
                        + "txtFecha_nacimiento Text,"
                        + "cmbTipoId Text,"
                        + "txtId Text,"
                        + "cmbActividadEconomica Text,"
                        + "txtActividadEconomica Text,"
                        + "txtTelefono Text,"
                        + "txtTelefono_alterno Text,"
                        + "rgJefeHogar Text,"
                        + "rgIndigena Text,"
                        + "rgMadreSoltera Text,"
                        + "rgDerechohabiente Text,"
                        + "cmbDerechohabiente Text,"
                        + "txtDerechohabiente Text,"
                        + "rgContribuyeIngreso Text,"
                        + "rgTieneDiscapacidad Text,"
                        + "rgProblemaDiscapacidad Text,"
                        + "txtDificultadDiscapacidad Text,"
                        + "cmbCausaDificultad Text,"
                        + "rgDegenerativa Text,"
                        + "cmbDegenerativa Text,"
                        + "cmbGradoEstudios Text,"
                        + "cmbEstadoVivían Text,"
                        + "cmbOEstadoVivían Text,"
                        + "rgEsMigrante Text,"
                        + "rgTipoMigracion Text,"
                        + "cmbTipoIngresos Text,"
                        + "txtTipoIngresos Text,"
                        + "cmbClave_estado Text,"
                        + "cmbClave_municipio Text,"
                        + "cmbClave_localidad Text,"
                        + "txtCalle Text,"
                        + "txtNum_int Text,"
                        + "txtNum_ext Text,"
                        + "txtColonia Text,"
                        + "txtCp Text,"
                        + "txtReferencia Text,"
                        + "cmbTipoPropiedad Text,"
                        + "rgEsPropietario Text,"
                        + "rgAutorizacionPropietario Text,"
                        + "cmbComprobantePropiedad Text,"
                        + "cmbTipoAdquisicion Text,"
                        + "txtTipoAdquisicion Text,"
                        + "rgApoyoOrganismo Text,"
                        + "cmbTipoApoyo Text,"
                        + "txtAnioApoyo Text,"
                        + "rgViviendaAeconomica Text,"
                        + "txtViviendaAeconomica Text,"
                        + "chkgmuros Text,"
                        + "chkgpisos Text,"
                        + "chkdtecho Text,"
                        + "chkinclinacion Text,"
                        + "chknungun_r Text,"
                        + "cmbIngresoMensualI Text,"
                        + "cmbIntegrantesContribuyen Text,"
                        + "cmbIngresoMensualF Text,"
                        + "rgAyudaTrabajos Text,"
                        + "cmbCuentaAhorros Text,"
                        + "txtCuentaAhorros Text,"
                        + "cmbTarjetasDebito Text,"
                        + "cmbUsaDebitoMes Text,"
                        + "txtUsaDebitoMes Text,"
                        + "cmbTarjetasCredito Text,"
                        + "cmbUsaCreditoMes Text,"
                        + "cmbPrestado Text,"
                        + "txtPrestado Text,"
                        + "cmbHabitantesI Text,"
                        + "rgPersonasAportanFueraI Text,"
                        + "cmbPersonasAportanFueraI Text,"
                        + "cmbCPersonasAportanFueraI Text,"
                        + "cmbDormitorio Text,"
                        + "cmbCocina Text,"
                        + "cmbComedor Text,"
                        + "cmbSala Text,"
                        + "cmbSalaComedor Text,"
                        + "cmbBaño Text,"
                        + "cmbMatTecho Text,"
                        + "cmbMatPiso Text,"
                        + "cmbMatMuros Text,"
                        + "rgElectrica Text,"
                        + "rgDenaje Text,"
                        + "rgPotable Text,"
                        + "cmbFrecPotable Text,"
                        + "cmbCombCocinar Text,"
                        + "txtCombCocinar Text,"
                        + "cmbCombAgua Text,"
                        + "txtCombAgua Text,"
                        + "cmbTratBasura Text,"
                        + "txtTratBasura Text,"
                        + "ejercicio_fiscal Text,"
                        + "created_by Text,"
                        + "created_at Text,"
                        + "cve_bajal Text"
                        + ")");
                Log.e("Se crean log", "pmv_captura_c1_25");
            } catch (Exception ex) {
            }
            try {
                // Same column list as pmv_captura_c1_integrantes, created as a separate table.
                db.execSQL("CREATE TABLE pmv_captura_c1_integrantes_25 ("
                        + "  id integer primary key autoincrement, "
                        + " txtCurpSolicitante text, "
                        + " txtNombreI text, "
                        + " txtPrimer_apellidoI text, "
                        + " txtSegundo_apellidoI text, "
                        + " txtEdadI text, "
                        + " cmbId_generoI text, "
                        + " rgDependienteI text, "
                        + " rgJefeHogarI text, "
                        + " rgIndigenaI text, "
                        + " rgMadreSolteraI text, "
                        + " rgDerechohabienteI text, "
                        + " cmbDerechohabienteI text, "
                        + " txtDerechohabienteI text, "
                        + " rgContribuyeIngresoI text, "
                        + " cmbActividadEconomicaI text, "
                        + " txtActividadEconomicaI text, "
                        + " cmbParentescoI text, "
                        + " rgTieneDiscapacidadI text, "
                        + " rgProblemaDiscapacidadI text, "
                        + " cmbCausaDificultadI text, "
                        + " rgDegenerativaI text, "
                        + " cmbDegenerativaI text, "
                        + " cmbGradoEstudiosI text, "
                        + " cmbEstadoVivíanI text, "
                        + " cmbOEstadoVivíanI text, "
                        + " rgEsMigranteI text, "
                        + " rgTipoMigracionI text, "
                        + " cmbTipoIngresosI text, "
                        + " txtTipoIngresosI text,"
                        + "cons text"
                        + ")");
                Log.e("Se crean log", "pmv_captura_c1_integrantes_25");
            } catch (Exception ex) {
            }
            try {
                // Compared with pmv_captura_c1_fotos, this adds imgbA_1 and imgbA_2 and has no
                // imgb3_1 to imgb3_4, so photo code cannot be shared blindly between the two.
                db.execSQL("CREATE TABLE pmv_captura_c1_fotos_25 ("
                        + "id integer primary key autoincrement, "
                        + " txtCurpSolicitante Text, "
                        + "  imgbA_1 blob,"
                        + "imgbA_2 blob,"
                        + "imgb1_1 blob,"
                        + "imgb1_3 blob,"
                        + "imgb1_4 blob,"
                        + "imgb2_1 blob,"
                        + "imgb2_2 blob,"
                        + "imgb2_3 blob,"
                        + "imgb2_4 blob,"
                        + "imgb2_5 blob,"
                        + "imgb2_6 blob,"
                        + "imgb2_7 blob,"
                        + "imgb2_8 blob,"
                        + "imgb2_9 blob,"
                        + "imgFirma blob,"
                        + "imgb4_1 blob,"
                        + "imgb4_2 blob,"
                        + "imgb4_3 blob,"
                        + "imgb4_4 blob,"
                        + "imgb6_1 blob,"
                        + "imgb6_2 blob,"
                        + "imgb6_3 blob,"
                        + "imgb6_4 blob,"
                        + "imgb7_1 blob,"
                        + "imgb7_2 blob,"
                        + "imgb7_3 blob,"
                        + "imgb7_4 blob"
                        + ")");
                Log.e("Se crean log", "pmv_captura_c1_fotos_25");
            } catch (Exception ex) {
            }
            try {
                // Unlike the fotos tables, image fields here (imgInmueble, imgCurpA, imgVivienda_1
                // and the rest) are Text columns. The leading spaces before created_at are ignored
                // by SQLite, so the column is named created_at.
                String Columnas = "id integer primary key autoincrement,"
                        + "cmbtipo_levantamiento" + " Text,"
                        + "lblLat" + " Text,"
                        + "lblLon" + " Text,"
                        + "cmbtipo_inmueble" + " Text,"
                        + "cmbtipo_inmueble_vivienda" + " Text,"
                        + "txttipo_inmueble" + " Text,"
                        + "imgInmueble" + " Text,"
                        + "cmbViviendaAprecia" + " Text,"
                        + "cmbTipoVivienda" + " Text,"
                        + "cmbNivelesLote" + " Text,"
                        + "cmbGradoConsolidacion" + " Text,"
                        + "chkAutopistas" + " Text,"
                        + "chkCarreteras" + " Text,"
                        + "chkVias" + " Text,"
                        + "chkTorres" + " Text,"
                        + "chkDuctos" + " Text,"
                        + "chkCauces" + " Text,"
                        + "chkDerrumbes" + " Text,"
                        + "chkPendientes" + " Text,"
                        + "chkHundimientos0" + " Text,"
                        + "chkNinguno0" + " Text,"
                        + "cmbLlamadoVivienda" + " Text,"
                        + "cmbQuienAtiende" + " Text,"
                        + "cmbTieneCurp" + " Text,"
                        + "txtCURP" + " Text,"
                        + "txtNombre" + " Text,"
                        + "txtPrimer_apellido" + " Text,"
                        + "txtSegundo_apellido" + " Text,"
                        + "cmbId_genero" + " Text,"
                        + "txtFecha_nacimiento" + " Text,"
                        + "imgCurpA" + " Text,"
                        + "cmbTieneIne" + " Text,"
                        + "cmbTipoId" + " Text,"
                        + "imgIdA" + " Text,"
                        + "imgIdR" + " Text,"
                        + "cmbpoblacion_prioritaria" + " Text,"
                        + "txtTelefono" + " Text,"
                        + "txtTelefonoAlterno" + " Text,"
                        + "cmbEntidad" + " Text,"
                        + "cmbMunicipio" + " Text,"
                        + "txtNumExt" + " Text,"
                        + "txtCalle" + " Text,"
                        + "txtNumInt" + " Text,"
                        + "txtColonia" + " Text,"
                        + "cmbCp" + " Text,"
                        + "txtReferencia" + " Text,"
                        + "cmbViviendaEs" + " Text,"
                        + "txtViviendaEs" + " Text,"
                        + "cmbDocumentoPorpiedad" + " Text,"
                        + "cmbDocumentoPorpiedadEscrituras" + " Text,"
                        + "txtOtroDocumento" + " Text,"
                        + "cmbTieneComprobanteDomicilio" + " Text,"
                        + "cmbComprobanteDomicilio" + " Text,"
                        + "imgCompDom" + " Text,"
                        + "txtDerecho" + " Text,"
                        + "txtIzquierdo" + " Text,"
                        + "txtAtras" + " Text,"
                        + "txtEnfrente" + " Text,"
                        + "cmbPersonasVive" + " Text,"
                        + "cmbCuantasPermanentes" + " Text,"
                        + "txtEsposaEdad" + " Text,"
                        + "cmbHijoCantidad" + " Text,"
                        + "txtHijoEdad1" + " Text,"
                        + "txtHijoEdad2" + " Text,"
                        + "txtHijoEdad3" + " Text,"
                        + "txtHijoEdad4" + " Text,"
                        + "txtHijoEdad5" + " Text,"
                        + "txtHijoEdad6" + " Text,"
                        + "cmbNietoCantidad" + " Text,"
                        + "txtNietoEdad1" + " Text,"
                        + "txtNietoEdad2" + " Text,"
                        + "txtNietoEdad3" + " Text,"
                        + "txtNietoEdad4" + " Text,"
                        + "txtNietoEdad5" + " Text,"
                        + "txtNietoEdad6" + " Text,"
                        + "txtMadreEdad" + " Text,"
                        + "cmbHermanoCantidad" + " Text,"
                        + "txtHermanoEdad1" + " Text,"
                        + "txtHermanoEdad2" + " Text,"
                        + "txtHermanoEdad3" + " Text,"
                        + "txtHermanoEdad4" + " Text,"
                        + "txtHermanoEdad5" + " Text,"
                        + "txtHermanoEdad6" + " Text,"
                        + "txtSuegroEdad" + " Text,"
                        + "txtNueraEdad" + " Text,"
                        + "txtOtro" + " Text,"
                        + "txtOtroEdad" + " Text,"
                        + "cmbIngresoMensual" + " Text,"
                        + "chkAgricultor" + " Text,"
                        + "chkObrero" + " Text,"
                        + "chkAlbanil" + " Text,"
                        + "chkComerciante" + " Text,"
                        + "chkServicios" + " Text,"
                        + "chkTrabajoDomestico" + " Text,"
                        + "chkTrabajoAsalariado" + " Text,"
                        + "chkCuidador" + " Text,"
                        + "chkPension" + " Text,"
                        + "chkSubsidio" + " Text,"
                        + "chkRemesas" + " Text,"
                        + "chkRentas" + " Text,"
                        + "chkOtro" + " Text,"
                        + "txtFuenteIngreso" + " Text,"
                        + "cmbEsDerechohabiente" + " Text,"
                        + "cmbDerechohabiencia" + " Text,"
                        + "cmbViviendasLote" + " Text,"
                        + "cmbViviendasLoteCuantas" + " Text,"
                        + "imgVivienda_1" + " Text,"
                        + "imgVivienda_2" + " Text,"
                        + "imgVivienda_3" + " Text,"
                        + "imgVivienda_4" + " Text,"
                        + "cmbMuro" + " Text,"
                        + "imgMatMuro" + " Text,"
                        + "cmbTecho" + " Text,"
                        + "imgMatTecho" + " Text,"
                        + "cmbPiso" + " Text,"
                        + "imgMatPiso" + " Text,"
                        + "chkCuartoMu" + " Text,"
                        + "cmbDormitorio" + " Text,"
                        + "cmbCocina" + " Text,"
                        + "cmbComedor" + " Text,"
                        + "cmbSala" + " Text,"
                        + "cmbSalaComedor" + " Text,"
                        + "cmbBaño" + " Text,"
                        + "cmbLetrina" + " Text,"
                        + "cmbPotable" + " Text,"
                        + "cmbElectrica" + " Text,"
                        + "cmbDrenaje" + " Text,"
                        + "cmbTerrenoConstruccion" + " Text,"
                        + "cmbTipoPropiedad" + " Text,"
                        + "cmbPrioritarioVivienda" + " Text,"
                        + "imgFirma" + " Text,"
                        + "    created_at" + " Text,"
                        + "created_by" + " Text,"
                        + "status" + " Text";
                // The table name ends with an underscore, and every query must spell it that way.
                db.execSQL("CREATE TABLE captacion_demanda_ (" + Columnas + ")");
                Log.e("Se crean log", "captacion_demanda_");
            } catch (Exception ex) {
            }
            try {
                // This uses the same single-try pattern. Once txtPadreEdad exists, txtSuegraEdad
                // and txtYernoEdad are never retried. If the first ALTER succeeds and a later one
                // fails, that later column stays missing on that device.
                db.execSQL("ALTER TABLE captacion_demanda_ "
                        + "ADD COLUMN txtPadreEdad Text");
                db.execSQL("ALTER TABLE captacion_demanda_ "
                        + "ADD COLUMN txtSuegraEdad Text");
                db.execSQL("ALTER TABLE captacion_demanda_ "
                        + "ADD COLUMN txtYernoEdad Text");
            } catch (Exception ex) {

            }
            // Reached whenever the database opened, since every inner block catches its own
            // exceptions. If opening throws, there is no handle to close and the outer catch ends
            // the method.
            db.close();
        } catch (Exception ex) {

        }
    }

    /**
     * Appends one row to log_sys. It depends on tabla_errores_log having created that table first.
     * SQLiteDatabase.insert reports failure by returning -1 rather than throwing, and the result
     * is ignored, so a lost entry leaves no trace. Null arguments are stored as NULL.
     */
    public void NuevoError(Context c, String fecha_, String Modulo_, String error_) {
        try {
            // A new helper is opened and closed on every call, so each logged error costs one
            // database open. No handle is held between calls.
            CsBdLocal myDB = new CsBdLocal(c, "prod_pnv", null, 1);
            SQLiteDatabase db = myDB.getWritableDatabase();

            ContentValues nuevoRegistro = new ContentValues();
            nuevoRegistro.put("Fecha", fecha_);
            nuevoRegistro.put("Error", error_);
            nuevoRegistro.put("Modulo", Modulo_);
            // id comes from AUTOINCREMENT, so ids only grow and are not reused after rows are
            // deleted.
            db.insert("log_sys", null, nuevoRegistro);
            db.close();
        } catch (Exception ex) {


        }
    }

}
