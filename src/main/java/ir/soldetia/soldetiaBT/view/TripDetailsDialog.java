/*
 * Dialog that shows one trip's report: title, average speed, fuel use, distance, duration, rating,
 * and start and end times. setContent must be called before the dialog is first shown, because
 * onCreate passes the stored result straight to setView; otherwise setView gets null and the
 * report fields are left unfilled. Numeric values are formatted through TripReportViewModel, and a
 * null value shows the number_0 string. Dates are parsed by SoldeTiaDateManager and printed in the
 * Persian calendar for right-to-left locales.
 */
package ir.soldetia.soldetiaBT.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.services.models.TripReportResult;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.extension.DateTimeExtension;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.factory.time.SoldeTiaDateManager;
import ir.soldetia.soldetiaBT.util.persiandatepicker.util.PersianCalendar;
import ir.soldetia.soldetiaBT.viewmodel.TripReportViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TripDetailsDialog extends Dialog {
    private Dialog dialog;
    /**
     * Used to read string resources and to start the activity that the add-comment button opens.
     */
    private final Activity activity;
    private TripReportResult tripReportResult;
    private String tripName;

    public TripDetailsDialog(Activity a) {
        super(a);
        activity=a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_trip_info);
        // The transparent window background means only the layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());

        findViewById(R.id.btn_add_comment).setOnClickListener(view -> {
            // Opens a fixed web address in whatever app handles ACTION_VIEW.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://panel.example"));
            activity.startActivity(intent);
        });

        setView(tripReportResult);
    }


    void setView(TripReportResult res) {
        TextViewIranYekan txt_date_from = findViewById(R.id.txt_date_from);
        TextViewIranYekan txt_date_to = findViewById(R.id.txt_date_to);
        TextViewIranYekan txt_trip_time_name = findViewById(R.id.txt_trip_time_name);
        TextViewIranYekan txt_distance_name = findViewById(R.id.txt_distance_name);
        TextViewIranYekan txt_fuel_consumption_name = findViewById(R.id.txt_fuel_consumption_name);
        TextViewIranYekan txt_average_fuel_consumption_name = findViewById(R.id.txt_average_fuel_consumption_name);
        TextViewIranYekan txt_average_speed_name = findViewById(R.id.txt_average_speed_name);
        TextViewIranYekan txt_trip_rate_name = findViewById(R.id.txt_trip_rate_name);
        TextViewIranYekan txt_trip_title=findViewById(R.id.txt_trip_title);

        // Any exception stops the remaining fields from being filled and is swallowed, so the
        // dialog still shows whatever was set before the failure.
        try {
            txt_trip_title.setText(tripName);
            // A null speed shows the number_0 string; otherwise getValidValue formats the value
            // before it goes into the label template.
            txt_average_speed_name.setText(String.format(activity.getString(R.string.average_speed_with_colon),
                    res.getAverageSpeedGPS() == null ? activity.getString(R.string.number_0) : TripReportViewModel.Companion.getValidValue(activity,res.getAverageSpeedGPS())));
            // If isValueValid accepts the value, it is placed in the fuel_consumption_average
            // template. Otherwise getValidValue's text is shown on its own, without the template.
            txt_average_fuel_consumption_name.setText(
                    TripReportViewModel.Companion.isValueValid( res.getAverageFuelConsumption()) ?
                    String.format(activity.getString(R.string.fuel_consumption_average), res.getAverageFuelConsumption() == null ? activity.getString(R.string.number_0) : TripReportViewModel.Companion.getValidValue(activity,res.getAverageFuelConsumption()))
                    : TripReportViewModel.Companion.getValidValue(activity,res.getAverageFuelConsumption()));
            txt_fuel_consumption_name.setText(
                    TripReportViewModel.Companion.isValueValid(res.getTotalFuelConsumption()) ?
                             String.format(activity.getString(R.string.fuel_consumption_with_data), res.getTotalFuelConsumption() == null ? activity.getString(R.string.number_0) : TripReportViewModel.Companion.getValidValue(activity,res.getTotalFuelConsumption()))
                            : TripReportViewModel.Companion.getValidValue(activity,res.getTotalFuelConsumption()));
            txt_distance_name.setText(String.format(activity.getString(R.string.distance), res.getTotalDistanceGPS() == null ? activity.getString(R.string.number_0) : TripReportViewModel.Companion.getValidValue(activity,res.getTotalDistanceGPS())));
            // The trip time float is turned into an int by tryParseInt, then into time text by
            // toTime, before it goes into the trip_time template.
            txt_trip_time_name.setText(String.format(activity.getString(R.string.trip_time), res.getTotalTimeGPS() == null ? activity.getString(R.string.number_0) : TripReportViewModel.Companion.getValidValue(activity,res.getTotalTimeGPS(), (it -> (DateTimeExtension.INSTANCE.toTime(NumericExtension.INSTANCE.tryParseInt(it.floatValue()))))) ));
            // The rating is always shown as 0.
            txt_trip_rate_name.setText(String.format(activity.getString(R.string.trip_rate), "0"));
            Date start=new SoldeTiaDateManager().getDate(res.getTripStart());
            Date end=new SoldeTiaDateManager().getDate(res.getTripEnd());
            // Both dates must parse. If either one is null, neither date line is set.
            if (start!=null && end!=null){
                txt_date_from.setText(String.format(getContext().getString(R.string.from_date),setDateFormat(start)));
                txt_date_to.setText(String.format(getContext().getString(R.string.to_date),setDateFormat(end)));
            }

        } catch (Exception ignored) {
        }
    }


    /**
     * Only stores the values and redraws nothing, so it takes effect only if called before
     * onCreate runs.
     */
    public void setContent(TripReportResult res,String tripName){
        tripReportResult=res;
        this.tripName=tripName;
    }

    /**
     * Right-to-left locales get the Persian calendar's long date and time. Other locales get
     * yyyy-MM-dd and HH:mm:ss joined by a space, in the default time zone.
     */
    private String setDateFormat(Date dateTime) {
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
        //convert to persian
        if (LocaleUtil.RightToLeft) {
            PersianCalendar dateFullPersian = new PersianCalendar(dateTime.getTime());
            return dateFullPersian.getPersianLongDateAndTime();
        } else {
            return String.format("%s %s", date.format(dateTime), time.format(dateTime));
        }
    }
}
