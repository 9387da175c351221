package ir.soldetia.soldetiaBT.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language stored by SystemPrefs ("fa" unless changed) to the app's resources.
 * CurrentLanguage and RightToLeft follow the last applied language.
 */
public class LocaleUtil {

    private static final String PREFS_NAME = "SystemPrefs";
    private static final String PREF_LANGUAGE = "Language";
    public static String CurrentLanguage = "fa";
    public static boolean RightToLeft = true;
    private static Locale currentLocale = new Locale(CurrentLanguage);

    public static void init(Context context) {
        updateLang(context);
    }

    /**
     * Rereads the stored language and sets it as the default locale and on the resources of the
     * given context and of the application.
     */
    @SuppressWarnings("deprecation")
    public static void updateLang(Context context) {
        if (context == null)
            return;
        // Read from SystemPrefs' own file and key, so it also works before SystemPrefs.init.
        String language = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_LANGUAGE, "fa");
        CurrentLanguage = language;
        currentLocale = new Locale(language);
        RightToLeft = "fa".equals(language);
        Locale.setDefault(currentLocale);
        apply(context.getResources());
        if (context.getApplicationContext() != null && context.getApplicationContext() != context)
            apply(context.getApplicationContext().getResources());
    }

    public static Locale getCurrentLocale() {
        return currentLocale;
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(currentLocale);
        configuration.setLayoutDirection(currentLocale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
