package ir.soldetia.soldetiaBT.communication.connection.base;

/**
 * Callbacks of a connection and of the commands sent over it.
 */
public class Listeners {

    /**
     * The reply to a command, with the id the command was sent under, or its failure (no reply in
     * time, or no connection).
     */
    public static abstract class OnDataReceivedListener {
        public abstract void onDataReceived(long id, String data);

        public abstract void onReceiveFailed(long id);
    }

    public interface OnConnectListener {
        void onConnected();

        void onConnectionFailed();
    }

    public static abstract class OnDisconnectListener {
        public abstract void onDisConnected();

        public abstract void onDisconnectFailed();
    }

    /**
     * Listeners told when the link drops without a disconnect being asked for.
     */
    public interface AbnormalDisconnection {
        void add(OnDisconnectListener listener);

        void remove(OnDisconnectListener listener);
    }
}
