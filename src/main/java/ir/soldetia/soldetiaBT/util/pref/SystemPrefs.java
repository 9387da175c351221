/*
 * Stores the app's settings in the SharedPreferences file named "SystemPrefs", normally through
 * the single instance returned by getInstance. init must run with a Context before any accessor,
 * because the inherited store stays null until then. Most members are getter and setter pairs over
 * a private key with a fixed default, so those defaults decide what the app sees before anything
 * is saved. Counters and the favorite car are kept elsewhere. Their methods take the favorite
 * device id stored here and read or write the matching records through DevicePresenter and
 * DeviceSettingPresenter.
 */
package ir.soldetia.soldetiaBT.util.pref;

import android.content.Context;

import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.communication.dto.DeviceSettingDto;
import ir.soldetia.soldetiaBT.presenter.DevicePresenter;
import ir.soldetia.soldetiaBT.presenter.DeviceSettingPresenter;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;

import java.util.List;

@SuppressWarnings("unused")
public class SystemPrefs extends BasePreferences {


    private static final String PrefName = "SystemPrefs";
    private static final String PREF_SELECT_ECU_UI_TARGET_INDEX = "selectEcuUiIndex";
    private static final String PREF_LANGUAGE = "Language";
    private static final String PREF_DEMO = "demo";
    private static final String PREF_HELP_RUN_TIME = "firstRunTimeHelp";
    private static final String PREF_PENALTY_CAR_VIN = "penaltyCarID";
    private static final String PREF_TRIPAUTOSTART = "tripAutoStart";
    private static final String PREF_NETWORK_ERROR_COUNT = "Network_Error_Count";
    private static final String PREF_CURRENT_CITY = "current_city";
    private static final String PREF_PROFILE_IMAGE = "profile_image";
    private static final String PREF_BATTERY_OPTIMIZED = "BatteryOptimized";
    private static final String MAXIMUM_SPEED = "MaxSpeed";
    private static final String PREF_MAX_ACCELERATION = "MaxAcceleration";
    private static final String PREF_IS_SHOWN_ACCELERATION_ALERT = "accelerationAlert";
    private static final String PREF_IS_SHOWN_DIAG_FOR_FIRST_TIME = "IsShownDiag";
    private static final String PREF_IS_WAITING_FOR_SMS = "IsWaitingForSms";
    private static final String PREF_SELECT_DIAG_LIST_ITEM_INDEX = "selectedDiagListItem";
    public static final String PREF_HUD_WARNING_SPEED = "head_up_display_warning_speed";
    public static final String PREF_HUD_SOUND_ALERT = "head_up_display_sound_alert";
    public static final String PREF_HUD_SOUND_ALERT_FILE = "head_up_display_sound_alert_file";
    public static final String PREF_HUD_FLASH_ALERT = "head_up_display_flash_alert";
    private static final String PREF_CALIBRATION = "Calibration";
    private static final String PREF_FIREBASE_TOKEN = "FirebaseToken";
    private static final String PREF_SERIAL_NUMBER = "DongleSN";
    private static final String PREF_HEX_VERSION = "DongleHexVersion";
    private static final String PREF_MONITORING_PARAMETER = "MonitoringParameter";
    private static final String PREF_PENALTY_NUMBER = "penaltyNumber";
    private static final String PREF_PENALTY_AMOUNT = "penaltyAmount";
    private static final String PREF_PENALTY_DATE = "penaltyDate";
    private static final String PREF_SYSTEM_INDEX = "system_index";
    private static final String PREF_SYSTEM_IN_LIST_INDEX = "system_in_list_index";
    private static final String PREF_ECU_INDEX = "ecu_index";
    private static final String PREF_NEW_TRIP = "new_trip";
    private static final String PREF_MANUFACTURER_INDEX = "manufacturer_index";
    private static final String PREF_CAR_INDEX = "car_index";
    private static final String PREF_DEFAULT_DEVICE_ANTI_THEFT = "anti_theft_default_device";
    private static final String PREF_FAVORITE_DEVICE_ID = "FavoriteDeviceId";
    private static final String ANTI_THEFT_IS_NETWORK_MODE = "anti_theft_is_network_mode";
    private static final String ANTI_THEFT_IS_FIRST_USE = "anti_theft_is_first_use";
    private static final String HOME_BOTTOM_NAVIGATION_INDEX = "Home_Bottom_Navigation_Index";
    private static final String PREF_FAVORITE_USER_TAB = "favorite_user_tab";
    private static final String PREF_ADDRESS = "address:";
    /**
     * Created eagerly when the class loads. It has no store until init is called on it.
     */
    private static final SystemPrefs instance = new SystemPrefs();

