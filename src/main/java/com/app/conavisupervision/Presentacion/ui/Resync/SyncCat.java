/*
 * Downloads catalog data into local tables through a chain of requests that the resync button
 * starts, then downloads an offline map file. Each step fills one table: cat_estado,
 * cat_municipio, cat_prestadorServ, cat_TipoInter and cat_codigo_postal. A step runs only from the
 * success callback of the step before it. Each step empties its table, builds one multi-row VALUES
 * string from a JSON array and passes it to ApiRes.insertReg. An empty array, a failed insert or a
 * request error ends the chain through finSync, and the last step starts an AsyncTask that writes
 * the map to a temporary file before renaming it. The back key is refused while the progress bar
 * is visible.
 */
package com.app.conavisupervision.Presentacion.ui.Resync;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.Funciones.ApiRes;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose click handler, step methods and map task share the widget fields below. Whether a
 * chain is running is kept only in the button's enabled flag and the progress bar's visibility.
 */
public class SyncCat extends Fragment {
    public static final int MY_DEFAULT_TIMEOUT =  15000;
    /**
     * Host activity captured in onAttach and passed to DownloadMapTask as its context.
     */
    private FragmentActivity myContext;
    private SyncCatViewModel mViewModel;
    View view;
    TextView lblsync;
    ProgressBar progressBar;
    CsAlertas alerta = new CsAlertas();
    /**
     * Preference accessor for the base URL, user and program code. It is created in onCreateView
     * and again on each press.
     */
    CsPrefUsuario Url;
    ApiRes ApiRes= new ApiRes();
    /**
     * Created on each press before the first step; every step's callback uses it to empty its
     * table.
     */
    CsOperacionesLocales Local;
    Button btnResync;
    /**
     * All four queues are created together on the first press and stopped together in onDestroy,
     * so checking queueEstado alone shows whether any of them exist.
     */
    private RequestQueue queueEstado,queueMunicipio,queueIntervencion,queuePrestador;
    String NumReg;
    public static SyncCat newInstance() {
        return new SyncCat();
    }

    @Override
    public void onAttach(Activity activity) {
        //estableciendo "padre" de clase
        myContext = (FragmentActivity) activity;
        // The cast above throws ClassCastException if the host is not a FragmentActivity.
        super.onAttach(activity);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view =  inflater.inflate(R.layout.sync_cat_fragment, container, false);
        Url = new CsPrefUsuario();
        // init needs the inflated view, so it must run after the inflate call above.
        init();
        btnResync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks a second chain while one runs; the button is enabled again when the
                // chain ends.
                btnResync.setEnabled(false);
                lblsync.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);

                Url = new CsPrefUsuario();
                Local = new CsOperacionesLocales();
                // If the stored base URL is empty, a default is passed to ValUrl and the chain
                // ends at once through finSync. No request is made and no alert is shown.
                if(Url.ObtenerUrl(getActivity()).equals("")) {
                    Url.ValUrl(getActivity(),"http://203.0.113.10:8080/conavisupervision-1");
                    finSync();
                }else {

                    // A new HurlStack is built on every press from ssl_'s socket factory, but it
                    // is used only when the queues do not exist yet.
                    HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());

