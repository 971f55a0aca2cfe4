/*
 * Singleton object encoder whose encode always throws an exception built from its first argument.
 */
package app.support;

import app.encoders.ObjectEncoder;
import app.extensions.LongBuilderExtensions;
import com.google.firebase.crashlytics.internal.model.a_2;

public final class ZeroFieldEncoder implements ObjectEncoder {
    public static final ZeroFieldEncoder INSTANCE = new ZeroFieldEncoder();

    static {
        // Runs once at class load: a single r call over ModelClass.class with
        // ProtobufAnnotationImpl(1) and no c wrapping.
        a_2.w(a_2.r(ModelClass.class, new ProtobufAnnotationImpl(1)));
    }

    @Override // app.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw LongBuilderExtensions.createUnsupported(obj);
    }
}
