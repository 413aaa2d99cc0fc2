package com.app.conavisupervision.Datos;

import static com.app.conavisupervision.Datos.CsTabla.texto;
import static com.app.conavisupervision.Datos.CsTabla.unir;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Local data of the PEV screens: the downloaded padron (pev_padron) and the C2 visits captured for
 * it (pev_captura), the pending documents and their resolution (pev_faltantes,
 * pev_solventa), and the follow-up beneficiaries and visits (pev_acompanamientoPadron,
 * pev_acompanamiento). The tables are created by CsOperacionesLocales.tabla_sos and
 * nuevas_columnas_obs.
 */
public class CsPev {

    /** Errors are not logged, as this class never logged them. */
    private final CsTabla bd = new CsTabla(null);

    /**
     * The columns of pev_captura, which NuevaCapturaIo fills in the order of its parameters, each
     * value under the column of its parameter's name.
     */
    private static final String[] CAPTURA = {
            "folio", "firma_img", "b1_1", "b1_1_1", "b2_1", "b2_2", "b2_3", "b2_4", "b2_5", "b2_6",
            "b2_7", "b2_img", "b2_1_img", "b2_2_img", "b2_3_img", "b3_5", "b3_1", "b3_2", "b3_3",
            "b3_4", "b3_img", "b3_1_img", "b3_2_img", "b3_3_img", "b4_1", "b4_2", "b4_3", "b4_4",
            "b4_5", "b4_6", "b4_7", "b4_8", "b4_9", "b4_10", "b4_11", "b4_12", "b4_13", "b4_14",
            "b4_15", "b4_16", "b4_17", "b4_18", "b4_CURP", "b4_NombreCurpS", "b4_Apellido1CurpS",
            "b4_Apellido2CurpS", "b4_FechaNacimientoS", "b4_GeneroS", "curpS_img", "b4_NombreIneS",
            "b4_Apellido1IneS", "b4_Apellido2IneS", "ineS_img", "formatoS_img", "b4_img",
            "b4_1_img", "b4_2_img", "b4_3_img", "b4_a_1", "b4_a_2", "b4_a_3", "b4_a_4",
            "b4_a_1_img", "b4_a_2_img", "b4_a_3_img", "b4_a_4_img", "b5_1", "b5_2", "b5_6", "b5_7",
            "imgEvidencia_curp", "imgEvidencia_ine", "b5_3", "imgPropiedad_1_", "imgPropiedad_2_",
            "imgPropiedad_3_", "imgPropiedad_4_", "b5_4", "b5_4_1", "imgComprobante_",
            "flagComprobante", "Calle", "NumInt", "NumExt", "Colonia", "Cp", "Referencia",
            "Telefono", "Alternativo", "b5_5", "b5_5_1", "imgAutorizacion_1_", "imgAutorizacion_2_",
            "imgAutorizacion_3_", "imgAutorizacion_4_", "imgAutorizacion_5_", "NombreIne",
            "Apellido1Ine", "Apellido2Ine", "ine_img", "Curp", "Nombre", "Apellido1", "Apellido2",
            "Fnacimiento", "Genero", "curp_img", "flag_reg_ine", "flag_reg_curp", "flag_apoyo",
            "flag_bloque", "Latitud", "Longitud", "created_at", "created_by", "status"};

    //region Captura C2 (pev_padron, pev_captura)

    /**
     * Counts the paused captures (status "99") of a folio in pev_captura and returns the count
     * as text; "0" means none, and also stands for a failed query.
     */
    public String existenPausado(Context context, String folio) {
        return bd.contar(context, "select count(*) from pev_captura where folio=? and status='99'", folio);
    }

