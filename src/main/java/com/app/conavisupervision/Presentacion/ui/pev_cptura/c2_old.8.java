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
 * Capture fragment for one folio. Fields prefixed b1 to b5 hold form answers by block, and those
 * ending in img hold saved image references. Guardar and Pausar pass all of them, positionally, to
 * CsPev.NuevaCapturaIo.
 */
public class c2_old extends Fragment {

    EditText txtCURPR,txtNombre,txtPrimer_apellido,txtSegundo_apellido,txtNombre_ine,txtPrimer_apellido_ine,txtSegundo_apellido_ine,txtReferencia,txtTelefono,txtAlternativo;
    EditText txtNumInt,txtFecha_nacimiento,txtCalle,txtNumExt,txtColonia,txtCp,txtCURP,txtNombreCurpS,txtApellido1CurpS,txtApellido2CurpS,txtFechaNacimientoS,txtApellido1IneS,txtApellido2IneS, txtNombreIneS;
    Spinner cmbId_genero,cmbGeneroS,txtG4_3,txtG4_4,txtG4_5,txtG4_7,cmbG4_6,cmbG4_8,cmbG4_10,cmbG4_11,cmbG4_12,cmbG4_13,cmbG4_a_1,cmbG4_16;
    Spinner cmbG4_a_2,cmbG4_a_3,cmbG4_a_4,rgG4_2;
    LinearLayout lnGuardar, lnPausar,lnFin,bloque0,bloque1,bloque2,bloque3,bloque4_a,bloque4,bloque5;
    ImageView imgFirmaP;
    FloatingActionButton fabGuardaTemp;
    TextView lblTitulo,lblLat,lblLon;

    String b1_1,b1_1_1,b2_1,b2_2,b2_3,b2_4,b2_5,b2_6,b2_7,b2_img,b2_1_img,b2_2_img,b2_3_img,b3_1,b3_2,b3_3,b3_4,b3_5,b3_img,b3_1_img,b3_2_img,b3_3_img,firma_img;
    String b4_1,b4_2,b4_3,b4_4,b4_5,b4_6,b4_7,b4_8,b4_9,b4_10,b4_11,b4_12,b4_13,b4_14,b4_15,b4_16,b4_17,b4_18,b4_img,b4_1_img,b4_2_img,b4_3_img,b4_a_1,b4_a_2,b4_a_3,b4_a_4;
    String b4_a_1_img,b4_a_2_img,b4_a_3_img,b4_a_4_img,b5_1,b5_2,b5_3,b5_4,b5_5,b5_4_1,b5_5_1,b5_6,b5_7;
    String b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS,b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS,ineS_img;

    /**
     * Signature flag: "0" means nothing drawn yet, and "1" is set once the signature view receives
     * a click. FirmaDialog only saves when this is not "0".
     */
    String detect = "0";

