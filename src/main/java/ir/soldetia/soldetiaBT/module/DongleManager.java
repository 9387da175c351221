package ir.soldetia.soldetiaBT.module;

import android.text.TextUtils;

import ir.soldetia.soldetiaBT.communication.connection.base.Communication;
import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationFactory;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.connection.base.models.ConnectionType;
import ir.soldetia.soldetiaBT.communication.connection.base.models.Constants;
import ir.soldetia.soldetiaBT.communication.connection.base.models.DataMode;
import ir.soldetia.soldetiaBT.communication.dto.DeviceDto;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.module.model.EcuParameterModel;
import ir.soldetia.soldetiaBT.module.model.EcuProtocolModel;
import ir.soldetia.soldetiaBT.module.model.ParameterModel;
import ir.soldetia.soldetiaBT.module.query.BestQueriesModel;
import ir.soldetia.soldetiaBT.module.query.QueryExecutor;
import ir.soldetia.soldetiaBT.module.query.SelectedQuery;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.widget.BluetoothResponseMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Speaks the dongle's protocol over the Bluetooth communication. Every command is one line of
 * text ended by END; the dongle answers each with one reply ended by '@'. The reply reaches the
 * listener under the command's id. Queries of parameters and information items take their texts
 * from the ECU's protocol file.
 */
public class DongleManager {
    public static final String DONGLE_RESPONSE_VERSION_WAIT = "WAIT";

    public static final String END = "\r";
    public static final String CMD_SERIAL = "SN";
    public static final String CMD_VERSION = "VER";
    public static final String CMD_ENCRYPTION = "ENC";
    public static final String CMD_DATA_MODE = "DM";
    public static final String CMD_INIT = "INIT";
    public static final String CMD_PRUNING = "PRUNE";
    public static final String CMD_STOP = "STOP";
    public static final String CMD_READ_ERRORS = "DTC";
    public static final String CMD_REMOVE_ERRORS = "CLR";
    public static final String CMD_LOGGING = "LOG";
    public static final String REPLY_OK = "OK";
    public static final String REPLY_ACTIVATION_CODE_WRONG = "NOKAC";

    /**
     * The dongle answers a query with key=value pairs whose keys are the parameter or information
     * index without this prefix.
     */
    public static final String PARAMETER_PREFIX = "PA";
    public static final String INFORMATION_PREFIX = "IN";

    static final long ID_VERSION = 200;
    private static final long ID_SERIAL = 700;
    private static final long ID_ENCRYPTION = 800;
    private static final long ID_DATA_MODE = 900;
    private static final long ID_INIT = 300;
    private static final long ID_PRUNING = 1000;
    private static final long ID_STOP = 100;
    private static final long ID_READ_ERRORS = 400;
    private static final long ID_REMOVE_ERRORS = 500;
    private static final long ID_LOGGING = 1100;

    private static DongleManager instance;
    private volatile boolean connectedToDiag = false;

    public static synchronized DongleManager getInstance() {
        if (instance == null)
            instance = new DongleManager();
        return instance;
    }

    public void init() {
        connectedToDiag = false;
    }

    private Communication communication() {
        return CommunicationFactory.getInstance().getByType(ConnectionType.Bluetooth);
    }

    void send(long id, String command, OnDataReceivedListener listener) {
        communication().send(id, command + END, listener);
    }

    public boolean getConnectionStatus() {
        return communication().getConnectionStatus();
    }

    /**
     * True from an accepted init until stop or the end of the connection.
     */
    public boolean isConnectedToDiag() {
        return connectedToDiag && getConnectionStatus();
    }

    public void sendCommand_DongleSerialNumber(OnDataReceivedListener listener) {
        send(ID_SERIAL, CMD_SERIAL, listener);
    }

    /**
     * Keeps the dongle's serial and tells (BluetoothResponseMessage) whether it is the active
     * device's serial.
     */
    public void checkSerial(String serial) {
        SystemPrefs.getInstance().setSerialNumber(serial);
        DeviceDto device = SystemPrefs.getInstance().getFavoriteDevice();
        if (device != null && device.getSerial() != null)
            EventBus.getDefault().post(new BluetoothResponseMessage(device.getSerial().equals(serial)));
    }

    public void sendCommand_EncryptionMode(boolean encrypted, OnDataReceivedListener listener) {
        send(ID_ENCRYPTION, CMD_ENCRYPTION + " " + (encrypted ? 1 : 0), listener);
    }

    public void sendCommand_DataMode(boolean binary, OnDataReceivedListener listener) {
        send(ID_DATA_MODE, CMD_DATA_MODE + " " + (binary ? 1 : 0), new OnDataReceivedListener() {
            @Override
            public void onDataReceived(long id, String data) {
                if (REPLY_OK.equalsIgnoreCase(data.trim()))
                    communication().setDataMode(binary ? DataMode.Binary : DataMode.Normal);
                listener.onDataReceived(id, data);
            }

            @Override
            public void onReceiveFailed(long id) {
                listener.onReceiveFailed(id);
            }
        });
    }

