// Stand-in for the push vendor's location permission prompt screen (the push SDK can't be had).
package ie.imobile.extremepush.ui

import android.app.Activity

class LocationDialogActivity : Activity()
