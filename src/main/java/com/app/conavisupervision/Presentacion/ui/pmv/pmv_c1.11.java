package com.app.conavisupervision.Presentacion.ui.pmv;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

public class pmv_c1 extends Fragment {

    CsAlertas CsAlertas = new CsAlertas();
    ImageView imgFirmaP;

    String detect = "";

    /**
     * Id of the photo currently being taken; tomarFoto sets it and CrearArchivoFoto reads it.
     */
    Integer fotoCons = 1;

    EditText txtNombreI, txtPrimer_apellidoI, txtSegundo_apellidoI, txtActividadEconomicaI, txtTipoIngresosI, sc;
    EditText txtCURP, txtNombre, txtPrimer_apellido, txtSegundo_apellido;
    NoMenuEditText txtFecha_nacimiento;
    RadioGroup rgDependienteI,
            rgJefeHogarI, rgIndigenaI, rgMadreSolteraI, rgDerechohabienteI, rgContribuyeIngresoI,
            rgTieneDiscapacidadI, rgProblemaDiscapacidadI, rgDegenerativaI, rgEsMigranteI, rgTipoMigracionI;

    Spinner cmbId_genero, cmbEdadI, cmbId_generoI, cmbParentescoI, cmbCausaDificultadI,
            cmbDegenerativaI, cmbActividadEconomicaI, cmbGradoEstudiosI, cmbEstadoVivíanI, cmbOEstadoVivíanI,
            cmbTipoIngresosI, cmbDerechohabienteI;


    String RutaAbsoluta = "";
    String _txtCURP, _imgb1_1, _imgb1_3, _imgb1_4,
            _imgb2_1, _imgb2_2, _imgb2_3, _imgb2_4, _imgb2_5, _imgb2_6, _imgb2_7, _imgb2_8, _imgb2_9,
            _rgDependienteI, _rgJefeHogarI, _rgIndigenaI, _rgMadreSolteraI, _rgDerechohabienteI, _rgContribuyeIngresoI,
            _rgTieneDiscapacidadI, _rgProblemaDiscapacidadI, _rgDegenerativaI, _rgEsMigranteI, _rgTipoMigracionI,
            _imgb3_1, _imgb3_2, _imgb3_3, _imgb3_4, _imgb4_1, _imgb4_2, _imgb4_3, _imgb4_4, _imgb6_1, _imgb6_2, _imgb6_3, _imgb6_4,
            _imgb7_1, _imgb7_2, _imgb7_3, _imgb7_4, _imgFirma;

    private RequestQueue queue;

