// Stands in for Realm's native engine (io.realm), which cannot load on the JVM: sort order of a query.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
