package emptystate

// The name that the home list gives the include holder of a section's empty state.
typealias EmptyStateBinding = app.binding.header.ToolbarBinding
