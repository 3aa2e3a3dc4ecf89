package input

import android.view.inputmethod.InputConnection

/** A text input node with the input connection it has open, if any. */
interface InputConnectionOwner {
    var connection: InputConnection?

    fun closeConnection(connection: InputConnection)
}