                    lblsync.setText("Sincronizando estados...");
                    // The queues are created once per fragment instance; later presses reuse them.
                    if (queueEstado == null) {
                        queueEstado = Volley.newRequestQueue(getActivity(),(HttpStack) hurlStack);
                        queueMunicipio = Volley.newRequestQueue(getActivity(),(HttpStack) hurlStack);
                        queuePrestador = Volley.newRequestQueue(getActivity(),(HttpStack) hurlStack);
                        queueIntervencion = Volley.newRequestQueue(getActivity(),(HttpStack) hurlStack);
                    }
                    // Starts the chain; each later step is called only from the previous step's
                    // onSuccess.
                    SyncCatEstado();
                }
            }
        });

        /**
         * Evento del boton back, evita que se salga de la app cuando se descargan datos.
         */
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only the key release is handled. Returning true consumes it, while other events
                // return false and go on to normal handling.
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP )
                {

                    // The bar becomes INVISIBLE when the chain ends; until then, leaving is
                    // refused.
                    if(progressBar.getVisibility() == View.INVISIBLE){
                        // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every entry on
                        // the back stack.
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }else{
                        // The alert is shown and the key is still consumed, so the screen stays
                        // open.
                        alerta.alertas(getActivity(),"PARA SALIR DEBE ESPERAR A QUE EL PROCESO EN FUNCIONAMIENTO TERMINE",R.drawable.linear_alert_i);
                    }
                    return true;
                }

                return false;
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is fetched for this fragment, but its class has no state or methods.
        mViewModel = ViewModelProviders.of(this).get(SyncCatViewModel.class);

    }

    @Override
    public void onDestroy() {
        // All four queues are assigned together, so one null check covers every stop call.
        if (queueEstado != null) {
            queueEstado.stop();
            queueMunicipio.stop();
            queuePrestador.stop();
            queueIntervencion.stop();
        }
        super.onDestroy();
    }

    /**
     * Termina la cadena: habilita el boton y permite salir de la pantalla
     */
    private void finSync() {
        // Shared end for every failure path and for the empty-URL path. The map task's
        // onPostExecute resets the same widgets itself.
        btnResync.setEnabled(true);
        lblsync.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Paso de la cadena: si su descarga falla, termina la cadena con un aviso
     */
    private abstract class PasoSync implements ApiRes.VolleyCallback {
        /**
         * Each step's anonymous callback supplies only onSuccess. This shared onError is why a
         * request error at any step ends the whole chain.
         */
        @Override
        public void onError() {
            finSync();
            alerta.alertas(getActivity(),"NO SE PUDO DESCARGAR EL CATALOGO, INTENTA DE NUEVO",R.drawable.linear_alert_w);
        }
    }

    /**
     * Escapa las comillas simples de un valor que se inserta en una sentencia SQL
     */
    private static String escaparSql(String valor) {
        // Doubles every single quote so the value stays inside its SQL string literal, for example
        // O'Reilly becomes O''Reilly. Values come from JSONObject.getString, which throws on a
        // missing key rather than returning null.
        return valor.replace("'", "''");
    }

    /**
     * Sincronizar cat_Estado
     */
    public void SyncCatEstado(){
        // Repeats the click handler's visibility settings so the widgets are shown whenever this
        // first step starts.
        lblsync.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        String url = "";
        // The endpoint depends on the program code from ObtenerPr. PEV, TEST and PMV use a fixed
        // per-user endpoint with the user in the path, and IO uses a fixed endpoint without a
        // user. Any other code uses the stored base URL with the user in the query parameter Us.
        if(Url.ObtenerPr(getActivity()).equals("PEV") || Url.ObtenerPr(getActivity()).equals("TEST")){
             url = "https://sistemaintegral.conavi.gob.mx:81/api/ObtenerCatEstadoUsr/" + Url.ObtenerUsr(getActivity());
        }else if(Url.ObtenerPr(getActivity()).equals("IO")) {
            url = "https://sistemaintegral.conavi.gob.mx:81/api/ObtenerCatEstadoC";
        }else if(Url.ObtenerPr(getActivity()).equals("PMV")) {
            url = "https://sistemaintegral.conavi.gob.mx:81/api/ObtenerCatEstadoUsr/" + Url.ObtenerUsr(getActivity());
            // Only the PMV branch logs the chosen URL, and it logs it at error level.
            Log.e("url",url);
        }else {
            url = Url.ObtenerUrl(getActivity()) + "/ObtenerCatEstado?Us=" + Url.ObtenerUsr(getActivity());
        }

        // The next catalog is requested only from inside the success callback.
        ApiRes.getApi(getActivity(), url, new PasoSync() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                StringBuffer strInsert = new StringBuffer(1024);
                String EjercicioFiscal,programa,NomEstado,IdEstado;

                /**Metodo que limpia la tabla del catalogo*/
                Local.LimpiarCatalogo(getActivity(),"cat_estado");

                // The table was emptied just above, before the response is read. If this key is
                // missing or the array is empty, the table stays empty.
                JSONArray Estados = response.getJSONArray("Entidades");
                if(Estados.length() > 0) {
                    for (int i = 0; i < Estados.length(); i++) {
                        JSONObject item = Estados.getJSONObject(i);
                        EjercicioFiscal = item.getString("ejercicio_fiscal");
                        programa = item.getString("programa");
                        NomEstado = item.getString("Nombre_Estado");
                        IdEstado = item.getString("ID_Estado");

                        // Example: an item with fields a, b, c and 7 appends ('a','b','c','7'),.
                        // Every tuple ends with a comma, including the last one, and the buffer
                        // goes to insertReg unchanged.
                        String str = "('"+escaparSql(EjercicioFiscal)+"','"+escaparSql(programa)+"','"+escaparSql(NomEstado)+"','"+escaparSql(IdEstado)+"'),";
                        strInsert.append(str);
                    }

                    // A false result ends the chain without an alert, while an empty array below
                    // ends it with one.
                    if(ApiRes.insertReg(getActivity(),"cat_estado",strInsert)){
                        /**Si el metodo se ejecuta de forma correcta, sigue la ejecucion hacia la sincronizacion de municipios */
                        lblsync.setText("Sincronizando municipios...");
                        SyncCatMunicipio();
                    }else{
                        finSync();
                    }
                }else{
                    finSync();
                    // Shown after finSync, so the button is already enabled again when the alert
                    // appears.
                    alerta.alertas(getActivity(),"NO SE DESCARGO NINGUN ESTADO, ASEGURATE QUE TENGAS ASIGNADO ALGUN ESTADO PARA PODER DESCARGARLO",R.drawable.linear_alert_w);
                }
            }
        });

    }
    /**
     * Sincronizar cat_municipio
     */
    public void SyncCatMunicipio(){
        String url = "";

        // Unlike the state step, SVIDA shares IO's fixed endpoint here instead of falling through
        // to the base URL branch.
        if(Url.ObtenerPr(getActivity()).equals("PEV") || Url.ObtenerPr(getActivity()).equals("TEST")){
            url = "https://sistemaintegral.conavi.gob.mx:81/api/ObtenerCatMunicipioUsr/" + Url.ObtenerUsr(getActivity());
        }else if(Url.ObtenerPr(getActivity()).equals("IO") || Url.ObtenerPr(getActivity()).equals("SVIDA")) {
            url = "https://sistemaintegral.conavi.gob.mx:81/api/ObtenerCatMunicipioC";
        }else if(Url.ObtenerPr(getActivity()).equals("PMV"))
            url = "https://sistemaintegral.conavi.gob.mx:81/api/ObtenerCatMunicipioUsr/" + Url.ObtenerUsr(getActivity());
        else {
            url = Url.ObtenerUrl(getActivity()) + "/ObtenerCatMunicipio?Us=" + Url.ObtenerUsr(getActivity());
        }
        ApiRes.getApi(getActivity(), url, new PasoSync() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                StringBuffer strInsert = new StringBuffer(1024);
                String EjercicioFiscal,programa,NomMunicipio,IdMunicipio,Idestado;

                /**Metodo que limpia la tabla del catalogo*/
                Local.LimpiarCatalogo(getActivity(),"cat_municipio");

                JSONArray Municipios = response.getJSONArray("Municipios");
                if(Municipios.length()>0) {
                    for (int i = 0; i < Municipios.length(); i++) {
                        JSONObject item = Municipios.getJSONObject(i);
                        EjercicioFiscal = item.getString("ejercicio_fiscal");
                        programa = item.getString("programa");
                        NomMunicipio = item.getString("Nombre_Municipio");
                        IdMunicipio = item.getString("ID_Municipio");
                        Idestado =  item.getString("ID_Estado");

                        // Five columns, in the order the fields are read above; the last one is
                        // the state id taken from the same item.
                        String str = "('" + escaparSql(EjercicioFiscal) + "','" + escaparSql(programa) + "','" + escaparSql(NomMunicipio) + "','" + escaparSql(IdMunicipio) + "','" + escaparSql(Idestado) + "'),";
                        strInsert.append(str);
                    }

                    if (ApiRes.insertReg(getActivity(), "cat_municipio", strInsert)) {
                        lblsync.setText("Sincronizando prestadores de servicios...");
                        // Reached only after the cat_municipio insert succeeds; the label above is
                        // updated first.
                        SyncCatPrestadorServ();
                    }else{
                        finSync();
                    }
                }else{
                    finSync();
                    alerta.alertas(getActivity(),"NO SE DESCARGO NINGUN MUNICIPIO, ASEGURATE QUE TENGAS ASIGNADO ALGUN ESTADO " +
                            "PARA PODER DESCARGARLO",R.drawable.linear_alert_w);
                }
            }
        });
    }
    /**
     * Sincronizar cat_PrestadorServ
     */
    public void SyncCatPrestadorServ(){
        String url = "";

        // Only PEV and TEST use the fixed endpoint here; every other code, IO and PMV included,
        // uses the stored base URL with the user in Us.
        if(Url.ObtenerPr(getActivity()).equals("PEV") || Url.ObtenerPr(getActivity()).equals("TEST")){
            url = "https://sistemaintegral.conavi.gob.mx:81/api/ObtenerAsistentes";
        }else {
            url = Url.ObtenerUrl(getActivity()) + "/ObtenerAsistentes?Us="+ Url.ObtenerUsr(getActivity());
        }

        ApiRes.getApi(getActivity(), url, new PasoSync() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                StringBuffer strInsert = new StringBuffer(1024);
                String EjercicioFiscal,programa,CVE_Asistente,Descripcion,Email,Tipo_Persona,id_ed,id_mn;

                /**Metodo que limpia la tabla del catalogo*/
                Local.LimpiarCatalogo(getActivity(),"cat_prestadorServ");

                JSONArray Asistentes = response.getJSONArray("Asistentes");
                if(Asistentes.length()>0) {
                    for (int i = 0; i < Asistentes.length(); i++) {
                        JSONObject item = Asistentes.getJSONObject(i);
                        EjercicioFiscal = item.getString("ejercicio_fiscal");
                        programa = item.getString("programa");
                        CVE_Asistente = item.getString("CVE_Asistente");
                        Descripcion = item.getString("Descripcion");
                        Email = item.getString("Email");
                        // This key contains a space, unlike the other keys read here.
                        Tipo_Persona = item.getString("Tipo Persona");
                        id_ed = item.getString("id_ed");
                        id_mn = item.getString("id_mn");

                        // Eight columns per tuple, in the order the fields are read above, each
                        // escaped the same way.
                        String str = "('" + escaparSql(EjercicioFiscal) + "','" + escaparSql(programa) + "','" + escaparSql(CVE_Asistente) + "','"
                                + escaparSql(Descripcion) + "','" + escaparSql(Email) + "','" + escaparSql(Tipo_Persona) + "','" + escaparSql(id_ed) + "','" + escaparSql(id_mn) + "'),";
                        strInsert.append(str);
                    }
                    if (ApiRes.insertReg(getActivity(),"cat_prestadorServ",strInsert)){
                        /**Si el metodo se ejecuta de forma correcta, sigue la ejecucion hacia la sincronizacion de intervenciones */
                        lblsync.setText("Sincronizando intervenciones...");
                        SyncCatIntervencion();
                    }else{
                        finSync();
                    }
                }else{
                    finSync();
                    alerta.alertas(getActivity(),"NO SE DESCARGO NINGUN PRESTADOR DE SERVICIOS, ASEGURATE QUE TENGAS" +
                        " ASIGNADO ALGUN ESTADO PARA PODER DESCARGARLO",R.drawable.linear_alert_w);
                }
            }
        });
    }
    /**
     * Sincronizar cat_Intervencion
     */
    public void SyncCatIntervencion(){
        String url = "";

        // This step always uses the stored base URL, whatever the program code, and sends no user
        // parameter.
        url = Url.ObtenerUrl(getActivity()) + "/ObtenerApoyos";

        ApiRes.getApi(getActivity(), url, new PasoSync() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                StringBuffer strInsert = new StringBuffer(1024);
                String CveApoyo,Clave,Tipo,Descripcion;

                /**Metodo que limpia la tabla del catalogo*/
                Local.LimpiarCatalogo(getActivity(),"cat_TipoInter");

                // These items carry no ejercicio_fiscal or programa fields, so each tuple has four
                // columns.
                JSONArray tipoApoyos = response.getJSONArray("TipoApoyos");
                if(tipoApoyos.length()>0) {
                    for (int i = 0; i < tipoApoyos.length(); i++) {
                        JSONObject item = tipoApoyos.getJSONObject(i);
                        CveApoyo = item.getString("Cve_Apoyo");
                        Clave = item.getString("Clave");
                        Tipo = item.getString("Tipo");
                        Descripcion = item.getString("Descripcion");

                        String str = "('" + escaparSql(CveApoyo) + "','" + escaparSql(Clave) + "','" + escaparSql(Tipo) + "','" + escaparSql(Descripcion) + "'),";
                        strInsert.append(str);
                    }
                    if (ApiRes.insertReg(getActivity(), "cat_TipoInter", strInsert)) {
                        /**Si el metodo se ejecuta de forma correcta, sigue la ejecucion hacia la sincronizacion de cp */
                        lblsync.setText("Sincronizando códigos postales...");
                        SyncCp();
                    }else{
                        finSync();
                    }
                }else{
                    finSync();
                    alerta.alertas(getActivity(),"NO SE DESCARGO CP, ASEGURATE QUE TENGAS ASIGNADO ALGUN ESTADO PARA PODER DESCARGARLO",R.drawable.linear_alert_w);
                }
            }
        });
    }
    /**
     * Sincronizar CP
     */
    public void SyncCp(){
        // The same fixed endpoint is used for every program code, with no user parameter.
        String url = "https://sistemaintegral.conavi.gob.mx:81/api/getCp";

        ApiRes.getApi(getActivity(), url, new PasoSync() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                StringBuffer strInsert = new StringBuffer(1024);
                String IdEstado,IdMunicipio,CodigoPostal;

                /**Metodo que limpia la tabla del catalogo*/
                Local.LimpiarCatalogo(getActivity(),"cat_codigo_postal");

                // Despite the variable name, this reads the array under the key postal.
                JSONArray Municipios = response.getJSONArray("postal");
                if(Municipios.length()>0) {

                    for (int i = 0; i < Municipios.length(); i++) {
                        JSONObject item = Municipios.getJSONObject(i);
                        IdEstado = item.getString("id_estado");
                        IdMunicipio = item.getString("id_municipio");
                        CodigoPostal = item.getString("codigo_postal");

                        // Three columns per tuple, in the order state id, municipality id and
                        // postal code.
                        String str = "('" + escaparSql(IdEstado) + "','" + escaparSql(IdMunicipio) + "','" + escaparSql(CodigoPostal) + "'),";
                        strInsert.append(str);
                    }

                    if (ApiRes.insertReg(getActivity(), "cat_codigo_postal", strInsert)) {
                        lblsync.setText("Sincronizando mapas offline...");
                        /**Si el metodo se ejecuta de forma correcta, sigue la ejecucion hacia la descarga del mapa  */
                        DownloadMapTask task = new DownloadMapTask(myContext);
                        // The chain continues into the map download. The button stays disabled and
                        // the bar stays visible until the task's onPostExecute.
                        task.execute();
                    }else{
                        finSync();
                    }
                }else{
                    finSync();
                    alerta.alertas(getActivity(),"NO SE DESCARGO NINGUN REGISTRO, ASEGURATE QUE TENGAS " +
                            "ASIGNADO ALGUN ESTADO PARA PODER DESCARGARLO",R.drawable.linear_alert_w);
                }
            }
        });
    }

    /***
     * Instancia de clases en vista principal
     */
    public void init(){
        // Looks up the widgets in the inflated view; every other method assumes these fields are
        // set.
        lblsync = (TextView) view.findViewById(R.id.lblSync);
        btnResync = (Button)view.findViewById(R.id.btnResync);
        progressBar= (ProgressBar) view.findViewById(R.id.progressBar);
    }
    /**
     * Metodo para controlar el certificado SSL
     */
    public void ssl() throws NoSuchAlgorithmException, KeyManagementException {

        // Passing nulls to init selects the default key managers, trust managers and random
        // source.
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        // Use the platform's default trust managers to validate certificate chains
        sslContext.init(null, null, null);
        // Create an ssl socket factory with the default trust managers
        final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        // Replaces the process-wide default factory, so every HttpsURLConnection created after
        // this call uses it, not only the map download.
        HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
    }

    /**
     * Downloads the map file in the background. doInBackground returns null on success and "error"
     * on any failure that it handles. The result field holds the most recent progress message.
     */
    public class DownloadMapTask extends AsyncTask<String, String, String> {
        Context context;
        String result;
        public DownloadMapTask(Context context) {
            this.context = context;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A leftover partial download is removed; the previous map stays until the new one is
            // complete.
            File t_file = new File(getActivity().getExternalFilesDir(""), "mexico.map.tmp");
            // delete simply returns false when no temporary file exists.
            t_file.delete();
        }

        @Override
        protected String doInBackground(String... aurl) {
            int count = 0;
            InputStream input = null;
            URL myFileUrl = null;
            HttpURLConnection conn = null;
            FileOutputStream fos = null;

            try {
                myFileUrl = new URL("https://sistemaintegral.conavi.gob.mx:81/mexico.map");
            } catch (MalformedURLException e) {
                Log.e("error", e.getMessage());
            }

            try {
                // A failure here is only logged, and the download goes on with whatever default
                // factory is already in place.
                ssl();
            } catch (NoSuchAlgorithmException e) {
                Log.e("error", e.getMessage());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }

            try {
                // A failed step ends the download and reports the failure.
                conn = (HttpURLConnection) myFileUrl.openConnection();
            } catch (IOException e) {
                Log.e("error", e.getMessage());
                return "error";
            }

            try {
                // A failure is only logged; GET is already the default method for
                // HttpURLConnection.
                conn.setRequestMethod("GET");
            } catch (ProtocolException e) {
                Log.e("error", e.getMessage());
            }

            try {
                conn.connect();
            } catch (IOException e) {
                Log.e("error", e.getMessage());
                conn.disconnect();
                return "error";
            }

            // The same directory as in onPreExecute, so the temporary file cleared there is the
            // one written here.
            File map = getActivity().getExternalFilesDir("");
            File t_file = new File(map, "mexico.map.tmp");

            try {
                fos = new FileOutputStream(t_file);
            } catch (FileNotFoundException e) {
                Log.e("error", e.getMessage());
                conn.disconnect();
                return "error";
            }

            try {
                // From here on, any failure closes what is open and deletes the partial temporary
                // file before returning "error".
                input = conn.getInputStream();
            } catch (IOException e) {
                Log.e("error", e.getMessage());
                cerrar(null, fos, conn);
                t_file.delete();
                return "error";
            }

            // This is -1 when the server sends no length; the loop then reads until the stream
            // ends.
            int lenghtOfFile = conn.getContentLength();

            byte data[] = new byte[1024];
            int total = 0;

            // Example: with a length of 2048 and full 1024-byte reads, the loop stops after two
            // passes. When the length is unknown, reads continue until read returns -1; a count of
            // 0 also ends the loop.
            while (lenghtOfFile < 0 || lenghtOfFile > total) {
                try {
                    count = input.read(data);
                    if (count <= 0) {
                        break;
                    }
                } catch (IOException e) {
                    cerrar(input, fos, conn);
                    t_file.delete();
                    return "error";
                }

                try {
                    fos.write(data, 0, count);
                }catch (IOException e){
                    cerrar(input, fos, conn);
                    t_file.delete();
                    return "error";
                }

                // total is counted in bytes and is compared with the content length in the loop
                // condition.
                total += count;
                // publishing the progress....
                Integer i = (int) ((total / (float) lenghtOfFile) * 100);
                result = "Este proceso puede tardar un poco\n\n Descargando mapas "+ i+"% completado";
                switch (i) {
                    case 0:
                        publishProgress(result);
                        break;
                    case 20:
                        publishProgress(result);
                        break;
                    case 40:
                        publishProgress(result);
                        break;
                    case 60:
                        publishProgress(result);
                        break;
                    case 80:
                        publishProgress(result);
                        break;
                    case 90:
                        publishProgress(result);
                        break;
                }
            }
            try {
                // The output stream is closed before the rename; a close failure is ignored.
                fos.close();
            } catch (IOException e) {
            }
            // fos is passed as null because it was closed just above.
            cerrar(input, null, conn);
            // Only a fully read stream reaches this rename, and any existing mexico.map is left
            // alone until then. If the rename fails, the temporary file is deleted and the task
            // reports an error.
            if (!t_file.renameTo(new File(map, "mexico.map"))) {
                t_file.delete();
                return "error";
            }
            return null;
        }

        /**
         * Closes each resource separately so that one failed close does not skip the others; null
         * arguments are skipped.
         */
        private void cerrar(InputStream input, FileOutputStream fos, HttpURLConnection conn) {
            try {
                if (input != null) input.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
            if (conn != null) conn.disconnect();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Runs on the main thread with the message from doInBackground, replacing the step
            // label.
            lblsync.setText(values[0]);
        }
        @Override
        protected void onPostExecute(String unused) {
            // Runs after every download attempt; a non-null result means the download failed.
            btnResync.setEnabled(true);
            // The text is set and the label is hidden right after; the next press sets its own
            // text.
            lblsync.setText("Terminado...");
            lblsync.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            if (unused != null) {
                alerta.alertas(getActivity(),"NO SE PUDO DESCARGAR EL MAPA, INTENTA DE NUEVO",R.drawable.linear_alert_w);
            } else {
                alerta.alertas(getActivity(),"SE DESCARGARON LOS CATALOGOS CORRECTAMENTE",R.drawable.linear_alert_s);
            }
        }
    }
}
