/*
 * Runs a multi-section field survey for one applicant, identified by an 18-character CURP, and
 * saves the answers through CsPmv. Widget listeners copy each choice into string fields as it is
 * made: spinner positions, "1"/"2" for yes/no groups, "0"/"1" for checkboxes and file names for
 * photos. Each section button goes through validaCampos, which first reads that section's text
 * boxes, then stops at the first missing answer, and otherwise hides the current panel and shows
 * the next one. Sections run B1, B2, B3, B4, B5, B6 and B7, but some answers end the capture
 * early, and every finishing path calls Guardar. Photos pass through tomarFoto, CrearArchivoFoto
 * and onActivityResult, all keyed by one slot number. The location comes from GPS, from the
 * network provider or from a long press on an offline map, and is stored in A and L.
 */
package com.app.conavisupervision.Presentacion.ui.pmv;

import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.android.volley.RequestQueue;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsPmv;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Logica.CsSpinner;
import com.app.conavisupervision.Logica.NoMenuEditText;
import com.app.conavisupervision.Logica.NonFocusingScrollView;
import java.util.ArrayList;
import java.util.Date;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.overlay.Marker;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.activity.OnBackPressedCallback;
import com.app.conavisupervision.R;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.util.Log;
import android.widget.AdapterView;
import android.Manifest;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import androidx.core.app.ActivityCompat;
import java.text.ParseException;
import android.database.DatabaseUtils;
import android.text.Editable;
import android.text.TextWatcher;
import java.time.Year;
import java.time.YearMonth;
import android.widget.CompoundButton;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Logica.CaptureBitmapView;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.ssl_;
import java.io.File;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import androidx.fragment.app.FragmentManager;
import com.app.conavisupervision.Logica.TouchImageView;
import com.app.conavisupervision.Logica.createThumbnail;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.android.graphics.AndroidBitmap;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;

// Fragment holding the PMV form's widgets, location values, photo fields and captured answers.
public class pmv_c1 extends Fragment {

    public static final String TAG = "NewActivity";

    // Request Timeout
    public static final int MY_DEFAULT_TIMEOUT = 15000;
    private static final String MAP_FILE = "mexico.map";

    /**
     * Volley queue built by the first VcurpC call and stopped in onDestroy. While it is null, the
     * next lookup creates a fresh queue on its own HTTP stack, so a lookup made after onDestroy
     * does not reuse a stopped queue.
     */
    private RequestQueue queue;
    /**
     * Static, so one marker reference is shared by every instance of this fragment. map() removes
     * the marker held here before adding a new one, so repeated calls move a single marker instead
     * of stacking copies on the layer list.
     */
    static Marker marker;

    /**
     * Show the latitude and longitude last taken from a fix or a long press, written as
     * String.valueOf of the doubles with no rounding.
     */
    TextView lblLon, lblLat;
    /**
     * Offline map view bound in declare. The touch listener installed in onCreateView stops the
     * scroll container from taking its drag gestures, so panning the map does not scroll the form.
     */
    private MapView mapView;
    /**
     * tileCache, mapFile and tileRendererLayer are created together by the first map() call and
     * released together in onDestroyView. A null tileRendererLayer is the signal that the three
     * must be rebuilt.
     */
    private TileCache tileCache;
    private MapFile mapFile;
    private TileRendererLayer tileRendererLayer;

    /**
     * Inflated layout for this fragment. Each findViewById in declare searches inside it, so it
     * has to be set before init runs.
     */
    View root;
    /**
     * Hidden field used only by sendScroll. Giving it focus for a moment moves the scroll position
     * to wherever this field sits in the layout.
     */
    EditText sc;

    /**
     * Names shown in cmbIntegrantesCapturados. Section 1 adds the applicant's full name first and
     * each saved household member is appended after it, so size() minus one equals the number of
     * members saved so far.
     */
    ArrayList<String> integrantes = new ArrayList<>();
    /**
     * Capture date sent by Guardar. It is computed once in onCreateView, so a capture that runs
     * past midnight keeps the day on which the view was created.
     */
    String fechaActual = "";
    /**
     * Moment this fragment object was created; only fechaActual is derived from it.
     */
    Date Fecha = new Date();

    /**
     * Section key that ended the capture ("2", "3" or "7"). It is set right before each Guardar
     * call and sent with the record, so the saved data shows which path was taken.
     */
    String bloque = "";

    /**
     * Section buttons. Each one calls validaCampos with its own section key and ignores the
     * result.
     */
    Button btnB2, btnB3,btnB4,btnB5, btnB6, btnB7,btnB11;

    /**
     * Section panels lnB1 to lnB7 and lnFin, plus the sub-panels that listeners and validaCampos
     * show or hide as a whole.
     */
    LinearLayout lnB1,lnB2,lnB3,lnB4,lnB5, lnB6, lnB7, lnFin, lnAutorizacionPropietario, lnApoyoOrganismo,
            lnTipoPropiedad, lnTerminar, lnInePropietario, lnAportanB6, lnIntegrante ;

    RadioGroup rgPersonasAportanFueraI, rgProblemaDiscapacidadI, rgTieneDiscapacidadI, rgDegenerativaI, rgDependienteI,
            rgJefeHogarI, rgJefeHogar, rgContribuyeIngresoI, rgContribuyeIngreso, rgAyudaTrabajos, rgTipoMigracion, rgTipoMigracionI,
            rgAutorizacionPropietario, rgApoyoOrganismo, rgViviendaAeconomica, rgElectrica, rgDenaje, rgEscusado, rgPotable,
            rgDegenerativa, rgDerechohabiente, rgDerechohabienteI, rgEsMigrante, rgEsMigranteI, rgEsPropietario,
            rgIndigena, rgIndigenaI, rgMadreSoltera, rgMadreSolteraI, rgProblemaDiscapacidad, rgTieneDiscapacidad;

    RadioButton rdPersonasAportanFueraI_s, rdPersonasAportanFueraI_n, rdProblemaDiscapacidadI_s, rdProblemaDiscapacidadI_n,
            rdTieneDiscapacidadI_s, rdTieneDiscapacidadI_n, rdDegenerativaI_s, rdDegenerativaI_n, rdDependienteI_s, rdDependienteI_n,
            rdJefeHogarI_s, rdJefeHogarI_n, rdJefeHogar_s, rdJefeHogar_n, rdContribuyeIngresoI_s, rdContribuyeIngresoI_n,rdContribuyeIngreso_s, rdContribuyeIngreso_n,
            rdAyudaTrabajos_s, rdAyudaTrabajos_n, rdTipoMigracionI_s, rdTipoMigracionI_n, rdTipoMigracion_s, rdTipoMigracion_n, rdAutorizacionPropietario_s,
            rdAutorizacionPropietario_n, rdApoyoOrganismo_s, rdApoyoOrganismo_n, rdViviendaAeconomica_s, rdViviendaAeconomica_n,
            rdElectrica_s, rdElectrica_n, rdDenaje_s, rdDenaje_n, rdEscusado_s, rdEscusado_n, rdPotable_s, rdPotable_n, rdEsPropietario_s,
            rdEsPropietario_n, rdEsMigranteI_s, rdEsMigranteI_n, rdMadreSolteraI_s, rdMadreSolteraI_n, rdMadreSoltera_s, rdMadreSoltera_n,
            rdDegenerativa_s, rdDegenerativa_n, rdTieneDiscapacidad_s, rdTieneDiscapacidad_n, rdProblemaDiscapacidad_s, rdProblemaDiscapacidad_n,
            rdDerechohabiente_s, rdDerechohabiente_n, rdDerechohabienteI_s, rdDerechohabienteI_n, rdIndigenaI_s, rdIndigenaI_n, rdIndigena_s,
            rdIndigena_n, rdEsMigrante_s, rdEsMigrante_n;

    /**
     * Free-text inputs. AsignarText copies one section's boxes into the underscore fields just
     * before that section is validated, so text typed here reaches validaCampos and Guardar only
     * when the section's button is pressed.
     */
    EditText txtNombreI, txtPrimer_apellidoI, txtSegundo_apellidoI, txtTipoIngresosI,
            txtEscusado, txtPrestado, txtNum_ext,txtNum_int,
            txtCombAgua, txtCp,txtCombCocinar, txtUsaDebitoMes, txtTipoIngresos, txtTipoAdquisicion, txtTratBasura,
            txtCuentaAhorros, txtDerechohabienteI, txtNombre, txtId, txtTelefono, txtColonia,txtCalle,
            txtActividadEconomicaI, txtDificultadDiscapacidad, txtDerechohabiente, txtActividadEconomica,txtTelefono_alterno,
            txtCURP,txtPrimer_apellido, txtSegundo_apellido,txtAnioApoyo;
    /**
     * Declared as a TextView but filtered and read in the same way as the other text boxes.
     */
    TextView txtReferencia;

    /**
     * Birth date typed as dd/MM/yyyy. A watcher in texts() inserts the slashes and rejects
     * impossible day, month or year values as they are typed.
     */
    NoMenuEditText txtFecha_nacimiento;

    /**
     * Capture views (imgbX_Y) start the camera and preview views (imgPbX_Y) show the thumbnail.
     * Each pair shares one slot number, fotoid; imgFirma and imgFirmaP do the same for the
     * signature dialog, using slot 30 for the preview.
     */
    ImageView imgb1_1, imgFirma, imgb1_3, imgb1_4, imgb2_1, imgb2_2, imgb2_3, imgb2_4, imgb2_5, imgb2_6, imgb2_7, imgb2_8,imgb2_9,
            imgb3_1, imgb3_2, imgb3_3, imgb3_4, imgb4_1, imgb4_2, imgb4_3, imgb4_4, imgb6_1, imgb6_2, imgb6_3, imgb6_4, imgb7_1,
                imgb7_2, imgb7_3, imgb7_4, imgFirmaP, imgPb1_1,imgPb1_3,imgPb1_4,imgPb2_1, imgPb2_2, imgPb2_3,imgPb2_4,imgPb2_5,imgPb2_6,imgPb2_7,imgPb2_8,
                imgPb2_9, imgPb3_1, imgPb3_2,imgPb3_3,imgPb3_4, imgPb4_1, imgPb4_2, imgPb4_3, imgPb4_4, imgPb6_1, imgPb6_2, imgPb6_3,imgPb6_4,
            imgPb7_1, imgPb7_2, imgPb7_3, imgPb7_4;

    /**
     * Saves one household member at a time through SincronizarPMVc1Integrantes and then clears the
     * member form.
     */
    Button btnBIntegrantes;

    /**
     * Spinners whose selected position, not their label, is stored as text. Position 0 is treated
     * throughout as no answer, and validation rejects "0" for each required spinner.
     */
    Spinner cmbHabitantesI, cmbClave_estado,cmbId_generoI,cmbFrecPotable,cmbDegenerativaI, cmbIngresoMensualI, cmbCausaDificultadI, cmbCausaDificultad,
            cmbGradoEstudiosI, cmbEstadoVivíanI, cmbPrestado,cmbOEstadoVivíanI, cmbEdadI,cmbParentescoI, cmbActividadEconomicaI, cmbCombCocinar,
            cmbDegenerativa, cmbTipoApoyo,cmbTarjetasCredito, cmbUsaCreditoMes, cmbCuentaAhorros, cmbIntegrantesCapturados, cmbTarjetasDebito, cmbUsaDebitoMes,
                cmbCPersonasAportanFueraI, cmbCombAgua,cmbClave_municipio,cmbClave_localidad,cmbCp,cmbIngresoMensualF,cmbPersonasAportanFueraI,
            cmbGradoEstudios, cmbTipoId, cmbId_genero, cmbTipoPropiedad, cmbRecamaras, cmbTipoIngresos, cmbComprobantePropiedad, cmbActividadEconomica, cmbTratBasura, cmbTipoAdquisicion, cmbEstadoVivían, cmbOEstadoVivían,cmbMatMuros,cmbMatPiso,cmbMatTecho,
                cmbDerechohabiente,cmbDerechohabienteI, cmbIntegrantesContribuyen,cmbTipoIngresosI;

    //GPS
    LocationManager locationManager;

    /**
     * Longitude of the chosen point. It stays 0.0 until a fix or a long press, and section 1
     * refuses to continue while both A and L are 0.
     */
    Double L = 0.0;
    /**
     * Latitude of the chosen point; Guardar sends it before L.
     */
    Double A = 0.0;
    /**
     * Signature flag. It is "0" before anything counts as drawn and "1" once the drawing view
     * reports a click, and the dialog's save icon refuses while it is "0".
     */
    String detect = "";

    /**
     * btnGps reads the last GPS fix and subscribes for updates; btnNtw reads the network
     * provider's last fix once.
     */
    Button btnNtw, btnGps;

    /**
     * Scroll container whose touch interception the map listener switches off during a drag.
     */
    NonFocusingScrollView lnScroll;

    /**
     * Section 3 environment boxes and section 4 interior boxes. chkRiesgo_ninguno and chknungun_r
     * each clear and lock the rest of their own group.
     */
    CheckBox chkEncuentra_autopista, chkEncuentra_tren, chkEncuentra_torres,
            chkEncuentra_ductos, chkEncuentra_rio, chkAsentamiento_ilegal,
            chkRiesgo_derrumbe, chkRiesgo_ninguno,
            chkgmuros, chkgpisos, chkdtecho, chkinclinacion, chknungun_r;

    /**
     * Slot number of the photo in progress. tomarFoto sets it, and CrearArchivoFoto and
     * onActivityResult read it, so one capture at a time is tracked. Starts at 1.
     */
    Integer fotoCons = 1;

    /**
     * Full path of the file handed to the camera. onActivityResult builds the thumbnail from this
     * path, so it must belong to the capture that fotoCons names.
     */
    String RutaAbsoluta = "";

    /**
     * Spinner titles. Validation alerts append their text to "Capture la pregunta ", and listeners
     * hide each title together with its input.
     */
    TextView tit_cmbActividadEconomica, tit_cmbActividadEconomicaI, tit_cmbCPersonasAportanFueraI, tit_cmbCausaDificultad,
            tit_cmbCausaDificultadI, tit_cmbClave_estado, tit_cmbClave_localidad, tit_cmbClave_municipio, tit_cmbCombAgua,
            tit_cmbCombCocinar, tit_cmbComprobantePropiedad, tit_cmbCuentaAhorros, tit_cmbDegenerativa, tit_cmbDegenerativaI,
            tit_cmbDerechohabiente, tit_cmbDerechohabienteI, tit_cmbEdadI, tit_cmbEstadoVivían, tit_cmbEstadoVivíanI,
            tit_cmbFrecPotable, tit_cmbGradoEstudios, tit_cmbGradoEstudiosI, tit_cmbHabitantesI, tit_cmbId_genero,
            tit_cmbId_generoI, tit_cmbIngresoMensualF, tit_cmbIngresoMensualI, tit_cmbIntegrantesContribuyen, tit_cmbMatMuros,
            tit_cmbMatPiso, tit_cmbMatTecho, tit_cmbOEstadoVivían, tit_cmbOEstadoVivíanI, tit_cmbParentescoI,
            tit_cmbPersonasAportanFueraI, tit_cmbPrestado, tit_cmbRecamaras, tit_cmbTarjetasCredito, tit_cmbTarjetasDebito,
            tit_cmbTipoAdquisicion, tit_cmbTipoApoyo, tit_cmbTipoId, tit_cmbTipoIngresos, tit_cmbTipoIngresosI,
            tit_cmbTipoPropiedad, tit_cmbTratBasura, tit_cmbUsaCreditoMes, tit_cmbUsaDebitoMes, tit_cmbViviendaSituaciones,
            tit_cmbViviendaSituacionesRiesgo;

    /**
     * Titles of the yes/no groups, hidden and shown together with their group.
     */
    TextView tit_rgApoyoOrganismo, tit_rgAutorizacionPropietario, tit_rgAyudaTrabajos, tit_rgContribuyeIngreso,
            tit_rgContribuyeIngresoI, tit_rgDegenerativa, tit_rgDegenerativaI, tit_rgDenaje, tit_rgDependienteI,
            tit_rgDerechohabiente, tit_rgDerechohabienteI, tit_rgElectrica, tit_rgEsMigrante, tit_rgEsMigranteI,
            tit_rgEsPropietario, tit_rgEscusado, tit_rgIndigena, tit_rgIndigenaI, tit_rgJefeHogar, tit_rgJefeHogarI,
            tit_rgMadreSoltera, tit_rgMadreSolteraI, tit_rgPersonasAportanFueraI, tit_rgPotable, tit_rgProblemaDiscapacidad,
            tit_rgProblemaDiscapacidadI, tit_rgTieneDiscapacidad, tit_rgTieneDiscapacidadI, tit_rgTipoMigracion,
            tit_rgTipoMigracionI, tit_rgViviendaAeconomica;

    /**
     * Titles of the text boxes, quoted by the validation messages.
     */
    TextView tit_txtActividadEconomica, tit_txtActividadEconomicaI, tit_txtAnioApoyo, tit_txtCURP, tit_txtCalle,
            tit_txtColonia, tit_txtCombAgua, tit_txtCombCocinar, tit_txtCp, tit_txtCuentaAhorros, tit_txtDerechohabiente,
            tit_txtDerechohabienteI, tit_txtDificultadDiscapacidad, tit_txtEscusado, tit_txtFecha_nacimiento, tit_txtId,
            tit_txtNombre, tit_txtNombreI, tit_txtNum_ext, tit_txtNum_int, tit_txtPrestado, tit_txtPrimer_apellido,
            tit_txtPrimer_apellidoI, tit_txtReferencia, tit_txtSegundo_apellido, tit_txtSegundo_apellidoI, tit_txtTelefono,
            tit_txtTelefono_alterno, tit_txtTipoAdquisicion, tit_txtTipoIngresos, tit_txtTipoIngresosI, tit_txtTratBasura,
            tit_txtUsaDebitoMes;

    /**
     * Helper objects are created with the fragment. Each field has the same name as its class, so
     * a call such as CsPmv.getValor goes through the instance held here.
     */
    CsPrefUsuario CsPrefUsuario = new CsPrefUsuario();
    CsPmv CsPmv = new CsPmv();
    CsSpinner CsSpinner = new CsSpinner();
    CsAlertas CsAlertas = new CsAlertas();
    CsOperacionesLocales CsOperacionesLocales = new CsOperacionesLocales();
    /**
     * Per-slot markers written by onActivityResult after a capture and reset to 0 when a capture
     * is cancelled. Validation and Guardar read the _imgb name fields, not these.
     */
    Integer img1=0, img2=0, img3=0, img4=0, img5=0, img6=0, img7=0, img8=0, img9=0, img10=0;
    Integer img11=0, img12=0, img13=0, img14=0, img15=0, img28=0, img29=0, img16=0, img17=0, img18=0;
    Integer img19=0, img20=0, img21=0, img22=0, img23=0, img24=0, img25=0, img26=0, img27=0, fotoid=0;
    /**
     * Answer buffer sent by Guardar. Text answers start as "" and spinner answers as "0", the
     * position that means no answer; usuario is filled from the saved preferences in onCreateView.
     */
    String usuario="", _txtCURP="", _txtNombre="", _txtPrimer_apellido="", _txtSegundo_apellido="", _cmbId_genero="0", _txtFecha_nacimiento="", _cmbTipoId="0", _txtId="", _cmbActividadEconomica="0", _txtTelefono="", _txtTelefono_alterno="";
    /**
     * Yes/no answers start as "" so validation can tell an unanswered group from "1" or "2". The
     * _imgb fields hold photo file names, and "" means no photo.
     */
    String _rgJefeHogar="", _rgIndigena="", _rgMadreSoltera="", _rgDerechohabiente="", _rgContribuyeIngreso="", _rgTieneDiscapacidad="", _rgProblemaDiscapacidad="", _txtDificultadDiscapacidad="", _cmbCausaDificultad="0", _rgDegenerativa="", _cmbDegenerativa="0", _cmbGradoEstudios="0", _cmbEstadoVivían="0", _cmbOEstadoVivían="0", _rgEsMigrante="", _rgTipoMigracion="", _cmbTipoIngresos="0", _imgb1_1="";
    String _imgb1_3="", _imgb1_4="", _cmbClave_estado="0", _cmbClave_municipio="0", _cmbClave_localidad="0", _txtCalle="", _txtNum_int="", _txtNum_ext="", _txtColonia="", _txtCp="", _txtReferencia="", _cmbTipoPropiedad="0", _rgEsPropietario="", _rgAutorizacionPropietario="", _cmbComprobantePropiedad="0", _cmbTipoAdquisicion="0", _rgApoyoOrganismo="", _cmbTipoApoyo="0", _txtAnioApoyo="", _rgViviendaAeconomica="", _imgb2_1="";
    /**
     * Checkbox answers start at "0" and become "1" while their box is checked. _imgFirma holds the
     * name returned by CsImagen.saveBitmap for the signature.
     */
    String _imgb2_2="", _imgb2_3="", _imgb2_4="", _imgb2_5="", _imgb2_6="", _imgb2_7="", _imgb2_8="", _imgb2_9="", _imgFirma="", _chkAsentamiento_ilegal="0", _chkEncuentra_autopista="0", _chkEncuentra_tren="0", _chkEncuentra_torres="0", _chkEncuentra_ductos="0", _chkEncuentra_rio="0", _chkRiesgo_derrumbe="0", _chkRiesgo_ninguno="0", _imgb3_1="";
    String _imgb3_2="", _imgb3_3="", _imgb3_4="", _chkgmuros="0", _chkgpisos="0", _chkdtecho="0", _chkinclinacion="0", _chknungun_r="0", _imgb4_1="", _imgb4_2="", _imgb4_3="", _imgb4_4="", _cmbIngresoMensualI="0", _cmbIntegrantesContribuyen="0", _cmbIngresoMensualF="0", _rgAyudaTrabajos="", _cmbCuentaAhorros="0", _cmbTarjetasDebito="0";
    /**
     * Household-member answers. limpiarIntegrante resets the yes/no ones to "" after each saved
     * member; the spinner ones return to "0" through their listeners when the spinners go back to
     * position 0.
     */
    String _cmbUsaDebitoMes="0", _cmbTarjetasCredito="0", _cmbUsaCreditoMes="0", _cmbPrestado="0", _cmbHabitantesI="0", _txtNombreI="", _txtPrimer_apellidoI="", _txtSegundo_apellidoI="", _cmbEdadI="0", _cmbId_generoI="0", _rgDependienteI="", _rgJefeHogarI="", _rgIndigenaI="", _rgMadreSolteraI="", _rgDerechohabienteI="", _rgContribuyeIngresoI="";
    String _cmbActividadEconomicaI="0", _cmbParentescoI="0", _rgTieneDiscapacidadI="", _rgProblemaDiscapacidadI="", _cmbCausaDificultadI="0", _rgDegenerativaI="", _cmbDegenerativaI="0", _cmbGradoEstudiosI="0", _cmbEstadoVivíanI="0", _cmbOEstadoVivíanI="0", _rgEsMigranteI="", _rgTipoMigracionI="", _cmbTipoIngresosI="0";
    /**
     * Sequence number for saved household members. The save handler in botones() sends cons + 1
     * and then raises it.
     */
    Integer cons=0;
    /**
     * Answers for sections 6 and 7, including the free-text boxes that only certain spinner
     * positions reveal.
     */
    String _rgPersonasAportanFueraI="", _cmbPersonasAportanFueraI="0", _cmbCPersonasAportanFueraI="0", _imgb6_1="", _imgb6_2="", _imgb6_3="", _imgb6_4="", _cmbRecamaras="0", _cmbMatTecho="0", _cmbMatPiso="0", _cmbMatMuros="0", _rgEscusado="", _rgElectrica="", _rgDenaje="", _rgPotable="", _cmbFrecPotable="0", _cmbCombCocinar="0", _cmbCombAgua="0", _cmbTratBasura="0", _imgb7_1="", _imgb7_2="", _imgb7_3="";
    String _imgb7_4="", _cmbDerechohabiente="0", _txtDerechohabiente="", _cmbDerechohabienteI="0", _txtDerechohabienteI="", _txtActividadEconomica="", _txtActividadEconomicaI="", _txtTipoIngresos="", _txtTipoIngresosI="", _txtTipoAdquisicion="";
    String _txtCuentaAhorros="", _txtUsaDebitoMes="", _txtPrestado="";
    String _txtEscusado="", _txtCombCocinar="", _txtCombAgua="", _txtTratBasura="";

