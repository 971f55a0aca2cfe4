/*
 * Singleton object encoder whose encode always throws an exception built from its first argument.
 */
package app.support;

import app.encoders.ObjectEncoder;
import app.extensions.LongBuilderExtensions;
import com.google.firebase.crashlytics.internal.model.a_2;

public final class TwoFieldEncoderA implements ObjectEncoder {
    public static final TwoFieldEncoderA INSTANCE = new TwoFieldEncoderA();

    static {
        // Runs once at class load, after INSTANCE is set. Two r calls over ModelClass.class, with
        // ProtobufAnnotationImpl(1) innermost and c taking 2.
        a_2.w(a_2.r(ModelClass.class, a_2.c(a_2.r(ModelClass.class, new ProtobufAnnotationImpl(1)), 2)));
    }

    @Override // app.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw LongBuilderExtensions.createUnsupported(obj);
    }
}
