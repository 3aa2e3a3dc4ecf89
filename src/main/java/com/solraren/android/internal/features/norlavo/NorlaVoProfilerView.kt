package com.solraren.android.internal.features.norlavo

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Overlay view of the session-replay profiler. Callers only ask it to redraw (invalidate), which
 * View already does; it carries no state of its own.
 */
class NorlaVoProfilerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
