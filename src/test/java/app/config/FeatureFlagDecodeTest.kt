package app.config

import app.config.model.FeatureFlag
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FeatureFlagDecodeTest {
    @Test
    fun absentOptionalFieldsDecodeAsNull() {
        val flag = Json.decodeFromString(FeatureFlag.serializer(), """{"name":"replay","enabled":true,"blockedVersions":{"nativeOs":["14"]}}""")
        assertEquals("replay", flag.name)
        assertNull(flag.minVersion)
        assertEquals(listOf("14"), flag.blockedVersions!!.nativeOs)
        assertNull(flag.blockedVersions!!.xpfSdk)
    }
}
