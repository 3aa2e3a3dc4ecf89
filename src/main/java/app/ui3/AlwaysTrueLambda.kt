/*
 * A predicate over SlotValue that accepts every value by returning true.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

object AlwaysTrueLambda : (SlotValue) -> Boolean {

  override fun invoke(value: SlotValue): kotlin.Boolean {
    return true
  }
}
