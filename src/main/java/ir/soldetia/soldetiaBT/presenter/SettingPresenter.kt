package ir.soldetia.soldetiaBT.presenter

import android.content.Context

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.util.FileUtil

class SettingPresenter(
    private val mContext: Context
) {
    /**
     *  Maps an integer value for monitoring Parameter to it's meaningful interpretation
     *  @param monitoringParameter The integer value of monitoring Parameter.
     *  @return mapped value
     */
    fun mapMonitoringParameterIntegerValueToString(monitoringParameter: Int): String {
        var monitoringParameterString: String
        // Codes 0 to 3 must stay in the same order as in getUnitBasedOnMonitoringParameter, so a
        // title and its unit match. Any other code gives the Unknown text.
        when (monitoringParameter) {
            0 -> {
                monitoringParameterString = mContext.getString(R.string.speed_title)
            }
            1 -> {
                monitoringParameterString = mContext.getString(R.string.fuel_consume_title)
            }
            2 -> {
                monitoringParameterString = mContext.getString(R.string.water_temperature_title)
            }
            3 -> {
                monitoringParameterString = mContext.getString(R.string.battery_vol_title)
            }
            else -> {
                monitoringParameterString = mContext.getString(R.string.Unknown)
            }
        }
        return monitoringParameterString
    }

    /**
     * Maps an integer value to a speed string representation
     * @param speedParameter The integer value of speed parameter
     * @return Mapped value
     */
    fun mapSpeedIntegerValueToString(speedParameter: Int): String {
        if (speedParameter < 0)
            return mContext.getString(R.string.Unknown)
        // Steps of 10 starting at 10: 0 gives "10", 4 gives "50".
        return ((speedParameter + 1) * 10).toString()
    }

    /**
     * Maps an integer value to a speed value
     * @param speedParameter The integer value of speed parameter
     * @return Mapped value, 100 for negative input
     */
    fun mapSpeedIntegerValueToInteger(speedParameter: Int): Int {
        if (speedParameter < 0)
            // Negative input gives 100 here but the Unknown text in mapSpeedIntegerValueToString.
            // Otherwise both give the same number, e.g. 2 gives 30.
            return 100
        return (speedParameter + 1) * 10
    }

    /**
     * Get corresponding unit based on Monitoring parameter type.
     * @param monitoringParameter Integer mapped parameter
     * @return corresponding value string. Default is the unknown string
     */
    fun getUnitBasedOnMonitoringParameter(monitoringParameter: Int): String {
        var monitoringParameterUnit: String
        // Same code order as mapMonitoringParameterIntegerValueToString. Unlisted codes give the
        // Unknown text rather than an empty unit.
        when (monitoringParameter) {
            0 -> {
                monitoringParameterUnit = mContext.getString(R.string.speed_unit)
            }
            1 -> {
                monitoringParameterUnit = mContext.getString(R.string.fuel_consume_average_unit)
            }
            2 -> {
                monitoringParameterUnit = mContext.getString(R.string.water_temperature_unit)
            }
            3 -> {
                monitoringParameterUnit = mContext.getString(R.string.battery_vol_unit)
            }
            else -> {
                monitoringParameterUnit = mContext.getString(R.string.Unknown)
            }
        }
        return monitoringParameterUnit
    }

    fun clearRecordedHistories() {
        // Removes whatever FileUtil stores under SOLDETIA_PATH.
        FileUtil.remove(FileUtil.SOLDETIA_PATH)
    }


}
