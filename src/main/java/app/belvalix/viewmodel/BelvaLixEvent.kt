package app.belvalix.viewmodel

/** What the P2P-games screen asks its fragment to do. */
sealed class BelvaLixEvent
