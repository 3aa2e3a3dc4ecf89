package flutterui

import flutter.FlutterViewRef

/** Scans laid-out views; [flutterView] keeps the last Flutter view it saw. */
class ViewScanner {
    @JvmField
    var flutterView: FlutterViewRef? = null
}
