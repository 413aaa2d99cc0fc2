package com.app.conavisupervision.Presentacion.ui.pmv;

import static com.app.conavisupervision.AppDriver.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.app.conavisupervision.R;

/** What the two C1 survey tests (pmv_c1 and pmv_c1_2025) do alike on their forms. */
final class PmvForm {
    private PmvForm() {
    }

    /** Taps "yes" (rd..._s) or "no" (rd..._n) of each radio button given. */
    static void answer(View root, int... radios) {
        for (int id : radios) check(root, id);
    }

    /** Fills the household member form with this name and answers the rest. */
    static void member(View v, String nombre, String apellido1, String apellido2) {
        type(v, R.id.txtNombreI, nombre);
        type(v, R.id.txtPrimer_apellidoI, apellido1);
        type(v, R.id.txtSegundo_apellidoI, apellido2);
        for (int id : new int[]{R.id.cmbEdadI, R.id.cmbId_generoI, R.id.cmbActividadEconomicaI, R.id.cmbParentescoI,
                R.id.cmbGradoEstudiosI, R.id.cmbEstadoVivíanI, R.id.cmbTipoIngresosI}) {
            pick(v, id, 1);
        }
        answer(v, R.id.rdDependienteI_n, R.id.rdJefeHogarI_n, R.id.rdIndigenaI_n, R.id.rdMadreSolteraI_n,
                R.id.rdDerechohabienteI_s, R.id.rdContribuyeIngresoI_n, R.id.rdTieneDiscapacidadI_n,
                R.id.rdDegenerativaI_n, R.id.rdEsMigranteI_n);
        pick(v, R.id.cmbDerechohabienteI, 1);
    }

    /**
     * The rest of block 2 for an owner: the dwelling's photos, the ownership answers and the
     * signature; then taps on to the next block.
     */
    static void ownedDwelling(FragmentActivity d, View v) {
        photo(d, v.findViewById(R.id.imgb2_1));
        pick(v, R.id.cmbTipoPropiedad, 1);
        answer(v, R.id.rdEsPropietario_s);
        pick(v, R.id.cmbComprobantePropiedad, 1);
        photo(d, v.findViewById(R.id.imgb2_7));
        pick(v, R.id.cmbTipoAdquisicion, 1);
        answer(v, R.id.rdApoyoOrganismo_n, R.id.rdViviendaAeconomica_n);
        photo(d, v.findViewById(R.id.imgb2_8));
        sign(v.findViewById(R.id.imgFirma));
        tap(v.findViewById(R.id.btnB2));
    }

    /** Block 4 with no damage inside the dwelling and its two photos; then taps on. */
    static void noDamage(FragmentActivity d, View v) {
        check(v, R.id.chknungun_r);
        photo(d, v.findViewById(R.id.imgb4_1));
        photo(d, v.findViewById(R.id.imgb4_2));
        tap(v.findViewById(R.id.btnB4));
    }

    /** The income and savings answers of block 5, each the item at position 1. */
    static void income(View v) {
        for (int id : new int[]{R.id.cmbIngresoMensualI, R.id.cmbIntegrantesContribuyen, R.id.cmbIngresoMensualF,
                R.id.cmbCuentaAhorros, R.id.cmbTarjetasDebito, R.id.cmbUsaDebitoMes, R.id.cmbTarjetasCredito,
                R.id.cmbUsaCreditoMes, R.id.cmbPrestado}) {
            pick(v, id, 1);
        }
    }

    /** Taps the photo view, then backs out of the camera without taking the photo. */
    static void cancelPhoto(FragmentActivity a, View photoView) {
        shadowOf(a).receiveResult(cameraStarted(a, photoView).intent, Activity.RESULT_CANCELED, null);
        settle(50);
    }

    /** Taps a photo preview and returns the picture its zoom dialog shows. */
    static Bitmap zoom(ImageView preview) {
        tap(preview);
        ImageView shown = dialog().findViewById(R.id.imgView);
        return ((BitmapDrawable) shown.getDrawable()).getBitmap();
    }

    static Bitmap picture(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }
}
