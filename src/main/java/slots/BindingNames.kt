package slots

// The name that the screens importing from this package give the include holder of a toolbar,
// a dialog header or a row of views.
typealias SlotItemBinding = app.binding.slot.SlotItemBinding
