/*
 * A RecyclerView adapter backed by a list of Consulta records. Consulta is a flat, read-only
 * holder of 56 text values that are set once through its constructor and read back through one
 * getter each. The adapter keeps the list it is given and reports the list's size as its row
 * count. UpViewHolder is the row holder type the adapter is parameterised on, and it has public
 * string fields named after the Consulta values. Values enter a Consulta only at construction and
 * leave only through getters, so a record never changes after it is built.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterAvu extends RecyclerView.Adapter<AdapterAvu.UpViewHolder>  {

    /**
     * The adapter holds the caller's list itself, not a copy, so rows added to or removed from
     * that list later change getItemCount.
     */
    private List<Consulta> items;

    /**
     * A plain value class: all 56 fields are private Strings and there are no setters. Nothing
     * converts or checks the values, so empty text, non-numeric text and null are stored as given.
     */
    public static class Consulta {

        /**
         * Field order here matches the constructor's parameter order one to one.
         */
        private String Folio;
        private String cmbEstado;
        private String cmbMunicipio;
        private String cmbLocalidad;
        private String txtCalle;
        private String txtNumero;
        private String txtCp;
        private String txtM2_terreno;
        private String txtM2_construccion;
        private String txtNum_habitaciones;
        private String txtNum_banos;
        private String rgServicios;
        private String txtAhorro_previo;
        private String rgAportacion_externa;
        private String cmbTipo_aportacion_externa;
        private String txtEspecifica;
        private String txtMonto_aportacion_externa;
        /**
         * The img-prefixed values come in four groups of four slots each (the base name plus _2,
         * _3 and _4), all held as text.
         */
        private String imgFachada;
        private String imgFachada_2;
        private String imgFachada_3;
        private String imgFachada_4;
        private String imgServicios;
        private String imgServicios_2;
        private String imgServicios_3;
        private String imgServicios_4;
        private String imgHabitabilidad;
        private String imgHabitabilidad_2;
        private String imgHabitabilidad_3;
        private String imgHabitabilidad_4;
        private String imgEstructural;
        private String imgEstructural_2;
        private String imgEstructural_3;
        private String imgEstructural_4;
        private String txtObservaciones;
        /**
         * created_at and created_by are also kept as text; no date parsing happens here.
         */
        private String created_at;
        private String created_by;
        private String status;
        private String imgFachadaO;
        private String imgBano;
        private String imgRecamara;
        private String imgSala;
        private String txtFachadaO;
        private String txtBano;
        private String txtRecamara;
        private String txtSala;
        /**
         * The seven chk-prefixed values are strings like all the others, so any other type must be
         * parsed by whoever reads them.
         */
        private String chkAgua;
        private String chkSanitarias;
        private String chkEnergia;
        private String chkCalefaccion;
        private String chkAlumbrado;
        private String chkAlimentos;
        private String chkResiduos;
        private String cmbTipoAdquisicion;
        private String chkFueraZona;
        private String chkLotificado;
        private String txtRazonServ;

        /**
         * Every parameter is a String and they are positional, so two swapped arguments still
         * compile and silently land in the wrong fields. Match the order exactly, from Folio first
         * to txtRazonServ last, 56 in all.
         */
        public Consulta(String Folio, String cmbEstado, String cmbMunicipio, String cmbLocalidad, String txtCalle, String txtNumero,String txtCp,String txtM2_terreno,String txtM2_construccion,String txtNum_habitaciones,String txtNum_banos,String rgServicios,String txtAhorro_previo,String rgAportacion_externa,String cmbTipo_aportacion_externa,String txtEspecifica,String txtMonto_aportacion_externa,String imgFachada,String imgFachada_2,String imgFachada_3,String imgFachada_4,String imgServicios,String imgServicios_2,String imgServicios_3,String imgServicios_4,String imgHabitabilidad,String imgHabitabilidad_2,String imgHabitabilidad_3,String imgHabitabilidad_4,String imgEstructural,String imgEstructural_2,String imgEstructural_3,String imgEstructural_4,String txtObservaciones,String created_at,String created_by, String status, String imgFachadaO,String imgBano,String imgRecamara,String imgSala,String txtFachadaO,String txtBano,String txtRecamara,String txtSala,String chkAgua,String chkSanitarias,String chkEnergia,String chkCalefaccion,String chkAlumbrado,String chkAlimentos,String chkResiduos,String cmbTipoAdquisicion,String chkFueraZona,String chkLotificado,String txtRazonServ) {
                // Each assignment copies a reference only. No trimming, defaulting or validation
                // is done, so a null argument is stored as null.
                this.Folio = Folio;
                this.cmbEstado = cmbEstado;
                this.cmbMunicipio = cmbMunicipio;
                this.cmbLocalidad = cmbLocalidad;
                this.txtCalle = txtCalle;
                this.txtNumero = txtNumero;
                this.txtCp=txtCp;
                this.txtM2_terreno=txtM2_terreno;
                this.txtM2_construccion=txtM2_construccion;
                this.txtNum_habitaciones=txtNum_habitaciones;
                this.txtNum_banos=txtNum_banos;
                // rg-, cmb- and txt-prefixed values are stored alike; the prefix changes nothing
                // in how a value is kept or returned.
                this.rgServicios=rgServicios;
                this.txtAhorro_previo=txtAhorro_previo;
                this.rgAportacion_externa=rgAportacion_externa;
                this.cmbTipo_aportacion_externa=cmbTipo_aportacion_externa;
                this.txtEspecifica=txtEspecifica;
                this.txtMonto_aportacion_externa=txtMonto_aportacion_externa;
                this.imgFachada=imgFachada;
                this.imgFachada_2=imgFachada_2;
                this.imgFachada_3=imgFachada_3;
                this.imgFachada_4=imgFachada_4;
                this.imgServicios=imgServicios;
                this.imgServicios_2=imgServicios_2;
                this.imgServicios_3=imgServicios_3;
                this.imgServicios_4=imgServicios_4;
                this.imgHabitabilidad =imgHabitabilidad ;
                this.imgHabitabilidad_2 =imgHabitabilidad_2 ;
                this.imgHabitabilidad_3 =imgHabitabilidad_3 ;
                this.imgHabitabilidad_4 =imgHabitabilidad_4 ;
                this.imgEstructural =imgEstructural ;
                this.imgEstructural_2 =imgEstructural_2 ;
                this.imgEstructural_3 =imgEstructural_3 ;
                this.imgEstructural_4 =imgEstructural_4 ;
                this.txtObservaciones=txtObservaciones;
                this.created_at=created_at;
                this.created_by=created_by;
                this.status=status;
                this.imgFachadaO=imgFachadaO;
                this.imgBano=imgBano;
                this.imgRecamara=imgRecamara;
                this.imgSala=imgSala;
                this.txtFachadaO=txtFachadaO;
                this.txtBano=txtBano;
                this.txtRecamara=txtRecamara;
                this.txtSala=txtSala;
                this.chkAgua=chkAgua;
                this.chkSanitarias=chkSanitarias;
                this.chkEnergia=chkEnergia;
                this.chkCalefaccion=chkCalefaccion;
                this.chkAlumbrado=chkAlumbrado;
                this.chkAlimentos=chkAlimentos;
                this.chkResiduos=chkResiduos;
                this.cmbTipoAdquisicion=cmbTipoAdquisicion;
                this.chkFueraZona=chkFueraZona;
                this.chkLotificado=chkLotificado;
                this.txtRazonServ=txtRazonServ;
            }


            /**
             * The getters hold no logic: each returns its field as stored. A null given to the
             * constructor comes back as null, so callers must check before using the value.
             */
            public String getFolio() {
                return Folio;
            }


            /**
             * Getter names are get plus the field name with its casing unchanged, for example
             * getcmbEstado and gettxtCalle rather than getCmbEstado or getTxtCalle. Callers must
             * use these exact spellings.
             */
            public String getcmbEstado() {
                return cmbEstado;
            }
            public String getcmbMunicipio() {
                return cmbMunicipio;
            }
            public String getcmbLocalidad() {
                return cmbLocalidad;
            }

            public String gettxtCalle() {
                return txtCalle;
            }
            public String gettxtNumero() {
                return txtNumero;
            }

            public String gettxtCp() {
                return txtCp;
            }

            /**
             * Values such as gettxtM2_terreno or gettxtNum_banos come back as text. Turning them
             * into numbers is up to the caller, which must handle empty or non-numeric strings.
             */
            public String gettxtM2_terreno() {
                return txtM2_terreno;
        }
        public String gettxtM2_construccion() {
            return txtM2_construccion;
        }
        public String gettxtNum_habitaciones() {
            return txtNum_habitaciones;
        }
        public String gettxtNum_banos() {
            return txtNum_banos;
        }
        public String getrgServicios() {
            return rgServicios;
        }
        public String gettxtAhorro_previo() {
            return txtAhorro_previo;
        }
        public String getrgAportacion_externa() {
            return rgAportacion_externa;
        }
        public String getcmbTipo_aportacion_externa() {
            return cmbTipo_aportacion_externa;
        }
        public String gettxtEspecifica() {
            return txtEspecifica;
        }
        public String gettxtMonto_aportacion_externa() {
            return txtMonto_aportacion_externa;
        }
        public String getimgFachada() {
            return imgFachada;
        }
        /**
         * Each numbered getter returns its own slot independently. An unfilled slot in a group of
         * four holds whatever the constructor received for it.
         */
        public String getimgFachada_2(){return imgFachada_2;}
        public String getimgFachada_3(){return imgFachada_3;}
        public String getimgFachada_4(){return imgFachada_4;}
        /**
         * Every img group follows the same pattern of base name, then _2, _3 and _4; for example,
         * getimgServicios_3 returns the third slot of its group.
         */
        public String getimgServicios() {
            return imgServicios;
        }
        public String getimgServicios_2(){return imgServicios_2;}
        public String getimgServicios_3(){return imgServicios_3;}
        public String getimgServicios_4(){return imgServicios_4;}
        public String getimgHabitabilidad(){return imgHabitabilidad;}
        public String getimgHabitabilidad_2(){return imgHabitabilidad_2;}
        public String getimgHabitabilidad_3(){return imgHabitabilidad_3;}
        public String getimgHabitabilidad_4(){return imgHabitabilidad_4;}
        public String getimgEstructural(){return imgEstructural;}
        public String getimgEstructural_2(){return imgEstructural_2;}
        public String getimgEstructural_3(){return imgEstructural_3;}
        public String getimgEstructural_4(){return imgEstructural_4;}
        public String gettxtObservaciones(){return txtObservaciones;}
        public String getcreated_at(){return created_at;}
        public String getcreated_by(){return created_by;}
        /**
         * getstatus returns a String, so comparing it against a value needs equals rather than ==.
         */
        public String getstatus(){return status;}
        public String getimgFachadaO(){return imgFachadaO;}
        public String getimgBano(){return imgBano;}
        public String getimgRecamara(){return imgRecamara;}
        public String getimgSala(){return imgSala;}
        public String gettxtFachadaO(){return txtFachadaO;}
        public String gettxtBano(){return txtBano;}
        public String gettxtRecamara(){return txtRecamara;}
        public String gettxtSala(){return txtSala;}
        /**
         * Like the other getters, the chk getters return the stored strings, not booleans.
         */
        public String getchkAgua(){return chkAgua;}
        public String getchkSanitarias(){return chkSanitarias;}
        public String getchkEnergia(){return chkEnergia;}
        public String getchkCalefaccion(){return chkCalefaccion;}
        public String getchkAlumbrado(){return chkAlumbrado;}
        public String getchkAlimentos(){return chkAlimentos;}
        public String getchkResiduos(){return chkResiduos;}
        public String getcmbTipoAdquisicion(){return cmbTipoAdquisicion;}
        public String getchkFueraZona(){return chkFueraZona;}
        public String getchkLotificado(){return chkLotificado;}
        /**
         * This is the last of the 56 getters, one per field, listed in the same order as the
         * fields and the constructor parameters.
         */
        public String gettxtRazonServ(){return txtRazonServ;}



    }

    private Context context;




        /**
         * A row holder with public String fields named like the Consulta values. Its constructor
         * only hands the row view to RecyclerView.ViewHolder.
         */
        public static class UpViewHolder extends RecyclerView.ViewHolder {
            public String     Folio;
            public String     cmbEstado;
            public String     cmbMunicipio;
            public String     cmbLocalidad;
            public String     txtCalle;
            public String     txtNumero;
            public String     txtCp;
            public String     txtM2_terreno;
            public String     txtM2_construccion;
            public String     txtNum_habitaciones;
            public String     txtNum_banos;
            public String     rgServicios;
            public String     txtAhorro_previo;
            public String     rgAportacion_externa;
            public String     cmbTipo_aportacion_externa;
            public String     txtEspecifica;
            public String     txtMonto_aportacion_externa;
            public String     imgFachada;
            public String     imgFachada_2;
            public String     imgFachada_3;
            public String     imgFachada_4;
            public String     imgServicios  ;
            public String     imgServicios_2;
            public String     imgServicios_3;
            public String     imgServicios_4;
            /**
             * Field names match Consulta's one for one; for example, the value read with
             * getcmbEstado has the same-named holder field cmbEstado.
             */
            public String     imgHabitabilidad;
            public String     imgHabitabilidad_2;
            public String     imgHabitabilidad_3;
            public String     imgHabitabilidad_4;
            public String     imgEstructural ;
            public String     imgEstructural_2;
            public String     imgEstructural_3;
            public String     imgEstructural_4 ;
            public String     txtObservaciones;
            public String     created_at;
            public String     created_by;
            public String     status;
            public String     imgFachadaO;
            public String     imgBano;
            public String     imgRecamara;
            public String     imgSala;
            public String     txtFachadaO;
            public String     txtBano;
            public String     txtRecamara;
            public String     txtSala;
            public String     chkAgua;
            public String     chkSanitarias;
            public String     chkEnergia;
            public String     chkCalefaccion;
            public String     chkAlumbrado;
            public String     chkAlimentos;
            public String     chkResiduos;
            public String     cmbTipoAdquisicion;
            public String     chkFueraZona;
            public String     chkLotificado;
            public String     txtRazonServ;


    /**
     * The view must be non-null, because RecyclerView.ViewHolder rejects a null itemView with an
     * IllegalArgumentException.
     */
    public UpViewHolder(View v) {
            super(v);

    }
}
    /**-----------------------------------------------------------------------------------------------------------
     Constructor AdapterAvu()
     Descripcion: Se envia como parametro la lista de elementos a mostrar
     -------------------------------------------------------------------------------------------------------------*/
    public AdapterAvu(List<Consulta> items) {
        this.items = items;
    }
    /**-----------------------------------------------------------------------------------------------------------
     getItemCount()
     Descripcion:Se obtiene el total de registros como el valor de tamaño de la lista
     -------------------------------------------------------------------------------------------------------------*/
    @Override
    public int getItemCount() {
        // The row count is the list size, so 5 Consulta records give 5 rows. A null list passed to
        // the constructor throws NullPointerException here.
        return items.size();
    }

    /**
     * RecyclerView calls this when it needs a new row holder, passing the parent and a view type.
     * The holder returned is the one later passed to onBindViewHolder.
     */
    @Override
    public UpViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


return null;
    }

    /**
     * i is the row position, from 0 to getItemCount() - 1.
     */
    @Override
    public void onBindViewHolder(final UpViewHolder AvViewHolder, int i) {

    }

}
