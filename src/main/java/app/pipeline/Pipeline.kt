package app.pipeline

import java.net.URL

/**
 * A null uploadBaseURL means there is nowhere to upload, and DISABLED pairs it with collection
 * off.
 */
data class Pipeline(val isEnabledForCollection: Boolean,
                    val uploadBaseURL: URL?) {
    companion object {
        // Collection disabled, no upload URL
        val DISABLED = Pipeline(false, null)
    }
}
