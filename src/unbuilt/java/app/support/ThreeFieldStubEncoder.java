/*
 * A singleton ObjectEncoder whose encode always throws the SerializeException that forValue builds
 * for its argument. Loading the class runs one nested chain of calls on a_2 over ModelClass, from
 * a ProtobufAnnotationImpl of 1 through the integers 2 and 3.
 */
package app.support;

import encoding.ObjectEncoder;
import errors.SerializeException;

public final class ThreeFieldStubEncoder implements ObjectEncoder {
    public static final ThreeFieldStubEncoder INSTANCE = new ThreeFieldStubEncoder();

    // Builds the tagged field annotations; the result is not kept.
    static {
        com.google.firebase.crashlytics.internal.model.a_2.w(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        throw SerializeException.forValue(value);
    }
}
