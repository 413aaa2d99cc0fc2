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
 * Holds the answers of block 4 as strings. Spinner answers use "0" for "not answered", while text
 * and image answers use the empty string. Every field read by the checks must be assigned before
 * they run, because calling equals on a null field throws a NullPointerException.
 */
public class Pev_capturaFragment extends Fragment {
    CsAlertas alerta = new CsAlertas();
    TextView tG4_a_1,tG4_a_2,tG4_a_3,tG4_a_4;
    Spinner cmbG4_a_1,cmbG4_a_2,cmbG4_a_3,cmbG4_a_4;
    String b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS;
    String curpS_img;
    String b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS,ineS_img,formatoS_img;
    String firma_img;

    String b4_a_1,b4_a_2,b4_a_3,b4_a_4,b4_a_1_img;

    // Shows an alert for the first missing answer of block 4, depending on the form variant
    public void fbloque_4( String s) {
        // Only one alert is shown per call: the first failing test in each chain wins, so the
        // order of the tests sets which question the user is sent to first. A variant code not
        // listed here falls to default and shows nothing.
        switch(s){
            case "1":
                if(b4_1.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_1.getText().toString()+"'", R.drawable.linear_alert_w);
                }
                break;
            case "2":
                // Variants "2" and "7" need both photos, and the first photo is always reported
                // before the second.
                if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }else if(b4_1_img.equals("")){
                    alerta.alertas(getContext(),"Capture la segunda evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "3":
                if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "4":
                // Variants "4" and "6" share this tail of checks from b4_14 to b4_img. Variant "6"
                // runs it only after all substitute data is present, and unlike "4" it skips
                // b4_15.
                if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_15.equals("")) {
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_15.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(firma_img.equals("")){
                    alerta.alertas(getContext(),"Capture la firma del beneficiario", R.drawable.linear_alert_w);
                    return;
                }else if(b4_6.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_6.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_8.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_8.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_9.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_9.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_10.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_10.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_7.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_7.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_11.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_11.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_12.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_12.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_13.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_13.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_2.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_2.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_3.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_3.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_4.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_4.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_5.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_5.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "5":
                // Here b4_16 is treated as a spinner id ("0" means unanswered). Variant "7"
                // instead tests it against "", so the same field carries a different kind of value
                // depending on the variant.
                if(b4_16.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_16.getText().toString( )+"'", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "6":
                // These branches have no return, unlike the others. Since nothing follows the
                // switch, break and return both end the method, so the behavior is the same.
                if(b4_CURP.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'CURP' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_NombreCurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Nombre' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_Apellido1CurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Primer apellido' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_Apellido2CurpS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Segundo apellido' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_FechaNacimientoS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Fecha de nacimiento' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_GeneroS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Genero' del sustituto", R.drawable.linear_alert_w);
                }else  if(curpS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica de la CURP del sustituto", R.drawable.linear_alert_w);

                    //Segundo bloque
                }else  if(b4_NombreIneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Primer apellido' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_Apellido1IneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Segundo apellido' del sustituto", R.drawable.linear_alert_w);
                }else  if(b4_Apellido2IneS.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta 'Formato de sustitución.' del sustituto", R.drawable.linear_alert_w);
                }else  if(ineS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica de la INE del sustituto", R.drawable.linear_alert_w);
                }else  if(formatoS_img.equals("")){
                    alerta.alertas(getContext(),"Capture la eviencia fotográfica del formato de sustitución del sustituto", R.drawable.linear_alert_w);

                    //tercero
                }else if(b4_14.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_14.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(firma_img.equals("")){
                    alerta.alertas(getContext(),"Capture la firma del beneficiario", R.drawable.linear_alert_w);
                    return;
                }else if(b4_6.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_6.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_8.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_8.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_9.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_9.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_10.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_10.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_7.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_7.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_11.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_11.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_12.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_12.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_13.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_13.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_2.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_2.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_3.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_3.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_4.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_4.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_5.equals("0")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_5.getText().toString()+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }
                break;
            case "7":
                if(b4_16.equals("")){
                    alerta.alertas(getContext(),"Capture la pregunta '"+tG4_16.getText().toString( )+"'", R.drawable.linear_alert_w);
                    return;
                }else if(b4_img.equals("")){
                    alerta.alertas(getContext(),"Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }else if(b4_1_img.equals("")){
                    alerta.alertas(getContext(),"Capture la segunda evidencia fotográfica", R.drawable.linear_alert_w);
                    return;
                }
                break;
            default:
                break;
        }

    }
    /**
     * Advances from block 4a to block 5 only when all four spinners have a non-zero id and the
     * photo is present. Otherwise fbloque_4a reports the first gap.
     */
    public void bloque_4a(){
        // The long item id is turned into text so it can be compared with "0". For example, a
        // selected id of 2 becomes "2" and passes, while id 0 is taken as the unanswered first
        // item.
        b4_a_1 = ""+cmbG4_a_1.getSelectedItemId();
        b4_a_2 = ""+cmbG4_a_2.getSelectedItemId();
        b4_a_3 = ""+cmbG4_a_3.getSelectedItemId();
        b4_a_4 = ""+cmbG4_a_4.getSelectedItemId();
        // b4_a_1_img must be non-null here. This condition must stay in step with the chain in
        // fbloque_4a, or a failing case could end with no alert and no advance.
        if(b4_a_1.equals("0") || b4_a_2.equals("0") || b4_a_3.equals("0") || b4_a_4.equals("0") || b4_a_1_img.equals("")){
            fbloque_4a();
        }else{
            // Block 4a is hidden and both block 5 and lnDatos are shown before scrolling, so
            // sendScroll runs against the updated layout.
            bloque4_a.setVisibility(View.GONE);
            bloque5.setVisibility(View.VISIBLE);
            lnDatos.setVisibility(View.VISIBLE);
            sendScroll();
        }
    }

    /**
     * Tests the same five conditions as bloque_4a, in the same order, so the message names the
     * first one that failed.
     */
    public void fbloque_4a(){
        if(b4_a_1.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_1.getText().toString()+"'", R.drawable.linear_alert_w);
        }else if(b4_a_2.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_2.getText().toString()+"'", R.drawable.linear_alert_w);
        }else if(b4_a_3.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_3.getText().toString()+"'", R.drawable.linear_alert_w);
        }else if(b4_a_4.equals("0")){
            alerta.alertas(getContext(),"Capture la pregunta '"+tG4_a_4.getText().toString()+"'", R.drawable.linear_alert_w);
        }else if(b4_a_1_img.equals("")){
            alerta.alertas(getContext(),"Capture la primer  eviencia fotográfica", R.drawable.linear_alert_w);
        }
    }

    // Clears the substitute section; with "0" the answers are filled with "-"
    public void limpiarSustituto(String s) {

        // In the "0" branch the text answers become "-", which is non-empty, so the empty-string
        // tests in fbloque_4 case "6" do not flag them. The image answers are reset to "" in both
        // branches.
        if(s=="0"){
            b4_CURP = "-";
            b4_NombreCurpS = "-";
            b4_Apellido1CurpS = "-";
            b4_Apellido2CurpS = "-";
            b4_FechaNacimientoS = "-";
            b4_GeneroS = "-";

            b4_NombreIneS = "-";
            b4_Apellido1IneS = "-";
            b4_Apellido2IneS = "-";

            curpS_img = "";
            ineS_img = "";
            formatoS_img = "";


            // The on-screen inputs are reset identically in both branches. Only the stored answer
            // values differ.
            txtCURP.setText("");
            txtNombreCurpS.setText("");
            txtApellido1CurpS.setText("");
            txtApellido2CurpS.setText("");
            txtFechaNacimientoS.setText("");
            // Position 0 of the gender spinner is the reset state. b4_GeneroS is set separately
            // above, not read from this selection.
            cmbGeneroS.setSelection(0);
            // Passing a null URI clears the preview image.
            imgPCurpS.setImageURI(null);

            txtNombreIneS.setText("");
            txtApellido1IneS.setText("");
            txtApellido2IneS.setText("");
            imgPIneS.setImageURI(null);

            imgPFormato.setImageURI(null);

        }else{
            b4_CURP = "";
            b4_NombreCurpS = "";
            b4_Apellido1CurpS = "";
            b4_Apellido2CurpS = "";
            b4_FechaNacimientoS = "";
            b4_GeneroS = "";

            b4_NombreIneS = "";
            b4_Apellido1IneS = "";
            b4_Apellido2IneS = "";

            curpS_img = "";
            ineS_img = "";
            formatoS_img = "";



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

    LinearLayout lnDatos,bloque5,bloque4_a;
    /**
     * b4_1 to b4_16 hold the block 4 answers. Whether a field counts as missing when it is "0" or
     * when it is "" is decided in fbloque_4 for each variant.
     */
    String b4_1,b4_2,b4_3,b4_4,b4_5,b4_6,b4_7,b4_8,b4_9,b4_10,b4_11,b4_12,b4_13,b4_14,b4_15,b4_16;
    EditText txtCURP,txtNombreCurpS,txtApellido1CurpS,txtApellido2CurpS,txtFechaNacimientoS;
    EditText txtNombreIneS,txtApellido1IneS,txtApellido2IneS;
    /**
     * Photo answers for block 4. An empty string means no photo has been taken yet.
     */
    String b4_img,b4_1_img;

    TextView tG4_1,tG4_2,tG4_3,tG4_4,tG4_5,tG4_6,tG4_7,tG4_8,tG4_9,tG4_10,tG4_11,tG4_12,tG4_13,tG4_14,tG4_15,tG4_16;
    Spinner cmbGeneroS;

    ImageView imgPCurpS,imgPIneS,imgPFormato;
}
