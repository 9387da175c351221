/*
 * Ties parameter reading to the lifecycle. onCreate builds the adapter through the overridable
 * createAdapter and starts reading. onPause pauses the reading, and onResume resumes it only after
 * a pause. onDestroy destroys the adapter and, if the dongle is connected to diagnostics, sends a
 * stop for the selected car.
 */
package ir.soldetia.soldetiaBT.act;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseBluetoothStateChangedActivity;
import ir.soldetia.soldetiaBT.adapter.ParamsPagerAdapter;
import ir.soldetia.soldetiaBT.adapter.TextParamsAdapter;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;

/**
 * The live parameters of the selected ECU, a page at a time; only the page shown is read, while
 * the screen is in the foreground. Leaving it stops the ECU.
 */
public class DiagParamsActivity extends BaseBluetoothStateChangedActivity {
    /**
     * Protected so a subclass can replace it when it rebuilds its page.
     */
    protected ParamsPagerAdapter paramsAdapter;
    /**
     * Keeps the first onResume after onCreate from resuming, since startReading has already begun
     * reading.
     */
    private boolean isPaused = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setActionbarTitle(R.string.str_parameters);
        setContentView(R.layout.act_diag_params);
        paramsAdapter = createAdapter(findViewById(R.id.pagerParams));
        paramsAdapter.startReading();
    }

    protected ParamsPagerAdapter createAdapter(ViewPager pager) {
        return new TextParamsAdapter(this, pager);
    }

    @Override
    protected void onPause() {
        // Reading is paused before the base class's onPause runs.
        paramsAdapter.pauseReading();
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPaused)
            paramsAdapter.resumeReading();
        isPaused = false;
    }

    @Override
    protected void onDestroy() {
        paramsAdapter.destroy();
        if (DongleManager.getInstance().isConnectedToDiag())
            DongleManager.getInstance().sendCommand_Stop(CarManager.getInstance().getSelectedCar().getFullID(), null);
        super.onDestroy();
    }
}
