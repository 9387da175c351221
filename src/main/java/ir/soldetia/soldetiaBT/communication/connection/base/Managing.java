package ir.soldetia.soldetiaBT.communication.connection.base;

import java.util.Set;

/**
 * The devices already paired with this phone.
 */
public interface Managing<T> {
    Set<T> get();
}
