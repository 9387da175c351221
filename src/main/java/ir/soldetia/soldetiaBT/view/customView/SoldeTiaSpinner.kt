package ir.soldetia.soldetiaBT.view.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner that shows one list of names and hands back the object behind the chosen name.
 */
class SoldeTiaSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {

    private var items: List<*> = emptyList<Any>()

    /**
     * data holds the names shown and the objects behind them, in the same order. The row that
     * holds selectedItem is selected, and each row uses itemLayout, whose root is a TextView.
     */
    fun setData(data: Pair<List<String>, List<*>>?, selectedItem: Any?, itemLayout: Int?) {
        if (data == null) return
        items = data.second
        val layout = itemLayout ?: android.R.layout.simple_spinner_item
        adapter = ArrayAdapter(context, layout, data.first).apply { setDropDownViewResource(layout) }
        val position = items.indexOf(selectedItem)
        if (position >= 0) setSelection(position)
    }

    fun setItemSelectionListener(listener: AdapterView.OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    fun getItem(position: Int): Any? = items.getOrNull(position)
}
