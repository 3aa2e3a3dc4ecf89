package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A value that a node publishes through its semantics. */
class PropertyValue(val value: Any?)

/** The SDK's own semantics properties, which its capture reads back from the node. */
object SemanticsSetters {
    @JvmField
    val stringPropertyKey = SemanticsPropertyKey<String>("SdkStringProperty")

    @JvmField
    val propertyKey = SemanticsPropertyKey<Any?>("SdkProperty")

    @JvmStatic
    fun setStringProperty(receiver: SemanticsPropertyReceiver, value: String) {
        receiver[stringPropertyKey] = value
    }

    @JvmStatic
    fun setProperty(receiver: SemanticsPropertyReceiver, value: Any?) {
        receiver[propertyKey] = value
    }
}
