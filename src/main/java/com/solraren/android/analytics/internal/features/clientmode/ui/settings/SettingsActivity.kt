package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import androidx.activity.ComponentActivity

/**
 * The analytics SDK's client-mode settings screen. A screen it opens for a result that comes back
 * RESULT_OK makes it recreate itself, so it shows the changed settings.
 */
class SettingsActivity : ComponentActivity()
