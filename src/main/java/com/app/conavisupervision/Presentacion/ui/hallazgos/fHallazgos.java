/*
 * Lists supervision findings kept in the local store and refreshes them from the server for the
 * item chosen in cboPs. On creation the list is filled from CSeguimiento's local query.
 * btnActualizar reveals the refresh panel, and imgActualizar shows progress and calls
 * SyncHallazgos. SyncHallazgos downloads the records, refills the local table one record at a time
 * and rebuilds the adapter from that table. btnBuscar rebuilds the list from a local query
 * filtered by the typed text. One Volley queue, created in init, carries the requests;
 * onDestroyView cancels and stops it.
 */
package com.app.conavisupervision.Presentacion.ui.hallazgos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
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
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.Adaptadores.AdapterHallazgos;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;

import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class fHallazgos extends Fragment {
    View view;
    Button btnActualizar;
    /**
     * These three layouts, together with btnActualizar and rvHallazgo, switch between browsing,
     * refresh panel and progress states. Every exit path of SyncHallazgos sets all five back to
     * the browsing state.
     */
    LinearLayout lnPrincipal,lnActualizar,lnProgres;
    Spinner cboPs;
    ImageView imgActualizar;

    RecyclerView rvHallazgo;
    RequestQueue queue;
    private RecyclerView.LayoutManager lManager;
    private RecyclerView.Adapter adapter;

    /**
     * Equals 15,000 ms and is used as the first-attempt timeout of the sync request.
     */
    public static final int MY_DEFAULT_TIMEOUT = 1000 * 15;
    CsPrefUsuario Url = new CsPrefUsuario();
    CsSeguimiento CSeguimiento = new CsSeguimiento();
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsAlertas CAlerta = new CsAlertas();
    EditText txtBuscar;
    Button btnBuscar;
    CsSpinner catalogos = new CsSpinner();
    public fHallazgos() {
        // Required empty public constructor
    }

    public static fHallazgos newInstance(String param1, String param2) {
        fHallazgos fragment = new fHallazgos();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_f_hallazgos, container, false);
        // The outer catch covers failures in init and list setup and reports them as an alert
        // instead of failing view creation.
        try{
            init();

            rvHallazgo.setHasFixedSize(true);

            // Usar un administrador para LinearLayout
            lManager = new LinearLayoutManager(getActivity());
            rvHallazgo.setLayoutManager(lManager);

            //initialize the adapter, and pass the required argument
            try {
                // The first list comes only from the local store, so it shows whatever the last
                // sync saved. If the query throws ParseException, adapter stays null and the list
                // is empty.
                adapter = new AdapterHallazgos (CSeguimiento.ConsultaHallazgos(getActivity()));
            } catch (ParseException e) {
                CAlerta.alertas(getActivity(),"error" + e.getMessage(), R.drawable.linear_alert);
            }
            rvHallazgo.setAdapter(adapter);
        }catch (Exception ex){
            CAlerta.alertas(getActivity(),"error" + ex.getMessage(), R.drawable.linear_alert);
        }



        return view;
    }

    @Override
    public void onDestroyView() {
        // queue is null when init failed before creating it, so there is nothing to cancel.
        if (queue != null) {
            // A filter that always returns true cancels every pending request. Volley then
            // delivers no callback, so no listener touches views of the destroyed layout.
            queue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            // Stopping the queue ends its worker threads. A new queue is built on the next
            // onCreateView through init.
            queue.stop();
        }
        super.onDestroyView();
    }

    public void init(){
        lnPrincipal=view.findViewById(R.id.lnPrincipal);
        imgActualizar=view.findViewById(R.id.imgActualizar);
        cboPs=view.findViewById(R.id.cboPs);
        rvHallazgo=view.findViewById(R.id.rvHallazgo);
        btnActualizar= view.findViewById(R.id.btnActualizar);
        btnBuscar=view.findViewById(R.id.btnBuscar);
        txtBuscar=view.findViewById(R.id.txtBuscar);
        lnActualizar=view.findViewById(R.id.lnActualizar);
        lnProgres = view.findViewById(R.id.lnProgres);


        cboPs.setAdapter(catalogos.ObtenerPrSvTodo(getActivity()));

        // The HurlStack gets no URL rewriter and the socket factory returned by
        // ssl_.createSslSocketFactory, so every request on this queue uses that factory.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue = Volley.newRequestQueue(getActivity(), (HttpStack) hurlStack);

        // Listeners are attached only after the queue exists, so a click can always add a request.
        imagenes();
        botones();

    }


    public void imagenes(){
        imgActualizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main layout is hidden and progress shown before the request starts. The
                // response or error listener restores them.
                lnPrincipal.setVisibility(View.GONE);
                lnProgres.setVisibility(View.VISIBLE);
                // A selected item is required. With an empty spinner getSelectedItem returns null
                // and toString throws.
                SyncHallazgos(cboPs.getSelectedItem().toString());

            }
        });
    }

    public void botones(){
        btnActualizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refresh panel replaces the list and this button until a sync finishes and
                // restores both.
                btnActualizar.setVisibility(View.GONE);
                lnActualizar.setVisibility(View.VISIBLE);
                rvHallazgo.setVisibility(View.GONE);
            }
        });btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any ParseException clears the list and shows an alert.
                    adapter = new AdapterHallazgos (CSeguimiento.ConsultaHallazgosLike(getActivity(),txtBuscar.getText().toString()));
                } catch (ParseException e) {
                    adapter = null;
                    CAlerta.alertas(getActivity(),"error" + e.getMessage(), R.drawable.linear_alert);
                }
                // A null adapter leaves the RecyclerView empty.
                rvHallazgo.setAdapter(adapter);
            }
        });
    }

    /**
     * Fetches findings for the named cboPs entry and replaces the local findings table with them.
     * The method returns at once; all results arrive through the listeners.
     */
    public void SyncHallazgos(String Ps) {
        // The spinner text is turned into an id by CLocal and appended unencoded. For example, a
        // stored base URL B and id 7 give B/ObtenerHallazgos?Ps=7.
        final String url = CsPrefUsuario.ObtenerUrl(getActivity()) + "/ObtenerHallazgos?Ps="+CLocal.ObtenerIdPsTodo(getActivity(),Ps);




        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A response without "beneficiario" throws JSONException here, before the
                    // local table is cleared, so the stored findings stay intact.
                    JSONArray jsonArray = response.getJSONArray("beneficiario");
                    // Clearing first makes the table hold only this response's records once the
                    // loop completes.
                    CSeguimiento.LimpiarHallazgos(getActivity());


                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Each key must be present, or getString throws JSONException and ends the
                        // loop. Records stored before that point remain in the table.
                        // "folio_conavi" and "folio_conavi_" are separate keys.
                        String folio = jsonObject.getString("folio_conavi");
                        String visita = jsonObject.getString("tipo_visita");
                        String fiscal = jsonObject.getString("ejercicio_fiscal");
                        String nombre = jsonObject.getString("nombre");
                        String curp = jsonObject.getString("curp");
                        String folio_solic = jsonObject.getString("folio_conavi_");
                        String estado = jsonObject.getString("id_estado");
                        String munic = jsonObject.getString("id_municipio");
                        String obsGral = jsonObject.getString("txt_obsGenerales");
                        String status_hl = jsonObject.getString("status_hl");
                        String lat = jsonObject.getString("latitud");
                        String lon = jsonObject.getString("longitud");
                        String Pre = jsonObject.getString("pctPreeliminar");
                        String Dem = jsonObject.getString("pctDemolicion");
                        String Est = jsonObject.getString("pctEstructura");
                        String Ins = jsonObject.getString("pctInstalacion");
                        String Aca = jsonObject.getString("pctAcabados");
                        String Cim = jsonObject.getString("pctCimentacion");
                        String Eco = jsonObject.getString("pctEcotecnia");
                        String Sus = jsonObject.getString("pctSustentabilidad");
                        String Pre_txt = jsonObject.getString("txt_obsPreeliminar");
                        String Dem_txt = jsonObject.getString("txt_obsDemolicion");
                        String Est_txt = jsonObject.getString("txt_obsEstructura");
                        String Ins_txt = jsonObject.getString("txt_obsInstalacion");
                        String Aca_txt = jsonObject.getString("txt_obsAcabados");
                        String Cim_txt = jsonObject.getString("txt_obsCimentacion");
                        String Eco_txt = jsonObject.getString("txt_obsEcotecnia");
                        String Sus_txt = jsonObject.getString("txt_obsSustentabilidad");

                        // Every value is passed as a string, in the exact order of
                        // SincronizarHallazgos' parameters, so reordering here misplaces columns.
                        CSeguimiento.SincronizarHallazgos(getActivity(),folio,visita,fiscal,nombre,curp,folio_solic,estado,munic,obsGral,status_hl,lat,lon,Pre,Dem,Est,Ins,Aca,Cim,Eco,Sus,Pre_txt,Dem_txt,Est_txt,Ins_txt,Aca_txt,Cim_txt,Eco_txt,Sus_txt);
                        // The list is rebuilt once, after the last record is stored, so the
                        // adapter reads the complete table. With three records this runs at i ==
                        // 2.
                        if (i == jsonArray.length() - 1) {
                            rvHallazgo.setHasFixedSize(true);
                            // Usar un administrador para LinearLayout
                            lManager = new LinearLayoutManager(getActivity());
                            rvHallazgo.setLayoutManager(lManager);
                            //initialize the adapter, and pass the required argument
                            try {
                                adapter = new AdapterHallazgos (CSeguimiento.ConsultaHallazgos(getActivity()));
                            } catch (ParseException e) {
                                CAlerta.alertas(getActivity(),"error" + e.getMessage(), R.drawable.linear_alert);
                            }
                            rvHallazgo.setAdapter(adapter);

                                // Restores the same browsing state that the empty-list, JSON-error
                                // and network-error paths set.
                                lnPrincipal.setVisibility(View.VISIBLE);
                                btnActualizar.setVisibility(View.VISIBLE);
                                lnActualizar.setVisibility(View.GONE);
                                rvHallazgo.setVisibility(View.VISIBLE);
                                lnProgres.setVisibility(View.GONE);

                        }
                    }

                    // An empty list never reaches the last-item branch, so restore the view here
                    if (jsonArray.length() == 0) {
                        lnPrincipal.setVisibility(View.VISIBLE);
                        btnActualizar.setVisibility(View.VISIBLE);
                        lnActualizar.setVisibility(View.GONE);
                        rvHallazgo.setVisibility(View.VISIBLE);
                        lnProgres.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    CAlerta.alertas(getActivity(),"NO SE ENCONTRARON HALLAZGOS", R.drawable.linear_alert_i);
                    // Reattaches the adapter held before this sync. It may not match the local
                    // table if some records were already stored.
                    rvHallazgo.setAdapter(adapter);
                    lnPrincipal.setVisibility(View.VISIBLE);
                    btnActualizar.setVisibility(View.VISIBLE);
                    lnActualizar.setVisibility(View.GONE);
                    rvHallazgo.setVisibility(View.VISIBLE);
                    lnProgres.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Runs after a timeout on every attempt, a network failure or an error status. The
                // local table is untouched, because clearing happens only in the success listener.
                CAlerta.alertas(getActivity(), "NO SE ENCONTRARON HALLAZGOS", R.drawable.linear_alert_i);
                rvHallazgo.setAdapter(adapter);
                lnPrincipal.setVisibility(View.VISIBLE);
                btnActualizar.setVisibility(View.VISIBLE);
                lnActualizar.setVisibility(View.GONE);
                rvHallazgo.setVisibility(View.VISIBLE);
                lnProgres.setVisibility(View.GONE);
            }
        });
        // A 15 s first timeout, up to 3 retries and backoff multiplier 1. Volley adds the current
        // timeout times the multiplier on each retry, giving 15, 30, 60 and 120 s across four
        // attempts.
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT,
                3,1);
        jsonObjectRequest.setRetryPolicy(defaultRetryPolicy);
        // Volley runs the request off the main thread and delivers both listeners on the main
        // thread, so they can update views directly.
        queue.add(jsonObjectRequest);
    }
}
