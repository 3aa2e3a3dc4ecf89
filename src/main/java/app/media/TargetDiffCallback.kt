package app.media

import app.gesture2.GesturePayload

/** A plain payload of a GestureTarget, told apart by its kind. */
class TargetDiffCallback(val kind: Int) : GesturePayload
