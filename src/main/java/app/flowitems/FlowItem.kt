package app.flowitems

/** An item that a flow emits; FlowItems.Empty stands for none (calendar.FlowEmitLambda). */
interface FlowItem

object FlowItems {
    /** The empty item, emitted when every item offered is empty. */
    @JvmField
    val Empty: FlowItem = object : FlowItem {}
}
