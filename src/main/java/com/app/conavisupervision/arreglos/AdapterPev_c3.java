/*
 * Wraps a list of survey records so a RecyclerView can list them. Each record is a Consulta, a
 * flat holder of String answers filled once through its constructor and read back through getters.
 * The answers fall into groups: work in progress, suspended work, work never started and work
 * concluded, each with its own problem flags and photo slots, followed by resource use, program
 * ratings, location and creation metadata. UpViewHolder declares one public String per record
 * property under the same names. getItemCount reads the size straight from the wrapped list.
 */
package com.app.conavisupervision.arreglos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The generic argument ties the adapter to UpViewHolder, so RecyclerView hands that same type back
 * to onBindViewHolder for every position.
 */
public class AdapterPev_c3 extends RecyclerView.Adapter<AdapterPev_c3.UpViewHolder> {

    /**
     * Holds the caller's list by reference, with no copy. Adding or removing records in it changes
     * what getItemCount reports, but RecyclerView only redraws after the adapter is notified of
     * the change.
     */
    private List<Consulta> items;
    private Context context;

    /**
     * Static nested class, so it holds no reference to the adapter and can be created without one.
     */
    public static class UpViewHolder extends RecyclerView.ViewHolder {



        /**
         * One public String per Consulta property, using the same names. These fields have no
         * accessors, so code that uses them reads and writes them directly.
         */
        public String folio, situacion_trabajos, proceso_obra,porque_proceso_obra, proceso_apoyo_aplico_domicilio, proceso_miembro_sin_pago, proceso_personas_contradadas, proceso_problema_escasez_materiales, proceso_problema_costo_materiales,
                proceso_problema_falta_manoobra, proceso_problema_costo_manoobra, proceso_problema_permiso_municipio, proceso_problema_asesoria_tecnica, proceso_problema_pago_gestion, imgb2_1, imgb2_2, imgb2_3, imgb2_4, suspendio_obra, porque_suspendio_obra
                , suspende_apoyo_aplico_domicilio, suspende_miembro_sin_pago, suspende_personas_contradadas ,
                suspende_problema_escasez_materiales, suspende_problema_costo_materiales, suspende_problema_falta_manoobra, suspende_problema_costo_manoobra, suspende_problema_permiso_municipio, suspende_problema_asesoria_tecnica
                , suspende_problema_pago_gestion, imgb3_1, imgb3_2, imgb3_3, imgb3_4, no_inicio_obra, porque_no_inicio_obra
                ,imgb4_1,
                imgb4_2, imgb4_3, imgb4_4, imgb5_1, imgb5_2, imgb5_3, imgb5_4, concluye_apoyo_aplico_domicilio, concluye_miembro_sin_pago, tiempo_obra, personas_contratadas,
                concluye_problema_escasez_materiales, concluye_problema_costo_materiales, concluye_problema_falta_manoobra, concluye_problema_costo_manoobra, concluye_problema_permiso_municipio, concluye_problema_asesoria_tecnica
                , concluye_problema_pago_gestion, recursos_recamara, recursos_bano, recursos_cocina, recursos_cuartos, recursos_instalaciones, recursos_puertas_ventanas
                , recursos_acabados, recursos_estructura, recursos_otras_opciones
                , beneficiario_aporto, cantidad_aporto, ocupo_recurso
                ,califica_programa, ayudo_programa, imgActaDefuncionB2, imgActaDefuncionB3, imgActaDefuncionB4
                , flag_bloque
                , Latitud, Longitud
                , created_at, created_by
                ;

        /**
         * Passes the row view to RecyclerView.ViewHolder, which keeps it as itemView. A null view
         * is rejected there with an IllegalArgumentException.
         */
        public UpViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Stores the list as given. A null list is accepted here and only fails later, with a
     * NullPointerException, once RecyclerView calls getItemCount.
     */
    public AdapterPev_c3(List<Consulta> datos) {
        this.items = datos;
    }

