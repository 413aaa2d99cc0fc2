/*
 * Holds a list of Consulta records and reports the list's size as the number of rows to a
 * RecyclerView. Each Consulta is a flat record of String fields, all fixed by one positional
 * constructor and read back through one getter per field. UpViewHolder wraps a row View and
 * carries public String fields with the same names as Consulta's fields. Data enters through the
 * adapter constructor, which stores the caller's list. getItemCount reads that list on each call,
 * so the list must be set before the RecyclerView queries the adapter.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The adapter is typed to UpViewHolder, so onCreateViewHolder and onBindViewHolder exchange that
 * holder class with the RecyclerView, and any holder must be built from a row View.
 */
public class AdapterPev extends RecyclerView.Adapter<AdapterPev.UpViewHolder> {

    private Context context;
    /**
     * Kept by reference rather than copied, so later adds or removes in the caller's list change
     * getItemCount at once. The RecyclerView only redraws after one of the adapter's notify
     * methods is called.
     */
    private List<Consulta> items;

    /**
     * The list must not be null. The constructor does not check it, and getItemCount calls size()
     * on it, which throws NullPointerException on a null reference.
     */
    public AdapterPev(List<Consulta> items) {
        this.items = items;
    }


    /**
     * Static nested class, so a Consulta can be created without an AdapterPev instance, for
     * example while parsing rows before the adapter exists. It has no setters, so a record cannot
     * change after construction; to change a value, build a new Consulta.
     */
    public static class Consulta {

        /**
         * Every field is a String that is assigned once from the constructor argument of the same
         * name and exposed only through its getter. A null argument is stored as null, and no
         * field is checked or normalised.
         */
        private String folio;
        private String identificacion_sitio;
        private String MotivoNoIdenficado;
        private String vivienda_es;
        private String ilegal;
        private String autopista;
        private String tren;
        private String torres;
        private String ductos;
        private String rios;
        private String derrumbes;
        private String ningun_s;
        /**
         * The image values come in numbered groups such as img_b2_1 to img_b2_4. Each slot has its
         * own field, parameter, assignment and getter, so adding a slot means changing all four
         * places and every constructor call.
         */
        private String img_b2_1;
        private String img_b2_2;
        private String img_b2_3;
        private String img_b2_4;
        private String gmuros;
        private String gpisos;
        private String dtecho;
        private String inclinacion;
        private String nungun_r;
        private String img_b3_1;
        private String img_b3_2;
        private String img_b3_3;
        private String img_b3_4;
        private String condiciones_vivienda;
        private String localiza_beneficiario;
        private String continuar_procedimientos;
        private String razon_no_continuar;
        private String existe_sustituto;
        /**
         * Fields ending in S, from CURPS to img_FormatoS, are stored apart from the similarly
         * named fields later in the record, such as Curp and Nombre_ine. Reading one set does not
         * fill in the other.
         */
        private String CURPS;
        private String NombreCurpS;
        private String Apellido1CurpS;
        private String Apellido2CurpS;
        private String FechaNacimientoS;
        private String GeneroS;
        private String img_CurpS;
        private String NombreIneS;
        private String Apellido1IneS;
        private String Apellido2IneS;
        private String img_IneS;
        private String img_FormatoS;
        private String img_Firma;
        /**
         * Counts and amounts from here on, such as numero_habitantes and n_mayores, are kept as
         * text. A reader that needs numbers must parse them and handle null, an empty string or
         * non-digit text, because Integer.parseInt throws NumberFormatException on those strings
         * and a null argument.
         */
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
        private String img_4_1;
        private String img_4_2;
        private String img_4_3;
        private String img_4_4;
        private String n_cuartos;
        private String n_techo;
        private String n_piso;
        private String n_muros;
        private String img_5_1;
        private String img_5_2;
        private String img_5_3;
        private String img_5_4;
        private String ine_actualizada;
        private String Ine;
        private String curp_actualizada;
        private String Curp;
        private String c_ine_curp;
        private String c_ine_curp_registro;
        /**
         * CURPR, Curp and CURPS are three separate fields. Java names are case-sensitive, so
         * getCURPR, getCurp and getCURPS each return a different value.
         */
        private String CURPR;
        private String Nombre;
        private String Primer_apellido;
        private String Segundo_apellido;
        private String Id_genero;
        private String Fecha_nacimiento;
        private String img_curp_correcion;
        private String Nombre_ine;
        private String Primer_apellido_ine;
        private String Segundo_apellido_ine;
        private String img_ine_correcion;
        private String c_cpropiedad;
        private String img_Propiedad_1;
        private String img_Propiedad_2;
        private String img_Propiedad_3;
        private String img_Propiedad_4;
        private String c_cdomicilio;
        private String c_cdomicilio_registro;
        private String Calle;
        private String NumInt;
        private String NumExt;
        private String Colonia;
        /**
         * Stored as a String, so a value such as "01000" keeps its leading zero, which it would
         * lose if it were converted to an int.
         */
        private String  Cp;
        private String img_Comprobante;
        private String Referencia;
        private String beneficiario_propietario;
        private String autorizacion_trabajos;
        private String img_Autorizacion_1;
        private String img_Autorizacion_2;
        private String img_Autorizacion_3;
        private String img_Autorizacion_4;
        private String img_Autorizacion_5;
        private String telefono;
        private String alternativo;
        private String flag_bloque;
        /**
         * The coordinates are text. Code that needs numbers must call Double.parseDouble, which
         * throws on null or malformed input. Nothing here checks the ranges.
         */
        private String Latitud;
        private String Longitud;
        /**
         * created_at is kept exactly as it is passed in, without any date parsing, so its format
         * is whatever the caller provides.
         */
        private String created_at;
        private String created_by;

