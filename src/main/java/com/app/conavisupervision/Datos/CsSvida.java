package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.conavisupervision.arreglos.AdapterDvyr;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Local records of the housing visit screen (svida_dvyr): saving a capture, reading it back for
 * the upload and marking it as sent.
 */
public class CsSvida {

    /**
     * Inserts one capture into svida_dvyr. Each argument goes to the column of the same name, in
     * the order of the table (cmbCuartoMu, added later by ALTER TABLE, comes last). Returns true
     * when the row was inserted.
     */
    public boolean NuevaDvyr(
            Context contexto
            ,String Lat
            ,String Lon
            ,String cmbViviendaAprecia
            ,String cmbTipoVivienda
            ,String cmbNivelesLote
            ,String cmbGradoConsolidacion
            ,String chkAutopistas
            ,String chkCarreteras
            ,String chkVias
            ,String chkTorres
            ,String chkDuctos
            ,String chkCauces
            ,String chkDerrumbes
            ,String chkPendientes
            ,String chkHundimientos0
            ,String chkNinguno0
            ,String cmbLlamadoVivienda
            ,String cmbQuienAtiende
            ,String cmbTieneCurp
            ,String txtCURP
            ,String txtNombre
            ,String txtPrimer_apellido
            ,String txtSegundo_apellido
            ,String txtFecha_nacimiento
            ,String cmbId_genero
            ,String imgb1_1
            ,String cmbTieneIne
            ,String cmbTipoId
            ,String txtId
            ,String imgb1_2
            ,String imgb1_3
            ,String cmbEntidad
            ,String cmbMunicipio
            ,String txtCalle
            ,String txtNumExt
            ,String txtNumInt
            ,String txtColonia
            ,String cmbCp
            ,String txtReferencia
            ,String cmbComprobanteDomicilio
            ,String imgb1_4
            ,String txtTelefono
            ,String txtTelefonoAlterno
            ,String cmbViviendaEs
            ,String txtViviendaEs
            ,String cmbPersonasVive
            ,String cmbCuantasPermanentes
            ,String txtEsposaEdad
            ,String cmbHijoCantidad
            ,String txtHijoEdad1
            ,String txtHijoEdad2
            ,String txtHijoEdad3
            ,String txtHijoEdad4
            ,String txtHijoEdad5
            ,String txtHijoEdad6
            ,String cmbNietoCantidad
            ,String txtNietoEdad1
            ,String txtNietoEdad2
            ,String txtNietoEdad3
            ,String txtNietoEdad4
            ,String txtNietoEdad5
            ,String txtNietoEdad6
            ,String txtMadreEdad
            ,String cmbHermanoCantidad
            ,String txtHermanoEdad1
            ,String txtHermanoEdad2
            ,String txtHermanoEdad3
            ,String txtHermanoEdad4
            ,String txtHermanoEdad5
            ,String txtHermanoEdad6
            ,String txtSuegroEdad
            ,String txtNueraEdad
            ,String txtOtroEdad
            ,String cmbMuro
            ,String imgb2_1
            ,String cmbTecho
            ,String imgb2_2
            ,String cmbPiso
            ,String imgb2_3
            ,String cmbDormitorio
            ,String cmbCocina
            ,String cmbComedor
            ,String cmbSala
            ,String cmbSalaComedor
            ,String cmbBaño
            ,String cmbLetrina
            ,String cmbEsDerechohabiente
            ,String cmbDerechohabiencia
            ,String cmbDocumentoPorpiedad
            ,String txtOtroDocumento
            ,String chkInundacion
            ,String chkIncendioForestal
            ,String chkTemblor
            ,String chkCiclonHuracan
            ,String chkDeslavesDerrumbes
            ,String chkSequia
            ,String chkHundimientos
            ,String chkFracturas
            ,String chkOtro
            ,String txtChkOtro
            ,String chkNinguno
            ,String cmbIngresoMensual
            ,String cmbTipoActividad
            ,String txtOtroActividad
            ,String cmbPrioritarioVivienda
            ,String cmbDestinadoAgricola
            ,String cmbTipoPropiedad
            ,String txtOtroPropiedad
            ,String imgFirma
            ,String created_at
            ,String created_by
            ,String status
            ,String cmbCuartoMu
    ) {
        boolean ret = false;
        SQLiteDatabase db;
        try {
            CsBdLocal admin = new CsBdLocal(contexto, "prod_pnv", null, 1);
            db = admin.getWritableDatabase();

            ContentValues Valores = new ContentValues();
            Valores.put("Lat", Lat);
            Valores.put("Lon", Lon);
            Valores.put("cmbViviendaAprecia", cmbViviendaAprecia);
            Valores.put("cmbTipoVivienda", cmbTipoVivienda);
            Valores.put("cmbNivelesLote", cmbNivelesLote);
            Valores.put("cmbGradoConsolidacion", cmbGradoConsolidacion);
            Valores.put("chkAutopistas", chkAutopistas);
            Valores.put("chkCarreteras", chkCarreteras);
            Valores.put("chkVias", chkVias);
            Valores.put("chkTorres", chkTorres);
            Valores.put("chkDuctos", chkDuctos);
            Valores.put("chkCauces", chkCauces);
            Valores.put("chkDerrumbes", chkDerrumbes);
            Valores.put("chkPendientes", chkPendientes);
            Valores.put("chkHundimientos0", chkHundimientos0);
            Valores.put("chkNinguno0", chkNinguno0);
            Valores.put("cmbLlamadoVivienda", cmbLlamadoVivienda);
            Valores.put("cmbQuienAtiende", cmbQuienAtiende);
            Valores.put("cmbTieneCurp", cmbTieneCurp);
            Valores.put("txtCURP", txtCURP);
            Valores.put("txtNombre", txtNombre);
            Valores.put("txtPrimer_apellido", txtPrimer_apellido);
            Valores.put("txtSegundo_apellido", txtSegundo_apellido);
            Valores.put("txtFecha_nacimiento", txtFecha_nacimiento);
            Valores.put("cmbId_genero", cmbId_genero);
            Valores.put("imgb1_1", imgb1_1);
            Valores.put("cmbTieneIne", cmbTieneIne);
            Valores.put("cmbTipoId", cmbTipoId);
            Valores.put("txtId", txtId);
            Valores.put("imgb1_2", imgb1_2);
            Valores.put("imgb1_3", imgb1_3);
            Valores.put("cmbEntidad", cmbEntidad);
            Valores.put("cmbMunicipio", cmbMunicipio);
            Valores.put("txtCalle", txtCalle);
            Valores.put("txtNumExt", txtNumExt);
            Valores.put("txtNumInt", txtNumInt);
            Valores.put("txtColonia", txtColonia);
            Valores.put("cmbCp", cmbCp);
            Valores.put("txtReferencia", txtReferencia);
            Valores.put("cmbComprobanteDomicilio", cmbComprobanteDomicilio);
            Valores.put("imgb1_4", imgb1_4);
            Valores.put("txtTelefono", txtTelefono);
            Valores.put("txtTelefonoAlterno", txtTelefonoAlterno);
            Valores.put("cmbViviendaEs", cmbViviendaEs);
            Valores.put("txtViviendaEs", txtViviendaEs);
            Valores.put("cmbPersonasVive", cmbPersonasVive);
            Valores.put("cmbCuantasPermanentes", cmbCuantasPermanentes);
            Valores.put("txtEsposaEdad", txtEsposaEdad);
            Valores.put("cmbHijoCantidad", cmbHijoCantidad);
            Valores.put("txtHijoEdad1", txtHijoEdad1);
            Valores.put("txtHijoEdad2", txtHijoEdad2);
            Valores.put("txtHijoEdad3", txtHijoEdad3);
            Valores.put("txtHijoEdad4", txtHijoEdad4);
            Valores.put("txtHijoEdad5", txtHijoEdad5);
            Valores.put("txtHijoEdad6", txtHijoEdad6);
            Valores.put("cmbNietoCantidad", cmbNietoCantidad);
            Valores.put("txtNietoEdad1", txtNietoEdad1);
            Valores.put("txtNietoEdad2", txtNietoEdad2);
            Valores.put("txtNietoEdad3", txtNietoEdad3);
            Valores.put("txtNietoEdad4", txtNietoEdad4);
            Valores.put("txtNietoEdad5", txtNietoEdad5);
            Valores.put("txtNietoEdad6", txtNietoEdad6);
            Valores.put("txtMadreEdad", txtMadreEdad);
            Valores.put("cmbHermanoCantidad", cmbHermanoCantidad);
            Valores.put("txtHermanoEdad1", txtHermanoEdad1);
            Valores.put("txtHermanoEdad2", txtHermanoEdad2);
            Valores.put("txtHermanoEdad3", txtHermanoEdad3);
            Valores.put("txtHermanoEdad4", txtHermanoEdad4);
            Valores.put("txtHermanoEdad5", txtHermanoEdad5);
            Valores.put("txtHermanoEdad6", txtHermanoEdad6);
            Valores.put("txtSuegroEdad", txtSuegroEdad);
            Valores.put("txtNueraEdad", txtNueraEdad);
            Valores.put("txtOtroEdad", txtOtroEdad);
            Valores.put("cmbMuro", cmbMuro);
            Valores.put("imgb2_1", imgb2_1);
            Valores.put("cmbTecho", cmbTecho);
            Valores.put("imgb2_2", imgb2_2);
            Valores.put("cmbPiso", cmbPiso);
            Valores.put("imgb2_3", imgb2_3);
            Valores.put("cmbDormitorio", cmbDormitorio);
            Valores.put("cmbCocina", cmbCocina);
            Valores.put("cmbComedor", cmbComedor);
            Valores.put("cmbSala", cmbSala);
            Valores.put("cmbSalaComedor", cmbSalaComedor);
            Valores.put("cmbBaño", cmbBaño);
            Valores.put("cmbLetrina", cmbLetrina);
            Valores.put("cmbEsDerechohabiente", cmbEsDerechohabiente);
            Valores.put("cmbDerechohabiencia", cmbDerechohabiencia);
            Valores.put("cmbDocumentoPorpiedad", cmbDocumentoPorpiedad);
            Valores.put("txtOtroDocumento", txtOtroDocumento);
            Valores.put("chkInundacion", chkInundacion);
            Valores.put("chkIncendioForestal", chkIncendioForestal);
            Valores.put("chkTemblor", chkTemblor);
            Valores.put("chkCiclonHuracan", chkCiclonHuracan);
            Valores.put("chkDeslavesDerrumbes", chkDeslavesDerrumbes);
            Valores.put("chkSequia", chkSequia);
            Valores.put("chkHundimientos", chkHundimientos);
            Valores.put("chkFracturas", chkFracturas);
            Valores.put("chkOtro", chkOtro);
            Valores.put("txtChkOtro", txtChkOtro);
            Valores.put("chkNinguno", chkNinguno);
            Valores.put("cmbIngresoMensual", cmbIngresoMensual);
            Valores.put("cmbTipoActividad", cmbTipoActividad);
            Valores.put("txtOtroActividad", txtOtroActividad);
            Valores.put("cmbPrioritarioVivienda", cmbPrioritarioVivienda);
            Valores.put("cmbDestinadoAgricola", cmbDestinadoAgricola);
            Valores.put("cmbTipoPropiedad", cmbTipoPropiedad);
            Valores.put("txtOtroPropiedad", txtOtroPropiedad);
            Valores.put("imgFirma", imgFirma);
            Valores.put("created_at", created_at);
            Valores.put("created_by", created_by);
            Valores.put("status", status);
            Valores.put("cmbCuartoMu", cmbCuartoMu);
            long fila = db.insert("svida_dvyr", null, Valores);

            db.close();
            ret = fila != -1;
        } catch (Exception ex) {
            ret = false;
        }

        return ret;
    }

