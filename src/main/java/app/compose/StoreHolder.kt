package app.compose

/** Marks a holder of a values store, as the shared value holders are. */
interface StoreHolder
