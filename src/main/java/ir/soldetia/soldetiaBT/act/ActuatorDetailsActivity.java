/*
 * Runs an actuator test as a chain of commands. The start button disables itself, shows the
 * progress bar and calls sendCommand(0), which sends that command through DongleManager with its
 * index as the request id. The shared reply listener then either posts the next index on the
 * main-thread handler after the answered command's delay, or ends the test with failure. Once the
 * index passes the last command, finishTest reports success and re-enables the button. onDestroy
 * empties the handler.
 */
package ir.soldetia.soldetiaBT.act;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseBluetoothStateChangedActivity;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.ModuleStringUtil;
import ir.soldetia.soldetiaBT.module.model.EcuActuatorModel;

/**
 * Tests one actuator (extra "actuator") of the connected ECU: its commands are sent in order, each
 * after the previous one's reply and delay.
 */
public class ActuatorDetailsActivity extends BaseBluetoothStateChangedActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EcuActuatorModel actuator;
    private TextView txtStatus;
    private View btnStart;
    private View prgActuator;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setActionbarTitle(R.string.activity_actuator_title);
        setContentView(R.layout.act_actuator_details);
        actuator = (EcuActuatorModel) getIntent().getSerializableExtra("actuator");
        ((TextView) findViewById(R.id.txtActuatorName)).setText(ModuleStringUtil.getInstance().getString(actuator.getIndex(), actuator.getIndex()));
        // The expected duration is the sum of every command's delay in milliseconds, shown in
        // whole seconds; e.g. delays of 1500 and 2000 sum to 3500 and show as 3.
        long delay = 0;
        for (int i = 0; i < actuator.getCommandSize(); i++)
            delay += actuator.getCommandByIndex(i).getDelayTime();
        ((TextView) findViewById(R.id.txtActuatorTime)).setText(getString(R.string.str_time_to_test_the_operator, delay / 1000));
        txtStatus = findViewById(R.id.txtActuatorStatus);
        prgActuator = findViewById(R.id.prgActuator);
        btnStart = findViewById(R.id.btnStartTest);
        btnStart.setOnClickListener(v -> {
            btnStart.setEnabled(false);
            prgActuator.setVisibility(View.VISIBLE);
            sendCommand(0);
        });
    }

    /**
     * The index doubles as the request id, which the reply listener casts back to an int to find
     * the command that answered and the one to send next.
     */
    private void sendCommand(int index) {
        if (index >= actuator.getCommandSize()) {
            finishTest(R.string.operation_success);
            return;
        }
        txtStatus.setText(getString(R.string.str_actuator_running, index + 1, actuator.getCommandSize()));
        DongleManager.getInstance().sendCommand_ReadInfo(index, actuator.getCommandByIndex(index).getCommand(), onCommandReply);
    }

    private void finishTest(int message) {
        txtStatus.setText(message);
        prgActuator.setVisibility(View.GONE);
        btnStart.setEnabled(true);
    }

    private final OnDataReceivedListener onCommandReply = new OnDataReceivedListener() {
        @Override
        public void onDataReceived(long id, String data) {
            // Only a trimmed reply equal to REPLY_OK, ignoring case, advances the chain; any other
            // reply takes the failure path.
            if (DongleManager.REPLY_OK.equalsIgnoreCase(data.trim()))
                handler.postDelayed(() -> sendCommand((int) id + 1), actuator.getCommandByIndex((int) id).getDelayTime());
            else
                onReceiveFailed(id);
        }

        @Override
        public void onReceiveFailed(long id) {
            // finishTest touches views, so it is posted to the UI thread.
            runOnUiThread(() -> finishTest(R.string.operation_failure));
        }
    };

    @Override
    protected void onDestroy() {
        // Drops a pending next command so sendCommand never runs after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
