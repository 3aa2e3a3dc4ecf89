package databinding

import app.databinding.AbstractTextPairBinding
import app.databinding.IconTitleBinding

/**
 * A home section's row on the personalization page as the list's holder reads it (a title): the
 * binding the data-binding mapper builds for home_personalizaiton_item ([row]), its label as the
 * title.
 */
class PersonalizationItemBinding(val row: IconTitleBinding) :
    AbstractTextPairBinding(null, row.root, row.labelView, row.labelView) {
    override fun executeBindings() = row.executePendingBindings()

    override fun hasPendingBindings(): Boolean = row.hasPendingBindings()

    override fun invalidateAll() = row.invalidateAll()

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
