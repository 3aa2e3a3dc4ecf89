package app.callbacks

/** A callback that combines two results into one (the zip callbacks that CallbackAdapter hands on to). */
typealias PairCombineFunction = (Any?, Any?) -> Any?
