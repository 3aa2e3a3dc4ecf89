package app.errors

/** A failed API call as a screen shows it: the HTTP status code the server answered with. */
data class ApiErrorState(val statusCode: Int)
