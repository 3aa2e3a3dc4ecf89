package listeners

/**
 * A click callback of eight arguments (the home page's: action, promotion, slot, other games,
 * provider id, category id, link, top match), each null when the clicked item has none.
 */
typealias Function8Handler = (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any
