/*
 * Checked exception carrying a message and, through the second constructor, an underlying cause
 * for chaining.
 */
package ir.soldetia.soldetiaBT.database.exceptions;

public class SoldetiaRealmException extends Exception {

    public SoldetiaRealmException(String detailMessage) {
        super(detailMessage);
    }

    public SoldetiaRealmException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
