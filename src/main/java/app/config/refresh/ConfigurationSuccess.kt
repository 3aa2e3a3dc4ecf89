package app.config.refresh

import app.config.refresh.ConfigurationResult as d2

data class ConfigurationSuccess(
    val config: String,
    val eTag: String,
) : d2() {
    /**
     * The whole config string is printed, so logged output includes it.
     */
    override fun toString(): String = "Success(config=$config, eTag=$eTag)"
}
