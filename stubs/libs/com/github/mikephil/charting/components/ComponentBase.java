// Stand-in for MPAndroidChart 3.0.0-beta1 (com.github.mikephil.charting): called members only; keeps its data, draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float yOffset = 5f;
    protected Typeface typeface;
    protected int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Keeps the offset as given, whereas the library converts it from dp to pixels.
     */
    public void setYOffset(float offset) {
        yOffset = offset;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
