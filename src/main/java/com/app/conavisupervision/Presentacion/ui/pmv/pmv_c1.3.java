package com.app.conavisupervision.Presentacion.ui.pmv;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.R;

/**
 * Fragment for the supervision survey. Its views are grouped into blocks B1 to B7. Each block has
 * a container lnBn, its inputs, pairs of imgbN_k / imgPbN_k image views, and a closing button.
 */
public class pmv_c1 extends Fragment {
    /**
     * btnBIntegrantes is bound inside block 6, next to the household member fields that end in I.
     */
    Button btnGps, btnNtw, btnBIntegrantes;
    /**
     * imgFirma and imgFirmaP follow the same plain / P pairing as the imgb / imgPb image views.
     * Both are bound inside block 2, before btnB2.
     */
    ImageView imgFirma, imgFirmaP;
    /**
     * The block 1 button is btnB11. There is no btnB1, so a search for btnB1 by name will not find
     * the block 1 button.
     */
    Button btnB11, btnB2, btnB3, btnB4, btnB5, btnB6, btnB7;

    /**
     * Bound next to btnNtw, btnGps and mapView in declare().
     */
    TextView lblLat, lblLon;

    //B1
    LinearLayout lnB1;
    /**
     * These are block 3 check boxes, bound right after lnB3. Their heading is
     * tit_cmbViviendaSituaciones.
     */
    CheckBox chkAsentamiento_ilegal, chkEncuentra_autopista, chkEncuentra_tren, chkEncuentra_torres, chkEncuentra_ductos, chkEncuentra_rio, chkRiesgo_derrumbe, chkRiesgo_ninguno;
    /**
     * These are block 4 check boxes, bound right after lnB4. Their heading is
     * tit_cmbViviendaSituacionesRiesgo.
     */
    CheckBox chkgmuros, chkgpisos, chkdtecho, chkinclinacion, chknungun_r;

    Spinner cmbGradoEstudios, cmbGradoEstudiosI, cmbTipoIngresos, cmbTipoIngresosI, cmbDerechohabiente, cmbDerechohabienteI, cmbEstadoVivían, cmbOEstadoVivían, cmbEstadoVivíanI, cmbOEstadoVivíanI,
                    cmbCp, cmbComprobantePropiedad, cmbTipoApoyo, cmbTipoPropiedad, cmbTipoAdquisicion;
    Spinner cmbId_genero, cmbTipoId, cmbActividadEconomica, cmbCausaDificultad, cmbDegenerativa , cmbClave_localidad, cmbClave_estado, cmbClave_municipio, cmbId_generoI, cmbParentescoI, cmbEdadI,
            cmbCausaDificultadI, cmbDegenerativaI, cmbActividadEconomicaI,  cmbIntegrantesCapturados;
    Spinner cmbFrecPotable, cmbTratBasura, cmbCombCocinar, cmbHabitantesI, cmbCombAgua, cmbIngresoMensualI, cmbIngresoMensualF, cmbIntegrantesContribuyen,  cmbCuentaAhorros,cmbUsaDebitoMes, cmbTarjetasDebito, cmbTarjetasCredito, cmbUsaCreditoMes, cmbPrestado;
    Spinner cmbPersonasAportanFueraI, cmbCPersonasAportanFueraI;
    Spinner cmbRecamaras, cmbMatPiso, cmbMatTecho, cmbMatMuros;


    //declaracion PMV

