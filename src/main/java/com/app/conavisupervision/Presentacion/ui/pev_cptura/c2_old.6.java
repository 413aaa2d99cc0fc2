package com.app.conavisupervision.Presentacion.ui.pev_cptura;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsPev;
import com.app.conavisupervision.Logica.NonFocusingScrollView;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * Capture form for one record. Each photo slot has a numeric code from 1 to 34, and the name of
 * the file taken for that code is kept in its own String field.
 */
public class c2_old extends Fragment {

    LinearLayout lnLocalizaS, lnLocalizaN, lnCb4, lnBusqueda, lnDatos, lnGeo, bloque1;
    NonFocusingScrollView lnScroll;
    ImageView  imgPAutorizacion_1, imgPAutorizacion_5,imgPAutorizacion_3,imgPAutorizacion_4, imgPEvidencia_curp, imgPEvidencia_ine, imgPComprobante;
    TextView lblBeneficiario_,lblCurp_,lblDomicilio_,lblTelefono_,lblTapoyo_;
    CsPev Local = new CsPev();
    RadioGroup rgG4_14, rgG4_15, rgG4_17;
    Spinner cmbId_genero, cmbG4_16, cmbGeneroS;
    ArrayList<String> itemsBusqueda;
    String b1_img, b2_img, b2_1_img, b2_2_img, b2_3_img ,b3_img, b3_1_img, b3_2_img, b3_3_img, b4_img, b4_1_img, b4_2_img, b4_3_img;
    String curpS_img, ineS_img,  formatoS_img;
    String b4_14, b4_15, b4_17, b4_16, ine_img, curp_img;
    String b4_a_1_img, b4_a_2_img, b4_a_3_img, b4_a_4_img, imgPropiedad_1_,  imgPropiedad_2_,  imgPropiedad_3_, imgPropiedad_4_, imgComprobante_, Calle, NumInt, NumExt, Colonia, Cp;
    String nombre_registro, apellido1_registro, apellido2_registro, imgAutorizacion_1_, imgAutorizacion_2_, imgAutorizacion_3_, imgAutorizacion_4_, imgAutorizacion_5_;
    String Nombre, Apellido1, Apellido2, Fnacimiento, Genero, Curp, _imgEvidencia_curp_, NombreIne, _imgEvidencia_ine_, Apellido1Ine, Apellido2Ine;
    EditText  txtCURPR, txtNombre, txtPrimer_apellido, txtSegundo_apellido, txtFecha_nacimiento, txtCalle, txtNumInt, txtNumExt, txtColonia, txtCp, txtNombre_ine, txtPrimer_apellido_ine, txtSegundo_apellido_ine;
    EditText txtNombreCurpS, txtApellido1CurpS, txtApellido2CurpS, txtFechaNacimientoS;
    Integer fotoCons;
    String RutaAbsoluta;

    public void DatosCurp(Integer encontrado, String apellido1, String apellido2, String nombre, String fechaNacimiento, String sexo) {
            // Integer is unboxed here, so a null encontrado throws. Any value other than 1 is
            // treated as not found.
            if (encontrado==1) {
                txtApellido1CurpS.setText(apellido1);
                txtApellido2CurpS.setText(apellido2);
                txtNombreCurpS.setText(nombre);
                txtFechaNacimientoS.setText(fechaNacimiento);
                // When found, sexo must be non-null. "H" selects position 1 and any other value
                // selects position 2, while position 0 is the empty choice used when clearing.
                if(sexo.equals("H"))
                    cmbGeneroS.setSelection(1);
                else
                    cmbGeneroS.setSelection(2);

                // Data from the lookup is locked against editing. The not-found branch clears and
                // re-enables the fields for manual entry.
                txtApellido1CurpS.setEnabled(false);
                txtApellido2CurpS.setEnabled(false);
                txtNombreCurpS.setEnabled(false);
                txtFechaNacimientoS.setEnabled(false);
                cmbGeneroS.setEnabled(false);
                }
            else {
                txtApellido1CurpS.setText("");
                txtApellido2CurpS.setText("");
                txtNombreCurpS.setText("");
                txtFechaNacimientoS.setText("");
                cmbGeneroS.setSelection(0);

                txtApellido1CurpS.setEnabled(true);
                txtApellido2CurpS.setEnabled(true);
                txtNombreCurpS.setEnabled(true);
                txtFechaNacimientoS.setEnabled(true);
                cmbGeneroS.setEnabled(true);
                txtNombreCurpS.requestFocus();
            }
    }


