package bindingholders

// The name that the home list's adapter gives the include holder it builds its section rows with.
typealias GroupBinding = app.binding.header.WelcomeBinding
