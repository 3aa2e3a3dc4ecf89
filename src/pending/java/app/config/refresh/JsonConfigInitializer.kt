package app.config.refresh

import Qi.h_2

object JsonConfigInitializer:
    (h_2) -> Unit {
    /**
     * Only c and a are changed; any other builder settings are left as they are.
     */
    override fun invoke(builder: h_2) {
        builder.c = true
        builder.a = true
    }
}
