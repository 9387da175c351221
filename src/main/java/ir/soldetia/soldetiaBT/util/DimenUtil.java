package ir.soldetia.soldetiaBT.util;

import android.content.Context;
import android.util.TypedValue;

public class DimenUtil {

    /**
     * Converts density-independent pixels to pixels for the context's screen.
     */
    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