    @Override
    public AdapterPev_c3.UpViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        return null;
    }

    @Override
    public void onBindViewHolder(AdapterPev_c3.UpViewHolder viewHolder, int i) {

    }


    /**
     * The row count is exactly the list size, so an empty list shows no rows. A list with repeated
     * Consulta objects shows one row for each entry.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Plain value holder with no setters. Every field is private and assigned only in the
     * constructor, so a record's answers can't change after it is built.
     */
    public static class Consulta {

        /**
         * Fields are grouped by topic. Their declaration order differs from the constructor's
         * parameter order, so this list can't be used as a guide for calling the constructor.
         */
        private String folio, situacion_trabajos, proceso_obra, porque_proceso_obra, proceso_apoyo_aplico_domicilio, proceso_miembro_sin_pago, proceso_personas_contradadas, proceso_problema_escasez_materiales, proceso_problema_costo_materiales,
                proceso_problema_falta_manoobra, proceso_problema_costo_manoobra, proceso_problema_permiso_municipio, proceso_problema_asesoria_tecnica, proceso_problema_pago_gestion, imgb2_1, imgb2_2, imgb2_3, imgb2_4, suspendio_obra, porque_suspendio_obra,
                suspende_apoyo_aplico_domicilio, suspende_miembro_sin_pago, suspende_personas_contradadas, suspende_problema_escasez_materiales, suspende_problema_costo_materiales, suspende_problema_falta_manoobra, suspende_problema_costo_manoobra,
                suspende_problema_permiso_municipio, suspende_problema_asesoria_tecnica, suspende_problema_pago_gestion, imgb3_1, imgb3_2, imgb3_3, imgb3_4, no_inicio_obra, porque_no_inicio_obra
                ,imgb4_1,
                imgb4_2, imgb4_3, imgb4_4, imgb5_1, imgb5_2, imgb5_3, imgb5_4, concluye_apoyo_aplico_domicilio, concluye_miembro_sin_pago, tiempo_obra, personas_contratadas,
                concluye_problema_escasez_materiales, concluye_problema_costo_materiales, concluye_problema_falta_manoobra, concluye_problema_costo_manoobra,
                concluye_problema_permiso_municipio, concluye_problema_asesoria_tecnica, concluye_problema_pago_gestion, recursos_recamara, recursos_bano, recursos_cocina, recursos_cuartos, recursos_instalaciones, recursos_puertas_ventanas
                , recursos_acabados, recursos_estructura, recursos_otras_opciones
                , beneficiario_aporto, cantidad_aporto, ocupo_recurso
                ,califica_programa, ayudo_programa, imgActaDefuncionB2, imgActaDefuncionB3, imgActaDefuncionB4
                , flag_bloque
                , Latitud, Longitud
                , created_at, created_by
                ;

