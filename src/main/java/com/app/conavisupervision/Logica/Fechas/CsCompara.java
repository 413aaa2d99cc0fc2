package com.app.conavisupervision.Logica.Fechas;

import android.content.Context;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date checks for the capture screens and the expiry of downloads. Dates are "yyyy-MM-dd".
 * Also holds the range checks of percentages and amounts and the required-field checks of the
 * follow-up stages (start, progress, end, incident).
 */
public class CsCompara {

    /**
     * Whole days from the download date to today; 0 when either date can't be read.
     */
    public int compara_fechasEliminacion(Context context, String fechaDescarga, String fechaActual) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date descarga = format.parse(fechaDescarga);
            Date actual = format.parse(fechaActual);
            return (int) TimeUnit.MILLISECONDS.toDays(actual.getTime() - descarga.getTime());
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * True when the last update falls on a day before the current date, so a new record may be
     * added today. No last update counts as before; a date that can't be read gives false.
     */
    public boolean compara_fechas(Context context, String ultimaActualizacion, String fechaActual) {
        if (vacio(ultimaActualizacion)) {
            return true;
        }
        Date ultima = leerFecha(ultimaActualizacion);
        Date actual = leerFecha(fechaActual);
        if (ultima == null || actual == null) {
            return false;
        }
        return ultima.before(actual);
    }

    /**
     * True when the selected date is the same day as the reference date or later. No reference
     * date means no lower bound; a date that can't be read gives false.
     */
    public boolean compara_fechasi(Context context, String fechaReferencia, String fechaSeleccionada) {
        if (vacio(fechaReferencia)) {
            return true;
        }
        Date referencia = leerFecha(fechaReferencia);
        Date seleccionada = leerFecha(fechaSeleccionada);
        if (referencia == null || seleccionada == null) {
            return false;
        }
        return !seleccionada.before(referencia);
    }

    /**
     * True when the new percentage is a number from the previous percentage up to 100. An empty
     * previous percentage counts as 0; a new value that is not a number gives false.
     */
    public boolean compara_avance(Context context, String avanceAnterior, String avanceNuevo) {
        BigDecimal anterior = vacio(avanceAnterior) ? BigDecimal.ZERO : leerNumero(avanceAnterior);
        BigDecimal nuevo = leerNumero(avanceNuevo);
        if (anterior == null || nuevo == null) {
            return false;
        }
        return nuevo.compareTo(anterior) >= 0 && nuevo.compareTo(new BigDecimal(100)) <= 0;
    }

    /**
     * Gap between the estimated and the real percentage (estimated minus real), as plain text
     * without trailing zeros: "40" and "25.5" give "14.5". Empty values count as 0; "" when either
     * is not a number.
     */
    public String Desface(Context context, String avanceEstimado, String avanceReal) {
        BigDecimal estimado = vacio(avanceEstimado) ? BigDecimal.ZERO : leerNumero(avanceEstimado);
        BigDecimal real = vacio(avanceReal) ? BigDecimal.ZERO : leerNumero(avanceReal);
        if (estimado == null || real == null) {
            return "";
        }
        BigDecimal desface = estimado.subtract(real);
        if (desface.signum() == 0) {
            return "0";
        }
        return desface.stripTrailingZeros().toPlainString();
    }

    /**
     * True when the exercised amount is at least the last recorded amount and at most the
     * programmed amount. "$" and "," are ignored; an empty last amount counts as 0; an exercised
     * or programmed amount that is not a number gives false.
     */
    public boolean compara_importe(Context context, String importeAnterior, String importeNuevo, String importeProgramado) {
        BigDecimal anterior = vacio(importeAnterior) ? BigDecimal.ZERO : leerNumero(importeAnterior);
        BigDecimal nuevo = leerNumero(importeNuevo);
        BigDecimal programado = leerNumero(importeProgramado);
        if (anterior == null || nuevo == null || programado == null) {
            return false;
        }
        return nuevo.compareTo(anterior) >= 0 && nuevo.compareTo(programado) <= 0;
    }

