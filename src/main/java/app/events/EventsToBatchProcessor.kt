package app.events

// Hands tracked events on to the batch that is sent next; ValueHolder keeps one (kind 29).
interface EventsToBatchProcessor
