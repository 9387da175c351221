/*
 * Screen for correcting a trip with real odometer readings. onCreate looks up the trip by the
 * favourite car and the intent's trip number. It shows the computed distance and fuel and prefills
 * any readings saved before. On save, the start and end readings are checked and written back
 * through CarTripPresenter. The screen closes at once with a toast when there is no favourite car
 * or no such trip.
 */
package ir.soldetia.soldetiaBT.act.fuel;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.dto.CarTripDto;
import ir.soldetia.soldetiaBT.presenter.CarTripPresenter;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

/**
 * Fuel-consumption calibration of a trip of the favourite car (extra "trip_number"): the odometer
 * readings at its start and end are entered next to the distance and fuel the app worked out, and
 * kept with the trip.
 */
public class FuelConsumeCalibActivity extends BaseActionbarActivity {
    private CarTripDto trip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionbarTitle(R.string.str_fuel_calibration);
        setContentView(R.layout.act_fuel_consume_calib);
        CarDto car = SystemPrefs.getInstance().getFavoriteCar();
        // A missing extra falls back to trip number 0.
        int tripNumber = getIntent().getIntExtra("trip_number", 0);
        trip = car == null ? null : CarTripPresenter.INSTANCE.getByCarIdAndNo(car.getId(), tripNumber);
        if (trip == null) {
            showToastMessage(getString(R.string.data_not_found), Toast.LENGTH_SHORT);
            finish();
            return;
        }
        ((TextView) findViewById(R.id.txtCalibrationTrip)).setText(getString(R.string.str_calibration_trip,
                String.valueOf(tripNumber), trip.getElapsedDistance(), trip.getFuelConsumedInLitre()));
        EditText edtStart = findViewById(R.id.edtStartKilometer);
        EditText edtEnd = findViewById(R.id.edtEndKilometer);
        // Readings are prefilled only when an end reading above zero was saved earlier; otherwise
        // both fields start empty.
        if (trip.getEndKilometer() > 0) {
            edtStart.setText(String.valueOf(trip.getStartKilometer()));
            edtEnd.setText(String.valueOf(trip.getEndKilometer()));
        }
        findViewById(R.id.btnSaveCalibration).setOnClickListener(v -> {
            double start = NumericExtension.INSTANCE.tryParseDouble(edtStart.getText().toString());
            double end = NumericExtension.INSTANCE.tryParseDouble(edtEnd.getText().toString());
            // The end must be strictly greater than the start: 12000 and 12000 is refused with a
            // failure toast, while 12000 and 12150 is accepted.
            if (end <= start) {
                showToastMessage(getString(R.string.operation_failure), Toast.LENGTH_SHORT);
                return;
            }
            trip.setStartKilometer(start);
            trip.setEndKilometer(end);
            // The same trip object loaded in onCreate is passed back, now holding the new
            // readings.
            CarTripPresenter.INSTANCE.add(trip);
            showToastMessage(getString(R.string.operation_success), Toast.LENGTH_SHORT);
            finish();
        });
    }
}
