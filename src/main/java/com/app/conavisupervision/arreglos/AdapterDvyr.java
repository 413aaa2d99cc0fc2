/*
 * Defines a RecyclerView adapter over a list of Consulta records that the caller supplies. Each
 * Consulta is a flat record of String values that is filled once through a long positional
 * constructor and read back through one getter per field, with no setters. The adapter keeps the
 * caller's list by reference and takes its item count from that list's size, so RecyclerView sees
 * as many positions as the list holds when it asks. UpViewHolder is the holder type the adapter is
 * declared over. It wraps the row View and carries public String fields named like the Consulta
 * fields. Building records, handing the list to the constructor, and then letting RecyclerView
 * query the count is the order the shown code relies on.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The type argument ties the create and bind callbacks to UpViewHolder, so onCreateViewHolder
 * returns that type and onBindViewHolder receives it without any cast.
 */
public class AdapterDvyr  extends RecyclerView.Adapter<AdapterDvyr.UpViewHolder> {
    private Context context;
    /**
     * Rows are counted straight from this list, so it must be non-null before RecyclerView first
     * asks for the item count. An empty list gives zero rows.
     */
    private List<Consulta> items;

    /**
     * Stores the caller's list itself, not a copy, so later adds or removes on that list change
     * what getItemCount returns at once. For example, adding a fourth record to a list of three
     * makes the count 4 immediately, but RecyclerView only shows the new row after a notify call
     * such as notifyItemInserted(3) or notifyDataSetChanged().
     */
    public AdapterDvyr( List<Consulta> items) {
        this.items = items;
    }

    /**
     * Being a static nested class, a record can be built as new AdapterDvyr.Consulta(...) without
     * an adapter instance. It holds no hidden reference to an adapter, so records can be created
     * before the adapter exists and outlive it.
     */
    public static class Consulta{
        /**
         * Every value is kept as a String, whatever kind of input it comes from, so any numeric,
         * boolean or date meaning has to be parsed by the code that reads it. Text keeps
         * formatting that a number would lose, e.g. "007" stays "007" where an int would give 7.
         * Nulls and empty strings are stored as passed.
         */
        private String Lat, Lon,
            cmbViviendaAprecia,
            cmbTipoVivienda,
            cmbNivelesLote,
            cmbGradoConsolidacion,
            chkAutopistas,
            chkCarreteras,
            chkVias,
            chkTorres,
            chkDuctos,
            chkCauces,
            chkDerrumbes,
            chkPendientes,
            chkHundimientos0,
            chkNinguno0,
            cmbLlamadoVivienda,
            cmbQuienAtiende,
            cmbTieneCurp,
            txtCURP,
            txtNombre,
            txtPrimer_apellido,
            txtSegundo_apellido,
            txtFecha_nacimiento,
            cmbId_genero,
            imgb1_1,
            cmbTieneIne,
            cmbTipoId,
            txtId,
            imgb1_2,
            imgb1_3,
            cmbEntidad,
            cmbMunicipio,
            txtCalle,
            txtNumExt,
            txtNumInt,
            txtColonia,
            cmbCp,
            txtReferencia,
            cmbComprobanteDomicilio,
            imgb1_4,
            txtTelefono,
            txtTelefonoAlterno,
            cmbViviendaEs,
            txtViviendaEs,
            cmbPersonasVive,
            cmbCuantasPermanentes,
            txtEsposaEdad,
            cmbHijoCantidad,
            txtHijoEdad1,
            txtHijoEdad2,
            txtHijoEdad3,
            txtHijoEdad4,
            txtHijoEdad5,
            txtHijoEdad6,
            cmbNietoCantidad,
            txtNietoEdad1,
            txtNietoEdad2,
            txtNietoEdad3,
            txtNietoEdad4,
            txtNietoEdad5,
            txtNietoEdad6,
            txtMadreEdad,
            cmbHermanoCantidad,
            txtHermanoEdad1,
            txtHermanoEdad2,
            txtHermanoEdad3,
            txtHermanoEdad4,
            txtHermanoEdad5,
            txtHermanoEdad6,
            txtSuegroEdad,
            txtNueraEdad,
            txtOtroEdad,
            cmbMuro,
            imgb2_1,
            cmbTecho,
            imgb2_2,
            cmbPiso,
            imgb2_3,
            cmbDormitorio,
            cmbCocina,
            cmbComedor,
            cmbSala,
            cmbSalaComedor,
            cmbBaño,
            cmbLetrina,
            cmbEsDerechohabiente,
            cmbDerechohabiencia,
            cmbDocumentoPorpiedad,
            txtOtroDocumento,
            chkInundacion,
            chkIncendioForestal,
            chkTemblor,
            chkCiclonHuracan,
            chkDeslavesDerrumbes,
            chkSequia,
            chkHundimientos,
            chkFracturas,
            chkOtro,
            txtChkOtro,
            chkNinguno,
            cmbIngresoMensual,
            cmbTipoActividad,
            txtOtroActividad,
            cmbPrioritarioVivienda,
            cmbDestinadoAgricola,
            cmbTipoPropiedad,
            txtOtroPropiedad,
            imgFirma,
            created_at,
            created_by,
            status,
            cmbCuartoMu;




