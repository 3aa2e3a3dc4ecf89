package rx

/** The two-consumer observer under the name the password change's submit gives it. */
typealias ConsumerPair = app.observers.ConsumerPair
