/*
 * Immutable user record: optional identity, two sent flags and a creation date.
 */
package app.analytics6

import java.util.Date

data class User(val environmentId: String,
                val userId: String,
                val identity: String?,
                val hasSentUser: Boolean,
                val hasSentIdentity: Boolean,
                val creationDate: Date)
