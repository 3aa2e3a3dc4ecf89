package app.runner

/** Thrown where a value matches none of the cases the code knows; [code] tells the cases apart. */
class UnexpectedStateException(@JvmField val code: Int) : IllegalStateException("Unexpected state ($code)")
