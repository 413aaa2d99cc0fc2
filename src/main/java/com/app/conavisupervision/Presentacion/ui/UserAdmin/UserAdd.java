/*
 * Lets an administrator look up a user by email and set that user's permissions for one module,
 * the user's global status and, when the user has none, a service provider. At startup the module
 * spinner is filled with the logged-in account's own modules. A search then loads the target
 * user's name, provider and status, and each module or company choice fetches that user's settings
 * for the module. The listeners on the spinners, the checkbox and the switch turn those settings
 * into string codes held in fields. The entity list is kept apart from these fields, in the value
 * written through CPref.ValAddEd: ObtenerEstados and the nested Solventar dialog write it, and the
 * dialog and PermisosModulo read it. Saving runs POSTs in a fixed order (module permissions,
 * global status, then a provider when one is being assigned), each started from the previous
 * response and all sent through the one Volley queue built in init.
 */
package com.app.conavisupervision.Presentacion.ui.UserAdmin;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.Funciones.CsFunciones;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The code fields mirror the controls: listeners rewrite them on each change, and the POST bodies
 * read them only when Volley sends the request.
 */
public class UserAdd extends Fragment {
    /*CORE*/
    View view;
    /**
     * lnGral and lnModulos are opened and closed by the collapse icons; lnAsignaPs is shown only
     * when the searched user has no provider, and CambiarStatus checks its visibility to decide
     * whether to assign one.
     */
    LinearLayout lnGral, lnModulos,lnAsignaPs;
    /**
     * imgEntidades opens the entity dialog; the two collapse icons are hidden again whenever a
     * search misses or the form is reset.
     */
    ImageView imgColapseGrs, imgColapseMd, imgEntidades;
    TextView lblNombre,lblPs;
    EditText txtUsuario;
    /**
     * btnBuscar's caption doubles as its mode: "BUSCAR" runs a search, and any other caption
     * resets the form.
     */
    Button btnBuscar, btnGuardar;
    /**
     * cboStatus, cboArea and cboTipo turn their item text into codes; cboModulo and cboEmpresa
     * choose the ids that drive ObtenerEstados and AsignarEmpresa.
     */
    Spinner cboEmpresa, cboModulo, cboStatus, cboArea, cboTipo;
    CheckBox chkAdmin;
    /**
     * Global status switch; its listener keeps statusG at "A" while it is on and "B" while it is
     * off.
     */
    Switch swUsuario;

    /*CLASes*/
    CsSpinner CCatalogo = new CsSpinner();
    /**
     * CPref carries the entity list between this fragment and the Solventar dialog through
     * ValAddEd and ObtenerAddEd, both called with the Activity.
     */
    CsPrefUsuario CPref = new CsPrefUsuario();
    CsAlertas CAlertas = new CsAlertas();
    /**
     * CLocal turns the selected company name into the provider id stored in Ps.
     */
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    CsFunciones CsFunciones = new CsFunciones();

    /*CONECTOR*/
    private static final int MY_SOCKET_TIMEOUT_MS = 30000;
    /**
     * A single queue serves every request on this screen; it exists only after init, so no request
     * method may run before onCreateView.
     */
    private RequestQueue queue;

    /*VARIABLES*/
    String Ps = "";
    /**
     * Module ids and their upper-cased descriptions are filled in the same loop, so index i of one
     * list matches index i of the other; the spinner shows each description one position after its
     * list index.
     */
    ArrayList<String> modulos = new ArrayList<>();
    ArrayList<String> descripcion_modulos = new ArrayList<>();

    /*ENVIAR INFO*/
    String statusG = "";
    /**
     * Codes sent by PermisosModulo. An empty string means nothing valid is chosen. status, tipo
     * and modulo_activo must be non-empty before Save sends anything; programa and admin may stay
     * empty.
     */
    String modulo_activo = "";
    String status = "";
    String tipo = "";
    String admin = "";
    String programa = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    /**
     * Builds the screen and runs init against the inflated view, so the view field must be
     * assigned before init reads it.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view itself.
        View rootView = layoutInflater.inflate(R.layout.f_user, viewGroup, false);
        view = rootView;
        init();
        return rootView;
    }

    /**
     * Creates the request queue, binds every control, attaches all listeners and only then
     * requests the module list.
     */
    public void init() {

        // Requests go over a HurlStack built with the socket factory from ssl_; the queue is
        // created before any listener can fire a request.
        HurlStack stack = new HurlStack(null, ssl_.createSslSocketFactory());
        queue = Volley.newRequestQueue(getActivity(), (HttpStack) stack);

        lnGral = view.findViewById(R.id.lnGral);
        lnModulos = view.findViewById(R.id.lnModulos);
        lnAsignaPs = view.findViewById(R.id.lnAsignaPs);

        txtUsuario = view.findViewById(R.id.txtUsuario);
        btnBuscar = view.findViewById(R.id.btnBuscar);
        imgColapseGrs = view.findViewById(R.id.imgColapseGrs);
        imgColapseMd = view.findViewById(R.id.imgColapseMd);
        lblNombre = view.findViewById(R.id.lblNombre);
        lblPs = view.findViewById(R.id.lblPs);
        swUsuario = view.findViewById(R.id.swUsuario);

        chkAdmin = view.findViewById(R.id.chkAdmin);

        cboEmpresa = view.findViewById(R.id.cboEmpresa);
        cboModulo = view.findViewById(R.id.cboModulo);
        cboStatus = view.findViewById(R.id.cboStatus);
        cboArea = view.findViewById(R.id.cboArea);
        cboTipo = view.findViewById(R.id.cboTipo);

        imgEntidades = view.findViewById(R.id.imgEntidades);

        btnGuardar = view.findViewById(R.id.btnGuardar);

        // Listeners are attached before ObtenerModulos runs, so when its response sets the module
        // adapter, the module listener is already in place for the first selection.
        spinners();
        imagenes();
        botones();
        checkboxes();
        switchs();

        String usuario = txtUsuario.getText().toString();

        // Loads the modules of the logged-in account, not of a searched user, since no search has
        // happened yet.
        ObtenerModulos();

    }

