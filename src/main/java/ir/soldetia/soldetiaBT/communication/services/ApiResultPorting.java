package ir.soldetia.soldetiaBT.communication.services;

import java.util.List;

import ir.soldetia.soldetiaBT.communication.services.models.ResponseMessage;

/**
 * The envelope every main-API response comes in: result tells success, entities holds the payload,
 * message carries the server's message codes (indexes of ResponseMessage) and status the server's
 * own status (200 success, 403 unauthorized, 500 failure).
 */
public class ApiResultPorting<T> {
    private boolean result;
    private T entities;
    private List<Integer> message;
    private int status;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public T getEntities() {
        return entities;
    }

    public void setEntities(T entities) {
        this.entities = entities;
    }

    public List<Integer> getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The id of the first message code, or null when there is none or it is unknown.
     */
    public String handleMessage() {
        if (message == null || message.isEmpty() || message.get(0) == null)
            return null;
        int code = message.get(0);
        return code >= 0 && code < ResponseMessage.values().length ? ResponseMessage.values()[code].getId() : null;
    }
}
