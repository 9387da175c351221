/*
 * Hosts the configuration flow: on creation it inflates a data-bound layout, reads a serializable
 * dictionary and an activation flag from the launching intent, and places a
 * ParentConfigurationFragment into the host container. Back navigation, from the action bar or the
 * system key, goes to that fragment once it exists. The lateinit check decides between the
 * fragment's handling and the default behaviour.
 */
package ir.soldetia.soldetiaBT.act.configuration

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.databinding.ActivityHostConfigurationBinding
import ir.soldetia.soldetiaBT.fragment.configuration.parent.ParentConfigurationFragment
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment

class ConfigurationActivity : BaseActionbarActivity(), BaseFragment.OnFragmentInteractionListener {

    /**
     * Stays uninitialized when the intent carries no configuration dictionary, which is why the
     * back handlers check isInitialized first.
     */
    private lateinit var parentConfigurationFragment: ParentConfigurationFragment
    private lateinit var hostConfigurationBinding: ActivityHostConfigurationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before its root is read on the next line and before
        // showFragment looks up the host container id.
        bindUI()
        setContentView(hostConfigurationBinding.root)
        showFragment()

    }

    /**
     * The action-bar left icon and the system back key both defer to the fragment, when one is
     * attached, instead of the default activity behaviour.
     */
    override fun onLeftIconInActionBarClicked() {
        if (::parentConfigurationFragment.isInitialized) parentConfigurationFragment.onBackPressed() else finish()
    }

    override fun onBackPressed() {
        if (::parentConfigurationFragment.isInitialized) parentConfigurationFragment.onBackPressed() else super.onBackPressed()
    }

    private fun bindUI() {
        hostConfigurationBinding = DataBindingUtil.setContentView(this, R.layout.activity_host_configuration)
    }

    private fun showFragment() {
        if (intent != null) {
            val fragmentTransaction = supportFragmentManager!!.beginTransaction()
            if (intent.extras!!.getSerializable("configurationDictionary") != null) {
                val configurationDictionary = intent.extras!!.getSerializable("configurationDictionary")

                // The activation flag is false when that extra is absent, because
                // Bundle.getBoolean returns false for a missing key.
                parentConfigurationFragment = ParentConfigurationFragment.newInstance(configurationDictionary!!, intent.extras!!.getBoolean("deviceActivationConfigurations"))
                fragmentTransaction.replace(hostConfigurationBinding.hostFragment.id, parentConfigurationFragment, "parentConfigurationFragment")
                fragmentTransaction.commit()
            }
        } else
            finish()
    }

    override fun somethingHappenedInFragment(data: Int) {}


}
