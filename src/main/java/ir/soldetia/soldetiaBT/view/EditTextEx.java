/*
 * Gives an edit text inflated from XML a language-dependent font when its MyControl font attribute
 * is present. setFontname lets callers set any asset font by file name. init only checks whether
 * the attribute has a value, then passes one of two file names to setFontname, which loads the
 * font through FontManager.
 */
package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.util.FontManager;
import ir.soldetia.soldetiaBT.util.LocaleUtil;

/**
 * Edit text that, like TextViewEx, picks a font by language when the font attribute is set.
 */
public class EditTextEx extends AppCompatEditText {

	/**
	 * With no attributes init is skipped, so the default font stays until setFontname is called.
	 */
	public EditTextEx(Context context) {
		super(context);
	}

	public EditTextEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public EditTextEx(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	void init(Context context, AttributeSet attrs) {
		if (isInEditMode()) return;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyControl);
		// English ("en") gets micross.ttf; any other language gets iranYekanRegularFaNum.ttf.
		if (a.hasValue(R.styleable.MyControl_font))
			setFontname(LocaleUtil.CurrentLanguage.equals("en") ? "micross.ttf" : "iranYekanRegularFaNum.ttf");
		a.recycle();
	}

	public void setFontname(String fontname) {
		// A name FontManager cannot load gives null and leaves the current typeface unchanged.
		Typeface typeface = FontManager.getInstance().load(fontname);
		if (typeface != null) setTypeface(typeface);
	}
}
