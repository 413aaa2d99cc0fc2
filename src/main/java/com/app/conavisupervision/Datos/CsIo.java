/*
 * Saves one capture of the IO screen as a row of captura_io through a private CsTabla helper, bd.
 * NuevaCapturaIo hands its 98 String arguments, in order, to bd.insertar together with COLUMNAS,
 * which lists the 98 column names in the same order, so the array and the parameter list form one
 * positional contract. The class only adds rows: nothing here reads, updates or deletes them. The
 * three bookkeeping values close the list, and unlike captacion_demanda_, this table takes
 * created_at before created_by, followed by status.
 */
package com.app.conavisupervision.Datos;

import android.content.Context;

/**
 * Local records of the IO capture screen (table captura_io).
 */
public class CsIo {

    /** Errors are not logged, as this class never logged them. */
    private final CsTabla bd = new CsTabla(null);

    /** The columns of captura_io in the order of NuevaCapturaIo's parameters. */
    private static final String[] COLUMNAS = {
            "folio_RAN", "cmbEntidad", "cmbMunicipio", "txtLocalidad", "txtCalle", "txtNumero",
            "txtColonia", "txtReferencia", "txtKmVia", "nacionalidad", "cuenta_curp", "originario",
            "cmbDbaldio", "txtOtroBaldio", "txtNumeroContacto", "txtCURP", "chkCurp",
            "txtNombreCurp", "txtApellido1Curp", "txtApellido2Curp", "txtFechaNacimiento",
            "cmbGenero", "txtNombreIne", "txtApellido1Ine", "txtApellido2Ine", "txtinformante",
            "txtJefeHogar", "cmbRelacion", "rgEsVivienda", "cmbAfectacion", "imgAfectacion",
            "cmbDerechohabiencia", "cmbViviendaEs", "cmbHabitaEs", "cmbTiempoHaitado",
            "rgOtroInmueble", "cmbTipoInmueble", "cmbEstadoOtro", "txtLocalidadOtro",
            "txtCalleOtro", "txtNumeroOtro", "cmbHabitanPersonas", "cmbHabitanFamilias",
            "cmbHabitanIndigenas", "cmbHabitanAfro", "cmbHabitanDiscaP", "cmbHabitanEnfeD",
            "cmbHabitanMenores", "cmbHabitanMadresSolt", "rgMadreSoltJ", "cmbCuartos",
            "cmbRecamaras", "cmbSituacionRiesgo", "imgSituacionRiesgo", "cmbCondicionRiesgo",
            "imgCondicionRiesgo", "rgAguaPotable", "cmbSanitario", "cmbCondicionesCocinar",
            "cmbCondicionesElectricidad", "cmbMaterialMuros", "cmbMaterialTecho", "cmbMaterialPiso",
            "txtIngresoTmensual", "cmbIntegrantesContribuyen", "txtIngresoIndividual",
            "txtIngresoIntegrantes", "txtUsoEstablecimiento", "txtPropietario", "cmbUsoActual",
            "rgSabeCuandoEncuentra", "txtFechaCuandoEncuentra", "txtSuperficie", "cmbEmpleados",
            "rgEmpleadosSemana", "rgEmpleadosBarrio", "cmbEmpleadosBario", "cmbPersonasDiarias",
            "cmbAcreedorApoyo", "chkPAM", "chkPCD", "chkSV", "chkPPB", "chkMBT", "chkBBJ", "chkJCF",
            "chkJEF", "chkBNN", "chkPBP", "chkPEV", "chkPCP", "txtEspecificaApoyo",
            "rgPropietarioVivie", "Latitud", "Longitud", "created_at", "created_by", "status"};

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
        // The argument after COLUMNAS is bound to COLUMNAS[0], the next to COLUMNAS[1], and so on,
        // 98 in all. Since every value is a String, a swap still compiles and stores data under
        // the wrong column without any error. At the tail, for example, Latitud and Longitud sit
        // at indexes 93 and 94, then created_at at 95, created_by at 96 and status at 97, the
        // reverse of the user-then-date order of captacion_demanda_. A new column must go into
        // COLUMNAS, the parameter list and this call at the same position.
        return bd.insertar(contexto, "captura_io", COLUMNAS, folio_RAN, cmbEntidad, cmbMunicipio,
                txtLocalidad, txtCalle, txtNumero, txtColonia, txtReferencia, txtKmVia,
                nacionalidad, cuenta_curp, originario, cmbDbaldio, txtOtroBaldio, txtNumeroContacto,
                txtCURP, chkCurp, txtNombreCurp, txtApellido1Curp, txtApellido2Curp,
                txtFechaNacimiento, cmbGenero, txtNombreIne, txtApellido1Ine, txtApellido2Ine,
                txtinformante, txtJefeHogar, cmbRelacion, rgEsVivienda, cmbAfectacion,
                imgAfectacion, cmbDerechohabiencia, cmbViviendaEs, cmbHabitaEs, cmbTiempoHaitado,
                rgOtroInmueble, cmbTipoInmueble, cmbEstadoOtro, txtLocalidadOtro, txtCalleOtro,
                txtNumeroOtro, cmbHabitanPersonas, cmbHabitanFamilias, cmbHabitanIndigenas,
                cmbHabitanAfro, cmbHabitanDiscaP, cmbHabitanEnfeD, cmbHabitanMenores,
                cmbHabitanMadresSolt, rgMadreSoltJ, cmbCuartos, cmbRecamaras, cmbSituacionRiesgo,
                imgSituacionRiesgo, cmbCondicionRiesgo, imgCondicionRiesgo, rgAguaPotable,
                cmbSanitario, cmbCondicionesCocinar, cmbCondicionesElectricidad, cmbMaterialMuros,
                cmbMaterialTecho, cmbMaterialPiso, txtIngresoTmensual, cmbIntegrantesContribuyen,
                txtIngresoIndividual, txtIngresoIntegrantes, txtUsoEstablecimiento, txtPropietario,
                cmbUsoActual, rgSabeCuandoEncuentra, txtFechaCuandoEncuentra, txtSuperficie,
                cmbEmpleados, rgEmpleadosSemana, rgEmpleadosBarrio, cmbEmpleadosBario,
                cmbPersonasDiarias, cmbAcreedorApoyo, chkPAM, chkPCD, chkSV, chkPPB, chkMBT, chkBBJ,
                chkJCF, chkJEF, chkBNN, chkPBP, chkPEV, chkPCP, txtEspecificaApoyo,
                rgPropietarioVivie, Latitud, Longitud, created_at, created_by, status);
    }
}
