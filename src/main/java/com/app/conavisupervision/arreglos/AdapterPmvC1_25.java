/*
 * Holds survey-style records as plain String values and exposes a list of them to a RecyclerView
 * through an adapter, with two nested static types: Consulta, the record, and UpViewHolder, a
 * holder with public String fields named like Consulta's. A caller builds each Consulta through
 * its one positional constructor, collects the records in a List, and passes that List to the
 * adapter. The adapter keeps that List reference and reports its current size to RecyclerView as
 * the item count. Values go into a Consulta only through its constructor and come out only through
 * its get-prefixed accessors, with no parsing, trimming or validation in between.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter typed on the nested UpViewHolder, so RecyclerView hands this adapter only UpViewHolder
 * instances. Its item count is tied to the List given at construction, and the adapter has no
 * other source of items.
 */
public class AdapterPmvC1_25 extends RecyclerView.Adapter<AdapterPmvC1_25.UpViewHolder> {
    /**
     * Holds the caller's List itself, not a copy. Adding or removing Consulta entries in that List
     * changes what getItemCount reports. RecyclerView only rereads the count when it lays out or
     * when it is told the data changed, so a caller that edits the List should call one of the
     * adapter's notify methods afterwards.
     */
    private List <Consulta> items;
    private Context context;

    /**
     * Stores the List exactly as given, with no null check or defensive copy. A null List is
     * accepted here but makes the first getItemCount call throw NullPointerException, because that
     * call dereferences the field. An empty List is valid and gives a count of 0, so RecyclerView
     * shows no rows.
     */
    public AdapterPmvC1_25(List <Consulta> items){
        this.items=items;
    }

