package com.belbetor.features.bottomNavigation.profile.faq.categories

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.adapter2.MultiTypeAdapter
import app.bridge.ValueHolder
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.faq.CellAction
import faq.FaqCategories
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CategoryRowBindingTest {

    /** A category row, built and bound as the FAQ categories screen's adapter does, shows its texts and a tap opens its questions. */
    @Test
    fun categoryRowTapReachesTheScreensListener() {
        val actions = mutableListOf<CellAction>()
        val handler: (CellAction) -> Unit = { actions += it }
        val adapter = MultiTypeAdapter(ValueHolder(handler))
        adapter.submitList(listOf(FaqCategories(7, null, "Deposits", "Paying in")))
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        val row = holder as app.categories.CategoryViewHolder
        assertEquals("Deposits", row.nameView.text.toString())
        assertEquals("Paying in", row.descriptionView.text.toString())
        holder.itemView.performClick()
        assertEquals(listOf<CellAction>(CellAction.CategoryAction(7)), actions)
    }
}
