package app.lambdas

/** The private offer's navigation event, as the compiled emitter names [OpenOffer]. */
typealias PrivateOfferNavEvent = OpenOffer
