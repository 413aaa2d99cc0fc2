/*
 * Models one record as a long set of String values, defines a view holder type with matching
 * public String slots, and exposes a RecyclerView adapter whose size comes from a list of those
 * records. Data enters through the Consulta constructor, which copies each argument into a private
 * field that only a getter can read back, so a record cannot change after it is built. The adapter
 * keeps the caller's list by reference and reports its size to RecyclerView through getItemCount.
 * No value is parsed, trimmed or validated anywhere in this code, so nulls, empty strings and
 * badly formed text all pass through unchanged.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter typed on the nested UpViewHolder, so RecyclerView hands back holders of that exact
 * class; the items field must be set by the constructor before RecyclerView first asks for the
 * item count.
 */
public class AdapterIo extends RecyclerView.Adapter<AdapterIo.UpViewHolder> {
    /**
     * This is the same list object the caller passed in, never copied. Adding or removing items in
     * the caller's list changes what getItemCount reports, but RecyclerView only redraws after one
     * of the adapter's notify methods is called.
     */
    private List<Consulta> items;
    private Context context;

    /**
     * Static nested class, so a record can be created without an adapter instance, as new
     * AdapterIo.Consulta(...). Every field is a private String set once in the constructor. There
     * are no setters, and since String is immutable, a built record never changes.
     */
    public static class Consulta {
        /**
         * Nothing in this class checks that id is unique or non-null, so two records with the same
         * id stay in the list as separate items.
         */
        private String id;

        /**
         * Declared after id but taken as the first constructor argument; see the constructor for
         * why that order matters to callers.
         */
        private String folio_RAN;

        private String cmbEntidad;

        private String cmbMunicipio;

        private String txtLocalidad;

        private String txtCalle;

        private String txtNumero;

        private String txtColonia;

        private String txtReferencia;

        private String txtKmVia;

        private String cmbNacionalidad;

        /**
         * This field and the chk-prefixed ones are Strings like all the rest, not booleans or
         * numbers. Any test against an expected value must use equals, because == on Strings
         * compares references and can be false for equal text.
         */
        private String rgCuenta_curp;

        private String txtOriginario;

        private String cmbDbaldio;

        private String txtNumeroContacto;

        private String txtOtroBaldio;

        private String txtCURP;

        private String chkCurp;

        private String txtNombreCurp;

        private String txtApellido1Curp;

        private String txtApellido2Curp;

        /**
         * Kept as text with no date parsing, so its format is whatever the source supplied. Two
         * records holding the same date written in different formats compare as different strings.
         */
        private String txtFechaNacimiento;

        private String cmbGenero;

        private String txtNombreIne;

        private String txtApellido1Ine;

        private String txtApellido2Ine;

        private String txtinformante;

        private String txtJefeHogar;

        private String cmbRelacion;

        //Seccion 2.- Entorno Geografico
        private String rgEsVivienda;

        /**
         * From here down the fields follow the section markers. Adding a field means a new
         * declaration, a constructor parameter in the matching slot, an assignment and a getter,
         * since nothing generates them.
         */
        private String cmbAfectacion;

        /**
         * Held as a String like its neighbours; this class neither loads, decodes nor checks it,
         * and the same holds for the two later img fields.
         */
        private String imgAfectacion;

        private String cmbDerechohabiencia;

        private String cmbViviendaEs;

        private String cmbHabitaEs;

        private String cmbTiempoHaitado;

        private String rgOtroInmueble;

        private String cmbTipoInmueble;

        private String cmbEstadoOtro;

        private String txtLocalidadOtro;

        private String txtCalleOtro;

        private String txtNumeroOtro;

        /**
         * Counts such as this one are Strings too, so any arithmetic needs Integer.parseInt or
         * similar on the reading side, which throws NumberFormatException for null, empty or
         * non-numeric text.
         */
        private String cmbHabitanPersonas;

        private String cmbHabitanFamilias;

        private String cmbHabitanIndigenas;

        private String cmbHabitanAfro;

        private String cmbHabitanDiscaP;

        private String cmbHabitanEnfeD;

        private String cmbHabitanMenores;

        private String cmbHabitanMadresSolt;

        private String rgMadreSoltJ;

        private String cmbCuartos;

