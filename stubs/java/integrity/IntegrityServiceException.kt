// Stand-in for the device-integrity service's error type, which IntegrityHelper reads out of a
// service answer; the service can't be had here.
package integrity

/** A failed integrity request with the service's [errorCode]. */
class IntegrityServiceException(val errorCode: Int, cause: Throwable?) :
    Exception("Integrity API error ($errorCode).", cause)
