/*
 * Shows a list of SOS-number items, each row giving a name in Farsi or English depending on the
 * current text direction, plus the number from getPersianNumber.
 */
package ir.soldetia.soldetiaBT.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.view.SosNumberItem;
import ir.soldetia.soldetiaBT.view.TextViewEx;

import java.util.List;

public class SosNumberListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<SosNumberItem> sosNumberItems;

    public SosNumberListAdapter(Activity activity, List<SosNumberItem> sosNumberItems) {
        this.activity = activity;
        this.sosNumberItems = sosNumberItems;
    }

    @Override
    public int getCount() {
        return sosNumberItems.size();
    }

    @Override
    public Object getItem(int position) {
        return sosNumberItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not tied to the items themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is created once on first use and kept for later rows.
        if (inflater == null)
            inflater = LayoutInflater.from(activity);
        // A recycled convertView is reused as is; every call rebinds both text fields, so no
        // earlier row's content stays.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_sos_number_item, parent, false);

        TextViewEx lytSosName = convertView.findViewById(R.id.lytSosName);
        TextViewEx lytSosNumber = convertView.findViewById(R.id.lytSosNumber);

        SosNumberItem sosNumberItem = sosNumberItems.get(position);

        // LocaleUtil.RightToLeft picks the name language; the number text uses the same getter
        // either way.
        if (LocaleUtil.RightToLeft)
            lytSosName.setText(sosNumberItem.getNameFarsi());
        else
            lytSosName.setText(sosNumberItem.getNameEnglish());

        lytSosNumber.setText(sosNumberItem.getPersianNumber());

        return convertView;

    }
}
