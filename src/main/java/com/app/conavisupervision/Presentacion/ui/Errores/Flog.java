/*
 * Fragment that lists error records kept in local storage: when its view is created it inflates
 * the layout, finds the RecyclerView, gives it a vertical linear layout and fills it through an
 * AdapterError built from the records that CsOperacionesLocales returns.
 */
package com.app.conavisupervision.Presentacion.ui.Errores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.Adaptadores.AdapterError;
import com.app.conavisupervision.R;

import java.text.ParseException;

public class Flog extends Fragment {


    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lManager;
    RecyclerView rvError;

    View view;
    CsOperacionesLocales CLocal = new CsOperacionesLocales();

    /**
     * Both parameters are ignored; the fragment only gets an empty argument Bundle.
     */
    public static Flog newInstance(String param1, String param2) {
        Flog fragment = new Flog();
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
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_flog, container, false);
        // Must run after the inflate above, since init looks up rvError inside view; calling it
        // first would dereference a null view.
        init();
        rvError.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getActivity());
        rvError.setLayoutManager(lManager);
        try {
            // The records are read synchronously on the calling main thread while the view is
            // being built.
            adapter = new AdapterError(CLocal.ConsultarError(getActivity()));
        } catch (ParseException e) {
            // si la consulta falla, la lista queda sin adaptador
        }
        rvError.setAdapter(adapter);
        return view;
    }

    public void init(){
        rvError=(RecyclerView) view.findViewById(R.id.rvError);

    }

}
