/*
 * Saves one cedula as a single row of the sgmt_cedula_res table in the local database. The caller
 * passes every field as text, including the signature and photo fields, so any image data must
 * already be encoded as a string. The method maps its arguments one to one onto columns, opens the
 * database, inserts, closes it and returns a boolean instead of throwing.
 */
package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.conavisupervision.Logica.CsUtilidades;

public class CsCedula {
    CsUtilidades util=new CsUtilidades();

    /**
     * Each argument is written under a column of exactly the same name, so renaming a parameter's
     * key breaks the insert. Returns true only when no exception is thrown and insert does not
     * report failure by returning -1.
     */
    public boolean NuevaCedula(
            Context contexto
            ,String lblFolio
            ,String txtPreliminares
            ,String lblEjecPreliminares
            ,String txtCimentacion
            ,String lblEjecCimentacion
            ,String txtEstructura
            ,String lblEjecEstructura
            ,String txtInstalaciones
            ,String lblEjecInstalaciones
            ,String txtAcabados
            ,String lblEjecAcabados
            ,String txtEcotecnologias
            ,String lblEjecEcotecnologias
            ,String txtReforzamiento
            ,String lblEjecReforzamiento
            ,String txtAccesibilidad
            ,String lblEjecAccesibilidad
            ,String txtSustentabilidad
            ,String lblEjecSustentabilidad
            ,String txtPreventiva
            ,String lblEjecPreventiva
            ,String txtDemoliciones
            ,String lblEjecDemoliciones
            ,String txtDesmantelamiento
            ,String lblEjecDesmantelamiento
            ,String txtAuxiliar
            ,String lblEjecAuxiliar
            ,String txtEstudios
            ,String lblEjecEstudios
            ,String txtSuministro
            ,String lblEjecSuministro
            ,String lblEjecSubtotal
            ,String lblAvanceFisico
            ,String txtAvanceFin
            ,String lblAplicado
            ,String txtDispersado
            ,String lblNo_aplicado
            ,String txtaFinanciero
            ,String cmbIncumplimiento
            ,String txtObservaciones
            ,String imgFirma
            ,String imgFirma2
            ,String imgFachada
            ,String txtObsFachada
            ,String imgInterior
            ,String txtObsInterior
            ,String imgInstalaciones
            ,String txtObsInstalaciones
            ,String imgMateriales
            ,String txtObsMateriales
            ,String Lat
            ,String Lon
            ,String created_at
            ,String created_by
            ,String status
    ) {

        // Starts as false, so any path that never reaches the insert result reports failure.
        boolean ret=false;
        SQLiteDatabase db;
        try {
            //Abrir base de datos
            CsBdLocal admin = new CsBdLocal(contexto, "prod_pnv", null, 1);
            // Goes through CsBdLocal, which opens prod_pnv no matter which name is passed. On a
            // device with no database file yet, this call also runs onCreate first.
            db = admin.getWritableDatabase();

            // Values are stored as given. A null argument becomes SQL NULL in its column and does
            // not cause an error.
            ContentValues Valores = new ContentValues();
            Valores.put("lblFolio",lblFolio);
            Valores.put("txtPreliminares",txtPreliminares);
            Valores.put("lblEjecPreliminares",lblEjecPreliminares);
            Valores.put("txtCimentacion",txtCimentacion);
            Valores.put("lblEjecCimentacion",lblEjecCimentacion);
            Valores.put("txtEstructura",txtEstructura);
            Valores.put("lblEjecEstructura",lblEjecEstructura);
            Valores.put("txtInstalaciones",txtInstalaciones);
            Valores.put("lblEjecInstalaciones",lblEjecInstalaciones);
            Valores.put("txtAcabados",txtAcabados);
            Valores.put("lblEjecAcabados",lblEjecAcabados);
            Valores.put("txtEcotecnologias",txtEcotecnologias);
            Valores.put("lblEjecEcotecnologias",lblEjecEcotecnologias);
            Valores.put("txtReforzamiento",txtReforzamiento);
            Valores.put("lblEjecReforzamiento",lblEjecReforzamiento);
            Valores.put("txtAccesibilidad",txtAccesibilidad);
            Valores.put("lblEjecAccesibilidad",lblEjecAccesibilidad);
            Valores.put("txtSustentabilidad",txtSustentabilidad);
            Valores.put("lblEjecSustentabilidad",lblEjecSustentabilidad);
            Valores.put("txtPreventiva",txtPreventiva);
            Valores.put("lblEjecPreventiva",lblEjecPreventiva);
            Valores.put("txtDemoliciones",txtDemoliciones);
            Valores.put("lblEjecDemoliciones",lblEjecDemoliciones);
            Valores.put("txtDesmantelamiento",txtDesmantelamiento);
            Valores.put("lblEjecDesmantelamiento",lblEjecDesmantelamiento);
            Valores.put("txtAuxiliar",txtAuxiliar);
            Valores.put("lblEjecAuxiliar",lblEjecAuxiliar);
            Valores.put("txtEstudios",txtEstudios);
            Valores.put("lblEjecEstudios",lblEjecEstudios);
            Valores.put("txtSuministro",txtSuministro);
            Valores.put("lblEjecSuministro",lblEjecSuministro);
            // The subtotal, physical progress and financial figures arrive as text already
            // computed by the caller. Nothing is parsed or checked here.
            Valores.put("lblEjecSubtotal",lblEjecSubtotal);
            Valores.put("lblAvanceFisico",lblAvanceFisico);
            Valores.put("txtAvanceFin",txtAvanceFin);
            Valores.put("lblAplicado",lblAplicado);
            Valores.put("txtDispersado",txtDispersado);
            Valores.put("lblNo_aplicado",lblNo_aplicado);
            Valores.put("txtaFinanciero",txtaFinanciero);
            Valores.put("cmbIncumplimiento",cmbIncumplimiento);
            Valores.put("txtObservaciones",txtObservaciones);
            // The two signature images and the four photo fields, each paired with its observation
            // text, are plain strings like every other column.
            Valores.put("imgFirma",imgFirma);
            Valores.put("imgFirma2",imgFirma2);
            Valores.put("imgFachada",imgFachada);
            Valores.put("txtObsFachada",txtObsFachada);
            Valores.put("imgInterior",imgInterior);
            Valores.put("txtObsInterior",txtObsInterior);
            Valores.put("imgInstalaciones",imgInstalaciones);
            Valores.put("txtObsInstalaciones",txtObsInstalaciones);
            Valores.put("imgMateriales",imgMateriales);
            Valores.put("txtObsMateriales",txtObsMateriales);
            // Coordinates are kept as the caller's strings, with no numeric conversion, so their
            // precision is whatever the text carries.
            Valores.put("Lat",Lat);
            Valores.put("Lon",Lon);
            // created_at and created_by are filled by the caller. The method adds no timestamp or
            // user of its own.
            Valores.put("created_at",created_at);
            Valores.put("created_by",created_by);
            Valores.put("status",status);
            // All 55 keys are always present, even when null, so the row is never empty and no
            // null column hack is needed. The returned row id, or -1, decides the result.
            long id = db.insert("sgmt_cedula_res",null,Valores);

            // Closing right after the insert leaves no open handle behind for the next call, which
            // builds a new helper.
            db.close();
            // SQLiteDatabase.insert catches SQL errors itself and returns -1, so a constraint or
            // column mismatch ends up here as false rather than in the catch.
            ret = id != -1;
        }
        catch(Exception ex) {
            // Covers exceptions thrown outside insert, such as a failure to open the database. The
            // caller receives false instead of an exception.
            ret = false;
        }

        return ret;
    }
}
