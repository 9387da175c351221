// Stand-in for MPAndroidChart 3.0.0-beta1 (com.github.mikephil.charting): called members only; keeps its data, draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets of a line chart.
 */
public class LineData {
    private final List<ILineDataSet> dataSets;
    private int valueTextColor;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * Null when there is no set at that index.
     */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(ILineDataSet dataSet) {
        if (dataSet != null)
            dataSets.add(dataSet);
    }

    /**
     * Adds the entry to the set at dataSetIndex; nothing when there is no such set.
     */
    public void addEntry(Entry entry, int dataSetIndex) {
        ILineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null)
            set.addEntry(entry);
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets)
            count += set.getEntryCount();
        return count;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void notifyDataChanged() {
        for (ILineDataSet set : dataSets)
            set.notifyDataSetChanged();
    }
}
