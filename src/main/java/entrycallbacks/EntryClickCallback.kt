package entrycallbacks

import entries.EntryItem

/** Told which entry was tapped. */
fun interface EntryClickCallback {
    operator fun invoke(entry: EntryItem)
}
