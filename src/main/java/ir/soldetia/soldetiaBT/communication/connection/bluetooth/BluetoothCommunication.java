/*
 * Keeps one Bluetooth RFCOMM link to the dongle, together with its status streams. connect opens
 * the socket on a new thread, swaps it in, starts a daemon reader for it and only then sets
 * connected. The reader gathers bytes into replies that end at '@' and queues them. send runs each
 * command on a single-thread executor: exchange drops stale replies, writes the command and waits
 * up to five seconds for the next queued reply, which the parser turns into text or hex according
 * to the data mode. A reader failure on the current socket while connected is reported to the
 * abnormal-disconnection listeners. disconnect clears connected first, so closing the socket on
 * purpose is not reported that way.
 */
package ir.soldetia.soldetiaBT.communication.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.communication.connection.base.Communication;
import ir.soldetia.soldetiaBT.communication.connection.base.ConnectionStatus;
import ir.soldetia.soldetiaBT.communication.connection.base.DeviceConnectionStatus;
import ir.soldetia.soldetiaBT.communication.connection.base.Finding;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.AbnormalDisconnection;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnConnectListener;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDisconnectListener;
import ir.soldetia.soldetiaBT.communication.connection.base.Managing;
import ir.soldetia.soldetiaBT.communication.connection.base.Pairing;
import ir.soldetia.soldetiaBT.communication.connection.base.models.DataMode;
import ir.soldetia.soldetiaBT.util.log.InMemoryTraceLogManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The dongle link over a Bluetooth serial (RFCOMM) socket. Commands are written one at a time;
 * each waits for its reply, which the dongle ends with '@'.
 */
public class BluetoothCommunication implements Communication, Managing<BluetoothConnectionDevice>, Finding, Pairing, AbnormalDisconnection {
    /**
     * The service UUID that connect creates the RFCOMM socket for.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * How long exchange waits for a reply before send reports onReceiveFailed.
     */
    private static final long REPLY_TIMEOUT_MS = 5000;
    private static BluetoothCommunication instance;

    /**
     * Status events and listener calls from connect, disconnect and dropped links are posted here,
     * so they reach subscribers on the main thread.
     */
    protected final Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * PublishSubjects keep no last value, so a subscriber gets only the events emitted after it
     * subscribes; an enable() result is missed if getStatus is subscribed afterwards.
     */
    protected final PublishSubject<ConnectionStatus> status = PublishSubject.create();
    protected final PublishSubject<DeviceConnectionStatus> deviceConnectionStatus = PublishSubject.create();
    /**
     * Copy-on-write, so listeners can be added or removed while the main thread is looping over
     * them in onAbnormalDisconnection.
     */
    protected final List<OnDisconnectListener> abnormalDisconnectionListeners = new CopyOnWriteArrayList<>();
    /**
     * A single worker thread keeps commands in order and one at a time: each exchange finishes, or
     * times out, before the next command is written.
     */
    private final ExecutorService commands = Executors.newSingleThreadExecutor();
    /**
     * The reader thread fills this queue and exchange drains it on the command thread.
     */
    private final BlockingQueue<String> replies = new LinkedBlockingQueue<>();
    private final BluetoothContentParser parser = new BluetoothContentParser(InMemoryTraceLogManager.INSTANCE);
    /**
     * In this class, connected turns true only after a socket connects and its reader starts; it
     * is cleared before closing in disconnect and on an abnormal drop.
     */
    protected volatile boolean connected = false;
    private volatile DataMode dataMode = DataMode.Normal;
    /**
     * Volatile because connect writes it on its own thread while exchange and the reader read it
     * on other threads.
     */
    private volatile BluetoothSocket socket;
    /**
     * The socket the current reader belongs to, guarded by this object's lock.
     */
    private BluetoothSocket readSocket;
    /**
     * Reset by each discovery start; callers set it through setFoundStatus.
     */
    private boolean found = false;

