/*
 * Holds survey records as immutable Consulta objects and exposes a list of them to a RecyclerView
 * through AdapterCaptacion. The adapter keeps the caller's list by reference and reports its size
 * as the row count. Its row creation and binding methods never read the list, so no Consulta
 * getter is called anywhere in this file. Consulta is filled once through a single positional
 * constructor and then only read through its getters. UpViewHolder carries public String slots
 * that reuse Consulta's field names. The constructor is the only place the list is set, so the
 * list must exist when the adapter is built.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter typed to UpViewHolder, so RecyclerView passes UpViewHolder instances back
 * into onBindViewHolder. The size of items is the only adapter state that reaches RecyclerView
 * here.
 */
public class AdapterCaptacion extends RecyclerView.Adapter<AdapterCaptacion.UpViewHolder> {


    private Context context;
    /**
     * The list is stored by reference, not copied, so items the caller adds or removes later
     * change getItemCount. The adapter makes no notify call of its own, so RecyclerView only
     * learns of such changes if outside code calls notifyDataSetChanged or a similar method.
     */
    private List<Consulta> items; //Esta lista se va a encargar de guardar todos los datos del adaptador

    /*El constructor dentro de sus parentesis tendra una lista que se guardara en la variable items que se creo anteriormente*/
    public AdapterCaptacion(List<Consulta> items) {
        // There is no null check, so a null list is accepted here and only fails later. It
        // surfaces when getItemCount calls size() and throws NullPointerException. An empty list
        // is valid and simply yields zero rows.
        this.items = items;
    }

    /*No crea ninguna vista, siempre devuelve null*/
    @Override
    public UpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /*No asigna ningun dato a la vista*/
    @Override
    public void onBindViewHolder(UpViewHolder holder, int position) {

    }

    /*El metodo getitemcount nos va a devolver la cantidad de datos que tenemos en la lista items
     * @return
     */
    @Override
    public int getItemCount() {
        // The size is read from the list on every call, so it always matches what the list holds
        // at that moment. Worked example: a list of 3 Consulta objects yields 3, so RecyclerView
        // treats positions 0 to 2 as valid. An empty list yields 0, and RecyclerView then asks for
        // no rows at all.
        return items.size();
    }

    /**
     * Static nested class, so it holds no reference to an adapter instance and can be built by any
     * code that has a View. It adds no behaviour beyond the base ViewHolder apart from the public
     * String slots below.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public, non-final String slots that take their names from Consulta's fields. Nothing in
         * this file writes them, so each stays null until outside code assigns it. They hold plain
         * text, not child-view references, so they do not tie the holder to any widget inside
         * itemView.
         */
        public String	chkAgricultor, chkAlbanil, chkAutopistas, chkCarreteras, chkCauces,
                chkComerciante, chkCuartoMu, chkCuidador, chkDerrumbes, chkDuctos,
                chkHundimientos0, chkNinguno0, chkObrero, chkOtro, chkPendientes,
                chkPension, chkRemesas, chkRentas, chkServicios, chkSubsidio,
                chkTorres, chkTrabajoAsalariado, chkTrabajoDomestico, chkVias, cmbBaño,
                cmbCocina, cmbComedor, cmbComprobanteDomicilio, cmbCp, cmbCuantasPermanentes,
                cmbDerechohabiencia, cmbDocumentoPorpiedad, cmbDocumentoPorpiedadEscrituras, cmbDormitorio, cmbDrenaje,
                cmbElectrica, cmbEntidad, cmbEsDerechohabiente, cmbGradoConsolidacion, cmbHermanoCantidad,
                cmbHijoCantidad, cmbId_genero, cmbIngresoMensual, cmbLetrina, cmbLlamadoVivienda,
                cmbMunicipio, cmbMuro, cmbNietoCantidad, cmbNivelesLote, cmbPersonasVive,
                cmbPiso, cmbPotable, cmbPrioritarioVivienda, cmbQuienAtiende, cmbSala,
                cmbSalaComedor, cmbTecho, cmbTerrenoConstruccion, cmbTieneComprobanteDomicilio, cmbTieneCurp,
                cmbTieneIne, cmbTipoId, cmbTipoPropiedad, cmbTipoVivienda, cmbViviendaAprecia,
                cmbViviendaEs, cmbViviendasLote, cmbViviendasLoteCuantas, cmbpoblacion_prioritaria, cmbtipo_inmueble,
                cmbtipo_inmueble_vivienda, cmbtipo_levantamiento, created_by, imgCompDom, imgCurpA,
                imgFirma, imgIdA, imgIdR, imgInmueble, imgMatMuro,
                imgMatPiso, imgMatTecho, imgVivienda_1, imgVivienda_2, imgVivienda_3,
                imgVivienda_4, lblLat, lblLon, status, txtAtras,
                txtCURP, txtCalle, txtColonia, txtDerecho, txtEnfrente,
                txtEsposaEdad, txtFecha_nacimiento, txtFuenteIngreso, txtHermanoEdad1, txtHermanoEdad2,
                txtHermanoEdad3, txtHermanoEdad4, txtHermanoEdad5, txtHermanoEdad6, txtHijoEdad1,
                txtHijoEdad2, txtHijoEdad3, txtHijoEdad4, txtHijoEdad5, txtHijoEdad6,
                txtIzquierdo, txtMadreEdad, txtNietoEdad1, txtNietoEdad2, txtNietoEdad3,
                txtNietoEdad4, txtNietoEdad5, txtNietoEdad6, txtNombre, txtNueraEdad,
                txtNumExt, txtNumInt, txtOtro, txtOtroDocumento, txtOtroEdad,
                txtPadreEdad, txtPrimer_apellido, txtReferencia, txtSegundo_apellido, txtSuegraEdad,
                txtSuegroEdad, txtTelefono, txtTelefonoAlterno, txtViviendaEs, txtYernoEdad,
                txttipo_inmueble;

