/*
 * Defines a RecyclerView adapter over a list of Consulta records. Each Consulta is a flat bundle
 * of 55 text values, filled by one long constructor and read back through plain getters. The list
 * is handed in once through the constructor and kept by reference. getItemCount reports its size,
 * which RecyclerView uses to decide how many positions exist. UpViewHolder wraps a row View and
 * carries public text fields with the same names as Consulta's. No value is parsed or validated
 * anywhere here, so fields such as Lat or AvanceFisico stay as the exact strings the caller
 * supplied.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Typed on UpViewHolder so RecyclerView hands that exact holder type to onBindViewHolder, with no
 * casts needed.
 */
public class AdapterCedula extends RecyclerView.Adapter<AdapterCedula.UpViewHolder>{

    /**
     * Backing data, set only by the constructor and never reassigned, so later adds or removals
     * the owner makes to the same list object change the count; RecyclerView only redraws after it
     * is notified of such changes.
     */
    private List<Consulta> items;
    private Context context;


    @NonNull
    @Override
    public UpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull UpViewHolder upViewHolder, int i) {

    }


    /**
     * Static nested, so instances need no enclosing AdapterCedula and can be built before the
     * adapter exists, for example while filling the list passed to its constructor.
     */
    public static class Consulta
    {
        /**
         * Like every field here, this is an unchecked String that may be null, since the
         * constructor stores its arguments as given.
         */
        private String Folio;
        /**
         * Fields from here through EjecSuministro come in 15 pairs, each a name such as
         * Preliminares followed by its Ejec counterpart, and the constructor parameters keep the
         * same pairing and order.
         */
        private String Preliminares;
        private String EjecPreliminares;
        private String Cimentacion;
        private String EjecCimentacion;
        private String Estructura;
        private String EjecEstructura;
        private String Instalaciones;
        private String EjecInstalaciones;
        private String Acabados;
        private String EjecAcabados;
        private String Ecotecnologias;
        private String EjecEcotecnologias;
        private String Reforzamiento;
        private String EjecReforzamiento;
        private String Accesibilidad;
        private String EjecAccesibilidad;
        private String Sustentabilidad;
        private String EjecSustentabilidad;
        private String Preventiva;
        private String EjecPreventiva;
        private String Demoliciones;
        private String EjecDemoliciones;
        private String Desmantelamiento;
        private String EjecDesmantelamiento;
        private String Auxiliar;
        private String EjecAuxiliar;
        private String Estudios;
        private String EjecEstudios;
        private String Suministro;
        private String EjecSuministro;
        /**
         * EjecSubtotal and the fields after it, down to Observaciones, stand alone rather than in
         * pairs; since they are stored as text, any arithmetic on them needs parsing by the
         * caller.
         */
        private String EjecSubtotal;
        private String AvanceFisico;
        private String AvanceFin;
        private String Aplicado;
        private String Dispersado;
        private String No_aplicado;
        private String aFinanciero;
        private String Incumplimiento;
        private String Observaciones;
        /**
         * imgFirma and imgFirma2 have no Obs partner, while each of the four image fields after
         * them pairs with the Obs field that follows it (Fachada, Interior, Instalaciones,
         * Materiales).
         */
        private String imgFirma;
        private String imgFirma2;
        private String imgFachada;
        private String ObsFachada;
        private String imgInterior;
        private String ObsInterior;
        private String imgInstalaciones;
        private String ObsInstalaciones;
        private String imgMateriales;
        private String ObsMateriales;
        /**
         * Lat and Lon are held as text; nothing here converts them to numbers or checks their
         * range, so a malformed value only shows up where a caller parses it.
         */
        private String Lat;
        private String Lon;
        private String created_at;
        private String created_by;
        private String cve_bajal;

        /**
         * Takes all 55 values positionally, in field order. Every parameter is a String, so
         * swapping two arguments still compiles and silently stores each value in the wrong field.
         * Callers must match this exact order: for example, the third argument becomes
         * EjecPreliminares and the fourth becomes Cimentacion.
         */
        public Consulta(String Folio, String Preliminares, String EjecPreliminares, String Cimentacion, String EjecCimentacion, String Estructura, String EjecEstructura, String Instalaciones, String EjecInstalaciones, String Acabados, String EjecAcabados, String Ecotecnologias, String EjecEcotecnologias, String Reforzamiento, String EjecReforzamiento, String Accesibilidad, String EjecAccesibilidad, String Sustentabilidad, String EjecSustentabilidad, String Preventiva, String EjecPreventiva, String Demoliciones, String EjecDemoliciones, String Desmantelamiento, String EjecDesmantelamiento, String Auxiliar, String EjecAuxiliar, String Estudios, String EjecEstudios, String Suministro, String EjecSuministro, String EjecSubtotal, String AvanceFisico, String AvanceFin, String Aplicado, String Dispersado, String No_aplicado, String aFinanciero, String Incumplimiento, String Observaciones, String imgFirma, String imgFirma2, String imgFachada, String ObsFachada, String imgInterior, String ObsInterior, String imgInstalaciones, String ObsInstalaciones, String imgMateriales, String ObsMateriales, String Lat, String Lon, String created_at, String created_by, String cve_bajal) {
            this.Folio = Folio;
            this.Preliminares = Preliminares;
            this.EjecPreliminares = EjecPreliminares;
            this.Cimentacion = Cimentacion;
            this.EjecCimentacion = EjecCimentacion;
            this.Estructura = Estructura;
            this.EjecEstructura = EjecEstructura;
            this.Instalaciones = Instalaciones;
            this.EjecInstalaciones = EjecInstalaciones;
            this.Acabados = Acabados;
            this.EjecAcabados = EjecAcabados;
            this.Ecotecnologias = Ecotecnologias;
            this.EjecEcotecnologias = EjecEcotecnologias;
            this.Reforzamiento = Reforzamiento;
            this.EjecReforzamiento = EjecReforzamiento;
            this.Accesibilidad = Accesibilidad;
            this.EjecAccesibilidad = EjecAccesibilidad;
            this.Sustentabilidad = Sustentabilidad;
            this.EjecSustentabilidad = EjecSustentabilidad;
            this.Preventiva = Preventiva;
            this.EjecPreventiva = EjecPreventiva;
            this.Demoliciones = Demoliciones;
            this.EjecDemoliciones = EjecDemoliciones;
            this.Desmantelamiento = Desmantelamiento;
            this.EjecDesmantelamiento = EjecDesmantelamiento;
            this.Auxiliar = Auxiliar;
            this.EjecAuxiliar = EjecAuxiliar;
            this.Estudios = Estudios;
            this.EjecEstudios = EjecEstudios;
            this.Suministro = Suministro;
            this.EjecSuministro = EjecSuministro;
            this.EjecSubtotal = EjecSubtotal;
            this.AvanceFisico = AvanceFisico;
            this.AvanceFin = AvanceFin;
            this.Aplicado = Aplicado;
            this.Dispersado = Dispersado;
            this.No_aplicado = No_aplicado;
            this.aFinanciero = aFinanciero;
            this.Incumplimiento = Incumplimiento;
            this.Observaciones = Observaciones;
            this.imgFirma = imgFirma;
            this.imgFirma2 = imgFirma2;
            this.imgFachada = imgFachada;
            this.ObsFachada = ObsFachada;
            this.imgInterior = imgInterior;
            this.ObsInterior = ObsInterior;
            this.imgInstalaciones = imgInstalaciones;
            this.ObsInstalaciones = ObsInstalaciones;
            this.imgMateriales = imgMateriales;
            this.ObsMateriales = ObsMateriales;
            this.Lat = Lat;
            this.Lon = Lon;
            this.created_at = created_at;
            this.created_by = created_by;
            this.cve_bajal = cve_bajal;
        }

        /**
         * Getters only return the stored reference; Consulta has no setters, so its values are
         * fixed after construction.
         */
        public String getFolio() {
            return Folio;
        }

        public String getPreliminares() {
            return Preliminares;
        }

        public String getEjecPreliminares() {
            return EjecPreliminares;
        }

        public String getCimentacion() {
            return Cimentacion;
        }

        public String getEjecCimentacion() {
            return EjecCimentacion;
        }

        public String getEstructura() {
            return Estructura;
        }

        public String getEjecEstructura() {
            return EjecEstructura;
        }

        public String getInstalaciones() {
            return Instalaciones;
        }

        public String getEjecInstalaciones() {
            return EjecInstalaciones;
        }

        public String getAcabados() {
            return Acabados;
        }

        public String getEjecAcabados() {
            return EjecAcabados;
        }

        public String getEcotecnologias() {
            return Ecotecnologias;
        }

        public String getEjecEcotecnologias() {
            return EjecEcotecnologias;
        }

        public String getReforzamiento() {
            return Reforzamiento;
        }

        public String getEjecReforzamiento() {
            return EjecReforzamiento;
        }

        public String getAccesibilidad() {
            return Accesibilidad;
        }

        public String getEjecAccesibilidad() {
            return EjecAccesibilidad;
        }

        public String getSustentabilidad() {
            return Sustentabilidad;
        }

        public String getEjecSustentabilidad() {
            return EjecSustentabilidad;
        }

        public String getPreventiva() {
            return Preventiva;
        }

        public String getEjecPreventiva() {
            return EjecPreventiva;
        }

        public String getDemoliciones() {
            return Demoliciones;
        }

        public String getEjecDemoliciones() {
            return EjecDemoliciones;
        }

        public String getDesmantelamiento() {
            return Desmantelamiento;
        }

        public String getEjecDesmantelamiento() {
            return EjecDesmantelamiento;
        }

        public String getAuxiliar() {
            return Auxiliar;
        }

        public String getEjecAuxiliar() {
            return EjecAuxiliar;
        }

        public String getEstudios() {
            return Estudios;
        }

        public String getEjecEstudios() {
            return EjecEstudios;
        }

        public String getSuministro() {
            return Suministro;
        }

        public String getEjecSuministro() {
            return EjecSuministro;
        }

        public String getEjecSubtotal() {
            return EjecSubtotal;
        }

        public String getAvanceFisico() {
            return AvanceFisico;
        }

        public String getAvanceFin() {
            return AvanceFin;
        }

        public String getAplicado() {
            return Aplicado;
        }

        public String getDispersado() {
            return Dispersado;
        }

        public String getNo_aplicado() {
            return No_aplicado;
        }

        public String getaFinanciero() {
            return aFinanciero;
        }

        public String getIncumplimiento() {
            return Incumplimiento;
        }

        public String getObservaciones() {
            return Observaciones;
        }

        /**
         * From here on, getter names keep each field's exact casing after get, giving getimgFirma,
         * getcreated_at or getcve_bajal rather than a capitalised form, so lookups by name must
         * use this spelling.
         */
        public String getimgFirma() {
            return imgFirma;
        }

        public String getimgFirma2() {
            return imgFirma2;
        }

        public String getimgFachada() {
            return imgFachada;
        }

        public String getObsFachada() {
            return ObsFachada;
        }

        public String getimgInterior() {
            return imgInterior;
        }

        public String getObsInterior() {
            return ObsInterior;
        }

        public String getimgInstalaciones() {
            return imgInstalaciones;
        }

        public String getObsInstalaciones() {
            return ObsInstalaciones;
        }

        public String getimgMateriales() {
            return imgMateriales;
        }

        public String getObsMateriales() {
            return ObsMateriales;
        }

        public String getLat() {
            return Lat;
        }

        public String getLon() {
            return Lon;
        }

        public String getcreated_at() {
            return created_at;
        }

        public String getcreated_by() {
            return created_by;
        }

        public String getcve_bajal() {
            return cve_bajal;
        }

    }



    /**
     * Holder for one row; the constructor only passes the row View to RecyclerView.ViewHolder,
     * which keeps it as itemView for recycling.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Public, mutable String fields with the same 55 names as Consulta; unlike Consulta's,
         * they start as null, share no storage with any Consulta and can be written directly by
         * any code holding the holder.
         */
        public String Folio;
        public String Preliminares;
        public String EjecPreliminares;
        public String Cimentacion;
        public String EjecCimentacion;
        public String Estructura;
        public String EjecEstructura;
        public String Instalaciones;
        public String EjecInstalaciones;
        public String Acabados;
        public String EjecAcabados;
        public String Ecotecnologias;
        public String EjecEcotecnologias;
        public String Reforzamiento;
        public String EjecReforzamiento;
        public String Accesibilidad;
        public String EjecAccesibilidad;
        public String Sustentabilidad;
        public String EjecSustentabilidad;
        public String Preventiva;
        public String EjecPreventiva;
        public String Demoliciones;
        public String EjecDemoliciones;
        public String Desmantelamiento;
        public String EjecDesmantelamiento;
        public String Auxiliar;
        public String EjecAuxiliar;
        public String Estudios;
        public String EjecEstudios;
        public String Suministro;
        public String EjecSuministro;
        public String EjecSubtotal;
        public String AvanceFisico;
        public String AvanceFin;
        public String Aplicado;
        public String Dispersado;
        public String No_aplicado;
        public String aFinanciero;
        public String Incumplimiento;
        public String Observaciones;
        public String imgFirma;
        public String imgFirma2;
        public String imgFachada;
        public String ObsFachada;
        public String imgInterior;
        public String ObsInterior;
        public String imgInstalaciones;
        public String ObsInstalaciones;
        public String imgMateriales;
        public String ObsMateriales;
        public String Lat;
        public String Lon;
        public String created_at;
        public String created_by;
        public String cve_bajal;

        /**
         * Must receive a non-null View, since RecyclerView.ViewHolder rejects a null itemView.
         */
        public UpViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Stores the caller's list as is, without copying; a null list is accepted here but makes
     * getItemCount throw a NullPointerException.
     */
    public AdapterCedula(List<Consulta> items) {
        this.items = items;
    }
    /**
     * Count comes straight from the list: for example, three Consulta records give positions 0 to
     * 2.
     */
    @Override
    public int getItemCount() { return items.size(); }
}
