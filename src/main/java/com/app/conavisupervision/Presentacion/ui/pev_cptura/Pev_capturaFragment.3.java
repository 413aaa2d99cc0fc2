package com.app.conavisupervision.Presentacion.ui.pev_cptura;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.R;

/**
 * Capture form shown as four blocks, one at a time. Each bloque_N method checks its answers and
 * reports the first gap through fbloque_N. It then either reveals the next block or calls Guardar
 * with the block number and shows lnFin.
 */
public class Pev_capturaFragment extends Fragment {
    LinearLayout
            bloque1, bloque2, bloque3, bloque4, lnDatos, lnGeo, lnFin, bloque4_a;
    CsAlertas alerta = new CsAlertas();
    //Bloque 3
    RadioGroup
            rgG3_1, rgG3_2, rgG3_3, rgG3_4;
    LinearLayout
            lnGrietas;
    RadioButton
            rdG3_1_n, rdG3_2_n, rdG3_3_n, rdG3_4_n;
    //Bloque 4
    Spinner
            rgG4_2, txtG4_3, txtG4_4, txtG4_5, cmbG4_6, txtG4_7, cmbG4_8, cmbG4_10, cmbG4_11, cmbG4_12, cmbG4_13, cmbG4_16;
    TextView
            tG4_15, tG4_16;
    /**
     * While this is "1", bloque_3_rn keeps block-3 answers that are already set instead of
     * clearing them.
     */
    String flag_pausa = "0";
    Double L, A;
    String firma_img;
    //Banderas Bloque 1
    String
            b1_1, b1_1_1;
    //Banderas Bloque 2
    String
            b2_1, b2_2, b2_3, b2_4, b2_5, b2_6, b2_7, b2_img;
    //Banderas Bloque 3
    String
            b3_5;
    //Banderas Bloque 3
    String
            b3_1, b3_2, b3_3, b3_4, b3_img, b3_1_img;
    //Banderas Bloque 4
    String
            b4_1, b4_2, b4_3, b4_4, b4_5, b4_6, b4_7, b4_8, b4_9, b4_10,b4_11, b4_12, b4_13, b4_14, b4_15, b4_16, b4_17, b4_CURP, b4_NombreCurpS, b4_Apellido1CurpS, b4_Apellido2CurpS, b4_FechaNacimientoS, b4_GeneroS, curpS_img;
    String b4_NombreIneS, b4_Apellido1IneS, b4_Apellido2IneS,ineS_img, formatoS_img;

    String b4_img, b4_1_img;

