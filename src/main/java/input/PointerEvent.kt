package input

import pointer.PointerEventData

/** One pointer event from the platform: the data of every pointer that it reports. */
class PointerEvent(val pointers: List<PointerEventData>)
