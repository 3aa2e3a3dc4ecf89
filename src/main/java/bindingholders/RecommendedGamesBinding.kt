/*
 * Inflates the home list's recommended games layout once and keeps its root, carousel and button,
 * so the adapter can reach them without looking them up again.
 */
package bindingholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.belbetor.R
import com.google.android.material.button.MaterialButton
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview

/** The home list's recommended games row: the section, its carousel and its "see all" button. */
class RecommendedGamesBinding(
    val recGamesConstraint: ConstraintLayout,
    val recGamesRecyclerView: CarouselRecyclerview,
    val seeAllButton: MaterialButton,
) : ViewBinding {

    override fun getRoot(): View = recGamesConstraint

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RecommendedGamesBinding {
            // attachToRoot is false: the list adds the root itself, and parent only supplies
            // layout parameters.
            val root = inflater.inflate(R.layout.home_recommended_games, parent, false) as ConstraintLayout
            // If the layout lacks either id, findViewById returns null, and the non-null
            // constructor parameters fail here when the binding is created.
            return RecommendedGamesBinding(
                root,
                root.findViewById(R.id.recGamesRecyclerView),
                root.findViewById(R.id.seeAllButton),
            )
        }
    }
}
