package dongle;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.res.AssetManager;

import ir.soldetia.soldetiaBT.module.DongleManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the physical OBD dongle plugged into a car, a device that can't be had here. It is
 * a paired Bluetooth device named as the app looks for it, and answers the app's commands (the
 * protocol DongleManager speaks) over Robolectric's shadow serial socket, one reply ended by '@'
 * per command ended by '\r'. The car it is plugged into has the ECUs the vehicle catalogue lists for
 * it; each answers the queries of its protocol file with values within its parameter file's ranges
 * that change over time, and holds the fault codes the test gives it until asked to clear them. An
 * ECU starts only with the activation code the test hands it (as for an ECU bought before); with no
 * code or another one it is refused, whatever the car. It holds no code of its own.
 */
public class Dongle {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /** A dongle takes this long to ask the car and answer, so the app's polling runs at a car's pace. */
    private static final long REPLY_MILLIS = 10;

    private final String serial;
    private final String carFullId;
    private final Map<String, Ecu> ecus = new LinkedHashMap<>();
    private final Map<String, String> slots = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final String name = "soldeTia";
    private final String version = "2.1.0";
    private Ecu active;
    private OutputStream toApp;

    /**
     * A dongle with the given serial, plugged into the car of the catalogue with the given full id.
     */
    public Dongle(Context context, String serial, String carFullId) {
        this.serial = serial;
        this.carFullId = carFullId;
        try {
            loadCar(context.getAssets());
        } catch (Exception e) {
            throw new IllegalStateException("the vehicle catalogue could not be read", e);
        }
    }

    /** Fault codes the ECU holds until the app clears them. */
    public synchronized Dongle faults(String ecuFullId, String... codes) {
        Collections.addAll(ecu(ecuFullId).faults, codes);
        return this;
    }

    /** Holds a parameter of the ECU, keyed by its index, at this value until set again. */
    public synchronized Dongle value(String ecuFullId, String index, String value) {
        ecu(ecuFullId).values.put(index, value);
        return this;
    }

    /** The activation code of an ECU bought before: init accepts the ECU with this code alone. */
    public synchronized Dongle bought(String ecuFullId, String code) {
        codes.put(ecuFullId, code);
        return this;
    }

    private Ecu ecu(String ecuFullId) {
        Ecu ecu = ecus.get(ecuFullId);
        if (ecu == null)
            throw new IllegalArgumentException("car " + carFullId + " has no ECU " + ecuFullId);
        return ecu;
    }

