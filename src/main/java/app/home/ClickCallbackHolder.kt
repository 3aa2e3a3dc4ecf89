/*
 * Pairs an int kind with a one-argument click callback; kind is not stored.
 */
package app.home

class ClickCallbackHolder(
    kind: Int,
    val clickListener: (Any?) -> Any?,
)
