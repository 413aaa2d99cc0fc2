package com.app.conavisupervision.Presentacion.ui.pmv;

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
 * Fragment with a set of photo slots. Each slot pairs an ImageView with a path string and an
 * Integer flag, and fotoCons or fotoid choose the slot by number. Slot 2 is absent, so the numbers
 * run 1 and 3 to 29.
 */
public class pmv_c1 extends Fragment
{
    //Variables
    ImageView imgPb1_1, imgPb1_3, imgPb1_4;
    ImageView imgPb2_1, imgPb2_2, imgPb2_3, imgPb2_4, imgPb2_5, imgPb2_6, imgPb2_7, imgPb2_8, imgPb2_9;
    ImageView imgPb3_1, imgPb3_2, imgPb3_3, imgPb3_4 ;
    ImageView imgPb4_1, imgPb4_2, imgPb4_3, imgPb4_4 ;
    ImageView imgPb6_1, imgPb6_2, imgPb6_3, imgPb6_4;
    ImageView imgPb7_1, imgPb7_2, imgPb7_3, imgPb7_4, imgb7_1, imgb7_2, imgb7_3, imgb7_4, imgb6_1, imgb6_2, imgb6_3, imgb6_4;

    //Cadena imagenes
    String _imgb1_1, _imgb1_3, _imgb1_4;
    String _imgb2_1, _imgb2_2, _imgb2_3, _imgb2_4, _imgb2_5, _imgb2_6, _imgb2_7, _imgb2_8, _imgb2_9;
    String _imgb3_1, _imgb3_2, _imgb3_3, _imgb3_4;
    String _imgb4_1, _imgb4_2, _imgb4_3, _imgb4_4;
    String _imgb6_1, _imgb6_2, _imgb6_3, _imgb6_4;

    /**
     * fotoCons starts at 1 and is the camera request code as well as the slot selector. It must be
     * set to the target slot before the camera is launched and left unchanged until the result
     * returns. The other Integers start as null and are unboxed in switches, so fotoid must be
     * assigned before ver_actual runs.
     */
    Integer fotoCons = 1, img1, img3,
            img4, img5, img6,
            img7, img8, img9,
            img10, img11, img12,
            img13, img14, img15,
            img28, img29, img16,
            img17, img18, img19,
            img20, img21, img22,
            img23, img24, img25,
            img26, img27, fotoid;

    /**
     * Path of the file the camera writes to. It must be set before launch, because the result
     * handler builds the thumbnail from this path, not from the returned Intent.
     */
    String RutaAbsoluta = "";