    /**
     * True when the start-of-work record has what the user must capture: dates, percentage, the
     * labour, material and conditions answers (the labour detail when there is labour, the reason
     * when there are no conditions), the four photos, and for each work concept with an amount its
     * two answers and its photo.
     */
    public boolean validar_inicio(Context context, String folio_conavi, String ejercicio_fiscal,
                                  String fecha_inicio_obra, String fecha_est_termino, String pct_obra, String mano_obra,
                                  String mano_obra_disp, String material_disp, String cond_inicio_obra, String obs_cond_ini_obra,
                                  String actualizacion, String cve_bajal, String usuario,
                                  String rifoto1, String rifoto2, String rifoto3, String rifoto4, String status,
                                  String riobs1, String riobs2, String riobs3, String riobs4,
                                  String obra_preventiva, String demolicion_total_de_vivienda, String desmantelamiento,
                                  String estudios_y_dictamenes,
                                  String Aplico_obra_preventiva, String OAplico_obra_preventiva, String Ejecuto_obra_preventiva,
                                  String Oejecuto_obra_preventiva, String Foto_obra_preventiva,
                                  String Aplico_demolicion_total_de_vivienda, String OAplico_demolicion_total_de_vivienda,
                                  String Ejecuto_demolicion_total_de_vivienda, String Oejecuto_demolicion_total_de_vivienda,
                                  String Foto_demolicion_total_de_vivienda,
                                  String Aplico_desmantelamiento, String OAplico_desmantelamiento, String Ejecuto_desmantelamiento,
                                  String Oejecuto_desmantelamiento, String Foto_desmantelamiento,
                                  String Aplico_estudios_y_dictamenes, String OAplico_estudios_y_dictamenes,
                                  String Ejecuto_estudios_y_dictamenes, String Oejecuto_estudios_y_dictamenes,
                                  String Foto_estudios_y_dictamenes) {
        if (vacio(folio_conavi) || vacio(fecha_inicio_obra) || vacio(fecha_est_termino) || vacio(pct_obra)
                || vacio(mano_obra) || vacio(material_disp) || vacio(cond_inicio_obra)) {
            return false;
        }
        if (mano_obra.equals("1") && vacio(mano_obra_disp)) {
            return false;
        }
        if (cond_inicio_obra.equals("2") && vacio(obs_cond_ini_obra)) {
            return false;
        }
        if (vacio(rifoto1) || vacio(rifoto2) || vacio(rifoto3) || vacio(rifoto4)) {
            return false;
        }
        return concepto(obra_preventiva, Aplico_obra_preventiva, Ejecuto_obra_preventiva, Foto_obra_preventiva)
                && concepto(demolicion_total_de_vivienda, Aplico_demolicion_total_de_vivienda,
                        Ejecuto_demolicion_total_de_vivienda, Foto_demolicion_total_de_vivienda)
                && concepto(desmantelamiento, Aplico_desmantelamiento, Ejecuto_desmantelamiento, Foto_desmantelamiento)
                && concepto(estudios_y_dictamenes, Aplico_estudios_y_dictamenes, Ejecuto_estudios_y_dictamenes,
                        Foto_estudios_y_dictamenes);
    }

    /**
     * True when the progress record has the fields validar_avances_ asks for and, for each work
     * concept with an amount, its two answers and its photo.
     */
    public boolean validar_avance(Context context, String folio_conavi, String ejercicio_fiscal, String oficio,
                                  String fecha_oficio, String obs_generales, String pct_estimado, String pct_obra,
                                  String monto_ejercido, String cambios_estructurales, String obs_cambios,
                                  String cumple_avance, String obs_cumple, String id_avance, String quincena,
                                  String actualizacion, String cve_bajal, String usuario,
                                  String sofoto1, String sofoto2, String sofoto3, String sofoto4, String status,
                                  String soobs1, String soobs2, String soobs3, String soobs4,
                                  String reforzamiento, String espacio_auxiliar, String suministro_y_acarreo,
                                  String Aplico_reforzamiento, String OAplico_reforzamiento, String Ejecuto_reforzamiento,
                                  String Oejecuto_reforzamiento, String Foto_reforzamiento,
                                  String Aplico_espacio_auxiliar, String OAplico_espacio_auxiliar, String Ejecuto_espacio_auxiliar,
                                  String Oejecuto_espacio_auxiliar, String Foto_espacio_auxiliar,
                                  String Aplico_suministro_y_acarreo, String OAplico_suministro_y_acarreo,
                                  String Ejecuto_suministro_y_acarreo, String Oejecuto_suministro_y_acarreo,
                                  String Foto_suministro_y_acarreo) {
        if (!validar_avances_(context, folio_conavi, ejercicio_fiscal, oficio, fecha_oficio, obs_generales,
                pct_estimado, pct_obra, monto_ejercido, cambios_estructurales, obs_cambios, cumple_avance,
                obs_cumple, id_avance, quincena, actualizacion, cve_bajal, usuario,
                sofoto1, sofoto2, sofoto3, sofoto4, status, soobs1, soobs2, soobs3, soobs4)) {
            return false;
        }
        return concepto(reforzamiento, Aplico_reforzamiento, Ejecuto_reforzamiento, Foto_reforzamiento)
                && concepto(espacio_auxiliar, Aplico_espacio_auxiliar, Ejecuto_espacio_auxiliar, Foto_espacio_auxiliar)
                && concepto(suministro_y_acarreo, Aplico_suministro_y_acarreo, Ejecuto_suministro_y_acarreo,
                        Foto_suministro_y_acarreo);
    }

