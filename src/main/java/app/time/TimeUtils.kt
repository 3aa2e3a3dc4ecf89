package app.time

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bonus.PrivateOfferModel
import app.util.withComposer

/** Items of the offer lists, in the compiled-form call (composer and changed flags passed in). */
object TimeUtils {

    /** A private offer's card: its title and end date; a tap hands the offer to [click]. */
    @JvmStatic
    fun offerContent(offer: PrivateOfferModel, click: (Any?) -> Unit, composer: Composer, changed: Int) {
        withComposer(composer) {
            Card(Modifier.fillMaxWidth().padding(8.dp).clickable { click(offer) }) {
                Column(Modifier.padding(16.dp)) {
                    Text(offer.title)
                    Text(offer.endDate)
                }
            }
        }
    }
}
