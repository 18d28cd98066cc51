package ui.view;

import app.adapter.BaseTouchView;

import android.content.Context;
import android.view.MotionEvent;

/** Consumes no touch events, so they reach whatever lies beneath. */
public final class PassThroughView extends BaseTouchView {

    public PassThroughView(Context context) {super(context);}

    /**
     * Never intercepts, so children still get their gestures. The false return at the next method
     * lets events fall through to views beneath.
     */
    @Override public final boolean onInterceptTouchEvent(MotionEvent event) {return false;}
    @Override public final boolean onTouchEvent(MotionEvent event) {return false;}
}
