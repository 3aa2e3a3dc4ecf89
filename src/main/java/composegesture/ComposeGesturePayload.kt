package composegesture

import app.gesture2.GesturePayload
import composescroll.ComposeScrollNode

/** A gesture's target in a Compose layout (written: no file holds it, and none makes one): its node. */
data class ComposeGesturePayload(val node: ComposeScrollNode?) : GesturePayload
