/*
 * Generic one-method callback that hands a single result of type T back to whoever supplied it.
 */
package ir.soldetia.soldetiaBT.communication.model;

public interface ServiceCallback<T> {
    void callback(T obj);
}
