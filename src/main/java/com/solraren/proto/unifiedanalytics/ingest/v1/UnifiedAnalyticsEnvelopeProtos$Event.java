package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Empty;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.proto.ProtoWrapperS;
import analytics.proto.EventOrBuilder;
import analytics.proto.EventType;

public final class UnifiedAnalyticsEnvelopeProtos$Event
        extends GeneratedMessageLite<UnifiedAnalyticsEnvelopeProtos$Event, ProtoWrapperS>
        implements EventOrBuilder {
    public static final int ACTIVITY_APPEARED_FIELD_NUMBER = 30;
    public static final int APP_HIDE_FIELD_NUMBER = 2;
    public static final int APP_SHOW_FIELD_NUMBER = 1;
    public static final int APP_VERSION_CHANGE_FIELD_NUMBER = 36;
    public static final int CLICK_FIELD_NUMBER = 40;
    public static final int CUSTOM_ERROR_FIELD_NUMBER = 25;
    public static final int CUSTOM_EVENT_FIELD_NUMBER = 32;
    private static final UnifiedAnalyticsEnvelopeProtos$Event DEFAULT_INSTANCE;
    public static final int DYNAMIC_VARIABLE_FIELD_NUMBER = 18;
    public static final int FAST_SWIPE_FIELD_NUMBER = 10;
    public static final int HEADER_FIELD_NUMBER = 1001;
    public static final int JAVASCRIPT_ERROR_FIELD_NUMBER = 26;
    public static final int LONG_PRESS_FIELD_NUMBER = 8;
    public static final int NETWORK_REQUEST_METRIC_FIELD_NUMBER = 21;
    public static final int NOTIFICATION_INTERACTION_FIELD_NUMBER = 38;
    private static volatile Parser PARSER = null;
    public static final int REPLAY_TRIGGERED_FOR_SCREEN_FIELD_NUMBER = 29;
    public static final int REPLAY_TRIGGERED_FOR_SESSION_FIELD_NUMBER = 28;
    public static final int SCREENVIEW_END_FIELD_NUMBER = 24;
    public static final int SCREENVIEW_START_FIELD_NUMBER = 4;
    public static final int SCREEN_RESIZE_FIELD_NUMBER = 5;
    public static final int SCROLL_FIELD_NUMBER = 23;
    public static final int SCROLL_VIEW_PAGE_FIELD_NUMBER = 35;
    public static final int SESSION_START_FIELD_NUMBER = 100;
    public static final int SLOW_SWIPE_FIELD_NUMBER = 9;
    public static final int SUBMIT_FIELD_NUMBER = 39;
    public static final int TAP_FIELD_NUMBER = 6;
    public static final int TOUCH_FIELD_NUMBER = 33;
    public static final int TRANSACTION_FIELD_NUMBER = 16;
    public static final int USER_IDENTIFIER_FIELD_NUMBER = 22;
    public static final int VALUE_CHANGE_FIELD_NUMBER = 34;
    public static final int VIEW_CONTROLLER_APPEARED_FIELD_NUMBER = 31;
    public static final int VISIBLE_COMPONENT_TRANSITION_FIELD_NUMBER = 37;
    private int bitField0_;
    private UnifiedAnalyticsEnvelopeProtos$EventHeader header_;
    private Object kind_;
    private int kindCase_ = 0;

    private UnifiedAnalyticsEnvelopeProtos$Event() {
    }

    public static void applyActivityAppeared(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$ContainerAppearedEvent value) {
        prototype.setActivityAppeared(value);
    }

    public static void applyAppHide(UnifiedAnalyticsEnvelopeProtos$Event prototype, Empty value) {
        prototype.setAppHide(value);
    }

    private void clearActivityAppeared() {
        if (this.kindCase_ == 30) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearAppHide() {
        if (this.kindCase_ == 2) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearAppShow() {
        if (this.kindCase_ == 1) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearAppVersionChange() {
        if (this.kindCase_ == 36) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearClick() {
        if (this.kindCase_ == 40) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearCustomError() {
        if (this.kindCase_ == 25) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearCustomEvent() {
        if (this.kindCase_ == 32) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearDynamicVariable() {
        if (this.kindCase_ == 18) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearFastSwipe() {
        if (this.kindCase_ == 10) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearHeader() {
        this.header_ = null;
        this.bitField0_ &= -2;
    }

    private void clearJavascriptError() {
        if (this.kindCase_ == 26) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearKind() {
        this.kindCase_ = 0;
        this.kind_ = null;
    }

    private void clearLongPress() {
        if (this.kindCase_ == 8) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearNetworkRequestMetric() {
        if (this.kindCase_ == 21) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearNotificationInteraction() {
        if (this.kindCase_ == 38) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearReplayTriggeredForScreen() {
        if (this.kindCase_ == 29) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearReplayTriggeredForSession() {
        if (this.kindCase_ == 28) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearScreenResize() {
        if (this.kindCase_ == 5) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearScreenviewEnd() {
        if (this.kindCase_ == 24) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearScreenviewStart() {
        if (this.kindCase_ == 4) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearScroll() {
        if (this.kindCase_ == 23) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearScrollViewPage() {
        if (this.kindCase_ == 35) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearSessionStart() {
        if (this.kindCase_ == 100) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearSlowSwipe() {
        if (this.kindCase_ == 9) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearSubmit() {
        if (this.kindCase_ == 39) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearTap() {
        if (this.kindCase_ == 6) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearTouch() {
        if (this.kindCase_ == 33) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearTransaction() {
        if (this.kindCase_ == 16) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearUserIdentifier() {
        if (this.kindCase_ == 22) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearValueChange() {
        if (this.kindCase_ == 34) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearViewControllerAppeared() {
        if (this.kindCase_ == 31) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearVisibleComponentTransition() {
        if (this.kindCase_ == 37) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    public static void applyAppShow(UnifiedAnalyticsEnvelopeProtos$Event prototype, Empty value) {
        prototype.setAppShow(value);
    }

    public static void applyAppVersionChange(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$AppVersionChangeEvent value) {
        prototype.setAppVersionChange(value);
    }

    public static void applyClick(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        prototype.setClick(value);
    }

    public static void applyCustomError(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$CustomErrorEvent value) {
        prototype.setCustomError(value);
    }

    /** applyCustomError under the letter that app/analytics/CallbackLambda calls it by. */
    public static void g(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$CustomErrorEvent value) {
        applyCustomError(prototype, value);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyCustomEvent(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$CustomEvent value) {
        prototype.setCustomEvent(value);
    }

    public static void applyDynamicVariable(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$DynamicVariableEvent value) {
        prototype.setDynamicVariable(value);
    }

    public static void applyFastSwipe(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$SwipeEvent value) {
        prototype.setFastSwipe(value);
    }

    public static void applyHeader(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEnvelopeProtos$EventHeader value) {
        prototype.setHeader(value);
    }

    public static void applyJavascriptError(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent value) {
        prototype.setJavascriptError(value);
    }

    public static void applyLongPress(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$LongPressEvent value) {
        prototype.setLongPress(value);
    }

    private void mergeActivityAppeared(UnifiedAnalyticsEventsProtos$ContainerAppearedEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 30 || this.kind_ == UnifiedAnalyticsEventsProtos$ContainerAppearedEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$ContainerAppearedEvent.newBuilder((UnifiedAnalyticsEventsProtos$ContainerAppearedEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 30;
    }

    private void mergeAppHide(Empty value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 2 || this.kind_ == Empty.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Empty.newBuilder((Empty) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 2;
    }

    private void mergeAppShow(Empty value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 1 || this.kind_ == Empty.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Empty.newBuilder((Empty) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 1;
    }

    private void mergeAppVersionChange(UnifiedAnalyticsEventsProtos$AppVersionChangeEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 36 || this.kind_ == UnifiedAnalyticsEventsProtos$AppVersionChangeEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$AppVersionChangeEvent.newBuilder((UnifiedAnalyticsEventsProtos$AppVersionChangeEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 36;
    }

    private void mergeClick(UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 40 || this.kind_ == UnifiedAnalyticsEventsProtos$InteractionEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$InteractionEvent.newBuilder((UnifiedAnalyticsEventsProtos$InteractionEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 40;
    }

    private void mergeCustomError(UnifiedAnalyticsEventsProtos$CustomErrorEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 25 || this.kind_ == UnifiedAnalyticsEventsProtos$CustomErrorEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$CustomErrorEvent.newBuilder((UnifiedAnalyticsEventsProtos$CustomErrorEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 25;
    }

    private void mergeCustomEvent(UnifiedAnalyticsEventsProtos$CustomEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 32 || this.kind_ == UnifiedAnalyticsEventsProtos$CustomEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$CustomEvent.newBuilder((UnifiedAnalyticsEventsProtos$CustomEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 32;
    }

    private void mergeDynamicVariable(UnifiedAnalyticsEventsProtos$DynamicVariableEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 18 || this.kind_ == UnifiedAnalyticsEventsProtos$DynamicVariableEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$DynamicVariableEvent.newBuilder((UnifiedAnalyticsEventsProtos$DynamicVariableEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 18;
    }

    private void mergeFastSwipe(UnifiedAnalyticsEventsProtos$SwipeEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 10 || this.kind_ == UnifiedAnalyticsEventsProtos$SwipeEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$SwipeEvent.newBuilder((UnifiedAnalyticsEventsProtos$SwipeEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 10;
    }

    private void mergeHeader(UnifiedAnalyticsEnvelopeProtos$EventHeader value) {
        value.getClass();
        UnifiedAnalyticsEnvelopeProtos$EventHeader unifiedAnalyticsEnvelopeProtos$EventHeader = this.header_;
        if (unifiedAnalyticsEnvelopeProtos$EventHeader != null && unifiedAnalyticsEnvelopeProtos$EventHeader != UnifiedAnalyticsEnvelopeProtos$EventHeader.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEnvelopeProtos$EventHeader.newBuilder(this.header_);
            builder.mergeFrom(value);
            this.header_ = (UnifiedAnalyticsEnvelopeProtos$EventHeader) builder.buildPartial();
        } else {
            this.header_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void mergeJavascriptError(UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 26 || this.kind_ == UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent.newBuilder((UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 26;
    }

    private void mergeLongPress(UnifiedAnalyticsEventsProtos$LongPressEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 8 || this.kind_ == UnifiedAnalyticsEventsProtos$LongPressEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$LongPressEvent.newBuilder((UnifiedAnalyticsEventsProtos$LongPressEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 8;
    }

    private void mergeNetworkRequestMetric(UnifiedAnalyticsEventsProtos$NetworkRequestMetric value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 21 || this.kind_ == UnifiedAnalyticsEventsProtos$NetworkRequestMetric.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$NetworkRequestMetric.newBuilder((UnifiedAnalyticsEventsProtos$NetworkRequestMetric) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 21;
    }

    private void mergeNotificationInteraction(UnifiedAnalyticsEventsProtos$NotificationInteraction value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 38 || this.kind_ == UnifiedAnalyticsEventsProtos$NotificationInteraction.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$NotificationInteraction.newBuilder((UnifiedAnalyticsEventsProtos$NotificationInteraction) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 38;
    }

    private void mergeReplayTriggeredForScreen(UnifiedAnalyticsEventsProtos$TriggerReplayEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 29 || this.kind_ == UnifiedAnalyticsEventsProtos$TriggerReplayEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$TriggerReplayEvent.newBuilder((UnifiedAnalyticsEventsProtos$TriggerReplayEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 29;
    }

    private void mergeReplayTriggeredForSession(UnifiedAnalyticsEventsProtos$TriggerReplayEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 28 || this.kind_ == UnifiedAnalyticsEventsProtos$TriggerReplayEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$TriggerReplayEvent.newBuilder((UnifiedAnalyticsEventsProtos$TriggerReplayEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 28;
    }

    private void mergeScreenResize(UnifiedAnalyticsEventsProtos$ScreenResizeEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 5 || this.kind_ == UnifiedAnalyticsEventsProtos$ScreenResizeEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$ScreenResizeEvent.newBuilder((UnifiedAnalyticsEventsProtos$ScreenResizeEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 5;
    }

    private void mergeScreenviewEnd(Empty value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 24 || this.kind_ == Empty.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Empty.newBuilder((Empty) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 24;
    }

    private void mergeScreenviewStart(UnifiedAnalyticsEventsProtos$ScreenviewStartEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 4 || this.kind_ == UnifiedAnalyticsEventsProtos$ScreenviewStartEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$ScreenviewStartEvent.newBuilder((UnifiedAnalyticsEventsProtos$ScreenviewStartEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 4;
    }

    private void mergeScroll(UnifiedAnalyticsEventsProtos$ScrollEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 23 || this.kind_ == UnifiedAnalyticsEventsProtos$ScrollEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$ScrollEvent.newBuilder((UnifiedAnalyticsEventsProtos$ScrollEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 23;
    }

    private void mergeScrollViewPage(UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 35 || this.kind_ == UnifiedAnalyticsEventsProtos$InteractionEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$InteractionEvent.newBuilder((UnifiedAnalyticsEventsProtos$InteractionEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 35;
    }

    private void mergeSessionStart(Empty value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 100 || this.kind_ == Empty.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Empty.newBuilder((Empty) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 100;
    }

    private void mergeSlowSwipe(UnifiedAnalyticsEventsProtos$SwipeEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 9 || this.kind_ == UnifiedAnalyticsEventsProtos$SwipeEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$SwipeEvent.newBuilder((UnifiedAnalyticsEventsProtos$SwipeEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 9;
    }

    private void mergeSubmit(UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 39 || this.kind_ == UnifiedAnalyticsEventsProtos$InteractionEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$InteractionEvent.newBuilder((UnifiedAnalyticsEventsProtos$InteractionEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 39;
    }

    private void mergeTap(UnifiedAnalyticsEventsProtos$TapEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 6 || this.kind_ == UnifiedAnalyticsEventsProtos$TapEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$TapEvent.newBuilder((UnifiedAnalyticsEventsProtos$TapEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 6;
    }

    private void mergeTouch(UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 33 || this.kind_ == UnifiedAnalyticsEventsProtos$InteractionEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$InteractionEvent.newBuilder((UnifiedAnalyticsEventsProtos$InteractionEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 33;
    }

    private void mergeTransaction(UnifiedAnalyticsEventsProtos$TransactionEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 16 || this.kind_ == UnifiedAnalyticsEventsProtos$TransactionEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$TransactionEvent.newBuilder((UnifiedAnalyticsEventsProtos$TransactionEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 16;
    }

    private void mergeUserIdentifier(UnifiedAnalyticsEventsProtos$UserIdentifierEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 22 || this.kind_ == UnifiedAnalyticsEventsProtos$UserIdentifierEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$UserIdentifierEvent.newBuilder((UnifiedAnalyticsEventsProtos$UserIdentifierEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 22;
    }

    private void mergeValueChange(UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 34 || this.kind_ == UnifiedAnalyticsEventsProtos$InteractionEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$InteractionEvent.newBuilder((UnifiedAnalyticsEventsProtos$InteractionEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 34;
    }

    private void mergeViewControllerAppeared(UnifiedAnalyticsEventsProtos$ContainerAppearedEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 31 || this.kind_ == UnifiedAnalyticsEventsProtos$ContainerAppearedEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$ContainerAppearedEvent.newBuilder((UnifiedAnalyticsEventsProtos$ContainerAppearedEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 31;
    }

    private void mergeVisibleComponentTransition(UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent value) {
        value.getClass();
        int i = this.kindCase_;
        if (i != 37 || this.kind_ == UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent.getDefaultInstance()) {
            this.kind_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent.newBuilder((UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent) this.kind_);
            builder.mergeFrom(value);
            this.kind_ = builder.buildPartial();
        }
        this.kindCase_ = 37;
    }

    public static ProtoWrapperS newBuilder() {
        return (ProtoWrapperS) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoWrapperS newBuilder(UnifiedAnalyticsEnvelopeProtos$Event prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static void applyNetworkRequestMetric(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$NetworkRequestMetric value) {
        prototype.setNetworkRequestMetric(value);
    }

    /** applyNetworkRequestMetric under the letter that app/analytics/NetworkMetricEvent calls it by. */
    public static void n(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$NetworkRequestMetric value) {
        applyNetworkRequestMetric(prototype, value);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void applyScreenResize(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$ScreenResizeEvent value) {
        prototype.setScreenResize(value);
    }

    public static void applyScreenviewEnd(UnifiedAnalyticsEnvelopeProtos$Event prototype, Empty value) {
        prototype.setScreenviewEnd(value);
    }

    static {
        UnifiedAnalyticsEnvelopeProtos$Event unifiedAnalyticsEnvelopeProtos$Event = new UnifiedAnalyticsEnvelopeProtos$Event();
        DEFAULT_INSTANCE = unifiedAnalyticsEnvelopeProtos$Event;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEnvelopeProtos$Event.class, unifiedAnalyticsEnvelopeProtos$Event);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEnvelopeProtos$Event parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyScreenviewStart(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$ScreenviewStartEvent value) {
        prototype.setScreenviewStart(value);
    }

    public static void applyScroll(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$ScrollEvent value) {
        prototype.setScroll(value);
    }

    public static void applySessionStart(UnifiedAnalyticsEnvelopeProtos$Event prototype, Empty value) {
        prototype.setSessionStart(value);
    }

    private void setActivityAppeared(UnifiedAnalyticsEventsProtos$ContainerAppearedEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 30;
    }

    private void setAppHide(Empty value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 2;
    }

    private void setAppShow(Empty value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 1;
    }

    private void setAppVersionChange(UnifiedAnalyticsEventsProtos$AppVersionChangeEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 36;
    }

    private void setClick(UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 40;
    }

    private void setCustomError(UnifiedAnalyticsEventsProtos$CustomErrorEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 25;
    }

    private void setCustomEvent(UnifiedAnalyticsEventsProtos$CustomEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 32;
    }

    private void setDynamicVariable(UnifiedAnalyticsEventsProtos$DynamicVariableEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 18;
    }

    private void setFastSwipe(UnifiedAnalyticsEventsProtos$SwipeEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 10;
    }

    private void setHeader(UnifiedAnalyticsEnvelopeProtos$EventHeader value) {
        value.getClass();
        this.header_ = value;
        this.bitField0_ |= 1;
    }

    private void setJavascriptError(UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 26;
    }

    private void setLongPress(UnifiedAnalyticsEventsProtos$LongPressEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 8;
    }

    private void setNetworkRequestMetric(UnifiedAnalyticsEventsProtos$NetworkRequestMetric value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 21;
    }

    private void setNotificationInteraction(UnifiedAnalyticsEventsProtos$NotificationInteraction value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 38;
    }

    private void setReplayTriggeredForScreen(UnifiedAnalyticsEventsProtos$TriggerReplayEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 29;
    }

    private void setReplayTriggeredForSession(UnifiedAnalyticsEventsProtos$TriggerReplayEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 28;
    }

    private void setScreenResize(UnifiedAnalyticsEventsProtos$ScreenResizeEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 5;
    }

    private void setScreenviewEnd(Empty value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 24;
    }

    private void setScreenviewStart(UnifiedAnalyticsEventsProtos$ScreenviewStartEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 4;
    }

    private void setScroll(UnifiedAnalyticsEventsProtos$ScrollEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 23;
    }

    private void setScrollViewPage(UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 35;
    }

    private void setSessionStart(Empty value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 100;
    }

    private void setSlowSwipe(UnifiedAnalyticsEventsProtos$SwipeEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 9;
    }

    private void setSubmit(UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 39;
    }

    private void setTap(UnifiedAnalyticsEventsProtos$TapEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 6;
    }

    private void setTouch(UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 33;
    }

    private void setTransaction(UnifiedAnalyticsEventsProtos$TransactionEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 16;
    }

    private void setUserIdentifier(UnifiedAnalyticsEventsProtos$UserIdentifierEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 22;
    }

    private void setValueChange(UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 34;
    }

    private void setViewControllerAppeared(UnifiedAnalyticsEventsProtos$ContainerAppearedEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 31;
    }

    private void setVisibleComponentTransition(UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent value) {
        value.getClass();
        this.kind_ = value;
        this.kindCase_ = 37;
    }

    public static void applySlowSwipe(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$SwipeEvent value) {
        prototype.setSlowSwipe(value);
    }

    public static void applySubmit(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        prototype.setSubmit(value);
    }

    public static void applyTap(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$TapEvent value) {
        prototype.setTap(value);
    }

    public static void applyTransaction(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$TransactionEvent value) {
        prototype.setTransaction(value);
    }

    public static void applyValueChange(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$InteractionEvent value) {
        prototype.setValueChange(value);
    }

    public static void applyVisibleComponentTransition(UnifiedAnalyticsEnvelopeProtos$Event prototype, UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent value) {
        prototype.setVisibleComponentTransition(value);
    }

    // Serves the protobuf-lite runtime's requests, selected by the method ordinal.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 3:
                return new UnifiedAnalyticsEnvelopeProtos$Event();
            case 4:
                return new ProtoWrapperS(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEnvelopeProtos$Event.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 2:
                Object[] objects = {"kind_", "kindCase_", "bitField0_", Empty.class, Empty.class, UnifiedAnalyticsEventsProtos$ScreenviewStartEvent.class, UnifiedAnalyticsEventsProtos$ScreenResizeEvent.class, UnifiedAnalyticsEventsProtos$TapEvent.class, UnifiedAnalyticsEventsProtos$LongPressEvent.class, UnifiedAnalyticsEventsProtos$SwipeEvent.class, UnifiedAnalyticsEventsProtos$SwipeEvent.class, UnifiedAnalyticsEventsProtos$TransactionEvent.class, UnifiedAnalyticsEventsProtos$DynamicVariableEvent.class, UnifiedAnalyticsEventsProtos$NetworkRequestMetric.class, UnifiedAnalyticsEventsProtos$UserIdentifierEvent.class, UnifiedAnalyticsEventsProtos$ScrollEvent.class, Empty.class, UnifiedAnalyticsEventsProtos$CustomErrorEvent.class, UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent.class, UnifiedAnalyticsEventsProtos$TriggerReplayEvent.class, UnifiedAnalyticsEventsProtos$TriggerReplayEvent.class, UnifiedAnalyticsEventsProtos$ContainerAppearedEvent.class, UnifiedAnalyticsEventsProtos$ContainerAppearedEvent.class, UnifiedAnalyticsEventsProtos$CustomEvent.class, UnifiedAnalyticsEventsProtos$InteractionEvent.class, UnifiedAnalyticsEventsProtos$InteractionEvent.class, UnifiedAnalyticsEventsProtos$InteractionEvent.class, UnifiedAnalyticsEventsProtos$AppVersionChangeEvent.class, UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent.class, UnifiedAnalyticsEventsProtos$NotificationInteraction.class, UnifiedAnalyticsEventsProtos$InteractionEvent.class, UnifiedAnalyticsEventsProtos$InteractionEvent.class, Empty.class, "header_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u001f\u0001\u0001\u0001\u03e9\u001f\0\0\0\u0001<\0\u0002<\0\u0004<\0\u0005<\0\u0006<\0\b<\0\t<\0\n<\0\u0010<\0\u0012<\0\u0015<\0\u0016<\0\u0017<\0\u0018<\0\u0019<\0\u001a<\0\u001c<\0\u001d<\0\u001e<\0\u001f<\0 <\0!<\0\"<\0#<\0$<\0%<\0&<\0'<\0(<\0d<\0\u03e9\u1009\0", objects);
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public UnifiedAnalyticsEventsProtos$ContainerAppearedEvent getActivityAppeared() {
        if (this.kindCase_ == 30) {
            return (UnifiedAnalyticsEventsProtos$ContainerAppearedEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$ContainerAppearedEvent.getDefaultInstance();
    }

    public Empty getAppHide() {
        if (this.kindCase_ == 2) {
            return (Empty) this.kind_;
        }
        return Empty.getDefaultInstance();
    }

    public Empty getAppShow() {
        if (this.kindCase_ == 1) {
            return (Empty) this.kind_;
        }
        return Empty.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$AppVersionChangeEvent getAppVersionChange() {
        if (this.kindCase_ == 36) {
            return (UnifiedAnalyticsEventsProtos$AppVersionChangeEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$AppVersionChangeEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$InteractionEvent getClick() {
        if (this.kindCase_ == 40) {
            return (UnifiedAnalyticsEventsProtos$InteractionEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$InteractionEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$CustomErrorEvent getCustomError() {
        if (this.kindCase_ == 25) {
            return (UnifiedAnalyticsEventsProtos$CustomErrorEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$CustomErrorEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$CustomEvent getCustomEvent() {
        if (this.kindCase_ == 32) {
            return (UnifiedAnalyticsEventsProtos$CustomEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$CustomEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$DynamicVariableEvent getDynamicVariable() {
        if (this.kindCase_ == 18) {
            return (UnifiedAnalyticsEventsProtos$DynamicVariableEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$DynamicVariableEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$SwipeEvent getFastSwipe() {
        if (this.kindCase_ == 10) {
            return (UnifiedAnalyticsEventsProtos$SwipeEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$SwipeEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEnvelopeProtos$EventHeader getHeader() {
        UnifiedAnalyticsEnvelopeProtos$EventHeader unifiedAnalyticsEnvelopeProtos$EventHeader = this.header_;
        return unifiedAnalyticsEnvelopeProtos$EventHeader == null ? UnifiedAnalyticsEnvelopeProtos$EventHeader.getDefaultInstance() : unifiedAnalyticsEnvelopeProtos$EventHeader;
    }

    public UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent getJavascriptError() {
        if (this.kindCase_ == 26) {
            return (UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent.getDefaultInstance();
    }

    public EventType getKindCase() {
        switch (this.kindCase_) {
            case 0:
                return EventType.KIND_NOT_SET;
            case 1:
                return EventType.APP_SHOW;
            case 2:
                return EventType.APP_HIDE;
            case 4:
                return EventType.SCREENVIEW_START;
            case 5:
                return EventType.SCREEN_RESIZE;
            case 6:
                return EventType.TAP;
            case 8:
                return EventType.LONG_PRESS;
            case 9:
                return EventType.SLOW_SWIPE;
            case 10:
                return EventType.FAST_SWIPE;
            case 16:
                return EventType.TRANSACTION;
            case 18:
                return EventType.DYNAMIC_VARIABLE;
            case 21:
                return EventType.NETWORK_REQUEST_METRIC;
            case 22:
                return EventType.USER_IDENTIFIER;
            case 23:
                return EventType.SCROLL;
            case 24:
                return EventType.SCREENVIEW_END;
            case 25:
                return EventType.CUSTOM_ERROR;
            case 26:
                return EventType.JAVASCRIPT_ERROR;
            case 28:
                return EventType.REPLAY_TRIGGERED_FOR_SESSION;
            case 29:
                return EventType.REPLAY_TRIGGERED_FOR_SCREEN;
            case 30:
                return EventType.ACTIVITY_APPEARED;
            case 31:
                return EventType.VIEW_CONTROLLER_APPEARED;
            case 32:
                return EventType.CUSTOM_EVENT;
            case 33:
                return EventType.TOUCH;
            case 34:
                return EventType.VALUE_CHANGE;
            case 35:
                return EventType.SCROLL_VIEW_PAGE;
            case 36:
                return EventType.APP_VERSION_CHANGE;
            case 37:
                return EventType.VISIBLE_COMPONENT_TRANSITION;
            case 38:
                return EventType.NOTIFICATION_INTERACTION;
            case 39:
                return EventType.SUBMIT;
            case 40:
                return EventType.CLICK;
            case 100:
                return EventType.SESSION_START;
            default:
                return null;
        }
    }

    public UnifiedAnalyticsEventsProtos$LongPressEvent getLongPress() {
        if (this.kindCase_ == 8) {
            return (UnifiedAnalyticsEventsProtos$LongPressEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$LongPressEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$NetworkRequestMetric getNetworkRequestMetric() {
        if (this.kindCase_ == 21) {
            return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$NetworkRequestMetric.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$NotificationInteraction getNotificationInteraction() {
        if (this.kindCase_ == 38) {
            return (UnifiedAnalyticsEventsProtos$NotificationInteraction) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$NotificationInteraction.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$TriggerReplayEvent getReplayTriggeredForScreen() {
        if (this.kindCase_ == 29) {
            return (UnifiedAnalyticsEventsProtos$TriggerReplayEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$TriggerReplayEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$TriggerReplayEvent getReplayTriggeredForSession() {
        if (this.kindCase_ == 28) {
            return (UnifiedAnalyticsEventsProtos$TriggerReplayEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$TriggerReplayEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$ScreenResizeEvent getScreenResize() {
        if (this.kindCase_ == 5) {
            return (UnifiedAnalyticsEventsProtos$ScreenResizeEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$ScreenResizeEvent.getDefaultInstance();
    }

    public Empty getScreenviewEnd() {
        if (this.kindCase_ == 24) {
            return (Empty) this.kind_;
        }
        return Empty.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$ScreenviewStartEvent getScreenviewStart() {
        if (this.kindCase_ == 4) {
            return (UnifiedAnalyticsEventsProtos$ScreenviewStartEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$ScreenviewStartEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$ScrollEvent getScroll() {
        if (this.kindCase_ == 23) {
            return (UnifiedAnalyticsEventsProtos$ScrollEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$ScrollEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$InteractionEvent getScrollViewPage() {
        if (this.kindCase_ == 35) {
            return (UnifiedAnalyticsEventsProtos$InteractionEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$InteractionEvent.getDefaultInstance();
    }

    public Empty getSessionStart() {
        if (this.kindCase_ == 100) {
            return (Empty) this.kind_;
        }
        return Empty.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$SwipeEvent getSlowSwipe() {
        if (this.kindCase_ == 9) {
            return (UnifiedAnalyticsEventsProtos$SwipeEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$SwipeEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$InteractionEvent getSubmit() {
        if (this.kindCase_ == 39) {
            return (UnifiedAnalyticsEventsProtos$InteractionEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$InteractionEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$TapEvent getTap() {
        if (this.kindCase_ == 6) {
            return (UnifiedAnalyticsEventsProtos$TapEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$TapEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$InteractionEvent getTouch() {
        if (this.kindCase_ == 33) {
            return (UnifiedAnalyticsEventsProtos$InteractionEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$InteractionEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$TransactionEvent getTransaction() {
        if (this.kindCase_ == 16) {
            return (UnifiedAnalyticsEventsProtos$TransactionEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$TransactionEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$UserIdentifierEvent getUserIdentifier() {
        if (this.kindCase_ == 22) {
            return (UnifiedAnalyticsEventsProtos$UserIdentifierEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$UserIdentifierEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$InteractionEvent getValueChange() {
        if (this.kindCase_ == 34) {
            return (UnifiedAnalyticsEventsProtos$InteractionEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$InteractionEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$ContainerAppearedEvent getViewControllerAppeared() {
        if (this.kindCase_ == 31) {
            return (UnifiedAnalyticsEventsProtos$ContainerAppearedEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$ContainerAppearedEvent.getDefaultInstance();
    }

    public UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent getVisibleComponentTransition() {
        if (this.kindCase_ == 37) {
            return (UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent) this.kind_;
        }
        return UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent.getDefaultInstance();
    }

    public boolean hasActivityAppeared() {
        return this.kindCase_ == 30;
    }

    public boolean hasAppHide() {
        return this.kindCase_ == 2;
    }

    public boolean hasAppShow() {
        return this.kindCase_ == 1;
    }

    public boolean hasAppVersionChange() {
        return this.kindCase_ == 36;
    }

    public boolean hasClick() {
        return this.kindCase_ == 40;
    }

    public boolean hasCustomError() {
        return this.kindCase_ == 25;
    }

    public boolean hasCustomEvent() {
        return this.kindCase_ == 32;
    }

    public boolean hasDynamicVariable() {
        return this.kindCase_ == 18;
    }

    public boolean hasFastSwipe() {
        return this.kindCase_ == 10;
    }

    public boolean hasHeader() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasJavascriptError() {
        return this.kindCase_ == 26;
    }

    public boolean hasLongPress() {
        return this.kindCase_ == 8;
    }

    public boolean hasNetworkRequestMetric() {
        return this.kindCase_ == 21;
    }

    public boolean hasNotificationInteraction() {
        return this.kindCase_ == 38;
    }

    public boolean hasReplayTriggeredForScreen() {
        return this.kindCase_ == 29;
    }

    public boolean hasReplayTriggeredForSession() {
        return this.kindCase_ == 28;
    }

    public boolean hasScreenResize() {
        return this.kindCase_ == 5;
    }

    public boolean hasScreenviewEnd() {
        return this.kindCase_ == 24;
    }

    public boolean hasScreenviewStart() {
        return this.kindCase_ == 4;
    }

    public boolean hasScroll() {
        return this.kindCase_ == 23;
    }

    public boolean hasScrollViewPage() {
        return this.kindCase_ == 35;
    }

    public boolean hasSessionStart() {
        return this.kindCase_ == 100;
    }

    public boolean hasSlowSwipe() {
        return this.kindCase_ == 9;
    }

    public boolean hasSubmit() {
        return this.kindCase_ == 39;
    }

    public boolean hasTap() {
        return this.kindCase_ == 6;
    }

    public boolean hasTouch() {
        return this.kindCase_ == 33;
    }

    public boolean hasTransaction() {
        return this.kindCase_ == 16;
    }

    public boolean hasUserIdentifier() {
        return this.kindCase_ == 22;
    }

    public boolean hasValueChange() {
        return this.kindCase_ == 34;
    }

    public boolean hasViewControllerAppeared() {
        return this.kindCase_ == 31;
    }

    public boolean hasVisibleComponentTransition() {
        return this.kindCase_ == 37;
    }
}
