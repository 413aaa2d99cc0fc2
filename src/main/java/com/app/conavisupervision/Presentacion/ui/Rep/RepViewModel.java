/*
 * An empty ViewModel that holds no state and adds no behaviour.
 */
package com.app.conavisupervision.Presentacion.ui.Rep;

import androidx.lifecycle.ViewModel;

public class RepViewModel extends ViewModel {
}
