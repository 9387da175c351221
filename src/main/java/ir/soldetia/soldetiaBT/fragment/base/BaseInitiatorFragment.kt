package ir.soldetia.soldetiaBT.fragment.base

import android.os.Bundle
import android.view.View

/**
 * Base of the fragments that watch the server's answers: observeOnApi runs once the view exists.
 */
abstract class BaseInitiatorFragment : BaseBluetoothStateChangedFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOnApi()
    }

    open fun observeOnApi() {
    }
}