        /**
         * Takes 77 positional String parameters, all of the same type. Swapping two arguments
         * therefore still compiles and silently stores answers under the wrong names. Callers must
         * follow this parameter order, not the field order: for example imgActaDefuncionB2 is
         * parameter 5, right after porque_proceso_obra, and created_by is parameter 77, the last.
         * There is no validation, so null or empty values are stored as they are.
         */
        public Consulta(String folio, String situacion_trabajos, String proceso_obra
                , String porque_proceso_obra, String imgActaDefuncionB2, String proceso_apoyo_aplico_domicilio, String proceso_miembro_sin_pago
                , String proceso_personas_contradadas, String proceso_problema_escasez_materiales, String proceso_problema_costo_materiales
                , String proceso_problema_falta_manoobra, String proceso_problema_costo_manoobra, String proceso_problema_permiso_municipio
                , String proceso_problema_asesoria_tecnica, String proceso_problema_pago_gestion, String imgb2_1, String imgb2_2, String imgb2_3
                , String imgb2_4, String suspendio_obra, String porque_suspendio_obra
                , String suspende_apoyo_aplico_domicilio, String imgActaDefuncionB3, String suspende_miembro_sin_pago, String suspende_personas_contradadas
                , String suspende_problema_escasez_materiales, String suspende_problema_costo_materiales,String suspende_problema_falta_manoobra
                , String suspende_problema_costo_manoobra, String suspende_problema_permiso_municipio
                ,String suspende_problema_asesoria_tecnica, String suspende_problema_pago_gestion, String imgb3_1, String imgb3_2
                , String imgb3_3, String imgb3_4, String no_inicio_obra, String porque_no_inicio_obra
                , String imgActaDefuncionB4, String imgb4_1, String imgb4_2, String imgb4_3,String imgb4_4, String concluye_apoyo_aplico_domicilio
                , String tiempo_obra, String concluye_miembro_sin_pago, String personas_contratadas
                , String recursos_recamara, String recursos_bano, String recursos_cocina, String recursos_cuartos
                , String recursos_instalaciones, String recursos_puertas_ventanas
                , String recursos_acabados, String recursos_estructura, String recursos_otras_opciones
                , String beneficiario_aporto, String cantidad_aporto, String ocupo_recurso
                , String concluye_problema_escasez_materiales, String concluye_problema_costo_materiales, String concluye_problema_falta_manoobra,
                String concluye_problema_costo_manoobra, String concluye_problema_permiso_municipio
                , String concluye_problema_asesoria_tecnica, String concluye_problema_pago_gestion, String ayudo_programa
                , String califica_programa, String imgb5_1 , String imgb5_2, String imgb5_3, String imgb5_4, String flag_bloque
                , String Latitud, String Longitud, String created_at, String created_by

        ) {

            // Parameters 1 to 4 map one-to-one onto the first four fields.
            this.folio = folio;
            this.situacion_trabajos = situacion_trabajos;
            this.proceso_obra = proceso_obra;
            this.porque_proceso_obra = porque_proceso_obra;


            //Imagenes ACTAS DE DEFUNCIÓN
            this.imgActaDefuncionB2=imgActaDefuncionB2;
            // The three death-certificate images are assigned together here, but they arrive from
            // three separate positions: B2 is parameter 5, B3 is parameter 23 and B4 is parameter
            // 39. Each sits at the start or inside of its own block of the argument list.
            this.imgActaDefuncionB3=imgActaDefuncionB3;
            this.imgActaDefuncionB4=imgActaDefuncionB4;

            // Parameters 6 to 15. The last seven use the problem flags' shared suffix order:
            // escasez_materiales, costo_materiales, falta_manoobra, costo_manoobra,
            // permiso_municipio, asesoria_tecnica, pago_gestion. The suspende and concluye groups
            // repeat that same order.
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

            // The four in-progress image slots come from parameters 16 to 19.
            this.imgb2_1 = imgb2_1;
            this.imgb2_2 = imgb2_2;
            this.imgb2_3 = imgb2_3;
            this.imgb2_4 = imgb2_4;


            // Parameters 20 and 21.
            this.suspendio_obra=suspendio_obra;
            this.porque_suspendio_obra=porque_suspendio_obra;
            //Problemas
            this.suspende_apoyo_aplico_domicilio = suspende_apoyo_aplico_domicilio;
            // suspende_miembro_sin_pago is parameter 24, not 23, because imgActaDefuncionB3 sits
            // between it and suspende_apoyo_aplico_domicilio at 22. The rest of this block runs
            // from 25 to 32.
            this.suspende_miembro_sin_pago = suspende_miembro_sin_pago;
            this.suspende_personas_contradadas = suspende_personas_contradadas;
            this.suspende_problema_escasez_materiales = suspende_problema_escasez_materiales;
            this.suspende_problema_costo_materiales = suspende_problema_costo_materiales;
            this.suspende_problema_falta_manoobra = suspende_problema_falta_manoobra;
            this.suspende_problema_costo_manoobra = suspende_problema_costo_manoobra;
            this.suspende_problema_permiso_municipio = suspende_problema_permiso_municipio;
            this.suspende_problema_asesoria_tecnica = suspende_problema_asesoria_tecnica;
            this.suspende_problema_pago_gestion = suspende_problema_pago_gestion;


            // The suspended-work image slots come from parameters 33 to 36.
            this.imgb3_1 = imgb3_1;
            this.imgb3_2 = imgb3_2;
            this.imgb3_3 = imgb3_3;
            this.imgb3_4 = imgb3_4;



            // Parameters 37 and 38. These are followed by imgActaDefuncionB4 at 39.
            this.no_inicio_obra = no_inicio_obra;
            this.porque_no_inicio_obra = porque_no_inicio_obra;



            // Parameters 40 to 43, directly after imgActaDefuncionB4.
            this.imgb4_1 = imgb4_1;
            this.imgb4_2 = imgb4_2;
            this.imgb4_3 = imgb4_3;
            this.imgb4_4 = imgb4_4;


            // Here the constructor order is concluye_apoyo_aplico_domicilio (44), tiempo_obra
            // (45), concluye_miembro_sin_pago (46), personas_contratadas (47). In the field list,
            // tiempo_obra comes after concluye_miembro_sin_pago instead.
            this.concluye_apoyo_aplico_domicilio = concluye_apoyo_aplico_domicilio;
            this.tiempo_obra = tiempo_obra;
            this.concluye_miembro_sin_pago = concluye_miembro_sin_pago;
            this.personas_contratadas = personas_contratadas;

            // The nine resource answers are parameters 48 to 56, in the same order as the fields.
            this.recursos_recamara = recursos_recamara;
            this.recursos_bano = recursos_bano;
            this.recursos_cocina = recursos_cocina;
            this.recursos_cuartos = recursos_cuartos;
            this.recursos_instalaciones = recursos_instalaciones;
            this.recursos_puertas_ventanas = recursos_puertas_ventanas;
            this.recursos_acabados = recursos_acabados;
            this.recursos_estructura = recursos_estructura;
            this.recursos_otras_opciones = recursos_otras_opciones;


            // Parameters 57 to 59.
            this.beneficiario_aporto = beneficiario_aporto;
            this.cantidad_aporto = cantidad_aporto;
            this.ocupo_recurso = ocupo_recurso;

            // The concluded-work problem flags are parameters 60 to 66. They come after
            // ocupo_recurso, although the field list declares them before the resource answers.
            this.concluye_problema_escasez_materiales = concluye_problema_escasez_materiales;
            this.concluye_problema_costo_materiales = concluye_problema_costo_materiales;
            this.concluye_problema_falta_manoobra = concluye_problema_falta_manoobra;
            this.concluye_problema_costo_manoobra = concluye_problema_costo_manoobra;
            this.concluye_problema_permiso_municipio = concluye_problema_permiso_municipio;
            this.concluye_problema_asesoria_tecnica = concluye_problema_asesoria_tecnica;
            this.concluye_problema_pago_gestion = concluye_problema_pago_gestion;

            // ayudo_programa is parameter 67 and califica_programa is parameter 68, the reverse of
            // their field order.
            this.ayudo_programa = ayudo_programa;
            this.califica_programa = califica_programa;

            // The concluded-work image slots are parameters 69 to 72. They are the last image
            // group in the argument list, although the fields declare them next to imgb4.
            this.imgb5_1 = imgb5_1;
            this.imgb5_2 = imgb5_2;
            this.imgb5_3 = imgb5_3;
            this.imgb5_4 = imgb5_4;




            // The final five parameters, 73 to 77: flag_bloque, Latitud, Longitud, created_at,
            // created_by.
            this.flag_bloque = flag_bloque;
            this.Latitud = Latitud;
            this.Longitud = Longitud;
            this.created_at = created_at;
            this.created_by = created_by;
        }