        /**
         * The parameters follow the field declaration order exactly, and every one is a String. If
         * two arguments are swapped, for example Latitud and Longitud, the code still compiles and
         * the two values are stored in each other's fields. Check the order against this list
         * whenever you add or remove a parameter.
         */
        public Consulta(String folio,String identificacion_sitio,String MotivoNoIdenficado,String vivienda_es, String ilegal, String autopista, String tren,
        String torres, String ductos, String rios, String derrumbes, String ningun_s, String img_b2_1, String img_b2_2, String img_b2_3,
        String img_b2_4, String gmuros, String gpisos, String dtecho, String inclinacion, String nungun_r, String img_b3_1,
        String img_b3_2, String img_b3_3, String img_b3_4, String condiciones_vivienda, String localiza_beneficiario,
        String continuar_procedimientos, String razon_no_continuar, String existe_sustituto, String CURPS, String NombreCurpS,
        String Apellido1CurpS,String Apellido2CurpS,String FechaNacimientoS,String GeneroS, String img_CurpS, String NombreIneS, String Apellido1IneS,
        String Apellido2IneS, String img_IneS, String img_FormatoS, String img_Firma, String ingreso_mensual_total,
        String cuenta_ayude_trabajos, String numero_habitantes, String integrantes_contribuyen, String n_mayores, String n_ninas,
        String n_ninos,String n_menores_jefes,String n_indigenas,String n_solteras_jefas, String n_discapacidad,String img_4_1, String img_4_2,
        String img_4_3, String img_4_4, String n_cuartos, String n_techo, String n_piso, String n_muros, String img_5_1,
        String img_5_2, String img_5_3, String img_5_4, String ine_actualizada, String Ine,String curp_actualizada, String Curp, String c_ine_curp,
        String c_ine_curp_registro, String CURPR, String Nombre, String Primer_apellido, String Segundo_apellido,String Id_genero,
        String Fecha_nacimiento, String img_curp_correcion, String Nombre_ine, String Primer_apellido_ine, String Segundo_apellido_ine, String img_ine_correcion,
        String c_cpropiedad, String img_Propiedad_1, String img_Propiedad_2, String img_Propiedad_3, String img_Propiedad_4, String c_cdomicilio,
        String c_cdomicilio_registro, String Calle, String NumInt, String NumExt, String Colonia, String Cp, String img_Comprobante, String Referencia,
        String beneficiario_propietario, String autorizacion_trabajos, String img_Autorizacion_1, String img_Autorizacion_2, String img_Autorizacion_3,
        String img_Autorizacion_4, String img_Autorizacion_5, String telefono,String alternativo,String flag_bloque,String Latitud,String Longitud,
        String created_at,String created_by){

            // Each parameter has the same name as its field, so the this. prefix is needed.
            // Without it, the statement would assign the parameter to itself and leave the field
            // at its default of null.
            this.folio = folio;
            this.identificacion_sitio = identificacion_sitio;
            this.MotivoNoIdenficado = MotivoNoIdenficado;
            this.vivienda_es = vivienda_es;
            this.ilegal = ilegal;
            this.autopista = autopista;
            this.tren = tren;
            this.torres = torres;
            this.ductos = ductos;
            this.rios = rios;
            this.derrumbes = derrumbes;
            this.ningun_s = ningun_s;
            this.img_b2_1 = img_b2_1;
            this.img_b2_2 = img_b2_2;
            this.img_b2_3 = img_b2_3;
            this.img_b2_4 = img_b2_4;
            this.gmuros = gmuros;
            this.gpisos = gpisos;
            this.dtecho = dtecho;
            this.inclinacion = inclinacion;
            this.nungun_r = nungun_r;
            this.img_b3_1 = img_b3_1;
            this.img_b3_2 = img_b3_2;
            this.img_b3_3 = img_b3_3;
            this.img_b3_4 = img_b3_4;
            this.condiciones_vivienda = condiciones_vivienda;
            this.localiza_beneficiario = localiza_beneficiario;
            this.continuar_procedimientos = continuar_procedimientos;
            this.razon_no_continuar = razon_no_continuar;
            this.existe_sustituto = existe_sustituto;
            this.CURPS = CURPS;
            this.NombreCurpS = NombreCurpS;
            this.Apellido1CurpS = Apellido1CurpS;
            this.Apellido2CurpS = Apellido2CurpS;
            this.FechaNacimientoS = FechaNacimientoS;
            this.GeneroS = GeneroS;
            this.img_CurpS = img_CurpS;
            this.NombreIneS = NombreIneS;
            this.Apellido1IneS = Apellido1IneS;
            this.Apellido2IneS = Apellido2IneS;
            this.img_IneS = img_IneS;
            this.img_FormatoS = img_FormatoS;
            this.img_Firma = img_Firma;
            this.ingreso_mensual_total = ingreso_mensual_total;
            this.cuenta_ayude_trabajos = cuenta_ayude_trabajos;
            this.numero_habitantes = numero_habitantes;
            this.integrantes_contribuyen = integrantes_contribuyen;
            this.n_mayores = n_mayores;
            this.n_ninas = n_ninas;
            this.n_ninos = n_ninos;
            // As in every assignment in this block, the value is copied by reference. Strings are
            // immutable, so the record cannot be changed through the caller's variables
            // afterwards.
            this.n_menores_jefes =n_menores_jefes;
            this.n_indigenas = n_indigenas;
            this.n_solteras_jefas = n_solteras_jefas;
            this.n_discapacidad = n_discapacidad;
            this.img_4_1 = img_4_1;
            this.img_4_2 = img_4_2;
            this.img_4_3 = img_4_3;
            this.img_4_4 = img_4_4;
            this.n_cuartos = n_cuartos;
            this.n_techo = n_techo;
            this.n_piso = n_piso;
            this.n_muros = n_muros;
            this.img_5_1 = img_5_1;
            this.img_5_2 = img_5_2;
            this.img_5_3 = img_5_3;
            this.img_5_4 = img_5_4;
            this.ine_actualizada = ine_actualizada;
            this.Ine = Ine;
            this.curp_actualizada = curp_actualizada;
            this.Curp = Curp;
            this.c_ine_curp = c_ine_curp;
            this.c_ine_curp_registro = c_ine_curp_registro;
            this.CURPR = CURPR;
            this.Nombre = Nombre;
            this.Primer_apellido = Primer_apellido;
            this.Segundo_apellido = Segundo_apellido;
            this.Id_genero = Id_genero;
            this.Fecha_nacimiento = Fecha_nacimiento;
            this.img_curp_correcion = img_curp_correcion;
            this.Nombre_ine = Nombre_ine;
            this.Primer_apellido_ine = Primer_apellido_ine;
            this.Segundo_apellido_ine = Segundo_apellido_ine;
            this.img_ine_correcion = img_ine_correcion;
            this.c_cpropiedad = c_cpropiedad;
            this.img_Propiedad_1 = img_Propiedad_1;
            this.img_Propiedad_2 = img_Propiedad_2;
            this.img_Propiedad_3 = img_Propiedad_3;
            this.img_Propiedad_4 = img_Propiedad_4;
            this.c_cdomicilio = c_cdomicilio;
            this.c_cdomicilio_registro = c_cdomicilio_registro;
            this.Calle = Calle;
            this.NumInt = NumInt;
            this.NumExt = NumExt;
            this.Colonia = Colonia;
            this.Cp = Cp;
            this.img_Comprobante = img_Comprobante;
            this.Referencia = Referencia;
            this.beneficiario_propietario = beneficiario_propietario;
            this.autorizacion_trabajos = autorizacion_trabajos;
            this.img_Autorizacion_1 = img_Autorizacion_1;
            this.img_Autorizacion_2 = img_Autorizacion_2;
            this.img_Autorizacion_3 = img_Autorizacion_3;
            this.img_Autorizacion_4 = img_Autorizacion_4;
            this.img_Autorizacion_5 = img_Autorizacion_5;
            this.telefono = telefono;
            this.alternativo = alternativo;
            this.flag_bloque = flag_bloque;
            this.Latitud = Latitud;
            this.Longitud = Longitud;
            this.created_at = created_at;
            this.created_by = created_by;
        }

