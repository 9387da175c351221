/*
 * Drawable that fills its bounds in one colour as a tab. The right end is cut by a 45-degree slope
 * whose width equals the height, running down to the bottom-right corner.
 */
package ir.soldetia.soldetiaBT.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TabDrawable extends Drawable {

	private Paint paint = new Paint();

	public TabDrawable(int color) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
		paint.setFlags(paint.getFlags() | Paint.ANTI_ALIAS_FLAG);
	}

	@Override
	public void draw(Canvas canvas) {
		// For 100 x 40 bounds, d is 60. The top edge ends 60 from the left and the slope reaches
		// the bottom-right corner.
		Rect b = getBounds();
		int d = b.width() - b.height();
		Path path = new Path();
		path.moveTo(b.left, b.top);
		path.lineTo(b.left + d, b.top);
		path.lineTo(b.right, b.bottom);
		path.lineTo(b.left, b.bottom);
		path.lineTo(b.left, b.top);
		canvas.drawPath(path, paint );
	}

	@Override
	public void setAlpha(int alpha) { }

	@Override
	public void setColorFilter(ColorFilter colorFilter) { }

	@Override
	public int getOpacity() {
		// Reported as translucent because the cut corner leaves part of the bounds uncovered.
		return PixelFormat.TRANSLUCENT;
	}
}
