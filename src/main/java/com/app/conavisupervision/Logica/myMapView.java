/*
 * A MapView that keeps an enclosing scrolling container from taking over a gesture while a finger
 * is on the map, so the map can pan inside a scrolling screen. On ACTION_DOWN it asks a parent to
 * stop intercepting touches, and on ACTION_UP it lets that parent intercept again. setViewParent
 * chooses which parent receives these requests, with the direct parent as the fallback.
 */
package com.app.conavisupervision.Logica;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class myMapView extends MapView {

    /**
     * Optional target for the disallow-intercept requests; when null, getParent() is used instead.
     */
    private ViewParent mViewParent;

    public myMapView(Context context) {
        super(context);
    }

    public myMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public myMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public myMapView(Context context, GoogleMapOptions options) {
        super(context, options);
    }

    public void setViewParent(ViewParent viewParent) {
        mViewParent = viewParent;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only DOWN and UP change the request; other actions such as MOVE go straight to the
        // default interception logic below.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Disallow ScrollView to intercept touch events.
                if (mViewParent == null) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    mViewParent.requestDisallowInterceptTouchEvent(true);
                }break;

            case MotionEvent.ACTION_UP:
                // Allow ScrollView to intercept touch events.
                if (mViewParent == null) {
                    this.getParent().
                            requestDisallowInterceptTouchEvent(false);
                } else {
                    mViewParent.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // After adjusting the parent, the intercept decision itself is left to MapView.
        return super.onInterceptTouchEvent(event);
    }
}
