/*
 * Shows one user's report screen: it inflates the layout, binds its labels, progress bars and a
 * half-donut pie chart, and then runs a chain of four GET requests whose URLs end with the user id
 * read from preferences. The order is general totals, then C1 by gender, then C2 by gender, then
 * documents. Each of the first three steps starts the next one from its success handler, its
 * parse-failure handler and its network-error handler, so one failed step does not stop the later
 * ones. When a step's data arrives, its progress bars are hidden and its labels are shown, and
 * gralCli draws the chart from the general totals.
 */
package com.app.conavisupervision.Presentacion.ui.pev_informe;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.colores.AdaptColorSem;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class pev_informe extends Fragment {
    /**
     * Request timeout in milliseconds. Volley's DefaultRetryPolicy, built with 3 retries and a
     * multiplier of 1, doubles it on each retry, so a step can wait through attempts of 15, 30, 60
     * and 120 seconds before its error handler runs.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    /**
     * Counters filled by the request callbacks; each one stays hidden or unset until its step's
     * response is parsed.
     */
    TextView lblHc1, lblMc1, lblHc2, lblMc2, lblinec1, lblinec2, lblcurpc1, lblcurpc2, lbldmclc1, lbldmclc2,
             lblrcpn, lblrcpn_, lblppdc1, lblppdc2, lblgc1, lblgc2;
    /**
     * Loading indicators, one per group of labels, made GONE once that group's data is shown.
     */
    ProgressBar pbhc1, pbhc2, pbmc1, pbmc2, pbine, pbcurp, pbrcpn, pbppd, pbgc1, pbgc2, pbdmcl;
    PieChart piec2;
    private RequestQueue queue;
    /**
     * Groups thousands and keeps up to two decimals, so in an English locale 1234567 prints as
     * "1,234,567".
     */
    DecimalFormat formatea = new DecimalFormat("###,###.##");
    View root;
    CsAlertas alerta = new CsAlertas();
    CsPrefUsuario pref = new CsPrefUsuario();

    public pev_informe() {

    }

    /**
     * Both parameters are ignored, and the fragment receives an empty arguments bundle.
     */
    public static pev_informe newInstance(String param1, String param2) {
        pev_informe fragment = new pev_informe();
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
    public void onDestroy() {
        if (queue != null) {
            // Cancels every pending request, because the predicate accepts all of them, so no
            // callback writes to the views of a destroyed fragment.
            queue.cancelAll(request -> true);
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        root = inflater.inflate(R.layout.fragment_pev_informe, container, false);
        // root must be assigned before init, since init looks up every view through it and then
        // starts the request chain.
        init();
        return root;
    }

    /**
     * All views must be bound before indGeneralCli is called, because the response callbacks write
     * straight into these fields.
     */
    public void init(){
        lblMc1 = root.findViewById(R.id.lblMc1);
        lblHc1 = root.findViewById(R.id.lblHc1);
        pbhc1 = root.findViewById(R.id.pbhc1);
        pbmc1 = root.findViewById(R.id.pbmc1);

        lblMc2 = root.findViewById(R.id.lblMc2);
        lblHc2 = root.findViewById(R.id.lblHc2);
        pbhc2 = root.findViewById(R.id.pbhc2);
        pbmc2 = root.findViewById(R.id.pbmc2);

        lblinec1 = root.findViewById(R.id.lblinec1);
        lblinec2 = root.findViewById(R.id.lblinec2);
        pbine = root.findViewById(R.id.pbine);

        lblcurpc1 = root.findViewById(R.id.lblcurpc1);
        lblcurpc2 = root.findViewById(R.id.lblcurpc2);
        pbcurp = root.findViewById(R.id.pbcurp);

        lbldmclc1 = root.findViewById(R.id.lbldmclc1);
        lbldmclc2 = root.findViewById(R.id.lbldmclc2);
        pbdmcl = root.findViewById(R.id.pbdmcl);

        lblrcpn = root.findViewById(R.id.lblrcpn);
        lblrcpn_ = root.findViewById(R.id.lblrcpn_);
        pbrcpn = root.findViewById(R.id.pbrcpn);

        lblppdc1 = root.findViewById(R.id.lblppdc1);
        lblppdc2 = root.findViewById(R.id.lblppdc2);
        pbppd = root.findViewById(R.id.pbppd);

        lblgc1 = root.findViewById(R.id.lblgc1);
        pbgc1 = root.findViewById(R.id.pbgc1);

        piec2 = root.findViewById(R.id.piec2);

        lblgc2 = root.findViewById(R.id.lblgc2);
        pbgc2 = root.findViewById(R.id.pbgc2);

        // Starts the request chain; each later step is only triggered from the callbacks of the
        // step before it.
        indGeneralCli();
    }

    /**
     * 0 makes the view GONE and 1 makes it VISIBLE; any other value leaves the view unchanged.
     */
    public void visibilidad(int tipo , View view){
        switch (tipo){
            case 0:
                view.setVisibility(View.GONE);
                break;
            case 1:view.setVisibility(View.VISIBLE);
        }
    }

    public void indGenClic1(){
        // Returning here when the fragment is detached also ends the chain, since no later step
        // gets started.
        if (getActivity() == null) return;
        // All steps share one queue on the same custom SSL socket factory; it is built on first
        // use and stopped when the fragment is destroyed.
        if (queue == null) {
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        }
        String url = "https://reports.example:81/api/ind_cli_genc1/"+
                CsPrefUsuario.ObtenerUsr(getContext());
        JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Rows with id_genero "1" go to the H labels and every other row goes to the M
                    // labels; when two rows map to the same label, the last one wins.
                    JSONArray json = response.getJSONArray("Benef");
                    for (int i = 0; i < json.length(); i++) {
                        JSONObject objeto = json.getJSONObject(i);
                        if (objeto.getString("id_genero").equals("1")) {
                            lblHc1.setText(formatea.format(Integer.parseInt(objeto.getString("c1"))));
                        } else {
                            lblMc1.setText(formatea.format(Integer.parseInt(objeto.getString("c1"))));
                        }
                    }
                    // The next step is queued before the visibility changes. On a JSONException
                    // the catch still continues the chain, but the progress bars stay visible.
                    indGenClic2();
                    visibilidad(0,pbhc1);
                    visibilidad(0,pbmc1);
                    visibilidad(1,lblHc1);
                    visibilidad(1,lblMc1);
                } catch (JSONException e) {
                    alerta.alertas(getActivity(), "Ocurrio un error al obtener los datos del C1", R.drawable.linear_alert);
                    indGenClic2();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                indGenClic2();
                alerta.alertas(getActivity(), "Ocurrio un error al obtener los datos del C1", R.drawable.linear_alert);
            }
        });
        request_json.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, 1));
        queue.add(request_json);
    }

    public void indGenClic2(){
        if (getActivity() == null) return;
        if (queue == null) {
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        }
        String url = "https://reports.example:81/api/ind_cli_genc2/"+
                CsPrefUsuario.ObtenerUsr(getContext());
        JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray json = response.getJSONArray("Benef");
                    for (int i = 0; i < json.length(); i++) {
                        JSONObject objeto = json.getJSONObject(i);
                        // This endpoint marks gender with "H" instead of an id. The label reads
                        // "c2 / pd", so c2=1500 and pd=2000 give "1,500 / 2,000".
                        if (objeto.getString("genero").equals("H")) {
                            lblHc2.setText(formatea.format(Integer.parseInt(objeto.getString("c2")))
                                    + " / "+formatea.format(Integer.parseInt(objeto.getString("pd"))));
                        } else {
                            lblMc2.setText(formatea.format(Integer.parseInt(objeto.getString("c2"))
                            )
                                    + " / "+formatea.format(Integer.parseInt(objeto.getString("pd"))));
                        }
                    }
                    // These views are only switched after the whole array has been read, so a
                    // parse error part-way through leaves the progress bars showing.
                    visibilidad(0,pbhc2);
                    visibilidad(0,pbmc2);
                    visibilidad(1,lblHc2);
                    visibilidad(1,lblMc2);
                    indDocsCli();
                } catch (JSONException e) {
                    indDocsCli();
                    alerta.alertas(getActivity(), "Ocurrio un error al obtener los datos del C2", R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                indDocsCli();
                alerta.alertas(getActivity(), "Ocurrio un error al obtener los datos del C2", R.drawable.linear_alert);
            }
        });
        request_json.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, 1));
        queue.add(request_json);
    }

    public void indDocsCli(){
        if (getActivity() == null) return;
        if (queue == null) {
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        }
        String url = "https://reports.example:81/api/ind_cli_docs/"+
                CsPrefUsuario.ObtenerUsr(getContext());
        // Writes the request URL, including the user id, to the log at error level.
        Log.e("url", url);

        JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Each row is picked by its modulo field. C1 and C2 fill the document
                    // counters, ENTREGA fills lblrcpn, and rows with any other modulo are skipped.
                    // The C1 row has no ppd field.
                    JSONArray json = response.getJSONArray("docs");
                    for (int i = 0; i < json.length(); i++) {
                        JSONObject objeto = json.getJSONObject(i);
                        if (objeto.getString("modulo").equals("C1")) {
                            lblcurpc1.setText("C1- "+formatea.format(Integer.parseInt(objeto.getString("curp"))));
                            lblinec1.setText("C1- "+formatea.format(Integer.parseInt(objeto.getString("ine"))));
                            lbldmclc1.setText("C1- "+formatea.format(Integer.parseInt(objeto.getString("dmcl"))));
                        }else if(objeto.getString("modulo").equals("C2")){
                            lblcurpc2.setText("C2- "+formatea.format(Integer.parseInt(objeto.getString("curp"))));
                            lblinec2.setText("C2- "+formatea.format(Integer.parseInt(objeto.getString("ine"))));
                            lbldmclc2.setText("C2- "+formatea.format(Integer.parseInt(objeto.getString("dmcl"))));
                            lblppdc2.setText("C2- "+formatea.format(Integer.parseInt(objeto.getString("ppd"))));
                        }else if(objeto.getString("modulo").equals("ENTREGA")){
                            lblrcpn.setText(formatea.format(Integer.parseInt(objeto.getString("rcpn"))));
                        }
                    }
                    // Only the C2 labels and the two lblrcpn views are made visible here; the C1
                    // document labels keep whatever visibility the layout gives them.
                    visibilidad(1,lblinec2);
                    visibilidad(0,pbine);
                    visibilidad(1,lblcurpc2);
                    visibilidad(0,pbcurp);
                    visibilidad(1,lbldmclc2);
                    visibilidad(0,pbdmcl);
                    visibilidad(1,lblppdc2);
                    visibilidad(0,pbppd);
                    visibilidad(1,lblrcpn);
                    visibilidad(1,lblrcpn_);
                    visibilidad(0,pbrcpn);

                } catch (JSONException e) {
                    // This is the last step in the chain, so neither of its failure paths starts
                    // another request.
                    alerta.alertas(getActivity(), "Ocurrio un error al obtener la documentaci\u00f3n cargada",
                            R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                alerta.alertas(getActivity(), "Ocurrio un error al obtener la documentaci\u00f3n cargada",
                        R.drawable.linear_alert);
            }
        });
        request_json.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, 1));
        queue.add(request_json);
    }

    public void indGeneralCli(){
        // Runs from init inside onCreateView, while the fragment is attached, and builds the
        // shared queue on first use.
        if (queue == null) {
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);
        }
        String url = "https://reports.example:81/api/ind_cli_gral/"+
                CsPrefUsuario.ObtenerUsr(getContext());

        JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    JSONArray json = response.getJSONArray("docs");
                    // Only the first row is read. An empty array throws a JSONException, which
                    // reaches the catch, and the chain continues with indGenClic1.
                    JSONObject objeto = json.getJSONObject(0);
                    // The chart shows c2 as a share of pd, while the labels below show the same
                    // numbers as counts.
                    gralCli(Float.parseFloat(objeto.getString("c2")),
                            Float.parseFloat(objeto.getString("pd")));

                    lblgc1.setText(formatea.format(Integer.parseInt(objeto.getString("c1"))));
                    lblgc2.setText(formatea.format(Integer.parseInt(objeto.getString("c2"))) +
                            " / "+formatea.format(Integer.parseInt(objeto.getString("pd"))));
                    visibilidad(1,lblgc1);
                    visibilidad(0,pbgc1);
                    visibilidad(1,lblgc2);
                    visibilidad(0,pbgc2);
                    // Called after the labels are updated, so the C1 request starts only once the
                    // general totals are on screen.
                    indGenClic1();
                }catch (JSONException e) {
                    indGenClic1();
                    alerta.alertas(getActivity(), "Ocurrio un error al obtener la documentaci\u00f3n cargada", R.drawable.linear_alert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                indGenClic1();
                alerta.alertas(getActivity(), "Ocurrio un error al obtener la documentaci\u00f3n cargada", R.drawable.linear_alert);
            }
        });
        request_json.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT, 3, 1));
        queue.add(request_json);
    }

    public void gralCli(float no, float total)
    {
        // A total of zero would make the float division give NaN or Infinity, so it is replaced by
        // 0 out of 1, which draws as 0%.
        if (total == 0) { no = 0; total = 1; }
        piec2.setRotationEnabled(true);
        piec2.animateXY(1000,1000);
        piec2.setHoleRadius(80);
        piec2.setHoleColor(Color.parseColor("#691932"));//Elegir un color si quien se desea o dar null para ser transparente
        piec2.setDescription("");
        piec2.setDrawSliceText(false);

        piec2.getLegend().setEnabled(false);//Sin leyenda
        piec2.getLegend().setWordWrapEnabled(true);

        ArrayList<Entry> data = new ArrayList<>();//valores porcentajes
        ArrayList<String> labels = new ArrayList<String>();//nombres de los valores

        // Builds exactly two slices: index 0 is the achieved share and index 1 is the remainder.
        for(int x = 0 ; x<2;x++)
        {
            if(x==0){
                // A share below 1% is raised to 1 so the slice still shows. For example, no=3 and
                // total=500 give 0.6, which is drawn as 1.
                float alerta = no/total * 100; /// tener al menos 1 para que se vea en la grafica
                if(alerta < 1){
                    data.add(new Entry(1, x));
                    labels.add(""+ 1.0F);
                }else{
                    data.add(new Entry(alerta, x));
                    labels.add(""+ alerta);
                }
                // Rounding DOWN means the center text never overstates the share. For example, 2
                // of 3 is 66.666…, which shows as "66.66%".
                DecimalFormat objetoDecimal = new DecimalFormat("##.##");
                objetoDecimal.setRoundingMode(RoundingMode.DOWN);
                // The center text uses the unclamped value, so the 0.6 example still reads "0.6%"
                // even though its slice is drawn as 1.
                float result =  no/total * 100;

                piec2.setCenterTextSize(12f);// Tamaño del texto central
                piec2.setCenterText(objetoDecimal.format(result)+"%");//Texto central con el porcentaje
                piec2.setCenterTextColor(Color.parseColor("#FFFFFF"));
            }else if(x==1){
                // This is the plain remainder, so after clamping the two slices can add up to
                // slightly more than 100 (1 + 99.4). The chart sizes each slice by its share of
                // that sum.
                data.add(new Entry( (total - no)/total * 100 , x));
                labels.add("Resto");
            }

        }

        PieDataSet datapie = new PieDataSet(data,"");//categorias en ellas los valores
        datapie.setSliceSpace(0);//Espacio entre secciones
        datapie.setSelectionShift(0f);//No seleccionar nada
        // Colors are assigned to slices in order, so the first color is the achieved share and the
        // second is the remainder.
        datapie.setColors(AdaptColorSem.ColorsV3());

        // Uses the constructor that takes x-value labels alongside the data set; the labels are
        // not drawn, because slice text is disabled above.
        PieData datap = new PieData(labels,datapie);
        datap.setValueFormatter(new PercentFormatter());
        // Value text is turned off entirely, so the chart only shows the center percentage.
        datap.setValueTextSize(0f);
        datap.setDrawValues(false);
        datap.setValueTextColor(Color.parseColor("#FFFFFF"));

        // A start angle of 90 with a 180-degree maximum draws a half ring. Turning rotation off
        // here overrides the earlier setRotationEnabled(true), so the user cannot spin it.
        piec2.setRotationAngle(90); //hacerlo de 90 --->
        piec2.setMaxAngle(180f);
        piec2.setRotationEnabled(false);

        piec2.setData(datap);//Insertar los datos
        // Clears any highlight left from a previous dataset before the chart is redrawn.
        piec2.highlightValues(null);//Sin valores resaltados
        // Forces a redraw so the new data and center text appear right away.
        piec2.invalidate();
    }
}
