package dependencies

/** Tells whether a class (a library or framework the app ships with) is present. */
interface DependenciesScanner {
    fun isPresent(className: String): Boolean
}
