package app.upload

/**
 * A stored user as the uploader sends it: what it has not sent yet (the user, its identity, its
 * unsent properties by name) and the ids of its sessions.
 */
data class UserToUpload(
    val environmentId: String,
    val userId: String,
    val identity: String?,
    val needsInitialUser: Boolean,
    val needsIdentity: Boolean,
    val userProperties: Map<String, Any>,
    val sessionIds: List<String>,
)