    ImageView imgb1_1, imgb1_3, imgb1_4, imgb2_1, imgb2_2, imgb2_3, imgb2_4, imgb2_5, imgb2_6, imgb2_7, imgb2_8, imgb2_9, imgb3_1, imgb3_2, imgb3_3, imgb3_4, imgb4_1, imgb4_2, imgb4_3, imgb4_4, imgb6_1, imgb6_2, imgb6_3, imgb6_4, imgb7_1, imgb7_2, imgb7_3, imgb7_4;
    /**
     * Each imgPb field has an imgb partner with the same suffix, and the two are bound one after
     * the other. Both lists carry the same suffixes, and block 5 has none. Adding an image to one
     * list means adding its partner to the other and binding both.
     */
    ImageView  imgPb1_1, imgPb1_3, imgPb1_4, imgPb2_1, imgPb2_2, imgPb2_3, imgPb2_4, imgPb2_5, imgPb2_6, imgPb2_7, imgPb2_8, imgPb2_9, imgPb3_1, imgPb3_2, imgPb3_3, imgPb3_4, imgPb4_1, imgPb4_2, imgPb4_3, imgPb4_4, imgPb6_1, imgPb6_2, imgPb6_3, imgPb6_4, imgPb7_1, imgPb7_2, imgPb7_3, imgPb7_4;


