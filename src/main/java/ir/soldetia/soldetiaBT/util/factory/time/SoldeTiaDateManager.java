package ir.soldetia.soldetiaBT.util.factory.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.util.persiandatepicker.util.PersianCalendar;
import kotlin.Pair;

/**
 * Date arithmetic on the server's timestamps, which are UTC in yyyy-MM-dd'T'HH:mm:ss (any text
 * after the seconds is ignored). Methods that read a timestamp give null when it does not parse.
 */
public class SoldeTiaDateManager {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private SimpleDateFormat serverFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public String getCurrentDate() {
        return serverFormat().format(new Date());
    }

    /**
     * The time n days before now, as a server timestamp.
     */
    public String getPreviousDateAt(int days) {
        return serverFormat().format(new Date(System.currentTimeMillis() - days * DAY));
    }

    public String getPreviousHourAt(int hours) {
        return serverFormat().format(new Date(System.currentTimeMillis() - hours * HOUR));
    }

    public Date getDate(String timestamp) {
        if (timestamp == null)
            return null;
        try {
            return serverFormat().parse(timestamp);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Milliseconds from the timestamp until now.
     */
    public Long getTimeDifference(String timestamp) {
        Date date = getDate(timestamp);
        return date == null ? null : System.currentTimeMillis() - date.getTime();
    }

    /**
     * Milliseconds from the first timestamp to the second.
     */
    public Long getTimeDifferenceBetween(String from, String to) {
        Date start = getDate(from);
        Date end = getDate(to);
        return start == null || end == null ? null : end.getTime() - start.getTime();
    }

    /**
     * How long ago the timestamp was, in its largest whole unit: the amount and the string
     * resource naming the unit, e.g. (5, "minutes ago").
     */
    public Pair<Long, Integer> getAgoTime(String timestamp) {
        Long difference = getTimeDifference(timestamp);
        if (difference == null)
            return null;
        long elapsed = Math.max(0, difference);
        if (elapsed >= DAY)
            return new Pair<>(elapsed / DAY, R.string.time_ago_days);
        if (elapsed >= HOUR)
            return new Pair<>(elapsed / HOUR, R.string.time_ago_hours);
        if (elapsed >= MINUTE)
            return new Pair<>(elapsed / MINUTE, R.string.time_ago_minutes);
        return new Pair<>(elapsed / SECOND, R.string.time_ago_seconds);
    }

    /**
     * The date part of a timestamp: "2020-05-01T10:20:30" gives "2020-05-01".
     */
    public String separateDateFromTime(String timestamp) {
        if (timestamp == null)
            return null;
        int index = timestamp.indexOf('T');
        return index < 0 ? timestamp : timestamp.substring(0, index);
    }

    /**
     * The English week day of the timestamp's date, such as "Sat".
     */
    public String getDayOfWeekFor(String timestamp) {
        Date date = getDate(timestamp);
        if (date == null)
            return null;
        SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public String getPersianDayOfWeekFor(String timestamp) {
        Date date = getDate(timestamp);
        if (date == null)
            return null;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        return PersianCalendar.getPersianWeekDayName(calendar.get(Calendar.DAY_OF_WEEK));
    }
}
