/*
 * Draws one line of black anti-aliased text from the top-left of its canvas, shifted right by the
 * offset; the text size comes in scaled pixels and is converted once in the constructor.
 */
package com.app.conavisupervision.Logica.Adaptadores;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that writes a text, such as a beneficiary's name beside a map marker, at the given
 * offset and text size.
 */
public class CsTextDrawable extends Drawable {
    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int offset;

    public CsTextDrawable(Context context, String text, int offset, int textSize) {
        this.text = text;
        this.offset = offset;
        paint.setColor(Color.BLACK);
        // Multiplying by scaledDensity gives pixels that follow the user's font-size setting: size
        // 12 at a scaledDensity of 2 paints 24-pixel text.
        paint.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void draw(Canvas canvas) {
        // ascent is negative, so the baseline sits that far down and the tops of the letters touch
        // y 0.
        canvas.drawText(text, offset, -paint.ascent(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
