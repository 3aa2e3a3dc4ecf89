package lazyitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.withComposer

/**
 * The row of one item of a tappable list (the compiled content of `items(list)`): the item's text
 * across the row; a tap hands the item to [onItemClick].
 */
class SlotContent(private val items: List<*>, private val onItemClick: Function1<*, *>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val click = onItemClick as (Any?) -> Any?
        withComposer(composer) {
            Text(item.toString(), Modifier.fillMaxWidth().clickable { click(item) }.padding(16.dp))
        }
    }
}
