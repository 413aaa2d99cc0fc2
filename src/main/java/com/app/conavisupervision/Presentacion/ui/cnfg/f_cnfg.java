/*
 * Shows the signed-in user's settings screen. It reads the stored profile through CsPrefUsuario,
 * turns the coded role and operation values into readable labels, and lists the user's states in a
 * RecyclerView. It also saves the photo quality picked in a spinner back to preferences. All of
 * this runs once in onCreateView, which calls init first so every view field is bound before it is
 * used.
 */
package com.app.conavisupervision.Presentacion.ui.cnfg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterEdos;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class f_cnfg extends Fragment {

    View view;
    TextView lblVersion,lblTipoUs,lblOperacion,lblUsuario,lblNombre;
    RecyclerView rvEdos;
    Spinner cboCalidad;
    CsPrefUsuario Pref = new CsPrefUsuario();
    CsSpinner Sp = new CsSpinner();
    private List<AdapterEdos.Estado> items = new ArrayList<>();

    private RecyclerView.LayoutManager lManager;
    private RecyclerView.Adapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.f_cnfg, container, false);
        init();


        DecimalFormat df = new DecimalFormat("#.00");

        File Actual = new File("/data/user/0/com.app.conavisupervision/files");
        double a = Actual.length();


        // The spinner is filled before its listener is attached. Android usually reports the
        // initial selection once the spinner is laid out, so opening this screen can also store
        // the first item's value.
        cboCalidad.setAdapter(Sp.ObtenerCalidad(getActivity()));



        // Role codes map as "RW" to Administrador, "R" to Supervisor, "PS" and "PEV" to their
        // labels. Any other code leaves the label's layout text in place.
        if(Pref.ObtenerPr(getActivity()).equals("RW")){
            lblTipoUs.setText("Administrador");
        }else if (Pref.ObtenerPr(getActivity()).equals("R")){
            lblTipoUs.setText("Supervisor");
        }else if (Pref.ObtenerPr(getActivity()).equals("PS")){
            lblTipoUs.setText("Prestador de servicios");
        }else if (Pref.ObtenerPr(getActivity()).equals("PEV")){
            lblTipoUs.setText("Programa Emergente de Vivienda");
        }
        // Unlike the role label, any code other than "Cof" or "Pev" falls through to "Operación".
        if(Pref.ObtenerCofi(getActivity()).equals("Cof")){
            lblOperacion.setText("Cofinanciamiento");
        }else if(Pref.ObtenerCofi(getActivity()).equals("Pev")){
            lblOperacion.setText("Programa Emergente de Vivienda");
        }else{
            lblOperacion.setText("Operación");
        }
        lblUsuario.setText(Pref.ObtenerUsr(getActivity()));
        lblNombre.setText(Pref.ObtenerNombre(getActivity()));
        // The stored states value is stripped of brackets and quotes and split on commas. For
        // example, ["Jalisco","Colima"] becomes two items. Spaces after commas are kept, and an
        // empty value yields one blank item.
        String sC= Pref.ObtenerEdos(getActivity());
        sC=sC.replace("[","");
        sC=sC.replace("]","");
        sC=sC.replace("\"","");
        String[] d = sC.split(",");

        // Any exception while filling or attaching the list is caught and ignored, so the list
        // keeps whatever items were added before it.
        try{
            for(int i=0;i<d.length;i++){
                items.add(new AdapterEdos.Estado(d[i]));
            }
            rvEdos.setHasFixedSize(true);

            // Usar un administrador para LinearLayout
            lManager = new LinearLayoutManager(getActivity());
            rvEdos.setLayoutManager(lManager);

            //initialize the adapter, and pass the required argument
            adapter = new AdapterEdos(items);

            rvEdos.setAdapter(adapter);
        }catch (Exception ex){

        }

        cboCalidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the first three characters of the chosen text with any "%" removed. An
                // item starting "80%" stores "80", and "100%" stores "100". Item text shorter than
                // three characters makes substring throw.
                Pref.ValCalFoto(getActivity(),cboCalidad.getSelectedItem().toString().substring(0,3).replace("%",""));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }


    /**
     * Here lblUsuario is bound to the lblmail view and shows ObtenerUsr, while lblNombre is bound
     * to the lblUsuario view and shows ObtenerNombre.
     */
    public void init(){
        rvEdos=view.findViewById(R.id.rvEdos);
        lblUsuario=view.findViewById(R.id.lblmail);
        lblNombre=view.findViewById(R.id.lblUsuario);
        lblTipoUs=view.findViewById(R.id.lblTipoUs);
        lblOperacion=view.findViewById(R.id.lblOperacion);
        lblVersion=view.findViewById(R.id.lblVersion);
        cboCalidad=view.findViewById(R.id.cboCalidad);
    }
}
