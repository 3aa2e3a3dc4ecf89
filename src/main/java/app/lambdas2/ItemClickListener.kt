package app.lambdas2

import android.view.View
import app.binding.header.ActionsBinding
import app.snapshot.EmptyProgress

/** A click on an item of the actions row: the row's snapshot status goes back to empty. */
class ItemClickListener(@JvmField val owner: ActionsBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.state.value = EmptyProgress.INSTANCE
    }
}
