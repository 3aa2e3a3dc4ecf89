package samples

/** A list of samples. */
typealias SampleList = List<*>
