package topgames

/** The click [callback] of a top games section, called with the section's id. */
class ParentItemClickListener(val callback: Any?)
