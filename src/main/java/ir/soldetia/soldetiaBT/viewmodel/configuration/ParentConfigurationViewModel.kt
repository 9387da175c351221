package ir.soldetia.soldetiaBT.viewmodel.configuration

import androidx.lifecycle.MutableLiveData

import ir.soldetia.soldetiaBT.viewmodel.BaseViewModel

/**
 * Shared by the pages of the configuration wizard: whether the mandatory pages (the vehicle) and
 * the optional ones (its systems and ECUs) have been saved.
 */
class ParentConfigurationViewModel : BaseViewModel() {
    val hasUserCompletedMandatoryConfigurations = MutableLiveData<Boolean>()
    val hasUserCompletedOptionalConfigurations = MutableLiveData<Boolean>()

    fun setHasUserCompletedMandatoryConfigurations(value: Boolean) {
        hasUserCompletedMandatoryConfigurations.value = value
    }

    fun setHasUserCompletedOptionalConfigurations(value: Boolean) {
        hasUserCompletedOptionalConfigurations.value = value
    }
}
