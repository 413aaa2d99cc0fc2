// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart, 2.x API), which no
// registry serves. It holds only what the app gives it and draws nothing but a plain shape.
package com.github.mikephil.charting.components;

/**
 * The legend settings of a chart.
 */
public class Legend {
    private boolean enabled = true;
    private boolean wordWrapEnabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setWordWrapEnabled(boolean wordWrapEnabled) {
        this.wordWrapEnabled = wordWrapEnabled;
    }
}
