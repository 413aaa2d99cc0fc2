// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart, 2.x API), which no
// registry serves. It holds only what the app gives it and draws nothing but a plain shape.
package com.github.mikephil.charting.data;

/**
 * One value of a data set and the x-index (slice position) it belongs to. PieData reads both to
 * describe its slices.
 */
public class Entry {
    final float val;
    final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }
}
