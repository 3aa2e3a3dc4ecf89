package app.questions

/** Handles a response of the questions requests (a one-argument function). */
typealias QuestionsHandler = Function1<Any?, Any?>
