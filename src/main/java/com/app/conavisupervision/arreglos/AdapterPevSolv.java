/*
 * Holds a list of Consulta records and reports their count to a RecyclerView. Each Consulta is a
 * fixed set of String values passed in once through the constructor and read back through getters.
 * The adapter keeps the caller's list object rather than a copy, so getItemCount follows later
 * additions or removals, though RecyclerView only redraws after the usual notify calls.
 * UpViewHolder wraps a row View and carries public String fields named like Consulta's, which
 * start out null. The list must be supplied through the constructor before RecyclerView asks for
 * the count.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Parameterised on its own UpViewHolder, so RecyclerView passes that type into the create and bind
 * callbacks without casts.
 */
public class AdapterPevSolv extends RecyclerView.Adapter<AdapterPevSolv.UpViewHolder>{

    /**
     * Same list object the caller passed in; no copy is taken, so the caller and this adapter
     * always see the same contents.
     */
    private List<Consulta> items;
    private Context context;

    /**
     * A null list is stored as is and only fails later, with a NullPointerException when
     * getItemCount calls size(); an empty list is accepted.
     */
    public AdapterPevSolv(List<Consulta> items){
        this.items = items;
    }

    /**
     * One record of 33 String values; nothing is parsed or checked, so every value, created_at
     * included, stays text exactly as the caller supplied it.
     */
    public static class Consulta  {

        /**
         * Identification, document and audit values; each is read back by the getter of the same
         * name.
         */
        private String id;
        private String folio;
        private String curp;
        private String modulo;
        private String imgEvidencia_comprobante_domicilio_1 ;
        private String comprobante_extemporaneo;
        private String imgEvidencia_ine;
        private String ine_extemporaneo;
        private String imgEvidencia_curp ;
        private String curp_extemporaneo;
        private String imgEvidencia_carta;
        private String imgEvidencia_entrega;
        private String created_at;
        private String created_by;



        /**
         * Second group of values, also plain Strings; no check limits them to any particular set
         * of values.
         */
        private String chkPintura;
        private String chkPuertas ;
        private String chkImpermeabilizacion ;
        private String chkelectrica ;
        private String chkhidraulica ;
        private String chkEcotecnias;
        private String chkFosa ;
        private String chkExteriores ;
        private String chkTecho ;
        private String chkMuros ;
        private String chkFirme ;
        private String chkCuarto;
        private String chkBano;
        private String chkCocina;
        private String chkEstructurales;
        private String chkTerminacion;
        private String rgCuenta_ayude_trabajos;
        private String rgBeneficiario_aporto;
        private String cmbCantidad_aporto ;


        /**
         * All 33 parameters are Strings taken by position in the same order as the fields, so
         * swapping two arguments still compiles and silently stores each value under the wrong
         * field. Null is accepted for any of them.
         */
        public Consulta(String id, String folio , String curp, String modulo, String imgEvidencia_comprobante_domicilio_1, String comprobante_extemporaneo
                            , String imgEvidencia_ine, String ine_extemporaneo, String imgEvidencia_curp, String curp_extemporaneo,
                             String imgEvidencia_carta, String imgEvidencia_entrega, String created_at, String created_by
                             ,String chkPintura, String chkPuertas, String chkImpermeabilizacion, String chkelectrica, String chkhidraulica, String chkEcotecnias
                            ,String chkFosa, String chkExteriores, String chkTecho, String chkMuros, String chkFirme
                            , String chkCuarto, String chkBano, String chkCocina, String chkEstructurales, String chkTerminacion
                            , String rgCuenta_ayude_trabajos, String rgBeneficiario_aporto, String cmbCantidad_aporto) {

            this.id = id;
            this.folio = folio;
            this.curp = curp;
            this.modulo = modulo;
            this.imgEvidencia_comprobante_domicilio_1= imgEvidencia_comprobante_domicilio_1;
            this.comprobante_extemporaneo= comprobante_extemporaneo;
            this.imgEvidencia_ine= imgEvidencia_ine ;
            this.ine_extemporaneo= ine_extemporaneo;
            this.imgEvidencia_curp= imgEvidencia_curp;
            this.curp_extemporaneo= curp_extemporaneo;
            this.imgEvidencia_carta= imgEvidencia_carta;
            this.imgEvidencia_entrega = imgEvidencia_entrega;
            this.created_at = created_at;
            this.created_by = created_by;

            this.chkPintura = chkPintura;
            this.chkPuertas = chkPuertas;
            this.chkImpermeabilizacion = chkImpermeabilizacion;
            this.chkelectrica = chkelectrica;
            this.chkhidraulica= chkhidraulica;
            this.chkEcotecnias = chkEcotecnias;
            this.chkFosa = chkFosa;
            this.chkExteriores = chkExteriores;
            this.chkTecho = chkTecho;
            this.chkMuros = chkMuros;
            this.chkFirme = chkFirme;
            this.chkCuarto = chkCuarto;
            this.chkBano = chkBano;
            this.chkCocina = chkCocina;
            this.chkEstructurales = chkEstructurales;
            this.chkTerminacion = chkTerminacion;
            this.rgCuenta_ayude_trabajos = rgCuenta_ayude_trabajos;
            this.rgBeneficiario_aporto = rgBeneficiario_aporto;
            this.cmbCantidad_aporto = cmbCantidad_aporto;
        }

