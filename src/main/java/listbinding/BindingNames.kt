package listbinding

// The name that the home list gives the include holder of its top-games section.
typealias ListSectionBinding = app.binding.details.DetailsBinding
