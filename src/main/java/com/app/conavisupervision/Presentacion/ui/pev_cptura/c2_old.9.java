package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Fragment holding the widgets of the capture form. validarPausado copies the saved strings of a
 * paused capture back into these widgets. Each saved string it reads must be non-null, because
 * each one is tested with equals. Both "" and "-" mean no saved value, and in that case the widget
 * is left as it is.
 */
public class c2_old extends Fragment {

    //region VARIABLES DE FORMULARIO
    String flag_pausa="0";
    ImageView imgPb2;
    ImageView imgPb2_1,imgPb2_3,imgPb2_2,imgPb3,imgPb3_1,imgPb3_2,imgPb3_3,imgPb4,imgPb4_1,imgPb4_2,imgPb4_3,imgPb4_a_1,imgPb4_a_2,
            imgPb4_a_3,imgPb4_a_4;
    /**
     * Each yes/no question has a pair of buttons: the _s one is checked for "1", the _n one for
     * any other saved answer.
     */
    RadioButton rdG2_1_n,rdG2_1_s,rdG2_2_n,rdG2_2_s,rdG2_3_n,rdG2_3_s,rdG2_4_n,rdG2_4_s,rdG2_5_n,rdG2_5_s,rdG2_6_n,
            rdG2_6_s,rdG2_7_n,rdG2_7_s,rdG3_5_n,rdG3_5_s,rdG3_1_n,rdG3_1_s,rdG3_2_n,rdG3_2_s,rdG3_3_n,rdG3_3_s,rdG3_4_n,
            rdG3_4_s;
    ImageView imgPCurp;
    ImageView imgPIne;
    ImageView imgPEvidencia_ine,imgPEvidencia_curp,imgPPropiedad_1,imgPPropiedad_2,imgPPropiedad_3,imgPPropiedad_4,imgPComprobante;
    TextView lblLat,lblLon;
    EditText txtCURPR,txtNombre,txtPrimer_apellido,txtSegundo_apellido,txtFecha_nacimiento,txtNombre_ine,txtPrimer_apellido_ine,txtSegundo_apellido_ine;
    /**
     * These spinners are restored by position, not by item text, so the saved value depends on the
     * order of the entries in each adapter.
     */
    Spinner cmbId_genero,cmbG4_16,cmbG4_a_1,cmbG4_a_2,cmbG4_a_3,cmbG4_a_4,cmbG4_10,cmbG4_6,cmbG4_8;
    LinearLayout lnCI;
    EditText txtCalle,txtNumInt,txtNumExt,txtColonia,txtCp,txtReferencia,txtTelefono,txtAlternativo;
    RadioButton rdG5_5_s,rdG5_5_n,rdG5_5_1_s,rdG5_5_1_n,rdG5_4_s,rdG5_4_n,rdG5_4_1_s,rdG5_4_1_n,rdG5_3_s,rdG5_3_n,rdG5_6_s,rdG5_6_n,rdG5_7_s,rdG5_7_n,rdG5_1_s,rdG5_1_n,rdG5_2_s,rdG5_2_n;
    ImageView imgPAutorizacion_1,imgPAutorizacion_2,imgPAutorizacion_3,imgPAutorizacion_4,imgPAutorizacion_5;
    RadioButton rdG1_1_s,rdG1_1_n;
    EditText txtCURP,txtNombreCurpS,txtApellido1CurpS,txtApellido2CurpS,txtFechaNacimientoS,txtNombreIneS,txtApellido1IneS,txtApellido2IneS;
    Spinner cmbGeneroS;
    ImageView imgPCurpS,imgPIneS,imgPFormato;
    RadioButton rdG4_9_s,rdG4_9_n,rdG4_14_s,rdG4_14_n,rdG4_15_s,rdG4_15_n,rdG4_17_s,rdG4_17_n,rdG4_1_s,rdG4_1_n;
    // L: longitud, A: latitud
    Double L,A;
    ImageView imgFirmaP;
    /**
     * RutaAbsoluta is shared by every image step, so after a restore it holds the path of the last
     * image that was loaded.
     */
    String RutaAbsoluta, firma_img,b1_1,b1_1_1,b2_1,
            b2_2;


    // DATOS CURP Y INE
    String Calle;
    //endregion


