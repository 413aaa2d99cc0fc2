package com.app.conavisupervision.Presentacion.ui.pmv;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsPmv;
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

public class pmv_c1 extends Fragment {

    private MapView mapView;
    static Marker marker;
    LocationManager locationManager;

    TextView lblLat, lblLon;

    String fechaActual = "", bloque = "";
    CsPmv CsPmv = new CsPmv();

    /*DATOS GPS*/
    Double A = 0.0, L = 0.0;



    String usuario, _txtCURP, _txtNombre, _txtPrimer_apellido,_txtSegundo_apellido;
    String _cmbId_genero,_txtFecha_nacimiento,_cmbTipoId,_txtId,_cmbActividadEconomica,_txtTelefono,_txtTelefono_alterno,_rgJefeHogar,_rgIndigena,_rgMadreSoltera,_rgDerechohabiente,_rgContribuyeIngreso,_rgTieneDiscapacidad,_rgProblemaDiscapacidad;
    String _txtDificultadDiscapacidad,_cmbCausaDificultad,_rgDegenerativa,_cmbDegenerativa,_cmbGradoEstudios,_cmbEstadoVivían,_cmbOEstadoVivían,_rgEsMigrante;
    String _rgTipoMigracion,_cmbTipoIngresos,_imgb1_1,_imgb1_3,_imgb1_4,_cmbClave_estado,_cmbClave_municipio,_cmbClave_localidad;
    String _txtCalle,_txtNum_int,_txtNum_ext,_txtColonia,_txtCp,_txtReferencia,_cmbTipoPropiedad,_rgEsPropietario,_rgAutorizacionPropietario,_cmbComprobantePropiedad;
    String _cmbTipoAdquisicion,_rgApoyoOrganismo,_cmbTipoApoyo,_txtAnioApoyo,_rgViviendaAeconomica, _imgb2_1, _imgb2_2, _imgb2_3, _imgb2_4, _imgb2_5, _imgb2_6, _imgb2_7, _imgb2_8, _imgb2_9, _imgFirma;
    String _chkAsentamiento_ilegal,_chkEncuentra_autopista,_chkEncuentra_tren,_chkEncuentra_torres,_chkEncuentra_ductos,_chkEncuentra_rio,_chkRiesgo_derrumbe,_chkRiesgo_ninguno;
    String _imgb3_1, _imgb3_2, _imgb3_3, _imgb3_4;

    String _chkgmuros,_chkgpisos,_chkdtecho,_chkinclinacion,_chknungun_r, _imgb4_1, _imgb4_2, _imgb4_3, _imgb4_4;
    String _cmbIngresoMensualI,_cmbIntegrantesContribuyen,_cmbIngresoMensualF,_rgAyudaTrabajos;

    String _cmbCuentaAhorros,_cmbTarjetasDebito,_cmbUsaDebitoMes,_cmbTarjetasCredito,_cmbUsaCreditoMes,_cmbPrestado;
    String _cmbHabitantesI,_rgPersonasAportanFueraI,_cmbPersonasAportanFueraI,_cmbCPersonasAportanFueraI;

    String _imgb6_1, _imgb6_2, _imgb6_3, _imgb6_4;

    String _cmbRecamaras,_cmbMatTecho,_cmbMatPiso,_cmbMatMuros,_rgEscusado,_rgElectrica,_rgDenaje,_rgPotable;
    String _cmbFrecPotable,_cmbCombCocinar,_cmbCombAgua,_cmbTratBasura;
    String _imgb7_1, _imgb7_2, _imgb7_3, _imgb7_4;

    String _cmbDerechohabiente,_txtDerechohabiente,_txtActividadEconomica,_txtTipoIngresos,_txtTipoAdquisicion,_txtCuentaAhorros,_txtUsaDebitoMes,_txtPrestado,_txtEscusado,_txtCombCocinar,_txtCombAgua,_txtTratBasura;

