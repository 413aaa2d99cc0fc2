/*
 * Holds two helpers: one capitalizes a word, and one fills the local catalog tables from raw
 * resource files. The catalog loader first clears "cat_localidad" the first time the "Lcv1"
 * preference is not "1", and then sets the flag so the clear does not repeat. It then reads either
 * the locality file or the postal code file, line by line, into the local store, but only when
 * count_loc reports "0" rows for that table.
 */
package com.app.conavisupervision.Logica;

import android.content.Context;
import android.util.Log;

import com.app.conavisupervision.Datos.CsOperacionesLocales;
import com.app.conavisupervision.R;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CsUtilidades {
    public String capitalize(String word){
        // Example: "hOLA" becomes "Hola"; null and "" are returned unchanged.
        if(word == null || word.isEmpty()) return word;
        else return word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
    }

    CsOperacionesLocales Local = new CsOperacionesLocales();

    /*-- carga el catálogo local desde los archivos raw si la tabla está vacía --*/
    public StringBuffer readFile(Context context, String tabla){
        String line;

        // This check runs before the table is chosen, so even a postal code load can trigger the
        // one-time locality clear.
        if(!CsPrefUsuario.ObtenerLcv1(context).equals("1")) {
            Log.e("nuevas", "si");
            Local.LimpiarCatalogo(context,"cat_localidad");
            CsPrefUsuario.ValLcv1(context, "1");
        }

        StringBuffer fileContent = new StringBuffer(1024);
        try {
            InputStream inputStream;

            if("cat_localidad".equals(tabla))
            {
                inputStream = context.getResources().openRawResource(R.raw.prod_soporte_cat_localidad);
            }else {
                inputStream = context.getResources().openRawResource(R.raw.prod_soporte_cat_codigo_postal);
            }

            DataInputStream myInput = new DataInputStream(inputStream);
            BufferedReader inputStreamReader=new BufferedReader (new InputStreamReader(myInput));

            StringBuffer datos;

            // The row count is compared as the string "0", so the lines are inserted only when
            // count_loc returns exactly that text.
            if(Local.count_loc(context,tabla).equals("0"))
            {
                while ( ( line = inputStreamReader.readLine()) != null )
                {datos = new StringBuffer(1024).append(line);
                Local.ins_loc(context,datos);
                }
            }
            inputStreamReader.close();
            myInput.close();
            inputStream.close();
        } catch ( IOException ioException ) { }
        return fileContent;
    }
}
