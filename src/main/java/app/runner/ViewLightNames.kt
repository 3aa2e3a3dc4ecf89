package app.runner

import app.graphics.ViewLight

// A captured view's state under the names the masking visualizer reads it by: masked (the
// masking flag), its children, shown, skipped, and its position.
internal val ViewLight.onGetDate: Boolean? get() = visibilityFlag
internal val ViewLight.isOnKeyPreIme: List<ViewLight> get() = children
internal val ViewLight.isOnKeyDown: Boolean get() = visible
internal val ViewLight.onDisplayMenu: Boolean get() = ignored
internal val ViewLight.x: Int get() = left
internal val ViewLight.y: Int get() = top
