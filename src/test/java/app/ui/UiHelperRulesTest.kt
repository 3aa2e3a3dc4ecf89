/*
 * Exercises small UI helpers under Robolectric: GlobalLifecycle's resumed owner,
 * NoSystemUiFlagViewMatcher on a plain view, and Glide module creation by class name. It also
 * checks that SwitchActionHandler passes focus to a text field decorator. The file-level
 * suppressions let the test build Compose's internal text2 classes, and the opt-in covers their
 * experimental API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.helpers.AppHelpers
import app.ui.events.SwitchActionHandler
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text2.input.TextFieldState
import androidx.compose.foundation.text2.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text2.input.internal.TextLayoutState
import androidx.compose.foundation.text2.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text2.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.unit.Density
import app.imageloader.GlobalLifecycle
import app.views.filter.NoSystemUiFlagViewMatcher
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule

@RunWith(RobolectricTestRunner::class)
class UiHelperRulesTest {

    @Test
    fun globalLifecycleResumesEachObserverAtOnceAndRefusesOthers() {
        val seen = mutableListOf<String>()
        // Adding an observer replays create, start and resume at once, because the owner's
        // lifecycle is already resumed.
        GlobalLifecycle.INSTANCE.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) { seen += "create" }
            override fun onStart(owner: LifecycleOwner) { seen += "start" }
            override fun onResume(owner: LifecycleOwner) { seen += "resume" }
        })
        assertEquals(listOf("create", "start", "resume"), seen)
        assertEquals(Lifecycle.State.RESUMED, GlobalLifecycle.OWNER.lifecycle.currentState)
        // A LifecycleEventObserver, unlike a DefaultLifecycleObserver, is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            GlobalLifecycle.INSTANCE.addObserver(LifecycleEventObserver { _, _ -> })
        }
    }

    @Test
    fun plainViewsAreNotTakenForTheActionBarFlagView() {
        val context = RuntimeEnvironment.getApplication()
        // A bare View inside a FrameLayout is not accepted as the flag view.
        assertFalse(NoSystemUiFlagViewMatcher().accept(View(context), FrameLayout(context)))
    }

    @Test
    fun aGlideModuleWithANoArgumentConstructorIsInstantiated() {
        // The module is created from its class name alone, which needs a public no-argument
        // constructor like the one PlainGlideModule has.
        assertEquals(PlainGlideModule::class.java, AppHelpers.instantiateGlideModule(PlainGlideModule::class.java.name).javaClass)
    }

    @Test
    fun aFocusChangeOnTheTextFieldDecoratorFocusesItsSelection() {
        // The selection state shares the text and layout states with the decorator node, so
        // focusing the node shows up on the selection.
        val text = TransformedTextFieldState(TextFieldState(), null, null)
        val layout = TextLayoutState()
        val selection = TextFieldSelectionState(text, layout, Density(1f), true, false, false)
        val node = TextFieldDecoratorModifierNode(text, layout, selection, null, true, false, KeyboardOptions.Default, KeyboardActions.Default, true)
        // Invoking the handler with true must leave the selection focused.
        SwitchActionHandler(11, node)(true)
        assertTrue(selection.isFocused)
    }
}

/**
 * Both callbacks do nothing, so this class only serves as a GlideModule that can be created by
 * name.
 */
class PlainGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {}
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {}
}