    @Override
    public int getItemCount() {
        // Reads size() on every call, so the count follows the shared List as it is now. For
        // example, a List of 3 records gives 3, and after the caller removes one it gives 2 on the
        // next call.
        return items.size();
    }
    @Override
    public UpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull UpViewHolder holder, int i) {

    }
    /**
     * Static nested record with no link to an adapter instance, so it can be built and passed
     * around without an AdapterPmvC1_25. All fields are private and have no setters. The
     * constructor is the only code that writes them, so a built Consulta keeps its values for its
     * whole life as far as this class allows.
     */
    public static class Consulta {

       /**
        * txtLatitud and txtLongitud are stored as text. Nothing here checks that they are numeric
        * or in any range, so any String, including null or an empty one, passes through unchanged.
        */
       private String txtLatitud;
       private String txtLongitud;

       /**
        * Each field from here on is a String reference that the constructor sets once. A field is
        * null only if the caller passed null for its parameter, since no default or fallback value
        * is supplied.
        */
       private String bloque;
       private  String cmbViviendaAprecia;
       private  String cmbTipoVivienda;
       private  String cmbNivelesLote;
       private  String cmbGradoConsolidacion;
       private  String chkAutopistas;
       private  String chkCarreteras;
       private  String chkVias;
       private  String chkTorres;
       private  String chkDuctos;
       private  String chkCauces;
       private  String chkDerrumbes;
       private  String chkPendientes;
       private  String chkHundimientos0;
       private  String chkNinguno0;
       private  String cmbLlamadoVivienda;
       private  String cmbQuienAtiende;
       /**
        * txtCURP and the name fields that follow are kept verbatim. Case, spacing and length are
        * not normalized or checked, so two records with differently typed versions of the same
        * text will not compare equal.
        */
       private  String txtCURP;
       private String txtNombre;
       private String txtPrimer_apellido;
       private String txtSegundo_apellido;
       private String cmbId_genero;
       /**
        * txtFecha_nacimiento is text, not a date type. No format is parsed or enforced, so any
        * comparison or age arithmetic must parse it first and handle text that does not parse.
        */
       private String txtFecha_nacimiento;
       private  String cmbTipoId;
       private String txtId;
       private String cmbActividadEconomica;
       private String txtActividadEconomica;
       private String txtTelefono;
       private String txtTelefono_alterno;
       private String rgJefeHogar;
       private String rgIndigena;
       private  String rgMadreSoltera;
       private  String rgDerechohabiente;
       private  String cmbDerechohabiente;
       private String txtDerechohabiente;
       private  String rgContribuyeIngreso;
       private  String rgTieneDiscapacidad;
       private String rgProblemaDiscapacidad;
       private String txtDificultadDiscapacidad;
       private  String cmbCausaDificultad;
       private String rgDegenerativa;
       private  String cmbDegenerativa;
       private  String cmbGradoEstudios;
       /**
        * This identifier and the next one contain a non-ASCII letter. Java allows that, but the
        * source must be compiled with an encoding that reads the letter correctly, usually UTF-8.
        * Under a mismatched encoding these names break at compile time.
        */
       private String cmbEstadoVivían;
       private  String cmbOEstadoVivían;
       private  String rgEsMigrante;
       private String rgTipoMigracion;
       private String cmbTipoIngresos;
       private  String txtTipoIngresos;
       private String cmbClave_estado;
       private String cmbClave_municipio;
       private  String cmbClave_localidad;
       private  String txtCalle;
       private  String txtNum_int;
       private String txtNum_ext;
       private  String txtColonia;
       private String txtCp;
        private  String txtReferencia;
        private  String cmbTipoPropiedad;
        private  String rgEsPropietario;
        private  String rgAutorizacionPropietario;
        private  String cmbComprobantePropiedad;
        private  String cmbTipoAdquisicion;
        private  String txtTipoAdquisicion;
        private String rgApoyoOrganismo;
        private String cmbTipoApoyo;
        private  String txtAnioApoyo;
        private   String rgViviendaAeconomica;
        private  String txtViviendaAeconomica;
        private  String chkgmuros;
        private  String chkgpisos;
        private  String chkdtecho;
        private  String chkinclinacion;
        private  String chknungun_r;
        private  String cmbIngresoMensualI;
        private  String cmbIntegrantesContribuyen;
        private  String cmbIngresoMensualF;
        private  String rgAyudaTrabajos;
        private  String cmbCuentaAhorros;
        private  String txtCuentaAhorros;
        private  String cmbTarjetasDebito;
        private  String cmbUsaDebitoMes;
        private  String txtUsaDebitoMes;
        private  String cmbTarjetasCredito;
        private  String cmbUsaCreditoMes;
        private String cmbPrestado;
        private  String txtPrestado;
        private String cmbHabitantesI;
        private String rgPersonasAportanFueraI;
        private String cmbPersonasAportanFueraI;
        private String cmbCPersonasAportanFueraI;
        private String cmbDormitorio;
        private String cmbCocina;
        private String cmbComedor;
        private  String cmbSala;
        private  String cmbSalaComedor;
        /**
         * cmbBaño also uses a non-ASCII letter in its name. The same source-encoding requirement
         * applies here and at every place that names it, including its constructor parameter and
         * its accessor.
         */
        private  String cmbBaño;
        private  String cmbMatTecho;
        private  String cmbMatPiso;
        private  String cmbMatMuros;
        private  String rgElectrica;
        private  String rgDenaje;
        private   String rgPotable;
        private  String cmbFrecPotable;
        private String cmbCombCocinar;
        private String txtCombCocinar;
        private  String cmbCombAgua;
        private  String txtCombAgua;
        private String cmbTratBasura;
        private  String txtTratBasura;
        /**
         * ejercicio_fiscal, created_by, created_at and cve_bajal are plain Strings like the rest.
         * For example, created_at gets no timestamp type or format check, so ordering records by
         * it compares text, not times.
         */
        private String ejercicio_fiscal;
        private  String created_by;
        private  String created_at;
        private  String cve_bajal;
        private String cmbCuartoMu;


        /**
         * Sole constructor, taking every field as a positional String. Because all parameters
         * share one type, the compiler cannot catch two swapped arguments; a transposed pair
         * silently lands in the wrong fields. The parameter list follows the order in which the
         * fields are declared above, which is the easiest way to check a call site against it.
         * Null and empty arguments are stored as given.
         */
        public Consulta(String txtLatitud,String  txtLongitud,String   bloque,String   cmbViviendaAprecia,String   cmbTipoVivienda,String   cmbNivelesLote,String   cmbGradoConsolidacion,String   chkAutopistas,String   chkCarreteras,String   chkVias,String   chkTorres,String   chkDuctos,String   chkCauces,String   chkDerrumbes,String   chkPendientes,String   chkHundimientos0,String   chkNinguno0,String   cmbLlamadoVivienda,String   cmbQuienAtiende,String   txtCURP,String  txtNombre,String   txtPrimer_apellido,String   txtSegundo_apellido, String cmbId_genero,String  txtFecha_nacimiento,String   cmbTipoId, String txtId,String cmbActividadEconomica,String   txtActividadEconomica,String   txtTelefono,String   txtTelefono_alterno,String   rgJefeHogar,String   rgIndigena,String   rgMadreSoltera,String   rgDerechohabiente, String cmbDerechohabiente,String   txtDerechohabiente,String   rgContribuyeIngreso,String   rgTieneDiscapacidad,String   rgProblemaDiscapacidad,String   txtDificultadDiscapacidad,String   cmbCausaDificultad,String   rgDegenerativa, String cmbDegenerativa, String cmbGradoEstudios ,String  cmbEstadoVivían,String   cmbOEstadoVivían,String   rgEsMigrante,String  rgTipoMigracion, String  cmbTipoIngresos,String  txtTipoIngresos,String   cmbClave_estado,String   cmbClave_municipio,String   cmbClave_localidad,String   txtCalle,String   txtNum_int,String   txtNum_ext,String   txtColonia,String txtCp,String   txtReferencia,String   cmbTipoPropiedad,String   rgEsPropietario,String   rgAutorizacionPropietario,String   cmbComprobantePropiedad,String   cmbTipoAdquisicion,String   txtTipoAdquisicion,String  rgApoyoOrganismo,String   cmbTipoApoyo,String   txtAnioApoyo,String   rgViviendaAeconomica,String   txtViviendaAeconomica,String   chkgmuros,String   chkgpisos,String   chkdtecho,String   chkinclinacion,String   chknungun_r,String   cmbIngresoMensualI,String   cmbIntegrantesContribuyen,String   cmbIngresoMensualF,String   rgAyudaTrabajos,String   cmbCuentaAhorros,String   txtCuentaAhorros,String   cmbTarjetasDebito,String   cmbUsaDebitoMes,String   txtUsaDebitoMes,String  cmbTarjetasCredito,String  cmbUsaCreditoMes,String   cmbPrestado,String  txtPrestado,String   cmbHabitantesI,String  rgPersonasAportanFueraI,String  cmbPersonasAportanFueraI,String  cmbCPersonasAportanFueraI,String  cmbDormitorio,String   cmbCocina,String   cmbComedor, String cmbSala,String   cmbSalaComedor,String   cmbBaño,String   cmbMatTecho,String   cmbMatPiso,String   cmbMatMuros,String  rgElectrica,String   rgDenaje,String   rgPotable,String   cmbFrecPotable,String  cmbCombCocinar,String  txtCombCocinar,String  cmbCombAgua,String  txtCombAgua,String   cmbTratBasura,String   txtTratBasura,String   ejercicio_fiscal,String   created_by,String  created_at,String   cve_bajal,String cmbCuartoMu){
            // Each parameter has the same name as its field and shadows it, so the this. qualifier
            // is what makes the assignment reach the field. Written without it, the line would
            // assign the parameter to itself and leave the field null.
            this.txtLatitud=txtLatitud;
            this.txtLongitud=txtLongitud;
            this.bloque=bloque;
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
            this.chkHundimientos0=chkHundimientos0;
            this.chkNinguno0=chkNinguno0;
            this.cmbLlamadoVivienda=cmbLlamadoVivienda;
            this.cmbQuienAtiende=cmbQuienAtiende;
            this.txtCURP=txtCURP;
            this.txtNombre=txtNombre;
            this.txtPrimer_apellido=txtPrimer_apellido;
            this.txtSegundo_apellido=txtSegundo_apellido;
            this.cmbId_genero=cmbId_genero;
            this.txtFecha_nacimiento=txtFecha_nacimiento;
            this.cmbTipoId=cmbTipoId;
            this.txtId=txtId;
            this.cmbActividadEconomica=cmbActividadEconomica;
            this.txtActividadEconomica=txtActividadEconomica;
            this.txtTelefono=txtTelefono;
            this.txtTelefono_alterno=txtTelefono_alterno;
            this.rgJefeHogar=rgJefeHogar;
            this.rgIndigena=rgIndigena;
            this.rgMadreSoltera=rgMadreSoltera;
            this.rgDerechohabiente=rgDerechohabiente;
            this.cmbDerechohabiente=cmbDerechohabiente;
            this.txtDerechohabiente=txtDerechohabiente;
            this.rgContribuyeIngreso=rgContribuyeIngreso;
            this.rgTieneDiscapacidad=rgTieneDiscapacidad;
            this.rgProblemaDiscapacidad=rgProblemaDiscapacidad;
            this.txtDificultadDiscapacidad=txtDificultadDiscapacidad;
            this.cmbCausaDificultad=cmbCausaDificultad;
            this.rgDegenerativa=rgDegenerativa;
            this.cmbDegenerativa=cmbDegenerativa;
            this.cmbGradoEstudios=cmbGradoEstudios;
            // Assigns the non-ASCII-named fields. The parameter names contain the same letter, so
            // a rename has to change the field, the parameter and this line together.
            this.cmbEstadoVivían=cmbEstadoVivían;
            this.cmbOEstadoVivían=cmbOEstadoVivían;
            this.rgEsMigrante=rgEsMigrante;
            this.rgTipoMigracion=rgTipoMigracion;
            this.cmbTipoIngresos=cmbTipoIngresos;
            this.txtTipoIngresos=txtTipoIngresos;
            this.cmbClave_estado=cmbClave_estado;
            this.cmbClave_municipio=cmbClave_municipio;
            this.cmbClave_localidad=cmbClave_localidad;
            this.txtCalle=txtCalle;
            this.txtNum_int=txtNum_int;
            this.txtNum_ext=txtNum_ext;
            this.txtColonia=txtColonia;
            this.txtCp=txtCp;
            this.txtReferencia=txtReferencia;
            this.cmbTipoPropiedad=cmbTipoPropiedad;
            this.rgEsPropietario=rgEsPropietario;
            this.rgAutorizacionPropietario=rgAutorizacionPropietario;
            this.cmbComprobantePropiedad=cmbComprobantePropiedad;
            this.cmbTipoAdquisicion=cmbTipoAdquisicion;
            this.txtTipoAdquisicion=txtTipoAdquisicion;
            this.rgApoyoOrganismo=rgApoyoOrganismo;
            this.cmbTipoApoyo=cmbTipoApoyo;
            this.txtAnioApoyo=txtAnioApoyo;
            this.rgViviendaAeconomica=rgViviendaAeconomica;
            this.txtViviendaAeconomica=txtViviendaAeconomica;
            this.chkgmuros=chkgmuros;
            this.chkgpisos=chkgpisos;
            this.chkdtecho=chkdtecho;
            this.chkinclinacion=chkinclinacion;
            this.chknungun_r=chknungun_r;
            this.cmbIngresoMensualI=cmbIngresoMensualI;
            this.cmbIntegrantesContribuyen=cmbIntegrantesContribuyen;
            this.cmbIngresoMensualF=cmbIngresoMensualF;
            this.rgAyudaTrabajos=rgAyudaTrabajos;
            this.cmbCuentaAhorros=cmbCuentaAhorros;
            this.txtCuentaAhorros=txtCuentaAhorros;
            this.cmbTarjetasDebito=cmbTarjetasDebito;
            this.cmbUsaDebitoMes=cmbUsaDebitoMes;
            this.txtUsaDebitoMes=txtUsaDebitoMes;
            this.cmbTarjetasCredito=cmbTarjetasCredito;
            this.cmbUsaCreditoMes=cmbUsaCreditoMes;
            this.cmbPrestado=cmbPrestado;
            this.txtPrestado=txtPrestado;
            this.cmbHabitantesI=cmbHabitantesI;
            this.rgPersonasAportanFueraI=rgPersonasAportanFueraI;
            this.cmbPersonasAportanFueraI=cmbPersonasAportanFueraI;
            this.cmbCPersonasAportanFueraI=cmbCPersonasAportanFueraI;
            this.cmbDormitorio=cmbDormitorio;
            this.cmbCocina=cmbCocina;
            this.cmbComedor=cmbComedor;
            this.cmbSala=cmbSala;
            this.cmbSalaComedor=cmbSalaComedor;
            this.cmbBaño=cmbBaño;
            this.cmbMatTecho=cmbMatTecho;
            this.cmbMatPiso=cmbMatPiso;
            this.cmbMatMuros=cmbMatMuros;
            this.rgElectrica=rgElectrica;
            this.rgDenaje=rgDenaje;
            this.rgPotable=rgPotable;
            this.cmbFrecPotable=cmbFrecPotable;
            this.cmbCombCocinar=cmbCombCocinar;
            this.txtCombCocinar=txtCombCocinar;
            this.cmbCombAgua=cmbCombAgua;
            this.txtCombAgua=txtCombAgua;
            this.cmbTratBasura=cmbTratBasura;
            this.txtTratBasura=txtTratBasura;
            this.ejercicio_fiscal=ejercicio_fiscal;
            this.created_by=created_by;
            this.created_at=created_at;
            this.cve_bajal=cve_bajal;
            // Last assignment. After this the object is fully populated, and no later code in the
            // class changes any field.
            this.cmbCuartoMu=cmbCuartoMu;
        }

        /**
         * Accessors return the stored reference as is, with no null substitution. Their names join
         * get and the field name without capitalizing it; for example, txtLatitud is read by
         * gettxtLatitud, not getTxtLatitud. Callers must use these exact spellings.
         */
        public String gettxtLatitud(){ return txtLatitud; }
        public String gettxtLongitud(){
            return txtLongitud;
        }
        public String getbloque(){ return bloque; }
        public String getcmbViviendaAprecia(){ return cmbViviendaAprecia; }
        public String getcmbTipoVivienda(){return  cmbTipoVivienda;}
        public String getcmbNivelesLote(){
            return cmbNivelesLote;
        }
        public String getcmbGradoConsolidacion(){
            return cmbGradoConsolidacion;
        }
        public String getchkAutopistas(){
            return chkAutopistas;
        }
        public String getchkCarreteras(){
            return chkCarreteras;
        }
        public String getchkVias(){
            return chkVias;
        }
        public String getchkTorres(){
            return chkTorres;
        }
        public String getchkDuctos(){
            return chkDuctos;
        }
        public String getchkCauces(){
            return chkCauces;
        }
        public String getchkDerrumbes(){
            return chkDerrumbes;
        }
        public String getchkPendientes(){
            return chkPendientes;
        }
        public String getchkHundimientos0(){
            return chkHundimientos0;
        }
        public String getchkNinguno0(){
            return chkNinguno0;
        }
        public String getcmbLlamadoVivienda(){
            return cmbLlamadoVivienda;
        }
        public String getcmbQuienAtiende(){
            return cmbQuienAtiende;
        }
        /**
         * Returns txtCURP exactly as it was passed to the constructor. No formatting is applied on
         * the way out.
         */
        public String gettxtCURP(){ return txtCURP; }
        public String gettxtNombre(){
            return txtNombre;
        }
        public String gettxtPrimer_apellido(){
            return txtPrimer_apellido;
        }

        public String gettxtSegundo_apellido(){
            return txtSegundo_apellido;
        }
        public String getcmbId_genero(){ return cmbId_genero; }
        public String gettxtFecha_nacimiento(){ return txtFecha_nacimiento; }
        public String getcmbTipoId(){ return cmbTipoId; }
        public String gettxtId(){ return txtId; }
        public String getcmbActividadEconomica(){ return cmbActividadEconomica; }
        public String gettxtActividadEconomica(){ return txtActividadEconomica;
        }
        public String gettxtTelefono() {
            return txtTelefono;
        }
        public String gettxtTelefono_alterno(){ return txtTelefono_alterno; }
        public String getrgJefeHogar() {
            return rgJefeHogar;
        }
        public String getrgIndigena(){
            return rgIndigena;
        }
        public String getrgMadreSoltera(){
            return rgMadreSoltera;
        }
        public String getrgDerechohabiente() {
            return rgDerechohabiente;
        }
        public String getcmbDerechohabiente(){
            return cmbDerechohabiente;
        }
        public String gettxtDerechohabiente() {
            return txtDerechohabiente;
        }
        public String getrgContribuyeIngreso(){ return rgContribuyeIngreso; }
        public String getrgTieneDiscapacidad() {
            return rgTieneDiscapacidad;
        }
        public String getrgProblemaDiscapacidad(){ return rgProblemaDiscapacidad; }
        public String gettxtDificultadDiscapacidad() {
            return txtDificultadDiscapacidad;
        }
        public String getcmbCausaDificultad(){ return cmbCausaDificultad;}
        public String getrgDegenerativa() {
            return rgDegenerativa;
        }
        public String getcmbDegenerativa(){
            return cmbDegenerativa;
        }
        public String getcmbGradoEstudios() {
            return cmbGradoEstudios;
        }
        /**
         * The accessor name carries the non-ASCII letter of its field. Calling code therefore
         * needs the same source encoding to compile.
         */
        public String getcmbEstadoVivían(){
            return cmbEstadoVivían;
        }
        public String getcmbOEstadoVivían(){
            return cmbOEstadoVivían;
        }
        public String getrgEsMigrante(){ return rgEsMigrante; }
        public String  getrgTipoMigracion() {
            return rgTipoMigracion;
        }
        public String getcmbTipoIngresos(){
            return cmbTipoIngresos;
        }
        public String  gettxtTipoIngresos(){
            return txtTipoIngresos;
        }
        public String getcmbClave_estado(){
            return cmbClave_estado;
        }
        public String getcmbClave_municipio() {
            return cmbClave_municipio;
        }
        public String getcmbClave_localidad(){
            return cmbClave_localidad;
        }
        public String gettxtCalle(){
            return txtCalle;
        }
        public String gettxtNum_int(){
            return txtNum_int;
        }
        public String  gettxtNum_ext(){
            return txtNum_ext;
        }
        public String  gettxtColonia(){
            return txtColonia;
        }
        public String gettxtCp(){ return txtCp; }
        public String gettxtReferencia(){
            return txtReferencia;
        }
        public String  getcmbTipoPropiedad(){
            return cmbTipoPropiedad;
        }
        public String getrgEsPropietario() {
            return rgEsPropietario;
        }
        public String getrgAutorizacionPropietario(){

            return rgAutorizacionPropietario;
        }
        public String getcmbComprobantePropiedad() {
            return cmbComprobantePropiedad;
        }
        public String getcmbTipoAdquisicion(){
            return cmbTipoAdquisicion;
        }
        public String gettxtTipoAdquisicion() {
            return txtTipoAdquisicion;
        }
        public String  getrgApoyoOrganismo(){
            return rgApoyoOrganismo;
        }
        public String getcmbTipoApoyo(){
            return cmbTipoApoyo;
        }
        public String gettxtAnioApoyo(){

            return txtAnioApoyo;
        }
        public String getrgViviendaAeconomica(){
            return rgViviendaAeconomica;
        }
        public String gettxtViviendaAeconomica() {
            return txtViviendaAeconomica;
        }
        public String getchkgmuros(){
            return chkgmuros;
        }
        public String getchkgpisos(){
            return chkgpisos;
        }
        public String getchkdtecho(){
            return chkdtecho;
        }
        public String getchkinclinacion() {
            return chkinclinacion;
        }
        /**
         * Follows the same pattern: the name is get plus the field name with its casing unchanged,
         * here getchknungun_r for chknungun_r.
         */
        public String  getchknungun_r(){ return chknungun_r; }
        public String getcmbIngresoMensualI(){ return cmbIngresoMensualI; }
        public String getcmbIntegrantesContribuyen() {
            return cmbIntegrantesContribuyen;
        }
        public String getcmbIngresoMensualF(){
            return cmbIngresoMensualF;
        }
        public String getrgAyudaTrabajos(){
            return rgAyudaTrabajos;

        }
        public String  getcmbCuentaAhorros(){ return cmbCuentaAhorros; }
        public String gettxtCuentaAhorros() {
            return txtCuentaAhorros;
        }
        public String getcmbTarjetasDebito(){ return cmbTarjetasDebito; }
        public String getcmbUsaDebitoMes() {
            return cmbUsaDebitoMes;
        }
        public String gettxtUsaDebitoMes(){ return txtUsaDebitoMes; }
        public String getcmbTarjetasCredito(){ return cmbTarjetasCredito; }
        public String getcmbUsaCreditoMes() {
            return cmbUsaCreditoMes;
        }
        public String getcmbPrestado() {
            return cmbPrestado;
        }
        public String gettxtPrestado() {
            return txtPrestado;
        }
        public String getcmbHabitantesI(){ return cmbHabitantesI;
        }
        public String getrgPersonasAportanFueraI(){ return rgPersonasAportanFueraI; }
        public String getcmbPersonasAportanFueraI() {
            return cmbPersonasAportanFueraI;
        }
        public String getcmbCPersonasAportanFueraI(){ return cmbCPersonasAportanFueraI;
        }
        public String getcmbDormitorio() {
            return cmbDormitorio;
        }
        public String getcmbCocina(){
            return cmbCocina;
        }
        public String getcmbComedor(){
            return cmbComedor;

        }
        public String  getcmbSala(){
            return cmbSala;
        }
        public String getcmbSalaComedor() {
            return cmbSalaComedor;
        }
        /**
         * Also spelled with a non-ASCII letter, matching the field cmbBaño.
         */
        public String getcmbBaño(){ return cmbBaño; }
        public String getcmbMatTecho() {
            return cmbMatTecho;
        }
        public String getcmbMatPiso() {
            return cmbMatPiso;
        }

        public String getcmbMatMuros(){
            return cmbMatMuros;
        }
        public String getrgElectrica(){
            return rgElectrica;
        }
        public String  getrgDenaje(){
            return rgDenaje;
        }
        public String  getrgPotable(){
            return rgPotable;
        }
        public String getcmbFrecPotable() {
            return cmbFrecPotable;
        }
        public String getcmbCombCocinar(){
            return cmbCombCocinar;
        }
        public String gettxtCombCocinar() {
            return txtCombCocinar;
        }
        public String getcmbCombAgua(){ return cmbCombAgua; }
        public String gettxtCombAgua(){ return txtCombAgua; }
        public String  getcmbTratBasura(){
            return cmbTratBasura;
        }
        public String gettxtTratBasura() {
            return txtTratBasura;
        }
        /**
         * Returns ejercicio_fiscal as stored text. Any numeric use of it needs parsing by the
         * caller.
         */
        public String getejercicio_fiscal(){
            return ejercicio_fiscal;
        }
        public String getcreated_by() {
            return created_by;
        }
        /**
         * Returns created_at unchanged from construction. This class never fills it in, so it
         * holds whatever the creator supplied, including null.
         */
        public String getcreated_at(){
            return created_at;
        }
        public String getcve_bajal() {
            return cve_bajal;
        }
        /**
         * Last accessor, for the final constructor parameter cmbCuartoMu.
         */
        public String getcmbCuartoMu(){
            return cmbCuartoMu;
        }
    }
    /**
     * Static nested holder with no reference to the enclosing adapter. Besides the itemView kept
     * by RecyclerView.ViewHolder, it carries public, non-final String fields. Any code holding the
     * holder can read or overwrite them directly, and they start as null, the Java default, until
     * something assigns them.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {
/**
 * Passes the row view to RecyclerView.ViewHolder, which keeps it as itemView. That superclass
 * constructor rejects a null view by throwing IllegalArgumentException, so a real View must be
 * supplied.
 */
