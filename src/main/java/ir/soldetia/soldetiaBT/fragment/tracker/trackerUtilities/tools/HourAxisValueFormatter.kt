package ir.soldetia.soldetiaBT.fragment.tracker.trackerUtilities.tools

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.AxisValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Labels a time axis whose values are seconds after referenceTimestamp (epoch seconds) with the
 * local clock time, HH:mm:ss.
 */
class HourAxisValueFormatter(private val referenceTimestamp: Long) : AxisValueFormatter {
    private val format = SimpleDateFormat("HH:mm:ss", Locale.US)

    override fun getFormattedValue(value: Float, axis: AxisBase?): String =
        format.format(Date((referenceTimestamp + value.toLong()) * 1000))

    override fun getDecimalDigits(): Int = 0
}
