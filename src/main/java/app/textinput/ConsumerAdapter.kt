package app.textinput

import app.bonus.BonusItemModel

/**
 * The key of a bonus list item ([kind] 17 active, 18 finished): the bonus id. The password change
 * screen's success alert (24) and its user-data failure (26) need nothing done.
 */
class ConsumerAdapter(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        24, 26 -> Unit
        else -> (item as BonusItemModel).id
    }
}
