package com.app.conavisupervision.Logica.Fechas;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Date checks for the capture screens and the expiry of downloads. Dates are "yyyy-MM-dd".
 */
public class CsCompara {

    /**
     * Whole days from the download date to today; 0 when either date can't be read.
     */
    public int compara_fechasEliminacion(Context context, String fechaDescarga, String fechaActual) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date descarga = format.parse(fechaDescarga);
            Date actual = format.parse(fechaActual);
            return (int) TimeUnit.MILLISECONDS.toDays(actual.getTime() - descarga.getTime());
        } catch (ParseException e) {
            return 0;
        }
    }
}