    /**
     * Looks up one beneficiary of pev_padron by id_unico. The list holds, in this order: full
     * name, CURP, address, phones, type of support, first name, first surname, second surname
     * and cve_bajal. Returns null when the id is not found or the query fails.
     */
    public List Busqueda(Context context, String criterio) {
        String[] f = bd.fila(context, "select nombre,primer_apellido,segundo_apellido,curp,calle,num_ext,num_int,colonia,cp," +
                "telefono,celular,telefono_alterno,tipo_apoyo,cve_bajal from pev_padron where id_unico=?", criterio);
        if (f == null) {
            return null;
        }
        ArrayList<String> datos = new ArrayList<>();
        datos.add(unir(" ", f[0], f[1], f[2]));
        datos.add(texto(f[3]));
        String numero = unir(" INT. ", f[5], f[6]);
        datos.add(unir(", ", unir(" ", f[4], numero), f[7],
                texto(f[8]).isEmpty() ? "" : "C.P. " + f[8]));
        datos.add(unir(" / ", f[9], f[10], f[11]));
        datos.add(texto(f[12]));
        datos.add(texto(f[0]));
        datos.add(texto(f[1]));
        datos.add(texto(f[2]));
        datos.add(texto(f[13]));
        return datos;
    }

    /**
     * Deletes the paused captures (status "99") of a folio from pev_captura. Returns false
     * when the statement fails.
     */
    public boolean EliminarPausado(Context context, String folio) {
        return bd.ejecutar(context, "DELETE FROM pev_captura where folio=? and status='99'", folio);
    }