        /**
         * The getters add "get" to the field name without changing its case, for example getfolio
         * and getMotivoNoIdenficado. Callers must use these exact spellings.
         */
        public String getfolio(){return folio;}

        public String getidentificacion_sitio(){return identificacion_sitio;}

        public String getMotivoNoIdenficado(){return MotivoNoIdenficado;}

        public String getvivienda_es(){return vivienda_es;}

        public String getilegal(){return ilegal;}

        public String getautopista(){return autopista;}

        public String gettren(){return tren;}

        public String gettorres(){return torres;}

        public String getductos(){return ductos;}

        public String getrios(){return rios;}

        public String getderrumbes(){return derrumbes;}

        public String getningun_s(){return ningun_s;}

        public String getimg_b2_1(){return img_b2_1;}

        public String getimg_b2_2(){return img_b2_2;}

        public String getimg_b2_3(){return img_b2_3;}

        public String getimg_b2_4(){return img_b2_4;}

        public String getgmuros(){return gmuros;}

        public String getgpisos(){return gpisos;}

        public String getdtecho(){return dtecho;}

        public String getinclinacion(){return inclinacion;}

        public String getnungun_r(){return nungun_r;}

        public String getimg_b3_1(){return img_b3_1;}

        public String getimg_b3_2(){return img_b3_2;}

