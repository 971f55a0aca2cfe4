/*
 * Provides a single stateless ValueEncoder that always throws on encode. Its static block nests
 * seven a_2.r and a_2.c levels with tags 1 through 7, innermost first. That block runs once, when
 * the class loads, and an exception there would fail the first access to INSTANCE.
 */
package app.support;

import com.google.firebase.crashlytics.internal.model.a_2;
import encoding.ValueEncoder;
import util.Errors;

public final class ChainEncoder7 implements ValueEncoder {
    public static final ChainEncoder7 INSTANCE = new ChainEncoder7();

    static {
        // Builds the chained tag descriptors 1..7; the result is not kept.
        a_2.w(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                a_2.c(a_2.r(ProtobufAnnotation.class,
                new ProtobufAnnotationImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    /**
     * Every call throws, passing the value to Errors.unexpected.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
