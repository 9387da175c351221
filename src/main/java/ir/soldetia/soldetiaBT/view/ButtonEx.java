/*
 * Applies a language-dependent asset font to a button inflated from XML. init reads the MyControl
 * styleable, and if the font attribute has any value it loads one of two asset fonts through
 * FontManager, chosen by LocaleUtil.CurrentLanguage. The attribute's own value is never read; only
 * its presence matters.
 */
package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.util.FontManager;
import ir.soldetia.soldetiaBT.util.LocaleUtil;

/**
 * Button that, like TextViewEx, picks a font by language when the font attribute is set.
 */
public class ButtonEx extends AppCompatButton {

	/**
	 * A button built in code has no attributes, so init is not called and the theme's font stays.
	 */
	public ButtonEx(Context context) {
		super(context);
	}

	public ButtonEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public ButtonEx(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	void init(Context context, AttributeSet attrs) {
		if (isInEditMode()) return;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyControl);
		// Example: with CurrentLanguage "en" the button loads micross.ttf; with any other value,
		// such as "fa", it loads iranYekanRegularFaNum.ttf.
		if (a.hasValue(R.styleable.MyControl_font)) {
			Typeface typeface = FontManager.getInstance().load(
					LocaleUtil.CurrentLanguage.equals("en") ? "micross.ttf" : "iranYekanRegularFaNum.ttf");
			// If FontManager returns null, the current typeface is left as it is.
			if (typeface != null) setTypeface(typeface);
		}
		// The TypedArray is recycled on every path that gets past the edit-mode check.
		a.recycle();
	}
}
