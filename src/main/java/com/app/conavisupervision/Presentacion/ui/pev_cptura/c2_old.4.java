package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.R;

/**
 * Fragment that keeps the answers of block 4 and its sub-block 4a as strings. Text answers and
 * photo paths use "" for "not captured". Answers read from spinners use "0", the item id that
 * bloque_4a treats as unselected.
 */
public class c2_old extends Fragment {
    /**
     * These fields start as null, and every check below calls equals on them. Each field the
     * chosen case reads must be assigned first, or the check throws NullPointerException.
     */
    String b4_1, b4_2, b4_3, b4_4, b4_5, b4_6, b4_7, b4_8, b4_9, b4_10;
    String b4_11, b4_12, b4_13, b4_14, b4_15, b4_16, b4_CURP, b4_NombreCurpS;
    String b4_Apellido1CurpS, b4_Apellido2CurpS, b4_FechaNacimientoS, b4_GeneroS;
    String b4_NombreIneS, b4_Apellido1IneS, b4_Apellido2IneS;
    String b4_a_1, b4_a_2, b4_a_3, b4_a_4;
    String b4_img, b4_1_img, b4_a_1_img, firma_img;
    String curpS_img, ineS_img, formatoS_img;
    // Text of the titles of the questions
    TextView tG4_1, tG4_2, tG4_3, tG4_4, tG4_5, tG4_6, tG4_7, tG4_8,
            tG4_9, tG4_10, tG4_11, tG4_12, tG4_13, tG4_14, tG4_15, tG4_16;
    TextView tG4_a_1, tG4_a_2, tG4_a_3, tG4_a_4;

    // Controles del Bloque 4
    EditText txtCURP, txtNombreCurpS, txtApellido1CurpS,
            txtApellido2CurpS, txtFechaNacimientoS,
            txtNombreIneS, txtApellido1IneS, txtApellido2IneS;
    Spinner cmbGeneroS, cmbG4_a_1, cmbG4_a_2, cmbG4_a_3, cmbG4_a_4;
    ImageView imgPCurpS, imgPIneS, imgPFormato;
    CsAlertas alerta = new CsAlertas();
    LinearLayout bloque4_a, lnDatos, bloque5;

