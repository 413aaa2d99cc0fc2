/*
 * Supplies a RecyclerView adapter whose row count comes from a caller-supplied list of Consulta
 * records. Each Consulta is a read-only bundle of text values, set once through one positional
 * constructor and read back through matching getters. The adapter keeps the list reference it is
 * given and reports that list's size to RecyclerView. UpViewHolder carries a parallel set of
 * public String fields with the same names as Consulta's, and they stay null until something
 * assigns them. Every value stays a String, including counts and coordinates, so any parsing falls
 * to whoever reads a getter.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Item positions run from 0 to items.size() - 1, so any index used against the stored list must
 * stay below getItemCount().
 */
public class AdapterPev_c2_sr extends RecyclerView.Adapter<AdapterPev_c2_sr.UpViewHolder>
{

    /**
     * Holds the caller's list itself, not a copy: adding to or removing from that list afterwards
     * changes getItemCount(), and RecyclerView only picks up the change after the usual notify
     * calls on this adapter. A null list makes getItemCount() throw NullPointerException.
     */
    private List<Consulta> items;

    private Context context;


    /**
     * Row holder whose fields mirror Consulta by name but are public and mutable, unlike
     * Consulta's private ones. The field order differs in places: clave_localidad sits after
     * clave_municipio here but is Consulta's last constructor argument, so copy values by getter
     * name, never by position.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Every field starts as null when the holder is created, because the constructor assigns
         * none of them.
         */
        public String CURPR;
        public String Nombre;
        public String Primer_apellido;
        public String Segundo_apellido;
        public String Id_genero;
        public String Fecha_nacimiento;
        public String imgcurp_correcion;
        public String Nombre_ine;
        public String Primer_apellido_ine;
        public String Segundo_apellido_ine;
        public String imgine_correcion;
        public String imgine_correcion_b;
        public String clave_estado;
        public String clave_municipio;
        /**
         * clave_localidad follows clave_municipio here, while Consulta declares and takes it last;
         * code filling this holder must use getclave_localidad() rather than rely on order.
         */
        public String clave_localidad;
        public String calle;
        public String numInt;
        public String numExt;
        public String colonia;
        public String cp;
        public String referencia;
        public String imgComprobante;
        public String c_cpropiedad;
        public String imgPropiedad_1;
        public String imgPropiedad_2;
        public String imgPropiedad_3;
        public String imgPropiedad_4;
        public String beneficiario_propietario;
        public String autorizacion_trabajos;
        public String imgAutorizacion_1;
        public String imgAutorizacion_2;
        public String imgAutorizacion_3;
        public String imgAutorizacion_4;
        public String imgAutorizacion_5;
        public String vivienda_es;
        public String telefono;
        public String alternativo;
        public String imgFirma;
        public String ilegal;
        public String autopista;
        public String tren;
        public String torres;
        public String ductos;
        public String rios;
        public String derrumbes;
        public String ningun_s;
        /**
         * The imgb2_, imgb3_, imgb4_ and imgb5_ groups each have four numbered slots with no array
         * behind them. Adding a fifth slot means a new field here plus a new field, constructor
         * parameter and getter in Consulta.
         */
        public String imgb2_1;
        public String imgb2_2;
        public String imgb2_3;
        public String imgb2_4;
        public String gmuros;
        public String gpisos;
        public String dtecho;
        public String inclinacion;
        public String nungun_r;
        public String imgb3_1;
        public String imgb3_2;
        public String imgb3_3;
        public String imgb3_4;
        public String condiciones_vivienda;
        /**
         * Amounts and counts such as these are Strings, not numbers, so comparisons or sums need
         * parsing first, and a non-numeric value survives until that parse.
         */
        public String ingreso_mensual_total;
        public String cuenta_ayude_trabajos;
        public String numero_habitantes;
        public String integrantes_contribuyen;
        public String n_mayores;
        public String n_ninas;
        public String n_ninos;
        public String n_menores_jefes;
        public String n_indigenas;
        public String n_solteras_jefas;
        public String n_discapacidad;
        public String imgb4_1;
        public String imgb4_2;
        public String imgb4_3;
        public String imgb4_4;
        public String n_cuartos;
        public String n_techo;
        public String n_piso;
        public String n_muros;
        public String imgb5_1;
        public String imgb5_2;
        public String imgb5_3;
        public String imgb5_4;
        public String flag_bloque;
        /**
         * created_at and created_by come before Latitud and Longitud here, whereas Consulta's
         * constructor takes Latitud and Longitud first; mapping by name avoids the mismatch.
         */
        public String created_at;
        public String created_by;
        public String Latitud;
        public String Longitud;

