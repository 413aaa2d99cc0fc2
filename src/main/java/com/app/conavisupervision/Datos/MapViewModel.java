/*
 * Empty ViewModel with no state or methods beyond those ViewModel provides.
 */
package com.app.conavisupervision.Datos;

import androidx.lifecycle.ViewModel;

public class MapViewModel  extends ViewModel{
}
