/*
 * Draws a horizontally scrollable row of payment-method tiles with Compose. show casts the untyped
 * click and key callbacks, then builds a keyed column for each method. Each tile's border, logo
 * filter and click all follow from comparing its index with selectedIndex.
 */
package gridclick

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.util.withComposer
import bank.BankModel2
import coil.compose.AsyncImage
import theme.AppColors

/**
 * The balance section's row of payment methods: each method shows its logo (and, with
 * [showTitles], its name); the one at [selectedIndex] is outlined; a click hands the method and its
 * position to [onClick]. [keyOf] gives each method's key.
 */
object MethodsGrid {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        methods: List<*>,
        selectedIndex: Int,
        onClick: Function2<*, *, *>,
        modifier: Modifier?,
        keyOf: Function1<*, *>,
        showTitles: Boolean,
        wide: Boolean,
        containerFilter: ColorFilter?,
        selectedFilter: ColorFilter?,
        iconTint: Color?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Casts the star-projected callbacks so they can be called with untyped methods and Int
        // indexes.
        val click = onClick as Function2<Any?, Any?, Any?>
        val keys = keyOf as Function1<Any?, Any?>
        withComposer(composer) {
            // A null modifier falls back to Modifier; the remembered scroll state keeps the scroll
            // offset across recompositions.
            Row(
                modifier = (modifier ?: Modifier).horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each tile sits in a key group, so its remembered state follows the method's key,
                // not its position, when the list reorders.
                methods.forEachIndexed { index, method ->
                    key(keys(method)) {
                        // Items that are not BankModel2 still get a clickable tile, but no image,
                        // description or title.
                        val bank = method as? BankModel2
                        // An index outside the list, such as -1, outlines no tile.
                        val selected = index == selectedIndex
                        // The border colour shows selection; a click passes the method with its
                        // index, so the third tile reports 2.
                        Column(
                            modifier = Modifier
                                .background(AppColors.surfaceVariant, RoundedCornerShape(8.dp))
                                .border(1.dp, if (selected) AppColors.accent else AppColors.outline, RoundedCornerShape(8.dp))
                                .clickable { click(method, index) }
                                .padding(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // wide picks a 48 dp logo over 36 dp; the selected logo takes
                            // selectedFilter, the others containerFilter, and a null filter draws
                            // the logo unfiltered.
                            AsyncImage(
                                model = bank?.image,
                                contentDescription = bank?.title,
                                modifier = Modifier.size(if (wide) 48.dp else 36.dp),
                                colorFilter = if (selected) selectedFilter else containerFilter,
                            )
                            if (showTitles && bank?.title != null) {
                                Text(text = bank.title, color = AppColors.onSurface)
                            }
                        }
                    }
                }
            }
        }
    }
}
