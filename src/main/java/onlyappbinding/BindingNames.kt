package onlyappbinding

// The name that the home list gives the include holder of its app-only sections.
typealias OnlyAppSectionBinding = app.section.OnlyAppSectionBinding
