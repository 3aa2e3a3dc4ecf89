/*
 * Spinner selection listeners that pass the chosen entry to a view model. On the contact screen,
 * the item list must be the one given to the spinner's adapter, whose index 0 is a placeholder. On
 * the block screen, each pair of a number and a unit text maps to a fixed block-day index.
 */
package contactus

import android.view.View
import android.widget.AdapterView
import com.belbetor.features.bottomNavigation.profile.contactUs.ContactUsFragment
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.privaVik.PrivaVikFragment

class SpinnerItemSelectedListener(
    private val fragment: ContactUsFragment,
    private val items: List<String>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The placeholder at position 0 clears the filter by passing null.
        if (position == 0) {
            fragment.contactUsViewModel.filterItems(null)
        } else {
            fragment.contactUsViewModel.filterItems(items[position])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

class SpinnerItemSelectedListenerPrivaVik(
    private val fragment: PrivaVikFragment,
    private val items: List<Pair<String, String>>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Mapping selected position to selectedBlockDay indices
        
        val selectedBlockDay = when {
            // A pair matches only when both its number and its localized unit text agree. For
            // example, "3" with the string also used for "2" gives 2. Any unmatched pair gives 0,
            // the same as the first case.
            items[position].first == "1" && items[position].second == fragment.getString(2132018444) -> 0
            items[position].first == "2" && items[position].second == fragment.getString(2132017519) -> 1
            items[position].first == "3" && items[position].second == fragment.getString(2132017519) -> 2
            items[position].first == "1" && items[position].second == fragment.getString(2132018695) -> 3
            items[position].first == "2" && items[position].second == fragment.getString(2132018696) -> 4
            items[position].first == "1" && items[position].second == fragment.getString(2132018104) -> 5
            items[position].first == "3" && items[position].second == fragment.getString(2132018105) -> 6
            else -> 0 // Default case to handle unexpected values
        }

        // Update the selectedBlockDay in the ViewModel
        fragment.privaVikViewModel.selectedBlockDay = selectedBlockDay
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
