/*
 * Stands in for the dongle when the demo device is selected. It reuses BluetoothCommunication's
 * command thread, parser and status streams, but overrides exchange to answer each command in
 * memory after a short delay instead of using a socket. connect resets the demo state and reports
 * Connected at once. An init that names the demo car and a catalogue ECU with a protocol makes
 * that ECU the current one; fault-code reads and parameter queries then answer from its protocol.
 * A query line with ':' stores its keys under its prefix, so sending the prefix alone later asks
 * for the same keys.
 */
package ir.soldetia.soldetiaBT.communication.connection.bluetooth;

import android.text.TextUtils;

import ir.soldetia.soldetiaBT.communication.connection.base.ConnectionStatus;
import ir.soldetia.soldetiaBT.communication.connection.base.DeviceConnectionStatus;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnConnectListener;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDisconnectListener;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.model.CarModel;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.module.model.EcuParameterModel;
import ir.soldetia.soldetiaBT.module.model.EcuProtocolModel;
import ir.soldetia.soldetiaBT.module.model.EcuSystemModel;
import ir.soldetia.soldetiaBT.module.model.ManufacturerModel;
import ir.soldetia.soldetiaBT.module.model.ParameterModel;
import ir.soldetia.soldetiaBT.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The app's demo dongle, used when the demo device is the active one. It answers the dongle's
 * protocol in memory with the demo serial and the catalogue's data: the demo car's ECUs accept
 * init, their fault codes are those of their protocol file until cleared (or the next connection),
 * and parameters move within their range over time.
 */
public class MockBluetoothCommunication extends BluetoothCommunication {
    /**
     * The car id an init must carry for the demo to accept it.
     */
    private static final String DEMO_CAR_FULL_ID = "0101";
    private static final String VERSION = "1.0.0";
    /**
     * The delay on each command, which holds the command thread to at most about 50 commands a
     * second (1000 / 20).
     */
    private static final long REPLY_TIME_MS = 20;
    private static MockBluetoothCommunication instance;

    /**
     * Query prefixes mapped to the keys last asked for under them.
     */
    private final Map<String, String[]> slots = new HashMap<>();
    /**
     * Full ids of the ECUs whose fault codes were cleared since the last connect.
     */
    private final Set<String> clearedErrors = new HashSet<>();
    /**
     * The ECU accepted by the last init. While it is null, fault reads return no codes and queries
     * answer NO DATA.
     */
    private EcuModel ecu;

    public static synchronized MockBluetoothCommunication getInstance() {
        if (instance == null)
            instance = new MockBluetoothCommunication();
        return instance;
    }

    @Override
    public boolean isDemo() {
        return true;
    }

    /**
     * The demo dongle needs no radio.
     */
    @Override
    public void enable() {
        status.onNext(ConnectionStatus.AlreadyEnabled);
    }

    @Override
    public boolean isEnable() {
        return true;
    }

    /**
     * Each connection starts the demo afresh: no ECU started and the fault codes back.
     */
    public void connect(OnConnectListener listener) {
        // The reset uses the same lock that exchange holds, so a command in progress finishes
        // against the old state first.
        synchronized (this) {
            ecu = null;
            slots.clear();
            clearedErrors.clear();
        }
        // There is no radio or socket: connected is set straight away, and sends go to exchange
        // with no reader involved.
        connected = true;
        mainThread.post(() -> {
            deviceConnectionStatus.onNext(DeviceConnectionStatus.Connected);
            listener.onConnected();
        });
    }

    @Override
    public void connect(BluetoothConnectionDevice device, OnConnectListener listener) {
        connect(listener);
    }

    @Override
    public void disconnect(OnDisconnectListener listener) {
        // Nothing needs closing here, and the demo state is kept until the next connect.
        connected = false;
        mainThread.post(() -> {
            deviceConnectionStatus.onNext(DeviceConnectionStatus.Disconnected);
            if (listener != null)
                listener.onDisConnected();
        });
    }

