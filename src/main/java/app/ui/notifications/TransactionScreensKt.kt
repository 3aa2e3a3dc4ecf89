/*
 * Compose pieces for a transactions and notifications screen: a date filter that shrinks to a bare
 * calendar icon when no date is set, a dropdown menu that reports the picked entry by index, a
 * card around one transaction row, and a paged list. TransactionList counts only TransactionItem
 * entries to choose between a spinner, an empty message and a LazyColumn, and it calls onLoadMore
 * when the last visible row reaches the end of the list. All state lives with the callers, and
 * these functions only draw and forward clicks through their callbacks.
 */
package app.ui.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetor.R
import theme.AppColors
import theme.AppTypography
import app.helpers.EmptyState
import app.transactions.TransactionItem
import app.transactions.TransactionListItem
import app.transactions.TransactionStatus
import app.transactions.TransactionTab
import app.transactions.TransactionType

@Composable
internal fun DatePickerField(
    modifier: Modifier,
    date: String?,
    onOpenCalendar: () -> Unit,
    onClear: () -> Unit
) {
    // With no date, only the calendar icon is drawn, using the caller's modifier as it is, and the
    // early return skips the full field.
    if (date == null) {
        // The click lambda is remembered with onOpenCalendar as its key, so it is rebuilt only
        // when that callback changes.
        Icon(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = null,
            modifier = modifier.clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = remember(onOpenCalendar) { { onOpenCalendar() } }
            ),
            tint = Color.Unspecified
        )
        return
    }

    // Modifier order matters here: the first 24dp padding stays outside the clip and the white
    // background as a transparent margin, and the later 18/14dp padding sits inside the white
    // shape. Swapping them would paint the margin white.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(Color.White)
            .padding(horizontal = 18.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the icon and date take all the width the clear control leaves, which
        // pushes that control to the end, and tapping this part opens the calendar again.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = remember(onOpenCalendar) { { onOpenCalendar() } }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = Color.Unspecified
            )
            Text(
                text = date,
                modifier = Modifier.padding(start = 12.dp),
                color = Color.Black,
                style = AppTypography.fieldText
            )
        }

        // This only calls onClear, so the field goes back to the icon-only form only when the
        // caller sets date to null.
        Row(
            modifier = Modifier.clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = remember(onClear) { { onClear() } }
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "გასუფთავება",
                modifier = Modifier.padding(end = 8.dp),
                color = Color.Black,
                style = AppTypography.fieldText
            )
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Color.Black
            )
        }
    }
}

@Composable
internal fun SelectionDialog(show: Boolean, onDismiss: () -> Unit, onSelected: (Int) -> Unit) {
    // Whether the menu is open depends only on show, and a tap outside goes to onDismiss, so the
    // caller must set show to false there.
    DropdownMenu(
        expanded = show,
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(horizontal = 10.dp),
        containerColor = AppColors.menuBackground,
        tonalElevation = 4.dp,
        shadowElevation = 0.dp
    ) {
        // Each entry reports its position and closes the menu
        MenuItem(
            stringResource(R.string.settings),
            remember(onSelected, onDismiss) { { onSelected(0); onDismiss() } }
        )
        // Indexes follow the order in which the entries are declared (0, 1, 2), so reordering or
        // inserting entries changes the numbers that callers of onSelected act on.
        MenuItem(
            stringResource(R.string.about_us),
            remember(onSelected, onDismiss) { { onSelected(1); onDismiss() } }
        )
        MenuItem(
            stringResource(R.string.terms_and_privacy),
            remember(onSelected, onDismiss) { { onSelected(2); onDismiss() } }
        )
    }
}

@Composable
private fun MenuItem(
    label: String,
    onClick: () -> Unit
) {
    // The 40dp minimum height and the 12/4dp padding make the rows smaller than the usual menu
    // item spacing.
    DropdownMenuItem(
        text = { Text(label) },
        onClick = onClick,
        modifier = Modifier.heightIn(min = 40.dp),
        contentPadding = PaddingValues(12.dp, 4.dp, 12.dp, 4.dp)
    )
}

@Composable
internal fun TransactionRow(
    providerName: String,
    name: TransactionType,
    date: String,
    time: String,
    amount: String,
    status: TransactionStatus,
    details: String?
) {
    // The card sets only the width and the container colour, and the row content is drawn by
    // TransactionRowBody.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
    ) {
        TransactionRowBody(name, providerName, status, time, amount, details)
    }
}

@Composable
internal fun TransactionList(
    items: List<TransactionListItem>,
    isLoading: Boolean,
    onLoadMore: () -> Unit,
    tab: TransactionTab
) {
    val listState = rememberLazyListState()
    // Only real transaction entries decide between loading, empty and list states
    val itemCount = items.count { it is TransactionItem }

    // Keying on items.size and isLoading restarts the collector when a page arrives or loading
    // flips, so the isLoading and itemCount captured in the lambda stay current. For example, with
    // 20 entries and no load running, last visible index 19 >= 20 - 1 calls onLoadMore.
    LaunchedEffect(items.size, isLoading) {
        // snapshotFlow emits only when the last visible index changes, so scrolling inside one row
        // does not call onLoadMore again.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastVisibleIndex ->
                if (!isLoading && itemCount > 0 && lastVisibleIndex != null && lastVisibleIndex >= items.size - 1) {
                    onLoadMore()
                }
            }
    }

    // The full-screen spinner shows only before any real entry exists. Later loads keep the list
    // on screen and pass isLoading down to the rows.
    if (isLoading && itemCount == 0) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = AppColors.progressIndicator
            )
        }
        return
    }

    // The empty message depends on the tab, and the when has no else branch, so a new
    // TransactionTab value must get its own case here.
    if (!isLoading && itemCount == 0) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val emptyMessage = when (tab) {
                TransactionTab.TRANSACTIONS -> R.string.no_transactions_found_please_try_again_later
                TransactionTab.NOTIFICATIONS -> R.string.no_notifications_found
            }
            EmptyState(R.drawable.frg_notifications_empty, emptyMessage)
        }
        return
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Rows are built by index over the whole list, including entries that are not
        // TransactionItem, and each row gets the full list, the loading flag and the real-entry
        // count.
        items(items.size) { index ->
            TransactionListItemRow(items, isLoading, itemCount, index)
        }
    }
}