        private String cmbRecamaras;

        //Seccion 3.- Situacion de riesgo
        private String cmbSituacionRiesgo;

        private String imgSituacionRiesgo;

        private String cmbCondicionRiesgo;

        private String imgCondicionRiesgo;

        private String rgAguaPotable;

        private String cmbSanitario;

        private String cmbCondicionesCocinar;

        private String cmbCondicionesElectricidad;

        private String cmbMaterialMuros;

        private String cmbMaterialTecho;

        private String cmbMaterialPiso;

        //Seccion 4.- Situacion economica
        private String txtIngresoTmensual;

        private String cmbIntegrantesContribuyen;

        /**
         * Income values are text. Double.parseDouble("1500") gives 1500.0, but "1,500" throws
         * NumberFormatException, so a reader that totals incomes must handle separators itself.
         */
        private String txtIngresoIndividual;

        private String txtIngresoIntegrantes;

        private String txtUsoEstablecimiento;

        private String txtPropietario;

        private String cmbUsoActual;

        private String rgSabeCuandoEncuentra;

        private String txtFechaCuandoEncuentra;

        private String txtSuperficie;

        private String cmbEmpleados;

        private String rgEmpleadosSemana;

        private String rgEmpleadosBarrio;

        private String cmbEmpleadosBario;

        private String cmbPersonasDiarias;

        //Seccion 6.- Beneficiario otro programa
        private String cmbAcreedorApoyo;

        /**
         * The chk fields from chkPAM to chkPCP are taken by the constructor in the same order as
         * declared here. They form a run of twelve adjacent String parameters, where a shift by
         * one position would compile and silently move every value into its neighbour.
         */
        private String chkPAM;

        private String chkPCD;

        private String chkSV;

        private String chkPPB;

        private String chkMBT;

        private String chkBBJ;

        private String chkJCF;

        private String chkJEF;

        private String chkBNN;

        private String chkPBP;

        private String chkPEV;

        private String chkPCP;

        private String txtEspecificaApoyo;

        private String rgPropietarioVivie;

        /**
         * Coordinates stay text. A reader converting them with Double.parseDouble must handle null
         * and non-numeric input, and a comma decimal separator such as "1,5" throws
         * NumberFormatException.
         */
        private String txtLatitud;

        private String txtLongitud;

        /**
         * created_at and created_by are supplied by the caller like every other value; the
         * constructor does not stamp the current time or user.
         */
        private String created_at;

        private String created_by;

