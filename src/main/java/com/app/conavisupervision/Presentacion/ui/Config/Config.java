/*
 * Fragment that stores a service URL and shows the column list for a table name the user types.
 * onCreateView inflates config_fragment and binds the widgets through init. It then wires two
 * buttons: one saves txtUrl through CsPrefUsuario.ValUrl and confirms with a CsAlertas message,
 * and the other asks CsDiagnostico for the columns of the table in txtTable and writes them into
 * lblRestable. The ViewModel is fetched later, in onActivityCreated.
 */
package com.app.conavisupervision.Presentacion.ui.Config;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.app.conavisupervision.Datos.CsDiagnostico;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.R;

public class Config extends Fragment {

    private ConfigViewModel mViewModel;
    View view;
    /**
     * This field has the same name as its class, so inside this fragment the name CsDiagnostico
     * means this instance.
     */
    CsDiagnostico CsDiagnostico = new CsDiagnostico();

    EditText txtUrl;
    EditText txtTable;
    Button btnGuardar;
    Button btnTabla;
    TextView lblRestable;

    AlertDialog.Builder DiagUrl;
    CsAlertas alerta = new CsAlertas();
    public static Config newInstance() {
        return new Config();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view= inflater.inflate(R.layout.config_fragment, container, false);
        // init must run right after inflation, because every handler below uses the widgets it
        // looks up from view.
        init();
        CsPrefUsuario Url = new CsPrefUsuario();

        DiagUrl=new AlertDialog.Builder(getActivity());
        DiagUrl.setTitle("CONEXION A SERVICIOS"); //Título
        DiagUrl.setMessage("¿Estas seguro que deseas salir?"); //Mensaje
        DiagUrl.setCancelable(false);

        DiagUrl.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves whatever text is in the box when the button is pressed, including an empty
                // string, and shows the confirmation right after.
                CsPrefUsuario.ValUrl(getActivity(),txtUrl.getText().toString());
                alerta.alertas(getActivity(),"SE GUARDO LA CONFIGURACION, AHORA PUEDE SALIR.",R.drawable.linear_alert_i);

            }
        });
        btnTabla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field named CsDiagnostico obscures the class of the same name, so this calls
                // getCol on the field's instance; its column list is shown in lblRestable.
                lblRestable.setText(CsDiagnostico.getCol(getActivity(),txtTable.getText().toString()));
            }
        });

        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
    }

    /**
     * Looks up each widget in the inflated view, so it only works once view has been assigned; if
     * it ran earlier, findViewById would be called on null.
     */
    public void init(){
        btnGuardar=(Button)view.findViewById(R.id.GuardarUrl);
        txtUrl=(EditText)view.findViewById(R.id.txtUrl);
        txtTable=(EditText)view.findViewById(R.id.txtTable);
        btnTabla=(Button)view.findViewById(R.id.btnTabla);
        lblRestable=(TextView)view.findViewById(R.id.lblRestable);
    }

}
