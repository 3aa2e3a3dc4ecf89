package app.messaging

import com.google.firebase.components.ComponentContainer

/** Makes a component (such as the messaging's transport factory) from the app's component container. */
interface MessageEncoder {
    fun encode(container: ComponentContainer): Any?
}
