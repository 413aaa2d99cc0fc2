package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.R;

import java.io.File;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.android.graphics.AndroidBitmap;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.overlay.Marker;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;

/**
 * Capture screen with up to 34 photo slots and a map for choosing a location. Each slot has its
 * own ImageView, a 0 or 1 flag and, for most slots, a path string.
 */
public class Pev_capturaFragment extends Fragment {

    //VARIABLES PARA IMAGENES
    Integer fotoCons, fotoid;
    /**
     * Path of the photo being captured. onActivityResult parses it into the URI that is shown.
     */
    String RutaAbsoluta;
    /**
     * Each img flag is 1 after a successful capture for its slot and 0 after a failed or cancelled
     * one; it stays null until the first result for that slot.
     */
    Integer img1;
    Integer img2;
    Integer img2_1;
    Integer img2_2;
    Integer img2_3;
    Integer img3;
    Integer img3_1;
    Integer img3_2;
    Integer img3_3;
    Integer img4;
    Integer img4_1;
    Integer img4_2;
    Integer img4_3;
    Integer img4_a_1;
    Integer img4_a_2;
    Integer img4_a_3;
    Integer img4_a_4;
    Integer img5;
    Integer img6;
    Integer img7;
    Integer img8;
    Integer img9;
    Integer img10;
    Integer img11;
    Integer img12;
    Integer img13;
    Integer img14;
    Integer img15;
    Integer img16;
    Integer img17;
    Integer img18;
    Integer img19;
    Integer img20;
    Integer img21;
    /**
     * Path strings per slot. Only the failure branch of onActivityResult writes them here, setting
     * them to "".
     */
    String b1_img;
    String b2_img;
    String b2_1_img;
    String b2_2_img;
    String b2_3_img;
    String b3_img;
    String b3_1_img;
    String b3_2_img;
    String b3_3_img;
    String curpS_img;
    String ineS_img;
    String formatoS_img;
    String b4_img;
    String b4_1_img;
    String b4_2_img;
    String b4_3_img;
    String b4_a_1_img;
    String b4_a_2_img;
    String b4_a_3_img;
    String b4_a_4_img;
    String imgPropiedad_1_;
    String imgPropiedad_2_;
    String imgPropiedad_3_;
    String imgPropiedad_4_;
    String imgComprobante_;
    String imgAutorizacion_1_;
    String imgAutorizacion_2_;
    String imgAutorizacion_3_;
    String imgAutorizacion_4_;
    String imgAutorizacion_5_;
    String ine_img;
    String curp_img;
    String _imgEvidencia_curp_;
    String _imgEvidencia_ine_;

    /**
     * Previews for the 34 slots. Each one is set from the captured URI on success and cleared with
     * a null URI on failure.
     */
    ImageView imgPb1, imgPb2, imgPb2_1, imgPb2_2, imgPb2_3, imgPb3, imgPb3_1, imgPb3_2, imgPb3_3, imgPb4, imgPb4_1, imgPb4_2, imgPb4_3, imgPb4_a_1, imgPb4_a_2, imgPb4_a_3, imgPb4_a_4, imgPIne, imgPCurp, imgPPropiedad_1, imgPPropiedad_2, imgPPropiedad_3, imgPPropiedad_4, imgPComprobante, imgPAutorizacion_1, imgPAutorizacion_2, imgPAutorizacion_3, imgPAutorizacion_4, imgPAutorizacion_5, imgPIneS, imgPCurpS, imgPFormato, imgPEvidencia_curp, imgPEvidencia_ine;

    AlertDialog.Builder builder;

    TextView lblTitulo, lblLat, lblLon;

