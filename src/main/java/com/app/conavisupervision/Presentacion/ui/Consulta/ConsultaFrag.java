/*
 * Fragment that lists locally stored records in a RecyclerView and picks which
 * CsOperacionesLocales query to run from spinner choices and a search button. onCreateView
 * inflates the layout, and init binds the views and creates Local. It then fills the mode and
 * status spinners from CsSpinner and loads a first list keyed by the beneficiary spinner. Each
 * listener calls Recycler with an option code, and the search button calls RecyclerBt. Both reset
 * the layout manager and replace the adapter with a new AdapterConsulta built on the query result.
 * The fields Local, rvBusqueda, parts and adapter are shared by all these paths, so init has to
 * run before any of them.
 */
package com.app.conavisupervision.Presentacion.ui.Consulta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.Adaptadores.AdapterConsulta;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.R;

import java.text.ParseException;
import java.util.List;

public class ConsultaFrag extends Fragment {

    private ConsultaViewModel mViewModel;
    View view;

    Spinner cboTodo;
    Spinner cboTipo;
    Spinner cboEdo;
    Spinner cboMun;
    Spinner cboBenef;
    EditText txtFolio;
    RecyclerView rvBusqueda;
    ImageView btnBuscar;
    List items;

    /**
     * Holds the last beneficiary selection split on underscores, and only parts[0] is used as the
     * query key; a selection "7_X" gives the key "7".
     */
    String [] parts;

    CsSpinner Sp = new CsSpinner();
    /**
     * Stays null until init assigns it, so no query path can run before init.
     */
    CsOperacionesLocales Local;

    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lManager;

    public static ConsultaFrag newInstance() {
        return new ConsultaFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.consulta_fragment, container, false);
        init();


        // Any exception in this block is caught and ignored, so the fragment still returns its
        // view and the listeners below are still attached. For example, if cboBenef has no
        // selected item, getSelectedItem returns null, toString throws, and the list just starts
        // empty.
        try {
            cboTodo.setAdapter(Sp.ObtenerTodo(getActivity()));
            cboTipo.setAdapter(Sp.ObtenerTipo(getActivity()));
            rvBusqueda.setHasFixedSize(true);
            lManager = new LinearLayoutManager(getActivity());
            rvBusqueda.setLayoutManager(lManager);
            // Takes the text before the first underscore of the current beneficiary entry as the
            // lookup key, the same way Recycler option 1 does.
            parts= cboBenef.getSelectedItem().toString().split("_");
            adapter = new AdapterConsulta(Local.Consultar(getActivity(),parts[0]));
            rvBusqueda.setAdapter(adapter);
        }catch (Exception e){}

