/*
 * Shows a fixed, centered notice with no state and no callbacks: a large title above the
 * restriction text. Both texts come from string resources, so they follow the current locale.
 */
package com.belbetor.features.authorization.countryRestriction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belbetor.R

/** The app can't be used from the country the user is in: a title and the regulator's notice. */
@Composable
fun CountryRestrictionScreen() {
    // The column fills the screen, keeps 24 dp from each edge and centers both texts as one group
    // on both axes.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.regulator_restricted_title),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
        // The 12 dp top padding separates the notice from the title. Centered text alignment keeps
        // wrapped lines centered too, not only the block.
        Text(
            text = stringResource(R.string.regulator_restricted),
            modifier = Modifier.padding(top = 12.dp),
            textAlign = TextAlign.Center,
        )
    }
}
