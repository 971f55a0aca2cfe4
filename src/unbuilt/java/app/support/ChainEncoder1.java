/*
 * Provides a single shared ValueEncoder whose encode always throws and never writes anything. The
 * static block runs once, when the class first loads.
 */
package app.support;

import com.google.firebase.crashlytics.internal.model.a_2;
import encoding.ValueEncoder;
import util.Errors;

public final class ChainEncoder1 implements ValueEncoder {
    public static final ChainEncoder1 INSTANCE = new ChainEncoder1();

    static {
        // Builds the tag 1 descriptor; the result is not kept.
        a_2.w(a_2.r(ProtobufAnnotation.class, new ProtobufAnnotationImpl(1)));
    }

    /**
     * Every call goes to Errors.unexpected with the value and throws what it returns.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
