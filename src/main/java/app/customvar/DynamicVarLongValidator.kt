package app.customvar

/** A dynamic variable with a number value, as it is sent: its name cut to the custom variable limit. */
class DynamicVarLongValidator(name: String, val value: Long) {
    val key: String = CustomVarRules.nameSource.truncate(name)
}
