package home.personalization

import androidx.recyclerview.widget.RecyclerView

/**
 * Work posted to a RecyclerView. kind 0 animates the first two children, and any other value scrolls
 * the list back to its top.
 */
class RecyclerTaskRunnable(
    val recyclerView: RecyclerView,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val first = recyclerView.findViewHolderForAdapterPosition(0)
                val second = recyclerView.findViewHolderForAdapterPosition(1)
                // Nothing happens unless both both positions have a holder.
                if (first != null && second != null) {
                    val itemView = first.itemView
                    val itemView1 = second.itemView
                    val background = itemView.background
                    val background1 = itemView1.background
                    // The slide distance is the first item's height plus 20 px, e.g. 80 + 20 =
                    // 100.
                    val f = itemView.height.toFloat() + 20

                    itemView.setBackgroundResource(2131231086)
                    // Both original backgrounds are read before the change and handed to the end
                    // action once the 500 ms slide finishes.
                    itemView.animate().translationYBy(f).setDuration(500L).withEndAction(
                        SwapEndAction(
                            itemView1,
                            f,
                            itemView,
                            background,
                            background1,
                            0
                        )
                    ).start()
                }
            }

            else -> {
                recyclerView.layoutManager?.scrollToPosition(0)
            }
        }
    }
}
