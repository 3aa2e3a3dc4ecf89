package calendar

/**
 * The default values that a binding holds for a calendar step (FlowEmitLambda.invokeFirst hands
 * them to its block); nothing reads a member of them.
 */
class DefaultValues
