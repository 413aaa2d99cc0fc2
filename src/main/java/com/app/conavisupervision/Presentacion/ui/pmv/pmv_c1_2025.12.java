package com.app.conavisupervision.Presentacion.ui.pmv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.Logica.createThumbnail;
import com.app.conavisupervision.R;

/**
 * Fragment with numbered photo slots. Each slot has an ImageView, a path string and an Integer
 * flag, and the same slot number links them in every switch. Slots 1, 3 and 4 use imgPb1_*, 5 to
 * 13 use imgPb2_1..9, 16 to 19 use imgPb4_*, 20 to 23 use imgPb6_*, 24 to 27 use imgPb7_*, and 30
 * and 31 use imgPbA_*.
 */
public class pmv_c1_2025 extends Fragment {

    // Código a usar en el requestCode
    Integer fotoCons = 1;
    /**
     * File path read by onActivityResult to build the thumbnail. It must point at the captured
     * photo before the result arrives.
     */
    String RutaAbsoluta = "";
    //Declaramos la referencia a las imagenes
    ImageView imgPb1_1, imgPb1_3, imgPb1_4;
    ImageView imgPb2_1, imgPb2_2, imgPb2_3, imgPb2_4,
            imgPb2_5, imgPb2_6, imgPb2_7, imgPb2_8,
            imgPb2_9;
    ImageView
            imgPb4_1, imgPb4_2, imgPb4_3, imgPb4_4;
    ImageView
            imgPb6_1, imgb6_1, imgPb6_2, imgb6_2, imgPb6_3, imgb6_3, imgPb6_4, imgb6_4;
    ImageView
            imgPb7_1, imgb7_1, imgPb7_2, imgb7_2, imgPb7_3, imgb7_3, imgPb7_4, imgb7_4;
    ImageView
            imgPbA_1, imgbA_1, imgPbA_2, imgbA_2;
    //Declaramos variables de las imagenes
    String _imgb1_1, _imgb1_3, _imgb1_4;
    String _imgb2_1, _imgb2_2, _imgb2_3, _imgb2_4, _imgb2_5, _imgb2_6, _imgb2_7, _imgb2_8, _imgb2_9;
    String _imgb4_1, _imgb4_2, _imgb4_3, _imgb4_4;
    String _imgb6_1, _imgb6_2, _imgb6_3, _imgb6_4;
    String
           _imgbA_1, _imgbA_2;
    /**
     * The flags are boxed Integers, so they are null until a result or a clear sets them.
     */
    Integer img1, img3, img4;
    Integer img5, img6, img7, img8, img9, img10, img11, img12, img13;
    Integer img16, img17, img18, img19;
    Integer img20, img21, img22, img23;
    Integer img24, img25, img26, img27;
    Integer img30, img31;
    //Declaramos variable de casilla a ver o modificar
    Integer fotoid;


