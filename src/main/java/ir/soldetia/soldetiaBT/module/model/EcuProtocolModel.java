/*
 * Turns one ECU's protocol JSON into fields in a single constructor pass and then serves them
 * through getters. Every key is read with an opt call, so a missing key gives false, zero, an
 * empty array or an empty map instead of an exception. The helpers strings, queries and items
 * convert the arrays. Parameter and information items are keyed by index in file order. The query
 * arrays are addressed by position, which matches the position of each item's query fragments.
 */
package ir.soldetia.soldetiaBT.module.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The protocol file of one ECU: how the dongle is asked for its parameters and information items
 * (query headers that store a query in a dongle slot, the short commands that repeat a slot, the
 * base queries with their end-of-line text), its actuator tests, and the parameter definitions of
 * its parameter file.
 */
public class EcuProtocolModel {
    private final String fullId;
    private final boolean encrypted;
    private final boolean pruningNeeded;
    /**
     * Null when the date is missing or cannot be parsed.
     */
    private final Date exportDate;
    private final String parameterFile;
    /**
     * Never null: a missing key gives a zero-length array, so the size getters return 0.
     */
    private final String[] queryHeaders;
    private final String[] queryRepeats;
    private final EcuQueryParameterModel[] paramQueries;
    private final String paramQueryEOL;
    private final EcuQueryParameterModel[] informationQueries;
    private final String informationQueryEOL;
    /**
     * A duplicate index in the file replaces the earlier entry but keeps the first entry's
     * position, since LinkedHashMap keeps the original insertion order on re-put.
     */
    private final Map<String, EcuParameterModel> params;
    private final Map<String, EcuParameterModel> information;
    private final List<EcuActuatorModel> actuators = new ArrayList<>();
    private final Map<String, ParameterModel> parameterModels;
    private final List<String> demoErrors = new ArrayList<>();

    public EcuProtocolModel(String fullId, JSONObject json, Map<String, ParameterModel> parameterModels) {
        this.fullId = fullId;
        this.parameterModels = parameterModels;
        // A missing key gives false.
        encrypted = json.optBoolean("encrypted");
        pruningNeeded = json.optBoolean("pruning");
        exportDate = parseDate(json.optString("exportDate"));
        parameterFile = json.optString("parameterFile");
        queryHeaders = strings(json.optJSONArray("headers"));
        queryRepeats = strings(json.optJSONArray("repeats"));
        paramQueries = queries(json.optJSONArray("paramQueries"));
        paramQueryEOL = json.optString("paramEol");
        informationQueries = queries(json.optJSONArray("infoQueries"));
        informationQueryEOL = json.optString("infoEol");
        params = items(json.optJSONArray("parameters"));
        information = items(json.optJSONArray("information"));
        JSONArray acts = json.optJSONArray("actuators");
        // The null check in the loop condition makes a missing "actuators" key yield no actuators.
        for (int i = 0; acts != null && i < acts.length(); i++) {
            JSONObject a = acts.optJSONObject(i);
            JSONArray cmds = a.optJSONArray("commands");
            // An actuator without "commands" gets a zero-length array, so its getCommandSize is 0.
            EcuActuatorModel.Command[] commands = new EcuActuatorModel.Command[cmds == null ? 0 : cmds.length()];
            for (int j = 0; j < commands.length; j++)
                commands[j] = new EcuActuatorModel.Command(cmds.optJSONObject(j).optString("command"), cmds.optJSONObject(j).optLong("delay"));
            actuators.add(new EcuActuatorModel(a.optString("index"), commands));
        }
        // A missing key gives an empty array, so demoErrors stays empty.
        Collections.addAll(demoErrors, strings(json.optJSONArray("demoErrors")));
    }

