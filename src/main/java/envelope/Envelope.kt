package envelope

/** An envelope of crash-report items (Sentry's envelope). */
typealias Envelope = io.sentry.SentryEnvelope
