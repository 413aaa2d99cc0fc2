// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart, 2.x API), which no
// registry serves. It holds only what the app gives it and draws nothing but a plain shape.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * The x labels (one per slice) and the single data set of a pie, with the value text settings.
 */
public class PieData {
    private final List<String> xVals;
    private final PieDataSet dataSet;
    private PercentFormatter valueFormatter;
    private float valueTextSize;
    private int valueTextColor;
    private boolean drawValues = true;

    public PieData(List<String> xVals, PieDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public void setValueFormatter(PercentFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /**
     * The slices as PieChart describes them, one line per entry of the data set:
     * "x-index TAB value TAB text", where the text is the slice's label and, unless values are not
     * drawn, its value with one decimal (and " %" with a PercentFormatter), e.g. "0\t50.0\tVERDE 50.0 %".
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        List<Entry> entries = dataSet == null ? null : dataSet.yVals;
        if (entries == null) return "";
        DecimalFormat f = new DecimalFormat("###,###,##0.0", DecimalFormatSymbols.getInstance(Locale.US));
        String unit = valueFormatter != null ? " %" : "";
        for (Entry e : entries) {
            String label = xVals != null && e.xIndex >= 0 && e.xIndex < xVals.size() ? xVals.get(e.xIndex) : "";
            s.append(e.xIndex).append('\t').append(e.val).append('\t').append(label);
            if (drawValues) s.append(' ').append(f.format(e.val)).append(unit);
            s.append('\n');
        }
        return s.toString();
    }
}
