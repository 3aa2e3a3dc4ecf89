/*
 * Turns a Kotlin property reference into a Compose ColorProducer that reads the property on each
 * call. Equality and hashing follow that reference, so two adapters over equal references compare
 * equal.
 */
package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

class FunctionDelegateAdapter(val propertyRef: PropertyReference0Impl) :
  ColorProducer, FunctionAdapter {

  override fun invoke(): Color {
    return propertyRef.invoke() as Color
  }

  override fun getFunctionDelegate(): Function<*> {
      return propertyRef
    }

  override fun equals(other: Any?): Boolean {
    val otherFunc = other as? FunctionAdapter
    return other is ColorProducer && otherFunc != null && this.propertyRef == otherFunc.functionDelegate
  }

  override fun hashCode(): Int {
    return propertyRef.hashCode()
  }


}
