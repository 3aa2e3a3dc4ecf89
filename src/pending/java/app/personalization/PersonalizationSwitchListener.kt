/*
 * Handles one personalization switch. Checking it makes it the only checked switch and records it
 * as pending and as the last selected item. It then marks the fourth left-column item for
 * replacement with a visible remove button, click handlers and one shared wobble animation.
 * Unchecking the pending switch clears that selection and redraws the items.
 */
package app.personalization

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import personalization.BottomNavPersonalizationItem

class PersonalizationSwitchListener(
    private val fragment: BottomNavPersonalizationFragment,
    private val position: Int,
    private val item: BottomNavPersonalizationItem?
) : OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!fragment.isAdded) return

        if (isChecked) {
            fragment.pendingSwitchIndex = position
            // Unchecking the other switches fires their listeners with isChecked false. Those
            // return without changes because their position no longer equals pendingSwitchIndex,
            // which is why the index is set first.
            fragment.switches.forEachIndexed { index, switch ->
                switch.isChecked = (index == position)
            }
            fragment.getPersonalizationViewModel().setLastSelectedItem(item)

            if (!fragment.isAdded) return

            val binding = fragment.binding
            // A missing tagged view ends the handler quietly, after the selection is already
            // stored.
            val fourthItem = binding.leftColumn.findViewWithTag<View>("fourthItem") ?: return
            val removeButton = fourthItem.findViewWithTag<View>("removeButton") ?: return

            fourthItem.setBackgroundResource(2131230863)
            removeButton.visibility = View.VISIBLE

            fourthItem.setOnClickListener(FourthItemClickListener(fragment, 0))
            removeButton.setOnClickListener(FourthItemClickListener(fragment, 1))

            // Only one animator is created while the field is non-null; it swings rotation between
            // -5 and 5 degrees every 250 ms, with no end.
            if (fragment.wobbleAnimator == null) {
                fragment.wobbleAnimator = ObjectAnimator.ofFloat(fourthItem, "rotation", -5f, 5f).apply {
                    duration = 250
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    start()
                }
            }

        } else {
            if (fragment.pendingSwitchIndex == position) {
                fragment.resetFourthItem()
                fragment.getPersonalizationViewModel().apply {
                    setLastSelectedItem(null)
                    setLastSwappedItem(null)
                }
                fragment.renderPersonalizationItems()
            }
        }
    }
}