        /**
         * Like every getter below, this returns the stored reference unchanged, so a null passed
         * to the constructor comes back as null with no default. The names keep the field spelling
         * after the get prefix, with no capital letter.
         */
        public String getfolio() { return folio; }

        public String getsituacion_trabajos() { return situacion_trabajos; }

        public String getproceso_obra() {
            return proceso_obra;
        }

        public String getporque_proceso_obra() {
            return porque_proceso_obra;
        }

        /**
         * Sits among the in-progress getters, matching the constructor, where this image is passed
         * with that group.
         */
        public String getimgActaDefuncionB2() { return imgActaDefuncionB2; }
        public String getproceso_apoyo_aplico_domicilio() { return proceso_apoyo_aplico_domicilio; }

        public String getproceso_miembro_sin_pago() { return proceso_miembro_sin_pago; }

        /**
         * Keeps the field's spelling, contradadas, so renaming either the field or the getter
         * alone would break callers that use the other.
         */
        public String getproceso_personas_contradadas() { return proceso_personas_contradadas; }

        /**
         * The seven in-progress problem getters follow the shared suffix order, which is also used
         * by the suspende and concluye groups further down.
         */
        public String getproceso_problema_escasez_materiales() {
            return proceso_problema_escasez_materiales;
        }

        public String getproceso_problema_costo_materiales() {
            return proceso_problema_costo_materiales;
        }

