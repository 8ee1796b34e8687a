/*
 * Feeds a ViewPager one page per entry in GuideActivity's guideViews list. Each page object is the
 * view itself, so isViewFromObject compares by identity and destroyItem removes the object as a
 * view.
 */
package com.meldevel.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GuidePagerAdapter extends PagerAdapter {

    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity guideActivity) {
        activity = guideActivity;
    }

    @Override
    public int getCount() {
        return activity.guideViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The list's own view instance is added rather than a copy, so destroyItem must detach it
        // before the pager can add it again.
        View view = activity.guideViews.get(position);
        container.addView(view);
        return view;
    }
}
