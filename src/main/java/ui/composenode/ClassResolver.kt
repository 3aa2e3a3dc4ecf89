package ui.composenode

/** Resolves the classes of compose nodes; [kind] is the kind of name it resolves. */
class ClassResolver(@JvmField val kind: Int)
