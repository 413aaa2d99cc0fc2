/*
 * Lists follow-up records from CsSeguimiento in a RecyclerView and lets the user swap between two
 * queries and filter by name. onCreateView inflates the layout, init binds the views and attaches
 * the switch and search-icon listeners, and the list starts from ConsultaPendientes with an empty
 * extra clause. Toggling swTipo reloads from ConsultaCargados when checked or ConsultaPendientes
 * when not. Tapping the search icon makes the same choice but adds a name filter, and reports the
 * row count through CsAlertas. Each load builds a new AdapterPendiente, stores it in the shared
 * adapter field, then attaches it.
 */
package com.app.conavisupervision.Presentacion.ui.seg_pendiente;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.Adaptadores.AdapterPendiente;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.R;

import java.text.ParseException;

public class Seg_pendiente extends Fragment {
    EditText txtBuscar;
    RecyclerView rvPendientes;
    ImageView imgBuscar;
    Switch swTipo;

    //Clases
    CsSeguimiento CLocal = new CsSeguimiento();
    /**
     * Alert helper used by the listeners for the error, empty-result and count messages.
     */
    CsAlertas CAlerta = new CsAlertas();
    // Variables globales
    View view;

    // Adaptador y LayoutManager para el reciclador
    private RecyclerView.Adapter adapter;
    /**
     * The adapter is replaced on every load, never updated in place: each load assigns a new
     * AdapterPendiente, or null after a failed query in the listeners.
     */
    private RecyclerView.LayoutManager lManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // view must be assigned before init(), because init looks up every widget through it.
        view = inflater.inflate(R.layout.fragment_seg_pendiente, container, false);
        init();

        // The row area's size does not depend on the adapter's contents, so RecyclerView can skip
        // re-measuring itself when the data changes.
        rvPendientes.setHasFixedSize(true);

        // Seteando el linear manager
        lManager = new LinearLayoutManager(getActivity());

        rvPendientes.setLayoutManager(lManager);

        // A ParseException here leaves adapter at its prior value, which is null on first
        // creation, so the list shows nothing and no alert appears, unlike the listener paths.
        try {
            adapter = new AdapterPendiente(CLocal.ConsultaPendientes(getActivity(), txtBuscar.getText().toString(), ""));
        } catch (ParseException e) {
        }
        rvPendientes.setAdapter(adapter);
        return view;
    }


    public void switches() {
        swTipo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The list is detached first. If the query below throws, the list is left empty and
                // an alert is shown.
                rvPendientes.setAdapter(null);
                // This reads the switch directly, which holds the same state as isChecked. Checked
                // loads ConsultaCargados and unchecked loads ConsultaPendientes, both with no
                // extra clause.
                if (swTipo.isChecked()) {

                    try {
                        adapter = new AdapterPendiente(CLocal.ConsultaCargados(getActivity(), txtBuscar.getText().toString(), ""));
                    } catch (ParseException e) {
                        adapter = null;
                        CAlerta.alertas(getActivity(), "ERROR AL CONSULTAR REGISTROS", R.drawable.linear_alert_w);
                    }
                    rvPendientes.setAdapter(adapter);
                } else {

                    try {
                        adapter = new AdapterPendiente(CLocal.ConsultaPendientes(getActivity(), txtBuscar.getText().toString(), ""));
                    } catch (ParseException e) {
                        adapter = null;
                        CAlerta.alertas(getActivity(), "ERROR AL CONSULTAR REGISTROS", R.drawable.linear_alert_w);
                    }
                    rvPendientes.setAdapter(adapter);
                }
            }
        });
    }



    public void imagenes() {
        imgBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This makes the same query choice as the switch, but the third argument adds a
                // condition on Nombre_benef. Each single quote in the search text is doubled so it
                // stays inside the quoted pattern: typing a'b gives like '%a''b%'.
                if (swTipo.isChecked()) {

                    // Adaptador con los datos a mostrar en el reciclador
                    try {
                        adapter = new AdapterPendiente(CLocal.ConsultaCargados(getActivity(), txtBuscar.getText().toString(), " and (Nombre_benef like '%" + txtBuscar.getText().toString().replace("'", "''") + "%' or Nombre_benef like '%" + txtBuscar.getText().toString().replace("'", "''") + "%')"));
                        // Zero rows gives a warning alert. Otherwise the count is reported with
                        // the success drawable; for example, 3 rows shows SE ECONTRARON 3
                        // REGISTROS.
                        if (adapter.getItemCount() == 0) {
                            CAlerta.alertas(getActivity(), "NO SE ENCONTRARON REGISTROS", R.drawable.linear_alert_w);
                        } else {
                            CAlerta.alertas(getActivity(), "SE ECONTRARON " + adapter.getItemCount() + " REGISTROS", R.drawable.linear_alert_s);
                        }
                        adapter.getItemCount();
                    } catch (ParseException e) {
                        adapter = null;
                        CAlerta.alertas(getActivity(), "ERROR AL CONSULTAR REGISTROS", R.drawable.linear_alert_w);
                    }
                    rvPendientes.setAdapter(adapter);


                } else {

                    try {
                        adapter = new AdapterPendiente(CLocal.ConsultaPendientes(getActivity(), txtBuscar.getText().toString(), " and (Nombre_benef like '%" + txtBuscar.getText().toString().replace("'", "''") + "%' or Nombre_benef like '%" + txtBuscar.getText().toString().replace("'", "''") + "%')"));
                        if (adapter.getItemCount() == 0) {
                            CAlerta.alertas(getActivity(), "NO SE ENCONTRARON REGISTROS", R.drawable.linear_alert_w);
                        } else {
                            CAlerta.alertas(getActivity(), "SE ECONTRARON " + adapter.getItemCount() + " REGISTROS", R.drawable.linear_alert_s);
                        }
                    } catch (ParseException e) {
                        adapter = null;
                        CAlerta.alertas(getActivity(), "ERROR AL CONSULTAR REGISTROS", R.drawable.linear_alert_w);
                    }
                    rvPendientes.setAdapter(adapter);
                }
            }

        });
    }


    /**
     * Widgets are looked up before switches() and imagenes(), so the listeners they attach find
     * txtBuscar, swTipo and rvPendientes already assigned. Call this only after view has been
     * inflated.
     */
    public void init() {
        txtBuscar = (EditText) view.findViewById(R.id.txtBuscar);
        imgBuscar = (ImageView) view.findViewById(R.id.imgBuscar);
        rvPendientes = (RecyclerView) view.findViewById(R.id.rvPendiente);
        swTipo = (Switch) view.findViewById(R.id.swTipo);
        switches();
        imagenes();
    }
}
