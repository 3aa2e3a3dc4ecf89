package profile.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment

class ProfileSpanSizeLookup(val fragment: ProfileFragment, val layoutManager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The loading row takes one span; every other item takes the width given by the span count.
        return if (fragment.adapter.getItemViewType(position) == R.layout.item_statement_loading) {
            1
        } else {
            layoutManager.spanCount
        }
    }

}
