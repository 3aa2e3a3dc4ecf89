/*
 * Holds an analytics configuration made of nested sub-configurations and can build an independent
 * copy of it. sanitize passes each nested part through a local overload that copies it, then
 * assembles a new PaConfig from the results. The environment id and options identifier are carried
 * over unchanged.
 */
package analytics.events

import java.net.URL
import java.util.UUID

data class PaConfig(
    val environmentId: Long? = null,
    val uploader: Uploader = Uploader(),
    val behavior: BehaviorConfig = BehaviorConfig(false, false, 1_800_000L, false),
    val identifiers: IdentifiersConfig = IdentifiersConfig(false, false),
    val autocapture: AutocaptureConfig = AutocaptureConfig(),
    val dataManagement: DataManagementConfig = DataManagementConfig(),
    val optionsIdentifier: UUID = UUID.randomUUID(),
) {
    /** Returns a deep copy of this configuration. */
    fun sanitize(): PaConfig {
        // The base URL is rebuilt by parsing its external form, so the copy holds its own URL
        // instance rather than sharing the original.
        fun sanitize(uploader: Uploader) = uploader.copy(
            baseURL = uploader.baseURL?.let { URL(it.toExternalForm()) }
        )
        fun sanitize(behavior: BehaviorConfig) = behavior.copy()
        fun sanitize(identifiers: IdentifiersConfig) = identifiers.copy()
        // The four autocapture sub-objects are copied one by one, since copying the outer object
        // alone would leave them shared with the original.
        fun sanitize(autocapture: AutocaptureConfig) = autocapture.copy(
            modules = autocapture.modules.copy(),
            pageview = autocapture.pageview.copy(),
            interaction = autocapture.interaction.copy(),
            pushNotification = autocapture.pushNotification.copy(),
        )
        fun sanitize(dataManagement: DataManagementConfig) = dataManagement.copy()
        // optionsIdentifier is passed explicitly so that the copy keeps the same id; relying on
        // the default would draw a new random UUID.
        return PaConfig(
            environmentId = environmentId,
            uploader = sanitize(uploader),
            behavior = sanitize(behavior),
            identifiers = sanitize(identifiers),
            autocapture = sanitize(autocapture),
            dataManagement = sanitize(dataManagement),
            optionsIdentifier = optionsIdentifier,
        )
    }
}