    /**
     * Stores one C2 capture in pev_captura, each value under the column of its parameter's name;
     * the pending list uploads from this table and RecorrerC2Pausados reads it back. status is
     * stored as the caller passes it: "0" for a finished capture, "99" for a paused one. Returns
     * true when the row was written.
     */
    public boolean NuevaCapturaIo(
            Context contexto
            ,String folio
            ,String firma_img
            ,String b1_1
            ,String b1_1_1
            ,String b2_1
            ,String b2_2
            ,String b2_3
            ,String b2_4
            ,String b2_5
            ,String b2_6
            ,String b2_7
            ,String b2_img
            ,String b2_1_img
            ,String b2_2_img
            ,String b2_3_img
            ,String b3_5
            ,String b3_1
            ,String b3_2
            ,String b3_3
            ,String b3_4
            ,String b3_img
            ,String b3_1_img
            ,String b3_2_img
            ,String b3_3_img
            ,String b4_1
            ,String b4_2
            ,String b4_3
            ,String b4_4
            ,String b4_5
            ,String b4_6
            ,String b4_7
            ,String b4_8
            ,String b4_9
            ,String b4_10
            ,String b4_11
            ,String b4_12
            ,String b4_13
            ,String b4_14
            ,String b4_15
            ,String b4_16
            ,String b4_17
            ,String b4_18
            ,String b4_CURP
            ,String b4_NombreCurpS
            ,String b4_Apellido1CurpS
            ,String b4_Apellido2CurpS
            ,String b4_FechaNacimientoS
            ,String b4_GeneroS
            ,String curpS_img
            ,String b4_NombreIneS
            ,String b4_Apellido1IneS
            ,String b4_Apellido2IneS
            ,String ineS_img
            ,String formatoS_img
            ,String b4_img
            ,String b4_1_img
            ,String b4_2_img
            ,String b4_3_img
            ,String b4_a_1
            ,String b4_a_2
            ,String b4_a_3
            ,String b4_a_4
            ,String b4_a_1_img
            ,String b4_a_2_img
            ,String b4_a_3_img
            ,String b4_a_4_img
            ,String b5_1
            ,String b5_2
            ,String b5_6
            ,String b5_7
            ,String imgEvidencia_curp
            ,String imgEvidencia_ine
            ,String b5_3
            ,String imgPropiedad_1_
            ,String imgPropiedad_2_
            ,String imgPropiedad_3_
            ,String imgPropiedad_4_
            ,String b5_4
            ,String b5_4_1
            ,String imgComprobante_
            ,String flagComprobante
            ,String Calle
            ,String NumInt
            ,String NumExt
            ,String Colonia
            ,String Cp
            ,String Referencia
            ,String Telefono
            ,String Alternativo
            ,String b5_5
            ,String b5_5_1
            ,String imgAutorizacion_1_
            ,String imgAutorizacion_2_
            ,String imgAutorizacion_3_
            ,String imgAutorizacion_4_
            ,String imgAutorizacion_5_
            ,String NombreIne
            ,String Apellido1Ine
            ,String Apellido2Ine
            ,String ine_img
            ,String Curp
            ,String Nombre
            ,String Apellido1
            ,String Apellido2
            ,String Fnacimiento
            ,String Genero
            ,String curp_img
            ,String flag_reg_ine
            ,String flag_reg_curp
            ,String flag_apoyo
            ,String flag_bloque
            ,String Latitud
            ,String Longitud
            ,String created_at
            ,String created_by
            ,String status
    ) {
        return bd.insertar(contexto, "pev_captura", CAPTURA, folio, firma_img, b1_1, b1_1_1, b2_1,
                b2_2, b2_3, b2_4, b2_5, b2_6, b2_7, b2_img, b2_1_img, b2_2_img, b2_3_img, b3_5,
                b3_1, b3_2, b3_3, b3_4, b3_img, b3_1_img, b3_2_img, b3_3_img, b4_1, b4_2, b4_3,
                b4_4, b4_5, b4_6, b4_7, b4_8, b4_9, b4_10, b4_11, b4_12, b4_13, b4_14, b4_15, b4_16,
                b4_17, b4_18, b4_CURP, b4_NombreCurpS, b4_Apellido1CurpS, b4_Apellido2CurpS,
                b4_FechaNacimientoS, b4_GeneroS, curpS_img, b4_NombreIneS, b4_Apellido1IneS,
                b4_Apellido2IneS, ineS_img, formatoS_img, b4_img, b4_1_img, b4_2_img, b4_3_img,
                b4_a_1, b4_a_2, b4_a_3, b4_a_4, b4_a_1_img, b4_a_2_img, b4_a_3_img, b4_a_4_img,
                b5_1, b5_2, b5_6, b5_7, imgEvidencia_curp, imgEvidencia_ine, b5_3, imgPropiedad_1_,
                imgPropiedad_2_, imgPropiedad_3_, imgPropiedad_4_, b5_4, b5_4_1, imgComprobante_,
                flagComprobante, Calle, NumInt, NumExt, Colonia, Cp, Referencia, Telefono,
                Alternativo, b5_5, b5_5_1, imgAutorizacion_1_, imgAutorizacion_2_,
                imgAutorizacion_3_, imgAutorizacion_4_, imgAutorizacion_5_, NombreIne, Apellido1Ine,
                Apellido2Ine, ine_img, Curp, Nombre, Apellido1, Apellido2, Fnacimiento, Genero,
                curp_img, flag_reg_ine, flag_reg_curp, flag_apoyo, flag_bloque, Latitud, Longitud,
                created_at, created_by, status);
    }

    /**
     * Marks a beneficiary of pev_padron as captured (cve_bajal 'B'), which takes it out of the
     * beneficiary list of the capture screen. Returns false when the update fails.
     */
    public boolean bajaRegistro(Context context, String folio) {
        return bd.ejecutar(context, "update pev_padron set cve_bajal=? where id_unico=?", "B", folio);
    }

    /**
     * The paused (status "99") rows of pev_captura for a folio, as AdapterPev.Consulta items
     * (CsTabla.VISITA_C2). The list is empty when there are none or the query fails.
     */
    public List RecorrerC2Pausados(Context context, String folio) {
        return CsTabla.visitasC2(bd.filas(context, "select " + CsTabla.VISITA_C2
                + " from pev_captura where folio=? and status='99' order by id", folio));
    }

    /**
     * The individual monthly income (b4_8) of the paused capture of a folio in pev_captura, which
     * AdapterPev.Consulta has no place for; "" when there is none or the query fails.
     */
    public String IngresoPausado(Context context, String folio) {
        String[] f = bd.fila(context, "select b4_8 from pev_captura where folio=? and status='99' order by id", folio);
        return f == null ? "" : texto(f[0]);
    }

