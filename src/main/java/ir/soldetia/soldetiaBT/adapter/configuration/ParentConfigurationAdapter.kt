/*
 * Serves pages to a ViewPager2 from a fragment list that the caller owns. The page count equals
 * the list size, and each position indexes the list directly.
 */
package ir.soldetia.soldetiaBT.adapter.configuration

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ParentConfigurationAdapter(val items: ArrayList<Fragment>,
                                 fragment: Fragment): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return items.size

    }

    override fun createFragment(position: Int): Fragment {
        return items[position]
    }

}