        /**
         * Parameter order differs from field order in two places: folio_RAN comes before id, and
         * txtOtroBaldio comes before txtNumeroContacto. Because every parameter is a String,
         * swapping arguments compiles without error. For example, new Consulta("A", "B", ...)
         * stores "A" as folio_RAN and "B" as id, so getid() returns "B". Callers must follow this
         * parameter list, not the field list.
         */
        public Consulta(String folio_RAN, String id, String cmbEntidad, String cmbMunicipio, String txtLocalidad, String txtCalle, String txtNumero, String txtColonia, String txtReferencia, String txtKmVia, String cmbNacionalidad, String rgCuenta_curp, String txtOriginario, String cmbDbaldio, String txtOtroBaldio, String txtNumeroContacto, String txtCURP, String chkCurp, String txtNombreCurp, String txtApellido1Curp, String txtApellido2Curp, String txtFechaNacimiento, String cmbGenero, String txtNombreIne, String txtApellido1Ine, String txtApellido2Ine, String txtinformante, String txtJefeHogar, String cmbRelacion, String rgEsVivienda, String cmbAfectacion, String imgAfectacion, String cmbDerechohabiencia, String cmbViviendaEs, String cmbHabitaEs, String cmbTiempoHaitado, String rgOtroInmueble, String cmbTipoInmueble, String cmbEstadoOtro, String txtLocalidadOtro, String txtCalleOtro, String txtNumeroOtro, String cmbHabitanPersonas, String cmbHabitanFamilias, String cmbHabitanIndigenas, String cmbHabitanAfro, String cmbHabitanDiscaP, String cmbHabitanEnfeD, String cmbHabitanMenores, String cmbHabitanMadresSolt, String rgMadreSoltJ, String cmbCuartos, String cmbRecamaras, String cmbSituacionRiesgo, String imgSituacionRiesgo, String cmbCondicionRiesgo, String imgCondicionRiesgo, String rgAguaPotable, String cmbSanitario, String cmbCondicionesCocinar, String cmbCondicionesElectricidad, String cmbMaterialMuros, String cmbMaterialTecho, String cmbMaterialPiso, String txtIngresoTmensual, String cmbIntegrantesContribuyen, String txtIngresoIndividual, String txtIngresoIntegrantes, String txtUsoEstablecimiento, String txtPropietario, String cmbUsoActual, String rgSabeCuandoEncuentra, String txtFechaCuandoEncuentra, String txtSuperficie, String cmbEmpleados, String rgEmpleadosSemana, String rgEmpleadosBarrio, String cmbEmpleadosBario, String cmbPersonasDiarias, String cmbAcreedorApoyo, String chkPAM, String chkPCD, String chkSV, String chkPPB, String chkMBT, String chkBBJ, String chkJCF, String chkJEF, String chkBNN, String chkPBP, String chkPEV, String chkPCP, String txtEspecificaApoyo, String rgPropietarioVivie, String txtLatitud, String txtLongitud, String created_at, String created_by) {
            this.folio_RAN = folio_RAN;
            this.id = id;
            this.cmbEntidad = cmbEntidad;
            this.cmbMunicipio = cmbMunicipio;
            this.txtLocalidad = txtLocalidad;
            this.txtCalle = txtCalle;
            this.txtNumero = txtNumero;
            this.txtColonia = txtColonia;
            this.txtReferencia = txtReferencia;
            this.txtKmVia = txtKmVia;
            this.cmbNacionalidad = cmbNacionalidad;
            this.rgCuenta_curp = rgCuenta_curp;
            this.txtOriginario = txtOriginario;
            this.cmbDbaldio = cmbDbaldio;
            // Assignments are made by name, so the swapped order of txtOtroBaldio and
            // txtNumeroContacto in the parameter list still puts each value in its own field; only
            // the caller's argument position matters.
            this.txtOtroBaldio = txtOtroBaldio;
            this.txtNumeroContacto = txtNumeroContacto;
            this.txtCURP = txtCURP;
            this.chkCurp = chkCurp;
            this.txtNombreCurp = txtNombreCurp;
            this.txtApellido1Curp= txtApellido1Curp;
            this.txtApellido2Curp=txtApellido2Curp;
            this.txtFechaNacimiento=txtFechaNacimiento;
            this.cmbGenero=cmbGenero;
            this.txtNombreIne=txtNombreIne;
            this.txtApellido1Ine =txtApellido1Ine;
            this.txtApellido2Ine=txtApellido2Ine;
            this.txtinformante=txtinformante;
            this.txtJefeHogar=txtJefeHogar;
            this.cmbRelacion=cmbRelacion;
            this.rgEsVivienda=rgEsVivienda;
            this.cmbAfectacion=cmbAfectacion;
            this.imgAfectacion=imgAfectacion;
            this.cmbDerechohabiencia=cmbDerechohabiencia;
            this.cmbViviendaEs=cmbViviendaEs;
            this.cmbHabitaEs=cmbHabitaEs;
            this.cmbTiempoHaitado=cmbTiempoHaitado;
            this.rgOtroInmueble=rgOtroInmueble;
            this.cmbTipoInmueble=cmbTipoInmueble;
            this.cmbEstadoOtro=cmbEstadoOtro;
            this.txtLocalidadOtro=txtLocalidadOtro;
            this.txtCalleOtro=txtCalleOtro;
            this.txtNumeroOtro=txtNumeroOtro;
            this.cmbHabitanPersonas=cmbHabitanPersonas;
            this.cmbHabitanFamilias=cmbHabitanFamilias;
            this.cmbHabitanIndigenas=cmbHabitanIndigenas;
            this.cmbHabitanAfro=cmbHabitanAfro;
            this.cmbHabitanDiscaP=cmbHabitanDiscaP;
            this.cmbHabitanEnfeD=cmbHabitanEnfeD;
            this.cmbHabitanMenores=cmbHabitanMenores;
            this.cmbHabitanMadresSolt=cmbHabitanMadresSolt;
            this.rgMadreSoltJ=rgMadreSoltJ;
            this.cmbCuartos=cmbCuartos;
            this.cmbRecamaras=cmbRecamaras;
            this.cmbSituacionRiesgo=cmbSituacionRiesgo;
            this.imgSituacionRiesgo=imgSituacionRiesgo;
            this.cmbCondicionRiesgo=cmbCondicionRiesgo;
            this.imgCondicionRiesgo=imgCondicionRiesgo;
            this.rgAguaPotable=rgAguaPotable;
            this.cmbSanitario=cmbSanitario;
            this.cmbCondicionesCocinar=cmbCondicionesCocinar;
            this.cmbCondicionesElectricidad=cmbCondicionesElectricidad;
            this.cmbMaterialMuros=cmbMaterialMuros;
            this.cmbMaterialTecho=cmbMaterialTecho;
            this.cmbMaterialPiso=cmbMaterialPiso;
            this.txtIngresoTmensual=txtIngresoTmensual;
            this.cmbIntegrantesContribuyen=cmbIntegrantesContribuyen;
            this.txtIngresoIndividual=txtIngresoIndividual;
            this.txtIngresoIntegrantes=txtIngresoIntegrantes;
            this.txtUsoEstablecimiento=txtUsoEstablecimiento;
            this.txtPropietario=txtPropietario;
            this.cmbUsoActual=cmbUsoActual;
            this.rgSabeCuandoEncuentra=rgSabeCuandoEncuentra;
            this.txtFechaCuandoEncuentra=txtFechaCuandoEncuentra;
            this.txtSuperficie=txtSuperficie;
            this.cmbEmpleados=cmbEmpleados;
            this.rgEmpleadosSemana=rgEmpleadosSemana;
            this.rgEmpleadosBarrio=rgEmpleadosBarrio;
            this.cmbEmpleadosBario=cmbEmpleadosBario;
            this.cmbPersonasDiarias=cmbPersonasDiarias;
            this.cmbAcreedorApoyo=cmbAcreedorApoyo;
            this.chkPAM=chkPAM;
            this.chkPCD=chkPCD;
            this.chkSV=chkSV;
            this.chkPPB=chkPPB;
            this.chkMBT=chkMBT;
            this.chkBBJ=chkBBJ;
            this.chkJCF=chkJCF;
            this.chkJEF=chkJEF;
            this.chkBNN=chkBNN;
            this.chkPBP=chkPBP;
            this.chkPEV=chkPEV;
            this.chkPCP=chkPCP;
            this.txtEspecificaApoyo=txtEspecificaApoyo;
            this.rgPropietarioVivie=rgPropietarioVivie;
            this.txtLatitud=txtLatitud;
            this.txtLongitud=txtLongitud;
            this.created_at=created_at;
            this.created_by=created_by;
        }
        /**
         * Getter names are get followed by the field name in its exact case and underscores, such
         * as getfolio_RAN and getcreated_at, not standard bean style. Any code that looks these up
         * by name must use these exact spellings.
         */
        public String getfolio_RAN()
        {
            return folio_RAN;
        }
        /**
         * Each getter returns the stored reference as is, so a null passed to the constructor
         * comes back as null; callers should check before calling methods on the result.
         */
        public String getid()
        {
            return id;
        }
        public String getcmbEntidad()
        {
            return cmbEntidad;
        }
        /**
         * Same behaviour as the multi-line getters; layout differs but every getter here is a
         * single return of its own field.
         */
        public String getcmbMunicipio() {return cmbMunicipio;}
        public String gettxtLocalidad()
        {
            return txtLocalidad;
        }
        public String gettxtCalle()
        {
            return txtCalle;
        }
        public String gettxtNumero()
        {
            return txtNumero;
        }
        public String gettxtColonia()
        {
            return  txtColonia;
        }
        public String gettxtReferencia()
        {
            return txtReferencia;
        }
        public String gettxtKmVia() {return txtKmVia; }
        public String getcmbNacionalidad()
        {
            return cmbNacionalidad;
        }
        public String getrgCuenta_curp()
        {
            return rgCuenta_curp;
        }
        public String gettxtOriginario()
        {
            return txtOriginario;
        }
        public String getcmbDbaldio()
        {
            return  cmbDbaldio;
        }
        public String gettxtNumeroContacto()
        {
            return  txtNumeroContacto;
        }
        public String gettxtOtroBaldio()
        {
            return txtOtroBaldio;
        }
        /**
         * Returns the text exactly as given. No length or pattern check happens in this class, and
         * an empty string is returned as empty rather than null.
         */
        public String gettxtCURP()
        {
            return  txtCURP;
        }
        public String getchkCurp()
        {
            return chkCurp;
        }
        public String gettxtNombreCurp()
        {
            return txtNombreCurp;
        }
        public String gettxtApellido1Curp()
        {
           return   txtApellido1Curp;
        }
        public String gettxtApellido2Curp()
        {
           return txtApellido2Curp;
        }
        public String gettxtFechaNacimiento() {
            return txtFechaNacimiento;
        }
        public String getcmbGenero()
        {
          return   cmbGenero;
        }
        public String gettxtNombreIne()
        {
            return txtNombreIne;
        }
        public String gettxtApellido1Ine()
        {
            return txtApellido1Ine;
        }
        public String gettxtApellido2Ine()
        {
            return txtApellido2Ine;
        }
        public String gettxtinformante()
        {
            return   txtinformante;
        }
        public String gettxtJefeHogar()
        {
           return  txtJefeHogar;
        }
        public String getcmbRelacion()
        {
            return  cmbRelacion;
        }
        public String getrgEsVivienda()
        {
           return   rgEsVivienda;
        }
        public String getcmbAfectacion() {
            return  cmbAfectacion;
        }
        public String getimgAfectacion()
        {
           return  imgAfectacion;
        }
        public String getcmbDerechohabiencia()
        {
            return cmbDerechohabiencia;
        }
        public String getcmbViviendaEs()
        {
           return   cmbViviendaEs;
        }
        public String getcmbHabitaEs()
        {
           return   cmbHabitaEs;
        }
        public String getcmbTiempoHaitado()
        {
            return cmbTiempoHaitado;
        }
        public String getrgOtroInmueble()
        {
           return   rgOtroInmueble;
        }
        public String getcmbTipoInmueble()
        {
            return  cmbTipoInmueble;
        }
        public String getcmbEstadoOtro()
        {
           return  cmbEstadoOtro;
        }
        public String gettxtLocalidadOtro()
        {
           return txtLocalidadOtro;
        }
        public String gettxtCalleOtro()
        {
          return txtCalleOtro;
        }
        public String gettxtNumeroOtro()
        {
            return txtNumeroOtro;
        }
        public String getcmbHabitanPersonas()
        {
          return   cmbHabitanPersonas;
        }
        public String getcmbHabitanFamilias() {
            return cmbHabitanFamilias;
        }
        public String getcmbHabitanIndigenas()
        {
           return  cmbHabitanIndigenas;
        }
        public String getcmbHabitanAfro() {
            return cmbHabitanAfro;
        }
        public String getcmbHabitanDiscaP()
        {
           return  cmbHabitanDiscaP;
        }
        public String getcmbHabitanEnfeD() {
            return cmbHabitanEnfeD;
        }
        public String getcmbHabitanMenores() {
            return cmbHabitanMenores;
        }
        public String getcmbHabitanMadresSolt() {
            return cmbHabitanMadresSolt;
        }
        public String getrgMadreSoltJ() {
           return rgMadreSoltJ;
        }
        public String getcmbCuartos() {
            return cmbCuartos;
        }
        public String getcmbRecamaras()
        {
          return  cmbRecamaras;
        }
        public String getcmbSituacionRiesgo() {
           return  cmbSituacionRiesgo;
        }
        public String getimgSituacionRiesgo() {
            return imgSituacionRiesgo;
        }
        public String getcmbCondicionRiesgo() {
            return cmbCondicionRiesgo;
        }
        public String getimgCondicionRiesgo() {
            return imgCondicionRiesgo;
        }
        public String getrgAguaPotable() {
            return rgAguaPotable;
        }
        public String getcmbSanitario()
        {
           return  cmbSanitario;
        }
        public String getcmbCondicionesCocinar() {
            return cmbCondicionesCocinar;
        }
        public String getcmbCondicionesElectricidad() {
            return cmbCondicionesElectricidad;
        }
        public String getcmbMaterialMuros()
        {
           return   cmbMaterialMuros;
        }
        public String getcmbMaterialTecho()
        {
          return  cmbMaterialTecho;
        }
        public String getcmbMaterialPiso()
        {
          return  cmbMaterialPiso;
        }
        /**
         * The class keeps no total derived from the individual incomes, so agreement between this
         * value and the txtIngresoIndividual and txtIngresoIntegrantes values is not enforced
         * here.
         */
        public String gettxtIngresoTmensual()
        {
           return   txtIngresoTmensual;
        }
        public String getcmbIntegrantesContribuyen()
        {
          return  cmbIntegrantesContribuyen;
        }
        public String gettxtIngresoIndividual()
        {
            return  txtIngresoIndividual;
        }
        public String gettxtIngresoIntegrantes() {
           return  txtIngresoIntegrantes;
        }
        public String gettxtUsoEstablecimiento()
        {
            return  txtUsoEstablecimiento;
        }
        public String gettxtPropietario() {
            return txtPropietario;
        }
        public String getcmbUsoActual()
        {
           return  cmbUsoActual;
        }
        public String getrgSabeCuandoEncuentra() {
             return   rgSabeCuandoEncuentra;
        }
        public String gettxtFechaCuandoEncuentra() {
            return txtFechaCuandoEncuentra;
        }
        public String gettxtSuperficie() {
            return  txtSuperficie;
        }
        public String getcmbEmpleados()
        {
           return  cmbEmpleados;
        }
        public String getrgEmpleadosSemana()
        {
            return  rgEmpleadosSemana;
        }
        public String getrgEmpleadosBarrio()  {
            return  rgEmpleadosBarrio;
        }
        public String getcmbEmpleadosBario() {
            return cmbEmpleadosBario;
        }
        public String getcmbPersonasDiarias()
        {
            return   cmbPersonasDiarias;
        }
        public String getcmbAcreedorApoyo()
        {
            return cmbAcreedorApoyo;
        }
        /**
         * Each chk getter returns only its own field; none of them combine or count the checked
         * values, so any summary has to be built by the reader.
         */
        public String getchkPAM()
        {
            return  chkPAM;
        }
        public String getchkPCD()
        {
            return  chkPCD;
        }
        public String getchkSV()
        {
           return  chkSV;
        }
        public String getchkPPB()
        {
          return   chkPPB;
        }
        public String getchkMBT() {
            return chkMBT;
        }
        public String getchkBBJ() {
           return chkBBJ;
        }
        public String getchkJCF()
        {
           return   chkJCF;
        }
        public String getchkJEF() {
            return  chkJEF;
        }
        public String getchkBNN() {
            return  chkBNN;
        }
        public String getchkPBP()
        {
            return  chkPBP;
        }
        public String getchkPEV()
        {
            return  chkPEV;
        }
        public String getchkPCP()
        {
           return  chkPCP;
        }
        public String gettxtEspecificaApoyo()
        {
            return  txtEspecificaApoyo;
        }
        public String getrgPropietarioVivie() {
           return rgPropietarioVivie;
        }
        /**
         * Latitude and longitude getters are independent: one can return null while the other
         * returns text, and no pairing check exists.
         */
        public String gettxtLatitud()
        {
            return  txtLatitud;
        }
        public String gettxtLongitud() {
           return txtLongitud;
        }
        /**
         * Reading a whole record takes one call per getter, because Consulta has no bulk accessor
         * and does not override toString, equals or hashCode, so two records with equal values are
         * still unequal objects.
         */
        public String getcreated_at()
        {
           return   created_at;
        }
        public String getcreated_by()
        {
            return  created_by;
        }
    }

