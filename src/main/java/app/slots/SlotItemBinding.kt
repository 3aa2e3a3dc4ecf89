package app.slots

import app.network.detection.ConnectionType

/** What the network type detector's dispatcher targets: it is told each new cellular connection type. */
interface SlotItemBinding {
    fun onConnectionTypeChanged(connectionType: ConnectionType)
}
