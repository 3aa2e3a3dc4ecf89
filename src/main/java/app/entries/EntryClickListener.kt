package app.entries

// A tap on a titled entry of a list: the entry goes to the screen.
fun interface EntryClickListener {
    fun onClick(entry: Any?)
}