    public static String deviceServerId = "";
    public static String carServerId = "";


    /**
     * Returns the same object on every call, so every caller shares one preferences handle once
     * init has run.
     */
    public static SystemPrefs getInstance() {
        return instance;
    }


    /**
     * The constructor is public, so extra instances can exist. Each one needs its own init, and
     * some accessors below go to the shared instance instead of this one.
     */
    public SystemPrefs() {
    }

    /**
     * Binds to the fixed file name, so every instance that is initialized reads and writes the
     * same file.
     */
    public void init(final Context c) {
        super.init(c, PrefName);
    }

    /**
     * Asks the presenter only when an id is stored and non-empty. A null or empty id returns null
     * without a lookup.
     */
    public DeviceDto getFavoriteDevice() {
        DeviceDto device = null;
        String id = getFavoriteDeviceId();
        if (!StringExtension.Companion.isNullOrEmpty(id)) {
            device = DevicePresenter.INSTANCE.getById(id);
        }
        return device;
    }

    public String getFavoriteDeviceId() {
        // Defaults to null, so getFavoriteDevice skips the lookup until an id has been saved.
        return getString(PREF_FAVORITE_DEVICE_ID, null);
    }

    public void setFavoriteDeviceId(String id) {
        setString(PREF_FAVORITE_DEVICE_ID, id);
    }

    /**
     * The address to use for a server whose address the code gives; unless set, that address.
     */
    public String getAddress(String address) {
        // The key is the prefix followed by the given address, and the address itself is the
        // default. For example, "X" is read from key "address:X", and "X" is returned until
        // setAddress stores another value.
        return getString(PREF_ADDRESS + address, address);
    }

    public void setAddress(String address, String value) {
        // Writes under the same prefixed key that getAddress reads, so an override applies only to
        // that exact address string.
        setString(PREF_ADDRESS + address, value);
    }

    public String getFirebaseToken() {
        return getString(PREF_FIREBASE_TOKEN, "");
    }

    public void setFirebaseToken(String token) {
        setString(PREF_FIREBASE_TOKEN, token);
    }

    public String getSerialNumber() {
        return getString(PREF_SERIAL_NUMBER, "");
    }

    public void setSerialNumber(String serialNumber) {
        setString(PREF_SERIAL_NUMBER, serialNumber);
    }

    public String getHexVersion() {
        return getString(PREF_HEX_VERSION, "");
    }

    public void setHexVersion(String hexVersion) {
        setString(PREF_HEX_VERSION, hexVersion);
    }

    public int getHeadupDisplayWaningSpeed() {
        // Defaults to 10 when unset. The setter uses setInteger, so this value is committed
        // synchronously.
        return getInteger(PREF_HUD_WARNING_SPEED, 10);
    }

    public void setHeadupDisplayWaningSpeed(int speed) {
        setInteger(SystemPrefs.PREF_HUD_WARNING_SPEED, speed);
    }

    public boolean getHeadupDisplaySoundAlert() {
        return getBoolean(PREF_HUD_SOUND_ALERT, false);
    }

    public void setHeadupDisplaySoundAlert(boolean isEnabled) {
        setBoolean(SystemPrefs.PREF_HUD_SOUND_ALERT, isEnabled);
    }

    public int getHeadupDisplaySoundAlertFile() {
        return getInteger(PREF_HUD_SOUND_ALERT_FILE, 0);
    }

    public void setHeadupDisplaySoundAlertFile(int file) {
        setInteger(SystemPrefs.PREF_HUD_SOUND_ALERT_FILE, file);
    }

    public boolean getHeadupDisplayFlashAlert() {
        return getBoolean(PREF_HUD_FLASH_ALERT, false);
    }

    public void setHeadupDisplayFlashAlert(boolean isEnabled) {
        setBoolean(SystemPrefs.PREF_HUD_FLASH_ALERT, isEnabled);
    }

    /**
     * An instance field, unlike the static keys above, but it holds the same fixed string in every
     * instance.
     */
    private final String PREF_LAND_LAYOUT_STATUS = "landscapeLayoutStatus";

    public void setLandLayoutStatus(boolean inProcess) {
        // Writes through the shared singleton rather than this, so on another instance the value
        // lands in the singleton's store.
        SystemPrefs.getInstance().setBoolean(PREF_LAND_LAYOUT_STATUS, inProcess);
    }

    public boolean getLandLayoutStatus() {
        return SystemPrefs.getInstance().getBoolean(PREF_LAND_LAYOUT_STATUS, false);
    }

