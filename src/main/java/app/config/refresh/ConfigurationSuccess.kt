/*
 * Holds a downloaded configuration string with its eTag; toString prints both.
 */
package app.config.refresh


data class ConfigurationSuccess(
    val config: String,
    val eTag: String,
) : ConfigurationResult() {
    override fun toString(): String = "Success(config=$config, eTag=$eTag)"
}
