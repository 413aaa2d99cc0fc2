package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
 * Fragment with 34 numbered photo slots, a zoomable preview of one slot, an exit confirmation and
 * an offline map that moves a marker on long press.
 */
public class c2_old extends Fragment {
    ImageView imgPb1, imgPb2, imgPb3, imgPb4, imgPIne, imgPCurp, imgPb2_1, imgPb2_2, imgPb2_3, imgPb3_1, imgPb3_2, imgPb3_3, imgPb4_1, imgPb4_2, imgPb4_3, imgPb4_a_1, imgPb4_a_2, imgPb4_a_3, imgPb4_a_4, imgPPropiedad_1, imgPPropiedad_2, imgPPropiedad_3, imgPPropiedad_4, imgPComprobante, imgPAutorizacion_1, imgPAutorizacion_2, imgPAutorizacion_3, imgPAutorizacion_4, imgPAutorizacion_5, imgPEvidencia_curp, imgPEvidencia_ine, imgPCurpS, imgPIneS, imgPFormato;
    TextView lblTitulo;
    AlertDialog.Builder builder;
    private MapView mapView;
    /**
     * Because this is static, every instance shares one marker. Each call to map replaces it, and
     * tappable markers read their coordinates from it.
     */
    static Marker marker = null;
    TextView lblLat, lblLon;


    /**
     * Each slot has a capture flag: 1 after a successful capture, 0 after a failed or cancelled
     * one, and null until a result arrives for that slot.
     */
    Integer img1, img2, img3, img4, img5, img6, img7, img8, img9, img10, img11, img12, img13, img14, img15, img16, img17, img18, img19, img20;
    Integer img2_1, img2_2, img2_3, img3_1, img3_2, img3_3, img4_1, img4_2, img4_3, img4_a_1, img4_a_2, img4_a_3, img4_a_4, img21;
    Integer fotoid;
    String b1_img, b2_img, b2_1_img, b2_2_img, b2_3_img;
    String b3_img, b3_1_img, b3_2_img, b3_3_img, curpS_img, ineS_img, formatoS_img;
    String b4_img, b4_1_img, b4_2_img, b4_3_img, b4_a_1_img, b4_a_2_img, b4_a_3_img, b4_a_4_img;

