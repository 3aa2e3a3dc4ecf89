// Stand-in for the push vendor's in-app delivery event (the push SDK can't be had).
package ie.imobile.extremepush.api.model.events

import ie.imobile.extremepush.api.model.Message

class InAppActionDeliveredEvent(private val message: Message) {
    fun getData(): Message = message
}
