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
 * Fragment for a paused capture: holds the form's views and the saved answers that validarPausado
 * copies back into them.
 */
public class Pev_capturaFragment extends Fragment {

    Spinner cmbG4_10;
    Spinner cmbG4_16;
    Spinner cmbG4_6;
    Spinner cmbG4_8;
    Spinner cmbG4_a_1;
    Spinner cmbG4_a_2;
    Spinner cmbG4_a_3;
    Spinner cmbG4_a_4;
    Spinner cmbGeneroS;
    Spinner cmbId_genero;
    ImageView imgFirmaP;
    ImageView imgPAutorizacion_1;
    ImageView imgPAutorizacion_2;
    ImageView imgPAutorizacion_3;
    ImageView imgPAutorizacion_4;
    ImageView imgPAutorizacion_5;
    ImageView imgPComprobante;
    ImageView imgPCurp;
    ImageView imgPCurpS;
    ImageView imgPEvidencia_curp;
    ImageView imgPEvidencia_ine;
    ImageView imgPFormato;
    ImageView imgPIne;
    ImageView imgPIneS;
    ImageView imgPPropiedad_1;
    ImageView imgPPropiedad_2;
    ImageView imgPPropiedad_3;
    ImageView imgPPropiedad_4;
    ImageView imgPb2;
    ImageView imgPb2_1;
    ImageView imgPb2_2;
    ImageView imgPb2_3;
    ImageView imgPb3;
    ImageView imgPb3_1;
    ImageView imgPb3_2;
    ImageView imgPb3_3;
    ImageView imgPb4;
    ImageView imgPb4_1;
    ImageView imgPb4_2;
    ImageView imgPb4_3;
    ImageView imgPb4_a_1;
    ImageView imgPb4_a_2;
    ImageView imgPb4_a_3;
    ImageView imgPb4_a_4;
    TextView lblLat;
    TextView lblLon;
    LinearLayout lnCI;
    RadioButton rdG1_1_n;
    RadioButton rdG1_1_s;
    RadioButton rdG2_1_n;
    RadioButton rdG2_1_s;
    RadioButton rdG2_2_n;
    RadioButton rdG2_2_s;
    RadioButton rdG2_3_n;
    RadioButton rdG2_3_s;
    RadioButton rdG2_4_n;
    RadioButton rdG2_4_s;
    RadioButton rdG2_5_n;
    RadioButton rdG2_5_s;
    RadioButton rdG2_6_n;
    RadioButton rdG2_6_s;
    RadioButton rdG2_7_n;
    RadioButton rdG2_7_s;
    RadioButton rdG3_1_n;
    RadioButton rdG3_1_s;
    RadioButton rdG3_2_n;
    RadioButton rdG3_2_s;
    RadioButton rdG3_3_n;
    RadioButton rdG3_3_s;
    RadioButton rdG3_4_n;
    RadioButton rdG3_4_s;
    RadioButton rdG3_5_n;
    RadioButton rdG3_5_s;
    RadioButton rdG4_14_n;
    RadioButton rdG4_14_s;
    RadioButton rdG4_15_n;
    RadioButton rdG4_15_s;
    RadioButton rdG4_17_n;
    RadioButton rdG4_17_s;
    RadioButton rdG4_1_n;
    RadioButton rdG4_1_s;
    RadioButton rdG4_9_n;
    RadioButton rdG4_9_s;
    RadioButton rdG5_1_n;
    RadioButton rdG5_1_s;
    RadioButton rdG5_2_n;
    RadioButton rdG5_2_s;
    RadioButton rdG5_3_n;
    RadioButton rdG5_3_s;
    RadioButton rdG5_4_1_n;
    RadioButton rdG5_4_1_s;
    RadioButton rdG5_4_n;
    RadioButton rdG5_4_s;
    RadioButton rdG5_5_1_n;
    RadioButton rdG5_5_1_s;
    RadioButton rdG5_5_n;
    RadioButton rdG5_5_s;
    RadioButton rdG5_6_n;
    RadioButton rdG5_6_s;
    RadioButton rdG5_7_n;
    RadioButton rdG5_7_s;
    EditText txtAlternativo;
    EditText txtApellido1CurpS;
    EditText txtApellido1IneS;
    EditText txtApellido2CurpS;
    EditText txtApellido2IneS;
    EditText txtCURP;
    EditText txtCURPR;
    EditText txtCalle;
    EditText txtColonia;
    EditText txtCp;
    EditText txtFechaNacimientoS;
    EditText txtFecha_nacimiento;
    EditText txtNombre;
    EditText txtNombreCurpS;
    EditText txtNombreIneS;
    EditText txtNombre_ine;
    EditText txtNumExt;
    EditText txtNumInt;
    EditText txtPrimer_apellido;
    EditText txtPrimer_apellido_ine;
    EditText txtReferencia;
    EditText txtSegundo_apellido;
    EditText txtSegundo_apellido_ine;
    EditText txtTelefono;

