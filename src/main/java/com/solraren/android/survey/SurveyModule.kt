package com.solraren.android.survey

/** The survey feature: it learns when a replay starts, so that surveys can link to the session. */
class SurveyModule {
    @Volatile
    var replayStarts = 0
        private set

    fun t() {
        replayStarts++
    }

    companion object {
        @JvmField
        val e = SurveyModule()
    }
}
