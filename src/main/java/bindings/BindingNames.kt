package bindings

// The names that the text callbacks and the game search sheet give the app's binding classes.
typealias AuthBindingImpl = app.databinding.LoginBindingImpl
typealias PasswordRecoveryBindingImpl = app.databinding.PasswordFragmentBinding
typealias ButtonRowBinding = app.binding.row.ButtonRowBinding