        public String getimg_b3_3(){return img_b3_3;}

        public String getimg_b3_4(){return img_b3_4;}

        public String getcondiciones_vivienda(){return condiciones_vivienda;}

        public String getlocaliza_beneficiario(){return localiza_beneficiario;}

        public String getcontinuar_procedimientos(){return continuar_procedimientos;}

        public String getrazon_no_continuar(){return razon_no_continuar;}

        public String getexiste_sustituto(){return existe_sustituto;}

        /**
         * From here on, the getter names keep the capital letters of their fields, so getCURPS
         * returns CURPS and getNombreCurpS returns NombreCurpS.
         */
        public String getCURPS(){return CURPS;}

        public String getNombreCurpS(){return NombreCurpS;}

        public String getApellido1CurpS(){return Apellido1CurpS;}

        public String getApellido2CurpS(){return Apellido2CurpS;}

        public String getFechaNacimientoS(){return FechaNacimientoS;}

        public String getGeneroS(){return GeneroS;}

        public String getimg_CurpS(){return img_CurpS;}

        public String getNombreIneS(){return NombreIneS;}

        public String getApellido1IneS(){return Apellido1IneS;}

        public String getApellido2IneS(){return Apellido2IneS;}

        public String getimg_IneS(){return img_IneS;}

        public String getimg_FormatoS(){return img_FormatoS;}

        public String getimg_Firma(){return img_Firma;}

        public String getingreso_mensual_total(){return ingreso_mensual_total;}

        public String getcuenta_ayude_trabajos(){return cuenta_ayude_trabajos;}

        public String getnumero_habitantes(){return numero_habitantes;}

        public String getintegrantes_contribuyen(){return integrantes_contribuyen;}

        public String getn_mayores(){return n_mayores;}

        public String getn_ninas(){return n_ninas;}

        public String getn_ninos(){return n_ninos;}

