/*
 * Persists single string values across app runs, each in its own private SharedPreferences file
 * whose name matches the key stored inside it. Each Val method writes one value with a synchronous
 * commit, and each Obtener method reads it back. Readers return an empty string when nothing was
 * stored, except the photo quality reader, which falls back to "40". A writer and its reader share
 * only the file and key string, so both must spell it the same. The Url and Urlnjs methods all use
 * one "Url" entry, and the Lcv1 entry is the one-time catalog flag checked by
 * CsUtilidades.readFile.
 */
package com.app.conavisupervision.Logica;

import android.content.Context;
import android.content.SharedPreferences;

public class CsPrefUsuario {

    /**
     * Stores the pause value that ObtenerPausa, near the end of the class, reads back.
     */
    public static void ValPausa(Context Context, String Valor){

        // The parameter named Context hides the type name, so Context.MODE_PRIVATE here reaches
        // the static constant through the instance; the value is the same as when it is read
        // through the type.
        SharedPreferences prefs = Context.getSharedPreferences("Pausa", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        // Passing null as Valor removes the key, as SharedPreferences.Editor defines it, so the
        // matching reader then returns its default rather than null.
        editor.putString("Pausa", Valor);

        // commit writes to disk before returning, and its boolean result is dropped here, so a
        // failed write goes unreported; apply would return at once and write in the background.
        editor.commit();
    }
    /*Empresa*/
    public static void ValEmp(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Empresa", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Empresa", Valor);

        editor.commit();
    }

    /*Usuario*/
    public static void ValUsr(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Usuario", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Usuario", Valor);

