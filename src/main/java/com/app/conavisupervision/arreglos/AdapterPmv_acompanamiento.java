/*
 * Holds a list of Consulta records for a RecyclerView, each record being a set of 50 String
 * values, and reports the list's size as the item count. The list given to the constructor is kept
 * by reference, so getItemCount follows its current contents. Consulta is a read-only record: it
 * is filled once through a 50-argument constructor and read back through getters. Besides the rg,
 * cmb, chk and txt values, it carries five img fields, latitud, longitud, created_at, created_by
 * and status, all as text. UpViewHolder repeats each Consulta field name as a public String field
 * next to the item view it wraps.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterPmv_acompanamiento extends RecyclerView.Adapter<AdapterPmv_acompanamiento.UpViewHolder> {

    private Context context;
    /**
     * This is the caller's list itself, not a copy, so later changes to it change the item count.
     * A null list makes getItemCount throw NullPointerException.
     */
    private List<Consulta> items;

    /**
     * Stores the given list by reference without checking or copying it. A null list is accepted
     * here and only fails at the first getItemCount call.
     */
    public AdapterPmv_acompanamiento(List<Consulta> consulta_25){
        super();
        items=consulta_25;
    }

    @NonNull
    @Override
    public UpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPmv_acompanamiento.UpViewHolder holder, int position) {

    }

    /**
     * Returns the list's current size, for example 0 for an empty list or 2 after two records are
     * added to the caller's list. RecyclerView asks for this count to decide how many positions to
     * lay out.
     */
    @Override
    public int getItemCount() {
        return  items.size();
    }

    /**
     * An immutable record of 50 String values. There are no setters, so a changed value needs a
     * new Consulta. Nothing is validated or converted, so null, empty or malformed text is kept as
     * given.
     */
    public static class Consulta{
        /**
         * cons and folio are plain text with no uniqueness check. The list can therefore hold two
         * records with the same folio, and any lookup by folio must decide which one it wants.
         */
        private String cons;
        private String folio;
        private String rgpersona_aplicando;
        private String cmbotro_domicilio;
        private String txtotra_razon;
        private String cmbsituacion_trabajos;
        private String cmbrazon_no_inicio;
        private String txtotra_razon_inicio;
        private String rgtrabajos_suspendidos;
        private String cmbpct_obra;
        private String cmbtiempo_conclusion;
        /**
         * The chk values are Strings, not booleans. Whatever text stands for a ticked or unticked
         * box is set by the code that builds the record. Compare these values with equals rather
         * than ==, because two equal Strings need not be the same object.
         */
        private String chkcuartos;
        private String chkestructural;
        private String chkacabados;
        private String chkinstalacion;
        private String chkcarpinteria;
        private String chkpisos;
        private String chkparedes;
        private String chktecho;
        private String chkseg_estructural;
        private String chkiluminacion;
        private String rgbeneficiario_aporto;
        private String cmbcuanto_aporto;
        private String rgbeneficiario_participa;
        private String rgparticipa_pago;
        private String rgproblema_ejecucion;
        private String chkproblema_diseno;
        private String chkproblema_ejecucion;
        private String chkproblema_compra;
        private String chkproblema_costos;
        private String chkproblema_otro;
        private String txtotro_problema;
        private String rgcontrol_gastos;
        private String rgasamblea_comunitaria;
        private String rgutilidad_asamblea;
        private String rgtaller_inicio;
        private String rgutilidad_taller;
        private String rgcompras_colectivas;
        private String rgproblema_gestion;
        private String txtproblema_gestion;
        /**
         * The four imgAcompanamiento fields and imgFirma are plain Strings. This class never
         * reads, decodes or loads them, so their content format is decided entirely by whoever
         * builds the record.
         */
        private String imgAcompanamiento_1;
        private String imgAcompanamiento_2;
        private String imgAcompanamiento_3;
        private String imgAcompanamiento_4;
        private String imgFirma;
        /**
         * latitud and longitud are stored as text with no parsing or range check. A caller that
         * needs numbers must parse them itself. Double.parseDouble throws NumberFormatException on
         * empty or non-numeric text and NullPointerException on null.
         */
        private String latitud;
        private String longitud;
        /**
         * created_at is a String, so no date format is enforced. Sorting records by it compares
         * text, not time: for example, "9" sorts after "10" unless every value has the same
         * fixed-width layout.
         */
        private String created_at;
        private String created_by;
        private String status;


        /**
         * Copies each argument into the field of the same name. All 50 parameters are String, so
         * the compiler cannot detect misplaced arguments. Callers must keep this exact order, from
         * cons first to status last. Passing folio first, for instance, would shift every value
         * one field along without any error.
         */
        public Consulta(String cons,String folio,String rgpersona_aplicando,String cmbotro_domicilio,String txtotra_razon,String cmbsituacion_trabajos,String cmbrazon_no_inicio,String txtotra_razon_inicio,String rgtrabajos_suspendidos,String cmbpct_obra,String cmbtiempo_conclusion,String chkcuartos,String chkestructural,String chkacabados,String chkinstalacion,String chkcarpinteria,String chkpisos,String chkparedes,String chktecho,String chkseg_estructural,String chkiluminacion,String rgbeneficiario_aporto,String cmbcuanto_aporto,String rgbeneficiario_participa,String rgparticipa_pago,String rgproblema_ejecucion,String chkproblema_diseno,String chkproblema_ejecucion,String chkproblema_compra,String chkproblema_costos,String chkproblema_otro,String txtotro_problema,String rgcontrol_gastos,String rgasamblea_comunitaria,String rgutilidad_asamblea,String rgtaller_inicio,String rgutilidad_taller,String rgcompras_colectivas,String rgproblema_gestion,String txtproblema_gestion,String imgAcompanamiento_1,String imgAcompanamiento_2,String imgAcompanamiento_3,String imgAcompanamiento_4,String imgFirma,String latitud,String longitud,String created_at,String created_by,String status){
            this.cons=cons;
            this.folio=folio;
            this.rgpersona_aplicando=rgpersona_aplicando;
            this.cmbotro_domicilio=cmbotro_domicilio;
            this.txtotra_razon=txtotra_razon;
            this.cmbsituacion_trabajos=cmbsituacion_trabajos;
            this.cmbrazon_no_inicio=cmbrazon_no_inicio;
            this.txtotra_razon_inicio=txtotra_razon_inicio;
            this.rgtrabajos_suspendidos=rgtrabajos_suspendidos;
            this.cmbpct_obra=cmbpct_obra;
            this.cmbtiempo_conclusion=cmbtiempo_conclusion;
            this.chkcuartos=chkcuartos;
            this.chkestructural=chkestructural;
            this.chkacabados=chkacabados;
            this.chkinstalacion=chkinstalacion;
            this.chkcarpinteria=chkcarpinteria;
            this.chkpisos=chkpisos;
            this.chkparedes=chkparedes;
            this.chktecho=chktecho;
            this.chkseg_estructural=chkseg_estructural;
            this.chkiluminacion=chkiluminacion;
            this.rgbeneficiario_aporto=rgbeneficiario_aporto;
            this.cmbcuanto_aporto=cmbcuanto_aporto;
            this.rgbeneficiario_participa=rgbeneficiario_participa;
            this.rgparticipa_pago=rgparticipa_pago;
            this.rgproblema_ejecucion=rgproblema_ejecucion;
            this.chkproblema_diseno=chkproblema_diseno;
            this.chkproblema_ejecucion=chkproblema_ejecucion;
            this.chkproblema_compra=chkproblema_compra;
            this.chkproblema_costos=chkproblema_costos;
            this.chkproblema_otro=chkproblema_otro;
            this.txtotro_problema=txtotro_problema;
            this.rgcontrol_gastos=rgcontrol_gastos;
            this.rgasamblea_comunitaria=rgasamblea_comunitaria;
            this.rgutilidad_asamblea=rgutilidad_asamblea;
            this.rgtaller_inicio=rgtaller_inicio;
            this.rgutilidad_taller=rgutilidad_taller;
            this.rgcompras_colectivas=rgcompras_colectivas;
            this.rgproblema_gestion=rgproblema_gestion;
            this.txtproblema_gestion=txtproblema_gestion;
            this.imgAcompanamiento_1=imgAcompanamiento_1;
            this.imgAcompanamiento_2=imgAcompanamiento_2;
            this.imgAcompanamiento_3=imgAcompanamiento_3;
            this.imgAcompanamiento_4=imgAcompanamiento_4;
            this.imgFirma=imgFirma;
            this.latitud=latitud;
            this.longitud=longitud;
            this.created_at=created_at;
            this.created_by=created_by;
            this.status=status;

        }

        /**
         * Each getter returns its field unchanged. The name is get followed by the field name with
         * the field's case kept, such as getcons and getrgpersona_aplicando. The exceptions are
         * getLatitud and getLongitud, which capitalize the field's first letter, so callers must
         * match each spelling exactly.
         */
        public String getcons(){return this.cons;}
        public String getfolio(){return this.folio;}
        public String getrgpersona_aplicando(){return this.rgpersona_aplicando;}
        public String getcmbotro_domicilio(){return this.cmbotro_domicilio;}
        public String gettxtotra_razon(){return this.txtotra_razon;}
        public String getcmbsituacion_trabajos(){return this.cmbsituacion_trabajos;}
        public String getcmbrazon_no_inicio(){return this.cmbrazon_no_inicio;}
        public String gettxtotra_razon_inicio(){return this.txtotra_razon_inicio;}
        public String getrgtrabajos_suspendidos(){return this.rgtrabajos_suspendidos;}
        public String getcmbpct_obra(){return this.cmbpct_obra;}
        public String getcmbtiempo_conclusion(){return this.cmbtiempo_conclusion;}
        public String getchkcuartos(){return this.chkcuartos;}
        public String getchkestructural(){return this.chkestructural;}
        public String getchkacabados(){return this.chkacabados;}
        public String getchkinstalacion(){return this.chkinstalacion;}
        public String getchkcarpinteria(){return this.chkcarpinteria;}
        public String getchkpisos(){return this.chkpisos;}
        public String getchkparedes(){return this.chkparedes;}
        public String getchktecho(){return this.chktecho;}
        public String getchkseg_estructural(){return this.chkseg_estructural;}
        public String getchkiluminacion(){return this.chkiluminacion;}
        public String getrgbeneficiario_aporto(){return this.rgbeneficiario_aporto;}
        public String getcmbcuanto_aporto(){return this.cmbcuanto_aporto;}
        public String getrgbeneficiario_participa(){return this.rgbeneficiario_participa;}
        public String getrgparticipa_pago(){return this.rgparticipa_pago;}
        public String getrgproblema_ejecucion(){return this.rgproblema_ejecucion;}
        public String getchkproblema_diseno(){return this.chkproblema_diseno;}
        public String getchkproblema_ejecucion(){return this.chkproblema_ejecucion;}
        public String getchkproblema_compra(){return this.chkproblema_compra;}
        public String getchkproblema_costos(){return this.chkproblema_costos;}
        public String getchkproblema_otro(){return this.chkproblema_otro;}
        public String gettxtotro_problema(){return this.txtotro_problema;}
        public String getrgcontrol_gastos(){return this.rgcontrol_gastos;}
        public String getrgasamblea_comunitaria(){return this.rgasamblea_comunitaria;}
        public String getrgutilidad_asamblea(){return this.rgutilidad_asamblea;}
        public String getrgtaller_inicio(){return this.rgtaller_inicio;}
        public String getrgutilidad_taller(){return this.rgutilidad_taller;}
        public String getrgcompras_colectivas(){return this.rgcompras_colectivas;}
        public String getrgproblema_gestion(){return this.rgproblema_gestion;}
        public String gettxtproblema_gestion(){return this.txtproblema_gestion;}
        public String getimgAcompanamiento_1(){return this.imgAcompanamiento_1;}
        public String getimgAcompanamiento_2(){return this.imgAcompanamiento_2;}
        public String getimgAcompanamiento_3(){return this.imgAcompanamiento_3;}
        public String getimgAcompanamiento_4(){return this.imgAcompanamiento_4;}
        public String getimgFirma(){return this.imgFirma;}
        public String getLatitud(){return this.latitud;}
        public String getLongitud(){return this.longitud;}
        public String getcreated_at(){return this.created_at;}
        public String getcreated_by(){return this.created_by;}
        public String getstatus(){return this.status;}

    }

    /**
     * Holds 50 public, mutable String fields named exactly like the Consulta fields. Each starts
     * as null and stays null until code outside this class assigns it.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder{

        public String cons;
        public String folio;
        public String rgpersona_aplicando;
        public String cmbotro_domicilio;
        public String txtotra_razon;
        public String cmbsituacion_trabajos;
        public String cmbrazon_no_inicio;
        public String txtotra_razon_inicio;
        public String rgtrabajos_suspendidos;
        public String cmbpct_obra;
        public String cmbtiempo_conclusion;
        public String chkcuartos;
        public String chkestructural;
        public String chkacabados;
        public String chkinstalacion;
        public String chkcarpinteria;
        public String chkpisos;
        public String chkparedes;
        public String chktecho;
        public String chkseg_estructural;
        public String chkiluminacion;
        public String rgbeneficiario_aporto;
        public String cmbcuanto_aporto;
        public String rgbeneficiario_participa;
        public String rgparticipa_pago;
        public String rgproblema_ejecucion;
        public String chkproblema_diseno;
        public String chkproblema_ejecucion;
        public String chkproblema_compra;
        public String chkproblema_costos;
        public String chkproblema_otro;
        public String txtotro_problema;
        public String rgcontrol_gastos;
        public String rgasamblea_comunitaria;
        public String rgutilidad_asamblea;
        public String rgtaller_inicio;
        public String rgutilidad_taller;
        public String rgcompras_colectivas;
        public String rgproblema_gestion;
        public String txtproblema_gestion;
        public String imgAcompanamiento_1;
        public String imgAcompanamiento_2;
        public String imgAcompanamiento_3;
        public String imgAcompanamiento_4;
        public String imgFirma;
        public String latitud;
        public String longitud;
        public String created_at;
        public String created_by;
        public String status;


        /**
         * Passes the row view to RecyclerView.ViewHolder, which throws IllegalArgumentException if
         * itemView is null. None of the String fields are set here.
         */
        public UpViewHolder(View itemView){
            super(itemView);

        }
    }
}
