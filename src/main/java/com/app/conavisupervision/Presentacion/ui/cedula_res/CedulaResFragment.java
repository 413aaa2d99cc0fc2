/*
 * Drives a capture form for one beneficiary's works record. Cascading spinners narrow the choice
 * down to a folio, and ObtenerDatos loads that record's amount for each partida. Each percentage
 * typed for a visible partida becomes an executed amount, which feeds the executed subtotal, the
 * average physical progress and the applied and not-applied totals. The screen also collects a map
 * point (from GPS, from the network provider or from a long press on an offline map), two drawn
 * signatures and four photos, each kept as a file name. All values to be saved are mirrored in the
 * underscore string fields, which validarCamnpos checks in a fixed order and guardar hands to
 * CsCedula.NuevaCedula. declara must bind the views before any listener or calculation runs, and
 * the record list must be loaded before a partida percentage is typed.
 */
package com.app.conavisupervision.Presentacion.ui.cedula_res;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.conavisupervision.Datos.CsCedula;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.Fechas.CsCompara;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.Logica.createThumbnail;
import com.app.conavisupervision.R;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;

import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.android.graphics.AndroidBitmap;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.overlay.Marker;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;

public class CedulaResFragment extends Fragment {

    /**
     * Tag for the verbose log lines that map() writes while it builds the tile layer.
     */
    public static final String TAG ="NewActivity";
    /**
     * Name of the offline map file that map() opens from the app's external files directory
     * (getExternalFilesDir(null)); any error while reading it ends in map()'s catch block.
     */
    private static final String MAP_FILE = "mexico.map";

    /**
     * Lower and upper bounds handed to the map's zoom controls in map(); the fixed zoom of 20
     * applied after each marker lies inside this 0..24 range. They are protected methods, so a
     * subclass can narrow the range.
     */
    protected byte getZoomLevelMin() { return 0; }
    protected byte getZoomLevelMax() { return 24; }

    /**
     * Root view inflated in onCreateView; every findViewById in declara goes through it, so it
     * must be set before init runs.
     */
    View root;

    /**
     * Each helper field shares its type's simple name, so calls such as CsCedula.NuevaCedula or
     * CsAlertas.alertas below resolve to these instances. CsImagen and createThumbnail have no
     * field and are called on their classes.
     */
    CsCedula CsCedula = new CsCedula();
    CsAlertas CsAlertas = new CsAlertas();
    CsSpinner CsSpinner = new CsSpinner();
    CsCompara Cscompara = new CsCompara();
    CsPrefUsuario CsPrefUsuario = new CsPrefUsuario();
    CsOperacionesLocales CsOperacionesLocales = new CsOperacionesLocales();
    CsSeguimiento CsSeguimiento = new CsSeguimiento();

    LinearLayout lnBusqueda,lnCaptura,lnGeo,lnFin,lnFirma,lnFirma2,lnTerminar;
    NonFocusingScrollView lnScroll;
    LinearLayout lnDatos,lnPreliminares,lnCimentacion,lnEstructura,lnInstalaciones,lnAcabados,lnEcotecnologias,lnReforzamiento,lnAccesibilidad,lnSustentabilidad,lnPreventiva,lnDemoliciones,lnDesmantelamiento,lnAuxiliar,lnEstudios,lnSuministro;
    Spinner cboEjFiscal,cboPr,cboEd,cboMn,cboPs,cboBnf,cboBeneficiario,cmbIncumplimiento;
    TextView lblPrograma,lblVertiente,lblIntervencion,lblModalidad,lblPs,lblRegistro,lblFolio,lblNombre,lblDireccion,lblEstado,lblMunicipio,lblLocalidad,lblResponsable,lblTel,lblCel,lblMail,lblFecha;
    TextView lblImpPreliminares,lblImpCimentacion,lblImpEstructura,lblImpInstalaciones,lblImpAcabados,lblImpEcotecnologias,lblImpReforzamiento,lblImpAccesibilidad,lblImpSustentabilidad,lblImpPreventiva,lblImpDemoliciones,lblImpDesmantelamiento,lblImpAuxiliar,lblImpEstudios,lblImpSuministro,lblImpSubtotal,lblAvanceFisico,lblAfisico,lblAplicado,lblNo_aplicado;
    TextView lblEjecPreliminares,lblEjecCimentacion,lblEjecEstructura,lblEjecInstalaciones,lblEjecAcabados,lblEjecEcotecnologias,lblEjecReforzamiento,lblEjecAccesibilidad,lblEjecSustentabilidad,lblEjecPreventiva,lblEjecDemoliciones,lblEjecDesmantelamiento,lblEjecAuxiliar,lblEjecEstudios,lblEjecSuministro,lblEjecSubtotal;
    EditText txtBuscar,txtPreliminares,txtCimentacion,txtEstructura,txtInstalaciones,txtAcabados,txtEcotecnologias,txtReforzamiento,txtAccesibilidad,txtSustentabilidad,txtPreventiva,txtDemoliciones,txtDesmantelamiento,txtAuxiliar,txtEstudios,txtSuministro,txtAvanceFin,txtDispersado,txtaFinanciero,txtObservaciones,txtObsFachada,txtObsInterior,txtObsInstalaciones,txtObsMateriales;
    TextView lblRecTotalAplicado,lblLat,lblLon,lblTipoMotivo,lblTerritorio;

    ImageView imgFirma,imgFirmaP,imgFirma2,imgFirmaP2,imgFachada,imgPFachada,imgInterior,imgPInterior,imgInstalaciones,imgPInstalaciones,imgMateriales,imgPMateriales;

    Button btnBuscar,btnNtw,btnGps,btnGuardar;

    //MAPA
    MapView mapView;
    /**
     * Static, so a single marker is shared by every instance of this fragment; map() removes it
     * from the current view's layers before adding a new one, and createTappableMarker reads it.
     */
    static Marker marker;
    /**
     * Tile layer added by the first map() call for the current view. A non-null value means the
     * layer already exists; onDestroyView resets it so that a recreated view gets a fresh layer.
     */
    TileRendererLayer capaMapa;

    //VARIABLES
    ArrayList<String> itemsBusqueda =null;
    /**
     * Passed as the date argument to NuevaCedula and to the error record written in ObtenerDatos.
     */
    String fechaActual= "";
    /**
     * Number of partidas with a non-zero amount. ocultarPartida raises it once per such partida,
     * and calcularSubtotal divides the sum of the percentages by it.
     */
    Integer partidas = 0;
    /**
     * Read from CsPrefUsuario in onCreateView and sent with the record in guardar.
     */
    String Usuario = "";

    /**
     * Current point of the record. Both values stay 0.0 until a GPS fix, a network fix or a long
     * press on the map sets them; validarCamnpos treats 0.0/0.0 as no location yet.
     */
    Double longitude=0.0,latitude=0.0;
    /**
     * Signature stroke flag. "0" means nothing has been drawn since the dialog opened or was
     * cleared; otherwise it holds the id ("1" or "2") that FirmaDialog's click listener stores for
     * the signature being drawn.
     */
    String detect ="";
    /**
     * Slot of the photo being taken: 1 fachada, 2 interior, 3 instalaciones, 4 materiales. It
     * doubles as the camera request code, so CrearArchivoFoto and onActivityResult both branch on
     * it.
     */
    Integer fotoCons = 1;
    /**
     * Absolute path of the last file created for a photo; onActivityResult builds the thumbnail
     * from it.
     */
    String RutaAbsoluta = "";
    /**
     * img1..img4 become 1 after a successful capture of the matching slot and 0 after a failed
     * one. fotoid tells ver_actual which preview to enlarge: 1 to 4 for the photos, 13 and 14 for
     * the two signatures.
     */
    Integer img1=0,img2=0,img3=0,img4=0,fotoid=0;
    /**
     * Shadowed by the local variables of the same name in texts and in the calculation methods,
     * each of which builds its own "$#,###.##" format.
     */
    DecimalFormat formato;

    /**
     * Values to be saved, kept as strings beside the widgets: percentage and executed amount per
     * partida, totals, the incumplimiento position, observations, and the file names of the
     * signatures and photos. An empty string means not captured. For the two spinner values, "0"
     * means no choice has been made. guardar sends these strings exactly as they stand.
     */
    String _lblFolio="",_cboBeneficiario="0",_txtPreliminares="",_lblEjecPreliminares="",_txtCimentacion="",_lblEjecCimentacion="",_txtEstructura="",_lblEjecEstructura="",_txtInstalaciones="",_lblEjecInstalaciones="",_txtAcabados="",_lblEjecAcabados="",_txtEcotecnologias="",_lblEjecEcotecnologias="",_txtReforzamiento="",_lblEjecReforzamiento="",_txtAccesibilidad="",_lblEjecAccesibilidad="",_txtSustentabilidad="",_lblEjecSustentabilidad="",_txtPreventiva="",_lblEjecPreventiva="",_txtDemoliciones="",_lblEjecDemoliciones="",_txtDesmantelamiento="",_lblEjecDesmantelamiento="",_txtAuxiliar="",_lblEjecAuxiliar="",_txtEstudios="",_lblEjecEstudios="",_txtSuministro="",_lblEjecSuministro="",_lblEjecSubtotal="",_lblAvanceFisico="",_txtAvanceFin="",_lblAplicado="",_txtDispersado="",_lblNo_aplicado="",_txtaFinanciero="",_cmbIncumplimiento="0",_txtObservaciones="",_imgFirma="",_imgFirma2="",_imgFachada="",_txtObsFachada="",_imgInterior="",_txtObsInterior="",_imgInstalaciones="",_txtObsInstalaciones="",_imgMateriales="",_txtObsMateriales="";

