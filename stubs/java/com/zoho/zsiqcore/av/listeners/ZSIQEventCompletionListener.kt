// Stand-in for the chat vendor's call library listener that the calls code hands dialog results to
// (onResult), which the first commit doesn't hold.
package com.zoho.zsiqcore.av.listeners

interface ZSIQEventCompletionListener<T> {
    fun onResult(result: T)
}
