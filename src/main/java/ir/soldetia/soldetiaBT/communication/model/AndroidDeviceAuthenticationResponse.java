/*
 * Holds the handshake reply from AuthorizeApiService: whether SSL is required, a server address
 * and a ServerTokenModel. None of the fields carry SerializedName, so Gson matches JSON keys to
 * these field names exactly as written.
 */
package ir.soldetia.soldetiaBT.communication.model;

public class AndroidDeviceAuthenticationResponse {
    /**
     * This is a boxed Boolean, so it stays null when the reply leaves the key out.
     */
    private Boolean requiredSSL;
    private String serverUri;
    private ServerTokenModel serverToken;

    public String getServerUri() {
        return serverUri;
    }

    public void setServerUri(String serverUri) {
        this.serverUri = serverUri;
    }

    public Boolean getRequiredSSL() {
        return requiredSSL;
    }

    public void setRequiredSSL(Boolean requiredSSL) {
        this.requiredSSL = requiredSSL;
    }

    public ServerTokenModel getServerToken() {
        return serverToken;
    }

    public void setServerToken(ServerTokenModel serverToken) {
        this.serverToken = serverToken;
    }
}
