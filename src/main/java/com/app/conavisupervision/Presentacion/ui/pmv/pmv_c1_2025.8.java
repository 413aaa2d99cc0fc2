package com.app.conavisupervision.Presentacion.ui.pmv;

import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import com.app.conavisupervision.Logica.CsAlertas;
import com.app.conavisupervision.R;

/**
 * Fragment with paired buttons per evidence slot: an imgb* view starts a capture and the matching
 * imgPb* view shows what is already stored.
 */
public class pmv_c1_2025 extends Fragment {

    /**
     * The field has the same name as its class. In CsAlertas.alertas(...) below, Java resolves the
     * name to this instance field first, not to the type.
     */
    CsAlertas CsAlertas = new CsAlertas();
    ImageView imgb1_1,imgb1_3, imgb1_4, imgb2_1,imgb2_2,imgb2_3,imgb2_4,imgb2_5,
    imgb2_6,imgb2_7,imgb2_8,imgb2_9, imgFirma, imgb4_1,imgb4_2,imgb4_3,imgb4_4,imgb6_1,imgb6_2,imgb6_3,imgb6_4,
    imgb7_1,imgb7_2,imgb7_3,imgb7_4, imgbA_1,imgbA_2;
    /**
     * One string per slot holds that slot's stored value. The preview handlers treat "" as empty,
     * so these fields must be initialised before any tap.
     */
    String _txtCURP,_imgbA_1,_imgb1_1, _imgFirma, _imgb1_3, _imgb1_4 , _imgb2_1,_imgb2_2,_imgb2_3,
            _imgb2_4,_imgb2_5,_imgb2_6,_imgb2_7,_imgb2_8,_imgb2_9, _imgb4_1,_imgb4_2,_imgb4_3,_imgb4_4,_imgb6_1,_imgb6_2,
            _imgb6_3,_imgb6_4, _imgb7_1,_imgb7_2,_imgb7_3,_imgb7_4;

    /**
     * Preview views, paired by suffix with the capture views above. imgPb4_3 goes with imgb4_3,
     * and both use fotoid 18.
     */
    ImageView imgPbA_1,imgPbA_2,imgPb1_1, imgPb1_3, imgPb1_4,imgPb2_1,imgPb2_2,imgPb2_3,
            imgPb2_4,imgPb2_5,imgPb2_6,imgPb2_7,imgPb2_8,imgFirmaP,imgPb2_9,imgPb4_1,imgPb4_2,imgPb4_3,imgPb4_4,imgPb6_1,imgPb6_2,
            imgPb6_3, imgPb6_4,imgPb7_1,imgPb7_2,imgPb7_3,imgPb7_4;

