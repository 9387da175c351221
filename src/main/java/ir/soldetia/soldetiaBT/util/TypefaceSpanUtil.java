package ir.soldetia.soldetiaBT.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws its text with a given Typeface (such as an asset font) rather than a
 * font family name.
 */
public class TypefaceSpanUtil extends TypefaceSpan {

    private final Typeface typeface;

    public TypefaceSpanUtil(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        if (typeface != null)
            paint.setTypeface(typeface);
    }
}
