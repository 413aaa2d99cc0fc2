/*
 * Holds supervision-visit records as plain string bundles and exposes them to a RecyclerView. Each
 * Consulta is filled once through its positional constructor and then only read through its
 * getters. AdapterVo keeps a list of Consulta objects and reports that list's size as the number
 * of rows. UpViewHolder declares one public String slot for each Consulta field, under the same
 * name, for per-row values.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter typed to UpViewHolder, so any holder this adapter produces or binds must be
 * an UpViewHolder. Its row data comes only from the items list handed to the constructor.
 */
public class AdapterVo extends RecyclerView.Adapter<AdapterVo.UpViewHolder> {

    private Context context;
    /**
     * Refers to the same List object the caller passed in, not a copy, so items the caller adds or
     * removes later change what getItemCount reports.
     */
    private List<Consulta> items;

    /**
     * Static nested value type, so it can be built without an AdapterVo instance. Every field is a
     * String, including percentages, checkbox states and coordinates; nothing is parsed or
     * validated, so null or empty values are stored and returned unchanged.
     */
    public static class Consulta {

        // Campos Visita
        private String folio, tipo_visita;

        //Campos Ejecución Campos Obs Y Porcentaje
        private String txtPctPr,txtObsPr,imgPreliminares, txtPctDm,txtObsDm,imgDemoliciones, txtPctEs,txtObsEs,imgEstructura, txtPctHdr,txtObsHdr,imgHidraulica,txtPctSnt,txtObsSnt,imgSanitaria, txtPctElc,txtObsElc,imgElectrica, txtPctGas,txtObsGas,imgGas,
                txtPctpnt,txtObspnt,imgPintura, txtPctlmb,txtObslmb,imgLambrines, txtPctapd,txtObsapd,imgAplanado, txtPctcnl,txtObscnl,imgCanceleria,txtPctcpt,txtObscpt,imgCarpinteria, txtPctimz,txtObsimz,imgImpermeabilizante;

        //Campos Terminos De Cimentación
        private String rgTcimentacion, txtPctCim,txtObsCim,imgCimentación ,txtPctEct,txtObsEct,imgEcotécnias,txtPctSus,txtObsSus,imgSustentabilidad;

        //Campos Estartegias De Sustentabilidad
        private String chkiluminacion, chkVentilacion, chkAgua, chkDrenaje, chkEnergia, chkEcotecnias;

        //Campos Estado Final
        private String rgCalidad, rgHallazgos,cboDhallazgo, txtObsHl, txtCfinales,created_at,created_by,status,cboChabitabilidad;

        //Campos Localización
        private String lblLat,lblLon;




        //Campos De Evidencias
        private String imgPreliminares1, imgDemoliciones1, imgEstructura1, imgHidraulica1, imgSanitaria1, imgElectrica1, imgGas1, imgPintura1, imgLambrines1
                       , imgAplanado1, imgCanceleria1, imgCarpinteria1, imgImpermeabilizante1, imgCimentación1, imgEcotécnias1, imgSustentabilidad1;



