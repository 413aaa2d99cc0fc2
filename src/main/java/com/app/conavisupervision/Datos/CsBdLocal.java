/*
 * Opens the app's local SQLite database and creates its tables, always under the name prod_pnv at
 * version 1. The tables hold cedula and supervision JSON, users, state, municipality, provider and
 * intervention-type catalogs, captured records, two supervision tables and four project follow-up
 * tables. Other data classes build a helper for each call, take a writable database from it and
 * close it when they are done. Tables are created only when the database file does not exist yet,
 * and no upgrade step alters them afterwards.
 */
package com.app.conavisupervision.Datos;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class CsBdLocal extends SQLiteOpenHelper {

    /**
     * The name and version arguments are not passed on, so every instance opens prod_pnv at
     * version 1, even when a caller passes Supervision_ as the name. The factory is forwarded as
     * given, and null selects the default cursor.
     */
    public CsBdLocal(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, "prod_pnv", factory, 1);
    }

    /**
     * Runs once for a new database file, on the first getWritableDatabase or getReadableDatabase
     * call. SQLite maps declared type names such as Json, String and Date to affinities instead of
     * enforcing them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table pnv_cis_json(Folio Text ,jsonCedula Json)");
        db.execSQL("create table pnv_cis_usr(jsonUsuario Json)");
        db.execSQL("create table pnv_cis_sup(Folio Text,jsonSupervision Json)");
        db.execSQL("create table cat_estado(Ejercicio_fiscal String,Programa String,Estado String, IdEstado String)");
        db.execSQL("create table cat_municipio(Ejercicio_fiscal String,Programa String,Municipio String, IdMunicipio String,IdEstado String)");
        db.execSQL("create table cat_prestadorServ(Ejercicio_fiscal String,Programa String,CveAsistente String, Descripcion String,Email String,TipoPersona String,id_ed String,id_mn String)");
        db.execSQL("create table cat_TipoInter(cveapoyo String, clave String,tipo String,descripcion String)");
        // CISCaptura keeps its single photo in the Foto blob column. The remaining columns are
        // free text describing the beneficiary, location, amounts and stage statuses.
        db.execSQL("create table CISCaptura(Folio Text,Programa String,Estado String,Municipio String,Calle String,Numero String,Nombre_Benef String,CURP String,Intervencion String,Latitud String,Longitud String,Nombre_OEO String,Monto_Aprobado String,Foto blob,Preliminar String,Demolicion String,Cimentacion String,Estruc_Alba String,Instalaciones String,Acabados String,Ecotecnias String,folio_conavi_ Text,cuv Text,costo_total_verificacion Text,monto_intervencion Text,sub_monto_total Text,monto_at_calculado Text,monto_oeo_calculado Text,monto_sup_calculado Text,monto_intervencion_calculado Text,monto_ecotecnia Text,monto_accesibilidad Text,monto_reforzamiento Text,monto_sustentabilidad Text,comite Text,acuerdo_cf Text,residentes Text,nombre_asentamiento Text,ejercicio_fiscal Text,vertiente Text,modalidad Text,localidad Text,Status_T Text, Obs_T Text,StatusPi Text)");
        // Supervision stores FotoActual as text. AUTOINCREMENT means an id is never reused after
        // its row is deleted.
        db.execSQL("create table Supervision(id integer primary key autoincrement,Folio Text,Fecha Date,pAvance String,mdSocial String,mdTecnico String,mdManoObra String,mdFaltaMat String,mdAvmenor String,mdEspecificar String,mdPropuestaSol String,Observaciones String,FotoActual String,pdPree String,pdDem String,pdAlb String,pdInst String,pdAcab String,pdEco String,CalidadObra String,AvanceObra String,Status String,pdCim String)");
        // Same columns as Supervision, except that FotoActual is a blob here.
        db.execSQL("create table Supervision_(id integer primary key autoincrement,Folio Text,Fecha Date,pAvance String,mdSocial String,mdTecnico String,mdManoObra String,mdFaltaMat String,mdAvmenor String,mdEspecificar String,mdPropuestaSol String,Observaciones String,FotoActual blob,pdPree String,pdDem String,pdAlb String,pdInst String,pdAcab String,pdEco String,CalidadObra String,AvanceObra String,Status String,pdCim String)");
        // sgmtf_proyecto_so and sgmtf_proyecto_ic share this exact column list, including the
        // sofoto1 to sofoto4 blobs. For that reason CsSql reads the same sofoto names from both
        // tables.
        db.execSQL("create table sgmtf_proyecto_so(id integer primary key autoincrement,folio_conavi Text, ejercicio_fiscal Text, oficio Text, fecha_oficio Date, obs_generales Text, pct_estimado Text, pct_obra Text, monto_ejercido Text, cambios_estructurales Text, obs_cambios Text, cumple_avance Text, obs_cumple Text, id_avance Text, quincena Text, actualizacion Date, cve_bajal Text, usuario Text,sofoto1 blob,sofoto2 blob,sofoto3 blob,sofoto4 blob,Status String)");
        // Holds the start-of-work record, with four rifoto blobs and a Status column.
        db.execSQL("create table sgmtf_proyecto_ri(id integer primary key autoincrement,folio_conavi Text,ejercicio_fiscal Text,fecha_inicio_obra Date,fecha_est_termino Date,pct_obra Text,mano_obra_disp Text,material_disp Text,cond_inicio_obra Text,obs_cond_ini_obra Text,actualizacion Date,cve_bajal Text,usuario Text,rifoto1 blob,rifoto2 blob,rifoto3 blob,rifoto4 blob,Status String)");
        // Holds the report record, with four tofoto blobs. fecha_reporteao is declared with no
        // type, which SQLite accepts.
        db.execSQL("create table sgmtf_proyecto_to(id integer primary key autoincrement,folio_conavi Text,ejercicio_fiscal Text,fecha_reporte Date,monto_subsidio Text,estado_agua Text,estado_drenaje Text,estado_energia Text,actualizacion Text,cve_bajal Text,usuario Text,tofoto1 blob,tofoto2 blob,tofoto3 blob,tofoto4 blob,fecha_reportedo String,fecha_reporteao,Status String)");
        db.execSQL("create table sgmtf_proyecto_ic(id integer primary key autoincrement,folio_conavi Text, ejercicio_fiscal Text, oficio Text, fecha_oficio Date, obs_generales Text, pct_estimado Text, pct_obra Text, monto_ejercido Text, cambios_estructurales Text, obs_cambios Text, cumple_avance Text, obs_cumple Text, id_avance Text, quincena Text, actualizacion Date, cve_bajal Text, usuario Text,sofoto1 blob,sofoto2 blob,sofoto3 blob,sofoto4 blob,Status String)");

    }

    /**
     * Not reached while the version stays fixed at 1. Any schema change made in onCreate therefore
     * appears only in newly created databases.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

}
