/*
 * Collects helpers for Android form screens: showing and hiding views, checking that a visible
 * answer was filled in, finding views by resource name, and resetting a question's child views
 * when its parent answer changes. visibilidad_hijo builds on getByString and visibilidad, handling
 * each named view and then its 'tit_' title view. getApi fetches a JSON array from '/getMdl' under
 * the URL from CsPrefUsuario.ObtenerUrl through one static Volley queue shared by every instance.
 * getExistente counts rows for a given txtCURP value in the Supervision_ local database.
 */
package com.app.conavisupervision.Logica.Funciones;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsBdLocal;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.R;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;

public class CsFunciones {

    /**
     * Unlike ApiRes.VolleyCallback this has no onError, so a failed getApi request never reaches
     * the caller through it.
     */
    public interface VolleyCallback{
        void onSuccess(JSONArray result) throws JSONException;
    }

    /**
     * The field shares its class's name, so CsAlertas.alertas calls in this class go through this
     * instance.
     */
    CsAlertas CsAlertas = new CsAlertas();
    String RutaAbsoluta = "";
    Integer fotoCons = 1;
    String cmbPos = "";
    private RequestQueue queue;
    /**
     * Static, so it is created on the first getApi call and reused by every CsFunciones instance;
     * it is built from the application context rather than the caller's.
     */
    private static RequestQueue sharedQueue;


    public static final int MY_DEFAULT_TIMEOUT = 15000;

