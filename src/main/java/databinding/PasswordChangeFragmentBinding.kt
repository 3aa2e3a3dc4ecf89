package databinding

// The password change screen's names for its binding: the class that the data-binding mapper
// builds for fragment_password_change.
typealias PasswordChangeFragmentBinding = app.databinding.PasswordChangeBinding
typealias PasswordChangeFragmentBindingImpl = app.databinding.PasswordChangeBindingImpl
