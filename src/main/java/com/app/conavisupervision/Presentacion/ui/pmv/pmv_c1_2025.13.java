package com.app.conavisupervision.Presentacion.ui.pmv;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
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

// Fragment of the PMV C1 2025 form: saving and syncing the captured data, the offline map with
// long-press marking, location lookup, the location-settings prompt and enabling or disabling
// the check boxes and spinners.
public class pmv_c1_2025 extends Fragment {
    private MapView mapView;
    static Marker marker;
    View root;

    String fechaActual = "";
    String bloque = "";
    CsPmv CsPmv=new CsPmv();
    Double A =0d, L=0d;
    LocationManager locationManager;

    String usuario;
    String _cmbViviendaAprecia,_cmbTipoVivienda,_cmbNivelesLote,_cmbGradoConsolidacion;
    String _chkAutopistas,_chkCarreteras,_chkVias,_chkTorres,_chkDuctos,_chkCauces,_chkDerrumbes,_chkPendientes,_chkHundimientos0,_chkNinguno0;
    String _cmbLlamadoVivienda,_cmbQuienAtiende;
    String _imgbA_1, _imgbA_2;
    String _txtCURP,_txtNombre,_txtPrimer_apellido,_txtSegundo_apellido,_cmbId_genero,_txtFecha_nacimiento,_cmbTipoId,_txtId,_cmbActividadEconomica,_txtTelefono,_txtTelefono_alterno,_rgJefeHogar,_rgIndigena,_rgMadreSoltera,_rgDerechohabiente,_rgContribuyeIngreso,_rgTieneDiscapacidad,_rgProblemaDiscapacidad,_txtDificultadDiscapacidad,_cmbCausaDificultad,_rgDegenerativa,_cmbDegenerativa,_cmbGradoEstudios,_cmbEstadoVivían,_cmbOEstadoVivían,_rgEsMigrante,_rgTipoMigracion,_cmbTipoIngresos;
    String _imgb1_1,_imgb1_3,_imgb1_4;
    String _cmbClave_estado,_cmbClave_municipio,_cmbClave_localidad,_txtCalle,_txtNum_int,_txtNum_ext,_txtColonia,_txtCp,_txtReferencia,_cmbTipoPropiedad,_rgEsPropietario,_rgAutorizacionPropietario,_cmbComprobantePropiedad,_cmbTipoAdquisicion,_rgApoyoOrganismo,_cmbTipoApoyo,_txtAnioApoyo,_rgViviendaAeconomica,_txtViviendaAeconomica;
    String _imgb2_1,_imgb2_2,_imgb2_3,_imgb2_4,_imgb2_5,_imgb2_6,_imgb2_7,_imgb2_8,_imgb2_9,_imgFirma;
    String _chkgmuros,_chkgpisos,_chkdtecho,_chkinclinacion,_chknungun_r;
    String _imgb4_1,_imgb4_2,_imgb4_3,_imgb4_4;
    String _cmbIngresoMensualI,_cmbIntegrantesContribuyen,_cmbIngresoMensualF,_rgAyudaTrabajos,_cmbCuentaAhorros,_cmbTarjetasDebito,_cmbUsaDebitoMes,_cmbTarjetasCredito,_cmbUsaCreditoMes,_cmbPrestado,_cmbHabitantesI,_rgPersonasAportanFueraI,_cmbPersonasAportanFueraI,_cmbCPersonasAportanFueraI;
    String _imgb6_1,_imgb6_2,_imgb6_3,_imgb6_4;
    String _chkCuartoMu,_cmbDormitorio,_cmbCocina,_cmbComedor,_cmbSala,_cmbSalaComedor,_cmbBaño,_cmbMatTecho,_cmbMatPiso,_cmbMatMuros,_rgElectrica,_rgDenaje,_rgPotable,_cmbFrecPotable,_cmbCombCocinar,_cmbCombAgua,_cmbTratBasura;
    String _imgb7_1,_imgb7_2,_imgb7_3,_imgb7_4;
    String _cmbDerechohabiente,_txtDerechohabiente,_txtActividadEconomica,_txtTipoIngresos,_txtTipoAdquisicion,_txtCuentaAhorros,_txtUsaDebitoMes,_txtPrestado,_txtCombCocinar,_txtCombAgua,_txtTratBasura;
    TextView lblLat,lblLon;
    CheckBox chkAutopistas,chkCarreteras,chkCauces,chkDerrumbes;

