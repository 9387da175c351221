// Stands in for Realm's native engine (io.realm), which cannot load on the JVM: a list field of a
// model (strings, numbers or links to other models). The store copies it on every write and read.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
