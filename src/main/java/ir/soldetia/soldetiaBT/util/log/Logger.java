package ir.soldetia.soldetiaBT.util.log;

import android.content.Context;
import android.util.Log;

/**
 * App-wide logger shared through getInstance. Messages go to the Android log under the app's
 * package name; before init runs they use the class name as the tag.
 */
public class Logger {

    private static Logger instance;
    private String tag = "Logger";

    public static synchronized Logger getInstance() {
        if (instance == null)
            instance = new Logger();
        return instance;
    }

    public void init(Context context) {
        tag = context.getApplicationContext().getPackageName();
    }

    public void info(String message) {
        Log.i(tag, String.valueOf(message));
    }

    public void error(String message) {
        Log.e(tag, String.valueOf(message));
    }

    public void error(String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
