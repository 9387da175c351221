/*
 * Shows a settings screen as a fixed 13-row list whose rows are matched by position index in four
 * places: the click listener, getItem, getView and getItemViewType. Tapping a row opens another
 * screen, starts a data backup or shows a toast. Switch rows at positions 7, 8 and 11 write their
 * state straight to SystemPrefs. The backup path checks storage permission first; if it is
 * missing, it requests it and runs again from onRequestPermissionsResult once granted. onResume
 * refreshes the list so values changed in child screens, such as maximum speed or city, are shown
 * on return.
 */
package ir.soldetia.soldetiaBT.act;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.work.ListenableWorker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseBluetoothActivity;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.enumeration.StorageAction;
import ir.soldetia.soldetiaBT.communication.sync.MockOneWaySyncWorker;
import ir.soldetia.soldetiaBT.database.utils.Backup;
import ir.soldetia.soldetiaBT.forecast.weather.model.City;
import ir.soldetia.soldetiaBT.forecast.weather.model.Config;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.presenter.EcuPresenter;
import ir.soldetia.soldetiaBT.presenter.SettingPresenter;
import ir.soldetia.soldetiaBT.util.DimenUtil;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.PermissionUtil;
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

public class SettingsActivity extends BaseBluetoothActivity {

    ListView listSetting;
    SettingPresenter settingPresenter;
    SettingsListAdapter settingListAdapter;
    /**
     * Request code for the car-profile picker opened from the favorite-car dialog;
     * onActivityResult in this class acts only on REQUEST_CODE, not on this value.
     */
    static final int REQUEST_ID_SELECT_CAR = 1001;
    /**
     * Request code for MaximumSpeedActivity; when that result arrives, this screen finishes and
     * passes the same value up as its own result code.
     */
    private final int REQUEST_CODE = 345;
    /**
     * Records which storage action a pending permission request is for; onRequestPermissionsResult
     * resets it to NOTHING after every result, whichever branch ran.
     */
    private StorageAction PERMISSION_FOR = StorageAction.NOTHING;
    /**
     * Checked against the grant results when a result arrives with
     * PERMISSION_STORAGE_REQUEST_CODE; it holds the same two permissions as PERMISSIONS_STORAGE,
     * which is used with REQUEST_EXTERNAL_STORAGE.
     */
    private String[] STORAGE_PERMISSIONS = new String[] {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private final int PERMISSION_STORAGE_REQUEST_CODE = 5;
    /**
     * Starts as an empty CompositeDisposable rather than null, so disposeSubscription has
     * something to check before any sync has run; syncData replaces it with each new subscription.
     */
    Disposable disposable = new CompositeDisposable();
    /**
     * Request code used by checkStoragePermissions for the backup flow; a granted result with this
     * code calls backupData again.
     */
    private int REQUEST_EXTERNAL_STORAGE = 1;
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionbarTitle(R.string.settings);
        initLayout();
    }

    @Override
    public void onDestroy() {

        // Disposes any running sync subscription before the activity is torn down, so a late
        // result does not try to show a toast for a destroyed screen.
        disposeSubscription();
        super.onDestroy();
    }
    void initLayout() {
        setContentView(R.layout.act_settings);
        // The presenter is created before the adapter because the adapter's
        // clearMonitoringHistories calls settingPresenter.
        setDefaultValues();
        listSetting = (ListView) findViewById(R.id.listSettings);
        settingListAdapter = new SettingsListAdapter();
        listSetting.setAdapter(settingListAdapter);
        listSetting.setOnItemClickListener((adapterView, view, i, l) -> {

            // Positions map to actions: 0 languages, 1 vehicle auto-search configuration, 2
            // maximum speed (for a result), 3 weather, 5 important parameters, 6 dongle info, 9
            // HUD, 10 backup, 12 a coming-soon toast. Rows 4, 7, 8 and 11 have no click action;
            // the switch rows change state through their switches.
            if (i == 0) {
                startActivity(LanguagesActivity.class);
            } else if (i == 1) {
                startActivity(new ConfigurationActivityBuilder()
                        .setCallerContext(getBaseContext())
                        .addVehicleDataAutoSearchConfiguration()
                        .build());
            } else if (i == 6) {
                startActivity(DongleInfoActivity.class);
            } else if (i == 2) {
                startActivityForResult(MaximumSpeedActivity.class, REQUEST_CODE);
            } else if (i == 3) {
                startActivity(WeatherConfigActivity.class);
            } else if (i == 5) {

                openChooseImportantParametersActivity();
            } else if (i == 9) {
                startActivity(HudConfigActivity.class);
            } else if (i == 10) {
                backupData();
            }else if(i == 12) {
                showToastMessage(getResources().getString(R.string.coming_soon), Toast.LENGTH_SHORT);
            }

        });
    }

