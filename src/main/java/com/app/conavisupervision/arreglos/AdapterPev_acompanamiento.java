/*
 * Holds a list of Consulta records of 50 String values each and supplies their count to a
 * RecyclerView. Each Consulta is filled once by its positional constructor and read through one
 * getter per field. Nothing is parsed, so latitud, longitud and created_at stay text. The adapter
 * keeps the caller's list object, not a copy, so getItemCount follows later changes to it, with
 * RecyclerView redrawing only after the standard notify calls. UpViewHolder wraps a row View and
 * carries public String fields with the same names, all null until assigned.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Parameterised on its own UpViewHolder, so RecyclerView hands that type to the create and bind
 * callbacks without casts.
 */
public class AdapterPev_acompanamiento extends RecyclerView.Adapter<AdapterPev_acompanamiento.UpViewHolder>{

    /**
     * Same list object the caller passed in; adding to or removing from it elsewhere changes what
     * getItemCount reports.
     */
    private List<Consulta> items;
    private Context context;

    /**
     * No null check: a null list is kept and fails with a NullPointerException once getItemCount
     * runs. An empty list is accepted and yields zero rows.
     */
    public AdapterPev_acompanamiento(List<Consulta> items){
        this.items = items;
    }

    /**
     * Shares the name Consulta with the record class nested in AdapterPevSolv, so code that uses
     * both must tell them apart, for example by writing AdapterPev_acompanamiento.Consulta.
     */
    public static class Consulta  {

        /**
         * cons and folio lead the record; every field after them is a free String with no check
         * against a set of allowed values.
         */
        private String cons;
        private String folio;
        private String rgpersona_aplicando ;
        private String cmbotro_domicilio ;
        private String txtotra_razon;
        private String cmbsituacion_trabajos;
        private String cmbrazon_no_inicio ;
        private String txtotra_razon_inicio ;
        private String rgtrabajos_suspendidos ;
        private String cmbpct_obra;
        private String cmbtiempo_conclusion;
        private String chkcuartos;
        private String chkestructural ;
        private String chkacabados ;
        private String chkinstalacion;
        private String chkcarpinteria;
        private String chkpisos ;
        private String chkparedes ;
        private String chktecho;
        private String chkseg_estructural ;
        private String chkiluminacion;
        private String rgbeneficiario_aporto ;
        private String cmbcuanto_aporto ;
        private String rgbeneficiario_participa ;
        private String rgparticipa_pago ;
        private String rgproblema_ejecucion ;
        private String chkproblema_diseno ;
        private String chkproblema_ejecucion ;
        private String chkproblema_compra;
        private String chkproblema_costos;
        private String chkproblema_otro ;
        private String txtotro_problema;
        private String rgcontrol_gastos ;
        private String rgasamblea_comunitaria ;
        private String rgutilidad_asamblea ;
        private String rgtaller_inicio;
        private String rgutilidad_taller;
        private String rgcompras_colectivas;
        private String rgproblema_gestion;
        private String txtproblema_gestion ;
        /**
         * Held as Strings like every other field; no loading or decoding of any kind happens in
         * this class.
         */
        private String imgAcompanamiento_1 ;
        private String imgAcompanamiento_2 ;
        private String imgAcompanamiento_3 ;
        private String imgAcompanamiento_4 ;
        private String imgFirma ;
        /**
         * latitud and longitud are text, so a caller that needs numbers must parse them itself;
         * for example, Double.parseDouble("12.5") yields 12.5, and a null or non-numeric value
         * would throw in that caller, not here.
         */
        private String latitud;
        private String longitud;
        private String created_at;
        private String created_by;
        private String status;

