package cookies

import profile.ProfileState

/** Writes a cookie's value from the profile: [kind] 0 the session id, else the user id. */
class CookieValueWriter(private val state: ProfileState, private val kind: Int) : (StringBuilder) -> Unit {
    override fun invoke(builder: StringBuilder) {
        val user = state.currentUser() ?: return
        if (kind == 0) user.session?.let { builder.append(it.id) } else builder.append(user.id)
    }
}