    /**
     * Static nested holder that keeps the item view passed to super plus public String slots named
     * like Consulta's fields. These slots are separate from any Consulta, so writing to one never
     * changes a record and the reverse is also true.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public and mutable, unlike the Consulta fields. Because RecyclerView reuses holders
         * across positions, a value written here for one position stays until it is overwritten
         * for the next.
         */
        public String id;

        public String folio_RAN;

        public String cmbEntidad;

        public String cmbMunicipio;

        public String txtLocalidad;

        public String txtCalle;

        public String txtNumero;

        public String txtColonia;

        public String txtReferencia;

        public String txtKmVia;

        public String cmbNacionalidad;

        public String rgCuenta_curp;

        public String txtOriginario;

        public String cmbDbaldio;

        public String txtOtroBaldio;

        public String txtNumeroContacto;

        public String txtCURP;

        public String chkCurp;

        public String txtNombreCurp;

        public String txtApellido1Curp;

        public String txtApellido2Curp;

        public String txtFechaNacimiento;

        public String cmbGenero;

        public String txtNombreIne;

        public String txtApellido1Ine;

        public String txtApellido2Ine;

        public String txtinformante;

        public String txtJefeHogar;

        public String cmbRelacion;
        //Seccion 2.- Entorno Geografico
        public String rgEsVivienda;