    String firma_img;
    String b1_1;
    String b1_1_1;
    String b2_1;
    String b2_2;


    /**
     * Starts at "0". validarPausado moves it between "0" and "1" while it runs and sets it back to
     * "0" at the end.
     */
    String flag_pausa = "0";

    /**
     * Holds the path of the last image that validarPausado loaded. Each image step overwrites it,
     * so after a full run it points at the last image found.
     */
    String RutaAbsoluta;

    /**
     * A is written to lblLat and L to lblLon, so A is treated as latitude and L as longitude.
     */
    Double L;
    Double A;

    /**
     * Restores a paused capture into the form, one saved value at a time, in a fixed order. Every
     * string it checks must be non-null, because each one is dereferenced with equals. Both "" and
     * "-" mean "no value": that view is left as it is and not cleared. An exception from any step
     * outside the try block stops the restore part-way. Views already filled keep their values,
     * and flag_pausa keeps whatever it held at that point.
     */
    public void validarPausado(){
        // Called with A first and L second, before the labels are filled.
        map(A,L);
        // Any exception while writing the coordinates is swallowed, so a failure here never stops
        // the rest of the restore.
        try {
            if(!String.valueOf(A).equals(""))
            {
                lblLat.setText(String.valueOf(A));
            }

            if(!String.valueOf(L).equals(""))
            {
                lblLon.setText(String.valueOf(L));
            }
        }catch (Exception ex){}


        // From here on, text values are copied to their EditText only when present. An absent
        // value keeps whatever the field already shows.
        if(!b4_NombreCurpS.equals("") && !b4_NombreCurpS.equals("-"))
        {
            txtNombreCurpS.setText(b4_NombreCurpS);
        }

        // Image rule used by every *_img step: the saved value is a file name joined to the fixed
        // Pictures directory. For example, "a.jpg" becomes
        // "/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/a.jpg". That
        // plain path, with no scheme, is passed to setImageURI. Only the signature view is also
        // made visible here; the other image views keep their visibility.
        if(!firma_img.equals("") && !firma_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", firma_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgFirmaP.setImageURI(uri);
            imgFirmaP.setVisibility(View.VISIBLE);
        }

        // Yes/no rule used by every radio step: exactly "1" checks the _s button, and any other
        // present value, such as "0" or "2", checks the _n button.
        if(!b1_1.equals("") && !b1_1.equals("-"))
        {
            if(b1_1.equals("1")){rdG1_1_s.setChecked(true);} else {rdG1_1_n.setChecked(true);}
        }
        // Writes the same G1_1 pair as b1_1 and runs after it, so when both are present this value
        // decides which button ends up checked.
        if(!b1_1_1.equals("") && !b1_1_1.equals("-"))
        {
            if(b1_1_1.equals("1")){rdG1_1_s.setChecked(true);} else {rdG1_1_n.setChecked(true);}
        }
        if(!b2_1.equals("") && !b2_1.equals("-"))
        {
            if(b2_1.equals("1")){rdG2_1_s.setChecked(true);} else {rdG2_1_n.setChecked(true);}
        }
        if(!b2_2.equals("") && !b2_2.equals("-"))
        {
            if(b2_2.equals("1")){rdG2_2_s.setChecked(true);} else {rdG2_2_n.setChecked(true);}
        }
        if(!b2_3.equals("") && !b2_3.equals("-"))
        {
            if(b2_3.equals("1")){rdG2_3_s.setChecked(true);} else {rdG2_3_n.setChecked(true);}
        }
        if(!b2_4.equals("") && !b2_4.equals("-"))
        {
            if(b2_4.equals("1")){rdG2_4_s.setChecked(true);} else {rdG2_4_n.setChecked(true);}
        }
        if(!b2_5.equals("") && !b2_5.equals("-"))
        {
            if(b2_5.equals("1")){rdG2_5_s.setChecked(true);} else {rdG2_5_n.setChecked(true);}
        }
        if(!b2_6.equals("") && !b2_6.equals("-"))
        {
            if(b2_6.equals("1")){rdG2_6_s.setChecked(true);} else {rdG2_6_n.setChecked(true);}
        }
        if(!b2_7.equals("") && !b2_7.equals("-"))
        {
            if(b2_7.equals("1")){rdG2_7_s.setChecked(true);} else {rdG2_7_n.setChecked(true);}
        }

        if(!b2_img.equals("") && !b2_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2.setImageURI(uri);
        }
        if(!b2_1_img.equals("") && !b2_1_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_1.setImageURI(uri);
        }
        if(!b2_2_img.equals("") && !b2_2_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_2.setImageURI(uri);
        }
        if(!b2_3_img.equals("") && !b2_3_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b2_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb2_3.setImageURI(uri);
        }

        // Sets flag_pausa to "1" as soon as b3_5 is present. It stays "1" until b3_4 or a later
        // clearing step sets it back to "0".
        if(!b3_5.equals("") && !b3_5.equals("-"))
        {
            flag_pausa = "1";
            if(b3_5.equals("1")){rdG3_5_s.setChecked(true);} else {rdG3_5_n.setChecked(true);}
        }

        if(!b3_1.equals("") && !b3_1.equals("-"))
        {
            if(b3_1.equals("1")){rdG3_1_s.setChecked(true);} else {rdG3_1_n.setChecked(true);}
        }

        if(!b3_2.equals("") && !b3_2.equals("-"))
        {
            if(b3_2.equals("1")){rdG3_2_s.setChecked(true);} else {rdG3_2_n.setChecked(true);}
        }

        if(!b3_3.equals("") && !b3_3.equals("-"))
        {
            if(b3_3.equals("1")){rdG3_3_s.setChecked(true);} else {rdG3_3_n.setChecked(true);}
        }

        if(!b3_4.equals("") && !b3_4.equals("-"))
        {
            if(b3_4.equals("1")){rdG3_4_s.setChecked(true);} else {rdG3_4_n.setChecked(true);}
            // Cleared only when b3_4 is present. If b3_4 is absent, the "1" from b3_5 carries on
            // into the section 4 steps.
            flag_pausa = "0";
        }

        if(!b3_img.equals("") && !b3_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3.setImageURI(uri);
        }

        if(!b3_1_img.equals("") && !b3_1_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_1.setImageURI(uri);
        }

        if(!b3_2_img.equals("") && !b3_2_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_2.setImageURI(uri);
        }

        if(!b3_3_img.equals("") && !b3_3_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b3_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb3_3.setImageURI(uri);
        }

        // Each of b4_1, b4_14, b4_15, b4_16 and b4_17 sets flag_pausa to "1" before its own view
        // is written.
        if(!b4_1.equals("") && !b4_1.equals("-"))
        {
            flag_pausa = "1";
            if(b4_1.equals("1")){rdG4_1_s.setChecked(true);}else{rdG4_1_n.setChecked(true);}
        }

        if(!b4_14.equals("") && !b4_14.equals("-"))
        {
            flag_pausa = "1";
            if(b4_14.equals("1")){rdG4_14_s.setChecked(true);}else{rdG4_14_n.setChecked(true);}
        }

        if(!b4_15.equals("") && !b4_15.equals("-"))
        {
            flag_pausa = "1";
            if(b4_15.equals("1")){rdG4_15_s.setChecked(true);}else{rdG4_15_n.setChecked(true);}
        }

        if(!b4_16.equals("") && !b4_16.equals("-"))
        {
            // The flag is set before parseInt runs. A non-numeric b4_16 therefore throws with
            // flag_pausa already "1", and the method ends there.
            flag_pausa = "1";
            // Spinner rule used by every cmb step: the saved value must be a decimal integer
            // string and is used directly as the position, so "2" selects the third entry.
            // Anything else, such as "2.0" or " 2", throws NumberFormatException, which is not
            // caught here.
            cmbG4_16.setSelection(Integer.parseInt(b4_16));
        }

        if(!b4_17.equals("") && !b4_17.equals("-"))
        {
            flag_pausa = "1";
            if(b4_17.equals("1")){rdG4_17_s.setChecked(true);}else{rdG4_17_n.setChecked(true);}
        }

        if(!b4_CURP.equals("") && !b4_CURP.equals("-"))
        {
            txtCURP.setText(b4_CURP);
        }

        // Writes the same value to txtNombreCurpS as the step before the first image, so the field
        // ends with the same text either way.
        if(!b4_NombreCurpS.equals("") && !b4_NombreCurpS.equals("-"))
        {
            txtNombreCurpS.setText(b4_NombreCurpS);
        }
        if(!b4_Apellido1CurpS.equals("") && !b4_Apellido1CurpS.equals("-"))
        {
            txtApellido1CurpS.setText(b4_Apellido1CurpS);
        }
        if(!b4_Apellido2CurpS.equals("") && !b4_Apellido2CurpS.equals("-"))
        {
            txtApellido2CurpS.setText(b4_Apellido2CurpS);
        }
        if(!b4_FechaNacimientoS.equals("") && !b4_FechaNacimientoS.equals("-"))
        {
            txtFechaNacimientoS.setText(b4_FechaNacimientoS);
        }
        if(!b4_GeneroS.equals("") && !b4_GeneroS.equals("-"))
        {
            // Same index rule as the other spinners. b4_GeneroS sets cmbGeneroS, which is a
            // separate spinner from cmbId_genero filled later from Genero.
            cmbGeneroS.setSelection(Integer.parseInt(b4_GeneroS));
        }

        if(!curpS_img.equals("") && !curpS_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", curpS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPCurpS.setImageURI(uri);
        }

        if(!b4_NombreIneS.equals("") && !b4_NombreIneS.equals("-"))
        {
            txtNombreIneS.setText(b4_NombreIneS);
        }
        if(!b4_Apellido1IneS.equals("") && !b4_Apellido1IneS.equals("-"))
        {
            txtApellido1IneS.setText(b4_Apellido1IneS);
        }
        if(!b4_Apellido2IneS.equals("") && !b4_Apellido2IneS.equals("-"))
        {
            txtApellido2IneS.setText(b4_Apellido2IneS);
        }

        if(!ineS_img.equals("") && !ineS_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", ineS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPIneS.setImageURI(uri);
        }

        if(!formatoS_img.equals("") && !formatoS_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", formatoS_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPFormato.setImageURI(uri);
            // A present formatoS_img sets flag_pausa back to "0" after the section 4 answers set
            // it to "1".
            flag_pausa = "0";
        }
        if(!b4_6.equals("") && !b4_6.equals("-"))
        {
            cmbG4_6.setSelection(Integer.parseInt(b4_6));
        }
        if(!b4_8.equals("") && !b4_8.equals("-"))
        {
            cmbG4_8.setSelection(Integer.parseInt(b4_8));
        }
        if(!b4_10.equals("") && !b4_10.equals("-"))
        {
            cmbG4_10.setSelection(Integer.parseInt(b4_10));
        }
        if(!b4_9.equals("") && !b4_9.equals("-"))
        {
            if(b4_9.equals("1")){rdG4_9_s.setChecked(true);}else{rdG4_9_n.setChecked(true);}
        }
        if(!b4_img.equals("") && !b4_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4.setImageURI(uri);
        }

        if(!b4_1_img.equals("") && !b4_1_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_1.setImageURI(uri);
        }

        if(!b4_2_img.equals("") && !b4_2_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_2.setImageURI(uri);
        }

        if(!b4_3_img.equals("") && !b4_3_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_3.setImageURI(uri);
        }

        if(!b4_a_1.equals("") && !b4_a_1.equals("-"))
        {
            cmbG4_a_1.setSelection(Integer.parseInt(b4_a_1));
        }

        if(!b4_a_2.equals("") && !b4_a_2.equals("-"))
        {
            cmbG4_a_2.setSelection(Integer.parseInt(b4_a_2));
        }

        if(!b4_a_3.equals("") && !b4_a_3.equals("-"))
        {
            cmbG4_a_3.setSelection(Integer.parseInt(b4_a_3));
        }

        if(!b4_a_4.equals("") && !b4_a_4.equals("-"))
        {
            cmbG4_a_4.setSelection(Integer.parseInt(b4_a_4));
        }

        if(!b4_a_1_img.equals("") && !b4_a_1_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_1_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_1.setImageURI(uri);
        }

        if(!b4_a_2_img.equals("") && !b4_a_2_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_2_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_2.setImageURI(uri);
        }

        if(!b4_a_3_img.equals("") && !b4_a_3_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_3_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_3.setImageURI(uri);
        }

        if(!b4_a_4_img.equals("") && !b4_a_4_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", b4_a_4_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPb4_a_4.setImageURI(uri);
        }


        // b5_1 and b5_2 each set flag_pausa to "1". The evidence image that follows each one sets
        // it back to "0" when that image is present.
        if(!b5_1.equals("") && !b5_1.equals("-"))
        {
            flag_pausa = "1";
            if(b5_1.equals("1")){rdG5_1_s.setChecked(true);}else{rdG5_1_n.setChecked(true);}
        }

        if(!_imgEvidencia_ine_.equals("") && !_imgEvidencia_ine_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", _imgEvidencia_ine_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPEvidencia_ine.setImageURI(uri);
            // Runs after b5_1, so a saved INE evidence image overrides the "1" set by b5_1.
            flag_pausa = "0";
        }

        if(!b5_2.equals("") && !b5_2.equals("-"))
        {
            flag_pausa = "1";
            if(b5_2.equals("1")){rdG5_2_s.setChecked(true);}else{rdG5_2_n.setChecked(true);}
        }

        if(!_imgEvidencia_curp_.equals("") && !_imgEvidencia_curp_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", _imgEvidencia_curp_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPEvidencia_curp.setImageURI(uri);
            // Runs after b5_2, so a saved CURP evidence image overrides the "1" set by b5_2.
            flag_pausa = "0";
        }

        if(!b5_6.equals("") && !b5_6.equals("-"))
        {
            if(b5_6.equals("1")){rdG5_6_s.setChecked(true);}else{rdG5_6_n.setChecked(true);}
        }

        if(!b5_7.equals("") && !b5_7.equals("-"))
        {
            // Only the "no" branch raises flag_pausa. A "1" checks the _s button and leaves the
            // flag as it was.
            if(b5_7.equals("1")){rdG5_7_s.setChecked(true);}else{flag_pausa = "1";rdG5_7_n.setChecked(true);}
        }

        // The lnCI section is made visible only when a CURP is present. This method never hides
        // it, so a section that is already visible stays visible.
        if(!Curp.equals("") && !Curp.equals("-"))
        {
            txtCURPR.setText(Curp);
            lnCI.setVisibility(View.VISIBLE);
        }

        if(!Nombre.equals("") && !Nombre.equals("-"))
        {
            txtNombre.setText(Nombre);
        }
        if(!Apellido1.equals("") && !Apellido1.equals("-"))
        {
            txtPrimer_apellido.setText(Apellido1);
        }
        if(!Apellido2.equals("") && !Apellido2.equals("-"))
        {
            txtSegundo_apellido.setText(Apellido2);
        }
        if(!Fnacimiento.equals("") && !Fnacimiento.equals("-"))
        {
            txtFecha_nacimiento.setText(Fnacimiento);
        }
        if(!Genero.equals("") && !Genero.equals("-"))
        {
            // Genero feeds cmbId_genero using the same position rule as the other spinners.
            cmbId_genero.setSelection(Integer.parseInt(Genero));
        }

        if(!curp_img.equals("") && !curp_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", curp_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPCurp.setImageURI(uri);
        }

        if(!NombreIne.equals("") && !NombreIne.equals("-"))
        {
            txtNombre_ine.setText(NombreIne);
        }
        if(!Apellido1Ine.equals("") && !Apellido1Ine.equals("-"))
        {
            txtPrimer_apellido_ine.setText(Apellido1Ine);
        }
        if(!Apellido2Ine.equals("") && !Apellido2Ine.equals("-"))
        {
            txtSegundo_apellido_ine.setText(Apellido2Ine);
        }

        if(!ine_img.equals("") && !ine_img.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", ine_img).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPIne.setImageURI(uri);
            // A present ine_img sets flag_pausa to "0", whatever b5_7 set just before it.
            flag_pausa = "0";
        }

        if(!b5_3.equals("") && !b5_3.equals("-"))
        {
            if(b5_3.equals("1")){rdG5_3_s.setChecked(true);}else{rdG5_3_n.setChecked(true);}
        }


        if(!imgPropiedad_1_.equals("") && !imgPropiedad_1_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_1_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_1.setImageURI(uri);
        }

        if(!imgPropiedad_2_.equals("") && !imgPropiedad_2_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_2_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_2.setImageURI(uri);
        }

        if(!imgPropiedad_3_.equals("") && !imgPropiedad_3_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_3_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_3.setImageURI(uri);
        }

        if(!imgPropiedad_4_.equals("") && !imgPropiedad_4_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgPropiedad_4_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPPropiedad_4.setImageURI(uri);
        }

        // b5_4 and b5_5 set flag_pausa to "1". Only b5_5_1 sets it back to "0" afterwards; b5_4_1
        // does not change the flag.
        if(!b5_4.equals("") && !b5_4.equals("-"))
        {
            flag_pausa = "1";
            if(b5_4.equals("1")){rdG5_4_s.setChecked(true);}else{rdG5_4_n.setChecked(true);}
        }

        if(!b5_4_1.equals("") && !b5_4_1.equals("-"))
        {
            if(b5_4_1.equals("1")){rdG5_4_1_s.setChecked(true);}else{rdG5_4_1_n.setChecked(true);}
        }

        if(!Calle.equals("") && !Calle.equals("-"))
        {
            txtCalle.setText(Calle);
        }
        if(!NumInt.equals("") && !NumInt.equals("-"))
        {
            txtNumInt.setText(NumInt);
        }
        if(!NumExt.equals("") && !NumExt.equals("-"))
        {
            txtNumExt.setText(NumExt);
        }
        if(!Colonia.equals("") && !Colonia.equals("-"))
        {
            txtColonia.setText(Colonia);
        }
        if(!Cp.equals("") && !Cp.equals("-"))
        {
            txtCp.setText(Cp);
        }
        if(!Referencia.equals("") && !Referencia.equals("-"))
        {
            txtReferencia.setText(Referencia);
        }

        if(!imgComprobante_.equals("") && !imgComprobante_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgComprobante_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPComprobante.setImageURI(uri);
        }

        if(!b5_5.equals("") && !b5_5.equals("-"))
        {
            flag_pausa = "1";
            if(b5_5.equals("1")){rdG5_5_s.setChecked(true);}else{rdG5_5_n.setChecked(true);}
        }

        if(!b5_5_1.equals("") && !b5_5_1.equals("-"))
        {
            if(b5_5_1.equals("1")){rdG5_5_1_s.setChecked(true);}else{rdG5_5_1_n.setChecked(true);}
            // Cleared after the radio is written, and only when b5_5_1 is present.
            flag_pausa = "0";
        }

        if(!imgAutorizacion_1_.equals("") && !imgAutorizacion_1_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_1_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_1.setImageURI(uri);
        }

        if(!imgAutorizacion_2_.equals("") && !imgAutorizacion_2_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_2_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_2.setImageURI(uri);
        }

        if(!imgAutorizacion_3_.equals("") && !imgAutorizacion_3_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_3_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_3.setImageURI(uri);
        }
        if(!imgAutorizacion_4_.equals("") && !imgAutorizacion_4_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_4_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_4.setImageURI(uri);
        }

        if(!imgAutorizacion_5_.equals("") && !imgAutorizacion_5_.equals("-"))
        {
            RutaAbsoluta = new File("/storage/emulated/0/Android/data/com.app.conavisupervision/files/Pictures/", imgAutorizacion_5_).getAbsolutePath();
            Uri uri = Uri.parse(RutaAbsoluta);
            imgPAutorizacion_5.setImageURI(uri);
        }

        if(!Telefono.equals("") && !Telefono.equals("-"))
        {
            txtTelefono.setText(Telefono);
        }

        if(!Alternativo.equals("") && !Alternativo.equals("-"))
        {
            txtAlternativo.setText(Alternativo);
        }

        // Every normal return leaves flag_pausa at "0", whatever the steps above set. A non-"0"
        // value can remain only when a step throws before this line.
        flag_pausa = "0";
    }


}
