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
 * Capture screen for a supervision record. Each photo slot has a fixed number (1 to 34) that
 * serves as the camera request code and picks the field that stores the file name.
 */
public class Pev_capturaFragment extends Fragment {
    LinearLayout bloque1;
    LinearLayout lnGeo,lnLocalizaN,lnLocalizaS,lnCb4,lnDatos,lnBusqueda;
    TextView lblBeneficiario_,lblCurp_,lblDomicilio_,lblTelefono_,lblTapoyo_;
    EditText txtNombreCurpS,txtApellido1CurpS,txtApellido2CurpS,txtFechaNacimientoS,txtCURPR,txtNombre,txtPrimer_apellido,txtSegundo_apellido,txtFecha_nacimiento;
    EditText txtCalle,txtNumInt,txtNumExt,txtColonia,txtCp;
    EditText txtNombre_ine,txtPrimer_apellido_ine,txtSegundo_apellido_ine;
    Spinner cmbId_genero ,cmbGeneroS,cmbG4_16;
    RadioGroup rgG4_14,rgG4_15,rgG4_17;

    Integer fotoCons; String RutaAbsoluta;

    CsPev Local = new CsPev();
    ArrayList<String> itemsBusqueda;
    String nombre_registro,apellido1_registro,apellido2_registro;
    String b1_img,b2_img,b3_img,b4_img,curp_img,ine_img,b2_1_img,b2_2_img,b2_3_img,b3_1_img,b3_2_img,b3_3_img,b4_1_img,b4_2_img,b4_3_img,
            b4_a_1_img,b4_a_2_img,b4_a_3_img,b4_a_4_img,imgPropiedad_1_,imgPropiedad_2_,imgPropiedad_3_,imgPropiedad_4_,imgComprobante_,imgAutorizacion_1_,imgAutorizacion_2_,imgAutorizacion_3_,imgAutorizacion_4_,imgAutorizacion_5_,NombreIne,Apellido1Ine,Apellido2Ine,_imgEvidencia_ine_,_imgEvidencia_curp_,curpS_img,ineS_img,formatoS_img;
    String Curp,Nombre,Apellido1,Apellido2,Fnacimiento, Genero;
    String Calle,NumInt,NumExt,Colonia,Cp;
    String b4_14,b4_15,b4_17, b4_16;
    NonFocusingScrollView lnScroll;
    ImageView imgPAutorizacion_1,imgPAutorizacion_3,imgPAutorizacion_4,imgPAutorizacion_5,imgPComprobante,imgPEvidencia_curp,imgPEvidencia_ine;

