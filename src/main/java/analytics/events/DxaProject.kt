package analytics.events

/**
 * @param projectId The project a screen view is attached to.
 * @param session The state of the current session, if any.
 */
data class DxaProject(val projectId: Long, val session: ScreenSession?) {
    /**
     * The label is DXAProject; a null session means no DXA page change.
     */
    override fun toString(): String = "DXAProject(projectId=$projectId, session=$session)"
}
