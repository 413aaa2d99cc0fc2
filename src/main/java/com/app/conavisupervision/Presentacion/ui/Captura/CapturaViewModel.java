/*
 * Declares a ViewModel subclass that has no fields or methods.
 */
package com.app.conavisupervision.Presentacion.ui.Captura;

import androidx.lifecycle.ViewModel;

public class CapturaViewModel extends ViewModel {
}
