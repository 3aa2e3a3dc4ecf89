package slotmodels

/** Which list the slots page shows: the sections or the filtered slot list. */
enum class SlotsTab {
    SECTIONS,
    SLOT_LIST
}
