/*
 * Shows the captured environment id as text inside a composition. Its semantics carry an
 * "environmentId, userId" description built by a SentFlagUpdateLambda. That lambda is remembered
 * across recompositions and rebuilt only when either id changes.
 */
package app.ui3

import kotlin.jvm.internal.Lambda
import modifier.ComposeModifiers
import runtime.ComposerApi
import runtime.ComposerCore
import runtime.ComposerSentinel
import semantics.SemanticsModifiers

class UserStatusTextLambda(val environmentId: String, val userId: String, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerApi
        // The low two bits equal to 2 mean unchanged input, so a skipping composer bypasses the
        // whole body.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerCore).isSkipping()) {
            (composer as ComposerCore).skipToGroupEnd()
        } else {
            val composerCore = composer as ComposerCore
            // The non-short-circuit or makes both changed calls run every time, so each keeps its
            // own slot even when the first already reports a change.
            val changed = composerCore.changed(environmentId) or composerCore.changed(userId)
            var function = composerCore.rememberedValue()
            if (changed || function === ComposerSentinel.empty) {
                // Kind 0 maps to 0 and every other value maps to 1. Both of those kinds set the
                // same description, so the visible result is identical.
                function = SentFlagUpdateLambda(environmentId, userId, if (kind == 0) 0 else 1)
                composerCore.updateRememberedValue(function)
            }
            TextComposable.text(environmentId, SemanticsModifiers.semantics(ComposeModifiers.empty, false, function as Function1<Any?, Any?>), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068)
        }
        return Unit
    }
}
