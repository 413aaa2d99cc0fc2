/*
 * Adds pinch zoom and one-finger panning to an image through a single Matrix. The Matrix is
 * changed in place and set back on the view after each change. onTouchEvent hands every event to
 * the ScaleGestureDetector first. The detector's onScale keeps the running scale between 1 and
 * maxZoom, and panning moves the image by the distance from the last touch point, which is saved
 * on down and on each move.
 */
package com.app.conavisupervision.Logica;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView the user can zoom with two fingers (up to the maximum zoom) and move with one.
 */
public class TouchImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    /**
     * Running product of the zoom factors applied so far. At 1 the image is unzoomed and cannot be
     * panned.
     */
    private float scale = 1f;
    private float maxZoom = 3f;
    private float lastX, lastY;
    private ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamp the target scale, then turn it back into a step factor. At scale 2.5 with
                // maxZoom 3, a raw factor of 1.6 gives next 3 and factor 1.2, so the matrix ends
                // at exactly 3x.
                float next = Math.max(1f, Math.min(maxZoom, scale * factor));
                factor = next / scale;
                scale = next;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * A lower limit does not shrink a current zoom that is above it; the next pinch clamps the
     * scale down to the new limit.
     */
    public void setMaxZoom(float max) {
        maxZoom = max;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // While a pinch runs or at 1x, finger moves do not pan. lastX and lastY are still
                // updated below, so the first pan step after a pinch does not jump.
                if (!scaleDetector.isInProgress() && scale > 1f) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
