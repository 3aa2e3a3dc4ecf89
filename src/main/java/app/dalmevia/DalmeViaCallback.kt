/*
 * Two-mode callback for the legal pop-up: a non-zero kind copies a LegalText's texts into the
 * fragment's binding, while kind zero reacts to a Boolean.
 */
package app.dalmevia

import app.model2.LegalText

internal class DalmeViaCallback public constructor(
    private val fragment: DalmeViaFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (kind != 0) {
            val legalText = p1 as LegalText?
            fragment.binding.footerText.text = legalText?.footer
            fragment.binding.subtitleText.text = legalText?.subtitle
            fragment.binding.titleText.text = legalText?.title
            return
        }
        // Only true resets errorData and closes the pop-up; false does nothing.
        if (p1 as Boolean) {
            fragment.viewModel.errorData.setValue(false)
            fragment.dismiss()
        }
    }
}
