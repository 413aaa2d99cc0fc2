/*
 * Defines a RecyclerView adapter over a list of Consulta records, together with its row holder
 * type. Consulta is a flat, read-only record of 77 string fields. It is filled once by its
 * positional constructor and read back through one getter per field. The adapter keeps the list
 * handed to its constructor and reports its size to RecyclerView. UpViewHolder carries public
 * string fields with the same names as Consulta's, and they start as null until something assigns
 * them. Nothing here converts or checks values, so nulls and free text pass through unchanged.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView asks the adapter for its item count and then works only with positions from 0 to
 * count minus 1. The count here comes straight from the list passed to the constructor, so that
 * list's length alone decides how many rows exist.
 */
public class AdapterPmv_c3 extends RecyclerView.Adapter<AdapterPmv_c3.UpViewHolder> {


    private Context context;
    /**
     * Holds the caller's list reference rather than a copy, because the constructor only assigns
     * it. Adding or removing entries through the caller's reference changes what getItemCount
     * reports, but RecyclerView only redraws after one of its notify methods is called.
     */
    private List<Consulta> items;
    /**
     * Accepts the list without a null check. A null list is stored as is and makes getItemCount
     * throw a NullPointerException the first time RecyclerView asks for the size. An empty list is
     * valid and yields zero rows.
     */
    public AdapterPmv_c3(List<Consulta> items){
        this.items = items;
    }

