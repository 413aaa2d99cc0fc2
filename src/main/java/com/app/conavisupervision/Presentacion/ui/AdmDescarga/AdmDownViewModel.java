/*
 * Empty ViewModel, which AdmDownFragment obtains in onActivityCreated.
 */
package com.app.conavisupervision.Presentacion.ui.AdmDescarga;

import androidx.lifecycle.ViewModel;

public class AdmDownViewModel extends ViewModel {
}
