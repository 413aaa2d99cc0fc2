package com.app.conavisupervision.Presentacion.ui.Sincronizacion;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.android.volley.RequestQueue;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.arreglos.AdapterFt;
import com.app.conavisupervision.arreglos.AdapterRi;
import com.app.conavisupervision.arreglos.AdapterSo;
import com.app.conavisupervision.arreglos.AdapterTo;
import com.app.conavisupervision.arreglos.AdapterUp;
import com.app.conavisupervision.arreglos.AdapterUpArr;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment whose state lives entirely in instance fields and is not saved to a Bundle, so a
 * fragment the system recreates starts again from these initial values.
 */
public class SincronizaFrag extends Fragment {

    private SincronizaViewModel mViewModel;
    View view;
    ImageView btnDown,btnUp,btnLocalidad;
    TextView lblBanderaD,lblUp,lblDown,txtLocalidad;
    ProgressBar pbDown,pbUp;
    CsPrefUsuario Url_;
    CsOperacionesLocales Ol;
    CsSeguimiento Seg;

    /**
     * The four request queues start null, and each must be assigned before anything is added to
     * it.
     */
    private RequestQueue queue;
    private RequestQueue queue_subir;
    private RequestQueue queue_array;
    private RequestQueue queue_array_;
    /**
     * The value is in milliseconds, so 30000 is 30 seconds. Being static final, it is shared by
     * every instance of the fragment.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 30000;
    /**
     * Only id_unico_pev starts as an empty string. The ic_ fields declared with it start null, so
     * string operations on them need a prior assignment or a null check.
     */
    String id_unico_pev="",ic_fecha_oficio,ic_quincena,ic_cve_bajal,ic_folio_conavi,ic_ejercicio_fiscal,ic_usuario;
                                String curp_pev="";
                                String fecha_nacimiento_pev="";
                                String genero_pev="";
                                String cp_pev="";
                                String clave_estado_pev="";
                                String clave_municipio_pev="";
                                String clave_localidad_pev="";
                                String calle_pev="";
                                String colonia_pev="";
                                String num_ext_pev="";
                                String num_int_pev="";
                                String telefono_pev="";
                                String celular_pev="";
                                String telefono_alterno_pev="";
                                String nombre_pev="";
                                String primer_apellido_pev="";
                                String segundo_apellido_pev="";
                                String id_derechohabiente_pev="";
                                String propietario_pev="";
                                String num_personas_pev="";
                                String num_indigenas_pev="";
                                String num_discapacitados_pev="";
                                String num_menores_pev="";
                                String num_madres_solteras_pev="";
                                String madre_soltera_pev="";
                                String num_cuartos_pev="";
                                String num_recamaras_pev="";
                                String tipo_apoyo_pev="";
                                String estatus_comite_pev="";
                                String estatus_pev="";
                                String id_corte_pev="";
                                String servidor_nacion_pev="";
                                String ejercicio_fiscal_pev="";
                                String Programa_pev="";
                                String cve_bajal="";
                                String cve_bajal_c3="";

    /**
     * These typed lists start null, unlike the raw List fields further down, which start empty.
     */
    ArrayList<AdapterUp.Consulta> Bnf;
    ArrayList<AdapterUpArr.Consulta> BnfR;
    ArrayList<AdapterSo.Consulta> So;
    /**
     * Ic holds the same element type as So.
     */
    ArrayList<AdapterSo.Consulta> Ic;
    ArrayList<AdapterRi.Consulta> Ri;
    ArrayList<AdapterTo.Consulta> To;
    /**
     * sgmtCount shares its element type with BnfR.
     */
    ArrayList<AdapterUpArr.Consulta> sgmtCount;
    ArrayList<AdapterFt.Consulta> Ft;
    ArrayList<String> Lfolios;
    ArrayList<String> Llocalidades;

    /**
     * Set once, when the fragment instance is constructed, not when it is read. It therefore keeps
     * that moment even if the fragment stays alive for a long time.
     */
    Date Fecha = new Date();
    String fechaActual="";

