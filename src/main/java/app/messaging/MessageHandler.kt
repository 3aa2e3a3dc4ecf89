package app.messaging

/** Marks a callback that the messaging setup hands its registration and encoding steps to. */
interface MessageHandler
