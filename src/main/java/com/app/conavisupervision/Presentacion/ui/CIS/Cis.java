/*
 * Builds a data-capture form screen. onCreateView inflates fragment_cis, and init then looks up
 * the widgets, fills the dropdowns from CsSpinner and applies uppercase and length limits to the
 * text fields. The three init steps share the widget fields and must run in that order, because
 * Spinner and filters use the references that declara assigns.
 */
package com.app.conavisupervision.Presentacion.ui.CIS;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.R;

public class Cis extends Fragment {
    /**
     * Source of every spinner adapter set in Spinner().
     */
    CsSpinner CsSpinner = new CsSpinner();
    /**
     * The inflated form root. declara finds every widget through it, so it must be set before init
     * runs.
     */
    View root;
    EditText txt_fonden;
    EditText txt_apoyo;
    EditText txt_curp;
    EditText txt_nombre;
    EditText txt_apellido1;
    EditText txt_apellido2;
    EditText txt_fec_nac;
    EditText txt_edad;
    Spinner cmb_actEcon;
    Spinner cmb_afro;
    Spinner cmb_apoyo;
    Spinner cmb_apoyo_anio;
    Spinner cmb_consentimiento;
    Spinner cmb_factible_1;
    Spinner cmb_dependiente;
    Spinner cmb_derechohabiencia;
    Spinner cmb_edoCivil;
    Spinner cmb_edoNac;
    Spinner cmb_id;
    Spinner cmb_indigena;
    Spinner cmb_jefe;
    Spinner cmb_parentesco;
    Spinner cmb_residencia;
    Spinner cmb_responsable;
    Spinner cmb_residentes;
    Spinner cmb_sexo;
    Spinner mcmb_discapacidad;
    Spinner mcmb_discapacidad_gen;
    Spinner mcmb_enfermedad;
    EditText txt_ingreso;
    EditText txt_recados;
    EditText txt_particular;
    EditText idMex;
    EditText nombreIne;
    EditText apellido1Ine;
    EditText apellido2Ine;
    Button btnContinuarFactible;
    Button btnBuscaCurp;
    EditText idCedula;
    EditText numPasaporte;
    TextView t_txt_fonden;
    TextView t_txt_apoyo;
    TextView t_txt_curp;
    TextView t_txt_nombre;
    TextView t_txt_apellido1;
    TextView t_txt_apellido2;
    TextView t_txt_fec_nac;
    TextView t_txt_edad;
    TextView t_idMex;
    TextView t_nombreIne;
    TextView t_apellido1Ine;
    TextView t_apellido2Ine;
    TextView t_idCedula;
    TextView t_numPasaporte;
    LinearLayout lnFactibilidad;
    LinearLayout lnSeccionA;
    TextView t_cmb_factible_1;
    TextView t_cmb_consentimiento;
    TextView t_cmb_apoyo;
    TextView t_cmb_apoyo_anio;
    TextView t_cmb_residentes;
    TextView t_cmb_residencia;
    TextView t_cmb_actEcon;
    TextView t_cmb_afro;
    TextView t_cmb_derechohabiencia;
    TextView t_cmb_dependiente;
    TextView t_cmb_edoCivil;
    TextView t_cmb_edoNac;
    TextView t_cmb_id;
    TextView t_cmb_indigena;
    TextView t_cmb_jefe;
    TextView t_cmb_parentesco;
    TextView t_cmb_responsable;
    TextView t_cmb_sexo;
    TextView t_mcmb_discapacidad;
    TextView t_mcmb_discapacidad_gen;
    TextView t_mcmb_enfermedad;
    TextView t_txt_ingreso;
    TextView t_txt_recados;
    TextView t_txt_particular;

