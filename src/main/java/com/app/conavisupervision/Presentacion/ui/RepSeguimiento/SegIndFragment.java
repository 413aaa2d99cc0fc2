/*
 * Shows a follow-up report for a chosen fiscal year and program: a pie chart of traffic-light
 * status counts, and a Google map with one heatmap layer per status colour that switches to
 * individual markers when zoomed in close. Pressing search fetches the status counts, draws the
 * chart, then chains a second request for geolocated points that feeds the heatmaps. Both requests
 * reuse the shared items list, and latItems keeps the point snapshot that the heatmap readers, the
 * marker builder and the marker-click listener all index into. A self-rescheduling Handler polls
 * the camera every 100 ms to swap heatmaps and markers, toggle scrolling and push the camera back
 * inside BOUNDS, and the lifecycle methods start and stop that loop.
 */
package com.app.conavisupervision.Presentacion.ui.RepSeguimiento;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.Adaptadores.AdapterLat;
import com.app.conavisupervision.Logica.Adaptadores.AdapterSem;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.mapas.CustomInfoWindowAdapter;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.heatmaps.Gradient;
import com.google.maps.android.heatmaps.HeatmapTileProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SegIndFragment extends Fragment implements OnMapReadyCallback {


    View view;
    Button btnBuscar;
    Spinner cboEjFiscal;
    Spinner cboPs;
    ImageView btn;
    private MapView mapView;

    CsSpinner catalogos = new CsSpinner();
    CsPrefUsuario Url = new CsPrefUsuario();
    CsOperacionesLocales localOps = new CsOperacionesLocales();
    CsAlertas alerta = new CsAlertas();
    LinearLayout lnRep;
    PieChart pieSemaforo;

    //Request
    private RequestQueue queue;
    /**
     * Holds the JSON element currently being read by either response loop; it is overwritten on
     * every element.
     */
    JSONObject mJsonObjectR;

    //Lista
    List items = new ArrayList();

    /**
     * Id resolved from the program spinner's text; it stays null until cboPs reports a selection,
     * and both requests send it as the ps parameter.
     */
    String Ps;
    String EjFiscal;

    /**
     * Initial camera target set in onMapReady; the reset button and addHeatMap use the same
     * coordinates as literals.
     */
    LatLng Conavi = new LatLng(24.219254,-102.586330);

    //Dialog
    AlertDialog.Builder builder;
    AlertDialog DagP;
    /**
     * Built once in onCreateView from getDialogProgressBar; shown when a search starts and
     * dismissed at the end of the request chain or on any error path.
     */
    AlertDialog progressDialog;
    //RadioGroup
    RadioGroup rgMap;
    //Mapa
    private GoogleMap mMap;
    /**
     * Set in onMapReady and nulled in onDestroyView; onResume restarts the polling loop only while
     * it is set, so the handler never runs before the map exists.
     */
    UiSettings uiSettings;

    Marker marker;
    /**
     * Markers currently on the map; an empty list means the map is in heatmap mode, and
     * OverscrollHandler uses that to decide which mode to switch to.
     */
    List<Marker> markers = new ArrayList<Marker>();

    private OverscrollHandler mOverscrollHandler = new OverscrollHandler();
    /**
     * Endpoint name for the point request, switched by the radio group; it starts as mapCalorSem,
     * so the first search uses that endpoint.
     */
    String servlet = "mapCalorSem";
    AlertDialog.Builder DagProgress;
    ProgressBar pbMap;

    /**
     * Keeps only the gray overlay; the other three overlays are held in locals.
     */
    TileOverlay tileOverlay;
    /**
     * Initial request timeout in milliseconds, handed to DefaultRetryPolicy.
     */
    private static final int MY_DEFAULT_TIMEOUT = 30000;
    /**
     * Southwest and northeast corners, in degrees, of the box that getLatLngCorrection keeps the
     * visible region inside.
     */
    LatLngBounds BOUNDS = new LatLngBounds(new LatLng(1.741653, -129.283332),
            new LatLng(49.892387, -74.879037));



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded to it to behave correctly.
        if (mapView != null) {
            mapView.onResume();
        }
        if (mMap != null && uiSettings != null) {
            // Pending messages are dropped before restarting, so only one polling chain runs after
            // a resume.
            mOverscrollHandler.removeCallbacksAndMessages(null);
            mOverscrollHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onPause() {
        // Polling stops before the map pauses, so the handler does not read the camera of a paused
        // map.
        mOverscrollHandler.removeCallbacksAndMessages(null);
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mOverscrollHandler.removeCallbacksAndMessages(null);
        // Clearing uiSettings keeps a later onResume from restarting polling until onMapReady runs
        // again.
        uiSettings = null;
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (queue != null) {
            // Stops the shared queue and drops it, so the next request builds a fresh one.
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because init looks up every widget through it.
        view = inflater.inflate(R.layout.fragment_seg_ind, container, false);
        init();
        // The MapView's own onCreate must be forwarded; calling onResume right after starts it at
        // once.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        // Once the year adapter is set, a year selection refills the program spinner, whose own
        // selection then sets Ps.
        cboEjFiscal.setAdapter(catalogos.ObtenerEjFiscal(getActivity()));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps back to the national view at zoom 3.9, which equals the minimum zoom set
                // in onMapReady.
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(24.219254,-102.586330), (float) 3.9);
                mMap.moveCamera(update);
            }
        });

        cboEjFiscal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Program options depend on the year, so the list is rebuilt on every year change.
                cboPs.setAdapter(catalogos.ObtenerPrSvG(getActivity(),cboEjFiscal.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cboPs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ps becomes the id found in the local store for the display text, not the text
                // itself.
                Ps = localOps.ObtenerIdPsUn(getActivity(),cboPs.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception here, such as a spinner with no selection making toString fail,
                // becomes an error alert instead of a crash.
                try {
                    ObtenerReporte(Ps,cboEjFiscal.getSelectedItem().toString());
                } catch (Exception e){
                    alerta.alertas(getActivity(),"OCURRIO UN ERROR AL OBTENER EL REPORTE",R.drawable.linear_alert);
                }
            }
        });

        // One dialog instance serves both the report and the point request.
        progressDialog = getDialogProgressBar().create();
        return view;
    }

    public void init(){
        lnRep=view.findViewById(R.id.lnRep);
        cboEjFiscal=view.findViewById(R.id.cboEjFiscal);
        cboPs=view.findViewById(R.id.cboPs);
        pieSemaforo=view.findViewById(R.id.pieSemaforo);
        mapView = view.findViewById(R.id.map);
        // onMapReady runs later and asynchronously, so mMap stays null until then.
        mapView.getMapAsync(this);
        mapView=view.findViewById(R.id.map);
        btnBuscar=view.findViewById(R.id.btnBuscar);
        btn=view.findViewById(R.id.btnOc);
        rgMap=view.findViewById(R.id.rgMap);
        radioGroups();
    }

    public  void radioGroups(){
        rgMap.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button picks an endpoint and immediately re-requests the points with the
                // current Ps and year; the chart is not fetched again.
                if(checkedId == R.id.rdAv){
                    servlet = "mapCalorSem";
                    ObtenerLatS(servlet,Ps,cboEjFiscal.getSelectedItem().toString());
                }else if (checkedId == R.id.rdHl){
                    servlet = "mapCalorHl";
                    ObtenerLatS(servlet,Ps,cboEjFiscal.getSelectedItem().toString());
                }
            }
        });
    }

    public void ObtenerReporte(final String Ps, final String ejFiscal){
        // The dialog stays open across the chained point request and is closed by addHeatMap or an
        // error path.
        progressDialog.show();
        // Cleared so the chart is built only from this response's entries.
        items.clear();
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        // The queue is created lazily once and reused; the stack built above only matters on that
        // first call.
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity(),(HttpStack) hurlStack);
        }

        // Program id and year are appended to the query string as they are.
        String url =  Url.ObtenerUrl(getActivity())+"/repSeg?ps="+Ps+"&ejFiscal="+ejFiscal;

        final JsonObjectRequest jsonObjectRequestR = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>(){
                    @Override
                    public void onResponse(JSONObject response) {
                        // Running total of countS over all entries, used as the denominator for
                        // the slice percentages.
                        float countSem = 0;
                        try {
                            JSONArray jsonArray = response.getJSONArray("Semaforo");
                            for(int i = 0; i < jsonArray.length();i++){
                                mJsonObjectR = jsonArray.getJSONObject(i);
                                items.add(new AdapterSem.Consulta(mJsonObjectR.getString("semafo"),mJsonObjectR.getString("countS")));
                                countSem = countSem + Float.parseFloat(mJsonObjectR.getString("countS"));
                                // On the last entry the chart is drawn first and only then is the
                                // point request chained; the order matters because setDataChart
                                // copies items and ObtenerLatS clears it.
                                if(i == jsonArray.length() - 1){
                                    setDataChart(countSem);
                                    ObtenerLatS(servlet,Ps,ejFiscal);

                                }
                            }
                            // An empty array draws nothing and starts no point request; only the
                            // dialog closes, and the previous chart and map stay as they were.
                            if(jsonArray.length() == 0){
                                progressDialog.dismiss();
                            }
                        }catch (JSONException e){
                            // A missing Semaforo array or missing entry field ends here.
                            progressDialog.dismiss();
                            alerta.alertas(getActivity(),"NO SE ENCONTRO NINGÚN DATO",R.drawable.linear_alert_w);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reached on network failure, on timeout after the retries, or on an HTTP error
                // status.
                progressDialog.dismiss();
                alerta.alertas(getActivity(),"NO SE ENCONTRO NINGÚN DATO",R.drawable.linear_alert_w);
            }
        }
        );

        // 30 s initial timeout, up to 3 retries, with Volley's default backoff multiplier growing
        // the timeout on each retry.
        jsonObjectRequestR.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequestR);
    }

    public void setDataChart(float total){
        // Copies the raw shared list as status entries before ObtenerLatS clears it.
        ArrayList<AdapterSem.Consulta> Items = new ArrayList<AdapterSem.Consulta>(items);
        pieSemaforo.setRotationEnabled(false);
        pieSemaforo.animateXY(1000,1000);
        pieSemaforo.setHoleRadius(56f);
        pieSemaforo.setDescription("");
        pieSemaforo.setDrawSliceText(false);
        pieSemaforo.getLegend().setWordWrapEnabled(true);
        ArrayList<Entry> yEntries = new ArrayList<>();
        ArrayList<String> xEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Slice i takes colour i in order, so which colour a status gets follows the order the
        // server returns the statuses in.
        colors.add(Color.parseColor("#C79B0E"));
        colors.add(Color.parseColor("#C2C2C2"));
        colors.add(Color.parseColor("#8F0900"));
        colors.add(Color.parseColor("#568F0E"));

        for(int i = 0; i < Items.size(); i++){
            // Each slice is its share of the total in percent, e.g. counts 5, 3 and 2 give a total
            // of 10 and slices of 50, 30 and 20, shown with a % sign by PercentFormatter.
            float acciones = ((Float.parseFloat(Items.get(i).getacciones()))/total)*100;
            // The entry's second argument is its x index, pairing it with the label at the same
            // position in xEntries.
            yEntries.add(new Entry(acciones,i));
            xEntries.add(Items.get(i).getSemaforo());
        }

        PieDataSet pieDataSet = new PieDataSet(yEntries,"");
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(7f);
        pieDataSet.setColors(colors);
        PieData data = new PieData(xEntries,pieDataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.WHITE);
        pieSemaforo.setData(data);
        // Clears any highlighted slice, then invalidate redraws the chart with the new data.
        pieSemaforo.highlightValues(null);
        pieSemaforo.invalidate();

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Kept so the polling loop can toggle scroll gestures by zoom level.
        uiSettings = mMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setScrollGesturesEnabledDuringRotateOrZoom(false);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // Applies the map style stored as a raw JSON resource.
        ColorMap();
        mMap.moveCamera(CameraUpdateFactory.newLatLng(Conavi));
        mMap.setMinZoomPreference(3.9f);
        try{
            // Handler treats a negative delay as zero, so polling starts right away; handleMessage
            // ignores the message code.
            mOverscrollHandler.sendEmptyMessageDelayed(10, -100);
        }catch (Exception e){

        }
        mapView.getCameraDistance();
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The tag is the marker's index in latItems, set in generarMarker.
                Integer i = (Integer) marker.getTag();
                mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(LayoutInflater.from(getActivity()), latItems.get(i).getCurp(), latItems.get(i).getNombre(), latItems.get(i).getMonto() + "%",latItems.get(i).getTi(),latItems.get(i).getMonto()));
                // Returning false keeps the map's default click behaviour, which opens the info
                // window with the adapter just installed for this marker.
                return false;
            }
        });
    }

    public void ObtenerLatS(final String servlet, final String Ps, final String ejFiscal){
        try{
        // Clears the list shared with ObtenerReporte; the chart has already copied its entries by
        // the time this runs.
        items.clear();
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity(),(HttpStack) hurlStack);
        }
        String url =  Url.ObtenerUrl(getActivity())+"/"+servlet+"?ps="+Ps+"&ejFiscal="+ejFiscal;
        final JsonObjectRequest jsonObjectRequestR = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>(){
                    @Override
                    public void onResponse(JSONObject response) {
                        try{
                            JSONArray jsonArray = response.getJSONArray("punteros");
                            for(int i = 0; i < jsonArray.length();i++) {
                                mJsonObjectR = jsonArray.getJSONObject(i);
                                try {
                                    // Coordinates are trimmed before parsing; the semaforo field
                                    // is passed twice to the constructor.
                                    items.add(new AdapterLat.Consulta(Double.parseDouble(mJsonObjectR.getString("lat").trim()),
                                            Double.parseDouble(mJsonObjectR.getString("lon").trim()),
                                            mJsonObjectR.getString("curp"),
                                            mJsonObjectR.getString("nombre"),
                                            mJsonObjectR.getString("semaforo"),
                                            mJsonObjectR.getString("intervencion"),
                                            mJsonObjectR.getString("pct_obra"),
                                            mJsonObjectR.getString("semaforo")
                                    ));
                                } catch (Exception e) {
                                    // If a coordinate does not parse, the point is still kept at
                                    // 0,0 so list positions match the response; a missing text
                                    // field here goes on to the outer JSONException handler.
                                    items.add(new AdapterLat.Consulta(0.00,0.00,
                                            mJsonObjectR.getString("curp"),
                                            mJsonObjectR.getString("nombre"),
                                            mJsonObjectR.getString("semaforo"),
                                            mJsonObjectR.getString("intervencion"),
                                            mJsonObjectR.getString("pct_obra"),
                                            mJsonObjectR.getString("semaforo")
                                    ));
                                }
                                if(i == jsonArray.length() - 1){
                                    // latItems is replaced only on the last element, so heatmaps
                                    // and markers always see a full snapshot of one response.
                                    latItems = new ArrayList<com.app.conavisupervision.Logica.Adaptadores.AdapterLat.Consulta>(items);
                                    addHeatMap();

                                }
                            }
                            // An empty list only closes the dialog; the heatmaps already on the
                            // map stay.
                            if(jsonArray.length() == 0){
                                progressDialog.dismiss();
                            }
                        }catch (JSONException e){
                            progressDialog.dismiss();
                            alerta.alertas(getActivity(),"NO SE ENCONTRO NINGÚN DATO",R.drawable.linear_alert_w);
                            // On a malformed response the map is cleared so points from an earlier
                            // search are not left showing.
                            mMap.clear();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                alerta.alertas(getActivity(),"NO SE ENCONTRO NINGÚN DATO",R.drawable.linear_alert_w);
                mMap.clear();
            }
        }

        );
        jsonObjectRequestR.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequestR);
    } catch (Exception e){

    }

    }

    //----------------------------------Metodo--------------------------------------------
    private void addHeatMap() {
        try {
            // Removes markers and earlier overlays before the four layers are added again.
            mMap.clear();
        } catch (Exception e){

        }
        try {
            // Each layer has its own try because HeatmapTileProvider.Builder rejects an empty
            // point list with IllegalArgumentException; a status with no points is skipped and the
            // other layers are still drawn.
            addHeatMapI();
        } catch (Exception e){
        }
        try {
            addHeatMapR();
        } catch (Exception e){

        }
        try {
            addHeatMapA();
        } catch (Exception e){

        }
        try {
            addHeatMapV();
        } catch (Exception e){

        }
        // Reveals the report area and closes the dialog, ending the request chain.
        lnRep.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
        // Resets to the national view; OverscrollHandler restores its saved camera after calling
        // this method.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(24.219254,-102.586330), (float)3.9);
        mMap.moveCamera(update);
    }
    private void addHeatMapV() {
        // latLngs is shared and overwritten by each layer method before its provider is built.
        latLngs = readItemsV();
        int[] colors = {
                Color.rgb(86, 192, 0), Color.rgb(102, 225, 0)
        };

        float[] startPoints = {
                0.2f, 1f
        };


        // Colour stops on the 0 to 1 intensity scale: the lighter green starts at 0.2 and the
        // darker green is reached at 1.
        Gradient gradient = new Gradient(colors, startPoints);

        HeatmapTileProvider mProviderV = new HeatmapTileProvider.Builder().data(latLngs).gradient(gradient).build();


        TileOverlay overlayV = mMap.addTileOverlay(new TileOverlayOptions().tileProvider(mProviderV));
        // Full opacity; clearing the tile cache makes the overlay render again with that setting.
        mProviderV.setOpacity(1.0);
        overlayV.clearTileCache();
    }
    private void addHeatMapR() {
        // Red layer built the same way as the green one, from the ROJO points.
        latLngs = readItemsR();
        int[] colors = {
                Color.rgb(255, 0, 0), Color.rgb(172, 2, 2) // red
        };

        float[] startPoints = {
                0.2f, 1f
        };


        Gradient gradient = new Gradient(colors, startPoints);

        HeatmapTileProvider mProviderR = new HeatmapTileProvider.Builder().data(latLngs).gradient(gradient).build();


        TileOverlay overlayR = mMap.addTileOverlay(new TileOverlayOptions().tileProvider(mProviderR));
        mProviderR.setOpacity(1.0);
        overlayR.clearTileCache();
    }
    private void addHeatMapA() {
        // Yellow layer from the AMARILLO points, with the same two-stop gradient.
        latLngs = readItemsA();
        int[] colors = {
                Color.rgb(255, 225, 0), Color.rgb(186, 186, 0)
        };

        float[] startPoints = {
                0.2f, 1f
        };


        Gradient gradient = new Gradient(colors, startPoints);

        HeatmapTileProvider mProviderA = new HeatmapTileProvider.Builder().data(latLngs).gradient(gradient).build();


        TileOverlay overlayA = mMap.addTileOverlay(new TileOverlayOptions().tileProvider(mProviderA));
        mProviderA.setOpacity(1.0);
        overlayA.clearTileCache();
    }
    private void addHeatMapI() {
        // Gray layer from the INCOLORO points; its overlay is the one kept in the tileOverlay
        // field.
        latLngs = readItemsI();
        int[] colors = {
                Color.rgb(207, 207, 207), Color.rgb(180, 180, 180) // INCO
        };

        float[] startPoints = {
                0.2f, 1f
        };


        Gradient gradient = new Gradient(colors, startPoints);

        HeatmapTileProvider mProviderL = new HeatmapTileProvider.Builder().data(latLngs).gradient(gradient).build();


        tileOverlay = mMap.addTileOverlay(new TileOverlayOptions().tileProvider(mProviderL));
        mProviderL.setOpacity(1.0);
        tileOverlay.clearTileCache();
    }

    /**
     * Stays null until the first point response finishes; OverscrollHandler checks for that before
     * building markers.
     */
    ArrayList<AdapterLat.Consulta> latItems;
    List<LatLng> latLngs = null;
    /**
     * Keeps points whose status equals VERDE exactly; points stored at 0,0 after a parse failure
     * are included too.
     */
    private List<LatLng> readItemsV(){
        List<LatLng> puntosV = new ArrayList<>();
        for(int i = 0; i < latItems.size(); i++){
            double lat = latItems.get(i).getLat();
            double lng = latItems.get(i).getLng();
            if(latItems.get(i).getSem().equals("VERDE")){
                puntosV.add(new LatLng(lat,lng));
            }
        }
        return puntosV;
    }
    /**
     * Same filter for ROJO.
     */
    private List<LatLng> readItemsR(){
        List<LatLng> puntosR = new ArrayList<>();
        for(int i = 0; i < latItems.size(); i++){
            double lat = latItems.get(i).getLat();
            double lng = latItems.get(i).getLng();
            if(latItems.get(i).getSem().equals("ROJO")){
                puntosR.add(new LatLng(lat,lng));
            }
        }
        return puntosR;
    }
    /**
     * Same filter for AMARILLO.
     */
    private List<LatLng> readItemsA(){
        List<LatLng> puntosA = new ArrayList<>();
        for(int i = 0; i < latItems.size(); i++){
            double lat = latItems.get(i).getLat();
            double lng = latItems.get(i).getLng();
            if(latItems.get(i).getSem().equals("AMARILLO")){
                puntosA.add(new LatLng(lat,lng));
            }
        }
        return puntosA;
    }
    /**
     * Same filter for INCOLORO.
     */
    private List<LatLng> readItemsI(){
        List<LatLng> puntosI = new ArrayList<>();
        for(int i = 0; i < latItems.size(); i++){
            double lat = latItems.get(i).getLat();
            double lng = latItems.get(i).getLng();
            if(latItems.get(i).getSem().equals("INCOLORO")){
                puntosI.add(new LatLng(lat,lng));
            }
        }
        return puntosI;
    }
    /**
     * Returns the offset that would move the visible region back inside BOUNDS, or 0,0 when it is
     * already inside. For example, a visible southwest latitude of 0.5 gives 1.741653 - 0.5 =
     * 1.241653, a shift north. The northeast checks run last, so when both edges of an axis are
     * outside, the northeast offset wins.
     */
    private LatLng getLatLngCorrection(LatLngBounds latLngBounds) {
        double latCorrection = 0;
        double lngCorrection = 0;

        latCorrection = (
                latLngBounds.southwest.latitude < BOUNDS.southwest.latitude)
                ? (BOUNDS.southwest.latitude - latLngBounds.southwest.latitude)
                : latCorrection;
        lngCorrection = (
                latLngBounds.southwest.longitude < BOUNDS.southwest.longitude)
                ? (BOUNDS.southwest.longitude - latLngBounds.southwest.longitude)
                : lngCorrection;

        latCorrection = (
                latLngBounds.northeast.latitude > BOUNDS.northeast.latitude)
                ? (BOUNDS.northeast.latitude - latLngBounds.northeast.latitude)
                : latCorrection;
        lngCorrection = (
                latLngBounds.northeast.longitude > BOUNDS.northeast.longitude)
                ? (BOUNDS.northeast.longitude - latLngBounds.northeast.longitude)
                : lngCorrection;

        return new LatLng(latCorrection, lngCorrection);
    }
    public void ColorMap(){
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(),R.raw.jsongold));
    }

    /**
     * Decodes the four status drawables once, then adds a marker scaled to 96 by 154 pixels for
     * each point near the camera centre.
     */
    public void generarMarker(){
        Bitmap bitmap1 = null;
        Bitmap bitmapRaw;
        Bitmap bitmapRawR;
        Bitmap bitmapRawA;
        Bitmap bitmapRawIC;
        bitmapRaw =((BitmapDrawable)getResources().getDrawable(R.drawable.puntero2)).getBitmap();
        bitmapRawR =((BitmapDrawable)getResources().getDrawable(R.drawable.punteror)).getBitmap();
        bitmapRawA =((BitmapDrawable)getResources().getDrawable(R.drawable.punteroa)).getBitmap();
        bitmapRawIC =((BitmapDrawable)getResources().getDrawable(R.drawable.punterog)).getBitmap();

        for(int i = 0; i < latItems.size(); i++){
            String[] cutLat = latItems.get(i).getLat().toString().split("\\.");
            String[] cutLng = latItems.get(i).getLng().toString().split("\\.");
            // LatLng's text form is "lat/lng: (a,b)"; removing the prefix and splitting on the
            // comma and dot gives the integer degrees, e.g. a centre of 19.43,-99.13 yields 19 and
            // -99.
            String bounds = mMap.getCameraPosition().target.toString().replace("lat/lng: (","");
            String[] splitBounds= bounds.split(",");
            String[] cutCenterLat = splitBounds[0].split("\\.");
            String[] cutCenterLng = splitBounds[1].split("\\.");

            // Only points whose integer degrees match the camera center get a marker
            if(latItems.get(i).getLat().toString().startsWith(cutCenterLat[0])){
                if(latItems.get(i).getLng().toString().startsWith(cutCenterLng[0])){
                    if(latItems.get(i).getSem().equals("ROJO")){
                        bitmap1 = Bitmap.createScaledBitmap(bitmapRawR,96,154,false);
                    }else if (latItems.get(i).getSem().equals("AMARILLO")){
                        bitmap1 = Bitmap.createScaledBitmap(bitmapRawA,96,154,false);
                    }else if (latItems.get(i).getSem().equals("VERDE")){
                        bitmap1 = Bitmap.createScaledBitmap(bitmapRaw,96,154,false);
                    }else if (latItems.get(i).getSem().equals("INCOLORO")){
                        bitmap1 = Bitmap.createScaledBitmap(bitmapRawIC,96,154,false);
                    }

                    marker = mMap.addMarker(new MarkerOptions()
                            .position(new LatLng(latItems.get(i).getLat(), latItems.get(i).getLng()))
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap1)));
                    // The tag is the point's index in latItems, read back by the marker-click
                    // listener.
                    marker.setTag(i);
                    markers.add(marker);

                }
            }
        }
        int markerCount = markers.size();
    }
    //-------------------------------OverScroll-------------------------------------------------
    private class OverscrollHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Saved before any redraw, because addHeatMap moves the camera to the national view.
            CameraPosition cameraPosition = mMap.getCameraPosition();
            VisibleRegion visibleRegion = mMap.getProjection().getVisibleRegion();
            float zoom = mMap.getCameraPosition().zoom;
            // Markers are built once when zooming past 16.5, and only after points have been
            // loaded.
            if (zoom > 16.5){
                if(markers.isEmpty() && latItems != null){
                    generarMarker();

                }

            }else if (markers.size() != 0){
                // Zooming back out with markers shown clears them, redraws the heatmaps, then
                // restores the saved camera so the view does not jump.
                markers.clear();
                mMap.clear();
                addHeatMap();
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
            // Panning is allowed only above zoom 5, so near the minimum zoom the map stays fixed
            // on the national view.
            if(zoom> 5){
                uiSettings.setScrollGesturesEnabled(true);
            }else {
                uiSettings.setScrollGesturesEnabled(false);
            }

            LatLng overscrollLatLng = getLatLngCorrection(visibleRegion.latLngBounds);


            // A non-zero correction shifts the camera target by the same offset and keeps zoom,
            // tilt and bearing.
            if (overscrollLatLng.latitude != 0 || overscrollLatLng.longitude != 0) {

                float zoomLevel = cameraPosition.zoom;
                double latitude = cameraPosition.target.latitude + overscrollLatLng.latitude;
                double longitude = cameraPosition.target.longitude + overscrollLatLng.longitude;
                CameraUpdate newLatLng = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(latitude, longitude),
                        zoomLevel, cameraPosition.tilt, cameraPosition.bearing));
                mMap.moveCamera(newLatLng);
            }
            // Reschedules itself, so the loop runs every 100 ms until removeCallbacksAndMessages
            // stops it in onPause or onDestroyView.
            sendEmptyMessageDelayed(0, 100);

        }
    }



    //-------------------------------Dialog-------------------------------------------------
    public AlertDialog.Builder getDialogProgressBar() {
        // The builder is created once, with a title and an indeterminate progress bar as its view,
        // and reused on later calls.
        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Cargando, espera un momento");
            final ProgressBar progressBar = new ProgressBar(getActivity());
            progressBar.setLayoutParams(new LinearLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            builder.setView(progressBar);
        }
        return builder;
    }


}
