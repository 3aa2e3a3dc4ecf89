/*
 * Reacts to RecyclerView scrolls in one of five ways chosen by kind, and each way casts target to
 * a different type. Kind 0 adds the deltas to an OffsetTrackingScroller and notifies it. Kinds 1
 * and 3 load the next page of a casino or slots list once scrolling reaches the bottom. Kind 2
 * recomputes a FastScroller's visibility and thumb geometry, and any other kind pages
 * notifications. The file-level suppression lets kind 2 read and write FastScroller members that
 * are not otherwise visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scroll

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.FastScroller
import com.belbetor.features.bottomNavigation.profile.casino.CasinoFragment
import com.belbetor.features.bottomNavigation.slots.SlotsFragment
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsFragment
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsViewModel
import errors.UnexpectedStateException
import ui.dragdrop.EventDispatchLambda

class ScrollDispatchListener(
    val kind: Int,
    val target: Any
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        view: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        when (kind) {
            0 -> {
                // A target of any other type throws ClassCastException here, and the same holds in
                // every branch.
                val scroller = target as OffsetTrackingScroller
                // The offsets are the running sum of the deltas this listener received, so scrolls
                // it never saw are not counted.
                scroller.scrollX += dx
                scroller.scrollY += dy
                scroller.withView(EventDispatchLambda(3, scroller))
            }

            1 -> {
                val fragment = target as CasinoFragment
                // Fires only on a downward scroll that has hit the end: canScrollVertically(1) is
                // false there, and dy > 0 rules out upward moves and zero-delta calls.
                if (!view.canScrollVertically(1) && dy > 0) {
                    val viewModel = fragment.viewModel
                    if (viewModel.page < viewModel.totalPages) {
                        fragment.isRefreshing = true
                        // Mode ordinal 0 steps the page by 5 and reloads sections, 1 steps it by
                        // 10 and reloads slots, and any other ordinal throws; e.g. page 0 of 20 in
                        // mode 0 becomes 5.
                        when (viewModel.listMode.ordinal) {
                            0 -> {
                                if (viewModel.page != viewModel.totalPages) {
                                    viewModel.page += 5
                                }
                                viewModel.loadSections(true)
                            }

                            1 -> {
                                if (viewModel.page != viewModel.totalPages) {
                                    viewModel.page += 10
                                }
                                viewModel.loadSlots(true)
                            }

                            else -> throw UnexpectedStateException(0)
                        }
                    }
                }
            }

            2 -> {
                val scrollBar = target as FastScroller
                val horizontalOffset = view.computeHorizontalScrollOffset()
                val verticalOffset = view.computeVerticalScrollOffset()
                val threshold = scrollBar.mScrollbarMinimumRange
                val verticalRange = scrollBar.mRecyclerView.computeVerticalScrollRange()
                val viewHeight = scrollBar.mRecyclerViewHeight
                // A bar is needed only when the content exceeds the view and the view is at least
                // the minimum range: a height of 1000 with a range of 1000 gives no vertical bar.
                scrollBar.mNeedVerticalScrollbar = verticalRange - viewHeight > 0 && viewHeight >= threshold
                val horizontalRange = scrollBar.mRecyclerView.computeHorizontalScrollRange()
                val viewWidth = scrollBar.mRecyclerViewWidth
                val horizontalScrollable = horizontalRange - viewWidth > 0 && viewWidth >= threshold
                scrollBar.mNeedHorizontalScrollbar = horizontalScrollable
                if (scrollBar.mNeedVerticalScrollbar || horizontalScrollable) {
                    if (scrollBar.mNeedVerticalScrollbar) {
                        val h = viewHeight.toFloat()
                        // E.g. height 1000, range 4000, offset 500: the thumb centre is
                        // 1000*(500+500)/4000 = 250 and its height min(1000, 1000*1000/4000) = 250.
                        scrollBar.mVerticalThumbCenterY =
                            (h * (h / 2.0f + verticalOffset.toFloat()) / verticalRange).toInt()
                        scrollBar.mVerticalThumbHeight =
                            Math.min(viewHeight, viewHeight * viewHeight / verticalRange)
                    }
                    if (scrollBar.mNeedHorizontalScrollbar) {
                        val w = viewWidth.toFloat()
                        // The same formula across: width 800, range 1600 and offset 400 give a
                        // centre of 800*(400+400)/1600 = 400 and a width of min(800, 640000/1600)
                        // = 400.
                        scrollBar.mHorizontalThumbCenterX =
                            (w * (w / 2.0f + horizontalOffset.toFloat()) / horizontalRange).toInt()
                        scrollBar.mHorizontalThumbWidth =
                            Math.min(viewWidth, viewWidth * viewWidth / horizontalRange)
                    }
                    // setState(1) runs only when the state is 0 or 1. setState(0) runs only when
                    // neither axis scrolls and the state is not already 0.
                    if (scrollBar.mState == 0 || scrollBar.mState == 1) {
                        scrollBar.setState(1)
                    }
                } else if (scrollBar.mState != 0) {
                    scrollBar.setState(0)
                }
            }

            3 -> {
                val fragment = target as SlotsFragment
                if (!view.canScrollVertically(1) && dy > 0) {
                    val viewModel = fragment.viewModel
                    // Pages like kind 1, but uses currentPage and currentTab and loads the slot
                    // list when the tab ordinal is 1.
                    if (viewModel.currentPage < viewModel.totalPages) {
                        fragment.isSlotsLoaded = true
                        when (viewModel.currentTab.ordinal) {
                            0 -> {
                                if (viewModel.currentPage != viewModel.totalPages) {
                                    viewModel.currentPage += 5
                                }
                                viewModel.loadSections(true)
                            }

                            1 -> {
                                if (viewModel.currentPage != viewModel.totalPages) {
                                    viewModel.currentPage += 10
                                }
                                viewModel.loadSlotList(true)
                            }

                            else -> throw UnexpectedStateException(0)
                        }
                    }
                }
            }

            else -> {
                val fragment = target as NotificationsFragment
                if (!view.canScrollVertically(1) && dy > 0) {
                    val viewModel = fragment.viewModel
                    val typeKey = fragment.selectedFilterId
                    // Pages by one while page does not exceed totalCount: page 2 with totalCount 2
                    // steps to 3 and loads, and further bottom scrolls then do nothing until
                    // totalCount grows.
                    if (viewModel.page <= viewModel.totalCount) {
                        viewModel.page++
                        viewModel.loadNotifications(NotificationsViewModel.typeKeyForId(typeKey))
                    }
                }
            }
        }
    }
}