        // ParseException from the query is only printed, so a failed search leaves the list that
        // was shown before.
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RecyclerBt();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        cboTodo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(cboTodo.getSelectedItem().toString().equals("TODO")){
                    cboEdo.setVisibility(View.GONE);
                    cboMun.setVisibility(View.GONE);
                    cboBenef.setVisibility(View.GONE);
                    cboTipo.setVisibility(View.VISIBLE);
                    try {
                        Recycler(2);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else if(cboTodo.getSelectedItem().toString().equals("FILTRO")){
                    cboEdo.setVisibility(View.VISIBLE);
                    cboMun.setVisibility(View.VISIBLE);
                    cboBenef.setVisibility(View.VISIBLE);
                    cboTipo.setVisibility(View.GONE);
                    try {
                        Recycler(99);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else{
                    cboEdo.setVisibility(View.GONE);
                    cboMun.setVisibility(View.GONE);
                    cboBenef.setVisibility(View.GONE);
                    cboTipo.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboTipo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            if(cboTodo.getSelectedItem().toString().equals("TODO") && cboTipo.getSelectedItem().toString().equals("TODO")){
                cboEdo.setVisibility(View.GONE);
                cboMun.setVisibility(View.GONE);
                cboBenef.setVisibility(View.GONE);
                try {
                    Recycler(2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else if(cboTodo.getSelectedItem().toString().equals("TODO") && cboTipo.getSelectedItem().toString().equals("CARGADO")){
                cboEdo.setVisibility(View.GONE);
                cboMun.setVisibility(View.GONE);
                cboBenef.setVisibility(View.GONE);
                try {
                    Recycler(3);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else if(cboTodo.getSelectedItem().toString().equals("TODO") && cboTipo.getSelectedItem().toString().equals("POR CARGAR")){
                cboEdo.setVisibility(View.GONE);
                cboMun.setVisibility(View.GONE);
                cboBenef.setVisibility(View.GONE);
                try {
                    Recycler(4);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cboEdo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cboMun.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Every beneficiary pick reloads the list with option 1, whatever the mode spinner shows.
        cboBenef.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    try {
                        Recycler(1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetches the ViewModel scoped to this fragment once the host activity exists.
        mViewModel = ViewModelProviders.of(this).get(ConsultaViewModel.class);
    }

    /**
     * Must be called after onCreateView has assigned view. Note that txtFolio is bound to
     * R.id.txtCurp and cboTipo to R.id.cboStat, so the field names and layout ids differ.
     */
    public void init(){
        cboBenef=(Spinner)view.findViewById(R.id.cboNom);
        cboEdo=(Spinner)view.findViewById(R.id.cboEdo);
        cboMun=(Spinner)view.findViewById(R.id.cboMun);
        rvBusqueda=(RecyclerView)view.findViewById(R.id.rvBusqueda);
        Local = new CsOperacionesLocales();
        txtFolio=(EditText)view.findViewById(R.id.txtCurp);
        btnBuscar=(ImageView) view.findViewById(R.id.btnBuscar);
        cboTodo=(Spinner)view.findViewById(R.id.cboTodo);
        cboTipo=(Spinner)view.findViewById(R.id.cboStat);
    }

    /**
     * Each call installs a fresh LinearLayoutManager and then swaps in a new adapter built from
     * the query chosen by Opcion. Codes 1–6 and 99 are handled. Any other code still resets the
     * layout manager but keeps the previous adapter and its data.
     */
    public void Recycler (int Opcion) throws ParseException {
        rvBusqueda.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getActivity());
        rvBusqueda.setLayoutManager(lManager);
        switch (Opcion){
            case 1:
                // Uses the same split rule as the first load: a beneficiary entry "7_X" queries
                // Consultar with "7".
                parts= cboBenef.getSelectedItem().toString().split("_");
                adapter = new AdapterConsulta(Local.Consultar(getActivity(),parts[0]));
                rvBusqueda.setAdapter(adapter);
                break;
            case 2:
                adapter = new AdapterConsulta(Local.ConsultarTodo(getActivity()));
                rvBusqueda.setAdapter(adapter);
                break;
            case 3:
                adapter = new AdapterConsulta(Local.VerCargado(getActivity()));
                rvBusqueda.setAdapter(adapter);
                break;
            case 4:
                adapter = new AdapterConsulta(Local.VerNoCargado(getActivity()));
                rvBusqueda.setAdapter(adapter);
                break;
            case 5:
                // Options 5 and 6 use the raw folio text, unsplit, and differ only in calling
                // ConsultarC or ConsultarP.
                adapter = new AdapterConsulta(Local.ConsultarC(getActivity(),txtFolio.getText().toString()));
                rvBusqueda.setAdapter(adapter);
                break;
            case 6:
                adapter = new AdapterConsulta(Local.ConsultarP(getActivity(),txtFolio.getText().toString()));
                rvBusqueda.setAdapter(adapter);
                break;

            case 99:
                // Code 99 shows whatever list LimpiarTodo returns, the same way the other options
                // show their query results.
                adapter = new AdapterConsulta(Local.LimpiarTodo(getActivity()));
                rvBusqueda.setAdapter(adapter);
                break;
        }
    }

    /**
     * Works like Recycler option 1, but the key is the full folio text as typed, not the
     * beneficiary prefix. An empty box passes an empty string to Consultar.
     */
    public void RecyclerBt () throws ParseException {
        rvBusqueda.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getActivity());
        rvBusqueda.setLayoutManager(lManager);
        adapter = new AdapterConsulta(Local.Consultar(getActivity(),txtFolio.getText().toString()));
        rvBusqueda.setAdapter(adapter);
    }
}
