// Stands in for Realm's native engine (io.realm), which cannot load on the JVM: the unchecked
// error the in-memory store throws when it cannot do what was asked.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
