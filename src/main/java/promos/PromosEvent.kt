package promos

/**
 * An event of the promotions screen, handed to PromosViewModel.handleEvent.
 */
abstract class PromosEvent