        public UpViewHolder (View itemView)
        {
            // The super call must come first, as Java requires. The base ViewHolder keeps the row
            // view as itemView, which RecyclerView uses to place and recycle the row.
            // RecyclerView's base class rejects a null itemView.
            super(itemView);
        }
    }

    /**
     * Every field is private, has no setter and is assigned only in the constructor, so a
     * Consulta's values cannot change once built. All 136 values are Strings, including
     * coordinates, ages and image fields. No parsing or range check happens in this class, so
     * null, empty or malformed text passes through untouched.
     */
    public static class Consulta {
        private String cmbtipo_levantamiento;
        private String lblLat;
        private String lblLon;
        private String cmbtipo_inmueble;
        private String cmbtipo_inmueble_vivienda;
        private String txttipo_inmueble;
        private String imgInmueble;
        private String cmbViviendaAprecia;
        private String cmbTipoVivienda;
        private String cmbNivelesLote;
        private String cmbGradoConsolidacion;
        private String chkAutopistas;
        private String chkCarreteras;
        private String chkVias;
        private String chkTorres;
        private String chkDuctos;
        private String chkCauces;
        private String chkDerrumbes;
        private String chkPendientes;
        private String chkHundimientos0;
        private String chkNinguno0;
        private String cmbLlamadoVivienda;
        private String cmbQuienAtiende;
        private String cmbTieneCurp;
        private String txtCURP;
        private String txtNombre;
        private String txtPrimer_apellido;
        private String txtSegundo_apellido;
        private String cmbId_genero;
        private String txtFecha_nacimiento;
        private String imgCurpA;
        private String cmbTieneIne;
        private String cmbTipoId;
        private String imgIdA;
        private String imgIdR;
        private String cmbpoblacion_prioritaria;
        private String txtTelefono;
        private String txtTelefonoAlterno;
        private String cmbEntidad;
        private String cmbMunicipio;
        private String txtNumExt;
        private String txtCalle;
        private String txtNumInt;
        private String txtColonia;
        private String cmbCp;
        private String txtReferencia;
        private String cmbViviendaEs;
        private String txtViviendaEs;
        private String cmbDocumentoPorpiedad;
        private String cmbDocumentoPorpiedadEscrituras;
        private String txtOtroDocumento;
        private String cmbTieneComprobanteDomicilio;
        private String cmbComprobanteDomicilio;
        private String imgCompDom;
        private String txtDerecho;
        private String txtIzquierdo;
        private String txtAtras;
        private String txtEnfrente;
        private String cmbPersonasVive;
        private String cmbCuantasPermanentes;
        private String txtEsposaEdad;
        private String cmbHijoCantidad;
        /**
         * Six fixed slots sit beside cmbHijoCantidad, and nothing in this class links them.
         * Whatever cmbHijoCantidad holds, all six slots are stored and returned independently. For
         * example, text in slots 1 and 2 and null in slots 3 to 6 are kept exactly as given. The
         * same holds for the nieto slots and cmbNietoCantidad, and the hermano slots and
         * cmbHermanoCantidad.
         */
        private String txtHijoEdad1;
        private String txtHijoEdad2;
        private String txtHijoEdad3;
        private String txtHijoEdad4;
        private String txtHijoEdad5;
        private String txtHijoEdad6;
        private String cmbNietoCantidad;
        private String txtNietoEdad1;
        private String txtNietoEdad2;
        private String txtNietoEdad3;
        private String txtNietoEdad4;
        private String txtNietoEdad5;
        private String txtNietoEdad6;
        private String txtMadreEdad;
        private String cmbHermanoCantidad;
        private String txtHermanoEdad1;
        private String txtHermanoEdad2;
        private String txtHermanoEdad3;
        private String txtHermanoEdad4;
        private String txtHermanoEdad5;
        private String txtHermanoEdad6;
        private String txtSuegroEdad;
        private String txtNueraEdad;
        private String txtOtro;
        private String txtOtroEdad;
        private String cmbIngresoMensual;
        private String chkAgricultor;
        private String chkObrero;
        private String chkAlbanil;
        private String chkComerciante;
        private String chkServicios;
        private String chkTrabajoDomestico;
        private String chkTrabajoAsalariado;
        private String chkCuidador;
        private String chkPension;
        private String chkSubsidio;
        private String chkRemesas;
        private String chkRentas;
        private String chkOtro;
        private String txtFuenteIngreso;
        private String cmbEsDerechohabiente;
        private String cmbDerechohabiencia;
        private String cmbViviendasLote;
        private String cmbViviendasLoteCuantas;
        private String imgVivienda_1;
        private String imgVivienda_2;
        private String imgVivienda_3;
        private String imgVivienda_4;
        private String cmbMuro;
        private String imgMatMuro;
        private String cmbTecho;
        private String imgMatTecho;
        private String cmbPiso;
        private String imgMatPiso;
        private String chkCuartoMu;
        private String cmbDormitorio;
        private String cmbCocina;
        private String cmbComedor;
        private String cmbSala;
        private String cmbSalaComedor;
        private String cmbBaño;
        private String cmbLetrina;
        private String cmbPotable;
        private String cmbElectrica;
        private String cmbDrenaje;
        private String cmbTerrenoConstruccion;
        private String cmbTipoPropiedad;
        private String cmbPrioritarioVivienda;
        private String imgFirma;
        private String created_by;
        private String status;
        /**
         * These three are declared after status, apart from txtMadreEdad and txtSuegroEdad.
         * Because the constructor's parameter order follows declaration order, they are the last
         * three arguments, not neighbours of the other age values.
         */
        private String txtPadreEdad;
        private String txtSuegraEdad;
        private String txtYernoEdad;

        /**
         * Parameters match the fields one to one in declaration order, and all are String. The
         * compiler therefore cannot catch two swapped arguments, and a value passed in the wrong
         * position lands silently in the neighbouring field. Example: passing the lblLon text
         * second and the lblLat text third stores each in the other's field. No argument is
         * checked or trimmed, and null is accepted anywhere.
         */
        public Consulta(String cmbtipo_levantamiento, String lblLat, String lblLon,
                        String cmbtipo_inmueble, String cmbtipo_inmueble_vivienda, String txttipo_inmueble,
                        String imgInmueble, String cmbViviendaAprecia, String cmbTipoVivienda, String cmbNivelesLote,
                        String cmbGradoConsolidacion, String chkAutopistas, String chkCarreteras, String chkVias,
                        String chkTorres, String chkDuctos, String chkCauces, String chkDerrumbes, String chkPendientes,
                        String chkHundimientos0, String chkNinguno0, String cmbLlamadoVivienda, String cmbQuienAtiende,
                        String cmbTieneCurp, String txtCURP, String txtNombre, String txtPrimer_apellido, String txtSegundo_apellido,
                        String cmbId_genero, String txtFecha_nacimiento, String imgCurpA, String cmbTieneIne, String cmbTipoId,
                        String imgIdA, String imgIdR, String cmbpoblacion_prioritaria, String txtTelefono, String txtTelefonoAlterno,
                        String cmbEntidad, String cmbMunicipio, String txtNumExt, String txtCalle, String txtNumInt,
                        String txtColonia, String cmbCp, String txtReferencia, String cmbViviendaEs, String txtViviendaEs,
                        String cmbDocumentoPorpiedad, String cmbDocumentoPorpiedadEscrituras, String txtOtroDocumento, String cmbTieneComprobanteDomicilio, String cmbComprobanteDomicilio,
                        String imgCompDom, String txtDerecho, String txtIzquierdo, String txtAtras, String txtEnfrente,
                        String cmbPersonasVive, String cmbCuantasPermanentes, String txtEsposaEdad, String cmbHijoCantidad, String txtHijoEdad1,
                        String txtHijoEdad2, String txtHijoEdad3, String txtHijoEdad4, String txtHijoEdad5, String txtHijoEdad6,
                        String cmbNietoCantidad, String txtNietoEdad1, String txtNietoEdad2, String txtNietoEdad3, String txtNietoEdad4,
                        String txtNietoEdad5, String txtNietoEdad6, String txtMadreEdad, String cmbHermanoCantidad, String txtHermanoEdad1,
                        String txtHermanoEdad2, String txtHermanoEdad3, String txtHermanoEdad4, String txtHermanoEdad5, String txtHermanoEdad6,
                        String txtSuegroEdad, String txtNueraEdad, String txtOtro, String txtOtroEdad, String cmbIngresoMensual,
                        String chkAgricultor, String chkObrero, String chkAlbanil, String chkComerciante, String chkServicios,
                        String chkTrabajoDomestico, String chkTrabajoAsalariado, String chkCuidador, String chkPension, String chkSubsidio,
                        String chkRemesas, String chkRentas, String chkOtro, String txtFuenteIngreso, String cmbEsDerechohabiente,
                        String cmbDerechohabiencia, String cmbViviendasLote, String cmbViviendasLoteCuantas, String imgVivienda_1,
                        String imgVivienda_2, String imgVivienda_3, String imgVivienda_4, String cmbMuro, String imgMatMuro,
                        String cmbTecho, String imgMatTecho, String cmbPiso, String imgMatPiso, String chkCuartoMu,
                        String cmbDormitorio, String cmbCocina, String cmbComedor, String cmbSala, String cmbSalaComedor,
                        String cmbBaño, String cmbLetrina, String cmbPotable, String cmbElectrica, String cmbDrenaje,
                        String cmbTerrenoConstruccion, String cmbTipoPropiedad, String cmbPrioritarioVivienda, String imgFirma, String created_by,
                        String status, String txtPadreEdad, String txtSuegraEdad, String txtYernoEdad) {

            // The this. prefix is required because each parameter shadows the field of the same
            // name. Without it, the assignment would write the parameter to itself and leave the
            // field null. The order of these lines has no effect, since each one only stores its
            // own parameter.
            this.cmbtipo_levantamiento = cmbtipo_levantamiento;
            this.lblLat = lblLat;
            this.lblLon = lblLon;
            this.cmbtipo_inmueble = cmbtipo_inmueble;
            this.cmbtipo_inmueble_vivienda = cmbtipo_inmueble_vivienda;
            this.txttipo_inmueble = txttipo_inmueble;
            this.imgInmueble = imgInmueble;
            this.cmbViviendaAprecia = cmbViviendaAprecia;
            this.cmbTipoVivienda = cmbTipoVivienda;
            this.cmbNivelesLote = cmbNivelesLote;
            this.cmbGradoConsolidacion = cmbGradoConsolidacion;
            this.chkAutopistas = chkAutopistas;
            this.chkCarreteras = chkCarreteras;
            this.chkVias = chkVias;
            this.chkTorres = chkTorres;
            this.chkDuctos = chkDuctos;
            this.chkCauces = chkCauces;
            this.chkDerrumbes = chkDerrumbes;
            this.chkPendientes = chkPendientes;
            this.chkHundimientos0 = chkHundimientos0;
            this.chkNinguno0 = chkNinguno0;
            this.cmbLlamadoVivienda = cmbLlamadoVivienda;
            this.cmbQuienAtiende = cmbQuienAtiende;
            this.cmbTieneCurp = cmbTieneCurp;
            this.txtCURP = txtCURP;
            this.txtNombre = txtNombre;
            this.txtPrimer_apellido = txtPrimer_apellido;
            this.txtSegundo_apellido = txtSegundo_apellido;
            this.cmbId_genero = cmbId_genero;
            this.txtFecha_nacimiento = txtFecha_nacimiento;
            this.imgCurpA = imgCurpA;
            this.cmbTieneIne = cmbTieneIne;
            this.cmbTipoId = cmbTipoId;
            this.imgIdA = imgIdA;
            this.imgIdR = imgIdR;
            this.cmbpoblacion_prioritaria = cmbpoblacion_prioritaria;
            this.txtTelefono = txtTelefono;
            this.txtTelefonoAlterno = txtTelefonoAlterno;
            this.cmbEntidad = cmbEntidad;
            this.cmbMunicipio = cmbMunicipio;
            this.txtNumExt = txtNumExt;
            this.txtCalle = txtCalle;
            this.txtNumInt = txtNumInt;
            this.txtColonia = txtColonia;
            this.cmbCp = cmbCp;
            this.txtReferencia = txtReferencia;
            this.cmbViviendaEs = cmbViviendaEs;
            this.txtViviendaEs = txtViviendaEs;
            this.cmbDocumentoPorpiedad = cmbDocumentoPorpiedad;
            this.cmbDocumentoPorpiedadEscrituras = cmbDocumentoPorpiedadEscrituras;
            this.txtOtroDocumento = txtOtroDocumento;
            this.cmbTieneComprobanteDomicilio = cmbTieneComprobanteDomicilio;
            this.cmbComprobanteDomicilio = cmbComprobanteDomicilio;
            this.imgCompDom = imgCompDom;
            this.txtDerecho = txtDerecho;
            this.txtIzquierdo = txtIzquierdo;
            this.txtAtras = txtAtras;
            this.txtEnfrente = txtEnfrente;
            this.cmbPersonasVive = cmbPersonasVive;
            this.cmbCuantasPermanentes = cmbCuantasPermanentes;
            this.txtEsposaEdad = txtEsposaEdad;
            this.cmbHijoCantidad = cmbHijoCantidad;
            this.txtHijoEdad1 = txtHijoEdad1;
            this.txtHijoEdad2 = txtHijoEdad2;
            this.txtHijoEdad3 = txtHijoEdad3;
            this.txtHijoEdad4 = txtHijoEdad4;
            this.txtHijoEdad5 = txtHijoEdad5;
            this.txtHijoEdad6 = txtHijoEdad6;
            this.cmbNietoCantidad = cmbNietoCantidad;
            this.txtNietoEdad1 = txtNietoEdad1;
            this.txtNietoEdad2 = txtNietoEdad2;
            this.txtNietoEdad3 = txtNietoEdad3;
            this.txtNietoEdad4 = txtNietoEdad4;
            this.txtNietoEdad5 = txtNietoEdad5;
            this.txtNietoEdad6 = txtNietoEdad6;
            this.txtMadreEdad = txtMadreEdad;
            this.cmbHermanoCantidad = cmbHermanoCantidad;
            this.txtHermanoEdad1 = txtHermanoEdad1;
            this.txtHermanoEdad2 = txtHermanoEdad2;
            this.txtHermanoEdad3 = txtHermanoEdad3;
            this.txtHermanoEdad4 = txtHermanoEdad4;
            this.txtHermanoEdad5 = txtHermanoEdad5;
            this.txtHermanoEdad6 = txtHermanoEdad6;
            this.txtSuegroEdad = txtSuegroEdad;
            this.txtNueraEdad = txtNueraEdad;
            this.txtOtro = txtOtro;
            this.txtOtroEdad = txtOtroEdad;
            this.cmbIngresoMensual = cmbIngresoMensual;
            this.chkAgricultor = chkAgricultor;
            this.chkObrero = chkObrero;
            this.chkAlbanil = chkAlbanil;
            this.chkComerciante = chkComerciante;
            this.chkServicios = chkServicios;
            this.chkTrabajoDomestico = chkTrabajoDomestico;
            this.chkTrabajoAsalariado = chkTrabajoAsalariado;
            this.chkCuidador = chkCuidador;
            this.chkPension = chkPension;
            this.chkSubsidio = chkSubsidio;
            this.chkRemesas = chkRemesas;
            this.chkRentas = chkRentas;
            this.chkOtro = chkOtro;
            this.txtFuenteIngreso = txtFuenteIngreso;
            this.cmbEsDerechohabiente = cmbEsDerechohabiente;
            this.cmbDerechohabiencia = cmbDerechohabiencia;
            this.cmbViviendasLote = cmbViviendasLote;
            this.cmbViviendasLoteCuantas = cmbViviendasLoteCuantas;
            this.imgVivienda_1 = imgVivienda_1;
            this.imgVivienda_2 = imgVivienda_2;
            this.imgVivienda_3 = imgVivienda_3;
            this.imgVivienda_4 = imgVivienda_4;
            this.cmbMuro = cmbMuro;
            this.imgMatMuro = imgMatMuro;
            this.cmbTecho = cmbTecho;
            this.imgMatTecho = imgMatTecho;
            this.cmbPiso = cmbPiso;
            this.imgMatPiso = imgMatPiso;
            this.chkCuartoMu = chkCuartoMu;
            this.cmbDormitorio = cmbDormitorio;
            this.cmbCocina = cmbCocina;
            this.cmbComedor = cmbComedor;
            this.cmbSala = cmbSala;
            this.cmbSalaComedor = cmbSalaComedor;
            // The ñ in this identifier, and in getcmbBaño, means the build must read the source in
            // the same encoding it was saved in. Otherwise both names fail to compile or no longer
            // match each other.
            this.cmbBaño = cmbBaño;
            this.cmbLetrina = cmbLetrina;
            this.cmbPotable = cmbPotable;
            this.cmbElectrica = cmbElectrica;
            this.cmbDrenaje = cmbDrenaje;
            this.cmbTerrenoConstruccion = cmbTerrenoConstruccion;
            this.cmbTipoPropiedad = cmbTipoPropiedad;
            this.cmbPrioritarioVivienda = cmbPrioritarioVivienda;
            this.imgFirma = imgFirma;
            this.created_by = created_by;
            this.status = status;
            this.txtPadreEdad = txtPadreEdad;
            this.txtSuegraEdad = txtSuegraEdad;
            this.txtYernoEdad = txtYernoEdad;
        }

        /**
         * Each getter is named get followed by the field name exactly as declared, with no
         * capitalisation change. Each returns the stored reference unchanged, so a null passed to
         * the constructor comes back as null and callers must handle it.
         */
        public String getcmbtipo_levantamiento() {
            return cmbtipo_levantamiento;
        }

        /**
         * lblLat and lblLon come back as the original text, not numbers. A caller doing arithmetic
         * must parse them itself and deal with null or non-numeric text. For example, the text
         * "19.5" is returned as the String "19.5".
         */
        public String getlblLat() {
            return lblLat;
        }

        public String getlblLon() {
            return lblLon;
        }

        public String getcmbtipo_inmueble() {
            return cmbtipo_inmueble;
        }

        public String getcmbtipo_inmueble_vivienda() {
            return cmbtipo_inmueble_vivienda;
        }

        public String gettxttipo_inmueble() {
            return txttipo_inmueble;
        }

        public String getimgInmueble() {
            return imgInmueble;
        }

        public String getcmbViviendaAprecia() {
            return cmbViviendaAprecia;
        }

        public String getcmbTipoVivienda() {
            return cmbTipoVivienda;
        }

        public String getcmbNivelesLote() {
            return cmbNivelesLote;
        }

        public String getcmbGradoConsolidacion() {
            return cmbGradoConsolidacion;
        }

        /**
         * These chk values are Strings, not booleans, and this class sets no convention for what
         * the text holds. Callers must compare against whatever form the producer of the Consulta
         * stored.
         */
        public String getchkAutopistas() {
            return chkAutopistas;
        }

        public String getchkCarreteras() {
            return chkCarreteras;
        }

        public String getchkVias() {
            return chkVias;
        }

        public String getchkTorres() {
            return chkTorres;
        }

        public String getchkDuctos() {
            return chkDuctos;
        }

        public String getchkCauces() {
            return chkCauces;
        }

        public String getchkDerrumbes() {
            return chkDerrumbes;
        }

        public String getchkPendientes() {
            return chkPendientes;
        }

        public String getchkHundimientos0() {
            return chkHundimientos0;
        }

        /**
         * chkNinguno0 is stored independently of the other chk values in this group. No rule here
         * keeps it consistent with them, so any combination the constructor received is returned
         * as is.
         */
        public String getchkNinguno0() {
            return chkNinguno0;
        }

        public String getcmbLlamadoVivienda() {
            return cmbLlamadoVivienda;
        }

        public String getcmbQuienAtiende() {
            return cmbQuienAtiende;
        }

        public String getcmbTieneCurp() {
            return cmbTieneCurp;
        }

        /**
         * txtCURP is not related to cmbTieneCurp in this class. Both are returned exactly as
         * stored, even when one holds text and the other is null or empty.
         */
        public String gettxtCURP() {
            return txtCURP;
        }

        public String gettxtNombre() {
            return txtNombre;
        }

        public String gettxtPrimer_apellido() {
            return txtPrimer_apellido;
        }

        public String gettxtSegundo_apellido() {
            return txtSegundo_apellido;
        }

        public String getcmbId_genero() {
            return cmbId_genero;
        }

        public String gettxtFecha_nacimiento() {
            return txtFecha_nacimiento;
        }

        /**
         * Image getters return only the string stored for the image, in whatever form the caller
         * supplied. No file access, decoding or loading happens here, so reading one is cheap and
         * cannot fail apart from returning null.
         */
        public String getimgCurpA() {
            return imgCurpA;
        }

        public String getcmbTieneIne() {
            return cmbTieneIne;
        }

        public String getcmbTipoId() {
            return cmbTipoId;
        }

        public String getimgIdA() {
            return imgIdA;
        }

        public String getimgIdR() {
            return imgIdR;
        }

        public String getcmbpoblacion_prioritaria() {
            return cmbpoblacion_prioritaria;
        }

        public String gettxtTelefono() {
            return txtTelefono;
        }

        public String gettxtTelefonoAlterno() {
            return txtTelefonoAlterno;
        }

        public String getcmbEntidad() {
            return cmbEntidad;
        }

        public String getcmbMunicipio() {
            return cmbMunicipio;
        }

        public String gettxtNumExt() {
            return txtNumExt;
        }

        public String gettxtCalle() {
            return txtCalle;
        }

        public String gettxtNumInt() {
            return txtNumInt;
        }

        public String gettxtColonia() {
            return txtColonia;
        }

        public String getcmbCp() {
            return cmbCp;
        }

        public String gettxtReferencia() {
            return txtReferencia;
        }

        public String getcmbViviendaEs() {
            return cmbViviendaEs;
        }

        public String gettxtViviendaEs() {
            return txtViviendaEs;
        }

        public String getcmbDocumentoPorpiedad() {
            return cmbDocumentoPorpiedad;
        }

        public String getcmbDocumentoPorpiedadEscrituras() {
            return cmbDocumentoPorpiedadEscrituras;
        }

        public String gettxtOtroDocumento() {
            return txtOtroDocumento;
        }

        public String getcmbTieneComprobanteDomicilio() {
            return cmbTieneComprobanteDomicilio;
        }

        public String getcmbComprobanteDomicilio() {
            return cmbComprobanteDomicilio;
        }

        public String getimgCompDom() {
            return imgCompDom;
        }

        public String gettxtDerecho() {
            return txtDerecho;
        }

        public String gettxtIzquierdo() {
            return txtIzquierdo;
        }

        public String gettxtAtras() {
            return txtAtras;
        }

        public String gettxtEnfrente() {
            return txtEnfrente;
        }

        public String getcmbPersonasVive() {
            return cmbPersonasVive;
        }

        public String getcmbCuantasPermanentes() {
            return cmbCuantasPermanentes;
        }

        public String gettxtEsposaEdad() {
            return txtEsposaEdad;
        }

        /**
         * Returned as text. Using it as a number requires parsing by the caller. It does not limit
         * which txtHijoEdad getters return values.
         */
        public String getcmbHijoCantidad() {
            return cmbHijoCantidad;
        }

        public String gettxtHijoEdad1() {
            return txtHijoEdad1;
        }

        public String gettxtHijoEdad2() {
            return txtHijoEdad2;
        }

        public String gettxtHijoEdad3() {
            return txtHijoEdad3;
        }

        public String gettxtHijoEdad4() {
            return txtHijoEdad4;
        }

        public String gettxtHijoEdad5() {
            return txtHijoEdad5;
        }

        public String gettxtHijoEdad6() {
            return txtHijoEdad6;
        }

        public String getcmbNietoCantidad() {
            return cmbNietoCantidad;
        }

        public String gettxtNietoEdad1() {
            return txtNietoEdad1;
        }

        public String gettxtNietoEdad2() {
            return txtNietoEdad2;
        }

        public String gettxtNietoEdad3() {
            return txtNietoEdad3;
        }

        public String gettxtNietoEdad4() {
            return txtNietoEdad4;
        }

        public String gettxtNietoEdad5() {
            return txtNietoEdad5;
        }

        public String gettxtNietoEdad6() {
            return txtNietoEdad6;
        }

        public String gettxtMadreEdad() {
            return txtMadreEdad;
        }

        public String getcmbHermanoCantidad() {
            return cmbHermanoCantidad;
        }

        public String gettxtHermanoEdad1() {
            return txtHermanoEdad1;
        }

        public String gettxtHermanoEdad2() {
            return txtHermanoEdad2;
        }

        public String gettxtHermanoEdad3() {
            return txtHermanoEdad3;
        }

        public String gettxtHermanoEdad4() {
            return txtHermanoEdad4;
        }

        public String gettxtHermanoEdad5() {
            return txtHermanoEdad5;
        }

        public String gettxtHermanoEdad6() {
            return txtHermanoEdad6;
        }

        public String gettxtSuegroEdad() {
            return txtSuegroEdad;
        }

        public String gettxtNueraEdad() {
            return txtNueraEdad;
        }

        public String gettxtOtro() {
            return txtOtro;
        }

        public String gettxtOtroEdad() {
            return txtOtroEdad;
        }

        /**
         * Returned as stored text. This class applies no numeric range or format to it.
         */
        public String getcmbIngresoMensual() {
            return cmbIngresoMensual;
        }

        /**
         * The income-source chk values are independent Strings with no rule tying them to each
         * other. They are also not tied to chkOtro and txtFuenteIngreso, so any combination
         * received by the constructor is returned as is.
         */
        public String getchkAgricultor() {
            return chkAgricultor;
        }

        public String getchkObrero() {
            return chkObrero;
        }

        public String getchkAlbanil() {
            return chkAlbanil;
        }

        public String getchkComerciante() {
            return chkComerciante;
        }

        public String getchkServicios() {
            return chkServicios;
        }

        public String getchkTrabajoDomestico() {
            return chkTrabajoDomestico;
        }

        public String getchkTrabajoAsalariado() {
            return chkTrabajoAsalariado;
        }

        public String getchkCuidador() {
            return chkCuidador;
        }

        public String getchkPension() {
            return chkPension;
        }

        public String getchkSubsidio() {
            return chkSubsidio;
        }

        public String getchkRemesas() {
            return chkRemesas;
        }

        public String getchkRentas() {
            return chkRentas;
        }

        public String getchkOtro() {
            return chkOtro;
        }

        public String gettxtFuenteIngreso() {
            return txtFuenteIngreso;
        }

        public String getcmbEsDerechohabiente() {
            return cmbEsDerechohabiente;
        }

        public String getcmbDerechohabiencia() {
            return cmbDerechohabiencia;
        }

        public String getcmbViviendasLote() {
            return cmbViviendasLote;
        }

        public String getcmbViviendasLoteCuantas() {
            return cmbViviendasLoteCuantas;
        }

        /**
         * Four fixed image slots with no link to cmbViviendasLote or cmbViviendasLoteCuantas. Each
         * slot returns its own stored string regardless of those values.
         */
        public String getimgVivienda_1() {
            return imgVivienda_1;
        }

        public String getimgVivienda_2() {
            return imgVivienda_2;
        }

        public String getimgVivienda_3() {
            return imgVivienda_3;
        }

        public String getimgVivienda_4() {
            return imgVivienda_4;
        }

        /**
         * cmbMuro is paired only by name with imgMatMuro, as cmbTecho is with imgMatTecho and
         * cmbPiso with imgMatPiso. The class keeps each value of a pair separately and does not
         * require both to be present.
         */
        public String getcmbMuro() {
            return cmbMuro;
        }

        public String getimgMatMuro() {
            return imgMatMuro;
        }

        public String getcmbTecho() {
            return cmbTecho;
        }

        public String getimgMatTecho() {
            return imgMatTecho;
        }

        public String getcmbPiso() {
            return cmbPiso;
        }

        public String getimgMatPiso() {
            return imgMatPiso;
        }

        public String getchkCuartoMu() {
            return chkCuartoMu;
        }

        public String getcmbDormitorio() {
            return cmbDormitorio;
        }

        public String getcmbCocina() {
            return cmbCocina;
        }

        public String getcmbComedor() {
            return cmbComedor;
        }

        public String getcmbSala() {
            return cmbSala;
        }

        public String getcmbSalaComedor() {
            return cmbSalaComedor;
        }

        /**
         * Returns cmbBaño exactly as stored. Callers outside this file must spell the method with
         * the same ñ character to reach it.
         */
        public String getcmbBaño() {
            return cmbBaño;
        }

        public String getcmbLetrina() {
            return cmbLetrina;
        }

        public String getcmbPotable() {
            return cmbPotable;
        }

        public String getcmbElectrica() {
            return cmbElectrica;
        }

        public String getcmbDrenaje() {
            return cmbDrenaje;
        }

        public String getcmbTerrenoConstruccion() {
            return cmbTerrenoConstruccion;
        }

        public String getcmbTipoPropiedad() {
            return cmbTipoPropiedad;
        }

        public String getcmbPrioritarioVivienda() {
            return cmbPrioritarioVivienda;
        }

        /**
         * Returns the string stored for imgFirma unchanged. Like the other image fields, it is not
         * checked for emptiness or format.
         */
        public String getimgFirma() {
            return imgFirma;
        }

        /**
         * created_by and status are plain stored Strings. This class enforces no allowed values
         * and no transitions between status values.
         */
        public String getcreated_by() {
            return created_by;
        }

        public String getstatus() {
            return status;
        }

        /**
         * These last three getters mirror the last three constructor parameters. When adding a new
         * field, keep its declaration, parameter position, assignment and getter aligned so the
         * positional constructor stays consistent.
         */
        public String gettxtPadreEdad() {
            return txtPadreEdad;
        }

        public String gettxtSuegraEdad() {
            return txtSuegraEdad;
        }

        public String gettxtYernoEdad() {
            return txtYernoEdad;
        }
    }
}