        /**
         * Getters return the stored reference unchanged, null included; there are no setters, so a
         * Consulta's values are fixed by its constructor.
         */
        public String getid(){return id;}
        public String getfolio(){return folio;}
        public String getcurp(){return curp;}
        public String getmodulo(){return modulo;}
        public String getimgEvidencia_comprobante_domicilio_1(){return imgEvidencia_comprobante_domicilio_1;}
        public String getcomprobante_extemporaneo(){return comprobante_extemporaneo;}
        public String getimgEvidencia_ine(){return imgEvidencia_ine;}
        public String getine_extemporaneo(){return ine_extemporaneo;}
        public String getimgEvidencia_curp(){return imgEvidencia_curp;}
        public String getcurp_extemporaneo(){return curp_extemporaneo;}
        public String getimgEvidencia_carta(){return imgEvidencia_carta;}
        public String getimgEvidencia_entrega(){return imgEvidencia_entrega;}
        public String getcreated_at(){return created_at;}
        public String getcreated_by(){return created_by;}

        public String getchkPintura(){return chkPintura;}
        public String getchkPuertas(){return chkPuertas;}
        public String getchkImpermeabilizacion(){return chkImpermeabilizacion;}
        public String getchkelectrica(){return chkelectrica;}
        public String getchkhidraulica(){return chkhidraulica;}
        public String getchkEcotecnias(){return chkEcotecnias;}
        public String getchkFosa(){return chkFosa;}
        public String getchkExteriores(){return chkExteriores;}
        public String getchkTecho(){return chkTecho;}
        public String getchkMuros(){return chkMuros;}
        public String getchkFirme(){return chkFirme;}
        public String getchkCuarto(){return chkCuarto;}
        public String getchkBano(){return chkBano;}
        public String getchkCocina(){return chkCocina;}
        public String getchkEstructurales(){return chkEstructurales;}
        public String getchkTerminacion(){return chkTerminacion;}
        public String getrgCuenta_ayude_trabajos(){return rgCuenta_ayude_trabajos;}
        public String getrgBeneficiario_aporto(){return rgBeneficiario_aporto;}
        public String getcmbCantidad_aporto(){return cmbCantidad_aporto;}
    } //fIN CLASS CONSULTA

    /**
     * Wraps one row View; its public String fields share Consulta's names and start null, since
     * the constructor only hands itemView to the superclass.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {
        public String id, folio, curp, modulo, imgEvidencia_comprobante_domicilio_1, comprobante_extemporaneo, imgEvidencia_ine, ine_extemporaneo,
                      imgEvidencia_curp, curp_extemporaneo, imgEvidencia_carta,  imgEvidencia_entrega, created_at, created_by
                     , chkPintura, chkPuertas, chkImpermeabilizacion, chkelectrica, chkhidraulica, chkEcotecnias, chkFosa, chkExteriores
                    , chkTecho, chkMuros, chkFirme, chkCuarto, chkBano, chkCocina, chkEstructurales, chkTerminacion, rgCuenta_ayude_trabajos
                    , rgBeneficiario_aporto, cmbCantidad_aporto;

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
     * Counts straight from the shared list at the moment of the call: 3 records give 3 rows, and
     * an empty list gives 0, so RecyclerView draws nothing.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

}
