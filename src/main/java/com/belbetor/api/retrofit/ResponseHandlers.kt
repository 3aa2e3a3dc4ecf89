package com.belbetor.api.retrofit

/** Maps a request's value onto the next request of a chain (a one-argument function). */
typealias RequestTransformer = Function1<Any?, Any?>

/** Maps a response onto what the repository hands back (a one-argument function). */
typealias ResponseTransformer = Function1<Any?, Any?>