    String imgPropiedad_1_, imgPropiedad_2_, imgPropiedad_3_, imgPropiedad_4_, imgComprobante_, imgAutorizacion_1_, imgAutorizacion_2_, imgAutorizacion_3_, imgAutorizacion_4_, imgAutorizacion_5_;
    String ine_img, curp_img, _imgEvidencia_curp_, _imgEvidencia_ine_, RutaAbsoluta;
    /**
     * fotoCons is both the request code and the slot number, 1 to 34, of the last capture
     * launched.
     */
    Integer fotoCons;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri foto;
        foto = null;
        try {
            // The result is applied only when requestCode equals fotoCons, the slot of the last
            // capture launched. If fotoCons is null, unboxing it throws here and the catch below
            // leaves every view as it was.
            if (requestCode == fotoCons && resultCode == Activity.RESULT_OK) {
                // RutaAbsoluta must already hold the path of the file the camera wrote. This
                // branch leaves the per-slot path strings unchanged; only the failure branch
                // resets them.
                foto = Uri.parse(RutaAbsoluta);

                switch (fotoCons) {
                    case 1:
                        imgPb1.setImageURI(foto);
                        img1 = 1;
                        break;
                    case 2:
                        imgPb2.setImageURI(foto);
                        img2 = 1;
                        break;
                    case 3:
                        imgPb3.setImageURI(foto);
                        img3 = 1;
                        break;
                    case 4:
                        imgPb4.setImageURI(foto);
                        img4 = 1;
                        break;
                    case 5:
                        imgPIne.setImageURI(foto);
                        img5 = 1;
                        break;
                    case 6:
                        imgPCurp.setImageURI(foto);
                        img6 = 1;
                        break;
                    case 7:
                        imgPb2_1.setImageURI(foto);
                        img2_1 = 1;
                        break;
                    case 8:
                        imgPb2_2.setImageURI(foto);
                        img2_2 = 1;
                        break;
                    case 9:
                        imgPb2_3.setImageURI(foto);
                        img2_3 = 1;
                        break;
                    case 10:
                        imgPb3_1.setImageURI(foto);
                        img3_1 = 1;
                        break;
                    case 11:
                        imgPb3_2.setImageURI(foto);
                        img3_2 = 1;
                        break;
                    case 12:
                        imgPb3_3.setImageURI(foto);
                        img3_3 = 1;
                        break;
                    case 13:
                        imgPb4_1.setImageURI(foto);
                        img4_1 = 1;
                        break;
                    case 14:
                        imgPb4_2.setImageURI(foto);
                        img4_2 = 1;
                        break;
                    case 15:
                        imgPb4_3.setImageURI(foto);
                        img4_3 = 1;
                        break;
                    case 16:
                        imgPb4_a_1.setImageURI(foto);
                        img4_a_1 = 1;
                        break;
                    case 17:
                        imgPb4_a_2.setImageURI(foto);
                        img4_a_2 = 1;
                        break;
                    case 18:
                        imgPb4_a_3.setImageURI(foto);
                        img4_a_3 = 1;
                        break;
                    case 19:
                        imgPb4_a_4.setImageURI(foto);
                        img4_a_4 = 1;
                        break;
                    // Slots 20 to 34 set flags img7 to img21, so the flag number is the slot minus
                    // 13 (slot 20 sets img7, slot 34 sets img21). Slots 7 to 19 use the img2_1 to
                    // img4_a_4 flags instead.
                    case 20:
                        imgPPropiedad_1.setImageURI(foto);
                        img7 = 1;
                        break;
                    case 21:
                        imgPPropiedad_2.setImageURI(foto);
                        img8 = 1;
                        break;
                    case 22:
                        imgPPropiedad_3.setImageURI(foto);
                        img9 = 1;
                        break;
                    case 23:
                        imgPPropiedad_4.setImageURI(foto);
                        img10 = 1;
                        break;
                    case 24:
                        imgPComprobante.setImageURI(foto);
                        img11 = 1;
                        break;
                    case 25:
                        imgPAutorizacion_1.setImageURI(foto);
                        img12 = 1;
                        break;
                    case 26:
                        imgPAutorizacion_2.setImageURI(foto);
                        img13 = 1;
                        break;
                    case 27:
                        imgPAutorizacion_3.setImageURI(foto);
                        img14 = 1;
                        break;
                    case 28:
                        imgPAutorizacion_4.setImageURI(foto);
                        img15 = 1;
                        break;
                    case 29:
                        imgPAutorizacion_5.setImageURI(foto);
                        img16 = 1;
                        break;
                    case 30:
                        imgPEvidencia_curp.setImageURI(foto);
                        img17 = 1;
                        break;
                    case 31:
                        imgPEvidencia_ine.setImageURI(foto);
                        img18 = 1;
                        break;
                    case 32:
                        imgPCurpS.setImageURI(foto);
                        img19 = 1;
                        break;
                    case 33:
                        imgPIneS.setImageURI(foto);
                        img20 = 1;
                        break;
                    case 34:
                        imgPFormato.setImageURI(foto);
                        img21 = 1;
                        break;

                }
            } else {
                // This branch runs for a cancelled capture and also for any request code other
                // than fotoCons. In both cases the slot that fotoCons names loses its image, its
                // path string and its flag. Slot numbers match the success branch.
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
                        _imgEvidencia_ine_ = "";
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
        } catch (Exception ex) {
            Log.e("error camara active", ex.getMessage());
        }
    }

