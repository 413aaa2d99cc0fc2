package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.conavisupervision.arreglos.AdapterCaptacion;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Local records of the demand capture screen (table captacion_demanda_, whose name ends with an
 * underscore): saving a capture, reading it back for the upload and marking it as sent.
 */
public class CsCaptacion {

    /**
     * Inserts one capture into captacion_demanda_. Each argument goes to the column of the same
     * name. The order is the caller's: the user (created_by) comes before the date (created_at),
     * and txtPadreEdad, txtSuegraEdad and txtYernoEdad, added later by ALTER TABLE, come last.
     * Returns true when the row was inserted.
     */
    public boolean NuevaCaptacion(
            Context contexto
            ,String cmbtipo_levantamiento
            ,String lblLat
            ,String lblLon
            ,String cmbtipo_inmueble
            ,String cmbtipo_inmueble_vivienda
            ,String txttipo_inmueble
            ,String imgInmueble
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
            ,String cmbId_genero
            ,String txtFecha_nacimiento
            ,String imgCurpA
            ,String cmbTieneIne
            ,String cmbTipoId
            ,String imgIdA
            ,String imgIdR
            ,String cmbpoblacion_prioritaria
            ,String txtTelefono
            ,String txtTelefonoAlterno
            ,String cmbEntidad
            ,String cmbMunicipio
            ,String txtNumExt
            ,String txtCalle
            ,String txtNumInt
            ,String txtColonia
            ,String cmbCp
            ,String txtReferencia
            ,String cmbViviendaEs
            ,String txtViviendaEs
            ,String cmbDocumentoPorpiedad
            ,String cmbDocumentoPorpiedadEscrituras
            ,String txtOtroDocumento
            ,String cmbTieneComprobanteDomicilio
            ,String cmbComprobanteDomicilio
            ,String imgCompDom
            ,String txtDerecho
            ,String txtIzquierdo
            ,String txtAtras
            ,String txtEnfrente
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
            ,String txtOtro
            ,String txtOtroEdad
            ,String cmbIngresoMensual
            ,String chkAgricultor
            ,String chkObrero
            ,String chkAlbanil
            ,String chkComerciante
            ,String chkServicios
            ,String chkTrabajoDomestico
            ,String chkTrabajoAsalariado
            ,String chkCuidador
            ,String chkPension
            ,String chkSubsidio
            ,String chkRemesas
            ,String chkRentas
            ,String chkOtro
            ,String txtFuenteIngreso
            ,String cmbEsDerechohabiente
            ,String cmbDerechohabiencia
            ,String cmbViviendasLote
            ,String cmbViviendasLoteCuantas
            ,String imgVivienda_1
            ,String imgVivienda_2
            ,String imgVivienda_3
            ,String imgVivienda_4
            ,String cmbMuro
            ,String imgMatMuro
            ,String cmbTecho
            ,String imgMatTecho
            ,String cmbPiso
            ,String imgMatPiso
            ,String chkCuartoMu
            ,String cmbDormitorio
            ,String cmbCocina
            ,String cmbComedor
            ,String cmbSala
            ,String cmbSalaComedor
            ,String cmbBaño
            ,String cmbLetrina
            ,String cmbPotable
            ,String cmbElectrica
            ,String cmbDrenaje
            ,String cmbTerrenoConstruccion
            ,String cmbTipoPropiedad
            ,String cmbPrioritarioVivienda
            ,String imgFirma
            ,String created_by
            ,String created_at
            ,String status
            ,String txtPadreEdad
            ,String txtSuegraEdad
            ,String txtYernoEdad
    ) {
        boolean ret = false;
        SQLiteDatabase db;
        try {
            CsBdLocal admin = new CsBdLocal(contexto, "prod_pnv", null, 1);
            db = admin.getWritableDatabase();

            ContentValues Valores = new ContentValues();
            Valores.put("cmbtipo_levantamiento", cmbtipo_levantamiento);
            Valores.put("lblLat", lblLat);
            Valores.put("lblLon", lblLon);
            Valores.put("cmbtipo_inmueble", cmbtipo_inmueble);
            Valores.put("cmbtipo_inmueble_vivienda", cmbtipo_inmueble_vivienda);
            Valores.put("txttipo_inmueble", txttipo_inmueble);
            Valores.put("imgInmueble", imgInmueble);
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
            Valores.put("cmbId_genero", cmbId_genero);
            Valores.put("txtFecha_nacimiento", txtFecha_nacimiento);
            Valores.put("imgCurpA", imgCurpA);
            Valores.put("cmbTieneIne", cmbTieneIne);
            Valores.put("cmbTipoId", cmbTipoId);
            Valores.put("imgIdA", imgIdA);
            Valores.put("imgIdR", imgIdR);
            Valores.put("cmbpoblacion_prioritaria", cmbpoblacion_prioritaria);
            Valores.put("txtTelefono", txtTelefono);
            Valores.put("txtTelefonoAlterno", txtTelefonoAlterno);
            Valores.put("cmbEntidad", cmbEntidad);
            Valores.put("cmbMunicipio", cmbMunicipio);
            Valores.put("txtNumExt", txtNumExt);
            Valores.put("txtCalle", txtCalle);
            Valores.put("txtNumInt", txtNumInt);
            Valores.put("txtColonia", txtColonia);
            Valores.put("cmbCp", cmbCp);
            Valores.put("txtReferencia", txtReferencia);
            Valores.put("cmbViviendaEs", cmbViviendaEs);
            Valores.put("txtViviendaEs", txtViviendaEs);
            Valores.put("cmbDocumentoPorpiedad", cmbDocumentoPorpiedad);
            Valores.put("cmbDocumentoPorpiedadEscrituras", cmbDocumentoPorpiedadEscrituras);
            Valores.put("txtOtroDocumento", txtOtroDocumento);
            Valores.put("cmbTieneComprobanteDomicilio", cmbTieneComprobanteDomicilio);
            Valores.put("cmbComprobanteDomicilio", cmbComprobanteDomicilio);
            Valores.put("imgCompDom", imgCompDom);
            Valores.put("txtDerecho", txtDerecho);
            Valores.put("txtIzquierdo", txtIzquierdo);
            Valores.put("txtAtras", txtAtras);
            Valores.put("txtEnfrente", txtEnfrente);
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
            Valores.put("txtOtro", txtOtro);
            Valores.put("txtOtroEdad", txtOtroEdad);
            Valores.put("cmbIngresoMensual", cmbIngresoMensual);
            Valores.put("chkAgricultor", chkAgricultor);
            Valores.put("chkObrero", chkObrero);
            Valores.put("chkAlbanil", chkAlbanil);
            Valores.put("chkComerciante", chkComerciante);
            Valores.put("chkServicios", chkServicios);
            Valores.put("chkTrabajoDomestico", chkTrabajoDomestico);
            Valores.put("chkTrabajoAsalariado", chkTrabajoAsalariado);
            Valores.put("chkCuidador", chkCuidador);
            Valores.put("chkPension", chkPension);
            Valores.put("chkSubsidio", chkSubsidio);
            Valores.put("chkRemesas", chkRemesas);
            Valores.put("chkRentas", chkRentas);
            Valores.put("chkOtro", chkOtro);
            Valores.put("txtFuenteIngreso", txtFuenteIngreso);
            Valores.put("cmbEsDerechohabiente", cmbEsDerechohabiente);
            Valores.put("cmbDerechohabiencia", cmbDerechohabiencia);
            Valores.put("cmbViviendasLote", cmbViviendasLote);
            Valores.put("cmbViviendasLoteCuantas", cmbViviendasLoteCuantas);
            Valores.put("imgVivienda_1", imgVivienda_1);
            Valores.put("imgVivienda_2", imgVivienda_2);
            Valores.put("imgVivienda_3", imgVivienda_3);
            Valores.put("imgVivienda_4", imgVivienda_4);
            Valores.put("cmbMuro", cmbMuro);
            Valores.put("imgMatMuro", imgMatMuro);
            Valores.put("cmbTecho", cmbTecho);
            Valores.put("imgMatTecho", imgMatTecho);
            Valores.put("cmbPiso", cmbPiso);
            Valores.put("imgMatPiso", imgMatPiso);
            Valores.put("chkCuartoMu", chkCuartoMu);
            Valores.put("cmbDormitorio", cmbDormitorio);
            Valores.put("cmbCocina", cmbCocina);
            Valores.put("cmbComedor", cmbComedor);
            Valores.put("cmbSala", cmbSala);
            Valores.put("cmbSalaComedor", cmbSalaComedor);
            Valores.put("cmbBaño", cmbBaño);
            Valores.put("cmbLetrina", cmbLetrina);
            Valores.put("cmbPotable", cmbPotable);
            Valores.put("cmbElectrica", cmbElectrica);
            Valores.put("cmbDrenaje", cmbDrenaje);
            Valores.put("cmbTerrenoConstruccion", cmbTerrenoConstruccion);
            Valores.put("cmbTipoPropiedad", cmbTipoPropiedad);
            Valores.put("cmbPrioritarioVivienda", cmbPrioritarioVivienda);
            Valores.put("imgFirma", imgFirma);
            Valores.put("created_by", created_by);
            Valores.put("created_at", created_at);
            Valores.put("status", status);
            Valores.put("txtPadreEdad", txtPadreEdad);
            Valores.put("txtSuegraEdad", txtSuegraEdad);
            Valores.put("txtYernoEdad", txtYernoEdad);
            long fila = db.insert("captacion_demanda_", null, Valores);

            db.close();
            ret = fila != -1;
        } catch (Exception ex) {
            ret = false;
        }

        return ret;
    }

