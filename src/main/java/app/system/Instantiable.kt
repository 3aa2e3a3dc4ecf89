package app.system

/** Marks where a clock of type T comes from. */
interface Instantiable<T>
