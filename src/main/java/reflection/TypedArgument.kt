package reflection

/** An argument of a reflective call with the parameter type it is passed as. */
class TypedArgument(val type: Class<*>, val value: Any?)
