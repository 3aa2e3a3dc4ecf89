package selector

/** A row of a selector: [callbacks] are told which entry was picked (-1 for none). */
class SelectorItem(@JvmField val callbacks: Callbacks) {
    class Callbacks(@JvmField val onSelected: Function1<Int, Unit>)
}
