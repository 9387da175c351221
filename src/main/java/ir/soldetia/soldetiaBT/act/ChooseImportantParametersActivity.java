/*
 * Lets the user mark up to four parameters of the favorite car's chosen ECU as important and saves
 * that choice on the car record. initLayout reads the favorite car from SystemPrefs, picks one of
 * its systems and checks that the system has an ECU set. It then loads that ECU's sorted parameter
 * ids, turns them into list items through initItems and wires the list, Save and Cancel handlers.
 * If there is no favorite car, no system or no ECU, a dialog is shown instead that leads to the
 * configuration screen. The click listener and the Save button share selectedParameters, which
 * starts as a copy of the car's saved list.
 */
package ir.soldetia.soldetiaBT.act;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseBluetoothActivity;
import ir.soldetia.soldetiaBT.adapter.ChooseImportantParameters;
import ir.soldetia.soldetiaBT.adapter.ImportantParametersItemAdapter;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.ImportantParametersManager;
import ir.soldetia.soldetiaBT.module.ModuleStringUtil;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.module.model.EcuSystemModel;
import ir.soldetia.soldetiaBT.module.model.KeyValueModel;
import ir.soldetia.soldetiaBT.presenter.CarPresenter;
import ir.soldetia.soldetiaBT.presenter.EcuPresenter;
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ChooseImportantParametersActivity extends BaseBluetoothActivity {
    /**
     * Stays null when initLayout ends in a dialog, which is why onResume checks it before
     * refreshing.
     */
    ChooseImportantParameters chooseImportantParameters;
    /**
     * Parameter ids of the chosen ECU's protocol in sorted page order, or an empty list when the
     * ECU key falls outside the ECU array.
     */
    List<String> ecuList;
    ListView listParameters;
    /**
     * Ids currently chosen. Items from IgnoreList are shown checked but are never added here, so
     * they do not count toward the limit of four.
     */
    List<String> selectedParameters;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setActionbarTitle(R.string.str_list_of_important_parameters);
        initLayout();
    }

    /**
     * The dialog cannot be cancelled. OK starts the configuration screen with vehicle data auto
     * search under request code 1001, and both buttons close this activity.
     */
    void setDialogForMyCarDetailActivity(int titleRes, String message) {
        setDialogUiDesign(new AlertDialog.Builder(this, R.style.AlertDialogStyle).setTitle(applyFontToItem(getString(titleRes))).setMessage(applyFontToItem(message)).setCancelable(false).setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                ChooseImportantParametersActivity.this.startActivityForResult(new ConfigurationActivityBuilder().setCallerContext(ChooseImportantParametersActivity.this).addVehicleDataAutoSearchConfiguration().build(), 1001);
                ChooseImportantParametersActivity.this.finish();
            }
        }).setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                ChooseImportantParametersActivity.this.finish();
            }
        }).create());
    }

    /**
     * There are four outcomes: no favorite car, a car with no systems, or a system whose ECU key
     * is -1 each show a different note dialog. Only a set ECU builds the list and wires the
     * buttons.
     */
    void initLayout() {
        setContentView(R.layout.act_choose_important_parameters);
        this.listParameters = (ListView) findViewById(R.id.listParameters);
        final CarDto favoriteCar = SystemPrefs.getInstance().getFavoriteCar();
        // Stays 0 when the car has no model info or no system id matches, so the first system is
        // used.
        int systemIndex = 0;
        if (favoriteCar != null) {
            // Records the favorite car's manufacturer and car as the current selection in
            // SystemPrefs before anything else runs.
            SystemPrefs.getInstance().setSelectedManufacturerIndex(favoriteCar.getManufacturer());
            SystemPrefs.getInstance().setSelectedCarIndex(favoriteCar.getCar());
            List carSystems = EcuPresenter.INSTANCE.getEcusByCarId(favoriteCar.getId());
            // Prefer the system whose full id carries "01" at positions 4..6
            if (!(favoriteCar.getCarModelInfo() == null || carSystems.size() < 1)) {
                // The first match wins because of the break. If nothing matches, the selected
                // system index in SystemPrefs is not written, while systemIndex stays 0.
                for (int index = 0; index < carSystems.size(); index++) {
                    if (((CarProfileSystemECU) carSystems.get(index)).getSystemFullId().substring(4, 6).equals("01")) {
                        SystemPrefs.getInstance().setSelectedEcuSystemIndex(index);
                        systemIndex = index;
                        break;
                    }
                }
            }
            if (carSystems.size() > 0) {
                // A key of -1 means no ECU is chosen for systemIndex. The dialog then names that
                // system so the user knows which one to configure.
                if (((CarProfileSystemECU) carSystems.get(systemIndex)).getEcuInfo().key.intValue() != -1) {
                    Integer ecuIndex = Integer.valueOf(((CarProfileSystemECU) carSystems.get(systemIndex)).getEcuInfo().key.intValue());
                    // Saves the ECU key as the selected ECU index for other screens that read
                    // SystemPrefs.
                    SystemPrefs.getInstance().setSelectedEcuIndex((int) ecuIndex);
                    EcuModel[] systemEcus = null;
                    if (favoriteCar != null) {
                        carSystems = EcuPresenter.INSTANCE.getEcusByCarId(favoriteCar.getId());
                        if (!(carSystems == null || carSystems.size() <= 0 || ((CarProfileSystemECU) carSystems.get(systemIndex)) == null)) {
                            KeyValueModel ecuInfo = ((CarProfileSystemECU) carSystems.get(systemIndex)).getEcuInfo();
                            if (ecuInfo != null) {
                                // ecuIndex is read again from the entry of the freshly loaded
                                // list, and that value decides which ECU's parameters are shown.
                                ecuIndex = Integer.valueOf(((Integer) ecuInfo.key).intValue());
                                EcuSystemModel[] systems = CarManager.getInstance().getSelectedCar().getSystems();
                                if (systems != null && systems.length > 0) {
                                    // systemIndex indexes both the carSystems entries and the
                                    // selected car's systems, so both lists must be in the same
                                    // order.
                                    EcuModel[] ecus = systems[systemIndex].getEcus();
                                    // The ECU key is used only if it falls inside the ECU array.
                                    // Otherwise systemEcus stays null and an empty list is shown.
                                    if (ecuIndex.intValue() < ecus.length && ecuIndex.intValue() >= 0) {
                                        systemEcus = ecus;
                                    }
                                }
                            }
                        }
                        if (systemEcus == null) {
                            this.ecuList = new ArrayList();
                        } else {
                            // For example, an ECU key of 2 with three ECUs shows the ids of
                            // ecus[2]. With only two ECUs, the list stays empty.
                            this.ecuList = systemEcus[ecuIndex.intValue()].getProtocol().getParamIndexCollectionPageSorted();
                        }
                        this.chooseImportantParameters = new ChooseImportantParameters(this, initItems(this.ecuList));
                        this.listParameters.setAdapter(this.chooseImportantParameters);
                        // Copying the list means taps do not change the car's stored list until
                        // Save assigns it.
                        this.selectedParameters = new ArrayList();
                        if (favoriteCar.getImportantParams() != null) {
                            this.selectedParameters.addAll(favoriteCar.getImportantParams());
                        }
                        // Taps on ignored items do nothing. A checked item is unchecked and its id
                        // is removed. An unchecked item is checked only while fewer than four ids
                        // are selected, and contains() keeps the same id from being added twice.
                        // For example, with four ids selected, a fifth tap shows the limit toast
                        // and leaves the box unchecked. Both the row's CheckBox and the item model
                        // are updated, so a redrawn row keeps its state.
                        this.listParameters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                                ImportantParametersItemAdapter importantParametersItemAdapter = (ImportantParametersItemAdapter) adapterView.getAdapter().getItem(i);
                                if (!importantParametersItemAdapter.isIgnored()) {
                                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.chkImportantParameters);
                                    if (importantParametersItemAdapter.isChecked()) {
                                        ChooseImportantParametersActivity.this.selectedParameters.remove(importantParametersItemAdapter.getItemText());
                                        checkBox.setChecked(false);
                                        importantParametersItemAdapter.setChecked(false);
                                        return;
                                    }
                                    if (ChooseImportantParametersActivity.this.selectedParameters.size() < 4) {
                                        if (!ChooseImportantParametersActivity.this.selectedParameters.contains(importantParametersItemAdapter.getItemText())) {
                                            ChooseImportantParametersActivity.this.selectedParameters.add(importantParametersItemAdapter.getItemText());
                                        }
                                        checkBox.setChecked(true);
                                        importantParametersItemAdapter.setChecked(true);
                                    } else {
                                        ChooseImportantParametersActivity.this.showToastMessage(ChooseImportantParametersActivity.this.getString(R.string.str_parameter_limit), 1);
                                    }
                                }
                            }
                        });
                        // Saving stores the selection on the car and persists it through
                        // CarPresenter.addOrEdit. When the activity was opened with the "fromDiag"
                        // extra, it returns RESULT_OK (-1) with the caller's intent and then calls
                        // init on ImportantParametersManager.
                        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                if (favoriteCar == null) {
                                    ChooseImportantParametersActivity.this.showToastMessage(ChooseImportantParametersActivity.this.getResources().getString(R.string.operation_failure), 0);
                                    return;
                                }
                                favoriteCar.setImportantParams(ChooseImportantParametersActivity.this.selectedParameters);
                                CarPresenter.INSTANCE.addOrEdit(favoriteCar);
                                if (ChooseImportantParametersActivity.this.getIntent().getBooleanExtra("fromDiag", false)) {
                                    ChooseImportantParametersActivity.this.setResult(-1, ChooseImportantParametersActivity.this.getIntent());
                                    ImportantParametersManager.getInstance().init();
                                }
                                ChooseImportantParametersActivity.this.finish();
                            }
                        });
                        // Only a "fromDiag" caller gets RESULT_CANCELED (0). Any other caller gets
                        // no result set here.
                        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                if (ChooseImportantParametersActivity.this.getIntent().getBooleanExtra("fromDiag", false)) {
                                    ChooseImportantParametersActivity.this.setResult(0, ChooseImportantParametersActivity.this.getIntent());
                                }
                                ChooseImportantParametersActivity.this.finish();
                            }
                        });
                    }
                    return;
                }
                // The message names the system at systemIndex in the selected car's system list.
                setDialogForMyCarDetailActivity(R.string.str_note, getString(R.string.str_set_your_specific_car_system, new Object[]{CarManager.getInstance().getSelectedCar().getSystems()[systemIndex].getName()}));
                return;
            }
            setDialogForMyCarDetailActivity(R.string.str_note, getString(R.string.str_set_your_car_systems));
            return;
        }
        setDialogForMyCarDetailActivity(R.string.str_note, getString(R.string.str_set_your_favorite_car));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the rows when the adapter exists, for example after returning from another
        // screen.
        ChooseImportantParameters chooseImportantParameters2 = this.chooseImportantParameters;
        if (chooseImportantParameters2 != null) {
            chooseImportantParameters2.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new list of five fixed ids on each call. Parameters with these ids are shown
     * checked and cannot be toggled.
     */
    private List<String> IgnoreList() {
        ArrayList ignoredIds = new ArrayList();
        ignoredIds.addAll(Arrays.asList(new String[]{"PA1036", "PA1001", "PA1024", "PA1007", "PA1008"}));
        return ignoredIds;
    }

    /**
     * Builds one item per id in list order. An item is checked when its id is in the favorite
     * car's saved list, and ids from IgnoreList are forced to checked and ignored. The display
     * text comes from ModuleStringUtil keyed by the id. With no favorite car, the result is empty.
     */
    List<ImportantParametersItemAdapter> initItems(List<String> list) {
        ArrayList items = new ArrayList();
        CarDto favoriteCar = SystemPrefs.getInstance().getFavoriteCar();
        if (favoriteCar != null) {
            for (String parameterId : list) {
                boolean ignored = false;
                boolean checked = false;
                if (favoriteCar.getImportantParams() != null) {
                    Iterator it = favoriteCar.getImportantParams().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (parameterId.equals((String) it.next())) {
                            checked = true;
                        }
                    }
                }
                // IgnoreList is rebuilt for each parameter, and the loop stops at the first
                // matching id.
                Iterator ignoredIds = IgnoreList().iterator();
                while (true) {
                    if (!ignoredIds.hasNext()) {
                        break;
                    } else if (((String) ignoredIds.next()).equals(parameterId)) {
                        ignored = true;
                        checked = true;
                        break;
                    }
                }
                items.add(new ImportantParametersItemAdapter(checked, parameterId, ignored, ModuleStringUtil.getInstance().getString(parameterId, parameterId)));
            }
        }
        return items;
    }
}
