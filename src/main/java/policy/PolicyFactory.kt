package policy

import app.platform2.PlatformBridge
import engine.EngineConfig
import org.json.JSONObject

/** Builds the crash reporter's settings from their JSON form; [clock] gives the current time. */
interface PolicyFactory {
    fun createPolicyFromJson(clock: PlatformBridge, json: JSONObject): EngineConfig
}
