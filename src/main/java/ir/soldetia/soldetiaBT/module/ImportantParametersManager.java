package ir.soldetia.soldetiaBT.module;

import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The important parameters shown for the selected ECU: those every car shows (speed, engine speed,
 * intake temperature, manifold pressure, throttle) and those chosen for the favorite car, as far
 * as the ECU has them.
 */
public class ImportantParametersManager {
    private static final List<String> ALWAYS = Arrays.asList("PA1036", "PA1001", "PA1024", "PA1007", "PA1008");
    private static ImportantParametersManager instance;
    private final List<String> parameters = new ArrayList<>();

    public static synchronized ImportantParametersManager getInstance() {
        if (instance == null)
            instance = new ImportantParametersManager();
        return instance;
    }

    public void init() {
        Set<String> wanted = new LinkedHashSet<>(ALWAYS);
        CarDto car = SystemPrefs.getInstance().getFavoriteCar();
        if (car != null && car.getImportantParams() != null)
            wanted.addAll(car.getImportantParams());
        parameters.clear();
        EcuModel ecu = CarManager.getInstance().getSelectedEcu();
        if (ecu == null || ecu.getProtocol() == null)
            return;
        for (String index : wanted)
            if (ecu.getProtocol().getParamByName(index) != null)
                parameters.add(index);
    }

    public List<String> getParameters() {
        return parameters;
    }
}