        public String getproceso_problema_falta_manoobra() {
            return proceso_problema_falta_manoobra;
        }

        public String getproceso_problema_costo_manoobra() {
            return proceso_problema_costo_manoobra;
        }

        public String getproceso_problema_permiso_municipio() {
            return proceso_problema_permiso_municipio;
        }

        public String getproceso_problema_asesoria_tecnica() {
            return proceso_problema_asesoria_tecnica;
        }

        public String getproceso_problema_pago_gestion() {
            return proceso_problema_pago_gestion;
        }

        /**
         * The four in-progress image slots, numbered 1 to 4. Each returns whatever String was
         * stored, null included.
         */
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

        /**
         * Suspended-work status and its reason, from parameters 20 and 21.
         */
        public String getsuspendio_obra() {
            return suspendio_obra;
        }

        public String getporque_suspendio_obra() {
            return porque_suspendio_obra;
        }
        public String getsuspende_apoyo_aplico_domicilio() { return suspende_apoyo_aplico_domicilio; }
        /**
         * Returns the image passed as parameter 23. It is placed here to mirror its position
         * between the suspende_apoyo and suspende_miembro arguments.
         */
        public String getimgActaDefuncionB3() { return imgActaDefuncionB3; }
        public String getsuspende_miembro_sin_pago() { return suspende_miembro_sin_pago; }

        /**
         * Same spelling as the matching in-progress getter.
         */
        public String getsuspende_personas_contradadas() { return suspende_personas_contradadas; }

        /**
         * Suspended-work problem flags, in the shared suffix order.
         */
        public String getsuspende_problema_escasez_materiales() {
            return suspende_problema_escasez_materiales;
        }

        public String getsuspende_problema_costo_materiales() {
            return suspende_problema_costo_materiales;
        }

        public String getsuspende_problema_falta_manoobra() {
            return suspende_problema_falta_manoobra;
        }

        public String getsuspende_problema_costo_manoobra() {
            return suspende_problema_costo_manoobra;
        }

        public String getsuspende_problema_permiso_municipio() {
            return suspende_problema_permiso_municipio;
        }

        public String getsuspende_problema_asesoria_tecnica() {
            return suspende_problema_asesoria_tecnica;
        }

        public String getsuspende_problema_pago_gestion() {
            return suspende_problema_pago_gestion;
        }



        /**
         * The suspended-work image slots, from parameters 33 to 36.
         */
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

        /**
         * Not-started status and its reason, from parameters 37 and 38.
         */
        public String getno_inicio_obra() {
            return no_inicio_obra;
        }

