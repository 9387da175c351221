// Stands in for Realm's native engine (io.realm), which cannot load on the JVM: case rule of a
// string comparison in a query.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
