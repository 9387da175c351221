package ir.soldetia.soldetiaBT.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

/**
 * Solid tab shape: a rectangle whose right edge slopes down at 45 degrees. setAlpha and
 * setColorFilter change nothing.
 */
public class TabDrawable extends Drawable {

	private Paint paint = new Paint();

	public TabDrawable(int color) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
		paint.setFlags(paint.getFlags() | Paint.ANTI_ALIAS_FLAG);
	}

	@Override
	public void draw(Canvas canvas) {
		// For a 100 x 40 canvas, d is 60. The top edge ends at x 60 and the slope reaches (100,
		// 40).
		int d = canvas.getWidth() - canvas.getHeight();
		Path path = new Path();
		path.moveTo(0, 0);
		path.lineTo(d, 0);
		path.lineTo(canvas.getWidth(), canvas.getHeight());
		path.lineTo(0,canvas.getHeight());
		path.lineTo(0,0);
		canvas.drawPath(path, paint );
	}

	@Override
	public void setAlpha(int alpha) { }

	@Override
	public void setColorFilter(ColorFilter colorFilter) { }

	@Override
	public int getOpacity() {
		return 0;
	}
}
