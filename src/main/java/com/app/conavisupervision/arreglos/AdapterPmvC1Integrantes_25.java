/*
 * Holds a list of Consulta records for a RecyclerView, each record being one set of 29 String
 * values, and reports how many there are as the item count. The list passed to the constructor is
 * kept as is, so getItemCount reads that list's current size each time it is called. Consulta is
 * the row record: its values are fixed when it is built and read back only through getters.
 * UpViewHolder has one public String field for each Consulta value, with the same name, next to
 * the item view it wraps.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterPmvC1Integrantes_25 extends RecyclerView.Adapter<AdapterPmvC1Integrantes_25.UpViewHolder> {

    private Context context;
    /**
     * This is the caller's list itself, not a copy. Items added or removed through the caller's
     * reference change what getItemCount reports. It must not be null, or getItemCount throws
     * NullPointerException.
     */
    private List<Consulta> items;

    /**
     * Stores the given list by reference without checking or copying it. A null argument is
     * accepted here and only fails later, at the first getItemCount call.
     */
    public AdapterPmvC1Integrantes_25(List<Consulta> consulta_25){
        super();
        items=consulta_25;
    }

    @NonNull
    @Override
    public UpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPmvC1Integrantes_25.UpViewHolder holder, int position) {

    }

    /**
     * Returns the list's size at the moment of the call: 3 for a list of three Consulta records, 0
     * for an empty list. RecyclerView uses this count to decide how many positions exist.
     */
    @Override
    public int getItemCount() {
        return  items.size();
    }

    /**
     * An immutable record of 29 String values. It has no setters, so changing any value means
     * building a new Consulta. No value is validated, so null, empty or non-numeric text is stored
     * unchanged, even in txtEdadI.
     */
    public static class Consulta{
        private String txtCurpSolicitante;
        private String txtNombreI;
        private String txtPrimer_apellidoI;
        private String txtSegundo_apellidoI;
        private String txtEdadI;
        private String cmbId_generoI;
        private String rgDependienteI;
        private String rgJefeHogarI;
        private String rgIndigenaI;
        private String rgMadreSolteraI;
        private String rgDerechohabienteI;
        private String cmbDerechohabienteI;
        private String txtDerechohabienteI;
        private String rgContribuyeIngresoI;
        private String cmbActividadEconomicaI;
        private String txtActividadEconomicaI;
        private String cmbParentescoI;
        private String rgTieneDiscapacidadI;
        private String rgProblemaDiscapacidadI;
        private String cmbCausaDificultadI;
        private String rgDegenerativaI;
        private String cmbDegenerativaI;
        private String cmbGradoEstudiosI;
        private String cmbEstadoVivíanI;
        private String cmbOEstadoVivíanI;
        private String rgEsMigranteI;
        private String rgTipoMigracionI;
        private String cmbTipoIngresosI;
        private String txtTipoIngresosI;

        /**
         * Assigns each argument to the field of the same name, in declaration order. All 29
         * parameters are String, so the compiler cannot catch two arguments passed in swapped
         * order. Callers must follow this exact order, from txtCurpSolicitante first to
         * txtTipoIngresosI last; one shifted argument moves every later value into the wrong
         * field.
         */
        public Consulta(String txtCurpSolicitante,String txtNombreI,String txtPrimer_apellidoI,String txtSegundo_apellidoI,String txtEdadI,String cmbId_generoI,String rgDependienteI,String rgJefeHogarI,String rgIndigenaI,String rgMadreSolteraI,String rgDerechohabienteI,String cmbDerechohabienteI,String txtDerechohabienteI,String rgContribuyeIngresoI,String cmbActividadEconomicaI,String txtActividadEconomicaI,String cmbParentescoI,String rgTieneDiscapacidadI,String rgProblemaDiscapacidadI,String cmbCausaDificultadI,String rgDegenerativaI,String cmbDegenerativaI,String cmbGradoEstudiosI,String cmbEstadoVivíanI,String cmbOEstadoVivíanI,String rgEsMigranteI,String rgTipoMigracionI,String cmbTipoIngresosI,String txtTipoIngresosI){
            this.txtCurpSolicitante=txtCurpSolicitante;
            this.txtNombreI=txtNombreI;
            this.txtPrimer_apellidoI=txtPrimer_apellidoI;
            this.txtSegundo_apellidoI=txtSegundo_apellidoI;
            this.txtEdadI=txtEdadI;
            this.cmbId_generoI=cmbId_generoI;
            this.rgDependienteI=rgDependienteI;
            this.rgJefeHogarI=rgJefeHogarI;
            this.rgIndigenaI=rgIndigenaI;
            this.rgMadreSolteraI=rgMadreSolteraI;
            this.rgDerechohabienteI=rgDerechohabienteI;
            this.cmbDerechohabienteI=cmbDerechohabienteI;
            this.txtDerechohabienteI=txtDerechohabienteI;
            this.rgContribuyeIngresoI=rgContribuyeIngresoI;
            this.cmbActividadEconomicaI=cmbActividadEconomicaI;
            this.txtActividadEconomicaI=txtActividadEconomicaI;
            this.cmbParentescoI=cmbParentescoI;
            this.rgTieneDiscapacidadI=rgTieneDiscapacidadI;
            this.rgProblemaDiscapacidadI=rgProblemaDiscapacidadI;
            this.cmbCausaDificultadI=cmbCausaDificultadI;
            this.rgDegenerativaI=rgDegenerativaI;
            this.cmbDegenerativaI=cmbDegenerativaI;
            this.cmbGradoEstudiosI=cmbGradoEstudiosI;
            this.cmbEstadoVivíanI=cmbEstadoVivíanI;
            this.cmbOEstadoVivíanI=cmbOEstadoVivíanI;
            this.rgEsMigranteI=rgEsMigranteI;
            this.rgTipoMigracionI=rgTipoMigracionI;
            this.cmbTipoIngresosI=cmbTipoIngresosI;
            this.txtTipoIngresosI=txtTipoIngresosI;

        }

        /**
         * Each getter returns its stored field unchanged. Its name is get followed by the field
         * name with the field's case kept, such as gettxtNombreI, so callers must use these exact
         * spellings.
         */
        public String gettxtCurpSolicitante(){return this.txtCurpSolicitante;}
        public String gettxtNombreI(){return this.txtNombreI;}
        public String gettxtPrimer_apellidoI(){return this.txtPrimer_apellidoI;}
        public String gettxtSegundo_apellidoI(){return this.txtSegundo_apellidoI;}
        public String gettxtEdadI(){return this.txtEdadI;}
        public String getcmbId_generoI(){return this.cmbId_generoI;}
        public String getrgDependienteI(){return this.rgDependienteI;}
        public String getrgJefeHogarI(){return this.rgJefeHogarI;}
        public String getrgIndigenaI(){return this.rgIndigenaI;}
        public String getrgMadreSolteraI(){return this.rgMadreSolteraI;}
        public String getrgDerechohabienteI(){return this.rgDerechohabienteI;}
        public String getcmbDerechohabienteI(){return this.cmbDerechohabienteI;}
        public String gettxtDerechohabienteI(){return this.txtDerechohabienteI;}
        public String getrgContribuyeIngresoI(){return this.rgContribuyeIngresoI;}
        public String getcmbActividadEconomicaI(){return this.cmbActividadEconomicaI;}
        public String gettxtActividadEconomicaI(){return this.txtActividadEconomicaI;}
        public String getcmbParentescoI(){return this.cmbParentescoI;}
        public String getrgTieneDiscapacidadI(){return this.rgTieneDiscapacidadI;}
        public String getrgProblemaDiscapacidadI(){return this.rgProblemaDiscapacidadI;}
        public String getcmbCausaDificultadI(){return this.cmbCausaDificultadI;}
        public String getrgDegenerativaI(){return this.rgDegenerativaI;}
        public String getcmbDegenerativaI(){return this.cmbDegenerativaI;}
        public String getcmbGradoEstudiosI(){return this.cmbGradoEstudiosI;}
        /**
         * These two names contain the accented letter í, which Java allows in identifiers. The
         * file must be compiled with the encoding it was saved in, and every caller must spell the
         * names with the same character.
         */
        public String getcmbEstadoVivíanI(){return this.cmbEstadoVivíanI;}
        public String getcmbOEstadoVivíanI(){return this.cmbOEstadoVivíanI;}
        public String getrgEsMigranteI(){return this.rgEsMigranteI;}
        public String getrgTipoMigracionI(){return this.rgTipoMigracionI;}
        public String getcmbTipoIngresosI(){return this.cmbTipoIngresosI;}
        public String gettxtTipoIngresosI(){return this.txtTipoIngresosI;}

    }

    /**
     * Repeats every Consulta value as a public, mutable String field with the same name. All of
     * them stay null until code outside this class assigns them.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder{

        public String txtCurpSolicitante;
        public String txtNombreI;
        public String txtPrimer_apellidoI;
        public String txtSegundo_apellidoI;
        public String txtEdadI;
        public String cmbId_generoI;
        public String rgDependienteI;
        public String rgJefeHogarI;
        public String rgIndigenaI;
        public String rgMadreSolteraI;
        public String rgDerechohabienteI;
        public String cmbDerechohabienteI;
        public String txtDerechohabienteI;
        public String rgContribuyeIngresoI;
        public String cmbActividadEconomicaI;
        public String txtActividadEconomicaI;
        public String cmbParentescoI;
        public String rgTieneDiscapacidadI;
        public String rgProblemaDiscapacidadI;
        public String cmbCausaDificultadI;
        public String rgDegenerativaI;
        public String cmbDegenerativaI;
        public String cmbGradoEstudiosI;
        public String cmbEstadoVivíanI;
        public String cmbOEstadoVivíanI;
        public String rgEsMigranteI;
        public String rgTipoMigracionI;
        public String cmbTipoIngresosI;
        public String txtTipoIngresosI;

        /**
         * Passes the row view to RecyclerView.ViewHolder, which throws IllegalArgumentException if
         * itemView is null. None of the String fields are filled here.
         */
        public UpViewHolder(View itemView){
            super(itemView);

        }
    }
}
