package lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model2.PaymentMethod
import app.util.withComposer
import com.belbetor.R
import theme.AppColors
import theme.AppTypography

/**
 * Content of a sheet that the AppHelpers screens show. [kind] 9: the payment sheet's other
 * methods, one row each (a tap closes the sheet and hands the method on), then the privacy
 * policy link when the screen gives one.
 */
class ComposableContent(
    private val paymentMethods: List<*>?,
    private val onPrivacyPolicyClicked: Function0<*>?,
    private val onDismiss: () -> Unit,
    private val onOtherMethodClicked: (Any?) -> Unit,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            9 -> withComposer(composer) {
                paymentMethods.orEmpty().forEach { method ->
                    val name = (method as? PaymentMethod)?.let { it.description ?: it.methodType } ?: method.toString()
                    Text(
                        name,
                        Modifier.fillMaxWidth().clickable {
                            onDismiss()
                            onOtherMethodClicked(method)
                        }.padding(horizontal = 16.dp, vertical = 12.dp),
                        AppColors.textPrimary,
                        style = AppTypography.body,
                    )
                }
                val onPrivacy = onPrivacyPolicyClicked
                if (onPrivacy != null) {
                    Text(
                        stringResource(R.string.privacy_policy),
                        Modifier.clickable { onPrivacy.invoke() }.padding(16.dp),
                        AppColors.textButton,
                        style = AppTypography.bodySmall,
                    )
                }
            }
            else -> throw IllegalStateException("unknown content $kind")
        }
    }
}
