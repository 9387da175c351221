// Stands in for Realm's native engine (io.realm), which cannot load on the JVM. Each instance is a
// handle on the in-memory store (RealmStore) of a configuration; handles of one configuration share
// its data and, per thread, its write transaction. A store is created and seeded with the
// configuration's initial data the first time it is opened.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, RealmStore> stores = new HashMap<>();

    private final RealmStore store;
    private boolean closed;
    private boolean ownsTransaction;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        RealmStore store = stores.get(defaultConfiguration.getPath());
        if (store != null) {
            return new Realm(store);
        }
        store = new RealmStore();
        stores.put(defaultConfiguration.getPath(), store);
        Realm realm = new Realm(store);
        Transaction initialData = defaultConfiguration.getInitialDataTransaction();
        if (initialData != null) {
            try {
                realm.beginTransaction();
                initialData.execute(realm);
                realm.commitTransaction();
            } catch (RuntimeException e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                stores.remove(defaultConfiguration.getPath());
                throw e;
            }
        }
        return realm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.beginTransaction();
        ownsTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        store.commitTransaction();
        ownsTransaction = false;
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancelTransaction();
        ownsTransaction = false;
    }

    public boolean isInTransaction() {
        checkOpen();
        return store.isInTransaction();
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closing the handle that began a write transaction cancels it. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (ownsTransaction && store.isInTransaction()) {
            store.cancelTransaction();
        }
        ownsTransaction = false;
        closed = true;
    }

    public void insertOrUpdate(RealmObject object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        store.insertOrUpdate(object, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkOpen();
        store.checkInTransaction();
        IdentityHashMap<Object, RealmObject> written = new IdentityHashMap<>();
        for (RealmObject object : objects) {
            store.insertOrUpdate(object, written);
        }
    }

    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkOpen();
        return store.copyFromRealm(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        List<E> list = new ArrayList<>();
        for (E realmObject : realmObjects) {
            list.add(store.copyFromRealm(realmObject, copies));
        }
        return list;
    }

    /** Writes the data to the given file as JSON (see RealmStore.writeCopyTo); the file must not exist. */
    public void writeCopyTo(File destination) {
        checkOpen();
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        store.writeCopyTo(destination);
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