        /**
         * 50 positional String parameters in the same order as the fields; the compiler cannot
         * catch two swapped arguments, such as latitud and longitud, because every parameter has
         * the same type. Any of them may be null.
         */
        public Consulta(String cons, String folio,String rgpersona_aplicando,String cmbotro_domicilio,String txtotra_razon,
                        String cmbsituacion_trabajos,String cmbrazon_no_inicio,String txtotra_razon_inicio,String rgtrabajos_suspendidos,
                        String cmbpct_obra,String cmbtiempo_conclusion,String chkcuartos,
                        String chkestructural,String chkacabados,String chkinstalacion, String chkcarpinteria,String chkpisos,String chkparedes,String chktecho,String chkseg_estructural, String chkiluminacion,String rgbeneficiario_aporto,
                        String cmbcuanto_aporto,String rgbeneficiario_participa,String rgparticipa_pago,String rgproblema_ejecucion,
                        String chkproblema_diseno,String chkproblema_ejecucion,String chkproblema_compra,String chkproblema_costos,
                        String chkproblema_otro, String txtotro_problema,String rgcontrol_gastos, String rgasamblea_comunitaria,String rgutilidad_asamblea, String rgtaller_inicio,String rgutilidad_taller,String rgcompras_colectivas,String rgproblema_gestion,
                        String txtproblema_gestion, String imgAcompanamiento_1, String imgAcompanamiento_2, String imgAcompanamiento_3, String imgAcompanamiento_4, String imgFirma,String latitud,String longitud, String created_at, String created_by, String status) {

            // Plain one-to-one assignment with no trimming, defaulting or validation, so a null
            // argument yields a null getter result.
            this.cons = cons;
            this.folio = folio;
            this.rgpersona_aplicando = rgpersona_aplicando;
            this.cmbotro_domicilio = cmbotro_domicilio;
            this.txtotra_razon= txtotra_razon;
            this.cmbsituacion_trabajos= cmbsituacion_trabajos;
            this.cmbrazon_no_inicio= cmbrazon_no_inicio ;
            this.txtotra_razon_inicio= txtotra_razon_inicio;
            this.rgtrabajos_suspendidos= rgtrabajos_suspendidos;
            this.cmbpct_obra= cmbpct_obra;
            this.cmbtiempo_conclusion= cmbtiempo_conclusion;
            this.chkcuartos = chkcuartos;
            this.chkestructural= chkestructural;
            this.chkacabados = chkacabados;
            this.chkinstalacion = chkinstalacion;
            this.chkcarpinteria= chkcarpinteria;
            this.chkpisos = chkpisos;
            this.chkparedes = chkparedes;
            this.chktecho = chktecho;
            this.chkseg_estructural = chkseg_estructural;
            this.chkiluminacion = chkiluminacion;
            this.rgbeneficiario_aporto=rgbeneficiario_aporto;
            this.cmbcuanto_aporto = cmbcuanto_aporto;
            this.rgbeneficiario_participa= rgbeneficiario_participa;
            this.rgparticipa_pago= rgparticipa_pago;
            this.rgproblema_ejecucion= rgproblema_ejecucion;
            this.chkproblema_diseno = chkproblema_diseno;
            this.chkproblema_ejecucion= chkproblema_ejecucion;
            this.chkproblema_compra = chkproblema_compra;
            this.chkproblema_costos = chkproblema_costos;
            this.chkproblema_otro = chkproblema_otro;
            this.txtotro_problema = txtotro_problema;
            this.rgcontrol_gastos = rgcontrol_gastos;
            this.rgasamblea_comunitaria = rgasamblea_comunitaria;
            this.rgutilidad_asamblea = rgutilidad_asamblea;
            this.rgtaller_inicio = rgtaller_inicio;
            this.rgutilidad_taller = rgutilidad_taller;
            this.rgcompras_colectivas = rgcompras_colectivas;
            this.rgproblema_gestion = rgproblema_gestion;
            this.txtproblema_gestion = txtproblema_gestion;
            this.imgAcompanamiento_1= imgAcompanamiento_1;
            this.imgAcompanamiento_2 = imgAcompanamiento_2;
            this.imgAcompanamiento_3 = imgAcompanamiento_3;
            this.imgAcompanamiento_4 = imgAcompanamiento_4 ;
            this.imgFirma= imgFirma;
            this.latitud = latitud;
            this.longitud = longitud;
            this.created_at = created_at;
            this.created_by = created_by;
            this.status = status;
        }

