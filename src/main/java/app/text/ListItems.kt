package app.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.PaymentMethod
import app.util.withComposer
import app.valtania.BelvaLixListModel
import coil.compose.AsyncImage

/** Rows of the app's lists, in the compiled-form call (composer and changed flags passed in). */
object ListItems {

    /** A game of the games list: its picture and name; a tap hands the game to [onClick]. */
    @JvmStatic
    fun belvaLixGame(game: BelvaLixListModel, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        withComposer(composer) {
            ImageRow(game.imageUrl, game.name) { onClick(game) }
        }
    }

    /**
     * A payment method of the methods sheet: its logo and description (its type when it has none);
     * a tap hands the method to [onClick].
     */
    @JvmStatic
    fun paymentMethod(method: PaymentMethod, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        withComposer(composer) {
            ImageRow(method.img, method.description ?: method.type) { onClick(method) }
        }
    }

    @androidx.compose.runtime.Composable
    private fun ImageRow(imageUrl: String, label: String, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(model = imageUrl, contentDescription = label, modifier = Modifier.size(48.dp))
            Text(label, Modifier.padding(start = 12.dp))
        }
    }
}