    // 0 oculta la vista, 1 la muestra
    public void visibilidad(Integer estado , View view) {
        try {
            // Any other estado leaves the view as it is; a null estado or null view throws inside
            // the try and is only logged.
            switch (estado) {
                case 0:
                    view.setVisibility(View.GONE);
                    break;
                case 1:
                    view.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e){
            Log.e("exc", e.getMessage());
        }

    }
    /**
     * Same switch as visibilidad, logging under 'exe' on failure; strView does not affect which
     * visibility is set.
     */
    public void visibilidads(Integer estado , View view, String strView) {
        try {
            switch (estado) {
                case 0:
                    view.setVisibility(View.GONE);
                    break;
                case 1:
                    view.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e){
            Log.e("exe", e.getMessage());
        }

    }

    /**
     * Fails only when the value still equals the starting placeholder inicio and the view is
     * shown, so a hidden question always passes; on failure it alerts the user with the question
     * Id.
     */
    public boolean validarCampo(Context context, View view, String value, String inicio, String Id){
        boolean var = true;
        if(value.equals(inicio) && view.getVisibility() == View.VISIBLE ){
            CsAlertas.alertas(context,"Completa la pregunta "+ Id, R.drawable.linear_alert_w);
            var = false;
        }
        Log.e("validarCampo()", Id+value);
        return var;
    }
    /**
     * Stricter overload: a visible field also fails when shorter than intDoc characters, so with
     * intDoc 18 a 10-character value is rejected even if it differs from inicio.
     */
    public boolean validarCampo(Context context, View view, String value, String inicio, Integer intDoc , String Id){
        boolean var = true;
        if((value.length()<intDoc || value.equals(inicio)) && (view.getVisibility() == View.VISIBLE) ){
            CsAlertas.alertas(context,"Completa la pregunta "+ Id, R.drawable.linear_alert_w);
            var = false;
        }
        Log.e("validarCampo()", Id+var);
        return var;
    }




    /**
     * Resolves the id by resource name at runtime; getIdentifier returns 0 for an unknown name,
     * and a null result then makes visibilidad log instead of failing.
     */
    public View getByString(Context context, View view, String objeto){
        int f_1 = context.getResources().getIdentifier(objeto, "id", context.getPackageName());
        return view.findViewById(f_1);
    }
    /**
     * Disabling also unchecks the box, while enabling leaves its checked state alone.
     */
    public void stateCheck(CheckBox checkBox, boolean view){
        if(!view){
            checkBox.setChecked(view);
        }
        checkBox.setEnabled(view);

    }
    /**
     * Maps true to "1" and false to "0".
     */
    public String bolToString(boolean valor){
        String textValor = "0";
        if(valor){
            textValor = "1";
        }

        return textValor;
    }

    /**
     * When the parent answer pregunta equals pPadre, every listed view and its tit_ title are
     * shown. Otherwise each is hidden and reset by its three-letter prefix: a cmb Spinner goes
     * back to item 0 and a txt EditText is cleared. A name shorter than three characters, or a
     * view of the wrong type, throws into the outer catch, which logs and stops the loop for the
     * remaining names.
     */
    public void visibilidad_hijo(Context context, View view, String[] rgObjetos,int pregunta, int pPadre){
        Log.e("aqui", pregunta+"_"+pPadre);
        try {
            if (pregunta == pPadre) {

                for (String objeto : rgObjetos) {
                    visibilidad(1,getByString(context, view, objeto));
                    try {
                        visibilidad(1,getByString(context, view, "tit_" + objeto));
                    } catch (Exception e) {

                    }
                }

            } else {


                for (String objeto : rgObjetos) {
                    visibilidad(0,getByString(context, view, objeto));
                    try {
                        visibilidad(0,getByString(context, view, "tit_" + objeto));
                    } catch (Exception e) {

                    }
                    String nomPregunta = objeto.substring(0, 3);
                    switch (nomPregunta) {
                        case "cmb":
                            ((Spinner) getByString(context, view, objeto)).setSelection(0);
                            break;

                        case "txt":
                            ((EditText) getByString(context, view, objeto)).setText("");
                            break;

                    }
                }
            }

        } catch (Exception e) {
            Log.e("exce", e.getMessage());
        }
    }
    //funcion para colocar el filtro de mayusculas
    public void filter(View View, Integer somosv){
        EditText editTextILS = (EditText) View;
        // Replaces any filters already on the field, forcing upper case and capping the length at
        // somosv; a null somosv throws when unboxed.
        editTextILS.setFilters(new InputFilter[] { new InputFilter.AllCaps() , new InputFilter.LengthFilter(somosv) });
    }

    /**
     * Briefly shows and focuses a hidden EditText, which can make an enclosing ScrollView scroll
     * to it, then hides it again; a view that isn't an EditText makes the cast throw.
     */
    public void sendScroll(View view){
        EditText ed = (EditText) view;
        ed.setVisibility(View.VISIBLE);
        ed.requestFocus();
        ed.clearFocus();
        ed.setVisibility(View.GONE);
    }

    /**
     * Builds n characters drawn from the 62 letters and digits; n of 0 gives an empty string, and
     * a negative n makes the StringBuilder constructor throw.
     */
    public String getAlphaNumericString(int n){

        String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                +"0123456789"
                +"abcdefghijklmnopqrstuvwxyz";


        StringBuilder sb = new StringBuilder(n);

        for (int i = 0; i < n; i++) {


            // Math.random() is below 1.0, so the index stays within 0 to 61.
            int index
                    = (int)(AlphaNumericString.length()
                    * Math.random());

            sb.append(AlphaNumericString
                    .charAt(index));
        }

        return sb.toString();
    }
    /**
     * The shared queue is never stopped, so requests from all instances go through it; errors are
     * only printed, and a JSONException from onSuccess is rethrown as a RuntimeException.
     */
    public void getApi(Context context, final VolleyCallback callback){
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        queue = sharedQueue;
       JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.GET, com.app.conavisupervision.Logica.CsPrefUsuario.ObtenerUrl(context) + "/getMdl", null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    callback.onSuccess(response);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }, error -> System.out.println("logV"+error.getMessage()));
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_DEFAULT_TIMEOUT,
                3,
                1.0f
        ));
        queue.add(jsonObjectRequest);
    }
   /**
    * Returns the count(*) of rows whose txtCURP equals curp as a string, for example "2", or ""
    * when anything in the query fails; tabla is placed into the SQL as given.
    */
   public String getExistente(Context context, String curp, String tabla){
        String Res = "";
       CsBdLocal sql = new CsBdLocal(context, "Supervision_",null, 1);
       SQLiteDatabase db = sql.getWritableDatabase();

       Cursor cursor = null;
       try {
           try {
               // Sets CursorWindow's static window size to 100 MiB through reflection before
               // querying; being static it affects the whole process, and if the field can't be
               // set the empty catch skips the query and the result stays "".
               Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
               field.setAccessible(true);
               field.set(null, 100 * 1024 * 1024);
               cursor = db.rawQuery("SELECT count(*) from " + tabla+ " where txtCURP=?", new String[]{String.valueOf(curp)});


               // count(*) yields one row, so the loop body runs once.
               while (cursor.moveToNext()) {
                   Res = cursor.getString(0);
                   Log.e("elementos", Res);
               }

           } catch (Exception exception) {

           }
       } finally {
           if (cursor != null) {
               cursor.close();
           }
       }
       db.close();
        return Res;
   }



}
