package ir.soldetia.soldetiaBT.module.model;

/**
 * A car of the catalogue. Its full id is the manufacturer code followed by its own code, e.g.
 * "0101" for car "01" of manufacturer "01".
 */
public class CarModel {
    private String id;
    private String fullID;
    private String name;
    private EcuSystemModel[] systems;

    public CarModel() {
    }

    public CarModel(String manufacturerId, String id, String name, EcuSystemModel[] systems) {
        this.id = id;
        this.fullID = manufacturerId + id;
        this.name = name;
        this.systems = systems;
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

    public EcuSystemModel[] getSystems() {
        return systems;
    }
}
