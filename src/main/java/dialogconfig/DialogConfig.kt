package dialogconfig

/** How a dialog is set up: [action] runs when its button is pressed. */
class DialogConfig(@JvmField val action: Any?)