    /**
     * Creates the fragment with an empty argument bundle; neither parameter is put into it.
     */
    public static CedulaResFragment newInstance(String param1, String param2) {
        CedulaResFragment fragment = new CedulaResFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled from the start, so every back press while this fragment is active shows
        // SalirDialog's confirmation instead of leaving directly.
        OnBackPressedCallback callback =new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                SalirDialog();
            }
        };
        // Registering with this fragment as lifecycle owner limits the callback to the fragment's
        // lifecycle and removes it once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this,callback);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_cedula_res, container, false);
        Usuario= CsPrefUsuario.ObtenerUsr(getActivity());
        // Order matters here. root must exist before init binds the views, and lblTerritorio is
        // only bound inside init. locationManager is fetched in this method, so isLocationEnabled,
        // called from onResume after onCreateView, finds it set.
        init();

        lblTerritorio.setText(CsPrefUsuario.ObtenerNombre(getActivity()));
        locationManager = (LocationManager)getActivity().getSystemService(Context.LOCATION_SERVICE);

        // While a finger is on the map, the enclosing scroll view is told not to intercept
        // touches, so panning moves the map instead of scrolling the form; lifting the finger
        // hands scrolling back to the scroll view.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        // Returning false on every action lets the MapView handle it.
                        return false;
                    case MotionEvent.ACTION_UP:
                        lnScroll.requestDisallowInterceptTouchEvent(false);
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        return false;
                    default:
                        return false;
                }
            }
        });

        return root;
    }


    /**
     * declara must run first, because the other four methods attach listeners, adapters and
     * filters to the fields it fills. texts runs last and only wires text behaviour, so nothing is
     * calculated yet.
     */
    public void init(){
        declara();
        botones();
        imagenes();
        spinners();
        texts();
    }

    /**
     * Binds every widget field through root. findViewById returns null for an id missing from the
     * layout, and the first later use of that field then throws.
     */
    public void declara(){

        //SCROLL VIEWS
        lnScroll = root.findViewById(R.id.lnScroll);

        //LINEAR LAYOUT
        lnBusqueda = root.findViewById(R.id.lnBusqueda);
        lnCaptura = root.findViewById(R.id.lnCaptura);

        //SPINNERS
        cboEjFiscal = root.findViewById(R.id.cboEjFiscal);
        cboPr = root.findViewById(R.id.cboPr);
        cboEd = root.findViewById(R.id.cboEd);
        cboMn = root.findViewById(R.id.cboMn);
        cboPs = root.findViewById(R.id.cboPs);
        cboBnf = root.findViewById(R.id.cboBnf);
        cboBeneficiario = root.findViewById(R.id.cboBeneficiario);

        //EDITTEXT
        txtBuscar = root.findViewById(R.id.txtBuscar);

        //BOTONES
        btnBuscar = root.findViewById(R.id.btnBuscar);

        //lINEARLAYOUTDATOS
        lnDatos = root.findViewById(R.id.lnDatos);

        //LABELS
        lblPrograma = root.findViewById(R.id.lblPrograma);
        lblVertiente = root.findViewById(R.id.lblVertiente);
        lblIntervencion= root.findViewById(R.id.lblIntervencion);
        lblModalidad = root.findViewById(R.id.lblModalidad);
        lblPs = root.findViewById(R.id.lblPs);
        lblRegistro = root.findViewById(R.id.lblRegistro);
        lblFolio = root.findViewById(R.id.lblFolio);
        lblNombre = root.findViewById(R.id.lblNombre);
        lblDireccion = root.findViewById(R.id.lblDireccion);
        lblEstado = root.findViewById(R.id.lblEstado);
        lblMunicipio = root.findViewById(R.id.lblMunicipio);
        lblLocalidad = root.findViewById(R.id.lblLocalidad);
        lblResponsable = root.findViewById(R.id.lblResponsable);
        lblTel = root.findViewById(R.id.lblTel);
        lblCel= root.findViewById(R.id.lblCel);
        lblMail= root.findViewById(R.id.lblMail);
        lblFecha= root.findViewById(R.id.lblFecha);

        //LINEAR LAYOUT
        lnGeo = root.findViewById(R.id.lnGeo);

        //LABELS
        lblLat = root.findViewById(R.id.lblLat);
        lblLon = root.findViewById(R.id.lblLon);

        //BOTONES
        btnNtw = root.findViewById(R.id.btnNtw);
        btnGps = root.findViewById(R.id.btnGps);

        //MAPA
        mapView = root.findViewById(R.id.mapView);

        //PARTIDAS
        lnPreliminares = root.findViewById(R.id.lnPreliminares);
        lblImpPreliminares= root.findViewById(R.id.lblImpPreliminares);
        txtPreliminares= root.findViewById(R.id.txtPreliminares);
        lblEjecPreliminares= root.findViewById(R.id.lblEjecPreliminares);
        lnCimentacion = root.findViewById(R.id.lnCimentacion);
        lblImpCimentacion= root.findViewById(R.id.lblImpCimentacion);
        txtCimentacion= root.findViewById(R.id.txtCimentacion);
        lblEjecCimentacion= root.findViewById(R.id.lblEjecCimentacion);
        lnEstructura = root.findViewById(R.id.lnEstructura);
        lblImpEstructura= root.findViewById(R.id.lblImpEstructura);
        txtEstructura= root.findViewById(R.id.txtEstructura);
        lblEjecEstructura= root.findViewById(R.id.lblEjecEstructura);
        lnInstalaciones = root.findViewById(R.id.lnInstalaciones);
        lblImpInstalaciones= root.findViewById(R.id.lblImpInstalaciones);
        txtInstalaciones = root.findViewById(R.id.txtInstalaciones);
        lblEjecInstalaciones= root.findViewById(R.id.lblEjecInstalaciones);
        lnAcabados = root.findViewById(R.id.lnAcabados);
        lblImpAcabados= root.findViewById(R.id.lblImpAcabados);
        txtAcabados= root.findViewById(R.id.txtAcabados);
        lblEjecAcabados= root.findViewById(R.id.lblEjecAcabados);
        lnEcotecnologias = root.findViewById(R.id.lnEcotecnologias);
        lblImpEcotecnologias= root.findViewById(R.id.lblImpEcotecnologias);
        txtEcotecnologias= root.findViewById(R.id.txtEcotecnologias);
        lblEjecEcotecnologias= root.findViewById(R.id.lblEjecEcotecnologias);
        lnReforzamiento = root.findViewById(R.id.lnReforzamiento);
        lblImpReforzamiento= root.findViewById(R.id.lblImpReforzamiento);
        txtReforzamiento= root.findViewById(R.id.txtReforzamiento);
        lblEjecReforzamiento= root.findViewById(R.id.lblEjecReforzamiento);
        lnAccesibilidad = root.findViewById(R.id.lnAccesibilidad);
        lblImpAccesibilidad= root.findViewById(R.id.lblImpAccesibilidad);
        txtAccesibilidad= root.findViewById(R.id.txtAccesibilidad);
        lblEjecAccesibilidad= root.findViewById(R.id.lblEjecAccesibilidad);
        lnSustentabilidad= root.findViewById(R.id.lnSustentabilidad);
        lblImpSustentabilidad= root.findViewById(R.id.lblImpSustentabilidad);
        txtSustentabilidad= root.findViewById(R.id.txtSustentabilidad);
        lblEjecSustentabilidad= root.findViewById(R.id.lblEjecSustentabilidad);
        lnPreventiva= root.findViewById(R.id.lnPreventiva);
        lblImpPreventiva= root.findViewById(R.id.lblImpPreventiva);
        txtPreventiva= root.findViewById(R.id.txtPreventiva);
        lblEjecPreventiva= root.findViewById(R.id.lblEjecPreventiva);
        lnDemoliciones= root.findViewById(R.id.lnDemoliciones);
        lblImpDemoliciones= root.findViewById(R.id.lblImpDemoliciones);
        txtDemoliciones= root.findViewById(R.id.txtDemoliciones);
        lblEjecDemoliciones= root.findViewById(R.id.lblEjecDemoliciones);
        lnDesmantelamiento= root.findViewById(R.id.lnDesmantelamiento);
        lblImpDesmantelamiento= root.findViewById(R.id.lblImpDesmantelamiento);
        txtDesmantelamiento= root.findViewById(R.id.txtDesmantelamiento);
        lblEjecDesmantelamiento= root.findViewById(R.id.lblEjecDesmantelamiento);
        lnAuxiliar= root.findViewById(R.id.lnAuxiliar);
        lblImpAuxiliar= root.findViewById(R.id.lblImpAuxiliar);
        txtAuxiliar= root.findViewById(R.id.txtAuxiliar);
        lblEjecAuxiliar= root.findViewById(R.id.lblEjecAuxiliar);
        lnEstudios= root.findViewById(R.id.lnEstudios);
        lblImpEstudios= root.findViewById(R.id.lblImpEstudios);
        txtEstudios= root.findViewById(R.id.txtEstudios);
        lblEjecEstudios= root.findViewById(R.id.lblEjecEstudios);
        lnSuministro= root.findViewById(R.id.lnSuministro);
        lblImpSuministro= root.findViewById(R.id.lblImpSuministro);
        txtSuministro= root.findViewById(R.id.txtSuministro);
        lblEjecSuministro= root.findViewById(R.id.lblEjecSuministro);

        //TOTALES
        lblImpSubtotal= root.findViewById(R.id.lblImpSubtotal);
        lblAvanceFisico= root.findViewById(R.id.lblAvanceFisico);
        lblEjecSubtotal= root.findViewById(R.id.lblEjecSubtotal);
        txtAvanceFin= root.findViewById(R.id.txtAvanceFin);
        lblRecTotalAplicado= root.findViewById(R.id.lblRecTotalAplicado);
        lblAfisico= root.findViewById(R.id.lblAfisico);
        txtaFinanciero= root.findViewById(R.id.txtaFinanciero);
        lblAplicado= root.findViewById(R.id.lblAplicado);
        txtDispersado= root.findViewById(R.id.txtDispersado);
        lblNo_aplicado= root.findViewById(R.id.lblNo_aplicado);

        cmbIncumplimiento= root.findViewById(R.id.cmbIncumplimiento);
        lblTipoMotivo= root.findViewById(R.id.lblTipoMotivo);

        lblTerritorio= root.findViewById(R.id.lblTerritorio);

        txtObservaciones= root.findViewById(R.id.txtObservaciones);

        //IMAGENES
        lnFirma = root.findViewById(R.id.lnFirma);
        imgFirma= root.findViewById(R.id.imgFirma);
        imgFirmaP= root.findViewById(R.id.imgFirmaP);

        //IMAGENES
        lnFirma2= root.findViewById(R.id.lnFirma2);
        imgFirma2= root.findViewById(R.id.imgFirma2);
        imgFirmaP2= root.findViewById(R.id.imgFirmaP2);

        imgFachada= root.findViewById(R.id.imgFachada);
        imgPFachada= root.findViewById(R.id.imgPFachada);
        txtObsFachada= root.findViewById(R.id.txtObsFachada);
        imgInterior= root.findViewById(R.id.imgInterior);
        imgPInterior= root.findViewById(R.id.imgPInterior);
        txtObsInterior= root.findViewById(R.id.txtObsInterior);
        imgInstalaciones= root.findViewById(R.id.imgInstalaciones);
        imgPInstalaciones= root.findViewById(R.id.imgPInstalaciones);
        txtObsInstalaciones= root.findViewById(R.id.txtObsInstalaciones);
        imgMateriales= root.findViewById(R.id.imgMateriales);
        imgPMateriales= root.findViewById(R.id.imgPMateriales);
        txtObsMateriales= root.findViewById(R.id.txtObsMateriales);

        //BOTON
        btnGuardar = root.findViewById(R.id.btnGuardar);

        //LINEAR LAYOUT
        lnFin= root.findViewById(R.id.lnFin);
        lnTerminar= root.findViewById(R.id.lnTerminar);

    }

    public void texts(){
        // The watchers created below capture this local format. An amount of 20000 shows as
        // "$20,000" and 12345.5 as "$12,345.5"; the class field of the same name plays no part.
        DecimalFormat formato = new DecimalFormat("$#,###.##");

        // The five observation fields turn typed text to upper case and stop accepting input after
        // 500 characters.
        txtObservaciones.setFilters(new InputFilter[] { new InputFilter.AllCaps() , new InputFilter.LengthFilter(500)});
        txtObsFachada.setFilters(new InputFilter[]{ new InputFilter.AllCaps() , new InputFilter.LengthFilter(500)});
        txtObsInterior.setFilters(new InputFilter[]{ new InputFilter.AllCaps() , new InputFilter.LengthFilter(500)});
        txtObsInstalaciones.setFilters(new InputFilter[]{ new InputFilter.AllCaps() , new InputFilter.LengthFilter(500)});
        txtObsMateriales.setFilters(new InputFilter[]{ new InputFilter.AllCaps() , new InputFilter.LengthFilter(500)});

        // Each partida watcher reacts after every edit: it validates the percentage, derives the
        // executed amount from the partida's loaded amount, stores both as strings and
        // recalculates the totals.
        txtPreliminares.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field is emptied, only the stored percentage is cleared; this branch
                // runs no recalculation.
                if (txtPreliminares.getText().toString().equals("")) {
                    _txtPreliminares = "";
                } else {
                    // CsCompara.compara_avance decides whether the typed text is an acceptable
                    // percentage; the "0" passed first is handed to it as is.
                    if (Cscompara.compara_avance(getContext(),"0",txtPreliminares.getText().toString())) {
                        _txtPreliminares = txtPreliminares.getText().toString();

                        // Executed amount = amount of the partida at itemsBusqueda index 0 ×
                        // percentage / 100. For 50000 at 40 this is 50000 × 0.4 = 20000, shown as
                        // "$20,000" and stored as "20000.0". ObtenerDatos must already have filled
                        // itemsBusqueda.
                        Float porcentaje = Float.parseFloat(_txtPreliminares);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(0)) * impPar;

                        lblEjecPreliminares.setText(formato.format(resp));
                        _lblEjecPreliminares=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        // Clearing the text re-enters this same watcher at once with an empty
                        // field, which takes the empty branch. The recalculation that follows
                        // counts this field as 0 in the average.
                        txtPreliminares.setText("");
                        _txtPreliminares = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps as the preliminares watcher, using the cimentación amount at index 1: 30000
        // at 50 gives 15000, shown as "$15,000".
        txtCimentacion.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtCimentacion.getText().toString().equals("")) {
                    _txtCimentacion = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtCimentacion.getText().toString())) {
                        _txtCimentacion = txtCimentacion.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtCimentacion);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(1)) * impPar;

                        lblEjecCimentacion.setText(formato.format(resp));
                        _lblEjecCimentacion=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtCimentacion.setText("");
                        _txtCimentacion = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the estructura amount at index 2: 10000 at 25 gives 2500, shown as
        // "$2,500".
        txtEstructura.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtEstructura.getText().toString().equals("")) {
                    _txtEstructura = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtEstructura.getText().toString())) {
                        _txtEstructura = txtEstructura.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtEstructura);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(2)) * impPar;

                        lblEjecEstructura.setText(formato.format(resp));
                        _lblEjecEstructura=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtEstructura.setText("");
                        _txtEstructura = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the instalaciones amount at index 3: 8000 at 12.5 gives 1000, shown as
        // "$1,000".
        txtInstalaciones.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtInstalaciones.getText().toString().equals("")) {
                    _txtInstalaciones = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtInstalaciones.getText().toString())) {
                        _txtInstalaciones = txtInstalaciones.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtInstalaciones);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(3)) * impPar;

                        lblEjecInstalaciones.setText(formato.format(resp));
                        _lblEjecInstalaciones=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtInstalaciones.setText("");
                        _txtInstalaciones = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the acabados amount at index 4; a rejected value clears the field and
        // recalculates without it.
        txtAcabados.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtAcabados.getText().toString().equals("")) {
                    _txtAcabados = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtAcabados.getText().toString())) {
                        _txtAcabados = txtAcabados.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtAcabados);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(4)) * impPar;

                        lblEjecAcabados.setText(formato.format(resp));
                        _lblEjecAcabados=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtAcabados.setText("");
                        _txtAcabados = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the ecotecnologías amount at index 5: 1234.56 at 100 gives
        // "$1,234.56".
        txtEcotecnologias.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtEcotecnologias.getText().toString().equals("")) {
                    _txtEcotecnologias = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtEcotecnologias.getText().toString())) {
                        _txtEcotecnologias = txtEcotecnologias.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtEcotecnologias);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(5)) * impPar;

                        lblEjecEcotecnologias.setText(formato.format(resp));
                        _lblEjecEcotecnologias=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtEcotecnologias.setText("");
                        _txtEcotecnologias = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the reforzamiento amount at index 6.
        txtReforzamiento.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtReforzamiento.getText().toString().equals("")) {
                    _txtReforzamiento = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtReforzamiento.getText().toString())) {
                        _txtReforzamiento = txtReforzamiento.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtReforzamiento);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(6)) * impPar;

                        lblEjecReforzamiento.setText(formato.format(resp));
                        _lblEjecReforzamiento=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtReforzamiento.setText("");
                        _txtReforzamiento = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the accesibilidad amount at index 7.
        txtAccesibilidad.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtAccesibilidad.getText().toString().equals("")) {
                    _txtAccesibilidad = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtAccesibilidad.getText().toString())) {
                        _txtAccesibilidad = txtAccesibilidad.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtAccesibilidad);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(7)) * impPar;

                        lblEjecAccesibilidad.setText(formato.format(resp));
                        _lblEjecAccesibilidad=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtAccesibilidad.setText("");
                        _txtAccesibilidad = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the sustentabilidad amount at index 8.
        txtSustentabilidad.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtSustentabilidad.getText().toString().equals("")) {
                    _txtSustentabilidad = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtSustentabilidad.getText().toString())) {
                        _txtSustentabilidad = txtSustentabilidad.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtSustentabilidad);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(8)) * impPar;

                        lblEjecSustentabilidad.setText(formato.format(resp));
                        _lblEjecSustentabilidad=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtSustentabilidad.setText("");
                        _txtSustentabilidad = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the preventiva amount at index 9.
        txtPreventiva.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtPreventiva.getText().toString().equals("")) {
                    _txtPreventiva = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtPreventiva.getText().toString())) {
                        _txtPreventiva = txtPreventiva.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtPreventiva);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(9)) * impPar;

                        lblEjecPreventiva.setText(formato.format(resp));
                        _lblEjecPreventiva=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtPreventiva.setText("");
                        _txtPreventiva = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the demoliciones amount at index 10.
        txtDemoliciones.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtDemoliciones.getText().toString().equals("")) {
                    _txtDemoliciones = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtDemoliciones.getText().toString())) {
                        _txtDemoliciones = txtDemoliciones.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtDemoliciones);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(10)) * impPar;

                        lblEjecDemoliciones.setText(formato.format(resp));
                        _lblEjecDemoliciones=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtDemoliciones.setText("");
                        _txtDemoliciones = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the desmantelamiento amount at index 11.
        txtDesmantelamiento.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtDesmantelamiento.getText().toString().equals("")) {
                    _txtDesmantelamiento = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtDesmantelamiento.getText().toString())) {
                        _txtDesmantelamiento = txtDesmantelamiento.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtDesmantelamiento);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(11)) * impPar;

                        lblEjecDesmantelamiento.setText(formato.format(resp));
                        _lblEjecDesmantelamiento=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtDesmantelamiento.setText("");
                        _txtDesmantelamiento = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the auxiliar amount at index 12.
        txtAuxiliar.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtAuxiliar.getText().toString().equals("")) {
                    _txtAuxiliar = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtAuxiliar.getText().toString())) {
                        _txtAuxiliar = txtAuxiliar.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtAuxiliar);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(12)) * impPar;

                        lblEjecAuxiliar.setText(formato.format(resp));
                        _lblEjecAuxiliar=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtAuxiliar.setText("");
                        _txtAuxiliar = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the estudios amount at index 13.
        txtEstudios.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtEstudios.getText().toString().equals("")) {
                    _txtEstudios = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtEstudios.getText().toString())) {
                        _txtEstudios = txtEstudios.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtEstudios);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(13)) * impPar;

                        lblEjecEstudios.setText(formato.format(resp));
                        _lblEjecEstudios=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtEstudios.setText("");
                        _txtEstudios = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        // Same steps, using the suministro amount at index 14, the last of the 15 partida amounts
        // that ObtenerDatos loads.
        txtSuministro.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtSuministro.getText().toString().equals("")) {
                    _txtSuministro = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtSuministro.getText().toString())) {
                        _txtSuministro = txtSuministro.getText().toString();

                        Float porcentaje = Float.parseFloat(_txtSuministro);
                        Float impPar = porcentaje / 100;
                        Float resp = Float.parseFloat(itemsBusqueda.get(14)) * impPar;

                        lblEjecSuministro.setText(formato.format(resp));
                        _lblEjecSuministro=String.valueOf(resp);
                        calcularSubtotal();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtSuministro.setText("");
                        _txtSuministro = "";
                        calcularSubtotal();
                    }
                }
            }
        });

        txtAvanceFin.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DecimalFormat formato = new DecimalFormat("$#,###.##");
                // When the field is emptied, only the stored amount is cleared; both aplicado
                // labels keep their last values.
                if (txtAvanceFin.getText().toString().equals("")) {
                    _txtAvanceFin = "";
                } else {
                    _txtAvanceFin = txtAvanceFin.getText().toString();
                    // Recurso total aplicado is the executed subtotal plus the amount typed here:
                    // 20000 + 5000 = 25000, shown as "$25,000" in both labels. An empty
                    // _lblEjecSubtotal counts as 0.
                    Float resp = validarVacio(_lblEjecSubtotal)+validarVacio(_txtAvanceFin);
                    lblRecTotalAplicado.setText(formato.format(resp));
                    _lblAplicado = String.valueOf(resp);

                    lblAplicado.setText(formato.format(resp));
                }
            }
        });

        // The ministraciones percentage is validated the same way as a partida percentage and is
        // stored, but it enters none of the totals.
        txtaFinanciero.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (txtaFinanciero.getText().toString().equals("")) {
                    _txtaFinanciero = "";
                } else {
                    if (Cscompara.compara_avance(getContext(),"0",txtaFinanciero.getText().toString())) {
                        _txtaFinanciero = txtaFinanciero.getText().toString();
                    } else {
                        CsAlertas.alertas(getActivity(), "INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                        txtaFinanciero.setText("");
                        _txtaFinanciero = "";
                    }
                }
            }
        });

        txtDispersado.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DecimalFormat formato = new DecimalFormat("$#,###.##");
                if (txtDispersado.getText().toString().equals("")) {
                    _txtDispersado = "";
                } else {
                    _txtDispersado = txtDispersado.getText().toString();
                    // No aplicado is aplicado minus the amount dispersed: 25000 - 30000 = -5000,
                    // shown as "-$5,000". It is recomputed when this field or the partidas change,
                    // using the latest _lblAplicado, which counts as 0 while empty.
                    Float resp = validarVacio(_lblAplicado)-validarVacio(_txtDispersado);

                    _lblNo_aplicado = String.valueOf(resp);

                    lblNo_aplicado.setText(formato.format(resp));
                }
            }
        });

    }

    public void botones(){

        //gps
        btnGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If neither location permission is held, the handler returns here, before any
                    // coordinates are read and before map is called.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // First reads the last cached GPS fix. It then asks for fresh fixes at most
                    // every 2000 ms and every 10 m, each delivered to locationListenerGPS, and
                    // finally prompts if GPS is switched off.
                    ObtenerCoord("1");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                    isLocationEnabled();
                } catch (Exception e) {
                    CsAlertas.alertas(getActivity(),"Error al obtener la georeferencia",R.drawable.linear_alert);
                }
                // Runs even after an exception, so the map shows whatever point is held, 0.0/0.0
                // if none was ever found. ObtenerCoord has usually drawn the same point already;
                // this second call just replaces the marker.
                map(latitude,longitude);

            }
        });

        //red
        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Uses the network provider's last cached fix. There is no permission
                    // pre-check here, because ObtenerCoord requests and checks fine location
                    // itself.
                    ObtenerCoord("2");
                } catch (Exception e) {
                    CsAlertas.alertas(getActivity(),"Error al obtener la georeferencia",R.drawable.linear_alert);
                }
                map(latitude,longitude);
            }
        });

        //GUARDAR
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving only happens through this validation chain, which calls guardar once
                // every check passes.
                validarCamnpos();
            }
        });

        //TERMINAR
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without the confirmation dialog that the back button shows.
                Salir();
            }
        });

    }

    public void imagenes(){

        imgFachada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=1;
                // The file prefix joins the folio and the slot label; folio "123" gives
                // "123Evidencia_fotografica_imgFachada_", followed by createTempFile's digits.
                tomarFoto(fotoid,_lblFolio+"Evidencia_fotografica_imgFachada");
            }
        });

        imgInterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=2;
                tomarFoto(fotoid,_lblFolio+"Evidencia_fotografica_imgInterior");
            }
        });

        imgInstalaciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=3;
                tomarFoto(fotoid,_lblFolio+"Evidencia_fotografica_imgInstalaciones");
            }
        });

        imgMateriales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=4;
                tomarFoto(fotoid,_lblFolio+"Evidencia_fotografica_imgMateriales");
            }
        });

        imgPFachada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=1;
                // The enlarged view opens only once a file name is stored for the slot. fotoid is
                // set first because ver_actual picks the preview by it.
                if(!_imgFachada.equals("")) {
                    ver_actual();
                }
            }
        });

        imgPInterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=2;
                if(!_imgInterior.equals("")) {
                    ver_actual();
                }
            }
        });

        imgPInstalaciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=3;
                if(!_imgInstalaciones.equals("")) {
                    ver_actual();
                }
            }
        });

        imgPMateriales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=4;
                if(!_imgMateriales.equals("")) {
                    ver_actual();
                }
            }
        });

        imgFirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // detect is reset before the dialog opens, so saving requires a stroke made in
                // this dialog; "1" marks the service provider's signature.
                detect = "0";
                FirmaDialog(_lblFolio,"1"," DEL PRESTADOR DE SERVICIOS");
            }
        });

        imgFirmaP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 13 and 14 are the fotoid values that ver_actual maps to the two signature
                // previews.
                fotoid=13;
                if(!_imgFirma.equals("")) {
                    ver_actual();
                }
            }
        });

        imgFirma2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detect = "0";
                // "2" sends the saved bitmap to the second preview and to the "_tr" file.
                FirmaDialog(_lblFolio,"2","DEL V.O. B.O. (PERSONAL EN TERRITORIO)");
            }
        });

        imgFirmaP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid=14;
                if(!_imgFirma2.equals("")) {
                    ver_actual();
                }
            }
        });

    }

    public void spinners(){

        cmbIncumplimiento.setAdapter(CsSpinner.Incumplimiento(getActivity()));
        cmbIncumplimiento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is stored as a string, and "0" is the placeholder that
                // validarCamnpos rejects. Positions 1–3, 4–12 and 13–15 each pick one of three
                // category texts; any other non-zero position leaves the label empty.
                _cmbIncumplimiento=String.valueOf(i);
                String aux = "";
                switch (i) {
                    case 1:
                    case 2:
                    case 3:
                        aux = "Por causas atribuibles a la persona beneficiaria";
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        aux = "Por incumplimiento de la persona beneficiaria";
                        break;
                    case 13:
                    case 14:
                    case 15:
                        aux = "Otro";
                        break;
                }
                if (i == 0) {
                    lblTipoMotivo.setText("-");
                } else {
                    lblTipoMotivo.setText(aux);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboEjFiscal.setAdapter(CsSpinner.ObtenerEf(getActivity()));
        cboEjFiscal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each level rebuilds the next spinner's adapter from every choice above it. A new
                // adapter makes that spinner report its first item, so one change flows down
                // cboEjFiscal → cboPr → cboEd → cboMn → cboPs → cboBnf.
                cboPr.setAdapter(CsSpinner.ObtenerPr(getActivity(),cboEjFiscal.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cboPr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cboEd.setAdapter(CsSpinner.ObtenerEdo(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cboEd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cboMn.setAdapter(CsSpinner.ObtenerMun(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString(),cboEd.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cboMn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cboPs.setAdapter(CsSpinner.ObtenerPrSv(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString(),cboEd.getSelectedItem().toString(),cboMn.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cboPs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cboBnf.setAdapter(CsSpinner.ObtenerBenefB(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString(),cboEd.getSelectedItem().toString(),cboMn.getSelectedItem().toString(),cboPs.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cboBnf.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                limpiar();
                // The placeholder "--SELECCIONA--" loads nothing. Any other item is split on "_"
                // and its first part becomes the folio, so "123_X" gives "123".
                if(!cboBnf.getSelectedItem().toString().equals("--SELECCIONA--")){
                    limpiar();
                    String aux=cboBnf.getSelectedItem().toString();
                    String[] parametro = aux.split("_");
                    _lblFolio=parametro[0];
                    try {
                        // A ParseException declared by ObtenerDatos is printed, and the form stays
                        // as it was.
                        ObtenerDatos(_lblFolio);
                        Log.e("folio", _lblFolio);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    //VISIBILIDAD
    public void visibilidad(Integer id,View tipo){
        // 0 hides the view and removes it from the layout, and 1 shows it; any other id leaves the
        // view unchanged.
        switch (id) {
            case 0://gone
                tipo.setVisibility(View.GONE);
                break;
            case 1://visible
                tipo.setVisibility(View.VISIBLE);
                break;
        }
    }

    ////////////////TOMA DE FOTO////////////////
    public void tomarFoto(Integer fotoid, String txt) {
        // fotoCons must be set before CrearArchivoFoto, whose switch reads it instead of its own
        // idFoto argument. It must also be set before the result returns, because onActivityResult
        // compares the request code with it.
        fotoCons = fotoid;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without an app to handle the capture intent, nothing happens and no file is created.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = CrearArchivoFoto(txt.concat("_"),fotoid);
            } catch (Exception ex){
                Log.e("error camara",ex.getMessage());
            }
            if(photoFile != null){
                try {
                    // The authority must match a FileProvider configured for the app; otherwise
                    // getUriForFile throws and the catch logs the error.
                    Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.app.conavisupervision", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,photoURI);

                    // The slot number is the request code, so the camera result reaches
                    // onActivityResult with requestCode equal to fotoCons.
                    startActivityForResult(intent,fotoid);
                }catch (Exception ex){
                    Log.e("error camara",ex.getMessage());
                }
            }
        }
    }

    private File CrearArchivoFoto(String  txt,Integer idFoto) throws IOException {
        File image = null;
        String imageFileName = txt + "";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts random digits between the prefix and ".jpg". Repeated shots of
        // the same slot therefore give distinct files in the app's Pictures directory.
        image = File.createTempFile(imageFileName,".jpg",storageDir);

        // The full path is kept for the thumbnail. Only the bare file name goes into the slot's
        // save field, and it is stored before the photo is taken; a failed capture clears it
        // again.
        RutaAbsoluta = image.getAbsolutePath();
        switch (fotoCons) {
            case 1:
                _imgFachada = image.getName();
                break;
            case 2:
                _imgInterior = image.getName();
                break;
            case 3:
                _imgInstalaciones = image.getName();
                break;
            case 4:
                _imgMateriales = image.getName();
                break;
        }

        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            // A result with any other request code, or a cancelled or failed capture, goes to the
            // else branch and clears the slot named by fotoCons.
            if(requestCode == fotoCons && resultCode == Activity.RESULT_OK){

                Bitmap bmThumbnail = null;
                //prueba de miniatura dinamica
                try {
                    // If the platform thumbnail call throws, the app's createThumbnail helper
                    // builds one from the same path.
                    bmThumbnail = ThumbnailUtils.createImageThumbnail(RutaAbsoluta,
                            1);
                } catch (Exception e) {
                    bmThumbnail = createThumbnail.createThumbnail(getActivity(), RutaAbsoluta);
                }
                // On a successful capture the thumbnail goes into the slot's preview and the
                // slot's flag becomes 1.
                switch (fotoCons){
                    case 1:
                        imgPFachada.setImageBitmap(bmThumbnail);
                        img1 = 1;
                        break;
                    case 2:
                        imgPInterior.setImageBitmap(bmThumbnail);
                        img2 = 1;
                        break;
                    case 3:
                        imgPInstalaciones.setImageBitmap(bmThumbnail);
                        img3 = 1;
                        break;
                    case 4:
                        imgPMateriales.setImageBitmap(bmThumbnail);
                        img4 = 1;
                        break;
                }

            } else{
                // setImageURI(null) removes the preview image, so ver_actual later finds no
                // drawable for that slot.
                switch (fotoCons){
                    case 1:
                        _imgFachada = "";
                        imgPFachada.setImageURI(null);
                        img1 = 0;
                        break;
                    case 2:
                        _imgInterior = "";
                        imgPInterior.setImageURI(null);
                        img2 = 0;
                        break;
                    case 3:
                        _imgInstalaciones = "";
                        imgPInstalaciones.setImageURI(null);
                        img3 = 0;
                        break;
                    case 4:
                        _imgMateriales = "";
                        imgPMateriales.setImageURI(null);
                        img4 = 0;
                        break;
                }
            }
        } catch (Exception ex){
            Log.e("error camara active",ex.getMessage());
        }
    }

    public void ver_actual(){

        BitmapDrawable drawable = null;
        Bitmap bitmap = null;
        //-------------------------------------------------------------
        // Obtener imagen a mostrar
        //-------------------------------------------------------------
        switch (fotoid) {

            case 1: drawable = (BitmapDrawable) imgPFachada.getDrawable();
                break;
            case 2: drawable = (BitmapDrawable) imgPInterior.getDrawable();
                break;
            case 3: drawable = (BitmapDrawable) imgPInstalaciones.getDrawable();
                break;
            case 4: drawable = (BitmapDrawable) imgPMateriales.getDrawable();
                break;
            case 13: drawable = (BitmapDrawable) imgFirmaP.getDrawable();
                break;
            case 14: drawable = (BitmapDrawable) imgFirmaP2.getDrawable();
                break;
        }

        // A preview without an image yields null here, and the method returns without opening a
        // dialog.
        if (drawable == null) {
            return;
        }
        bitmap = drawable.getBitmap();

        //-------------------------------------------------------------
        // Vista en Dialogo
        //-------------------------------------------------------------
        AlertDialog.Builder factory = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        final View entryView = inflater.inflate(R.layout.img_view, null);

        factory.setView(entryView);

        TouchImageView imageView = new TouchImageView(getActivity());
        imageView = (TouchImageView) entryView.findViewById(R.id.imgView);

        // The dialog shows the preview's own bitmap, so it has the resolution of the thumbnail or
        // signature bitmap; it can be zoomed up to 4×.
        imageView.setImageBitmap(bitmap);
        imageView.setMaxZoom(4f);

        final AlertDialog alertDiaog = factory.create();

        alertDiaog.show();
    }

    //DIALOG FIRMA
    public void FirmaDialog(String folio, final String idFirma, String datos){
        AlertDialog.Builder factory = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        final View entryView = inflater.inflate(R.layout.diag_firma, null);
        factory.setView(entryView);

        LinearLayout mContent = (LinearLayout) entryView.findViewById(R.id.signLayout);
        // The drawing surface is created in code and added full width and 600 px tall into the
        // dialog's signLayout container.
        final CaptureBitmapView mSig = new CaptureBitmapView(getActivity(),null);
        mContent.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, 600);
        mSig.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // detect only changes from "0" when the drawing view reports a click; that is
                // taken as the sign that something was drawn.
                detect = idFirma;
            }
        });

        TextView lblTitulo= entryView.findViewById(R.id.lblTitulo);
        ImageView imgLimpiar = entryView.findViewById(R.id.imgLimpiar);
        ImageView imgGuardar = entryView.findViewById(R.id.imgGuardar);
        ImageView imgSalir = entryView.findViewById(R.id.imgSalir);

        lblTitulo.setText("FIRMA"+datos);
        final AlertDialog alertDiaog = factory.create();
        // The dialog is not cancelable, so only the save button (after a stroke) or the exit
        // button closes it.
        alertDiaog.setCancelable(false);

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
                if(!detect.equals("0")){
                    Bitmap bitmap = mSig.getBitmap();

                    // "1" sends the bitmap to the service provider's preview and to "<folio>_ps";
                    // any other non-"0" value sends it to the second preview and to "<folio>_tr".
                    // The string returned by CsImagen.saveBitmap is what gets saved and what
                    // validarCamnpos checks.
                    if(detect.equals("1")){
                        imgFirmaP.setImageBitmap(bitmap);
                        imgFirmaP.setVisibility(View.VISIBLE);

                        String img=_lblFolio+"_ps";
                        _imgFirma = CsImagen.saveBitmap(bitmap, getActivity(),img);
                    }else {

                        imgFirmaP2.setImageBitmap(bitmap);
                        imgFirmaP2.setVisibility(View.VISIBLE);

                        String img=_lblFolio+"_tr";
                        _imgFirma2 = CsImagen.saveBitmap(bitmap, getActivity(),img);
                    }
                    alertDiaog.dismiss();
                }else
                    CsAlertas.alertas(getActivity(), "Debes trazar una firma", R.drawable.linear_alert_w);
            }
        });

        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exiting keeps any signature that was saved earlier.
                alertDiaog.dismiss();
            }
        });

        alertDiaog.show();

    }

    /**
     * Builds the map around the given point: a tile layer from the offline file with the built-in
     * render theme on the first call for this view, then a marker at the point that replaces the
     * previous one, centred at zoom 20. Any error is printed and stops the rest of the setup.
     */
    public void map(double latitude, double longitude){
        try {
            // Runs on every map() call; an exception from repeating the initialisation is
            // swallowed so that the setup continues.
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        } catch (Exception e){

        }
        try {


            // The settings in this block are applied on every call, whether or not the tile layer
            // already exists.
            mapView.setClickable(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);



            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);

            mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());

            // tile renderer layer using internal render theme
            if (capaMapa == null) {
            // The tile cache "mapcache" is sized from the map's tile size and the frame buffer's
            // overdraw factor.
            TileCache tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    mapView.getModel().frameBufferModel.getOverdrawFactor());

            File mapFile = new File(getActivity().getExternalFilesDir(null), MAP_FILE);
            Log.v(TAG, MAP_FILE);

            MapFile mapFileRead = new MapFile(mapFile);
            mapFile.exists();
            TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, mapFileRead,
                    mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
                @Override
                public boolean onLongPress(LatLong tapLatLong, Point layerXY, Point tapXY) {
                    // A long press moves the marker to the pressed point and makes that point the
                    // record's location, replacing any GPS or network fix.
                    map(tapLatLong.latitude, tapLatLong.longitude);

                    lblLat.setText(String.valueOf(tapLatLong.latitude));
                    lblLon.setText(String.valueOf(tapLatLong.longitude));
                    CedulaResFragment.this.latitude = tapLatLong.latitude;
                    CedulaResFragment.this.longitude = tapLatLong.longitude;
                    return true;
                }

            };

            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);

            mapView.getLayerManager().getLayers().add(tileRendererLayer);
            capaMapa = tileRendererLayer;
            }

            org.mapsforge.core.graphics.Bitmap markerIcon = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));

            Log.v(TAG, "BUNDLE IS NULL");

            LatLong coor2 = new LatLong(latitude, longitude);
            // remove returns true only when the shared marker is among this view's layers, and
            // only then is the marker destroyed.
            if (marker != null && mapView.getLayerManager().getLayers().remove(marker)) {
                marker.onDestroy();
            }
            marker = new Marker(coor2, markerIcon,0,0);
            mapView.getLayerManager().getLayers().add(marker);
            mapView.setCenter(coor2);
            mapView.setZoomLevel((byte) 20);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // GPS updates stop before the map is torn down, because each fix calls map() on this view.
        // capaMapa is cleared so that the next view builds its own tile layer.
        locationManager.removeUpdates(locationListenerGPS);
        mapView.destroyAll();
        capaMapa = null;
        super.onDestroyView();
    }

    static Marker createTappableMarker(Context context, int resourceIdentifier, LatLong latLong) {

        org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(), resourceIdentifier));
        // The extra reference keeps the bitmap alive for the marker. The vertical offset of minus
        // half the height lifts the icon so that its lower edge sits on the point.
        bitmap.incrementRefCount();

        return new Marker(latLong, bitmap, 0, -bitmap.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                // Taps inside the icon are consumed by returning true; all other taps pass on to
                // the layers below.
                if (contains(viewPosition, tapPoint)) {

                    String.format("%.6f", marker.getLatLong().latitude);
                    String.format("%.6f", marker.getLatLong().longitude);

                    return true;
                }
                return false;
            }
        };
    }

    //GPS
    LocationManager locationManager;
    public void ObtenerCoord(String tipo) {
        try {
            // The permission request is asynchronous, so the check right after it sees the
            // permission as it stood before the user answered. A first call can therefore do
            // nothing while a later call succeeds.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            if ((ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

                Location loc;
                // "1" selects the GPS provider and any other value the network provider.
                // getLastKnownLocation returns a cached fix or null; a null fix ends in the catch
                // with the coordinates unchanged.
                if(tipo.equals("1"))
                    loc = locationManager.getLastKnownLocation(locationManager.GPS_PROVIDER);
                else
                    loc = locationManager.getLastKnownLocation(locationManager.NETWORK_PROVIDER);
                latitude = loc.getLatitude();
                longitude = loc.getLongitude();
                lblLat.setText(String.valueOf(loc.getLatitude()));
                lblLon.setText(String.valueOf(loc.getLongitude()));
                map(latitude, longitude);
            }
        } catch (Exception e){
            Log.e("error",e.getMessage());

        }
    }

    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Each fix from requestLocationUpdates overwrites the point, the two labels and the
            // marker.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            lblLat.setText(String.valueOf(latitude));
            lblLon.setText(String.valueOf(longitude));

            map(latitude, longitude);
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the location settings screen checks again and
        // shows the dialog once more if GPS is still off.
        isLocationEnabled();
    }

    private void isLocationEnabled() {

        // Only the GPS provider counts here. The dialog cannot be cancelled, and its one button
        // opens the system location settings.
        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            alertDialog.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            alertDialog.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            alertDialog.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            androidx.appcompat.app.AlertDialog alert = alertDialog.create();
            alert.setCancelable(false);
            alert.show();
        }
    }

    public void ObtenerDatos(String folio) throws ParseException {
        DecimalFormat formato = new DecimalFormat("$#,###.##");
        // The list for the folio. Positions 0–14 hold the partida amounts as numeric strings, and
        // positions 16–18 and 20–25 hold the texts shown below. A null list leaves the form
        // untouched.
        itemsBusqueda=CsSeguimiento.BusquedaC(getActivity(),folio);

        if(itemsBusqueda!=null){
            try {

                lblPrograma.setText(itemsBusqueda.get(24));
                lblVertiente.setText(itemsBusqueda.get(16));
                lblIntervencion.setText(itemsBusqueda.get(17));
                lblModalidad.setText(itemsBusqueda.get(18));
                lblNombre.setText(itemsBusqueda.get(23));
                lblPs.setText(itemsBusqueda.get(25));
                lblEstado.setText(itemsBusqueda.get(20));
                lblMunicipio.setText(itemsBusqueda.get(21));
                lblLocalidad.setText(itemsBusqueda.get(22));

                lblImpPreliminares.setText(formato.format(Float.valueOf(itemsBusqueda.get(0))));
                lblImpCimentacion.setText(formato.format(Float.valueOf(itemsBusqueda.get(1))));
                lblImpEstructura.setText(formato.format(Float.valueOf(itemsBusqueda.get(2))));
                lblImpInstalaciones.setText(formato.format(Float.valueOf(itemsBusqueda.get(3))));
                lblImpAcabados.setText(formato.format(Float.valueOf(itemsBusqueda.get(4))));
                lblImpEcotecnologias.setText(formato.format(Float.valueOf(itemsBusqueda.get(5))));
                lblImpReforzamiento.setText(formato.format(Float.valueOf(itemsBusqueda.get(6))));
                lblImpAccesibilidad.setText(formato.format(Float.valueOf(itemsBusqueda.get(7))));
                lblImpSustentabilidad.setText(formato.format(Float.valueOf(itemsBusqueda.get(8))));
                lblImpPreventiva.setText(formato.format(Float.valueOf(itemsBusqueda.get(9))));
                lblImpDemoliciones.setText(formato.format(Float.valueOf(itemsBusqueda.get(10))));
                lblImpDesmantelamiento.setText(formato.format(Float.valueOf(itemsBusqueda.get(11))));
                lblImpAuxiliar.setText(formato.format(Float.valueOf(itemsBusqueda.get(12))));
                lblImpEstudios.setText(formato.format(Float.valueOf(itemsBusqueda.get(13))));
                lblImpSuministro.setText(formato.format(Float.valueOf(itemsBusqueda.get(14))));

                // Subtotal of the assigned amounts: 50000 at index 0, 30000 at index 1 and 0
                // everywhere else give 80000, shown as "$80,000".
                Float resp = Float.valueOf(itemsBusqueda.get(0))+Float.valueOf(itemsBusqueda.get(1))+ Float.valueOf(itemsBusqueda.get(2))+ Float.valueOf(itemsBusqueda.get(3))+ Float.valueOf(itemsBusqueda.get(4))+ Float.valueOf(itemsBusqueda.get(5))+ Float.valueOf(itemsBusqueda.get(6))+ Float.valueOf(itemsBusqueda.get(7))+ Float.valueOf(itemsBusqueda.get(8))+ Float.valueOf(itemsBusqueda.get(9))
                        + Float.valueOf(itemsBusqueda.get(10))+ Float.valueOf(itemsBusqueda.get(11))+ Float.valueOf(itemsBusqueda.get(12))+ Float.valueOf(itemsBusqueda.get(13))+ Float.valueOf(itemsBusqueda.get(14));

                lblImpSubtotal.setText(formato.format(resp));

                // The search panel is hidden and the capture panel shown only after the labels are
                // filled, and ocultarPartida then reads the amount labels just set.
                visibilidad(0, lnBusqueda);
                visibilidad(1, lnCaptura);

                ocultarPartida();

            } catch (Exception ex ){
                try {
                    // A failure while filling the form is logged; if the logging itself throws,
                    // the error is recorded through CsOperacionesLocales.NuevoError.
                    Log.e("error",ex.getMessage());
                } catch (Exception e){
                    CsOperacionesLocales.NuevoError(getActivity(),fechaActual,"SeguimientoFragment_ObtenerDatos",e.getMessage());
                }
            }
        }
    }

    public void ocultarPartida(){

        // "$0" is how the "$#,###.##" format renders zero. A partida whose amount is 0, or small
        // enough to round to "$0" such as 0.001, is hidden and does not count toward partidas.
        if(lblImpPreliminares.getText().toString().equals("$0")){
            visibilidad(0,lnPreliminares);
        }else {
            visibilidad(1,lnPreliminares);
            partidas++;
        }

        if(lblImpCimentacion.getText().toString().equals("$0")){
            visibilidad(0,lnCimentacion);
        }else {
            visibilidad(1,lnCimentacion);
            partidas++;
        }

        if(lblImpEstructura.getText().toString().equals("$0")){
            visibilidad(0,lnEstructura);
        }else {
            visibilidad(1,lnEstructura);
            partidas++;
        }

        if(lblImpInstalaciones.getText().toString().equals("$0")){
            visibilidad(0,lnInstalaciones);
        }else {
            visibilidad(1,lnInstalaciones);
            partidas++;
        }

        if(lblImpAcabados.getText().toString().equals("$0")){
            visibilidad(0,lnAcabados);
        }else {
            visibilidad(1,lnAcabados);
            partidas++;
        }

        if(lblImpEcotecnologias.getText().toString().equals("$0")){
            visibilidad(0,lnEcotecnologias);
        }else {
            visibilidad(1,lnEcotecnologias);
            partidas++;
        }

        if(lblImpReforzamiento.getText().toString().equals("$0")){
            visibilidad(0,lnReforzamiento);
        }else {
            visibilidad(1,lnReforzamiento);
            partidas++;
        }

        if(lblImpAccesibilidad.getText().toString().equals("$0")){
            visibilidad(0,lnAccesibilidad);
        }else {
            visibilidad(1,lnAccesibilidad);
            partidas++;
        }

        if(lblImpSustentabilidad.getText().toString().equals("$0")){
            visibilidad(0,lnSustentabilidad);
        }else {
            visibilidad(1,lnSustentabilidad);
            partidas++;
        }

        if(lblImpPreventiva.getText().toString().equals("$0")){
            visibilidad(0,lnPreventiva);
        }else {
            visibilidad(1,lnPreventiva);
            partidas++;
        }

        if(lblImpDemoliciones.getText().toString().equals("$0")){
            visibilidad(0,lnDemoliciones);
        }else {
            visibilidad(1,lnDemoliciones);
            partidas++;
        }

        if(lblImpDesmantelamiento.getText().toString().equals("$0")){
            visibilidad(0,lnDesmantelamiento);
        }else {
            visibilidad(1,lnDesmantelamiento);
            partidas++;
        }

        if(lblImpAuxiliar.getText().toString().equals("$0")){
            visibilidad(0,lnAuxiliar);
        }else {
            visibilidad(1,lnAuxiliar);
            partidas++;
        }

        if(lblImpEstudios.getText().toString().equals("$0")){
            visibilidad(0,lnEstudios);
        }else {
            visibilidad(1,lnEstudios);
            partidas++;
        }

        if(lblImpSuministro.getText().toString().equals("$0")){
            visibilidad(0,lnSuministro);
        }else {
            visibilidad(1,lnSuministro);
            partidas++;
        }

        // If only indices 0 and 1 have amounts, two sections stay visible and partidas is 2.
        Log.e("partidas",""+partidas);

    }

    public void calcularSubtotal() {
        DecimalFormat formato = new DecimalFormat("$#,###.##");

        //PARTIDAS
        Float p1 = validarVacio(txtPreliminares);
        Float p2 = validarVacio(txtCimentacion);
        Float p3 = validarVacio(txtEstructura);
        Float p4 = validarVacio(txtInstalaciones);
        Float p5 = validarVacio(txtAcabados);
        Float p6 = validarVacio(txtEcotecnologias);
        Float p7 = validarVacio(txtReforzamiento);
        Float p8 = validarVacio(txtAccesibilidad);
        Float p9 = validarVacio(txtSustentabilidad);
        Float p10 = validarVacio(txtPreventiva);
        Float p11 = validarVacio(txtDemoliciones);
        Float p12 = validarVacio(txtDesmantelamiento);
        Float p13 = validarVacio(txtAuxiliar);
        Float p14 = validarVacio(txtEstudios);
        Float p15 = validarVacio(txtSuministro);

        //AVANCE
        Float promod = (p1+p2+p3+p4+p5+p6+p7+p8+p9+p10+p11+p12+p13+p14+p15)/partidas;

        //SUBTOTAL
        //EJECUTADO
        Float pe1 = validarVacio(_lblEjecPreliminares);
        Float pe2 = validarVacio(_lblEjecCimentacion);
        Float pe3 = validarVacio(_lblEjecEstructura);
        Float pe4 = validarVacio(_lblEjecInstalaciones);
        Float pe5 = validarVacio(_lblEjecAcabados);
        Float pe6 = validarVacio(_lblEjecEcotecnologias);
        Float pe7 = validarVacio(_lblEjecReforzamiento);
        Float pe8 = validarVacio(_lblEjecAccesibilidad);
        Float pe9 = validarVacio(_lblEjecSustentabilidad);
        Float pe10 = validarVacio(_lblEjecPreventiva);
        Float pe11 = validarVacio(_lblEjecDemoliciones);
        Float pe12 = validarVacio(_lblEjecDesmantelamiento);
        Float pe13 = validarVacio(_lblEjecAuxiliar);
        Float pe14 = validarVacio(_lblEjecEstudios);
        Float pe15 = validarVacio(_lblEjecSuministro);

        Float subtotal=pe1+pe2+pe3+pe4+pe5+pe6+pe7+pe8+pe9+pe10+pe11+pe12+pe13+pe14+pe15;

        _lblEjecSubtotal=String.valueOf(subtotal);
        _lblAvanceFisico=String.valueOf(promod);

        lblEjecSubtotal.setText(formato.format(subtotal));
        lblAvanceFisico.setText(Math.round(promod)+"%");
        lblAfisico.setText(Math.round(promod)+"%");
        // Keeps the aplicado and no aplicado totals in step with the new subtotal.
        recalcularAplicado();

    }

    private void recalcularAplicado() {
        DecimalFormat formato = new DecimalFormat("$#,###.##");
        // Aplicado is recomputed before no aplicado, because the latter reads the _lblAplicado
        // just written. Each step runs only once its typed amount exists: a subtotal of 35000 plus
        // 5000 gives 40000, and a dispersado of 40000 then leaves "$0".
        if (!_txtAvanceFin.equals("")) {
            Float aplicado = validarVacio(_lblEjecSubtotal) + validarVacio(_txtAvanceFin);
            _lblAplicado = String.valueOf(aplicado);
            lblRecTotalAplicado.setText(formato.format(aplicado));
            lblAplicado.setText(formato.format(aplicado));
        }
        if (!_txtDispersado.equals("")) {
            Float noAplicado = validarVacio(_lblAplicado) - validarVacio(_txtDispersado);
            _lblNo_aplicado = String.valueOf(noAplicado);
            lblNo_aplicado.setText(formato.format(noAplicado));
        }
    }
    //VALIDAR TEXT VACIOS
    public float validarVacio(EditText valor) {
        // Empty text counts as 0. Any other text goes through Float.parseFloat, which throws
        // NumberFormatException for text that is not a number, such as "12a".
        Float resp;
        if (!valor.getText().toString().equals(""))
            resp = Float.parseFloat(valor.getText().toString());
        else
            resp = Float.parseFloat("0");

        return resp;
    }

    /**
     * The String overload applies the same rule to the stored values: "" gives 0 and "20000.0"
     * gives 20000.
     */
    public float validarVacio(String valor) {
        Float resp;
        if (!valor.equals(""))
            resp = Float.parseFloat(valor);
        else
            resp = Float.parseFloat("0");

        return resp;
    }


    //GUARDAR
    public void guardar(){
        // Only a true result from NuevaCedula hides the capture panel, shows the finish panel and
        // the success alert; otherwise the capture stays open for another attempt.
        boolean resp=false;
        // The arguments are positional, so their order must match NuevaCedula's parameter list.
        // Latitude and longitude are sent as their String.valueOf text, e.g. "0.0", and the final
        // "0" is passed as is.
        resp=CsCedula.NuevaCedula(getActivity(),_lblFolio,_txtPreliminares,_lblEjecPreliminares,_txtCimentacion,_lblEjecCimentacion,_txtEstructura,_lblEjecEstructura,_txtInstalaciones,_lblEjecInstalaciones,_txtAcabados,_lblEjecAcabados,_txtEcotecnologias,_lblEjecEcotecnologias,_txtReforzamiento,_lblEjecReforzamiento,_txtAccesibilidad,_lblEjecAccesibilidad,_txtSustentabilidad,_lblEjecSustentabilidad,_txtPreventiva,_lblEjecPreventiva,_txtDemoliciones,_lblEjecDemoliciones,_txtDesmantelamiento,_lblEjecDesmantelamiento,_txtAuxiliar,_lblEjecAuxiliar,_txtEstudios,_lblEjecEstudios,_txtSuministro,_lblEjecSuministro,_lblEjecSubtotal,_lblAvanceFisico,_txtAvanceFin,_lblAplicado,_txtDispersado,_lblNo_aplicado,_txtaFinanciero,_cmbIncumplimiento,_txtObservaciones,_imgFirma,_imgFirma2,_imgFachada,_txtObsFachada,_imgInterior,_txtObsInterior,_imgInstalaciones,_txtObsInstalaciones,_imgMateriales,_txtObsMateriales,String.valueOf(latitude),String.valueOf(longitude),fechaActual,Usuario,"0");
        if(resp){
            visibilidad(0, lnCaptura);
            visibilidad(1, lnFin);
            CsAlertas.alertas(getActivity(),"Registro capturado correctamente",R.drawable.linear_alert_s);
        }else {
            CsAlertas.alertas(getActivity(),"Error al guardar el registro, intenta de nuevo",R.drawable.linear_alert);
        }

    }
    //SALIR
    public void SalirDialog(){
        // The confirmation uses the diag_modal layout. "SI" dismisses the dialog and leaves
        // through Salir, while "NO" only dismisses it; the dialog stays cancelable, so the back
        // button also just closes it.
        AlertDialog.Builder factory = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        final View entryView = inflater.inflate(R.layout.diag_modal, null);
        factory.setView(entryView);

        TextView lblTitulo=entryView.findViewById(R.id.lblTitulo);
        TextView lblMensaje=entryView.findViewById(R.id.lblMensaje);
        Button btnSi =entryView.findViewById(R.id.btnSi);
        Button btnNo =entryView.findViewById(R.id.btnNo);

        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        final AlertDialog alertDiaog = factory.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDiaog.dismiss();
                Salir();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDiaog.dismiss();
            }
        });
        alertDiaog.show();
    }

    public void Salir(){
        // With a null name and POP_BACK_STACK_INCLUSIVE, the whole back stack of this fragment
        // manager is popped, not only the entry for this screen.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    //validar campos
    public boolean validarCamnpos(){

        // The observation texts are copied here because, unlike the numeric fields, they have no
        // watcher that keeps their stored values current.
        _txtObservaciones=txtObservaciones.getText().toString();

        _txtObsFachada=txtObsFachada.getText().toString();
        _txtObsInterior=txtObsInterior.getText().toString();
        _txtObsInstalaciones=txtObsInstalaciones.getText().toString();
        _txtObsMateriales=txtObsMateriales.getText().toString();

        // Checks run in a fixed order and stop at the first failure with an alert: location first,
        // then each partida, the financial fields, incumplimiento, observations, both signatures,
        // and finally each photo followed by its observation.
        if ( latitude==0.0  &&  longitude==0.0 ) {
            CsAlertas.alertas(getContext(),"Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpPreliminares.getText().toString().equals("$0") && _txtPreliminares.equals("")){
            // A partida hidden by ocultarPartida has the amount label "$0" and is skipped; a
            // visible partida needs a stored percentage.
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra preliminares'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpCimentacion.getText().toString().equals("$0") && _txtCimentacion.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra cimentación'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpEstructura.getText().toString().equals("$0") && _txtEstructura.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra estructura/albañilería'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpInstalaciones.getText().toString().equals("$0") && _txtInstalaciones.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra instalaciones'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpAcabados.getText().toString().equals("$0") && _txtAcabados.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra acabados'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpEcotecnologias.getText().toString().equals("$0") && _txtEcotecnologias.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra ecotecnologías'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpReforzamiento.getText().toString().equals("$0") && _txtReforzamiento.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra reforzamiento estructural de la vivienda'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpAccesibilidad.getText().toString().equals("$0") && _txtAccesibilidad.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra accesibilidad'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpSustentabilidad.getText().toString().equals("$0") && _txtSustentabilidad.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra sustentabilidad'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpPreventiva.getText().toString().equals("$0") && _txtPreventiva.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra obra preventiva'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpDemoliciones.getText().toString().equals("$0") && _txtDemoliciones.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra demoliciones'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpDesmantelamiento.getText().toString().equals("$0") && _txtDesmantelamiento.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra desmantelamiento'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpAuxiliar.getText().toString().equals("$0") && _txtAuxiliar.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra espacio auxiliar habitable'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpEstudios.getText().toString().equals("$0") && _txtEstudios.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra estudios y dictámenes'",R.drawable.linear_alert_i);
            return false;
        }else
        if(!lblImpSuministro.getText().toString().equals("$0") && _txtSuministro.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Avance físico de la obra suministro y acarreos'",R.drawable.linear_alert_i);
            return false;
        }else


        //avance financiero
        if(_txtAvanceFin.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'SubtotAvance financiero comprobable (facturas, notas,etc)al'",R.drawable.linear_alert_i);
            return false;
        }else
        if(_txtDispersado.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Monto liberado a persona beneficiaria'",R.drawable.linear_alert_i);
            return false;
        }else
        if(_txtaFinanciero.equals("")){
            CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Número de ministraciones dispersadas (%)'",R.drawable.linear_alert_i);
            return false;
        }else
        if(_cmbIncumplimiento.equals("0")){
                CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Supuesto'",R.drawable.linear_alert_i);
            return false;
        }else

            if(_txtObservaciones.equals("")){
                CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Observaciones'",R.drawable.linear_alert_i);
                return false;
        }else
            if(_imgFirma.equals("")){
                CsAlertas.alertas(getContext(),"Por favor, captura la 'Firma del prestador de servicios'",R.drawable.linear_alert_i);
                return false;
        }else
            if(_imgFirma2.equals("")){
                CsAlertas.alertas(getContext(),"Por favor, captura la 'Firma del V.o B.o (personal en territorio)'",R.drawable.linear_alert_i);
                return false;
            }else

                //EVIDENCIA FOTOGRAFICA
            if(_imgFachada.equals("")){
                // The photo checks look only at the stored file name, which is set when the camera
                // is launched and cleared again by a failed or cancelled capture.
                CsAlertas.alertas(getContext(),"Por favor, captura la la evidencia fotográfica 'Fachada principal de la vivienda'",R.drawable.linear_alert_i);
                return false;
            }else
            if(_txtObsFachada.equals("")){
                CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Observaciones'",R.drawable.linear_alert_i);
                return false;
            }else

            if(_imgInterior.equals("")){
                CsAlertas.alertas(getContext(),"Por favor, captura la la evidencia fotográfica 'Interior de la vivienda / albañileria'",R.drawable.linear_alert_i);
                return false;
            }else
            if(_txtObsInterior.equals("")){
                CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Observaciones'",R.drawable.linear_alert_i);
                return false;
            }else

            if(_imgInstalaciones.equals("")){
                CsAlertas.alertas(getContext(),"Por favor, captura la la evidencia fotográfica 'Instalaciones'",R.drawable.linear_alert_i);
                return false;
            }else
            if(_txtObsInstalaciones.equals("")){
                CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Observaciones'",R.drawable.linear_alert_i);
                return false;
            }else

            if(_imgMateriales.equals("")){
                CsAlertas.alertas(getContext(),"Por favor, captura la evidencia fotográfica 'Materiales / línea complementaria en su caso'",R.drawable.linear_alert_i);
                return false;
            }else
            if(_txtObsMateriales.equals("")){
                CsAlertas.alertas(getContext(),"Por favor, captura la pregunta 'Observaciones'",R.drawable.linear_alert_i);
                return false;
            }

            else {
                // Returning true means every check passed. Whether NuevaCedula actually stored the
                // record is reported only through guardar's own alert.
                guardar();
                return true;
            }
    }

    public void limpiar(){

    }

}
