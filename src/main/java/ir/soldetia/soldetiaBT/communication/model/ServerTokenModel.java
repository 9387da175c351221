/*
 * Token part of the handshake reply: the token text, a validity limit, a serial and an issue time.
 * All four are kept as raw strings under JSON keys equal to the field names.
 */
package ir.soldetia.soldetiaBT.communication.model;

public class ServerTokenModel {
    private String token;
    /**
     * Both time values are unparsed strings, so comparing them as times requires parsing them in
     * an agreed format first.
     */
    private String validateUntil;
    private String serial;
    private String issueTime;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getValidateUntil() {
        return validateUntil;
    }

    public void setValidateUntil(String validateUntil) {
        this.validateUntil = validateUntil;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }
}
