/*
 * Forwards ViewPager page changes to a CircleIndicator for animation. In SOLO mode it reacts only
 * when a page is selected, passing offset 0. In every other mode it follows scrolling continuously
 * with the live position offset.
 */
package com.meldevel.widgets;

import android.support.v4.view.ViewPager;

class CirclePageChangeListener extends ViewPager.SimpleOnPageChangeListener
{
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		super.onPageScrolled(position, positionOffset, positionOffsetPixels);
		if (indicator.mode != CircleIndicator.Mode.SOLO)
		{
			indicator.animatePageSelected(position, positionOffset);
		}
	}

	private final CircleIndicator indicator;

	CirclePageChangeListener(CircleIndicator indicator)
	{
		this.indicator = indicator;
	}

	@Override
	public void onPageSelected(int position)
	{
		super.onPageSelected(position);
		if (indicator.mode == CircleIndicator.Mode.SOLO)
		{
			indicator.animatePageSelected(position, 0f);
		}
	}
}
