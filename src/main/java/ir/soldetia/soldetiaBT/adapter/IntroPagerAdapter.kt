/*
 * PagerAdapter whose page count and layouts both come from the IntroActivity.ModelObject entries,
 * in declaration order. The inflated view itself serves as the page key.
 */
package ir.soldetia.soldetiaBT.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import ir.soldetia.soldetiaBT.act.IntroActivity

/**
 * One intro page per IntroActivity.ModelObject step, inflated from the step's layout.
 */
class IntroPagerAdapter(private val context: Context) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context)
            .inflate(IntroActivity.ModelObject.values()[position].layoutResId, collection, false)
        collection.addView(page)
        return page
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount() = IntroActivity.ModelObject.values().size

    /**
     * An identity check works because instantiateItem returns the very view it added.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
}