    public void DatosCurpR(Integer encontrado, String apellido1, String apellido2, String nombre, String fechaNacimiento, String sexo) {

        // Same rules as DatosCurp, applied to the registration fields and cmbId_genero.
        if (encontrado==1) {
            txtPrimer_apellido.setText(apellido1);
            txtSegundo_apellido.setText(apellido2);
            txtNombre.setText(nombre);
            txtFecha_nacimiento.setText(fechaNacimiento);
            if(sexo.equals("H"))
                cmbId_genero.setSelection(1);
            else
                cmbId_genero.setSelection(2);


            txtPrimer_apellido.setEnabled(false);
            txtSegundo_apellido.setEnabled(false);
            txtNombre.setEnabled(false);
            txtFecha_nacimiento.setEnabled(false);
            cmbId_genero.setEnabled(false);
        }
        else {
            txtPrimer_apellido.setText("");
            txtSegundo_apellido.setText("");
            txtNombre.setText("");
            txtFecha_nacimiento.setText("");
            cmbId_genero.setSelection(0);

            txtPrimer_apellido.setEnabled(true);
            txtSegundo_apellido.setEnabled(true);
            txtNombre.setEnabled(true);
            txtFecha_nacimiento.setEnabled(true);
            cmbId_genero.setEnabled(true);
            txtNombre.requestFocus();

        }

    }

    public void ObtenerDatos(String criterio) throws ParseException {
        // Busqueda must return an ArrayList or null. A null result leaves every label and panel
        // unchanged.
        itemsBusqueda = (ArrayList<String> ) Local.Busqueda(getActivity(),criterio);
        if (itemsBusqueda!=null) {
            try {
                // The list needs at least nine entries, with index 8 read only for the log. With
                // fewer, get throws inside the try and the search panel stays shown. Labels set
                // before the missing index keep their new text.
                lblBeneficiario_.setText(itemsBusqueda.get(0));
                lblCurp_.setText(itemsBusqueda.get(1));
                lblDomicilio_.setText(itemsBusqueda.get(2));
                lblTelefono_.setText(itemsBusqueda.get(3));
                lblTapoyo_.setText(itemsBusqueda.get(4));
                nombre_registro = itemsBusqueda.get(5);
                apellido1_registro = itemsBusqueda.get(6);
                apellido2_registro = itemsBusqueda.get(7);
                Log.e("cve_bajal",itemsBusqueda.get(8));
                // The panels switch from search to results only after every field has been read.
                lnBusqueda.setVisibility(View.GONE);
                lnDatos.setVisibility(View.VISIBLE);
                lnGeo.setVisibility(View.VISIBLE);
                bloque1.setVisibility(View.VISIBLE);
            }catch (Exception e){
            }
        }
    }


    public void limpiar() {
        // "-" is the placeholder shown while no beneficiary is loaded.
        lblBeneficiario_.setText("-");
        lblCurp_.setText("-");
        lblDomicilio_.setText("-");
        lblTelefono_.setText("-");
        lblTapoyo_.setText("-");

    }


    public void limpiarCurp() {
        // Both the inputs and their backing fields return to empty strings, not null, and the
        // preview image is removed.
        txtCURPR.setText("");
        txtNombre.setText("");
        txtPrimer_apellido.setText("");
        txtSegundo_apellido.setText("");
        txtFecha_nacimiento.setText("");
        cmbId_genero.setSelection(0);
        Curp = "";
        Nombre = "";
        Apellido1 = "";
        Apellido2 = "";
        Fnacimiento = "";
        Genero = "";
        _imgEvidencia_curp_ = "";
        imgPEvidencia_curp.setImageURI(null);
    }

    public void limpiarComprobante() {
        txtCalle.setText("");
        txtNumInt.setText("");
        txtNumExt.setText("");
        txtColonia.setText("");
        txtCp.setText("");
        Calle = "";
        NumInt = "";
        NumExt = "";
        Colonia = "";
        Cp = "";
        imgComprobante_ = "";
        imgPComprobante.setImageURI(null);
    }

    public void limpiarAutorizacion() {
        imgAutorizacion_1_ = "";
        imgAutorizacion_3_ = "";
        imgAutorizacion_4_ = "";
        imgAutorizacion_5_ = "";
        imgPAutorizacion_1.setImageURI(null);
        imgPAutorizacion_5.setImageURI(null);
        imgPAutorizacion_3.setImageURI(null);
        imgPAutorizacion_4.setImageURI(null);
        imgPAutorizacion_5.setImageURI(null);
    }

    public void limpiarIne() {
        txtNombre_ine.setText("");
        txtPrimer_apellido_ine.setText("");
        txtSegundo_apellido_ine.setText("");
        NombreIne = "";
        Apellido1Ine = "";
        Apellido2Ine = "";
        _imgEvidencia_ine_ = "";
        imgPEvidencia_ine.setImageURI(null);
    }


