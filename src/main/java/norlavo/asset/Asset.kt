package norlavo.asset

/** A recorded screen's asset (an image), by id, and its content hash once computed (written: no file holds it). */
data class Asset(val id: String, val hash: String?)
