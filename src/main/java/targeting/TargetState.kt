package targeting

/** A screen element's target state: its identifier and the primary/secondary values read for it. */
class TargetState(val identifier: String, private val info: Info?) {
    class Value(val value: String?)

    class Info(val primary: Value?, val secondary: Value?)

    fun info(): Info? = info
}
