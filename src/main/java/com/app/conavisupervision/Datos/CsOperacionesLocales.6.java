package com.app.conavisupervision.Datos;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import com.app.conavisupervision.Logica.Adaptadores.AdapterError;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite helper for the app. Every method opens and closes its own connection. All methods
 * use the "prod_pnv" database except ConsultarError, which reads "Supervision_". Failures are
 * swallowed, so callers get no error signal.
 */
public class CsOperacionesLocales {

    /**
     * Creates every local table the app uses. It can be called any number of times: each statement
     * sits in its own try, so a failure on one table never stops the tables after it.
     */
    public void tabla_sos(Context context) {
        try {
            // The same name and version are used by ins_loc and count_loc, so all three methods
            // work on one database file.
            CsBdLocal localSQLite = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase Database = localSQLite.getWritableDatabase();
            //***********BASE DE DATOS LOCAL*************
            try {
                // None of these create statements use IF NOT EXISTS. On every call after the
                // first, each one throws "table already exists" and the empty catch swallows it. A
                // column added to one of these strings therefore only appears on a fresh database;
                // an existing table keeps its old columns unless an ALTER TABLE is added, as is
                // done below for pev_captura_c2_sr.
                String sos ="create table sgmtf_proyecto_sos(id integer primary key autoincrement,folio_conavi Text, ejercicio_fiscal Text, " +
                        "oficio Text, fecha_oficio Date, obs_generales Text, pct_estimado Text, pct_obra Text, monto_ejercido Text, " +
                        "cambios_estructurales Text, obs_cambios Text, cumple_avance Text, obs_cumple Text, id_avance Text, " +
                        "quincena Text, actualizacion Date, cve_bajal Text, usuario Text,sofoto1 blob,sofoto2 blob,sofoto3 blob,sofoto4 blob,Status String," +
                        "Obs1 Text,Obs2 Text,Obs3 Text,Obs4 Text)";
                // Status is declared as String and fecha_oficio as Date. Neither name matches one
                // of SQLite's type keywords, so both columns get NUMERIC affinity. Numeric-looking
                // text is stored as a number, so "3.0" comes back from getString as "3". Text that
                // is not a number stays as text.
                Database.execSQL(sos);
            } catch (Exception ex){}
            try {
                // Same column list as sgmtf_proyecto_sos, including the NUMERIC-affinity Status
                // and date columns.
                String ics ="create table sgmtf_proyecto_ics(id integer primary key autoincrement,folio_conavi Text, ejercicio_fiscal Text," +
                        " oficio Text, fecha_oficio Date, obs_generales Text, pct_estimado Text, pct_obra Text, monto_ejercido Text," +
                        " cambios_estructurales Text, obs_cambios Text, cumple_avance Text, obs_cumple Text, id_avance Text," +
                        " quincena Text, actualizacion Date, cve_bajal Text, usuario Text,sofoto1 blob,sofoto2 blob,sofoto3 blob,sofoto4 blob,Status String," +
                        "Obs1 Text,Obs2 Text,Obs3 Text,Obs4 Text)";
                Database.execSQL(ics);
            } catch (Exception ex){}
            try {
                // The table has both folio_conavi and folio_conavi_, and both Minicipio and
                // Estado. Queries must use these names exactly as spelled here.
                String hallazgos ="create table sgmtf_hallazgos(id integer primary key autoincrement,folio_conavi Text," +
                        "tipo_visita Text, ejercicio_fiscal Text,nombre Text,curp Text,folio_conavi_ Text,Estado Text," +
                        "Minicipio Text,observacionH Text,status Text)";
                Database.execSQL(hallazgos);
            } catch (Exception ex){}
            try {
                String hallazgos_res ="create table sgmtf_hallazgos_res(id integer primary key autoincrement,folio_conavi Text," +
                        "tipo_visita Text, fecha Text,tipo_solventacion_1 Text," +
                        "solventacion_1 Text,foto_1 blob," +
                        "tipo_solventacion_2 Text,solventacion_2 Text,foto_2 blob," +
                        "tipo_solventacion_3 Text,solventacion_3 Text,foto_3 blob," +
                        "tipo_solventacion_4 Text,solventacion_4 Text,foto_4 blob,tipo_solventacion_5 Text,solventacion_5 Text,foto_5 blob," +
                        "tipo_solventacion_6 Text,solventacion_6 Text,foto_6 blob,Status Text)";
                Database.execSQL(hallazgos_res);
            } catch (Exception ex){}
            try {
                // There is no primary key or unique column, so inserting the same padron row twice
                // keeps both copies.
                String pev_padron ="create table pev_padron(id_unico Text,curp Text," +
                        "fecha_nacimiento Text,genero Text,cp Text,clave_estado Text," +
                        "clave_municipio Text,clave_localidad Text,calle Text,colonia Text," +
                        "num_ext Text,num_int Text,telefono Text,celular Text,telefono_alterno Text," +
                        "nombre Text,primer_apellido Text,segundo_apellido Text,id_derechohabiente Text,propietario Text," +
                        "num_personas Text,num_indigenas Text,num_discapacitados Text,num_menores Text,num_madres_solteras Text,madre_soltera Text," +
                        "num_cuartos Text,num_recamaras Text,tipo_apoyo Text,estatus_comite Text,estatus Text,id_corte Text,servidor_nacion Text," +
                        "ejercicio_fiscal Text,Programa Text,cve_bajal Text,cve_bajal_c3 Text)";
                Database.execSQL(pev_padron);
            } catch (Exception ex){}

            try {
                // folio_RAN has no declared type, so SQLite gives it no affinity and stores each
                // value exactly as bound. The autoincrement id comes second in the list, and rowid
                // assignment still works.
                String pev_captura_io ="create table captura_io(folio_RAN,id integer primary key autoincrement,cmbEntidad Text,cmbMunicipio Text,txtLocalidad Text,txtCalle Text,txtNumero " +
                        "Text,txtColonia Text,txtReferencia Text,txtKmVia Text,nacionalidad Text,cuenta_curp Text,originario Text," +
                        "cmbDbaldio Text,txtOtroBaldio Text,txtNumeroContacto Text,txtCURP Text,chkCurp Text,txtNombreCurp Text," +
                        "txtApellido1Curp Text,txtApellido2Curp Text,txtFechaNacimiento Text,cmbGenero Text,txtNombreIne Text," +
                        "txtApellido1Ine Text,txtApellido2Ine Text,txtinformante Text,txtJefeHogar Text,cmbRelacion Text," +
                        "rgEsVivienda Text,cmbAfectacion Text,imgAfectacion Text,cmbDerechohabiencia Text,cmbViviendaEs Text," +
                        "cmbHabitaEs Text,cmbTiempoHaitado Text,rgOtroInmueble Text,cmbTipoInmueble Text,cmbEstadoOtro Text," +
                        "txtLocalidadOtro Text,txtCalleOtro Text,txtNumeroOtro Text,cmbHabitanPersonas Text,cmbHabitanFamilias Text," +
                        "cmbHabitanIndigenas Text,cmbHabitanAfro Text,cmbHabitanDiscaP Text,cmbHabitanEnfeD Text," +
                        "cmbHabitanMenores Text,cmbHabitanMadresSolt Text,rgMadreSoltJ Text,cmbCuartos Text,cmbRecamaras Text," +
                        "cmbSituacionRiesgo Text,imgSituacionRiesgo Text,cmbCondicionRiesgo Text,imgCondicionRiesgo Text," +
                        "rgAguaPotable Text,cmbSanitario Text,cmbCondicionesCocinar Text,cmbCondicionesElectricidad Text," +
                        "cmbMaterialMuros Text,cmbMaterialTecho Text,cmbMaterialPiso Text,txtIngresoTmensual Text," +
                        "cmbIntegrantesContribuyen Text,txtIngresoIndividual Text,txtIngresoIntegrantes Text,txtUsoEstablecimiento Text," +
                        "txtPropietario Text,cmbUsoActual Text,rgSabeCuandoEncuentra Text,txtFechaCuandoEncuentra Text,txtSuperficie Text," +
                        "cmbEmpleados Text,rgEmpleadosSemana Text,rgEmpleadosBarrio Text,cmbEmpleadosBario Text,cmbPersonasDiarias Text," +
                        "cmbAcreedorApoyo Text,chkPAM Text,chkPCD Text,chkSV Text,chkPPB Text,chkMBT Text,chkBBJ Text," +
                        "chkJCF Text,chkJEF Text,chkBNN Text,chkPBP Text,chkPEV Text,chkPCP Text,txtEspecificaApoyo Text," +
                        "rgPropietarioVivie Text,Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura_io);
            } catch (Exception ex){}

            try{
                // The b*_img and img* columns are declared Text rather than blob, so images stored
                // here must already be in a text form.
                String pev_captura ="create table pev_captura(id integer primary key autoincrement,folio Text," +
                        "firma_img Text,b1_1 Text,b1_1_1 Text,b2_1 Text,b2_2 Text,b2_3 Text,b2_4 Text,b2_5 Text,b2_6 Text," +
                        "b2_7 Text,b2_img Text,b2_1_img Text," +
                        "b2_2_img Text,b2_3_img Text,b3_5 Text,b3_1 Text,b3_2 Text," +
                        "b3_3 Text,b3_4 Text," +
                        "b3_img Text,b3_1_img Text," +
                        "b3_2_img Text,b3_3_img Text," +
                        "b4_1 Text," +
                        "b4_2 Text,b4_3 Text,b4_4 Text,b4_5 Text," +
                        "b4_6 Text,b4_7 Text,b4_8 Text," +
                        "b4_9 Text,b4_10 Text,b4_11 Text,b4_12 Text," +
                        "b4_13 Text,b4_14 Text,b4_15 Text,b4_16 Text,b4_17 Text,b4_18 Text,b4_CURP Text,b4_NombreCurpS Text," +
                        "b4_Apellido1CurpS Text,b4_Apellido2CurpS Text,b4_FechaNacimientoS Text,b4_GeneroS Text," +
                        "curpS_img Text,b4_NombreIneS Text,b4_Apellido1IneS Text,b4_Apellido2IneS Text,ineS_img Text," +
                        "formatoS_img Text,b4_img Text,b4_1_img Text,b4_2_img Text,b4_3_img Text,b4_a_1 Text," +
                        "b4_a_2 Text,b4_a_3 Text,b4_a_4 Text,b4_a_1_img Text," +
                        "b4_a_2_img Text,b4_a_3_img Text,b4_a_4_img Text,b5_1 Text,b5_2 Text,b5_6 Text,b5_7 Text," +
                        "imgEvidencia_curp Text,imgEvidencia_ine Text,b5_3 Text," +
                        "imgPropiedad_1_ Text," +
                        "imgPropiedad_2_ Text," +
                        "imgPropiedad_3_ Text," +
                        "imgPropiedad_4_ Text,b5_4 Text," +
                        "b5_4_1 Text,imgComprobante_ Text,flagComprobante Text,Calle Text,NumInt Text,NumExt Text," +
                        "Colonia Text,Cp Text,Referencia Text,Telefono Text,Alternativo Text,b5_5 Text," +
                        "b5_5_1 Text,imgAutorizacion_1_ Text,imgAutorizacion_2_ Text,imgAutorizacion_3_ Text,imgAutorizacion_4_ Text,imgAutorizacion_5_ Text," +
                        "NombreIne Text,Apellido1Ine Text,Apellido2Ine Text,ine_img Text,Curp Text," +
                        "Nombre Text,Apellido1 Text,Apellido2 Text,Fnacimiento Text,Genero Text," +
                        "curp_img Text," +
                        "flag_reg_ine Text," +
                        "flag_reg_curp Text," +
                        "flag_apoyo Text," +
                        "flag_bloque Text,Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura);
            }catch (Exception ex){}

            try{
                // Most column names repeat the form-control prefixes (txt, cmb, rg, img, chk).
                // Code that maps a form to this table by control name depends on these exact
                // spellings.
                String pev_captura_c1 ="create table pev_captura_c1(id integer primary key autoincrement,txtCURP Text," +
                        "txtNombre Text,txtPrimer_apellido Text,txtSegundo_apellido Text,cmbId_genero Text,txtFecha_nacimiento Text" +
                        ",imgEvidencia_curp Text,txtNombre_ine Text,txtPrimer_apellido_ine Text,txtSegundo_apellido_ine Text" +
                        ",imgEvidencia_ine Text,cmbClave_estado Text,cmbClave_municipio Text,cmbClave_localidad Text,txtCalle Text" +
                        ",txtNum_int Text,txtNum_ext Text,txtColonia Text,txtCp Text,txtTelefono Text,txtTelefono_alterno Text" +
                        ",rgIdentificacion_sitio Text,cmbMotivoNoIdenficado Text,rgAsentamiento_ilegal Text,rgEncuentra_autopista Text,rgEncuentra_tren Text" +
                        ",rgEncuentra_torres Text,rgEncuentra_ductos Text,rgEncuentra_rio Text,rgRiesgo_derrumbe Text,imgEvidencia_b2_1 Text" +
                        ",imgEvidencia_b2_2 Text,imgEvidencia_b2_3 Text,imgEvidencia_b2_4 Text,rgGrietas_vivienda Text,rgGrietas_muros Text" +
                        ",rgGrietas_pisos Text,rgDesprendimiento_techo Text,rgInclinacion_vivienda Text,imgEvidencia_b3_1 Text,imgEvidencia_b3_2 Text" +
                        ",imgEvidencia_b3_3 Text,imgEvidencia_b3_4 Text,rgVivienda_socioeconomicas Text,rgLocaliza_beneficiario Text,rgBeneficiario_condiciones Text" +
                        ",cmbMotivo_condiciones Text,rgPersona_sustituta Text,txtCURP_sustituto Text,txtNombre_sustituto Text,txtPrimer_apellido_sustituto Text" +
                        ",txtSegundo_apellido_sustituto Text,cmbId_genero_sustituto Text,txtFecha_nacimiento_sustituto Text,imgEvidencia_curp_sustituto Text,txtNombre_ine_sustituto Text" +
                        ",txtPrimer_apellido_ine_sustituto Text,txtSegundo_apellido_ine_sustituto Text,imgEvidencia_ine_sustituto Text,imgEvidencia_formato_sustitucion Text,cmbIngreso_mensual_hogar Text" +
                        ",cmbCantidad_individual Text,rgId_derechohabiente Text,cmbNum_personas Text,cmbIntegrantes_ingreso_hogar Text,cmbNum_mayores Text" +
                        ",cmbNum_ninas Text,cmbNum_ninos Text,cmbNum_menores_jefes Text,cmbNum_indigenas Text,cmbNum_discapacitados Text" +
                        ",cmbId_tipo_vivienda Text,cmbId_situacion_vivienda Text,rgOtra_vivienda Text,imgEvidencia_b4_1 Text,imgEvidencia_b4_2 Text" +
                        ",imgEvidencia_b4_3 Text,imgEvidencia_b4_4 Text,cmbNum_cuartos Text,cmbNum_recamaras Text,cmbId_agua Text" +
                        ",cmbId_sanitario Text,cmbId_cocina Text,cmbId_electricidad Text,cmbId_techo Text,cmbId_piso Text" +
                        ",cmbId_pared Text,cmbId_tipo_apoyo Text,cmbId_uso_mejoramiento Text,cmbId_uso_ampliacion Text,imgEvidencia_b4a_1 Text" +
                        ",imgEvidencia_b4a_2 Text,imgEvidencia_b4a_3 Text,imgEvidencia_b4a_4 Text,rgCoincide_ine_curp Text,rgCoincide_ine_registro Text" +
                        ",rgCoincide_curp_registro Text,rgDocumento_propiedad Text,imgEvidencia_documento_propiedad_1 Text,rgComprobante_domicilio Text,imgEvidencia_comprobante_domicilio_1 Text" +
                        ",rgCoincide_domicilio_comprobante Text,rgPropietario Text,rgAutorizacion_propietario Text,imgEvidencia_autorizacion_propietario_1 Text,imgEvidencia_autorizacion_propietario_2 Text" +
                        ",imgEvidencia_autorizacion_propietario_3 Text,imgEvidencia_autorizacion_propietario_4 Text,imgEvidencia_autorizacion_propietario_5 Text,imgFirma Text,hkCurp Text" +
                        ",chkCurp_sustituto Text," +
                        "flag_bloque Text," +
                        "Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura_c1);
            }catch (Exception ex){}

            try{
                // pmv_captura_c3 below has the identical column list. Column reads by index or
                // name work the same against either table only while the two lists stay in step.
                String pev_captura_c3 ="create table pev_captura_c3(id integer primary key autoincrement,folio Text" +
                        ",cmbsituacion_trabajos Text,rgproceso_obra Text,cmbporque_proceso_obra Text" +
                        ",imgActaDefuncionB2 Text,rgproceso_apoyo_aplico_domicilio Text,rgproceso_miembro_sin_pago Text" +
                        ",cmbproceso_personas_contradadas Text,rgproceso_problema_escasez_materiales Text,rgproceso_problema_costo_materiales Text" +
                        ",rgproceso_problema_falta_manoobra Text,rgproceso_problema_costo_manoobra Text,rgproceso_problema_permiso_municipio Text" +
                        ",rgproceso_problema_asesoria_tecnica Text,rgproceso_problema_pago_gestion Text,imgb2_1 Text,imgb2_2 Text" +
                        ",imgb2_3 Text,imgb2_4 Text,rgsuspendio_obra Text,cmbporque_suspendio_obra Text,rgsuspende_apoyo_aplico_domicilio Text" +
                        ",imgActaDefuncionB3 Text,rgsuspende_miembro_sin_pago Text,cmbsuspende_personas_contradadas Text,rgsuspende_problema_escasez_materiales Text" +
                        ",rgsuspende_problema_costo_materiales Text,rgsuspende_problema_falta_manoobra Text,rgsuspende_problema_costo_manoobra Text,rgsuspende_problema_permiso_municipio Text" +
                        ",rgsuspende_problema_asesoria_tecnica Text,rgsuspende_problema_pago_gestion Text,imgb3_1 Text,imgb3_2 Text" +
                        ",imgb3_3 Text,imgb3_4 Text,rgno_inicio_obra Text,cmbporque_no_inicio_obra Text" +
                        ",imgActaDefuncionB4 Text,imgb4_1 Text," +
                        "imgb4_2 Text,imgb4_3 Text,imgb4_4 Text" +
                        ",rgconcluye_apoyo_aplico_domicilio Text,cmbtiempo_obra Text,rgconcluye_miembro_sin_pago Text" +
                        ",cmbpersonas_contratadas Text,rgrecursos_recamara Text,rgrecursos_bano Text,rgrecursos_cocina Text" +
                        ",rgrecursos_cuartos Text,rgrecursos_instalaciones Text,rgrecursos_puertas_ventanas Text" +
                        ",rgrecursos_acabados Text,rgrecursos_estructura Text,rgrecursos_otras_opciones Text,rgbeneficiario_aporto Text" +
                        ",cmbcantidad_aporto Text,cmbocupo_recurso Text,rgconcluye_problema_escasez_materiales Text" +
                        ",rgconcluye_problema_costo_materiales Text,rgconcluye_problema_falta_manoobra Text,rgconcluye_problema_costo_manoobra Text" +
                        ",rgconcluye_problema_permiso_municipio Text,rgconcluye_problema_asesoria_tecnica Text,rgconcluye_problema_pago_gestion Text,cmbayudo_programa Text" +
                        ",cmbcalifica_programa Text,imgb5_1 Text,imgb5_2 Text,imgb5_3 Text,imgb5_4 Text" +
                        ",flag_bloque Text," +
                        "Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura_c3);
            }catch (Exception ex){}

            try{
                // Column for column the same as pev_captura_c3, under a separate table name.
                String pmv_captura_c3 ="create table pmv_captura_c3(id integer primary key autoincrement,folio Text" +
                        ",cmbsituacion_trabajos Text,rgproceso_obra Text,cmbporque_proceso_obra Text" +
                        ",imgActaDefuncionB2 Text,rgproceso_apoyo_aplico_domicilio Text,rgproceso_miembro_sin_pago Text" +
                        ",cmbproceso_personas_contradadas Text,rgproceso_problema_escasez_materiales Text,rgproceso_problema_costo_materiales Text" +
                        ",rgproceso_problema_falta_manoobra Text,rgproceso_problema_costo_manoobra Text,rgproceso_problema_permiso_municipio Text" +
                        ",rgproceso_problema_asesoria_tecnica Text,rgproceso_problema_pago_gestion Text,imgb2_1 Text,imgb2_2 Text" +
                        ",imgb2_3 Text,imgb2_4 Text,rgsuspendio_obra Text,cmbporque_suspendio_obra Text,rgsuspende_apoyo_aplico_domicilio Text" +
                        ",imgActaDefuncionB3 Text,rgsuspende_miembro_sin_pago Text,cmbsuspende_personas_contradadas Text,rgsuspende_problema_escasez_materiales Text" +
                        ",rgsuspende_problema_costo_materiales Text,rgsuspende_problema_falta_manoobra Text,rgsuspende_problema_costo_manoobra Text,rgsuspende_problema_permiso_municipio Text" +
                        ",rgsuspende_problema_asesoria_tecnica Text,rgsuspende_problema_pago_gestion Text,imgb3_1 Text,imgb3_2 Text" +
                        ",imgb3_3 Text,imgb3_4 Text,rgno_inicio_obra Text,cmbporque_no_inicio_obra Text" +
                        ",imgActaDefuncionB4 Text,imgb4_1 Text," +
                        "imgb4_2 Text,imgb4_3 Text,imgb4_4 Text" +
                        ",rgconcluye_apoyo_aplico_domicilio Text,cmbtiempo_obra Text,rgconcluye_miembro_sin_pago Text" +
                        ",cmbpersonas_contratadas Text,rgrecursos_recamara Text,rgrecursos_bano Text,rgrecursos_cocina Text" +
                        ",rgrecursos_cuartos Text,rgrecursos_instalaciones Text,rgrecursos_puertas_ventanas Text" +
                        ",rgrecursos_acabados Text,rgrecursos_estructura Text,rgrecursos_otras_opciones Text,rgbeneficiario_aporto Text" +
                        ",cmbcantidad_aporto Text,cmbocupo_recurso Text,rgconcluye_problema_escasez_materiales Text" +
                        ",rgconcluye_problema_costo_materiales Text,rgconcluye_problema_falta_manoobra Text,rgconcluye_problema_costo_manoobra Text" +
                        ",rgconcluye_problema_permiso_municipio Text,rgconcluye_problema_asesoria_tecnica Text,rgconcluye_problema_pago_gestion Text,cmbayudo_programa Text" +
                        ",cmbcalifica_programa Text,imgb5_1 Text,imgb5_2 Text,imgb5_3 Text,imgb5_4 Text" +
                        ",flag_bloque Text," +
                        "Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pmv_captura_c3);
            }catch (Exception ex){}

            try{
                // The catalog tables created here and in the next three blocks have no key or
                // unique constraint. Loading the same catalog twice duplicates every row, and
                // count_loc then reports the doubled count.
                String pev_local ="create table cat_localidad(id_estado integer  ,id_municipio integer   ,id_localidad integer   ,nombre_localidad text" +
                        ",folio text,poblacion integer ,longitud text,latitud text,altitud integer ,pvs text,pnr text,pmu text,gm_2010 text," +
                        "indigena text,cve_bajal text,ambito text)";
                Database.execSQL(pev_local);
            }catch (Exception ex){}

            try{
                String cat_codigo_pos ="create table cat_codigo_postal(id_estado integer  ,id_municipio integer" +
                        ",codigo_postal text)";
                Database.execSQL(cat_codigo_pos);
            }catch (Exception ex){}

            try{
                // Every column is declared String, which gives NUMERIC affinity. An IdEstado such
                // as "3.0" is stored as the integer 3 and read back as "3".
                String catESTREG="create table cat_estado_registro(Ejercicio_fiscal String,Programa String,"+
                        "Estado String, IdEstado String)";
                Database.execSQL(catESTREG);
            }catch (Exception ex){}

            try{
                String catMUNREG="create table cat_municipio_registro(Ejercicio_fiscal String,Programa String,"+
                        "Municipio String, IdMunicipio String,IdEstado String)";
                Database.execSQL(catMUNREG);
            }catch (Exception ex){}

            try {
                // This table has no id column, so rows can only be told apart by their values or
                // by SQLite's implicit rowid.
                String faltantes = "create table pev_faltantes(folio Text,curp Text,nombre Text,primer_apellido Text" +
                        ",segundo_apellido Text,nombre_ine Text," +
                        "primer_apellido_ine Text,segundo_apellido_ine Text,coincide_ine_curp Text,expira_ine_curp Text,coincide_ine_registro Text" +
                        ",expira_ine_registro Text,coincide_curp_registro Text,expira_curp_registro Text,comprobante_domicilio Text,expira_comprobante_domicilio Text," +
                        "created_at Text," +
                        "modulo Text," +
                        "created_by Text)";
                Database.execSQL(faltantes);
            }catch (Exception ex){}

            try {
                String solventa = "create table pev_solventa(id integer primary key autoincrement,"+
                "folio Text" +
                ",curp Text" +
                ",modulo Text" +

                ",imgEvidencia_comprobante_domicilio_1 Text" +
                ",comprobante_extemporaneo Text" +
                ",imgEvidencia_ine Text" +
                ",ine_extemporaneo Text" +
                ",imgEvidencia_curp Text" +
                ",curp_extemporaneo Text" +
                ",imgEvidencia_carta Text" +
                ",imgEvidencia_entrega Text" +


                ",created_at Text" +
                ",created_by Text" +
                ",status Text" +
                ")";
                Database.execSQL(solventa);
            }catch (Exception ex){}

            try{
                // gmuros, gpisos, dtecho, inclinacion and nungun_r have no declared type, unlike
                // the matching Text columns in pev_captura_c2_sr. Values in them are stored
                // exactly as bound, with no conversion.
                String pev_captura_c2 ="create table pev_captura_c2(id integer primary key autoincrement,folio Text" +
                        ",identificacion_sitio Text,MotivoNoIdenficado Text,vivienda_es Text" +
                        ",ilegal Text,autopista Text,tren Text,torres Text,ductos Text,rios Text,derrumbes Text" +
                        ",ningun_s Text,img_b2_1 Text,img_b2_2 Text" +
                        ",img_b2_3 Text,img_b2_4 Text,gmuros" +
                        ",gpisos,dtecho,inclinacion,nungun_r,img_b3_1 Text,img_b3_2 Text" +
                        ",img_b3_3 Text,img_b3_4 Text,condiciones_vivienda Text,localiza_beneficiario Text,continuar_procedimientos Text,razon_no_continuar Text,existe_sustituto Text" +
                        ",CURPS Text,NombreCurpS Text,Apellido1CurpS Text,Apellido2CurpS Text,FechaNacimientoS Text,GeneroS Text,img_CurpS Text,NombreIneS Text" +
                        ",Apellido1IneS Text,Apellido2IneS Text,img_IneS Text,img_FormatoS Text,img_Firma Text,ingreso_mensual_total Text,cuenta_ayude_trabajos Text" +
                        ",numero_habitantes Text,integrantes_contribuyen Text,n_mayores Text,n_ninas Text,n_ninos Text,n_menores_jefes Text,n_indigenas Text" +
                        ",n_solteras_jefas Text,n_discapacidad Text,img_4_1 Text,img_4_2 Text,img_4_3 Text,img_4_4 Text" +
                        ",n_cuartos Text,n_techo Text,n_piso Text,n_muros Text,img_5_1 Text,img_5_2 Text,img_5_3 Text,img_5_4 Text" +
                        ",ine_actualizada Text,Ine Text,curp_actualizada Text,Curp Text,c_ine_curp Text,c_ine_curp_registro Text" +
                        ",CURPR Text,Nombre Text,Primer_apellido Text,Segundo_apellido Text,Id_genero Text,Fecha_nacimiento Text,img_curp_correcion Text,Nombre_ine Text" +
                        ",Primer_apellido_ine Text,Segundo_apellido_ine Text,img_ine_correcion Text,c_cpropiedad Text,img_Propiedad_1 Text,img_Propiedad_2 Text" +
                        ",img_Propiedad_3 Text,img_Propiedad_4 Text,c_cdomicilio Text,c_cdomicilio_registro Text,Calle Text,NumInt Text,NumExt Text,Colonia Text" +
                        ",Cp Text,img_Comprobante Text,Referencia Text,beneficiario_propietario Text,autorizacion_trabajos Text,img_Autorizacion_1 Text,img_Autorizacion_2 Text" +
                        ",img_Autorizacion_3 Text,img_Autorizacion_4 Text,img_Autorizacion_5 Text,telefono Text,alternativo Text" +
                        ",flag_bloque Text," +
                        "Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura_c2);
            }catch (Exception ex){}



            try{
                // The full column set of this table is this list plus cmbclave_localidad, which
                // the ALTER TABLE below appends as the last column. Reads by column index must
                // allow for it.
                String pev_captura_c2sr ="create table pev_captura_c2_sr(id integer primary key autoincrement,CURPR Text" +
                        ", Nombre Text" +
                        ", Primer_apellido Text" +
                        ", Segundo_apellido Text" +
                        ", Id_genero Text" +
                        ", Fecha_nacimiento Text" +
                        ", imgcurp_correcion Text" +
                        ", Nombre_ine Text" +
                        ", Primer_apellido_ine Text" +
                        ", Segundo_apellido_ine Text" +
                        ", imgine_correcion Text" +
                        ",imgine_correcion_b Text,"+
                        " clave_estado Text" +
                        ", clave_municipio Text" +
                        ", calle Text" +
                        ", numInt Text" +
                        ", numExt Text" +
                        ", colonia Text" +
                        ", cp Text" +
                        ", referencia Text" +
                        ", imgComprobante Text" +
                        ", c_cpropiedad Text" +
                        ", imgPropiedad_1 Text" +
                        ", imgPropiedad_2 Text" +
                        ", imgPropiedad_3 Text" +
                        ", imgPropiedad_4 Text" +
                        ", beneficiario_propietario Text" +
                        ", autorizacion_trabajos Text" +
                        ", imgAutorizacion_1 Text" +
                        ", imgAutorizacion_2 Text" +
                        ", imgAutorizacion_3 Text" +
                        ", imgAutorizacion_4 Text" +
                        ", imgAutorizacion_5 Text" +
                        ", vivienda_es Text" +
                        ", telefono Text" +
                        ", alternativo Text" +
                        ", imgFirma Text" +
                        ", ilegal Text" +
                        ", autopista Text" +
                        ", tren Text" +
                        ", torres Text" +
                        ", ductos Text" +
                        ", rios Text" +
                        ", derrumbes Text" +
                        ", ningun_s Text" +
                        ", imgb2_1 Text" +
                        ", imgb2_2 Text" +
                        ", imgb2_3 Text" +
                        ", imgb2_4 Text" +
                        ", gmuros Text" +
                        ", gpisos Text" +
                        ", dtecho Text" +
                        ", inclinacion Text" +
                        ", nungun_r Text" +
                        ", imgb3_1 Text" +
                        ", imgb3_2 Text" +
                        ", imgb3_3 Text" +
                        ", imgb3_4 Text" +
                        ", condiciones_vivienda Text" +
                        ", ingreso_mensual_total Text" +
                        ", cuenta_ayude_trabajos Text" +
                        ", numero_habitantes Text" +
                        ", integrantes_contribuyen Text" +
                        ", n_mayores Text" +
                        ", n_ninas Text" +
                        ", n_ninos Text" +
                        ", n_menores_jefes Text" +
                        ", n_indigenas Text" +
                        ", n_solteras_jefas Text" +
                        ", n_discapacidad Text" +
                        ", imgb4_1 Text" +
                        ", imgb4_2 Text" +
                        ", imgb4_3 Text" +
                        ", imgb4_4 Text" +
                        ", n_cuartos Text" +
                        ", n_techo Text" +
                        ", n_piso Text" +
                        ", n_muros Text" +
                        ", imgb5_1 Text" +
                        ", imgb5_2 Text" +
                        ", imgb5_3 Text" +
                        ", imgb5_4 Text" +
                        ", flag_bloque Text,Latitud Text,Longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(pev_captura_c2sr);

            }catch (Exception ex1){}

            // The column is added both for a new table and for one that already exists
            String cmbClave ="ALTER TABLE pev_captura_c2_sr ADD COLUMN cmbclave_localidad Text;";
            // After the first successful run, this statement fails with a duplicate-column error
            // on every call, and the catch discards it. The statement must stay after the create
            // above, or a fresh database would have no table to alter.
            try {
                Database.execSQL(cmbClave);
            } catch (Exception ex){}

            //************TABLAS SUPERVISION PUE***************
            try {
                // The table has both folio_conavi and folio_conavi_, as in sgmtf_hallazgos.
                String asignacion_pue ="create table sgmtf_asignacion_verificacion(id integer primary key autoincrement,curp Text," +
                        "folio Text,folio_conavi_ Text," +
                        "nombre Text,apellido1 Text,apellido2 Text," +
                        "nombre_estado Text,nombre_municipio Text,nombre_ps_real Text," +
                        "rfc_ps Text,descripcion Text,cve_empresa Text,folio_conavi Text," +
                        "tipo_visita Text,txt_preeliminar Text,txt_demolicion Text,txt_estructura Text,txt_instalacion Text," +
                        "hidraulica Text,sanitaria Text,electrica Text,gas Text,txt_acabados Text," +
                        "pintura Text,lambrines Text,aplanado Text,canceleria Text,carpinteria Text," +
                        "impermeabilizante Text,txt_cimentacion Text,txt_ecotecnia Text,txt_sustentabilidad Text,intervencion Text)";
                Database.execSQL(asignacion_pue);
            }catch (Exception ex){}
            try {
                // imgCimentación and imgEcotécnias contain accented letters. SQLite accepts them,
                // but any query or ContentValues key must use the same accented spelling to reach
                // these columns.
                String verificacion ="create table sgmtf_verificacion(id integer primary key autoincrement,folio Text,tipo_visita Text,"+
                        "txtPctPr Text,txtObsPr Text,imgPreliminares Text," +
                        "txtPctDm Text,txtObsDm Text,imgDemoliciones Text," +
                        "txtPctEs Text,txtObsEs Text,imgEstructura Text," +
                        "txtPctHdr Text,txtObsHdr Text,imgHidraulica Text," +
                        "txtPctSnt Text,txtObsSnt Text,imgSanitaria Text," +
                        "txtPctElc Text,txtObsElc Text,imgElectrica Text," +
                        "txtPctGas Text,txtObsGas Text,imgGas Text," +
                        "txtPctpnt Text,txtObspnt Text,imgPintura Text," +
                        "txtPctlmb Text,txtObslmb Text,imgLambrines Text," +
                        "txtPctapd Text,txtObsapd Text,imgAplanado Text," +
                        "txtPctcnl Text,txtObscnl Text,imgCanceleria Text," +
                        "txtPctcpt Text,txtObscpt Text,imgCarpinteria Text," +
                        "txtPctimz Text,txtObsimz Text,imgImpermeabilizante Text," +
                        "rgTcimentacion Text,txtPctCim Text,txtObsCim Text,imgCimentación Text," +
                        "txtPctEct Text,txtObsEct Text,imgEcotécnias Text," +
                        "txtPctSus Text,txtObsSus Text,imgSustentabilidad Text," +
                        "chkiluminacion Text,chkVentilacion Text,chkAgua Text," +
                        "chkDrenaje Text,chkEnergia Text,chkEcotecnias Text," +
                        "rgCalidad Text,rgHallazgos Text,cboDhallazgo Text,txtObsHl Text," +
                        "txtCfinales Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(verificacion);
            }catch (Exception ex){}

            //************TABLAS DE SOCIAL ***************

            try {
                // pmv_acompanamiento below has the same column list under another name.
                String acompanamiento ="create table pev_acompanamiento(id integer primary key autoincrement, folio Text," +
                        "rgpersona_aplicando Text,cmbotro_domicilio Text,txtotra_razon Text," +
                        "cmbsituacion_trabajos Text,cmbrazon_no_inicio Text,txtotra_razon_inicio Text,rgtrabajos_suspendidos Text," +
                        "cmbpct_obra Text,cmbtiempo_conclusion Text," +
                        "chkcuartos Text,chkestructural Text,chkacabados Text,chkinstalacion Text," +
                        "chkcarpinteria Text,chkpisos Text,chkparedes Text,chktecho Text," +
                        "chkseg_estructural Text,chkiluminacion Text,rgbeneficiario_aporto Text,cmbcuanto_aporto Text," +
                        "rgbeneficiario_participa Text,rgparticipa_pago Text,rgproblema_ejecucion Text,chkproblema_diseno Text," +
                        "chkproblema_ejecucion Text,chkproblema_compra Text,chkproblema_costos Text,chkproblema_otro Text," +
                        "txtotro_problema Text,rgcontrol_gastos Text,rgasamblea_comunitaria Text,rgutilidad_asamblea Text," +
                        "rgtaller_inicio Text,rgutilidad_taller Text,rgcompras_colectivas Text,rgproblema_gestion Text," +
                        "txtProblema_gestion Text,imgAcompanamiento_1 Text,imgAcompanamiento_2 Text,imgAcompanamiento_3 Text,imgAcompanamiento_4 Text," +
                        "imgFirma Text,latitud Text,longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(acompanamiento);
            }catch (Exception ex){}

            try {
                // Same columns as pmv_acompanamientoPadron further down, with no key besides the
                // autoincrement id. The same id_unico can be inserted more than once.
                String padron ="create table pev_acompanamientoPadron(id integer primary key autoincrement,id_unico Text,CURPR Text,Nombre Text,Primer_apellido Text,Segundo_apellido Text,Calle Text,NumInt Text"+
                        ",NumExt Text,Colonia Text,Cp Text,nombre_estado Text,nombre_municipio Text,elegibilidad_conavi Text,priorizacion_conavi Text,tipo_apoyo_conavi Text)";
                Database.execSQL(padron);
            }catch (Exception ex){}

            try {
                String avu ="create table sgmtf_avu(id integer primary key autoincrement,Folio Text" +
                        ",cmbEstado Text" +
                        ",cmbMunicipio Text" +
                        ",cmbLocalidad Text" +
                        ",txtCalle Text" +
                        ",txtNumero Text" +
                        ",txtCp Text" +
                        ",txtM2_terreno Text" +
                        ",txtM2_construccion Text" +
                        ",txtNum_habitaciones Text" +
                        ",txtNum_banos Text" +
                        ",rgServicios Text" +
                        ",txtAhorro_previo Text" +
                        ",rgAportacion_externa Text" +
                        ",cmbTipo_aportacion_externa Text" +
                        ",txtEspecifica Text" +
                        ",txtMonto_aportacion_externa Text" +
                        ",imgFachada Text" +
                        ",imgFachada_2 Text" +
                        ",imgFachada_3 Text" +
                        ",imgFachada_4 Text" +
                        ",imgServicios Text" +
                        ",imgServicios_2 Text" +
                        ",imgServicios_3 Text" +
                        ",imgServicios_4 Text" +
                        ",imgHabitabilidad Text" +
                        ",imgHabitabilidad_2 Text" +
                        ",imgHabitabilidad_3 Text" +
                        ",imgHabitabilidad_4 Text" +
                        ",imgEstructural Text" +
                        ",imgEstructural_2 Text" +
                        ",imgEstructural_3 Text" +
                        ",imgEstructural_4 Text" +
                        ",txtObservaciones Text" +
                        ",created_at Text,created_by Text,status Text)";
                Database.execSQL(avu);

            }catch (Exception ex){}
            //Seguimiento PMV

            try {
                // The local name acompanamiento is reused here. It is a separate variable, scoped
                // to this try block.
                String acompanamiento ="create table pmv_acompanamiento(id integer primary key autoincrement, folio Text," +
                        "rgpersona_aplicando Text,cmbotro_domicilio Text,txtotra_razon Text," +
                        "cmbsituacion_trabajos Text,cmbrazon_no_inicio Text,txtotra_razon_inicio Text,rgtrabajos_suspendidos Text," +
                        "cmbpct_obra Text,cmbtiempo_conclusion Text," +
                        "chkcuartos Text,chkestructural Text,chkacabados Text,chkinstalacion Text," +
                        "chkcarpinteria Text,chkpisos Text,chkparedes Text,chktecho Text," +
                        "chkseg_estructural Text,chkiluminacion Text,rgbeneficiario_aporto Text,cmbcuanto_aporto Text," +
                        "rgbeneficiario_participa Text,rgparticipa_pago Text,rgproblema_ejecucion Text,chkproblema_diseno Text," +
                        "chkproblema_ejecucion Text,chkproblema_compra Text,chkproblema_costos Text,chkproblema_otro Text," +
                        "txtotro_problema Text,rgcontrol_gastos Text,rgasamblea_comunitaria Text,rgutilidad_asamblea Text," +
                        "rgtaller_inicio Text,rgutilidad_taller Text,rgcompras_colectivas Text,rgproblema_gestion Text," +
                        "txtProblema_gestion Text,imgAcompanamiento_1 Text,imgAcompanamiento_2 Text,imgAcompanamiento_3 Text,imgAcompanamiento_4 Text," +
                        "imgFirma Text,latitud Text,longitud Text,created_at Text,created_by Text,status Text)";
                Database.execSQL(acompanamiento);
            }catch (Exception ex){}

            try {
                String padron ="create table pmv_acompanamientoPadron(id integer primary key autoincrement,id_unico Text,CURPR Text,Nombre Text,Primer_apellido Text,Segundo_apellido Text,Calle Text,NumInt Text"
                        +",NumExt Text,Colonia Text,Cp Text,nombre_estado Text,nombre_municipio Text,elegibilidad_conavi Text,priorizacion_conavi Text,tipo_apoyo_conavi Text)";
                Database.execSQL(padron);
            }catch (Exception ex){}

            try{
                // The name prefix is sgmt_, not sgmtf_ like the other supervision tables. Queries
                // must use this exact name.
                String seg_sre_rec ="create table sgmt_cedula_res(id integer primary key autoincrement,lblFolio Text" +
                        ",txtPreliminares Text,lblEjecPreliminares Text,txtCimentacion Text,lblEjecCimentacion Text,txtEstructura Text" +
                        ",lblEjecEstructura Text,txtInstalaciones Text,lblEjecInstalaciones Text,txtAcabados Text" +
                        ",lblEjecAcabados Text,txtEcotecnologias Text,lblEjecEcotecnologias Text,txtReforzamiento Text" +
                        ",lblEjecReforzamiento Text,txtAccesibilidad Text,lblEjecAccesibilidad Text,txtSustentabilidad Text" +
                        ",lblEjecSustentabilidad Text,txtPreventiva Text,lblEjecPreventiva Text,txtDemoliciones Text" +
                        ",lblEjecDemoliciones Text,txtDesmantelamiento Text,lblEjecDesmantelamiento Text,txtAuxiliar Text" +
                        ",lblEjecAuxiliar Text,txtEstudios Text,lblEjecEstudios Text,txtSuministro Text,lblEjecSuministro Text,lblEjecSubtotal Text" +
                        ",lblAvanceFisico Text,txtAvanceFin Text,lblAplicado Text,txtDispersado Text,lblNo_aplicado Text,txtaFinanciero Text" +
                        ",cmbIncumplimiento Text,txtObservaciones Text,imgFirma Text,imgFirma2 Text,imgFachada Text,txtObsFachada Text,imgInterior Text" +
                        ",txtObsInterior Text,imgInstalaciones Text,txtObsInstalaciones Text,imgMateriales Text,txtObsMateriales Text,Lat Text,Lon Text,created_at Text" +
                        ",created_by Text,status Text)";
                Database.execSQL(seg_sre_rec);
            }catch (Exception ex){}

            //***VISITAS DE VIDA***
            try {
                // Coordinates here are Lat and Lon, while other capture tables use
                // Latitud/Longitud or latitud/longitud. cmbBaño contains a non-ASCII letter and
                // must be written the same way in every query.
                String svida ="create table svida_dvyr(id integer primary key autoincrement," +
                        "Lat Text,Lon Text " +
                        ",cmbViviendaAprecia Text" +
                        ", cmbTipoVivienda Text" +
                        ", cmbNivelesLote Text" +
                        ", cmbGradoConsolidacion Text" +
                        ", chkAutopistas Text" +
                        ", chkCarreteras Text" +
                        ", chkVias Text" +
                        ", chkTorres Text" +
                        ", chkDuctos Text" +
                        ", chkCauces Text" +
                        ", chkDerrumbes Text" +
                        ", chkPendientes Text" +
                        ", chkHundimientos0 Text" +
                        ", chkNinguno0 Text" +
                        ", cmbLlamadoVivienda Text" +
                        ", cmbQuienAtiende Text" +
                        ", cmbTieneCurp Text" +
                        ", txtCURP Text" +
                        ", txtNombre Text" +
                        ", txtPrimer_apellido Text" +
                        ", txtSegundo_apellido Text" +
                        ", txtFecha_nacimiento Text" +
                        ", cmbId_genero Text" +
                        ", imgb1_1 Text" +
                        ", cmbTieneIne Text" +
                        ", cmbTipoId Text" +
                        ", txtId Text" +
                        ", imgb1_2 Text" +
                        ", imgb1_3 Text" +
                        ", cmbEntidad Text" +
                        ", cmbMunicipio Text" +
                        ", txtCalle Text" +
                        ", txtNumExt Text" +
                        ", txtNumInt Text" +
                        ", txtColonia Text" +
                        ", cmbCp Text" +
                        ", txtReferencia Text" +
                        ", cmbComprobanteDomicilio Text" +
                        ", imgb1_4 Text" +
                        ", txtTelefono Text" +

                        ", txtTelefonoAlterno Text" +
                        ", cmbViviendaEs Text" +
                        ", txtViviendaEs Text" +
                        ", cmbPersonasVive Text" +
                        ", cmbCuantasPermanentes Text" +
                        ", txtEsposaEdad Text" +
                        ", cmbHijoCantidad Text" +
                        ", txtHijoEdad1 Text" +
                        ", txtHijoEdad2 Text" +
                        ", txtHijoEdad3 Text" +
                        ", txtHijoEdad4 Text" +
                        ", txtHijoEdad5 Text" +
                        ", txtHijoEdad6 Text" +
                        ", cmbNietoCantidad Text" +
                        ", txtNietoEdad1 Text" +
                        ", txtNietoEdad2 Text" +
                        ", txtNietoEdad3 Text" +
                        ", txtNietoEdad4 Text" +
                        ", txtNietoEdad5 Text" +
                        ", txtNietoEdad6 Text" +
                        ", txtMadreEdad Text" +
                        ", cmbHermanoCantidad Text" +
                        ", txtHermanoEdad1 Text" +
                        ", txtHermanoEdad2 Text" +
                        ", txtHermanoEdad3 Text" +
                        ", txtHermanoEdad4 Text" +
                        ", txtHermanoEdad5 Text" +
                        ", txtHermanoEdad6 Text" +
                        ", txtSuegroEdad Text" +
                        ", txtNueraEdad Text" +
                        ", txtOtroEdad Text" +
                        ", cmbMuro Text" +
                        ", imgb2_1 Text" +
                        ", cmbTecho Text" +
                        ", imgb2_2 Text" +
                        ", cmbPiso Text" +
                        ", imgb2_3 Text" +
                        ", cmbDormitorio Text" +
                        ", cmbCocina Text" +
                        ", cmbComedor Text" +
                        ", cmbSala Text" +
                        ", cmbSalaComedor Text" +
                        ", cmbBaño Text" +
                        ", cmbLetrina Text" +
                        ", cmbEsDerechohabiente Text" +
                        ", cmbDerechohabiencia Text" +
                        ", cmbDocumentoPorpiedad Text" +
                        ", txtOtroDocumento Text" +
                        ", chkInundacion Text" +
                        ", chkIncendioForestal Text" +
                        ", chkTemblor Text" +
                        ", chkCiclonHuracan Text" +
                        ", chkDeslavesDerrumbes Text" +
                        ", chkSequia Text" +
                        ", chkHundimientos Text" +
                        ", chkFracturas Text" +
                        ", chkOtro Text" +
                        ", txtChkOtro Text" +
                        ", chkNinguno Text" +
                        ", cmbIngresoMensual Text" +
                        ", cmbTipoActividad Text" +
                        ", txtOtroActividad Text" +
                        ", cmbPrioritarioVivienda Text" +
                        ", cmbDestinadoAgricola Text" +
                        ", cmbTipoPropiedad Text" +
                        ", txtOtroPropiedad Text" +
                        ", imgFirma Text" +
                        ",  created_at Text" +
                        ",created_by Text" +
                        ",status Text)";
                Database.execSQL(svida);
            }catch (Exception ex){}

            // This is reached only when opening the database succeeded. If opening fails, the
            // outer catch returns with no table created and nothing reported.
            Database.close();
        }catch (Exception ex){}
    }