    private void syncData() {
        try {
            disposeSubscription();
            // Any earlier subscription is disposed first, so only one sync runs at a time. The
            // work subscribes on the IO scheduler, and its result is delivered on the main thread
            // so the toasts can touch the UI.
            disposable = new MockOneWaySyncWorker().doWork()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        // Both failure and retry results count as failure; only other results,
                        // such as success, show the success toast. A stream error shows the
                        // exception message instead.
                        if (result.equals(ListenableWorker.Result.failure()) || result.equals(ListenableWorker.Result.retry()))
                            showToastMessage(getString(R.string.operation_failure), Toast.LENGTH_SHORT);
                        else
                            showToastMessage(getString(R.string.operation_success), Toast.LENGTH_SHORT);
                    }, e -> showToastMessage(e.getMessage(), Toast.LENGTH_SHORT));
        } catch (Exception e) {
            // If building or subscribing the chain throws, any subscription already assigned is
            // disposed and no toast is shown.
            disposeSubscription();
        }
    }

    /**
     * Disposing twice is avoided by the isDisposed check; a null field is simply skipped.
     */
    private void disposeSubscription() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * Without WRITE_EXTERNAL_STORAGE it only requests the permission and returns. The backup is
     * retried from onRequestPermissionsResult when the REQUEST_EXTERNAL_STORAGE result is granted.
     * With permission, the string returned by Backup.backup is shown as a toast.
     */
    private void backupData() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            checkStoragePermissions(this);
            return;
        }

        String response = Backup.INSTANCE.backup(SettingsActivity.this);
        showToastMessage(response, Toast.LENGTH_SHORT);
    }

    /**
     * Requests both read and write storage permission under REQUEST_EXTERNAL_STORAGE, but only
     * when write permission is not already granted; otherwise it does nothing.
     */
    private void checkStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * With no favorite car in SystemPrefs nothing happens. If no ECUs are found for the favorite
     * car's id, a dialog that the user cannot dismiss with back or an outside tap offers to open
     * the car-profile list. Otherwise the important-parameters chooser opens.
     */
    void openChooseImportantParametersActivity() {
        CarDto car = SystemPrefs.getInstance().getFavoriteCar();
        if (car != null) {
            String carId = car.getId();
            if (EcuPresenter.INSTANCE.getEcusByCarId(carId) == null) {
                setDialogUiDesign(new AlertDialog.Builder(this, R.style.AlertDialogStyle)
                        .setTitle(applyFontToItem(getString(R.string.str_note)))
                        .setMessage(applyFontToItem(getString(R.string.str_set_your_favorite_car)))
                        .setCancelable(false)
                        .setPositiveButton(R.string.str_ok, (dialogInterface, i) -> startActivityForResult(CarProfileListActivity.class, REQUEST_ID_SELECT_CAR))
                        .setNeutralButton(R.string.cancel, null)
                        .create());
            } else {
                startActivity(ChooseImportantParametersActivity.class);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // After MaximumSpeedActivity returns, this screen passes REQUEST_CODE to its own caller as
        // the result code and finishes, whatever result the child returned.
        if (requestCode == REQUEST_CODE) {
            setResult(REQUEST_CODE);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Two request codes share this callback. Code 5 clears monitoring histories, after a
        // confirmation dialog, when granted and PERMISSION_FOR is DELETE. Code 1 reruns backupData
        // when granted. In either case a denial shows the same storage-denied toast.
        if (requestCode == PERMISSION_STORAGE_REQUEST_CODE) {
            if (PermissionUtil.isPermissionGranted(permissions, grantResults, STORAGE_PERMISSIONS)) {
                if (PERMISSION_FOR != StorageAction.NOTHING) {
                    if (PERMISSION_FOR == StorageAction.DELETE) {
                        settingListAdapter.clearMonitoringHistories();
                    }
                }
            } else {
                showToastMessage( getString(R.string.str_permission_storage_denied),Toast.LENGTH_SHORT);
            }
        } else if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (PermissionUtil.isPermissionGranted(permissions, grantResults, PERMISSIONS_STORAGE)) {
                backupData();
            } else {
                showToastMessage( getString(R.string.str_permission_storage_denied),Toast.LENGTH_SHORT);
            }
        }
        // Reset after every permission result, so a later grant cannot trigger a stale pending
        // action.
        PERMISSION_FOR = StorageAction.NOTHING;
    }

    private void setDefaultValues() {
        settingPresenter = new SettingPresenter(SettingsActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every visible row so values edited elsewhere, such as language, selected car,
        // maximum speed or city, are shown when the user comes back.
        settingListAdapter.notifyDataSetChanged();
    }

    /**
     * Caches row views so a recycled row skips findViewById. Only the fields for the row's layout
     * are set: switchCompat for switch rows, textViewValue for text-value rows.
     */
    private static class ViewHolder {
        ImageView ivIcon;
        TextView textViewName, textViewValue;
        SwitchCompat switchCompat;
    }

    private class SettingsListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Fixed row count; positions 0 to 12 are the only indices the click listener and
            // getView handle.
            return 13;
        }

        /**
         * Returns a label string per position; any position not matched here, for example 5 to 8
         * or 11, falls through to the dongle-info label.
         */
        @Override
        public Object getItem(int i) {
            if (i == 0)
                return getString(R.string.app_language);
            if (i == 1)
                return getString(R.string.selectedCar);
            if (i == 2)
                return getString(R.string.str_select_maximum_speed);
            if (i == 3)
                return getString(R.string.str_weather_config);
            if (i == 4)
                return getString(R.string.str_list_of_important_parameters);

            if(i == 9)
                return getString(R.string.str_hud);
            if(i == 10)
                return getString(R.string.str_backup_data);
            if (i == 12)
                return getString(R.string.str_sync_data);

            return getString(R.string.str_dongle_info);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            try {
                // Despite its name, dimen2dp holds 1 dp converted to pixels; it is the height of
                // the separator added under each new row.
                int dimen2dp = (int) DimenUtil.dp2px(SettingsActivity.this, 1);
                ViewHolder holder;
                // Check if an existing view is being reused, otherwise inflate
                // the view
                if (view == null) {
                    LayoutInflater inflater = getLayoutInflater();
                    holder = new ViewHolder();
                    // Rows are inflated by view type, so a recycled view always has the layout its
                    // position needs. Type 1 gets the switch layout; every other value returned by
                    // getItemViewType gets the name/value text layout.
                    if (getItemViewType(position) == 1) {

                        view = inflater.inflate(R.layout.switch_text_value, viewGroup, false);
                        RelativeLayout recyclerViewItem = (RelativeLayout) view;
                        holder.textViewName = (TextView) view.findViewById(R.id.paramName);
                        holder.switchCompat = (SwitchCompat) view.findViewById(R.id.switch_compat);
                        holder.switchCompat.setOnCheckedChangeListener((compoundButton, b) -> {
                            // The row position is read from the tag each time the switch changes,
                            // not captured at inflation, because a recycled switch may now belong
                            // to another row.
                            Integer pos = (Integer) compoundButton.getTag();
                            if (pos == 8) {
                                SystemPrefs.getInstance().setBatteryOptimized(b);
                                // Turning battery optimization on lets the screen turn off
                                // normally; turning it off keeps the screen on for this window.
                                if (b) {
                                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                } else {
                                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                }
                            } else if (pos == 7) {
                                SystemPrefs.getInstance().setTripAutoStart(b);
                            } else if(pos == 11) {
                                SystemPrefs.getInstance().setLandLayoutStatus(b);
                            }
                        });

                        LinearLayout lineSeparator = new LinearLayout(SettingsActivity.this);
                        // A separator view in white at alpha 76 of 255, filling the row's width,
                        // is appended to the new row's RelativeLayout.
                        lineSeparator.setBackgroundColor(Color.argb(76, 255, 255, 255));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimen2dp);
                        lineSeparator.setLayoutParams(layoutParams);
                        recyclerViewItem.addView(lineSeparator);

                    } else if (getItemViewType(position) == 2) {
                        view = inflater.inflate(R.layout.view_image_setting, viewGroup, false);
                        RelativeLayout recyclerViewItem = (RelativeLayout) view;
                        holder.textViewName = (TextView) view.findViewById(R.id.paramName);
                        holder.ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
                        LinearLayout lineSeparator = new LinearLayout(SettingsActivity.this);
                        lineSeparator.setBackgroundColor(Color.argb(76, 255, 255, 255));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimen2dp);
                        lineSeparator.setLayoutParams(layoutParams);
                        recyclerViewItem.addView(lineSeparator);

                    } else {
                        view = inflater.inflate(R.layout.view_params_text_value, viewGroup, false);
                        RelativeLayout recyclerViewItem = (RelativeLayout) view;
                        holder.textViewName = (TextView) view.findViewById(R.id.paramName);

                        // Flips the name view's selected state once, when the row is first
                        // inflated.
                        if (holder.textViewName.isSelected())
                            holder.textViewName.setSelected(false);
                        else holder.textViewName.setSelected(true);

                        holder.textViewValue = (TextView) view.findViewById(R.id.paramValue);
                        holder.textViewValue.setVisibility(View.VISIBLE);

                        LinearLayout lineSeparator = new LinearLayout(SettingsActivity.this);
                        lineSeparator.setBackgroundColor(Color.argb(76, 255, 255, 255));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimen2dp);
                        lineSeparator.setLayoutParams(layoutParams);
                        recyclerViewItem.addView(lineSeparator);
                    }
                    view.setTag(holder);
                }
                holder = (ViewHolder) view.getTag();
                // The tag is updated before setChecked below, so if binding changes the checked
                // state, the listener writes to the preference for this row and not for the one
                // the view last showed.
                if (holder.switchCompat != null)
                    holder.switchCompat.setTag(position);
                final int retPos = position;
                String settingName = "";
                if (retPos == 0) {
                    settingName = getString(R.string.app_language);
                    // Only the exact code "fa" shows the Persian label; any other current language
                    // shows the English label.
                    String curLang = LocaleUtil.CurrentLanguage.equals("fa")?
                                        getString(R.string.lang_fa): getString(R.string.lang_en);
                    holder.textViewValue.setText(curLang);

                } else if (retPos == 1) {
                    settingName = getString(R.string.selectedCar);
                        // When a manufacturer is selected, the text is "manufacturer - car", for
                        // example "Make" and "Model" give "Make - Model"; otherwise the unknown
                        // string is used.
                        String vehicleName = CarManager.getInstance().getSelectedManufacturer() != null ? CarManager.getInstance().getSelectedManufacturer().getName() + " - " + CarManager.getInstance().getSelectedCar().getName()
                                : getString(R.string.str_unknown);
                        holder.textViewValue.setText(vehicleName);


                } else if (retPos == 8) {
                    settingName = getString(R.string.txt_battery_optimization);
                    holder.switchCompat.setChecked(SystemPrefs.getInstance().getBatteryOptimized());

                } else if (retPos == 4) {
                    settingName = getString(R.string.str_request_counter);
                    String requestCounter = Long.toString(SystemPrefs.getInstance().getGlobalCounter());
                    holder.textViewValue.setText(requestCounter);

                } else if (retPos == 6) {
                    settingName = getString(R.string.str_dongle_info);
                } else if (retPos == 7) {
                    settingName = getString(R.string.str_fuel_consume_auto_start);
                    holder.switchCompat.setChecked(SystemPrefs.getInstance().getTripAutoStart());

                } else if (retPos == 2) {
                    settingName = getString(R.string.str_select_maximum_speed);
                        // Joins the stored speed and unit with a space; a stored 120 with a unit
                        // of "km/h" shows "120 km/h".
                        String maxSpd = String.format("%s %s", String.valueOf(SystemPrefs.getInstance().getMaximumSpeed()), getString(R.string.speed_unit));
                        holder.textViewValue.setText(maxSpd);
                } else if (retPos == 3) {
                    settingName = getString(R.string.str_weather_config);
                    String cityStr = "";
                    // Scans every configured city; if more than one id matches, the last match
                    // wins, and with no match the value stays empty.
                    for (City city : Config.Companion.getCITIES()) {
                        if (city.getId() == SystemPrefs.getInstance().getCurrentCity())
                            cityStr = city.getFaName();
                    }
                    holder.textViewValue.setText(cityStr);
                } else if (retPos == 5) {
                    settingName = getString(R.string.str_list_of_important_parameters);


                } else if(retPos == 9) {
                    settingName = getString(R.string.str_hud);
                    holder.textViewValue.setText("");
                } else  if (retPos == 10) {
                    settingName = getString(R.string.str_backup_data);
                    holder.textViewValue.setText("");
                } else if (retPos == 11) {
                    settingName = getString(R.string.str_landscape_layout);
                    holder.switchCompat.setChecked(SystemPrefs.getInstance().getLandLayoutStatus());
                } else if (retPos == 12) {
                    settingName = getString(R.string.str_sync_data);
                    holder.textViewValue.setText("");
                }
                holder.textViewName.setText(settingName);
                return view;
            } catch (Exception ex) {

                Logger.getInstance().error(getString(R.string.log_err_exception_in_getview_setting_act), ex);
                return null;
            }
        }

        @Override
        public int getItemViewType(int position) {

            // Only rows 7, 8 and 11 are switch rows; every other position uses the text/value
            // layout.
            if (position == 7 || position == 8 || position == 11)
                return 1;
            else
                return 0;
        }

        @Override
        public int getViewTypeCount() {
            // ListView needs each type from getItemViewType to be below this count; the types
            // returned are 0 and 1.
            return 10;
        }

        private void clearMonitoringHistories() {

            setDialogUiDesign(new AlertDialog.Builder(SettingsActivity.this, R.style.AlertDialogStyle)
                    .setTitle(applyFontToItem(getString(R.string.str_important_warning)))
                    .setMessage(applyFontToItem(getString(R.string.txt_clear_history_confirm)))
                    .setCancelable(false)
                    .setPositiveButton(R.string.str_yes, (dialogInterface, i) -> new Handler().post(() -> {
                        settingPresenter.clearRecordedHistories();
                        showToastMessage(getString(R.string.txt_clear_history_result), Toast.LENGTH_LONG);
                    }))
                    .setNeutralButton(R.string.cancel, null)
                    .create());
        }
    }
}