        public String getn_menores_jefes(){return n_menores_jefes;}

        public String getn_indigenas(){return n_indigenas;}

        public String getn_solteras_jefas(){return n_solteras_jefas;}

        public String getn_discapacidad(){return n_discapacidad;}

        /**
         * The getter name differs from the field name here: getimg_b4_1 to getimg_b4_4 return the
         * fields img_4_1 to img_4_4.
         */
        public String getimg_b4_1(){return img_4_1;}

        public String getimg_b4_2(){return img_4_2;}

        public String getimg_b4_3(){return img_4_3;}

        public String getimg_b4_4(){return img_4_4;}

        public String getn_cuartos(){return n_cuartos;}

        public String getn_techo(){return n_techo;}

        public String getn_piso(){return n_piso;}

        public String getn_muros(){return n_muros;}

        /**
         * Likewise, getimg_b5_1 to getimg_b5_4 return the fields img_5_1 to img_5_4, so you must
         * search for both spellings when you rename.
         */
        public String getimg_b5_1(){return img_5_1;}

        public String getimg_b5_2(){return img_5_2;}

        public String getimg_b5_3(){return img_5_3;}

        public String getimg_b5_4(){return img_5_4;}

        public String getine_actualizada(){return ine_actualizada;}

        /**
         * getIne returns the Ine field, which is separate from ine_actualizada, Nombre_ine and
         * img_ine_correcion; each of these is stored and returned on its own.
         */
        public String getIne(){return Ine;}

        public String getcurp_actualizada(){return curp_actualizada;}

        public String getCurp(){return Curp;}

        public String getc_ine_curp(){return c_ine_curp;}

        public String getc_ine_curp_registro(){return c_ine_curp_registro;}

        public String getCURPR(){return CURPR;}

        public String getNombre(){return Nombre;}

        public String getPrimer_apellido(){return Primer_apellido;}

        public String getSegundo_apellido(){return Segundo_apellido;}

        public String getId_genero(){return Id_genero;}

        public String getFecha_nacimiento(){return Fecha_nacimiento;}

        public String getimg_curp_correcion(){return img_curp_correcion;}

        public String getNombre_ine(){return Nombre_ine;}

        public String getPrimer_apellido_ine(){return Primer_apellido_ine;}

        public String getSegundo_apellido_ine(){return Segundo_apellido_ine;}

        public String getimg_ine_correcion(){return img_ine_correcion;}

        public String getc_cpropiedad(){return c_cpropiedad;}

        public String getimg_Propiedad_1(){return img_Propiedad_1;}

        public String getimg_Propiedad_2(){return img_Propiedad_2;}

        public String getimg_Propiedad_3(){return img_Propiedad_3;}

        public String getimg_Propiedad_4(){return img_Propiedad_4;}

        public String getc_cdomicilio(){return c_cdomicilio;}

        public String getc_cdomicilio_registro(){return c_cdomicilio_registro;}

        public String getCalle(){return Calle;}

        public String getNumInt(){return NumInt;}

        public String getNumExt(){return NumExt;}

        public String getColonia(){return Colonia;}

        public String getCp(){return Cp;}

        public String getimg_Comprobante(){return img_Comprobante;}

        public String getReferencia(){return Referencia;}

        public String getbeneficiario_propietario(){return beneficiario_propietario;}

        public String getautorizacion_trabajos(){return autorizacion_trabajos;}

        /**
         * Five authorization image slots exist, img_Autorizacion_1 to img_Autorizacion_5, compared
         * with four for the other image groups. Each has its own getter.
         */
        public String getimg_Autorizacion_1(){return img_Autorizacion_1;}

        public String getimg_Autorizacion_2(){return img_Autorizacion_2;}

        public String getimg_Autorizacion_3(){return img_Autorizacion_3;}

        public String getimg_Autorizacion_4(){return img_Autorizacion_4;}

        public String getimg_Autorizacion_5(){return img_Autorizacion_5;}

        public String gettelefono(){return telefono;}

        public String getalternativo(){return alternativo;}

        public String getflag_bloque(){return flag_bloque;}

        public String getLatitud(){return Latitud;}

        public String getLongitud(){return Longitud;}

        public String getcreated_at(){return created_at;}

