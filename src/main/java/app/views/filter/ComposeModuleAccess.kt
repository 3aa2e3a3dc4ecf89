package app.views.filter

import com.solraren.android.ComposeModule
import sdk.core.LogHolder

/** The SDK's Compose module, made on first use (the core's lazy one), as the view matchers read it. */
val LogHolder.composeModule: Lazy<ComposeModule>
    get() = lazyComposeModule
