package com.app.conavisupervision.Presentacion.ui.Seguimiento;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.R;

/**
 * Fragment that shows the follow-up photo slots. Each slot has a number from 1 to 27 that picks
 * its preview view, its Base64 string field and its marker field. onActivityResult, ver_actual1
 * and ver_actual all use this numbering, so a new slot needs a case in each.
 */
public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener{
    ImageView imgCis;
    ImageView imgPrevF1In, imgPrevF2In, imgPrevF3In, imgPrevF4In;
    ImageView imgPrevF1Av, imgPrevF2Av, imgPrevF3Av, imgPrevF4Av;
    ImageView imgPrevF1F, imgPrevF2F, imgPrevF3F, imgPrevF4F;
    ImageView imgPrevF1I, imgPrevF2I, imgPrevF3I, imgPrevF4I;
    ImageView imgPrevF_obra_preventiva, imgPrevF_demolicion_total_de_vivienda, imgPrevF_desmantelamiento, imgPrevF_estudios_y_dictamenes;
    ImageView imgPrevF_reforzamiento, imgPrevF_espacio_auxiliar, imgPrevF_suministro_y_acarreo;
    ImageView imgPrevF_accesibilidad, imgPrevF_sustentabilidad, imgPrevF_espacio_auxiliar_t;
    CsSeguimiento Local = new CsSeguimiento();
    CsImagen img = new CsImagen();
    String fechaActual;
    /**
     * Path of the file the capture writes to. onActivityResult parses it as the image URI, so it
     * must be set before the result for fotoCons arrives.
     */
    String RutaAbsoluta = "";
    /**
     * fotoCons is both the request code that must come back and the slot the result fills; fotoid
     * picks the slot a viewer shows. Both are Integer, so a null value throws when a switch
     * unboxes it.
     */
    Integer fotoCons = 1, fotoid;
    //Slide 2.1
    String rifoto1, rifoto2, rifoto3, rifoto4, Foto_obra_preventiva , Foto_demolicion_total_de_vivienda, Foto_desmantelamiento , Foto_estudios_y_dictamenes;
    /**
     * Slide 2.1 slots: 1, 2, 9 and 10 fill rifoto1 to rifoto4, and 18 to 21 fill the Foto_ fields
     * above. Each marker stays null until a photo for its slot is received.
     */
    Integer img1, img2, img9, img10, img18, img19, img20 , img21;
    //Slide 2.2
    String sofoto1, sofoto2, sofoto3, sofoto4, Foto_reforzamiento , Foto_espacio_auxiliar, Foto_suministro_y_acarreo;
    /**
     * Slide 2.2 slots: 3, 4, 11 and 12 fill sofoto1 to sofoto4, and 22 to 24 fill the Foto_ fields
     * above.
     */
    Integer img3, img4, img11, img12,img22, img23, img24;

    //Slide 2.3
    String tofoto1, tofoto2, tofoto3, tofoto4, Foto_accesibilidad , Foto_sustentabilidad, Foto_espacio_auxiliar_t;
    /**
     * Slide 2.3 slots: 5, 6, 13 and 14 fill tofoto1 to tofoto4, and 25 to 27 fill the Foto_ fields
     * above.
     */
    Integer img5, img6, img13, img14,img25, img26, img27;
    //Slide 2.4
    String cofoto1, cofoto2, cofoto3, cofoto4;
    /**
     * Slide 2.4 slots: 7, 8, 15 and 16 fill cofoto1 to cofoto4. Slot 17 is imgCis, which only the
     * viewers read.
     */
    Integer img7, img8, img15, img16;

    /**
     * Receives a finished capture. Only a result whose request code equals the current fotoCons
     * and that reports RESULT_OK is used; a cancelled capture leaves the slot as it was.
     */
    @Override
    public void onActivityResult(int id, int resultCode, Intent data) {
        try {
            if (id == fotoCons && resultCode == Activity.RESULT_OK) {
                // The preview is loaded from RutaAbsoluta, not from data, so the returned Intent
                // may carry no image.
                Uri uriObjetivo = Uri.parse(RutaAbsoluta);
                //Llenado de Slides
                switch (fotoCons) {
                    // The switch reads fotoCons, not id; the check above makes them equal. A
                    // fotoCons with no case, such as 17, updates nothing.
                    case 1:
                        imgPrevF1In.setImageURI(uriObjetivo);
                        // Slots 1 to 8 mark a photo with 1, while slots 9 and above store their
                        // own slot number, e.g. img9 = 9. Any check on these markers must accept
                        // both forms.
                        img1 = 1;
                        // The slot number is passed as text to ImagenBase64, and the result is
                        // resized before being kept.
                        rifoto1 = img.resizeBase64Image(ImagenBase64("1"));
                        break;
                    case 2:
                        imgPrevF2In.setImageURI(uriObjetivo);
                        img2 = 1;
                        rifoto2 = img.resizeBase64Image(ImagenBase64("2"));
                        break;
                    case 3:
                        imgPrevF1Av.setImageURI(uriObjetivo);
                        img3 = 1;
                        sofoto1 = img.resizeBase64Image(ImagenBase64("3"));
                        break;
                    case 4:
                        imgPrevF2Av.setImageURI(uriObjetivo);
                        img4 = 1;
                        sofoto2 = img.resizeBase64Image(ImagenBase64("4"));
                        break;
                    case 5:
                        imgPrevF1F.setImageURI(uriObjetivo);
                        img5 = 1;
                        tofoto1 = img.resizeBase64Image(ImagenBase64("5"));
                        break;
                    case 6:
                        imgPrevF2F.setImageURI(uriObjetivo);
                        img6 = 1;
                        tofoto2 = img.resizeBase64Image(ImagenBase64("6"));
                        break;
                    case 7:
                        imgPrevF1I.setImageURI(uriObjetivo);
                        img7 = 1;
                        cofoto1 = img.resizeBase64Image(ImagenBase64("7"));
                        break;
                    case 8:
                        imgPrevF2I.setImageURI(uriObjetivo);
                        img8 = 1;
                        cofoto2 = img.resizeBase64Image(ImagenBase64("8"));
                        break;
                    case 9:
                        imgPrevF3In.setImageURI(uriObjetivo);
                        img9 = 9;
                        rifoto3 = img.resizeBase64Image(ImagenBase64("9"));
                        break;
                    case 10:
                        imgPrevF4In.setImageURI(uriObjetivo);
                        img10 = 10;
                        rifoto4 = img.resizeBase64Image(ImagenBase64("10"));
                        break;
                    case 11:
                        imgPrevF3Av.setImageURI(uriObjetivo);
                        img11 = 11;
                        sofoto3 = img.resizeBase64Image(ImagenBase64("11"));
                        break;
                    case 12:
                        imgPrevF4Av.setImageURI(uriObjetivo);
                        img12 = 12;
                        sofoto4 = img.resizeBase64Image(ImagenBase64("12"));
                        break;
                    case 13:
                        imgPrevF3F.setImageURI(uriObjetivo);
                        img13 = 13;
                        tofoto3 = img.resizeBase64Image(ImagenBase64("13"));
                        break;
                    case 14:
                        imgPrevF4F.setImageURI(uriObjetivo);
                        img14 = 14;
                        tofoto4 = img.resizeBase64Image(ImagenBase64("14"));
                        break;
                    case 15:
                        imgPrevF3I.setImageURI(uriObjetivo);
                        img15 = 15;
                        cofoto3 = img.resizeBase64Image(ImagenBase64("15"));
                        break;
                    case 16:
                        imgPrevF4I.setImageURI(uriObjetivo);
                        img16 = 16;
                        cofoto4 = img.resizeBase64Image(ImagenBase64("16"));
                        break;
                    case 18:
                        imgPrevF_obra_preventiva.setImageURI(uriObjetivo);
                        img18 = 18;
                        Foto_obra_preventiva = img.resizeBase64Image(ImagenBase64("18"));
                        break;
                    case 19:
                        imgPrevF_demolicion_total_de_vivienda.setImageURI(uriObjetivo);
                        img19 = 19;
                        Foto_demolicion_total_de_vivienda = img.resizeBase64Image(ImagenBase64("19"));
                        break;
                    case 20:
                        imgPrevF_desmantelamiento.setImageURI(uriObjetivo);
                        img20 = 20;
                        Foto_desmantelamiento = img.resizeBase64Image(ImagenBase64("20"));
                        break;
                    case 21:
                        imgPrevF_estudios_y_dictamenes.setImageURI(uriObjetivo);
                        img21 = 21;
                        Foto_estudios_y_dictamenes = img.resizeBase64Image(ImagenBase64("21"));
                        break;
                    case 22:
                        imgPrevF_reforzamiento.setImageURI(uriObjetivo);
                        img22 = 22;
                        Foto_reforzamiento = img.resizeBase64Image(ImagenBase64("22"));
                        break;
                    case 23:
                        imgPrevF_espacio_auxiliar.setImageURI(uriObjetivo);
                        img23 = 23;
                        Foto_espacio_auxiliar = img.resizeBase64Image(ImagenBase64("23"));
                        break;
                    case 24:
                        imgPrevF_suministro_y_acarreo.setImageURI(uriObjetivo);
                        img24 = 24;
                        Foto_suministro_y_acarreo = img.resizeBase64Image(ImagenBase64("24"));
                        break;
                    case 25:
                        imgPrevF_accesibilidad.setImageURI(uriObjetivo);
                        img25 = 25;
                        Foto_accesibilidad = img.resizeBase64Image(ImagenBase64("25"));
                        break;
                    case 26:
                        imgPrevF_sustentabilidad.setImageURI(uriObjetivo);
                        img26 = 26;
                        Foto_sustentabilidad = img.resizeBase64Image(ImagenBase64("26"));
                        break;
                    case 27:
                        imgPrevF_espacio_auxiliar_t.setImageURI(uriObjetivo);
                        img27 = 27;
                        Foto_espacio_auxiliar_t = img.resizeBase64Image(ImagenBase64("27"));
                        break;
                }
            }
        } catch (Exception e)
        {
            // Any failure in loading or encoding is logged with this method's tag and fechaActual
            // instead of reaching the caller. Steps done before the failure stay done, so the
            // preview and marker can be set while the Base64 field is not.
            Local.NuevoError(getActivity(), fechaActual, "SeguimientoFragment_onActivityResult", e.getMessage());
        }
    }
    /**
     * Shows the photo of slot fotoid in a plain dialog. Only slots 1 to 17 are handled; any other
     * fotoid leaves drawable null and getBitmap then throws.
     */
    public void ver_actual1(){
        BitmapDrawable drawable;
        switch (fotoid) {
            case 1:
                // Each cast requires the view's current drawable to be a BitmapDrawable; another
                // drawable type throws ClassCastException, and an empty view gives null.
                drawable = (BitmapDrawable) imgPrevF1In.getDrawable();
                break;
            case 2:
                drawable = (BitmapDrawable) imgPrevF2In.getDrawable();
                break;
            case 3:
                drawable = (BitmapDrawable) imgPrevF1Av.getDrawable();
                break;
            case 4:
                drawable = (BitmapDrawable) imgPrevF2Av.getDrawable();
                break;
            case 5:
                drawable = (BitmapDrawable) imgPrevF1F.getDrawable();
                break;
            case 6:
                drawable = (BitmapDrawable) imgPrevF2F.getDrawable();
                break;
            case 7:
                drawable = (BitmapDrawable) imgPrevF1I.getDrawable();
                break;
            case 8:
                drawable = (BitmapDrawable) imgPrevF2I.getDrawable();
                break;
            case 9:
                drawable = (BitmapDrawable) imgPrevF3In.getDrawable();
                break;
            case 10:
                drawable = (BitmapDrawable) imgPrevF4In.getDrawable();
                break;
            case 11:
                drawable = (BitmapDrawable) imgPrevF3Av.getDrawable();
                break;
            case 12:
                drawable = (BitmapDrawable) imgPrevF4Av.getDrawable();
                break;
            case 13:
                drawable = (BitmapDrawable) imgPrevF3F.getDrawable();
                break;
            case 14:
                drawable = (BitmapDrawable) imgPrevF4F.getDrawable();
                break;
            case 15:
                drawable = (BitmapDrawable) imgPrevF3I.getDrawable();
                break;
            case 16:
                drawable = (BitmapDrawable) imgPrevF4I.getDrawable();
                break;
            case 17:
                drawable = (BitmapDrawable) imgCis.getDrawable();
                break;
            default:
                drawable = null;
                break;
        }
        Bitmap actual = drawable.getBitmap();
        Dialog builder = new Dialog(getActivity());
        // The title is dropped and the window made transparent so that only the image is visible.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // nothing to do on dismiss
            }
        });

        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(actual);
        // The dialog has no content view of its own, so the image is added directly at full width
        // and its natural height.
        builder.addContentView(imageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.25F));
        builder.show();
    }
    /**
     * Shows the photo of slot fotoid in a zoomable dialog built from R.layout.img_view. Unlike
     * ver_actual1 it covers slots 1 to 27; a value outside that range leaves drawable null and
     * getBitmap throws.
     */
    public void ver_actual(){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        BitmapDrawable drawable;

        switch (fotoid) {
            case 1:
                drawable = (BitmapDrawable) imgPrevF1In.getDrawable();
                break;
            case 2:
                drawable = (BitmapDrawable) imgPrevF2In.getDrawable();
                break;
            case 3:
                drawable = (BitmapDrawable) imgPrevF1Av.getDrawable();
                break;
            case 4:
                drawable = (BitmapDrawable) imgPrevF2Av.getDrawable();
                break;
            case 5:
                drawable = (BitmapDrawable) imgPrevF1F.getDrawable();
                break;
            case 6:
                drawable = (BitmapDrawable) imgPrevF2F.getDrawable();
                break;
            case 7:
                drawable = (BitmapDrawable) imgPrevF1I.getDrawable();
                break;
            case 8:
                drawable = (BitmapDrawable) imgPrevF2I.getDrawable();
                break;
            case 9:
                drawable = (BitmapDrawable) imgPrevF3In.getDrawable();
                break;
            case 10:
                drawable = (BitmapDrawable) imgPrevF4In.getDrawable();
                break;
            case 11:
                drawable = (BitmapDrawable) imgPrevF3Av.getDrawable();
                break;
            case 12:
                drawable = (BitmapDrawable) imgPrevF4Av.getDrawable();
                break;
            case 13:
                drawable = (BitmapDrawable) imgPrevF3F.getDrawable();
                break;
            case 14:
                drawable = (BitmapDrawable) imgPrevF4F.getDrawable();
                break;
            case 15:
                drawable = (BitmapDrawable) imgPrevF3I.getDrawable();
                break;
            case 16:
                drawable = (BitmapDrawable) imgPrevF4I.getDrawable();
                break;
            case 17:
                drawable = (BitmapDrawable) imgCis.getDrawable();
                break;
            case 18:
                drawable = (BitmapDrawable) imgPrevF_obra_preventiva.getDrawable();
                break;
            case 19:
                drawable = (BitmapDrawable) imgPrevF_demolicion_total_de_vivienda.getDrawable();
                break;
            case 20:
                drawable = (BitmapDrawable) imgPrevF_desmantelamiento.getDrawable();
                break;
            case 21:
                drawable = (BitmapDrawable) imgPrevF_estudios_y_dictamenes.getDrawable();
                break;
            case 22:
                drawable = (BitmapDrawable) imgPrevF_reforzamiento.getDrawable();
                break;
            case 23:
                drawable = (BitmapDrawable) imgPrevF_espacio_auxiliar.getDrawable();
                break;
            case 24:
                drawable = (BitmapDrawable) imgPrevF_suministro_y_acarreo.getDrawable();
                break;
            case 25:
                drawable = (BitmapDrawable) imgPrevF_accesibilidad.getDrawable();
                break;
            case 26:
                drawable = (BitmapDrawable) imgPrevF_sustentabilidad.getDrawable();
                break;
            case 27:
                drawable = (BitmapDrawable) imgPrevF_espacio_auxiliar_t.getDrawable();
                break;
            default:
                drawable = null;
                break;
        }
        Bitmap actual = drawable.getBitmap();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root layout params from the XML are not applied; the
        // AlertDialog hosts the view.
        View view = inflater.inflate(R.layout.img_view, null);
        builder.setView(view);
        TouchImageView zoomIv = new TouchImageView(getActivity());
        // The image goes into the TouchImageView from the inflated layout, since that is the one
        // the dialog displays.
        zoomIv=view.findViewById(R.id.imgView);
        zoomIv.setImageBitmap(actual);
        // Zoom is capped at four times the fitted size.
        zoomIv.setMaxZoom(4);

        builder.create().show();
    }

}
