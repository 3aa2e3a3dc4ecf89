package gamecallbacks

/** Holds a game list's click [callback], called with the game and a flag. */
class GameClickCallbacks(val callback: Any?)
