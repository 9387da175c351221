package ir.soldetia.soldetiaBT.util.persiandatepicker.util;

import java.util.Calendar;
import java.util.Locale;

import ir.soldetia.soldetiaBT.util.date.DateTimeUtil;

/**
 * An instant shown in the Solar Hijri calendar, in the device's time zone.
 */
public class PersianCalendar {

    private static final String[] WEEK_DAYS = {
            "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"
    };

    private final Calendar calendar = Calendar.getInstance();
    private final DateTimeUtil.SolarDate solarDate;

    public PersianCalendar(long millis) {
        calendar.setTimeInMillis(millis);
        solarDate = DateTimeUtil.INSTANCE.georgianToSolar(calendar);
    }

    /**
     * Week day, day, month name and year, then the time: "شنبه 12 فروردین 1399 ساعت 14:05:09".
     */
    public String getPersianLongDateAndTime() {
        return String.format(Locale.US, "%s %s ساعت %02d:%02d:%02d",
                getPersianWeekDayName(calendar.get(Calendar.DAY_OF_WEEK)), solarDate.getFullText(),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    /**
     * Solar month and day with the time: "01/12 14:05".
     */
    public String getPersianShorterDateTime() {
        return String.format(Locale.US, "%02d/%02d %02d:%02d", solarDate.getMonth(), solarDate.getDay(),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * The Persian name of a Calendar.DAY_OF_WEEK value (SUNDAY is 1).
     */
    public static String getPersianWeekDayName(int dayOfWeek) {
        return WEEK_DAYS[dayOfWeek - 1];
    }
}
