package app.gesture2

/** What a GestureTarget carries beside its view: the kind of target that the finder matched. */
interface GesturePayload
