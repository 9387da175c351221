package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.communication.dto.DeviceType
import ir.soldetia.soldetiaBT.entity.MoreItemModel
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

/**
 * Supplies the items for the More screen. Which list is returned depends on the favorite device
 * stored in SystemPrefs.
 */
class MoreFragmentViewModel: BaseViewModel() {

    private fun getMoreItemsList(): List<MoreItemModel> {
        // Items are returned in the order written here, and every item is created with id set to
        // false.
        val moreItems = listOf<MoreItemModel>(
                MoreItemModel(id = false, titleId = R.string.support, subTitleId = R.string.support_description, iconId = R.drawable.ic_taki_waki)
                , MoreItemModel(id = false, titleId = R.string.str_sos, subTitleId = R.string.str_sos_explanation, iconId = R.drawable.ic_emergency_call)
                , MoreItemModel(id = false, titleId = R.string.str_shopping, subTitleId = R.string.str_shopping_explanation, iconId = R.drawable.ic_shopping_basket)
                , MoreItemModel(id = false, titleId = R.string.str_deals, subTitleId = R.string.str_deals_explanation, iconId = R.drawable.ic_law)
                , MoreItemModel(id = false, titleId = R.string.act_title_mechyab, subTitleId = R.string.str_mechyab_explanation, iconId = R.drawable.ic_mechanic)
                , MoreItemModel(id = false, titleId = R.string.penalties, subTitleId = R.string.str_penalties_explanation, iconId = R.drawable.ic_taki_waki)
                , MoreItemModel(id = false, titleId = R.string.title_service, subTitleId = R.string.str_service_explanation, iconId = R.drawable.ic_service)
            )
        return moreItems
    }

    private fun getMoreItemsDiagList(): List<MoreItemModel> {
        // The Diag list adds trip history, acceleration history and car health history among the
        // shared items. Because of this, an item's index differs between the two lists, for
        // example the service item is at index 6 here and at 9 in the Diag list.
        val moreItems = listOf<MoreItemModel>(
                MoreItemModel(id = false, titleId = R.string.support, subTitleId = R.string.support_description, iconId = R.drawable.ic_taki_waki)
                , MoreItemModel(id = false, titleId = R.string.str_sos, subTitleId = R.string.str_sos_explanation, iconId = R.drawable.ic_emergency_call)
                , MoreItemModel(id = false, titleId = R.string.str_shopping, subTitleId = R.string.str_shopping_explanation, iconId = R.drawable.ic_shopping_basket)
                , MoreItemModel(id = false, titleId = R.string.str_deals, subTitleId = R.string.str_deals_explanation, iconId = R.drawable.ic_law)
                , MoreItemModel(id = false, titleId = R.string.act_title_mechyab, subTitleId = R.string.str_mechyab_explanation, iconId = R.drawable.ic_mechanic)
                , MoreItemModel(id = false, titleId = R.string.str_trip_history, subTitleId = R.string.str_history_trip_details, iconId = R.drawable.ic_trip_computer_new)
                , MoreItemModel(id = false, titleId = R.string.penalties, subTitleId = R.string.str_penalties_explanation, iconId = R.drawable.ic_taki_waki)
                , MoreItemModel(id = false, titleId = R.string.str_history_of_acceleration, subTitleId = R.string.str_recorded_acceleration_values, iconId = R.drawable.ic_acceleration)
                , MoreItemModel(id = false, titleId = R.string.str_history_of_car_health, subTitleId = R.string.str_shopping_explanation, iconId = R.drawable.ic_shopping_basket)
                , MoreItemModel(id = false, titleId = R.string.title_service, subTitleId = R.string.str_service_explanation, iconId = R.drawable.ic_service)
            )
        return moreItems
    }

    fun getMoreList():List<MoreItemModel>{
        // The preference is read on every call, so a change of favorite device takes effect the
        // next time the list is requested.
        return if(isDiag())
            getMoreItemsDiagList()
        else
            getMoreItemsList()

    }

    /**
     * Only a favorite device whose type id equals Diag's gets the longer list. Trackers and all
     * other types get the short one.
     */
    private fun isDiag() : Boolean{
        val favoriteDevice = SystemPrefs.getInstance().favoriteDevice
        return favoriteDevice.deviceTypeId == DeviceType.Diag.id
    }
}
