// Stands in for Realm's native engine (io.realm), which cannot load on the JVM: a query over one
// table of the in-memory store. Conditions are ANDed; not() negates the next one. Fields are matched
// by name through reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private interface Condition {
        boolean matches(Object value);
    }

    private final RealmStore store;
    private final Class<E> modelClass;
    private final List<Field> conditionFields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();
    private boolean negateNext;
    private Field sortField;
    private Sort sortOrder;
    private long limit = -1;

    RealmQuery(RealmStore store, Class<E> modelClass) {
        this.store = store;
        this.modelClass = modelClass;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        Field field = checkedField(fieldName, String.class, value);
        return add(field, v -> value == null ? v == null
                : v != null && (casing == Case.INSENSITIVE ? value.equalsIgnoreCase((String) v) : value.equals(v)));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(checkedField(fieldName, Boolean.class, value), v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equalToNumber(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalToNumber(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalToNumber(fieldName, value);
    }

    private RealmQuery<E> equalToNumber(String fieldName, Number value) {
        return add(checkedField(fieldName, Number.class, value),
                v -> value == null ? v == null : v != null && ((Number) v).longValue() == value.longValue());
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        Field field = checkedField(fieldName, String.class, "");
        return add(field, v -> {
            for (String value : values) {
                if (value == null ? v == null : value.equals(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = RealmStore.field(modelClass, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, find());
    }

    public E findFirst() {
        List<E> rows = find();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return find().size();
    }

    /** Long for integer fields, Double for decimal ones, null when no row has a value. */
    public Number max(String fieldName) {
        Field field = checkedField(fieldName, Number.class, 0);
        boolean decimal = field.getType() == double.class || field.getType() == Double.class
                || field.getType() == float.class || field.getType() == Float.class;
        Number max = null;
        for (E row : find()) {
            Number value = (Number) RealmStore.get(field, row);
            if (value != null && (max == null || Double.compare(value.doubleValue(), max.doubleValue()) > 0)) {
                max = value;
            }
        }
        if (max == null) {
            return null;
        }
        return decimal ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    private RealmQuery<E> add(Field field, Condition condition) {
        boolean negate = negateNext;
        negateNext = false;
        conditionFields.add(field);
        conditions.add(negate ? value -> !condition.matches(value) : condition);
        return this;
    }

    private Field checkedField(String fieldName, Class<?> kind, Object value) {
        Field field = RealmStore.field(modelClass, fieldName);
        Class<?> type = boxed(field.getType());
        if (!kind.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of class '" + modelClass.getSimpleName()
                    + "' holds " + type.getSimpleName() + ", not " + kind.getSimpleName() + ".");
        }
        return field;
    }

    private static Class<?> boxed(Class<?> type) {
        if (type == boolean.class) return Boolean.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        return type;
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (E row : store.rows(modelClass)) {
            boolean matches = true;
            for (int i = 0; i < conditions.size() && matches; i++) {
                matches = conditions.get(i).matches(RealmStore.get(conditionFields.get(i), row));
            }
            if (matches) {
                found.add(row);
            }
        }
        if (sortField != null) {
            Comparator<E> order = (a, b) -> compare(RealmStore.get(sortField, a), RealmStore.get(sortField, b));
            Collections.sort(found, sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        if (limit > 0 && found.size() > limit) {
            return new ArrayList<>(found.subList(0, (int) limit));
        }
        return found;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        return ((Comparable) a).compareTo(b);
    }
}
