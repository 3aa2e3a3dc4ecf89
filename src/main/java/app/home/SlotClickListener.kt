package app.home

import android.view.View
import api.model.game.SlotListModel
import app.analytics5.ServiceWrapper

class SlotClickListener(
    val owner: MultiTypeListAdapter,
    val slot: SlotListModel,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Every kind takes the same path. The adapter's source must be a ServiceWrapper whose delegate
     * is a one-argument function, or the cast throws.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val service = owner.source as ServiceWrapper
                val delegate = service.delegate as (Any?) -> Any?
                delegate.invoke(slot)
            }
            else -> {
                val service = owner.source as ServiceWrapper
                val delegate = service.delegate as (Any?) -> Any?
                delegate.invoke(slot)
            }
        }
    }
}