    /**
     * Fixed catalogs for status, area and type come from CsSpinner; cboModulo and cboEmpresa get
     * their adapters later, from ObtenerModulos and ObtenerUsuario.
     */
    public void spinners() {

        cboStatus.setAdapter(CCatalogo.Status(getActivity()));
        cboArea.setAdapter(CCatalogo.Area(getActivity()));
        cboTipo.setAdapter(CCatalogo.Tipo(getActivity()));

        /////////////////////////////////////////////////////////

        cboModulo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                /* RECORDAR QUE EN SPINNER EL POSITION ES IGUAL A I POR LO QUE EL VALOR DE O EN SPINNER ES IGUAL A 1 EN LA POSICIÓN
                PD EL EL DE POSITION POSITION ES IGUAL A NEGATIVO DE 1 POR LO TANTO LA POSICIÓN 1 ES IGUAL AL MODULO 0
                DE ESA MANERA IDENTIFICO LA POSICIÓN DEL MODULO SELECCIONADO */

                try {
                    // Position 0 holds no module, so position p maps to modulos.get(p - 1); for
                    // example, position 2 reads modulos[1]. At position 0 the index is -1, so the
                    // get throws, the catch ignores it and modulo_activo keeps its earlier value.
                    modulo_activo = modulos.get(cboModulo.getSelectedItemPosition() - 1);
                }catch (Exception e){

                }

                // Reloads the searched user's settings for the chosen module; if the search field
                // is empty, the request carries an empty email.
                ObtenerEstados();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cboStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Matches the exact item text; any other item clears status, which keeps Save from
                // sending.
                if (cboStatus.getSelectedItem().toString().equals("ALTA")) {
                    status = "A";
                } else if (cboStatus.getSelectedItem().toString().equals("BAJA")) {
                    status = "B";
                } else {
                    status = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cboArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // An unmatched area leaves programa empty, which Save still accepts.
                if (cboArea.getSelectedItem().toString().equals("OPERACIÓN")) {
                    programa = "Op";
                } else if (cboArea.getSelectedItem().toString().equals("COFINANCIAMIENTO")) {
                    programa = "Cof";
                } else {
                    programa = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cboTipo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Four texts map to codes and anything else clears tipo, which blocks Save;
                // asignarSpinners does the reverse mapping from code to position.
                if (cboTipo.getSelectedItem().toString().equals("COLABORADOR")) {
                    tipo = "R";
                } else if (cboTipo.getSelectedItem().toString().equals("CONAVI ADMINISTRADOR")) {
                    tipo = "RW";
                } else if (cboTipo.getSelectedItem().toString().equals("PRESTADOR DE SERVICIOS")) {
                    tipo = "PS";
                } else if (cboTipo.getSelectedItem().toString().equals("PEV")) {
                    tipo = "PEV";
                } else {
                    tipo = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        /////////////////////////////////////////////////////////
        cboEmpresa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // Looks up the company's text locally to get its id; if the lookup throws, Ps
                    // keeps its previous value.
                    Ps = CLocal.ObtenerIdPsTodo(getActivity(), cboEmpresa.getSelectedItem().toString());
                }catch (Exception e){

                }

                // Also refetches the module settings for the searched user, reusing the current
                // modulo_activo.
                ObtenerEstados();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    public void checkboxes() {
        chkAdmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // admin is "1" or empty; ObtenerEstados sets this box from the server, which runs
                // this listener whenever the state changes and so updates the field.
                if (chkAdmin.isChecked()) {
                    admin = "1";
                } else {
                    admin = "";
                }

            }
        });

    }

