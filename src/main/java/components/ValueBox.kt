package components

/** One value handed to a component provider (the app the component is made for). */
class ValueBox(@JvmField var value: Any?)
