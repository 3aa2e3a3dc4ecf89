package app.items

/** An item handed to a handler. */
open class Item

fun interface ItemHandler {
    fun handle(item: Item)
}
