package viewtag

import android.view.View

/** Data a view carries under its binding tag: the view it was bound to and the values bound. */
class TaggedViewData(val view: View, val values: Map<String, Any?>)
