package m2

/** Groups text edits so that they are reported as one. */
interface EditBatcher {
    fun beginBatchEdit(): Boolean

    fun endBatchEdit(): Boolean
}
