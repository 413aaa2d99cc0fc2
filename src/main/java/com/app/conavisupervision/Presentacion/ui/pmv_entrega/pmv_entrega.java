/*
 * Runs one Android screen where a supervisor downloads pending beneficiary records, picks one,
 * reviews its identity data and captures follow-up photos and answers, then saves them locally.
 * init binds every view and registers the listeners, then shows the download panel or the data
 * panel depending on whether pending records are already stored. Choosing a questionnaire fills
 * the beneficiary spinner, and choosing a beneficiary loads its stored row through ObtenerDatos,
 * which opens only the evidence sections that row calls for. Camera captures pass through
 * tomarFoto, CrearArchivoFoto and onActivityResult, which share fotoCons and RutaAbsoluta, so only
 * one capture can be pending at a time. guardar validates the form, stores the capture, updates
 * the record status and then resets everything with limpiar.
 */
package com.app.conavisupervision.Presentacion.ui.pmv_entrega;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.app.conavisupervision.Datos.CsPmv;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose fields hold both the view references and the form state. The underscore-prefixed
 * strings are the values guardar hands to storage. The listeners keep them in step with the
 * widgets, so nothing is read back from the views at save time.
 */
public class pmv_entrega extends Fragment {

    Date Fecha = new Date();
    CsPrefUsuario Pref = new CsPrefUsuario();
    CsPmv CsPmv = new CsPmv();
    CsSpinner Sp = new CsSpinner();
    CsAlertas alerta = new CsAlertas();
    /**
     * Photo slot (1 to 5) of the capture in progress. tomarFoto sets it, CrearArchivoFoto uses it
     * to choose which name field to fill, and onActivityResult compares it with the request code,
     * so it must not change while the camera is open.
     */
    Integer fotoCons = 1;
    /**
     * Absolute path of the most recently created photo file. onActivityResult builds the preview
     * from this path, so starting a second capture before the first returns would point the first
     * preview at the second file.
     */
    String RutaAbsoluta = "";
    /**
     * Initial per-attempt timeout in milliseconds for the download request. It is combined with a
     * retry count and a backoff multiplier where the request is queued.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    /**
     * Created in init with a custom HTTP stack; descargarDatos is the only code in this class that
     * queues requests on it.
     */
    private RequestQueue queue;
    View root;
    Spinner cmbCuestionario, cmbBeneficiarios, cmbCantidad_aporto;
    ImageView imgPEvidencia_comprobante_domicilio_1, imgEvidencia_comprobante_domicilio_1,
            imgPEvidencia_carta, imgEvidencia_carta, imgPEvidencia_entrega, imgEvidencia_entrega,
            imgPEvidencia_ine, imgEvidencia_ine, imgEvidencia_curp, imgPEvidencia_curp, imgDescargar;
    TextView tUtilizaApoyo, lblCurp,
            lblnombre, lblPrimer_apellido, lblSegundo_apellido, lblNombre_ine, lblPrimer_apellido_ine,
            lblSegundo_apellido_ine, lblLineaApoyo, lblIneSS, lblCurpS, lblComprobanteS, tCuenta_ayude_trabajos,
            tLineaApoyo, tBeneficiario_aporto, tCantidad_aporto;
    EditText txtBuscar, sc;
    CheckBox chkPintura, chkPuertas, chkImpermeabilizacion, chkelectrica, chkhidraulica, chkEcotecnias, chkFosa,
            chkExteriores, chkTecho, chkMuros, chkFirme, chkCuarto, chkBano, chkCocina, chkEstructurales, chkTerminacion;
    RadioGroup rgCuenta_ayude_trabajos, rgBeneficiario_aporto;
    Button btnGuardar, btnBuscar;
    LinearLayout lnDescargar, lnDatos, lnFin, lnRegresar, lnRecepcion, lnBusqueda, lnVolver, lnSolv, lnAcuse, lnCurp, lnIne, lnGeneral, lnCampos, lnComprobante, lnAporto, lnTerminar;
    NonFocusingScrollView lnScroll;
    ProgressBar pb;
    /**
     * img1 to img5 become 1 when the camera returns a photo for slots 1 to 5 and 0 when it does
     * not. fotoid tells ver_actual which preview to enlarge, and each preview and camera tap sets
     * it first.
     */
    Integer img1 = 0, img2 = 0, img3 = 0, img4 = 0, img5 = 0, fotoid = 0;
    /**
     * Built once, when the fragment is constructed. Fecha is formatted as yyyy-MM-dd in the
     * device's default zone. A fragment kept alive past midnight keeps the earlier day.
     */
    String fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(Fecha);
    /**
     * Usuario is read from preferences in onCreateView and stored with each capture. folio is the
     * part of the selected beneficiary text before its first underscore. modulo is the selected
     * questionnaire text, which also ends up inside every photo file name.
     */
    String Usuario, folio = "", modulo = "";
    /**
     * Bare file names, not paths, of the captured photos. An empty string means the slot has no
     * photo. That is what validarImagenModulo tests and what the preview taps check before opening
     * the viewer.
     */
    String _imgEvidencia_comprobante_domicilio_1_ = "", _imgEvidencia_ine_ = "", _imgEvidencia_curp_ = "";
    /**
     * One "1" or "0" per checkbox, written by the listeners in checks(). validarImagenModulo needs
     * at least one "1" for an ENTREGA capture.
     */
    String _chkPintura = "0", _chkPuertas = "0", _chkImpermeabilizacion = "0", _chkelectrica = "0", _chkhidraulica = "0", _chkEcotecnias = "0", _chkFosa = "0", _chkExteriores = "0", _chkTecho = "0", _chkMuros = "0", _chkFirme = "0", _chkCuarto = "0", _chkBano = "0", _chkCocina = "0", _chkEstructurales = "0", _chkTerminacion = "0";
    /**
     * The two radio answers stay "" until a button is picked, then hold "1" or "2". The amount
     * holds the spinner position as text, so picking the third item stores "2".
     */
    String _rgCuenta_ayude_trabajos = "", _rgBeneficiario_aporto = "", _cmbCantidad_aporto = "0";
    String _imgEvidencia_carta_ = "", _imgEvidencia_entrega_ = "";
    /**
     * Written by validarCoincide: "1" when that evidence section was opened for the record,
     * otherwise "0". StatusSolv uses them as the fallback value for a slot that has no photo.
     */
    String flag_comprobante = "", flag_ine = "", flag_curp = "";
    /**
     * Written by validarFechas and passed to NuevaCapturaSolv, each next to the photo name of its
     * slot.
     */
    String flag_comprobanteE = "", flag_ineE = "", flag_curpE = "";

