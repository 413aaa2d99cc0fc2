/*
 * Holds one record per integrant, built around a shared txtCurpSolicitante value, and reports how
 * many such records a RecyclerView list contains. Callers fill a Consulta with twenty-nine String
 * answers in the constructor's order, add the records to a List and pass that list to the adapter.
 * The adapter keeps that list and answers getItemCount from its size. Consulta is read-only after
 * construction. Several fields come in rg, cmb and txt groups with the same stem, such as
 * Derechohabiente, but each is stored on its own, and nothing here checks that they agree.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterPmvC1Integrantes extends RecyclerView.Adapter<AdapterPmvC1Integrantes.UpViewHolder>{

    private Context context;
    /**
     * The list is held by reference, not copied. Records added to or removed from the caller's
     * list after construction change the count the RecyclerView sees once it is notified.
     */
    private List<AdapterPmvC1Integrantes.Consulta> items;

    /**
     * A null list passes this constructor unchecked and later makes getItemCount throw
     * NullPointerException.
     */
    public AdapterPmvC1Integrantes(List<AdapterPmvC1Integrantes.Consulta> items) {
        this.items = items;
    }

    @Override
    public UpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(UpViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Returns the list's current length. For example, a household list holding four Consulta
        // entries yields 4, and an empty list yields 0.
        return items.size();
    }

    /**
     * Mirrors Consulta's twenty-nine fields one for one, with the same names and order, as public
     * mutable Strings.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * This name and the next contain a non-ASCII letter, which Java allows in identifiers. Any
         * code referring to them must use that exact character, and the source must be read in the
         * encoding it was saved in.
         */
        public String cmbEstadoVivíanI;
        public String cmbOEstadoVivíanI;
        public String rgEsMigranteI;
        public String rgTipoMigracionI;
        public String cmbTipoIngresosI;
        public String txtTipoIngresosI;
        /**
         * A non-null itemView is required, because RecyclerView.ViewHolder throws
         * IllegalArgumentException on null.
         */
        public UpViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Every field is private, has a getter and no setter, so a Consulta keeps the values it was
     * built with.
     */
    public static class Consulta {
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
         * Twenty-nine positional String parameters. Swapping two of them, such as txtNombreI and
         * txtPrimer_apellidoI, still compiles and silently stores each value under the wrong
         * field. txtEdadI is a String, so no numeric parsing or range check happens. Values from
         * the rg, cmb and txt groups are stored independently; for example, cmbDerechohabienteI
         * and txtDerechohabienteI are kept whatever rgDerechohabienteI holds. Null and empty
         * strings are kept as given.
         */
        public Consulta(String txtCurpSolicitante, String txtNombreI, String txtPrimer_apellidoI,
                        String txtSegundo_apellidoI, String txtEdadI, String cmbId_generoI,
                        String rgDependienteI, String rgJefeHogarI, String rgIndigenaI,
                        String rgMadreSolteraI, String rgDerechohabienteI, String cmbDerechohabienteI,
                        String txtDerechohabienteI, String rgContribuyeIngresoI,
                        String cmbActividadEconomicaI, String txtActividadEconomicaI,
                        String cmbParentescoI, String rgTieneDiscapacidadI,
                        String rgProblemaDiscapacidadI, String cmbCausaDificultadI,
                        String rgDegenerativaI, String cmbDegenerativaI, String cmbGradoEstudiosI,
                        String cmbEstadoVivíanI, String cmbOEstadoVivíanI, String rgEsMigranteI,
                        String rgTipoMigracionI, String cmbTipoIngresosI, String txtTipoIngresosI)
        {
            this.txtCurpSolicitante = txtCurpSolicitante;
            this.txtNombreI = txtNombreI;
            this.txtPrimer_apellidoI = txtPrimer_apellidoI;
            this.txtSegundo_apellidoI = txtSegundo_apellidoI;
            this.txtEdadI = txtEdadI;
            this.cmbId_generoI = cmbId_generoI;
            this.rgDependienteI = rgDependienteI;
            this.rgJefeHogarI = rgJefeHogarI;
            this.rgIndigenaI = rgIndigenaI;
            this.rgMadreSolteraI = rgMadreSolteraI;
            this.rgDerechohabienteI = rgDerechohabienteI;
            this.cmbDerechohabienteI = cmbDerechohabienteI;
            this.txtDerechohabienteI = txtDerechohabienteI;
            this.rgContribuyeIngresoI = rgContribuyeIngresoI;
            this.cmbActividadEconomicaI = cmbActividadEconomicaI;
            this.txtActividadEconomicaI = txtActividadEconomicaI;
            this.cmbParentescoI = cmbParentescoI;
            this.rgTieneDiscapacidadI = rgTieneDiscapacidadI;
            this.rgProblemaDiscapacidadI = rgProblemaDiscapacidadI;
            this.cmbCausaDificultadI = cmbCausaDificultadI;
            this.rgDegenerativaI = rgDegenerativaI;
            this.cmbDegenerativaI = cmbDegenerativaI;
            this.cmbGradoEstudiosI = cmbGradoEstudiosI;
            this.cmbEstadoVivíanI = cmbEstadoVivíanI;
            this.cmbOEstadoVivíanI = cmbOEstadoVivíanI;
            this.rgEsMigranteI = rgEsMigranteI;
            this.rgTipoMigracionI = rgTipoMigracionI;
            this.cmbTipoIngresosI = cmbTipoIngresosI;
            this.txtTipoIngresosI = txtTipoIngresosI;
        }
        /**
         * Getter names are "get" plus the unchanged field name, for example gettxtNombreI. Each
         * one returns the stored String exactly.
         */
        public String gettxtCurpSolicitante() {
            return txtCurpSolicitante;
        }
        public String gettxtNombreI() {
            return txtNombreI;
        }

        public String gettxtPrimer_apellidoI() {
            return txtPrimer_apellidoI;
        }

        public String gettxtSegundo_apellidoI() {
            return txtSegundo_apellidoI;
        }

        public String gettxtEdadI() {
            return txtEdadI;
        }

        public String getcmbId_generoI() {
            return cmbId_generoI;
        }

        public String getrgDependienteI() {
            return rgDependienteI;
        }

        public String getrgJefeHogarI() {
            return rgJefeHogarI;
        }

        public String getrgIndigenaI() {
            return rgIndigenaI;
        }

        public String getrgMadreSolteraI() {
            return rgMadreSolteraI;
        }

        public String getrgDerechohabienteI() {
            return rgDerechohabienteI;
        }

        public String getcmbDerechohabienteI() {
            return cmbDerechohabienteI;
        }

        public String gettxtDerechohabienteI() {
            return txtDerechohabienteI;
        }

        public String getrgContribuyeIngresoI() {
            return rgContribuyeIngresoI;
        }

        public String getcmbActividadEconomicaI() {
            return cmbActividadEconomicaI;
        }

        public String gettxtActividadEconomicaI() {
            return txtActividadEconomicaI;
        }

        public String getcmbParentescoI() {
            return cmbParentescoI;
        }

        public String getrgTieneDiscapacidadI() {
            return rgTieneDiscapacidadI;
        }

        public String getrgProblemaDiscapacidadI() {
            return rgProblemaDiscapacidadI;
        }

        /**
         * Returns cmbCausaDificultadI as stored. The constructor does not tie it to
         * rgTieneDiscapacidadI or rgProblemaDiscapacidadI.
         */
        public String getcmbCausaDificultadI() {
            return cmbCausaDificultadI;
        }

        public String getrgDegenerativaI() {
            return rgDegenerativaI;
        }

        public String getcmbDegenerativaI() {
            return cmbDegenerativaI;
        }

        public String getcmbGradoEstudiosI() {
            return cmbGradoEstudiosI;
        }

        /**
         * The getter name carries the same non-ASCII letter as its field, so calls must spell it
         * the same way.
         */
        public String getcmbEstadoVivíanI() {
            return cmbEstadoVivíanI;
        }

        public String getcmbOEstadoVivíanI() {
            return cmbOEstadoVivíanI;
        }

        public String getrgEsMigranteI() {
            return rgEsMigranteI;
        }

        public String getrgTipoMigracionI() {
            return rgTipoMigracionI;
        }

        public String getcmbTipoIngresosI() {
            return cmbTipoIngresosI;
        }

        /**
         * Last of the twenty-nine getters. No method writes to a field after construction.
         */
        public String gettxtTipoIngresosI() {
            return txtTipoIngresosI;
        }
    }
}
