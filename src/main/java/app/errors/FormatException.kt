package app.errors

/** Thrown when a serial format's names or settings contradict each other. */
class FormatException(message: String) : IllegalArgumentException(message)
