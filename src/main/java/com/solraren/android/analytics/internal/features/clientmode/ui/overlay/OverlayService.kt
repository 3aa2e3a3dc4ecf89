package com.solraren.android.analytics.internal.features.clientmode.ui.overlay

import kotlin.coroutines.CoroutineContext

/**
 * The analytics SDK's client-mode overlay, as the overlay button's click (app.push.ActionClickListener
 * kind 1) reads it: its [viewModel], in whose context the collector's set-up runs. No file in the
 * build makes one.
 */
class OverlayService(
    @JvmField val viewModel: OverlayViewModel,
)

/** The overlay's view model: [l] is the context its work runs in. */
class OverlayViewModel(
    @JvmField val l: CoroutineContext,
)
