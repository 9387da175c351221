/*
 * Sends a list of selected queries to the dongle one after another and stores the decoded replies
 * as display text, keyed by prefixed parameter name. read starts at query 0. Each reply or failure
 * arrives in the inner handler, which parses "key=value" tokens and turns each value into text
 * through the parameter's value table or numeric type. It then sends the next query, and after the
 * last one it calls ReadDone. firstRun chooses between a header plus the full command and a
 * shorter repeat command, while cancel sets stop so that later callbacks do nothing. Values stay
 * in one map across rounds.
 */
package ir.soldetia.soldetiaBT.module.query;

import android.text.TextUtils;

import ir.soldetia.soldetiaBT.SoldeTiaApplication;
import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.MyCarAutoSearchECUActivity;
import ir.soldetia.soldetiaBT.communication.connection.base.Listeners.OnDataReceivedListener;
import ir.soldetia.soldetiaBT.communication.connection.base.models.Constants;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.ModuleStringUtil;
import ir.soldetia.soldetiaBT.module.model.EcuParameterModel;
import ir.soldetia.soldetiaBT.module.model.EcuProtocolModel;
import ir.soldetia.soldetiaBT.module.model.ParameterModel;
import ir.soldetia.soldetiaBT.util.ConvertUtil;
import ir.soldetia.soldetiaBT.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryExecutor {

    /**
     * Checked at the start of each callback and between tokens, so a reply that arrives after
     * cancel stores nothing and sends no further query.
     */
    private boolean stop = false;
    private final EcuProtocolModel protocol;
    private final String parameterPrefix;
    private final List<SelectedQuery> queries;
    private final List<EcuParameterModel> parameters;
    private Map<String, String> values;
    private final ParameterReadHandler readHandler;
    private final ReadDone readDoneHandler;
    /**
     * While true, each query is sent as header plus full command; after a round it is set from the
     * last index: with 3 queries (last index 2) it becomes false, while with 5 or more it stays
     * true.
     */
    private boolean firstRun;
    /**
     * Holds the last raw value parsed from any token; each token overwrites it, and getValue
     * returns it.
     */
    private String val;
    /**
     * Set only by the third constructor and empty otherwise; it is returned by getParameter and
     * plays no part in reading.
     */
    private final String parameter;
    private OnFailCmdReceived failCmdReceived;

    /**
     * The three constructors differ only in failCmdReceived and parameter. Each one copies the
     * parameters of the given queries into a new flat list, so parameters added to those queries
     * later do not appear in it.
     */
    public QueryExecutor(EcuProtocolModel protocol, String parameterPrefix, List<SelectedQuery> queries,
                         ReadDone doneHandler) {
        this.protocol = protocol;
        this.parameterPrefix = parameterPrefix;
        this.queries = queries;
        this.values = new HashMap<>();
        this.readHandler = new ParameterReadHandler();
        this.readDoneHandler = doneHandler;
        this.failCmdReceived = null;
        this.firstRun = true;

        this.parameters = new ArrayList<>();
        for (SelectedQuery q : queries) {
            this.parameters.addAll(q.getParameters());
        }
        this.parameter = "";
    }


    /**
     * With a listener set, NO DATA and NOK replies are reported by type while the auto-search list
     * is not done.
     */
    public QueryExecutor(EcuProtocolModel protocol, String parameterPrefix, List<SelectedQuery> queries,
                         ReadDone doneHandler, OnFailCmdReceived failCmdReceived) {
        this.protocol = protocol;
        this.parameterPrefix = parameterPrefix;
        this.queries = queries;
        this.values = new HashMap<>();
        this.readHandler = new ParameterReadHandler();
        this.readDoneHandler = doneHandler;
        this.failCmdReceived = failCmdReceived;
        this.firstRun = true;

        this.parameters = new ArrayList<>();
        for (SelectedQuery q : queries) {
            this.parameters.addAll(q.getParameters());
        }
        this.parameter = "";
    }

    public QueryExecutor(EcuProtocolModel protocol, String parameterPrefix, List<SelectedQuery> queries,
                         ReadDone doneHandler, String parameter) {
        this.protocol = protocol;
        this.parameterPrefix = parameterPrefix;
        this.queries = queries;
        this.values = new HashMap<>();
        this.readHandler = new ParameterReadHandler();
        this.readDoneHandler = doneHandler;
        this.failCmdReceived = null;
        this.firstRun = true;

        this.parameters = new ArrayList<>();
        for (SelectedQuery q : queries) {
            this.parameters.addAll(q.getParameters());
        }
        this.parameter = parameter;
    }

    /**
     * Always starts again at query 0. Values already in the map are kept, so entries missing from
     * a new reply keep their old text. Without a protocol, nothing is read.
     */
    public void read() {
        if (protocol == null)
            return;
        stop = false;
        doRead(0);
    }

    /**
     * Also resets firstRun, so the next read sends full headers and commands again.
     */
    public void cancel() {
        stop = true;
        firstRun = true;
    }

    private void doRead(int queryIndex) {
        // Header lookups use the query index modulo this size: with 2 headers, query 3 uses header
        // 1.
        int queryHeaderSize = protocol.getQueryHeaderSize();
        String command ;
         if(queryIndex >= queries.size() || queryIndex < 0 )
             command = "ArrayIndexOutOfBoundsException: cant create command on do Read function "  ;
         else
            command = (firstRun) ? protocol.getQueryHeaderByIndex(queryIndex % queryHeaderSize) + queries.get(queryIndex).getCommand() :
                     protocol.getQueryRepeatByIndex(queryIndex % queryHeaderSize) ;
        // The query index travels with the command, so the reply handler knows which query
        // answered and which one to send next.
        DongleManager.getInstance().sendCommand_ReadInfo(queryIndex, command, readHandler);
    }

    /**
     * Returns the live map, which the handler keeps writing into.
     */
    public Map<String, String> getValues() {
        return values;
    }

    public void putValue(String key, String value) {
        values.put(key, value);
    }

    public String getParameter() {
        return parameter;
    }

    public String getValue(){
        return this.val;
    }

    public List<EcuParameterModel> getParameters() {
        return this.parameters;
    }

    public String toString() {
        return String.format("QueryExecutor for %s queries for parameters: %s", this.queries.size(), TextUtils.join(",", this.parameters));
    }

    private class ParameterReadHandler extends OnDataReceivedListener {
        @Override
        public void onDataReceived(long queryIndex, String data) {
            if (stop) return;
            Logger.getInstance().info("onDataReceived - QueryExecutor " + queryIndex + " " + data.replace("\r", "\\r"));

            // NO DATA or Invalid data (ignoring case and surrounding whitespace) counts as a
            // failed read of this query, and reading moves on.
            if("NO DATA".equalsIgnoreCase(data.trim()) || "Invalid data".equalsIgnoreCase(data.trim())){
                if (!MyCarAutoSearchECUActivity.isAutoSearchListDone() && failCmdReceived != null) {
                    failCmdReceived.setFailedCmdType("NO DATA");
                }
                onReceiveFailed(queryIndex);
                return;

            } else if("NOK".equalsIgnoreCase(data.trim())){
                if (!MyCarAutoSearchECUActivity.isAutoSearchListDone() && failCmdReceived != null) {
                    failCmdReceived.setFailedCmdType("NOK");
                    // During auto search with a listener, the failure is reported under a constant
                    // instead of this query's index, so whether reading continues depends on that
                    // constant's value compared with the query count.
                    onReceiveFailed(Constants.ECU_AUTOSEARCH_NOK_RECEIVED);
                }else {
                    onReceiveFailed(queryIndex);
                }
                return;

            }
            try {
                // A reply such as "A=12,B,C=" stores only A, because tokens without exactly one
                // '=' or with a blank key or value are skipped.
                String[] tokens = data.split(",");

                for (String token : tokens) {
                    if (stop) return;

                    if (!TextUtils.isEmpty(token.trim())) {

                        String[] values = token.split("=");
                        if (values.length == 2) {

                            String paramkey = values[0].trim();
                            val = values[1].trim();
                            if (!TextUtils.isEmpty(paramkey) && !TextUtils.isEmpty(val)) {

                                // The prefix makes the key match the parameter indices kept by
                                // SelectedQuery; keys this query did not select are ignored.
                                paramkey = parameterPrefix + paramkey;
                                EcuParameterModel parameter = queries.get((int) queryIndex).getParameter(paramkey);
                                if (parameter != null) {

                                    String readableValue = val;
                                    // With a value table, the raw value's mapped entry is resolved
                                    // through ModuleStringUtil with the DEF entry as fallback. If
                                    // there is no mapped entry, the DEF entry alone is used, and
                                    // if both are missing the raw text is kept.
                                    if (parameter.hasValues()) {
                                        int queryI = queries.get((int) queryIndex).getQueryIndex();
                                        String mappedValue = parameter.getQueryValueByIndex(queryI, val);
                                        String defaultValue = parameter.getQueryValueByIndex(queryI, "DEF");
                                        if (TextUtils.isEmpty(mappedValue)) {
                                            readableValue = (!TextUtils.isEmpty(defaultValue)) ? ModuleStringUtil.getInstance().getString(defaultValue, defaultValue) : readableValue;
                                        } else {
                                            readableValue = ModuleStringUtil.getInstance().getString(mappedValue, defaultValue);
                                        }
                                    }else {
                                        ParameterModel paramModel ;
                                        // Once auto search is done, the model is looked up by key
                                        // alone; during the search the protocol is passed as well.
                                        if (MyCarAutoSearchECUActivity.isAutoSearchListDone())
                                            paramModel = DongleManager.getInstance().getParameter(paramkey);
                                        else
                                            paramModel = DongleManager.getInstance().getParameter(paramkey, protocol);

                                        if (paramModel != null) {
                                            // Example: "12.50" becomes "12.5" for a float type and
                                            // "12" for an integer type, since the int cast drops
                                            // the fraction; any other type keeps the raw text.
                                            if (paramModel.getType() == ParameterModel.ParameterType.TYPE_FLOAT) {
                                                float value = ConvertUtil.parseFloat(val, 0f);
                                                readableValue = Float.toString(value);
                                            } else if (paramModel.getType() == ParameterModel.ParameterType.TYPE_INTEGER) {
                                                float value = ConvertUtil.parseFloat(val, 0f);
                                                readableValue = Integer.toString((int) value);
                                            }
                                        }
                                    }
                                    // U+FFFD is the Unicode replacement character for undecodable
                                    // bytes; such text is shown as the invalid string resource.
                                    if (readableValue.contains("\uFFFD")) {
                                        readableValue = SoldeTiaApplication.getInstance().getString(R.string.invalid);
                                    }
                                    QueryExecutor.this.values.put(paramkey, readableValue);
                                }
                            }
                        }
                    }
                }

                // The next query is sent only after this reply has been handled, so this executor
                // never has two queries pending at once.
                if (queryIndex < queries.size() - 1) {
                    doRead((int) queryIndex + 1);
                } else {
                    firstRun = queryIndex > 3;
                    readDoneHandler.done(true);
                }
            } catch (Exception ex) {
                Logger.getInstance().error("There was a problem while reading parameter: ", ex);
            }
        }

        @Override
        public void onReceiveFailed(long queryIndex) {
            if (stop) return;

            // A failure still advances the chain. Only a failure of the last query reports
            // done(false), so failures of earlier queries do not affect the success flag.
            if (queryIndex < queries.size() - 1) {
                doRead((int) queryIndex + 1);
            } else {
                firstRun = queryIndex > 3;
                readDoneHandler.done(false);
            }
        }

    }

    public int getQuerySize(){
        return this.queries.size();
    }

    /**
     * Called once per round: true when the last query's reply was parsed, false when it failed.
     */
    public interface ReadDone {
        void done(boolean success);
    }


    public interface OnFailCmdReceived{
        void setFailedCmdType(String type);
    }
}