    public void setSelectedDiagListItem(int index) {
        setInteger(PREF_SELECT_DIAG_LIST_ITEM_INDEX, index);
    }

    public Integer getSelectedDiagListItem() {
        // The int result is boxed into Integer, so it is never null.
        return getInteger(PREF_SELECT_DIAG_LIST_ITEM_INDEX, 0);
    }

    //مدیریت زبان ها
    public void setLanguage(String handlerName) {
        setString(PREF_LANGUAGE, handlerName);
    }

    public String getLanguage() {
        // Falls back to "fa" until a language is saved.
        return getString(PREF_LANGUAGE, "fa");
    }

    //بررسی نسخه برنامه به لحاظ کامل بودن(full)یا غیر کامل تست (demo)
    public boolean getDemoVersion() {
        return getBoolean(PREF_DEMO, false);
    }

    public void setDemoVersion(boolean version) {
        setBoolean(PREF_DEMO, version);
    }

    //فعال کردن استارت اتومات برای سفر
    public void setTripAutoStart(boolean tripautostart) {
        setBoolean(PREF_TRIPAUTOSTART, tripautostart);
    }

    public boolean getTripAutoStart() {
        // Auto-start is on by default until it is set to false.
        return getBoolean(PREF_TRIPAUTOSTART, true);
    }

    //صفر کردن و افزایش شمارش خطاهای شبکه
    public int getNetworkErrorCount() {
        return getInteger(PREF_NETWORK_ERROR_COUNT, 0);
    }

    public void resetNetworkErrorCount() {
        setInteger(PREF_NETWORK_ERROR_COUNT, 0);
    }

    public void incrementNetworkErrorCount() {
        // Reads, adds one and writes back with a synchronous commit. A stored 3 becomes 4; with
        // nothing stored, the default 0 becomes 1.
        int errorCount = getNetworkErrorCount();
        errorCount++;
        setInteger(PREF_NETWORK_ERROR_COUNT, errorCount);
    }

    public boolean getCalibrationState() {
        return getBoolean(PREF_CALIBRATION, false);
    }

    public void setCalibrationState(boolean value) {
        setBoolean(PREF_CALIBRATION, value);
    }

    public void setCurrentCity(int value) {
        setInteger(PREF_CURRENT_CITY, value);
    }

    public int getCurrentCity() {
        // Defaults to 90 when no city has been saved.
        return getInteger(PREF_CURRENT_CITY, 90);
    }

    public void setProfileImage(String value) {
        setString(PREF_PROFILE_IMAGE, value);
    }

    public String getProfileImage() {
        return getString(PREF_PROFILE_IMAGE, null);
    }

    public boolean getBatteryOptimized() {
        return getBoolean(PREF_BATTERY_OPTIMIZED, false);
    }

    public void setBatteryOptimized(boolean value) {
        setBoolean(PREF_BATTERY_OPTIMIZED, value);
    }

    public int getMaximumSpeed() {
        // Defaults to 100 when unset.
        return getInteger(MAXIMUM_SPEED, 100);
    }

    public void setMaximumSpeed(int value) {
        setInteger(MAXIMUM_SPEED, value);
    }

    public String getMaxAcceleration() {
        // Kept as a string with an empty default, so callers must parse it and handle "".
        return getString(PREF_MAX_ACCELERATION, "");
    }

    public void setMaxAcceleration(String value) {
        setString(PREF_MAX_ACCELERATION, value);
    }

    public boolean isAccelerationAlertShown() {
        // Defaults to true, so the alert counts as shown until it is set otherwise.
        return getBoolean(PREF_IS_SHOWN_ACCELERATION_ALERT, true);
    }

    public void setAccelerationAlertShown(boolean value) {
        setBoolean(PREF_IS_SHOWN_ACCELERATION_ALERT, value);
    }

    public void setSelectedEcuUiTargetIndex(int value) {
        setInteger(PREF_SELECT_ECU_UI_TARGET_INDEX, value);
    }

    public Integer getSelectedEcuUiTargetIndex() {
        return getInteger(PREF_SELECT_ECU_UI_TARGET_INDEX, 0);
    }

    public void setIsWaitingForSms(boolean enable) {
        setBoolean(PREF_IS_WAITING_FOR_SMS, enable);
    }

    public boolean isWaitingForSms() {
        return getBoolean(PREF_IS_WAITING_FOR_SMS, false);
    }

    public void setShownDiagForFirstTime(boolean status) {
        setBoolean(PREF_IS_SHOWN_DIAG_FOR_FIRST_TIME, status);
    }

    public boolean isShownDiagForFirstTIme() {
        return getBoolean(PREF_IS_SHOWN_DIAG_FOR_FIRST_TIME, false);
    }