        /**
         * Takes 84 String arguments in declaration order: folio and tipo_visita (2), thirteen
         * sections of percentage, observation and image (39), rgTcimentacion plus three more such
         * triples (10), six chk values, nine closing fields, two coordinates and sixteen evidence
         * images. Adjacent arguments share one type, so passing two in the wrong order still
         * compiles and silently stores each value in the other's field. Adding a field means
         * changing this parameter list and every call that builds a Consulta.
         */
        public Consulta(String folio, String tipo_visita, String txtPctPr, String txtObsPr, String imgPreliminares, String txtPctDm, String txtObsDm, String imgDemoliciones, String txtPctEs, String txtObsEs, String imgEstructura, String txtPctHdr, String txtObsHdr, String imgHidraulica, String txtPctSnt, String txtObsSnt, String imgSanitaria, String txtPctElc, String txtObsElc, String imgElectrica, String txtPctGas, String txtObsGas, String imgGas, String txtPctpnt, String txtObspnt, String imgPintura, String txtPctlmb, String txtObslmb, String imgLambrines, String txtPctapd, String txtObsapd, String imgAplanado, String txtPctcnl, String txtObscnl, String imgCanceleria, String txtPctcpt, String txtObscpt, String imgCarpinteria, String txtPctimz, String txtObsimz, String imgImpermeabilizante, String rgTcimentacion, String txtPctCim, String txtObsCim, String imgCimentación, String txtPctEct, String txtObsEct, String imgEcotécnias, String txtPctSus, String txtObsSus, String imgSustentabilidad, String chkiluminacion, String chkVentilacion, String chkAgua, String chkDrenaje, String chkEnergia, String chkEcotecnias, String rgCalidad, String rgHallazgos, String cboDhallazgo, String txtObsHl, String txtCfinales, String created_at, String created_by, String status, String cboChabitabilidad, String lblLat, String lblLon, String imgPreliminares1, String imgDemoliciones1, String imgEstructura1, String imgHidraulica1, String imgSanitaria1, String imgElectrica1, String imgGas1, String imgPintura1, String imgLambrines1, String imgAplanado1, String imgCanceleria1, String imgCarpinteria1, String imgImpermeabilizante1, String imgCimentación1, String imgEcotécnias1, String imgSustentabilidad1) {
            // Each assignment copies a reference only; the object holds whatever strings the
            // caller built, and no default replaces a null argument.
            this.folio = folio;
            this.tipo_visita = tipo_visita;
            this.txtPctPr = txtPctPr;
            this.txtObsPr = txtObsPr;
            this.imgPreliminares = imgPreliminares;
            this.txtPctDm = txtPctDm;
            this.txtObsDm = txtObsDm;
            this.imgDemoliciones = imgDemoliciones;
            this.txtPctEs = txtPctEs;
            this.txtObsEs = txtObsEs;
            this.imgEstructura = imgEstructura;
            this.txtPctHdr = txtPctHdr;
            this.txtObsHdr = txtObsHdr;
            this.imgHidraulica = imgHidraulica;
            this.txtPctSnt = txtPctSnt;
            this.txtObsSnt = txtObsSnt;
            this.imgSanitaria = imgSanitaria;
            this.txtPctElc = txtPctElc;
            this.txtObsElc = txtObsElc;
            this.imgElectrica = imgElectrica;
            this.txtPctGas = txtPctGas;
            this.txtObsGas = txtObsGas;
            this.imgGas = imgGas;
            this.txtPctpnt = txtPctpnt;
            this.txtObspnt = txtObspnt;
            this.imgPintura = imgPintura;
            this.txtPctlmb = txtPctlmb;
            this.txtObslmb = txtObslmb;
            this.imgLambrines = imgLambrines;
            this.txtPctapd = txtPctapd;
            this.txtObsapd = txtObsapd;
            this.imgAplanado = imgAplanado;
            this.txtPctcnl = txtPctcnl;
            this.txtObscnl = txtObscnl;
            this.imgCanceleria = imgCanceleria;
            this.txtPctcpt = txtPctcpt;
            this.txtObscpt = txtObscpt;
            this.imgCarpinteria = imgCarpinteria;
            this.txtPctimz = txtPctimz;
            this.txtObsimz = txtObsimz;
            this.imgImpermeabilizante = imgImpermeabilizante;
            // rgTcimentacion is a single value, not part of a percentage, observation and image
            // triple, which is why it comes before the Cim triple in the parameter list.
            this.rgTcimentacion = rgTcimentacion;
            this.txtPctCim = txtPctCim;
            this.txtObsCim = txtObsCim;
            this.imgCimentación = imgCimentación;
            this.txtPctEct = txtPctEct;
            this.txtObsEct = txtObsEct;
            this.imgEcotécnias = imgEcotécnias;
            this.txtPctSus = txtPctSus;
            this.txtObsSus = txtObsSus;
            this.imgSustentabilidad = imgSustentabilidad;
            // The six chk values arrive as strings rather than booleans, so whatever string the
            // caller uses for a checked or unchecked state is kept verbatim.
            this.chkiluminacion = chkiluminacion;
            this.chkVentilacion = chkVentilacion;
            this.chkAgua = chkAgua;
            this.chkDrenaje = chkDrenaje;
            this.chkEnergia = chkEnergia;
            this.chkEcotecnias = chkEcotecnias;
            this.rgCalidad = rgCalidad;
            this.rgHallazgos = rgHallazgos;
            this.cboDhallazgo = cboDhallazgo;
            this.txtObsHl = txtObsHl;
            this.txtCfinales = txtCfinales;
            this.created_at = created_at;
            this.created_by = created_by;
            this.status = status;
            this.cboChabitabilidad = cboChabitabilidad;
            // Latitude and longitude stay as text; callers needing numbers must parse them and
            // handle null or malformed values themselves.
            this.lblLat = lblLat;
            this.lblLon = lblLon;
            // The img fields with a 1 suffix are a separate set from the per-section img fields
            // stored above; img and img1 fields with the same base name are kept apart, and each
            // has its own getter.
            this.imgPreliminares1 = imgPreliminares1;
            this.imgDemoliciones1 = imgDemoliciones1;
            this.imgEstructura1 = imgEstructura1;
            this.imgHidraulica1 = imgHidraulica1;
            this.imgSanitaria1 = imgSanitaria1;
            this.imgElectrica1 = imgElectrica1;
            this.imgGas1 = imgGas1;
            this.imgPintura1 = imgPintura1;
            this.imgLambrines1 = imgLambrines1;
            this.imgAplanado1 = imgAplanado1;
            this.imgCanceleria1 = imgCanceleria1;
            this.imgCarpinteria1 = imgCarpinteria1;
            this.imgImpermeabilizante1 = imgImpermeabilizante1;
            this.imgCimentación1 = imgCimentación1;
            this.imgEcotécnias1 = imgEcotécnias1;
            this.imgSustentabilidad1 = imgSustentabilidad1;

        }
        /**
         * Getters are named get plus the exact field name with its original casing, such as
         * getfolio and gettxtPctPr. There are no setters, so within this class a Consulta's values
         * never change after construction.
         */
        public  String getfolio(){return folio;}

