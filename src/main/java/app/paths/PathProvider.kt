package app.paths

/** Gives a gesture target's path in the screen's tree ("root>list>item"). */
interface PathProvider {
    fun getPath(): String
}
