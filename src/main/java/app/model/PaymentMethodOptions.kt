package app.model

/**
 * A payment method's option, picked by its index in the payment screen's list.
 */
class MethodOption

/**
 * An item of the payment screen's selectable list.
 */
class SelectableItem
