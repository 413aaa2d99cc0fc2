/*
 * Runs a supervision capture form for a housing beneficiary. A chain of spinners narrows the list
 * down to one beneficiary, and that record is loaded from local storage into labels, images and a
 * mapsforge map. The inspector's radio, checkbox and text choices are held in string fields. A
 * register button checks them, encodes the current photo as Base64 and saves everything in one
 * call, then clears the form. The listeners are wired in onCreateView after init() has looked up
 * every view, and the tabs only switch which of three layouts is visible.
 */
package com.app.conavisupervision.Presentacion.ui.Captura;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.Adaptadores.CsTextDrawable;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.CsVerImg;
import com.app.conavisupervision.Presentacion.ui.ui.main.PlaceholderFragment;
import com.app.conavisupervision.Presentacion.ui.ui.main.SectionsPagerAdapter;
import com.app.conavisupervision.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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

/**
 * Every view reference is a field that init() fills. The listeners built in onCreateView read
 * these fields when they fire, so init() has to run right after the layout is inflated and before
 * any listener can be triggered.
 */
public class CapturaFrag extends Fragment {

    public static final String TAG = "NewActivity";
    /**
     * Holds the selected tab's position plus one, as a string ("1" to "3"). The tab listener sets
     * it and passes it to Ocultar.
     */
    public String i;
    /**
     * Set in onAttach, before onCreateView runs. It is also the context for the coordinate toast
     * in ObtenerDatos.
     */
    private FragmentActivity myContext;
    CsImagen img= new CsImagen();
    CsAlertas alerta=new CsAlertas();
    CsPrefUsuario Pref=new CsPrefUsuario();
    /**
     * Created in onCreateView. The four partida buttons and btnCalcular all go through this one
     * instance.
     */
    CsVerImg Diag;

    /**
     * Only ObtenerDatos assigns it: "SI" when a previous photo was decoded, "NO" when that failed.
     * The imgPrev click handler reads it to choose between an alert and the enlarged view.
     */
    String Prev_existe;
    AlertDialog.Builder DiagPre;
    /**
     * Built once in onCreateView. Only validar_partidas shows it, when the loaded beneficiary has
     * none of the four graded partidas budgeted.
     */
    private AlertDialog.Builder DiagPres;
    /**
     * The budget labels double as state: ObtenerDatos writes "$0" for a zero amount, and "-" means
     * not loaded or not parseable. Validar_Presupuesto, validar_partidas, btnCalcular and the
     * partida buttons all compare against those exact texts.
     */
    TextView lblFolio,lblCalle,lblNum,lblEstado, lblMunicipio,lblBeneficiario,lblCurp,lblDaño,lblPrototipo,
            lblGeo,lblImporteA,lblPreeliminar,lblDemolicion,lblCimentacion,lblEstructura,lblInstalaciones,
            lblAcabados,lblEcotecnias,lblOeo,lblPartidas,lblFechaActual,lblFechaPrev;
     EditText txtCurp,txtAvance,txtEspecifica,txtSolucion,txtObservaciones;
     Spinner cboMun, cboEdo, cboBenef, cboEjFiscal, cboPrograma,cboPs;
     ImageView btnBuscar,imgActual,imgPrev,Repres,btnAcb,btnEst,btnCim,btnInst;
     Switch swOnOff;

     /**
      * The offline map view that map() draws into. mapView1 is the one made visible when the
      * online switch is on.
      */
     private MapView mapView;
     Bitmap pinBitmap;
    private MapView mapView1;
    /**
     * The cache, layer and file behind the tile layer currently on mapView. They are kept so
     * liberarMapa can release them before map() builds new ones, and again in onDestroy.
     */
    private TileCache cacheMapa;
    private TileRendererLayer capaMapa;
    private MapFile archivoMapa;

    /**
     * File name that map() opens from the app's external files directory. existeMapa checks the
     * same name as its own literal, so a rename has to change both places.
     */
    private static final String MAP_FILE = "mexico.map";
    CheckBox chkSoc,chkTec,chkMan,chkSum,chkAvMen;
    RadioGroup rgAvance,rgPree,rgDem, rgCim, rgEst, rgIns, rgAcab, rgEco,rgCalObra;
    RadioButton rdAM,rdAB,rdAR;
    RadioButton rdCM,rdCB,rdCR;
    RadioButton rdEM,rdEB,rdER;
    RadioButton rdIM,rdIB,rdIR;
    RadioButton rdCalB,rdCalR,rdCalM;
    Button btnCalcular,btnRegistrar;
    LinearLayout lGenerar,lFotografico,lPresupuesto;
    TableLayout Tabla;
    ScrollView mainScrollView;



    private RequestQueue queue;
    View view;
    static String package_name;
    static LocationManager mLocationManager;
    Date Fecha;
    PlaceholderFragment n;
     CsOperacionesLocales Local;


    ///FOTO/////
    private static List<Uri> uris;
    public static final int ACTIVITY_TAKE_PHOTO = 11;
    private boolean isCamera;
    private Uri captureImage;
    /**
     * Request code passed to startActivityForResult by tomarFoto and matched in onActivityResult.
     */
    final int fotoCons =1;

    //Variables Validacion radiobutton y checkbox
    byte[] byteArray;
    /**
     * Each field holds the current choice as a string literal, and "" means nothing chosen. The
     * code tests them with == and != against literals, which works because Java interns literals
     * and these fields are only ever assigned literals. A computed string put here would not match
     * those tests.
     */
    String PresAv="" ,
            Soc="" ,
            Tec="",
            Man="",
            Sum="",
            AvMen="",
            Pree="",
            Dem="",
            Cim="",
            Alb="",
            Inst="",
            Acab="",
            Ecot="",
            CalObra="";
    /**
     * 0 until the camera returns a photo, then 1. At 0, a tap on imgActual opens the camera
     * directly; at 1 it offers the change-or-view dialog. LimpiarCampos sets it back to 0.
     */
    int CambioImg=0;
    /**
     * Static, so it is shared by every instance of the fragment. map() removes the previous marker
     * from the layer list before adding the new one, which keeps a single position marker on the
     * map.
     */
    static Marker marker;

    //Variables
    Double longitude=-99.125336, latitude=19.324935;


    //Variables para foto
    String RutaAbsoluta="";
    /**
     * Bitmap last taken from imgActual by ImagenBase64.
     */
    Bitmap bmp =null;

    public CapturaFrag() {

    }

    public static CapturaFrag newInstance() {
        return new CapturaFrag();
    }


