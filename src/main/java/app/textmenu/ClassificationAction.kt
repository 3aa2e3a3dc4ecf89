package app.textmenu

import android.view.textclassifier.TextClassification

/**
 * A text classifier's row for the context menu of classification session [sessionKey]: [index] -1
 * is the classification itself, another index the RemoteAction at that index of its actions.
 */
class ClassificationAction(
    @JvmField val sessionKey: Any?,
    @JvmField val classification: TextClassification,
    @JvmField val index: Int,
)
