/*
 * Drives a screen for recording follow-up evidence on beneficiaries whose documents were flagged:
 * it downloads the user's pending list from a server into local storage through CsPev, lets the
 * user pick a questionnaire module and a beneficiary, shows which identity and address evidence
 * needs correcting, takes photos with the camera and saves the capture locally. Control runs from
 * init, which binds views and wires listeners, to the spinner listeners that call ObtenerDatos,
 * which fills the labels and runs validarCoincide and validarFechas to set the flag fields and the
 * visible sections. Checkbox, radio and spinner listeners copy the form into string fields, and
 * tomarFoto, CrearArchivoFoto and onActivityResult share fotoCons and RutaAbsoluta to track one
 * pending capture at a time. guardar checks those fields with validarImagenModulo, stores them,
 * updates status through StatusSolv and only then calls limpiar, which resets the shared state for
 * the next beneficiary.
 */
package com.app.conavisupervision.Presentacion.ui.pev_faltantes;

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
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsPev;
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
 * Form state lives in plain fields rather than being read back from the views, so each listener
 * writes a string field and guardar reads them all at once; the fields describe only the
 * beneficiary currently loaded and must be reset by limpiar before another one is chosen.
 */
public class pev_solventacion extends Fragment {

    public pev_solventacion() {
        // Required empty public constructor
    }
    /**
     * Helper objects created with the fragment: Pev reads and writes the local pending list and
     * the captures, Sp builds the spinner adapters, and alerta shows message dialogs with an icon.
     */
    CsPrefUsuario Pref = new CsPrefUsuario();
    CsPev Pev = new CsPev();
    CsSpinner Sp = new CsSpinner();
    CsAlertas alerta = new CsAlertas();
//variables para imagenes
    Integer fotoCons=1;
    /**
     * Absolute path of the last file made by CrearArchivoFoto; onActivityResult builds the preview
     * URI from it, so a second capture started before the first returns replaces the path.
     */
    String RutaAbsoluta="";
    /**
     * img1 to img5 are set to 1 when the camera returns a photo for slots 1 to 5 and back to 0
     * when it does not; the slot numbers are the same request codes tomarFoto uses.
     */
    Integer img1 = 0;
    Integer img2 = 0;
    Integer img3 = 0;
    Integer img4 = 0;
    Integer img5 = 0;

    Date Fecha=new Date();
    /**
     * fotoid picks the preview that ver_actual enlarges; every thumbnail and preview click sets it
     * first, using the same slot numbers 1 to 5.
     */
    Integer fotoid = 0;
    /**
     * Fecha is formatted as yyyy-MM-dd in the device's time zone. This runs once, when the
     * fragment is created, so every save from this instance carries that day.
     */
    String fechaActual =  new SimpleDateFormat("yyyy-MM-dd").format(Fecha);
    /**
     * folio is the text of the selected beneficiary before its first underscore, and modulo the
     * text of the selected questionnaire; both are saved with the capture and emptied by limpiar.
     */
    String folio = "";
    String modulo = "";

