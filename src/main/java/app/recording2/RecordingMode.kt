package app.recording2

/** How the session recording starts: AUTO records without a call of the app's own. */
enum class RecordingMode { AUTO }

/** The recording set-up that asks for automatic recording (SdkOptInConsumer's kind 0). */
class RecordingConfigurator
