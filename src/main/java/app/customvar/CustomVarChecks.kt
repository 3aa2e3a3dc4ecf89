package app.customvar

import app.analytics.optin.CsLogger

/** The custom variables of a screen name call that can be sent: a blank name or value is logged and dropped. */
object CustomVarChecks {
    @JvmStatic
    fun validCustomVars(logger: CsLogger, screenName: String, customVars: Array<CustomVar>): List<CustomVar> {
        val valid = ArrayList<CustomVar>(customVars.size)
        for (customVar in customVars) {
            if (customVar.name.isBlank() || customVar.value.isBlank()) {
                logger.warn("Custom variable with empty name or value ignored for screen $screenName")
            } else {
                valid.add(customVar)
            }
        }
        return valid
    }
}