        /**
         * Passes the row view to RecyclerView.ViewHolder, which exposes it as itemView; no field
         * of this holder is filled here.
         */
        public UpViewHolder(View v)
        {
            super(v);
        }
    }

    /**
     * Stores the given list as the adapter's data source without any check, so a null argument
     * only fails later, when getItemCount() runs.
     */
    public AdapterPev_c2_sr(List<Consulta> items)
    {
        this.items = items;
    }

    @Override
    public UpViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return null;
    }

    @Override
    public void onBindViewHolder(UpViewHolder holder, int position)
    {


    }

    @Override
    public int getItemCount()
    {
        // Reports the live size of the stored list; for an empty list this is 0 and RecyclerView
        // requests no rows.
        return items.size();
    }

    /**
     * Immutable once built: every field is private, set only in the constructor, and exposed
     * through a getter with no matching setter, so changing a record means building a new
     * Consulta.
     */
    public static class Consulta
    {
        /**
         * Fields follow constructor order, with clave_localidad declared last to match its place
         * as the final constructor argument.
         */
        private String CURPR;
        private String Nombre;
        private String Primer_apellido;
        private String Segundo_apellido;
        private String Id_genero;
        private String Fecha_nacimiento;
        private String imgcurp_correcion;
        private String Nombre_ine;
        private String Primer_apellido_ine;
        private String Segundo_apellido_ine;
        private String imgine_correcion;
        private String imgine_correcion_b;
        private String clave_estado;
        private String clave_municipio;
        private String calle;
        private String numInt;
        private String numExt;
        private String colonia;
        private String cp;
        private String referencia;
        private String imgComprobante;
        private String c_cpropiedad;
        private String imgPropiedad_1;
        private String imgPropiedad_2;
        private String imgPropiedad_3;
        private String imgPropiedad_4;
        private String beneficiario_propietario;
        private String autorizacion_trabajos;
        /**
         * This group has five numbered slots, one more than the imgPropiedad_ and imgb groups, and
         * each slot needs its own parameter and getter.
         */
        private String imgAutorizacion_1;
        private String imgAutorizacion_2;
        private String imgAutorizacion_3;
        private String imgAutorizacion_4;
        private String imgAutorizacion_5;
        private String vivienda_es;
        private String telefono;
        private String alternativo;
        private String imgFirma;
        private String ilegal;
        private String autopista;
        private String tren;
        private String torres;
        private String ductos;
        private String rios;
        private String derrumbes;
        private String ningun_s;
        private String imgb2_1;
        private String imgb2_2;
        private String imgb2_3;
        private String imgb2_4;
        private String gmuros;
        private String gpisos;
        private String dtecho;
        private String inclinacion;
        private String nungun_r;
        private String imgb3_1;
        private String imgb3_2;
        private String imgb3_3;
        private String imgb3_4;
        private String condiciones_vivienda;
        private String ingreso_mensual_total;
        private String cuenta_ayude_trabajos;
        private String numero_habitantes;
        private String integrantes_contribuyen;
        private String n_mayores;
        private String n_ninas;
        private String n_ninos;
        private String n_menores_jefes;
        private String n_indigenas;
        private String n_solteras_jefas;
        private String n_discapacidad;
        private String imgb4_1;
        private String imgb4_2;
        private String imgb4_3;
        private String imgb4_4;
        private String n_cuartos;
        private String n_techo;
        private String n_piso;
        private String n_muros;
        private String imgb5_1;
        private String imgb5_2;
        private String imgb5_3;
        private String imgb5_4;
        private String flag_bloque;
        /**
         * Coordinates are plain text here; no range or format check happens, so whatever text is
         * passed in comes back unchanged from the getters.
         */
        private String Latitud;
        private String Longitud;
        private String created_at;
        private String created_by;
        private String clave_localidad;

        /**
         * Takes 88 String arguments by position. Because they all share one type, swapping two
         * arguments still compiles and silently stores values under the wrong names. Follow the
         * parameter list itself, which ends flag_bloque, Latitud, Longitud, created_at,
         * created_by, clave_localidad. Null arguments are accepted and later returned as null by
         * the matching getter.
         */
        public Consulta(String curpr,
                        String nombre,
                        String primer_apellido,
                        String segundo_apellido,
                        String id_genero,
                        String fecha_nacimiento,
                        String imgcurp_correcion,
                        String nombre_ine,
                        String primer_apellido_ine,
                        String segundo_apellido_ine,
                        String imgine_correcion,
                        String imgine_correcion_b,
                        String clave_estado,
                        String clave_municipio,
                        String calle,
                        String numInt,
                        String numExt,
                        String colonia,
                        String cp,
                        String referencia,
                        String imgComprobante,
                        String c_cpropiedad,
                        String imgPropiedad_1,
                        String imgPropiedad_2,
                        String imgPropiedad_3,
                        String imgPropiedad_4,
                        String beneficiario_propietario,
                        String autorizacion_trabajos,
                        String imgAutorizacion_1,
                        String imgAutorizacion_2,
                        String imgAutorizacion_3,
                        String imgAutorizacion_4,
                        String imgAutorizacion_5,
                        String vivienda_es,
                        String telefono,
                        String alternativo,
                        String imgFirma,
                        String ilegal,
                        String autopista,
                        String tren,
                        String torres,
                        String ductos,
                        String rios,
                        String derrumbes,
                        String ningun_s,
                        String imgb2_1,
                        String imgb2_2,
                        String imgb2_3,
                        String imgb2_4,
                        String gmuros,
                        String gpisos,
                        String dtecho,
                        String inclinacion,
                        String nungun_r,
                        String imgb3_1,
                        String imgb3_2,
                        String imgb3_3,
                        String imgb3_4,
                        String condiciones_vivienda,
                        String ingreso_mensual_total,
                        String cuenta_ayude_trabajos,
                        String numero_habitantes,
                        String integrantes_contribuyen,
                        String n_mayores,
                        String n_ninas,
                        String n_ninos,
                        String n_menores_jefes,
                        String n_indigenas,
                        String n_solteras_jefas,
                        String n_discapacidad,
                        String imgb4_1,
                        String imgb4_2,
                        String imgb4_3,
                        String imgb4_4,
                        String n_cuartos,
                        String n_techo,
                        String n_piso,
                        String n_muros,
                        String imgb5_1,
                        String imgb5_2,
                        String imgb5_3,
                        String imgb5_4,
                        String flag_bloque,
                        String Latitud,
                        String Longitud,
                        String created_at,
                        String created_by,
                        String clave_localidad)
        {
            // The first assignments need no this. because the parameter names differ in case from
            // the fields (curpr vs CURPR). Where the names match exactly, this. is required, or
            // the parameter would be assigned to itself and the field left null.
            CURPR = curpr;
            Nombre = nombre;
            Primer_apellido = primer_apellido;
            Segundo_apellido = segundo_apellido;
            Id_genero = id_genero;
            Fecha_nacimiento = fecha_nacimiento;
            // From here on the parameter and field names are identical, so every assignment needs
            // this. to reach the field.
            this.imgcurp_correcion = imgcurp_correcion;
            Nombre_ine = nombre_ine;
            Primer_apellido_ine = primer_apellido_ine;
            Segundo_apellido_ine = segundo_apellido_ine;
            this.imgine_correcion = imgine_correcion;
            this.imgine_correcion_b = imgine_correcion_b;
            this.clave_estado = clave_estado;
            this.clave_municipio = clave_municipio;
            this.calle = calle;
            this.numInt = numInt;
            this.numExt = numExt;
            this.colonia = colonia;
            this.cp = cp;
            this.referencia = referencia;
            this.imgComprobante = imgComprobante;
            this.c_cpropiedad = c_cpropiedad;
            this.imgPropiedad_1 = imgPropiedad_1;
            this.imgPropiedad_2 = imgPropiedad_2;
            this.imgPropiedad_3 = imgPropiedad_3;
            this.imgPropiedad_4 = imgPropiedad_4;
            this.beneficiario_propietario = beneficiario_propietario;
            this.autorizacion_trabajos = autorizacion_trabajos;
            this.imgAutorizacion_1 = imgAutorizacion_1;
            this.imgAutorizacion_2 = imgAutorizacion_2;
            this.imgAutorizacion_3 = imgAutorizacion_3;
            this.imgAutorizacion_4 = imgAutorizacion_4;
            this.imgAutorizacion_5 = imgAutorizacion_5;
            this.vivienda_es = vivienda_es;
            this.telefono = telefono;
            this.alternativo = alternativo;
            this.imgFirma = imgFirma;
            this.ilegal = ilegal;
            this.autopista = autopista;
            this.tren = tren;
            this.torres = torres;
            this.ductos = ductos;
            this.rios = rios;
            this.derrumbes = derrumbes;
            this.ningun_s = ningun_s;
            this.imgb2_1 = imgb2_1;
            this.imgb2_2 = imgb2_2;
            this.imgb2_3 = imgb2_3;
            this.imgb2_4 = imgb2_4;
            this.gmuros = gmuros;
            this.gpisos = gpisos;
            this.dtecho = dtecho;
            this.inclinacion = inclinacion;
            this.nungun_r = nungun_r;
            this.imgb3_1 = imgb3_1;
            this.imgb3_2 = imgb3_2;
            this.imgb3_3 = imgb3_3;
            this.imgb3_4 = imgb3_4;
            this.condiciones_vivienda = condiciones_vivienda;
            this.ingreso_mensual_total = ingreso_mensual_total;
            this.cuenta_ayude_trabajos = cuenta_ayude_trabajos;
            this.numero_habitantes = numero_habitantes;
            this.integrantes_contribuyen = integrantes_contribuyen;
            this.n_mayores = n_mayores;
            this.n_ninas = n_ninas;
            this.n_ninos = n_ninos;
            this.n_menores_jefes = n_menores_jefes;
            this.n_indigenas = n_indigenas;
            this.n_solteras_jefas = n_solteras_jefas;
            this.n_discapacidad = n_discapacidad;
            this.imgb4_1 = imgb4_1;
            this.imgb4_2 = imgb4_2;
            this.imgb4_3 = imgb4_3;
            this.imgb4_4 = imgb4_4;
            this.n_cuartos = n_cuartos;
            this.n_techo = n_techo;
            this.n_piso = n_piso;
            this.n_muros = n_muros;
            this.imgb5_1 = imgb5_1;
            this.imgb5_2 = imgb5_2;
            this.imgb5_3 = imgb5_3;
            this.imgb5_4 = imgb5_4;
            this.flag_bloque = flag_bloque;
            // The capitalised parameters Latitud and Longitud shadow the fields of the same name,
            // which is why this. appears here as well.
            this.Latitud = Latitud;
            this.Longitud = Longitud;
            this.created_at = created_at;
            this.created_by = created_by;
            this.clave_localidad = clave_localidad;
        }

        /**
         * Each getter returns the stored reference directly. Its name is get followed by the field
         * name exactly as written, so case varies (getCURPR, getimgcurp_correcion, getcp) and
         * callers must match it character for character.
         */
        public String getCURPR() {
            return CURPR;
        }

        public String getNombre() {
            return Nombre;
        }

        public String getPrimer_apellido() {
            return Primer_apellido;
        }

        public String getSegundo_apellido() {
            return Segundo_apellido;
        }

        public String getId_genero() {
            return Id_genero;
        }

        public String getFecha_nacimiento() {
            return Fecha_nacimiento;
        }

        public String getimgcurp_correcion() {
            return imgcurp_correcion;
        }

        public String getNombre_ine() {
            return Nombre_ine;
        }

        public String getPrimer_apellido_ine() {
            return Primer_apellido_ine;
        }

        public String getSegundo_apellido_ine() {
            return Segundo_apellido_ine;
        }

        public String getimgine_correcion() {
            return imgine_correcion;
        }

        public String getimgine_correcion_b() {
            return imgine_correcion_b;
        }

        public String getclave_estado() {
            return clave_estado;
        }

        public String getclave_municipio() {
            return clave_municipio;
        }

        public String getcalle() {
            return calle;
        }

        public String getnumInt() {
            return numInt;
        }

        public String getnumExt() {
            return numExt;
        }

        public String getcolonia() {
            return colonia;
        }

        public String getcp() {
            return cp;
        }

        public String getreferencia() {
            return referencia;
        }

        public String getimgComprobante() {
            return imgComprobante;
        }

        /**
         * Returns the value given as the c_cpropiedad constructor argument unchanged; no lookup or
         * validation happens on read.
         */
        public String getc_cpropiedad() {
            return c_cpropiedad;
        }

        public String getimgPropiedad_1() {
            return imgPropiedad_1;
        }

        public String getimgPropiedad_2() {
            return imgPropiedad_2;
        }

        public String getimgPropiedad_3() {
            return imgPropiedad_3;
        }

        public String getimgPropiedad_4() {
            return imgPropiedad_4;
        }

        public String getbeneficiario_propietario() {
            return beneficiario_propietario;
        }

        public String getautorizacion_trabajos() {
            return autorizacion_trabajos;
        }

        public String getimgAutorizacion_1() {
            return imgAutorizacion_1;
        }

        public String getimgAutorizacion_2() {
            return imgAutorizacion_2;
        }

        public String getimgAutorizacion_3() {
            return imgAutorizacion_3;
        }

        public String getimgAutorizacion_4() {
            return imgAutorizacion_4;
        }

        public String getimgAutorizacion_5() {
            return imgAutorizacion_5;
        }

        /**
         * Like every getter here, this returns null if null was passed to the constructor, so
         * callers that display or compare the value must handle that case themselves.
         */
        public String getvivienda_es() {
            return vivienda_es;
        }

        public String gettelefono() {
            return telefono;
        }

        public String getalternativo() {
            return alternativo;
        }

        public String getimgFirma() {
            return imgFirma;
        }

        public String getilegal() {
            return ilegal;
        }

        public String getautopista() {
            return autopista;
        }

        public String gettren() {
            return tren;
        }

        public String gettorres() {
            return torres;
        }

        public String getductos() {
            return ductos;
        }

        public String getrios() {
            return rios;
        }

        public String getderrumbes() {
            return derrumbes;
        }

        public String getningun_s() {
            return ningun_s;
        }

        public String getimgb2_1() {
            return imgb2_1;
        }

        public String getimgb2_2() {
            return imgb2_2;
        }

        public String getimgb2_3() {
            return imgb2_3;
        }

        public String getimgb2_4() {
            return imgb2_4;
        }

        public String getgmuros() {
            return gmuros;
        }

        public String getgpisos() {
            return gpisos;
        }

        public String getdtecho() {
            return dtecho;
        }

        public String getinclinacion() {
            return inclinacion;
        }

        public String getnungun_r() {
            return nungun_r;
        }

        public String getimgb3_1() {
            return imgb3_1;
        }

        public String getimgb3_2() {
            return imgb3_2;
        }

        public String getimgb3_3() {
            return imgb3_3;
        }

        public String getimgb3_4() {
            return imgb3_4;
        }

        public String getcondiciones_vivienda() {
            return condiciones_vivienda;
        }

        public String getingreso_mensual_total() {
            return ingreso_mensual_total;
        }

        public String getcuenta_ayude_trabajos() {
            return cuenta_ayude_trabajos;
        }

        public String getnumero_habitantes() {
            return numero_habitantes;
        }

        public String getintegrantes_contribuyen() {
            return integrantes_contribuyen;
        }

        /**
         * The n_ getters return counts as entered text, and Java string + concatenates them: "2" +
         * "3" gives "23", whereas Integer.parseInt on each gives 2 + 3 = 5.
         */
        public String getn_mayores() {
            return n_mayores;
        }

        public String getn_ninas() {
            return n_ninas;
        }

        public String getn_ninos() {
            return n_ninos;
        }

        public String getn_menores_jefes() {
            return n_menores_jefes;
        }

        public String getn_indigenas() {
            return n_indigenas;
        }

        public String getn_solteras_jefas() {
            return n_solteras_jefas;
        }

        public String getn_discapacidad() {
            return n_discapacidad;
        }

        public String getimgb4_1() {
            return imgb4_1;
        }

        public String getimgb4_2() {
            return imgb4_2;
        }

        public String getimgb4_3() {
            return imgb4_3;
        }

        public String getimgb4_4() {
            return imgb4_4;
        }

        public String getn_cuartos() {
            return n_cuartos;
        }

        public String getn_techo() {
            return n_techo;
        }

        public String getn_piso() {
            return n_piso;
        }

        public String getn_muros() {
            return n_muros;
        }

        public String getimgb5_1() {
            return imgb5_1;
        }

        public String getimgb5_2() {
            return imgb5_2;
        }

        public String getimgb5_3() {
            return imgb5_3;
        }

        public String getimgb5_4() {
            return imgb5_4;
        }

        /**
         * flag_bloque is returned exactly as stored; nothing in this class reads or interprets it.
         */
        public String getflag_bloque() {
            return flag_bloque;
        }

        /**
         * A caller needing a number must parse this text, for example with Double.parseDouble,
         * which throws on null or non-numeric input.
         */
        public String getLatitud() {
            return Latitud;
        }

        public String getLongitud() {
            return Longitud;
        }

        public String getcreated_at() {
            return created_at;
        }

        public String getcreated_by() {
            return created_by;
        }

        /**
         * This getter comes last, matching clave_localidad's place as the final constructor
         * argument rather than its position in UpViewHolder.
         */
        public String getclave_localidad() {
            return clave_localidad;
        }
    }

}
