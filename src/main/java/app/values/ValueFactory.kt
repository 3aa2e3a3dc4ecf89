package app.values

/**
 * Gives back the value it is handed (CrashlyticsWorkers calls it once while its workers are being
 * built and drops the result).
 */
object ValueFactory {
    @JvmStatic
    fun create(value: Any?): Any? = value
}
