package exceptions

/** Thrown where code that can't be reached is reached. */
class UnreachableCodeException(val kind: Int) : RuntimeException("Unreachable code (kind $kind)")
