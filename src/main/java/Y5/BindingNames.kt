package Y5

// The names that the login and profile screens give the data-binding classes of their layouts
// (fragment_auth, fragment_profile).
typealias AuthBinding = app.databinding.AuthBinding
typealias RecyclerListBinding = app.databinding.RecyclerListBinding