    /**
     * Takes a dongle's time to answer, so a reading loop that asks again on each reply paces
     * itself as it does against a car.
     */
    @Override
    protected synchronized String exchange(String command) {
        // Interrupting the sleep returns null, which send reports as a failed receive.
        try {
            Thread.sleep(REPLY_TIME_MS);
        } catch (InterruptedException e) {
            return null;
        }
        String line = command.trim();
        // Words are split on single spaces; for an init, the second word is the car id and the
        // third is the ECU's full id.
        String[] words = line.split(" ");
        String reply;
        switch (words[0]) {
            case DongleManager.CMD_SERIAL:
                reply = Constants.DEMO_DEVICE_SERIAL;
                break;
            case DongleManager.CMD_VERSION:
                reply = VERSION;
                break;
            case DongleManager.CMD_INIT:
                EcuModel found = words.length > 2 ? find(words[2]) : null;
                // An ECU without a protocol is refused too, since fault reads and queries rely on
                // its protocol.
                boolean accepted = DEMO_CAR_FULL_ID.equals(words[1]) && found != null && found.getProtocol() != null;
                // A refused init keeps the ECU that was accepted before it.
                if (accepted)
                    ecu = found;
                reply = accepted ? DongleManager.REPLY_OK : DongleManager.REPLY_ACTIVATION_CODE_WRONG;
                break;
            case DongleManager.CMD_READ_ERRORS:
                reply = errors();
                break;
            case DongleManager.CMD_REMOVE_ERRORS:
                // Clearing is remembered per ECU, so other ECUs keep their codes; the reply is OK
                // even when no ECU is set.
                if (ecu != null)
                    clearedErrors.add(ecu.getFullID());
                reply = DongleManager.REPLY_OK;
                break;
            default:
                // Keys come after the last ':' and the prefix before the first. For example,
                // "A1:X,Y" stores X and Y under "A1" and answers them, a later "A1" alone answers
                // the same keys, and any other line gets OK.
                if (line.contains(":")) {
                    String[] keys = line.substring(line.lastIndexOf(':') + 1).split(",");
                    slots.put(line.substring(0, line.indexOf(':')), keys);
                    reply = values(keys);
                } else if (slots.containsKey(line)) {
                    reply = values(slots.get(line));
                } else {
                    reply = DongleManager.REPLY_OK;
                }
        }
        // Each reply ends in '@', as replies read from the socket do.
        return reply + "@";
    }

    private static EcuModel find(String ecuFullId) {
        for (ManufacturerModel m : CarManager.getInstance().getManufacturers())
            for (CarModel c : m.getCars())
                for (EcuSystemModel s : c.getSystems())
                    for (EcuModel e : s.getEcus())
                        if (e.getFullID().equals(ecuFullId))
                            return e;
        return null;
    }

    private String errors() {
        List<String> codes = new ArrayList<>();
        if (ecu != null && !clearedErrors.contains(ecu.getFullID()))
            codes.addAll(ecu.getProtocol().getDemoErrors());
        // Codes P0101 and P0300 give "DTCN=2,DTCS=P0101,P0300," with a trailing comma; with no
        // codes the reply is "DTCN=0,DTCS=".
        StringBuilder reply = new StringBuilder("DTCN=" + codes.size() + ",DTCS=");
        for (String code : codes)
            reply.append(code).append(',');
        return reply.toString();
    }

    private String values(String[] keys) {
        if (ecu == null)
            return "NO DATA";
        EcuProtocolModel protocol = ecu.getProtocol();
        StringBuilder reply = new StringBuilder();
        for (String key : keys) {
            if (TextUtils.isEmpty(key))
                continue;
            // Each key is looked up first as a parameter, then as information: a parameter gets a
            // moving value, information gets its demo value, and anything else gets '-'.
            EcuParameterModel param = protocol.getParamByName(DongleManager.PARAMETER_PREFIX + key);
            EcuParameterModel info = protocol.getInfoByName(DongleManager.INFORMATION_PREFIX + key);
            String value = param != null ? value(param, protocol.getParameterModels().get(param.getIndex()))
                    : info != null && info.getDemoValue() != null ? info.getDemoValue() : "-";
            // Keys X and Y, with Y unknown, give "X=812,Y=-," with a trailing comma.
            reply.append(key).append('=').append(value).append(',');
        }
        return reply.toString();
    }

    /**
     * A value within the parameter's range that goes up and down over about twenty seconds; a
     * state parameter switches between 0 and 1 every ten seconds.
     */
    private static String value(EcuParameterModel param, ParameterModel model) {
        long now = System.currentTimeMillis();
        if (param.hasValues() || model == null)
            return String.valueOf(now / 10000 % 2);
        // The period is 20 s, and the index's hash shifts the phase so different parameters do not
        // move in step.
        double phase = 2 * Math.PI * (now % 20000) / 20000.0 + param.getIndex().hashCode();
        // The value stays between 10% and 90% of the range: with min 0 and max 100, a sine of 1
        // gives 90 and a sine of -1 gives 10.
        double value = model.getMin() + (model.getMax() - model.getMin()) * (0.5 + 0.4 * Math.sin(phase));
        if (model.getType() == ParameterModel.ParameterType.TYPE_FLOAT)
            return String.format(Locale.US, "%.1f", value);
        return String.valueOf(Math.round(value));
    }
}
