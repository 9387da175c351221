/*
 * Generic Realm access for one RealmObject type, shared by every concrete repository through
 * subclassing. Each method opens the default Realm instance, does its work and closes the instance
 * in a finally block, so no Realm handle outlives a call. Reads return unmanaged copies made with
 * copyFromRealm, and writes run in a single transaction with failures wrapped in
 * SoldetiaRealmException. Methods that filter on id or isSynced need T to have fields with those
 * names, and the Class argument must be the same type as T.
 */
package ir.soldetia.soldetiaBT.database.repository;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.repository.contracts.IRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepositoryBase<T extends RealmObject> implements IRepository<T> {
    /**
     * Inserts or replaces by primary key in a single transaction. Any failure is rethrown as
     * SoldetiaRealmException.
     */
    @Override
    public Boolean insertOrUpdate(T object) throws SoldetiaRealmException {
        // getDefaultInstance opens a reference to the default Realm for this thread; each one is
        // paired with the close in finally.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.insertOrUpdate(object);
            realm.commitTransaction();

            return true;
        } catch (Exception e) {
            // On failure the open transaction is rolled back before the exception is wrapped, so
            // no partial write is kept.
            realm.cancelTransaction();
            throw new SoldetiaRealmException(e.getMessage(), e);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public Boolean insertOrUpdate(List<T> objectList) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Every object in the list is written in the one transaction, so either all are stored
            // or none.
            realm.insertOrUpdate(objectList);
            realm.commitTransaction();

            return true;
        } catch (Exception e) {
            realm.cancelTransaction();
            throw new SoldetiaRealmException(e.getMessage(), e);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public Boolean saveAll(List<T> objectList) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Writes each object one at a time but still inside a single transaction, giving the
            // same all-or-nothing result as the list overload.
            for (T object : objectList) {
                realm.insertOrUpdate(object);
            }
            realm.commitTransaction();

            return true;
        } catch (Exception e) {
            realm.cancelTransaction();
            throw new SoldetiaRealmException(e.getMessage(), e);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public Boolean delete(String id, Class<T> klass) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            T deletedObject = realm.where(klass)
                    .equalTo("id", id)
                    .findFirst();

            // A missing id returns false without opening a transaction, which is why the catch
            // checks isInTransaction before cancelling.
            if (deletedObject == null) {
                return false;
            }

            realm.beginTransaction();
            deletedObject.deleteFromRealm();
            realm.commitTransaction();

            return true;
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new SoldetiaRealmException(e.getMessage(), e);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public Boolean deleteAll(Class<T> klass) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<T> deletedObjects = realm.where(klass).findAll();
            // An empty table reports false, so true means at least one row was removed.
            if (deletedObjects == null || deletedObjects.isEmpty()) {
                return false;
            }

            realm.beginTransaction();
            deletedObjects.deleteAllFromRealm();
            realm.commitTransaction();

            return true;
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new SoldetiaRealmException(e.getMessage(), e);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public Boolean deleteAll(Class<T> klass, String[] idList) throws SoldetiaRealmException {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<T> deletedQuery = realm.where(klass);

            // Deletes every row whose id is not in idList: with rows a, b, c and idList a, b, only
            // c is removed; a null or empty idList deletes every row of the type.
            if (idList != null && idList.length > 0) {
                deletedQuery = deletedQuery.not().in("id", idList);
            }

            RealmResults<T> deletedObjects = deletedQuery.findAll();

            if (deletedObjects == null || deletedObjects.isEmpty()) {
                return false;
            }

            realm.beginTransaction();
            deletedObjects.deleteAllFromRealm();
            realm.commitTransaction();

            return true;
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new SoldetiaRealmException(e.getMessage(), e);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public T getById(String id, Class<T> klass) {
        Realm realm = Realm.getDefaultInstance();
        try {
            T resultObject = realm.where(klass)
                    .equalTo("id", id)
                    .findFirst();

            if (resultObject == null) {
                return null;
            }

            // A managed result would become invalid once the Realm closes in finally, so a
            // detached copy is returned instead; null means no row has that id.
            return realm.copyFromRealm(resultObject);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public List<T> getByCollectionId(String[] idList, Class<T> klass) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Returns copies of the rows whose id is in idList; ids with no row are skipped, so
            // the result can be shorter than the array.
            RealmResults<T> resultObjects = realm.where(klass).in("id", idList).findAll();

            if (resultObjects == null) {
                return null;
            }

            return realm.copyFromRealm(resultObjects);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public List<T> getAll(Class<T> klass) {
        Realm realm = Realm.getDefaultInstance();

        try {
            // Loads every row of the type and copies them all, so memory use grows with the table
            // size.
            RealmResults<T> resultObjects = realm.where(klass).findAll();

            if (resultObjects == null) {
                return null;
            }

            return realm.copyFromRealm(resultObjects);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public List<T> getAllToSync(Class<T> klass) {
        Realm realm = Realm.getDefaultInstance();

        try {
            // Returns at most 200 rows whose isSynced is false; any further unsynced rows are left
            // for a later call.
            RealmResults<T> resultObjects = realm.where(klass)
                    .equalTo("isSynced", false)
                    .limit(200).findAll();

            if (resultObjects == null) {
                return null;
            }

            return realm.copyFromRealm(resultObjects);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public List<T> getAllToSync(Class<T> klass, String[] objectIdList) {
        Realm realm = Realm.getDefaultInstance();

        try {
            // Unlike the other overload, this selects purely by id, with no isSynced filter and no
            // 200-row limit.
            RealmResults<T> resultObjects = realm.where(klass).in("id", objectIdList).findAll();

            if (resultObjects == null) {
                return null;
            }

            return realm.copyFromRealm(resultObjects);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public long getLength(Class<T> klass) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // count() is answered by Realm without copying any objects out.
            return realm.where(klass).count();
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public T firstOrDefault(Class<T> klass) {
        Realm realm = Realm.getDefaultInstance();

        try {
            // With no sort on the query, which row comes first follows Realm's storage order.
            T resultObject = realm.where(klass)
                    .findFirst();

            if (resultObject == null) {
                return null;
            }

            return realm.copyFromRealm(resultObject);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    public Number getMax(Class<T> klass, HashMap<String, String> conditionStrings, HashMap<String, Long> conditionLongs, String propertyName) {
        Realm realm = Realm.getDefaultInstance();

        try {
            // All conditions from both maps are chained with AND; for example, name=x and type=3
            // limit the max to rows matching both. A null map adds no conditions.
            RealmQuery<T> realmQuery = realm.where(klass);

            if (conditionStrings != null) {
                for (Map.Entry<String, String> condition : conditionStrings.entrySet()) {
                    realmQuery = realmQuery.equalTo(condition.getKey(), condition.getValue());
                }
            }

            if (conditionLongs != null) {
                for (Map.Entry<String, Long> condition : conditionLongs.entrySet()) {
                    realmQuery = realmQuery.equalTo(condition.getKey(), condition.getValue());
                }
            }

            // max returns null when no row matches or every matching value is null, so callers
            // must handle a null Number.
            return realmQuery.max(propertyName);
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }
}
