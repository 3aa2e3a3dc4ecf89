package textmenu

/** Gives the data of the text context menu of the focused node. */
fun interface FocusTargetNodeHolder {
    fun data(): Any?
}