    /**
     * True when the end-of-work record has its three dates, the subsidy amount, a rating chosen
     * for water, drainage and power (position 0 is "--SELECCIONA--"), the four photos, and for each
     * work concept with an amount its two answers and its photo.
     */
    public boolean validar_termino(Context context, String folio_conavi, String ejercicio_fiscal,
                                   String fecha_reporte, String monto_subsidio, String estado_agua, String estado_drenaje,
                                   String estado_energia, String actualizacion, String cve_bajal, String usuario,
                                   String tofoto1, String tofoto2, String tofoto3, String tofoto4,
                                   String fecha_reporteao, String fecha_reportedo, String status,
                                   String toobs1, String toobs2, String toobs3, String toobs4,
                                   String accesibilidad, String sustentabilidad, String espacio_auxiliar_t,
                                   String Aplico_accesibilidad, String OAplico_accesibilidad, String Ejecuto_accesibilidad,
                                   String Oejecuto_accesibilidad, String Foto_accesibilidad,
                                   String Aplico_sustentabilidad, String OAplico_sustentabilidad, String Ejecuto_sustentabilidad,
                                   String Oejecuto_sustentabilidad, String Foto_sustentabilidad,
                                   String Aplico_espacio_auxiliar_t, String OAplico_espacio_auxiliar_t,
                                   String Ejecuto_espacio_auxiliar_t, String Oejecuto_espacio_auxiliar_t,
                                   String Foto_espacio_auxiliar_t) {
        if (vacio(folio_conavi) || vacio(fecha_reporte) || vacio(monto_subsidio)
                || vacio(fecha_reporteao) || vacio(fecha_reportedo)) {
            return false;
        }
        if (!seleccionado(estado_agua) || !seleccionado(estado_drenaje) || !seleccionado(estado_energia)) {
            return false;
        }
        if (vacio(tofoto1) || vacio(tofoto2) || vacio(tofoto3) || vacio(tofoto4)) {
            return false;
        }
        return concepto(accesibilidad, Aplico_accesibilidad, Ejecuto_accesibilidad, Foto_accesibilidad)
                && concepto(sustentabilidad, Aplico_sustentabilidad, Ejecuto_sustentabilidad, Foto_sustentabilidad)
                && concepto(espacio_auxiliar_t, Aplico_espacio_auxiliar_t, Ejecuto_espacio_auxiliar_t,
                        Foto_espacio_auxiliar_t);
    }

    /**
     * True when a progress or incident record has its report number and date, the fortnight, the
     * estimated and real percentages, the exercised amount, both yes/no answers (the changes text
     * when there were structural changes, the reason when the logbook progress is not met) and the
     * four photos.
     */
    public boolean validar_avances_(Context context, String folio_conavi, String ejercicio_fiscal, String oficio,
                                    String fecha_oficio, String obs_generales, String pct_estimado, String pct_obra,
                                    String monto_ejercido, String cambios_estructurales, String obs_cambios,
                                    String cumple_avance, String obs_cumple, String id_avance, String quincena,
                                    String actualizacion, String cve_bajal, String usuario,
                                    String foto1, String foto2, String foto3, String foto4, String status,
                                    String obs1, String obs2, String obs3, String obs4) {
        if (vacio(folio_conavi) || vacio(oficio) || vacio(fecha_oficio) || !seleccionado(quincena)
                || vacio(pct_estimado) || vacio(pct_obra) || vacio(monto_ejercido)
                || vacio(cambios_estructurales) || vacio(cumple_avance)) {
            return false;
        }
        if (cambios_estructurales.equals("1") && vacio(obs_cambios)) {
            return false;
        }
        if (cumple_avance.equals("2") && vacio(obs_cumple)) {
            return false;
        }
        return !(vacio(foto1) || vacio(foto2) || vacio(foto3) || vacio(foto4));
    }

    /**
     * A work concept whose amount is empty or "0" is not shown and needs nothing; otherwise its
     * "applied" and "executed" answers and its photo are required.
     */
    private boolean concepto(String monto, String aplico, String ejecuto, String foto) {
        if (vacio(monto) || monto.trim().equals("0")) {
            return true;
        }
        return !vacio(aplico) && !vacio(ejecuto) && !vacio(foto);
    }

    /**
     * True for null or blank text.
     */
    private boolean vacio(String valor) {
        return valor == null || valor.trim().isEmpty();
    }

    /**
     * True when a spinner value (position or id as text) names an option after the placeholder at
     * position 0.
     */
    private boolean seleccionado(String valor) {
        if (vacio(valor)) {
            return false;
        }
        try {
            return Long.parseLong(valor.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Reads the "yyyy-MM-dd" date at the start of the text (a time after it is ignored); null when
     * it can't be read.
     */
    private Date leerFecha(String fecha) {
        if (vacio(fecha)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            return format.parse(fecha.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads a number, ignoring "$", "," and spaces; null when it is not a number.
     */
    private BigDecimal leerNumero(String valor) {
        if (valor == null) {
            return null;
        }
        String limpio = valor.replace("$", "").replace(",", "").trim();
        if (limpio.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(limpio);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
