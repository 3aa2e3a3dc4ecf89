package com.belbetor.features.bottomNavigation.home.privateOffers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.lambdas.PrivateOfferLoader
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bonus.PrivateOfferModel

/**
 * The private offer: its title, description lines and end date, and its call-to-action button
 * (only while the offer has not ended), which sends the view model its OpenOffer and runs [onAction]. Once shown, the offer is marked checked
 * (v1/private-offers/offer-checked, through the fragment's view model).
 */
@Composable
fun PrivateOfferScreen(offer: PrivateOfferModel, onAction: () -> Unit) {
    val viewModel: PrivateOfferViewModel = viewModel()
    LaunchedEffect(offer.id) { PrivateOfferLoader(viewModel, offer) }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(offer.title)
        offer.description?.forEach { line -> Text(line) }
        Text(offer.endDate)
        val label = offer.ctaButton
        if (label != null && offer.hasEnded != true) {
            Button(onClick = { viewModel.onEvent(app.lambdas.OpenOffer(offer)); onAction() }) { Text(label) }
        }
    }
}
