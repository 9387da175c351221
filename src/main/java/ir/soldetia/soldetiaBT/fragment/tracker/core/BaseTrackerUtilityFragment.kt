/*
 * Adds a shared alarm view model to the policy-checking fragment base and gives subclasses short
 * helpers that pass alarm adding, removing and badge clearing on to it. The model is fetched from
 * the host activity in onViewCreated, so the helpers work only after that call.
 */
package ir.soldetia.soldetiaBT.fragment.tracker.core

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventResult
import ir.soldetia.soldetiaBT.communication.services.models.AlarmEventSubscriptionResult
import ir.soldetia.soldetiaBT.viewmodel.AlarmViewModel

open class BaseTrackerUtilityFragment : BaseFeaturePolicyFragment() {
    /**
     * Scoped to the host activity, so fragments in the same activity share one instance; reading
     * it before onViewCreated throws.
     */
    protected lateinit var alarmViewModel: AlarmViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
    }

    protected fun clearMapsAlarmNotificationBadge() {
        alarmViewModel.clearMapAlarmNotificationBadgeVisibility()
    }

    protected fun addNewAlarm(alarm: AlarmEventSubscriptionResult?) {
        alarmViewModel.addAlarm(alarm)
    }
    protected fun removeNewAlarm(alarm: AlarmEventResult?) {
        alarmViewModel.removeAlarmBadge(alarm)
    }
    /**
     * Clears both the stored alarms and their new-alarm badges.
     */
    protected fun clearAllAlarms(){
        clearAlarms()
        clearNewAlarms()
    }
    protected fun clearNewAlarms(){
        alarmViewModel.removeAlarmsBadge()
    }
    protected fun addAlarms(alarm: List<AlarmEventResult>?) {
        alarmViewModel.addAlarms(alarm)
    }
    private fun clearAlarms(){
        alarmViewModel.removeAlarms()
    }
    private fun setupViewModel() {
        val model = ViewModelProviders.of(activity as FragmentActivity).get(AlarmViewModel::class.java)
        alarmViewModel = model
    }
}
