package app.gamesearch

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.header.AnimationSectionBinding
import app.binding.header.ToolbarBinding
import app.binding.row.ButtonRowBinding
import app.databinding.IconTextBinding
import app.databinding.LayoutBinding
import com.google.android.material.imageview.ShapeableImageView

/**
 * View binding of the game search sheet (game_search_bottom_sheet_header): the views that
 * GameSearchBottomSheet looks up, in the order it passes them. searchBar holds the search input as
 * its first view.
 */
class GameSearchBottomSheetBinding(
    val root: LinearLayoutCompat,
    val closeButton: ShapeableImageView,
    val toolbar: ToolbarBinding,
    val layout: LayoutBinding,
    val titleText: AppCompatTextView,
    val emptyState: IconTextBinding,
    val buttonRow: ButtonRowBinding,
    val contentLayout: ConstraintLayout,
    val searchSlotList: RecyclerView,
    val searchBar: AnimationSectionBinding,
) : ViewBinding {
    override fun getRoot(): View = root
}
