package mivevel

/** A node of the captured view graph; MiveVelNodes groups its children. */
abstract class MiveVelNode