    //endregion

    //region Solventacion (pev_faltantes, pev_solventa)

    /**
     * Number of downloaded pending records in pev_faltantes, as text; "0" when there are none or
     * the query fails.
     */
    public String existenFaltantes(Context context) {
        return bd.contar(context, "select count(*) from pev_faltantes");
    }

    /**
     * Deletes every downloaded pending record from pev_faltantes. Returns false when the
     * statement fails.
     */
    public boolean EliminarFaltantes(Context context) {
        return bd.ejecutar(context, "delete from pev_faltantes");
    }

    /**
     * Stores one downloaded pending record in pev_faltantes, each argument under the column of the
     * same name. Returns true when the row was written.
     */
    public boolean SincronizarFaltantes(
            Context contexto
            ,String folio
            ,String curp
            ,String nombre
            ,String primer_apellido
            ,String segundo_apellido
            ,String nombre_ine
            ,String primer_apellido_ine
            ,String segundo_apellido_ine
            ,String coincide_ine_curp
            ,String expira_ine_curp
            ,String coincide_ine_registro
            ,String expira_ine_registro
            ,String coincide_curp_registro
            ,String expira_curp_registro
            ,String comprobante_domicilio
            ,String expira_comprobante_domicilio
            ,String created_at
            ,String modulo
            ,String created_by
            ,String tipo_apoyo_conavi
    ) {
        return bd.insertar(contexto, "pev_faltantes", CsTabla.FALTANTES, folio, curp, nombre,
                primer_apellido, segundo_apellido, nombre_ine, primer_apellido_ine,
                segundo_apellido_ine, coincide_ine_curp, expira_ine_curp, coincide_ine_registro,
                expira_ine_registro, coincide_curp_registro, expira_curp_registro,
                comprobante_domicilio, expira_comprobante_domicilio, created_at, modulo, created_by,
                tipo_apoyo_conavi);
    }

    /**
     * The pending record of a folio from pev_faltantes, as text in column order: folio, curp,
     * nombre, primer_apellido, segundo_apellido, nombre_ine, primer_apellido_ine,
     * segundo_apellido_ine, coincide_ine_curp, expira_ine_curp, coincide_ine_registro,
     * expira_ine_registro, coincide_curp_registro, expira_curp_registro, comprobante_domicilio,
     * expira_comprobante_domicilio, created_at, modulo, created_by, tipo_apoyo_conavi (0 to 19).
     * Returns null when the folio is not found or the query fails.
     */
    public List BusquedaFaltantes(Context context, String folio) {
        String[] f = bd.fila(context, CsTabla.select(CsTabla.FALTANTES, "pev_faltantes", "folio=?"), folio);
        if (f == null) {
            return null;
        }
        ArrayList<String> datos = new ArrayList<>();
        for (String valor : f) {
            datos.add(texto(valor));
        }
        return datos;
    }

    /**
     * Stores one resolution of pending documents in pev_solventa, each argument under the column
     * of the same name. Returns true when the row was written.
     */
    public boolean NuevaCapturaSolv(
            Context contexto
            ,String folio
            ,String curp
            ,String modulo
            ,String imgEvidencia_comprobante_domicilio_1
            ,String comprobante_extemporaneo
            ,String imgEvidencia_ine
            ,String ine_extemporaneo
            ,String imgEvidencia_curp
            ,String curp_extemporaneo
            ,String imgEvidencia_carta
            ,String imgEvidencia_entrega
            ,String created_at
            ,String created_by
            ,String status
            ,String Pintura
            ,String Puertas
            ,String Impermeabilizacion
            ,String electrica
            ,String hidraulica
            ,String Ecotecnias
            ,String Fosa
            ,String Exteriores
            ,String Techo
            ,String Muros
            ,String Firme
            ,String Cuarto
            ,String Bano
            ,String Cocina
            ,String Estructurales
            ,String Terminacion
            ,String Cuenta_ayude_trabajos
            ,String Beneficiario_aporto
            ,String Cantidad_aporto
    ) {
        return bd.insertar(contexto, "pev_solventa", CsTabla.SOLVENTA, folio, curp, modulo,
                imgEvidencia_comprobante_domicilio_1, comprobante_extemporaneo, imgEvidencia_ine,
                ine_extemporaneo, imgEvidencia_curp, curp_extemporaneo, imgEvidencia_carta,
                imgEvidencia_entrega, created_at, created_by, status, Pintura, Puertas,
                Impermeabilizacion, electrica, hidraulica, Ecotecnias, Fosa, Exteriores, Techo,
                Muros, Firme, Cuarto, Bano, Cocina, Estructurales, Terminacion,
                Cuenta_ayude_trabajos, Beneficiario_aporto, Cantidad_aporto);
    }