        /**
         * Each getter returns its field as stored; there are no setters, and no method here writes
         * the private fields after construction.
         */
        public String getcons(){return cons;}
        public String getfolio(){return folio;}
        public String getrgpersona_aplicando(){return rgpersona_aplicando;}
        public String getcmbotro_domicilio(){return cmbotro_domicilio;}
        public String gettxtotra_razon(){return txtotra_razon;}
        public String getcmbsituacion_trabajos(){return cmbsituacion_trabajos;}
        public String getcmbrazon_no_inicio(){return cmbrazon_no_inicio;}
        public String gettxtotra_razon_inicio(){return txtotra_razon_inicio;}
        public String getrgtrabajos_suspendidos(){return rgtrabajos_suspendidos;}
        public String getcmbpct_obra(){return cmbpct_obra;}
        public String getcmbtiempo_conclusion(){return cmbtiempo_conclusion;}
        public String getchkcuartos(){return chkcuartos;}
        public String getchkestructural(){return chkestructural;}
        public String getchkacabados(){return chkacabados;}
        public String getchkinstalacion(){return chkinstalacion;}
        public String getchkcarpinteria(){return chkcarpinteria;}
        public String getchkpisos(){return chkpisos;}
        public String getchkparedes(){return chkparedes;}
        public String getchktecho(){return chktecho;}
        public String getchkseg_estructural(){return chkseg_estructural;}
        public String getchkiluminacion(){return chkiluminacion;}
        public String getrgbeneficiario_aporto(){return rgbeneficiario_aporto;}
        public String getcmbcuanto_aporto(){return cmbcuanto_aporto;}
        public String getrgbeneficiario_participa(){return rgbeneficiario_participa;}
        public String getrgparticipa_pago(){return rgparticipa_pago;}
        public String getrgproblema_ejecucion(){return rgproblema_ejecucion;}
        public String getchkproblema_diseno(){return chkproblema_diseno;}
        public String getchkproblema_ejecucion(){return chkproblema_ejecucion;}
        public String getchkproblema_compra(){return chkproblema_compra;}
        public String getchkproblema_costos(){return chkproblema_costos;}
        public String getchkproblema_otro(){return chkproblema_otro;}
        public String gettxtotro_problema(){return txtotro_problema;}
        public String getrgcontrol_gastos(){return rgcontrol_gastos;}
        public String getrgasamblea_comunitaria(){return rgasamblea_comunitaria;}
        public String getrgutilidad_asamblea(){return rgutilidad_asamblea;}
        public String getrgtaller_inicio(){return rgtaller_inicio;}
        public String getrgutilidad_taller(){return rgutilidad_taller;}
        public String getrgcompras_colectivas(){return rgcompras_colectivas;}
        public String getrgproblema_gestion(){return rgproblema_gestion;}
        public String gettxtproblema_gestion(){return txtproblema_gestion;}
        public String getimgAcompanamiento_1(){return imgAcompanamiento_1;}
        public String getimgAcompanamiento_2(){return imgAcompanamiento_2;}
        public String getimgAcompanamiento_3(){return imgAcompanamiento_3;}
        public String getimgAcompanamiento_4(){return imgAcompanamiento_4;}
        public String getimgFirma(){return  imgFirma;}
        /**
         * These two capitalise the letter after get, unlike their neighbours, so callers must use
         * getLatitud and getLongitud exactly as spelled.
         */
        public String getLatitud(){return latitud;}
        public String getLongitud(){return longitud;}
        public String getcreated_at(){return  created_at;}
        public String getcreated_by(){return  created_by;}
        public String getstatus(){return  status;}

    } //fIN CLASS CONSULTA

    /**
     * Row wrapper whose 50 public String fields repeat Consulta's names in the same order. They
     * start null because the constructor only passes itemView to the superclass, and any code
     * holding the holder can assign them directly.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {
        public String cons, folio, rgpersona_aplicando, cmbotro_domicilio, txtotra_razon,cmbsituacion_trabajos,cmbrazon_no_inicio,txtotra_razon_inicio,
                rgtrabajos_suspendidos,cmbpct_obra,cmbtiempo_conclusion,chkcuartos,chkestructural, chkacabados,chkinstalacion,chkcarpinteria,
                chkpisos,chkparedes,chktecho,chkseg_estructural,chkiluminacion,rgbeneficiario_aporto,cmbcuanto_aporto,rgbeneficiario_participa,
                rgparticipa_pago,rgproblema_ejecucion,chkproblema_diseno,chkproblema_ejecucion,chkproblema_compra,chkproblema_costos,
                chkproblema_otro, txtotro_problema,rgcontrol_gastos,rgasamblea_comunitaria,rgutilidad_asamblea,rgtaller_inicio,
                rgutilidad_taller,rgcompras_colectivas,rgproblema_gestion,txtproblema_gestion,imgAcompanamiento_1,imgAcompanamiento_2
                ,imgAcompanamiento_3,imgAcompanamiento_4,imgFirma,latitud,longitud,created_at,created_by,status;

        public UpViewHolder(View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public UpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull UpViewHolder holder, int position) {

    }

    /**
     * Row count is the list size at the moment of the call: a list of 5 records gives 5 rows, and
     * an empty one gives 0.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

}
