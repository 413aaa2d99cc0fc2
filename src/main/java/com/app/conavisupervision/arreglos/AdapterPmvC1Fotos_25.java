/*
 * Holds records that each carry txtCurpSolicitante, imgbA_1, imgbA_2, the imgb1, imgb2, imgb4,
 * imgb6 and imgb7 groups, and imgFirma, and reports their count to a RecyclerView. Callers build
 * each Consulta with its twenty-eight-argument constructor, put the records in a List and hand
 * that list to the adapter. getItemCount reads the size of that same list. Consulta values are
 * fixed at construction and read only through getters. Unlike AdapterPmvC1Fotos, this record has
 * no imgb3 fields and adds the two imgbA fields.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterPmvC1Fotos_25 extends RecyclerView.Adapter<AdapterPmvC1Fotos_25.UpViewHolder>{

    private Context context;
    /**
     * The constructor assigns this reference without copying the list, so later edits to the
     * caller's list change the reported count. The adapter must be notified after such edits.
     */
    private List<AdapterPmvC1Fotos_25.Consulta> items;

    /**
     * Passing null is not rejected here; the NullPointerException appears later, when getItemCount
     * calls size().
     */
    public AdapterPmvC1Fotos_25(List<AdapterPmvC1Fotos_25.Consulta> items) {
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
        // With five Consulta records in the list this returns 5; an empty list yields 0 rows.
        return items.size();
    }

    /**
     * Public String slots with the same names as Consulta's fields, declared in the same order as
     * Consulta, including imgFirma after imgb2_9.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {
        public String txtCurpSolicitante;
        public String  imgbA_1;
        public String  imgbA_2;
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
        public String  imgFirma;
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

        /**
         * RecyclerView.ViewHolder throws IllegalArgumentException when itemView is null, so a real
         * row view must be passed.
         */
        public UpViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Immutable record: private fields, no setters, and every value set once in the constructor.
     * There is no imgb1_2, no imgb3 group and no imgb5 group.
     */
    public static class Consulta {
        private String txtCurpSolicitante;
        private String imgbA_1;
        private String imgbA_2;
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
         * Twenty-eight String parameters in a fixed order: imgbA_1 and imgbA_2 come second and
         * third, and imgFirma is sixteenth, right after imgb2_9. Because every parameter has the
         * same type, a misplaced argument still compiles and only shows up as a wrong value later.
         * Nulls are stored unchanged.
         */
        public Consulta(String txtCurpSolicitante, String imgbA_1, String imgbA_2, String imgb1_1, String imgb1_3, String imgb1_4,
                        String imgb2_1, String imgb2_2, String imgb2_3, String imgb2_4, String imgb2_5,
                        String imgb2_6, String imgb2_7, String imgb2_8, String imgb2_9, String imgFirma,
                        String imgb4_1,
                        String imgb4_2, String imgb4_3, String imgb4_4, String imgb6_1, String imgb6_2,
                        String imgb6_3, String imgb6_4, String imgb7_1, String imgb7_2, String imgb7_3,
                        String imgb7_4)
        {
            this.txtCurpSolicitante = txtCurpSolicitante;
            this.imgbA_1 = imgbA_1;
            this.imgbA_2 = imgbA_2;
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
         * Getter names join "get" to the unchanged field name. Each getter returns exactly what
         * the constructor stored.
         */
        public String gettxtCurpSolicitante() {
            return txtCurpSolicitante;
        }

        /**
         * Reads the second constructor argument. The two imgbA getters exist only in this record,
         * not in AdapterPmvC1Fotos.Consulta.
         */
        public String getimgbA_1() {
            return imgbA_1;
        }

        public String getimgbA_2() {
            return imgbA_2;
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
         * Returns the sixteenth constructor argument.
         */
        public String getimgFirma() {
            return imgFirma;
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
         * Final getter. All twenty-eight fields have one getter each, and none is written after
         * construction.
         */
        public String getimgb7_4() {
            return imgb7_4;
        }
    }
}
