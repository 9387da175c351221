package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ir.soldetia.soldetiaBT.util.FontManager;

/**
 * Base of the app's text views: sets a font from assets by file name and turns a single line into
 * a scrolling marquee.
 */
public class TextViewBase extends AppCompatTextView {

	public TextViewBase(Context context) {
		super(context);
	}

	public TextViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextViewBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setFontname(String fontname) {
		Typeface typeface = FontManager.getInstance().load(fontname);
		if (typeface != null) setTypeface(typeface);
	}

	/**
	 * A marquee only runs on a single, selected line, so the text is kept on one line and the view
	 * is selected.
	 */
	public void enableMarqueeEffect() {
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		setMarqueeRepeatLimit(-1);
		setHorizontallyScrolling(true);
		setSelected(true);
	}
}
