package com.app.conavisupervision.Presentacion.ui.Config;

import static com.app.conavisupervision.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Presentacion.Draw;
import com.app.conavisupervision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void aUrlTypedInConfigIsKeptAndUsedByTheNextCall() {
        Draw draw = enter("admin@mail.example");
        View config = open(draw, R.id.nav_config).getView();
        ((EditText) config.findViewById(R.id.txtUrl)).setText("https://localhost:1/api");
        tap(config.findViewById(R.id.GuardarUrl));
        assertEquals("SE GUARDO LA CONFIGURACION, AHORA PUEDE SALIR.", alertText());
        assertEquals("https://localhost:1/api", CsPrefUsuario.ObtenerUrl(app()));

        // The table check lists the columns of the table typed.
        ((EditText) config.findViewById(R.id.txtTable)).setText("cat_codigo_postal");
        tap(config.findViewById(R.id.btnTabla));
        assertEquals("id_estado\nid_municipio\ncodigo_postal\n", ((TextView) config.findViewById(R.id.lblRestable)).getText().toString());

        // The catalogue download of an RW user asks that address first: nothing answers there.
        tap(open(draw, R.id.nav_resync).getView().findViewById(R.id.btnResync));
        settle(1500);
        assertEquals(0, rowCount("cat_estado"));

        // A new address replaces it, and the next call reaches the stand-in through it.
        useStandInUrl(draw);
        assertEquals(URL, CsPrefUsuario.ObtenerUrl(app()));
        tap(open(draw, R.id.nav_resync).getView().findViewById(R.id.btnResync));
        waitFor(() -> alertText().equals("SE DESCARGARON LOS CATALOGOS CORRECTAMENTE"));
        assertEquals(11, rowCount("cat_estado"));
    }
}
