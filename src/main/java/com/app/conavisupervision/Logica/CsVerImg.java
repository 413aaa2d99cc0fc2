/*
 * Builds the dialogs of a supervision screen and keeps four survey grades in SharedPreferences.
 * The four survey dialogs turn their switches into a BUENA, REGULAR or MALA grade when their
 * button is pressed, and save it through the Val* methods; the Obtener* methods read it back and
 * the Lim* methods reset it to an empty string. Consultar loads one row of the local Supervision_
 * table into instance fields, and Consultar_ uses its result to pick one of two card dialogs that
 * read those fields and tint four radio buttons by grade. Graph draws a two-slice pie of counts
 * with and without progress, and tapping a slice opens Aleatorio, which fetches one record over
 * HTTP with Volley and fills its own dialog. Instances keep state between calls: the fields filled
 * by Consultar and the survey switch flags stay set until a later call overwrites them.
 */
package com.app.conavisupervision.Logica;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsBdLocal;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Logica.Adaptadores.AdapterDownMunicipio;
import com.app.conavisupervision.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every dialog method inflates its own layout on each call, so its findViewById lookups run on a
 * fresh view and no view reference is kept in a field once the method returns.
 */
public class CsVerImg {

    static SharedPreferences Cim_;
    static SharedPreferences Est_;
    static SharedPreferences Acab_;
    static SharedPreferences Inst_;
    /**
     * Filled by Consultar from the selected row and read by showCardSi and showCardNo; they start
     * as empty strings, so a card built before any row is loaded shows blank text and Blanco
     * tints.
     */
    String Fecha = "", Avance = "", Porcentaje = "", CalidadObra = "";
    String Cimentacion = "", Estructura = "", Instalacion = "", Acabados = "", Observacion = "";
    /**
     * showCardNo checks a box only when its flag is exactly lowercase "x", so "X", an empty string
     * or any other text leaves the box unchecked.
     */
    String mdSocial = "",mdTecnico = "",mdManoObra = "",mdFaltaMat = "",mdAvmenor = "",mdEspecificar = "", mdPropuestaSol = "";
    /**
     * Holds the bitmap of the last dialog opened by showImage or a card; each of those calls
     * replaces it.
     */
    Bitmap bmpShow;
    CsPrefUsuario Url;
    /**
     * Used only in Aleatorio, to turn the "foto" string of a web response into bytes for
     * BitmapFactory.
     */
    CsImagen img = new CsImagen();
    /**
     * Stores Valor under the key "Cimentacion" in a private preference file of the same name;
     * commit writes synchronously, so an ObtenerCim right after this call sees the new value. The
     * other Val* methods follow the same pattern with their own file and key.
     */
    public static void ValCim(Context context, String Valor) {
        SharedPreferences sharedPref = context.getSharedPreferences("Cimentacion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Cimentacion", Valor);
        editor.commit();
    }
    /**
     * File and key are both "Estructuras", and ObtenerEst and LimEst use the same text, so the
     * three strings must change together or the grade is written and read in different places.
     */
    public static void ValEst(Context context, String Valor) {
        SharedPreferences sharedPref = context.getSharedPreferences("Estructuras", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Estructuras", Valor);
        editor.commit();
    }
    /**
     * Pairs with ObtenerAcab and LimAcb through the shared "Acabados" file and key.
     */
    public static void ValAcb(Context context, String Valor) {
        SharedPreferences sharedPref = context.getSharedPreferences("Acabados", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Acabados", Valor);
        editor.commit();
    }
    /**
     * Pairs with ObtenerIns and LimIns through the shared "Instalacion" file and key.
     */
    public static void ValIns(Context context, String Valor) {
        SharedPreferences sharedPref = context.getSharedPreferences("Instalacion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Instalacion", Valor);
        editor.commit();
    }
    /**
     * Returns the saved grade, or an empty string when nothing was stored or after LimCim; the
     * survey itself writes only BUENA, REGULAR or MALA.
     */
    public static String ObtenerCim(Context context) {
        SharedPreferences prefe = context.getSharedPreferences("Cimentacion", Context.MODE_PRIVATE);
        return prefe.getString("Cimentacion", "");
    }
    /**
     * Returns "" when nothing was stored under "Estructuras" or after LimEst.
     */
    public static String ObtenerEst(Context context) {
        SharedPreferences prefe = context.getSharedPreferences("Estructuras", Context.MODE_PRIVATE);
        return prefe.getString("Estructuras", "");
    }
    /**
     * Returns "" when nothing was stored under "Acabados" or after LimAcb.
     */
    public static String ObtenerAcab(Context context) {
        SharedPreferences prefe = context.getSharedPreferences("Acabados", Context.MODE_PRIVATE);
        return prefe.getString("Acabados", "");
    }
    /**
     * Returns "" when nothing was stored under "Instalacion" or after LimIns.
     */
    public static String ObtenerIns(Context context) {
        SharedPreferences prefe = context.getSharedPreferences("Instalacion", Context.MODE_PRIVATE);
        return prefe.getString("Instalacion", "");
    }
    /**
     * Resets by writing an empty string instead of removing the key, so ObtenerCim gives the same
     * "" whether the grade was cleared or never set. LimEst, LimAcb and LimIns do the same for
     * their files.
     */
    public static void LimCim(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("Cimentacion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Cimentacion", "");
        editor.commit();
    }
    public static void LimEst(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("Estructuras", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Estructuras", "");
        editor.commit();
    }
    public static void LimAcb(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("Acabados", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Acabados", "");
        editor.commit();
    }
    public static void LimIns(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("Instalacion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Instalacion", "");
        editor.commit();
    }

    /**
     * Shows bmp alone in a titleless dialog; the dismiss listener does nothing, so closing the
     * dialog has no side effect on this object.
     */
    public void showImage(Context context, Bitmap bmp)
    {
        bmpShow = bmp;
        Dialog imageDialog = new Dialog(context);
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Color int 0 is fully transparent, so only the image is visible and no dialog frame shows
        // around it.
        imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        imageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


            }
        });

        ImageView image = new ImageView(context);
        image.setImageBitmap(bmpShow);
        // The 1000 by 1000 layout size is in pixels, not density units, so the image's apparent
        // size changes with screen density.
        imageDialog.addContentView(image, new LinearLayout.LayoutParams(1000, 1000));
        imageDialog.show();
    }
    /**
     * Consultar must run first because both cards read the fields it fills. The compared value is
     * the pAvance column of the matching row: "SI" opens showCardSi, while "NO", any other text or
     * no row at all (Consultar then returns "") opens showCardNo.
     */
    public void Consultar_(Context context, Bitmap bmp, String ID) {
        if (Consultar(context, ID).equals("SI")){
            showCardSi(context, bmp, ID);
        }else{
            showCardNo(context, bmp, ID);
        }
    }
    /**
     * Inflates dialogcons and fills it from the fields set by Consultar on this same instance:
     * date, advance, percentage, four grade tints, the observation and the bitmap. ID is not read
     * here.
     */
    public void showCardSi(Context context, Bitmap bmp, String ID)
    {
        bmpShow = bmp;
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialogcons, null);
        dialogo1.setView(view);
        ImageView imgCons = view.findViewById(R.id.imgCons);
        TextView txtFecha = view.findViewById(R.id.DFecha);
        TextView txtAvance = view.findViewById(R.id.DAvance);
        TextView txtPorcentaje = view.findViewById(R.id.DPorcentaje);
        RadioButton rbCimentacion = view.findViewById(R.id.DCimentacion);
        RadioButton rbEstructura = view.findViewById(R.id.DEstructura);
        RadioButton rbAcabados = view.findViewById(R.id.DAcabados);
        RadioButton rbInstalacion = view.findViewById(R.id.Dinstalacion);
        TextView txtObservacion = view.findViewById(R.id.DObservacion);

        txtFecha.setText(Fecha);
        txtAvance.setText(Avance);
        txtPorcentaje.setText(Porcentaje);

        // Tint rule used for each grade in both cards: BUENA gives Verde, MALA gives Rojo, REGULAR
        // gives Amarillo, and "N/A" or any other value, including the empty string, gives Blanco.
        // Matching is exact and case-sensitive, so "Buena" also ends up Blanco.
        if (Cimentacion.equals("BUENA")) {
            rbCimentacion.setButtonTintList(ColorStateList.valueOf(Verde));
        } else if (Cimentacion.equals("MALA")) {
            rbCimentacion.setButtonTintList(ColorStateList.valueOf(Rojo));
        } else if (Cimentacion.equals("REGULAR")) {
            rbCimentacion.setButtonTintList(ColorStateList.valueOf(Amarillo));
        } else if (Cimentacion.equals("N/A")) {
            rbCimentacion.setButtonTintList(ColorStateList.valueOf(Blanco));
        }else {
            rbCimentacion.setButtonTintList(ColorStateList.valueOf(Blanco));
        }

        // Estructura is filled from the pdAlb column, not from a column named after it.
        if (Estructura.equals("BUENA")) {
            rbEstructura.setButtonTintList(ColorStateList.valueOf(Verde));
        } else if (Estructura.equals("MALA")) {
            rbEstructura.setButtonTintList(ColorStateList.valueOf(Rojo));
        } else if (Estructura.equals("REGULAR")) {
            rbEstructura.setButtonTintList(ColorStateList.valueOf(Amarillo));
        } else if (Estructura.equals("N/A")) {
            rbEstructura.setButtonTintList(ColorStateList.valueOf(Blanco));
        }else {
            rbEstructura.setButtonTintList(ColorStateList.valueOf(Blanco));
        }

        // Acabados comes from pdAcab.
        if (Acabados.equals("BUENA")) {
            rbAcabados.setButtonTintList(ColorStateList.valueOf(Verde));
        } else if (Acabados.equals("MALA")) {
            rbAcabados.setButtonTintList(ColorStateList.valueOf(Rojo));
        } else if (Acabados.equals("REGULAR")) {
            rbAcabados.setButtonTintList(ColorStateList.valueOf(Amarillo));
        } else if (Acabados.equals("N/A")) {
            rbAcabados.setButtonTintList(ColorStateList.valueOf(Blanco));
        }else {
            rbAcabados.setButtonTintList(ColorStateList.valueOf(Blanco));
        }

        // Instalacion comes from pdInst.
        if (Instalacion.equals("BUENA")) {
            rbInstalacion.setButtonTintList(ColorStateList.valueOf(Verde));
        } else if (Instalacion.equals("MALA")) {
            rbInstalacion.setButtonTintList(ColorStateList.valueOf(Rojo));
        } else if (Instalacion.equals("REGULAR")) {
            rbInstalacion.setButtonTintList(ColorStateList.valueOf(Amarillo));
        } else if (Instalacion.equals("N/A")) {
            rbInstalacion.setButtonTintList(ColorStateList.valueOf(Blanco));
        }else {
            rbInstalacion.setButtonTintList(ColorStateList.valueOf(Blanco));
        }

        txtObservacion.setText(Observacion);
        imgCons.setImageBitmap(bmpShow);
        // The builder is not stored, so the card can only be closed by the user.
        dialogo1.create().show();
    }
    /**
     * Inflates dialogcons1, whose radio buttons have ids ending in 1, and adds five check boxes
     * and two labels filled from the md* fields. It shows no percentage, so Porcentaje is loaded
     * but only displayed on the other card.
     */
    public void showCardNo(Context context, Bitmap bmp, String ID)
    {
        bmpShow = bmp;
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialogcons1, null);
        dialogo1.setView(view);
        ImageView imgCons = view.findViewById(R.id.imgCons);
        TextView txtFecha = view.findViewById(R.id.DFecha);
        TextView txtAvance = view.findViewById(R.id.DAvance);
        TextView txtEspecifica = view.findViewById(R.id.lblEspecifica);
        TextView txtPropuesta = view.findViewById(R.id.lblPropuesta);
        RadioButton rbCimentacion = view.findViewById(R.id.DCimentacion1);
        RadioButton rbEstructura = view.findViewById(R.id.DEstructura1);
        RadioButton rbAcabados = view.findViewById(R.id.DAcabados1);
        RadioButton rbInstalacion = view.findViewById(R.id.Dinstalacion1);
        CheckBox chkSocial = view.findViewById(R.id.chkSocial);
        CheckBox chkTec = view.findViewById(R.id.chkTec);
        CheckBox chkMan = view.findViewById(R.id.chkMan);
        CheckBox chkMat = view.findViewById(R.id.chkMat);
        CheckBox chkAvMen = view.findViewById(R.id.chkAvMen);
        TextView txtObservacion = view.findViewById(R.id.DObservacion);