    public void ver_actual() {

        android.app.AlertDialog.Builder builderOLX = new android.app.AlertDialog.Builder(getActivity());
        Drawable aux = null;

        // fotoid uses the same slot numbering, 1 to 34, as fotoCons in onActivityResult.
        switch (fotoid) {
            case 1:
                aux = imgPb1.getDrawable();
                break;
            case 2:
                aux = imgPb2.getDrawable();
                break;
            case 3:
                aux = imgPb3.getDrawable();
                break;
            case 4:
                aux = imgPb4.getDrawable();
                break;
            case 5:
                aux = imgPIne.getDrawable();
                break;
            case 6:
                aux = imgPCurp.getDrawable();
                break;
            case 7:
                aux = imgPb2_1.getDrawable();
                break;
            case 8:
                aux = imgPb2_2.getDrawable();
                break;
            case 9:
                aux = imgPb2_3.getDrawable();
                break;
            case 10:
                aux = imgPb3_1.getDrawable();
                break;
            case 11:
                aux = imgPb3_2.getDrawable();
                break;
            case 12:
                aux = imgPb3_3.getDrawable();
                break;
            case 13:
                aux = imgPb4_1.getDrawable();
                break;
            case 14:
                aux = imgPb4_2.getDrawable();
                break;
            case 15:
                aux = imgPb4_3.getDrawable();
                break;
            case 16:
                aux = imgPb4_a_1.getDrawable();
                break;
            case 17:
                aux = imgPb4_a_2.getDrawable();
                break;
            case 18:
                aux = imgPb4_a_3.getDrawable();
                break;
            case 19:
                aux = imgPb4_a_4.getDrawable();
                break;
            case 20:
                aux = imgPPropiedad_1.getDrawable();
                break;
            case 21:
                aux = imgPPropiedad_2.getDrawable();
                break;
            case 22:
                aux = imgPPropiedad_3.getDrawable();
                break;
            case 23:
                aux = imgPPropiedad_4.getDrawable();
                break;
            case 24:
                aux = imgPComprobante.getDrawable();
                break;
            case 25:
                aux = imgPAutorizacion_1.getDrawable();
                break;
            case 26:
                aux = imgPAutorizacion_2.getDrawable();
                break;
            case 27:
                aux = imgPAutorizacion_3.getDrawable();
                break;
            case 28:
                aux = imgPAutorizacion_4.getDrawable();
                break;
            case 29:
                aux = imgPAutorizacion_5.getDrawable();
                break;
            case 30:
                aux = imgPEvidencia_curp.getDrawable();
                break;
            case 31:
                aux = imgPEvidencia_ine.getDrawable();
                break;
            case 32:
                aux = imgPCurpS.getDrawable();
                break;
            case 33:
                aux = imgPIneS.getDrawable();
                break;
            case 34:
                aux = imgPFormato.getDrawable();
                break;
            default:
                aux = null;
                break;
        }

        // aux is null when fotoid is outside 1 to 34 or the chosen view holds no image, and
        // getBitmap then throws NullPointerException. A drawable that is not a BitmapDrawable
        // throws ClassCastException at this cast. Nothing in this method catches either one.
        BitmapDrawable bitmapDrawable = ((BitmapDrawable) aux);
        Bitmap bitmap = bitmapDrawable.getBitmap();


        LayoutInflater inflaterOLX = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogoOLXLayout = inflaterOLX.inflate(R.layout.img_view, null);
        builderOLX.setView(dialogoOLXLayout);

        TouchImageView imgView = new TouchImageView(getActivity());
        // The preview shows the bitmap in the view from the inflated layout, with zoom capped at
        // four times.
        imgView = (TouchImageView) dialogoOLXLayout.findViewById(R.id.imgView);
        imgView.setImageBitmap(bitmap);
        imgView.setMaxZoom((float) 4.0);

        builderOLX.create().show();
    }