    /**
     * Inflates the layout, wires the pager tabs, runs init(), seeds the first spinner, builds the
     * dialogs, attaches every listener, draws the initial map and finally hooks the back key. Each
     * listener dereferences fields set by init(), so that call has to stay ahead of them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        Diag= new CsVerImg();
        Local= new CsOperacionesLocales();
        view = inflater.inflate(R.layout.activity_supervision, container, false);
//////VIEW PAGER/////

        myContext.getFragmentManager();
        // Taken once when the view is created. Every record registered from this view is saved by
        // CapturarSuperv with this same timestamp.
        Fecha = new Date();
        DateFormat.format("MMMM d, yyyy ", Fecha.getTime());



        // The pager supplies the tabs. Switching tabs only changes which of this view's three
        // layouts is visible, through the tab listener and Ocultar.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getChildFragmentManager());
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = view.findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        FloatingActionButton fab = view.findViewById(R.id.fab);

            CsImagen x=new CsImagen();
        init();

       // Shared by all the spinner listeners below. Each lookup fills the next spinner down from
       // the selections above it.
       CsSpinner Sp=new CsSpinner();


        // Only the fiscal-year spinner is filled here. Each selection listener below fills the
        // next spinner, so the chain runs fiscal year, program, state, municipality, cboPs and
        // then beneficiary.
        cboEjFiscal.setAdapter(Sp.ObtenerEf(getActivity()));



        ////VIEW PAGGERS////
        n=new PlaceholderFragment();
        final TabLayout tab = view.findViewById(R.id.tabs);


     // añadir condicion para que no se pueda superar el 100% el avance mensual
        txtAvance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the field calls this method again. The empty-text check stops that
                // second pass at once, so the alert fires only once.
                if(!txtAvance.getText().toString().equals("")){
                    if(Integer.parseInt(txtAvance.getText().toString())>100 || Integer.parseInt(txtAvance.getText().toString())<1){
                        alerta.alertas(getActivity(),"INGRESA UN PORCENTAJE ENTRE EL 1% Y EL 100%",R.drawable.linear_alert_w);
                        txtAvance.setText("");
                    }

                }

                }

        });






        // Tab positions start at 0, so the third tab gives "3", and Ocultar then shows only the
        // budget layout.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabB) {
                i=String.valueOf(tabB.getPosition()+1);
                Ocultar(i);

                }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        // Cannot be cancelled by tapping outside; the single "Entendido" button just dismisses it,
        // since nada() does nothing.
        DiagPres= new AlertDialog.Builder(getActivity());
        DiagPres.setTitle("Beneficiario sin partidas de presupuesto");
        DiagPres.setMessage("Este beneficiario no tiene cargada ninguna partida de presupuesto, por lo que no podrás finalizar la captura.");
        DiagPres.setCancelable(false);
        DiagPres.setNegativeButton(
                "Entendido",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        nada();
                    }
                });



        ////DIALOG IMAGEBUTTON
        final AlertDialog.Builder DiagImagen = new AlertDialog.Builder(getActivity());
        DiagImagen.setTitle("Gestor de Imagenes");
        DiagImagen.setMessage("¿Que desea hacer?");
        DiagImagen.setCancelable(false);
        DiagImagen.setNegativeButton(
                "Cambiar Imagen",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        tomarFoto();
                    }
                });
        DiagImagen.setNeutralButton(
                "Ver imagen",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ver_actual();
                    }

                });

        // Shown when the offline map file is missing. The code that shows it then turns the online
        // switch back on.
        final AlertDialog.Builder DiagMap = new AlertDialog.Builder(getActivity());
        DiagMap.setTitle("Mapa offline no descargado");
        DiagMap.setMessage("El mapa offline no se encontró en el sistema de archivos, así que el mapa online lo reemplazara, si desea descargar el mapa offline deberá descargarlo en el menú de sincronización manual de catálogos");
        DiagMap.setCancelable(false);
        DiagMap.setNegativeButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) { nada();}

                });

        // Shown by the back-key handler at the end of onCreateView. "Si" runs Salir and "No" only
        // dismisses.
        final AlertDialog.Builder DiagSalir = new AlertDialog.Builder(getActivity());
        DiagSalir.setTitle("Supervisión");
        DiagSalir.setMessage("Está a punto de salir, si tiene alguna captura en curso no será guardada.\n \n ¿Esta seguro que desea salir?");
        DiagSalir.setCancelable(false);
        DiagSalir.setNegativeButton(
                "Si",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Salir();
                    }
                });
        DiagSalir.setNeutralButton(
                "No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {}

                });


///LISTENERS////////////////////////////////////////////////////////////////////////
          Repres.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  ver_repres();
              }
          });

        // Searches by the CURP typed in txtCurp and replaces the beneficiary list with the result.
        // The beneficiary spinner's own listener then loads whichever entry is selected.
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            String curp="";
            String edo;
            String mun;

            @Override
            public void onClick(View view) {

                // "--SELECCIONA--" is the placeholder entry, so it is never taken as a real state
                // or municipality.
                if (!cboEdo.getSelectedItem().toString().equals("--SELECCIONA--")) {
                    edo = cboEdo.getSelectedItem().toString();
                }
                if (!cboMun.getSelectedItem().toString().equals("--SELECCIONA--")) {
                    mun = cboMun.getSelectedItem().toString();
                }

                curp=txtCurp.getText().toString();
                cboBenef.setAdapter(Sp.ObtenerBenefBusq(getActivity(),curp));

            }
        });

        cboEjFiscal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any change of fiscal year refills the programs. That fires the program listener,
                // which refills the states, and so on down the chain to the beneficiary.
                cboPrograma.setAdapter(Sp.ObtenerPr(getActivity(), cboEjFiscal.getSelectedItem().toString()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboPrograma.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each lookup gets the selected text of every spinner above it. For example, the
                // state list depends on both the fiscal year and the program.
                cboEdo.setAdapter(Sp.ObtenerEdo(getActivity(), cboEjFiscal.getSelectedItem().toString(), cboPrograma.getSelectedItem().toString() ));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboEdo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                cboMun.setAdapter(Sp.ObtenerMun(getActivity(), cboEjFiscal.getSelectedItem().toString(), cboPrograma.getSelectedItem().toString(),cboEdo.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboMun.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                cboPs.setAdapter(Sp.ObtenerPrSv(getActivity(), cboEjFiscal.getSelectedItem().toString(), cboPrograma.getSelectedItem().toString(),cboEdo.getSelectedItem().toString(),cboMun.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboPs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The last step of the chain. A new beneficiary list makes its selection listener
                // load the selected record.
                cboBenef.setAdapter(Sp.ObtenerBenef(getActivity(), cboEjFiscal.getSelectedItem().toString(), cboPrograma.getSelectedItem().toString(),cboEdo.getSelectedItem().toString(),cboMun.getSelectedItem().toString(),cboPs.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboBenef.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

               // The entry text is split on "_" and the part before the first "_" is the id. For
               // example, "123_NAME" loads id "123".
               String [] Folio=cboBenef.getSelectedItem().toString().split("_");
                ObtenerDatos(Folio[0]);
                // These two must run after ObtenerDatos, because both read the budget labels it
                // has just filled.
                Validar_Presupuesto();
                validar_partidas();



            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        // With no photo taken yet, a tap goes straight to the camera. After a photo, the tap
        // offers to change or view it.
        imgActual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CambioImg==0){
                tomarFoto();
                }else{
                    DiagImagen.show();
                }

            }
        });

        imgPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "NO" means ObtenerDatos could not decode a previous photo, so an alert is shown
                // instead of an empty enlargement.
                if (Prev_existe.equals("NO")){

                    alerta.alertas(getActivity(),"NO HAY IMAGEN PREVIA DISPONIBLE.",R.drawable.linear_alert_i);
                }else{ver_previa();}
            }
        });

        // "SI" shows the four partida buttons and the calculator, enables the progress field and
        // hides Tabla. CalObra is reset to "" so a grade has to be chosen. "NO" hides those
        // controls, sets CalObra to "N/A" so no grade is needed, and shows Tabla. VerificarDatos
        // branches on PresAv.
        rgAvance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i == R.id.rdAvSi){
                    PresAv="SI";
                    CalObra="";
                    btnCim.setVisibility(View.VISIBLE);
                    btnAcb.setVisibility(View.VISIBLE);
                    btnEst.setVisibility(View.VISIBLE);
                    btnInst.setVisibility(View.VISIBLE);
                    btnCalcular.setVisibility(View.VISIBLE);
                    txtAvance.setEnabled(true);
                    Tabla.setVisibility(View.GONE);

                }else if(i == R.id.rdAvNo){
                    PresAv="NO";
                    CalObra="N/A";
                    btnCim.setVisibility(View.GONE);
                    btnAcb.setVisibility(View.GONE);
                    btnEst.setVisibility(View.GONE);
                    btnInst.setVisibility(View.GONE);
                    btnCalcular.setVisibility(View.GONE);
                    txtAvance.setEnabled(false);

                    Tabla.setVisibility(View.VISIBLE);

                }
            }
        });


        rgPree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Once Validar_Presupuesto marks a zero-budget item as "N/A", radio choices no
                // longer overwrite it. Validar_Presupuesto resets it to "" when another
                // beneficiary has a budget for that item, and LimpiarCampos always does.
                if (Pree!="N/A"){

                    // The "Si" button records "BUENA" and the "No" button "MALA". This group has
                    // no regular option.
                    if(i == R.id.rdPeeSi){
                        Pree="BUENA";
                    }else if(i == R.id.rdPreeNo){
                        Pree="MALA";
                    }
                }

            }
        });

        rgDem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (Dem!="N/A"){
                    if(i == R.id.rdDemSi){
                        Dem="BUENA";
                    }else if(i == R.id.rdDemNo){
                        Dem="MALA";
                    }
                }

            }
        });

        // Cimentación, albañilería, instalaciones and acabados have three options, with REGULAR as
        // the third. These are the same groups whose buttons btnCalcular checks.
        rgCim.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(Cim!="N/A"){
                    if(i == R.id.rdCimeSi){
                        Cim="BUENA";
                    }else if(i == R.id.rdCimeNo){
                        Cim="MALA";
                    }else if(i == R.id.rdCimeReg){
                        Cim="REGULAR";
                    }}
            }
        });

        rgEst.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(Alb!="N/A"){
                    if(i == R.id.rdAlbaSi){
                        Alb="BUENA";
                    }else if(i == R.id.rdAlbaNo){
                        Alb="MALA";
                    }else if(i == R.id.rdAlbaReg){
                        Alb="REGULAR";
                    }
                }

            }
        });

        rgIns.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(Inst!="N/A"){
                    if(i == R.id.rdInstaSi){
                        Inst="BUENA";
                    }else if(i == R.id.rdInstaNo){
                        Inst="MALA";
                    }else if(i == R.id.rdInstaReg){
                        Inst="REGULAR";
                    }
                }
            }
        });

        rgAcab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(Acab!="N/A"){
                    if(i == R.id.rdAcabSi){
                        Acab="BUENA";
                    }else if(i == R.id.rdAcabNo){
                        Acab="MALA";
                    }else if(i == R.id.rdAcabReg){
                        Acab="REGULAR";
                    }
                }
            }
        });

        rgEco.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(Ecot!="N/A"){
                    if(i == R.id.rdEcoSi){
                        Ecot="BUENA";
                    }else if(i == R.id.rdEcoNo){
                        Ecot="MALA";
                    }
                }
            }
        });

        // Also fires when btnCalcular checks one of rdCalB, rdCalR or rdCalM, because checking a
        // radio button notifies its group. That way a calculated grade lands in CalObra too.
        rgCalObra.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdBuena) {
                    CalObra="BUENA";
                } else if (i == R.id.rdRegular) {
                    CalObra="REGULAR";
                } else if (i == R.id.rdMala) {
                    CalObra="MALA";
                }
            }
        });

        // Checkboxes record "x" when checked and "" when not. VerificarDatos treats any non-empty
        // value as a filled answer.
        chkSoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean b) {
                if (chkSoc.isChecked()){
                    Soc="x";
                }else{
                    Soc="";
                }
            }
        });

        // On: shows the online view and calls Mapa(). Off: if existeMapa reports the file missing,
        // DiagMap appears and the switch is set back on. That fires this listener again and takes
        // the online branch. Otherwise the offline view is shown and redrawn at the current
        // coordinates.
        swOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (swOnOff.isChecked()){
                    mapView1.setVisibility(View.VISIBLE);
                    mapView.setVisibility(View.GONE);
                    Mapa();
                    alerta.alertas(getActivity(),"MAPA ONLINE SELECCIONADO.",R.drawable.linear_alert_i);
                }else{

                    if(existeMapa()){
                        DiagMap.show();
                        swOnOff.setChecked(true);
                    }else{
                        mapView.setVisibility(View.VISIBLE);
                        mapView1.setVisibility(View.GONE);
                        map(latitude,longitude);
                        alerta.alertas(getActivity(),"MAPA ONFFLINE SELECCIONADO.",R.drawable.linear_alert_i);

                    }

            }}
        });

        // Runs after the switch listener is attached. When the offline file is missing, turning
        // the switch on here also runs that listener's online branch.
        if(existeMapa()){
            DiagMap.show();
            swOnOff.setChecked(true);
        }

        chkTec.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean b) {
                if (chkTec.isChecked()){
                    Tec="x";
                }else{
                    Tec="";
                }
            }
        });

        chkMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean b) {
                if (chkMan.isChecked()){
                    Man="x";
                }else{
                    Man="";
                }
            }
        });

        chkSum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean b) {
                if (chkSum.isChecked()){
                    Sum="x";
                }else{
                    Sum="";
                }
            }
        });

        chkAvMen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean b) {
                if (chkAvMen.isChecked()){
                    AvMen="x";
                }else{
                    AvMen="";
                }
            }
        });

        chkSoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean b) {
                if (chkSoc.isChecked()){
                    Soc="x";
                }else{
                    Soc="";
                }
            }
        });

        chkSoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean b) {
                if (chkSoc.isChecked()){
                    Soc="x";
                }else{
                    Soc="";
                }
            }
        });


        // The dialog opens only when the partida has a budget. A label still showing "-" also
        // passes this check.
        btnInst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!lblInstalaciones.getText().equals("$0")){
                    Diag.showEncInst(getActivity());
                }
            }
        });

        btnCim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!lblCimentacion.getText().equals("$0")){
                    Diag.showEncCim(getActivity());
                }
            }
        });

        btnEst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!lblEstructura.getText().equals("$0")){
                    Diag.showEncEst(getActivity());
                }
            }
        });

        btnAcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!lblAcabados.getText().equals("$0")){
                    Diag.showEncAcb(getActivity());
                }
            }
        });


        // The current image is encoded before validation, so encodedImage always reflects what
        // imgActual shows at that moment. Only a "SI" from VerificarDatos stores the record and
        // clears the form.
        btnRegistrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagenBase64();

                // VerificarDatos returns one of two literals, so this reference comparison matches
                // its "SI".
                if(VerificarDatos()=="SI"){
                    Local.CapturarSuperv(getActivity(),lblFolio.getText().toString(),Fecha,PresAv,Soc,Tec,Man,Sum,AvMen,txtEspecifica.getText().toString(),
                            txtSolucion.getText().toString(),txtObservaciones.getText().toString(),encodedImage,Pree,Dem,Cim,Alb,Inst,Acab,Ecot,CalObra,txtAvance.getText().toString());
                    alerta.alertas(getActivity(),"DATOS REGISTRADOS.",R.drawable.linear_alert_s);
                    LimpiarCampos();
                }else {
                    alerta.alertas(getActivity(),"VERIFICA QUE TODOS LOS CAMPOS ESTEN COMPLETOS.",R.drawable.linear_alert_w);
                }

            }
        });


        // Reads the four grades held by Diag and checks the matching radio button for each. That
        // updates Acab, Cim, Alb and Inst through their group listeners. The BUENA, REGULAR and
        // MALA counts come from this step, and the overall grade is then picked from them.
        btnCalcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CsVerImg cs = Diag;
                cs.ObtenerAcab(getActivity());
                cs.ObtenerCim(getActivity());
                cs.ObtenerEst(getActivity());
                cs.ObtenerIns(getActivity());
                int Buenas=0;
                int Mala=0;
                int Regular=0;
                int Total=0;

                if(cs.ObtenerAcab(getActivity()).equals("BUENA")){
                    rdAB.setChecked(true);
                    Buenas+=1;
                }else if(cs.ObtenerAcab(getActivity()).equals("REGULAR")){
                    rdAR.setChecked(true);
                    Regular+=1;
                }else if(cs.ObtenerAcab(getActivity()).equals("MALA")){
                    rdAM.setChecked(true);
                    Mala +=1;
                }

                if(cs.ObtenerCim(getActivity()).equals("BUENA")){
                    rdCB.setChecked(true);
                    Buenas+=1;
                }else if(cs.ObtenerCim(getActivity()).equals("REGULAR")){
                    rdCR.setChecked(true);
                    Regular+=1;
                }else if(cs.ObtenerCim(getActivity()).equals("MALA")){
                    rdCM.setChecked(true);
                    Mala +=1;
                }


                if(cs.ObtenerEst(getActivity()).equals("BUENA")){
                    rdEB.setChecked(true);
                    Buenas+=1;
                }else if(cs.ObtenerEst(getActivity()).equals("REGULAR")){
                    rdER.setChecked(true);
                    Regular+=1;
                }else if(cs.ObtenerEst(getActivity()).equals("MALA")){
                    rdEM.setChecked(true);
                    Mala +=1;
                }

                if(cs.ObtenerIns(getActivity()).equals("BUENA")){
                    rdIB.setChecked(true);
                    Buenas+=1;
                }else if(cs.ObtenerIns(getActivity()).equals("REGULAR")){
                    rdIR.setChecked(true);
                    Regular+=1;
                }else if(cs.ObtenerIns(getActivity()).equals("MALA")){
                    rdIM.setChecked(true);
                    Mala +=1;
                }



                //Lógica para calcular calificación individual
                if(!lblAcabados.getText().equals("$0")&&!lblAcabados.getText().equals("-")){
                    if(!cs.ObtenerAcab(getActivity()).equals("")){Total+=1;}
                }


                if(!lblInstalaciones.getText().equals("$0")&&!lblInstalaciones.getText().equals("-")){
                    if(!cs.ObtenerIns(getActivity()).equals("")){Total+=1;}
                }

                if(!lblEstructura.getText().equals("$0")&&!lblEstructura.getText().equals("-")){
                    if(!cs.ObtenerEst(getActivity()).equals("")){Total+=1;}
                }

                if(!lblCimentacion.getText().equals("$0")&&!lblCimentacion.getText().equals("-")){
                    if(!cs.ObtenerCim(getActivity()).equals("")){Total+=1;}
                }


                /////CALIFICACION INDIVIDUAL POR 4 PARTIDAS
                if(Total==4){
                    if(Buenas ==4){
                        rdCalB.setChecked(true);
                    }else if(Buenas ==3 && Regular==1){
                        rdCalB.setChecked(true);
                    }else if(Mala ==1 && Buenas==3){
                        rdCalR.setChecked(true);
                    }else if(Regular ==2 ){
                        rdCalR.setChecked(true);
                    }else {
                        rdCalM.setChecked(true);
                    }
                }

                /////CALIFICACION INDIVIDUAL POR 3 PARTIDAS
                if(Total==3){
                    if(Buenas ==3){
                        rdCalB.setChecked(true);
                    }else if(Buenas ==2 && Regular==1){
                        rdCalB.setChecked(true);
                    }else if(Mala ==1 && Buenas==2){
                        rdCalR.setChecked(true);
                    }else if(Regular ==2 && Buenas==1){
                        rdCalR.setChecked(true);
                    }else {
                        rdCalM.setChecked(true);
                    }
                }

                /////CALIFICACION INDIVIDUAL POR 2 PARTIDAS

                if(Total==2){
                    if(Buenas==2){
                        rdCalB.setChecked(true);
                    }else if(Mala ==1 && Buenas==1){
                        rdCalR.setChecked(true);
                    }else if(Regular ==1 && Buenas==1){
                        rdCalR.setChecked(true);
                    }else {
                        rdCalM.setChecked(true);
                    }

                }

                if(Total==1){
                    if(Buenas==1){
                        rdCalB.setChecked(true);
                    }else if(Regular ==1 ){
                        rdCalR.setChecked(true);
                    }else if(Mala ==1){
                        rdCalM.setChecked(true);
                    }


                }
            }
        });
        ///////////////FIN LISTENERS////////////////
        map(latitude,longitude);

        // While a finger is down or moving on a map, the enclosing ScrollView is told not to take
        // the gesture, so panning the map does not scroll the form. Lifting the finger hands
        // scrolling back.
        mapView1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        // Returning false on every action leaves the gesture to the MapView's own
                        // handling.
                        return false;
                    case MotionEvent.ACTION_UP:
                        mainScrollView.requestDisallowInterceptTouchEvent(false);
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;
                    default:
                        return false;
                }
            }
        });

        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;
                    case MotionEvent.ACTION_UP:
                        mainScrollView.requestDisallowInterceptTouchEvent(false);
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;
                    default:
                        return false;
                }
            }
        });


        // The root view must be focusable and focused to receive key events. Acting only on
        // ACTION_UP shows the exit dialog once per back press, not also on key down.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener() {

            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {

                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                   if(event.getAction() == KeyEvent.ACTION_UP) {
                       DiagSalir.show();
                       return true;
                   }
                }
                return false;
            }
        } );




        return view;

    }





    /**
     * Obtains a CapturaViewModel scoped to this fragment and stores it in mViewModel.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(CapturaViewModel.class);
    }

    @Override
    public void onAttach(Activity activity) {
        // Stored before onCreateView, which uses it.
        myContext = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    /**
     * Looks up every view and stores it in a field, and decodes the pin bitmap. It needs the
     * inflated view, so it must run after inflate.
     */
    public void init(){


        mainScrollView =(ScrollView)view.findViewById(R.id.lnScroll);
        mapView =(MapView)view.findViewById(R.id.mapView);
        mapView1 =(MapView)view.findViewById(R.id.mapView1);

        /////SPINNERS////////
        cboEjFiscal = (Spinner)view.findViewById(R.id.cboEjFiscal);
        cboPrograma = (Spinner)view.findViewById(R.id.cboPrograma);
        cboEdo = (Spinner)view.findViewById(R.id.cboEdo);
        cboMun= (Spinner)view.findViewById(R.id.cboMun);
        cboPs= (Spinner)view.findViewById(R.id.cboPs);
        cboBenef= (Spinner)view.findViewById(R.id.cboNom);
        /////EDITTEXTS /////
        txtCurp =(EditText)view.findViewById(R.id.txtCurp);

       /////CHECKBOX/////
        chkSoc=(CheckBox)view.findViewById(R.id.chkSocial);

        chkTec=(CheckBox)view.findViewById(R.id.chkTecnico);
        chkMan=(CheckBox)view.findViewById(R.id.chkManoObra);
        chkSum=(CheckBox)view.findViewById(R.id.chkSuministro);
        chkAvMen=(CheckBox)view.findViewById(R.id.chkMenor);

        //IMAGENBUTTOS
        btnBuscar=(ImageView)view.findViewById(R.id.btnBuscar);

        btnAcb=(ImageView)view.findViewById(R.id.btnAcb);
        btnEst=(ImageView)view.findViewById(R.id.btnEst);
        btnCim=(ImageView)view.findViewById(R.id.btnCim);
        btnInst=(ImageView)view.findViewById(R.id.btnIns);

        //EDIT TEXTT INFORMACION PREELIMINAR
        txtEspecifica = (EditText)view.findViewById(R.id.txtEspecifica);
        txtSolucion = (EditText)view.findViewById(R.id.txtSolucion);
        txtObservaciones = (EditText)view.findViewById(R.id.txtObservacion);
        txtAvance = (EditText)view.findViewById(R.id.txtAvance);

        /////LABELS///
        swOnOff = (Switch)view.findViewById(R.id.swOffOn);
        lblFolio =(TextView)view.findViewById(R.id.lblFolio);
        lblCalle =(TextView)view.findViewById(R.id.lblCalle);
        lblNum =(TextView)view.findViewById(R.id.lblNum);
        lblEstado=(TextView)view.findViewById(R.id.lblEstado);
        lblMunicipio =(TextView)view.findViewById(R.id.lblMunicipio);
        lblBeneficiario =(TextView)view.findViewById(R.id.lblBeneficiario);
        lblCurp =(TextView)view.findViewById(R.id.lblCurp);
        lblDaño =(TextView)view.findViewById(R.id.lblIntervencion);
        lblGeo =(TextView)view.findViewById(R.id.lblGeo);
        txtCurp =(EditText)view.findViewById(R.id.txtCurp);

        /////IMAGENES////
        lblFechaActual=(TextView)view.findViewById(R.id.lblActual);
        lblFechaPrev=(TextView)view.findViewById(R.id.lblPrev);

        /////LABELS PRESUPUESTO/////
        lblOeo =(TextView)view.findViewById(R.id.lblOeo);
        lblPrototipo =(TextView)view.findViewById(R.id.lblPrototipo);
        lblImporteA =(TextView)view.findViewById(R.id.lblImporteA);
        lblPreeliminar =(TextView)view.findViewById(R.id.lblPreeliminares);
        lblDemolicion =(TextView)view.findViewById(R.id.lbldemoliciones);
        lblCimentacion =(TextView)view.findViewById(R.id.lblCimentacion);
        lblEstructura =(TextView)view.findViewById(R.id.lblAlbanileria);
        lblInstalaciones =(TextView)view.findViewById(R.id.lblinstalaciones);
        lblAcabados =(TextView)view.findViewById(R.id.lblAcabados);
        lblEcotecnias =(TextView)view.findViewById(R.id.lblEcotecnias);

        btnRegistrar=(Button)view.findViewById(R.id.btnRegistrar);
        Repres=(ImageView) view.findViewById(R.id.imgRepres);

        lGenerar=(LinearLayout)view.findViewById(R.id.lGeneral);
        lFotografico=(LinearLayout)view.findViewById(R.id.lFotografico);
        lPresupuesto=(LinearLayout)view.findViewById(R.id.lPresupuesto);

        imgActual=(ImageView)view.findViewById(R.id.imgActual);
        imgPrev=(ImageView)view.findViewById(R.id.imgPrev);

        pinBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.puntero_g);

