package tags

/** Takes the list that a push tag or impression store hands on when it is flushed (`app/push/tasks/TagStore`). */
fun interface TagConsumer {
    fun onTags(tags: List<*>?)
}
