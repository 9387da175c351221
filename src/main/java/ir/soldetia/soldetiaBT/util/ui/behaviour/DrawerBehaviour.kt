package ir.soldetia.soldetiaBT.util.ui.behaviour

import android.view.View

/**
 * A bottom drawer: closed, the panel is moved down so only its top handle shows; open, it sits
 * in its laid-out place.
 */
class DrawerBehaviour {
    private var closedOffset: Float? = null

    /**
     * Slides the panel up into place. handleHeight is the part that stays visible when closed.
     */
    fun slideUpToOpen(view: View, handleHeight: Int) {
        closedOffset = (view.height - handleHeight).toFloat()
        view.visibility = View.VISIBLE
        view.animate().translationY(0f).setDuration(DURATION)
    }

    fun slideDownToClose(view: View) {
        view.animate().translationY(closedOffset ?: view.height.toFloat()).setDuration(DURATION)
    }

    companion object {
        private const val DURATION = 300L
    }
}
