/*
 * Checked exception that AuthorizeServices and SyncService throw when no SoldeTiaBT account exists
 * or no token is set.
 */
package ir.soldetia.soldetiaBT.communication.model;

public class AuthenticationRequiredException extends Exception {
    private static final long serialVersionUID = 1L;
}