    /**
     * Reads the captacion_demanda_ record with the given id as AdapterCaptacion.Consulta items (one
     * at most; Consulta carries no created_at). The list is empty when the record is missing or the
     * query fails.
     */
    public List Recorrercaptacion(Context context, String id) throws ParseException {
        List<AdapterCaptacion.Consulta> registros = new ArrayList<AdapterCaptacion.Consulta>();
        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        Cursor fila = null;
        try {
            fila = db.rawQuery("select * from captacion_demanda_ where id=?", new String[]{id});
            while (fila.moveToNext()) {
                AdapterCaptacion.Consulta cs = new AdapterCaptacion.Consulta(
                        fila.getString(fila.getColumnIndex("cmbtipo_levantamiento")),
                        fila.getString(fila.getColumnIndex("lblLat")),
                        fila.getString(fila.getColumnIndex("lblLon")),
                        fila.getString(fila.getColumnIndex("cmbtipo_inmueble")),
                        fila.getString(fila.getColumnIndex("cmbtipo_inmueble_vivienda")),
                        fila.getString(fila.getColumnIndex("txttipo_inmueble")),
                        fila.getString(fila.getColumnIndex("imgInmueble")),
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
                        fila.getString(fila.getColumnIndex("cmbId_genero")),
                        fila.getString(fila.getColumnIndex("txtFecha_nacimiento")),
                        fila.getString(fila.getColumnIndex("imgCurpA")),
                        fila.getString(fila.getColumnIndex("cmbTieneIne")),
                        fila.getString(fila.getColumnIndex("cmbTipoId")),
                        fila.getString(fila.getColumnIndex("imgIdA")),
                        fila.getString(fila.getColumnIndex("imgIdR")),
                        fila.getString(fila.getColumnIndex("cmbpoblacion_prioritaria")),
                        fila.getString(fila.getColumnIndex("txtTelefono")),
                        fila.getString(fila.getColumnIndex("txtTelefonoAlterno")),
                        fila.getString(fila.getColumnIndex("cmbEntidad")),
                        fila.getString(fila.getColumnIndex("cmbMunicipio")),
                        fila.getString(fila.getColumnIndex("txtNumExt")),
                        fila.getString(fila.getColumnIndex("txtCalle")),
                        fila.getString(fila.getColumnIndex("txtNumInt")),
                        fila.getString(fila.getColumnIndex("txtColonia")),
                        fila.getString(fila.getColumnIndex("cmbCp")),
                        fila.getString(fila.getColumnIndex("txtReferencia")),
                        fila.getString(fila.getColumnIndex("cmbViviendaEs")),
                        fila.getString(fila.getColumnIndex("txtViviendaEs")),
                        fila.getString(fila.getColumnIndex("cmbDocumentoPorpiedad")),
                        fila.getString(fila.getColumnIndex("cmbDocumentoPorpiedadEscrituras")),
                        fila.getString(fila.getColumnIndex("txtOtroDocumento")),
                        fila.getString(fila.getColumnIndex("cmbTieneComprobanteDomicilio")),
                        fila.getString(fila.getColumnIndex("cmbComprobanteDomicilio")),
                        fila.getString(fila.getColumnIndex("imgCompDom")),
                        fila.getString(fila.getColumnIndex("txtDerecho")),
                        fila.getString(fila.getColumnIndex("txtIzquierdo")),
                        fila.getString(fila.getColumnIndex("txtAtras")),
                        fila.getString(fila.getColumnIndex("txtEnfrente")),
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
                        fila.getString(fila.getColumnIndex("txtOtro")),
                        fila.getString(fila.getColumnIndex("txtOtroEdad")),
                        fila.getString(fila.getColumnIndex("cmbIngresoMensual")),
                        fila.getString(fila.getColumnIndex("chkAgricultor")),
                        fila.getString(fila.getColumnIndex("chkObrero")),
                        fila.getString(fila.getColumnIndex("chkAlbanil")),
                        fila.getString(fila.getColumnIndex("chkComerciante")),
                        fila.getString(fila.getColumnIndex("chkServicios")),
                        fila.getString(fila.getColumnIndex("chkTrabajoDomestico")),
                        fila.getString(fila.getColumnIndex("chkTrabajoAsalariado")),
                        fila.getString(fila.getColumnIndex("chkCuidador")),
                        fila.getString(fila.getColumnIndex("chkPension")),
                        fila.getString(fila.getColumnIndex("chkSubsidio")),
                        fila.getString(fila.getColumnIndex("chkRemesas")),
                        fila.getString(fila.getColumnIndex("chkRentas")),
                        fila.getString(fila.getColumnIndex("chkOtro")),
                        fila.getString(fila.getColumnIndex("txtFuenteIngreso")),
                        fila.getString(fila.getColumnIndex("cmbEsDerechohabiente")),
                        fila.getString(fila.getColumnIndex("cmbDerechohabiencia")),
                        fila.getString(fila.getColumnIndex("cmbViviendasLote")),
                        fila.getString(fila.getColumnIndex("cmbViviendasLoteCuantas")),
                        fila.getString(fila.getColumnIndex("imgVivienda_1")),
                        fila.getString(fila.getColumnIndex("imgVivienda_2")),
                        fila.getString(fila.getColumnIndex("imgVivienda_3")),
                        fila.getString(fila.getColumnIndex("imgVivienda_4")),
                        fila.getString(fila.getColumnIndex("cmbMuro")),
                        fila.getString(fila.getColumnIndex("imgMatMuro")),
                        fila.getString(fila.getColumnIndex("cmbTecho")),
                        fila.getString(fila.getColumnIndex("imgMatTecho")),
                        fila.getString(fila.getColumnIndex("cmbPiso")),
                        fila.getString(fila.getColumnIndex("imgMatPiso")),
                        fila.getString(fila.getColumnIndex("chkCuartoMu")),
                        fila.getString(fila.getColumnIndex("cmbDormitorio")),
                        fila.getString(fila.getColumnIndex("cmbCocina")),
                        fila.getString(fila.getColumnIndex("cmbComedor")),
                        fila.getString(fila.getColumnIndex("cmbSala")),
                        fila.getString(fila.getColumnIndex("cmbSalaComedor")),
                        fila.getString(fila.getColumnIndex("cmbBaño")),
                        fila.getString(fila.getColumnIndex("cmbLetrina")),
                        fila.getString(fila.getColumnIndex("cmbPotable")),
                        fila.getString(fila.getColumnIndex("cmbElectrica")),
                        fila.getString(fila.getColumnIndex("cmbDrenaje")),
                        fila.getString(fila.getColumnIndex("cmbTerrenoConstruccion")),
                        fila.getString(fila.getColumnIndex("cmbTipoPropiedad")),
                        fila.getString(fila.getColumnIndex("cmbPrioritarioVivienda")),
                        fila.getString(fila.getColumnIndex("imgFirma")),
                        fila.getString(fila.getColumnIndex("created_by")),
                        fila.getString(fila.getColumnIndex("status")),
                        fila.getString(fila.getColumnIndex("txtPadreEdad")),
                        fila.getString(fila.getColumnIndex("txtSuegraEdad")),
                        fila.getString(fila.getColumnIndex("txtYernoEdad")));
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
     * Writes status to the captacion_demanda_ record with the given id ("1" once the upload
     * succeeded). The table has no folio column, so folio only keeps the call form of the other
     * modules.
     */
    public void CambiarStatus(Context context, String status, String folio, String id) {
        SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
        try {
            ContentValues campos = new ContentValues();
            campos.put("status", status);
            db.update("captacion_demanda_", campos, "id=?", new String[]{id});
        } catch (Exception e) {
        } finally {
            db.close();
        }
    }
}
