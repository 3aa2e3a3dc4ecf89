package analytics.events

/**
 * @param environmentId The environment identifier.
 * @param session The state of the current session, if any.
 */
data class PaEnvironment(val environmentId: Long, val session: SessionRecord?) {
    /**
     * The label is PAEnvironment; a null session means no PA page change.
     */
    override fun toString(): String = "PAEnvironment(environmentId=$environmentId, session=$session)"
}