    // Binds the survey screen's layout views to their fields.
    public void declare() {


        // root must already hold the inflated layout before declare() runs. If root is null, the
        // first call throws NullPointerException. An id that is absent from root's view tree gives
        // a null field, and the failure only shows when that field is used later.
        lnScroll = root.findViewById(R.id.lnScroll);
        lnFin = root.findViewById(R.id.lnFin);
        lnTerminar = root.findViewById(R.id.lnTerminar);

        sc = root.findViewById(R.id.sc);
        // Start of block 1. Everything up to btnB11 belongs to it.
        lnB1 = root.findViewById(R.id.lnB1);

        lblLat = root.findViewById(R.id.lblLat);
        lblLon = root.findViewById(R.id.lblLon);
        btnNtw = root.findViewById(R.id.btnNtw);
        btnGps = root.findViewById(R.id.btnGps);
        mapView = root.findViewById(R.id.mapView);

        // Every input X has a title view tit_X, bound just before it. Code that shows or hides an
        // input needs to treat its title the same way.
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
        txtFecha_nacimiento =  root.findViewById(R.id.txtFecha_nacimiento);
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

        // Each rgX comes with an rdX_s / rdX_n pair and a tit_rgX title, all bound together.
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


        // Block 1 images use suffixes _1, _3 and _4. The same three suffixes appear in both the
        // imgb and imgPb declarations.
        imgb1_1 = root.findViewById(R.id.imgb1_1);
        imgPb1_1 = root.findViewById(R.id.imgPb1_1);
        imgb1_3 = root.findViewById(R.id.imgb1_3);
        imgPb1_3 = root.findViewById(R.id.imgPb1_3);
        imgb1_4 = root.findViewById(R.id.imgb1_4);
        imgPb1_4 = root.findViewById(R.id.imgPb1_4);
        // btnB11 is the last view bound for block 1. Block 2 starts with lnB2 on the next binding.
        btnB11 = root.findViewById(R.id.btnB11);

        // declaración y Vinculación con sus identificadores
        lnB2= root.findViewById(R.id.lnB2);  // FIN LNB1

        // Start of block 2 fields, bound after the lnB2 container.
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
        // cmbCp and txtCp share the single title tit_txtCp. No tit_cmbCp is bound.
        cmbCp = root.findViewById(R.id.cmbCp);
        tit_txtCp = root.findViewById(R.id.tit_txtCp);
        tit_txtReferencia = root.findViewById(R.id.tit_txtReferencia);
        txtReferencia = root.findViewById(R.id.txtReferencia);
        txtCp = root.findViewById(R.id.txtCp);

        tit_cmbTipoPropiedad = root.findViewById(R.id.tit_cmbTipoPropiedad);
        cmbTipoPropiedad = root.findViewById(R.id.cmbTipoPropiedad);
        // lnTipoPropiedad, lnAutorizacionPropietario, lnApoyoOrganismo and lnInePropietario are
        // inner containers in block 2. They are bound among the fields they hold, not at the block
        // start.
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

        // Bound inside block 2 together with its partner imgFirmaP, before btnB2.
        imgFirma = root.findViewById(R.id.imgFirma);;
        imgFirmaP = root.findViewById(R.id.imgFirmaP);;

        btnB2 = root.findViewById(R.id.btnB2);
        // Start of block 3.
        lnB3 =root.findViewById(R.id.lnB3);

        // Despite the cmb prefix, this title heads the check boxes below. No spinner
        // cmbViviendaSituaciones is bound here.
        tit_cmbViviendaSituaciones = root.findViewById(R.id.tit_cmbViviendaSituaciones);

        chkAsentamiento_ilegal =root.findViewById(R.id.chkAsentamiento_ilegal);
        chkEncuentra_autopista =root.findViewById(R.id.chkEncuentra_autopista);
        chkEncuentra_tren =root.findViewById(R.id.chkEncuentra_tren);
        chkEncuentra_torres =root.findViewById(R.id.chkEncuentra_torres);
        chkEncuentra_ductos =root.findViewById(R.id.chkEncuentra_ductos);
        chkEncuentra_rio =root.findViewById(R.id.chkEncuentra_rio);
        chkRiesgo_derrumbe =root.findViewById(R.id.chkRiesgo_derrumbe);
        chkRiesgo_ninguno =root.findViewById(R.id.chkRiesgo_ninguno);

        // Here the block button is bound before the block's images, unlike blocks 1, 2, 6 and 7.
        // Lookup order does not matter, so this changes nothing at runtime.
        btnB3 = root.findViewById(R.id.btnB3);
        imgb3_1 = root.findViewById(R.id.imgb3_1);
        imgPb3_1 = root.findViewById(R.id.imgPb3_1);
        imgb3_2 = root.findViewById(R.id.imgb3_2);
        imgPb3_2 = root.findViewById(R.id.imgPb3_2);
        imgb3_3 = root.findViewById(R.id.imgb3_3);
        imgb3_3 = root.findViewById(R.id.imgb3_3);

         imgPb3_3 = root.findViewById(R.id.imgPb3_3);

         imgb3_4 = root.findViewById(R.id.imgb3_4);
         imgPb3_4 = root.findViewById(R.id.imgPb3_4);

        // Start of block 4.
        lnB4 = root.findViewById(R.id.lnB4);
        // Heading for the five block 4 check boxes that follow, not for a spinner.
        tit_cmbViviendaSituacionesRiesgo = root.findViewById(R.id.tit_cmbViviendaSituacionesRiesgo);
        chkgmuros =root.findViewById(R.id.chkgmuros);
        chkgpisos =root.findViewById(R.id.chkgpisos);
        chkdtecho =root.findViewById(R.id.chkdtecho);
        chkinclinacion =root.findViewById(R.id.chkinclinacion);
        chknungun_r =root.findViewById(R.id.chknungun_r);

        // As in block 3, the button is bound ahead of the images.
        btnB4 = root.findViewById(R.id.btnB4);
        imgb4_1 = root.findViewById(R.id.imgb4_1);
        imgPb4_1 = root.findViewById(R.id.imgPb4_1);
        imgb4_2 = root.findViewById(R.id.imgb4_2);
        imgPb4_2 = root.findViewById(R.id.imgPb4_2);
        imgb4_3 = root.findViewById(R.id.imgb4_3);
        imgPb4_3 = root.findViewById(R.id.imgPb4_3);
        imgb4_4 = root.findViewById(R.id.imgb4_4);
        imgPb4_4 = root.findViewById(R.id.imgPb4_4);

        // Start of block 5. This block binds no image pairs, only spinners, one radio group and
        // btnB5.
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

        // Last binding of block 5.
        btnB5 = root.findViewById(R.id.btnB5);


        lnB6 = root.findViewById(R.id.lnB6);
        tit_cmbHabitantesI= root.findViewById(R.id.tit_cmbHabitantesI);
        cmbHabitantesI = root.findViewById(R.id.cmbHabitantesI);
                // Inner container for the member fields bound below, inside lnB6.
                lnIntegrante = root.findViewById(R.id.lnIntegrante);
        // This spinner has no tit_ title bound here, unlike the surrounding inputs.
        cmbIntegrantesCapturados = root.findViewById(R.id.cmbIntegrantesCapturados);
        tit_txtNombreI= root.findViewById(R.id.tit_txtNombreI);
        txtNombreI= root.findViewById(R.id.txtNombreI);
        tit_txtPrimer_apellidoI= root.findViewById(R.id.tit_txtPrimer_apellidoI);
        txtPrimer_apellidoI= root.findViewById(R.id.txtPrimer_apellidoI);
        tit_txtSegundo_apellidoI= root.findViewById(R.id.tit_txtSegundo_apellidoI);
        txtSegundo_apellidoI= root.findViewById(R.id.txtSegundo_apellidoI);

        // cmbEdadI has no unsuffixed counterpart among the declared spinners.
        tit_cmbEdadI= root.findViewById(R.id.tit_cmbEdadI);
        cmbEdadI = root.findViewById(R.id.cmbEdadI);

        tit_cmbId_generoI= root.findViewById(R.id.tit_cmbId_generoI);
        cmbId_generoI = root.findViewById(R.id.cmbId_generoI);

        tit_rgDependienteI= root.findViewById(R.id.tit_rgDependienteI);
        rgDependienteI= root.findViewById(R.id.rgDependienteI);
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

        tit_rgMadreSolteraI= root.findViewById(R.id.tit_rgMadreSolteraI);
        rgMadreSolteraI= root.findViewById(R.id.rgMadreSolteraI);
        rdMadreSolteraI_s = root.findViewById(R.id.rdMadreSolteraI_s);
        rdMadreSolteraI_n = root.findViewById(R.id.rdMadreSolteraI_n);

        tit_rgDerechohabienteI= root.findViewById(R.id.tit_rgDerechohabienteI);
        rgDerechohabienteI= root.findViewById(R.id.rgDerechohabienteI);
        rdDerechohabienteI_s = root.findViewById(R.id.rdDerechohabienteI_s);
        rdDerechohabienteI_n = root.findViewById(R.id.rdDerechohabienteI_n);

        tit_rgContribuyeIngresoI= root.findViewById(R.id.tit_rgContribuyeIngresoI);
        rgContribuyeIngresoI= root.findViewById(R.id.rgContribuyeIngresoI);
        rdContribuyeIngresoI_s = root.findViewById(R.id.rdContribuyeIngresoI_s);
        rdContribuyeIngresoI_n = root.findViewById(R.id.rdContribuyeIngresoI_n);

        tit_cmbActividadEconomicaI= root.findViewById(R.id.tit_cmbActividadEconomicaI);
        cmbActividadEconomicaI = root.findViewById(R.id.cmbActividadEconomicaI);

        // cmbParentescoI has no unsuffixed counterpart among the declared spinners.
        tit_cmbParentescoI= root.findViewById(R.id.tit_cmbParentescoI);
        cmbParentescoI = root.findViewById(R.id.cmbParentescoI);

        tit_rgTieneDiscapacidadI= root.findViewById(R.id.tit_rgTieneDiscapacidadI);
        rgTieneDiscapacidadI= root.findViewById(R.id.rgTieneDiscapacidadI);
        rdTieneDiscapacidadI_s = root.findViewById(R.id.rdTieneDiscapacidadI_s);
        rdTieneDiscapacidadI_n = root.findViewById(R.id.rdTieneDiscapacidadI_n);

        tit_rgProblemaDiscapacidadI= root.findViewById(R.id.tit_rgProblemaDiscapacidadI);
        rgProblemaDiscapacidadI= root.findViewById(R.id.rgProblemaDiscapacidadI);
        rdProblemaDiscapacidadI_s = root.findViewById(R.id.rdProblemaDiscapacidadI_s);
        rdProblemaDiscapacidadI_n = root.findViewById(R.id.rdProblemaDiscapacidadI_n);

        tit_cmbCausaDificultadI= root.findViewById(R.id.tit_cmbCausaDificultadI);
        cmbCausaDificultadI = root.findViewById(R.id.cmbCausaDificultadI);

        tit_rgDegenerativaI= root.findViewById(R.id.tit_rgDegenerativaI);
        rgDegenerativaI= root.findViewById(R.id.rgDegenerativaI);
        rdDegenerativaI_s = root.findViewById(R.id.rdDegenerativaI_s);
        rdDegenerativaI_n = root.findViewById(R.id.rdDegenerativaI_n);

        tit_cmbDegenerativaI= root.findViewById(R.id.tit_cmbDegenerativaI);
        cmbDegenerativaI = root.findViewById(R.id.cmbDegenerativaI);

        tit_cmbGradoEstudiosI = root.findViewById(R.id.tit_cmbGradoEstudiosI);
        cmbGradoEstudiosI = root.findViewById(R.id.cmbGradoEstudiosI);
        tit_cmbEstadoVivíanI= root.findViewById(R.id.tit_cmbEstadoVivíanI);
        cmbEstadoVivíanI = root.findViewById(R.id.cmbEstadoVivíanI);
        tit_cmbOEstadoVivíanI= root.findViewById(R.id.tit_cmbOEstadoVivíanI);
        cmbOEstadoVivíanI = root.findViewById(R.id.cmbOEstadoVivíanI);
        tit_rgEsMigranteI= root.findViewById(R.id.tit_rgEsMigranteI);
        rgEsMigranteI = root.findViewById(R.id.rgEsMigranteI);
        rdEsMigranteI_s = root.findViewById(R.id.rdEsMigranteI_s);
        rdEsMigranteI_n = root.findViewById(R.id.rdEsMigranteI_n);

        tit_rgTipoMigracionI= root.findViewById(R.id.tit_rgTipoMigracionI);
        rgTipoMigracionI = root.findViewById(R.id.rgTipoMigracionI);
        rdTipoMigracionI_s = root.findViewById(R.id.rdTipoMigracionI_s);
        rdTipoMigracionI_n = root.findViewById(R.id.rdTipoMigracionI_n);

        tit_cmbTipoIngresosI= root.findViewById(R.id.tit_cmbTipoIngresosI);
        cmbTipoIngresosI = root.findViewById(R.id.cmbTipoIngresosI);

        // Bound after the member fields and before lnAportanB6. It sits inside block 6, ahead of
        // btnB6.
        btnBIntegrantes= root.findViewById(R.id.btnBIntegrantes);

        // Inner container in block 6 for the rgPersonasAportanFueraI group and its two spinners.
        lnAportanB6= root.findViewById(R.id.lnAportanB6);
        tit_rgPersonasAportanFueraI = root.findViewById(R.id.tit_rgPersonasAportanFueraI);
        rgPersonasAportanFueraI = root.findViewById(R.id.rgPersonasAportanFueraI);

        rdPersonasAportanFueraI_s= root.findViewById(R.id.rdPersonasAportanFueraI_s);
        rdPersonasAportanFueraI_n= root.findViewById(R.id.rdPersonasAportanFueraI_n);

        tit_cmbPersonasAportanFueraI= root.findViewById(R.id.tit_cmbPersonasAportanFueraI);
        cmbPersonasAportanFueraI= root.findViewById(R.id.cmbPersonasAportanFueraI);

        // cmbCPersonasAportanFueraI and cmbPersonasAportanFueraI are separate spinners with
        // separate titles.
        tit_cmbCPersonasAportanFueraI= root.findViewById(R.id.tit_cmbCPersonasAportanFueraI);
        cmbCPersonasAportanFueraI= root.findViewById(R.id.cmbCPersonasAportanFueraI);

        imgb6_1 = root.findViewById(R.id.imgb6_1);
        imgPb6_1 = root.findViewById(R.id.imgPb6_1);
        imgb6_2 = root.findViewById(R.id.imgb6_2);
        imgPb6_2 = root.findViewById(R.id.imgPb6_2);
        imgb6_3 = root.findViewById(R.id.imgb6_3);
        imgPb6_3 = root.findViewById(R.id.imgPb6_3);
        imgb6_4 = root.findViewById(R.id.imgb6_4);
        imgPb6_4 = root.findViewById(R.id.imgPb6_4);


        // Closes block 6, after its four image pairs.
        btnB6 = root.findViewById(R.id.btnB6);

        // Start of block 7.
        lnB7 = root.findViewById(R.id.lnB7);

        tit_cmbRecamaras = root.findViewById(R.id.tit_cmbRecamaras);
        cmbRecamaras  = root.findViewById(R.id.cmbRecamaras);

        tit_cmbMatTecho = root.findViewById(R.id.tit_cmbMatTecho);
        cmbMatTecho  = root.findViewById(R.id.cmbMatTecho);

        tit_cmbMatPiso = root.findViewById(R.id.tit_cmbMatPiso);
        cmbMatPiso  = root.findViewById(R.id.cmbMatPiso);

        tit_cmbMatMuros = root.findViewById(R.id.tit_cmbMatMuros);
        cmbMatMuros  = root.findViewById(R.id.cmbMatMuros);

        // rgEscusado, rgElectrica, rgDenaje and rgPotable each bind a title, the group, and an _s
        // / _n pair.
        tit_rgEscusado = root.findViewById(R.id.tit_rgEscusado);
        rgEscusado  = root.findViewById(R.id.rgEscusado);
        rdEscusado_s = root.findViewById(R.id.rdEscusado_s);
        rdEscusado_n = root.findViewById(R.id.rdEscusado_n);

        tit_rgElectrica= root.findViewById(R.id.tit_rgElectrica);
        rgElectrica= root.findViewById(R.id.rgElectrica);
        rdElectrica_s = root.findViewById(R.id.rdElectrica_s);
        rdElectrica_n = root.findViewById(R.id.rdElectrica_n);

        tit_rgDenaje = root.findViewById(R.id.tit_rgDenaje);
        rgDenaje  = root.findViewById(R.id.rgDenaje);
        rdDenaje_s = root.findViewById(R.id.rdDenaje_s);
        rdDenaje_n = root.findViewById(R.id.rdDenaje_n);

        tit_rgPotable = root.findViewById(R.id.tit_rgPotable);
        rgPotable  = root.findViewById(R.id.rgPotable);

        rdPotable_s = root.findViewById(R.id.rdPotable_s);
        rdPotable_n = root.findViewById(R.id.rdPotable_n);

        // cmbFrecPotable is bound right after the rgPotable group.
        tit_cmbFrecPotable = root.findViewById(R.id.tit_cmbFrecPotable);
        cmbFrecPotable  = root.findViewById(R.id.cmbFrecPotable);

        tit_cmbCombCocinar = root.findViewById(R.id.tit_cmbCombCocinar);
        cmbCombCocinar  = root.findViewById(R.id.cmbCombCocinar);

        tit_cmbCombAgua = root.findViewById(R.id.tit_cmbCombAgua);
        cmbCombAgua  = root.findViewById(R.id.cmbCombAgua);

        tit_cmbTratBasura= root.findViewById(R.id.tit_cmbTratBasura);
        cmbTratBasura = root.findViewById(R.id.cmbTratBasura);

        imgb7_1 = root.findViewById(R.id.imgb7_1);
        imgPb7_1 = root.findViewById(R.id.imgPb7_1);
        imgb7_2 = root.findViewById(R.id.imgb7_2);
        imgPb7_2 = root.findViewById(R.id.imgPb7_2);
        imgb7_3 = root.findViewById(R.id.imgb7_3);
        imgPb7_3 = root.findViewById(R.id.imgPb7_3);
        imgb7_4 = root.findViewById(R.id.imgb7_4);
        imgPb7_4 = root.findViewById(R.id.imgPb7_4);

        // Last block button. Everything bound after this line is outside the block order of this
        // method.
        btnB7 = root.findViewById(R.id.btnB7);


        // From here on, views that belong to inputs in several blocks are bound together at the
        // end. They are tied to a block only by where the layout places them, not by their
        // position here.
        tit_cmbDerechohabiente = root.findViewById(R.id.tit_cmbDerechohabiente);
        cmbDerechohabiente  = root.findViewById(R.id.cmbDerechohabiente);
        tit_cmbDerechohabienteI = root.findViewById(R.id.tit_cmbDerechohabienteI);
        cmbDerechohabienteI  = root.findViewById(R.id.cmbDerechohabienteI);


        // Each txtX here sits beside a spinner cmbX of the same base name, bound earlier. Each has
        // its own tit_txtX title, separate from tit_cmbX.
        tit_txtDerechohabiente = root.findViewById(R.id.tit_txtDerechohabiente);
        txtDerechohabiente  = root.findViewById(R.id.txtDerechohabiente);

        tit_txtDerechohabienteI = root.findViewById(R.id.tit_txtDerechohabienteI);
        txtDerechohabienteI  = root.findViewById(R.id.txtDerechohabienteI);

        tit_txtActividadEconomica = root.findViewById(R.id.tit_txtActividadEconomica);
        txtActividadEconomica  = root.findViewById(R.id.txtActividadEconomica);
        tit_txtActividadEconomicaI = root.findViewById(R.id.tit_txtActividadEconomicaI);
        txtActividadEconomicaI  = root.findViewById(R.id.txtActividadEconomicaI);

        // txtTipoIngresos and txtTipoIngresosI mirror cmbTipoIngresos and cmbTipoIngresosI.
        tit_txtTipoIngresos = root.findViewById(R.id.tit_txtTipoIngresos);
        txtTipoIngresos  = root.findViewById(R.id.txtTipoIngresos);

        tit_txtTipoIngresosI = root.findViewById(R.id.tit_txtTipoIngresosI);
        txtTipoIngresosI  = root.findViewById(R.id.txtTipoIngresosI);


        // txtTipoAdquisicion pairs with cmbTipoAdquisicion from block 2.
        tit_txtTipoAdquisicion = root.findViewById(R.id.tit_txtTipoAdquisicion);
        txtTipoAdquisicion  = root.findViewById(R.id.txtTipoAdquisicion);

        // txtCuentaAhorros, txtUsaDebitoMes and txtPrestado pair with the block 5 spinners of the
        // same base names. Block 5 has no txt partner for cmbTarjetasDebito, cmbTarjetasCredito or
        // cmbUsaCreditoMes.
        tit_txtCuentaAhorros = root.findViewById(R.id.tit_txtCuentaAhorros);
        txtCuentaAhorros  = root.findViewById(R.id.txtCuentaAhorros);

        tit_txtUsaDebitoMes = root.findViewById(R.id.tit_txtUsaDebitoMes);
        txtUsaDebitoMes  = root.findViewById(R.id.txtUsaDebitoMes);

        tit_txtPrestado = root.findViewById(R.id.tit_txtPrestado);
        txtPrestado  = root.findViewById(R.id.txtPrestado);

        // txtEscusado pairs by name with the rgEscusado group from block 7, not with a spinner.
        tit_txtEscusado = root.findViewById(R.id.tit_txtEscusado);
        txtEscusado  = root.findViewById(R.id.txtEscusado);

        // txtCombCocinar, txtCombAgua and txtTratBasura pair with the block 7 spinners of the same
        // base names.
        tit_txtCombCocinar = root.findViewById(R.id.tit_txtCombCocinar);
        txtCombCocinar  = root.findViewById(R.id.txtCombCocinar);

        tit_txtCombAgua = root.findViewById(R.id.tit_txtCombAgua);
        txtCombAgua  = root.findViewById(R.id.txtCombAgua);

        tit_txtTratBasura = root.findViewById(R.id.tit_txtTratBasura);
        txtTratBasura  = root.findViewById(R.id.txtTratBasura);

    }
}