        /**
         * This is the last getter. Each field in the record has exactly one getter, and no method
         * computes a value from more than one field.
         */
        public String getcreated_by(){return created_by;}
    }

    @Override
    public AdapterPev.UpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * Static nested holder whose only constructor needs a row View, so each instance is tied to
     * one row layout that the RecyclerView recycles across positions.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public and mutable, with the same names as the Consulta fields. None is set by the
         * constructor, so each starts as null until code assigns it. Because a recycled holder
         * keeps values from its previous row, code that fills these fields must write every field
         * it reads.
         */
        public String folio;
        public String identificacion_sitio;
        public String MotivoNoIdenficado;
        public String vivienda_es;
        public String ilegal;
        public String autopista;
        public String tren;
        public String torres;
        public String ductos;
        public String rios;
        public String derrumbes;
        public String ningun_s;
        public String img_b2_1;
        public String img_b2_2;
        public String img_b2_3;
        public String img_b2_4;
        public String gmuros;
        public String gpisos;
        public String dtecho;
        public String inclinacion;
        public String nungun_r;
        public String img_b3_1;
        public String img_b3_2;
        public String img_b3_3;
        public String img_b3_4;
        public String condiciones_vivienda;
        public String localiza_beneficiario;
        public String continuar_procedimientos;
        public String razon_no_continuar;
        public String existe_sustituto;
        public String CURPS;
        public String NombreCurpS;
        public String Apellido1CurpS;
        public String Apellido2CurpS;
        public String FechaNacimientoS;
        public String GeneroS;
        public String img_CurpS;
        public String NombreIneS;
        public String Apellido1IneS;
        public String Apellido2IneS;
        public String img_IneS;
        public String img_FormatoS;
        public String img_Firma;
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
        /**
         * These field names follow Consulta's field names, not its getter names. To fill img_4_1
         * from a record, call getimg_b4_1, and use getimg_b5_1 for img_5_1.
         */
        public String img_4_1;
        public String img_4_2;
        public String img_4_3;
        public String img_4_4;
        public String n_cuartos;
        public String n_techo;
        public String n_piso;
        public String n_muros;
        public String img_5_1;
        public String img_5_2;
        public String img_5_3;
        public String img_5_4;
        public String ine_actualizada;
        public String Ine;
        public String curp_actualizada;
        public String Curp;
        public String c_ine_curp;
        public String c_ine_curp_registro;
        public String CURPR;
        public String Nombre;
        public String Primer_apellido;
        public String Segundo_apellido;
        public String Id_genero;
        public String Fecha_nacimiento;
        public String img_curp_correcion;
        public String Nombre_ine;
        public String Primer_apellido_ine;
        public String Segundo_apellido_ine;
        public String img_ine_correcion;
        public String c_cpropiedad;
        public String img_Propiedad_1;
        public String img_Propiedad_2;
        public String img_Propiedad_3;
        public String img_Propiedad_4;
        public String c_cdomicilio;
        public String c_cdomicilio_registro;
        public String Calle;
        public String NumInt;
        public String NumExt;
        public String Colonia;
        /**
         * Like the Consulta field, Cp here is a String, so copying it from a Consulta keeps any
         * leading zero.
         */
        public String  Cp;
        public String img_Comprobante;
        public String Referencia;
        public String beneficiario_propietario;
        public String autorizacion_trabajos;
        public String img_Autorizacion_1;
        public String img_Autorizacion_2;
        public String img_Autorizacion_3;
        public String img_Autorizacion_4;
        public String img_Autorizacion_5;
        public String telefono;
        public String alternativo;
        public String flag_bloque;
        public String Latitud;
        public String Longitud;
        public String created_at;
        public String created_by;

        /**
         * super stores itemView for the RecyclerView. RecyclerView.ViewHolder throws
         * IllegalArgumentException when itemView is null, so a holder cannot be built without a
         * View.
         */
        public UpViewHolder(View itemView) {
            super(itemView);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull UpViewHolder holder, int position) {

    }

    /**
     * The row count is the size of the stored list. An empty list gives zero rows, so neither view
     * holder method is called for it.
     */
    @Override
    public int getItemCount() {
        // The size is read from the stored list on each call rather than cached. A list of three
        // records reports 3, and reports 4 after the caller adds one, once a notify call makes the
        // RecyclerView ask again.
        return items.size();
    }
}
