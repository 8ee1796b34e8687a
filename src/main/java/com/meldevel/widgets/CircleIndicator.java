/*
 * Draws a centred row of dots, one per ViewPager page, plus a selected dot that slides along them.
 * The pager's listener feeds animatePageSelected, which stores a fractional position and redraws.
 * onDraw lays every dot out from the current width.
 */
package com.meldevel.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页指示点：每页一个点，当前页的点随翻页移动
 */
public class CircleIndicator extends View
{
	public enum Mode
	{
		// NORMAL follows the scroll, SOLO jumps once a page is selected
		NORMAL, SOLO
	}

	private final List<IndicatorDot> dots = new ArrayList<>();
	private IndicatorDot selectedDot;
	private final float radius, margin;
	private float selectedPosition;
	Mode mode = Mode.NORMAL;

	public CircleIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// At density 2 the radius is 8 px and the gap 24 px.
		float density = context.getResources().getDisplayMetrics().density;
		radius = 4 * density;
		margin = 12 * density;
	}

	public void setViewPager(ViewPager viewPager)
	{
		dots.clear();
		for (int i = 0; i < viewPager.getAdapter().getCount(); i++)
		{
			dots.add(newDot(0x80FFFFFF));
		}
		selectedDot = newDot(Color.WHITE);
		viewPager.addOnPageChangeListener(new CirclePageChangeListener(this));
		animatePageSelected(viewPager.getCurrentItem(), 0f);
	}

	private IndicatorDot newDot(int color)
	{
		ShapeDrawable shape = new ShapeDrawable(new OvalShape());
		shape.setBounds(0, 0, (int) (2 * radius), (int) (2 * radius));
		IndicatorDot dot = new IndicatorDot(this, shape);
		dot.setColor(color);
		return dot;
	}

	private float dotX(int position)
	{
		// For example, 3 dots at radius 8 and margin 12 span 48+24=72; on a 200 px view dot 0's
		// centre is 64+8=72 and dot 1's is 100.
		float width = dots.size() * 2 * radius + (dots.size() - 1) * margin;
		return (getWidth() - width) / 2 + radius + position * (2 * radius + margin);
	}

	void animatePageSelected(int position, float positionOffset)
	{
		selectedPosition = position + positionOffset;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		if (selectedDot == null)
		{
			return;
		}
		for (int i = 0; i < dots.size(); i++)
		{
			dots.get(i).setTranslateX(dotX(i));
		}
		// Moves one step per page, so at 1.25 it sits a quarter of the way from dot 1 to dot 2.
		selectedDot.setTranslateX(dotX(0) + selectedPosition * (2 * radius + margin));
		// The selected dot is added last, so it paints over the others.
		List<IndicatorDot> all = new ArrayList<>(dots);
		all.add(selectedDot);
		for (IndicatorDot dot : all)
		{
			canvas.save();
			// Dots store their centre, so the canvas moves to the centre minus the radius,
			// vertically centred.
			canvas.translate(dot.getTranslateX() - radius, getHeight() / 2f - radius);
			dot.getShape().draw(canvas);
			canvas.restore();
		}
	}
}
