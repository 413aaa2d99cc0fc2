/*
 * Collects acceptance of a privacy notice. The user ticks a checkbox, draws a signature in a
 * dialog and presses accept; accept validates both, posts the email and the signature image to the
 * sendAviso endpoint, and on success opens Session and closes this screen. Three table rows open
 * notice PDFs in an external viewer. The detect flag and the datos map are shared by the signature
 * dialog, the click handlers and validarCampos. onCreate needs an "email" extra, and init binds
 * the views before mapVals and botones wire them.
 */
package com.app.conavisupervision.Presentacion.ui.Aviso;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.Funciones.ApiRes;
import com.app.conavisupervision.Logica.Funciones.CsFunciones;
import com.app.conavisupervision.Presentacion.ui.Sesion.Session;
import com.app.conavisupervision.R;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class Aviso extends AppCompatActivity {
    CheckBox chkAcepto;
    TextView tit_chkAcepto;
    ImageView imgFirma, imgFirmaP;
    TableRow Avpi, Avps, Avmv;
    Button btnAcepto;
    CsImagen CsImagen = new CsImagen();
    CsAlertas CsAlertas = new CsAlertas();
    CsFunciones CsFunciones = new CsFunciones();
    CsPrefUsuario CsPrefUsuario = new CsPrefUsuario();
    /**
     * Holds the user email taken from preferences and empty placeholders. After a save in the
     * dialog it also holds the stored signature path, under "imgFirma_" plus the email.
     */
    Map<String, String> datos = new HashMap<>();
    ApiRes ApiRes = new ApiRes();

    /**
     * "1" once the signature canvas has been touched, "0" when the dialog opens or is cleared. On
     * exit it is "1" only if a signature was saved. It gates both saving in the dialog and
     * validarCampos.
     */
    String detect = "0";
    String email = "";
    /**
     * Base address for requests; endpoint names are appended to it, giving host + "sendAviso" for
     * the accept request.
     */
    String host = "https://integral.example:81/api/";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aviso);
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with an "email" extra. That address is the one posted on accept and the one used
        // in the signature file name.
        email = getIntent().getExtras().getString("email");
        init();
    }

    public void mapVals() {
        datos.put("email", CsPrefUsuario.ObtenerUsr(this));
        datos.put("chkAcepto", "");
        datos.put("imgFirma", "");
    }

    /**
     * Each handler is wrapped by SendClick, and each lambda ignores its argument and returns it
     * unchanged.
     */
    public void botones() {
        SendClick(imgFirma, "imgFirma", o -> {
            detect = "0";
            FirmaDialog(datos.get("email"));
            return o;
        });
        SendClick(Avpi, "Avpi", o -> {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("https://www.portal.example/privacidad/aviso_integral.pdf"));
            startActivity(browserIntent);
            return o;
        });
        SendClick(Avps, "Avps", o -> {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("https://www.portal.example/privacidad/aviso_simplificado.pdf"));
            startActivity(browserIntent);
            return o;
        });
        SendClick(Avmv, "Avmv", o -> {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("https://www.portal.example/privacidad/aviso_simplificado_pmv.pdf"));
            startActivity(browserIntent);
            return o;
        });
        SendClick(btnAcepto, "btnAcepto", o -> {
            if (validarCampos()) {
                String URL = host + "sendAviso";
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                String imgFirmaPath = "firma_" + email + ".jpg";
                String img64 = CsImagen.ImagenBase64(CsImagen.makeBitmap(imgFirmaPath));
                String imgFirma_64 = CsImagen.resizeBase64Image(img64);
                params.put("imgFirma", imgFirma_64);
                // On a failure the user stays on this screen and is told.
                ApiRes.PostApi(getApplicationContext(), URL, params, new ApiRes.VolleySCallback() {
                    @Override
                    public void onError() {
                        CsAlertas.alertas(getApplicationContext(), "No es posible enviar el aviso en este momento, intente más tarde.", R.drawable.linear_alert);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // On success the user moves on to Session, and finish() removes this
                        // screen from the back stack.
                        Intent intent = new Intent(Aviso.this, Session.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            return o;
        });
    }


    /**
     * The views are looked up first because botones attaches listeners to them.
     */
    public void init() {
        tit_chkAcepto = (TextView) findViewById(R.id.tit_chkAcepto);
        chkAcepto = (CheckBox) findViewById(R.id.chkAcepto);
        imgFirma = (ImageView) findViewById(R.id.imgFirma);
        imgFirmaP = (ImageView) findViewById(R.id.imgFirmaP);
        Avpi = (TableRow) findViewById(R.id.Avpi);
        Avps = (TableRow) findViewById(R.id.Avps);
        Avmv = (TableRow) findViewById(R.id.Avmv);
        btnAcepto = (Button) findViewById(R.id.btnAcepto);
        mapVals();
        botones();
    }

    /**
     * Runs two checks in order and stops at the first failure. The checkbox state is turned into a
     * string by bolToString and checked first, then detect; each goes to validarCampo with "0" and
     * a label. The signature is checked only after the checkbox check passes.
     */
    public boolean validarCampos() {
        if (!CsFunciones.validarCampo(
                getApplicationContext(),
                chkAcepto,
                CsFunciones.bolToString(chkAcepto.isChecked()),
                "0",
                tit_chkAcepto.getText().toString()
        )) {
            return false;
        }
        if (!CsFunciones.validarCampo(
                getApplicationContext(),
                imgFirma,
                detect,
                "0",
                "Firma"
        )) {
            return false;
        }
        return true;
    }

    /**
     * Opens a signature dialog built around a CaptureBitmapView. The email parameter goes to
     * saveBitmap and forms the datos key for the saved path. Only a save with a traced signature,
     * or the exit button, closes the dialog.
     */
    public void FirmaDialog(String email) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewInflated = inflater.inflate(R.layout.diag_firma, null);
        builder.setView(viewInflated);
        // -- inicio
        LinearLayout linearLayout = (LinearLayout) viewInflated.findViewById(R.id.signLayout);
        final CaptureBitmapView mSig = new CaptureBitmapView(this, null);
        // The canvas is added in code at full width and 600 pixels high.
        linearLayout.addView(mSig, android.view.ViewGroup.LayoutParams.MATCH_PARENT, 600);
        mSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detect = "1";
            }
        });
        TextView LblTit = (TextView) viewInflated.findViewById(R.id.lblTitulo);
        ImageView imgLimpiar = (ImageView) viewInflated.findViewById(R.id.imgLimpiar);
        ImageView imgGuardar = (ImageView) viewInflated.findViewById(R.id.imgGuardar);
        ImageView imgSalir = (ImageView) viewInflated.findViewById(R.id.imgSalir);
        LblTit.setText("FIRMA");
        final AlertDialog alertDialog = builder.create();
        // Because the dialog is not cancelable, back or a touch outside cannot close it; closing
        // goes through the buttons, which set detect.
        alertDialog.setCancelable(false);
        imgLimpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSig.ClearCanvas();
                // Reset so that a cleared canvas cannot be saved and cannot pass validarCampos.
                detect = "0";
            }
        });
        imgGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs detect to have been set by a touch since the dialog opened or was
                // last cleared. The preview then shows the bitmap, and the path returned by
                // saveBitmap is kept in datos.
                if (!detect.equals("0")) {
                    Bitmap signatureBitmap = mSig.getBitmap();
                    imgFirmaP.setImageBitmap(signatureBitmap);
                    imgFirmaP.setVisibility(View.VISIBLE);
                    // Conversion a JPG y guardar
                    String imgFirma = CsImagen.saveBitmap(
                            signatureBitmap,
                            getApplicationContext(),
                            email
                    );
                    // Guardar valores al Map
                    datos.put("imgFirma_" + email, imgFirma);
                    alertDialog.dismiss();
                } else {
                    CsAlertas.alertas(
                            getApplicationContext(),
                            "Debes trazar una firma",
                            R.drawable.linear_alert_w
                    );
                }

            }
        });
        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without saving the bitmap; detect keeps only an earlier saved signature.
                detect = datos.containsKey("imgFirma_" + email) ? "1" : "0";
                alertDialog.dismiss();
            }
        });
        // -- Fin
        alertDialog.show();
    }


    /**
     * Wraps a Function as a click listener and calls it with null. java.util.function.Function
     * exists only from API 24, so below Android N these clicks do nothing.
     */
    public void SendClick(View objView, String objName, Function fun) {
        objView.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fun.apply(null);
                }
            }
        });
    }

}