        public String getporque_no_inicio_obra() {
            return porque_no_inicio_obra;
        }

        /**
         * Returns the image passed as parameter 39, which comes just before the imgb4 slots in the
         * constructor.
         */
        public String getimgActaDefuncionB4() { return imgActaDefuncionB4; }
        /**
         * The not-started image slots, from parameters 40 to 43.
         */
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


        /**
         * The concluded-work answers, in constructor order: parameters 44, 45, 46 and 47.
         */
        public String getconcluye_apoyo_aplico_domicilio() { return concluye_apoyo_aplico_domicilio; }

        public String gettiempo_obra() {
            return tiempo_obra;
        }

        public String getconcluye_miembro_sin_pago() {
            return concluye_miembro_sin_pago;
        }

        public String getpersonas_contratadas() {
            return personas_contratadas;
        }

        /**
         * Resource answers, from parameters 48 to 56, each stored as a String.
         */
        public String getrecursos_recamara() {
            return recursos_recamara;
        }

        public String getrecursos_bano() {
            return recursos_bano;
        }

        public String getrecursos_cocina() {
            return recursos_cocina;
        }

        public String getrecursos_cuartos() {
            return recursos_cuartos;
        }

        public String getrecursos_instalaciones() {
            return recursos_instalaciones;
        }

        public String getrecursos_puertas_ventanas() {
            return recursos_puertas_ventanas;
        }

        public String getrecursos_acabados() {
            return recursos_acabados;
        }

        public String getrecursos_estructura() {
            return recursos_estructura;
        }

        public String getrecursos_otras_opciones() {
            return recursos_otras_opciones;
        }


        /**
         * Contribution answers, from parameters 57 to 59. cantidad_aporto is kept as text, so any
         * numeric use must parse it first.
         */
        public String getbeneficiario_aporto() {
            return beneficiario_aporto;
        }

        public String getcantidad_aporto() {
            return cantidad_aporto;
        }

        public String getocupo_recurso() {
            return ocupo_recurso;
        }


        /**
         * Concluded-work problem flags, in the shared suffix order, from parameters 60 to 66.
         */
        public String getconcluye_problema_escasez_materiales() {
            return concluye_problema_escasez_materiales;
        }

        public String getconcluye_problema_costo_materiales() {
            return concluye_problema_costo_materiales;
        }

        public String getconcluye_problema_falta_manoobra() {
            return concluye_problema_falta_manoobra;
        }

        public String getconcluye_problema_costo_manoobra() {
            return concluye_problema_costo_manoobra;
        }

        public String getconcluye_problema_permiso_municipio() {
            return concluye_problema_permiso_municipio;
        }

        public String getconcluye_problema_asesoria_tecnica() {
            return concluye_problema_asesoria_tecnica;
        }

        public String getconcluye_problema_pago_gestion() {
            return concluye_problema_pago_gestion;
        }

        /**
         * ayudo_programa comes from parameter 67 and califica_programa from parameter 68.
         */
        public String getayudo_programa() {
            return ayudo_programa;
        }

        public String getcalifica_programa() {
            return califica_programa;
        }


        /**
         * The last image group, from parameters 69 to 72.
         */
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
         * Parameter 73, stored and returned as text with no checking of its value.
         */
        public String getflag_bloque() {
            return flag_bloque;
        }


        /**
         * Coordinates are kept as Strings and never parsed here. A caller converting them with
         * Double.parseDouble gets a NumberFormatException for non-numeric text and a
         * NullPointerException for null.
         */
        public String getLatitud() {
            return Latitud;
        }

        public String getLongitud() {
            return Longitud;
        }

        /**
         * Returned exactly as it was passed in parameter 76, with no parsing or formatting.
         */
        public String getcreated_at() {
            return created_at;
        }

        /**
         * The last constructor parameter, 77, returned unchanged.
         */
        public String getcreated_by() {
            return created_by;
        }



    }
}