        /**
         * Parameters are positional and all of type String, so two arguments given in the wrong
         * order still compile and silently land in each other's fields. The argument order must
         * match this list exactly, and this list follows the same order as the field declarations
         * above.
         */
        public Consulta(String Lat,
                        String Lon,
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
                        String cmbTieneCurp,
                        String txtCURP,
                        String txtNombre,
                        String txtPrimer_apellido,
                        String txtSegundo_apellido,
                        String txtFecha_nacimiento,
                        String cmbId_genero,
                        String imgb1_1,
                        String cmbTieneIne,
                        String cmbTipoId,
                        String txtId,
                        String imgb1_2,
                        String imgb1_3,
                        String cmbEntidad,
                        String cmbMunicipio,
                        String txtCalle,
                        String txtNumExt,
                        String txtNumInt,
                        String txtColonia,
                        String cmbCp,
                        String txtReferencia,
                        String cmbComprobanteDomicilio,
                        String imgb1_4,
                        String txtTelefono,
                        String txtTelefonoAlterno,
                        String cmbViviendaEs,
                        String txtViviendaEs,
                        String cmbPersonasVive,
                        String cmbCuantasPermanentes,
                        String txtEsposaEdad,
                        String cmbHijoCantidad,
                        String txtHijoEdad1,
                        String txtHijoEdad2,
                        String txtHijoEdad3,
                        String txtHijoEdad4,
                        String txtHijoEdad5,
                        String txtHijoEdad6,
                        String cmbNietoCantidad,
                        String txtNietoEdad1,
                        String txtNietoEdad2,
                        String txtNietoEdad3,
                        String txtNietoEdad4,
                        String txtNietoEdad5,
                        String txtNietoEdad6,
                        String txtMadreEdad,
                        String cmbHermanoCantidad,
                        String txtHermanoEdad1,
                        String txtHermanoEdad2,
                        String txtHermanoEdad3,
                        String txtHermanoEdad4,
                        String txtHermanoEdad5,
                        String txtHermanoEdad6,
                        String txtSuegroEdad,
                        String txtNueraEdad,
                        String txtOtroEdad,
                        String cmbMuro,
                        String imgb2_1,
                        String cmbTecho,
                        String imgb2_2,
                        String cmbPiso,
                        String imgb2_3,
                        String cmbDormitorio,
                        String cmbCocina,
                        String cmbComedor,
                        String cmbSala,
                        String cmbSalaComedor,
                        String cmbBaño,
                        String cmbLetrina,
                        String cmbEsDerechohabiente,
                        String cmbDerechohabiencia,
                        String cmbDocumentoPorpiedad,
                        String txtOtroDocumento,
                        String chkInundacion,
                        String chkIncendioForestal,
                        String chkTemblor,
                        String chkCiclonHuracan,
                        String chkDeslavesDerrumbes,
                        String chkSequia,
                        String chkHundimientos,
                        String chkFracturas,
                        String chkOtro,
                        String txtChkOtro,
                        String chkNinguno,
                        String cmbIngresoMensual,
                        String cmbTipoActividad,
                        String txtOtroActividad,
                        String cmbPrioritarioVivienda,
                        String cmbDestinadoAgricola,
                        String cmbTipoPropiedad,
                        String txtOtroPropiedad,
                        String imgFirma,
                        String created_at,
                        String created_by,
                        String status,
                        String cmbCuartoMu){

            // Each assignment stores the argument reference in the same-named field with no
            // validation, trimming or defaulting. A record built with null for a position
            // therefore returns null from that getter, and one built with "" returns "".
            this.Lat=Lat;
            this.Lon=Lon;
            this.cmbViviendaAprecia=cmbViviendaAprecia;
            this.cmbTipoVivienda=cmbTipoVivienda;
            this.cmbNivelesLote=cmbNivelesLote;
            this.cmbGradoConsolidacion=cmbGradoConsolidacion;
            this.chkAutopistas=chkAutopistas;
            this.chkCarreteras=chkCarreteras;
            this.chkVias=chkVias;
            this.chkTorres=chkTorres;
            this.chkDuctos=chkDuctos;
            this.chkCauces=chkCauces;
            this.chkDerrumbes=chkDerrumbes;
            this.chkPendientes=chkPendientes;
            // The fields ending in 0 are separate slots from the similarly named fields without
            // the suffix further down. This one is the fifteenth argument, while the unsuffixed
            // one is filled from a much later argument, so swapping them compiles but mixes two
            // different answers.
            this.chkHundimientos0=chkHundimientos0;
            this.chkNinguno0=chkNinguno0;
            this.cmbLlamadoVivienda=cmbLlamadoVivienda;
            this.cmbQuienAtiende=cmbQuienAtiende;
            this.cmbTieneCurp=cmbTieneCurp;
            this.txtCURP=txtCURP;
            this.txtNombre=txtNombre;
            this.txtPrimer_apellido=txtPrimer_apellido;
            this.txtSegundo_apellido=txtSegundo_apellido;
            this.txtFecha_nacimiento=txtFecha_nacimiento;
            this.cmbId_genero=cmbId_genero;
            // Image slots are plain strings like every other field; the record does no loading,
            // checking or decoding of them, and whatever format they hold is set by the code that
            // builds the record.
            this.imgb1_1=imgb1_1;
            this.cmbTieneIne=cmbTieneIne;
            this.cmbTipoId=cmbTipoId;
            this.txtId=txtId;
            this.imgb1_2=imgb1_2;
            this.imgb1_3=imgb1_3;
            this.cmbEntidad=cmbEntidad;
            this.cmbMunicipio=cmbMunicipio;
            this.txtCalle=txtCalle;
            this.txtNumExt=txtNumExt;
            this.txtNumInt=txtNumInt;
            this.txtColonia=txtColonia;
            this.cmbCp=cmbCp;
            this.txtReferencia=txtReferencia;
            this.cmbComprobanteDomicilio=cmbComprobanteDomicilio;
            this.imgb1_4=imgb1_4;
            this.txtTelefono=txtTelefono;
            this.txtTelefonoAlterno=txtTelefonoAlterno;
            this.cmbViviendaEs=cmbViviendaEs;
            this.txtViviendaEs=txtViviendaEs;
            this.cmbPersonasVive=cmbPersonasVive;
            this.cmbCuantasPermanentes=cmbCuantasPermanentes;
            this.txtEsposaEdad=txtEsposaEdad;
            this.cmbHijoCantidad=cmbHijoCantidad;
            // The six numbered slots in each relative group are independent fields. Nothing here
            // ties how many of them are filled to the matching count value, so a reader that
            // trusts one must check the other.
            this.txtHijoEdad1=txtHijoEdad1;
            this.txtHijoEdad2=txtHijoEdad2;
            this.txtHijoEdad3=txtHijoEdad3;
            this.txtHijoEdad4=txtHijoEdad4;
            this.txtHijoEdad5=txtHijoEdad5;
            this.txtHijoEdad6=txtHijoEdad6;
            this.cmbNietoCantidad=cmbNietoCantidad;
            this.txtNietoEdad1=txtNietoEdad1;
            this.txtNietoEdad2=txtNietoEdad2;
            this.txtNietoEdad3=txtNietoEdad3;
            this.txtNietoEdad4=txtNietoEdad4;
            this.txtNietoEdad5=txtNietoEdad5;
            this.txtNietoEdad6=txtNietoEdad6;
            this.txtMadreEdad=txtMadreEdad;
            this.cmbHermanoCantidad=cmbHermanoCantidad;
            this.txtHermanoEdad1=txtHermanoEdad1;
            this.txtHermanoEdad2=txtHermanoEdad2;
            this.txtHermanoEdad3=txtHermanoEdad3;
            this.txtHermanoEdad4=txtHermanoEdad4;
            this.txtHermanoEdad5=txtHermanoEdad5;
            this.txtHermanoEdad6=txtHermanoEdad6;
            this.txtSuegroEdad=txtSuegroEdad;
            this.txtNueraEdad=txtNueraEdad;
            this.txtOtroEdad=txtOtroEdad;
            this.cmbMuro=cmbMuro;
            this.imgb2_1=imgb2_1;
            this.cmbTecho=cmbTecho;
            this.imgb2_2=imgb2_2;
            this.cmbPiso=cmbPiso;
            this.imgb2_3=imgb2_3;
            this.cmbDormitorio=cmbDormitorio;
            this.cmbCocina=cmbCocina;
            this.cmbComedor=cmbComedor;
            this.cmbSala=cmbSala;
            this.cmbSalaComedor=cmbSalaComedor;
            // The identifier contains a non-ASCII letter, which Java allows. The compiler must
            // read the source in its actual encoding so that this field, its parameter and its
            // getter are all read as the same name.
            this.cmbBaño=cmbBaño;
            this.cmbLetrina=cmbLetrina;
            this.cmbEsDerechohabiente=cmbEsDerechohabiente;
            this.cmbDerechohabiencia=cmbDerechohabiencia;
            this.cmbDocumentoPorpiedad=cmbDocumentoPorpiedad;
            this.txtOtroDocumento=txtOtroDocumento;
            this.chkInundacion=chkInundacion;
            this.chkIncendioForestal=chkIncendioForestal;
            this.chkTemblor=chkTemblor;
            this.chkCiclonHuracan=chkCiclonHuracan;
            this.chkDeslavesDerrumbes=chkDeslavesDerrumbes;
            this.chkSequia=chkSequia;
            this.chkHundimientos=chkHundimientos;
            this.chkFracturas=chkFracturas;
            this.chkOtro=chkOtro;
            this.txtChkOtro=txtChkOtro;
            this.chkNinguno=chkNinguno;
            this.cmbIngresoMensual=cmbIngresoMensual;
            this.cmbTipoActividad=cmbTipoActividad;
            this.txtOtroActividad=txtOtroActividad;
            this.cmbPrioritarioVivienda=cmbPrioritarioVivienda;
            this.cmbDestinadoAgricola=cmbDestinadoAgricola;
            this.cmbTipoPropiedad=cmbTipoPropiedad;
            this.txtOtroPropiedad=txtOtroPropiedad;
            this.imgFirma=imgFirma;
            this.created_at=created_at;
            this.created_by=created_by;
            this.status=status;
            // Adding a value means adding a field, a parameter, an assignment and a getter in
            // matching positions, and updating every caller's argument list, because the
            // constructor is the only way to set fields.
            this.cmbCuartoMu=cmbCuartoMu;


        }
        /**
         * Getters return the stored reference unchanged, and there are no setters. A record's
         * values therefore cannot be changed through this class after construction, so a list of
         * records can be read from several places without one reader altering what another sees.
         */
        public String getLat() {
            return Lat;
        }
        public String getLon() {
            return Lon;
        }
        /**
         * Getter names keep the field's lowercase prefix right after get, so callers must use
         * exactly these spellings. A conventionally capitalised name such as getCmbTipoVivienda
         * does not exist and will not compile.
         */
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
        public String gettxtFecha_nacimiento() {
            return txtFecha_nacimiento;
        }
        public String getcmbId_genero() {
            return cmbId_genero;
        }
        /**
         * Each numbered image getter returns its own slot; getimgb1_1 through getimgb1_4 and
         * getimgb2_1 through getimgb2_3 are filled from different constructor positions spread
         * between the text values.
         */
        public String getimgb1_1() {
            return imgb1_1;
        }
        public String getcmbTieneIne() {
            return cmbTieneIne;
        }
        public String getcmbTipoId() {
            return cmbTipoId;
        }
        public String gettxtId() {
            return txtId;
        }
        public String getimgb1_2() {
            return imgb1_2;
        }
        public String getimgb1_3() {
            return imgb1_3;
        }
        public String getcmbEntidad() {
            return cmbEntidad;
        }
        public String getcmbMunicipio() {
            return cmbMunicipio;
        }
        public String gettxtCalle() {
            return txtCalle;
        }
        public String gettxtNumExt() {
            return txtNumExt;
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
        public String getcmbComprobanteDomicilio() {
            return cmbComprobanteDomicilio;
        }
        public String getimgb1_4() {
            return imgb1_4;
        }
        public String gettxtTelefono() {
            return txtTelefono;
        }
        public String gettxtTelefonoAlterno() {
            return txtTelefonoAlterno;
        }
        public String getcmbViviendaEs() {
            return cmbViviendaEs;
        }
        public String gettxtViviendaEs() {
            return txtViviendaEs;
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
        /**
         * This group has the same six-slot layout as the other numbered groups. A seventh value
         * has no field here, so it would need a new field, parameter, assignment and getter.
         */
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
        public String gettxtOtroEdad() {
            return txtOtroEdad;
        }
        public String getcmbMuro() {
            return cmbMuro;
        }
        public String getimgb2_1() {
            return imgb2_1;
        }
        public String getcmbTecho() {
            return cmbTecho;
        }
        public String getimgb2_2() {
            return imgb2_2;
        }
        public String getcmbPiso() {
            return cmbPiso;
        }
        public String getimgb2_3() {
            return imgb2_3;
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
        public String getcmbBaño() {
            return cmbBaño;
        }
        public String getcmbLetrina() {
            return cmbLetrina;
        }
        public String getcmbEsDerechohabiente() {
            return cmbEsDerechohabiente;
        }
        public String getcmbDerechohabiencia() {
            return cmbDerechohabiencia;
        }
        public String getcmbDocumentoPorpiedad() {
            return cmbDocumentoPorpiedad;
        }
        public String gettxtOtroDocumento() {
            return txtOtroDocumento;
        }
        public String getchkInundacion() {
            return chkInundacion;
        }
        public String getchkIncendioForestal() {
            return chkIncendioForestal;
        }
        public String getchkTemblor() {
            return chkTemblor;
        }
        public String getchkCiclonHuracan() {
            return chkCiclonHuracan;
        }
        public String getchkDeslavesDerrumbes() {
            return chkDeslavesDerrumbes;
        }
        public String getchkSequia() {
            return chkSequia;
        }
        public String getchkHundimientos() {
            return chkHundimientos;
        }
        public String getchkFracturas() {
            return chkFracturas;
        }
        public String getchkOtro() {
            return chkOtro;
        }
        public String gettxtChkOtro() {
            return txtChkOtro;
        }
        public String getchkNinguno() {
            return chkNinguno;
        }
        public String getcmbIngresoMensual() {
            return cmbIngresoMensual;
        }
        public String getcmbTipoActividad() {
            return cmbTipoActividad;
        }
        public String gettxtOtroActividad() {
            return txtOtroActividad;
        }
        public String getcmbPrioritarioVivienda() {
            return cmbPrioritarioVivienda;
        }
        public String getcmbDestinadoAgricola() {
            return cmbDestinadoAgricola;
        }
        public String getcmbTipoPropiedad() {
            return cmbTipoPropiedad;
        }
        public String gettxtOtroPropiedad() {
            return txtOtroPropiedad;
        }
        public String getimgFirma() {
            return imgFirma;
        }
        /**
         * Metadata is also kept as text, so sorting records by this value compares strings
         * character by character, not points in time, unless the caller parses it first.
         */
        public String getcreated_at() {
            return created_at;
        }
        public String getcreated_by() {
            return created_by;
        }
        /**
         * No set of allowed values is enforced here; any string, including null, is returned
         * exactly as it was passed in.
         */
        public String getstatus() {
            return status;
        }
        /**
         * Returns the value from the final constructor argument, which comes after the metadata
         * values in the argument order even though it is not metadata. Keep that position when
         * building records.
         */
        public String getcmbCuartoMu() {
            return cmbCuartoMu;
        }

    }

    /**
     * RecyclerView calls this when it has no recycled holder it can reuse for viewType. The base
     * adapter's getItemViewType returns 0 unless overridden, and this class does not override it,
     * so viewType is 0 for every row.
     */
    @NonNull
    @Override
    public UpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * position is the adapter index of the row being shown, from 0 to getItemCount() - 1, and
     * matches the record's index in items. holder may be a recycled one that still carries values
     * written for an earlier row.
     */
    @Override
    public void onBindViewHolder(@NonNull UpViewHolder holder, int position) {

    }

    /**
     * RecyclerView uses this count to decide which positions exist, e.g. a list of 3 records gives
     * positions 0, 1 and 2. A null list makes this call throw NullPointerException.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static so it can be built from a row view alone, with no reference to the adapter;
     * RecyclerView creates, caches and reuses instances of it across positions.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {

        /**
         * These public fields are named like the Consulta fields and start as null, as Java gives
         * object fields. Being public and non-final, any code holding the holder can overwrite
         * them, and a recycled holder keeps whatever was last written until it is replaced.
         */
        public String

                Lat,
                Lon, cmbViviendaAprecia,
                cmbTipoVivienda,
                cmbNivelesLote,
                cmbGradoConsolidacion,
                chkAutopistas, chkCarreteras, chkVias, chkTorres, chkDuctos,
                chkCauces, chkDerrumbes, chkPendientes, chkHundimientos0, chkNinguno0,
                cmbLlamadoVivienda, cmbQuienAtiende, cmbTieneCurp, txtCURP, txtNombre, txtPrimer_apellido, txtSegundo_apellido,
                txtFecha_nacimiento, cmbId_genero, imgb1_1, cmbTieneIne, cmbTipoId, txtId, imgb1_2, imgb1_3, cmbEntidad, cmbMunicipio,
                txtCalle, txtNumExt, txtNumInt, txtColonia, cmbCp, txtReferencia, cmbComprobanteDomicilio, imgb1_4, txtTelefono,
                txtTelefonoAlterno,
                cmbViviendaEs,
                txtViviendaEs, cmbPersonasVive, cmbCuantasPermanentes,
                txtEsposaEdad, cmbHijoCantidad, txtHijoEdad1, txtHijoEdad2, txtHijoEdad3, txtHijoEdad4, txtHijoEdad5, txtHijoEdad6, cmbNietoCantidad,
                txtNietoEdad1, txtNietoEdad2, txtNietoEdad3, txtNietoEdad4, txtNietoEdad5, txtNietoEdad6, txtMadreEdad, cmbHermanoCantidad,
                txtHermanoEdad1, txtHermanoEdad2, txtHermanoEdad3, txtHermanoEdad4, txtHermanoEdad5,
                txtHermanoEdad6, txtSuegroEdad, txtNueraEdad, txtOtroEdad, cmbMuro, imgb2_1,
                cmbTecho, imgb2_2, cmbPiso, imgb2_3,
                cmbDormitorio, cmbCocina,
                cmbComedor, cmbSala, cmbSalaComedor,
                cmbBaño, cmbLetrina,
                cmbEsDerechohabiente, cmbDerechohabiencia, cmbDocumentoPorpiedad, txtOtroDocumento,
                chkInundacion, chkIncendioForestal, chkTemblor, chkCiclonHuracan, chkDeslavesDerrumbes,
                chkSequia, chkHundimientos, chkFracturas, chkOtro, txtChkOtro, chkNinguno, cmbIngresoMensual, cmbTipoActividad, txtOtroActividad,
                cmbPrioritarioVivienda, cmbDestinadoAgricola,
                cmbTipoPropiedad, txtOtroPropiedad, imgFirma, created_at, created_by, status, cmbCuartoMu;


        /**
         * Passes the row view to RecyclerView.ViewHolder, which keeps it as itemView and rejects a
         * null view with IllegalArgumentException. The view must therefore exist before the holder
         * is built.
         */
        public UpViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
