@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package playercontrols

/** Shows, hides and animates a player control view's parts (Media3's PlayerControlViewLayoutManager). */
internal typealias ControlsLayoutManager = androidx.media3.ui.PlayerControlViewLayoutManager
