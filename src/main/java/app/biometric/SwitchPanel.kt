package app.biometric

import app.binding.header.CardContentBinding

/** The switch panel's toggle, under the name the switch's click listener reads it by. */
val CardContentBinding.switchCompat: Any?
    get() = toggle
