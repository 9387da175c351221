/*
 * Shows a checkbox list of ImportantParametersItemAdapter items, each row inflated from
 * adapter_multichoice. Each row keeps a holder in its tag with the checkbox and the label. Every
 * getView call re-binds the checked state and the name from the item. Items marked ignored get a
 * checkbox tinted with the disabled color.
 */
package ir.soldetia.soldetiaBT.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.view.TextViewEx;

import java.util.List;

public class ChooseImportantParameters extends BaseAdapter {

    private Context context;
    private List<ImportantParametersItemAdapter> listViewItemDtoList;

    public ChooseImportantParameters(Context context, List<ImportantParametersItemAdapter> listViewItemDtoList) {
        this.context = context;
        this.listViewItemDtoList = listViewItemDtoList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem then returns null.
        return listViewItemDtoList != null ? listViewItemDtoList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listViewItemDtoList != null ? listViewItemDtoList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Each position is its own view type, so the count equals the item count; with no items it
        // falls back to the BaseAdapter default.
        return getCount() == 0 ? super.getViewTypeCount() : getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewItemViewHolder holder;
        // A recycled view carries the holder set below, so the view lookups are not repeated.
        if (convertView != null) {
            holder = (ListViewItemViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.adapter_multichoice, null);
            CheckBox itemCheckbox = convertView
                    .findViewById(R.id.chkImportantParameters);
            TextViewEx itemTextView = convertView
                    .findViewById(R.id.txtImportantParameters);
            holder = new ListViewItemViewHolder(convertView);
            holder.setItemCheckbox(itemCheckbox);
            holder.setItemTextView(itemTextView);
            convertView.setTag(holder);
        }
        ImportantParametersItemAdapter item = listViewItemDtoList.get(position);
        holder.getItemCheckbox().setChecked(item.isChecked());
        holder.getItemTextView().setText(item.getName());
        // The tint is applied and never reset. Views are recycled only within the same position,
        // so it never reaches an item that is not ignored.
        if (item.isIgnored())
            CompoundButtonCompat.setButtonTintList(holder.getItemCheckbox(), ColorStateList.valueOf(context.getResources().getColor(R.color.disabledStat)));
        return convertView;
    }

    /**
     * Only holds the two row views; the RecyclerView base class keeps the itemView.
     */
    class ListViewItemViewHolder extends RecyclerView.ViewHolder {

        private CheckBox itemCheckbox;
        private TextViewEx itemTextView;

        public ListViewItemViewHolder(View itemView) {
            super(itemView);
        }

        public CheckBox getItemCheckbox() {
            return itemCheckbox;
        }

        public void setItemCheckbox(CheckBox itemCheckbox) {
            this.itemCheckbox = itemCheckbox;
        }

        public TextView getItemTextView() {
            return itemTextView;
        }

        public void setItemTextView(TextViewEx itemTextView) {
            this.itemTextView = itemTextView;
        }

    }
}
