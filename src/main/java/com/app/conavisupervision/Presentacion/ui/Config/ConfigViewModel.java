/*
 * Declares a ViewModel subclass that has no fields or methods.
 */
package com.app.conavisupervision.Presentacion.ui.Config;

import androidx.lifecycle.ViewModel;

public class ConfigViewModel extends ViewModel {
}
