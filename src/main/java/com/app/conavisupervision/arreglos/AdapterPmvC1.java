/*
 * Keeps a caller-supplied list of Consulta records for a RecyclerView and gives the row count from
 * that list's size. Consulta is a static nested record of String values. A single positional
 * constructor sets every value, and each value is read back through its own getter; there are no
 * setters. UpViewHolder is a static nested RecyclerView.ViewHolder that wraps the row view and
 * carries public String fields named after Consulta's fields. RecyclerView drives the adapter by
 * calling getItemCount for the row count, onCreateViewHolder to make holders and onBindViewHolder
 * for each position. The only shared state is the list reference taken at construction.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterPmvC1 extends RecyclerView.Adapter<AdapterPmvC1.UpViewHolder>  {

    private Context context;

    /**Datos que recibira el adaptador*/
    private List<Consulta> items;

    /**Creamos el Constructor*/
    public AdapterPmvC1(List<Consulta> items) {
        // Stores the list reference as given, without copying it. Later adds or removals by the
        // caller change what getItemCount reports, and RecyclerView only redraws after one of the
        // adapter's notify methods is called. A null list is accepted here, but getItemCount then
        // throws NullPointerException on its first call.
        this.items = items;
    }

    /**
     * RecyclerView calls this when it has no recycled holder to reuse, and parent is the
     * RecyclerView itself. getItemViewType is not overridden, so viewType is always 0 here and
     * every row uses one holder kind.
     */
    @Override
    public UpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * Called with the holder to fill and the adapter position i, which runs from 0 to
     * getItemCount() - 1. With three items in the list, i takes 0, 1 and 2, and items.get(i) is
     * the matching Consulta.
     */
    @Override
    public void onBindViewHolder(UpViewHolder upViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list held since construction. An empty list gives
        // 0, so RecyclerView binds no rows at all.
        return items.size();
    }

    /**
     * Static, so it holds no reference to the enclosing adapter and can be created as new
     * AdapterPmvC1.UpViewHolder(view) from any code.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {

        public UpViewHolder(View itemView) {
            // Passes the row view up to RecyclerView.ViewHolder, which keeps it as itemView. The
            // androidx base constructor rejects a null view with IllegalArgumentException.
            super(itemView);

        }

        /**Motivos de almacenamiento (M)*/
        public String  txtLatitud;
        /**
         * Like txtLatitud above, the fields in this holder are public Strings, not views, and each
         * is named after the Consulta field of the same name. Each one starts as null, and any
         * code holding the holder can read or overwrite it directly, with no accessor in between.
         */
        public String  txtLongitud;
        public String  bloque;

        /**Datos generales (D)*/
        public String  txtCURP;
        /**
         * RecyclerView reuses holders across positions. A holder rebound to another row therefore
         * keeps whatever was written into these fields for the previous row until it is
         * overwritten, so a binder must set every field it later reads.
         */
        public String  txtNombre;
        public String  txtPrimer_apellido;
        public String  txtSegundo_apellido;
        public String  cmbId_genero;
        public String  txtFecha_nacimiento;
        public String  cmbTipoId;
        public String  txtId;
        public String  cmbActividadEconomica;
        public String  txtActividadEconomica;
        public String  txtTelefono;
        public String  txtTelefono_alterno;

        /**Perfil del Beneficiario (PB)*/
        public String  rgJefeHogar;
        /**
         * The rg, cmb, txt and chk prefixes change nothing in storage. Every holder field is a
         * bare String, and the holder converts or checks none of them.
         */
        public String  rgIndigena;
        public String  rgMadreSoltera;
        public String  rgDerechohabiente;
        public String  cmbDerechohabiente;
        public String  txtDerechohabiente;

        public String  rgContribuyeIngreso;

        public String  rgTieneDiscapacidad;
        public String  rgProblemaDiscapacidad;
        public String  txtDificultadDiscapacidad;
        public String  cmbCausaDificultad;

        public String  rgDegenerativa;
        public String  cmbDegenerativa;

        public String  cmbGradoEstudios;

        /**
         * This identifier and the one after it contain the non-ASCII letter í, which Java allows.
         * The source must be compiled with the encoding it was saved in, normally UTF-8, or these
         * names will not match their uses.
         */
        public String  cmbEstadoVivían;
        public String  cmbOEstadoVivían;

        public String  rgEsMigrante;
        public String  rgTipoMigracion;

        public String  cmbTipoIngresos;
        public String  txtTipoIngresos;

        /**Info Catastral (IC)*/
        public String  cmbClave_estado;
        /**
         * Holder fields line up by name with the Consulta getters minus the get prefix. For
         * example, holder.cmbClave_municipio pairs with consulta.getcmbClave_municipio(), and
         * keeping the two lists identical lets values be copied across field by field.
         */
        public String  cmbClave_municipio;
        public String  cmbClave_localidad;
        public String  txtCalle;
        public String  txtNum_int;
        public String  txtNum_ext;
        public String  txtColonia;
        public String  txtCp;
        public String  txtReferencia;

        public String  cmbTipoPropiedad;
        public String  rgEsPropietario;
        public String  rgAutorizacionPropietario;
        public String  cmbComprobantePropiedad;

        public String  cmbTipoAdquisicion;
        public String  txtTipoAdquisicion;

        public String  rgApoyoOrganismo;
        public String  cmbTipoApoyo;
        public String  txtAnioApoyo;

        public String  rgViviendaAeconomica;

        /**
         * Each of these eight chk fields holds text, not a boolean. Nothing here ties one of them
         * to another, so any combination can be stored, including all null.
         */
        public String  chkAsentamiento_ilegal;
        public String  chkEncuentra_autopista;
        public String  chkEncuentra_tren;
        public String  chkEncuentra_torres;
        public String  chkEncuentra_ductos;
        public String  chkEncuentra_rio;
        public String  chkRiesgo_derrumbe;
        public String  chkRiesgo_ninguno;

        /**Informacion Economica (IE)*/
        public String  chkgmuros;
        public String  chkgpisos;
        public String  chkdtecho;
        public String  chkinclinacion;
        public String  chknungun_r;

        /**
         * A cmb field and the txt field that shares its base name, such as cmbCuentaAhorros and
         * txtCuentaAhorros, are separate slots. Neither is derived from the other, so code that
         * fills one must fill the other itself.
         */
        public String  cmbIngresoMensualI;
        public String  cmbIntegrantesContribuyen;
        public String  cmbIngresoMensualF;
        public String  rgAyudaTrabajos;
        public String  cmbCuentaAhorros;
        public String  txtCuentaAhorros;

        public String  cmbTarjetasDebito;
        public String  cmbUsaDebitoMes;
        public String  txtUsaDebitoMes;
        public String  cmbTarjetasCredito;

        public String  cmbUsaCreditoMes;
        public String  cmbPrestado;
        public String  txtPrestado;            /** Cuanto le han prestado*/

        /**Perfil del Núcleo Familiar (PNF)*/
        public String  cmbHabitantesI;
        /**
         * rgPersonasAportanFueraI and the two cmb fields after it are independent values. The
         * holder has no rule linking them, so any of them may be set while the others stay null.
         */
        public String  rgPersonasAportanFueraI;
        public String  cmbPersonasAportanFueraI;
        public String  cmbCPersonasAportanFueraI;

        public String  cmbRecamaras;
        public String  cmbMatTecho;
        public String  cmbMatPiso;
        public String  cmbMatMuros;

        public String  rgEscusado;
        public String  txtEscusado;            /** ¿Cuantos?*/
        public String  rgElectrica;
        public String  rgDenaje;
        public String  rgPotable;

        public String  cmbFrecPotable;
        public String  cmbCombCocinar;
        public String  txtCombCocinar;         /** ¿Cual?*/
        public String  cmbCombAgua;
        public String  txtCombAgua;            /** ¿Cual?*/
        public String  cmbTratBasura;
        public String  txtTratBasura;          /** ¿Cual?*/

        /***Datos Faltantes en la estructura*/
        public String  ejercicio_fiscal;
        /**
         * The last four holder fields match Consulta's final four constructor arguments,
         * ejercicio_fiscal through cve_bajal. Like the rest they are plain text, so created_at
         * keeps whatever format it was written in.
         */
        public String  created_by;
        public String  created_at;
        public String  cve_bajal;
    }

    /**Clase estatica para almacenar variables de manera temporal (la consulta de la BD)*/
    public static class Consulta  {
        /**Motivos de almacenamiento (M)*/
        private String  txtLatitud;
        /**
         * Fields are private and assigned only in the constructor, and the class has no setters,
         * so a Consulta cannot be changed through its own methods once built. To change a value,
         * build a new instance.
         */
        private String  txtLongitud;
        private String  bloque;

        /**Datos generales (D)*/
        private String  txtCURP;
        /**
         * Declaration order here matches the constructor parameters, the assignments and the
         * getters. Adding a value means adding it in all four places, plus the matching
         * UpViewHolder field, to keep the sets aligned.
         */
        private String  txtNombre;
        private String  txtPrimer_apellido;
        private String  txtSegundo_apellido;
        private String  cmbId_genero;
        private String  txtFecha_nacimiento;
        private String  cmbTipoId;
        private String  txtId;
        private String  cmbActividadEconomica;
        private String  txtActividadEconomica;
        private String  txtTelefono;
        private String  txtTelefono_alterno;

        /**Perfil del Beneficiario (PB)*/
        private String  rgJefeHogar;
        private String  rgIndigena;
        private String  rgMadreSoltera;
        private String  rgDerechohabiente;
        private String  cmbDerechohabiente;
        private String  txtDerechohabiente;

        private String  rgContribuyeIngreso;

        private String  rgTieneDiscapacidad;
        private String  rgProblemaDiscapacidad;
        private String  txtDificultadDiscapacidad;
        private String  cmbCausaDificultad;

        private String  rgDegenerativa;
        private String  cmbDegenerativa;

        private String  cmbGradoEstudios;

        /**
         * Uses the same non-ASCII í as the holder field of this name, and its getter
         * getcmbEstadoVivían must be called with that exact character.
         */
        private String  cmbEstadoVivían;
        private String  cmbOEstadoVivían;

        private String  rgEsMigrante;
        private String  rgTipoMigracion;

        private String  cmbTipoIngresos;
        private String  txtTipoIngresos;

        /**Info Catastral (IC)*/
        private String  cmbClave_estado;
        /**
         * cmbClave_estado, cmbClave_municipio and cmbClave_localidad are three independent
         * strings, and nothing in this class checks any relation among them.
         */
        private String  cmbClave_municipio;
        private String  cmbClave_localidad;
        private String  txtCalle;
        private String  txtNum_int;
        private String  txtNum_ext;
        private String  txtColonia;
        private String  txtCp;
        private String  txtReferencia;

        private String  cmbTipoPropiedad;
        private String  rgEsPropietario;
        private String  rgAutorizacionPropietario;
        private String  cmbComprobantePropiedad;

        private String  cmbTipoAdquisicion;
        private String  txtTipoAdquisicion;

        private String  rgApoyoOrganismo;
        private String  cmbTipoApoyo;
        private String  txtAnioApoyo;

        private String  rgViviendaAeconomica;

        private String  chkAsentamiento_ilegal;
        private String  chkEncuentra_autopista;
        private String  chkEncuentra_tren;
        private String  chkEncuentra_torres;
        private String  chkEncuentra_ductos;
        private String  chkEncuentra_rio;
        private String  chkRiesgo_derrumbe;
        private String  chkRiesgo_ninguno;

        /**Informacion Economica (IE)*/
        private String  chkgmuros;
        private String  chkgpisos;
        private String  chkdtecho;
        private String  chkinclinacion;
        private String  chknungun_r;

        /**
         * Kept as text like every field here. Sorting records on it with String.compareTo orders
         * lexically, so "10" sorts before "9"; numeric ordering needs parsing first.
         */
        private String  cmbIngresoMensualI;
        private String  cmbIntegrantesContribuyen;
        private String  cmbIngresoMensualF;
        private String  rgAyudaTrabajos;
        private String  cmbCuentaAhorros;
        private String  txtCuentaAhorros;

        private String  cmbTarjetasDebito;
        private String  cmbUsaDebitoMes;
        private String  txtUsaDebitoMes;
        private String  cmbTarjetasCredito;

        private String  cmbUsaCreditoMes;
        private String  cmbPrestado;
        private String  txtPrestado;            /** Cuanto le han prestado*/

        /**Perfil del Núcleo Familiar (PNF)*/
        private String  cmbHabitantesI;
        private String  rgPersonasAportanFueraI;
        private String  cmbPersonasAportanFueraI;
        private String  cmbCPersonasAportanFueraI;

        private String  cmbRecamaras;
        private String  cmbMatTecho;
        private String  cmbMatPiso;
        private String  cmbMatMuros;

        private String  rgEscusado;
        private String  txtEscusado;            /** ¿Cuantos?*/
        private String  rgElectrica;
        private String  rgDenaje;
        private String  rgPotable;

        private String  cmbFrecPotable;
        private String  cmbCombCocinar;
        private String  txtCombCocinar;         /** ¿Cual?*/
        private String  cmbCombAgua;
        private String  txtCombAgua;            /** ¿Cual?*/
        private String  cmbTratBasura;
        private String  txtTratBasura;          /** ¿Cual?*/

        /***Datos Faltantes en la estructura*/
        private String  ejercicio_fiscal;
        /**
         * created_at is kept exactly as received, and this class never parses or formats dates.
         */
        private String  created_by;
        private String  created_at;
        private String  cve_bajal;

        /**Constructor con todos los campos de la consulta*/
        public Consulta(
                String txtLatitud1,
                String txtLongitud1,
                String bloque2,

                String txtCURP3,
                String txtNombre4,
                String txtPrimer_apellido5,
                String txtSegundo_apellido6,
                String cmbId_genero7,
                String txtFecha_nacimiento8,
                String cmbTipoId9,
                String txtId10,
                String cmbActividadEconomica11,
                String txtActividadEconomica12,
                String txtTelefono13,
                String txtTelefono_alterno14,

                String rgJefeHogar15,
                String rgIndigena16,
                String rgMadreSoltera17,
                String rgDerechohabiente18,
                String cmbDerechohabiente19,
                String txtDerechohabiente20,

                String rgContribuyeIngreso21,

                String rgTieneDiscapacidad22,
                String rgProblemaDiscapacidad23,
                String txtDificultadDiscapacidad24,
                String cmbCausaDificultad25,

                String rgDegenerativa26,
                String cmbDegenerativa27,
                String cmbGradoEstudios28,
                String cmbEstadoVivían29,
                String cmbOEstadoVivían30,

                String rgEsMigrante31,
                String rgTipoMigracion32,
                String cmbTipoIngresos33,
                String txtTipoIngresos34,

                /**Info Catastral (IC)*/
                String cmbClave_estado35,
                String cmbClave_municipio36,
                String cmbClave_localidad37,
                String txtCalle38,
                String txtNum_int39,
                String txtNum_ext40,
                String txtColonia41,
                String txtCp42,
                String txtReferencia43,

                String cmbTipoPropiedad44,
                String rgEsPropietario45,
                String rgAutorizacionPropietario46,
                String cmbComprobantePropiedad47,

                String cmbTipoAdquisicion48,
                String txtTipoAdquisicion49,

                String rgApoyoOrganismo50,
                String cmbTipoApoyo51,
                String txtAnioApoyo52,

                String rgViviendaAeconomica53,

                String chkAsentamiento_ilegal54,
                String chkEncuentra_autopista55,
                String chkEncuentra_tren56,
                String chkEncuentra_torres57,
                String chkEncuentra_ductos58,
                String chkEncuentra_rio59,
                String chkRiesgo_derrumbe60,
                String chkRiesgo_ninguno61,

                /**Informacion Economica (IE)*/
                String chkgmuros62,
                String chkgpisos63,
                String chkdtecho64,
                String chkinclinacion65,
                String chknungun_r66,

                String cmbIngresoMensualI67,
                String cmbIntegrantesContribuyen68,
                String cmbIngresoMensualF69,
                String rgAyudaTrabajos70,
                String cmbCuentaAhorros71,
                String txtCuentaAhorros72,

                String cmbTarjetasDebito73,
                String cmbUsaDebitoMes74,
                String txtUsaDebitoMes75,
                String cmbTarjetasCredito76,

                String cmbUsaCreditoMes77,
                String cmbPrestado78,
                String txtPrestado79,            /** Cuanto le han prestado*/

                /**Perfil del Núcleo Familiar (PNF)*/
                String cmbHabitantesI80,
                String rgPersonasAportanFueraI81,
                String cmbPersonasAportanFueraI82,
                String cmbCPersonasAportanFueraI83,

                String cmbRecamaras84,
                String cmbMatTecho85,
                String cmbMatPiso86,
                String cmbMatMuros87,

                String rgEscusado88,
                String txtEscusado89,            /** ¿Cuantos?*/
                String rgElectrica90,
                String rgDenaje91,
                String rgPotable92,

                String cmbFrecPotable93,
                String cmbCombCocinar94,
                String txtCombCocinar95,         /** ¿Cual?*/
                String cmbCombAgua96,
                String txtCombAgua97,            /** ¿Cual?*/
                String cmbTratBasura98,
                String txtTratBasura99,          /** ¿Cual?*/

                /***Datos Faltantes en la estructura*/
                String ejercicio_fiscal100,
                String created_by101,
                String created_at102,
                String cve_bajal103


        ){

            /**Motivos de almacenamiento (M)*/
            this.txtLatitud = txtLatitud1;
            // Every argument is a String, so passing two in the wrong order still compiles and
            // only shows up later as wrong values. The numeric suffixes are not positions: the
            // first two parameters both end in 1, so from bloque2 on the argument position is the
            // suffix plus one, and cve_bajal103 is the 104th argument.
            this.txtLongitud= txtLongitud1;
            this.bloque=bloque2;

            /**Datos generales (D)*/
            this.txtCURP=txtCURP3;
            // Each parameter goes unchanged into the field with the same base name. Null and empty
            // strings are stored as given, with no trimming, checks or defaults; for example, if
            // the third argument is "B", getBloque() later returns "B".
            this.txtNombre=txtNombre4;
            this.txtPrimer_apellido=txtPrimer_apellido5;
            this.txtSegundo_apellido=txtSegundo_apellido6;
            this.cmbId_genero=cmbId_genero7;
            this.txtFecha_nacimiento=txtFecha_nacimiento8;
            this.cmbTipoId=cmbTipoId9;
            this.txtId=txtId10;
            this.cmbActividadEconomica=cmbActividadEconomica11;
            this.txtActividadEconomica=txtActividadEconomica12;
            this.txtTelefono=txtTelefono13;
            this.txtTelefono_alterno=txtTelefono_alterno14;

            /**Perfil del Beneficiario (PB)*/
            this.rgJefeHogar=rgJefeHogar15;
            this.rgIndigena=rgIndigena16;
            this.rgMadreSoltera=rgMadreSoltera17;
            this.rgDerechohabiente=rgDerechohabiente18;
            this.cmbDerechohabiente=cmbDerechohabiente19;
            this.txtDerechohabiente=txtDerechohabiente20;

            this.rgContribuyeIngreso=rgContribuyeIngreso21;

            this.rgTieneDiscapacidad=rgTieneDiscapacidad22;
            this.rgProblemaDiscapacidad=rgProblemaDiscapacidad23;
            this.txtDificultadDiscapacidad=txtDificultadDiscapacidad24;
            this.cmbCausaDificultad=cmbCausaDificultad25;

            this.rgDegenerativa=rgDegenerativa26;
            this.cmbDegenerativa=cmbDegenerativa27;
            this.cmbGradoEstudios=cmbGradoEstudios28;
            // These assignments are independent of one another, so their order carries no meaning.
            // Only the match between each parameter and its field matters.
            this.cmbEstadoVivían=cmbEstadoVivían29;
            this.cmbOEstadoVivían=cmbOEstadoVivían30;

            this.rgEsMigrante=rgEsMigrante31;
            this.rgTipoMigracion=rgTipoMigracion32;
            this.cmbTipoIngresos=cmbTipoIngresos33;
            this.txtTipoIngresos=txtTipoIngresos34;

            /**Info Catastral (IC)*/
            this.cmbClave_estado=cmbClave_estado35;
            this.cmbClave_municipio=cmbClave_municipio36;
            this.cmbClave_localidad=cmbClave_localidad37;
            this.txtCalle=txtCalle38;
            this.txtNum_int=txtNum_int39;
            this.txtNum_ext=txtNum_ext40;
            this.txtColonia=txtColonia41;
            this.txtCp=txtCp42;
            this.txtReferencia=txtReferencia43;

            this.cmbTipoPropiedad=cmbTipoPropiedad44;
            this.rgEsPropietario=rgEsPropietario45;
            this.rgAutorizacionPropietario=rgAutorizacionPropietario46;
            this.cmbComprobantePropiedad=cmbComprobantePropiedad47;

            this.cmbTipoAdquisicion=cmbTipoAdquisicion48;
            this.txtTipoAdquisicion=txtTipoAdquisicion49;

            this.rgApoyoOrganismo=rgApoyoOrganismo50;
            this.cmbTipoApoyo=cmbTipoApoyo51;
            this.txtAnioApoyo=txtAnioApoyo52;

            this.rgViviendaAeconomica=rgViviendaAeconomica53;

            this.chkAsentamiento_ilegal=chkAsentamiento_ilegal54;
            this.chkEncuentra_autopista=chkEncuentra_autopista55;
            this.chkEncuentra_tren=chkEncuentra_tren56;
            this.chkEncuentra_torres=chkEncuentra_torres57;
            this.chkEncuentra_ductos=chkEncuentra_ductos58;
            this.chkEncuentra_rio=chkEncuentra_rio59;
            this.chkRiesgo_derrumbe=chkRiesgo_derrumbe60;
            this.chkRiesgo_ninguno=chkRiesgo_ninguno61;

            /**Informacion Economica (IE)*/
            this.chkgmuros=chkgmuros62;
            this.chkgpisos=chkgpisos63;
            this.chkdtecho=chkdtecho64;
            this.chkinclinacion=chkinclinacion65;
            this.chknungun_r=chknungun_r66;

            this.cmbIngresoMensualI=cmbIngresoMensualI67;
            this.cmbIntegrantesContribuyen=cmbIntegrantesContribuyen68;
            this.cmbIngresoMensualF=cmbIngresoMensualF69;
            this.rgAyudaTrabajos=rgAyudaTrabajos70;
            this.cmbCuentaAhorros=cmbCuentaAhorros71;
            this.txtCuentaAhorros=txtCuentaAhorros72;

            this.cmbTarjetasDebito=cmbTarjetasDebito73;
            this.cmbUsaDebitoMes=cmbUsaDebitoMes74;
            this.txtUsaDebitoMes=txtUsaDebitoMes75;
            this.cmbTarjetasCredito=cmbTarjetasCredito76;

            this.cmbUsaCreditoMes=cmbUsaCreditoMes77;
            this.cmbPrestado=cmbPrestado78;
            this.txtPrestado=txtPrestado79;

            /**Perfil del Núcleo Familiar (PNF)*/
            this.cmbHabitantesI=cmbHabitantesI80;
            this.rgPersonasAportanFueraI=rgPersonasAportanFueraI81;
            this.cmbPersonasAportanFueraI=cmbPersonasAportanFueraI82;
            this.cmbCPersonasAportanFueraI=cmbCPersonasAportanFueraI83;

            this.cmbRecamaras=cmbRecamaras84;
            this.cmbMatTecho=cmbMatTecho85;
            this.cmbMatPiso=cmbMatPiso86;
            this.cmbMatMuros=cmbMatMuros87;

            this.rgEscusado=rgEscusado88;
            this.txtEscusado=txtEscusado89;
            this.rgElectrica=rgElectrica90;
            this.rgDenaje=rgDenaje91;
            this.rgPotable=rgPotable92;

            // A cmb value and its txt partner, such as cmbCombCocinar94 and txtCombCocinar95, are
            // adjacent String arguments, so swapping them at a call site compiles without any
            // warning.
            this.cmbFrecPotable=cmbFrecPotable93;
            this.cmbCombCocinar=cmbCombCocinar94;
            this.txtCombCocinar=txtCombCocinar95;
            this.cmbCombAgua=cmbCombAgua96;
            this.txtCombAgua=txtCombAgua97;
            this.cmbTratBasura=cmbTratBasura98;
            this.txtTratBasura=txtTratBasura99;

            /***Datos Faltantes en la estructura*/
            this.ejercicio_fiscal=ejercicio_fiscal100;
            this.created_by=created_by101;
            this.created_at=created_at102;
            this.cve_bajal=cve_bajal103;
        }

        /**Motivos de almacenamiento (M)*/
        public String gettxtLatitud() { return txtLatitud; }

        /**
         * txtLatitud and txtLongitud come back as the same String that was passed in. A caller
         * that needs numbers must parse them, and Double.parseDouble throws NumberFormatException
         * on an empty string and NullPointerException on null.
         */
        public String gettxtLongitud() { return txtLongitud; }

        /**
         * getBloque is the only getter that capitalises the letter after get. The rest keep the
         * field name as written, such as gettxtCURP or getcmbId_genero, so callers must match each
         * spelling exactly.
         */
        public String getBloque() { return bloque; }

        /**Datos generales (D)*/
        public String gettxtCURP() { return txtCURP; }

        /**
         * Every getter returns the stored reference directly, so null comes back for any argument
         * that was passed as null. Callers that display the value should guard against it.
         */
        public String gettxtNombre() { return txtNombre; }

        public String gettxtPrimer_apellido() { return txtPrimer_apellido; }

        public String gettxtSegundo_apellido() { return txtSegundo_apellido; }

        public String getcmbId_genero() { return cmbId_genero; }

        public String gettxtFecha_nacimiento() { return txtFecha_nacimiento; }

        public String getcmbTipoId() { return cmbTipoId; }

        public String gettxtId() { return txtId; }

        public String getcmbActividadEconomica() { return cmbActividadEconomica; }

        public String gettxtActividadEconomica() { return txtActividadEconomica; }

        public String gettxtTelefono() { return txtTelefono; }

        public String gettxtTelefono_alterno() { return txtTelefono_alterno; }

        /**Perfil del Beneficiario (PB)*/
        public String getrgJefeHogar() { return rgJefeHogar; }

        public String getrgIndigena() { return rgIndigena; }

        public String getrgMadreSoltera() { return rgMadreSoltera; }

        public String getrgDerechohabiente() { return rgDerechohabiente; }

        public String getcmbDerechohabiente() { return cmbDerechohabiente; }

        public String gettxtDerechohabiente() { return txtDerechohabiente; }

        public String getrgContribuyeIngreso() { return rgContribuyeIngreso; }

        public String getrgTieneDiscapacidad() { return rgTieneDiscapacidad; }

        public String getrgProblemaDiscapacidad() { return rgProblemaDiscapacidad; }

        public String gettxtDificultadDiscapacidad() { return txtDificultadDiscapacidad; }

        public String getcmbCausaDificultad() { return cmbCausaDificultad; }

        public String getrgDegenerativa() { return rgDegenerativa; }

        public String getcmbDegenerativa() { return cmbDegenerativa; }

        public String getcmbGradoEstudios() { return cmbGradoEstudios; }

        /**
         * This accessor name carries the same í as its field. Renaming the field to plain ASCII
         * also means renaming this method and every call to it.
         */
        public String getcmbEstadoVivían() { return cmbEstadoVivían; }

        public String getcmbOEstadoVivían() { return cmbOEstadoVivían; }

        public String getrgEsMigrante() { return rgEsMigrante; }

        public String getrgTipoMigracion() { return rgTipoMigracion; }

        public String getcmbTipoIngresos() { return cmbTipoIngresos; }

        public String gettxtTipoIngresos() { return txtTipoIngresos; }

        /**Info Catastral (IC)*/
        public String getcmbClave_estado() { return cmbClave_estado; }

        public String getcmbClave_municipio() { return cmbClave_municipio; }

        public String getcmbClave_localidad() { return cmbClave_localidad; }

        public String gettxtCalle() { return txtCalle; }

        public String gettxtNum_int() { return txtNum_int; }

        public String gettxtNum_ext() { return txtNum_ext; }

        public String gettxtColonia() { return txtColonia; }

        public String gettxtCp() { return txtCp; }

        public String gettxtReferencia() { return txtReferencia; }

        public String getcmbTipoPropiedad() { return cmbTipoPropiedad; }

        public String getrgEsPropietario() { return rgEsPropietario; }

        public String getrgAutorizacionPropietario() { return rgAutorizacionPropietario; }

        public String getcmbComprobantePropiedad() { return cmbComprobantePropiedad; }

        public String getcmbTipoAdquisicion() { return cmbTipoAdquisicion; }

        public String gettxtTipoAdquisicion() { return txtTipoAdquisicion; }

        public String getrgApoyoOrganismo() { return rgApoyoOrganismo; }

        public String getcmbTipoApoyo() { return cmbTipoApoyo; }

        public String gettxtAnioApoyo() { return txtAnioApoyo; }

        public String getrgViviendaAeconomica() { return rgViviendaAeconomica; }

        public String getchkAsentamiento_ilegal() { return chkAsentamiento_ilegal; }

        public String getchkEncuentra_autopista() { return chkEncuentra_autopista; }

        public String getchkEncuentra_tren() { return chkEncuentra_tren; }

        public String getchkEncuentra_torres() { return chkEncuentra_torres; }

        public String getchkEncuentra_ductos() { return chkEncuentra_ductos; }

        public String getchkEncuentra_rio() { return chkEncuentra_rio; }

        public String getchkRiesgo_derrumbe() { return chkRiesgo_derrumbe; }

        public String getchkRiesgo_ninguno() { return chkRiesgo_ninguno; }

        /**Informacion Economica (IE)*/
        public String getchkgmuros() { return chkgmuros; }

        public String getchkgpisos() { return chkgpisos; }

        public String getchkdtecho() { return chkdtecho; }

        public String getchkinclinacion() { return chkinclinacion; }

        public String getchknungun_r() { return chknungun_r; }

        public String getcmbIngresoMensualI() { return cmbIngresoMensualI; }

        public String getcmbIntegrantesContribuyen() { return cmbIntegrantesContribuyen; }

        public String getcmbIngresoMensualF() { return cmbIngresoMensualF; }

        public String getrgAyudaTrabajos() { return rgAyudaTrabajos; }

        public String getcmbCuentaAhorros() { return cmbCuentaAhorros; }

        public String gettxtCuentaAhorros() { return txtCuentaAhorros; }

        public String getcmbTarjetasDebito() { return cmbTarjetasDebito; }

        public String getcmbUsaDebitoMes() { return cmbUsaDebitoMes; }

        public String gettxtUsaDebitoMes() { return txtUsaDebitoMes; }

        public String getcmbTarjetasCredito() { return cmbTarjetasCredito; }

        public String getcmbUsaCreditoMes() { return cmbUsaCreditoMes; }

        public String getcmbPrestado() { return cmbPrestado; }

        public String gettxtPrestado() { return txtPrestado; }

        /**Perfil del Núcleo Familiar (PNF)*/
        public String getcmbHabitantesI() { return cmbHabitantesI; }

        public String getrgPersonasAportanFueraI() { return rgPersonasAportanFueraI; }

        public String getcmbPersonasAportanFueraI() { return cmbPersonasAportanFueraI; }

        public String getcmbCPersonasAportanFueraI() { return cmbCPersonasAportanFueraI; }

        public String getcmbRecamaras() { return cmbRecamaras; }

        public String getcmbMatTecho() { return cmbMatTecho; }

        public String getcmbMatPiso() { return cmbMatPiso; }

        public String getcmbMatMuros() { return cmbMatMuros; }

        public String getrgEscusado() { return rgEscusado; }

        /**
         * txtEscusado is text too, so a value such as "2" comes back as a String and needs
         * Integer.parseInt before any arithmetic.
         */
        public String gettxtEscusado() { return txtEscusado; }

        public String getrgElectrica() { return rgElectrica; }

        public String getrgDenaje() { return rgDenaje; }

        public String getrgPotable() { return rgPotable; }

        public String getcmbFrecPotable() { return cmbFrecPotable; }

        public String getcmbCombCocinar() { return cmbCombCocinar; }

        public String gettxtCombCocinar() { return txtCombCocinar; }

        public String getcmbCombAgua() { return cmbCombAgua; }

        public String gettxtCombAgua() { return txtCombAgua; }

        public String getcmbTratBasura() { return cmbTratBasura; }

        public String gettxtTratBasura() { return txtTratBasura; }

        /***Datos Faltantes en la estructura*/
        public String getejercicio_fiscal() { return ejercicio_fiscal; }

        /**
         * created_by and created_at return the values passed as the 102nd and 103rd arguments; no
         * timestamp is generated here.
         */
        public String getcreated_by() { return created_by; }

        public String getcreated_at() { return created_at; }

        /**
         * Last getter in the class; it returns the 104th constructor argument unchanged.
         */
        public String getcve_bajal() { return cve_bajal; }

    }
}
