package clientmode.overlay

/**
 * The analytics SDK's client-mode overlay collector: made once, when first needed, by the SDK's
 * collector factory and kept in its holder (holders.LazyCollectorHolder).
 */
class TelemetryEventCollector