    private static Date parseDate(String text) {
        try {
            // A new formatter is made on each call, so no formatter is shared between threads.
            // Locale.US fixes how the digits are read.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A JSON null entry stays a Java null instead of being turned into text by optString. In query
     * fragments, null marks a query that cannot read the item.
     */
    private static String[] strings(JSONArray array) {
        String[] result = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < result.length; i++)
            result[i] = array.isNull(i) ? null : array.optString(i);
        return result;
    }

    /**
     * Entry i becomes query i, which pairs it with fragment i of every parameter.
     */
    private static EcuQueryParameterModel[] queries(JSONArray array) {
        String[] texts = strings(array);
        EcuQueryParameterModel[] result = new EcuQueryParameterModel[texts.length];
        for (int i = 0; i < texts.length; i++)
            result[i] = new EcuQueryParameterModel(texts[i]);
        return result;
    }

    /**
     * For example, "values": {"0": {"01": "ON"}} gives {0 -> {"01" -> "ON"}}, so
     * getQueryValueByIndex(0, "01") returns "ON". A non-numeric query key makes Integer.parseInt
     * throw NumberFormatException.
     */
    private static Map<String, EcuParameterModel> items(JSONArray array) {
        Map<String, EcuParameterModel> result = new LinkedHashMap<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject p = array.optJSONObject(i);
            Map<Integer, Map<String, String>> values = new HashMap<>();
            JSONObject tables = p.optJSONObject("values");
            if (tables != null) {
                for (Iterator<String> q = tables.keys(); q.hasNext(); ) {
                    String queryIndex = q.next();
                    JSONObject table = tables.optJSONObject(queryIndex);
                    Map<String, String> map = new HashMap<>();
                    for (Iterator<String> k = table.keys(); k.hasNext(); ) {
                        String raw = k.next();
                        map.put(raw, table.optString(raw));
                    }
                    values.put(Integer.parseInt(queryIndex), map);
                }
            }
            String index = p.optString("index");
            // A missing "page" gives 0. The explicit null fallback leaves demoValue null when
            // "demo" is absent.
            result.put(index, new EcuParameterModel(index, p.optInt("page"), strings(p.optJSONArray("queries")), values, p.optString("demo", null)));
        }
        return result;
    }

    public String getFullId() {
        return fullId;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isPruningNeeded() {
        return pruningNeeded;
    }

    public Date getExportDate() {
        return exportDate;
    }

    public String getParameterFile() {
        return parameterFile;
    }

    /**
     * A view backed by the map, in file order.
     */
    public Collection<EcuParameterModel> getParamCollection() {
        return params.values();
    }

    public Collection<EcuParameterModel> getInformationCollection() {
        return information.values();
    }

    public Collection<EcuActuatorModel> getActuatorCollection() {
        // Returns the list held by this model itself.
        return actuators;
    }

    /**
     * Parameter indices ordered by their page; parameters of one page keep the file's order.
     */
    public List<String> getParamIndexCollectionPageSorted() {
        // Sorts a copy so the map's file order stays untouched. Collections.sort is stable, so
        // pages 2, 1, 2 for A, B, C give B, A, C.
        List<EcuParameterModel> sorted = new ArrayList<>(params.values());
        Collections.sort(sorted, (a, b) -> Integer.compare(a.getPage(), b.getPage()));
        List<String> indices = new ArrayList<>();
        for (EcuParameterModel p : sorted)
            indices.add(p.getIndex());
        return indices;
    }

    /**
     * An empty names array returns true.
     */
    public boolean containsAllParamByName(String[] names) {
        for (String name : names)
            if (!params.containsKey(name))
                return false;
        return true;
    }

    public EcuParameterModel getParamByName(String name) {
        return params.get(name);
    }

    public EcuParameterModel getInfoByName(String name) {
        return information.get(name);
    }

    public int getQueryHeaderSize() {
        return queryHeaders.length;
    }

    public String getQueryHeaderByIndex(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException. getQueryRepeatByIndex
        // behaves the same way.
        return queryHeaders[i];
    }

    public String getQueryRepeatByIndex(int i) {
        return queryRepeats[i];
    }

    public int getQueryParamSize() {
        return paramQueries.length;
    }

    public EcuQueryParameterModel getQueryParamByIndex(int i) {
        return paramQueries[i];
    }

    public String getParamQueryEOL() {
        return paramQueryEOL;
    }

    public int getInformationQuerySize() {
        return informationQueries.length;
    }

    public EcuQueryParameterModel getInformationQueryByIndex(int i) {
        return informationQueries[i];
    }

    public String getInformationQueryEOL() {
        return informationQueryEOL;
    }

    /**
     * The definitions of the protocol's parameter file, keyed by parameter index.
     */
    public Map<String, ParameterModel> getParameterModels() {
        // The same map instance EcuManager caches, shared by every protocol built from this
        // parameter file.
        return parameterModels;
    }

    /**
     * The fault codes the app's demo dongle holds for this ECU.
     */
    public List<String> getDemoErrors() {
        return demoErrors;
    }
}
