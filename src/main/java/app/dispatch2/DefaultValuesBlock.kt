package app.dispatch2

import calendar.DefaultValues

/** A suspending step run on a binding's default values (calendar.FlowEmitLambda). */
fun interface DefaultValuesBlock {
    suspend operator fun invoke(values: DefaultValues)
}
