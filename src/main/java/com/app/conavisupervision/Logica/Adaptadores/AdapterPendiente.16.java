package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.Datos.CsPmv;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.Logica.CsImagen;
import com.app.conavisupervision.Logica.ssl_;
import com.app.conavisupervision.R;
import com.app.conavisupervision.arreglos.AdapterPmvC1Fotos;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the list of pending records; this method uploads one folio's photos and, once the
 * server answers, either syncs its members or removes the row from the list.
 */
public class AdapterPendiente extends RecyclerView.Adapter<AdapterPendiente.ConsultaViewHolder> {

    ArrayList<AdapterPmvC1Fotos.Consulta> PmvC1Fotos;
    private Context context;
    AlertDialog progressDialog;

    /* CLASES  */
    CsOperacionesLocales CLocal = new CsOperacionesLocales();
    /**
     * This field has the same name as its type, so every CsPmv.X call in this class is a call on
     * this instance, not a static call.
     */
    CsPmv CsPmv = new CsPmv();
    CsAlertas CAlertas = new CsAlertas();
    CsImagen img = new CsImagen();

    /* VARIABLES */
    String fechaActual = "";
    /**
     * Reset to 0 whenever a sync ends in this class, whether the photos were too large or the
     * record was removed.
     */
    Integer consecutivo;
    /**
     * Raw list that getParams refills from the local store; onResponse clears it, so it only holds
     * data while a body is being built.
     */
    List itemsPmvC1Fotos = new ArrayList<>();
    private List<Consulta> items;



