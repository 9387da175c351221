/*
 * Base for the configuration pages. It sets up the action bar of the hosting ConfigurationActivity
 * and shows or hides one CustomLoadingBar dialog that the fragment owns. Each subclass decides
 * through handleUserExitingFragment whether the user may leave. showLoadingBar creates the dialog
 * when needed and, with a positive timeout, posts hideLoadingBar to handler. hideLoadingBar
 * dismisses the dialog and drops it, so the next show builds a fresh one.
 */
package ir.soldetia.soldetiaBT.fragment.configuration.core

import androidx.fragment.app.FragmentActivity
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.configuration.ConfigurationActivity
import ir.soldetia.soldetiaBT.fragment.configuration.parent.IConfigurationPagerHandler
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment
import ir.soldetia.soldetiaBT.loadingbar.CustomLoadingBar
import ir.soldetia.soldetiaBT.util.LocaleUtil
import ir.soldetia.soldetiaBT.util.log.Logger
import ir.soldetia.soldetiaBT.viewmodel.configuration.ParentConfigurationViewModel

abstract class ConfigurationCoreFragment : BaseFragment() {
    lateinit var parentConfigurationViewModel: ParentConfigurationViewModel
    var iConfigurationPagerHandler: IConfigurationPagerHandler? = null

    abstract fun handleUserExitingFragment(): Boolean
    var isDeviceActivationConfiguration: Boolean = false

    protected fun setUpActionBar(configurationActivity: FragmentActivity?, actionBarTitle: Int) {
        (configurationActivity as ConfigurationActivity).run {
            LocaleUtil.updateLang(this)
            showActionbarTitle(true)
            setActionbarTitle(actionBarTitle)
            showActionbarLeftIcon(true)
        }
    }


    private var progress: CustomLoadingBar? = null

    /**
     * @param resourceId    set string id for text loading . default value is @string/loading
     * @param timeOut set time out in mili-second
     */
    fun showLoadingBar(resourceId: Int, timeOut: Int = 0) {
        try {
            // Returns early while a dialog is already shown, so a second call does not change its
            // message or timeout.
            if (progress != null && progress!!.isShawn) {
                return
            }
            if (progress == null) {
                progress = CustomLoadingBar()
            }
            progress?.isShawn = true
            // The dialog is cancelable only when no timeout is given; with timeOut 3000 it cannot
            // be cancelled and closes 3000 ms later.
            progress?.isCancelable = timeOut == 0

            // A resourceId of 0 falls back to the default loading text.
            progress?.message = if (resourceId == 0) getString(R.string.loading) else getString(resourceId)

            val fragmentManager = fragmentManager
            fragmentManager?.let {
                progress?.show(it, progress?.tag)
            }
            // A timeout of 0 or less schedules nothing, so the dialog stays until hideLoadingBar
            // is called.
            if (timeOut > 0)
                handler.postDelayed({
                    hideLoadingBar()
                }, timeOut.toLong())

        } catch (e: Exception) {
            Logger.getInstance().error(e.message, e)
        }
    }

    fun hideLoadingBar() {
        try {
            // Does nothing when no dialog is shown; clearing progress makes the next
            // showLoadingBar create a new CustomLoadingBar.
            if (progress != null && progress!!.isShawn) {
                progress?.dismiss()
                progress?.isShawn = false
                progress = null
            }
        } catch (e: Exception) {
            Logger.getInstance().error(e.message, e)
        }

    }




}
