/*
 * Builds ECU protocol models from JSON files in the app's assets, and publishes the file paths of
 * the ECU that gets selected. The first ECU that names a parameter file has that file parsed.
 * Later ECUs that name it reuse the cached result. select records the chosen ECU and then emits
 * two paths, one on each subject, in a fixed order. The single shared instance holds both the
 * cache and the selection.
 */
package ir.soldetia.soldetiaBT.module;

import android.content.res.AssetManager;

import io.reactivex.subjects.PublishSubject;

import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.module.model.EcuProtocolModel;
import ir.soldetia.soldetiaBT.module.model.ParameterModel;
import ir.soldetia.soldetiaBT.module.parser.ParameterModelParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the ECU files of the catalogue: each ECU's protocol file and the parameter file it names.
 * Tells which files the selected ECU uses when the selection changes.
 */
public class EcuManager {
    /**
     * Package-private so that ModuleStringUtil in this package builds its asset path under the
     * same folder.
     */
    static final String CATALOGUE = "catalogue/";
    private static EcuManager instance;

    public final PublishSubject<String> ecuFileSelected = PublishSubject.create();
    public final PublishSubject<String> ecuParameterFileSelected = PublishSubject.create();
    private final Map<String, Map<String, ParameterModel>> parameterFiles = new HashMap<>();
    private EcuModel selectedEcu;

    /**
     * Creates the instance lazily. Being synchronized, two threads that call it first cannot each
     * create their own.
     */
    public static synchronized EcuManager getInstance() {
        if (instance == null)
            instance = new EcuManager();
        return instance;
    }

    /**
     * Copies the asset into memory in 4096-byte chunks and decodes all the bytes as UTF-8 at the
     * end. A multi-byte character split across two chunks therefore decodes intact. A missing
     * asset throws IOException from open, and the stream is closed on every path.
     */
    static String read(AssetManager assets, String path) throws IOException {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    /**
     * For example, "0101010001" gives "catalogue/ecu/0101010001.json".
     */
    private static String ecuFile(String ecuFullId) {
        return CATALOGUE + "ecu/" + ecuFullId + ".json";
    }

    private static String parameterFile(String name) {
        return CATALOGUE + "param/" + name + ".json";
    }

    /**
     * Null when the ECU has no protocol file.
     */
    EcuProtocolModel loadProtocol(AssetManager assets, String ecuFullId) throws Exception {
        String text;
        try {
            // Only a failure to read the ECU's own file counts as "no protocol".
            text = read(assets, ecuFile(ecuFullId));
        } catch (IOException noFile) {
            return null;
        }
        JSONObject json = new JSONObject(text);
        String name = json.optString("parameterFile");
        // Cached by file name, so ECUs sharing a parameter file share one map instance.
        Map<String, ParameterModel> parameters = parameterFiles.get(name);
        if (parameters == null) {
            // Unlike the ECU file, an unreadable parameter file throws to the caller instead of
            // returning null.
            parameters = ParameterModelParser.parse(new JSONArray(read(assets, parameterFile(name))));
            parameterFiles.put(name, parameters);
        }
        return new EcuProtocolModel(ecuFullId, json, parameters);
    }

    synchronized void select(EcuModel ecu) {
        // Identity comparison: selecting the same object again publishes nothing, while an equal
        // but distinct object counts as a new selection.
        if (ecu == null || ecu == selectedEcu)
            return;
        // Recorded even when the ECU has no protocol. Selecting that same ECU again then returns
        // early.
        selectedEcu = ecu;
        if (ecu.getProtocol() == null)
            return;
        // Subscribers get the ECU file path before its parameter file path. PublishSubject
        // delivers only to current subscribers, so anyone who subscribes later misses earlier
        // selections.
        ecuFileSelected.onNext(ecuFile(ecu.getFullID()));
        ecuParameterFileSelected.onNext(parameterFile(ecu.getProtocol().getParameterFile()));
    }
}