        /**
         * Same grouping and names as in Consulta. The two lists must be kept in step by hand,
         * since nothing links a holder field to its Consulta counterpart.
         */
        public String cmbAfectacion;

        public String imgAfectacion;

        public String cmbDerechohabiencia;

        public String cmbViviendaEs;

        public String cmbHabitaEs;

        public String cmbTiempoHaitado;

        public String rgOtroInmueble;

        public String cmbTipoInmueble;

        public String cmbEstadoOtro;

        public String txtLocalidadOtro;

        public String txtCalleOtro;

        public String txtNumeroOtro;

        public String cmbHabitanPersonas;

        public String cmbHabitanFamilias;

        public String cmbHabitanIndigenas;

        public String cmbHabitanAfro;

        public String cmbHabitanDiscaP;

        public String cmbHabitanEnfeD;

        public String cmbHabitanMenores;

        public String cmbHabitanMadresSolt;

        public String rgMadreSoltJ;

        public String cmbCuartos;

        public String cmbRecamaras;
        //Seccion 3.- Situacion de riesgo
        public String cmbSituacionRiesgo;

        public String imgSituacionRiesgo;

        public String cmbCondicionRiesgo;

        public String imgCondicionRiesgo;

        public String rgAguaPotable;

        public String cmbSanitario;

