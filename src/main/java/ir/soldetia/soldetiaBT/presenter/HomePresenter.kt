package ir.soldetia.soldetiaBT.presenter

import android.content.Context
import androidx.core.content.ContextCompat
import ir.soldetia.soldetiaBT.R

/**
 * Text colours of the live engine values on the home screens.
 */
class HomePresenter {
    companion object {
        /**
         * Coolant temperature in degrees Celsius: blue while the engine is cold (below 70), green
         * up to 105, orange up to 115 and red above.
         */
        fun waterTemperatureColor(context: Context, value: Long): Int {
            val color = when {
                value < 70 -> R.color.parameter_cold
                value <= 105 -> R.color.parameter_normal
                value <= 115 -> R.color.dirty_orange
                else -> R.color.parameter_danger
            }
            return ContextCompat.getColor(context, color)
        }

        /**
         * Battery voltage: with the engine running the alternator keeps it between 13.2 and 14.8;
         * at rest a charged battery shows at least 12.4. Green in range, orange up to 0.6 below,
         * red further below or when overcharged.
         */
        fun batteryVoltageColor(context: Context, value: Double, isEngineRunning: Boolean): Int {
            val lowest = if (isEngineRunning) 13.2 else 12.4
            val color = when {
                isEngineRunning && value > 14.8 -> R.color.parameter_danger
                value >= lowest -> R.color.parameter_normal
                value >= lowest - 0.6 -> R.color.dirty_orange
                else -> R.color.parameter_danger
            }
            return ContextCompat.getColor(context, color)
        }
    }
}
