package app.webbridge

/**
 * The analytics SDK's web-view API, when the SDK is present (CsqApiLookup finds it): the custom
 * events and interactions that a web page posts through its bridge (WebViewMessageHandler) are
 * tracked through it.
 */
interface CsqWebViewApi {
    fun trackCustomEvent(name: String, properties: Map<String, String>)

    /** [type] is the page's message type (6, 100 or 101); [hierarchy] the element's path. */
    fun trackInteraction(type: Int, hierarchy: String, text: String?, properties: Map<String, String>)
}
