// Stand-in for the hosted analytics service's connector (its implementation ships with the
// analytics SDK, which is not served here): other SDKs' events go to the FirebaseAnalytics
// stand-in, user properties are kept in memory.
package analyticsconnector

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.connector.AnalyticsConnector

class AnalyticsConnectorStandIn(private val context: Context) : AnalyticsConnector {
    private val userProperties = LinkedHashMap<String, Any>()
    private val conditionalProperties = ArrayList<AnalyticsConnector.ConditionalUserProperty>()

    override fun logEvent(origin: String, name: String, params: Bundle?) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }

    override fun setUserProperty(origin: String, name: String, value: Any) {
        synchronized(userProperties) { userProperties[name] = value }
    }

    override fun getUserProperties(includeInternal: Boolean): Map<String, Any> =
        synchronized(userProperties) { LinkedHashMap(userProperties) }

    /**
     * This stub always returns null and never keeps or calls the listener, whereas the Firebase
     * connector registers a listener for an allowed origin and returns a handle.
     */
    override fun registerAnalyticsConnectorListener(
        origin: String,
        listener: AnalyticsConnector.AnalyticsConnectorListener,
    ): AnalyticsConnector.AnalyticsConnectorHandle? = null

    override fun setConditionalUserProperty(property: AnalyticsConnector.ConditionalUserProperty) {
        synchronized(conditionalProperties) { conditionalProperties.add(property) }
    }

    override fun clearConditionalUserProperty(userPropertyName: String, clearEventName: String?, clearEventParams: Bundle?) {
        synchronized(conditionalProperties) { conditionalProperties.removeAll { it.name == userPropertyName } }
    }

    override fun getConditionalUserProperties(origin: String, propertyNamePrefix: String?): List<AnalyticsConnector.ConditionalUserProperty> =
        synchronized(conditionalProperties) {
            conditionalProperties.filter { it.origin == origin && (propertyNamePrefix == null || it.name.startsWith(propertyNamePrefix)) }
        }

    override fun getMaxUserProperties(origin: String): Int = 25
}
