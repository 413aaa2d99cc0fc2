/*
 * Shows an offline map read from mexico.map in the app's external files folder inside a mapsforge
 * MapView, puts a marker at a given point, and writes latitude and longitude into two TextViews.
 * ObtenerCoord reads the last known location and hands it to map, and a long press on the map
 * calls map again at the pressed point. The capa fields remember the layers and cache from the
 * last map call so the next call can remove and destroy them before adding new ones.
 * isLocationEnabled prompts for location settings, and scrollMap stops an enclosing scroll view
 * from taking drags meant for the map.
 */
package com.app.conavisupervision.Logica.Funciones;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import com.app.conavisupervision.R;

import java.io.File;

import org.mapsforge.core.graphics.Bitmap;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.overlay.Marker;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;

public class CsMap {
    /**
     * File name resolved under getExternalFilesDir(null) each time map runs.
     */
    private static final String MAP_FILE = "mexico.map";
    /**
     * _A and _L are written only by ObtenerCoord, and only when a location was found.
     */
    double _A, _L;
    LocationManager locManager;
    CsAlertas CsAlertas = new CsAlertas();
    private MapView capaMapView;
    private TileRendererLayer capaTiles;
    private Marker capaMarker;
    private TileCache capaCache;

    public void map(View view, double lat, double lng, final FragmentActivity context, final View latV, final View lngV) {
        MapView mapView = (MapView) view;

        try {
            // Any exception from createInstance is ignored so that setup goes on.
            AndroidGraphicFactory.createInstance(context.getApplication());
        } catch (Exception e) {

        }

        try {
            mapView.setClickable(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            //zoom maximo y minimo del mapa
            mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());

            // Tears down the previous call's layers so repeated calls, including those from a long
            // press, don't stack tile layers and markers; capaTiles being non-null is what marks
            // that there is something to remove, and removal goes through the MapView of that
            // earlier call.
            if (capaTiles != null) {
                capaMapView.getLayerManager().getLayers().remove(capaTiles);
                capaMapView.getLayerManager().getLayers().remove(capaMarker);
                capaTiles.onDestroy();
                capaMarker.onDestroy();
                capaCache.destroy();
                capaTiles = null;
            }

            // A new cache named mapcache is built on every call, sized from the view's tile size
            // and overdraw factor with scale 1.
            TileCache tileCache = AndroidUtil.createTileCache(context, "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f, mapView.getModel().frameBufferModel.getOverdrawFactor());


            final File mapFile = new File(context.getExternalFilesDir(null), MAP_FILE);

            MapFile map = new MapFile(mapFile);
            boolean existe = mapFile.exists();

            // A long press reruns map at the pressed point, which replaces this very layer and the
            // marker, then writes the new latitude and longitude into latV and lngV; returning
            // true marks the press as handled.
            final TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, map, mapView.getModel().mapViewPosition,
                    AndroidGraphicFactory.INSTANCE) {
                @Override
                public boolean onLongPress(LatLong tapLatLong, Point layerXY, Point tapXY) {
                    map(view, tapLatLong.latitude,tapLatLong.longitude, context, latV, lngV);
                    TextView lat = (TextView) latV;
                    TextView lng = (TextView) lngV;
                    lat.setText(String.valueOf(tapLatLong.latitude));
                    lng.setText(String.valueOf(tapLatLong.longitude));

                    return true;
                }
            };
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            mapView.getLayerManager().getLayers().add(tileRendererLayer);


            // The drawable puntero_g becomes a mapsforge bitmap; offsets of 0 and 0 center it on
            // the point.
            Drawable drawable = context.getResources().getDrawable(R.drawable.puntero_g );
            Bitmap bitmap = AndroidGraphicFactory.convertToBitmap(drawable);

            LatLong latLong = new LatLong(lat, lng);
            Marker marker = new Marker(latLong, bitmap, 0, 0);
            mapView.getLayerManager().getLayers().add(marker);
            // Remembered for the teardown at the start of the next call.
            capaMapView = mapView;
            capaTiles = tileRendererLayer;
            capaMarker = marker;
            capaCache = tileCache;
            mapView.setCenter(latLong);
            // Zoom 20 lies within the 0 to 24 range set on the zoom controls.
            mapView.setZoomLevel((byte) 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * motivo "1" reads the GPS provider and any other value the network provider. The permission
     * request is asynchronous, so when the permission isn't yet granted the check just after it
     * fails and nothing happens until a later call.
     */
    public void ObtenerCoord(String motivo, View view, final FragmentActivity context, final View latV, final View lngV) {
        TextView lat = (TextView) latV;
        TextView lng = (TextView) lngV;
        try{
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                Location location;
                if(motivo.equals("1")){
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }else{
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                // With no cached fix the provider returns null; the user is told to retry and the
                // text fields are left untouched.
                if (location == null) {
                    Toast.makeText(context, "No se pudo obtener la ubicación, intenta de nuevo.", Toast.LENGTH_LONG).show();
                    return;
                }


                _A = location.getLatitude();
                _L = location.getLongitude();
                Log.e("coord", _A+","+_L+"_");
                lat.setText(String.valueOf(location.getLatitude()));
                lng.setText(String.valueOf(location.getLongitude()));
                // Centers the map on the found point, replacing any layers from an earlier call.
                map(view, _A, _L, context, latV, lngV);


            }
        }catch (Exception e){
            Log.e("error",e.getMessage());
        }


    }
    /**
     * Upper and lower zoom bounds applied by map; being protected, a subclass can override them.
     */
    protected byte getZoomLevelMax() {
        return 24;
    }
    protected byte getZoomLevelMin() {
        return 0;
    }


    /**
     * Checks only the GPS provider; when it is off, shows a dialog that back presses and outside
     * taps can't dismiss, whose single button opens the system location settings.
     */
    public void isLocationEnabled(final FragmentActivity context) {
        locManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if(!locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            builder.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            builder.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                }
            });
            AlertDialog alert = builder.create();
            alert.setCancelable(false);
            alert.show();
        }
    }
    LocationListener locationListenerGPS=new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();



        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * While a finger is down or moving on the map, the parent NonFocusingScrollView is told not to
     * intercept, so drags pan the map; lifting the finger gives scrolling back. Returning false in
     * every case still passes the event on to the MapView's own touch handling.
     */
    public void scrollMap(View view,View scroll) {
        MapView mapView = (MapView) view;
        NonFocusingScrollView lnScroll = (NonFocusingScrollView) scroll;
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.e("mapa", "listener");
                switch(event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        Log.e("mapa", "move");
                        return false;

                    case MotionEvent.ACTION_UP:
                        lnScroll.requestDisallowInterceptTouchEvent(false);
                        Log.e("mapa", "up");
                        return false;
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        lnScroll.requestDisallowInterceptTouchEvent(true);

                        return false;
                }

                return false;
            }
        });
    }
}
