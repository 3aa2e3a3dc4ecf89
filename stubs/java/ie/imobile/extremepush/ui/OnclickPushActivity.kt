// Stand-in for the push vendor's screen that a notification click opens (the push SDK can't be had);
// the app's push handling checks for it and reads the notification's target activity from it.
package ie.imobile.extremepush.ui

import android.app.Activity

class OnclickPushActivity : Activity()
