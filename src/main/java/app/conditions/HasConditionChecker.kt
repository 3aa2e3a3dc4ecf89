package app.conditions

/** The survey engine's persist-condition checker (written: no file holds it), of the given kind. */
class HasConditionChecker(val kind: Int)
