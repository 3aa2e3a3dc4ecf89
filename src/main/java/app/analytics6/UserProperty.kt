/*
 * Immutable named string property of one user in one environment, with a sent flag.
 */
package app.analytics6

data class UserProperty(val name: String,
                        val environmentId: String,
                        val userId: String,
                        val value: String,
                        val hasBeenSent: Boolean)
{

}
