/*
 * Renders the stored composable content in a Column for kind 0 and in a Box for every other kind.
 * The three Box branches differ in their modifier and content alignment.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.SpacingDefaults

// Lays out the content in one of several containers chosen by kind.
class ContentLambda2(
    val content: @Composable ColumnScope.() -> Unit,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Only this branch invokes content with a real ColumnScope receiver. The Box branches
            // cast content to a receiver-less composable and call it directly.
            0 -> Column(verticalArrangement = F.i_2.c, horizontalAlignment = A0.b_2.M) {
                content()
            }
            1 -> Box(contentAlignment = A0.b_2.G) { (content as @Composable () -> Unit)() }
            2 -> Box(
                modifier = androidx.compose.foundation.layout.b_2.f(Modifier, SpacingDefaults.d, SpacingDefaults.c),
                contentAlignment = A0.b_2.v
            ) { (content as @Composable () -> Unit)() }
            else -> {
                // With weight fixed at 1, the positivity check below passes, and the
                // Float.MAX_VALUE clamp leaves the value at 1 before it reaches the modifier.
                val weight = 1F
                if (!(weight > 0F)) {
                    G.a_2.a("invalid weight; must be greater than zero")
                }
                Box(
                    modifier = F.c_2.r(
                        F.c0_2(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        0, 0F, 0, 0F, 10
                    ),
                    contentAlignment = A0.b_2.d
                ) { (content as @Composable () -> Unit)() }
            }
        }
    }
}