    /**
     * Connects the dongle to the ECU of the protocol, with the ECU's activation code. False when
     * no dongle is connected; a missing protocol file fails with Constants.ECU_FILE_NOT_FOUND.
     */
    public boolean sendCommand_Init(String carFullId, EcuProtocolModel protocol, OnDataReceivedListener listener) {
        if (!getConnectionStatus())
            return false;
        if (protocol == null) {
            listener.onReceiveFailed(Constants.ECU_FILE_NOT_FOUND);
            return true;
        }
        String code = EcuActivationManager.getInstance().getActivationCode(carFullId, protocol.getFullId());
        String command = CMD_INIT + " " + carFullId + " " + protocol.getFullId() + (TextUtils.isEmpty(code) ? "" : " " + code);
        send(ID_INIT, command, new OnDataReceivedListener() {
            @Override
            public void onDataReceived(long id, String data) {
                connectedToDiag = REPLY_OK.equalsIgnoreCase(data.trim());
                listener.onDataReceived(id, data);
            }

            @Override
            public void onReceiveFailed(long id) {
                listener.onReceiveFailed(id);
            }
        });
        return true;
    }

    public void sendCommand_ParameterPruning(EcuProtocolModel protocol, OnDataReceivedListener listener) {
        send(ID_PRUNING, CMD_PRUNING + " " + protocol.getFullId(), listener);
    }

    public void sendCommand_Stop(String carFullId, OnDataReceivedListener listener) {
        connectedToDiag = false;
        send(ID_STOP, CMD_STOP + " " + carFullId, listener);
    }

    public void sendCommand_Stop(String carFullId, EcuProtocolModel protocol, OnDataReceivedListener listener) {
        sendCommand_Stop(carFullId, listener);
    }

    /**
     * The reply lists the ECU's fault codes: "DTCN=count,DTCS=code,code,...".
     */
    public void sendCommand_ReadErrors(int mode, OnDataReceivedListener listener) {
        send(ID_READ_ERRORS, CMD_READ_ERRORS + " " + mode, listener);
    }

    public void sendCommand_ReadErrors(int mode, EcuProtocolModel protocol, OnDataReceivedListener listener) {
        sendCommand_ReadErrors(mode, listener);
    }

    /**
     * The reply is "OK" once the ECU's fault codes are cleared.
     */
    public void sendCommand_RemoveErrors(int mode, OnDataReceivedListener listener) {
        send(ID_REMOVE_ERRORS, CMD_REMOVE_ERRORS + " " + mode, listener);
    }

    public void sendStartLoggingCommand(OnDataReceivedListener listener) {
        send(ID_LOGGING, CMD_LOGGING + " 1", listener);
    }

    public void sendStopLoggingCommand(OnDataReceivedListener listener) {
        send(ID_LOGGING, CMD_LOGGING + " 0", listener);
    }

    /**
     * Sends a query text as the protocol file gives it (it carries its own end of line); the reply
     * comes back under the query's index.
     */
    public void sendCommand_ReadInfo(int queryIndex, String command, OnDataReceivedListener listener) {
        communication().send(queryIndex, command, listener);
    }

    private EcuProtocolModel selectedProtocol() {
        EcuModel ecu = CarManager.getInstance().getSelectedEcu();
        return ecu == null ? null : ecu.getProtocol();
    }

    public ParameterModel getParameter(String index) {
        return getParameter(index, selectedProtocol());
    }

    public ParameterModel getParameter(String index, EcuProtocolModel protocol) {
        return protocol == null ? null : protocol.getParameterModels().get(index);
    }

    /**
     * An executor that reads the given parameters of the selected ECU.
     */
    public QueryExecutor getReadParamExecutor(Collection<String> indices, QueryExecutor.ReadDone readDone) {
        EcuProtocolModel protocol = selectedProtocol();
        List<SelectedQuery> queries = protocol == null ? new ArrayList<SelectedQuery>() : selectQueries(protocol, indices, false);
        return new QueryExecutor(protocol, PARAMETER_PREFIX, queries, readDone);
    }

    public QueryExecutor getReadInfoExecutor(List<String> indices, EcuProtocolModel protocol, QueryExecutor.ReadDone readDone) {
        return new QueryExecutor(protocol, INFORMATION_PREFIX, selectQueries(protocol, indices, true), readDone);
    }

    /**
     * Picks queries until every wanted item is read by one: each time the query that reads the
     * most of the items still left, as many of them as fit in one command.
     */
    private static List<SelectedQuery> selectQueries(EcuProtocolModel protocol, Collection<String> indices, boolean information) {
        List<BestQueriesModel> candidates = new ArrayList<>();
        int count = information ? protocol.getInformationQuerySize() : protocol.getQueryParamSize();
        for (int q = 0; q < count; q++) {
            Set<String> readable = new LinkedHashSet<>();
            for (String index : indices) {
                EcuParameterModel item = information ? protocol.getInfoByName(index) : protocol.getParamByName(index);
                if (item != null && !TextUtils.isEmpty(item.getQueryByIndex(q)))
                    readable.add(index);
            }
            candidates.add(new BestQueriesModel(q, readable));
        }
        List<SelectedQuery> queries = new ArrayList<>();
        while (!candidates.isEmpty()) {
            Collections.sort(candidates);
            BestQueriesModel best = candidates.get(0);
            if (best.getParameters().isEmpty())
                break;
            SelectedQuery query = information ? best.toSelectedInformationQuery(protocol) : best.toSelectedParameterQuery(protocol);
            if (query.getParameters().isEmpty())
                break;
            queries.add(query);
            Set<String> read = new HashSet<>(query.getParameterIndices());
            for (BestQueriesModel candidate : candidates)
                candidate.removeParameters(read);
        }
        return queries;
    }
}
