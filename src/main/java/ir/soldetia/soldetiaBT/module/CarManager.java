/*
 * Loads the catalogue once on a background thread into a volatile array that the getters read.
 * Until loading finishes, or if it fails, the array is empty and every selection getter returns
 * null. The selection getters chain: getSelectedEcu goes through getSelectedEcuSystem and
 * getSelectedCar, each checking its stored index against the level above. getSelectedEcu also
 * hands its result to EcuManager.select.
 */
package ir.soldetia.soldetiaBT.module;

import android.content.Context;
import android.content.res.AssetManager;

import ir.soldetia.soldetiaBT.module.model.CarModel;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.module.model.EcuSystemModel;
import ir.soldetia.soldetiaBT.module.model.ManufacturerModel;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The vehicle catalogue: manufacturers, their cars, each car's systems and each system's ECUs
 * with their protocols, read from the app's assets in the background by init.
 */
public class CarManager {
    private static CarManager instance;
    /**
     * Starts as an empty array, never null, so the getters can check lengths before loading ends.
     */
    private volatile ManufacturerModel[] manufacturers = new ManufacturerModel[0];
    /**
     * Written after manufacturers, so a thread that reads true also sees the loaded array.
     */
    private volatile boolean finishedLoading = false;

    public static synchronized CarManager getInstance() {
        if (instance == null)
            instance = new CarManager();
        return instance;
    }

    public void init(Context context) {
        AssetManager assets = context.getApplicationContext().getAssets();
        // Each call starts another thread that reloads the whole catalogue and replaces the array.
        new Thread(() -> {
            try {
                manufacturers = load(assets);
                finishedLoading = true;
            } catch (Exception e) {
                // On failure the previous array and flag stay as they were; before any success,
                // that means an empty catalogue that never reports finished.
                Logger.getInstance().error("The vehicle catalogue could not be read", e);
            }
        }).start();
    }

    private static ManufacturerModel[] load(AssetManager assets) throws Exception {
        // The whole file is read into one string and parsed as a top-level array of manufacturers.
        JSONArray mnfrs = new JSONArray(EcuManager.read(assets, EcuManager.CATALOGUE + "cars.json"));
        ManufacturerModel[] result = new ManufacturerModel[mnfrs.length()];
        // Any missing key or wrong type throws a JSONException, which abandons the whole load
        // rather than skipping the entry.
        for (int m = 0; m < mnfrs.length(); m++) {
            JSONObject mnfr = mnfrs.getJSONObject(m);
            String mnfrId = mnfr.getString("id");
            JSONArray cars = mnfr.getJSONArray("cars");
            CarModel[] carModels = new CarModel[cars.length()];
            for (int c = 0; c < cars.length(); c++) {
                JSONObject car = cars.getJSONObject(c);
                // Ids join without a separator: manufacturer A and car 12 give A12, system 3 then
                // gives A123, and the ECU's protocol is looked up as A123 plus the ECU id.
                String carFullId = mnfrId + car.getString("id");
                JSONArray systems = car.getJSONArray("systems");
                EcuSystemModel[] systemModels = new EcuSystemModel[systems.length()];
                for (int s = 0; s < systems.length(); s++) {
                    JSONObject system = systems.getJSONObject(s);
                    String systemFullId = carFullId + system.getString("id");
                    JSONArray ecus = system.getJSONArray("ecus");
                    EcuModel[] ecuModels = new EcuModel[ecus.length()];
                    for (int e = 0; e < ecus.length(); e++) {
                        JSONObject ecu = ecus.getJSONObject(e);
                        String ecuId = ecu.getString("id");
                        // Protocols are loaded here, one per ECU, so they are ready before
                        // finishedLoading is set.
                        ecuModels[e] = new EcuModel(systemFullId, ecuId, ecu.getString("name"),
                                EcuManager.getInstance().loadProtocol(assets, systemFullId + ecuId));
                    }
                    systemModels[s] = new EcuSystemModel(carFullId, system.getString("id"), system.getString("name"), ecuModels);
                }
                carModels[c] = new CarModel(mnfrId, car.getString("id"), car.getString("name"), systemModels);
            }
            result[m] = new ManufacturerModel(mnfrId, mnfr.getString("name"), carModels);
        }
        return result;
    }

    public boolean isFinishedLoading() {
        return finishedLoading;
    }

    public ManufacturerModel[] getManufacturers() {
        return manufacturers;
    }

    /**
     * Null when either index is outside the catalogue.
     */
    public CarModel getSelectedCar(int manufacturerIndex, int carIndex) {
        // Both indexes are checked, so an index stored in preferences that no longer fits the
        // catalogue gives null rather than an exception.
        if (manufacturerIndex < 0 || manufacturerIndex >= manufacturers.length)
            return null;
        CarModel[] cars = manufacturers[manufacturerIndex].getCars();
        return carIndex < 0 || carIndex >= cars.length ? null : cars[carIndex];
    }

    /**
     * The selection the screens store in SystemPrefs (manufacturer, car, system and ECU indexes);
     * null where nothing, or nothing in the catalogue, is selected.
     */
    public ManufacturerModel getSelectedManufacturer() {
        int index = SystemPrefs.getInstance().getSelectedManufacturerIndex();
        return index < 0 || index >= manufacturers.length ? null : manufacturers[index];
    }

    public CarModel getSelectedCar() {
        return getSelectedCar(SystemPrefs.getInstance().getSelectedManufacturerIndex(), SystemPrefs.getInstance().getSelectedCarIndex());
    }

    public EcuSystemModel getSelectedEcuSystem() {
        CarModel car = getSelectedCar();
        int index = SystemPrefs.getInstance().getSelectedEcuSystemIndex();
        return car == null || index < 0 || index >= car.getSystems().length ? null : car.getSystems()[index];
    }

    public EcuModel getSelectedEcu() {
        EcuSystemModel system = getSelectedEcuSystem();
        int index = SystemPrefs.getInstance().getSelectedEcuIndex();
        EcuModel ecu = system == null || index < 0 || index >= system.getEcus().length ? null : system.getEcus()[index];
        // Runs on every lookup, with null too when nothing fits, so each read of the selection
        // updates EcuManager.
        EcuManager.getInstance().select(ecu);
        return ecu;
    }
}
