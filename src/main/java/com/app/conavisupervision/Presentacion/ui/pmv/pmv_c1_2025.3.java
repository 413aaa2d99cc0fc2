package com.app.conavisupervision.Presentacion.ui.pmv;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.R;

/**
 * Fragment that holds references to the widgets of a form split into sections A and 1 to 7. Every
 * widget field stays null until declare() has run against the inflated root.
 */
public class pmv_c1_2025 extends Fragment {

    /**
     * Image fields come in pairs, imgbX_Y with imgPbX_Y, and each pair is bound together in the
     * section block of declare() that matches its number. imgFirma and imgFirmaP are bound inside
     * the section 2 block.
     */
    ImageView imgFirma,imgFirmaP;
    ImageView imgb1_1,imgPb1_1;
    ImageView imgb1_3,imgPb1_3;
    ImageView imgb1_4,imgPb1_4;
    ImageView imgb6_1,imgPb6_1;
    ImageView imgb6_2,imgPb6_2;
    ImageView imgPb6_3;
    ImageView imgPb6_4;

    ImageView imgb2_1,imgPb2_1;
    ImageView imgb2_2,imgPb2_2;
    ImageView imgb2_3,imgPb2_3;
    ImageView imgb2_4,imgPb2_4;
    ImageView imgb2_5,imgPb2_5;
    ImageView imgb2_6,imgPb2_6;
    ImageView imgb2_7,imgPb2_7;
    ImageView imgb2_8,imgPb2_8;
    ImageView imgb2_9,imgPb2_9;

    ImageView imgb4_1,imgPb4_1;
    ImageView imgb4_2,imgPb4_2;
    ImageView imgb4_3,imgPb4_3;
    ImageView imgb4_4,imgPb4_4;

    ImageView imgPb7_1;
    ImageView imgPb7_2;
    ImageView imgPb7_3;
    ImageView imgPb7_4;

    ImageView imgPbA_1;
    ImageView imgPbA_2;

    /**
     * Each section has one button bound at the end of its block. Section 1 uses btnB11, not btnB1.
     * btnGps and btnNtw are bound in section 1 next to lblLat and lblLon.
     */
    Button btnB11, btnB2, btnB3, btnB4, btnB5, btnB6, btnB7, btnBA;
    Button btnBIntegrantes, btnGps, btnNtw;

    /**
     * Some spinners, such as cmbTipoVivienda, cmbQuienAtiende, cmbCp and cmbIntegrantesCapturados,
     * are bound without a matching tit_ view. Code that walks spinner and title pairs cannot
     * assume every cmb field has one.
     */
    Spinner cmbViviendaAprecia,cmbTipoVivienda,cmbNivelesLote,cmbGradoConsolidacion,cmbLlamadoVivienda,cmbQuienAtiende,
            cmbClave_estado,cmbClave_municipio,cmbClave_localidad,cmbCp,cmbTipoPropiedad,cmbComprobantePropiedad,
            cmbId_genero,cmbTipoId,cmbActividadEconomica,cmbCausaDificultad,cmbDegenerativa,cmbGradoEstudios,
            cmbEstadoVivían,cmbOEstadoVivían,cmbTipoIngresos,cmbTipoAdquisicion,cmbTipoApoyo,
            cmbIngresoMensualI,cmbIntegrantesContribuyen,cmbIngresoMensualF,cmbCuentaAhorros,cmbTarjetasDebito,
            cmbUsaDebitoMes,cmbTarjetasCredito,cmbUsaCreditoMes,cmbPrestado,cmbHabitantesI,cmbIntegrantesCapturados,
            cmbEdadI,cmbId_generoI,cmbParentescoI,cmbCausaDificultadI,cmbDegenerativaI,cmbGradoEstudiosI,cmbEstadoVivíanI,
            cmbOEstadoVivíanI,cmbTipoIngresosI,cmbActividadEconomicaI,cmbPersonasAportanFueraI,cmbCPersonasAportanFueraI,
            cmbDormitorio,cmbCocina,cmbComedor,cmbSala,cmbSalaComedor,cmbBaño,cmbMatTecho,cmbMatPiso,cmbMatMuros,
            cmbFrecPotable,cmbCombCocinar,cmbCombAgua,cmbTratBasura,cmbDerechohabiente,cmbDerechohabienteI;

    //Check box
    CheckBox chkgmuros,chkgpisos,chkdtecho,chkinclinacion,chknungun_r;

    /**
     * These checkboxes are bound in the section A block, between the tit_Riezgos title and
     * tit_cmbGradoConsolidacion.
     */
    CheckBox chkAutopistas,chkCarreteras,chkVias,chkTorres,chkDuctos,chkCauces,
            chkDerrumbes,chkPendientes,chkHundimientos0,chkNinguno0;

    /**
     * Bound in the section 7 block, before the room-count spinners.
     */
    CheckBox chkCuartoMu;


    /**
     * The inflated view of this fragment. It must be assigned before declare() is called, because
     * every lookup searches only this view's subtree.
     */
    View root;

