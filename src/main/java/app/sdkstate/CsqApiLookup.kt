package app.sdkstate

import app.webbridge.CsqWebViewApi
import com.solraren.android.api.bridge.xpf.XpfInterface

/**
 * Resolves the implementation by reflection at runtime. Every handled failure is logged and yields
 * null rather than throwing.
 */
class CsqApiLookup : () -> CsqWebViewApi? {
    override fun invoke(): CsqWebViewApi? {
        try {
            // A null receiver works here because INSTANCE is read as a static field.
            val instance = Class.forName("com.solraren.internal.CsqWebViewApiImpl").getField("INSTANCE").get(null)
            // A wrong type yields null here without throwing and without a log.
            val impl = instance as? CsqWebViewApi
            if (impl != null) {
                XpfInterface.logger.debug(
                    "CSQ SDK detected, using CsqWebViewApi for WebView registration",
                )
            }
            return impl
        } catch (e: ClassNotFoundException) {
            // CSQ SDK not available - use legacy registration
            XpfInterface.logger.debug("CSQ SDK not found, using legacy WebView registration")
        } catch (e: NoSuchFieldException) {
            // CSQ SDK found but INSTANCE field is missing - treat as absent
            XpfInterface.logger.debug(
                "CSQ SDK found but INSTANCE field is missing: ${e.message}",
            )
        } catch (e: IllegalAccessException) {
            // CSQ SDK found but INSTANCE field is not accessible - treat as absent
            XpfInterface.logger.debug(
                "Failed to access CSQ SDK INSTANCE field: ${e.message}",
            )
        } catch (e: ClassCastException) {
            // INSTANCE field exists but is not of expected type - treat as absent
            XpfInterface.logger.debug(
                "CSQ SDK INSTANCE is not of type CsqWebViewApi: ${e.message}",
            )
        }

        return null
    }

    companion object {
        /**
         * Shared lookup. Each invoke repeats the reflection.
         */
        val instance = CsqApiLookup()
    }
}
