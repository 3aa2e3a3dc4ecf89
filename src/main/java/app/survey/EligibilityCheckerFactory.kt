/*
 * Builds a survey eligibility engine on demand, returning null when the shared preferences
 * instance or its store is missing; otherwise each call constructs a fresh
 * CSQSurveyEligibilityEngine along with helper objects and tagged loggers.
 */
package app.survey

import app.conditions.HasConditionChecker
import app.core.AppPreferences
import app.debuglog.Logger2
import app.eligibility.CSQRules
import app.eligibility.CSQSurveyEligibilityEngine
import app.language.LanguageProvider
import app.lottery.ParticipationLockManager
import app.state.StateAccessor

object EligibilityCheckerFactory: () -> Any? {

    override fun invoke(): Any? {
        // Both lookups must succeed before anything is constructed; a null at either step ends the
        // call with null.
        val prefs = AppPreferences.instance ?: return null
        val secureStore = prefs.preferencesStore ?: return null

        val surveyPrefs = CSQSurveyEligibilityEngine()

        val persistChecker = HasConditionChecker(5)
        Logger2("PersistConditionChecker")

        val stateAccessor = StateAccessor.getInstance()

        val participationTracker = ParticipationLockManager(5)
        val languageProvider = LanguageProvider()

        val targetingEngine = CSQRules()
        Logger2("TargetingValidator")

        val checker = CSQSurveyEligibilityEngine()
        Logger2("CSQSurveyEligibilityChecker")
        // The declared type is Any?, so callers must cast the result to use it as an engine.
        return checker
    }

}
