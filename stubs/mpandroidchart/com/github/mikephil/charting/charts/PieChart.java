// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart, 2.x API), which no
// registry serves. It holds only what the app gives it and draws nothing but a plain shape.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A pie chart view that keeps its data and settings and draws a filled circle in the first slice
 * colour. highlightValue selects a slice the way a tap would.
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

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Keeps the data; the view is redrawn on the next invalidate. */
    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setCenterText(CharSequence centerText) {
        this.centerText = centerText;
    }

    public CharSequence getCenterText() {
        return centerText;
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

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    /**
     * Selects the slice with this x-index in the data set, as a tap on it would: keeps the
     * highlight and calls the listener's onValueSelected with the slice's entry. When no entry has
     * that x-index the selection is cleared and onNothingSelected is called.
     */
    public void highlightValue(int xIndex, int dataSetIndex) {
        Entry e = null;
        if (data != null && data.getDataSet() != null && dataSetIndex == 0) {
            e = data.getDataSet().getEntryForXIndex(xIndex);
        }
        if (e == null) {
            highlighted = null;
            if (listener != null) {
                listener.onNothingSelected();
            }
            return;
        }
        Highlight h = new Highlight(xIndex, dataSetIndex);
        highlighted = new Highlight[]{h};
        if (listener != null) {
            listener.onValueSelected(e, dataSetIndex, h);
        }
    }

    /** Draws a filled circle in the first colour of the data set, or nothing without data. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        List<Integer> colors = data.getDataSet().getColors();
        if (colors == null || colors.isEmpty()) {
            return;
        }
        paint.setColor(colors.get(0));
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