        editor.commit();
    }

    /**
     * Paired with ObtenerMod through the "Modulo" file and key.
     */
    public static void ValMod(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Modulo", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Modulo", Valor);

        editor.commit();
    }

    /**
     * Paired with ObtenerAviso through the "Aviso" file and key.
     */
    public static void ValAviso(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Aviso", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Aviso", Valor);

        editor.commit();
    }

    /**
     * Paired with ObtenerCnt through the "Contrasena" file and key.
     */
    public static void ValCnt(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Contrasena", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Contrasena", Valor);

        editor.commit();
    }

    /**
     * Writes the "Permiso" entry, which is read by ObtenerPr; the method names differ, so trace
     * this pair by the key string.
     */
    public static void ValUPr(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Permiso", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Permiso", Valor);

        editor.commit();
    }

    /**
     * Paired with ObtenerNombre through the "Nombre" file and key.
     */
    public static void ValNombre(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Nombre", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Nombre", Valor);

        editor.commit();
    }

    /**
     * Writes the "Estados" entry, which is read by ObtenerEdos.
     */
    public static void ValEdos(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Estados", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Estados", Valor);

        editor.commit();
    }

    /**
     * Paired with ObtenerIdenti through the "Identi" file and key.
     */
    public static void ValIdenti(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Identi", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Identi", Valor);

        editor.commit();
    }

    /**
     * Paired with ObtenerConsIo through the "ConsIo" file and key.
     */
    public static void ValConsIo(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("ConsIo", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("ConsIo", Valor);

        editor.commit();
    }

    /**
     * Writes the "CalFoto" entry, which is read by ObtenerCalidadFoto; until this runs once, that
     * reader returns "40".
     */
    public static void ValCalFoto(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("CalFoto", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("CalFoto", Valor);

        editor.commit();

    }

    /**
     * Paired with ObtenerCofi through the "Cofi" file and key.
     */
    public static void ValCofi(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Cofi", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Cofi", Valor);

        editor.commit();
    }

    public static String ObtenerEmp(Context c){
        String Empresa;
        SharedPreferences prefs = c.getSharedPreferences("Empresa", Context.MODE_PRIVATE);
        // The empty-string default means a caller cannot tell an unset company from one saved as
        // "".
        Empresa = prefs.getString("Empresa", "");
        return Empresa;
    }

    public static String ObtenerUsr(Context c){
        String Usuario;
        SharedPreferences prefs = c.getSharedPreferences("Usuario", Context.MODE_PRIVATE);
        Usuario = prefs.getString("Usuario", "");
        return Usuario;
    }

    public static String ObtenerMod(Context c){
        String Modulo;
        SharedPreferences prefs = c.getSharedPreferences("Modulo", Context.MODE_PRIVATE);
        Modulo = prefs.getString("Modulo", "");
        return Modulo;
    }

    public static String ObtenerAviso(Context c){
        String Aviso;
        SharedPreferences prefs = c.getSharedPreferences("Aviso", Context.MODE_PRIVATE);
        Aviso = prefs.getString("Aviso", "");
        return Aviso;
    }

    /**
     * Returns the value stored under "Contrasena" by ValCnt, or "" if none.
     */
    public static String ObtenerCnt(Context c){
        String Contrasena;
        SharedPreferences prefs = c.getSharedPreferences("Contrasena", Context.MODE_PRIVATE);
        Contrasena = prefs.getString("Contrasena", "");
        return Contrasena;
    }

    /**
     * Reads the "Permiso" entry written by ValUPr.
     */
    public static String ObtenerPr(Context c){
        String Permiso;
        SharedPreferences prefs = c.getSharedPreferences("Permiso", Context.MODE_PRIVATE);
        Permiso = prefs.getString("Permiso", "");
        return Permiso;
    }

    public static String ObtenerNombre(Context c){
        String Nombre;
        SharedPreferences prefs = c.getSharedPreferences("Nombre", Context.MODE_PRIVATE);
        Nombre = prefs.getString("Nombre", "");
        return Nombre;
    }

    /**
     * Reads the "Estados" entry written by ValEdos.
     */
    public static String ObtenerEdos(Context c){
        String Edos;
        SharedPreferences prefs = c.getSharedPreferences("Estados", Context.MODE_PRIVATE);
        Edos = prefs.getString("Estados", "");
        return Edos;
    }

    public static String ObtenerIdenti(Context c){
        String Identi;
        SharedPreferences prefs = c.getSharedPreferences("Identi", Context.MODE_PRIVATE);
        Identi = prefs.getString("Identi", "");
        return Identi;
    }

    public static String ObtenerConsIo(Context c){
        String ConsIo;
        SharedPreferences prefs = c.getSharedPreferences("ConsIo", Context.MODE_PRIVATE);
        ConsIo = prefs.getString("ConsIo", "");
        return ConsIo;
    }

    /**
     * ValUrlnjs writes the same "Url" file and key, so whichever of the two ran last decides what
     * both URL readers return.
     */
    public static void ValUrl(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Url", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Url", Valor);

        editor.commit();
    }

    public static String ObtenerUrl(Context c){
        String Url;
        SharedPreferences prefs = c.getSharedPreferences("Url", Context.MODE_PRIVATE);
        Url = prefs.getString("Url", "");
        return Url;
    }

    public static void ValSesion(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Sesion", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Sesion", Valor);

        editor.commit();
    }

    public static String ObtenerSesion(Context c){
        String Sesion;
        SharedPreferences prefs = c.getSharedPreferences("Sesion", Context.MODE_PRIVATE);
        Sesion = prefs.getString("Sesion", "");
        return Sesion;
    }

    /**
     * Unlike the other readers, this one defaults to "40" instead of "", so a caller that parses
     * it as a number gets 40 before ValCalFoto has ever run.
     */
    public static String ObtenerCalidadFoto(Context c){
        String CalProm;

        SharedPreferences prefs = c.getSharedPreferences("CalFoto", Context.MODE_PRIVATE);
        CalProm = prefs.getString("CalFoto", "40");

        return CalProm;
    }

    public static String ObtenerCofi(Context c){
        String Cofi;
        SharedPreferences prefs = c.getSharedPreferences
                ("Cofi", Context.MODE_PRIVATE);
        Cofi = prefs.getString("Cofi", "");
        return Cofi;
    }

    /**
     * Reads the "AddEd" entry written by ValAddEd just below; "" if it was never set.
     */
    public static String ObtenerAddEd(Context c){
        String Valor;
        SharedPreferences prefs = c.getSharedPreferences("AddEd", Context.MODE_PRIVATE);
        Valor = prefs.getString("AddEd", "");
        return Valor;
    }

    public static void ValAddEd(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("AddEd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("AddEd", Valor);
        editor.commit();
    }

    /**
     * Reads the "Fecha" entry written by ValFecha just below; the value is returned as the caller
     * stored it, with no date parsing.
     */
    public static String ObtenerFecha(Context c){
        String Valor;
        SharedPreferences prefs = c.getSharedPreferences("Fecha", Context.MODE_PRIVATE);
        Valor = prefs.getString("Fecha", "");
        return Valor;
    }

    public static void ValFecha(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Fecha", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Fecha", Valor);
        editor.commit();
    }

    /**
     * Writes the same "Url" entry as ValUrl, so the two setters replace each other's value.
     */
    public static void ValUrlnjs(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("Url", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Url", Valor);

        editor.commit();
    }

    /**
     * Reads the same "Url" entry as ObtenerUrl and returns the same result.
     */
    public static String ObtenerUrlnjs(Context c){
        String Url;
        SharedPreferences prefs = c.getSharedPreferences("Url", Context.MODE_PRIVATE);
        Url = prefs.getString("Url", "");
        return Url;
    }

    /**
     * Despite the local variable's name, this reads the "Pausa" entry written by ValPausa.
     */
    public static String ObtenerPausa(Context c){
        String Permiso;
        SharedPreferences prefs = c.getSharedPreferences("Pausa", Context.MODE_PRIVATE);
        Permiso = prefs.getString("Pausa", "");
        return Permiso;
    }

    /**
     * Unlike the other entries, the file and key here carry the setter's name, "ValLcv1"; the
     * reader must use that exact string.
     */
    public static void ValLcv1(Context Context, String Valor){

        SharedPreferences prefs = Context.getSharedPreferences("ValLcv1", Context.MODE_PRIVATE); //0 for private
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("ValLcv1", Valor);

        editor.commit();
    }

    /**
     * CsUtilidades.readFile treats any value other than "1", including the "" returned before the
     * first write, as meaning the locality catalog has not yet been reset.
     */
    public static String ObtenerLcv1(Context c){
        String Valor;
        SharedPreferences prefs = c.getSharedPreferences("ValLcv1", Context.MODE_PRIVATE);
        Valor = prefs.getString("ValLcv1", "");
        return Valor;
    }
}