    public boolean isShownOnce(int pageId) {
        // The key is the prefix plus the page id. Page 3 reads "firstRunTimeHelp3", so each page
        // keeps its own flag, and the default is false.
        return getBoolean(PREF_HELP_RUN_TIME + pageId, false);
    }

    public void setNotShownAgain(boolean status, int pageId) {
        // Writes the same per-page key that isShownOnce reads. Passing true makes isShownOnce
        // return true for that page.
        setBoolean(PREF_HELP_RUN_TIME + pageId, status);
    }

    public void setCarVin(String carvin) {
        setString(PREF_PENALTY_CAR_VIN, carvin);
    }

    public String getCarVin() {
        // Defaults to null, like the penalty getters below, so an unset value is not an empty
        // string.
        return getString(PREF_PENALTY_CAR_VIN, null);
    }

    public void setPenaltyNumber(String penaltyNumber) {
        setString(PREF_PENALTY_NUMBER, penaltyNumber);
    }

    public String getPenaltyNumber() {
        return getString(PREF_PENALTY_NUMBER, null);
    }

    public void setPenaltyAmount(String penaltyAmount) {
        setString(PREF_PENALTY_AMOUNT, penaltyAmount);
    }

    public String getPenaltyAmount() {
        return getString(PREF_PENALTY_AMOUNT, null);
    }

    public void setPenaltyDate(String penaltyDate) {
        setString(PREF_PENALTY_DATE, penaltyDate);
    }

    public String getPenaltyDate() {
        return getString(PREF_PENALTY_DATE, null);
    }

    public int getMonitoringParameter() {
        return getInteger(PREF_MONITORING_PARAMETER, 0);
    }

    public void setMonitoringParameter(int index) {
        setInteger(PREF_MONITORING_PARAMETER, index);
    }

    /**
     * Follows the favorite device to its settings record. Returns null when no favorite device
     * resolves or its id is null or empty, and the counter methods below turn that null into 0 or
     * a no-op.
     */
    private DeviceSettingDto getDeviceSettingByDeviceId() {
        DeviceDto device = getFavoriteDevice();
        if (device == null || StringExtension.Companion.isNullOrEmpty(device.getId())) {
            return null;
        }
        return DeviceSettingPresenter.INSTANCE.getByDeviceId(device.getId());
    }

    /**
     * The value comes from the device settings record, not from this preferences file, and is 0
     * when no favorite device is set.
     */
    public long getGlobalCounter() {
        DeviceSettingDto deviceSetting = getDeviceSettingByDeviceId();
        if (deviceSetting == null) {
            return 0;
        }
        return deviceSetting.getGlobalCounter();
    }

    public void setGlobalCounter(long counter) {
        // With no favorite device the call returns without storing anything.
        DeviceSettingDto deviceSetting = getDeviceSettingByDeviceId();
        if (deviceSetting == null) {
            return;
        }
        deviceSetting.setGlobalCounter(counter);
        // Stamps the current epoch milliseconds together with the counter, and
        // getGlobalCounterUpdateTime reads this stamp back.
        deviceSetting.setGlobalCounterUpdateDate(System.currentTimeMillis());
        // Persists the changed record. Without this call only the in-memory object would change.
        DeviceSettingPresenter.INSTANCE.addOrEdit(deviceSetting);
    }

    public long getGlobalCounterUpdateTime() {
        // Returns 0 when there is no favorite device, so callers cannot tell that apart from a
        // stamp of 0.
        DeviceSettingDto deviceSetting = getDeviceSettingByDeviceId();
        if (deviceSetting == null) {
            return 0;
        }
        return deviceSetting.getGlobalCounterUpdateDate();
    }

    public long getLocalCounter() {
        DeviceSettingDto deviceSetting = getDeviceSettingByDeviceId();
        if (deviceSetting == null) {
            return 0;
        }
        return deviceSetting.getLocalCounter();
    }

    public void setLocalCounter(long counter) {
        // Unlike setGlobalCounter, this does not touch the update date and only saves the new
        // counter.
        DeviceSettingDto deviceSetting = getDeviceSettingByDeviceId();
        if (deviceSetting == null) {
            return;
        }
        deviceSetting.setLocalCounter(counter);
        DeviceSettingPresenter.INSTANCE.addOrEdit(deviceSetting);
    }

