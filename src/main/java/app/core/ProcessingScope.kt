package app.core

/** The scope a processing step runs in. */
interface ProcessingScope
