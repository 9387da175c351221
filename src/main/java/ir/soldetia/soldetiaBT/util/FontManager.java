package ir.soldetia.soldetiaBT.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import ir.soldetia.soldetiaBT.util.log.Logger;

/**
 * Loads the fonts kept in assets/fonts by file name, once each, and hands out the cached
 * Typeface. A name with no such asset gives null, so callers keep their current typeface.
 */
public class FontManager {

    private static final String FONTS_FOLDER = "fonts/";
    private static FontManager instance;
    private final Map<String, Typeface> fonts = new HashMap<>();
    private Context context;

    public static synchronized FontManager getInstance() {
        if (instance == null)
            instance = new FontManager();
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized Typeface load(String fontName) {
        if (fontName == null || context == null)
            return null;
        Typeface typeface = fonts.get(fontName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), FONTS_FOLDER + fontName);
                fonts.put(fontName, typeface);
            } catch (RuntimeException e) {
                Logger.getInstance().error("Font " + fontName + " not found in assets", e);
            }
        }
        return typeface;
    }
}
