/*
 * Holds records that each carry a txtCurpSolicitante string and a set of imgb… and imgFirma
 * strings, and reports how many records a RecyclerView list holds. Callers build each Consulta
 * with its thirty-argument constructor, collect the records in a List and pass that list to the
 * adapter. The adapter keeps that list and answers getItemCount from its size. Consulta fields are
 * written once in the constructor and afterwards only read through getters, so a record never
 * changes after it is built.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterPmvC1Fotos extends RecyclerView.Adapter<AdapterPmvC1Fotos.UpViewHolder>{

    private Context context;
    /**
     * The constructor stores this reference without copying the list, so adding or removing
     * entries in the caller's list changes what getItemCount reports. The caller must then notify
     * the adapter so the RecyclerView picks up the new count.
     */
    private List<AdapterPmvC1Fotos.Consulta> items;

    /**
     * A null list is accepted here, but getItemCount then throws NullPointerException on its first
     * call.
     */
    public AdapterPmvC1Fotos(List<AdapterPmvC1Fotos.Consulta> items) {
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
        // The count is the current length of the shared list: three Consulta entries give 3, and
        // an empty list gives 0.
        return items.size();
    }

    /**
     * Has one public String per Consulta field with the same names, but here imgFirma is declared
     * last, while Consulta declares it after imgb2_9. Copy values between the two by name, not by
     * position.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {
        public String txtCurpSolicitante;
        public String  imgb1_1;
        public String  imgb1_3;
        public String  imgb1_4;
        public String  imgb2_1;
        public String  imgb2_2;
        public String  imgb2_3;
        public String  imgb2_4;
        public String  imgb2_5;
        public String  imgb2_6;
        public String  imgb2_7;
        public String  imgb2_8;
        public String  imgb2_9;
        public String  imgb3_1;
        public String  imgb3_2;
        public String  imgb3_3;
        public String  imgb3_4;
        public String  imgb4_1;
        public String  imgb4_2;
        public String  imgb4_3;
        public String  imgb4_4;
        public String  imgb6_1;
        public String  imgb6_2;
        public String  imgb6_3;
        public String  imgb6_4;
        public String  imgb7_1;
        public String  imgb7_2;
        public String  imgb7_3;
        public String  imgb7_4;
        public String  imgFirma;

        /**
         * The RecyclerView.ViewHolder base constructor rejects a null itemView with
         * IllegalArgumentException, so a real row view must be passed.
         */
        public UpViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Immutable record: every field is private, there are no setters, and each value is set only
     * by the constructor. The index suffixes skip some numbers: there is no imgb1_2 and no imgb5_
     * group.
     */
    public static class Consulta {
        private String txtCurpSolicitante;
        private String imgb1_1;
        private String imgb1_3;
        private String imgb1_4;
        private String imgb2_1;
        private String imgb2_2;
        private String imgb2_3;
        private String imgb2_4;
        private String imgb2_5;
        private String imgb2_6;
        private String imgb2_7;
        private String imgb2_8;
        private String imgb2_9;
        private String imgFirma;
        private String imgb3_1;
        private String imgb3_2;
        private String imgb3_3;
        private String imgb3_4;
        private String imgb4_1;
        private String imgb4_2;
        private String imgb4_3;
        private String imgb4_4;
        private String imgb6_1;
        private String imgb6_2;
        private String imgb6_3;
        private String imgb6_4;
        private String imgb7_1;
        private String imgb7_2;
        private String imgb7_3;
        private String imgb7_4;

        /**
         * All thirty parameters are Strings, so the compiler cannot detect swapped arguments, and
         * callers must follow this exact order. For example, imgFirma is the fourteenth argument,
         * between imgb2_9 and imgb3_1, not the last one. Null and empty values are stored as
         * given, without checks.
         */
        public Consulta(String txtCurpSolicitante, String imgb1_1, String imgb1_3, String imgb1_4,
                        String imgb2_1, String imgb2_2, String imgb2_3, String imgb2_4, String imgb2_5,
                        String imgb2_6, String imgb2_7, String imgb2_8, String imgb2_9, String imgFirma,
                        String imgb3_1, String imgb3_2, String imgb3_3, String imgb3_4, String imgb4_1,
                        String imgb4_2, String imgb4_3, String imgb4_4, String imgb6_1, String imgb6_2,
                        String imgb6_3, String imgb6_4, String imgb7_1, String imgb7_2, String imgb7_3,
                        String imgb7_4)
        {
            this.txtCurpSolicitante = txtCurpSolicitante;
            this.imgb1_1 = imgb1_1;
            this.imgb1_3 = imgb1_3;
            this.imgb1_4 = imgb1_4;
            this.imgb2_1 = imgb2_1;
            this.imgb2_2 = imgb2_2;
            this.imgb2_3 = imgb2_3;
            this.imgb2_4 = imgb2_4;
            this.imgb2_5 = imgb2_5;
            this.imgb2_6 = imgb2_6;
            this.imgb2_7 = imgb2_7;
            this.imgb2_8 = imgb2_8;
            this.imgb2_9 = imgb2_9;
            this.imgFirma = imgFirma;
            this.imgb3_1 = imgb3_1;
            this.imgb3_2 = imgb3_2;
            this.imgb3_3 = imgb3_3;
            this.imgb3_4 = imgb3_4;
            this.imgb4_1 = imgb4_1;
            this.imgb4_2 = imgb4_2;
            this.imgb4_3 = imgb4_3;
            this.imgb4_4 = imgb4_4;
            this.imgb6_1 = imgb6_1;
            this.imgb6_2 = imgb6_2;
            this.imgb6_3 = imgb6_3;
            this.imgb6_4 = imgb6_4;
            this.imgb7_1 = imgb7_1;
            this.imgb7_2 = imgb7_2;
            this.imgb7_3 = imgb7_3;
            this.imgb7_4 = imgb7_4;
        }

        /**
         * Each getter name is "get" followed by the field name unchanged, for example
         * gettxtCurpSolicitante. Each getter returns the stored value as is, including null if
         * null was passed in.
         */
        public String gettxtCurpSolicitante() {
            return txtCurpSolicitante;
        }

        public String getimgb1_1() {
            return imgb1_1;
        }

        public String getimgb1_3() {
            return imgb1_3;
        }

        public String getimgb1_4() {
            return imgb1_4;
        }

        public String getimgb2_1() {
            return imgb2_1;
        }

        public String getimgb2_2() {
            return imgb2_2;
        }

        public String getimgb2_3() {
            return imgb2_3;
        }

        public String getimgb2_4() {
            return imgb2_4;
        }

        public String getimgb2_5() {
            return imgb2_5;
        }

        public String getimgb2_6() {
            return imgb2_6;
        }

        public String getimgb2_7() {
            return imgb2_7;
        }

        public String getimgb2_8() {
            return imgb2_8;
        }

        public String getimgb2_9() {
            return imgb2_9;
        }

        /**
         * Returns the fourteenth constructor argument, not the last one, because the parameter
         * order places imgFirma inside the imgb2 to imgb3 run.
         */
        public String getimgFirma() {
            return imgFirma;
        }

        public String getimgb3_1() {
            return imgb3_1;
        }

        public String getimgb3_2() {
            return imgb3_2;
        }

        public String getimgb3_3() {
            return imgb3_3;
        }

        public String getimgb3_4() {
            return imgb3_4;
        }

        public String getimgb4_1() {
            return imgb4_1;
        }

        public String getimgb4_2() {
            return imgb4_2;
        }

        public String getimgb4_3() {
            return imgb4_3;
        }

        public String getimgb4_4() {
            return imgb4_4;
        }

        public String getimgb6_1() {
            return imgb6_1;
        }

        public String getimgb6_2() {
            return imgb6_2;
        }

        public String getimgb6_3() {
            return imgb6_3;
        }

        public String getimgb6_4() {
            return imgb6_4;
        }

        public String getimgb7_1() {
            return imgb7_1;
        }

        public String getimgb7_2() {
            return imgb7_2;
        }

        public String getimgb7_3() {
            return imgb7_3;
        }

        /**
         * Last of the thirty getters. Each field has exactly one getter, and no method writes to a
         * field after construction.
         */
        public String getimgb7_4() {
            return imgb7_4;
        }
    }
}
