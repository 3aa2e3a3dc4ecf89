/*
 * Refreshes transaction history by passing the stored client and page number to
 * SliderState.update.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.transactionHistory

import slider.SliderClient
import slider.SliderState

class TransactionHistoryRefresher(
    private val client: SliderClient,
    private val pageNumber: Int
) {

    /**
     * Each call reuses the page number fixed at construction.
     */
    suspend fun refresh() {
        SliderState.update(client, pageNumber)
    }
}
