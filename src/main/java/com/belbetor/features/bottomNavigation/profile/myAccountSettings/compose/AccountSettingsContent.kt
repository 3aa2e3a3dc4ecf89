package com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ContactUsData
import profile.cards.compose.ContactDialog
import theme.AppColors
import theme.AppTypography

/**
 * The account settings menu: one row per menu item, titled through [getString]; a tap
 * goes to [onSelect] with the item's id (the fragment's navigation by menu id), contact us's to the view model's selectItem.
 */
@Composable
internal fun AccountSettingsContent(viewModel: AccountSettingsViewModel, getString: (Int) -> String, onSelect: (Int) -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    LazyColumn(Modifier.fillMaxSize().background(AppColors.background)) {
        items(uiState.accountSettingsListData) { item ->
            Text(
                getString(item.title),
                Modifier.fillMaxWidth().clickable { if (item.id == 8) viewModel.selectItem(item.id) else onSelect(item.id) }.padding(16.dp),
                color = AppColors.textPrimary,
                style = AppTypography.titleMedium,
            )
        }
    }
    // Contact us (8) selects its row, which loads the static contact document: its phones show until dismissed (null clears the selection)
    (uiState.staticContent as? ContactUsData)?.takeIf { uiState.userRestrictions == 8 }?.let {
        ContactDialog(8, it.data.phoneList.joinToString(", ")) { viewModel.selectItem(null) }
    }
}
