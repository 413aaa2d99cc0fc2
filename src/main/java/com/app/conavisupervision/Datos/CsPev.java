package com.app.conavisupervision.Datos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.conavisupervision.arreglos.AdapterPev;

import java.util.ArrayList;
import java.util.List;

/**
 * Local data of the PEV screens: the downloaded padron (pev_padron) and the C2 visits captured for
 * it (pev_captura_c2), the pending documents and their resolution (pev_faltantes,
 * pev_solventa), and the follow-up beneficiaries and visits (pev_acompanamientoPadron,
 * pev_acompanamiento). The tables are created by CsOperacionesLocales.tabla_sos and
 * nuevas_columnas_obs.
 */
public class CsPev {

    //region Captura C2 (pev_padron, pev_captura_c2)

    /**
     * Counts the paused captures (status "99") of a folio in pev_captura_c2 and returns the count
     * as text; "0" means none, and also stands for a failed query.
     */
    public String existenPausado(Context context, String folio) {
        String dato = "0";
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select count(*) from pev_captura_c2 where folio=? and status='99'", new String[]{folio});
            if (fila.moveToFirst()) {
                dato = fila.getString(0);
            }
        } catch (Exception e) {
            dato = "0";
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return dato;
    }

    /**
     * Looks up one beneficiary of pev_padron by id_unico. The list holds, in this order: full
     * name, CURP, address, phones, type of support, first name, first surname, second surname
     * and cve_bajal. Returns null when the id is not found or the query fails.
     */
    public List Busqueda(Context context, String criterio) {
        ArrayList<String> datos = null;
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select nombre,primer_apellido,segundo_apellido,curp,calle,num_ext,num_int,colonia,cp," +
                    "telefono,celular,telefono_alterno,tipo_apoyo,cve_bajal from pev_padron where id_unico=?", new String[]{criterio});
            if (fila.moveToFirst()) {
                datos = new ArrayList<>();
                datos.add(unir(" ", fila.getString(0), fila.getString(1), fila.getString(2)));
                datos.add(texto(fila.getString(3)));
                String numero = unir(" INT. ", fila.getString(5), fila.getString(6));
                datos.add(unir(", ", unir(" ", fila.getString(4), numero), fila.getString(7),
                        texto(fila.getString(8)).isEmpty() ? "" : "C.P. " + fila.getString(8)));
                datos.add(unir(" / ", fila.getString(9), fila.getString(10), fila.getString(11)));
                datos.add(texto(fila.getString(12)));
                datos.add(texto(fila.getString(0)));
                datos.add(texto(fila.getString(1)));
                datos.add(texto(fila.getString(2)));
                datos.add(texto(fila.getString(13)));
            }
        } catch (Exception e) {
            datos = null;
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return datos;
    }

    /**
     * Deletes the paused captures (status "99") of a folio from pev_captura_c2. Returns false
     * when the statement fails.
     */
    public boolean EliminarPausado(Context context, String folio) {
        boolean correcto;
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            db.execSQL("DELETE FROM pev_captura_c2 where folio=? and status='99'", new Object[]{folio});
            db.close();
            correcto = true;
        } catch (Exception ex) {
            correcto = false;
        }
        return correcto;
    }

    /**
     * Stores one C2 capture in pev_captura_c2, the table the pending list uploads from and
     * RecorrerC2Pausados reads back; status is "0" for a finished capture and "99" for a paused
     * one. Each answer goes to the column of the question it answers (b1_1 identificacion_sitio,
     * b2_1..b2_7 ilegal..derrumbes, b3_1 nungun_r, b3_2..b3_5 gmuros, gpisos, dtecho, inclinacion,
     * the block 4 counts n_*, b4_a_* n_cuartos..n_muros, the block 4 photos img_4_*, the block 4a
     * photos img_5_*, ine_img Ine, curp_img Curp, Curp CURPR, ...). The table has no column for
     * b4_8, b4_18, flagComprobante, flag_reg_ine, flag_reg_curp and flag_apoyo: they are not kept.
     * vivienda_es and ningun_s, which no question answers, are stored empty. Returns true when the
     * row was written.
     */
    public boolean NuevaCapturaIo(
            Context contexto
            ,String folio
            ,String firma_img
            ,String b1_1
            ,String b1_1_1
            ,String b2_1
            ,String b2_2
            ,String b2_3
            ,String b2_4
            ,String b2_5
            ,String b2_6
            ,String b2_7
            ,String b2_img
            ,String b2_1_img
            ,String b2_2_img
            ,String b2_3_img
            ,String b3_5
            ,String b3_1
            ,String b3_2
            ,String b3_3
            ,String b3_4
            ,String b3_img
            ,String b3_1_img
            ,String b3_2_img
            ,String b3_3_img
            ,String b4_1
            ,String b4_2
            ,String b4_3
            ,String b4_4
            ,String b4_5
            ,String b4_6
            ,String b4_7
            ,String b4_8
            ,String b4_9
            ,String b4_10
            ,String b4_11
            ,String b4_12
            ,String b4_13
            ,String b4_14
            ,String b4_15
            ,String b4_16
            ,String b4_17
            ,String b4_18
            ,String b4_CURP
            ,String b4_NombreCurpS
            ,String b4_Apellido1CurpS
            ,String b4_Apellido2CurpS
            ,String b4_FechaNacimientoS
            ,String b4_GeneroS
            ,String curpS_img
            ,String b4_NombreIneS
            ,String b4_Apellido1IneS
            ,String b4_Apellido2IneS
            ,String ineS_img
            ,String formatoS_img
            ,String b4_img
            ,String b4_1_img
            ,String b4_2_img
            ,String b4_3_img
            ,String b4_a_1
            ,String b4_a_2
            ,String b4_a_3
            ,String b4_a_4
            ,String b4_a_1_img
            ,String b4_a_2_img
            ,String b4_a_3_img
            ,String b4_a_4_img
            ,String b5_1
            ,String b5_2
            ,String b5_6
            ,String b5_7
            ,String imgEvidencia_curp
            ,String imgEvidencia_ine
            ,String b5_3
            ,String imgPropiedad_1_
            ,String imgPropiedad_2_
            ,String imgPropiedad_3_
            ,String imgPropiedad_4_
            ,String b5_4
            ,String b5_4_1
            ,String imgComprobante_
            ,String flagComprobante
            ,String Calle
            ,String NumInt
            ,String NumExt
            ,String Colonia
            ,String Cp
            ,String Referencia
            ,String Telefono
            ,String Alternativo
            ,String b5_5
            ,String b5_5_1
            ,String imgAutorizacion_1_
            ,String imgAutorizacion_2_
            ,String imgAutorizacion_3_
            ,String imgAutorizacion_4_
            ,String imgAutorizacion_5_
            ,String NombreIne
            ,String Apellido1Ine
            ,String Apellido2Ine
            ,String ine_img
            ,String Curp
            ,String Nombre
            ,String Apellido1
            ,String Apellido2
            ,String Fnacimiento
            ,String Genero
            ,String curp_img
            ,String flag_reg_ine
            ,String flag_reg_curp
            ,String flag_apoyo
            ,String flag_bloque
            ,String Latitud
            ,String Longitud
            ,String created_at
            ,String created_by
            ,String status
    ) {
        boolean ret;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("folio", folio);
            Valores.put("img_Firma", firma_img);
            Valores.put("identificacion_sitio", b1_1);
            Valores.put("MotivoNoIdenficado", b1_1_1);
            Valores.put("ilegal", b2_1);
            Valores.put("autopista", b2_2);
            Valores.put("tren", b2_3);
            Valores.put("torres", b2_4);
            Valores.put("ductos", b2_5);
            Valores.put("rios", b2_6);
            Valores.put("derrumbes", b2_7);
            Valores.put("img_b2_1", b2_img);
            Valores.put("img_b2_2", b2_1_img);
            Valores.put("img_b2_3", b2_2_img);
            Valores.put("img_b2_4", b2_3_img);
            Valores.put("inclinacion", b3_5);
            Valores.put("nungun_r", b3_1);
            Valores.put("gmuros", b3_2);
            Valores.put("gpisos", b3_3);
            Valores.put("dtecho", b3_4);
            Valores.put("img_b3_1", b3_img);
            Valores.put("img_b3_2", b3_1_img);
            Valores.put("img_b3_3", b3_2_img);
            Valores.put("img_b3_4", b3_3_img);
            Valores.put("condiciones_vivienda", b4_1);
            Valores.put("n_menores_jefes", b4_2);
            Valores.put("n_indigenas", b4_3);
            Valores.put("n_solteras_jefas", b4_4);
            Valores.put("n_discapacidad", b4_5);
            Valores.put("ingreso_mensual_total", b4_6);
            Valores.put("integrantes_contribuyen", b4_7);
            Valores.put("cuenta_ayude_trabajos", b4_9);
            Valores.put("numero_habitantes", b4_10);
            Valores.put("n_mayores", b4_11);
            Valores.put("n_ninas", b4_12);
            Valores.put("n_ninos", b4_13);
            Valores.put("localiza_beneficiario", b4_14);
            Valores.put("continuar_procedimientos", b4_15);
            Valores.put("razon_no_continuar", b4_16);
            Valores.put("existe_sustituto", b4_17);
            Valores.put("CURPS", b4_CURP);
            Valores.put("NombreCurpS", b4_NombreCurpS);
            Valores.put("Apellido1CurpS", b4_Apellido1CurpS);
            Valores.put("Apellido2CurpS", b4_Apellido2CurpS);
            Valores.put("FechaNacimientoS", b4_FechaNacimientoS);
            Valores.put("GeneroS", b4_GeneroS);
            Valores.put("img_CurpS", curpS_img);
            Valores.put("NombreIneS", b4_NombreIneS);
            Valores.put("Apellido1IneS", b4_Apellido1IneS);
            Valores.put("Apellido2IneS", b4_Apellido2IneS);
            Valores.put("img_IneS", ineS_img);
            Valores.put("img_FormatoS", formatoS_img);
            Valores.put("img_4_1", b4_img);
            Valores.put("img_4_2", b4_1_img);
            Valores.put("img_4_3", b4_2_img);
            Valores.put("img_4_4", b4_3_img);
            Valores.put("n_cuartos", b4_a_1);
            Valores.put("n_techo", b4_a_2);
            Valores.put("n_piso", b4_a_3);
            Valores.put("n_muros", b4_a_4);
            Valores.put("img_5_1", b4_a_1_img);
            Valores.put("img_5_2", b4_a_2_img);
            Valores.put("img_5_3", b4_a_3_img);
            Valores.put("img_5_4", b4_a_4_img);
            Valores.put("ine_actualizada", b5_1);
            Valores.put("curp_actualizada", b5_2);
            Valores.put("c_ine_curp", b5_6);
            Valores.put("c_ine_curp_registro", b5_7);
            Valores.put("img_curp_correcion", imgEvidencia_curp);
            Valores.put("img_ine_correcion", imgEvidencia_ine);
            Valores.put("c_cpropiedad", b5_3);
            Valores.put("img_Propiedad_1", imgPropiedad_1_);
            Valores.put("img_Propiedad_2", imgPropiedad_2_);
            Valores.put("img_Propiedad_3", imgPropiedad_3_);
            Valores.put("img_Propiedad_4", imgPropiedad_4_);
            Valores.put("c_cdomicilio", b5_4);
            Valores.put("c_cdomicilio_registro", b5_4_1);
            Valores.put("img_Comprobante", imgComprobante_);
            Valores.put("Calle", Calle);
            Valores.put("NumInt", NumInt);
            Valores.put("NumExt", NumExt);
            Valores.put("Colonia", Colonia);
            Valores.put("Cp", Cp);
            Valores.put("Referencia", Referencia);
            Valores.put("telefono", Telefono);
            Valores.put("alternativo", Alternativo);
            Valores.put("beneficiario_propietario", b5_5);
            Valores.put("autorizacion_trabajos", b5_5_1);
            Valores.put("img_Autorizacion_1", imgAutorizacion_1_);
            Valores.put("img_Autorizacion_2", imgAutorizacion_2_);
            Valores.put("img_Autorizacion_3", imgAutorizacion_3_);
            Valores.put("img_Autorizacion_4", imgAutorizacion_4_);
            Valores.put("img_Autorizacion_5", imgAutorizacion_5_);
            Valores.put("Nombre_ine", NombreIne);
            Valores.put("Primer_apellido_ine", Apellido1Ine);
            Valores.put("Segundo_apellido_ine", Apellido2Ine);
            Valores.put("Ine", ine_img);
            Valores.put("CURPR", Curp);
            Valores.put("Nombre", Nombre);
            Valores.put("Primer_apellido", Apellido1);
            Valores.put("Segundo_apellido", Apellido2);
            Valores.put("Fecha_nacimiento", Fnacimiento);
            Valores.put("Id_genero", Genero);
            Valores.put("Curp", curp_img);
            Valores.put("flag_bloque", flag_bloque);
            Valores.put("Latitud", Latitud);
            Valores.put("Longitud", Longitud);
            Valores.put("created_at", created_at);
            Valores.put("created_by", created_by);
            Valores.put("status", status);
            // No question of the form answers these two columns.
            Valores.put("vivienda_es", "");
            Valores.put("ningun_s", "");
            long id = db.insert("pev_captura_c2", null, Valores);
            db.close();
            ret = id != -1;
        } catch (Exception ex) {
            ret = false;
        }
        return ret;
    }

    /**
     * Marks a beneficiary of pev_padron as captured (cve_bajal 'B'), which takes it out of the
     * beneficiary list of the capture screen. Returns false when the update fails.
     */
    public boolean bajaRegistro(Context context, String folio) {
        boolean correcto;
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues campos = new ContentValues();
            campos.put("cve_bajal", "B");
            db.update("pev_padron", campos, "id_unico=?", new String[]{folio});
            db.close();
            correcto = true;
        } catch (Exception ex) {
            correcto = false;
        }
        return correcto;
    }

    /**
     * The paused (status "99") rows of pev_captura_c2 for a folio, as AdapterPev.Consulta items.
     * The list is empty when there are none or the query fails.
     */
    public List RecorrerC2Pausados(Context context, String folio) {
        List<AdapterPev.Consulta> lista = new ArrayList<>();
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select " +
                    "folio,identificacion_sitio,MotivoNoIdenficado,vivienda_es,ilegal,autopista,tren,torres," +
                    "ductos,rios,derrumbes,ningun_s,img_b2_1,img_b2_2,img_b2_3,img_b2_4," +
                    "gmuros,gpisos,dtecho,inclinacion,nungun_r,img_b3_1,img_b3_2,img_b3_3," +
                    "img_b3_4,condiciones_vivienda,localiza_beneficiario,continuar_procedimientos,razon_no_continuar,existe_sustituto,CURPS,NombreCurpS," +
                    "Apellido1CurpS,Apellido2CurpS,FechaNacimientoS,GeneroS,img_CurpS,NombreIneS,Apellido1IneS,Apellido2IneS," +
                    "img_IneS,img_FormatoS,img_Firma,ingreso_mensual_total,cuenta_ayude_trabajos,numero_habitantes,integrantes_contribuyen,n_mayores," +
                    "n_ninas,n_ninos,n_menores_jefes,n_indigenas,n_solteras_jefas,n_discapacidad,img_4_1,img_4_2," +
                    "img_4_3,img_4_4,n_cuartos,n_techo,n_piso,n_muros,img_5_1,img_5_2," +
                    "img_5_3,img_5_4,ine_actualizada,Ine,curp_actualizada,Curp,c_ine_curp,c_ine_curp_registro," +
                    "CURPR,Nombre,Primer_apellido,Segundo_apellido,Id_genero,Fecha_nacimiento,img_curp_correcion,Nombre_ine," +
                    "Primer_apellido_ine,Segundo_apellido_ine,img_ine_correcion,c_cpropiedad,img_Propiedad_1,img_Propiedad_2,img_Propiedad_3,img_Propiedad_4," +
                    "c_cdomicilio,c_cdomicilio_registro,Calle,NumInt,NumExt,Colonia,Cp,img_Comprobante," +
                    "Referencia,beneficiario_propietario,autorizacion_trabajos,img_Autorizacion_1,img_Autorizacion_2,img_Autorizacion_3,img_Autorizacion_4,img_Autorizacion_5," +
                    "telefono,alternativo,flag_bloque,Latitud,Longitud,created_at,created_by " +
                    "from pev_captura_c2 where folio=? and status='99' order by id", new String[]{folio});
            while (fila.moveToNext()) {
                lista.add(new AdapterPev.Consulta(
                        fila.getString(0)
                        ,fila.getString(1)
                        ,fila.getString(2)
                        ,fila.getString(3)
                        ,fila.getString(4)
                        ,fila.getString(5)
                        ,fila.getString(6)
                        ,fila.getString(7)
                        ,fila.getString(8)
                        ,fila.getString(9)
                        ,fila.getString(10)
                        ,fila.getString(11)
                        ,fila.getString(12)
                        ,fila.getString(13)
                        ,fila.getString(14)
                        ,fila.getString(15)
                        ,fila.getString(16)
                        ,fila.getString(17)
                        ,fila.getString(18)
                        ,fila.getString(19)
                        ,fila.getString(20)
                        ,fila.getString(21)
                        ,fila.getString(22)
                        ,fila.getString(23)
                        ,fila.getString(24)
                        ,fila.getString(25)
                        ,fila.getString(26)
                        ,fila.getString(27)
                        ,fila.getString(28)
                        ,fila.getString(29)
                        ,fila.getString(30)
                        ,fila.getString(31)
                        ,fila.getString(32)
                        ,fila.getString(33)
                        ,fila.getString(34)
                        ,fila.getString(35)
                        ,fila.getString(36)
                        ,fila.getString(37)
                        ,fila.getString(38)
                        ,fila.getString(39)
                        ,fila.getString(40)
                        ,fila.getString(41)
                        ,fila.getString(42)
                        ,fila.getString(43)
                        ,fila.getString(44)
                        ,fila.getString(45)
                        ,fila.getString(46)
                        ,fila.getString(47)
                        ,fila.getString(48)
                        ,fila.getString(49)
                        ,fila.getString(50)
                        ,fila.getString(51)
                        ,fila.getString(52)
                        ,fila.getString(53)
                        ,fila.getString(54)
                        ,fila.getString(55)
                        ,fila.getString(56)
                        ,fila.getString(57)
                        ,fila.getString(58)
                        ,fila.getString(59)
                        ,fila.getString(60)
                        ,fila.getString(61)
                        ,fila.getString(62)
                        ,fila.getString(63)
                        ,fila.getString(64)
                        ,fila.getString(65)
                        ,fila.getString(66)
                        ,fila.getString(67)
                        ,fila.getString(68)
                        ,fila.getString(69)
                        ,fila.getString(70)
                        ,fila.getString(71)
                        ,fila.getString(72)
                        ,fila.getString(73)
                        ,fila.getString(74)
                        ,fila.getString(75)
                        ,fila.getString(76)
                        ,fila.getString(77)
                        ,fila.getString(78)
                        ,fila.getString(79)
                        ,fila.getString(80)
                        ,fila.getString(81)
                        ,fila.getString(82)
                        ,fila.getString(83)
                        ,fila.getString(84)
                        ,fila.getString(85)
                        ,fila.getString(86)
                        ,fila.getString(87)
                        ,fila.getString(88)
                        ,fila.getString(89)
                        ,fila.getString(90)
                        ,fila.getString(91)
                        ,fila.getString(92)
                        ,fila.getString(93)
                        ,fila.getString(94)
                        ,fila.getString(95)
                        ,fila.getString(96)
                        ,fila.getString(97)
                        ,fila.getString(98)
                        ,fila.getString(99)
                        ,fila.getString(100)
                        ,fila.getString(101)
                        ,fila.getString(102)
                        ,fila.getString(103)
                        ,fila.getString(104)
                        ,fila.getString(105)
                        ,fila.getString(106)
                        ,fila.getString(107)
                        ,fila.getString(108)
                        ,fila.getString(109)
                        ,fila.getString(110)));
            }
        } catch (Exception e) {
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return lista;
    }

    //endregion

    //region Solventacion (pev_faltantes, pev_solventa)

    /**
     * Number of downloaded pending records in pev_faltantes, as text; "0" when there are none or
     * the query fails.
     */
    public String existenFaltantes(Context context) {
        return contar(context, "select count(*) from pev_faltantes");
    }

    /**
     * Deletes every downloaded pending record from pev_faltantes. Returns false when the
     * statement fails.
     */
    public boolean EliminarFaltantes(Context context) {
        boolean correcto;
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            db.delete("pev_faltantes", null, null);
            db.close();
            correcto = true;
        } catch (Exception ex) {
            correcto = false;
        }
        return correcto;
    }

    /**
     * Stores one downloaded pending record in pev_faltantes, each argument under the column of the
     * same name. Returns true when the row was written.
     */
    public boolean SincronizarFaltantes(
            Context contexto
            ,String folio
            ,String curp
            ,String nombre
            ,String primer_apellido
            ,String segundo_apellido
            ,String nombre_ine
            ,String primer_apellido_ine
            ,String segundo_apellido_ine
            ,String coincide_ine_curp
            ,String expira_ine_curp
            ,String coincide_ine_registro
            ,String expira_ine_registro
            ,String coincide_curp_registro
            ,String expira_curp_registro
            ,String comprobante_domicilio
            ,String expira_comprobante_domicilio
            ,String created_at
            ,String modulo
            ,String created_by
            ,String tipo_apoyo_conavi
    ) {
        boolean ret;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("folio", folio);
            Valores.put("curp", curp);
            Valores.put("nombre", nombre);
            Valores.put("primer_apellido", primer_apellido);
            Valores.put("segundo_apellido", segundo_apellido);
            Valores.put("nombre_ine", nombre_ine);
            Valores.put("primer_apellido_ine", primer_apellido_ine);
            Valores.put("segundo_apellido_ine", segundo_apellido_ine);
            Valores.put("coincide_ine_curp", coincide_ine_curp);
            Valores.put("expira_ine_curp", expira_ine_curp);
            Valores.put("coincide_ine_registro", coincide_ine_registro);
            Valores.put("expira_ine_registro", expira_ine_registro);
            Valores.put("coincide_curp_registro", coincide_curp_registro);
            Valores.put("expira_curp_registro", expira_curp_registro);
            Valores.put("comprobante_domicilio", comprobante_domicilio);
            Valores.put("expira_comprobante_domicilio", expira_comprobante_domicilio);
            Valores.put("created_at", created_at);
            Valores.put("modulo", modulo);
            Valores.put("created_by", created_by);
            Valores.put("tipo_apoyo_conavi", tipo_apoyo_conavi);
            long id = db.insert("pev_faltantes", null, Valores);
            db.close();
            ret = id != -1;
        } catch (Exception ex) {
            ret = false;
        }
        return ret;
    }

    /**
     * The pending record of a folio from pev_faltantes, as text in column order: folio, curp,
     * nombre, primer_apellido, segundo_apellido, nombre_ine, primer_apellido_ine,
     * segundo_apellido_ine, coincide_ine_curp, expira_ine_curp, coincide_ine_registro,
     * expira_ine_registro, coincide_curp_registro, expira_curp_registro, comprobante_domicilio,
     * expira_comprobante_domicilio, created_at, modulo, created_by, tipo_apoyo_conavi (0 to 19).
     * Returns null when the folio is not found or the query fails.
     */
    public List BusquedaFaltantes(Context context, String folio) {
        ArrayList<String> datos = null;
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select folio,curp,nombre,primer_apellido,segundo_apellido,nombre_ine,primer_apellido_ine," +
                    "segundo_apellido_ine,coincide_ine_curp,expira_ine_curp,coincide_ine_registro,expira_ine_registro," +
                    "coincide_curp_registro,expira_curp_registro,comprobante_domicilio,expira_comprobante_domicilio," +
                    "created_at,modulo,created_by,tipo_apoyo_conavi from pev_faltantes where folio=?", new String[]{folio});
            if (fila.moveToFirst()) {
                datos = new ArrayList<>();
                for (int i = 0; i < fila.getColumnCount(); i++) {
                    datos.add(texto(fila.getString(i)));
                }
            }
        } catch (Exception e) {
            datos = null;
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return datos;
    }

    /**
     * Stores one resolution of pending documents in pev_solventa, each argument under the column
     * of the same name. Returns true when the row was written.
     */
    public boolean NuevaCapturaSolv(
            Context contexto
            ,String folio
            ,String curp
            ,String modulo
            ,String imgEvidencia_comprobante_domicilio_1
            ,String comprobante_extemporaneo
            ,String imgEvidencia_ine
            ,String ine_extemporaneo
            ,String imgEvidencia_curp
            ,String curp_extemporaneo
            ,String imgEvidencia_carta
            ,String imgEvidencia_entrega
            ,String created_at
            ,String created_by
            ,String status
            ,String Pintura
            ,String Puertas
            ,String Impermeabilizacion
            ,String electrica
            ,String hidraulica
            ,String Ecotecnias
            ,String Fosa
            ,String Exteriores
            ,String Techo
            ,String Muros
            ,String Firme
            ,String Cuarto
            ,String Bano
            ,String Cocina
            ,String Estructurales
            ,String Terminacion
            ,String Cuenta_ayude_trabajos
            ,String Beneficiario_aporto
            ,String Cantidad_aporto
    ) {
        boolean ret;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("folio", folio);
            Valores.put("curp", curp);
            Valores.put("modulo", modulo);
            Valores.put("imgEvidencia_comprobante_domicilio_1", imgEvidencia_comprobante_domicilio_1);
            Valores.put("comprobante_extemporaneo", comprobante_extemporaneo);
            Valores.put("imgEvidencia_ine", imgEvidencia_ine);
            Valores.put("ine_extemporaneo", ine_extemporaneo);
            Valores.put("imgEvidencia_curp", imgEvidencia_curp);
            Valores.put("curp_extemporaneo", curp_extemporaneo);
            Valores.put("imgEvidencia_carta", imgEvidencia_carta);
            Valores.put("imgEvidencia_entrega", imgEvidencia_entrega);
            Valores.put("created_at", created_at);
            Valores.put("created_by", created_by);
            Valores.put("status", status);
            Valores.put("Pintura", Pintura);
            Valores.put("Puertas", Puertas);
            Valores.put("Impermeabilizacion", Impermeabilizacion);
            Valores.put("electrica", electrica);
            Valores.put("hidraulica", hidraulica);
            Valores.put("Ecotecnias", Ecotecnias);
            Valores.put("Fosa", Fosa);
            Valores.put("Exteriores", Exteriores);
            Valores.put("Techo", Techo);
            Valores.put("Muros", Muros);
            Valores.put("Firme", Firme);
            Valores.put("Cuarto", Cuarto);
            Valores.put("Bano", Bano);
            Valores.put("Cocina", Cocina);
            Valores.put("Estructurales", Estructurales);
            Valores.put("Terminacion", Terminacion);
            Valores.put("Cuenta_ayude_trabajos", Cuenta_ayude_trabajos);
            Valores.put("Beneficiario_aporto", Beneficiario_aporto);
            Valores.put("Cantidad_aporto", Cantidad_aporto);
            long id = db.insert("pev_solventa", null, Valores);
            db.close();
            ret = id != -1;
        } catch (Exception ex) {
            ret = false;
        }
        return ret;
    }

    /**
     * Removes the ENTREGA pending record of a folio from pev_faltantes once its delivery was
     * captured, so it leaves the list of that module. Returns false when the statement fails.
     */
    public boolean SolvBaja(Context context, String folio) {
        boolean correcto;
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            db.delete("pev_faltantes", "folio=? and modulo=?", new String[]{folio, "ENTREGA"});
            db.close();
            correcto = true;
        } catch (Exception ex) {
            correcto = false;
        }
        return correcto;
    }

    /**
     * Writes the new state of the four match checks (INE-CURP, INE-register, CURP-register,
     * proof of address) to the pending record of a folio and module in pev_faltantes. Returns
     * false when the update fails.
     */
    public boolean StatusSolv(Context context, String coincide_ine_curp, String coincide_ine_registro,
                              String coincide_curp_registro, String comprobante_domicilio, String folio, String modulo) {
        boolean correcto;
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues campos = new ContentValues();
            campos.put("coincide_ine_curp", coincide_ine_curp);
            campos.put("coincide_ine_registro", coincide_ine_registro);
            campos.put("coincide_curp_registro", coincide_curp_registro);
            campos.put("comprobante_domicilio", comprobante_domicilio);
            db.update("pev_faltantes", campos, "folio=? and modulo=?", new String[]{folio, modulo});
            db.close();
            correcto = true;
        } catch (Exception ex) {
            correcto = false;
        }
        return correcto;
    }

    //endregion

    //region Acompanamiento (pev_acompanamientoPadron, pev_acompanamiento)

    /**
     * Number of downloaded follow-up beneficiaries in pev_acompanamientoPadron, as text; "0" when
     * there are none or the query fails.
     */
    public String existenAcompanamiento(Context context) {
        return contar(context, "select count(*) from pev_acompanamientoPadron");
    }

    /**
     * Deletes every downloaded follow-up beneficiary from pev_acompanamientoPadron. Returns false
     * when the statement fails.
     */
    public boolean EliminarAcompanamiento(Context context) {
        boolean correcto;
        try {
            SQLiteDatabase db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            db.delete("pev_acompanamientoPadron", null, null);
            db.close();
            correcto = true;
        } catch (Exception ex) {
            correcto = false;
        }
        return correcto;
    }

    /**
     * Stores one downloaded follow-up beneficiary in pev_acompanamientoPadron, each argument under
     * the column of the same name. Returns true when the row was written.
     */
    public boolean SincronizarAcompanamientoPadron(
            Context contexto
            ,String id_unico
            ,String CURPR
            ,String Nombre
            ,String Primer_apellido
            ,String Segundo_apellido
            ,String Calle
            ,String NumInt
            ,String NumExt
            ,String Colonia
            ,String Cp
            ,String nombre_estado
            ,String nombre_municipio
            ,String elegibilidad_conavi
            ,String priorizacion_conavi
            ,String tipo_apoyo_conavi
    ) {
        boolean ret;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("id_unico", id_unico);
            Valores.put("CURPR", CURPR);
            Valores.put("Nombre", Nombre);
            Valores.put("Primer_apellido", Primer_apellido);
            Valores.put("Segundo_apellido", Segundo_apellido);
            Valores.put("Calle", Calle);
            Valores.put("NumInt", NumInt);
            Valores.put("NumExt", NumExt);
            Valores.put("Colonia", Colonia);
            Valores.put("Cp", Cp);
            Valores.put("nombre_estado", nombre_estado);
            Valores.put("nombre_municipio", nombre_municipio);
            Valores.put("elegibilidad_conavi", elegibilidad_conavi);
            Valores.put("priorizacion_conavi", priorizacion_conavi);
            Valores.put("tipo_apoyo_conavi", tipo_apoyo_conavi);
            long id = db.insert("pev_acompanamientoPadron", null, Valores);
            db.close();
            ret = id != -1;
        } catch (Exception ex) {
            ret = false;
        }
        return ret;
    }

    /**
     * One follow-up beneficiary of pev_acompanamientoPadron by id_unico: id_unico, CURP, full
     * name and address. Returns null when the id is not found or the query fails.
     */
    public List BusquedaAcompanamiento(Context context, String id_unico) {
        ArrayList<String> datos = null;
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery("select id_unico,CURPR,Nombre,Primer_apellido,Segundo_apellido,Calle,NumExt,NumInt,Colonia,Cp," +
                    "nombre_municipio,nombre_estado from pev_acompanamientoPadron where id_unico=?", new String[]{id_unico});
            if (fila.moveToFirst()) {
                datos = new ArrayList<>();
                datos.add(texto(fila.getString(0)));
                datos.add(texto(fila.getString(1)));
                datos.add(unir(" ", fila.getString(2), fila.getString(3), fila.getString(4)));
                String numero = unir(" INT. ", fila.getString(6), fila.getString(7));
                datos.add(unir(", ", unir(" ", fila.getString(5), numero), fila.getString(8),
                        texto(fila.getString(9)).isEmpty() ? "" : "C.P. " + fila.getString(9),
                        fila.getString(10), fila.getString(11)));
            }
        } catch (Exception e) {
            datos = null;
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return datos;
    }

    /**
     * Stores one follow-up visit in pev_acompanamiento, each argument under the column of the same
     * name. The caller passes the longitude before the latitude; each goes to its own column.
     * Returns true when the row was written.
     */
    public boolean NuevaCapturaAcompanamiento(
            Context contexto
            ,String folio
            ,String rgpersona_aplicando
            ,String cmbotro_domicilio
            ,String txtotra_razon
            ,String cmbsituacion_trabajos
            ,String cmbrazon_no_inicio
            ,String txtotra_razon_inicio
            ,String rgtrabajos_suspendidos
            ,String cmbpct_obra
            ,String cmbtiempo_conclusion
            ,String chkcuartos
            ,String chkestructural
            ,String chkacabados
            ,String chkinstalacion
            ,String chkcarpinteria
            ,String chkpisos
            ,String chkparedes
            ,String chktecho
            ,String chkseg_estructural
            ,String chkiluminacion
            ,String rgbeneficiario_aporto
            ,String cmbcuanto_aporto
            ,String rgbeneficiario_participa
            ,String rgparticipa_pago
            ,String rgproblema_ejecucion
            ,String chkproblema_diseno
            ,String chkproblema_ejecucion
            ,String chkproblema_compra
            ,String chkproblema_costos
            ,String chkproblema_otro
            ,String txtotro_problema
            ,String rgcontrol_gastos
            ,String rgasamblea_comunitaria
            ,String rgutilidad_asamblea
            ,String rgtaller_inicio
            ,String rgutilidad_taller
            ,String rgcompras_colectivas
            ,String rgproblema_gestion
            ,String txtProblema_gestion
            ,String imgAcompanamiento_1
            ,String imgAcompanamiento_2
            ,String imgAcompanamiento_3
            ,String imgAcompanamiento_4
            ,String imgFirma
            ,String longitud
            ,String latitud
            ,String created_at
            ,String created_by
            ,String status
    ) {
        boolean ret;
        try {
            SQLiteDatabase db = new CsBdLocal(contexto, "prod_pnv", null, 1).getWritableDatabase();
            ContentValues Valores = new ContentValues();
            Valores.put("folio", folio);
            Valores.put("rgpersona_aplicando", rgpersona_aplicando);
            Valores.put("cmbotro_domicilio", cmbotro_domicilio);
            Valores.put("txtotra_razon", txtotra_razon);
            Valores.put("cmbsituacion_trabajos", cmbsituacion_trabajos);
            Valores.put("cmbrazon_no_inicio", cmbrazon_no_inicio);
            Valores.put("txtotra_razon_inicio", txtotra_razon_inicio);
            Valores.put("rgtrabajos_suspendidos", rgtrabajos_suspendidos);
            Valores.put("cmbpct_obra", cmbpct_obra);
            Valores.put("cmbtiempo_conclusion", cmbtiempo_conclusion);
            Valores.put("chkcuartos", chkcuartos);
            Valores.put("chkestructural", chkestructural);
            Valores.put("chkacabados", chkacabados);
            Valores.put("chkinstalacion", chkinstalacion);
            Valores.put("chkcarpinteria", chkcarpinteria);
            Valores.put("chkpisos", chkpisos);
            Valores.put("chkparedes", chkparedes);
            Valores.put("chktecho", chktecho);
            Valores.put("chkseg_estructural", chkseg_estructural);
            Valores.put("chkiluminacion", chkiluminacion);
            Valores.put("rgbeneficiario_aporto", rgbeneficiario_aporto);
            Valores.put("cmbcuanto_aporto", cmbcuanto_aporto);
            Valores.put("rgbeneficiario_participa", rgbeneficiario_participa);
            Valores.put("rgparticipa_pago", rgparticipa_pago);
            Valores.put("rgproblema_ejecucion", rgproblema_ejecucion);
            Valores.put("chkproblema_diseno", chkproblema_diseno);
            Valores.put("chkproblema_ejecucion", chkproblema_ejecucion);
            Valores.put("chkproblema_compra", chkproblema_compra);
            Valores.put("chkproblema_costos", chkproblema_costos);
            Valores.put("chkproblema_otro", chkproblema_otro);
            Valores.put("txtotro_problema", txtotro_problema);
            Valores.put("rgcontrol_gastos", rgcontrol_gastos);
            Valores.put("rgasamblea_comunitaria", rgasamblea_comunitaria);
            Valores.put("rgutilidad_asamblea", rgutilidad_asamblea);
            Valores.put("rgtaller_inicio", rgtaller_inicio);
            Valores.put("rgutilidad_taller", rgutilidad_taller);
            Valores.put("rgcompras_colectivas", rgcompras_colectivas);
            Valores.put("rgproblema_gestion", rgproblema_gestion);
            Valores.put("txtProblema_gestion", txtProblema_gestion);
            Valores.put("imgAcompanamiento_1", imgAcompanamiento_1);
            Valores.put("imgAcompanamiento_2", imgAcompanamiento_2);
            Valores.put("imgAcompanamiento_3", imgAcompanamiento_3);
            Valores.put("imgAcompanamiento_4", imgAcompanamiento_4);
            Valores.put("imgFirma", imgFirma);
            Valores.put("latitud", latitud);
            Valores.put("longitud", longitud);
            Valores.put("created_at", created_at);
            Valores.put("created_by", created_by);
            Valores.put("status", status);
            long id = db.insert("pev_acompanamiento", null, Valores);
            db.close();
            ret = id != -1;
        } catch (Exception ex) {
            ret = false;
        }
        return ret;
    }

    //endregion

    //region Auxiliares

    /** Runs a count query without parameters and returns the count as text, "0" on failure. */
    private String contar(Context context, String sql) {
        String dato = "0";
        Cursor fila = null;
        SQLiteDatabase db = null;
        try {
            db = new CsBdLocal(context, "prod_pnv", null, 1).getWritableDatabase();
            fila = db.rawQuery(sql, null);
            if (fila.moveToFirst()) {
                dato = fila.getString(0);
            }
        } catch (Exception e) {
            dato = "0";
        } finally {
            if (fila != null) {
                fila.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return dato;
    }

    /** A null column value read as "". */
    private static String texto(String valor) {
        return valor == null ? "" : valor.trim();
    }

    /** Joins the non-empty parts with the separator. */
    private static String unir(String separador, String... partes) {
        StringBuilder sb = new StringBuilder();
        for (String parte : partes) {
            String p = texto(parte);
            if (!p.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(separador);
                }
                sb.append(p);
            }
        }
        return sb.toString();
    }

    //endregion
}