        //RADIOGROUPS
        rgAvance=(RadioGroup)view.findViewById(R.id.rgAvance);
        rgPree =(RadioGroup)view.findViewById(R.id.rgPreeliminares);
        rgDem =(RadioGroup)view.findViewById(R.id.rgDemoliciones);
        rgCim =(RadioGroup)view.findViewById(R.id.rgCimentacion);
        rgEst =(RadioGroup)view.findViewById(R.id.rgAlba);
        rgIns =(RadioGroup)view.findViewById(R.id.rgInstalaciones);
        rgAcab =(RadioGroup)view.findViewById(R.id.rgAcabados);
        rgEco =(RadioGroup)view.findViewById(R.id.rgEcotecnias);
        rgCalObra=(RadioGroup)view.findViewById(R.id.rgCalObra);

        rdCB=(RadioButton)view.findViewById(R.id.rdCimeSi);
        rdCM=(RadioButton)view.findViewById(R.id.rdCimeNo);
        rdCR=(RadioButton)view.findViewById(R.id.rdCimeReg);

        rdAB=(RadioButton)view.findViewById(R.id.rdAcabSi);
        rdAM=(RadioButton)view.findViewById(R.id.rdAcabNo);
        rdAR=(RadioButton)view.findViewById(R.id.rdAcabReg);

