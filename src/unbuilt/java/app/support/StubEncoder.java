/*
 * An encoder whose encode always throws the error EncoderErrors.forValue builds for the value. Its
 * static block runs once at class load, with a ProtobufAnnotationImpl of tag 1.
 */
package app.support;

import com.google.firebase.crashlytics.internal.model.a_2;

import encoders.ObjectEncoder;
import errors.EncoderErrors;

public final class StubEncoder
implements ObjectEncoder {
    public static final StubEncoder INSTANCE = new StubEncoder();

    static {
        a_2.w(a_2.r(ModelClass.class, new ProtobufAnnotationImpl(1)));
    }

    @Override
    public final void encode(Object object, Object obj) {
        throw EncoderErrors.forValue(object);
    }
}
