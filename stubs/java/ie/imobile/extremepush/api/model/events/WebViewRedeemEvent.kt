// Stand-in for the push vendor's in-app redeem event (the push SDK can't be had).
package ie.imobile.extremepush.api.model.events

class WebViewRedeemEvent(@JvmField val mActionId: String?)
