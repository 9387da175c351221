/*
 * Keeps a per-system list of auto-search notifications for the selected car and publishes it
 * through LiveData. The list is first seeded from the car's systems with empty content. Entries
 * are then updated by system id as progress arrives. Adding replaces the list with a new copy,
 * while updating changes the items in place and posts the same list.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.soldetia.soldetiaBT.communication.dto.AutoSearchNotificationItem
import ir.soldetia.soldetiaBT.communication.dto.AutoSearchProgressValue
import ir.soldetia.soldetiaBT.module.CarManager

class MyCarAutoSearchECUViewModel : BaseViewModel() {

    private val _notificationItems = MutableLiveData<List<AutoSearchNotificationItem>>()
    val notificationItems: LiveData<List<AutoSearchNotificationItem>> = _notificationItems

    private fun addNotifications(value: AutoSearchNotificationItem) {
        val currentList = _notificationItems.value ?: emptyList()
        val updatedList = currentList + value
        _notificationItems.value = updatedList
    }

    private fun addNotifications(systemId: String, systemName: String) {
        val notificationItem = AutoSearchNotificationItem(
            systemId = systemId,
            systemName = systemName,
            content = "")

        val currentList = _notificationItems.value ?: emptyList()
        val updatedList = currentList + notificationItem
        _notificationItems.value = updatedList
    }

    fun initializeAutoSearchNotificationItems() {
        val carManager = CarManager.getInstance()
        // Appends to whatever list is already published, so calling this twice yields two items
        // per system. A null systems list adds nothing.
        carManager.selectedCar.systems?.forEach {
            val fullID = it.fullID
            val systemName = it.name
            addNotifications(fullID, systemName)
        }
    }

    fun updateNotification(systemId: String, progressValue: AutoSearchProgressValue, content: String) {
        // Does nothing before the list is seeded, and only the first item with a matching id is
        // changed. postValue lets this run off the main thread, while the add paths set the value
        // directly.
        val currentList = _notificationItems.value ?: return
        val index = currentList.indexOfFirst { it.systemId == systemId }

        if (index != -1) {
            currentList[index].content = content
            currentList[index].progressValue = progressValue
            _notificationItems.postValue(currentList)
        }
    }
}
