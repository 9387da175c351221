/*
 * Builds one square dot view per ViewPager page in a centred horizontal row. The current page's
 * dot shows dot_selected and every other dot shows dot_unselected. setViewPager creates the dots,
 * selects the pager's current item and adds a page-change listener that re-selects on each page
 * change.
 */
package ir.soldetia.soldetiaBT.view.viewPagerIndicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import ir.soldetia.soldetiaBT.R

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot highlighted.
 */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager(viewPager: ViewPager) {
        removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.dots_indicator_size)
        // A pager without an adapter gets no dots.
        val count = viewPager.adapter?.count ?: 0
        for (i in 0 until count) {
            // Each dot is size pixels square with size/2 of margin on each side, so dot centres
            // are two sizes apart. Example: size 8 puts a centre every 16 pixels.
            addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        select(viewPager.currentItem)
        // The listener keeps a reference to this view and updates it on every later page change.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
    }

    /**
     * A position with no matching dot leaves every dot unselected.
     */
    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundResource(
                if (i == position) R.drawable.dot_selected else R.drawable.dot_unselected
            )
        }
    }
}