    public void bloque_1() {
        // Both values at exactly 0 count as no geolocation set. This check comes first, so no
        // answer is validated until it is adjusted. A and L must be non-null here, since the
        // comparison unboxes them.
        if ((A == 0.000000) && (L == 0.000000)) {
            alerta.alertas(getContext(), "Por favor, ajusta la geolocalización al punto en donde te encuentras antes de continuar.", R.drawable.linear_alert_i);
        } else if (b1_1.equals("") || b1_1_1.equals("")) {
            fbloque_1();
        } else {
            // Only "1" continues to block 2. Any other answer saves at stage "1" and ends the
            // capture on lnFin.
            if (b1_1 == "1") {
                //Flujo normal
                lnDatos.setVisibility(View.GONE);
                lnGeo.setVisibility(View.GONE);
                bloque1.setVisibility(View.GONE);
                bloque2.setVisibility(View.VISIBLE);
                sendScroll();
            } else {
                //Guardado temporal
                Guardar("1");
                bloque1.setVisibility(View.GONE);
                lnGeo.setVisibility(View.GONE);
                lnDatos.setVisibility(View.GONE);
                lnFin.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Alerts for the first unanswered question only, in form order. A second call is needed to
     * surface the next one.
     */
    public void fbloque_1() {
        if (b1_1.equals("")) {
            alerta.alertas(getContext(), "Capture la pregunta '¿Existen datos suficientes en el registro para identificar en sitio la vivienda o localizar a la persona beneficiaria?'", R.drawable.linear_alert_w);
        } else {
            if (b1_1_1.equals("")) {
                alerta.alertas(getContext(), "Capture la pregunta 'Especifique por qué no existen datos suficientes'", R.drawable.linear_alert_w);
            }
        }
    }

    public void bloque_2() {
        // All seven risk answers and the first photo are required before any routing happens.
        if (b2_1.equals("") || b2_2.equals("") || b2_3.equals("") || b2_4.equals("") || b2_5.equals("") || b2_6.equals("") || b2_7.equals("") || b2_img.equals("")) {
            fbloque_2();
        } else {
            // A "1" on any of the seven risk questions ends the capture at block 2. It saves as
            // stage "2" instead of opening block 3.
            if ((b2_1 == "1") || (b2_2 == "1") || (b2_3 == "1") || (b2_4 == "1") || (b2_5 == "1") || (b2_6 == "1") || (b2_7 == "1")) {
                //Guardado temporal
                Guardar("2");
                bloque2.setVisibility(View.GONE);
                lnFin.setVisibility(View.VISIBLE);
            } else {
                //Flujo normal
                bloque2.setVisibility(View.GONE);
                bloque3.setVisibility(View.VISIBLE);
                sendScroll();
            }
        }
    }

    /**
     * Same first-gap-only rule as fbloque_1. The photo is reported only after all seven answers
     * are present.
     */
    public void fbloque_2() {
        if (b2_1.equals("")) {
            alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se ubica en un asentamiento ilegal, resultado de una invasión, o se afectó una área verde con valor ambiental, o el terreno se encuentra en litigio?'", R.drawable.linear_alert_w);

        } else {
            if (b2_2.equals("")) {
                alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 20 metros de una autopista?'", R.drawable.linear_alert_w);
            } else {
                if (b2_3.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 15 metros de vías del tren?'", R.drawable.linear_alert_w);
                } else {
                    if (b2_4.equals("")) {
                        alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 9 metros de torres de alta tensión?'", R.drawable.linear_alert_w);
                    } else {
                        if (b2_5.equals("")) {
                            alerta.alertas(getContext(), "Capture la pregunta '¿Existen bajo la vivienda o en su cercanía ductos de gas, gasolina o de PEMEX?'", R.drawable.linear_alert_w);
                        } else {
                            if (b2_6.equals("")) {
                                alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda se encuentra a menos de 10 metros de distancia del cauce de un río o un cuerpo de agua?'", R.drawable.linear_alert_w);
                            } else {
                                if (b2_7.equals("")) {
                                    alerta.alertas(getContext(), "Capture la pregunta '¿La vivienda corre riesgos de derrumbes o está en una ladera con pendiente pronunciada?'", R.drawable.linear_alert_w);
                                } else {
                                    if (b2_img.equals("")) {
                                        alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A "2" marks all four follow-up questions as "no" and hides lnGrietas. Any other value shows
     * them again. It also wipes both the stored answers and the radio selections, unless
     * flag_pausa is "1".
     */
    public void bloque_3_rn(String valor_rn) {
        if (valor_rn.equals("2")) {
            rdG3_1_n.setChecked(true);
            rdG3_2_n.setChecked(true);
            rdG3_3_n.setChecked(true);
            rdG3_4_n.setChecked(true);
            lnGrietas.setVisibility(View.GONE);
        } else {
            if (!flag_pausa.equals("1")) {
                b3_1 = "";
                b3_2 = "";
                b3_3 = "";
                b3_4 = "";
                rgG3_1.clearCheck();
                rgG3_2.clearCheck();
                rgG3_3.clearCheck();
                rgG3_4.clearCheck();
            }
            lnGrietas.setVisibility(View.VISIBLE);
        }
    }

    public void bloque_3() {
        // b3_5 and the first photo are required here as well as the four answers. Any gap reports
        // through the full check list, case "1".
        if (b3_1.equals("") || b3_2.equals("") || b3_3.equals("") || b3_4.equals("") || b3_img.equals("") || b3_5.equals("")) {
            fbloque_3("1");
        } else {
            if (((b3_5.equals("1") && b3_1.equals("")) || b3_2.equals("") || b3_3.equals("") || b3_4.equals(""))) {
                fbloque_3("2");
            } else {
                // A second photo is demanded only when at least one of the four answers is "1".
                if (((b3_1 == "1") || (b3_2 == "1") || (b3_3 == "1") || (b3_4 == "1"))
                        && ((b3_img.equals("")) || b3_1_img.equals(""))) {
                    fbloque_3("3");
                } else {
                    //Flujo normal
                    bloque3.setVisibility(View.GONE);
                    bloque4.setVisibility(View.VISIBLE);
                    sendScroll();
                }
            }

        }
    }

    /**
     * flag picks the check list. "1" covers all five answers, then the first photo. "2" covers the
     * four answers only. "3" covers the first photo, then the second.
     */
    public void fbloque_3(String flag) {
        switch (flag) {
            case "1":
                if (b3_1.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta '¿Se aprecian grietas, fisuras, desprendimientos, inclinaciones o hundimientos en la vivienda?'", R.drawable.linear_alert_w);
                } else {
                    if (b3_2.equals("")) {
                        alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas o fisuras en muros, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                    } else {
                        if (b3_3.equals("")) {
                            alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas en pisos, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                        } else {
                            if (b3_4.equals("")) {
                                alerta.alertas(getContext(), "Capture la pregunta 'Si el techo de la vivienda tiene desprendimiento de materiales, ¿Éstos son pequeños, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                            } else {
                                if (b3_5.equals("")) {
                                    alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene inclinación o hundimientos, ¿estos son leves y no representan un riesgo para la familia?'", R.drawable.linear_alert_w);
                                } else {
                                    if (b3_img.equals("")) {
                                        alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                                    }

                                }
                            }
                        }
                    }
                }
                break;
            case "2":
                if (b3_1.equals("")) {
                    alerta.alertas(getContext(), "Capture la pregunta '¿Se aprecian grietas, fisuras, desprendimientos, inclinaciones o hundimientos en la vivienda?'", R.drawable.linear_alert_w);
                } else {
                    if (b3_2.equals("")) {
                        alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas o fisuras en muros, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                    } else {
                        if (b3_3.equals("")) {
                            alerta.alertas(getContext(), "Capture la pregunta 'Si la vivienda tiene grietas en pisos, ¿Éstas son pequeñas, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                        } else {
                            if (b3_4.equals("")) {
                                alerta.alertas(getContext(), "Capture la pregunta 'Si el techo de la vivienda tiene desprendimiento de materiales, ¿Éstos son pequeños, menores o evidentemente no ponen en riesgo la integridad de la familia?'", R.drawable.linear_alert_w);
                            }
                        }
                    }
                }

                break;
            case "3":
                if (b3_img.equals("")) {
                    alerta.alertas(getContext(), "Capture la primer evidencia fotográfica", R.drawable.linear_alert_w);
                } else {
                    if (b3_1_img.equals("")) {
                        alerta.alertas(getContext(), "Capture la segunda evidencia fotográfica", R.drawable.linear_alert_w);
                    }
                }
                break;

        }

    }

    /**
     * Spinner ids are stored as text. Later checks treat "0" as no choice made. b4_9, b4_14, b4_15
     * and b4_17 are not read here and must already hold values, or the equals calls below throw.
     */
    public void bloque_4() {
        try {
            b4_2 = "" + rgG4_2.getSelectedItemId();
            b4_3 = "" + txtG4_3.getSelectedItemId();
            b4_4 = "" + txtG4_4.getSelectedItemId();
            b4_5 = "" + txtG4_5.getSelectedItemId();
            b4_6 = "" + cmbG4_6.getSelectedItemId();
            b4_7 = "" + txtG4_7.getSelectedItemId();
            b4_8 = "" + cmbG4_8.getSelectedItemId();
            b4_10= "" + cmbG4_10.getSelectedItemId();
            b4_11 = "" + cmbG4_11.getSelectedItemId();
            b4_12 = "" + cmbG4_12.getSelectedItemId();
            b4_13 = "" + cmbG4_13.getSelectedItemId();
            b4_16 = "" + cmbG4_16.getSelectedItemId();

        } catch (Exception ex) {
        }

        // setSustituto runs before any validation, each time a substitute is indicated.
        if(b4_17.equals("1")){
            setSustituto();
        }

        // Without b4_1 nothing else in the block is checked.
        if (b4_1.equals("")) {
            fbloque_4("1");
            Log.e("flag", "1");
            return;
        } else {
            // A "2" ends the capture at block 4 once both photos exist. The return skips every
            // substitute and follow-up check.
            if (b4_1.equals("2")) {
                if ((b4_img.equals("")) || b4_1_img.equals("")) {
                    fbloque_4("2");
                    Log.e("flag", "2");
                } else {
                    Guardar("4");
                    bloque4.setVisibility(View.GONE);
                    lnFin.setVisibility(View.VISIBLE);
                    sendScroll();

                }
                return;

            } else {
                if (b4_14.equals("")) {
                    fbloque_4("3");
                    Log.e("flag", "3");
                } else {
                    // Both answers "1" is the direct path. Every spinner must be non-zero, and
                    // b4_9, the first photo and the signature must be filled, before bloque4_a
                    // opens.
                    if (b4_14.equals("1") && b4_15.equals("1")) {
                        if (b4_2.equals("0") || b4_3.equals("0") || b4_4.equals("0") || b4_5.equals("0") || b4_6.equals("0") || b4_7.equals("0") || b4_8.equals("0") || b4_9.equals("") || b4_10.equals("0") || b4_11.equals("0") || b4_12.equals("0") || b4_13.equals("0") || b4_14.equals("") || b4_15.equals("") || b4_img.equals("") || firma_img.equals("")) {
                            fbloque_4("4");
                            Log.e("flag", "4");
                        } else {
                            bloque4.setVisibility(View.GONE);
                            bloque4_a.setVisibility(View.VISIBLE);
                            sendScroll();
                        }

                    } else {
                        // Substitute path: b4_17 is "1", with either b4_14 "2" or b4_14 "1" plus
                        // b4_15 "2".
                        if ((b4_14.equals("2") && b4_17.equals("1")) || (b4_14.equals("1") && b4_15.equals("2") && b4_17.equals("1"))) {
                            if (b4_14.equals("1") && b4_15.equals("")) {
                                alerta.alertas(getContext(), "Capture la pregunta '" + tG4_15.getText().toString() + "'", R.drawable.linear_alert_w);
                                return;
                            }
                            // There is no return after this alert, so the completeness check below
                            // still runs and may raise a second alert.
                            if (b4_15.equals("2") && b4_16.equals("0")) {
                                fbloque_4("5");
                                Log.e("flag", "5");
                            }
                            // A substitute also needs the CURP, the name fields from both CURP and
                            // INE, the CURP, INE and form photos, and the signature.
                            if (b4_2.equals("") || b4_3.equals("0") || b4_4.equals("0") || b4_5.equals("0") || b4_6.equals("0") || b4_7.equals("0") || b4_8.equals("0") || b4_9.equals("") || b4_10.equals("0") || b4_11.equals("0") || b4_12.equals("0") || b4_13.equals("0") || b4_14.equals("") ||
                                    b4_img.equals("") || b4_CURP.equals("") || b4_NombreCurpS.equals("") || b4_Apellido1CurpS.equals("") || b4_Apellido2CurpS.equals("") || b4_FechaNacimientoS.equals("") || b4_GeneroS.equals("") || curpS_img.equals("") || b4_NombreIneS.equals("") || b4_Apellido1IneS.equals("") || b4_Apellido2IneS.equals("") || ineS_img.equals("") || formatoS_img.equals("") || firma_img.equals("")) {
                                fbloque_4("6");
                                Log.e("flag", "6");
                            } else {
                                bloque4.setVisibility(View.GONE);
                                bloque4_a.setVisibility(View.VISIBLE);
                                sendScroll();
                            }
                        } else {
                            // b4_14 "2" with no substitute saves at stage "4" and ends the
                            // capture, provided both photos exist.
                            if (b4_14.equals("2") && b4_17.equals("2")) {
                                if ((b4_img.equals("")) || b4_1_img.equals("")) {
                                    fbloque_4("2");
                                    Log.e("flag", "2");

                                } else {
                                    Guardar("4");
                                    bloque4.setVisibility(View.GONE);
                                    lnFin.setVisibility(View.VISIBLE);
                                    sendScroll();
                                }

                            } else {
                                if (b4_14.equals("1") && b4_15.equals("2") && b4_17.equals("2")) {
                                    // This combination requires b4_16 and both photos. When they
                                    // are present it only logs, without saving or changing blocks.
                                    if (b4_16.equals("0") || b4_img.equals("") || b4_1_img.equals("")) {
                                        fbloque_4("7");
                                        Log.e("flag", "7");
                                    } else {
                                        Log.e("guarda", "si");
                                    }
                                } else {
                                    // Any remaining combination prompts for the first unanswered
                                    // follow-up. The question text is taken from the tG4_15 and
                                    // tG4_16 labels.
                                    if (b4_14.equals("1")) {
                                        if (b4_15.equals("")) {
                                            alerta.alertas(getContext(), "Capture la pregunta '" + tG4_15.getText().toString() + "'", R.drawable.linear_alert_w);
                                        } else {
                                            if (b4_16.equals("0")) {
                                                alerta.alertas(getContext(), "Capture la pregunta '" + tG4_16.getText().toString() + "'", R.drawable.linear_alert_w);

                                            } else {
                                                if (b4_17.equals("")) {
                                                    alerta.alertas(getContext(), "Capture la pregunta '" + "¿Existe dentro de la misma vivienda alguien que pueda recibir el apoyo en sustitución?" + "'", R.drawable.linear_alert_w);
                                                }
                                            }
                                        }
                                    }
                                    // This runs in addition to the b4_14 "1" prompts above. It
                                    // covers the case where the substitute question is still
                                    // unanswered after a "2".
                                    if (b4_14.equals("2") && b4_17.equals("")) {
                                        alerta.alertas(getContext(), "Capture la pregunta '" + "¿Existe dentro de la misma vivienda alguien que pueda recibir el apoyo en sustitución?" + "'", R.drawable.linear_alert_w);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
