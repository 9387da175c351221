/*
 * Lists the actuator tests in the selected ECU's protocol, showing each name next to a test time.
 * Tapping a row opens ActuatorDetailsActivity with that actuator passed as the "actuator" extra.
 * When the activity is destroyed while the dongle is connected for diagnostics, a stop command is
 * sent for the selected car.
 */
package ir.soldetia.soldetiaBT.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseBluetoothStateChangedActivity;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.ModuleStringUtil;
import ir.soldetia.soldetiaBT.module.model.EcuActuatorModel;

import java.util.ArrayList;
import java.util.List;

public class DiagActuatorsListActivity extends BaseBluetoothStateChangedActivity {
    /**
     * A copy of the protocol's actuator collection, taken in initLayout and shared by the adapter
     * and the click listener.
     */
    List<EcuActuatorModel> actuatorsList;
    ListView listActuators;

    /**
     * Holds a row's name and time views and is stored as the view tag, so recycled rows skip the
     * lookups.
     */
    static class ViewHolder {
        protected TextView text;
        protected TextView time;

        ViewHolder() {
        }
    }

    class ActuatorsListAdapter extends ArrayAdapter<EcuActuatorModel> {
        public ActuatorsListAdapter() {
            // The resource id is -1 because getView inflates its own row layout.
            super(DiagActuatorsListActivity.this, -1, DiagActuatorsListActivity.this.actuatorsList);
        }

        @Override
        @NonNull
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = (RelativeLayout) DiagActuatorsListActivity.this.getLayoutInflater().inflate(R.layout.list_item_accuators, viewGroup, false);
                ViewHolder viewHolder = new ViewHolder();
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.list_items);
                viewHolder.text = (TextView) linearLayout.findViewById(R.id.txtActuatorName);
                viewHolder.time = (TextView) linearLayout.findViewById(R.id.txtActuatorTime);
                view.setTag(viewHolder);
            }
            ViewHolder holder = (ViewHolder) view.getTag();
            // The last command with a nonzero delay sets the value, which is cast to int and then
            // divided by 1000 with truncation. For example, delays 0, 2500, 0 give 2, and delays
            // 1500 then 3000 give 3. With no nonzero delay, the value is 0.
            int testSeconds = 0;
            for (int commandIndex = 0; commandIndex < DiagActuatorsListActivity.this.actuatorsList.get(i).getCommandSize(); commandIndex++) {
                if (DiagActuatorsListActivity.this.actuatorsList.get(i).getCommandByIndex(commandIndex).getDelayTime() != 0) {
                    testSeconds = (int) DiagActuatorsListActivity.this.actuatorsList.get(i).getCommandByIndex(commandIndex).getDelayTime() / 1000;
                }
            }
            holder.time.setText(DiagActuatorsListActivity.this.getString(R.string.str_time_to_test_the_operator, new Object[]{Integer.valueOf(testSeconds)}));
            // The actuator's index is the key for the displayed name.
            holder.text.setText(ModuleStringUtil.getInstance().getString(DiagActuatorsListActivity.this.actuatorsList.get(i).getIndex(), DiagActuatorsListActivity.this.actuatorsList.get(i).getIndex()));
            return view;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setActionbarTitle(getString(R.string.activity_actuator_title));
        initLayout();
    }

    void initLayout() {
        setContentView(R.layout.act_diag_actuators_list);
        // Copying the collection keeps the list order fixed while positions map to list indices.
        this.actuatorsList = new ArrayList(CarManager.getInstance().getSelectedEcu().getProtocol().getActuatorCollection());
        this.listActuators = (ListView) findViewById(R.id.listActuators);
        this.listActuators.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                view.setSelected(true);
                Intent intent = new Intent(DiagActuatorsListActivity.this, ActuatorDetailsActivity.class);
                intent.putExtra("actuator", DiagActuatorsListActivity.this.actuatorsList.get(i));
                DiagActuatorsListActivity.this.startActivity(intent);
            }
        });
        this.listActuators.setAdapter(new ActuatorsListAdapter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (DongleManager.getInstance().isConnectedToDiag()) {
            // The stop command uses the selected car's full id and no callback.
            DongleManager.getInstance().sendCommand_Stop(CarManager.getInstance().getSelectedCar().getFullID(), null);
        }
    }
}
