/*
 * An ObjectEncoder singleton that throws from every encode call via SerializeException.forValue;
 * its static block nests calls on a_2 over ModelClass with a ProtobufAnnotationImpl of 1 and the
 * integer 2.
 */
package app.support;

import encoding.ObjectEncoder;
import errors.SerializeException;

public final class TwoFieldStubEncoder implements ObjectEncoder {
    public static final TwoFieldStubEncoder INSTANCE = new TwoFieldStubEncoder();

    // Builds the tagged field annotations; the result is not kept.
    static {
        com.google.firebase.crashlytics.internal.model.a_2.w(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, new ProtobufAnnotationImpl(1)), 2)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        throw SerializeException.forValue(value);
    }
}
