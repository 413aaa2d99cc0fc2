package com.app.conavisupervision.Presentacion.ui.Seguimiento;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Datos.CsSeguimiento;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.CsSpinner;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;

public class SeguimientoFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    Button btnGuardarIn;
    CsSpinner catalogos;
    DecimalFormat formato;
    public String i;
    EditText txtProcnt,txtMonto,txtFinicio,txtFtermino;
    String  fechaActual, obra_preventiva,demolicion_total_de_vivienda,desmantelamiento,estudios_y_dictamenes,reforzamiento,espacio_auxiliar
            ,suministro_y_acarreo,accesibilidad,sustentabilidad
            ,UltimaActualizacion, espacio_auxiliar_t;

    Double L,A;
    TextView lblobra_preventiva,lbldemolicion_total_de_vivienda,lbldesmantelamiento,lblestudios_y_dictamenes,lblreforzamiento,lblespacio_auxiliar
            ,lblsuministro_y_acarreo,lblaccesibilidad,lblsustentabilidad,lblespacio_auxiliar_t;
    LinearLayout lnobra_preventiva,lndemolicion_total_de_vivienda,lndesmantelamiento,lnestudios_y_dictamenes,lnreforzamiento,lnespacio_auxiliar
            ,lnsuministro_y_acarreo,lnaccesibilidad,lnsustentabilidad,lnespacio_auxiliar_t;
    ImageView imgFinicio,imgFtermino;
    Bitmap Imagen1,Imagen2,Imagen3,Imagen4,Imagen5,Imagen6,Imagen7,Imagen8,Imagen9,Imagen10
            ,Imagen11,Imagen12,Imagen13,Imagen14,Imagen15,Imagen16,Imagen17,Imagen18,Imagen19,Imagen20
            ,Imagen21,Imagen22,Imagen23,Imagen24,Imagen25,Imagen26,Imagen27;
    boolean TieneInicio;
    String UltimoAvanceReal = "0",UltimoAvanceEstimado="0",UltimoMonto="0";
    int Dias;
    ArrayList<String> itemsBusqueda = null;
    CsSeguimiento Local = new CsSeguimiento();
    CsImagen img = new CsImagen();
    /**
     * Fills the fields from the positional row that Local.Busqueda returns for the given obra.
     * Every value is read by a fixed index, so those indexes must stay in step with the order
     * Busqueda builds. A null row leaves everything as it was.
     */
    public void ObtenerDatos(String obra) throws ParseException {
        itemsBusqueda = (ArrayList<String>) Local.Busqueda(getActivity(),obra);
        if(itemsBusqueda != null){
            try {
                // If either entry is missing or not numeric, both keep their previous values,
                // which start as null. A is parsed first, so a valid A can be kept while L fails.
                A = Double.parseDouble(itemsBusqueda.get(101));
                L = Double.parseDouble(itemsBusqueda.get(102));
            } catch (Exception ex) {
            }
            // setImage catches its own errors, so these blocks only stop on a missing index. A
            // short row skips the rest of its group. The other groups still run.
            try {
                // Slot numbers do not follow the indexes. Here 59 goes to slot 1, 60 to slot 2, 68
                // to slot 9 and 69 to slot 10.
                setImage(itemsBusqueda.get(59), "1");
                setImage(itemsBusqueda.get(60), "2");
                setImage(itemsBusqueda.get(68), "9");
                setImage(itemsBusqueda.get(69), "10");
            } catch (Exception ex){}

            try {
                setImage(itemsBusqueda.get(61), "3");
                setImage(itemsBusqueda.get(62), "4");
                setImage(itemsBusqueda.get(70), "11");
                setImage(itemsBusqueda.get(71), "12");
            } catch (Exception ex){}

            try {
                setImage(itemsBusqueda.get(63), "5");
                setImage(itemsBusqueda.get(64), "6");
                setImage(itemsBusqueda.get(72), "13");
                setImage(itemsBusqueda.get(73), "14");
            } catch (Exception ex){}

            try {
                setImage(itemsBusqueda.get(86), "7");
                setImage(itemsBusqueda.get(87), "8");
                setImage(itemsBusqueda.get(88), "15");
                setImage(itemsBusqueda.get(89), "16");
            } catch (Exception ex){}

            try { setImage(itemsBusqueda.get(100), "17");
            } catch (Exception ex){}

            try {
                // Only the exact string "0" hides a row. A value like "0.0" goes to the else
                // branch and shows as a formatted zero.
                if(itemsBusqueda.get(126).equals("0")){
                    lnobra_preventiva.setVisibility(View.GONE);
                    lblobra_preventiva.setText("-");
                    obra_preventiva = "0";
                }
                else {
                    // An empty or non-numeric value throws here. So does a null formato or an
                    // unbound view. The outer catch then logs the error and returns, which skips
                    // every later concept and images 25 to 27.
                    lblobra_preventiva.setText(formato.format(Float.valueOf((itemsBusqueda.get(126)))));
                    lnobra_preventiva.setVisibility(View.VISIBLE);
                    obra_preventiva = itemsBusqueda.get(126);
                }
                if(itemsBusqueda.get(127).equals("0")){
                    lbldemolicion_total_de_vivienda.setText("-");
                    lndemolicion_total_de_vivienda.setVisibility(View.GONE);
                    demolicion_total_de_vivienda = "0";
                }
                else {
                    lbldemolicion_total_de_vivienda.setText(formato.format(Float.valueOf((itemsBusqueda.get(127)))));
                    lndemolicion_total_de_vivienda.setVisibility(View.VISIBLE);
                    demolicion_total_de_vivienda = itemsBusqueda.get(127);
                }
                if(itemsBusqueda.get(128).equals("0")){
                    lbldesmantelamiento.setText("-");
                    lndesmantelamiento.setVisibility(View.GONE);
                    desmantelamiento = "0";
                }
                else {
                    lbldesmantelamiento.setText(formato.format(Float.valueOf((itemsBusqueda.get(128)))));
                    lndesmantelamiento.setVisibility(View.VISIBLE);
                    desmantelamiento = itemsBusqueda.get(128);
                }
                if(itemsBusqueda.get(130).equals("0")){
                    lblestudios_y_dictamenes.setText("-");
                    lnestudios_y_dictamenes.setVisibility(View.GONE);
                    estudios_y_dictamenes = "0";
                }
                else {
                    lblestudios_y_dictamenes.setText(formato.format(Float.valueOf((itemsBusqueda.get(130)))));
                    lnestudios_y_dictamenes.setVisibility(View.VISIBLE);
                    estudios_y_dictamenes = itemsBusqueda.get(130);
                }
                // Each image has its own try here, so a missing index does not abort the concept
                // block it sits in.
                try { setImage(itemsBusqueda.get(136), "18");} catch (Exception ex){}
                try { setImage(itemsBusqueda.get(141), "19");} catch (Exception ex){}
                try { setImage(itemsBusqueda.get(146), "20");} catch (Exception ex){}
                try { setImage(itemsBusqueda.get(151), "21");} catch (Exception ex){}

                Log.e("ref",itemsBusqueda.get(123));
                if(itemsBusqueda.get(123).equals("0")){
                    lnreforzamiento.setVisibility(View.GONE);
                    lblreforzamiento.setText("-");
                    reforzamiento = "0";
                }
                else {
                    lblreforzamiento.setText(formato.format(Float.valueOf((itemsBusqueda.get(123)))));
                    lnreforzamiento.setVisibility(View.VISIBLE);
                    reforzamiento = itemsBusqueda.get(123);
                }
                if(itemsBusqueda.get(129).equals("0")){
                    lblespacio_auxiliar.setText("-");
                    lnespacio_auxiliar.setVisibility(View.GONE);
                    espacio_auxiliar = "0";
                }
                else {
                    lblespacio_auxiliar.setText(formato.format(Float.valueOf((itemsBusqueda.get(129)))));
                    lnespacio_auxiliar.setVisibility(View.VISIBLE);
                    espacio_auxiliar = itemsBusqueda.get(129);
                }
                if(itemsBusqueda.get(131).equals("0")){
                    lblsuministro_y_acarreo.setText("-");
                    lnsuministro_y_acarreo.setVisibility(View.GONE);
                    suministro_y_acarreo = "0";
                }
                else {
                    lblsuministro_y_acarreo.setText(formato.format(Float.valueOf((itemsBusqueda.get(131)))));
                    lnsuministro_y_acarreo.setVisibility(View.VISIBLE);
                    suministro_y_acarreo = itemsBusqueda.get(131);
                }
                try { setImage(itemsBusqueda.get(156), "22");} catch (Exception ex){}
                try { setImage(itemsBusqueda.get(161), "23");} catch (Exception ex){}
                try { setImage(itemsBusqueda.get(166), "24");} catch (Exception ex){}

                if(itemsBusqueda.get(124).equals("0")){
                    lnaccesibilidad.setVisibility(View.GONE);
                    lblaccesibilidad.setText("-");
                    accesibilidad = "0";
                }
                else {
                    lblaccesibilidad.setText(formato.format(Float.valueOf((itemsBusqueda.get(124)))));
                    lnaccesibilidad.setVisibility(View.VISIBLE);
                    accesibilidad = itemsBusqueda.get(124);
                }
                if(itemsBusqueda.get(125).equals("0")){
                    lblsustentabilidad.setText("-");
                    lnsustentabilidad.setVisibility(View.GONE);
                    sustentabilidad = "0";
                }
                else {
                    lblsustentabilidad.setText(formato.format(Float.valueOf((itemsBusqueda.get(125)))));
                    lnsustentabilidad.setVisibility(View.VISIBLE);
                    sustentabilidad = itemsBusqueda.get(125);
                }
                // Reads index 129, the same as espacio_auxiliar, so both rows always show or hide
                // together.
                if(itemsBusqueda.get(129).equals("0")){
                    lblespacio_auxiliar_t.setText("-");
                    lnespacio_auxiliar_t.setVisibility(View.GONE);
                    espacio_auxiliar_t = "0";
                }
                else {
                    lblespacio_auxiliar_t.setText(formato.format(Float.valueOf((itemsBusqueda.get(129)))));
                    lnespacio_auxiliar_t.setVisibility(View.VISIBLE);
                    espacio_auxiliar_t = itemsBusqueda.get(129);
                }
            } catch (Exception ex){
                // The return here stops the method before images 25 to 27 load, whenever any
                // concept above fails.
                Local.NuevoError(getActivity(),fechaActual,"SeguimientoFragment_ObtenerDatos",ex.getMessage());
                return;
            }
            // These loads sit outside the concept try. They run only when that block finished
            // without error.
            try { setImage(itemsBusqueda.get(171), "25");} catch (Exception ex){}
            try { setImage(itemsBusqueda.get(176), "26");} catch (Exception ex){}
            try { setImage(itemsBusqueda.get(181), "27");} catch (Exception ex){}
        }
    }

    /**
     * Returns an adapter holding just one entry, the quincena at position nQuincena of the catalog
     * list. A null nQuincena fails on unboxing. An index outside the list throws, because nothing
     * here catches it.
     */
    public ArrayAdapter SelectQuincena(Integer nQuincena){
        ArrayList<String> itemsFiltro = catalogos.Quincenas(getActivity());
        ArrayList<String> itemsFiltro2 = new ArrayList<>();
        itemsFiltro2.add(itemsFiltro.get(nQuincena));

        return new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, itemsFiltro2);
    }

    // Decodes the stored image into the Bitmap slot given by its number
    public void setImage(String Imagen,String Numero){
        try {
            switch (Numero) {
                case "1":
                    byte[] imagen1 = img.Image(Imagen);
                    Imagen1 = BitmapFactory.decodeByteArray(imagen1, 0, imagen1.length);
                    break;
                case "2":
                    byte[] imagen2 = img.Image(Imagen);
                    Imagen2 = BitmapFactory.decodeByteArray(imagen2, 0, imagen2.length);
                    break;
                case "3":
                    byte[] imagen3 = img.Image(Imagen);
                    Imagen3 = BitmapFactory.decodeByteArray(imagen3, 0, imagen3.length);
                    break;
                case "4":
                    byte[] imagen4 = img.Image(Imagen);
                    Imagen4 = BitmapFactory.decodeByteArray(imagen4, 0, imagen4.length);
                    break;
                case "5":
                    byte[] imagen5 = img.Image(Imagen);
                    Imagen5 = BitmapFactory.decodeByteArray(imagen5, 0, imagen5.length);
                    break;
                case "6":
                    byte[] imagen6 = img.Image(Imagen);
                    Imagen6 = BitmapFactory.decodeByteArray(imagen6, 0, imagen6.length);
                    break;
                case "7":
                    byte[] imagen7 = img.Image(Imagen);
                    Imagen7 = BitmapFactory.decodeByteArray(imagen7, 0, imagen7.length);
                    break;
                case "8":
                    byte[] imagen8 = img.Image(Imagen);
                    Imagen8 = BitmapFactory.decodeByteArray(imagen8, 0, imagen8.length);
                    break;
                case "9":
                    byte[] imagen9 = img.Image(Imagen);
                    Imagen9 = BitmapFactory.decodeByteArray(imagen9, 0, imagen9.length);
                    break;
                case "10":
                    byte[] imagen10 = img.Image(Imagen);
                    Imagen10 = BitmapFactory.decodeByteArray(imagen10, 0, imagen10.length);
                    break;
                case "11":
                    byte[] imagen11 = img.Image(Imagen);
                    Imagen11 = BitmapFactory.decodeByteArray(imagen11, 0, imagen11.length);
                    break;
                case "12":
                    byte[] imagen12 = img.Image(Imagen);
                    Imagen12 = BitmapFactory.decodeByteArray(imagen12, 0, imagen12.length);
                    break;
                case "13":
                    byte[] imagen13 = img.Image(Imagen);
                    Imagen13 = BitmapFactory.decodeByteArray(imagen13, 0, imagen13.length);
                    break;
                case "14":
                    byte[] imagen14 = img.Image(Imagen);
                    Imagen14 = BitmapFactory.decodeByteArray(imagen14, 0, imagen14.length);
                    break;
                case "15":
                    byte[] imagen15= img.Image(Imagen);
                    Imagen15 = BitmapFactory.decodeByteArray(imagen15, 0, imagen15.length);
                    break;
                case "16":
                    byte[] imagen16= img.Image(Imagen);
                    Imagen16 = BitmapFactory.decodeByteArray(imagen16, 0, imagen16.length);
                    break;
                case "17":
                    byte[] imagen17= img.Image(Imagen);
                    Imagen17 = BitmapFactory.decodeByteArray(imagen17, 0, imagen17.length);
                    break;
                case "18":
                    byte[] imagen18= img.Image(Imagen);
                    Imagen18 = BitmapFactory.decodeByteArray(imagen18, 0, imagen18.length);
                    break;
                case "19":
                    byte[] imagen19= img.Image(Imagen);
                    Imagen19 = BitmapFactory.decodeByteArray(imagen19, 0, imagen19.length);
                    break;
                case "20":
                    byte[] imagen20= img.Image(Imagen);
                    Imagen20 = BitmapFactory.decodeByteArray(imagen20, 0, imagen20.length);
                    break;
                case "21":
                    byte[] imagen21= img.Image(Imagen);
                    Imagen21 = BitmapFactory.decodeByteArray(imagen21, 0, imagen21.length);
                    break;
                case "22":
                    byte[] imagen22= img.Image(Imagen);
                    Imagen22 = BitmapFactory.decodeByteArray(imagen22, 0, imagen22.length);
                    break;
                case "23":
                    byte[] imagen23= img.Image(Imagen);
                    Imagen23 = BitmapFactory.decodeByteArray(imagen23, 0, imagen23.length);
                    break;
                case "24":
                    byte[] imagen24= img.Image(Imagen);
                    Imagen24 = BitmapFactory.decodeByteArray(imagen24, 0, imagen24.length);
                    break;
                case "25":
                    byte[] imagen25= img.Image(Imagen);
                    Imagen25 = BitmapFactory.decodeByteArray(imagen25, 0, imagen25.length);
                    break;
                case "26":
                    byte[] imagen26= img.Image(Imagen);
                    Imagen26 = BitmapFactory.decodeByteArray(imagen26, 0, imagen26.length);
                    break;
                case "27":
                    byte[] imagen27= img.Image(Imagen);
                    Imagen27 = BitmapFactory.decodeByteArray(imagen27, 0, imagen27.length);
                    break;
                default:
                    break;
            }
        }catch (Exception ex){Local.NuevoError(getActivity(),fechaActual,"SeguimientoFragment_setImage",ex.getMessage());}
    }

    AlertDialog.Builder builder;
    /**
     * Built once and reused, so the title, the spinner and the context come from the first call.
     * The caller still has to create and show the dialog.
     */
    public AlertDialog.Builder getDialogProgressBar(){
        if(builder==null){
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Cargando, espera un momento");
            final ProgressBar progressBar = new ProgressBar(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            progressBar.setLayoutParams(params);
            builder.setView(progressBar);
        }
        return builder;
    }

    /**
     * Each field can be edited only while it is empty. Once a value exists, the field is locked.
     */
    public void deshInicio(){  //Habilitando Fechas de Inicio y Termino
        // Reset on every call, whether or not a start date already exists.
        UltimoMonto="0";
        // An empty start date means no start is saved yet. Today's date is proposed and the save
        // button is shown.
        if(txtFinicio.getText().toString().equals("")){
            imgFinicio.setEnabled(true);
            TieneInicio=false;
            txtFinicio.setText(fechaActual);
            if(Dias==0){
                imgFinicio.setEnabled(true);
            }else{
                // When Dias is nonzero, the end date is computed from it rather than chosen.
                // Because that fills txtFtermino, the check below then disables the end-date
                // picker.
                txtFtermino.setEnabled(false);
                txtFtermino.setText(calcularTermino(6,Dias));
            }
            btnGuardarIn.setVisibility(View.VISIBLE);
        }else{
            imgFinicio.setEnabled(false);
            TieneInicio=true;
            btnGuardarIn.setVisibility(View.GONE);
            // An existing start becomes the baseline for the next update. Both the real and the
            // estimated progress take the current percentage.
            UltimaActualizacion = txtFinicio.getText().toString();
            UltimoAvanceReal = txtProcnt.getText().toString();
            UltimoAvanceEstimado = txtProcnt.getText().toString();
        }
        if(txtFtermino.getText().toString().equals("")){
            imgFtermino.setEnabled(true);
        }else {
            imgFtermino.setEnabled(false);
        }
        if(txtMonto.getText().toString().equals("")){
            txtMonto.setEnabled(true);
        }else {
            txtMonto.setEnabled(false);
        }
        if(txtProcnt.getText().toString().equals("")){
            txtProcnt.setEnabled(true);
        }else {
            txtProcnt.setEnabled(false);
        }
    }
}
