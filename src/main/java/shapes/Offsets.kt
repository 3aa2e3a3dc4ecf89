package shapes

/**
 * The pull-refresh arrow's values (written: no file holds them): the angle it points at, the end of
 * the arc, and its scale, the indicator's progress; [kind] is the merged class's case.
 */
class Offsets(val kind: Int) {
    var angle = 0f
    var progress = 0f
}
