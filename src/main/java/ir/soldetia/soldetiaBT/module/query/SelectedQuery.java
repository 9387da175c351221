/*
 * Holds one query template and the parameters chosen for it, and builds the command text sent to
 * the device. Parameters are kept in insertion order, which fixes the order of their fragments in
 * the command, and also in a map by index for looking up reply keys. Equality and hash cover the
 * index, the EOL, the query text and the ordered parameter list.
 */
package ir.soldetia.soldetiaBT.module.query;

import android.text.TextUtils;

import ir.soldetia.soldetiaBT.module.model.EcuParameterModel;
import ir.soldetia.soldetiaBT.module.model.EcuQueryParameterModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectedQuery {

    private EcuQueryParameterModel query;
    private List<EcuParameterModel> parameters;
    private Map<String, EcuParameterModel> parametersMap;
    private String eol;
    private int queryIndex;

    public SelectedQuery(int queryIndex, EcuQueryParameterModel query, String eol){
        this.queryIndex = queryIndex;
        this.query = query;
        this.eol = eol;
        this.parameters = new ArrayList<>();
        this.parametersMap = new HashMap<>();
    }

    public int getQueryIndex(){
        return this.queryIndex;
    }

    public void addParameter(EcuParameterModel parameter){
        this.parameters.add(parameter);
        // If an index is added twice, the list holds both entries and the map keeps the later one,
        // so the command contains that fragment twice.
        this.parametersMap.put(parameter.getIndex(), parameter);
    }

    public List<EcuParameterModel> getParameters(){
        return this.parameters;
    }

    public EcuParameterModel getParameter(String parameterKey){
        return this.parametersMap.get(parameterKey);
    }

    public Set<String> getParameterIndices(){
        // This is the map's key set view, so it reflects later additions.
        return this.parametersMap.keySet();
    }

    public String getCommand(){
        // Example: query text "Q" with parameter fragments "a" and "b" and EOL "\r" gives "Qab\r".
        String command = this.query.getQuery();
        for(EcuParameterModel p : this.getParameters()){
            command += p.getQueryByIndex(this.getQueryIndex());
        }
        command += this.eol;
        return command;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof  SelectedQuery){
            SelectedQuery q = (SelectedQuery) obj;
            // Parameters are compared in order through their own equals, so the same parameters in
            // a different order make the queries unequal.
            return q.queryIndex == this.queryIndex &&
                    q.eol.equals(this.eol) &&
                    q.query.getQuery().equals(this.query.getQuery()) &&
                    Arrays.equals(q.parameters.toArray(), this.parameters.toArray());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.queryIndex,
                this.eol,
                this.query.getQuery(),
                Arrays.hashCode(this.parameters.toArray())
        });
    }

    public String toString(){
        return String.format("%s (%s) => [%s]", getQueryIndex(), getParameters().size(), TextUtils.join(",", getParameters()));
    }
}
