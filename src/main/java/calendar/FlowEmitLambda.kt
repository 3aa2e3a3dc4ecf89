package calendar

import app.binding.header.AnimationSectionBinding
import app.dispatch2.DefaultValuesBlock
import app.flowitems.FlowItem
import app.flowitems.FlowItems
import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitLambda {
    suspend fun invokeFirst(binding: AnimationSectionBinding, block: DefaultValuesBlock) {
        // The cast throws ClassCastException when binding.value is not a DefaultValues, so the
        // block never runs.
        val context: DefaultValues = binding.value as DefaultValues
        block(context)
    }

    // Emits the first item that is not empty, or the empty item when all are empty.
    suspend fun invokeSecond(sink: FlowCollector<FlowItem>, items: Array<FlowItem>) {
        val item = items.firstOrNull { it != FlowItems.Empty } ?: FlowItems.Empty
        sink.emit(item)
    }
}
