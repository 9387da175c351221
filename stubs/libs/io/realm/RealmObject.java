// Stands in for Realm's native engine (io.realm), which cannot load on the JVM: the base class of
// every model. An object returned by a query is managed: it is the row held by the in-memory store,
// so deleteFromRealm removes it from there.
package io.realm;

public abstract class RealmObject {
    transient RealmStore realmStore;
    transient Object realmKey;

    public RealmObject() {
    }

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("This object is not managed by a Realm, so it cannot be deleted from one.");
        }
        realmStore.checkInTransaction();
        if (!realmStore.isLive(this)) {
            throw new IllegalStateException("This object was already deleted.");
        }
        realmStore.delete(this);
    }
}
