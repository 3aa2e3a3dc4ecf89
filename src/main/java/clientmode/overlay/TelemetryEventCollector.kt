package clientmode.overlay

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayViewModel

/**
 * The analytics SDK's client-mode overlay collector: made once, when first needed, by the SDK's
 * collector factory and kept in its holder (holders.LazyCollectorHolder).
 */
class TelemetryEventCollector {
    /** The shown overlay (its service and the collector that sets it up); null while none is shown. */
    @JvmField
    var overlayHandle: OverlayHandle? = null

    /** The view model that the overlay button's click last set this collector up with. */
    var viewModel: OverlayViewModel? = null

    fun setUp(viewModel: OverlayViewModel) {
        this.viewModel = viewModel
    }
}

/** A shown overlay: [e] its service, [i] the collector that sets it up. */
class OverlayHandle(
    @JvmField val e: Any?,
    @JvmField val i: Any?,
)
