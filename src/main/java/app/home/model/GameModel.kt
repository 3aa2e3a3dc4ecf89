package app.home.model

/** One part of the home feed's last-played/most-played section. */
abstract class GameModel
