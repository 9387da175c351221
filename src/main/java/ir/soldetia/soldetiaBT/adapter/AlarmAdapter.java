/*
 * Feeds a list view with alarm events, one row per AlarmEventResult inflated from
 * item_alarm_tracker. getView fills in the icon, name, formatted timestamp, a new-badge and a
 * location button. A tap on the card or on the location button reports the alarm as seen through
 * the IAlarmsFragment callback, and the location tap also posts the alarm on the default EventBus.
 * Every position has its own view type, so a row is built once and later handed back unchanged.
 * The adapter keeps no observers, so it sends no change notifications itself.
 */
package ir.soldetia.soldetiaBT.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult;
import ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.IAlarmsFragment;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.persiandatepicker.util.PersianCalendar;
import ir.soldetia.soldetiaBT.util.validator.LocationValidator;
import ir.soldetia.soldetiaBT.viewmodel.DashboardTranslator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class AlarmAdapter implements ListAdapter {

    /**
     * One validator instance decides, for each row, whether the location button is shown.
     */
    private final LocationValidator locationValidator = new LocationValidator();
    private IAlarmsFragment alarmsFragmentInterface;
    /**
     * Held by reference; rows are built from it on demand, and the count and the type count follow
     * its current size.
     */
    private List<AlarmEventResult> arrayList;
    private Context context;

    public AlarmAdapter(Activity context, List<AlarmEventResult> arrayList, IAlarmsFragment alarmsFragmentInterface) {
        this.arrayList = arrayList;
        this.context = context;
        this.alarmsFragmentInterface = alarmsFragmentInterface;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AlarmEventResult alarmEventResult = arrayList.get(position);
        final TextView alarmName;
        TextView alarmDate;
        ImageView alarmIcon;
        final ImageView isNew;
        ImageView alarmLocation;
        final View view;
        // Each position has its own view type, so a recycled view already shows this item
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_alarm_tracker, null);
            alarmName = view.findViewById(R.id.alarmName);
            alarmDate = view.findViewById(R.id.date);
            alarmIcon = view.findViewById(R.id.icon);
            isNew = view.findViewById(R.id.isNew);
            CardView cardView = view.findViewById(R.id.cardView2);
            alarmLocation = view.findViewById(R.id.alarm_location);

            // The badge shows isNew as it was when the row was built; afterwards only a card tap
            // hides it.
            isNew.setVisibility(alarmEventResult.isNew() ? View.VISIBLE : View.GONE);

            // Without a valid location the button keeps the visibility set in the layout.
            if (locationValidator.isLocationValid(alarmEventResult))
                alarmLocation.setVisibility(View.VISIBLE);

            // The post comes before alarmSeen, so EventBus subscribers receive the alarm before
            // the fragment is told it was seen.
            alarmLocation.setOnClickListener(v -> {
                EventBus.getDefault().post(alarmEventResult);
                alarmsFragmentInterface.alarmSeen(alarmEventResult);
            });
            cardView.setOnClickListener(v -> {
                isNew.setVisibility(View.GONE);
                alarmsFragmentInterface.alarmSeen(alarmEventResult);
            });

            alarmIcon.setBackgroundResource(DashboardTranslator.Companion.getAlarmIconById(alarmEventResult.getAlarmId().toString()));
            // Falls back to the localized unknown text when the alarm has no name.
            alarmName.setText(StringExtension.Companion.getValueOrDefault(alarmEventResult.getAlarmName(), context.getString(R.string.str_unknown)));

            alarmDate.setText(setForamt(alarmEventResult.getTimestamp()));
            return view;
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Must match the per-position types from getItemViewType. With 5 alarms the types are 0 to 4,
     * so the count is 5; with none it is 1, because the count may not be zero.
     */
    @Override
    public int getViewTypeCount() {
        return arrayList.size() > 0 ? arrayList.size() : 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Reads gsd as a UTC time in yyyy-MM-dd'T'HH:mm:ss form and renders it in the device's default
     * time zone, since the output formats set no zone. A string that doesn't parse is logged and
     * gives an empty string.
     */
    private String setForamt(String gsd) {
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        Date date;
        try {
            date = utcFormat.parse(gsd);
            // Right-to-left locales get the Persian calendar's long date and time from the same
            // epoch millis; other locales get the date and the time joined by two spaces.
            if (LocaleUtil.RightToLeft) {
                PersianCalendar persianCalendar = new PersianCalendar(date.getTime());
                return persianCalendar.getPersianLongDateAndTime();
            } else
                return String.format("%s  %s", dateFormat.format(date), timeFormat.format(date));
        } catch (ParseException e) {
            Logger.getInstance().error(e.getMessage(), e);
            return "";
        }

    }

}
