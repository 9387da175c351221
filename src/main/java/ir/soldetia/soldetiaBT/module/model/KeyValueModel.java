package ir.soldetia.soldetiaBT.module.model;

import java.io.Serializable;

/**
 * A key and its value, e.g. a system index and the system's name.
 */
public class KeyValueModel<K, V> implements Serializable {
    public K key;
    public V value;

    public KeyValueModel() {
    }

    public KeyValueModel(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