    /**
     * Creates the fragment with an empty arguments bundle. The user shown on screen comes from
     * preferences, which onCreateView reads.
     */
    public static pmv_entrega newInstance(String Usuario, String Titulo) {
        pmv_entrega fragment = new pmv_entrega();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        root = inflater.inflate(R.layout.fragment_pmv_entrega, container, false);
        Usuario = CsPrefUsuario.ObtenerUsr(getActivity());

        // init looks up every view through root, so it can only run after root has been inflated.
        init();
        return root;
    }

    public void init() {
        // All network traffic in this fragment uses this queue. Its HurlStack is built with the
        // socket factory returned by ssl_.createSslSocketFactory() instead of the default one.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue = Volley.newRequestQueue(getActivity(), hurlStack);

        pb = root.findViewById(R.id.pb);
        lnScroll = root.findViewById(R.id.lnScroll);
        lnDescargar = root.findViewById(R.id.lnDescargar);
        imgDescargar = root.findViewById(R.id.imgDescargar);
        lnDatos = root.findViewById(R.id.lnDatos);
        lnRegresar = root.findViewById(R.id.lnRegresar);
        cmbCuestionario = root.findViewById(R.id.cmbCuestionario);
        txtBuscar = root.findViewById(R.id.txtBuscar);
        btnBuscar = root.findViewById(R.id.btnBuscar);
        cmbBeneficiarios = root.findViewById(R.id.cmbBeneficiarios);
        lnBusqueda = root.findViewById(R.id.lnBusqueda);
        lnVolver = root.findViewById(R.id.lnVolver);
        lnGeneral = root.findViewById(R.id.lnGeneral);
        lnSolv = root.findViewById(R.id.lnSolv);
        lnAcuse = root.findViewById(R.id.lnAcuse);
        lnCampos = root.findViewById(R.id.lnCampos);
        lblCurp = root.findViewById(R.id.lblCurp);
        lblnombre = root.findViewById(R.id.lblnombre);
        lblPrimer_apellido = root.findViewById(R.id.lblPrimer_apellido);
        lblSegundo_apellido = root.findViewById(R.id.lblSegundo_apellido);
        lblNombre_ine = root.findViewById(R.id.lblNombre_ine);
        lblPrimer_apellido_ine = root.findViewById(R.id.lblPrimer_apellido_ine);
        lblSegundo_apellido_ine = root.findViewById(R.id.lblSegundo_apellido_ine);
        lnComprobante = root.findViewById(R.id.lnComprobante);
        lblComprobanteS = root.findViewById(R.id.lblComprobanteS);
        imgEvidencia_comprobante_domicilio_1 = root.findViewById(R.id.imgEvidencia_comprobante_domicilio_1);
        imgPEvidencia_comprobante_domicilio_1 = root.findViewById(R.id.imgPEvidencia_comprobante_domicilio_1);
        lnIne = root.findViewById(R.id.lnIne);
        lblIneSS = root.findViewById(R.id.lblIneSS);
        imgEvidencia_ine = root.findViewById(R.id.imgEvidencia_ine);
        imgPEvidencia_ine = root.findViewById(R.id.imgPEvidencia_ine);
        lnCurp = root.findViewById(R.id.lnCurp);
        lblCurpS = root.findViewById(R.id.lblCurpS);
        imgEvidencia_curp = root.findViewById(R.id.imgEvidencia_curp);
        imgPEvidencia_curp = root.findViewById(R.id.imgPEvidencia_curp);
        lnRecepcion = root.findViewById(R.id.lnRecepcion);
        tLineaApoyo = root.findViewById(R.id.tLineaApoyo);
        lblLineaApoyo = root.findViewById(R.id.lblLineaApoyo);
        tUtilizaApoyo = root.findViewById(R.id.tUtilizaApoyo);
        chkPintura = root.findViewById(R.id.chkPintura);
        chkPuertas = root.findViewById(R.id.chkPuertas);
        chkImpermeabilizacion = root.findViewById(R.id.chkImpermeabilizacion);
        chkelectrica = root.findViewById(R.id.chkelectrica);
        chkhidraulica = root.findViewById(R.id.chkhidraulica);
        chkEcotecnias = root.findViewById(R.id.chkEcotecnias);
        chkFosa = root.findViewById(R.id.chkFosa);
        chkExteriores = root.findViewById(R.id.chkExteriores);
        chkTecho = root.findViewById(R.id.chkTecho);
        chkMuros = root.findViewById(R.id.chkMuros);
        chkFirme = root.findViewById(R.id.chkFirme);
        chkCuarto = root.findViewById(R.id.chkCuarto);
        chkBano = root.findViewById(R.id.chkBano);
        chkCocina = root.findViewById(R.id.chkCocina);
        chkEstructurales = root.findViewById(R.id.chkEstructurales);
        chkTerminacion = root.findViewById(R.id.chkTerminacion);
        tCuenta_ayude_trabajos = root.findViewById(R.id.tCuenta_ayude_trabajos);
        rgCuenta_ayude_trabajos = root.findViewById(R.id.rgCuenta_ayude_trabajos);
        tBeneficiario_aporto = root.findViewById(R.id.tBeneficiario_aporto);
        rgBeneficiario_aporto = root.findViewById(R.id.rgBeneficiario_aporto);
        lnAporto = root.findViewById(R.id.lnAporto);
        tCantidad_aporto = root.findViewById(R.id.tCantidad_aporto);
        cmbCantidad_aporto = root.findViewById(R.id.cmbCantidad_aporto);
        imgEvidencia_carta = root.findViewById(R.id.imgEvidencia_carta);
        imgPEvidencia_carta = root.findViewById(R.id.imgPEvidencia_carta);
        imgEvidencia_entrega = root.findViewById(R.id.imgEvidencia_entrega);
        imgPEvidencia_entrega = root.findViewById(R.id.imgPEvidencia_entrega);
        btnGuardar = root.findViewById(R.id.btnGuardar);
        lnFin = root.findViewById(R.id.lnFin);
        lnTerminar = root.findViewById(R.id.lnTerminar);

        // Recolors the indeterminate progress drawable. SRC_IN keeps the drawable's shape and
        // replaces only its color.
        pb.getIndeterminateDrawable().setColorFilter(Color.parseColor("#B38E5D"), PorterDuff.Mode.SRC_IN);

        // The listeners must be registered here, before the user can interact. Spinner reports its
        // initial selection during layout, so the questionnaire listener runs once for position 0
        // and loads the matching beneficiary list.
        imagenes();
        botones();
        spinners();
        checks();
        radios();

        // When existenFaltantes returns "0", the download panel is shown and the data panel
        // hidden. Any other value shows the data panel directly.
        if (CsPmv.existenFaltantes(getActivity()).equals("0")) {
            visibilidad(0, lnDatos);
            visibilidad(1, lnDescargar);
        } else {
            visibilidad(1, lnDatos);
            visibilidad(0, lnDescargar);
        }

    }

