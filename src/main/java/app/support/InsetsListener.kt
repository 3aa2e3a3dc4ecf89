package app.support

/** Told the window insets a view receives (androidx.core). */
typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
