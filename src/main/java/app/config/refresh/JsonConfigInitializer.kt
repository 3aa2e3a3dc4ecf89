package app.config.refresh

import jsonconfig.JsonFormatBuilder

object JsonConfigInitializer:
    (JsonFormatBuilder) -> Unit {
    /**
     * Only ignoreUnknownKeys and encodeDefaults are changed; any other builder settings are left as they are.
     */
    override fun invoke(builder: JsonFormatBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
    }
}