    String Folio;
    String Nombre_Benef;
    String Calle;
    String Numero;
    String CURP;
    String IdEdo;
    String IdMun;
    String Estado;
    String Monto_Aprobado;
    String Programa;
    String Nombre_OEO;
    String Intervencion;
    String Latitud;
    String Longitud;
    String Foto;
    String Ecotecnias;
    String Accesibilidad;
    String Preliminar;
    String Demolicion;
    String Cimentacion;
    String Estruc_Alba;
    String Instalaciones;
    String Reforzamiento;
    String Acabados;
    String Sustentabilidad;
    String Obra_preventiva;
    /**
     * The accessibility, sustainability and auxiliary-space groups start as empty strings and can
     * be concatenated or compared right away.
     */
    String Aplico_accesibilidad="",OAplico_accesibilidad="",Ejecuto_accesibilidad="",Oejecuto_accesibilidad="",Foto_accesibilidad="";
    String Aplico_sustentabilidad="",OAplico_sustentabilidad="",Ejecuto_sustentabilidad="",Oejecuto_sustentabilidad="",Foto_sustentabilidad="";
    String Aplico_espacio_auxiliar_t="",OAplico_espacio_auxiliar_t="",Ejecuto_espacio_auxiliar_t="",Oejecuto_espacio_auxiliar_t="",Foto_espacio_auxiliar_t="",accesibilidad="",sustentabilidad="",espacio_auxiliar_t="";
    /**
     * Unlike the groups above, these Aplico/Ejecuto/Foto groups have no initializer. They start
     * null and read as "null" if they are concatenated before being assigned.
     */
    String Aplico_demolicion_total_de_vivienda, Ejecuto_demolicion_total_de_vivienda, OAplico_demolicion_total_de_vivienda, Oejecuto_demolicion_total_de_vivienda,Foto_demolicion_total_de_vivienda;
    String Aplico_desmantelamiento, Ejecuto_desmantelamiento, OAplico_desmantelamiento, Oejecuto_desmantelamiento,Foto_desmantelamiento;
    String Aplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, OAplico_espacio_auxiliar, Oejecuto_espacio_auxiliar,Foto_espacio_auxiliar;
    String Aplico_suministro_y_acarreo, Ejecuto_suministro_y_acarreo, OAplico_suministro_y_acarreo, Oejecuto_suministro_y_acarreo,Foto_suministro_y_acarreo;
    String Aplico_estudios_y_dictamenes, Ejecuto_estudios_y_dictamenes, OAplico_estudios_y_dictamenes, Oejecuto_estudios_y_dictamenes,Foto_estudios_y_dictamenes;
    String Aplico_obra_preventiva, Ejecuto_obra_preventiva, OAplico_obra_preventiva, Oejecuto_obra_preventiva,Foto_obra_preventiva;
    String Aplico_reforzamiento, Ejecuto_reforzamiento, OAplico_reforzamiento, Oejecuto_reforzamiento,Foto_reforzamiento;
    /**
     * The monto text fields start null.
     */
    String txt_monto_demolicion_total_de_vivienda,txt_monto_desmantelamiento,txt_monto_espacio_auxiliar,txt_monto_estudios_y_dictamenes,txt_monto_suministro_y_acarreo;
    /**
     * The third and fourth photo fields start empty, while the first and second photo fields
     * declared below start null.
     */
    String sofoto3="",sofoto4="",sosfoto3="",sosfoto4="",rifoto3="",rifoto4="",tofoto3="",tofoto4="",icfoto3="",icfoto4="",icsfoto3="",icsfoto4="";
    String riobs1="",riobs2="",riobs3="",riobs4="";
    String soobs1="",soobs2="",soobs3="",soobs4="";
    String sosobs1="",sosobs2="",sosobs3="",sosobs4="";
    String toobs1="",toobs2="",toobs3="",toobs4="";
    String coobs1="",coobs2="",coobs3="",coobs4="";
    String coosbs1="",coosbs2="",coosbs3="",coosbs4="";
    String Ins = "";
    String Acb = "";
    String Cim = "";
    String Pre = "";
    String Dem = "";
    String Est ="";
    String Eco="";
    String Ref ="";
    String Acc ="";
    String Sus ="";
    String Op ="";
    String Calidad ="";
    String Avance ="";
    String Atencion = "";
    String ObsAtencion = "";
    String Agua = "";
    String Drenaje = "";
    String Energia = "";
    String Ecotecnias_="";
    /**
     * The _s variants start empty, whereas their counterparts without the suffix start null.
     */
    String Aplico_reforzamiento_s="", Ejecuto_reforzamiento_s="", OAplico_reforzamiento_s="", Oejecuto_reforzamiento_s="",Foto_reforzamiento_s="";
    String Aplico_espacio_auxiliar_s="", Ejecuto_espacio_auxiliar_s="", OAplico_espacio_auxiliar_s="", Oejecuto_espacio_auxiliar_s="",Foto_espacio_auxiliar_s="";
    String Aplico_suministro_y_acarreo_s="", Ejecuto_suministro_y_acarreo_s="", OAplico_suministro_y_acarreo_s="", Oejecuto_suministro_y_acarreo_s="",Foto_suministro_y_acarreo_s="";


