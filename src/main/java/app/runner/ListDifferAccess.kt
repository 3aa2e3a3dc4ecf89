package app.runner

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

/**
 * Reaches two members that AsyncListDiffer keeps package-private: the generation of the list last
 * submitted, and the latch that installs a list with the diff computed for it.
 */
object ListDifferAccess {
    @JvmStatic
    fun generation(differ: AsyncListDiffer<*>): Int =
        AsyncListDiffer::class.java.getDeclaredField("mMaxScheduledGeneration").apply { isAccessible = true }.getInt(differ)

    @JvmStatic
    fun latch(differ: AsyncListDiffer<*>, newList: List<*>?, diffResult: DiffUtil.DiffResult, commitCallback: Runnable?) {
        AsyncListDiffer::class.java.getDeclaredMethod(
            "latchList", List::class.java, DiffUtil.DiffResult::class.java, Runnable::class.java,
        ).apply { isAccessible = true }.invoke(differ, newList, diffResult, commitCallback)
    }
}
