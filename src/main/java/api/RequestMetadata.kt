package api

/** Whom an upload request is for: the environment, the user, its identity and the SDK's project id, if any. */
data class RequestMetadata(
    val environmentId: String,
    val userId: String,
    val identity: String?,
    val sdk: String?,
)
