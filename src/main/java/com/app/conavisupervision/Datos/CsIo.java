package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Local records of the IO capture screen (table captura_io).
 */
public class CsIo {

    /**
     * Inserts one capture into captura_io. Each argument goes to the column of the same name, in
     * the order of the table. Returns true when the row was inserted, false when insert reported
     * -1 or an exception was thrown.
     */
    public boolean NuevaCapturaIo(
            Context contexto
            ,String folio_RAN
            ,String cmbEntidad
            ,String cmbMunicipio
            ,String txtLocalidad
            ,String txtCalle
            ,String txtNumero
            ,String txtColonia
            ,String txtReferencia
            ,String txtKmVia
            ,String nacionalidad
            ,String cuenta_curp
            ,String originario
            ,String cmbDbaldio
            ,String txtOtroBaldio
            ,String txtNumeroContacto
            ,String txtCURP
            ,String chkCurp
            ,String txtNombreCurp
            ,String txtApellido1Curp
            ,String txtApellido2Curp
            ,String txtFechaNacimiento
            ,String cmbGenero
            ,String txtNombreIne
            ,String txtApellido1Ine
            ,String txtApellido2Ine
            ,String txtinformante
            ,String txtJefeHogar
            ,String cmbRelacion
            ,String rgEsVivienda
            ,String cmbAfectacion
            ,String imgAfectacion
            ,String cmbDerechohabiencia
            ,String cmbViviendaEs
            ,String cmbHabitaEs
            ,String cmbTiempoHaitado
            ,String rgOtroInmueble
            ,String cmbTipoInmueble
            ,String cmbEstadoOtro
            ,String txtLocalidadOtro
            ,String txtCalleOtro
            ,String txtNumeroOtro
            ,String cmbHabitanPersonas
            ,String cmbHabitanFamilias
            ,String cmbHabitanIndigenas
            ,String cmbHabitanAfro
            ,String cmbHabitanDiscaP
            ,String cmbHabitanEnfeD
            ,String cmbHabitanMenores
            ,String cmbHabitanMadresSolt
            ,String rgMadreSoltJ
            ,String cmbCuartos
            ,String cmbRecamaras
            ,String cmbSituacionRiesgo
            ,String imgSituacionRiesgo
            ,String cmbCondicionRiesgo
            ,String imgCondicionRiesgo
            ,String rgAguaPotable
            ,String cmbSanitario
            ,String cmbCondicionesCocinar
            ,String cmbCondicionesElectricidad
            ,String cmbMaterialMuros
            ,String cmbMaterialTecho
            ,String cmbMaterialPiso
            ,String txtIngresoTmensual
            ,String cmbIntegrantesContribuyen
            ,String txtIngresoIndividual
            ,String txtIngresoIntegrantes
            ,String txtUsoEstablecimiento
            ,String txtPropietario
            ,String cmbUsoActual
            ,String rgSabeCuandoEncuentra
            ,String txtFechaCuandoEncuentra
            ,String txtSuperficie
            ,String cmbEmpleados
            ,String rgEmpleadosSemana
            ,String rgEmpleadosBarrio
            ,String cmbEmpleadosBario
            ,String cmbPersonasDiarias
            ,String cmbAcreedorApoyo
            ,String chkPAM
            ,String chkPCD
            ,String chkSV
            ,String chkPPB
            ,String chkMBT
            ,String chkBBJ
            ,String chkJCF
            ,String chkJEF
            ,String chkBNN
            ,String chkPBP
            ,String chkPEV
            ,String chkPCP
            ,String txtEspecificaApoyo
            ,String rgPropietarioVivie
            ,String Latitud
            ,String Longitud
            ,String created_at
            ,String created_by
            ,String status
    ) {
        boolean ret = false;
        SQLiteDatabase db;
        try {
            CsBdLocal admin = new CsBdLocal(contexto, "prod_pnv", null, 1);
            db = admin.getWritableDatabase();

            ContentValues Valores = new ContentValues();
            Valores.put("folio_RAN", folio_RAN);
            Valores.put("cmbEntidad", cmbEntidad);
            Valores.put("cmbMunicipio", cmbMunicipio);
            Valores.put("txtLocalidad", txtLocalidad);
            Valores.put("txtCalle", txtCalle);
            Valores.put("txtNumero", txtNumero);
            Valores.put("txtColonia", txtColonia);
            Valores.put("txtReferencia", txtReferencia);
            Valores.put("txtKmVia", txtKmVia);
            Valores.put("nacionalidad", nacionalidad);
            Valores.put("cuenta_curp", cuenta_curp);
            Valores.put("originario", originario);
            Valores.put("cmbDbaldio", cmbDbaldio);
            Valores.put("txtOtroBaldio", txtOtroBaldio);
            Valores.put("txtNumeroContacto", txtNumeroContacto);
            Valores.put("txtCURP", txtCURP);
            Valores.put("chkCurp", chkCurp);
            Valores.put("txtNombreCurp", txtNombreCurp);
            Valores.put("txtApellido1Curp", txtApellido1Curp);
            Valores.put("txtApellido2Curp", txtApellido2Curp);
            Valores.put("txtFechaNacimiento", txtFechaNacimiento);
            Valores.put("cmbGenero", cmbGenero);
            Valores.put("txtNombreIne", txtNombreIne);
            Valores.put("txtApellido1Ine", txtApellido1Ine);
            Valores.put("txtApellido2Ine", txtApellido2Ine);
            Valores.put("txtinformante", txtinformante);
            Valores.put("txtJefeHogar", txtJefeHogar);
            Valores.put("cmbRelacion", cmbRelacion);
            Valores.put("rgEsVivienda", rgEsVivienda);
            Valores.put("cmbAfectacion", cmbAfectacion);
            Valores.put("imgAfectacion", imgAfectacion);
            Valores.put("cmbDerechohabiencia", cmbDerechohabiencia);
            Valores.put("cmbViviendaEs", cmbViviendaEs);
            Valores.put("cmbHabitaEs", cmbHabitaEs);
            Valores.put("cmbTiempoHaitado", cmbTiempoHaitado);
            Valores.put("rgOtroInmueble", rgOtroInmueble);
            Valores.put("cmbTipoInmueble", cmbTipoInmueble);
            Valores.put("cmbEstadoOtro", cmbEstadoOtro);
            Valores.put("txtLocalidadOtro", txtLocalidadOtro);
            Valores.put("txtCalleOtro", txtCalleOtro);
            Valores.put("txtNumeroOtro", txtNumeroOtro);
            Valores.put("cmbHabitanPersonas", cmbHabitanPersonas);
            Valores.put("cmbHabitanFamilias", cmbHabitanFamilias);
            Valores.put("cmbHabitanIndigenas", cmbHabitanIndigenas);
            Valores.put("cmbHabitanAfro", cmbHabitanAfro);
            Valores.put("cmbHabitanDiscaP", cmbHabitanDiscaP);
            Valores.put("cmbHabitanEnfeD", cmbHabitanEnfeD);
            Valores.put("cmbHabitanMenores", cmbHabitanMenores);
            Valores.put("cmbHabitanMadresSolt", cmbHabitanMadresSolt);
            Valores.put("rgMadreSoltJ", rgMadreSoltJ);
            Valores.put("cmbCuartos", cmbCuartos);
            Valores.put("cmbRecamaras", cmbRecamaras);
            Valores.put("cmbSituacionRiesgo", cmbSituacionRiesgo);
            Valores.put("imgSituacionRiesgo", imgSituacionRiesgo);
            Valores.put("cmbCondicionRiesgo", cmbCondicionRiesgo);
            Valores.put("imgCondicionRiesgo", imgCondicionRiesgo);
            Valores.put("rgAguaPotable", rgAguaPotable);
            Valores.put("cmbSanitario", cmbSanitario);
            Valores.put("cmbCondicionesCocinar", cmbCondicionesCocinar);
            Valores.put("cmbCondicionesElectricidad", cmbCondicionesElectricidad);
            Valores.put("cmbMaterialMuros", cmbMaterialMuros);
            Valores.put("cmbMaterialTecho", cmbMaterialTecho);
            Valores.put("cmbMaterialPiso", cmbMaterialPiso);
            Valores.put("txtIngresoTmensual", txtIngresoTmensual);
            Valores.put("cmbIntegrantesContribuyen", cmbIntegrantesContribuyen);
            Valores.put("txtIngresoIndividual", txtIngresoIndividual);
            Valores.put("txtIngresoIntegrantes", txtIngresoIntegrantes);
            Valores.put("txtUsoEstablecimiento", txtUsoEstablecimiento);
            Valores.put("txtPropietario", txtPropietario);
            Valores.put("cmbUsoActual", cmbUsoActual);
            Valores.put("rgSabeCuandoEncuentra", rgSabeCuandoEncuentra);
            Valores.put("txtFechaCuandoEncuentra", txtFechaCuandoEncuentra);
            Valores.put("txtSuperficie", txtSuperficie);
            Valores.put("cmbEmpleados", cmbEmpleados);
            Valores.put("rgEmpleadosSemana", rgEmpleadosSemana);
            Valores.put("rgEmpleadosBarrio", rgEmpleadosBarrio);
            Valores.put("cmbEmpleadosBario", cmbEmpleadosBario);
            Valores.put("cmbPersonasDiarias", cmbPersonasDiarias);
            Valores.put("cmbAcreedorApoyo", cmbAcreedorApoyo);
            Valores.put("chkPAM", chkPAM);
            Valores.put("chkPCD", chkPCD);
            Valores.put("chkSV", chkSV);
            Valores.put("chkPPB", chkPPB);
            Valores.put("chkMBT", chkMBT);
            Valores.put("chkBBJ", chkBBJ);
            Valores.put("chkJCF", chkJCF);
            Valores.put("chkJEF", chkJEF);
            Valores.put("chkBNN", chkBNN);
            Valores.put("chkPBP", chkPBP);
            Valores.put("chkPEV", chkPEV);
            Valores.put("chkPCP", chkPCP);
            Valores.put("txtEspecificaApoyo", txtEspecificaApoyo);
            Valores.put("rgPropietarioVivie", rgPropietarioVivie);
            Valores.put("Latitud", Latitud);
            Valores.put("Longitud", Longitud);
            Valores.put("created_at", created_at);
            Valores.put("created_by", created_by);
            Valores.put("status", status);
            long fila = db.insert("captura_io", null, Valores);

            db.close();
            ret = fila != -1;
        } catch (Exception ex) {
            ret = false;
        }

        return ret;
    }
}
