/*
 * Empty view model extending BaseViewModel, adding no members.
 */
package ir.soldetia.soldetiaBT.viewmodel

class DeviceTypeViewModel : BaseViewModel() {

}
