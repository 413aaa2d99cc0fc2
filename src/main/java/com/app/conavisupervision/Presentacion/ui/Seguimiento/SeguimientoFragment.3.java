package com.app.conavisupervision.Presentacion.ui.Seguimiento;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.PageSeguimiento.PlaceholderFragment;
import com.app.conavisupervision.Logica.PageSeguimiento.SectionsPagerAdapter;
import com.app.conavisupervision.R;
import com.google.android.material.tabs.TabLayout;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import org.mapsforge.map.android.view.MapView;

/**
 * This fragment hosts the follow-up form across five tabs: acknowledgement, start, progress,
 * finish and incident. It receives picked dates and times as the pickers' listener.
 */
public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener{


    private FragmentActivity myContext;
    PlaceholderFragment n;

    /*Variables*/
    public String i;

    // MAPVIEW
    private MapView mapView;

    // CATALOGOS
    CsSpinner catalogos;

    /**
     * calendar supplies the initial date for the term date picker.
     */
    private Calendar calendar;

    // Controles
    Button btnBuscar,btnGuardarIn,btnGuardarAv,btnNuevoAv,btnGuardarFn,btnNuevoIc,btnGuardarIc,btnRedimension, btnVolverB;

    RadioGroup rgCond,rgCambEst,rgCumpLib,rgCambEstI,rgCumpLibI;

    RadioGroup rgAplico_obra_preventiva;
    RadioGroup rgEjecuto_obra_preventiva;
    RadioGroup rgAplico_demolicion_total_de_vivienda;
    RadioGroup rgEjecuto_demolicion_total_de_vivienda;
    RadioGroup rgAplico_desmantelamiento;
    RadioGroup rgEjecuto_desmantelamiento;
    RadioGroup rgAplico_estudios_y_dictamenes;
    RadioGroup rgEjecuto_estudios_y_dictamenes;
    RadioGroup rgAplico_reforzamiento;
    RadioGroup rgEjecuto_reforzamiento;
    RadioGroup rgAplico_espacio_auxiliar;
    RadioGroup rgEjecuto_espacio_auxiliar;
    RadioGroup rgAplico_suministro_y_acarreo;
    RadioGroup rgAplico_accesibilidad;
    RadioGroup rgEjecuto_accesibilidad;
    RadioGroup rgAplico_sustentabilidad;
    RadioGroup rgEjecuto_sustentabilidad;
    RadioGroup rgAplico_espacio_auxiliar_t;
    RadioGroup rgEjecuto_espacio_auxiliar_t;



    ImageView imgFinicio,imgFtermino,imgFreporte, imgFaTermino, imgFrepFin, imgFdObr, imgFreporteI, imgCis;

    ImageView imgFoto_obra_preventiva;
    ImageView imgFoto_demolicion_total_de_vivienda;
    ImageView imgFoto_desmantelamiento;
    ImageView imgFoto_estudios_y_dictamenes;
    ImageView imgFoto_reforzamiento;
    ImageView imgFoto_espacio_auxiliar;
    ImageView imgFoto_suministro_y_acarreo;
    ImageView imgFoto_accesibilidad;
    ImageView imgFoto_sustentabilidad;
    ImageView imgFoto_espacio_auxiliar_t;

    ImageView imgPrevF1In,imgPrevF2In,imgPrevF3In,imgPrevF4In;
    ImageView imgPrevF_obra_preventiva;
    ImageView imgPrevF_demolicion_total_de_vivienda;
    ImageView imgPrevF_desmantelamiento;
    ImageView imgPrevF_estudios_y_dictamenes;
    ImageView imgPrevF_reforzamiento;
    ImageView imgPrevF_espacio_auxiliar;
    ImageView imgPrevF_suministro_y_acarreo;
    ImageView imgPrevF_accesibilidad;
    ImageView imgPrevF_sustentabilidad;
    ImageView imgPrevF_espacio_auxiliar_t;
    ImageView imgPrevF1Av,imgPrevF2Av,imgPrevF3Av,imgPrevF4Av,imgPrevF1F,imgPrevF2F,imgPrevF3F,imgPrevF4F,imgPrevF1I,imgPrevF2I,imgPrevF3I,imgPrevF4I;
    ImageView imgFoto1In,imgFoto2In,imgFoto3In,imgFoto4In;
    ImageView imgFoto1Av,imgFoto2Av,imgFoto3Av,imgFoto4Av,imgFoto1F,imgFoto2F,imgFoto3F,imgFoto4F,imgFoto1I,imgFoto2I,imgFoto3I,imgFoto4I;

    Spinner cboEjFiscal,cboPr,cboEd,cboMn,cboPs,cboBnf,cboPotable, cboDrenaje, cboEnergia, cboQuincena, cboQuincenaI;

    /**
     * Folio names photo files and identifies the record being searched. UltimaActualizacion is
     * compared with today's date to allow one record per day.
     */
    String Folio, UltimaActualizacion;

    LinearLayout lnBusqueda, lnCampos;

    ScrollView mainScrollView;


    AlertDialog.Builder DagProgress;



    /**
     * progressDialog wraps searches started by the search button and by choosing a beneficiary.
     */
    AlertDialog progressDialog, DagP;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        // SEGUIMIENTO
        view = inflater.inflate(R.layout.fragment_seguimiento, container, false);

        myContext.getFragmentManager();
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(this, myContext.getSupportFragmentManager());
        ViewPager vp = ( ViewPager ) view.findViewById( R.id.view_pager );
        vp.setAdapter( adapter );

        TabLayout tabs = view.findViewById( R.id.tabs );
        tabs.setupWithViewPager( vp );
        int[] imageResId = {
                R.drawable.acuse,
                R.drawable.inicio,
                R.drawable.avance,
                R.drawable.termino,
                R.drawable.incidencia
        };
        // The loop runs up to the pager's tab count but indexes a fixed five-entry icon array. The
        // adapter must never expose more than five tabs, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).setIcon(imageResId[i]);
        }
        n = new PlaceholderFragment();
        tabs = view.findViewById( R.id.tabs );
        catalogos = new CsSpinner();
        new CsOperacionesLocales();

        init();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Gestor de Imagenes");
        builder.setMessage("¿Que desea hacer?");
        builder.setCancelable(false);
        builder.setNegativeButton("Cambiar Imagen", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setNeutralButton("Ver imagen", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               ver_actual();
            }
        });

        // DagP is a non-cancelable message dialog created once here and reused. progressDialog
        // comes from getDialogProgressBar and is shown during searches.
        DagProgress = new AlertDialog.Builder(getActivity());
        DagProgress.setTitle("Administrador de descargas");
        DagProgress.setMessage("Espera");
        DagProgress.setCancelable(false);

        DagP = DagProgress.create();
        progressDialog = getDialogProgressBar().create();


        imgFinicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        imgFtermino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text code tells showDatePickerDialog which date field receives the picked
                // date. Each field has a different code: "2", "5", "6" or "7".
                showDatePickerDialog("2");

            }
        });

        imgFreporte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        imgFaTermino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment itself receives the chosen date through onDateSet. calendar must
                // already be set when this is clicked, because it supplies the date shown when the
                // picker opens.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getActivity(),
                        SeguimientoFragment.this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        imgFrepFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog("5");
            }
        });

        imgFdObr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog("6");
            }
        });

        imgFreporteI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog("7");
            }
        });

        imgFoto1In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each photo slot has a fixed id. Start photos use 1, 2, 9 and 10; progress 3, 4,
                // 11 and 12; finish 5, 6, 13 and 14; incidents 7, 8, 15 and 16. imgCis uses 17,
                // and the single-photo work items use 18 through 27. The matching preview listener
                // sets the same id, so a capture and its preview refer to the same slot.
                fotoid=1;
                // The file name is Folio followed by a slot suffix. If no folio has been set yet,
                // Java string concatenation produces names that start with "null".
                tomarFoto(fotoid,Folio+"_foto_inicio_1");

            }
        });

        imgFoto2In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=2;
                tomarFoto(fotoid,Folio+"_foto_inicio_2");

            }
        });

        imgFoto3In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The third and fourth start photos use ids 9 and 10, not 3 and 4, which belong to
                // progress photos.
                fotoid=9;
                tomarFoto(fotoid,Folio+"_foto_inicio_3");


            }
        });

        imgFoto4In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=10;
                tomarFoto(fotoid,Folio+"_foto_inicio_4");

            }
        });

        imgFoto_obra_preventiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=18;
                tomarFoto(fotoid,Folio+"_foto_obra_preventiva");
            }
        });

        imgFoto_demolicion_total_de_vivienda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=19;
                tomarFoto(fotoid,Folio+"_foto_demolicion_total_de_vivienda");
            }
        });

        imgFoto_desmantelamiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=20;
                tomarFoto(fotoid,Folio+"_foto_desmantelamiento");
            }
        });

        imgFoto_estudios_y_dictamenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=21;
                tomarFoto(fotoid,Folio+"_foto_estudios_y_dictamenes");
            }
        });

        imgFoto1Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=3;
                tomarFoto(fotoid,Folio+"_foto_avance_1");

            }
        });

        imgFoto2Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=4;
                tomarFoto(fotoid,Folio+"_foto_avance_2");

            }
        });

        imgFoto3Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=11;
                tomarFoto(fotoid,Folio+"_foto_avance_3");

            }
        });

        imgFoto4Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=12;
                tomarFoto(fotoid,Folio+"_foto_avance_4");

            }
        });


        imgFoto_reforzamiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=22;
                tomarFoto(fotoid,Folio+"_foto_reforzamiento");
            }
        });

        imgFoto_espacio_auxiliar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=23;
                tomarFoto(fotoid,Folio+"_foto_espacio_auxiliar");
            }
        });

        imgFoto_suministro_y_acarreo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=24;
                tomarFoto(fotoid,Folio+"_foto_suministro_y_acarreo");
            }
        });


        imgFoto1F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=5;
                tomarFoto(fotoid,Folio+"_foto_termino_1");

            }
        });

        imgFoto2F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=6;
                tomarFoto(fotoid,Folio+"_foto_termino_2");

            }
        });

        imgFoto3F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=13;
                tomarFoto(fotoid,Folio+"_foto_termino_3");

            }
        });

        imgFoto4F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=14;
                tomarFoto(fotoid,Folio+"_foto_termino_4");

            }
        });


        imgFoto_accesibilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=25;
                tomarFoto(fotoid,Folio+"_foto_accesibilidad");
            }
        });

        imgFoto_sustentabilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=26;
                tomarFoto(fotoid,Folio+"_foto_sustentabilidad");
            }
        });

        imgFoto_espacio_auxiliar_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fotoid=27;
                tomarFoto(fotoid,Folio+"_foto_espacio_auxiliar_t");
            }
        });

        imgFoto1I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=7;
                tomarFoto(fotoid,Folio+"_foto_incidencia_1");

            }
        });

        imgFoto2I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=8;
                tomarFoto(fotoid,Folio+"_foto_incidencia_2");

            }
        });

        imgFoto3I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=15;
                tomarFoto(fotoid,Folio+"_foto_incidencia_3");

            }
        });

        imgFoto4I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fotoid=16;
                tomarFoto(fotoid,Folio+"_foto_incidencia_4");

            }
        });


        imgPrevF1In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // fotoid is set before ver_actual so the viewer opens the photo in this slot.
                fotoid=1;

                if (img1.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();
                }

            }
        });

        imgPrevF2In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 2;

                if (img2.intValue() == 0) {
                    ver_actual();

                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF3In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 9;

                if (img9.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF4In.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 10;

                if (img10.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF_obra_preventiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 18;

                if (img18.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }


            }
        });

        imgPrevF_demolicion_total_de_vivienda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 19;

                if (img19.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }


            }
        });

        imgPrevF_desmantelamiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 20;

                if (img20.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }


            }
        });

        imgPrevF_estudios_y_dictamenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 21;

                if (img21.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }


            }
        });

        imgPrevF1Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 3;

                if (img3.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF2Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 4;

                if (img4.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF3Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 11;

                if (img11.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF4Av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 12;

                if (img12.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });


        imgPrevF_reforzamiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 22;

                if (img22.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF_espacio_auxiliar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 23;

                if (img23.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF_suministro_y_acarreo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 24;

                if (img24.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });



        imgPrevF1F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 5;

                if (img5.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF2F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 6;

                if (img6.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF3F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 13;

                if (img13.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF4F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 14;

                if (img14.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });


        imgPrevF_accesibilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 25;

                if (img25.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF_sustentabilidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 26;

                if (img26.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });


        imgPrevF_espacio_auxiliar_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 27;

                if (img27.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF1I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 7;

                if (img7.intValue() == 0) {
                       ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF2I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 8;

                if (img8.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF3I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 15;

                if (img15.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgPrevF4I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                fotoid = 16;

                if (img16.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        imgCis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // 17 is the id for the imgCis image.
                fotoid = 17;

                if (img17.intValue() == 0) {
                    ver_actual();
                } else {
                    ver_actual();

                }

            }
        });

        btnRedimension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Redimension();
            }
        });

        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty search text only raises an alert; the progress dialog is never shown in
                // that case.
                if (txtBusqueda.getText().toString().equals(""))
                    alerta.alertas(getActivity(),"EL CAMPO DE BUSQUEDA ESTA VACIO", R.drawable.linear_alert_w);
                else {

                    progressDialog.show();
                    // Folio is taken from the raw search text here. Choosing an entry in cboBnf
                    // later replaces it with the folio parsed from that entry.
                    Folio=txtBusqueda.getText().toString();
                    limpiar();

                    // A result of one entry or fewer is treated as no match. The first entry is
                    // expected to be the placeholder, so only a count of two or more means at
                    // least one beneficiary was found.
                    SpinnerAdapter spinnerAdapter = catalogos.ObtenerBenefBusqS(getActivity(), txtBusqueda.getText().toString());

                    if(spinnerAdapter.getCount() <=1){
                        alerta.alertas(getActivity(),"NO SE ENCONTRÓ NINGÚN BENEFICIARIO", R.drawable.linear_alert_w);
                    }
                    else {
                        alerta.alertas(getActivity(),"SELECCIONA A UN BENEFICIARIO DE LA LISTA", R.drawable.linear_alert_w);
                        // Giving cboBnf a new adapter can fire its selection listener for the
                        // first entry. That clears the form again.
                        cboBnf.setAdapter(spinnerAdapter);

                    }

                    // Both the search and the adapter swap run on the UI thread, so the dialog is
                    // shown and dismissed within this one click.
                    progressDialog.dismiss();
                }
            }
        });

        // BOTON GUARDAR INICIO
        btnGuardarIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NuevoInicio();
            }
        });

        // BOTON GUARDAR AVANCE
        btnGuardarAv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NuevoAvance();
            }
        });

        // BOTON NUEVO AVANCE
        btnNuevoAv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new progress record is allowed only when compara_fechas accepts the last
                // update against today's date. The refusal message says this limit is one record
                // per day.
                if(compara.compara_fechas(getActivity(), UltimaActualizacion,fechaActual)){
                    limpiarAv();
                }
                else
                    alerta.alertas(getActivity(),"NO PUEDES REGISTRAR MAS DE UN AVANCE EL MISMO DÍA", R.drawable.linear_alert_w);
            }
        });

        // BOTON NUEVO FIN
        btnGuardarFn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NuevoFin();

            }
        });

        // BOTON NUEVA INCIDENCIA
        btnGuardarIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NuevoIncidencia();
            }
        });

        // BOTON NUEVA INCIDENCIA
        btnNuevoIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same one-per-day rule as new progress, applied to incident records.
                if(compara.compara_fechas(getActivity(), UltimaActualizacion,fechaActual))
                    limpiariC();
                else
                    alerta.alertas(getActivity(),"NO PUEDES REGISTRAR MAS DE UNA INCIDENCIA EL MISMO DÍA", R.drawable.linear_alert_w);
            }
        });

        // BOTON VOLVER BUSQUEDA
        btnVolverB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back shows the search panel again and removes the data panel from the
                // layout entirely.
                lnBusqueda.setVisibility(LinearLayout.VISIBLE);
                lnCampos.setVisibility(LinearLayout.GONE);
            }
        });

