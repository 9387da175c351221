// Stands in for Realm's native engine (io.realm), which cannot load on the JVM: the in-memory store
// behind one Realm configuration. It keeps one table of rows per model class, matches fields by name
// through reflection, stores copies of what it is given (linked models go to their own tables),
// replaces a row with the same @PrimaryKey, and undoes a cancelled write transaction.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Object NULL_KEY = new Object();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    /** Tables as they were when the open transaction first changed them. */
    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tablesBefore = new HashMap<>();
    /** Field values of rows that the open transaction updated in place, as they were before. */
    private final IdentityHashMap<RealmObject, Object[]> rowsBefore = new IdentityHashMap<>();

    // ---- transactions ----

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
    }

    synchronized void commitTransaction() {
        checkInTransaction();
        tablesBefore.clear();
        rowsBefore.clear();
        writeLock.unlock();
    }

    synchronized void cancelTransaction() {
        checkInTransaction();
        tables.putAll(tablesBefore);
        for (Map.Entry<RealmObject, Object[]> changed : rowsBefore.entrySet()) {
            List<Field> fields = fields(changed.getKey().getClass());
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), changed.getKey(), changed.getValue()[i]);
            }
        }
        tablesBefore.clear();
        rowsBefore.clear();
        writeLock.unlock();
    }

    // ---- writes ----

    synchronized RealmObject insertOrUpdate(RealmObject object, IdentityHashMap<Object, RealmObject> written) {
        checkInTransaction();
        if (isLive(object)) {
            return object;
        }
        RealmObject row = written.get(object);
        if (row != null) {
            return row;
        }
        Class<?> modelClass = object.getClass();
        LinkedHashMap<Object, RealmObject> table = tableToChange(modelClass);
        Field primaryKey = primaryKey(modelClass);
        Object key = primaryKey == null ? new Object() : keyOf(get(primaryKey, object));
        row = primaryKey == null ? null : table.get(key);
        List<Field> fields = fields(modelClass);
        if (row == null) {
            row = newInstance(modelClass);
            row.realmStore = this;
            row.realmKey = key;
            table.put(key, row);
        } else if (!rowsBefore.containsKey(row) && !isNewInTransaction(row)) {
            Object[] before = new Object[fields.size()];
            for (int i = 0; i < before.length; i++) {
                before[i] = get(fields.get(i), row);
            }
            rowsBefore.put(row, before);
        }
        written.put(object, row);
        for (Field field : fields) {
            Object value = get(field, object);
            if (value == null && RealmList.class.isAssignableFrom(field.getType())) {
                value = new RealmList<>();
            }
            set(field, row, toStored(value, written));
        }
        return row;
    }

    private Object toStored(Object value, IdentityHashMap<Object, RealmObject> written) {
        if (value instanceof RealmObject) {
            return insertOrUpdate((RealmObject) value, written);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(toStored(element, written));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    synchronized void delete(RealmObject row) {
        checkInTransaction();
        tableToChange(row.getClass()).remove(row.realmKey);
    }

    private LinkedHashMap<Object, RealmObject> tableToChange(Class<?> modelClass) {
        LinkedHashMap<Object, RealmObject> table = tables.get(modelClass);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(modelClass, table);
        }
        if (!tablesBefore.containsKey(modelClass)) {
            tablesBefore.put(modelClass, new LinkedHashMap<>(table));
        }
        return table;
    }

    private boolean isNewInTransaction(RealmObject row) {
        LinkedHashMap<Object, RealmObject> before = tablesBefore.get(row.getClass());
        return before != null && before.get(row.realmKey) != row;
    }

    // ---- reads ----

    synchronized boolean isLive(RealmObject object) {
        if (object == null || object.realmStore != this) {
            return false;
        }
        LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
        return table != null && table.get(object.realmKey) == object;
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> rows(Class<E> modelClass) {
        LinkedHashMap<Object, RealmObject> table = tables.get(modelClass);
        return table == null ? new ArrayList<>() : new ArrayList<>((java.util.Collection<E>) table.values());
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E copyFromRealm(E row, IdentityHashMap<Object, Object> copies) {
        if (row == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!isLive(row)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        Object done = copies.get(row);
        if (done != null) {
            return (E) done;
        }
        E copy = (E) newInstance(row.getClass());
        copies.put(row, copy);
        for (Field field : fields(row.getClass())) {
            set(field, copy, toDetached(get(field, row), copies));
        }
        return copy;
    }

    private Object toDetached(Object value, IdentityHashMap<Object, Object> copies) {
        if (value instanceof RealmObject) {
            return isLive((RealmObject) value) ? copyFromRealm((RealmObject) value, copies) : null;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                if (!(element instanceof RealmObject) || isLive((RealmObject) element)) {
                    list.add(toDetached(element, copies));
                }
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    /**
     * Writes every table as JSON: {"model class": [{"field": value, ...}, ...], ...}. A link is written
     * as the primary key of the linked row, or as its position in its table when its class has none.
     */
    synchronized void writeCopyTo(File destination) {
        if (destination.exists()) {
            throw new RealmException("The destination file already exists: " + destination);
        }
        try {
            JSONObject copy = new JSONObject();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : tables.entrySet()) {
                JSONArray rows = new JSONArray();
                for (RealmObject row : table.getValue().values()) {
                    JSONObject json = new JSONObject();
                    for (Field field : fields(table.getKey())) {
                        json.put(field.getName(), toJson(get(field, row)));
                    }
                    rows.put(json);
                }
                copy.put(table.getKey().getName(), rows);
            }
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(destination), StandardCharsets.UTF_8)) {
                writer.write(copy.toString(2));
            }
        } catch (IOException | JSONException e) {
            throw new RealmException("Could not write a copy of the Realm to " + destination, e);
        }
    }

    private Object toJson(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof RealmObject) {
            RealmObject row = (RealmObject) value;
            Field primaryKey = primaryKey(row.getClass());
            if (primaryKey != null) {
                return toJson(get(primaryKey, row));
            }
            LinkedHashMap<Object, RealmObject> table = tables.get(row.getClass());
            return table == null ? JSONObject.NULL : new ArrayList<>(table.values()).indexOf(row);
        }
        if (value instanceof RealmList) {
            JSONArray array = new JSONArray();
            for (Object element : (RealmList<?>) value) {
                array.put(toJson(element));
            }
            return array;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return value;
    }

    // ---- fields by name, through reflection ----

    static synchronized List<Field> fields(Class<?> modelClass) {
        List<Field> fields = FIELDS.get(modelClass);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = modelClass; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(modelClass, fields);
        }
        return fields;
    }

    static Field field(Class<?> modelClass, String name) {
        for (Field field : fields(modelClass)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in class '" + modelClass.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> modelClass) {
        for (Field field : fields(modelClass)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object keyOf(Object primaryKeyValue) {
        return primaryKeyValue == null ? NULL_KEY : primaryKeyValue;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + field.getName(), e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + field.getName(), e);
        }
    }

    private static RealmObject newInstance(Class<?> modelClass) {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Class " + modelClass.getName() + " must have a constructor without arguments.", e);
        }
    }
}