    /**
     * Removes the ENTREGA pending record of a folio from pev_faltantes once its delivery was
     * captured, so it leaves the list of that module. Returns false when the statement fails.
     */
    public boolean SolvBaja(Context context, String folio) {
        return bd.ejecutar(context, "delete from pev_faltantes where folio=? and modulo=?", folio, "ENTREGA");
    }

    /**
     * Writes the new state of the four match checks (INE-CURP, INE-register, CURP-register,
     * proof of address) to the pending record of a folio and module in pev_faltantes. Returns
     * false when the update fails.
     */
    public boolean StatusSolv(Context context, String coincide_ine_curp, String coincide_ine_registro,
                              String coincide_curp_registro, String comprobante_domicilio, String folio, String modulo) {
        return bd.ejecutar(context, "update pev_faltantes set coincide_ine_curp=?, coincide_ine_registro=?,"
                + " coincide_curp_registro=?, comprobante_domicilio=? where folio=? and modulo=?",
                coincide_ine_curp, coincide_ine_registro, coincide_curp_registro, comprobante_domicilio, folio, modulo);
    }

    //endregion

    //region Acompanamiento (pev_acompanamientoPadron, pev_acompanamiento)

    /**
     * Number of downloaded follow-up beneficiaries in pev_acompanamientoPadron, as text; "0" when
     * there are none or the query fails.
     */
    public String existenAcompanamiento(Context context) {
        return bd.contar(context, "select count(*) from pev_acompanamientoPadron");
    }

    /**
     * Deletes every downloaded follow-up beneficiary from pev_acompanamientoPadron. Returns false
     * when the statement fails.
     */
    public boolean EliminarAcompanamiento(Context context) {
        return bd.ejecutar(context, "delete from pev_acompanamientoPadron");
    }

    /**
     * Stores one downloaded follow-up beneficiary in pev_acompanamientoPadron, each argument under
     * the column of the same name. Returns true when the row was written.
     */
    public boolean SincronizarAcompanamientoPadron(
            Context contexto
            ,String id_unico
            ,String CURPR
            ,String Nombre
            ,String Primer_apellido
            ,String Segundo_apellido
            ,String Calle
            ,String NumInt
            ,String NumExt
            ,String Colonia
            ,String Cp
            ,String nombre_estado
            ,String nombre_municipio
            ,String elegibilidad_conavi
            ,String priorizacion_conavi
            ,String tipo_apoyo_conavi
    ) {
        return bd.insertar(contexto, "pev_acompanamientoPadron", CsTabla.ACOMPANAMIENTO_PADRON,
                id_unico, CURPR, Nombre, Primer_apellido, Segundo_apellido, Calle, NumInt, NumExt,
                Colonia, Cp, nombre_estado, nombre_municipio, elegibilidad_conavi,
                priorizacion_conavi, tipo_apoyo_conavi);
    }

