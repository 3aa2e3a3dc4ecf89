package sectionevents

/** Takes the items loaded for the section under [key]. */
fun interface SectionListener {
    fun onItems(key: String, items: List<*>)
}