    /**
     * Reads the svida_dvyr record with the given id as AdapterDvyr.Consulta items (one at most).
     * The list is empty when the record is missing or the query fails.
     */
    public List Recorrerdvyr(Context context, String id) throws ParseException {
        List<AdapterDvyr.Consulta> registros = new ArrayList<AdapterDvyr.Consulta>();
        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        Cursor fila = null;
        try {
            fila = db.rawQuery("select * from svida_dvyr where id=?", new String[]{id});
            while (fila.moveToNext()) {
                AdapterDvyr.Consulta cs = new AdapterDvyr.Consulta(
                        fila.getString(fila.getColumnIndex("Lat")),
                        fila.getString(fila.getColumnIndex("Lon")),
                        fila.getString(fila.getColumnIndex("cmbViviendaAprecia")),
                        fila.getString(fila.getColumnIndex("cmbTipoVivienda")),
                        fila.getString(fila.getColumnIndex("cmbNivelesLote")),
                        fila.getString(fila.getColumnIndex("cmbGradoConsolidacion")),
                        fila.getString(fila.getColumnIndex("chkAutopistas")),
                        fila.getString(fila.getColumnIndex("chkCarreteras")),
                        fila.getString(fila.getColumnIndex("chkVias")),
                        fila.getString(fila.getColumnIndex("chkTorres")),
                        fila.getString(fila.getColumnIndex("chkDuctos")),
                        fila.getString(fila.getColumnIndex("chkCauces")),
                        fila.getString(fila.getColumnIndex("chkDerrumbes")),
                        fila.getString(fila.getColumnIndex("chkPendientes")),
                        fila.getString(fila.getColumnIndex("chkHundimientos0")),
                        fila.getString(fila.getColumnIndex("chkNinguno0")),
                        fila.getString(fila.getColumnIndex("cmbLlamadoVivienda")),
                        fila.getString(fila.getColumnIndex("cmbQuienAtiende")),
                        fila.getString(fila.getColumnIndex("cmbTieneCurp")),
                        fila.getString(fila.getColumnIndex("txtCURP")),
                        fila.getString(fila.getColumnIndex("txtNombre")),
                        fila.getString(fila.getColumnIndex("txtPrimer_apellido")),
                        fila.getString(fila.getColumnIndex("txtSegundo_apellido")),
                        fila.getString(fila.getColumnIndex("txtFecha_nacimiento")),
                        fila.getString(fila.getColumnIndex("cmbId_genero")),
                        fila.getString(fila.getColumnIndex("imgb1_1")),
                        fila.getString(fila.getColumnIndex("cmbTieneIne")),
                        fila.getString(fila.getColumnIndex("cmbTipoId")),
                        fila.getString(fila.getColumnIndex("txtId")),
                        fila.getString(fila.getColumnIndex("imgb1_2")),
                        fila.getString(fila.getColumnIndex("imgb1_3")),
                        fila.getString(fila.getColumnIndex("cmbEntidad")),
                        fila.getString(fila.getColumnIndex("cmbMunicipio")),
                        fila.getString(fila.getColumnIndex("txtCalle")),
                        fila.getString(fila.getColumnIndex("txtNumExt")),
                        fila.getString(fila.getColumnIndex("txtNumInt")),
                        fila.getString(fila.getColumnIndex("txtColonia")),
                        fila.getString(fila.getColumnIndex("cmbCp")),
                        fila.getString(fila.getColumnIndex("txtReferencia")),
                        fila.getString(fila.getColumnIndex("cmbComprobanteDomicilio")),
                        fila.getString(fila.getColumnIndex("imgb1_4")),
                        fila.getString(fila.getColumnIndex("txtTelefono")),
                        fila.getString(fila.getColumnIndex("txtTelefonoAlterno")),
                        fila.getString(fila.getColumnIndex("cmbViviendaEs")),
                        fila.getString(fila.getColumnIndex("txtViviendaEs")),
                        fila.getString(fila.getColumnIndex("cmbPersonasVive")),
                        fila.getString(fila.getColumnIndex("cmbCuantasPermanentes")),
                        fila.getString(fila.getColumnIndex("txtEsposaEdad")),
                        fila.getString(fila.getColumnIndex("cmbHijoCantidad")),
                        fila.getString(fila.getColumnIndex("txtHijoEdad1")),
                        fila.getString(fila.getColumnIndex("txtHijoEdad2")),
                        fila.getString(fila.getColumnIndex("txtHijoEdad3")),
                        fila.getString(fila.getColumnIndex("txtHijoEdad4")),
                        fila.getString(fila.getColumnIndex("txtHijoEdad5")),
                        fila.getString(fila.getColumnIndex("txtHijoEdad6")),
                        fila.getString(fila.getColumnIndex("cmbNietoCantidad")),
                        fila.getString(fila.getColumnIndex("txtNietoEdad1")),
                        fila.getString(fila.getColumnIndex("txtNietoEdad2")),
                        fila.getString(fila.getColumnIndex("txtNietoEdad3")),
                        fila.getString(fila.getColumnIndex("txtNietoEdad4")),
                        fila.getString(fila.getColumnIndex("txtNietoEdad5")),
                        fila.getString(fila.getColumnIndex("txtNietoEdad6")),
                        fila.getString(fila.getColumnIndex("txtMadreEdad")),
                        fila.getString(fila.getColumnIndex("cmbHermanoCantidad")),
                        fila.getString(fila.getColumnIndex("txtHermanoEdad1")),
                        fila.getString(fila.getColumnIndex("txtHermanoEdad2")),
                        fila.getString(fila.getColumnIndex("txtHermanoEdad3")),
                        fila.getString(fila.getColumnIndex("txtHermanoEdad4")),
                        fila.getString(fila.getColumnIndex("txtHermanoEdad5")),
                        fila.getString(fila.getColumnIndex("txtHermanoEdad6")),
                        fila.getString(fila.getColumnIndex("txtSuegroEdad")),
                        fila.getString(fila.getColumnIndex("txtNueraEdad")),
                        fila.getString(fila.getColumnIndex("txtOtroEdad")),
                        fila.getString(fila.getColumnIndex("cmbMuro")),
                        fila.getString(fila.getColumnIndex("imgb2_1")),
                        fila.getString(fila.getColumnIndex("cmbTecho")),
                        fila.getString(fila.getColumnIndex("imgb2_2")),
                        fila.getString(fila.getColumnIndex("cmbPiso")),
                        fila.getString(fila.getColumnIndex("imgb2_3")),
                        fila.getString(fila.getColumnIndex("cmbDormitorio")),
                        fila.getString(fila.getColumnIndex("cmbCocina")),
                        fila.getString(fila.getColumnIndex("cmbComedor")),
                        fila.getString(fila.getColumnIndex("cmbSala")),
                        fila.getString(fila.getColumnIndex("cmbSalaComedor")),
                        fila.getString(fila.getColumnIndex("cmbBaño")),
                        fila.getString(fila.getColumnIndex("cmbLetrina")),
                        fila.getString(fila.getColumnIndex("cmbEsDerechohabiente")),
                        fila.getString(fila.getColumnIndex("cmbDerechohabiencia")),
                        fila.getString(fila.getColumnIndex("cmbDocumentoPorpiedad")),
                        fila.getString(fila.getColumnIndex("txtOtroDocumento")),
                        fila.getString(fila.getColumnIndex("chkInundacion")),
                        fila.getString(fila.getColumnIndex("chkIncendioForestal")),
                        fila.getString(fila.getColumnIndex("chkTemblor")),
                        fila.getString(fila.getColumnIndex("chkCiclonHuracan")),
                        fila.getString(fila.getColumnIndex("chkDeslavesDerrumbes")),
                        fila.getString(fila.getColumnIndex("chkSequia")),
                        fila.getString(fila.getColumnIndex("chkHundimientos")),
                        fila.getString(fila.getColumnIndex("chkFracturas")),
                        fila.getString(fila.getColumnIndex("chkOtro")),
                        fila.getString(fila.getColumnIndex("txtChkOtro")),
                        fila.getString(fila.getColumnIndex("chkNinguno")),
                        fila.getString(fila.getColumnIndex("cmbIngresoMensual")),
                        fila.getString(fila.getColumnIndex("cmbTipoActividad")),
                        fila.getString(fila.getColumnIndex("txtOtroActividad")),
                        fila.getString(fila.getColumnIndex("cmbPrioritarioVivienda")),
                        fila.getString(fila.getColumnIndex("cmbDestinadoAgricola")),
                        fila.getString(fila.getColumnIndex("cmbTipoPropiedad")),
                        fila.getString(fila.getColumnIndex("txtOtroPropiedad")),
                        fila.getString(fila.getColumnIndex("imgFirma")),
                        fila.getString(fila.getColumnIndex("created_at")),
                        fila.getString(fila.getColumnIndex("created_by")),
                        fila.getString(fila.getColumnIndex("status")),
                        fila.getString(fila.getColumnIndex("cmbCuartoMu")));
                registros.add(cs);
            }
        } catch (Exception e) {
        } finally {
            if (fila != null) {
                fila.close();
            }
            db.close();
        }
        return registros;
    }

    /**
     * Writes status to the svida_dvyr record with the given id ("1" once the upload succeeded).
     * The table has no folio column, so folio only keeps the call form of the other modules.
     */
    public void CambiarStatus(Context context, String status, String folio, String id) {
        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            ContentValues campos = new ContentValues();
            campos.put("status", status);
            db.update("svida_dvyr", campos, "id=?", new String[]{id});
        } catch (Exception e) {
        } finally {
            db.close();
        }
    }
}