public UpViewHolder(View v) {
                super(v);}

    /**
     * Fields here share names with Consulta fields but are separate storage. Nothing links the
     * two, so filling a holder from a Consulta means copying field by field, and a field added to
     * Consulta does not appear here on its own.
     */
    public String cve_bajal;

    public String txtId;
    public String txtNombre;
    public String txtPrimer_apellido;
    public String txtSegundo_apellido;
    public String txtCURP;
    public String txtFecha_nacimiento;

    public String rgIndigena;
    public String rgMadreSoltera;
    public String rgEsMigrante;
    public String rgTipoMigracion;

/**
 * Fields declared without indentation still belong to UpViewHolder. They are public instance
 * fields like the rest, not members of the adapter.
 */
public String cmbQuienAtiende;
    public String rgTieneDiscapacidad;
    public String bloque;

    public String txtTelefono;
    public String txtTelefono_alterno;

    public String cmbId_genero;
    public String cmbTipoId;

    public String txtCalle;
    public String txtNum_int;
    public String txtNum_ext;
    public String txtColonia;
    public String txtCp;
    public String txtReferencia;
    public String txtLatitud;
    public String txtLongitud;
    /**
     * Field order here differs from Consulta's declaration order. Any code that copies values
     * between the two must pair them by name, not by position.
     */
    public String rgAutorizacionPropietario;
    public String rgEsPropietario;
    public String chkNinguno0;
    public String chkHundimientos0;
    public String chkPendientes;
    public String chkDerrumbes;
    public String chkCauces;
    public String chkDuctos;
    public String chkTorres;
    public String chkVias;
    public String chkCarreteras;
    public String chkAutopistas;
    public String chkinclinacion;
    public String chkdtecho;
    public String chkgpisos;
    public String chkgmuros;
    public String rgApoyoOrganismo;
    public String rgJefeHogar;
    public String rgDerechohabiente;
    public String rgContribuyeIngreso;
    public String rgProblemaDiscapacidad;
    public String rgDegenerativa;
    public String rgViviendaAeconomica;
    public String rgAyudaTrabajos;
    public String rgPersonasAportanFueraI;
    public String rgElectrica;
    public String rgDenaje;
    public String rgPotable;
    public String chknungun_r;


    /**
     * cmbCuartoMu, like every field in this holder, is null until assigned. Code that reads it
     * must expect null on a fresh holder.
     */
    public String cmbCuartoMu;

    public String cmbClave_estado;
    public String cmbClave_municipio;
    public String cmbClave_localidad;
    public String cmbTipoVivienda;
    public String cmbComprobantePropiedad;
    public String cmbTipoApoyo;
    /**
     * ejercicio_fiscal, created_by and created_at are also held as plain Strings on the holder,
     * with no type conversion.
     */
    public String ejercicio_fiscal;
    public String created_by;
    public String created_at;

    public String cmbGradoConsolidacion;
    public String cmbLlamadoVivienda;
    public String cmbActividadEconomica;
    public String cmbDerechohabiente;
    public String cmbCausaDificultad;
    public String cmbDegenerativa;
    public String cmbGradoEstudios;
    /**
     * These two names contain a non-ASCII letter as in Consulta, so the holder has the same
     * source-encoding requirement.
     */
    public String cmbEstadoVivían;
    public String cmbOEstadoVivían;
    public String cmbTipoIngresos;
    public String cmbTipoPropiedad;
    public String cmbTipoAdquisicion;
    public String cmbIngresoMensualI;

    public String cmbViviendaAprecia;
    public String cmbNivelesLote;
    public String cmbIntegrantesContribuyen;
    public String cmbIngresoMensualF;
    public String cmbCuentaAhorros;
    public String cmbTarjetasDebito;
    public String cmbUsaDebitoMes;
    public String cmbTarjetasCredito;
    public String cmbUsaCreditoMes;
    public String cmbPrestado;
    public String cmbHabitantesI;
    public String cmbPersonasAportanFueraI;
    public String cmbCPersonasAportanFueraI;
    public String cmbDormitorio;
    public String cmbCocina;
    public String cmbComedor;
    public String cmbSala;
    public String cmbSalaComedor;
    /**
     * Holder copy of the cmbBaño name, spelled with the same non-ASCII letter.
     */
    public String cmbBaño;
    public String cmbMatTecho;
    public String cmbMatPiso;
    public String cmbMatMuros;
    public String cmbFrecPotable;
    public String cmbCombCocinar;
    public String cmbCombAgua;
    public String cmbTratBasura;


    /**
     * From here on, the txt-prefixed fields mirror Consulta fields of the same names. They start
     * null and are independent of any Consulta values.
     */
    public String txtActividadEconomica;
    public String txtDerechohabiente;
    public String txtDificultadDiscapacidad;
    public String txtTipoIngresos;
    public String txtTipoAdquisicion;
    public String txtAnioApoyo;
    public String txtViviendaAeconomica;
    public String txtCuentaAhorros;
    public String txtUsaDebitoMes;
    public String txtPrestado;
    public String txtCombCocinar;
    public String txtCombAgua;
    /**
     * Last holder field. RecyclerView reuses holders for different rows, so values left in these
     * public fields from an earlier row remain until overwritten.
     */
    public String txtTratBasura;
}}
