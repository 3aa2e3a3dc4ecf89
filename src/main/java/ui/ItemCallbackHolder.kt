package ui

/** Holds a list's item click [callback]; the row casts it to the callback its list expects. */
class ItemCallbackHolder(val callback: Any?)
