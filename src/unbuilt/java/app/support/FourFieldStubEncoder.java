/*
 * A stateless ObjectEncoder singleton that never produces output: encode always throws the
 * exception SerializeException.forValue builds for the given value. Its static block runs once
 * when the class loads, chaining calls on a_2 over ModelClass that start from a
 * ProtobufAnnotationImpl of 1 and add the integers 2, 3 and 4.
 */
package app.support;

import encoding.ObjectEncoder;
import errors.SerializeException;

public final class FourFieldStubEncoder implements ObjectEncoder {
    public static final FourFieldStubEncoder INSTANCE = new FourFieldStubEncoder();

    // Builds the tagged field annotations; the result is not kept.
    static {
        com.google.firebase.crashlytics.internal.model.a_2.w(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        throw SerializeException.forValue(value);
    }
}
