/*
 * Adapts two pager widgets to the AppUtils interface by switching on pagerType. A value of 0 means
 * ViewPager2 with a RecyclerView adapter; any other value means ViewPager with a PagerAdapter.
 * Each override casts its arguments to the matching types, so a pagerType that disagrees with the
 * widget passed in throws ClassCastException.
 */
package adapterbinding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.binding.header.ActionsBinding
import app.binding.header.ToolbarBinding
import app.lambdas.DispatchLambda
import app.util3.AppUtils
import dots.indicator.DotsPager

class ViewPagerAdapterBinder(
    val pagerType: Int,
) : AppUtils() {
    override fun getAdapter(attachable: Any): Any? {
        return when (pagerType) {
            0 -> (attachable as ViewPager2).adapter
            else -> (attachable as ViewPager).adapter
        }
    }

    override fun createDotsPager(
        attachable: Any,
        adapter: Any,
    ): DotsPager {
        return when (pagerType) {
            // Only the ViewPager2 branch passes an extra constant, 6, to its binding.
            0 ->
                ToolbarBinding(6, attachable as ViewPager2)

            else -> ActionsBinding(attachable as ViewPager)
        }
    }

    override fun attachPagerListener(
        attachable: Any,
        adapter: Any,
        onChanged: DispatchLambda,
    ) {
        when (pagerType) {
            // Each branch registers an observer built around onChanged, matched to the adapter
            // kind: a data observer for RecyclerView and a DataSetObserver for PagerAdapter.
            0 -> (adapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(
                PostMessageAction(
                    0,
                    onChanged,
                ),
            )

            else -> (adapter as PagerAdapter).registerDataSetObserver(
                DataSetChangeObserver(
                    0,
                    onChanged,
                ),
            )
        }
    }
}