    public void SalirDialog() {
        final android.app.AlertDialog.Builder builderOLX =
                new android.app.AlertDialog.Builder(getActivity());

        LayoutInflater inflaterOLX = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogoOLXLayout = inflaterOLX.inflate(R.layout.diag_modal, null);
        builderOLX.setView(dialogoOLXLayout);

        final TextView lblTitulo = (TextView) dialogoOLXLayout.findViewById(R.id.lblTitulo);
        final TextView lblMensaje = (TextView) dialogoOLXLayout.findViewById(R.id.lblMensaje);

        final Button btnSi = (Button) dialogoOLXLayout.findViewById(R.id.btnSi);
        final Button btnNo = (Button) dialogoOLXLayout.findViewById(R.id.btnNo);


        lblTitulo.setText("¡CUIDADO!");
        lblMensaje.setText("SI TIENES ALGUNA CAPTURA EN CURSO, ESTA NO SERÁ GUARDADA.\n\n¿ESTÁ SEGURO QUE DESEA SALIR?");
        btnSi.setText("SI");
        btnNo.setText("NO");

        // The dialog is created before the listeners are set, so both buttons can dismiss this
        // same instance.
        final android.app.AlertDialog alertOLXDialog = builderOLX.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes closes the dialog and then leaves the screen. Any capture in progress is not
                // saved, as the message warns.
                alertOLXDialog.dismiss();
                Salir();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertOLXDialog.dismiss();
            }
        });
        alertOLXDialog.show();
    }

    public void Salir(){
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack, not just
        // this fragment's.
        getFragmentManager().popBackStack((String)null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public AlertDialog.Builder getDialogProgressBar() {

        // The builder is made once and kept. Later calls return the same builder, holding the same
        // ProgressBar.
        if (this.builder == null) {
            this.builder = new AlertDialog.Builder(getActivity());
            this.builder.setTitle("Cargando, espera un momento");

            final ProgressBar progressBar = new ProgressBar(getActivity());
            progressBar.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            this.builder.setView(progressBar);
        }

        return builder;
    }


    public void map(double lat, double lon) {


        try {
            // Exceptions from setting up the graphic factory are ignored so that the map
            // configuration below still runs.
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        } catch (Exception ex) {

        }
        // Any exception from here on is only printed, including one from opening the map file.
        // Layers added before the failure stay on the map.
        try {
            this.mapView.setClickable(true);
            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);
            this.mapView.getMapScaleBar().setVisible(true);
            this.mapView.setBuiltInZoomControls(true);
            this.mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            this.mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());
            // The cache is named "mapcache". It uses the display model's tile size, a screen ratio
            // of 1f and the frame buffer's overdraw factor.
            final TileCache tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    this.mapView.getModel().displayModel.getTileSize(), 1f,
                    this.mapView.getModel().frameBufferModel.getOverdrawFactor());

            // The offline map is read from mexico.map in the app's external files directory.
            File ruta_file = new File(getActivity().getExternalFilesDir(null), "mexico.map");
            Log.v("NewActivity", "mexico.map");
            MapFile data = new MapFile(ruta_file);
            ruta_file.exists();

            TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, data,
                    this.mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
                // a long press redraws the map with a marker at the pressed point
                @Override
                public boolean onLongPress(LatLong latLong, Point layerXY, Point tapXY) {
                    // Calling map again places a marker at the pressed point. The labels then show
                    // its coordinates as plain double text.
                    map(latLong.latitude, latLong.longitude);
                    lblLat.setText(String.valueOf(latLong.latitude));
                    lblLon.setText(String.valueOf(latLong.longitude));

                    // Returning true marks the long press as handled, so it is not passed on to
                    // other layers.
                    return true;
                }
            };
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            this.mapView.getLayerManager().getLayers().add(tileRendererLayer);

            org.mapsforge.core.graphics.Bitmap pinIcon = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));
            Log.v("NewActivity", "BUNDLE IS NULL");

            LatLong posicion = new LatLong(lat, lon);
            // Offsets of 0, 0 center the pin bitmap on the position.
            marker = new Marker(posicion, pinIcon, 0, 0);

            this.mapView.getLayerManager().getLayers().add(marker);

            // The map is centered before the zoom is set; the zoom level is fixed at 20.
            this.mapView.setCenter(posicion);
            this.mapView.setZoomLevel((byte) 20);


        } catch (Exception e) {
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

    static Marker createTappableMarker(final Context context, final int drawableResource, final LatLong position) {
        org.mapsforge.core.graphics.Bitmap bitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(), drawableResource));
        // This extra reference keeps the bitmap from being recycled while the marker still draws
        // it.
        bitmap.incrementRefCount();

        // A vertical offset of minus half the bitmap height lifts the icon so its bottom edge
        // rests on the position. A 48 px icon gets an offset of -24.
        return new Marker(position, bitmap, 0, -bitmap.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                // The marker reacts only to taps inside its bitmap. Returning false lets other
                // taps pass to further layers. The coordinates come from the static marker, which
                // is the one map placed last, not from this marker.
                if (contains(viewPosition, tapPoint)) {
                    String lat = String.format("%.6f", marker.getLatLong().latitude);
                    String lon = String.format("%.6f", marker.getLatLong().longitude);

                    return true;
                }
                return false;
            }
        };

    }

}
