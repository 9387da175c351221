/*
 * Pairs a query index with the set of parameter names that query can read, and turns that pairing
 * into a SelectedQuery whose command stays within a character limit. compareTo orders models by
 * descending set size, so sorting puts the query that covers the most parameters first.
 * removeParameters lets callers strip names already covered by another query. The limit is static
 * and shared by every instance: it is 500 by default, becomes 720 once any instance is built while
 * the current serial starts with "CBWE", and is not set back afterwards.
 */
package ir.soldetia.soldetiaBT.module.query;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ir.soldetia.soldetiaBT.module.model.EcuProtocolModel;
import ir.soldetia.soldetiaBT.module.model.EcuQueryParameterModel;
import ir.soldetia.soldetiaBT.presenter.DevicePresenter;

import java.util.Set;

public class BestQueriesModel implements Comparable<BestQueriesModel> {

    private int queryIndex;
    private Set<String> parameters;
    private static int MaxCharCount = 500 ;
    public BestQueriesModel(int queryIndex, Set<String> parameters){
        this.queryIndex = queryIndex;
        this.parameters = parameters;
        initializeMaxCharCount();
    }

    private void initializeMaxCharCount() {
        if(DevicePresenter.INSTANCE.getCurrentSerialDevice().startsWith("CBWE"))
            MaxCharCount = 720 ;
    }

    @Override
    public int compareTo(@NonNull BestQueriesModel b) {
        // Subtraction is reversed: a model with 5 parameters against one with 3 gives -2, so
        // larger sets sort first; equal sizes give 0 whatever the index.
        return b.parameters.size() - this.parameters.size();
    }

    public int getQueryIndex(){
        return this.queryIndex;
    }

    public Set<String> getParameters(){
        return this.parameters;
    }

    public void removeParameters(Set<String> parameters){
        // Changes the very set handed to the constructor, because the model keeps that reference
        // rather than a copy.
        this.parameters.removeAll(parameters);
    }


    @Override
    public String toString(){
        return String.format("%s (%s) => [%s]", getQueryIndex(), getParameters().size(), TextUtils.join(",", getParameters()));
    }

    @Override
    public int hashCode() {
        // Equality and hash depend only on queryIndex, so two models for the same query with
        // different parameter sets are equal.
        return queryIndex;
    }

    @Override
    public boolean equals(Object obj) {
        return ((obj instanceof BestQueriesModel) && (((BestQueriesModel) obj).queryIndex == this.queryIndex));
    }

    public SelectedQuery toSelectedParameterQuery(EcuProtocolModel protocol){
        EcuQueryParameterModel eCUquery = protocol.getQueryParamByIndex(getQueryIndex());
        SelectedQuery query = new SelectedQuery(getQueryIndex(), eCUquery, protocol.getParamQueryEOL());
        // Example: a 2-character query and a 1-character EOL start the count at 3. Each parameter
        // then adds its own fragment's length, and the first fragment that pushes the total over
        // the limit ends the loop. That parameter and every later one are left out, and set
        // iteration order decides which ones are kept.
        int queryLen = eCUquery.getQuery().length() + protocol.getParamQueryEOL().length();
        for (String p : this.getParameters()){
            queryLen += protocol.getParamByName(p).getQueryByIndex(this.getQueryIndex()).length();
            if (queryLen > MaxCharCount){
                break;
            }
            query.addParameter(protocol.getParamByName(p));
        }
        return query;
    }

    public SelectedQuery toSelectedInformationQuery(EcuProtocolModel protocol){
        EcuQueryParameterModel eCUquery = protocol.getInformationQueryByIndex(getQueryIndex());
        SelectedQuery query = new SelectedQuery(getQueryIndex(), eCUquery, protocol.getInformationQueryEOL());
        // Works the same way as the parameter variant, but uses the information query, the
        // information EOL and the info lookups.
        int queryLen = eCUquery.getQuery().length() + protocol.getInformationQueryEOL().length();
        for (String p : this.getParameters()){
            queryLen += protocol.getInfoByName(p).getQueryByIndex(this.getQueryIndex()).length();
            if (queryLen > MaxCharCount){
                break;
            }
            query.addParameter(protocol.getInfoByName(p));
        }
        return query;
    }

}
