package app.cards.actions

/**
 * An action of the saved-cards screen, handed to CardsViewModel.onEvent.
 */
abstract class CardsAction
