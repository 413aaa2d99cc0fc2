/*
 * Issues one-off HTTP GET and POST calls through Volley and writes batches of rows into a local
 * SQLite table. Each request method builds its own request queue over a HurlStack given the
 * factory from ssl_.createSslSocketFactory(), and stops that queue in both its success and error
 * listeners. Results go back through a callback whose onError runs on a network failure or when
 * onSuccess throws JSONException. insertReg does not touch the network and opens the prod_pnv
 * database afresh on each call.
 */
package com.app.conavisupervision.Logica.Funciones;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsBdLocal;
import com.app.conavisupervision.Logica.ssl_;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRes {
    /**
     * Only getApi assigns this field; PostApi builds its own local queue.
     */
    private RequestQueue queue;
    HttpStack stack;
    /**
     * Callback for getApi; since onError has an empty default, an implementer need only supply
     * onSuccess.
     */
    public interface VolleyCallback{
        void onSuccess(JSONObject result) throws JSONException;
        // A failed request, or a reply that onSuccess can't read.
        default void onError() {}
    }

    /**
     * String-reply counterpart used by PostApi.
     */
    public interface VolleySCallback{
        void onSuccess(String result) throws JSONException;
        default void onError() {}
    }
    /**
     * Initial timeout in milliseconds for GET requests; PostApi uses 5000 instead.
     */
    public static final int MY_DEFAULT_TIMEOUT = 15000;

    public void getApi(Context context, String url, final VolleyCallback callback){
        stack = new HurlStack(null, ssl_.createSslSocketFactory());
        final RequestQueue requestQueue = Volley.newRequestQueue(context, stack);
        queue = requestQueue;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The queue is stopped before the callback runs, so it processes nothing further;
                // the next call builds a new one.
                requestQueue.stop();
                try {
                    Log.e("json", response.toString());
                    callback.onSuccess(response);
                } catch (JSONException e) {
                    callback.onError();
                }
            }
        }, error -> {
            requestQueue.stop();
            Log.e("logV", String.valueOf(error.getMessage()));
            callback.onError();
        }
        );
        // 15000 ms initial timeout and up to 3 retries after the first attempt, so a request can
        // be sent up to four times.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_DEFAULT_TIMEOUT,
                3,
                1.0f
        ));
        queue.add(jsonObjectRequest);
    }


    /**
     * Expects stringBuffer to hold value tuples ending in one trailing character, which is cut off
     * before the text follows 'insert into <tabla> values'; for example "(1,'a'),(2,'b')," becomes
     * a two-row insert. An empty buffer makes substring throw inside the try, so the method logs
     * and returns false.
     */
    public boolean insertReg(Context context, String tabla, StringBuffer stringBuffer){
        boolean res = true;
        CsBdLocal sql = new CsBdLocal(context, "prod_pnv",null, 1);
        SQLiteDatabase db = sql.getWritableDatabase();
        Log.e("table", tabla+" "+stringBuffer.toString().length());
        try {
            db.execSQL("insert into " + tabla + " values " + stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        }catch (Exception e){
            Log.e("errorInsert", e.getMessage());
            res = false;
        }finally {
            // Runs after a failed insert as well, so the helper is closed on every path.
            sql.close();
        }

        return res;
    }




    /**
     * Same flow as getApi, but sends a form-encoded POST whose fields come from params and hands
     * the reply to the callback as a plain string.
     */
    public void PostApi(Context context, String url,Map<String, String> params, final VolleySCallback callback) {
        RequestQueue  queue = Volley.newRequestQueue(context, new HurlStack(null, ssl_.createSslSocketFactory()));
        StringRequest postRequest = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                queue.stop();
                try {
                    callback.onSuccess(response);
                } catch (JSONException e) {
                    callback.onError();
                }
                // The reply is logged only after the callback has returned or onError has run.
                Log.e("Postresponse", response);
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        queue.stop();
                        Log.e("errorRe", String.valueOf(error.getMessage()));
                        callback.onError();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // Shorter 5000 ms initial timeout than the GET, still with up to 3 retries.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1.0f));
        queue.add(postRequest);
    }

}
