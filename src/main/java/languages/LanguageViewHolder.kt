package languages

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A language row; [dialogHandler] holds the dialog that shows the list. */
class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var dialogHandler: DialogHandler? = null

    class DialogHandler(val dialog: LanguageDialog)
}
