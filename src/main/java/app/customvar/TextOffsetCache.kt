/*
 * Keeps a single cached float for a source object. With a TextLayoutHelper source, getOffset
 * memoizes the last text position looked up; with a FloatHandler source, accumulateAsync adds
 * handler results into the same value. Each method casts source to the type it needs, so the
 * constructor chosen decides which method can run.
 */
package app.customvar

import app.scroll.FloatHandler
import app.text.LayoutUtils
import app.text.TextLayoutHelper

internal class TextOffsetCache {

    val source: Any

    var cachedKey: Int
    var cachedValue: Float = 0.0f

    constructor(downTime: DownTime) {
        source = downTime.source
        cachedKey = downTime.key
        cachedValue = downTime.value
    }

    constructor(key: Int, source: FloatHandler) {
        this.cachedKey = key
        this.source = source
    }

    constructor(source: TextLayoutHelper) {
        this.source = source
        // A key of -1 never matches one built from a non-negative offset, so the first lookup
        // computes the position.
        cachedKey = -1
    }

    fun getOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val textLayout = source as TextLayoutHelper
        var isStartLine = false
        // The boundary test runs only for upstream lookups; otherwise the slot is 1 or 3.
        if (upstream) {
            val line = LayoutUtils.lineForOffset(textLayout.layout, offset, upstream)
            val lineStart = textLayout.layout.getLineStart(line)
            val lineEnd = textLayout.lineEnd(line)
            isStartLine = offset == lineStart || offset == lineEnd
        }
        // Four cache slots per offset: primary/secondary position, at a line boundary or not.
        val cacheKey = (offset * 4) + if (!primary) {
            if (isStartLine) 2 else 3
        } else {
            if (isStartLine) 0 else 1
        }

        return if (cachedKey == cacheKey) {
            cachedValue
        } else {
            val position: Float = if (primary) textLayout.primaryPosition(offset, upstream) else textLayout.secondaryPosition(offset, upstream)
            // When cache is false, the position is returned but the stored key and value stay
            // unchanged.
            if (cache) {
                cachedKey = cacheKey
                cachedValue = position
            }
            position
        }
    }

    suspend fun accumulateAsync(delta: Float) {
        val offset = ((source as FloatHandler).invoke(delta) as Number).toFloat()
        cachedValue += offset
    }
}
