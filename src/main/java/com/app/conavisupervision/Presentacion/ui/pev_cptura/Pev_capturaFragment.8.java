package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsPev;
import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * Form screen for one folio, shown in blocks bloque0 to bloque5, that collects answers, photos, a
 * signature and coordinates and stores them through CsPev as a final or a paused record.
 */
public class Pev_capturaFragment extends Fragment {

    /**
     * "0" means no stroke yet. The signature view's click sets "1" and Clear sets it back, so Save
     * only accepts a canvas that was touched.
     */
    String detect="0";
    ImageView imgFirmaP;
    CsAlertas alerta= new CsAlertas();
    CsPev Local =new CsPev();
    String Usuario="";

    String folio;
    LinearLayout bloque0;
    LinearLayout bloque1;
    LinearLayout bloque2;
    LinearLayout bloque3;
    LinearLayout bloque4;
    LinearLayout bloque4_a;
    LinearLayout bloque5;
    TextView lblTitulo;


    TextView lblLat,lblLon;
    LocationManager locationManager;


    //********OBJETOS A CAPTURAR*****************

    EditText txtNombre_ine,txtPrimer_apellido_ine,txtSegundo_apellido_ine;

    EditText txtCURPR,txtNombre,txtPrimer_apellido,txtSegundo_apellido,txtCURP;

    Spinner cmbG4_6,cmbId_genero;

    Spinner rgG4_2,txtG4_3,txtG4_4,txtG4_5,txtG4_7,cmbG4_8,cmbG4_10,cmbG4_11,cmbG4_12,cmbG4_13,cmbG4_16;

    EditText txtNombreIneS,txtApellido1IneS,txtApellido2IneS,txtNombreCurpS,txtApellido1CurpS,txtApellido2CurpS,txtFechaNacimientoS;
    EditText txtCalle,txtNumInt,txtNumExt,txtColonia,txtCp,txtReferencia,txtTelefono,txtAlternativo;
    Spinner cmbGeneroS;

    Spinner cmbG4_a_1,cmbG4_a_2,cmbG4_a_3,cmbG4_a_4;

    //*********objetos secundarios*********
    EditText txtFecha_nacimiento;
    AlertDialog.Builder builder;
    LinearLayout lnPausar,lnGuardar, lnFin;
    FloatingActionButton fabGuardaTemp;

    // Longitud y latitud de la ultima ubicacion obtenida
    Double L;
    /**
     * Latitude is passed to map() first and longitude second, and both are saved as text.
     */
    Double A;
    String fechaActual;

    //********Variables complejadas**********
    //******* secion 1 ***********
    String firma_img;
    //******** b2 ************
    String b1_1,b1_1_1,b2_1, b2_2,b2_3,b2_4, b2_5,b2_6,b2_7,b2_img,b2_1_img,b2_2_img,b2_3_img,b3_5, b3_1,b3_2,b3_3,b3_4,b3_img,b3_1_img,b3_2_img,b3_3_img;
    //******** b3 ************
    String b4_1,b4_2,b4_3,b4_4,b4_5,b4_6,b4_7,b4_8,b4_9,b4_10,b4_11,b4_12,b4_13,b4_14,b4_15,b4_16,b4_17,b4_18,
            b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS,curpS_img,b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS, ineS_img,formatoS_img,b4_img,b4_1_img,b4_2_img,b4_3_img,
            b4_a_1,b4_a_2,b4_a_3,b4_a_4,b4_a_1_img,b4_a_2_img,b4_a_3_img,b4_a_4_img;
    //******** b4 ************
    String b5_1,b5_2,b5_3,imgPropiedad_1_,imgPropiedad_2_,imgPropiedad_3_,imgPropiedad_4_,b5_4,b5_4_1,imgComprobante_,flagComprobante;
    String Calle,NumInt,NumExt,Colonia,Cp,Referencia,Telefono,Alternativo;
    String b5_5,b5_5_1,imgAutorizacion_1_,imgAutorizacion_2_,imgAutorizacion_3_,imgAutorizacion_4_,imgAutorizacion_5_,b5_6;
    String b5_7,NombreIne,Apellido1Ine,Apellido2Ine,ine_img,Curp,Nombre,Apellido1,Apellido2,Fnacimiento,Genero,curp_img;

