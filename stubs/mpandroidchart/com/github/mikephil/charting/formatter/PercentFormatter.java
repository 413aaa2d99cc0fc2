// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart, 2.x API), which no
// registry serves. It holds only what the app gives it and draws nothing but a plain shape.
package com.github.mikephil.charting.formatter;

/**
 * Marks the values of a pie as percentages: the chart describes each slice's value with one
 * decimal and " %".
 */
public class PercentFormatter {
}
