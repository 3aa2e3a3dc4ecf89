package app.upload

/** An upload request failed on the network or with a server error; the events stay stored for a retry. */
class PaymentApiService(message: String) : Exception(message)
