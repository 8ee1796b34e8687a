/*
 * Holds the drawing state of one indicator dot. A ShapeDrawable supplies its width and height, and
 * the class also keeps a color, an alpha and an x/y translation. The color and alpha setters push
 * their values into the drawable. The translation values and the separate paint field are only
 * stored, for the owning CircleIndicator to read.
 */
package com.meldevel.widgets;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

class IndicatorDot
{

	public void setPaint(Paint paint)
	{
		this.paint = paint;
	}
	public Paint getPaint()
	{
		return paint;
	}

	public void setTranslateX(float translateX)
	{
		this.translateX = translateX;
	}

	public float getTranslateX()
	{
		return translateX;
	}
	
	public void setTranslateY(float translateY)
	{
		this.translateY = translateY;
	}

	public float getTranslateY()
	{
		return translateY;
	}

	public void setAlpha(float alpha)
	{
		this.alpha = alpha;
		// Alpha is a 0..1 fraction rounded onto the drawable's 0..255 scale: 0.5 gives (int)(127.5
		// + 0.5) = 128.
		shape.setAlpha((int) (alpha * 255 + 0.5f));
	}

	public void setShape(ShapeDrawable shape)
	{
		this.shape = shape;
	}

	public ShapeDrawable getShape()
	{
		return shape;
	}

	public int getColor()
	{
		return color;
	}
	
	public void setColor(int color)
	{
		// The color goes to the drawable's own paint, not to the separate paint field.
		shape.getPaint().setColor(color);
		this.color = color;
	}

	public void setWidth(float width)
	{
		// Width and height live only in the Shape, so each single-side setter resizes while
		// keeping the other side as it was.
		Shape dotShape = shape.getShape();
		dotShape.resize(width, dotShape.getHeight());
	}

	public float getWidth()
	{
		return shape.getShape().getWidth();
	}

	public void setHeight(float height)
	{
		Shape dotShape = shape.getShape();
		dotShape.resize(dotShape.getWidth(), height);
	}

	public float getHeight()
	{
		return shape.getShape().getHeight();
	}
	
	public void setSize(float width, float height)
	{
		shape.getShape().resize(width, height);
	}

	final CircleIndicator indicator;
	private float translateX, translateY, alpha;
	private Paint paint;
	private ShapeDrawable shape;
	private int color;

	public IndicatorDot(CircleIndicator indicator, ShapeDrawable shape)
	{
		this.indicator = indicator;
		// Starts untranslated and fully opaque. This alpha is only stored, not applied to the
		// drawable, until setAlpha is called.
		this.translateX = this.translateY = 0.0f;
		this.alpha = 1.0f;
		this.shape = shape;
	}
}
