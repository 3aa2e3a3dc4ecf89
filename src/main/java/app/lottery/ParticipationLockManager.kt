package app.lottery

/** The survey engine's participation tracker (written: no file holds it), of the given kind. */
class ParticipationLockManager(val kind: Int)
