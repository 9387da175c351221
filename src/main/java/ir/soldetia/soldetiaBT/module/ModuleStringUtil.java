package ir.soldetia.soldetiaBT.module;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.util.log.Logger;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The catalogue's texts: names of parameters, information items and actuators, units, value
 * states, and fault code descriptions under "ER" followed by the code.
 */
public class ModuleStringUtil {
    private static ModuleStringUtil instance;
    private final Map<String, String> strings = new HashMap<>();

    public static synchronized ModuleStringUtil getInstance() {
        if (instance == null)
            instance = new ModuleStringUtil();
        return instance;
    }

    public void init() {
        try {
            JSONObject json = new JSONObject(EcuManager.read(SoldeTiaApplication.getInstance().getAssets(), EcuManager.CATALOGUE + "strings.json"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                strings.put(key, json.getString(key));
            }
        } catch (Exception e) {
            Logger.getInstance().error("The catalogue texts could not be read", e);
        }
    }

    /**
     * The text for key, or defaultValue when the catalogue has none.
     */
    public String getString(String key, String defaultValue) {
        String text = strings.get(key);
        return text == null ? defaultValue : text;
    }
}
