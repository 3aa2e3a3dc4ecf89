package callback

import tags.TagConsumer

/**
 * A batch callback of the push handling: it takes the elements that a store flushes
 * (`app/push/tasks/QueueFeeder` queues their request), and stands as the item that an
 * `ActivityTagListener` delivers.
 */
abstract class TimeUtils : TagConsumer {
    abstract fun onElements(items: List<*>?)

    override fun onTags(tags: List<*>?) = onElements(tags)
}