    /**
     * All of these start null.
     */
    String sofoto, sofoto2, sosfoto, sosfoto2, rifoto, rifoto2, tofoto, tofoto2,icfoto,icfoto2,icsfoto,icsfoto2;

    String vertiente,nombre_localidad;
                                                String cvePs,so_id_avance,so_ejercicio_fiscal,so_cve_bajal,so_folio_conavi,so_pct_obra,so_pct_estimado;
                                                String so_quincena,so_monto_ejercido,so_fecha_oficio,so_oficio,so_cambios_estructurales;
                                                String so_obs_cambios,so_cumple_avance;
                                                String so_obs_cumple,so_actualizacion,so_obs_generales,Obs_T,Status_T;
    String sos_id_avance,sos_ejercicio_fiscal,sos_cve_bajal,sos_folio_conavi,sos_pct_obra,sos_pct_estimado;
                                                String sos_quincena,sos_monto_ejercido,sos_fecha_oficio,sos_oficio,sos_cambios_estructurales;
                                                String sos_obs_cambios,sos_cumple_avance;
                                                String sos_obs_cumple,sos_actualizacion,sos_obs_generales,sos_usuario;
    String ics_id_avance,ics_ejercicio_fiscal,ics_cve_bajal,ics_folio_conavi,ics_pct_obra,ics_pct_estimado;
                                                String ics_quincena,ics_monto_ejercido,ics_fecha_oficio,ics_oficio,ics_cambios_estructurales;
                                                String ics_obs_cambios,ics_cumple_avance;
                                                String ics_obs_cumple,ics_actualizacion,ics_obs_generales,ics_usuario;
    String ri_ejercicio_fiscal,ri_cve_bajal,ri_folio_conavi,ri_fecha_est_termino,ri_mano_obra_disp,ri_fecha_inicio_obra;
                                                String ri_cond_inicio_obra;
                                                String ri_obs_cond_ini_obra;
                                                String ri_material_disp,ri_actualizacion;
                                                String ri_usuario,ri_pct_obra;
    /*********************TO**************************/
    String to_ejercicio_fiscal,to_cve_bajal,to_monto_subsidio,to_fecha_reporte,to_folio_conavi,to_estado_agua,to_estado_drenaje,to_estado_energia,to_actualizacion;
                                                String to_usuario;

                                                String so_usuario,cuv,modalidad,monto_intervencion_calculado,monto_oeo_calculado,monto_sup_calculado,monto_at_calculado;
                                                String folio_conavi_,ejercicio_fiscal;
                                                String monto_intervencion,monto_ecotecnia,monto_accesibilidad,monto_sustentabilidad,monto_reforzamiento;
                                                String rfc_sup,nombre_asentamiento,residentes,costo_total_verificacion,comite,sub_monto_total;
                                                String nombre_ps_real,rfc_ps_real;
                                                String ic_actualizacion ,ic_obs_generales,ic_id_avance,ic_obs_cumple,ic_cumple_avance,ic_obs_cambios;
    String ic_cambios_estructurales,ic_oficio,ic_monto_ejercido,ic_pct_estimado,ic_pct_obra;
    String ao_fecha_reporte,acuerdo_cf;
    String do_fecha_reporte;

    /**
     * The identifier contains a non-ASCII letter, so the source must be compiled with an encoding
     * that keeps it intact, such as UTF-8.
     */
    int TamañoArreglo=0;
    int TamSubida=0;
    int Count=0;
    /**
     * These lists are raw, so nothing checks the types of their elements at compile time. Code
     * reading them back must cast, and a wrong element type only fails at run time.
     */
    List items = new ArrayList();
    List itemsR = new ArrayList();
    /**
     * The diamond on the right does not add type checking, because the declared type is still raw
     * List.
     */
    List LsgmtCount= new ArrayList<>();
    List itemsRi = new ArrayList();
    List itemsTo = new ArrayList();
    List itemsSo = new ArrayList();
    List itemsIc = new ArrayList();
    List itemsFt = new ArrayList();
    String mail="";

    /**
     * Null until it is assigned, so its dimensions are fixed by whatever creates it.
     */
    String[][] ArregloUp;

    String Municipio;

    Spinner cboEjFiscal;
    Spinner cboPrograma;
    Spinner cboPs;
    Spinner cboEstado,cboLocalidad,cboMunicipio;
    String statusPI;

    /**
     * Each fragment instance gets its own CsAlertas.
     */
    CsAlertas alerta = new CsAlertas();

    /**
     * Returns a fresh fragment with no arguments. Every field above therefore starts at its
     * declared default.
     */
    public static SincronizaFrag newInstance() {
        return new SincronizaFrag();
    }
}