        rdIB=(RadioButton)view.findViewById(R.id.rdInstaSi);
        rdIM=(RadioButton)view.findViewById(R.id.rdInstaNo);
        rdIR=(RadioButton)view.findViewById(R.id.rdInstaReg);

        rdEB=(RadioButton)view.findViewById(R.id.rdAlbaSi);
        rdEM=(RadioButton)view.findViewById(R.id.rdAlbaNo);
        rdER=(RadioButton)view.findViewById(R.id.rdAlbaReg);

        rdCalB=(RadioButton)view.findViewById(R.id.rdBuena);
        rdCalM=(RadioButton)view.findViewById(R.id.rdMala);
        rdCalR=(RadioButton)view.findViewById(R.id.rdRegular);

        btnCalcular=(Button)view.findViewById(R.id.btnObtenerC);
        Tabla=(TableLayout)view.findViewById(R.id.TablaNo);
        lblPartidas=(TextView)view.findViewById(R.id.lblPart);
        
    }

    /**
     * Takes the tab number as a string. Any value other than "1", "2" or "3" leaves all three
     * layouts as they are.
     */
    public void Ocultar(String i){

        if (i.equals("1")){
            lGenerar.setVisibility(View.VISIBLE);
            lFotografico.setVisibility(View.GONE);
            lPresupuesto.setVisibility(View.GONE);
        }else if(i.equals("2")){
            lFotografico.setVisibility(View.VISIBLE);
            lGenerar.setVisibility(View.GONE);
            lPresupuesto.setVisibility(View.GONE);
        }else if(i.equals("3")){
            lPresupuesto.setVisibility(View.VISIBLE);
            lFotografico.setVisibility(View.GONE);
            lGenerar.setVisibility(View.GONE);
        }
    }

    /** Shows "-" in every beneficiary label. */
    private void limpiarEtiquetas() {
        lblFolio.setText("-");
        lblEstado.setText("-");
        lblMunicipio.setText("-");
        lblCalle.setText("-");
        lblNum.setText("-");
        lblBeneficiario.setText("-");
        lblCurp.setText("-");
        lblDaño.setText("-");
        lblPrototipo.setText("-");
        lblGeo.setText("-");
        lblOeo.setText("-");
        lblImporteA.setText("-");
        lblPreeliminar.setText("-");
        lblDemolicion.setText("-");
        lblCimentacion.setText("-");
        lblEstructura.setText("-");
        lblInstalaciones.setText("-");
        lblAcabados.setText("-");
        lblEcotecnias.setText("-");
    }

    /**
     * Clears the labels, then fills them from the array that Local.BuscarBeneficiario returns for
     * the id. The array is read by position: 0 is the folio, 2 to 8 the address, person and type
     * fields, 9 and 10 the coordinates, 11 to 20 the amounts, 13 the reference image, 21 the
     * previous photo and 22 its date. A failure outside the inner try blocks ends the method,
     * leaving the remaining labels at "-".
     */
    public void ObtenerDatos(String IdBenef){
        limpiarEtiquetas();
        lblFechaPrev.setText("Sin foto previa");
        String[] Datos = Local.BuscarBeneficiario(getActivity(), IdBenef);
        try {

            CsImagen i = new CsImagen();
            // The "$" is a literal prefix. For example, 12345.5 formats as "$12,345.5" and 0 as
            // "$0", the exact text the budget checks compare against.
            DecimalFormat formatter = new DecimalFormat("$#,###.##");

            lblFolio.setText(Datos[0]);
            lblEstado.setText(Datos[2]);
            lblMunicipio.setText(Datos[3]);
            lblCalle.setText(Datos[4]);
            lblNum.setText(Datos[5]);
            lblBeneficiario.setText(Datos[6]);
            lblCurp.setText(Datos[7]);
            lblDaño.setText(Datos[8]);
            lblPrototipo.setText(Datos[8]);
            lblGeo.setText(Datos[9] + "," + Datos[10]);
            try {
                // If the latitude parses but the longitude does not, latitude keeps its new value,
                // longitude keeps its old one, and the map is not redrawn.
                latitude= Double.valueOf(Datos[9]);
                longitude= Double.valueOf(Datos[10]);
                Toast.makeText(myContext,Datos[9],Toast.LENGTH_SHORT).show();
                map(latitude,longitude);
            } catch (Exception e) {}
            lblOeo.setText(Datos[11]);


            // Each amount is parsed on its own, so one missing or non-numeric entry leaves only
            // that label at "-" and does not stop the rest.
            try {
                lblImporteA.setText(formatter.format(Float.valueOf(Datos[12])));
            } catch (Exception e) {}

            try {
                lblPreeliminar.setText(formatter.format(Float.valueOf(Datos[14])));
            } catch (Exception e) {}

            try {
                lblDemolicion.setText(formatter.format(Float.valueOf(Datos[15])));
            } catch (Exception e) {}

            try {
                lblCimentacion.setText(formatter.format(Float.valueOf(Datos[16])));
            } catch (Exception e) {}

            try {
                lblEstructura.setText(formatter.format(Float.valueOf(Datos[17])));
            } catch (Exception e) {}

            try {
                lblInstalaciones.setText(formatter.format(Float.valueOf(Datos[18])));
            } catch (Exception e) {}

            try {
                lblAcabados.setText(formatter.format(Float.valueOf(Datos[19])));
            } catch (Exception e) {}

            try {
                lblEcotecnias.setText(formatter.format(Float.valueOf(Datos[20])));
            } catch (Exception e) {}

            // The current photo's date label always shows today in day/month/year form.
            SimpleDateFormat f=new SimpleDateFormat("dd/MM/yyyy");
            lblFechaActual.setText(f.format(new Date()));


            try{
                SimpleDateFormat formateador = new SimpleDateFormat("dd/MM/yyyy");
                // The stored date is parsed whole in the Date.toString layout, keeping its own
                // zone and year. A missing date or a parse failure shows "Sin foto previa" instead.
                Date fecha1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(Datos[22]);
                lblFechaPrev.setText(formateador.format(fecha1));
            }catch(Exception e){
                System.out.println("");
                lblFechaPrev.setText("Sin foto previa");
            }


            try {
                        // The reference image comes from Datos[13] through CsImagen.Image. If
                        // anything throws, Repres keeps whatever image it had before.
                        byte[] b=i.Image(Datos[13]);
                        Bitmap bmp= BitmapFactory.decodeByteArray(b, 0, b.length);
                        Repres.setImageBitmap(bmp);
                    }
            catch (Exception e){
                    System.out.println("Error_img"+e.getMessage());
                }

            try {
                // Loads the previous photo from Datos[21]. If decoding throws, the placeholder
                // image is shown and Prev_existe becomes "NO".
                byte[] b=i.Image(Datos[21]);
                Bitmap bmp= BitmapFactory.decodeByteArray(b, 0, b.length);
                imgPrev.setImageBitmap(bmp);
                Prev_existe="SI";
            }
            catch (Exception e){
                imgPrev.setImageResource(R.drawable.nd);
                Prev_existe="NO";

            }

        }catch (Exception e){System.out.println("aqui_"+e.toString());

        }

    }

    /**
     * Assumes imgActual holds a BitmapDrawable. Shows the bitmap in a titleless dialog with a
     * transparent background, so only the image is visible.
     */
    public void ver_actual(){
        Bitmap bitmap = ((BitmapDrawable) imgActual.getDrawable()).getBitmap();
        final Dialog builder = new Dialog(getActivity());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }

        });

        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(bitmap);

        builder.addContentView(imageView, new LinearLayout.LayoutParams(

                ViewGroup.LayoutParams.MATCH_PARENT,

                ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f

        ));

        builder.show();
    }

    /**
     * Same enlargement as ver_actual, for the reference image. Here the content is added after
     * show().
     */
    public void ver_repres(){
        Bitmap bitmap = ((BitmapDrawable) Repres.getDrawable()).getBitmap();
        final Dialog builder = new Dialog(getActivity());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }

        });

        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(bitmap);

        builder.show();
        builder.addContentView(imageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f

        ));
    }

    /**
     * Same enlargement for the previous photo. It is reached only when Prev_existe is not "NO".
     */
    public void ver_previa(){
        Bitmap bitmap = ((BitmapDrawable) imgPrev.getDrawable()).getBitmap();
        final Dialog builder = new Dialog(getActivity());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }

        });

        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(bitmap);

        builder.show();
        builder.addContentView(imageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f

        ));
    }

    /**
     * Acts only if some activity can handle the capture intent and the file was created. The
     * camera writes straight into that file through a FileProvider URI, whose authority must match
     * the provider's declared authority. The result arrives in onActivityResult under fotoCons.
     */
    public void tomarFoto() {
        Intent TomarFotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (TomarFotoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File FotoArchivo = null;
            try {
                FotoArchivo = CrearArchivoFoto();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (FotoArchivo != null) {
                Uri URIfoto = FileProvider.getUriForFile(getActivity(), "com.app.conavisupervision", FotoArchivo);
                TomarFotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, URIfoto);
                startActivityForResult(TomarFotoIntent, fotoCons);
            }
        }
    }

    /**
     * The name is "Imagenconavisupervision_" plus the date as yyyyMMdd. createTempFile adds a
     * unique part, so photos taken on the same day do not overwrite each other. The path is kept
     * in RutaAbsoluta for onActivityResult.
     */
    private File CrearArchivoFoto() throws IOException {
        String FechaTiempo = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String NombreArchivo = "Imagen" + "conavisupervision_" + FechaTiempo;
        File Directorio = getActivity().getExternalFilesDir(Environment.DIRECTORY_ALARMS);


        File Imagen = File.createTempFile(NombreArchivo, ".jpg", Directorio);

        RutaAbsoluta = Imagen.getAbsolutePath();



        return Imagen;
    }

    /**
     * The photo is read back from the path recorded by CrearArchivoFoto, because the camera wrote
     * it to that file rather than returning it in data. A cancelled capture leaves both the image
     * and CambioImg unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
            Uri uri= Uri.parse(RutaAbsoluta);
            imgActual.setImageURI(uri);
            CambioImg=1;

        }


    }
    /**
     * Resets the answer fields first, then the values stored through CsVerImg, the labels, inputs,
     * images and radio groups. clearCheck notifies each group with -1, which matches no branch, so
     * the fields stay "". Pree and the others go back to "", not "N/A"; Validar_Presupuesto marks
     * them again when the next beneficiary is selected.
     */
    public void LimpiarCampos(){
        PresAv="";
        Soc="";
        Tec="";
        Man="";
        Sum="";
        AvMen="";
        Pree="";
        Dem="";
        Cim="";
        Alb="";
        Inst="";
        Acab="";
        Ecot="";
        CalObra="";
        CsVerImg.LimAcb(getActivity());
        CsVerImg.LimCim(getActivity());
        CsVerImg.LimEst(getActivity());
        CsVerImg.LimIns(getActivity());

        limpiarEtiquetas();

        chkSoc.setChecked(false);
        chkTec.setChecked(false);
        chkMan.setChecked(false);
        chkSum.setChecked(false);
        chkAvMen.setChecked(false);

        txtAvance.setText("");
        txtEspecifica.setText("");
        txtSolucion.setText("");
        txtObservaciones.setText("");

        imgActual.setImageResource(R.drawable.fotografia);
        Repres.setImageResource(R.drawable.conavi);
        imgPrev.setImageResource(R.drawable.nd);

            rgCalObra.clearCheck();
            rgPree.clearCheck();
            rgDem.clearCheck();
            rgCim.clearCheck();
            rgEst.clearCheck();
            rgIns.clearCheck();
            rgAcab.clearCheck();
            rgEco.clearCheck();
            rgAvance.clearCheck();
            txtAvance.setEnabled(false);
            Tabla.setVisibility(View.GONE);
        encodedImage="";
        CambioImg=0;

    }
    /**
     * Returns the literal "SI" or "NO". PresAv must be set. With "SI", a grade in CalObra plus any
     * of Cim, Alb, Inst or Acab is enough, and "N/A" counts as filled. Otherwise one checkbox or
     * the specific text, together with a solution text, is required. A "SI" that fails the first
     * test is still checked against the second.
     */
    public String VerificarDatos(){

        String Val="NO";

       if(PresAv!=""){

           if(PresAv!="NO" && CalObra!="" && (Cim!=""||Alb!=""||Inst!=""||Acab!="")){

               Val="SI";

           }else if((Soc!="" || Tec!="" || Man!="" || Sum!="" || AvMen!="" || txtEspecifica.getText().toString().length()!=0)
                   && txtSolucion.getText().toString().length()!=0){

               Val="SI";

           }
        }

        return Val;
    }
    /**
     * A budget label of exactly "$0" marks that item "N/A", which the radio listeners then will
     * not overwrite. For any other label, a value is reset only if it was "N/A", so a real BUENA
     * or MALA chosen for the same beneficiary survives.
     */
    public void Validar_Presupuesto(){
        if(lblPreeliminar.getText().equals("$0")){ Pree="N/A";}else if(Pree=="N/A"){ Pree="";}
        if(lblDemolicion.getText().equals("$0")){ Dem="N/A";}else if(Dem=="N/A"){ Dem="";}
        if(lblCimentacion.getText().equals("$0")){ Cim="N/A";}else if(Cim=="N/A"){ Cim="";}
        if(lblEstructura.getText().equals("$0")){ Alb="N/A";}else if(Alb=="N/A"){ Alb="";}
        if(lblInstalaciones.getText().equals("$0")){ Inst="N/A";}else if(Inst=="N/A"){ Inst="";}
        if(lblAcabados.getText().equals("$0")){ Acab="N/A";}else if(Acab=="N/A"){ Acab="";}
        if(lblEcotecnias.getText().equals("$0")){ Ecot="N/A";}else if(Ecot=="N/A"){ Ecot="";}
    }

   /**
    * Filled by ImagenBase64 and passed to CapturarSuperv. LimpiarCampos empties it.
    */
   String encodedImage="";
    /**
     * The JPEG quality comes from the user preference and must parse as an integer between 0 and
     * 100, the range Bitmap.compress accepts. Base64.DEFAULT adds line breaks, and the encoded
     * text then goes through img.resizeBase64Image before it is stored.
     */
    public void ImagenBase64() {
        bmp = ((BitmapDrawable) imgActual.getDrawable()).getBitmap();

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, Integer.parseInt(CsPrefUsuario.ObtenerCalidadFoto(getContext())), bos);
         byteArray = bos.toByteArray();
        encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);

       encodedImage= img.resizeBase64Image(encodedImage);
    }

    /**
     * The graphic factory has to exist before any mapsforge bitmap or layer is created. Each call
     * replaces the tile layer and the marker with new ones at the given point, then centres on it
     * at zoom 18.
     */
    public void map(final double latitud, final double longitud){
        // Called on every redraw, before the mapsforge objects below are created.
        AndroidGraphicFactory.createInstance(getActivity().getApplication());
        try {
            this.mapView.setClickable(true);
            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);

            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);
            this.mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            this.mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());

            // Releases the previous layer, cache and map file before new ones are made, so
            // repeated calls from beneficiary loads and long presses do not pile up layers.
            liberarMapa();
            // The cache is named "mapcache" and sized from the view's tile size and overdraw
            // factor.
            TileCache tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    this.mapView.getModel().frameBufferModel.getOverdrawFactor());
            cacheMapa = tileCache;

            File mapFile = new File(getActivity().getExternalFilesDir(null), MAP_FILE);
            Log.v("NewActivity", MAP_FILE);
            MapFile mapDatabase = new MapFile(mapFile);
            archivoMapa = mapDatabase;
            mapFile.exists();

            // A long press redraws the whole map centred on the pressed point, which also moves
            // the marker there.
            TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, mapDatabase,
                    this.mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
               @Override
                public boolean onLongPress(LatLong tappedLatLong, Point layerXY, Point tapXY) {

                        map(tappedLatLong.latitude, tappedLatLong.longitude);

                return  true;
                }
            };

            capaMapa = tileRendererLayer;
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            this.mapView.getLayerManager().getLayers().add(tileRendererLayer);
            org.mapsforge.core.graphics.Bitmap bitmap =
                    AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));
            Log.v("NewActivity", "BUNDLE IS NULL");
            LatLong tappedGeoPoint = new LatLong(latitud, longitud);
            // Removing the previous static marker first keeps a single marker on the map.
            if (marker != null) this.mapView.getLayerManager().getLayers().remove(marker);
            marker = new Marker(tappedGeoPoint, bitmap, 0, 0);
            this.mapView.getLayerManager().getLayers().add(marker);

            new CsTextDrawable(getActivity(),lblBeneficiario.getText().toString(),0,20);

            mapView.setCenter(tappedGeoPoint);
            // Centres on the new point at zoom 18, inside the 0 to 24 range set on the zoom
            // controls.
            mapView.setZoomLevel((byte) 18);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Lower and upper zoom limits applied to the built-in zoom controls in map(). They are
     * protected so a subclass can change them.
     */
    protected byte getZoomLevelMin() {
        return 0;
    }
    protected byte getZoomLevelMax() {
        return 24;
    }
    private void onLongPress(final LatLong tappedGeoPoint) {}

    /**
     * Removes the layer from the view before destroying it, then destroys the cache and closes the
     * file. Each field is set to null, so a second call does nothing. Both map() and onDestroy use
     * it.
     */
    private void liberarMapa() {
        if (capaMapa != null) {
            this.mapView.getLayerManager().getLayers().remove(capaMapa);
            capaMapa.onDestroy();
            capaMapa = null;
        }
        if (cacheMapa != null) {
            cacheMapa.destroy();
            cacheMapa = null;
        }
        if (archivoMapa != null) {
            archivoMapa.close();
            archivoMapa = null;
        }
    }


    public void elementos_mapa(){
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        liberarMapa();
        super.onDestroy();
    }


    /**
     * Wraps the drawable resource as a mapsforge bitmap and increments its reference count, which
     * keeps it alive while the marker uses it. The marker is offset upward by half its height. A
     * tap inside it shows the static marker field's coordinates with six decimals, for example
     * "19.324935".
     */
    static Marker createTappableMarker(final Context c, int resourceId, LatLong position) {
        org.mapsforge.core.graphics.Bitmap bitmap1 = new AndroidBitmap(BitmapFactory.decodeResource(c.getResources(), resourceId));
        bitmap1.incrementRefCount();
        return new Marker(position, bitmap1, 0, -bitmap1.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                if (contains(viewPosition, tapPoint)) {
                    String latitude = String.format("%.6f", marker.getLatLong().latitude);
                    String longitude = String.format("%.6f", marker.getLatLong().longitude);
                    Toast.makeText(c, "Latitud: " + latitude + ", longitud: " + longitude, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        };

    }

    public void Mapa(){
        elementos_mapa();
    }

    /**
     * Empties the four values stored through CsVerImg, then pops every entry off the fragment back
     * stack. Popping with a null name and the inclusive flag removes them all.
     */
    public void Salir(){
        CsVerImg.ValAcb(getActivity(),"");
        CsVerImg.ValCim(getActivity(),"");
        CsVerImg.ValIns(getActivity(),"");
        CsVerImg.ValEst(getActivity(),"");
    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Counts the four graded partidas whose label is neither "$0" nor "-". For example, if all
     * four read "$0", the count is 0, the warning label is set and DiagPres is shown. Otherwise
     * the label is cleared.
     */
    public void validar_partidas(){

        int disponible=0;
        if(!lblAcabados.getText().equals("$0")&&!lblAcabados.getText().equals("-")){disponible++;}
        if(!lblInstalaciones.getText().equals("$0")&&!lblInstalaciones.getText().equals("-")){ disponible++; }
        if(!lblEstructura.getText().equals("$0")&&!lblEstructura.getText().equals("-")){ disponible++; }
        if(!lblCimentacion.getText().equals("$0")&&!lblCimentacion.getText().equals("-")){ disponible++; }



       if (disponible==0 && cboBenef.getSelectedItem()!="--SELECCIONA--"){

           lblPartidas.setText("SIN PARTIDAS DE PRESUPUESTO");
            DiagPres.show();

       }else{
           lblPartidas.setText("");
       }

    }
    // Devuelve true cuando el mapa offline no existe
    public boolean existeMapa(){
        // Looks for "mexico.map" in the app's external files directory, under the same name that
        // MAP_FILE gives map().
        String Direc="";
        boolean Vacio=true;
        File Directorio = new File(getActivity().getExternalFilesDir(Direc), "mexico.map");

        if (Directorio.exists()) {
           Directorio.length();
            Vacio=false;
        }
        return Vacio;
    }
    /**
     * Used as the click handler of dialog buttons that only need to dismiss the dialog.
     */
    public void nada(){
    }
    /**
     * Assigned in onActivityCreated.
     */
    private CapturaViewModel mViewModel;

}
