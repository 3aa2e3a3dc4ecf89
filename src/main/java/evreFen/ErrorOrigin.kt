package evreFen

import kotlinx.serialization.Serializable

/**
 * Where a reported error came from; no file fills it.
 */
@Serializable
class ErrorOrigin