    public void VcurpC() {
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue = Volley.newRequestQueue(getActivity(), hurlStack);
        String url = "https://sistemaintegral.example:81/api/renapoCurp/" + txtCURP.getText().toString();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Android's org.json returns the text "null" for a JSON null, so a
                            // CURP with no record is told apart by that text; a missing key throws
                            // and ends in the catch below.
                            if (!"null".equals(response.getString("apellido1"))) {
                                DatosCurp(1,
                                        response.getString("apellido1"),
                                        response.getString("apellido2"),
                                        response.getString("nombres"),
                                        response.getString("fechNac"),
                                        response.getString("sexo")
                                );
                                CsAlertas.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                            } else {
                                // Every failure path, whether not found, a bad JSON shape or a
                                // network error, clears and unlocks the identity fields so they
                                // can be typed by hand.
                                DatosCurp(2, "", "", "", "", "");
                                CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                            }
                        } catch (JSONException e) {
                            DatosCurp(2, "", "", "", "", "");
                            CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DatosCurp(2, "", "", "", "", "");
                CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
            }
        });

        // Each attempt waits 15000 ms, up to 3 retries, and a multiplier of 1.0 keeps every
        // timeout at 15 s, so a failing lookup can take about 4 × 15 = 60 s before the error
        // listener runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000,
                3,
                1.0f));

        queue.add(jsonObjectRequest);
    }

    /**
     * op 1 fills the fields from RENAPO and locks them; any other op clears and unlocks them.
     */
    public void DatosCurp(Integer op, String primer_apellido, String segundo_apellido, String nombre, String fecha_nacimiento, String id_genero) {
        if (op == 1) {
            txtPrimer_apellido.setText(primer_apellido);
            // A single space is stored when there is no second surname, so the field is never left
            // empty after a match.
            if (!segundo_apellido.equals(""))
                txtSegundo_apellido.setText(segundo_apellido);
            else
                txtSegundo_apellido.setText(" ");
            txtNombre.setText(nombre);
            txtFecha_nacimiento.setText(fecha_nacimiento);
            // Only "H" selects entry 1; any other value, including an empty one, selects entry 2.
            if (id_genero.equals("H")) cmbId_genero.setSelection(1);
            else cmbId_genero.setSelection(2);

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
     * 0 hides the view without keeping its space, 1 shows it, and any other value leaves it
     * unchanged.
     */
    public void visibilidad(Integer opcion, View vista) {
        switch (opcion) {
            case 0:
                vista.setVisibility(View.GONE);
                break;
            case 1:
                vista.setVisibility(View.VISIBLE);
        }
    }

    // Briefly shows and focuses the hidden field so the view scrolls to it
    private void sendScroll() {
        sc.setVisibility(View.VISIBLE);
        sc.requestFocus();
        sc.clearFocus();
        sc.setVisibility(View.GONE);
    }

    /**
     * Resets the household-member form; the view is scrolled first so the user sees the cleared
     * fields.
     */
    public void limpiarIntegrante() {
        sendScroll();
        txtNombreI.setText("");
        txtPrimer_apellidoI.setText("");
        txtSegundo_apellidoI.setText("");
        // Spinners go back to their first entry.
        cmbEdadI.setSelection(0);
        cmbId_generoI.setSelection(0);

        // Each radio group is cleared together with its cached answer string so the two never
        // disagree.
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

    public void FirmaDialog(String Titulo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewInflated = inflater.inflate(R.layout.diag_firma, null);
        builder.setView(viewInflated);

        LinearLayout mContent = viewInflated.findViewById(R.id.signLayout);

        final CaptureBitmapView mSig = new CaptureBitmapView(getActivity(), null);
        // -1 is MATCH_PARENT for the width; the height is fixed at 600 pixels.
        mContent.addView(mSig, -1, 600);

        mSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detect = "1";
            }
        });
        TextView lblTitulo = viewInflated.findViewById(R.id.lblTitulo);
        ImageView imgLimpiar = viewInflated.findViewById(R.id.imgLimpiar);
        ImageView imgGuardar = viewInflated.findViewById(R.id.imgGuardar);
        ImageView imgSalir = viewInflated.findViewById(R.id.imgSalir);

        lblTitulo.setText("FIRMA DEL BENEFICIARIO");

        final AlertDialog alertDialog = builder.create();
        // The dialog cannot be dismissed by back or outside taps, only by the save or exit
        // buttons.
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
                // Saving is refused only after the clear button has set detect to "0"; touching
                // the canvas sets it back to "1".
                if (!detect.equals("0")) {
                    Bitmap bitmap = mSig.getBitmap();
                    imgFirmaP.setImageBitmap(bitmap);
                    imgFirmaP.setVisibility(View.VISIBLE);
                    // The file name returned by saveBitmap is kept in _imgFirma; the preview is
                    // shown whether or not saving succeeds.
                    _imgFirma = CsImagen.saveBitmap(bitmap, getActivity(), _txtCURP);
                    alertDialog.dismiss();
                } else {
                    CsAlertas.alertas(getActivity(), "Debes trazar una firma", R.drawable.linear_alert_w);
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

    public void tomarFoto(Integer foto, String tipo) {
        // Must come before CrearArchivoFoto, which picks the target field from fotoCons.
        fotoCons = foto;
        Integer IdFoto = foto;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // With no camera app installed, nothing happens and no error is shown.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            File f = null;
            try {
                f = CrearArchivoFoto(tipo + "_", IdFoto);
            } catch (Exception e) {
                Log.e("error camara", e.getMessage());
                f = null;
            }

            if (f != null) {
                try {
                    // getUriForFile throws if this authority or the pictures folder is not
                    // declared for a FileProvider; the catch below only logs it, and no camera
                    // opens.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.app.conavisupervision", f));
                    // The photo id doubles as the request code so the result can be matched to the
                    // photo slot.
                    startActivityForResult(intent, IdFoto);
                } catch (Exception e) {
                    Log.e("error camara", e.getMessage());
                }
            }
        }
    }


    private File CrearArchivoFoto(String Foto, Integer IdFoto) throws IOException {
        // createTempFile adds a unique suffix, so repeated shots of the same slot never collide on
        // disk.
        File image = File.createTempFile(Foto, ".jpg", getActivity()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        // Only the most recent capture's path is kept; each new photo overwrites it.
        RutaAbsoluta = image.getAbsolutePath();
        // The switch reads the field fotoCons, not IdFoto, so tomarFoto must set fotoCons before
        // calling this. Ids with no case, such as 2 or anything above 29, create the file but
        // record no name.
        switch (fotoCons) {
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
            case 14:
                _imgb3_1 = image.getName();
                break;
            case 15:
                _imgb3_2 = image.getName();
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
            // Ids 28 and 29 fill _imgb3_3 and _imgb3_4, out of block order; keep this mapping in
            // step with whatever calls tomarFoto.
            case 28:
                _imgb3_3 = image.getName();
                break;
            case 29:
                _imgb3_4 = image.getName();
                break;
            default:
                break;
        }
        return image;
    }

}
