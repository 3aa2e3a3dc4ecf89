package sessions

import userdata.MetadataStore

/** The current session's id and the store its metadata goes to. */
class SessionHolder(@JvmField val store: MetadataStore, sessionId: String) {
    @JvmField
    val getAssetBasePathCorrected: String = sessionId
}
