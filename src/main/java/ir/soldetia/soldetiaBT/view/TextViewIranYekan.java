/*
 * Sets the font named by the FontPrimary string resource through TextViewBase.setFontname as soon
 * as any constructor returns, so text views made in code and from XML both get it.
 */
package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.util.AttributeSet;

import ir.soldetia.soldetiaBT.R;

/**
 * Text view in the app's primary IranYekan font, whatever the language.
 */
public class TextViewIranYekan extends TextViewBase {

	public TextViewIranYekan(Context context) {
		super(context);
		init(context);
	}

	public TextViewIranYekan(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewIranYekan(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// Design-time previews keep the default font.
		if (isInEditMode()) return;
		setFontname(context.getString(R.string.FontPrimary));
	}
}
