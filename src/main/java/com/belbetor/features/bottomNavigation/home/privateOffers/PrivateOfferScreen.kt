package com.belbetor.features.bottomNavigation.home.privateOffers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bonus.PrivateOfferModel

/**
 * The private offer: its title, description lines and end date, and its call-to-action button
 * (only while the offer has not ended), which runs [onAction].
 */
@Composable
fun PrivateOfferScreen(offer: PrivateOfferModel, onAction: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(offer.title)
        offer.description?.forEach { line -> Text(line) }
        Text(offer.endDate)
        val label = offer.ctaButton
        if (label != null && offer.hasEnded != true) {
            Button(onClick = onAction) { Text(label) }
        }
    }
}