    public CarDto getFavoriteCar() {
        // Resolves the car through the favorite device. Returns null when there is no device, no
        // car, or a car with a null or empty id.
        DeviceDto device = getFavoriteDevice();
        if (device == null) {
            return null;
        }
        CarDto car = DeviceSettingPresenter.INSTANCE.getCarByDeviceId(device.getId());
        if (car == null || StringExtension.Companion.isNullOrEmpty(car.getId()))
            return null;
        return car;
    }

    public void setSelectedEcuSystemIndex(int index) {
        setInteger(PREF_SYSTEM_INDEX, index);
    }

    public Integer getSelectedEcuSystemIndex() {
        // Defaults to -1 for "nothing selected". The ECU, manufacturer and car indices below use
        // the same default, while the in-list index defaults to 0.
        return getInteger(PREF_SYSTEM_INDEX, -1);
    }

    public void setCarEcuSystemInListIndex(int index) {
        setInteger(PREF_SYSTEM_IN_LIST_INDEX, index);
    }

    public Integer getCarEcuSystemInListIndex() {
        return getInteger(PREF_SYSTEM_IN_LIST_INDEX, 0);
    }

    public void setSelectedEcuIndex(int index) {
        setInteger(PREF_ECU_INDEX, index);
    }

    public Integer getSelectedEcuIndex() {
        return getInteger(PREF_ECU_INDEX, -1);
    }

    public boolean getNewTrip() {
        return getBoolean(PREF_NEW_TRIP, false);
    }

    public void setNewTrip(boolean status) {
        setBoolean(PREF_NEW_TRIP, status);
    }

    public void setSelectedManufacturerIndex(int index) {
        setInteger(PREF_MANUFACTURER_INDEX, index);
    }

    public Integer getSelectedManufacturerIndex() {
        return getInteger(PREF_MANUFACTURER_INDEX, -1);
    }

    public void setSelectedCarIndex(int index) {
        setInteger(PREF_CAR_INDEX, index);
    }

    public Integer getSelectedCarIndex() {
        return getInteger(PREF_CAR_INDEX, -1);
    }

    public void setAntiTheftDefaultDevice(String deviceName) {
        setString(PREF_DEFAULT_DEVICE_ANTI_THEFT, deviceName);
    }

    public String getAntiTheftDefaultDevice() {
        return getString(PREF_DEFAULT_DEVICE_ANTI_THEFT, null);
    }

    public void setIsAntiTheftFirstUse(Boolean isFirstUse) {
        // The Boolean parameter is unboxed to a primitive here, so passing null throws
        // NullPointerException.
        setBoolean(ANTI_THEFT_IS_FIRST_USE, isFirstUse);
    }

    public Boolean getIsAntiTheftFirstUse() {
        // Defaults to true, so first use is assumed until it is set to false.
        return getBoolean(ANTI_THEFT_IS_FIRST_USE, true);
    }

    public void setAntiTheftIsNetworkMode(Boolean isNetworkMode) {
        setBoolean(ANTI_THEFT_IS_NETWORK_MODE, isNetworkMode);
    }

    public boolean getAntiTheftIsNetworkMode() {
        // Network mode defaults to true until it is set.
        return getBoolean(ANTI_THEFT_IS_NETWORK_MODE, true);
    }

    public void setUserSelectedCars(List<String> saveSelectedCars) {
        // Saved as a JSON string under a literal key that has no constant, so the getter must use
        // the same spelling.
        setStringList("saved_selected_cars", saveSelectedCars);
    }

    public List<String> getUserSelectedCars() {
        // Returns null when nothing has been saved, because getStringList parses the missing value
        // to null.
        return SystemPrefs.getInstance().getStringList("saved_selected_cars");
    }

    private final String TRACKER_PAGE_STEP = "tracker_page_step";

    public void setTrackerPageStep(Integer page) {
        setInteger(TRACKER_PAGE_STEP, page);
    }

    public int getTrackerPageStep() {
        // Defaults to 1, not 0, and reads through the singleton.
        return SystemPrefs.getInstance().getInteger(TRACKER_PAGE_STEP, 1);
    }

    public void setHomeBottomNavigationIndex(int index) {
        // Goes through the singleton like the getter, so both sides always use the shared store.
        SystemPrefs.getInstance().setInteger(HOME_BOTTOM_NAVIGATION_INDEX, index);
    }

    public int getHomeBottomNavigationIndex() {
        return SystemPrefs.getInstance().getInteger(HOME_BOTTOM_NAVIGATION_INDEX, 0);
    }

    public void setFavoriteUserTab(int index) {
        setInteger(PREF_FAVORITE_USER_TAB, index);
    }

    public int getFavoriteUserTab() {
        // Defaults to -1 when no tab has been saved.
        return getInteger(PREF_FAVORITE_USER_TAB, -1);
    }
}