    /**
     * Runs caller-built SQL against prod_pnv. Any error is discarded, so the caller cannot tell
     * whether the statement ran.
     */
    public void ins_loc(Context context, StringBuffer query_ins){
        try {
            CsBdLocal localSQLite = new CsBdLocal(context, "prod_pnv", null, 1);
            SQLiteDatabase Database = localSQLite.getWritableDatabase();
            // SQLiteDatabase.execSQL runs a single statement, so the buffer must hold one complete
            // statement, not several joined by semicolons.
            Database.execSQL(query_ins.toString());
            Database.execSQL(query_ins.toString());
            Database.close();
        }catch (Exception ex){}
    }

    /**
     * Returns the row count of a table as text, for example "42". It returns "0" both when the
     * table is empty and when the query fails, for example because the table does not exist yet.
     */
    public String count_loc(Context context, String tabla){
        // Opening happens outside the try, so a failure to open the database propagates to the
        // caller instead of returning "0".
        CsBdLocal localSQLite = new CsBdLocal(context, "prod_pnv", null, 1);
        SQLiteDatabase Database = localSQLite.getWritableDatabase();

        String cantidad="0";
        Cursor consulta = null;
        try {
            // tabla is pasted into the SQL unchanged. It must be a plain table name; a quoted or
            // parameterised value would not work here, because SQLite cannot bind a table name as
            // a parameter.
            consulta = Database.rawQuery("select count(*) from "+tabla, null);

            if (consulta.moveToFirst()) {
                // count(*) always yields exactly one row, so moveToFirst is false only if the
                // query returned no cursor row at all.
                cantidad = consulta.getString(0);
            }
        }
        catch (Exception ex){}
        finally {
            if ( consulta != null ) {
                consulta.close();
            }
            // This closes the connection on both success and failure, after the cursor is closed.
            Database.close();
        }
        return cantidad;
    }

