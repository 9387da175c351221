package ir.soldetia.soldetiaBT.util;

/**
 * Vehicle systems the diagnostics screens single out, by their two-digit catalogue id.
 */
public enum Systems {
    ABS("02"),
    AIR_BAG("03");

    private final String id;

    Systems(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