        public  String gettipo_visita(){return tipo_visita;}

        public  String gettxtPctPr(){return  txtPctPr;}
        public  String gettxtObsPr(){return  txtObsPr;}
        public  String getimgPreliminares(){return  imgPreliminares;}

        public  String gettxtPctDm(){return  txtPctDm;}
        public  String gettxtObsDm(){return txtObsDm;}
        public  String getimgDemoliciones(){return imgDemoliciones;}

        public  String gettxtPctEs(){return  txtPctEs;}
        public  String gettxtObsEs(){return  txtObsEs;}
        public  String getimgEstructura(){return imgEstructura;}

        public  String gettxtPctHdr(){return  txtPctHdr;}
        public  String gettxtObsHdr(){return  txtObsHdr;}
        public  String getimgHidraulica(){return imgHidraulica;}

        public  String gettxtPctSnt(){return  txtPctSnt;}
        public  String gettxtObsSnt(){return  txtObsSnt;}
        public  String getimgSanitaria(){return imgSanitaria;}

        public  String gettxtPctElc(){return  txtPctElc;}
        public  String gettxtObsElc(){return  txtObsElc;}
        public  String getimgElectrica(){return imgElectrica;}

        public  String gettxtPctGas(){return  txtPctGas;}
        public  String gettxtObsGas(){return  txtObsGas;}
        public  String getimgGas(){return imgGas;}

        public  String gettxtPctpnt(){return  txtPctpnt;}
        public  String gettxtObspnt(){return  txtObspnt;}
        public  String getimgPintura(){return imgPintura;}

        public  String gettxtPctlmb(){return  txtPctlmb;}
        public  String gettxtObslmb(){return  txtObslmb;}
        public  String getimgLambrines(){return imgLambrines;}

        public  String gettxtPctapd(){return  txtPctapd;}
        public  String gettxtObsapd(){return  txtObsapd;}
        public  String getimgAplanado(){return imgAplanado;}

        public  String gettxtPctcnl(){return  txtPctcnl;}
        public  String gettxtObscnl(){return  txtObscnl;}
        public  String getimgCanceleria(){return imgCanceleria;}

        public  String gettxtPctcpt(){return  txtPctcpt;}
        public  String gettxtObscpt(){return  txtObscpt;}
        public  String getimgCarpinteria(){return imgCarpinteria;}

        public  String gettxtPctimz(){return  txtPctimz;}
        public  String gettxtObsimz(){return  txtObsimz;}
        public  String getimgImpermeabilizante(){return imgImpermeabilizante;}

        public  String getrgTcimentacion(){return  rgTcimentacion;}
        public  String gettxtPctCim(){return  txtPctCim;}
        public  String gettxtObsCim(){return  txtObsCim;}
        /**
         * Names such as imgCimentación and imgEcotécnias contain accented letters, which Java
         * allows in identifiers; any code calling these getters must spell them with the same
         * characters.
         */
        public  String getimgCimentación(){return imgCimentación;}

        public  String gettxtPctEct(){return  txtPctEct;}
        public  String gettxtObsEct(){return  txtObsEct;}
        public  String getimgEcotécnias(){return imgEcotécnias;}

        public  String gettxtPctSus(){return  txtPctSus;}
        public  String gettxtObsSus(){return  txtObsSus;}
        public  String getimgSustentabilidad(){return imgSustentabilidad;}

        public  String getchkiluminacion(){return  chkiluminacion;}
        public  String getchkVentilacion(){return  chkVentilacion;}
        public  String getchkAgua(){return chkAgua;}

        public  String getchkDrenaje(){return  chkDrenaje;}
        public  String getchkEnergia(){return  chkEnergia;}
        public  String getchkEcotecnias(){return  chkEcotecnias;}

