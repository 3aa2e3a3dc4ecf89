package com.solraren.proto.state.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.proto.builder.ConfigMode;
import app.proto.builder.MessageWrapperP;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Timestamp;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The SDK state as the state store writes and reads it: built through its builders, saved, parsed. */
public class SdkStateProtoTest {

    @Test
    public void stateSurvivesSaveAndLoad() throws Exception {
        var session = State$SdkSession.newBuilder();
        session.edit();
        State$SdkSession.setSessionIdOf(session.getMessage(), 42L);

        SdkStateBuilder builder = State$SdkState.newBuilder();
        builder.edit();
        State$SdkState.setConsentTypeOf(builder.getMessage(), ConfigMode.EXPLICIT_OPT_OUT);
        builder.edit();
        State$SdkState.setLastObservedAppVersionOf(builder.getMessage(), "3.1.0");

        MessageWrapperP value = State$Value.newBuilder();
        value.edit();
        State$Value.setStringOf("gold", value.getMessage());
        builder.edit();
        State$SdkState.mutableCustomEventPropertiesOf(builder.getMessage()).put("tier", value.build());

        var user = State$SdkUser.newBuilder();
        user.edit();
        State$SdkUser.setVisitorIdOf(user.getMessage(), "v-1");
        State$SdkUser.setSessionOf(user.getMessage(), session.build());
        State$SdkUser.setUserExpirationDateOf(user.getMessage(), Timestamp.newBuilder().setSeconds(1700000000L).build());
        builder.edit();
        State$SdkState.setUserOf(builder.getMessage(), user.build());
        State$SdkState saved = builder.build();

        State$SdkState loaded = State$SdkState.parseFrom(saved.toByteArray());

        assertEquals(ConfigMode.EXPLICIT_OPT_OUT, loaded.getConsentType());
        assertEquals("3.1.0", loaded.getLastObservedAppVersion());
        assertEquals("gold", loaded.getCustomEventPropertiesMap().get("tier").getString());
        assertEquals("v-1", loaded.getUser().getVisitorId());
        assertEquals(42L, loaded.getUser().getSession().getSessionId());
        assertEquals(1700000000L, loaded.getUser().getUserExpirationDate().getSeconds());
        assertEquals(saved, loaded);
    }

    @Test
    public void editingABuilderLeavesTheBuiltStateAlone() {
        SdkStateBuilder builder = State$SdkState.newBuilder();
        builder.edit();
        State$SdkState.setLastObservedAppVersionOf(builder.getMessage(), "1.0");
        State$SdkState first = builder.build();

        builder.edit();
        State$SdkState.setLastObservedAppVersionOf(builder.getMessage(), "2.0");

        assertEquals("1.0", first.getLastObservedAppVersion());
        assertEquals("2.0", builder.build().getLastObservedAppVersion());
    }

    @Test
    public void unknownConsentNumberReadsAsUnrecognized() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeEnum(State$SdkState.CONSENT_TYPE_FIELD_NUMBER, 7);
        out.flush();

        State$SdkState loaded = State$SdkState.parseFrom(bytes.toByteArray());

        assertEquals(ConfigMode.UNRECOGNIZED, loaded.getConsentType());
        assertEquals(7, loaded.getConsentTypeValue());
        assertFalse(loaded.hasUser());
        assertTrue(loaded.getCustomEventPropertiesMap().isEmpty());
    }
}
