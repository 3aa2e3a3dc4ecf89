package app.ui.listeners

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/**
 * The listener set on the chip through setOnCheckedChangeListener, which the chip keeps in a private field
 * and calls from its own checked-change listener.
 */
val Chip.checkedChangeListener: CompoundButton.OnCheckedChangeListener?
    get() = Chip::class.java.getDeclaredField("onCheckedChangeListener")
        .apply { isAccessible = true }.get(this) as CompoundButton.OnCheckedChangeListener?