        public String cmbCondicionesCocinar;

        public String cmbCondicionesElectricidad;

        public String cmbMaterialMuros;

        public String cmbMaterialTecho;

        public String cmbMaterialPiso;
        //Seccion 4.- Situacion economica

        public String txtIngresoTmensual;

        public String cmbIntegrantesContribuyen;

        public String txtIngresoIndividual;

        public String txtIngresoIntegrantes;

        public String txtUsoEstablecimiento;

        public String txtPropietario;

        public String cmbUsoActual;

        public String rgSabeCuandoEncuentra;

        public String txtFechaCuandoEncuentra;

        public String txtSuperficie;

        public String cmbEmpleados;

        public String rgEmpleadosSemana;

        public String rgEmpleadosBarrio;

        public String cmbEmpleadosBario;

        public String cmbPersonasDiarias;
        //Seccion 6.- Beneficiario otro programa
        public String cmbAcreedorApoyo;

        public String chkPAM;

        public String chkPCD;

        public String chkSV;

        public String chkPPB;

        public String chkMBT;

        public String chkBBJ;

        public String chkJCF;

        public String chkJEF;

        public String chkBNN;

        public String chkPBP;

        public String chkPEV;

        public String chkPCP;

        public String txtEspecificaApoyo;

        public String rgPropietarioVivie;

        /**
         * Coordinates are text here as well, so the holder adds no conversion step over the
         * record.
         */
        public String txtLatitud;

        public String txtLongitud;

        public String created_at;

        public String created_by;

        /**
         * Only hands the view to RecyclerView.ViewHolder, which keeps it as itemView; every String
         * slot starts as null.
         */
        public UpViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Stores the list without copying or checking it. If null is passed, getItemCount throws
     * NullPointerException on its first call; an empty list gives a count of 0.
     */
    public AdapterIo(List<Consulta> items) {
        this.items = items;
    }

    @Override
    public UpViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(UpViewHolder holder, int position) {
    }


    /**
     * The count comes straight from the backing list. For a list of 3 records this returns 3, and
     * RecyclerView treats positions 0, 1 and 2 as valid.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
