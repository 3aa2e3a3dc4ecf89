package promos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.promos.PromoItemClickListener
import app.promos.OpenDeepLinkPromo
import app.util.withComposer
import coil.compose.AsyncImage
import com.belbetor.features.bottomNavigation.bonuses.screens.promos.PromosViewModel

/** The promotions page of the bonuses screen. */
object PromosScreenKt {
    /**
     * The promotion banners, each opening its promotion on a click. [navigationArgument], when
     * not empty, is a promotion link the screen was opened with: it is opened once.
     * [navigationFlag] is the caller's flag of that navigation and changes nothing here.
     */
    @JvmStatic
    fun PromosScreen(
        viewModel: PromosViewModel,
        navigationArgument: String,
        navigationFlag: Boolean?,
        composer: Composer,
        changed: Int,
    ) {
        withComposer(composer) {
            val state = viewModel.uiState.collectAsState().value
            val context = LocalContext.current
            LaunchedEffect(navigationArgument) {
                if (navigationArgument.isNotEmpty()) viewModel.handleEvent(OpenDeepLinkPromo(navigationArgument))
            }
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(state.promoItemsList.orEmpty()) { item ->
                    AsyncImage(
                        model = item.image,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(8.dp))
                            .clickable { PromoItemClickListener(viewModel, context, 1)(item) },
                    )
                }
            }
        }
    }
}
