package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.R;

// Form fragment: validation and save logic for its numbered blocks.
public class c2_old extends Fragment {


    LinearLayout lnDatos, lnFin, lnGrietas, lnGeo;

    LinearLayout bloque1, bloque2, bloque3, bloque4, bloque4_a;
    RadioButton rdG3_1_n,rdG3_2_n, rdG3_3_n, rdG3_4_n;
    RadioGroup rgG3_1, rgG3_2, rgG3_3, rgG3_4;

    /**
     * All twelve are Spinners, whatever their prefix. bloque_4 reads each one by its selected item
     * id, and an id of "0" is treated as nothing chosen.
     */
    Spinner cmbG4_6, cmbG4_8, cmbG4_10, cmbG4_11, cmbG4_12, cmbG4_13, cmbG4_16, rgG4_2, txtG4_3, txtG4_4, txtG4_5, txtG4_7;

    TextView tG4_15, tG4_16;

    /**
     * Only the value "1" is checked: while it is set, bloque_3_rn keeps the stored block 3 answers
     * instead of clearing them.
     */
    String flag_pausa = "0";

    CsAlertas alerta = new CsAlertas();

    String firma_img;
    /**
     * Answers are kept as strings, and an empty string means the question is still unanswered.
     * Every validation below tests for "" to find a missing answer.
     */
    String b1_1, b1_1_1, b2_1, b2_2, b2_3, b2_4, b2_5, b2_6, b2_7;
    String b2_img;
    String b3_5, b3_1, b3_2, b3_3, b3_4;
    String b3_img, b3_1_img;
    String b4_1, b4_2, b4_3, b4_4, b4_5, b4_6, b4_7, b4_8, b4_9, b4_10, b4_11, b4_12, b4_13, b4_14, b4_15, b4_16, b4_17;
    String b4_CURP, b4_NombreCurpS, b4_Apellido1CurpS, b4_Apellido2CurpS, b4_FechaNacimientoS, b4_GeneroS;
    String curpS_img;
    String b4_NombreIneS, b4_Apellido1IneS, b4_Apellido2IneS;
    String ineS_img, formatoS_img, b4_img, b4_1_img;

    // Geolocation coordinates; both zero means the position has not been set yet
    Double L, A;