    public void Guardar() {
        // Sends the form data together with the location in A and L, the block and the user, so
        // usuario must not be null. The photos go only when this call reports success.
        boolean sin = CsPmv.SincronizarPMVc1_25(
                getActivity(),
                String.valueOf(A),
                String.valueOf(L),
                bloque,
                _cmbViviendaAprecia,_cmbTipoVivienda,_cmbNivelesLote,_cmbGradoConsolidacion,
                _chkAutopistas,_chkCarreteras,_chkVias,_chkTorres,_chkDuctos,_chkCauces,_chkDerrumbes,_chkPendientes,_chkHundimientos0,_chkNinguno0,
                _cmbLlamadoVivienda,_cmbQuienAtiende,
                _txtCURP,_txtNombre,_txtPrimer_apellido,_txtSegundo_apellido,_cmbId_genero,_txtFecha_nacimiento,_cmbTipoId,_txtId,_cmbActividadEconomica,_txtActividadEconomica,_txtTelefono,_txtTelefono_alterno,_rgJefeHogar,_rgIndigena,_rgMadreSoltera,_rgDerechohabiente,_cmbDerechohabiente,_txtDerechohabiente,_rgContribuyeIngreso,_rgTieneDiscapacidad,_rgProblemaDiscapacidad,_txtDificultadDiscapacidad,_cmbCausaDificultad,_rgDegenerativa,_cmbDegenerativa,_cmbGradoEstudios,_cmbEstadoVivían,_cmbOEstadoVivían,_rgEsMigrante,_rgTipoMigracion,_cmbTipoIngresos,_txtTipoIngresos,
                _cmbClave_estado,_cmbClave_municipio,_cmbClave_localidad,_txtCalle,_txtNum_int,_txtNum_ext,_txtColonia,_txtCp,_txtReferencia,_cmbTipoPropiedad,_rgEsPropietario,_rgAutorizacionPropietario,_cmbComprobantePropiedad,_cmbTipoAdquisicion,_txtTipoAdquisicion,_rgApoyoOrganismo,_cmbTipoApoyo,_txtAnioApoyo,_rgViviendaAeconomica,_txtViviendaAeconomica,
                _chkgmuros,_chkgpisos,_chkdtecho,_chkinclinacion,_chknungun_r,
                _cmbIngresoMensualI,_cmbIntegrantesContribuyen,_cmbIngresoMensualF,_rgAyudaTrabajos,_cmbCuentaAhorros,_txtCuentaAhorros,_cmbTarjetasDebito,_cmbUsaDebitoMes,_txtUsaDebitoMes,_cmbTarjetasCredito,_cmbUsaCreditoMes,_cmbPrestado,_txtPrestado,_cmbHabitantesI,_rgPersonasAportanFueraI,_cmbPersonasAportanFueraI,_cmbCPersonasAportanFueraI,
                _cmbDormitorio,_cmbCocina,_cmbComedor,_cmbSala,_cmbSalaComedor,_cmbBaño,_cmbMatTecho,_cmbMatPiso,_cmbMatMuros,_rgElectrica,_rgDenaje,_rgPotable,_cmbFrecPotable,_cmbCombCocinar,_txtCombCocinar,_cmbCombAgua,_txtCombAgua,_cmbTratBasura,_txtTratBasura,"2023",usuario.trim(),fechaActual,"0",_chkCuartoMu);
        if (sin) {
            CsPmv.SincronizarPMVc1Fotos_25(
                    getActivity(),
                    _txtCURP,_imgbA_1,_imgbA_2, _imgb1_1,_imgb1_3,_imgb1_4,_imgb2_1, _imgb2_2, _imgb2_3, _imgb2_4, _imgb2_5, _imgb2_6, _imgb2_7, _imgb2_8, _imgb2_9, _imgFirma,  _imgb4_1, _imgb4_2, _imgb4_3, _imgb4_4,_imgb6_1, _imgb6_2, _imgb6_3, _imgb6_4, _imgb7_1, _imgb7_2, _imgb7_3, _imgb7_4);
        }
    }

