package ir.soldetia.soldetiaBT.module.model;

/**
 * A system of a car (engine, ABS, ...). Its full id is the car's full id followed by its own
 * code, e.g. "010101".
 */
public class EcuSystemModel {
    private final String id;
    private final String fullID;
    private final String name;
    private final EcuModel[] ecus;

    public EcuSystemModel(String carFullId, String id, String name, EcuModel[] ecus) {
        this.id = id;
        this.fullID = carFullId + id;
        this.name = name;
        this.ecus = ecus;
    }

    public String getId() {
        return id;
    }

    public String getFullID() {
        return fullID;
    }

    public String getName() {
        return name;
    }

    public EcuModel[] getEcus() {
        return ecus;
    }
}
