/*
 * Gathers static helpers in the companion of an abstract metadata decoder: bit-stream skippers and
 * a varint reader, a max-heap in a MutableIntList, index and HTTP header checks, view-tree
 * helpers, a device-info change map, a Media3 clip rewrite, and composables written against the
 * Composer API. Each composable opens a restart group and folds parameter change bits into a dirty
 * mask. It skips when every slot reads unchanged; otherwise it emits nodes with startReusableNode,
 * create-or-reuse and four Updater sets, closes them innermost first, and registers a restart
 * lambda. Remembered values return in storage order, so groups and remember calls must keep one
 * sequence per pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.bumptech.glide

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BlurMaskFilter
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.LocalContext
import appregistry.AppInstance
import androidx.media3.common.util.ParsableBitArray as BitReader
import bonuses.BonusesRetry
import bonuses.screen.BonusesUiState as BonusesState
import bonusesnav.BonusesTab
import bonusesui.BonusesNavigationEffect
import bonusesui.BonusesPagerContent
import bonusesui.BonusesScreenRestart
import bonusesui.CountsEffect
import bonusesui.PromosNavigationEffect
import bonusesui.PromosRetry
import callbacks.CallbackLambda
import callbacks.ContentLambda
import cardlist.CardItemRestart
import cardmodel.SavedCard
import androidx.media3.common.util.Assertions as Checks
import androidx.collection.MutableIntList
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import com.belbetor.features.bottomNavigation.bonuses.screens.promos.PromosViewModel
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import common.Commons
import core.Versions
import kotlinx.coroutines.CoroutineScope
import androidx.media3.extractor.metadata.MetadataInputBuffer as InputBuffer
import api.model.game.ErrorType
import events.TimedEvent
import okhttp3.Headers
import httputil.HttpUtils
import coil.decode.SvgDecoder.Factory as ImageDecoderFactory
import imageload.AsyncImages
import imagerequest.RequestBuilder
import images.RoundedImageRestart
import com.google.common.collect.ImmutableList
import interaction.InteractionCollector
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import interactions.InteractionSources
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.replay.viewhierarchy.ComposeViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import layout.BoxScopeImpl
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import layout.Boxes
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import layout.LayoutModifiers
import androidx.compose.foundation.layout.rowMeasurePolicy
import app.util.withComposer
import layout.WeightModifier as WeightElement
import material.Containers
import material.Icons
import material.Texts
import measure.ContentScales
import androidx.media3.common.MediaItem.ClippingConfiguration.Builder as ClippingBuilder
import androidx.media3.common.Metadata
import androidx.compose.ui.node.ComposeUiNode
import node.NodeOps
import pager.Pagers
import app.promos.PromosUiState as PromosState
import pushlog.PushLog
import pushprefs.PushPrefs
import refresh.PullRefresh
import refreshaction.RefreshAction
import resources.Painters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.DefaultLambda
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import runtime.Updaters
import saveable.Saveables
import session.SessionComponent
import session.SessionComponentImpl
import session.SessionRepository
import androidx.compose.foundation.shape.RoundedCornerShape as RoundedShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import strings.Concat
import tabmodel.Tab
import tabui.TabClick
import tabui.TabIconRestart
import tabui.TabRowRestart
import theme.AppColors
import theme.AppTypography
import transform.Composition
import transform.EditedItem
import transform.Effects
import transform.MediaSequence
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import units.Units
import java.io.Closeable
import java.nio.ByteBuffer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

abstract class f_2 {

    /**
     * Checks the backing ByteBuffer of the input buffer, then passes both the input buffer and
     * that ByteBuffer to decodeBuffer and returns its Metadata as is.
     */
    fun decode(inputBuffer: InputBuffer): Metadata {

        // The non-null assertion throws NullPointerException when the input buffer carries no data
        // buffer, before any layout check runs.
        val v = inputBuffer.data!!
        // Throws IllegalArgumentException unless reading starts at position 0 and the buffer wraps
        // an array starting at offset 0, so array index i equals buffer position i for the
        // implementation.
        Checks.checkArgument(v.position() == 0 && v.hasArray() && v.arrayOffset() == 0)
        return decodeBuffer(inputBuffer, v)
    }


    /**
     * Receives the same ByteBuffer that decode checked: position 0, array-backed and zero offset.
     */
    abstract fun decodeBuffer(dataSource: InputBuffer, byteBuffer: ByteBuffer): Metadata

    /**
     * sharedSessionRepository is lateinit, so reading it before refreshSession assigns it throws
     * UninitializedPropertyAccessException; refreshSession guards against this with isInitialized.
     */
    companion object {
        // 懒加载的会话仓库，首次调用 refreshSession 时初始化
        lateinit var sharedSessionRepository: SessionRepository

        /**
         * Moves the reader past a fixed header and returns nothing. It always moves 3 + 8 bits and
         * reads two flag bits, and each set flag adds one optional field. With both flags clear
         * the reader advances 13 bits; with both set it advances 3 + 8 + 2 + 5 + 6 = 24 bits.
         */
        @JvmStatic
        fun skipFrameFlags(data: BitReader) {
            data.skipBits(3)
            data.skipBits(8)
            // Both flags are read before either optional field, so the optional fields sit after
            // the two flag bits, with the 5-bit field first.
            val eventFilters = data.readBit()
            val ownerProvidedCfp = data.readBit()

            if (eventFilters) {
                data.skipBits(5)
            }
            if (ownerProvidedCfp) {
                data.skipBits(6)
            }
        }

        /**
         * Skips a variable-length block whose layout depends on a 2-bit mode. Mode 0 takes 6 more
         * bits. Modes 1 and 2 first read a block count with readVarInt. Mode 3 stops right after
         * that count.
         */
        @JvmStatic
        fun skipTransformBlock(data: BitReader) {
            val mode = data.readBits(2)
            if (mode == 0) {
                data.skipBits(6)
                return
            }
            // The stored value is the count minus one, so a stored 0 means one block. If too few
            // bits remain, readVarInt returns -1, numBlocks becomes 0, and modes 1 and 2 skip
            // nothing further.
            val numBlocks = readVarInt(data, 5, 8, 16) + 1
            if (mode == 1) {
                // Mode 1 blocks are a flat 7 bits each; for example, 3 blocks consume 21 bits.
                data.skipBits(numBlocks * 7)
                return
            }
            if (mode == 2) {
                // One resolution bit sets the field widths for the whole block list. Coarse values
                // use 5- and 6-bit fields multiplied by 5; fine values use 7- and 8-bit fields
                // left unscaled.
                val fineResolution = data.readBit()
                val scale = if (fineResolution) 1 else 5
                val widthBits = if (fineResolution) 7 else 5
                val heightBits = if (fineResolution) 8 else 6
                var block = 0
                while (block < numBlocks) {
                    val heightMultiplier: Int
                    // A set leading bit marks a short block: 7 bits are skipped and
                    // heightMultiplier is forced to 0, so neither the trailing bits nor the
                    // extra-block test below applies.
                    if (data.readBit()) {
                        data.skipBits(7)
                        heightMultiplier = 0
                    } else {
                        // The width field exists only when the 2-bit selector reads 3; because of
                        // &&, a selector of 0 to 2 leaves those bits unread. A nonzero scaled
                        // width adds one more bit.
                        if (data.readBits(2) == 3 && data.readBits(widthBits) * scale != 0) {
                            data.skipBit()
                        }
                        // Coarse example: a stored 36 becomes 180, which needs no extra bit, while
                        // a stored 4 becomes 20, which does.
                        heightMultiplier = data.readBits(heightBits) * scale
                        if (heightMultiplier != 0 && heightMultiplier != 180) {
                            data.skipBit()
                        }
                        // Every long-form block ends with one further bit, whatever the fields
                        // above held.
                        data.skipBit()
                    }
                    // 置位时跳过下一个块
                    if (heightMultiplier != 0 && heightMultiplier != 180 && data.readBit()) {
                        block++
                    }
                    // Each pass consumes at least one count. A pass that also took the branch
                    // above consumes two, so the loop can finish with block at numBlocks + 1.
                    block++
                }
            }
        }

        /**
         * 从最大堆中移除所有等于堆顶的元素，并返回该堆顶值
         *
         * 每次把最后一个元素移到堆顶，再向下调整：
         * - 与两个子节点中较大的一个比较
         * - 如果当前值小于该子节点，交换位置
         * - 重复直到堆性质恢复
         *
         * @param heap 堆实例
         * @return 原来的堆顶值
         */
        @JvmStatic
        fun removeTop(heap: MutableIntList): Int {
            // Index 0 is read first, so an empty list fails here. Example: [9, 9, 4] pops the
            // first 9 to give [9, 4], pops the second to give [4], then stops because 4 differs
            // from 9; the method returns 9.
            val max: Int = heap.get(0)
            // The outer loop repeats while the new root still equals the original maximum, so
            // every copy of the maximum is removed, not just one.
            while (heap.size != 0) {
                if (heap.get(0) != max) {
                    break
                }
                // The root is overwritten with the last element and the last slot is dropped,
                // shrinking the list by one. With one element left, the root is overwritten with
                // itself and removed, leaving an empty list that ends the loop.
                val top: Int = heap.last()
                heap.set(0, top)
                heap.removeAt(-1 + heap.size)

                val k: Int = heap.size

                // Sift down
                val half: Int = (k ushr 1)
                // Only indices below half have a left child; for example, k = 5 gives half = 2, so
                // at most indices 0 and 1 are sifted.
                var i = 0
                while (i < half) {
                    val element: Int = heap.get(i)
                    // m is the left child, 2i + 1; for example, node 1 has children 3 and 4.
                    val m: Int = -1 + ((i + 1) * 2)
                    val child: Int = heap.get(m)
                    val right = m + 1
                    // When the right child is larger than the left and also larger than the
                    // element, the element swaps with the right child and sifting continues from
                    // there.
                    if (right < k && heap.get(right) > child) {
                        val child2: Int = heap.get(right)
                        if (child2 > element) {
                            heap.set(i, child2)
                            heap.set(right, element)
                            i = right
                            continue
                        }
                    }
                    // This test is reached when there is no right child, when the right child is
                    // not above the left, or when it is larger but not above the element. In that
                    // last case the left child is smaller still, so the loop stops.
                    if (child <= element) {
                        break
                    }
                    heap.set(i, child)
                    heap.set(m, element)
                    i = m
                }
            }
            return max
        }

        /**
         * 递归构建视图层次结构
         *
         * # 工作流程
         * 1. 如果当前 view 不是 ViewGroup，直接返回
         * 2. 如果是 Compose 视图（AndroidComposeView），从其根 LayoutNode 构建层次结构
         * 3. 否则递归处理所有子视图
         *
         * @param view 当前要处理的视图
         * @param parentNode 父节点，用于收集子节点
         * @param options Sentry 选项
         */
        @JvmStatic
        fun buildViewHierarchy(
            view: View,
            parentNode: ViewHierarchyNode,
            options: SentryOptions,
        ) {
            // 只处理 ViewGroup，因为只有 ViewGroup 才有子视图
            if (view !is ViewGroup) {
                // Views that are not ViewGroups return here, and their node's children list is
                // never assigned by this method.
                return
            }

            // 检查是否是 Compose 视图（特殊处理）
            if (view.javaClass.name.contains("AndroidComposeView")) {
                // The class name is matched as text, and the cast to Owner decides whether a
                // layout root is available. A view that matches the name but is not an Owner falls
                // through to the ViewGroup walk.
                try {
                    val root: LayoutNode? = (
                        view as? Owner
                    )?.root
                    if (root != null) {
                        // A Compose view with a root is described entirely by
                        // ComposeViewHierarchyNode.fromView, so this method does not walk its
                        // Android child views.
                        ComposeViewHierarchyNode.fromView(view, parentNode, options.sessionReplay, options.logger)
                        return
                    }
                } catch (e: Throwable) {
                    // The Compose failure is reported only through options.logger at ERROR and is
                    // not rethrown to the caller.
                    options.logger.log(
                        SentryLevel.ERROR,
                        e,
                        "Error traversing Compose tree. Most likely you\'re using an unsupported version of\nandroidx.compose.ui:ui. The minimum supported version is 1.5.0. If it\'s a newer\nversion, please open a github issue with the version you\'re using, so we can add\nsupport for it.",
                    )
                    // 出错则继续执行普通的 ViewGroup 处理逻辑
                }
            }

            // 如果没有子视图，直接返回
            if (view.childCount == 0) {
                return
            }

            // 为所有子视图收集信息
            val children: MutableList<ViewHierarchyNode> = ArrayList(view.childCount)
            for (i in 0 until view.childCount) {
                // A null child slot is skipped without a node, so the children list can be shorter
                // than childCount.
                val childView: View = view.getChildAt(i) ?: continue

                // 获取子视图的索引
                val index: Int = view.indexOfChild(childView)

                // 为子视图创建节点
                val childNode: ViewHierarchyNode = ViewHierarchyNode.fromView(childView, parentNode, index, options.sessionReplay)

                // 将子节点添加到父节点的列表中
                children.add(childNode)

                // 递归构建子视图的层次结构
                buildViewHierarchy(childView, childNode, options)
            }

            // 将所有子节点保存到父节点中
            parentNode.children = children
        }

        /**
         * 将序号映射为对应的编码
         *
         * 逻辑：
         * - 0 -> 1
         * - 1 -> 2
         * - 2 -> 3
         * - 3 -> 4
         * - 4 -> 5
         * - 默认 -> 0
         */
        @JvmStatic
        fun mapOrdinalCode(len: Int): Int {
            // Negative inputs and inputs above 4 take the else branch, so a result of 0 cannot be
            // told apart from an out-of-range input.
            return when (len) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        /**
         * 创建 NORMAL 样式的 BlurMaskFilter
         *
         * @param radius 模糊半径（像素）
         * @return 可用于 Paint.setMaskFilter() 的 MaskFilter
         */
        @JvmStatic
        fun createBlurFilter(radius: Float): BlurMaskFilter {
            // NORMAL blurs both inside and outside the edge of the painted shape; the radius is
            // passed to the framework as given.
            return BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        }

        /**
         * Draws one saved-card row. A rounded box holds a column with a header (44 dp image, title
         * and number, delete icon), a divider, then either a selected label or an expiry row, and
         * finally a footer with the holder name and logo. isSelected == true treats null as
         * unselected; selection recolours the texts and swaps the label for the expiry row.
         */
        @JvmStatic
        fun SavedCardItem(
            item: SavedCard,
            onDeleteClick: (SavedCard) -> Unit,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            // startRestartGroup pairs with endRestartGroup at the end, so every branch in between
            // must leave the group and node stacks balanced.
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-799798799)
            // Each parameter owns a 3-bit slot: item reports 4 when changed and 2 otherwise, the
            // callback 32 or 16, and 0x180 fills the modifier slot. Example: nothing changed gives
            // 2 | 16 | 384 = 402, and 402 and 0x93 is 146, so the body may be skipped.
            val dirty = changed or (if (impl.changed(item)) 4 else 2) or
                (if (impl.changedInstance(onDeleteClick)) 32 else 16) or 0x180
            val usedModifier: Modifier?
            if (((dirty and 0x93) != 146 || !impl.skipping)) {
                val isSelected = item.isSelected == true
                val spacing = 8f
                val base = Modifier
                // The card gets 8 dp padding above and below, none at the sides, then an 8 dp
                // rounded clip.
                val cardModifier = base.padding(0.0f.dp, spacing.dp, 0.0f.dp, spacing.dp).clip(RoundedCornerShape(spacing.dp))
                val topStart = Alignment.TopStart
                // Every layout node here follows the same steps: get the measure policy, key hash,
                // locals and materialized modifier, start a reusable node, create it while
                // inserting or reuse it otherwise, then set the four properties. Leaving out a set
                // would keep stale values on a reused node.
                val cardPolicy = withComposer(impl) { rememberBoxMeasurePolicy(topStart, false) }
                val cardKeyHash = impl.compoundKeyHash.hashCode()
                val cardLocals = impl.currentCompositionLocalMap
                val cardMaterialized = impl.materialize(cardModifier)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                // createNode runs only while the composer inserts new slots; on recomposition the
                // existing node is reused in place.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(impl).set(cardPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(impl).set(cardLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(impl).set(cardKeyHash, setKeyHash)
                val attach = NodeOps.attach
                // runOnAttach is registered for this card box and again for the footer box; the
                // other nodes in this composable skip it.
                Updaters.runOnAttach(impl, attach)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(impl).set(cardMaterialized, setModifier)

                val fillMaxWidth = Modifier.fillMaxWidth()
                val cardBackground = AppColors.surfaceVariant
                val rectangle = RectangleShape
                // The column fills the width and paints AppColors.surfaceVariant behind the whole
                // card body.
                val outerColumnModifier = fillMaxWidth.background(cardBackground, rectangle)
                val top = Arrangement.Top
                val start = Alignment.Start
                val outerColumnPolicy = withComposer(impl) { columnMeasurePolicy(top, start) }
                val outerColumnKeyHash = impl.compoundKeyHash.hashCode()
                val outerColumnLocals = impl.currentCompositionLocalMap
                val outerColumnMaterialized = impl.materialize(outerColumnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(outerColumnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(outerColumnLocals, setLocals)
                Updater<ComposeUiNode>(impl).set(outerColumnKeyHash, setKeyHash)
                Updater<ComposeUiNode>(impl).set(outerColumnMaterialized, setModifier)

                val large = 16f
                // The inner column adds a 16 dp horizontal inset for the header and the lines
                // under it. The footer sits outside this column and sets its own padding.
                val innerColumnModifier = base.padding(horizontal = large.dp, vertical = 0.0f.dp)
                val innerColumnPolicy = withComposer(impl) { columnMeasurePolicy(top, start) }
                val innerColumnKeyHash = impl.compoundKeyHash.hashCode()
                val innerColumnLocals = impl.currentCompositionLocalMap
                val innerColumnMaterialized = impl.materialize(innerColumnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(innerColumnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(innerColumnLocals, setLocals)
                Updater<ComposeUiNode>(impl).set(innerColumnKeyHash, setKeyHash)
                Updater<ComposeUiNode>(impl).set(innerColumnMaterialized, setModifier)

                // The header row spans the full width with 16 dp above and below, and its children
                // are centred vertically.
                val headerRowModifier = fillMaxWidth.padding(horizontal = 0.0f.dp, vertical = large.dp)
                val centerVertically = Alignment.CenterVertically
                val startArrangement = Arrangement.Start
                val headerRowPolicy = withComposer(impl) { rowMeasurePolicy(startArrangement, centerVertically) }
                val headerRowKeyHash = impl.compoundKeyHash.hashCode()
                val headerRowLocals = impl.currentCompositionLocalMap
                val headerRowMaterialized = impl.materialize(headerRowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(headerRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(headerRowLocals, setLocals)
                Updater<ComposeUiNode>(impl).set(headerRowKeyHash, setKeyHash)
                Updater<ComposeUiNode>(impl).set(headerRowMaterialized, setModifier)

                val imageSize = 44f
                // The image box is a 44 dp square with the same 8 dp rounded clip as the card.
                val imageBoxModifier = base.size(imageSize.dp).clip(RoundedCornerShape(spacing.dp))
                val imageBoxPolicy = withComposer(impl) { rememberBoxMeasurePolicy(topStart, false) }
                val imageBoxKeyHash = impl.compoundKeyHash.hashCode()
                val imageBoxLocals = impl.currentCompositionLocalMap
                val imageBoxMaterialized = impl.materialize(imageBoxModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(imageBoxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(imageBoxLocals, setLocals)
                Updater<ComposeUiNode>(impl).set(imageBoxKeyHash, setKeyHash)
                Updater<ComposeUiNode>(impl).set(imageBoxMaterialized, setModifier)
                // The image fills the 44 dp box with crop scaling; the trailing integers are
                // forwarded to AsyncImages.image as given.
                AsyncImages.image(
                    item.imageUrl, null, base.size(imageSize.dp),
                    ContentScales.crop, null, impl, 1573296, 4024,
                )
                // 选中时在图片上覆盖半透明遮罩
                Boxes.box(
                    base.size(imageSize.dp).background(if (isSelected) AppColors.overlay.copy(alpha = 0.5f) else Color.Transparent, rectangle),
                    impl, 0,
                )
                // Closes the image box. The spacer and the title column that follow are siblings
                // inside the header row.
                impl.endNode()
                LayoutModifiers.spacer(base.width(12.dp), impl)

                // Weight 1 with fill true lets the title column take all the header width left
                // over by the image, the spacer and the delete icon.
                val titleColumnModifier = WeightElement(1.0f, true)
                val titleColumnPolicy = withComposer(impl) { columnMeasurePolicy(top, start) }
                val titleColumnKeyHash = impl.compoundKeyHash.hashCode()
                val titleColumnLocals = impl.currentCompositionLocalMap
                val titleColumnMaterialized = impl.materialize(titleColumnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(titleColumnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(titleColumnLocals, setLocals)
                Updater<ComposeUiNode>(impl).set(titleColumnKeyHash, setKeyHash)
                Updater<ComposeUiNode>(impl).set(titleColumnMaterialized, setModifier)
                val title = item.title
                Texts.text(
                    title ?: "", null, if (isSelected) AppColors.textDisabled else AppColors.textPrimary,
                    0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.titleMedium, impl, 0, 1572864, 65530,
                )
                val number = item.number
                // The card number, or an empty string when it is null, is the only vararg handed
                // to C.
                val numberText = withComposer(impl) { C(2132018236, *arrayOf<Any>(number ?: "")) }
                val numberColor = if (isSelected) AppColors.textDisabled else AppColors.textSecondary
                val smallStyle = AppTypography.bodySmall
                Texts.text(
                    numberText, null, numberColor, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, impl, 0,
                    1572864, 65530,
                )
                // Closes the title column, so the delete icon below lands in the header row.
                impl.endNode()

                val deleteModifier = base.size(20.dp)
                // The click lambda is rebuilt when the item slot reports 4, when the callback slot
                // reports 32, or on first insert, when the slot still holds Composer.Empty.
                val deleteInvalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var deleteAction = impl.rememberedValue()
                if (deleteInvalid || deleteAction === Composer.Empty) {
                    // The new lambda captures the current callback and item, so a click after
                    // either one changes uses the latest pair.
                    deleteAction = CallbackLambda(12, onDeleteClick, item)
                    impl.updateRememberedValue(deleteAction)
                }
                val clickableDelete = deleteModifier.clickable(onClick = deleteAction as Function0<Unit>)
                val deletePainter = Painters.painterResource(2131231294, 6, impl)
                val secondaryText = AppColors.textSecondary
                // The delete icon is 20 dp, clickable, and tinted with the secondary text colour
                // whether or not the card is selected.
                Icons.icon(deletePainter, "Delete card", clickableDelete, secondaryText, impl, 3128, 0)
                // Closes the header row, leaving the inner column open for the divider and the
                // lower line.
                impl.endNode()
                Containers.divider(null, 1f, AppColors.surface, impl, 432, 1)
                if (isSelected) {
                    // The two branches use different group keys, so toggling selection replaces
                    // one line's slots with the other's instead of reusing them.
                    impl.startReplaceableGroup(383952765)
                    val labelModifier = fillMaxWidth.padding(0.0f.dp, spacing.dp, 0.0f.dp, large.dp)
                    Texts.text(
                        withComposer(impl) { D(2132017308) }, labelModifier, AppColors.accent, 0L, 0L, null, 0L, 0, false,
                        0, 0, AppTypography.labelSmall, impl, 432, 1572864, 65528,
                    )
                    impl.endReplaceableGroup()
                } else {
                    impl.startReplaceableGroup(384357656)
                    val expiryRowModifier = fillMaxWidth.padding(0.0f.dp, spacing.dp, 0.0f.dp, large.dp)
                    val expiryRowPolicy = withComposer(impl) { rowMeasurePolicy(startArrangement, centerVertically) }
                    val expiryRowKeyHash = impl.compoundKeyHash.hashCode()
                    val expiryRowLocals = impl.currentCompositionLocalMap
                    val expiryRowMaterialized = impl.materialize(expiryRowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(expiryRowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(expiryRowLocals, setLocals)
                    Updater<ComposeUiNode>(impl).set(expiryRowKeyHash, setKeyHash)
                    Updater<ComposeUiNode>(impl).set(expiryRowMaterialized, setModifier)
                    // The label and two spaces go to Concat.join; the formatted date follows as a
                    // separate text in the same row.
                    Texts.text(
                        Concat.join(withComposer(impl) { D(2132017648) }, "  "), null, secondaryText, 0L, 0L, null, 0L, 0,
                        false, 0, 0, smallStyle, impl, 384, 1572864, 65530,
                    )
                    val expiryDate = item.expiryDate
                    // 将 yyyy-MM-dd 日期减去一个月后格式化为 MM/yy
                    val formattedExpiry: String? = if (expiryDate != null) {
                        // minusMonths clamps to the last valid day, and a January value rolls back
                        // to December of the previous year. A parse failure prints its stack trace
                        // and yields null, which renders below as an empty string.
                        try {
                            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                            DateTimeFormatter.ofPattern("MM/yy")
                                .format(LocalDate.parse(expiryDate, formatter).minusMonths(1L))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    Texts.text(
                        formattedExpiry ?: "", null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.bodyMedium, impl, 384, 1572864, 65530,
                    )
                    // Closes the expiry row. The selected branch emits no node, so only this
                    // branch has an endNode.
                    impl.endNode()
                    impl.endReplaceableGroup()
                }
                // Closes the inner 16 dp column, so the footer becomes a sibling of it inside the
                // surface column.
                impl.endNode()

                // The footer box paints AppColors.surface; the values 16 and 0 and the flag 2 go
                // to LayoutModifiers.paddingSymmetric.
                val footerModifier = LayoutModifiers.paddingSymmetric(
                    base.background(AppColors.surface, rectangle), large, 0.0f, 2,
                )
                val footerPolicy = withComposer(impl) { rememberBoxMeasurePolicy(topStart, false) }
                val footerKeyHash = impl.compoundKeyHash.hashCode()
                val footerLocals = impl.currentCompositionLocalMap
                val footerMaterialized = impl.materialize(footerModifier)
                val footerFactory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(footerFactory)
                } else {
                    impl.useNode()
                }
                val footerSetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(impl).set(footerPolicy, footerSetMeasurePolicy)
                val footerSetLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(impl).set(footerLocals, footerSetLocals)
                val footerSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(impl).set(footerKeyHash, footerSetKeyHash)
                val footerAttach = NodeOps.attach
                Updaters.runOnAttach(impl, footerAttach)
                val footerSetModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(impl).set(footerMaterialized, footerSetModifier)

                val footerRowModifier = LayoutModifiers.paddingSymmetric(
                    Modifier.fillMaxWidth(), 0.0f, large, 1,
                )
                val footerRowPolicy = withComposer(impl) { rowMeasurePolicy(startArrangement, centerVertically) }
                val footerRowKeyHash = impl.compoundKeyHash.hashCode()
                val footerRowLocals = impl.currentCompositionLocalMap
                val footerRowMaterialized = impl.materialize(footerRowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(footerFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(footerRowPolicy, footerSetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(footerRowLocals, footerSetLocals)
                Updater<ComposeUiNode>(impl).set(footerRowKeyHash, footerSetKeyHash)
                Updater<ComposeUiNode>(impl).set(footerRowMaterialized, footerSetModifier)
                val holder = item.holder
                val holderText = holder ?: ""
                // The holder name dims to the secondary colour when the card is selected. Its
                // weight of 1 takes the free row width, which pushes the logo to the row's end.
                val holderColor = if (isSelected) AppColors.textSecondary else AppColors.textPrimary
                val holderStyle = AppTypography.bodyMedium
                // Units.sp(2) supplies extra letter spacing for the holder name only.
                val letterSpacing = Units.sp(2)
                Texts.text(
                    holderText, WeightElement(1.0f, true), holderColor, 0L, letterSpacing, null, 0L, 0, false,
                    0, 0, holderStyle, impl, 12582912, 1572864, 65400,
                )
                // The logo box is 40 dp wide and 25 dp tall.
                val logoModifier = base.size(40.dp, 25.dp)
                val logoPolicy = withComposer(impl) { rememberBoxMeasurePolicy(topStart, false) }
                val logoKeyHash = impl.compoundKeyHash.hashCode()
                val logoLocals = impl.currentCompositionLocalMap
                val logoMaterialized = impl.materialize(logoModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(footerFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(logoPolicy, footerSetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(logoLocals, footerSetLocals)
                Updater<ComposeUiNode>(impl).set(logoKeyHash, footerSetKeyHash)
                Updater<ComposeUiNode>(impl).set(logoMaterialized, footerSetModifier)
                // The image request uses the current LocalContext and takes item.logo as data. It
                // sets Coil's SVG decoder factory so vector logos can be decoded.
                val request = RequestBuilder(impl.consume(LocalContext) as Context)
                request.data = item.logo
                request.decoderFactory = ImageDecoderFactory()
                request.applyDefaults()
                AsyncImages.image(request.build(), null, BoxScopeImpl.INSTANCE.fillParent(), null, null, impl, 48, 4088)
                // These five endNode calls close, in order, the logo box, the footer row, the
                // footer box, the surface column and the card box. The count must match the nodes
                // still open.
                impl.endNode()
                impl.endNode()
                impl.endNode()
                impl.endNode()
                impl.endNode()
                // On a full pass the restart scope receives the plain Modifier; on a skipped pass
                // it receives the modifier the caller gave.
                usedModifier = base
            } else {
                // skipToGroupEnd keeps the previous output of this group unchanged.
                impl.skipToGroupEnd()
                usedModifier = modifier
            }
            val restartScope = impl.endRestartGroup()
            // When a restart scope exists, it gets a lambda that can re-run this row alone with
            // the stored item, callback, modifier and the caller's original change bits.
            if (restartScope != null) {
                restartScope.updateScope(CardItemRestart(item, onDeleteClick, usedModifier, changed, 4))
            }
        }

        /**
         * Draws a full-width column holding one 40 dp rounded bar. Each Tab becomes an equal-width
         * cell with an icon and a title, and the cell at selectedIndex gets a surface background
         * and a border. Clicking a cell calls onTabSelected with its index. An element that is not
         * a Tab throws ClassCastException, and a selectedIndex outside the list leaves every cell
         * unselected.
         */
        @JvmStatic
        fun TabSwitcher(
            tabs: List<*>,
            selectedIndex: Int,
            onTabSelected: (Int) -> Unit,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1523629293)
            // Four 3-bit slots: tabs 4/2, selectedIndex 32/16, onTabSelected 256/128, modifier
            // 2048/1024. Nothing changed gives 2 + 16 + 128 + 1024 = 1170, the value the skip test
            // looks for.
            val dirty = changed or (if (impl.changedInstance(tabs)) 4 else 2) or
                (if (impl.changed(selectedIndex)) 32 else 16) or
                (if (impl.changedInstance(onTabSelected)) 256 else 128) or
                (if (impl.changed(modifier)) 2048 else 1024)
            if (((dirty and 0x493) != 1170 || !impl.skipping)) {
                val fillMaxWidth = Modifier.fillMaxWidth()
                val columnPolicy = withComposer(impl) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val columnKeyHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = impl.materialize(fillMaxWidth)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(impl).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(impl).set(columnKeyHash, setKeyHash)
                val attach = NodeOps.attach
                Updaters.runOnAttach(impl, attach)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(impl).set(columnMaterialized, setModifier)

                // The caller's modifier applies to the bar only; the outer column always just
                // fills the width.
                val barModifier = modifier.then(fillMaxWidth).height(40.dp)
                val corner = 12f
                val clipped = barModifier.clip(RoundedCornerShape(corner.dp))
                val barBackground = AppColors.background
                val rectangle = RectangleShape
                val filled = clipped.background(barBackground, rectangle)
                val borderWidth = 1f
                val bordered = filled.border(borderWidth.dp, AppColors.surface, RoundedCornerShape(corner.dp))
                val gap = 4f
                // The bar's 4 dp padding matches the 4 dp spacing between cells, so the gap is the
                // same on every side of a cell.
                val rowModifier = bordered.padding(gap.dp)
                val rowPolicy = withComposer(impl) { rowMeasurePolicy(Arrangement.spacedBy(gap.dp), Alignment.Top) }
                val rowKeyHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = impl.materialize(rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(rowLocals, setLocals)
                Updater<ComposeUiNode>(impl).set(rowKeyHash, setKeyHash)
                Updater<ComposeUiNode>(impl).set(rowMaterialized, setModifier)
                // Groups the variable number of per-tab slots under one key, so the slot layout
                // inside depends only on the tab list.
                impl.startReplaceableGroup(1009043309)
                tabs.forEachIndexed { index, element ->
                    val tab = element as Tab
                    val selected = selectedIndex == index
                    // Weight 1 with fill gives each cell an equal share of the row width, and
                    // fillMaxHeight stretches it to the bar's inner height.
                    val weighted = WeightElement(1.0f, true).then(Modifier.fillMaxHeight())
                    val tabCorner = 8f
                    // Unselected cells are transparent, so the bar's background shows through
                    // them.
                    var tabModifier = weighted.clip(RoundedCornerShape(tabCorner.dp)).background(if (selected) AppColors.surface else Color.Transparent, rectangle)
                    if (selected) {
                        tabModifier = tabModifier.border(borderWidth.dp, AppColors.border, RoundedCornerShape(tabCorner.dp))
                    }
                    impl.startReplaceableGroup(1009043310 + index) // each tab's slots follow the last tab's groups: a group of their own (see BonusesScreen)
                    // The interaction source is remembered per tab and never rebuilt; only the
                    // click lambda depends on inputs.
                    var source = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (source === empty) {
                        source = InteractionSources.remember(impl)
                    }
                    val interactionSource = source as MutableInteractionSource
                    // The click lambda is rebuilt when the callback slot reports changed (0x380
                    // masked to 256) or when this cell's index differs from the one remembered
                    // here.
                    val clickInvalid = ((dirty and 0x380) == 256) or impl.changed(index)
                    var onClick = impl.rememberedValue()
                    if (clickInvalid || onClick === empty) {
                        onClick = TabClick(index, 0, onTabSelected)
                        impl.updateRememberedValue(onClick)
                    }
                    impl.endReplaceableGroup()
                    // A null indication keeps the click from drawing a ripple; the remembered
                    // interaction source still receives the press interactions.
                    val clickable = tabModifier.clickable(interactionSource, null, onClick = onClick as Function0<Unit>)
                    // The cell box centres its single child, the row with the icon and title.
                    val tabBoxPolicy = withComposer(impl) { rememberBoxMeasurePolicy(Alignment.Center, false) }
                    val tabBoxKeyHash = impl.compoundKeyHash.hashCode()
                    val tabBoxLocals = impl.currentCompositionLocalMap
                    val tabBoxMaterialized = impl.materialize(clickable)
                    val tabFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(tabFactory)
                    } else {
                        impl.useNode()
                    }
                    val tabSetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(impl).set(tabBoxPolicy, tabSetMeasurePolicy)
                    val tabSetLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(impl).set(tabBoxLocals, tabSetLocals)
                    val tabSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(impl).set(tabBoxKeyHash, tabSetKeyHash)
                    val tabAttach = NodeOps.attach
                    Updaters.runOnAttach(impl, tabAttach)
                    val tabSetModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(impl).set(tabBoxMaterialized, tabSetModifier)
                    val centerVertically = Alignment.CenterVertically
                    val tabRowPolicy = withComposer(impl) { rowMeasurePolicy(Arrangement.Start, centerVertically) }
                    val tabRowKeyHash = impl.compoundKeyHash.hashCode()
                    val tabRowLocals = impl.currentCompositionLocalMap
                    val base = Modifier
                    val tabRowMaterialized = impl.materialize(base)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(tabFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(tabRowPolicy, tabSetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(tabRowLocals, tabSetLocals)
                    Updater<ComposeUiNode>(impl).set(tabRowKeyHash, tabSetKeyHash)
                    Updater<ComposeUiNode>(impl).set(tabRowMaterialized, tabSetModifier)
                    val hasBadge = tab.hasBadge
                    // The icon gets 4 dp of end padding, the same gap used in the rest of the bar.
                    TabIcon(
                        tab.iconRes, hasBadge, selected,
                        base.padding(0.0f.dp, 0.0f.dp, gap.dp, 0.0f.dp), impl, 3072,
                    )
                    // The title colour follows selection: primary text when selected, secondary
                    // otherwise.
                    Texts.text(
                        withComposer(impl) { D(tab.titleRes) }, null,
                        if (selected) AppColors.textPrimary else AppColors.textSecondary,
                        0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.bodyMedium, impl, 0, 1572864, 65530,
                    )
                    // Closes the cell's row, then the cell box, before the next tab is emitted.
                    impl.endNode()
                    impl.endNode()
                }
                impl.endReplaceableGroup()
                // Closes the bar row, then the outer column, matching the two nodes opened before
                // the loop.
                impl.endNode()
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda receives the original changed bits, not dirty, so a restarted
                // pass recomputes the slots itself.
                restartScope.updateScope(TabRowRestart(tabs, selectedIndex, onTabSelected, modifier, changed, 0))
            }
        }

        /**
         * Draws a 20 dp icon inside a box that takes the given modifier, tinted by selected. When
         * showBadge is true, it also draws a 9 dp circular badge pinned to the box's top-end
         * corner.
         */
        @JvmStatic
        fun TabIcon(
            iconRes: Int,
            showBadge: Boolean,
            selected: Boolean,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1183572254)
            // modifier gets no slot here. Its bit 10 comes only from changed, and the skip test
            // needs it: the 3072 passed by TabSwitcher sets bit 10, so 2 + 16 + 128 + 1024 = 1170
            // can match.
            val dirty = changed or (if (impl.changed(iconRes)) 4 else 2) or
                (if (impl.changed(showBadge)) 32 else 16) or
                (if (impl.changed(selected)) 256 else 128)
            if (((dirty and 0x493) != 1170 || !impl.skipping)) {
                val boxPolicy = withComposer(impl) { rememberBoxMeasurePolicy(Alignment.TopStart, false) }
                val boxKeyHash = impl.compoundKeyHash.hashCode()
                val boxLocals = impl.currentCompositionLocalMap
                val boxMaterialized = impl.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(impl).set(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updaters.runOnAttach(impl, NodeOps.attach)
                Updater<ComposeUiNode>(impl).set(boxMaterialized, ComposeUiNode.SetModifier)
                // dirty and 0xe forwards the change bits of iconRes to painterResource.
                val painter = Painters.painterResource(iconRes, dirty and 0xe, impl)
                val base = Modifier
                // Every icon uses the content description Gifts, whatever iconRes it draws.
                Icons.icon(
                    painter, "Gifts", base.size(20.dp),
                    if (selected) AppColors.textPrimary else AppColors.textSecondary, impl, 440, 0,
                )
                if (showBadge) {
                    impl.startReplaceableGroup(483017298)
                    val topEnd = Alignment.TopEnd
                    // The badge is aligned to the box's top end, offset by 3 and -1, and then
                    // sized to 9 dp.
                    val badgeModifier = LayoutModifiers.offset(BoxScopeImpl.INSTANCE.align(base, topEnd), 3f, -1f).size(9.dp)
                    val badgeColor = AppColors.badge
                    val circle = CircleShape
                    Boxes.box(
                        badgeModifier.background(badgeColor, circle).border(1.dp, if (selected) AppColors.surface else AppColors.background, circle),
                        impl, 0,
                    )
                } else {
                    // An empty group with a different key keeps the single endReplaceableGroup
                    // below balanced in both branches.
                    impl.startReplaceableGroup(478339274)
                }
                impl.endReplaceableGroup()
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(TabIconRestart(iconRes, showBadge, selected, modifier, changed))
            }
        }

        /**
         * Hosts two pages, bonuses at 0 and promos at 1, inside a pull-to-refresh box. It launches
         * navigation effects for both view models and shows a full-screen no-internet error for
         * either list. It pushes counts to the shared view model when either list changes.
         * initialTab picks the starting page.
         */
        @JvmStatic
        fun BonusesScreen(
            bonusesViewModel: BonusesViewModel,
            promosViewModel: PromosViewModel,
            sharedViewModel: BottomNavigationSharedViewModel,
            onBonusesNavigation: Function1<Any?, Unit>,
            onPromosNavigation: Function1<Any?, Unit>,
            onBackClick: Function0<Unit>,
            initialTab: BonusesTab,
            navigationArgument: String?,
            navigationFlag: Boolean?,
            composer: Composer,
            changed: Int,
        ) {
            val center = Alignment.Center
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-26986355)
            // Nine 3-bit slots. The skip value 38347922 is 0x2492492, the low bit of every slot,
            // meaning all nine report unchanged.
            val dirty = changed or (if (impl.changedInstance(bonusesViewModel)) 4 else 2) or
                (if (impl.changedInstance(promosViewModel)) 32 else 16) or
                (if (impl.changedInstance(sharedViewModel)) 256 else 128) or
                (if (impl.changedInstance(onBonusesNavigation)) 2048 else 1024) or
                (if (impl.changedInstance(onPromosNavigation)) 16384 else 8192) or
                (if (impl.changedInstance(onBackClick)) 131072 else 65536) or
                (if (impl.changed(initialTab.ordinal)) 1048576 else 524288) or
                (if (impl.changed(navigationArgument)) 8388608 else 4194304) or
                (if (impl.changed(navigationFlag)) 67108864 else 33554432)
            if (((0x2492493 and dirty) != 38347922 || !impl.skipping)) {
                // Only ordinals 0 and 1 are mapped; any other ordinal throws
                // NoWhenBranchMatchedException during composition.
                val initialPage = when (initialTab.ordinal) {
                    0 -> 0
                    1 -> 1
                    else -> throw NoWhenBranchMatchedException()
                }
                // The page-count lambda is created once and remembered, so the pager state always
                // gets the same function instance.
                var pageCount = impl.rememberedValue()
                val empty = Composer.Empty
                if (pageCount === empty) {
                    pageCount = DefaultLambda(4)
                    impl.updateRememberedValue(pageCount)
                }
                // The pager state is built from initialPage and the remembered count lambda.
                val pagerState = Pagers.rememberState(initialPage, pageCount as Function0<Int>, impl, 384, 2)
                // Compose 1.6.5's slot table can't take a parent's remembered slot after a child group on the first
                // insert (the newer compiler form this code has drops those groups): each one after the pager gets its own group.
                impl.startReplaceableGroup(-26985376)
                var scopeValue = impl.rememberedValue()
                if (scopeValue === empty) {
                    // The coroutine scope is remembered once and handed to BonusesPagerContent.
                    scopeValue = Updaters.createCoroutineScope(EmptyCoroutineContext, impl)
                    impl.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                val context = impl.consume(LocalContext) as Context
                val saveableInputs = arrayOfNulls<Any>(0)
                var saveableInit = impl.rememberedValue()
                if (saveableInit === empty) {
                    saveableInit = DefaultLambda(5)
                    impl.updateRememberedValue(saveableInit)
                }
                impl.endReplaceableGroup()
                // The saveable state, seeded by the remembered initializer, is passed on to the
                // pager content.
                val savedState = Saveables.rememberSaveable(
                    saveableInputs, saveableInit as Function0<Any?>, impl, 48,
                ) as MutableState<*>
                // Both UI states are collected as Compose state, so reading .value below
                // subscribes this composable to their changes.
                val bonusesState = Updaters.collectAsState(bonusesViewModel.uiState, impl)
                val promosState = Updaters.collectAsState(promosViewModel.uiState, impl)
                val unit = Unit
                impl.startReplaceableGroup(-26985357)
                // The bonuses navigation effect is rebuilt when the bonuses view model instance
                // changes or when the onBonusesNavigation slot reports changed (0x1c00 masked to
                // 2048).
                val bonusesNavInvalid = impl.changedInstance(bonusesViewModel) or ((dirty and 0x1c00) == 2048)
                var bonusesNav = impl.rememberedValue()
                if (bonusesNavInvalid || bonusesNav === empty) {
                    bonusesNav = BonusesNavigationEffect(bonusesViewModel, onBonusesNavigation, null)
                    impl.updateRememberedValue(bonusesNav)
                }
                impl.endReplaceableGroup()
                // The effect is keyed on Unit, so the key itself never changes between passes.
                Updaters.launchedEffect(impl, unit, bonusesNav as Function2<Any?, Any?, Any?>)
                impl.startReplaceableGroup(-26985350)
                // The same pattern applies for promos, using the onPromosNavigation slot (0xe000
                // masked to 16384).
                val promosNavInvalid = impl.changedInstance(promosViewModel) or ((dirty and 0xe000) == 16384)
                var promosNav = impl.rememberedValue()
                if (promosNavInvalid || promosNav === empty) {
                    promosNav = PromosNavigationEffect(promosViewModel, onPromosNavigation, null)
                    impl.updateRememberedValue(promosNav)
                }
                impl.endReplaceableGroup()
                Updaters.launchedEffect(impl, unit, promosNav as Function2<Any?, Any?, Any?>)
                // 按当前页取对应列表的刷新状态
                val currentPage = pagerState.currentPage
                // Any page index other than 0 or 1 reports not refreshing.
                val refreshing = when (currentPage) {
                    0 -> (bonusesState.value as BonusesState).isRefreshing
                    1 -> (promosState.value as PromosState).isRefreshing
                    else -> false
                }
                impl.startReplaceableGroup(-26985334)
                // The refresh action is rebuilt when the pager state or either view model changes,
                // so it always refers to the current ones.
                val refreshInvalid = impl.changed(pagerState) or impl.changedInstance(bonusesViewModel) or
                    impl.changedInstance(promosViewModel)
                var refresh = impl.rememberedValue()
                if (refreshInvalid || refresh === empty) {
                    refresh = RefreshAction(pagerState, bonusesViewModel, promosViewModel, 9)
                    impl.updateRememberedValue(refresh)
                }
                impl.endReplaceableGroup()
                val onRefresh = refresh as Function0<Unit>
                val fillMaxSize = Modifier.fillMaxSize()
                // The pager content lambda is remembered under a fixed key and receives every
                // state, view model and callback it renders. refreshing and onRefresh also drive
                // the pull box itself.
                PullRefresh.box(
                    refreshing, onRefresh, fillMaxSize, null, null, null,
                    ComposableLambdas.remember(
                        809785075,
                        BonusesPagerContent(
                            onBackClick, refreshing, pagerState, coroutineScope, bonusesState, promosState,
                            bonusesViewModel, context, promosViewModel, navigationArgument, navigationFlag, savedState,
                        ),
                        impl,
                    ),
                    impl, 1573248, 56,
                )
                // Each error overlay is emitted after the pull-refresh box. It fills the size with
                // the background colour and holds a centred error screen with a retry action.
                val bonusesError = bonusesState.value.fullScreenError
                val noInternet = ErrorType.NO_INTERNET
                val rectangle = RectangleShape
                if (bonusesError == noInternet) {
                    impl.startReplaceableGroup(-786771562)
                    val overlayModifier = fillMaxSize.background(AppColors.background, rectangle)
                    val overlayPolicy = withComposer(impl) { rememberBoxMeasurePolicy(center, false) }
                    val overlayKeyHash = impl.compoundKeyHash.hashCode()
                    val overlayLocals = impl.currentCompositionLocalMap
                    val overlayMaterialized = impl.materialize(overlayModifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(overlayPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(overlayLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(impl).set(overlayKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updaters.runOnAttach(impl, NodeOps.attach)
                    Updater<ComposeUiNode>(impl).set(overlayMaterialized, ComposeUiNode.SetModifier)
                    // The bonuses retry action is rebuilt only when the bonuses view model
                    // instance changes.
                    val retryInvalid = impl.changedInstance(bonusesViewModel)
                    var retry = impl.rememberedValue()
                    if (retryInvalid || retry === empty) {
                        retry = BonusesRetry(bonusesViewModel, 3)
                        impl.updateRememberedValue(retry)
                    }
                    Commons.errorScreen(noInternet, retry as Function0<Unit>, impl, 6)
                    impl.endNode()
                } else {
                    // Both empty else branches use the same key; each sits at its own position in
                    // the group sequence.
                    impl.startReplaceableGroup(-794421835)
                }
                impl.endReplaceableGroup()
                // Both overlays are emitted in the same pass when both lists report NO_INTERNET.
                if (promosState.value.fullScreenError == noInternet) {
                    impl.startReplaceableGroup(-786254792)
                    val overlayModifier = fillMaxSize.background(AppColors.background, rectangle)
                    val overlayPolicy = withComposer(impl) { rememberBoxMeasurePolicy(center, false) }
                    val overlayKeyHash = impl.compoundKeyHash.hashCode()
                    val overlayLocals = impl.currentCompositionLocalMap
                    val overlayMaterialized = impl.materialize(overlayModifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(overlayPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(overlayLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(impl).set(overlayKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updaters.runOnAttach(impl, NodeOps.attach)
                    Updater<ComposeUiNode>(impl).set(overlayMaterialized, ComposeUiNode.SetModifier)
                    val retryInvalid = impl.changedInstance(promosViewModel)
                    var retry = impl.rememberedValue()
                    if (retryInvalid || retry === empty) {
                        retry = PromosRetry(promosViewModel, 0)
                        impl.updateRememberedValue(retry)
                    }
                    Commons.errorScreen(noInternet, retry as Function0<Unit>, impl, 6)
                    impl.endNode()
                } else {
                    impl.startReplaceableGroup(-794421835)
                }
                impl.endReplaceableGroup()
                // Both item lists are passed as keys for the counts effect below.
                val bonusesItems = bonusesState.value.activeBonusItems
                val promosItems = promosState.value.promoItemsList
                impl.startReplaceableGroup(-26985242)
                // The counts lambda is rebuilt when the shared view model instance or either
                // collected state object changes.
                val countsInvalid = impl.changedInstance(sharedViewModel) or impl.changed(bonusesState) or
                    impl.changed(promosState)
                var counts = impl.rememberedValue()
                if (countsInvalid || counts === empty) {
                    counts = CountsEffect(sharedViewModel, bonusesState, promosState, null)
                    impl.updateRememberedValue(counts)
                }
                impl.endReplaceableGroup()
                Updaters.launchedEffectWithKeys(bonusesItems, promosItems, counts as Function2<Any?, Any?, Any?>, impl)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda stores every argument and the caller's changed bits.
                restartScope.updateScope(BonusesScreenRestart(
                    bonusesViewModel, promosViewModel, sharedViewModel, onBonusesNavigation, onPromosNavigation,
                    onBackClick, initialTab, navigationArgument, navigationFlag, changed,
                ))
            }
        }

        /**
         * Shows img inside a card that fills the available size and uses shape for its outline.
         * When bit 2 of defaults is set, shape is replaced by a default rounded shape.
         */
        @JvmStatic
        fun RoundedImage(
            img: String,
            shape: RoundedShape?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1123803525)
            var currentShape = shape
            // The shape slot is compared only when the caller supplied a shape (bit 2 of defaults
            // clear); otherwise it reports 16, unchanged. The skip value is 2 + 16 = 18.
            var dirty = (if (impl.changed(img)) 4 else 2) or changed or
                (if ((defaults and 2) == 0 && impl.changed(currentShape)) 32 else 16)
            if (((dirty and 0x13) != 18 || !impl.skipping)) {
                impl.startDefaults()
                // Bit 0 of changed together with valid defaults means the defaults group can be
                // skipped, so the shape argument is used as passed.
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        // Clearing 0x70 drops the shape's change bits, so nothing is forwarded as
                        // a change for a default shape.
                        dirty = dirty and 0x70.inv()
                    }
                } else if ((defaults and 2) != 0) {
                    // 默认圆角 8
                    currentShape = RoundedCornerShape(8f.dp)
                    dirty = dirty and 0x70.inv()
                }
                val resolvedShape = currentShape
                impl.endDefaults()
                // The content lambda, remembered under a fixed key, renders img. The shape's
                // change bits (dirty and 0x70) travel in the flags together with 0x30006.
                Containers.card(
                    Modifier.fillMaxSize(), resolvedShape, null, null,
                    ComposableLambdas.remember(-364437267, ContentLambda(6, img), impl),
                    impl, (dirty and 0x70) or 0x30006, 28,
                )
                // currentShape now holds the shape actually used, and the restart scope receives
                // it along with the original defaults bits.
                currentShape = resolvedShape
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(RoundedImageRestart(img, currentShape, changed, defaults))
            }
        }

        /**
         * 检查指定索引在数组范围内的有效性
         *
         * @param index 要检查的索引
         * @param size 数组或范围的大小
         * @throws IndexOutOfBoundsException 当索引无效时
         */
        @JvmStatic
        fun checkElementIndex(
            index: Int,
            size: Int,
        ) {
            // Valid indices run from 0 to size - 1: size 3 accepts 2 and rejects 3, and size 0
            // rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(
            index: Int,
            size: Int,
        ) {
            // Unlike checkElementIndex, size itself is accepted as the slot just past the end:
            // size 3 accepts 3 and rejects 4.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeBounds(
            start: Int,
            end: Int,
            size: Int,
        ) {
            // Bounds are tested before order, so start -1 with end -5 reports
            // IndexOutOfBoundsException, not IllegalArgumentException.
            if (start < 0 || end > size) {
                throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
            }
            // An empty range with start equal to end passes. Start 5, end 2 and size 10 fails
            // here.
            if (start > end) {
                throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
            }
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun checkHeaderName(name: String) {
            // An empty name is rejected before any character is scanned.
            require(name.isNotEmpty()) { "name is empty" }

            name.forEachIndexed { index, char ->
                require(char.code in 33..126) {
                    HttpUtils.format("Unexpected char %#04x at %d in header name: %s", char.code, index, name)
                }
            }
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun checkHeaderValue(value: String, name: String) {
            // A value may be empty and may contain spaces and tabs, but no other control or
            // non-ASCII character; the first bad character throws.
            value.forEachIndexed { index, char ->
                require(char == '\t' || char.code in 32..126) {
                    // 敏感头部不在错误信息中输出值
                    val nameSuffix = if (HttpUtils.isSensitiveHeader(name)) "" else ": $value"
                    HttpUtils.format("Unexpected char %#04x at %d in %s value", char.code, index, name) + nameSuffix
                }
            }
        }

        /**
         * Closes a resource after a block that may have failed. With no earlier error, an
         * exception from close propagates. With an earlier error, the close exception is added to
         * thrown as suppressed and swallowed, so the caller can rethrow the original error. A null
         * closeable does nothing.
         */
        @JvmStatic
        fun closeSafely(closeable: Closeable?, thrown: Throwable?) {
            if (closeable != null) {
                if (thrown == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (e: Throwable) {
                        thrown.addSuppressed(e)
                    }
                }
            }
        }

        /**
         * Returns a remembered Boolean state, false at first, that a launched collector updates
         * from interactionSource. Two values are remembered in fixed order, state then collector,
         * so this call must sit at the same position on every pass.
         */
        @JvmStatic
        fun collectInteractionState(
            interactionSource: InteractionSource,
            composer: Composer,
            changed: Int,
        ): MutableState<Boolean> {
            val impl = composer as ComposerImpl
            var stateValue = impl.rememberedValue()
            val empty = Composer.Empty
            if (stateValue === empty) {
                stateValue = Updaters.mutableStateOf(false)
                impl.updateRememberedValue(stateValue)
            }
            val state = stateValue as MutableState<Boolean>
            // A slot value of 2, 4 or 6 in changed skips the comparison, while 0 or a set bit 3
            // makes the composer compare interactionSource. A slot value of 4, which the caller
            // marks as changed, forces a rebuild on its own.
            val invalid = (((changed and 0xe) xor 6) > 4 && impl.changed(interactionSource)) || (changed and 6) == 4
            var collector = impl.rememberedValue()
            if (invalid || collector === empty) {
                collector = InteractionCollector(interactionSource, state, null)
                impl.updateRememberedValue(collector)
            }
            // The effect is keyed on interactionSource, so a different source starts a fresh
            // collection.
            Updaters.launchedEffect(impl, interactionSource, collector as Function2<Any?, Any?, Any?>)
            return state
        }

        /**
         * 安全地向 ViewTreeObserver 添加 OnDrawListener
         */
        @JvmStatic
        fun addDrawListenerSafely(
            view: View?,
            listener: ViewTreeObserver.OnDrawListener
        ) {
            // Every early return, and a caught IllegalStateException, is silent; the caller cannot
            // tell whether the listener was added.
            if (view == null) return
            val observer = view.viewTreeObserver ?: return
            if (!observer.isAlive) return // 防止 ViewTreeObserver 不可用导致崩溃
            try {
                observer.addOnDrawListener(listener)
            } catch (_: IllegalStateException) {
                // 即使 alive 还可能瞬间失效，捕获异常避免崩溃
            }
        }

        /**
         * 安全地从 ViewTreeObserver 移除 OnPreDrawListener
         */
        @JvmStatic
        fun removePreDrawListenerSafely(
            view: View?,
            listener: ViewTreeObserver.OnPreDrawListener
        ) {
            // Uses the same guards as addDrawListenerSafely for removing an OnPreDrawListener, and
            // every failure is equally silent.
            if (view == null) return
            val observer = view.viewTreeObserver ?: return
            if (!observer.isAlive) return
            try {
                observer.removeOnPreDrawListener(listener)
            } catch (_: IllegalStateException) {
                // 捕获异常如果 observer 已被销毁
            }
        }

        /**
         * 将事件列表转换为 Bundle 列表
         *
         * @param events 要转换的事件列表
         * @return 包含所有事件 Bundle 的列表
         */
        @JvmStatic
        fun toEventBundles(events: ArrayList<TimedEvent>): ArrayList<BaseBundle> {
            // Builds one Bundle per event, in list order, with an int event_type and a long
            // event_timestamp. An empty list gives an empty result, and each Bundle is returned as
            // its supertype BaseBundle.
            val ls: ArrayList<BaseBundle> = ArrayList()
            for (i in events) {
                val bundle: Bundle = Bundle()
                bundle.putInt(
                    "event_type",
                    i.type,
                )
                bundle.putLong(
                    "event_timestamp",
                    i.timestamp,
                )
                ls.add(bundle)
            }
            return ls
        }

        /**
         * 将新元素插入最大堆（上浮操作）
         *
         * 如果该值已经位于堆顶或数组末尾，则不插入。
         *
         * @param heap 堆实例
         * @param value 要插入的新元素
         */
        @JvmStatic
        fun heapInsert(
            heap: MutableIntList,
            value: Int,
        ) {
            // The duplicate test looks only at the root and the last slot; an equal value deeper
            // in the heap is still inserted.
            if (heap.size != 0 && (heap.get(0) == value || heap.get(-1 + heap.size) == value)) {
                return
            }

            var size: Int = heap.size
            // The value is appended first to grow the list. Its slot then acts as a hole that
            // parents move down into, and the value is written once at the end.
            heap.add(value)

            // Sift up
            while (size > 0) {
                // The parent of slot s is (s + 1) / 2 - 1, that is (s - 1) / 2: slot 3 has parent
                // 1, and slot 1 has parent 0.
                val k: Int = -1 + ((1 + size) ushr 1)
                val parent: Int = heap.get(k)
                // Only a strictly greater value moves up; an equal value stops below its parent.
                // Example: inserting 8 into [9, 5, 7] moves 5 to slot 3, then 9 stops the climb,
                // giving [9, 8, 7, 5].
                if (value > parent) {
                    heap.set(size, parent)
                    size = k
                } else {
                    break
                }
            }
            heap.set(size, value)
        }

        @JvmStatic
        fun applyRangeRequest(
            composition: Composition,
            clipStartUs: Long,
            clipEndUs: Long,
            itemDurationUs: Long,
            keyFrameAligned: Boolean,
            clearVideoEffects: Boolean,
        ): Composition {
            // Uses only the first item of the first sequence, and an empty sequence or item list
            // throws. The result holds one sequence containing just the rewritten item, so any
            // other sequences or items are dropped.
            val firstSequence = composition.sequences[0] as MediaSequence
            val editedItem = firstSequence.items[0] as EditedItem
            val clippingBuilder = ClippingBuilder()
            val clipping = (
                clippingBuilder.apply {
                    // checkArgument throws IllegalArgumentException. Start must be non-negative,
                    // and end must be non-negative or Long.MIN_VALUE, the Media3 marker for the
                    // end of the source.
                    Checks.checkArgument(clipStartUs >= 0L)
                    setStartPositionUs(clipStartUs)
                    Checks.checkArgument(clipEndUs == Long.MIN_VALUE || clipEndUs >= 0L)
                    setEndPositionUs(clipEndUs)
                    // keyFrameAligned decides whether the clip is required to start at a key
                    // frame.
                    setStartsAtKeyFrame(keyFrameAligned)
                }
            ).build()
            val mediaItem = editedItem.mediaItem
            val effects = editedItem.effects
            // The new clipping configuration replaces any clipping the media item had; buildUpon
            // keeps its other fields.
            val clippedItem = mediaItem.buildUpon().setClippingConfiguration(clipping).build()
            // 需要时去掉视频特效，仅保留音频处理
            val newEffects = if (clearVideoEffects) {
                // Audio processors are kept as they are, and the video effects list is replaced by
                // an empty one.
                Effects(effects.audioProcessors, ImmutableList.of())
            } else {
                effects
            }
            val updatedItem = EditedItem(
                editedItem.buildUpon().apply {
                    this.mediaItem = clippedItem
                    // Duration must be strictly positive; this check runs after the clipping
                    // checks, so a bad clip range is reported first.
                    Checks.checkArgument(itemDurationUs > 0L)
                    this.durationUs = itemDurationUs
                    this.effects = newEffects
                },
            )
            val compositionBuilder = composition.buildUpon()
            val items = ImmutableList.copyOf(arrayOf(updatedItem))
            compositionBuilder.setSequences(ImmutableList.of(MediaSequence(items)))
            return compositionBuilder.build()
        }

        /**
         * 收集与上次保存值不同的设备信息
         */
        @JvmStatic
        fun collectChangedDeviceInfo(context: Context): HashMap<String, String?> {
            // Builds a map of fields whose current value differs from the value last saved under a
            // SHARED_SAVED_ key, leaving unchanged fields out. Saved values default to an empty
            // string, so an empty current value is not reported on a first run. The method only
            // reads preferences and never stores the new values.
            val map = HashMap<String, String?>()
            val prefs = context.getSharedPreferences("gcmlib_pref", 0)
            val savedToken = prefs.getString("SHARED_SAVED_TOKEN", "")!!
            val token = PushPrefs.getToken(context)
            if (savedToken != token) {
                map["token"] = token
            }
            val savedName = prefs.getString("SHARED_SAVED_ANDROID_NAME", "")!!
            val brand = Build.BRAND
            if (savedName != brand) {
                // Example: an empty saved name and a set Build.BRAND put the brand under name.
                map["name"] = brand
            }
            val savedAndroidId = prefs.getString("SHARED_SAVED_ANDROID_ID", "")!!
            // The secure android_id setting is read through the application context's content
            // resolver.
            val androidId = Settings.Secure.getString(context.applicationContext.contentResolver, "android_id")
            if (savedAndroidId != androidId) {
                map["device_id"] = androidId
            }
            val savedOs = prefs.getString("SHARED_SAVED_DEVICE_OS", "")!!
            val release = Build.VERSION.RELEASE
            if (savedOs != release) {
                map["device_os"] = release
            }
            val savedCountry = prefs.getString("SHARED_SAVED_GEOCODE", "")!!
            // Country first comes from a stored preference, but only when tracking is allowed; the
            // key name is used as it stands.
            var country: String = if (PushPrefs.isTrackingAllowed(context)) {
                prefs.getString("current device latitude", "")!!
            } else {
                ""
            }
            if (country.isEmpty()) {
                // 依次尝试 SIM 卡和网络的国家代码
                country = try {
                    // A two-character SIM country ISO wins. The network ISO is consulted only when
                    // the SIM value is unusable and phoneType is not 2. Both are lower-cased with
                    // Locale.US, so US becomes us.
                    val telephony = context.getSystemService("phone") as TelephonyManager
                    val simCountryIso = telephony.simCountryIso
                    if (simCountryIso != null && simCountryIso.length == 2) {
                        simCountryIso.lowercase(Locale.US)
                    } else if (telephony.phoneType != 2) {
                        val networkCountryIso = telephony.networkCountryIso
                        if (networkCountryIso != null && networkCountryIso.length == 2) {
                            networkCountryIso.lowercase(Locale.US)
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    // Any exception, including a failed cast of the system service, is logged
                    // under GeocodeUtils and leaves country empty.
                    PushLog.error("GeocodeUtils", e)
                    ""
                }
            }
            if (savedCountry != country) {
                map["country"] = country
            }
            // Unlike the country lookup, this lookup is not wrapped in try, so its exceptions
            // reach the caller.
            val telephonyManager = context.getSystemService("phone") as TelephonyManager
            val savedCarrier = prefs.getString("SHARED_SAVED_CARRIER_NAME", "")!!
            val simOperatorName = telephonyManager.simOperatorName
            val networkOperatorName = telephonyManager.networkOperatorName
            // The SIM operator name is preferred, and the network name is used only when the SIM
            // name is null or empty. When the SIM name equals the saved value, nothing is reported
            // even if the network name differs.
            if (simOperatorName != null && simOperatorName != "") {
                if (savedCarrier != simOperatorName) {
                    map["carrier_name"] = simOperatorName
                }
            } else if (networkOperatorName != null && networkOperatorName != "" &&
                savedCarrier != networkOperatorName
            ) {
                map["carrier_name"] = networkOperatorName
            }
            val savedTimeZone = prefs.getString("SHARED_SAVED_TIME_ZONE", "")!!
            // Backslashes are removed from the time-zone ID before it is compared.
            val timeZone = TimeZone.getDefault().id.replace("\\", "")
            if (savedTimeZone != timeZone) {
                map["timezone"] = timeZone
            }
            val savedVersion = prefs.getString("SHARED_SAVED_VERSION_NAME", "")!!
            val packageManager = context.packageManager
            var pushPublicKey: String? = null
            var bundleVersion: String?
            if (packageManager != null) {
                bundleVersion = "none"
                try {
                    val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                    // The combined version reads versionName, a space, then versionCode, for
                    // example 2.1 57. It stays none when the package lookup fails and is null when
                    // there is no PackageManager.
                    bundleVersion = packageInfo.versionName + " " + packageInfo.versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                }
            } else {
                bundleVersion = null
            }
            if (savedVersion != bundleVersion) {
                map["bundle_version"] = bundleVersion
            }
            // The library tag is a constant, so it is reported until the saved tag matches it.
            if (prefs.getString("SHARED_SAVED_LIBRARY_NAME", "")!! != "a-08062023") {
                map["lib_version"] = "a-08062023"
            }
            val savedLanguage = prefs.getString("SHARED_SAVED_LANGUAGE", "")!!
            val language = Locale.getDefault().language
            if (savedLanguage != language) {
                map["language"] = language
            }
            val savedUserAgent = prefs.getString("SHARED_SAVED_USERAGENT", "")!!
            // With tracking disallowed, user agent, ad id, referrer and external id are compared
            // as empty strings, so a previously saved value makes them report as empty.
            val userAgent = if (PushPrefs.isTrackingAllowed(context)) {
                prefs.getString("SHARED_USERAGENT", "")!!
            } else {
                ""
            }
            if (savedUserAgent != userAgent) {
                map["user_agent"] = userAgent
            }
            // Ad id and referrer are considered only when isAdIdAllowed is true; otherwise neither
            // key appears, whatever was saved.
            if (PushPrefs.isAdIdAllowed(context)) {
                val savedAdId = prefs.getString("SHARED_SAVED_ADID", "")!!
                val adId = if (PushPrefs.isTrackingAllowed(context)) {
                    prefs.getString("SHARED_ADID", "")!!
                } else {
                    ""
                }
                if (savedAdId != adId) {
                    map["device_adid"] = adId
                }
                val savedReferrer = prefs.getString("SHARED_SAVED_REFERRER", "")!!
                val referrer = if (PushPrefs.isTrackingAllowed(context)) {
                    prefs.getString("SHARED_REFERRER", "")!!
                } else {
                    ""
                }
                if (savedReferrer != referrer) {
                    map["referrer"] = referrer
                }
            }
            val savedSubscription = prefs.getString("SHARED_SAVED_SUBSCRIPTION_STATUS", "")!!
            val trackingAllowed = PushPrefs.isTrackingAllowed(context)
            // Subscription is 1 when tracking is disallowed, and it also falls back to 1 when no
            // status was stored.
            var subscription: String? = "1"
            if (trackingAllowed) {
                subscription = prefs.getString("SHARED_SUBSCRIPTION_STATUS", "1")
            }
            if (savedSubscription != subscription) {
                map["subscription"] = subscription
            }
            val savedExternalId = prefs.getString("SHARED_SAVED_EXTERNAL_ID", "")!!
            val externalId = if (PushPrefs.isTrackingAllowed(context)) {
                prefs.getString("SHARED_EXTERNAL_ID", "")!!
            } else {
                ""
            }
            if (savedExternalId != externalId) {
                map["external_id"] = externalId
            }
            val savedUserId = prefs.getString("SHARED_SAVED_USER_ID", "")!!
            val userId = PushPrefs.getUserId(context)
            if (savedUserId != userId) {
                map["user_id"] = userId
            }
            val savedDeviceId = prefs.getString("SHARED_SAVED_DEVICE_ID", "")!!
            val deviceId = PushPrefs.getDeviceId(context)
            // xp_device_id, push_sender_id and push_keys are reported only when the current value
            // is non-null and non-empty, so a cleared value never appears as a change.
            if (savedDeviceId != deviceId && deviceId != null && deviceId != "") {
                map["xp_device_id"] = deviceId
            }
            val savedSenderId = prefs.getString("SHARED_SAVED_SENDER_ID", "")!!
            val senderId = PushPrefs.getSenderId(context)
            if (savedSenderId != senderId && senderId != null && senderId != "") {
                map["push_sender_id"] = senderId
            }
            val savedPublicKey = prefs.getString("SHARED_SAVED_RSA_PUBLIC_KEY", "")!!
            // The public key is read only when tracking is allowed; otherwise it stays null and
            // push_keys is left out.
            if (PushPrefs.isTrackingAllowed(context)) {
                pushPublicKey = prefs.getString("SHARED_PUSH_PUBLIC", null)
            }
            if (savedPublicKey != pushPublicKey && pushPublicKey != null && pushPublicKey != "") {
                map["push_keys"] = pushPublicKey
            }
            return map
        }

        /**
         * Takes a code point and returns true for the seven Unicode punctuation categories. For
         * example, - and ! give true, while $ is a currency symbol and + a math symbol, so both
         * give false.
         */
        @JvmStatic
        fun isPunctuation(type: Int): Boolean {
            return when (Character.getType(type)) {
                // Character.getType returns an Int while the category constants are Bytes, which
                // is why each constant is converted with toInt.
                Character.CONNECTOR_PUNCTUATION.toInt(),
                Character.DASH_PUNCTUATION.toInt(),
                Character.END_PUNCTUATION.toInt(),
                Character.FINAL_QUOTE_PUNCTUATION.toInt(),
                Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
                Character.OTHER_PUNCTUATION.toInt(),
                Character.START_PUNCTUATION.toInt(),
                -> true

                else -> false
            }
        }

        /**
         * 验证版本是否与版本约束模式匹配。
         * 支持通配符 (**)、逻辑与 (&&)、逻辑或 (||)、含 > 或 < 的比较，以及精确匹配。
         *
         * @param pattern 版本约束字符串
         * @param version 需要验证的版本
         * @return 如果 version 匹配 pattern，则返回 true，否则返回 false.
         */
        @JvmStatic
        fun matchesVersion(pattern: String, version: String): Boolean {
            // 1. 处理通配符 ** (匹配所有版本)
            if (pattern == "**") {
                return true
            }

            // 2. 处理逻辑与 (&&)
            if (pattern.contains("&&")) {
                // && is tested before ||, so a pattern holding both is split on && first, and each
                // part, which may still contain ||, goes to w whole.
                val ANDConditions = pattern.split("&&").map { it.trim() }
                return ANDConditions.all { w(it, version) }
            }

            // 3. 处理逻辑或 (||)
            if (pattern.contains("||")) {
                val ORConditions = pattern.split("||").map { it.trim() }
                return ORConditions.any { w(it, version) }
            }

            // 4. 比较约束
            if (pattern.contains(">") || pattern.contains("<")) {
                // A pattern containing > or < but neither && nor || is handed to w unsplit.
                return w(pattern, version)
            }

            // 5. 精确匹配
            val parsedPattern = Versions.parse(pattern.trim())
            val parsedActual = Versions.parse(version.trim())
            val isEqual: Boolean = parsedPattern == parsedActual
            Versions.release(parsedPattern)
            Versions.release(parsedActual)

            return isEqual
        }

        /**
         * 如果会话处于活动状态，则刷新会话。
         * 该方法是安全的，会捕获并忽略所有异常。
         */
        @JvmStatic
        fun refreshSession() {
            // The repository is looked up once through the app's SessionComponent and cached. Only
            // Exception is caught, so other Throwables still propagate. If the lookup fails, the
            // field stays unassigned and the next call tries again.
            try {
                if (!::sharedSessionRepository.isInitialized) {
                    val app = AppInstance.getInstance()
                    sharedSessionRepository = (app.get(SessionComponent::class.java) as SessionComponentImpl)
                        .sessionRepositoryProvider.get() as SessionRepository
                }
                // refresh runs only while isActive is true; an inactive session is left as it is.
                if (sharedSessionRepository.isActive) {
                    // 调用更新方法
                    sharedSessionRepository.refresh()
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Checks alternating name and value strings, then builds OkHttp Headers from a trimmed
         * copy, so the caller's array is not modified.
         */
        @JvmStatic
        fun headersOf(vararg namesAndValues: String): Headers {
            // An odd count fails before any other check; for example, a lone Accept with no value
            // is rejected.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

            val ss = namesAndValues.clone() as Array<String>

            for (i in ss.indices) {
                // 检查是否为 null
                require(ss[i] != null) { "Headers cannot be null" }
                // Names and values are trimmed before validation, so a name with surrounding
                // spaces passes the name check once trimmed.
                ss[i] = ss[i].trim()
            }

            // Even indices hold names and odd indices their values. Each value is checked against
            // its own name, so a sensitive name keeps its value out of error messages.
            for (i in ss.indices step 2) {
                val first = ss[i]
                val second = ss[i + 1]
                checkHeaderName(first)
                checkHeaderValue(second, first)
            }
            return Headers.headersOf(*ss)
        }

        /**
         * 读取转义编码的整数：字段全为 1 时继续读取下一段并累加；位数不足返回 -1
         */
        @JvmStatic
        fun readVarInt(data: BitReader, firstBits: Int, middleBits: Int, finalBits: Int): Int {
            // Field widths above 31 bits are rejected, since readBits returns an Int.
            Checks.checkArgument(max(max(firstBits, middleBits), finalBits) <= 31)
            val firstBase = (1 shl firstBits) - 1
            val middleBase = (1 shl middleBits) - 1
            Commons.checkedAdd(Commons.checkedAdd(firstBase, middleBase), 1 shl finalBits)
            // Each stage checks bitsLeft before reading, so a short stream returns -1 after
            // consuming only the stages already read.
            if (data.bitsLeft() < firstBits) return -1
            // With widths 5, 8 and 16: a first field of 7 returns 7; 31 then 12 returns 43; 31,
            // then 255, then 1000 returns 1286.
            var total = data.readBits(firstBits)
            if (total == firstBase) {
                if (data.bitsLeft() < middleBits) return -1
                val middle = data.readBits(middleBits)
                total += middle
                if (middle == middleBase) {
                    if (data.bitsLeft() < finalBits) return -1
                    return data.readBits(finalBits) + total
                }
            }
            return total
        }
    }
}