// ListenerControl Tab

         tabs.addOnTabSelectedListener( new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab positions are zero-based, but Ocultar receives them one-based as text. The
                // first tab gives "1" and the fifth gives "5".
                i = String.valueOf((tab.getPosition()) + 1);

                        Ocultar(i);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        } );

        // Listeners Tab1
        cboEjFiscal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The location spinners form a cascade: fiscal year, then program, state,
                // municipality, service provider and beneficiary. Each selection reloads the next
                // spinner using every choice above it, so a change at the top refills the whole
                // chain.
                cboPr.setAdapter(catalogos.ObtenerPr(getActivity(), cboEjFiscal.getSelectedItem().toString()));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        cboPr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // getSelectedItem returns null on an empty spinner. Each catalog upstream must
                // therefore hold at least one entry, or the toString calls here throw.
                cboEd.setAdapter(catalogos.ObtenerEdo(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString()));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        cboEd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                cboMn.setAdapter(catalogos.ObtenerMun(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString(), cboEd.getSelectedItem().toString()));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        cboMn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                cboPs.setAdapter(catalogos.ObtenerPrSv(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString(),cboEd.getSelectedItem().toString(),cboMn.getSelectedItem().toString()));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        cboPs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // A new beneficiary adapter fires the beneficiary listener, which clears the form
                // and may start a search.
                cboBnf.setAdapter(catalogos.ObtenerBenef(getActivity(),cboEjFiscal.getSelectedItem().toString(),cboPr.getSelectedItem().toString(),cboEd.getSelectedItem().toString(),cboMn.getSelectedItem().toString(),cboPs.getSelectedItem().toString()));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        cboBnf.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                limpiar();
                // "--SELECCIONA--" is the placeholder entry. Selecting it only clears the form and
                // starts no search.
                if (!cboBnf.getSelectedItem().toString().equals("--SELECCIONA--")){
                    limpiar();
                    String var = cboBnf.getSelectedItem().toString();
                    // Beneficiary entries carry the folio before the first underscore. For
                    // example, "1234_NAME" gives Folio "1234". An entry with no underscore yields
                    // the whole text as Folio.
                    String[] values = var.split("_");

                    Folio = values[0];


                    // The progress dialog is shown before the background search starts. It is not
                    // dismissed in this method.
                    progressDialog.show();


                    new Buscar().execute();

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        rgMobra.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // The radio answers are stored as codes, with "1" for yes and "2" for no. Choosing
                // yes enables the labour-cost field; choosing no disables it and clears it, so no
                // stale cost stays with a no answer.
                switch (i)
                {
                    case R.id.rdMobraS:
                        txtCMob.setEnabled(true);
                        mano_obra ="1";
                        break;

                    case R.id.rdMobraN:
                        txtCMob.setEnabled(false);
                        mano_obra ="2";
                        txtCMob.setText("");
                        break;
                }
            }
        });

        rgMat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    // Material availability uses the same codes, "1" for yes and "2" for no.
                    case R.id.rdMatS:
                        material_disp = "1";
                        break;

                    case R.id.rdMatN:
                        material_disp = "2";
                        break;
                }
            }
        });


        rgAplico_obra_preventiva.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_obra_preventivaS:
                        Aplico_obra_preventiva = "1";
                        break;

                    case R.id.rdMatN:
                        Aplico_obra_preventiva = "2";
                        break;
                }
            }
        });

        rgEjecuto_obra_preventiva.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdEjecuto_obra_preventivaS:
                        Ejecuto_obra_preventiva = "1";
                        break;

                    case R.id.rdMatN:
                        Ejecuto_obra_preventiva = "2";
                        break;
                }
            }
        });

        rgAplico_demolicion_total_de_vivienda.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_demolicion_total_de_viviendaS:
                        Aplico_demolicion_total_de_vivienda = "1";
                        break;

                    case R.id.rdMatN:
                        Aplico_demolicion_total_de_vivienda = "2";
                        break;
                }
            }
        });

        rgEjecuto_demolicion_total_de_vivienda.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdEjecuto_demolicion_total_de_viviendaS:
                        Ejecuto_demolicion_total_de_vivienda = "1";
                        break;

                    case R.id.rdMatN:
                        Ejecuto_demolicion_total_de_vivienda = "2";
                        break;
                }
            }
        });

        rgAplico_desmantelamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_desmantelamientoS:
                        Aplico_desmantelamiento = "1";
                        break;

                    case R.id.rdMatN:
                        Aplico_desmantelamiento = "2";
                        break;
                }
            }
        });

        rgEjecuto_desmantelamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdEjecuto_desmantelamientoS:
                        Ejecuto_desmantelamiento = "1";
                        break;

                    case R.id.rdMatN:
                        Ejecuto_desmantelamiento = "2";
                        break;
                }
            }
        });

        rgAplico_estudios_y_dictamenes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_estudios_y_dictamenesS:
                        Aplico_estudios_y_dictamenes = "1";
                        break;

                    case R.id.rdMatN:
                        Aplico_estudios_y_dictamenes = "2";
                        break;
                }
            }
        });

        rgEjecuto_estudios_y_dictamenes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdEjecuto_estudios_y_dictamenesS:
                        Ejecuto_estudios_y_dictamenes = "1";
                        break;

                    case R.id.rdMatN:
                        Ejecuto_estudios_y_dictamenes = "2";
                        break;
                }
            }
        });



        // The apply and execute questions for each work item store "1" for the yes button and "2"
        // for the no button. A group with no button checked leaves its field as it was.
        rgAplico_obra_preventiva.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_obra_preventivaS:
                        Aplico_obra_preventiva = "1";
                        break;

                    case R.id.rdAplico_obra_preventivaN:
                        Aplico_obra_preventiva = "2";
                        break;
                }
            }
        });

        rgEjecuto_obra_preventiva.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_obra_preventivaS:
                        Ejecuto_obra_preventiva = "1";
                        break;

                    case R.id.rdEjecuto_obra_preventivaN:
                        Ejecuto_obra_preventiva = "2";
                        break;
                }
            }
        });

        rgAplico_demolicion_total_de_vivienda.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_demolicion_total_de_viviendaS:
                        Aplico_demolicion_total_de_vivienda = "1";
                        break;

                    case R.id.rdAplico_demolicion_total_de_viviendaN:
                        Aplico_demolicion_total_de_vivienda = "2";
                        break;
                }
            }
        });

        rgEjecuto_demolicion_total_de_vivienda.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_demolicion_total_de_viviendaS:
                        Ejecuto_demolicion_total_de_vivienda = "1";
                        break;

                    case R.id.rdEjecuto_demolicion_total_de_viviendaN:
                        Ejecuto_demolicion_total_de_vivienda = "2";
                        break;
                }
            }
        });


        rgAplico_desmantelamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_desmantelamientoS:
                        Aplico_desmantelamiento = "1";
                        break;

                    case R.id.rdAplico_desmantelamientoN:
                        Aplico_desmantelamiento = "2";
                        break;
                }
            }
        });

        rgEjecuto_desmantelamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_desmantelamientoS:
                        Ejecuto_desmantelamiento = "1";
                        break;

                    case R.id.rdEjecuto_desmantelamientoN:
                        Ejecuto_desmantelamiento = "2";
                        break;
                }
            }
        });

        rgAplico_estudios_y_dictamenes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_estudios_y_dictamenesS:
                        Aplico_estudios_y_dictamenes = "1";
                        break;

                    case R.id.rdAplico_estudios_y_dictamenesN:
                        Aplico_estudios_y_dictamenes = "2";
                        break;
                }
            }
        });

        rgEjecuto_estudios_y_dictamenes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_estudios_y_dictamenesS:
                        Ejecuto_estudios_y_dictamenes = "1";
                        break;

                    case R.id.rdEjecuto_estudios_y_dictamenesN:
                        Ejecuto_estudios_y_dictamenes = "2";
                        break;
                }
            }
        });






        // Same yes/no codes as the other work items.
        rgAplico_reforzamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_reforzamientoS:
                        Aplico_reforzamiento = "1";
                        break;

                    case R.id.rdAplico_reforzamientoN:
                        Aplico_reforzamiento = "2";
                        break;
                }
            }
        });

        rgEjecuto_reforzamiento.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_reforzamientoS:
                        Ejecuto_reforzamiento = "1";
                        break;

                    case R.id.rdEjecuto_reforzamientoN:
                        Ejecuto_reforzamiento = "2";
                        break;
                }
            }
        });


        rgAplico_espacio_auxiliar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_espacio_auxiliarS:
                        Aplico_espacio_auxiliar = "1";
                        break;

                    case R.id.rdAplico_espacio_auxiliarN:
                        Aplico_espacio_auxiliar = "2";
                        break;
                }
            }
        });

        rgEjecuto_espacio_auxiliar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_espacio_auxiliarS:
                        Ejecuto_espacio_auxiliar = "1";
                        break;

                    case R.id.rdEjecuto_espacio_auxiliarN:
                        Ejecuto_espacio_auxiliar = "2";
                        break;
                }
            }
        });

        rgAplico_suministro_y_acarreo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rdAplico_suministro_y_acarreoS:
                        Aplico_suministro_y_acarreo = "1";
                        break;

                    case R.id.rdAplico_suministro_y_acarreoN:
                        Aplico_suministro_y_acarreo = "2";
                        break;
                }
            }
        });

        rgEjecuto_suministro_y_acarreo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_suministro_y_acarreoS:
                        Ejecuto_suministro_y_acarreo = "1";
                        break;

                    case R.id.rdEjecuto_suministro_y_acarreoN:
                        Ejecuto_suministro_y_acarreo = "2";
                        break;
                }
            }
        });

        rgCond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    // This group works the opposite way from most: answering yes disables and
                    // clears the reason field, and only no enables it.
                    case R.id.rdCondS:
                        cond_inicio_obra = "1";
                        txtCondQ.setEnabled(false);
                        txtCondQ.setText("");
                        break;

                    case R.id.rdCondN:
                        cond_inicio_obra ="2";
                        txtCondQ.setEnabled(true);
                        break;
                }
            }
        });



        rgCambEst.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    // A structural change (yes) opens the observation field. No disables and
                    // clears it so no old text stays behind.
                    case R.id.rdCambEstS:
                        Acambios_estructurales = "1";
                        txtObsEst.setEnabled(true);
                        break;

                    case R.id.rdCambEstN:
                        Acambios_estructurales ="2";
                        txtObsEst.setEnabled(false);
                        txtObsEst.setText("");
                        break;
                }
            }
        });

        rgCumpLib.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    // Meeting the logbook progress (yes) needs no observation, so the field is
                    // cleared and disabled. No enables it.
                    case R.id.rdCumpLibS:
                        Acumple_avance = "1";
                        txtObsCump.setEnabled(false);
                        txtObsCump.setText("");
                        break;

                    case R.id.rdCumpLibN:
                        Acumple_avance ="2";
                        txtObsCump.setEnabled(true);
                        break;
                }
            }
        });

        rgCambEstI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    // The incident tab's structural-change question follows the same rule as the
                    // progress tab.
                    case R.id.rdCambEstIS:
                        Ccambios_estructurales = "1";
                        txtObsEstI.setEnabled(true);
                        break;

                    case R.id.rdCambEstIN:
                        Ccambios_estructurales ="2";
                        txtObsEstI.setEnabled(false);
                        txtObsEstI.setText("");
                        break;
                }
            }
        });

        rgCumpLibI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    // The incident tab's compliance question follows the same rule as the progress
                    // tab.
                    case R.id.rdCumpLibIS:
                        Ccumple_avance = "1";
                        txtObsCumpI.setEnabled(false);
                        txtObsCumpI.setText("");
                        break;

                    case R.id.rdCumpLibIN:
                        Ccumple_avance ="2";
                        txtObsCumpI.setEnabled(true);
                        break;
                }
            }
        });


        // Same yes/no codes as the other work items.
        rgAplico_accesibilidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_accesibilidadS:
                        Aplico_accesibilidad = "1";
                        break;

                    case R.id.rdAplico_accesibilidadN:
                        Aplico_accesibilidad = "2";
                        break;
                }
            }
        });

        rgEjecuto_accesibilidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_accesibilidadS:
                        Ejecuto_accesibilidad = "1";
                        break;

                    case R.id.rdEjecuto_accesibilidadN:
                        Ejecuto_accesibilidad = "2";
                        break;
                }
            }
        });


        rgAplico_sustentabilidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_sustentabilidadS:
                        Aplico_sustentabilidad = "1";
                        break;

                    case R.id.rdAplico_sustentabilidadN:
                        Aplico_sustentabilidad = "2";
                        break;
                }
            }
        });


        rgEjecuto_sustentabilidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_sustentabilidadS:
                        Ejecuto_sustentabilidad = "1";
                        break;

                    case R.id.rdEjecuto_sustentabilidadN:
                        Ejecuto_sustentabilidad = "2";
                        break;
                }
            }
        });


        // Same yes/no codes as the other work items.
        rgAplico_espacio_auxiliar_t.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdAplico_espacio_auxiliar_tS:
                        Aplico_espacio_auxiliar_t = "1";
                        break;

                    case R.id.rdAplico_espacio_auxiliar_tN:
                        Aplico_espacio_auxiliar_t = "2";
                        break;
                }
            }
        });


        rgEjecuto_espacio_auxiliar_t.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.rdEjecuto_espacio_auxiliar_tS:
                        Ejecuto_espacio_auxiliar_t = "1";
                        break;

                    case R.id.rdEjecuto_espacio_auxiliar_tN:
                        Ejecuto_espacio_auxiliar_t = "2";
                        break;
                }
            }
        });


        txtProcnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Calling setText("") inside afterTextChanged runs this watcher again. The
                // empty-text guard stops the second pass, so the field is cleared exactly once.
                // compara_avance is given "0" as the lower bound.
                if (!txtProcnt.getText().toString().equals("") && !compara.compara_avance(getContext(),"0",txtProcnt.getText().toString())){
                    alerta.alertas(getActivity(),"INGRESA UN PORCENTAJE DE AVANCE VALIDO", R.drawable.linear_alert_w);
                    txtProcnt.setText("");
                }
            }
        });

        // LISTENERS CONTROLES VALIDACIÓN TAB1
        txtAvEst.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation runs only when the field loses focus. A value that fails the check
                // against the last recorded estimate is erased, and the gap field is recomputed
                // only from accepted values.
                if(!hasFocus)
                    try {
                        if (compara.compara_avance(getActivity(),UltimoAvanceEstimado,txtAvEst.getText().toString()))
                            txtDesface.setText(compara.Desface(getActivity(),txtAvEst.getText().toString(),txtAvReal.getText().toString()));
                        else{
                            alerta.alertas(getActivity(),"DEBES INGRESAR UN PORCENTAJE MAYOR AL "+UltimoAvanceEstimado+"%", R.drawable.linear_alert_w);
                            txtAvEst.setText("");
                        }
                    } catch(Exception e) {

                    }
            }
        });

        txtAvReal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // This mirrors the estimated-progress check, but compares against the last real
                // progress, UltimoAvanceReal.
                if(!hasFocus)
                try {
                    if (compara.compara_avance(getActivity(), UltimoAvanceReal, txtAvReal.getText().toString()))
                        txtDesface.setText(compara.Desface(getActivity(), txtAvEst.getText().toString(), txtAvReal.getText().toString()));
                    else {
                        alerta.alertas(getActivity(), "DEBES INGRESAR UN PORCENTAJE MAYOR AL " + UltimoAvanceReal+"%", R.drawable.linear_alert_w);
                        txtAvReal.setText("");
                    }
                } catch(Exception e) {

                }
            }
        });

        txtAmtEjrc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {

                    // The programmed amount is shown formatted as currency, so "$" and "," are
                    // stripped before comparing. For example, "$1,250.50" becomes "1250.50".
                    String amt = txtAmtProg.getText().toString().replace("$", "").replace(",", "");

                    try {
                        // The executed amount must pass compara_importe against both the last
                        // recorded amount and the programmed amount. Otherwise it is cleared after
                        // the alert.
                        if (!compara.compara_importe(getActivity(), UltimoMonto, txtAmtEjrc.getText().toString(), amt)) {
                            // With "$#,###.##", 1250.5 is shown as "$1,250.5" and 1250 as
                            // "$1,250". If UltimoMonto or the stripped amount is not a number,
                            // Float.valueOf throws and the catch skips both the alert and the
                            // clearing.
                            DecimalFormat df_mxn = new DecimalFormat("$#,###.##");

                            alerta.alertas(getActivity(), "DEBES INGRESAR UN IMPORTE MAYOR AL ANTERIOR DE " + df_mxn.format(Float.valueOf(UltimoMonto)) + " PERO MENOR QUE EL IMPORTE PROGRAMADO DE " + df_mxn.format(Float.valueOf(amt)), R.drawable.linear_alert_w);
                            txtAmtEjrc.setText("");
                        }
                    } catch(Exception e) {

                    }
                }
            }
        });

        // Same rules as the estimated-progress field above, applied to the incident tab's fields
        // and gap text.
        txtAvEstI.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus)
                    try {
                        if (compara.compara_avance(getActivity(),UltimoAvanceEstimado,txtAvEstI.getText().toString()))
                            txtDesfaceI.setText(compara.Desface(getActivity(),txtAvEstI.getText().toString(),txtAvRealI.getText().toString()));
                        else{
                            alerta.alertas(getActivity(),"DEBES INGRESAR UN PORCENTAJE MAYOR AL "+UltimoAvanceEstimado+"%", R.drawable.linear_alert_w);
                            txtAvEstI.setText("");
                        }
                    } catch(Exception e) {

                    }
            }
        });

        txtAvRealI.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus)
                    try {
                        if (compara.compara_avance(getActivity(), UltimoAvanceReal, txtAvRealI.getText().toString()))
                            txtDesfaceI.setText(compara.Desface(getActivity(), txtAvEstI.getText().toString(), txtAvRealI.getText().toString()));
                        else {
                            alerta.alertas(getActivity(), "DEBES INGRESAR UN PORCENTAJE MAYOR AL " + UltimoAvanceReal+"%", R.drawable.linear_alert_w);
                            txtAvRealI.setText("");
                        }
                    } catch(Exception e) {

                    }
            }
        });

        txtAmtEjrcI.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {

                    // Same stripping and bounds as the executed amount above, applied to the
                    // incident tab.
                    String amt = txtAmtProgI.getText().toString().replace("$", "").replace(",", "");

                    try {
                        if (!compara.compara_importe(getActivity(), UltimoMonto, txtAmtEjrcI.getText().toString(), amt)) {
                            DecimalFormat df_mxn = new DecimalFormat("$#,###.##");
                            alerta.alertas(getActivity(), "DEBES INGRESAR UN IMPORTE MAYOR AL ANTERIOR DE " + df_mxn.format(Float.valueOf(UltimoMonto)) + " PERO MENOR QUE EL IMPORTE PROGRAMADO DE " + df_mxn.format(Float.valueOf(amt)), R.drawable.linear_alert_w);
                            txtAmtEjrcI.setText("");
                        }
                    } catch(Exception e) {

                    }
                }
            }
        });

        // Spinners Ubicación
        cboEjFiscal.setAdapter(catalogos.ObtenerEf(getActivity()));
        // The three utility spinners are each given their own adapter from the same catalog call.
        cboPotable.setAdapter(catalogos.QServicios(getActivity()));
        cboDrenaje.setAdapter(catalogos.QServicios(getActivity()));
        cboEnergia.setAdapter(catalogos.QServicios(getActivity()));

        map(A, L);

        // The map sits inside mainScrollView, so on press and drag the scroll view is told not to
        // take over the gesture, and the map can pan. Returning false on press and drag lets the
        // map view's own handling still run. On release, interception is allowed again and the
        // event is consumed by returning true.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        mainScrollView.requestDisallowInterceptTouchEvent(false);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                        return false;

                    default:
                        return true;
                }
            }
        });

        vQuincena = catalogos.QuincenaA(getActivity());
        // The current fortnight from the catalog must be numeric text, or parseInt throws while
        // the view is being built.
        cboQuincena.setAdapter(SelectQuincena(Integer.parseInt(vQuincena)));

        vQuincenaO = catalogos.QuincenaA(getActivity());
        // The incident tab's fortnight spinner is filled by its own catalog call, the same one
        // used above.
        cboQuincenaI.setAdapter(SelectQuincena(Integer.parseInt(vQuincenaO)));

        String PATTERN1 = "yyyy-MM-dd HH:mm:ss";
        String PATTERN2 = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN1);

        // Only the first 19 characters of Fecha's text are kept, and the zone "CDT" plus the
        // current calendar year are appended before Date.parse. A text shorter than 19 characters
        // throws here, and onCreateView never returns a view. The parsed value is milliseconds;
        // SimpleDateFormat.format accepts it as a Number.
        Long secs = Date.parse(Fecha.toString().substring(0, 19) + " " + "CDT" + " " + Calendar.getInstance().get(Calendar.YEAR));

        // actualizacion holds the full timestamp in the yyyy-MM-dd HH:mm:ss shape.
        actualizacion =  sdf.format(secs);

        sdf = new SimpleDateFormat(PATTERN2);
        // The same text is parsed again, this time to get only the day in the yyyy-MM-dd shape.
        // fechaActual is what the once-per-day checks on the new-progress and new-incident buttons
        // compare against.
        secs = Date.parse(Fecha.toString().substring(0, 19) + " " + "CDT" + " " + Calendar.getInstance().get(Calendar.YEAR));
        fechaActual =  sdf.format(secs);

        // Focus is placed on the root view so no edit field holds it when the screen opens. The
        // focus-loss checks on the fields then run only after the user has entered and left a
        // field.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        return view;
    }

    @Override
    public void onAttach( Activity activity ) {
        // myContext is set here, before super.onAttach. onCreateView dereferences it for the
        // pager's fragment manager, so this assignment must happen before the view is created. A
        // host that is not a FragmentActivity fails this cast.
        myContext=(FragmentActivity) activity;
        super.onAttach( activity );
    }


}