    public void botones() {
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The questionnaire text decides which rules validarImagenModulo applies and what
                // StatusSolv does after a successful save.
                guardar(cmbCuestionario.getSelectedItem().toString());
            }
        });

        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the beneficiary list from local storage, limited to the selected
                // questionnaire and filtered by the search text.
                cmbBeneficiarios.setAdapter(Sp.ObtenerPmvSolvXn(getActivity(), cmbCuestionario.getSelectedItem().toString(), txtBuscar.getText().toString()));
            }
        });
    }

    public void spinners() {
        cmbCantidad_aporto.setAdapter(Sp.cantidad_aporto(getActivity()));
        cmbCuestionario.setAdapter(Sp.ObtenerPmvMdl(getActivity()));

        cmbCuestionario.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // modulo is updated on every questionnaire change, including a change back to
                // position 0. Any photo taken afterwards carries the new text in its file name.
                modulo = cmbCuestionario.getSelectedItem().toString();
                // Position 0 disables the search box. Any other questionnaire enables it.
                if (position != 0) {
                    txtBuscar.setEnabled(true);
                } else {
                    txtBuscar.setEnabled(false);
                }
                // The beneficiary list is reloaded for every questionnaire selection, so a
                // previous search filter is dropped.
                cmbBeneficiarios.setAdapter(Sp.ObtenerPmvSolv(getActivity(), cmbCuestionario.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbBeneficiarios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The reception panel is shown only for the ENTREGA questionnaire. Every other
                // questionnaire hides it.
                if (!cmbCuestionario.getSelectedItem().toString().equals("ENTREGA")) {
                    visibilidad(0, lnRecepcion);
                } else {
                    visibilidad(1, lnRecepcion);
                }

                // The "--SELECCIONA--" placeholder loads nothing. For any other item the folio is
                // the text before the first underscore: "A17_PEREZ" gives "A17", and text without
                // an underscore is used whole.
                if (!cmbBeneficiarios.getSelectedItem().toString().equals("--SELECCIONA--")) {
                    Log.e("error", "entra");
                    String beneficiario = cmbBeneficiarios.getSelectedItem().toString();
                    String[] partes = beneficiario.split("_");
                    folio = partes[0];
                    try {
                        // ObtenerDatos handles its own runtime failures. Only the declared
                        // ParseException reaches this catch, where it is logged.
                        ObtenerDatos(folio);
                    } catch (ParseException e) {
                        Log.e("error", e.getMessage());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cmbCantidad_aporto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored rather than the item text. Position 0 gives "0", which is
                // also the value guardar sends when the amount was never touched.
                _cmbCantidad_aporto = String.valueOf(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void imagenes() {
        imgDescargar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is hidden while the download runs so it cannot be tapped again. Every
                // response and error path in descargarDatos shows it again.
                visibilidad(0, imgDescargar);
                descargarDatos();
            }
        });

        imgEvidencia_comprobante_domicilio_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each camera tap sets fotoid and passes its slot number as both photo type and
                // request code. The file prefix is folio, then a fixed tag, then modulo: folio
                // "A17" with modulo "C2" gives "A17solv_imgEvidencia_comprobante_domicilio_1_C2".
                fotoid = 1;
                tomarFoto(fotoid, folio + "solv_imgEvidencia_comprobante_domicilio_1_" + modulo);
                Log.e("curp", folio);
            }
        });

        imgPEvidencia_comprobante_domicilio_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 1;
                // A name exists as soon as the file is created, before the camera returns, and is
                // cleared again when the capture fails. So the viewer opens only for a slot whose
                // last capture succeeded or is still pending.
                if (!_imgEvidencia_comprobante_domicilio_1_.equals("")) {
                    ver_actual();
                }
            }
        });

        imgEvidencia_ine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 2;
                tomarFoto(fotoid, folio + "solv_imgEvidencia_ine_" + modulo);
                Log.e("curp", folio);
            }
        });

        imgPEvidencia_ine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 2;
                if (!_imgEvidencia_ine_.equals("")) {
                    ver_actual();
                }
            }
        });

        imgEvidencia_curp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 3;
                // This tag and the carta and entrega tags have no trailing underscore, so modulo
                // follows directly: folio "A17" with modulo "C2" gives the prefix
                // "A17solv_imgEvidencia_curpC2_".
                tomarFoto(fotoid, folio + "solv_imgEvidencia_curp" + modulo);
                Log.e("curp", folio);
            }
        });

        imgPEvidencia_curp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 3;
                if (!_imgEvidencia_curp_.equals("")) {
                    ver_actual();
                }
            }
        });

        imgEvidencia_carta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 4;
                tomarFoto(fotoid, folio + "solv_imgEvidencia_carta" + modulo);
                Log.e("curp", folio);
            }
        });

        imgPEvidencia_carta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 4;
                if (!_imgEvidencia_carta_.equals("")) {
                    ver_actual();
                }
            }
        });

        imgEvidencia_entrega.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 5;
                tomarFoto(fotoid, folio + "solv_imgEvidencia_entrega" + modulo);
                Log.e("curp", folio);
            }
        });

        imgPEvidencia_entrega.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid = 5;
                if (!_imgEvidencia_entrega_.equals("")) {
                    ver_actual();
                }
            }
        });

        lnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the download panel without clearing the form, so the selected record
                // and any captured names remain until limpiar runs.
                visibilidad(1, lnDescargar);
                visibilidad(0, lnDatos);
            }
        });

        lnVolver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // limpiar runs before the panels switch, so the search panel always appears with
                // an empty form and both spinners back at their first item.
                limpiar();
                visibilidad(1, lnBusqueda);
                visibilidad(0, lnSolv);
            }
        });
    }

    public void checks() {
        // Each listener mirrors its checkbox as "1" or "0". When limpiar unchecks a box, the
        // listener fires and the string returns to "0". A box that was already unchecked fires
        // nothing, and its string is already "0".
        chkPintura.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkPintura.isChecked()) {
                    _chkPintura = "1";
                } else {
                    _chkPintura = "0";
                }
            }
        });

        chkPuertas.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkPuertas.isChecked()) {
                    _chkPuertas = "1";
                } else {
                    _chkPuertas = "0";
                }
            }
        });

        chkImpermeabilizacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkImpermeabilizacion.isChecked()) {
                    _chkImpermeabilizacion = "1";
                } else {
                    _chkImpermeabilizacion = "0";
                }
            }
        });

        chkelectrica.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkelectrica.isChecked()) {
                    _chkelectrica = "1";
                } else {
                    _chkelectrica = "0";
                }
            }
        });

        chkhidraulica.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkhidraulica.isChecked()) {
                    _chkhidraulica = "1";
                } else {
                    _chkhidraulica = "0";
                }
            }
        });

        chkEcotecnias.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEcotecnias.isChecked()) {
                    _chkEcotecnias = "1";
                } else {
                    _chkEcotecnias = "0";
                }
            }
        });

        chkFosa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkFosa.isChecked()) {
                    _chkFosa = "1";
                } else {
                    _chkFosa = "0";
                }
            }
        });

        chkExteriores.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkExteriores.isChecked()) {
                    _chkExteriores = "1";
                } else {
                    _chkExteriores = "0";
                }
            }
        });

        chkTecho.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkTecho.isChecked()) {
                    _chkTecho = "1";
                } else {
                    _chkTecho = "0";
                }
            }
        });

        chkMuros.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkMuros.isChecked()) {
                    _chkMuros = "1";
                } else {
                    _chkMuros = "0";
                }
            }
        });

        chkFirme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkFirme.isChecked()) {
                    _chkFirme = "1";
                } else {
                    _chkFirme = "0";
                }
            }
        });

        chkCuarto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkCuarto.isChecked()) {
                    _chkCuarto = "1";
                } else {
                    _chkCuarto = "0";
                }
            }
        });

        chkBano.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkBano.isChecked()) {
                    _chkBano = "1";
                } else {
                    _chkBano = "0";
                }
            }
        });

        chkCocina.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkCocina.isChecked()) {
                    _chkCocina = "1";
                } else {
                    _chkCocina = "0";
                }
            }
        });

        chkEstructurales.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEstructurales.isChecked()) {
                    _chkEstructurales = "1";
                } else {
                    _chkEstructurales = "0";
                }
            }
        });

        chkTerminacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkTerminacion.isChecked()) {
                    _chkTerminacion = "1";
                } else {
                    _chkTerminacion = "0";
                }
            }
        });
    }

    public void radios() {
        rgCuenta_ayude_trabajos.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The s button stores "1" and the n button stores "2". clearCheck in limpiar
                // reports checkedId -1, which matches neither branch, so limpiar resets the string
                // itself.
                if (checkedId == R.id.rdCuenta_ayude_trabajos_s) {
                    _rgCuenta_ayude_trabajos = "1";
                } else if (checkedId == R.id.rdCuenta_ayude_trabajos_n) {
                    _rgCuenta_ayude_trabajos = "2";
                }
            }
        });

        rgBeneficiario_aporto.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdBeneficiario_aporto_s) {
                    _rgBeneficiario_aporto = "1";
                    // Only a yes answer shows the amount section. A no answer hides it and moves
                    // the amount spinner back to its first position, so a hidden amount is not
                    // kept from an earlier yes.
                    visibilidad(1, lnAporto);
                } else if (checkedId == R.id.rdBeneficiario_aporto_n) {
                    _rgBeneficiario_aporto = "2";
                    visibilidad(0, lnAporto);
                    cmbCantidad_aporto.setSelection(0);
                }
            }
        });
    }

    /**
     * Replaces the local pending records with the server list for the logged-in user. The local
     * records are deleted once that list is read, or when the server answers 404 (none).
     */
    public void descargarDatos() {
        // The progress bar stays up until one of the response or error branches hides it.
        visibilidad(1, pb);

        // The user id from preferences is the last path segment, so the server returns only that
        // user's pending records.
        String url = "https://sistemaintegral.conavi.gob.mx:81/api/SolventacionPmv/" + CsPrefUsuario.ObtenerUsr(getActivity());

        JsonObjectRequest Datos = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A response without a Benef array throws here before anything is
                            // deleted. The catch below then restores the download panel and the
                            // local rows stay as they were.
                            JSONArray array = response.getJSONArray("Benef");
                            // Local rows are deleted before any row is stored. If getString throws
                            // on a row partway through, only the rows before it remain and the
                            // download panel comes back.
                            CsPmv.EliminarFaltantes(getActivity());
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                // All twenty fields are read as strings, and getString throws if
                                // any key is missing. SincronizarFaltantes receives them in the
                                // order listed, which sets the row layout ObtenerDatos later reads
                                // by position.
                                CsPmv.SincronizarFaltantes(
                                        getActivity(), obj.getString("folio"), obj.getString("curp"),
                                        obj.getString("nombre"), obj.getString("primer_apellido"), obj.getString("segundo_apellido"),
                                        obj.getString("nombre_ine"), obj.getString("primer_apellido_ine"), obj.getString("segundo_apellido_ine"),
                                        obj.getString("coincide_ine_curp"), obj.getString("expira_ine_curp"),
                                        obj.getString("coincide_ine_registro"), obj.getString("expira_ine_registro"),
                                        obj.getString("coincide_curp_registro"), obj.getString("expira_curp_registro"),
                                        obj.getString("comprobante_domicilio"), obj.getString("expira_comprobante_domicilio"),
                                        obj.getString("created_at"), obj.getString("modulo"), obj.getString("created_by"),
                                        obj.getString("tipo_apoyo_conavi")
                                );
                                // The panels switch only after the last row is stored. With an
                                // empty array the loop body never runs and the panels are left as
                                // they were, while the progress bar and download icon are reset.
                                if (i == array.length() - 1) {
                                    visibilidad(0, pb);
                                    visibilidad(0, lnDescargar);
                                    visibilidad(1, imgDescargar);
                                    visibilidad(1, lnDatos);
                                    // The questionnaire adapter is dropped and rebuilt so its list
                                    // reflects the rows just stored.
                                    cmbCuestionario.setAdapter(null);
                                    cmbCuestionario.setAdapter(Sp.ObtenerPmvMdl(getActivity()));
                                }
                            }
                            if (array.length() == 0) {
                                visibilidad(0, pb);
                                visibilidad(1, imgDescargar);
                            }
                        } catch (JSONException e) {
                            visibilidad(0, pb);
                            visibilidad(1, imgDescargar);
                            visibilidad(1, lnDescargar);
                            Log.e("do", e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                visibilidad(0, pb);
                visibilidad(1, imgDescargar);
                visibilidad(1, lnDescargar);
                // Only an HTTP 404 clears the local rows. Timeouts, other status codes and
                // failures with no response keep them, yet every error shows the same "no records"
                // alert.
                if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                    CsPmv.EliminarFaltantes(getActivity());
                }
                alerta.alertas(getActivity(), "NO SE ENCONTRARON REGISTROS", R.drawable.linear_alert_i);
            }
        });
        // Volley's DefaultRetryPolicy adds the current timeout times the multiplier on each retry.
        // With multiplier 1 the timeout doubles, giving up to four attempts of 15, 30, 60 and 120
        // seconds.
        Datos.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, 1));
        queue.add(Datos);
    }

    /**
     * Reads the stored row by position. Positions 1 to 7 fill the identity labels and position 19
     * fills lblLineaApoyo. The even positions 8, 10, 12 and 14 go to validarCoincide, and the odd
     * positions 9, 11, 13 and 15 go to validarFechas.
     */
    public void ObtenerDatos(String folio) throws ParseException {
        ArrayList<String> array = (ArrayList<String>) CsPmv.BusquedaFaltantes(getActivity(), folio);
        // The search panel is hidden before the lookup. When no row is found, the detail panel is
        // hidden too, so neither panel is visible.
        visibilidad(0, lnBusqueda);
        try {
            if (array != null) {
                visibilidad(1, lnSolv);
                lblCurp.setText(array.get(1));
                lblnombre.setText(array.get(2));
                lblPrimer_apellido.setText(array.get(3));
                lblSegundo_apellido.setText(array.get(4));
                lblNombre_ine.setText(array.get(5));
                lblPrimer_apellido_ine.setText(array.get(6));
                lblSegundo_apellido_ine.setText(array.get(7));
                lblLineaApoyo.setText(array.get(19));

                validarCoincide(array.get(8), array.get(10), array.get(12), array.get(14));
                validarFechas(array.get(9), array.get(11), array.get(13), array.get(15));
            } else {
                visibilidad(0, lnSolv);
                Log.e("array", "nada");
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }

    /**
     * 0 hides the view with GONE, so it takes no layout space, and 1 shows it. Any other value
     * leaves the view as it is.
     */
    public void visibilidad(Integer opcion, View b) {
        switch (opcion) {
            case 0:
                b.setVisibility(View.GONE);
                break;
            case 1:
                b.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The code "2" opens an evidence section and sets its flag to "1". ineCurp "2" opens both INE
     * and CURP. Example: ineCurp "1", ine "2", curp "1", comprobante "1" opens only INE, leaves
     * flag_curp "0" and still shows the save button.
     */
    public void validarCoincide(String ineCurp, String ine, String curp, String comprobante) {
        if (ineCurp.equals("2")) {
            visibilidad(1, lnIne);
            visibilidad(1, lnCurp);
            flag_curp = "1";
            flag_ine = "1";
        } else {
            visibilidad(0, lnIne);
            visibilidad(0, lnCurp);
            flag_curp = "0";
            flag_ine = "0";
        }
        // This check and the curp check below keep a section open when the ineCurp block opened
        // it, and otherwise depend on ine and curp.
        if (ine.equals("2") || ineCurp.equals("2")) {
            visibilidad(1, lnIne);
            flag_ine = "1";
        } else {
            visibilidad(0, lnIne);
            flag_ine = "0";
        }

        if (curp.equals("2") || ineCurp.equals("2")) {
            visibilidad(1, lnCurp);
            flag_curp = "1";
        } else {
            visibilidad(0, lnCurp);
            flag_curp = "0";
        }

        // The proof-of-address section depends only on its own value.
        if (comprobante.equals("2")) {
            visibilidad(1, lnComprobante);
            flag_comprobante = "1";
        } else {
            visibilidad(0, lnComprobante);
            flag_comprobante = "0";
        }

        // The save button appears when any section was opened, and always for ENTREGA, whose
        // answers live in the reception panel rather than in these sections.
        if (ineCurp.equals("2") || ine.equals("2") || curp.equals("2") || comprobante.equals("2") || cmbCuestionario.getSelectedItem().toString().equals("ENTREGA")) {
            visibilidad(1, btnGuardar);
        } else {
            visibilidad(0, btnGuardar);
        }
    }

    /**
     * The code "1" shows the matching S label and sets the matching E flag to "1". After all
     * checks run, the INE pair follows ine, the CURP pair follows curp and the address pair
     * follows comprobante. For example, ine "1" with curp "0" shows only lblIneSS.
     */
    public void validarFechas(String ineCurp, String ine, String curp, String comprobante) {
        if (ineCurp.equals("1")) {
            visibilidad(1, lblIneSS);
            visibilidad(1, lblCurpS);
            flag_curpE = "1";
            flag_ineE = "1";
        } else {
            visibilidad(0, lblIneSS);
            visibilidad(0, lblCurpS);
            flag_curpE = "0";
            flag_ineE = "0";
        }
        if (ine.equals("1")) {
            visibilidad(1, lblIneSS);
            flag_ineE = "1";
        } else {
            visibilidad(0, lblIneSS);
            flag_ineE = "0";
        }

        if (curp.equals("1")) {
            visibilidad(1, lblCurpS);
            flag_curpE = "1";
        } else {
            visibilidad(0, lblCurpS);
            flag_curpE = "0";
        }

        if (comprobante.equals("1")) {
            visibilidad(1, lblComprobanteS);
            flag_comprobanteE = "1";
        } else {
            visibilidad(0, lblComprobanteS);
            flag_comprobanteE = "0";
        }
    }

    public void tomarFoto(Integer Tipo, String TipoFoto) {
        // Clearing focus in the scroll view before the camera opens keeps the view from jumping to
        // a focused child when the fragment comes back.
        lnScroll.clearFocus();
        // fotoCons must be set before CrearArchivoFoto, which picks the name field from fotoCons
        // and not from its Tipo argument.
        fotoCons = Tipo;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no camera app can handle the intent. When the file cannot be
        // created, the camera is not opened, because both failures are silently swallowed.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = CrearArchivoFoto(TipoFoto + "_", Tipo);
            } catch (Exception ignored) {
            }
            if (photoFile != null) {
                try {
                    // The camera app writes the full image into the file through this content URI.
                    // The authority string must match a FileProvider declared in the manifest, or
                    // getUriForFile throws and the camera is not started.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.app.conavisupervision", photoFile));
                    // Calling the fragment's own startActivityForResult delivers the result to
                    // this fragment's onActivityResult with Tipo as the request code.
                    startActivityForResult(takePictureIntent, Tipo);
                } catch (Exception ignored) {
                }
            }
        }

    }

    /**
     * File.createTempFile creates an empty file in the app's Pictures folder under external files,
     * inserting random digits between the prefix and ".jpg". The prefix always has more than three
     * characters, which is the minimum it needs.
     */
    private File CrearArchivoFoto(String Prefijo, Integer Tipo) throws IOException {
        File image = File.createTempFile(
                Prefijo,
                ".jpg",
                getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        );
        RutaAbsoluta = image.getAbsolutePath();
        // The slot's name is stored before the photo exists. onActivityResult clears it again if
        // the capture does not succeed.
        switch (fotoCons) {
            case 1:
                _imgEvidencia_comprobante_domicilio_1_ = image.getName();
                Log.e("_imgEvidencia_comprobante_domicilio_1_", _imgEvidencia_comprobante_domicilio_1_);
                break;
            case 2:
                _imgEvidencia_ine_ = image.getName();
                Log.e("_imgEvidencia_ine_", _imgEvidencia_ine_);
                break;
            case 3:
                _imgEvidencia_curp_ = image.getName();
                Log.e("_imgEvidencia_curp_", _imgEvidencia_curp_);
                break;
            case 4:
                _imgEvidencia_carta_ = image.getName();
                Log.e("_imgEvidencia_carta_", _imgEvidencia_carta_);
                break;
            case 5:
                _imgEvidencia_entrega_ = image.getName();
                Log.e("_imgEvidencia_entrega_", _imgEvidencia_entrega_);
                break;
        }

        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A result counts only when its request code matches the slot that started the capture
            // and the camera reports RESULT_OK. The path is parsed into a URI without a scheme,
            // which ImageView.setImageURI loads as a file path.
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
                Uri uri = Uri.parse(RutaAbsoluta);
                switch (fotoCons) {
                    case 1:
                        imgPEvidencia_comprobante_domicilio_1.setImageURI(uri);
                        img1 = 1;
                        break;
                    case 2:
                        imgPEvidencia_ine.setImageURI(uri);
                        img2 = 1;
                        break;
                    case 3:
                        imgPEvidencia_curp.setImageURI(uri);
                        img3 = 1;
                        break;
                    case 4:
                        imgPEvidencia_carta.setImageURI(uri);
                        img4 = 1;
                        break;
                    case 5:
                        imgPEvidencia_entrega.setImageURI(uri);
                        img5 = 1;
                        break;
                }
            } else {
                // A canceled capture, or a result for another request code, clears the preview,
                // the stored name and the img flag of the current slot. The slot then counts as
                // having no photo.
                switch (fotoCons) {
                    case 1:
                        imgPEvidencia_comprobante_domicilio_1.setImageURI(null);
                        _imgEvidencia_comprobante_domicilio_1_ = "";
                        img1 = 0;
                        break;
                    case 2:
                        imgPEvidencia_ine.setImageURI(null);
                        _imgEvidencia_ine_ = "";
                        img2 = 0;
                        break;
                    case 3:
                        imgPEvidencia_curp.setImageURI(null);
                        _imgEvidencia_curp_ = "";
                        img3 = 0;
                        break;
                    case 4:
                        imgPEvidencia_carta.setImageURI(null);
                        _imgEvidencia_carta_ = "";
                        img4 = 0;
                        break;
                    case 5:
                        imgPEvidencia_entrega.setImageURI(null);
                        _imgEvidencia_entrega_ = "";
                        img5 = 0;
                        break;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Enlarges the preview chosen by fotoid in a dialog. The preview's drawable is cast to
     * BitmapDrawable, which is what a successful setImageURI on these previews produces. The
     * preview taps call this only when the slot has a name.
     */
    public void ver_actual() {
        Bitmap bitmap = null;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        switch (fotoid) {
            case 1:
                BitmapDrawable img1K = (BitmapDrawable) imgPEvidencia_comprobante_domicilio_1.getDrawable();
                bitmap = img1K.getBitmap();
                break;
            case 2:
                BitmapDrawable img2K = (BitmapDrawable) imgPEvidencia_ine.getDrawable();
                bitmap = img2K.getBitmap();
                break;
            case 3:
                BitmapDrawable img3K = (BitmapDrawable) imgPEvidencia_curp.getDrawable();
                bitmap = img3K.getBitmap();
                break;
            case 4:
                BitmapDrawable img4K = (BitmapDrawable) imgPEvidencia_carta.getDrawable();
                bitmap = img4K.getBitmap();
                break;
            case 5:
                BitmapDrawable img5K = (BitmapDrawable) imgPEvidencia_entrega.getDrawable();
                bitmap = img5K.getBitmap();
                break;
        }
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.img_view, null);
        alertDialogBuilder.setView(view);
        TouchImageView img = new TouchImageView(getActivity());
        // The image shown is the TouchImageView from the img_view layout. Zoom is capped at four
        // times the fitted size.
        img = view.findViewById(R.id.imgView);
        img.setImageBitmap(bitmap);
        img.setMaxZoom(4f);
        alertDialogBuilder.create().show();
    }

    /**
     * Resets the labels, previews, photo names, flags, folio, modulo and both spinners, as well as
     * the checkboxes, radio answers and the amount. img1 to img5 are not reset here.
     */
    public void limpiar() {
        lblCurp.setText("");
        lblnombre.setText("");
        lblPrimer_apellido.setText("");
        lblSegundo_apellido.setText("");
        lblNombre_ine.setText("");
        lblPrimer_apellido_ine.setText("");
        lblSegundo_apellido_ine.setText("");

        imgPEvidencia_comprobante_domicilio_1.setImageURI(null);
        imgPEvidencia_ine.setImageURI(null);
        imgPEvidencia_curp.setImageURI(null);
        imgPEvidencia_carta.setImageURI(null);
        imgPEvidencia_entrega.setImageURI(null);

        _imgEvidencia_comprobante_domicilio_1_ = "";
        _imgEvidencia_ine_ = "";
        _imgEvidencia_curp_ = "";
        _imgEvidencia_carta_ = "";
        _imgEvidencia_entrega_ = "";

        flag_comprobante = "";
        flag_ine = "";
        flag_curp = "";
        flag_comprobanteE = "";
        flag_ineE = "";
        flag_curpE = "";

        folio = "";
        modulo = "";

        for (CheckBox chk : new CheckBox[]{chkPintura, chkPuertas, chkImpermeabilizacion, chkelectrica, chkhidraulica, chkEcotecnias, chkFosa,
                chkExteriores, chkTecho, chkMuros, chkFirme, chkCuarto, chkBano, chkCocina, chkEstructurales, chkTerminacion}) {
            chk.setChecked(false);
        }
        rgCuenta_ayude_trabajos.clearCheck();
        rgBeneficiario_aporto.clearCheck();
        _rgCuenta_ayude_trabajos = "";
        _rgBeneficiario_aporto = "";
        cmbCantidad_aporto.setSelection(0);
        _cmbCantidad_aporto = "0";

        // If the questionnaire was not already at position 0, its listener runs during the next
        // layout. It then sets modulo to the first item's text and reloads the beneficiary list,
        // replacing the empty modulo set above.
        cmbCuestionario.setSelection(0);
        cmbBeneficiarios.setSelection(0);
    }

    public void guardar(String cuestionario) {
        String verificar = validarImagenModulo(cuestionario);
        if (verificar.equals("si")) {
            // folio is passed in two argument positions, followed by modulo. Each of the three
            // evidence names is followed by its flag_*E value, while the carta and entrega names
            // have none. The date is the one fixed when the fragment was built, and "0" is a fixed
            // value.
            if (CsPmv.NuevaCapturaSolv(getActivity(), folio, folio, modulo,
                    _imgEvidencia_comprobante_domicilio_1_, flag_comprobanteE,
                    _imgEvidencia_ine_, flag_ineE,
                    _imgEvidencia_curp_, flag_curpE,
                    _imgEvidencia_carta_,
                    _imgEvidencia_entrega_,
                    fechaActual, Usuario, "0",
                    _chkPintura,
                    _chkPuertas,
                    _chkImpermeabilizacion,
                    _chkelectrica,
                    _chkhidraulica,
                    _chkEcotecnias,
                    _chkFosa,
                    _chkExteriores,
                    _chkTecho,
                    _chkMuros,
                    _chkFirme,
                    _chkCuarto,
                    _chkBano,
                    _chkCocina,
                    _chkEstructurales,
                    _chkTerminacion,
                    _rgCuenta_ayude_trabajos,
                    _rgBeneficiario_aporto,
                    _cmbCantidad_aporto
            )) {
                alerta.alertas(getActivity(), "Registro capturado correctamente", R.drawable.linear_alert_s);
                // StatusSolv must run before limpiar, because it reads folio, modulo, the photo
                // names and the flags that limpiar clears.
                StatusSolv(modulo);
                limpiar();
                visibilidad(1, lnBusqueda);
                visibilidad(0, lnSolv);
            } else {
                alerta.alertas(getActivity(), "Ocurrio un error al guardar este registro", R.drawable.linear_alert);
            }
        } else {
            alerta.alertas(getActivity(), verificar, R.drawable.linear_alert_w);
        }
    }

    /**
     * Returns "si" when the capture may be saved, otherwise the message to show. ENTREGA checks in
     * order: at least one checkbox, then the Cuenta answer, then both carta and entrega photos.
     * Every other questionnaire needs at least one of the three evidence photos.
     */
    public String validarImagenModulo(String cuestionario) {
        String verificar = "si";
        if (cuestionario.equals("ENTREGA")) {
            if (_chkPintura.equals("0") && _chkPuertas.equals("0") && _chkImpermeabilizacion.equals("0") && _chkelectrica.equals("0") && _chkhidraulica.equals("0") &&
                    _chkEcotecnias.equals("0") && _chkFosa.equals("0") && _chkExteriores.equals("0") && _chkTecho.equals("0") && _chkMuros.equals("0") && _chkFirme.equals("0") &&
                    _chkCuarto.equals("0") && _chkBano.equals("0") && _chkCocina.equals("0") && _chkEstructurales.equals("0") && _chkTerminacion.equals("0")) {
                // The message ends with the question's own label text, so it follows whatever the
                // layout shows.
                verificar = "Debes capturar la pregunta " + tUtilizaApoyo.getText().toString();
            } else if (_rgCuenta_ayude_trabajos.equals("")) {
                verificar = "Debes capturar la pregunta " + tCuenta_ayude_trabajos.getText().toString();
            } else {

                if (!_imgEvidencia_carta_.equals("") && !_imgEvidencia_entrega_.equals(""));
                if (_imgEvidencia_carta_.equals("") || _imgEvidencia_entrega_.equals("")) {
                    verificar = "Debes capturar ambas fotografías";
                }

            }
        } else {
            // Example: only a CURP photo taken, with the other two names empty, passes this check.
            if (_imgEvidencia_comprobante_domicilio_1_.equals("") && _imgEvidencia_curp_.equals("") && _imgEvidencia_ine_.equals("")) {
                verificar = "Debes capturar al menos una fotografía";
            }
        }
        return verificar;
    }

    /**
     * Only "C2" and "ENTREGA" update storage; any other modulo leaves the record unchanged. For
     * C2, each slot with a recorded photo name sends "1", and a slot without one sends the flag
     * validarCoincide set.
     */
    public void StatusSolv(String modulo) {
        String ine = "", curp = "", comprobante = "";

        Log.e("xaction", modulo);
        switch (modulo) {
            case "C2":
                ine = _imgEvidencia_ine_ != "" ? "1" : flag_ine;
                curp = _imgEvidencia_curp_ != "" ? "1" : flag_curp;
                comprobante = _imgEvidencia_comprobante_domicilio_1_ != "" ? "1" : flag_comprobante;
                CsPmv.StatusSolv(getActivity(), ine, ine, curp, comprobante, folio, this.modulo);
                break;
            case "ENTREGA":
                // ENTREGA passes only the folio to SolvBaja. The photo names and flags are not
                // used in this branch.
                CsPmv.SolvBaja(getActivity(), folio);
                break;
        }
    }

}
