/*
 * Runs the configuration wizard as one pager and acts as the single navigator its pages call back
 * into. onViewCreated reads a Dictionary of configuration models from the arguments and turns it
 * into page entries through ConfigurationFactory. It gives every page the same
 * ParentConfigurationViewModel, this handler and the device-activation flag, then passes the page
 * fragments to the adapter in the same order. From then on the pages drive movement through
 * goToPage, goToNextPage, goToPreviousPage and autoPagerHandler. exitConfiguration finishes the
 * activity with RESULT_OK and the two completion flags read from the shared view model.
 */
package ir.soldetia.soldetiaBT.fragment.configuration.parent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.adapter.configuration.ParentConfigurationAdapter
import ir.soldetia.soldetiaBT.communication.dto.ConfigurationType
import ir.soldetia.soldetiaBT.communication.model.configuration.ConfigurationBaseModel
import ir.soldetia.soldetiaBT.databinding.FragmentConfigurationParentBinding
import ir.soldetia.soldetiaBT.fragment.configuration.core.ConfigurationCoreFragment
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment
import ir.soldetia.soldetiaBT.util.factory.configuration.ConfigurationFactory
import ir.soldetia.soldetiaBT.viewmodel.configuration.ParentConfigurationViewModel

import java.io.Serializable
import java.util.Dictionary

/**
 * Argument key for the Dictionary of ConfigurationType to ConfigurationBaseModel that
 * onViewCreated turns into pages.
 */
const val CONFIGURATION_DICTIONARY = "configurationDictionary"
/**
 * Result-intent extra keys, written by exitConfiguration from the shared view model's completion
 * flags.
 */
const val MANDATORY_CONFIGURATIONS_STATUS = "mandatoryConfigurationStatus"
const val OPTIONAL_CONFIGURATIONS_STATUS = "optionalConfigurationStatus"
/**
 * Argument key for the flag that every page receives as isDeviceActivationConfiguration.
 */
const val CONFIGURATION_DEVICE_ACTIVATION = "deviceActivationConfigurations"
const val PARENT_CONFIGURATION_TAG = "parentConfigurationFragment"

/**
 * Time a page's success message stays before the wizard moves on by itself.
 */
private const val AUTO_PAGER_DELAY = 1500L

/**
 * The configuration wizard: one page per configuration asked for, in a pager. Pages move on after
 * a save, back goes to the previous page, and leaving the first or last page ends the wizard with
 * whether its mandatory and optional configurations were completed.
 */
class ParentConfigurationFragment : BaseFragment(), IConfigurationPagerHandler {

    companion object {
        /**
         * configurationDictionary must be a java.util.Dictionary, because onViewCreated casts it
         * to one and any other type fails there with ClassCastException.
         */
        fun newInstance(configurationDictionary: Serializable, deviceActivation: Boolean) =
            ParentConfigurationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CONFIGURATION_DICTIONARY, configurationDictionary)
                    putBoolean(CONFIGURATION_DEVICE_ACTIVATION, deviceActivation)
                }
            }
    }

    private lateinit var parentConfigurationBinding: FragmentConfigurationParentBinding
    private lateinit var parentConfigurationViewModel: ParentConfigurationViewModel
    /**
     * The order of this list is the pager order, so the pager's currentItem doubles as an index
     * into it.
     */
    private var pages: List<ConfigurationFactory.ConfigurationFragment> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        parentConfigurationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_configuration_parent, container, false)
        return parentConfigurationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so all pages share one instance and their completion flags meet
        // here for exitConfiguration.
        parentConfigurationViewModel = ViewModelProviders.of(this).get(ParentConfigurationViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        val configurations = requireArguments().getSerializable(CONFIGURATION_DICTIONARY) as Dictionary<ConfigurationType, ConfigurationBaseModel>
        pages = ConfigurationFactory().getConfigurationFor(configurations)
        pages.forEach {
            (it.fragment as ConfigurationCoreFragment).let { page ->
                page.parentConfigurationViewModel = parentConfigurationViewModel
                page.iConfigurationPagerHandler = this
                // A missing flag reads as false.
                page.isDeviceActivationConfiguration = requireArguments().getBoolean(CONFIGURATION_DEVICE_ACTIVATION)
            }
        }
        // The adapter gets the fragments in the same order as pages, which is what onBackPressed
        // and goToPage rely on when mapping indexes.
        parentConfigurationBinding.configurationPager.adapter =
            ParentConfigurationAdapter(ArrayList(pages.map { it.fragment }), this)
    }

    /**
     * The page shown decides whether it may be left.
     */
    fun onBackPressed() {
        // getOrNull covers an empty list; with no page the wizard simply steps back, which at
        // index 0 ends it.
        val page = pages.getOrNull(parentConfigurationBinding.configurationPager.currentItem)?.fragment as ConfigurationCoreFragment?
        if (page == null || page.handleUserExitingFragment()) goToPreviousPage()
    }

    override fun goToPage(type: ConfigurationType) {
        // Takes the first page of that type; if there is none the index is -1 and the pager stays
        // where it is.
        val index = pages.indexOfFirst { it.type == type }
        if (index >= 0) parentConfigurationBinding.configurationPager.currentItem = index
    }

    override fun autoPagerHandler() {
        // The isAdded check keeps a delayed step from touching the pager after this fragment has
        // been removed during the 1.5 s wait.
        handler.postDelayed({ if (isAdded) goToNextPage() }, AUTO_PAGER_DELAY)
    }

    override fun exitConfiguration() {
        // Without an activity there is nothing to finish, so no result is set.
        val activity = activity ?: return
        // A flag that was never set reads as false.
        activity.setResult(Activity.RESULT_OK, Intent()
            .putExtra(MANDATORY_CONFIGURATIONS_STATUS, parentConfigurationViewModel.hasUserCompletedMandatoryConfigurations.value ?: false)
            .putExtra(OPTIONAL_CONFIGURATIONS_STATUS, parentConfigurationViewModel.hasUserCompletedOptionalConfigurations.value ?: false))
        activity.finish()
    }

    /**
     * After the last page the wizard ends.
     */
    override fun goToNextPage() {
        val pager = parentConfigurationBinding.configurationPager
        // With 3 pages and currentItem 2, 3 < 3 fails, so the wizard exits instead of moving.
        if (pager.currentItem + 1 < pages.size) pager.currentItem = pager.currentItem + 1 else exitConfiguration()
    }

    /**
     * Before the first page the wizard ends.
     */
    override fun goToPreviousPage() {
        val pager = parentConfigurationBinding.configurationPager
        // At index 0 there is no page to go back to, so the wizard exits.
        if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1 else exitConfiguration()
    }
}
