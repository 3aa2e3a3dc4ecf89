package app.viewpager.sync

import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.inset.OffsetApplier
import com.belbetor.features.bottomNavigation.profile.personalization.PersonalizationFragment
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import java.util.ConcurrentModificationException

/**
 * Page change callback whose behaviour depends on [kind]:
 * 0 selects the matching tab of a [PersonalizationFragment],
 * 1 forwards scroll offsets to an [OffsetApplier],
 * 2 lets the adapter helper refresh on scroll state and page changes (its max-lifecycle update is
 *   the library's own; the adapter's public data-set change runs it),
 * 3 dispatches all callback methods to a list of sub-callbacks.
 */
@Suppress("UNCHECKED_CAST")
class CompositeOnPageChangeListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : OnPageChangeCallback() {

    /**
     * The no-argument form is the dispatching kind 3, starting with an empty list sized for three
     * callbacks.
     */
    constructor() : this(3, ArrayList<OnPageChangeCallback>(3))

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            // Scroll state changes reach only kinds 2 and 3, and kinds 0 and 1 ignore them.
            2 -> (target as FragmentStateAdapter).notifyDataSetChanged()
            // Adding or removing a delegate during this loop makes the iterator throw
            // ConcurrentModificationException, which is rethrown as IllegalStateException with the
            // cause kept.
            3 -> try {
                for (delegate in target as ArrayList<OnPageChangeCallback>) {
                    delegate.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e,
                )
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            // Only the position and fraction are forwarded, and the pixel offset is dropped.
            1 -> (target as OffsetApplier).onPageScrolled(position, positionOffset)
            3 -> try {
                for (delegate in target as ArrayList<OnPageChangeCallback>) {
                    delegate.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e,
                )
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                // Selects the tab that belongs to the new page
                val tab = ((target as PersonalizationFragment).binding.tabLayout as TabLayout).getTabAt(position)
                // A position with no tab is ignored.
                if (tab != null) {
                    // A null f fails with IllegalArgumentException instead of skipping the
                    // selection.
                    val parent = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                    parent.selectTab(tab, true)
                }
            }
            2 -> (target as FragmentStateAdapter).notifyDataSetChanged()
            3 -> try {
                for (delegate in target as ArrayList<OnPageChangeCallback>) {
                    delegate.onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e,
                )
            }
        }
    }
}
