/*
 * Supplies the items of the more screen, picking one of two fixed lists by the type of the
 * favorite device saved in SystemPrefs. getMoreList checks that preference through isDiag on every
 * call, so a change of favorite device shows up the next time the list is requested. Both lists
 * are built anew on each call and are read-only.
 */
package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.entity.MoreItemModel
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class MoreFragmentViewModel: BaseViewModel() {

    /**
     * Eight items at indices 0 to 7, with no trip history, acceleration history or car health
     * history entries.
     */
    private fun getMoreItemsList(): List<MoreItemModel> {
        // Items are returned in the order written here, and every item is created with itemView set to
        // false.
        val moreItems = listOf<MoreItemModel>(
                MoreItemModel(itemView = false, itemText = R.string.support, itemDescription = R.string.support_description, itemIconId = R.drawable.ic_taki_waki)
                , MoreItemModel(itemView = false, itemText = R.string.str_sos, itemDescription = R.string.str_sos_explanation, itemIconId = R.drawable.ic_emergency_call)
                , MoreItemModel(itemView = false, itemText = R.string.str_shopping, itemDescription = R.string.str_shopping_explanation, itemIconId = R.drawable.ic_shopping_basket)
                , MoreItemModel(itemView = false, itemText = R.string.str_deals, itemDescription = R.string.str_deals_explanation, itemIconId = R.drawable.ic_law)
                , MoreItemModel(itemView = false, itemText = R.string.act_title_mechyab, itemDescription = R.string.str_mechyab_explanation, itemIconId = R.drawable.ic_mechanic)
                , MoreItemModel(itemView = false, itemText = R.string.act_title_gasstation, itemDescription = R.string.str_gasstation_explanation, itemIconId = R.drawable.ic_enter_geo_fence)
                , MoreItemModel(itemView = false, itemText = R.string.penalties, itemDescription = R.string.str_penalties_explanation, itemIconId = R.drawable.ic_taki_waki)
                , MoreItemModel(itemView = false, itemText = R.string.title_service, itemDescription = R.string.str_service_explanation, itemIconId = R.drawable.ic_service)
            )
        return moreItems
    }

    /**
     * Eleven items. The first six match the plain list in content and order, followed by trip
     * history, penalties, acceleration history, car health history and service.
     */
    private fun getMoreItemsDiagList(): List<MoreItemModel> {
        // The Diag list adds trip history, acceleration history and car health history among the
        // shared items. Because of this, an item's index differs between the two lists, for
        // example the service item is at index 7 here and at 10 in the Diag list.
        val moreItems = listOf<MoreItemModel>(
                MoreItemModel(itemView = false, itemText = R.string.support, itemDescription = R.string.support_description, itemIconId = R.drawable.ic_taki_waki)
                , MoreItemModel(itemView = false, itemText = R.string.str_sos, itemDescription = R.string.str_sos_explanation, itemIconId = R.drawable.ic_emergency_call)
                , MoreItemModel(itemView = false, itemText = R.string.str_shopping, itemDescription = R.string.str_shopping_explanation, itemIconId = R.drawable.ic_shopping_basket)
                , MoreItemModel(itemView = false, itemText = R.string.str_deals, itemDescription = R.string.str_deals_explanation, itemIconId = R.drawable.ic_law)
                , MoreItemModel(itemView = false, itemText = R.string.act_title_mechyab, itemDescription = R.string.str_mechyab_explanation, itemIconId = R.drawable.ic_mechanic)
                , MoreItemModel(itemView = false, itemText = R.string.act_title_gasstation, itemDescription = R.string.str_gasstation_explanation, itemIconId = R.drawable.ic_enter_geo_fence)
                , MoreItemModel(itemView = false, itemText = R.string.str_trip_history, itemDescription = R.string.str_history_trip_details, itemIconId = R.drawable.ic_trip_computer_new)
                , MoreItemModel(itemView = false, itemText = R.string.penalties, itemDescription = R.string.str_penalties_explanation, itemIconId = R.drawable.ic_taki_waki)
                , MoreItemModel(itemView = false, itemText = R.string.str_history_of_acceleration, itemDescription = R.string.str_recorded_acceleration_values, itemIconId = R.drawable.ic_acceleration)
                , MoreItemModel(itemView = false, itemText = R.string.str_history_of_car_health, itemDescription = R.string.str_shopping_explanation, itemIconId = R.drawable.ic_shopping_basket)
                , MoreItemModel(itemView = false, itemText = R.string.title_service, itemDescription = R.string.str_service_explanation, itemIconId = R.drawable.ic_service)
            )
        return moreItems
    }

    /**
     * Any code that maps a clicked position to an action must check the same condition, since the
     * two lists place items at different indices.
     */
    fun getMoreList():List<MoreItemModel>{
        return if(isDiag())
            getMoreItemsDiagList()
        else
            getMoreItemsList()

    }

    /**
     * Any device type other than Diag, including Tracker and UltraTracker, leads to the plain
     * list.
     */
    private fun isDiag() : Boolean{
        val favoriteDevice = SystemPrefs.getInstance().favoriteDevice
        return favoriteDevice.deviceTypeId == DeviceType.Diag.id
    }
}