        txtFecha.setText(Fecha);
        txtAvance.setText(Avance);

        // Same tint rule as showCardSi, applied to this layout's own radio buttons.
        if (Cimentacion.equals("BUENA")) {
            rbCimentacion.setButtonTintList(ColorStateList.valueOf(Verde));
        } else if (Cimentacion.equals("MALA")) {
            rbCimentacion.setButtonTintList(ColorStateList.valueOf(Rojo));
        } else if (Cimentacion.equals("REGULAR")) {
            rbCimentacion.setButtonTintList(ColorStateList.valueOf(Amarillo));
        } else if (Cimentacion.equals("N/A")) {
            rbCimentacion.setButtonTintList(ColorStateList.valueOf(Blanco));
        }else {
            rbCimentacion.setButtonTintList(ColorStateList.valueOf(Blanco));
        }

        if (Estructura.equals("BUENA")) {
            rbEstructura.setButtonTintList(ColorStateList.valueOf(Verde));
        } else if (Estructura.equals("MALA")) {
            rbEstructura.setButtonTintList(ColorStateList.valueOf(Rojo));
        } else if (Estructura.equals("REGULAR")) {
            rbEstructura.setButtonTintList(ColorStateList.valueOf(Amarillo));
        } else if (Estructura.equals("N/A")) {
            rbEstructura.setButtonTintList(ColorStateList.valueOf(Blanco));
        }else {
            rbEstructura.setButtonTintList(ColorStateList.valueOf(Blanco));
        }

