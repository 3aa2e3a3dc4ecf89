package calls

/** One call to a service API, queued until its client is connected. */
open class ApiCall