    public static synchronized BluetoothCommunication getInstance() {
        if (instance == null)
            instance = new BluetoothCommunication();
        return instance;
    }

    /**
     * Asked each time rather than kept, so a radio that comes (back) later is the one used.
     */
    private static BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public void enable() {
        // Emits exactly one status: FailedToEnable when there is no adapter, AlreadyEnabled when
        // the radio is on, and ReadyToEnable otherwise.
        BluetoothAdapter adapter = adapter();
        if (adapter == null)
            status.onNext(ConnectionStatus.FailedToEnable);
        else if (adapter.isEnabled())
            status.onNext(ConnectionStatus.AlreadyEnabled);
        else
            status.onNext(ConnectionStatus.ReadyToEnable);
    }

    @Override
    public boolean isEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    @Override
    public boolean isDemo() {
        return false;
    }

    @Override
    public boolean getConnectionStatus() {
        return connected;
    }

    @Override
    public Observable<ConnectionStatus> getStatus() {
        return status;
    }

    @Override
    public Observable<DeviceConnectionStatus> getDeviceConnectionStatus() {
        return deviceConnectionStatus;
    }

    /**
     * Connects in the background; the listener is called on the main thread.
     */
    @Override
    public void connect(BluetoothConnectionDevice device, OnConnectListener listener) {
        new Thread(() -> {
            BluetoothSocket s = null;
            try {
                // Discovery is cancelled before connecting, because an active scan slows the
                // RFCOMM connect.
                adapter().cancelDiscovery();
                s = device.getUnderlyingDevice().createRfcommSocketToServiceRecord(SERIAL_PORT);
                s.connect();
                // The new socket is stored before the old one is closed. When the old reader then
                // fails, socket is no longer that socket, so the failure is not reported as a
                // drop.
                BluetoothSocket old = socket;
                socket = s;
                if (old != s)
                    closeQuietly(old);
                // connected turns true only once the reader is running, so a send never waits on a
                // socket that nobody reads.
                startReading(s);
                connected = true;
                mainThread.post(() -> {
                    deviceConnectionStatus.onNext(DeviceConnectionStatus.Connected);
                    listener.onConnected();
                });
            } catch (IOException e) {
                // A failed connect closes only the new socket; the connect listener hears of it on
                // the main thread.
                closeQuietly(s);
                mainThread.post(() -> {
                    deviceConnectionStatus.onNext(DeviceConnectionStatus.ConnectedFailed);
                    listener.onConnectionFailed();
                });
            }
        }).start();
    }

