// Stand-in for the push vendor's inbox content event (the push SDK can't be had): the inbox HTML.
package ie.imobile.extremepush.api.model

class InboxMessage(@JvmField val mInbox: String?)
