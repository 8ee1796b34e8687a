/*
 * A floating action button behavior for a CoordinatorLayout that also makes the button depend on
 * any AppBarLayout. The layout then calls onDependentViewChanged when the app bar changes, and
 * that callback just defers to the default behavior.
 */
package com.meldevel.widgets;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;

public class ScrollingFABBehavior extends FloatingActionButton.Behavior {

    /**
     * The two-argument constructor lets CoordinatorLayout create the behavior from a layout
     * attribute; nothing is read from the context or attributes.
     */
    public ScrollingFABBehavior(Context context,AttributeSet attrs) {

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency) || dependency instanceof AppBarLayout;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {

        return   super.onDependentViewChanged(parent,child,dependency);
    }
}
