package app.databinding

// The names that the screens' text and click callbacks, the game list's holder and the casino
// search screen give the binding classes of the otp, password recovery, countdown and casino
// search layouts.
typealias OtpBinding = OtpScreenBinding
typealias OtpBindingImpl = OtpFragmentBindingImpl
typealias PasswordRecoveryBindingImpl = PasswordFragmentBinding
typealias CountdownUnitBinding = TwoTextCardBinding
typealias ToolbarBinding = TabbedListBinding
