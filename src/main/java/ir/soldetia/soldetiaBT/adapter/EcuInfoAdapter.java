/*
 * Reads information values from the selected ECU and shows them as name/value rows. createList
 * builds one EcuInfoNameValue per parameter in the ECU protocol's information collection and gets
 * a QueryExecutor from DongleManager. updateData starts a read. ecuInfoReadDone copies the results
 * into the rows, refreshes the list on the UI thread, and then either reads again or calls the
 * finish handler. cancelUpdate stops the executor.
 */
package ir.soldetia.soldetiaBT.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseBluetoothActivity;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.ModuleStringUtil;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.module.model.EcuParameterModel;
import ir.soldetia.soldetiaBT.module.model.EcuProtocolModel;
import ir.soldetia.soldetiaBT.module.query.QueryExecutor;
import ir.soldetia.soldetiaBT.util.DimenUtil;
import ir.soldetia.soldetiaBT.util.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EcuInfoAdapter extends BaseAdapter {
    private QueryExecutor queryExecutor;
    private EcuModel ecuModel;
    private List<EcuInfoNameValue> valueList;
    private BaseBluetoothActivity activity;
    /**
     * Called once a read round reports success; it may be null.
     */
    private Action updateFinishedHandler;

    public EcuInfoAdapter(BaseBluetoothActivity activity, Action updateFinishedHandler) {
        this.activity = activity;
        // The ECU is taken once here; a later change of the selected ECU does not reach this
        // adapter.
        ecuModel = CarManager.getInstance().getSelectedEcu();
        this.updateFinishedHandler = updateFinishedHandler;

        createList();
    }

    private void createList() {
        List<String> requests = new ArrayList<>();
        valueList = new ArrayList<>();

        EcuProtocolModel ecuProtocol = ecuModel.getProtocol();
        // With no information parameters the list stays empty and queryExecutor stays null, so
        // updateData and cancelUpdate do nothing.
        if (ecuProtocol.getInformationCollection() == null
                || ecuProtocol.getInformationCollection().size() <= 0)
            return;
        for (EcuParameterModel query : ecuProtocol.getInformationCollection()) {
            // The same index is both the request key and the key later used to match results to
            // rows.
            requests.add(query.getIndex());
            valueList.add(new EcuInfoNameValue(query.getIndex()));
        }

        // The executor calls back with true or false when a read finishes.
        queryExecutor = DongleManager.getInstance().getReadInfoExecutor(requests, ecuProtocol, success -> ecuInfoReadDone(success));
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An empty list gives null instead of a row.
        if (valueList == null || valueList.size() == 0)
            return null;
        // Pixels in one dp, used as the divider height; on a display of density 3 this is 3.
        float density = DimenUtil.dp2px(activity, 1);
        EcuInfoNameValue item = valueList.get(position);
        View row = convertView;
        // Divider and click handler are set only when a row is inflated. A freshly inflated row
        // shows the spinner and no value. A reused row gets the current name and background, hides
        // the spinner and shows the current value.
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(R.layout.view_params_text_value, parent, false);

            TextView text = row.findViewById(R.id.paramName);
            {
                text.setText(item.getName());
            }
            TextView value = row.findViewById(R.id.paramValue);
            // Even positions use winBgColor and odd positions use alternateBgColor, which gives
            // striped rows.
            int color = position % 2 == 0 ? R.color.winBgColor : R.color.alternateBgColor;
            row.setBackgroundColor(ContextCompat.getColor(activity, color));
            LinearLayout bottomDivider = new LinearLayout(activity);
            {
                // Each tap flips the name's selected state.
                text.setOnClickListener(view -> {
                    if (text.isSelected())
                        text.setSelected(false);
                    else
                        text.setSelected(true);
                });
            }
            ProgressBar loading = row.findViewById(R.id.paramLoading);
            {
                loading.setVisibility(View.VISIBLE);

            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) density);
            bottomDivider.setBackgroundColor(ContextCompat.getColor(activity, R.color.actionBarColor));
            bottomDivider.setLayoutParams(params);
            ((RelativeLayout) row).addView(bottomDivider);

            // The value view and the spinner are kept as tags, so a reused row reaches them
            // without findViewById.
            row.setTag(R.id.text_value, value);
            row.setTag(R.id.text_loading, loading);
        } else {
            TextView text = row.findViewById(R.id.paramName);
            text.setText(item.getName());
            int color = position % 2 == 0 ? R.color.winBgColor : R.color.alternateBgColor;
            row.setBackgroundColor(ContextCompat.getColor(activity, color));
            TextView value = (TextView) row.getTag(R.id.text_value);
            ProgressBar loading = (ProgressBar) row.getTag(R.id.text_loading);
            {
                loading.setVisibility(View.GONE);
            }
            value.setVisibility(View.VISIBLE);
            value.setText(item.getValue());
        }

        return row;
    }

    @Override
    public boolean isEmpty() {
        return valueList.isEmpty();
    }

    private void ecuInfoReadDone(boolean finished) {
        // Only rows whose index is in the result get a value; the rest keep their previous value.
        Map<String, String> result = queryExecutor.getValues();
        for (EcuInfoNameValue valueItem : valueList) {
            if (result.containsKey(valueItem.getIndex()))
                valueItem.setValue(result.get(valueItem.getIndex()));
        }

        // The refresh is posted to the UI thread, since list views must be changed from it.
        activity.runOnUiThread(this::notifyDataSetChanged);

        // On failure the whole query set is read again and counted, and a failure line is logged.
        // This repeats with each failed round.
        if (!finished) {
            queryExecutor.read();
            activity.saveRequestCounter(queryExecutor.getQuerySize());

            Logger.getInstance().info(activity.getString(R.string.log_inf_failed_to_read_ecu_info));
        } else if (updateFinishedHandler != null) {
            updateFinishedHandler.execute();
        }
    }

    /**
     * Starts a read round and records through saveRequestCounter how many queries it sends.
     */
    public void updateData() {
        if (queryExecutor != null) {
            queryExecutor.read();
            activity.saveRequestCounter(queryExecutor.getQuerySize());
        }
    }

    public void cancelUpdate() {
        if (queryExecutor != null)
            queryExecutor.cancel();
    }

    public class EcuInfoNameValue {
        private String name;
        private String value;
        private String index;

        public EcuInfoNameValue(String index) {
            this.index = index;
            // The display name is looked up by index, with the index itself as the fallback.
            name = ModuleStringUtil.getInstance().getString(index, index);
        }

        public String getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Callback with no arguments, run after a successful read.
     */
    public interface Action {
        void execute();
    }
}
