package ir.soldetia.soldetiaBT.communication.services.models;

import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.model.CarModel;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

/**
 * Asks for the activation codes of the selected car's ECUs on the favourite dongle; it fills itself
 * from the current selection.
 */
public class EcuActivationCodeRequest {
    private final String deviceSerial;
    private final String carCode;

    public EcuActivationCodeRequest() {
        DeviceDto device = SystemPrefs.getInstance().getFavoriteDevice();
        CarModel car = CarManager.getInstance().getSelectedCar();
        deviceSerial = device != null ? device.getSerial() : null;
        carCode = car != null ? car.getFullID() : null;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getCarCode() {
        return carCode;
    }
}
