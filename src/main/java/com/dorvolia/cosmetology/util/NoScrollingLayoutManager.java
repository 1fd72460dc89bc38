package com.dorvolia.cosmetology.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A horizontal LinearLayoutManager whose user scrolling can be turned off; scrolling to a
 * position from code still works.
 */
public class NoScrollingLayoutManager extends LinearLayoutManager {

    private boolean horizontalScrollEnabled = true;

    public NoScrollingLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setHorizontalScrollEnabled(boolean enabled) {
        horizontalScrollEnabled = enabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontalScrollEnabled && super.canScrollHorizontally();
    }
}
