/*
 * Gives a button the font whose asset file name is stored in the FontPrimary string resource.
 * Every constructor calls init after the superclass has built the view, so buttons made in code
 * and from XML both get it.
 */
package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.util.FontManager;

/**
 * Button in the app's primary IranYekan font, whatever the language.
 */
public class ButtonYekan extends AppCompatButton {

	public ButtonYekan(Context context) {
		super(context);
		init(context);
	}

	public ButtonYekan(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ButtonYekan(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// Design-time previews skip FontManager and keep the default font.
		if (isInEditMode()) return;
		// Because the file name comes from resources, changing FontPrimary changes every such
		// button.
		Typeface typeface = FontManager.getInstance().load(context.getString(R.string.FontPrimary));
		if (typeface != null) setTypeface(typeface);
	}
}
