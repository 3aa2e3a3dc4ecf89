/*
 * Checks SelectionArrayAdapter's modes under Robolectric and ListDiffCallback's item identity.
 * Prompt mode shows "Select" at row 0 in both views. Pair mode joins a pair's values. Array mode
 * gives stable ids equal to positions.
 */
package app.adapter2

import android.widget.FrameLayout
import android.widget.TextView
import app.adapter.ListDiffCallback
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionArrayAdapterBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(context)

    /**
     * Rows are read as TextViews, so a row of another view type fails with a ClassCastException.
     */
    private fun text(view: android.view.View) = (view as TextView).text.toString()

    @Test
    fun promptModeShowsSelectAtPositionZeroInBothViews() {
        // The last argument 0 picks prompt mode: position 0 shows "Select" in place of the list's
        // own "first", and the other positions show their items.
        val adapter = SelectionArrayAdapter(context, 0, mutableListOf("first", "English", "Deutsch"), 0)
        assertEquals("Select", text(adapter.getView(0, null, parent)))
        assertEquals("English", text(adapter.getView(1, null, parent)))
        assertEquals("Select", text(adapter.getDropDownView(0, null, parent)))
        assertEquals("Deutsch", text(adapter.getDropDownView(2, null, parent)))
    }

    @Test
    fun pairModeJoinsBothValuesAndArrayModeUsesPositionIds() {
        // Mode 2 shows a Pair as "first - second", so ("10", "20") gives "10 - 20" in the closed
        // view and in the drop-down view alike.
        val pairs = SelectionArrayAdapter(context, 0, mutableListOf(Pair("10", "20")), 2)
        assertEquals("10 - 20", text(pairs.getView(0, null, parent)))
        assertEquals("10 - 20", text(pairs.getDropDownView(0, null, parent)))

        val array = SelectionArrayAdapter(context, android.R.layout.simple_list_item_1, android.R.id.text1, arrayOf("a", "b"))
        assertTrue(array.hasStableIds())
        assertEquals(1L, array.getItemId(1))
        assertFalse(pairs.hasStableIds())
    }

    @Test
    fun diffTreatsChangedItemsAsNew() {
        // "a" is at index 0 in both lists, so it counts as the same item. Index 1 holds "b" and
        // then "c", so it does not.
        val diff = ListDiffCallback(listOf("a", "b"), arrayListOf("a", "c"))
        assertTrue(diff.areItemsTheSame(0, 0))
        assertFalse(diff.areItemsTheSame(1, 1))
    }
}
