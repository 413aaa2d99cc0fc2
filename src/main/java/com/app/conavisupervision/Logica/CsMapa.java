/*
 * CsMapa declares no fields or methods.
 */
package com.app.conavisupervision.Logica;

public class CsMapa {

}
