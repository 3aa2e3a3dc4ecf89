/*
 * Always resolves to Size.ORIGINAL, with width and height undefined; all instances compare equal
 * and share one hash.
 */
package app.size

internal class OriginalSizeResolver : SizeResolver {

    override suspend fun size() = Size.ORIGINAL

    override fun equals(other: Any?) = this === other || other is OriginalSizeResolver && Size.ORIGINAL == Size.ORIGINAL

    override fun hashCode() = Size.ORIGINAL.hashCode()
}
