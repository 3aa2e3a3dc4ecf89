package net.rallazo

/** Told of a task's result when it succeeds (Play services' OnSuccessListener). */
typealias SuccessListener = com.google.android.gms.tasks.OnSuccessListener<Any?>
