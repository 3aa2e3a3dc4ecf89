/*
 * Writes one consent enum field carrying a number the enum doesn't define and parses the bytes
 * with the generated protobuf message. It checks that proto3 parsing keeps the raw number, that
 * the enum getter gives UNRECOGNIZED, and that the other fields stay at their defaults.
 */
package com.solraren.proto.state.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.proto.builder.ConfigMode;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The SDK state as the state store reads it: parsed from its saved bytes. */
public class SdkStateProtoTest {

    @Test
    public void unknownConsentNumberReadsAsUnrecognized() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Only this tag and the varint 7 are written, so every other field is absent from the
        // bytes.
        out.writeEnum(State$SdkState.CONSENT_TYPE_FIELD_NUMBER, 7);
        out.flush();

        State$SdkState loaded = State$SdkState.parseFrom(bytes.toByteArray());

        assertEquals(ConfigMode.UNRECOGNIZED, loaded.getConsentType());
        assertEquals(7, loaded.getConsentTypeValue());
        assertFalse(loaded.hasUser());
        assertTrue(loaded.getCustomEventPropertiesMap().isEmpty());
    }
}