    /**
     * indicador 1 fills the supervision CURP fields and locks them. Any other value clears and
     * unlocks them for manual entry. genero must not be null when indicador is 1.
     */
    public void DatosCurp(Integer indicador,String apellido1,String apellido2,String nombre,String fechaNacimiento,String genero) {
        if (indicador == 1){
            txtApellido1CurpS.setText(apellido1);
            txtApellido2CurpS.setText(apellido2);
            txtNombreCurpS.setText(nombre);
            txtFechaNacimientoS.setText(fechaNacimiento);
            // "H" selects position 1 and every other value selects position 2. Position 0 is the
            // unselected state used when clearing.
            if (genero.equals("H")){cmbGeneroS.setSelection(1);}else{cmbGeneroS.setSelection(2);}

            txtApellido1CurpS.setEnabled(false);
            txtApellido2CurpS.setEnabled(false);
            txtNombreCurpS.setEnabled(false);
            txtFechaNacimientoS.setEnabled(false);
            cmbGeneroS.setEnabled(false);
        }else {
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
    /**
     * Same rules as DatosCurp, applied to the registry CURP fields.
     */
    public void DatosCurpR(Integer indicador,String apellido1,String apellido2,String nombre,String fechaNacimiento,String genero) {
        if (indicador == 1){
           txtPrimer_apellido.setText(apellido1);
           txtSegundo_apellido.setText(apellido2);
           txtNombre.setText(nombre);
           txtFecha_nacimiento.setText(fechaNacimiento);
           if (genero.equals("H")){cmbId_genero.setSelection(1);}else{cmbId_genero.setSelection(2);}

           txtPrimer_apellido.setEnabled(false);
           txtSegundo_apellido.setEnabled(false);
           txtNombre.setEnabled(false);
           txtFecha_nacimiento.setEnabled(false);
           cmbId_genero.setEnabled(false);
       }else {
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

    public void ObtenerDatos(String criterio) throws ParseException
    {
        // Expects at least 9 entries: labels from 0 to 4, registered name parts from 5 to 7, and 8
        // only logged.
        itemsBusqueda = (ArrayList<String>) Local.Busqueda(getActivity(),criterio);
        if( itemsBusqueda != null)
        {
            // A shorter list throws at the first missing index and the exception is swallowed.
            // Labels set before that keep their values, and the data panels stay hidden.
            try {
                lblBeneficiario_.setText(itemsBusqueda.get(0));
                lblCurp_.setText(itemsBusqueda.get(1));
                lblDomicilio_.setText(itemsBusqueda.get(2));
                lblTelefono_.setText(itemsBusqueda.get(3));
                lblTapoyo_.setText(itemsBusqueda.get(4));
                //Auxiliares
                nombre_registro = itemsBusqueda.get(5);
                apellido1_registro = itemsBusqueda.get(6);
                apellido2_registro = itemsBusqueda.get(7);
                Log.e("cve_bajal",itemsBusqueda.get(8));

                // Panels switch only after every entry was read, so the data view never opens with
                // missing values.
                lnBusqueda.setVisibility(View.GONE);
                lnDatos.setVisibility(View.VISIBLE);
                lnGeo.setVisibility(View.VISIBLE);
                bloque1.setVisibility(View.VISIBLE);
            }catch (Exception ignored){}
        }
    }
    /**
     * "-" is the placeholder shown when no search result is loaded.
     */
    public void limpiar()
    {
        lblBeneficiario_.setText("-");
        lblCurp_.setText("-");
        lblDomicilio_.setText("-");
        lblTelefono_.setText("-");
        lblTapoyo_.setText("-");
    }

    /**
     * Only the stored image name and its preview are cleared. The photo file stays on disk.
     */
    public void limpiarCurp()
    {//LIMPIA TODOS LOS DATOS DE CURP Y EVIDENCIA DE CURP
        txtCURPR.setText("");
        txtNombre.setText("");
        txtPrimer_apellido.setText("");
        txtSegundo_apellido.setText("");
        txtFecha_nacimiento.setText("");
        cmbId_genero.setSelection(0);
        Curp = ""; Nombre=""; Apellido1=""; Apellido2=""; Fnacimiento="";Genero="";
        _imgEvidencia_curp_="";imgPEvidencia_curp.setImageURI(null);
    }
    public void limpiarComprobante()
    {//LIMPIA LOS DATOS DE COMPROBANTE DE DOMICILIO Y LAS IMAGENES
        txtCalle.setText("");
        txtNumInt.setText("");
        txtNumExt.setText("");
        txtColonia.setText("");
        txtCp.setText("");
        Calle = ""; NumInt="";NumExt="";Colonia="";Cp="";
        imgComprobante_ ="";imgPComprobante.setImageURI(null);
    }
    public void limpiarAutorizacion()
    {//LIMPIA LOS CAMPOS DE LA AUTORIZACIÓN DEL BENEFICIARIO Y LAS IMAGENES
        imgAutorizacion_1_ ="";
        imgAutorizacion_3_ ="";
        imgAutorizacion_4_ ="";
        imgAutorizacion_5_ ="";
        imgPAutorizacion_1.setImageURI(null);
        imgPAutorizacion_5.setImageURI(null);
        imgPAutorizacion_3.setImageURI(null);
        imgPAutorizacion_4.setImageURI(null);
        imgPAutorizacion_5.setImageURI(null);
    }
    public void limpiarIne()
    {//LIMPIA LOS DATOS DE IDENTIFICACIÓN OFICIAL Y SU RESPECTIVA IMAGEN
        txtNombre_ine.setText("");
        txtPrimer_apellido_ine.setText("");
        txtSegundo_apellido_ine.setText("");
        NombreIne = ""; Apellido1Ine=""; Apellido2Ine="";
        _imgEvidencia_ine_ ="";imgPEvidencia_ine.setImageURI(null);
    }

    /**
     * The sections cascade. "socioeconomico" resets questions 14 to 17 and hides all three
     * dependent panels, "encuentra" resets 15 to 17, and "condicion" resets 16 and 17. Any other
     * value changes nothing.
     */
    public void limpiar_b4(String seccion)//LIMPIAR APARTADO DEPENDIENDO DE LA SECCION ENVIADA
    {
        Log.e("limpiab4",seccion);
        switch (seccion)
        {
            case "socioeconomico" :
                rgG4_14.clearCheck();
                rgG4_15.clearCheck();
                rgG4_17.clearCheck();
                // Position 0 is the unselected entry. The matching b4_ strings are emptied as
                // well, so the view and the stored answers agree.
                cmbG4_16.setSelection(0);
                b4_14="";b4_15="";b4_17="";b4_16="";
                lnLocalizaS.setVisibility(View.GONE);
                lnLocalizaN.setVisibility(View.GONE);
                lnCb4.setVisibility(View.GONE);

                break;

            case "encuentra" :
                rgG4_15.clearCheck();
                rgG4_17.clearCheck();
                cmbG4_16.setSelection(0);
                b4_15="";b4_17="";b4_16="";
                lnCb4.setVisibility(View.GONE);

                break;

            case "condicion" :
                b4_17="";b4_16="";
                rgG4_17.clearCheck();
                cmbG4_16.setSelection(0);
                lnCb4.setVisibility(View.GONE);
                break;
        }
    }

    public void tomarFoto(Integer fotoCons, String f)
    {
        lnScroll.clearFocus();
        // Must be set before CrearArchivoFoto runs, because that method switches on this field and
        // ignores its numFoto argument.
        this.fotoCons = fotoCons;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File foto = null;
        // With no app able to handle the camera intent, nothing is created or launched and the
        // user gets no message.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null)
        {
            try {
                // createTempFile needs a prefix of at least 3 characters, so f must have at least
                // 2. A shorter f throws, is logged, and no photo is taken.
                foto = CrearArchivoFoto(f + "_",fotoCons);
            } catch(Exception ex) {
                Log.e("error camara", ex.getMessage());
            }

            if(foto != null)
            {
                try {
                    // This authority string must match the FileProvider authority declared for the
                    // app, or getUriForFile throws and the camera is not opened.
                    Uri fotoUri = FileProvider.getUriForFile(getActivity(),"com.app.conavisupervision",foto);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,fotoUri);
                    // The slot number is reused as the request code, so the result for this
                    // capture comes back with the same number.
                    startActivityForResult(intent, fotoCons);
                }catch(Exception ex)
                {
                    Log.e("error camara", ex.getMessage());
                }
            }
        }
    }

    /**
     * Example: tomarFoto(24, "comprobante") creates a file such as comprobante_<random>.jpg in the
     * app's external Pictures directory. Only the bare file name goes into imgComprobante_, and
     * the full path goes into RutaAbsoluta.
     */
    private File CrearArchivoFoto(String pFotografia, Integer numFoto) throws IOException
    {
        String namefile;
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File foto = File.createTempFile(pFotografia,".jpg",storageDir);
        // Overwritten on every capture, so it always holds the path of the latest file created.
        RutaAbsoluta = foto.getAbsolutePath();

        // El destino del nombre se elige por la foto en curso (fotoCons)
        switch (fotoCons)
        {
            case 1://BENEFICIARIO + I
                namefile = foto.getName();
                b1_img = namefile;
                break;


            case 7://Terreno o viviend
                namefile = foto.getName();
                b2_1_img=namefile;
                break;

            case 8://Baño
                namefile = foto.getName();
                b2_2_img=namefile;
                break;

            case 9://Cocina
                namefile = foto.getName();
                b2_3_img=namefile;
                break;

            case 10://Acceso o pasillo
                namefile = foto.getName();
                b3_1_img=namefile;
                break;

            case 11://Acceso o pasillo
                namefile = foto.getName();
                b3_2_img=namefile;
                break;

            case 12://Acceso o pasillo
                namefile = foto.getName();
                b3_3_img=namefile;
                break;

            case 13://Exterior del predio
                namefile = foto.getName();
                b4_1_img = namefile;
                break;

            case 14://Obra realizada
                namefile = foto.getName();
                b4_2_img = namefile;
                break;

            case 15://Servicios nuevos
                namefile = foto.getName();
                b4_3_img = namefile;
                break;

            case 16://Entrega de materiales
                namefile = foto.getName();
                b4_a_1_img = namefile;
                break;

            case 17://Construccion de cimientos
                namefile = foto.getName();
                b4_a_2_img = namefile;
                break;

            case 18://Construccion de muros
                namefile = foto.getName();
                b4_a_3_img = namefile;
                break;

            case 19://Construcción de techos
                namefile = foto.getName();
                b4_a_4_img = namefile;
                break;

            case 2:///FORMATO DE PROPIEDAD
                namefile = foto.getName();
                b2_img=namefile;
                Log.e("b2_img",namefile);
                break;

            case 20:///FORMATO DE PROPIEDAD SOLTERO
                namefile = foto.getName();
                imgPropiedad_1_=namefile;
                break;

            case 21:///FORMATO DE PROPIEDAD INEXISTENTE
                namefile = foto.getName();
                imgPropiedad_2_=namefile;
                break;

            case 22:///FORMATO DE PROPIEDAD casado
                namefile = foto.getName();
                imgPropiedad_3_=namefile;
                break;

            case 23:///FORMATO DE PROPIEDAD OTROS
                namefile = foto.getName();
                imgPropiedad_4_=namefile;
                break;

            case 24:///COMPROBANTE DE DOMICILIO 
                namefile = foto.getName();
                imgComprobante_=namefile;
                break;

            case 25:
                namefile = foto.getName();
                imgAutorizacion_1_ =namefile;
                break;

            case 26:
                namefile = foto.getName();
                imgAutorizacion_2_ =namefile;
                break;

            case 27:
                namefile = foto.getName();
                imgAutorizacion_3_ =namefile;
                break;

            case 28:
                namefile = foto.getName();
                imgAutorizacion_4_ =namefile;
                break;

            case 29:
                namefile = foto.getName();
                imgAutorizacion_5_ =namefile;
                break;

            case 30://EVIDENCIA CURP
                namefile = foto.getName();
                _imgEvidencia_curp_ = namefile;
                break;

            case 31://EVIDENCIA INE
                namefile = foto.getName();
                _imgEvidencia_ine_ = namefile;
                break;

            case 32://CURP SUPERVISIÓN
                namefile = foto.getName();
                curpS_img = namefile;
                break;

            case 33://INE SUPERVISIÓN
                namefile = foto.getName();
                ineS_img = namefile;
                break;

            case 34://FORMATO SUPERVISIÓN
                namefile = foto.getName();
                formatoS_img = namefile;
                break;

            case 3: // RECIBO
                namefile = foto.getName();
                b3_img = namefile;
                break;

            case 4:
                namefile = foto.getName();
                b4_img=namefile;
                break;

            case 5: // INE
                namefile = foto.getName();
                Log.e("ine_img",namefile);
                ine_img =namefile;
                break;

            case 6: // CURP
                namefile = foto.getName();
                curp_img =namefile;
                break;
        }
        return foto;
    }


}