    // Rellena el formulario con los valores guardados de una captura pausada
    public void validarPausado(){
        //region DATOS DE ETAPA FINAL
        map(A,L);
        // Only the two coordinate labels are inside this try, and any exception here is dropped so
        // the restore continues. map(A,L) runs before the try, so an exception from it is not
        // caught. Nothing after this block is guarded: one bad value, such as a non-numeric
        // spinner index, stops the restore at that point and leaves every later widget unfilled.
        try {
            if(!String.valueOf(A).equals("")){
                lblLat.setText(String.valueOf(A));
            }
            if(!String.valueOf(L).equals("")){
                lblLon.setText(String.valueOf(L));
            }
        }catch (Exception e){}

        //endregion
        //DATOS DE CURP Y INE
        if(!b4_NombreCurpS.equals("") && !b4_NombreCurpS.equals("-")){txtNombreCurpS.setText(b4_NombreCurpS);}
        if(!firma_img.equals("") && !firma_img.equals("-")){
            // Only the file name is saved. The image is looked up in this fixed Pictures
            // directory, so a picture stored anywhere else will not show. Every *_img step below
            // uses the same rule.
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", firma_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgFirmaP.setImageURI(uri);
            // The signature is the only image whose view is made visible here. The other image
            // views keep the visibility the layout gives them.
            imgFirmaP.setVisibility(View.VISIBLE);
        }
        //region DATOS DE GRUPO 1
        if(!b1_1.equals("") && !b1_1.equals("-")){
            //aqui validar qie respuesta es
            if(b1_1.equals("1")){
                // "1" means yes. Any other value that is not "" or "-", such as "0" or "2", checks
                // the no button. The same holds for every yes/no pair below.
                rdG1_1_s.setChecked(true);
            }else{
                rdG1_1_n.setChecked(true);
            }
        }
        if(!b1_1_1.equals("") && !b1_1_1.equals("-")){
            //aqui validar qie respuesta es
            if(b1_1_1.equals("1")){
                // b1_1_1 drives the same pair of buttons as b1_1 and runs after it. When both are
                // saved, b1_1_1 decides which button ends up checked.
                rdG1_1_s.setChecked(true);
            }else{
                rdG1_1_n.setChecked(true);
            }
        }

        //endregion

        //region DATOS GRUPO 2
        //b2_1
        if(!b2_1.equals("") && !b2_1.equals("-")){
            if(b2_1.equals("1")){
                rdG2_1_s.setChecked(true);
            }else{
                rdG2_1_n.setChecked(true);
            }
        }
        //b2_2
        if(!b2_2.equals("") && !b2_2.equals("-")){
            if(b2_2.equals("1")){
                rdG2_2_s.setChecked(true);
            }else{
                rdG2_2_n.setChecked(true);
            }
        }
        //b2_3
        if(!b2_3.equals("") && !b2_3.equals("-")){
            if(b2_3.equals("1")){
                rdG2_3_s.setChecked(true);
            }else{
                rdG2_3_n.setChecked(true);
            }
        }
        //b2_4
        if(!b2_4.equals("") && !b2_4.equals("-")){
            if(b2_4.equals("1")){
                rdG2_4_s.setChecked(true);
            }else{
                rdG2_4_n.setChecked(true);
            }
        }
        //b2_5
        if(!b2_5.equals("") && !b2_5.equals("-")){
            if(b2_5.equals("1")){
                rdG2_5_s.setChecked(true);
            }else{
                rdG2_5_n.setChecked(true);
            }
        }
        //b2_6
        if(!b2_6.equals("") && !b2_6.equals("-")){
            if(b2_6.equals("1")){
                rdG2_6_s.setChecked(true);
            }else{
                rdG2_6_n.setChecked(true);
            }
        }
        //b2_7
        if(!b2_7.equals("") && !b2_7.equals("-")){
            if(b2_7.equals("1")){
                rdG2_7_s.setChecked(true);
            }else{
                rdG2_7_n.setChecked(true);
            }
        }
        //b2_img
        if(!b2_img.equals("") && !b2_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2.setImageURI(uri);
        }
        //b2_1_img
        if(!b2_1_img.equals("") && !b2_1_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_1.setImageURI(uri);
        }
        //b2_2_img
        if(!b2_2_img.equals("") && !b2_2_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_2.setImageURI(uri);
        }
        //b2_3_img
        if(!b2_3_img.equals("") && !b2_3_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_3.setImageURI(uri);
        }
        //endregion
        //region DATOS GRUPO 3
        //validar si existe valor para 3_5
        if(!b3_5.equals("") && !b3_5.equals("-")){
            // flag_pausa is raised to "1" at the first answer of a section and put back to "0" by
            // a later step of the same section, here by b3_4. Between those points,
            // RadioButton.setChecked fires any registered check-change listener, and that listener
            // would see the flag as "1". If b3_4 is empty, the flag stays "1" until the next reset
            // further down.
            flag_pausa="1";
            //aqui validar qie respuesta es
            if(b3_5.equals("1")){
                rdG3_5_s.setChecked(true);
            }else{
                rdG3_5_n.setChecked(true);
            }
        }
        //validar si existe dato para 3_1
        if(!b3_1.equals("") && !b3_1.equals("-")){
            if(b3_1.equals("1")){
                rdG3_1_s.setChecked(true);
            }else{
                rdG3_1_n.setChecked(true);
            }
        }



        //validar si existe dato para 3_2
        if(!b3_2.equals("") && !b3_2.equals("-")){
            if(b3_2.equals("1")){
                rdG3_2_s.setChecked(true);
            }else{
                rdG3_2_n.setChecked(true);
            }
        }



        //validar si existe dato para 3_3
        if(!b3_3.equals("") && !b3_3.equals("-")){
            if(b3_3.equals("1")){
                rdG3_3_s.setChecked(true);
            }else{
                rdG3_3_n.setChecked(true);
            }
        }



        //validar si existe dato para 3_4
        if(!b3_4.equals("") && !b3_4.equals("-")){
            if(b3_4.equals("1")){
                rdG3_4_s.setChecked(true);
            }else{
                rdG3_4_n.setChecked(true);
            }
            // This must stay after the b3_5 check. Moving it ahead would let b3_5 leave the flag
            // at "1" through the rest of group 3.
            flag_pausa="0";
        }



        //validar si exise imagen de declarativa
        if(!b3_img.equals("") && !b3_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3.setImageURI(uri);
        }



        //validar si exise imagen de leitura
        if(!b3_1_img.equals("") && !b3_1_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_1.setImageURI(uri);
        }



        //validar si exise imagen de identificacion
        if(!b3_2_img.equals("") && !b3_2_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_2.setImageURI(uri);
        }



        //validar si exise imagen de domicilio
        if(!b3_3_img.equals("") && !b3_3_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_3.setImageURI(uri);
        }
        //endregion

        //region DATOS GRUPO 4 (G4)
        //G4_1
        if(!b4_1.equals("") && !b4_1.equals("-")){
            //aqui validar qie respuesta es
            flag_pausa="1";
            if(b4_1.equals("1")){
                rdG4_1_s.setChecked(true);
            }else{
                rdG4_1_n.setChecked(true);
            }
        }

        //G4_14
        if(!b4_14.equals("") && !b4_14.equals("-")){
            //aqui validar qie respuesta es
            flag_pausa="1";
            if(b4_14.equals("1")){
                rdG4_14_s.setChecked(true);
            }else{
                rdG4_14_n.setChecked(true);
            }
        }

        //G4_15
        if(!b4_15.equals("") && !b4_15.equals("-")){
            //aqui validar qie respuesta es
            flag_pausa="1";
            if(b4_15.equals("1")){
                rdG4_15_s.setChecked(true);
            }else{
                rdG4_15_n.setChecked(true);
            }
        }

        //G4_16 CMBO
        if (!b4_16.equals("") && !b4_16.equals("-")){
            flag_pausa="1";
            // The saved value is a spinner position: "3" selects the fourth entry. It must parse
            // as an int, because parseInt throws NumberFormatException otherwise and nothing here
            // catches it. It must also be a valid position in the spinner's adapter. The same rule
            // applies to every setSelection below.
            cmbG4_16.setSelection(Integer.parseInt(b4_16));
        }

        //G4_17
        if(!b4_17.equals("") && !b4_17.equals("-")){
            //aqui validar qie respuesta es
            flag_pausa="1";
            if(b4_17.equals("1")){
                rdG4_17_s.setChecked(true);
            }else{
                rdG4_17_n.setChecked(true);
            }
        }

        //b4_CURP
        if(!b4_CURP.equals("") && !b4_CURP.equals("-")){
            txtCURP.setText(b4_CURP);
        }

        //b4_NombreCurpS
        if(!b4_NombreCurpS.equals("") && !b4_NombreCurpS.equals("-")){
            txtNombreCurpS.setText(b4_NombreCurpS);
        }

        //b4_Apellido1CurpS
        if(!b4_Apellido1CurpS.equals("") && !b4_Apellido1CurpS.equals("-")){
            txtApellido1CurpS.setText(b4_Apellido1CurpS);
        }

        //b4_Apellido2CurpS
        if(!b4_Apellido2CurpS.equals("") && !b4_Apellido2CurpS.equals("-")){
            txtApellido2CurpS.setText(b4_Apellido2CurpS);
        }


        //b4_FechaNacimientoS
        if(!b4_FechaNacimientoS.equals("") && !b4_FechaNacimientoS.equals("-")){
            txtFechaNacimientoS.setText(b4_FechaNacimientoS);
        }

        //b4_GeneroS
        if(!b4_GeneroS.equals("") && !b4_GeneroS.equals("-")){
            cmbGeneroS.setSelection(Integer.parseInt(b4_GeneroS));
        }

        //curpS_img
        if(!curpS_img.equals("") && !curpS_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", curpS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPCurpS.setImageURI(uri);
        }

        //b4_NombreIneS
        if(!b4_NombreIneS.equals("") && !b4_NombreIneS.equals("-")){
            txtNombreIneS.setText(b4_NombreIneS);
        }


        //b4_Apellido1IneS
        if(!b4_Apellido1IneS.equals("") && !b4_Apellido1IneS.equals("-")){
            txtApellido1IneS.setText(b4_Apellido1IneS);
        }


        //b4_Apellido2IneS
        if(!b4_Apellido2IneS.equals("") && !b4_Apellido2IneS.equals("-")){
            txtApellido2IneS.setText(b4_Apellido2IneS);
        }


        //ineS_img
        if(!ineS_img.equals("") && !ineS_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", ineS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPIneS.setImageURI(uri);
        }

        //formatoS_img
        if(!formatoS_img.equals("") && !formatoS_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", formatoS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPFormato.setImageURI(uri);
            // A saved format image ends the stretch of "1" set by b4_1 through b4_17. Without it,
            // the flag stays "1" into group 5.
            flag_pausa="0";
        }

        //b4_6
        if(!b4_6.equals("") && !b4_6.equals("-")){
            cmbG4_6.setSelection(Integer.parseInt(b4_6));
        }

        //b4_8
        if(!b4_8.equals("") && !b4_8.equals("-")){
            cmbG4_8.setSelection(Integer.parseInt(b4_8));
        }


        //b4_10
        if(!b4_10.equals("") && !b4_10.equals("-")){
            cmbG4_10.setSelection(Integer.parseInt(b4_10));
        }



        //validar b4_9
        if(!b4_9.equals("") && !b4_9.equals("-")){
            //aqui validar qie respuesta es
            if(b4_9.equals("1")){
                rdG4_9_s.setChecked(true);
            }else{
                rdG4_9_n.setChecked(true);

            }
        }

        //b4_img
        if(!b4_img.equals("") && !b4_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4.setImageURI(uri);
        }


        //b4_1_img
        if(!b4_1_img.equals("") && !b4_1_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_1.setImageURI(uri);
        }


        //b4_2_img
        if(!b4_2_img.equals("") && !b4_2_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_2.setImageURI(uri);
        }


        //b4_3_img
        if(!b4_3_img.equals("") && !b4_3_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_3.setImageURI(uri);
        }

        //b4_a_1
        if (!b4_a_1.equals("") && !b4_a_1.equals("-")){
            cmbG4_a_1.setSelection(Integer.parseInt(b4_a_1));
        }

        //b4_a_2
        if (!b4_a_2.equals("") && !b4_a_2.equals("-")){
            cmbG4_a_2.setSelection(Integer.parseInt(b4_a_2));
        }

        //b4_a_3
        if (!b4_a_3.equals("") && !b4_a_3.equals("-")){
            cmbG4_a_3.setSelection(Integer.parseInt(b4_a_3));
        }


        //b4_a_4
        if (!b4_a_4.equals("") && !b4_a_4.equals("-")){
            cmbG4_a_4.setSelection(Integer.parseInt(b4_a_4));
        }


        //b4_a_1_img
        if(!b4_a_1_img.equals("") && !b4_a_1_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_1.setImageURI(uri);
        }

        //b4_a_2_img
        if(!b4_a_2_img.equals("") && !b4_a_2_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_2.setImageURI(uri);
        }


        //b4_a_3_img
        if(!b4_a_3_img.equals("") && !b4_a_3_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_3.setImageURI(uri);
        }

        //b4_a_4_img
        if(!b4_a_4_img.equals("") && !b4_a_4_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_4_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_4.setImageURI(uri);
        }

        //endregion

        //DATOS DE CURP Y  ETAPA FINAL BASE
        //region DATOS GRUPO 5 (G5)
        //G5_1
        if(!b5_1.equals("") && !b5_1.equals("-")){
            flag_pausa="1";
            if(b5_1.equals("1")){
                rdG5_1_s.setChecked(true);
            }else{
                rdG5_1_n.setChecked(true);
            }
        }

        //_imgEvidencia_ine_

        if(!_imgEvidencia_ine_.equals("") && !_imgEvidencia_ine_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", _imgEvidencia_ine_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPEvidencia_ine.setImageURI(uri);
            // This resets the flag raised by b5_1. b5_2 raises it again right after.
            flag_pausa="0";
        }

        //G5_2
        if(!b5_2.equals("") && !b5_2.equals("-")){
            flag_pausa="1";
            if(b5_2.equals("1")){
                rdG5_2_s.setChecked(true);
            }else{
                rdG5_2_n.setChecked(true);
            }
        }

        //_imgEvidencia_curp_
        if(!_imgEvidencia_curp_.equals("") && !_imgEvidencia_curp_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", _imgEvidencia_curp_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPEvidencia_curp.setImageURI(uri);
            // This resets the flag raised by b5_2. It does not depend on whether b5_1 or its image
            // were present.
            flag_pausa="0";
        }

        //B5_6
        if(!b5_6.equals("") && !b5_6.equals("-")){
            if(b5_6.equals("1")){
                //si
                rdG5_6_s.setChecked(true);
            }else{
                //no
                rdG5_6_n.setChecked(true);
            }
        }

        //B5_7
        if(!b5_7.equals("") && !b5_7.equals("-")){
            if(b5_7.equals("1")){
                //si
                rdG5_7_s.setChecked(true);
            }else{
                //no
                flag_pausa="1";
                // Only a "no" on b5_7 raises the flag. The next reset comes from ine_img, b5_5_1
                // or the final assignment, whichever is reached first.
                rdG5_7_n.setChecked(true);
            }
        }

        //Curp
        //validar si existe la curp
        if(!Curp.equals("") && !Curp.equals("-")){
        txtCURPR.setText(Curp);  // LLENAR EL TXTCURP
        // The CURP section is made visible only when a CURP was saved. Nothing here hides it, so
        // with an empty Curp it keeps the visibility set by the layout.
        lnCI.setVisibility(View.VISIBLE);
        }

        //Nombre
        if(!Nombre.equals("") && !Nombre.equals("-")){
        txtNombre.setText(Nombre);  // LLENAR EL TXTNOMBRE
        }

        //Apellido1
        if(!Apellido1.equals("") && !Apellido1.equals("-")){
        txtPrimer_apellido.setText(Apellido1);  // LLENAR EL PRIMER APELLIDO
        }

        //Apellido2
        if(!Apellido2.equals("") && !Apellido2.equals("-")){
        txtSegundo_apellido.setText(Apellido2);  // LLENAR EL SEGUNDO APELLIDO
        }

        //Fnacimiento
        if(!Fnacimiento.equals("") && !Fnacimiento.equals("-")){
        txtFecha_nacimiento.setText(Fnacimiento);  // FECHA-NACIMIENTO
        }

        //Genero
        if(!Genero.equals("") && !Genero.equals("-")){
        cmbId_genero.setSelection(Integer.parseInt(Genero)); //GENERO
        }

        //curp_img
        if(!curp_img.equals("") && !curp_img.equals("-")){
        RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", curp_img).getAbsolutePath();
        Uri uri = Uri.parse(RutaAbsoluta);
        imgPCurp.setImageURI(uri);
        }

        //NombreIne
        if(!NombreIne.equals("") && !NombreIne.equals("-")){
        txtNombre_ine.setText(NombreIne);
        }

        //Apellido1Ine
        if(!Apellido1Ine.equals("") && !Apellido1Ine.equals("-")){
        txtPrimer_apellido_ine.setText(Apellido1Ine);
        }

        //Apellido2Ine
        if(!Apellido2Ine.equals("") && !Apellido2Ine.equals("-")){
        txtSegundo_apellido_ine.setText(Apellido2Ine);
        }

        //ine_img
        if(!ine_img.equals("") && !ine_img.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", ine_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPIne.setImageURI(uri);
            // The saved INE image resets whatever b5_4 or b5_7 left. b5_4 comes after this step
            // and can raise the flag again.
            flag_pausa="0";
        }

        //G5_3
        if(!b5_3.equals("") && !b5_3.equals("-")){
            if(b5_3.equals("1")){
            //si
                rdG5_3_s.setChecked(true);
        }else{
            //no
                rdG5_3_n.setChecked(true);
        }
        }

        //imgPropiedad_1_
        if(!imgPropiedad_1_.equals("") && !imgPropiedad_1_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_1_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_1.setImageURI(uri);
        }

        //imgPropiedad_2_
        if(!imgPropiedad_2_.equals("") && !imgPropiedad_2_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_2_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_2.setImageURI(uri);
        }

        //imgPropiedad_3_
        if(!imgPropiedad_3_.equals("") && !imgPropiedad_3_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_3_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_3.setImageURI(uri);
        }

        //imgPropiedad_4_
        if(!imgPropiedad_4_.equals("") && !imgPropiedad_4_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_4_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_4.setImageURI(uri);
        }

        //G5_4
        if(!b5_4.equals("") && !b5_4.equals("-")){
            // No step between here and b5_5 resets this flag. b5_5 sets it to "1" again, and only
            // b5_5_1 clears it.
            flag_pausa="1";
            if(b5_4.equals("1")){
                rdG5_4_s.setChecked(true);
        }else{
                rdG5_4_n.setChecked(true);
        }
        }

        //G5_4_1
        if(!b5_4_1.equals("") && !b5_4_1.equals("-")){
            if(b5_4_1.equals("1")){
                rdG5_4_1_s.setChecked(true);
        }else{
            rdG5_4_1_n.setChecked(true);
        }

        }

        //Calle
        if(!Calle.equals("") && !Calle.equals("-")){
        txtCalle.setText(Calle);
        }

        //NumInt
        if(!NumInt.equals("") && !NumInt.equals("-")){
        txtNumInt.setText(NumInt);
        }

        //NumExt
        if(!NumExt.equals("") && !NumExt.equals("-")){
        txtNumExt.setText(NumExt);
        }

        //Colonia
        if(!Colonia.equals("") && !Colonia.equals("-")){
        txtColonia.setText(Colonia);
        }

        //Cp
        if(!Cp.equals("") && !Cp.equals("-")){
        txtCp.setText(Cp);
        }

        //Referencia Direccion
        if(!Referencia.equals("") && !Referencia.equals("-")){
        txtReferencia.setText(Referencia);
        }

        //imgComprobante_
        if(!imgComprobante_.equals("") && !imgComprobante_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgComprobante_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPComprobante.setImageURI(uri);
        }

        //G5_5
        if(!b5_5.equals("") && !b5_5.equals("-")){
            flag_pausa="1";
            if(b5_5.equals("1")){
                rdG5_5_s.setChecked(true);
        }else{
                rdG5_5_n.setChecked(true);
        }

        }

        //G5_5_1
        if(!b5_5_1.equals("") && !b5_5_1.equals("-")){
            if(b5_5_1.equals("1")){
                rdG5_5_1_s.setChecked(true);
        }else{
            rdG5_5_1_n.setChecked(true);
        }
            // This runs only when b5_5_1 is saved, whatever its answer. An empty b5_5_1 leaves the
            // flag as b5_5 or b5_4 set it until the final assignment.
            flag_pausa="0";
        }

        //imgAutorizacion_1_
        if(!imgAutorizacion_1_.equals("") && !imgAutorizacion_1_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_1_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_1.setImageURI(uri);
        }

        //imgAutorizacion_2_
        if(!imgAutorizacion_2_.equals("") && !imgAutorizacion_2_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_2_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_2.setImageURI(uri);
        }

        //imgAutorizacion_3_
        if(!imgAutorizacion_3_.equals("") && !imgAutorizacion_3_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_3_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_3.setImageURI(uri);
        }

        //imgAutorizacion_4_
        if(!imgAutorizacion_4_.equals("") && !imgAutorizacion_4_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_4_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_4.setImageURI(uri);
        }

        //imgAutorizacion_5_
        if(!imgAutorizacion_5_.equals("") && !imgAutorizacion_5_.equals("-")){
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_5_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_5.setImageURI(uri);
        }

        //Telefono
        if(!Telefono.equals("") && !Telefono.equals("-")){
        txtTelefono.setText(Telefono);
        }

        //Alternativo
        if(!Alternativo.equals("") && !Alternativo.equals("-")){
        txtAlternativo.setText(Alternativo);
        }

        // Whatever the sections above left, a normal return always leaves flag_pausa at "0". The
        // intermediate values only matter to code that runs while the widgets are being filled,
        // such as check-change listeners fired by setChecked.
        flag_pausa="0";
        //endregion
    }


}
