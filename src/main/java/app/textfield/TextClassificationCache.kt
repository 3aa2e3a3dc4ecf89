package app.textfield

import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.sync.Mutex
import selection.SelectionManager

/** The selection of the text field whose context menu is built. */
typealias ReportScheduler = SelectionManager

/** A text classification kept for the [label] it was made for and its range ([expiry], packed). */
class AuthBindingImpl(
    @JvmField val label: String,
    @JvmField val expiry: Long,
    @JvmField val classification: TextClassification,
)

/**
 * Where a text field keeps its last text classification ([cachedValue], an [AuthBindingImpl] or
 * null), guarded by [mutex]; [sessionKey] names the field's classification session.
 */
class StorageSession(@JvmField val sessionKey: Any?) {
    @JvmField
    val mutex = Mutex()

    @JvmField
    val cachedValue: MutableState<Any?> = mutableStateOf(null)
}

object StorageDefaults {
    /** The classification storage a composition hands its text fields; none unless provided. */
    @JvmField
    val defaultLocal = staticCompositionLocalOf<StorageSession?> { null }
}
