package app.rows

import com.belbetor.features.bottomNavigation.profile.faq.CellAction

// A tap on a row of the FAQ lists (categories, questions): the row's action goes to the screen.
fun interface RowClickListener {
    fun onClick(action: CellAction)
}
