/*
 * Forwards metrics records to an optional error analysis module, and copies URL masking patterns
 * into that module's pattern store through one shared instance. Each assigned pattern has its path
 * parameter placeholders turned into a segment group and is then compiled. The stored list is
 * replaced only if every pattern compiles. Attaching a module re-assigns the current patterns so
 * that it receives them.
 */
package fennoren

import com.solraren.android.ErrorAnalysisModule
import events.MetricsRecord
import app.network.events.UrlMaskValidators
import masking.UrlMasking
import telemetry.setup.Telemetry
import java.util.regex.PatternSyntaxException

class FennoRenManager {

    @JvmField
    var analysisModule: ErrorAnalysisModule? = null

    /**
     * Records are dropped when no module is attached.
     */
    fun dispatchEvent(rawEvent: MetricsRecord) {
        analysisModule?.dispatch(rawEvent)
    }

    fun setModule(module: ErrorAnalysisModule?) {
        analysisModule = module
        // Re-apply the currently set URL patterns to the new module
        if (patterns.isNotEmpty()) {
            // Assigning the list to itself runs the companion setter against the newly attached
            // module.
            patterns = patterns
        }
    }

    companion object {
        // patterns that need to be masked
        var patterns: List<String> = emptyList()
            set(value) {
                field = value
                // The field is already set before this return, so patterns set early reach a
                // module attached later, but telemetry is skipped.
                val module = instance.analysisModule ?: return
                var valid = true
                for (pattern in value) {
                    // Path parameter placeholders are replaced by a segment group before the pattern is compiled
                    val regexPattern = UrlMasking.PARAMETER_REGEX.replace(pattern, "/([^/?]+)")
                    try {
                        Regex(regexPattern)
                    } catch (e: PatternSyntaxException) {
                        val logger = UrlMaskValidators.UrlMaskValidator
                        logger.error(
                            "Error setting URL masking patterns! Pattern is invalid: $pattern.\\ Please don't use special characters from this list: ${UrlMasking.SPECIAL_CHARACTERS}"
                        )
                        logger.errorWithThrowable(e.message, e)
                        valid = false
                        // One invalid pattern leaves the store unchanged.
                        break
                    }
                }
                if (valid) {
                    val patternStore = module.fennoRenConfig.patternStore
                    @Suppress("UNCHECKED_CAST")
                    val storedPatterns = patternStore.w as ArrayList<String>
                    // Clearing and refilling under the list's own lock makes the swap atomic for
                    // code that locks the same list.
                    synchronized(storedPatterns) {
                        storedPatterns.clear()
                        storedPatterns.addAll(value)
                    }
                }
                Telemetry.trackApiCall("set_url_masking_patterns")
            }

        @JvmField
        val instance = FennoRenManager()
    }
}
