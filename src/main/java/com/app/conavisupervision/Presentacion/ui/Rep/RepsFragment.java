/*
 * Shows a per-state report as a pie chart and list, and when a slice is tapped it fetches the
 * per-municipality report for that state into a second chart and list. ObtenerReporte fills items
 * from the "Reporte" array and, after the last row, builds the list and calls setDataChart. A
 * slice tap switches to the loading layout and calls ObtenerReporteM, whose last row builds the
 * second list and calls setDataChartM, which swaps the loading layout for the municipality one.
 * Three layouts take turns: LayE for states, LayC while loading and LayM for municipalities. The
 * back key and btnBack both return to LayE, and the back key also cancels pending municipality
 * requests.
 */
package com.app.conavisupervision.Presentacion.ui.Rep;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Logica.Adaptadores.AdapterGral;
import com.app.conavisupervision.Logica.Adaptadores.AdapterGralM;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepsFragment extends Fragment {
    private RepViewModel mViewModel;
    CsPrefUsuario Url;
    /**
     * The visibility of these three layouts is the fragment's only navigation state; the back key
     * checks LayE to choose between leaving the fragment and returning to the state view.
     */
    private LinearLayout LayE, LayM, LayC;

    ImageView btnBack;
    private PieChart pieChart, pieChart2;
    private RecyclerView rvRep, rvRep2;
    private RecyclerView.Adapter adapter, adapterM;
    private RecyclerView.LayoutManager lManager,lManagerM;
    private ProgressBar pbRep;

    /**
     * Scratch row shared by both response handlers; each parsing loop overwrites it, and Volley
     * delivers responses on the main thread, so the two handlers never run at the same time.
     */
    JSONObject mJsonObjectR;

    /**
     * items holds AdapterGral.Consulta rows and itemsM holds AdapterGralM.Consulta rows; the chart
     * builders and the slice listener cast them back, so only those types may be added.
     */
    List items = new ArrayList(), itemsM = new ArrayList();
    private RequestQueue queue, queueM;
    /**
     * Milliseconds allowed per attempt, used by the retry policies of both requests.
     */
    private static final int MY_DEFAULT_TIMEOUT = 30000;

    public static RepsFragment newInstance() {
        return new RepsFragment();
    }
    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.rep_fragment, container, false);
        init();
        ObtenerReporte();

        //Acciones
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // A slice's x index equals its row's position in items, because setDataChart
                // creates entry i from row i, so the index picks the state name to send; tapping
                // the second slice reads items[1].
                ArrayList itemsN = new ArrayList(items);
                // Hides the state view and shows the loading layout while the municipality request
                // runs; setDataChartM or an error handler later ends that state.
                LayE.setVisibility(View.INVISIBLE);
                LayC.setVisibility(View.VISIBLE);
                ObtenerReporteM(((AdapterGral.Consulta) itemsN.get(h.getXIndex())).getEstado());
            }

            @Override
            public void onNothingSelected() { }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayE.setVisibility(View.VISIBLE);
                LayM.setVisibility(View.INVISIBLE);
            }
        });
        //Regreso específico a RV
        view.setFocusableInTouchMode(true);
        // The root view must hold focus for its OnKeyListener to receive the back key.
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so each press acts once; returning true consumes it
                // and the activity does not handle back as well.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if(LayE.getVisibility() == View.VISIBLE) {
                        // On the state view, back leaves entirely: a null name with
                        // POP_BACK_STACK_INCLUSIVE pops every back stack entry.
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    else {
                        LayE.setVisibility(View.VISIBLE);
                        LayM.setVisibility(View.INVISIBLE);
                        LayC.setVisibility(View.INVISIBLE);
                        // Cancelling every request in queueM stops a municipality response that
                        // arrives after going back from reopening LayM, since Volley does not
                        // deliver cancelled requests; queueM stays null until the first slice tap.
                        if (queueM != null) {
                            queueM.cancelAll(new RequestQueue.RequestFilter() {
                                @Override
                                public boolean apply(Request<?> request) {
                                    return true;
                                }
                            });
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(RepViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queues halts their dispatch threads when the fragment is destroyed.
        if (queue != null) queue.stop();
        if (queueM != null) queueM.stop();
    }

    public void init(){
        pieChart = view.findViewById(R.id.pieChart);
        pieChart2 = view.findViewById(R.id.pieChart2);
        rvRep = view.findViewById(R.id.rvRep);
        rvRep2 = view.findViewById(R.id.rvRepM);
        pbRep = view.findViewById(R.id.pbRep);
        LayE = view.findViewById(R.id.lnEdo);
        LayM = view.findViewById(R.id.lnMun);
        LayC = view.findViewById(R.id.lnCarg);

        btnBack = view.findViewById(R.id.btnBack);
    }

    public void ObtenerReporte(){
        // Cleared first so a repeat call replaces the previous rows instead of appending to them.
        items.clear();
        SSLSocketFactory sf = ssl_.createSslSocketFactory();
        HurlStack hurlStack = new HurlStack(null, sf);
        // The request queue is created on the first call, using the socket factory from ssl_.
        if (queue == null) queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        // The server base URL and the Pr parameter both come from values stored through
        // CsPrefUsuario.
        String Direc = CsPrefUsuario.ObtenerUrl(getActivity())+ "/ObtenerRep?Pr=" + CsPrefUsuario.ObtenerCofi(getActivity());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, Direc, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray mJsonArray = response.getJSONArray("Reporte");
                    float total = 0f;
                    // An empty array never reaches its last index, so the progress bar stays
                    // visible and no list or chart is built.
                    for(int i=0; i<mJsonArray.length();i++){
                        mJsonObjectR= mJsonArray.getJSONObject(i);
                        items.add(new AdapterGral.Consulta(mJsonObjectR.getString("nombre_estado"),
                                mJsonObjectR.getString("accionesSi"),mJsonObjectR.getString("pctS"),mJsonObjectR.getString("accionesNo"), mJsonObjectR.getString("pctN"),
                                mJsonObjectR.getString("accionesTotales"), mJsonObjectR.getString("acronimo")));

                        // Sums accionesTotales across all states; setDataChart divides each
                        // state's total by this sum to get its share.
                        total = total + Float.parseFloat(mJsonObjectR.getString("accionesTotales"));

                        // The list and chart are built once, after the last row is parsed, so the
                        // sum is complete before it is used.
                        if(i == mJsonArray.length() -1){
                            pbRep.setVisibility(View.GONE);
                            rvRep.setHasFixedSize(true);
                            //Obtener los elementos y asignarlos al Adapter:
                            lManager = new LinearLayoutManager(getActivity());

                            rvRep.setLayoutManager(lManager);
                            adapter = new AdapterGral(items);
                            rvRep.setAdapter(adapter);

                            setDataChart(total);

                        }
                    }
                } catch (JSONException e) {
                    // On a JSON error the stack trace is printed and the progress bar is hidden.
                    System.out.println("aqui" + e.getStackTrace());
                    pbRep.setVisibility(View.GONE);
                    return;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("aqui1" + error.getStackTrace());
                pbRep.setVisibility(View.GONE);
                if(CsPrefUsuario.ObtenerSesion(getActivity()).equals("1")){
                }
            }
        });
        // Each attempt waits up to 30 s and the request is retried up to 3 times before the error
        // listener runs, with Volley's default backoff multiplier applied to the timeout on each
        // retry.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_DEFAULT_TIMEOUT,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);
    }

    public void setDataChart(float total){
        ArrayList itemsN = new ArrayList(items);
        float conv = 0;

        pieChart.setRotationEnabled(true);
        pieChart.animateXY(1000,1000);
        pieChart.setHoleRadius(36f);
        //Oculta las etiquetas
        pieChart.setDescription("");
        pieChart.setDrawSliceText(false);
        pieChart.getLegend().setWordWrapEnabled(true);
        List<Entry> chartentry = new ArrayList<>();
        List<String> bars = new ArrayList<>();

        // Ten colors; MPAndroidChart cycles through the list when there are more slices than
        // colors, and the third and seventh entries are the same color.
        List colors = new ArrayList<>();
        colors.add(Color.parseColor("#285C4D"));
        colors.add(Color.parseColor("#A8596C"));
        colors.add(Color.parseColor("#40A88B"));
        colors.add(Color.parseColor("#A87238"));
        colors.add(Color.parseColor("#5C4023"));
        colors.add(Color.parseColor("#2785A8"));
        colors.add(Color.parseColor("#40A88B"));
        colors.add(Color.parseColor("#A8A127"));
        colors.add(Color.parseColor("#A8485F"));
        colors.add(Color.parseColor("#F59F45"));


        for(int i =0; i<itemsN.size(); i++){
            // Each value is that state's share of total in percent: totals of 30 and 10 give a
            // total of 40 and slice values of 75 and 25; PercentFormatter only appends the percent
            // sign to these numbers.
            conv = (Float.parseFloat((((AdapterGral.Consulta)itemsN.get(i)).getTotal()))/total)*100;
            // The x index i is what links a slice back to its position in items for the selection
            // listener.
            chartentry.add(new Entry(conv, i));
            bars.add(((AdapterGral.Consulta)itemsN.get(i)).getEstado());
        }

        PieDataSet pieDataSet = new PieDataSet(chartentry, "");
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(7f);
        pieDataSet.setColors(colors);

        // Legend labels in bars line up with the entries by index, one label per row.
        PieData pd = new PieData(bars, pieDataSet);
        pd.setValueFormatter(new PercentFormatter());
        pd.setValueTextSize(8f);
        pd.setValueTextColor(Color.WHITE);
        pieChart.setData(pd);
        // Clears any selection left over from a previous data set.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    public void ObtenerReporteM(String Edo){
        // Cleared so the rows of the previously chosen state are replaced rather than added to.
        itemsM.clear();
        SSLSocketFactory sf = ssl_.createSslSocketFactory();
        HurlStack hurlStack = new HurlStack(null, sf);
        if (queueM == null) queueM = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        // Uri.encode percent-encodes the state name so spaces and accented letters stay intact in
        // the query string.
        String Direc = CsPrefUsuario.ObtenerUrl(getActivity())+ "/ObtenerRepM?Ed=" + Uri.encode(Edo) +  "&Pr=" + CsPrefUsuario.ObtenerCofi(getActivity());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, Direc, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray mJsonArray = response.getJSONArray("Reporte");
                    float total = 0f;
                    // If the array is empty, the last-row branch never runs and the loading layout
                    // stays visible until back is pressed.
                    for(int i=0; i<mJsonArray.length();i++){
                        mJsonObjectR= mJsonArray.getJSONObject(i);
                        itemsM.add(new AdapterGralM.Consulta(mJsonObjectR.getString("nombre_municipio"),
                                mJsonObjectR.getString("accionesSi"),mJsonObjectR.getString("pctS"),mJsonObjectR.getString("accionesNo"),
                                mJsonObjectR.getString("pctN"),mJsonObjectR.getString("accionesTotales"), mJsonObjectR.getString("acronimo")));

                        // Municipality totals are summed the same way as state totals, giving the
                        // divisor for setDataChartM.
                        total = total + Float.parseFloat(mJsonObjectR.getString("accionesTotales"));


                        if(i == mJsonArray.length() -1){
                            // pbRep is hidden here as well, although it is the state view's
                            // progress bar.
                            pbRep.setVisibility(View.GONE);
                            rvRep2.setHasFixedSize(true);
                            //Obtener los elementos y asignarlos al Adapter:
                            lManagerM = new LinearLayoutManager(getActivity());

                            rvRep2.setLayoutManager(lManagerM);
                            adapterM = new AdapterGralM(itemsM);
                            rvRep2.setAdapter(adapterM);

                            setDataChartM(total);
                        }
                    }
                } catch (JSONException e) {
                    // On a parse error the view goes back from loading to the state view; LayM
                    // keeps whatever visibility it had.
                    System.out.println("aqui" + e.getStackTrace());
                    LayC.setVisibility(View.INVISIBLE);
                    LayE.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("aqui1" + error.getStackTrace());
                // After the retries are used up, a network error returns from the loading layout
                // to the state view in the same way as a parse error.
                LayC.setVisibility(View.INVISIBLE);
                LayE.setVisibility(View.VISIBLE);
                if(CsPrefUsuario.ObtenerSesion(getActivity()).equals("1")){
                }
            }
        });
        // Same timeout and retry count as the state request.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_DEFAULT_TIMEOUT,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queueM.add(jsonObjectRequest);

    }
    public void setDataChartM(float total){
        ArrayList itemsN = new ArrayList(itemsM);
        float conv = 0;

        pieChart2.setRotationEnabled(true);
        pieChart2.animateXY(1000,1000);
        pieChart2.setHoleRadius(36f);
        //Oculta las etiquetas
        pieChart2.setDescription("");
        pieChart2.setDrawSliceText(false);
        pieChart2.getLegend().setWordWrapEnabled(true);
        List<Entry> chartentry = new ArrayList<>();
        List<String> bars = new ArrayList<>();

        List colors = new ArrayList<>();
        colors.add(Color.parseColor("#285C4D"));
        colors.add(Color.parseColor("#A8596C"));
        colors.add(Color.parseColor("#40A88B"));
        colors.add(Color.parseColor("#A87238"));
        colors.add(Color.parseColor("#5C4023"));
        colors.add(Color.parseColor("#2785A8"));
        colors.add(Color.parseColor("#40A88B"));
        colors.add(Color.parseColor("#A8A127"));
        colors.add(Color.parseColor("#A8485F"));
        colors.add(Color.parseColor("#F59F45"));


        for(int i =0; i<itemsN.size(); i++){
            // Same percentage calculation over the municipality total: a municipality with 5 of 20
            // actions gets a slice value of 25.
            conv = (Float.parseFloat((((AdapterGralM.Consulta)itemsN.get(i)).getTotal()))/total)*100;
            chartentry.add(new Entry(conv, i));
            bars.add(((AdapterGralM.Consulta)itemsN.get(i)).getEstado());
        }

        PieDataSet pieDataSet = new PieDataSet(chartentry, "");
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(7f);
        pieDataSet.setColors(colors);

        PieData pd = new PieData(bars, pieDataSet);
        pd.setValueFormatter(new PercentFormatter());
        pd.setValueTextSize(8f);
        pd.setValueTextColor(Color.WHITE);
        pieChart2.setData(pd);
        pieChart2.highlightValues(null);
        pieChart2.invalidate();
        // Only now is the loading layout replaced by the municipality view, so LayM is shown after
        // its list and chart have been filled.
        LayC.setVisibility(View.INVISIBLE);
        LayM.setVisibility(View.VISIBLE);
    }

}
