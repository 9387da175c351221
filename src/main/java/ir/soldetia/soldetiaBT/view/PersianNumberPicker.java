/*
 * Number picker whose EditText children get the app's primary font at size 16 and are made
 * non-focusable with no cursor as they are added. When it is built with attributes, it also clears
 * the selection divider through reflection. Each addView overload below lets the parent add the
 * child first, then hands the child to updateView.
 */
package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.util.FontManager;
import ir.soldetia.soldetiaBT.util.log.Logger;

import java.lang.reflect.Field;

public class PersianNumberPicker extends NumberPicker {
    private Typeface typeFace;

    public PersianNumberPicker(Context context) {
        super(context);
    }

    /**
     * Only this constructor clears the divider; the other two leave the divider as NumberPicker
     * draws it.
     */
    public PersianNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Each reflection step logs its own failure and lets construction go on, so a failed
        // lookup does not stop the picker from being built.
        Class<?> numberPickerClass = null;
        try {
            numberPickerClass = Class.forName("android.widget.NumberPicker");
        } catch (ClassNotFoundException cnfe) {
            Logger.getInstance().error("Number Picker: Class Not Found Exception", cnfe);
        }

        Field selectionDivider = null;
        try {
            selectionDivider = numberPickerClass.getDeclaredField("mSelectionDivider");
        } catch (NoSuchFieldException nsfe) {
            Logger.getInstance().error("Number Picker: No Such a Field Exception", nsfe);
        }

        // hide the selection divider lines
        if (selectionDivider != null) {
            try {
                // setAccessible is needed before writing a private framework field; the null write
                // affects this instance only.
                selectionDivider.setAccessible(true);
                selectionDivider.set(this, null);
            } catch (IllegalArgumentException iae) {
                Logger.getInstance().error("Number Picker: Illegal Argument Exception", iae);
            } catch (Resources.NotFoundException rnfe) {
                Logger.getInstance().error("Number Picker: Resources Not Found Exception", rnfe);
            } catch (IllegalAccessException iae) {
                Logger.getInstance().error("Number Picker: Illegal Access Exception", iae);
            }
        }

    }

    public PersianNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void addView(View child) {
        // The superclass adds the child first, so updateView works on a view that is already part
        // of the picker.
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index,
                        ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    public void setTypeFace(Typeface tf) {
        this.typeFace = tf;
        invalidate();
    }

    /**
     * Loads the FontPrimary font on every call. If the font is null or the child is not an
     * EditText, the child is left unchanged. Turning off focus and the cursor means the shown
     * value cannot be typed into the field.
     */
    private void updateView(View view) {
        Typeface tf = FontManager.getInstance().load(getContext().getString(R.string.FontPrimary));
        if ((view instanceof EditText) && tf != null) {
            ((EditText) view).setTypeface(tf);
            ((EditText) view).setTextSize(16);
            ((EditText) view).setCursorVisible(false);
            ((EditText) view).setFocusable(false);
        }
    }
}
