package com.app.conavisupervision.Presentacion.ui.pmv;

import static com.app.conavisupervision.AppDriver.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.app.conavisupervision.R;

import org.robolectric.shadows.ShadowActivity;

/** What the two C1 survey tests (pmv_c1 and pmv_c1_2025) do alike on their forms. */
final class PmvForm {
    private PmvForm() {
    }

    /** Picks the item at this position of a spinner, as a user does. */
    static void pick(View root, int id, int position) {
        Spinner s = root.findViewById(id);
        select(s, String.valueOf(s.getAdapter().getItem(position)));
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

    /** Taps the photo view, then backs out of the camera without taking the photo. */
    static void cancelPhoto(FragmentActivity a, View photoView) {
        tap(photoView);
        ShadowActivity.IntentForResult r;
        do {
            r = shadowOf(a).getNextStartedActivityForResult();
            if (r == null) throw new AssertionError("no camera was started");
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(r.intent.getAction()));
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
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
