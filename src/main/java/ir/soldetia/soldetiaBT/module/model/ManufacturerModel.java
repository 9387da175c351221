package ir.soldetia.soldetiaBT.module.model;

/**
 * A manufacturer of the catalogue with its cars; the id is its two-digit code, e.g. "01".
 */
public class ManufacturerModel {
    private final String id;
    private final String name;
    private final CarModel[] cars;

    public ManufacturerModel(String id, String name, CarModel[] cars) {
        this.id = id;
        this.name = name;
        this.cars = cars;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CarModel[] getCars() {
        return cars;
    }
}