    /**
     * fotoCons plays two roles here. It must equal requestCode for a photo to be accepted, and it
     * also picks the slot in both switches. A result only reaches the intended slot if fotoCons
     * holds that slot's number when the result comes back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception in either branch is caught and logged, so a failure leaves the slot partly
        // updated rather than crashing the fragment.
        try {
            //Obtenemos el codigo relacionado como parametro-resultado
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
                // bitmap starts as null. If thumbnail creation throws, it stays null, and the
                // switch below then sets a null bitmap on the slot.
                Bitmap bitmap = null;
                try {
                    bitmap = ThumbnailUtils.createImageThumbnail(RutaAbsoluta, MediaStore.Images.Thumbnails.MINI_KIND);
                } catch (Exception ex) {
                    String file = RutaAbsoluta;
                    // The value returned by createThumbnail is not assigned to bitmap.
                    createThumbnail.createThumbnail(getActivity(), file);
                }

                //Mostramos la miniatura en la casilla correspondiente
                switch (fotoCons) {
                    case 1:
                        imgPb1_1.setImageBitmap(bitmap);
                        img1 = 1;
                        break;
                    case 3:
                        imgPb1_3.setImageBitmap(bitmap);
                        img3 = 1;
                        break;
                    case 4:
                        imgPb1_4.setImageBitmap(bitmap);
                        img4 = 1;
                        break;
                    case 5:
                        imgPb2_1.setImageBitmap(bitmap);
                        img5 = 0;
                        break;
                    case 6:
                        imgPb2_2.setImageBitmap(bitmap);
                        img6 = 0;
                        break;
                    case 7:
                        imgPb2_3.setImageBitmap(bitmap);
                        img7 = 0;
                        break;
                    case 8:
                        imgPb2_4.setImageBitmap(bitmap);
                        img8 = 0;
                        break;
                    case 9:
                        imgPb2_5.setImageBitmap(bitmap);
                        img9 = 0;
                        break;
                    case 10:
                        imgPb2_6.setImageBitmap(bitmap);
                        img10 = 0;
                        break;
                    case 11:
                        imgPb2_7.setImageBitmap(bitmap);
                        img11 = 0;
                        break;
                    case 12:
                        imgPb2_8.setImageBitmap(bitmap);
                        img12 = 0;
                        break;
                    case 13:
                        imgPb2_9.setImageBitmap(bitmap);
                        img13 = 0;
                        break;
                    case 16:
                        imgPb4_1.setImageBitmap(bitmap);
                        // From slot 16 up, a filled slot stores its own number in its flag, for
                        // example 16 for slot 16. Slots 1, 3 and 4 store 1 instead.
                        img16 = 16;
                        break;
                    case 17:
                        imgPb4_2.setImageBitmap(bitmap);
                        img17 = 17;
                        break;
                    case 18:
                        imgPb4_3.setImageBitmap(bitmap);
                        img18 = 18;
                        break;
                    case 19:
                        imgPb4_4.setImageBitmap(bitmap);
                        img19 = 19;
                        break;
                    case 20:
                        imgPb6_1.setImageBitmap(bitmap);
                        img20 = 20;
                        break;
                    case 21:
                        imgPb6_2.setImageBitmap(bitmap);
                        img21 = 21;
                        break;
                    case 22:
                        imgPb6_3.setImageBitmap(bitmap);
                        img22 = 22;
                        break;
                    case 23:
                        imgPb6_4.setImageBitmap(bitmap);
                        img23 = 23;
                        break;
                    case 24:
                        imgPb7_1.setImageBitmap(bitmap);
                        img24 = 24;
                        break;
                    case 25:
                        imgPb7_2.setImageBitmap(bitmap);
                        img25 = 25;
                        break;
                    case 26:
                        imgPb7_3.setImageBitmap(bitmap);
                        img26 = 26;
                        break;
                    case 27:
                        imgPb7_4.setImageBitmap(bitmap);
                        img27 = 27;
                        break;
                    case 30:
                        imgPbA_1.setImageBitmap(bitmap);
                        img30 = 30;
                        break;
                    case 31:
                        imgPbA_2.setImageBitmap(bitmap);
                        img31 = 31;
                        break;
                }
            } else {
                //Sin foto: se limpian los datos de la casilla
                switch (fotoCons) {
                    case 1:
                        _imgb1_1 = "";
                        imgPb1_1.setImageURI(null);
                        img1 = 0;
                        break;
                    case 3:
                        _imgb1_3 = "";
                        imgPb1_3.setImageURI(null);
                        img3 = 0;
                        break;
                    case 4:
                        _imgb1_4 = "";
                        imgPb1_4.setImageURI(null);
                        img4 = 0;
                        break;
                    case 5:
                        _imgb2_1 = "";
                        imgPb2_1.setImageURI(null);
                        img5 = 0;
                        break;
                    case 6:
                        _imgb2_2 = "";
                        imgPb2_2.setImageURI(null);
                        img6 = 0;
                        break;
                    case 7:
                        _imgb2_3 = "";
                        imgPb2_3.setImageURI(null);
                        img7 = 0;
                        break;
                    case 8:
                        _imgb2_4 = "";
                        imgPb2_4.setImageURI(null);
                        img8 = 0;
                        break;
                    case 9:
                        _imgb2_5 = "";
                        imgPb2_5.setImageURI(null);
                        img9 = 0;
                        break;
                    case 10:
                        _imgb2_6 = "";
                        imgPb2_6.setImageURI(null);
                        img10 = 0;
                        break;
                    case 11:
                        _imgb2_7 = "";
                        imgPb2_7.setImageURI(null);
                        img11 = 0;
                        break;
                    case 12:
                        _imgb2_8 = "";
                        imgPb2_8.setImageURI(null);
                        img12 = 0;
                        break;
                    case 13:
                        _imgb2_9 = "";
                        imgPb2_9.setImageURI(null);
                        img13 = 0;
                        break;
                    case 16:
                        _imgb4_1 = "";
                        imgPb4_1.setImageURI(null);
                        img16 = 0;
                        break;
                    case 17:
                        _imgb4_2 = "";
                        imgPb4_2.setImageURI(null);
                        img17 = 0;
                        break;
                    case 18:
                        _imgb4_3 = "";
                        imgPb4_3.setImageURI(null);
                        img18 = 0;
                        break;
                    case 19:
                        _imgb4_4 = "";
                        imgPb4_4.setImageURI(null);
                        img19 = 0;
                        break;
                    case 20:
                        _imgb6_1 = "";
                        img20 = 0;
                        imgPb6_1.setImageBitmap(null);
                        break;
                    case 21:
                        _imgb6_2 = "";
                        img21 = 0;
                        imgPb6_2.setImageBitmap(null);
                        break;
                    case 22:
                        _imgb6_3 = "";
                        img22 = 0;
                        imgPb6_3.setImageBitmap(null);
                        break;
                    case 23:
                        _imgb6_4 = "";
                        img23 = 0;
                        imgPb6_4.setImageBitmap(null);
                        break;
                    case 24:
                        _imgb6_1 = "";
                        img24 = 0;
                        imgPb7_1.setImageBitmap(null);
                        break;
                    case 25:
                        _imgb6_2 = "";
                        img25 = 0;
                        imgPb7_2.setImageBitmap(null);
                        break;
                    case 26:
                        _imgb6_3 = "";
                        img26 = 0;
                        imgPb7_3.setImageBitmap(null);
                        break;
                    case 27:
                        _imgb6_4 = "";
                        img27 = 0;
                        imgPb7_4.setImageBitmap(null);
                        break;
                    case 30:
                        _imgbA_1 = "";
                        img30 = 0;
                        imgPbA_1.setImageBitmap(null);
                        break;
                    case 31:
                        _imgbA_2 = "";
                        img31 = 0;
                        imgPbA_2.setImageBitmap(null);
                        break;
                }
            }
        } catch (Exception ex) {
            Log.e("error camara active", ex.getMessage());
        }
    }


    /**
     * Opens the image of slot fotoid in a zoomable dialog. fotoid must be non-null and listed
     * below; a null value fails when unboxed.
     */
    public void ver_actual() {
        //Constructor del diálogo para la vista
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // bm stays null when fotoid has no case, or when the view has no drawable. The getBitmap
        // call then throws.
        BitmapDrawable bm = null;
        //Seleccionamos la imagen de acuerdo al valor de fotoid
        switch (fotoid) {
            case 1:
                // Each cast requires the view to hold a BitmapDrawable. Any other drawable type
                // throws ClassCastException.
                bm = (BitmapDrawable) imgPb1_1.getDrawable();
                break;
            case 3:
                bm = (BitmapDrawable) imgPb1_3.getDrawable();
                break;
            case 4:
                bm = (BitmapDrawable) imgPb1_4.getDrawable();
                break;
            case 5:
                bm = (BitmapDrawable) imgPb2_1.getDrawable();
                break;
            case 6:
                bm = (BitmapDrawable) imgPb2_2.getDrawable();
                break;
            case 7:
                bm = (BitmapDrawable) imgPb2_3.getDrawable();
                break;
            case 8:
                bm = (BitmapDrawable) imgPb2_4.getDrawable();
                break;
            case 9:
                bm = (BitmapDrawable) imgPb2_5.getDrawable();
                break;
            case 10:
                bm = (BitmapDrawable) imgPb2_6.getDrawable();
                break;
            case 11:
                bm = (BitmapDrawable) imgPb2_7.getDrawable();
                break;
            case 12:
                bm = (BitmapDrawable) imgPb2_8.getDrawable();
                break;
            case 13:
                bm = (BitmapDrawable) imgPb2_9.getDrawable();
                break;
            case 16:
                bm = (BitmapDrawable) imgPb4_1.getDrawable();
                break;
            case 17:
                bm = (BitmapDrawable) imgPb4_2.getDrawable();
                break;
            case 18:
                bm = (BitmapDrawable) imgPb4_3.getDrawable();
                break;
            case 19:
                bm = (BitmapDrawable) imgPb4_4.getDrawable();
                break;
            case 20:
                bm = (BitmapDrawable) imgb6_1.getDrawable();
                break;
            case 21:
                bm = (BitmapDrawable) imgb6_2.getDrawable();
                break;
            case 22:
                bm = (BitmapDrawable) imgb6_3.getDrawable();
                break;
            case 23:
                bm = (BitmapDrawable) imgb6_4.getDrawable();
                break;
            case 24:
                bm = (BitmapDrawable) imgb7_1.getDrawable();
                break;
            case 25:
                bm = (BitmapDrawable) imgb7_2.getDrawable();
                break;
            case 26:
                bm = (BitmapDrawable) imgb7_3.getDrawable();
                break;
            case 27:
                bm = (BitmapDrawable) imgb7_4.getDrawable();
                break;
            case 30:
                bm = (BitmapDrawable) imgbA_1.getDrawable();
                break;
            case 31:
                bm = (BitmapDrawable) imgbA_2.getDrawable();
                break;
        }

        // Precondition: the chosen view must already show a bitmap.
        Bitmap bitmap = bm.getBitmap();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout's own root layout params are ignored. The dialog supplies
        // the parent.
        final View vistaDialog = inflater.inflate(R.layout.img_view, null);
        builder.setView(vistaDialog);

        TouchImageView inIm = new TouchImageView(getActivity());
        inIm = (TouchImageView) vistaDialog.findViewById(R.id.imgView);
        inIm.setImageBitmap(bitmap);
        inIm.setMaxZoom(4f);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    //Cuadro de diálogo para salida
    public void SalirDialog() {
        // The confirmation warns that a capture in progress will not be saved. Only "SI" leaves
        // the screen; "NO" and a cancelled dialog keep the fragment as it is.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View vistaDialog = inflater.inflate(R.layout.diag_modal, null);
        builder.setView(vistaDialog);

        TextView lblTitulo, lblMensaje;
        Button btnSi, btnNo;

        lblTitulo = (TextView) vistaDialog.findViewById(R.id.lblTitulo);
        lblMensaje = (TextView) vistaDialog.findViewById(R.id.lblMensaje);
        btnSi = (Button) vistaDialog.findViewById(R.id.btnSi);
        btnNo = (Button) vistaDialog.findViewById(R.id.btnNo);

        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        final AlertDialog alertDialog = builder.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before Salir, so it is closed before the back stack
                // changes.
                alertDialog.dismiss();
                //función para salir
                Salir();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    //Funcion de Salida
    public void Salir() {
        // getFragmentManager only returns a manager while the fragment is attached. Called after
        // detachment, this line fails.
        FragmentManager fmanager = getFragmentManager();
        // With a null name and POP_BACK_STACK_INCLUSIVE, every entry on this manager's back stack
        // is popped, not just this fragment. The pop is queued rather than applied immediately.
        fmanager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

}
