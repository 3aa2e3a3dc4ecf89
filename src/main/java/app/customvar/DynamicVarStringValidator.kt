package app.customvar

/**
 * A dynamic variable with a text value, as it is sent: its name and value cut to the custom
 * variable limits (see CustomVarRules).
 */
class DynamicVarStringValidator(name: String, value: String) {
    val key: String = CustomVarRules.nameSource.truncate(name)

    val value: String = CustomVarRules.valueSource.truncate(value)
}
