/*
 * Splits the selected ECU's parameters into ViewPager pages, each backed by one QueryExecutor that
 * reads its parameters from the dongle, and renders each page as rows of name, value and optional
 * unit. Only the selected page's query runs: onPageSelected cancels every query and starts the
 * chosen one, and each finished read re-issues the current page's query and writes the returned
 * values into that page's views, so reading repeats until the adapter is paused or destroyed.
 * Pages are found again through the pages map and their views through tags set in instantiateItem.
 * The three constructors differ only in how the queries list is built, which must happen before
 * setAdapter because getCount reads it.
 */
package ir.soldetia.soldetiaBT.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.DiagParamsActivity;
import ir.soldetia.soldetiaBT.act.base.BaseBluetoothActivity;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.DongleManager;
import ir.soldetia.soldetiaBT.module.ModuleStringUtil;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.module.model.EcuParameterModel;
import ir.soldetia.soldetiaBT.module.model.ParameterModel;
import ir.soldetia.soldetiaBT.module.query.QueryExecutor;
import ir.soldetia.soldetiaBT.util.DimenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of ECU parameters shown as text rows, one read query per page.
 */
public class TextParamsAdapter extends ParamsPagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * Number of parameters per page, read from an integer resource.
     */
    private final int divisionSize;
    private List<QueryExecutor> queries;
    private BaseBluetoothActivity activity;
    /**
     * Instantiated page views keyed by position; the read callback uses it to find the current
     * page and skips the update when that page is absent.
     */
    private Map<Integer, View> pages = new HashMap<>();
    /**
     * Set by destroy; read callbacks that arrive afterwards return without starting another read.
     */
    private boolean isDestroyed = false;
    private ViewPager pager;
    private EcuModel ecuModel;

    public TextParamsAdapter(final BaseBluetoothActivity activity, final ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
        this.pager.addOnPageChangeListener(this);
        // Keeps one page on each side of the current one instantiated; their queries exist but are
        // not read until selected.
        this.pager.setOffscreenPageLimit(1);
        this.ecuModel = CarManager.getInstance().getSelectedEcu();
        this.divisionSize = activity.getResources().getInteger(R.integer.NumberOfECUParamsInPage);
        createPageIndex();
        this.pager.setAdapter(this);
    }

    public TextParamsAdapter(DiagParamsActivity activity, ViewPager pager, String paramIndex) {
        this.activity = activity;
        this.pager = pager;
        this.pager.addOnPageChangeListener(this);
        this.pager.setOffscreenPageLimit(1);
        this.ecuModel = CarManager.getInstance().getSelectedEcu();
        this.divisionSize = activity.getResources().getInteger(R.integer.NumberOfECUParamsInPage);
        // Builds a single page holding only the given parameter.
        SearchInParameters(paramIndex);
        this.pager.setAdapter(this);
    }

    public TextParamsAdapter(final BaseBluetoothActivity activity, final ViewPager pager, List<String> importantParam) {
        this.activity = activity;
        this.pager = pager;
        this.pager.addOnPageChangeListener(this);
        this.pager.setOffscreenPageLimit(1);
        this.ecuModel = CarManager.getInstance().getSelectedEcu();
        this.divisionSize = activity.getResources().getInteger(R.integer.NumberOfECUParamsInPage);
        // Builds a single page holding all the given parameters in one query.
        createImportantParametersPage(importantParam);
        this.pager.setAdapter(this);
    }

    private void SearchInParameters(String paramIndex) {
        queries = new ArrayList<>();
        List<String> indexes = new ArrayList<>();
        indexes.add(paramIndex);
        QueryExecutor q = DongleManager.getInstance().getReadParamExecutor(indexes, this::parametersReadDone);
        queries.add(q);
    }

    private void createImportantParametersPage(List<String> importantParam) {
        //Make Queries
        queries = new ArrayList<>();
        QueryExecutor q = DongleManager.getInstance().getReadParamExecutor(importantParam, this::parametersReadDone);
        queries.add(q);
    }

    /**
     * Chunks the protocol's page-sorted parameter indices into groups of divisionSize, one query
     * per group. With divisionSize 4 and 10 indices, counter reaches 3 at the 4th and 8th index,
     * giving two queries of 4, and ends at 2, so a third query takes the last 2; with exactly 8
     * indices counter ends at 0 and no extra query is made. An empty collection yields no pages.
     */
    private void createPageIndex() {
        //Make Queries
        queries = new ArrayList<>();
        List<String> indexes = new ArrayList<>();
        int counter = 0;
        for (String paramIndex : ecuModel.getProtocol().getParamIndexCollectionPageSorted()) {
            indexes.add(paramIndex);
            if (counter == this.divisionSize - 1) {
                // Set to -1 so the increment below brings the counter back to 0 for the next
                // group.
                counter = -1;
                QueryExecutor q = DongleManager.getInstance().getReadParamExecutor(indexes, this::parametersReadDone);
                queries.add(q);
                indexes.clear();
            }
            counter++;
        }
        if (counter != 0) {
            //The request for the rest of the parameters
            QueryExecutor q = DongleManager.getInstance().getReadParamExecutor(indexes, this::parametersReadDone);
            queries.add(q);
            indexes.clear();
        }
    }

    @Override
    public void destroy() {
        isDestroyed = true;
        // Only the current page's query is cancelled here; queries must be non-empty, or this
        // lookup throws.
        queries.get(pager.getCurrentItem()).cancel();
        pager.removeOnPageChangeListener(this);
    }

    @Override
    public int getCount() {
        return queries.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View v = inflater.inflate(R.layout.view_params_text, container, false);
        LinearLayout lytItems = v.findViewById(R.id.lytItems);

        // 1 dp converted to pixels, used as the height of the divider added after each row.
        int parameterHeight = (int) DimenUtil.dp2px(activity, 1);

        QueryExecutor query = queries.get(position);
        int lineColor = ContextCompat.getColor(this.activity, R.color.actionBarColor);
        int index = 0;
        for (EcuParameterModel ecuParam : query.getParameters()) {

            ParameterModel param = DongleManager.getInstance().getParameter(ecuParam.getIndex());
            // A row gets the unit layout only when the parameter has a unit id and its resolved
            // string is not "--".
            boolean hasUnit = !TextUtils.isEmpty(param.getUnitId());
            String unit = null;
            if (hasUnit)
                unit = ModuleStringUtil.getInstance().getString(param.getUnitId(), param.getUnitId());

            if ("--".equals(unit))
                hasUnit = false;

            View view = inflater.inflate(hasUnit ?
                            R.layout.view_params_text_value_unit :
                            R.layout.view_params_text_value,
                    lytItems, false);

            // Rows alternate backgrounds by index: even rows use winBgColor, odd rows
            // alternateBgColor.
            int color = ContextCompat.getColor(this.activity, index % 2 == 0 ? R.color.winBgColor : R.color.alternateBgColor);
            view.setBackgroundColor(color);

            TextView name = view.findViewById(R.id.paramName);
            TextView value = view.findViewById(R.id.paramValue);
            name.setText(ModuleStringUtil.getInstance().getString(ecuParam.getIndex(), ecuParam.getIndex()));
            // Tapping the name or the value toggles its selected state.
            name.setOnClickListener(view1 -> {

                if (name.isSelected())
                    name.setSelected(false);
                else
                    name.setSelected(true);
            });
            // The value starts empty with its spinner visible until the first result arrives.
            value.setText("");
            // Tagging the value view with the parameter index lets parametersReadDone find it with
            // findViewWithTag; the progress bar gets the same index prefixed with "L" so the two
            // tags differ.
            value.setTag(ecuParam.getIndex());

            view.findViewById(R.id.paramValue).setOnClickListener(view1 -> {
                if (value.isSelected())
                    value.setSelected(false);
                else
                    value.setSelected(true);
            });

            ProgressBar loading = view.findViewById(R.id.paramLoading);
            loading.setVisibility(View.VISIBLE);
            loading.setTag("L" + ecuParam.getIndex());

            if (hasUnit) {
                TextView unitVw = view.findViewById(R.id.paramUnit);
                unitVw.setText(unit);
            }

            lytItems.addView(view);

            LinearLayout lineVw = new LinearLayout(this.activity);
            lineVw.setBackgroundColor(lineColor);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, parameterHeight);
            lineVw.setLayoutParams(layoutParams);
            lytItems.addView(lineVw);

            index++;
        }

        container.addView(v);
        pages.put(position, v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = (View) object;
        container.removeView(v);
        pages.remove(position);
        // A page leaving the pager's retained range also has its query cancelled.
        queries.get(position).cancel();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Cancels every query before starting the selected page's one, so only one page reads at a
        // time, then reports the new query's size to the activity's request counter.
        for (QueryExecutor query : queries)
            query.cancel();

        queries.get(position).read();
        activity.saveRequestCounter(queries.get(position).getQuerySize());
    }

    @Override
    public void startReading() {
        // Starts reading by treating page 0 as selected, without moving the pager.
        onPageSelected(0);
    }

    @Override
    public void pauseReading() {
        // The flag makes later read callbacks return early so they do not restart the cancelled
        // query.
        isPaused = true;
        int position = pager.getCurrentItem();
        queries.get(position).cancel();
    }

    @Override
    public void resumeReading() {
        isPaused = false;
        int position = pager.getCurrentItem();
        queries.get(position).read();
        activity.saveRequestCounter(queries.get(position).getQuerySize());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Runs when a query finishes a read. Unless paused or destroyed, it immediately starts the
     * next read of the current page's query, which keeps values refreshing, then copies each
     * returned value into the TextView tagged with its key and hides the matching spinner.
     */
    private void parametersReadDone(boolean isCompleted) {
        if (isDestroyed || isPaused)
            return;

        int position = pager.getCurrentItem();
        queries.get(position).read();
        activity.saveRequestCounter(queries.get(position).getQuerySize());

        View view = pages.get(position);
        if (view == null)
            return;

        Map<String, String> result = queries.get(position).getValues();
        for (Map.Entry<String, String> val : result.entrySet()) {
            TextView vw = view.findViewWithTag(val.getKey());
            ProgressBar loading = view.findViewWithTag("L" + val.getKey());
            if (vw == null)
                continue;
            // View updates are posted through runOnUiThread so they run on the UI thread whatever
            // thread delivered the callback.
            activity.runOnUiThread(() -> {
                vw.setText(val.getValue());
                vw.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
            });
        }
    }
}
