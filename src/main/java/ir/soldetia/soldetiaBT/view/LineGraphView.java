package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling line graph of the latest values: a title with its unit on top, horizontal grid lines
 * labelled from the minimum to the maximum every step, and the values drawn left to right, oldest
 * first. Values outside the range are drawn at its edge.
 */
public class LineGraphView extends View {

	private final List<Float> values = new ArrayList<>();
	private String title = "";
	private String unit = "";
	private float minValue = 0;
	private float maxValue = 100;
	private float step = 20;
	private int maxCount = 100;

	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LineGraphView(Context context) {
		super(context);
		init();
	}

	public LineGraphView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LineGraphView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		float density = getResources().getDisplayMetrics().density;
		linePaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(2 * density);
		gridPaint.setColor(Color.LTGRAY);
		gridPaint.setStrokeWidth(density);
		textPaint.setColor(Color.DKGRAY);
		textPaint.setTextSize(12 * density);
	}

	public void setTitle(String title) {
		this.title = title;
		invalidate();
	}

	public void setUnit(String unit) {
		this.unit = unit;
		invalidate();
	}

	/**
	 * Sets the value range, the distance between grid lines, and how many of the latest values are
	 * kept on the graph.
	 */
	public void setValue(float minValue, float maxValue, float step, int maxCount) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.step = step;
		this.maxCount = Math.max(2, maxCount);
		while (values.size() > this.maxCount) values.remove(0);
		invalidate();
	}

	public void addValue(float value) {
		values.add(value);
		while (values.size() > maxCount) values.remove(0);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float textHeight = textPaint.getTextSize();
		float left = getPaddingLeft();
		float top = getPaddingTop() + textHeight * 2;
		float right = getWidth() - getPaddingRight();
		float bottom = getHeight() - getPaddingBottom() - textHeight / 2;
		float range = maxValue - minValue;
		if (right <= left || bottom <= top || range <= 0) return;

		canvas.drawText(title + " (" + unit + ")", left, getPaddingTop() + textHeight, textPaint);
		if (step > 0) {
			for (float v = minValue; v <= maxValue; v += step) {
				float y = bottom - (v - minValue) / range * (bottom - top);
				canvas.drawLine(left, y, right, y, gridPaint);
				canvas.drawText(String.valueOf(Math.round(v)), left, y - 2, textPaint);
			}
		}
		if (values.size() < 2) return;
		Path path = new Path();
		float dx = (right - left) / (maxCount - 1);
		for (int i = 0; i < values.size(); i++) {
			float v = Math.max(minValue, Math.min(maxValue, values.get(i)));
			float x = left + i * dx;
			float y = bottom - (v - minValue) / range * (bottom - top);
			if (i == 0) path.moveTo(x, y);
			else path.lineTo(x, y);
		}
		canvas.drawPath(path, linePaint);
	}
}
