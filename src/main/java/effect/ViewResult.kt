package effect

/** The result of a view effect: its kind and the value it made. */
class ViewResult(val kind: Int, val value: Any?)
