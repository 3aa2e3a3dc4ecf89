package entries

/** One entry of an entry list. */
class EntryItem