    String flag_reg_ine,flag_reg_curp;

    String flag_apoyo;

    String _imgEvidencia_curp_,_imgEvidencia_ine_;

    //************** metodos **************

    public void ObtenerCoord(String metodo){
        // The permission request is asynchronous, so on first use the check below may still see it
        // denied and nothing is read. A later call, after the user grants it, reads the fix.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION,}, 1);
        int permission = ContextCompat.checkSelfPermission(( getActivity()), Manifest.permission.ACCESS_FINE_LOCATION);
        // Comprueba si se ha concedido ya
        if (permission == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            // "1" reads the GPS provider's last fix. Any other value reads the network provider's
            // last fix.
            if (metodo.equals("1")) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } else {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // Keep this order: A must be latitude and L longitude, because Guardar and Pausar send
            // them in that order.
            A = location.getLatitude();
            L = location.getLongitude();
            lblLat.setText(String.valueOf(location.getLatitude()));
            lblLon.setText(String.valueOf(location.getLongitude()));
            map(A, L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so after the user comes back from the settings screen the GPS
        // state is checked again.
        isLocationEnabled();
    }

    /**
     * Only the GPS provider is checked. The dialog cannot be cancelled, so the only way out of it
     * is the button that opens location settings.
     */
    private void isLocationEnabled() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            alertDialog.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            alertDialog.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });

