package state

/** Holds the state a suspended call carries across its resumption. */
class StateHolder
