/*
 * Produces an InsetsValue for the current view inside a replace group. It reads the View from the
 * composition local f and looks up that view's InsetsStateHolder. It remembers a
 * MultiActionFunction for the pair and registers it as a disposable effect keyed on the holder. It
 * then returns a value wrapping the holder's systemInsets. The second argument is ignored.
 */
package app.ui3

import app.home.MultiActionFunction
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.jvm.internal.Lambda
import layout.InsetsHolders
import layout.InsetsStateHolder
import layout.InsetsValue
import runtime.ComposerApi
import runtime.ComposerCore
import runtime.ComposerSentinel
import app.core.ComposerUtils

object ViewCompositionLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): InsetsValue {
        val composer = p1 as ComposerApi
        val composerCore = composer as ComposerCore
        // This group must be closed by end(false) before returning, or the composer's group
        // structure is left unbalanced.
        composerCore.startReplaceGroup(58488196)
        val padding = InsetDefaults.padding
        val viewHolders = InsetsStateHolder.viewHolders
        val view = composerCore.consume(AndroidCompositionLocals_androidKt.f) as View
        val insetsStateHolder = InsetsHolders.current(view)
        // Identity checks on the holder and the view decide whether the remembered function is
        // rebuilt. A new view or holder instance, or the first composition, creates a fresh one.
        val changed = composerCore.changedInstance(insetsStateHolder) or composerCore.changedInstance(view)
        var cachedCompositionUtils = composerCore.rememberedValue()
        if (changed || cachedCompositionUtils === ComposerSentinel.empty) {
            cachedCompositionUtils = MultiActionFunction(11, insetsStateHolder, view)
            composerCore.updateRememberedValue(cachedCompositionUtils)
        }
        // The effect is keyed on the holder, so it is disposed and rerun whenever a different
        // holder is returned.
        ComposerUtils.disposableEffect(insetsStateHolder, cachedCompositionUtils as Function1<Any?, Any?>, composerCore)
        val systemInsetsState = insetsStateHolder.systemInsets
        // The returned value wraps the holder's systemInsets state.
        val insetsValue = InsetsValue(systemInsetsState)
        composerCore.end(false)
        return insetsValue
    }
}
