package menu

/** The scope a text context menu's rows are added in: the builder that collects them. */
typealias ContextMenuScope = MenuBuilder
