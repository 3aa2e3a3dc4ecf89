package jackpotitems

/** A featured game of the jackpot pager; [clickListener] opens it (holder first, the rest unset). */
class JackpotFeaturedGameItem {
    var clickListener: ((Any?, Any?, Any?, Any?, Any?, Any?) -> Unit)? = null
}
