package tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.personalization.BottomNavPersonalizationFragment
import home.personalization.HomePersonalizationFragment

/** The personalization screen's pages, in its tabs' order: the bottom bar's items, then the home page's sections. */
class PersonalizationPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) BottomNavPersonalizationFragment() else HomePersonalizationFragment()
}
