package tabui

/** The click of tab [index]: reports the index to [onTabSelected]. [kind] 0 is the only kind. */
class TabClick(
    private val index: Int,
    private val kind: Int,
    private val onTabSelected: (Int) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onTabSelected(index)
    }
}
