/*
 * Re-runs a bottom-sheet composable with the arguments captured from its last call, so the runtime
 * can recompose it alone; kind selects which sheet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.helpers.AppHelpers

/** Restart block of a bottom sheet ([kind] 7: AppHelpers.PaymentOtherMethodsSheet). */
class SheetRestarter(
    private val onDismiss: () -> Unit,
    private val paymentMethods: List<*>?,
    private val onOtherMethodClicked: (Any?) -> Unit,
    private val onPrivacyPolicyClicked: Function0<*>?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only kind 7 is handled; any other kind throws IllegalStateException naming that kind.
        when (kind) {
            // The saved changed mask gets its lowest bit set before updateChangedFlags, so a saved
            // 4 becomes 5.
            7 -> AppHelpers.PaymentOtherMethodsSheet(
                onDismiss, paymentMethods, onOtherMethodClicked, onPrivacyPolicyClicked, composer,
                updateChangedFlags(changed or 1),
            )
            else -> throw IllegalStateException("unknown sheet $kind")
        }
    }
}
