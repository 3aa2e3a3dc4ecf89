package app.viewpager.sync

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.belbetor.features.bottomNavigation.profile.personalization.PersonalizationFragment
import com.google.android.material.tabs.TabLayout.Tab

/**
 * Moves a pager to the position of the selected tab: the [ViewPager2] of a
 * [PersonalizationFragment] for kind 0, otherwise a [ViewPager].
 */
class TabPagerSync(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : OnTabSelectedListener {
    /** No-op.  */
    override fun onTabUnselected(tab: Tab?) {}

    /** Update pager's current item.  */
    override fun onTabSelected(tab: Tab?) {
        // A null tab throws NullPointerException, and every kind other than 0 is cast to
        // ViewPager.
        when (kind) {
            0 -> ((target as PersonalizationFragment).binding.viewPager as ViewPager2).currentItem = tab!!.position
            else -> (target as ViewPager).currentItem = tab!!.position
        }
    }

    /** No-op.  */
    override fun onTabReselected(tab: Tab?) {}
}
