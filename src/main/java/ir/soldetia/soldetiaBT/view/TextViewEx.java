/*
 * Text view that can reshape its text with StringUtil.reshape each time the text changes, and
 * picks a font by app language when the font attribute is present. onTextChanged writes the
 * reshaped text back with setText, and flag_reshaping stops that write-back from being reshaped
 * again. setHtmlText sets the guard around its own write, and setText(String, boolean) changes
 * reshapeString for later text changes.
 */
package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.util.FontManager;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.StringUtil;

public class TextViewEx extends TextViewBase {

	/**
	 * Set to true while this class is inside its own setText call; onTextChanged skips reshaping
	 * while it is set.
	 */
	boolean flag_reshaping = false;
	/**
	 * Persistent switch: once changed by setText(String, boolean) or the XML attribute, it applies
	 * to every later text change.
	 */
	boolean reshapeString=true;

	public TextViewEx(Context context) {
		super(context);
	}

	public TextViewEx(Context context, AttributeSet attrs) {
	   super(context, attrs);
	   init(context, attrs);
	}

	public TextViewEx(Context context, AttributeSet attrs, int defStyle) {
	   super(context, attrs, defStyle);
	   init(context, attrs);
	}

	void init(Context context, AttributeSet attrs) {
    	// In the layout editor, no attributes are applied and no font is loaded.
    	if (isInEditMode()) return;

    	TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MyControl);
        for (int i = 0; i < a.getIndexCount(); ++i) {
            int attr = a.getIndex(i);

            switch (attr)
            {
                case R.styleable.MyControl_rshapeString:
                    reshapeString=a.getBoolean(attr, true);
                    break;

                case R.styleable.MyControl_font:
                    // Only the presence of the font attribute matters; its value is never read.
                    // The font file is chosen from LocaleUtil.CurrentLanguage.
                    String fontname = LocaleUtil.CurrentLanguage.equals("en")? "micross.ttf" : "iranYekanRegularFaNum.ttf";
                	setFontname(fontname);
                	break;
            }
        }
        a.recycle();

	    setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG );

	    // Setting the current text again sends it through onTextChanged, so text given in XML is
	    // reshaped according to the flag just read.
	    setText(getText());
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int len1, int len2) {
		super.onTextChanged(text, start, len1, len2);

		if (reshapeString) {
	    	if (!flag_reshaping) {
	    		flag_reshaping = true;
				// Reshaping is done only when the locale language is en. For other languages the
				// text is unchanged, but it is still written back under the guard.
				String string = LocaleUtil.getCurrentLocale().getLanguage().equals("en") ? StringUtil.reshape(text.toString()) : text.toString();
	    		setText(string);
	    		flag_reshaping = false;
	    	}
		}
	}

	public void setFontname(String fontname) {
		Typeface typeface = FontManager.getInstance().load(fontname);
		if (typeface != null) setTypeface(typeface);
	}

	public void setHtmlText(String s) {
		// The guard stops onTextChanged from reshaping a second time. Here the string is always
		// reshaped before HTML parsing, whatever the language.
		flag_reshaping = true;
		s=StringUtil.reshape(s);
		setText(Html.fromHtml(s));
		flag_reshaping = false;
	}

	public void setText(String s, boolean isReshaping)
	{
		// The flag stays set after this call, so it also governs later text changes.
		reshapeString=isReshaping;
		setText(s);
	}
}
