package itembinding

// The name that the home list gives the include holder of a slot row.
typealias CardItemBinding = app.binding.slot.SlotItemBinding
