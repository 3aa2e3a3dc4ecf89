package app.units

/** A layout direction. */
enum class Direction { Ltr, Rtl }
