package app.support

/** Window insets (androidx.core). */
typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
