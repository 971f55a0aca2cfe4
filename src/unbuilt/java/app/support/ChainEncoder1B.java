/*
 * Provides a single shared ValueEncoder whose encode always throws. Its static block takes only
 * tag 1 and runs once, when the class loads.
 */
package app.support;

import com.google.firebase.crashlytics.internal.model.a_2;
import encoding.ValueEncoder;
import util.Errors;

public final class ChainEncoder1B implements ValueEncoder {
    public static final ChainEncoder1B INSTANCE = new ChainEncoder1B();

    static {
        // Builds the tag 1 descriptor; the result is not kept.
        a_2.w(a_2.r(ProtobufAnnotation.class, new ProtobufAnnotationImpl(1)));
    }

    /**
     * No value is ever encoded; each call throws what Errors.unexpected returns.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