    public void Guardar(){
        // The photo upload runs only when SincronizarPMVc1 returns true. A and L go as text, e.g.
        // 19.4326 becomes "19.4326", or "0.0" if no point was ever set. usuario must be non-null
        // here or trim() throws.
        if (CsPmv.SincronizarPMVc1(getActivity(),String.valueOf(A),String.valueOf(L),bloque,_txtCURP,_txtNombre,_txtPrimer_apellido,_txtSegundo_apellido,_cmbId_genero,_txtFecha_nacimiento,_cmbTipoId,_txtId,_cmbActividadEconomica,_txtActividadEconomica,_txtTelefono,_txtTelefono_alterno,_rgJefeHogar,_rgIndigena,_rgMadreSoltera,_rgDerechohabiente,_cmbDerechohabiente,_txtDerechohabiente,_rgContribuyeIngreso,_rgTieneDiscapacidad,_rgProblemaDiscapacidad,_txtDificultadDiscapacidad,_cmbCausaDificultad,_rgDegenerativa,_cmbDegenerativa,_cmbGradoEstudios,_cmbEstadoVivían,_cmbOEstadoVivían,_rgEsMigrante,_rgTipoMigracion,_cmbTipoIngresos,_txtTipoIngresos,_cmbClave_estado,_cmbClave_municipio,_cmbClave_localidad,_txtCalle,_txtNum_int,_txtNum_ext,_txtColonia,_txtCp,_txtReferencia,_cmbTipoPropiedad,_rgEsPropietario,_rgAutorizacionPropietario,_cmbComprobantePropiedad,_cmbTipoAdquisicion,_txtTipoAdquisicion,_rgApoyoOrganismo,_cmbTipoApoyo,_txtAnioApoyo,_rgViviendaAeconomica,_chkAsentamiento_ilegal,_chkEncuentra_autopista,_chkEncuentra_tren,_chkEncuentra_torres,_chkEncuentra_ductos,_chkEncuentra_rio,_chkRiesgo_derrumbe,_chkRiesgo_ninguno,_chkgmuros,_chkgpisos,_chkdtecho,_chkinclinacion,_chknungun_r,_cmbIngresoMensualI,_cmbIntegrantesContribuyen,_cmbIngresoMensualF,_rgAyudaTrabajos,_cmbCuentaAhorros,_txtCuentaAhorros,_cmbTarjetasDebito,_cmbUsaDebitoMes,_txtUsaDebitoMes,_cmbTarjetasCredito,_cmbUsaCreditoMes,_cmbPrestado,_txtPrestado,_cmbHabitantesI,_rgPersonasAportanFueraI,_cmbPersonasAportanFueraI,_cmbCPersonasAportanFueraI,_cmbRecamaras,_cmbMatTecho,_cmbMatPiso,_cmbMatMuros,_rgEscusado,_txtEscusado,_rgElectrica,_rgDenaje,_rgPotable,_cmbFrecPotable,_cmbCombCocinar,_txtCombCocinar,_cmbCombAgua,_txtCombAgua,_cmbTratBasura,_txtTratBasura,"2023",usuario.trim(),fechaActual,"0")){
            // Photos are sent under the same _txtCURP as the record, so both calls must receive
            // the same value.
            CsPmv.SincronizarPMVc1Fotos(getActivity(),_txtCURP,_imgb1_1,_imgb1_3,_imgb1_4,_imgb2_1,_imgb2_2,_imgb2_3,_imgb2_4,_imgb2_5,_imgb2_6,_imgb2_7,_imgb2_8,_imgb2_9,_imgFirma,_imgb3_1,_imgb3_2,_imgb3_3,_imgb3_4,_imgb4_1,_imgb4_2,_imgb4_3,_imgb4_4,_imgb6_1,_imgb6_2,_imgb6_3,_imgb6_4,_imgb7_1,_imgb7_2,_imgb7_3,_imgb7_4);
        }
    }

