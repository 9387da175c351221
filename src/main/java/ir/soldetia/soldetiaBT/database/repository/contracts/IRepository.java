package ir.soldetia.soldetiaBT.database.repository.contracts;

import io.realm.RealmObject;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;

import java.util.HashMap;
import java.util.List;

/**
 * Common contract for Realm-backed repositories; T must extend RealmObject. Reads take Class<T>
 * because type erasure leaves no runtime class for T. Writes and deletes can throw
 * SoldetiaRealmException.
 */
public interface IRepository<T extends RealmObject> {

    T getById(String id, Class<T> tClass);

    List<T> getAll(Class<T> tClass);

    T firstOrDefault(Class<T> tClass);

    List<T> getByCollectionId(String[] ids, Class<T> tClass);

    List<T> getAllToSync(Class<T> tClass);

    List<T> getAllToSync(Class<T> tClass, String[] ids);

    Boolean insertOrUpdate(T item) throws SoldetiaRealmException;

    Boolean insertOrUpdate(List<T> items) throws SoldetiaRealmException;

    Boolean saveAll(List<T> items) throws SoldetiaRealmException;

    Boolean delete(String id, Class<T> tClass) throws SoldetiaRealmException;

    Boolean deleteAll(Class<T> tClass) throws SoldetiaRealmException;

    Boolean deleteAll(Class<T> tClass,String[] ids) throws SoldetiaRealmException;

    long getLength(Class<T> tClass);

    Number getMax(Class<T> tClass, HashMap<String, String> filters, HashMap<String, Long> longFilters, String maxField);
}