    //Validamos bloque 4
    public void fbloque_4(String op){
        // Each op picks a different set of required answers. Every failed check breaks out of the
        // switch, so only the first missing item raises an alert. The order of the checks is the
        // order the user is asked to fill them in. An op not listed shows nothing. The method
        // returns nothing, so callers cannot tell from it whether the block passed.
        switch (op){
            case "1":
                // Case "1" needs only the first answer. No break is needed inside the if because
                // the case ends right after it.
                if(b4_1.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_1.getText().toString()+"'",R.drawable.linear_alert_w);
                }
                break;
            case "2":
                if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_1_img.equals("")){
                    alerta.alertas(getContext(),"Capture la segunda evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                break;
            case "3":
                if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                break;
            case "4":
                if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_15.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_15.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(firma_img.equals("")){
                    alerta.alertas(getContext(),"Capture la firma del beneficiario",R.drawable.linear_alert_w);
                    break;
                }
                // From here on the spinner-backed answers are compared with "0" instead of "".
                // b4_9 below is still checked against "".
                if(b4_6.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_6.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_8.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_8.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_9.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_9.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_10.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_10.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_7.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_7.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_11.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_11.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_12.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_12.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_13.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_13.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_2.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_2.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_3.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_3.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_4.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_4.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_5.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_5.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                break;

            // Case "5" tests b4_16 against "0", while case "7" tests the same field against "".
            // Each case's sentinel has to match how b4_16 is filled before that op is used.
            case "5":
                if(b4_16.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_16.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                break;
            case "6":
                // Substitute checks come first, then the same sequence as case "4" without b4_15.
                // After limpiarSustituto("0") the text fields hold "-" and pass. The three photo
                // paths are reset to "" in that call, so the user is still stopped at curpS_img.
                if(b4_CURP.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'CURP' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_NombreCurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Nombre' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_Apellido1CurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Primer apellido' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_Apellido2CurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Segundo apellido' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_FechaNacimientoS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Fecha de nacimiento' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_GeneroS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Genero' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(curpS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica de la CURP del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_NombreIneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Primer apellido' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_Apellido1IneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Segundo apellido' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_Apellido2IneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Formato de sustitución.' del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(ineS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica de la INE del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                if(formatoS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica del formato de sustitución del sustituto",R.drawable.linear_alert_w);
                    break;
                }
                // From here on the list mirrors case "4", so a change to the order in one case
                // usually belongs in both.
                if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(firma_img.equals("")){
                    alerta.alertas(getContext(),"Capture la firma del beneficiario",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_6.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_6.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_8.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_8.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_9.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_9.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_10.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_10.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_7.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_7.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_11.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_11.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_12.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_12.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_13.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_13.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_2.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_2.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_3.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_3.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_4.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_4.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_5.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_5.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                break;

            case "7":
                if(b4_16.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_16.getText().toString()+"'",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                if(b4_1_img.equals("")){
                    alerta.alertas(getContext(),"Capture la segunda evidencia fotográfica",R.drawable.linear_alert_w);
                    break;
                }
                break;
        }
    }

    //  Validamos el B4a
    public void bloque_4a(){
        // getSelectedItemId returns a long, and concatenating it with "" turns it into its decimal
        // text. An item id of 0 becomes "0", which the next check treats as unanswered.
        b4_a_1 = ""+ cmbG4_a_1.getSelectedItemId()+"";
        b4_a_2 = ""+ cmbG4_a_2.getSelectedItemId()+"";
        b4_a_3 = ""+ cmbG4_a_3.getSelectedItemId()+"";
        b4_a_4 =  ""+ cmbG4_a_4.getSelectedItemId()+"";

        // This condition must cover the same fields that fbloque_4a checks. If it fails and
        // fbloque_4a finds nothing missing, no alert shows and the block stays open.
        if(b4_a_1.equals("0") || b4_a_2.equals("0") || b4_a_3.equals("0") || b4_a_4.equals("0") || b4_a_1_img.equals("")){
            fbloque_4a();
        }else{
            // Block 5 and lnDatos are shown only after every 4a answer and its photo are present.
            // sendScroll runs after the visibility change.
            bloque4_a.setVisibility(View.GONE);
            bloque5.setVisibility(View.VISIBLE);
            lnDatos.setVisibility(View.VISIBLE);
            sendScroll();
        }
    }

    /**
     * Reads the b4_a_* values set by bloque_4a, so it must run after them. It returns after the
     * first alert, reporting answers 1 to 4 first and then the photo.
     */
    public void fbloque_4a(){
        if(b4_a_1.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_1.getText().toString()+"'",R.drawable.linear_alert_w);
            return;
        }
        if(b4_a_2.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_2.getText().toString()+"'",R.drawable.linear_alert_w);
            return;
        }
        if(b4_a_3.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_3.getText().toString()+"'",R.drawable.linear_alert_w);
            return;
        }
        if(b4_a_4.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_4.getText().toString()+"'",R.drawable.linear_alert_w);
            return;
        }
        if(b4_a_1_img.equals("")){
            alerta.alertas(getContext(),"Capture la primer  eviencia fotográfica",R.drawable.linear_alert_w);
        }
    }

    /**
     * Clears the substitute data. A valor of "0" fills the text answers with "-", so the empty
     * checks in case "6" of fbloque_4 accept them. Any other value, null included, resets them to
     * "" so they must be captured again. In both branches the photo paths, the on-screen fields
     * and the previews are cleared.
     */
    public void limpiarSustituto(String valor){
        if ("0".equals(valor)){
            //Bloque 4
            b4_CURP = "-";
            b4_NombreCurpS = "-";
            b4_Apellido1CurpS = "-";
            b4_Apellido2CurpS = "-";
            b4_FechaNacimientoS = "-";
            b4_GeneroS = "-";
            b4_NombreIneS = "-";
            b4_Apellido1IneS = "-";
            b4_Apellido2IneS = "-";
            // Fotos
            curpS_img = "";
            ineS_img = "";
            formatoS_img = "";

            /*Campos e imagenes
             *  Sección 4 del formato
             */
            txtCURP.setText("");
            txtNombreCurpS.setText("");
            txtApellido1CurpS.setText("");
            txtApellido2CurpS.setText("");
            txtFechaNacimientoS.setText("");
            cmbGeneroS.setSelection(0);
            // Passing null clears the preview image.
            imgPCurpS.setImageURI(null);
            txtNombreIneS.setText("");
            txtApellido1IneS.setText("");
            txtApellido2IneS.setText("");
            imgPIneS.setImageURI(null);
            imgPFormato.setImageURI(null);
        }else{
            //Bloque 4
            b4_CURP = "";
            b4_NombreCurpS = "";
            b4_Apellido1CurpS = "";
            b4_Apellido2CurpS = "";
            b4_FechaNacimientoS = "";
            b4_GeneroS = "";
            b4_NombreIneS = "";
            b4_Apellido1IneS = "";
            b4_Apellido2IneS = "";
            // Fotos
            curpS_img = "";
            ineS_img = "";
            formatoS_img = "";

            /*Campos e imagenes
             *  Sección 4 del formato
             */
            txtCURP.setText("");
            txtNombreCurpS.setText("");
            txtApellido1CurpS.setText("");
            txtApellido2CurpS.setText("");
            txtFechaNacimientoS.setText("");
            cmbGeneroS.setSelection(0);
            imgPCurpS.setImageURI(null);
            txtNombreIneS.setText("");
            txtApellido1IneS.setText("");
            txtApellido2IneS.setText("");
            imgPIneS.setImageURI(null);
            imgPFormato.setImageURI(null);
        }
    }
}
