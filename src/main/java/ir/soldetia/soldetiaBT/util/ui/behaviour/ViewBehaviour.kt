package ir.soldetia.soldetiaBT.util.ui.behaviour

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Small view animations: fading in and out, and an endless spin for refresh icons.
 */
class ViewBehaviour {

    /**
     * Makes the views visible from transparent to opaque over duration milliseconds.
     */
    fun fadeIn(views: List<View>, duration: Long) {
        views.forEach { view ->
            view.animate().cancel()
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(duration)
        }
    }

    /**
     * Fades the views out over duration milliseconds and leaves them INVISIBLE.
     */
    fun fadeOut(views: List<View>, duration: Long) {
        views.forEach { view ->
            view.animate().cancel()
            view.animate().alpha(0f).setDuration(duration)
                .withEndAction { view.visibility = View.INVISIBLE }
        }
    }

    fun autoRotate(views: List<View>) {
        views.forEach { view ->
            val rotation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
            rotation.duration = ROTATION_DURATION
            rotation.repeatCount = Animation.INFINITE
            rotation.interpolator = LinearInterpolator()
            view.startAnimation(rotation)
        }
    }

    fun stopAnimation(view: View) {
        view.clearAnimation()
    }

    companion object {
        private const val ROTATION_DURATION = 1000L
    }
}
