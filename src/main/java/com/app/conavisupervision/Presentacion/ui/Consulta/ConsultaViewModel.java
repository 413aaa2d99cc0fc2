/*
 * Declares a ViewModel subclass that has no fields or methods.
 */
package com.app.conavisupervision.Presentacion.ui.Consulta;

import androidx.lifecycle.ViewModel;

public class ConsultaViewModel extends ViewModel {
}