    public static Cis newInstance(String param1, String param2) {

        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_cis, container, false);
        init();
        return root;
    }

    /**
     * Order matters: declara assigns the fields that Spinner and filters dereference, so running
     * either of them first would throw NullPointerException.
     */
    public void init() {
        declara();
        Spinner();
        filters();
    }

    /**
     * Gives each looked-up spinner its options, each built with the host activity as context.
     * Seven spinners take their options from CIS_sino, each through its own call.
     */
    public void Spinner() {
        cmb_factible_1.setAdapter(CsSpinner.CIS_cmb_factible_1(getActivity()));
        cmb_consentimiento.setAdapter(CsSpinner.CIS_sino(getActivity()));
        cmb_apoyo.setAdapter(CsSpinner.CIS_sino(getActivity()));
        cmb_apoyo_anio.setAdapter(CsSpinner.CIS_cmb_apoyo_anio(getActivity()));

        // The only CsSpinner call here that takes an argument besides the context, in this case
        // 10.
        cmb_residentes.setAdapter(CsSpinner.CIS_itera(getActivity(), 10));
        cmb_residencia.setAdapter(CsSpinner.CIS_cmb_residencia(getActivity()));
        cmb_parentesco.setAdapter(CsSpinner.CIS_cmb_parentesco(getActivity()));
        cmb_sexo.setAdapter(CsSpinner.CIS_cmb_sexo(getActivity()));
        cmb_edoNac.setAdapter(CsSpinner.CIS_estados(getActivity()));
        cmb_jefe.setAdapter(CsSpinner.CIS_sino(getActivity()));

        cmb_responsable.setAdapter(CsSpinner.CIS_sino(getActivity()));
        cmb_id.setAdapter(CsSpinner.CIS_cmb_id(getActivity()));
        cmb_dependiente.setAdapter(CsSpinner.CIS_sino(getActivity()));
        cmb_indigena.setAdapter(CsSpinner.CIS_sino(getActivity()));
        cmb_afro.setAdapter(CsSpinner.CIS_sino(getActivity()));
        cmb_actEcon.setAdapter(CsSpinner.CIS_cmb_actEcon(getActivity()));
        cmb_edoCivil.setAdapter(CsSpinner.CIS_cmb_edoCivil(getActivity()));
        cmb_derechohabiencia.setAdapter(CsSpinner.CIS_cmb_derechohabiencia(getActivity()));
    }

    /**
     * setFilters replaces any filters already on a field, including one that comes from an XML
     * maxLength, so these limits are the ones in force. AllCaps upper-cases typed and pasted
     * letters, and LengthFilter drops input past the limit; for example, txt_curp keeps 18
     * characters, so a 19th is rejected.
     */
    public void filters() {
        // Filtro para mayusculas y longitud
        txt_fonden.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
        txt_apoyo.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(50)});
        txt_curp.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(18)});
        // The name and surname fields, both the main ones and the Ine ones, share the
        // 300-character limit.
        txt_nombre.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(300)});
        txt_apellido1.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(300)});
        txt_apellido2.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(300)});
        txt_fec_nac.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        // txt_edad takes at most three characters, for example up to 999 if only digits are typed.
        txt_edad.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(3)});
        idMex.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(13)});
        nombreIne.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(300)});
        apellido1Ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(300)});
        apellido2Ine.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(300)});
        idCedula.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        numPasaporte.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
    }

    /**
     * Binds the form widgets from root by id. Only the spinners and text fields assigned here are
     * touched by Spinner and filters.
     */
    public void declara() {
        cmb_factible_1 = root.findViewById(R.id.cmb_factible_1);
        cmb_consentimiento = root.findViewById(R.id.cmb_consentimiento);
        cmb_apoyo = root.findViewById(R.id.cmb_apoyo);
        cmb_apoyo_anio = root.findViewById(R.id.cmb_apoyo_anio);
        cmb_residentes = root.findViewById(R.id.cmb_residentes);
        cmb_residencia = root.findViewById(R.id.cmb_residencia);
        cmb_parentesco = root.findViewById(R.id.cmb_parentesco);
        cmb_sexo = root.findViewById(R.id.cmb_sexo);
        cmb_edoNac = root.findViewById(R.id.cmb_edoNac);
        cmb_jefe = root.findViewById(R.id.cmb_jefe);
        cmb_responsable = root.findViewById(R.id.cmb_responsable);
        cmb_id = root.findViewById(R.id.cmb_id);
        cmb_dependiente = root.findViewById(R.id.cmb_dependiente);
        cmb_indigena = root.findViewById(R.id.cmb_indigena);
        cmb_afro = root.findViewById(R.id.cmb_afro);
        cmb_actEcon = root.findViewById(R.id.cmb_actEcon);
        cmb_edoCivil = root.findViewById(R.id.cmb_edoCivil);
        cmb_derechohabiencia = root.findViewById(R.id.cmb_derechohabiencia);
        txt_fonden = root.findViewById(R.id.txt_fonden);
        txt_apoyo = root.findViewById(R.id.txt_apoyo);
        txt_curp = root.findViewById(R.id.txt_curp);
        txt_nombre = root.findViewById(R.id.txt_nombre);
        txt_apellido1 = root.findViewById(R.id.txt_apellido1);
        txt_apellido2 = root.findViewById(R.id.txt_apellido2);
        txt_fec_nac = root.findViewById(R.id.txt_fec_nac);
        txt_edad = root.findViewById(R.id.txt_edad);
        idMex = root.findViewById(R.id.idMex);
        nombreIne = root.findViewById(R.id.nombreIne);
        apellido1Ine = root.findViewById(R.id.apellido1Ine);
        apellido2Ine = root.findViewById(R.id.apellido2Ine);
        idCedula = root.findViewById(R.id.idCedula);
        numPasaporte = root.findViewById(R.id.numPasaporte);
    }
}