        if (Acabados.equals("BUENA")) {
            rbAcabados.setButtonTintList(ColorStateList.valueOf(Verde));
        } else if (Acabados.equals("MALA")) {
            rbAcabados.setButtonTintList(ColorStateList.valueOf(Rojo));
        } else if (Acabados.equals("REGULAR")) {
            rbAcabados.setButtonTintList(ColorStateList.valueOf(Amarillo));
        } else if (Acabados.equals("N/A")) {
            rbAcabados.setButtonTintList(ColorStateList.valueOf(Blanco));
        }else {
            rbAcabados.setButtonTintList(ColorStateList.valueOf(Blanco));
        }

        if (Instalacion.equals("BUENA")) {
            rbInstalacion.setButtonTintList(ColorStateList.valueOf(Verde));
        } else if (Instalacion.equals("MALA")) {
            rbInstalacion.setButtonTintList(ColorStateList.valueOf(Rojo));
        } else if (Instalacion.equals("REGULAR")) {
            rbInstalacion.setButtonTintList(ColorStateList.valueOf(Amarillo));
        } else if (Instalacion.equals("N/A")) {
            rbInstalacion.setButtonTintList(ColorStateList.valueOf(Blanco));
        }else {
            rbInstalacion.setButtonTintList(ColorStateList.valueOf(Blanco));
        }

        // The else branches set false explicitly, so each box matches its flag whatever default
        // state the layout gives it.
        if(mdSocial.equals("x")){
            chkSocial.setChecked(true);
        }else{
            chkSocial.setChecked(false);
        }
        if(mdTecnico.equals("x")){
            chkTec.setChecked(true);
        }else{
            chkTec.setChecked(false);
        }
        if(mdManoObra.equals("x")){
            chkMan.setChecked(true);
        }else{
            chkMan.setChecked(false);
        }
        if(mdFaltaMat.equals("x")){
            chkMat.setChecked(true);
        }else{
            chkMat.setChecked(false);
        }
        if(mdAvmenor.equals("x")){
            chkAvMen.setChecked(true);
        }else{
            chkAvMen.setChecked(false);
        }

        // The free-text columns mdEspecificar and mdPropuestaSol are shown as stored, with no
        // formatting.
        txtEspecifica.setText(mdEspecificar);
        txtPropuesta.setText(mdPropuestaSol);