    /**
     * Switches the phone's Bluetooth on, pairs the dongle with it and starts answering on its serial
     * port. Returns the paired device.
     */
    public BluetoothDevice plugIn(String address) throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
        InputStream fromApp = shadowOf(socket).getOutputStreamSink();
        toApp = shadowOf(socket).getInputStreamFeeder();
        Thread worker = new Thread(() -> serve(fromApp), "dongle " + serial);
        worker.setDaemon(true);
        worker.start();
        return device;
    }

    private void serve(InputStream fromApp) {
        ByteArrayOutputStream command = new ByteArrayOutputStream();
        try {
            for (int b; (b = fromApp.read()) >= 0; ) {
                if (b != '\r') {
                    command.write(b);
                    continue;
                }
                String reply = answer(new String(command.toByteArray(), StandardCharsets.UTF_8).trim());
                command.reset();
                Thread.sleep(REPLY_MILLIS);
                toApp.write((reply + "@").getBytes(StandardCharsets.UTF_8));
                toApp.flush();
            }
        } catch (IOException | InterruptedException unplugged) {
            // the link is gone
        }
    }

    synchronized String answer(String command) {
        String[] words = command.split(" ");
        switch (words[0]) {
            case DongleManager.CMD_SERIAL:
                return serial;
            case DongleManager.CMD_VERSION:
                return version;
            case DongleManager.CMD_INIT:
                return init(words);
            case DongleManager.CMD_STOP:
                active = null;
                slots.clear();
                return DongleManager.REPLY_OK;
            case DongleManager.CMD_READ_ERRORS:
                return active == null ? "NOK" : faultReport(active.faults);
            case DongleManager.CMD_REMOVE_ERRORS:
                if (active == null)
                    return "NOK";
                active.faults.clear();
                return DongleManager.REPLY_OK;
            case DongleManager.CMD_ENCRYPTION:
            case DongleManager.CMD_DATA_MODE:
            case DongleManager.CMD_PRUNING:
            case DongleManager.CMD_LOGGING:
                return DongleManager.REPLY_OK;
        }
        if (active == null)
            return "NO DATA";
        if (active.actuatorCommands.contains(command))
            return DongleManager.REPLY_OK;
        int colon = command.indexOf(':');
        if (colon > 0) {
            slots.put(command.substring(0, colon), command.substring(colon + 1));
            return query(command.substring(colon + 1));
        }
        return slots.containsKey(command) ? query(slots.get(command)) : "NOK";
    }

    /**
     * "INIT car ecu [code]": the ECU must be fitted to this car, and the code must be the one the
     * test handed it for the ECU.
     */
    private String init(String[] words) {
        active = null;
        slots.clear();
        Ecu ecu = words.length > 2 && carFullId.equals(words[1]) ? ecus.get(words[2]) : null;
        if (ecu == null || ecu.protocol == null)
            return "NOK";
        if (words.length < 4 || !words[3].equals(codes.get(words[2])))
            return DongleManager.REPLY_ACTIVATION_CODE_WRONG;
        active = ecu;
        return DongleManager.REPLY_OK;
    }

    private static String faultReport(List<String> codes) {
        StringBuilder reply = new StringBuilder("DTCN=" + codes.size() + ",DTCS=");
        for (String code : codes)
            reply.append(code).append(',');
        return reply.toString();
    }

    /**
     * A query is a base text of the protocol followed by the fragments of the items it reads; each
     * parameter it knows is answered as key=value, the key being the fragment without its comma. The
     * ECU holds no information items: an information query gets no data.
     */
    private String query(String text) {
        JSONObject protocol = active.protocol;
        int queryIndex = indexOfBase(protocol.optJSONArray("paramQueries"), text);
        if (queryIndex < 0)
            return indexOfBase(protocol.optJSONArray("infoQueries"), text) < 0 ? "NOK" : "NO DATA";
        String base = protocol.optJSONArray("paramQueries").optString(queryIndex);
        StringBuilder reply = new StringBuilder();
        for (String key : text.substring(base.length()).split(",")) {
            JSONObject item = item(protocol.optJSONArray("parameters"), queryIndex, key + ",");
            if (item != null)
                reply.append(key).append('=').append(value(item)).append(',');
        }
        return reply.length() == 0 ? "NO DATA" : reply.toString();
    }

    private static int indexOfBase(JSONArray bases, String text) {
        for (int i = 0; bases != null && i < bases.length(); i++)
            if (text.startsWith(bases.optString(i)))
                return i;
        return -1;
    }

    private static JSONObject item(JSONArray items, int queryIndex, String fragment) {
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONArray queries = items.optJSONObject(i).optJSONArray("queries");
            if (queries != null && fragment.equals(queries.optString(queryIndex)))
                return items.optJSONObject(i);
        }
        return null;
    }

    /**
     * The sensor's reading now: a state switches every ten seconds; a measured value swings within
     * the parameter's range over about twenty seconds; a value the test set holds.
     */
    private String value(JSONObject item) {
        if (active.values.containsKey(item.optString("index")))
            return active.values.get(item.optString("index"));
        long now = System.currentTimeMillis();
        JSONObject definition = active.parameterFile.get(item.optString("index"));
        if (item.has("values") || definition == null || !definition.has("max"))
            return String.valueOf(now / 10000 % 2);
        double min = definition.optDouble("min", 0), max = definition.optDouble("max");
        double phase = 2 * Math.PI * (now % 20000) / 20000.0 + item.optString("index").hashCode();
        double value = min + (max - min) * (0.5 + 0.4 * Math.sin(phase));
        if ("float".equals(definition.optString("type")))
            return String.format(Locale.US, "%.1f", value);
        return String.valueOf(Math.round(value));
    }

    private void loadCar(AssetManager assets) throws Exception {
        JSONArray makers = new JSONArray(read(assets, "catalogue/cars.json"));
        for (int m = 0; m < makers.length(); m++) {
            JSONObject maker = makers.getJSONObject(m);
            JSONArray cars = maker.getJSONArray("cars");
            for (int c = 0; c < cars.length(); c++) {
                JSONObject car = cars.getJSONObject(c);
                if (!carFullId.equals(maker.getString("id") + car.getString("id")))
                    continue;
                JSONArray systems = car.getJSONArray("systems");
                for (int s = 0; s < systems.length(); s++) {
                    JSONArray list = systems.getJSONObject(s).getJSONArray("ecus");
                    for (int e = 0; e < list.length(); e++) {
                        String ecuFullId = carFullId + systems.getJSONObject(s).getString("id") + list.getJSONObject(e).getString("id");
                        ecus.put(ecuFullId, new Ecu(assets, ecuFullId));
                    }
                }
            }
        }
        if (ecus.isEmpty())
            throw new IllegalArgumentException("no car " + carFullId + " in the catalogue");
    }

    private static String read(AssetManager assets, String path) throws IOException {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    /** One ECU of the car: its protocol file (null when it has none), parameter ranges and state. */
    private static class Ecu {
        final JSONObject protocol;
        final Map<String, JSONObject> parameterFile = new HashMap<>();
        final Set<String> actuatorCommands = new HashSet<>();
        final List<String> faults = new ArrayList<>();
        final Map<String, String> values = new HashMap<>();

        Ecu(AssetManager assets, String ecuFullId) throws Exception {
            JSONObject json;
            try {
                json = new JSONObject(read(assets, "catalogue/ecu/" + ecuFullId + ".json"));
            } catch (IOException noFile) {
                json = null;
            }
            protocol = json;
            if (json == null)
                return;
            JSONArray definitions = new JSONArray(read(assets, "catalogue/param/" + json.getString("parameterFile") + ".json"));
            for (int i = 0; i < definitions.length(); i++)
                parameterFile.put(definitions.getJSONObject(i).getString("id"), definitions.getJSONObject(i));
            JSONArray actuators = json.optJSONArray("actuators");
            for (int a = 0; actuators != null && a < actuators.length(); a++) {
                JSONArray commands = actuators.getJSONObject(a).getJSONArray("commands");
                for (int i = 0; i < commands.length(); i++)
                    actuatorCommands.add(commands.getJSONObject(i).getString("command").trim());
            }
        }
    }
}
