package logging

/** The session-replay capture's logger. */
class ReplayLogger : Logger("SessionReplay")
