package app.push.tasks

import callback.TimeUtils

/** Gets what an [ActivityTagListener] holds, at the next resume: its item as a success or a failure, or a list of items. */
interface PostMessageAction {
    fun deliverSuccess(item: TimeUtils?)

    fun deliverFailure(item: TimeUtils?)

    fun deliverItems(items: List<*>?)
}