    private MapView mapView;
    /**
     * Static so the static createTappableMarker can reach it. It holds the marker added by the
     * most recent call to map.
     */
    static Marker marker;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The result is taken only when requestCode matches the slot in fotoCons and the
            // capture succeeded; any other request code or a cancelled capture falls to the else
            // branch and clears slot fotoCons instead. fotoCons must therefore be set to the slot
            // (1 to 34) before the capture is launched.
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
                // The photo is loaded from the path stored in RutaAbsoluta before launching, not
                // from the returned Intent, so RutaAbsoluta must still hold that slot's path when
                // the result arrives.
                Uri uri = Uri.parse(RutaAbsoluta);
                // Each slot number maps to one ImageView and one flag. Slots 1 to 19 set flags
                // named after their section, but slots 20 to 34 set img7 to img21 in order; for
                // example slot 20 sets img7 and slot 34 sets img21. Keep these pairs matched with
                // the clearing switch below and with ver_actual.
                switch (fotoCons) {
                    case 1:
                        imgPb1.setImageURI(uri);
                        img1 = 1;
                        break;
                    case 2:
                        imgPb2.setImageURI(uri);
                        img2 = 1;
                        break;
                    case 3:
                        imgPb3.setImageURI(uri);
                        img3 = 1;
                        break;
                    case 4:
                        imgPb4.setImageURI(uri);
                        img4 = 1;
                        break;
                    case 5:
                        imgPIne.setImageURI(uri);
                        img5 = 1;
                        break;
                    case 6:
                        imgPCurp.setImageURI(uri);
                        img6 = 1;
                        break;
                    case 7:
                        imgPb2_1.setImageURI(uri);
                        img2_1 = 1;
                        break;
                    case 8:
                        imgPb2_2.setImageURI(uri);
                        img2_2 = 1;
                        break;
                    case 9:
                        imgPb2_3.setImageURI(uri);
                        img2_3 = 1;
                        break;
                    case 10:
                        imgPb3_1.setImageURI(uri);
                        img3_1 = 1;
                        break;
                    case 11:
                        imgPb3_2.setImageURI(uri);
                        img3_2 = 1;
                        break;
                    case 12:
                        imgPb3_3.setImageURI(uri);
                        img3_3 = 1;
                        break;
                    case 13:
                        imgPb4_1.setImageURI(uri);
                        img4_1 = 1;
                        break;
                    case 14:
                        imgPb4_2.setImageURI(uri);
                        img4_2 = 1;
                        break;
                    case 15:
                        imgPb4_3.setImageURI(uri);
                        img4_3 = 1;
                        break;
                    case 16:
                        imgPb4_a_1.setImageURI(uri);
                        img4_a_1 = 1;
                        break;
                    case 17:
                        imgPb4_a_2.setImageURI(uri);
                        img4_a_2 = 1;
                        break;
                    case 18:
                        imgPb4_a_3.setImageURI(uri);
                        img4_a_3 = 1;
                        break;
                    case 19:
                        imgPb4_a_4.setImageURI(uri);
                        img4_a_4 = 1;
                        break;
                    case 20:
                        imgPPropiedad_1.setImageURI(uri);
                        img7 = 1;
                        break;
                    case 21:
                        imgPPropiedad_2.setImageURI(uri);
                        img8 = 1;
                        break;
                    case 22:
                        imgPPropiedad_3.setImageURI(uri);
                        img9 = 1;
                        break;
                    case 23:
                        imgPPropiedad_4.setImageURI(uri);
                        img10 = 1;
                        break;
                    case 24:
                        imgPComprobante.setImageURI(uri);
                        img11 = 1;
                        break;
                    case 25:
                        imgPAutorizacion_1.setImageURI(uri);
                        img12 = 1;
                        break;
                    case 26:
                        imgPAutorizacion_2.setImageURI(uri);
                        img13 = 1;
                        break;
                    case 27:
                        imgPAutorizacion_3.setImageURI(uri);
                        img14 = 1;
                        break;
                    case 28:
                        imgPAutorizacion_4.setImageURI(uri);
                        img15 = 1;
                        break;
                    case 29:
                        imgPAutorizacion_5.setImageURI(uri);
                        img16 = 1;
                        break;
                    case 30:
                        imgPEvidencia_curp.setImageURI(uri);
                        img17 = 1;
                        break;
                    case 31:
                        imgPEvidencia_ine.setImageURI(uri);
                        img18=1;
                        break;
                    case 32:
                        imgPCurpS.setImageURI(uri);
                        img19=1;
                        break;
                    case 33:
                        imgPIneS.setImageURI(uri);
                        img20=1;
                        break;
                    case 34:
                        imgPFormato.setImageURI(uri);
                        img21=1;
                        break;
                }
            } else {
                // A failed or cancelled capture empties the slot: its path string becomes "", its
                // view is cleared and its flag drops to 0. The success branch never writes these
                // path strings.
                switch (fotoCons) {
                    case 1:
                        b1_img = "";
                        imgPb1.setImageURI(null);
                        img1 = 0;
                        break;
                    case 2:
                        b2_img = "";
                        imgPb2.setImageURI(null);
                        img2 = 0;
                        Log.e("b2_img", b2_img + "_");
                        break;
                    case 3:
                        b3_img = "";
                        imgPb3.setImageURI(null);
                        img3 = 0;
                        break;
                    case 4:
                        b4_img = "";
                        imgPb4.setImageURI(null);
                        img4 = 0;
                        break;
                    case 5:
                        ine_img = "";
                        imgPIne.setImageURI(null);
                        img5 = 0;
                        break;
                    case 6:
                        curp_img = "";
                        imgPCurp.setImageURI(null);
                        img6 = 0;
                        break;
                    case 7:
                        b2_1_img = "";
                        imgPb2_1.setImageURI(null);
                        img2_1 = 0;
                        break;
                    case 8:
                        b2_2_img = "";
                        imgPb2_2.setImageURI(null);
                        img2_2 = 0;
                        break;
                    case 9:
                        b2_3_img = "";
                        imgPb2_3.setImageURI(null);
                        img2_3 = 0;
                        break;
                    case 10:
                        b3_1_img = "";
                        imgPb3_1.setImageURI(null);
                        img3_1 = 0;
                        break;
                    case 11:
                        b3_2_img = "";
                        imgPb3_2.setImageURI(null);
                        img3_2 = 0;
                        break;
                    case 12:
                        b3_3_img = "";
                        imgPb3_3.setImageURI(null);
                        img3_3 = 0;
                        break;
                    case 13:
                        b4_1_img = "";
                        imgPb4_1.setImageURI(null);
                        img4_1 = 0;
                        break;
                    case 14:
                        b4_2_img = "";
                        imgPb4_2.setImageURI(null);
                        img4_2 = 0;
                        break;
                    case 15:
                        b4_3_img = "";
                        imgPb4_3.setImageURI(null);
                        img4_3 = 0;
                        break;
                    case 16:
                        b4_a_1_img = "";
                        imgPb4_a_1.setImageURI(null);
                        img4_a_1 = 0;
                        break;
                    case 17:
                        b4_a_2_img = "";
                        imgPb4_a_2.setImageURI(null);
                        img4_a_2 = 0;
                        break;
                    case 18:
                        b4_a_3_img = "";
                        imgPb4_a_3.setImageURI(null);
                        img4_a_3 = 0;
                        break;
                    case 19:
                        b4_a_4_img = "";
                        imgPb4_a_4.setImageURI(null);
                        img4_a_4 = 0;
                        break;
                    case 20:
                        imgPropiedad_1_ = "";
                        imgPPropiedad_1.setImageURI(null);
                        img7 = 0;
                        break;
                    case 21:
                        imgPropiedad_2_ = "";
                        imgPPropiedad_2.setImageURI(null);
                        img8 = 0;
                        break;
                    case 22:
                        imgPropiedad_3_ = "";
                        imgPPropiedad_3.setImageURI(null);
                        img9 = 0;
                        break;
                    case 23:
                        imgPropiedad_4_ = "";
                        imgPPropiedad_4.setImageURI(null);
                        img10 = 0;
                        break;
                    case 24:
                        imgComprobante_ = "";
                        imgPComprobante.setImageURI(null);
                        img11 = 0;
                        break;
                    case 25:
                        imgAutorizacion_1_ = "";
                        imgPAutorizacion_1.setImageURI(null);
                        img12 = 0;
                        break;
                    case 26:
                        imgAutorizacion_2_ = "";
                        imgPAutorizacion_2.setImageURI(null);
                        img13 = 0;
                        break;
                    case 27:
                        imgAutorizacion_3_ = "";
                        imgPAutorizacion_3.setImageURI(null);
                        img14 = 0;
                        break;
                    case 28:
                        imgAutorizacion_4_ = "";
                        imgPAutorizacion_4.setImageURI(null);
                        img15 = 0;
                        break;
                    case 29:
                        imgAutorizacion_5_ = "";
                        imgPAutorizacion_5.setImageURI(null);
                        img16 = 0;
                        break;
                    case 30:
                        imgPEvidencia_curp.setImageURI(null);
                        _imgEvidencia_curp_ = "";
                        img17 = 0;
                        break;
                    case 31:
                        imgPEvidencia_ine.setImageURI(null);
                        _imgEvidencia_ine_="";
                        img18 = 0;
                        break;
                    case 32:
                        imgPCurpS.setImageURI(null);
                        curpS_img = "";
                        img19 = 0;
                        break;
                    case 33:
                        imgPIneS.setImageURI(null);
                        ineS_img = "";
                        img20 = 0;
                        break;
                    case 34:
                        imgPFormato.setImageURI(null);
                        formatoS_img = "";
                        img21 = 0;
                        break;
                }

            }
        } catch (Exception er) {
            // Any exception while updating the views is logged and swallowed, so a bad slot leaves
            // the screen unchanged rather than closing the fragment.
            Log.e("error camara active", er.getMessage());
        }
    }

    /**
     * Opens the photo of slot fotoid in a zoomable dialog. fotoid uses the same 1 to 34 numbering
     * as fotoCons.
     */
    public void ver_actual() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        Bitmap bitmap;
        BitmapDrawable drawable;
        // fotoid must be 1 to 34 and that view must hold a bitmap drawable. Any other id leaves
        // drawable null, and an empty or non-bitmap view fails the cast, so getBitmap throws.
        switch (fotoid) {
            case 1:
                drawable = (BitmapDrawable) imgPb1.getDrawable();
                break;
            case 2:
                drawable = (BitmapDrawable) imgPb2.getDrawable();
                break;
            case 3:
                drawable = (BitmapDrawable) imgPb3.getDrawable();
                break;
            case 4:
                drawable = (BitmapDrawable) imgPb4.getDrawable();
                break;
            case 5:
                drawable = (BitmapDrawable) imgPIne.getDrawable();
                break;
            case 6:
                drawable = (BitmapDrawable) imgPCurp.getDrawable();
                break;
            case 7:
                drawable = (BitmapDrawable) imgPb2_1.getDrawable();
                break;
            case 8:
                drawable = (BitmapDrawable) imgPb2_2.getDrawable();
                break;
            case 9:
                drawable = (BitmapDrawable) imgPb2_3.getDrawable();
                break;
            case 10:
                drawable = (BitmapDrawable) imgPb3_1.getDrawable();
                break;
            case 11:
                drawable = (BitmapDrawable) imgPb3_2.getDrawable();
                break;
            case 12:
                drawable = (BitmapDrawable) imgPb3_3.getDrawable();
                break;
            case 13:
                drawable = (BitmapDrawable) imgPb4_1.getDrawable();
                break;
            case 14:
                drawable = (BitmapDrawable) imgPb4_2.getDrawable();
                break;
            case 15:
                drawable = (BitmapDrawable) imgPb4_3.getDrawable();
                break;
            case 16:
                drawable = (BitmapDrawable) imgPb4_a_1.getDrawable();
                break;
            case 17:
                drawable = (BitmapDrawable) imgPb4_a_2.getDrawable();
                break;
            case 18:
                drawable = (BitmapDrawable) imgPb4_a_3.getDrawable();
                break;
            case 19:
                drawable = (BitmapDrawable) imgPb4_a_4.getDrawable();
                break;
            case 20:
                drawable = (BitmapDrawable) imgPPropiedad_1.getDrawable();
                break;
            case 21:
                drawable = (BitmapDrawable) imgPPropiedad_2.getDrawable();
                break;
            case 22:
                drawable = (BitmapDrawable) imgPPropiedad_3.getDrawable();
                break;
            case 23:
                drawable = (BitmapDrawable) imgPPropiedad_4.getDrawable();
                break;
            case 24:
                drawable = (BitmapDrawable) imgPComprobante.getDrawable();
                break;
            case 25:
                drawable = (BitmapDrawable) imgPAutorizacion_1.getDrawable();
                break;
            case 26:
                drawable = (BitmapDrawable) imgPAutorizacion_2.getDrawable();
                break;
            case 27:
                drawable = (BitmapDrawable) imgPAutorizacion_3.getDrawable();
                break;
            case 28:
                drawable = (BitmapDrawable) imgPAutorizacion_4.getDrawable();
                break;
            case 29:
                drawable = (BitmapDrawable) imgPAutorizacion_5.getDrawable();
                break;
            case 30:
                drawable = (BitmapDrawable) imgPEvidencia_curp.getDrawable();
                break;
            case 31:
                drawable = (BitmapDrawable) imgPEvidencia_ine.getDrawable();
                break;
            case 32:
                drawable = (BitmapDrawable) imgPCurpS.getDrawable();
                break;
            case 33:
                drawable = (BitmapDrawable) imgPIneS.getDrawable();
                break;
            case 34:
                drawable = (BitmapDrawable) imgPFormato.getDrawable();
                break;
            default:
                drawable = null;
                break;
        }


        bitmap = drawable.getBitmap();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.img_view, null);
        builder.setView(mView);

        TouchImageView zoom = new TouchImageView(getActivity());
        zoom = mView.findViewById(R.id.imgView);
        zoom.setImageBitmap(bitmap);
        // Zoom is limited to four times the fitted size.
        zoom.setMaxZoom(4f);

        builder.create().show();
    }

    /**
     * Asks for confirmation before leaving, because an unsaved capture in progress is lost on
     * exit.
     */
    public void SalirDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.diag_modal, null);
        builder.setView(mView);

        TextView lblTitulo = mView.findViewById(R.id.lblTitulo);
        TextView lblMensaje = mView.findViewById(R.id.lblMensaje);
        Button btnSi = mView.findViewById(R.id.btnSi);
        Button btnNo = mView.findViewById(R.id.btnNo);

        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        // The dialog is built before the listeners are attached so both buttons can dismiss this
        // same instance.
        android.app.AlertDialog alertDialog = builder.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the back stack is popped so it does not stay
                // attached to a fragment that is being removed.
                alertDialog.dismiss();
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

    public void Salir() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry on the back
        // stack, not only this fragment.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Builds the loading dialog once and caches it in builder. Later calls return the same builder
     * with its title and progress view already set.
     */
    public AlertDialog.Builder getDialogProgressBar() {
        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Cargando, espera un momento");

            final ProgressBar progressBar = new ProgressBar(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            progressBar.setLayoutParams(lp);
            builder.setView(progressBar);
        }

        return builder;
    }

    /**
     * Draws the offline map with a marker at the given coordinate and zoom 20. This runs again on
     * every long press, and each call adds another tile layer and marker to the layer list; the
     * static marker keeps only the latest one. mapView must be assigned before this is called.
     */
    public void map(double latitud, double longitud) {
        try {
            // The graphic factory must exist before any mapsforge bitmap or layer is created. A
            // failure here is ignored so the later steps still run.
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        } catch (Exception ex) {
        }

        try {
            mapView.setClickable(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);

            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);

            //Sets the min and max limits to zoom
            mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            // The zoom controls clamp zooming to the range returned by getZoomLevelMin and
            // getZoomLevelMax.
            mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());

            //Tile cache in the "mapcache" subdirectory, sized by tile size, screen ratio and overdraw factor
            TileCache tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    mapView.getModel().frameBufferModel.getOverdrawFactor());

            //The map file is read from the app's external files directory
            File mapFile = new File(getActivity().getExternalFilesDir(null), "mexico.map");
            Log.v("NewActivity", "mexico.map");

            // MapFile opens the file when it is constructed, so a missing map file fails here and
            // is handled by the catch below.
            MapFile mapDataStore = new MapFile(mapFile);

            if (mapFile.exists()) {

            }

            TileRendererLayer tileRendererLayer = new
                    TileRendererLayer(tileCache, mapDataStore,
                    mapView.getModel().mapViewPosition,
                    AndroidGraphicFactory.INSTANCE) {

                //A long press on the map places the marker there and shows its coordinates
                @Override
                public boolean onLongPress(LatLong geoPoint, Point viewPos, Point tapPos) {
                    // Redraws the map centred on the pressed point and shows its coordinates in
                    // the labels. Returning true consumes the long press so no other layer handles
                    // it.
                    map(geoPoint.latitude, geoPoint.longitude);
                    lblLat.setText(String.valueOf(geoPoint.latitude));
                    lblLon.setText(String.valueOf(geoPoint.longitude));
                    return true;
                }
            };

            //Render theme of the tile layer
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            mapView.getLayerManager().getLayers().add(tileRendererLayer);

            //Marker image from the drawable resources
            org.mapsforge.core.graphics.Bitmap bitmap = AndroidGraphicFactory.convertToBitmap(this.getResources().getDrawable(R.drawable.puntero_g));
            Log.v("NewActivity", "BUNDLE IS NULL");

            //Marker at the given coordinate
            LatLong position = new LatLong(latitud, longitud);
            // Offsets of 0 and 0 centre the pointer bitmap on the coordinate.
            marker = new Marker(position, bitmap, 0, 0);
            mapView.getLayerManager().getLayers().add(marker);

            //Center the map on the marked coordinate
            mapView.setCenter(position);
            // Zoom level 20 is the value requested here; the zoom controls set above apply their
            // min and max limits to this level.
            mapView.setZoomLevel((byte) 20);

        } catch (Exception e) {
            // Any failure while building the map is printed and the fragment stays open without a
            // map.
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {

        super.onStart();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Builds a marker that answers taps on its own image.
     */
    static Marker createTappableMarker(Context context, int drawableIDResource, LatLong pos) {

        org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(), drawableIDResource));

        // Mapsforge bitmaps are reference counted. Raising the count keeps the bitmap from being
        // recycled while the marker still draws it.
        bitmap.incrementRefCount();
        // A vertical offset of minus half the height puts the bottom edge of the image on the
        // coordinate. For example, a 48 pixel image is shifted up 24 pixels from centred, so its
        // lower edge rests on the point.
        Marker marker = new Marker(pos, bitmap, 0, -bitmap.getHeight() / 2) {

            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                //check if the tap falls on the marker
                boolean tapped = this.contains(viewPosition, tapPoint);
                // Returning true consumes the tap; false lets layers underneath receive it.
                if (tapped) {
                    String.format("%.6f", Pev_capturaFragment.marker.getLatLong().latitude);
                    String.format("%.6f", Pev_capturaFragment.marker.getLatLong().longitude);
                    return true;
                } else {
                    return false;
                }
            }
        };
        return marker;
    }

}
