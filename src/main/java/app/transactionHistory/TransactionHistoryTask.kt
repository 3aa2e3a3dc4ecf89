/*
 * Packs two unrelated one-argument callbacks into a single Function1, and the constructor that was
 * used fixes which one runs. Kind 0 takes a transaction list response, turns each entry into a
 * history item, merges the result with the list already shown for the chosen snapshot, and
 * publishes day-grouped rows through the view model. Kind 1 is a draw callback: it draws the
 * content, then draws an image either as is or mirrored. The two kinds share only the untyped
 * fields primary, secondary and tertiary and the append flag, which each branch casts back to its
 * own types.
 */
package app.transactionHistory

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlinx.coroutines.flow.update
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import app.account.response.TransactionListResponse
import app.transactions.CachedSnapshot
import app.transactions.DateHeader
import app.transactions.PageLoadState
import app.transactions.TransactionHistoryItem
import app.transactions.TransactionItem
import app.transactions.TransactionListItem
import app.transactions.TransactionStatus
import app.transactions.TransactionType
import app.util.AppUtils
import app.util.date.DateUtils
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionHistoryTask : Function1<Any?, Any?> {
    /**
     * 0 selects the response handler and 1 selects the draw callback; invoke treats any other
     * value as 1.
     */
    val kind: Int
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val append: Boolean

    constructor(
        state: PageLoadState,
        model: TransactionHistoryViewModel,
        cached: CachedSnapshot,
        append: Boolean
    ) {
        this.kind = 0
        this.primary = state
        this.secondary = model
        this.tertiary = cached
        this.append = append
    }

    constructor(
        function: () -> Boolean,
        append: Boolean,
        brush: ImageBitmap,
        bridge: ColorFilter?
    ) {
        this.kind = 1
        this.primary = function
        this.append = append
        this.secondary = brush
        this.tertiary = bridge
    }

    /**
     * p1 must be a TransactionListResponse for kind 0 and a ContentDrawScope for kind 1, or the
     * cast throws.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val state = this.primary as PageLoadState
                val model = this.secondary as TransactionHistoryViewModel
                val cached = this.tertiary as CachedSnapshot
                val response = p1 as TransactionListResponse
                val txs = response.userTransactionList.map { c ->
                    TransactionHistoryItem(
                        id = c.id ?: "",
                        providerType = c.providerType ?: "",
                        amount = AppUtils.formatAmount(c.amount ?: "", c.currencyId ?: "", false),
                        providerName = c.providerName ?: "",
                        transactionStatus = when (c.transactionStatus) {
                            // Status codes 0, 1, 2 and 7 count as success and 3 as pending; every
                            // other code, null included, becomes failed.
                            1, 2, 0, 7 -> TransactionStatus.SUCCESS
                            3 -> TransactionStatus.PENDING
                            else -> TransactionStatus.FAILED
                        },
                        transactionType = if ((c.amount ?: "").startsWith("-", true)) TransactionType.WITHDRAWAL else TransactionType.DEPOSIT,
                        taxFeeAmount = if ((if ((c.amount ?: "").startsWith("-", true)) TransactionType.WITHDRAWAL else TransactionType.DEPOSIT) == TransactionType.WITHDRAWAL) AppUtils.formatAmount(c.txFeeAmount ?: "", c.currencyId ?: "", true) else null,
                        dateCreated = DateUtils.reformatDateTime(c.dateCreated, "dd MMM, yyyy"),
                        time = DateUtils.reformatDateTime(c.dateCreated, "HH:mm"),
                        rawDateCreated = c.dateCreated,
                        rawDateMillis = c.dateCreated?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it).time } ?: 0L
                    )
                }
                state.isLoading = false
                // For example, with a pageSize of 20, a page of 20 items sets hasMore and a page
                // of 7 clears it, so a final page of exactly 20 leads to one more request that
                // returns nothing.
                state.hasMore = txs.size == model.pageSize
                val flow = model.stateFlow
                val snapshot = model.uiState.value
                val existingItems = when (cached) {
                    CachedSnapshot.GENERAL -> snapshot.generalTransactions
                    CachedSnapshot.GAME -> snapshot.gameTransactions
                }
                // Keeping only TransactionItem rows drops the DateHeader rows, which recovers the
                // plain items that were shown before.
                val existing = existingItems.filterIsInstance<TransactionItem>().map { it.item }
                val merged = if (this.append) existing + txs else txs
                // distinctBy keeps the first copy of each id, so when appending, an item already
                // on screen wins over a reloaded duplicate. rawDateMillis holds only the day, and
                // the descending sort is stable, so items from the same day keep their merged
                // order.
                val grouped = merged
                    .distinctBy { it.id }
                    .sortedByDescending { it.rawDateMillis }
                    .groupBy { DateUtils.reformatDateTime(it.rawDateCreated, "dd MMM, yyyy") }
                // groupBy keeps days in order of first appearance, newest first. For example, two
                // items on day A and one on day B become a header for A, two items, a header for B
                // and one item.
                val uiItems = grouped.entries.flatMap { (day, items) ->
                    listOf<TransactionListItem>(DateHeader(day)) + items.map { TransactionItem(it) }
                }
                // Only the list that matches cached is replaced; the other list in the state is
                // carried over by copy.
                when (cached) {
                    CachedSnapshot.GENERAL -> flow.update { v ->
                        v.copy(
                            generalTransactions = uiItems
                        )
                    }
                    CachedSnapshot.GAME -> flow.update { v ->
                        v.copy(
                            gameTransactions = uiItems
                        )
                    }
                }
                // These calls run after the list has been published.
                model.updateState(cached, loading = false, error = null)
                model.setLoading(false)
                return Unit
            }
            else -> {
                // Kind 1 reads append as the choice between drawing scaled by -1 on x around the
                // draw area's centre and drawing as is.
                val function = this.primary as () -> Boolean
                val brush = this.secondary as ImageBitmap
                val bridge = this.tertiary as ColorFilter?
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                // drawContent() runs on every call; only the drawing is skipped when the callback returns
                // false.
                if (!function.invoke()) return Unit
                if (this.append) {
                    val transform = drawScope.drawContext
                    val scaleX = transform.size
                    // Saving before the scale, and restoring in finally, keeps the mirror from
                    // affecting later drawing even if drawImage throws; the saved size is put back
                    // as well.
                    transform.canvas.save()
                    try {
                        transform.transform.scale(-1f, 1f, drawScope.center)
                        drawScope.drawImage(brush, colorFilter = bridge)
                    } finally {
                        transform.canvas.restore()
                        transform.size = scaleX
                    }
                } else {
                    drawScope.drawImage(brush, colorFilter = bridge)
                }
                return Unit
            }
        }

    }
}
