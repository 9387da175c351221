/*
 * Shows the user's devices (DeviceAccess) as rows with a checkbox and keeps selectedCarList, the
 * caller's list of chosen serials, in step with the checkboxes. Each row is built once from
 * item_choose_car. Its checkbox is ticked if the serial is already in the list, then a listener
 * adds or removes the serial on each toggle. getSelectedCar hands back that same list, so the
 * caller sees the edits.
 */
package ir.soldetia.soldetiaBT.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.communication.services.models.DeviceAccess;
import ir.soldetia.soldetiaBT.util.extension.NumericExtension;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.view.TextViewEx;

import java.util.List;

public class ChooseCarAdapter implements ListAdapter {

    private List<DeviceAccess> arrayList;
    /**
     * Shared with the caller by reference; it holds serials, not positions.
     */
    List<String> selectedCarList;
    private Context context;

    public ChooseCarAdapter(Context context, List<DeviceAccess> arrayList , List<String> selectedCarList) {
        this.arrayList = arrayList;
        this.context = context;
        this.selectedCarList = selectedCarList;
    }

    public List<String> getSelectedCar(){
        return selectedCarList;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DeviceAccess deviceAccess = arrayList.get(position);
        TextViewEx carName;
        TextViewEx plate;
        TextViewEx serial;
        TextViewEx deviceState;
        CheckBox chkSelectedCar;
        final View view;

        // Each position has its own view type, so a recycled view already shows this item
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_choose_car, null);
            carName = view.findViewById(R.id.car_name);
            plate = view.findViewById(R.id.plate);
            serial = view.findViewById(R.id.serial);
            deviceState = view.findViewById(R.id.deviceState);
            chkSelectedCar = view.findViewById(R.id.chkSelectedCar);

            // The initial tick is set before the listener is attached, so restoring a selected row
            // does not add its serial a second time.
            CheckSelectedCars(deviceAccess.getSerial() , chkSelectedCar);

            chkSelectedCar.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // Unchecking removes the first matching serial from the shared list.
                if (isChecked)
                    selectedCarList.add(deviceAccess.getSerial());
                else
                    selectedCarList.remove(deviceAccess.getSerial());
            });

            // Joins company, car and color with single spaces.
            String carNameString = String.format("%s %s %s" , StringExtension.Companion.getValueOrDefault(deviceAccess.getCompany())
                    , StringExtension.Companion.getValueOrDefault(deviceAccess.getCar())
                    , StringExtension.Companion.getValueOrDefault(deviceAccess.getColor()));
            carName.setText(carNameString);

            // The plate string resource takes four arguments in this order: city code, part two,
            // middle character, part one.
            String plateString = String.format(context.getString(R.string.string_format_plate), StringExtension.Companion.getValueOrDefault(deviceAccess.getPlateCityCode())
                    , StringExtension.Companion.getValueOrDefault(deviceAccess.getPlateNumberPartTwo())
                    , StringExtension.Companion.getValueOrDefault(deviceAccess.getPlateMiddeleChar())
                    , StringExtension.Companion.getValueOrDefault(deviceAccess.getPlateNumberPartOne()));
            plate.setText(plateString);

            String serialString = StringExtension.Companion.getValueOrDefault(deviceAccess.getSerial());
            serial.setText(serialString);

            // The device type id is parsed to an int and mapped by getDeviceState to a role label.
            String deviceStateString = getDeviceState(NumericExtension.INSTANCE.tryParseInt(deviceAccess.getDeviceTypeId()));
            deviceState.setText(deviceStateString);

            carName.enableMarqueeEffect();
            serial.enableMarqueeEffect();
            plate.enableMarqueeEffect();


            return view;
        }
        return convertView;
    }

    /**
     * Scans the whole list and ticks the box on any match. It never unticks, so when the serial is
     * absent the box keeps its layout state.
     */
    private void CheckSelectedCars(String serial, CheckBox chkSelectedCar) {

        for (int i = 0; i < selectedCarList.size(); i++) {
            if (selectedCarList.get(i).equals(serial))
                chkSelectedCar.setChecked(true);
        }
    }

    /**
     * Maps 0 to the owner label, 1 to rule, 2 to assignee and 3 to admin; any other value gives an
     * empty string.
     */
    String getDeviceState(int type) {
        switch (type) {
            case 0:
                return context.getString(R.string.str_owner);
            case 1:
                return context.getString(R.string.str_rule);
            case 2:
                return context.getString(R.string.str_assignee);
            case 3:
                return context.getString(R.string.str_admin);
            default:
                return "";
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per device, and 1 when the list is empty.
        return getCount() > 0 ? getCount() : 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
