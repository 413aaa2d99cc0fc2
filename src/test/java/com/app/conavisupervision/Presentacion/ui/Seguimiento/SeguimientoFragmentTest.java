package com.app.conavisupervision.Presentacion.ui.Seguimiento;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SeguimientoFragmentTest {
    static final String FOLIO = "CIS-14039-0001";

    /** Leaves a field as a tap elsewhere does, which runs its focus-loss check. */
    static void leave(View root, int id, String text) {
        type(root, id, text);
        View field = root.findViewById(id);
        field.getOnFocusChangeListener().onFocusChange(field, false);
        settle(20);
    }

    @Test
    public void aProgressBelowTheLastOneIsRefusedAndANewOneIsSavedAndUploaded() {
        camera();
        Draw d = follow(login("prestador@mail.example", PASSWORD), Draw.class);
        downloadBeneficiaries(d, "2024", "PNR", "JALISCO", "GUADALAJARA", "CONSTRUCTORA HOGAR DIGNO SA DE CV");
        Fragment f = open(d, R.id.nav_seguimiento);
        View v = f.getView();

        type(v, R.id.txtBusqueda, FOLIO);
        tap(v.findViewById(R.id.btnBuscar));
        assertEquals("SELECCIONA A UN BENEFICIARIO DE LA LISTA", alertText());
        select(v.findViewById(R.id.cboBnf), FOLIO + "_MARÍA HERNÁNDEZ GARCÍA");
        settle(300);
        assertEquals("HEGM800101MJCRRR01", text(v, R.id.lblCurp));

        // The progress tab shows the last report (no. 1, 40 %); a new one starts from it.
        ((TabLayout) v.findViewById(R.id.tabs)).getTabAt(2).select();
        settle(50);
        assertEquals("40", text(v, R.id.txtAvReal));
        tap(v.findViewById(R.id.btnnuevoAv));
        assertEquals("2", text(v, R.id.txtNrep));
        String hoy = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(hoy, text(v, R.id.txtFreporte));

        type(v, R.id.txtObsGral, "MUROS Y LOSA TERMINADOS");
        leave(v, R.id.txtAvEst, "60");
        leave(v, R.id.txtAvReal, "30");
        assertEquals("DEBES INGRESAR UN PORCENTAJE MAYOR AL 40%", alertText());
        assertEquals("", text(v, R.id.txtAvReal));
        leave(v, R.id.txtAvReal, "55");
        assertEquals("5", text(v, R.id.txtDesface));
        leave(v, R.id.txtAmtEjrc, "30000");
        assertTrue(alertText(), alertText().startsWith("DEBES INGRESAR UN IMPORTE MAYOR AL ANTERIOR DE $36,000"));
        leave(v, R.id.txtAmtEjrc, "52000");
        check(v, R.id.rdCambEstN);
        check(v, R.id.rdCumpLibS);
        photo(d, v.findViewById(R.id.imgFoto1Av));
        photo(d, v.findViewById(R.id.imgFoto2Av));
        photo(d, v.findViewById(R.id.imgFoto3Av));

        // Three photos of four: refused.
        tap(v.findViewById(R.id.btnGuardarAv));
        assertEquals("FALTAN ALGUNOS CAMPOS POR CAPTURAR", alertText());
        assertEquals(1, rows("select id from sgmtf_proyecto_so").size());

        photo(d, v.findViewById(R.id.imgFoto4Av));
        type(v, R.id.txtFoto1Av, "FACHADA");
        tap(v.findViewById(R.id.btnGuardarAv));
        assertEquals("AVANCE DE OBRA GUARDADO CORRECTAMENTE", alertText());
        assertTrue(shown(v, R.id.lnFinal));

        Map<String, String> so = lastRow("sgmtf_proyecto_so");
        assertEquals(FOLIO, so.get("folio_conavi"));
        assertEquals("2", so.get("oficio"));
        assertEquals(hoy, so.get("fecha_oficio"));
        assertEquals("60", so.get("pct_estimado"));
        assertEquals("55", so.get("pct_obra"));
        assertEquals("52000", so.get("monto_ejercido"));
        assertEquals("2", so.get("cambios_estructurales"));
        assertEquals("1", so.get("cumple_avance"));
        assertEquals("2024", so.get("ejercicio_fiscal"));
        assertEquals("prestador@mail.example", so.get("usuario"));
        assertEquals("FACHADA", so.get("obs1"));
        assertEquals("0", so.get("Status"));
        assertFalse(so.get("sofoto4").isEmpty());

        // It shows in the pending list and uploads with its photos.
        upload(d, "AVANCE DE OBRA", FOLIO);
        String id = so.get("id");
        waitFor(() -> "1".equals(lastRow("sgmtf_proyecto_so").get("Status")));
        JSONObject sent = standin.Store.first("sgmtf_proyecto_so",
                o -> o.optString("folio_conavi").equals(FOLIO) && o.optString("ID").equals(id));
        assertNotNull(sent);
        assertEquals("55", sent.optString("pct_obra"));
    }
}
