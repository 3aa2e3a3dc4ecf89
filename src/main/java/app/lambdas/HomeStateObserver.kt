package app.lambdas

import app.model.LegalInfoResponseModel
import app.model.LocalizedName
import app.model2.LegalText
import com.belbetor.commonUi.dalmeVia.LegalPupUpViewModel

/**
 * Kind 5: the legal pop-up's texts arrived; the ones in [language] ("ka", "ru", else English) go
 * to the view model's legalTextData.
 */
class HomeStateObserver(
    @JvmField val kind: Int,
    @JvmField val viewModel: Any?,
    @JvmField val language: String?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val info = value as LegalInfoResponseModel
        (viewModel as LegalPupUpViewModel).legalTextData.setValue(
            LegalText(pick(info.title), pick(info.description), pick(info.footer))
        )
        return Unit
    }

    private fun pick(text: LocalizedName?): String? = when (language) {
        "ka" -> text?.ka
        "ru" -> text?.ru
        else -> text?.en
    }
}
