/*
 * Builds a button's inner row directly on the Compose composer: a centered Row layout node that
 * fills its space and holds an optional leading icon, the label and an optional trailing icon.
 * invoke receives a scope, a Composer and an Int of change bits. If the composer can skip, it only
 * calls skipToGroupEnd. Otherwise it opens a reusable node, applies the measure policy, locals,
 * key hash and modifier, emits each optional icon inside its own replaceable group, and closes
 * with endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.belvalix.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.util.withComposer
import node.NodeSetters
import theme.AppColors
import theme.AppTypography
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import java.util.Locale

/**
 * Can be passed as a three-argument function value; the four fields are fixed at construction and
 * read on every invoke.
 */
@Suppress("FunctionName")
class ButtonContent(
    val leadingIcon: Int?,
    val uppercase: Boolean,
    val label: String,
    val trailingIcon: Int?
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * scope is never read. The other two arguments are cast, so anything other than a Composer and
     * an Int throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val composer = composer as Composer
        val changed = changed as Int
        val composerImpl = composer as Composer

        // Same check as elsewhere: changed = 16 gives 0 and false, changed = 17 gives 1 and true.
        // If it fails, only skipToGroupEnd() runs.
        if ((changed and 0x11 != 16) || !composerImpl.skipping) {
            // Centering on both axes inside a fill-max-size row keeps a lone label in the middle
            // of the button.
            val verticalAlignment = Alignment.CenterVertically
            val horizontalArrangement = Arrangement.Center
            val rowModifier = Modifier.fillMaxSize()
            val measurePolicy = withComposer(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
            // These three values are read before startReusableNode opens the node, and the setters
            // below then write them onto it.
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = composerImpl.materialize(rowModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Row layout node: create or reuse it, then apply its setters
            composerImpl.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition useNode
            // takes the existing node back.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // Updater.set calls its setter only when inserting or when the value differs from the
            // last stored one, so unchanged values cost nothing on recomposition.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            // reconcile runs its block on every pass, not only when something changed.
            Updater<ComposeUiNode>(composer).reconcile(NodeSetters.APPLY_KEY_HASH)
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            // modifier is the plain Modifier that each size or padding below is chained onto; it
            // is not rowModifier.
            val modifier = Modifier
                // The null and non-null branches use keys one apart, and both reach the endReplaceableGroup()
                // below.
                when (leadingIcon) {
                    null -> composerImpl.startReplaceableGroup(576300823)
                    else -> {
                        composerImpl.startReplaceableGroup(576300824)
                        val painter = withComposer(composer) { painterResource(leadingIcon) }
                        // A null content description makes the icon decorative; it is 20 dp and
                        // tinted with AppColors.buttonContent.
                        withComposer(composer) { Icon(
                            painter,
                            null,
                            modifier.size(20.dp),
                            AppColors.buttonContent,
                        ) }
                        // The 4 dp gap comes after the leading icon, so it appears only when that
                        // icon does.
                        withComposer(composer) { Spacer(modifier.size(4.dp)) }
                    }
                }
                composerImpl.endReplaceableGroup()

                // Locale.ROOT keeps uppercasing the same on every device. This label also gets a
                // top padding, which the other variant's label doesn't have.
                withComposer(composer) { Text(
                    if (uppercase) label.uppercase(Locale.ROOT) else label,
                    modifier.padding(top = 2.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.button,
                ) }

            // This mirrors the leading branch, but the spacer comes first here, so the 4 dp gap
            // always sits between the label and the icon. These keys are also one apart.
            when (trailingIcon) {
                null -> composerImpl.startReplaceableGroup(576873238)
                else -> {
                    composerImpl.startReplaceableGroup(576873239)
                    withComposer(composer) { Spacer(modifier.size(4.dp)) }
                    val painter = withComposer(composer) { painterResource(trailingIcon) }
                    withComposer(composer) { Icon(
                        painter,
                        null,
                        modifier.size(20.dp),
                        AppColors.buttonContent,
                    ) }
                }
            }
            // Closes whichever trailing group was opened, null or not.
            composerImpl.endReplaceableGroup()
            // This pairs with startReusableNode. No extra endReplaceableGroup() follows, since this variant opens no outer group.
            composerImpl.endNode()
        } else {
            // Reached only when the low change bits report no change and the composer is skipping;
            // the existing children are kept as they are.
            composerImpl.skipToGroupEnd()
        }
        // Unit satisfies the Any return type of Function3.
        return Unit
    }
}
