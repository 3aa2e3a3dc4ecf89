package app.textinput

/** The flat-map step after the pending-transaction cancellation's requests (VerificationFlow kind 1): [mapping.FlatMapFunction]. */
typealias v_2 = mapping.FlatMapFunction
