package com.app.conavisupervision.Presentacion.ui.Seguimiento;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.Fechas.CsCompara;
import com.app.conavisupervision.Logica.Fechas.DatePickerFragment;
import com.app.conavisupervision.R;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    TextView txtTab;
    LinearLayout lnAcuse, lnRinicial, lnAvance, lnFin, lnIncidencias,lnAlert;
    EditText txtFinicio,txtFreporte,txtFtermino,txtFdObra,txtFrepFin,txtFaTermino,txtFreporteI;
    /**
     * A value of "0" marks the matching section for the accent-coloured header in Ocultar.
     */
    String s_ri ="",s_so ="",s_to ="",s_ic="";
    TextView lblCurp,lblpctObras;
    /**
     * Starts at "0" so the termination tab stays locked until a real advance of "100" is loaded.
     */
    String UltimoAvanceReal ="0";
    TextView lblAlert;
    TextView lblStatusPI;
    CsSeguimiento Local= new CsSeguimiento();
    CsAlertas alerta= new CsAlertas();
    CsCompara compara= new CsCompara();
    Button btnNuevoAv, btnNuevoIc,btnGuardarAv;
    String RutaAbsoluta = "";
    Integer fotoCons = 1;
    String fechaActual;
    boolean TieneInicio,TieneIncidencia,TieneTermino,TieneAvance;
    String UltimaActualizacion;
    private Calendar calendar;
    private SimpleDateFormat timeFormat;
    public String i;

    /**
     * tab must be "1" to "5", and any other value changes nothing. A null tab throws. Each branch
     * sets the header colour and title, then shows one section or the alert panel.
     */
    public void Ocultar(String tab){
        if (tab.equals("1")){
            // The summary tab is highlighted when any of the four section flags is "0". Each later
            // tab checks only its own flag.
            if (s_ri.equalsIgnoreCase("0") || s_so.equalsIgnoreCase("0") || s_to.equalsIgnoreCase("0") || s_ic.equalsIgnoreCase("0") ){
                txtTab.setBackgroundResource(R.color.colorAccent);
            }else{
                txtTab.setBackgroundResource(R.color.colorPrimary);
            }
            txtTab.setText("ACUSE DE PROYECTO");
            lnAcuse.setVisibility(View.VISIBLE);
            lnRinicial.setVisibility(View.GONE);
            lnAvance.setVisibility(View.GONE);
            lnFin.setVisibility(View.GONE);
            lnIncidencias.setVisibility(View.GONE);
            lnAlert.setVisibility(View.GONE);
        }else if (tab.equals("2")){
            if (s_ri.equalsIgnoreCase("0")){
                txtTab.setBackgroundResource(R.color.colorAccent);
            }else{
                txtTab.setBackgroundResource(R.color.colorPrimary);
            }
            // Needs more than 10 characters in the CURP label. The other tabs only require it to
            // be non-empty.
            if (lblCurp.length()>10){
                if (lblStatusPI.getText().toString().equals("VALIDADO") || lblStatusPI.getText().toString().equals("CORRECCIÓN")){
                    txtTab.setText("INICIO DE OBRA");
                    lnAcuse.setVisibility(View.GONE);
                    lnRinicial.setVisibility(View.VISIBLE);
                    lnAvance.setVisibility(View.GONE);
                    lnFin.setVisibility(View.GONE);
                    lnIncidencias.setVisibility(View.GONE);
                    lnAlert.setVisibility(View.GONE);
                }else{
                    txtTab.setText("INICIO DE OBRA");
                    lnAcuse.setVisibility(View.GONE);
                    lnRinicial.setVisibility(View.GONE);
                    lnAvance.setVisibility(View.GONE);
                    lnFin.setVisibility(View.GONE);
                    lnIncidencias.setVisibility(View.GONE);
                    lnAlert.setVisibility(View.VISIBLE);
                    lblAlert.setText("EL PROYECTO NO ESTA VALIDADO O EN CORRECCIÓN.");
                }

            }else {
                txtTab.setText("INICIO DE OBRA");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnAvance.setVisibility(View.GONE);
                lnFin.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.VISIBLE);
                lblAlert.setText("DEBES SELECCIONAR UN BENEFICIARIO");
            }
        }else if (tab.equals("3")){
            if (s_so.equalsIgnoreCase("0")){
                txtTab.setBackgroundResource(R.color.colorAccent);
            }else{
                txtTab.setBackgroundResource(R.color.colorPrimary);
            }
            if (TieneInicio && !lblCurp.getText().toString().equals("")){
                txtTab.setText("AVANCE DE OBRA");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnAvance.setVisibility(View.VISIBLE);
                lnFin.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.GONE);
                // Non-short-circuit &. With two booleans this gives the same result as &&.
                if (TieneAvance & !TieneTermino){
                    btnNuevoAv.setVisibility(View.VISIBLE);
                } else {
                    btnNuevoAv.setVisibility(View.GONE);
                    // Reached when the new-advance button is hidden. If the check of the last
                    // update against today fails, saving is blocked. The warning only shows while
                    // the work has no termination.
                    if (!compara.compara_fechas(getActivity(), UltimaActualizacion, fechaActual)){
                        if (!TieneTermino){
                            alerta.alertas(getActivity(),"NO PUEDES REGISTRAR MAS DE UN AVANCE EL MISMO DÍA", R.drawable.linear_alert_w);
                        }
                        btnGuardarAv.setVisibility(View.GONE);
                    }
                }
            }else{
                txtTab.setText("AVANCE DE OBRA");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnFin.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.VISIBLE);
                lblAlert.setText("AÚN NO TIENES INICIO DE OBRA");
            }
        }else if (tab.equals("4")){
            if (s_to.equalsIgnoreCase("0")){
                txtTab.setBackgroundResource(R.color.colorAccent);
            }else{
                txtTab.setBackgroundResource(R.color.colorPrimary);
            }
            // Exact string comparison, so only the text "100" unlocks termination. Values like
            // "100.0" or "100%" keep the tab locked.
            if ((UltimoAvanceReal.equals("100") && !lblCurp.getText().toString().equals(""))
              ||(lblpctObras.getText().toString().equals("100") && !lblCurp.getText().toString().equals(""))) {
                txtTab.setText("TERMINO DE OBRA");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnAvance.setVisibility(View.GONE);
                lnFin.setVisibility(View.VISIBLE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.GONE);
            }else{
                txtTab.setText("TERMINO DE OBRA");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnAvance.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.VISIBLE);
                lnFin.setVisibility(View.GONE);
                lblAlert.setText("AUN NO TIENES NINGÚN  REPORTE DE AVANCE DE OBRA AL 100%");
            }
        }else if (tab.equals("5")){
            if (s_ic.equalsIgnoreCase("0")){
                txtTab.setBackgroundResource(R.color.colorAccent);
            }else{
                txtTab.setBackgroundResource(R.color.colorPrimary);
            }
            if (TieneInicio && !lblCurp.getText().toString().equals("")){
                txtTab.setText("INCIDENCIAS");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnAvance.setVisibility(View.GONE);
                lnFin.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.VISIBLE);
                lnAlert.setVisibility(View.GONE);
                if (TieneIncidencia & !TieneTermino){
                    btnNuevoIc.setVisibility(View.VISIBLE);
                }else{
                    btnNuevoIc.setVisibility(View.GONE);
                }
            }else{
                txtTab.setText("AVANCE DE OBRA");
                lnAcuse.setVisibility(View.GONE);
                lnRinicial.setVisibility(View.GONE);
                lnFin.setVisibility(View.GONE);
                lnIncidencias.setVisibility(View.GONE);
                lnAlert.setVisibility(View.VISIBLE);
                lblAlert.setText("DEBES TENER REGISTRADO ALGÚN AVANCE DE OBRA PARA ACCEDER A ESTA PESTAÑA.");
            }
        }
    }

    private void showDatePickerDialog(String selector) {
        DatePickerFragment.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based. Month index 2 with day 7 becomes "-03-07"
                // after padding.
                final String selectedDate =  year + "-" + String.format("%02d",(month + 1)) + "-" + String.format("%02d", day);

                // Selectors "1" and "3" accept any date. "2" must not be earlier than the start
                // date in txtFinicio. "4" to "7" are checked against UltimaActualizacion. Every
                // rejected date clears its field, and an unknown selector is ignored.
                switch(selector){
                    case "1":
                        txtFinicio.setText(selectedDate);
                        break;
                    case "2":
                        if (compara.compara_fechasi(getActivity(),txtFinicio.getText().toString(),selectedDate)){
                            txtFtermino.setText(selectedDate);
                        }else{
                            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
                            txtFtermino.setText("");
                        }
                        break;
                    case "3":
                        txtFreporte.setText(selectedDate);
                        break;
                    case "4":
                        if (compara.compara_fechasi(getActivity(),UltimaActualizacion,selectedDate)){
                            txtFaTermino.setText(selectedDate);
                        }else{
                            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
                            txtFaTermino.setText("");
                        }
                        break;
                    case "5":
                        if (compara.compara_fechasi(getActivity(),UltimaActualizacion,selectedDate)){
                            txtFrepFin.setText(selectedDate);
                        }else{
                            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
                            txtFrepFin.setText("");
                        }
                        break;
                    case "6":
                        if (compara.compara_fechasi(getActivity(),UltimaActualizacion,selectedDate)){
                            txtFdObra.setText(selectedDate);
                        }else{
                            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
                            txtFdObra.setText("");
                        }
                        break;
                    case "7":
                        if (compara.compara_fechasi(getActivity(),UltimaActualizacion,selectedDate)){
                            txtFreporteI.setText(selectedDate);
                        }else{
                            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
                            txtFreporteI.setText("");
                        }
                        break;
                }
            }
        }).show(getActivity().getSupportFragmentManager(), "datePicker");
    }
    /**
     * This is the fragment's own date listener, used for the termination date and time. A valid
     * date is written and the time picker opens next. A rejected date clears the field and reopens
     * the date picker on the rejected date. calendar and timeFormat must be set before either
     * callback runs.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        String fecha = year + "-" + String.format("%02d",(month + 1)) + "-" + String.format("%02d", dayOfMonth);
        if ((compara.compara_fechasi(getActivity(),UltimaActualizacion,fecha))){
            txtFaTermino.setText(fecha);
            // The final argument true selects the 24-hour time picker.
            new TimePickerDialog( getActivity(), this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }else{
            alerta.alertas(getActivity(),"NO PUEDES SELECCIONAR UNA FECHA MENOR AL ULTIMO AVANCE DE OBRA",R.drawable.linear_alert_w );
            txtFaTermino.setText("");
            new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
        }

    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Appends the time after a space to the date already in the field, so the field ends up as
        // "yyyy-MM-dd" followed by the formatted time. If the field was cleared first, the text
        // starts with a space.
        txtFaTermino.setText(txtFaTermino.getText().toString()+" "+timeFormat.format(calendar.getTime()));
    }
    public void tomarFoto(Integer valor, String id) {
        this.fotoCons = valor;
        Intent tomarFotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens, not even a log entry, when no app can handle the capture intent.
        if (tomarFotoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFIle = null;
            try {
                // createTempFile needs a prefix of at least three characters, so id must have at
                // least two. A shorter id throws, which is caught and logged, and then no camera
                // is started.
                photoFIle = CrearArchivoFoto(id+"_");
            } catch (Exception ex) {
                Local.NuevoError(getActivity(),fechaActual, "SeguimientoFragment_tomarFoto",ex.getMessage());
            }
            if (photoFIle != null) {
                try{
                // The authority must match the FileProvider declared for this app. A file outside
                // that provider's configured paths makes getUriForFile throw, which is only
                // logged.
                Uri photoUri = FileProvider.getUriForFile(getActivity(),"com.app.conavisupervision",photoFIle ) ;
                tomarFotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // valor is both the request code and fotoCons, so the result callback can tell
                // which photo slot this capture fills.
                startActivityForResult(tomarFotoIntent, valor);
                }catch (Exception e) {
                    Local.NuevoError(getActivity(),fechaActual, "SeguimientoFragment_tomarFoto",e.getMessage());
                }
            }
        }
    }
    /**
     * Creates an empty .jpg in the app's external Alarms directory. createTempFile puts generated
     * characters between the prefix and the suffix, so two captures with the same id never
     * collide. RutaAbsoluta keeps only the latest path, so a second capture replaces the first
     * before its result is read.
     */
    private File CrearArchivoFoto(String id) throws IOException {
        String fechaArchivo = new SimpleDateFormat("yyyyMMdd").format(new Date());
        File imagen = File.createTempFile(id, ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_ALARMS));
        RutaAbsoluta = imagen.getAbsolutePath();
        return imagen;
    }
}
