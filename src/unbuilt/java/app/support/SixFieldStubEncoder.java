/*
 * An ObjectEncoder singleton that refuses every value: encode always throws the exception
 * SerializeException.forValue builds, so nothing is ever written through it. Its static
 * initializer runs once at class load and nests calls on a_2 over ModelClass, starting from a
 * ProtobufAnnotationImpl of 1 and adding the integers 2 through 6, one per level.
 */
package app.support;

import encoding.ObjectEncoder;
import errors.SerializeException;

public final class SixFieldStubEncoder implements ObjectEncoder {
    public static final SixFieldStubEncoder INSTANCE = new SixFieldStubEncoder();

    // Builds the tagged field annotations; the result is not kept.
    static {
        com.google.firebase.crashlytics.internal.model.a_2.w(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, com.google.firebase.crashlytics.internal.model.a_2.c(com.google.firebase.crashlytics.internal.model.a_2.r(ModelClass.class, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        throw SerializeException.forValue(value);
    }
}