    // Binds each widget field to its view in the inflated layout by resource id.
    public void declare() {

        // If root is still null, this first lookup throws NullPointerException and no field gets
        // bound. If an id is absent from root's hierarchy, findViewById returns null, so the
        // failure shows up later at the first use of that field, not here.
        lnScroll = root.findViewById(R.id.lnScroll);
        lnFin = root.findViewById(R.id.lnFin);
        lnTerminar = root.findViewById(R.id.lnTerminar);

        sc = root.findViewById(R.id.sc);


        //Seccion A
        lnBA = root.findViewById(R.id.lnBA);

        // findViewById infers its return type from the field being assigned. If the layout holds a
        // view of another class under this id, the assignment throws ClassCastException.
        cmbViviendaAprecia = root.findViewById(R.id.cmbViviendaAprecia);
        tit_cmbViviendaAprecia = root.findViewById(R.id.tit_cmbViviendaAprecia);
        cmbTipoVivienda = root.findViewById(R.id.cmbTipoVivienda);
        cmbNivelesLote = root.findViewById(R.id.cmbNivelesLote);
        tit_cmbNivelesLote = root.findViewById(R.id.tit_cmbNivelesLote);
        cmbGradoConsolidacion = root.findViewById(R.id.cmbGradoConsolidacion);
        tit_Riezgos = root.findViewById(R.id.tit_Riezgos);
        chkAutopistas = root.findViewById(R.id.chkAutopistas);
        chkCarreteras = root.findViewById(R.id.chkCarreteras);
        chkVias = root.findViewById(R.id.chkVias);
        chkTorres = root.findViewById(R.id.chkTorres);
        chkDuctos = root.findViewById(R.id.chkDuctos);
        chkCauces = root.findViewById(R.id.chkCauces);
        chkDerrumbes = root.findViewById(R.id.chkDerrumbes);
        chkPendientes = root.findViewById(R.id.chkPendientes);
        chkHundimientos0 = root.findViewById(R.id.chkHundimientos0);
        chkNinguno0 = root.findViewById(R.id.chkNinguno0);

        tit_cmbGradoConsolidacion = root.findViewById(R.id.tit_cmbGradoConsolidacion);
        cmbLlamadoVivienda = root.findViewById(R.id.cmbLlamadoVivienda);
        tit_cmbLlamadoVivienda = root.findViewById(R.id.tit_cmbLlamadoVivienda);
        cmbQuienAtiende = root.findViewById(R.id.cmbQuienAtiende);

        // Section A's image pair is bound here, beside the section's spinners and its button.
        imgbA_1 = root.findViewById(R.id.imgbA_1);
        imgPbA_1 = root.findViewById(R.id.imgPbA_1);

        imgbA_2 = root.findViewById(R.id.imgbA_2);
        imgPbA_2 = root.findViewById(R.id.imgPbA_2);

        btnBA = root.findViewById(R.id.btnBA);

        //Seccion 1
        lnB1 = root.findViewById(R.id.lnB1);

        lblLat = root.findViewById(R.id.lblLat);
        lblLon = root.findViewById(R.id.lblLon);
        btnNtw = root.findViewById(R.id.btnNtw);
        btnGps = root.findViewById(R.id.btnGps);

        mapView = root.findViewById(R.id.mapView);

        tit_txtCURP = root.findViewById(R.id.tit_txtCURP);
        txtCURP = root.findViewById(R.id.txtCURP);
        tit_txtNombre = root.findViewById(R.id.tit_txtNombre);
        txtNombre = root.findViewById(R.id.txtNombre);
        tit_txtPrimer_apellido = root.findViewById(R.id.tit_txtPrimer_apellido);
        txtPrimer_apellido = root.findViewById(R.id.txtPrimer_apellido);
        tit_txtSegundo_apellido = root.findViewById(R.id.tit_txtSegundo_apellido);
        txtSegundo_apellido = root.findViewById(R.id.txtSegundo_apellido);
        tit_cmbId_genero = root.findViewById(R.id.tit_cmbId_genero);
        cmbId_genero = root.findViewById(R.id.cmbId_genero);
        tit_txtFecha_nacimiento = root.findViewById(R.id.tit_txtFecha_nacimiento);
        txtFecha_nacimiento = root.findViewById(R.id.txtFecha_nacimiento);
        tit_cmbTipoId = root.findViewById(R.id.tit_cmbTipoId);
        cmbTipoId = root.findViewById(R.id.cmbTipoId);
        tit_txtId = root.findViewById(R.id.tit_txtId);
        txtId = root.findViewById(R.id.txtId);
        tit_cmbActividadEconomica = root.findViewById(R.id.tit_cmbActividadEconomica);
        cmbActividadEconomica = root.findViewById(R.id.cmbActividadEconomica);
        tit_txtTelefono = root.findViewById(R.id.tit_txtTelefono);
        txtTelefono = root.findViewById(R.id.txtTelefono);
        tit_txtTelefono_alterno = root.findViewById(R.id.tit_txtTelefono_alterno);
        txtTelefono_alterno = root.findViewById(R.id.txtTelefono_alterno);
        tit_rgJefeHogar = root.findViewById(R.id.tit_rgJefeHogar);
        rgJefeHogar = root.findViewById(R.id.rgJefeHogar);
        rdJefeHogar_s = root.findViewById(R.id.rdJefeHogar_s);
        rdJefeHogar_n = root.findViewById(R.id.rdJefeHogar_n);
        tit_rgIndigena = root.findViewById(R.id.tit_rgIndigena);
        rgIndigena = root.findViewById(R.id.rgIndigena);
        rdIndigena_s = root.findViewById(R.id.rdIndigena_s);
        rdIndigena_n = root.findViewById(R.id.rdIndigena_n);
        tit_rgMadreSoltera = root.findViewById(R.id.tit_rgMadreSoltera);
        rgMadreSoltera = root.findViewById(R.id.rgMadreSoltera);
        rdMadreSoltera_s = root.findViewById(R.id.rdMadreSoltera_s);
        rdMadreSoltera_n = root.findViewById(R.id.rdMadreSoltera_n);
        tit_rgDerechohabiente = root.findViewById(R.id.tit_rgDerechohabiente);
        rgDerechohabiente = root.findViewById(R.id.rgDerechohabiente);
        rdDerechohabiente_s = root.findViewById(R.id.rdDerechohabiente_s);
        rdDerechohabiente_n = root.findViewById(R.id.rdDerechohabiente_n);
        tit_rgContribuyeIngreso = root.findViewById(R.id.tit_rgContribuyeIngreso);
        rgContribuyeIngreso = root.findViewById(R.id.rgContribuyeIngreso);
        rdContribuyeIngreso_s = root.findViewById(R.id.rdContribuyeIngreso_s);
        rdContribuyeIngreso_n = root.findViewById(R.id.rdContribuyeIngreso_n);
        tit_rgTieneDiscapacidad = root.findViewById(R.id.tit_rgTieneDiscapacidad);
        rgTieneDiscapacidad = root.findViewById(R.id.rgTieneDiscapacidad);
        rdTieneDiscapacidad_s = root.findViewById(R.id.rdTieneDiscapacidad_s);
        rdTieneDiscapacidad_n = root.findViewById(R.id.rdTieneDiscapacidad_n);
        tit_rgProblemaDiscapacidad = root.findViewById(R.id.tit_rgProblemaDiscapacidad);
        rgProblemaDiscapacidad = root.findViewById(R.id.rgProblemaDiscapacidad);
        rdProblemaDiscapacidad_s = root.findViewById(R.id.rdProblemaDiscapacidad_s);
        rdProblemaDiscapacidad_n = root.findViewById(R.id.rdProblemaDiscapacidad_n);
        tit_txtDificultadDiscapacidad = root.findViewById(R.id.tit_txtDificultadDiscapacidad);
        txtDificultadDiscapacidad = root.findViewById(R.id.txtDificultadDiscapacidad);
        tit_cmbCausaDificultad = root.findViewById(R.id.tit_cmbCausaDificultad);
        cmbCausaDificultad = root.findViewById(R.id.cmbCausaDificultad);
        tit_rgDegenerativa = root.findViewById(R.id.tit_rgDegenerativa);
        rgDegenerativa = root.findViewById(R.id.rgDegenerativa);
        rdDegenerativa_s = root.findViewById(R.id.rdDegenerativa_s);
        rdDegenerativa_n = root.findViewById(R.id.rdDegenerativa_n);
        tit_cmbDegenerativa = root.findViewById(R.id.tit_cmbDegenerativa);
        cmbDegenerativa = root.findViewById(R.id.cmbDegenerativa);
        tit_cmbGradoEstudios = root.findViewById(R.id.tit_cmbGradoEstudios);
        cmbGradoEstudios = root.findViewById(R.id.cmbGradoEstudios);
        // Identifiers such as cmbEstadoVivían and cmbBaño contain accented letters. Java compares
        // identifiers exactly, so the field name and the R.id name must keep the same characters;
        // an ASCII spelling fails to compile.
        tit_cmbEstadoVivían = root.findViewById(R.id.tit_cmbEstadoVivían);
        cmbEstadoVivían = root.findViewById(R.id.cmbEstadoVivían);
        tit_cmbOEstadoVivían = root.findViewById(R.id.tit_cmbOEstadoVivían);
        cmbOEstadoVivían = root.findViewById(R.id.cmbOEstadoVivían);
        tit_rgEsMigrante = root.findViewById(R.id.tit_rgEsMigrante);
        rgEsMigrante = root.findViewById(R.id.rgEsMigrante);
        rdEsMigrante_s = root.findViewById(R.id.rdEsMigrante_s);
        rdEsMigrante_n = root.findViewById(R.id.rdEsMigrante_n);
        tit_rgTipoMigracion = root.findViewById(R.id.tit_rgTipoMigracion);
        rgTipoMigracion = root.findViewById(R.id.rgTipoMigracion);
        rdTipoMigracion_s = root.findViewById(R.id.rdTipoMigracion_s);
        rdTipoMigracion_n = root.findViewById(R.id.rdTipoMigracion_n);
        tit_cmbTipoIngresos = root.findViewById(R.id.tit_cmbTipoIngresos);
        cmbTipoIngresos = root.findViewById(R.id.cmbTipoIngresos);

        // There is no imgb1_2 pair; section 1 binds only pairs 1, 3 and 4.
        imgb1_1 = root.findViewById(R.id.imgb1_1);
        imgPb1_1 = root.findViewById(R.id.imgPb1_1);

        imgb1_3 = root.findViewById(R.id.imgb1_3);
        imgPb1_3 = root.findViewById(R.id.imgPb1_3);

        imgb1_4 = root.findViewById(R.id.imgb1_4);
        imgPb1_4 = root.findViewById(R.id.imgPb1_4);

        // Section 1 ends with its button, and section 2 starts right after it.
        btnB11 = root.findViewById(R.id.btnB11);
        //Seccion 2
        lnB2 = root.findViewById(R.id.lnB2);

        tit_cmbClave_estado = root.findViewById(R.id.tit_cmbClave_estado);
        cmbClave_estado = root.findViewById(R.id.cmbClave_estado);
        tit_cmbClave_municipio = root.findViewById(R.id.tit_cmbClave_municipio);
        cmbClave_municipio = root.findViewById(R.id.cmbClave_municipio);
        tit_cmbClave_localidad = root.findViewById(R.id.tit_cmbClave_localidad);
        cmbClave_localidad = root.findViewById(R.id.cmbClave_localidad);
        tit_txtCalle = root.findViewById(R.id.tit_txtCalle);
        txtCalle = root.findViewById(R.id.txtCalle);
        tit_txtNum_int = root.findViewById(R.id.tit_txtNum_int);
        txtNum_int = root.findViewById(R.id.txtNum_int);
        tit_txtNum_ext = root.findViewById(R.id.tit_txtNum_ext);
        txtNum_ext = root.findViewById(R.id.txtNum_ext);
        tit_txtColonia = root.findViewById(R.id.tit_txtColonia);
        txtColonia = root.findViewById(R.id.txtColonia);
        // The spinner cmbCp and the text field txtCp are both looked up, so the layout must
        // contain both ids or the missing one stays null.
        cmbCp = root.findViewById(R.id.cmbCp);

        tit_txtCp = root.findViewById(R.id.tit_txtCp);
        tit_txtReferencia = root.findViewById(R.id.tit_txtReferencia);
        txtReferencia = root.findViewById(R.id.txtReferencia);
        txtCp = root.findViewById(R.id.txtCp);
        tit_cmbTipoPropiedad = root.findViewById(R.id.tit_cmbTipoPropiedad);
        cmbTipoPropiedad = root.findViewById(R.id.cmbTipoPropiedad);
        // The ln containers in section 2 (lnTipoPropiedad, lnAutorizacionPropietario,
        // lnApoyoOrganismo, lnInePropietario) are bound apart from the widgets around them.
        // Anything that shows or hides them needs these references.
        lnTipoPropiedad = root.findViewById(R.id.lnTipoPropiedad);
        tit_rgEsPropietario = root.findViewById(R.id.tit_rgEsPropietario);
        rgEsPropietario = root.findViewById(R.id.rgEsPropietario);
        rdEsPropietario_s = root.findViewById(R.id.rdEsPropietario_s);
        rdEsPropietario_n = root.findViewById(R.id.rdEsPropietario_n);
        tit_rgAutorizacionPropietario = root.findViewById(R.id.tit_rgAutorizacionPropietario);
        rgAutorizacionPropietario = root.findViewById(R.id.rgAutorizacionPropietario);
        rdAutorizacionPropietario_s = root.findViewById(R.id.rdAutorizacionPropietario_s);
        rdAutorizacionPropietario_n = root.findViewById(R.id.rdAutorizacionPropietario_n);
        lnAutorizacionPropietario = root.findViewById(R.id.lnAutorizacionPropietario);
        tit_cmbComprobantePropiedad = root.findViewById(R.id.tit_cmbComprobantePropiedad);
        cmbComprobantePropiedad = root.findViewById(R.id.cmbComprobantePropiedad);
        tit_cmbTipoAdquisicion = root.findViewById(R.id.tit_cmbTipoAdquisicion);
        cmbTipoAdquisicion = root.findViewById(R.id.cmbTipoAdquisicion);
        tit_rgApoyoOrganismo = root.findViewById(R.id.tit_rgApoyoOrganismo);
        rgApoyoOrganismo = root.findViewById(R.id.rgApoyoOrganismo);
        rdApoyoOrganismo_s = root.findViewById(R.id.rdApoyoOrganismo_s);
        rdApoyoOrganismo_n = root.findViewById(R.id.rdApoyoOrganismo_n);
        lnApoyoOrganismo = root.findViewById(R.id.lnApoyoOrganismo);
        tit_cmbTipoApoyo = root.findViewById(R.id.tit_cmbTipoApoyo);
        cmbTipoApoyo = root.findViewById(R.id.cmbTipoApoyo);
        tit_txtAnioApoyo = root.findViewById(R.id.tit_txtAnioApoyo);
        txtAnioApoyo = root.findViewById(R.id.txtAnioApoyo);
        tit_rgViviendaAeconomica = root.findViewById(R.id.tit_rgViviendaAeconomica);
        rgViviendaAeconomica = root.findViewById(R.id.rgViviendaAeconomica);
        rdViviendaAeconomica_s = root.findViewById(R.id.rdViviendaAeconomica_s);
        rdViviendaAeconomica_n = root.findViewById(R.id.rdViviendaAeconomica_n);
        // txtViviendaAeconomica is bound with no tit_ view, unlike the other text fields in this
        // section.
        txtViviendaAeconomica = root.findViewById(R.id.txtViviendaAeconomica);

        lnInePropietario = root.findViewById(R.id.lnInePropietario);

        imgb2_1 = root.findViewById(R.id.imgb2_1);
        imgPb2_1 = root.findViewById(R.id.imgPb2_1);

        imgb2_2 = root.findViewById(R.id.imgb2_2);
        imgPb2_2 = root.findViewById(R.id.imgPb2_2);

        imgb2_3 = root.findViewById(R.id.imgb2_3);
        imgPb2_3 = root.findViewById(R.id.imgPb2_3);

        imgb2_4 = root.findViewById(R.id.imgb2_4);
        imgPb2_4 = root.findViewById(R.id.imgPb2_4);

        imgb2_5 = root.findViewById(R.id.imgb2_5);
        imgPb2_5 = root.findViewById(R.id.imgPb2_5);

        imgb2_6 = root.findViewById(R.id.imgb2_6);
        imgPb2_6 = root.findViewById(R.id.imgPb2_6);

        imgb2_7 = root.findViewById(R.id.imgb2_7);
        imgPb2_7 = root.findViewById(R.id.imgPb2_7);

        imgb2_8 = root.findViewById(R.id.imgb2_8);
        imgPb2_8 = root.findViewById(R.id.imgPb2_8);

        imgb2_9 = root.findViewById(R.id.imgb2_9);
        imgPb2_9 = root.findViewById(R.id.imgPb2_9);

        imgFirma = root.findViewById(R.id.imgFirma);
        imgFirmaP = root.findViewById(R.id.imgFirmaP);

        btnB2 = root.findViewById(R.id.btnB2);

        //seccion 3
        lnB3 = root.findViewById(R.id.lnB3);
        // Section 3 binds only a title and its button; no spinner or checkbox is looked up for it
        // here.
        tit_cmbViviendaSituaciones = root.findViewById(R.id.tit_cmbViviendaSituaciones);
        btnB3 = root.findViewById(R.id.btnB3);

        //seccion 4
        lnB4 = root.findViewById(R.id.lnB4);
        tit_cmbViviendaSituacionesRiesgo = root.findViewById(R.id.tit_cmbViviendaSituacionesRiesgo);
        // The section 4 checkboxes are bound between the section title and the section button.
        chkgmuros = root.findViewById(R.id.chkgmuros);
        chkgpisos = root.findViewById(R.id.chkgpisos);
        chkdtecho = root.findViewById(R.id.chkdtecho);
        chkinclinacion = root.findViewById(R.id.chkinclinacion);
        chknungun_r = root.findViewById(R.id.chknungun_r);
        btnB4 = root.findViewById(R.id.btnB4);

        imgb4_1 = root.findViewById(R.id.imgb4_1);
        imgPb4_1 = root.findViewById(R.id.imgPb4_1);

        imgb4_2 = root.findViewById(R.id.imgb4_2);
        imgPb4_2 = root.findViewById(R.id.imgPb4_2);

        imgb4_3 = root.findViewById(R.id.imgb4_3);
        imgPb4_3 = root.findViewById(R.id.imgPb4_3);

        imgb4_4 = root.findViewById(R.id.imgb4_4);
        imgPb4_4 = root.findViewById(R.id.imgPb4_4);

        //seccion 5
        lnB5 = root.findViewById(R.id.lnB5);
        tit_cmbIngresoMensualI = root.findViewById(R.id.tit_cmbIngresoMensualI);
        cmbIngresoMensualI = root.findViewById(R.id.cmbIngresoMensualI);
        tit_cmbIntegrantesContribuyen = root.findViewById(R.id.tit_cmbIntegrantesContribuyen);
        cmbIntegrantesContribuyen = root.findViewById(R.id.cmbIntegrantesContribuyen);
        tit_cmbIngresoMensualF = root.findViewById(R.id.tit_cmbIngresoMensualF);
        cmbIngresoMensualF = root.findViewById(R.id.cmbIngresoMensualF);
        tit_rgAyudaTrabajos = root.findViewById(R.id.tit_rgAyudaTrabajos);
        rgAyudaTrabajos = root.findViewById(R.id.rgAyudaTrabajos);
        rdAyudaTrabajos_s = root.findViewById(R.id.rdAyudaTrabajos_s);
        rdAyudaTrabajos_n = root.findViewById(R.id.rdAyudaTrabajos_n);
        tit_cmbCuentaAhorros = root.findViewById(R.id.tit_cmbCuentaAhorros);
        cmbCuentaAhorros = root.findViewById(R.id.cmbCuentaAhorros);
        tit_cmbTarjetasDebito = root.findViewById(R.id.tit_cmbTarjetasDebito);
        cmbTarjetasDebito = root.findViewById(R.id.cmbTarjetasDebito);
        tit_cmbUsaDebitoMes = root.findViewById(R.id.tit_cmbUsaDebitoMes);
        cmbUsaDebitoMes = root.findViewById(R.id.cmbUsaDebitoMes);
        tit_cmbTarjetasCredito = root.findViewById(R.id.tit_cmbTarjetasCredito);
        cmbTarjetasCredito = root.findViewById(R.id.cmbTarjetasCredito);
        tit_cmbUsaCreditoMes = root.findViewById(R.id.tit_cmbUsaCreditoMes);
        cmbUsaCreditoMes = root.findViewById(R.id.cmbUsaCreditoMes);
        tit_cmbPrestado = root.findViewById(R.id.tit_cmbPrestado);
        cmbPrestado = root.findViewById(R.id.cmbPrestado);
        btnB5 = root.findViewById(R.id.btnB5);

        //seccion 6
        lnB6 = root.findViewById(R.id.lnB6);
        tit_cmbHabitantesI = root.findViewById(R.id.tit_cmbHabitantesI);
        cmbHabitantesI = root.findViewById(R.id.cmbHabitantesI);

        lnIntegrante = root.findViewById(R.id.lnIntegrante);
        cmbIntegrantesCapturados = root.findViewById(R.id.cmbIntegrantesCapturados);
        tit_txtNombreI = root.findViewById(R.id.tit_txtNombreI);
        txtNombreI = root.findViewById(R.id.txtNombreI);
        tit_txtPrimer_apellidoI = root.findViewById(R.id.tit_txtPrimer_apellidoI);
        txtPrimer_apellidoI = root.findViewById(R.id.txtPrimer_apellidoI);
        tit_txtSegundo_apellidoI = root.findViewById(R.id.tit_txtSegundo_apellidoI);
        txtSegundo_apellidoI = root.findViewById(R.id.txtSegundo_apellidoI);
        tit_cmbEdadI = root.findViewById(R.id.tit_cmbEdadI);
        cmbEdadI = root.findViewById(R.id.cmbEdadI);
        tit_cmbId_generoI = root.findViewById(R.id.tit_cmbId_generoI);
        cmbId_generoI = root.findViewById(R.id.cmbId_generoI);
        tit_rgDependienteI = root.findViewById(R.id.tit_rgDependienteI);
        rgDependienteI = root.findViewById(R.id.rgDependienteI);
        rdDependienteI_s = root.findViewById(R.id.rdDependienteI_s);
        rdDependienteI_n = root.findViewById(R.id.rdDependienteI_n);
        tit_rgJefeHogarI = root.findViewById(R.id.tit_rgJefeHogarI);
        rgJefeHogarI = root.findViewById(R.id.rgJefeHogarI);
        rdJefeHogarI_s = root.findViewById(R.id.rdJefeHogarI_s);
        rdJefeHogarI_n = root.findViewById(R.id.rdJefeHogarI_n);
        tit_rgIndigenaI = root.findViewById(R.id.tit_rgIndigenaI);
        rgIndigenaI = root.findViewById(R.id.rgIndigenaI);
        rdIndigenaI_s = root.findViewById(R.id.rdIndigenaI_s);
        rdIndigenaI_n = root.findViewById(R.id.rdIndigenaI_n);
        tit_rgMadreSolteraI = root.findViewById(R.id.tit_rgMadreSolteraI);
        rgMadreSolteraI = root.findViewById(R.id.rgMadreSolteraI);
        rdMadreSolteraI_s = root.findViewById(R.id.rdMadreSolteraI_s);
        rdMadreSolteraI_n = root.findViewById(R.id.rdMadreSolteraI_n);
        tit_rgDerechohabienteI = root.findViewById(R.id.tit_rgDerechohabienteI);
        rgDerechohabienteI = root.findViewById(R.id.rgDerechohabienteI);
        rdDerechohabienteI_s = root.findViewById(R.id.rdDerechohabienteI_s);
        rdDerechohabienteI_n = root.findViewById(R.id.rdDerechohabienteI_n);
        tit_rgContribuyeIngresoI = root.findViewById(R.id.tit_rgContribuyeIngresoI);
        rgContribuyeIngresoI = root.findViewById(R.id.rgContribuyeIngresoI);
        rdContribuyeIngresoI_s = root.findViewById(R.id.rdContribuyeIngresoI_s);
        rdContribuyeIngresoI_n = root.findViewById(R.id.rdContribuyeIngresoI_n);

        tit_cmbActividadEconomicaI = root.findViewById(R.id.tit_cmbActividadEconomicaI);
        cmbActividadEconomicaI = root.findViewById(R.id.cmbActividadEconomicaI);
        tit_cmbParentescoI = root.findViewById(R.id.tit_cmbParentescoI);
        cmbParentescoI = root.findViewById(R.id.cmbParentescoI);
        tit_rgTieneDiscapacidadI = root.findViewById(R.id.tit_rgTieneDiscapacidadI);
        rgTieneDiscapacidadI = root.findViewById(R.id.rgTieneDiscapacidadI);
        rdTieneDiscapacidadI_s = root.findViewById(R.id.rdTieneDiscapacidadI_s);
        rdTieneDiscapacidadI_n = root.findViewById(R.id.rdTieneDiscapacidadI_n);
        tit_rgProblemaDiscapacidadI = root.findViewById(R.id.tit_rgProblemaDiscapacidadI);
        rgProblemaDiscapacidadI = root.findViewById(R.id.rgProblemaDiscapacidadI);
        rdProblemaDiscapacidadI_s = root.findViewById(R.id.rdProblemaDiscapacidadI_s);
        rdProblemaDiscapacidadI_n = root.findViewById(R.id.rdProblemaDiscapacidadI_n);

        tit_cmbCausaDificultadI = root.findViewById(R.id.tit_cmbCausaDificultadI);
        cmbCausaDificultadI = root.findViewById(R.id.cmbCausaDificultadI);
        tit_rgDegenerativaI = root.findViewById(R.id.tit_rgDegenerativaI);
        rgDegenerativaI = root.findViewById(R.id.rgDegenerativaI);
        rdDegenerativaI_s = root.findViewById(R.id.rdDegenerativaI_s);
        rdDegenerativaI_n = root.findViewById(R.id.rdDegenerativaI_n);
        tit_cmbDegenerativaI = root.findViewById(R.id.tit_cmbDegenerativaI);
        cmbDegenerativaI = root.findViewById(R.id.cmbDegenerativaI);
        tit_cmbGradoEstudiosI = root.findViewById(R.id.tit_cmbGradoEstudiosI);
        cmbGradoEstudiosI = root.findViewById(R.id.cmbGradoEstudiosI);
        tit_cmbEstadoVivíanI = root.findViewById(R.id.tit_cmbEstadoVivíanI);
        cmbEstadoVivíanI = root.findViewById(R.id.cmbEstadoVivíanI);
        tit_cmbOEstadoVivíanI = root.findViewById(R.id.tit_cmbOEstadoVivíanI);
        cmbOEstadoVivíanI = root.findViewById(R.id.cmbOEstadoVivíanI);
        tit_rgEsMigranteI = root.findViewById(R.id.tit_rgEsMigranteI);
        rgEsMigranteI = root.findViewById(R.id.rgEsMigranteI);
        rdEsMigranteI_s = root.findViewById(R.id.rdEsMigranteI_s);
        rdEsMigranteI_n = root.findViewById(R.id.rdEsMigranteI_n);
        tit_rgTipoMigracionI = root.findViewById(R.id.tit_rgTipoMigracionI);
        rgTipoMigracionI = root.findViewById(R.id.rgTipoMigracionI);
        rdTipoMigracionI_s = root.findViewById(R.id.rdTipoMigracionI_s);
        rdTipoMigracionI_n = root.findViewById(R.id.rdTipoMigracionI_n);
        tit_cmbTipoIngresosI = root.findViewById(R.id.tit_cmbTipoIngresosI);
        cmbTipoIngresosI = root.findViewById(R.id.cmbTipoIngresosI);

        // btnBIntegrantes is bound in the middle of section 6, separate from btnB6, which closes
        // the section.
        btnBIntegrantes = root.findViewById(R.id.btnBIntegrantes);

        // lnAportanB6 wraps the widgets bound right after it.
        lnAportanB6 = root.findViewById(R.id.lnAportanB6);
        tit_rgPersonasAportanFueraI = root.findViewById(R.id.tit_rgPersonasAportanFueraI);
        rgPersonasAportanFueraI = root.findViewById(R.id.rgPersonasAportanFueraI);
        rdPersonasAportanFueraI_s = root.findViewById(R.id.rdPersonasAportanFueraI_s);
        rdPersonasAportanFueraI_n = root.findViewById(R.id.rdPersonasAportanFueraI_n);
        tit_cmbPersonasAportanFueraI = root.findViewById(R.id.tit_cmbPersonasAportanFueraI);
        cmbPersonasAportanFueraI = root.findViewById(R.id.cmbPersonasAportanFueraI);
        tit_cmbCPersonasAportanFueraI = root.findViewById(R.id.tit_cmbCPersonasAportanFueraI);
        cmbCPersonasAportanFueraI = root.findViewById(R.id.cmbCPersonasAportanFueraI);

        // Unlike sections 1 and 2, section 6 binds all four image pairs, 6_1 through 6_4.
        imgb6_1 = root.findViewById(R.id.imgb6_1);
        imgPb6_1 = root.findViewById(R.id.imgPb6_1);

        imgb6_2 = root.findViewById(R.id.imgb6_2);
        imgPb6_2 = root.findViewById(R.id.imgPb6_2);

        imgb6_3 = root.findViewById(R.id.imgb6_3);
        imgPb6_3 = root.findViewById(R.id.imgPb6_3);

        imgb6_4 = root.findViewById(R.id.imgb6_4);
        imgPb6_4 = root.findViewById(R.id.imgPb6_4);

        btnB6 = root.findViewById(R.id.btnB6);

        //seccion 7
        lnB7 = root.findViewById(R.id.lnB7);

        chkCuartoMu = root.findViewById(R.id.chkCuartoMu);
        tit_cmbDormitorio = root.findViewById(R.id.tit_cmbDormitorio);
        cmbDormitorio = root.findViewById(R.id.cmbDormitorio);
        tit_cmbCocina = root.findViewById(R.id.tit_cmbCocina);
        cmbCocina = root.findViewById(R.id.cmbCocina);
        tit_cmbComedor = root.findViewById(R.id.tit_cmbComedor);
        cmbComedor = root.findViewById(R.id.cmbComedor);
        tit_cmbSala = root.findViewById(R.id.tit_cmbSala);
        cmbSala = root.findViewById(R.id.cmbSala);
        tit_cmbSalaComedor = root.findViewById(R.id.tit_cmbSalaComedor);
        cmbSalaComedor = root.findViewById(R.id.cmbSalaComedor);
        tit_cmbBaño = root.findViewById(R.id.tit_cmbBaño);
        cmbBaño = root.findViewById(R.id.cmbBaño);
        tit_cmbMatTecho = root.findViewById(R.id.tit_cmbMatTecho);
        cmbMatTecho = root.findViewById(R.id.cmbMatTecho);
        // The roof, floor and wall spinners each have a txt companion bound right after them,
        // without a separate title view.
        txtMatTecho = root.findViewById(R.id.txtMatTecho);
        tit_cmbMatPiso = root.findViewById(R.id.tit_cmbMatPiso);
        cmbMatPiso = root.findViewById(R.id.cmbMatPiso);
        txtMatPiso = root.findViewById(R.id.txtMatPiso);
        tit_cmbMatMuros = root.findViewById(R.id.tit_cmbMatMuros);
        cmbMatMuros = root.findViewById(R.id.cmbMatMuros);
        txtMatMuros = root.findViewById(R.id.txtMatMuros);
        tit_rgElectrica = root.findViewById(R.id.tit_rgElectrica);
        rgElectrica = root.findViewById(R.id.rgElectrica);
        rdElectrica_s = root.findViewById(R.id.rdElectrica_s);
        rdElectrica_n = root.findViewById(R.id.rdElectrica_n);
        tit_rgDenaje = root.findViewById(R.id.tit_rgDenaje);
        rgDenaje = root.findViewById(R.id.rgDenaje);
        rdDenaje_s = root.findViewById(R.id.rdDenaje_s);
        rdDenaje_n = root.findViewById(R.id.rdDenaje_n);
        tit_rgPotable = root.findViewById(R.id.tit_rgPotable);
        rgPotable = root.findViewById(R.id.rgPotable);
        rdPotable_s = root.findViewById(R.id.rdPotable_s);
        rdPotable_n = root.findViewById(R.id.rdPotable_n);
        tit_cmbFrecPotable = root.findViewById(R.id.tit_cmbFrecPotable);
        cmbFrecPotable = root.findViewById(R.id.cmbFrecPotable);
        tit_cmbCombCocinar = root.findViewById(R.id.tit_cmbCombCocinar);
        cmbCombCocinar = root.findViewById(R.id.cmbCombCocinar);
        tit_cmbCombAgua = root.findViewById(R.id.tit_cmbCombAgua);
        cmbCombAgua = root.findViewById(R.id.cmbCombAgua);
        tit_cmbTratBasura = root.findViewById(R.id.tit_cmbTratBasura);
        cmbTratBasura = root.findViewById(R.id.cmbTratBasura);

        // Section 7 binds four image pairs, then its button.
        imgb7_1 = root.findViewById(R.id.imgb7_1);
        imgPb7_1 = root.findViewById(R.id.imgPb7_1);

        imgb7_2 = root.findViewById(R.id.imgb7_2);
        imgPb7_2 = root.findViewById(R.id.imgPb7_2);

        imgb7_3 = root.findViewById(R.id.imgb7_3);
        imgPb7_3 = root.findViewById(R.id.imgPb7_3);

        imgb7_4 = root.findViewById(R.id.imgb7_4);
        imgPb7_4 = root.findViewById(R.id.imgPb7_4);

        btnB7 = root.findViewById(R.id.btnB7);

        // This trailing block binds text fields and titles that go with spinners from several
        // sections (1, 2, 5, 6 and 7). The placement has no effect, because each lookup is
        // independent of the others. A new companion field can go here or in its own section, as
        // long as declare() runs before the field is used.
        tit_cmbDerechohabiente = root.findViewById(R.id.tit_cmbDerechohabiente);
        cmbDerechohabiente = root.findViewById(R.id.cmbDerechohabiente);
        tit_cmbDerechohabienteI = root.findViewById(R.id.tit_cmbDerechohabienteI);
        cmbDerechohabienteI = root.findViewById(R.id.cmbDerechohabienteI);
        tit_txtDerechohabiente = root.findViewById(R.id.tit_txtDerechohabiente);
        txtDerechohabiente = root.findViewById(R.id.txtDerechohabiente);
        tit_txtDerechohabienteI = root.findViewById(R.id.tit_txtDerechohabienteI);
        txtDerechohabienteI = root.findViewById(R.id.txtDerechohabienteI);
        tit_txtActividadEconomica = root.findViewById(R.id.tit_txtActividadEconomica);
        txtActividadEconomica = root.findViewById(R.id.txtActividadEconomica);
        tit_txtActividadEconomicaI = root.findViewById(R.id.tit_txtActividadEconomicaI);
        txtActividadEconomicaI = root.findViewById(R.id.txtActividadEconomicaI);
        tit_txtTipoIngresos = root.findViewById(R.id.tit_txtTipoIngresos);
        txtTipoIngresos = root.findViewById(R.id.txtTipoIngresos);
        tit_txtTipoIngresosI = root.findViewById(R.id.tit_txtTipoIngresosI);
        txtTipoIngresosI = root.findViewById(R.id.txtTipoIngresosI);
        // tit_txtTipoAdquisicion goes with the section 2 spinner cmbTipoAdquisicion, even though
        // it is bound in this trailing block.
        tit_txtTipoAdquisicion= root.findViewById(R.id.tit_txtTipoAdquisicion);
        txtTipoAdquisicion = root.findViewById(R.id.txtTipoAdquisicion);
        // The savings, debit and loan text fields pair with spinners bound in the section 5 block.
        tit_txtCuentaAhorros = root.findViewById(R.id.tit_txtCuentaAhorros);
        txtCuentaAhorros = root.findViewById(R.id.txtCuentaAhorros);
        tit_txtUsaDebitoMes = root.findViewById(R.id.tit_txtUsaDebitoMes);
        txtUsaDebitoMes = root.findViewById(R.id.txtUsaDebitoMes);
        tit_txtPrestado = root.findViewById(R.id.tit_txtPrestado);
        txtPrestado = root.findViewById(R.id.txtPrestado);
        // The cooking fuel, water fuel and garbage text fields pair with spinners bound in the
        // section 7 block.
        tit_txtCombCocinar = root.findViewById(R.id.tit_txtCombCocinar);
        txtCombCocinar = root.findViewById(R.id.txtCombCocinar);
        tit_txtCombAgua = root.findViewById(R.id.tit_txtCombAgua);
        txtCombAgua = root.findViewById(R.id.txtCombAgua);
        tit_txtTratBasura = root.findViewById(R.id.tit_txtTratBasura);
        txtTratBasura = root.findViewById(R.id.txtTratBasura);
    }
}
