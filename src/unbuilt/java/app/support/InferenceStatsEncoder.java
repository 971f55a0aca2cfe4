/*
 * Encodes an InferenceStats value as three named fields through an ObjectEncoderContext. The
 * static block builds each FieldDescriptor once, from a HashMap produced for ModelClass with a
 * ProtobufAnnotationImpl carrying that field's tag (1, 2 or 3), passed through
 * BooleanHashHelper.freeze. encode then casts its two arguments and adds the fields in tag order,
 * reusing those shared descriptors on every call.
 */
package app.support;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import helpers.BooleanHashHelper;
import java.io.IOException;
import java.util.HashMap;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final FieldDescriptor LOG_EVENT_KEY;
    public static final FieldDescriptor EVENT_COUNT;
    public static final FieldDescriptor INFERENCE_DURATION_STATS;

    static {
        HashMap logEventKeyProperties = com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, new ProtobufAnnotationImpl(1));
        LOG_EVENT_KEY = new FieldDescriptor("logEventKey", BooleanHashHelper.freeze(logEventKeyProperties));
        HashMap eventCountProperties = com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, new ProtobufAnnotationImpl(2));
        EVENT_COUNT = new FieldDescriptor("eventCount", BooleanHashHelper.freeze(eventCountProperties));
        HashMap durationStatsProperties = com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, new ProtobufAnnotationImpl(3));
        INFERENCE_DURATION_STATS = new FieldDescriptor("inferenceDurationStats", BooleanHashHelper.freeze(durationStatsProperties));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // A value of another type, or a context that is not an ObjectEncoderContext, fails here
        // with ClassCastException before anything is written.
        InferenceStats stats = (InferenceStats) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // An IOException from any add propagates, and the fields after it are not written.
        encoderContext.add(LOG_EVENT_KEY, stats.logEventKey);
        encoderContext.add(EVENT_COUNT, stats.eventCount);
        encoderContext.add(INFERENCE_DURATION_STATS, stats.inferenceDurationStats);
    }
}
