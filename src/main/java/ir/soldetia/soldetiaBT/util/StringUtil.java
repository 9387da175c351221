package ir.soldetia.soldetiaBT.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ir.soldetia.soldetiaBT.util.date.DateTimeUtil;

public class StringUtil {

    /**
     * The date as the server reads it: UTC in yyyy-MM-dd'T'HH:mm:ss; null stays null.
     */
    public static String formatDateJson(Date date) {
        if (date == null)
            return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * A date and time for display: Solar Hijri for a right-to-left language, else yyyy-MM-dd.
     */
    public static String formatDate(Calendar calendar) {
        String time = String.format(Locale.US, "%02d:%02d",
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        if (LocaleUtil.RightToLeft)
            return DateTimeUtil.INSTANCE.georgianToSolar(calendar).getFullText() + " " + time;
        return String.format(Locale.US, "%04d-%02d-%02d %s", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), time);
    }

    public static Calendar DateToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Prepares text for display. The platform's text layout joins Arabic-script letters itself on
     * every Android version the app runs on, so the text is returned as it is.
     */
    public static String reshape(String text) {
        return text;
    }
}