    @NonNull
    @Override
    public UpViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull UpViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // Example: for a list holding three Consulta records this returns 3, and RecyclerView then
        // uses positions 0, 1 and 2 only.
        return items.size();
    }

    /**
     * Row holder whose 77 public string fields carry the same names, in the same order, as the
     * private fields of Consulta. Its constructor sets none of them, so every field reads null
     * until other code assigns it.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder{

        /**
         * Public and mutable, so any code holding the holder can read or overwrite it directly.
         * RecyclerView reuses holders across positions, so a value written for an earlier row
         * stays until it is overwritten.
         */
        public String folio;
        public String situacion_trabajos;
        public String proceso_obra;
        public String porque_proceso_obra;
        public String imgActaDefuncionB2;
        public String proceso_apoyo_aplico_domicilio;
        public String proceso_miembro_sin_pago;
        public String proceso_personas_contradadas;
        public String proceso_problema_escasez_materiales;
        public String proceso_problema_costo_materiales;
        public String proceso_problema_falta_manoobra;
        public String proceso_problema_costo_manoobra;
        public String proceso_problema_permiso_municipio;
        public String proceso_problema_asesoria_tecnica;
        public String proceso_problema_pago_gestion;
        /**
         * Four image slots per block, numbered _1 to _4; the same pattern repeats for the b3, b4
         * and b5 groups below.
         */
        public String imgb2_1;
        public String imgb2_2;
        public String imgb2_3;
        public String imgb2_4;
        /**
         * The suspende_ fields repeat the seven problema_ suffixes of the proceso_ group, and the
         * concluye_ group repeats them again. The three groups stay parallel only if an edit
         * touches all three.
         */
        public String suspendio_obra;
        public String porque_suspendio_obra;
        public String suspende_apoyo_aplico_domicilio;
        public String imgActaDefuncionB3;
        public String suspende_miembro_sin_pago;
        public String suspende_personas_contradadas;
        public String suspende_problema_escasez_materiales;
        public String suspende_problema_costo_materiales;
        public String suspende_problema_falta_manoobra;
        public String suspende_problema_costo_manoobra;
        public String suspende_problema_permiso_municipio;
        public String suspende_problema_asesoria_tecnica;
        public String suspende_problema_pago_gestion;
        public String imgb3_1;
        public String imgb3_2;
        public String imgb3_3;
        public String imgb3_4;
        /**
         * The no_inicio group has a flag, a reason, one acta image and four image slots, but no
         * problema_ fields, unlike the proceso and suspende groups.
         */
        public String no_inicio_obra;
        public String porque_no_inicio_obra;
        public String imgActaDefuncionB4;
        public String imgb4_1;
        public String imgb4_2;
        public String imgb4_3;
        public String imgb4_4;
        /**
         * The concluye group runs from here through califica_programa. It mixes the apoyo and
         * miembro flags, the recursos_ fields, the contribution pair and its own seven problema_
         * fields.
         */
        public String concluye_apoyo_aplico_domicilio;
        public String tiempo_obra;
        public String concluye_miembro_sin_pago;
        public String personas_contratadas;
        /**
         * Nine recursos_ fields, from recamara to otras_opciones, each held as a separate string
         * rather than as a combined list.
         */
        public String recursos_recamara;
        public String recursos_bano;
        public String recursos_cocina;
        public String recursos_cuartos;
        public String recursos_instalaciones;
        public String recursos_puertas_ventanas;
        public String recursos_acabados;
        public String recursos_estructura;
        public String recursos_otras_opciones;
        public String beneficiario_aporto;
        public String cantidad_aporto;
        public String ocupo_recurso;
        public String concluye_problema_escasez_materiales;
        public String concluye_problema_costo_materiales;
        public String concluye_problema_falta_manoobra;
        public String concluye_problema_costo_manoobra;
        public String concluye_problema_permiso_municipio;
        public String concluye_problema_asesoria_tecnica;
        public String concluye_problema_pago_gestion;
        public String ayudo_programa;
        public String califica_programa;
        public String imgb5_1;
        public String imgb5_2;
        public String imgb5_3;
        public String imgb5_4;
        /**
         * Stored as text like every other field, with no typed flag value.
         */
        public String flag_bloque;
        /**
         * Coordinates are plain strings, not numbers. Code that needs them as numbers must parse
         * them, and Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        public String Latitud;
        public String Longitud;
        public String created_at;
        public String created_by;

        /**
         * The view passed in becomes itemView on the base class, which rejects a null view. No
         * child views are looked up and no listeners are attached here.
         */
        public UpViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Value record for one row of the list. All 77 fields are private, assigned only in the
     * constructor and exposed only through getters, so no code in this class changes a Consulta
     * after it is built.
     */
    public static class Consulta {
        /**
         * Field order here matches the constructor's parameter order and the getter order below,
         * which keeps the three lists easy to check against each other.
         */
        private String folio;
        private String situacion_trabajos;
        private String proceso_obra;
        private String porque_proceso_obra;
        private String imgActaDefuncionB2;
        private String proceso_apoyo_aplico_domicilio;
        private String proceso_miembro_sin_pago;
        private String proceso_personas_contradadas;
        private String proceso_problema_escasez_materiales;
        private String proceso_problema_costo_materiales;
        private String proceso_problema_falta_manoobra;
        private String proceso_problema_costo_manoobra;
        private String proceso_problema_permiso_municipio;
        private String proceso_problema_asesoria_tecnica;
        private String proceso_problema_pago_gestion;
        /**
         * Image slots for the b2 block; like every image field they are plain strings whose
         * content is not checked here.
         */
        private String imgb2_1;
        private String imgb2_2;
        private String imgb2_3;
        private String imgb2_4;
        /**
         * Start of the suspende group, which lasts through imgb3_4 and mirrors the layout of the
         * proceso group above it.
         */
        private String suspendio_obra;
        private String porque_suspendio_obra;
        private String suspende_apoyo_aplico_domicilio;
        private String imgActaDefuncionB3;
        private String suspende_miembro_sin_pago;
        private String suspende_personas_contradadas;
        private String suspende_problema_escasez_materiales;
        private String suspende_problema_costo_materiales;
        private String suspende_problema_falta_manoobra;
        private String suspende_problema_costo_manoobra;
        private String suspende_problema_permiso_municipio;
        private String suspende_problema_asesoria_tecnica;
        private String suspende_problema_pago_gestion;
        private String imgb3_1;
        private String imgb3_2;
        private String imgb3_3;
        private String imgb3_4;
        /**
         * The no_inicio group: a flag, a reason, one acta image and the four b4 image slots.
         */
        private String no_inicio_obra;
        private String porque_no_inicio_obra;
        private String imgActaDefuncionB4;
        private String imgb4_1;
        private String imgb4_2;
        private String imgb4_3;
        private String imgb4_4;
        /**
         * Start of the concluye group, which lasts through califica_programa.
         */
        private String concluye_apoyo_aplico_domicilio;
        private String tiempo_obra;
        private String concluye_miembro_sin_pago;
        private String personas_contratadas;
        private String recursos_recamara;
        private String recursos_bano;
        private String recursos_cocina;
        private String recursos_cuartos;
        private String recursos_instalaciones;
        private String recursos_puertas_ventanas;
        private String recursos_acabados;
        private String recursos_estructura;
        private String recursos_otras_opciones;
        /**
         * Contribution pair: a flag and an amount, both kept as text, so an amount is never
         * validated or parsed here.
         */
        private String beneficiario_aporto;
        private String cantidad_aporto;
        private String ocupo_recurso;
        private String concluye_problema_escasez_materiales;
        private String concluye_problema_costo_materiales;
        private String concluye_problema_falta_manoobra;
        private String concluye_problema_costo_manoobra;
        private String concluye_problema_permiso_municipio;
        private String concluye_problema_asesoria_tecnica;
        private String concluye_problema_pago_gestion;
        private String ayudo_programa;
        private String califica_programa;
        private String imgb5_1;
        private String imgb5_2;
        private String imgb5_3;
        private String imgb5_4;
        private String flag_bloque;
        /**
         * Latitude and longitude as unparsed strings; their numeric meaning depends entirely on
         * whoever fills them.
         */
        private String Latitud;
        private String Longitud;
        private String created_at;
        private String created_by;




        /**
         * Positional constructor with 77 String parameters. Every parameter has the same type, so
         * the compiler cannot catch two arguments passed in the wrong order, and callers must
         * follow this order exactly. Example: argument 5 becomes imgActaDefuncionB2, argument 20
         * becomes suspendio_obra and argument 77 becomes created_by.
         */
        public Consulta( String folio,
                         String situacion_trabajos,
                         String proceso_obra,
                         String porque_proceso_obra,
                         String imgActaDefuncionB2,
                         String proceso_apoyo_aplico_domicilio,
                         String proceso_miembro_sin_pago,
                         String proceso_personas_contradadas,
                         String proceso_problema_escasez_materiales,
                         String proceso_problema_costo_materiales,
                         String proceso_problema_falta_manoobra,
                         String proceso_problema_costo_manoobra,
                         String proceso_problema_permiso_municipio,
                         String proceso_problema_asesoria_tecnica,
                         String proceso_problema_pago_gestion,
                         String imgb2_1,
                         String imgb2_2,
                         String imgb2_3,
                         String imgb2_4,
                         String suspendio_obra,
                         String porque_suspendio_obra,
                         String suspende_apoyo_aplico_domicilio,
                         String imgActaDefuncionB3,
                         String suspende_miembro_sin_pago,
                         String suspende_personas_contradadas,
                         String suspende_problema_escasez_materiales,
                         String suspende_problema_costo_materiales,
                         String suspende_problema_falta_manoobra,
                         String suspende_problema_costo_manoobra,
                         String suspende_problema_permiso_municipio,
                         String suspende_problema_asesoria_tecnica,
                         String suspende_problema_pago_gestion,
                         String imgb3_1,
                         String imgb3_2,
                         String imgb3_3,
                         String imgb3_4,
                         String no_inicio_obra,
                         String porque_no_inicio_obra,
                         String imgActaDefuncionB4,
                         String imgb4_1,
                         String imgb4_2,
                         String imgb4_3,
                         String imgb4_4,
                         String concluye_apoyo_aplico_domicilio,
                         String tiempo_obra,
                         String concluye_miembro_sin_pago,
                         String personas_contratadas,
                         String recursos_recamara,
                         String recursos_bano,
                         String recursos_cocina,
                         String recursos_cuartos,
                         String recursos_instalaciones,
                         String recursos_puertas_ventanas,
                         String recursos_acabados,
                         String recursos_estructura,
                         String recursos_otras_opciones,
                         String beneficiario_aporto,
                         String cantidad_aporto,
                         String ocupo_recurso,
                         String concluye_problema_escasez_materiales,
                         String concluye_problema_costo_materiales,
                         String concluye_problema_falta_manoobra,
                         String concluye_problema_costo_manoobra,
                         String concluye_problema_permiso_municipio,
                         String concluye_problema_asesoria_tecnica,
                         String concluye_problema_pago_gestion,
                         String ayudo_programa,
                         String califica_programa,
                         String imgb5_1,
                         String imgb5_2,
                         String imgb5_3,
                         String imgb5_4,
                         String flag_bloque,
                         String Latitud,
                         String Longitud,
                         String created_at,
                         String created_by
                         ) {
            // Each argument goes into the field of the same name with no trimming, parsing or null
            // check, so null, empty or malformed text is kept exactly as given.
            this.folio = folio;
            this.situacion_trabajos = situacion_trabajos;
            this.proceso_obra = proceso_obra;
            this.porque_proceso_obra = porque_proceso_obra;
            this.imgActaDefuncionB2 = imgActaDefuncionB2;
            this.proceso_apoyo_aplico_domicilio = proceso_apoyo_aplico_domicilio;
            this.proceso_miembro_sin_pago = proceso_miembro_sin_pago;
            this.proceso_personas_contradadas = proceso_personas_contradadas;
            this.proceso_problema_escasez_materiales = proceso_problema_escasez_materiales;
            this.proceso_problema_costo_materiales = proceso_problema_costo_materiales;
            this.proceso_problema_falta_manoobra = proceso_problema_falta_manoobra;
            this.proceso_problema_costo_manoobra = proceso_problema_costo_manoobra;
            this.proceso_problema_permiso_municipio = proceso_problema_permiso_municipio;
            this.proceso_problema_asesoria_tecnica = proceso_problema_asesoria_tecnica;
            this.proceso_problema_pago_gestion = proceso_problema_pago_gestion;
            // Arguments 16 to 19 fill image slots imgb2_1 to imgb2_4 in ascending order.
            this.imgb2_1 = imgb2_1;
            this.imgb2_2 = imgb2_2;
            this.imgb2_3 = imgb2_3;
            this.imgb2_4 = imgb2_4;
            // Arguments 20 to 36 fill the suspende group: its flag and reason, the apoyo value,
            // the acta image, the miembro and personas values, the seven problema_ values and
            // slots imgb3_1 to imgb3_4.
            this.suspendio_obra = suspendio_obra;
            this.porque_suspendio_obra = porque_suspendio_obra;
            this.suspende_apoyo_aplico_domicilio = suspende_apoyo_aplico_domicilio;
            this.imgActaDefuncionB3 = imgActaDefuncionB3;
            this.suspende_miembro_sin_pago = suspende_miembro_sin_pago;
            this.suspende_personas_contradadas = suspende_personas_contradadas;
            this.suspende_problema_escasez_materiales = suspende_problema_escasez_materiales;
            this.suspende_problema_costo_materiales = suspende_problema_costo_materiales;
            this.suspende_problema_falta_manoobra = suspende_problema_falta_manoobra;
            this.suspende_problema_costo_manoobra = suspende_problema_costo_manoobra;
            this.suspende_problema_permiso_municipio = suspende_problema_permiso_municipio;
            this.suspende_problema_asesoria_tecnica = suspende_problema_asesoria_tecnica;
            this.suspende_problema_pago_gestion = suspende_problema_pago_gestion;
            this.imgb3_1 = imgb3_1;
            this.imgb3_2 = imgb3_2;
            this.imgb3_3 = imgb3_3;
            this.imgb3_4 = imgb3_4;
            // Arguments 37 to 43 fill the no_inicio flag and reason, imgActaDefuncionB4 and slots
            // imgb4_1 to imgb4_4.
            this.no_inicio_obra = no_inicio_obra;
            this.porque_no_inicio_obra = porque_no_inicio_obra;
            this.imgActaDefuncionB4 = imgActaDefuncionB4;
            this.imgb4_1 = imgb4_1;
            this.imgb4_2 = imgb4_2;
            this.imgb4_3 = imgb4_3;
            this.imgb4_4 = imgb4_4;
            // Arguments 44 to 72 fill the concluye group. This includes the nine recursos_ values
            // at positions 48 to 56, the contribution pair at 57 and 58, and the b5 image slots at
            // 69 to 72.
            this.concluye_apoyo_aplico_domicilio = concluye_apoyo_aplico_domicilio;
            this.tiempo_obra = tiempo_obra;
            this.concluye_miembro_sin_pago = concluye_miembro_sin_pago;
            this.personas_contratadas = personas_contratadas;
            this.recursos_recamara = recursos_recamara;
            this.recursos_bano = recursos_bano;
            this.recursos_cocina = recursos_cocina;
            this.recursos_cuartos = recursos_cuartos;
            this.recursos_instalaciones = recursos_instalaciones;
            this.recursos_puertas_ventanas = recursos_puertas_ventanas;
            this.recursos_acabados = recursos_acabados;
            this.recursos_estructura = recursos_estructura;
            this.recursos_otras_opciones = recursos_otras_opciones;
            this.beneficiario_aporto = beneficiario_aporto;
            this.cantidad_aporto = cantidad_aporto;
            this.ocupo_recurso = ocupo_recurso;
            // Positions 60 to 66 hold the seven concluye problema_ values in the same suffix order
            // used by the proceso and suspende groups.
            this.concluye_problema_escasez_materiales = concluye_problema_escasez_materiales;
            this.concluye_problema_costo_materiales = concluye_problema_costo_materiales;
            this.concluye_problema_falta_manoobra = concluye_problema_falta_manoobra;
            this.concluye_problema_costo_manoobra = concluye_problema_costo_manoobra;
            this.concluye_problema_permiso_municipio = concluye_problema_permiso_municipio;
            this.concluye_problema_asesoria_tecnica = concluye_problema_asesoria_tecnica;
            this.concluye_problema_pago_gestion = concluye_problema_pago_gestion;
            this.ayudo_programa = ayudo_programa;
            this.califica_programa = califica_programa;
            this.imgb5_1 = imgb5_1;
            this.imgb5_2 = imgb5_2;
            this.imgb5_3 = imgb5_3;
            this.imgb5_4 = imgb5_4;
            // The last five arguments, 73 to 77, set flag_bloque, the two coordinate strings,
            // created_at and created_by.
            this.flag_bloque = flag_bloque;
            this.Latitud = Latitud;
            this.Longitud = Longitud;
            this.created_at = created_at;
            this.created_by = created_by;


        }

        /**
         * Each getter returns the stored reference as is, so a null given to the constructor comes
         * back as null. Callers must check before calling methods on the result.
         */
        public String getfolio() {
            return folio;}
        public String getsituacion_trabajos() {
            return situacion_trabajos;}
        public String getproceso_obra() {
            return proceso_obra;}
        public String getporque_proceso_obra() {
            return porque_proceso_obra;}
        public String getimgActaDefuncionB2() {
            return imgActaDefuncionB2;}
        public String getproceso_apoyo_aplico_domicilio() {
            return proceso_apoyo_aplico_domicilio;}
        public String getproceso_miembro_sin_pago() {
            return proceso_miembro_sin_pago;}
        public String getproceso_personas_contradadas() {
            return proceso_personas_contradadas;}
        public String getproceso_problema_escasez_materiales() {
            return proceso_problema_escasez_materiales;}
        public String getproceso_problema_costo_materiales() {
            return proceso_problema_costo_materiales;}
        public String getproceso_problema_falta_manoobra() {
            return proceso_problema_falta_manoobra;}
        public String getproceso_problema_costo_manoobra() {
            return proceso_problema_costo_manoobra;}
        public String getproceso_problema_permiso_municipio() {
            return proceso_problema_permiso_municipio;}
        public String getproceso_problema_asesoria_tecnica() {
            return proceso_problema_asesoria_tecnica;}
        public String getproceso_problema_pago_gestion() {
            return proceso_problema_pago_gestion;}
        /**
         * Image getters come in groups of four per block: b2 here, then b3, b4 and b5 further
         * down.
         */
        public String getimgb2_1() {
            return imgb2_1;}
        public String getimgb2_2() {
            return imgb2_2;}
        public String getimgb2_3() {
            return imgb2_3;}
        public String getimgb2_4() {
            return imgb2_4;}
        public String getsuspendio_obra() {
            return suspendio_obra;}
        public String getporque_suspendio_obra() {
            return porque_suspendio_obra;}
        public String getsuspende_apoyo_aplico_domicilio() {
            return suspende_apoyo_aplico_domicilio;}
        public String getimgActaDefuncionB3() {
            return imgActaDefuncionB3;}
        public String getsuspende_miembro_sin_pago() {
            return suspende_miembro_sin_pago;}
        public String getsuspende_personas_contradadas() {
            return suspende_personas_contradadas;}
        public String getsuspende_problema_escasez_materiales() {
            return suspende_problema_escasez_materiales;}
        public String getsuspende_problema_costo_materiales() {
            return suspende_problema_costo_materiales;}
        public String getsuspende_problema_falta_manoobra() {
            return suspende_problema_falta_manoobra;}
        public String getsuspende_problema_costo_manoobra() {
            return suspende_problema_costo_manoobra;}
        public String getsuspende_problema_permiso_municipio() {
            return suspende_problema_permiso_municipio;}
        public String getsuspende_problema_asesoria_tecnica() {
            return suspende_problema_asesoria_tecnica;}
        public String getsuspende_problema_pago_gestion() {
            return suspende_problema_pago_gestion;}
        /**
         * Getters for the b3 image slots, read in the same _1 to _4 order the constructor fills
         * them.
         */
        public String getimgb3_1() {
            return imgb3_1;}
        public String getimgb3_2() {
            return imgb3_2;}
        public String getimgb3_3() {
            return imgb3_3;}
        public String getimgb3_4() {
            return imgb3_4;}
        public String getno_inicio_obra() {
            return no_inicio_obra;}
        public String getporque_no_inicio_obra() {
            return porque_no_inicio_obra;}
        public String getimgActaDefuncionB4() {
            return imgActaDefuncionB4;}
        /**
         * Getters for the b4 image slots, belonging to the no_inicio group.
         */
        public String getimgb4_1() {
            return imgb4_1;}
        public String getimgb4_2() {
            return imgb4_2;}
        public String getimgb4_3() {
            return imgb4_3;}
        public String getimgb4_4() {
            return imgb4_4;}
        public String getconcluye_apoyo_aplico_domicilio() {
            return concluye_apoyo_aplico_domicilio;}
        public String gettiempo_obra() {
            return tiempo_obra;}
        public String getconcluye_miembro_sin_pago() {
            return concluye_miembro_sin_pago;}
        public String getpersonas_contratadas() {
            return personas_contratadas;}
        /**
         * Nine recursos_ getters, one per field, returned as separate strings in declaration
         * order.
         */
        public String getrecursos_recamara() {
            return recursos_recamara;}
        public String getrecursos_bano() {
            return recursos_bano;}
        public String getrecursos_cocina() {
            return recursos_cocina;}
        public String getrecursos_cuartos() {
            return recursos_cuartos;}
        public String getrecursos_instalaciones() {
            return recursos_instalaciones;}
        public String getrecursos_puertas_ventanas() {
            return recursos_puertas_ventanas;}
        public String getrecursos_acabados() {
            return recursos_acabados;}
        public String getrecursos_estructura() {
            return recursos_estructura;}
        public String getrecursos_otras_opciones() {
            return recursos_otras_opciones;}
        public String getbeneficiario_aporto() {
            return beneficiario_aporto;}
        public String getcantidad_aporto() {
            return cantidad_aporto;}
        public String getocupo_recurso() {
            return ocupo_recurso;}
        /**
         * The seven concluye problema_ getters, matching the suffixes of the proceso and suspende
         * getters above.
         */
        public String getconcluye_problema_escasez_materiales() {
            return concluye_problema_escasez_materiales;}
        public String getconcluye_problema_costo_materiales() {
            return concluye_problema_costo_materiales;}
        public String getconcluye_problema_falta_manoobra() {
            return concluye_problema_falta_manoobra;}
        public String getconcluye_problema_costo_manoobra() {
            return concluye_problema_costo_manoobra;}
        public String getconcluye_problema_permiso_municipio() {
            return concluye_problema_permiso_municipio;}
        public String getconcluye_problema_asesoria_tecnica() {
            return concluye_problema_asesoria_tecnica;}
        public String getconcluye_problema_pago_gestion() {
            return concluye_problema_pago_gestion;}
        public String getayudo_programa() {
            return ayudo_programa;}
        public String getcalifica_programa() {
            return califica_programa;}
        /**
         * Getters for the b5 image slots, the last image group in the record.
         */
        public String getimgb5_1() {
            return imgb5_1;}
        public String getimgb5_2() {
            return imgb5_2;}
        public String getimgb5_3() {
            return imgb5_3;}
        public String getimgb5_4() {
            return imgb5_4;}
        /**
         * Returns the flag text unchanged; no parsing to a boolean or number happens here.
         */
        public String getflag_bloque() {
            return flag_bloque;}
        /**
         * Returns the latitude text unparsed; a numeric value must be parsed by the caller, as
         * noted at the field.
         */
        public String getLatitud() {
            return Latitud;}
        public String getLongitud() {
            return Longitud;}
        /**
         * created_at is returned as the exact string given to the constructor, so any date parsing
         * or formatting is up to the caller.
         */
        public String getcreated_at() {
            return created_at;}
        public String getcreated_by() {
            return created_by;}

    }

}
