package cosmobinding

// The name that the home list gives the include holder of its cosmo progress row.
typealias CosmoProgressBinding = app.binding.details.DetailsBinding
