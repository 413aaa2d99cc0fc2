package com.app.conavisupervision.Presentacion.ui.pmv;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.NoMenuEditText;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class pmv_c1_2025 extends Fragment {


    /**
     * This field has the same name as its class. In expressions the name resolves to this field,
     * so CsAlertas.alertas calls go through this instance.
     */
    CsAlertas CsAlertas = new CsAlertas();

    //controles bitacora

    EditText txtCURP, txtNombre, txtPrimer_apellido, txtSegundo_apellido;
    NoMenuEditText txtFecha_nacimiento;
    Spinner cmbId_genero;

    //DATOS QUIENES VIVEN EN EL HOGAR
    EditText txtNombreI, txtPrimer_apellidoI, txtSegundo_apellidoI;
    Spinner cmbEdadI, cmbId_generoI;
    RadioGroup rgDependienteI, rgJefeHogarI, rgIndigenaI, rgMadreSolteraI, rgDerechohabienteI, rgContribuyeIngresoI;
    Spinner cmbActividadEconomicaI, cmbParentescoI;
    EditText txtActividadEconomicaI;
    RadioGroup rgTieneDiscapacidadI, rgProblemaDiscapacidadI;
    Spinner cmbCausaDificultadI;
    RadioGroup rgDegenerativaI;
    Spinner cmbDegenerativaI, cmbGradoEstudiosI;
    EditText txtTipoIngresosI;

    //USO DE ESPACIOS
    Spinner cmbEstadoVivíanI, cmbOEstadoVivíanI;
    RadioGroup rgEsMigranteI;
    RadioGroup rgTipoMigracionI;
    Spinner cmbTipoIngresosI, cmbDerechohabienteI;

    EditText sc;

    /**
     * Starts as "", becomes "1" when the pad is tapped and "0" after Limpiar. Guardar refuses only
     * the "0" state.
     */
    String detect = "";

    private RequestQueue queue;

    Integer fotoCons = 1;
    String RutaAbsoluta = "";

    //DATOS GENERALES
    String _txtCURP;

    //FIRMA
    ImageView imgFirmaP;
    String _imgFirma;

    //DOCUMENTOS APORTADOS
    String _imgbA_1, _imgbA_2;
    //INEGI
    String _imgb1_1, _imgb1_3, _imgb1_4;
    //FICHA
    String _imgb2_1, _imgb2_2, _imgb2_3, _imgb2_4, _imgb2_5, _imgb2_6, _imgb2_7, _imgb2_8, _imgb2_9;

    //INTEGRANTE
    String _rgDependienteI, _rgJefeHogarI, _rgIndigenaI, _rgMadreSolteraI, _rgDerechohabienteI, _rgContribuyeIngresoI, _rgTieneDiscapacidadI, _rgProblemaDiscapacidadI, _rgDegenerativaI, _rgEsMigranteI, _rgTipoMigracionI;

    //USO DE ESPACIOS
    //INEGI
    String _imgb4_1, _imgb4_2, _imgb4_3, _imgb4_4;
    //FICHA
    String _imgb6_1, _imgb6_2, _imgb6_3, _imgb6_4;

    //INTEGRANTE
    String _imgb7_1, _imgb7_2, _imgb7_3, _imgb7_4;

    public void VcurpC()
    {
        // Each call builds a new queue on this socket factory.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue = Volley.newRequestQueue(getActivity(),hurlStack);

        // The CURP text is appended to the path exactly as typed.
        String url = "https://api.example:81/api/renapoCurp/" + txtCURP.getText().toString();
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // With org.json, a JSON null read through getString comes back as the text
                    // "null", which counts as not found. A missing key throws and is handled the
                    // same way.
                    if(!"null".equals(response.getString("apellido1")))
                    {
                        DatosCurp(1,
                                response.getString("apellido1"),
                                response.getString("apellido2"),
                                response.getString("nombres"),
                                response.getString("fechNac"),
                                response.getString("sexo"));
                        CsAlertas.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                    }
                    else
                    {

                        DatosCurp(2,
                                "",
                                "",
                                "",
                                "",
                                "");

                        CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);

                    }



                } catch (JSONException e) {
                    DatosCurp(2,
                            "",
                            "",
                            "",
                            "",
                            "");

                    CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DatosCurp(2,
                        "",
                        "",
                        "",
                        "",
                        "");

                CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
            }
        });

        // Volley adds timeout times multiplier after each failed try, so multiplier 1 doubles it:
        // 15000, 30000, 60000 and 120000 ms over 1 + 3 tries before the error listener runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000,3,1));

        queue.add(jsonObjectRequest);
    }

    /**
     * Estado 1 fills the fields from RENAPO and locks the text fields. Any other value clears them
     * and unlocks them for manual entry. A null Estado throws on unboxing.
     */
    public void DatosCurp(Integer Estado,String apellido1, String apellido2, String nombres, String fechNac, String sexo ) {

        if (Estado == 1) {

            txtPrimer_apellido.setText(apellido1);


            if(!apellido2.equals(""))
            {
                txtSegundo_apellido.setText(apellido2);

            }
            else {
                // A found CURP never leaves the second surname empty. An empty value becomes a
                // single space.
                txtSegundo_apellido.setText(" ");
            }

            txtNombre.setText(nombres);

            txtFecha_nacimiento.setText(fechNac);

            // Only "H" selects position 1. Any other value, including an empty one, selects
            // position 2.
            if (sexo.equals("H")) {
                cmbId_genero.setSelection(1);
            } else {
                cmbId_genero.setSelection(2);
            }

            txtPrimer_apellido.setEnabled(false);
            txtSegundo_apellido.setEnabled(false);
            txtNombre.setEnabled(false);
            txtFecha_nacimiento.setEnabled(false);

        } else {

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

    /**
     * Only 0 and 1 change visibility. Any other value leaves the view as it is, and null throws on
     * unboxing.
     */
    public void visibilidad(Integer valor, View objeto) {

        switch (valor) {
            case 0: //ocultarlo
                objeto.setVisibility(View.GONE);
                break;
            case 1:
                objeto.setVisibility(View.VISIBLE);
                break;

        }
    }

    // muestra y oculta el campo auxiliar para forzar el desplazamiento
    private void sendScroll() {
        // The field must be visible to take focus, so the order show, focus, unfocus, hide
        // matters.
        sc.setVisibility(View.VISIBLE);
        sc.requestFocus();
        sc.clearFocus();
        sc.setVisibility(View.GONE);
    }

    /**
     * Each radio group is cleared together with its string copy so the two stay in step. Spinners
     * go back to position 0.
     */
    public void limpiarIntegrante()
    {

        sendScroll();

        txtNombreI.setText("");
        txtPrimer_apellidoI.setText("");
        txtSegundo_apellidoI.setText("");

        cmbEdadI.setSelection(0);
        cmbId_generoI.setSelection(0);
        rgDependienteI.clearCheck();
        _rgDependienteI = "";

        rgJefeHogarI.clearCheck();
        _rgJefeHogarI = "";
        rgIndigenaI.clearCheck();
        _rgIndigenaI = "";
        rgMadreSolteraI.clearCheck();
        _rgMadreSolteraI = "";
        rgDerechohabienteI.clearCheck();
        _rgDerechohabienteI = "";

        rgContribuyeIngresoI.clearCheck();
        _rgContribuyeIngresoI = "";
        cmbActividadEconomicaI.setSelection(0);

        cmbParentescoI.setSelection(0);

        rgTieneDiscapacidadI.clearCheck();
        _rgTieneDiscapacidadI = "";
        rgProblemaDiscapacidadI.clearCheck();
        _rgProblemaDiscapacidadI = "";

        cmbCausaDificultadI.setSelection(0);
        rgDegenerativaI.clearCheck();
        _rgDegenerativaI = "";
        cmbDegenerativaI.setSelection(0);
        cmbGradoEstudiosI.setSelection(0);

        cmbEstadoVivíanI.setSelection(0);
        cmbOEstadoVivíanI.setSelection(0);
        rgEsMigranteI.clearCheck();
        _rgEsMigranteI = "";
        rgTipoMigracionI.clearCheck();
        _rgTipoMigracionI = "";

        cmbTipoIngresosI.setSelection(0);
        cmbDerechohabienteI.setSelection(0);

        txtActividadEconomicaI.setText("");
        txtTipoIngresosI.setText("");

    }

    //dialogo para capturar la firma del beneficiario
    public void FirmaDialog(String tipo) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View viewInflated = inflater.inflate(R.layout.diag_firma, null);
        builder.setView(viewInflated);
        LinearLayout signLayout;
        signLayout = (LinearLayout) viewInflated.findViewById(R.id.signLayout);
        final CaptureBitmapView mSig;
        mSig = new CaptureBitmapView(getActivity(), null);

        // The signature pad fills the width and is 600 pixels high.
        signLayout.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, 600);

        mSig.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                detect = "1";
            }
        });
        final TextView lblTitulo = (TextView) viewInflated.findViewById(R.id.lblTitulo);
        final ImageView imgLimpiar = (ImageView) viewInflated.findViewById(R.id.imgLimpiar);
        final ImageView imgGuardar = (ImageView) viewInflated.findViewById(R.id.imgGuardar);
        final ImageView imgSalir = (ImageView) viewInflated.findViewById(R.id.imgSalir);
        lblTitulo.setText("FIRMA DEL BENEFICIARIO");
        final AlertDialog alertDialog = builder.create();
        // Not cancelable, so the dialog closes only through Salir or a successful save.
        alertDialog.setCancelable(false);
        imgLimpiar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mSig.ClearCanvas();
                detect = "0";
            }
        });
        imgGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!detect.equals("0")) {
                    Bitmap bitmap = mSig.getBitmap();
                    imgFirmaP.setImageBitmap(bitmap);
                    imgFirmaP.setVisibility(View.VISIBLE);

                    // The signature file is named from _txtCURP, which must be set before saving.
                    _imgFirma = CsImagen.saveBitmap(bitmap, getActivity(), _txtCURP);

                    alertDialog.dismiss();

                } else {
                    CsAlertas.alertas(getActivity(), "Debes trazar una firma", R.drawable.linear_alert_w);
                }

            }
        });
        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    public void tomarFoto(Integer nom,String nombreFolio) {

        // fotoCons is also the request code given to startActivityForResult, so the result can be
        // matched to its slot. It must be assigned before CrearArchivoFoto, which reads it.
        fotoCons = nom;
        Intent tomarFotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can take pictures, nothing happens and no error is shown.
        if (tomarFotoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File archivoFoto = null;

            try {
                archivoFoto = CrearArchivoFoto(nombreFolio+ "_", fotoCons);
            } catch (Exception ex) {
                Log.e("error camara", ex.getMessage());
            }

            if (archivoFoto != null) {
                try {
                    // This authority must match a FileProvider authority declared for the app,
                    // otherwise getUriForFile throws. That error is only logged, and no camera
                    // opens.
                    Uri fotoUri = FileProvider.getUriForFile(getActivity(), "com.app.conavisupervision", archivoFoto);
                    tomarFotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fotoUri);
                    startActivityForResult(tomarFotoIntent, fotoCons);
                } catch (Exception ex) {
                    Log.e("error camara", ex.getMessage());
                }
            }
        }
    }

    private File CrearArchivoFoto(String correo, Integer foto) throws IOException {

        File image = null;
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile puts random digits between prefix and suffix and needs a prefix of at
        // least three characters. From tomarFoto a folio "AB" gives "AB_" and works; a
        // one-character folio throws IllegalArgumentException.
        image = File.createTempFile(correo, ".jpg", storageDir);
        // Only the most recent photo's full path is kept here. The slot fields below store just
        // the file name.
        RutaAbsoluta = image.getAbsolutePath();

        // The switch reads the field fotoCons rather than the foto parameter, so callers must set
        // fotoCons first, as tomarFoto does. A code with no case here, such as 2 or 14, still
        // creates the file but records its name nowhere.
        switch (fotoCons) {

            case 30:
                _imgbA_1 = image.getName();
                break;
            case 31:
                _imgbA_2 = image.getName();
                break;
            case 1:
                _imgb1_1 = image.getName();
                break;
            case 3:
                _imgb1_3 = image.getName();
                break;
            case 4:
                _imgb1_4 = image.getName();
                break;
            case 5:
                _imgb2_1 = image.getName();
                break;
            case 6:
                _imgb2_2 = image.getName();
                break;
            case 7:
                _imgb2_3 = image.getName();
                break;
            case 8:
                _imgb2_4 = image.getName();
                break;
            case 9:
                _imgb2_5 = image.getName();
                break;
            case 10:
                _imgb2_6 = image.getName();
                break;
            case 11:
                _imgb2_7 = image.getName();
                break;
            case 12:
                _imgb2_8 = image.getName();
                break;
            case 13:
                _imgb2_9 = image.getName();
                break;

            case 16:
                _imgb4_1 = image.getName();
                break;
            case 17:
                _imgb4_2 = image.getName();
                break;
            case 18:
                _imgb4_3 = image.getName();
                break;
            case 19:
                _imgb4_4 = image.getName();
                break;

            case 20:
                _imgb6_1 = image.getName();
                break;
            case 21:
                _imgb6_2 = image.getName();
                break;
            case 22:
                _imgb6_3 = image.getName();
                break;
            case 23:
                _imgb6_4 = image.getName();
                break;

            case 24:
                _imgb7_1 = image.getName();
                break;
            case 25:
                _imgb7_2 = image.getName();
                break;
            case 26:
                _imgb7_3 = image.getName();
                break;
            case 27:
                _imgb7_4 = image.getName();
                break;


        }

        return image;

    }

}