    /**
     * Returns the log_sys entries from the "Supervision_" database as (Fecha, Error, Modulo),
     * newest first by id. Any failure yields an empty list. A failure part-way through the loop
     * yields the rows read so far.
     */
    public List ConsultarError(Context context) throws ParseException {
        List<AdapterError.Consulta> lista =  new ArrayList<AdapterError.Consulta>();
        CsBdLocal localSQLite = null;
        SQLiteDatabase Database = null;
        Cursor consulta = null;
        try {
            localSQLite = new CsBdLocal(context, "Supervision_", null, 1);
            Database = localSQLite.getWritableDatabase();

            //Aumentar el tamaño de consulta
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true); //Make it accessible
            // 100 * 1024 * 1024 = 104,857,600 bytes per window. If the field cannot be found or
            // set, the catch below turns that into an empty result, because the query has not run
            // yet.
            field.set(null, 100 * 1024 * 1024); //100mb

            // ORDER BY id desc puts the most recent entries first, which is the order the list
            // keeps.
            consulta = Database.rawQuery("select Fecha,Error,Modulo from log_sys ORDER BY id desc", null);
            while (consulta.moveToNext()) {
                // getString returns null for a NULL column, so each Consulta can receive null
                // values.
                lista.add(new AdapterError.Consulta(consulta.getString(0), consulta.getString(1), consulta.getString(2)));
            }
            Database.close();
        } catch (Exception ex) {
        } finally {
            if (consulta != null) {
                consulta.close();
            }
        }

        return lista;
    }

}
