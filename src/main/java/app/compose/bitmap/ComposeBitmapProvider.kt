package app.compose.bitmap

import androidx.compose.ui.layout.boundsInWindow
import android.graphics.Bitmap
import app.adapter3.DelegatingAdapter
import app.graphics.BitmapProvider
import com.solraren.android.compose.utils.PainterReader

internal class ComposeBitmapProvider(
    private val data: CompositionData,
    private val nodeCache: DelegatingAdapter,
) : BitmapProvider {
    private var cachedEntry: CachedBitmapEntry? = null

    /**
     * Null until isLoaded has built or reused an entry.
     */
    override fun getBitmap(): Bitmap? = cachedEntry?.renderTarget?.bitmap

    override fun isLoaded(): Boolean {
        val height = data.height
        val width = data.width

        // With a zero or negative size, nothing is built and cachedEntry keeps its previous value.
        if (width <= 0 || height <= 0) return false

        // Throws if the adapter's delegate is not a SizedLruCache.
        val cache = nodeCache.networkFetcher as SizedLruCache
        val key = data.contentHash
        val existing = cache.get(key) as CachedBitmapEntry?

        // Reuse needs no clipped nodes and matching size, password flag and node hashes in order;
        // bounds and modifiers are checked only when their list sizes equal the node count.
        val entry = if (existing != null &&
            !existing.hasClippedNodes &&
            width == existing.width &&
            height == existing.height &&
            existing.passwordInput == (data.viewLight.visibilityFlag ?: false) &&
            data.nodes.size == existing.nodeIds.size &&
            data.nodes.indices.all { i ->
                existing.nodeIds[i] == data.nodes[i].modifierInfoData.modifierHash
            } &&
            (data.nodes.size != existing.nodeBounds.size ||
                data.nodes.indices.all { i ->
                    existing.nodeBounds[i] == data.nodes[i].modifierInfoData.modifierInfo.coordinates.boundsInWindow()
                }) &&
            (data.nodes.size != existing.nodeModifiers.size ||
                data.nodes.indices.all { i ->
                    existing.nodeModifiers[i] == PainterReader.run { data.nodes[i].drawModifierNode.getPainterSize() }
                })
        ) {
            existing.apply { rendered = true }
        } else {
            CachedBitmapEntry(data).also { cache.put(key, it) }
        }

        cachedEntry = entry
        // True only for a freshly drawn entry; a reused one returns false.
        return !entry.rendered
    }

    override fun getBadgeCount(): Int? = null
}