    public void switchs(){

        swUsuario.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // After any toggle statusG holds "A" or "B"; CambiarStatus sends it as the user's
                // global status.
                if (swUsuario.isChecked()){
                    statusG = "A";
                }else{
                    statusG = "B";
                }

            }
        });

    }

    /**
     * Wires the entity dialog icon and the two icons that open and close the sections.
     */
    public void imagenes() {
        imgEntidades.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog needs a chosen module, because the entity list it edits is the one
                // ObtenerEstados loaded for that module.
                if (cboModulo.getSelectedItemPosition()!=0){
                    // An empty Bundle is passed, since the dialog reads the current list from
                    // CPref. setCancelable(false) leaves the dialog's Save button as the only way
                    // to close it.
                    Solventar alerta = new Solventar();
                    Bundle parametros = new Bundle();
                    alerta.setArguments(parametros);
                    alerta.setCancelable(false);
                    alerta.show(getActivity().getSupportFragmentManager(), "YourDialog");
                }else{
                    CAlertas.alertas(getActivity(),"DEBES SELECCIONAR UN MODULO",R.drawable.linear_alert_i);
                }

            }
        });

        imgColapseGrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each icon toggles its section and switches to the collapse or expand drawable to
                // show what the next tap will do.
                if (lnGral.getVisibility() == View.GONE) {
                    imgColapseGrs.setImageDrawable(getResources().getDrawable(R.drawable.colapse));
                    lnGral.setVisibility(View.VISIBLE);
                } else {
                    imgColapseGrs.setImageDrawable(getResources().getDrawable(R.drawable.expand));
                    lnGral.setVisibility(View.GONE);
                }

            }
        });

        imgColapseMd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lnModulos.getVisibility() == View.GONE) {
                    imgColapseMd.setImageDrawable(getResources().getDrawable(R.drawable.colapse));
                    lnModulos.setVisibility(View.VISIBLE);
                } else {
                    imgColapseMd.setImageDrawable(getResources().getDrawable(R.drawable.expand));
                    lnModulos.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * The search button either looks up a user or resets the form; the Save button checks the
     * required codes and starts the POST sequence.
     */
    public void botones(){

        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The caption is the mode flag: ObtenerUsuario changes it after a hit, and
                // limpiarBusqueda sets it back.
                if (btnBuscar.getText().toString().equals("BUSCAR")){

                    // An empty email is rejected here, before any request is made.
                    if (!txtUsuario.getText().toString().equals("")){
                        ObtenerUsuario();
                    }else{
                        CAlertas.alertas(getActivity(),"EL CAMPO USUARIO NO PUEDE ESTAR VACÍO",R.drawable.linear_alert_w);
                    }

                }else{
                    limpiarBusqueda();
                }

            }
        });

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Only status, tipo and modulo_activo are checked; programa, admin, statusG,
                    // the entity list and Ps are sent as they are.
                    if (!status.equals("") && !tipo.equals("") && !modulo_activo.equals("")){
                        // Starts the save sequence; CambiarStatus and AsignarEmpresa are started
                        // from the responses, not from here.
                        PermisosModulo();
                    }else{
                        CAlertas.alertas(getActivity(),"FALTAN CAMPOS POR CAPTURAR",R.drawable.linear_alert_i);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    ///////////////////////////////////////////////

    public void ObtenerModulos(){

        // op=1 asks for the logged-in account's modules; Uri.encode escapes the stored email so
        // characters such as @ or + survive in the query string.
        String URL = CsPrefUsuario.ObtenerUrl(getActivity()) + "/InfoUsuario?op=1&email=" + Uri.encode(CsPrefUsuario.ObtenerUsr(getActivity()));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    // A missing "Modulos" key throws before the lists are cleared; a malformed
                    // item throws after the clear, leaving the lists partly filled while the old
                    // adapter stays set.
                    JSONArray jsonArray = response.getJSONArray("Modulos");

                    // Both lists are cleared together to keep their indexes aligned.
                    modulos.clear();
                    descripcion_modulos.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);

                        descripcion_modulos.add(object.getString("descripcion").toUpperCase());
                        modulos.add(object.getString("id_modulo"));

                    }

                    // Once the adapter is set, the module listener can map each position back
                    // through modulos.
                    cboModulo.setAdapter(CCatalogo.Modulo(getActivity(),descripcion_modulos));

                } catch (JSONException e) {

                    // A parse failure and a network failure show the same alert; any earlier
                    // module adapter stays in place.
                    CAlertas.alertas(getActivity(),"ERROR AL OBTENER MODULOS ASIGNADOS",R.drawable.linear_alert);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                CAlertas.alertas(getActivity(),"ERROR AL OBTENER MODULOS ASIGNADOS",R.drawable.linear_alert);
            }
        });

        // Uses a 30 s timeout with up to 3 retries. With the default backoff multiplier of 1,
        // Volley doubles the timeout on each retry, so the attempts wait 30, 60, 120 and 240 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS, 3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);

    }

    /**
     * Loads the searched user's settings for one module and pushes them into the entity list, the
     * admin box and the three code spinners.
     */
    public void ObtenerEstados(){

        // op=2 takes the email from the search field, which a successful search locks, and the id
        // from modulo_activo.
        String URL = CsPrefUsuario.ObtenerUrl(getActivity()) + "/InfoUsuario?op=2&email=" + Uri.encode(txtUsuario.getText().toString()) + "&id_modulo=" + modulo_activo;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    JSONArray jsonArray = response.getJSONArray("Estados");

                    // Only the first row is read; an empty array makes getJSONObject(0) throw
                    // JSONException, and the catch then resets the form.
                    JSONObject object = jsonArray.getJSONObject(0);

                    // Stores cnfg_edo as the current entity list; the Solventar dialog reads it to
                    // pre-check its boxes, and PermisosModulo sends it back.
                    CPref.ValAddEd(getActivity(),object.getString("cnfg_edo"));

                    // Setting the box runs its listener when the state changes, which updates
                    // admin.
                    if (object.getString("admin").equals("1")){
                        chkAdmin.setChecked(true);
                    }else{
                        chkAdmin.setChecked(false);
                    }

                    // The positions chosen here reach status, programa and tipo through the
                    // spinner listeners.
                    asignarSpinners(object.getString("status"),object.getString("cnfg_programa"),object.getString("tipo"));

                } catch (JSONException e) {

                    // With no settings for this module, the entity list, the admin box and the
                    // three spinners go back to empty and position 0.
                    CPref.ValAddEd(getActivity(),"");
                    chkAdmin.setChecked(false);
                    cboStatus.setSelection(0);
                    cboArea.setSelection(0);
                    cboTipo.setSelection(0);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network error only the entity list and the admin box are reset; the
                // spinners keep their previous selections.
                CPref.ValAddEd(getActivity(),"");
                chkAdmin.setChecked(false);

            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS, 3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);

    }

    /**
     * Looks up the user typed in the search field and, on a hit, fills the header, the status
     * switch and the provider picker and locks the search.
     */
    public void ObtenerUsuario(){

        // op=3 answers with a single row under "Acceso".
        String URL = CsPrefUsuario.ObtenerUrl(getActivity()) + "/InfoUsuario?op=3&email=" + Uri.encode(txtUsuario.getText().toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    JSONArray jsonArray = response.getJSONArray("Acceso");

                    JSONObject object = jsonArray.getJSONObject(0);

                    // The server marks an unknown user with the name "INEXISTENTE" rather than an
                    // error or an empty array.
                    if (!object.getString("nombre").equals("INEXISTENTE")){
                        lblNombre.setText(object.getString("nombre"));
                        lblPs.setText(object.getString("ps"));

                        // statusG is set directly because setChecked runs the switch listener only
                        // when the checked state changes; if the switch already shows the right
                        // state, the field would keep an older value.
                        statusG = object.getString("status");

                        if (object.getString("status").equals("A")){
                            swUsuario.setChecked(true);
                        }else{
                            swUsuario.setChecked(false);
                        }

                        // A user without a provider gets the company picker, filled from the local
                        // provider list. Otherwise the picker is hidden and emptied, which makes
                        // CambiarStatus skip AsignarEmpresa.
                        if (object.getString("ps").equals("SIN ASIGNAR")){
                            lnAsignaPs.setVisibility(View.VISIBLE);

                            cboEmpresa.setAdapter(CCatalogo.ObtenerPrSvTodo(getActivity()));

                        }else{
                            lnAsignaPs.setVisibility(View.GONE);
                            cboEmpresa.setAdapter(null);
                        }

                        // Locks the email so every later read and POST uses the user that was
                        // found; the caption change turns btnBuscar into a reset button.
                        txtUsuario.setEnabled(false);

                        btnBuscar.setText("VOLVER A BUSCAR");

                        // Only the collapse icons appear; the sections stay as they were until an
                        // icon is tapped.
                        imgColapseGrs.setVisibility(View.VISIBLE);
                        imgColapseMd.setVisibility(View.VISIBLE);

                    }else{
                        // On a miss the form stays editable and the caption stays "BUSCAR".
                        CAlertas.alertas(getActivity(),"ESTE USUARIO NO ESTA REGISTRADO",R.drawable.linear_alert_i);
                        imgColapseGrs.setVisibility(View.GONE);
                        imgColapseMd.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {

                    // A missing "Acceso" key, an empty array or a missing field ends up here.
                    CAlertas.alertas(getActivity(),"ERROR AL CONECTAR CON EL SERVIDOR",R.drawable.linear_alert);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                CAlertas.alertas(getActivity(),"ERROR AL CONECTAR CON EL SERVIDOR",R.drawable.linear_alert);

            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS, 3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);

    }

    /**
     * Returns the screen to its state before any search: clears the stored list, unlocks and
     * empties the email, restores the caption, hides the sections and icons, and empties every
     * code field.
     */
    public void limpiarBusqueda(){

        // Clears the stored entity list so the dialog opens empty for the next user.
        CPref.ValAddEd(getActivity(),"");

        txtUsuario.setEnabled(true);
        txtUsuario.setText("");
        btnBuscar.setText("BUSCAR");

        // Hides both sections and resets the icons to expand, so the next search starts collapsed.
        lnGral.setVisibility(View.GONE);
        lnModulos.setVisibility(View.GONE);

        imgColapseGrs.setVisibility(View.GONE);
        imgColapseGrs.setImageDrawable(getResources().getDrawable(R.drawable.expand));

        imgColapseMd.setVisibility(View.GONE);
        imgColapseMd.setImageDrawable(getResources().getDrawable(R.drawable.expand));

        lblNombre.setText("-");
        lblPs.setText("-");

        // The controls reset below can fire their listeners and rewrite these fields; for example,
        // turning off a switch that was on sets statusG to "B".
        statusG = "";
        modulo_activo = "";
        status = "";
        tipo = "";
        admin = "";
        programa = "";

        swUsuario.setChecked(false);

        // Any exception from resetting the module spinner is ignored, so the remaining controls
        // are still reset.
        try{
            cboModulo.setSelection(0);
        }catch (Exception e){

        }

        cboStatus.setSelection(0);
        cboArea.setSelection(0);
        cboTipo.setSelection(0);
        chkAdmin.setChecked(false);

    }

    /**
     * First POST of the save sequence (op=1): sends the module permissions and entity list for the
     * searched user. Whatever the reply says, it then starts CambiarStatus.
     */
    public void PermisosModulo() throws ParseException {
        HurlStack stack = new HurlStack(null, ssl_.createSslSocketFactory());
        // Each POST goes through the field queue that the GET requests use.
        RequestQueue queue = this.queue;

        // All three save steps post to this same endpoint and are told apart by op.
        String URL = CsPrefUsuario.ObtenerUrl(getActivity())+"/PermisosUsuarios";

        StringRequest postRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Only the exact body "SI" counts as success; any other text shows the
                        // error alert.
                        if (response.equals("SI")) {

                            CAlertas.alertas(getActivity(), "SE ASIGNÓ PERMISO AL MÓDULO SELECCIONADO", R.drawable.linear_alert_s);

                        } else {
                            CAlertas.alertas(getActivity(), "ERROR AL ASIGNAR PERMISO AL MÓDULO SELECCIONADO", R.drawable.linear_alert);
                        }

                        // CambiarStatus runs after either outcome, so a rejected permission write
                        // does not stop the status update.
                        try {
                            CambiarStatus();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Alerts the admin; the later POSTs in the chain are not sent.
                        Log.d("Error.Response", "");
                        CAlertas.alertas(getActivity(), "ERROR AL CONECTAR CON EL SERVIDOR", R.drawable.linear_alert);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("op", "1");
                params.put("email", txtUsuario.getText().toString());
                params.put("id_modulo", modulo_activo);
                params.put("status", status);
                params.put("tipo", tipo);
                params.put("admin", admin);
                // The entity list as last stored by ObtenerEstados or the Solventar dialog, a
                // comma-separated list such as "3,12".
                params.put("cnfg_edo",CPref.ObtenerAddEd(getActivity()));
                params.put("cnfg_programa", programa);

                return params;
            }
        };
        // 5 s timeout and no retries, so a slow reply fails the step once instead of posting the
        // same change again.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
        queue.add(postRequest);
    }

    /**
     * Second step (op=3): sends the user's global status; it is reached only from PermisosModulo's
     * response listener.
     */
    public void CambiarStatus() throws ParseException {
        HurlStack stack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = this.queue;

        String URL = CsPrefUsuario.ObtenerUrl(getActivity())+"/PermisosUsuarios";

        StringRequest postRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // As in the first step, only the exact body "SI" counts as success, and
                        // the provider step below runs after either outcome.
                        if (response.equals("SI")) {
                            CAlertas.alertas(getActivity(), "SE ASIGNÓ STATUS", R.drawable.linear_alert_s);

                        } else {
                            CAlertas.alertas(getActivity(), "ERROR AL ASIGNAR STATUS", R.drawable.linear_alert);
                        }

                        // The provider step runs only when the picker is visible, which
                        // ObtenerUsuario does only for a user without a provider, and a real
                        // company is selected.
                        if (lnAsignaPs.getVisibility()==View.VISIBLE){

                            // Comparing against the placeholder text keeps an unchosen picker from
                            // sending anything.
                            if (!cboEmpresa.getSelectedItem().equals("--SELECCIONA--")){

                                try {
                                    AsignarEmpresa();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("Error.Response", "");
                        // An error here ends the sequence, so AsignarEmpresa is not sent.
                        CAlertas.alertas(getActivity(), "ERROR AL CONECTAR CON EL SERVIDOR", R.drawable.linear_alert);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("op", "3");
                params.put("email", txtUsuario.getText().toString());
                // statusG is "A" or "B" from the switch, or the raw status that ObtenerUsuario
                // copied from the server.
                params.put("statusG", statusG);
                return params;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
        queue.add(postRequest);

    }

    /**
     * Last step (op=2): assigns provider Ps to the searched user; its reply only shows an alert
     * and ends the sequence.
     */
    public void AsignarEmpresa() throws ParseException {
        HurlStack stack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue queue = this.queue;

        String URL = CsPrefUsuario.ObtenerUrl(getActivity())+"/PermisosUsuarios";

        StringRequest postRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        if (response.equals("SI")) {

                            // "SI" is again the only success reply; nothing runs after this step.
                            CAlertas.alertas(getActivity(), "SE ASIGNÓ PRESTADOR DE SERVICIOS", R.drawable.linear_alert_s);

                        } else {
                            CAlertas.alertas(getActivity(), "ERROR AL ASIGNAR PRESTADOR DE SERVICIOS", R.drawable.linear_alert);
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("Error.Response", "");
                        CAlertas.alertas(getActivity(), "ERROR AL CONECTAR CON EL SERVIDOR", R.drawable.linear_alert);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("op", "2");
                params.put("email", txtUsuario.getText().toString());
                // Ps was set by the cboEmpresa listener from the company name.
                params.put("cvePs", Ps);
                return params;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
        queue.add(postRequest);

    }

    /**
     * Reverse of the spinner listeners: maps server codes to spinner positions. Any code not
     * listed selects position 0; "PEV" for tipo selects the item with that text.
     */
    public void asignarSpinners(String status, String programa, String tipo) {

        // Every code passed in comes from getString, which throws instead of returning null, so
        // these string switches never see null.
        switch (status) {
            case "A":
                cboStatus.setSelection(1);
                break;
            case "B":
                cboStatus.setSelection(2);
                break;
            default:
                cboStatus.setSelection(0);
        }

        switch (programa) {

            case "Op":
                cboArea.setSelection(1);
                break;
            case "Cof":
                cboArea.setSelection(2);
                break;
            default:
                cboArea.setSelection(0);
                break;
        }

        switch (tipo) {

            case "R":
                cboTipo.setSelection(1);
                break;
            case "RW":
                cboTipo.setSelection(2);
                break;
            case "PS":
                cboTipo.setSelection(3);
                break;
            // PEV's position is found by its text instead of a fixed index. The loop keeps the
            // last match, so five items with PEV last give pos 4, and no match leaves 0.
            case "PEV":
                int pos = 0;
                for (int i = 0; i < cboTipo.getAdapter().getCount(); i++) {
                    if (cboTipo.getAdapter().getItem(i).toString().equals("PEV")) {
                        pos = i;
                    }
                }
                cboTipo.setSelection(pos);
                break;
            default:
                cboTipo.setSelection(0);
                break;
        }
    }

    ///////////////////////////////////////////////

    public static class Solventar extends DialogFragment {
        /**
         * Dialog that edits the entity list as boxes 1 to 32: it reads the stored list when built
         * and writes the new list on Save, which UserAdd's PermisosModulo later sends. Its own
         * CsPrefUsuario instance is called with the Activity, like the fragment's.
         */
        CsPrefUsuario CPref = new CsPrefUsuario();

        /*VIEW*/
        View view;

        /*CORE*/
        Button btnGuardar;
        /**
         * chk_n stands for entity n, and n is also the token written into the list.
         */
        CheckBox chk_1, chk_2, chk_3, chk_4, chk_5, chk_6, chk_7, chk_8, chk_9, chk_10, chk_11, chk_12, chk_13, chk_14, chk_15, chk_16, chk_17, chk_18, chk_19, chk_20, chk_21, chk_22, chk_23, chk_24, chk_25, chk_26, chk_27, chk_28, chk_29, chk_30, chk_31, chk_32;

        /*VARIABLES*/
        String arr;
        /**
         * schk_n holds "n," while chk_n is checked and is empty otherwise; joining the fields in
         * order gives the list with a trailing comma.
         */
        String schk_1 = "";
        String schk_2 = "";
        String schk_3 = "";
        String schk_4 = "";
        String schk_5 = "";
        String schk_6 = "";
        String schk_7 = "";
        String schk_8 = "";
        String schk_9 = "";
        String schk_10 = "";
        String schk_11 = "";
        String schk_12 = "";
        String schk_13 = "";
        String schk_14 = "";
        String schk_15 = "";
        String schk_16 = "";
        String schk_17 = "";
        String schk_18 = "";
        String schk_19 = "";
        String schk_20 = "";
        String schk_21 = "";
        String schk_22 = "";
        String schk_23 = "";
        String schk_24 = "";
        String schk_25 = "";
        String schk_26 = "";
        String schk_27 = "";
        String schk_28 = "";
        String schk_29 = "";
        String schk_30 = "";
        String schk_31 = "";
        String schk_32 = "";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            getArguments();
        }

        /**
         * Builds an AlertDialog around the inflated layout and runs init before create(), so the
         * listeners and pre-checks are in place when the dialog appears.
         */
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            super.onCreateDialog(savedInstanceState);

            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            // Inflated with no parent, since the AlertDialog takes ownership of the view through
            // setView.
            view = getActivity().getLayoutInflater().inflate(R.layout.modal_entidades, null);
            dialog.setView(view);
            init();
            return dialog.create();
        }

        /**
         * Order matters: listeners are attached before obtenerEstados pre-checks boxes, so each
         * setChecked fills its schk field, and saving without changes writes the same list back.
         */
        public void init() {

            btnGuardar = view.findViewById(R.id.btnGuardar);

            chk_1 = view.findViewById(R.id.chk_1);
            chk_2 = view.findViewById(R.id.chk_2);
            chk_3 = view.findViewById(R.id.chk_3);
            chk_4 = view.findViewById(R.id.chk_4);
            chk_5 = view.findViewById(R.id.chk_5);
            chk_6 = view.findViewById(R.id.chk_6);
            chk_7 = view.findViewById(R.id.chk_7);
            chk_8 = view.findViewById(R.id.chk_8);
            chk_9 = view.findViewById(R.id.chk_9);
            chk_10 = view.findViewById(R.id.chk_10);
            chk_11 = view.findViewById(R.id.chk_11);
            chk_12 = view.findViewById(R.id.chk_12);
            chk_13 = view.findViewById(R.id.chk_13);
            chk_14 = view.findViewById(R.id.chk_14);
            chk_15 = view.findViewById(R.id.chk_15);
            chk_16 = view.findViewById(R.id.chk_16);
            chk_17 = view.findViewById(R.id.chk_17);
            chk_18 = view.findViewById(R.id.chk_18);
            chk_19 = view.findViewById(R.id.chk_19);
            chk_20 = view.findViewById(R.id.chk_20);
            chk_21 = view.findViewById(R.id.chk_21);
            chk_22 = view.findViewById(R.id.chk_22);
            chk_23 = view.findViewById(R.id.chk_23);
            chk_24 = view.findViewById(R.id.chk_24);
            chk_25 = view.findViewById(R.id.chk_25);
            chk_26 = view.findViewById(R.id.chk_26);
            chk_27 = view.findViewById(R.id.chk_27);
            chk_28 = view.findViewById(R.id.chk_28);
            chk_29 = view.findViewById(R.id.chk_29);
            chk_30 = view.findViewById(R.id.chk_30);
            chk_31 = view.findViewById(R.id.chk_31);
            chk_32 = view.findViewById(R.id.chk_32);

            botones();
            checkboxes();

            // Any exception while reading the stored list is ignored; boxes checked before it stay
            // checked and the dialog still opens.
            try {
                obtenerEstados();
            }catch (Exception e){

            }

        }

        /**
         * Save joins the schk fields into the list, stores it through CPref and closes the dialog.
         */
        public void botones(){

            btnGuardar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Joins the fields in box order, not click order; for example, checking box 12
                    // and then box 3 gives "3,12,".
                    arr = schk_1 + schk_2 + schk_3 + schk_4 + schk_5 + schk_6 + schk_7 + schk_8 + schk_9 + schk_10 + schk_11 + schk_12 + schk_13 + schk_14 + schk_15 + schk_16 + schk_17 + schk_18 + schk_19 + schk_20 + schk_21 + schk_22 + schk_23 + schk_24 + schk_25 + schk_26 + schk_27 + schk_28 + schk_29 + schk_30 + schk_31 + schk_32;

                    try {
                        // Drops the trailing comma, so "3,12," becomes "3,12". With no box checked
                        // arr is empty, substring(0, -1) throws, and the catch stores an empty
                        // list.
                        CPref.ValAddEd(getActivity(),arr.substring(0,arr.length()-1));
                    }catch (Exception e){
                        CPref.ValAddEd(getActivity(),"");
                    }

                    // This is the only place the dialog closes, since it was made non-cancelable.
                    dismiss();

                }
            });

        }

        /**
         * Each listener below follows the same rule for its own number n: checked gives "n," and
         * unchecked gives an empty string.
         */
        public void checkboxes(){

            chk_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_1.isChecked()){
                        schk_1 = "1,";
                    }else{
                        schk_1 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_2.isChecked()){
                        schk_2 = "2,";
                    }else{
                        schk_2 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_3.isChecked()){
                        schk_3 = "3,";
                    }else{
                        schk_3 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_4.isChecked()){
                        schk_4 = "4,";
                    }else{
                        schk_4 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_5.isChecked()){
                        schk_5 = "5,";
                    }else{
                        schk_5 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_6.isChecked()){
                        schk_6 = "6,";
                    }else{
                        schk_6 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_7.isChecked()){
                        schk_7 = "7,";
                    }else{
                        schk_7 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_8.isChecked()){
                        schk_8 = "8,";
                    }else{
                        schk_8 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_9.isChecked()){
                        schk_9 = "9,";
                    }else{
                        schk_9 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_10.isChecked()){
                        schk_10 = "10,";
                    }else{
                        schk_10 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_11.isChecked()){
                        schk_11 = "11,";
                    }else{
                        schk_11 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_12.isChecked()){
                        schk_12 = "12,";
                    }else{
                        schk_12 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_13.isChecked()){
                        schk_13 = "13,";
                    }else{
                        schk_13 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_14.isChecked()){
                        schk_14 = "14,";
                    }else{
                        schk_14 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_15.isChecked()){
                        schk_15 = "15,";
                    }else{
                        schk_15 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_16.isChecked()){
                        schk_16 = "16,";
                    }else{
                        schk_16 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_17.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_17.isChecked()){
                        schk_17 = "17,";
                    }else{
                        schk_17 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_18.isChecked()){
                        schk_18 = "18,";
                    }else{
                        schk_18 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_19.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_19.isChecked()){
                        schk_19 = "19,";
                    }else{
                        schk_19 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_20.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_20.isChecked()){
                        schk_20 = "20,";
                    }else{
                        schk_20 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_21.isChecked()){
                        schk_21 = "21,";
                    }else{
                        schk_21 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_22.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_22.isChecked()){
                        schk_22 = "22,";
                    }else{
                        schk_22 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_23.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_23.isChecked()){
                        schk_23 = "23,";
                    }else{
                        schk_23 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_24.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_24.isChecked()){
                        schk_24 = "24,";
                    }else{
                        schk_24 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_25.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_25.isChecked()){
                        schk_25 = "25,";
                    }else{
                        schk_25 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_26.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_26.isChecked()){
                        schk_26 = "26,";
                    }else{
                        schk_26 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_27.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_27.isChecked()){
                        schk_27 = "27,";
                    }else{
                        schk_27 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_28.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_28.isChecked()){
                        schk_28 = "28,";
                    }else{
                        schk_28 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_29.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_29.isChecked()){
                        schk_29 = "29,";
                    }else{
                        schk_29 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_30.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_30.isChecked()){
                        schk_30 = "30,";
                    }else{
                        schk_30 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_31.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_31.isChecked()){
                        schk_31 = "31,";
                    }else{
                        schk_31 = "";
                    }

                }
            });

            //////////////////////////////////////

            chk_32.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (chk_32.isChecked()){
                        schk_32 = "32,";
                    }else{
                        schk_32 = "";
                    }

                }
            });

        }

        /**
         * Checks the boxes named in the stored list; it runs after the listeners are attached, so
         * their schk fields follow.
         */
        public void obtenerEstados(){

            // Reads the list written by ObtenerEstados or by an earlier Save, such as "3,12".
            String valores = CPref.ObtenerAddEd(getActivity());

            // "3,12" splits into ["3", "12"]; an empty list has length 0, so the loop body never
            // runs.
            String [] arres = valores.split(",");


            for (int i = 0; i<valores.length();i++){

                // Each token checks the matching box and, through that box's listener, sets its
                // schk field; tokens outside 1 to 32 match no case and are skipped. Boxes are only
                // ever checked here, never cleared.
                switch (arres[i]){

                    case "1":
                        chk_1.setChecked(true);
                        break;

                    case "2":
                        chk_2.setChecked(true);
                        break;
                    case "3":
                        chk_3.setChecked(true);
                        break;
                    case "4":
                        chk_4.setChecked(true);
                        break;
                    case "5":
                        chk_5.setChecked(true);
                        break;
                    case "6":
                        chk_6.setChecked(true);
                        break;
                    case "7":
                        chk_7.setChecked(true);
                        break;
                    case "8":
                        chk_8.setChecked(true);
                        break;
                    case "9":
                        chk_9.setChecked(true);
                        break;
                    case "10":
                        chk_10.setChecked(true);
                        break;
                    case "11":
                        chk_11.setChecked(true);
                        break;
                    case "12":
                        chk_12.setChecked(true);
                        break;
                    case "13":
                        chk_13.setChecked(true);
                        break;
                    case "14":
                        chk_14.setChecked(true);
                        break;
                    case "15":
                        chk_15.setChecked(true);
                        break;
                    case "16":
                        chk_16.setChecked(true);
                        break;
                    case "17":
                        chk_17.setChecked(true);
                        break;
                    case "18":
                        chk_18.setChecked(true);
                        break;
                    case "19":
                        chk_19.setChecked(true);
                        break;
                    case "20":
                        chk_20.setChecked(true);
                        break;
                    case "21":
                        chk_21.setChecked(true);
                        break;
                    case "22":
                        chk_22.setChecked(true);
                        break;
                    case "23":
                        chk_23.setChecked(true);
                        break;
                    case "24":
                        chk_24.setChecked(true);
                        break;
                    case "25":
                        chk_25.setChecked(true);
                        break;
                    case "26":
                        chk_26.setChecked(true);
                        break;
                    case "27":
                        chk_27.setChecked(true);
                        break;
                    case "28":
                        chk_28.setChecked(true);
                        break;
                    case "29":
                        chk_29.setChecked(true);
                        break;
                    case "30":
                        chk_30.setChecked(true);
                        break;
                    case "31":
                        chk_31.setChecked(true);
                        break;
                    case "32":
                        chk_32.setChecked(true);
                        break;


                }

            }

        }

    }

}
