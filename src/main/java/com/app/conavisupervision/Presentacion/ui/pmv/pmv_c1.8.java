package com.app.conavisupervision.Presentacion.ui.pmv;

import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.R;

// Attaches click listeners to the evidence image views, which either capture a new photo
// or show the photo already stored.
// Members used here but declared elsewhere in the class:
//   public void FirmaDialog(String s)
//   public void tomarFoto(Integer fotoCons, String s)
//   public void ver_actual()
public class pmv_c1 extends Fragment {
    /**
     * imgFirma opens the signature dialog. imgFirmaP shows the stored signature if _imgFirma is
     * not empty.
     */
    ImageView imgFirma, imgFirmaP;
    /**
     * Preview views, one for each capture view below with the same suffix. For example, imgPb2_3
     * pairs with imgb2_3 and shares its fotoid.
     */
    ImageView imgPb1_1, imgPb1_3, imgPb1_4, imgPb2_1, imgPb2_2, imgPb2_3, imgPb2_4, imgPb2_5, imgPb2_6, imgPb2_7, imgPb2_8, imgPb2_9, imgPb3_1, imgPb3_2, imgPb3_3, imgPb3_4, imgPb4_1, imgPb4_2, imgPb4_3, imgPb4_4, imgPb6_1, imgPb6_2, imgPb6_3, imgPb6_4, imgPb7_1, imgPb7_2, imgPb7_3, imgPb7_4;
    /**
     * Capture views. A click needs an 18-character _txtCURP before a photo is taken.
     */
    ImageView imgb1_1, imgb1_3, imgb1_4, imgb2_1, imgb2_2, imgb2_3, imgb2_4, imgb2_5, imgb2_6, imgb2_7, imgb2_8, imgb2_9, imgb3_1, imgb3_2, imgb3_3, imgb3_4, imgb4_1, imgb4_2, imgb4_3, imgb4_4, imgb6_1, imgb6_2, imgb6_3, imgb6_4, imgb7_1, imgb7_2, imgb7_3, imgb7_4;
    CsAlertas CsAlertas = new CsAlertas();
    /**
     * Within this code only the signature listener writes this field, always with "0".
     */
    String detect = "";
    /**
     * Shared by every listener. It holds the number of the last slot clicked, including clicks
     * that were refused for a short CURP.
     */
    Integer fotoid;
    /**
     * Must be non-null before any capture click, because its length() is read directly.
     */
    String _txtCURP;

    /**
     * One stored value per photo slot. "" means no photo, and null is not allowed once a preview
     * view can be clicked.
     */
    String _imgb1_1,_imgb1_3, _imgb1_4, _imgb2_1, _imgb2_2, _imgb2_3, _imgb2_4, _imgb2_5, _imgb2_6, _imgb2_7, _imgb2_8, _imgb2_9;

    /**
     * Same rule as the photo fields: "" means no signature to show.
     */
    String _imgFirma;

    String _imgb3_1, _imgb3_2, _imgb3_3,_imgb3_4,_imgb4_1, _imgb4_2, _imgb4_3, _imgb4_4,_imgb6_1, _imgb6_2, _imgb6_3, _imgb6_4,_imgb7_1, _imgb7_2, _imgb7_3, _imgb7_4;



    /**
     * Registers every click listener in one pass. Call it only after all the ImageView fields are
     * bound: a null view throws here and stops the registration of every listener after it. Each
     * listener reads the fields when it is clicked, not when it is registered, so later changes to
     * _txtCURP or the _img strings take effect without calling this again.
     */
    public void images(){
        imgb1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each capture listener sets fotoid before the CURP check, so fotoid changes even
                // when the alert is shown instead of the camera. The b1 slots use 1, 3 and 4; no
                // slot here uses 2. The photo name is the CURP followed by a fixed suffix. An
                // 18-character CURP plus "Evidencia_fotografica_b1_1" (26 characters) gives a
                // 44-character name. Only the length is checked, not the characters.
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

        imgPb1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview listeners must set the same fotoid as the matching capture listener,
                // here 1 as for imgb1_1. ver_actual takes no argument, so fotoid is assigned first
                // and holds this slot's number when it runs.
                fotoid = 1;
                // An empty string means no photo is stored for the slot, and the click does
                // nothing. A null value throws here, so these fields must be set to "" or a value
                // before any preview click.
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
                // The b2 group continues the numbering from 5 through 13, one number per slot in
                // order.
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

        imgFirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // detect is set before the dialog opens, so it already holds "0" while FirmaDialog
                // runs.
                detect = "0";
                // Unlike the photo slots, the signature has no CURP length check. _txtCURP is
                // passed as it is, even if it is empty.
                FirmaDialog(_txtCURP);
            }
        });

        imgFirmaP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signature preview uses fotoid 13, which is the same number the b2_9 capture
                // and preview listeners set.
                fotoid = 13;
                if (!(_imgFirma.equals(""))) {
                    ver_actual();
                }
            }
        });

        imgPb2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fotoid = 5;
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

        imgb3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The b3 group starts at 14 and 15. Its last two slots jump to 28 and 29 because
                // 16 to 19 belong to b4.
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
                // b3_3 and b3_4 use 28 and 29, the highest numbers in this method. A renumbering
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
                // Must stay 28 to match imgb3_3. It is not 16, which imgPb4_1 uses.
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

        imgb4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The b4 group uses 16 through 19.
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


        imgb6_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The b6 group uses 20 through 23. There is no b5 group, and the numbers run on
                // without a gap.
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

        imgb7_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The b7 group uses 24 through 27, ending the sequential run before b3's 28 and
                // 29.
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

}
