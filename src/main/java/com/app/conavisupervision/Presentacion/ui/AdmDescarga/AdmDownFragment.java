/*
 * Shows a pull-to-refresh list built by AdapterDownEstado from rows read through
 * CsOperacionesLocales. onCreateView inflates the layout, init binds the two views and creates the
 * local data helper, and Recycler then builds the list. Every swipe runs Recycler again. The data
 * source it reads depends on the profile value stored for the user.
 */
package com.app.conavisupervision.Presentacion.ui.AdmDescarga;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.Adaptadores.AdapterDownEstado;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.R;

import java.text.ParseException;

public class AdmDownFragment extends Fragment {
    CsOperacionesLocales Local;

    private AdmDownViewModel mViewModel;
    View view;
    RecyclerView rvEstado;
    private RecyclerView.LayoutManager lManager;
    private RecyclerView.Adapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    CsPrefUsuario Url_ = new CsPrefUsuario();

    public static AdmDownFragment newInstance() {
        return new AdmDownFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.admdown_fragment, container, false);
        // init must run before Recycler, because Recycler uses the views and the Local helper that
        // init sets.
        init();
        try {
            Recycler();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A pull rebuilds the whole list, and Recycler also turns off the refresh indicator.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Recycler();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(AdmDownViewModel.class);
    }


    /**
     * Creates a new layout manager and a new adapter on every call. It reads DownEdoPev when the
     * stored profile equals "PEV" and DownEdo otherwise. A ParseException from either goes back to
     * the callers, which print it.
     */
    public void Recycler() throws ParseException {
        rvEstado.setHasFixedSize(true);

        lManager = new LinearLayoutManager(getActivity());
        rvEstado.setLayoutManager(lManager);
        if (CsPrefUsuario.ObtenerPr(getActivity()).equals("PEV")) {
            adapter = new AdapterDownEstado(Local.DownEdoPev(getActivity()));
        } else {
            adapter = new AdapterDownEstado(Local.DownEdo(getActivity()));
        }
        rvEstado.setAdapter(adapter);

        // Ends the swipe indicator once the new adapter is in place.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void init() {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        rvEstado = (RecyclerView) view.findViewById(R.id.rvEdo);
        Local = new CsOperacionesLocales();
    }
}
