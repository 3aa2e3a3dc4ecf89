// Stand-in for the push vendor's FCM service (the push SDK can't be had): the service that receives a
// push and hands it to the app's push handling.
package ie.imobile.extremepush.google

import com.google.firebase.messaging.FirebaseMessagingService

open class XPFirebaseMessagingService : FirebaseMessagingService()
