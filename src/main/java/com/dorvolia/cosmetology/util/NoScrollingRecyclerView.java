/*
 * Whether touches pass is read on each intercept call, so setClickEnabled takes effect on the next
 * gesture.
 */
package com.dorvolia.cosmetology.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView that, while clicks are disabled, keeps touches from reaching its rows.
 */
public class NoScrollingRecyclerView extends RecyclerView {

    private boolean clickEnabled = true;

    public NoScrollingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickEnabled(boolean enabled) {
        clickEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // True while disabled makes the list take the gesture itself; otherwise the usual
        // intercept logic decides.
        return !clickEnabled || super.onInterceptTouchEvent(event);
    }
}