    public void limpiar_b4(String seccion) {
        Log.e("limpiab4",seccion);
        // The sections cascade. "socioeconomico" resets questions 14 to 17 and the location
        // panels, "encuentra" resets 15 to 17, and "condicion" resets 16 and 17. An unknown name
        // matches no case and changes nothing. A null name throws in the switch.
        switch (seccion) {

            case "socioeconomico":
                rgG4_14.clearCheck();
                rgG4_15.clearCheck();
                rgG4_17.clearCheck();
                cmbG4_16.setSelection(0);
                b4_14 = "";
                b4_15 = "";
                b4_17 = "";
                b4_16 = "";
                lnLocalizaS.setVisibility(View.GONE);
                lnLocalizaN.setVisibility(View.GONE);
                lnCb4.setVisibility(View.GONE);
                break;

            case "encuentra":
                rgG4_15.clearCheck();
                rgG4_17.clearCheck();
                cmbG4_16.setSelection(0);
                b4_15 = "";
                b4_17 = "";
                b4_16 = "";
                lnCb4.setVisibility(View.GONE);
                break;

            case "condicion":
                b4_17="";
                b4_16="";
                rgG4_17.clearCheck();
                cmbG4_16.setSelection(0);
                lnCb4.setVisibility(View.GONE);
                break;

            case "sustituto":
                // nothing is cleared for this section
                break;

        }
    }



    public void tomarFoto(Integer numFoto, String filename) {
        lnScroll.clearFocus();
        // This must be set before CrearArchivoFoto runs. That method picks the field from
        // fotoCons, not from its Quien argument, so a stale value would file the new name under
        // the previous slot.
        fotoCons = numFoto;
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, nothing happens and no file is created.
        if (takePicture.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = CrearArchivoFoto(filename + "_", numFoto);
            } catch (Exception ex) {
                Log.e("error camara", ex.getMessage());
            }
            if (photoFile != null) {
                try {
                    // The authority must match a FileProvider declared for the app, and the file
                    // must be under one of its configured paths. Otherwise getUriForFile throws
                    // and the camera is not launched.
                    Uri photoURI = FileProvider.getUriForFile(this.getActivity(), "com.app.conavisupervision", photoFile);
                    takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // numFoto comes back as the request code in onActivityResult. Fragment request
                    // codes must fit in the lower 16 bits, and 1–34 does.
                    startActivityForResult(takePicture, numFoto);
                } catch (Exception e) {
                    Log.e("error camara", e.getMessage());
                }
            }
        }
    }

    // Creates the temp image file and stores its name in the field chosen by fotoCons
    private File CrearArchivoFoto(String prefijo, Integer Quien) throws IOException {
        String imageFileName = prefijo;
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile puts random digits between the prefix and ".jpg", so "ine" gives a name
        // like "ine_8412563.jpg". The prefix must be at least three characters, so filename needs
        // at least two. A shorter one throws, which the caller logs, and no photo is taken.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Only the most recent file's path is kept. Each call overwrites it.
        RutaAbsoluta = image.getAbsolutePath();
        // A code outside 1–34 matches no case. The file is still created on disk, but no field
        // records its name.
        switch (fotoCons) {
            case 1:
                b1_img = image.getName();
                break;
            case 2:
                b2_img = image.getName();
                Log.e("b2_img", b2_img);
                break;
            case 3:
                b3_img = image.getName();
                break;
            case 4:
                b4_img = image.getName();
                break;
            case 5:
                ine_img = image.getName();
                Log.e("ine_img", ine_img);
                break;
            case 6:
                curp_img = image.getName();
                break;

            case 7:
                b2_1_img = image.getName();
                break;
            case 8:
                b2_2_img = image.getName();
                break;
            case 9:
                b2_3_img = image.getName();
                break;

            case 10:
                b3_1_img = image.getName();
                break;
            case 11:
                b3_2_img = image.getName();
                break;
            case 12:
                b3_3_img = image.getName();
                break;
            case 13:
                b4_1_img = image.getName();
                break;
            case 14:
                b4_2_img = image.getName();
                break;
            case 15:
                b4_3_img = image.getName();
                break;

            case 16:
                b4_a_1_img = image.getName();
                break;

            case 17:
                b4_a_2_img = image.getName();
                break;

            case 18:
                b4_a_3_img = image.getName();
                break;

            case 19:
                b4_a_4_img = image.getName();
                break;
            case 20:
                imgPropiedad_1_ = image.getName();
                break;
            case 21:
                imgPropiedad_2_ = image.getName();
                break;
            case 22:
                imgPropiedad_3_ = image.getName();
                break;
            case 23:
                imgPropiedad_4_ = image.getName();
                break;
            case 24:
                imgComprobante_ = image.getName();
                break;
            case 25:
                imgAutorizacion_1_ = image.getName();
                break;
            case 26:
                imgAutorizacion_2_ = image.getName();
                break;
            case 27:
                imgAutorizacion_3_ = image.getName();
                break;
            case 28:
                imgAutorizacion_4_ = image.getName();
                break;
            case 29:
                imgAutorizacion_5_ = image.getName();
                break;
            case 30:
                _imgEvidencia_curp_ = image.getName();
                break;
            case 31:
                _imgEvidencia_ine_ = image.getName();
                break;
            case 32:
                curpS_img = image.getName();
                break;
            case 33:
                ineS_img = image.getName();
                break;
            case 34:
                formatoS_img = image.getName();
                break;
        }

        return image;
    }

}
