package app.solvoza

import app.state.TargetState
import app.state.ValueState
import app.support3.AppUtils
import app.target.TargetItem

/**
 * Runs [AppUtils.scrollToPage] on [context] with the current value of [valueState] and then
 * calls [onComplete]; does nothing while [valueState] holds no value.
 */
suspend fun awaitValue(context: ValueState<*>, onComplete: () -> Unit, valueState: TargetState<*>) {
  // A non-null value that is not a TargetItem fails the cast; null skips both later steps.
  val targetPage = valueState.value as TargetItem? ?: return

  AppUtils.scrollToPage(
    context,
    targetPage,
    1
  )

  onComplete()
}
