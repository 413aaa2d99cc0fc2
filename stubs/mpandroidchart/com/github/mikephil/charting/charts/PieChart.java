// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart, 2.x API), which no
// registry serves. It holds only what the app gives it and draws nothing but a plain shape.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart view that keeps its data and settings and draws a plain circle once it has data.
 * What a real chart shows in its slices and legend (each label with its value) becomes the view's
 * content description, as a screen reader would read it. highlightValue selects a slice the way a
 * tap on it would.
 */
public class PieChart extends View {
    private PieData data;
    private OnChartValueSelectedListener listener;
    private final Legend legend = new Legend();
    private Highlight[] highlighted;
    private String description = "";
    private CharSequence centerText = "";
    private float centerTextSize;
    private int centerTextColor;
    private boolean rotationEnabled = true;
    private float holeRadius;
    private int holeColor;
    private boolean drawSliceText = true;
    private float rotationAngle;
    private float maxAngle = 360f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.LTGRAY);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Keeps the data and describes its slices; the view is redrawn on the next invalidate. */
    public void setData(PieData data) {
        this.data = data;
        describe();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCenterText(CharSequence centerText) {
        this.centerText = centerText;
        describe();
    }

    public void setCenterTextSize(float centerTextSize) {
        this.centerTextSize = centerTextSize;
    }

    public void setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
    }

    public void setRotationEnabled(boolean rotationEnabled) {
        this.rotationEnabled = rotationEnabled;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setMaxAngle(float maxAngle) {
        this.maxAngle = maxAngle;
    }

    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
    }

    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
    }

    public void setDrawSliceText(boolean drawSliceText) {
        this.drawSliceText = drawSliceText;
    }

    /** Nothing is animated: the stand-in has no animation. */
    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    /** Keeps the given highlights without telling the listener; null clears them. */
    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs;
    }

    /**
     * Selects the slice with this x-index in the data set, as a tap on it would: keeps the
     * highlight and calls the listener's onValueSelected with an entry of the slice's value and
     * x-index. When there is no such slice the selection is cleared and onNothingSelected is called.
     */
    public void highlightValue(int xIndex, int dataSetIndex) {
        Entry e = null;
        if (dataSetIndex == 0) {
            for (String[] slice : slices()) {
                if (Integer.parseInt(slice[0]) == xIndex) {
                    e = new Entry(Float.parseFloat(slice[1]), xIndex);
                    break;
                }
            }
        }
        if (e == null) {
            highlighted = null;
            if (listener != null) listener.onNothingSelected();
            return;
        }
        Highlight h = new Highlight(xIndex, dataSetIndex);
        highlighted = new Highlight[]{h};
        if (listener != null) listener.onValueSelected(e, dataSetIndex, h);
    }

    /** Draws a plain circle when there is data. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }

    /**
     * The centre text, then each slice's label and value, e.g. "VERDE 50.0 %, INCOLORO 50.0 %"
     * (values with one decimal and " %" when the data has a PercentFormatter; none when the data
     * draws no values).
     */
    private void describe() {
        StringBuilder s = new StringBuilder(centerText == null ? "" : centerText);
        for (String[] slice : slices()) {
            if (s.length() > 0) s.append(", ");
            s.append(slice[2]);
        }
        setContentDescription(s.toString());
    }

    /**
     * The slices of the data, each as x-index, value and text (PieData.toString, one line per
     * entry); none without data.
     */
    private List<String[]> slices() {
        List<String[]> l = new ArrayList<>();
        if (data == null) return l;
        for (String line : data.toString().split("\n")) {
            if (!line.isEmpty()) l.add(line.split("\t", 3));
        }
        return l;
    }
}