    /**
     * Finds a view by its resource name at run time. With tipo 1 the view must be an EditText and
     * gets the hint; any other tipo returns it untouched. An unknown name gives id 0 and no view.
     */
    public View getByString(String widgetResourceName, String hint, Integer tipo) {
        int resourceID = getResources().getIdentifier(widgetResourceName, "id", getContext().getPackageName());
        View view = root.findViewById(resourceID);
        if (tipo==1) {
            EditText txt = (EditText) view;
            txt.setHint(hint);
        }
        return view;
    }

    public void map(double latitude, double longitude) {
        // A failure here is ignored, so a later call still goes on to build the map.
        try {
            AndroidGraphicFactory.createInstance(getActivity().getApplication());
        } catch (Exception e) {
        }

        try {
            mapView.setClickable(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            mapView.getMapScaleBar().setVisible(true);
            mapView.setBuiltInZoomControls(true);
            mapView.getMapZoomControls().setZoomLevelMin(getZoomLevelMin());
            mapView.getMapZoomControls().setZoomLevelMax(getZoomLevelMax());

            // Tile cache named "mapcache", sized from the display's tile size and overdraw factor.
            TileCache tileCache = AndroidUtil.createTileCache(getActivity(),
                    "mapcache",
                    mapView.getModel().displayModel.getTileSize(), 1f,
                    mapView.getModel().frameBufferModel.getOverdrawFactor());

            // Reads the offline map from the app's external files directory. If the file cannot be
            // opened, the outer catch prints the error and no map is drawn.
            File mapFile = new File(getActivity().getExternalFilesDir(null), "mexico.map");
            Log.v("NewActivity", "mexico.map");
            MapFile mapDataFile = new MapFile(mapFile);

            boolean ex = mapFile.exists();
            TileRendererLayer tileRendererLayer = new TileRendererLayer(tileCache, mapDataFile,
                    mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE){
                // A long press moves the point to where it was pressed. It redraws the map there
                // and stores the coordinates in A and L, which Guardar sends. Returning true
                // consumes the press.
                @Override
                public boolean onLongPress(LatLong tapLatLong, Point layerXY, Point tapXY) {
                    map(tapLatLong.latitude,tapLatLong.longitude);
                    lblLat.setText(String.valueOf(tapLatLong.latitude));
                    lblLon.setText(String.valueOf(tapLatLong.longitude));
                    A = tapLatLong.latitude;
                    L = tapLatLong.longitude;
                    return true;
                }
            };

            tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
            mapView.getLayerManager().getLayers().add(tileRendererLayer);

            org.mapsforge.core.graphics.Bitmap pinIcon = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));
            Log.v("NewActivity", "BUNDLE IS NULL");

            LatLong tappableMarkerPosition = new LatLong(latitude, longitude);
            // Offsets 0,0 center the pin image on the position.
            marker = new Marker(tappableMarkerPosition, pinIcon, 0, 0);
            mapView.getLayerManager().getLayers().add(marker);
            mapView.setCenter(tappableMarkerPosition);
            // Level 20 lies within the 0 to 24 range set on the zoom controls.
            mapView.setZoomLevel((byte) 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected byte getZoomLevelMin() {
        return 0;
    }

    protected byte getZoomLevelMax() {
        return 24;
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
     * Builds a pin whose bottom edge sits on the position, since it is raised by half its height.
     */
    static Marker createTappableMarker(Context context, int pinResourceId, LatLong tappableMarkerPosition) {
        org.mapsforge.core.graphics.Bitmap tappablePinBitmap = new AndroidBitmap(BitmapFactory.decodeResource(context.getResources(),pinResourceId));
        // The extra reference keeps the bitmap alive while the marker uses it.
        tappablePinBitmap.incrementRefCount();
        return new Marker(tappableMarkerPosition, tappablePinBitmap, 0, -tappablePinBitmap.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                // The tap is consumed only when it falls on the pin's image; it reads the shared
                // static marker, not this one.
                if (contains(viewPosition, tapPoint)) {
                    String titulo = String.format("%.6f", pmv_c1_2025.marker.getLatLong().latitude);
                    String mensaje = String.format("%.6f", pmv_c1_2025.marker.getLatLong().longitude);
                    return true;
                }
                return false;
            }
        };
    }

    public void ObtenerCoord(String Tipo_Geo){
        try {
            // The request is answered asynchronously, so the check below sees the permission as it
            // stood before this prompt.
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                Location ubicacion;
                // "1" selects GPS; any other value uses the network provider.
                if (Tipo_Geo.equals("1")){
                    ubicacion  = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }else {
                    ubicacion = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                // With no cached fix the location is null. The exception then goes to the catch,
                // and A, L and the labels keep their old values.
                A = ubicacion.getLatitude();
                L = ubicacion.getLongitude();
                lblLat.setText(String.valueOf(ubicacion.getLatitude()));
                lblLon.setText(String.valueOf(ubicacion.getLongitude()));
                map(A,L);
            }
        } catch (Exception ex){
            Log.e("error",ex.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the prompt returns each time the user comes back with GPS still
        // off.
        isLocationEnabled();
    }

    /**
     * Requires the locationManager field to be set before onResume.
     */
    private void isLocationEnabled() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            alertDialog.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            alertDialog.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            alertDialog.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            androidx.appcompat.app.AlertDialog alert = alertDialog.create();
            // Not cancelable; the only way out is the button that opens the location settings.
            alert.setCancelable(false);
            alert.show();
        }
    }

    /**
     * Flags are stored as "1" or "0".
     */
    public String bolToString(boolean val){
        return val?"1":"0";
    }


    /**
     * Tipo 0 enables or disables the hazard check boxes. Tipo 99 shows or hides the views named in
     * arrCheck and resets the room spinners. Other values do nothing.
     */
    public void disabledChecks(Integer tipo, boolean val){
        switch (tipo){
            case 0:
                stateCheck(this.chkAutopistas,val);
                stateCheck(this.chkCarreteras,val);
                stateCheck(this.chkVias,val);
                stateCheck(this.chkTorres,val);
                stateCheck(this.chkDuctos,val);
                stateCheck(this.chkCauces,val);
                stateCheck(this.chkDerrumbes,val);
                stateCheck(this.chkPendientes,val);
                stateCheck(this.chkHundimientos0,val);
                break;
            case 99:
                boolean tipovis = false;
                // The visibility flag is the inverse of val: false gives 1, true gives 0.
                if (val == false) {
                    tipovis = true;
                }
                for(int index =0; index < arrCheck.length; index++) {
                    Log.e("arrCheck", arrCheck[index]);
                    visibilidad(Integer.parseInt(bolToString(tipovis)), getByString(arrCheck[index],"",0));
                }

                // Each spinner is put back on its first item.
                cmbDormitorio.setSelection(0);
                cmbCocina.setSelection(0);
                cmbComedor.setSelection(0);
                cmbSala.setSelection(0);
                cmbSalaComedor.setSelection(0);
                cmbBaño.setSelection(0);
                break;
        }
    }
    /**
     * Disabling a box also unchecks it, so a disabled box is never saved as checked. Enabling
     * leaves its checked state as it was.
     */
    public void stateCheck(CheckBox chk,boolean val){
        if (!val) {
            chk.setChecked(val);
        }
        chk.setEnabled(val);
    }
    static String getAlphaNumericString(int n) {
        // chose a Character random from this String
        String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789" + "abcdefghijklmnopqrstuvxyz";

        // create StringBuilder of size n
        StringBuilder sb = new StringBuilder(n);
        // Math.random() is below 1, so the index is always below the string's length. With n 0 the
        // result is empty.
        for (int i = 0; i < n; i++) {
            // generate a random number between
            // 0 to AlphaNumericString variable length
            int index = (int) (AlphaNumericString.length() * Math.random());
            // add Character one by one in end of sb
            sb.append(AlphaNumericString.charAt(index));
        }
        return sb.toString();
    }
}
