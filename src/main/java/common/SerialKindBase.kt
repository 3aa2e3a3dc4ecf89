/*
 * Draws the balance section's card for the chosen payment method as one rounded row: the method's
 * logo, its title and, when a change callback is given, a button that runs it. The layout is built
 * inside withComposer with the composer the caller passes in.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetor.R
import app.util.withComposer
import bank.BankModel2
import coil.compose.AsyncImage
import theme.AppColors

/** The balance section's card of the selected payment method (compiled form). */
object SerialKindBase {
    /** The method's logo and name, with a "change" action that runs [onChangeClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun selectedMethodCard(method: BankModel2, onChangeClick: Function0<*>?, composer: Composer, changed: Int) {
        withComposer(composer) {
            // The first padding sits before the background, so it leaves an 8 dp gap above the
            // tinted card; the second comes after it and insets the content 8 dp inside the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(AppColors.surfaceVariant, RoundedCornerShape(8.dp))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The logo is loaded from method.image by Coil's AsyncImage at 32 dp, and the
                // method's title doubles as its content description.
                AsyncImage(model = method.image, contentDescription = method.title, modifier = Modifier.size(32.dp))
                // weight(1f) gives the title all the width the logo and button leave, which pushes
                // the button to the row's end; a null title shows as empty text.
                Text(text = method.title ?: "", color = AppColors.onSurface, modifier = Modifier.weight(1f))
                // With a null callback there is no button, and the row holds only the logo and the
                // title.
                if (onChangeClick != null) {
                    TextButton(onClick = { onChangeClick.invoke() }) { Text(text = stringResource(R.string.change_method)) }
                }
            }
        }
    }
}
