/*
 * Binds trip report results into list rows showing a trip-number title and a start-to-end time
 * range, and forwards taps on the card and the details icon to a TripItemClickListener. Each
 * position reports its own view type, so the list only recycles a row for the position it was
 * built for; getView therefore fills a row only when it is first inflated. Timestamps are
 * reformatted by setFormat into a Persian or a month-day form depending on the text direction.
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
import ir.soldetia.soldetiaBT.communication.services.models.TripReportResult;
import ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.tools.TripItemClickListener;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.persiandatepicker.util.PersianCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TripsAdapter implements ListAdapter {

    private final List<TripReportResult> reportsList;
    private final Context context;
    private final TripItemClickListener tripItemClickListener;

    public TripsAdapter(Activity context, List<TripReportResult> reportsList, TripItemClickListener tripItemClickListener) {
        this.reportsList = reportsList;
        this.context = context;
        this.tripItemClickListener = tripItemClickListener;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Observers are not stored, so changes to reportsList are not announced to the list through
     * this adapter.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return reportsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the report.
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
    public View getView(int i, View view, ViewGroup parent) {
        final TripReportResult tripReportResult = reportsList.get(i);

        if (view == null) {
            // Inflated without a parent, which the lint suppression above covers, so no parent
            // supplies layout parameters for the row's root.
            view = LayoutInflater.from(context).inflate(R.layout.item_trip_tracker, null);

            final CardView cardTrip = view.findViewById(R.id.cardView2);
            final TextView tvTripName = view.findViewById(R.id.tripName);
            final TextView tvDate = view.findViewById(R.id.date);
            final ImageView ivTripDetails = view.findViewById(R.id.imageView8);

            int tripNumber;
            String tripId = tripReportResult.getTripId();
            String serialNumber = tripReportResult.getSerial();

            // The trip number is the trip id with every occurrence of the serial removed and the
            // rest parsed; serial "S1" and trip id "S142" give "42" and so 42. Without both
            // values, or when the id does not contain the serial, the row's 1-based position is
            // used instead.
            if (tripId != null && serialNumber != null && tripId.contains(serialNumber)) {
                String strTripNumber = tripId.replace(serialNumber, "");
                tripNumber = NumericExtension.INSTANCE.tryParseInt(strTripNumber);
            } else
                tripNumber = i + 1;

            String tripTitle = String.format(context.getString(R.string.str_number_of_trips), tripNumber);
            tvTripName.setText(tripTitle);

            String fromAndToDate = String.format(context.getString(R.string.from_date_to_date), setFormat(tripReportResult.getTripStart()), setFormat(tripReportResult.getTripEnd()));
            tvDate.setText(fromAndToDate);

            cardTrip.setOnClickListener(view1 -> tripItemClickListener.showTripOnMap(tripReportResult));
            // The details callback gets the title text already set on the row.
            ivTripDetails.setOnClickListener(view12 -> tripItemClickListener.showTripDetails(tripReportResult, tvTripName.getText().toString()));
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type and getViewTypeCount matches the list size, kept at
        // least 1 because the list needs a positive count, so a recycled view passed to getView
        // always belongs to the same position.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return reportsList.size() > 0 ? reportsList.size() : 1;
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, even when reportsList has no items.
        return false;
    }

    /**
     * Parses a timestamp in the pattern yyyy-MM-dd'T'HH:mm:ss as UTC, then formats it either as a
     * short Persian date-time or as "MM-dd HH:mm " with a trailing space, the latter in the
     * device's default time zone. If parsing fails the error is logged and an empty string is
     * returned.
     */
    private String setFormat(String input) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = inputFormat.parse(input);
            if (LocaleUtil.RightToLeft) {
                //noinspection ConstantConditions
                return new PersianCalendar(date.getTime()).getPersianShorterDateTime();
            } else {
                SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd");
                SimpleDateFormat outputFormatTime = new SimpleDateFormat("HH:mm");
                return String.format("%s %s ", outputFormat.format(date), outputFormatTime.format(date));
            }

        } catch (ParseException e) {
            Logger.getInstance().error(e.getMessage(), e);
        }
        return "";
    }

}
