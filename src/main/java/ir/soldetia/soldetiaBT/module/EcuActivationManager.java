package ir.soldetia.soldetiaBT.module;

import ir.soldetia.soldetiaBT.entity.ValidationStatus;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

/**
 * The activation of each ECU of each car: the activation code the server gave for it, sent to the
 * dongle with the init command, and whether the dongle accepted the ECU (finalized). Kept in the
 * app's preferences.
 */
public class EcuActivationManager {
    private static final String PREF_CODE = "ecu_activation_code_";
    private static final String PREF_FINALIZED = "ecu_activation_finalized_";
    private static EcuActivationManager instance;

    public static synchronized EcuActivationManager getInstance() {
        if (instance == null)
            instance = new EcuActivationManager();
        return instance;
    }

    private static String key(String carFullId, String ecuFullId) {
        return carFullId + "_" + ecuFullId;
    }

    /**
     * A new code replaces the old one and waits for the dongle to accept it again.
     */
    public void updateActivationCode(String carCode, String ecuCode, String activation) {
        SystemPrefs.getInstance().setString(PREF_CODE + key(carCode, ecuCode), activation);
        SystemPrefs.getInstance().setBoolean(PREF_FINALIZED + key(carCode, ecuCode), false);
    }

    /**
     * Empty when the server gave no code for the ECU.
     */
    String getActivationCode(String carFullId, String ecuFullId) {
        return SystemPrefs.getInstance().getString(PREF_CODE + key(carFullId, ecuFullId), "");
    }

    public ValidationStatus checkEcuStatus(String carFullId, String ecuFullId) {
        if (getActivationCode(carFullId, ecuFullId).isEmpty())
            return ValidationStatus.ECU_STAT_NOT_ACTIVE;
        if (SystemPrefs.getInstance().getBoolean(PREF_FINALIZED + key(carFullId, ecuFullId), false))
            return ValidationStatus.ECU_STAT_ACTIVE_AND_INIT;
        return ValidationStatus.ECU_STAT_ACTIVE;
    }

    public void finalizeActivation(String carFullId, String ecuFullId) {
        SystemPrefs.getInstance().setBoolean(PREF_FINALIZED + key(carFullId, ecuFullId), true);
    }

    public void deFinalizeActivation(String carFullId, String ecuFullId) {
        SystemPrefs.getInstance().setBoolean(PREF_FINALIZED + key(carFullId, ecuFullId), false);
    }
}
