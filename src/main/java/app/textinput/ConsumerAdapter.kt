package app.textinput

import app.bonus.BonusItemModel

/** The key of a bonus list item ([kind] 17 active, 18 finished): the bonus id. */
class ConsumerAdapter(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as BonusItemModel).id
}
