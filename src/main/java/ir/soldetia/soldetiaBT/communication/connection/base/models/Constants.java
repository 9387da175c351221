package ir.soldetia.soldetiaBT.communication.connection.base.models;

/**
 * Ids passed to OnDataReceivedListener.onReceiveFailed in place of a command id, for failures
 * that are not a missing reply. They are negative, so they never equal a command id or a query
 * index.
 */
public final class Constants {
    public static final int ECU_FILE_NOT_FOUND = -100;
    public static final int ECU_ACTIVATION_CODE_WRONG = -101;
    public static final int ECU_ACTIVATION_CODE_NOT_MATCH = -102;
    public static final int ECU_AUTOSEARCH_NOK_RECEIVED = -103;

    private Constants() {
    }
}
