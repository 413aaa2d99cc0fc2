/*
 * Declares an empty ViewModel subclass that adds no state or methods to androidx ViewModel.
 */
package com.app.conavisupervision.Presentacion.ui.Sincronizacion;

import androidx.lifecycle.ViewModel;

public class SincronizaViewModel extends ViewModel {
}
