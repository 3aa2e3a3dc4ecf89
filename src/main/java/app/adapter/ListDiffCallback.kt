/*
 * Gives DiffUtil the sizes of two lists and compares their entries pairwise with equals, so the
 * element type the caller passes decides what counts as the same item.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback comparing items by equality; [listType] only selects the branch, all branches behave alike.
 */
class ListDiffCallback(
    val oldList: List<*>,
    val newList: List<*>,
    val listType: Int
) : DiffUtil.Callback() {
    /**
     * When the new list is an ArrayList and no type is given, listType is set to 3, so every check
     * takes the else branch.
     */
    constructor(oldList: List<*>, newList: ArrayList<*>) : this(oldList, newList, 3)

    /**
     * Identity and contents use the same equals test, so an item whose fields change is reported
     * as a removal plus an insertion, never as an in-place change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        when (listType) {
            0 -> oldList[oldItemPosition] == newList[newItemPosition]
            1 -> oldList[oldItemPosition] == newList[newItemPosition]
            2 -> oldList[oldItemPosition] == newList[newItemPosition]
            else -> oldList[oldItemPosition] == newList[newItemPosition]
        }


    override fun getOldListSize() = when (listType) {
        0 -> oldList.size
        1 -> oldList.size
        2 -> oldList.size
        else -> oldList.size
    }

    override fun getNewListSize(): Int = when (listType) {
        0 -> newList.size
        1 -> newList.size
        2 -> newList.size
        else -> newList.size
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = when (listType) {
        0 -> oldList[oldItemPosition] == newList[newItemPosition]
        1 -> oldList[oldItemPosition] == newList[newItemPosition]
        2 -> oldList[oldItemPosition] == newList[newItemPosition]
        else -> oldList[oldItemPosition] == newList[newItemPosition]
    }
}
