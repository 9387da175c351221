/*
 * Shows information about the selected ECU. The title is bound through data binding to an
 * EcuInfoViewModel, and the list rows come from an EcuInfoAdapter. The adapter's updates start in
 * onResume and are cancelled in onPause and onDestroy. On destroy, a stop command is also sent
 * when the dongle is connected for diagnostics.
 */
package ir.soldetia.soldetiaBT.act;

import android.os.Bundle;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseBluetoothStateChangedActivity;
import ir.soldetia.soldetiaBT.adapter.EcuInfoAdapter;
import ir.soldetia.soldetiaBT.databinding.ActDiagEcuInfoBinding;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.viewmodel.EcuInfoViewModel;

public class DiagEcuInfoActivity extends BaseBluetoothStateChangedActivity {
    ActDiagEcuInfoBinding binding;
    private EcuInfoAdapter ecuInfoAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setActionbarTitle(R.string.str_computer_info);
        EcuInfoViewModel ecuInfoViewModel = ViewModelProviders.of(this).get(EcuInfoViewModel.class);
        this.binding = (ActDiagEcuInfoBinding) DataBindingUtil.setContentView(this, R.layout.act_diag_ecu_info);
        this.binding.setEcuInfoViewModel(ecuInfoViewModel);
        // Runs after the view model is attached to the binding.
        ecuInfoViewModel.getEcuTitle();
        ListView listView = (ListView) findViewById(R.id.listEcuInfo);
        this.ecuInfoAdapter = new EcuInfoAdapter(this, null);
        listView.setAdapter(this.ecuInfoAdapter);
    }

    @Override
    protected void onDestroy() {
        // Updates are cancelled before the stop command and before the base class tears down.
        this.ecuInfoAdapter.cancelUpdate();
        if (DongleManager.getInstance().isConnectedToDiag()) {
            DongleManager.getInstance().sendCommand_Stop(CarManager.getInstance().getSelectedCar().getFullID(), null);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        this.ecuInfoAdapter.cancelUpdate();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Paired with cancelUpdate in onPause, so updates run only while the screen is in the
        // foreground.
        this.ecuInfoAdapter.updateData();
        super.onResume();
    }
}
