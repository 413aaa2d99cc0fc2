package com.app.conavisupervision.Presentacion.ui.Seguimiento;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.Fechas.CsCompara;
import com.app.conavisupervision.R;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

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

public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    CsSeguimiento Local= new CsSeguimiento();
    CsAlertas alerta= new CsAlertas();
    CsCompara compara = new CsCompara();

    EditText txtFoto1I, txtFoto2I, txtFoto3I, txtFoto4I;
    EditText txtNrepI, txtFreporteI, txtObsGralI, txtAvEstI, txtAvRealI,
            txtAmtEjrcI, txtObsEstI, txtObsCumpI;

    TextView lblStatusPI;
    TextView txtTab;

    Button btnRedimension;
    LinearLayout lnFinal, lnIncidencias;
    TabLayout tabs;

    ImageView imgPrevF1In, imgPrevF1Av, imgPrevF1F, imgPrevF1I;
    ImageView imgPrevF2In, imgPrevF2Av, imgPrevF2F, imgPrevF2I;
    ImageView imgPrevF3In, imgPrevF3Av, imgPrevF3F, imgPrevF3I;
    ImageView imgPrevF4In, imgPrevF4Av, imgPrevF4F, imgPrevF4I;

    ImageView imgPrevF_obra_preventiva, imgPrevF_demolicion_total_de_vivienda, imgPrevF_desmantelamiento,
            imgPrevF_estudios_y_dictamenes, imgPrevF_reforzamiento, imgPrevF_espacio_auxiliar,
            imgPrevF_suministro_y_acarreo, imgPrevF_accesibilidad, imgPrevF_sustentabilidad, imgPrevF_espacio_auxiliar_t;
    AlertDialog progressDialog;
    private MapView mapView;
    /**
     * This field is static, so it is shared by every instance of this fragment.
     */
    static Marker marker;
    String Folio;
    String vQuincenaO;
    Date Fecha= new Date();
    // Variables del avance de obra
    String folio_conavi,ejercicio_fiscal,actualizacion,
            cve_bajal,usuario,status,fechaActual,
            Coficio,Cfecha_oficio,Cobs_generales,Cpct_estimado,Cpct_obra,
            Cmonto_ejercido,Ccambios_estructurales,Cobs_cambios,
            Ccumple_avance,Cobs_cumple,Cid_avance,Cquincena,
            cofoto1,cofoto2,cofoto3,cofoto4,coobs1,coobs2,coobs3,coobs4;

    /**
     * Reads the form, validates it, then stores the progress report. It returns true only when
     * SincronizarIncidencias succeeds. ejercicio_fiscal, actualizacion, Ccambios_estructurales,
     * Ccumple_avance and cofoto1 to cofoto4 are not assigned here and are passed as they currently
     * stand.
     */
    public boolean NuevoIncidencia(){
        // Una vez guardado el avance, un error posterior no cambia el resultado
        boolean guardado = false;
        try {

            folio_conavi=Folio;
            Coficio=txtNrepI.getText().toString();
            Cfecha_oficio=txtFreporteI.getText().toString();
            Cobs_generales=txtObsGralI.getText().toString();
            Cpct_estimado=txtAvEstI.getText().toString();
            Cpct_obra=txtAvRealI.getText().toString();
            Cmonto_ejercido=txtAmtEjrcI.getText().toString();
            Cobs_cambios=txtObsEstI.getText().toString();
            // The report number field feeds both Coficio and Cid_avance.
            Cid_avance=txtNrepI.getText().toString();
            Cquincena=vQuincenaO;
            Cobs_cumple=txtObsCumpI.getText().toString();
            coobs1=txtFoto1I.getText().toString();
            coobs2=txtFoto2I.getText().toString();
            coobs3=txtFoto3I.getText().toString();
            coobs4=txtFoto4I.getText().toString();

            // NO CAPTURAMOS
            cve_bajal="A";
            usuario= CsPrefUsuario.ObtenerUsr(getActivity());
            status="0";

            // Nothing is stored unless validation passes first. On failure the user gets an alert
            // and the method returns false.
            if (!compara.validar_avances_(getActivity(),folio_conavi,ejercicio_fiscal,
                    Coficio,Cfecha_oficio,Cobs_generales,Cpct_estimado,Cpct_obra,
                    Cmonto_ejercido,Ccambios_estructurales,Cobs_cambios,Ccumple_avance,
                    Cobs_cumple,Cid_avance,Cquincena,actualizacion,cve_bajal,usuario,
                    cofoto1,cofoto2,cofoto3,cofoto4,status,coobs1,coobs2,coobs3,coobs4)){
                alerta.alertas(getActivity(),"FALTAN ALGUNOS CAMPOS POR CAPTURAR",R.drawable.linear_alert_i);
                return false;
            }else {

                if (!Local.SincronizarIncidencias(getActivity(),folio_conavi,ejercicio_fiscal,
                        Coficio,Cfecha_oficio,Cobs_generales,Cpct_estimado,Cpct_obra,
                        Cmonto_ejercido,Ccambios_estructurales,Cobs_cambios,Ccumple_avance,
                        Cobs_cumple,Cid_avance,Cquincena,actualizacion,cve_bajal,usuario,
                        cofoto1,cofoto2,cofoto3,cofoto4,status,coobs1,coobs2,coobs3,coobs4)){
                    alerta.alertas(getActivity(),"OCURRIO UN ERROR AL GUARDAR ESTE AVANCE DE OBRA ",R.drawable.linear_alert);
                    return false;
                }else{
                    guardado = true;
                    alerta.alertas(getActivity(),"AVANCE DE OBRA GUARDADO CORRECTAMENTE",R.drawable.linear_alert_s);
                    // After a successful save the form is cleared, the tabs and capture panel are
                    // hidden, and only the final panel stays visible.
                    limpiar();
                    lnFinal.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    lnIncidencias.setVisibility(View.GONE);
                    txtTab.setVisibility(View.GONE);
                    return true;
                }
            }
        }catch (Exception error){
            // Errors are logged with fechaActual and the method then falls through to return
            // guardado.
            Local.NuevoError(getActivity(),fechaActual,"SeguimientoFragment_NuevaIncidencia",error.getMessage());
        }
        return guardado;
    }

    public String ImagenBase64(String Foto){

        Bitmap BitmapOrg;
        BitmapDrawable drawable = null;

        // Photos 1 and 2 of each group take keys 1 to 8 and photos 3 and 4 take keys 9 to 16, so
        // the order is not sequential per group. For example, "11" selects imgPrevF3Av and "4"
        // selects imgPrevF2Av.
        switch (Foto){

            case "1": drawable = (BitmapDrawable) imgPrevF1In.getDrawable();
                break;
            case "2": drawable = (BitmapDrawable) imgPrevF2In.getDrawable();
                break;
            case "3": drawable = (BitmapDrawable) imgPrevF1Av.getDrawable();
                break;
            case "4": drawable = (BitmapDrawable) imgPrevF2Av.getDrawable();
                break;
            case "5": drawable = (BitmapDrawable) imgPrevF1F.getDrawable();
                break;
            case "6": drawable = (BitmapDrawable) imgPrevF2F.getDrawable();
                break;
            case "7": drawable = (BitmapDrawable) imgPrevF1I.getDrawable();
                break;
            case "8": drawable = (BitmapDrawable) imgPrevF2I.getDrawable();
                break;
            case "9": drawable = (BitmapDrawable) imgPrevF3In.getDrawable();
                break;
            case "10": drawable = (BitmapDrawable) imgPrevF4In.getDrawable();
                break;
            case "11": drawable = (BitmapDrawable) imgPrevF3Av.getDrawable();
                break;
            case "12": drawable = (BitmapDrawable) imgPrevF4Av.getDrawable();
                break;
            case "13": drawable = (BitmapDrawable) imgPrevF3F.getDrawable();
                break;
            case "14": drawable = (BitmapDrawable) imgPrevF4F.getDrawable();
                break;
            case "15": drawable = (BitmapDrawable) imgPrevF3I.getDrawable();
                break;
            case "16": drawable = (BitmapDrawable) imgPrevF4I.getDrawable();
                break;
            case "18": drawable = (BitmapDrawable) imgPrevF_obra_preventiva.getDrawable();
                break;
            case "19": drawable = (BitmapDrawable) imgPrevF_demolicion_total_de_vivienda.getDrawable();
                break;
            case "20": drawable = (BitmapDrawable) imgPrevF_desmantelamiento.getDrawable();
                break;
            case "21": drawable = (BitmapDrawable) imgPrevF_estudios_y_dictamenes.getDrawable();
                break;
            case "22": drawable = (BitmapDrawable) imgPrevF_reforzamiento.getDrawable();
                break;
            case "23": drawable = (BitmapDrawable) imgPrevF_espacio_auxiliar.getDrawable();
                break;
            case "24": drawable = (BitmapDrawable) imgPrevF_suministro_y_acarreo.getDrawable();
                break;
            case "25": drawable = (BitmapDrawable) imgPrevF_accesibilidad.getDrawable();
                break;
            case "26": drawable = (BitmapDrawable) imgPrevF_sustentabilidad.getDrawable();
                break;
            case "27": drawable = (BitmapDrawable) imgPrevF_espacio_auxiliar_t.getDrawable();
                break;
        }


        // The cast above assumes the chosen preview holds a BitmapDrawable.
        BitmapOrg = drawable.getBitmap();

        ByteArrayOutputStream MiStream = new ByteArrayOutputStream();

        // The stored quality preference must parse as an integer, or NumberFormatException reaches
        // the caller. Bitmap.compress takes JPEG quality from 0 to 100.
        BitmapOrg.compress(Bitmap.CompressFormat.JPEG,
                Integer.parseInt(CsPrefUsuario.ObtenerCalidadFoto(getContext())),MiStream);

        byte[] image = MiStream.toByteArray();

        // Flag 0 is Base64.DEFAULT, which adds a line break every 76 output characters.
        String imageEncoded = Base64.encodeToString(image, 0);

        return imageEncoded;

    }

    public void Redimension(){

        // All sixteen photo checks must be true. && stops at the first false, so later queries are
        // not run. The ic table is checked with the so column names.
        if(Local.SelectFoto(getActivity(),"rifoto1","sgmtf_proyecto_ri",Folio)==true
                && Local.SelectFoto(getActivity(),"rifoto2","sgmtf_proyecto_ri",Folio)==true
                && Local.SelectFoto(getActivity(),"rifoto3","sgmtf_proyecto_ri",Folio)==true
                && Local.SelectFoto(getActivity(),"rifoto4","sgmtf_proyecto_ri",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto1","sgmtf_proyecto_so",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto2","sgmtf_proyecto_so",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto3","sgmtf_proyecto_so",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto4","sgmtf_proyecto_so",Folio)==true
                && Local.SelectFoto(getActivity(),"tofoto1","sgmtf_proyecto_to",Folio)==true
                && Local.SelectFoto(getActivity(),"tofoto2","sgmtf_proyecto_to",Folio)==true
                && Local.SelectFoto(getActivity(),"tofoto3","sgmtf_proyecto_to",Folio)==true
                && Local.SelectFoto(getActivity(),"tofoto4","sgmtf_proyecto_to",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto1","sgmtf_proyecto_ic",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto2","sgmtf_proyecto_ic",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto3","sgmtf_proyecto_ic",Folio)==true
                && Local.SelectFoto(getActivity(),"sofoto4","sgmtf_proyecto_ic",Folio)==true){

            // The button is hidden before the background search starts, so it cannot start a
            // second search.
            btnRedimension.setVisibility(View.GONE);
            progressDialog.show();

            new SeguimientoFragment.Buscar().execute();
        }

    }

    /**
     * Configures the map view with the offline map and a marker at the given position.
     * A long press on the map re-centres it on the pressed position.
     */
    public void map(double lat, double lng){
        // The graphic factory must exist before AndroidGraphicFactory.INSTANCE and convertToBitmap
        // are used further down.
        AndroidGraphicFactory.createInstance(getActivity().getApplication());
        try {

            this.mapView.setClickable(false);
            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);

            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            // The zoom range comes from overridable getters, 0 to 24 by default. The level 18 set
            // below falls inside it.
            this.mapView.getMapZoomControls().setZoomLevelMin(this.getZoomLevelMin());
            this.mapView.getMapZoomControls().setZoomLevelMax(this.getZoomLevelMax());

            // create a tile cache of suitable size
            final TileCache tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    mapView.getModel().frameBufferModel.getOverdrawFactor());

            // The offline map is read from the app's external files directory and must be named
            // mexico.map.
            File mexicoMapFile = new File(getActivity().getExternalFilesDir(null), "mexico.map");

            Log.v("NewActivity", "mexico.map");

            // tile renderer layer using internal render theme

            MapFile mapFile = new MapFile(mexicoMapFile);

            mexicoMapFile.exists();

            TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, mapFile,
                    mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
                @Override
                public boolean onLongPress(LatLong tapLatLong, Point layerXY, Point tapXY) {

                    // A long press calls map again with the pressed position. That call adds
                    // another tile layer and marker and re-centres on the new point.
                    map(tapLatLong.latitude, tapLatLong.longitude);

                    return true;

                }
            };

            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);

            // only once a layer is associated with a mapView the rendering starts

            mapView.getLayerManager().getLayers().add(tileRendererLayer);
            org.mapsforge.core.graphics.Bitmap pin = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));

            Log.v("NewActivity", "BUNDLE IS NULL");
            LatLong tokyo = new LatLong(lat, lng);
            // The static marker is replaced here. Tappable markers read
            // SeguimientoFragment.marker, so their toast always shows the most recently placed
            // pin, not the tapped one.
            marker = new Marker(tokyo, pin, 0, 0);
            mapView.getLayerManager().getLayers().add(marker);
            mapView.setCenter(tokyo);
            mapView.setZoomLevel((byte) 18);

        }catch(Exception error){
            Local.NuevoError(getActivity(),fechaActual,"SeguimientoFragment_Map",error.getMessage());
            error.printStackTrace();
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

    static Marker createTappableMarker(final Context context, int resource, LatLong g) {

        org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(), resource));

        // The extra reference keeps mapsforge's reference counting from recycling the bitmap while
        // this marker still draws it.
        bitmap.incrementRefCount();


        // The vertical offset of minus half the height lifts the image so its bottom edge sits on
        // the point. For example, a 64 px pin is moved up 32 px.
        Marker marker = new Marker(g, bitmap, 0, -bitmap.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                if (contains(viewPosition, tapPoint)) {

                    // String.format uses the default locale, so the decimal separator can be a
                    // comma.
                    String lat=String.format("%.6f",SeguimientoFragment.marker.getLatLong().latitude);
                    String lng=String.format("%.6f",SeguimientoFragment.marker.getLatLong().longitude);

                    Toast.makeText(context, "Latitud: "+lat+", longitud: "+lng, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        };
        return marker;
    }

    /*
     * Final del mapa
     */



    //MOSTRAR STATUS DE PI

    public void statusPi_(String status){

        // Only these exact strings, accents included, change the colour. Any other status leaves
        // the background as it was. The three modification states share one colour.
        switch (status){

            case "VALIDADO":
                lblStatusPI.setBackgroundColor(Color.parseColor("#5DAD61"));
                break;
            case "RECIBIDO":
                lblStatusPI.setBackgroundColor(Color.parseColor("#FA8142"));
                break;
            case "NO RECIBIDO":
                lblStatusPI.setBackgroundColor(Color.parseColor("#FA7970"));
                break;
            case "MODIFICACIÓN SUSTANCIAL":
                lblStatusPI.setBackgroundColor(Color.parseColor("#FFF2A1"));
                break;
            case "CORRECCIÓN":
                lblStatusPI.setBackgroundColor(Color.parseColor("#FFF2A1"));
                break;
            case "MODIFICADO":
                lblStatusPI.setBackgroundColor(Color.parseColor("#FFF2A1"));
                break;
        }

    }

    /**
     * tipoCalculo is a Calendar field constant such as Calendar.DAY_OF_MONTH. The offset is
     * applied to a copy built from Fecha, so Fecha itself is not changed.
     */
    public String calcularTermino(int tipoCalculo, int dias){

        Calendar cal= Calendar.getInstance();

        String _termino="";

        cal.setTime(Fecha);

        cal.add(tipoCalculo,dias);
        try {
            // The date is round-tripped through its toString text and returned as yyyy-MM-dd. On
            // any failure the error is logged and an empty string is returned.
            _termino = new SimpleDateFormat("yyyy-MM-dd").format(Date.parse(cal.getTime().toString()));
        } catch (Exception e) {
            Local.NuevoError(getActivity(),fechaActual,"SeguimientoFragment_calcularTermino",e.getMessage());
        }

        return _termino;
    }

    /**
     * Returns the build period in days, counting 30 days per month. For example, 5 months gives
     * 150. Unlisted types and the heritage rehabilitation case return 0.
     */
    public int CalcularDias(String tipoVivienda){
        //dias= meses*30

        int dias=0;

        switch(tipoVivienda){

            case "VIVIENDA NUEVA":dias=150; //5 MESES
                break;
            // Both spellings of the traditional-systems rehabilitation type map to 180 days.
            case "REHABILITACION DE VIVIENDA EDIFICADA CON SISTEMAS TRADICIONALES":
            case "REHABILITACIÓN DE VIVIENDA EDIFICADA CON SISTEMAS CONSTRUCTIVOS TRADICIONALES":dias=180; //6 MESES
                break;
            case "MEJORAMIENTO DE VIVIENDA":dias=90; //3 MESES
                break;
            case "AMPLIACIÓN DE VIVIENDA":dias=120; //4 MESES
                break;
            case "VIVIENDA NUEVA PARA REUBICACIÓN":dias=150; //5 MESES
                break;
            case "EDIFICACIÓN DE CONJUNTO HABITACIONAL PARA REUBICACIÓN":dias=210; //7 MESES
                break;
            case "RECONSTRUCCIÓN TOTAL DE VIVIENDA":dias=150; //5 MESES
                break;
            case "RECONSTRUCCIÓN PARCIAL DE VIVIENDA":dias=120; //4 MESES
                break;
            case "REHABILITACIÓN DE VIVIENDA CON VALOR PATRIMONIAL":
                break;

        }

        return dias;
    }

    /*
     * Apartir de aquí se definen los metodos de los botones
     * */
    public void SalirDialog(){
        //creamos un instancia de dialogo
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

        //inflamos la vista del dialogo
        View v=null;
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        v = inflater.inflate(R.layout.diag_modal,null);
        builder.setView(v);

        //obtenemos los controles
        TextView mTVTitulo = (TextView)v.findViewById(R.id.lblTitulo);
        TextView mTVMensaje = (TextView)v.findViewById(R.id.lblMensaje);
        Button btmSi = (Button)v.findViewById(R.id.btnSi);
        Button btnNo = (Button)v.findViewById(R.id.btnNo);

        mTVTitulo.setText("¡CUIDADO!");
        mTVMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btmSi.setText("SI");
        btnNo.setText("NO");

        final android.app.AlertDialog alertDialog = builder.create();

        btmSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before leaving so it is not left attached to a fragment
                // that is being popped.
                alertDialog.dismiss();
                Salir();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        //mostramos el dialog
        alertDialog.show();
    }

    public void Salir(){

        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        getFragmentManager().popBackStack(null, getFragmentManager().POP_BACK_STACK_INCLUSIVE);

    }

    public void GuardarDialog(){
        //creamos un instancia de dialogo
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

        //inflamos la vista del dialogo
        View v=null;
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        v = inflater.inflate(R.layout.diag_modal,null);
        builder.setView(v);

        //obtenemos los controles
        TextView mTVTitulo = (TextView)v.findViewById(R.id.lblTitulo);
        TextView mTVMensaje = (TextView)v.findViewById(R.id.lblMensaje);
        Button btmSi = (Button)v.findViewById(R.id.btnSi);
        Button btnNo = (Button)v.findViewById(R.id.btnNo);

        mTVTitulo.setText("REPORTE DE SEGUIMIENTO");
        mTVMensaje.setText("¿ESTÁS SEGURO QUE DESEAS GUARDAR LOS DATOS CAPTURADOS?");
        btmSi.setText("GUARDAR");
        btnNo.setText("CANCELAR");

        final android.app.AlertDialog alertDialog = builder.create();

        btmSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        //mostramos el dialog
        alertDialog.show();
    }

    protected byte getZoomLevelMin() {
        return 0;
    }

    protected byte getZoomLevelMax() {
        return 24;
    }

    /*
     * Tarea para traer los datos del proyecto en segundo plano.
     * */
    private class Buscar extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                ObtenerDatos(Folio);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

}
