package http

/** Sends the event buckets over HTTP. */
interface HttpClient