    /**
     * fotoid is one field shared by every handler below, so the last button tapped decides its
     * value. ver_actual() takes no argument, and this field is the only thing each preview handler
     * sets before calling it.
     */
    Integer fotoid;
    String detect = "";
    /**
     * Must run only after every ImageView field below has been assigned. Each line calls
     * setOnClickListener on one of them, so a single unassigned view throws NullPointerException
     * and stops the remaining listeners from being attached.
     */
    public void images() {
        // Unlike the numbered blocks, the bA capture buttons start tomarFoto without the
        // 18-character CURP check.
        imgbA_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 30;
            tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_bA_1");
        });

        imgPbA_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 30;
            if (!_imgbA_1.equals("")) {
                ver_actual();
            }
        });

        imgbA_2.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 31;
            tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_bA_1");
        });

        imgPbA_2.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 31;
            if (!_imgbA_1.equals("")) {
                ver_actual();
            }
        });

        imgb1_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 1;
            // The length must be exactly 18. A shorter or longer _txtCURP shows the alert and
            // starts no capture. _txtCURP must be non-null by the time of the tap, since length()
            // is called on it.
            if (_txtCURP.length() == 18) {
                // The file name is the CURP text with the slot suffix appended. An 18-character
                // CURP plus the 26-character "Evidencia_fotografica_b1_1" gives a 44-character
                // name, so each person and slot gets its own name.
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b1_1");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb1_3.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 3;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b1_3");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb1_4.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 4;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b1_4");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgPb1_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 1;
            // _imgb1_1 must be non-null here, because equals("") is called on it. An empty string
            // means no stored value for this slot, and the tap then does nothing beyond setting
            // fotoid.
            if (!_imgb1_1.equals("")) {
                ver_actual();
            }
        });

        imgPb1_3.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 3;
            if (!_imgb1_3.equals("")) {
                ver_actual();
            }
        });

        imgPb1_4.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 4;
            if (!_imgb1_4.equals("")) {
                ver_actual();
            }
        });

        // Each capture button and its preview button use the same fotoid: imgb2_1 and imgPb2_1
        // both use 5. Renumbering one without the other makes the preview refer to a different
        // slot than the capture.
        imgb2_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 5;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_1");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_2.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 6;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_2");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_3.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 7;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_3");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_4.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 8;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_4");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_5.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 9;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_5");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_6.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 10;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_6");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_7.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 11;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_7");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_8.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 12;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_8");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb2_9.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 13;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b2_9");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        // The signature button does not check the CURP length before opening the dialog, unlike
        // the b1 to b7 capture buttons.
        imgFirma.setOnClickListener(v -> {
            // Abre el dialogo de firma
            detect = "0";
            FirmaDialog(_txtCURP);
        });

        imgFirmaP.setOnClickListener(v -> {
            // Muestra la firma actual
            fotoid = 13;
            if (!_imgFirma.equals("")) {
                ver_actual();
            }
        });

        imgPb2_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 5;
            if (!_imgb2_1.equals("")) {
                ver_actual();
            }
        });

        imgPb2_2.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 6;
            if (!_imgb2_2.equals("")) {
                ver_actual();
            }
        });

        imgPb2_3.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 7;
            if (!_imgb2_3.equals("")) {
                ver_actual();
            }
        });

        imgPb2_4.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 8;
            if (!_imgb2_4.equals("")) {
                ver_actual();
            }
        });

        imgPb2_5.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 9;
            if (!_imgb2_5.equals("")) {
                ver_actual();
            }
        });

        imgPb2_6.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 10;
            if (!_imgb2_6.equals("")) {
                ver_actual();
            }
        });

        imgPb2_7.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 11;
            if (!_imgb2_7.equals("")) {
                ver_actual();
            }
        });

        imgPb2_8.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 12;
            if (!_imgb2_8.equals("")) {
                ver_actual();
            }
        });

        imgPb2_9.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 13;
            if (!_imgb2_9.equals("")) {
                ver_actual();
            }
        });

        // Block 4 continues at 16 after block 2 ends at 13. Each capture and preview pair keeps
        // its own id, 16 to 19 here.
        imgb4_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 16;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b4_1");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb4_2.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 17;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b4_2");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb4_3.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 18;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b4_3");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb4_4.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 19;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b4_4");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgPb4_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 16;
            if (!_imgb4_1.equals("")) {
                ver_actual();
            }
        });

        imgPb4_2.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 17;
            if (!_imgb4_2.equals("")) {
                ver_actual();
            }
        });

        imgPb4_3.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 18;
            if (!_imgb4_3.equals("")) {
                ver_actual();
            }
        });

        imgPb4_4.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 19;
            if (!_imgb4_4.equals("")) {
                ver_actual();
            }
        });

        // Block 6 uses ids 20 to 23, in the same suffix order as the capture buttons.
        imgb6_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 20;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b6_1");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb6_2.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 21;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b6_2");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb6_3.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 22;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b6_3");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb6_4.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 23;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b6_4");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgPb6_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 20;
            if (!_imgb6_1.equals("")) {
                ver_actual();
            }
        });

        imgPb6_2.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 21;
            if (!_imgb6_2.equals("")) {
                ver_actual();
            }
        });

        imgPb6_3.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 22;
            if (!_imgb6_3.equals("")) {
                ver_actual();
            }
        });

        imgPb6_4.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 23;
            if (!_imgb6_4.equals("")) {
                ver_actual();
            }
        });

        // Block 7 uses ids 24 to 27. Each id must stay distinct from the other blocks, because
        // fotoid alone tells the slots apart.
        imgb7_1.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 24;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b7_1");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb7_2.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 25;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b7_2");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb7_3.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 26;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b7_3");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgb7_4.setOnClickListener(v -> {
            // Evento cuando se hace una foto
            fotoid = 27;
            if (_txtCURP.length() == 18) {
                tomarFoto(fotoid, _txtCURP + "Evidencia_fotografica_b7_4");
            }
            else{
                CsAlertas.alertas(getContext(), "Capture la CURP antes de capturar una fotografía", R.drawable.linear_alert_w);
            }
        });

        imgPb7_1.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 24;
            if (!_imgb7_1.equals("")) {
                ver_actual();
            }
        });

        imgPb7_2.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 25;
            if (!_imgb7_2.equals("")) {
                ver_actual();
            }
        });

        imgPb7_3.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 26;
            if (!_imgb7_3.equals("")) {
                ver_actual();
            }
        });

        imgPb7_4.setOnClickListener(v -> {
            // Muestra la foto actual
            fotoid = 27;
            if (!_imgb7_4.equals("")) {
                ver_actual();
            }
        });
    }
}