            AlertDialog alert = alertDialog.create();
            alert.setCancelable(false);
            alert.show();
        }
    }

    /**
     * Builds the signature dialog. The dialog can only be closed by Exit, which keeps the earlier
     * firma_img, or by a Save that passes the stroke check.
     */
    public void FirmaDialog(String tipo) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.diag_firma, null);
        builder.setView(view);

        LinearLayout signLayout = (LinearLayout) view.findViewById(R.id.signLayout);
        CaptureBitmapView mSig = new CaptureBitmapView(getActivity(), null);
        // The drawing area fills the width and is fixed at 600 pixels high.
        signLayout.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, 600);
        mSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detect = "1";
            }
        });

        // This local lblTitulo hides the field of the same name, so only the dialog's title
        // changes.
        TextView lblTitulo = (TextView) view.findViewById(R.id.lblTitulo);
        ImageView imgLimpiar = (ImageView) view.findViewById(R.id.imgLimpiar);
        ImageView imgGuardar = (ImageView) view.findViewById(R.id.imgGuardar);
        ImageView imgSalir = (ImageView) view.findViewById(R.id.imgSalir);

        lblTitulo.setText("FIRMA DEL BENEFICIARIO");

        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);

        imgLimpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSig.ClearCanvas();
                detect = "0";
            }
        });
        imgGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A successful save shows the bitmap in imgFirmaP and stores what saveBitmap
                // returns for this folio in firma_img.
                if (!detect.equals("0")) {
                    Bitmap bitmap = mSig.getBitmap();
                    imgFirmaP.setImageBitmap(bitmap);
                    imgFirmaP.setVisibility(View.VISIBLE);
                    firma_img = CsImagen.saveBitmap(bitmap, getActivity(), folio);
                    alertDialog.dismiss();
                } else {
                    alerta.alertas(getActivity(), "Debes trazar una firma", R.drawable.linear_alert_w);
                }
            }
        });
        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Writes the final record. EliminarPausado runs first for the same folio, then NuevaCapturaIo
     * with status "0". bajaRegistro runs only if the insert returns true.
     */
    public void Guardar(String tipo){
        fabGuardaTemp.setVisibility(View.GONE);
        Local.EliminarPausado(getActivity(),folio);
        // Arguments are positional and must match NuevaCapturaIo exactly. b5_6 and b5_7 follow
        // b5_2, not b5_3. A null A or L is sent as the text "null".
        if(Local.NuevaCapturaIo(getActivity(),folio,firma_img,
                b1_1,b1_1_1,b2_1,b2_2,b2_3,b2_4,b2_5,b2_6,b2_7,  b2_img,b2_1_img,b2_2_img,b2_3_img,   b3_5,b3_1,b3_2,b3_3,b3_4,b3_img,b3_1_img,b3_2_img, b3_3_img,
                b4_1,b4_2,b4_3,b4_4,b4_5,b4_6,b4_7,b4_8,b4_9,b4_10,b4_11,b4_12,b4_13,b4_14,b4_15,b4_16,b4_17,b4_18,     b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS,curpS_img,b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS, ineS_img,formatoS_img, b4_img,b4_1_img,b4_2_img,b4_3_img,
                b4_a_1,b4_a_2,b4_a_3,b4_a_4,b4_a_1_img,b4_a_2_img,b4_a_3_img,b4_a_4_img,
                b5_1,b5_2,b5_6,b5_7,_imgEvidencia_curp_,_imgEvidencia_ine_,    b5_3,imgPropiedad_1_,imgPropiedad_2_,imgPropiedad_3_,imgPropiedad_4_,b5_4,b5_4_1,imgComprobante_, flagComprobante,
                Calle,NumInt,NumExt,Colonia,Cp,Referencia,Telefono,Alternativo,b5_5,b5_5_1,imgAutorizacion_1_,imgAutorizacion_2_,imgAutorizacion_3_,imgAutorizacion_4_,imgAutorizacion_5_,
                NombreIne,Apellido1Ine,Apellido2Ine, ine_img, Curp, Nombre, Apellido1, Apellido2, Fnacimiento,Genero,curp_img, flag_reg_ine,flag_reg_curp, flag_apoyo,  tipo,
                String.valueOf(A),String.valueOf(L),fechaActual,Usuario,"0")){
            Local.bajaRegistro(getActivity(),folio);
        }
    }

    /**
     * Copies the current widget values into the fields and writes a paused record with status
     * "99", using obtenerBloque() where Guardar uses tipo. Each read has its own try, so a view
     * that fails to read keeps its field's previous value. Fields not read here, such as b4_1,
     * b4_9 and b4_14, are saved as they are.
     */
    public void Pausar(String tipo){
        // Spinner values are stored as the selected item id in text, e.g. the third entry gives
        // "2". validarPersonas feeds these back into setSelection as positions.
        try{ b4_2=""+rgG4_2.getSelectedItemId(); }catch (Exception e){}
        try{ b4_3=""+txtG4_3.getSelectedItemId(); }catch (Exception e){}
        try{ b4_4=""+txtG4_4.getSelectedItemId(); }catch (Exception e){}
        try{ b4_5=""+txtG4_5.getSelectedItemId(); }catch (Exception e){}
        try{ b4_6=""+cmbG4_6.getSelectedItemId(); }catch (Exception e){}
        try{ b4_7=""+txtG4_7.getSelectedItemId(); }catch (Exception e){}
        try{ b4_8=""+cmbG4_8.getSelectedItemId(); }catch (Exception e){}

        try{ b4_10=""+cmbG4_10.getSelectedItemId(); }catch (Exception e){}
        try{ b4_11=""+cmbG4_11.getSelectedItemId(); }catch (Exception e){}
        try{ b4_12=""+cmbG4_12.getSelectedItemId(); }catch (Exception e){}
        try{ b4_13=""+cmbG4_13.getSelectedItemId(); }catch (Exception e){}

        try{ b4_16=""+cmbG4_16.getSelectedItemId(); }catch (Exception e){}

        try{ b4_a_1=""+cmbG4_a_1.getSelectedItemId(); }catch (Exception e){}
        try{ b4_a_2=""+cmbG4_a_2.getSelectedItemId(); }catch (Exception e){}
        try{ b4_a_3=""+cmbG4_a_3.getSelectedItemId(); }catch (Exception e){}
        try{ b4_a_4=""+cmbG4_a_4.getSelectedItemId(); }catch (Exception e){}

        try{ NombreIne=txtNombre_ine.getText().toString(); }catch (Exception e){}
        try{ Apellido1Ine =txtPrimer_apellido_ine.getText().toString(); }catch (Exception e){}
        try{ Apellido2Ine =txtSegundo_apellido_ine.getText().toString(); }catch (Exception e){}

        try{ Curp=txtCURPR.getText().toString(); }catch (Exception e){}
        try{ Nombre=txtNombre.getText().toString(); }catch (Exception e){}
        try{ Apellido1=txtPrimer_apellido.getText().toString(); }catch (Exception e){}
        try{ Apellido2=txtSegundo_apellido.getText().toString(); }catch (Exception e){}
        try{ Fnacimiento=txtFecha_nacimiento.getText().toString(); }catch (Exception e){}
        try{ Genero=""+cmbId_genero.getSelectedItemId(); }catch (Exception e){}

        try{ b4_CURP=txtCURP.getText().toString(); }catch (Exception e){}
        try{ b4_NombreCurpS=txtNombreCurpS.getText().toString(); }catch (Exception e){}
        try{ b4_Apellido1CurpS=txtApellido1CurpS.getText().toString(); }catch (Exception e){}
        try{ b4_Apellido2CurpS=txtApellido2CurpS.getText().toString(); }catch (Exception e){}
        try{ b4_FechaNacimientoS=txtFechaNacimientoS.getText().toString(); }catch (Exception e){}
        try{ b4_GeneroS=""+cmbGeneroS.getSelectedItemId(); }catch (Exception e){}

        try{ b4_NombreIneS=txtNombreIneS.getText().toString(); }catch (Exception e){}
        try{ b4_NombreIneS=txtNombreIneS.getText().toString(); }catch (Exception e){}
        try{ b4_Apellido1IneS=txtApellido1IneS.getText().toString(); }catch (Exception e){}
        try{ b4_Apellido2IneS=txtApellido2IneS.getText().toString(); }catch (Exception e){}

        try{ Calle=txtCalle.getText().toString(); }catch (Exception e){}
        try{ NumInt=txtNumInt.getText().toString(); }catch (Exception e){}
        try{ NumExt=txtNumExt.getText().toString(); }catch (Exception e){}
        try{ Colonia=txtColonia.getText().toString(); }catch (Exception e){}
        try{ Cp=txtCp.getText().toString(); }catch (Exception e){}
        try{ Referencia=txtReferencia.getText().toString(); }catch (Exception e){}
        try{ Telefono=txtTelefono.getText().toString(); }catch (Exception e){}
        try{ Alternativo=txtAlternativo.getText().toString();
            Calle=txtCalle.getText().toString(); }catch (Exception e){}


        // The temporary-save button is hidden before the write, whatever the outcome.
        fabGuardaTemp.setVisibility(View.GONE);
        Local.EliminarPausado(getActivity(),folio);
        if(Local.NuevaCapturaIo(getActivity(),folio,firma_img,
                b1_1,b1_1_1,b2_1,b2_2,b2_3,b2_4,b2_5,b2_6,b2_7,  b2_img,b2_1_img,b2_2_img,b2_3_img,   b3_5,b3_1,b3_2,b3_3,b3_4,b3_img,b3_1_img,b3_2_img, b3_3_img,
                b4_1,b4_2,b4_3,b4_4,b4_5,b4_6,b4_7,b4_8,b4_9,b4_10,b4_11,b4_12,b4_13,b4_14,b4_15,b4_16,b4_17,b4_18,     b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS,curpS_img,b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS, ineS_img,formatoS_img,b4_img,b4_1_img,b4_2_img,b4_3_img,
                b4_a_1,b4_a_2,b4_a_3,b4_a_4,b4_a_1_img,b4_a_2_img,b4_a_3_img,b4_a_4_img,
                b5_1,b5_2,b5_6,b5_7,_imgEvidencia_curp_,_imgEvidencia_ine_,    b5_3,imgPropiedad_1_,imgPropiedad_2_,imgPropiedad_3_,imgPropiedad_4_,b5_4,b5_4_1,imgComprobante_, flagComprobante,
                Calle,NumInt,NumExt,Colonia,Cp,Referencia,Telefono,Alternativo,b5_5,b5_5_1,imgAutorizacion_1_,imgAutorizacion_2_,imgAutorizacion_3_,imgAutorizacion_4_,imgAutorizacion_5_,
                NombreIne,Apellido1Ine,Apellido2Ine, ine_img, Curp, Nombre, Apellido1, Apellido2, Fnacimiento,Genero,curp_img, flag_reg_ine,flag_reg_curp, flag_apoyo,  obtenerBloque(),
                String.valueOf(A),String.valueOf(L),fechaActual,Usuario,"99")){
            // After a successful pause every block is hidden and only the end and pause panels
            // stay visible, so the form cannot be edited further.
            bloque0.setVisibility(View.GONE);
            bloque1.setVisibility(View.GONE);
            bloque2.setVisibility(View.GONE);
            bloque3.setVisibility(View.GONE);
            bloque4.setVisibility(View.GONE);
            bloque4_a.setVisibility(View.GONE);
            bloque5.setVisibility(View.GONE);
            lnFin.setVisibility(View.VISIBLE);
            lnPausar.setVisibility(View.VISIBLE);
            lnGuardar.setVisibility(View.GONE);
        }
    }

    //*********Carga Pausados*******************

    public void llenarPausado(String folio2) throws ParseException {
        String folio2_= folio2;

        itemsPev = Local.RecorrerC2Pausados(getActivity(), folio2_);

        Pev = new ArrayList<AdapterPev.Consulta>(itemsPev);
        try {
            lnProgress.setVisibility(View.VISIBLE);
            bloque0.setVisibility(View.GONE);
            bloque1.setVisibility(View.GONE);
            fabGuardaTemp.setVisibility(View.GONE);

            myAsyncTask.execute();
        }catch (Exception e){

        }
    }

    /**
     * Restores spinner positions from the saved text. "" and "-" mean no answer and leave the
     * spinner unchanged; any other value must parse as an int, e.g. "3" selects position 3. Each
     * field must be non-null before this runs. b4_6, b4_8, b4_10, b4_16 and the b4_a values are
     * not restored here.
     */
    public void validarPersonas(){

        if(!b4_7.equals("") && !b4_7.equals("-")) {
            txtG4_7.setSelection(Integer.parseInt(b4_7));
        }


        if(!b4_11.equals("") && !b4_11.equals("-")) {
            cmbG4_11.setSelection(Integer.parseInt(b4_11));
        }
        if(!b4_12.equals("") && !b4_12.equals("-")) {
            cmbG4_12.setSelection(Integer.parseInt(b4_12));
        }
        if(!b4_13.equals("") && !b4_13.equals("-")) {
            cmbG4_13.setSelection(Integer.parseInt(b4_13));
        }
        if(!b4_2.equals("") && !b4_2.equals("-")) {
            rgG4_2.setSelection(Integer.parseInt(b4_2));
        }
        if(!b4_3.equals("") && !b4_3.equals("-")) {
            txtG4_3.setSelection(Integer.parseInt(b4_3));
        }
        if(!b4_4.equals("") && !b4_4.equals("-")) {
            txtG4_4.setSelection(Integer.parseInt(b4_4));
        }
        if(!b4_5.equals("") && !b4_5.equals("-")) {
            txtG4_5.setSelection(Integer.parseInt(b4_5));
        }

    }

}
