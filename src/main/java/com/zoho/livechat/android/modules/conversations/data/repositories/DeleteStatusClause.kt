package com.zoho.livechat.android.modules.conversations.data.repositories

internal object DeleteStatusClause : (Int) -> CharSequence {
    // Statuses 1 and 5 are only kept when the row has no visitor id
    override fun invoke(status: Int): CharSequence =
        when (status) {
            // The status is inlined into the SQL here, but the first placeholder still needs it
            // bound as an argument.
            1, 5 ->
                "(STATUS != ? OR " +
                    "(STATUS == '$status' AND " +
                    "VISITORID IS NOT NULL))"
            else -> "STATUS != ? "
        }
}
