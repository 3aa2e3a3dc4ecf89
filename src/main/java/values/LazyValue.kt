package values

/** Marks an object that stands for a value made on first use. */
interface LazyValue
