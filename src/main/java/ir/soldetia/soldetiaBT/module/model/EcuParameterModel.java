package ir.soldetia.soldetiaBT.module.model;

import java.util.Map;

/**
 * A parameter or information item of a protocol. For each query of the protocol it has the
 * fragment that asks for it in that query (null when that query cannot read it), and optionally a
 * table that maps raw values of that query to string keys ("DEF" for any other value).
 */
public class EcuParameterModel {
    private final String index;
    private final int page;
    private final String[] queries;
    private final Map<Integer, Map<String, String>> values;
    private final String demoValue;

    public EcuParameterModel(String index, int page, String[] queries, Map<Integer, Map<String, String>> values, String demoValue) {
        this.index = index;
        this.page = page;
        this.queries = queries;
        this.values = values;
        this.demoValue = demoValue;
    }

    public String getIndex() {
        return index;
    }

    public int getPage() {
        return page;
    }

    public String getQueryByIndex(int queryIndex) {
        return queryIndex < queries.length ? queries[queryIndex] : null;
    }

    public boolean hasValues() {
        return !values.isEmpty();
    }

    public String getQueryValueByIndex(int queryIndex, String rawValue) {
        Map<String, String> table = values.get(queryIndex);
        return table == null ? null : table.get(rawValue);
    }

    /**
     * The value the app's demo dongle answers for an information item.
     */
    public String getDemoValue() {
        return demoValue;
    }

    @Override
    public String toString() {
        return index;
    }
}
