package ir.soldetia.soldetiaBT.communication.model;

/**
 * Answer of the sync API. code is the HTTP status, attached by the client after the call.
 */
public class ServiceResult<T> {
    private boolean success;
    private T data;
    private String message;
    private int code;

    public ServiceResult(String message) {
        this.message = message;
    }

    public ServiceResult(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
