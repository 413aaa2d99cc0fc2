/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.conavisupervision.Logica.Adaptadores;

public class DescargaMapa {
}