    CsAlertas alerta = new CsAlertas();
    AlertDialog.Builder builder;
    CsPev Local = new CsPev();
    String Usuario = "";
    String fechaActual;
    String folio;
    String NombreIne,Apellido1Ine,Apellido2Ine,Curp,Nombre,Apellido1,Apellido2,Fnacimiento,Genero,formatoS_img,imgPropiedad_1_,imgPropiedad_2_,imgPropiedad_3_,imgPropiedad_4_,imgComprobante_,flagComprobante,Calle,NumInt,NumExt,Colonia,Cp,Referencia,Telefono,Alternativo;
    String imgAutorizacion_1_,imgAutorizacion_2_,imgAutorizacion_3_,imgAutorizacion_4_,imgAutorizacion_5_,_imgEvidencia_curp_,curpS_img,_imgEvidencia_ine_,ine_img,curp_img;
    String flag_apoyo,flag_reg_ine,flag_reg_curp;
    // longitud
    Double L;
    // latitud
    Double A;
    LocationManager locationManager;
    /**
     * tipoLoc "1" reads the last known GPS fix; any other value reads the network provider.
     * Results go to A and L and to the two labels, and then the map is moved.
     */
    public void ObtenerCoord(String tipoLoc){
        // The permission request is asynchronous, so the check below sees the state from before
        // this request. On a first denial, nothing is read on this call.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location localizacion = null;
            // This local shadows the field of the same name, so the field is not assigned here.
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if(tipoLoc.equals("1")){
                 localizacion = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            else{
                localizacion = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            A = localizacion.getLatitude();
            L = localizacion.getLongitude();

            lblLat.setText(String.valueOf(localizacion.getLatitude()));
            lblLon.setText(String.valueOf(localizacion.getLongitude()));
            //mover el mapa
            map(A,L);
        }
    }
    /*******************************************************************
     CHECAR SI ESTÁ ACTIVA LA UBICACIÓN
     *******************************************************************/
    @Override
    public void onResume() {
        // Runs on every resume, so coming back from the settings screen re-checks the GPS provider
        // and shows the dialog again while it is still off.
        super.onResume();
        isLocationEnabled();
    }

    private void isLocationEnabled() {
        // Only the GPS provider is checked; network location alone still triggers the dialog.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            builder.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            builder.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            AlertDialog alertDialog = builder.create();
            // Not cancelable and with only one button, so the user can leave this dialog only by
            // opening location settings.
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }


    /*******************************************************************
     DIALOG FIRMA
     *******************************************************************/
    public void FirmaDialog(final String IMG_VIEW){
        android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(getActivity() );
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = layoutInflaterAndroid.inflate(R.layout.diag_firma, null);
        mBuilder.setView(mView);
        LinearLayout lnBotones = (LinearLayout) mView.findViewById(R.id.signLayout);
        final CaptureBitmapView mSig = new CaptureBitmapView(getActivity(), null);
        // The pad fills the width at a fixed height of 600 pixels.
        lnBotones.addView(mSig, ViewGroup.LayoutParams.FILL_PARENT, 600);
        mSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detect = "1";
            }
        });

        TextView lblTitulo = (TextView) mView.findViewById(R.id.lblTitulo);
        final ImageView imgLimpiar = (ImageView) mView.findViewById(R.id.imgLimpiar);
        final ImageView imgGuardar = (ImageView) mView.findViewById(R.id.imgGuardar);
        final ImageView imgSalir = (ImageView) mView.findViewById(R.id.imgSalir);

        lblTitulo.setText("FIRMA DEL BENEFICIARIO");

        // Created before the listeners because they close it. Not cancelable, so only imgSalir or
        // a successful save dismisses it.
        final android.app.AlertDialog dialog = mBuilder.create();
        dialog.setCancelable(false);

        imgLimpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSig.ClearCanvas();
                // Clearing the canvas also resets the flag, so a cleared pad cannot be saved as a
                // signature.
                detect = "0";
            }
        });



        imgGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!detect.equals("0"))
                {
                    Bitmap bmp = mSig.getBitmap();
                    imgFirmaP.setImageBitmap(bmp);
                    imgFirmaP.setVisibility(View.VISIBLE);
                    // firma_img keeps the value returned by saveBitmap; Guardar and Pausar send it
                    // as the first data field.
                    firma_img=CsImagen.saveBitmap(bmp, getActivity(),folio);

                    dialog.dismiss();
                }

                else{
                    alerta.alertas(getActivity(), "Debes trazar una firma", com.app.conavisupervision.R.drawable.linear_alert_w);
                }
            }
        });

        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Writes the capture with "0" as the last argument, where Pausar writes "99"; code reading
     * that value depends on the two staying distinct. bajaRegistro runs only when NuevaCapturaIo
     * returns true.
     */
    public void Guardar(String bloque){
        fabGuardaTemp.setVisibility(View.GONE);
        // The paused entry for this folio is removed before the new record is written, even when
        // the write then fails.
        Local.EliminarPausado(getActivity(),folio);
        // Arguments are positional and must match NuevaCapturaIo's parameter order exactly. A and
        // L are Double objects, so String.valueOf turns a missing fix into the text "null".
        if(Local.NuevaCapturaIo(getActivity(),folio,
                firma_img,b1_1,b1_1_1,b2_1,b2_2,b2_3,b2_4,b2_5,b2_6,b2_7,b2_img,b2_1_img,b2_2_img,b2_3_img,b3_5,b3_1,b3_2,b3_3,b3_4,b3_img,b3_1_img,b3_2_img,b3_3_img,
                b4_1,b4_2,b4_3,b4_4,b4_5,b4_6,b4_7,b4_8,b4_9,b4_10,b4_11,b4_12,b4_13,b4_14,b4_15,b4_16,b4_17,b4_18,
                b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS,curpS_img,
                b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS,ineS_img,
                formatoS_img,b4_img,b4_1_img,b4_2_img,b4_3_img,b4_a_1,b4_a_2,b4_a_3,b4_a_4,b4_a_1_img,b4_a_2_img,
                b4_a_3_img,b4_a_4_img,b5_1,b5_2,b5_6,b5_7,_imgEvidencia_curp_,_imgEvidencia_ine_,b5_3,imgPropiedad_1_,imgPropiedad_2_,imgPropiedad_3_,imgPropiedad_4_,b5_4,b5_4_1,imgComprobante_,flagComprobante
                ,Calle,NumInt,NumExt,Colonia,Cp,Referencia,Telefono,Alternativo,b5_5,b5_5_1,imgAutorizacion_1_,imgAutorizacion_2_,imgAutorizacion_3_,imgAutorizacion_4_,imgAutorizacion_5_,NombreIne,
                Apellido1Ine,Apellido2Ine,ine_img,Curp,Nombre,Apellido1,Apellido2,Fnacimiento,Genero,curp_img,
                flag_reg_ine,flag_reg_curp,flag_apoyo,bloque,String.valueOf(A),String.valueOf(L),fechaActual,Usuario,"0")){

            Local.bajaRegistro(getActivity(),folio);
        }

    }

    /*******************************************************************
     BOTON GUARDAR Y PAUSAR
     *******************************************************************/
    public void Pausar(String bloque){

        // Each field is read in its own try, so one failing view does not stop the rest. After a
        // failure the field keeps its earlier value, which may be null. Fields not read here, such
        // as b4_1 or b4_9, keep whatever an earlier step stored.
        try{  b4_2 = rgG4_2.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_3 = txtG4_3.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_4 = txtG4_4.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_5 = txtG4_5.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_6 = cmbG4_6.getSelectedItemId()+"";  }  catch(Exception e)
        {}
        try{  b4_7 = txtG4_7.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_8 = cmbG4_8.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_10 = cmbG4_10.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_11 = cmbG4_11.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_12 = cmbG4_12.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_13 = cmbG4_13.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{  b4_16 = cmbG4_16.getSelectedItemId()+"";}  catch(Exception e)
        {}

        try{  b4_a_1 = cmbG4_a_1.getSelectedItemId()+"";  }  catch(Exception e)
        {}
        try{ b4_a_2 = cmbG4_a_2.getSelectedItemId()+"";  }  catch(Exception e)
        {}
        try{  b4_a_3 = cmbG4_a_3.getSelectedItemId()+"";}  catch(Exception e)
        {}
        try{ b4_a_4 = cmbG4_a_4.getSelectedItemId()+"";}  catch(Exception e)
        {}

        try{ NombreIne = txtNombre_ine.getText().toString();     }  catch(Exception e)
        {}
        try{ Apellido1Ine = txtPrimer_apellido_ine.getText().toString();     }  catch(Exception e)
        {}
        try{ Apellido2Ine = txtSegundo_apellido_ine.getText().toString();     }  catch(Exception e)
        {}
        try{ Curp = txtCURPR.getText().toString();     }  catch(Exception e)
        {}
        try{ Nombre = txtNombre.getText().toString();     }  catch(Exception e)
        {}
        try{ Apellido1 = txtPrimer_apellido.getText().toString();     }  catch(Exception e)
        {}
        try{ Apellido2 = txtSegundo_apellido.getText().toString();     }  catch(Exception e)
        {}
        try{ Fnacimiento = txtFecha_nacimiento.getText().toString();     }  catch(Exception e)
        {}
        try{ Genero = cmbId_genero.getSelectedItemId()+"";     }  catch(Exception e)
        {}
        try{ b4_CURP = txtCURP.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_NombreCurpS = txtNombreCurpS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_Apellido1CurpS = txtApellido1CurpS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_Apellido2CurpS = txtApellido2CurpS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_FechaNacimientoS = txtFechaNacimientoS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_GeneroS = cmbGeneroS.getSelectedItemId()+"";     }  catch(Exception e)
        {}
        try{ b4_NombreIneS = txtNombreIneS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_NombreIneS = txtNombreIneS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_Apellido1IneS = txtApellido1IneS.getText().toString();     }  catch(Exception e)
        {}
        try{ b4_Apellido2IneS = txtApellido2IneS.getText().toString();     }  catch(Exception e)
        {}
        try{ Calle = txtCalle.getText().toString();     }  catch(Exception e)
        {}
        try{ NumInt = txtNumInt.getText().toString();     }  catch(Exception e)
        {}
        try{ NumExt = txtNumExt.getText().toString();     }  catch(Exception e)
        {}
        try{ Colonia = txtColonia.getText().toString();     }  catch(Exception e)
        {}
        try{ Cp = txtCp.getText().toString();     }  catch(Exception e)
        {}
        try{ Referencia = txtReferencia.getText().toString();     }  catch(Exception e)
        {}
        try{ Telefono = txtTelefono.getText().toString();     }  catch(Exception e)
        {}
        try{ Alternativo = txtAlternativo.getText().toString();
            Calle = txtCalle.getText().toString();     }  catch(Exception e)
        {}

        // Same write as Guardar, but with "99" as the last argument and the block taken from
        // obtenerBloque() instead of the bloque parameter.
        fabGuardaTemp.setVisibility(View.GONE);
        Local.EliminarPausado(getActivity(),folio);
        if(Local.NuevaCapturaIo(getActivity(),folio,firma_img,b1_1,b1_1_1,b2_1,b2_2,b2_3,b2_4,b2_5,b2_6,b2_7,b2_img,b2_1_img,b2_2_img,b2_3_img,b3_5,b3_1,b3_2,b3_3,b3_4,b3_img,
                b3_1_img,b3_2_img,b3_3_img,b4_1,b4_2,b4_3,b4_4,b4_5,b4_6,b4_7,b4_8,b4_9,b4_10,b4_11,b4_12,b4_13,b4_14,b4_15,b4_16,b4_17,b4_18,
                b4_CURP,b4_NombreCurpS,b4_Apellido1CurpS,b4_Apellido2CurpS,b4_FechaNacimientoS,b4_GeneroS,curpS_img,
                b4_NombreIneS,b4_Apellido1IneS,b4_Apellido2IneS,ineS_img,
                formatoS_img,b4_img,b4_1_img,b4_2_img,b4_3_img,b4_a_1,b4_a_2,b4_a_3,b4_a_4,b4_a_1_img,b4_a_2_img,
                b4_a_3_img,b4_a_4_img,b5_1,b5_2,b5_6,b5_7,_imgEvidencia_curp_,_imgEvidencia_ine_,b5_3,imgPropiedad_1_,imgPropiedad_2_,imgPropiedad_3_,imgPropiedad_4_,b5_4,b5_4_1,imgComprobante_,flagComprobante
                ,Calle,NumInt,NumExt,Colonia,Cp,Referencia,Telefono,Alternativo,b5_5,b5_5_1,imgAutorizacion_1_,imgAutorizacion_2_,imgAutorizacion_3_,imgAutorizacion_4_,imgAutorizacion_5_,NombreIne,
                Apellido1Ine,Apellido2Ine,ine_img,Curp,Nombre,Apellido1,Apellido2,Fnacimiento,Genero,curp_img,
                flag_reg_ine,flag_reg_curp,flag_apoyo,obtenerBloque(),String.valueOf(A),String.valueOf(L),fechaActual,Usuario,"99")){
            // Only on a successful write are all blocks hidden and the end and paused panels
            // shown; if the write fails, the form stays as it was.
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



    /*******************************************************************
     LLENAR PAUSADOS
     *******************************************************************/

    public void llenarPausado(String folioPausado) throws ParseException {
        // Loads the paused rows for folioPausado into Pev before the task starts, so the task
        // works on that copy.
        itemsPev = Local.RecorrerC2Pausados(getActivity(),folioPausado);
        Pev = new ArrayList<AdapterPev.Consulta>(itemsPev);
        // Any exception from starting the task is ignored, so a failed start leaves the form
        // unfilled with no message.
        try {
            myAsyncTask.execute();
        }catch (Exception ex){
        }

    }

    /*******************************************************************
     VALIDAR PERSONAS
     *******************************************************************/



    public void validarPersonas(){

        if(!b4_7.equals("") && !b4_7.equals("-")){   txtG4_7.setSelection(Integer.parseInt(b4_7)); }
        if(!b4_11.equals("") && !b4_11.equals("-")){   cmbG4_11.setSelection(Integer.parseInt(b4_11)); }
        if(!b4_12.equals("") && !b4_12.equals("-")){   cmbG4_12.setSelection(Integer.parseInt(b4_12)); }
        if(!b4_13.equals("") && !b4_13.equals("-")){   cmbG4_13.setSelection(Integer.parseInt(b4_13)); }
        if(!b4_2.equals("") && !b4_2.equals("-")){   rgG4_2.setSelection(Integer.parseInt(b4_2)); }

        if(!b4_3.equals("") && !b4_3.equals("-")){   txtG4_3.setSelection(Integer.parseInt(b4_3)); }
        if(!b4_4.equals("") && !b4_4.equals("-")){ txtG4_4.setSelection(Integer.parseInt(b4_4)); }
        if(!b4_5.equals("") && !b4_5.equals("-")){   txtG4_5.setSelection(Integer.parseInt(b4_5)); }
    }

}