    /////////////////////////////FUNCIONES DEL MAPA/////////////////////////
    public void map(double lat, double lon){
        try{
            // map() runs again on every long press, so a repeat call here may throw and is
            // ignored. The factory must exist before the tile layer and convertToBitmap below.
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        }catch (Exception e){}
        try {
            mapView.setClickable(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            //Zoom min y max
            mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());

            //Capa del mapa
            TileCache tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    mapView.getModel().frameBufferModel.getOverdrawFactor());
            // The offline map is read from the app's external files dir. If MapFile cannot open
            // it, the catch below prints the trace and no layer or marker is added.
            File file = new File(getActivity().getExternalFilesDir(null), "mexico.map");
            Log.v("NewActivity", file.getName());
            MapFile mapFile = new MapFile(file);

            if (file.exists()) {

            }
            TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, mapFile,
                    this.mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
                @Override
                public boolean onLongPress(LatLong tapLatLong, Point thisXY, Point tapXY) {
                    // Re-running map() centres the view and marker on the pressed point. A and L
                    // are then overwritten, so Guardar sends the pressed point rather than the
                    // last GPS fix.
                    map(tapLatLong.latitude,tapLatLong.longitude);
                    lblLat.setText(String.valueOf(tapLatLong.latitude));
                    lblLon.setText(String.valueOf(tapLatLong.longitude));
                    A = tapLatLong.latitude;
                    L = tapLatLong.longitude;
                    return true;
                }
            };
            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            this.mapView.getLayerManager().getLayers().add(tileRendererLayer);
            org.mapsforge.core.graphics.Bitmap blueDotBitmap = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));
            Log.v("NewActivity", "BUNDLE IS NULL");
            LatLong myLocation = new LatLong(lat, lon);
            // Zero offsets centre the bitmap on the location.
            marker = new Marker(myLocation, blueDotBitmap, 0, 0);
            mapView.getLayerManager().getLayers().add(marker);
            mapView.setCenter(myLocation);
            // 20 lies inside the 0 to 24 range set on the zoom controls above.
            mapView.setZoomLevel((byte) 20);
        }catch (Exception e){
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
     * Upper bound for the zoom controls; together with getZoomLevelMin it gives the range 0 to 24.
     */
    protected byte getZoomLevelMax() {
        return 24;
    }

    protected byte getZoomLevelMin() {
        return 0;
    }

    static Marker createTappableMarker(Context c, int id, LatLong latLong) {
        org.mapsforge.core.graphics.Bitmap bitmap1 = new AndroidBitmap(BitmapFactory.decodeResource(c.getResources(),
                id));
        // Mapsforge bitmaps are reference counted; the extra count keeps this one alive while the
        // marker uses it.
        bitmap1.incrementRefCount();

        // The y offset of minus half the height lifts the bitmap so its bottom edge sits on the
        // point. A 48 px image is drawn 24 px higher.
        return new Marker(latLong, bitmap1, 0, -bitmap1.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                // Returning false when the tap is outside the bitmap lets layers below handle it.
                if (contains(viewPosition, tapPoint)) {
                    String strLatitud = String.format("%.6f", new Object[]{marker.getLatLong().latitude});
                    String strLongitud = String.format("%.6f", new Object[]{marker.getLatLong().longitude});
                    return true;
                } else {
                    return false;
                }
            }
        };
    }

    //////////////////FUNCIONES DEL GPS//////////////////
    public void ObtenerCoord(String tipo){
        try
        {
            // requestPermissions is asynchronous, so the check below sees the state from before
            // the user answers. On a first run without permission nothing more happens until
            // ObtenerCoord is called again.
            ActivityCompat.requestPermissions(getActivity(), new String[]{ Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                LocationManager ubicacion = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                Location loc ;
                // Only "1" selects GPS; any other value uses the network provider. A null tipo
                // throws and ends in the catch.
                if (tipo.equals("1")) {
                    // getLastKnownLocation returns null when the provider holds no cached fix.
                    // loc.getLatitude() then throws into the catch, leaving A, L and the labels
                    // unchanged.
                    loc  = ubicacion.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }else{
                    loc = ubicacion.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                A = loc.getLatitude();
                L = loc.getLongitude();
                lblLat.setText(String.valueOf(loc.getLatitude()));
                lblLon.setText(String.valueOf(loc.getLongitude()));

                map(A,L);

            }

        }
        catch (Exception e)
        {
            Log.e("error",e.getMessage());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the dialog shows again after returning from settings if GPS
        // is still off.
        isLocationEnabled();

    }

    private void isLocationEnabled() {

        // Only the GPS provider is checked, so the dialog shows even when network location is on.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            alertDialog.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            alertDialog.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            AlertDialog alert = alertDialog.create();
            // With no negative button and no cancel, the only way out of the dialog is the
            // settings screen.
            alert.setCancelable(false);
            alert.show();
        }

    }



}
