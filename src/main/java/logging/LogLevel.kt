package logging

/** How serious a logged message is; the order decides how it is reported. */
enum class LogLevel { INFO, WARN, ERROR }
