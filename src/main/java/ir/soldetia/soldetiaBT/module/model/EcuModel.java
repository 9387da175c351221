package ir.soldetia.soldetiaBT.module.model;

/**
 * An ECU of a system. Its full id is the system's full id followed by its four-digit code, e.g.
 * "0101010001". The protocol is null when the ECU has no protocol file.
 */
public class EcuModel {
    private final String id;
    public final String FullID;
    private final String name;
    private final EcuProtocolModel protocol;

    public EcuModel(String systemFullId, String id, String name, EcuProtocolModel protocol) {
        this.id = id;
        this.FullID = systemFullId + id;
        this.name = name;
        this.protocol = protocol;
    }

    public String getId() {
        return id;
    }

    public String getFullID() {
        return FullID;
    }

    public String getName() {
        return name;
    }

    public EcuProtocolModel getProtocol() {
        return protocol;
    }
}
