/*
 * An encoder that rejects every value by throwing the error EncoderErrors.forValue builds for it,
 * in the same way as StubEncoder.
 */
package app.support;

import com.google.firebase.crashlytics.internal.model.a_2;

import encoders.ObjectEncoder;
import errors.EncoderErrors;

public final class UnmappedEncoder
implements ObjectEncoder {
    public static final UnmappedEncoder INSTANCE = new UnmappedEncoder();

    static {
        Class<ModelClass> clazz = ModelClass.class;
        Class<ModelClass> clazz2 = ModelClass.class;
        Class<ModelClass> clazz3 = ModelClass.class;
        // Static initializers run in source order, so INSTANCE already exists when this block
        // runs. The innermost argument is a ProtobufAnnotationImpl with tag 1, and the integers 2,
        // 3 and 4 are passed at successive levels going outward.
        a_2.w(a_2.r(ModelClass.class, a_2.c(a_2.r(clazz3, a_2.c(a_2.r(clazz2, a_2.c(a_2.r(clazz, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object object, Object obj) {
        throw EncoderErrors.forValue(object);
    }
}