    /**
     * One follow-up beneficiary of pev_acompanamientoPadron by id_unico: id_unico, CURP, full
     * name and address. Returns null when the id is not found or the query fails.
     */
    public List BusquedaAcompanamiento(Context context, String id_unico) {
        String[] f = bd.fila(context, "select id_unico,CURPR,Nombre,Primer_apellido,Segundo_apellido,Calle,NumExt,NumInt,Colonia,Cp," +
                "nombre_municipio,nombre_estado from pev_acompanamientoPadron where id_unico=?", id_unico);
        if (f == null) {
            return null;
        }
        ArrayList<String> datos = new ArrayList<>();
        datos.add(texto(f[0]));
        datos.add(texto(f[1]));
        datos.add(unir(" ", f[2], f[3], f[4]));
        String numero = unir(" INT. ", f[6], f[7]);
        datos.add(unir(", ", unir(" ", f[5], numero), f[8],
                texto(f[9]).isEmpty() ? "" : "C.P. " + f[9],
                f[10], f[11]));
        return datos;
    }

    /**
     * Stores one follow-up visit in pev_acompanamiento, each argument under the column of the same
     * name. The caller passes the longitude before the latitude; each goes to its own column.
     * Returns true when the row was written.
     */
    public boolean NuevaCapturaAcompanamiento(
            Context contexto
            ,String folio
            ,String rgpersona_aplicando
            ,String cmbotro_domicilio
            ,String txtotra_razon
            ,String cmbsituacion_trabajos
            ,String cmbrazon_no_inicio
            ,String txtotra_razon_inicio
            ,String rgtrabajos_suspendidos
            ,String cmbpct_obra
            ,String cmbtiempo_conclusion
            ,String chkcuartos
            ,String chkestructural
            ,String chkacabados
            ,String chkinstalacion
            ,String chkcarpinteria
            ,String chkpisos
            ,String chkparedes
            ,String chktecho
            ,String chkseg_estructural
            ,String chkiluminacion
            ,String rgbeneficiario_aporto
            ,String cmbcuanto_aporto
            ,String rgbeneficiario_participa
            ,String rgparticipa_pago
            ,String rgproblema_ejecucion
            ,String chkproblema_diseno
            ,String chkproblema_ejecucion
            ,String chkproblema_compra
            ,String chkproblema_costos
            ,String chkproblema_otro
            ,String txtotro_problema
            ,String rgcontrol_gastos
            ,String rgasamblea_comunitaria
            ,String rgutilidad_asamblea
            ,String rgtaller_inicio
            ,String rgutilidad_taller
            ,String rgcompras_colectivas
            ,String rgproblema_gestion
            ,String txtProblema_gestion
            ,String imgAcompanamiento_1
            ,String imgAcompanamiento_2
            ,String imgAcompanamiento_3
            ,String imgAcompanamiento_4
            ,String imgFirma
            ,String longitud
            ,String latitud
            ,String created_at
            ,String created_by
            ,String status
    ) {
        return bd.insertar(contexto, "pev_acompanamiento", CsTabla.ACOMPANAMIENTO, folio,
                rgpersona_aplicando, cmbotro_domicilio, txtotra_razon, cmbsituacion_trabajos,
                cmbrazon_no_inicio, txtotra_razon_inicio, rgtrabajos_suspendidos, cmbpct_obra,
                cmbtiempo_conclusion, chkcuartos, chkestructural, chkacabados, chkinstalacion,
                chkcarpinteria, chkpisos, chkparedes, chktecho, chkseg_estructural, chkiluminacion,
                rgbeneficiario_aporto, cmbcuanto_aporto, rgbeneficiario_participa, rgparticipa_pago,
                rgproblema_ejecucion, chkproblema_diseno, chkproblema_ejecucion, chkproblema_compra,
                chkproblema_costos, chkproblema_otro, txtotro_problema, rgcontrol_gastos,
                rgasamblea_comunitaria, rgutilidad_asamblea, rgtaller_inicio, rgutilidad_taller,
                rgcompras_colectivas, rgproblema_gestion, txtProblema_gestion, imgAcompanamiento_1,
                imgAcompanamiento_2, imgAcompanamiento_3, imgAcompanamiento_4, imgFirma, longitud,
                latitud, created_at, created_by, status);
    }

    //endregion
}