    /**
     * Posts every photo of the folio in one form request. item is the adapter position as decimal
     * text, and id is the local record whose status is changed when the sync ends.
     */
    public void Sincr_pmv_c1_ft(final String id, final String Folio, final String item) throws ParseException {
        // Each call builds its own queue on a socket factory from ssl_, so requests from separate
        // calls do not share a queue.
        HurlStack hurlStack = new HurlStack(null, ssl_.createSslSocketFactory());
        RequestQueue requestQueue = Volley.newRequestQueue(context, (HttpStack) hurlStack);
        final StringRequest request = new StringRequest(Request.Method.POST, "https://servidor.example:81/api/Sincr_pmv_c1_fotos", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response", response);
                // Every server answer is written to the local error log, including successful
                // ones, so that log also records normal syncs.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_ft", response);
                itemsPmvC1Fotos.clear();

                try {
                    // matches must match the whole response, and the token must follow a space.
                    // Because . does not cross line breaks, a multi-line response never takes this
                    // branch and falls through to the success path.
                    if (response.matches("(.*) ER_DATA_TOO_LONG(.*)")) {
                        CAlertas.alertas(context, "El tamaño de las fotos excede el limite permitido", R.drawable.linear_alert);
                        progressDialog.dismiss();
                        consecutivo = 0;
                        // The record's status is changed here as well, so a batch of photos that
                        // is too large still ends this record's sync.
                        CsPmv.CambiarStatusPmvC1(context, "pmv_captura_c1", id);
                    } else {
                        /*
                         * SINCRONIZAR LOS INTEGRANTES DEL FOLIO
                         * */
                        if (CsPmv.ContarPmvC1Integrantes(context, Folio) != 0) {
                            // The count is read again on every pass, and members are numbered from
                            // 1. Only the last one gets "ok": with 3 members the calls are 1 "", 2
                            // "", 3 "ok".
                            for (int integrante = 1; integrante <= CsPmv.ContarPmvC1Integrantes(context, Folio); integrante++) {
                                if (integrante == CsPmv.ContarPmvC1Integrantes(context, Folio)) {
                                    Sincr_pmv_c1_integrantes(id, integrante, Folio,  item, "ok");
                                } else {
                                    Sincr_pmv_c1_integrantes(id, integrante, Folio,  item, "");
                                }
                            }
                        } else {
                            //Se elimina el item en la posición indicada por item
                            items.remove(Integer.parseInt(item
                            ));
                            //Notifica al RV que ha sido eliminado un elemento
                            notifyItemRemoved(Integer.parseInt(item
                            ));
                            //Notifica al RV el rango de elementos que han sido cambiados, desde la posición eliminada hasta el total de datos.
                            notifyItemRangeChanged(Integer.parseInt(item
                            ), items.size());
                            // Runs after the targeted notifications, so every visible row is bound
                            // again.
                            notifyDataSetChanged();
                            CAlertas.alertas(context, "El registro se sincronizó correctamente", R.drawable.linear_alert_s);
                            progressDialog.dismiss();
                            consecutivo = 0;
                            // Status is changed only after the row has left the list and the user
                            // has been told.
                            CsPmv.CambiarStatusPmvC1(context, "pmv_captura_c1", id);
                        }
                    }

                } catch (ParseException e) {
                    // Only ParseException from the CsPmv calls ends here, and it is only logged.
                    // The dialog stays open and consecutivo keeps its value.
                    Log.e("error", e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is only logged. The dialog, the row and the record status stay
                // as they are, and getMessage may be null.
                CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_ft", error.getMessage());
            }
        }) {
            // Volley calls this when it writes the body, on its network thread, once per attempt.
            // Each retry reads the photos again and encodes them again.
            @Override
            protected Map<String, String> getParams() {

                try {
                    // If this throws, itemsPmvC1Fotos keeps its last value. After an earlier
                    // response that is the cleared list, so get(0) below fails.
                    itemsPmvC1Fotos = CsPmv.RecorrerPmvC1Fotos(context, Folio);
                } catch (ParseException e) {
                    CLocal.NuevoError(context, fechaActual, "AdapterPendiente_Sincr_pmv_c1_ft", e.getMessage());
                }
                // Only the first row of the copy is used. Any later rows returned for the folio
                // are ignored.
                PmvC1Fotos = new ArrayList<>(itemsPmvC1Fotos);

                Map<String, String> params = new HashMap<>();

                // Each path is compared with equals below, so a null path throws instead of being
                // sent as empty.
                final String imgb1_1 = PmvC1Fotos.get(0).getimgb1_1();
                final String imgb1_3 = PmvC1Fotos.get(0).getimgb1_3();
                final String imgb1_4 = PmvC1Fotos.get(0).getimgb1_4();
                final String imgb2_1 = PmvC1Fotos.get(0).getimgb2_1();
                final String imgb2_2 = PmvC1Fotos.get(0).getimgb2_2();
                final String imgb2_3 = PmvC1Fotos.get(0).getimgb2_3();
                final String imgb2_4 = PmvC1Fotos.get(0).getimgb2_4();
                final String imgb2_5 = PmvC1Fotos.get(0).getimgb2_5();
                final String imgb2_6 = PmvC1Fotos.get(0).getimgb2_6();
                final String imgb2_7 = PmvC1Fotos.get(0).getimgb2_7();
                final String imgb2_8 = PmvC1Fotos.get(0).getimgb2_8();
                final String imgb2_9 = PmvC1Fotos.get(0).getimgb2_9();
                final String imgFirma = PmvC1Fotos.get(0).getimgFirma();
                final String imgb3_1 = PmvC1Fotos.get(0).getimgb3_1();
                final String imgb3_2 = PmvC1Fotos.get(0).getimgb3_2();
                final String imgb3_3 = PmvC1Fotos.get(0).getimgb3_3();
                final String imgb3_4 = PmvC1Fotos.get(0).getimgb3_4();
                final String imgb4_1 = PmvC1Fotos.get(0).getimgb4_1();
                final String imgb4_2 = PmvC1Fotos.get(0).getimgb4_2();
                final String imgb4_3 = PmvC1Fotos.get(0).getimgb4_3();
                final String imgb4_4 = PmvC1Fotos.get(0).getimgb4_4();
                final String imgb6_1 = PmvC1Fotos.get(0).getimgb6_1();
                final String imgb6_2 = PmvC1Fotos.get(0).getimgb6_2();
                final String imgb6_3 = PmvC1Fotos.get(0).getimgb6_3();
                final String imgb6_4 = PmvC1Fotos.get(0).getimgb6_4();
                final String imgb7_1 = PmvC1Fotos.get(0).getimgb7_1();
                final String imgb7_2 = PmvC1Fotos.get(0).getimgb7_2();
                final String imgb7_3 = PmvC1Fotos.get(0).getimgb7_3();
                final String imgb7_4 = PmvC1Fotos.get(0).getimgb7_4();
                /*
                 * IMAGENES
                 * */
                params.put("txtCurpSolicitante", PmvC1Fotos.get(0).gettxtCurpSolicitante());



                // Same pattern for every photo key. An empty path sends "". Any failure while
                // loading, encoding or resizing also sends "", so the server always gets every
                // key.
                if (!imgb1_1.equals("")) {
                    try {
                        params.put("imgb1_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb1_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb1_1", "");
                    }
                } else {
                    params.put("imgb1_1", "");
                }

                if (!imgb1_3.equals("")) {
                    try {
                        params.put("imgb1_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb1_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb1_3", "");
                    }
                } else {
                    params.put("imgb1_3", "");
                }

                if (!imgb1_4.equals("")) {
                    try {
                        params.put("imgb1_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb1_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb1_4", "");
                    }
                } else {
                    params.put("imgb1_4", "");
                }

                if (!imgb2_1.equals("")) {
                    try {
                        params.put("imgb2_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_1", "");
                    }
                } else {
                    params.put("imgb2_1", "");
                }

                if (!imgb2_2.equals("")) {
                    try {
                        params.put("imgb2_2",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_2)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_2", "");
                    }
                } else {
                    params.put("imgb2_2", "");
                }

                if (!imgb2_3.equals("")) {
                    try {
                        params.put("imgb2_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_3", "");
                    }
                } else {
                    params.put("imgb2_3", "");
                }

                if (!imgb2_4.equals("")) {
                    try {
                        params.put("imgb2_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_4", "");
                    }
                } else {
                    params.put("imgb2_4", "");
                }

                if (!imgb2_5.equals("")) {
                    try {
                        params.put("imgb2_5",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_5)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_5", "");
                    }
                } else {
                    params.put("imgb2_5", "");
                }

                if (!imgb2_6.equals("")) {
                    try {
                        params.put("imgb2_6",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_6)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_6", "");
                    }
                } else {
                    params.put("imgb2_6", "");
                }

                if (!imgb2_7.equals("")) {
                    try {
                        params.put("imgb2_7",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_7)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_7", "");
                    }
                } else {
                    params.put("imgb2_7", "");
                }

                if (!imgb2_8.equals("")) {
                    try {
                        params.put("imgb2_8",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_8)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb2_8", "");
                    }
                } else {
                    params.put("imgb2_8", "");
                }

                if (!imgb2_9.equals("")) {
                    try {
                        params.put("imgb2_9",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb2_9)
                                        )
                                )

                        );
                    } catch (Exception e) {
                        params.put("imgb2_9", "");
                    }
                } else {
                    params.put("imgb2_9", "");
                }

