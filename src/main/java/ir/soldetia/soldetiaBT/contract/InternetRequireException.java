package ir.soldetia.soldetiaBT.contract;

/**
 * Its message is the name of the string resource that tells the user why the request was not sent.
 */
public class InternetRequireException extends Exception {
    private static final long serialVersionUID = 1L;

    public InternetRequireException() {
        super("internet_required");
    }
}
