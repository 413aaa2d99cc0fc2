/*
 * Declares an empty androidx ViewModel subclass with no state or behavior of its own.
 */
package com.app.conavisupervision.Presentacion.ui.home;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
