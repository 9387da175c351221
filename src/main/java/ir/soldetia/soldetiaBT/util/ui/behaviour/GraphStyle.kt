/*
 * Applies one fixed style to a line chart and its single data set, then redraws the chart. Every
 * call reads the accent and text colours and the primary typeface from resources again.
 */
package ir.soldetia.soldetiaBT.util.ui.behaviour

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineDataSet
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.util.FontManager

/**
 * The app's look for small line charts: one accent-coloured line, labels in the primary font,
 * no legend, description, grid or right axis, and no touch.
 */
class GraphStyle(private val context: Context) {

    fun styleChartForPrimaryLine(chart: LineChart, dataSet: LineDataSet) {
        val accent = ContextCompat.getColor(context, R.color.colorAccent)
        val text = ContextCompat.getColor(context, R.color.textColorPrimaryOnWhite)
        val typeface = FontManager.getInstance().load(context.getString(R.string.FontPrimary))

        dataSet.color = accent
        dataSet.setCircleColor(accent)
        dataSet.setLineWidth(2f)
        dataSet.setCircleRadius(3f)
        // No value labels are drawn at the points, so only the axis labels show numbers.
        dataSet.setDrawValues(false)

        // The empty string hides the chart's default description text.
        chart.setDescription("")
        chart.legend.isEnabled = false
        // With touch off, the chart can't be dragged, zoomed or highlighted.
        chart.setTouchEnabled(false)
        chart.setDrawGridBackground(false)
        chart.axisRight.isEnabled = false
        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.textColor = text
        chart.axisLeft.typeface = typeface
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawGridLines(false)
        // A granularity of 1 keeps x labels on whole steps, so they never fall on fractional
        // positions or repeat.
        chart.xAxis.setGranularity(1f)
        chart.xAxis.textColor = text
        chart.xAxis.typeface = typeface
        // Forces a redraw so the new style shows at once.
        chart.invalidate()
    }
}