    // Muestra la posicion GPS recibida y centra el mapa en ella
    LocationListener locationListenerGPS = new LocationListener() {
        // Runs for each update requested by btnGps, at most every 2000 ms and 10 m. Each update
        // replaces A and L, including a point chosen earlier by long press.
        @Override
        public void onLocationChanged(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            lblLat.setText(String.valueOf(latitude));
            lblLon.setText(String.valueOf(longitude));
            // A and L are what section 1 checks and what Guardar sends, so the newest fix becomes
            // the stored point.
            A = latitude;
            L = longitude;
            // The labels and A/L are set before map() so they agree with the marker it draws.
            map(latitude, longitude);
        }

        // Provider changes are not handled here. onResume checks the GPS provider through
        // isLocationEnabled instead.
        @Override
        public void onProviderDisabled(String provider) {}

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };

    /**
     * Returns a new fragment that carries an empty argument bundle.
     */
    public static pmv_c1 newInstance(String param1, String param2) {
        pmv_c1 fragment = new pmv_c1();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers the back-button handler when the fragment is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with this fragment as lifecycle owner, so it handles back presses only while
        // the fragment is at least started and is removed when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Back asks for confirmation first, because leaving drops any answers that Guardar
                // has not yet saved.
                SalirDialog();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_pmv_c1, container, false);
        // User id taken from preferences; Guardar sends it trimmed with the record.
        usuario= CsPrefUsuario.ObtenerUsr(getActivity());
        // Fecha is formatted as yyyy-MM-dd in the device zone.
        fechaActual=new SimpleDateFormat("yyyy-MM-dd").format(Fecha);
        // init needs root and binds mapView and lnScroll, which the touch listener below uses, so
        // it must run first.
        init();
        // Kept in a field so btnGps, isLocationEnabled and onDestroyView use the same manager.
        // onResume runs after this, so isLocationEnabled finds it set.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Down and move events ask lnScroll not to intercept, so dragging the map pans it instead
        // of scrolling the form. Lifting the finger gives control back to the scroll view.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                boolean res =false;
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        res = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        lnScroll.requestDisallowInterceptTouchEvent(true);
                        res = false;
                        break;
                     case MotionEvent.ACTION_UP:
                        lnScroll.requestDisallowInterceptTouchEvent(false);
               }
                // Returns false, so the map view still receives and handles each event itself.
                return res;
            }
        });
        return root;
    }

    /**
     * Order matters. declare binds the views the other steps use. Listeners are attached before
     * ocultosPorReglas hides the dependent fields, and the first position-0 callbacks of the new
     * spinner adapters come later through the same hide-and-clear branches.
     */
    public void init(){
        declare();
        // Sets adapters and listeners together. The adapters' first selection callbacks arrive
        // after this returns, once the spinners are laid out.
        spinner();
        // Also installs the input filters and keyboard actions before adding the watchers.
        texts();
        radios();
        botones();
        // Runs after the listeners exist, so the form starts with the follow-up fields listed
        // there hidden until an answer reveals them.
        ocultosPorReglas();
        images();
        checks();
    }


    // Binds the survey screen's layout views to their fields.
    public void declare() {


        // Section panels and the finish panel are bound first; validaCampos switches them as
        // sections pass.
        lnScroll = root.findViewById(R.id.lnScroll);
        lnFin = root.findViewById(R.id.lnFin);
        lnTerminar = root.findViewById(R.id.lnTerminar);

        sc = root.findViewById(R.id.sc);
        lnB1 = root.findViewById(R.id.lnB1);

        // Labels that show the chosen point; a GPS update, a last-known fix and a long press all
        // write to them.
        lblLat = root.findViewById(R.id.lblLat);
        lblLon = root.findViewById(R.id.lblLon);
        btnNtw = root.findViewById(R.id.btnNtw);
        btnGps = root.findViewById(R.id.btnGps);
        // Bound here so the touch listener in onCreateView and the first map() call find it.
        mapView = root.findViewById(R.id.mapView);

        tit_txtCURP = root.findViewById(R.id.tit_txtCURP);
        txtCURP = root.findViewById(R.id.txtCURP);
        tit_txtNombre = root.findViewById(R.id.tit_txtNombre);
        txtNombre = root.findViewById(R.id.txtNombre);
        tit_txtPrimer_apellido = root.findViewById(R.id.tit_txtPrimer_apellido);
        txtPrimer_apellido = root.findViewById(R.id.txtPrimer_apellido);
        tit_txtSegundo_apellido = root.findViewById(R.id.tit_txtSegundo_apellido);
        txtSegundo_apellido = root.findViewById(R.id.txtSegundo_apellido);

        tit_cmbId_genero = root.findViewById(R.id.tit_cmbId_genero);
        cmbId_genero = root.findViewById(R.id.cmbId_genero);
        tit_txtFecha_nacimiento = root.findViewById(R.id.tit_txtFecha_nacimiento);
        // findViewById is generic, so no cast is written; the layout must define this id as a
        // NoMenuEditText.
        txtFecha_nacimiento =  root.findViewById(R.id.txtFecha_nacimiento);
        tit_cmbTipoId = root.findViewById(R.id.tit_cmbTipoId);
        cmbTipoId = root.findViewById(R.id.cmbTipoId);
        tit_txtId = root.findViewById(R.id.tit_txtId);
        txtId = root.findViewById(R.id.txtId);
        tit_cmbActividadEconomica = root.findViewById(R.id.tit_cmbActividadEconomica);
        cmbActividadEconomica = root.findViewById(R.id.cmbActividadEconomica);
        tit_txtTelefono = root.findViewById(R.id.tit_txtTelefono);
        txtTelefono = root.findViewById(R.id.txtTelefono);
        tit_txtTelefono_alterno = root.findViewById(R.id.tit_txtTelefono_alterno);
        txtTelefono_alterno = root.findViewById(R.id.txtTelefono_alterno);

        tit_rgJefeHogar = root.findViewById(R.id.tit_rgJefeHogar);
        rgJefeHogar = root.findViewById(R.id.rgJefeHogar);
        rdJefeHogar_s = root.findViewById(R.id.rdJefeHogar_s);
        rdJefeHogar_n = root.findViewById(R.id.rdJefeHogar_n);
        tit_rgIndigena = root.findViewById(R.id.tit_rgIndigena);
        rgIndigena = root.findViewById(R.id.rgIndigena);
        rdIndigena_s = root.findViewById(R.id.rdIndigena_s);
        rdIndigena_n = root.findViewById(R.id.rdIndigena_n);

        tit_rgMadreSoltera = root.findViewById(R.id.tit_rgMadreSoltera);
        rgMadreSoltera = root.findViewById(R.id.rgMadreSoltera);
        rdMadreSoltera_s = root.findViewById(R.id.rdMadreSoltera_s);
        rdMadreSoltera_n = root.findViewById(R.id.rdMadreSoltera_n);

        tit_rgDerechohabiente = root.findViewById(R.id.tit_rgDerechohabiente);
        rgDerechohabiente = root.findViewById(R.id.rgDerechohabiente);
        rdDerechohabiente_s = root.findViewById(R.id.rdDerechohabiente_s);
        rdDerechohabiente_n = root.findViewById(R.id.rdDerechohabiente_n);

        tit_rgContribuyeIngreso = root.findViewById(R.id.tit_rgContribuyeIngreso);
        rgContribuyeIngreso = root.findViewById(R.id.rgContribuyeIngreso);
        rdContribuyeIngreso_s = root.findViewById(R.id.rdContribuyeIngreso_s);
        rdContribuyeIngreso_n = root.findViewById(R.id.rdContribuyeIngreso_n);

        tit_rgTieneDiscapacidad = root.findViewById(R.id.tit_rgTieneDiscapacidad);
        rgTieneDiscapacidad = root.findViewById(R.id.rgTieneDiscapacidad);

        rdTieneDiscapacidad_s = root.findViewById(R.id.rdTieneDiscapacidad_s);
        rdTieneDiscapacidad_n = root.findViewById(R.id.rdTieneDiscapacidad_n);

        tit_rgProblemaDiscapacidad = root.findViewById(R.id.tit_rgProblemaDiscapacidad);
        rgProblemaDiscapacidad = root.findViewById(R.id.rgProblemaDiscapacidad);
        rdProblemaDiscapacidad_s = root.findViewById(R.id.rdProblemaDiscapacidad_s);
        rdProblemaDiscapacidad_n = root.findViewById(R.id.rdProblemaDiscapacidad_n);

        tit_txtDificultadDiscapacidad = root.findViewById(R.id.tit_txtDificultadDiscapacidad);
        txtDificultadDiscapacidad = root.findViewById(R.id.txtDificultadDiscapacidad);

        tit_cmbCausaDificultad = root.findViewById(R.id.tit_cmbCausaDificultad);
        cmbCausaDificultad = root.findViewById(R.id.cmbCausaDificultad);

        tit_rgDegenerativa = root.findViewById(R.id.tit_rgDegenerativa);
        rgDegenerativa = root.findViewById(R.id.rgDegenerativa);
        rdDegenerativa_s = root.findViewById(R.id.rdDegenerativa_s);
        rdDegenerativa_n = root.findViewById(R.id.rdDegenerativa_n);

        tit_cmbDegenerativa = root.findViewById(R.id.tit_cmbDegenerativa);
        cmbDegenerativa = root.findViewById(R.id.cmbDegenerativa);

        tit_cmbGradoEstudios = root.findViewById(R.id.tit_cmbGradoEstudios);
        cmbGradoEstudios = root.findViewById(R.id.cmbGradoEstudios);
        tit_cmbEstadoVivían = root.findViewById(R.id.tit_cmbEstadoVivían);
        cmbEstadoVivían = root.findViewById(R.id.cmbEstadoVivían);
        tit_cmbOEstadoVivían = root.findViewById(R.id.tit_cmbOEstadoVivían);
        cmbOEstadoVivían = root.findViewById(R.id.cmbOEstadoVivían);

        tit_rgEsMigrante = root.findViewById(R.id.tit_rgEsMigrante);
        rgEsMigrante = root.findViewById(R.id.rgEsMigrante);
        rdEsMigrante_s = root.findViewById(R.id.rdEsMigrante_s);
        rdEsMigrante_n = root.findViewById(R.id.rdEsMigrante_n);

        tit_rgTipoMigracion = root.findViewById(R.id.tit_rgTipoMigracion);
        rgTipoMigracion = root.findViewById(R.id.rgTipoMigracion);
        rdTipoMigracion_s = root.findViewById(R.id.rdTipoMigracion_s);
        rdTipoMigracion_n = root.findViewById(R.id.rdTipoMigracion_n);

        tit_cmbTipoIngresos = root.findViewById(R.id.tit_cmbTipoIngresos);
        cmbTipoIngresos = root.findViewById(R.id.cmbTipoIngresos);


        // Each capture view is paired with its preview; images() wires both to the same slot
        // number.
        imgb1_1 = root.findViewById(R.id.imgb1_1);
        imgPb1_1 = root.findViewById(R.id.imgPb1_1);
        imgb1_3 = root.findViewById(R.id.imgb1_3);
        imgPb1_3 = root.findViewById(R.id.imgPb1_3);
        imgb1_4 = root.findViewById(R.id.imgb1_4);
        imgPb1_4 = root.findViewById(R.id.imgPb1_4);
        // Section 1 button, which validates with the key "1".
        btnB11 = root.findViewById(R.id.btnB11);

        // declaración y Vinculación con sus identificadores
        lnB2= root.findViewById(R.id.lnB2);  // FIN LNB1

        tit_cmbClave_estado = root.findViewById(R.id.tit_cmbClave_estado);
        cmbClave_estado = root.findViewById(R.id.cmbClave_estado);
        tit_cmbClave_municipio = root.findViewById(R.id.tit_cmbClave_municipio);
        cmbClave_municipio = root.findViewById(R.id.cmbClave_municipio);
        tit_cmbClave_localidad = root.findViewById(R.id.tit_cmbClave_localidad);
        cmbClave_localidad = root.findViewById(R.id.cmbClave_localidad);
        tit_txtCalle = root.findViewById(R.id.tit_txtCalle);
        txtCalle = root.findViewById(R.id.txtCalle);
        tit_txtNum_int = root.findViewById(R.id.tit_txtNum_int);
        txtNum_int = root.findViewById(R.id.txtNum_int);
        tit_txtNum_ext = root.findViewById(R.id.tit_txtNum_ext);
        txtNum_ext = root.findViewById(R.id.txtNum_ext);
        tit_txtColonia = root.findViewById(R.id.tit_txtColonia);
        txtColonia = root.findViewById(R.id.txtColonia);
        // cmbCp and txtCp both hold the postal code. Choosing a row fills the text box, and the
        // box's watcher then checks the code.
        cmbCp = root.findViewById(R.id.cmbCp);
        tit_txtCp = root.findViewById(R.id.tit_txtCp);
        tit_txtReferencia = root.findViewById(R.id.tit_txtReferencia);
        txtReferencia = root.findViewById(R.id.txtReferencia);
        txtCp = root.findViewById(R.id.txtCp);

        tit_cmbTipoPropiedad = root.findViewById(R.id.tit_cmbTipoPropiedad);
        cmbTipoPropiedad = root.findViewById(R.id.cmbTipoPropiedad);
        // Wraps the ownership questions, which open for tipo propiedad positions other than 0 and
        // 3.
        lnTipoPropiedad = root.findViewById(R.id.lnTipoPropiedad);
        tit_rgEsPropietario = root.findViewById(R.id.tit_rgEsPropietario);
        rgEsPropietario = root.findViewById(R.id.rgEsPropietario);
        rdEsPropietario_s = root.findViewById(R.id.rdEsPropietario_s);
        rdEsPropietario_n = root.findViewById(R.id.rdEsPropietario_n);

        tit_rgAutorizacionPropietario = root.findViewById(R.id.tit_rgAutorizacionPropietario);
        rgAutorizacionPropietario = root.findViewById(R.id.rgAutorizacionPropietario);
        rdAutorizacionPropietario_s = root.findViewById(R.id.rdAutorizacionPropietario_s);
        rdAutorizacionPropietario_n = root.findViewById(R.id.rdAutorizacionPropietario_n);
        // Holds the proof-of-ownership questions; shown for owners and for non-owners who answer
        // yes to authorisation.
        lnAutorizacionPropietario = root.findViewById(R.id.lnAutorizacionPropietario);
        tit_cmbComprobantePropiedad = root.findViewById(R.id.tit_cmbComprobantePropiedad);
        cmbComprobantePropiedad = root.findViewById(R.id.cmbComprobantePropiedad);

        tit_cmbTipoAdquisicion = root.findViewById(R.id.tit_cmbTipoAdquisicion);
        cmbTipoAdquisicion = root.findViewById(R.id.cmbTipoAdquisicion);

        tit_rgApoyoOrganismo = root.findViewById(R.id.tit_rgApoyoOrganismo);
        rgApoyoOrganismo = root.findViewById(R.id.rgApoyoOrganismo);
        rdApoyoOrganismo_s = root.findViewById(R.id.rdApoyoOrganismo_s);
        rdApoyoOrganismo_n = root.findViewById(R.id.rdApoyoOrganismo_n);
        // Holds the support type and year, shown only after a yes to rgApoyoOrganismo.
        lnApoyoOrganismo = root.findViewById(R.id.lnApoyoOrganismo);
        tit_cmbTipoApoyo = root.findViewById(R.id.tit_cmbTipoApoyo);
        cmbTipoApoyo = root.findViewById(R.id.cmbTipoApoyo);
        tit_txtAnioApoyo = root.findViewById(R.id.tit_txtAnioApoyo);
        txtAnioApoyo = root.findViewById(R.id.txtAnioApoyo);
        tit_rgViviendaAeconomica = root.findViewById(R.id.tit_rgViviendaAeconomica);
        rgViviendaAeconomica = root.findViewById(R.id.rgViviendaAeconomica);
        rdViviendaAeconomica_s = root.findViewById(R.id.rdViviendaAeconomica_s);
        rdViviendaAeconomica_n = root.findViewById(R.id.rdViviendaAeconomica_n);

        // Shown only when the applicant answers no to being the owner.
        lnInePropietario = root.findViewById(R.id.lnInePropietario);
        imgb2_1 = root.findViewById(R.id.imgb2_1);
        imgPb2_1 = root.findViewById(R.id.imgPb2_1);
        imgb2_2 = root.findViewById(R.id.imgb2_2);
        imgPb2_2 = root.findViewById(R.id.imgPb2_2);
        imgb2_3 = root.findViewById(R.id.imgb2_3);
        imgPb2_3 = root.findViewById(R.id.imgPb2_3);
        imgb2_4 = root.findViewById(R.id.imgb2_4);
        imgPb2_4 = root.findViewById(R.id.imgPb2_4);
        imgb2_5 = root.findViewById(R.id.imgb2_5);
        imgPb2_5 = root.findViewById(R.id.imgPb2_5);
        imgb2_6 = root.findViewById(R.id.imgb2_6);
        imgPb2_6 = root.findViewById(R.id.imgPb2_6);
        imgb2_7 = root.findViewById(R.id.imgb2_7);
        imgPb2_7 = root.findViewById(R.id.imgPb2_7);
        imgb2_8 = root.findViewById(R.id.imgb2_8);
        imgPb2_8 = root.findViewById(R.id.imgPb2_8);
        imgb2_9 = root.findViewById(R.id.imgb2_9);
        imgPb2_9 = root.findViewById(R.id.imgPb2_9);

        imgFirma = root.findViewById(R.id.imgFirma);;
        imgFirmaP = root.findViewById(R.id.imgFirmaP);;

        btnB2 = root.findViewById(R.id.btnB2);
        lnB3 =root.findViewById(R.id.lnB3);

        tit_cmbViviendaSituaciones = root.findViewById(R.id.tit_cmbViviendaSituaciones);

        chkAsentamiento_ilegal =root.findViewById(R.id.chkAsentamiento_ilegal);
        chkEncuentra_autopista =root.findViewById(R.id.chkEncuentra_autopista);
        chkEncuentra_tren =root.findViewById(R.id.chkEncuentra_tren);
        chkEncuentra_torres =root.findViewById(R.id.chkEncuentra_torres);
        chkEncuentra_ductos =root.findViewById(R.id.chkEncuentra_ductos);
        chkEncuentra_rio =root.findViewById(R.id.chkEncuentra_rio);
        chkRiesgo_derrumbe =root.findViewById(R.id.chkRiesgo_derrumbe);
        // Ninguno excludes the other seven environment boxes; see checks().
        chkRiesgo_ninguno =root.findViewById(R.id.chkRiesgo_ninguno);

        btnB3 = root.findViewById(R.id.btnB3);
        imgb3_1 = root.findViewById(R.id.imgb3_1);
        imgPb3_1 = root.findViewById(R.id.imgPb3_1);
        imgb3_2 = root.findViewById(R.id.imgb3_2);
        imgPb3_2 = root.findViewById(R.id.imgPb3_2);
        imgb3_3 = root.findViewById(R.id.imgb3_3);
        imgb3_3 = root.findViewById(R.id.imgb3_3);

         imgPb3_3 = root.findViewById(R.id.imgPb3_3);

         imgb3_4 = root.findViewById(R.id.imgb3_4);
         imgPb3_4 = root.findViewById(R.id.imgPb3_4);

        lnB4 = root.findViewById(R.id.lnB4);
        tit_cmbViviendaSituacionesRiesgo = root.findViewById(R.id.tit_cmbViviendaSituacionesRiesgo);
        chkgmuros =root.findViewById(R.id.chkgmuros);
        chkgpisos =root.findViewById(R.id.chkgpisos);
        chkdtecho =root.findViewById(R.id.chkdtecho);
        chkinclinacion =root.findViewById(R.id.chkinclinacion);
        // Plays the same role as Ninguno for the four interior boxes.
        chknungun_r =root.findViewById(R.id.chknungun_r);

        btnB4 = root.findViewById(R.id.btnB4);
        imgb4_1 = root.findViewById(R.id.imgb4_1);
        imgPb4_1 = root.findViewById(R.id.imgPb4_1);
        imgb4_2 = root.findViewById(R.id.imgb4_2);
        imgPb4_2 = root.findViewById(R.id.imgPb4_2);
        imgb4_3 = root.findViewById(R.id.imgb4_3);
        imgPb4_3 = root.findViewById(R.id.imgPb4_3);
        imgb4_4 = root.findViewById(R.id.imgb4_4);
        imgPb4_4 = root.findViewById(R.id.imgPb4_4);

        // Section 5 panel, opened when section 4 passes.
        lnB5 = root.findViewById(R.id.lnB5);

        tit_cmbIngresoMensualI = root.findViewById(R.id.tit_cmbIngresoMensualI);
        cmbIngresoMensualI = root.findViewById(R.id.cmbIngresoMensualI);

        tit_cmbIntegrantesContribuyen = root.findViewById(R.id.tit_cmbIntegrantesContribuyen);
        cmbIntegrantesContribuyen = root.findViewById(R.id.cmbIntegrantesContribuyen);

        tit_cmbIngresoMensualF = root.findViewById(R.id.tit_cmbIngresoMensualF);
        cmbIngresoMensualF = root.findViewById(R.id.cmbIngresoMensualF);

        tit_rgAyudaTrabajos = root.findViewById(R.id.tit_rgAyudaTrabajos);
        rgAyudaTrabajos = root.findViewById(R.id.rgAyudaTrabajos);
        rdAyudaTrabajos_s = root.findViewById(R.id.rdAyudaTrabajos_s);
        rdAyudaTrabajos_n = root.findViewById(R.id.rdAyudaTrabajos_n);

        tit_cmbCuentaAhorros = root.findViewById(R.id.tit_cmbCuentaAhorros);
        cmbCuentaAhorros = root.findViewById(R.id.cmbCuentaAhorros);
        tit_cmbTarjetasDebito = root.findViewById(R.id.tit_cmbTarjetasDebito);
        cmbTarjetasDebito = root.findViewById(R.id.cmbTarjetasDebito);
        tit_cmbUsaDebitoMes = root.findViewById(R.id.tit_cmbUsaDebitoMes);
        cmbUsaDebitoMes = root.findViewById(R.id.cmbUsaDebitoMes);
        tit_cmbTarjetasCredito = root.findViewById(R.id.tit_cmbTarjetasCredito);
        cmbTarjetasCredito = root.findViewById(R.id.cmbTarjetasCredito);
        tit_cmbUsaCreditoMes = root.findViewById(R.id.tit_cmbUsaCreditoMes);
        cmbUsaCreditoMes = root.findViewById(R.id.cmbUsaCreditoMes);
        tit_cmbPrestado = root.findViewById(R.id.tit_cmbPrestado);
        cmbPrestado = root.findViewById(R.id.cmbPrestado);

        btnB5 = root.findViewById(R.id.btnB5);


        // Section 6 panel, which holds the member count, the member form and the
        // outside-contributor questions.
        lnB6 = root.findViewById(R.id.lnB6);
        tit_cmbHabitantesI= root.findViewById(R.id.tit_cmbHabitantesI);
        cmbHabitantesI = root.findViewById(R.id.cmbHabitantesI);
                // Per-member form, used repeatedly until the member count is reached.
                lnIntegrante = root.findViewById(R.id.lnIntegrante);
        // Lists the applicant and each saved member; it shows names only and its selection is not
        // read.
        cmbIntegrantesCapturados = root.findViewById(R.id.cmbIntegrantesCapturados);
        tit_txtNombreI= root.findViewById(R.id.tit_txtNombreI);
        txtNombreI= root.findViewById(R.id.txtNombreI);
        tit_txtPrimer_apellidoI= root.findViewById(R.id.tit_txtPrimer_apellidoI);
        txtPrimer_apellidoI= root.findViewById(R.id.txtPrimer_apellidoI);
        tit_txtSegundo_apellidoI= root.findViewById(R.id.tit_txtSegundo_apellidoI);
        txtSegundo_apellidoI= root.findViewById(R.id.txtSegundo_apellidoI);

        tit_cmbEdadI= root.findViewById(R.id.tit_cmbEdadI);
        cmbEdadI = root.findViewById(R.id.cmbEdadI);

        tit_cmbId_generoI= root.findViewById(R.id.tit_cmbId_generoI);
        cmbId_generoI = root.findViewById(R.id.cmbId_generoI);

        tit_rgDependienteI= root.findViewById(R.id.tit_rgDependienteI);
        rgDependienteI= root.findViewById(R.id.rgDependienteI);
        rdDependienteI_s = root.findViewById(R.id.rdDependienteI_s);
        rdDependienteI_n = root.findViewById(R.id.rdDependienteI_n);

        tit_rgJefeHogarI = root.findViewById(R.id.tit_rgJefeHogarI);
        rgJefeHogarI = root.findViewById(R.id.rgJefeHogarI);
        rdJefeHogarI_s = root.findViewById(R.id.rdJefeHogarI_s);
        rdJefeHogarI_n = root.findViewById(R.id.rdJefeHogarI_n);

        tit_rgIndigenaI = root.findViewById(R.id.tit_rgIndigenaI);
        rgIndigenaI = root.findViewById(R.id.rgIndigenaI);
        rdIndigenaI_s = root.findViewById(R.id.rdIndigenaI_s);
        rdIndigenaI_n = root.findViewById(R.id.rdIndigenaI_n);

        tit_rgMadreSolteraI= root.findViewById(R.id.tit_rgMadreSolteraI);
        rgMadreSolteraI= root.findViewById(R.id.rgMadreSolteraI);
        rdMadreSolteraI_s = root.findViewById(R.id.rdMadreSolteraI_s);
        rdMadreSolteraI_n = root.findViewById(R.id.rdMadreSolteraI_n);

        tit_rgDerechohabienteI= root.findViewById(R.id.tit_rgDerechohabienteI);
        rgDerechohabienteI= root.findViewById(R.id.rgDerechohabienteI);
        rdDerechohabienteI_s = root.findViewById(R.id.rdDerechohabienteI_s);
        rdDerechohabienteI_n = root.findViewById(R.id.rdDerechohabienteI_n);

        tit_rgContribuyeIngresoI= root.findViewById(R.id.tit_rgContribuyeIngresoI);
        rgContribuyeIngresoI= root.findViewById(R.id.rgContribuyeIngresoI);
        rdContribuyeIngresoI_s = root.findViewById(R.id.rdContribuyeIngresoI_s);
        rdContribuyeIngresoI_n = root.findViewById(R.id.rdContribuyeIngresoI_n);

        tit_cmbActividadEconomicaI= root.findViewById(R.id.tit_cmbActividadEconomicaI);
        cmbActividadEconomicaI = root.findViewById(R.id.cmbActividadEconomicaI);

        tit_cmbParentescoI= root.findViewById(R.id.tit_cmbParentescoI);
        cmbParentescoI = root.findViewById(R.id.cmbParentescoI);

        tit_rgTieneDiscapacidadI= root.findViewById(R.id.tit_rgTieneDiscapacidadI);
        rgTieneDiscapacidadI= root.findViewById(R.id.rgTieneDiscapacidadI);
        rdTieneDiscapacidadI_s = root.findViewById(R.id.rdTieneDiscapacidadI_s);
        rdTieneDiscapacidadI_n = root.findViewById(R.id.rdTieneDiscapacidadI_n);

        tit_rgProblemaDiscapacidadI= root.findViewById(R.id.tit_rgProblemaDiscapacidadI);
        rgProblemaDiscapacidadI= root.findViewById(R.id.rgProblemaDiscapacidadI);
        rdProblemaDiscapacidadI_s = root.findViewById(R.id.rdProblemaDiscapacidadI_s);
        rdProblemaDiscapacidadI_n = root.findViewById(R.id.rdProblemaDiscapacidadI_n);

        tit_cmbCausaDificultadI= root.findViewById(R.id.tit_cmbCausaDificultadI);
        cmbCausaDificultadI = root.findViewById(R.id.cmbCausaDificultadI);

        tit_rgDegenerativaI= root.findViewById(R.id.tit_rgDegenerativaI);
        rgDegenerativaI= root.findViewById(R.id.rgDegenerativaI);
        rdDegenerativaI_s = root.findViewById(R.id.rdDegenerativaI_s);
        rdDegenerativaI_n = root.findViewById(R.id.rdDegenerativaI_n);

        tit_cmbDegenerativaI= root.findViewById(R.id.tit_cmbDegenerativaI);
        cmbDegenerativaI = root.findViewById(R.id.cmbDegenerativaI);

        tit_cmbGradoEstudiosI = root.findViewById(R.id.tit_cmbGradoEstudiosI);
        cmbGradoEstudiosI = root.findViewById(R.id.cmbGradoEstudiosI);
        tit_cmbEstadoVivíanI= root.findViewById(R.id.tit_cmbEstadoVivíanI);
        cmbEstadoVivíanI = root.findViewById(R.id.cmbEstadoVivíanI);
        tit_cmbOEstadoVivíanI= root.findViewById(R.id.tit_cmbOEstadoVivíanI);
        cmbOEstadoVivíanI = root.findViewById(R.id.cmbOEstadoVivíanI);
        tit_rgEsMigranteI= root.findViewById(R.id.tit_rgEsMigranteI);
        rgEsMigranteI = root.findViewById(R.id.rgEsMigranteI);
        rdEsMigranteI_s = root.findViewById(R.id.rdEsMigranteI_s);
        rdEsMigranteI_n = root.findViewById(R.id.rdEsMigranteI_n);

        tit_rgTipoMigracionI= root.findViewById(R.id.tit_rgTipoMigracionI);
        rgTipoMigracionI = root.findViewById(R.id.rgTipoMigracionI);
        rdTipoMigracionI_s = root.findViewById(R.id.rdTipoMigracionI_s);
        rdTipoMigracionI_n = root.findViewById(R.id.rdTipoMigracionI_n);

        tit_cmbTipoIngresosI= root.findViewById(R.id.tit_cmbTipoIngresosI);
        cmbTipoIngresosI = root.findViewById(R.id.cmbTipoIngresosI);

        // Saves the member currently on the form; see botones().
        btnBIntegrantes= root.findViewById(R.id.btnBIntegrantes);

        // Outside-contributor questions, opened once all members are in or when position 1 is
        // chosen for the member count.
        lnAportanB6= root.findViewById(R.id.lnAportanB6);
        tit_rgPersonasAportanFueraI = root.findViewById(R.id.tit_rgPersonasAportanFueraI);
        rgPersonasAportanFueraI = root.findViewById(R.id.rgPersonasAportanFueraI);

        rdPersonasAportanFueraI_s= root.findViewById(R.id.rdPersonasAportanFueraI_s);
        rdPersonasAportanFueraI_n= root.findViewById(R.id.rdPersonasAportanFueraI_n);

        tit_cmbPersonasAportanFueraI= root.findViewById(R.id.tit_cmbPersonasAportanFueraI);
        cmbPersonasAportanFueraI= root.findViewById(R.id.cmbPersonasAportanFueraI);

        tit_cmbCPersonasAportanFueraI= root.findViewById(R.id.tit_cmbCPersonasAportanFueraI);
        cmbCPersonasAportanFueraI= root.findViewById(R.id.cmbCPersonasAportanFueraI);

        imgb6_1 = root.findViewById(R.id.imgb6_1);
        imgPb6_1 = root.findViewById(R.id.imgPb6_1);
        imgb6_2 = root.findViewById(R.id.imgb6_2);
        imgPb6_2 = root.findViewById(R.id.imgPb6_2);
        imgb6_3 = root.findViewById(R.id.imgb6_3);
        imgPb6_3 = root.findViewById(R.id.imgPb6_3);
        imgb6_4 = root.findViewById(R.id.imgb6_4);
        imgPb6_4 = root.findViewById(R.id.imgPb6_4);


        btnB6 = root.findViewById(R.id.btnB6);

        // Section 7 panel for the housing features; passing it ends the full capture.
        lnB7 = root.findViewById(R.id.lnB7);

        tit_cmbRecamaras = root.findViewById(R.id.tit_cmbRecamaras);
        cmbRecamaras  = root.findViewById(R.id.cmbRecamaras);

        tit_cmbMatTecho = root.findViewById(R.id.tit_cmbMatTecho);
        cmbMatTecho  = root.findViewById(R.id.cmbMatTecho);

        tit_cmbMatPiso = root.findViewById(R.id.tit_cmbMatPiso);
        cmbMatPiso  = root.findViewById(R.id.cmbMatPiso);

        tit_cmbMatMuros = root.findViewById(R.id.tit_cmbMatMuros);
        cmbMatMuros  = root.findViewById(R.id.cmbMatMuros);

        tit_rgEscusado = root.findViewById(R.id.tit_rgEscusado);
        rgEscusado  = root.findViewById(R.id.rgEscusado);
        rdEscusado_s = root.findViewById(R.id.rdEscusado_s);
        rdEscusado_n = root.findViewById(R.id.rdEscusado_n);

        tit_rgElectrica= root.findViewById(R.id.tit_rgElectrica);
        rgElectrica= root.findViewById(R.id.rgElectrica);
        rdElectrica_s = root.findViewById(R.id.rdElectrica_s);
        rdElectrica_n = root.findViewById(R.id.rdElectrica_n);

        tit_rgDenaje = root.findViewById(R.id.tit_rgDenaje);
        rgDenaje  = root.findViewById(R.id.rgDenaje);
        rdDenaje_s = root.findViewById(R.id.rdDenaje_s);
        rdDenaje_n = root.findViewById(R.id.rdDenaje_n);

        tit_rgPotable = root.findViewById(R.id.tit_rgPotable);
        rgPotable  = root.findViewById(R.id.rgPotable);

        rdPotable_s = root.findViewById(R.id.rdPotable_s);
        rdPotable_n = root.findViewById(R.id.rdPotable_n);

        tit_cmbFrecPotable = root.findViewById(R.id.tit_cmbFrecPotable);
        cmbFrecPotable  = root.findViewById(R.id.cmbFrecPotable);

        tit_cmbCombCocinar = root.findViewById(R.id.tit_cmbCombCocinar);
        cmbCombCocinar  = root.findViewById(R.id.cmbCombCocinar);

        tit_cmbCombAgua = root.findViewById(R.id.tit_cmbCombAgua);
        cmbCombAgua  = root.findViewById(R.id.cmbCombAgua);

        tit_cmbTratBasura= root.findViewById(R.id.tit_cmbTratBasura);
        cmbTratBasura = root.findViewById(R.id.cmbTratBasura);

        imgb7_1 = root.findViewById(R.id.imgb7_1);
        imgPb7_1 = root.findViewById(R.id.imgPb7_1);
        imgb7_2 = root.findViewById(R.id.imgb7_2);
        imgPb7_2 = root.findViewById(R.id.imgPb7_2);
        imgb7_3 = root.findViewById(R.id.imgb7_3);
        imgPb7_3 = root.findViewById(R.id.imgPb7_3);
        imgb7_4 = root.findViewById(R.id.imgb7_4);
        imgPb7_4 = root.findViewById(R.id.imgPb7_4);

        btnB7 = root.findViewById(R.id.btnB7);


        // Institution spinners, shown only after a yes to the matching yes/no group; a no shows
        // the text box below instead.
        tit_cmbDerechohabiente = root.findViewById(R.id.tit_cmbDerechohabiente);
        cmbDerechohabiente  = root.findViewById(R.id.cmbDerechohabiente);
        tit_cmbDerechohabienteI = root.findViewById(R.id.tit_cmbDerechohabienteI);
        cmbDerechohabienteI  = root.findViewById(R.id.cmbDerechohabienteI);


        tit_txtDerechohabiente = root.findViewById(R.id.tit_txtDerechohabiente);
        txtDerechohabiente  = root.findViewById(R.id.txtDerechohabiente);

        tit_txtDerechohabienteI = root.findViewById(R.id.tit_txtDerechohabienteI);
        txtDerechohabienteI  = root.findViewById(R.id.txtDerechohabienteI);

        // Free text for the economic activity, shown only for spinner position 7.
        tit_txtActividadEconomica = root.findViewById(R.id.tit_txtActividadEconomica);
        txtActividadEconomica  = root.findViewById(R.id.txtActividadEconomica);
        tit_txtActividadEconomicaI = root.findViewById(R.id.tit_txtActividadEconomicaI);
        txtActividadEconomicaI  = root.findViewById(R.id.txtActividadEconomicaI);

        tit_txtTipoIngresos = root.findViewById(R.id.tit_txtTipoIngresos);
        txtTipoIngresos  = root.findViewById(R.id.txtTipoIngresos);

        tit_txtTipoIngresosI = root.findViewById(R.id.tit_txtTipoIngresosI);
        txtTipoIngresosI  = root.findViewById(R.id.txtTipoIngresosI);


        tit_txtTipoAdquisicion = root.findViewById(R.id.tit_txtTipoAdquisicion);
        txtTipoAdquisicion  = root.findViewById(R.id.txtTipoAdquisicion);

        // Free text for savings, shown only for position 7 of cmbCuentaAhorros.
        tit_txtCuentaAhorros = root.findViewById(R.id.tit_txtCuentaAhorros);
        txtCuentaAhorros  = root.findViewById(R.id.txtCuentaAhorros);

        tit_txtUsaDebitoMes = root.findViewById(R.id.tit_txtUsaDebitoMes);
        txtUsaDebitoMes  = root.findViewById(R.id.txtUsaDebitoMes);

        tit_txtPrestado = root.findViewById(R.id.tit_txtPrestado);
        txtPrestado  = root.findViewById(R.id.txtPrestado);

        // Free text asked only after a no to rgEscusado.
        tit_txtEscusado = root.findViewById(R.id.tit_txtEscusado);
        txtEscusado  = root.findViewById(R.id.txtEscusado);

        tit_txtCombCocinar = root.findViewById(R.id.tit_txtCombCocinar);
        txtCombCocinar  = root.findViewById(R.id.txtCombCocinar);

        tit_txtCombAgua = root.findViewById(R.id.tit_txtCombAgua);
        txtCombAgua  = root.findViewById(R.id.txtCombAgua);

        tit_txtTratBasura = root.findViewById(R.id.tit_txtTratBasura);
        txtTratBasura  = root.findViewById(R.id.txtTratBasura);

    }

    // Fills the spinners with their adapters and attaches listeners that store the selection
    // and show or hide the dependent fields.
    public void spinner() {
        //Spinner Encuestado-------------------
        cmbId_genero.setAdapter(CsSpinner.PMV_cmbGenero(getActivity()));
        // Each spinner gets its own adapter from CsSpinner. Validation reads positions only, so
        // the order of each list fixes the meaning of every stored number.
        cmbTipoId.setAdapter(CsSpinner.PMV_cmbTipoId(getActivity()));
        cmbDerechohabiente.setAdapter(CsSpinner.PMV_cmbderechohabiencia(getActivity()));
        cmbDerechohabienteI.setAdapter(CsSpinner.PMV_cmbderechohabiencia(getActivity()));
        cmbActividadEconomica.setAdapter(CsSpinner.PMV_cmbActividadEconomica(getActivity()));
        cmbCausaDificultad.setAdapter(CsSpinner.PMV_cmbCausaDificultad(getActivity()));
        cmbDegenerativa.setAdapter(CsSpinner.PMV_cmbDegenerativa(getActivity()));
        cmbGradoEstudios.setAdapter(CsSpinner.PMV_cmbGradoEstudios(getActivity()));
        cmbEstadoVivían.setAdapter(CsSpinner.PMV_cmbEstadoVivían(getActivity()));
        cmbOEstadoVivían.setAdapter(CsSpinner.PMV_cmbOEstadoVivían(getActivity()));
        cmbTipoIngresos.setAdapter(CsSpinner.PMV_cmbTipoIngresos(getActivity()));
        cmbTipoPropiedad.setAdapter(CsSpinner.PMV_cmbTipoPropiedad(getActivity()));
        cmbComprobantePropiedad.setAdapter(CsSpinner.PMV_cmbComprobantePropiedad(getActivity()));
        cmbTipoAdquisicion.setAdapter(CsSpinner.PMV_cmbTipoAdquisicion(getActivity()));
        cmbTipoApoyo.setAdapter(CsSpinner.PMV_cmbTipoApoyo(getActivity()));
        cmbIngresoMensualI.setAdapter(CsSpinner.PMV_cmbIngresoMensualI(getActivity()));
        cmbIntegrantesContribuyen.setAdapter(CsSpinner.personas_h5(getActivity(), "6"));
        cmbIngresoMensualF.setAdapter(CsSpinner.PMV_cmbIngresoMensualF(getActivity()));
        cmbCuentaAhorros.setAdapter(CsSpinner.PMV_cmbCuentaAhorros(getActivity()));
        cmbTarjetasDebito.setAdapter(CsSpinner.PMV_cmbTarjetasDebito(getActivity()));
        cmbUsaDebitoMes.setAdapter(CsSpinner.PMV_cmbUsaDebitoMes(getActivity()));
        cmbTarjetasCredito.setAdapter(CsSpinner.PMV_cmbTarjetasCredito(getActivity()));
        cmbUsaCreditoMes.setAdapter(CsSpinner.PMV_cmbUsaCreditoMes(getActivity()));
        cmbPrestado.setAdapter(CsSpinner.PMV_cmbPrestado(getActivity()));
        cmbHabitantesI.setAdapter(CsSpinner.personas(getActivity(), "10"));
        cmbEdadI.setAdapter(CsSpinner.PMV_cmbEdad(getActivity()));
        cmbId_generoI.setAdapter(CsSpinner.PMV_cmbGenero(getActivity()));
        cmbActividadEconomicaI.setAdapter(CsSpinner.PMV_cmbActividadEconomica(getActivity()));
        cmbParentescoI.setAdapter(CsSpinner.PMV_cmbParentesco(getActivity()));
        cmbGradoEstudiosI.setAdapter(CsSpinner.PMV_cmbGradoEstudios(getActivity()));
        cmbEstadoVivíanI.setAdapter(CsSpinner.PMV_cmbEstadoVivían(getActivity()));
        cmbOEstadoVivíanI.setAdapter(CsSpinner.PMV_cmbOEstadoVivían(getActivity()));
        cmbTipoIngresosI.setAdapter(CsSpinner.PMV_cmbTipoIngresos(getActivity()));
        cmbCausaDificultadI.setAdapter(CsSpinner.PMV_cmbCausaDificultad(getActivity()));
        cmbDegenerativaI.setAdapter(CsSpinner.PMV_cmbDegenerativa(getActivity()));
        cmbPersonasAportanFueraI.setAdapter(CsSpinner.personas_h5(getActivity(), "6"));
        cmbCPersonasAportanFueraI.setAdapter(CsSpinner.PMV_cmbCPersonasAportanFuera(getActivity()));
        cmbRecamaras.setAdapter(CsSpinner.personas_h5(getActivity(), "6"));
        cmbMatTecho.setAdapter(CsSpinner.PMV_cmbMatTecho(getActivity()));
        cmbMatPiso.setAdapter(CsSpinner.PMV_cmbMatPiso(getActivity()));
        cmbMatMuros.setAdapter(CsSpinner.PMV_cmbMatMuros(getActivity()));
        cmbFrecPotable.setAdapter(CsSpinner.PMV_cmbFrecPotable(getActivity()));
        cmbCombCocinar.setAdapter(CsSpinner.PMV_cmbCombCocinar(getActivity()));
        cmbCombAgua.setAdapter(CsSpinner.PMV_cmbCombAgua(getActivity()));
        cmbTratBasura.setAdapter(CsSpinner.PMV_cmbTratBasura(getActivity()));

        cmbId_genero.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the position, not the label. 0 means no choice and blocks section 1.
                _cmbId_genero = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoId = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbDerechohabiente.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbDerechohabiente = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbActividadEconomica.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbActividadEconomica = "" + i;
                // True only for position 7, which reveals the free-text box. Any other position
                // empties the box before hiding it, so no stale text is saved.
                if (_cmbActividadEconomica.equals("7") && !_cmbActividadEconomica.equals("0")) {
                    visibilidad(1, tit_txtActividadEconomica);
                    visibilidad(1, txtActividadEconomica);
                } else {
                    txtActividadEconomica.setText("");
                    visibilidad(0, tit_txtActividadEconomica);
                    visibilidad(0, txtActividadEconomica);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCausaDificultad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCausaDificultad = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbDegenerativa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbDegenerativa = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbGradoEstudios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbGradoEstudios = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbEstadoVivían.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the position, but visibility is decided by the item text "OTRO PAIS",
                // while validaCampos requires the second spinner when the stored position is 33.
                // The two agree only if that text sits at position 33 of the adapter.
                _cmbEstadoVivían = "" + i;
                if (cmbEstadoVivían.getSelectedItem().toString().equals("OTRO PAIS")) {
                    visibilidad(1, tit_cmbOEstadoVivían);
                    visibilidad(1, cmbOEstadoVivían);
                } else {
                    // Leaving that option resets the second spinner to 0 so no hidden answer
                    // remains.
                    cmbOEstadoVivían.setSelection(0);
                    visibilidad(0, tit_cmbOEstadoVivían);
                    visibilidad(0, cmbOEstadoVivían);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbOEstadoVivían.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbOEstadoVivían = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoIngresos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoIngresos = "" + i;
                // Only position 5 shows the text box; section 1 requires its text in the same
                // case.
                if (_cmbTipoIngresos.equals("5") && !_cmbTipoIngresos.equals("0")) {
                    visibilidad(1, tit_txtTipoIngresos);
                    visibilidad(1, txtTipoIngresos);
                } else {
                    txtTipoIngresos.setText("");
                    visibilidad(0, tit_txtTipoIngresos);
                    visibilidad(0, txtTipoIngresos);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cmbClave_estado.setAdapter(CsSpinner.Estado(getActivity()));
        cmbClave_estado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the empty choice: it stores "0" and removes the municipality list.
                // Any other row is turned into a state id by an upper-cased name lookup, and that
                // id is used to build the municipality list.
                if (i != 0) {
                    _cmbClave_estado = CsOperacionesLocales.ObtenerIdEstado(getActivity(), cmbClave_estado.getSelectedItem().toString().toUpperCase());
                    // Replacing the adapter resets the municipality spinner to its first row and
                    // fires its listener, which rebuilds the localidad and postal-code lists.
                    cmbClave_municipio.setAdapter(CsSpinner.Municipio(getActivity(), _cmbClave_estado));
                } else {
                    _cmbClave_estado = "0";
                    // With a null adapter the municipality spinner is empty. Section 2 stops at
                    // the state check before it reads the municipality value.
                    cmbClave_municipio.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbClave_municipio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Resolves the municipality id from the row text within the chosen state. Row 0 is
                // overwritten with "0" below so section 2 treats it as unanswered.
                _cmbClave_municipio = CsOperacionesLocales.ObtenerIdMunicipio(getActivity(), _cmbClave_estado, cmbClave_municipio.getSelectedItem().toString().toUpperCase());
                Log.e("mun", _cmbClave_municipio);
                // The localidad and postal-code lists both depend on the state and municipality
                // ids, so they are rebuilt together on each change.
                cmbClave_localidad.setAdapter(CsSpinner.Localidad(getActivity(), _cmbClave_estado, _cmbClave_municipio));
                cmbCp.setAdapter(CsSpinner.Cp(getActivity(), _cmbClave_estado, _cmbClave_municipio));
                if (i == 0) {
                    _cmbClave_municipio = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 empties both _txtCp and txtCp, so a code from an earlier list is not
                // kept. Any other row copies its text into both.
                if (i != 0) {
                    _txtCp = cmbCp.getSelectedItem().toString();
                    txtCp.setText(_txtCp);
                } else {
                    _txtCp = "";
                    txtCp.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbClave_localidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The localidad id comes from the row text, scoped by state and municipality. Row
                // 0 stores "0", which section 2 rejects.
                _cmbClave_localidad = CsOperacionesLocales.ObtenerIdLocalidad(getActivity(), _cmbClave_estado, _cmbClave_municipio, cmbClave_localidad.getSelectedItem().toString());
                Log.e("loc", _cmbClave_localidad);
                if (i == 0) {
                    _cmbClave_localidad = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoPropiedad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoPropiedad = "" + i;
                // Positions 0 and 3 keep the ownership panel hidden. Section 2 treats 3 as the
                // path that skips the ownership questions and ends the capture.
                if (_cmbTipoPropiedad.equals("3") || _cmbTipoPropiedad.equals("0")) {
                    visibilidad(0, lnTipoPropiedad);
                } else {
                    visibilidad(1, lnTipoPropiedad);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbComprobantePropiedad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbComprobantePropiedad = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoAdquisicion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoAdquisicion = "" + i;
                // True only for position 4, which reveals the acquisition free text; section 2
                // requires that text in the same case.
                if (_cmbTipoAdquisicion.equals("4") && !_cmbTipoAdquisicion.equals("0")) {
                    visibilidad(1, tit_txtTipoAdquisicion);
                    visibilidad(1, txtTipoAdquisicion);
                } else {
                    txtTipoAdquisicion.setText("");
                    visibilidad(0, tit_txtTipoAdquisicion);
                    visibilidad(0, txtTipoAdquisicion);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoApoyo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoApoyo = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbIngresoMensualI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbIngresoMensualI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbIntegrantesContribuyen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbIntegrantesContribuyen = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbIngresoMensualF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbIngresoMensualF = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCuentaAhorros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCuentaAhorros = "" + i;
                // Three cases. Positions 1 to 5 show the debit-card question; position 7 shows a
                // free-text box and clears and hides everything debit-related; 0, 6 and anything
                // above 7 hide all of it. Example: picking 3 shows cmbTarjetasDebito, then picking
                // 7 resets that spinner to 0 and hides it.
                if (Integer.parseInt(_cmbCuentaAhorros) < 6 && !_cmbCuentaAhorros.equals("0")) {
                    visibilidad(1, tit_cmbTarjetasDebito);
                    visibilidad(1, cmbTarjetasDebito);
                    visibilidad(0, tit_txtCuentaAhorros);
                    visibilidad(0, txtCuentaAhorros);
                } else if (Integer.parseInt(_cmbCuentaAhorros) == 7) {
                    visibilidad(0, tit_cmbTarjetasDebito);
                    visibilidad(0, cmbTarjetasDebito);
                    visibilidad(1, tit_txtCuentaAhorros);
                    visibilidad(1, txtCuentaAhorros);
                    visibilidad(0, tit_cmbUsaDebitoMes);
                    visibilidad(0, cmbUsaDebitoMes);
                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);
                    cmbUsaDebitoMes.setSelection(0);
                    // On a text box setSelection(0) only moves the cursor. The box is emptied by
                    // the TarjetasDebito listener, once cmbTarjetasDebito returns to 0 on the next
                    // line.
                    txtUsaDebitoMes.setSelection(0);
                    cmbTarjetasDebito.setSelection(0);
                    txtCuentaAhorros.setText("");
                } else {
                    txtCuentaAhorros.setText("");
                    // Resetting the card count also makes its listener reset and hide the
                    // monthly-use spinner and text.
                    cmbTarjetasDebito.setSelection(0);
                    cmbUsaDebitoMes.setSelection(0);
                    txtUsaDebitoMes.setSelection(0);

                    visibilidad(0, tit_txtCuentaAhorros);
                    visibilidad(0, txtCuentaAhorros);
                    visibilidad(0, tit_cmbTarjetasDebito);
                    visibilidad(0, cmbTarjetasDebito);
                    visibilidad(0, tit_cmbUsaDebitoMes);
                    visibilidad(0, cmbUsaDebitoMes);
                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTarjetasDebito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTarjetasDebito = "" + i;
                // Positions 1 and 2 open the monthly-use question. Position 10 of this list opens
                // the free text directly, and everything else resets and hides both. Example:
                // choosing 1 while cmbUsaDebitoMes is at 10 keeps txtUsaDebitoMes visible.
                if (Integer.parseInt(_cmbTarjetasDebito) < 3 && !_cmbTarjetasDebito.equals("0")) {
                    visibilidad(1, tit_cmbUsaDebitoMes);
                    visibilidad(1, cmbUsaDebitoMes);
                    // Keeps the free text only while the monthly-use answer is still 10.
                    if (!_cmbUsaDebitoMes.equals("10")) {
                        txtUsaDebitoMes.setText("");
                        visibilidad(0, tit_txtUsaDebitoMes);
                        visibilidad(0, txtUsaDebitoMes);
                    }
                } else if (_cmbTarjetasDebito.equals("10") && !_cmbTarjetasDebito.equals("0")) {
                    visibilidad(1, tit_txtUsaDebitoMes);
                    visibilidad(1, txtUsaDebitoMes);
                } else {
                    txtUsaDebitoMes.setText("");
                    cmbUsaDebitoMes.setSelection(0);
                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);
                    visibilidad(0, tit_cmbUsaDebitoMes);
                    visibilidad(0, cmbUsaDebitoMes);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbUsaDebitoMes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbUsaDebitoMes = "" + i;
                // Position 10 reveals the text box that section 5 then requires.
                if (_cmbUsaDebitoMes.equals("10") && !_cmbUsaDebitoMes.equals("0")) {
                    visibilidad(1, tit_txtUsaDebitoMes);
                    visibilidad(1, txtUsaDebitoMes);
                } else {
                    txtUsaDebitoMes.setText("");
                    visibilidad(0, tit_txtUsaDebitoMes);
                    visibilidad(0, txtUsaDebitoMes);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTarjetasCredito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTarjetasCredito = "" + i;
                // Positions 1 to 5 open the monthly credit question, matching the below-6 test in
                // section 5. Other positions reset it to 0 so no hidden answer is sent.
                if (Integer.parseInt(_cmbTarjetasCredito) < 6 && !_cmbTarjetasCredito.equals("0")) {
                    visibilidad(1, tit_cmbUsaCreditoMes);
                    visibilidad(1, cmbUsaCreditoMes);
                } else {
                    cmbUsaCreditoMes.setSelection(0);
                    visibilidad(0, tit_cmbUsaCreditoMes);
                    visibilidad(0, cmbUsaCreditoMes);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbUsaCreditoMes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbUsaCreditoMes = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbPrestado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbPrestado = "" + i;
                // Position 6 reveals the text box; section 5 requires its text in the same case.
                if (_cmbPrestado.equals("6") && !_cmbPrestado.equals("0")) {
                    visibilidad(1, tit_txtPrestado);
                    visibilidad(1, txtPrestado);
                } else {
                    txtPrestado.setText("");
                    visibilidad(0, tit_txtPrestado);
                    visibilidad(0, txtPrestado);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbHabitantesI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbHabitantesI = "" + i;
                // Position 0 changes nothing. Position 1 means no members are captured, so the
                // member form stays hidden and the contributor panel appears. Any other position
                // opens the member form, which the save handler closes after position minus one
                // members; for example, position 4 closes it after three members.
                if (!_cmbHabitantesI.equals("0")) {
                    if (_cmbHabitantesI.equals("1")) {
                        visibilidad(0, lnIntegrante);
                        visibilidad(1, lnAportanB6);
                    } else {
                        visibilidad(1, lnIntegrante);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbId_generoI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbId_generoI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbDerechohabienteI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbDerechohabienteI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbActividadEconomicaI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbActividadEconomicaI = "" + i;
                // True only for position 7, matching the member check in validaCampos.
                if (_cmbActividadEconomicaI.equals("7") && !_cmbActividadEconomicaI.equals("0")) {
                    visibilidad(1, tit_txtActividadEconomicaI);
                    visibilidad(1, txtActividadEconomicaI);
                } else {
                    txtActividadEconomicaI.setText("");
                    visibilidad(0, tit_txtActividadEconomicaI);
                    visibilidad(0, txtActividadEconomicaI);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbEdadI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbEdadI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbParentescoI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbParentescoI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCausaDificultadI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCausaDificultadI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbDegenerativaI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbDegenerativaI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbGradoEstudiosI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbGradoEstudiosI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbEstadoVivíanI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbEstadoVivíanI = "" + i;
                // Same rule as the applicant's spinner: the item text controls visibility, and
                // validation requires the second spinner at position 33.
                if (cmbEstadoVivíanI.getSelectedItem().toString().equals("OTRO PAIS")) {
                    visibilidad(1, tit_cmbOEstadoVivíanI);
                    visibilidad(1, cmbOEstadoVivíanI);
                } else {
                    cmbOEstadoVivíanI.setSelection(0);
                    visibilidad(0, tit_cmbOEstadoVivíanI);
                    visibilidad(0, cmbOEstadoVivíanI);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbOEstadoVivíanI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbOEstadoVivíanI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTipoIngresosI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTipoIngresosI = "" + i;
                // Position 5 reveals the member's free-text income box.
                if (_cmbTipoIngresosI.equals("5") && !_cmbTipoIngresosI.equals("0")) {
                    visibilidad(1, tit_txtTipoIngresosI);
                    visibilidad(1, txtTipoIngresosI);
                } else {
                    txtTipoIngresosI.setText("");
                    visibilidad(0, tit_txtTipoIngresosI);
                    visibilidad(0, txtTipoIngresosI);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        cmbPersonasAportanFueraI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbPersonasAportanFueraI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCPersonasAportanFueraI.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCPersonasAportanFueraI = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbRecamaras.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbRecamaras = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbMatTecho.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbMatTecho = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbMatPiso.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbMatPiso = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbMatMuros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbMatMuros = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbFrecPotable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbFrecPotable = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCombCocinar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCombCocinar = "" + i;
                // Position 5 reveals the text box, which section 7 requires in the same case.
                if (_cmbCombCocinar.equals("5")) {
                    visibilidad(1, tit_txtCombCocinar);
                    visibilidad(1, txtCombCocinar);
                } else {
                    txtCombCocinar.setText("");
                    visibilidad(0, tit_txtCombCocinar);
                    visibilidad(0, txtCombCocinar);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbCombAgua.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbCombAgua = "" + i;
                // Position 6 reveals the text box, which section 7 requires in the same case.
                if (_cmbCombAgua.equals("6")) {
                    visibilidad(1, tit_txtCombAgua);
                    visibilidad(1, txtCombAgua);
                } else {
                    txtCombAgua.setText("");
                    visibilidad(0, tit_txtCombAgua);
                    visibilidad(0, txtCombAgua);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        cmbTratBasura.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                _cmbTratBasura = "" + i;
                // Position 5 reveals the text box, which section 7 requires in the same case.
                if (_cmbTratBasura.equals("5")) {
                    visibilidad(1, tit_txtTratBasura);
                    visibilidad(1, txtTratBasura);
                } else {
                    txtTratBasura.setText("");
                    visibilidad(0, tit_txtTratBasura);
                    visibilidad(0, txtTratBasura);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    // Each group stores "1" for the yes option and "2" for the no option, and shows or hides its dependent fields.
    public void radios() {
        // The listener turns the checked id into "1" or "2". A clearCheck() call reports -1, which
        // matches neither branch, so code that clears a group also resets its string itself.
        this.rgJefeHogar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdJefeHogar_s) {
                    pmv_c1.this._rgJefeHogar = "1";
                } else if (i == R.id.rdJefeHogar_n) {
                    pmv_c1.this._rgJefeHogar = "2";
                }
            }
        });
        this.rgIndigena.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdIndigena_s) {
                    pmv_c1.this._rgIndigena = "1";
                } else if (i == R.id.rdIndigena_n) {
                    pmv_c1.this._rgIndigena = "2";
                }
            }
        });
        this.rgMadreSoltera.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdMadreSoltera_s) {
                    pmv_c1.this._rgMadreSoltera = "1";
                } else if (i == R.id.rdMadreSoltera_n) {
                    pmv_c1.this._rgMadreSoltera = "2";
                }
            }
        });
        this.rgDerechohabiente.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows the institution spinner and empties and hides the text box. No resets
                // the spinner and shows the text box, so only the input that matches the answer
                // keeps a value.
                Integer hidden = 0;
                Integer shown = 1;
                if (i == R.id.rdDerechohabiente_s) {
                    pmv_c1.this._rgDerechohabiente = "1";
                    pmv_c1.this.txtDerechohabiente.setText("");
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.tit_cmbDerechohabiente);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.cmbDerechohabiente);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.tit_txtDerechohabiente);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.txtDerechohabiente);
                } else if (i == R.id.rdDerechohabiente_n) {
                    pmv_c1.this._rgDerechohabiente = "2";
                    pmv_c1.this.cmbDerechohabiente.setSelection(0);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.tit_cmbDerechohabiente);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.cmbDerechohabiente);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.tit_txtDerechohabiente);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.txtDerechohabiente);
                }
            }
        });
        this.rgContribuyeIngreso.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdContribuyeIngreso_s) {
                    pmv_c1.this._rgContribuyeIngreso = "1";
                } else if (i == R.id.rdContribuyeIngreso_n) {
                    pmv_c1.this._rgContribuyeIngreso = "2";
                }
            }
        });
        this.rgTieneDiscapacidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes opens the three follow-up questions. No clears each of them before hiding
                // it, so section 1 does not send an answer to a hidden question.
                if (i == R.id.rdTieneDiscapacidad_s) {
                    pmv_c1.this._rgTieneDiscapacidad = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.rgProblemaDiscapacidad);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_rgProblemaDiscapacidad);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.txtDificultadDiscapacidad);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_txtDificultadDiscapacidad);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbCausaDificultad);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbCausaDificultad);
                } else if (i == R.id.rdTieneDiscapacidad_n) {
                    pmv_c1.this._rgTieneDiscapacidad = "2";
                    // clearCheck reports -1 to the follow-up listener, which leaves its string
                    // unchanged; the next line resets it.
                    pmv_c1.this.rgProblemaDiscapacidad.clearCheck();
                    pmv_c1.this._rgProblemaDiscapacidad = "";
                    pmv_c1.this.txtDificultadDiscapacidad.setText("");
                    pmv_c1.this.cmbCausaDificultad.setSelection(0);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.rgProblemaDiscapacidad);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_rgProblemaDiscapacidad);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.txtDificultadDiscapacidad);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_txtDificultadDiscapacidad);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbCausaDificultad);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbCausaDificultad);
                }
            }
        });
        this.rgProblemaDiscapacidad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdProblemaDiscapacidad_s) {
                    pmv_c1.this._rgProblemaDiscapacidad = "1";
                } else if (i == R.id.rdProblemaDiscapacidad_n) {
                    pmv_c1.this._rgProblemaDiscapacidad = "2";
                }
            }
        });
        this.rgDegenerativa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows the condition spinner. No resets it to 0 before hiding, so only a yes
                // can carry a condition.
                if (i == R.id.rdDegenerativa_s) {
                    pmv_c1.this._rgDegenerativa = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbDegenerativa);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbDegenerativa);
                } else if (i == R.id.rdDegenerativa_n) {
                    pmv_c1.this._rgDegenerativa = "2";
                    pmv_c1.this.cmbDegenerativa.setSelection(0);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbDegenerativa);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbDegenerativa);
                }
            }
        });
        this.rgEsMigrante.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // No clears the migration-type answer and its stored string before hiding the
                // group; section 1 asks for the type only after a yes.
                if (i == R.id.rdEsMigrante_s) {
                    pmv_c1.this._rgEsMigrante = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.rgTipoMigracion);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_rgTipoMigracion);
                } else if (i == R.id.rdEsMigrante_n) {
                    pmv_c1.this._rgEsMigrante = "2";
                    pmv_c1.this.rgTipoMigracion.clearCheck();
                    pmv_c1.this._rgTipoMigracion = "";
                    pmv_c1.this.visibilidad(0, pmv_c1.this.rgTipoMigracion);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_rgTipoMigracion);
                }
            }
        });
        this.rgTipoMigracion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdTipoMigracion_s) {
                    pmv_c1.this._rgTipoMigracion = "1";
                } else if (i == R.id.rdTipoMigracion_n) {
                    pmv_c1.this._rgTipoMigracion = "2";
                }
            }
        });
        this.rgEsPropietario.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Integer hidden = 0;
                Integer shown = 1;
                // Owner: the authorisation question is hidden, the proof panel opens directly and
                // lnInePropietario is hidden. Not owner: authorisation is cleared and asked again,
                // the proof panel closes until it is answered yes, and lnInePropietario appears.
                if (i == R.id.rdEsPropietario_s) {
                    pmv_c1.this._rgEsPropietario = "1";
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.tit_rgAutorizacionPropietario);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.rgAutorizacionPropietario);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.lnAutorizacionPropietario);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.lnInePropietario);
                } else if (i == R.id.rdEsPropietario_n) {
                    pmv_c1.this._rgEsPropietario = "2";
                    pmv_c1.this.rgAutorizacionPropietario.clearCheck();
                    pmv_c1.this._rgAutorizacionPropietario = "";
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.tit_rgAutorizacionPropietario);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.rgAutorizacionPropietario);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.lnAutorizacionPropietario);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.lnInePropietario);
                }
            }
        });
        this.rgAutorizacionPropietario.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes opens the proof panel. No clears everything inside it, including photo names
                // b2_2 to b2_7, their previews, both spinners, the support answers and the year,
                // so the early-finish branch of section 2 saves none of them.
                if (i == R.id.rdAutorizacionPropietario_s) {
                    pmv_c1.this._rgAutorizacionPropietario = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.lnAutorizacionPropietario);
                } else if (i == R.id.rdAutorizacionPropietario_n) {
                    pmv_c1.this._rgAutorizacionPropietario = "2";
                    // The name strings are what validaCampos and Guardar read; clearing the
                    // previews only updates the screen.
                    pmv_c1.this._imgb2_2 = "";
                    pmv_c1.this._imgb2_3 = "";
                    pmv_c1.this._imgb2_4 = "";
                    pmv_c1.this._imgb2_5 = "";
                    pmv_c1.this._imgb2_6 = "";
                    pmv_c1.this._imgb2_7 = "";
                    pmv_c1.this.imgPb2_2.setImageBitmap(null);
                    pmv_c1.this.imgPb2_3.setImageBitmap(null);
                    pmv_c1.this.imgPb2_4.setImageBitmap(null);
                    pmv_c1.this.imgPb2_5.setImageBitmap(null);
                    pmv_c1.this.imgPb2_6.setImageBitmap(null);
                    pmv_c1.this.imgPb2_7.setImageBitmap(null);
                    pmv_c1.this.cmbComprobantePropiedad.setSelection(0);
                    pmv_c1.this.cmbTipoAdquisicion.setSelection(0);
                    pmv_c1.this.rgApoyoOrganismo.clearCheck();
                    pmv_c1.this._rgApoyoOrganismo = "";
                    pmv_c1.this._rgApoyoOrganismo = "";
                    pmv_c1.this.cmbTipoApoyo.setSelection(0);
                    pmv_c1.this.txtAnioApoyo.setText("");
                    pmv_c1.this.rgViviendaAeconomica.clearCheck();
                    pmv_c1.this._rgViviendaAeconomica = "";
                    pmv_c1.this._rgViviendaAeconomica = "";
                    pmv_c1.this.visibilidad(0, pmv_c1.this.lnAutorizacionPropietario);
                }
            }
        });
        this.rgApoyoOrganismo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // No resets the support type and year before hiding them. Yes shows them without
                // touching earlier values.
                if (i == R.id.rdApoyoOrganismo_s) {
                    pmv_c1.this._rgApoyoOrganismo = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.lnApoyoOrganismo);
                } else if (i == R.id.rdApoyoOrganismo_n) {
                    pmv_c1.this.cmbTipoApoyo.setSelection(0);
                    pmv_c1.this.txtAnioApoyo.setText("");
                    pmv_c1.this._rgApoyoOrganismo = "2";
                    pmv_c1.this.visibilidad(0, pmv_c1.this.lnApoyoOrganismo);
                }
            }
        });
        this.rgViviendaAeconomica.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdViviendaAeconomica_s) {
                    pmv_c1.this._rgViviendaAeconomica = "1";
                } else if (i == R.id.rdViviendaAeconomica_n) {
                    pmv_c1.this._rgViviendaAeconomica = "2";
                }
            }
        });
        this.rgAyudaTrabajos.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdAyudaTrabajos_s) {
                    pmv_c1.this._rgAyudaTrabajos = "1";
                } else if (i == R.id.rdAyudaTrabajos_n) {
                    pmv_c1.this._rgAyudaTrabajos = "2";
                }
            }
        });
        this.rgDependienteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdDependienteI_s) {
                    pmv_c1.this._rgDependienteI = "1";
                } else if (i == R.id.rdDependienteI_n) {
                    pmv_c1.this._rgDependienteI = "2";
                }
            }
        });
        this.rgJefeHogarI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdJefeHogarI_s) {
                    pmv_c1.this._rgJefeHogarI = "1";
                } else if (i == R.id.rdJefeHogarI_n) {
                    pmv_c1.this._rgJefeHogarI = "2";
                }
            }
        });
        this.rgIndigenaI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdIndigenaI_s) {
                    pmv_c1.this._rgIndigenaI = "1";
                } else if (i == R.id.rdIndigenaI_n) {
                    pmv_c1.this._rgIndigenaI = "2";
                }
            }
        });
        this.rgMadreSolteraI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdMadreSolteraI_s) {
                    pmv_c1.this._rgMadreSolteraI = "1";
                } else if (i == R.id.rdMadreSolteraI_n) {
                    pmv_c1.this._rgMadreSolteraI = "2";
                }
            }
        });
        this.rgDerechohabienteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Member copy of the applicant's institution rule: yes shows the spinner and no
                // shows the text box. The text box is not emptied on yes here.
                Integer hidden = 0;
                Integer shown = 1;
                if (i == R.id.rdDerechohabienteI_s) {
                    pmv_c1.this._rgDerechohabienteI = "1";
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.tit_cmbDerechohabienteI);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.cmbDerechohabienteI);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.tit_txtDerechohabienteI);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.txtDerechohabienteI);
                } else if (i == R.id.rdDerechohabienteI_n) {
                    pmv_c1.this._rgDerechohabienteI = "2";
                    pmv_c1.this.cmbDerechohabienteI.setSelection(0);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.tit_cmbDerechohabienteI);
                    pmv_c1.this.visibilidad(hidden, pmv_c1.this.cmbDerechohabienteI);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.tit_txtDerechohabienteI);
                    pmv_c1.this.visibilidad(shown, pmv_c1.this.txtDerechohabienteI);
                }
            }
        });
        this.rgContribuyeIngresoI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdContribuyeIngresoI_s) {
                    pmv_c1.this._rgContribuyeIngresoI = "1";
                } else if (i == R.id.rdContribuyeIngresoI_n) {
                    pmv_c1.this._rgContribuyeIngresoI = "2";
                }
            }
        });
        this.rgTieneDiscapacidadI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The member form has no free-text follow-up for disability; only the problem
                // group and the cause spinner are toggled.
                if (i == R.id.rdTieneDiscapacidadI_s) {
                    pmv_c1.this._rgTieneDiscapacidadI = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.rgProblemaDiscapacidadI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_rgProblemaDiscapacidadI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbCausaDificultadI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbCausaDificultadI);
                } else if (i == R.id.rdTieneDiscapacidadI_n) {
                    pmv_c1.this._rgTieneDiscapacidadI = "2";
                    pmv_c1.this.rgProblemaDiscapacidadI.clearCheck();
                    pmv_c1.this._rgProblemaDiscapacidadI = "";
                    pmv_c1.this.cmbCausaDificultadI.setSelection(0);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.rgProblemaDiscapacidadI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_rgProblemaDiscapacidadI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbCausaDificultadI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbCausaDificultadI);
                }
            }
        });
        this.rgProblemaDiscapacidadI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdProblemaDiscapacidadI_s) {
                    pmv_c1.this._rgProblemaDiscapacidadI = "1";
                } else if (i == R.id.rdProblemaDiscapacidadI_n) {
                    pmv_c1.this._rgProblemaDiscapacidadI = "2";
                }
            }
        });
        this.rgDegenerativaI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdDegenerativaI_s) {
                    pmv_c1.this._rgDegenerativaI = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbDegenerativaI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbDegenerativaI);
                } else if (i == R.id.rdDegenerativaI_n) {
                    pmv_c1.this._rgDegenerativaI = "2";
                    pmv_c1.this.cmbDegenerativaI.setSelection(0);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbDegenerativaI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbDegenerativaI);
                }
            }
        });
        this.rgEsMigranteI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdEsMigranteI_s) {
                    pmv_c1.this._rgEsMigranteI = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.rgTipoMigracionI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_rgTipoMigracionI);
                } else if (i == R.id.rdEsMigranteI_n) {
                    pmv_c1.this._rgEsMigranteI = "2";
                    pmv_c1.this.rgTipoMigracionI.clearCheck();
                    pmv_c1.this._rgTipoMigracionI = "";
                    pmv_c1.this.visibilidad(0, pmv_c1.this.rgTipoMigracionI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_rgTipoMigracionI);
                }
            }
        });
        this.rgTipoMigracionI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdTipoMigracionI_s) {
                    pmv_c1.this._rgTipoMigracionI = "1";
                } else if (i == R.id.rdTipoMigracionI_n) {
                    pmv_c1.this._rgTipoMigracionI = "2";
                }
            }
        });
        this.rgPersonasAportanFueraI.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows both contributor counts. No resets both to 0 before hiding them, so
                // section 6 sends them only after a yes.
                if (i == R.id.rdPersonasAportanFueraI_s) {
                    pmv_c1.this._rgPersonasAportanFueraI = "1";
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.cmbCPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_cmbCPersonasAportanFueraI);
                } else if (i == R.id.rdPersonasAportanFueraI_n) {
                    pmv_c1.this.cmbPersonasAportanFueraI.setSelection(0);
                    pmv_c1.this.cmbCPersonasAportanFueraI.setSelection(0);
                    pmv_c1.this._rgPersonasAportanFueraI = "2";
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.cmbCPersonasAportanFueraI);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_cmbCPersonasAportanFueraI);
                }
            }
        });
        this.rgEscusado.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes stores "1" and empties and hides the free-text box. Section 7 asks for that
                // text only after a no.
                if (i == R.id.rdEscusado_s) {
                    pmv_c1.this._rgEscusado = "1";
                    pmv_c1.this.txtEscusado.setText("");
                    pmv_c1.this.visibilidad(0, pmv_c1.this.tit_txtEscusado);
                    pmv_c1.this.visibilidad(0, pmv_c1.this.txtEscusado);
                } else if (i == R.id.rdEscusado_n) {
                    pmv_c1.this._rgEscusado = "2";
                    // The text is emptied here, when it is shown for a "no" answer. The "yes"
                    // branch also empties it before hiding it.
                    pmv_c1.this.txtEscusado.setText("");
                    pmv_c1.this.visibilidad(1, pmv_c1.this.tit_txtEscusado);
                    pmv_c1.this.visibilidad(1, pmv_c1.this.txtEscusado);
                }
            }
        });
        this.rgElectrica.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdElectrica_s) {
                    pmv_c1.this._rgElectrica = "1";
                } else if (i == R.id.rdElectrica_n) {
                    pmv_c1.this._rgElectrica = "2";
                }
            }
        });
        this.rgDenaje.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdDenaje_s) {
                    pmv_c1.this._rgDenaje = "1";
                } else if (i == R.id.rdDenaje_n) {
                    pmv_c1.this._rgDenaje = "2";
                }
            }
        });
        this.rgPotable.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdPotable_s) {
                    pmv_c1.this._rgPotable = "1";
                } else if (i == R.id.rdPotable_n) {
                    pmv_c1.this._rgPotable = "2";
                }
            }
        });
    }

    /**
     * Called from texts(). AllCaps makes typed text upper case, which is the form limpiarTildes
     * expects, and the length caps match lengths checked later. Filters also apply to text set by
     * code, such as the names DatosCurp writes.
     */
    public void filter() {
        //Filtros para transformar todo a mayusculas y limitar la longitud de cada campo
        txtCURP.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(18)});
        txtNombre.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtPrimer_apellido.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtSegundo_apellido.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        // Ten characters is exactly dd/MM/yyyy with its two slashes, the length section 1
        // requires.
        txtFecha_nacimiento.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        // Up to 13 characters; section 1 also demands at least 9.
        txtId.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(13)});
        txtActividadEconomica.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        // Phone numbers are capped at 10 and section 1 requires exactly 10, so each phone needs a
        // full number.
        txtTelefono.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        txtTelefono_alterno.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        txtDificultadDiscapacidad.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtTipoIngresos.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtCalle.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtNum_int.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
        txtNum_ext.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
        txtColonia.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        // Five characters, the length at which the postal-code watcher queries the local list.
        txtCp.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(5)});
        txtReferencia.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(200)});
        txtTipoAdquisicion.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        // Four characters for the support year; section 2 requires it on the authorised non-owner
        // path.
        txtAnioApoyo.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(4)});
        txtCuentaAhorros.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtUsaDebitoMes.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtPrestado.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtNombreI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtPrimer_apellidoI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtSegundo_apellidoI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtActividadEconomicaI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtTipoIngresosI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtEscusado.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtCombCocinar.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtCombAgua.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtTratBasura.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(150)});
        txtDerechohabiente.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});
        txtDerechohabienteI.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(100)});


    }

    /**
     * IME_ACTION_DONE makes the keyboard's action key close the keyboard on these boxes instead of
     * moving to the next field.
     */
    public void imeOptions() {
        txtFecha_nacimiento.canPaste();
        txtCURP.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtSegundo_apellido.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtId.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTelefono_alterno.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtDificultadDiscapacidad.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTipoIngresos.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtReferencia.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTipoAdquisicion.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtAnioApoyo.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtCuentaAhorros.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtPrestado.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtTipoIngresosI.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtEscusado.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtCombAgua.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtCombCocinar.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtActividadEconomicaI.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtDerechohabiente.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtDerechohabienteI.setImeOptions(EditorInfo.IME_ACTION_DONE);
        txtSegundo_apellidoI.setImeOptions(EditorInfo.IME_ACTION_DONE);

    }


    /**
     * Wires the section buttons, the member save button, the two location buttons and the finish
     * panel. Section buttons ignore validaCampos' result; only the member save uses it.
     */
    public void botones() {

        //Metodos de guardado de cada pregunta.
        btnB11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A ParseException is dropped here. A section that fails validation has already
                // shown its own alert and returned false.
                try {
                    validaCampos("1");
                } catch (ParseException e) {
                }

            }
        });
        btnB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("2");
                } catch (ParseException e) {
                }

            }
        });
        btnB3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("3");
                } catch (ParseException e) {
                }

            }
        });
        btnB4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("4");
                } catch (ParseException e) {
                }

            }
        });
        btnB5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("5");
                } catch (ParseException e) {
                }

            }
        });
        //para ir guardando en spinner integrantes
        btnBIntegrantes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // The member is saved only after validation passes. AsignarText inside
                    // validaCampos has refreshed the member text strings from the boxes.
                    if (validaCampos("Integrantes")) {

                        // Both names are built the same way, given name and both surnames joined
                        // by single spaces, so the applicant comparison below is plain text
                        // equality.
                        String integranteNAC = _txtNombreI + " " + _txtPrimer_apellidoI + " " + _txtSegundo_apellidoI;
                        String solicitanteNAC = _txtNombre + " " + _txtPrimer_apellido + " " + _txtSegundo_apellido;
                        //verifica si el integrante ya fue capturado para este solicitante
                        String nombreSQL = CsPmv.getValorI(getActivity(), "txtNombreI || ' ' || txtPrimer_apellidoI || ' ' || txtSegundo_apellidoI", "pmv_captura_c1_integrantes",
                                " txtCurpSolicitante ='" + String.valueOf(_txtCURP).replace("'", "''")
                                + "' and txtNombreI='" + String.valueOf(_txtNombreI).replace("'", "''")
                                + "' and txtPrimer_apellidoI='" + String.valueOf(_txtPrimer_apellidoI).replace("'", "''")
                                + "' and txtSegundo_apellidoI='" + String.valueOf(_txtSegundo_apellidoI).replace("'", "''") + "'");

                        // A repeat is found in two ways: the query returns the same three names
                        // already stored under this CURP, or the member's name equals the
                        // applicant's. Quotes in names are doubled before they enter the where
                        // clause so each value stays one SQL string.
                        if (!nombreSQL.equals(_txtNombreI + " " + _txtPrimer_apellidoI + " " + _txtSegundo_apellidoI) && !integranteNAC.equals(solicitanteNAC)) {
                            // The member count is locked before the first save attempt, so the
                            // target used below cannot change during the capture.
                            cmbHabitantesI.setEnabled(false);
                            //Guardado directo a la base de datos de cada integrante
                            if (CsPmv.SincronizarPMVc1Integrantes(getActivity(), _txtCURP, _txtNombreI, _txtPrimer_apellidoI, _txtSegundo_apellidoI, _cmbEdadI, _cmbId_generoI, _rgDependienteI, _rgJefeHogarI, _rgIndigenaI, _rgMadreSolteraI, _rgDerechohabienteI,
                                    _cmbDerechohabienteI, _txtDerechohabienteI, _rgContribuyeIngresoI, _cmbActividadEconomicaI, _txtActividadEconomicaI, _cmbParentescoI, _rgTieneDiscapacidadI, _rgProblemaDiscapacidadI,
                                    _cmbCausaDificultadI, _rgDegenerativaI, _cmbDegenerativaI, _cmbGradoEstudiosI, _cmbEstadoVivíanI, _cmbOEstadoVivíanI, _rgEsMigranteI, _rgTipoMigracionI, _cmbTipoIngresosI, _txtTipoIngresosI, cons + 1
                            )) {
                                // cons is unboxed here, so it must be set before the first member is
                                // added. It rises on every saved member and the new value is saved
                                // with that member, so the first member gets the starting value plus one.
                                cons = cons + 1;
                                // The adapter is rebuilt with the whole list, applicant first,
                                // after each addition.
                                integrantes.add(integranteNAC);
                                ArrayAdapter<String> adapterIntegrantes = new ArrayAdapter<>(getActivity(), R.layout.simple_list_item, integrantes);
                                cmbIntegrantesCapturados.setAdapter(adapterIntegrantes);


                                // size() minus one is the number of saved members, because section
                                // 1 added the applicant's name first. Example: with cmbHabitantesI
                                // at position 3, the second member makes size() 3, and 3 minus 1
                                // equals 3 minus 1, so the member form closes and lnAportanB6
                                // opens.
                                if (integrantes.size() - 1 == (Integer.parseInt(_cmbHabitantesI) - 1)) {
                                    visibilidad(0, lnIntegrante);
                                    visibilidad(1, lnAportanB6);
                                }

                                // The form is cleared only after a successful save; a failed save
                                // keeps the answers on screen.
                                limpiarIntegrante();
                            }

                        } else {
                            // Duplicate path: an alert is shown and the form is cleared without
                            // saving.
                            CsAlertas.alertas(getActivity(), "El integrante que estás intentando capturar ya existe", R.drawable.linear_alert_i);
                            limpiarIntegrante();
                        }


                    }

                } catch (ParseException e) {
                }

            }
        });
        btnB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("6");
                } catch (ParseException e) {
                }

            }
        });
        btnB7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    validaCampos("7");
                } catch (ParseException e) {
                }

            }
        });


        //metodo para georeferenciar!
        btnGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // With neither location permission granted the click does nothing; the return
                    // leaves onClick before map() runs.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        return;
                    } else {
                        // Reads the last GPS fix at once, then subscribes for updates at most
                        // every 2000 ms or 10 m, which arrive in locationListenerGPS.
                        ObtenerCoord("1");
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
                        // Shows the location-settings dialog if the GPS provider is off.
                        isLocationEnabled();
                    }


                } catch (Exception e) {
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                // Recenters on the current A and L. When no fix was available they keep their
                // previous values, which are 0.0 and 0.0 on a fresh form.
                map(A, L);

            }
        });
        btnNtw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Network provider path: one last-known reading and no continuing updates.
                    ObtenerCoord("2");

                } catch (Exception e) {
                    CsAlertas.alertas(getActivity(), "Error al obtener la georeferencia", R.drawable.linear_alert);
                }
                map(A, L);


            }
        });
        lnTerminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaves without the confirmation dialog that the back button shows.
                Salir();
            }
        });
    }


    /**
     * imeOptions and filter run first, so the watchers below see text that is already upper-cased
     * and length-limited.
     */
    public void texts() {
        imeOptions();
        filter();

        txtCURP.addTextChangedListener(new TextWatcher() {
            private boolean backSpace;
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the edit; only the date watcher below uses the equivalent value to
                // detect deletions.
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Keeps _txtCURP current on each keystroke, because the photo listeners check its
                // length before they allow a capture.
                _txtCURP = txtCURP.getText().toString();
                // Acts at exactly 18 characters, so any edit that leaves the length at 18 runs the
                // check again. A local count of "0" means no saved record uses this CURP and the
                // remote lookup starts. Otherwise the box is cleared, which re-enters this watcher
                // with empty text that does nothing. sqlEscapeString quotes the value and doubles
                // inner quotes.
                if (_txtCURP.length() == 18) {
                    try {
                        if (CsPmv.getValor(getActivity(), "count(txtCURP)", "txtCURP=" + DatabaseUtils.sqlEscapeString(_txtCURP)).equals("0")) {
                            VcurpC();

                        } else {
                            CsAlertas.alertas(getActivity(), "Esta CURP ya tiene un registro capturado, para realizar otra captura debes eliminar el registro anterior desde el módulo ‘Consultar pendientes’", R.drawable.linear_alert_i);
                            txtCURP.setText("");

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        txtFecha_nacimiento.addTextChangedListener(new TextWatcher() {
            private boolean backSpace;
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped; this also covers the re-entry caused by each setText("")
                // below.
                if (!txtFecha_nacimiento.getText().toString().equals("")) {
                    // True when the text got shorter, so deleting a slash does not add it back.
                    backSpace = previousLength > s.length();
                    if (txtFecha_nacimiento.length() == 10) {
                        // At ten characters the text is dd/MM/yyyy, so characters 6 to 9 are the
                        // year, 3 to 4 the month and 0 to 1 the day.
                        String Yea = txtFecha_nacimiento.getText().toString().substring(6, 10);
                        String Mont = txtFecha_nacimiento.getText().toString().substring(3, 5);
                        String Day = txtFecha_nacimiento.getText().toString().substring(0, 2);
                        // The month is range-checked before YearMonth.of is reached, because ||
                        // stops at the first true test and YearMonth.of throws for months outside
                        // 1 to 12. lengthOfMonth accounts for leap years: day 29 of month 02
                        // passes in a leap year and fails otherwise, and day 31 fails in a 30-day
                        // month.
                        if (Integer.parseInt(Yea) > Calendar.getInstance().get(Calendar.YEAR) || Integer.parseInt(Mont) < 1 || Integer.parseInt(Mont) > 12 || Integer.parseInt(Day) > YearMonth.of(Integer.parseInt(Yea), Integer.parseInt(Mont)).lengthOfMonth()) {
                            CsAlertas.alertas(getActivity(), "Ingrese una fecha valida", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }

                    // At five characters the text is dd/MM, so characters 3 to 4 are the month,
                    // checked before the year is typed.
                    if (txtFecha_nacimiento.length() == 5) {
                        if (Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(3, 5)) > 12) {
                            CsAlertas.alertas(getActivity(), "Ingrese un mes valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");

                        }

                    }
                    // At two characters only the day exists; a value above 31 is rejected at once.
                    if (txtFecha_nacimiento.length() == 2) {
                        if (Integer.parseInt(txtFecha_nacimiento.getText().toString().substring(0, 2)) > 31) {
                            CsAlertas.alertas(getActivity(), "Ingrese un día valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");

                        }
                    }

                    // After a clear above the length is 0, so this year check runs only on text
                    // that passed the first one.
                    if (txtFecha_nacimiento.length() == 10) {
                        String nf = txtFecha_nacimiento.getText().toString().substring(6, 10);
                        int currentYear = Year.now().getValue();
                        if (Integer.parseInt(nf) > currentYear) {
                            CsAlertas.alertas(getActivity(), "Ingrese un año valido", R.drawable.linear_alert);
                            txtFecha_nacimiento.setText("");
                        }
                    }

                    // Insert the dd/MM/yyyy separators while typing forward
                    if (!backSpace) {
                        // Example: typing two digits gives length 2 and a slash is added, giving
                        // 3; that setText re-enters the watcher, but length 3 triggers nothing.
                        // Two more digits give 5 and the second slash, then four year digits
                        // complete 10 characters. The cursor is moved to the end after each
                        // insert.
                        if (txtFecha_nacimiento.length() == 2 || txtFecha_nacimiento.length() == 2 || txtFecha_nacimiento.length() == 2 || txtFecha_nacimiento.length() == 5) {
                            txtFecha_nacimiento.setText(txtFecha_nacimiento.getText().toString() + "/");
                            txtFecha_nacimiento.setSelection(txtFecha_nacimiento.getText().length());
                        }
                    }
                }
            }
        });

        txtCp.addTextChangedListener(new TextWatcher() {
            private boolean backSpace;
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // _txtCp follows both typing and the cmbCp listener, which writes into this box.
                _txtCp = txtCp.getText().toString();
                if (_txtCp.length() == 5) {

                    // At five digits the code must exist for the chosen state and municipality, or
                    // the box and its string are cleared. The lookup uses the state and
                    // municipality strings as they stand, "0" included.
                    if (CsOperacionesLocales.existeCp(getActivity(), _cmbClave_estado, _cmbClave_municipio, _txtCp).equals("0")) {
                        CsAlertas.alertas(getContext(), "El código postal no se encuentra en la base de datos de SEPOMEX", R.drawable.linear_alert_i);

                        txtCp.setText("");
                        _txtCp = "";
                    }


                }

            }
        });

    }



    /**
     * Each capture listener stores its slot in fotoid and refuses until the CURP has 18
     * characters, since the CURP starts every photo file name. Each preview listener opens the
     * zoom dialog only when its slot has a saved file name.
     */
    public void images(){
        imgb1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 1 passes CURP + "Evidencia_fotografica_b1_1" as the prefix;
                // CrearArchivoFoto adds "_" and a random part before ".jpg".
                fotoid = 1;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b1_1"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 3;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b1_3"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb1_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 4;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b1_4"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });

        // Preview listeners reuse the capture slot number, which ver_actual maps back to the same
        // preview view.
        imgPb1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 1;
                // A blank name means no capture was kept, so there may be no bitmap to show.
                if (!(_imgb1_1.equals(""))) {
                    ver_actual();
                }
            }
        });
        imgPb1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 3;
                if (!(_imgb1_3.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb1_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 4;
                if (!(_imgb1_4.equals(""))) {
                    ver_actual();
                }
            }
        });

        imgb2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Section 2 photos run from slot 5 (b2_1) to slot 13 (b2_9), in order.
                fotoid = 5;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b2_1"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 6;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b2_2"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 7;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b2_3"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb2_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 8;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b2_4"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb2_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 9;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b2_5"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb2_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 10;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b2_6"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb2_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 11;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b2_7"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb2_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 12;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b2_8"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb2_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 13;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b2_9"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });

        // detect is reset before the dialog opens, so an earlier signature does not count as a new
        // drawing.
        imgFirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detect = "0";
                FirmaDialog(_txtCURP);
            }
        });

        imgFirmaP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signature preview uses fotoid 30, a number no photo slot uses.
                fotoid = 30;
                if (!(_imgFirma.equals(""))) {
                    ver_actual();
                }
            }
        });

        imgPb2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 5;
                // Slot 5 is b2_1, the photo section 2 requires in each branch.
                if (!(_imgb2_1.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 6;
                if (!(_imgb2_2.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 7;
                if (!(_imgb2_3.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb2_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 8;
                if (!(_imgb2_4.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb2_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 9;
                if (!(_imgb2_5.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb2_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 10;
                if (!(_imgb2_6.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb2_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 11;
                if (!(_imgb2_7.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb2_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 12;
                if (!(_imgb2_8.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb2_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 13;
                if (!(_imgb2_9.equals(""))) {
                    ver_actual();
                }
            }
        });

        // Section 3 uses slots 14 and 15 here, then 28 and 29 below.
        imgb3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 14;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b3_1"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 15;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b3_2"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // b3_3 and b3_4 use 28 and 29, the highest photo slot numbers here. A renumbering
                // must change both the capture and the preview listener.
                fotoid = 28;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b3_3"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb3_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 29;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b3_4"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });


        imgPb3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 14;
                if (!(_imgb3_1.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 15;
                if (!(_imgb3_2.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 28;
                if (!(_imgb3_3.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb3_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 29;
                if (!(_imgb3_4.equals(""))) {
                    ver_actual();
                }
            }
        });

        // Section 4 uses slots 16 to 19; section 4 validation requires the first two.
        imgb4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 16;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b4_1"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 17;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b4_2"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 18;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b4_3"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb4_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 19;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b4_4"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });


        imgPb4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 16;
                if (!(_imgb4_1.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 17;
                if (!(_imgb4_2.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 18;
                if (!(_imgb4_3.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb4_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 19;
                if (!(_imgb4_4.equals(""))) {
                    ver_actual();
                }
            }
        });


        // Section 6 uses slots 20 to 23; only slot 20 is required.
        imgb6_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 20;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b6_1"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb6_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 21;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b6_2"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb6_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 22;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b6_3"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb6_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 23;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b6_4"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });


        imgPb6_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 20;
                if (!(_imgb6_1.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb6_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 21;
                if (!(_imgb6_2.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb6_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 22;
                if (!(_imgb6_3.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb6_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 23;
                if (!(_imgb6_4.equals(""))) {
                    ver_actual();
                }
            }
        });

        // Section 7 uses slots 24 to 27; only slot 24 is required.
        imgb7_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 24;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b7_1"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb7_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 25;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b7_2"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb7_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 26;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b7_3"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });imgb7_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 27;if (_txtCURP.length() == 18) {tomarFoto(fotoid,_txtCURP+"Evidencia_fotografica_b7_4"); } else {CsAlertas.alertas(getContext(),"Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);}
            }
        });

        imgPb7_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 24;
                if (!(_imgb7_1.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb7_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 25;
                if (!(_imgb7_2.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb7_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 26;
                if (!(_imgb7_3.equals(""))) {
                    ver_actual();
                }
            }
        });imgPb7_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 27;
                if (!(_imgb7_4.equals(""))) {
                    ver_actual();
                }
            }
        });

    }

    /**
     * Copies one section's text boxes into their answer strings through limpiarTildes. Keys "3",
     * "4" and "6" match no case, so nothing changes for them; spinner, radio and checkbox answers
     * are kept current by their listeners.
     */
    public void AsignarText(String texto) {
        switch (texto) {
            case "Integrantes":
                _txtNombreI = limpiarTildes(txtNombreI.getText().toString());
                _txtPrimer_apellidoI = limpiarTildes(txtPrimer_apellidoI.getText().toString());
                _txtSegundo_apellidoI = limpiarTildes(txtSegundo_apellidoI.getText().toString());
                _txtTipoIngresosI = limpiarTildes(txtTipoIngresosI.getText().toString());
                _txtActividadEconomicaI = limpiarTildes(txtActividadEconomicaI.getText().toString());
                _txtDerechohabienteI = limpiarTildes(txtDerechohabienteI.getText().toString());
                break;
            case "1":
                // Re-reads the CURP through limpiarTildes, which trims the copy the watcher
                // stored.
                _txtCURP = limpiarTildes(txtCURP.getText().toString());
                _txtNombre = limpiarTildes(txtNombre.getText().toString());
                _txtPrimer_apellido = limpiarTildes(txtPrimer_apellido.getText().toString());
                _txtSegundo_apellido = limpiarTildes(txtSegundo_apellido.getText().toString());
                // The birth date is stored as typed, dd/MM/yyyy.
                _txtFecha_nacimiento = limpiarTildes(txtFecha_nacimiento.getText().toString());
                _txtId = limpiarTildes(txtId.getText().toString());
                _txtTelefono = limpiarTildes(txtTelefono.getText().toString());
                _txtTelefono_alterno = limpiarTildes(txtTelefono_alterno.getText().toString());
                _txtDificultadDiscapacidad = limpiarTildes(txtDificultadDiscapacidad.getText().toString());
                _txtActividadEconomica = limpiarTildes(txtActividadEconomica.getText().toString());
                _txtDerechohabiente = limpiarTildes(txtDerechohabiente.getText().toString());
                _txtTipoIngresos = limpiarTildes(txtTipoIngresos.getText().toString());
                break;
            case "2"://vivienda
                _txtCalle = limpiarTildes(txtCalle.getText().toString());
                _txtNum_int = limpiarTildes(txtNum_int.getText().toString());
                _txtNum_ext = limpiarTildes(txtNum_ext.getText().toString());
                _txtColonia = limpiarTildes(txtColonia.getText().toString());
                // Replaces the value the cmbCp listener set with the box's current text, so a code
                // typed by hand is the one saved.
                _txtCp = limpiarTildes(txtCp.getText().toString());
                _txtReferencia = limpiarTildes(txtReferencia.getText().toString());
                _txtAnioApoyo = limpiarTildes(txtAnioApoyo.getText().toString());
                _txtTipoAdquisicion = limpiarTildes(txtTipoAdquisicion.getText().toString());
                break;
            case "5":
                _txtCuentaAhorros = limpiarTildes(txtCuentaAhorros.getText().toString());
                _txtUsaDebitoMes = limpiarTildes(txtUsaDebitoMes.getText().toString());
                _txtPrestado = limpiarTildes(txtPrestado.getText().toString());
                break;
            case "7":
                _txtEscusado = limpiarTildes(txtEscusado.getText().toString());
                _txtCombCocinar = limpiarTildes(txtCombCocinar.getText().toString());
                _txtCombAgua = limpiarTildes(txtCombAgua.getText().toString());
                _txtTratBasura = limpiarTildes(txtTratBasura.getText().toString());
                break;
        }
    }

    /**
     * Maps only the upper-case accented vowels Á, É, Í, Ó and Ú to plain letters and trims the
     * ends; lower-case accents and Ñ pass through. Example: " ÁREA " becomes "AREA".
     */
    public String limpiarTildes(String s) {

        s = s.replace('\u00c1', 'A').replace('\u00c9', 'E')
                .replace('\u00cd', 'I').replace('\u00d3', 'O')
                .replace('\u00da', 'U');

        // Trimming also turns the single space DatosCurp writes for a missing second surname back
        // into "".
        return s.trim();

    }

    /**
     * Sets the starting state: each follow-up field listed here is GONE until an answer reveals
     * it. A new dependent field has to be hidden here and toggled by its listener, or it appears
     * on an empty form.
     */
    public void ocultosPorReglas() {
        // visible(1) u ocultar(0)
        Integer _visible = 0; //ocultar

        visibilidad(_visible, rgProblemaDiscapacidad);
        visibilidad(_visible, tit_rgProblemaDiscapacidad);
        visibilidad(_visible, txtDificultadDiscapacidad);
        visibilidad(_visible, tit_txtDificultadDiscapacidad);
        visibilidad(_visible, cmbCausaDificultad);
        visibilidad(_visible, tit_cmbCausaDificultad);
        visibilidad(_visible, cmbDegenerativa);
        visibilidad(_visible, tit_cmbDegenerativa);
        visibilidad(_visible, rgTipoMigracion);
        visibilidad(_visible, tit_rgTipoMigracion);

        visibilidad(_visible, tit_cmbOEstadoVivían);
        visibilidad(_visible, cmbOEstadoVivían);
        visibilidad(_visible, lnTipoPropiedad);
        visibilidad(_visible, tit_rgAutorizacionPropietario);
        visibilidad(_visible, rgAutorizacionPropietario);
        visibilidad(_visible, lnAutorizacionPropietario);
        visibilidad(_visible, lnApoyoOrganismo);
        visibilidad(_visible, lnInePropietario);
        visibilidad(_visible, cmbTarjetasDebito);
        visibilidad(_visible, tit_cmbTarjetasDebito);
        visibilidad(_visible, cmbUsaDebitoMes);
        visibilidad(_visible, tit_cmbUsaDebitoMes);
        visibilidad(_visible, cmbUsaCreditoMes);
        visibilidad(_visible, tit_cmbUsaCreditoMes);
        // lnIntegrante stays hidden until cmbHabitantesI goes above position 1.
        visibilidad(_visible, lnIntegrante);

        visibilidad(_visible, rgProblemaDiscapacidadI);
        visibilidad(_visible, tit_rgProblemaDiscapacidadI);
        visibilidad(_visible, cmbCausaDificultadI);
        visibilidad(_visible, tit_cmbCausaDificultadI);
        visibilidad(_visible, cmbDegenerativaI);
        visibilidad(_visible, tit_cmbDegenerativaI);
        visibilidad(_visible, rgTipoMigracionI);
        visibilidad(_visible, tit_rgTipoMigracionI);
        // lnAportanB6 opens once all members are saved, or at once for position 1.
        visibilidad(_visible, lnAportanB6);

        visibilidad(_visible, cmbPersonasAportanFueraI);
        visibilidad(_visible, tit_cmbPersonasAportanFueraI);
        visibilidad(_visible, cmbCPersonasAportanFueraI);
        visibilidad(_visible, tit_cmbCPersonasAportanFueraI);

        visibilidad(_visible, tit_cmbDerechohabiente);
        visibilidad(_visible, cmbDerechohabiente);
        visibilidad(_visible, tit_cmbDerechohabienteI);
        visibilidad(_visible, cmbDerechohabienteI);

        visibilidad(_visible, tit_txtActividadEconomica);
        visibilidad(_visible, txtActividadEconomica);
        visibilidad(_visible, tit_txtActividadEconomicaI);
        visibilidad(_visible, txtActividadEconomicaI);
        visibilidad(_visible, tit_txtTipoIngresos);
        visibilidad(_visible, txtTipoIngresos);
        visibilidad(_visible, tit_txtTipoIngresosI);
        visibilidad(_visible, txtTipoIngresosI);
        visibilidad(_visible, tit_txtTipoAdquisicion);
        visibilidad(_visible, txtTipoAdquisicion);
        visibilidad(_visible, tit_txtCuentaAhorros);
        visibilidad(_visible, txtCuentaAhorros);
        visibilidad(_visible, tit_txtUsaDebitoMes);
        visibilidad(_visible, txtUsaDebitoMes);
        visibilidad(_visible, tit_txtPrestado);
        visibilidad(_visible, txtPrestado);
        visibilidad(_visible, tit_txtEscusado);
        visibilidad(_visible, txtEscusado);
        visibilidad(_visible, tit_txtCombCocinar);
        visibilidad(_visible, txtCombCocinar);
        visibilidad(_visible, tit_txtCombAgua);
        visibilidad(_visible, txtCombAgua);
        visibilidad(_visible, tit_txtTratBasura);
        visibilidad(_visible, txtTratBasura);

        visibilidad(_visible, tit_txtDerechohabienteI);
        visibilidad(_visible, txtDerechohabienteI);
        visibilidad(_visible, tit_txtDerechohabiente);
        visibilidad(_visible, txtDerechohabiente);
    }

    /**
     * Each box stores "1" while checked and "0" otherwise. Sections 3 and 4 each need at least one
     * "1" in their group.
     */
    public void checks(){

        //PUNTOS DE REFERENCIA CHECKBOX
        chkAsentamiento_ilegal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked() is read from the view, which matches the isChecked argument.
                if (chkAsentamiento_ilegal.isChecked()) {
                    _chkAsentamiento_ilegal = "1";
                } else {
                    _chkAsentamiento_ilegal = "0";
                }
            }
        });
        chkEncuentra_autopista.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEncuentra_autopista.isChecked()) {
                    _chkEncuentra_autopista = "1";
                } else {
                    _chkEncuentra_autopista = "0";
                }
            }
        });
        chkEncuentra_tren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEncuentra_tren.isChecked()) {
                    _chkEncuentra_tren = "1";
                } else {
                    _chkEncuentra_tren = "0";
                }
            }
        });
        chkEncuentra_torres.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEncuentra_torres.isChecked()) {
                    _chkEncuentra_torres = "1";
                } else {
                    _chkEncuentra_torres = "0";
                }
            }
        });
        chkEncuentra_ductos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEncuentra_ductos.isChecked()) {
                    _chkEncuentra_ductos = "1";
                } else {
                    _chkEncuentra_ductos = "0";
                }
            }
        });
        chkEncuentra_rio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkEncuentra_rio.isChecked()) {
                    _chkEncuentra_rio = "1";
                } else {
                    _chkEncuentra_rio = "0";
                }
            }
        });
        chkRiesgo_derrumbe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkRiesgo_derrumbe.isChecked()) {
                    _chkRiesgo_derrumbe = "1";
                } else {
                    _chkRiesgo_derrumbe = "0";
                }
            }
        });

        chkRiesgo_ninguno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ninguno sets the other strings to "0" and unchecks and locks the other boxes;
                // the unchecks also fire their own listeners, which store "0" again. Unchecking
                // Ninguno only unlocks them; earlier ticks are not restored.
                if (chkRiesgo_ninguno.isChecked()) {

                    _chkAsentamiento_ilegal = "0";
                    _chkEncuentra_autopista = "0";
                    _chkEncuentra_tren = "0";
                    _chkEncuentra_torres = "0";
                    _chkEncuentra_ductos = "0";
                    _chkEncuentra_rio = "0";
                    _chkRiesgo_derrumbe = "0";
                    _chkRiesgo_ninguno = "1";
                    // Disabled boxes cannot be ticked again until Ninguno is cleared.
                    chkAsentamiento_ilegal.setEnabled(false);
                    chkEncuentra_autopista.setEnabled(false);
                    chkEncuentra_tren.setEnabled(false);
                    chkEncuentra_torres.setEnabled(false);
                    chkEncuentra_ductos.setEnabled(false);
                    chkEncuentra_rio.setEnabled(false);
                    chkRiesgo_derrumbe.setEnabled(false);
                    chkAsentamiento_ilegal.setChecked(false);
                    chkEncuentra_autopista.setChecked(false);
                    chkEncuentra_tren.setChecked(false);
                    chkEncuentra_torres.setChecked(false);
                    chkEncuentra_ductos.setChecked(false);
                    chkEncuentra_rio.setChecked(false);
                    chkRiesgo_derrumbe.setChecked(false);

                } else {

                    _chkRiesgo_ninguno = "0";
                    chkAsentamiento_ilegal.setEnabled(true);
                    chkEncuentra_autopista.setEnabled(true);
                    chkEncuentra_tren.setEnabled(true);
                    chkEncuentra_torres.setEnabled(true);
                    chkEncuentra_ductos.setEnabled(true);
                    chkEncuentra_rio.setEnabled(true);
                    chkRiesgo_derrumbe.setEnabled(true);
                }
            }
        });

        //VERIFICACION DE PISOS MUROS TECHOS CHECKBOX
        chkgmuros.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkgmuros.isChecked()) {
                    _chkgmuros = "1";
                } else {
                    _chkgmuros = "0";
                }
            }
        });
        chkgpisos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkgpisos.isChecked()) {
                    _chkgpisos = "1";
                } else {
                    _chkgpisos = "0";
                }
            }
        });
        chkdtecho.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkdtecho.isChecked()) {
                    _chkdtecho = "1";
                } else {
                    _chkdtecho = "0";
                }
            }
        });
        chkinclinacion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkinclinacion.isChecked()) {
                    _chkinclinacion = "1";
                } else {
                    _chkinclinacion = "0";
                }
            }
        });
        chknungun_r.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern for the interior group, except the other strings are reset only by
                // the listeners that setChecked(false) fires; a box that is already unchecked
                // fires nothing and already holds "0".
                if (chknungun_r.isChecked()) {
                    _chknungun_r = "1";
                    chkgmuros.setEnabled(false);
                    chkgpisos.setEnabled(false);
                    chkdtecho.setEnabled(false);
                    chkinclinacion.setEnabled(false);

                    chkgmuros.setChecked(false);
                    chkgpisos.setChecked(false);
                    chkdtecho.setChecked(false);
                    chkinclinacion.setChecked(false);
                } else {
                    _chknungun_r = "0";
                    chkgmuros.setEnabled(true);
                    chkgpisos.setEnabled(true);
                    chkdtecho.setEnabled(true);
                    chkinclinacion.setEnabled(true);
                }
            }
        });


    }

    // Validates the answers of the given section and, when complete, moves on to the next block
    public boolean validaCampos(String seccion) throws ParseException {
        // Text boxes are copied first, so every check below sees the latest typing.
        AsignarText(seccion);
        // The 1 and 0 codes that visibilidad expects.
        Integer mostrar = 1, ocultar = 0;
        // Returns false at the first unanswered question, after an alert that quotes its title.
        // True means the section passed and the next panel, or the end of the capture, is already
        // shown.
        switch (seccion) {
            case "Integrantes":
                // Only the given name is required; member surnames may stay empty.
                if (_txtNombreI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNombreI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbEdadI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbEdadI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbId_generoI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbId_generoI.getText(), R.drawable.linear_alert_w);
                    return false;
                }

                // Each member yes/no group starts as "" and is checked for an answer here, in
                // screen order.
                if (_rgDependienteI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDependienteI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgJefeHogarI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgJefeHogarI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgIndigenaI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgIndigenaI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgMadreSolteraI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgMadreSolteraI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgDerechohabienteI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDerechohabienteI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Yes needs a spinner choice and no needs text, mirroring what the group's
                // listener shows.
                if (_rgDerechohabienteI.equals("1")) {
                    if (_cmbDerechohabienteI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbDerechohabienteI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                } else if (_rgDerechohabienteI.equals("2")) {
                    if (_txtDerechohabienteI.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtDerechohabienteI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_rgContribuyeIngresoI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgContribuyeIngresoI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                Log.e("_cmbActividadEconomicaI", _cmbActividadEconomicaI);
                if (_cmbActividadEconomicaI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbActividadEconomicaI.getText(), R.drawable.linear_alert_w);
                    return false;
                } else if (_cmbActividadEconomicaI.equals("7")) {
                    if (_txtActividadEconomicaI.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtActividadEconomicaI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }

                }
                if (_cmbParentescoI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbParentescoI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgTieneDiscapacidadI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgTieneDiscapacidadI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // The problem group and cause spinner are required only after a yes; the listener
                // clears them on no.
                if (_rgTieneDiscapacidadI.equals("1")) {
                    if (_rgProblemaDiscapacidadI.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgProblemaDiscapacidadI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    if (_cmbCausaDificultadI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCausaDificultadI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_rgDegenerativaI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDegenerativaI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgDegenerativaI.equals("1")) {
                    if (_cmbDegenerativaI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbDegenerativaI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbGradoEstudiosI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbGradoEstudiosI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbEstadoVivíanI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbEstadoVivíanI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
               // Position 33 of the state list requires the second spinner; see the listener in
               // spinner() for how visibility is decided.
               if (_cmbEstadoVivíanI.equals("33")) {
                    if (_cmbOEstadoVivíanI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbOEstadoVivíanI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
               if(_rgEsMigranteI.equals("")){
                   CsAlertas.alertas(getContext(), "Capture la pregunta "+tit_rgEsMigranteI.getText(), R.drawable.linear_alert_w);
                   return false;
               }
                if (_rgEsMigranteI.equals("1")) {
                    if(_rgTipoMigracionI.equals("")){
                        CsAlertas.alertas(getContext(), "Capture la pregunta "+tit_rgTipoMigracionI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                // Position 5 of the income type requires the member's free text.
                if (_cmbTipoIngresosI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoIngresosI.getText(), R.drawable.linear_alert_w);
                    return false;
                } else if (_cmbTipoIngresosI.equals("5")) {
                    if (_txtTipoIngresosI.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTipoIngresosI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }

                }
                break;
            case "1":
                // A and L start at 0.0, so both being 0 means no location was taken. The Double
                // values unbox for this numeric comparison.
                if(A==0 && L==0) {
                    CsAlertas.alertas(getContext(), "Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i);
                    return false;
                }

                // The CURP must be exactly 18 characters after trimming.
                if (_txtCURP.length() != 18) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCURP.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtNombre.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNombre.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbId_genero.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbId_genero.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Only the length of the date is checked here; its parts were checked by the
                // watcher while typing.
                if (_txtFecha_nacimiento.length() != 10) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtFecha_nacimiento.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbTipoId.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoId.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // The three identity photos (slots 1, 3 and 4) are required before the ID number,
                // phones and yes/no questions.
                if (_imgb1_1.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture el anverso de la CURP", R.drawable.linear_alert_w);
                    return false;
                }
                if (_imgb1_3.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture el anverso de la INE", R.drawable.linear_alert_w);
                    return false;
                }
                if (_imgb1_4.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture el reverso de la INE", R.drawable.linear_alert_w);
                    return false;
                }

                // The ID number needs 9 to 13 characters; the upper bound comes from its input
                // filter.
                if (_txtId.length() < 9) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtId.getText(), R.drawable.linear_alert_w);
                    return false;
                }

                if (_cmbActividadEconomica.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbActividadEconomica.getText(), R.drawable.linear_alert_w);
                    return false;
                }else  if (_cmbActividadEconomica.equals("7")) {
                    if (_txtActividadEconomica.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtActividadEconomica.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                // Both phones need exactly 10 characters, so the alternate number is required as
                // well.
                if (_txtTelefono.length() != 10) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTelefono.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtTelefono_alterno.length() != 10) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTelefono_alterno.getText(), R.drawable.linear_alert_w);
                    return false;
                }

                // Each applicant yes/no group starts as "" and is checked for an answer here.
                if (_rgJefeHogar.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgJefeHogar.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgIndigena.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgIndigena.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgMadreSoltera.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgMadreSoltera.getText(), R.drawable.linear_alert_w);
                    return false;
                }

                if (_rgDerechohabiente.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDerechohabiente.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgDerechohabiente.equals("1")) {
                    if (_cmbDerechohabiente.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbDerechohabiente.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                } else if (_rgDerechohabiente.equals("2")) {
                    if (_txtDerechohabiente.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtDerechohabiente.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_rgContribuyeIngreso.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgContribuyeIngreso.getText(), R.drawable.linear_alert_w);
                    return false;
                }



                if (_rgTieneDiscapacidad.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgTieneDiscapacidad.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // The three follow-ups are required only when disability is yes; the no branch of
                // the listener has already emptied them.
                if (_rgTieneDiscapacidad.equals("1")) {
                    if (_rgProblemaDiscapacidad.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgProblemaDiscapacidad.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    if (_txtDificultadDiscapacidad.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtDificultadDiscapacidad.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    if (_cmbCausaDificultad.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCausaDificultad.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_rgDegenerativa.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDegenerativa.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgDegenerativa.equals("1")) {
                    if (_cmbDegenerativa.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbDegenerativa.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbGradoEstudios.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbGradoEstudios.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbEstadoVivían.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbEstadoVivían.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Position 33 requires the second state spinner, as in the member check.
                if (_cmbEstadoVivían.equals("33")) {
                    if (_cmbOEstadoVivían.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbOEstadoVivían.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_rgEsMigrante.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgEsMigrante.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgEsMigrante.equals("1")) {
                    if (_rgTipoMigracion.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgTipoMigracion.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbTipoIngresos.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoIngresos.getText(), R.drawable.linear_alert_w);
                    return false;
                }else if (_cmbTipoIngresos.equals("5")) {
                    if (_txtTipoIngresos.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTipoIngresos.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }

                // The applicant's name goes first in the member list; the member save handler
                // counts on this one extra entry.
                integrantes.add(_txtNombre + " " + _txtPrimer_apellido + " " + _txtSegundo_apellido);
                ArrayAdapter adp = new ArrayAdapter(getActivity(), R.layout.simple_list_item, integrantes);
                cmbIntegrantesCapturados.setAdapter(adp);
                // lnB1 is hidden from here on, so section 1 is not validated again in normal use.
                visibilidad(ocultar, lnB1); //INFORMACION PERSONAL
                visibilidad(mostrar, lnB2); //DOMICLIO DE LA VIVIENDA
                sendScroll();
                break;
            case "2":
                // Checked in cascade order: state, municipality, localidad, then the address text
                // and a five-digit postal code.
                if (_cmbClave_estado.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbClave_estado.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbClave_municipio.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbClave_municipio.getText(), R.drawable.linear_alert_w);
                    return false;
                }

                if (_cmbClave_localidad.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbClave_localidad.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtCalle.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCalle.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // The interior number is required, as is the exterior number below.
                if (_txtNum_int.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNum_int.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtNum_ext.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtNum_ext.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtColonia.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtColonia.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Only the length is tested here; the watcher has already cleared codes that are
                // not found for the chosen municipality.
                if (_txtCp.length() != 5) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCp.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_txtReferencia.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtReferencia.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Photo b2_1 (slot 5) is required in every branch of section 2.
                if (_imgb2_1.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture el comprobante de comicilio ", R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbTipoPropiedad.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoPropiedad.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Tipo propiedad 3 skips ownership: the house photo (slot 12) and the signature
                // end the capture with bloque "2".
                if (_cmbTipoPropiedad.equals("3")) {
                    if (_imgb2_8.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la fotográfia de la vivienda", R.drawable.linear_alert_w);
                        return false;
                    }
                    if (_imgFirma.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la firma del solicitante", R.drawable.linear_alert_w);
                        return false;
                    }
                    visibilidad(ocultar, lnB2 );
                    visibilidad(mostrar,lnFin);
                    bloque = "2";
                    // Guardar saves the answers that exist so far; fields of later sections keep
                    // their defaults.
                    Guardar();
                    sendScroll();
                } else {
                    if (_rgEsPropietario.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgEsPropietario.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    // Owner path: proof type and photo b2_7, acquisition type (4 needs text),
                    // support (yes needs a type), the vivienda answer, the house photo and the
                    // signature, then section 3 opens.
                    if (_rgEsPropietario.equals("1")) { //ES PROPIETARIO
                        if (_cmbComprobantePropiedad.equals("0")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbComprobantePropiedad.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                        if (_imgb2_7.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture el comprobante de propiedad", R.drawable.linear_alert_w);
                            return false;
                        }
                        if (_cmbTipoAdquisicion.equals("0")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoAdquisicion.getText(), R.drawable.linear_alert_w);
                            return false;
                        }else if (_cmbTipoAdquisicion.equals("4")) {
                            if (_txtTipoAdquisicion.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTipoAdquisicion.getText(), R.drawable.linear_alert_w);
                                return false;
                            }
                        }
                        if (_rgApoyoOrganismo.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgApoyoOrganismo.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                        // On this path a yes to support requires the type only; the year is not
                        // checked.
                        if (_rgApoyoOrganismo.equals("1")) {
                            if (_cmbTipoApoyo.equals("0")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoApoyo.getText(), R.drawable.linear_alert_w);
                                return false;
                            }

                        }
                        if (_rgViviendaAeconomica.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgViviendaAeconomica.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                        if (_imgb2_8.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la fotográfia de la vivienda", R.drawable.linear_alert_w);
                            return false;
                        }
                        if (_imgFirma.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la firma del solicitante", R.drawable.linear_alert_w);
                            return false;
                        }
                        visibilidad(ocultar, lnB2 );
                        visibilidad(mostrar, lnB3 );
                        sendScroll();
                    }
                    else { //NO ES PROPIETARIO
                        // Not owner: the authorisation answer decides between the proof path and
                        // an early finish.
                        if (_rgAutorizacionPropietario.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgAutorizacionPropietario.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                        // Authorised: photos b2_3 and b2_4 are required in addition to the proof
                        // questions, and a yes to support also needs the year. This path checks
                        // neither the house photo nor the signature.
                        if (_rgAutorizacionPropietario.equals("1")) {
                            if (_imgb2_3.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la evidencia fotográfica 1", R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_imgb2_4.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la evidencia fotográfica 2", R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_cmbComprobantePropiedad.equals("0")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbComprobantePropiedad.getText(), R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_imgb2_7.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture el comprobante de propiedad", R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_cmbTipoAdquisicion.equals("0")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoAdquisicion.getText(), R.drawable.linear_alert_w);
                                return false;
                            }else if (_cmbTipoAdquisicion.equals("4")) {
                                if (_txtTipoAdquisicion.equals("")) {
                                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTipoAdquisicion.getText(), R.drawable.linear_alert_w);
                                    return false;
                                }
                            }
                            if (_rgApoyoOrganismo.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgApoyoOrganismo.getText(), R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_rgApoyoOrganismo.equals("1")) {
                                if (_cmbTipoApoyo.equals("0")) {
                                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTipoApoyo.getText(), R.drawable.linear_alert_w);
                                    return false;
                                }
                                if (_txtAnioApoyo.equals("")) {
                                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtAnioApoyo.getText(), R.drawable.linear_alert_w);
                                    return false;
                                }
                            }
                            if (_rgViviendaAeconomica.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgViviendaAeconomica.getText(), R.drawable.linear_alert_w);
                                return false;
                            }
                            // Authorised non-owners continue to section 3 without saving yet.
                            visibilidad(ocultar, lnB2 );
                            visibilidad(mostrar, lnB3 );
                            sendScroll();
                        } else if (_rgAutorizacionPropietario.equals("2")) {
                            if (_imgb2_8.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la fotográfia de la vivienda", R.drawable.linear_alert_w);
                                return false;
                            }
                            if (_imgFirma.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la firma del solicitante", R.drawable.linear_alert_w);
                                return false;
                            }
                            visibilidad(ocultar, lnB2);
                            visibilidad(mostrar, lnFin);
                            bloque = "2";
                            Guardar();
                            sendScroll();
                        }
                    }
                }
                break;
            case "3":
                // At least one of the eight environment boxes must be checked, Ninguno included.
                if(_chkAsentamiento_ilegal.equals("0")&&_chkEncuentra_autopista.equals("0")
                        &&_chkEncuentra_tren.equals("0")&&_chkEncuentra_torres.equals("0")
                        &&_chkEncuentra_ductos.equals("0")&&_chkEncuentra_rio.equals("0")
                        &&_chkRiesgo_derrumbe.equals("0")&&_chkRiesgo_ninguno.equals("0")){
                    CsAlertas.alertas(getContext(), "Selecciona al menos un riesgo en el entorno de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                // Photo slot 14 is required whichever boxes are checked.
                if(_imgb3_1.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la fotográfia de los riesgos en el entorno de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                // Ninguno, which excludes the others, continues to section 4; any environment risk
                // ends the capture here with bloque "3".
                if (_chkRiesgo_ninguno.equals("1")) {
                    visibilidad(ocultar, lnB3 );
                    visibilidad(mostrar, lnB4 );
                    sendScroll();
                }else{
                    visibilidad(ocultar, lnB3 );
                    visibilidad(mostrar,lnFin);
                    bloque = "3";
                    Guardar();
                    sendScroll();
                }
                break;
            case "4":
                // Interior group: at least one box, then photos in slots 16 and 17.
                if(_chkgmuros.equals("0")&&_chkgpisos.equals("0")
                        &&_chkdtecho.equals("0")&&_chkinclinacion.equals("0")&&_chknungun_r.equals("0")){
                    CsAlertas.alertas(getContext(), "Selecciona al menos un riesgo interno de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                if(_imgb4_1.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la primer fotográfia de los riesgos interno de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                if(_imgb4_2.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la segunda fotográfia de los riesgos interno de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                // Section 4 never ends the capture; it always continues to section 5 once it
                // passes.
                visibilidad(ocultar, lnB4 );
                visibilidad(mostrar, lnB5 );
                sendScroll();
                break;

            case "5":
                // Income and contribution spinners come first; each needs a position other than 0.
                if (_cmbIngresoMensualI.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbIngresoMensualI.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbIntegrantesContribuyen.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbIntegrantesContribuyen.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbIngresoMensualF.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbIngresoMensualF.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgAyudaTrabajos.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgAyudaTrabajos.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbCuentaAhorros.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCuentaAhorros.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Debit follow-ups mirror the listeners: account positions below 6 need a card
                // count, counts below 3 need monthly use, and monthly use 10 needs text. Example:
                // account 2, cards 1 and use 10 with an empty box stops here.
                if (Integer.parseInt(_cmbCuentaAhorros) < 6) { //5 o menos
                    if (_cmbTarjetasDebito.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTarjetasDebito.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    if (Integer.parseInt(_cmbTarjetasDebito) < 3) { //2 o menos
                        if (_cmbUsaDebitoMes.equals("0")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbUsaDebitoMes.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                        if (_cmbUsaDebitoMes.equals("10")) {
                            if (_txtUsaDebitoMes.equals("")) {
                                CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtUsaDebitoMes.getText(), R.drawable.linear_alert_w);
                                return false;
                            }
                        }
                    }
                } else { //7 u otro
                    // Position 7 needs the free text; position 6 and positions above 7 need
                    // nothing more.
                    if (_cmbCuentaAhorros.equals("7")) {
                        if (_txtCuentaAhorros.equals("")) {
                            CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCuentaAhorros.getText(), R.drawable.linear_alert_w);
                            return false;
                        }
                    }
                }
                if (_cmbTarjetasCredito.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTarjetasCredito.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Card counts below 6 need monthly use; 0 was rejected just above.
                if(Integer.parseInt(_cmbTarjetasCredito)<6) {
                    if (_cmbUsaCreditoMes.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbUsaCreditoMes.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbPrestado.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbPrestado.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Position 6 requires the free text.
                if (_cmbPrestado.equals("6")) {
                    if (_txtPrestado.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtPrestado.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                visibilidad(ocultar, lnB5 );
                visibilidad(mostrar, lnB6 );
                sendScroll();
                break;
            case "6":
                // Section 6: outside contributors (yes needs both counts) and the first family
                // photo (slot 20). This check does not look at how many members were saved.
                if (_rgPersonasAportanFueraI.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgPersonasAportanFueraI.getText(), R.drawable.linear_alert_w);
                    return false;
                }else  if(_rgPersonasAportanFueraI.equals("1")){
                    if (_cmbPersonasAportanFueraI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbPersonasAportanFueraI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                    if (_cmbCPersonasAportanFueraI.equals("0")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCPersonasAportanFueraI.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if(_imgb6_1.equals("")){
                    CsAlertas.alertas(getContext(), "Capture la primer fotográfia de los integrantes de la familia ", R.drawable.linear_alert_w);
                    return false;
                }
                // Section 7 opens next; passing it ends the full capture.
                visibilidad(ocultar, lnB6 );
                visibilidad(mostrar, lnB7 );
                sendScroll();
                break;
            case "7":
                // Section 7 needs each housing spinner and yes/no group; a no for toilet, cooking
                // 5, water 6 and waste 5 also need their text boxes, plus photo slot 24.
                if (_cmbRecamaras.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbRecamaras.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbMatTecho.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbMatTecho.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbMatPiso.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbMatPiso.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbMatMuros.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbMatMuros.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgEscusado.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgEscusado.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // Only a no requires the toilet text, matching the box that the listener shows.
                if (_rgEscusado.equals("2")) {
                    if (_txtEscusado.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtEscusado.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }

                if (_rgElectrica.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgElectrica.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgDenaje.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgDenaje.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_rgPotable.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_rgPotable.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                // The water-frequency spinner is required whatever rgPotable holds.
                if (_cmbFrecPotable.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbFrecPotable.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbCombCocinar.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCombCocinar.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbCombCocinar.equals("5")) {
                    if (_txtCombCocinar.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCombCocinar.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbCombAgua.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbCombAgua.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbCombAgua.equals("6")) {
                    if (_txtCombAgua.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtCombAgua.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_cmbTratBasura.equals("0")) {
                    CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_cmbTratBasura.getText(), R.drawable.linear_alert_w);
                    return false;
                }
                if (_cmbTratBasura.equals("5")) {
                    if (_txtTratBasura.equals("")) {
                        CsAlertas.alertas(getContext(), "Capture la pregunta " + tit_txtTratBasura.getText(), R.drawable.linear_alert_w);
                        return false;
                    }
                }
                if (_imgb7_1.equals("")) {
                    CsAlertas.alertas(getContext(), "Capture la primer fotográfia de las características de la vivienda ", R.drawable.linear_alert_w);
                    return false;
                }
                visibilidad(ocultar, lnB7 );
                visibilidad(mostrar,lnFin);
                // Bloque "7" marks a record that passed every section.
                bloque = "7";
                Guardar();
                sendScroll();
                break;
        }
        // Also reached for a key with no case, which changes nothing.
        return true;
    }

    /**
     * Looks up the CURP on the remote service and, through DatosCurp, fills and locks or clears
     * and unlocks the applicant's name fields. Called by the CURP watcher when the box reaches 18
     * characters and no local record uses it.
     */
    public void VcurpC() {
        // The queue is built once, on an HTTP stack that uses the socket factory from
        // ssl_.createSslSocketFactory, and reused until onDestroy stops it.
        if (queue == null) {
            HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
            queue = Volley.newRequestQueue(getActivity(), hurlStack);
        }
        // The CURP is read from the box, not from _txtCURP, and appended to the path as typed.
        String url = "https://sistemaintegral.example:81/api/renapoCurp/" + txtCURP.getText().toString();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A JSON null in apellido1 comes back from getString as the text
                            // "null" and counts as not found; a missing key throws JSONException
                            // and takes the same path. Volley delivers both callbacks on the main
                            // thread, so widgets can be changed here.
                            if (!"null".equals(response.getString("apellido1"))) {
                                DatosCurp(1,
                                        response.getString("apellido1"),
                                        response.getString("apellido2"),
                                        response.getString("nombres"),
                                        response.getString("fechNac"),
                                        response.getString("sexo")
                                );
                                CsAlertas.alertas(getActivity(), "La CURP fue localizada en RENAPO", R.drawable.linear_alert_s);
                            } else {
                                DatosCurp(2, "", "", "", "", "");
                                CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                            }
                        } catch (JSONException e) {
                            DatosCurp(2, "", "", "", "", "");
                            CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors arrive here once the retries run out, and the fields are
                // reset for manual entry.
                DatosCurp(2, "", "", "", "", "");
                CsAlertas.alertas(getActivity(), "La CURP no pudo ser localizada en RENAPO", R.drawable.linear_alert);
            }
        });

        // Volley grows each retry's timeout by timeout × multiplier, so with 1.0 the four attempts
        // wait 15, 30, 60 and 120 seconds, about 225 seconds before onErrorResponse in the worst
        // case.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_DEFAULT_TIMEOUT,
                3,
                1.0f));

        queue.add(jsonObjectRequest);
    }

    /**
     * op 1 fills the names, birth date and gender from the lookup and locks the text boxes so they
     * keep those values. Any other op empties and unlocks them and moves focus to the given name.
     */
    public void DatosCurp(Integer op, String primer_apellido, String segundo_apellido, String nombre, String fecha_nacimiento, String id_genero) {
        if (op == 1) {
            txtPrimer_apellido.setText(primer_apellido);
            // An empty second surname is written as one space, which limpiarTildes trims back to
            // "" when section 1 is read.
            if (!segundo_apellido.equals(""))
                txtSegundo_apellido.setText(segundo_apellido);
            else
                txtSegundo_apellido.setText(" ");
            txtNombre.setText(nombre);
            // The birth-date watcher also runs on this text and applies the same checks as it does
            // to typed input.
            txtFecha_nacimiento.setText(fecha_nacimiento);
            // "H" selects position 1; any other value, empty included, selects position 2.
            if (id_genero.equals("H")) cmbId_genero.setSelection(1);
            else cmbId_genero.setSelection(2);

            txtPrimer_apellido.setEnabled(false);
            txtSegundo_apellido.setEnabled(false);
            txtNombre.setEnabled(false);
            txtFecha_nacimiento.setEnabled(false);
        } else {
            txtPrimer_apellido.setText("");
            txtSegundo_apellido.setText("");
            txtNombre.setText("");
            txtFecha_nacimiento.setText("");
            // Position 0 returns the gender answer to "0" through its listener.
            cmbId_genero.setSelection(0);
            txtPrimer_apellido.setEnabled(true);
            txtSegundo_apellido.setEnabled(true);
            txtNombre.setEnabled(true);
            txtFecha_nacimiento.setEnabled(true);
            cmbId_genero.setEnabled(true);
            txtNombre.requestFocus();
        }
    }

    /**
     * 0 means GONE, which also frees the view's space in the layout, and 1 means VISIBLE. Other
     * codes leave the view as it is, and a null code fails when the switch unboxes it.
     */
    public void visibilidad(Integer opcion, View vista) {
        switch (opcion) {
            case 0:
                vista.setVisibility(View.GONE);
                break;
            case 1:
                vista.setVisibility(View.VISIBLE);
        }
    }

    // Briefly shows and focuses the hidden field so the view scrolls to it
    private void sendScroll() {
        // The field must be VISIBLE to take focus. The four calls run in one pass on the UI
        // thread, so it is gone again before the screen is redrawn.
        sc.setVisibility(View.VISIBLE);
        sc.requestFocus();
        sc.clearFocus();
        sc.setVisibility(View.GONE);
    }

    /**
     * Resets the member form after a save or a rejected duplicate. Yes/no strings are reset by
     * hand because clearCheck reports -1, which their listeners ignore; spinner strings return to
     * "0" through their listeners when setSelection(0) changes the selection.
     */
    public void limpiarIntegrante() {
        // Scrolls first so the form is in view for the next member.
        sendScroll();
        txtNombreI.setText("");
        txtPrimer_apellidoI.setText("");
        txtSegundo_apellidoI.setText("");
        cmbEdadI.setSelection(0);
        cmbId_generoI.setSelection(0);

        rgDependienteI.clearCheck();
        _rgDependienteI = "";
        rgJefeHogarI.clearCheck();
        _rgJefeHogarI = "";
        rgIndigenaI.clearCheck();
        _rgIndigenaI = "";
        rgMadreSolteraI.clearCheck();
        _rgMadreSolteraI = "";
        rgDerechohabienteI.clearCheck();
        _rgDerechohabienteI = "";
        rgContribuyeIngresoI.clearCheck();
        _rgContribuyeIngresoI = "";

        cmbActividadEconomicaI.setSelection(0);
        cmbParentescoI.setSelection(0);

        rgTieneDiscapacidadI.clearCheck();
        _rgTieneDiscapacidadI = "";
        rgProblemaDiscapacidadI.clearCheck();
        _rgProblemaDiscapacidadI = "";

        cmbCausaDificultadI.setSelection(0);

        rgDegenerativaI.clearCheck();
        _rgDegenerativaI = "";

        cmbDegenerativaI.setSelection(0);
        cmbGradoEstudiosI.setSelection(0);
        cmbEstadoVivíanI.setSelection(0);
        cmbOEstadoVivíanI.setSelection(0);

        rgEsMigranteI.clearCheck();
        _rgEsMigranteI = "";
        rgTipoMigracionI.clearCheck();
        _rgTipoMigracionI = "";

        cmbTipoIngresosI.setSelection(0);
        cmbDerechohabienteI.setSelection(0);
        // These boxes are emptied directly too, since their spinners may already be at position 0
        // and fire no callback.
        txtActividadEconomicaI.setText("");
        txtTipoIngresosI.setText("");
        txtDerechohabienteI.setText("");
    }

    /**
     * Builds a drawing dialog for the signature. The saved bitmap goes to imgFirmaP and to a file
     * whose name, from CsImagen.saveBitmap with the CURP, is stored in _imgFirma for validation
     * and for the photo record.
     */
    public void FirmaDialog(String Titulo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewInflated = inflater.inflate(R.layout.diag_firma, null);
        builder.setView(viewInflated);

        LinearLayout mContent = viewInflated.findViewById(R.id.signLayout);

        final CaptureBitmapView mSig = new CaptureBitmapView(getActivity(), null);
        // -1 is MATCH_PARENT for the width; the height is fixed at 600 pixels.
        mContent.addView(mSig, -1, 600);

        // detect becomes "1" only through this click listener.
        mSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detect = "1";
            }
        });
        TextView lblTitulo = viewInflated.findViewById(R.id.lblTitulo);
        ImageView imgLimpiar = viewInflated.findViewById(R.id.imgLimpiar);
        ImageView imgGuardar = viewInflated.findViewById(R.id.imgGuardar);
        ImageView imgSalir = viewInflated.findViewById(R.id.imgSalir);

        // The title is a fixed text; the Titulo argument does not change it.
        lblTitulo.setText("FIRMA DEL BENEFICIARIO");

        final AlertDialog alertDialog = builder.create();
        // Not cancelable, so the dialog closes only through the save or exit icon; exiting keeps
        // any earlier signature.
        alertDialog.setCancelable(false);

        imgLimpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSig.ClearCanvas();
                detect = "0";
            }
        });

        imgGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is refused while detect is "0", which the clear icon also restores.
                if (!detect.equals("0")) {
                    Bitmap bitmap = mSig.getBitmap();
                    imgFirmaP.setImageBitmap(bitmap);
                    imgFirmaP.setVisibility(View.VISIBLE);
                    _imgFirma = CsImagen.saveBitmap(bitmap, getActivity(), _txtCURP);
                    alertDialog.dismiss();
                } else {
                    CsAlertas.alertas(getActivity(), "Debes trazar una firma", R.drawable.linear_alert_w);
                }
            }
        });

        imgSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Starts the camera for one slot. fotoCons is set first because CrearArchivoFoto picks the
     * answer field from it, and the slot number doubles as the request code that onActivityResult
     * compares with fotoCons.
     */
    public void tomarFoto(Integer foto, String tipo) {
        fotoCons = foto;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // A null result means no app can handle the capture intent, and the click does nothing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            File f = null;
            try {
                f = CrearArchivoFoto(tipo + "_", foto);
            } catch (Exception e) {
                Log.e("error camara", e.getMessage());
                f = null;
            }

            if (f != null) {
                try {
                    // The camera writes into the app's file through a content URI from the
                    // FileProvider with this authority. getUriForFile throws if no provider with
                    // that authority is declared, and the catch below logs it.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.app.conavisupervision", f));
                    startActivityForResult(intent, foto);
                } catch (Exception e) {
                    Log.e("error camara", e.getMessage());
                }
            }
        }
    }


    /**
     * createTempFile puts a random part between the prefix and ".jpg", so each capture gets a new
     * file in the app's external pictures folder. Only the bare file name goes into the answer
     * field, while the full path goes to RutaAbsoluta. The switch reads fotoCons, which tomarFoto
     * set to the same value as IdFoto.
     */
    private File CrearArchivoFoto(String Foto, Integer IdFoto) throws IOException {
        File image = File.createTempFile(Foto, ".jpg", getActivity()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        RutaAbsoluta = image.getAbsolutePath();
        switch (fotoCons) {
            case 1:
                _imgb1_1 = image.getName();
                break;
            case 3:
                _imgb1_3 = image.getName();
                break;
            case 4:
                _imgb1_4 = image.getName();
                break;
            case 5:
                _imgb2_1 = image.getName();
                break;
            case 6:
                _imgb2_2 = image.getName();
                break;
            case 7:
                _imgb2_3 = image.getName();
                break;
            case 8:
                _imgb2_4 = image.getName();
                break;
            case 9:
                _imgb2_5 = image.getName();
                break;
            case 10:
                _imgb2_6 = image.getName();
                break;
            case 11:
                _imgb2_7 = image.getName();
                break;
            case 12:
                _imgb2_8 = image.getName();
                break;
            case 13:
                _imgb2_9 = image.getName();
                break;
            case 14:
                _imgb3_1 = image.getName();
                break;
            case 15:
                _imgb3_2 = image.getName();
                break;
            case 16:
                _imgb4_1 = image.getName();
                break;
            case 17:
                _imgb4_2 = image.getName();
                break;
            case 18:
                _imgb4_3 = image.getName();
                break;
            case 19:
                _imgb4_4 = image.getName();
                break;
            case 20:
                _imgb6_1 = image.getName();
                break;
            case 21:
                _imgb6_2 = image.getName();
                break;
            case 22:
                _imgb6_3 = image.getName();
                break;
            case 23:
                _imgb6_4 = image.getName();
                break;
            case 24:
                _imgb7_1 = image.getName();
                break;
            case 25:
                _imgb7_2 = image.getName();
                break;
            case 26:
                _imgb7_3 = image.getName();
                break;
            case 27:
                _imgb7_4 = image.getName();
                break;
            case 28:
                _imgb3_3 = image.getName();
                break;
            case 29:
                _imgb3_4 = image.getName();
                break;
            // Slot 30 and unknown slots store nothing; FirmaDialog saves the signature itself.
            default:
                break;
        }
        return image;
    }

    //Funcion para mostrar la imagen capturada
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            // -1 is RESULT_OK, and the request code must equal fotoCons, the slot of the last
            // tomarFoto. Any other result, such as a cancel, takes the else branch and clears the
            // slot named by fotoCons, so a cancelled camera leaves no file name behind.
            if (requestCode == fotoCons && resultCode== -1)
            {

                Bitmap mImageBitmap = null;
                try{
                    // A reduced-size thumbnail is built for the preview; the full file stays where
                    // the camera wrote it.
                    mImageBitmap = ThumbnailUtils.createImageThumbnail(RutaAbsoluta, MediaStore.Images.Thumbnails.MINI_KIND);
                }catch(Exception e){
                    // The fallback returns null when it cannot decode the photo either.
                    mImageBitmap = createThumbnail.createThumbnail(this.getActivity(), RutaAbsoluta);
                }
                // Shows the thumbnail in the slot's preview. The img markers are written here as
                // well, while the section checks use the _imgb names.
                switch (fotoCons)
                {
                    case 1:
                        imgPb1_1.setImageBitmap(mImageBitmap);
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
                // Clears both the file name, which validation reads, and the preview, so the slot
                // counts as not captured.
                switch (fotoCons)
                {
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
                        _imgb7_1 = "";
                        img24 = 0;
                        imgPb7_1.setImageBitmap(null);
                        break;
                    case 25:
                        _imgb7_2 = "";
                        img25 = 0;
                        imgPb7_2.setImageBitmap(null);
                        break;
                    case 26:
                        _imgb7_3 = "";
                        img26 = 0;
                        imgPb7_3.setImageBitmap(null);
                        break;
                    case 27:
                        _imgb7_4 = "";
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
            Log.e("error camara active", ex.getMessage());
        }


    }



    //Zoom imagenes
    public void ver_actual() {
        // Opens a zoomable copy of a preview. fotoid names the slot, and the bitmap is taken from
        // that preview's drawable, so the preview must hold a bitmap; the callers check the file
        // name first.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        Bitmap actual_bm = null;
        switch (fotoid) {
            // Slots map to the same previews as in images(): 28 and 29 are the later section 3
            // pair and 30 is the signature.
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
                BitmapDrawable drawable6_1 = (BitmapDrawable)imgPb6_1.getDrawable();
                actual_bm = drawable6_1.getBitmap();
                break;
            case 21:
                BitmapDrawable drawable6_2 = (BitmapDrawable)imgPb6_2.getDrawable();
                actual_bm = drawable6_2.getBitmap();
                break;
            case 22:
                BitmapDrawable drawable6_3 = (BitmapDrawable)imgPb6_3.getDrawable();
                actual_bm = drawable6_3.getBitmap();
                break;
            case 23:
                BitmapDrawable drawable6_4 = (BitmapDrawable)imgPb6_4.getDrawable();
                actual_bm = drawable6_4.getBitmap();
                break;
            case 24:
                BitmapDrawable drawable7_1 = (BitmapDrawable)imgPb7_1.getDrawable();
                actual_bm = drawable7_1.getBitmap();
                break;
            case 25:
                BitmapDrawable drawable7_2 = (BitmapDrawable)imgPb7_2.getDrawable();
                actual_bm = drawable7_2.getBitmap();
                break;
            case 26:
                BitmapDrawable drawable7_3 = (BitmapDrawable)imgPb7_3.getDrawable();
                actual_bm = drawable7_3.getBitmap();
                break;
            case 27:
                BitmapDrawable drawable7_4 = (BitmapDrawable)imgPb7_4.getDrawable();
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
            case 30:
                BitmapDrawable drawableFirma = (BitmapDrawable)imgFirmaP.getDrawable();
                actual_bm = drawableFirma.getBitmap();
                break;
            default:
                BitmapDrawable drawableVacio = null;
                actual_bm = drawableVacio.getBitmap();
                break;
        }

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.img_view, null);
        alertDialog.setView(dialogView);
        TouchImageView img = new TouchImageView(this.getActivity());
        img = (TouchImageView) dialogView.findViewById(R.id.imgView);
        img.setImageBitmap(actual_bm);
        // Caps the zoom at a factor of 4.
        img.setMaxZoom(4f);

        alertDialog.create().show();
    }

    //Dialogo para confirmar la salida sin guardar
    public void SalirDialog()
    {
        // Confirmation shown for the back button. Yes closes the dialog and calls Salir, no only
        // closes it, and nothing typed is saved on this path.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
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

        final AlertDialog alertDialogObj = alertDialog.create();

        btnSi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogObj.dismiss();
                Salir();
            }
        });


        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialogObj.dismiss();
            }
        });

        alertDialogObj.show();
    }

    /**
     * Leaves the survey screen without saving.
     */
    public void Salir()
    {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack, not only
        // this fragment's.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Saves the whole capture at the end of any path.
     */
    public void Guardar(){
        // Sends each answer string, with A and L as text, bloque and the trimmed user, to
        // SincronizarPMVc1. The photo and signature names, keyed by the same CURP, are sent only
        // when that call returns true. Fields of sections not reached go with their defaults, ""
        // or "0".
        if (CsPmv.SincronizarPMVc1(getActivity(),String.valueOf(A),String.valueOf(L),bloque,_txtCURP,_txtNombre,_txtPrimer_apellido,_txtSegundo_apellido,_cmbId_genero,_txtFecha_nacimiento,_cmbTipoId,_txtId,_cmbActividadEconomica,_txtActividadEconomica,_txtTelefono,_txtTelefono_alterno,_rgJefeHogar,_rgIndigena,_rgMadreSoltera,_rgDerechohabiente,_cmbDerechohabiente,_txtDerechohabiente,_rgContribuyeIngreso,_rgTieneDiscapacidad,_rgProblemaDiscapacidad,_txtDificultadDiscapacidad,_cmbCausaDificultad,_rgDegenerativa,_cmbDegenerativa,_cmbGradoEstudios,_cmbEstadoVivían,_cmbOEstadoVivían,_rgEsMigrante,_rgTipoMigracion,_cmbTipoIngresos,_txtTipoIngresos,_cmbClave_estado,_cmbClave_municipio,_cmbClave_localidad,_txtCalle,_txtNum_int,_txtNum_ext,_txtColonia,_txtCp,_txtReferencia,_cmbTipoPropiedad,_rgEsPropietario,_rgAutorizacionPropietario,_cmbComprobantePropiedad,_cmbTipoAdquisicion,_txtTipoAdquisicion,_rgApoyoOrganismo,_cmbTipoApoyo,_txtAnioApoyo,_rgViviendaAeconomica,_chkAsentamiento_ilegal,_chkEncuentra_autopista,_chkEncuentra_tren,_chkEncuentra_torres,_chkEncuentra_ductos,_chkEncuentra_rio,_chkRiesgo_derrumbe,_chkRiesgo_ninguno,_chkgmuros,_chkgpisos,_chkdtecho,_chkinclinacion,_chknungun_r,_cmbIngresoMensualI,_cmbIntegrantesContribuyen,_cmbIngresoMensualF,_rgAyudaTrabajos,_cmbCuentaAhorros,_txtCuentaAhorros,_cmbTarjetasDebito,_cmbUsaDebitoMes,_txtUsaDebitoMes,_cmbTarjetasCredito,_cmbUsaCreditoMes,_cmbPrestado,_txtPrestado,_cmbHabitantesI,_rgPersonasAportanFueraI,_cmbPersonasAportanFueraI,_cmbCPersonasAportanFueraI,_cmbRecamaras,_cmbMatTecho,_cmbMatPiso,_cmbMatMuros,_rgEscusado,_txtEscusado,_rgElectrica,_rgDenaje,_rgPotable,_cmbFrecPotable,_cmbCombCocinar,_txtCombCocinar,_cmbCombAgua,_txtCombAgua,_cmbTratBasura,_txtTratBasura,"2023",usuario.trim(),fechaActual,"0")){
            CsPmv.SincronizarPMVc1Fotos(getActivity(),_txtCURP,_imgb1_1,_imgb1_3,_imgb1_4,_imgb2_1,_imgb2_2,_imgb2_3,_imgb2_4,_imgb2_5,_imgb2_6,_imgb2_7,_imgb2_8,_imgb2_9,_imgFirma,_imgb3_1,_imgb3_2,_imgb3_3,_imgb3_4,_imgb4_1,_imgb4_2,_imgb4_3,_imgb4_4,_imgb6_1,_imgb6_2,_imgb6_3,_imgb6_4,_imgb7_1,_imgb7_2,_imgb7_3,_imgb7_4);
        }
    }

    /////////////////////////////FUNCIONES DEL MAPA/////////////////////////
    public void map(double lat, double lon){
        try{
            // Exceptions from this call are dropped, so calling map more than once does not fail
            // on it.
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
            // The map file, tile cache and layer are opened once and reused by later calls. They
            // are released when the view is destroyed.
            if (tileRendererLayer == null) {
                // The map file is read from the app's external files folder.
                File file = new File(getActivity().getExternalFilesDir(null), "mexico.map");
                Log.v("NewActivity", file.getName());
                mapFile = new MapFile(file);

                if (file.exists()) {

                }
                // The cache is named "mapcache" and sized from the display tile size and the
                // overdraw factor, with a screen ratio of 1.
                tileCache = AndroidUtil.createTileCache(getActivity(), "mapcache",
                        mapView.getModel().displayModel.getTileSize(), 1f,
                        mapView.getModel().frameBufferModel.getOverdrawFactor());
                tileRendererLayer = new TileRendererLayer(tileCache, mapFile,
                        this.mapView.getModel().mapViewPosition, AndroidGraphicFactory.INSTANCE) {
                    // A long press picks a point: map() moves the marker there, then the labels, A
                    // and L take the tapped coordinates, which section 1 accepts as the location.
                    // Returning true consumes the gesture.
                    @Override
                    public boolean onLongPress(LatLong tapLatLong, Point thisXY, Point tapXY) {
                        map(tapLatLong.latitude,tapLatLong.longitude);
                        lblLat.setText(String.valueOf(tapLatLong.latitude));
                        lblLon.setText(String.valueOf(tapLatLong.longitude));
                        A = tapLatLong.latitude;
                        L = tapLatLong.longitude;
                        return true;
                    }
                };
                // Uses the library's built-in OSMARENDER theme, so no theme file is needed.
                tileRendererLayer.setXmlRenderTheme(InternalRenderTheme.OSMARENDER);
                this.mapView.getLayerManager().getLayers().add(tileRendererLayer);
            }
            // The marker bitmap is converted from the puntero_g drawable on each call.
            org.mapsforge.core.graphics.Bitmap blueDotBitmap = AndroidGraphicFactory.convertToBitmap(getResources().getDrawable(R.drawable.puntero_g));
            Log.v("NewActivity", "BUNDLE IS NULL");
            LatLong myLocation = new LatLong(lat, lon);
            if (marker != null) mapView.getLayerManager().getLayers().remove(marker);
            // Offsets of 0 centre the bitmap on the point.
            marker = new Marker(myLocation, blueDotBitmap, 0, 0);
            mapView.getLayerManager().getLayers().add(marker);
            mapView.setCenter(myLocation);
            // Each call zooms to level 20, replacing any zoom the user chose.
            mapView.setZoomLevel((byte) 20);
        }catch (Exception e){
            // A failure is only printed; the labels and A/L that the caller set stay as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Releases location updates and map resources when the view goes away.
     */
    @Override
    public void onDestroyView() {
        // GPS updates are removed first so no callback reaches a destroyed view.
        locationManager.removeUpdates(locationListenerGPS);
        // Layer, cache and file are released together and the layer field is set to null, so the
        // first map() call on the next view rebuilds them.
        if (tileRendererLayer != null) {
            mapView.getLayerManager().getLayers().remove(tileRendererLayer);
            tileCache.destroy();
            mapFile.close();
            tileRendererLayer = null;
        }
        // super is called last, after the map resources are released.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the Volley dispatchers and drops the queue; a later VcurpC would build a new one.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
    }

    /**
     * Highest zoom for the map controls; protected so a subclass can change it.
     */
    protected byte getZoomLevelMax() {
        return 24;
    }

    /**
     * Lowest zoom for the map controls; protected so a subclass can change it.
     */
    protected byte getZoomLevelMin() {
        return 0;
    }

    /**
     * Builds a marker from a drawable resource. incrementRefCount keeps the library's
     * reference-counted bitmap alive while the marker uses it. The vertical offset of minus half
     * the height lifts the bitmap so its bottom edge sits on the point; a 100-pixel-high image is
     * drawn 50 pixels up.
     */
    static Marker createTappableMarker(Context c, int id, LatLong latLong) {
        org.mapsforge.core.graphics.Bitmap bitmap1 = new AndroidBitmap(BitmapFactory.decodeResource(c.getResources(),
                id));
        bitmap1.incrementRefCount();

        return new Marker(latLong, bitmap1, 0, -bitmap1.getHeight() / 2) {
            @Override
            public boolean onTap(LatLong geoPoint, Point viewPosition, Point tapPoint) {
                // contains() tests the tap against the bitmap's area. True consumes the tap, and
                // false lets other layers receive it.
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
            // The permission prompt is answered asynchronously, so the check right after it sees
            // the permission as it stood before this call. Until fine location is granted, the
            // rest is skipped.
            ActivityCompat.requestPermissions(getActivity(), new String[]{ Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                LocationManager ubicacion = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                Location loc ;
                if (tipo.equals("1")) {
                    // getLastKnownLocation returns null when the provider holds no cached fix.
                    // The user is then told to retry, leaving A, L and the labels unchanged.
                    loc  = ubicacion.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }else{
                    loc = ubicacion.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (loc == null) {
                    CsAlertas.alertas(getActivity(), "NO HAY UNA UBICACIÓN RECIENTE, INTENTE DE NUEVO", R.drawable.linear_alert_w);
                    return;
                }
                // A and L change only when a fix exists, and the map is then recentered on it.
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

    /**
     * Rechecks the location setting each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Also runs on return from the location settings screen, so the dialog comes back while
        // GPS stays off.
        isLocationEnabled();

    }

    private void isLocationEnabled() {

        // Only the GPS provider is tested, so network location alone does not satisfy it. The
        // dialog cannot be cancelled and offers only the settings button.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            alertDialog.setTitle("¡TÚ UBICACIÓN NO ESTÁ ACTIVA!");
            alertDialog.setMessage("DEBES ACTIVAR TU UBICACIÓN PARA CONTINUAR.");
            alertDialog.setPositiveButton("CONFIGURACIÓN DE UBICACIÓN", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Opens the system location settings; onResume checks again on return.
                    startActivity(intent);
                }
            });
            androidx.appcompat.app.AlertDialog alert = alertDialog.create();
            alert.setCancelable(false);
            alert.show();
        }

    }
}