    /**
     * Validates block 1 and moves on. Geolocation is checked first, so no answer is looked at
     * until a position has been set.
     */
    public void bloque_1() {
        if ( A == 0 && L == 0) {
            alerta.alertas(getContext(), "Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i);
        }
        else {
            // Both block 1 answers must be present before branching. Otherwise fbloque_1 names the
            // first one missing.
            if (!(b1_1.equals("")) && !(b1_1_1.equals(""))){
                if (b1_1 == "1"  ){
                    lnDatos.setVisibility(View.GONE);
                    lnGeo.setVisibility(View.GONE);
                    bloque1.setVisibility(View.GONE);
                    bloque2.setVisibility(View.VISIBLE);
                    sendScroll();
                }
                else {
                    // This path saves block 1 and goes straight to the end screen, skipping the
                    // later blocks.
                    Guardar("1");
                    bloque1.setVisibility(View.GONE);
                    lnGeo.setVisibility(View.GONE);
                    lnDatos.setVisibility(View.GONE);
                    lnFin.setVisibility(View.VISIBLE);
                }
            }
            else {
                fbloque_1();
            }
        }
    }
    /**
     * Only the first missing answer is reported, in question order, so the user fixes one at a
     * time.
     */
    public void fbloque_1() {
        if(b1_1.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿Existen datos suficientes en el registro para identificar en sitio la vivienda o localizar a la persona beneficiaria?'", R.drawable.linear_alert_w);
        }
        else if(b1_1_1.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta 'Especifique por qué no existen datos suficientes'", R.drawable.linear_alert_w);
        }
    }


    /**
     * All seven risk answers and the first photo must be present before either outcome is taken.
     */
    public void bloque_2(){
        if (!(b2_1.equals("")) && !(b2_2.equals("")) && !(b2_3.equals("")) && !(b2_4.equals("")) && !(b2_5.equals("")) && !(b2_6.equals("")) && !(b2_7.equals("")) && !(b2_img.equals("")) ){
            if(b2_1 == "1"  || b2_2 == "1" || b2_3 == "1" || b2_4 == "1" || b2_5 == "1" || b2_6 == "1" || b2_7 == "1" ){
                // A qualifying risk answer saves at block 2 and ends the form. Otherwise the form
                // goes on to block 3.
                Guardar("2");
                bloque2.setVisibility(View.GONE);
                lnFin.setVisibility(View.VISIBLE);
            }
            else {
                bloque2.setVisibility(View.GONE);
                bloque3.setVisibility(View.VISIBLE);
                sendScroll();
            }
        }
        else {
            fbloque_2();
        }
    }
    /**
     * Same first-missing-only reporting as fbloque_1, checking the seven questions and then the
     * photo.
     */
    public void fbloque_2() {
        if(b2_1.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se ubica en un asentamiento ilegal, resultado de una invasión, o se afectó una área verde con valor ambiental, o el terreno se encuentra en litigio?'", R.drawable.linear_alert_w);
        }
        else if(b2_2.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 20 metros de una autopista?'", R.drawable.linear_alert_w);
        }
        else if(b2_3.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 15 metros de vías del tren?'", R.drawable.linear_alert_w);
        }
        else if(b2_4.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 9 metros de torres de alta tensión?'", R.drawable.linear_alert_w);
        }
        else if(b2_5.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿Existen bajo la vivienda o en su cercanía ductos de gas, gasolina o de PEMEX?'", R.drawable.linear_alert_w);
        }
        else if(b2_6.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 10 metros de distancia del cauce de un río o un cuerpo de agua?'", R.drawable.linear_alert_w);
        }
        else if(b2_7.equals("")){
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda corre riesgos de derrumbes o está en una ladera con pendiente pronunciada?'", R.drawable.linear_alert_w);
        }
        else if(b2_img.equals("")){
            alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
        }
    }


    /**
     * With "2", all four crack questions get their "n" option and the group is hidden. Any other
     * value shows the group again. It also clears the four answers and the radio checks, unless
     * flag_pausa is "1", so restored answers survive.
     */
    public void bloque_3_rn(String v) {
       if (v.equals("2")){
           rdG3_1_n.setChecked(true);
           rdG3_2_n.setChecked(true);
           rdG3_3_n.setChecked(true);
           rdG3_4_n.setChecked(true);

           lnGrietas.setVisibility(View.GONE);
       }else{
           if(!flag_pausa.equals("1")){
               b3_1 = ""; b3_2 = ""; b3_3 = ""; b3_4 = "";
               rgG3_1.clearCheck(); rgG3_2.clearCheck(); rgG3_3.clearCheck(); rgG3_4.clearCheck();
           }
           lnGrietas.setVisibility(View.VISIBLE);
       }
    }

    /**
     * Moves to block 4 only after the block 3 checks pass. fbloque_3 is called with a mode that
     * selects which messages apply.
     */
    public void bloque_3(){
        if (!(b3_1.equals("")) && !(b3_2.equals("")) && !(b3_3.equals("")) && !(b3_4.equals("")) && !(b3_img.equals("")) && !(b3_5.equals(""))){

            if (b3_5.equals("1") && b3_1.equals("") || b3_2.equals("")|| b3_3.equals("")|| b3_4.equals("") ){
                fbloque_3("2");
            }
                else if((b3_1 == "1"  || b3_2 == "1" || b3_3 == "1" || b3_4 == "1" ) && (b3_img.equals("") || b3_1_img.equals("")) ){
                    fbloque_3("3");
                }
            else{
                bloque3.setVisibility(View.GONE);
                bloque4.setVisibility(View.VISIBLE);
                sendScroll();
                    }
        }
        else {
            fbloque_3("1");
        }
    }
    /**
     * Mode "1" checks every question and then the first photo. Mode "2" checks only the four crack
     * questions. Mode "3" checks the two photos. Other values show nothing.
     */
    public void fbloque_3(String v) {
        switch (v){
            case "1":
                if(b3_1.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '¿Se aprecian grietas, fisuras, desprendimientos, inclinaciones o hundimientos en la vivienda?'", R.drawable.linear_alert_w);
                }
                else if(b3_2.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas o fisuras en muros, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_3.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas en pisos, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_4.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si el techo de la vivienda tiene desprendimiento de materiales, ¿Éstos son pequeños, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_5.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene inclinación o hundimientos, ¿estos son leves y no representan un riesgo para la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_img.equals("")){
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                }
                break;
            case "2":
                if(b3_1.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '¿Se aprecian grietas, fisuras, desprendimientos, inclinaciones o hundimientos en la vivienda?'", R.drawable.linear_alert_w);
                }
                else if(b3_2.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas o fisuras en muros, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_3.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas en pisos, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                else if(b3_4.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta 'Si el techo de la vivienda tiene desprendimiento de materiales, ¿Éstos son pequeños, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                }
                break;
            case "3":
               if(b3_img.equals("")){
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                }
                else if(b3_1_img.equals("")){
                    alerta.alertas(getContext(), "Capture la segunda evidencia fotográfica", R.drawable.linear_alert_w);
                }
                break;
        }
    }



    /**
     * Validates block 4 and decides between saving and ending, or moving on to bloque4_a.
     */
    public void bloque_4(){
        // ---------------------- Spinners ------------------------------------
        try {
            b4_2 = rgG4_2.getSelectedItemId() + "";
            b4_3 = txtG4_3.getSelectedItemId() + "";
            b4_4 = txtG4_4.getSelectedItemId() + "";
            b4_5 = txtG4_5.getSelectedItemId() + "";
            b4_6 = cmbG4_6.getSelectedItemId() + "";
            b4_7 = txtG4_7.getSelectedItemId() + "";
            b4_8 = cmbG4_8.getSelectedItemId() + "";
            b4_10 = cmbG4_10.getSelectedItemId() + "";
            b4_11 = cmbG4_11.getSelectedItemId() + "";
            b4_12 = cmbG4_12.getSelectedItemId() + "";
            b4_13 = cmbG4_13.getSelectedItemId() + "";

            b4_16 = cmbG4_16.getSelectedItemId() + "";
        }catch (Exception e){

        }

        // When a substitute is indicated, setSustituto runs before the checks below, which read
        // the substitute fields.
        if ( b4_17.equals("1")){
            setSustituto();
        }

        // The order matters: b4_1 first, then b4_14, then b4_15 and b4_17. Each Log.e tag matches
        // the fbloque_4 code sent.
        if(b4_1.equals("")){
            fbloque_4("1");
            Log.e("flag","1");
        }else if(b4_1.equals("2")){
            if(!b4_img.equals("") && !b4_1_img.equals("")){
                Guardar("4");
                bloque4.setVisibility(View.GONE);
                lnFin.setVisibility(View.VISIBLE);
                sendScroll();
            }
            else {
                fbloque_4("2");
                Log.e("flag","2");
            }
        } else if(b4_14.equals("")){
            fbloque_4("3");
            Log.e("flag","3");
        } else if(b4_14.equals("1") && b4_15.equals("1")){
            if (!b4_2.equals("0") && !b4_3.equals("0") && !b4_4.equals("0") && !b4_5.equals("0") && !b4_6.equals("0") && !b4_7.equals("0") && !b4_8.equals("0") && !b4_9.equals("") && !b4_10.equals("0") && !b4_11.equals("0") && !b4_12.equals("0") && !b4_13.equals("0") && !b4_14.equals("") && !b4_15.equals("") &&  !b4_img.equals("") && !firma_img.equals("")){
                bloque4.setVisibility(View.GONE);
                bloque4_a.setVisibility(View.VISIBLE);
                sendScroll();
            }
            else{
                fbloque_4("4");
                Log.e("flag","4");
            }
        } else if(b4_14.equals("2") && b4_17.equals("1") || b4_14.equals("1") && b4_15.equals("2") && b4_17.equals("1") ){
            if (b4_14.equals("1") && b4_15.equals("")){
                alerta.alertas(getContext(), "Capture la pregunta '"+tG4_15.getText().toString()+"'", R.drawable.linear_alert_w);
            }
            else {
                if ( b4_15.equals("2") && b4_16.equals("0")){
                    fbloque_4("5");
                    Log.e("flag","5");
                }

                // Besides the block 4 answers, this check requires the full substitute CURP and
                // INE data, their images, the form image and the signature.
                if (!b4_2.equals("") && !b4_3.equals("0") && !b4_4.equals("0") && !b4_5.equals("0") && !b4_6.equals("0") && !b4_7.equals("0") && !b4_8.equals("0") && !b4_9.equals("") && !b4_10.equals("0") && !b4_11.equals("0") && !b4_12.equals("0") && !b4_13.equals("0") && !b4_14.equals("") && !b4_img.equals("") && !b4_CURP.equals("") && !b4_NombreCurpS.equals("") && !b4_Apellido1CurpS.equals("") && !b4_Apellido2CurpS.equals("") && !b4_FechaNacimientoS.equals("") && !b4_GeneroS.equals("") && !curpS_img.equals("") && !b4_NombreIneS.equals("") && !b4_Apellido1IneS.equals("") && !b4_Apellido2IneS.equals("") && !ineS_img.equals("") && !formatoS_img.equals("") && !firma_img.equals("")){
                    bloque4.setVisibility(View.GONE);
                    bloque4_a.setVisibility(View.VISIBLE);
                    sendScroll();
                }
                else{
                    fbloque_4("6");
                    Log.e("flag","6");
                }
            }
        }else if(b4_14.equals("2") && b4_17.equals("2")){
            if(!b4_img.equals("") && !b4_1_img.equals("")){
                Guardar("4");
                bloque4.setVisibility(View.GONE);
                lnFin.setVisibility(View.VISIBLE);
                sendScroll();
            }
            else {
                fbloque_4("2");
                Log.e("flag","2");
            }
        }else if(b4_14.equals("1") && b4_15.equals("2") && b4_17.equals("2")){
            if(!b4_16.equals("0") && !b4_img.equals("") && !b4_1_img.equals("")){
                Log.e("guarda", "si");
            }
            else {
                fbloque_4("7");
                Log.e("flag","7");
            }
        }
        else {


            // This is reached when b4_15, b4_16 or b4_17 is still missing. The prompts use the
            // labels' current text, so each message matches the question shown on screen.
            if(b4_14.equals("1")){
                if (b4_15.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '"+tG4_15.getText().toString()+"'", R.drawable.linear_alert_w);
                }
                else if (b4_16.equals("0")){
                    alerta.alertas(getContext(), "Capture la pregunta '"+tG4_16.getText().toString()+"'", R.drawable.linear_alert_w);
                }
                else if(b4_17.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '¿Existe dentro de la misma vivienda alguien que pueda recibir el apoyo en sustitución?'", R.drawable.linear_alert_w);
                }
            }

            if(b4_14.equals("2")){
                if (b4_17.equals("")){
                    alerta.alertas(getContext(), "Capture la pregunta '¿Existe dentro de la misma vivienda alguien que pueda recibir el apoyo en sustitución?'", R.drawable.linear_alert_w);
                }
            }

        }
    }


}
