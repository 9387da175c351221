/*
 * Adapts a generic list into rows that show a vehicle system name and its ECU name, looked up
 * through CarManager from the IDs and indices stored on each CarProfileSystemECU item. The adapter
 * keeps its own list reference, and the count, item, id and view overrides all read that list, so
 * swapItems can replace the data and trigger a redraw. Rows are recycled through a ViewHolder
 * stored as the view's tag.
 */
package ir.soldetia.soldetiaBT.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.model.CarProfileSystemECU;
import ir.soldetia.soldetiaBT.module.CarManager;
import ir.soldetia.soldetiaBT.module.model.CarModel;
import ir.soldetia.soldetiaBT.module.model.EcuModel;
import ir.soldetia.soldetiaBT.module.model.EcuSystemModel;
import ir.soldetia.soldetiaBT.module.model.KeyValueModel;

import java.util.List;

public class MyCarSystemAdapter<T> extends ArrayAdapter<T> {
    private Context context;
    private int resource;
    /**
     * Backs getCount, getItem, getItemId and getView; swapItems replaces this reference rather
     * than the list held by the ArrayAdapter superclass.
     */
    private List<T> itemList;

    public MyCarSystemAdapter(Context context, int resource, List<T> myCarSystems) {
        super(context, resource, myCarSystems);
        this.itemList = myCarSystems;
        this.resource = resource;
        this.context = context;
    }

    public void swapItems(List<T> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public T getItem(int i) {
        return itemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the item's hashCode, so equal items give equal ids.
        return itemList.get(i).hashCode();
    }

    /**
     * Shows the system and ECU names only for items of type CarProfileSystemECU.
     */
    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflated with attachToRoot false so the list attaches the row itself; the cast
            // requires the layout's root to be a ConstraintLayout.
            v = (ConstraintLayout) inflater.inflate(this.resource, parent, false);
            ViewHolder viewHolder = new ViewHolder();
            // The holder's views are looked up only when the item at the inflating position is a
            // CarProfileSystemECU; for other items the holder stays empty and the binding below
            // skips them too.
            if (itemList.get(position) instanceof CarProfileSystemECU) {
                viewHolder.systemName = v.findViewById(R.id.systemName);
                viewHolder.ecuName = v.findViewById(R.id.ecuName);
                viewHolder.imgEdit = v.findViewById(R.id.editECUSelection);
                // Marks both text views selected, which a TextView needs before marquee scrolling
                // can run.
                viewHolder.systemName.setSelected(true);
                viewHolder.ecuName.setSelected(true);
            }
            v.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) v.getTag();
        T item = itemList.get(position);
        if (item instanceof CarProfileSystemECU) {
            CarProfileSystemECU carProfileSystemECU = (CarProfileSystemECU) item;
            if (carProfileSystemECU != null) {
                //manually : in case systems or ecus is null
                holder.systemName.setText(this.context.getResources().getString(R.string.str_unknown));
                holder.ecuName.setText(R.string.str_unknown);
                // The car is found from the item's manufacturer and car IDs; a null result leaves
                // both labels at the unknown text.
                CarModel carModel = CarManager.getInstance().getSelectedCar(carProfileSystemECU.getMnfrSelectedID() , carProfileSystemECU.getCarSelectedID());
                if(carModel != null) {
                    EcuSystemModel[] systems = carModel.getSystems();
                    if (systems != null && systems.length > 0) {
                        KeyValueModel systemsKV = carProfileSystemECU.getSystemInfo();
                        // The system index is the Integer key of getSystemInfo and must lie in [0,
                        // systems.length); with 3 systems, key 2 shows the third system's name,
                        // while key 3 or -1 keeps the unknown text and skips the ECU lookup.
                        if (systemsKV != null && (
                                ((Integer) systemsKV.key).intValue() > -1 &&
                                        ((Integer) systemsKV.key).intValue() < systems.length)) {
                            holder.systemName.setText(systems[((Integer) systemsKV.key).intValue()].getName());
                            EcuModel[] ecus = systems[((Integer) systemsKV.key).intValue()].getEcus();
                            if (ecus != null && ecus.length > 0) {
                                KeyValueModel ecusKV = carProfileSystemECU.getEcuInfo();
                                // The ECU index is checked the same way against the chosen
                                // system's ECU array, so an ECU name appears only when the system
                                // index was also valid.
                                if (ecusKV != null && (
                                        ((Integer) ecusKV.key).intValue() > -1 &&
                                                ((Integer) ecusKV.key).intValue() < ecus.length)) {
                                    holder.ecuName.setText(ecus[((Integer) ecusKV.key).intValue()].getName());
                                }
                            }
                        }
                    }
                }
            }
        }
        return v;
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById; imgEdit is looked up but
     * not bound in getView.
     */
    private class ViewHolder {
        TextView systemName;
        TextView ecuName;
        ImageView imgEdit;
    }
}
