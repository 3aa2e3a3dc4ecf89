/*
 * Lets the user swap the fourth bottom-navigation slot: the left column lists the ordered items,
 * with index 3 tagged and highlighted, and the right column has one switch per available item.
 * Turning a switch on records that item and calls commitSwap, which puts it in slot 3, moves the
 * replaced item to the front of the available list, stores both ids and posts the new one to the
 * shared view model. Both columns are rebuilt after a swap, on view creation and on each
 * personalizationState change.
 */
package app.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.animation.ObjectAnimator
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import com.belbetor.R
import app.base.locale.SingleUseValue
import app.databinding.DualColumnBinding
import app.databinding.ImageTextBinding2
import app.databinding.SwitchRowBinding
import personalization.BottomNavPersonalizationItem
import app.settings.locale.LocaleSettingsFragment
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.profile.personalization.bottomNavPersonalization.BottomNavPersonalizationViewModel
import com.google.android.material.switchmaterial.SwitchMaterial

class BottomNavPersonalizationFragment : LocaleSettingsFragment() {
    /**
     * Built by the app's factory with the user's store (the view model takes it), scoped to this
     * fragment, while sharedViewModel is scoped to the activity.
     */
    private val viewModel: BottomNavPersonalizationViewModel by viewModels(
        factoryProducer = { app.webview.WebViewViewModelFactory(userLocaleStorage, 1) }
    )

    val sharedViewModel: BottomNavigationSharedViewModel by activityViewModels()

    private lateinit var binding: DualColumnBinding

    /**
     * Rebuilt by renderSwitches in the same order as availableItems; resetFourthItem reads it, so
     * renderSwitches must have run first.
     */
    private lateinit var switches: MutableList<SwitchMaterial>

    private var wobbleAnimator: ObjectAnimator? = null

    private var pendingSwitchIndex: Int? = null

    /**
     * Set during rendering to the item at index 3; it stays null when fewer than four items are
     * ordered, and commitSwap then does nothing.
     */
    private var fourthItem: BottomNavPersonalizationItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131558507, container, false)
        // Tied to the view lifecycle, so redraws stop once the view is destroyed.
        viewModel.personalizationState.observe(viewLifecycleOwner) {
            renderPersonalizationItems()
            renderSwitches()
        }
        return binding.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        wobbleAnimator?.cancel()
        wobbleAnimator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        renderPersonalizationItems()
        renderSwitches()
    }

    private fun commitSwap()
    {
        val newOneView: BottomNavPersonalizationItem = fourthItem ?: return
        if (!isAdded) return

        // Taken from fourthItem, which is non-null at this point; whether a swap happens then
        // depends on lastSelectedItem being set.
        viewModel.lastSwappedItem = newOneView
        val items = viewModel.availableItems
        val selected = viewModel.lastSelectedItem
        if (selected != null) {
            val swapped = viewModel.lastSwappedItem
            if (swapped != null) {
                // The picked item takes the fourth slot, the replaced one goes to the top of the available list
                viewModel.orderedItems[3] = selected
                items.remove(selected)
                items.add(0, swapped)
                viewModel.userLocaleStorage.c(swapped.id, "previous_personalization_item")
                viewModel.userLocaleStorage.c(selected.id, "swapped_personalization_item")
                // Posts the id of the item that now occupies the fourth slot to the main screen,
                // which redraws the bar's swapped item (its personalizationState observer).
                sharedViewModel.personalizationState.value = SingleUseValue(selected.id)
                // Cleared so that a later call without a new pick leaves the slots as they are.
                viewModel.lastSelectedItem = null
                viewModel.lastSwappedItem = null
            }
        }
        // Runs even when no swap was made, so the switches are unchecked and the fourth row is
        // restored before both columns are rebuilt.
        resetFourthItem()
        renderPersonalizationItems()
        renderSwitches()
    }

    private fun resetFourthItem()
    {
        pendingSwitchIndex = null

        // Turn off every switch
        switches.forEach { it.isChecked = false }

        // Finds the row by the tags set in renderPersonalizationItems; without a fourth row there
        // is nothing more to reset.
        val fourthView = binding.leftColumn.findViewWithTag<View>("fourthItem") ?: return
        val closeBtn = fourthView.findViewWithTag<View>("removeButton") ?: return

        wobbleAnimator?.apply {
            cancel()
            removeAllListeners()
        }
        wobbleAnimator = null

        // Puts back the row's resting look: upright, with no background and the close button
        // hidden.
        fourthView.rotation = 0f
        fourthView.background = null
        closeBtn.isGone = true
    }

    private fun renderPersonalizationItems()
    {
        // Called from the observer and from switch listeners, so it returns early when the
        // fragment is detached.
        if (!isAdded) return
        val orderedItems = viewModel.orderedItems
        binding.leftColumn.removeAllViews()
        for ((i, item) in orderedItems.withIndex())
        {
            val ctx = context ?: continue
            val inflater = LayoutInflater.from(ctx)
            val row: ImageTextBinding2 = DataBindingUtil.inflate(inflater, 2131558572, binding.leftColumn, false)

            with(row) {
                imageStart.setImageResource(item.icon)
                titleText.setText(item.title)

                // Only index 3 is the swappable slot: it gets the tags that resetFourthItem looks
                // for and the highlight colour, while the other rows hide their end image.
                if (i == 3)
                {
                    fourthItem = item
                    root.tag = "fourthItem"
                    imageEnd.tag = "removeButton"
                    titleText.setTextColor(root.context.getColor(R.color.nav_hint_checked))
                } else {
                    imageEnd.isGone = true
                }

                root.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )

                binding.leftColumn.addView(root)
            }
        }
    }

    private fun renderSwitches()
    {
        if (!isAdded) return

        binding.rightColumn.removeAllViews()
        val item = viewModel.availableItems
        switches = MutableList(item.size) { index ->
            val context = context
                ?: return@MutableList SwitchMaterial(requireContext(), null)

            val inflater = LayoutInflater.from(context)
            val row: SwitchRowBinding = DataBindingUtil.inflate(inflater, 2131558571, binding.rightColumn, false)

            val iconItem = row.iconView
            val sw = row.switchView

            iconItem.setImageResource(item[index].icon)
            row.titleText.setText(item[index].title)
            sw.isChecked = false

            val picked = item[index]
            sw.setOnCheckedChangeListener { _, b ->
                if (!b || !isAdded) return@setOnCheckedChangeListener
                viewModel.lastSelectedItem = picked
                pendingSwitchIndex = index
                // Switched back off at once, so each switch acts as a one-shot trigger rather than
                // holding state.
                sw.isChecked = false
                commitSwap()
            }

            binding.rightColumn.addView(row.root)
            sw
        }
    }
}