     /**
      * File names, not paths, of the photos taken for each evidence slot; an empty string means no
      * photo, which validarImagenModulo and the preview clicks test for.
      */
     String _imgEvidencia_comprobante_domicilio_1_="";
     String _imgEvidencia_ine_="";
     String _imgEvidencia_curp_="";
     /**
      * Each checkbox is copied here as "1" when checked and "0" when not, so guardar can pass the
      * answers without reading the views.
      */
     String _chkPintura="0";
     String _chkPuertas="0";
     String _chkImpermeabilizacion="0";
     String _chkelectrica="0";
     String _chkhidraulica="0";
     String _chkEcotecnias="0";
     String _chkFosa="0";
     String _chkExteriores="0";
     String _chkTecho="0";
     String _chkMuros="0";
     String _chkFirme="0";
     String _chkCuarto="0";
     String _chkBano="0";
     String _chkCocina="0";
     String _chkEstructurales="0";
     String _chkTerminacion="0";
     /**
      * Radio answers are "1" for yes, "2" for no and empty while unanswered; validarImagenModulo
      * treats empty as missing for the ENTREGA module.
      */
     String _rgCuenta_ayude_trabajos="";
     String _rgBeneficiario_aporto="";
     /**
      * Position of the chosen amount in cmbCantidad_aporto, kept as text; position 0 is what a
      * "no" answer to the contribution question resets it to.
      */
     String _cmbCantidad_aporto="0";
     String _imgEvidencia_carta_="";
     String _imgEvidencia_entrega_="";
     /**
      * flag_comprobante, flag_ine and flag_curp become "1" when validarCoincide opens that
      * evidence section; the E variants come from validarFechas and are stored with the capture.
      * All six are empty after limpiar until the next beneficiary is loaded.
      */
     String flag_comprobante="";
     String flag_ine="";
     String flag_curp="";
     String flag_comprobanteE="";
     String flag_ineE="";
     String flag_curpE="";
    Button btnGuardar,btnBuscar;
    LinearLayout lnFin;
    ProgressBar pb;
    View root;
    private RequestQueue queue;
    Spinner cmbCuestionario, cmbBeneficiarios, cmbCantidad_aporto;
    EditText sc, txtBuscar;
    LinearLayout lnDatos,lnRegresar,lnBusqueda,lnVolver,lnGeneral,lnSolv,lnTerminar,lnAcuse,lnCampos,lnComprobante,lnIne,lnCurp,lnDescargar,lnRecepcion,lnAporto;
    //TextView para mostrar en campos
    TextView lblCurp,lblnombre,lblPrimer_apellido,lblSegundo_apellido,lblNombre_ine;
    TextView lblPrimer_apellido_ine;
    TextView lblSegundo_apellido_ine;
    //txt donde se ponen las razones
    TextView lblComprobanteS,lblCurpS,lblIneSS,lblLineaApoyo;
    TextView tLineaApoyo;
    TextView tUtilizaApoyo;
    TextView tCuenta_ayude_trabajos;
    TextView tBeneficiario_aporto;
    TextView tCantidad_aporto;
    /**
     * Each evidence slot pairs a thumbnail that starts the camera (imgEvidencia_*) with a preview
     * (imgPEvidencia_*) that shows the result and opens ver_actual.
     */
    ImageView imgEvidencia_comprobante_domicilio_1,
            imgPEvidencia_comprobante_domicilio_1,
            imgEvidencia_ine,
            imgPEvidencia_ine,imgEvidencia_curp,
            imgPEvidencia_curp,imgEvidencia_carta,
            imgPEvidencia_carta,imgEvidencia_entrega,
            imgPEvidencia_entrega,imgDescargar;
    //checkbox
    CheckBox chkPintura,chkPuertas,chkImpermeabilizacion,chkelectrica,
            chkhidraulica,chkEcotecnias,chkFosa,chkExteriores,
            chkTecho,chkMuros,chkFirme,chkCuarto,chkBano,
            chkCocina,chkEstructurales,chkTerminacion;
    RadioGroup rgCuenta_ayude_trabajos,rgBeneficiario_aporto;
    NonFocusingScrollView lnScroll;
    /**
     * Timeout in milliseconds for the first attempt of the download request; the retry policy in
     * descargarDatos grows it on each retry.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    /**
     * User name read from preferences in onCreateView and stored as the author of every capture
     * made from this view.
     */
    String Usuario;
    public static pev_solventacion newInstance(String param1, String param2) {
        pev_solventacion fragment = new pev_solventacion();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * root must be inflated before init runs, because init finds every view through it; the user
     * name is read again each time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_pev_solventacion, container, false);
        Usuario = CsPrefUsuario.ObtenerUsr(getActivity());
        init();
        return root;
    }

    /**
     * Stops the request queue made by init when the view goes away; init builds a new queue on the
     * next onCreateView, so stopping it here does not affect later views.
     */
    @Override
    public void onDestroyView() {
        queue.stop();
        super.onDestroyView();
    }

    /**
     * Views are bound before any listener is attached, because botones, spinners, checks, radios
     * and imagenes all reach the fields set here and would meet null otherwise.
     */
    public void init() {
        // The HurlStack gets no URL rewriter and a socket factory from ssl_, so every request sent
        // through this queue uses that factory.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue  = Volley.newRequestQueue((Context) getActivity(), (HttpStack) hurlStack);
        //element row
        pb = (ProgressBar)  root.findViewById(R.id.pb);
        lnScroll = (com.app.conavisupervision.Logica.NonFocusingScrollView)  root.findViewById(R.id.lnScroll);
        lnDescargar = (LinearLayout) root.findViewById(R.id.lnDescargar);
        imgDescargar = (ImageView)  root.findViewById(R.id.imgDescargar);
        lnDatos = (LinearLayout)  root.findViewById(R.id.lnDatos);
        lnRegresar = (LinearLayout)  root.findViewById(R.id.lnRegresar);
        cmbCuestionario = (Spinner)  root.findViewById(R.id.cmbCuestionario);
        txtBuscar = (EditText)  root.findViewById(R.id.txtBuscar);
        btnBuscar= (Button)  root.findViewById(R.id.btnBuscar);
        cmbBeneficiarios = (Spinner)  root.findViewById(R.id.cmbBeneficiarios);
        lnBusqueda = (LinearLayout)  root.findViewById(R.id.lnBusqueda);
        lnVolver = (LinearLayout)  root.findViewById(R.id.lnVolver);
        lnGeneral = (LinearLayout)  root.findViewById(R.id.lnGeneral);
        lnSolv = (LinearLayout)  root.findViewById(R.id.lnSolv);
        lnAcuse = (LinearLayout)  root.findViewById(R.id.lnAcuse);
        lnCampos = (LinearLayout)  root.findViewById(R.id.lnCampos);
        lblCurp  = (TextView)  root.findViewById(R.id.lblCurp);
        lblnombre = (TextView)  root.findViewById(R.id.lblnombre);
        lblPrimer_apellido = (TextView)  root.findViewById(R.id.lblPrimer_apellido);
        lblSegundo_apellido  = (TextView)   root.findViewById(R.id.lblSegundo_apellido);
        lblNombre_ine  = (TextView)   root.findViewById(R.id.lblNombre_ine);
        lblPrimer_apellido_ine = (TextView)   root.findViewById(R.id.lblPrimer_apellido_ine);
        lblSegundo_apellido_ine  = (TextView)    root.findViewById(R.id.lblSegundo_apellido_ine);
        lnComprobante = (LinearLayout)  root.findViewById(R.id.lnComprobante);
        lblComprobanteS = (TextView)  root.findViewById(R.id.lblComprobanteS);
        imgEvidencia_comprobante_domicilio_1  = (ImageView)   root.findViewById(R.id.imgEvidencia_comprobante_domicilio_1);
        imgPEvidencia_comprobante_domicilio_1  = (ImageView)   root.findViewById(R.id.imgPEvidencia_comprobante_domicilio_1);
        lnIne = (LinearLayout)  root.findViewById(R.id.lnIne);
        lblIneSS = (TextView)  root.findViewById(R.id.lblIneSS);
        lnCurp = (LinearLayout)  root.findViewById(R.id.lnCurp);
        lblCurpS = (TextView)  root.findViewById(R.id.lblCurpS);
        imgEvidencia_ine  = (ImageView)   root.findViewById(R.id.imgEvidencia_ine);
        imgPEvidencia_ine  = (ImageView)   root.findViewById(R.id.imgPEvidencia_ine);
        imgEvidencia_curp  = (ImageView)   root.findViewById(R.id.imgEvidencia_curp);
        imgPEvidencia_curp  = (ImageView)   root.findViewById(R.id.imgPEvidencia_curp);
        lnRecepcion = (LinearLayout)  root.findViewById(R.id.lnRecepcion);
        tLineaApoyo = (TextView)  root.findViewById(R.id.tLineaApoyo);
        lblLineaApoyo = (TextView)  root.findViewById(R.id.lblLineaApoyo);
        tUtilizaApoyo = (TextView)root.findViewById(R.id.tUtilizaApoyo);
         //checkbox
        chkPintura = (CheckBox) root.findViewById(R.id.chkPintura);
        chkPuertas = (CheckBox) root.findViewById(R.id.chkPuertas);
        chkImpermeabilizacion = (CheckBox) root.findViewById(R.id.chkImpermeabilizacion);
        chkelectrica = (CheckBox) root.findViewById(R.id.chkelectrica);
        chkhidraulica = (CheckBox) root.findViewById(R.id.chkhidraulica);
        chkEcotecnias = (CheckBox) root.findViewById(R.id.chkEcotecnias);
        chkFosa = (CheckBox) root.findViewById(R.id.chkFosa);
        chkExteriores = (CheckBox) root.findViewById(R.id.chkExteriores);
        chkTecho = (CheckBox) root.findViewById(R.id.chkTecho);
        chkMuros = (CheckBox) root.findViewById(R.id.chkMuros);
        chkFirme = (CheckBox) root.findViewById(R.id.chkFirme);
        chkCuarto = (CheckBox) root.findViewById(R.id.chkCuarto);
        chkBano = (CheckBox) root.findViewById(R.id.chkBano);
        chkCocina = (CheckBox) root.findViewById(R.id.chkCocina);
        chkEstructurales = (CheckBox) root.findViewById(R.id.chkEstructurales);
        chkTerminacion = (CheckBox) root.findViewById(R.id.chkTerminacion);

         tCuenta_ayude_trabajos= (TextView) root.findViewById(R.id.tCuenta_ayude_trabajos);
         rgCuenta_ayude_trabajos= (RadioGroup) root.findViewById(R.id.rgCuenta_ayude_trabajos);
         tBeneficiario_aporto= (TextView) root.findViewById(R.id.tBeneficiario_aporto);
         rgBeneficiario_aporto= (RadioGroup) root.findViewById(R.id.rgBeneficiario_aporto);
         lnAporto=(LinearLayout)root.findViewById(R.id.lnAporto);
         tCantidad_aporto= (TextView) root.findViewById(R.id.tCantidad_aporto);
         cmbCantidad_aporto = (Spinner) root.findViewById(R.id.cmbCantidad_aporto);

        imgEvidencia_carta  = (ImageView)   root.findViewById(R.id.imgEvidencia_carta);
        imgPEvidencia_carta  = (ImageView)   root.findViewById(R.id.imgPEvidencia_carta);
        imgEvidencia_entrega  = (ImageView)   root.findViewById(R.id.imgEvidencia_entrega);
        imgPEvidencia_entrega  = (ImageView)   root.findViewById(R.id.imgPEvidencia_entrega);
        //end element row
        btnGuardar= (Button)  root.findViewById(R.id.btnGuardar);
        lnFin= (LinearLayout)  root.findViewById(R.id.lnFin);
        lnTerminar = (LinearLayout)  root.findViewById(R.id.lnTerminar);

        // Tints the indeterminate progress spinner with the app's accent color.
        pb.getIndeterminateDrawable().setColorFilter(Color.parseColor("#B38E5D"), PorterDuff.Mode.SRC_IN);
        imagenes();
        botones();
        spinners();
        checks();
        radios();

        // Picks the start panel: with no local pending list ("0") the download panel is shown,
        // otherwise the data panel opens straight away on the stored list.
        if (Pev.existenFaltantes(getActivity()).equals("0")) {
            visibilidad(0,lnDatos);
            visibilidad(1,lnDescargar);
        } else {
            visibilidad(1,lnDatos);
            visibilidad(0,lnDescargar);
        }
    }

    /**
     * Save validates and stores using the questionnaire text selected at that moment; search
     * reloads cmbBeneficiarios filtered by the typed text within that questionnaire. Both call
     * getSelectedItem, so the questionnaire adapter must hold at least one entry.
     */
    public void botones() {
    btnGuardar.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
            guardar(cmbCuestionario.getSelectedItem().toString());
       }
    });
    btnBuscar.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
            cmbBeneficiarios.setAdapter(Sp.ObtenerPevSolvXn(getActivity(),cmbCuestionario.getSelectedItem().toString(),txtBuscar.getText().toString()));
        }
    });
}

    /**
     * Loads the amount and questionnaire adapters and wires three listeners: choosing a
     * questionnaire reloads the beneficiary list, choosing a beneficiary loads its data, and
     * choosing an amount records its position.
     */
    public void spinners() {
        cmbCantidad_aporto.setAdapter(Sp.cantidad_aporto(getActivity()));
        cmbCuestionario.setAdapter(Sp.ObtenerPevMdl(getActivity()));
        cmbCuestionario.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int posicion, long arg3) {
               modulo =cmbCuestionario.getSelectedItem().toString();
                // Search by text stays disabled while the first questionnaire entry is selected
                // and is enabled for any other entry.
                if(posicion!=0) {
                    txtBuscar.setEnabled(true);
                }else{
                    txtBuscar.setEnabled(false);
                }
                // Every questionnaire selection replaces the beneficiary adapter, so the
                // beneficiary list always belongs to the module now held in modulo.
                cmbBeneficiarios.setAdapter(Sp.ObtenerPevSolv(getActivity(),cmbCuestionario.getSelectedItem().toString()));

            }

            public void onNothingSelected(AdapterView<?> arg0) { }
        });
        cmbBeneficiarios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int posicion, long arg3) {

                       // The reception section, with the checkboxes, radios and the letter and
                       // delivery photos, is shown only for the ENTREGA questionnaire.
                       if(!cmbCuestionario.getSelectedItem().toString().equals("ENTREGA"))
                        {visibilidad(0,lnRecepcion);} else {
                           visibilidad(1,lnRecepcion);
                       }

                                 // The placeholder entry loads nothing. Otherwise folio is the
                                 // text before the first underscore, so "1234_PEREZ" gives "1234";
                                 // text with no underscore is taken whole.
                                 if(!cmbBeneficiarios.getSelectedItem().toString().equals("--SELECCIONA--")){
                                 Log.e("error", "entra");
                                     String beneficiario= cmbBeneficiarios.getSelectedItem().toString();
                                     String[] partes = beneficiario.split("_");
                                     folio=partes[0];
                                     try {
                                      ObtenerDatos(folio);
                                    } catch (ParseException e) {
                                     Log.e("error", e.getMessage());
                                    }
                                 }
            }
            public void onNothingSelected(AdapterView<?> arg0) { }
        });
        cmbCantidad_aporto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int posicion, long arg3) {
                // Stores the position rather than the label, so the third entry is saved as "2".
                _cmbCantidad_aporto=posicion+"";
            }
            public void onNothingSelected(AdapterView<?> arg0) { }
        });
    }

    /**
     * Each evidence slot has two click handlers: the thumbnail sets fotoid and starts a capture
     * named from folio, the slot and modulo, and the preview opens ver_actual only when a file
     * name is recorded for that slot.
     */
    public void imagenes() {
        imgDescargar.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // The download icon hides itself so it cannot be tapped again while the request
                // runs; every outcome in descargarDatos shows it again.
                visibilidad(0,imgDescargar);
                descargarDatos();
            }
          });
        imgEvidencia_comprobante_domicilio_1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                fotoid = 1;
                // With folio "1234" and modulo "C2" the prefix is
                // "1234solv_imgEvidencia_comprobante_domicilio_1_C2"; tomarFoto adds an underscore
                // and createTempFile adds a unique number and ".jpg".
                tomarFoto(fotoid,folio+"solv_imgEvidencia_comprobante_domicilio_1_"+modulo);
                Log.e("curp", folio);
            }
        });
        imgPEvidencia_comprobante_domicilio_1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                fotoid = 1;
                // An empty name means no photo was taken for this slot, so there is no bitmap to
                // enlarge.
                if(!_imgEvidencia_comprobante_domicilio_1_.equals("")) {
                    ver_actual();
                }
            }
        });
        imgEvidencia_ine.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                fotoid = 2;
                tomarFoto(fotoid,folio+"solv_imgEvidencia_ine_"+modulo);
                Log.e("curp", folio);
            }
        });
        imgPEvidencia_ine.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                fotoid = 2;
                if(!_imgEvidencia_ine_.equals("")) {
                    ver_actual();
                }
            }
        });
        imgEvidencia_curp.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                fotoid = 3;
                tomarFoto(fotoid,folio+"solv_imgEvidencia_curp"+modulo);
                Log.e("curp", folio);
            }
        });
        imgPEvidencia_curp.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                fotoid = 3;
                if(!_imgEvidencia_curp_.equals("")) {
                    ver_actual();
                }
            }
        });
        imgEvidencia_carta.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                fotoid = 4;
                tomarFoto(fotoid,folio+"solv_imgEvidencia_carta"+modulo);
                Log.e("curp", folio);
            }
        });
        imgPEvidencia_carta.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                fotoid = 4;
                if(!_imgEvidencia_carta_.equals("")) {
                    ver_actual();
                }
            }
        });
        imgEvidencia_entrega.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                fotoid = 5;
                tomarFoto(fotoid,folio+"solv_imgEvidencia_entrega"+modulo);
                Log.e("curp", folio);
            }
        });
        imgPEvidencia_entrega.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                fotoid = 5;
                if(!_imgEvidencia_entrega_.equals("")) {
                    ver_actual();
                }
            }
        });
        // Returns from the data panel to the download panel without touching the local list.
        lnRegresar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Handle clicks for lnRegresar

                visibilidad(1,lnDescargar);
                visibilidad(0,lnDatos);
            }
        });
        //boton regresar de seleccion de folio
        lnVolver.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
                // limpiar runs before the panels switch so the next beneficiary starts with no
                // flags, photos or answers carried over from this one.
                limpiar();
               visibilidad(1,lnBusqueda);
               visibilidad(0,lnSolv);
               }
           });
    }

    /**
     * Each listener reads isChecked from its own box, which equals the isChecked argument; the
     * listeners also fire when limpiar unchecks the boxes, which brings every field back to "0".
     */
    public void checks() {
        chkPintura.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkPintura.isChecked()){
                    _chkPintura="1";
                }
                else {
                    _chkPintura="0";
                }
            }
        });

        chkPuertas.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkPuertas.isChecked()){
                    _chkPuertas="1";
                }
                else {
                    _chkPuertas="0";
                }
            }
        });
        //checks
        chkImpermeabilizacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkImpermeabilizacion.isChecked()){
                    _chkImpermeabilizacion="1";
                }
                else {
                    _chkImpermeabilizacion="0";
                }
            }
        });
        //checks
        chkelectrica.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkelectrica.isChecked()){
                    _chkelectrica="1";
                }
                else {
                    _chkelectrica="0";
                }
            }
        });
        //checks
        chkhidraulica.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkhidraulica.isChecked()){
                    _chkhidraulica="1";
                }
                else {
                    _chkhidraulica="0";
                }
            }
        });
        //checks
        chkEcotecnias.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkEcotecnias.isChecked()){
                    _chkEcotecnias="1";
                }
                else {
                    _chkEcotecnias="0";
                }
            }
        });
        //checks
        chkFosa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkFosa.isChecked()){
                    _chkFosa="1";
                }
                else {
                    _chkFosa="0";
                }
            }
        });
        //checks
        chkExteriores.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkExteriores.isChecked()){
                    _chkExteriores="1";
                }
                else {
                    _chkExteriores="0";
                }
            }
        });
        //checks
        chkTecho.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkTecho.isChecked()){
                    _chkTecho="1";
                }
                else {
                    _chkTecho="0";
                }
            }
        });
        //checks
        chkMuros.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkMuros.isChecked()){
                    _chkMuros="1";
                }
                else {
                    _chkMuros="0";
                }
            }
        });
        //checks
        chkFirme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkFirme.isChecked()){
                    _chkFirme="1";
                }
                else {
                    _chkFirme="0";
                }
            }
        });
        //checks
        chkCuarto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkCuarto.isChecked()){
                    _chkCuarto="1";
                }
                else {
                    _chkCuarto="0";
                }
            }
        });
        //checks
        chkBano.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkBano.isChecked()){
                    _chkBano="1";
                }
                else {
                    _chkBano="0";
                }
            }
        });
        //checks
        chkCocina.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkCocina.isChecked()){
                    _chkCocina="1";
                }
                else {
                    _chkCocina="0";
                }
            }
        });
        //checks
        chkEstructurales.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkEstructurales.isChecked()){
                    _chkEstructurales="1";
                }
                else {
                    _chkEstructurales="0";
                }
            }
        });
        //checks
        chkTerminacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(chkTerminacion.isChecked()){
                    _chkTerminacion="1";
                }
                else {
                    _chkTerminacion="0";
                }
            }
        });
    }

    /**
     * clearCheck in limpiar reports an id that matches neither branch here, which is why limpiar
     * empties both answer fields itself.
     */
    public void radios() {
        //Radios
        rgCuenta_ayude_trabajos.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                    // Answering no hides the amount row and moves the spinner back to position 0,
                    // so the stored amount follows that position rather than an earlier choice.
                    visibilidad(1,lnAporto);// si aporto dinero se muestra la opcion de Cuanto
                } else if (checkedId == R.id.rdBeneficiario_aporto_n) {
                    _rgBeneficiario_aporto = "2";
                    visibilidad(0,lnAporto);
                    cmbCantidad_aporto.setSelection(0);
                }
            }
        });
    }

    /**
     * Fetches the pending beneficiaries for the current user and rebuilds the local list from the
     * Benef array. Success with items shows the data panel and reloads the questionnaire spinner
     * from the new data; an empty array, a parse error or a network error leave the download panel
     * up with the icon restored.
     */
    public void descargarDatos() {
         visibilidad(1,pb);
         String url = "https://server.example:81/api/SolventacionPev/"+CsPrefUsuario.ObtenerUsr(getActivity());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
               try {
                    // Guarda localmente cada beneficiario recibido
                    JSONArray jsonElements = response.getJSONArray("Benef");
                    // The local pending list is replaced only once the server's list is read.
                    Pev.EliminarFaltantes(getActivity());
                    // Each element is stored with its twenty fields; getString throws when a key
                    // is missing, which ends the loop in the JSONException branch with only the
                    // earlier elements stored.
                    for (int e = 0; e < jsonElements.length(); e++) {
                        JSONObject o = jsonElements.getJSONObject(e);
                        Pev.SincronizarFaltantes(getActivity(), o.getString("folio"), o.getString("curp"), o.getString("nombre"), o.getString("primer_apellido"), o.getString("segundo_apellido"), o.getString("nombre_ine"), o.getString("primer_apellido_ine"), o.getString("segundo_apellido_ine"), o.getString("coincide_ine_curp"), o.getString("expira_ine_curp"), o.getString("coincide_ine_registro"), o.getString("expira_ine_registro"), o.getString("coincide_curp_registro"), o.getString("expira_curp_registro"), o.getString("comprobante_domicilio"), o.getString("expira_comprobante_domicilio"), o.getString("created_at"), o.getString("modulo"), o.getString("created_by"), o.getString("tipo_apoyo_conavi"));
                        // The panels switch only on the last element, after all rows are stored,
                        // so the questionnaire adapter built next reads the complete list;
                        // clearing the adapter first makes the spinner rebuild from the new data.
                        if (e == jsonElements.length() - 1) {
                               visibilidad(0,pb);
                               visibilidad(0,lnDescargar);
                               visibilidad(1,imgDescargar);
                               visibilidad(1,lnDatos);
                               cmbCuestionario.setAdapter(null);
                               cmbCuestionario.setAdapter(Sp.ObtenerPevMdl(getActivity()));
                        }
                    }
                    // An empty array has already emptied the local list above, so the download
                    // panel stays up with nothing to pick.
                    if (jsonElements.length() == 0) {
                        visibilidad(0,pb);
                        visibilidad(1,imgDescargar);
                        visibilidad(1,lnDescargar);
                    }
                } catch (JSONException e) {
                    visibilidad(0,pb);
                    visibilidad(1,imgDescargar);
                    visibilidad(1,lnDescargar);
                    Log.e("do",e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                visibilidad(0,pb);
                visibilidad(1,imgDescargar);
                visibilidad(1,lnDescargar);
                // The server answers 404 when the user has nothing pending: the old list goes.
                if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                    Pev.EliminarFaltantes(getActivity());
                }
                // The same message appears for every error, timeouts included; only a 404 also
                // clears the stored list.
                alerta.alertas(getActivity(),"NO SE ENCONTRARON REGISTROS", R.drawable.linear_alert_i);

            }
        });
        // Volley's DefaultRetryPolicy allows 3 retries after the first attempt and grows the
        // timeout by the multiplier each time, so with 1.0 the waits are 15, 30, 60 and 120
        // seconds, close to four minutes in the worst case.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, 1.0f));
        queue.add(jsonObjectRequest);
    }

    /**
     * Looks up one folio in the local list and fills the labels by position: 1 to 7 are the names,
     * 8, 10, 12 and 14 go to validarCoincide, 9, 11, 13 and 15 go to validarFechas, and 19 fills
     * lblLineaApoyo. The search panel is hidden first, so a null result leaves both the search and
     * data panels hidden. Any exception, such as a list shorter than 20 items, is logged and the
     * labels already set stay.
     */
    public void ObtenerDatos(String empresa) throws ParseException {
        ArrayList<String> datos = (ArrayList<String>) Pev.BusquedaFaltantes(getActivity(),empresa);
        visibilidad(0,lnBusqueda);
        try {
            if(datos != null) {
                visibilidad(1,lnSolv);
                lblCurp.setText(datos.get(1));
                lblnombre.setText(datos.get(2));
                lblPrimer_apellido.setText(datos.get(3));
                lblSegundo_apellido.setText(datos.get(4));
                lblNombre_ine.setText(datos.get(5));
                lblPrimer_apellido_ine.setText(datos.get(6));
                lblSegundo_apellido_ine.setText(datos.get(7));
                lblLineaApoyo.setText(datos.get(19));
                 validarCoincide(datos.get(8),datos.get(10),datos.get(12),datos.get(14));
                 // Sets the expiry flags stored with the capture; the match flags written by
                 // validarCoincide are left as they are.
                 validarFechas(datos.get(9),datos.get(11),datos.get(13),datos.get(15));

            }else{
                visibilidad(0,lnSolv);
                Log.e("array","nada");
            }
        } catch (Exception e) {
            Log.e("Error",e.getMessage());
        }
    }

    //Funcion para ocultar o mostrar elementos: 1 visible, 0 oculto
    public void visibilidad(Integer estado, View elemento){
        // Any state other than 0 or 1 leaves the view as it was; 0 uses GONE, so hidden sections
        // take no layout space.
        if(estado==0){ // 0 - hide
            elemento.setVisibility(View.GONE);
        } else if(estado==1){//1- show
            elemento.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A value of "2" opens the matching evidence section and sets its flag to "1". The b and c
     * checks keep a section open when a opened it, so lnIne and flag_ine follow a or b, and lnCurp
     * and flag_curp follow a or c.
     */
    public void validarCoincide(String a, String b, String c, String d) { //validaciones de los campos que coinciden

        // For example a="1", b="2", c="1", d="2": this step hides both sections, the b check
        // reopens lnIne with flag_ine "1", lnCurp stays hidden with flag_curp "0", the address
        // section opens and the save button shows.
        if (a.equals("2")) {
            visibilidad(1,lnIne);
            visibilidad(1,lnCurp);
            flag_curp="1";
            flag_ine="1";
        } else {
            visibilidad(0,lnIne);
            visibilidad(0,lnCurp);
            flag_curp="0";
            flag_ine="0";
        }
        if (b.equals("2") || a.equals("2")) {
            visibilidad(1,lnIne);
            flag_ine="1";
        } else {
            visibilidad(0,lnIne);
            flag_ine="0";
        }
        if (c.equals("2") || a.equals("2")){
            visibilidad(1,lnCurp);
            flag_curp="1";
        } else {
            visibilidad(0,lnCurp);
            flag_curp="0";
        }
        if (d.equals("2")){
            visibilidad(1,lnComprobante);
            flag_comprobante = "1";
        } else {
            visibilidad(0,lnComprobante);
            flag_comprobante ="0";
        }
        // The save button shows when any section opened or the module is ENTREGA, whose checks in
        // validarImagenModulo do not depend on these flags; otherwise there is nothing to correct
        // for this beneficiary.
        if (a.equals("2") || b.equals("2") || c.equals("2") || d.equals("2") || cmbCuestionario.getSelectedItem().toString().equals("ENTREGA")){
            visibilidad(1,btnGuardar);
        } else {
            visibilidad(0,btnGuardar);
        }
    }

    /**
     * A value of "1" shows the matching note label and sets the *E flag that is stored with the
     * capture. The first check writes flag_ineE and flag_curpE too, and the b and c checks then
     * decide the final label visibility and those flags.
     */
    public void validarFechas(String a, String b, String c, String d) { //validaciones de las fechas de vigencia
        // Because the b and c checks rewrite what this step set, a="1" with b="0" and c="0" ends
        // with both note labels hidden and flag_ineE and flag_curpE at "0".
        if (a.equals("1")) {
            visibilidad(1,lblIneSS);
            visibilidad(1,lblCurpS);
            flag_curpE="1";
            flag_ineE="1";
        } else {
            visibilidad(0,lblIneSS);
            visibilidad(0,lblCurpS);
            flag_curpE="0";
            flag_ineE="0";
        }
        if (b.equals("1")) {
            visibilidad(1,lblIneSS);
            flag_ineE="1";
        } else {
            visibilidad(0,lblIneSS);
            flag_ineE="0";
        }
        if (c.equals("1")){
            visibilidad(1,lblCurpS);
            flag_curpE="1";
        } else {
            visibilidad(0,lblCurpS);
            flag_curpE="0";
        }
        if (d.equals("1")){
            visibilidad(1,lblComprobanteS);
            flag_comprobanteE = "1";
        } else {
            visibilidad(0,lblComprobanteS);
            flag_comprobanteE ="0";
        }
    }

  /**
   * fotoCons is set before CrearArchivoFoto, which reads it to choose the name field to fill, and
   * it also serves as the request code that onActivityResult compares. Nothing happens when no
   * camera app resolves the intent, and errors creating the file or its content URI are swallowed,
   * so the camera just does not open.
   */
  public void tomarFoto(Integer imgId,String nombre_img) {
        lnScroll.clearFocus();
        fotoCons  = imgId;
        Intent Ti=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(Ti.resolveActivity(getActivity().getPackageManager()) !=null){
            File Fi=null;
            Uri Urai = null;
            try {
                Fi=CrearArchivoFoto(nombre_img + "_",imgId);
            }catch(Exception er){}
            if(Fi!=null){
                try {
                    // The camera writes into the file through a content URI; this authority string
                    // must match the FileProvider declared for the app or getUriForFile throws.
                    Urai  = FileProvider.getUriForFile(getActivity(), "com.app.conavisupervision", Fi);
                    Ti.putExtra(MediaStore.EXTRA_OUTPUT, Urai);
                    startActivityForResult(Ti,imgId);
                }catch(Exception E){}
            }
        }
    }

    /**
     * The file is created empty in the app's own Pictures folder on external storage, and its name
     * is written to the slot's field at once, before any photo exists; onActivityResult empties
     * that field again when the capture does not succeed.
     */
    private File CrearArchivoFoto(String Prefijo,Integer Tipo)throws IOException {
        File Archivo = null;
        File Dir=getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Archivo=File.createTempFile(Prefijo,".jpg",Dir);
        RutaAbsoluta=Archivo.getAbsolutePath();

        switch (fotoCons){
            case 1:
                _imgEvidencia_comprobante_domicilio_1_=Archivo.getName();
                Log.e("_imgEvidencia_comprobante_domicilio_1_", _imgEvidencia_comprobante_domicilio_1_);
                break;
            case 2:
                _imgEvidencia_ine_=Archivo.getName();
                Log.e("_imgEvidencia_ine_", _imgEvidencia_ine_);
                break;
            case 3:
                _imgEvidencia_curp_=Archivo.getName();
                Log.e("_imgEvidencia_curp_", _imgEvidencia_curp_);
                break;
            case 4:
            _imgEvidencia_carta_=Archivo.getName();
            Log.e("_imgEvidencia_carta_", _imgEvidencia_carta_);
            break;
            case 5:
                _imgEvidencia_entrega_=Archivo.getName();
                Log.e("_imgEvidencia_entrega_", _imgEvidencia_entrega_);
                break;

        }
        return Archivo;
    }
    /**
     * A result counts only when its request code equals the slot in fotoCons and the camera
     * reported RESULT_OK; any other result, a cancel included, clears the preview, the stored file
     * name and the imgN marker of the slot in fotoCons. Exceptions are ignored, leaving the fields
     * as they were at that point.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        try {
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
                // The preview loads straight from the absolute path saved when the file was
                // created.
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
                switch (fotoCons) {
                    case 1:
                        imgPEvidencia_comprobante_domicilio_1.setImageURI(null);
                        _imgEvidencia_comprobante_domicilio_1_="";
                        img1 = 0;
                        break;
                    case 2:
                        imgPEvidencia_ine.setImageURI(null);
                        _imgEvidencia_ine_="";
                        img2 = 0;
                        break;
                    case 3:
                        imgPEvidencia_curp.setImageURI(null);
                        _imgEvidencia_curp_="";
                        img3 = 0;
                        break;
                    case 4:
                        imgPEvidencia_carta.setImageURI(null);
                        _imgEvidencia_carta_="";
                        img4 = 0;
                        break;
                    case 5:
                        imgPEvidencia_entrega.setImageURI(null);
                        _imgEvidencia_entrega_ = "";
                        img5 = 0;
                        break;
                }
            }
        }catch(Exception ex){

        }
    }

    /**
     * Shows the preview bitmap of the slot in fotoid in a dialog with a zoomable image, up to four
     * times. It takes the bitmap from the small preview view, so it relies on onActivityResult
     * having put an image there; callers check the file name first.
     */
    public void ver_actual(){

        AlertDialog.Builder myBuild = new AlertDialog.Builder(getActivity());

        BitmapDrawable drawable = null;
        switch (fotoid) {
            case 1:
                drawable = (BitmapDrawable) imgPEvidencia_comprobante_domicilio_1.getDrawable(); // contenedor
                break;
            case 2:
                drawable = (BitmapDrawable) imgPEvidencia_ine.getDrawable(); // contenedor
                break;
            case 3:
                drawable = (BitmapDrawable) imgPEvidencia_curp.getDrawable();
                break;
            case 4:
                drawable = (BitmapDrawable) imgPEvidencia_carta.getDrawable();
                break;
            case 5:
                drawable = (BitmapDrawable)imgPEvidencia_entrega.getDrawable();
                break;
        }
        Bitmap bitmap = drawable.getBitmap();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.img_view, null);
        myBuild.setView(view);
        //Mostrar imagen
        TouchImageView img = new TouchImageView(getActivity());
        img = (TouchImageView)view.findViewById(R.id.imgView);
        img.setImageBitmap(bitmap);
        img.setMaxZoom(4f);
        AlertDialog alertDialog = myBuild.create();
        alertDialog.show();
        //end  imagen
    }

    /**
     * Resets the fields read by guardar and StatusSolv, including the checkboxes, radio buttons
     * and the amount spinner.
     */
    public void limpiar() {
        //clear al ver datos
        // clear text
        lblCurp.setText("");
        lblnombre.setText("");
        lblPrimer_apellido.setText("");
        lblSegundo_apellido.setText("");
        lblNombre_ine.setText("");
        lblPrimer_apellido_ine.setText("");
        lblSegundo_apellido_ine.setText("");
        // clear imgs
        imgPEvidencia_comprobante_domicilio_1.setImageURI(null);
        imgPEvidencia_ine.setImageURI(null);
        imgPEvidencia_curp.setImageURI(null);
        imgPEvidencia_carta.setImageURI(null);
        imgPEvidencia_entrega.setImageURI(null);
        //clear img Path
        _imgEvidencia_comprobante_domicilio_1_="";
        _imgEvidencia_ine_="";
        _imgEvidencia_curp_="";
        _imgEvidencia_carta_="";
        _imgEvidencia_entrega_="";
        flag_comprobante="";
        flag_ine="";
        flag_curp="";
        flag_comprobanteE="";
        flag_ineE="";
        flag_curpE="";
        // folio and modulo are emptied too, so nothing from the previous beneficiary carries into
        // the next save.
        folio="";
        modulo="";
        for (CheckBox chk : new CheckBox[]{chkPintura, chkPuertas, chkImpermeabilizacion, chkelectrica, chkhidraulica, chkEcotecnias, chkFosa,
                chkExteriores, chkTecho, chkMuros, chkFirme, chkCuarto, chkBano, chkCocina, chkEstructurales, chkTerminacion}) {
            chk.setChecked(false);
        }
        // Clearing the radio groups does not reach the answer fields through their listeners, so
        // the fields are emptied right after.
        rgCuenta_ayude_trabajos.clearCheck();
        rgBeneficiario_aporto.clearCheck();
        _rgCuenta_ayude_trabajos = "";
        _rgBeneficiario_aporto = "";
        cmbCantidad_aporto.setSelection(0);
        _cmbCantidad_aporto = "0";
        //clear spinners
        cmbCuestionario.setSelection(0);
        cmbBeneficiarios.setSelection(0);
    }

    /**
     * The modulo parameter, the selected questionnaire text, decides which validation runs, while
     * the stored row and StatusSolv use the field this.modulo, set by the same spinner. StatusSolv
     * must run before limpiar because it reads folio, the photo names and the flags that limpiar
     * empties.
     */
    public void guardar(String modulo){
        String condicionRes=validarImagenModulo(modulo);
        if(condicionRes.equals("si")){//verifica todos los campos llenos
            // NuevaCapturaSolv reports whether the row was stored; on failure the form stays
            // filled so the user can try again.
            if (Pev.NuevaCapturaSolv(getActivity(),folio,folio,this.modulo,_imgEvidencia_comprobante_domicilio_1_,flag_comprobanteE,_imgEvidencia_ine_,flag_ineE,_imgEvidencia_curp_,flag_curpE,_imgEvidencia_carta_,_imgEvidencia_entrega_,fechaActual,Usuario,"0",_chkPintura,_chkPuertas,_chkImpermeabilizacion,_chkelectrica,_chkhidraulica,_chkEcotecnias,_chkFosa,_chkExteriores,_chkTecho,_chkMuros,_chkFirme,_chkCuarto,_chkBano,_chkCocina,_chkEstructurales,_chkTerminacion,_rgCuenta_ayude_trabajos,_rgBeneficiario_aporto,_cmbCantidad_aporto)){
                alerta.alertas(getActivity(),"Registro capturado correctamente", R.drawable.linear_alert_s);
                StatusSolv(this.modulo);
                limpiar();
                visibilidad(1,lnBusqueda);
                visibilidad(0,lnSolv);
            } else {
                alerta.alertas(getActivity(),"Ocurrio un error al guardar este registro", R.drawable.linear_alert);
            }
        }else{
                alerta.alertas(getActivity(),condicionRes, R.drawable.linear_alert_w);
        }
    }

    /**
     * Returns "si" when the capture may be saved, otherwise the message to show. For ENTREGA the
     * checks run in order and only the first gap is reported: no checkbox ticked, then the help
     * question unanswered, then a missing letter or delivery photo.
     */
    public String validarImagenModulo(String modulo){ //verifica que tipo de modulo es y realiza las validaciones necesarias
        String res="si";
         // validar si es entrega
            if(modulo.equals("ENTREGA")) {
                if (_chkPintura.equals("0") && _chkPuertas.equals("0") && _chkImpermeabilizacion.equals("0") && _chkelectrica.equals("0") && _chkhidraulica.equals("0") && _chkEcotecnias.equals("0") && _chkFosa.equals("0") && _chkExteriores.equals("0") && _chkTecho.equals("0") && _chkMuros.equals("0") && _chkFirme.equals("0") && _chkCuarto.equals("0") && _chkBano.equals("0") && _chkCocina.equals("0") && _chkEstructurales.equals("0") && _chkTerminacion.equals("0") ) {
                    // The message takes the question text from its label on screen, so it shows
                    // whatever wording the layout gives that question.
                    res="Debes capturar la pregunta "+tUtilizaApoyo.getText().toString();
                } else if (_rgCuenta_ayude_trabajos.equals("")) {
                    res="Debes capturar la pregunta "+tCuenta_ayude_trabajos.getText().toString();
                } else if (_imgEvidencia_carta_.equals("") || _imgEvidencia_entrega_.equals("")) {
                    res="Debes capturar ambas fotografías";
                }
            }else {
            // Other modules pass with any one of the three identity or address photos; the flags
            // from validarCoincide do not limit which one.
            if(_imgEvidencia_comprobante_domicilio_1_.equals("") && _imgEvidencia_curp_.equals("") && _imgEvidencia_ine_.equals(""))
            {res="Debes capturar al menos una fotografía";}
        }
        return res;
    }

    /**
     * ENTREGA closes the folio through SolvBaja; C2 sends one flag per document, "1" when a new
     * photo was recorded for it and otherwise the flag validarCoincide set. Any other module
     * changes no status here.
     */
    public void StatusSolv(String modulo){
        String flag_a="";
        String flag_b="";
        String flag_c="";
        Log.e("xaction",modulo);
        switch (modulo) {

            case "ENTREGA":
                Pev.SolvBaja(getActivity(),folio);
                break;
            // For example, with an INE photo taken and none for CURP while flag_curp is "0",
            // flag_a is "1" and flag_b is "0".
            case "C2":
                if(_imgEvidencia_ine_!= ""){ flag_a="1"; } else {flag_a = flag_ine;}
                if(_imgEvidencia_curp_!= ""){ flag_b="1"; } else {flag_b = flag_curp;}
                if(_imgEvidencia_comprobante_domicilio_1_!= ""){ flag_c="1"; } else {flag_c = flag_comprobante;}
                Pev.StatusSolv(getActivity(),flag_a,flag_a,flag_b,flag_c,folio,modulo);
                break;
        }
    }

}
