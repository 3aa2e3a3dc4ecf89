// Stand-in: Play services' connected API client (the client plumbing is not in the served
// play-services-base), a client of one API which calls run on once it is connected; the
// stand-in clients never connect.
package gmsapi

interface ConnectedClient
