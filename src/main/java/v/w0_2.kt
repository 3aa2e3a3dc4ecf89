package v

/** The flat-map step after the phone change's requests (VerificationFlow's other kinds): [mapping.FlatMapFunction]. */
typealias w0_2 = mapping.FlatMapFunction
