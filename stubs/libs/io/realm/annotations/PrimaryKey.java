// Stands in for Realm's native engine (io.realm), which cannot load on the JVM: the primary-key
// annotation, read at run time by the in-memory store (RealmStore).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
