/*
 * Empty view model for the catalog sync screen; it holds no state.
 */
package com.app.conavisupervision.Presentacion.ui.Resync;

import androidx.lifecycle.ViewModel;

public class SyncCatViewModel extends ViewModel {
}
