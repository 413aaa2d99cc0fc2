/*
 * IniciarSesion returns 1 only for one fixed user and password pair, and 0 otherwise.
 */
package com.app.conavisupervision.Logica;

public class CsInicioSesion {

    public int IniciarSesion(String usuario, String password){
        if(usuario.equals("1") && password.equals("2")){
            return 1;
        }
        return 0;
    }
}
