package app.tiles

// A tap on a tile of a tiled list: the tile's item goes to the screen.
fun interface TileClickListener {
    fun onClick(item: Any?)
}
