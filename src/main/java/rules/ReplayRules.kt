package rules

import app.bridge.ValueHolder
import app.config.store.StateManager
import app.preferences.PreferenceKey2
import app.preferences.PreferencesStore
import app.config.model.FeatureFlag
import config.Configuration2
import sampling.SamplingMode
import system.RandomGenerator

/** What the replay rules decided so far. */
abstract class Outcome

/** The outcomes that carry nothing: not decided yet, start the replay, or leave it as it is. */
class FixedOutcome private constructor(private val name: String) : Outcome() {
    override fun toString(): String = name

    companion object {
        @JvmField val undecided = FixedOutcome("undecided")
        @JvmField val start = FixedOutcome("start")
        @JvmField val skip = FixedOutcome("skip")
    }
}

/** The replay must stop, for [reason]. */
class StopOutcome(val reason: String) : Outcome()

/** One rule: an outcome when it decides, or null to leave the decision to the next rule. */
interface ReplayRule {
    fun evaluate(): Outcome?
}

/** The first rule that decides wins; later rules only run while the outcome is undecided. */
fun Outcome.withRule(name: String, rule: ReplayRule): Outcome {
    if (this !== FixedOutcome.undecided) return this
    return rule.evaluate() ?: FixedOutcome.undecided
}

/** mode 1: a paused SDK stops the replay. mode 0: after a pause, nothing starts before the next screen view. */
class PauseRule(private val manager: StateManager, private val preferences: PreferencesStore, private val mode: Int) : ReplayRule {
    override fun evaluate(): Outcome? {
        val state = manager.currentState()
        return when (mode) {
            1 -> if (state.isStopped) StopOutcome("Tracking is paused") else null
            else -> if (state.attributionState == null && preferences.getBoolean(PreferenceKey2.IS_HIDE_EVENT_PENDING, false)) FixedOutcome.skip else null
        }
    }
}

/** Starts on demand only when the app asks for it; this build has no on-demand start, so it never decides. */
class OnDemandStartRule private constructor() : ReplayRule {
    override fun evaluate(): Outcome? = null

    companion object {
        @JvmField val instance = OnDemandStartRule()
    }
}

/** mode 1: a true value (low memory) stops the replay. mode 0: a false value (no restart allowed) leaves it as it is. */
class BooleanRule(private val value: Boolean, private val mode: Int) : ReplayRule {
    override fun evaluate(): Outcome? = when (mode) {
        1 -> if (value) StopOutcome("Low memory") else null
        else -> if (!value) FixedOutcome.skip else null
    }
}

/** mode 0: nothing starts before the first screen view. mode 1: the replay stops when the SDK does not track. */
class StateRule(private val manager: StateManager, private val mode: Int) : ReplayRule {
    override fun evaluate(): Outcome? {
        val state = manager.currentState()
        return when (mode) {
            0 -> if (state.attributionState == null) FixedOutcome.skip else null
            else -> if (!state.isTracking) StopOutcome("Tracking is disabled") else null
        }
    }
}

/** A local session-replay mode set by the developer forces the start, before (mode 1) or after (mode 0) the tracking check. */
class ForceStartRule(private val preferences: PreferencesStore, private val mode: Int) : ReplayRule {
    override fun evaluate(): Outcome? {
        val localMode = preferences.getInt(PreferenceKey2.LOCAL_SESSION_REPLAY_MODE, 0)
        return when (mode) {
            1 -> if (localMode == 2) FixedOutcome.start else null
            else -> if (localMode == 1) FixedOutcome.start else null
        }
    }
}

/** mode 1: waits until a configuration has arrived. mode 0: the session-recording feature flag must be on. */
class ConfigurationRule(private val configuration: Configuration2, private val mode: Int) : ReplayRule {
    override fun evaluate(): Outcome? {
        val state = configuration.stateManager.currentState()
        return when (mode) {
            1 -> if (state.clientVersion == null) FixedOutcome.skip else null
            else -> if (!configuration.stateManager.hasFeature(FeatureFlag.SESSION_RECORDING_ENABLED)) StopOutcome("Session recording is disabled") else null
        }
    }
}

/**
 * The last rule: a new session is recorded when a random draw falls below the project's sample
 * rate, and the sampling mode is kept on [tracker]; an old session keeps going.
 */
class RecordingRateRule(
    private val preferences: PreferencesStore,
    private val configuration: Configuration2,
    private val random: RandomGenerator,
    private val tracker: ValueHolder,
    private val newSession: Boolean,
) : ReplayRule {
    override fun evaluate(): Outcome {
        if (!newSession) return FixedOutcome.start
        val rate = configuration.stateManager.currentState().projectConfig.sample.toDouble()
        return if (random.nextDouble() < rate) {
            tracker.flags = SamplingMode.RANDOM_SAMPLING
            FixedOutcome.start
        } else {
            StopOutcome("Session not sampled")
        }
    }
}

/** What the coordinator does after the rules: start, stop or nothing. */
open class ReplayAction protected constructor() {
    companion object {
        @JvmField val start = ReplayAction()
        @JvmField val doNothing = ReplayAction()
    }
}

class StopAction(val reason: String) : ReplayAction()
