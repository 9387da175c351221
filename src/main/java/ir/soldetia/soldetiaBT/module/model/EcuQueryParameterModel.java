package ir.soldetia.soldetiaBT.module.model;

/**
 * The base text of one query of a protocol; the fragments of the parameters it reads follow it.
 */
public class EcuQueryParameterModel {
    private final String query;

    public EcuQueryParameterModel(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
