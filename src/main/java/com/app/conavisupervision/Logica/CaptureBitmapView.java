/*
 * Keeps finished strokes in an offscreen white bitmap and the stroke in progress in a path; onDraw
 * paints the bitmap, then the path over it. A stroke is smoothed while the finger moves, burned
 * into the bitmap when the finger lifts, and then the path is emptied. The bitmap is rebuilt on
 * each size change with the old drawing copied in, and is made on demand if getBitmap or a lift
 * comes before any layout.
 */
package com.app.conavisupervision.Logica;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature area: the user draws with a finger. Lifting the finger counts as a click, so the
 * screens learn through their click listener that something was traced.
 */
public class CaptureBitmapView extends View {
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint();
    private float mX, mY;

    public CaptureBitmapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(6f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Bitmap old = mBitmap;
        // Math.max keeps createBitmap from failing on a zero width or height before layout.
        mBitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mCanvas.drawColor(Color.WHITE);
        // Copies the earlier strokes in at the top-left; a smaller view crops them.
        if (old != null) mCanvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) canvas.drawBitmap(mBitmap, 0, 0, null);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves through the last point to the midpoint between it and the new one, so a
                // move from (0,0) to (10,4) ends the segment at (5,2) and corners come out
                // rounded.
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                // With no canvas yet, one is made from the current size so the finished stroke is
                // not lost.
                if (mCanvas == null) onSizeChanged(getWidth(), getHeight(), 0, 0);
                mCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                performClick();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The signature drawn so far, on a white background. */
    public Bitmap getBitmap() {
        if (mBitmap == null) onSizeChanged(getWidth(), getHeight(), 0, 0);
        return mBitmap;
    }

    public void ClearCanvas() {
        if (mCanvas != null) mCanvas.drawColor(Color.WHITE);
        mPath.reset();
        invalidate();
    }
}
