package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the state flows the data store keeps its state in. */
object StateFlows {
    /** A flow holding [initial] until a new state is set. */
    @JvmStatic
    fun create(initial: Any?): ValueFlow = MutableStateFlow(initial)
}
