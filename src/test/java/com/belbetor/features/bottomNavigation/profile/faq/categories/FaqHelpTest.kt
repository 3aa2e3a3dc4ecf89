/*
 * Drives the profile's FAQ flow through the app's own screens. The FAQ row opens the categories
 * list, a tapped category opens its questions, and a tapped question opens its answer. Each step
 * polls with await until its view holds data. The failing cases change the backend's cms content,
 * either before the categories load or between the categories and the questions request.
 */
package com.belbetor.features.bottomNavigation.profile.faq.categories

import com.belbetor.awaitMain as await
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.faq.answer.AnswerFragment
import com.belbetor.features.bottomNavigation.profile.faq.questions.QuestionsFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 66: the profile's FAQ row opens the stand-in's FAQ categories; a category opens its questions, a question its answer. */
class FaqHelpTest : com.belbetor.AppTest() {
    @Test
    fun faqRowShowsTheCategoriesACategoryItsQuestionsAndAQuestionItsAnswer() {
        val categories = HelpStart.openRow<CategoriesFragment>("FAQ")
        val list = categories.requireView().findViewById<RecyclerView>(R.id.list_recycler)
        // ifEmpty turns an unbound list into null, so await keeps polling until the categories
        // have arrived.
        assertEquals(listOf("Deposits", "Paying in", "Account", "Your profile"), await { HelpStart.texts(list).ifEmpty { null } })
        HelpStart.tapRow(list, "Deposits")
        // The questions screen is looked up in the activity once the category tap's navigation has
        // landed.
        val questions = await { HelpStart.shown<QuestionsFragment>(categories.requireActivity()) }
        val rows = await { HelpStart.texts(questions.binding.questionRecycler).ifEmpty { null } }
        assertEquals(listOf("How do I deposit?", "Is there a minimum deposit?"), rows)
        HelpStart.tapRow(questions.binding.questionRecycler, "Is there a minimum deposit?")
        val answer = await { HelpStart.shown<AnswerFragment>(questions.requireActivity()) }
        assertEquals("Each method shows its range.", await { answer.requireView().findViewById<TextView>(R.id.faq_answer_text).text.toString().ifEmpty { null } })
    }

    @Test
    fun aFailedQuestionsRequestShowsTheEmptyState() {
        val categories = HelpStart.openRow<CategoriesFragment>("FAQ")
        val list = categories.requireView().findViewById<RecyclerView>(R.id.list_recycler)
        // Waits for the categories to load first, so removing the content below hits only the
        // questions request.
        await { HelpStart.texts(list).ifEmpty { null } }
        // The content is gone (404) by the time the category's questions are asked for
        backend.state.data.getAsJsonObject("cms").remove("faq")
        HelpStart.tapRow(list, "Deposits")
        val questions = await { HelpStart.shown<QuestionsFragment>(categories.requireActivity()) }
        await { questions.binding.includedEmptyStateWidget.root.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun contentWithoutCategoriesShowsTheEmptyState() {
        // Swaps in a faq object whose categories array is empty before the row opens, so the
        // categories request succeeds with no rows.
        backend.state.data.getAsJsonObject("cms").add("faq", JsonObject().apply { add("categories", JsonArray()) })
        val categories = HelpStart.openRow<CategoriesFragment>("FAQ")
        // Polls until the categories screen's empty-state view turns visible.
        await { categories.requireView().findViewById<View>(R.id.list_empty_state).takeIf { it.visibility == View.VISIBLE } }
    }
}