        /**
         * These getters come in a different order from the constructor parameters;
         * cboChabitabilidad and txtCfinales are read here apart from their neighbours in the
         * parameter list, which does not affect the values returned.
         */
        public  String getrgCalidad(){return  rgCalidad;}
        public  String getrgHallazgos(){return  rgHallazgos;}
        public  String getcboDhallazgo(){return  cboDhallazgo;}
        public  String gettxtObsHl(){return  txtObsHl;}

        public  String getcboChabitabilidad(){return  cboChabitabilidad;}
        public  String getcreated_at(){return  created_at;}
        public  String getcreated_by(){return  created_by;}
        public  String getstatus(){return  status;}

        public  String gettxtCfinales(){return  txtCfinales;}

        public  String getlblLat(){return  lblLat;}
        public  String getlblLon(){return  lblLon;}
        public  String getimgPreliminares1(){return imgPreliminares1;}
        public  String getimgDemoliciones1(){return imgDemoliciones1;}
        public  String getimgEstructura1(){return imgEstructura1;}
        public  String getimgHidraulica1(){return imgHidraulica1;}
        public  String getimgSanitaria1(){return imgSanitaria1;}
        public  String getimgElectrica1(){return imgElectrica1;}
        public  String getimgGas1(){return imgGas1;}
        public  String getimgPintura1(){return imgPintura1;}
        public  String getimgLambrines1(){return imgLambrines1;}
        public  String getimgAplanado1(){return imgAplanado1;}
        public  String getimgCanceleria1(){return imgCanceleria1;}
        public  String getimgCarpinteria1(){return imgCarpinteria1;}
        public  String getimgImpermeabilizante1(){return imgImpermeabilizante1;}
        public  String getimgCimentación1(){return imgCimentación1;}
        public  String getimgEcotécnias1(){return imgEcotécnias1;}
        public  String getimgSustentabilidad1(){return imgSustentabilidad1;}







    }

    /**
     * Static holder for one row. Besides the View handed to the superclass, it carries public
     * String fields named after the Consulta fields; they are not widgets, and the constructor
     * does not set any of them.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {


        /**
         * Every one of these fields is public and starts as null, because the constructor below
         * sets none of them.
         */
        public String txtPctPr, txtObsPr, txtPctDm, txtObsDm, txtPctEs, txtObsEs;
        public String txtPctHdr, txtObsHdr;
        public String txtPctSnt, txtObsSnt;
        public String txtPctElc, txtObsElc;
        public String txtPctGas, txtObsGas;
        public String txtPctpnt, txtObspnt;
        public String txtPctlmb, txtObslmb;
        public String txtPctapd, txtObsapd;
        public String txtPctcnl, txtObscnl;
        public String txtPctcpt, txtObscpt;
        public String txtPctimz, txtObsimz;
        public String rgTcimentacion, txtPctCim, txtObsCim, txtPctEct, txtObsEct;
        public String txtPctSus, txtObsSus;
        public String chkiluminacion, chkVentilacion, chkAgua, chkDrenaje, chkEnergia, chkEcotecnias;
        public String rgCalidad, rgHallazgos, cboDhallazgo, txtObsHl, txtCfinales,tipo_visita,
        imgPreliminares,
        imgDemoliciones,
        imgEstructura,
        imgHidraulica,
        imgSanitaria,
        imgElectrica,
        imgGas,
        imgPintura,
        imgLambrines,
        imgAplanado,
        imgCanceleria,
        imgCarpinteria,
        imgImpermeabilizante,
        imgCimentación,
        imgEcotécnias,
        imgSustentabilidad;

        /**
         * Evidence images, coordinates, folio and the closing fields are declared on this line in
         * a different order from Consulta, which has no effect since they are matched by name, not
         * position.
         */
        public String imgPreliminares1,imgDemoliciones1,imgEstructura1,imgHidraulica1,imgSanitaria1, imgElectrica1 , imgGas1,  imgPintura1,  imgLambrines1, imgCanceleria1, imgAplanado1, imgCarpinteria1,
                imgCimentación1, imgEcotécnias1, imgSustentabilidad1,lblLat,lblLon,imgImpermeabilizante1,folio,cboChabitabilidad,status,created_by,created_at;


        /**
         * Only passes the row view to RecyclerView.ViewHolder, which rejects a null view with an
         * IllegalArgumentException.
         */
        public UpViewHolder(@NonNull View v) {
            super(v);
        }
    }
    /**
     * Requires a non-null list, because getItemCount dereferences items without a check. An empty
     * list is valid and gives zero rows.
     */
    public AdapterVo(List<Consulta> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public UpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull UpViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // Reads the size on every call instead of caching it, so the count follows changes to the
        // shared list. The RecyclerView still redraws only after the adapter's notify methods are
        // called.
        return items.size();
    }




}
