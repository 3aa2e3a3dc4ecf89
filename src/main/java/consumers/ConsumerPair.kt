package consumers

/** The two-consumer observer under the name the password change screen gives it. */
typealias ConsumerPair = app.observers.ConsumerPair