        // The observation and image are filled last, after the check boxes; their order does not
        // affect the result.
        txtObservacion.setText(Observacion);
        imgCons.setImageBitmap(bmpShow);
        dialogo1.create().show();
    }
    /**
     * Opens the "Supervision" database at version 1 through CsBdLocal and copies the columns of
     * each row with the given id into the fields. Each row overwrites the previous one, so with
     * duplicate ids the last row in id order wins. With no match the fields keep whatever an
     * earlier call left and the method returns "". The return value is the pAvance column.
     */
    public String Consultar(Context context, String ID) {
        String Av = "";
        CsBdLocal operaciones = new CsBdLocal(context, "Supervision", null, 1);
        SQLiteDatabase bd = operaciones.getWritableDatabase();

        // The getString indexes below follow this select list: 0 Fecha, 1 pAvance, 2 AvanceObra, 3
        // CalidadObra, 4 pdCim, 5 pdAlb, 6 pdInst, 7 pdAcab, 10 Observaciones and 11 to 17 the md
        // columns. Adding or reordering a column shifts every index after it.
        Cursor fila = bd.rawQuery("select Fecha,pAvance,AvanceObra,CalidadObra,pdCim,pdAlb ,pdInst ,pdAcab ,pdEco,Status,Observaciones,mdSocial, mdTecnico, mdManoObra, mdFaltaMat ,mdAvmenor ,mdEspecificar ,mdPropuestaSol from Supervision_ where id=? ORDER BY id", new String[]{String.valueOf(ID)});
        while (fila.moveToNext()) {
            // Av and Avance both take column 1, so the value Consultar_ compares with "SI" is also
            // the text shown as the advance.
            Av = fila.getString(1);
            Fecha = fila.getString(0);
            Avance = fila.getString(1);
            // A "%" is appended, so an AvanceObra of "45" shows as "45%".
            Porcentaje = fila.getString(2) + "%";
            CalidadObra = fila.getString(3);
            Cimentacion = fila.getString(4);
            // Index 5 is pdAlb and index 6 pdInst; the field names do not follow the column names,
            // so keep this mapping when changing the query.
            Estructura = fila.getString(5);
            Instalacion = fila.getString(6);
            Acabados = fila.getString(7);
            Observacion = fila.getString(10);

            mdSocial = fila.getString(11);
            mdTecnico = fila.getString(12);
            mdManoObra = fila.getString(13);
            mdFaltaMat = fila.getString(14);
            mdAvmenor = fila.getString(15);
            mdEspecificar = fila.getString(16);
            mdPropuestaSol = fila.getString(17);
        }
        // The cursor and database are closed before returning, so the loaded row lives on only in
        // the fields.
        fila.close();
        bd.close();
        return Av;
    }

    /******** ENCUESTAS**********/

    //Cimentación
    int iC1 = 0, iC2 = 0, iC3 = 0, iC4 = 0, iC5 = 0, iC6 = 0;
    /**
     * Opens the dialog_cimentacion switches. Nothing is saved until btnScim is pressed, so closing
     * the dialog any other way keeps the previously stored grade. The answers go to iC1 to iC6,
     * instance fields that keep the last values between calls.
     */
    public void showEncCim(Context context) {
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_cimentacion, null);
        dialogo1.setView(view);
        Switch C1 = view.findViewById(R.id.C1);
        Switch C2 = view.findViewById(R.id.C2);
        Switch C3 = view.findViewById(R.id.C3);
        Switch C4 = view.findViewById(R.id.C4);
        Switch C5 = view.findViewById(R.id.C5);
        Switch C6 = view.findViewById(R.id.C6);
        Button btnSCim = view.findViewById(R.id.btnScim);
        final AlertDialog alertDialog = dialogo1.create();
        // The dialog is created and shown before the listener is set; this works because the view
        // was inflated above and the click can only happen after showing.
        alertDialog.show();

        btnSCim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each switch becomes 1 or 0 so that groups of answers can be summed in the grade
                // rule below.
                if (C1.isChecked()) {
                    iC1 = 1;
                } else {
                    iC1 = 0;
                }

                if (C2.isChecked()) {
                    iC2 = 1;
                } else {
                    iC2 = 0;
                }

                if (C3.isChecked()) {
                    iC3 = 1;
                } else {
                    iC3 = 0;
                }

                if (C4.isChecked()) {
                    iC4 = 1;
                } else {
                    iC4 = 0;
                }

                if (C5.isChecked()) {
                    iC5 = 1;
                } else {
                    iC5 = 0;
                }

                if (C6.isChecked()) {
                    iC6 = 1;
                } else {
                    iC6 = 0;
                }

                String R = "";
                // MALA is tested first, so it wins over REGULAR: C2 or C6 on gives MALA, otherwise
                // any of C3, C4 or C5 gives REGULAR, otherwise BUENA. C1 is in neither sum and
                // never changes the grade. Example: C3 and C6 on gives iC2+iC6 = 1, so MALA; C1
                // alone gives BUENA.
                if (iC2 + iC6 >= 1) {
                    R = "MALA";
                } else if (iC3 + iC4 + iC5 >= 1) {
                    R = "REGULAR";
                } else {
                    R = "BUENA";
                }

                // The grade is committed before the dialog closes, so code that calls ObtenerCim
                // after dismissal reads the new value.
                ValCim(context, R);

                alertDialog.dismiss();
            }
        });
    }

        //Estructuras
    int iEC1 = 0,iEC2 = 0, iEC3 = 0 , iEC4 = 0, iEC5 = 0, iEC6 = 0 , iEC7 = 0, iEC8 = 0 , iEC9 = 0, iEC10 = 0;
    /**
     * Flags for the switch groups of showEncEst, one field per switch: EC has ten, ED six, EL
     * eight, EM seven and EP five, all set on button press.
     */
    int iED1 = 0,iED2 = 0, iED3 = 0 , iED4 = 0, iED5 = 0, iED6 = 0;
    int iEL1 = 0,iEL2 = 0, iEL3 = 0 , iEL4 = 0, iEL5 = 0, iEL6 = 0, iEL7 = 0 , iEL8 = 0;
    int iEM1 = 0,iEM2 = 0, iEM3 = 0 , iEM4 = 0, iEM5 = 0, iEM6 = 0 , iEM7 = 0;
    int iEP1 = 0,iEP2 = 0, iEP3 = 0 , iEP4 = 0, iEP5 = 0;
    /**
     * Follows the same flow as showEncCim with 36 switches in five groups, saving the grade
     * through ValEst under "Estructuras".
     */
    public void showEncEst(Context context) {
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_estructura, null);
        dialogo1.setView(view);
            Switch EC1 = view.findViewById(R.id.EC1); Switch EC2 = view.findViewById(R.id.EC2); Switch EC3 = view.findViewById(R.id.EC3); Switch EC4 = view.findViewById(R.id.EC4); Switch EC5 = view.findViewById(R.id.EC5);
            Switch EC6 = view.findViewById(R.id.EC6); Switch EC7 = view.findViewById(R.id.EC7); Switch EC8 = view.findViewById(R.id.EC8); Switch EC9 = view.findViewById(R.id.EC9); Switch EC10 = view.findViewById(R.id.EC10);
            Switch ED1 = view.findViewById(R.id.ED1); Switch ED2 = view.findViewById(R.id.ED2); Switch ED3 = view.findViewById(R.id.ED3); Switch ED4 = view.findViewById(R.id.ED4); Switch ED5 = view.findViewById(R.id.ED5); Switch ED6 = view.findViewById(R.id.ED6);
            Switch EL1 = view.findViewById(R.id.EL1); Switch EL2 = view.findViewById(R.id.EL2); Switch EL3 = view.findViewById(R.id.EL3); Switch EL4 = view.findViewById(R.id.EL4); Switch EL5 = view.findViewById(R.id.EL5); Switch EL6 = view.findViewById(R.id.EL6);Switch EL7 = view.findViewById(R.id.EL7);Switch EL8 = view.findViewById(R.id.EL8);
            Switch EM1 = view.findViewById(R.id.EM1); Switch EM2 = view.findViewById(R.id.EM2); Switch EM3 = view.findViewById(R.id.EM3); Switch EM4 = view.findViewById(R.id.EM4); Switch EM5 = view.findViewById(R.id.EM5); Switch EM6 = view.findViewById(R.id.EM6);Switch EM7 = view.findViewById(R.id.EM7);
            Switch EP1 = view.findViewById(R.id.EP1); Switch EP2 = view.findViewById(R.id.EP2); Switch EP3 = view.findViewById(R.id.EP3); Switch EP4 = view.findViewById(R.id.EP4); Switch EP5 = view.findViewById(R.id.EP5);
        Button btnSEst = view.findViewById(R.id.btnSest);
        final AlertDialog alertDialog = dialogo1.create();
        // As in the other surveys, the switches are read only inside the click listener, so their
        // state when btnSest is pressed is what counts.
        alertDialog.show();

        btnSEst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is overwritten on each press, so answers from an earlier dialog on
                // this instance never leak into a new grade.
                if (EC1.isChecked()) { iEC1 = 1; } else { iEC1 = 0; }
                if (EC2.isChecked()) { iEC2 = 1; } else { iEC2 = 0; }
                if (EC3.isChecked()) { iEC3 = 1; } else { iEC3 = 0; }
                if (EC4.isChecked()) { iEC4 = 1; } else { iEC4 = 0; }
                if (EC5.isChecked()) { iEC5 = 1; } else { iEC5 = 0; }
                if (EC6.isChecked()) { iEC6 = 1; } else { iEC6 = 0; }
                if (EC7.isChecked()) { iEC7 = 1; } else { iEC7 = 0; }
                if (EC8.isChecked()) { iEC8 = 1; } else { iEC8 = 0; }
                if (EC9.isChecked()) { iEC9 = 1; } else { iEC9 = 0; }
                if (EC10.isChecked()) { iEC10 = 1; } else { iEC10 = 0; }

                if (ED1.isChecked()) { iED1 = 1; } else { iED1 = 0; }
                if (ED2.isChecked()) { iED2 = 1; } else { iED2 = 0; }
                if (ED3.isChecked()) { iED3 = 1; } else { iED3 = 0; }
                if (ED4.isChecked()) { iED4 = 1; } else { iED4 = 0; }
                if (ED5.isChecked()) { iED5 = 1; } else { iED5 = 0; }
                if (ED6.isChecked()) { iED6 = 1; } else { iED6 = 0; }

                if (EL1.isChecked()) { iEL1 = 1; } else { iEL1 = 0; }
                if (EL2.isChecked()) { iEL2 = 1; } else { iEL2 = 0; }
                if (EL3.isChecked()) { iEL3 = 1; } else { iEL3 = 0; }
                if (EL4.isChecked()) { iEL4 = 1; } else { iEL4 = 0; }
                if (EL5.isChecked()) { iEL5 = 1; } else { iEL5 = 0; }
                if (EL6.isChecked()) { iEL6 = 1; } else { iEL6 = 0; }
                if (EL7.isChecked()) { iEL7 = 1; } else { iEL7 = 0; }
                if (EL8.isChecked()) { iEL8 = 1; } else { iEL8 = 0; }

                if (EM1.isChecked()) { iEM1 = 1; } else { iEM1 = 0; }
                if (EM2.isChecked()) { iEM2 = 1; } else { iEM2 = 0; }
                if (EM3.isChecked()) { iEM3 = 1; } else { iEM3 = 0; }
                if (EM4.isChecked()) { iEM4 = 1; } else { iEM4 = 0; }
                if (EM5.isChecked()) { iEM5 = 1; } else { iEM5 = 0; }
                if (EM6.isChecked()) { iEM6 = 1; } else { iEM6 = 0; }
                if (EM7.isChecked()) { iEM7 = 1; } else { iEM7 = 0; }

                if (EP1.isChecked()) { iEP1 = 1; } else { iEP1 = 0; }
                if (EP2.isChecked()) { iEP2 = 1; } else { iEP2 = 0; }
                if (EP3.isChecked()) { iEP3 = 1; } else { iEP3 = 0; }
                if (EP4.isChecked()) { iEP4 = 1; } else { iEP4 = 0; }
                if (EP5.isChecked()) { iEP5 = 1; } else { iEP5 = 0; }

                int ic1=iEC1, ic2=iEC2, ic3=iEC3, ic4=iEC4, ic5=iEC5, ic6=iEC6, ic7=iEC7, ic8=iEC8, ic9=iEC9, ic10=iEC10;
                int id1=iED1, id2=iED2, id3=iED3, id4=iED4, id5=iED5, id6=iED6;
                int il1=iEL1, il2=iEL2, il3=iEL3, il4=iEL4, il5=iEL5, il6=iEL6, il7=iEL7, il8=iEL8;
                int im1=iEM1, im2=iEM2, im3=iEM3, im4=iEM4, im5=iEM5, im6=iEM6, im7=iEM7;
                int ip1=iEP1, ip2=iEP2, ip3=iEP3, ip4=iEP4, ip5=iEP5;

                String R = "";
                // MALA if any of EC2, EC4, EC6, ED2, ED6, EL2, EL6, EM2, EP1 or EP3 is on;
                // otherwise REGULAR if any of EC3, EC5, EC10, ED3, ED4, ED5, EL3, EL4, EL5, EM3 or
                // EP2 is on; otherwise BUENA. EC1, EC7, EC8, EC9, ED1, EL1, EL7, EL8, EM1, EM4 to
                // EM7, EP4 and EP5 are in neither sum. Example: EM3 alone gives REGULAR, while EM3
                // with EP3 gives MALA.
                if (iEC2+iEC4+iEC6+iED2+iED6+iEL2+iEL6+iEM2+iEP1+iEP3 >= 1) {
                    R = "MALA";
                } else if (iEC3+iEC5+iEC10+iED3+iED4+iED5+iEL3+iEL4+iEL5+iEM3+iEP2 >= 1) {
                    R = "REGULAR";
                } else {
                    R = "BUENA";
                }

                // Written under the "Estructuras" file and key, read back by ObtenerEst.
                ValEst(context, R);

                alertDialog.dismiss();
            }
        });
    }

        //Instalaciones
    int iIH1 = 0, iIH2 = 0, iIH3 = 0, iIH4 = 0, iIH5 = 0, iIH6 = 0, iIH7 = 0;
    /**
     * Flags for showEncInst: seven IH, six IS and four IE switches.
     */
    int iIS1 = 0, iIS2 = 0, iIS3 = 0, iIS4 = 0, iIS5 = 0, iIS6 = 0;
    int iIE1 = 0, iIE2 = 0, iIE3 = 0, iIE4 = 0;
    /**
     * Follows the same flow as the other surveys and saves through ValIns. The dialog is shown
     * before the switches are looked up, which works because the view was already inflated.
     */
    public void showEncInst(Context context) {
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_instalaciones, null);
        dialogo1.setView(view);
        final AlertDialog alertDialog = dialogo1.create();
        alertDialog.show();
        Switch IH1 = view.findViewById(R.id.IH1);Switch IH2 = view.findViewById(R.id.IH2); Switch IH3 = view.findViewById(R.id.IH3);
        Switch IH4 = view.findViewById(R.id.IH4 );Switch IH5 = view.findViewById(R.id.IH5);Switch IH6 = view.findViewById(R.id.IH6);
        Switch IH7 = view.findViewById(R.id.IH7);

        Switch IS1 = view.findViewById(R.id.IS1);Switch IS2 = view.findViewById(R.id.IS2);Switch IS3 = view.findViewById(R.id.IS3);
        Switch IS4 = view.findViewById(R.id.IS4);Switch IS5 = view.findViewById(R.id.IS5);Switch IS6 = view.findViewById(R.id.IS6);

        Switch IE1 = view.findViewById(R.id.IE1);Switch IE2 = view.findViewById(R.id.IE2);Switch IE3 = view.findViewById(R.id.IE3);Switch IE4 = view.findViewById(R.id.IE4);
        Button btnSIns = view.findViewById(R.id.btnSins);
        btnSIns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Each flag is set from its switch only when btnSins is pressed, not when a
                    // switch is toggled.
                    if (IH1.isChecked()) {
                        iIH1 = 1;
                    } else {
                        iIH1 = 0;
                    }
                    if (IH2.isChecked()) {
                        iIH2 = 1;
                    } else {
                        iIH2 = 0;
                    }
                    if (IH3.isChecked()) {
                        iIH3 = 1;
                    } else {
                        iIH3 = 0;
                    }
                    if (IH4.isChecked()) {
                        iIH4 = 1;
                    } else {
                        iIH4 = 0;
                    }
                    if (IH5.isChecked()) {
                        iIH5 = 1;
                    } else {
                        iIH5 = 0;
                    }
                    if (IH6.isChecked()) {
                        iIH6 = 1;
                    } else {
                        iIH6 = 0;
                    }
                    if (IH7.isChecked()) {
                        iIH7 = 1;
                    } else {
                        iIH7 = 0;
                    }

                    if (IS1.isChecked()) {
                        iIS1 = 1;
                    } else {
                        iIS1 = 0;
                    }
                    if (IS2.isChecked()) {
                        iIS2 = 1;
                    } else {
                        iIS2 = 0;
                    }
                    if (IS3.isChecked()) {
                        iIS3 = 1;
                    } else {
                        iIS3 = 0;
                    }
                    if (IS4.isChecked()) {
                        iIS4 = 1;
                    } else {
                        iIS4 = 0;
                    }
                    if (IS5.isChecked()) {
                        iIS5 = 1;
                    } else {
                        iIS5 = 0;
                    }
                    if (IS6.isChecked()) {
                        iIS6 = 1;
                    } else {
                        iIS6 = 0;
                    }

                    if (IE1.isChecked()) {
                        iIE1 = 1;
                    } else {
                        iIE1 = 0;
                    }
                    if (IE2.isChecked()) {
                        iIE2 = 1;
                    } else {
                        iIE2 = 0;
                    }
                    if (IE3.isChecked()) {
                        iIE3 = 1;
                    } else {
                        iIE3 = 0;
                    }
                    if (IE4.isChecked()) {
                        iIE4 = 1;
                    } else {
                        iIE4 = 0;
                    }

                    String R = "";
                    // MALA if IH1 or IS6 is on; otherwise REGULAR if any of IE2, IE3 or IE4 is on;
                    // otherwise BUENA. IH2 to IH7, IS1 to IS5 and IE1 never affect the grade.
                    // Example: IE1 alone gives BUENA, and IS6 with IE3 gives MALA.
                    if (iIH1+iIS6 >= 1) {
                        R = "MALA";
                    } else if (iIE2+iIE3+iIE4 >= 1) {
                        R = "REGULAR";
                    } else {
                        R = "BUENA";
                    }
                    // Saved under the "Instalacion" file and key, read back by ObtenerIns.
                    ValIns(context, R);

                    alertDialog.dismiss();
            }
        });
    }

        //Acabados
    int iA1 = 0, iA2 = 0, iA3 = 0, iA4 = 0, iA5 = 0, iA6 = 0, iA7 = 0, iA8 = 0, iA9 = 0, iA10 = 0, iA11 = 0, iA12 = 0, iA13 = 0, iA14 = 0, iA15 = 0, iA16 = 0, iA17 = 0, iA18 = 0, iA19 = 0, iA20 = 0, iA21 = 0, iA22 = 0, iA23 = 0;
    /**
     * Follows the same flow with 23 switches, A1 to A23, whose answers go to iA1 to iA23 and whose
     * grade is saved through ValAcb.
     */
    public void showEncAcb(Context context) {
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_acabados, null);
        dialogo1.setView(view);

        final AlertDialog alertDialog = dialogo1.create();
        alertDialog.show();

        Switch A1 = view.findViewById(R.id.A1); Switch A2 = view.findViewById(R.id.A2); Switch A3 = view.findViewById(R.id.A3); Switch A4 = view.findViewById(R.id.A4); Switch A5 = view.findViewById(R.id.A5); Switch A6 = view.findViewById(R.id.A6); Switch A7 = view.findViewById(R.id.A7);
        Switch A8 = view.findViewById(R.id.A8);Switch A9 = view.findViewById(R.id.A9);
        Switch A10 = view.findViewById(R.id.A10);Switch A11 = view.findViewById(R.id.A11);Switch A12 = view.findViewById(R.id.A12);Switch A13 = view.findViewById(R.id.A13);Switch A14 = view.findViewById(R.id.A14);Switch A15 = view.findViewById(R.id.A15);Switch A16 = view.findViewById(R.id.A16);
        Switch A17 = view.findViewById(R.id.A17);Switch A18 = view.findViewById(R.id.A18);Switch A19 = view.findViewById(R.id.A19);Switch A20 = view.findViewById(R.id.A20);Switch A21 = view.findViewById(R.id.A21);Switch A22 = view.findViewById(R.id.A22);Switch A23 = view.findViewById(R.id.A23);

        Button btnACB = view.findViewById(R.id.btnSacb);
        btnACB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answers are read in one pass at click time; toggling a switch afterwards has
                // no effect because the dialog is dismissed right after saving.
                if (A1.isChecked()) {iA1 = 1;} else {iA1 = 0;}
                if (A2.isChecked()) {iA2 = 1;} else {iA2 = 0;}
                if (A3.isChecked()) {iA3 = 1;} else {iA3 = 0;}
                if (A4.isChecked()) {iA4 = 1;} else {iA4 = 0;}
                if (A5.isChecked()) {iA5 = 1;} else {iA5 = 0;}
                if (A6.isChecked()) {iA6 = 1;} else {iA6 = 0;}
                if (A7.isChecked()) {iA7 = 1;} else {iA7 = 0;}
                if (A8.isChecked()) {iA8 = 1;} else {iA8 = 0;}
                if (A9.isChecked()) {iA9 = 1;} else {iA9 = 0;}
                if (A10.isChecked()) {iA10 = 1;} else {iA10 = 0;}
                if (A11.isChecked()) {iA11 = 1;} else {iA11 = 0;}
                if (A12.isChecked()) {iA12 = 1;} else {iA12 = 0;}
                if (A13.isChecked()) {iA13 = 1;} else {iA13 = 0;}
                if (A14.isChecked()) {iA14 = 1;} else {iA14 = 0;}
                if (A15.isChecked()) {iA15 = 1;} else {iA15 = 0;}
                if (A16.isChecked()) {iA16 = 1;} else {iA16 = 0;}
                if (A17.isChecked()) {iA17 = 1;} else {iA17 = 0;}
                if (A18.isChecked()) {iA18 = 1;} else {iA18 = 0;}
                if (A19.isChecked()) {iA19 = 1;} else {iA19 = 0;}
                if (A20.isChecked()) {iA20 = 1;} else {iA20 = 0;}
                if (A21.isChecked()) {iA21 = 1;} else {iA21 = 0;}
                if (A22.isChecked()) {iA22 = 1;} else {iA22 = 0;}
                if (A23.isChecked()) {iA23 = 1;} else {iA23 = 0;}

                String R = "";
                // MALA if A2 or A4 is on; otherwise REGULAR if any of A3, A5, A7, A8, A9 or A12 to
                // A15 is on; otherwise BUENA. A1, A6, A10, A11 and A16 to A23 are in neither sum.
                // Example: A12 with A20 gives REGULAR, since A20 adds nothing.
                if (iA2+iA4 >= 1) {
                    R = "MALA";
                } else if (iA3+iA5+iA7+iA8+iA9+iA12+iA13+iA14+iA15 >= 1) {
                    R = "REGULAR";
                } else {
                    R = "BUENA";
                }

                // Saved under the "Acabados" file and key, read back by ObtenerAcab.
                ValAcb(context, R);

                alertDialog.dismiss();
            }
        });
    }

    /**
     * Lists the rows that CsOperacionesLocales.DownMun returns for Clave in a RecyclerView inside
     * a dialog. The dialog is shown before the list is filled.
     */
    public void showMun(Context context, String Clave){
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.diag_mun, null);
        dialogo1.setView(view);
        final AlertDialog alertDialog = dialogo1.create();
        alertDialog.show();
        RecyclerView rvMun = view.findViewById(R.id.rvMun);
        CsOperacionesLocales operaciones = new CsOperacionesLocales();
        try{
            // Fixed size tells the RecyclerView that its own size does not depend on the adapter's
            // content, which avoids a relayout when items change.
            rvMun.setHasFixedSize(true);
            rvMun.setLayoutManager(new LinearLayoutManager(context));
            AdapterDownMunicipio adapterDownMun = new AdapterDownMunicipio(operaciones.DownMun(context, Clave));
            rvMun.setAdapter(adapterDownMun);
        }catch (ParseException e){
            e.printStackTrace();
        }

    }

    /********* AVANCES *************/
    public void Graph(final Context context, final String T, final String S, final String N, final String L,final String A, final String Tipo){

        // Draws a pie of the shares of T (total), S (with progress) and N (without progress), all
        // passed as numeric text. L and A are passed on to Aleatorio as Clave and Municipio, and
        // Tipo picks the endpoint there.
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.graph, null);
        dialogo1.setView(view);

        PieChart chart = view.findViewById(R.id.pieChart2);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // Index 0 is the "CON AVANCE" entry added first below, so it requests "SI"; any
                // other index, here only "SIN AVANCE", requests "NO". Reordering the entries would
                // swap what each slice fetches.
                if (h.getXIndex() == 0) {
                    Aleatorio(context, T, S, N, L,A,"SI", Tipo);
                } else {
                    Aleatorio(context, T, S, N,L,A, "NO", Tipo);
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Lets the user spin the pie by dragging.
        chart.setRotationEnabled(true);

        // Animates both axes over 1000 ms when the chart first draws.
        chart.animateXY(1000,1000);

        // Hole radius is a percentage of the pie's radius.
        chart.setHoleRadius(36f);
        chart.setDescription("");
        chart.setDrawSliceText(false);
        Legend l =  chart.getLegend();
        l.setWordWrapEnabled(true);

        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Colors are applied to the slices in list order and repeat when there are more slices;
        // with two slices only the first two are used.
        colors.add(Color.parseColor("#285C4D"));
        colors.add(Color.parseColor("#A8596C"));
        colors.add(Color.parseColor("#40A88B"));
        colors.add(Color.parseColor("#A87238"));
        colors.add(Color.parseColor("#5C4023"));
        colors.add(Color.parseColor("#2785A8"));
        colors.add(Color.parseColor("#40A88B"));
        colors.add(Color.parseColor("#A8A127"));
        colors.add(Color.parseColor("#A8485F"));
        colors.add(Color.parseColor("#F59F45"));

        // Example with T "40", S "30" and N "10": CA = 30/40*100 = 75 and SA = 10/40*100 = 25.
        // Text that is not a number makes parseFloat throw NumberFormatException. A T of "0" gives
        // Infinity, or NaN when the numerator is also 0.
        float CA = (Float.parseFloat(S) / Float.parseFloat(T)) * 100;
        yValues.add(new Entry(CA, 0));
        xValues.add("CON AVANCE");

        // S and N are each divided by T, not by their sum, so the labels show shares of T, while
        // the slice angles come from each value's share of CA+SA.
        float SA = (Float.parseFloat(N) / Float.parseFloat(T)) * 100;
        yValues.add(new Entry(SA, 1));
        xValues.add("SIN AVANCE");

        // The empty label leaves the legend with only the two x-value texts, CON AVANCE and SIN
        // AVANCE.
        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(7f);
        dataSet.setColors(colors);

        // Each Entry's x index ties it to the xValues text at the same position, 0 and 1 here.
        PieData data = new PieData(xValues, dataSet);

        // PercentFormatter prints each value with a "%" sign; the values are already percentages
        // of T.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        // Passing null clears any highlight, so no slice is selected and no fetch starts until the
        // user taps.
        chart.highlightValues(null);
        chart.invalidate();

        // The builder creates and shows the dialog in one call; no reference is kept, so it can
        // only be closed by the user.
        dialogo1.show();
    }

    /**
     * Shows the diagaleatorio dialog at once and then fills it from an HTTP GET whose response
     * Volley delivers on the main thread. Each call creates its own RequestQueue and stops it once
     * the single request succeeds or fails.
     */
    public void Aleatorio(final Context context,String T, String S, String N, String Clave, String Municipio, String Av, final String Tipo){
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.diagaleatorio, null);
        dialogo1.setView(dialogView);
        final TextView lblB, lblF, lblA, lblAv, lblL, lblO, lblCar;
        final ImageView imgF;
        final ProgressBar pbAlet;
        final LinearLayout lnAlet;
        lblB = dialogView.findViewById(R.id.lblB);
        lblF = dialogView.findViewById(R.id.lblF);
        lblA = dialogView.findViewById(R.id.lblA);
        lblAv = dialogView.findViewById(R.id.lblAv);
        lblL = dialogView.findViewById(R.id.lblL);
        lblO = dialogView.findViewById(R.id.lblO);
        lblCar = dialogView.findViewById(R.id.lblCar);
        imgF = dialogView.findViewById(R.id.imgF);
        pbAlet = dialogView.findViewById(R.id.pbAlet);
        lnAlet = dialogView.findViewById(R.id.LnAlet);

        // The one-element array lets the anonymous listener assign the current JSON object, since
        // captured locals must be effectively final.
        final JSONObject[] mJsonObjectR = new JSONObject[1];
        RequestQueue qu = Volley.newRequestQueue(context);
        String url;
        // Example: Tipo "Ed", Clave "A B" and Av "SI" give base + "/AleatorioE?Ed=A%20B&Av=SI".
        // Any other Tipo uses /AleatorioM, with Municipio as Ed and Clave as Mn. The base comes
        // from CsPrefUsuario.ObtenerUrl. Av is not encoded; Graph passes only SI or NO.
        if (Tipo.equals("Ed")) {
            url = CsPrefUsuario.ObtenerUrl(context) + "/AleatorioE?Ed=" + Uri.encode(Clave) + "&Av=" + Av;
        } else {
            url = CsPrefUsuario.ObtenerUrl(context) + "/AleatorioM?Ed=" + Uri.encode(Municipio) + "&Mn=" + Uri.encode(Clave) + "&Av=" + Av;
        }

        JsonObjectRequest jo_request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response)  {
                try {
                    // A missing "Aleatorio" key or a missing field in an element throws
                    // JSONException, which is handled below. Each element overwrites the same
                    // labels, so when several arrive the last one stays on screen.
                    JSONArray mjsonArrayR = response.getJSONArray("Aleatorio");
                    for (int i = 0; i < mjsonArrayR.length(); i++) {
                        mJsonObjectR[0] = mjsonArrayR.getJSONObject(i);
                        lblB.setText(mJsonObjectR[0].getString("nombre"));
                        lblF.setText(mJsonObjectR[0].getString("fecha"));
                        // An avance of exactly "%" hides both the value label and its caption; any
                        // other text shows both and sets the value.
                        if (mJsonObjectR[0].getString("avance").equals("%")){
                            lblA.setVisibility(View.GONE); lblAv.setVisibility(View.GONE);
                        }else {
                            lblA.setVisibility(View.VISIBLE); lblAv.setVisibility(View.VISIBLE);
                            lblA.setText(mJsonObjectR[0].getString("avance"));
                        }
                        lblL.setText(mJsonObjectR[0].getString("apoyo"));
                        lblO.setText(mJsonObjectR[0].getString("prestadores_servicios"));
                        try {
                            // Any exception while converting or decoding the photo is only
                            // printed, so the text labels already set stay filled and the image
                            // keeps whatever it showed before.
                            byte[] byteArray = img.Image(mJsonObjectR[0].getString("foto"));
                            imgF.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                        }catch (Exception ex){
                            System.out.println("Error_img" + ex.getMessage());
                        }
                        // The content appears and the loading views hide only after an element is
                        // read. If the array is empty, the dialog keeps its loading state.
                        lnAlet.setVisibility(View.VISIBLE);
                        lblCar.setVisibility(View.GONE);
                        pbAlet.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // A parse failure puts the exception message into lblCar and hides the
                    // progress bar; lnAlet visibility is not changed here.
                    System.out.println("aqui" + e.getMessage());
                    lblCar.setText(e.getMessage());
                    pbAlet.setVisibility(View.GONE);
                }
                // Each queue serves one request, so stopping it here ends its dispatcher threads
                // instead of leaving them idle.
                qu.stop();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reached after the retries below are used up or on an error status. The error's
                // text replaces the loading text and the progress bar is hidden.
                System.out.println("aqui1" + error.getMessage());
                CsPrefUsuario.ObtenerSesion(context).equals("1");
                lblCar.setText(String.valueOf(error));
                pbAlet.setVisibility(View.GONE);
                qu.stop();
            }
        });
        // The first attempt times out after 30000 ms, with up to 3 retries. Volley adds timeout
        // times multiplier to the timeout on each retry, so with 1f the limits are 30, 60, 120 and
        // 240 seconds.
        jo_request.setRetryPolicy(new DefaultRetryPolicy(30000, 3,1f));
        qu.add(jo_request);
        dialogo1.show();
    }

    /**
     * Tint colors for the card radio buttons. As final instance fields they are set when the
     * object is constructed, so declaring them at the end of the class does not matter: the card
     * methods always see them initialized.
     */
    final int Rojo = Color.parseColor("#F60000");
    final int Verde = Color.parseColor("#009A00");
    final int Amarillo = Color.parseColor("#FAE500");
    final int Blanco = Color.parseColor("#FFFFFF");


}
