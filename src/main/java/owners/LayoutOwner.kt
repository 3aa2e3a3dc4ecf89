package owners

/** What owns laid-out nodes (a composition's root). */
interface LayoutOwner
