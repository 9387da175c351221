package ir.soldetia.soldetiaBT.communication.connection.base.models;

/**
 * The form of the dongle's replies: Normal text, or Binary bytes that are shown as hex.
 */
public enum DataMode {
    Normal,
    Binary
}