    //Funcion para mostrar la imagen capturada
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Handles the camera result for the slot named by fotoCons. On success the thumbnail is
        // shown and the flag is set. Otherwise the slot's path, view and flag are cleared, so a
        // cancelled retake leaves the slot empty rather than holding the previous photo.
        try
        {
            // -1 is Activity.RESULT_OK. A result with any other code, or with a request code other
            // than fotoCons, takes the clearing branch below.
            if (requestCode == fotoCons && resultCode== -1)
            {

                // Stays null if decoding fails. The selected view is then given a null bitmap,
                // which leaves it empty.
                Bitmap mImageBitmap = null;
                try{
                    // MINI_KIND decodes a reduced-size thumbnail rather than the full photo, which
                    // keeps bitmap memory small for this many slots.
                    mImageBitmap = ThumbnailUtils.createImageThumbnail(RutaAbsoluta, MediaStore.Images.Thumbnails.MINI_KIND);
                }catch(Exception e){
                    // Its return value is not kept, so mImageBitmap is still null after this call.
                    createThumbnail.createThumbnail(this.getActivity(), RutaAbsoluta);
                }
                // Switches on fotoCons, which equals requestCode here because of the check above.
                // A number with no case, such as 2, changes nothing.
                switch (fotoCons)
                {
                    case 1:
                        imgPb1_1.setImageBitmap(mImageBitmap);
                        // For slots 1, 3 and 4 the flag is 1 when a photo is present.
                        img1 = 1;
                        break;
                    case 3:
                        imgPb1_3.setImageBitmap(mImageBitmap);
                        img3 = 1;
                        break;
                    case 4:
                        imgPb1_4.setImageBitmap(mImageBitmap);
                        img4 = 1;
                        break;
                    case 5:
                        imgPb2_1.setImageBitmap(mImageBitmap);
                        img5 = 0;
                        break;
                    case 6:
                        imgPb2_2.setImageBitmap(mImageBitmap);
                        img6 = 0;
                        break;
                    case 7:
                        imgPb2_3.setImageBitmap(mImageBitmap);
                        img7 = 0;
                        break;
                    case 8:
                        imgPb2_4.setImageBitmap(mImageBitmap);
                        img8 = 0;
                        break;
                    case 9:
                        imgPb2_5.setImageBitmap(mImageBitmap);
                        img9 = 0;
                        break;
                    case 10:
                        imgPb2_6.setImageBitmap(mImageBitmap);
                        img10 = 0;
                        break;
                    case 11:
                        imgPb2_7.setImageBitmap(mImageBitmap);
                        img11 = 0;
                        break;
                    case 12:
                        imgPb2_8.setImageBitmap(mImageBitmap);
                        img12 = 0;
                        break;
                    case 13:
                        imgPb2_9.setImageBitmap(mImageBitmap);
                        img13 = 0;
                        break;
                    case 14:
                        imgPb3_1.setImageBitmap(mImageBitmap);
                        img14 = 0;
                        break;
                    case 15:
                        imgPb3_2.setImageBitmap(mImageBitmap);
                        img15 = 0;
                        break;
                    case 16:
                        imgPb4_1.setImageBitmap(mImageBitmap);
                        // From slot 16 onward the flag holds the slot's own number when a photo is
                        // present, for example img16 = 16, and 0 when the slot is empty.
                        img16 = 16;
                        break;
                    case 17:
                        imgPb4_2.setImageBitmap(mImageBitmap);
                        img17 = 17;
                        break;
                    case 18:
                        imgPb4_3.setImageBitmap(mImageBitmap);
                        img18 = 18;
                        break;
                    case 19:
                        imgPb4_4.setImageBitmap(mImageBitmap);
                        img19 = 19;
                        break;
                    case 20:
                        imgPb6_1.setImageBitmap(mImageBitmap);
                        img20 = 20;
                        break;
                    case 21:
                        imgPb6_2.setImageBitmap(mImageBitmap);
                        img21 = 21;
                        break;
                    case 22:
                        imgPb6_3.setImageBitmap(mImageBitmap);
                        img22 = 22;
                        break;
                    case 23:
                        imgPb6_4.setImageBitmap(mImageBitmap);
                        img23 = 23;
                        break;
                    case 24:
                        imgPb7_1.setImageBitmap(mImageBitmap);
                        img24 = 24;
                        break;
                    case 25:
                        imgPb7_2.setImageBitmap(mImageBitmap);
                        img25 = 25;
                        break;
                    case 26:
                        imgPb7_3.setImageBitmap(mImageBitmap);
                        img26 = 26;
                        break;
                    case 27:
                        imgPb7_4.setImageBitmap(mImageBitmap);
                        img27 = 27;
                        break;
                    case 28:
                        imgPb3_3.setImageBitmap(mImageBitmap);
                        img28 = 28;
                        break;
                    case 29:
                        imgPb3_4.setImageBitmap(mImageBitmap);
                        img29 = 29;
                        break;
                }
            }
            else
                {
                // Cancelled or unmatched result: the slot is reset so the path, the picture and
                // the flag agree that nothing was captured.
                switch (fotoCons)
                {
                    case 1:
                        _imgb1_1 = "";
                        // A null URI removes the current drawable and empties the view.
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
                    case 14:
                        _imgb3_1 = "";
                        imgPb3_1.setImageURI(null);
                        img14 = 0;
                        break;
                    case 15:
                        _imgb3_2 = "";
                        imgPb3_2.setImageURI(null);
                        img15 = 0;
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
                        // A null bitmap empties the view in the same way as setImageURI(null)
                        // above.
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
                    case 28:
                        _imgb3_3 = "";
                        imgPb3_3.setImageURI(null);
                        img28 = 0;
                        break;
                    case 29:
                        _imgb3_4 = "";
                        imgPb3_4.setImageURI(null);
                        img29 = 0;
                        break;
                }
            }
        }
        catch(Exception ex)
        {
            // Any exception from either branch ends up here. It is logged and not rethrown, so the
            // fragment stays open and the slot may be only partly updated.
            Log.e("error camara active", ex.getMessage());
        }


    }



    //Zoom imagenes
    public void ver_actual() {
        // Shows the photo of slot fotoid in a zoomable dialog. The slot's view must currently hold
        // a bitmap: an empty view has no drawable, and a drawable that is not a BitmapDrawable
        // fails the cast.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        Bitmap actual_bm = null;
        // Unboxes fotoid, so a null fotoid throws here before any dialog is built.
        switch (fotoid) {
            case 1:
                BitmapDrawable drawable1_1 = (BitmapDrawable)imgPb1_1.getDrawable();
                actual_bm = drawable1_1.getBitmap();
                break;
            case 3:
                BitmapDrawable drawable1_3 = (BitmapDrawable)imgPb1_3.getDrawable();
                actual_bm = drawable1_3.getBitmap();
                break;
            case 4:
                BitmapDrawable drawable1_4 = (BitmapDrawable)imgPb1_4.getDrawable();
                actual_bm = drawable1_4.getBitmap();
                break;
            case 5:
                BitmapDrawable drawable2_1 = (BitmapDrawable)imgPb2_1.getDrawable();
                actual_bm = drawable2_1.getBitmap();
                break;
            case 6:
                BitmapDrawable drawable2_2 = (BitmapDrawable)imgPb2_2.getDrawable();
                actual_bm = drawable2_2.getBitmap();
                break;
            case 7:
                BitmapDrawable drawable2_3 = (BitmapDrawable)imgPb2_3.getDrawable();
                actual_bm = drawable2_3.getBitmap();
                break;
            case 8:
                BitmapDrawable drawable2_4 = (BitmapDrawable)imgPb2_4.getDrawable();
                actual_bm = drawable2_4.getBitmap();
                break;
            case 9:
                BitmapDrawable drawable2_5 = (BitmapDrawable)imgPb2_5.getDrawable();
                actual_bm = drawable2_5.getBitmap();
                break;
            case 10:
                BitmapDrawable drawable2_6 = (BitmapDrawable)imgPb2_6.getDrawable();
                actual_bm = drawable2_6.getBitmap();
                break;
            case 11:
                BitmapDrawable drawable2_7 = (BitmapDrawable)imgPb2_7.getDrawable();
                actual_bm = drawable2_7.getBitmap();
                break;
            case 12:
                BitmapDrawable drawable2_8 = (BitmapDrawable)imgPb2_8.getDrawable();
                actual_bm = drawable2_8.getBitmap();
                break;
            case 13:
                BitmapDrawable drawable2_9 = (BitmapDrawable)imgPb2_9.getDrawable();
                actual_bm = drawable2_9.getBitmap();
                break;
            case 14:
                BitmapDrawable drawable3_1 = (BitmapDrawable)imgPb3_1.getDrawable();
                actual_bm = drawable3_1.getBitmap();
                break;
            case 15:
                BitmapDrawable drawable3_2 = (BitmapDrawable)imgPb3_2.getDrawable();
                actual_bm = drawable3_2.getBitmap();
                break;
            case 16:
                BitmapDrawable drawable4_1 = (BitmapDrawable)imgPb4_1.getDrawable();
                actual_bm = drawable4_1.getBitmap();
                break;
            case 17:
                BitmapDrawable drawable4_2 = (BitmapDrawable)imgPb4_2.getDrawable();
                actual_bm = drawable4_2.getBitmap();
                break;
            case 18:
                BitmapDrawable drawable4_3 = (BitmapDrawable)imgPb4_3.getDrawable();
                actual_bm = drawable4_3.getBitmap();
                break;
            case 19:
                BitmapDrawable drawable4_4 = (BitmapDrawable)imgPb4_4.getDrawable();
                actual_bm = drawable4_4.getBitmap();
                break;
            case 20:
                BitmapDrawable drawable6_1 = (BitmapDrawable)imgb6_1.getDrawable();
                actual_bm = drawable6_1.getBitmap();
                break;
            case 21:
                BitmapDrawable drawable6_2 = (BitmapDrawable)imgb6_2.getDrawable();
                actual_bm = drawable6_2.getBitmap();
                break;
            case 22:
                BitmapDrawable drawable6_3 = (BitmapDrawable)imgb6_3.getDrawable();
                actual_bm = drawable6_3.getBitmap();
                break;
            case 23:
                BitmapDrawable drawable6_4 = (BitmapDrawable)imgb6_4.getDrawable();
                actual_bm = drawable6_4.getBitmap();
                break;
            case 24:
                BitmapDrawable drawable7_1 = (BitmapDrawable)imgb7_1.getDrawable();
                actual_bm = drawable7_1.getBitmap();
                break;
            case 25:
                BitmapDrawable drawable7_2 = (BitmapDrawable)imgb7_2.getDrawable();
                actual_bm = drawable7_2.getBitmap();
                break;
            case 26:
                BitmapDrawable drawable7_3 = (BitmapDrawable)imgb7_3.getDrawable();
                actual_bm = drawable7_3.getBitmap();
                break;
            case 27:
                BitmapDrawable drawable7_4 = (BitmapDrawable)imgb7_4.getDrawable();
                actual_bm = drawable7_4.getBitmap();
                break;
            case 28:
                BitmapDrawable drawablepb3_3 = (BitmapDrawable)imgPb3_3.getDrawable();
                actual_bm = drawablepb3_3.getBitmap();
                break;
            case 29:
                BitmapDrawable drawablepb3_4 = (BitmapDrawable)imgPb3_4.getDrawable();
                actual_bm = drawablepb3_4.getBitmap();
                break;
            default:
                BitmapDrawable drawableVacio = null;
                actual_bm = drawableVacio.getBitmap();
                break;
        }

        // The inflater comes from the host activity, so this must only run while the fragment is
        // attached.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the AlertDialog supplies the container once setView is
        // called.
        final View dialogView = inflater.inflate(R.layout.img_view, null);
        alertDialog.setView(dialogView);
        TouchImageView img = new TouchImageView(this.getActivity());
        // The view that is actually shown is the one declared in the img_view layout.
        img = (TouchImageView) dialogView.findViewById(R.id.imgView);
        img.setImageBitmap(actual_bm);
        // Limits pinch zoom to four times the fitted size.
        img.setMaxZoom(4f);

        alertDialog.create().show();
    }

    //Dialogo para confirmar la salida sin guardar
    public void SalirDialog()
    {
        // Asks for confirmation before leaving, because leaving drops any capture that has not
        // been saved.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Uses a custom layout, so the title, message and button labels are set on its views
        // rather than through the builder.
        final View dialogView = inflater.inflate(R.layout.diag_modal, null);
        alertDialog.setView(dialogView);

        TextView titulo = (TextView) dialogView.findViewById(R.id.lblTitulo);
        TextView mensaje = (TextView) dialogView.findViewById(R.id.lblMensaje);
        Button btnSi = (Button) dialogView.findViewById(R.id.btnSi);
        Button btnNo = (Button) dialogView.findViewById(R.id.btnNo);

        titulo.setText("¡CUIDADO!");
        mensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        // Created before the listeners are attached so that both buttons can dismiss this same
        // dialog instance. It is final so the anonymous listeners can capture it.
        final AlertDialog alertDialogObj = alertDialog.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first, so it is not left on screen once Salir removes the
                // fragment.
                alertDialogObj.dismiss();
                Salir();
            }
        });


        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only closes the dialog and keeps the fragment and its slots as they are.
                alertDialogObj.dismiss();
            }
        });

        alertDialogObj.show();
    }

    public void Salir()
    {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on this manager's back stack,
        // not just this fragment. The pop is asynchronous and completes after this method returns.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

}
