package com.app.conavisupervision.Presentacion.ui.Seguimiento;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * Every field starts as an empty string or 0, so later reads see a value and never null.
 */
public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    // **Nueva combinacion**
    Integer fotoid = 0;
    Integer img1 = 0, img2 = 0, img3 = 0, img4 = 0;
    Integer img5 = 0, img6 = 0, img7 = 0, img8 = 0, img9 = 0, img10 = 0;
    /**
     * The img counters all start at 0. The shown code never changes them.
     */
    Integer img11 = 0, img12 = 0, img13 = 0, img14 = 0, img15 = 0, img16 = 0, img17 = 0, img18 = 0, img19 = 0, img20 = 0;
    Integer img21 = 0, img22 = 0, img23 = 0, img24 = 0, img25 = 0, img26 = 0, img27 = 0;
    String folio_conavi = "", ejercicio_fiscal = "", actualizacion = "", cve_bajal = "", usuario = "", status = "", fechaActual = "";

    //**PESTAÑA INICIO DE OBRA**
    String fecha_inicio_obra = "", fecha_est_termino = "", pct_obra = "", mano_obra_disp = "", mano_obra = "";
    String material_disp= "", cond_inicio_obra = "", obs_cond_ini_obra = "";
    String rifoto1 = "", rifoto2 = "", rifoto3 = "", rifoto4 = "", riobs1= "", riobs2 = "", riobs3 = "", riobs4 = "";
    String obra_preventiva = "", demolicion_total_de_vivienda = "", desmantelamiento = "", estudios_y_dictamenes = "";
    /**
     * Each item uses the same five fields: Aplico, OAplico, Ejecuto, Oejecuto and Foto. A new item
     * needs all five, named the same way.
     */
    String Aplico_obra_preventiva = "", OAplico_obra_preventiva = "", Ejecuto_obra_preventiva = "", Oejecuto_obra_preventiva = "", Foto_obra_preventiva = "";
    String Aplico_demolicion_total_de_vivienda = "", OAplico_demolicion_total_de_vivienda = "", Ejecuto_demolicion_total_de_vivienda = "", Oejecuto_demolicion_total_de_vivienda = "", Foto_demolicion_total_de_vivienda = "";
    String Aplico_desmantelamiento = "", OAplico_desmantelamiento = "", Ejecuto_desmantelamiento = "", Oejecuto_desmantelamiento = "", Foto_desmantelamiento = "";
    String Aplico_estudios_y_dictamenes = "", OAplico_estudios_y_dictamenes = "", Ejecuto_estudios_y_dictamenes = "", Oejecuto_estudios_y_dictamenes = "", Foto_estudios_y_dictamenes = "";
    String Aoficio = "", Afecha_oficio = "", Aobs_generales = "", Apct_estimado = "", Apct_obra = "", Amonto_ejercido = "", Acambios_estructurales = "", Aobs_cambios = "";
    String Acumple_avance = "", Aobs_cumple = "", Aid_avance = "", Aquincena = "";

    //**PESTAÑA FUNDIMENTACION**
    String sofoto1= "", sofoto2= "", sofoto3 = "", sofoto4 = "", soobs1= "", soobs2 = "", soobs3 = "", soobs4 = "";
    String reforzamiento = "", espacio_auxiliar = "", suministro_y_acarreo = "";
    String Aplico_reforzamiento = "", OAplico_reforzamiento = "", Ejecuto_reforzamiento = "", Oejecuto_reforzamiento = "", Foto_reforzamiento = "";
    String Aplico_espacio_auxiliar = "", OAplico_espacio_auxiliar = "", Ejecuto_espacio_auxiliar = "", Oejecuto_espacio_auxiliar = "", Foto_espacio_auxiliar = "";
    String Aplico_suministro_y_acarreo = "", OAplico_suministro_y_acarreo = "", Ejecuto_suministro_y_acarreo = "", Oejecuto_suministro_y_acarreo = "", Foto_suministro_y_acarreo = "";

    //**TERMINACION OBRA**
    String Tfecha_reporte = "", Tmonto_subsidio = "", Testado_agua = "", Testado_drenaje = "", Testado_energia = "";
    String tofoto1 = "", tofoto2 = "", tofoto3 = "", tofoto4 = "", Tfecha_reporteao = "", Tfecha_reportedo = "", toobs1 = "", toobs2 = "", toobs3 = "", toobs4 = "";
    String accesibilidad = "", sustentabilidad = "", espacio_auxiliar_t = "";
    String Aplico_accesibilidad = "", OAplico_accesibilidad = "", Ejecuto_accesibilidad = "", Oejecuto_accesibilidad = "", Foto_accesibilidad = "";
    String Aplico_sustentabilidad = "", OAplico_sustentabilidad = "", Ejecuto_sustentabilidad = "", Oejecuto_sustentabilidad = "", Foto_sustentabilidad = "";
    String Aplico_espacio_auxiliar_t = "", OAplico_espacio_auxiliar_t = "", Ejecuto_espacio_auxiliar_t = "", Oejecuto_espacio_auxiliar_t = "", Foto_espacio_auxiliar_t = "";

    //CIERRE ANTICIPADO
    String Coficio = "", Cfecha_oficio = "", Cobs_generales = "", Cpct_estimado = "", Cpct_obra = "", Cmonto_ejercido = "", Ccambios_estructurales = "", Cobs_cambios = "";
    String Ccumple_avance = "", Cobs_cumple = "", Cid_avance = "", Cquincena = "";

    /**
     * Android rebuilds fragments through this public no-argument constructor. Passing data in
     * through constructor arguments would be lost when the fragment is recreated.
     */
    public SeguimientoFragment() {
        cofoto1 = "";
        cofoto2 = "";
        cofoto3 = "";
        cofoto4 = "";
        coobs1 = "";
        coobs2 = "";
        coobs3 = "";
        coobs4 = "";
        // Default position (longitude, latitude)
        L = -99.125336;
        A = 19.324935;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fragment requires the super call. Without it, SuperNotCalledException is thrown.
        super.onCreate(savedInstanceState);

        // Created enabled and never disabled or removed here, so every back press goes to
        // SalirDialog. The default back navigation never runs.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                SalirDialog();
            }
        };

        // Passing the fragment as owner removes the callback when the fragment is destroyed.
        // Registering in onCreate adds it once per instance, not once per view.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

}
