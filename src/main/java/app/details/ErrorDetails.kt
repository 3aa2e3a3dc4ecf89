package app.details

import kotlinx.serialization.Serializable

/**
 * The details part of an error report's context (`evreFen.ErrorContext`); no file fills it.
 */
@Serializable
class ErrorDetails
