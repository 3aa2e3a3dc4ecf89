package serverapi

/** The server that the website service and the payments API share. */
interface ServerApi
