package gmsapi

/** A client of one Play services API, which calls run on once it is connected. */
interface ConnectedClient