                // Unlike the photos, the signature is encoded without resizing and is not inside a
                // try. A failure here leaves getParams instead of becoming "".
                if (!imgFirma.equals("")) {
                    params.put("imgFirma", (img.ImagenBase64(img.makeBitmap(imgFirma))));
                } else {
                    params.put("imgFirma", "");
                }

                if (!imgb3_1.equals("")) {
                    try {
                        params.put("imgb3_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb3_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb3_1", "");
                    }
                } else {
                    params.put("imgb3_1", "");
                }

                if (!imgb3_2.equals("")) {
                    try {
                        params.put("imgb3_2",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb3_2)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb3_2", "");
                    }
                } else {
                    params.put("imgb3_2", "");
                }

                if (!imgb3_3.equals("")) {
                    try {
                        params.put("imgb3_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb3_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb3_3", "");
                    }
                } else {
                    params.put("imgb3_3", "");
                }

                if (!imgb3_4.equals("")) {

                    try {
                        params.put("imgb3_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb3_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb3_4", "");
                    }
                } else {
                    params.put("imgb3_4", "");
                }

                if (!imgb4_1.equals("")) {
                    try {
                        params.put("imgb4_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb4_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb4_1", "");
                    }
                } else {
                    params.put("imgb4_1", "");
                }

                if (!imgb4_2.equals("")) {
                    try {
                        params.put("imgb4_2",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb4_2)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb4_2", "");
                    }
                } else {
                    params.put("imgb4_2", "");
                }

                if (!imgb4_3.equals("")) {
                    try {
                        params.put("imgb4_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb4_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb4_3", "");
                    }
                } else {
                    params.put("imgb4_3", "");
                }

                if (!imgb4_4.equals("")) {
                    try {
                        params.put("imgb4_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb4_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb4_4", "");
                    }
                } else {
                    params.put("imgb4_4", "");
                }

                if (!imgb6_1.equals("")) {
                    try {
                        params.put("imgb6_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb6_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb6_1", "");
                    }
                } else {
                    params.put("imgb6_1", "");
                }

                if (!imgb6_2.equals("")) {
                    try {
                        params.put("imgb6_2",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb6_2)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb6_2", "");
                    }
                } else {
                    params.put("imgb6_2", "");
                }

                if (!imgb6_3.equals("")) {
                    try {
                        params.put("imgb6_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb6_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb6_3", "");
                    }
                } else {
                    params.put("imgb6_3", "");
                }

                if (!imgb6_4.equals("")) {
                    try {
                        params.put("imgb6_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb6_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb6_4", "");
                    }
                } else {
                    params.put("imgb6_4", "");
                }

                if (!imgb7_1.equals("")) {
                    try {
                        params.put("imgb7_1",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb7_1)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb7_1", "");
                    }
                } else {
                    params.put("imgb7_1", "");
                }

                if (!imgb7_2.equals("")) {
                    try {
                        params.put("imgb7_2",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb7_2)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb7_2", "");
                    }
                } else {
                    params.put("imgb7_2", "");
                }

                if (!imgb7_3.equals("")) {
                    try {
                        params.put("imgb7_3",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb7_3)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb7_3", "");
                    }
                } else {
                    params.put("imgb7_3", "");
                }

                if (!imgb7_4.equals("")) {
                    try {
                        params.put("imgb7_4",
                                img.resizeBase64Image(
                                        img.ImagenBase64(
                                                img.makeBitmap(imgb7_4)
                                        )
                                )
                        );
                    } catch (Exception e) {
                        params.put("imgb7_4", "");
                    }
                } else {
                    params.put("imgb7_4", "");
                }

                // The map always holds the CURP and all 29 image keys, with "" for each missing
                // image.
                return params;
            }
        };
        // Volley's DefaultRetryPolicy allows 3 retries, so up to 4 attempts. With the default
        // multiplier of 1 each timeout doubles: 5000, 10000, 20000, then 40000 ms. A timed-out
        // POST can reach the server more than once.
        request.setRetryPolicy(new DefaultRetryPolicy(5000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is sent later, so this method returns before any response. The dialog is
        // dismissed only in the listener.
        requestQueue.add(request);
    }
}