    private static void closeQuietly(BluetoothSocket s) {
        if (s == null)
            return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void disconnect(OnDisconnectListener listener) {
        // connected is cleared before closing, so the reader's exception on this socket does not
        // count as an abnormal drop.
        connected = false;
        // A null socket counts as closed, so disconnecting with no link still reports
        // Disconnected.
        boolean closed = true;
        try {
            if (socket != null)
                socket.close();
        } catch (IOException e) {
            closed = false;
        }
        boolean success = closed;
        mainThread.post(() -> {
            deviceConnectionStatus.onNext(success ? DeviceConnectionStatus.Disconnected : DeviceConnectionStatus.DisconnectedFailed);
            if (listener != null) {
                if (success)
                    listener.onDisConnected();
                else
                    listener.onDisconnectFailed();
            }
        });
    }

    /**
     * One reader per socket: it splits what the dongle sends into replies at each '@'. When the
     * socket fails while connected, the link counts as dropped.
     */
    private synchronized void startReading(BluetoothSocket s) throws IOException {
        // connect calls this after each successful connect; the check stops a second reader from
        // starting for a socket that already has one.
        if (readSocket == s)
            return;
        readSocket = s;
        InputStream in = s.getInputStream();
        Thread reader = new Thread(() -> {
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try {
                // Reads one byte at a time. For example, the bytes 'O', 'K', '@' give one reply,
                // "OK@", with the '@' kept; bytes after the last '@' wait for the next one.
                for (int b; (b = in.read()) >= 0; ) {
                    reply.write(b);
                    if (b == '@') {
                        replies.offer(new String(reply.toByteArray(), StandardCharsets.UTF_8));
                        reply.reset();
                    }
                }
                // End of stream is treated like a read error, so both paths run the same cleanup.
                throw new IOException("end of stream");
            } catch (IOException e) {
                // The same lock as startReading; readSocket is cleared only if no newer reader has
                // taken it over.
                synchronized (this) {
                    if (readSocket == s)
                        readSocket = null;
                }
                // Only a failure of the current socket while connected counts as a drop; a socket
                // that was replaced or closed on purpose is ignored.
                if (connected && socket == s)
                    onAbnormalDisconnection();
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    protected void onAbnormalDisconnection() {
        // connected is cleared at once on the calling thread, while the status event and the
        // listeners are notified later on the main thread.
        connected = false;
        mainThread.post(() -> {
            deviceConnectionStatus.onNext(DeviceConnectionStatus.Disconnected);
            for (OnDisconnectListener l : abnormalDisconnectionListeners)
                l.onDisConnected();
        });
    }

    /**
     * Writes the command and waits for its reply; null when there is none in time or the link is
     * down.
     */
    protected String exchange(String command) {
        // Replies left over from a timed-out command are dropped, so they are not taken as this
        // command's reply.
        replies.clear();
        try {
            socket.getOutputStream().write(command.getBytes(StandardCharsets.UTF_8));
            socket.getOutputStream().flush();
            // Returns the raw reply, '@' included, or null when five seconds pass with no reply.
            return replies.poll(REPLY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }

    /**
     * The listener is called on the command thread.
     */
    @Override
    public void send(long id, String command, OnDataReceivedListener listener) {
        commands.execute(() -> {
            // When not connected nothing is written, and the listener gets onReceiveFailed with
            // the same id.
            String reply = connected ? exchange(command) : null;
            // Without a listener the command is still sent and its reply is discarded.
            if (listener == null)
                return;
            if (reply == null)
                listener.onReceiveFailed(id);
            else
                listener.onDataReceived(id, parser.parse(reply, dataMode));
        });
    }

    @Override
    public void setDataMode(DataMode mode) {
        dataMode = mode;
    }

    @Override
    public Set<BluetoothConnectionDevice> get() {
        // A new set on each call, empty when there is no adapter.
        Set<BluetoothConnectionDevice> devices = new HashSet<>();
        BluetoothAdapter adapter = adapter();
        if (adapter != null)
            for (BluetoothDevice device : adapter.getBondedDevices())
                devices.add(new BluetoothConnectionDevice(device));
        return devices;
    }

    @Override
    public void start(BroadcastReceiver receiver) {
        // found is reset so each search starts as not found. The receiver is registered on the
        // application context for found devices and the end of discovery.
        found = false;
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        SoldeTiaApplication.getInstance().registerReceiver(receiver, filter);
        adapter().startDiscovery();
    }

    @Override
    public void stop() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null)
            adapter.cancelDiscovery();
    }

    @Override
    public void setFoundStatus(boolean found) {
        this.found = found;
    }

    @Override
    public boolean getFoundStatus() {
        return found;
    }

    @Override
    public void pair(BluetoothConnectionDevice device, BroadcastReceiver receiver) {
        // The receiver gets the bond state changes; createBond only starts the bonding.
        SoldeTiaApplication.getInstance().registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        device.getUnderlyingDevice().createBond();
    }

    @Override
    public void add(OnDisconnectListener listener) {
        abnormalDisconnectionListeners.add(listener);
    }

    @Override
    public void remove(OnDisconnectListener listener) {
        abnormalDisconnectionListeners.remove(listener);
    }
}
