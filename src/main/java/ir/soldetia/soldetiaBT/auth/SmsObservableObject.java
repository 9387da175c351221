/*
 * Process-wide Observable singleton that relays strings from SmsReceiver to observers; updateValue
 * calls setChanged first because Observable notifies only after it.
 */
package ir.soldetia.soldetiaBT.auth;

import java.util.Observable;

public class SmsObservableObject extends Observable {
    private static SmsObservableObject instance = new SmsObservableObject();

    public static SmsObservableObject getInstance() {
        return instance;
    }

    private SmsObservableObject() {
    }

    void updateValue(String obj) {
        synchronized (this) {
            setChanged();
            notifyObservers(obj);
        }
    }
}
